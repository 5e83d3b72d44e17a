package oracle.sysman.vdg;

import java.util.Vector;

import oracle.sysman.vdg.vdgStore.VdgNodeRowInfo;
import oracle.sysman.vdg.vdgStore.VdgNodeStore;
import oracle.sysman.vni.VniAgentException;
import oracle.sysman.vtaGallery.threadPoolManager.Worker;
import oracle.sysman.vxx.VxxHost;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Singleton that fills a shared queue of nodes to ping on a timed cycle. Worker tasks take nodes
 * from it through getNode, and the manager tracks which agents are up. Both the queue and the
 * suspend flag are guarded by this object's monitor.
 */
public class VdgPingManager implements Runnable {
	
	/**
	 * initial assumed ping time
	 */
	private static final int DEFAULT_PING_TIME = 3000; 
	/**
	 * default value for time period between consecutive
	 * ping cycles for all remote nodes known to be alive at the time of
	 * succesful pinging cycle.
	 */
	public static final int DEFAULT_PING_INTERVAL = 2;
	
	
	/**
	 * Default value of percentage time that the ping threads are busy pinging.
	 */
	private static final int DEFAULT_PING_PERCENTAGE = 30;
	
	/**
	 * Maximum number of ping workers/threads that Vdg Agent gateway can create
	 */
	private static final int MAX_PING_WORKERS = 15;
	
	/**
	 * Default value of factor by which ping interval is multiplied to get the expected
	 * max ping cycle time.
	 * This is used by the undermentioned time parameters.
	 * Effectively this defines the extent of tolerance for delays in the ping 
	 * machinery like number of ping threads, compared to the default ping interval
	 */
	private static final int DEFAULT_PING_TIMEOUT_FCTR = 5;
	
	/**
	 * Whether or not restarting is disabled, when max allowed ping operation time has exceeded
	 * -- default is to restart.
	 */
	private boolean m_RestartOnPingTimeOutDisabled  = false;
	
	/**
	 * Factor by which ping interval is multiplied to get the max. ping time, can be set 
	 * via system variable <code> oms.vdg.ping_timeout_factor</code>
	 * used by undermentioned input parameter.
	 */
	private int m_pingTimeOutMultiple = DEFAULT_PING_TIMEOUT_FCTR;
	
	
	/**
	 * Max allowed time for a single ping operation, measured in seconds.
	 * System exits and restarts, if restarting is not disabled and ping operation 
	 * does not complete within this period.
	 * Calculated at runtime from <code>m_pingTimeOutMultiple</code> and the ping cycle interval.
	 */
	private int m_pingTimeOut = 600;
	
	/**
	 * Default value of Factor used to arrive at <code> m_maxInactiveTime </code>
	 * via formula:: ( m_maxInactiveTimeFactor * 2 * ping cycle interval)
	 */
	private static final int DEFAULT_PINGTHR_INACTV_FCTR = 2;
	
	/** 
	 * Factor used to arrive at <code> m_maxInactiveTime </code>
	 * Values can be externally set via system property <code>oms.vdg.ping_manager.max_inactivity_factor</code>
	 * Default value is <code> DEFAULT_PINGTHR_INACTV_FCTR </code>
	 */
	private int m_maxInactiveTimeFactor = DEFAULT_PINGTHR_INACTV_FCTR;
	
	/**
	 * Max allowed time for the Ping Manager thread to be inactive, measured in seconds.
	 * System exits and restarts, if the ping manager is inactive for this long.
	 * This value is computed based on <code> m_maxInactiveTimeFactor</code> &
	 * the ping cycle interval; checked from {@link VdgPingManager#isAlive()}
	 */
	private int m_maxInactiveTime = 240;
  /**
   * List of agents which are up
   */
  public Vector upNodeNames_ = null;

  //=======================================================================================
  private static VdgPingManager instance_ = null; // Singleton

  /**
   * Replaced on each fetch by getNodes; it may become null if the store returns null.
   */
  private VdgNodeRowInfo nodeNames_[] = null;
  /**
   * Serves as the lock for upNodeNames_ and is notified when up agents are found. It is set only
   * in start, so getNodes and resetUpNodes must not run before start.
   */
  private VdgMasTask masTask_ ;

