package oracle.sysman.vtd;

import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

/**
 * The request object, includes all the necessary attributes for forwarding an
 * engine request.
 *
 * @see VtdChartRuntime
 */
public class VtdRequest {

    private VtdExecutor m_executor = null;

    // normal access identifiers
    private VtdClient m_owner = null;       // the owner of the request
    private VtdCartridge m_cartridge = null;    // cartridge attached to request
    private int m_reqid = -1;       // engine request id
    private String m_module = null;     // module
    private String m_moduleLabel = null;    // module label
    private int m_classId = -1;     // class id
    private String m_classLabel = null;     // class label
    private int m_resource = -1;    // resource id
    private int m_chart = -1;       // Chart id
    private String m_instance = null;   // instance id
    private int m_series = -1;      // series id
    private boolean m_available = true; // this is a flag use to indicate whether
                        // or not is is OK to release the Request object back to the free pool
    private Vector m_instlist = null;   // list of instance objects
    private Vector m_reslist = null;    // list of resource objects
    private String m_parentInstance = null; // parent instance id associated with a request
    
    // used for class that can accept generic collection parameters
    private Properties m_collectionParameters = null;
    //used for script resource specification
    private String m_scriptCommand = null;

    private VtdException m_exception = null;

    private Object m_block = null;  // an object used to block the request

    // sequenced request properties - used to accumulate update properties
    protected int m_expResCount = 0;    // expected resource count
    protected int m_expInstCount = 0;   // expected instance count
    private String m_caller;        // request caller name; used for debugging only
    private String m_containerClass;            // Class object associated with container instance

    protected int m_expCollParamCount = 0;          // expected count for CollParams list
    private String m_lastCollParamKey;          // the last collection parameter key

    // additional Request attributes
    private boolean m_reusable = false;     // true if the request is reusable

    private Date m_createTime = null; // creation time

    private boolean m_bNotifyRequired = false; // true means the caller wants to be notified
                        // when waiting on a response from the request
    private boolean m_combine_target = false;  // true - target of a combine

    // a string representing the class id
    private String m_classIdText = null;

    // storage elements for sequenced responses - sequenced messages have
    // wait until the full message has arrived before posting the message
    // to the user event queue - these elements provide the necessary support
    // for that function.
    private Hashtable m_messageSegments = null; // list of message segments
    private VtdMessage m_message = null;    // assembled message object
    private int m_expectedSegmentCount = -1;// expected message segment count

    private String m_requestName = null;
    private VtdSvrInterface m_readerThread = null;

    // set when the request is made against a snapshot class
    private boolean m_snapShotClass = false;
  
    private boolean m_aggregate = false;

    // composite request - used for specifying the target resources via vector of
    //                     Chart Runtime objects.  The number of started charts is
    //                     tracked so that it can be checked whether all members
    //                     have been started.
    private Vector m_groupMembers = null;   // ordered list of charts associated with the start
                        // request -- if defined the request is a composite
                        // one.
    private boolean m_isGroupRequest = false;
    private int m_chartsStarted = 0;        // global group request state variable

    private String m_parentLabel = null;    // parent label associated with a request
    private VtdClass m_class = null;        // Class object associated with request

    // attributes related to client activation/deactivation
    private VtdChartRuntime m_chartRuntime = null;

    private Object m_resultObject = null;   // used as a return result object
    private Vector m_resultList = null; // used as a return result vector

    // for composite request response bookkeeping
    protected int m_updICount = 0;
    protected int m_updICountExp = 0;
    protected int m_updRCount = 0;
    protected int m_updRCountExp = 0;

    private int m_type;
    private int m_interval;             // request interval
    private int m_clientId;             // client id
    private Hashtable m_requestParameters;

    /**
     * @see #VtdRequest(int)
     */
    public VtdRequest() {
    }

    /**
     * Construct the request object, supplying the requested identifier
     *
     * @param id request identifier
     */
    public VtdRequest(int id) {
        m_reqid = id;
        m_createTime = new Date();
    }
    
    /**
     * This constructor and the two below also stamp the creation time.
     */
    VtdRequest(int id, Object resultObject, VtdClient owner) {
        m_reqid = id;
        m_resultObject = resultObject;
        m_owner = owner;
        m_createTime = new Date();
    }
    
    VtdRequest(int id, Vector resultList, VtdClient owner) {
        m_reqid = id;
        m_resultList = resultList;
        m_owner = owner;
        m_createTime = new Date();
    }
 
    VtdRequest(int id, VtdClient owner) {
        m_reqid = id;
        m_owner = owner;
        m_createTime = new Date();
    }
    
    /**
     * Add a corresponding VtdChartRuntime object for a start chart request.
     *
     */
    public void addGroupMember(VtdChartRuntime currChartRuntime) {
        // add the new chart
        setIsGroupRequest(true);
        if (m_groupMembers == null) {
            m_groupMembers = new Vector();
        }
        m_groupMembers.addElement(currChartRuntime);
    }

