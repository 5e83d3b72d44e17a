package oracle.sysman.vtp;

import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdAggFunction;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdChartRuntime;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdCollectInformation;
import oracle.sysman.vtd.VtdDataGatherer;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdInteger;
import oracle.sysman.vtd.VtdLoadInformation;
import oracle.sysman.vtd.VtdRequest;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdServiceType;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * This class controls drilldown functionality from performance monitor
 * and fetches data on demand in the database.
 */
public class VtpPMCollectionDrilldown 
{
    /**
     * Per-session state shared by the static helpers below; most fields stay null until
     * connect_as_CP_to_DG and loadStateInformation fill them.
     */
    public static class CPsessionInfo
    {
        public Vector m_state = null;
        public VtdLoadInformation m_loadInfo = null;
        public VtdCollectInformation m_collectInfo = null;  
        
        /**
         * True when m_service was borrowed from the running browser session, in which case
         * startCollectionDrilldown must not disconnect it.
         */
        public boolean m_isCpSvc = false;
        public VtdService m_service = null; 
        public Vector m_cartridges = null;
        public VtdCartridge m_cartridge = null;  	
        public Vector m_cpRequests = null;   	
        public Vector m_instances = null;
        public Vector m_resources  = null;
        public VtdRequest m_curCPRequest = null;
        public Hashtable m_currentClasses = null;        
        public VtdClass m_class  = null;
        
        /**
         * Set by loadStateInformation when the gatherer's state holds at most 3 lines;
         * targetCollected is simply its negation.
         */
        public boolean m_firstConnect = false;
        
        public BufferedFrame m_parentFrame = null;
    }

    private  CPsessionInfo m_cp = null;    
    
    private  BufferedFrame m_parentFrame = null;
    
    /**
     * Static, so the clock offset is shared by every instance and session in the process; once
     * delta_calculated is set it is never fetched again.
     */
    private static int delta = 0;
    private static boolean delta_calculated = false;
    
    /**
     * Constructor.
     */
    public VtpPMCollectionDrilldown(BufferedFrame p_parentFrame) 
    {
    	m_parentFrame = p_parentFrame;
      m_cp = new CPsessionInfo();   
    }
    
    /**
     * 
     * Class constructor. this specifies the owner frame of this class
     * @param p_parentFrame, an inctance of BufferedFrame or VtpFrame (VP server)
     * @param p_cp       the inctance CPsessionInfo
     */
    public VtpPMCollectionDrilldown(BufferedFrame p_parentFrame, CPsessionInfo p_cp) 
    {
        m_parentFrame = p_parentFrame;
        m_cp = p_cp;
    }
    
    /**
     * This static method determines if our target class has been collected previously.
     * Determine the VtdRequest from the CP (historical, loadable unit) state.
     * @param p_cartridgeId target class module id
     * @param p_classV  the VtdClass 
     * @param p_cp    the CpSessionInfo structure
     * @returns true/false
     */
    static boolean classCollected(String p_cartridgeId, VtdClass p_classV, CPsessionInfo p_cp)   
    {	
      // The scan clears m_curCPRequest first, so a request set by an earlier call does not
      // count when no element matches here.
      if (Vtd.DEBUG) Vtd.TRACE("VtpPMCollectionDrilldown.classCollected");

      //init checking status
      boolean ret=false;
      p_cp.m_curCPRequest = null;
     
      //Loop thru all collected sessions to see if this class was collected before
      Enumeration en = p_cp.m_cpRequests.elements();
     
      while(en.hasMoreElements()){
          //Get the request element
          VtdRequest req = (VtdRequest) en.nextElement();      
          //check if the passed in module has the same module of the current request
          if (req.getModuleId().compareTo(p_cartridgeId) == 0){
              //we found a module id equal
              if (! (req.getClassId() == p_classV.getId()) )  continue;			    	
              if (Vtd.DEBUG) Vtd.TRACE("  * found collection on request id = " + req.getRequestId());

              p_cp.m_curCPRequest = req;
              break;
          }
      }		
     
      //see what we found
      if (p_cp.m_curCPRequest == null) {
          if (Vtd.DEBUG) Vtd.TRACE("  * no current CP collection of class " + p_classV.getLabel());    	     	
          ret = false;
      }else{
          if (Vtd.DEBUG) Vtd.TRACE("  * current CP collection of class " + p_classV.getLabel() + " = " + p_cp.m_curCPRequest.getRequestId());   	    
          ret = true;
      }
  
      return ret;
    }
    
    /**
     * This function is called to get data on demand from the database.
     * 
     * If this class data on-demand has previously been collected and sent to database successfully
     * then return, else connect to the App Server as lightweight client, build data collection request that includes
     * the class, folder selections etc and submit collection request. 
     * 
     * @param p_serviceType the VtdServiceType
     * @param p_service    	the VtdService object
     * @param p_cartridge   the cartridge
     * @param p_classV      the VtdClass
	 * @param p_collectedInstanceList  All the collected instances since the previous history   
     * @param p_collectedResourceList  All the collected resources since the previous history
     * @param p_planInstanceList  Instances that you plan to collect   
     * @param p_planResourceList  Resources you plan to collect
     * @param p_unavailInstanceList  Instances that you plan to collect but they aren't collected yet
     * @param p_unavailResourceList  Resources that you plan to collect but they aren't collected yet
     * @param p_cp                the CPSession info
     * @param p_appContext    		the VP client app context
     * @return true/false
     * 
     * @throws VtdException
     */

