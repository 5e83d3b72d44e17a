package oracle.sysman.vtd.vtdc;

import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.net.common.NetGetEnv;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdDGConnectInfo;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdExtendedHelp;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdMessage;
import oracle.sysman.vtd.VtdRepositorySession;
import oracle.sysman.vtd.VtdRequest;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdSvrInterface;

/**
 * Queues and processes the requests of one client.
 * Requests are threaded to run in seperate controlled processes so that requests
 * on one client do not gate requests for another client.
 */
public class VtdcDataGathererThread extends Thread
{

  /* ****************************************************************************
     Data Members
     ****************************************************************************
     */


  /* thread id */
  private int m_id;

  private VtdcDataGatherer m_dg;

  private long m_interval = 0;  // collection interval in ms (convert incoming value)

  private Vector m_pendingRequests;
  private Hashtable m_collectionRequests;

  private VtdSvrInterface m_client;

  public boolean m_exit = false;

  private boolean m_pendingGroupChart = false;
  private Vector m_groupChartRequests = null;

  private boolean m_collectDisabled = false;

  /* object for synchronization on the first entry into the processing loop */
  protected String m_threadStartLock = "ThreadStartLock";

  /*
   * used for performance debugging
   */
  private String m_perfTag;
  // list of collection requests in perf format
  private Vector m_requestsTrace;

  /*
   * get first sample for UDS types with very long setup/process times, where
   * having to wait for the full interval til first sample is too long
   */
  private boolean m_getFirstSample = false;

  /* constants */
  private final static double INTERVAL_EXCEEDED_THRESHOLD = 1.0;
  private final static double INTERVAL_EXCEEDED_EXTENSION = 1.1;

  /* lock and flag for the collecting state of this thread */
  private String COLLECTING_LOCK = "Collecting";
  private boolean m_collecting = false;


  /* ****************************************************************************
     Methods
     ****************************************************************************
     */


  protected VtdcDataGathererThread(String name)
  {
    super(name);
  }



  public VtdcDataGathererThread(int id, VtdcDataGatherer dg, VtdSvrInterface client,
                               String name)
  {
    super(name);

    if (Vtd.DEBUG) Vtd.TRACE("VtdcDataGathererThread.<init>");

    m_id = id;

    m_dg = dg;
    m_client = client;
    m_pendingRequests = new Vector();
    m_collectionRequests = new Hashtable();
    m_groupChartRequests = new Vector();

    // performance trace
    if (Vtd.PERFDEBUG) {
      m_perfTag = new StringBuffer("[PERF:").append(m_dg.getDataGatherer().getService().getLabel())
                                            .append(":").append(m_id).append("]").toString();
    }

  }


  /**
   * Re-enables collection that may have been switched off earlier. The first request added to an
   * empty table sets m_getFirstSample, so processLoop takes a sample straight away instead of
   * waiting a full interval.
   */
  private void addCollectionRequest(VtdRequest request)
  {
    if (Vtd.DEBUG) Vtd.TRACE(new StringBuffer("VtdcDataGathererThread.addCollectionRequest: ").append(request.getRequestId()).toString());

    // add request to collection list and clear the disabled flag, as collection
    // may have been disabled before and has to be re-enabled here
    synchronized(m_collectionRequests) {
      m_collectionRequests.put(new Integer(request.getRequestId()), request);
      setCollectionDisabled(false);

      // just adding first collection request -- get first sample now
      if (m_collectionRequests.size() == 1) m_getFirstSample = true;
    }

    // build string for performance trace
    setRequestsInPerfTag();
  }


  /**
   * Called from client threads. The request is only queued here. It runs on this thread during the
   * next processQueuedRequests, after the thread is woken or the interval runs out.
   */
  public void addRequest(VtdRequest request)
  {
    if (Vtd.DEBUG) Vtd.TRACE("VtdcDataGathererThread.addRequest");

    synchronized(m_pendingRequests) {
      m_pendingRequests.addElement(request);

      if (Vtd.DEBUG) Vtd.TRACE(new StringBuffer("  * total requests = ").append(m_pendingRequests.size()).toString());
    }
  }


