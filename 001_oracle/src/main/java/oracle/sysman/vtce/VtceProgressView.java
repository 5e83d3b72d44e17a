package oracle.sysman.vtce;

import java.util.Vector;

import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.painter.FormatPainter;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vde.VdeEvent;
import oracle.sysman.vt.console.omsCommon.EventPane;
import oracle.sysman.vtcConsole.vtcx.VtcxMultipleRowSelection;
import oracle.sysman.vtcConsole.vtcx.VtcxProgressView;
import oracle.sysman.vtcConsole.vtcx.VtcxSelectionData;
import oracle.sysman.vtcConsole.vtcx.VtcxSingleRowSelection;
import oracle.sysman.vtcConsole.vtcx.VtcxStatusFormat;
import oracle.sysman.vtcConsole.vtcx.VtcxView;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Grid view of an event's status records for one target, or for all targets when the target name
 * is "%".
 */
public class VtceProgressView extends VtcxProgressView  {
	
	private int		m_EventID       =    0;
	private String	m_TargetName    =    null;
	private int		m_ExecNum       =    0;
	
	private VxxOEMKey	m_EMKey     =    null;
	private VdeEvent	m_EventObj  =    null;
	
	/**
	 * Result set column names; getColumnVector returns them in this order, matching the three
	 * headers in getColumnHeaders.
	 */
	private final static String column_Status       = "ERROR_CODE";
	private final static String column_TargetName   = "TARGET_NAME";
	private final static String column_Time   = "TIMESTAMP";

	
	private int m_selectedRowId = -1;
	private Selection m_selection[];	
	private VTCEEvent m_client=null;
	
	
	//----- Message Catalog
	private static MessageBundle m_msgBundle = new MessageBundle( "Vtc" );

	private SingleRowSelection m_singleRowSelection;
	/**
	 * Grid column indexes used for painting and for reading a row's target and output message.
	 */
	final private int m_statusColumn = 1;
	final private int m_targetColumn = 2;
	final private int m_outputColumn = 3;
	final private int m_timeColumn = 4;
	final private int m_timeZoneColumn = 5;	
	
	// Constructor
	public VtceProgressView(EventPane pane, VTCEEvent client, int EventID, String szTargetName )
	{
		super(pane);

		m_client	= client;
		// The event server object and session key are taken once here; later changes to the client
		// do not reach them.
		m_EventObj	= (VdeEvent)m_client.getServerObj();
		m_EMKey		= m_client.getSessionKey();
		m_EventID	= EventID;
		m_TargetName = szTargetName;	
	}
	
	/** 
	 * Adds a row select listener to the grid.
	 * @param l GridRowSelectListener
	 */
	public void addRowSelectListener(GridRowSelectListener l)
	{
	  ((MultiColumnWidget)(((VtcxView)this).getMultColWidget())).getGrid().addRowSelectListener( l );
	}
	
	
	
	/**
	 * Returns the Cached result set to be used for drawing the grid rows.
	 * @return VdbCachedResultSet
	 */
	protected VdbCachedResultSet getCachedResultSet()
	{
	    // Any security, SQL or lost connection failure is traced and turns into a null result set,
	    // so callers must allow for null.
	    VdbCachedResultSet YoRS = null;
	
	    try
	    {
	      // m_TargetName may be "%" to ask for the status of every target.
	      YoRS = m_EventObj.getEventStatus(m_EMKey, m_TargetName);
	    }
	    catch (VxxSecurityException e)
	    {
	      VxxtTRACE.out("Caught VxxInvalidOEMKeyException: " + e.toString());
		  YoRS = null;
	    }
	    catch (VdbSQLException e)
	    {
	      VxxtTRACE.out("Caught VdbSQLException: " + e.toString());
	      YoRS = null;
	    }
	    catch (VdbLostConnectionException e)
	    {
	      VxxtTRACE.out("Caught VdbLostConnectionException : " + e.toString());
	      YoRS = null;
	    }
	  return YoRS;
	 }
	
	
	
