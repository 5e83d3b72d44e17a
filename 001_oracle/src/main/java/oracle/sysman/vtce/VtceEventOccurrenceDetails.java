/*
 * Shows the details of event occurrences in a multi-column table fed by the event occurrence
 * server object that the owning viewer supplies. The constructor takes that server object and
 * session key from the client once. getCachedResultSet fetches rows from the server object and
 * releaseCachedResultSet hands a result set back to it. getColumnVector names the result columns
 * and getColumnHeaders gives their localized titles, both in the same index order.
 * setColumnCellInputHandlers then sets up the severity column to be drawn as images and the
 * message column gets tooltips after a successful init.
 */
package oracle.sysman.vtce;

import java.util.Vector;

import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vde.VdeEventOccurrence;
import oracle.sysman.vt.console.omsCommon.CommonPane;
import oracle.sysman.vt.console.omsCommon.EventPane;
import oracle.sysman.vtcConsole.vtcx.VtcxView;
import oracle.sysman.vxx.VxxOEMKey;

import org.omg.CORBA.SystemException;

public class VtceEventOccurrenceDetails extends VtcxView 
{ 
	private static MessageBundle m_msgBundle = new MessageBundle( "Vtc" ); 

	protected final static String column_Name 		= "EVENT_NAME";
	protected final static String column_Severity 	= "SEVERITY";

	private final static String column_OccurDate 	= "OCCUR_DATE"; 
	private final static String column_Message 		= "MESSAGE"; 

	/**
	 * Both the server object and the session key are read from this client in the constructor and
	 * are not refreshed afterwards.
	 */
	private VTCEEventViewer		m_client			= null;
	private VdeEventOccurrence 	m_serverObject		= null;
	private VxxOEMKey			m_EMKey				= null;

	/**
	 * Grid column positions: 0 name, 1 severity, 2 occurrence date, 3 message; getColumnVector
	 * adds its columns in this same order, so reordering one list without the other would mismatch
	 * headers and data.
	 */
	private final int m_eventTestName 				= 0;
	private final int m_eventSeverity 				= 1;
	private final int m_occurrenceTime 				= 2;
	private final int m_eventMessage 				= 3;

	public final static int TEST_ID_COLUMN 			= 9;
	public final static int TEST_NAME_COLUMN 		= 0;

	public VtceEventOccurrenceDetails(EventPane tmpEventPane, VTCEEventViewer client)
	{
		super(tmpEventPane);		

		this.m_client = client;

		// get the server object

		this.m_serverObject = (VdeEventOccurrence) m_client.getServerVboObject();

		this.m_EMKey = m_client.getSessionKey();
	}

	/**
	 * The superclass runs first, so the columns are resized only once the component has been
	 * attached.
	 */
	public void addNotify()
	{
		super.addNotify();
		autoResizeColumns();
	}

	/**
	 * Returns null when the server query throws a SQL or lost-connection exception, after printing
	 * the stack trace, so callers must handle a null result.
	 */
	protected VdbCachedResultSet getCachedResultSet() 
	{
		VdbCachedResultSet cachedResultSet = null;
		try 
		{
			cachedResultSet = this.m_serverObject.getEventOccurrenceDetails();
		}
		catch (VdbSQLException e) 
		{
			e.printStackTrace();
			return null;
		}
		catch (VdbLostConnectionException e) 
		{
			e.printStackTrace();
			return null;
		}

		return cachedResultSet;
	}

	protected String[] getColumnHeaders() 
	{
		String strHeader[] = new String[4];

		strHeader[m_eventTestName]  = m_msgBundle.getMessage("4900", false); // name
		strHeader[m_eventSeverity]  = m_msgBundle.getMessage("4902", false); // severity
		strHeader[m_occurrenceTime] = m_msgBundle.getMessage("4905", false); // occurrence date
		strHeader[m_eventMessage]	= m_msgBundle.getMessage("4906", false); // message

		return strHeader;
	}

	protected Vector getColumnVector() 
	{
		Vector tmpVector = new Vector();

		tmpVector.addElement(column_Name);
		tmpVector.addElement(column_Severity);
		tmpVector.addElement(column_OccurDate);
		tmpVector.addElement(column_Message);

		return tmpVector;
	}

	public Selection[] getSelectedItems() 
	{
		// Occurrence rows offer no selectable items.
		return null;
	} 


	/**
	 * A CORBA system exception is reported in an alert and any other Throwable is swallowed, so
	 * the returned flag is true only if super.init returned true before anything was thrown.
	 */
	public boolean init()
	{
		boolean bInit = false;

		try
		{
			try
			{
				bInit = super.init();
				// Enable tooltips on the message column only
				if (bInit)
					enableToolTips(3, true);
			}
			catch (org.omg.CORBA.SystemException e)
			{
				showCorbaExceptionAlert(e);
			}
		}
		catch (Throwable t)
		{
			// ignored
		}

		return bInit;
	}

	/**
	 * Returns a result set obtained from getCachedResultSet to the same server object.
	 */
	protected void releaseCachedResultSet(VdbCachedResultSet crs) 
	{
		this.m_serverObject.releaseEventOccurrenceDetails(crs);
	}

	public void setColumnCellInputHandlers()
	{
		// Justify the severity column and paint it with images
		Grid grid = ((SpreadTable)((MultiColumnWidget)this.getMultColWidget()).getTable()).getGrid();
		ComplexAppearanceManager apprMgr = (ComplexAppearanceManager) grid.getAppearanceManager();

		// The severity column's appearance is read, changed and stored back, so its other
		// appearance settings are kept.
		Appearance apprs = apprMgr.getColumnAppearance(m_eventSeverity);
		apprs.setHorizontalJustify(3);
		apprMgr.setColumnAppearance(m_eventSeverity,apprs);
		boolean  disableIfselected = false;
		grid.setColumnPainter(m_eventSeverity, VTCEImageCellPainter.getVTCEImageCellPainter(disableIfselected, CommonPane.getImageLoader()));

		((SpreadTable)((MultiColumnWidget)this.getMultColWidget()).getTable()).setScrollByColumn(false);    
		((MultiColumnWidget)this.getMultColWidget()).setOverridePreferredSize(true);
	}
	
	/**
	 * Asks the grid for a preferred height of seven rows.
	 */
	public void setPreferredRowsOnScreen()
	{
		((SpreadTable)((MultiColumnWidget)this.getMultColWidget()).getTable()).getGrid().setPreferredRowsOnScreen(7);
	}
}