  private long calculateNextInterval(long procQueueTime, long collectTime, long waitTime, boolean requestInterrupt)
  {
    // if disconnect in process, don't bother
    if (m_exit || m_collectDisabled) return 0;

    // if interval not yet set, just take default 0 (ie, go get sample and sleep)
    if (m_interval == 0) return 0;

    /*
     * make adjustment for processing time we're NOT collecting data
     * and the sleep time elapsed before we got interrupted, so that the
     * total elapsed time is approx the real interval.
     */
    long totalTime = procQueueTime + collectTime + waitTime;
    // Growth happens only when the whole cycle (queue processing + collection + time already
    // waited) reached the interval and the wake-up was a timed one, not a request interrupt. An
    // interrupted cycle is cut short, so its total says nothing about an overrun.
    if ((double)totalTime >= m_interval && !requestInterrupt) {
      // interval was exceeded on last collection.
      // increase interval
      long afterSleep = 0;
      long __curInt = m_interval;
      // The interval grows to 110% of the measured total. Example: interval 5000 ms, total 6000 ms
      // gives 6600 ms.
      m_interval = (long)(totalTime * INTERVAL_EXCEEDED_EXTENSION);

      long __newIntNoConv = m_interval;
      // convert new interval to closest higher second
      afterSleep = (int)Math.ceil((m_interval/1000.0));
      // for internal collection purposes, make ms
      m_interval = afterSleep * 1000;

      // performance trace
      if (Vtd.PERFDEBUG) {
        StringBuffer sb = new StringBuffer();
        sb.append("\n*******************************************************************\n");
        sb.append("VtdcDataGathererThread.calculateNextInterval: INTERVAL EXCEEDED\n");
        sb.append("  * current interval (ms)            = ").append(__curInt).append("\n");
        sb.append("  * processing time last sample (ms) = ").append(totalTime).append("\n");
        sb.append("  * factor to increase interval by   = ").append(INTERVAL_EXCEEDED_EXTENSION).append("\n");
        sb.append("  * new interval unrounded (ms)      = ").append(__newIntNoConv).append("\n");
        sb.append("  * new interval (ms)                = ").append(m_interval).append("\n");
        sb.append("*******************************************************************");

        perfTrace(new String(sb));
      }

      // notify client of increased interval
      VtdRequest request = new VtdRequest();
      // afterSleep holds whole seconds here, e.g. 6600 ms rounds up to 7, so m_interval becomes
      // 7000.
      request.setInterval((int)afterSleep);
      // sendResponse(int, VtdRequest) drops the message while m_exit or m_collectDisabled is set.
      sendResponse(120, request);
    }

    // adjust wait based on processing and collection time
    long nextWait = m_interval - totalTime;
    // if it's 0 and we didn't hit threshold (taken care of above),
    // then set to -1 so no wait is done
    if (nextWait == 0 && m_interval > 0) nextWait = -1;


    // trace performance stats
    if (Vtd.PERFDEBUG) tracePerformance(procQueueTime, collectTime, waitTime, totalTime, nextWait);

    if (Vtd.DEBUG) Vtd.TRACE(new StringBuffer("VtdcDataGathererThread.calculateNextInterval: next wait interval adjusted for collection time = ").append(nextWait).toString());

    return nextWait;
  }