    /**
     * Method to add an instance
     *
     * @param instId instance id
     * @param bCollect collect flag for the new instance
     * @return selected instance
     */
    VtdInstance addInstance(String instId, boolean bCollect) {
        VtdInstance currInst = null;

        if (m_instlist == null) {
            m_instlist = new Vector();
        }

        currInst = new VtdInstance(instId);

        currInst.setCollect(bCollect);

        m_instlist.addElement(currInst);

        return currInst;
    }

    /**
     * Add a message segment to the message segment list.
     *
     * @param msgSegmentId segment id
     * @param segmentCount count of the segments in the message
     * @param srcMsg message to add
     */
    protected void addMessageSegment(int msgSegmentId, int segmentCount, VtdMessage srcMsg) {
        if (m_messageSegments == null) {
            m_messageSegments = new Hashtable();
        }

        // Segments are keyed by id, so a repeated id replaces the earlier segment and does not
        // raise the count. The duplicate is only traced when debugging is on.
        VtdMessage curr = (VtdMessage) m_messageSegments.get(new Integer(
                msgSegmentId));

        if ((curr != null) && Vtd.DEBUG) {
            Vtd.TRACE(
                    "VtdRequest.addMessageSegment: ERROR!!! duplicate message segment");
            Vtd.TRACE("  * segment id : " + msgSegmentId + " already exists");
        }

        m_messageSegments.put(new Integer(msgSegmentId), srcMsg);
        // The expected count is overwritten by each segment, so the count carried by the latest
        // segment is the one used.
        m_expectedSegmentCount = segmentCount;
    }

    /**
     * Add a request parameter to the request.
     * @param key
     * @param param
     */
    public void addRequestParameter(String key, Object param) {
        if (m_requestParameters == null) {
            // A load factor of 1 lets the table hold 10 parameters before it first grows.
            m_requestParameters = new Hashtable(10, 1);
        }
        m_requestParameters.put(key, param);
    }

    /**
     * Method to add a resource id to the instance.
     *
     * @param resId resource id
     */
    void addResource(int resId) {
        VtdResource currRes = null;

        if (m_reslist == null) {
            m_reslist = new Vector();
        }

        currRes = new VtdResource();
        currRes.setId(resId);
        // A resource added by id starts with an empty label.
        currRes.setLabel("");
        // append this resource to the Resource vector
        m_reslist.addElement(currRes);
    }

    /**
     * Returns a boolean value indicating whether or not all charts have been
     * started.
     *
     * @return true if all started, false otherwise
     */
    public boolean allChartsStarted() {
        // The group member list must exist, which means addGroupMember was called, or this throws
        // NullPointerException. The check uses less-than, so starting more charts than there are
        // members still counts as all started.
        if (m_chartsStarted < m_groupMembers.size()) {
            return false;
        } else {
            return true;
        }

    }

    /**
     * Notify the request object that a chart has started
     */
    public void chartStarted() {
        m_chartsStarted++;
    }

    /**
     * Notify the request object that a chart has stopped
     */
    public void chartStopped() {
        // There is no lower bound, so more stops than starts drives the count below zero.
        m_chartsStarted--;
    }

    /**
     * Clean the instance list associated with the request.
     *
     * @param currClass class object for target instance
     * @exception VtdException
     */
    public void cleanInstList(VtdClass currClass) throws VtdException {
        if (m_instlist == null) {
            return;
        }

        Enumeration pollIt = m_instlist.elements();
        VtdInstance currInst = null;

        while (pollIt.hasMoreElements()) {
            currInst = (VtdInstance) pollIt.nextElement();
            // Every instance is reset to collected and not newly collected before the child list
            // is refreshed.
            currInst.setCollect(true);
            currInst.setNewCollect(false);
        }
        // check if class is instance selectable
        if ((currClass != null) && currClass.hasParentClass() &&
            (currClass.getInstSelFlag() != 0)) {
            // update child instance list
            currClass.getInstancesByParent(m_instlist);
        }
    }

    /**
     * Reset the aggregate function selection of the resources in the list, if it exists
     */
    public void cleanResList() {
        if (Vtd.DEBUG) {
            Vtd.TRACE("VtdRequest.cleanResList");
        }
        if (m_reslist == null) {
            return;
        }

        // loop through the list and set the resource read-write state attribute
        Enumeration pollIt = m_reslist.elements();
        VtdResource currRes = null;

        while (pollIt.hasMoreElements()) {
            currRes = (VtdResource) pollIt.nextElement();
            // set the read-write attribute
            currRes.addAggregateFunction(0, 1, "RW");
            VtdAggFunction aggr = currRes.getAggregateFunction(0, 1);
            // Marks it as previously selected but not currently selected. updateResList keeps only
            // selected resources, so a resource cleaned here is dropped there unless it is
            // selected again.
            aggr.setPrevSelected(true);
            aggr.setSelected(false);
        }
    }

