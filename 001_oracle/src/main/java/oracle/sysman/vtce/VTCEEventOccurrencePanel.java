/*
 * Shows event occurrences for the pane's targets in a grid that allows several selected rows, and
 * turns chosen rows into EVENT_OCCURRENCE selections for menus and commands. Data comes from the
 * event set manager's console occurrence summary under getEMKey() and is handed back through
 * releaseCachedResultSet. setColumnCellInputHandlers must run before selections are read, because
 * it creates the row-selection model used by getMultipleSelections. A double-click stores a single
 * selection and issues a command; that stored selection is returned once when the grid reports no
 * selected rows. Here the severity column comes first, pane context 1 is used, and selections
 * carry context 0.
 */
package oracle.sysman.vtce;

import java.util.Vector;

import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.ComplexAppearanceManager;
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
import oracle.sysman.vt.console.omsCommon.CommonPane;
import oracle.sysman.vt.console.omsCommon.ContextSelection;
import oracle.sysman.vt.console.omsCommon.EventPane;
import oracle.sysman.vtcConsole.vtcx.VtcxMultipleRowSelection;
import oracle.sysman.vtcConsole.vtcx.VtcxNLSStringFormat;
import oracle.sysman.vtcConsole.vtcx.VtcxSelectionData;
import oracle.sysman.vtcConsole.vtcx.VtcxView;
import oracle.sysman.vtcConsole.vtcx.VtcxViewCIHandler;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**

 * VTCEEventOccurrencePanel -

 * This class implements behaviour for creating a panel to display the details of

 * events for a given set of targets.

 */

public class VTCEEventOccurrencePanel extends VtcxView
{
  /**
   * Identifies the database column that stores the name of an event.
   * @see VTCEEventOccurrencePanel#getColumnVector()
   */
   private final static String column_Name = "EVENT_NAME";
  
  private final static String column_Destination = "TARGET_NAME";
  
  private final static String column_DestinationType = "TARGET_TYPE";
  
  private final static String column_Severity = "SEVERITY";
  
  private final static String column_OccurDate = "OCCUR_DATE";
  
  private final static String column_Assignee = "ASSIGNEE";
  
  private final static String column_Owner = "OWNER";
  
  /**
   * Set from the pane in the constructor and used without a null check by both getCachedResultSet
   * and releaseCachedResultSet.
   */
  private VdeEventManager manager = null;
  
  /**
   * Stays null until setColumnCellInputHandlers creates it, so getMultipleSelections must not run
   * earlier.
   */
  private VtcxMultipleRowSelection m_multipleRowSelection = null;
  
  /**
   * Selection stored by a double-click; getMultipleSelections consumes it, and mouseClicked
   * discards it.
   */
  private Selection[] m_selection;
  private oracle.sysman.emSDK.common.nls.MessageBundle messageBundle;

/**
 * Positions in the data source rows. Severity is 1 and name is 2 here, while getColumnVector lists
 * column_Severity first, so the two orders differ by one.
 */
private final int EVENT_OCCUR_ID_COL_INDEX = 0;

private final int EVENT_SEVERITY_COL_INDEX = 1;

private final int EVENT_NAME_COL_INDEX = 2;

private final int EVENT_DEST_COL_INDEX = 3;

private final int EVENT_TARGETTYPE_COL_INDEX = 4;

/**
 * Owner (7) and id (8) lie beyond the seven header slots 0 to 6; getSelectionData reads them, but
 * they get no header.
 */
private final int EVENT_OWNER_COL_INDEX = 7;

private final int EVENT_ID_COL_INDEX = 8;
  // ===============================================
  //                  Methods 
  // ===============================================    
  
  /**
   * Constructor
   */
  public VTCEEventOccurrencePanel(EventPane pane)
  {
    super(pane);
    messageBundle  = new MessageBundle("Vtc");
    manager = pane.getEventSetManager();
  }
  
