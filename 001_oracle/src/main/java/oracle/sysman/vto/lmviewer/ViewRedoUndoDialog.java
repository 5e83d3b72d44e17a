package oracle.sysman.vto.lmviewer;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.DataDescriptor;
import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.LWTextComponent;
import oracle.bali.kodiak.TextStyle;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.SQL;
import oracle.ewt.EwtComponent;
import oracle.ewt.LookAndFeel;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.ThreeDSeparatorPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.splitter.Splitter;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.ExtractableSpreadTable;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.guiComponent.util.FocusTransferer;
import oracle.sysman.vt.lmviewer.MsgStr;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxButtonRowLayout;
import oracle.sysman.vxx.VxxString;

public class ViewRedoUndoDialog extends BufferedDialog implements ActionListener, KeyListener, WindowListener
{


  // Member data  --------------------------------------------------------------

  private ExtractableSpreadTable             m_spreadTable;
  private Column[]                           m_columns; 
  private boolean                            m_useLogMinerFormat;
  // remember which row(s) was (were) selected before View Redo and Undo was invoked
  private int[]                              m_selectedRows;
  private GridSelection                      m_gridSelection;
  // used to keep track of the selected row in this dialog
  private int                                m_lastFetchedRow;
  private int                                m_fullRowCount;
  private TabPanel                           m_tabPanel;
  // used to display read-only contents
  private CodeEditor                         m_sqlRedoTextArea;
  private CodeEditor                         m_sqlUndoTextArea;
  // these fields are used to display the columns other than SQL_REDO and SQL_UNDO
  private LWLabel[]                          m_valueField;
  private EwtComponent                       m_leftcol;
  private LWComponent                        m_rightcol;

  private LWComponent                        m_buttons;
  private HelpButton                         m_helpButton;
  private PushButton                         m_prevButton;
  private PushButton                         m_nextButton;
  private PushButton                         m_closeButton;

  private static String                      m_sqlRedoLabel = MsgStr.getMessage("6337");
  private static String                      m_sqlUndoLabel = MsgStr.getMessage("6338");
  private BufferedFrame                      m_parentFrame;
                        


  // Public methods  -----------------------------------------------------------


  /**
   * Constructor
   */
  public ViewRedoUndoDialog(BufferedFrame parentFrame, ExtractableSpreadTable spreadTable, Column[] columns, boolean useLogMinerFormat)
  {
    // call the base class constructor
    super(parentFrame, MsgStr.getMessage("6026"), true/*modal*/);
 
    m_parentFrame       = parentFrame;
    m_spreadTable       = spreadTable;
    m_columns           = columns;
    m_useLogMinerFormat = useLogMinerFormat;

    setHelpBook("master");
    setHelpTopic("LMViewerViewRedoUndoDialogBox");

    getTableInformation();

    layoutDialog();
 
    // add item listeners

    addWindowListener(this);
    addKeyListener(this);
  }

  /**
   * ActionListener interface - handles the close, next and previous buttons.
   *
   * @param  event            Action event to be processed
   */
  public void actionPerformed(ActionEvent event)
  {
    if (event.getSource() == m_closeButton)
    { 
      onClose();
    }
    else if (event.getSource() == m_nextButton)
    { 
      // Next and Previous rely on the buttons being disabled at the ends, which keeps the index
      // within 0 .. m_fullRowCount-1.
      getRowContents(m_lastFetchedRow+1);
      // After Next the default button follows position: Next on the first row, Previous on the
      // last, and Next in between, so Enter keeps moving forward.
      if (m_lastFetchedRow == 0)
      {
        m_prevButton.setDefault(false);
        m_nextButton.setDefault(true);
      }
      else if ((m_lastFetchedRow+1) == m_fullRowCount)
      {
        m_nextButton.setDefault(false);
        m_prevButton.setDefault(true);
      }
      else
      {
        m_nextButton.setDefault(true);
        m_prevButton.setDefault(false);
      }
    }
    else if (event.getSource() == m_prevButton)
    { 
      getRowContents(m_lastFetchedRow-1);
      // After Previous the default stays on Previous in the middle rows so Enter keeps moving
      // backward; on row 0 it switches to Next.
      if (m_lastFetchedRow == 0)
      {
        m_prevButton.setDefault(false);
        m_nextButton.setDefault(true);
      }
      else if ((m_lastFetchedRow+1) == m_fullRowCount)
      {
        m_nextButton.setDefault(false);
        m_prevButton.setDefault(true);
      }
      else
      {
        m_nextButton.setDefault(false);
        m_prevButton.setDefault(true);
      }
    }
  }

