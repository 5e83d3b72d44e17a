package oracle.sysman.vtp;

import java.text.DateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdAggFunction;
import oracle.sysman.vtd.VtdAggregates;
import oracle.sysman.vtd.VtdCartridge;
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
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdProgressComponent;
import oracle.sysman.vtd.guiUtil.VtdProgressMCW;

/**
 * Represents a service Target in the collection operation and encapsulates the 
 * collection settings for this target Service. 
 */
public class VtpCollectionTarget {
    
    private VtdService               m_vtdService = null;
    private VtdAppContext           m_appContext = null;
    private VtdLoadInformation      m_vtdLoadInformation = null;
    private VtdCollectInformation   m_vtdCollectInformation = null;
    private int                     m_nID;
    private int                     m_nDGVersion;
    private String                  m_strCartridgeVersion;
    private String                  m_strTargetName;
    private String                  m_strCartridgeId;
    private String                  m_strLoadUnits;
    private int                     m_nLoadCount;
    private String                  m_strFmtStorageTransfer;
    private String                  m_strDateNextLoad;
    private String                  m_strSampleRate;
    private Hashtable               m_hashCollectionDetails;
    private boolean                 m_bMapDataSources   = false;
    private int                     m_nStatus           = 0;
    private String                  m_strError          = "";
    private String                  m_strErrorAdvanced;
    private VtdProgressMCW          m_progressMCW;
    private VtdProgressComponent    m_vtdProgressComponent;
    private int                     m_nProgress         = 0;
    
    public static final int         UNKNOWN             = 0;
    public static final int         COLLECTING          = 1;
    public static final int         AVAILABLE           = 2;
    public static final int         UNREACHABLE         = 3;
    public static final int         VTP_MAX_INCREMENTS  = 10;
    private boolean                 m_bInterrupted      = false;
    
    private static final String ERR_PROCESSING_STOPPED  = VtpStr.getMessage("0137");
    private static final String ERR_TARGET_QUERY        = VtpStr.getMessage("0140");
    private static final String ERR_TARGET_UNREACHABLE  = VtpStr.getMessage("0141");
    private static final String QUERY_DG                = VtpStr.getMessage("6878");
    private static final String QUERY_DG_SOURCE         = VtpStr.getMessage("6875");
    private static final String DISABLING_SETTINGS      = VtpStr.getMessage("6876");
    private static final String DISABLED_SETTINGS       = VtpStr.getMessage("6877");
    private static final String COPIED_SETTINGS         = VtpStr.getMessage("6879");
    private static final String UPDATING_SETTINGS       = VtpStr.getMessage("6880");
    private static final String ERR_PREF_CRED           = VtpStr.formatMessage("0155");
    private static final String ERR_COPY_QUERY          = VtpStr.getMessage("0134");
        
    /**
     * Constructor for a VtpCollectionTarget.  
     * @param id  The id of this Collection Target.
     * @param vtdService  The service the target represents
     * @param progressMCW  The Master Component Window to display progress while updating the table.
     * @param vtdProgressComponent  The component reporting overall progress.
     * @param appContext  The application context. 
     */
    public VtpCollectionTarget(int id, VtdService vtdService, VtdProgressMCW progressMCW, 
                               VtdProgressComponent vtdProgressComponent, VtdAppContext appContext) {
        m_nID = id;
        m_vtdService = vtdService;
        m_progressMCW = progressMCW;
        m_vtdProgressComponent = vtdProgressComponent;
        m_appContext = appContext;
    }
    
    /**
     * Clearing the details table also empties it for any caller still holding the Hashtable from
     * getCollectionDetails. The service is dropped, so most other methods will fail after cleanup.
     */
    public void cleanup() {
        if (m_hashCollectionDetails != null) {
            m_hashCollectionDetails.clear();
        }
        m_vtdService = null;
        m_vtdLoadInformation = null;
        m_vtdCollectInformation = null;
        m_progressMCW = null;
        m_vtdProgressComponent = null;
    }
    
    /*
     *  Given the last instance selection flag and the instance vector, determine if we are
     *  collecting for all instances.
     */
    
    private boolean collectingAll(int flag, Vector instances) throws VtdException {
        // Flag 0 always means all instances. Flag 3 means all only if every instance marked to
        // collect carries the 6175 label. Any other flag is never all.
        boolean bCollectAll = (flag == 0 || flag == 3);
        
        // If instances is empty, or nothing in it is marked to collect, flag 3 still counts as
        // all.
        if (flag == 3) {
            for (int i=0; i < instances.size(); i++) {
                VtdInstance vtdInstance = (VtdInstance) instances.elementAt(i);
                if (vtdInstance.getCollect()) {
                    if (! vtdInstance.getLabel().equals(VtpStr.getMessage("6175"))) {
                        bCollectAll = false;
                        break;
                    }
                }
            }
        }
        return bCollectAll;
    }