    public boolean collectionDrilldown(VtdServiceType p_serviceType,
    								   VtdService 	p_service,
                                       VtdCartridge p_cartridge,
                                       VtdClass     p_classV,
                                       Vector p_collectedInstanceList,   
                                       Vector p_collectedResourceList, 
                                       Vector p_planInstanceList,
                                       Vector p_planResourceList,
            						   Vector p_unavailInstanceList,
            						   Vector p_unavailResourceList,                                                                             
                                       VtpPMCollectionDrilldown.CPsessionInfo p_cp,                                       
                                       VtdAppContext p_appContext ) throws VtdException 
  {
    String serviceName = p_service.getName();
    String cartridgeId = p_cartridge.getId();

    //1. Connect
    try {
   	  // A VtdException from connecting is shown to the user and stops the method, as does a
   	  // false return.
   	  if (! connect_as_CP_to_DG(p_service, serviceName, p_serviceType, null, 0, p_cp, m_parentFrame, p_appContext)) 
      {
          return false;
      }
    } catch (VtdException e){
      Vtd.MessageBox(m_parentFrame, e.toString(), 2056);
      return false;
    }
   
    if (Vtd.DEBUG) Vtd.TRACE("----successfully connected to DG as CP---------");
 	
    Date designatedDate = new Date();
    //2. Check for lw collection
    if (targetCollected(p_cp)) 
    {
        if (Vtd.DEBUG) Vtd.TRACE(" * The target is being/has been collected");
        
        //the target is being collected or collected before		
        classCollected(cartridgeId, p_classV, p_cp);
        
        //2.1 construct the items for p_cp
        constructCPItems(p_service, p_cartridge, p_classV, p_cp);
    
        //2.2 get the collected instances and resources, from the statefile and history collection.
        Vector l_addInstanceList = new Vector();
        Vector l_addResourceList = new Vector();
        // True only when a previous request exists and nothing is left to add; the add lists are
        // filled as a side effect in every case.
        if (insResCollected(p_classV, p_cp.m_class, p_collectedInstanceList, p_collectedResourceList,
        					 p_planInstanceList, p_planResourceList, l_addInstanceList, l_addResourceList, 
                             p_cp.m_curCPRequest)   )  
        {
         if (Vtd.DEBUG) Vtd.TRACE(" * Aha, we get everything already collected by DG.");
	            
            // 2.4.1 Information for collecting the next data point (in seconds)
            int  dbSeconds       = p_cp.m_loadInfo.getNextLoadSeconds(); 
            // 2.4.2 Estimate the first, earliest time of this upcoming data point.
            //local time may not be the same as server time, so a time delta is needed
            //for calculating the time for next data point to be available.
            delta = getServerDeltaSeconds(p_cp); 

            int publishTime = 0;
            
            // Example: next load 5000 (server), delta 60, now 5030 gives 5060. If now were 5100,
            // the time has passed and now plus one load interval is announced instead.
            if (dbSeconds + delta > getCurrentTimeSeconds())
            {
                publishTime = dbSeconds + delta;
            }else{

                //2.4.2.1 Adjust if necessary for any forward leaps in time  
                // In case the user moved the time forward since our last collection
                // we need to make sure we make making the publish time one at least one 
                // collection interval from now, otherwise, the announced publish time may 
                // be before the end of this collection.
                publishTime = getCurrentTimeSeconds() + p_cp.m_loadInfo.getLoadIntervalSeconds();
            }
            
            if (Vtd.DEBUG) Vtd.TRACE(" * The history data will be available in the database: "+publishTime+"(s)");
            
            //display the time for the data to be arrived in the database
            designatedDate.setTime(publishTime * 1000L);
            Object[] l_arguments = {Vtd.getTimeString(designatedDate)};
            
            if (Vtd.DEBUG) Vtd.TRACE(" * The history data will be available in the database at your time: " + designatedDate);
            
            Vtd.MessageBox(m_parentFrame, VtpStr.formatMessage("0126", l_arguments), 
			    		 		  2056);	
            
            return true;    //fully collected before, we are done
		}else{  
		  //some instances  need to be turned on
		  if (Vtd.DEBUG) Vtd.TRACE(" * Not all our instances & resources are being collected, we turn them on now");	
		
		  //determine the parent class get the details of the parent. Its possible that the
	      //instances selected in the document were all from the parent class so our needed instance
	      // list would be empty
		  if (p_cp.m_class == null || 
		      !getClassDetails(p_cp.m_class, l_addInstanceList, l_addResourceList,  
				   p_unavailInstanceList, p_unavailResourceList, p_cp)) 
		  {
		          return false;
		  }
	    
    	   // The nested parent is passed as the container, so the request records its label.
    	   VtdClass parentClass = p_cp.m_class.getNestedClassParent(p_cp.m_class);
    	   
    	   //now update the collection by sending the missing classes
    	   moveClassInfo(p_cp.m_class, parentClass, p_cp.m_curCPRequest, p_cp);
					    
           // 2.4.1 Information for collecting the next data point (in seconds)
           int  dbSeconds       = p_cp.m_loadInfo.getNextLoadSeconds();
           // 2.4.2 Estimate the first, earliest time of this upcoming data point.
           //local time may not be the same as server time, so a time delta is needed
           //for calculating the time for next data point to be available.
           if (!    delta_calculated) {
         	  delta = getServerDeltaSeconds(p_cp);
         	  delta_calculated = true;
           }  

           int publishTime = 0; 
           if (dbSeconds + delta > getCurrentTimeSeconds())
           {
              publishTime = dbSeconds + delta;
           }else{
              //2.4.2.1 Adjust if necessary for any forward leaps in time  
              // In case the user moved the time forward since our last collection
              // we need to make sure we make making the publish time one at least one 
              // collection interval from now, otherwise, the announced publish time may 
              // be before the end of this collection.
              publishTime = getCurrentTimeSeconds() + p_cp.m_loadInfo.getLoadIntervalSeconds();
           } 
           //display the time for the data to be arrived in the database
           designatedDate.setTime(publishTime * 1000L);
           if (Vtd.DEBUG) Vtd.TRACE("The history data will be available in the database: "+publishTime+"(s)");
           Object[] l_arguments = {Vtd.getTimeString(designatedDate)};
            
           if (Vtd.DEBUG) Vtd.TRACE("The history data will be available in the database at your time: " + designatedDate);            
            
           Vtd.MessageBox(m_parentFrame, VtpStr.formatMessage("0125", l_arguments), 
 			    		 		  2056);
            
           return true;    //missing items have been added to the collection
    	}    	
    
    }else{
      	//=========================================
        // SCENARIO for Drilldown
        // 3. The target is not being collected previously, 
        //    so we send our default options to DG first
        //========================================= 
      if (Vtd.DEBUG) Vtd.TRACE("our target is not collected before, so we send our default options to DG first");
		       
      //3.1 send the default options     
           	    
      if (Vtd.DEBUG) Vtd.TRACE("Sending default options...");
            
      //send default options
      if (! sendDefOptions(p_cp)) {
         return false;
      }
    		  
          //3.2 Calculate DB save time in seconds
           // 3.2.1 Information for collecting the next data point (in seconds)
           int  dbSeconds       = p_cp.m_loadInfo.getNextLoadSeconds(); 
           // 3.2.2 Estimate the first, earliest time of this upcoming data point.
           
           //local time may not be the same as server time, so a time delta is needed
           //for calculating the time for next data point to be available.
           if (!    delta_calculated) {
            	  delta = getServerDeltaSeconds(p_cp);
            	  delta_calculated = true;
           }  
    	
           int publishTime = 0; 
           if (dbSeconds + delta > getCurrentTimeSeconds()){
              publishTime = dbSeconds + delta;
           }else{
              //3.2.2.1 Adjust if necessary for any forward leaps in time  
              // In case the user moved the time forward since our last collection
              // we need to make sure we make making the publish time one at least one 
              // collection interval from now, otherwise, the announced publish time may 
              // be before the end of this collection.
              publishTime = getCurrentTimeSeconds() + p_cp.m_loadInfo.getLoadIntervalSeconds();
           }    
     
           if (Vtd.DEBUG) Vtd.TRACE("The history data will be available in the database: "+publishTime+"(s)");

    	  // 3.3 Construct the items for p_cp
    	  VtdClass parentClass = p_classV.getNestedClassParent(null); 
		  constructCPItems(p_service, p_cartridge, p_classV, p_cp);
    	    
    	  // Our target is not collected before, so we collect all 
          Vector all1 = new Vector();
          Vector all2 = new Vector();
          // With a null previous request every collected or planned item lands in all1/all2, and
          // the false result is ignored.
          insResCollected(p_classV, p_cp.m_class, p_collectedInstanceList, p_collectedResourceList, 
        		          p_planInstanceList, p_planResourceList, all1, all2, null);
         
    	  if (! getClassDetails(p_cp.m_class, all1, all2,  
    			                p_unavailInstanceList, p_unavailResourceList, p_cp)) 
          {
    	      return false;
          }
    	     	    
    	  //now send the details of our class
    	  moveClassInfo(p_cp.m_class, parentClass, p_cp.m_curCPRequest, p_cp);
          
    	   designatedDate.setTime(publishTime * 1000L);
    	    
    	   Object[] l_arguments = {Vtd.getTimeString(designatedDate)};
 
    	   if (Vtd.DEBUG) Vtd.TRACE(" * The history data will be available in the database at your time: " + designatedDate);       		  
    	    
    	   Vtd.MessageBox(m_parentFrame, VtpStr.formatMessage("0125", l_arguments), 
    			    		 		  2056);
    	    
           return true;
    	}
    }
    
    /**
     * 
     * Connects to the specified DataGatherer service. Calls the base-class method
     * to connect to the service. If the connection succeeds, tests the service 
     * version. If the version is older than 8041, asks the user if he wants to continue.
     * 
     * @return true/false
     * 
     */
    protected static boolean connectToService(VtdService p_service, BufferedFrame p_bframe)
    {		
    	if (Vtd.DEBUG) Vtd.TRACE("VtpPMCollectionDrilldown.connectToService");
    
    	//If already connected then no need to connect again.
    	if (p_service.Connected()) return true;
                 
        boolean l_reconnect = true;
     
        boolean l_retry = true;
     
     	// Runs at most once in practice: success or user cancel leaves it, and an exception clears
     	// both flags, so there is no retry.
     	while( l_reconnect ) 
        {
     		try {
     			//Get credentials from the user for DG
                if (Vtd.DEBUG) Vtd.TRACE("VtpPMCollectionDrilldown.connectToService: getting credentials ("+l_retry+")");
            
                // l_retry tells the credentials prompt whether stored credentials may be used
                // first.
                if ( !getCredentials(l_retry, p_service) ) 
                {
                   // user cancelled login dialog
                	return false;
                }
             
                if (Vtd.DEBUG) Vtd.TRACE("VtpPMCollectionDrilldown.connectToService: attempting connect ("+l_retry+")");
                if (p_service.Connect()) 
                {
                    if (Vtd.DEBUG) Vtd.TRACE("  * connecting to DG");

                    VtdDataGatherer dg = p_service.getDataGatherer();
				    if (dg != null ) 
                    {
                        int dgIntVersion = dg.getVersion();

                        	// test build number of DG 
                        	if (dgIntVersion < 8041) 
                        	{
                        		if (Vtd.MessageBox(p_bframe, 
                        						   VtmMessage.getMessage("0001", 
                        				           new Object[] {new Integer(dgIntVersion)}), 
                        		                   1792) == 10) 
                        		{
                        				p_service.disconnect();
                        				return false;
                        		}
                        	}
				    }	
				}
			
     			l_reconnect = false;     		
     		}
			catch (VtdException ex) 
            {
                // The half-open connection is dropped so that Connected() below reports false; an
                // error while disconnecting is only traced.
                VtdUtil.displayErrorBox(p_bframe, ex, VtmMessage.formatMessage("0005"), true, true);
				l_retry = false;   
              	l_reconnect = false;     		
    		
				try {
                    p_service.disconnect(); 
                } 
                catch (VtdException e1) 
                {
                    if (Vtd.DEBUG) Vtd.TRACE("VtpPMCollectionDrilldown.connectToService: Exception clearing connection" + e1.toString());
                }
			}
		} 
	
        //return the actual connection state
		return p_service.Connected();
    }
    