  public void callForRequest(VtdRequest request)
  {
    if (Vtd.DEBUG) Vtd.TRACE(new StringBuffer("VtdcDataGathererThread.callForRequest: ").append(request.getCaller()).toString());

    VtdcCartridge cartridge = null;
    if (request.getModuleId() != null) {
      cartridge = VtdcDataGatherer.getCartridge(request.getModuleId());
    }

    // Types 1 and 31 differ only in the last connectRequest argument (0 or 1) and in the ack type
    // sent, 100 or 139.
    if (request.getType() == 1)
    {
      if (Vtd.DEBUG) Vtd.TRACE("  * type = VP_MSG_CONNECT_REQ");

      VtdService service = (VtdService)request.getRequestParameter("Service");
      String localHost = (String)request.getRequestParameter("Localhost");

      String serviceType = Vtd.getServiceIdByType(service.getType());

      // The port string passed to connectRequest is fixed. The ack below reports the port as "0"
      // and the client host name as empty.
      String portNo = Integer.toString(92000);
      if (Vtd.DEBUG) {
        Vtd.TRACE(new StringBuffer("  * cartridge = ").append(cartridge).toString());
        Vtd.TRACE(new StringBuffer("  * clientid  = ").append(m_dg.getClientId()).toString());
        Vtd.TRACE(new StringBuffer("  * service   = ").append(service.getLabel()).toString());
        Vtd.TRACE("  * calling connectRequest");
      }
      m_dg.connectRequest(getId_2(), m_dg.getClientId(), portNo, service.getLabel(),
                          serviceType, localHost, 0 );

      if (Vtd.DEBUG) Vtd.TRACE("  * sending VP_MSG_CONNECT_ACK");
      // The result object must already be a VtdDGConnectInfo supplied with the request. It is
      // filled in before the ack goes out.
      VtdDGConnectInfo dgConnInfo = (VtdDGConnectInfo)request.getResultObject();
      dgConnInfo.setClientId(new Integer(m_dg.getClientId()));
      dgConnInfo.setPortNo("0");
      dgConnInfo.setClientHostname("");
      dgConnInfo.setVersion(VtdcDataGatherer.DATA_GATHERER_VERSION);
      dgConnInfo.setServerCharEncoding(NetGetEnv.get("NLS_LANG"));
      sendResponse(100, request);
    }
    else if (request.getType() == 31)
    {
      if (Vtd.DEBUG) Vtd.TRACE("  * type = VP_MSG_CONNECT_SERVICE_REQ");

      VtdService service = (VtdService)request.getRequestParameter("Service");
      String localHost = (String)request.getRequestParameter("Localhost");

      String serviceType = Vtd.getServiceIdByType(service.getType());
      String portNo = Integer.toString(92000);

      if (Vtd.DEBUG) Vtd.TRACE("  * calling connectRequest (for connectServiceReq)");
      m_dg.connectRequest(getId_2(), m_dg.getClientId(), portNo, service.getLabel(),
                          serviceType, localHost, 1);

      if (Vtd.DEBUG) Vtd.TRACE("  * sending VP_MSG_CONNECT_SERVICE_ACK");
      VtdDGConnectInfo dgConnInfo = (VtdDGConnectInfo)request.getResultObject();
      dgConnInfo.setClientId(new Integer(m_dg.getClientId()));
      dgConnInfo.setPortNo("0");
      dgConnInfo.setClientHostname("");
      dgConnInfo.setVersion(VtdcDataGatherer.DATA_GATHERER_VERSION);
      dgConnInfo.setServerCharEncoding(NetGetEnv.get("NLS_LANG"));
      sendResponse(139, request);
    }
    else if (request.getType() == 3)
    {
      if (Vtd.DEBUG) Vtd.TRACE("  * type = VP_MSG_GET_MODULES_REQ");

      // ask every cartridge for its state and modules
      Vector carts = VtdcDataGatherer.getCartridges();
      if (Vtd.DEBUG) Vtd.TRACE(new StringBuffer("  * processing VP_MSG_GET_MODULES_REQ for all cartridges, count = ").append(carts.size()).toString());
      for (int i=0; i < carts.size(); i++)
      {
        VtdcCartridge c = (VtdcCartridge)carts.elementAt(i);

        if (Vtd.DEBUG) Vtd.TRACE(new StringBuffer("  * calling getState for cartridge ").append(c.getId()).toString());

        c.getState(m_dg.getClientId(), request.getRequestId(), c.getId(), getId_2());

        if (Vtd.DEBUG) Vtd.TRACE(new StringBuffer("  * calling getModuleRequest for cartridge ").append(c.getId()).toString());

        c.getModuleRequest(m_dg.getClientId(), request.getRequestId(), c.getId(), getId_2());
      }

      if (Vtd.DEBUG) Vtd.TRACE("  * sending response for VP_MSG_GET_MODULES_DONE");
      sendResponse(new VtdMessage(103,
                           request.getRequestId(), null));
    }

    else if (request.getType() == 14)
    {
      if (Vtd.DEBUG) Vtd.TRACE("  * type = VP_MSG_INITIALIZE_REQ");

      VtdService service = (VtdService)request.getRequestParameter("Service");
      Vector credentials = (Vector)request.getRequestParameter("Credentials");

      /*
       * Retrieve TNSAddress and UserData for discovered targets
       */
      String TNSAddress = null;
      String UserData = null;

      // TNSAddress and UserData are looked up only for discovered services when a repository
      // session is available. A lookup failure is only traced, and initialization goes on with
      // nulls.
      if (service.isDiscovered() && VtdRepositorySession.isAvailable())
      {
        try {
           TNSAddress = VtdConsole.getTNSAddress(service.getLabel(),service.getServiceType().getTypeId());
           UserData = VtdConsole.getUserData(service.getLabel(),service.getServiceType().getTypeId());
        } catch (VtdException ex) {
           if (Vtd.DEBUG) Vtd.TRACE(new StringBuffer("ERROR attempting to get TNSAddress and UserData for target: ").append(service.getLabel()).toString());
        }
      }
      if (Vtd.DEBUG) Vtd.TRACE("  * calling initializeRequest");
      // cartridge is null when the request has no module id. A NullPointerException from here or
      // any cartridge call below is caught in processRequest.
      cartridge.initializeRequest(request.getModuleId(), getId_2(),
                                  m_dg.getClientId(), request.getRequestId(),
                                  service.getLabel(),
                                  service.getConnectInfo().getDGHost(),
                                  TNSAddress,
                                  UserData,
                                  credentials);
    }
    else if (request.getType() == 4)
    {
      if (Vtd.DEBUG) Vtd.TRACE("  * type = VP_MSG_GET_CLASSES_REQ");

      cartridge.getClassesRequest(m_dg.getClientId(), request.getRequestId(),
                                  request.getModuleId(), getId_2(),
                                  request.getClassId());
    }

    else if (request.getType() == 12)
    {
      cartridge.getChartsRequest(m_dg.getClientId(), request.getRequestId(),
                                 request.getModuleId(),
                                 getId_2(), request.getClassId());
    }

    else if (request.getType() == 13)
    {
      // The request's chart id is passed one higher to these cartridge calls (types 13, 24, 19,
      // 21, 7 and 30). Types 5, 20 and 25 pass it unchanged.
      cartridge.getChartInformationRequest(m_dg.getClientId(),
                                           request.getRequestId(), request.getModuleId(),
                                           getId_2(), request.getClassId(),
                                           request.getChartId()+1);
    }

    else if (request.getType() == 5)
    {
      cartridge.getResourcesRequest(m_dg.getClientId(), request.getRequestId(),
                                    request.getModuleId(),
                                    getId_2(), request.getClassId(),
                                    request.getChartId(), 0);
    }

    else if (request.getType() == 6)
    {
      cartridge.getInstancesRequest(m_dg.getClientId(), request.getRequestId(),
                                    request.getModuleId(),
                                    getId_2(), request.getClassId(),
                                    (Vector)request.getRequestParameter("ParentInstances"));
    }

    else if (request.getType() == 26)
    {
      VtdExtendedHelp ctxHelp = (VtdExtendedHelp)request.getRequestParameter("Help");

      if (Vtd.DEBUG) {
        Vtd.TRACE(new StringBuffer("Getting extended help: ").append(ctxHelp).toString());
        Vtd.TRACE(new StringBuffer("  * objtype = ").append(ctxHelp.getObjectType()).toString());
        Vtd.TRACE(new StringBuffer("  * keys    = ").append(ctxHelp.getKeys()).toString());
        Vtd.TRACE(new StringBuffer("  * modid   = ").append(ctxHelp.getCartridgeId()).toString());
        Vtd.TRACE(new StringBuffer("  * clintid = ").append(m_dg.getClientId()).toString());
        Vtd.TRACE(new StringBuffer("  * reqid   = ").append(request.getRequestId()).toString());
      }

      cartridge.getExtendedHelpRequest(m_dg.getClientId(),
                                       request.getRequestId(), ctxHelp.getCartridgeId(),
                                       getId_2(),
                                       ctxHelp.getObjectType(),
                                       ctxHelp.getKeys());
    }
    else if (request.getType() == 33)
    {
      String topicId = (String)request.getRequestParameter("HelpTopicId");

      cartridge.getHelpTopic(m_dg.getClientId(),
                             request.getRequestId(), request.getModuleId(), getId_2(),
                             topicId);
    }

    else if (request.getType() == 24)
    {

      cartridge.getCallbacksRequest(m_dg.getClientId(), request.getRequestId(),
                                    request.getModuleId(),
                                    getId_2(), request.getClassId(),
                                    request.getChartId()+1,
                                    (Integer)request.getRequestParameter("CallbackResource"),
                                    (String)request.getRequestParameter("CallbackInstance"));
    }

    else if (request.getType() == 19)
    {
      cartridge.getDrilldownsRequest(m_dg.getClientId(), request.getRequestId(),
                                     request.getModuleId(),
                                     getId_2(),  request.getClassId(),
                                     request.getChartId()+1,
                                     (Integer)request.getRequestParameter("DrilldownResource"),
                                     (String)request.getRequestParameter("DrilldownInstance"));
    }

    else if (request.getType() == 20)
    {
      cartridge.getChartFiltersRequest(m_dg.getClientId(), request.getRequestId(),
                                       request.getModuleId(),
                                       getId_2(), request.getClassId(),
                                       request.getChartId());
    }

    else if (request.getType() == 23)
    {
      cartridge.getClassRequest(m_dg.getClientId(), request.getRequestId(),
                                request.getModuleId(),
                                getId_2(), request.getClassId());
    }

    else if (request.getType() == 21)
    {
      cartridge.getChartRequest(m_dg.getClientId(), request.getRequestId(),
                                request.getModuleId(),
                                getId_2(), request.getClassId(),
                                request.getChartId()+1);
    }

    else if (request.getType() == 25)
    {
      int callbackId = ((Integer)request.getRequestParameter("CallbackId")).intValue();

      cartridge.executeCallback(m_dg.getClientId(), request.getRequestId(),
                                request.getModuleId(),
                                getId_2(), request.getClassId(), request.getChartId(),
                                callbackId, (String)request.getRequestParameter("CallbackInstance"),
                                request.getResources());
    }

    else if (request.getType() == 34)
    {
      cartridge.getDefaultChart(m_dg.getClientId(), request.getRequestId(),
                                request.getModuleId(), getId_2());
    }

    else if (request.getType() == 27)
    {
      cartridge.getUDSColumns(m_dg.getClientId(), request.getRequestId(),
                              request.getModuleId(), getId_2(),
                              (String)request.getRequestParameter("ScriptCommand"));
    }

    else if (request.getType() == 15)
    {
      cartridge.deinitializeRequest(m_dg.getClientId(), request.getRequestId(),
                                    request.getModuleId(), getId_2());

      if (Vtd.DEBUG) Vtd.TRACE("  * sending response for VP_MSG_DEINITIALIZE_REQ");
      sendResponse(new VtdMessage(117,
                                  request.getRequestId(), null));
    }

    else if (request.getType() == 32)
    {
      // nothing to do for this request type
    }

    else if (request.getType() == 7)
    {
      if (Vtd.DEBUG) Vtd.TRACE("  * type = VP_MSG_START_COLLECT_REQ");

      // Between group-start (35) and group-end (36), start-collect requests are held back. They
      // run together when type 36 arrives.
      if (m_pendingGroupChart == false) {
        // add to list of collection requests that need to be processed during
        // collection time
        addCollectionRequest(request);

        /*
         * If chart is limited to some instances, pass them in.
         */
        Vector parentInstances = null;
        Vector instances = null;
        int parentInstCount = 0;

        // For classes with a parent, the request's instances are treated as parent instances and
        // counted. Otherwise they are passed as the plain instance list.
        if (request.getClassV().hasParentClass()) {
          parentInstances = request.getInstances();
          parentInstCount = parentInstances.size();
        } else {
          instances = request.getInstances();
        }

        /*
         * TRACES
         */

        // resources
        for (int i=0; i<request.getResources().size(); i++) {
          if (Vtd.DEBUG) Vtd.TRACE(new StringBuffer("  * resource[").append(i).append("] = ").append(((VtdResource)request.getResources().elementAt(i)).getLabel()).toString());
        }
        // instances
        if (instances != null) {
          for (int i=0; i<instances.size(); i++) {
            if (Vtd.DEBUG) Vtd.TRACE(new StringBuffer("  * instance[").append(i).append("] = ").append(((VtdInstance)instances.elementAt(i)).getLabel()).toString());
          }
        }
        // collection parameters
        if (request.getCollectionParameters() != null) {
          Enumeration propNames = request.getCollectionParameters().propertyNames();
          while(propNames.hasMoreElements()) {
            String propName = (String)propNames.nextElement();
            if (Vtd.DEBUG) Vtd.TRACE(new StringBuffer("  * collParam(").append(propName).append(") = ").append(request.getCollectionParameters().getProperty(propName)).toString());
          }
        }

        cartridge.startCollection( request.getModuleId(), getId_2(),
                                   request.getRequestId(),
                                   m_dg.getClientId(),
                                   request.getModuleLabel(),
                                   request.getClassId(),
                                   request.getClassLabel(),
                                   request.getChartId()+1,
                                   request.getClassV().getParentInstanceLabel(),
                                   parentInstCount,
                                   parentInstances,
                                   instances,
                                   request.getClassV(),
                                   request.getResources(), request.getCollectionParameters(),
                                   request.getScriptCommand(), request.getResources(),
                                   request.getInterval(), false, null, null, null,
                                   request.getCollectionParameterKeys());

      } else {
        synchronized(m_groupChartRequests){
          m_groupChartRequests.addElement(request);
        }
      }

    } else if (request.getType() == 30) {
      // start collection for a set of instances and resources
      Vector parentInstances = null;
      Vector instances = null;
      Vector parentSetInstances = null;
      Vector setInstances = null;
      int parentInstCount = 0;

      if (request.getClassV().hasParentClass()) {
        parentInstances = request.getInstances();
        parentInstCount = parentInstances.size();
        parentSetInstances = (Vector)request.getRequestParameter("SetInstances");
      } else {
        instances = request.getInstances();
        setInstances = (Vector)request.getRequestParameter("SetInstances");
      }

      cartridge.startCollection( request.getModuleId(), getId_2(),
                                 request.getRequestId(),
                                 m_dg.getClientId(),
                                 request.getModuleLabel(),
                                 request.getClassId(),
                                 request.getClassLabel(),
                                 request.getChartId()+1,
                                 request.getClassV().getParentInstanceLabel(),
                                 parentInstCount,
                                 parentInstances,
                                 instances, request.getClassV(),
                                 request.getResources(), request.getCollectionParameters(),
                                 request.getScriptCommand(), request.getResources(),
                                 request.getInterval(), true, parentSetInstances,
                                 setInstances, (Vector)request.getRequestParameter("SetResources"),
                                 request.getCollectionParameterKeys());

    } else if (request.getType() == 11) {
      if (Vtd.DEBUG) Vtd.TRACE("  * type = Vtd.VP_MSG_SET_INTERVAL");

      // translate seconds to ms for internal processing
      m_interval = request.getInterval() * 1000;

      // pass the new interval to the native layer
      setInterval(getId_2(), request.getInterval());


    } else if (request.getType() == 8) {
      // The request id to stop comes from the "RequestId" parameter. It is removed from the
      // collection table before the cartridge is told.
      int requestId = ((Integer)request.getRequestParameter("RequestId")).intValue();

      // remove request from collection list
      removeCollectionRequest(requestId);

      cartridge.endCollection(request.getModuleId(), m_dg.getClientId(),
                              getId_2(), requestId);

      if (Vtd.DEBUG) Vtd.TRACE("  * sending response for VP_MSG_ENDCOLLECTION_ACK");
      sendResponse(new VtdMessage(112,
                                  request.getRequestId(), null));
    } else if (request.getType() == 35) {
      // flag to group collection requests
      m_pendingGroupChart = true;
      // Any requests held from an earlier unfinished group are discarded.
      m_groupChartRequests = new Vector();
    } else if (request.getType() == 36) {
      // Held requests are run through processRequest, so a failure in one does not stop the rest.
      // m_pendingGroupChart is cleared first, so these type 7 requests start for real instead of
      // being held again.
      synchronized(m_groupChartRequests) {
        m_pendingGroupChart = false;
        for (int i=0; i < m_groupChartRequests.size(); i++) {
          processRequest((VtdRequest)m_groupChartRequests.elementAt(i));
        }
        m_groupChartRequests = new Vector();
      }
      
    } else {
      if (Vtd.DEBUG) Vtd.TRACE("VtdcDataGathererThread.callForRequest : UNRECOGNIZED REQUEST TYPE = " + request.getType());
    }
  }