  /** 
   * store of agents to be pinged for refill
   */
  private Vector pingNodeNames_ = null;
  /**
   * Written by suspend without holding the monitor; the waiting threads see the change only once
   * they wake up for another reason.
   */
  private boolean bSuspended_;
  /**
   * Fixed once in the constructor; the same number of slots is reserved in the thread pool and the
   * same number of VdgPingTask workers is created.
   */
  private int noOfPingWorkers_;				// determines no of VdgPingThreads
  /**
   * Held in milliseconds after calculatePingWorkers, although the property behind it is read in
   * minutes.
   */
  private long pingCycleInterval_;  // default ping interval in ms

  /**
   * Keeps a reference to each ping task that has been started.
   */
  private Vector workerTasks_ = null;
  
  /**
   * Ping Manager's worker thread -via which PingManager starts
   */
	private Worker pingMgrThread_ = null;
	
	/** stores the time stamp fof Ping Mnager thread's last update
	 */
	private long pingMgrThreadTimeStamp_ = 0L;

  //===============================  ctor ====================================================

	/**
	 * 
	 * ctor
	 *      default value for ping time per node: {@link #DEFAULT_PING_TIME}
	 */
  private VdgPingManager () {
    // sore list of agents to be pinged
   pingNodeNames_ = new Vector();
   // The empty array avoids a null nodeNames_ before the first fetch.
   workerTasks_ = new Vector();
   upNodeNames_ = new Vector();
   nodeNames_ = new VdgNodeRowInfo[0];
   // Must come before incrFixedWorkers because it sets noOfPingWorkers_.
   calculatePingWorkers();
   // Reserves fixed pool threads for the ping workers; together with the manager's own thread they
   // are handed to executeWork in start.
   VdgThreadPool.instance().incrFixedWorkers(noOfPingWorkers_);
  } // ctor


  //==========================================================================================
  // method: private void calculatePingWorkers()
  // inputs: none
  //==========================================================================================

