/*
 * Shows the archive destinations returned by SELECT_SQL in a table and records which one the user
 * picks for the wizard. The constructor builds the layout with createPage and createTable, then
 * fills DestsDataSource through initialize, which runs the query on the session. A query failure
 * is kept in errorMsg rather than thrown. Grid events keep selRow current, and actionPerformed
 * turns the selection into a result when OK is pressed: a list of dest ids in cleanup mode, a call
 * to the wizard's setRemoveDest, or mStatus set false when a choice was required but none was
 * made. windowOpened preselects the destination the wizard already holds, and callers read
 * getDests, getError and getStatus after the dialog closes.
 */
package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.grid.StandardNavigator;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.lwAWT.AbstractButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class LogDestDialog extends BufferedDialog 
implements ActionListener, WindowListener, ComponentListener, GridRowSelectListener 
{

  /**
   * The query returns two string columns, dest_id then destination, in the order that DEST_ID and
   * DESTINATION use as column indexes for setData and getData.
   */
  public final static String SELECT_SQL =
    "select dest_id, destination from v$archive_dest where status != 'INACTIVE' and target = 'STANDBY'";

  private final static int WIDTH = 550;

  public static final int PAD = 10;

  /**
   * Column indexes into DestsDataSource and into the table's column widths.
   */
  public static final int DEST_ID = 0;

  public static final int DESTINATION = 1;

  public static final int numVisCols = 2;

  private SpreadTable destsTable;

  private DestsDataSource m_ds;

  private BufferedFrame _parent = null;

  private PushButton m_OKButton;

  private PushButton m_cancelButton;

  private VdbIDLSession m_session;

  /**
   * Row count from the last query, written by DestsDataSource.initialize; it stays 0 when the
   * query fails, so windowOpened then selects nothing.
   */
  private int m_numRows = 0;

  /**
   * Stays -1 while no row is selected, because rowSelected and rowDeselected keep it current; only
   * single-row mode reads it.
   */
  private int selRow = -1;

  private String errorMsg;

  private AddDRWiz m_wiz;

  private MultiLineLabel warnLabel;

  private boolean mustChoose;
  
  private boolean isCleanup;

  /**
   * Becomes false only when mustChoose is set and OK is pressed with no row selected.
   */
  private boolean mStatus = true;

  /**
   * Installed on the grid only in cleanup mode, so that actionPerformed can read several selected
   * rows from the same object.
   */
  private MultipleRowSelection mRowSel = new MultipleRowSelection();

  /**
   * Stays null unless OK is pressed in cleanup mode with at least one row selected.
   */
  private String[] mRows;

  public LogDestDialog(BufferedFrame parent, VdbIDLSession session, AddDRWiz wiz,
      boolean choose, boolean cleanup) {
    super(parent, VxxUtil.stbyMsgBundle.getMessage("4010", false), true);
    _parent = parent;
    m_session = session;
    m_wiz = wiz;
    mustChoose = choose;
    isCleanup = cleanup;
    setSize(WIDTH, 430);
    setResizable(true);
    WindowUtils.centerWindow(this, parent);
    this.addComponentListener(this);
    this.addWindowListener(this);    

    // The data source must exist before createPage, because createTable hands m_ds to the
    // SpreadTable; it starts with 2 columns and 0 rows and gets its rows from initialize.
    m_ds = new DestsDataSource(this, 2, 0);
    createPage();
    // On failure the table stays empty and the message is left for getError, so construction still
    // completes.
    try {    
      m_ds.initialize();
    } catch (VxxStandbyException se) {
      errorMsg = se.getMessage();     
    }
  }

  /**
   * OK and Cancel both report here; any source other than OK only disposes, which leaves the
   * wizard and mStatus unchanged. In cleanup mode each selected row index maps to its dest_id, so
   * selected rows 0 and 2 give a two-element mRows.
   */
  public void actionPerformed(ActionEvent ev) {
    if (ev.getSource() == m_OKButton) {
      if (isCleanup) {
        int[] selRows = mRowSel.getSelectedRows();
        if (selRows != null && selRows.length > 0) {
          mRows = new String[selRows.length];
          for(int i = 0; i < selRows.length; ++i) {
            mRows[i] = (String) ((SortableTwoDDataSource)m_ds).getData(DEST_ID, selRows[i]);
          }
        }
      }
      else if (mustChoose && selRow == -1) {
        // The dialog still closes below; the caller learns of the missing choice only through
        // getStatus.
        mStatus = false;
      } else if (selRow == -1) {
        // Not required and nothing selected, so the wizard's earlier removal target is cleared.
        m_wiz.setRemoveDest(null);
      } else {
        m_wiz.setRemoveDest((String) ((SortableTwoDDataSource) m_ds).getData(DEST_ID, selRow));
      }
    }
    // Reached on every branch, so one click always closes the dialog.
    dispose();
  }

  public void componentHidden(ComponentEvent ev) {
  }

  public void componentMoved(ComponentEvent ev) {
  }

  public void componentResized(ComponentEvent ev) {
  }

  public void componentShown(ComponentEvent ev) {
  }

  void createPage() {
    ((Container) new EwtComponent()).setLayout(new BorderLayout());

    /*
     * Notice, warning and buttons
     */
    Container top = new EwtContainer();
    top.setLayout(new GridBagLayout());

    MultiLineLabel note = new MultiLineLabel(WordWrapper.getTextWrapper(),
      VxxUtil.stbyMsgBundle.getMessage("4011", false));
    // Cleanup mode takes precedence over mustChoose for the note text; if neither is set, message
    // 4011 stays.
    if (isCleanup)
    note = new MultiLineLabel(WordWrapper.getTextWrapper(),
      VxxUtil.stbyMsgBundle.getMessage("4018", false));
    else if (mustChoose) {
      note = new MultiLineLabel(WordWrapper.getTextWrapper(),
        VxxUtil.stbyMsgBundle.getMessage("4017", false));
    }

    // The note fills the top container and is padded by PAD on all four sides.
    VxxUtil.addComponent(top, note, GridBagConstraints.NORTHWEST,
      GridBagConstraints.BOTH, 1, 0, -1, -1, new Insets(PAD, PAD, PAD, PAD),
      0, 0, 1.0, 1.0);

    add(top, BorderLayout.NORTH);

    String buttonTxt = VxxUtil.stbyMsgBundle.getMessage("4012", false);
    m_OKButton = new PushButton(buttonTxt);
    m_OKButton.setDefault(true);
    m_OKButton.addActionListener(this);
    m_OKButton.setEnabled(true);

    String cancelTxt = VxxUtil.stbyMsgBundle.getMessage("4013", false);
    m_cancelButton = new PushButton(cancelTxt);
    m_cancelButton.setDefault(true);
    m_cancelButton.addActionListener(this);

    ButtonBar ok = new ButtonBar();
    ok.add(m_OKButton);

    Container bot = new EwtContainer();
    bot.add(ok, BorderLayout.WEST);

    add(bot, BorderLayout.SOUTH);

    /*
     * Destinations list
     */
    destsTable = createTable();
    TableScrollBox tsbox = new TableScrollBox(destsTable, 0, 0);
    // The table is labelled by the note for accessibility.
    AccessibleUtils.setLabeledBy(destsTable, note);
    add(tsbox, BorderLayout.CENTER);
  }

  /**
   * Combines m_ds as the body with a one-dimensional source of header strings, and fixes header
   * order and selection.
   */
  protected SpreadTable createTable()
  {
    String[] columnHeaders = getColumnHeaderStrings();

    ArrayOneDDataSource ds = new ArrayOneDDataSource(columnHeaders);
    SpreadTable st = new SpreadTable(m_ds, ds, null);

    final Header header = st.getColumnHeader();
    header.setCanMoveItems(false);
    header.setHeaderSelection(NullItemSelection.getHeaderSelection());
    final Grid grid = st.getGrid();

    grid.addRowSelectListener(this);

    // narrow id column, wide destination column
    st.setColumnWidth(DEST_ID, 20);
    st.setColumnWidth(DESTINATION, 1000);

    // Cleanup mode allows several rows through the shared mRowSel; otherwise only one row can be
    // selected, and selRow tracks it.
    if(isCleanup)
      grid.setGridSelection(mRowSel);
    else
      grid.setGridSelection(new SingleRowSelection());

    // Add grid navigator that can pass on the keys it is not supposed to handle to the 
    // BufferedDialog
    grid.setGridKeyNavigator(new MyGridKeyNavigator(this));


    // install tool tips
    grid.setToolTipValue(GridToolTipClient.getToolTipClient());
    return st;
  }

  private String[] getColumnHeaderStrings()
  {
    String[] strArr = new String[2];

    strArr[0] = VxxUtil.stbyMsgBundle.getMessage("4014", false);
    strArr[1] = VxxUtil.stbyMsgBundle.getMessage("4015", false);

    return strArr;

  }

  public String[] getDests() {
    return mRows;
  }

  String getError() {return errorMsg; }

  boolean getStatus() { return mStatus; }

  public void rowDeselected(GridEvent ev) {
    // Clears the selection marker, so OK then counts as no choice.
    selRow = -1;
  }

  public void rowDeselecting(GridEvent ev) {
  }

  public void rowSelected(GridEvent ev) {
    selRow = ev.getRow();
    VxxtTRACE.out("Selected row " + selRow);
  }

  public void rowSelecting(GridEvent ev) {
  }

  public void windowActivated(WindowEvent ev) {
  }

  public void windowClosed(WindowEvent ev) {
  }

  /**
   * Closing the window is handled like Cancel: nothing is reported to the wizard.
   */
  public void windowClosing(WindowEvent ev) {
    ev.getWindow().dispose();
  }

  public void windowDeactivated(WindowEvent ev) {
  }

  public void windowDeiconified(WindowEvent ev) {
  }

  public void windowIconified(WindowEvent ev) {
  }

  /**
   * Gives OK the focus, then searches rows 0 to m_numRows-1 for the dest_id the wizard already
   * holds and selects the first match. Nothing is selected when there is no wizard, no stored
   * value or no match.
   */
  public void windowOpened(WindowEvent ev) {
 
    ((AbstractButton) m_OKButton).requestFocus();

    String toRemove = null;
   
    if (m_wiz != null)
      toRemove = m_wiz.getRemoveDest();

    if (toRemove != null) {
      for (int i = 0; i<m_numRows; ++i) {
        if (toRemove.equals((String) ((SortableTwoDDataSource) m_ds).getData(DEST_ID, i))) {
          // Selection goes through the grid's selection model, so the same model that OK reads
          // later holds the preselected row.
          destsTable.getGrid().getGridSelection().setRowSelected(i, true);
          return;
        }
      }
    }
  }

  /**
   * Passes grid keys on to the dialog.
   */
  private static class MyGridKeyNavigator extends StandardNavigator {

    private final LogDestDialog dialog;

    /** Called by outer class */
    MyGridKeyNavigator(LogDestDialog dialog) {
      this.dialog = dialog;
    }

    /**
     * Hands the key event to the parent dialog instead of moving to another cell.
     */
    public Cell enter(Grid grid, Cell cell, KeyEvent ev, boolean leaving) {
      VxxtTRACE.out("MyGridKeyNavigator.enter()");


      // Let the parent dialog process the key.
      dialog.postProcessKey(ev);

      // Keep the current cell.
      return null;
    }
  }
  /**
   * Nested so it can write the dialog's private m_session-based results into m_numRows and read
   * m_session directly.
   */
  private static class DestsDataSource extends SortableTwoDDataSource {

    private final LogDestDialog dialog;

    /**
     * Creates data source of the specified size.
     */
    public DestsDataSource( LogDestDialog dialog, int nDim0, int nDim1)
    {
      super(nDim0, nDim1);
      this.dialog = dialog;
    }

    public void initialize() throws VxxStandbyException
    {
      try {
        // Clears existing rows first, so calling initialize again replaces the data instead of
        // appending to it.
        removeRows(0, getRowCount());

        VdbStringResultSet res = new VdbStringResultSet(dialog.m_session.executeQuery(SELECT_SQL));
        // The row count is also stored on the dialog, because windowOpened bounds its search with
        // it.
        dialog.m_numRows = res.getNumRows();
        addRows(0, dialog.m_numRows);

        for (int i = 0; i < dialog.m_numRows; ++i) {
          setData(DEST_ID, i, res.getItem(i, 0));
          setData(DESTINATION, i, res.getItem(i, 1));
        }

      } catch (VdbLostConnectionException e) {
        // Connection loss and SQL errors are both rethrown as VxxStandbyException, carrying the
        // reason text, so the constructor needs only one catch.
        throw new VxxStandbyException(e.reason);
      } catch (VdbSQLException se) {
        throw new VxxStandbyException(se.reason);
      }
    }
  }
}