  /**
   * Returns the elapsed ms. Only one cartridge is sampled per cycle: the one of the first request
   * the Hashtable enumeration returns. The thread id lets the cartridge find all of this thread's
   * requests.
   */
  private long collectData()
  {
    if (Vtd.DEBUG) Vtd.TRACE("VtdcDataGathererThread.collectData");

    VtdcCartridge cartridge = null;
    boolean foundReq = false;
    Date curTime = new Date();

    synchronized(m_collectionRequests) {
      // take the cartridge of the first collection request
      if (!m_collectionRequests.isEmpty()) {
        cartridge = VtdcDataGatherer.getCartridge(((VtdRequest)m_collectionRequests.elements().nextElement()).getModuleId());
        foundReq = true;
      }
    }


    // only collect if there is a collection request
    if (cartridge != null && foundReq) {
      if (Vtd.DEBUG) Vtd.TRACE("VtdcDataGathererThread.collectData");

      // flag collect state for this thread
      synchronized(COLLECTING_LOCK) { m_collecting = true; }

	  // get sample from cartridge. use id to identify collection requests
	  // for cartridge to process and data to return.
      cartridge.getSample(getId_2());

	  // flag not-collecting state for this thread
      synchronized(COLLECTING_LOCK) { m_collecting = false; }
    }

    return new Date().getTime() - curTime.getTime();
  }


