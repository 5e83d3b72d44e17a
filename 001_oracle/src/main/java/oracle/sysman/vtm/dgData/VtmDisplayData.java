/*
 * Wraps one VtdChart, either a single chart or a chart group, and builds the objects behind its UI
 * on demand. getCharts and getSingleChart call initChartData, which turns a group's drilldowns
 * into VtmChartData entries or nested VtmDisplayData groups, applies a common timer to the
 * top-level group and attaches a saved display state. getAllCharts then flattens nested groups
 * into one list of single charts. Recordings are loaded lazily from the chart's recording info,
 * and the display listens to each one so removals update its cached list and flag. deleteDisplay
 * asks the user before removing a saved chart or resetting a display's saved state.
 */
package oracle.sysman.vtm.dgData;

import java.awt.Component;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdRecInfo;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtd.vtdNavigator.VtdNavigatorTree;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtm.VtmChartParams;
import oracle.sysman.vtm.VtmMinMaxControl;
import oracle.sysman.vtm.VtmRecListener;
import oracle.sysman.vtm.VtmRecordRepresentation;
import oracle.sysman.vtm.VtmWinMan;
import oracle.sysman.vtm.navigator.VtmNavNodeService;
import oracle.sysman.vtm.vtmResources.VtmMessage;

//**********************************************************************
// Display data for a VtdChart (single chart or chart group). It manages
// the contained charts, the recordings and the saved display state.
//**********************************************************************
public class VtmDisplayData extends VtmDgData implements VtmRecListener
{

	// is chart launched from console
	private boolean m_launchedFromConsole = false;

	/**
	 Charts of this display: VtmChartData objects for single charts and
	 VtmDisplayData objects for nested chart groups.
	 * */
	private Vector m_chartList = null;

	/**
	 All VtmChartData objects of this display, including those of nested chart groups.
	 */
	private Vector m_allChartList = null;

	/**
	 * Filled lazily by getVtdService from the service of the chart's class.
	 */
	private VtdService m_service = null;

	// text to be displayed in frame window title
	private String m_frameLabel = null;

	// recordings
	private int m_hasRecordings = -1;
	/**
	 * Loaded lazily by getRecordings; m_hasRecordings above is -1 until checked and then 1 or 0,
	 * and addRecording and onRecRemoved keep it in step with this list.
	 */
	private Vector m_recordings = null;

	// Each chart detail dialog has a reference to its associated navigator node
	public VtdTreeItem m_navNode = null;

	// Display state object used to restore the display
	public VtmSavedDisplayState m_savedState = null;

	// is it a saved chart
	private boolean m_isSavedChart = false;

	// if this is a saved chart what chart did it originally come from
	private VtdChart m_origChart = null;

	/**
	 * Cached by getServiceNode, or set directly by copyDisplay through setServiceNode.
	 */
	private VtmNavNodeService m_serviceNode = null;

	private VtmChartParams m_chartParams = null;

	/**
	 * Set in the constructor from the chart params, or true when the chart info has no properties;
	 * it stays null if reading the chart info throws VtdException.
	 */
	private Boolean m_allowRefresh = null;


	// constructor
	public VtmDisplayData( VtdChart chart )
	{
		this( chart, null );
	}

	public VtmDisplayData( VtdChart chart, VtdTreeItem navNode )
	{
		super( chart );
		// Reads the service through the chart's class, so the chart must already have its class
		// loaded when the display is built.
		VtdService m_service = chart.getClassV().getService();
		m_frameLabel = VtmMessage.getMessage( "6405", new Object[] { chart.getLabel(), m_service.getLabelWithCreds()});
		m_navNode = navNode;
		try
		{
			// Get VtmChartParams from which we can determine if refresh is supported
			if ( chart.getInfo().getProperties() != null )
			{
				// Chart params are only built when the chart info carries properties, so
				// getChartParams returns null for charts without them.
				m_chartParams = new VtmChartParams( chart );
				m_allowRefresh = new Boolean( m_chartParams.getSupported( 8 ));
			}
			else
			{
				m_allowRefresh = new Boolean( true );
			}
		}
		catch ( VtdException ex )
		{
			// The failure is shown to the user and not rethrown, so construction still completes,
			// with m_allowRefresh left null.
			VtdUtil.displayErrorBox( ex, VtmMessage.formatMessage( "0108", new Object[] { chart.getLabel()}));
		}

	} // VtmDisplayData


