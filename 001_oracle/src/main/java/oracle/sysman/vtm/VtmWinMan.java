package oracle.sysman.vtm;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdError;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtd.vtdNavigator.VtdNavigatorTree;
import oracle.sysman.vtd.vtdNavigator.VtdServiceCtnrTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdServiceTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtm.dgData.VtmChartData;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;
import oracle.sysman.vtm.dgData.VtmDisplayData;
import oracle.sysman.vtm.dgData.VtmDisplayRuntimeData;
import oracle.sysman.vtm.dgData.VtmRecordingBaseData;
import oracle.sysman.vtm.dgData.VtmRecordingData;
import oracle.sysman.vtm.dgData.VtmSavedDisplayState;
import oracle.sysman.vtm.navigator.VtmNavNodeService;
import oracle.sysman.vtm.navigator.VtmNavigatorTree;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
*  Static window manager for running displays and recordings
*/
public class VtmWinMan {

    // ------------------------- Member variables -------------------------------------
    private static Hashtable       s_displayTable         = new Hashtable();
    private static Hashtable       s_displayDataTable     = new Hashtable();
    private static Vector          m_activeRecordings     = new Vector();
    private static Object          s_lock                 = new Object();
    private static VtmNavigatorTree m_navigator            = null;
    private static boolean          m_updateRepository     = false;
    private static boolean         m_reposConnectionChecked = false;
    private static VtmMainPanel    m_mainPanel            = null;

    // the current running display runtime object
    private static VtmDisplayRuntimeData m_displayRT = null ;

    
    // ==========================================================================
    //   Public methods
    // ==========================================================================

    /**
     * Register a new display data object with the manager.
     */
    public static void addDisplay(VtmDisplayData displayData) {

        VtdChart rootChart = (VtdChart)displayData.getVtdObject();

        // Any list of running displays already stored for this display data is replaced by an
        // empty one, so those runtimes are no longer tracked.
        s_displayTable.put(displayData, new Vector());
        // Display data is keyed by the root chart's full name, so a second display for the same
        // chart replaces the first in this table.
        s_displayDataTable.put(rootChart.getFullName(), displayData);
    }

    // Add recording to the display
    public static void addRecording(VtmDisplayRuntimeData displayRuntime,
                                    String filename,
                                    String recordingId,
                                    int interval,
                                    VtmRecListener listener
                                    ) 
      throws VtdException, Exception
    {
        VtmNavigatorTree   navigator      = getNavigator();
        VtmDisplayData     displayData    = displayRuntime.getDisplayData();
        VtmRecordRepresentation navNode = (VtmRecordRepresentation)displayData.getNavNode();

        // The result is discarded; navNode and svc are also unused in this method.
        displayData.getMasterChart();
        VtdService svc = displayData.getVtdService();

        VtmRecordingData recording = new VtmRecordingData (
              filename, recordingId, interval, displayRuntime);
        displayData.addRecording(recording);

        // If a listener was passed in then add it to the recording
        if( listener != null ) 
        {
            recording.addListener(listener); 
        }

        navigator.getRecordingsRoot().addRecNodeClass(recording);
        m_activeRecordings.addElement(recording);
  
        // Start the recording
        recording.setRecording(true);
        // The status bar is updated from the active-recording count, so a main panel must already
        // be set.
        checkRecordingStatus(); 
    }    