  /**
   * Swaps in a new pending vector so client threads can keep adding while this batch runs. Returns
   * an empty vector when nothing is queued.
   */
  private Vector dequeueRequests()
  {
    Vector reqs = new Vector();

    synchronized(m_pendingRequests)
    {
      if (m_pendingRequests.size() == 0) return reqs;

      // transfer all requests in the pending queue into a local vector from which
      // requests can be processed without being modified by a client thread
      for (int i=0; i < m_pendingRequests.size(); i++) {
        reqs.addElement(m_pendingRequests.elementAt(i));
      }
      m_pendingRequests = new Vector();
    }

    return reqs;
  }


  public int getId_2()
  {
    return m_id;
  }


  /**
   * Integer division drops partial seconds, e.g. 6600 ms gives 6.
   */
  public int getInterval()
  {
    // ms->sec
    return (int)(m_interval / 1000);
  }


  private native void initialize(int threadId, int dgId);


  /**
   * should be very careful w/ this call: the flag is only set around the
   * sample call to the cartridge, so the state can be inexact. This is to
   * act as a backup measure only
   */
  public boolean isCollecting()
  {
    synchronized(COLLECTING_LOCK) { return m_collecting; }
  }


  public boolean isCollectionDisabled()
  {
    return m_collectDisabled;
  }