  /**
   * build button panel
   */
  private void buildButtonPanel()
  {
    // create next/prev button bar
    ButtonBar buttonBar = new ButtonBar();
    buttonBar.setLayout(new VtxButtonRowLayout());

    m_prevButton = new PushButton(MsgStr.getMessage("6027"));
    buttonBar.add(m_prevButton);
    m_prevButton.addActionListener(this);
    m_nextButton = new PushButton(MsgStr.getMessage("6028"));
    buttonBar.add(m_nextButton);
    m_nextButton.addActionListener(this);

    LWComponent prevNextPanel = new LWComponent();
    prevNextPanel.setLayout( new BorderLayout());
    prevNextPanel.add("Center", buttonBar);

    // create separator bar
    EwtComponent borderPanel = new EwtComponent();
    borderPanel.setLayout(new BorderLayout());
    borderPanel.setBorderPainter(new FixedBorderPainter(new ThreeDSeparatorPainter(true, true, false), 7, 5, 7, 5));

    // create the close button
    VtxButtonPanel close = new VtxButtonPanel();
    close.setShowSeparator(false);
    m_closeButton = close.add(MsgStr.getMessage("6000"));
    m_helpButton = (HelpButton) close.add(new HelpButton());
    m_closeButton.setLeftmost(true);
    m_closeButton.setRightmost(true);
    m_closeButton.addActionListener(this);

    // set all the above in a borderlayout
    LWComponent southPanel = new LWComponent();
    southPanel.setLayout(new BorderLayout());
    southPanel.add("South", close);
    
    // collect all the above buttons in one panel
    m_buttons = new LWComponent();
    m_buttons.setLayout(new BorderLayout());

    m_buttons.add(BorderLayout.NORTH, prevNextPanel);
    m_buttons.add(BorderLayout.CENTER, borderPanel);
    m_buttons.add(BorderLayout.SOUTH, southPanel);

    // The initial default button uses the same rule: Close for a single row, Previous when the
    // start row is the last, otherwise Next.
    if (m_fullRowCount == 1)
    { 
      m_helpButton.setDefault(false);
      m_prevButton.setDefault(false);
      m_nextButton.setDefault(false);
      m_closeButton.setDefault(true);
    }
    else if ((m_lastFetchedRow+1) == m_fullRowCount)
    { 
      m_helpButton.setDefault(false);
      m_prevButton.setDefault(true);
      m_nextButton.setDefault(false);
      m_closeButton.setDefault(false);
    }
    else
    { 
      m_helpButton.setDefault(false);
      m_prevButton.setDefault(false);
      m_nextButton.setDefault(true);
      m_closeButton.setDefault(false);
    }
  }

  /**
   * Create Label
   *
   * @param  label            label used for non-SQL_REDO/SQL_UNDO fields
   * @param  col              column number
   */
  private void createField(String label, int col)
  {
    // A null display name is shown as an empty label, so the left column still lines up with the
    // value column.
    if (label == null)
      label = "";
    m_leftcol.add((new LWLabel(label+":", 1)));
    // Value labels are stored by column index, so m_valueField has null entries at the SQL_REDO
    // and SQL_UNDO positions.
    m_valueField[col] = new LWLabel("");
    m_rightcol.add(m_valueField[col]);
  }

  private String[] getDisplayNames()
  {
    Grid               grid = ((SpreadTable) m_spreadTable).getGrid();
    OneDDataSource     oneDDataSource = ((SpreadTable) m_spreadTable).getColumnHeader().getDataSource();
    int numVisibleColumns = grid.getColumnCount();
    String[]           displayNames = new String[numVisibleColumns];
 
    for (int i = 0; i < numVisibleColumns; i++)
    {
      if (grid.isColumnVisible(i))
      {
        Object value = oneDDataSource.getData(i);

        if (value instanceof String)
        {
          displayNames[i] = (String)value;
        }
      }
    }  
    return displayNames;
  }  