    private static void addRuntimeDisplay(VtmDisplayRuntimeData displayRuntime) {

        VtmDisplayData displayData = displayRuntime.getDisplayData();

        synchronized (s_lock) {

            Vector designatedDisplays  = (Vector)s_displayTable.get(displayData);

            if (designatedDisplays == null) {
                designatedDisplays = new Vector();
                s_displayTable.put(displayData, designatedDisplays);
            }

            designatedDisplays.addElement(displayRuntime);
        }
    }
    /**
    Set status bar status to recording.
    */
    public static void checkRecordingStatus( ) {
        // Throws a NullPointerException if setMainPanel has not been called yet.
        m_mainPanel.setStatusBarRecording( m_activeRecordings.size() > 0);
    }
    /**
     * Disconnect all services of the running displays, deleting all actively
     * running displays in the process.
     */
    public static void cleanup(){
         cleanup(false);
    }
    public static void cleanup(boolean includeEmbedded) {

        // This enumerates s_displayTable while cleanupDisplays removes entries from it; Hashtable
        // enumerations are not fail-fast, but entries may be skipped or seen after removal.
        Enumeration services = s_displayTable.elements();

        while (services.hasMoreElements() ) {

            VtdService   svc      = null;

            try {
                Vector    serviceDisplays = (Vector) services.nextElement();
                Enumeration displays      = serviceDisplays.elements();

                // A display data registered by addDisplay but never launched has an empty vector
                // and is skipped, so its service is not disconnected here.
                if (displays.hasMoreElements() ) {

                    VtmDisplayRuntimeData designatedDisplay = (VtmDisplayRuntimeData) displays.nextElement();
                    VtmChartRuntimeData[] runtimes           = designatedDisplay.getAllChartRuntimes();

                    // Only the first runtime of the first registered display is used to find the
                    // service; an empty runtime list or chart array throws here and the catch
                    // below logs it and moves on to the next entry.
                    svc = runtimes[0].getService();

                    // Embedded services are skipped unless the caller asks for them, so cleanup()
                    // leaves embedded sessions connected.
                    if (!includeEmbedded && svc.isEmbedded()) {
                    	continue;
                    }
                    // destroy the displays of the service
	                cleanupDisplays(svc, true);

                    // disconnect the service
                    svc.disconnect();
                }
            }
            catch (Throwable t) {
                t.printStackTrace();
                Vtd.TRACE("Error disconnecting " + (svc == null ? null : svc.getLabel()) + t.toString());
            }
        }
    }

    /*
     * Destroy all of the displays and generated displays associated with a given service.
     */
    public static void cleanupDisplays(VtdService vtdService, boolean destroyDisplays) {

        // Matches are gathered under the lock and destroyed outside it, so destroyDisplay
        // callbacks that reach removeDisplay (which also takes s_lock) do not run while the table
        // is being iterated.
        Vector DisplayDataSessions = new Vector();

    	// Step 1: gather info in a synch block...
        synchronized (s_lock) {

            Enumeration displays = s_displayDataTable.elements();

            while (displays.hasMoreElements() ) {

                VtmDisplayData displayData = (VtmDisplayData)displays.nextElement();

                // is it connected to the session
				if (displayData.getVtdService() == vtdService) {
					// don't destroy the embedded running displays
					if (!displayData.wasLaunchedFromConsole()) {
						DisplayDataSessions.addElement(displayData);
					}
                }
            }
        }

        // Step 2: destroy the display and generated runtimes
        Enumeration serviceDisplayDatas = DisplayDataSessions.elements();

		while (serviceDisplayDatas.hasMoreElements() ) {
        	
         	VtmDisplayData displayData = (VtmDisplayData)serviceDisplayDatas.nextElement();
        	
            // remove displayData from service
            s_displayDataTable.remove(displayData.getMasterChart().getFullName());
            Vector designatedDisplays = (Vector)s_displayTable.remove(displayData);
            
            // Destroy RuntimeDisplays and their Shells
            if (destroyDisplays && designatedDisplays != null) {
            	Enumeration designatedDisplayEnum = designatedDisplays.elements();
                	
            	while (designatedDisplayEnum.hasMoreElements()) {
                	
            		VtmDisplayRuntimeData designatedDisplay = (VtmDisplayRuntimeData)designatedDisplayEnum.nextElement();
            		
                    designatedDisplay.destroyDisplay(true);
                }
            }
            
        }    	
    }

    public static void destructRequest(VtmDisplayRuntimeData destructibleObject) {
        removeDisplay(destructibleObject);
    }

    public static VtmDisplayData findDisplayData(VtdChart vtdChart) {
        return (VtmDisplayData)s_displayDataTable.get(vtdChart.getFullName());
    }