	/**
	 * Returns the column names which are displayed on the grid.
	 * @return String[]
	 */
	protected String[] getColumnHeaders()
	{	
	    String columns[] = new String[3];
	
	    columns[0] = m_msgBundle.getMessage("6203", false);
	    columns[1] = m_msgBundle.getMessage("6201", false);
	    columns[2] = m_msgBundle.getMessage("8101", false);
	
	    return columns;
	}
	
	
	/**
	 * Method returns a vector of columns names which are used
	 * to extract data from the result set which is returned. The columns names are same
	 * as the names used on the backend interface.
	 * @return Vector
	 */
	protected Vector getColumnVector()
	{
		Vector YoCols = new Vector();
	
		YoCols.addElement(column_Status);
		YoCols.addElement(column_TargetName);
		YoCols.addElement(column_Time);
	
		return YoCols;
	}
	
	
	/** 
	 * Returns a selection for each selected row of the table.
	 * @return Selection[]
	 */
	public Selection[] getMultipleSelections() 
	{
		// m_singleRowSelection is created in setColumnCellInputHandlers, so this must not be
		// called before the grid is set up.
		int[] selectedRows = m_singleRowSelection.getSelectedRows();
		VxxtTRACE.out( selectedRows.length + " rows have been selected in the table" );

		Selection[] selections = new Selection[selectedRows.length];
		VtcxSelectionData s[] = new VtcxSelectionData[selectedRows.length];
										

		for (int i = 0; i < selectedRows.length; i++)
		{
			
			// Every selection gets type "EVENT" and id "-1"; the row content is carried only in
			// the attached selection data.
			selections[i] = new Selection("EVENT", "-1");
			
			s[i] = new VtcxSelectionData();
			s[i].target = (String)getDataSource().getData(m_targetColumn, selectedRows[i]);
			s[i].message = (String)getDataSource().getData(m_outputColumn, selectedRows[i]);
		
			selections[i].setData(s[i]);
			
		}
		VxxtTRACE.out("getSelectedData: Returning " + selections.length + " selection items");
		return selections;
	}
	
	/**
	 * Method returns the title dialog title when the user wants to output data
	 * @return String
	 */
	public String getSaveDialogTitle()
	{
	    return m_msgBundle.getMessage("3105", false);
	}
	
	
	/**
	 * Returns the stored selection array.
	 * @return Selection[]
	 */
	public Selection[] getSelectedItems()
	{
		// m_selection is never assigned in this class, so this returns null unless set elsewhere.
		return m_selection;
	}
	
	/**
	 * Returns the selected row in the grid
	 *  @return int 
	 */
	public int getSelectedRow()
	{
	   return m_selectedRowId;
	}
	
	
	/**
	 * If a particular row in the data table is selected, this method will return a
	 * Selection object that represents the contents of that row.
	 * YoSelectedRow is the data base row index. This is not same as the row index
	 * on the table control.
	 * @param YoSelectedRow int
	 * @return Selection
	 */
	public Selection getSelection(int YoSelectedRow)
	{
		VtcxSelectionData selectionData; 
		Selection selection;
		
		
		Grid grid =  (
		((SpreadTable)((MultiColumnWidget)((VtcxView)this).getMultColWidget()).getTable())
			.getGrid());
			
		grid.getRowCount();
		
		// Dummy rows yield null, so callers must handle a null selection.
		if (VtcxMultipleRowSelection.isRowDummy(grid, YoSelectedRow))
		{
			selection = null;
		}
		else
		{
			selectionData = new VtcxSelectionData();
			selectionData.target = (String)getDataSource().getData(m_targetColumn, YoSelectedRow);
			selectionData.message = (String)getDataSource().getData(m_outputColumn, YoSelectedRow);
			
			selection = new Selection("EVENT", "-1");
			selection.setData(selectionData);
		}
	
		return selection;
	}
	
	
	/**
	 * Method which allows the sub class to register a cell input handler so that
	 * it can implement cell validation.
	 * @param handler CellInputHandler
	 */
	public void registerInputHandler(CellInputHandler handler)
	{
		((MultiColumnWidget)((VtcxView)this).getMultColWidget()).setGridDefaultInputHandler(handler);
	}
	
	/**
	 * Releases the cached result set when it is no longer needed
	 */
	protected void releaseCachedResultSet(VdbCachedResultSet VdbRS)
	{
	  // Each result set from getCachedResultSet goes back to the event object through here.
	  m_EventObj.releaseEventStatus(VdbRS);
	}
	
	/**
	 * Method called from the super class so that the data view
	 * subclasses can add handlers for each of the columns.
	 */
	public void setColumnCellInputHandlers()
	{
		MultiColumnWidget widget = (MultiColumnWidget)((VtcxView)this).getMultColWidget();
		
		
		//add the custom Row Select listener  
		m_singleRowSelection = new VtcxSingleRowSelection();

		Grid grid = ((SpreadTable)widget.getTable()).getGrid();

		// The custom single row selection is set before the status painter so both are in place
		// before rows are shown.
		grid.setGridSelection(m_singleRowSelection);
		
		grid.setColumnPainter(m_statusColumn, new FormatPainter(VtcxStatusFormat.getFormat(m_statusColumn)));
		
	}

	public void setDestination(String szDestination)
	{
		m_TargetName = szDestination;
	
	}

	/**
	 * setExecNum and setExecutionNum do the same thing; the execution number does not enter the
	 * status query.
	 */
	public void setExecNum(int iExecNum)
	{
		m_ExecNum = iExecNum;
	
	}


	public void setExecutionNum(int iExecution)
	{
	
		m_ExecNum = iExecution;
	}

	public void setTargetName(String szTarget)
	{
	
		m_TargetName = szTarget;
	}

}