    /**
    * This method perform connect to DG as CP and initialize other CP info
    * 
    * @param p_service, VtdService   
    * @param p_target,  string, target label    
    * @param p_stype,   VtdServiceType  
    * @param p_host,    DG host, or null to use the host of p_service
    * @param p_port,    DG port
    * @param p_cp,      CPSessionInfo
    * @param p_bframe,  uff frame 
    * @param p_vtdAppCtx, VtdAppContext
    * @return true if connected to the DG
    * @throws VtdException
    */
    public static boolean connect_as_CP_to_DG(VtdService  p_service,
    		                               String      p_target,
    		                               VtdServiceType p_stype,
    		                               String      p_host,
    		                               int         p_port,
                                           CPsessionInfo p_cp,
                                           BufferedFrame p_bframe,
                                           VtdAppContext p_vtdAppCtx) throws VtdException
    {	    
    	// A null session info cannot be filled, so the method reports not connected.
    	if (p_cp == null) return false;
    
    	//if already connected then no need to connect again.
    	if (p_cp.m_service != null && p_cp.m_service.dgConnected()) return true;
     
        //init return status
    	boolean status=true; 
    	
    	//check if the browser service is present, use it if so
    	if (VtpCp.isApplicationRunning(false)){
    		//the browser is currently running, check the service list to see if the
    		//same service is also added there.
    		VtdService bsvc=null;
    		
    		Vector tmpSvcVec = VtpCp.getCpAppContext().getSession().getServices(p_stype.getTypeId());
       	    if (tmpSvcVec != null && tmpSvcVec.size()>0){
       		    //some services of the same type are present
       	   	    for (int i=0; i<tmpSvcVec.size(); i++){
       	   		    //check the label matches the target service
       	   		    VtdService svtemp = (VtdService)tmpSvcVec.elementAt(i);
       	   		    if (svtemp.getLabel().equalsIgnoreCase(p_target)){
       	   			    //yes, we find the same service
       	   			    bsvc = svtemp;
       	   			    break;
       	   		    }
       	       }//end for           	
       	    }//end if
       	    
       	    if (bsvc != null) {
       	    	//sure we found the same service in the browser, we use the existing one
       		    p_cp.m_service = bsvc;
       		    p_cp.m_isCpSvc = true;
                    }
    	}//end if
    	    	    
        // Only reached when m_service is still null, either because the browser is not running or
        // because no service label matched.
        if (p_cp.m_service == null){
            //we have no service found, so we create a new one
            VtdSession l_session = new VtdSession( new VtpCpAppContext(new VtpCp()) );
        	l_session.isCPClient(true);
                    
        	// The explicit host and port are used only when both are given and the port is
        	// positive; otherwise the DG address of p_service is copied.
        	if (p_host != null && p_port >0){
                    p_cp.m_service = new VtdService(l_session, p_target, p_stype.getTypeId(), p_host, p_port);
        	}else{
                    p_cp.m_service = new VtdService(l_session, p_target, p_stype);
                    p_cp.m_service.getConnectInfo().setDGHost(p_service.getConnectInfo().getDGHost());
                    p_cp.m_service.getConnectInfo().setDGPort(p_service.getConnectInfo().getDGPort());	      
        	}
            //set the credentials to be the same as the session otherwise we prompt them
            p_cp.m_service.getConnectInfo().setCredentials(p_service.getConnectInfo().getCredentials());	  
        }
    	
        // Fresh containers are required; loadStateInformation appends into them instead of
        // creating its own.
        p_cp.m_state   = new Vector();
        p_cp.m_loadInfo = new VtdLoadInformation();
        p_cp.m_collectInfo = new VtdCollectInformation();        
        p_cp.m_cpRequests = new Vector();
    	p_cp.m_currentClasses = new Hashtable();
    	
     	//get our cartridges      
        Vector cartridges = initializeDataGatherer(p_cp, true, p_bframe);
        if ( cartridges == null) 
        {
            status = false;
        }else{
           
            p_cp.m_cartridges = cartridges; 
    	    //set the status
            if (!p_cp.m_service.dgConnected()){
                status = false;
            }            
        }
    	
    	//done
    	return status;  		
    }    
        
    /**
    * This method constructs all the needed items of the CP structure
    * @param p_chartRuntime, the chart runtime whose class is used
    * @param p_cp,      CPSessionInfo
    * @throws VtdException
    */
    public static void constructCPItems(VtdChartRuntime p_chartRuntime, 
            CPsessionInfo p_cp) throws VtdException
    {
    	// Derives the service, cartridge and class from the chart and delegates to the
    	// four-argument overload.
    	if (Vtd.DEBUG) Vtd.TRACE("VtpPMCollectionDrilldown.startDrillDown");  
    	
    	VtdClass l_classV = p_chartRuntime.getChart().getClassV();
    	VtdCartridge l_cartridge = l_classV.getCartridge();
    
        constructCPItems(l_cartridge.getService(), l_cartridge, l_classV, p_cp);
    }
    
    /**
    * This method constructs all the needed items of the CP structure
    * @param p_service, a VtdService object
    * @param p_cartridge, a VtdCartridge object
    * @param p_classV,  a VtdClass object
    * @param p_cp,      CPSessionInfo
    * @throws VtdException
    */
    public static void constructCPItems(VtdService  p_service,
                                        VtdCartridge p_cartridge,
                                        VtdClass     p_classV,                                         
                                        CPsessionInfo p_cp) throws VtdException
    {
    	if (Vtd.DEBUG) Vtd.TRACE("VtpPMCollectionDrilldown.startDrillDown");  
    	// Resolves the caller's cartridge and class to the gatherer's own objects by label, since
    	// the caller's objects belong to another session.
    	VtdService l_services = p_cp.m_service;
       	VtdCartridge tempCartridge = null;
       	VtdClass tempClass = null;
    
    	//set the selected cartridge 
    	//loop to get the right object
    	for (Enumeration e = p_cp.m_cartridges.elements(); e.hasMoreElements();) {
    				VtdCartridge temp = (VtdCartridge)e.nextElement();
    					
    				if (temp.getLabel().compareTo(p_cartridge.getLabel()) == 0) {
    					tempCartridge = temp;
    					break;
    				}		
    				
    	}// end for
    	p_cp.m_cartridge = tempCartridge;
   
    	// Run thru the cartridge to identify all items
    	Vector classesToProcess = (Vector) tempCartridge.getClasses().clone();
    		while (! classesToProcess.isEmpty())
    		{
    			//get the first element
    			VtdClass tmpClass = (VtdClass) classesToProcess.firstElement();
    			classesToProcess.removeElementAt(0);
            
    			VtdClass currentClass = null;
           
    			//check for end node
    			if (!tmpClass.isEndNode())
    			{
    			    //for non-end nodes, store the children for processing
        			for (Enumeration e2 = tmpClass.getClasses().elements(); e2.hasMoreElements();) {
        					classesToProcess.addElement((VtdClass)e2.nextElement());
        			}// end for
    			}
    			else 
    			{
    			    //here our end node is obtained
        			if (tmpClass.getLabel().compareTo(p_classV.getLabel()) == 0) {
        				tempClass = tmpClass;
        				break;
        			}
    			}			       
    	}
    	//now we get the class
    	p_cp.m_class = tempClass;	   	
    }
    
    /*
     * @ return the db credentials
     */
    public static Vector dbCredentialsinCPState(VtdLoadInformation p_loadInfo)
    {
    	String l_retUsername;
		String l_retPassword;
		String l_retService;
			
		l_retUsername = p_loadInfo.Username();
		l_retPassword = p_loadInfo.Password();
		l_retService = p_loadInfo.Service();
			
		// Username and password must both be non-empty for a result; the service entry is added
		// as-is, even if null or empty.
		if (l_retUsername == null ||
		    l_retUsername.length() == 0 ||
		    l_retPassword == null   ||
		    l_retPassword.length() == 0) return null;
 
		// Order is fixed: username, password, service.
		Vector db_vct = new Vector();
		db_vct.addElement(l_retUsername);
		db_vct.addElement(l_retPassword);
		db_vct.addElement(l_retService);
    	
		return db_vct;
	}
    
    /**
     * 
     * Disconnects from the CP service if a connection exists.
     * 
     */
    public static void disconnect_CP_to_DG(CPsessionInfo p_cp)  throws VtdException
    {
    	if (p_cp == null) return;
    	if (p_cp.m_service != null) p_cp.m_service.disconnect();
    }
    
    public CPsessionInfo getCPsessionInfo()
    {
    	return m_cp;
    	
    }
	
    /**
     * 
     * This method sets up the instances and resources of the class for collection.
     * 
     * @param p_classV Current class.
     * @param l_addInstanceList Instances to add.
     * @param l_addResourceList Resources to add.
     * @param l_unavailInstanceList Receives the instances that cannot be collected.
     * @param l_unavailResourceList Receives the resources that cannot be collected.
     * @param p_cp the CPSession info
     *             
     * @throws VtdException
     */
    public static boolean getClassDetails(VtdClass     p_classV, 
    		                              Vector  l_addInstanceList, 
    		                              Vector  l_addResourceList,  
    		                              Vector  l_unavailInstanceList, 
    		                              Vector  l_unavailResourceList,    		
    		                              VtpPMCollectionDrilldown.CPsessionInfo p_cp) throws VtdException 
    {
    	// Both overloads reach getSetupClassDetails; the p_deferDialog flag changes nothing.
    	return getSetupClassDetails(p_classV, l_addInstanceList, l_addResourceList, l_unavailInstanceList, 
    			        l_unavailResourceList,p_cp);
    }
    
    /**
     * 
     * This method sets up the instances and resources of the class for collection.
     * 
     * @param p_deferDialog True when the PM UI is active.
     * @param p_classV Current class.
     * @param l_addInstanceList Instances to add.
     * @param l_addResourceList Resources to add.
     * @param l_unavailInstanceList Receives the instances that cannot be collected.
     * @param l_unavailResourceList Receives the resources that cannot be collected.
     * @param p_cp the CPSession info
     *             
     * @throws VtdException
     */
    private static boolean getClassDetails(boolean               p_deferDialog,
                                          VtdClass             p_classV,
                                          Vector l_addInstanceList,  
    		                              Vector l_addResourceList,
    		                              Vector l_unavailInstanceList, 
    		                              Vector l_unavailResourceList,  
                                          VtpPMCollectionDrilldown.CPsessionInfo p_cp)                                        
    		                              throws VtdException 
    {
    	if (Vtd.DEBUG) Vtd.TRACE("VtpPMCollectionDrilldown.getClassDetails (defer = " + p_deferDialog + ")");
              
    	boolean dialogOk = true;
    	int collectionType = 0;

    	//both branches currently do the same
    	if (p_deferDialog == true)
    	{
    		dialogOk = getSetupClassDetails(p_classV, l_addInstanceList, l_addResourceList, 
    				                        l_unavailInstanceList, l_unavailResourceList,  p_cp); 
    	}else{
    		dialogOk = getSetupClassDetails(p_classV, l_addInstanceList, l_addResourceList, 
    				                        l_unavailInstanceList, l_unavailResourceList,  p_cp);
    	}
    	
        return dialogOk;
    }


