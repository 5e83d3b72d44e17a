/*
 * Shows jobs as a grid of job name, target type and owner rows taken from the job manager's
 * job-norm result set, and turns grid selections into job ContextSelections for menus and
 * commands. setColumnCellInputHandlers installs a multiple-row selection model and registers this
 * view as the grid's row-select and focus listener. getSelectedItems then reads the selected rows
 * through getMultipleSelections. A double click stores a one-element selection in m_selection and
 * issues a command. getMultipleSelections returns that stored selection only when the grid reports
 * no selected rows, and it clears the stored selection on every call.
 */
package oracle.sysman.vtcj;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Vector;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.painter.FormatPainter;
import oracle.ewt.table.SpreadTable;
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
import oracle.sysman.vtcConsole.vtcx.VtcxMultipleRowSelection;
import oracle.sysman.vtcConsole.vtcx.VtcxNLSStringFormat;
import oracle.sysman.vtcConsole.vtcx.VtcxSelectionData;
import oracle.sysman.vtcConsole.vtcx.VtcxView;
import oracle.sysman.vtcConsole.vtcx.VtcxViewCIHandler;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

public class VtcjJobNormView extends VtcxView implements SelectionComponent, GridRowSelectListener, FocusListener
{
  private static final String     column_TargetType                    = "TARGET_TYPE";                                               //$NON-NLS-1$
  private static final String     column_JobName                       = "JOB_NAME";                                                  //$NON-NLS-1$
  private static final String     column_Owner                         = "OWNER";                                                     //$NON-NLS-1$
  /**
   * Starts at -1 and is only read back through getSelectedRow in this class.
   */
  private int                     m_selectedRowId                      = -1;
  /**
   * Holds the selection built by mouseDoubleClicked until the next getMultipleSelections,
   * mouseClicked or setSelection call clears or replaces it.
   */
  private Selection[]             m_selection;
  private static MessageBundle    m_msgBundle                          = new MessageBundle("Vtc");

  private VtcxMultipleRowSelection m_multipleRowSelection;
  final int                       m_jobNameColumn                      = 0;
  final int                       m_targetTypeColumn                   = 1;
  final int                       m_ownerColumn                        = 2;
  final int                       m_jobIdColumn                        = 3;
  private JobPane                 m_pane                               = null;
  private VdjJobManager           m_jobManager                         = null;

  public VtcjJobNormView(JobPane pane)
  {
    super(pane);
    m_pane = pane;
    m_jobManager = m_pane.getJobManager();
    m_selection = null;
  }

  public void focusGained(FocusEvent fe)
  {
    setCurrentContext();
  }

  public void focusLost(FocusEvent fe)
  {
  }

  /**
   * Asks the job manager for the result set keyed by this view's EM key. Each checked exception is
   * traced and yields null. A CORBA SystemException shows an alert and also ends in null, because
   * cachedResultSet was never assigned.
   */
  protected VdbCachedResultSet getCachedResultSet()
  {
    VdbCachedResultSet cachedResultSet = null;
    try
    {
      cachedResultSet = m_jobManager.getJobNormResultSet(getEMKey());
    }
    catch (VxxInvalidOEMKeyException ioke)
    {
      VxxtTRACE.out(ioke);
      return null;
    }
    catch (VdbSQLException vdbsqle)
    {
      VxxtTRACE.out(vdbsqle);
      return null;
    }
    catch (VdjJobManagerException jme)
    {
      VxxtTRACE.out(jme);
      return null;
    }
    catch (SystemException ce)
    {
      showCorbaExceptionAlert(ce);
    }

    return cachedResultSet;
  }

  /**
   * The header order must match getColumnVector: job name, target type, owner.
   */
  protected String[] getColumnHeaders()
  {
    String[] sa = new String[3];
    sa[0] = m_msgBundle.getMessage("6200", false);
    sa[1] = m_msgBundle.getMessage("6209", false);
    sa[2] = m_msgBundle.getMessage("6207", false);
    return sa;
  }

  protected Vector getColumnVector()
  {
    Vector colVector = new Vector();
    colVector.addElement(column_JobName);
    colVector.addElement(column_TargetType);
    colVector.addElement(column_Owner);
    return colVector;
  }

