package oracle.sysman.vtce;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Vector;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.painter.FormatPainter;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vde.VdeEventManager;
import oracle.sysman.vt.console.omsCommon.ContextSelection;
import oracle.sysman.vt.console.omsCommon.EventPane;
import oracle.sysman.vtcConsole.vtcx.VtcxMultipleRowSelection;
import oracle.sysman.vtcConsole.vtcx.VtcxNLSStringFormat;
import oracle.sysman.vtcConsole.vtcx.VtcxSelectionData;
import oracle.sysman.vtcConsole.vtcx.VtcxStatusFormat;
import oracle.sysman.vtcConsole.vtcx.VtcxView;
import oracle.sysman.vtcConsole.vtcx.VtcxViewCIHandler;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**
 * One of two grids on the registered events view, built from the registered event summary.
 */
public class VTCERegisteredEventPanel extends VtcxView implements FocusListener
{

  private final int m_numCols = 6;

  private final int EVENT_ID_COL_INDEX = 0;

  private final int EVENT_NAME_COL_INDEX = 1;

  private final int EVENT_DEST_COL_INDEX = 2;

  private final int EVENT_TARGET_TYPE_COL_INDEX = 3;

  private final int EVENT_STATUS_COL_INDEX = 4;

  private final int EVENT_OWNER_COL_INDEX = 5;

  private static final String column_Id = "ID";
  private static final String column_Name = "NAME";
  private static final String column_Status = "AGENT_STATUS";
  private static final String column_Target = "TARGET_NAME";
  private static final String column_Owner = "OWNER";
  private static final String column_TargetType = "TARGET_TYPE";

  private VdeEventManager manager = null;
  
  private VtcxMultipleRowSelection m_multipleRowSelection = null;

  // Saved single selection, handed out when no multiple row selection
  // is active.
  private Selection[] m_selection;
  private MessageBundle messageBundle = new MessageBundle("Vtc");
  public VTCERegisteredEventPanel(EventPane theParent)
  {
    super(theParent);

     // Get the manager for this event set
     manager = theParent.getEventSetManager();    
  }

  // FocusListener implementation
  public void focusGained(FocusEvent e)
  {
    setCurrentContext();
  }

  public void focusLost(FocusEvent e)
  {
  }

  // Implementation of the getCachedResultSet method for VtcxView base class
  protected VdbCachedResultSet getCachedResultSet()
  {
    VdbCachedResultSet rs = null;
    
    // Get the full query cached result set
    try
    {
        rs = manager.getRegisteredEventSummary( getEMKey());
    }
    catch (SystemException e)
    {
      // A CORBA failure shows an alert and returns null as the result set; other exceptions are
      // only traced.
      showCorbaExceptionAlert(e);
    }
    catch (Exception e)
    {
      VxxtTRACE.out(e.toString());
      return null;
    }
    return rs;
  }

  // get column headers from nls
  protected String[] getColumnHeaders()
  {
  	// Five headers for six data columns: the ID column has no header because column 0 is hidden in
  	// setColumnCellInputHandlers. This order must match getColumnVector.
  	String[] strArray = new String[5];
  	
  	strArray[0] = messageBundle.getMessage("4703", false);// NAME
  	strArray[1] = messageBundle.getMessage("4706", false);// TARGET NAME
  	strArray[2] = messageBundle.getMessage("4711", false);// TARGETTYPE
  	strArray[3] = messageBundle.getMessage("4704", false);// STATUS
  	strArray[4] = messageBundle.getMessage("4710", false);// OWNER
  	return strArray;
  }

  protected Vector getColumnVector()
  {

    // Column names in display order, paired one-to-one with getColumnHeaders.
    Vector columns = new Vector();

    columns.addElement(column_Name);
    columns.addElement(column_Target);
    columns.addElement(column_TargetType);
    columns.addElement(column_Status);
    columns.addElement(column_Owner);
 
    return columns;
  }

  Selection[] getMultipleSelections()
  {
    // The MultipleRowSelection used here is set up in
    // setColumnCellInputHandlers().

    // Ask the VTCE Page for the set of selected (highlighted)
    // elements
    int[] ia = ((MultipleRowSelection) m_multipleRowSelection).getSelectedRows();

    // A null result means no rows are picked in the grid. The saved single selection from a double
    // click is then returned once and cleared, so a second call returns null.
    if (ia == null)
    {
      // No multiple selection: return the currently saved
      // single selection.
      Selection[] tmp = m_selection;

      // Reset the single selection
      setSelection(null);
      return tmp;
    }

    // Otherwise, use the ia array to set up the vector of Selection[]
    Selection[] selectionArray = new Selection[ia.length];
    for (int i = 0; i < ia.length; i++)
    {
      VtcxSelectionData info;
      // Set the context for this VTCE Page
      selectionArray[i] = new ContextSelection("EVENT", "-1");
      // Set the context for this Selection
      ((ContextSelection) selectionArray[i]).setContext(1);
      // Set the data associated with this selection
      info = getSelectionData(ia[i]);

      selectionArray[i].setData(info);
    }

    VxxtTRACE.out(new StringBuffer().append(
        "getSelectedData: Returning ").append(selectionArray.length).append(
        " selection items").toString());

    return selectionArray;
  }