    // Find all display nodes for the given display data
    public static Vector findDisplayNodes(VtmDisplayData displayData)
        throws VtdException {
        
        VtdNavigatorTree navigator = (VtdNavigatorTree)VtmWinMan.getNavigator();
        if(navigator == null)
            return null;
            
        VtdTreeItem displayDataSessionNode = navigator.findServiceNode(displayData.getVtdService());
        if(displayDataSessionNode == null)
            return null;
     
        // put the VtdTreeItems into a vector
        Vector nodes = new Vector();

        // look for matching display data nodes over all of the sessions

        // get the Class node: navigate into the VtdServiceTreeItem to find the 
        // VtdServiceCtnrTreeItem and then the class containing the instance
        VtdTreeItem tItem = (VtdServiceCtnrTreeItem)displayDataSessionNode.getAncestorOfType(VtdServiceCtnrTreeItem.TREE_ITEM_TYPE);
        String className = displayData.getMasterChart().getClassV().getVisibleClass().getLabel();
        
        // get the Instance node
        String instanceLabel = displayData.getLabel();
     
        // Get the TreeItems under the VtmServiceTreeItem using the Class name and
        // the SDK version, looping through all service nodes and
        // checking for the instance.


        VtmNavNodeService serviceNode = null;
        
        // Get the SDK version
        int SDKVersion = displayData.getMasterChart().getSDKVersion();
        
        // Get the list of service nodes from the Service Container with the same SDK Version
        boolean includeCustomFolder = displayData.isSavedChart();
        // includeCustomFolder decides below whether the instance is searched in the custom
        // saved-charts folder or under the class node.
        Vector serviceNodes = ((VtdServiceCtnrTreeItem)tItem).getServiceNodes(true);
        
        // Loop through service nodes looking for equivalents to displayDataSessionNode
        for(int i = 0; i < serviceNodes.size(); i++){
            serviceNode = (VtmNavNodeService)serviceNodes.elementAt(i);

            // Make sure the SDK Versions are the same and also that the current node
            // being looked at is not the same as the DataDisplay session node
            VtdService tempService = (VtdService)((VtdTreeItem)serviceNode).getVtdObject();
            // The originating session node is excluded, and only services of the same SDK version
            // are matched, so settings are copied only between compatible sessions.
            if((serviceNode != displayDataSessionNode) && (tempService != null) && (tempService.getSDKVersion() == SDKVersion)){
                VtdTreeItem targetInstanceNode = null;
                VtdTreeItem classTItem = null;

                if (includeCustomFolder) {
                    // get the custom saved charts folder
                    classTItem = serviceNode.getCustomFolder();
                } else {
                  // Get the VtdServiceCtnrTreeItem representing the Service that this RuntimeDisplay
                  // is displaying and navigate to the appropriate class sub-node
                  classTItem = ((VtdTreeItem)serviceNode).findChildByLabel(className);
                }

                if(classTItem != null){
                    // found the class TreeItem under this session
                    // and instance in the class
                    targetInstanceNode = classTItem.findChildByLabel(instanceLabel);
                    if(targetInstanceNode != null) {
                        nodes.addElement(targetInstanceNode);
                    }
                }       
            }
        }

        return nodes;
    }

    public static int getActiveRecordings() {
        return m_activeRecordings.size();
    }

    public static Vector getChartPanels (VtdAppContext appContext, 
                                         VtdChart chart)
        throws VtdException, Exception{
        return getChartPanels(appContext,chart,true);
     }
    
    public static Vector getChartPanels (VtdAppContext appContext, 
                                         VtdChart chart,
                                         boolean startCollection)
        throws VtdException, Exception {                                       
        VtmChartPanel chartPanel = null;
        
        // create the runtime data object
         VtmDisplayRuntimeData rChart =
                   new VtmDisplayRuntimeData(appContext,
                                             new VtmDisplayData(chart));

        // Each call replaces the current display runtime, so getCurrentDisplayRT returns only the
        // most recent one built here.
        m_displayRT = rChart; 

        // addRuntimeDisplay already locks s_lock; the outer block is a reentrant second
        // acquisition and changes nothing.
        synchronized(s_lock) {
        	addRuntimeDisplay(m_displayRT);
        }
        
        Vector charts = new Vector();
        VtmChartRuntimeData chartRT[] = m_displayRT.getAllChartRuntimes();
            for( int i = 0; i < chartRT.length ;i++) {         
                chartPanel = new VtmChartPanel(appContext, chartRT[i], null, true);
                charts.add(chartPanel);
                chartPanel.setHighlight(true);
                if (startCollection) {
                    chartPanel.startCollection(true);
                }
            }
            
        return charts;
    }
    
    public static VtmDisplayRuntimeData getCurrentDisplayRT() {
        return m_displayRT;
    }
    public static VtmMainPanel getMainPanel() {
        return m_mainPanel;
    }
    public static VtmNavigatorTree getNavigator() {
        return m_navigator;
    }    

