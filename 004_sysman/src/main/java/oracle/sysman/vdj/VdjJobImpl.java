package oracle.sysman.vdj;

import java.io.IOException;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.CollationKey;
import java.text.Collator;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.adminObj.server.EMObjectManager;
import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;
import oracle.sysman.emSDK.client.omsClient.EMSchedule;
import oracle.sysman.emSDK.client.omsClient.ImmediateScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.OmsClientException;
import oracle.sysman.emSDK.client.omsClient.OmsConst;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbReadOnlyTransaction;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdd.VddIllegalOperationException;
import oracle.sysman.vdiBaseComps.ErrorCode;
import oracle.sysman.vdiBaseComps.VdiAddress;
import oracle.sysman.vdiBaseComps.VdiAddressedNotification;
import oracle.sysman.vdiBaseComps.VdiManagerImpl;
import oracle.sysman.vdiBaseComps.VdiMasAgentObjectAttributes;
import oracle.sysman.vdiBaseComps.VdiMasAgentObjectImpl;
import oracle.sysman.vdiBaseComps.VdiMasAgentObjectState;
import oracle.sysman.vdiBaseComps.VdiMasObjectWithACLImpl;
import oracle.sysman.vdiBaseComps.VdiNameValuePair;
import oracle.sysman.vdiBaseComps.VdiNotification;
import oracle.sysman.vdiBaseComps.VdiObjEditableState;
import oracle.sysman.vdiBaseComps.VdiObjectExecID;
import oracle.sysman.vdiBaseComps.VdiOperation;
import oracle.sysman.vdiBaseComps.VdiTaskTree;
import oracle.sysman.vdiPOS.VdiMasPOKey;
import oracle.sysman.vdiPOS.VdiMasStorageException;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdu.VduEMOID;
import oracle.sysman.vdu.VduException;
import oracle.sysman.vdu.VduImpl;
import oracle.sysman.vdu.VduNoOIDException;
import oracle.sysman.vdu.VduNoPrincipalException;
import oracle.sysman.vni.VniTaskInfo;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxSortVector;
import oracle.sysman.vxx.VxxTimeStamp;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;
import oracle.sysman.vxx.vxxt.VxxtRuntimeException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxDate;

public class VdjJobImpl extends VdiMasAgentObjectImpl implements VdjJobOperations, OmsConst {


    /*****************************************************************************
    * 	Instance variables
    *****************************************************************************/
    private VdjJobAttributes m_currAttr;

    /**
     * Snapshot of m_currAttr taken by saveSelectiveState. updateDataSourceForActiveJob reads its
     * targetList and nodeList as the "before" side of the target diff.
     */
    private VdjJobAttributes m_originalAttr;

    /**
     * Assigned from getManager() in every init method and null before that. It carries
     * notifications, operation submission, active-job removal and the target service.
     */
    private VdjJobManagerImpl m_manager;

    /**
     * Cached EM key, set in every init method. It gives the locale for the message bundle and the
     * key passed to flattenTargetList.
     */
    private VxxOEMKey m_emKey;

    private String[] m_availTargetTypes;

    private Hashtable m_availTasks;

    /**
     * "Vdj" bundle for the key's locale, loaded in every init method. updateDataSource and the
     * creation path read it directly, so an init method must run before any update.
     */
    private MessageBundle m_UserMsgBundle;

    private final int m_defaultListSize = 64;

    /**
     * Reset to false once updateDataSource has committed its own transaction.
     */
    private boolean m_jobTableIsLocked;

    /**
     * Set through setImmediateNotificationMode. After a committed update that created a job to be
     * submitted, it makes updateDataSource register immediate notifications for the job's targets.
     */
    private boolean m_immediateJobNotif;

    /**
     * One shared zero-length array used in place of null credentials, so callers can test length
     * without a null check.
     */
    private byte[] emptyByteArray;

    /**
     * Targets that the flattening step found without an agent. Null means "not computed yet" and
     * makes getTargetsWithoutAgents call updateTargetList.
     */
    private VdnTarget[] m_targetsWithoutAgents;
    /**
     * Row batch size set on the two target-list queries in initFromDataSource.
     */
    private static final int FETCH_SIZE = 20;

    // Use this null target to denote that we want a notification detail for the master
    private static final VdnTarget NULL_TARGET = new VdnTarget("","");

    // Attribute names of the notifications inserted on job creation
    private static final String[] notifNames = {"name", "owner"};

    /*****************************************************************************
    *  Default Constructor for VdjJobImpl
    *****************************************************************************/
    public VdjJobImpl() {
    	// Both attribute sets start empty so getters work before any data source read; manager,
    	// key and bundle stay null until an init method runs.
    	m_currAttr               = new VdjJobAttributes();
    	m_originalAttr			 = new VdjJobAttributes();
    	m_manager                = null;
    	m_emKey                  = null;
    	m_availTargetTypes       = null;
    	m_availTasks             = null;
    	m_UserMsgBundle          = null;
    	m_jobTableIsLocked       = false;
    	m_immediateJobNotif      = false;
    	emptyByteArray           = new byte[0];

    	m_targetsWithoutAgents	 = null;
        VxxtTRACE.out("VDJ: IN & OUT VdjJobImpl()");
    }


    /******************************************************************************
     * Methods to get and set object values
     *****************************************************************************/


    private byte[] _getOverridingNodeCreds() {
    	// Returns the in-memory form of the credentials, which initFromDataSource leaves encrypted
    	// with the session key. It may be null.
    	return m_currAttr.nodeCreds;
    }


    private void _setAppName(final String v) {
        m_currAttr.appName     = v;
    }


    private void _setIsFixit(final boolean v) {
        m_currAttr.isFixit = v;
    }


    /**
     * Keeps the caller's array reference; nothing is converted here.
     */
    private void _setOverridingNodeCreds(byte[] b) {
    	m_currAttr.nodeCreds =b;
    }

    /**
     * Installs a flat target list and a node list that are already known, such as the per-target
     * rows read by initFromDataSource. The empty array marks targets-without-agents as computed,
     * so later getters do not call the flattening service.
     */
    private void _updateTargetList(VdnTarget[] flatTargetList, String[] nodeList) {
    	m_currAttr.flatTargetList = flatTargetList;
    	m_targetsWithoutAgents = new VdnTarget[0];
    	m_currAttr.nodeList = nodeList;
    }


    /**
     * Setting the cached list to null makes the next getFlatTargetList call updateTargetList
     * again.
     */
    private void cleanFlatTargetList() {
    	m_currAttr.flatTargetList = null;
    }


    /**
     * Setting the cached list to null makes the next getNodeList call updateTargetList again.
     */
    private void cleanNodeList() {
    	m_currAttr.nodeList = null;
    }


    /**
     * Setting the cached list to null makes the next getTargetsWithoutAgents call updateTargetList
     * again.
     */
    private void cleanTargetsWithoutAgentsList() {
    	m_targetsWithoutAgents = null;
    }


    /**
     * Ends a read-only transaction by committing it; a null transaction is ignored. Every storage
     * failure becomes a VdjJobException, and a lost connection gets the localized message with the
     * reason filled in.
     */
    private void closeReadOnlyTransaction(VdbReadOnlyTransaction sqlReadOnlyTrans)
    		throws VdjJobException {

    	try {
    	    if (sqlReadOnlyTrans != null)
    	        sqlReadOnlyTrans.executeCommit();

        } catch (VdbSQLException e) {
    		VxxtTRACE.out("VDJ: Caught VdbSQLException: " + e.reason, 16);
    		VxxtTRACE.out(e);
    		throw new VdjJobException(e.reason);
    	} catch (VdbLostConnectionException e) {
    		VxxtTRACE.out("VDJ: Caught VdbLostConnectionException"+ e.reason, 16);
    		VxxtTRACE.out(e);
    		throw new VdjJobException(
    				this.getMsgBundle().getMessage("254", true, new Object[]{e.reason}));
    	} catch (VdbTransactionException e) {
    		VxxtTRACE.out("VDJ: Caught VdbTransactionException: " + e.reason, 16);
    		VxxtTRACE.out(e);
    		throw new VdjJobException(e.reason);
    	}
    }


    /**
     * Closing tolerates null, so finally blocks can call it without checks. Callers set their
     * variable to null after an explicit close so the finally call does nothing. Failures are
     * rethrown as VdjJobException.
     */
    void closeStatement(VdbStatement sqlStmt)
    		throws VdjJobException{

    	try{
	    	if (sqlStmt != null)
	    		sqlStmt.close();
        } catch (VdbSQLException e) {
    		VxxtTRACE.out("VDJ: Caught VdbSQLException: " + e.reason, 16);
    		VxxtTRACE.out(e);
    		throw new VdjJobException(e.reason);
    	} catch (VdbLostConnectionException e) {
    		VxxtTRACE.out("VDJ: Caught VdbLostConnectionException"+ e.reason, 16);
    		VxxtTRACE.out(e);
    		throw new VdjJobException(
    				this.getMsgBundle().getMessage("254", true, new Object[]{e.reason}));
		}
    }


    /**
     *  Force the removal of job information from tables
     */
    static void forceRemoveJobFromTables(int jobID,
    		String owner,
    	    VdbTransactionSession transSess,
    	    VdbReadWriteTransaction repTransaction,
    	    VdjJobManagerImpl jobManager)
    	    throws VdbSQLException,
    	    	   VdbLostConnectionException,
    	    	   VdbTransactionException,
    	    	   VdiMasStorageException {

        // Works entirely in the caller's transaction and never commits. The job row is deleted
        // only when no log row exists for the job, but the object-store, security, property and
        // notification cleanup after it runs either way.
        VxxtTRACE.out("IN forceRemoveJobFromTables(" + jobID + ")");
	    VdbStatement sqlStatement = null;
	    try {
		    sqlStatement = transSess.createStatement(
				"DELETE from SMP_VDJ_JOB job " +
				"WHERE " +
				"	job.job_id = ? " +
				"   AND job.job_id not in " +
				"    (select distinct job_id " +
				"     from smp_vdj_job_log) "
		    );

		    // The single placeholder is the job id, which also feeds the NOT IN subquery filter.
		    sqlStatement.bindParameter(jobID);
		    repTransaction.executeDML(sqlStatement);
		    sqlStatement.close();

		    //Delete all the variables associated with this object from the object store.
		    VdiMasPOKey pk = new VdiMasPOKey();
		    pk.id = jobID;
		    pk.taskId = 0;
		    pk.type = "JOB";
		    VdiMasAgentObjectImpl.remove(transSess, repTransaction, pk);
		    pk.taskId = 1;
		    VdiMasAgentObjectImpl.remove(transSess, repTransaction, pk);


		    // Remove the security information associated with this object
		    VduImpl security = ((VdiManagerImpl)jobManager).getSecurityService();
		    // Names the job to the security service by type "JOB", the owner and the job id as
		    // decimal text.
		    VduEMOID EMOID = new VduEMOID("JOB",
		    							  owner,
		    							  Integer.toString(jobID));

    		security.deleteObject(transSess, repTransaction, EMOID);

    		//Remove the notification state as well
    		VdiMasObjectWithACLImpl.removeNotificationState(EMOID, transSess, repTransaction);

    		// Remove the objects properties stored in the MAS datasource
		    VdiMasAgentObjectImpl.removePropertiesFromDataSource(transSess,
		    													 repTransaction,
		    													 jobID,
		    													 "JOB");

		    // remove all remaining per target notif in the job
		    removeNotificationDetails(jobID, null, repTransaction, jobManager);
	    } finally {
	    	// In the normal path the statement is already closed after the DELETE; this covers an
	    	// exception thrown before that close.
	    	Vdb.forceStatementClose(sqlStatement);
	    }
        VxxtTRACE.out("VDJ: OUT " + "forceRemoveJobFromTables()");
    }


    private String getAppName() {
          return m_currAttr.appName;
    }


    /**
     * Lets the base class read and validate the attributes being edited.
     */
    protected VboAttributesObject getCurrent() {
        return m_currAttr;
    }