    public boolean getAggregate() {
        return m_aggregate;
    }

    /**
     * Get the block object attribute for the request
     *
     * @return block object
     */
    public Object getBlock() {
        return m_block;
    }
    
    /**
     * Get the caller name - this is the identity of the method which
     * created the Request object.  It's strictly used for debugging purposes.
     *
     * @return caller name
     */
    public String getCaller() {
        // A missing caller reads as an empty string, so debug output never shows null here.
        if (m_caller == null) {
            return new String("");
        } else {
            return m_caller;
        }
    }

    /**
     * Get the cartridge attribute for the request
     *
     * @return cartridge object
     */
    public VtdCartridge getCartridge() {
        // When a chart runtime is set, it takes precedence over the directly set fields. The
        // cartridge, class, module, label and chart id getters all follow the chart's class
        // instead.
        if (m_chartRuntime != null) {
            return m_chartRuntime.getChart().getClassV().getCartridge();
        } else {
            return m_cartridge;
        }
    }

    /**
     * Get the chart id for the request
     */
    public int getChartId() {
        if (m_chartRuntime != null) {
            return m_chartRuntime.getChart().getId();
        } else {
            return m_chart;
        }
    }

    /**
     * Get the chart runtime for the request
     */
    public VtdChartRuntime getChartRuntime() {
        return m_chartRuntime;
    }

    /**
     * Get the number of charts started.
     */
    public int getChartsStarted() {
        return m_chartsStarted;
    }

    /**
     * Get the class id for the request
     *
     * @return class id
     */
    public int getClassId() {
        if (m_chartRuntime != null) {
            return m_chartRuntime.getChart().getClassV().getId();
        } 
        else {
            return m_classId;
        }
    }

    /**
     * Retrieve the class id text
     *
     * @return class id  text
     */
    public String getClassIdText() {
        return m_classIdText;
    }

    /**
     * Get the class label for the request
     *
     * @return class label
     */
    public String getClassLabel() {
        if (m_chartRuntime != null) {
            return m_chartRuntime.getChart().getClassV().getLabel();
        } else {
            return m_classLabel;
        }
    }

    /*
     * Get the Class object for the request
     * @return Class Object
     */
    public VtdClass getClassV() {
        if (m_chartRuntime != null) {
            return m_chartRuntime.getChart().getClassV();
        } else {
            return m_class;
        }
    }

    /**
     * Get the client id
     *
     * @return client id
     */
    public int getClientId() {
        return m_clientId;
    }

    /**
     * return a string array list of keys for the collection parameter list.
     * @return string array containing collection parameter keys
     */
    public String[] getCollectionParameterKeys() {
        if (getCollectionParameters() == null) {
            return null;
        }

        // The array is sized from the table's own entry count.
        String keys[] = new String[getCollectionParameters().size()];
        int idx = 0;

        for (Enumeration e = getCollectionParameters().propertyNames();
             e.hasMoreElements(); idx++) {
            keys[idx] = (String) e.nextElement();
        }

        return keys;
    }

    /**
     * get the list of properties key/value pairs
     * @return Properties
     */
    public Properties getCollectionParameters() {
        return m_collectionParameters;
    }
    
    /**
     * Get the combine_target boolean field.
     *@return true if target of combine, false otherwise.
     */
    public boolean getCombineTarget() {
        return m_combine_target;
    }

    /**
     * Get the container class attribute for the request
     *
     * @return container class
     */
    public String getContainerClass() {
        return m_containerClass;
    }

    /**
     * Get the creation time for the request object
     *
     * @return creation time
     */
    public Date getCreateTime() {
        return m_createTime;
    }

    /**
     * Get the last exception captured with the request
     *
     * @return exception
     */
    public VtdException getException() {
        return m_exception;
    }

    /** 
    * Get the executor thread associated with the request
    */
   VtdExecutor getExecutor() {
    return m_executor;
   }

    /**
     * Retrieve the vector of charts objects associated with the request.
     * This will only be populated if the request is for a grouped chart start.
     * @return vector of charts
     */
    public Vector getGroupMembers() {
        return m_groupMembers;
    }

    /**
     * Get instance count for a specific request
     *
     * @return instance count
     */
    public int getInstanceCount() {
        if (m_instlist == null) {
            return 0;
        }
        return m_instlist.size();
    }

    /**
     * Get instance list for a request
     *
     * @return vector of instance objects
     */
    public Vector getInstances() {
        return m_instlist;
    }

    /**
     * Get the request interval.
     */
    public int getInterval() {
        return m_interval;
    }

    /**
     * Get the assembled vtd message (if complete) or the last set message
     *
     * @return vtd message object
     */
    protected VtdMessage getMessage() {
        // A message that was never segmented is returned as set by setMessage.
        if (m_messageSegments == null) {
            return m_message;
        }

        // Assembly happens only once the number of distinct segment ids equals the last announced
        // count. For example, with 3 expected and 2 received, the previously set message, possibly
        // null, is returned.
        if (m_messageSegments.size() != m_expectedSegmentCount) {
            return m_message;
        }

        // The message is rebuilt from the segment table on every call once it is complete.
        m_message = new VtdMessage(m_messageSegments);
        return m_message;
    }