    public static Vector getRunningDisplays(VtmDisplayData displayData) {
        return (Vector)s_displayTable.get(displayData);
    }

    public static boolean isReposChecked () {
        return m_reposConnectionChecked;
    }
    public static boolean isRepositoryConnection() {
        return m_updateRepository;
    }

   
    public static void launch(VtdAppContext appContext, VtdChart chart)
      throws VtdException, Exception
    {
        VtmWinMan.launch(appContext, chart, null, null);
    }
  
    public static void launch(VtdAppContext appContext, VtdChart chart, 
                              Vector instances,Vector resources) 
          throws VtdException, Exception{    
        VtmDisplayData displayData = findDisplayData(chart); 
        if (displayData==null) {
            displayData = new VtmDisplayData(chart);
            addDisplay(displayData);
        }
        
        VtmChartRuntimeData targetChartData = null;

        // Open up the VtmChartRuntimeData 
        if( !chart.isChartGroup() ) {
            VtmChartData rootChart = (VtmChartData)displayData.getCharts().firstElement();
            targetChartData = new VtmChartRuntimeData(rootChart,null);
        }
        
        if (targetChartData != null && instances != null && instances.size() > 0) {
            String instLabel = ((VtdInstance)instances.elementAt(0)).getLabel();
            // A first instance labelled "*" means all instances are collected; the remaining
            // entries of the vector are then ignored.
            if (instLabel.compareTo("*") == 0) {
                targetChartData.getAllInstances();
            }
            else {
                targetChartData.setCollectedInstances(instances);
            }
        }
        
        if (targetChartData != null && resources != null && resources.size() > 0) {
            targetChartData.setCollectedResources(resources);
        }    

        VtmDisplayRuntimeData displayRuntime = new VtmDisplayRuntimeData(appContext, 
                                                              displayData,
                                                              targetChartData);
      
        // Make sure the displayRuntime does not attempt to reuse instances.
        displayRuntime.setReuseInstances(null);
      
        // Call this method now to get the VtmChartRuntimeDatas before launching.
        displayRuntime.getAllChartRuntimes();
        VtmWinMan.launch(appContext, displayRuntime, null);
    }
    public static void launch(VtdAppContext appContext, 
                              VtmDisplayData displayData,
                              VtmChartRuntimeData tmpChartRT, 
                              VtdTreeItem requestor)
        throws VtdException, Exception{
                                    
        VtmWinMan.launch(appContext,
                new VtmDisplayRuntimeData(appContext, displayData, tmpChartRT),
                requestor);
    }

    public static void launch(VtdAppContext  appContext, 
                              VtmDisplayRuntimeData designatedDisplay, 
                              VtdTreeItem    requestor)
        throws VtdException, Exception {
            
        // An uninitialized service fails before the runtime is registered, so nothing needs to be
        // undone.
        if(!designatedDisplay.getDisplayData().getVtdService().isInitialized()) {
            throw new VtdException(new VtdError(1, 
                                  VtdMsgStr.formatMessage("0030")),true);   
        }
        try {
            // Add the designatedDisplay to the runtime list before showing it.
            synchronized (s_lock) {
            	// Registration happens before showing so that a display that closes during
            	// showDisplay can find itself in the table when removeDisplay is called.
            	addRuntimeDisplay(designatedDisplay);
            }
                
            // Check if we are doing a regression test.
            // Display the charts in the regression test only if the REGRESSION_DISPLAYCHARTS
            // flag has been set.
            if (System.getProperty("CS_REGRESSION_TEST") == null) {
                designatedDisplay.showDisplay(true);
            }
            else {
                if (System.getProperty("CS_REGRESSION_DISPLAYCHARTS") != null) {
                    designatedDisplay.showDisplay(true);
                }
            }
        }

        // Mark the service node with an error condition
        catch(VtdException e) {
            int level = e.getError().getLevel();
            // Only error levels 1 and 2 mark the service node; any other level is rethrown
            // unchanged.
            if(level == 1 || level == 2) {
              VtdServiceTreeItem serviceTreeItem = null ;

              // The service node is searched in order: the requesting tree item, the display's own
              // navigator node, then a lookup by service in the navigator tree.
              if ( requestor != null )
              {
                serviceTreeItem = requestor.getServiceNode();
              }

              if (serviceTreeItem == null)
              {
                VtdTreeItem utilityNode = 
                    designatedDisplay.getDisplayData().getNavNode();
                if(utilityNode != null)
                  serviceTreeItem =  utilityNode.getServiceNode();     
              }

              if (serviceTreeItem == null)
              {
                  // This assumes the navigator is set; a null navigator here throws a
                  // NullPointerException instead of the original exception.
                  VtdNavigatorTree navigatorTree   = (VtdNavigatorTree)VtmWinMan.getNavigator();
                  VtdTreeItem foundServiceNode = navigatorTree.findServiceNode(
                    designatedDisplay.getDisplayData().getVtdService()) ;
                  if (foundServiceNode instanceof VtdServiceTreeItem) {
                      serviceTreeItem = (VtdServiceTreeItem) foundServiceNode;
                  }
              }

              if(serviceTreeItem != null) {
                serviceTreeItem.setErrorCondition();
              }
           }
           
            // rethrow exception
            throw e;         
        }
   }
    