  /**
   * getCachedResultSet -- Call the manager to get the cached result set
   */
  protected VdbCachedResultSet getCachedResultSet()
  {
    VdbCachedResultSet rs = null;
    // After a CORBA SystemException the alert is shown and rs is returned still null. Other
    // exceptions are traced and give null directly, so a failed fetch always yields null.
    try{
      rs = manager.getEventOccurrenceSummaryForConsole(getEMKey());
    }catch (SystemException  e)
    {
      showCorbaExceptionAlert(e);
    }catch (Exception e ){
      VxxtTRACE.out(e.toString());
      return null;
    }
    return rs;
  }
  /**
   * getColumnHeaders
   */
  protected String[] getColumnHeaders()
  {
    String[] headers = null;

    // Slots 0 to 4 are placed through the index constants and slots 5 and 6 by literal position,
    // giving seven headers for the seven names in getColumnVector.
    headers = new String[7];
    headers[EVENT_OCCUR_ID_COL_INDEX] = messageBundle.getMessage("4705",false);
    headers[EVENT_SEVERITY_COL_INDEX] = messageBundle.getMessage("4703",false);
    headers[EVENT_NAME_COL_INDEX] = messageBundle.getMessage("4706", false);
    headers[EVENT_DEST_COL_INDEX] = messageBundle.getMessage("4711",false);
    headers[EVENT_TARGETTYPE_COL_INDEX] = messageBundle.getMessage("4707",false);
    headers[5] = messageBundle.getMessage("4709",false);
    headers[6] = messageBundle.getMessage("4710",false);
    return headers;
  }

  /**
   * getColumnVector
   */
  protected Vector getColumnVector()
  {
    // The order is severity first, then name, target, target type, date, assignee and owner.
    Vector columnVector = new Vector();
    columnVector.addElement(column_Severity);
    columnVector.addElement(column_Name);
    columnVector.addElement(column_Destination);
    columnVector.addElement(column_DestinationType);
    columnVector.addElement(column_OccurDate);
    columnVector.addElement(column_Assignee);
    columnVector.addElement(column_Owner);
    return columnVector;
  }

  /**
   * getMultipleSelections
   */
  Selection[] getMultipleSelections()
  {
    int[] selectedRows = (((MultipleRowSelection)m_multipleRowSelection).getSelectedRows());
    // With no grid rows selected, the method returns the double-click selection or null and clears
    // it, so a second call returns null.
    if (selectedRows == null)
    {
      Selection[] tmp    = m_selection;
      setSelection(null);
      return tmp;
    }
    // Builds one selection per selected row, tagged with context 0 and holding that row's data.
    // For example, a single selected row 2 yields a one-element array built from
    // getSelectionData(2).
    Selection[] tmpCsl = new Selection[selectedRows.length];
    for (int i = 0; i < selectedRows.length; i++)
    {
    	tmpCsl[i] = new ContextSelection("EVENT_OCCURRENCE", "-1");
    	((ContextSelection)tmpCsl[i]).setContext(0);
      VtcxSelectionData tmpSl = getSelectionData(selectedRows[i]);
      tmpCsl[i].setData(tmpSl);
    }
    setSelection(null);
    return tmpCsl;
  }
  
  protected PopupCommandMenu getRightMouseMenu(GridSelection gs,int col,int row)
  {
    // The right-clicked row is added to the grid selection before getSelectedItems runs, so the
    // menu is built for a set that includes it.
    gs.setRowSelected(row,true);
    PopupCommandMenu menu = getMenuFactoryAdapter().getMenu(getSelectedItems());

    // The menu forwards its commands to this view's command adapter, the same one
    // mouseDoubleClicked issues to.
    menu.addCommandListener(getCommandAdapter());

    this.add(menu);
    return menu;
  }
  
  /**
   * getSelectedItems from the multi-column widget
   *
   * @return Selection[]
   */
  public Selection[] getSelectedItems()
  {
    // Uses pane context 1, matching setCurrentContext in this panel.
    m_pane.setCurrentContext(1);

    return getMultipleSelections();
  }
  