  private void perfTrace(String data)
  {
    // send trace through macro
    Vtd.PERFTRACE(new StringBuffer("[").append(new Date())
                  .append("] ").append(data).toString());
  }


  /**
   *  Passes a message straight on to the client.
   */
  private void processAck(VtdMessage result)
  {
    m_client.processCartridgeMessage(result);
  }

  private void processAck(byte[] result)
  {
    m_client.processCartridgeMessage(result);
  }


  /**
   * Main processing loop
   */
  private synchronized void processLoop()
  {
    if (Vtd.DEBUG) Vtd.TRACE("VtdcDataGathererThread.processLoop");

	// sleep time for this run
    long sleepInterval = m_interval;

	// rectify for processing time
	long procTime = 0, collectTime = 0, sleepTime = 0;

	// flag to indicate first loop iteration
    boolean firstRun = true;
    boolean notifyOnFirst = true;

    // keep track of time spent in collection, sleep time and target
    // collection time
    Date startCollect = null;
    VtdRequest infoReq = null;
    int setIntInfo = 0;

    while (!m_exit)
    {
      // needed in the case when a collection has blocked and there's been a disconnect
      if (m_exit) {
        if (Vtd.DEBUG) Vtd.TRACE("  * exiting thread...");
        return;
      }

      if (startCollect != null) {
        sleepTime = new Date().getTime() - startCollect.getTime();
      } else sleepTime = 0;

      // if interval is 0, data gatherer is set to only process requests.
      boolean requestInt = false;

      // if interval hit, go collect samples. If something interrupted the thread,
      // go process pending requests
      if (m_interval > 0 && (sleepTime >= m_interval || sleepTime == 0)) {
        startCollect = new Date();
        requestInt = false;

        if (Vtd.DEBUG) Vtd.TRACE("VtdcDataGathererThread.processLoop: wait timed out on collection interval");

        // reset sleep time
        sleepTime = 0;

        // when a collection occurs, process queued requests. after that, collect
        // data, and reset wait time
        procTime = processQueuedRequests();

        // The interval is checked again because processed requests may have changed it or disabled
        // collection.
        if (m_interval > 0 && !(m_collectDisabled)) {
          collectTime = collectData();
        }

        if (m_collectDisabled && Vtd.DEBUG) {
          Vtd.TRACE("  * NO collection performed; collection disabled...");
        }

      } else {
        // just got interrupted to process requests...

        if (Vtd.DEBUG) Vtd.TRACE("VtdcDataGathererThread.processLoop: interrupted to process queued requests...");

        // first process the queued requests, then if set to get first sample,
        // go do that, then reset sleeptime.
        procTime = 0;
        collectTime = 0;
        requestInt = true;

        procTime = processQueuedRequests();
        // getting first sample is only if first start collect, which is treated
        // just as an interrupted request. at this time collection is already
        // enabled and we're processing the requests
        if (m_getFirstSample) {
          m_getFirstSample = false;
          // going to do collect; reset sleep for sure
          sleepTime = 0;
          collectTime = collectData();
        }
      }

      // calculate how long to sleep by subtracting the time spent collecting,
      // processing requests and already waiting from the interval.
      sleepInterval = calculateNextInterval(procTime, collectTime, sleepTime, requestInt);

      if (Vtd.DEBUG) Vtd.TRACE(new StringBuffer("VtdcDataGathererThread.processLoop: waiting ").append(sleepInterval).toString());

      // do the actual wait
      if (notifyOnFirst) {
        // notify the DG of the first entry into the processing loop indicating that
        // this DG is now ready to receive setInterval() calls
        notifyOnFirst = false;
        synchronized(m_threadStartLock) { m_threadStartLock.notify(); }
      }

      // Negative values skip the wait and loop at once.
      if (sleepInterval >= 0) {
        try
        {
          if (Vtd.DEBUG) Vtd.TRACE(new StringBuffer("  isAlive() = ").append(isAlive()).toString());
          wait(sleepInterval);
        }
        catch (InterruptedException ie)
        {
          if (Vtd.DEBUG) Vtd.TRACE("VtdcDataGathererThread.processLoop: interrupted");
        }
      }
    }

  }