    public static void record(VtdAppContext appContext,
                              VtmDisplayData displayData, 
                              VtmChartRuntimeData tmpChartRT,
                              VtdTreeItem requestor)
        throws VtdException {

        VtmDisplayRuntimeData rChart = 
            new VtmDisplayRuntimeData(appContext, displayData, tmpChartRT);

          synchronized (s_lock) {
            addRuntimeDisplay(rChart);          
          }
    }

    public static void removeDisplay(VtmDisplayRuntimeData designatedDisplay) {

        synchronized (s_lock) {

            Vector images = 
                  (Vector)s_displayTable.get(designatedDisplay.getDisplayData());

            if (images != null) {
                images.removeElement(designatedDisplay);
            }

            // Dispose runs even when the runtime was not registered under its display data.
            designatedDisplay.dispose();
       }
    }

    // Remove the physical and representation objects of a recording
    public static void removeRecording( VtmRecordingBaseData recData,
                                        VtmRecordRepresentation recRep) 
          throws VtdException 
    {
        // Call the removeRecording method on the recording. 

        boolean okToDelete = recData.removeRecording() ;
        // A recording that cannot be removed is reported in an error box instead of an exception;
        // recRep is not used.
        if (!okToDelete)
        {
            VtdUtil.displayErrorBox(VtmMessage.formatMessage("6615"));
        }
    }
    // Remove all recordings for this service.
    public static void removeRecordings( VtdService service)
          throws VtdException 
    {
        Vector tempRecords = new Vector(); 

        VtmRecordingData recData = null;
        Enumeration recordings = m_activeRecordings.elements();
        // The loop is bounded by the vector size while reading from an enumeration made before it,
        // so the vector must not change during the loop.
        for ( int i=0; i< m_activeRecordings.size(); i++)
        {
            recData = (VtmRecordingData)recordings.nextElement() ;
            if (recData.getService() == service) {
                recData.setRecording(false);
            } else
                tempRecords.addElement(recData);
        }
        // The active list is replaced rather than edited in place, so enumerations already held by
        // other callers keep seeing the old list.
        m_activeRecordings = tempRecords;
        checkRecordingStatus(); 
    }
 
    public static void setMainPanel(VtmMainPanel mainPanel) {
        m_mainPanel = mainPanel; 
    }
    
    public static void setNavigator(VtmNavigatorTree navigator) {
       m_navigator = navigator;
    }
    public static void setReposChecked (boolean b) {
        m_reposConnectionChecked = b;
    }
    public static void setRepositoryConnection(boolean recoverable) {
        m_updateRepository = recoverable;
    }

    // Stop all recordings.
    public static void stopAllRecordings( )
          throws VtdException
    {
        // Without a main panel the recordings are left running, since checkRecordingStatus would
        // fail on the null panel.
        if ( getMainPanel() == null ) {
             return ;
        }
        
        VtmRecordingData recData = null;
        Enumeration recordings = m_activeRecordings.elements();

        for ( int i=0; i< m_activeRecordings.size(); i++)
        {
            recData = (VtmRecordingData)recordings.nextElement() ;
            recData.setRecording(false);
        }
        m_activeRecordings = new Vector();

        checkRecordingStatus(); 
    }