  /**
   * get the contents of the given row in the main table
   */
  private void getRowContents(int rowIndex)
  {
    TwoDDataSource dataSource = ((SpreadTable) m_spreadTable).getGrid().getDataSource();
 
    String columnName = "";
    
    for (int i = 0; i < m_columns.length; i++)
    {
      // Grid column index i is used as the index into m_columns, m_valueField and the data source,
      // so these must stay in step; a hidden column is skipped and its field keeps whatever text
      // it last showed.
      if (((SpreadTable) m_spreadTable).getGrid().isColumnVisible(i))
      {
        columnName = ((DataDescriptor)m_columns[i]).getName();
        if (columnName.equalsIgnoreCase("SQL_REDO") || columnName.equalsIgnoreCase("SQL_UNDO"))
        {
          if (columnName.equalsIgnoreCase("SQL_REDO"))
          {
            Object value = dataSource.getData(i, rowIndex);
            if (value instanceof String)
            {
              // NUL characters in the statement text are turned into spaces before display, so a
              // value like "a\0b" shows as "a b".
              String v_new = ((String) value).replace('\0', ' ');
              String formatted;
 
              // format stmt to SQL*Plus format only if it does not come from LogMiner
              if (m_useLogMinerFormat)
                formatted = v_new;
              else
                formatted = VxxString.SQLStringTokenizer(v_new, 0);
                                                   
              ((LWTextComponent) m_sqlRedoTextArea).setText(" ");
              ((LWTextComponent) m_sqlRedoTextArea).setText(formatted);
            }
            else
              ((LWTextComponent) m_sqlRedoTextArea).setText("");
          }
          else if (columnName.equalsIgnoreCase("SQL_UNDO"))
          {
            Object value = dataSource.getData(i, rowIndex);
            if (value instanceof String)
            {
              String v_new = ((String) value).replace('\0', ' ');
              String formatted;
 
              // format stmt to SQL*Plus format only if it does not come from LogMiner
              if (m_useLogMinerFormat)
                formatted = v_new;
              else
                formatted = VxxString.SQLStringTokenizer(v_new, 0);

              ((LWTextComponent) m_sqlUndoTextArea).setText(" ");
              ((LWTextComponent) m_sqlUndoTextArea).setText(formatted);
            }
            else
              ((LWTextComponent) m_sqlUndoTextArea).setText("");
          }
        }
        else
        {
          Object value = dataSource.getData(i, rowIndex);
          if (value instanceof String)
          {
            // clear the existing text before setting the new one
            m_valueField[i].setText("");
            m_valueField[i].setText((String)value);
          }
          else
            m_valueField[i].setText("");
        }
      }
    }
 
    // deselect the previous row
    m_gridSelection.setRowSelected(m_lastFetchedRow, false);

    // The old row is deselected before m_lastFetchedRow moves, so the main table shows exactly one
    // selected row while the dialog is open.
    m_lastFetchedRow = rowIndex;
    // select this row in the main table
    m_gridSelection.setRowSelected(m_lastFetchedRow, true);
    // scroll this row into view in the main table
    ((SpreadTable) m_spreadTable).getGrid().scrollRowIntoView(m_lastFetchedRow);

    // Enabling is decided from the row just fetched: with 10 rows, row 0 disables Previous, row 9
    // disables Next, and a single row disables both.
    if (m_fullRowCount == 1)
    { 
      m_nextButton.setEnabled(false) ;
      m_prevButton.setEnabled(false);
    }
    else if (m_lastFetchedRow == 0)
    { 
      m_nextButton.setEnabled(true) ;
      m_prevButton.setEnabled(false);
    }
    else if ((m_lastFetchedRow+1) == m_fullRowCount)
    { 
      m_nextButton.setEnabled(false) ;
      m_prevButton.setEnabled(true) ;
    }
    else
    { 
      m_nextButton.setEnabled(true) ;
      m_prevButton.setEnabled(true) ;
    }


    // set the focus to the text area of the selected tab
    if (m_tabPanel.getSelectedPage().getLabel().equals(m_sqlRedoLabel))
    {
      ((LWTextComponent) m_sqlRedoTextArea).requestFocus();
    }
    else
    {
      ((LWTextComponent) m_sqlUndoTextArea).requestFocus();
    }
  }

