/*
 * Lists job log rows, fetched as a cached result set from the pane's job manager, and turns
 * selected grid rows into JOB context selections for menus and commands. Row values are read from
 * the data source by fixed indices: 1 name, 2 target, 4 owner, 5 status, 7 job id and 8 execution
 * number. These indices must match the result set's layout. setColumnCellInputHandlers must run
 * before any selection query, because it creates the row-selection model those queries read. A
 * selection built by a double click is stored in m_selection and handed out once by
 * getMultipleSelections when the grid reports no selected rows.
 */
package oracle.sysman.vtcj;

import java.awt.Component;
import java.util.Vector;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.painter.FormatPainter;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionComponent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdj.VdjJobManager;
import oracle.sysman.vdj.VdjJobManagerException;
import oracle.sysman.vt.console.omsCommon.CommonPane;
import oracle.sysman.vt.console.omsCommon.ContextSelection;
import oracle.sysman.vt.console.omsCommon.JobPane;
import oracle.sysman.vtcConsole.vtcx.VtcxHistoryView;
import oracle.sysman.vtcConsole.vtcx.VtcxMultipleRowSelection;
import oracle.sysman.vtcConsole.vtcx.VtcxNLSStringFormat;
import oracle.sysman.vtcConsole.vtcx.VtcxSelectionData;
import oracle.sysman.vtcConsole.vtcx.VtcxStatusFormat;
import oracle.sysman.vtcConsole.vtcx.VtcxView;
import oracle.sysman.vtcConsole.vtcx.VtcxViewCIHandler;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