  private void calculatePingWorkers() {

    // get average ping time & max no of nodes
    //----------------------------------------

	//  average ping time for a node to be used in calculations
	int pingTime;
	
	// max number of agents in the domain
	int maxNodes; // max number of nodes per domain
	
	// maximum percentage time that the ping threads are busy pinging.
	// this value can be exteranlized via System Property <code>oms.vdp.ping_percentage</code>
	int busyPercentage;


    // get ping time - use the property if present
    pingTime = Math.max(Integer.getInteger("oms.vdg.ping_time",
        DEFAULT_PING_TIME).intValue(), DEFAULT_PING_TIME);

    // The ping time is never below DEFAULT_PING_TIME, because the Math.max above ignores smaller
    // property values.
    VdgDebug.trace("VdgPingManager::calculatePingWorkers() ping time = " +
      pingTime + " milliseconds");
      
    // A missing property or a value of 0 or less falls back to 64 nodes.
    maxNodes = Integer.getInteger("oms.vdg.max_no_nodes", 64).intValue();
            if (maxNodes < 1) {
                maxNodes = 64;
            }

    VdgDebug.trace("VdgPingManager::calculatePingWorkers() " +
        "max no of nodes#= " + maxNodes);

    // get pingCycleInterval_ - use the property if present
    // check min ping time requirement as it is used in the algo as maxNodes x pingTime

    pingCycleInterval_ = Integer.getInteger("oms.vdp.ping_interval",
    		DEFAULT_PING_INTERVAL).intValue();
    
    // Values below 2 minutes are raised to 2, so the halved interval below is at least 1 minute
    // and the divisor in the worker formula is never zero.
    pingCycleInterval_ = Math.max(pingCycleInterval_, DEFAULT_PING_INTERVAL);
    
    //  !!!! floor of half of time is used to accomodate network delays !!!!
    pingCycleInterval_ = (long) Math.floor(pingCycleInterval_ / 2.0);

    // Example with the defaults: 2 minutes halves to 1 minute, which is 60000 ms after the
    // conversion below. An odd value such as 5 halves down to 2.
    VdgDebug.trace("VdgPingManager::calculatePingWorkers() ping cycle " +
     "interval = " + pingCycleInterval_ + " minutes");

    // convert pingCycleInterval to ms
    pingCycleInterval_ *= (long) 60 * 1000;

    // The percentage is capped at 100; a value of 0 or less falls back to 30.
    busyPercentage = Math.min(Integer.getInteger("oms.vdp.ping_percentage",
        DEFAULT_PING_PERCENTAGE).intValue(), 100);

    if (busyPercentage < 1) busyPercentage = DEFAULT_PING_PERCENTAGE;

    VdgDebug.trace("VdgPingManager::calculatePingWorkers() ping percentage = " +
     busyPercentage + "%");

    // arrive at the max allowable workers
    //-------------------------------------
    noOfPingWorkers_ = (int) Math.ceil( (pingTime * (double)maxNodes) /
            (pingCycleInterval_ * busyPercentage/100.0));

    // Example with the defaults: ceil(3000 * 64 / (60000 * 0.30)) = ceil(10.67) = 11, which stays
    // inside the range 1 to 15.
    noOfPingWorkers_ = Math.min(noOfPingWorkers_, MAX_PING_WORKERS);
    noOfPingWorkers_ = Math.max(noOfPingWorkers_, 1);

    VdgDebug.trace("VdgPingManager::calculatePingWorkers() ping workers#= " +
      noOfPingWorkers_);
    
    //	calculate the time after which ping manager can be deemed to be inactive
   
       m_maxInactiveTimeFactor = Integer.getInteger("oms.vdg.ping_manager.max_inactivity_factor",
    		   DEFAULT_PINGTHR_INACTV_FCTR);
       //	max_inactive factor can't be less than default...
       m_maxInactiveTimeFactor = Math.max( m_maxInactiveTimeFactor, DEFAULT_PINGTHR_INACTV_FCTR);  
       //	convert the max inactive time to sec, since pingCycleInterval is stored in ms
       m_maxInactiveTime = (int)((m_maxInactiveTimeFactor * 2 * pingCycleInterval_)/ 1000);
       // Example with the defaults: 2 * 2 * 60000 / 1000 = 240 sec. isAlive compares against this
       // value.
       VdgDebug.trace("VdgPingManager:: (max_inactive factor = "+ m_maxInactiveTimeFactor +") " +
       "(max_inactive time = "+m_maxInactiveTime+" sec)");
    
    
    //	get value of property whether max. ping time-out is enabled.
    m_RestartOnPingTimeOutDisabled  = Boolean.getBoolean("oms.vdg.restart_on_ping_timeout.disabled");
    
    //	get value of factor that is multiplied by ping_interval to get max. ping time
    m_pingTimeOutMultiple = Integer.getInteger("oms.vdg.ping_timeout_factor",  DEFAULT_PING_TIMEOUT_FCTR);

    //	max. ping time out interval cannot be less than the default...
    m_pingTimeOutMultiple = Math.max(m_pingTimeOutMultiple, DEFAULT_PING_TIMEOUT_FCTR);
            
    //	max. ping-time-out is computed in seconds.
    m_pingTimeOut = (int)((m_pingTimeOutMultiple * 2 *pingCycleInterval_)/1000);
    // Example with the defaults: 5 * 2 * 60000 / 1000 = 600 sec. getNodes compares
    // getPingingSince() against this value.
    VdgDebug.trace("VdgPingManager:: maxPingTime " +
    		"(restart disabled = "+ m_RestartOnPingTimeOutDisabled +"), " +
    		"(factor = " + m_pingTimeOutMultiple + "), "+
    		"(value = "+m_pingTimeOut+" sec)"  );

  } // calculatePingWorkers()

  /**
   * On the first failure it returns false and leaves the workers already started running; each
   * task is added to workerTasks_ even when its submission fails.
   */
  private boolean createWorkers() {
    VdgThreadPool threadPool = VdgThreadPool.instance();
    VdgPingTask    task;
    for (int inx = 0; inx < noOfPingWorkers_; inx++) {
      task = new VdgPingTask();
      workerTasks_.addElement(task);
      try {
        threadPool.executeWork("VdgPingTask:" + inx, task);
      } catch (Exception e) {
        VdgDebug.error("VdgPingManager::createWorkers " + e);

        e.printStackTrace();

        return false;
      }
    }
    return true;
  }