    /**
    * Credentials are stored on the service. If these credentials are not valid we will retry.
    * To do this we must reset them. To prevent prompting for them for a second time we set a boolean
    * to "true".
    * @param p_savedCredentials Are there already credentials for this service?
    * @param p_service the VtService object
     * @return boolean indicating whether credentials have been obtained
     */
    private static final boolean getCredentials( boolean p_savedCredentials, VtdService p_service) throws VtdException 
    {
        if (Vtd.DEBUG) Vtd.TRACE("VtpPMCollectionDrilldown.getCredentials: " + p_service.getLabel());     

  	   //abort silently on bad user name/password
       if ( !p_service.getCredentials(p_savedCredentials, true, null) ) 
       {
            return false;
       }
  	   
       return true;
    }
    
    
    /**
     * 
     * Returns the number of seconds elapsed since January 1, 1970, GMT
     * 
     */
    public static int getCurrentTimeSeconds()
    {
    	Date currentTime = new Date();
		
    	// Truncates milliseconds to whole seconds; the int cast holds epoch seconds only up to
    	// 2147483647.
    	return (int) (currentTime.getTime() / 1000);
    }

     /**
     * 
     * This method checks the class being collected and returns its instanceSelFlag 
     * from the parent if present
     * 
     * @returns int    	
     * @throws VtdException
     */
    protected static int getInstSelFlag(VtdClass p_classV) throws VtdException 
    {
    	if (Vtd.DEBUG) Vtd.TRACE("VtpPMCollectionDrilldown.getInstSelFlag");  
    	  
    	// A nested class takes its selection flag from its parent, because instances are chosen at
    	// the parent level.
    	if (p_classV.hasParentClass()) 
        {
            if (Vtd.DEBUG) Vtd.TRACE("  * PARENT(" + p_classV.getParentClass().getLabel() + ") flag = " + p_classV.getParentClass().getInstSelFlag());
                     
            return p_classV.getParentClass().getInstSelFlag();
    	}else{
            if (Vtd.DEBUG) Vtd.TRACE("  * class (" + p_classV.getLabel() + ") = " + p_classV.getInstSelFlag());
             
            return p_classV.getInstSelFlag();
    	} 	   	
    }
    
    /**
     * 
     * This method checks the class being collected and returns its instances
     * from the parent if present
     * 
     * @returns Vector    	
     * @throws VtdException
     */
    protected static Vector getInstances(VtdClass p_classV) throws VtdException 
    {
      if (Vtd.DEBUG) Vtd.TRACE("VtpPMCollectionDrilldown.getInstances");  
    	  
      if (p_classV.hasParentClass()) 
      {
          int instSelFlag = p_classV.getParentClass().getInstSelFlag();
          if (Vtd.DEBUG) Vtd.TRACE("  * PARENT(" + p_classV.getParentClass().getLabel() + ") flag = " + instSelFlag);
                     
          // Flag 0 marks a dynamic instance list, so null is returned and callers build a single
          // placeholder instance.
          if (instSelFlag != 0){        
              return p_classV.getParentClass().getInstances();
          }else{
              return null;
          }
      }else{
          int instSelFlag = p_classV.getInstSelFlag();
          if (Vtd.DEBUG) Vtd.TRACE("  * class (" + p_classV.getLabel() + ") = " + instSelFlag);
             
          if (instSelFlag != 0){
              return p_classV.getInstances();
          }else{
              return null;
          }
      } 	   	
    }
    
    
    /**
     * 
     * This method checks the class being collected and returns its instances
     * from the parent if present.  If the parent has any instances defined, they
     * replace the instances from the previous collection passed by p_cpInstances.
     * 
     * @param p_cpInstances - instances collected during the previous collection
     * @returns Vector    	
     * @throws VtdException
     */
    protected static Vector getInstances(VtdClass p_classV, Vector p_cpInstances) throws VtdException 
    {
    	if (Vtd.DEBUG) Vtd.TRACE("VtpPMCollectionDrilldown.getInstances");  
  	   
    	if (p_classV.hasParentClass()) 
    	{
            int instSelFlag = p_classV.getParentClass().getInstSelFlag();
            if (Vtd.DEBUG) Vtd.TRACE("  * PARENT(" + p_classV.getParentClass().getLabel() + ") flag = " + instSelFlag);
                
            if (instSelFlag != 0){
              // Previously collected instances are passed down so the class can merge them with
              // its own instances.
              return p_classV.getParentClass().getInstances(p_cpInstances);
            }else{
              return null;
            }
    	}else{
           int instSelFlag = p_classV.getInstSelFlag();
           if (Vtd.DEBUG) Vtd.TRACE("  * class (" + p_classV.getLabel() + ") = " + instSelFlag);
            
           if (instSelFlag != 0){
              return p_classV.getInstances(p_cpInstances);
           }else{
              return null;
           }
    	}     	
    }     	
    
    /**
     * 
     * This method returns the amount of time in seconds by which the local machine's
     * time exceeds the server's (or vice versa). The value is only fetched from
     * the server once; later calls return the stored delta.
     * 
     * @return int The amount of time in seconds by which the local machine's
     *            time exceeds the server's.
     * @throws VtdException
     */
    private static int getServerDeltaSeconds(
            VtpPMCollectionDrilldown.CPsessionInfo p_cp)
            throws VtdException
    {
    	// Cached for the life of the process; the flag is set before the remote call, so a failed
    	// fetch is not retried.
    	if (delta_calculated) return delta;	
    	  
    	delta_calculated = true;
    	//will be initialized to the number of seconds since
    	//January 1, 1970 (GMT) for the server.
    	VtdInteger l_serverTimeSeconds = new VtdInteger(0);

    	p_cp.m_service.getDataGatherer().GetServerTime(l_serverTimeSeconds);
    
    	// Calculate our delta.   
    	int delta = (getCurrentTimeSeconds() - l_serverTimeSeconds.get()); 

    	if (Vtd.DEBUG) Vtd.TRACE("  * delta time(local - server)  = " + delta + " (sec)");

    	return delta;
    }