  /**
   * get table info like m_gridSelection, m_selectedRows, m_fullRowCount, m_lastFetchedRow
   */
  private void getTableInformation()
  {

    // use this to select other row(s) if neccessary
    m_gridSelection = ((SpreadTable) m_spreadTable).getGrid().getGridSelection();
    // before I start deselect all rows, I need to remember the selected rows
    m_selectedRows = m_gridSelection.getSelectedRows();
    // The main table is cleared so that only the row shown in the dialog appears selected; onClose
    // puts the saved selection back.
    m_gridSelection.deselectAll();
    // want to disable the next button when it displays the last row
    m_fullRowCount = ((SpreadTable) m_spreadTable).getGrid().getDataSource().getRowCount();

    // With no saved selection the dialog starts at row 0; with several selected rows it starts at
    // the first one returned.
    if (m_selectedRows == null)
    {
      m_lastFetchedRow = 0;
    }
    else
    {
      m_lastFetchedRow = m_selectedRows[0];
    }
  }

  /**
   * Required KeyListener interface method.
   * 
   * @param  event KeyEvent describing key that was pressed.
   **/
  public void keyPressed(KeyEvent event)
  {
        // Escape closes the dialog the same way the Close button and the window close box do, so
        // the selection is always restored.
        if (event.getKeyCode() == KeyEvent.VK_ESCAPE) {
            onClose();
      }
    }
    
  public void keyReleased(KeyEvent event) {}
  public void keyTyped(KeyEvent event)    {}
    