	/**
	 * Marks the display as having recordings and adds the recording to the nav node when one is
	 * set, which requires that node to implement VtmRecordRepresentation. It then appends it to
	 * the list from getRecordings, loading existing recordings first if needed, and listens for
	 * its removal.
	 */
	public void addRecording( VtmRecordingBaseData recBase ) throws VtdException, Exception
	{
		m_hasRecordings = 1;
		if ( m_navNode != null )
		{
			((VtmRecordRepresentation)m_navNode).addRecording( recBase );
		}

		getRecordings().addElement( recBase );

		recBase.addListener( this );

	} // addRecording


	public boolean allowRefresh()
	{
		return m_allowRefresh.booleanValue();

	} // allowRefresh


	// applyTimer
	private void applyTimer( VtmMinMaxControl timerControl ) throws VtdException
	{
		// Uses getAllCharts, so every single chart, including those inside nested groups, gets the
		// same timer values.
		Vector chartList = getAllCharts();
		for ( int ii = 0; ii < chartList.size(); ii++ )
		{
			VtmChartData chartData = (VtmChartData)chartList.elementAt( ii );
			chartData.getChartParams().setTimerValues( timerControl );
		}

	} // applyTimer


	/**
	 Copy the display with the new label attached to the cloned VtdChart object.
	 The copy is marked as a saved chart.
	 * */
	public static VtmDisplayData copyDisplay( VtmDisplayData origDisplay, String newLabel ) throws CloneNotSupportedException, VtdException
	{
		// Clones the master chart and relabels the clone, so the original chart keeps its label
		// and the copy is a separate display.
		VtdChart newChart = (VtdChart)origDisplay.getMasterChart().clone();
		newChart.setLabel( newLabel );
		VtmDisplayData newDisplayData = new VtmDisplayData( newChart );
		newDisplayData.setIsSavedChart( true );
		// The copy records the chart it first came from: copying a copy passes the earlier origin
		// along instead of the intermediate copy.
		if ( origDisplay.getOrigChart() != null )
		{
			newDisplayData.setOrigChart( origDisplay.getOrigChart());
		}
		else
		{
			newDisplayData.setOrigChart( origDisplay.getMasterChart());
		}

		// The copy starts without a saved state
		newDisplayData.setSavedState( null );

		// The copy shares the original's service node, which getServiceNode may have to search for
		// and cache on the original first.
		newDisplayData.setServiceNode( origDisplay.getServiceNode());

		// Registers the copy with VtmWinMan, as getDisplayData does for displays it creates.
		VtmWinMan.addDisplay( newDisplayData );

		return newDisplayData;
	}


	// deleteDisplay
	public boolean deleteDisplay( Component parent, boolean silent )
	{
		boolean deleted = false;
		try
		{
			// status starts at 1, the value that lets deletion go ahead, so a silent call deletes
			// without asking.
			int status = 1;
			if ( isSavedChart())
			{
				if ( !silent )
				{
					// A single-target saved chart uses the dialog's status directly. Otherwise
					// status 9 from the second dialog maps to 1 and any other status maps to 10,
					// which skips deletion.
					if ( m_savedState.m_forSingleTarget )
					{
						Object[] args = { getLabel()};
						VtdMessageBox messageBox = new VtdMessageBox((BufferedFrame)WindowUtils.parentFrame( parent ),
									VtmMessage.getMessage( "6705", args ), true, 4099, false );
						messageBox.setDefaultButton( 1 );
						messageBox.setVisible( true );
						status = messageBox.getStatus();
						messageBox.dispose();
					}
					else
					{
						Object[] args = { getLabel(), getVtdService().getServiceType().getPluralLabel()};
						VtdMessageBox messageBox = new VtdMessageBox((BufferedFrame)WindowUtils.parentFrame( parent ),
									VtmMessage.getMessage( "6713", args ), true, 4864, false );
						messageBox.setVisible( true );
						if ( messageBox.getStatus() == 9 )
						{
							status = 1;
						}
						else
						{
							status = 10;
						}
						messageBox.dispose();							
					}
				}

				if ( status == 1 )
				{
					// A saved chart is deleted by deleting its saved state; this relies on
					// m_savedState being set, as the m_forSingleTarget check above does too.
					m_savedState.delete();
					deleted = true;
				}
			}
			else if ( m_savedState != null )
			{
				// A display that is not a saved chart but has a saved state is not removed; its
				// state is reset here and in all of its nested charts.
				if ( !silent )
				{
					VtdMessageBox messageBox = new VtdMessageBox((BufferedFrame)WindowUtils.parentFrame( parent ),
								VtmMessage.getMessage( "6710" ), 4096 );
					// Wait until the user has answered
					while ( messageBox.getStatus() == 0 ){};
					status = messageBox.getStatus();
				}
				if ( status == 1 )
				{
					resetState();
					deleted = true;
				}
			}
			else if ( !silent )
			{
				// With neither a saved chart nor a saved state there is nothing to delete; in
				// silent mode the method just returns false.
				VtdUtil.displayErrorBox( parent, VtmMessage.getMessage( "0086" ));
			}
		}
		catch ( Throwable ex )
		{
			// Any Throwable is reported and the method returns false, since deleted is only set
			// after a delete or reset has finished.
			VtdUtil.displayErrorBox( parent, ex, VtmMessage.getMessage( "0085", new Object[] { getLabel()}));
		}


		return deleted;

	} // deleteDisplay