    /**
     * Turns the in-memory credentials into the form stored in the job row: it decrypts with the
     * session id, then encrypts with the application server. This is the reverse of
     * initFromDataSource. The result is never null. A null buffer becomes emptyByteArray, and an
     * empty buffer is returned unchanged and skips both crypto steps.
     */
    private byte[] getEncryptedNodeCreds() throws VxxCryptoException, VboDataSourceUpdateException
    {
    	byte[] buffer = _getOverridingNodeCreds();
    	// Only null is replaced; a zero-length array passes through as is.
    	if(buffer == null || buffer.length == 0) {
    		if (buffer == null) {
    			buffer = emptyByteArray;
    		}
    	} else {
    	    /* decrypt with the session key */
    	    try {
    	    	// The session id as a decimal string selects the session key used when
    	    	// initFromDataSource encrypted these bytes.
    	    	buffer = VxaAppServer.getCryptoServer().decrypt(Long.toString(getEMKey().sessionId), buffer);
    	    } catch(VxxdCryptoSessionException ex) {
    	        VxxtTRACE.out(ex);
    	        // A failed session decryption is reported as a VxxCryptoException with a message
    	        // localized for the key's locale.
    	        String cryptoErrStr = MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale(getEMKey().locale)).getMessage("8500", true);
    	        throw new VxxCryptoException(ex.type, cryptoErrStr);
    	    }
    	}
    	/* encrypt for storage */
    	if (buffer != null && buffer.length != 0) {
    		try {
    			buffer = VxaAppServer.encryptAsByteArray(buffer);
    		} catch (IOException e) {
    			String jobUpdateStr = MessageBundle.getMessageBundle("Vd").getMessage("3022", true);
    			throw new VboDataSourceUpdateException(0, jobUpdateStr, new String[0]);
    		}
    	}
    	return buffer;
    }

    /**
     * Computes the list on demand: null triggers updateTargetList, which also fills the node list
     * and the targets without agents.
     */
    private VdnTarget[] getFlatTargetList() throws VdnException, VxxSecurityException {
    	if (m_currAttr.flatTargetList == null) {
    		updateTargetList();
    	}
    	return m_currAttr.flatTargetList;
    }


    protected VboObjectImpl getImplObject(VboObject tieObj) {
	// Resolves a tie object through the object manager and returns the implementation it delegates
	// to. The cast fails with ClassCastException if the object is not a job tie.
	return((VboObjectImpl) (((_tie_VdjJob) EMObjectManager.instance().lookup(tieObj))._delegate()));
    }


    /**
     * Builds an anonymous block that calls the job notification insert procedure with seven bind
     * placeholders.
     */
    protected String getInsertNotificationSqlString() {

    	StringBuffer insertStr = new StringBuffer("");
    	insertStr.append("begin ");
    	insertStr.append("SMP_VDJ.insertNotifications(?,?,?,?,?,?,?); ");

    	// append returns the same buffer, so the reassignment changes nothing.
    	insertStr = insertStr.append("end; ");

    	return insertStr.toString();
    }


    /*****************************************************************************
     *  Method:    getIsFixit
     *  Action:    Gets the value of the 'isFixit' data member
     * @return boolean
     ****************************************************************************/
    public boolean getIsFixit() {
	return m_currAttr.isFixit;
    }


    /*****************************************************************************
     *  Method:    getJobID
     *  Action:    Gets the Job ID
     * @return int
     ****************************************************************************/
    public int getJobID() {
        return m_currAttr.jobID;
    }


    /*****************************************************************************
     *  Method:    getJobOutput
     *  Action:    Reads the job output stored under the given id
     * @return String
     ****************************************************************************/
    public String getJobOutput(int outputId)
            throws VdbSQLException,
                   VdbLostConnectionException,
                   VdbTransactionException {

        // Reads one stored output in its own read-only transaction, which the finally block always
        // closes and commits. With no matching row the result is a single space. A null data
        // column yields an empty string. A failure while closing is logged and swallowed, so the
        // text read is still returned.
        VxxtTRACE.out("VDJ: IN  " + "getJobOutput()");

        VdbReadOnlyTransaction sqlReadOnlyTrans = null;
        VdbStatement sqlStatement = null;
        VdbResultSet sqlResultSet = null;
        // Default result, returned unchanged when no row matches the blob id.
        String dataStr = " ";

        try {
            sqlReadOnlyTrans = getRepTransactionSession().startReadOnlyTransaction();
            sqlStatement = ((VdbSession)getRepTransactionSession()).createStatement(
                    "SELECT " +
                    "            length, " +
                    "           data " +
                    "         from SMP_VDJ_JOB_OUTPUT" +
                    "         WHERE " +
                    "            blob_id = ? "
            );

            sqlStatement.bindParameter(outputId);
            sqlResultSet = sqlReadOnlyTrans.executeQuery(sqlStatement);

            if(sqlResultSet.next()){

                // the length column is read but not used
                sqlResultSet.getInt(1);

                byte barr[] = sqlResultSet.getBytes(2);
                if (barr == null){
                    // A null data column is treated as zero bytes, so the result becomes "" rather
                    // than the default single space.
                    barr = VdjJobManagerImpl.EMPTY_BYTE_ARRAY;
                }

                // The bytes are decoded with the platform default charset.
                dataStr = new String(barr);
            }else{
                VxxtTRACE.out("VDJ: \tLEAVING VdjJobImpl::getJobOutput without JobOutput");
                // Returning here still runs the finally block, which commits the read-only
                // transaction.
                return dataStr;
            }

            // Closing inside the try sends a close failure to the VdjJobException handler above.
            // Clearing the variable keeps the finally block from closing the statement twice.
            closeStatement(sqlStatement);
            sqlStatement = null;
        } catch (VdjJobException e) {
            VxxtTRACE.out("VDJ: Caught VdjJobException" + e.reason, 16);
            VxxtTRACE.out(e);
        } catch (VdbSQLException e) {
            VxxtTRACE.out("VDJ: Caught VdbSQLException" + e.reason, 16);
            VxxtTRACE.out(e);
            throw e;
        } catch (VdbLostConnectionException e){
            VxxtTRACE.out("VDJ: Caught VdbLostConnectionException"+ e.reason, 16);
            VxxtTRACE.out(e);
                    throw e;
        } catch (VdbTransactionException e) {
            VxxtTRACE.out("VDJ: Caught VdbTransactionException" + e.reason, 16);
            VxxtTRACE.out(e);
            throw e;
        } finally {

            //Close the cursors
            try {
                closeStatement(sqlStatement);
                // Commit the read transaction
                closeReadOnlyTransaction(sqlReadOnlyTrans);
            } catch (VdjJobException e) {
                VxxtTRACE.out("VDJ: Caught VdjJobException: " + e.reason, 15);
                e.printStackTrace();
            }
        }

        return dataStr;
    }


    /**
     * Parallel to getFlatTargetList: index i holds the node for flat target i. Both are filled by
     * the same updateTargetList call.
     */
    private String[] getNodeList() throws VdnException, VxxSecurityException {
    	if (m_currAttr.nodeList == null) {
    		updateTargetList();
    	}
    	return m_currAttr.nodeList;
    }


    public VdbCachedResultSet getNotificationDetails(VdiObjectExecID objectID) throws VdbSQLException, VdbLostConnectionException {
		// Delegates with the cached EM key; the cached result set goes back through
		// releaseNotificationDetails.
		return m_manager.getNotificationDetails(getEMKey(), objectID);
	}


    protected VboAttributesObject getOriginal() {
        return m_originalAttr;
    }


    /**
     * Public view of the in-memory credential bytes, still in session-encrypted form. Null becomes
     * the shared empty array, and the array returned is the stored reference itself.
     */
    public byte[] getOverridingNodeCreds() {
    	byte[] b  = _getOverridingNodeCreds();
    	if(b == null || b.length == 0) {
    		if (null == b) {
    			b = emptyByteArray;
    		}
    	}
    	return b;
    }


	/**
	 *  This method is not meaningful for a job.
	 */
	public String getRemoveWarning() {
	     return null;
	}


	/**
	 * Computed on demand like the flat list. After initFromDataSource or _updateTargetList it is
	 * an empty array, so no flattening happens.
	 */
	private VdnTarget[] getTargetsWithoutAgents() throws VdnException, VxxSecurityException {
		if (m_targetsWithoutAgents == null) {
			updateTargetList();
		}
		return m_targetsWithoutAgents;
	}


    /******************************************************************************
     *  It needs to be overridden also, as this is called on the tie class
     *  to get the tie impl.
     ******************************************************************************/
    public VboObject getTieObject() {
        // Each call wraps this implementation in a new tie instance.
        return new _tie_VdjJob(this);
    }


    /******************************************************************************
     * Initializes a new job created like an existing object
     ******************************************************************************/
   public  void initCreating(final Locale locale,
                             final VboObject originatingObject,
                             final VdbTransactionSession transSess)
                                                                   throws VboInitFailureException {
        // Manager, key and bundle are set before the base create-like initialization so they are
        // available during it.
        VxxtTRACE.out("VDJ: IN  initCreating() for CreateLike") ;
        m_manager = (VdjJobManagerImpl)this.getManager();
        m_emKey = getEMKey();
        m_UserMsgBundle = MessageBundle.getMessageBundle("Vdj", m_emKey.locale);

        super.initCreating(locale, originatingObject, transSess);
        // Runs after the base initialization so the new job is never a library job, whatever the
        // originating object was.
        this._setIsLib(false);

        VxxtTRACE.out("VDJ: OUT initCreating()");
    }


    /******************************************************************************
     * Override the method from the base class VdiMasAgentObjectImpl for VdjJob
     ******************************************************************************/
    public void initCreating(Locale locale,
                             VdbTransactionSession  repSess) throws VboInitFailureException {

    	VxxtTRACE.out("VDJ: IN  " + "VdjJobImpl::initCreating()");
        EMSchedule tempschedule ;
    	m_manager = (VdjJobManagerImpl)this.getManager();
    	m_emKey = getEMKey();
    	m_UserMsgBundle = MessageBundle.getMessageBundle("Vdj", m_emKey.locale);

    	try {
    		// New jobs start with an immediate schedule token. If the schedule client throws, the
    		// exception is discarded and no schedule is set.
    		tempschedule = new EMSchedule(new ImmediateScheduleDetails());
    		_setSchedule(tempschedule.getScheduleToken());
    	} catch (OmsClientException e){}
    	VxxtTRACE.out("VDJ: " + "VdjJobImpl::About to call super.initCreating");
    	super.initCreating(locale, repSess);
    	VxxtTRACE.out("VDJ: " + "VdjJobImpl::out of call to super.initCreating");
        VxxtTRACE.out("VDJ: OUT initCreating()");
    }


    /******************************************************************************
     * Override the method from base class VdiMasAgentObjectImpl
     *****************************************************************************/
    public void initExisting( Locale locale,
                              VdbTransactionSession repSess,
                              String id,
                              int accessFilters)
                             throws VboInitFailureException {
        // The job's name and numeric id both come from the id string. A non-numeric id makes new
        // Integer throw NumberFormatException, which this method does not catch.
        VxxtTRACE.out("VdjJobImpl: IN  " + "initExisting() for Job id : " + id);
	try {
    	    m_manager = (VdjJobManagerImpl)this.getManager();
    	    m_emKey = getEMKey();
    	    m_UserMsgBundle = MessageBundle.getMessageBundle("Vdj", m_emKey.locale);

            // The id is set before the base initialization because initFromDataSource reads the
            // job id through getJobID.
            this.setName(id);
    	    //JobID will match the Name
    	    this.setJobID(new Integer(id).intValue());

    	    super.initExisting(locale, repSess, id, accessFilters);

            //this call is required to set editable state correctly
            this.setState(VdiMasAgentObjectState.from_int(accessFilters));
        } catch (VxxSecurityException vxxSecEx) {
            VxxtTRACE.out(vxxSecEx.reason, 2);
            throw new VboInitFailureException(0, vxxSecEx.reason, new String[0]);
        }
        VxxtTRACE.out("VDJ: OUT initExisting()");
    }


    /**
     * Same as the other initExisting overload but passes the caller's read-write transaction to
     * the base class. Name and id are set first for the same reason.
     */
    public void initExisting(Locale locale,
            VdbTransactionSession repSess, VdbReadWriteTransaction repTransaction,
            String id, int accessFilters)
            throws VboInitFailureException{
        VxxtTRACE.out("VDJ: IN  " + "initExisting() with repSess & repTrans for Job id : " + id);
        try {
            m_manager = (VdjJobManagerImpl)this.getManager();
            m_emKey = getEMKey();
            m_UserMsgBundle = MessageBundle.getMessageBundle("Vdj", m_emKey.locale);

            this.setName(id);
            //JobID will match the Name
            this.setJobID(new Integer(id).intValue());

            super.initExisting(locale, repSess, repTransaction, id, accessFilters);

            //this call is required to set editable state correctly
            this.setState(VdiMasAgentObjectState.from_int(accessFilters));
    } catch (VxxSecurityException vxxSecEx) {
        VxxtTRACE.out(vxxSecEx.reason, 2);
        throw new VboInitFailureException(0, vxxSecEx.reason, new String[0]);
    }
        VxxtTRACE.out("VDJ: OUT initExisting()");
    }

    /******************************************************************************
     * Override the base class method initFromDataSource
     ******************************************************************************/
    /* Initializes "m_currAttr" from the data source. With a filter level of 0
     * only the basic job attributes are read.
     */
    protected void initFromDataSource(int filterLevel) throws VboInitFailureException {

    	// Opens its own read-write transaction, lets the base class load first, then reads the job
    	// row. With filter level 0 it stops after name, fixit, library flag and incomplete status.
    	// Otherwise it loads every column, converts the credentials, loads the targets and the
    	// object-store task data, and sets the editable state. The finally block commits only if
    	// every step succeeded, otherwise it forces a rollback, and it always releases the
    	// session.
    	VxxtTRACE.out("VdjJobImpl.initFromDataSource() entry");
    	VdbTransactionSession  transSess = null;
        VdbReadWriteTransaction  sqlReadWriteTrans = null;
    	// Stays false until the end of the success path (or the early filter-level-0 return), so
    	// any exception makes the finally block roll back instead of commit.
    	boolean commitRWTransaction = false;
    	VdbStatement sqlStatement = null;
    	VdbResultSet sqlResultSet = null;
    	int jobID = this.getJobID();
    	VxxtTRACE.out("VdjJobImpl.initFromDataSource, job id is : " + (new Integer(jobID)).toString(), 3);

    	try {

    		transSess = this.getRepTransactionSession();

    		sqlReadWriteTrans = startReadWriteTransaction();

            VxxtTRACE.out("VdjJobImpl initFromDataSource : calling super.initFromDataSource()");
    		// The base attributes are loaded inside the same read-write transaction, before the
    		// job row query.
    		super.initFromDataSource(filterLevel);
    		VxxtTRACE.out("VdjJobImpl done calling super.updateDataSource()");

    		sqlStatement = transSess.createStatement(
    			"SELECT " +
    			"                        time_zone, " +
    			"                 job_name, " +
    			"                 owner, " +
    			"                 NVL(description, ' ') \"description\", " +
    			"                 app_name, " +
    			"                 target_type, " +
    			"                 schedule, " +
    			"                 submit_time, " +
    			"                 is_fixit, " +
    			"                 is_lib, " +
    			"                 last_mod_by, " +
    			"                 last_mod_time, " +
    			"                 incomplete, " +
    			"                 overriding_node_creds " +
    			"    from SMP_VDJ_JOB " +
    			"             WHERE job_id = ? " +
    			"             "
    		);

    		sqlStatement.bindParameter( jobID );
    		sqlResultSet = sqlReadWriteTrans.executeQuery( sqlStatement );

    		// If the result set is empty throw DataSourceReadException...
    		if( !sqlResultSet.next() )
    			throw new VboInitFailureException(ErrorCode.ObjectNotFound.value(),
    					this.getMsgBundle().getMessage("2006", true), new String[0]);

            // Column numbers follow the SELECT list: 2 is job_name, 9 is_fixit, 10 is_lib, 13
            // incomplete, and 1 time_zone further down.
            _setDisplayName(sqlResultSet.getString( 2 ));
            _setIsFixit(sqlResultSet.getBoolean(9));
            _setIsLib(sqlResultSet.getBoolean(10));

            _setOpStatusIncomplete(sqlResultSet.getInt( 13 ));

			// with filter level 0 only the basic attributes are needed
			if(filterLevel == 0) {
				commitRWTransaction = true;
				// Returning from inside the try still runs the finally block, which commits
				// because the flag was just set.
				return;
			}

				((VdiManagerImpl)m_manager).setStmtTZL(sqlStatement, getEMKey(),1);

				_setDescription(sqlResultSet.getString(4) );
                _setAppName(sqlResultSet.getString(5) );
                _setTargetType(sqlResultSet.getString(6) );
                _setSchedule(sqlResultSet.getString(7) );
                _setSubmitTime(sqlResultSet.getString(8) );

                _setLastModifiedBy(sqlResultSet.getString(11) );
                _setLastModificationTime( sqlResultSet.getString(12 ) );
                _setTimeZoneOffset( sqlResultSet.getInt(1) );

                // A SQL NULL column is treated as "no credentials".
                byte[] b = sqlResultSet.getBytes(14);
                if (sqlResultSet.wasNull()) {
                	b = emptyByteArray;
                }
              	if(b == null || b.length == 0) {
              		VxxtTRACE.out("VDJ: overridden credentials NULL");
              		if (null == b)
              			b = emptyByteArray;
              	} else {
            		// Stored credentials are first decrypted from their storage form.
            		try {
            			b = VxaAppServer.decryptAsByteArray(b);
            		} catch (IOException e) {
            			VxxtTRACE.out(e);
            			String jobUpdateStr = MessageBundle.getMessageBundle("Vd").getMessage("3022", true);
            			throw new VboInitFailureException(0, jobUpdateStr, new String[0]);
            		}
            	}
              	// Re-encrypting with the session id leaves the bytes in the in-memory form that
              	// getEncryptedNodeCreds expects to decrypt. Empty credentials skip both steps.
              	if(b.length != 0) {
              		try {
                 		b = VxaAppServer.getCryptoServer().encrypt(Long.toString(getEMKey().sessionId), b);
              		} catch (VxxdCryptoSessionException ex) {
              			VxxtTRACE.out(ex);
              			String jobUpdateStr = MessageBundle.getMessageBundle("Vd").getMessage("8500", true);
              			throw new VboInitFailureException(0, jobUpdateStr, new String[0]);
              		}
              	}
                this._setOverridingNodeCreds(b);


			VxxtTRACE.out("VdjJobImpl.initFromDataSource: job Name is :" + this.getDisplayName(), 3);
			VxxtTRACE.out("VdjJobImpl.initFromDataSource: job Owner is :" + this.getOwner(), 3);
            VxxtTRACE.out("VdjJobImpl.initFromDataSource: job description is :" + this.getDescription(), 3);
            VxxtTRACE.out("VdjJobImpl.initFromDataSource: app name is :" + this.getAppName(), 3);
            VxxtTRACE.out("VdjJobImpl.initFromDataSource: target type is :" + this.getTargetType(), 3);
            VxxtTRACE.out("VdjJobImpl.initFromDataSource: schedule is :" + this.getSchedule(), 3);
            VxxtTRACE.out("VdjJobImpl.initFromDataSource: submit time is :" + this.getSubmitTime(), 3);
            VxxtTRACE.out("VdjJobImpl.initFromDataSource: last modification done at: " + this.getLastModificationTime()
                			+ " timeZoneOffset: " + this.getTimeZoneOffset()
                			+ " by: " + this.getLastModifiedBy(), 3);


			// set the target list
			sqlStatement.close();
			sqlStatement = null;
    		// Library jobs keep their targets in SMP_VDJ_JOB_TARGET, each with its own type. Other
    		// jobs keep one row per flat target in SMP_VDJ_JOB_PER_TARGET, with a node name and
    		// the job's target type.
    		boolean isLibrary = this.getIsLib();

    		Vector names = new Vector();
    		Vector nodes = new Vector();
    		int targetsIndex = -1;
    		int targetTypeIndex = -1;
    		int nodeNameIndex = -1;
    		if (isLibrary) {
    				sqlStatement = transSess.createStatement(
                        "SELECT  target_name," +
                        "  target_type " +
                        " from SMP_VDJ_JOB_TARGET " +
                        "WHERE job_id = ? "
    				);
    	            sqlStatement.bindParameter( jobID );
    	            sqlStatement.setBatchSize(FETCH_SIZE);
    	            sqlResultSet = sqlReadWriteTrans.executeQuery( sqlStatement );

    	            // Columns are found by name, so the loop below does not depend on the SELECT
    	            // order.
    	            targetsIndex = sqlResultSet.findColumn("TARGET_NAME");
    	            targetTypeIndex = sqlResultSet.findColumn("TARGET_TYPE");
    		}
    		else {
    	            VxxtTRACE.out("VdjJobImpl.initFromDataSource statement = " +
    	            				"SELECT " +
                                    "          status, " +
                                    "      target_name, " +
    			                    " node_name " +
                                    "    from SMP_VDJ_JOB_PER_TARGET " +
                                    " WHERE job_id = ? " +
    				                " AND status != 14"
    				);

    			// Per-target rows with status 14 are left out, so those targets are missing from
    			// the loaded target and node lists.
    			sqlStatement = transSess.createStatement(
                        "SELECT " +
                        "          status, " +
                        "      target_name, " +
			            " node_name " +
                        "    from SMP_VDJ_JOB_PER_TARGET " +
                        " WHERE job_id = ? " +
			            " AND status != 14"
			    );
    	        sqlStatement.bindParameter( jobID );
    			sqlStatement.setBatchSize(FETCH_SIZE);
    	        sqlResultSet = sqlReadWriteTrans.executeQuery( sqlStatement );

    		targetsIndex = sqlResultSet.findColumn("TARGET_NAME");
    		nodeNameIndex = sqlResultSet.findColumn("NODE_NAME");
    	}

    	// Iterate over the sqlResultSet to create a vector of VdnTarget objects
                VdnTarget currentTarget = null;
    		// For a job that is not a library job, names and nodes grow together, so entry i of
    		// each describes the same per-target row.
    		while (sqlResultSet.next()) {
                    currentTarget = new VdnTarget(sqlResultSet.getString(targetsIndex),
								  isLibrary ? sqlResultSet.getString(targetTypeIndex) : this.getTargetType());
                    names.addElement( currentTarget );
                    if (!isLibrary) {
                    	   nodes.addElement(sqlResultSet.getString(nodeNameIndex));
                    }
            }
            VdnTarget[] vdnTgtList = new VdnTarget[names.size()];
            names.copyInto(vdnTgtList);
            // The loaded targets become the job's target list as well.
            _setTargetList(vdnTgtList);
    	    if (!isLibrary) {
    	    	String[] nodeList = new String[nodes.size()];
    	    	nodes.copyInto(nodeList);
    	    	//Set the flat target list with node info.
    	    	_updateTargetList(this.getTargetList(), nodeList);
    	    }

            // Task id 0 reads back the task tree and task id 1 the task array, as written by the
            // creation and library update paths.
            VdiMasPOKey pk = new VdiMasPOKey();
    	    pk.id = this.getJobID();
    	    pk.taskId = 0;
    	    pk.type = this.getObjType();
    	    VdiTaskTree taskTree = (VdiTaskTree) VdiMasAgentObjectImpl.get(transSess, sqlReadWriteTrans, pk);
    	    this._setTaskTree(taskTree);
    	    pk.taskId = 1;
    	    VniTaskInfo [] tasks = (VniTaskInfo []) VdiMasAgentObjectImpl.get(transSess, sqlReadWriteTrans, pk);
    	    this._setTasks(tasks);

    	    //Set the object's editable state based on the user's privileges.
    	    if (this.getIsLib()) {
    	    	if (!this.isAuthorized("MODIFY")) {
    	    		VxxtTRACE.out("VdjJobImpl.initFromDataSource setting editable to VIEW");
    	    		this.setObjEditableState(VdiObjEditableState.VIEW.value());
    	    	}
    	    	else {
    	    		VxxtTRACE.out("VdjJobImpl.initFromDataSource setting editable to FULL");
    	    		this.setObjEditableState(VdiObjEditableState.FULL.value());
    	    	}
    	    }
    	    else if (!this.getOwner().equalsIgnoreCase(this.getUserName())) {
    	    	if (!this.isAuthorized("MODIFY")) {
    	    		VxxtTRACE.out("VdjJobImpl.initFromDataSource setting editable to VIEW");
    	    		this.setObjEditableState(VdiObjEditableState.VIEW.value());
    	    	}
    	    	else if (!this.isAuthorized("FULL")) {
    	    		VxxtTRACE.out("VdjJobImpl.initFromDataSource setting editable to MODNOTIF");
    	    		this.setObjEditableState(VdiObjEditableState.MODNOTIF.value());
    	    	}
    	    	else {
    	    		VxxtTRACE.out("VdjJobImpl.initFromDataSource setting editable to MODPERM");
    	    		this.setObjEditableState(VdiObjEditableState.MODPERM.value());
    	    	}
    	    }
    	    else {
		VxxtTRACE.out("VdjJobImpl.initFromDataSource setting editable to LIMITED");
    	    	this.setObjEditableState(VdiObjEditableState.LIMITED.value());
    	    }

    	    // Reached only after targets, tasks and editable state are all set.
    	    commitRWTransaction = true;

    	} catch (VduNoPrincipalException e) {
    		VxxtTRACE.out("VdjJobImpl.initFromDataSource caught VduNoPrincipalException " + e);
    		throw new VboInitFailureException( 0, e.reason, new String[0]);
    	} catch (VduException e) {
    		VxxtTRACE.out("VdjJobImpl.initFromDataSource caught VduException " + e);
    		throw new VboInitFailureException( 0, e.reason, new String[0]);
    	} catch (VduNoOIDException e) {
    		VxxtTRACE.out("VdjJobImpl.initFromDataSource caught VduNoOIDException " + e);
    		throw new VboInitFailureException(0, e.reason, new String[0]);
    	} catch (VxxSecurityException e) {
    		VxxtTRACE.out("VdjJobImpl.initFromDataSource caught VxxSecurityException " + e);
    		throw new VboInitFailureException(0, e.reason, new String[0]);
    	} catch (VdiMasStorageException e) {
    		VxxtTRACE.out("VdjJobImpl.initFromDataSource caught VdiMasStorageException " + e);
    		// Storage failures are reported with a generic localized message instead of the
    		// storage exception's text.
    		throw new VboInitFailureException(0,
    				this.getMsgBundle().getMessage("2", true), new String[0]);
        } catch (VxxInvalidOEMKeyException e) {
     	   VxxtTRACE.out("VdjJobImpl.initFromDataSource caught VxxInvalidOEMKeyException " + e);
     	   throw new VboInitFailureException(0, e.reason, new String[0]);
    	} catch (VdbSQLException e) {
    		VxxtTRACE.out("VdjJobImpl.initFromDataSource: Caught VdbSQLException: " + e.reason, 16);
    		VxxtTRACE.out(e);
    		throw new VboInitFailureException(0, e.reason, new String[0]);
    	} catch (VdbLostConnectionException e){
    		VxxtTRACE.out("VdjJobImpl.initFromDataSource: Caught VdbLostConnectionException: " + e.reason, 16);
    		VxxtTRACE.out(e);
    		throw new VboInitFailureException(ErrorCode.LostConnectionError.value(), e.reason, new String[0]);
    	} catch( VdbTransactionException e) {
    		VxxtTRACE.out("VdjJobImpl.initFromDataSource: Caught VdbTransactionException: " + e.reason, 16);
    		VxxtTRACE.out(e);
    		throw new VboInitFailureException(0, e.reason, new String[0]);
    	} catch( VboInitFailureException e) {
    		VxxtTRACE.out("VdjJobImpl.initFromDataSource: Caught VboInitFailureException: " + e.toString(), 16);
    		throw e;
    	} catch (RuntimeException e) {
    	    // Unchecked exceptions are wrapped in the trace runtime exception; the finally block
    	    // still rolls back.
    	    throw new VxxtRuntimeException(e);
    	} finally {
    		try{
                /** close open resources **/
                closeStatement(sqlStatement);
                sqlStatement = null;

                if (commitRWTransaction) {
                   commitReadWriteTransaction();
                } else {
                	// Forced rollback for any failure path, including the not-found case.
                	forceRollbackReadWriteTransaction();
                }

                // The session is released even after a rollback.
                if (transSess != null)
	                releaseSession(transSess);


           } catch (VdjJobException e) {
    		VxxtTRACE.out("VdjJobImpl.initFromDataSource: Caught VdjJobException: " + e.reason, 16);
    		throw new VboInitFailureException(0, e.reason, new String[0]);
           } catch (VdbSQLException e) {
        		 VxxtTRACE.out("VdjJobImpl.initFromDataSource: Caught VdbSQLException: " + e.reason, 16);
        		throw new VboInitFailureException(0, e.reason, new String[0]);
           } catch (VdbLostConnectionException e){
        		 VxxtTRACE.out("VdjJobImpl.initFromDataSource: Caught VdbLostConnectionException: " + e.reason, 16);
      		throw new VboInitFailureException(0, e.reason, new String[0]);
          } catch( VdbTransactionException e) {
    		VxxtTRACE.out("VdjJobImpl.initFromDataSource: Caught VdbTransactionException: " + e.reason, 16);
    		throw new VboInitFailureException(0, e.reason, new String[0]);
    	  }
    VxxtTRACE.out("VdjJobImpl.initFromDataSource: OUT");
    	}

    }


    /**
     *  Insert a log entry for the target, with status = ready
     */
    private void insertJobLogEntry(String targetName,
            					   VdbStatement jobLogEntryInsertStatement,
            					   VdbReadWriteTransaction  sqlReadWriteTrans)
            throws VdbLostConnectionException, VdbSQLException, VdbTransactionException {



			// A single current GMT timestamp gives both the occurrence time and the time zone of
			// the row.
			VxxTimeStamp ts = VxxxDate.getCurrentGMTTimeStamp();
			Timestamp occurTime = new Timestamp(ts.TimeStamp);
			// The same prepared insert is reused for every target, so old bindings are cleared
			// first.
			jobLogEntryInsertStatement.clearParameters();
			// The seven binds follow the INSERT column order: job_id, target_name, exec_num,
			// status, time_stamp, time_zone, output_id.
			jobLogEntryInsertStatement.bindParameter( getJobID() );
			jobLogEntryInsertStatement.bindParameter( targetName );
			jobLogEntryInsertStatement.bindParameter( 0 ); // exec_num
			jobLogEntryInsertStatement.bindParameter( 1 ); // status
			jobLogEntryInsertStatement.bindParameter( occurTime );
			jobLogEntryInsertStatement.bindParameter( ts.TimeZone );
			jobLogEntryInsertStatement.bindParameter( 0 ); // output_id
			sqlReadWriteTrans.executeDML( jobLogEntryInsertStatement );
    }


    /**
     * This routine will insert in SMP_VDJ_JOB_LOG a log entry for every row of
     * SMP_VDJ_JOB_PER_TARGET for the job.
     */

    private void insertJobLogForSubmit(VdbTransactionSession transSess,
								       VdbReadWriteTransaction sqlReadWriteTrans)
	    							   throws VdbSQLException, VdbLostConnectionException, VdbTransactionException, VdjJobException {
		// Reads every per-target row of the job, with no status filter, and writes one log row per
		// row through one reused insert statement. Both statements are closed in the finally block
		// whether or not an insert fails.
		VxxtTRACE.out("VdjJobImpl.insertJobLogForSubmit entry");
		VdbStatement sqlStatementGetJobPerTarget = null;
		VdbStatement sqlStatementJobLog = null;
		VdbResultSet jobPerTargetResultSet = null;
		try {

		String strSQLGetJobPerTarget = "SELECT "
										+ "          status, "
										+ "      target_name, "
										+ "        node_name "
										+ "    from SMP_VDJ_JOB_PER_TARGET "
										+ " WHERE job_id = ? ";
		sqlStatementGetJobPerTarget = ((VdbSession)transSess).createStatement( strSQLGetJobPerTarget );
		sqlStatementGetJobPerTarget.bindParameter( getJobID() );
		jobPerTargetResultSet = sqlReadWriteTrans.executeQuery( sqlStatementGetJobPerTarget );

		// Add an entry in SMP_VDJ_JOB_LOG for each target
		 String strSQLJobLog = "INSERT into SMP_VDJ_JOB_LOG "+
		                       " (job_id," +
		                       "             target_name," +
		                       "            exec_num," +
		                       "            status," +
		                       "             time_stamp," +
				       		   "             time_zone," +
		                       "            output_id) " +
				       		   " values " +
		                       "             (?, ?, ?, ?, ?, ?, ?)";

		sqlStatementJobLog = ((VdbSession)transSess).createStatement( strSQLJobLog );

		// Insert a log entry for each target in the result set
		while (jobPerTargetResultSet.next()) {
			// Column 2 of the per-target query is target_name.
			insertJobLogEntry(jobPerTargetResultSet.getString(2), sqlStatementJobLog, sqlReadWriteTrans);
		}
        } finally {
            closeStatement(sqlStatementJobLog);
            closeStatement(sqlStatementGetJobPerTarget);
        }
    }


    /**
     * This routine will insert in SMP_VDJ_JOB_PER_TARGET a row for the given
     * target and node of the job.
     */
    private void insertJobPerTargetRow(String currTarget,
			               String currNode,
			               VdbStatement sqlStatement,
			               Timestamp currOccurTime,
			               VxxTimeStamp timeStamp,
		        		   VdbReadWriteTransaction  sqlReadWriteTrans) throws VdnException,
								VdbSQLException,
								VdbLostConnectionException,
								VdbTransactionException {
       // The statement is reused for each target, so earlier bindings are cleared.
       sqlStatement.clearParameters();

       // The seven binds fill the placeholders of the per-target INSERT built in
       // updateSubmitTargets; exec_num 0 and status 1 are literals in that SQL.
       sqlStatement.bindParameter( this.getJobID() );
       sqlStatement.bindParameter( currTarget );
       sqlStatement.bindParameter( this.getDisplayName() );
       sqlStatement.bindParameter( this.getTargetType() );
       sqlStatement.bindParameter( currNode );
       sqlStatement.bindParameter( currOccurTime );
       sqlStatement.bindParameter( timeStamp.TimeZone );

           VxxtTRACE.out("VDJ: " + this.getClass().getName() + 
                   " JobID      = " + this.getJobID());
           VxxtTRACE.out("VDJ: " + this.getClass().getName() + 
                   " targetName = " + currTarget);
           VxxtTRACE.out("VDJ: " + this.getClass().getName() + 
                   " JobName    = " + this.getDisplayName());
           VxxtTRACE.out("VDJ: " + this.getClass().getName() + 
                   " targetType = " + this.getTargetType());
           VxxtTRACE.out("VDJ: " + this.getClass().getName() + 
                   " Node       = " + currNode);
           VxxtTRACE.out("VDJ: " + this.getClass().getName() + 
                   " OccurTime  = " + currOccurTime.toString());
           VxxtTRACE.out("VDJ: " + this.getClass().getName() + 
                   " TimeZone   = " + timeStamp.TimeZone);

       // The statement was created with batching enabled by updateSubmitTargets.
       sqlReadWriteTrans.executeDML( sqlStatement );
    }


    /**
     * This routine will insert a pending notifications for each operation for the job.
     */
    private void insertNotificationsForSubmit(VdnTarget[] targets,
    					      String[] nodes,
			      		      VdbTransactionSession transSess,
				              VdbReadWriteTransaction sqlReadWriteTrans)
				       throws VdbSQLException,
				              VdbLostConnectionException,
				              VxxSecurityException,
				              VdnException,
				              VdbTransactionException {

    	// Addresses and the timestamp are fetched once and shared by every notification in the
    	// loop. nodes must be at least as long as targets, because nodes[i] is the node for
    	// targets[i].
    	VdiAddress[] notificationAddrs = getNotificationAddresses(transSess, sqlReadWriteTrans);
    	VxxTimeStamp timeStamp = VxxxDate.getCurrentGMTTimeStamp();
    	for (int i = 0; i < targets.length; i++) {
    		int jobId = getJobID();
    		// Each notification is built for the current target and its node, with the job's
    		// target type and the shared timestamp.
    		VdiNotification notification = new VdiNotification(jobId,
    	  		   1,
    	  		   1,
    			   nodes[i],
    			   targets[i].name,
    			   this.getTargetType(),
    			   timeStamp.TimeStamp,
    			   timeStamp.TimeZone,
    			   false /* no original target name */,
    			   new VdiNameValuePair[0]);

    		VdiAddressedNotification addressedNotification = new VdiAddressedNotification(notification,
    														  notificationAddrs,
    														  ((VdiManagerImpl)m_manager).getDomain());
    		((VdiManagerImpl)m_manager).Notify(transSess, sqlReadWriteTrans, addressedNotification);
    		VxxtTRACE.out("VdjJobImpl.insertNotificationsForSubmit: sent JOB_STATUS_SUBMITTED for "
    				      + targets[i].name + " on " + nodes[i]);
    	 }
    }


    /**
     * Returns two flags, index 0 for node credentials and index 1 for target credentials, as read
     * by the creation path. With overriding credentials on a node-type job, both flags are false.
     * With overriding credentials on another type, only the node check is dropped. Without them,
     * the base class decides with the node check on.
     */
    protected boolean[] needPrefCredCheck() {
    	// if overriding node creds are set then the preferred
    	// node credentials need not be checked
    	boolean checkPrefNodeCreds =true;
		byte[] b = _getOverridingNodeCreds();
	    if(b != null && b.length != 0){
	    	//a node job with overriding creds needs no check at all
	    	if (this.getTargetType().equals("oracle_sysman_node")){
	    		// A new boolean array of length 2 holds false in both slots.
	    		return new boolean[2];
	    	}
	    	checkPrefNodeCreds = false;
	    }
	    return super.needPrefCredCheck(checkPrefNodeCreds);
    }


    public void releaseNotificationDetails(VdbCachedResultSet vcrs) {
		// Hands the cached result set from getNotificationDetails back to the manager.
		m_manager.releaseNotificationDetails(vcrs);
	}


    /******************************************************************************
     * VboObjectOperations method that is overridden here
    ******************************************************************************/
    public void removeFromDataSource() throws VboDataSourceUpdateException {
       // Requires FULL authorization, then uses the caller's transaction or starts one. A library
       // job loses its SMP_VDJ_JOB_TARGET rows. For another job, each active target is stopped
       // through the manager. Only when no target was active are the job's tables purged. A
       // library job also triggers a library-change notification. Commit and rollback happen here
       // only when the transaction is not the caller's.
       VxxtTRACE.out("VDJ: IN  removeFromDataSource()");

       VdbTransactionSession transSess = null;
       VdbReadWriteTransaction sqlReadWriteTrans = null;
       VdbStatement sqlStatement = null;

       boolean hasActiveTargets = false;
       boolean transInProgress = false;
       boolean libChange = false;
       VdiAddress[] notificationAddrs = null;

       try {

            // Authorization failures are mapped to localized messages. A security exception also
            // carries the INSUFFICIENT_PRIVILEGES tag for callers.
            try {
                if (!this.isAuthorized("FULL")) {
                    String notAuthorized = this.getMsgBundle().getMessage("275", true);
                    throw new VboDataSourceUpdateException(0, notAuthorized, new String[0]);
                }
            } catch (VduNoOIDException e) {
                String notAuthorized = this.getMsgBundle().getMessage("250", true);
                throw new VboDataSourceUpdateException(0, notAuthorized, new String[0]);
            } catch (VduNoPrincipalException e) {
                String notAuthorized = this.getMsgBundle().getMessage("250", true);
                throw new VboDataSourceUpdateException(0, notAuthorized, new String[0]);
            } catch (VxxSecurityException e) {
                throw new VboDataSourceUpdateException(0, e.reason, new String[]{"INSUFFICIENT_PRIVILEGES"});
            } catch (VduException e) {
                String jobUpdateStr = this.getMsgBundle().getMessage("2", true);
                throw new VboDataSourceUpdateException(0, jobUpdateStr, new String[0]);
            }


            // get the tranSess
            transSess = this.getRepTransactionSession();
            VxxtTRACE.out("VDJ: " + "transactionSess = " + transSess);

            if(transSess ==null) {
                VxxtTRACE.out("VDJ: " + "Cannot get Transaction Session", 16);
                String jobUpdateStr = this.getMsgBundle().getMessage("271", true);

                throw new VboDataSourceUpdateException(
                        0 ,
                        jobUpdateStr, new String[0]);
            }

            // get the transaction
            if(this.isInTransaction()) {
                transInProgress = true;
                sqlReadWriteTrans = this.getRepReadWriteTransaction();
            }
            else {
                sqlReadWriteTrans = startReadWriteTransaction();
            }

            if(sqlReadWriteTrans ==null) {
                VxxtTRACE.out("VDJ: " + "Cannot get Transaction", 16);
                String jobUpdateStr = this.getMsgBundle().getMessage("272", true);

                throw new VboDataSourceUpdateException(
                        0 ,
                        jobUpdateStr, new String[0]);
            }

            if(this.getIsLib()) {
            	libChange = true;
            	// The notification addresses are collected here, before any row of the job is
            	// deleted.
            	notificationAddrs = this.getNotificationAddresses(transSess, sqlReadWriteTrans);
            	VxxtTRACE.out("VDJ: Got address list for libchange notifs CNT = " + notificationAddrs.length);
            }

            // Job id is refreshed from the object name, which the init methods set to the id text.
            setJobID( new Integer(((ServerObjectImpl)this).getName()).intValue());
            VxxtTRACE.out("VDJ: " + "Job ID = " + this.getJobID());

            /******************************
            * checking the target list for
            * existing runs
            ********************************/
            if(!this.getIsLib()) {
                String strSQL = 				"SELECT "
                                                + "          status, "
                                                + "      target_name, "
                                                + "        node_name " +
													"from SMP_VDJ_JOB_PER_TARGET "+
													" WHERE job_id = ? ";


                sqlStatement =
		    	    transSess.createStatement( strSQL );

                sqlStatement.bindParameter( this.getJobID() );
                // Each row is checked for its status. A row that is not inactive marks the job as
                // having active targets and is handed to the manager for removal.
                VdbResultSet sqlResultSet = sqlReadWriteTrans.executeQuery( sqlStatement );
                while( sqlResultSet.next() ) {
                    String tempnode = sqlResultSet.getString( 3 );
                    String targetName = sqlResultSet.getString(2);
                    int status = sqlResultSet.getInt(1);


                    // targets with status 15 or 14 are not active
                    if (status != 15
                                      && status != 14)
					{
                    	hasActiveTargets = true;
                        try{
                            // Any manager failure for one target aborts the whole removal with its
                            // reason.
                            m_manager.removeOneActiveJobStart(m_emKey,
                                    transSess,
                                    sqlReadWriteTrans,
                                    getJobID(),
                                     getOwner(),
                                    targetName,
                                    tempnode,
                                    this.getTargetType(),
                                    status);
                        } catch (VdjJobManagerException e) {
                            throw new VboDataSourceUpdateException(0, e.reason, new String[0]);
						}
                    }
                }

                // Closed and cleared so the finally block's forced close does nothing.
                closeStatement(sqlStatement);
                sqlStatement = null;
            }
            else {
            	/* delete SMP_JOB_TARGET entries */
            	sqlStatement = transSess.createStatement(
			"DELETE from SMP_VDJ_JOB_TARGET " +
			"WHERE " +
			"        job_id = ? "
		    	);

		    	sqlStatement.bindParameter( this.getJobID() );
		    	sqlReadWriteTrans.executeDML( sqlStatement );

	    	    closeStatement(sqlStatement);
	    	    sqlStatement = null;
            }


            // When any target was active, the job rows are kept and only the active runs were
            // handed to the manager.
            if (!hasActiveTargets) {

	    	    // removeJobFromTables may still keep the job if per-target or log rows remain.
	    	    removeJobFromTables( this.getJobID(),
	    	    					 this.getOwner(),
	    	    					 transSess,
		                             sqlReadWriteTrans,
		                             (VdjJobManagerImpl)this.getManager());
            }

            // Finally if this was a library change, send a library change notification
            if (libChange) {
            	VxxtTRACE.out("VDJ: Sending a LIBRARYCHANGE notification");
		VxxTimeStamp timestamp = VxxxDate.getCurrentGMTTimeStamp();
		// The notification carries no node or target, only the job id, the job's target type and
		// the current GMT time.
		VdiNotification notification =  new VdiNotification(getJobID(),
														  1,
														  16,
														  "",
														  "",
														  this.getTargetType(),
														  timestamp.TimeStamp,
														  timestamp.TimeZone,
														  false,
														  new VdiNameValuePair[0]);
                // Name and owner attributes are attached in the same order as notifNames.
                Vector vec = new Vector();
                vec.addElement(new VdiNameValuePair("name", this.getDisplayName()));
                vec.addElement(new VdiNameValuePair("owner", this.getOwner()));
                VdiNameValuePair[] attrs = new VdiNameValuePair[vec.size()];
                vec.copyInto(attrs);

                notification.attrs = attrs;

                VdiAddressedNotification addressedNotification = new VdiAddressedNotification(notification,
                								  notificationAddrs,
                								((VdiManagerImpl)m_manager).getDomain());
                ((VdiManagerImpl)m_manager).Notify(transSess, sqlReadWriteTrans, addressedNotification);
            }

            // Commit only when this method started the transaction.
            if (!transInProgress) {
            	commitReadWriteTransaction();
            }

        } catch (VdjJobException e) {
                throw new VboDataSourceUpdateException(0, e.reason, new String[0]);
        } catch (VdbSQLException e) {
            VxxtTRACE.out("VDJ: Caught VdbSQLException: " + e.reason, 16);
            VxxtTRACE.out(e);

            // A SQL error uses the normal rollback; lost connections, transaction errors and
            // storage errors force it.
            if (!transInProgress)
                rollbackRWTransaction(false, e.reason);

            throw new VboDataSourceUpdateException(0, e.reason, new String[0]);

        } catch (VdbLostConnectionException e){
            VxxtTRACE.out("VDJ: Caught VdbLostConnectionException: " + e.reason, 16);
            VxxtTRACE.out(e);

            // If it wasn't in a transaction then rollback the read-write transaction.
            if (!transInProgress)
                rollbackRWTransaction(true, e.reason);

                throw new VboDataSourceUpdateException(0, e.reason, new String[0]);

        } catch (VdbTransactionException e) {
            VxxtTRACE.out("VDJ: Caught VdbTransactionException: " + e.reason, 16);
            VxxtTRACE.out(e);

            if (!transInProgress)
                rollbackRWTransaction(true, e.reason);

                throw new VboDataSourceUpdateException(0, e.reason, new String[0]);

        } catch (VxxSecurityException e) {
                VxxtTRACE.out("VDJ: Caught VxxSecurityException: " + e.reason, 2);
                if (!transInProgress){
                    rollbackRWTransaction(false, e.reason);
                }
                throw new VboDataSourceUpdateException(0, e.reason, new String[0]);
        } catch (VboDataSourceUpdateException e) {
                VxxtTRACE.out("VDJ: Caught VboDataSourceUpdateException: " + e.reason, 15);
                if (!transInProgress)
                    rollbackRWTransaction(false, e.reason);
                throw e;
        } catch (VdiMasStorageException e) {
    				VxxtTRACE.out(e);
    		     	e.printStackTrace();
                    if (!transInProgress)
                        rollbackRWTransaction(true, e.getMessage());

                    throw new VboDataSourceUpdateException(0, e.getMessage(), new String[0]);
    	} finally {

            // Covers a statement left open when an exception stopped the non-library or library
            // branch before its close.
            Vdb.forceStatementClose(sqlStatement);
    		// release the session
    		if (transSess != null)
    			releaseSession( transSess );

        }
        VxxtTRACE.out("VDJ: OUT "
            + "removeFromDataSource()"
        );
    }


    static void removeJobFromTables(int jobID,
    	    String owner,
    	    VdbTransactionSession repTransSess,
    	    VdbReadWriteTransaction sqlReadWriteTrans,
    	    VdjJobManagerImpl jobManager)
    	    throws VdbSQLException,
    	    	   VdbLostConnectionException,
    	    	   VdbTransactionException,
    	    	   VdiMasStorageException {

	// Deletes inactive per-target rows that have no log entry, then counts the job's remaining
	// per-target rows and log rows. The job is purged through forceRemoveJobFromTables only when
	// both counts are zero. For example, a job with three targets, two inactive without logs and
	// one active, keeps one row, so the count is 1 and the job stays.
	VxxtTRACE.out("VDJ: IN  removeJobFromTables(): ID " + jobID);

        VdbStatement sqlStatement = null;
        VdbStatement sqlStatement1 = null;
        VdbStatement sqlStatement2 = null;

        try {
        	//Delete the inactive per-target entries that have no log entry
        	sqlStatement =
	    	    repTransSess.createStatement(
			"DELETE from SMP_VDJ_JOB_PER_TARGET " +
			"WHERE " +
			"                ( status = 15 or " +
			"  status = 14 ) " +
			"  AND (job_id, target_name) not in " +
			"    (select distinct job_id, target_name " +
			"     from smp_vdj_job_log) "
		    	);

        	// The DELETE has no job_id condition, so it applies to matching rows of every job, not
        	// only this one.
        	sqlReadWriteTrans.executeDML( sqlStatement );

    	    sqlStatement.close();
    	    sqlStatement = null;

            // count the remaining targets
            sqlStatement1 =
    	    	repTransSess.createStatement(
    	    			"SELECT COUNT(*) " +
		    			"from SMP_VDJ_JOB_PER_TARGET " +
		    			"WHERE " +
    	    		"         job_id = ? "
    	    	);
    	    sqlStatement1.bindParameter( jobID );
    	    // Count of the job's per-target rows left after the DELETE.
    	    int targetCount = sqlReadWriteTrans.executeSingletonIntQuery( sqlStatement1 );
    	    sqlStatement1.close();
            sqlStatement1 = null;
    	    	// check the log for targets for this job
    	    sqlStatement2 =
    	    	repTransSess.createStatement(
    	    			"SELECT COUNT(*) " +
    	    			"FROM smp_vdj_job_log " +
    	    			"WHERE " +
    	        		"         job_id = ? "
    	    	);

    	    sqlStatement2.bindParameter( jobID );
    	    // Any log row for the job keeps it in the tables.
    	    int countLog = sqlReadWriteTrans.executeSingletonIntQuery(sqlStatement2);
            sqlStatement2.close();
            sqlStatement2 = null;

	    	if (targetCount > 0 || countLog > 0) {
	    		VxxtTRACE.out("VDJ: There are " + targetCount + " active targets and " + countLog + " logs, not deleting job");
	    		return;
	    	}

	    	forceRemoveJobFromTables(jobID, owner, repTransSess, sqlReadWriteTrans, jobManager);

        } finally {
        	// Each statement is closed after use and set to null, so these forced closes matter
        	// only after an exception.
        	Vdb.forceStatementClose(sqlStatement);
            Vdb.forceStatementClose(sqlStatement1);
            Vdb.forceStatementClose(sqlStatement2);

        }
	    VxxtTRACE.out("VDJ: OUT "
	        + "removeJobFromTables()");
    }


    static void removeNotificationDetails(int jobID, VdnTarget onTarget,
			    VdbReadWriteTransaction sqlReadWriteTrans,
			    VdjJobManagerImpl jobManager)
			    throws VdbSQLException,
			           VdbLostConnectionException,
			           VdbTransactionException {
		// A null target selects NULL_TARGET, meaning details for the whole job rather than one
		// target.
		if (onTarget == null) {
			onTarget = NULL_TARGET;
		}

		String objectSetID = Integer.toString(jobID);
		// The job id as text forms the object set id; the target and the other fixed arguments
		// choose which details are deleted.
		VdiObjectExecID objectID = new VdiObjectExecID(objectSetID, "", onTarget, -1);
		jobManager.getNotificationManager().deleteNotificationDetails(sqlReadWriteTrans, 1L, objectID);
	}


    /**
     * Not supported; always throws VdjJobException
     */
	public void resumeTargets(String[] targets) throws VdjJobException {
        // Every call throws, whatever targets are passed.
        throw new VdjJobException("Not supported");
    }


    private void rollbackRWTransaction(boolean rollback, String msg)
    		throws VboDataSourceUpdateException {
    	try {
    		// true forces the rollback, false uses the normal rollback. Any failure is rethrown as
    		// a VboDataSourceUpdateException.
    		if (rollback)
       			this.forceRollbackReadWriteTransaction();
        	else
                	this.rollbackReadWriteTransaction();

        } catch (VdbSQLException e) {
    		VxxtTRACE.out("VDJ: Caught VdbSQLException: " + e.reason, 16);
    		VxxtTRACE.out(e);

    		throw new VboDataSourceUpdateException(0, e.reason, new String[0]);

    	}catch (VdbLostConnectionException e) {
    		VxxtTRACE.out("VDJ: Caught VdbLostConnectionException"+ e.reason, 16);
    		VxxtTRACE.out(e);

    		throw new VboDataSourceUpdateException(0, this.getMsgBundle().getMessage("254", true, new Object[]{e.reason}), new String[0]);

    	} catch( VdbTransactionException e) {
    		VxxtTRACE.out("VDJ: Caught VdbTransactionException: " + e.reason, 16);
    		VxxtTRACE.out(e);

    		throw new VboDataSourceUpdateException(0, e.reason, new String[0]);
    	}
    }


    protected void saveSelectiveState(int filterLevel) {
    	// The base state is saved first; the clone then becomes the baseline that
    	// updateDataSourceForActiveJob compares against.
    	super.saveSelectiveState(filterLevel);
    	m_originalAttr               = (VdjJobAttributes) m_currAttr.clone();
    }


    private void setAppName(final String appName) throws VxxSecurityException {
    	// In VIEW or EDIT state, only a library job may change the application name.
    	if(this.getState() == VdiMasAgentObjectState.VIEW || this.getState() == VdiMasAgentObjectState.EDIT) {
    		if(!this.getIsLib()) {
    			throw new VxxSecurityException(1,
    											this.getMsgBundle().getMessage("283", true));
    		}
    	}
    	m_currAttr.appName     = appName;
    }


    protected void setCurrent(VboAttributesObject VboAttr) {
	// The cast throws ClassCastException for any attribute object that is not a job attribute set.
	m_currAttr = (VdjJobAttributes) VboAttr;
    }


    public void setImmediateNotificationMode(boolean immediateMode) throws VdjJobException {

    	// Allowed when the state is neither VIEW nor EDIT, or for a library job. Otherwise a
    	// localized VdjJobException is thrown.
    	if(!(this.getState() == VdiMasAgentObjectState.VIEW || this.getState() == VdiMasAgentObjectState.EDIT)||getIsLib()) {
    		VxxtTRACE.out("VdjJobImpl:setIsImmediateNotificationMode " +
    				":Job is set as synchronous Job : "+immediateMode);
    		m_immediateJobNotif = immediateMode;
    	}else{
    		VxxtTRACE.out("VDJJobImpl:setIsSynchronous:Attempt to set job as" +
    				" Synchronous during job View/Edit");
    		throw new VdjJobException(
    				this.getMsgBundle().getMessage("3500", true));
    	}
    }


    /*****************************************************************************
     *  Method:    setIsFixit
     *  Action:    Sets the value for the 'isFixit' data member
     * @param isFixit   the new value
     ****************************************************************************/
    public void setIsFixit(final boolean isFixit) throws VxxSecurityException {
        VxxtTRACE.out("VDJ: IN  setIsFixit()");
    	// Evaluated as (not VIEW and not EDIT) or library job; only then is the change accepted.
    	if(this.getState() != VdiMasAgentObjectState.VIEW && this.getState() != VdiMasAgentObjectState.EDIT || getIsLib()) {
    		m_currAttr.isFixit = isFixit;
            VxxtTRACE.out("VDJ: OUT setIsFixit()");
    	} else {
    		VxxtTRACE.out("VDJ: OUT setIsFixit() - no permission", 3);
    		throw new VxxSecurityException(1,
    				this.getMsgBundle().getMessage("3016", true));
    	}
    }


    private void setJobID(final int jobID) throws VxxSecurityException {
        // Only the id inside m_currAttr changes; the object name is set separately by the callers.
        m_currAttr.jobID = jobID;
    }


    protected void setOriginal(VboAttributesObject VboAttr) {

    }


    public void setOverridingNodeCreds(final byte[] v) {
        // Expects bytes in session-encrypted form, because getEncryptedNodeCreds decrypts them
        // with the session id before storing.
        _setOverridingNodeCreds(v);
    }


    public void setTargetList( final VdnTarget[] targets) throws VxxSecurityException {
		// For an existing job that is not a library job, the flat and node lists are recomputed
		// right away. If flattening throws VdnException, the error is printed and swallowed, and
		// the lists recomputed by the last successful call stay in place.
		super.setTargetList(targets);
		if (!getIsLib() && !isCreating()) {
			try {
				updateTargetList();
			} catch (VdnException e) {
				VxxtTRACE.out("VdjJobImpl.setTargetList caught VdnException:" + e);
				e.printStackTrace();
			}
		}
    }


    public void setTaskList(final VdjTaskNode[] taskList) throws VxxSecurityException {
       VxxtTRACE.out("VDJ: IN  setTaskList()");
        // Same permission rule as setIsFixit: refused in VIEW or EDIT state unless the job is a
        // library job.
        if(this.getState() != VdiMasAgentObjectState.VIEW && this.getState() != VdiMasAgentObjectState.EDIT || getIsLib()) {
            m_currAttr.taskList = taskList;
            VxxtTRACE.out("VDJ: OUT setTaskList()");
        } else {
            VxxtTRACE.out("VDJ: OUT setTaskList() - no permission", 4);
            throw new VxxSecurityException(1, this.getMsgBundle().getMessage("266", true));
        }
    }


    /******************************************************************************
    *   VdjJobOperations Interface Methods
    ******************************************************************************/

    private void submitJob(final VdbTransactionSession transSess,
	    		   final VdbReadWriteTransaction sqlReadWriteTrans)
    		throws VddIllegalOperationException,
    			   VdnException,
    			   VdbSQLException,
    			   VdbLostConnectionException,
    			   VdbTransactionException,
    			   VboValidateException,
    			   VxxSecurityException,
    			   VdjJobException {

        // Runs inside the caller's transaction: it writes one log row per existing per-target row,
        // one notification per flat target, and then submits one operation per flat target to the
        // scheduler in a single call. The flat and node lists must have the same length.
        VxxtTRACE.out("VdjJobImpl.submitJob() entry");

        int		   jobID         = getJobID();
        String       owner         = getOwner();

            VdnTarget[]  flatTargetList= getFlatTargetList();
        String[]     nodeList      = getNodeList();
        VxxtTRACE.out("VdjJobImpl.submitJob: " +
        	    "number of targets is " + (new Integer(flatTargetList.length)).toString());
        // One operation slot per flat target, filled in the loop below.
        VdiOperation[] ops = new VdiOperation[flatTargetList.length];

        // generate a log for each target in this job
        // to mark the submit time.
        insertJobLogForSubmit(transSess, sqlReadWriteTrans);

        // create a notification per operation for this job
      	insertNotificationsForSubmit(flatTargetList, nodeList, transSess, sqlReadWriteTrans);

            // Create all of the new job operations
            // and submit them in bulk to the scheduler
        for (int i=0; i<flatTargetList.length; i++) {
                VxxtTRACE.out("OP(target, node): (" + flatTargetList[i].name + nodeList[i] + ")");
                ops[i] = new VdiOperation(jobID,
                                          "VdjJob",
                                          "SubmitJob",
                                          flatTargetList[i].name,
                                          nodeList[i],
                                          owner);
            }
            // All operations go to the manager together, in the caller's transaction.
            m_manager.submitOperations(transSess, sqlReadWriteTrans, ops);

        VxxtTRACE.out("VDJ: OUT "
            + "submitJob()"
        );
    }


    public void suspendTargets(String[] target) throws VdjJobException {
        throw new VdjJobException("Not supported");
    }


    // isLibrary selects the message for a library job or a user job
    private void throwJobExistsException(boolean isLibrary) throws VdjJobManagerException {

        // Always throws. The message key depends on whether the clashing job is a library job, and
        // the owner and display name are formatted into the localized text.
        String msgKey = isLibrary ? "2003" : "2004";
        String[] args = new String[] {this.getOwner(), this.getDisplayName()};

        String msg = MessageFormat.format(	m_UserMsgBundle.getMessage(msgKey, true),
        									args
        );

        throw new VdjJobManagerException(msg);
    }


    /******************************************************************************
     *  This method can be overridden from the VdiMasAgentObjectOperations if any of the validation
     *  failed in the VdiMasAgentObjectOperations.Cannot throw any additional exception if overridden
     ******************************************************************************/
    public void updateDataSource(final boolean okPressed) throws
    															VboValidateException,
					    										VboDataSourceUpdateException,
					    										VboInsufficientInitException {
        VxxtTRACE.out("VdjJobImpl.updateDataSource(okPressed) entry");
    	// Delegates with checkOwner true, so owner changes are refused for jobs that are not
    	// library jobs.
    	updateDataSource(okPressed, true);
    }

    /**
     * "checkOwner" parameter of this method is used to indicate whether
     * job's update with new owner should be allowed or not.
     * For "submit" which can be done by job's owner or other
     * super admin user, updating job with new owner should not be allowed.
     * For "schedule" which can be only done by owner, updating job with
     * new owner should be allowed.
     *
     * In updateDataSourceForActiveJob(), "setOwner" is never called. It is always
     * job's owner who submits the job. Since checking of "ownerChanged()" is
     * done here in updateDataSource, there is no need to pass in "checkOwner"
     * parameter to updateDataSourceForActiveJob()
     */
    protected void updateDataSource(final boolean okPressed, final boolean checkOwner)
											throws  VboValidateException,
													VboDataSourceUpdateException,
													VboInsufficientInitException {


    	// Dispatches on the object's flags. Creation may insert a library copy, a submitted job,
    	// or both. An existing library job may be saved and/or submitted as a new job. An existing
    	// active job may be modified and/or copied to the library. Every existing job's row is
    	// locked first. Errors roll back both the object version and the transaction unless the
    	// caller owns the transaction, and the cached target lists are always cleared at the end.
    	VxxtTRACE.out("VdjJobImpl.updateDataSource() entry");

    	 VdbTransactionSession transactionSess;
        VdbReadWriteTransaction  sqlReadWriteTrans = null;

         boolean transInProgress = false;
         VdbStatement sqlStatement = null;
         boolean transactionCommit =false;
         boolean creating = false;
        // The session is fetched outside the try, so a null session fails before any transaction
        // starts.
        transactionSess = getRepTransactionSession();
        VxxtTRACE.out("VdjJobImpl.updateDataSource: transactionSess = " + transactionSess);

        if(transactionSess == null) {
            VxxtTRACE.out("VdjJobImpl.updateDataSource: Cannot get Transaction Session", 16);
          throw new VboDataSourceUpdateException(0,
                     m_UserMsgBundle.getMessage("2001", true),  new String[0]);
        }

        try {
            // get the transaction
            if(this.isInTransaction()) {
                transInProgress = true;
                sqlReadWriteTrans = this.getRepReadWriteTransaction();
            }
            else {
                sqlReadWriteTrans = startReadWriteTransaction();
            }

            if(sqlReadWriteTrans ==null) {
                VxxtTRACE.out("VdjJobImpl.updateDataSource: Cannot get Transaction", 16);

                throw new VboDataSourceUpdateException(0,
                        this.getMsgBundle().getMessage("272", true),  new String[0]);
            }

            // Read as (VIEW state and (not a library job, or saving to the library)) or (not a
            // library job, owner changed, and checkOwner). For example, a VIEW-state library job
            // that is only being submitted passes this check.
            if(this.getState() == VdiMasAgentObjectState.VIEW &&
                    (!getIsLib() || getSaveToLib())
                    || !getIsLib() && ownerChanged() && checkOwner) {
                VxxtTRACE.out("VdjJobImpl.updateDataSource: update from user with insufficient privileges");

                String jobUpdateStr = this.getMsgBundle().getMessage("275", true);
                        throw new VboDataSourceUpdateException(0, jobUpdateStr, new String[0]);
            }

            // Both flags can be set at once. Each call inserts its own job row and overwrites the
            // job id, so the object ends up with the id of the last insert, the submitted job.
            if(isCreating()) {
                if(getSaveToLib()) {
                    updateDataSourceForCreation(transactionSess, sqlReadWriteTrans, okPressed, true);
                }
                if(getToSubmit()) {
                   updateDataSourceForCreation(transactionSess, sqlReadWriteTrans, okPressed, false);
                }

            }
            else{

                VxxtTRACE.out("VdjJobImpl.updateDataSource: Locking one row in SMP_VDJ_JOB with job_id = " + 
                (new Integer(getJobID())).toString() , 3);

                // FOR UPDATE locks the job row until the transaction ends, so concurrent updates
                // of the same job wait. A missing row means the job no longer exists.
                sqlStatement = transactionSess.createStatement(
                 "SELECT              job_name, " +
                 "       owner " +
                 "        FROM SMP_VDJ_JOB " +
                 "WHERE             job_id = ? FOR UPDATE"
                );

                sqlStatement.bindParameter(this.getJobID());
                VdbResultSet  selectJobIdResultSet = sqlReadWriteTrans.executeQuery( sqlStatement );

              if(!selectJobIdResultSet.next()){
                  closeStatement(sqlStatement);
                  sqlStatement = null;
                  String[] args = new String[] {this.getOwner(), this.getDisplayName()};
                  String msg = MessageFormat.format(	m_UserMsgBundle.getMessage("2002", true),
                                                      args);
                  throw new VboDataSourceUpdateException(0,msg, new String[0]);
             }

                closeStatement(sqlStatement);
              sqlStatement = null;

              VxxtTRACE.out("VdjJobImpl.updateDataSource: Locked one row SMP_VDJ_JOB with job_id = " + 
              (new Integer(getJobID())).toString() , 3);

                	// For a library job, saving updates the existing row in place. Submitting
                	// temporarily marks the object as creating and inserts a separate job that is
                	// not a library job; the finally block clears the flag again.
                	if(getIsLib()) {
                    		if(getSaveToLib()) {
	                        	super.updateDataSource(okPressed);
                        	updateDataSourceForLibraryJob(transactionSess, sqlReadWriteTrans);
                    		}

               			if(getToSubmit()) {
                    		((ServerObjectImpl)this).setCreating(true);
                    		creating = true;
		                   	updateDataSourceForCreation(transactionSess, sqlReadWriteTrans, okPressed, false);
                		}

	        		}
        		else {
        			// For an active job, the preferred-credential check runs on the flat lists
        			// before anything is written. Saving to the library creates a new library copy
        			// through the creation path.
        			if (getToSubmit()) {
        				// check if all the tasks in the job needs
        				// preferred credentials and if so, throw Validate exception.
        				checkTasksForPrefCredReq(
        						transactionSess, sqlReadWriteTrans, getFlatTargetList(), getNodeList());

        				super.updateDataSource(okPressed);
                    	updateDataSourceForActiveJob(transactionSess, sqlReadWriteTrans);
        			}
                	if(getSaveToLib()) {
                		((ServerObjectImpl)this).setCreating(true);
                		creating = true;
                    	updateDataSourceForCreation(transactionSess, sqlReadWriteTrans, okPressed, true);
                	}
        		}
        	}

            // Every save to the library, new or updated, notifies listeners with the job's name
            // and owner.
            if(getSaveToLib()) {
            	VxxtTRACE.out("VdjJobImpl.updateDataSource: Sending a LIBRARYCHANGE notification");
				VxxTimeStamp timestamp = VxxxDate.getCurrentGMTTimeStamp();
				VdiAddress[] notificationAddrs = getNotificationAddresses(transactionSess, sqlReadWriteTrans);
			    VdiNotification notification =  new VdiNotification(getJobID(),
			   													    1,
			   													    16,
			   													    "",
			   													    "",
			   													    this.getTargetType(),
			   													    timestamp.TimeStamp,
			   													    timestamp.TimeZone,
			   													    false,
			   													    new VdiNameValuePair[0]);

	        	Vector vec = new Vector();
	        	vec.addElement(new VdiNameValuePair("name", this.getDisplayName()));
	        	vec.addElement(new VdiNameValuePair("owner", this.getOwner()));
	        	VdiNameValuePair[] attrs = new VdiNameValuePair[vec.size()];
	        	vec.copyInto(attrs);

	            notification.attrs = attrs;

	            VdiAddressedNotification addressedNotification = new VdiAddressedNotification(notification,
				            									notificationAddrs,
				            									((VdiManagerImpl)m_manager).getDomain());
				((VdiManagerImpl)m_manager).Notify(transactionSess, sqlReadWriteTrans, addressedNotification);
			}
            // Only a transaction started here is committed. transactionCommit stops the later
            // rollback calls from undoing the object version.
            if(!transInProgress) {
            	this.commitReadWriteTransaction();
				m_jobTableIsLocked = false;
				transactionCommit = true;

				// enable the immediate notifications if the job is
				// created or modified to be submitted
            	if(isCreating() && getToSubmit() &&	m_immediateJobNotif){	
            		VxxtTRACE.out("VdjJobImpl:updateDataSourceForCreation" +
            		"current Job is a synchronous job");
            		m_manager.getNotificationManager().immediateJobNotifSet(
								getJobID(), 
								this.getTargetList(),
								getEMKey().sessionId);
            	}
            }

        }  catch (VdbSQLException e) {
            VxxtTRACE.out("VdjJobImpl.updateDataSource: Caught VdbSQLException: " + e.reason, 16);
            VxxtTRACE.out(e);
            
            // updateRollback undoes the object version only if nothing was committed, then rolls
            // back the transaction.
            if (!transInProgress){
				updateRollback(transactionCommit,false,e.reason);
            }

            throw new VboDataSourceUpdateException(
                           0,
                           e.reason,  new String[0]
            );
        } catch (VdbLostConnectionException e){
            VxxtTRACE.out("VdjJobImpl.updateDataSource: Caught VdbLostConnectionException: " + e.reason, 16);
            VxxtTRACE.out(e);
            // If it was not in a transaction then rollback the read-write transaction.
            if (!transInProgress){
				updateRollback(transactionCommit,true,e.reason);
            }

            throw new VboDataSourceUpdateException(
                           0,
                           e.reason,  new String[0]
            );

        } catch (VdbTransactionException e) {
            VxxtTRACE.out("VdjJobImpl.updateDataSource: Caught VdbTransactionException: " + e.reason, 16);
            VxxtTRACE.out(e);

            // If it was not in a transaction then rollback the read-write transaction.
            if (!transInProgress){
				updateRollback(transactionCommit,true,e.reason);
            }

            throw new VboDataSourceUpdateException(
                           0,
                           e.reason,  new String[0]
            );

        } catch (VdjJobException e) {
        		VxxtTRACE.out("VdjJobImpl.updateDataSource: Caught VdjJobException: " + e.reason, 15);

            	if (!transInProgress){
					updateRollback(transactionCommit,false,e.reason);
            	}

            throw new VboDataSourceUpdateException(0, e.reason,  new String[0]);
        } catch (VdjJobManagerException e) {
    		VxxtTRACE.out("VdjJobImpl.updateDataSource: Caught VdjJobManagerException: " + e.reason, 15);

        	if (!transInProgress) {
				updateRollback(transactionCommit,false,e.reason);
        	}
    		throw new VboDataSourceUpdateException(0, e.reason,  new String[0]);
        } catch (VdjIncompleteRemovalException e) {
    		VxxtTRACE.out("VdjJobImpl.updateDataSource: Caught VdjIncompleteRemovalException: " + e.reason, 15);

        	if (!transInProgress) {
				updateRollback(transactionCommit,false,e.reason);
        	}
    		throw new VboDataSourceUpdateException(0, e.reason,  new String[0]);
        } catch (VdnException e) {
    		VxxtTRACE.out("VdjJobImpl.updateDataSource: Caught VdnManagerException: " + e.reason);
    		if (!transInProgress) {
				updateRollback(transactionCommit,false,e.reason);
        	}
    		throw new VboDataSourceUpdateException(0, e.reason,  new String[0]);

        } catch (VxxSecurityException e) {
            VxxtTRACE.out("VdjJobImpl.updateDataSource: Caught VxxSecurityException: " + e.reason, 2);
            if (!transInProgress) {
				updateRollback(transactionCommit,false,e.reason);
            }
            // The privilege tag lets callers recognize a permission failure.
            throw new VboDataSourceUpdateException(0, e.reason, new String[]{"INSUFFICIENT_PRIVILEGES"});
        } catch (VxxInvalidOEMKeyException e) {
           VxxtTRACE.out("VdjJobImpl.updateDataSource: Caught VxxInvalidOEMKeyException: " + e.reason, 2);
           if (!transInProgress) {
			updateRollback(transactionCommit,false,e.reason);
            }
           throw new VboDataSourceUpdateException(0, e.reason,  new String[]{"INSUFFICIENT_PRIVILEGES"});
        } catch (VddIllegalOperationException e) {
            VxxtTRACE.out("VdjJobImpl.updateDataSource: Caught VddIllegalOperationException: " + e.reason, 16);

            if (!transInProgress) {
				updateRollback(transactionCommit,false,e.reason);
            }

            throw new VboDataSourceUpdateException(0, e.reason,  new String[0]);

        } catch (VdiMasStorageException e) {
            VxxtTRACE.out("VdjJobImpl.updateDataSource: Caught VdiMasStorageException: " + e.toString(), 16);

            if (!transInProgress) {
				updateRollback(transactionCommit,false,e.toString());
            }

            // Storage failures get a generic localized message; the storage text only goes to the
            // trace.
            throw new VboDataSourceUpdateException(0,
            				this.getMsgBundle().getMessage("2", true),  new String[0]);
        } catch (VboDataSourceUpdateException e) {
    		VxxtTRACE.out("VdjJobImpl.updateDataSource: Caught VboDataSourceUpdateException: " + e.reason, 15);
			
            if (!transInProgress) {
				updateRollback(transactionCommit,false,e.reason);
        	}
            // rethrow the original exception
    		throw e;
        } catch (VboValidateException e) {
            VxxtTRACE.out("VdjJobImpl.updateDataSource: Caught VboValidateException: " + e.reason, 15);

            if (!transInProgress) {
				updateRollback(transactionCommit,false,e.reason);
            }

            throw e;
         } catch (VxxCryptoException e) {
                VxxtTRACE.out("VdjJobImpl.updateDataSource: Caught VxxCryptoException: " + e.reason, 2);
                if (!transInProgress) {
			            updateRollback(transactionCommit,false,e.reason);
                }
                throw new VboDataSourceUpdateException(0, e.reason, new String[0]);
      } finally {
    	  // Undoes the temporary creating mark set by the library-submit or library-copy branches.
    	  if (creating == true) {
    		  ((ServerObjectImpl)this).setCreating(false);
    	  }
           try {
                closeStatement(sqlStatement);

                /* roll back the implicit row lock if it was not committed */
    			if (!transInProgress) {
	    			/* we already know why we rolled back above, so no info needed here */
		    		updateRollback(transactionCommit,true,"");
		    	}
    			// Cleared so the next access recomputes the lists from whatever target list the
    			// object then holds.
    			cleanFlatTargetList();
                cleanNodeList();
                cleanTargetsWithoutAgentsList();

            } catch (VdjJobException e) {
                throw new VboDataSourceUpdateException(0, e.reason, new String[0]);
           }
       }
       VxxtTRACE.out("VDJ: OUT "
            + "updateDataSource()"
        );
    }


    private void updateDataSourceForActiveJob(VdbTransactionSession transSess,
                                              VdbReadWriteTransaction sqlReadWriteTrans)
                                       throws VdbTransactionException,
                                              VdbLostConnectionException,
                                              VdjJobException,
                                              VdbSQLException,
                                              VboValidateException,
                                              VdnException,
                                              VxxSecurityException,
                                              VdjJobManagerException,
                                              VdiMasStorageException,
                                              VxxCryptoException,
                                              VxxInvalidOEMKeyException,
                                              VboDataSourceUpdateException,
                                              VddIllegalOperationException,
                                              VdjIncompleteRemovalException
                                              {

        // Compares the current flat targets with the targets stored in m_originalAttr, matching by
        // name only. Added targets are reactivated or inserted and submitted. Removed targets are
        // handed to the manager as active job items. The job row's owner, description and
        // modification fields are updated before the diff is even checked.
        VxxtTRACE.out("VdjJobImpl.updateDataSourceForActiveJob() entry");

        VdbStatement sqlStatementUpdate = null;

        VdnTarget[] current = getFlatTargetList();
        String[] currentNodes = getNodeList();
        // For a job that is not a library job, initFromDataSource filled targetList and nodeList
        // from the same per-target rows, so old[i] and oldNodes[i] belong together.
        VdnTarget[] old = ((VdiMasAgentObjectAttributes)m_originalAttr).targetList;
        String[] oldNodes = m_originalAttr.nodeList;

        //the relevant internal target arrays include the node names.
        VdjTarget[] currentTgts = new VdjTarget[current.length];
        VdjTarget[] oldTgts = new VdjTarget[old.length];

        VdjTarget[] insert = new VdjTarget[0];
        VdjTarget[] delete = new VdjTarget[0];
        VdjActiveJobItem[] jobItemArray = new VdjActiveJobItem[0];
        VdjActiveJobItem jobItem = new VdjActiveJobItem();

        Vector insertVec = new Vector();
        Vector keyVec = new Vector();
        Vector delVec = new Vector();
        Vector jobItemVec = new Vector();
        int currentIndex;
        int oldIndex;

        String owner = this.getOwner();
        int jobID = getJobID();
        VxxTimeStamp timeStamp = null;

        //must find the intersection of the targets.
        //start by comparing the first element of each,
        //normal compare within; similar to merging sorted lists.
        //every element that is not in both is either newly added
        //or need to be deleted.

        if (current.length < 1) {
            VxxtTRACE.out("VdjJobImpl.updateDataSourceForActiveJob no current targets");
            MessageBundle msgBundle = this.getMsgBundle();
	    throw new VboValidateException(0, msgBundle.getMessage("290", true), new String[0]);
	}

        try {
            sqlStatementUpdate = transSess.createStatement(
            "UPDATE SMP_VDJ_JOB " +
		 "set " +
		 "      owner         = ?, " +
		 "      description   = ?, " +
		 "      last_mod_by   = ?, " +
		 "      last_mod_time = ?, " +
		 "      time_zone     = ? " +
		 "WHERE " +
                 "                        job_id = ? "
            );

            // The owner is bound twice, once as owner and once as last modifier.
            timeStamp = VxxxDate.getCurrentGMTTimeStamp();
            java.sql.Timestamp occurTime = new java.sql.Timestamp(timeStamp.TimeStamp);

            sqlStatementUpdate.bindParameter( owner);
            sqlStatementUpdate.bindParameter( getDescription() );
            sqlStatementUpdate.bindParameter( owner);
            sqlStatementUpdate.bindParameter( occurTime );
            sqlStatementUpdate.bindParameter( timeStamp.TimeZone );
            sqlStatementUpdate.bindParameter( getJobID() );

            sqlReadWriteTrans.executeDML( sqlStatementUpdate );

            VxxtTRACE.out("VdjJobImpl.updateDataSourceForActiveJob() updating targets");

            //pull out the targets and node names into proper internal target array
            for (int i=0; i < current.length; i++){
                // Targets are paired with their nodes before sorting, so each node moves with its
                // target.
                currentTgts[i] = new VdjTarget(current[i], currentNodes[i]);
            }
            for (int i=0; i < old.length; i++){
                oldTgts[i] = new VdjTarget(old[i], oldNodes[i]);
            }

            //sort by target name using the locale's collator

            Collator currentCollator = Collator.getInstance(VxxLocale.getLocale(this.getEMKey().locale));
            CollationKey[] c = new CollationKey[currentTgts.length];
            CollationKey[] o = new CollationKey[oldTgts.length];
            CollationKey[] k = new CollationKey[0];

            //This gives a key for empty string, which will be lowest in lexical order
            CollationKey empty = currentCollator.getCollationKey("");
            for (int loopIndex=0; loopIndex < currentTgts.length; loopIndex++ ) {
                c[loopIndex] = currentCollator.getCollationKey(currentTgts[loopIndex].target.name);
                //make sure the user has entered a real value.
                if (c[loopIndex] == null){
                    c[loopIndex] = empty;
                }
            }
	        VxxSortVector.quickSortItemsByCollKey(c, currentTgts);

            for (int loopIndex=0; loopIndex < oldTgts.length; loopIndex++ ) {
                o[loopIndex] = currentCollator.getCollationKey(oldTgts[loopIndex].target.name);
                if (o[loopIndex] == null){
                    o[loopIndex] = empty;
                }
            }
	        VxxSortVector.quickSortItemsByCollKey(o, oldTgts);

            currentIndex = 0;
            oldIndex = 0;

            //walk through the sorted elements looking for matches.
            //all elements that have no match in each list will be added
            //to the inserted or delete list
            while((currentIndex < c.length) && (oldIndex < o.length)){

              	VxxtTRACE.out("VdjJobImpl.updateDataSourceForActiveJob: comparing current "
               		+ currentTgts[currentIndex].target.name + " with original "
               		+ oldTgts[oldIndex].target.name);

                if (c[currentIndex].compareTo(o[oldIndex]) < 0) {
                    //no match
                    VxxtTRACE.out("VdjJobImpl.updateDataSourceForActiveJob: adding " + currentTgts[currentIndex].target.name + " to submitVector");
                    insertVec.addElement(currentTgts[currentIndex]);
                    // keyVec stays parallel to insertVec, so the keys handed to
                    // updateSubmitTargets are in the same sorted order as the targets.
                    keyVec.addElement(c[currentIndex]); // keep these handy for inserting
                    currentIndex++;
                } else if (c[currentIndex].compareTo(o[oldIndex]) > 0) {
                    //no match
                    VxxtTRACE.out("VdjJobImpl.updateDataSourceForActiveJob: adding " + oldTgts[oldIndex].target.name + " to deleteVector");
                    delVec.addElement(oldTgts[oldIndex]);
                    // Each removed target also gets an active-job item naming the job id, owner
                    // and target.
                    VdjJobItem jItem =  new VdjJobItem(new Integer(getJobID()).toString(), getOwner());
                    jobItemVec.addElement(new VdjActiveJobItem(jItem,oldTgts[oldIndex].target.name));
                    oldIndex++;
                } else {
                    //match
                    currentIndex++;
                    oldIndex++;
                }
            }

            // must add the remaining elements to one of add or delete lists
            while(currentIndex < c.length) {
		VxxtTRACE.out("VdjJobImpl.updateDataSourceForActiveJob: adding " + currentTgts[currentIndex].target.name + " to submitVector");
                insertVec.addElement(currentTgts[currentIndex]);
                keyVec.addElement(c[currentIndex]);
                currentIndex++;
            }

            while(oldIndex < o.length) {
		VxxtTRACE.out("VdjJobImpl.updateDataSourceForActiveJob: adding " + oldTgts[oldIndex].target.name + " to deleteVector");
                delVec.addElement(oldTgts[oldIndex]);
                VdjJobItem jItem =  new VdjJobItem(new Integer(getJobID()).toString(), getOwner());
                jobItemVec.addElement(new VdjActiveJobItem(jItem,oldTgts[oldIndex].target.name));
                oldIndex++;
            }

		VxxtTRACE.out("VdjJobImpl.updateDataSourceForActiveJob: processed deleteVector length = " + delVec.size() + 
		" submitVector length = " + insertVec.size());

       		// Only the owner may change the targets or the description of an active job.
       		if (!this.getOwner().equalsIgnoreCase(this.getUserName()) &&
                        (insertVec.size() > 0 || delVec.size() > 0 ||
                         !this.getOriginalDescription().trim().equals(this.getDescription().trim()) ||
                         (this.getObjEditableState() == VdiObjEditableState.MODNOTIF.value() &&
                          this.havePermissionsChanged()))) {
       		    String jobUpdateStr = this.getMsgBundle().getMessage("275", true);
       		    throw new VboDataSourceUpdateException(0, jobUpdateStr, new String[0]);
       		}

        	// With no target change, an update that changed nothing at all fails validation.
        	// Otherwise the method returns, having already updated the job row.
        	if (!((insertVec.size()+delVec.size()) > 0)) {
        		//no changes in the targets, we've already updated the owner and description
        		if (this.getOriginalDescription().trim().equals(this.getDescription().trim()) &&
        		    this.getNotificationFilter() == this.getOriginalNotificationFilter() &&
        		    !this.haveNotificationPrefChanged() &&
        		    !this.havePermissionsChanged() &&
                        !this.ownerChanged()) {
	        		VxxtTRACE.out("VdjJobImpl.updateDataSourceForActiveJob: modify attempted with no changes");
	        		MessageBundle msgBundle = this.getMsgBundle();
	        		throw new VboValidateException(0, msgBundle.getMessage("293", true), new String[0]);
			}
                        else {
        		VxxtTRACE.out("VdjJobImpl.updateDataSourceForActiveJob: No targets added or deleted - all done");
		        return;

                        }
	}

            // Arrays replace the vectors only when non-empty; otherwise the zero-length defaults
            // stay.
            if (insertVec.size() > 0) {
            	insert = new VdjTarget[insertVec.size()];
            	insertVec.copyInto(insert);
        	k = new CollationKey[keyVec.size()];
        	keyVec.copyInto(k);
        }

            if (delVec.size() > 0) {
            	delete = new VdjTarget[delVec.size()];
            	delVec.copyInto(delete);
                jobItemArray = new VdjActiveJobItem[jobItemVec.size()];
                jobItemVec.copyInto(jobItemArray);
	}

            VdiOperation[] ops = new VdiOperation[delete.length];


            if (insert.length > 0) {

                // Inserted targets are handled with the collator and the sorted keys they were
                // compared with.
                updateSubmitTargets(transSess, sqlReadWriteTrans, insert, currentCollator, k, jobID);

            	}

            if (delete.length > 0) {
                // Removal of dropped targets runs after the insert step, in the same transaction.
                m_manager.removeActiveJobs(getEMKey(), transSess, jobItemArray);
            }
        } finally {
            closeStatement(sqlStatementUpdate);
        }
	VxxtTRACE.out("VdjJobImpl.updateDataSourceForActiveJob() exit");

}


    private void updateDataSourceForCreation(final VdbTransactionSession transSess,
                                             final VdbReadWriteTransaction sqlReadWriteTrans,
                    	 final boolean okPressed,
                    final boolean isLibJob)

        throws 	VdbTransactionException,
        		VdbLostConnectionException,
        		VboValidateException,
        		VdbSQLException,
        		VdiMasStorageException,
        		VdjJobManagerException,
        		VdjJobException,
        		VxxSecurityException,
        		VdnException,
        		VboDataSourceUpdateException,
        		VxxCryptoException,
        		VxxInvalidOEMKeyException,
        		VboInsufficientInitException {

        // Inserts a job row through the SMP_VDJ.insertJob procedure, which returns the new id and
        // also writes the targets. Then it stores credentials, tasks, base attributes and creation
        // notifications. For a job that is not a library job, the owner becomes the user of the
        // current EM key, and a job still marked incomplete is refused.
        VxxtTRACE.out("VDJ: IN &&&&&&&&&&&&&&&&&&&&&&&&& "
	        + "updateDataSourceForCreation() " +
        	"&&&&&&&&&&&&&&&&&&&&&&&&&"
        );


		/* the insert is done via a stored procedure, which also creates
		 * the job's targets and returns the new job id.
		 */
		VdbCallableStatement stmt = null;
		VdbStatement stmt2 = null;
        try {

    	    if (!isLibJob) {
	        // A job with incomplete status cannot be submitted.
	        if (this.getOpStatusIncomplete() != 0) {
	    		String jobUpdateStr = this.getMsgBundle().getMessage(
    	    			"3017", true);

		    	throw new VboValidateException(0, jobUpdateStr, new String[0]);
        	    }

		    String owner;
		        try {
		    	    // The submitting user from the EM key becomes the owner; an invalid key is
		    	    // reported with the localized message.
		    	    owner = m_manager.getUserNameFromOEMKey(getEMKey());
		        } catch (VxxInvalidOEMKeyException e) {
                        String jobUpdateStr = m_UserMsgBundle.getMessage("2005", true);
                        throw new VdjJobManagerException(jobUpdateStr);
		        }
		        this.setOwner(owner);
	        }

	     VxxtTRACE.out("VDJ: Inserting job " + this.getDisplayName() + " owner: " + this.getOwner() + " isLib: " + isLibJob + " target type: " + this.getTargetType());


             boolean isParentSuperAdmin =
                                         this.getManager().getSessionService().isSuperUser(this.getEMKey());

             // Passed to the procedure as 1 or 0.
             int isParentSuperUser = (isParentSuperAdmin ? 1 : 0);


	    // These values need to be set before getting the processed values.
	    this._setAppName("Not Used");
            this._setLastModifiedBy(this.getOwner());
            MessageBundle msgBundle = this.getMsgBundle();

            String targetType = this.getTargetType();

            // Single-slot outer arrays serve as output holders: getProcessedTargets and
            // getProcessedProps fill index 0 with the arrays that are bound below.
            String[][] targetNames 	  = new String[1][1];
            String[][] targetTypes    = new String[1][1];
            String[][] nodeNames      = new String[1][1];
            String[][] propNamesNode  = new String[1][1];
            String[][] propValuesNode = new String[1][1];
            VdiMasAgentObjectImpl.getProcessedTargets(this.getTargetList(),
            										  targetType,
            										  targetTypes,
            										  nodeNames,
            										  targetNames,
            										  msgBundle);

            String[][] propNamesTarget = new String[1][1];
            String[][] propValuesTarget = new String[1][1];
            this.getProcessedProps(propNamesNode, propValuesNode, propNamesTarget, propValuesTarget);

            VxxTimeStamp timestamp = VxxxDate.getCurrentGMTTimeStamp();
            java.sql.Timestamp occurTime = new java.sql.Timestamp(timestamp.TimeStamp);

            // Index 0 is the node check flag and index 1 the target check flag, sent to the
            // procedure as 1 or 0.
            boolean[] prefCredentials = needPrefCredCheck();
            boolean nodeResult 	= prefCredentials[0];
            boolean targetResult = prefCredentials[1];

            int jobID = -1;
            String sql = 
                    "begin " +
                    "? := " +
                    "SMP_VDJ.insertJob( " +
                    "?," +   // jobName
                    "?," +   // owner
                    "?," +     // is super user
                    "?," +   // description
                    "?," +   // target type
                    "?," +   // schedule
                    "?," +   // isFixit
                    "?," +   // last modified by
                    "?," +   // isLib
                    "?," +   // status
                    "?," +   // timeStamp
                    "?," +   // timezone
                    "?," +   // target names
                    "?," +   // target types
                    "?," +   // node names
                    "?," +   // node props names
                    "?," +   // node props values
                    "?," +   // target props names
                    "?," +   // target props values
                    "?," +   // node check result
                    "?," +   // target check result
                    " ?, ?, ?, ?); " + // unmatched target/node arrays and counts
                    "end; ";

            stmt = ((VdbSession) transSess).createCallableStatement(sql);

            stmt.registerOutParameter(4);
            // Bindings fill the inputs in order after the return value, from job name through
            // target check result, matching the placeholder comments in the SQL.
            stmt.bindParameter( this.getDisplayName() );
            stmt.bindParameter( this.getOwner() );
            stmt.bindParameter(isParentSuperUser);
            stmt.bindParameter( this.getDescription());
            stmt.bindParameter( targetType);
            stmt.bindParameter( this.getSchedule() );
            stmt.bindParameter( (this.getIsFixit() ? 1 : 0) );
            stmt.bindParameter( this.getLastModifiedBy() );
            stmt.bindParameter( (isLibJob ? 1 : 0) );
            stmt.bindParameter( this.getOpStatusIncomplete() );
            stmt.bindParameter( occurTime );
            stmt.bindParameter( this.getTimeZoneOffset() );
            stmt.bindParameter( targetNames[0] );
            stmt.bindParameter( targetTypes[0] );
            stmt.bindParameter( nodeNames[0] );
            stmt.bindParameter( propNamesNode[0] );
            stmt.bindParameter( propValuesNode[0]);
            stmt.bindParameter( propNamesTarget[0]);
            stmt.bindParameter( propValuesTarget[0]);
             stmt.bindParameter( (nodeResult ? 1 : 0));
             stmt.bindParameter( (targetResult ? 1 : 0));
	       /* other returned params */
            int idx = 22;
            idx++;
            stmt.registerOutParameter(idx,Types.ARRAY,"SMP_VD_STRINGARRAY");
            idx++;
            stmt.registerOutParameter(idx,Types.ARRAY,"SMP_VD_STRINGARRAY");
            idx++;
            stmt.registerOutParameter(idx,Types.INTEGER);
            idx++;
            stmt.registerOutParameter(idx,Types.INTEGER);


           // the stored procedure returns the new job id
	                ((VdbReadWriteTransaction)sqlReadWriteTrans).executeQuery(stmt);

		   // The function result in parameter 1 is the new job id, or a negative code.
		   jobID = stmt.getInt(1);

	   // -1 and -2 both mean a job with this name and owner already exists; the message depends on
	   // isLibJob.
	   if (jobID == -1 || jobID == -2)
                	 throwJobExistsException(isLibJob);
	   else if (jobID == -3) { //insert failed because of no preferred credentials for one or more nodes/targets
	                // The targets and nodes that lack preferred credentials come back in
	                // parameters 23 and 24 and go to the manager to report.
	                String[] targets = (String[]) stmt.getArrayObject(23);
	                String[] nodes = (String[]) stmt.getArrayObject(24);
	                m_manager.handlePrefCredsNotSetError(getEMKey(), targetType, targets, nodes);
           }


        	/* the job name is set to the job id */
        	this.setJobID(jobID);
        	((ServerObjectImpl)this).setName(String.valueOf(jobID));
        	VxxtTRACE.out("VDJ: " + "New Job ID = " + this.getJobID());

        	if (!isLibJob) {

        		// Parameters 25 and 26 are two target counts returned by the procedure. When count
        		// is 0 the job fails validation, and practicalCount chooses between two localized
        		// messages.
        		int count = stmt.getInt(25);

        		int practicalCount = stmt.getInt(26);

        		if(count == 0) {
			    		VxxtTRACE.out("VDJ: Flat target list is empty");

					if (practicalCount == 0) {
						String jobUpdateStr = this.getMsgBundle().getMessage(
		    		    			"3020", true);
		    		    	throw new VboValidateException(0, jobUpdateStr, new String[0]);
					}
					else {
		    		String jobUpdateStr = this.getMsgBundle().getMessage(
	    	    			"3", true);

			    	throw new VboValidateException(0, jobUpdateStr, new String[0]);
				}
        		}
        	}
        	stmt.close();
        	stmt = null;
        	/** Set the overriding node creds from the overridden node credentials **/

        	byte[] creds = this.getEncryptedNodeCreds();
        	// Credentials are written by a separate UPDATE because the procedure does not take
        	// them; empty credentials leave the column untouched.
        	if(creds.length > 0) {
        		VxxtTRACE.out("VDJ: writing out over-ridden node credentials: " +
        				"length " + creds.length);

          	sql = " update SMP_VDJ_JOB set OVERRIDING_NODE_CREDS = ? where job_id=?";
          	stmt2 = ((VdbSession) transSess).createStatement(sql);
          	stmt2.bindParameter(creds);
          	stmt2.bindParameter(jobID);
          	sqlReadWriteTrans.executeDML(stmt2);
          	stmt2.close();
            stmt2 = null;
           }

        	//Copy Task stuff into Object Store, store pointers in Object
        	VdiMasPOKey pk = new VdiMasPOKey();
    	    pk.id = this.getJobID();
    	    pk.taskId = 0;
    	    pk.type = this.getObjType();
    	    VdiMasAgentObjectImpl.put(transSess, sqlReadWriteTrans, pk, this.getTaskTree());
    	    pk.taskId = 1;
    	    VdiMasAgentObjectImpl.put(transSess, sqlReadWriteTrans, pk, this.getEncryptedTasks());
    	    ((VdiMasAgentObjectImpl)this).setDecryptedTasks();

            // The base attributes are saved only after the job row exists with its new id.
            super.updateDataSource(okPressed);

        	String[] values = { this.getDisplayName(), this.getOwner()};
            int opcode = 1;
            // The values line up with notifNames: display name for "name", owner for "owner".
            insertNotifications(jobID,
			    opcode,
			    occurTime.getTime(),
			    this.getTimeZoneOffset(),
			    notifNames, values);

        } catch (RuntimeException e){
        	// Unchecked exceptions are printed and rethrown; the finally block still closes both
        	// statements.
        	e.printStackTrace();
        	throw e;
        } finally {
        	Vdb.forceStatementClose(stmt);
        	Vdb.forceStatementClose(stmt2);
        }

        VxxtTRACE.out("VDJ: OUT "
	        + "updateDataSourceForCreation()"
        );
    }


    private void updateDataSourceForLibraryJob(final VdbTransactionSession transSess,
    										   final VdbReadWriteTransaction sqlReadWriteTrans)
    		throws VdbTransactionException,
    		       VdbLostConnectionException,
    		       VdbSQLException,
    		       VdnException,
    			   VdiMasStorageException,
    			   VdjJobManagerException,
    			   VdjJobException,
    			   VboDataSourceUpdateException,
    			   VxxCryptoException {

        // Updates an existing library job in place. It first refuses a name clash with another
        // library job of the same owner, ignoring case. Then it rewrites the job row, replaces all
        // SMP_VDJ_JOB_TARGET rows with the current target list, and stores the task data in the
        // object store.
        VxxtTRACE.out("VDJ: IN  updateDataSourceForLibraryJob()");
        VdbStatement sqlStatement = null;

        try {
    		// Find the library jobs with the same name and owner
            sqlStatement = transSess.createStatement(
	    			     "SELECT            " +
				"job_id         " +
			    " from SMP_VDJ_JOB " +
			    "  WHERE " +
			    " is_lib = 1 " +
			    " and lower(job_name) = ? " +
			    " and lower(owner)  = ? ");

		// Both sides are lowercased, so "Backup" and "BACKUP" clash.
		sqlStatement.bindParameter(this.getDisplayName().toLowerCase());
		sqlStatement.bindParameter(this.getOwner().toLowerCase());

		String jobID = null;

		VdbResultSet rs = sqlReadWriteTrans.executeQuery( sqlStatement );

		// If such a library job exists with another id, throw exception
		if(rs.next()) {
			jobID = rs.getString( 1 );

			try {
				if(Integer.parseInt(jobID) != this.getJobID()) {
					closeStatement(sqlStatement);
					sqlStatement = null;
					throwJobExistsException(true);
		 	    }
			} catch (NumberFormatException e) {

			    }
		}
		closeStatement(sqlStatement);
		sqlStatement = null;
	}


	finally {
	    closeStatement(sqlStatement);
	    sqlStatement = null;
	}

	VdbStatement sqlStatementUpdate = null;
	try {
	    // Update the job
	    sqlStatementUpdate = transSess.createStatement(
	    	"UPDATE SMP_VDJ_JOB " +
		"set " +
		"       job_name          = ?, " +
		"       owner         = ?, " +
		"       description   = ?, " +
		"       target_type   = ?, " +
		"       schedule      = ?, " +
		"       is_fixit      = ?, " +
		"       last_mod_by   = ?, " +
		"       last_mod_time = ?, " +
		"       time_zone     = ?, " +
		"       incomplete    = ?, " +
		"       overriding_node_creds    = ? " +
		"WHERE " +
		"                        job_id = ? "
	    );

	    VxxTimeStamp timestamp = VxxxDate.getCurrentGMTTimeStamp();
	    java.sql.Timestamp occurTime = new java.sql.Timestamp(timestamp.TimeStamp);
        sqlStatementUpdate.bindParameter( this.getDisplayName() );
        // Owner and last modifier are stored in upper case on this path.
        sqlStatementUpdate.bindParameter( this.getOwner().toUpperCase());
        sqlStatementUpdate.bindParameter( this.getDescription());
        sqlStatementUpdate.bindParameter( this.getTargetType());
        sqlStatementUpdate.bindParameter( this.getSchedule() );
        sqlStatementUpdate.bindParameter( (this.getIsFixit() ? 1 : 0));
        sqlStatementUpdate.bindParameter( this.getOwner().toUpperCase());
        sqlStatementUpdate.bindParameter( occurTime );
        sqlStatementUpdate.bindParameter( timestamp.TimeZone );
        sqlStatementUpdate.bindParameter( this.getOpStatusIncomplete());
        // Set the overriding node creds from the overridden node credentials
    	byte[] creds = this.getEncryptedNodeCreds();
        sqlStatementUpdate.bindParameter(creds);
        sqlStatementUpdate.bindParameter( this.getJobID() );
        sqlReadWriteTrans.executeDML( sqlStatementUpdate );

	closeStatement(sqlStatementUpdate);
	sqlStatementUpdate = null;

	} finally {
	    closeStatement(sqlStatementUpdate);
	    sqlStatementUpdate = null;
	}


	VdbStatement sqlStatementDelete = null;
	try {
	    sqlStatementDelete = transSess.createStatement(
	    	"DELETE from SMP_VDJ_JOB_TARGET " +
		"WHERE " +
                "        job_id = ? "
	    );

	    sqlStatementDelete.bindParameter(this.getJobID());
	    // Every library target row of the job is deleted and then rebuilt from the current target
	    // list below.
	    sqlReadWriteTrans.executeDML( sqlStatementDelete );

	    closeStatement(sqlStatementDelete);
	    sqlStatementDelete = null;
	} finally {
	    closeStatement(sqlStatementDelete);
	    sqlStatementDelete = null;
	}

	VdbStatement sqlStatementInsert = null;
	try {
	    VdnTarget[] targetList = this.getTargetList();
	    sqlStatementInsert = transSess.createStatement(
		"INSERT into SMP_VDJ_JOB_TARGET " +
		"(job_id, " +
		"      target_name, " +
		"      target_type) " +
		"values " +
		"          (?, ?, ?)"
	    );

	    for(int i = 0; i < targetList.length; i++) {
		sqlStatementInsert.bindParameter( this.getJobID() );
		sqlStatementInsert.bindParameter( targetList[i].name );
		sqlStatementInsert.bindParameter( targetList[i].type );
		sqlReadWriteTrans.executeDML( sqlStatementInsert );
		// Bindings are cleared after each execution because the same statement is reused for every
		// target.
		sqlStatementInsert.clearParameters();
	    }

    	    VdiMasPOKey pk = new VdiMasPOKey();
    	    pk.id = this.getJobID();
    	    pk.taskId = 0;
    	    pk.type = this.getObjType();
    	    VdiMasAgentObjectImpl.put(transSess, sqlReadWriteTrans, pk, this.getTaskTree());
    	    pk.taskId = 1;
    	    VdiMasAgentObjectImpl.put(transSess, sqlReadWriteTrans, pk, this.getEncryptedTasks());
    	    ((VdiMasAgentObjectImpl)this).setDecryptedTasks();

	    closeStatement(sqlStatementInsert);
	    sqlStatementInsert = null;
	} finally {
	    closeStatement(sqlStatementInsert);
	    sqlStatementInsert = null;
	}
        VxxtTRACE.out("VDJ: OUT "
            + "updateDataSourceForLibraryJob()"
        );
    }


    // the version is rolled back only if the transaction was not committed
    private void updateRollback(boolean committed,boolean force,String reason)
		throws VboDataSourceUpdateException {
    	// The object version is undone only if nothing was committed. The transaction rollback
    	// always runs, forced or normal as requested.
    	if (!committed) {
	    	rollbackVersion();
    	}
    	rollbackRWTransaction(force,reason);
    }


    protected void updateState() {
    }


    private void updateSubmitTargets(final VdbTransactionSession transSess,
                                     final VdbReadWriteTransaction sqlReadWriteTrans,
                                     final VdjTarget[] insert,
                                     final Collator currentCollator,
                                     final CollationKey[] k,
                                     final int jobID) throws VdbTransactionException,
                                                             VdbLostConnectionException,
                                                             VdjJobException,
                                                             VdbSQLException,
                                                             VboValidateException,
                                                             VdnException,
                                                             VxxSecurityException,
                                                             VdjJobManagerException,
                                                             VdiMasStorageException,
                                                             VxxCryptoException,
                                                             VboDataSourceUpdateException,
                                                             VddIllegalOperationException
                                                             
    {
        // For each added target, it looks for an earlier per-target row with status 14 or 15.
        // Those rows are reactivated with status 1, exec_num increased by one and a new time. The
        // other targets get new per-target rows. Every added target then gets a log row, a
        // notification and a scheduled operation. insert and k must be in the same sorted order.
        VxxtTRACE.out("VdjJobImpl.updateSubmitTargets entry");

        String[]  targetsFromTargetTable = new String[insert.length];

        VdbParamList params = new VdbParamList();
        Vector deReg = new Vector();
        Vector toInsert = new Vector();

        String[] names;

        VdiOperation[] ops = new VdiOperation[insert.length];
        VdnTarget[] targetList = new VdnTarget[insert.length];
        String[] nodeList = new String[insert.length];

        VdbStatement sqlStatementGetDereg = null;
        VdbStatement sqlStatementUpdateDereg = null;
        VdbStatement sqlStatementJobTgtInsert = null;
        VdbStatement sqlStatementJobLog = null;

        VxxTimeStamp timeStamp = VxxxDate.getCurrentGMTTimeStamp();
        Timestamp occurTime = new Timestamp(timeStamp.TimeStamp);
        //intialized for existance compare
        CollationKey empty = currentCollator.getCollationKey("");
        CollationKey[] deleted = new CollationKey[0];

        for (int i = 0; i < insert.length; i++) {
            targetsFromTargetTable[i] = insert[i].target.name;
        }

        try{

            //see if any of the targets are to be re-included.
            //params will be re-used to set the where clauses.
            params.addItem(VdbSQLItem.generateInClause("TARGET_NAME", targetsFromTargetTable), false);

            sqlStatementGetDereg = transSess.createStatement(
                (new VdbSQLItem("getDereg",
                    "select target_name, target_type, node_name " +
					"from SMP_VDJ_JOB_PER_TARGET " +
					" where job_id = ? " +
					" and %s and ( status = 15 or " +
					" status = 14 ) "
                )).doSubs(params)
            );


            sqlStatementGetDereg.clearParameters();
            sqlStatementGetDereg.bindParameter(jobID);

            VdbResultSet sqlResultSetGetDereg = sqlReadWriteTrans.executeQuery(sqlStatementGetDereg);
            String tgtName = "";
            int ordinal = 0;
            while(sqlResultSetGetDereg.next()) {
                ordinal = sqlResultSetGetDereg.findColumn("TARGET_NAME");
                tgtName = sqlResultSetGetDereg.getString(ordinal);
                deReg.addElement(tgtName);
            }

            closeStatement(sqlStatementGetDereg);
            sqlStatementGetDereg=null;

            //set all deregistered targets as ready again.
            names = new String[0];
            if (deReg.size() > 0) {
    	        names = new String[deReg.size()];
                deReg.copyInto(names);

                params.addItem(VdbSQLItem.generateInClause("TARGET_NAME", names), false);

                // Reactivated rows get status 1, their exec_num increased by one and the
                // database's current time, in the time zone of the shared timestamp.
                sqlStatementUpdateDereg = transSess.createStatement(
                    (new VdbSQLItem("updateDereg",
                        "update SMP_VDJ_JOB_PER_TARGET"+
		                " set occur_time = SYSDATE, " +
	                    " exec_num       = exec_num + 1, " +
                        " time_zone = ?, " +
                        " status = 1 " +
		                " where job_id = ? " +
		                " and %s "
                    )).doSubs(params)
                );

                sqlStatementUpdateDereg.clearParameters();
                sqlStatementUpdateDereg.bindParameter(timeStamp.TimeZone);
                sqlStatementUpdateDereg.bindParameter(jobID);

                sqlReadWriteTrans.executeDML(sqlStatementUpdateDereg);

                closeStatement(sqlStatementUpdateDereg);
                sqlStatementUpdateDereg=null;

                //creates a sorted array for later use.
                deleted = new CollationKey[names.length];

                // Keys for the reactivated names are built with the same collator and sorted
                // together with the names, so they can be merged with k.
                for (int loopIndex=0; loopIndex < names.length; loopIndex++ ) {
                    deleted[loopIndex] = currentCollator.getCollationKey(names[loopIndex]);
                    //make sure the deRegd name has a collKey
                    if (deleted[loopIndex] == null){
                        deleted[loopIndex] = empty;
                    }
                }

                VxxSortVector.quickSortItemsByCollKey(deleted, names);
            }

            //targets that are not re-included get inserted
            int deIndex = 0;
            int inIndex = 0;
	            // The deleted names are a subset of the added names, because the query filtered on
	            // them, so advancing only inIndex on a mismatch cannot skip one. For example, k
	            // {A, B, D} with deleted {B}: A goes to toInsert, B matches, then D is left for
	            // the loop below.
	            while(inIndex < k.length && deIndex < deleted.length) {
                    VxxtTRACE.out("VdjJobImpl.updateSubmitTargets comparing submit " +
                        insert[inIndex].target.name + " with update " +
                        names[deIndex]);
	                if (k[inIndex].compareTo(deleted[deIndex]) == 0){
                        //we have a match; one to re-include
                        VxxtTRACE.out("VdjJobImpl.updateSubmitTargets found update target " + names[deIndex]);
                        deIndex++;
                        inIndex++;
                    } else {
                        VxxtTRACE.out("VdjJobImpl.updateSubmitTargets found insert target " + insert[inIndex]);
                        toInsert.addElement(insert[inIndex]);
                        inIndex++;
                    }
                }
                
                // Added targets left after every reactivated name was matched all need new rows.
                while(inIndex < k.length) {
                    VxxtTRACE.out("VdjJobImpl.updateSubmitTargets found insert target " + insert[inIndex]);
                    toInsert.addElement(insert[inIndex]);
        	    inIndex++;
                }



            if (toInsert.size() > 0) {
		String  per_target_sql = 
	    		"INSERT into SMP_VDJ_JOB_PER_TARGET" +
			" (job_id," +
			"           target_name," +
			"           job_name," +
			"           target_type," +
			"           node_name," +
			"           exec_num," +
			"           occur_time," +
			"           time_zone," +
			"           status)" +
			" values" +
			" (?, ?, ?, ?, ?, 0, ?, ?, 1)";

	        // Only targets without an earlier inactive row get new per-target rows; exec_num 0 and
	        // status 1 are fixed in the SQL.
	        VdjTarget[] insertTargets = new VdjTarget[toInsert.size()];

        	toInsert.copyInto(insertTargets);


		sqlStatementJobTgtInsert = transSess.createStatement(per_target_sql);
		// Batching is enabled because one row is inserted per target with the same statement.
		sqlStatementJobTgtInsert.enableBatching();

		for (int i=0; i<insertTargets.length; i++) {
                	insertJobPerTargetRow(insertTargets[i].target.name,
		               			insertTargets[i].node,
		               			sqlStatementJobTgtInsert,
		              	 		occurTime,
		               			timeStamp,
		               			sqlReadWriteTrans);
		}

		closeStatement(sqlStatementJobTgtInsert);
		sqlStatementJobTgtInsert=null;
            }

            //There may not be anything to insert
            if (insert.length > 0) {

        	    String job_log_sql =
	    			"INSERT into SMP_VDJ_JOB_LOG" +
				" (job_id, " +
				"             target_name," +
				"            exec_num," +
				"            status," +
				"             time_stamp," +
		        		"             time_zone," +
				"            output_id)" +
		        		" values " +
				"             (?, ?, ?, ?, ?, ?, ?)";


            	    sqlStatementJobLog = transSess.createStatement(job_log_sql);
            	    sqlStatementJobLog.enableBatching();

            	    // Every added target, reactivated or new, gets a log row, an entry in the
            	    // notification lists and an operation at the same index.
            	    for (int i=0; i<insert.length; i++) {

		        insertJobLogEntry(insert[i].target.name, sqlStatementJobLog, sqlReadWriteTrans);
		        targetList[i] = insert[i].target;
            	        nodeList[i] = insert[i].node;
		        ops[i] = new VdiOperation(jobID,
							  "VdjJob",
							  "SubmitJob",
							  insert[i].target.name,
							  insert[i].node,
							  this.getOwner());
         	    }

            	    closeStatement(sqlStatementJobLog);
            	    sqlStatementJobLog=null;

	            insertNotificationsForSubmit(targetList,
									nodeList,
									transSess,
									sqlReadWriteTrans);

    	            // Operations are submitted only after the log rows and notifications are
    	            // written in the same transaction.
    	            m_manager.submitOperations(transSess, sqlReadWriteTrans, ops);
            }
    	}  finally {
    		closeStatement(sqlStatementGetDereg);
    		closeStatement(sqlStatementUpdateDereg);
            closeStatement(sqlStatementJobTgtInsert);
            closeStatement(sqlStatementJobLog);
    	}
    }


    /**
     * Recomputes the flattened target list, the node list and the targets without agents.
     */
    private synchronized void updateTargetList() throws VdnException, VxxSecurityException {

    	// Synchronized, so two threads cannot interleave writes to the three cached lists.
    	// flattenTargetList fills the two vectors as output parameters alongside its returned flat
    	// list.
    	Vector targetsWithoutAgent = new Vector();
    	Vector nodeList = new Vector();

    	// A job needs a flattened target list; it is recomputed on every call.

        m_currAttr.flatTargetList = ((VdiManagerImpl)m_manager).getTargetService().flattenTargetList(
	    		m_emKey,
	    		this.getTargetList(),
	    		this.getTargetType(),
		    	true,
		    	true,
		    	targetsWithoutAgent,
		    	nodeList,
		    	getNodeProperties(),
		    	getTargetProperties());

        // The node array is sized from the flat list, so node i belongs to flat target i. If the
        // service returned more nodes than targets, copyInto would throw
        // IndexOutOfBoundsException.
        m_currAttr.nodeList = new String[m_currAttr.flatTargetList.length];
    	nodeList.copyInto(m_currAttr.nodeList);

    	// An empty vector still produces a zero-length array, which marks the value as computed.
    	m_targetsWithoutAgents = new VdnTarget[targetsWithoutAgent.size()];
    	targetsWithoutAgent.copyInto(m_targetsWithoutAgents);
    }

}