    /**
     * Copy the Vector of classes to be collected from the provided VtpCollectionTarget
     * to the vector of classes for this collection target.  Note that the VtpCollectionTarget::create()
     * method must be invoked before an update can be performed.
     * @param sourceTarget  The VtpCollectionTarget to use as the source of 
     * the collection details for this CollectionTarget.
     * @throws VtdException  Thrown on error copying the settings.
     */
    public void copyCollectionSettings(VtpCollectionTarget sourceTarget, boolean bMapDataSources) throws VtdException { 
        Vtd.TRACE("VtpCollectionTarget.copyCollectionSettings");
        
        m_bMapDataSources = bMapDataSources;
        
        VtdService vtdServiceSource = sourceTarget.getService();
        int connectionOpened = 0, serviceRows = 0, totalRows = 0;
        
        m_nProgress         = 0;
        m_strError          = "";
            
        // Before beginning work, check to see if processing was terminated. If it was,
        // just return and keep the current processing state of the service.
        
        if (isInterrupted())
            return;

        // Reset the status. This will be overridden by the
        // processing that follows.
        
        m_nStatus           = UNKNOWN;
        
        // **************** STEP 1 -- Connect Up To The Target ****************************
        
        try {
            incrProgress();
            
            if (! m_vtdService.dgConnected()) {
                Vtd.TRACE("Service Not Connected To DG: " + m_vtdService.getLabel());
                // This is set before the connect attempt, so the finally block tries to disconnect
                // even when connecting failed.
                connectionOpened = 1;
                
                if (! m_vtdService.connectToService(false)) {
                    m_nStatus = UNREACHABLE;
                    m_strError = VtpStr.getMessage("0142", new Object[] { m_vtdService.getLabel() });
                    updateRowStatus(m_strError + " \n" + m_strErrorAdvanced);
                    throw new VtdException(m_strError);
                }
            }
            
            // **************** STEP 2 -- Copy Collection Details From Source Target ****************************
        
            updateRowStatus(UPDATING_SETTINGS);
            m_nStatus = AVAILABLE;
            
            try {
                Enumeration enumClasses = sourceTarget.getCollectionDetails().elements();
            
                while (enumClasses.hasMoreElements()) {
                    Vector metricDetails = (Vector) enumClasses.nextElement();
                
                    // Check for an invalid data record received from the source DG
                    if (metricDetails.size() < 3) {
                        m_strError = ERR_COPY_QUERY;
                        throw new VtdException("");
                    }
                    
                    VtdClass    vtdClass        = (VtdClass) metricDetails.elementAt(0);
                    Vector      vtdClassInst    = (Vector) metricDetails.elementAt(1);
                    Vector      vtdClassRes     = (Vector) metricDetails.elementAt(2);
            
                    // Statspack classes are skipped for DG versions below 8200

                    if (vtdClass.isStatsPackClass()) {
                        // The version is the integer read from the data gatherer in create. create
                        // must have run on this target first, or the version is 0 and every
                        // statspack class is skipped.
                        if (getDGVersion() < 8200) {    
                            continue;
                        }
                    }
                
                    Vector      allInstVec      = new Vector();
                    Vector      resVec          = new Vector();
                
                    // Check if at least one instance in this class is in the vector of instances that are
                    // to be collected for by the target service.  If there is no overlap, then skip this
                    // class as there is nothing to copy over for collection.  Note that if the target service
                    // does not map to these instances (based upon the instance mapping routine) or we are
                    // collecting for ALL instances, it makes no difference as to which instances were in the
                    // original config set up for the source target. 
            
                    for (int i = 0; i < vtdClassInst.size(); i++) {
                        VtdInstance instance = (VtdInstance) vtdClassInst.elementAt(i);
                        if (instance.getCollect()) {
                            // First check to see if the service maps the class instances and
                            // m_bMapDataSources has not been set.
                            // Note: Collecting for ALL is always a match without mapping.  
                            
                            totalRows += 1;
                            
                            // The mapping check uses the source service's type, not this target's.
                            // Setting m_bMapDataSources forces the non-mapping branch even for
                            // classes that map instances.
                            if (vtdServiceSource.getServiceType().classMapsInstances(vtdClass) && ! m_bMapDataSources) {
                                Enumeration enumTargetClasses = getCollectionDetails().elements();
                                while (enumTargetClasses.hasMoreElements()) {
                                    Vector targetMetricDetails = (Vector) enumTargetClasses.nextElement();
                                    VtdClass vtdTargetClass = (VtdClass) targetMetricDetails.elementAt(0);
                                    Vector vtdTargetClassInst = (Vector) targetMetricDetails.elementAt(1);
                            
                                    if (vtdTargetClass.getId() == vtdClass.getId()) {
                                        //  short circuit scan if we ARE collecting for ALL instances
                                        if (getInstSelFlag(vtdClass) == 0) {
                                            allInstVec.addElement(instance);
                                            serviceRows++;
                                            break;
                                        }
                                        Enumeration enumTargetClassInst = vtdTargetClassInst.elements();
                                        while (enumTargetClassInst.hasMoreElements()) {
                                            VtdInstance targetInstance = 
                                                    (VtdInstance) enumTargetClassInst.nextElement();
                                            // Labels are compared exactly. One source instance
                                            // adds one entry for every target instance with the
                                            // same label.
                                            if (targetInstance.getLabel().compareTo(instance.getLabel()) == 0) {
                                                allInstVec.addElement(instance);
                                                serviceRows++;
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Now handle the case where the service doesn't map to the instances. If collecting 
                                // for ALL, then will collect for the ALL instance only.
                                totalRows--;
                                Enumeration enumTargetClass = getCollectionDetails().elements();
                                while (enumTargetClass.hasMoreElements()) {
                                    Vector targetMetricDetails = (Vector) enumTargetClass.nextElement();
                                    VtdClass vtdTargetClass = (VtdClass) targetMetricDetails.elementAt(0);
                                    Vector vtdTargetClassInst = (Vector) targetMetricDetails.elementAt(1);
                                    if (vtdTargetClass.getId() == vtdClass.getId()) {
                                        // With this special mapping case, all instances of the target class
                                        // are selected for collection.
                                        boolean bCollectAll = collectingAll(vtdClass.getInstSelFlag(), vtdClassInst);
                                        Enumeration enumTargetClassInst = vtdTargetClassInst.elements();
                                        while (enumTargetClassInst.hasMoreElements()) {
                                            VtdInstance targetInstance = 
                                                    (VtdInstance) enumTargetClassInst.nextElement();
                                            // When the source is not collecting for all, the 6175
                                            // instance of the target is skipped and only the real
                                            // instances are selected.
                                            if (! bCollectAll && targetInstance.getLabel().equals(VtpStr.getMessage("6175"))) {
                                                continue;
                                            }
                                            // Configure this instance to be selected for collection and treat it like a "match"
                                            targetInstance.setCollect(true);
                                            allInstVec.addElement(targetInstance);
                                            serviceRows++;
                                            totalRows++;
                                        }
                                    }
                                }
                                // TODO: Handle case for an instance that being checked BUT the first guy is NOT
                                // checked in SPECIAL handling cases. Verify if a problem. 
                                break;
                            }
                        }
                    }
            
                    // A class with no matching instances sends no request, and its resources are
                    // not copied.
                    if (allInstVec.size() == 0) 
                        continue;
                
                    Hashtable targetHashTable = null;
                
                    targetHashTable = getCollectionDetails();
                
                    for (int i = 0; i < vtdClassRes.size(); i++) {
                        VtdResource vtdRes_Src = (VtdResource) vtdClassRes.elementAt(i);
                        // Only resources whose (0, 1) function is selected are copied. They are
                        // matched to target resources by label, and the first target resource with
                        // that label wins.
                        VtdAggFunction aggFunc_Src = vtdRes_Src.getAggregateFunction(0, 1);
                        if (aggFunc_Src.isSelected()) {
                            // Try to map this resource to a resource in the target list
                            Enumeration enumTargetClass = targetHashTable.elements();
                            while (enumTargetClass.hasMoreElements()) {
                                Vector targetMetricDetails = (Vector) enumTargetClass.nextElement();
                                VtdClass vtdTargetClass = (VtdClass) targetMetricDetails.elementAt(0);
                                Vector vtdTargetClassRes = (Vector) targetMetricDetails.elementAt(2);
                                if (vtdTargetClass.getId() == vtdClass.getId()) {
                                    Enumeration enumTargetClassRes = vtdTargetClassRes.elements();
                                    while (enumTargetClassRes.hasMoreElements()) {
                                        VtdResource vtdRes_Tgt = (VtdResource) enumTargetClassRes.nextElement();
                                        if (vtdRes_Tgt.getLabel().compareTo(vtdRes_Src.getLabel()) == 0) {
                                            VtdAggFunction aggFunc_Tgt = vtdRes_Tgt.getAggregateFunction(0, 1);
                                            // The previous selection is set as well. A later
                                            // create then sees this resource as already collected.
                                            aggFunc_Tgt.setSelected(true);
                                            aggFunc_Tgt.setPrevSelected(true);
                                            resVec.addElement(vtdRes_Tgt);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
            
                    // Each copied class gets its own request with a new id from this target's data
                    // gatherer.
                    int reqId = m_vtdService.getDataGatherer().GenRequestId();
                
                    VtdRequest request = new VtdRequest(reqId);
                    request.setResources(resVec);
            
                    // First check to see if no collection instances have been provided for a case
                    // where collection is for the SINGLE instance.  This is a special scenario where
                    // the getInstances() call will fail always.  We want to spoof \ override the 
                    // instance list in the request, so just call initInstList and override what was
                    // just set up above.
                
                    if (allInstVec.size() > 0) {
                        // Special handling: If collecting for ONLY a single instance and the array contains JUST
                        // that instance, then handle the special case outside of the standard mechanism.

                        if (((VtdInstance)allInstVec.elementAt(allInstVec.size() - 1)).getLabel()
                                .equals(VtpStr.getMessage("6175"))) {
                            request.initInstList();
                        } else {
                            try {
                                request.updateInstList(vtdClass, allInstVec);
                            } catch (VtdException e) {
                                if (Vtd.DEBUG)
                                    Vtd.TRACE(" * failing to get parent instances for class " + vtdClass.getLabel());
                            }
                        }
                    }

                    request.setModuleId(getCartridgeId());
                    request.setClassId(new Integer(vtdClass.getId()));
                    request.setModuleLabel(vtdClass.getCartridge().getLabel());
                    request.setClassLabel(vtdClass.getLabel());
                    request.setClassV(vtdClass);
                
                    // Classes without a nested parent get an empty container label, never null.
                    VtdClass vtdNestedClassParent = vtdClass.getNestedClassParent(null);
                    if (vtdNestedClassParent == null)
                        request.setContainerClass("");
                    else
                        request.setContainerClass(vtdNestedClassParent.getLabel());
            
                    m_vtdService.startHistoricalCollection(null, request);
                    // The target is marked COLLECTING once any class request starts. If no class
                    // qualifies, it stays AVAILABLE.
                    m_nStatus = COLLECTING;
                }
            } catch (VtdException vtdException) {
                m_nStatus = UNKNOWN;
                m_strErrorAdvanced = vtdException.getError().getAllText();
                // The message uses getService, which is the same object as m_vtdService.
                // m_strErrorAdvanced holds the data gatherer's full error text.
                m_strError = VtpStr.getMessage("0148", new Object[] { getService().getLabel() });
                updateRowStatus(m_strError + " \n" + m_strErrorAdvanced);
                if (vtdException != null)
                    throw vtdException;
                else
                    throw new VtdException(m_strError);
            }      
            // If no error was recorded in this call, the row shows the copied message. On an
            // interrupt the method returned before this point.
            if (m_strError.length() == 0)
                updateRowStatus(COPIED_SETTINGS);
        } catch (Exception exception) {
            exception.printStackTrace();
            Vtd.TRACE(exception.getMessage());
        } finally {
            
            // Make sure total progress moves to 100%
            
            if (m_vtdProgressComponent != null)
                m_vtdProgressComponent.incrProgress(VTP_MAX_INCREMENTS - m_nProgress);
            
            
            // Check for a mismatch between the total number of rows for the class and the total number of 
            // rows mapped by the target service. Give the user an indication that there was a mismatch.
            
            if (serviceRows != totalRows) {
                updateRowStatus(VtpStr.getMessage("0153", 
                        new Object[] { Integer.toString(serviceRows), Integer.toString(totalRows) }));
            }
            
            //  Disconnect only if we had to create the connection ourself above.
            
            if (connectionOpened != 0) {
                Vtd.TRACE("Disconnecting Service: " + m_vtdService.getLabel());
                m_vtdService.disconnect();
            }
        }
    }
    
    /** 
     * Copy the storage to repository settings from the source (in the provided VtpCollectionTarget)
     * to the vector of storage settings for this collection target.  Note that the VtpCollectionTarget::create()
     * method must be invoked before an update can be performed.
     * @param sourceTarget   The source VtpCollectionTarget to copy storage data from. 
     * @throws VtdException  Thrown on error sending or saving the settings.
     */
    public void copyStorageSettings(VtpCollectionTarget sourceTarget) throws VtdException {
        int connectionOpened = 0;
        VtdLoadInformation vtdLoadInformationClone = null;
    
        try {
            // Advance the progress bar a notch.
            incrProgress();

            // Connect to the target if it is not connected yet.
            if (!m_vtdService.dgConnected()) {
                Vtd.TRACE("Service Not Connected To DG: " + m_vtdService.getLabel());
                connectionOpened = 1;

                if (! m_vtdService.connectToService(false)) {
                    m_nStatus = UNREACHABLE;
                    m_strError = VtpStr.getMessage("0142", new Object[] { m_vtdService.getLabel() });
                    updateRowStatus(m_strError + " \n" + m_strErrorAdvanced);
                    throw new VtdException(m_strError);
                }
            }

            // **************** STEP 2 -- Copy Storage Settings From The Source Target ****************************
            
            updateRowStatus(UPDATING_SETTINGS);
            
            try {                
                // The source load information is cloned, so sending and saving do not change the
                // source target's own object. The aggregates are then copied into the clone.
                vtdLoadInformationClone = (VtdLoadInformation) sourceTarget.getLoadInformation().clone();

                if (vtdLoadInformationClone != null) {
                    vtdLoadInformationClone.copyAggs(sourceTarget.getLoadInformation().Agg(), vtdLoadInformationClone.Agg(), true);
                    getService().getDataGatherer().SendLoadInformation(vtdLoadInformationClone);
                }
            } 
            catch (CloneNotSupportedException cloneNotSupportedException) {
                cloneNotSupportedException.printStackTrace();
                Vtd.TRACE(cloneNotSupportedException.getMessage());
            } catch (VtdException vtdException) {
                m_nStatus = UNKNOWN;
                m_strErrorAdvanced = vtdException.getError().getAllText();
                m_strError = VtpStr.getMessage("0147", new Object[] { getService().getLabel() });
                updateRowStatus(m_strError + " \n" + m_strErrorAdvanced);
                throw new VtdException(m_strError);
            }
            
            // The source's collect information is sent unchanged, after the load information and
            // before the loader info is saved.
            getService().getDataGatherer().SendCollectInformation(sourceTarget.getCollectionInformation());
             
            // **************** STEP 3 -- Save The Loader Info ****************************
       
            try {
                // Any failure to save, checked or not, is turned into a VtdException that carries
                // message 0147.
                getService().getConnectInfo().saveLoaderInfo(vtdLoadInformationClone);    
            } catch (Exception exception) {
                m_nStatus = UNKNOWN;
                m_strErrorAdvanced = exception.getMessage();
                m_strError = VtpStr.getMessage("0147", new Object[] { getService().getLabel() });
                updateRowStatus(m_strError + " \n" + m_strErrorAdvanced);
                throw new VtdException(m_strError);
            }
            
            // If no exception has been thrown, return that the 
            // process completed successfully.
            m_nStatus = AVAILABLE;
            
            // Advance the progress bar a notch
            incrProgress();
        } catch (VtdException vtdException) {
            vtdException.printStackTrace();
            Vtd.TRACE(vtdException.getMessage());
            throw vtdException;
        } finally {
            // The bar is topped up only when the copy did not finish. On success the two
            // incrProgress calls are all this target adds.
            if (m_nStatus == UNKNOWN && m_vtdProgressComponent != null)
                m_vtdProgressComponent.incrProgress(VTP_MAX_INCREMENTS - m_nProgress);
            
            // Disconnect only if we had to create the connection ourself above.
            if (connectionOpened != 0) {
                Vtd.TRACE("Disconnecting Service: " + m_vtdService.getLabel());
                m_vtdService.disconnect();
            }
        }
    }
    
    /**
     * Create the collection settings for this target.  This involves connecting up to the
     * DG (via the VtdService) and obtaining the existing collection settings and representing
     * those in a format that can be used in a collection table.
     * @throws VtdException  Thrown on failure to obtain the collection details from
     * the VtdService.
     */
    public void create() throws VtdException {
        Vtd.TRACE("VtpCollectionTarget.create()");
        int serviceOpened = 0;
        VtdDataGatherer vtdDataGatherer = null;
        Vector vtdRequests = null; 
        Vector vtdCPStates = null;
        Vector vtdCartridges = null;
        
        m_nProgress = 0;

        try {
            // Advance the progress bar a notch.
            incrProgress();
            
            // Now try to connect to the dataGatherer service
            m_strTargetName = m_vtdService.getLabel();
            
            // **************** STEP 1 -- Connect Up To The Target ****************************
            
            updateRowStatus(VtpStr.getMessage("6870", 
                    new Object[] { m_vtdService.getConnectInfo().getDGHost() }));
            
            try {
                if (! getService().dgConnected()) {
                    Vtd.TRACE("Service Not Connected To DG: " + getService().getLabel());
                    
                    // For service types that may prompt for a location, credentials are checked
                    // and may be requested through a dialog before connecting. Either failure
                    // reports ERR_PREF_CRED.
                    if (getService().getServiceType().mayPromptForDGLocation()) {
                        if (! getService().getServiceType().credentialsAvailable(getService())) {
                            m_strError = ERR_TARGET_UNREACHABLE;
                            throw new VtdException(ERR_PREF_CRED);
                        }
                         
                        // Get updated credentials if necessary. This may prompt the user with a dialog.
                
                        if (! getService().getServiceType().getCredentials(true, true, getService())) {
                            m_strError = ERR_TARGET_UNREACHABLE;
                            throw new VtdException(ERR_PREF_CRED);
                        }
                    }
              
                    // This is set before connecting so the finally block knows to disconnect. It
                    // is cleared on failure because there is then nothing to close.
                    serviceOpened = 1;
                    
                    if (! m_vtdService.connectToService(false)) {
                        serviceOpened = 0;
                        m_strError = ERR_TARGET_UNREACHABLE;
                        throw new VtdException("");
                    }
                }
            
                vtdDataGatherer = m_vtdService.getDataGatherer();
            } catch (VtdException exception) {
                m_nStatus = UNREACHABLE;
                m_strErrorAdvanced = exception.getError().getAllText();
                // A message already set by a specific failure above is kept. Otherwise the generic
                // unreachable message is used.
                if (m_strError.length() == 0)
                    m_strError = ERR_TARGET_UNREACHABLE;
                updateRowStatus(m_strError + " \n" + m_strErrorAdvanced);
                if (exception != null)
                    throw exception;
                else
                    throw new VtdException(m_strError);
            }
            
            incrProgress();
            
            // The version is stored before any interrupt check, so getDGVersion is valid once the
            // connection succeeds.
            m_nDGVersion = vtdDataGatherer.getVersion();
            
            // The target is available
            m_nStatus = AVAILABLE;
            
            // **************** STEP 1 -- Obtain the CP State ****************************
            
            if (isInterrupted())
                return;
            
            // The same list of control-point states is passed to the load, collect and request
            // queries, so all three read one snapshot.
            vtdCPStates = new Vector();
            
            try {
                m_vtdService.getDataGatherer().GetCPState(vtdCPStates);
            } catch (VtdException vtdException) {
                m_nStatus = UNREACHABLE;
                m_strErrorAdvanced = vtdException.getError().getAllText();
                m_strError = ERR_TARGET_QUERY;
                updateRowStatus(m_strError + " \n" + m_strErrorAdvanced);
                if (vtdException != null)
                    throw vtdException;
                else
                    throw new VtdException(m_strError);
            }
            
            // ********************** STEP 2 -- Get The Load Params **************************************
            
            if (isInterrupted())
                return;
            
            incrProgress();
            
            try {
                m_vtdLoadInformation = getLoadInformation(vtdCPStates);
            } catch (VtdException vtdException) {
                m_nStatus = UNREACHABLE;
                m_strErrorAdvanced = vtdException.getError().getAllText();
                m_strError = ERR_TARGET_QUERY;
                updateRowStatus(m_strError + " \n" + m_strErrorAdvanced);
                if (vtdException != null)
                    throw vtdException;
                else
                    throw new VtdException(m_strError);
            }
            
            try {
                // Get the next load time. The output of getNextLoadTime is a formatted time.
                
                m_strDateNextLoad = getNextLoadTime(m_vtdLoadInformation);
            
                incrProgress();
                Vtd.TRACE("Next Transfer Occurs At: " + m_strDateNextLoad);
            
                // ************************* STEP 3 -- Obtain The Collection Information For This Target *****************
            
                m_vtdCollectInformation = getCollectionInformation(vtdCPStates);
            
            } catch (VtdException vtdException) {
                m_nStatus = UNREACHABLE;
                m_strErrorAdvanced = vtdException.getError().getAllText();
                m_strError = ERR_TARGET_QUERY;
                updateRowStatus(m_strError + " \n" + m_strErrorAdvanced);
                if (vtdException != null)
                    throw vtdException;
                else
                    throw new VtdException(m_strError);
            }
             
            if (isInterrupted())
                return;
            
            // ************************* STEP 4 -- Obtain The Current Requests Running For This Target *****************
            
            updateRowStatus(QUERY_DG);
            incrProgress();
            
            vtdRequests = new Vector();
            
            try {
                m_vtdService.getDataGatherer().GetRequests(vtdRequests, vtdCPStates);
            } catch (VtdException vtdException) {
                m_nStatus = UNREACHABLE;
                m_strErrorAdvanced = vtdException.getError().getAllText();
                m_strError = ERR_TARGET_QUERY;
                updateRowStatus(m_strError + " \n" + m_strErrorAdvanced);
                if (vtdException != null)
                    throw vtdException;
                else
                    throw new VtdException(m_strError);
            }
            
            // ***************************** STEP 5 -- Construct the Collection Settings For This Target ***********************
            
            incrProgress();
            // The details table is replaced, not merged, on every create. copyCollectionSettings
            // relies on it being filled first.
            m_hashCollectionDetails = new Hashtable();
            vtdCartridges = m_vtdService.getCartridges();
            incrProgress();
            
            for (int i = 0; i < vtdCartridges.size(); i++) {
                VtdCartridge cartridge = (VtdCartridge) vtdCartridges.elementAt(i);
                // These fields end up holding the last cartridge in the list. isCompatible and the
                // request module id read them.
                m_strCartridgeVersion = cartridge.getVersion();
                m_strCartridgeId = cartridge.getId();
                
                // Get the classes in the cartridge
                Vector vtdVisibleClasses = cartridge.getVisibleClasses();
                Vector vtdSpecialClasses = null;
                
                // Query the standard (non-special) classes
                if (vtdVisibleClasses != null) {
                    for (int j = 0; j < vtdVisibleClasses.size(); j++) {
                        VtdClass vtdClass = (VtdClass) vtdVisibleClasses.elementAt(j);
                        
                        if (isInterrupted())
                            return;
                        // Visible classes are skipped unless VtpClassItem.applySpecialCaseRules
                        // accepts them for this cartridge and application context.
                        if (VtpClassItem.applySpecialCaseRules(cartridge, vtdClass, m_appContext))
                            getClassInformation(vtdClass, vtdRequests);
                    }
                }
                
                // Handle the special case classes for this Cartridge
                if (vtdSpecialClasses != null) {
                    for (int j = 0; j < vtdSpecialClasses.size(); j++) {
                        VtdClass vtdSpecialClass = (VtdClass) vtdSpecialClasses.elementAt(j);
                        if (isInterrupted())
                            return;
                        getClassInformation(vtdSpecialClass, vtdRequests);
                    }
                }
            }
        } catch (VtdException vtdException) {
            vtdException.printStackTrace();
            Vtd.TRACE("VtpCollectionTarget.create Failed: " + vtdException.getMessage());
            // The advanced text is kept even when the error was already recorded, so
            // getAdvancedError describes the latest failure.
            m_strErrorAdvanced = vtdException.getError().getAllText();
            throw vtdException;
        } finally {
            // This always tops the bar up to VTP_MAX_INCREMENTS, on success, failure or an
            // interrupt return. It has to run before the disconnect so the bar finishes even if
            // disconnecting throws.
            if (m_vtdProgressComponent != null)
                m_vtdProgressComponent.incrProgress(VTP_MAX_INCREMENTS - m_nProgress);
            
            // Disconnect only if we had to create the connection ourself above. 
            
            if (serviceOpened != 0) {
                Vtd.TRACE("Disconnecting Service: " + m_vtdService.getLabel());
                // A failed disconnect is only traced, so it cannot replace the exception already
                // being thrown.
                try {
                    m_vtdService.disconnect();
                } catch (VtdException vtdException) {
                    Vtd.TRACE("Warning: Disconnect of service " + m_vtdService.getName() + " Failed.");
                }
            }
        }
    }    
    
    public String getAdvancedError() {
        return m_strErrorAdvanced;
    }
    
    public String getCartridgeId() {
        return m_strCartridgeId;
    }
    
    public String getCartridgeVersion() {
        return m_strCartridgeVersion;
    }
    
    /*
     * Walk through a class if an internal node and search for the class containing the id.
     */
    
    private VtdClass getClassFromId(VtdClass vtdClass, int nClassId) 
            throws VtdException {
        
        // This is a depth-first search that checks only end nodes. It returns the first end node
        // whose id matches, or null if none in the subtree does. Internal nodes are never matched
        // themselves.
        if (vtdClass.isEndNode()) {
            if (vtdClass.getId() == nClassId)
                return vtdClass;
            else
                return null;
        } else {
            VtdClass vtdChildClass = null, vtdClassRV = null;

            Vector vtdNestedClasses = vtdClass.getClasses();
                    
            for (int i = 0; i < vtdNestedClasses.size(); i++) {
                vtdChildClass = (VtdClass) vtdNestedClasses.elementAt(i);
                vtdClassRV = getClassFromId(vtdChildClass, nClassId);
                if (vtdClassRV != null)
                    return vtdClassRV;
            }
            
            return null;
        }
    }
    
    /*
     * Walk through a class if an internal node and get the class vector.
     */
    
    private void getClassInformation(VtdClass vtdClass, Vector vtdRequests)
        throws VtdException {
            
        VtdClass vtdChildClass;
        Vector vtdChildClasses, metricDetails;
        Enumeration enumeration = null;
        boolean bReqMatches, bFoundRequest = false;
        
        // Each end node stores a three-element Vector under its label: the class, then its
        // instances, then its resources. copyCollectionSettings reads these positions as 0, 1 and
        // 2. A second class with the same label replaces the earlier entry.
        if (vtdClass.isEndNode()) {
            metricDetails = new Vector(3);
            m_hashCollectionDetails.put(vtdClass.getLabel(), metricDetails);
            
            // Add the class. This is a VtdClass object
            
            metricDetails.addElement(vtdClass);
            
            // Now handle the instances for this class
            
            Vector vtdClassInstances = null;
            bReqMatches = false;
            
            vtdClassInstances = new Vector();
            metricDetails.addElement(vtdClassInstances);
            
            int nInstSelFlag = getInstSelFlag(vtdClass);
            
            // If collecting on ALL instances, bypass getting instances from class
            
            if (nInstSelFlag != 0) {
                Vector vtdInstances = null;
            
                // Nested classes take their instances from the parent class. The parent's instance
                // label is recorded so requests can name the parent.
                if (vtdClass.hasParentClass()) {
                    vtdInstances = vtdClass.getParentClass().getInstances();
                    vtdClass.setParentInstanceLabel(vtdClass.getParentClass().getInstanceLabel());
                } else {
                    vtdInstances = vtdClass.getInstances();
                }
                
                for (int i = 0; i < vtdInstances.size(); i++) {
                    VtdInstance vtdInstance = (VtdInstance) vtdInstances.elementAt(i);
                    // An instance is selected if any request for the same cartridge id and class
                    // id lists an equal instance. The search stops at the first such request.
                    bReqMatches = false;
            
                    enumeration = vtdRequests.elements();
                    while (enumeration.hasMoreElements()) {
                		VtdRequest vtdRequest = (VtdRequest) enumeration.nextElement();
                        // Only consider requests for this cartridge and class.
                        if (vtdRequest.getModuleId().compareTo(vtdClass.getCartridge().getId()) == 0) {
                            if (vtdRequest.getClassId() == vtdClass.getId()) {
                                Vector vtdRequestInstances = vtdRequest.getInstances();
                                bReqMatches = false;
                                if (vtdRequestInstances != null) {
                                    Enumeration enum1 = vtdRequestInstances.elements();
                                    while (enum1.hasMoreElements()) {
                                        VtdInstance vi = (VtdInstance) enum1.nextElement();
                                        if (vi.equals(vtdInstance))
                                        {
                                            bReqMatches = true;
                                            break;
                                        }
                                    }
                                }
                                if (bReqMatches)
                                     break;
                                
                            }
                        }
                    }
                    
                    // Mark the checkbox as "selected"
                    vtdInstance.setCollect(bReqMatches);
                    vtdInstance.setNewCollect(bReqMatches);
                
                    // Add this instance into the vector
                
                    vtdClassInstances.addElement(vtdInstance);
                }
            }

            Vector vtdResources = vtdClass.getResources();
            
            bReqMatches = false;
            
            Vector vtdClassResources = new Vector(vtdResources.size());
            metricDetails.addElement(vtdClassResources);
            
            for (int i = 0; i < vtdResources.size(); i++) {
        		VtdResource vtdResource = (VtdResource) vtdResources.elementAt(i);
                // Create a new aggregate function for the raw data.
                vtdResource.addAggregateFunction(0, 1, "RW");
                VtdAggFunction vtdAggFunction = vtdResource.getAggregateFunction(0, 1);
                
                enumeration = vtdRequests.elements();
                bReqMatches = false;
                
                // Any request for this class that lists the resource selects it.
                while (enumeration.hasMoreElements()) {
            		VtdRequest vtdRequest = (VtdRequest) enumeration.nextElement();
                    // Only consider requests for this cartridge and class.
                    if (vtdRequest.getModuleId().compareTo(vtdClass.getCartridge().getId()) == 0) {
                        if (vtdRequest.getClassId() == vtdClass.getId()) {
                            Vector vtdRequestResources = vtdRequest.getResources();
                            // The flag is reset for every matching request, and the search stops
                            // at the first request that lists the resource.
                            bReqMatches = false;
                            if (vtdRequestResources != null) {
                                Enumeration enum1 = vtdRequestResources.elements();
                                while (enum1.hasMoreElements()) {
                                    VtdResource vr = (VtdResource) enum1.nextElement();
                                    if (vr.getId() == vtdResource.getId()) {
                                        // bFoundRequest stays true once any resource of this class
                                        // matches. It then selects the 6175 instance added below,
                                        // and a match also marks the target COLLECTING.
                                        bFoundRequest = true;
                                        bReqMatches = true;
                                        m_nStatus = COLLECTING;
                                        break;
                                    }
                                }
                            }
                            if (bReqMatches)
                                break;
                        }
                    }
                }
                // Mark the checkbox as "selected"
                vtdAggFunction.setPrevSelected(bReqMatches);
                vtdAggFunction.setSelected(bReqMatches);
        
                // Add this resource into the list.
                vtdClassResources.addElement(vtdResource);
            }
            
            // If collecting for all instances, add a new instance
            if (collectingAll(nInstSelFlag, vtdClassInstances)) {
                // The 6175 instance is created here and never comes from the data gatherer. Other
                // code finds it only by comparing labels.
                VtdInstance vtdAllInstance = new VtdInstance(VtpStr.getMessage("6175"), true);
                vtdAllInstance.setCollect(bFoundRequest);
                vtdAllInstance.setNewCollect(bFoundRequest);
                vtdClassInstances.addElement(vtdAllInstance);
            }
        } else {
            vtdChildClasses = vtdClass.getClasses();
            for (int i = 0; i < vtdChildClasses.size(); i++) {
                vtdChildClass = (VtdClass) vtdChildClasses.elementAt(i);
                getClassInformation(vtdChildClass, vtdRequests);
            }
        }
    }
    
    public Hashtable getCollectionDetails() {
        return m_hashCollectionDetails;
    }
    
    /*
     * Return the VtdCollectInformation object for this target.
     */
    
    public VtdCollectInformation getCollectionInformation() {
        return m_vtdCollectInformation;
    }
    
    private VtdCollectInformation getCollectionInformation(Vector vtdCPStates) 
        throws VtdException {
        
        String strDuration;
        VtdCollectInformation vtdCollectInformation = new VtdCollectInformation();
        
        try {
            m_vtdService.getDataGatherer().GetCollectInformation(vtdCollectInformation, vtdCPStates);
        } catch(VtdException vtdException) {
            throw vtdException;
        }
        
        Vtd.TRACE("Collection Units: " + vtdCollectInformation.getCollectUnits());
        
        // The units code is turned into a label through VtdAggregates. The count and label then
        // fill message 6871 or 6872.
        strDuration = VtdAggregates.getLabel(vtdCollectInformation.getCollectUnits());
        if (vtdCollectInformation.isDurationSpecified() == true) {
            m_strSampleRate = VtpStr.getMessage("6871", 
                    new Object[] { Integer.toString(vtdCollectInformation.getCollectCount()), strDuration }); 
            Vtd.TRACE("Time Between Samples: " + vtdCollectInformation.getCollectCount() + " " +
                     strDuration);
        } else {
            m_strSampleRate  = VtpStr.getMessage("6872", 
                    new Object[] { Integer.toString(vtdCollectInformation.getCollectCount()), strDuration });
            Vtd.TRACE("Samples Per Time Interval: " + m_strSampleRate);
        }

        return vtdCollectInformation;
    }
 
    public String getDGHost() throws VtdException {
        return m_vtdService.getConnectInfo().getDGHost();
    }
    
    public int getDGPort() throws VtdException {
        return m_vtdService.getConnectInfo().getDGPort();
    }
    
    public int getDGVersion() {
        return m_nDGVersion;
    }
    
    /**
     * Return the error string collected upon opening this target.
     * @return The error string collected upon opening this target.
     */
    public String getError() {
        return m_strError;
    }
    
    public String getFmtDGVersion() {
        String strVersion = Integer.toString(m_nDGVersion);
        String strLightVersion = "";
        
        for (int i = 0; i < strVersion.length(); i++) {
            strLightVersion += strVersion.charAt(i);
            if (i + 1 < strVersion.length()) 
                strLightVersion += ".";
        }
        
        return strLightVersion;
    }
    
    public String getFmtNextLoadDate() {
        return m_strDateNextLoad;
    }
    
    /**
     * Get the formatted string for the repository for this service target.
     * Returns the "Service Repository" string if the service is a service repository.
     * Otherwise, returns the user name @ <service> name if specified.
     * @return The string for the repository for this service target.
     */
    public String getFmtRepositoryInfo() {
        String strFmtRepository = "";
        
        // The service-repository label takes priority. Otherwise the result is user@service only
        // when both are non-empty, and an empty string when either is missing.
        if (m_vtdLoadInformation != null && m_vtdLoadInformation.isServiceRepository()) {
            strFmtRepository = VtpStr.getMessage("6888");
        } else if (m_vtdLoadInformation != null) {
            if (getRepositoryUserName() != null && (getRepositoryUserName().length() != 0) &&
                getRepositoryService() != null && (getRepositoryService().length() != 0))
                strFmtRepository = getRepositoryUserName() + "@" + getRepositoryService();
        }
        return strFmtRepository;
    }
    
    public String getFmtSampleRate() {
        return m_strSampleRate;
    }
    
    public String getFmtStorageTransfer() {
        return m_strFmtStorageTransfer;
    }
    
    /*
     * Attempt to resolve the last instance selection flag for this class.
     */
    
    protected int getInstSelFlag(VtdClass vtdClass) throws VtdException {
        Vtd.TRACE("VtpCollectionTarget.getInstSelFlag");
        
        // A nested class uses its parent's flag, so all nested classes under one parent share the
        // same instance selection.
        if(vtdClass.hasParentClass() == true) {
            Vtd.TRACE("  * PARENT(" + vtdClass.getParentClass().getLabel() + ") flag = " 
                    + vtdClass.getParentClass().getInstSelFlag());
            return vtdClass.getParentClass().getInstSelFlag();
        }
        
        else {
            Vtd.TRACE("  * class (" + vtdClass.getLabel() + ") = " + vtdClass.getInstSelFlag());
            return vtdClass.getInstSelFlag();
        }
    }
    
    public VtdLoadInformation getLoadInformation() {
        return m_vtdLoadInformation;
    }
    
    private VtdLoadInformation getLoadInformation(Vector vtdCPStates) 
        throws VtdException {
        VtdLoadInformation vtdLoadInformation = new VtdLoadInformation();
        
        // The load information is filled from the connection info twice, once before and once
        // after the formatting below. Whatever the connection info supplies is what the caller
        // finally sees.
        m_vtdService.getDataGatherer().GetLoadInformation(vtdLoadInformation, vtdCPStates);
        // Fill in the loader information from the connect info.
        m_vtdService.getConnectInfo().getLoaderInfo(vtdLoadInformation);
        
        m_nLoadCount = vtdLoadInformation.getLoadCount();
        // The load units label and count are kept for getStorageLoadCount and getStorageLoadUnits.
        m_strLoadUnits = VtdAggregates.getLabel(vtdLoadInformation.getLoadUnits());
        // A specified duration uses message 6871, and otherwise message 6872. The collect rate in
        // getCollectionInformation follows the same rule.
        if (vtdLoadInformation.isDurationSpecified() == true) {
            m_strFmtStorageTransfer = VtpStr.getMessage("6871",
                    new Object[] { Integer.toString(m_nLoadCount), m_strLoadUnits });
            Vtd.TRACE("Transfer Samples to Repository: " + m_strFmtStorageTransfer);
        } else {
            m_strFmtStorageTransfer = VtpStr.getMessage("6872", 
                    new Object[] { Integer.toString(m_nLoadCount), m_strLoadUnits });
            Vtd.TRACE("Transfer Samples to Repository: " + m_strFmtStorageTransfer);
        }
        
        // Fill in the loader information from the connect info again.
        
        m_vtdService.getConnectInfo().getLoaderInfo(vtdLoadInformation);

        return vtdLoadInformation;
    }
    
    public String getName() throws VtdException {
        return m_strTargetName;
    }
    
    private String getNextLoadTime(VtdLoadInformation vtdLoadInformation) throws VtdException 
    {
        VtdInteger serverTime = new VtdInteger(0);
        
        m_vtdService.getDataGatherer().GetServerTime(serverTime);
        Vtd.TRACE("  * server time = " + serverTime.get() + " (sec)");
        
        // Local Time is in milliseconds, but server time is in sec. Fix.
        int localTime = (int) (new Date().getTime()/1000);      
        Vtd.TRACE("  * local time  = " + localTime + " (sec)");
        
        // Adjust the nextLoadTime to account for variance
        int timeDelta = localTime - serverTime.get();       
        Vtd.TRACE("  * delta time  = " + timeDelta + " (sec)");
        
        int nextLoadTime = vtdLoadInformation.getNextLoadSeconds() + timeDelta;
        // Widen to long before multiplying by 1000. An int product of seconds times 1000 would
        // overflow.
        Date dateNextLoad = new Date((long) nextLoadTime*1000);
        
        String formatedDate = DateFormat.getDateTimeInstance(DateFormat.LONG,
                DateFormat.LONG).format(dateNextLoad);
        
        return formatedDate;
    }
    
    public Vector getPurgeInfo() {
        return getPurgeInfoEx(m_vtdLoadInformation);
    }
    
    /* 
     * Build the purge information for each purge aggregate of the load information.
     */
    
    private Vector getPurgeInfoEx(VtdLoadInformation vtdLoadInformation) {
        // There is one purge entry for each purge aggregate in NewAgg, in index order. Index i
        // also gives the aggregate's label.
        Vector vtpCollectionReportTargetPurgeInfoVector = new Vector(vtdLoadInformation.NewAgg().getPurgeAggCount());
        VtpCollectionReportTargetPurgeInfo collectionReportTargetPurgeInfo = null;
        
        for (int i = 0; i < vtdLoadInformation.NewAgg().getPurgeAggCount(); i++) {
            collectionReportTargetPurgeInfo = new VtpCollectionReportTargetPurgeInfo(
                    VtdAggregates.getLabel(i),
                    vtdLoadInformation.NewAgg().getNumHigher(i),
                    vtdLoadInformation.NewAgg().getHigherLabel(i),
                    vtdLoadInformation.NewAgg().getRetainDate(i));
            vtpCollectionReportTargetPurgeInfoVector.addElement(collectionReportTargetPurgeInfo);
        }
        return vtpCollectionReportTargetPurgeInfoVector;
    }
    
    public String getRepositoryService() {
        // This reads m_vtdLoadInformation, which create sets. getFmtRepositoryInfo reaches here
        // only when that field is not null.
        return m_vtdLoadInformation.Service();
    }
    
    public String getRepositoryUserName() {
        return m_vtdLoadInformation.Username();
    }
    
    public VtdService getService() {
        return m_vtdService;
    }
    
    /**
     * The status is one of UNKNOWN, COLLECTING, AVAILABLE or UNREACHABLE. It starts at UNKNOWN and
     * is changed only by create, copyCollectionSettings, copyStorageSettings, stopCollection and
     * getClassInformation.
     */
    public int getStatus() {
        return m_nStatus;
    }
    
    public int getStorageLoadCount() {
        return m_nLoadCount;
    }
    
    public String getStorageLoadUnits() {
        return m_strLoadUnits;
    }
    
    public String getType() {
        return m_vtdService.getType();
    }

    /**
     * Increase the progress of this target by one notch, up to VTP_MAX_INCREMENTS.
     */
    public synchronized void incrProgress() {
        // The cap keeps the component's total for this target at no more than VTP_MAX_INCREMENTS
        // notches. The finally blocks add the remainder, VTP_MAX_INCREMENTS - m_nProgress, so each
        // target ends at exactly 10 notches. For example, 4 notches so far means 6 more are added.
        if (m_nProgress == VTP_MAX_INCREMENTS)
            return;
        
        if (m_vtdProgressComponent != null)
            m_vtdProgressComponent.incrProgress();
        m_nProgress++;
    }
    
    /**
     * Check whether this target collection is compatible with the one passed in:
     * type and cartridge id must match.
     * @param otherTargetCollection The otherTargetCollection to compare against. 
     * @return True if they are compatible.
     */
    public boolean isCompatible(VtpCollectionTarget otherTargetCollection) {
        Vtd.TRACE("VtpCollectionTarget.isCompatible");
        
        // Can't be compatible if anything is null
        if (otherTargetCollection == null || 
            getCartridgeVersion() == null ||
            getType() == null)
            return false;
        
        if (otherTargetCollection.getType().compareTo(getType()) != 0)
            return false;
        
        if (otherTargetCollection.getCartridgeId().compareTo(getCartridgeId()) != 0)
            return false;
        
        // For this node type the cartridge id must match, the same as for every other type.
        if (otherTargetCollection.getType().compareTo("oracle_sysman_node") == 0) {
            if (otherTargetCollection.getCartridgeId().compareTo(getCartridgeId()) != 0)
                return false;
        }
        
        return true;
    }
    
    /**
     * Check to see if at any point during the overall process the processing was interrupted.
     * Check the MCW to see if the user has opted to stop processing. If they have, mark the state
     * as stopped.
     * @return  True if the user has opted to stop processing.
     */
    public boolean isInterrupted() {
        // Once set, the interrupted flag stays set for this target's life. Every later check
        // returns true and rewrites the row status.
        if (m_bInterrupted || (m_progressMCW != null && m_progressMCW.isInterrupted())) {
            m_bInterrupted = true;
            updateRowStatus(ERR_PROCESSING_STOPPED);
            return true;
        } else
            return false;
    }
    
    /*
     * Disable all DIFFQ (ie active collections) that are present in the collection
     * target. This action disables the collection settings for the Collection Target.
     */
    
    public void stopCollection() throws VtdException {
        Vtd.TRACE("VtpCollectionTarget.stopCollection");
        
        Vector vtdRequests = null, vtdCPStates = null, vtdCartridges;
        int connectionOpened = 0;
        
        // The status is reset to UNKNOWN at the start. It becomes AVAILABLE only after every
        // matching request has ended.
        m_nProgress = 0;
        m_nStatus = UNKNOWN;
        
        try {
            updateRowStatus(VtpStr.getMessage("6870", new Object[] { getDGHost() }));
            
            // Advance the progress bar a notch.
            incrProgress();
            
            // **************** STEP 1 -- Connect Up To The Target ****************************
            
            try {
                if (! getService().dgConnected()) {
                    Vtd.TRACE("Service Not Connected To DG: " + getService().getLabel());
                    
                    if (getService().getServiceType().mayPromptForDGLocation()) {
                        if (! getService().getServiceType().credentialsAvailable(getService())) {
                            m_strError = ERR_TARGET_UNREACHABLE;
                            throw new VtdException(ERR_PREF_CRED);
                        }
                         
                        // Get updated credentials if necessary. This may prompt the user with a dialog.
                
                        if (! getService().getServiceType().getCredentials(true, true, getService())) {
                            m_strError = ERR_TARGET_UNREACHABLE;
                            throw new VtdException(ERR_PREF_CRED);
                        }
                    }
              
                    connectionOpened = 1;
                
                    if (! m_vtdService.connectToService(false)) {
                        connectionOpened = 0;
                        m_strError = ERR_TARGET_UNREACHABLE;
                        throw new VtdException("");
                    }
                }
            
                // This call's result is unused. Any VtdException it throws is handled as an
                // unreachable target by the catch below.
                m_vtdService.getDataGatherer();
            } catch (VtdException exception) {
                m_nStatus = UNREACHABLE;
                m_strErrorAdvanced = exception.getError().getAllText();
                if (m_strError.length() == 0)
                    m_strError = ERR_TARGET_UNREACHABLE;
                updateRowStatus(m_strError + " \n" + m_strErrorAdvanced);
                if (exception != null)
                    throw exception;
                else
                    throw new VtdException(m_strError);
            }
            
            incrProgress();
            
            // ********************************************************************
            // **************** STEP 2 -- Disable Existing Settings ****************************
            // ********************************************************************
        
            vtdCPStates = new Vector();
            
            // Get the current set of CP states from the target.
            
            try {
                m_vtdService.getDataGatherer().GetCPState(vtdCPStates);
            } catch (VtdException vtdException) {
                m_nStatus = UNREACHABLE;
                m_strErrorAdvanced = vtdException.getError().getAllText();
                m_strError = ERR_TARGET_UNREACHABLE;
                updateRowStatus(m_strError + " \n"  + m_strErrorAdvanced);
                if (vtdException != null)
                    throw vtdException;
                else
                    throw new VtdException(m_strError);
            }
            
            updateRowStatus(DISABLING_SETTINGS);
            
            // Advance the progress bar a notch.
            
            incrProgress();
            
            // Now jump into a disable operation!  For each cartridge, end the collection
            // of each of its requests.  Make sure to get the THE entire list of requests.
            
            vtdRequests = new Vector();
            
            try {
                m_vtdService.getDataGatherer().GetRequests(vtdRequests, vtdCPStates);
            } catch (VtdException vtdException) {
                m_nStatus = UNREACHABLE;
                m_strErrorAdvanced = vtdException.getError().getAllText();
                m_strError = ERR_TARGET_UNREACHABLE;
                updateRowStatus(m_strError + " \n" + m_strErrorAdvanced);
                if (vtdException != null)
                    throw vtdException;
                else
                    throw new VtdException(m_strError);
            }
            
            // Advance the progress bar a notch.
            
            incrProgress();
            
            vtdCartridges = m_vtdService.getCartridges();
            
            // Advance the progress bar a notch.
            
            incrProgress();
         
            for (int i = 0; i < vtdCartridges.size(); i++) {
                VtdCartridge cartridge = (VtdCartridge) vtdCartridges.elementAt(i);
                cartridge.getVersion();
                VtdRequest vtdRequest = null;
                
                // All requests are read first and then ended for each cartridge. A request is
                // ended only when its module id equals the cartridge id.
                for (Enumeration enumeration = vtdRequests.elements(); enumeration.hasMoreElements(); ) {
                    vtdRequest = (VtdRequest) enumeration.nextElement();
                    
                    // Make sure the request is for this Cartridge by comparing the request
                    // module id with the cartridge id.
                    if (vtdRequest.getModuleId().compareTo(cartridge.getId()) == 0) {
                        m_vtdService.endHistoricalCollection(vtdRequest.getRequestId(), cartridge.getId());
                    }
                }
            }
            
            m_nStatus = AVAILABLE;

        } catch (VtdException vtdException) {
            m_nStatus = UNREACHABLE;
            m_strErrorAdvanced = vtdException.getError().getAllText();
            m_strError = ERR_TARGET_UNREACHABLE;
            updateRowStatus(m_strError + " \n" + m_strErrorAdvanced);
            if (vtdException != null)
                throw vtdException;
            else
                throw new VtdException(m_strError);
        } finally {
            if (m_vtdProgressComponent != null)
                m_vtdProgressComponent.incrProgress(VTP_MAX_INCREMENTS - m_nProgress);
            
            // Disconnect only if we had to create the connection ourself above.
            if (connectionOpened != 0) {
                Vtd.TRACE("Disconnecting Service: " + m_vtdService.getLabel());
                try {
                    m_vtdService.disconnect();
                } catch (VtdException vtdException) {
                    Vtd.TRACE("Warning: Disconnect of service " + m_vtdService.getName() + " Failed.");
                }
            }
            
            // This runs in finally after the disconnect. The disabled message is shown only when
            // no error message was recorded.
            if (m_strError.length() == 0)
                updateRowStatus(DISABLED_SETTINGS);
        }
    }
    
    /**
     * Use the progress MCW to update the currently executing row in the target table. 
     * @param strMsg  The status message to show for this target's row.
     */
    public synchronized void updateRowStatus(String strMsg) {
        // Status messages are keyed by m_nID, the row id given to the constructor. After cleanup
        // the MCW is null and updates are dropped.
        if (m_progressMCW != null)
            m_progressMCW.updateRowStatus(m_nID, strMsg);
    }
}