  /**
   * Builds one ContextSelection per selected grid row, each with context 0 and a VtcxSelectionData
   * filled from data-source columns 0 (name), 2 (owner) and 3 (id). For example, selected rows {4,
   * 7} give a two-element array for rows 4 and 7. setColumnCellInputHandlers must have installed
   * m_multipleRowSelection first.
   */
  private Selection[] getMultipleSelections()
  {
    int[] selectedRows = ((MultipleRowSelection) m_multipleRowSelection).getSelectedRows();
    // With no selected rows, this hands back whatever mouseDoubleClicked stored, possibly null,
    // and clears it, so a stored selection is returned at most once.
    if (selectedRows == null)
    {
      Selection[] tmp_selections = m_selection;
      setSelection(null);
      return tmp_selections;
    }
    Selection[] selection = new Selection[selectedRows.length];
    VtcxSelectionData[] data = new VtcxSelectionData[selectedRows.length];
    for (int i = 0; i < selectedRows.length; i++)
    {
      selection[i] = new ContextSelection("JOB", "-1");//$NON-NLS-1$//$NON-NLS-2$
      ((ContextSelection) selection[i]).setContext(0);
      data[i] = new VtcxSelectionData();
      data[i].name = (String) (getDataSource().getData(0, selectedRows[i]));
      data[i].owner = (String) (getDataSource().getData(2, selectedRows[i]));
      data[i].id = (String) (getDataSource().getData(3, selectedRows[i]));
      selection[i].setData(data[i]);
    }
    // Clearing here as well means a stored double-click selection never outlives the next read.
    setSelection(null);
    return selection;
  }

  /**
   * Builds the popup from the current selection on each right click, wires it to the command
   * adapter, and adds it as a child so it can be shown.
   */
  protected PopupCommandMenu getRightMouseMenu(GridSelection gs, int col, int row)
  {
    PopupCommandMenu pm = getMenuFactoryAdapter().getMenu(getSelectedItems());
    pm.addCommandListener(getCommandAdapter());
    add(pm);
    return pm;
  }

  /**
   * The pane context is set to 0 before reading, which matches the context 0 given to every
   * selection built here.
   */
  public Selection[] getSelectedItems()
  {
    ((CommonPane) m_pane).setCurrentContext(0);
    return getMultipleSelections();
  }

  public int getSelectedRow()
  {
    return m_selectedRowId;
  }

  /**
   * A single click drops any stored double-click selection before this view becomes the current
   * selection component.
   */
  protected void mouseClicked(int row)
  {
    setSelection(null);
    setCurrentContext();
  }

  /**
   * Packs the double-clicked row into a stored single selection, makes this view the current
   * component, and issues command 1101 through the command adapter. The target field is filled
   * from column 0, the same column as the name.
   */
  protected void mouseDoubleClicked(int row)
  {
    VtcxSelectionData data = new VtcxSelectionData();
    data.id = (String) (getDataSource().getData(3, row));
    data.name = (String) (getDataSource().getData(0, row));
    data.owner = (String) (getDataSource().getData(2, row));
    data.target = (String) (getDataSource().getData(0, row));
    Selection selection = new ContextSelection("JOB", "-1");//$NON-NLS-1$//$NON-NLS-2$
    ((ContextSelection) selection).setContext(0);
    selection.setData(data);
    setSelection(new Selection[] { selection });
    getSelectionManager().setCurrentSelectionComponent(this);
    CommandEvent ce = new CommandEvent(this, 1101);
    getCommandAdapter().commandIssued(ce);
  }

  protected void releaseCachedResultSet(VdbCachedResultSet resultSet)
  {
    m_jobManager.releaseJobNormResultSet(getEMKey(), resultSet);
  }

  /**
   * Replaces the grid's selection model with a VtcxMultipleRowSelection, which
   * getMultipleSelections casts and reads, so this must run before any selection is read. The
   * focus and row-select listeners route grid events back to this view.
   */
  public void setColumnCellInputHandlers()
  {
    m_multipleRowSelection = new VtcxMultipleRowSelection();
    Grid grid = ((SpreadTable) ((MultiColumnWidget) getMultColWidget()).getTable()).getGrid();
    grid.setGridSelection(m_multipleRowSelection);
    grid.setDrawFocusCellHighlite(true);
    grid.addRowSelectListener(this);
    ((Component) grid).addFocusListener(this);
    ((MultiColumnWidget) getMultColWidget()).setGridDefaultInputHandler(new VtcxViewCIHandler(this));
    ((SpreadTable) ((MultiColumnWidget) getMultColWidget()).getTable()).setVerticalSeparatorsVisible(true);
    // Column 1 holds the target type, per getColumnVector, and its cells are painted through the
    // client registry's NLS string format.
    grid.setColumnPainter(1, new FormatPainter(VtcxNLSStringFormat.getFormat(getEMClientRegistry())));
  }

  /**
   * The call to getSelectedItems also sets the pane context to 0 and clears any stored
   * double-click selection.
   */
  public void setCurrentContext()
  {
    getSelectionManager().setCurrentSelectionComponent(this);
    Selection[] selects = getSelectedItems();
  }

  void setSelection(Selection[] _selection)
  {
    m_selection = _selection;
  }
}