  //===================================================================================
  // method:  public synchronized VdgNodeRowInfo getNode()           -public, sync
  // desc: pop a node name off the ping store and return it for pinging to the caller
  //====================================================================================
  public synchronized VdgNodeRowInfo getNode() {

    // Blocks until a node is queued and pinging is not suspended. It returns null if the store
    // cannot mark the node as being pinged, so callers must handle null.
    VdgNodeRowInfo node = null;

    // no agent available to be pinged - either pingStore is empty
    // or ping operation is suspended.

    while ( pingNodeNames_.isEmpty() || bSuspended_) {
      try {
        // wait releases this monitor, so getNodes and resume can run meanwhile. An interrupt is
        // ignored and the loop checks its condition again.
        wait();
      } catch (InterruptedException e) {
      	//	no need to error,,
      }
    }

    // get node
    //---------
    node = ( (VdgNodeRowInfo)pingNodeNames_.firstElement());

    // The node is removed before it is marked, so a node whose marking fails is dropped from this
    // cycle and not put back in the queue.
    pingNodeNames_.removeElementAt(0);


    // Records the local host as the one pinging the node.
    node.processing = VxxHost.GetLocalIPAddress();
    // mark the node as "ping started" in vdgNode store
    try {
      if (!VdgNodeStore.instance().markStartPing(node.nodeName) ) {
        VdgDebug.warn(
            "VdgPingManager.getNode() : Error updating ping status of node "+node.nodeName);
        node = null;
      }
    } catch (Exception e) {
      node = null;
      VdgDebug.error(
        "VdgPingManager::getNode() - : "+ e.getMessage());
      e.printStackTrace();
    }
    return node;
  } // getNode()

  //===================================================================================
  // method:  private boolean getNodes()
  // desc:  fetch the nodes to ping from the store, note those whose agents are up
  // & put those not being pinged into the list of nodes to be pinged
  //====================================================================================
  private boolean getNodes()
  {
    // get vect of nodes known to be alive &  updateable
    synchronized (masTask_) {

      // reset up list
      upNodeNames_.removeAllElements();

      // Work left over from the last cycle is only traced and then thrown away below.
      int rem = pingNodeNames_.size();
      if (rem > 0) {
        VdgDebug.traceCode(
            "VdgPingManager::getNodes() unfinished ping work#=" + rem);
      }

      // remove previous work
      pingNodeNames_.removeAllElements();
	  
      try {
    	    // If this throws, nodeNames_ keeps the previous cycle's array, and those nodes are
    	    // queued again.
    	    nodeNames_ = VdgNodeStore.instance().getPingNodes(VdgAgentGatewayImpl.getAppServer().getServerName(), pingCycleInterval_);
      }catch (Exception e) {
        VdgDebug.error(
        	  "VdgPingManager::getNodes() - : "+ e.getMessage());
        e.printStackTrace();
      }
      // A node that is up may also be queued for pinging; the two lists are independent.
      if (nodeNames_ != null && nodeNames_.length > 0) {
        VdgNodeRowInfo node = null;
        for (int inx = 0; inx < nodeNames_.length ; inx++ ) {
          node = nodeNames_[inx];
          // agents whose ping status is up are alive on the node
          if(node.isPingStatusUp()) {
            upNodeNames_.addElement(node);
          }//if

          // A node still being pinged is never queued again; it is only checked for timeout.
          if(!node.isBeingPinged()) {
              //	put it into the list of agents to be pinged
          	pingNodeNames_.addElement(node);
          }
          else {
					//	if the agent ping status is still being pinged, but too long time has elapsed
					//	untill ping operation finished, then re-mark the agent as bad and re-mark as
					//	no longer being pinged...
          	if ( node.getPingingSince() > m_pingTimeOut ){
			
	            // The agent is marked BAD before the ping is ended so that no reader sees it as
	            // not being pinged while its state is still not BAD.
	            if (! m_RestartOnPingTimeOutDisabled){
	            	//	agent has to be first marked as being bad and followed by,
	            	//	marking it as not being pinged, and not the other way round..
	            	try{
                VdgNodeStore.instance().setAgentState( node.nodeName, "BAD");
                //	this is okay...since if up then it will be set as such at the end of pinging operation
	                VdgNodeStore.instance().markEndPing(node.nodeName, node.status );	          	
	          	}catch (VniAgentException vae){
	          		//	nothing to be done
	          	}// try..catch.
	            
					// restart, as ping has timed out
					//	inform about problem and restart
					VxxtTRACE.out( "VdgPingManager() : ** ERROR ** Marked the agent " + node.nodeName +
							" as BAD, as ping to the node has " +
							" timed out. The maximum allowed ping time is " +
	            			this.m_pingTimeOutMultiple + " * " +
	            			m_pingTimeOut/m_pingTimeOutMultiple + " = "+
	            			m_pingTimeOut + " sec. So restarting...\n", 16);
	            // A single timed-out node restarts the whole server unless restarting is disabled
	            // by the property.
	            VdgAgentGatewayImpl.getAppServer().exitAndRestart(true);
	          }
	          else {
	          	// With restart disabled the node is only reported; it stays marked as being pinged
	          	// and is reported again on each cycle.
	          	VxxtTRACE.out("VdgPingManager(): ** ERROR ** Pinging operation to agent " +
	                node.nodeName +
	                " has timed out. The time out specified is " +
	                this.m_pingTimeOutMultiple + " * " +
	                m_pingTimeOut/m_pingTimeOutMultiple + " = "+
	                m_pingTimeOut + " sec.\n", 16);
	          }//else

          }//if agent on agent being pinged for too long a time.
          }//else
        }
        // Runs only when the fetch returned rows.
        VdgAgentStateManager.instance().updateAgentList(nodeNames_);
      }
      
      	//	if there is at least agent known to be living notify the cycle manager.
	  // remember to synchronize before notifying
      if ( upNodeNames_.size() > 0) {
	        // notify manager that there is work
	        try  {
	          // Legal only because this call is inside synchronized(masTask_).
	          masTask_.notify();
	        } catch(IllegalMonitorStateException imse) {
	          // in case masTask_ is still on the mill
	          VdgDebug.error("VdgPingManager.getNodes()error notifying masTask: "+ imse);
	        }
       }
    } // sync
	  
	//	if there are agents to be pinged, notify the ping	task(s)
	//	use notifyAll so that there is no problem when called from outside sync
      if ( !pingNodeNames_.isEmpty()) {
        // Needs this object's monitor. run holds it, but callers from outside run that do not hold
        // it get IllegalMonitorStateException, which is logged here instead of thrown.
        try {
          	notifyAll();
	        } catch (IllegalMonitorStateException imse) {
	          // in case pingTasks are still on the mill
	          VdgDebug.error("VdgPingManager.getNodes()error notifying pingTasks: "+ imse);
	        }

      }
      
      
	  //	if there were no records fetched, indicate that there is nothing to ping
      if ( nodeNames_ == null ||  nodeNames_.length < 1) {
        // False for both an empty fetch and a null one; run ignores the result.
        VdgDebug.traceCode("VdgPingManager.getNodes() :  nothing to ping");
        return false;
      }

      return true;

  } // getNodes()