	/**
	 * Walks the display tree breadth first, appending nested groups to the Vector while it is
	 * being enumerated. Vector's Enumeration checks the current size on each step, so the added
	 * groups are visited too. A group holding chart A and a nested group with B and C yields A, B,
	 * C. The result is cached and not rebuilt later.
	 */
	public Vector getAllCharts() throws VtdException
	{
		if ( m_allChartList == null )
		{
			Vector displayList = new Vector();
			m_allChartList = new Vector();
			displayList.addElement( this );
			for ( Enumeration e = displayList.elements(); e.hasMoreElements(); )
			{
				VtmDisplayData displayData = (VtmDisplayData)e.nextElement();
				Vector chartList = displayData.getCharts();
				for ( int ii = 0; ii < chartList.size(); ii++ )
				{
					VtmDgData dgData = (VtmDgData)chartList.elementAt( ii );
					if ( dgData instanceof VtmChartData )
					{
						m_allChartList.addElement( dgData );
					}
					else
					{
						displayList.addElement( dgData );
					}
				}
			}
		}

		return m_allChartList;

	}


	public VtmChartParams getChartParams()
	{
		return m_chartParams;

	} // getChartParams


	// getCharts
	public Vector getCharts() throws VtdException
	{
		// The chart list is built once, on first use, unless setChartList supplied one.
		if ( m_chartList == null )
		{
			initChartData();
		}

		return m_chartList;

	} // getCharts


	// getDesc
	public String getDesc()
	{
		return getMasterChart().getDesc();

	} // getDesc


	// getDisplayData
	public static VtmDisplayData getDisplayData( VtdChart chart )
	{
		// Reuses the display VtmWinMan returns for this chart; otherwise creates one and registers
		// it there.
		VtmDisplayData display = VtmWinMan.findDisplayData( chart );
		if ( display == null )
		{
			display = new VtmDisplayData( chart );
			VtmWinMan.addDisplay( display );
		}

		return display;

	} // getDisplayData


	// getFrameLabel
	public String getFrameLabel()
	{
		return m_frameLabel;

	} // getFrameLabel


	// getLabel
	public String getLabel()
	{
		return getMasterChart().getLabel();

	} // getLabel


	// getMasterChart
	public VtdChart getMasterChart()
	{
		return (VtdChart)getVtdObject();
	}


	// getNavNode
	public VtdTreeItem getNavNode()
	{
		return m_navNode;

	} // getNavNode


	public VtdChart getOrigChart()
	{
		return m_origChart;
	}


	public Vector getRecordings() throws VtdException, Exception
	{
		VtdChart chart = (VtdChart)getVtdObject();
		if ( m_recordings == null )
		{
			m_recordings = new Vector();
			Vector recList = null;
			// Saved charts read their recording info with message 5611 as the argument, while
			// others use the default list. Each entry becomes a VtmRecordingBaseData with a final
			// flag of false, and this display listens to each one.
			if ( isSavedChart())
			{
				recList = chart.getRecInfoList( VtmMessage.getMessage( "5611" ));
			}
			else
			{
				recList = chart.getRecInfoList();
			}

			int numRecordings = recList.size();
			chart.getLabel();
			for ( int ii = 0; ii < numRecordings; ii++ )
			{
				VtdRecInfo recInfo = (VtdRecInfo)recList.elementAt( ii );
				VtmRecordingBaseData recBase = new VtmRecordingBaseData( recInfo.getChartName(), recInfo.getRecordingName(), 
							recInfo.getFilePath(), recInfo.getInterval(), recInfo.getStartTime(), recInfo.getEndTime(), false );
				m_recordings.addElement( recBase );
				recBase.addListener( this );
			}
		}

		return m_recordings;

	} // getRecordings