  // Return a right mouse menu for the currently selected items.
  protected PopupCommandMenu getRightMouseMenu(GridSelection gs, int col, int row)
  {
    // Set up a Right-Mouse menu to be returned to the Multi-Column Widget
    PopupCommandMenu m = this.getMenuFactoryAdapter().getMenu(
        this.getSelectedItems());
    // Set the command adapter as the listener for this menu
    m.addCommandListener(this.getCommandAdapter());
    // Add the menu to this component
    this.add(m);

    return m;
  }

  public Selection[] getSelectedItems()
  {
    // Set the current context for the pane
    m_pane.setCurrentContext(0);
  	return getMultipleSelections();
  }

  Selection[] getSelection()
  {
    return this.m_selection;
  }

  VtcxSelectionData getSelectionData(int row)
  {
    VtcxSelectionData regInfo = new VtcxSelectionData();
    // Cell reads go by data-source column index: 0 is the hidden event ID, 1 name, 2 destination
    // target, 3 target type, 4 status, 5 owner. Reordering the query columns must keep these
    // constants in step.
    regInfo.name = (String)this.getDataSource().getData(EVENT_NAME_COL_INDEX, row);
    regInfo.owner = (String)this.getDataSource().getData(EVENT_OWNER_COL_INDEX, row);
    regInfo.id = (String)this.getDataSource().getData(EVENT_ID_COL_INDEX, row);
    regInfo.target = (String)this.getDataSource().getData(EVENT_DEST_COL_INDEX, row);
    regInfo.targetType = (String)this.getDataSource().getData(EVENT_TARGET_TYPE_COL_INDEX, row);
    // A status that is null or not a number parses to 0, and mouseDoubleClicked treats 0 as a row
    // that issues no command.
    String statusText = (String)this.getDataSource().getData(EVENT_STATUS_COL_INDEX, row);
    try
    {
      regInfo.status = Integer.parseInt(statusText);
    }
    catch (NumberFormatException ex)
    {
      regInfo.status = 0;
    }
    return regInfo;
  }

  
  protected void mouseClicked(int row)
  {
    // A single click drops any selection saved by an earlier double click, so later commands use
    // the grid's highlighted rows.
    this.setSelection(null);
    setCurrentContext();
  }

  
  protected void mouseDoubleClicked(int row)
  {
    VtcxSelectionData selectedEvent = this.getSelectionData(row);
    
    // Rows whose status parsed to 0 ignore double clicks and leave the saved selection unchanged.
    if (selectedEvent.status == 0)
      return;
      
	  Selection[] tmp = null;

    Selection tmpObj = new ContextSelection("EVENT", "-1");
    ((ContextSelection) tmpObj).setContext(1);
    tmpObj.setData(selectedEvent);
    tmp = new Selection[1];
    tmp[0] = tmpObj;
    // The one-element selection is saved before command 1001 is issued, so getMultipleSelections
    // can hand it to the command handler when no grid rows are picked.
    setSelection(tmp);
    // Issue the command for the selected event
    CommandEvent aCmd = new CommandEvent(this, 1001);
    this.getCommandAdapter().commandIssued(aCmd);
  }

  protected void releaseCachedResultSet(VdbCachedResultSet dbResultSet)
  {
    manager.releaseRegisteredEventSummary( getEMKey(), dbResultSet);
  }

  // setColumnCellInputHandlers() finishes the initialization
  // of the grid: a multiple row selection model, the default
  // cell input handler and the column painters.
  protected void setColumnCellInputHandlers()
  {
    // The grid's selection model is replaced so that getMultipleSelections can read the
    // highlighted rows from it.
    m_multipleRowSelection = new VtcxMultipleRowSelection();

    Grid grid = ((SpreadTable) ((MultiColumnWidget) getMultColWidget()).getTable()).getGrid();
    grid.setGridSelection(m_multipleRowSelection);

    // Set the focus to be the grid level instead of each cell
    grid.setDrawFocusCellHighlite(true);
    // Add a vertical line between columns
    ((SpreadTable) ((MultiColumnWidget) getMultColWidget()).getTable()).setVerticalSeparatorsVisible(true);
    
    
    // Add FocusListener
    grid.addFocusListener(this);
    
    // Set the default cell input handler of the grid
    ((MultiColumnWidget) getMultColWidget()).setGridDefaultInputHandler(new VtcxViewCIHandler(this));

    // Status and target type are painted through formatters, not shown as raw values.
    grid.setColumnPainter(EVENT_STATUS_COL_INDEX, new FormatPainter(VtcxStatusFormat.getFormat(1)));
    grid.setColumnPainter(EVENT_TARGET_TYPE_COL_INDEX, new FormatPainter(VtcxNLSStringFormat.getFormat(getEMClientRegistry())));

    ((SpreadTable) ((MultiColumnWidget) getMultColWidget()).getTable()).setColumnVisible(0, false);
  }

  /**
   * Makes this panel the system selection component, so menus and commands act on its rows.
   */
  public void setCurrentContext()
  {
    // Get System Selection manager
    oracle.sysman.emSDK.client.guiComponent.selection.SelectionManager selMgr = this.getSelectionManager();
    // Set System Selection Component to be this class
    selMgr.setCurrentSelectionComponent(this);
	  m_pane.setCurrentContext(0);
  }

  void setSelection(Selection[] theSelection)
  {
    this.m_selection = theSelection;
  }
}