    /**
     * 
     * This method selects the instances and resources of the class for collection.
     * 
     * This is where all necessary instances and resources should be linked to the available list
     * of instances and resources that we are allowed to collected (l_addInstanceList and 
     * l_addResourceList). Requested items that cannot be found are moved to
     * l_unavailInstanceList and l_unavailResourceList.
     * 
     * @param p_classV Current class.
     * @param p_cp     the CPSession info
     * @return false if the instances or resources could not be retrieved
     *             
     * @throws VtdException
     */
    private static boolean getSetupClassDetails(VtdClass p_classV, 
    		                               Vector l_addInstanceList,  
    		                               Vector l_addResourceList,  
    		                               Vector l_unavailInstanceList, 
    		                               Vector l_unavailResourceList, 
    		                               VtpPMCollectionDrilldown.CPsessionInfo p_cp) throws VtdException
  {
      if (Vtd.DEBUG) Vtd.TRACE("VtpPMCollectionDrilldown.getSetupClassDetails");      
			
      //Initialize the return state status
      boolean status=true;

      //only end nodes are collected
      if (!p_classV.isEndNode()) return status;

      //Get the already collected list of instances and resources from the state file              			
      Vector l_instanceList=null;
      Vector l_resourceList=null;
      // Cleared first so that a request found for another class is not reused.
      p_cp.m_curCPRequest = null;
                
      VtdCartridge l_inCartridge;
      l_inCartridge = p_classV.getCartridge();                

      //loop thru all collected sessions to see if this class was collected before
      if (Vtd.DEBUG) Vtd.TRACE("  * looking for current CP collection of class " + p_classV.getLabel()); 
		        
      Enumeration e = p_cp.m_cpRequests.elements();
      while(e.hasMoreElements()){
          //get the request element
          VtdRequest req = (VtdRequest) e.nextElement();
          //check if we the module id is ours
          if (req.getModuleId().compareTo(l_inCartridge.getId()) == 0){
              //we found a module id equal
              if (! (req.getClassId() == p_classV.getId()) )  continue;
              if (Vtd.DEBUG) Vtd.TRACE("  * found collection on request id = " + req.getRequestId());
              p_cp.m_curCPRequest = req;
              l_instanceList = req.getInstances(); 
              l_resourceList = req.getResources();
              break;
          }
      }
			
      if (p_cp.m_curCPRequest == null) {
          if (Vtd.DEBUG) Vtd.TRACE("  * no current CP collection of class " + p_classV.getLabel());
      }else{
          if (Vtd.DEBUG) Vtd.TRACE("  * current CP collection of class " + p_classV.getLabel() + " = " + p_cp.m_curCPRequest.getRequestId());
      }
			
      //get the SDK version of the class we are checking
      int l_classSDKVer = Vtd.VP_UNKNOWN_SDK_VERSION;
      l_classSDKVer = p_classV.getSDKVersion();
			
      //get the instances from this class object
      Vector l_instances;
        
      int instSelFlag = getInstSelFlag(p_classV);
      // Real instances are used unless the flag is 0, or the flag is 3 and the previous request
      // recorded an empty instance list; both of those cases become the dynamic placeholder.
      if ((instSelFlag != 0) && 
          (( instSelFlag != 3) ||
           (p_cp.m_curCPRequest == null) || 
           (p_cp.m_curCPRequest.getInstances()== null) || 
           (p_cp.m_curCPRequest.getInstances().size() != 0)
          ))
      {
          l_instances = getInstances(p_classV, l_instanceList);	       		
      }else{
          if (Vtd.DEBUG) Vtd.TRACE("  * instSelFlag = 0; dynamic instance list ");
          VtdInstance instance = new VtdInstance(VtdMsgStr.getMessage("6200"), true);
          l_instances = new Vector();
          l_instances.addElement(instance);
                    
          // The placeholder is preselected only when it extends an existing request.
          if (p_cp.m_curCPRequest != null) {
              instance.setCollect(true);
              instance.setNewCollect(true);
          }	
      }
        
      //retrieving the instances failed
      if (l_instances == null) {
          //abort clean
          if (Vtd.DEBUG) Vtd.TRACE("  * error in getInstances");
          return false;
      }
			
      //let's print out these instances for debugging
      if (Vtd.DEBUG) Vtd.TRACE("============= All my Instances ===========");
			    
      Enumeration e2 = l_instances.elements();
      while(e2.hasMoreElements()){
          VtdInstance l_instance = (VtdInstance) e2.nextElement();

          if (Vtd.DEBUG) Vtd.TRACE("\t" + l_instance.getLabel());
      }			
		
      if (l_instanceList != null)
      {
          //let's print out these instances for debugging
          if (Vtd.DEBUG) Vtd.TRACE("============= All state file Instances ===========");
          e2 = l_instanceList.elements();
          while(e2.hasMoreElements()){
              VtdInstance l_instance = (VtdInstance) e2.nextElement();
              if (Vtd.DEBUG) Vtd.TRACE("\t" + l_instance.getLabel());
          }
      }
			
      //let's print out these instances for debugging
      if (Vtd.DEBUG) Vtd.TRACE("============= All plan-to-add Instances ===========");
      e2 = l_addInstanceList.elements();
      while(e2.hasMoreElements()){
          VtdInstance l_instance = (VtdInstance) e2.nextElement();
          if (Vtd.DEBUG) Vtd.TRACE("\t" + l_instance.getLabel());
      }			
      //need to set all the instancess selection for collection
      e2 = l_instances.elements();
			
      // Perform loop till we have assigned a selected flag to all instancess			
      while(e2.hasMoreElements()){
          VtdInstance l_instance = (VtdInstance) e2.nextElement();
			
          // Classes at SDK 8041 or below get every instance selected; later ones select only
          // entries named in l_addInstanceList.
          if (l_classSDKVer <= 8041){
              //this is old SDK so we select all
              l_instance.setCollect(true);
              l_instance.setNewCollect(true);
          }else{   	
              boolean newSel = false;

              // See if we have just add it as a new collection
              if (l_addInstanceList != null){
                  Enumeration loop2 = l_addInstanceList.elements();
                  while(loop2.hasMoreElements()){
                      VtdInstance currentInstance = (VtdInstance) loop2.nextElement();
                            
                      if (currentInstance.getLabel().equals(l_instance.getLabel())){                   	           	
                          newSel = true;
                          // A matched entry is removed, so whatever remains afterwards is
                          // unavailable; the break keeps the enumeration from continuing over a
                          // changed vector.
                          l_addInstanceList.removeElement(currentInstance);
                          break;	                   	
                      }    
                  }
              }
              //newly added instance - select it
              if (newSel){
                  l_instance.setCollect(true);
                  l_instance.setNewCollect(true);
                  if (Vtd.DEBUG) Vtd.TRACE(" *   add Instance: "+ l_instance.getLabel());
              }	  	                           		    
          }
      }//end loop assigning flags to instances in this class object
			
      //now set the instance list the the class
      p_classV.setInstances(l_instances);
			
      if (Vtd.DEBUG) Vtd.TRACE("  * instance count : " + l_instances.size());
      //print out the potential new instance list          
      if (Vtd.DEBUG) Vtd.TRACE("============= All selected Instances ===========");
      e2 = l_instances.elements();
      while(e2.hasMoreElements()){
          VtdInstance l_instance = (VtdInstance) e2.nextElement();
          if (Vtd.DEBUG) Vtd.TRACE("\t" + l_instance.getLabel() + " selected: "+ (l_instance.getCollect() || l_instance.getNewCollect()) );

      }//end while loop on instaces
        
      //get the resources from this class object
      Vector l_resources = p_classV.getResources();			
			
      //retrieving the resources failed
      if (l_resources == null) {
          //abort cleanly
          if (Vtd.DEBUG) Vtd.TRACE("  * error in getResources");
          return false;
      }
			
      //let's print out these resources for debugging			
      if (Vtd.DEBUG) Vtd.TRACE("============= All my Resources ===========");			
      Enumeration e3 = l_resources.elements();
      while(e3.hasMoreElements()){
          VtdResource aResource = (VtdResource) e3.nextElement();
               
          if (Vtd.DEBUG) Vtd.TRACE("\t" + aResource.getLabel());

      };			
			
      if (l_resourceList != null)
      {
          //let's print out these resources for debugging			
          if (Vtd.DEBUG) Vtd.TRACE("============= All state file Resources ===========");			
          e3 = l_resourceList.elements();
          while(e3.hasMoreElements()){
              VtdResource aResource = (VtdResource) e3.nextElement();
               
              if (Vtd.DEBUG) Vtd.TRACE("\t" + aResource.getLabel());

          };
      }
			
      if (Vtd.DEBUG) Vtd.TRACE("============= All plan-to-add Resources ===========");							
      e3 = l_addResourceList.elements();
      while(e3.hasMoreElements()){
          VtdResource aResource = (VtdResource) e3.nextElement();
               
          if (Vtd.DEBUG) Vtd.TRACE("\t" + aResource.getLabel());

      }; 			  	      			  	      		
			
      //need to set all the resources selection for collection
      e3 = l_resources.elements();
      //run thru our resources and turn them on if present in the previously collected list
      //----------------------------------------------
      while(e3.hasMoreElements()){
          VtdResource currentResource = (VtdResource) e3.nextElement();
	        
          //add a new aggregate function
          currentResource.addAggregateFunction(0, 1, "RW");
          //get the newly added function
          VtdAggFunction function = currentResource.getAggregateFunction(0, 1);

          //old SDK will forcefully collect all the selected
          if (l_classSDKVer <= 8041){
              //this is old SDK so we select all
              function.setPrevSelected(true);
              function.setSelected(true);
          }else{     	
              boolean newSel = false;
              Enumeration e4;
              // a. First see if this has been previously collected
              if (l_resourceList != null){					
                  e4 = l_resourceList.elements();
                  while(e4.hasMoreElements()){
                      VtdResource tempResource = (VtdResource) e4.nextElement();            			    	
                      // Resources are matched by id, unlike instances, which are matched by label.
                      if (tempResource.getId() == currentResource.getId()){
                          newSel = true;
                          break;      	                
                      }
                  }//end while loop on state file resources
              }           	         
              // b. See if we have just add it as a new collection
              e4 = l_addResourceList.elements();				
              while(e4.hasMoreElements()){
                  VtdResource tempResource = (VtdResource) e4.nextElement();
				            	
                  if (tempResource.getId() == currentResource.getId()){
                      newSel = true;
                      //we are done with this resource, delete it
                      l_addResourceList.removeElement(tempResource);
                      break;
                  }
              }
              //set the function selection
              function.setPrevSelected(newSel);
              function.setSelected(newSel);      	                    	  	    
          }//end if SDK <= 8041 handling check for how we add in collection
      }//end for Resources     

        //***************************
        //Show the unselect items
        //***************************
        if (Vtd.DEBUG)  Vtd.TRACE("*** Listing unavailable items for CP collection*****");
        // Leftover requested items are appended to the caller's unavailable lists; the text built
        // here is only traced, and the method still returns true.
        if (!(l_addInstanceList.isEmpty() && l_addResourceList.isEmpty()))
        {
           StringBuffer l_sbufx = new StringBuffer();
            
           if (!l_addInstanceList.isEmpty())
           {
		        l_sbufx.append(VtpStr.getMessage("0127"));
		       
		        Enumeration  l_en2 = l_addInstanceList.elements();
		        while(l_en2.hasMoreElements())
                {
	                VtdInstance l_instx = (VtdInstance) l_en2.nextElement();
             
	                (l_unavailInstanceList).addElement((Object)l_instx);
	                l_sbufx.append("\t" +  l_instx.getLabel()+"\n");
                }//end while
		        l_sbufx.append("\n");
           }

           if (!l_addResourceList.isEmpty())
		   {
		         l_sbufx.append(VtpStr.getMessage("0128"));
		            
	             Enumeration  l_en4 = l_addResourceList.elements();
	             while(l_en4.hasMoreElements())
                 {
			           VtdResource l_resx = (VtdResource) l_en4.nextElement();			           	                
		         	   (l_unavailResourceList).addElement((Object)l_resx);
		           	   l_sbufx.append("\t" +  l_resx.getLabel()+"\n");
	             }
			}// end if
		    
		    if (Vtd.DEBUG) Vtd.TRACE(l_sbufx.toString());
        }
        
	    return status;
    }
	
    /**
     * This method just creates a new cpRequest Id (lowest unused id starting at 1)
     * @param p_cp, CPSessionInfo
     * @return int, unique id
     */     
    private static int getUniqueCPReqId(VtpPMCollectionDrilldown.CPsessionInfo p_cp)
    {
	  //the global is the CP global chunk to specify the point where the new possible
	  //request can start
	  int l_globalCollectID = 0;
	
	  boolean done = false;
      while(done == false){
        //increment by one
        l_globalCollectID++;
        Enumeration e = p_cp.m_cpRequests.elements();
        done = true;
        while(e.hasMoreElements()){
    	  VtdRequest aRequest = (VtdRequest) e.nextElement();
    	  if (aRequest.getRequestId() == l_globalCollectID){
    		//the current request was found in the CP state
    		//increment again
    		done = false;
    		break;
    	  }
        };
      };
	
      return l_globalCollectID;
    }