	// getSavedState
	public VtmSavedDisplayState getSavedState()
	{
		return m_savedState;

	} // getSavedState


	// getServiceNode
	public VtmNavNodeService getServiceNode() throws VtdException
	{
		// Tries three sources in order and stops at the first non-null one: the service node of
		// this display's nav node, that of the nav node of the chart's visible class, and a
		// navigator search by the chart's service. A null result is not cached, so later calls
		// search again.
		if ( m_serviceNode == null )
		{
			if ( m_navNode != null )
			{
				m_serviceNode = (VtmNavNodeService)m_navNode.getServiceNode();
			}
			if ( m_serviceNode == null )
			{
				VtdTreeItem navNode = VtmClassData.getClassData( getMasterChart().getClassV().getVisibleClass()).getNavNode();
				if ( navNode != null )
					m_serviceNode = (VtmNavNodeService)navNode.getServiceNode();
			}
			if ( m_serviceNode == null )
			{
				VtdNavigatorTree navigator = VtmWinMan.getNavigator();
				if ( navigator != null )
				{
					m_serviceNode = (VtmNavNodeService)navigator.findServiceNode( getMasterChart().getClassV().getService());
				}
			}
		}

		return m_serviceNode;

	} // getServiceNode


	public VtmChartData getSingleChart() throws VtdException
	{
		if ( m_chartList == null )
		{
			initChartData();
		}

		// Returns the first entry of the chart list. For a single chart this is its only
		// VtmChartData; callers must not use it on a group whose first entry is a nested group or
		// on an empty group.
		return (VtmChartData)m_chartList.firstElement();

	}


	// getVtdService
	public VtdService getVtdService()
	{
		if ( m_service == null )
		{
			m_service = ((VtdChart)getVtdObject()).getClassV().getService();
		}

		return m_service;

	} // getVtdService


	// hasRecordings
	public boolean hasRecordings() throws Exception,
				VtdException
	{
		if ( m_hasRecordings == -1 )
		{
			// In the browser the count is never taken, so the flag stays -1 unless addRecording
			// sets it, and the method returns false without loading recordings.
			if ( !Vtd.inBrowser())
			{
				if ( getRecordings().size() > 0 )
				{
					m_hasRecordings = 1;
				}
				else
				{
					m_hasRecordings = 0;
				}
			}
		}

		return ( m_hasRecordings == 1 ) ? true : false;

	} // hasRecordings


	private void initChartData() throws VtdException
	{
		initChartData( false );

	} // initChartData


	// initChartData
	private void initChartData( boolean nestedCharts ) throws VtdException
	{
		// nestedCharts is true only for groups built inside another group; these skip the common
		// timer and get no saved state of their own.
		VtdChart chart = (VtdChart)getVtdObject();
		if ( m_chartList == null )
		{
			m_chartList = new Vector();
		}

		if ( chart.isChartGroup())
		{
			Vector drilldownList = chart.getDrilldowns();
			int numCharts = drilldownList.size();
			for ( int ii = 0; ii < numCharts; ii++ )
			{
				VtdChart currChart = (VtdChart)drilldownList.elementAt( ii );
				VtdService service = chart.getClassV().getService();
				// Drilldown charts whose class is not loaded yet have their ancestors, info and
				// extended header loaded from the parent's service before they are wrapped.
				if ( currChart.getClassV() == null )
				{
					currChart.loadAncestors( service );
					currChart.getInfo();
					currChart.getExtChartHeader( service );
				}

				VtmDgData dgData = null;

				if ( !currChart.isChartGroup())
				{
					// Single drilldowns become VtmChartData tied to this display and the parent's
					// service. Nested groups become VtmDisplayData that are filled recursively in
					// nested mode.
					dgData = new VtmChartData( this, currChart, chart.getClassV().getService());
				}
				else
				{
					dgData = new VtmDisplayData( currChart );
					((VtmDisplayData)dgData).initChartData( true );
				}

				m_chartList.addElement( dgData );
			}

			if ( !nestedCharts )
			{
				// no common timer for nested groups or when a chart is recorded
				if ( !chart.isRecordedChart())
				{
					VtmMinMaxControl timerValues = VtmChartParams.getTimerValues( chart );
					applyTimer( timerValues );
				}
			}
		}
		else
		{
			VtmChartData chartData = new VtmChartData( this, chart );
			m_chartList.addElement( chartData );
		}

		// make sure that the originating chart has entry in the state list
		if ( !nestedCharts && getSavedState() == null )
		{
			// getDisplayState supplies the state, and setSavedState then calls updateDisplayState
			// on it with update set to true.
			VtmSavedDisplayState state = VtmSavedDisplayState.getDisplayState( this );
			setSavedState( state );
		}

	} // initChartData