    /**
     * Get the module attribute for the request
     *
     * @return module id
     */
    public String getModuleId() {
        if (m_chartRuntime != null) {
            return m_chartRuntime.getChart().getClassV().getCartridge().getId();
        } else {
            return m_module;
        }
    }

    /**
     * Get the module label for the request
     *
     * @return module label
     */
    public String getModuleLabel() {
        if (m_chartRuntime != null) {
            return m_chartRuntime.getChart().getClassV().getCartridge().getLabel();
        } else {
            return m_moduleLabel;
        }
    }

    /**
     * Check if the caller of this request wants to get notified.
     *
     * @return true if notify is required
     */
    public boolean getNotifyRequired() {
        return m_bNotifyRequired;
    }

    /**
     * Get the request owner
     *
     * @return request owner object
     */
    VtdClient getOwner() {
        return m_owner;
    }

    /**
     * Get parentInstance for a specific request
     *
     * @return parentInstance
     */
    public String getParentInstance() {
        return m_parentInstance;
    }

    /**
     * Get the parent label for the request
     *
     * @return parent label
     */
    public String getParentLabel() {
        if (m_chartRuntime != null) {
            return m_chartRuntime.getChart().getClassV().getParentInstanceLabel();
        } else {
            return m_parentLabel;
        }
    }

    /**
     * Get the request id
     *
     * @return request id
     */
    public int getRequestId() {
        return m_reqid;
    }

    /**
     * get the request name 
     *
     * @return request name
     */
    public String getRequestName() {
        return m_requestName;
    }

    /**
     * Get the named request parameter.
     * @param key
     * @return the named request parameter, if it exists, or null otherwise.
     */
    public Object getRequestParameter(String key) {
        if (m_requestParameters != null) {
            return m_requestParameters.get(key);
        } else
            return null;
    }

    /**
     * Get resource id
     *
     * @return resource id
     */
    protected int getResourceId() {
        return m_resource;
    }

    /**
     * Get resource list
     *
     * @return vector of resource objects
     */
    public Vector getResources() {
        return m_reslist;
    }

    /**
     * Get the result list object (used only in response messages)
     *
     * @return list object
     */
    public Vector getResultList() {
        return m_resultList;
    }

    /**
     * Get the response object (used only in response messages)
     *
     * @return response object
     */
    public Object getResultObject() {
        return m_resultObject;
    }

    /**
     * Get the script command attribute - plugin uninterpreted
     * attribute
     *
     * @return script command
     */
    public String getScriptCommand() {
        return m_scriptCommand;
    }

    /**
     * Get the reader thread of the request
     *
     * @return interface
     */
    public VtdSvrInterface getThread() {
        return m_readerThread;
    }

    /**
     * Get the reader thread if the chart runtime uses the same service as
     * the cartridge of this request.
     *
     * @param currChartRuntime chart runtime object (a wrapper for a Chart)
     * @return vtd server interface, or null if the services differ
     */
    public VtdSvrInterface getThread(VtdChartRuntime currChartRuntime) {
        // Services are compared by reference, not by equals. This also requires getCartridge() to
        // be non-null.
        if (currChartRuntime.getChart().getClassV().getCartridge().getService() ==
            getCartridge().getService()) {
            return m_readerThread;
        } else {
            return null;
        }
    }

    /**
     * Get the request type
     *
     * @return request type
     */
    public int getType() {
        return m_type;
    }