    /**
     * 
     * Returns true if a previous CP request was found for the current class.
     * 
     */
    protected static boolean hasPreviousRequest(VtpPMCollectionDrilldown.CPsessionInfo p_cp)
    {
	  boolean status=false;
	  // Only reports what an earlier lookup left in m_curCPRequest.
	  if (p_cp.m_curCPRequest==null){
	     status = false;
	  }else{
	     status = true;	
	  }
	
	  return status;	  		
    }
    
    /**
    * Connects to the CP service, loads the state information and optionally
    * gets and initializes the cartridges.
    * @param p_cp the CPSession info
    * @param p_bGetCartridges true to get the cartridge list
    * @param p_bframe the owner frame
    * @return the cartridges, or null if not connected or not requested
    * @exception VtdException
    */
    private static Vector initializeDataGatherer(VtpPMCollectionDrilldown.CPsessionInfo p_cp, boolean p_bGetCartridges, BufferedFrame p_bframe) throws VtdException
    {
    	if (Vtd.DEBUG) Vtd.TRACE("VtpPMCollectionDrilldown.initializeDataGatherer");  
    	  
    	VtdCartridge module = null;
    	Vector cartridges = null;
    	
       //make sure this service is connected
       if (! connectToService(p_cp.m_service, p_bframe)) return null;      

       // get state information		
       if (Vtd.DEBUG) Vtd.TRACE("  * loading state information");
       // State must be loaded before the cartridges are read; it fills m_loadInfo, m_collectInfo
       // and m_cpRequests.
       loadStateInformation(p_cp);

       if (p_bGetCartridges) {
    	   if (Vtd.DEBUG) Vtd.TRACE("  * getting cartridge list");
    	   cartridges = p_cp.m_service.getCartridges();
    	   module = null;
    	   
    	   Enumeration modules = cartridges.elements();		
    	   while (modules.hasMoreElements()) 
           {
    		   VtdCartridge nextModule = (VtdCartridge)modules.nextElement();
    		   // Each cartridge is initialized so that its class tree is available to
    		   // constructCPItems.
    		   nextModule.initialize();
    	   }
       }
       return cartridges;
    }
    
    /**
     * 
     * This method returns true if all the instances and resources have been collected
     * by the CP.  The method fills l_addInstanceList and l_addResourceList with those
     * instances/resources that hadn't been collected previously.
     * 
     */
    static boolean insResCollected(VtdClass p_classV, VtdClass p_target, 
                                   Vector p_collectedInstanceList, 
                                   Vector p_collectedResourceList,
                                   Vector p_planInstanceList,    //new, from the csv needed
        				           Vector p_planResourceList,  //new, from the csv needed
                                   Vector l_addInstanceList,
                                   Vector l_addResourceList,
                                   VtdRequest p_curCPRequest)   throws VtdException 
    {
        if (Vtd.DEBUG) Vtd.TRACE("VtpPMCollectionDrilldown.insResCollected");          	
        
    	Vector cpInstances = null;
       	Vector cpResources = null;
     	
    	int testInstSelFlag = -1;

        boolean status = true;
        
    	// Previously collected
    	Vector vcp = new Vector();
    	Vector vcr = new Vector();
           
    	// The selection flag comes from the gatherer's class; p_classV itself is not read.
    	testInstSelFlag = getInstSelFlag(p_target);
    		    
    	//********************************************************
    	//   1. Get all previous instance and resource info
    	//   2. If empty, new instance and resource info, will be a list of one condition
    	//********************************************************
    	if(p_collectedInstanceList.isEmpty())        	
    	{
     		//all our instances must be from the planned instances
            for(Enumeration enumerator = p_planInstanceList.elements();
          	    enumerator.hasMoreElements();){
                    VtdInstance newInstance = (VtdInstance) enumerator.nextElement();    			
                    if (! vcp.contains(newInstance)){
                        vcp.addElement(newInstance);
                    }        		    			     
                }
            
            //save the all resources
            for(Enumeration enumerator = p_collectedResourceList.elements();
          	    enumerator.hasMoreElements();){
                vcr.addElement(enumerator.nextElement());
            }        
            for(Enumeration enumerator = p_planResourceList.elements();
          	    enumerator.hasMoreElements();){
                Object o = enumerator.nextElement();
                if (! vcr.contains(o)) vcr.addElement(o);
            }
        }else if(p_collectedResourceList.isEmpty())
        {
     	    //save the all instances
            for(Enumeration enumerator = p_collectedInstanceList.elements();
          	    enumerator.hasMoreElements();){
                
                Object o = enumerator.nextElement();    			
                if (! vcp.contains(o)) vcp.addElement(o);
            }
        
            //save the all resources
            for(Enumeration enumerator = p_planResourceList.elements();
          	    enumerator.hasMoreElements();){
                vcr.addElement(enumerator.nextElement());
            }          
        }else{        	
            //save the all instances
            for(Enumeration enumerator = p_collectedInstanceList.elements();
          	    enumerator.hasMoreElements();){
                Object o = enumerator.nextElement();
                if (! vcp.contains(o)) vcp.addElement(o);			
            }
            
            //save all instances
            for(Enumeration enumerator = p_planInstanceList.elements();
          	    enumerator.hasMoreElements();){
                Object o = enumerator.nextElement();    			
                if (! vcp.contains(o)) vcp.addElement(o);			
            }
            
            //save all resouces - must be unique
            for(Enumeration enumerator = p_collectedResourceList.elements();
          	    enumerator.hasMoreElements();){
                vcr.addElement(enumerator.nextElement());
            }    
            
            for(Enumeration enumerator = p_planResourceList.elements();
          	    enumerator.hasMoreElements();){
                Object o = enumerator.nextElement();
                if (! vcr.contains(o)) vcr.addElement(o);
            }            
        }
    	
    	
      //************************************************
      //          Pure New instance and resource info
      //************************************************ 
      if (p_curCPRequest == null)
      {
          //a. all the instances are new
          //save all instances
          for(Enumeration enumerator = vcp.elements();
        	    enumerator.hasMoreElements();){
              //get the next element (instance)
              Object o = enumerator.nextElement();
              if (! l_addInstanceList.contains(o)) l_addInstanceList.addElement(o);
          }    
            
          //b.all of the resources in the collected list are new
          Enumeration enumerator = vcr.elements();
          //save all resources
          while(enumerator.hasMoreElements()){
              //get the next element
              l_addResourceList.addElement(enumerator.nextElement());
      	}
          
          //c. use the dynamic instance list if the class has no selectable instances
          if (testInstSelFlag == 0) {
            if (Vtd.DEBUG) Vtd.TRACE("  * instSelFlag = 0; dynamic instance list ");
            
            VtdInstance instance = new VtdInstance(VtdMsgStr.getMessage("6200"), true);
            	l_addInstanceList.removeAllElements();
            l_addInstanceList.addElement(instance);
          }	
            
          if (Vtd.DEBUG) Vtd.TRACE(" * CP request == null !!!!!!!!!!!!!" );
          
          if (Vtd.DEBUG) Vtd.TRACE(" * Number of added instances: "+l_addInstanceList.size()+", Number of added resources: "+l_addResourceList.size());
          
          status = false;
      }        
      else
      {
          //************************************************
          //        Old instance and resource info
          //***********************************************
          cpInstances = p_curCPRequest.getInstances();                  
          cpResources = p_curCPRequest.getResources();

          //************************************************
          //         Compare old vs. new delta
          //************************************************
          //a. run thru all instances and check and see if all are present, if not
          //case all=1 and we have previous instance collection
          Vector instance = null;
          boolean dynamicInstance = false;
	    
          // Dynamic when the flag is 0, or the flag is 3 and the previous request holds an empty
          // instance list, matching getSetupClassDetails.
          if (testInstSelFlag == 0 || (testInstSelFlag==3 && cpInstances != null && cpInstances.size() == 0)) {
              //dynamic instance list 
              dynamicInstance = true;
          }
          
          if (dynamicInstance == false)
          {
              //get the instances from this class object       
              instance = getInstances(p_target, cpInstances);   
          }else{
              if (Vtd.DEBUG) Vtd.TRACE("  * instSelFlag = 0; dynamic instance list ");
          
              VtdInstance dummy = new VtdInstance(VtdMsgStr.getMessage("6200"), true);
              instance = new Vector();
              instance.addElement(dummy);
              
              //rebuild the vcp
              vcp.removeAllElements();
              vcp.addElement(dummy);
           
              if (p_curCPRequest != null) {
                  dummy.setCollect(true);
                  dummy.setNewCollect(true);
              }
          }
      
          //retrieving the instances failed
          if (instance == null)
          {  
            if (Vtd.DEBUG) Vtd.TRACE("  * error in getInstances");
          
            //abort clean
            return false;
          }
          if (Vtd.DEBUG) Vtd.TRACE("  * instance count : " + instance.size());
          
	    
          int l_classSDKVer    = Vtd.VP_UNKNOWN_SDK_VERSION;
          l_classSDKVer        = p_target.getSDKVersion();
	    
          for (Enumeration elements = vcp.elements(); elements.hasMoreElements();) {
              //get the next element
              VtdInstance newInstance = (VtdInstance) elements.nextElement();
              
              // At SDK 8041 or below every wanted instance is re-added, because such requests are
              // ended and restarted, not extended.
              if (l_classSDKVer <= 8041 ){
                  //this is old SDK so we select those that were not selected
                  l_addInstanceList.addElement(newInstance);
              }else {
                  int match = 0;
                  
                  if (cpInstances != null){
                      for (Enumeration elements1 = cpInstances.elements();
                            elements1.hasMoreElements();) {                 
                            VtdInstance oldInstance = (VtdInstance) elements1.nextElement();            			    				
                            // A dynamic old instance covers every label, so nothing is added
                            // against it.
                            if (oldInstance.getLabel().equals(newInstance.getLabel()) || oldInstance.isDynList()) {
        			            match = 1;
        			            break;	      	
                            }
                      }
                  }
                
                  if ( match == 0 ) l_addInstanceList.addElement(newInstance);	    	    			    	    	    
              }
          }
            
          //resources:  b.run thru all resources and check and see if all are present, if not
          Vector l_vpResources = p_target.getResources();
	   
          if (Vtd.DEBUG) Vtd.TRACE("  * resource count : " + l_vpResources.size());
	   
          //retrieving the resources failed
          if (l_vpResources == null) {
              //abort clean
              if (Vtd.DEBUG) Vtd.TRACE("  * error in getResources");
              return false;
          }
	    
          for (Enumeration elements = vcr.elements();
              elements.hasMoreElements();) 
          {
              //get the next element
              VtdResource newResource = (VtdResource)elements.nextElement();
              if (l_classSDKVer <= 8041 ){
                  //this is old SDK so we select those that were not selected
                  l_addResourceList.addElement((Object)newResource);
              }else{
                  int match = 0;
                  if (cpResources != null) {
                      for (Enumeration e2 = cpResources.elements(); e2.hasMoreElements();) {
                          VtdResource oldResource = (VtdResource) e2.nextElement();
                          if (oldResource.getId() == newResource.getId()) 
                          {
                              match = 1;
                              if ( Vtd.DEBUG) Vtd.TRACE(" * Found a match in CP state for resouce: "+newResource.getLabel());
                              break;	      	
                          }
                      }
                  }
             
                  if ( match == 0 )
                  {
                      l_addResourceList.addElement((Object)newResource);
                      if ( Vtd.DEBUG) Vtd.TRACE(" * Add the resouce to be collected: "+newResource.getLabel());
                  }
              }	       	
          }
      
          if (Vtd.DEBUG) Vtd.TRACE(" * Number of added instances: "+l_addInstanceList.size()+", Number of added resources: "+l_addResourceList.size());
                                                           
          //now return the status
          if (l_addInstanceList.isEmpty() && l_addResourceList.isEmpty()) status=true;
          else status= false;
      }

      //done      
      return status;
    }
            