  /**
   * form the whole dialog
   */
  private void layoutDialog()
  {
    // displayNames is indexed by the grid's column count while the loop below runs over
    // m_columns.length, so the two counts are taken to match; an invisible or non-String header
    // leaves a null name, which createField shows as an empty label.
    String[] displayNames = getDisplayNames();
    m_valueField = new LWLabel[m_columns.length];

    m_leftcol = new EwtComponent();
    m_rightcol = new LWComponent();

    // one row per column except SQL_REDO and SQL_UNDO
    m_leftcol.setLayout(new GridLayout(m_columns.length-2, 1));
    m_rightcol.setLayout(new GridLayout(m_columns.length-2, 1));

    m_leftcol.setBorderPainter(new FixedBorderPainter(0,5,0,0));
    int c;
    String columnName;
    for (c = 0; c < m_columns.length; c++)
    {
      columnName = ((DataDescriptor)m_columns[c]).getName();
      if (columnName.equalsIgnoreCase("SQL_REDO") || columnName.equalsIgnoreCase("SQL_UNDO"))
        continue;
      else
        createField(displayNames[c], c);
    }

    // set up the scroll box
    LWComponent scrollableLabels = new LWComponent();
    scrollableLabels.setLayout(new BorderLayout(5, 0));
    scrollableLabels.add("West", m_leftcol);
    scrollableLabels.add("Center", m_rightcol);

    CustomScrollBox customScrollBox = new CustomScrollBox(scrollableLabels, 0, 0);

    // show quoted text in dark gray
   TextStyleMap textStyleMap = TextStyleMap.getDefault();
   TextStyle quoteStyle = textStyleMap.get(TextStyleMap.QUOTE_STYLEKEY);
   quoteStyle = quoteStyle.derive(Color.darkGray); 
   textStyleMap.put(TextStyleMap.QUOTE_STYLEKEY, quoteStyle);
  
    m_tabPanel = new TabPanel();

    // set up SQL REDO tab
    m_sqlRedoTextArea = new CodeEditor("", SQL.getLanguage());
    m_sqlRedoTextArea.setTextStyleMap(textStyleMap);
    m_sqlRedoTextArea.setBackground(m_parentFrame.getUIDefaults().getColor(LookAndFeel.LIGHT_INTENSITY));
    m_sqlRedoTextArea.setEditable(false); 
    m_sqlRedoTextArea.getAccessibleContext().setAccessibleName(m_sqlRedoLabel+":");
    ScrollBox sqlRedoScrollingBox = new ScrollBox(m_sqlRedoTextArea, 0, 0);
    m_tabPanel.addPage(m_sqlRedoLabel, sqlRedoScrollingBox);

    // set up SQL UNDO tab
    m_sqlUndoTextArea = new CodeEditor("", SQL.getLanguage());
    m_sqlUndoTextArea.setTextStyleMap(textStyleMap);
    m_sqlUndoTextArea.setBackground(m_parentFrame.getUIDefaults().getColor(LookAndFeel.LIGHT_INTENSITY));
    m_sqlUndoTextArea.setEditable(false);
    m_sqlUndoTextArea.getAccessibleContext().setAccessibleName(m_sqlUndoLabel+":");
    ScrollBox sqlUndoScrollingBox = new ScrollBox(m_sqlUndoTextArea, 0, 0);
    m_tabPanel.addPage(m_sqlUndoLabel, sqlUndoScrollingBox);

    // set up RedoUndo panel
    EwtComponent redoUndoPanel_ = new EwtComponent();
    redoUndoPanel_.setLayout(new BorderLayout());
    redoUndoPanel_.setBorderPainter(new FixedBorderPainter(0, 5, 0, 5));
    redoUndoPanel_.add(BorderLayout.CENTER, m_tabPanel);

    buildButtonPanel();

    // set up the upper part of the splitter
    EwtComponent upper = new EwtComponent();
    upper.setLayout(new BorderLayout());
    upper.setBorderPainter(new FixedBorderPainter(5, 5, 0, 5));
    upper.add(BorderLayout.CENTER, customScrollBox);

    // set up the lower part of the splitter
    EwtComponent lower = new EwtComponent();
    lower.setLayout(new BorderLayout(0, 7));

    lower.setBorderPainter(new FixedBorderPainter(0, 0, 5, 0));
    lower.add(BorderLayout.CENTER, redoUndoPanel_);
    lower.add(BorderLayout.SOUTH, m_buttons);

       	// set up splitter
	Splitter splitter = new Splitter(true);
	splitter.add(upper);
	splitter.add(lower);

	// set up the dialog
	this.setLayout(new BorderLayout());
	this.add(BorderLayout.CENTER, splitter);

	// The upper label area gets 30% of the splitter height and the SQL tabs the rest.
	splitter.setSizeRatio(0.3);
        // display the first selected row in the fields of this dialog
        getRowContents(m_lastFetchedRow);

	// pack() runs before the fixed 450x475 size is set, so the final size does not depend on the
	// preferred size of the contents.
	pack();

        // request focus on the first component
        splitter.addFocusListener(FocusTransferer.getOneTimeFocusTransferer());
        splitter.requestFocus();

	setSize(450, 475);
	WindowUtils.centerWindow(this, m_parentFrame); 
	// create the mnemonics for this dialog
        MnemonicUtils.processMnemonic(this);
  }

    
  private void onClose()
  {
    // restore the original selected rows after the View Redo and Undo 
    // dialog is dismissed or closed  
    m_gridSelection.setRowSelected(m_lastFetchedRow, false);
    if (m_selectedRows != null)
    {
      for (int i = 0; i < m_selectedRows.length; i++)
        m_gridSelection.setRowSelected(m_selectedRows[i], true);
    }
    dispose();
  }
     
  /**
   * WindowListener interface - windowActivated.
   *
   * @param  event            Window event to be processed.
   */
  public void windowActivated(WindowEvent event)
  {
  }

  /**
   * WindowListener interface - windowClosed.
   *
   * @param  event            Window event to be processed.
   */
  public void windowClosed(WindowEvent event)
  {
  }

  /**
   * WindowListener interface - windowClosing.
   *
   * @param  event            Window event to be processed.
   */
  public void windowClosing(WindowEvent event)
  {
    onClose();
  }

  /**
   * WindowListener interface - windowDeactivated.
   *
   * @param  event            Window event to be processed.
   */
  public void windowDeactivated(WindowEvent event)
  {
  }

  /**
   * WindowListener interface - windowDeiconified.
   *
   * @param  event            Window event to be processed.
   */
  public void windowDeiconified(WindowEvent event)
  {
  }

  /**
   * WindowListener interface - windowIconified.
   *
   * @param  event            Window event to be processed.
   */
  public void windowIconified(WindowEvent event)
  {
  }

  /**
   * WindowListener interface - windowOpened.
   *
   * @param  event            Window event to be processed.
   */
  public void windowOpened(WindowEvent event)
  {
  }

}