  //===============================  static init method ========================
  public static synchronized void init() {
    // Synchronized so that only one instance is ever built, and building it reserves the pool
    // threads.
    if (instance_ == null)
      instance_= new VdgPingManager();
  } // init

  /////////////////////////////
  // synch'd struc instance  //
  /////////////////////////////

  public static VdgPingManager
    instance()
  { return instance_ ;
  } // instance

  /**
   *  method to determine if the ping manager is still 
   *  running ie not stuck somewhere...
   * @return	true if ping-mnager is 'alive' false otherwise
   */
  public boolean isAlive(){
  	
  	// Restarts the server when the run loop has not stamped the time within m_maxInactiveTime
  	// seconds, for example 240 sec with the defaults.
  	if (System.currentTimeMillis() - pingMgrThreadTimeStamp_ > m_maxInactiveTime * 1000 ){
  		//	ping manager thread not active in a long while, so restart
  		VxxtTRACE.out("VdgPingManager(): Ping Manager is inactive for more " +
	             " than " + m_maxInactiveTime + " sec. So restarting..",
		         16);
	    VdgAgentGatewayImpl.getAppServer().exitAndRestart(true);
  	}	//	if.
  	
		// Still reached after exitAndRestart returns, and reports whether the pool worker that
		// runs this manager is alive.
		return ((pingMgrThread_!=null) && (pingMgrThread_.isWorkerThreadAlive()));
  	
  }	//	isAlive()