    /**
     * 
     * This method returns true if user is connected to CP service
     *             
     * @throws VtdException
     */
    public static boolean isConnected_CP_to_DG(VtpPMCollectionDrilldown.CPsessionInfo p_cp)   throws VtdException 
    {
    	if (p_cp == null) return false;
    	if (p_cp.m_service!= null && p_cp.m_service.dgConnected()) return true;
  	else return false;
    }
    
    /**
     * 
     * This method returns true is it is the first ever collection session for the
     * current CP
     * @return boolean, first connect
     */
    public static boolean isFirstConnect(VtpPMCollectionDrilldown.CPsessionInfo p_cp)
    {
  	return p_cp.m_firstConnect;
    }
    
    /**
     * 
     * This method returns true is we have valid options.  We know that a set of 
     * options was no set when the server returns certain default values to custom
     * client indicating that an options dialog needs to be started.  These default
     * values are collection time = 0, username = "" or load interval = 0.
     *             
     * @throws VtdException
     */
    public static boolean isValidOptions(VtpPMCollectionDrilldown.CPsessionInfo p_cp) throws VtdException 
    {	
    	if (Vtd.DEBUG) Vtd.TRACE("VtpPMCollectionDrilldown.isValidOptions");   	    	 
    	
    	// State is loaded lazily if the containers have not been filled.
    	if (p_cp.m_state == null) loadStateInformation(p_cp);

		// A zero collection time, empty username or zero load interval are the server's defaults
		// for options never set.
		if (p_cp.m_collectInfo.getCollectSeconds() == 0) return false;

    	if (p_cp.m_loadInfo.Username().length()==0 || 
    		p_cp.m_loadInfo.getLoadIntervalSeconds()==0) return false;

        return true;
    }

    
    /*
    * This method loads state info, state information = (load info, collection info, request info)
    * @param p_cp, CPSessionInfo
    * @throws VtdException
    */
    static void loadStateInformation(VtpPMCollectionDrilldown.CPsessionInfo p_cp) throws VtdException 
    {
    	if (Vtd.DEBUG) Vtd.TRACE("VtpPMCollectionDrilldown.loadStateInformation");  
    	VtdService dg = p_cp.m_service;
    			
    	dg.getDataGatherer().GetCPState(p_cp.m_state);               
    	if (Vtd.DEBUG) Vtd.TRACE("m_state.size = " + p_cp.m_state.size());
    	        	         	        	
    	//need to check for the first connection
    	//a state of at most 3 lines means this is the first ever connection
    	if (p_cp.m_state.size() <=3) p_cp.m_firstConnect = true;
    		
    	// Load, collect and request information are all parsed from the same state vector fetched
    	// above.
    	dg.getDataGatherer().GetLoadInformation(p_cp.m_loadInfo, p_cp.m_state);
    	
    	if (Vtd.DEBUG) Vtd.TRACE("  * creating VtdCollectInformation object");

    	dg.getDataGatherer().GetCollectInformation(p_cp.m_collectInfo, p_cp.m_state);
    		
    	dg.getDataGatherer().GetRequests(p_cp.m_cpRequests, p_cp.m_state);
    		    
        //Record the presently captured classes
         Enumeration e = p_cp.m_cpRequests.elements();
            
         
         while(e.hasMoreElements()){  			
             VtdRequest request = (VtdRequest) e.nextElement();
             // The key is the module id and class id joined with no separator.
             p_cp.m_currentClasses.put(new String(request.getModuleId() + request.getClassId()), Boolean.TRUE);
        }
    }
     

    /**
     * 
     * This:
     *   1. Add this class to the current collection request; or
     *   2. Create a new collection request
     * 
     * @param p_vclassV Current, VT-specific class.
     *             
     * @throws VtdException
     */
    public static void moveClassInfo(VtdClass p_vclassV, 
    		                         Object p_container, 
    		                         VtdRequest p_cpRequest, 
    		                         VtpPMCollectionDrilldown.CPsessionInfo p_cp) throws VtdException
    {
        if (Vtd.DEBUG) Vtd.TRACE("VtpPMCollectionDrilldown.moveClassInfo");          	

    	  //send the class collection request
    	  if (! sendClassDetails(p_vclassV, p_container, p_cpRequest, p_cp))	return;
    	  
    	  return;
    }
    
    /**
     * Stores the database credentials and the default load and collection
     * options and sends them to the data gatherer.
     * 
     * @param p_username database user
     * @param p_password database password
     * @param p_database database service
     *             
     * @throws VtdException
     */
    private boolean moveOptionInfo(String p_username, String p_password, String p_database, VtpPMCollectionDrilldown.CPsessionInfo p_cp) throws VtdException
    {
    	if (Vtd.DEBUG) Vtd.TRACE("VtpPMCollectionDrilldown.moveOptionInfo");          	
    	  
    	// Containers are created only if the session was never connected.
    	if (p_cp.m_loadInfo==null) p_cp.m_loadInfo = new VtdLoadInformation();
    	if (p_cp.m_collectInfo==null) p_cp.m_collectInfo = new VtdCollectInformation();
    	  
    	//save the dbname, username and password
    	p_cp.m_loadInfo.Username(p_username);    
        p_cp.m_loadInfo.Password(p_password);
        p_cp.m_loadInfo.Service(p_database);
        p_cp.m_collectInfo.setDurationSpecified(false);
        // Collection defaults: units 1, count 12, duration not specified. Load defaults: units 1,
        // count 1.
        p_cp.m_collectInfo.setCollectUnits(1);
        p_cp.m_collectInfo.setCollectCount(12);         
         
        //update the db saving
        p_cp.m_loadInfo.setDurationSpecified(false);
        p_cp.m_loadInfo.setLoadUnits(1);
        p_cp.m_loadInfo.setLoadCount(1);
           
        //make publishTime 1 hour from now
        delta = getServerDeltaSeconds(p_cp);                 	
        // Converts local time to server time by subtracting delta. Example: now 10000, delta 60
        // gives 13540, one hour ahead on the server clock.
        int l_nextCollection = getCurrentTimeSeconds() + 3600 - delta;
        p_cp.m_loadInfo.setNextLoadSeconds(l_nextCollection);
        if (Vtd.DEBUG) Vtd.TRACE("  * setNextLoadSeconds = " + p_cp.m_loadInfo.getNextLoadSeconds());

        // Copies the aggregation settings from NewAgg to Agg before sending.
        p_cp.m_loadInfo.copyAggs(p_cp.m_loadInfo.NewAgg(), p_cp.m_loadInfo.Agg(), false);
      
    	//send everything to DG
        sendOptions(p_cp);
        return true;
    }
    