	public boolean isSavedChart()
	{
		return m_isSavedChart;
	}


	@Override
	public void onRecDurationUpdate()
	{
	}


	@Override
	public void onRecRemoved( VtmRecordingBaseData recording )
	{
		// m_recordings must already be loaded, which holds because a display only listens to
		// recordings it has put in that list. When the last one is removed, hasRecordings reports
		// false without reloading.
		m_recordings.removeElement( recording );
		if ( m_recordings.size() == 0 )
		{
			m_hasRecordings = 0;
		}

	} // onRecRemoved


	@Override
	public void onRecStatusChange( VtmRecordingBaseData recording )
	{
	}


	// resetState
	// Deletes the saved state and resets the state of all contained charts and nested displays.
	private void resetState() throws Exception
	{
		if ( m_savedState != null )
		{
			m_savedState.delete();
			m_savedState = null;
		}
		// Uses m_chartList directly, so it must already have been built by initChartData or
		// setChartList.
		for ( int ii = 0; ii < m_chartList.size(); ii++ )
		{
			VtmDgData dgData = (VtmDgData)m_chartList.elementAt( ii );
			if ( dgData instanceof VtmChartData )
			{
				((VtmChartData)dgData).resetState();
			}
			else
			{
				((VtmDisplayData)dgData).resetState();
			}
		}

	} // resetState


	public void setChartList( Vector chartList )
	{
		// Only replaces the direct list; m_allChartList is not rebuilt, so getAllCharts keeps any
		// result it has already cached.
		m_chartList = chartList;

	} // setChartList


	/** Marks the display as a saved chart.
	 * */
	public void setIsSavedChart( boolean isSavedChart )
	{

		m_isSavedChart = isSavedChart;

	} // setIsSavedChart


	// setLaunchedFromConsole
	public void setLaunchedFromConsole( boolean launch )
	{
		m_launchedFromConsole = launch;

	} // setLaunchedFromConsole


	// setNavNode
	public void setNavNode( VtdTreeItem node )
	{
		m_navNode = node;

	} // setNavNode


	public void setOrigChart( VtdChart origChart )
	{
		m_origChart = origChart;
	}


	// setSavedState
	public void setSavedState( VtmSavedDisplayState savedState ) throws VtdException
	{
		setSavedState( savedState, true );

	} // setSavedState


	public void setSavedState( VtmSavedDisplayState savedState, boolean update ) throws VtdException
	{
		// A null state just clears the field. Otherwise update is passed on to updateDisplayState
		// together with true.
		m_savedState = savedState;
		if ( savedState != null )
		{
			savedState.updateDisplayState( this, true, update );
		}

	} // setSavedState


	// setServiceNode
	public void setServiceNode( VtmNavNodeService node )
	{
		m_serviceNode = node;

	} // setServiceNode


	public void updateState( VtmSavedDisplayState savedState ) throws VtdException
	{
		// A negative overlay index leaves the default overlay unchanged. Otherwise getChartParams
		// must be non-null, which holds only when the chart info had properties.
		if ( savedState.m_overlayIndex >= 0 )
		{
			getChartParams().setDefaultOverlayIndex( savedState.m_overlayIndex );
		}

	}


	// wasLaunchedFromConsole
	public boolean wasLaunchedFromConsole()
	{
		return m_launchedFromConsole;

	} // wasLaunchedFromConsole


} // VtmDisplayData