  /**
   * releaseCachedResultSet --
   */
  protected void releaseCachedResultSet(VdbCachedResultSet rs)
  {
    // Gives the result set back under the same key that getCachedResultSet used.
    manager.releaseEventOccurrenceSummaryForConsole(getEMKey(),rs);
  }
  /**
   * setColumnCellInputHandlers
   */  
  protected void setColumnCellInputHandlers()
  {
    m_multipleRowSelection = new VtcxMultipleRowSelection();
    
    MultiColumnWidget mcw = (MultiColumnWidget)(getMultColWidget());
    
    Grid g = ((SpreadTable)mcw.getTable()).getGrid();
    
    // set column alignment for severity column
    ComplexAppearanceManager cam = (ComplexAppearanceManager)g.getAppearanceManager();
    // The severity column's justification is set before the selection model and painters are
    // installed; the appearance is fetched, changed and stored back.
    Appearance ap = cam.getColumnAppearance(EVENT_SEVERITY_COL_INDEX);
    ap.setHorizontalJustify(3);
    cam.setColumnAppearance(EVENT_SEVERITY_COL_INDEX,ap);
    
    // Installs the model whose selected rows getMultipleSelections reads.
    g.setGridSelection(m_multipleRowSelection);
    g.setDrawFocusCellHighlite(true);
    mcw.setGridDefaultInputHandler(new VtcxViewCIHandler(this));
    ((SpreadTable)mcw.getTable()).setVerticalSeparatorsVisible(true);
    
    int colIndex = EVENT_SEVERITY_COL_INDEX;
    // Severity cells are drawn by the image cell painter obtained with true.
    VTCEImageCellPainter px_cp = VTCEImageCellPainter.getVTCEImageCellPainter(
    true, CommonPane.getImageLoader());
    g.setColumnPainter(colIndex, px_cp);        
    
    // Target type cells are drawn through the NLS string format from the client registry.
    FormatPainter pxFP =
    new FormatPainter(
          VtcxNLSStringFormat.getFormat(
              getEMClientRegistry()));
    int targetType = EVENT_TARGETTYPE_COL_INDEX;
    g.setColumnPainter(targetType, pxFP);

  }

  public void setCurrentContext()
  {
    // Makes this panel the current selection component and switches the pane to context 1; called
    // on each single click.
    this.getSelectionManager().setCurrentSelectionComponent(this);
    m_pane.setCurrentContext(1);
  }
  VtcxSelectionData getSelectionData(int indx)
  {
	    
	    // Fills name, owner, id, target and targetType from row indx; unlike the history panel,
	    // rowIndex is not set.
	    VtcxSelectionData tmpSl = new VtcxSelectionData();
	    
	    tmpSl.name = (String) getDataSource().getData(EVENT_NAME_COL_INDEX,indx);
	        tmpSl.owner = (String) getDataSource().getData(EVENT_OWNER_COL_INDEX,indx);
	        tmpSl.id = (String) getDataSource().getData(EVENT_ID_COL_INDEX,indx);
	        tmpSl.target = (String) getDataSource().getData(EVENT_DEST_COL_INDEX,indx);
	        tmpSl.targetType = (String) getDataSource().getData(EVENT_TARGETTYPE_COL_INDEX,indx);	
	        
	        String eventNumber = (String) getDataSource().getData(
	        EVENT_OCCUR_ID_COL_INDEX,indx);
	        // Parse failures, including a null value, are traced and give execNum 0. For example,
	        // "7" gives 7 and "x" gives 0.
	        try{
	          tmpSl.execNum= Integer.parseInt(eventNumber);
	        }catch(NumberFormatException nfe){
	          VxxtTRACE.out(nfe);
	          tmpSl.execNum = 0;
	        }
	        return tmpSl;
  }
  
  /**
   * Resetting the stored selection first means a later getMultipleSelections uses only the grid
   * rows.
   */
  protected void mouseClicked(int row)
  {
	  // Clear previous selection
      setSelection(null);
      //Make this the current context
      setCurrentContext();
  }
  
  protected void mouseDoubleClicked(int row)
  {
    VtcxSelectionData tmpSl = getSelectionData(row);

    // An occurrence number of 0 means the row has no usable occurrence, so the double-click does
    // nothing.
    if (tmpSl.execNum == 0){ return; }

    Selection sl = null;

    sl = new ContextSelection("EVENT_OCCURRENCE", "-1");
    ((ContextSelection) sl).setContext(0);

    sl.setData(tmpSl);

    // Stored, not selected in the grid, so getMultipleSelections returns it when the grid reports
    // no selected rows.
    setSelection(new Selection[] { sl });

    // Issues command 1017 to the command adapter with this panel as its source.
    CommandEvent e = new CommandEvent(this, 1017);
    getCommandAdapter().commandIssued(e);
  }
  
  /*
   * Stores the current selection.
   */
  void setSelection(Selection[] value) { m_selection = value; }
  
}