  private long processQueuedRequests()
  {
    Date curTime = new Date();
    if (Vtd.DEBUG) Vtd.TRACE("VtdcDataGathererThread.processQueuedRequests");
    Vector reqs = dequeueRequests();

    if (Vtd.DEBUG) Vtd.TRACE(new StringBuffer("  * queued requests count = ").append(reqs.size()).toString());

    // Requests queued while this batch runs stay pending until the next run.
    for (int i=0; i < reqs.size(); i++)
    {
      // requests added while processing stay in the pending queue for the next run
      VtdRequest req = (VtdRequest)reqs.elementAt(i);

      processRequest(req);
    }

    if (Vtd.DEBUG) Vtd.TRACE("VtdcDataGathererThread.processQueuedRequests: DONE");

    return (new Date().getTime() - curTime.getTime());

  }


  /**
   * Any Throwable is caught so one bad request does not end the loop. Notifying the request
   * releases a caller that may be blocked waiting on it.
   */
  public void processRequest(VtdRequest request) {
    if (Vtd.DEBUG) Vtd.TRACE("VtdcDataGathererThread.processRequest");
    try
    {
      callForRequest(request);

    } catch (Throwable t)
    {
      // wake up anyone waiting on the request so that it is not left blocked

      if (Vtd.DEBUG) Vtd.TRACE( new StringBuffer("VtdcDataGathererThread.processRequest: EXCEPTION: ").append(t.toString()).toString());
      synchronized(request) { request.notify(); }
    }
  }


  private void removeCollectionRequest(int reqId)
  {
    if (Vtd.DEBUG) Vtd.TRACE(new StringBuffer("VtdcDataGathererThread.removeCollectionRequest: ").append(reqId).toString());

    synchronized(m_collectionRequests) {
      m_collectionRequests.remove(new Integer(reqId));
    }

    setRequestsInPerfTag();
  }


