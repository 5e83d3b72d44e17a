/*
 * Shows event history rows for the pane's targets in a grid that allows several selected rows, and
 * turns the selected rows into EVENT_OCCURRENCE selections for popup menus and commands.
 * getCachedResultSet and releaseCachedResultSet fetch the history summary from the pane's event
 * set manager and hand it back, both under getEMKey(). setColumnCellInputHandlers creates the
 * row-selection model that getMultipleSelections reads, so it must run before any selection is
 * requested. A double-click stores a one-row selection in m_selection and issues a command.
 * getMultipleSelections returns that stored selection once, only when the grid reports no selected
 * rows, and then clears it.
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
import oracle.sysman.vtcConsole.vtcx.VtcxHistoryView;
import oracle.sysman.vtcConsole.vtcx.VtcxMultipleRowSelection;
import oracle.sysman.vtcConsole.vtcx.VtcxNLSStringFormat;
import oracle.sysman.vtcConsole.vtcx.VtcxSelectionData;
import oracle.sysman.vtcConsole.vtcx.VtcxViewCIHandler;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**

 * VTCEEventHistoryPanel -

 * This class implements behaviour for creating a panel to display the event

 * history for a given set of targets.

 */

public class VTCEEventHistoryPanel extends VtcxHistoryView
{
  /**
   * Identifies the database column that stores the name of an event.
   */
   private final static String column_Name = "EVENT_NAME";
  
  private final static String column_Destination = "TARGET_NAME";
  
  private final static String column_Severity = "SEVERITY";
  
  private final static String column_OccurDate = "OCCUR_DATE";
  
  private final static String column_Assignee = "ASSIGNEE";
  
  private final static String column_Owner = "OWNER";
  
  private final static String column_DestinationType = "TARGET_TYPE";
  
  /**
   * Taken from the pane in the constructor; every fetch and release of the history result set goes
   * through it without a null check.
   */
  private VdeEventManager manager = null;

  /**
   * Selection stored by mouseDoubleClicked; getMultipleSelections returns it only when the grid
   * reports no selected rows, and both that method and mouseClicked reset it to null.
   */
  private Selection[] m_selection;

  /**
   * Created in setColumnCellInputHandlers and installed as the grid selection; it stays null until
   * then, so getMultipleSelections depends on that setup having run.
   */
  private VtcxMultipleRowSelection m_multipleRowSelection = null;

  private oracle.sysman.emSDK.common.nls.MessageBundle messageBundle;

/**
 * Positions in the data source rows read by getSelectionData and the column painters. They do not
 * line up one-to-one with getColumnVector: column_Name comes first there, while
 * EVENT_NAME_COL_INDEX is 1.
 */
private final int EVENT_OCCUR_ID_COL_INDEX = 0;

private final int EVENT_NAME_COL_INDEX = 1;

private final int EVENT_DEST_COL_INDEX = 2;

private final int EVENT_TARGET_TYPE_INDEX = 3;

private final int EVENT_SEVERITY_COL_INDEX = 4;

/**
 * Owner (7) and id (9) lie beyond the seven header slots 0 to 6, so they are read from the data
 * source but get no header.
 */
private final int EVENT_OWNER_COL_INDEX = 7;

private final int EVENT_ID_COL_INDEX = 9;

  
  // ===============================================
  //                  Methods 
  // ===============================================    
  
  /**
   * Constructor
   */
  public VTCEEventHistoryPanel(EventPane pane)
  {
    super(pane);
    
    messageBundle  = new MessageBundle("Vtc");
    
    manager = pane.getEventSetManager();
    setAsyncRefresh(true);
  }
  