    // Stop recording to this filename.
    public static void stopRecording( String filename)
          throws VtdException 
    {
        VtmRecordingData found = null;
        VtmRecordingData recData = null;
        Enumeration recordings = m_activeRecordings.elements();
        for ( int i=0; i< m_activeRecordings.size(); i++)
        {
            recData = (VtmRecordingData)recordings.nextElement() ;
            if ( recData.getFilename().compareTo(filename) == 0 )
            {
                // Removing at i is safe only because the loop breaks right after; only the first
                // recording with this filename is stopped.
                m_activeRecordings.removeElementAt(i) ;
                found = recData ;
                break ;
            }
        }
        if (found != null)
        {
            // The recording is stopped after it has left the active list, so the status bar update
            // below reflects the removal.
            found.setRecording(false);
        }
        checkRecordingStatus();
    }
    
    // Stop recording to this Frame
    public static void stopRecording( VtmDisplayFrame frame ) 
          throws VtdException
    {
        VtmRecordingData found = null; 

        VtmRecordingData recData = null;
        Enumeration recordings = m_activeRecordings.elements();

        for ( int i=0; i< m_activeRecordings.size(); i++)
        {
            recData = (VtmRecordingData)recordings.nextElement() ;
            // Frames are compared by identity; only the first recording for the frame is stopped.
            if (recData.getDisplayFrame() == frame)
            {
                m_activeRecordings.removeElementAt(i) ;
                found = recData ;
                break ;
            }
        }
        if (found != null)
        {
            found.setRecording(false);
        }
        checkRecordingStatus();
    }
    
	// This method will replace the display data in a display runtime and
	// register the runtime under the new display data.
    public static void switchDisplayData(
	    VtmDisplayRuntimeData currentDisplayRT,
		VtmDisplayData newDisplayData) throws Exception {
		VtmDisplayData curDisplayData = currentDisplayRT.getDisplayData() ;
		// The runtime points to the new display data before it is moved, so addRuntimeDisplay
		// below files it under the new key.
		currentDisplayRT.setDisplayData(newDisplayData);
		
		// This throws a NullPointerException if the old display data was never registered; in that
		// case the display data has already been switched.
		Vector vec = getRunningDisplays(curDisplayData) ;
		boolean found = false ;
		
		// The loop keeps running after removal, so with the vector now shorter one element is
		// skipped; a runtime listed twice may leave one copy behind.
		for (int i=0; i<vec.size(); i++) {
			VtmDisplayRuntimeData displayRT = (VtmDisplayRuntimeData)vec.elementAt(i) ;
			if (currentDisplayRT == displayRT) {
				found = vec.removeElement(currentDisplayRT) ;
			}
		} // end of for
			
		// If the runtime was not listed under its old display data it is not registered under the
		// new one, but its display data stays switched.
		if (!found) {
			throw new Exception(VtmMessage.getMessage("3007")) ;
		}

		addRuntimeDisplay(currentDisplayRT);	
		
	}
	

    /**
      * Copies the saved state of the given display data to the matching
      * display nodes of the other service sessions.
      */
	public static void updateStates(VtmDisplayData displayData, 
                                    boolean   repChanged) 
      throws VtdException {
       
      Vector displayDataNodes = findDisplayNodes(displayData);
      // A missing navigator, an unknown service node or no matching nodes all make this a no-op.
      if( displayDataNodes == null || displayDataNodes.size() == 0 )
          return;
      
      VtmDisplayData tmpDisplayData = null;
      VtmSavedDisplayState dSavedDisplayState = displayData.getSavedState(); //originating display state
      VtmSavedDisplayState sSavedDisplayState; //scanner state information - overwrite
      
      // Hand the data to the other scanners
      for(int i = 0; i < displayDataNodes.size(); i++){
          //first get scanner Data
          tmpDisplayData = (VtmDisplayData)((VtdTreeItem)displayDataNodes.elementAt(i)).getItemData();
          sSavedDisplayState = tmpDisplayData.getSavedState();
          // A node without a saved state gets a new one that takes the reference id of the
          // originating state before the settings are copied in.
          if( sSavedDisplayState == null ) {
              sSavedDisplayState = new VtmSavedDisplayState();
              sSavedDisplayState.m_refId = dSavedDisplayState.m_refId;
          }
          // copy new settings over
          sSavedDisplayState.copySettings(dSavedDisplayState);
          // update state info in the display node
          tmpDisplayData.setSavedState(sSavedDisplayState, repChanged);
      }
    }
}