public class VtcjJobLogView extends VtcxHistoryView
  implements SelectionComponent
{
  /**
   * Result-set column names; getColumnVector repeats them as literals.
   */
  private static final String column_TargetType = "TARGET_TYPE";
  private static final String column_JobName = "JOB_NAME";
  private static final String column_TargetName = "TARGET_NAME";
  private static final String column_Owner = "OWNER";
  private static final String column_Status = "STATUS";
  private static final String column_FinishTime = "FINISH_TIME";
  private int m_selectedRowId = -1;
  /**
   * Selection stored by mouseDoubleClicked; getMultipleSelections returns it once, when no grid
   * rows are selected, and then clears it.
   */
  private Selection[] m_selection;
  private VtcxMultipleRowSelection m_multipleRowSelection;
  /**
   * Data-source column indices; the row readers below use the literal numbers, so both must change
   * together.
   */
  private final int m_timeZoneColumn = 0;
  final int JOB_NAME_COLUMN = 1;
  final int m_targetColumn = 2;
  final int m_targetTypeColumn = 3;
  final int m_ownerColumn = 4;
  final int m_statusColumn = 5;
  private final int m_endTimeColumn = 6;
  final int m_jobIdColumn = 7;
  final int m_execnumColumn = 8;
  private final int m_outputColumn = 9;

  private VdjJobManager m_jobManager = null;
  private JobPane m_pane = null;
  private static MessageBundle m_msgBundle = new MessageBundle("Vtc");



  public VtcjJobLogView(JobPane pane)
  {
    super(pane);
    m_pane = pane;
    // The job manager is fetched once here and reused both to fetch and to release result sets.
    m_jobManager = m_pane.getJobManager(); 
  }

  protected VdbCachedResultSet getCachedResultSet()
  {
    VdbCachedResultSet resultSet = null;

    try
    {
      // Each of the three checked failures is traced and yields null; a CORBA SystemException
      // shows an alert and also yields null, because resultSet was never assigned.
      resultSet = m_jobManager.getJobLogResultSet(getEMKey(), false);
    }
    catch (VxxInvalidOEMKeyException e)
    {
      VxxtTRACE.out("Caught VxxInvalidOEMKeyException: " + e.toString());
      return null;
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("Caught VdbSQLException: " + e.toString());
      return null;
    }
    catch (VdjJobManagerException e)
    {
      VxxtTRACE.out("Caught VdjJobManagerException: " + e.toString());
      return null;
    }
    catch (SystemException se)
    {
      showCorbaExceptionAlert(se);
    }

    return resultSet;
  }

  protected String[] getColumnHeaders()
  {
    // Six headers, in the same order as the six column names from getColumnVector.
    String[] headers = {
      m_msgBundle.getMessage("6200", false)
      , m_msgBundle.getMessage("6201", false)
      , m_msgBundle.getMessage("6209", false)
      , m_msgBundle.getMessage("6207", false)
      , m_msgBundle.getMessage("6203", false)
      , m_msgBundle.getMessage("6205", false)
    };



    return headers;
  }

  protected Vector getColumnVector()
  {
    Vector columns = new Vector();
    columns.addElement("JOB_NAME");
    columns.addElement("TARGET_NAME");
    columns.addElement("TARGET_TYPE");
    columns.addElement("OWNER");
    columns.addElement("STATUS");
    columns.addElement("FINISH_TIME");

    return columns;
  }

  public VtcxSelectionData[] getJobHistory()
  {
    // One entry per grid row; every row's execution-number cell must be a decimal integer string,
    // or Integer.parseInt throws NumberFormatException out of this method.
    int rowCount = ((MultiColumnWidget) getMultColWidget()).getGrid().getRowCount();
    VtcxSelectionData[] history = new VtcxSelectionData[rowCount];
    String str = null;

    for (int i = 0; i < rowCount; i++)
    {
      history[i] = new VtcxSelectionData();
      history[i].id = ((String)getDataSource().getData(7, i));
      history[i].name = ((String)getDataSource().getData(1, i));
      history[i].owner = ((String)getDataSource().getData(4, i));
      history[i].target = ((String)getDataSource().getData(2, i));

      str = (String)getDataSource().getData(8, i);
      history[i].execNum = Integer.parseInt(str);

    }

    return history;
  }

  private Selection[] getMultipleSelections() {
    int[] selectedRows = null;
    VtcxSelectionData[] selectionData = null;
    Selection[] selections = null;

    selectedRows = ((MultipleRowSelection)m_multipleRowSelection).getSelectedRows();
    // With no selected rows, fall back to the stored selection and clear it, so it is returned
    // only once.
    if (selectedRows == null)
    {
      selections = m_selection;
      setSelection(null);
      return selections;
    }

    selections = new Selection[selectedRows.length];

    selectionData = new VtcxSelectionData[selectedRows.length];

    for (int i = 0; i < selectedRows.length; i++)
    {
      // Each row becomes a JOB selection with id -1 and context 1; the row's identity, including
      // rowIndex, travels in its VtcxSelectionData.
      selections[i] = new ContextSelection("JOB", "-1");

      ((ContextSelection)selections[i]).setContext(1);
      VtcxSelectionData data;
      data = new VtcxSelectionData();
      selectionData[i] = data;
      data.rowIndex = selectedRows[i];

      data.name = ((String)getDataSource().getData(1, selectedRows[i]));

      data.owner = ((String)getDataSource().getData(4, selectedRows[i]));

      data.id = ((String)getDataSource().getData(7, selectedRows[i]));

      data.target = ((String)getDataSource().getData(2, selectedRows[i]));


      data.execNum = Integer.parseInt(((String)getDataSource().getData(8, selectedRows[i])));

      selections[i].setData(data);
    }
    // Clearing here discards any stored double-click selection once grid rows have been used
    // instead.
    setSelection(null);
    return selections;
  }

  protected PopupCommandMenu getRightMouseMenu(GridSelection selection, int x, int y)
  {
    // Calling getSelectedItems also updates the pane's context before the menu is built for that
    // selection.
    PopupCommandMenu menu = getMenuFactoryAdapter().getMenu(getSelectedItems());

    menu.addCommandListener(getCommandAdapter());

    ((Component) this).add(menu);

    return menu;
  }

  public synchronized Selection[] getSelectedItems()
  {
    String str = null;
    // Defaults to 11, which isActive treats as inactive.
    int status = 11;
    try {
      // Only the first selected row's status decides the context for the whole selection.
      str = (String)getDataSource().getData(5, ((MultipleRowSelection)m_multipleRowSelection).getSelectedRows()[0]);

      status = Integer.parseInt(str);
    }
    catch (NullPointerException e)
    {
      // nothing selected: treat as an inactive status
      status = 11;
    }
    catch (NumberFormatException e)
    {
      // placeholder or truncated row: treat as an inactive status
      status = 11;
    }
    int context;
    // Example: status "5" parses to 5 and is active, giving context 0; a missing or non-numeric
    // status becomes 11 and gives context 1.
    if (VtcjJob.isActive(status))
      context = 0;
    else {
      context = 1;
    }
    
    ((CommonPane) m_pane).setCurrentContext(context);
    // The pane context is already set when the selections are built.
    return getMultipleSelections();
  }

  public int getSelectedRow()
  {
    return m_selectedRowId;
  }

  protected void mouseClicked(int row)
  {
    // Clears any stored double-click selection so the grid's selected rows drive the next
    // selection query.
    setSelection(null);
    setCurrentContext();
  }

  protected void mouseDoubleClicked(int row) {
    VtcxSelectionData data = new VtcxSelectionData();

    data.id = ((String)getDataSource().getData(7, row));
    data.name = ((String)getDataSource().getData(1, row));
    data.owner = ((String)getDataSource().getData(4, row));
    data.target = ((String)getDataSource().getData(2, row));

    String str = (String)getDataSource().getData(5, row);

    // Rows whose status cell is the "..." placeholder or the data source's truncation marker are
    // ignored, so no execution number is parsed from them.
    if ((!str.equals("...")) && (!str.equals(EMDataSource.outputTruncationString)))

    {
      data.execNum = Integer.parseInt((String)getDataSource().getData(8, row));

      Selection[] selections = new Selection[1];
      selections[0] = new ContextSelection("JOB", "-1");

      ((ContextSelection)selections[0]).setContext(1);
      selections[0].setData(data);

      // Stored so getMultipleSelections can return it while the grid reports no selected rows.
      setSelection(selections);

      // This view is made the current selection component before command 1101 is issued, so
      // handlers that query the selection reach this view.
      getSelectionManager().setCurrentSelectionComponent(this);
      CommandEvent event = new CommandEvent(this, 1101);

      getCommandAdapter().commandIssued(event);
    }
  }

  protected void releaseCachedResultSet(VdbCachedResultSet resultSet)
  {
    // Hands the set back under the same key used to fetch it.
    m_jobManager.releaseJobLogResultSet(getEMKey(), resultSet);
  }

  public void setColumnCellInputHandlers()
  {
    // Creates the selection model that getSelectedItems and getMultipleSelections cast and query;
    // until this runs, m_multipleRowSelection is null.
    m_multipleRowSelection = new VtcxMultipleRowSelection();
    Grid grid = ((SpreadTable)((MultiColumnWidget) getMultColWidget()).getTable()).getGrid();

    grid.setGridSelection(m_multipleRowSelection);
    grid.setDrawFocusCellHighlite(true);

    ((MultiColumnWidget) getMultColWidget()).setGridDefaultInputHandler(new VtcxViewCIHandler(this));

    ((SpreadTable)((MultiColumnWidget) getMultColWidget()).getTable()).setVerticalSeparatorsVisible(true);



    // Grid column 5 renders the status code through the status format, and column 3 renders
    // through the NLS string format.
    grid.setColumnPainter(5, new FormatPainter(VtcxStatusFormat.getFormat(2)));
    grid.setColumnPainter(3, new FormatPainter(VtcxNLSStringFormat.getFormat(getEMClientRegistry())));
  }

  public void setCurrentContext()
  {
    getSelectionManager().setCurrentSelectionComponent(this);

    // Called for its side effect of setting the pane's context; the returned selections are
    // discarded, and any stored selection is consumed if no rows are selected.
    getSelectedItems();
  }

  /**
   * Package-private; null means the grid's selected rows are used on the next query.
   */
  void setSelection(Selection[] selections)
  {
    m_selection = selections;
  }
}