    /**
     * return whether the response object is used to carry a
     * vector of results - true is OK.
     *
     * @return true if result list exists, false otherwise
     */
    public boolean hasResultList() {
        if (m_resultList == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * return whether the response object is used to carry an
     * object - true is OK.
     *
     * @return true if result object exists, false otherwise
     */
    public boolean hasResultObject() {
        if (m_resultObject == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Initialize the instance list - clear the list, if it exists
     */
    public void initInstList() {
        if (m_instlist == null) {
            m_instlist = new Vector();
        } else {
            m_instlist.removeAllElements();
        }
    }

    /**
     * Initialize the resource list - clear the list, if it exists
     */
    public void initResList() {
        if (m_reslist == null) {
            m_reslist = new Vector();
        } else {
            m_reslist.removeAllElements();
        }
    }

    /**
     * Is the Request object available for  reuse - true is OK.
     *
     * @return true if request is available, false otherwise
     */
    boolean isAvailable() {
        return m_available;
    }

    /**
     * Blocked?
     *
     * @return true if blocked, false otherwise
     */
    public boolean isBlocked() {
        if (m_block != null) {
            return true;
        }
        else
            return false;
    }

    /**
     * return request group status.
     *
     * @return true if request is a group request, false otherwise.
     */
    public boolean isGroupRequest() {
        return m_isGroupRequest;
    }

    /**
     * Method to check whether the Request object is reusable.
     *
     * @return true if request is reusable, false otherwise
     */
    public boolean isReusable() {
        return m_reusable;
    }

    /**
     * Is the class on which this request is being made a snapshot class.
     *
     * @return true if snapshot class, false otherwise
     */
    public boolean isSnapShotClass() {
        return m_snapShotClass;
    }

    /**
     * Set aggregate function flag.
     */
    public void setAggregate(Boolean aggr) {
        // The Boolean is unboxed, so null throws NullPointerException.
        this.m_aggregate = aggr;
    }

    /**
     * Set whether the request is available for reuse
     *
     * @param inavail availability flag
     */
    void setAvailable(boolean inavail) {
        m_available = inavail;
    }

    /**
     * Set the request property that an object is used to block it
     *
     * @param inBlock
     */
    public void setBlock(Object inBlock) {
        m_block = inBlock;
    }

    /**
     * Method to set the name of the request creator.  This is the identity of the
     * method that creates the Request object.
     */
    public void setCaller(String inCaller) {
        m_caller = inCaller;
    }

    /**
     * Set the request Cartridge object
     * @param inCartridge
     */
    public void setCartridge(VtdCartridge inCartridge) {
        m_cartridge = inCartridge;
    }

    /**
     * Set the chart id attribute
     *
     * @param inchart chart id
     */
    public void setChartId(int inchart) {
        // The stored chart id is one less than the value passed in, so setChartId(5) keeps 4; a
        // value later read through getChartId without a chart runtime comes back as 4, not 5.
        m_chart = inchart-1;
    }

    public void setChartId(Integer inchart) {
        // Same one-less rule as the int form: Integer 5 is kept as 4. A null Integer throws
        // NullPointerException on unboxing.
        m_chart = inchart.intValue() - 1;
    }

    /**
     * Set the request ChartRuntime object
     * @param inchartRuntime VtdChartRuntime for a chart instance
     */
    public void setChartRuntime(VtdChartRuntime inchartRuntime) {
        m_chartRuntime = inchartRuntime;
    }

    /**
     * Set child instance count
     *
     * @param incount instance count
     */
    void setChildInstanceCount(Integer incount) {
    }

    /**
     * Set class id attribute
     *
     * @param inclassid class id
     */
    public void setClassId(int inclassid) {
        m_classId = inclassid;
    }

    public void setClassId(Integer inclassid) {
        m_classId = inclassid.intValue();
    }

    /**
     * Set the classIdText attribute.
     *
     * @param inclassid class id text
     */
    public void setClassIdText(String inclassid) {
        m_classIdText = inclassid;
    }

    /**
     * Set class label attribute
     *
     * @param inclasslabel class label
     */
    public void setClassLabel(String inclasslabel) {
        m_classLabel = inclasslabel;
    }

    /**
     * Set the Class object for a request
     *
     * @param inClass class object
     */
    public void setClassV(VtdClass inClass) {
        m_class = inClass;
    }

    /**
     * Set the client id
     *
     * @param inrecid client id
     */
    void setClientId(int inrecid) {
        m_clientId = inrecid;
    }
    void setClientId(Integer inrecid)  {
        m_clientId = inrecid.intValue();
    }

    /**
     * set the expected count of the collection parameters.
     * @param incount expected count
     */
    void setCollParameterCount(Integer incount) {
        // This starts a fresh, empty parameter set and discards any earlier one. The expected
        // count is only recorded here.
        m_expCollParamCount = incount.intValue();
        m_collectionParameters = new Properties();
    }

    /**
     * set the collection parameters.
     * @param collParams Properties for collection parameters
     */
    void setCollectionParameters(Properties collParams) {
        m_collectionParameters = collParams;
    }

    /**
     * set the collection parameters.
     * @param collParams Properties for collection parameters
     * @param bClone true - store a clone of the parameters if they exist
     */
    void setCollectionParameters(Properties collParams, boolean bClone) {
        // A clone is made only when requested and the parameters are non-null. Otherwise the
        // caller's object is shared.
        if (bClone == true && collParams != null) {
            m_collectionParameters = (Properties) collParams.clone();
        } else {
            setCollectionParameters(collParams);
        }

    }
    /**
     * Set the combine_target field.
     */
    public void setCombineTarget(Boolean combineTarget) {
        // The Boolean is unboxed, so null throws NullPointerException.
        m_combine_target = combineTarget;
    }


    /**
     * Set the container class attribute
     *
     * @param inContainer container class id
     */
    public void setContainerClass(String inContainer) {
        m_containerClass = inContainer;
    }

    /**
     * Set exception
     *
     * @param inerror error object
     */
    public void setException(VtdException inerror) {
        m_exception = inerror;
    }

    /**
     * Set the executor thread for the request, waiting until it has started.
     *
     * @param inexecutor executor thread for the current request
     */
    void setExecutor(VtdExecutor inexecutor) {
        // wait for the executor to start
        while (inexecutor.getIsStarted() != true) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Vtd.TRACE("InterruptedException");
            }
        }

        m_executor = inexecutor;
    }

    /**
     * Set the request id
     *
     * @param inreqid request id
     */
    public void setId(int inreqid) {
        m_reqid = inreqid;
    }

    /**
     * Wrapper call for add instance
     *
     * @param instId instance id
     * @param bReset true - clear the instance list first
     */
    void setInstance(String instId, boolean bReset) {
        // With bReset the previous instances are cleared in place before adding. Without it the
        // new instance is appended.
        if (bReset) {
            initInstList();
        }

        addInstance(instId, true);
    }

    /**
     * Set instance count
     *
     * @param incount instance count
     */
    void setInstanceCount(Integer incount) {
        // The instance list is replaced, not cleared, so a vector handed out earlier keeps its
        // contents.
        m_instlist = new Vector();
        m_expInstCount = incount.intValue();
    }

    /**
     * Set instance list
     *
     * @param ininstances list of instance objects
     */
    public void setInstances(Vector ininstances) {
        // This stores the caller's vector itself, so later changes on either side are shared.
        m_instlist = ininstances;
    }

    /**
     * Set instance list
     *
     * @param sourceInstances list of instance objects
     * @param bCreateClones true - create clones if possible
     */
    public void setInstances(Vector sourceInstances, boolean bCreateClones) {
        if (bCreateClones == false) {
            setInstances(sourceInstances);
            return;
        }
        // On a clone failure the list keeps only the clones made before the failing element, and
        // the error is traced only when debugging is on.
        try {
            m_instlist = new Vector();
            Enumeration enum1 = sourceInstances.elements();
            while (enum1.hasMoreElements()) {
                VtdInstance sourceInst = (VtdInstance) enum1.nextElement();
                m_instlist.addElement((VtdInstance) sourceInst.clone());
            }
        } catch (CloneNotSupportedException ce) {
            if (Vtd.DEBUG) {
                Vtd.TRACE(
                        "VtdRequest.setInstances: clone not supported");
            }
        }
    }

    /**
     * vtd Interval setter.
     * @param interval
     */
    public void setInterval (int interval) {
        m_interval = interval;
    }

    /**
     * set group request attribute
     *
     * @param isGrpReq flag indicating group request status
     */
    public void setIsGroupRequest(boolean isGrpReq) {
        m_isGroupRequest = isGrpReq;
    }

    /**
     * Set the vtd message object for sequenced messages.
     *
     * @param syncMsg vtd message object
     */
    protected void setMessage(VtdMessage syncMsg) {
        m_message = syncMsg;
    }

    /**
     * Set the module attribute for the request
     *
     * @param inmodule request module
     */
    public void setModuleId(String inmodule) {
        m_module = inmodule;
    }

    /**
     * Set the module label for the request
     *
     * @param inmodulelabel module label
     */
    public void setModuleLabel(String inmodulelabel) {
        m_moduleLabel = inmodulelabel;
    }

    /**
     * Set new child instance attribute
     *
     * @param newinst new child instance
     */
    void setNewChildInstance(String newinst) {
    }

    /**
     * set the newly received collection parameter key
     * @param key String
     */
    void setNewCollParamKey(String key) {
        m_lastCollParamKey = key;
    }

    /**
     * set the newly received collection parameter value.
     * @param propVal String
     */
    void setNewCollParamValue(String propVal) {
        // setCollParameterCount must have run first to create the Properties, and
        // setNewCollParamKey must come before each value. The value is stored under the last key
        // received. Properties rejects a null key or value.
        m_collectionParameters.put(m_lastCollParamKey, propVal);
    }

    /**
     * Wrapper call for add instance
     *
     * @param newinst instance id
     */
    void setNewInstance(String newinst) {
        addInstance(newinst, true);
    }

    /**
     * Add an instance which is its own parent instance
     *
     * @param newpinst new parent instance
     */
    void setNewParentInstance(String newpinst) {
        // The new instance records itself as its own parent.
        VtdInstance currInst = addInstance(newpinst, true);
        currInst.setParentInstance(newpinst);
    }

    /**
     * Setter method for new resource
     *
     * @param resId resource id
     */
    void setNewResource(Integer resId) {
        addResource(resId.intValue());
    }

    /**
     * Set the script resource specifier.
     * @param inScript String representing the script resource specifier.
     */
    public void setNewScriptResource(String inScript) {
    }

    /**
     * Set whether the caller of this request needs to be notified
     *
     * @param bRequired true if notify is required, false otherwise
     */
    public void setNotifyRequired(boolean bRequired) {
        m_bNotifyRequired = bRequired;
    }

    /**
     * Set the owner for the request
     *
     * @param inowner request owner object
     */
    void setOwner(VtdClient inowner) {
        m_owner = inowner;
    }

    /**
     * Set parentInstance
     *
     * @param inpinst parentInstance
     */
    public void setParentInstance(String inpinst) {
        m_parentInstance = inpinst;
    }

    /**
     * Set parentInstance count
     *
     * @param incount parentInstance count
     */
    void setParentInstanceCount(Integer incount) {
    }

    /**
     * Set the parent label for the request
     *
     * @param inparentlabel parent label
     */
    public void setParentLabel(String inparentlabel) {
        m_parentLabel = inparentlabel;
    }

    /**
     * Set the request id
     *
     * @param inreqid request id
     */
    public void setRequestId(int inreqid) {
        m_reqid = inreqid;
    }

    /**
     * Method used to populate the request
     *
     * @param type type of request
     * @param clientId with this request
     * @param moduleId with this request
     */
    public void setRequestInfo(int type, int clientId, String moduleId) {
        setType(type);
        setClientId(clientId);
        setModuleId(moduleId);
    }

    /**
     * set the requestName associated with the request
     * @param reqname request name
     */
    public void setRequestName(String reqname) {
        m_requestName = reqname;
    }

    /**
     * Set resource count
     *
     * @param inCount resource count
     */
    void setResourceCount(Integer inCount) {
        m_expResCount = inCount.intValue();
        // The resource list is replaced, not cleared, in the same way as the instance list.
        m_reslist = new Vector();
    }

    /**
     * Wrapper call for add resource
     *
     * @param resId resource id
     * @param bReset true - clear the resource list first
     */
    void setResourceId(int resId, boolean bReset) {
        // With bReset the list is cleared in place first. Without it the resource is appended.
        if (bReset) {
            initResList();
        }

        addResource(resId);
    }

    /**
     * set the resource list attribute
     *
     * @param inreslist resource list
     */
    public void setResources(Vector inreslist) {
        m_reslist = inreslist;
    }

    /**
     * Set resource list attribute.
     *
     * To ensure that there are no side effects related to modifying the
     * resource list this method can be called to make a clone of the object(s)
     * passed in.  The flag bCreateClones is used to signify the request.
     *
     * @param sourceRes resource list
     * @param bCreateClones true - create clones if possible
     */
    public void setResources(Vector sourceRes, boolean bCreateClones) {
        if (bCreateClones == false) {
            setResources(sourceRes);
            return;
        }
        // Each resource is cloned so that later edits to the source list's objects do not reach
        // this request. On a failure only the clones made so far remain.
        try {
            m_reslist = new Vector();
            Enumeration enum1 = sourceRes.elements();
            while (enum1.hasMoreElements()) {
                VtdResource sourceResource = (VtdResource) enum1.nextElement();
                m_reslist.addElement((VtdResource) sourceResource.clone());
            }
        } catch (CloneNotSupportedException ce) {
            if (Vtd.DEBUG) {
                Vtd.TRACE(
                        "VtdRequest.setResources: clone not supported");
            }
        }

    }

    /**
     * Set result list (used only in response messages)
     *
     * @param result result list
     */
    public void setResultList(Vector result) {
        m_resultList = result;
    }

    /**
     * Set response object (used only in response messages)
     *
     * @param result response object
     */
    public void setResultObject(Object result) {
        m_resultObject = result;
    }

    /**
     * Set Request for reusability (see isReusable)
     *
     * @param inreusable true if request is reusable, false otherwise
     */
    public void setReusable(boolean inreusable) {
        m_reusable = inreusable;
    }

    /**
     * Set the script command attribute - plugin uninterpreted
     * attribute
     *
     * @param inScript script command
     */
    public void setScriptCommand(String inScript) {
        m_scriptCommand = inScript;
    }

    /**
     * Set the script resource specifier term column.
     * @param inScript column
     */
    public void setScriptResTermColumn(String inScript) {
    }

    /**
     * Set the script resource specifier flag.
     * @param value 0 or 1.
     */
    public void setScriptResTermCount(Integer value) {
    }

    /**
     * Set the script resource specifier term function.
     * @param intVal integer value used to specify a function.
     */
    public void setScriptResTermFunction(Integer intVal) {
    }

    /**
     * Set the script resource specifier flag.
     * @param value 0 or 1.
     */
    public void setScriptResTermOperation(Integer value) {
    }

    /**
     * Set the snapshot based class property on the request.
     *
     * @param bSnapshot snapshot based class property.
     */
    public void setSnapShotClass(Boolean bSnapshot) {
        // The Boolean is unboxed, so null throws NullPointerException.
        m_snapShotClass = bSnapshot.booleanValue();
    }

    /**
     * Set the snapshot based class property on the request.
     *
     * @param bSnapshot snapshot based class property.
     */
    public void setSnapShotClass(boolean bSnapshot) {
        m_snapShotClass = bSnapshot;
    }

    /**
     * Set thread
     *
     * @param inthread reader thread
     */
    public void setThread(VtdSvrInterface inthread) {
        m_readerThread = inthread;
    }

    /**
     * Set the request type
     *
     * @param intype type of request
     */
    public void setType(int intype) {
        m_type = intype;
    }

    /**
     * Set update instance
     *
     * @param updinst update instance
     */
    void setUpdateInstance(String updinst) {
    }

    /**
     * Set update instance count
     *
     * @param incount instance count
     */
    void setUpdateInstanceCount(Integer incount) {
        m_updICountExp = incount.intValue();
    }

    /**
     * Increment count of instance updates.
     *
     * @param inUpd
     */
    void setUpdateInstanceFlag(Integer inUpd) {
        m_updICount++;
    }

    /**
     * Set update parentInstance count
     *
     * @param incount parentInstance count
     */
    void setUpdateParentInstanceCount(Integer incount) {
    }

    /**
     * Set update resource
     *
     * @param updres update resource
     */
    void setUpdateResource(Integer updres) {
    }

    /**
     * Set update resource count
     *
     * @param incount resource count
     */
    void setUpdateResourceCount(Integer incount) {
        m_updRCountExp = incount.intValue();
    }

    /**
     * Increment count of resource updated.
     *
     * @param inUpd
     */
    void setUpdateResourceFlag(Integer inUpd) {
        m_updRCount++;
    }

    /**
     * Stop the executor thread associated with the request,
     * unless it is an admin executor.
     */
    public void stopExecutor() {
        
        if (Vtd.DEBUG) {
            Vtd.TRACE("VtdRequest.stopExecutor");
        }

        // Admin executors are left running. Only a non-admin executor is asked to stop.
        if ((m_executor != null) &&
            (m_executor.isAdminExecutor() == false)) {
            m_executor.requestStop();
            
            // notify must be called while holding the executor's monitor, or Java throws
            // IllegalMonitorStateException. It wakes the executor if it is waiting on itself, so
            // it sees the stop request.
            synchronized(m_executor) {
                m_executor.notify();
            }
            
            // Dropping the reference makes a second call a no-op.
            m_executor = null;
        }
    }

    /**
     * Dump a string rep of the request
     *
     * @return request dump
     */
    public String toString() {
        StringBuffer str = new StringBuffer();

        str.append("\n| Request Dump:");
        str.append("\n|     id      ").append(m_reqid);
        str.append("\n|     caller  ").append(m_caller);

        if (m_readerThread != null) {
            str.append("\n|     reader  ").append(m_readerThread.toString());
        } else {
            str.append("\n|     reader  ").append("NO READER THREAD");
        }

        return new String(str);
    }

    /**
     * Update the instance list of the target class.  Only the instances
     * flagged for collection are kept.
     *
     * @param currClass target class object
     * @param instlist selected model state for the change
     * @exception VtdException
     */
    public void updateInstList(VtdClass currClass, Vector instlist)
                        throws VtdException {
        // The old vector is emptied before it is replaced, which also empties it for anyone still
        // holding it from getInstances or setInstances.
        if (this.m_instlist != null) {
            m_instlist.removeAllElements();
        }

        this.m_instlist = new Vector();

        Enumeration pollIt = instlist.elements();
        VtdInstance currInst = null;

        while (pollIt.hasMoreElements()) {
            currInst = (VtdInstance) pollIt.nextElement();

            // Only instances flagged for collection are kept. They are the same objects, not
            // copies.
            if (currInst.getCollect() == true) {
                this.m_instlist.addElement(currInst);
            }
        }
        // Unlike cleanInstList, currClass must not be null here.
        if (currClass.hasParentClass() &&
            (currClass.getInstSelFlag() != 0)) {
            // update child instance list
            currClass.getInstancesByParent(m_instlist);
        }
    }

    /**
     * This method will update the objects identified in the Resource List associated with this object.
     *
     * @param updRes Vector of VtdResource objects representing the new model state for this request
     */
    public void updateResList(Vector updRes) {
        if (Vtd.DEBUG) {
            Vtd.TRACE("VtdRequest.updateResList");
        }

        // As in updateInstList, the previous vector is emptied for every holder before it is
        // replaced.
        if (this.m_reslist != null) {
            m_reslist.removeAllElements();
        }

        this.m_reslist = new Vector();

        Enumeration pollIt = updRes.elements();
        VtdResource currRes = null;
        VtdAggFunction currFunc = null;

        while (pollIt.hasMoreElements()) {
            currRes = (VtdResource) pollIt.nextElement();
            currFunc = null;
            // Every resource must have an aggregate function at (0, 1), for example one added by
            // cleanResList, or the isSelected call fails.
            currFunc = currRes.getAggregateFunction(0, 1);

            // Only resources whose (0, 1) function is selected survive. They are the same objects,
            // not copies.
            if (currFunc.isSelected() == true) {
                if (Vtd.DEBUG) {
                    Vtd.TRACE("  * " + currRes.getLabel());
                }

                this.m_reslist.addElement(currRes);
            }

        }
    }
}