    /**
     * 
     * This:
     *   1. Add this class to the current collection request; or
     *   2. Create a new collection request
     * 
     * @param p_vclassV Current, VT-specific class.
     *             
     * @throws VtdException
     */
    static boolean sendClassDetails(VtdClass p_vclassV,
    		                        Object p_container, 
    		                        VtdRequest p_cpRequest, 
    		                        VtpPMCollectionDrilldown.CPsessionInfo p_cp) throws VtdException
    {
    	if (Vtd.DEBUG) Vtd.TRACE("VtpPMCollectionDrilldown.sendClassDetails");          	

    	boolean requestFound = true;

		if (p_cpRequest == null)
        {
			requestFound = false;
        }

        //Get SDK version of the class we are collecting
        int l_classSDKVer             = Vtd.VP_UNKNOWN_SDK_VERSION;
      	l_classSDKVer         = p_vclassV.getSDKVersion();

        //old SDK classes cannot be extended, so the existing collection is ended first
        if (requestFound && l_classSDKVer <= 8041)
        {
            if (Vtd.DEBUG) Vtd.TRACE("  * ending existing collection : " + p_cpRequest.getRequestId());
            p_vclassV.getCartridge().getService().endHistoricalCollection(p_cpRequest.getRequestId(), p_vclassV.getCartridge().getId());
        }

      //create the request, reusing the id of the previous request if there is one
  	  int l_globalCollectID;
  	  // A previous request keeps its id, so the gatherer treats the new request as a replacement;
  	  // otherwise the lowest free id is taken.
  	  if (p_cpRequest == null)
  	  {
  	      l_globalCollectID = getUniqueCPReqId(p_cp);
  	  }else{
  	      l_globalCollectID = p_cpRequest.getRequestId();
  	      p_cpRequest.setClassV(p_vclassV);
  	  }
  	  VtdRequest classCollection = new VtdRequest(l_globalCollectID);
  	    	    	    	    	    	      
  	  //assigning default var to request
  	  classCollection.setModuleId(p_vclassV.getCartridge().getId());
  	  classCollection.setClassId(new Integer(p_vclassV.getId()));
  	  classCollection.setModuleLabel(p_vclassV.getCartridge().getLabel());
  	  classCollection.setClassLabel(p_vclassV.getLabel());
  	  classCollection.setClassV(p_vclassV);
  	    	    	
      Vector instanceList = null;
      Vector resourceList  = null;
    	
  	  if (p_cpRequest != null)
  	  {
         instanceList = p_cpRequest.getInstances();
         resourceList  = p_cpRequest.getResources();
      }

      Vector instances;
          
      // A selection flag of 0 gives one dynamic placeholder; otherwise getInstances cannot return
      // null here, because the flag was already checked.
      if (getInstSelFlag(p_vclassV) != 0){
         instances = getInstances(p_vclassV);

         if (Vtd.DEBUG) Vtd.TRACE("============= all Instances from the VtdClass===========");
         Enumeration ei = instances.elements();
         
         while(ei.hasMoreElements()){
             VtdInstance instance = (VtdInstance) ei.nextElement();
             
             if (Vtd.DEBUG) Vtd.TRACE("\t" + instance.getLabel() + " is selected: "+ (instance.getCollect() || instance.getNewCollect()));
         }          		           	
     }else{
         Vtd.TRACE("  * instSelFlag = 0; dynamic instance list ");
         
         VtdInstance dummy = new VtdInstance(VtdMsgStr.getMessage("6200"), true);
         instances = new Vector();
		     instances.addElement(dummy);               
     }
         
     Vector resources = p_vclassV.getResources(); 
    	    	
	     // Only the first instance is checked; a dynamic list is sent as an empty instance list.
	     if (((VtdInstance) instances.elementAt(0)).isDynList()){
	         //this is dynamic list
    		 //clear the instances
           classCollection.initInstList();
           if (Vtd.DEBUG) Vtd.TRACE("============= dynamic instances: empty all");
       }else{
          //examine the instance list
	      classCollection.updateInstList(p_vclassV, instances);          
       }		
                  
       if (Vtd.DEBUG) Vtd.TRACE("============= all Instances in the new VtdRequest===========");
       Enumeration e4 = classCollection.getInstances().elements();
	   while(e4.hasMoreElements()){                                                  	            
	            VtdInstance curIns = (VtdInstance) e4.nextElement();            	           	
	            if (Vtd.DEBUG) Vtd.TRACE("\t" + curIns.getLabel());            	           	
       }
   

	   //migrate the resources
       classCollection.updateResList(resources);
    	           	 
   	   // The container label is recorded only when the container is a VtdClass; anything else
   	   // gives an empty label.
   	   if ( p_container instanceof VtdClass)
       {
           classCollection.setContainerClass(((VtdClass)p_container).getLabel());
       }else{
           classCollection.setContainerClass("");    	   
       }

       //send the original request to DG, if we have it  	    	
      VtdCartridge l_cartridge = p_vclassV.getCartridge();
      VtdService   l_service   = l_cartridge.getService();

    	
      // Receives the previous request, which may be null, together with the new one.
      l_service.startHistoricalCollection(p_cpRequest, classCollection);
        
        return true;
  }
  
  /*
    * This method sends the default options to data gatherer
    * @param p_cp, CPSessionInfo
    * @throws VtdException
    */
  boolean sendDefOptions(VtpPMCollectionDrilldown.CPsessionInfo p_cp) throws VtdException
  {
	//Send the connection credentials & db as a new load info
  	p_cp.m_loadInfo = new VtdLoadInformation();
	// The defaults start from the credentials stored in the service's connect info, not from the
	// gatherer state.
	p_cp.m_service.getConnectInfo().getLoaderInfo(p_cp.m_loadInfo);                   	

	//setting user/pass/database
	return moveOptionInfo(p_cp.m_loadInfo.Username(), 
                      p_cp.m_loadInfo.Password(), 
                      p_cp.m_loadInfo.Service(), p_cp);
  }
    
  /**
    * This method sends the current load information and collection information to 
    * the data gatherer
    * @param p_cp, CPSessionInfo
    * @throws VtdException
    */
   static void sendOptions(VtpPMCollectionDrilldown.CPsessionInfo p_cp) throws VtdException
   {  
      if (Vtd.DEBUG) Vtd.TRACE("VtpPMCollectionDrilldown.sendOptions");          	
      
      // Load information is sent before collection information, and any non-success status stops
      // the send.
      if (p_cp.m_service.getDataGatherer().SendLoadInformation(p_cp.m_loadInfo) != Vtd.VP_STAT_SUCCESS)
    	  throw new VtdException(VtdMsgStr.getMessage("0030"));

      if (Vtd.DEBUG) Vtd.TRACE("  * " + p_cp.m_collectInfo.getCollectSeconds());
             
      if (p_cp.m_service.getDataGatherer().SendCollectInformation(p_cp.m_collectInfo) != Vtd.VP_STAT_SUCCESS)
    	  throw new VtdException(VtdMsgStr.getMessage("0030"));

   }  
   
    
   /**
    * This method sets the m_cp value
    * @param p_cp, CPSessionInfo
    */
  public void setCPsessionInfo(VtpPMCollectionDrilldown.CPsessionInfo p_cp){  
	  m_cp = p_cp;
  }
  
    /**
     * 
     * Start the sequence of events that will result in data on demand
     * 
     * @param p_classV Current, VT-specific class.
     *             
     * @throws VtdException
     */
    public boolean startCollectionDrilldown(VtdServiceType p_serviceType,
    										VtdService     p_service,
                                            VtdCartridge   p_cartridge,
                                            VtdClass       p_classV,
                                            Vector  p_collectedInstanceList, 
        				                    Vector  p_collectedResoueceList,  
                                            Vector  p_planInstanceList,
        		            			    Vector  p_planResourceList,
        		            			    Vector  p_unavailInstanceList, 
        			            		    Vector  p_unavailResourceList,
                                            VtdAppContext p_appContext) throws VtdException
    {
      try {
    	  return collectionDrilldown(p_serviceType,
    			                     p_service,
                                     p_cartridge, 
                                     p_classV, 
                                     p_collectedInstanceList, 
                                     p_collectedResoueceList, 
                                     p_planInstanceList,
            					     p_planResourceList,
                                     p_unavailInstanceList,
                   				     p_unavailResourceList,
                   				     m_cp,
                                     p_appContext);
      } finally {
        // The finally block disconnects even after an exception, but only a service this class
        // created; a browser service is left connected.
        if (m_cp != null && m_cp.m_service != null && !m_cp.m_isCpSvc) {
          m_cp.m_service.disconnect();
        }
      }
    }
    
    /**
     * 
     * This method starts a new collection request
     * 
     * @param p_vclassV Current class.
     *             
     * @throws VtdException
     */
    static boolean startNewCollection(VtdClass p_vclassV, Object p_container, VtpPMCollectionDrilldown.CPsessionInfo p_cp) throws VtdException
    {	
    	// A null previous request makes sendClassDetails take a new id.
    	moveClassInfo(p_vclassV, p_container, null, p_cp);
         
        return true;
    }
    
    /**
     * This method returns true if this is not the first ever collection session for the
     * current CP
     */
    public static boolean targetCollected(VtpPMCollectionDrilldown.CPsessionInfo p_cp)
    {
        return (! isFirstConnect(p_cp))? true: false;
    }
    
    /**
     * 
     * This adds this class to the current collection request
     * 
     * @param p_vclassV Current, VT-specific class.
     *             
     * @throws VtdException
     */
    static boolean updateCollection(VtdClass p_vclassV, Object p_container, VtpPMCollectionDrilldown.CPsessionInfo p_cp)   throws VtdException
    {
    	VtdRequest cpRequest = p_cp.m_curCPRequest;

    	moveClassInfo(p_vclassV,p_container, cpRequest, p_cp);
    	
        return true;
    }
}