  /**
   * This does the actual processing when it is spawned as a thread.
   */
  public void run()
  {
    if (Vtd.DEBUG) Vtd.TRACE(new StringBuffer("VtdcDataGathererThread.run: I am = ").append(this).toString());

    // The native side must be initialized with the thread and client ids before any request is
    // processed.
    initialize(m_id, m_dg.getClientId());
    processLoop();
    // Reached only after setDisconnect sets m_exit and the loop ends.
    stop();
  }



  /**
   *  Sends the response to the client
   */
  public void sendResponse(int type,  VtdRequest request)
  {
    if (Vtd.DEBUG) Vtd.TRACE(new StringBuffer("VtdcDataGathererThread.sendResponse(VtdRequest): ReqId:").append(request.getRequestId()).append(" exiting ").append((m_exit || m_collectDisabled)).toString());

    // Responses are dropped while disconnecting or while collection is disabled. The VtdMessage
    // overload below always sends.
    if ((! m_exit) && (! m_collectDisabled))
    {
      m_client.processCartridgeMessage(type, request);
      if (Vtd.DEBUG) Vtd.TRACE("VtdcDataGathererThread.sendResponse : processCartridgeMessage Complete");
    }
  }


  private void sendResponse(VtdMessage msg)
  {
    if (Vtd.DEBUG) Vtd.TRACE(new StringBuffer("VtdcDataGathererThread.sendResponse(VtdMessage): Type:").append(msg.getType()).append(" Length:").append(msg.getLength()).append(" ReqId:").append(msg.getRequestId()).toString());

    m_client.processCartridgeMessage(msg);
  }



  public void sendResponse(byte[] msg, int reqId)
  {
    try {
      if (Vtd.DEBUG) Vtd.TRACE(new StringBuffer("VtdcDataGathererThread.sendResponse(byte[]): ReqId:").append(reqId).append(" exiting=").append((m_exit || m_collectDisabled)).toString());
      if (!m_exit && !m_collectDisabled)
      {
        m_client.processCartridgeMessage(msg);
      } else return;
    }
    catch (Throwable ex) {
      if (Vtd.DEBUG) Vtd.TRACE("  * EXCEPTION in sendResponse");
      ex.printStackTrace();
    }
  }


  public void setCollectionDisabled(boolean collectDisabled)
  {
    m_collectDisabled = collectDisabled;
  }


  public void setDisconnect() {
    // The loop only sees this flag after its current wait returns. It is not volatile and is read
    // without a lock.
    m_exit = true;
  }


  /**
   * Implemented in the native layer.
   */
  public native void setInterval(int threadId, int intervalSec);



  /**
   * Builds the list of collection requests for the performance trace.
   */
  private void setRequestsInPerfTag()
  {

    if (Vtd.PERFDEBUG) {
      // create string to set perf tag for class and chart info
      m_requestsTrace = new Vector();
      // The table is read here without holding its lock.
      Enumeration reqEnum = m_collectionRequests.elements();
      while (reqEnum.hasMoreElements()) {
        VtdRequest req = (VtdRequest)reqEnum.nextElement();
        StringBuffer sb = new StringBuffer();
        sb.append("[CLS:").append(req.getChartRuntime().getChart().getClassV().getId()).append(":");
        sb.append("CHT:").append(req.getChartRuntime().getChart().getId()).append(":");
        sb.append(req.getChartRuntime().getChart().getLabel()).append("]");

        m_requestsTrace.addElement(new String(sb));
      }

    }
  }


  private void tracePerformance(long queueInt, long collectTime,
                                long waitTime, long total, long postInt)
  {
    if (!Vtd.PERFDEBUG) return;

    perfTrace(new StringBuffer(String.valueOf(m_perfTag)).append(" ******** Performance Trace ******** ").toString());

    // trace active collection requests
    if (m_requestsTrace != null && m_requestsTrace.size() > 0) {
      for (int i=0; i < m_requestsTrace.size(); i++) {
        perfTrace(new StringBuffer(String.valueOf(m_perfTag)).append((String)m_requestsTrace.elementAt(i)).toString());
      }
    } else {
      perfTrace(new StringBuffer(String.valueOf(m_perfTag)).append("* *** No Active Collection Requests *** ").toString());
    }

    perfTrace(new StringBuffer(String.valueOf(m_perfTag)).append("* wait time before interrupt       = ").append(waitTime).append(" ms").toString());

    perfTrace(new StringBuffer(String.valueOf(m_perfTag)).append("* queued request processing time   = ").append(queueInt).append(" ms").toString());

    perfTrace(new StringBuffer(String.valueOf(m_perfTag)).append("* collection time                  = ").append(collectTime).append(" ms").toString());

    perfTrace(new StringBuffer(String.valueOf(m_perfTag)).append("* total processing & wait time     = ").append(total).append(" ms").toString());

    perfTrace(new StringBuffer(String.valueOf(m_perfTag)).append("* adjusted time til next sample    = ").append(postInt).append(" ms").toString());

  }

}