  /**
   * getCachedResultSet -- Call the manager to get the cached result set
   */
  protected VdbCachedResultSet getCachedResultSet()
  {
    VdbCachedResultSet rs = null;
    // A CORBA SystemException only raises an alert and falls through to return rs, which is still
    // null because the assignment never completed. Any other exception is traced and also yields
    // null, so callers get null on every failure.
    try{
      rs = manager.getEventHistorySummary(getEMKey());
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
  protected String[] getColumnHeaders(){
    String[]  headers   = null;

    // Seven slots: 0 to 4 are placed by the index constants and 5 and 6 by literal position.
    headers = new String[7];
    headers[EVENT_OCCUR_ID_COL_INDEX] = messageBundle.getMessage("4703",false);
    headers[EVENT_NAME_COL_INDEX] = messageBundle.getMessage("4706",false);
    headers[EVENT_DEST_COL_INDEX] = messageBundle.getMessage("4711",false);
    headers[EVENT_TARGET_TYPE_INDEX] = messageBundle.getMessage("4705",false);
    headers[EVENT_SEVERITY_COL_INDEX] = messageBundle.getMessage("4707",false);
    headers[5] = messageBundle.getMessage("4709",false);;
    headers[6] = messageBundle.getMessage("4710",false);
    return headers;
  }
  
  /**
   * getColumnVector
   */
  protected Vector getColumnVector()
  {
    // Database column names in display order; the seven entries match the seven headers from
    // getColumnHeaders.
    Vector  columnVector = new Vector();
    columnVector.addElement(column_Name);
    columnVector.addElement(column_Destination);
    columnVector.addElement(column_DestinationType);
    columnVector.addElement(column_Severity);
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
    // With no selected rows, the method hands back whatever mouseDoubleClicked stored, possibly
    // null, and clears it so that it is returned only once.
    if (selectedRows == null)
    {
      Selection[] tmp    = m_selection;
      setSelection(null);
      return tmp;
    }
    // Builds one selection per selected row, each tagged with context 2 and carrying that row's
    // data. For example, rows {3, 5} give two selections built from getSelectionData(3) and
    // getSelectionData(5).
    Selection[] tmpCsl = new Selection[selectedRows.length];
    for (int i = 0; i < selectedRows.length; i++)
    {
      tmpCsl[i] = new ContextSelection("EVENT_OCCURRENCE","-1");
      ((ContextSelection)tmpCsl[i]).setContext(2);
      VtcxSelectionData tmpSl = getSelectionData(selectedRows[i]);

      tmpCsl[i].setData(tmpSl);
    }
    // A stored double-click selection is dropped here as well, because the grid rows took
    // precedence.
    setSelection(null);
    return tmpCsl;
  }
  
  protected PopupCommandMenu getRightMouseMenu(GridSelection gs,int col,int row)
  {
    // The clicked row is selected first, so the getSelectedItems call below includes it when the
    // menu is built.
    gs.setRowSelected(row,true);
    PopupCommandMenu menu = getMenuFactoryAdapter().getMenu(getSelectedItems());

    // Commands picked from the menu go to the same command adapter that mouseDoubleClicked uses.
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
    // Sets the pane context to 2, the same value setCurrentContext uses, before building the
    // selections.
    m_pane.setCurrentContext(2);

    return getMultipleSelections();
  }
  
  public VtcxSelectionData getSelectionData(int indx)
  {
        // Fills rowIndex, name, owner, id and target straight from row indx of the data source;
        // targetType is left unset here.
        VtcxSelectionData tmpSl = new VtcxSelectionData();
        tmpSl.rowIndex = indx;
        tmpSl.name = (String) getDataSource().getData(EVENT_NAME_COL_INDEX,indx);
        tmpSl.owner = (String) getDataSource().getData(EVENT_OWNER_COL_INDEX,indx);
        tmpSl.id = (String) getDataSource().getData(EVENT_ID_COL_INDEX,indx);
        tmpSl.target = (String) getDataSource().getData(EVENT_DEST_COL_INDEX,indx);
                
        String eventNumber = (String) getDataSource().getData(
        EVENT_OCCUR_ID_COL_INDEX,indx);
        // A non-numeric or null occurrence number gives execNum 0. For example, "42" gives 42 and
        // "abc" gives 0; mouseDoubleClicked treats 0 as no occurrence.
        try{
                tmpSl.execNum= Integer.parseInt(eventNumber);
        }catch(NumberFormatException nfe){
                tmpSl.execNum = 0;
        }
        return tmpSl;
  }
  
  
  
  /**
   * Clearing the stored selection on a single click means the next getMultipleSelections relies
   * only on the grid rows.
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
    VtcxSelectionData sl = getSelectionData(row);
    
       // Rows whose occurrence number is 0, including unparsable ones, are ignored.
       if (sl.execNum == 0){ return; }
	
	Selection tmpSl = null;
	    
	tmpSl = new ContextSelection("EVENT_OCCURRENCE","-1");
	((ContextSelection)tmpSl).setContext(2);
	
	tmpSl.setData(sl);
	
	// The selection is stored in m_selection, so getMultipleSelections can return it when the grid
	// reports no selected rows.
	setSelection( new Selection[] { tmpSl } );
	
	// Command 1017 is issued through the command adapter with this panel as its source.
	CommandEvent e = new CommandEvent(this, 1017);
	getCommandAdapter().commandIssued(e);
  }
  
  /**
   * releaseCachedResultSet --
   */
  protected void releaseCachedResultSet(VdbCachedResultSet rs)
  {
    // Returns the result set to the manager under the same key that getCachedResultSet used to
    // obtain it.
    manager.releaseEventHistorySummary(getEMKey(),rs);
  }
  /**
   * setColumnCellInputHandlers
   */  
  protected void setColumnCellInputHandlers()
  {
    // The model created here is the one getMultipleSelections later reads.
    m_multipleRowSelection = new VtcxMultipleRowSelection();
    MultiColumnWidget mcw = (MultiColumnWidget )getMultColWidget();
    Grid g = ((SpreadTable)mcw.getTable()).getGrid();

    g.setGridSelection(m_multipleRowSelection);
    g.setDrawFocusCellHighlite(true);
    mcw.setGridDefaultInputHandler(new VtcxViewCIHandler(this));
    
    ((SpreadTable)mcw.getTable()).setVerticalSeparatorsVisible(true);
            
     // set column alignment for severity column
    ComplexAppearanceManager cam = (ComplexAppearanceManager)g.getAppearanceManager();
    // The severity column's appearance is read, its horizontal justification is changed, and it is
    // written back to the appearance manager.
    Appearance ap = cam.getColumnAppearance(EVENT_SEVERITY_COL_INDEX);
    ap.setHorizontalJustify(3);
    cam.setColumnAppearance(EVENT_SEVERITY_COL_INDEX,ap);
    
    int colIndex = EVENT_SEVERITY_COL_INDEX;
    // Severity cells are drawn by the image cell painter obtained with false; the occurrence panel
    // passes true.
    VTCEImageCellPainter px_cp = VTCEImageCellPainter.getVTCEImageCellPainter(
    false, CommonPane.getImageLoader());
    g.setColumnPainter(colIndex, px_cp);        

    // Target type cells are formatted through an NLS string format taken from the client registry.
    FormatPainter pxFP =
                new FormatPainter(
                                VtcxNLSStringFormat.getFormat(
                                        getEMClientRegistry()));
    int targetType = EVENT_TARGET_TYPE_INDEX;
    g.setColumnPainter(targetType, pxFP);

  }

  public void setCurrentContext()
  {
    // Called on every single click; it registers this panel as the current selection component and
    // sets pane context 2, which getSelectedItems also uses.
    this.getSelectionManager().setCurrentSelectionComponent(this);
    m_pane.setCurrentContext(2);
  }
  
  /*
   * Stores the current selection.
   */
  void setSelection(Selection[] value)
  {
    m_selection = value;
  }
  
}