  //======================================================================================
  // method:   void resetUpNodes()
  // desc: flush the "up nodes" id list
  // note: this is done when the assign manager decides it is time to regenerate new match
  // records for the store.
  //====================================================================================
  public void resetUpNodes(){

		//	synch on mastask lock to prevent resetting when agent contemplates recording alive status
  	synchronized (masTask_) {

      // Holds the masTask_ lock so that this reset does not interleave with getNodes rebuilding
      // the up list.
      VdgDebug.traceCode("VdgPingManager <resetUpNodes>");
      upNodeNames_.removeAllElements();
    
  	}// synch(masTask)
  
  }	//	 resetUpNodes()


  /**
   *  resume pinging activity when ping suspension condition has been removed.
   */
  public synchronized void resume()
  {
    // Clears the flag under the monitor and wakes both run and any getNode callers blocked on it.
    bSuspended_ = false;


    notifyAll(); // should be synch'd correctly
  }

  /**
   * runnable method executed when ping manager is started
   */
  public synchronized void run()
  {

    // Holds this monitor for the whole loop and lets it go only inside wait. getNode callers and
    // resume can therefore run only during those waits.
    VdgDebug.traceCode("VdgPingManage::run");

    // Never returns. Each pass stamps the time, waits, then fetches nodes.
    while( true )
    {
			//	store the current time when we were last active,
			//	to determine whether we have been idle for too long
			pingMgrThreadTimeStamp_ = System.currentTimeMillis();
       // While suspended it waits in timed steps, refreshing the stamp, until resume; getNodes
       // still runs once after the thread wakes.
       if ( bSuspended_ )
       {
          try
          {
              while ( bSuspended_ )
              {
                  this.wait(pingCycleInterval_);
                  pingMgrThreadTimeStamp_ = System.currentTimeMillis();
              }
          } catch (InterruptedException e)
          {
            VdgDebug.error("Caught InterruptedException while waiting "+
                "for resume call");
          }
       } else
       {
           try
           {
               // Also wakes early on any notifyAll on this object, for example from resume or
               // getNodes, which starts the next fetch sooner.
               this.wait(pingCycleInterval_); // should be synch'd correctly
           } catch (InterruptedException e)
           {
               VdgDebug.error("Caught InterruptedException while waiting "+
                    "for pingCycleInterval");
           }
       }//else

           // Any exception is logged so that the loop, and with it the liveness stamp, keeps
           // going.
           try {
	             getNodes();
	          } catch (Exception e) {
	          	e.printStackTrace();
	            VdgDebug.error("Caught " + e.getMessage() + " while "+
	                "trying to getNodes()");
	          }
    }//while
  } //run()

    //==========================================================================================
    // method:    public boolean start(boolean):
    // inputs:      boolean bSuspended when true, indicates that the PingManager is suspended
    // output:   starts the ping manager as a thread.
    //===========================================================================================
  public boolean start(boolean bSuspended) {
      // whether or not to suspend the PingManager
    bSuspended_ = bSuspended;

		//	set this when starting so that things move smoothly otherwise,
	    //	depending on initial ping interval, there is going to be a difference
	    //		between the time where we stopped last time around and the time	when
	    //		we start up...
    pingMgrThreadTimeStamp_ = System.currentTimeMillis();

		//	create workers
    if ( !createWorkers()) {
      // Returns before masTask_ is set and before the manager thread starts.
      return false;
    }

    // Must be set before the manager thread starts, because getNodes synchronizes on it.
    masTask_ = VdgMasTask.instance();

    // The manager runs on a pool worker; isAlive checks that worker.
    try {
        pingMgrThread_ =
          VdgThreadPool.instance().executeWork("VdgPingManager",
            (Runnable) this);
    }
    catch ( Exception e) {
      VdgDebug.error("VdgPingManager:"+
          "startPinging : Cannot start VdgPingManager() thread "+e);
      e.printStackTrace();
      return false;
    }

    VdgDebug.trace("VdgPingManager::startPinging() successfull");
    return true;
  } // start()

  //===============================  helper methods ========================

  ////////////////////////////////////////////
  ///// suspend sync'd structure calls   /////
  ////////////////////////////////////////////
  public void
    suspend()
  {
    // Does not take the monitor and does not notify; waiting threads only see the flag on their
    // next check.
    bSuspended_ = true;
  }

} //EOF
