package oracle.sysman.vto.vton;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.lwAWT.AbstractButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.popup.PopupDialog;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxSingleRowSelection;

/**
 * Modal dialog that shows export history in a read-only four-column table with OK and Help
 * buttons. It disposes itself when OK is pressed or the window is closed.
 */
public class VtonHistoryDialog extends BufferedDialog
       implements ActionListener
               ,ComponentListener
               ,WindowListener
 {

/** Global constants
 */

// message bundle parameters


private static MessageBundle m_msgBundle 
    =MessageBundle.getMessageBundle("Vton");  //$NON-NLS-1$

// history table column definitions

public static final int EXP_TIME = 0;
/**
 * These column indexes must stay in the range 0 to HISTORY_COLUMNS-1. They index columnNames and
 * also fix the column widths.
 */
public static final int EXP_TYPE = 1;
public static final int EXP_USER = 2;
public static final int EXP_FILENAME = 3;

/**
 * The column-name array is sized with this value, so adding a column means changing both the index
 * constants and this count.
 */
public static final int HISTORY_COLUMNS     = 4;

// table properties

public static final int GRID_ROW_HEIGHT     = 17;
/**
 * The widths add up to 565, slightly more than the 550-wide dialog, so the table may scroll
 * horizontally.
 */
public static final int EXP_TIME_WIDTH = 140;
public static final int EXP_TYPE_WIDTH = 95;
public static final int EXP_USER_WIDTH = 80;
public static final int EXP_FILENAME_WIDTH = 250;



/** Global instance variables
 */

    private BufferedFrame m_frame = null;
    private SpreadTable m_historyTable = null;
    protected SortableTwoDDataSource m_historyDataSource = null;

    private LWButton okButton = null;

// --------------------------------------------------------------------------

/** Create a new dialog
 *
 */

public VtonHistoryDialog(BufferedFrame frame
                         ,SortableTwoDDataSource dataSource, String title)
    {
        // The third argument, true, makes the dialog modal.
        super(frame, title, true);

        m_frame = frame;
        m_historyDataSource = dataSource;
        setLayout(new BorderLayout());

        addWindowListener(this);

        // create our table
       
        m_historyTable = createTable();

       // The table is wrapped in a scroll box so that long history lists and wide filename columns
       // can be scrolled.
       ScrollBox hScrollBox 
             = new ScrollBox(m_historyTable, 0
             , 0);

        // initialize our table

        initializeTable();

        add(hScrollBox, "Center");

        // create the bottom buttons (OK and help)

        Container buttonRow= new VtxButtonPanel();

        // create the OK button

        okButton = new LWButton(m_msgBundle.getMessage("3027", false));  
        okButton.setLeftmost(true);
        okButton.addActionListener(this);
        buttonRow.add(okButton);

        HelpButton helpButton = new HelpButton();
        setHelpBook("master"); //$NON-NLS-1$
        buttonRow.add(helpButton);

        add(buttonRow, "South");

        // A fixed initial size is set before the dialog is centred, because centring uses the
        // current size.
        setSize(550, 300);  
        WindowUtils.centerWindow(this, frame);

    }

// --------------------------------------------------------------------------

    /** Handle the actionlistener events
     *
     *  @param ev event to process.
     *
     *  @return void
     */

    public void actionPerformed(ActionEvent ev)
    {
        if (ev.getSource() == okButton)
          dispose();
    }

    /**
     *  This callback give notification to the client that a ComponentEvent event
     *  has occurred on an object.
     *
     *  @param ev component event to process
     *
     *  @see java.awt.event.ComponentListener
     *
     */
    public void
       componentHidden(ComponentEvent ev)
    {
    }

    /**
     *  This callback give notification to the client that a ComponentEvent event
     *  has occurred on an object.
     *
     *  @param ev component event to process
     *
     *  @see java.awt.event.ComponentListener
     *
     */
    public void
       componentMoved(ComponentEvent ev)
    {
    }

  /**
     *  This callback give notification to the client that a ComponentEvent event
     *  has occurred on an object.
     *
     *  @param ev component event to process
     *
     *  @see java.awt.event.ComponentListener
     *
     */
    public void
       componentResized(ComponentEvent ev)
    {
        // Each resize puts back the fixed column widths, which undoes any widths the user has
        // changed.
        setColumnsWidth();
    }

    /**
     *  This callback give notification to the client that a ComponentEvent event
     *  has occurred on an object.
     *
     *  @param ev component event to process
     *
     *  @see java.awt.event.ComponentListener
     *
     */
    public void
       componentShown(ComponentEvent ev)
    {
    }

// --------------------------------------------------------------------------

/** Create the table object
 *
 * @return SpreadTable The table
 *
 */
private SpreadTable createTable()
  {

    SpreadTable table = new SpreadTable();

    // set the default properties

    setGenericSpreadTableProperties(table);

    // Only one row can be selected at a time.
    VtxSingleRowSelection srs = new VtxSingleRowSelection();
    table.getGrid().setGridSelection(srs);
    return table;
}

// --------------------------------------------------------------------------

/**
 * Initialize the table
 *
 */

protected void initializeTable()
{

    if (m_historyTable != null)
       {

        // set up the tables data sources

            String [] columnNames = new String[HISTORY_COLUMNS];
            columnNames[EXP_TIME] = m_msgBundle.getMessage("3022", false);  
            columnNames[EXP_TYPE] = m_msgBundle.getMessage("3023", false);  
            columnNames[EXP_USER] = m_msgBundle.getMessage("3024", false);  
            columnNames[EXP_FILENAME] = m_msgBundle.getMessage("3025", false);

            ArrayOneDDataSource columnSource = new ArrayOneDDataSource(columnNames);

            // The row header is a null source with zero rows. Rows come only from the
            // two-dimensional history source.
            NullOneDDataSource rowSource = new NullOneDDataSource(0);

            m_historyTable.setDataSources(m_historyDataSource, columnSource, rowSource);

            m_historyTable.setRowHeaderVisible(false);

        // table display properties

            setColumnsWidth();

        // set up the grid properties.

             Grid tableGrid = m_historyTable.getGrid();

             // Clearing the input handler on each of the four columns stops any cell from being
             // edited.
             tableGrid.setColumnCellInputHandler(0, null);
             tableGrid.setColumnCellInputHandler(1, null);
             tableGrid.setColumnCellInputHandler(2, null);
             tableGrid.setColumnCellInputHandler(3, null);


        }

    }

// --------------------------------------------------------------------------

/** Does nothing.
 *
 *  @return void
 */

void onOK()
    {
    }

/** Initialize the spread table columns width
 * 
 * @return void
 *  
 */

private void
setColumnsWidth()
  {
     m_historyTable.setColumnWidth(EXP_TIME, VtonHistoryDialog.EXP_TIME_WIDTH);
     m_historyTable.setColumnWidth(EXP_TYPE, VtonHistoryDialog.EXP_TYPE_WIDTH);
     m_historyTable.setColumnWidth(EXP_USER, VtonHistoryDialog.EXP_USER_WIDTH);
     m_historyTable.setColumnWidth(EXP_FILENAME
                                   , VtonHistoryDialog.EXP_FILENAME_WIDTH);
  }

// --------------------------------------------------------------------------
/**
 * Set the generic properties of a spread table
 * so that all tables in this app have a common
 * look and feel.
 *
 *
 */
public void setGenericSpreadTableProperties(SpreadTable table)
{
    // This default applies only to columns that setColumnsWidth does not size explicitly.
    table.setDefaultColumnWidth(80);  
    table.setRowHeaderWidth(0);
    table.setVerticalSeparatorsVisible(true);  
    table.setHorizontalSeparatorsVisible(true);
 
    Header rowHeader = table.getRowHeader();

    if (rowHeader != null)
       {
          rowHeader.setCanMoveItems(false);
          rowHeader.setCanResizeItems(false);
       }

    Header colHeader = table.getColumnHeader();

    if (colHeader != null)
       {

          colHeader.setCanMoveItems(false);
          // A null header selection means that clicking a column header selects nothing.
          colHeader.setHeaderSelection(NullItemSelection.getHeaderSelection());
       }

    // set the properties of the grid in this table

     Grid grid = table.getGrid();
     grid.setDrawFocusCellHighlite(false);

}
// --------------------------------------------------------------------------

/** Give the OK button the focus when the dialog is shown.
 */

public void
  setVisible(boolean b)
    {
        // Focus is requested before the dialog is shown, because a modal setVisible(true) blocks
        // until the dialog closes.
        if (b)
            ((AbstractButton)okButton).requestFocus();
        super.setVisible(b);
    }


    /**
     *  This callback provides notification to the client that a WindowEvent has occurred.
     *
     *  @param ev the window event to process
     *
     *  @see java.awt.event.WindowListener
     *
     */
    public void
      windowActivated(WindowEvent ev)
    {
    }

    /**
     *  Called after a window has been closed.
     *
     *  @param ev the window event to process
     *
     *  @see java.awt.event.WindowListener
     *
     */
    public void
      windowClosed(WindowEvent ev)
    {
    }

   /**
     *  Get called just before a window is closed.
     *
     *  @param ev the window event to process
     *
     *  @see java.awt.event.WindowListener
     *
     */
    public void
      windowClosing(WindowEvent ev)
    {
        // Closing the window disposes the dialog the same way the OK button does.
        dispose();
    }

    /**
     *  This callback provides notification to the client that a WindowEvent has occurred.
     *
     *  @param ev the window event to process
     *
     *  @see java.awt.event.WindowListener
     *
     */
    public void
      windowDeactivated(WindowEvent ev)
    {
    }

    /**
     *  This callback provides notification to the client that a WindowEvent has occurred.
     *
     *  @param ev the window event to process
     *
     *  @see java.awt.event.WindowListener
     *
     */
    public void
      windowDeiconified(WindowEvent ev)
    {
    }

    /**
     *  This callback provides notification to the client that a WindowEvent has occurred.
     *
     *  @param ev the window event to process
     *
     *  @see java.awt.event.WindowListener
     *
     */
    public void
      windowIconified(WindowEvent ev)
    {
    }

    /**
     *  This callback provides notification to the client that a WindowEvent has occurred.
     *
     *  @param ev the window event to process
     *
     *  @see java.awt.event.WindowListener
     *
     */
    public void
      windowOpened(WindowEvent ev)
    {
    }


}
