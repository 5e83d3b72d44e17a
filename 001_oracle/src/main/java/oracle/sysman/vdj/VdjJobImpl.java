/*
 * Loads, creates, updates and removes a job kept in the repository tables SMP_VDJ_JOB,
 * SMP_VDJ_JOB_PER_TARGET, SMP_VDJ_JOB_TARGET and SMP_VDJ_JOB_LOG, either as a library copy or as
 * an active job submitted to its targets. Editable values live in m_currAttr, and
 * saveSelectiveState clones them into m_originalAttr, which updateDataSourceForActiveJob diffs
 * against to find added and removed targets. The flattened target, node and targets-without-agents
 * lists are built lazily by updateTargetList and dropped when updateDataSource finishes. Write
 * paths either join a transaction already open on the object, or start one, commit it and roll it
 * back on failure. Submission writes log rows, notifications and SubmitJob operations for the job
 * manager.
 */
package oracle.sysman.vdj;

import java.io.IOException;
import java.sql.Timestamp;
import java.text.CollationKey;
import java.text.Collator;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.adminObj.server.EMObjectManager;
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
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdd.VddIllegalOperationException;
import oracle.sysman.vdiBaseComps.ErrorCode;
import oracle.sysman.vdiBaseComps.VdiAddress;
import oracle.sysman.vdiBaseComps.VdiAddressedNotification;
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

/**
 * Implements VdjJobOperations on top of the agent-object base class. Owner, target list, schedule,
 * state and the transaction helpers used below are inherited; this class adds the job tables,
 * credential conversion and target diffing.
 */
public class VdjJobImpl extends VdiMasAgentObjectImpl implements VdjJobOperations, OmsConst
{

  /**
   * Attributes being edited: job id, app name, fixit flag, node credentials, flattened target
   * list, node list and task list. getCurrent and setCurrent hand this object to the base class,
   * and the private setters in this class write into it.
   */
  private VdjJobAttributes m_currAttr = new VdjJobAttributes();
  /**
   * Baseline copy of the attributes. setOriginal ignores its argument, so in this class the
   * baseline changes only when saveSelectiveState clones m_currAttr. updateDataSourceForActiveJob
   * takes the original target and node lists from here.
   */
  private VdjJobAttributes m_originalAttr = new VdjJobAttributes();
  /**
   * Job manager taken from getManager() by each init method. It supplies the target and
   * notification services and receives submitted operations, so it is null until one of the init
   * methods has run.
   */
  private VdjJobManagerImpl m_manager = null;
  /**
   * Key cached at init time. updateTargetList passes this copy to the target service, while most
   * other methods call getEMKey() afresh.
   */
  private VxxOEMKey         m_emKey = null;

  private String[]       m_availTargetTypes = null;
  private Hashtable      m_availTasks = null;
  /**
   * The "Vdj" bundle for the key's locale, used for messages 2001 to 2005; every other message
   * comes from getMsgBundle().
   */
  private MessageBundle  m_UserMsgBundle = null;

  private final int m_defaultListSize = 64;
  private boolean m_jobTableIsLocked = false;

  /**
   * Set through setImmediateNotificationMode. It is read only after updateDataSource commits its
   * own transaction for a job that is being created and submitted, where it triggers
   * immediateJobNotifSet.
   */
  private boolean m_immediateJobNotif = false;
	/**
	 * One zero-length array per object, returned or stored in place of null credentials so callers
	 * can test the length without a null check.
	 */
	private byte [] emptyByteArray = new byte [0];
  /**
   * Null means not yet computed, and getTargetsWithoutAgents then calls updateTargetList.
   * _updateTargetList sets it to an empty array instead, and updateDataSource nulls it again when
   * it finishes.
   */
  private VdnTarget[] m_targetsWithoutAgents = null;

  public VdjJobImpl()
  {
    super ();
    VxxtTRACE.out ("VDJ: IN & OUT VdjJobImpl()");
  }

  /**
   * Returns the stored value as is, which may be null. getOverridingNodeCreds is the public
   * variant that maps null to an empty array.
   */
  private byte[]  _getOverridingNodeCreds ()
  {
    return m_currAttr.nodeCreds;
  }

  private void  _setAppName (String appName)
  {
    m_currAttr.appName = appName;
  }

  private void  _setIsFixit (boolean isFixit)
  {
    m_currAttr.isFixit = isFixit;
  }

  /**
   * Stores the reference given, without encrypting it. initFromDataSource passes the
   * session-encrypted form, which getEncryptedNodeCreds later reverses.
   */
  private void  _setOverridingNodeCreds (byte[]  nodeCreds)
  {
    m_currAttr.nodeCreds = nodeCreds;
  }

  /**
   * Installs an already flat target list with its node list, as done after loading an active job
   * whose per-target rows are flat already. Setting the targets-without-agents list to an empty
   * array means the three lazy getters stop calling updateTargetList while these values stay
   * non-null.
   */
  private void  _updateTargetList (VdnTarget[]  tgtList, String[]  nodeList)
  {
    m_currAttr.flatTargetList = tgtList;
    m_targetsWithoutAgents = new VdnTarget[0];
    m_currAttr.nodeList = nodeList;
  }

  /**
   * Nulling the list makes the next getFlatTargetList call rebuild it through updateTargetList.
   */
  private void cleanFlatTargetList ()
  {
    m_currAttr.flatTargetList = null;
  }

  /**
   * Same pattern for the node list: getNodeList rebuilds it on its next call.
   */
  private void cleanNodeList ()
  {
    m_currAttr.nodeList = null;
  }

  private void cleanTargetsWithoutAgentsList ()
  {
    m_targetsWithoutAgents = null;
  }

  /**
   * Ends a read-only transaction by committing it; a null transaction is ignored. Database errors
   * are rethrown as VdjJobException, and a lost connection is reported through message 254
   * carrying the original reason.
   */
  private void closeReadOnlyTransaction (VdbReadOnlyTransaction readOnlyTrans)
    throws VdjJobException
  {
    try
    {
      if (readOnlyTrans != null)
        readOnlyTrans.executeCommit ();
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out ("VDJ: Caught VdbSQLException: " + e.reason, 16);
      VxxtTRACE.out ((Exception) e);
      throw new VdjJobException (e.reason);
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out ("VDJ: Caught VdbLostConnectionException" + e.reason, 16);
      VxxtTRACE.out ((Exception) e);
      throw new VdjJobException (getMsgBundle().getMessage("254", true,
                                                            new Object[]
      {
      e.reason}));
    }
    catch (VdbTransactionException e)
    {
      VxxtTRACE.out ("VDJ: Caught VdbTransactionException: " + e.reason, 16);
      VxxtTRACE.out ((Exception) e);
      throw new VdjJobException (e.reason);
    }
  }

  /**
   * Closes a statement if it is non-null and converts database errors to VdjJobException. Callers
   * set their variable to null after a successful close, so their finally block does not close the
   * same statement again.
   */
  void closeStatement (VdbStatement stmt)
    throws VdjJobException
  {
    try
    {
      if (stmt != null)
        stmt.close ();
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out ("VDJ: Caught VdbSQLException: " + e.reason, 16);
      VxxtTRACE.out ((Exception) e);
      throw new VdjJobException (e.reason);
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out ("VDJ: Caught VdbLostConnectionException" + e.reason, 16);
      VxxtTRACE.out ((Exception) e);
      throw new VdjJobException (getMsgBundle().getMessage ("254", true,
                                                             new Object[]
      { e.reason }));
    }
  }

  /**
   * Deletes the job row and everything keyed by the job id: the two stored task objects, the
   * security object, the notification state, the job properties and the notification details. It
   * does not look at per-target rows. removeJobFromTables calls it only when no per-target or log
   * rows remain. All work runs in the caller's transaction, which is neither committed nor rolled
   * back here.
   */
  static void forceRemoveJobFromTables (int                      job_id
                                       ,String                   owner
                                       ,VdbTransactionSession    transSession
                                       ,VdbReadWriteTransaction  transaction
                                       , VdjJobManagerImpl        manager)
    throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
           , VdiMasStorageException
  {
    VxxtTRACE.out ("IN forceRemoveJobFromTables(" + job_id + ")");
    VdbStatement deleteJobStmt = null;

    try
    {
      //
      // The subselect keeps the job row when there are still log rows
      // for the job.
      //

      deleteJobStmt =
        transSession.createStatement ("DELETE from SMP_VDJ_JOB job WHERE                   job.job_id = ?   AND job.job_id not in     (select distinct job_id from smp_vdj_job_log) ");
      deleteJobStmt.bindParameter (job_id);
      transaction.executeDML (deleteJobStmt);
      // Closed here on success; forceStatementClose in the finally block covers the paths where an
      // exception skips this line.
      deleteJobStmt.close ();

      // Task objects are keyed by job id plus taskId 0 and 1. initFromDataSource reads slot 0 as
      // the task tree and slot 1 as the task array, so both slots are removed: first slot 0, then
      // slot 1 after the increment.
      VdiMasPOKey verTaskKey = new VdiMasPOKey ();

      verTaskKey.id = job_id;
      verTaskKey.taskId = 0;
      verTaskKey.type = "JOB";
      VdiMasAgentObjectImpl.remove (transSession, transaction, verTaskKey);
      verTaskKey.taskId++;
      VdiMasAgentObjectImpl.remove (transSession, transaction, verTaskKey);

      VduImpl securityService = manager.getSecurityService ();
      // The same identity, built from "JOB", the owner and the id string, names both the security
      // object and the notification state removed next.
      VduEMOID emoid = new VduEMOID ("JOB", owner, Integer.toString (job_id));

      securityService.deleteObject (transSession, transaction, emoid);
      VdiMasObjectWithACLImpl.removeNotificationState (emoid, transSession, transaction);

      removePropertiesFromDataSource (transSession, transaction, job_id, "JOB");

      // Passing a null target makes removeNotificationDetails use NULL_TARGET.
      removeNotificationDetails (job_id, null, transaction, manager);
    }
    finally
    {
      Vdb.forceStatementClose (deleteJobStmt);

    }
    VxxtTRACE.out ("VDJ: OUT forceRemoveJobFromTables()");

  } // forceRemoveJobFromTables

  private String getAppName ()
  {
    return m_currAttr.appName;
  }

  protected VboAttributesObject getCurrent()
  {
    return m_currAttr;
  }

  /**
   * Turns the in-memory credentials into the form written to SMP_VDJ_JOB. Non-empty values are
   * first decrypted by the crypto server under the session id, the inverse of the step in
   * initFromDataSource, and the result is then encrypted with encryptAsByteArray. Null becomes the
   * shared empty array, and empty input is returned without any crypto call. Example: null yields
   * a zero-length array, which updateDataSourceForCreation then skips writing.
   */
  private byte[]  getEncryptedNodeCreds ()
    throws VxxCryptoException,
    VboDataSourceUpdateException
  {
    byte[]    overNodeCreds = _getOverridingNodeCreds ();

    if ((overNodeCreds != null) && (overNodeCreds.length != 0))
    {
      try
      {
        overNodeCreds = VxaAppServer.getCryptoServer ().decrypt
                                     (Long.toString (getEMKey ().sessionId)
                                      , overNodeCreds);
      } catch (VxxdCryptoSessionException ex)
      {
        VxxtTRACE.out(ex);
        // The message comes from the "Vd" bundle for the key's locale, and the crypto exception's
        // type is kept in the rethrown exception.
        String msg = MessageBundle.getMessageBundle("Vd"
                                                    , VxxLocale.getLocale(getEMKey ().locale)).
                                                      getMessage("8500", true);

        throw new VxxCryptoException(ex.type, msg);
      }  
    }
    else
      if (overNodeCreds == null)
        overNodeCreds = emptyByteArray;


        // Checked again after decryption, so a decrypt that yields an empty array skips the
        // storage encryption.
        if ((overNodeCreds != null) && (overNodeCreds.length != 0))
        {
			try
			{
			  overNodeCreds = VxaAppServer.encryptAsByteArray (overNodeCreds);
			}
            catch (IOException ex
                  ) {
		    	// An I/O failure while encrypting is reported as a data source update failure with
		    	// message 3022 from the "Vd" bundle, fetched here without a locale.
		    	String msg = MessageBundle.getMessageBundle("Vd").
                             getMessage("3022", true);
                throw new VboDataSourceUpdateException(0,
                        msg,
                        new String[0]);
			}
		}

     return overNodeCreds;
  }
  /**
   * Builds the flattened targets on first use. submitJob and the active-job update read them, and
   * updateDataSource clears them afterwards.
   */
  private VdnTarget [] getFlatTargetList ()
    throws VdnException, VxxSecurityException
  {
    if (m_currAttr.flatTargetList == null)
      updateTargetList ();
    return m_currAttr.flatTargetList;
  }

  /**
   * Resolves a job object to its implementation through the object manager's lookup. The cast
   * expects the registered wrapper to be a _tie_VdjJob.
   */
  protected VboObjectImpl getImplObject(VboObject vboobj)
  {
    _tie_VdjJob tie_job =
      (_tie_VdjJob)(EMObjectManager.instance().lookup(vboobj));
    return (VboObjectImpl)tie_job._delegate();
  }

  /**
   * Block used for inserting notifications; it takes seven bind values.
   */
  protected String getInsertNotificationSqlString()
  {
    return "begin SMP_VDJ.insertNotifications(?,?,?,?,?,?,?); end; ";
  }

  public boolean getIsFixit ()
  {
    return m_currAttr.isFixit;
  }

  public int getJobID()
  {
    return m_currAttr.jobID;
  }

  /**
   * Reads one output blob by id and decodes its bytes with the platform default charset. When no
   * row exists the result is a single space. A VdjJobException from closing the statement is only
   * traced, so the caller still gets the text read so far.
   */
  public String getJobOutput(int output_id)
    throws VdbSQLException
      ,VdbLostConnectionException
      ,VdbTransactionException
  {
    VxxtTRACE.out  ("VDJ: IN  getJobOutput()");

    VdbReadOnlyTransaction readOnlyTrans = null;
    VdbStatement stmt = null;
    VdbResultSet rs = null;    
    String str = " ";
    byte[] buffer = null;
    try
    {
        // The statement and the transaction both come from getRepTransactionSession. The finally
        // block ends the read-only transaction by committing it.
        readOnlyTrans =
              getRepTransactionSession().startReadOnlyTransaction();

        stmt = getRepTransactionSession().createStatement(
        "SELECT             length,        data          from SMP_VDJ_JOB_OUTPUT WHERE             blob_id = ?  ");

        stmt.bindParameter(output_id);
        rs = readOnlyTrans.executeQuery(stmt);


        if (!rs.next())
        {

            VxxtTRACE.out("VDJ: \tLEAVING VdjJobImpl::getJobOutput without JobOutput");
            return str;
        }

        rs.getInt(1);
        buffer = rs.getBytes(2);

        // A null data column becomes an empty array, so the result is an empty string rather than
        // the single space returned for a missing row.
        if (buffer == null) buffer = VdjJobManagerImpl.EMPTY_BYTE_ARRAY;
          str = new String(buffer);

        // Closed and nulled here so that the closeStatement call in finally sees null.
        closeStatement (stmt);
        stmt = null;


    }
    catch (VdjJobException e)
    {
          VxxtTRACE.out ("VDJ: Caught VdjJobException" + e.reason
                        , 16);
          VxxtTRACE.out (e);
    }
    catch (VdbSQLException e)
    {
          VxxtTRACE.out ("VDJ: Caught VdbSQLException" + e.reason
          , 16);
          VxxtTRACE.out ((Exception) e);
          throw e;
    }
    catch (VdbLostConnectionException e)
    {
          VxxtTRACE.out ("VDJ: Caught VdbLostConnectionException" + e.reason
          , 16);
          VxxtTRACE.out ((Exception) e);
          throw e;
    }
    catch (VdbTransactionException e)
    {
          VxxtTRACE.out ("VDJ: Caught VdbTransactionException" + e.reason
          , 16);
          VxxtTRACE.out ((Exception) e);
          throw e;
    }
    finally
    {

        // Close failures in finally are traced and swallowed, so they do not replace an exception
        // being rethrown by the catch blocks above.
        try
        {
                closeStatement (stmt);
                closeReadOnlyTransaction (readOnlyTrans);
        }
        catch (VdjJobException e)
        {
                VxxtTRACE.out ("VDJ: Caught VdjJobException: " + e.reason, 15);
                e.printStackTrace ();
        }
    }

    return str;
  }

  /**
   * Node names used index by index with the flat target list; updateTargetList builds both lists
   * together.
   */
  private String[] getNodeList ()
    throws VdnException, VxxSecurityException
  {
    if (m_currAttr.nodeList == null)
      updateTargetList ();
    return m_currAttr.nodeList;
  }
  
  /**
   * Delegates to the manager with the current key. releaseNotificationDetails is the matching
   * release call for the cached result set.
   */
  public VdbCachedResultSet getNotificationDetails
                                    (VdiObjectExecID  objectExecID)
  throws VdbSQLException, VdbLostConnectionException
  {
    return m_manager.getNotificationDetails (getEMKey (), objectExecID);
  }


  protected VboAttributesObject getOriginal()
  {
    return m_originalAttr;
  }

  /**
   * Only a null value is replaced, by the shared empty array. A non-empty value is returned as
   * stored, which after a load is the session-encrypted form produced by initFromDataSource.
   */
  public byte[] getOverridingNodeCreds ()
  {
    byte[] nodeCreds = _getOverridingNodeCreds ();
    if ( ( nodeCreds == null || nodeCreds.length == 0)
                             && (nodeCreds == null))
		nodeCreds = emptyByteArray;

    return nodeCreds;
  }

  public String getRemoveWarning()
  {
    return null;
  }

  /**
   * Computed lazily like the flat target list; _updateTargetList presets it to an empty array.
   */
  private VdnTarget[] getTargetsWithoutAgents()
    throws VdnException, VxxSecurityException
  {
    if (m_targetsWithoutAgents == null)
      updateTargetList ();
    return m_targetsWithoutAgents;
  }

  /**
   * Creates a new wrapper on every call; getImplObject goes the other way through the object
   * manager.
   */
  public VboObject getTieObject()
  {
    return new _tie_VdjJob(this);
  }

  /**
   * Create-like initialisation from an existing object. The manager, key and user bundle are set
   * up first, then the base class copies from originatingObject, and then the library flag is
   * cleared so the copy starts as a non-library job.
   */
  public void initCreating (Locale locale, VboObject originatingObject,
			    VdbTransactionSession repTransSess)
      throws VboInitFailureException
  {
    VxxtTRACE.out("VDJ: IN  initCreating() for CreateLike");
    m_manager = (VdjJobManagerImpl) getManager();
    m_emKey   = getEMKey();
    m_UserMsgBundle = MessageBundle.getMessageBundle("Vdj", m_emKey.locale);
      super.initCreating(locale, originatingObject, repTransSess);
      _setIsLib (false);
    VxxtTRACE.out("VDJ: OUT initCreating()");
  }

  /**
   * Initialisation of a fresh job. Before the base class runs, the schedule defaults to an
   * immediate schedule token. If building that token fails, the exception is ignored and the
   * schedule stays as it was.
   */
  public void initCreating(Locale locale, VdbTransactionSession repTransSess)
      throws VboInitFailureException
  {
    VxxtTRACE.out("VDJ: IN  VdjJobImpl::initCreating()");
    m_manager = (VdjJobManagerImpl) getManager();
    m_emKey   = getEMKey();
    m_UserMsgBundle = MessageBundle.getMessageBundle("Vdj", m_emKey.locale);
    try
    {
      _setSchedule (new EMSchedule (new ImmediateScheduleDetails()).getScheduleToken ());
    }
    catch (OmsClientException e)
    {
    }
    VxxtTRACE.out("VDJ: VdjJobImpl::About to call super.initCreating");
    super.initCreating (locale, repTransSess);
    VxxtTRACE.out("VDJ: VdjJobImpl::out of call to super.initCreating");
    VxxtTRACE.out("VDJ: OUT initCreating()");
  }


  /**
   * Loads an existing job whose name is its decimal id. The id is set before the base class runs,
   * so loading code that reads getJobID sees it. A non-numeric name throws NumberFormatException,
   * which is not caught here. After the base class returns, the state is set from viewOrEdit.
   */
  public void initExisting(Locale locale, VdbTransactionSession repTransSess,
        String name, int viewOrEdit) throws VboInitFailureException
  {
    VxxtTRACE.out("VdjJobImpl: IN  initExisting() for Job id : " + name);
    try
    {
      m_manager = (VdjJobManagerImpl) getManager();
      m_emKey   = getEMKey();
      m_UserMsgBundle = MessageBundle.getMessageBundle("Vdj", m_emKey.locale);
      setName (name);
      int id = new Integer (name).intValue ();
      setJobID(id);
      super.initExisting (locale, repTransSess, name, viewOrEdit);
      setState (VdiMasAgentObjectState.from_int (viewOrEdit));
    }
    catch ( VxxSecurityException e )
    {
      VxxtTRACE.out(e.reason, 2);
      throw new VboInitFailureException ( 0, e.reason, new String [0] );
    }

    VxxtTRACE.out("VDJ: OUT initExisting()");
  }

  /**
   * Same steps as the other initExisting, except that the base class also receives the caller's
   * read-write transaction.
   */
  public void initExisting (Locale locale, VdbTransactionSession repTransSess
                           ,VdbReadWriteTransaction  transaction, String name
                           ,int viewOrEdit)
    throws VboInitFailureException
  {
    VxxtTRACE.out("VDJ: IN  initExisting() with repSess & repTrans for Job id : " + name);
    try
    {
      m_manager = (VdjJobManagerImpl) getManager();
      m_emKey   = getEMKey();
      m_UserMsgBundle = MessageBundle.getMessageBundle("Vdj", m_emKey.locale);
      setName (name);
      int id = new Integer (name).intValue ();
      setJobID(id);
      super.initExisting(locale, repTransSess, transaction, name, viewOrEdit);
      setState (VdiMasAgentObjectState.from_int (viewOrEdit));
    }
    catch ( VxxSecurityException e )
    {
      VxxtTRACE.out(e.reason, 2);
      throw new VboInitFailureException ( 0, e.reason, new String [0] );
    }

    VxxtTRACE.out("VDJ: OUT initExisting()");
  }

  /**
   * Loads the job row. With nScope 0 only the display name and the fixit, library and incomplete
   * flags are set. Any other scope also loads description, schedule and other columns, the
   * credentials, the targets, the task tree and tasks, and an editable state derived from
   * authorization. The transaction is committed when every step succeeded and force-rolled back
   * otherwise, and the session is released in both cases.
   */
  protected void initFromDataSource (int nScope)
      throws VboInitFailureException
   {
     VxxtTRACE.out("VdjJobImpl.initFromDataSource() entry");
    VdbTransactionSession    repTransSess = null;
    VdbStatement      jobQueryStmt       = null;
    boolean          updateTransDone    = false;
    int                       job_id           = 0;

    job_id = getJobID();
    VxxtTRACE.out("VdjJobImpl.initFromDataSource, job id is : " + new Integer(job_id).toString(), 3);

    try
    {
      repTransSess = getRepTransactionSession();
      // A read-write transaction is used even though this method only reads. finally commits it or
      // force-rolls it back, depending on updateTransDone.
      VdbReadWriteTransaction      readTransaction = startReadWriteTransaction();      

      VxxtTRACE.out("VdjJobImpl initFromDataSource : calling super.initFromDataSource()");
      // The base class loads its own part first, in the same session, before the job row is read.
      super.initFromDataSource (nScope);
      VxxtTRACE.out("VdjJobImpl done calling super.updateDataSource()");

      jobQueryStmt = repTransSess.createStatement(
         "SELECT                         time_zone,                 job_name,                  owner,                     NVL(description, ' ') \"description\",     app_name,                  target_type,               schedule,                  submit_time,               is_fixit,                  is_lib,                    last_mod_by,               last_mod_time,             incomplete,                overriding_node_creds     from SMP_VDJ_JOB              WHERE job_id = ?              ");
      jobQueryStmt.bindParameter(job_id);


      VdbResultSet rs = readTransaction.executeQuery (jobQueryStmt);

      // A missing row is reported with the ObjectNotFound error code and message 2006 rather than
      // a generic failure.
      if (!rs.next() )
        throw new VboInitFailureException (ErrorCode.ObjectNotFound.value()
                                            , getMsgBundle().getMessage ("2006", true)
                                            , new String[0]);

     // These four columns are applied at every scope. Column numbers follow the select list; for
     // example, 9 is is_fixit and 13 is incomplete.
     _setDisplayName (rs.getString (2));
     _setIsFixit (rs.getBoolean (9));
     _setIsLib (rs.getBoolean (10));
        _setOpStatusIncomplete( rs.getInt (13));


      // do the other initializations only if required
      if(nScope != 0)
      {
        m_manager.setStmtTZL (jobQueryStmt, getEMKey (), 1);
        _setDescription (rs.getString (4));
        _setAppName (rs.getString (5));
        _setTargetType (rs.getString (6));
        _setSchedule (rs.getString (7));
        _setSubmitTime (rs.getString (8));
        _setLastModifiedBy (rs.getString (11));
        _setLastModificationTime (rs.getString (12));
        _setTimeZoneOffset (rs.getInt (1));
        // Credentials arrive in storage form. A database NULL and an empty column both become the
        // shared empty array and skip both crypto steps. Otherwise the bytes are decrypted with
        // decryptAsByteArray and then re-encrypted by the crypto server under the session id,
        // which is the form kept in memory.
        byte[] nodeCreds = rs.getBytes(14);
        if (rs.wasNull())         
            nodeCreds = emptyByteArray;
        if ((nodeCreds == null) || (nodeCreds.length == 0))
        {
            VxxtTRACE.out("VDJ: overridden credentials NULL");
            if (nodeCreds == null) nodeCreds = emptyByteArray;
        }    
        else 
		  try
		  {
		    // An I/O failure while decrypting becomes an init failure with message 3022.
		    nodeCreds = VxaAppServer.decryptAsByteArray (nodeCreds);
		  } catch (IOException ex)
		  {
		    VxxtTRACE.out(ex);
            String msg = MessageBundle.getMessageBundle("Vd").
                             getMessage("3022", true);
            throw new VboInitFailureException(0,
                        msg,
                        new String[0]);
          }
        // at that point nodeCreds is not null
        if (nodeCreds.length != 0)
        {  
          try
          {
  	          // A crypto session failure becomes an init failure with message 8500 from the "Vd"
  	          // bundle.
  	          nodeCreds = VxaAppServer.getCryptoServer ().encrypt (Long.toString (getEMKey ().sessionId), nodeCreds);
          }
          catch (VxxdCryptoSessionException ex)
          {
            VxxtTRACE.out(ex);
            String msg = MessageBundle.getMessageBundle("Vd").
                             getMessage("8500", true);
            throw new VboInitFailureException(0,
                        msg,
                        new String[0]);
          }
        }  
        _setOverridingNodeCreds (nodeCreds);
          VxxtTRACE.out("VdjJobImpl.initFromDataSource: job Name is :"
                       + getDisplayName(), 3);
          VxxtTRACE.out("VdjJobImpl.initFromDataSource: job Owner is :"
                       + getOwner(), 3);
          VxxtTRACE.out("VdjJobImpl.initFromDataSource: job description is :"
                       + getDescription (), 3);
          VxxtTRACE.out("VdjJobImpl.initFromDataSource: app name is :"
                       + getAppName (), 3);
          VxxtTRACE.out("VdjJobImpl.initFromDataSource: target type is :"
                       + getTargetType(), 3);
          VxxtTRACE.out("VdjJobImpl.initFromDataSource: schedule is :"
                       + getSchedule (), 3);
          VxxtTRACE.out("VdjJobImpl.initFromDataSource: submit time is :"
                       + getSubmitTime (), 3);
          VxxtTRACE.out("VdjJobImpl.initFromDataSource: last modification done at: "
                       + getLastModificationTime()
                       + " timeZoneOffset: "
                       + getTimeZoneOffset()
                       + " by: "
                       + getLastModifiedBy(), 3);

        // The first query is closed before the variable is reused for the target query, so finally
        // has only the second statement to close.
        jobQueryStmt.close();
        jobQueryStmt = null;

        // isLib picks the target source. Library jobs use SMP_VDJ_JOB_TARGET, which stores a type
        // per target. Active jobs use SMP_VDJ_JOB_PER_TARGET, which stores a node per target and
        // takes the job's target type for every row.
        boolean    isLib   = getIsLib();

        Vector      tgtVec  = new Vector();
        Vector      nodeVec  = new Vector();

        // Column positions are looked up by name after the query. Only the pair that belongs to
        // the chosen branch is set; the other pair stays -1.
        int jobtgt_tgtname   = -1;
        int per_tgt_tgtname  = -1;
        int jobtgt_tgttype   = -1;
        int per_tgt_nodename = -1;
        if (isLib)
        {

          jobQueryStmt =
              repTransSess.createStatement("SELECT  target_name,   target_type  "
                                           + "from SMP_VDJ_JOB_TARGET "
                                           + "WHERE job_id = ? ");
          jobQueryStmt.bindParameter(job_id);
          jobQueryStmt.setBatchSize(FETCH_SIZE);
    
          rs = readTransaction.executeQuery (jobQueryStmt);
    
          jobtgt_tgtname   = rs.findColumn("TARGET_NAME");
          jobtgt_tgttype   = rs.findColumn("TARGET_TYPE");
        }
        else
        {
VxxtTRACE.out("VdjJobImpl.initFromDataSource statement = SELECT           status,       target_name,  node_name     from SMP_VDJ_JOB_PER_TARGET  WHERE job_id = ? "
          + " AND status != 14");
	      // Per-target rows with status 14 are not loaded as targets of the active job.
	      jobQueryStmt =
            repTransSess.createStatement
	          ("SELECT           status,       target_name,  node_name     "
             + "from SMP_VDJ_JOB_PER_TARGET  "
             + "WHERE job_id = ? "
             + " AND status != 14");
	      jobQueryStmt.bindParameter(job_id);
	      jobQueryStmt.setBatchSize(FETCH_SIZE);
    
          rs = readTransaction.executeQuery (jobQueryStmt);
    
          per_tgt_tgtname  = rs.findColumn("TARGET_NAME");
          per_tgt_nodename = rs.findColumn("NODE_NAME");

        }
        VdnTarget    target;
        // For active jobs tgtVec and nodeVec grow together, so index i of the node array belongs
        // to target i. Library rows add no node.
        while (rs.next())
        {
            target = new VdnTarget(rs.getString((isLib)
			                                    ?jobtgt_tgtname
                                                :per_tgt_tgtname),
                                    ((isLib) ? rs.getString(jobtgt_tgttype)
                                             : getTargetType()));
            tgtVec.addElement(target);
            if (!isLib)
		      nodeVec.addElement(rs.getString(per_tgt_nodename));
        }
    
        VdnTarget[] targets = new VdnTarget[tgtVec.size()];
        tgtVec.copyInto(targets);
        // For an active job the loaded list is also installed as the flat target list together
        // with its node list. Later getFlatTargetList and getNodeList calls therefore return these
        // rows instead of flattening again.
        _setTargetList(targets);

        if ( !isLib )
        {
          String  []  	nodes = new String[ nodeVec.size() ];
          nodeVec.copyInto( nodes );
          _updateTargetList(getTargetList(), nodes);
        }
        // Slot 0 holds the task tree and slot 1 the task array. Both are read in the same
        // transaction and cast to the types stored by the creation and library paths.
        VdiMasPOKey verTaskKey = new VdiMasPOKey ();

        verTaskKey.id = getJobID();
        verTaskKey.taskId = 0;
        verTaskKey.type = getObjType();
        _setTaskTree ((VdiTaskTree ) VdiMasAgentObjectImpl.get
                             (repTransSess, readTransaction, verTaskKey));
        verTaskKey.taskId++;
        _setTasks (  (VniTaskInfo[] ) VdiMasAgentObjectImpl.get
                           (repTransSess, readTransaction, verTaskKey));

        // A library job becomes VIEW without MODIFY and FULL with it. For an active job, the
        // owner, matched regardless of case, gets LIMITED. Anyone else gets VIEW without MODIFY,
        // MODNOTIF with MODIFY but not FULL, and MODPERM with FULL. Example: a non-owner holding
        // MODIFY but not FULL ends up in MODNOTIF.
        if ( getIsLib() )
        {
          if (!isAuthorized ( "MODIFY" ))
          {
          VxxtTRACE.out ( "VdjJobImpl.initFromDataSource setting editable to VIEW" );
          setObjEditableState ( VdiObjEditableState.VIEW.value() );
        }
          else
          {
            VxxtTRACE.out ( "VdjJobImpl.initFromDataSource setting editable to FULL" );
            setObjEditableState ( VdiObjEditableState.FULL.value() );
          }
         }
        else
        {
          if (!getOwner ().equalsIgnoreCase(getUserName ()))
          {
            if (!isAuthorized ( "MODIFY" ))
          {
              VxxtTRACE.out ( "VdjJobImpl.initFromDataSource setting editable to VIEW" );
            setObjEditableState ( VdiObjEditableState.VIEW.value() );
          }
            else if (!isAuthorized ( "FULL" ))
          {
               VxxtTRACE.out ( "VdjJobImpl.initFromDataSource setting editable to MODNOTIF" );
              setObjEditableState ( VdiObjEditableState.MODNOTIF.value() );
          }
            else
          {
               VxxtTRACE.out ( "VdjJobImpl.initFromDataSource setting editable to MODPERM" );
              setObjEditableState ( VdiObjEditableState.MODPERM.value() );
            }
          }
          else
          {
             VxxtTRACE.out ( "VdjJobImpl.initFromDataSource setting editable to LIMITED" );
            setObjEditableState ( VdiObjEditableState.LIMITED.value() );
          }
        }
      }

      // Set only after every step above has succeeded, so an exception from any earlier line leads
      // to the forced rollback in finally.
      updateTransDone = true;
    }
    catch (VduNoPrincipalException e)
    {
       VxxtTRACE.out ( "VdjJobImpl.initFromDataSource caught VduNoPrincipalException " + e );
      throw new VboInitFailureException ( 0
                               ,e.reason
                               ,new String[0] );
    }
    catch (VduException e)
    {
       VxxtTRACE.out ( "VdjJobImpl.initFromDataSource caught VduException " + e );
      throw new VboInitFailureException ( 0
                               ,e.reason
                               ,new String[0] );
    }
    catch (VduNoOIDException e)
    {
      VxxtTRACE.out ( "VdjJobImpl.initFromDataSource caught VduNoOIDException " + e );
      throw new VboInitFailureException ( 0
                               ,e.reason
                               ,new String[0] );
    }
    catch (VxxSecurityException ex)
    {
      VxxtTRACE.out ( "VdjJobImpl.initFromDataSource caught VxxSecurityException " + ex );
      throw new VboInitFailureException ( 0
                               ,ex.reason
                               ,new String[0] );
    }
    catch (VdiMasStorageException ex)
    {
      VxxtTRACE.out ( "VdjJobImpl.initFromDataSource caught VdiMasStorageException " + ex );
      throw new VboInitFailureException ( 0
                               ,getMsgBundle().getMessage ("2", true)
                               ,new String[0] );
    }
    catch (VxxInvalidOEMKeyException ex)
    {
      VxxtTRACE.out ( "VdjJobImpl.initFromDataSource caught VxxInvalidOEMKeyException " + ex );
      throw new VboInitFailureException ( 0
                               ,ex.reason
                               ,new String[0] );
    }
    catch (VdbSQLException ex)
   {
     VxxtTRACE.out ( "VdjJobImpl.initFromDataSource: Caught VdbSQLException: "
	                + ex.reason
               , 16);
     VxxtTRACE.out ( ex );
     throw new VboInitFailureException ( 0
                                       , ex.reason
                                       , new String[0] );
    }
    catch (VdbLostConnectionException ex)
    {
      VxxtTRACE.out ( "VdjJobImpl.initFromDataSource: Caught VdbLostConnectionException: "
	                + ex.reason
                  , 16);
      VxxtTRACE.out ( ex );
      throw new VboInitFailureException ( ErrorCode.LostConnectionError.value()
                                       , ex.reason
                                       , new String[0] );
    }
    catch (VdbTransactionException ex)
    {
      VxxtTRACE.out ( "VdjJobImpl.initFromDataSource: Caught VdbTransactionException: "
	                + ex.reason
                  , 16);
      VxxtTRACE.out ( ex );
      throw new VboInitFailureException ( 0
                                       , ex.reason
                                       , new String[0] );
    }
    catch ( VboInitFailureException ioEx )
    {
      VxxtTRACE.out ( "VdjJobImpl.initFromDataSource: Caught VboInitFailureException: "
                    +  ioEx.toString()
  	                , 16);
      throw ioEx;
    }
    catch (RuntimeException ex)
    {
      // Unchecked exceptions are wrapped in VxxtRuntimeException; the finally block still rolls
      // back and releases the session.
      throw new VxxtRuntimeException (ex);
    }
    finally
    {
      // Errors while closing, committing, rolling back or releasing become
      // VboInitFailureException. Because it is thrown from finally, such an exception replaces any
      // exception already in flight.
      try
      {
        closeStatement(jobQueryStmt);
        jobQueryStmt = null;

        if (updateTransDone)
          commitReadWriteTransaction();
        else
          forceRollbackReadWriteTransaction();

        if (repTransSess != null)
          releaseSession(repTransSess);
      }
      catch (VdjJobException ex)
      {
        VxxtTRACE.out ( "VdjJobImpl.initFromDataSource: Caught VdjJobException: "
                  + ex.reason
        		  , 16);
        throw new VboInitFailureException(0, ex.reason, new String[0]);
      }
      catch (VdbSQLException ex)
      {
        VxxtTRACE.out ( "VdjJobImpl.initFromDataSource: Caught VdbSQLException: "
                  + ex.reason
        		  , 16);
        throw new VboInitFailureException(0, ex.reason, new String[0]);
      }
      catch (VdbLostConnectionException ex)
      {
        VxxtTRACE.out ( "VdjJobImpl.initFromDataSource: Caught VdbLostConnectionException: "
                  + ex.reason
        		  , 16);
        throw new VboInitFailureException(0, ex.reason, new String[0]);
      }
      catch (VdbTransactionException ex)
      {
        VxxtTRACE.out ( "VdjJobImpl.initFromDataSource: Caught VdbTransactionException: "
                  + ex.reason
        		  , 16);
        throw new VboInitFailureException(0, ex.reason, new String[0]);
      }
      VxxtTRACE.out("VdjJobImpl.initFromDataSource: OUT");
    }
  }

  /**
   * Binds the seven log columns in the order of the insert for one target and executes it at once.
   * Timestamp and zone come from the current GMT time read on each call. The caller owns and
   * closes the statement, and clearParameters lets one statement serve many rows.
   */
  private void insertJobLogEntry (String                   targetName
                                 , VdbStatement            stmt
                                 , VdbReadWriteTransaction rwTrans)
    throws VdbLostConnectionException, VdbSQLException, VdbTransactionException
  {
      VxxTimeStamp nowTime;

      nowTime = VxxxDate.getCurrentGMTTimeStamp ();
      Timestamp    occurTimestamp = new Timestamp (nowTime.TimeStamp);

      stmt.clearParameters ();
      stmt.bindParameter (getJobID());
      stmt.bindParameter (targetName );
      stmt.bindParameter (0);              // exec number
      stmt.bindParameter (1);              // Dispatched status
      stmt.bindParameter (occurTimestamp); // time stamp
      stmt.bindParameter (nowTime.TimeZone);
      stmt.bindParameter (0);              // Blob ID
      rwTrans.executeDML (stmt);
  }
  /**
   * Adds one log row for each per-target row of this job, whatever that row's status, through a
   * single insert statement. Both statements are closed in finally even when an insert fails.
   */
  private void insertJobLogForSubmit (VdbTransactionSession    transSession
                                     ,VdbReadWriteTransaction  readWriteTrans)
    throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
           , VdjJobException
  {
      VxxtTRACE.out("VdjJobImpl.insertJobLogForSubmit entry");

      VdbStatement  jobPerTgtQueryStmt = null;
      VdbStatement  insertLogRowStmt = null;

      try
      {
        jobPerTgtQueryStmt =
            transSession.createStatement
                ("SELECT           status,       target_name,  node_name     "
               + "from SMP_VDJ_JOB_PER_TARGET  "
               + "WHERE job_id = ? ");
        jobPerTgtQueryStmt.bindParameter (getJobID());
        VdbResultSet rs = readWriteTrans.executeQuery (jobPerTgtQueryStmt);

        insertLogRowStmt =
                transSession.createStatement
                    (
                     "INSERT into SMP_VDJ_JOB_LOG  (job_id,              target_name,         exec_num,            status,              time_stamp,          time_zone,           output_id)          values              (?, ?, ?, ?, ?, ?, ?)"
                    );

        while (rs.next())
        {
              insertJobLogEntry (rs.getString(2), insertLogRowStmt
                                                , readWriteTrans);
        }
    }
    finally
    {
      closeStatement (insertLogRowStmt);
      closeStatement (jobPerTgtQueryStmt);
    }
  }
  /**
   * Binds the seven placeholders of the per-target insert: job id, target, job display name,
   * target type, node, time and zone. exec_num and status are literals in the SQL.
   * updateSubmitTargets supplies and closes the statement.
   */
  private void insertJobPerTargetRow (String                   targetName,
                                      String                   nodeName,
                                      VdbStatement            stmt,
                                      Timestamp                occurTimestamp,
                                      VxxTimeStamp             nowTime,
                                      VdbReadWriteTransaction  readWriteTransaction)
      throws VdnException, VdbSQLException, VdbLostConnectionException
              , VdbTransactionException
  {
      stmt.clearParameters ();

      stmt.bindParameter(getJobID());
      stmt.bindParameter(targetName);
      stmt.bindParameter(getDisplayName());
      stmt.bindParameter(getTargetType());

      stmt.bindParameter(nodeName);
      stmt.bindParameter(occurTimestamp);
      stmt.bindParameter(nowTime.TimeZone);

      VxxtTRACE.out("VDJ: " + this.getClass().getName() + " JobID      = " + getJobID());
      VxxtTRACE.out("VDJ: " + this.getClass().getName() + " targetName = " + targetName);
      VxxtTRACE.out("VDJ: " + this.getClass().getName() + " JobName    = " + getDisplayName());
      VxxtTRACE.out("VDJ: " + this.getClass().getName() + " targetType = " + getTargetType());
      VxxtTRACE.out("VDJ: " + this.getClass().getName() + " Node       = " + nodeName);
      VxxtTRACE.out("VDJ: " + this.getClass().getName() + " OccurTime  = " + occurTimestamp.toString());
      VxxtTRACE.out("VDJ: " + this.getClass().getName() + " TimeZone   = " + nowTime.TimeZone);

      readWriteTransaction.executeDML (stmt);
    }

  /**
   * Sends one notification per target, all with the same timestamp and the same address list,
   * which is fetched once up front. nodeArray is read at the same index as tgtArray, so it must be
   * at least as long.
   */
  private void insertNotificationsForSubmit
                                     (VdnTarget[]             tgtArray
                                     ,String[]                nodeArray
                                     ,VdbTransactionSession    transSession
                                     ,VdbReadWriteTransaction  readWriteTrans)
    throws VdbSQLException, VdbLostConnectionException
           , VxxSecurityException, VdnException
           , VdbTransactionException
  {
    VdiAddress[] addrArray = getNotificationAddresses (transSession
                                                      ,readWriteTrans);

    VxxTimeStamp nowTime = VxxxDate.getCurrentGMTTimeStamp ();
    VdiNotification notification;
    VdiNameValuePair [] attrs = new VdiNameValuePair[0];

    for (int tx = 0; tx < tgtArray.length; tx++)
    {
      notification = new VdiNotification (getJobID ()
                                          ,1
                                          ,1
                                          ,nodeArray[tx]
                                          ,tgtArray[tx].name
                                          ,getTargetType ()
                                          ,nowTime.TimeStamp
                                          ,nowTime.TimeZone
                                          ,false
                                          ,attrs);

      VdiAddressedNotification addrNote =
           new VdiAddressedNotification ( notification
                                        , addrArray
                                        , m_manager.getDomain () );

      // Each notification goes out through the manager with the caller's session and transaction.
      m_manager.Notify (transSession, readWriteTrans, addrNote);
VxxtTRACE.out("VdjJobImpl.insertNotificationsForSubmit: sent JOB_STATUS_SUBMITTED for "
                  + tgtArray[tx].name
                  + " on "
                  + nodeArray[tx]);
    }
  }

  /**
   * Decides which preferred-credential checks the job needs. With non-empty overriding credentials
   * and the node target type compared below, both flags come back false without asking the base
   * class. With non-empty credentials and any other type, the base class is asked with false. With
   * null or empty credentials it is asked with true.
   */
  protected boolean[] needPrefCredCheck()
  {

   boolean shouldCheckPrefl = true;


    byte[] overNodeCreds = _getOverridingNodeCreds ();
    if ((overNodeCreds != null) && (overNodeCreds.length != 0))
    {
       if (getTargetType ().equals ("oracle_sysman_node"))
       {
          boolean [] wanthosts = {false, false};
          return wanthosts;
       }

       shouldCheckPrefl = false;
    }

    return super.needPrefCredCheck (shouldCheckPrefl);
  }

  public void releaseNotificationDetails(VdbCachedResultSet  cachedRS)
  {
    m_manager.releaseNotificationDetails(cachedRS);
  }


  /**
   * Removes the job, which requires the FULL privilege. A library job loses its SMP_VDJ_JOB_TARGET
   * rows and sends a library-change notification. For an active job, each per-target row with a
   * status other than 15 and 14 goes to removeOneActiveJobStart, and removeJobFromTables runs only
   * when no such row exists. A transaction already open on the object is reused and left
   * uncommitted; otherwise one is started and committed here.
   */
  public void removeFromDataSource()
      throws VboDataSourceUpdateException
   {
    VxxtTRACE.out("VDJ: IN  removeFromDataSource()");

    VdbTransactionSession   repTransSess = null;
    VdbReadWriteTransaction  readWriteTrans = null;
    VdbStatement      removeTargetsStmt = null;

    boolean        hadActive    = false;
    boolean        inTrans      = false;
    boolean        notifyLib    = false;
    VdiAddress[]   addrArray    = null;

    try
    {

      try
      {
        // Refusal gives message 275. A missing OID or principal gives message 250, a security
        // exception is tagged INSUFFICIENT_PRIVILEGES, and other security-service errors give
        // message 2.
        if (!isAuthorized ("FULL"))
          throw new VboDataSourceUpdateException(0
                                                ,getMsgBundle().getMessage("275", true)
                                                ,new String[0]);
      }
      catch (VduNoOIDException e)
      {
        throw new VboDataSourceUpdateException(0
		                                      ,getMsgBundle().getMessage("250", true)
		                                      ,new String[0]);
      }
      catch (VduNoPrincipalException e)
      {
        throw new VboDataSourceUpdateException(0
		                                      ,getMsgBundle().getMessage("250", true)
		                                      ,new String[0]);
      }
      catch (VxxSecurityException e)
      {
        throw new VboDataSourceUpdateException(0
                                              , e.reason
                                              , new String[] { "INSUFFICIENT_PRIVILEGES" });
      }
      catch (VduException e)
      {
        throw new VboDataSourceUpdateException(0
		                                      , getMsgBundle().getMessage("2", true)
		                                      , new String[0] );
      }


      repTransSess = getRepTransactionSession();
      VxxtTRACE.out("VDJ: transactionSess = "+repTransSess);

      // A null session fails with message 271 before any transaction is obtained.
      if (repTransSess == null)
      {
        VxxtTRACE.out("VDJ: Cannot get Transaction Session", 16);
        throw new VboDataSourceUpdateException(0,
              getMsgBundle().getMessage("271", true), new String[0]);
      }



      // inTrans records that the caller owns the transaction; every commit and rollback below is
      // skipped in that case.
      if (isInTransaction())
      {
        inTrans = true;
        readWriteTrans = getRepReadWriteTransaction();
      }
      else
        readWriteTrans = startReadWriteTransaction();

      // A null transaction, whether reused or newly started, fails with message 272.
      if (readWriteTrans == null)
      {
        VxxtTRACE.out("VDJ: Cannot get Transaction", 16);
        throw new VboDataSourceUpdateException(0,
                getMsgBundle().getMessage
                ("272", true), new String[0]);
      }



      // Notification addresses are fetched before any row is deleted.
      if (getIsLib())
      {
        notifyLib = true;
        addrArray = getNotificationAddresses (repTransSess
                                             ,readWriteTrans);
        VxxtTRACE.out("VDJ: Got address list for libchange notifs CNT = "
                          + addrArray.length);
      }

      // The id is derived again from the name, so a non-numeric name fails here with
      // NumberFormatException.
      setJobID(new Integer(getName()));
      VxxtTRACE.out("VDJ: Job ID = " + getJobID());

      if (!getIsLib())
      {
        // start the removal of every target that is still active
        removeTargetsStmt = repTransSess.createStatement
                               ("SELECT           status,       target_name,  "
                              + "node_name     from SMP_VDJ_JOB_PER_TARGET  "
                              + "WHERE job_id = ? ");
        removeTargetsStmt.bindParameter (getJobID());
        VdbResultSet rs = readWriteTrans.executeQuery (removeTargetsStmt);
        String     tgtName = null;
        String     nodeName = null;
        int        initialStatus = 0;
        while (rs.next())
        {
          tgtName       = rs.getString (2);
          nodeName      = rs.getString (3);
          initialStatus = rs.getInt (1);
          // Any status other than 15 and 14 counts as active. Removal of that row is started
          // through the manager, and hadActive then keeps the job rows in place.
          if ((initialStatus != 15)
              && (initialStatus != 14))
          {
            hadActive = true;
            try
            {
              m_manager.removeOneActiveJobStart (m_emKey
                                                ,repTransSess
                                                ,readWriteTrans
                                                ,getJobID()
                                                ,getOwner()
                                                ,tgtName
                                                ,nodeName
                                                ,getTargetType ()
                                                ,initialStatus
                                                );
            }
            catch (VdjJobManagerException ex)
            {
              throw new VboDataSourceUpdateException(0
                                                    ,ex.reason
                                                    ,new String[0]);
            }
          }
        }

        closeStatement (removeTargetsStmt);
        removeTargetsStmt = null;
      }
      else // library job: delete its targets
      {
        removeTargetsStmt =
                  repTransSess.createStatement
                                 (  "DELETE from SMP_VDJ_JOB_TARGET "
                                  + "WHERE         job_id = ? ");
        removeTargetsStmt.bindParameter (getJobID());
        readWriteTrans.executeDML (removeTargetsStmt);
        closeStatement (removeTargetsStmt);
        removeTargetsStmt = null;
      }

      // remove the job rows only if no target was still active

      if (hadActive == false)
      {
        // Runs only when no active row was found. removeJobFromTables may still keep the job if
        // per-target or log rows remain.
        removeJobFromTables (getJobID(), getOwner(), repTransSess
                            ,readWriteTrans, (VdjJobManagerImpl) getManager());
      }

      // now, assuming we have not failed above, notify library sessions if
      // a notification needed:

      if (notifyLib)
      {
        // The library-change notification carries the job's display name and owner as name/value
        // attributes, the same shape that updateDataSource sends after a library save.
        VxxtTRACE.out("VDJ: Sending a LIBRARYCHANGE notification");
        VxxTimeStamp nowTime = VxxxDate.getCurrentGMTTimeStamp ();

        VdiNameValuePair [] attrs = new VdiNameValuePair[0];
        VdiNotification statusNote =
                new VdiNotification ( getJobID(), 1
                                    , 16, "", ""
                                    , getTargetType ()
                                    , nowTime.TimeStamp
                                    , nowTime.TimeZone, false, attrs );

        Vector              attrVec = new Vector ();

        attrVec.addElement (new VdiNameValuePair ("name"
                                             , getDisplayName ()));
        attrVec.addElement (new VdiNameValuePair ("owner"
                                             , getOwner ()));
        attrs = new VdiNameValuePair[attrVec.size ()];
        attrVec.copyInto (attrs);

        statusNote.attrs = attrs;

        VdiAddressedNotification addrNote =
             new VdiAddressedNotification ( statusNote, addrArray
                                          , m_manager.getDomain () );

        m_manager.Notify (repTransSess, readWriteTrans, addrNote);
      }

      // Committed only when the transaction was started here; a caller's transaction is left open
      // for the caller.
      if (!inTrans)
        commitReadWriteTransaction();
    }
    catch (VdjJobException e)
    {
      throw new VboDataSourceUpdateException(0 , e.reason, new String[0]);
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out ( "VDJ: Caught VdbSQLException: " + e.reason
                    , 16);
      VxxtTRACE.out ( (Exception) e);
      // Lost connection, transaction and storage errors use the forced rollback; SQL, security and
      // update errors use the plain rollback.
      if (!inTrans)
        rollbackRWTransaction (false, e.reason);

      throw new VboDataSourceUpdateException(0, e.reason, new String[0]);
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out ( "VDJ: Caught VdbLostConnectionException: " + e.reason
                    , 16);
      VxxtTRACE.out ( (Exception) e);
      if (!inTrans)
        rollbackRWTransaction (true, e.reason);

      throw new VboDataSourceUpdateException(0, e.reason, new String[0]);
    }
    catch (VdbTransactionException e)
    {
      VxxtTRACE.out ( "VDJ: Caught VdbTransactionException: " + e.reason
                    , 16);
      VxxtTRACE.out ( (Exception) e);
      if (!inTrans)
        rollbackRWTransaction (true, e.reason);

      throw new VboDataSourceUpdateException(0, e.reason, new String[0]);
    }
    catch ( VxxSecurityException e )
    {
      VxxtTRACE.out ( "VDJ: Caught VxxSecurityException: " + e.reason, 2);
      if (!inTrans)
        rollbackRWTransaction (false, e.reason);

      throw new VboDataSourceUpdateException(0, e.reason, new String[0]);
    }
    catch ( VboDataSourceUpdateException e )
    {
      VxxtTRACE.out ( "VDJ: Caught VboDataSourceUpdateException: " + e.reason
                    , 15);
      if (!inTrans)
        rollbackRWTransaction (false, e.reason);

      throw e;
    }
    catch (VdiMasStorageException e)
    {
      VxxtTRACE.out ( e);
      e.printStackTrace ();
      if (!inTrans)
      {
        rollbackRWTransaction (true, e.getMessage ());
      }
      throw new VboDataSourceUpdateException (0, e.getMessage()
                                             ,new String[0]);
    }
    finally
    {
      // The session is released on every path, including when the transaction belongs to the
      // caller.
      Vdb.forceStatementClose (removeTargetsStmt);

      if (repTransSess != null)
        releaseSession(repTransSess);
    }

    VxxtTRACE.out("VDJ: OUT removeFromDataSource()");
  }

  /**
   * Deletes per-target rows with status 15 or 14 that have no matching log row, then counts the
   * job's remaining per-target rows and log rows. If either count is above zero the job stays;
   * otherwise forceRemoveJobFromTables removes it. Example: 0 remaining targets and 2 log rows
   * keep the job.
   */
  static void removeJobFromTables (int                      job_id
                                  ,String                   owner
                                  ,VdbTransactionSession    transSession
                                  ,VdbReadWriteTransaction  transaction
                                  ,VdjJobManagerImpl        manager)
    throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
           , VdiMasStorageException
  {
      VxxtTRACE.out("VDJ: IN  removeJobFromTables(): ID " + job_id);

      //
      // Here we only remove the job if there are no more targets and
      // no more log entries associated with this job.
      //

      VdbStatement  tgtStmt = null;
      VdbStatement  logStmt = null;

      try
      {
        tgtStmt =
              transSession.createStatement
                ("DELETE from SMP_VDJ_JOB_PER_TARGET WHERE                    ( status = 15 or   status = 14 )   AND (job_id, target_name) not in     (select distinct job_id, target_name from smp_vdj_job_log) "
               );
        transaction.executeDML (tgtStmt);
        tgtStmt.close();
        tgtStmt = null;

        tgtStmt =
              transSession.createStatement
                ("SELECT COUNT(*) from SMP_VDJ_JOB_PER_TARGET "
               + "WHERE         job_id = ? ");
        tgtStmt.bindParameter (job_id);
        int tgtCount = transaction.executeSingletonIntQuery (tgtStmt);
        tgtStmt.close();
        tgtStmt = null;

        logStmt =
              transSession.createStatement
                ("SELECT COUNT(*) FROM smp_vdj_job_log WHERE "
               + "        job_id = ? ");
        logStmt.bindParameter (job_id);
        int logCount = transaction.executeSingletonIntQuery (logStmt);
        logStmt.close();
        logStmt = null;

        if ((tgtCount > 0) || (logCount > 0))
        {
          VxxtTRACE.out ("VDJ: There are " + tgtCount + " active targets and "
                        + logCount + " logs, not deleting job");
          return;
        }
        else
        {
          forceRemoveJobFromTables (job_id, owner, transSession, transaction
                                   , manager);
        }
      }
      finally
      {
        Vdb.forceStatementClose(tgtStmt);
        Vdb.forceStatementClose(logStmt);
      }
      VxxtTRACE.out("VDJ: OUT removeJobFromTables()");
  }
  
  /**
   * Clears the manager's notification details through an exec id built from the job id string and
   * the target. A null target is replaced by NULL_TARGET before the id is built.
   */
  static void removeNotificationDetails
                                    (int                      job_id
                                    ,VdnTarget                target
                                    ,VdbReadWriteTransaction  rws
                                    ,VdjJobManagerImpl        manager) 
                                     throws VdbSQLException
                                            ,VdbLostConnectionException
                                            ,VdbTransactionException
  {
    if (target == null)
      target = NULL_TARGET;

    String            strJobID = Integer.toString(job_id);
    VdiObjectExecID   objectExecID
                            = new VdiObjectExecID(strJobID, "", target, -1);

    manager.getNotificationManager().deleteNotificationDetails (rws,
                                                  1L,
                                                  objectExecID);
  }
  
  /**
   * Always throws; this class does not resume targets.
   */
  public void resumeTargets(String[] tgtNames)
      throws VdjJobException
  {
    // Not supported
    throw new VdjJobException ("Not supported");
  }

  /**
   * Rolls back the object's read-write transaction, forced or plain as the caller chooses.
   * Rollback failures become VboDataSourceUpdateException, and a lost connection is reported
   * through message 254.
   */
  private void rollbackRWTransaction (boolean doForcedRollback
	                                 ,String  reason)
   throws VboDataSourceUpdateException
  {
    try
    {
      if (doForcedRollback)
        forceRollbackReadWriteTransaction();
      else
        rollbackReadWriteTransaction();
    }
    catch(VdbSQLException e)
    {
      VxxtTRACE.out("VDJ: Caught VdbSQLException: " + e.reason, 16);
      VxxtTRACE.out((Exception) e);
      throw new VboDataSourceUpdateException(0, e.reason, new String[0]);
    }
    catch(VdbLostConnectionException e)
    {
      VxxtTRACE.out("VDJ: Caught VdbLostConnectionException" + e.reason, 16);
      VxxtTRACE.out((Exception) e);
      throw new VboDataSourceUpdateException(0, getMsgBundle().getMessage("254", true, new Object[] {e.reason}), new String[0]);
    }
    catch(VdbTransactionException e)
    {
      VxxtTRACE.out("VDJ: Caught VdbTransactionException: " + e.reason, 16);
      VxxtTRACE.out((Exception) e);
      throw new VboDataSourceUpdateException(0, e.reason, new String[0]);
    }
  }

  /**
   * After the base class has saved its part, the current attributes are cloned into
   * m_originalAttr, which becomes the baseline for the next active-job update.
   */
  protected void saveSelectiveState(int nScope)
  {
    super.saveSelectiveState(nScope);
    m_originalAttr = (VdjJobAttributes) m_currAttr.clone();
  }

  /**
   * Rejects changes with message 283 while a non-library job is in VIEW or EDIT state; library
   * jobs accept the change in any state.
   */
  private void setAppName (String appName)
    throws VxxSecurityException
  {

    if (( getState() == VdiMasAgentObjectState.VIEW
       || getState() == VdiMasAgentObjectState.EDIT ) && !getIsLib () )
      throw new VxxSecurityException (1
                                     , getMsgBundle().getMessage
                                                      ("283", true));
    m_currAttr.appName = appName;
  }
  /**
   * The cast requires a VdjJobAttributes instance; any other type throws ClassCastException.
   */
  protected void setCurrent(VboAttributesObject attrsObject) {
    m_currAttr = (VdjJobAttributes) attrsObject;
  }

  /**
   * Uses the same VIEW/EDIT rule for non-library jobs and fails with message 3500. The flag takes
   * effect only when updateDataSource commits a job that it is creating and submitting.
   */
  public void setImmediateNotificationMode(boolean mode)
                throws VdjJobException
  {
    if (( getState() == VdiMasAgentObjectState.VIEW
          || getState() == VdiMasAgentObjectState.EDIT )
          && !getIsLib () )
    {
      VxxtTRACE.out ("VDJJobImpl:setIsSynchronous:Attempt to set job as Synchronous during job View/Edit");
      throw new VdjJobException (getMsgBundle().getMessage("3500", true));
    }
   VxxtTRACE.out ("VdjJobImpl:setIsImmediateNotificationMode "
                  +":Job is set as synchronous Job : " + mode);
   m_immediateJobNotif = mode;
  }

  /**
   * Same VIEW/EDIT guard for non-library jobs, failing with message 3016.
   */
  public void setIsFixit (boolean isFixit)
      throws VxxSecurityException
  {
VxxtTRACE.out("VDJ: IN  setIsFixit()");
    if (( getState() == VdiMasAgentObjectState.VIEW ||
          getState() == VdiMasAgentObjectState.EDIT ) && !getIsLib () )
    {
      VxxtTRACE.out("VDJ: OUT setIsFixit() - no permission", 3);
      throw new VxxSecurityException(1,
          getMsgBundle().getMessage("3016", true));
    }

    m_currAttr.isFixit = isFixit;
VxxtTRACE.out("VDJ: OUT setIsFixit()");
  }

  /**
   * Plain assignment; the declared exception is never thrown here.
   */
  private void setJobID(int jobID)
    throws VxxSecurityException
  {
    m_currAttr.jobID = jobID;
  }

  /**
   * Ignores its argument; m_originalAttr is replaced only by saveSelectiveState.
   */
  protected void setOriginal (VboAttributesObject attrsObject)
  {
  }

  /**
   * Stored as given. getEncryptedNodeCreds later decrypts a non-empty value with the session
   * crypto server, which matches the form initFromDataSource produces.
   */
  public void setOverridingNodeCreds (byte[] nodeCreds)
  {
    _setOverridingNodeCreds (nodeCreds);
  }

  /**
   * After the base class stores the list, an existing active job rebuilds its flattened target and
   * node lists at once. A VdnException from that rebuild is only traced, while a
   * VxxSecurityException propagates.
   */
  public void setTargetList (VdnTarget[] targetList)
      throws VxxSecurityException
  {
    super.setTargetList(targetList);
	
    if(!getIsLib() && !isCreating ())
    {
      try
     {
        updateTargetList ();
      }
      catch(VdnException e)
      {
        VxxtTRACE.out("VdjJobImpl.setTargetList caught VdnException:"+e);
		e.printStackTrace();
     }
    }
  }

  /**
   * Same VIEW/EDIT guard for non-library jobs, failing with message 266.
   */
  public void setTaskList(VdjTaskNode[] taskList)
    throws VxxSecurityException
  {
VxxtTRACE.out("VDJ: IN  setTaskList()");

    if (( getState() == VdiMasAgentObjectState.VIEW ||
        getState() == VdiMasAgentObjectState.EDIT ) && !getIsLib () )
    {
VxxtTRACE.out("VDJ: OUT setTaskList() - no permission", 4);
      throw new VxxSecurityException(1,
          getMsgBundle().getMessage("266", true));
    }

    m_currAttr.taskList = taskList;
VxxtTRACE.out("VDJ: OUT setTaskList()");
  }

  /**
   * Submits the job to the flattened targets. It writes log rows from the per-target rows, one
   * notification per flat target, and one SubmitJob operation per target and node, all handed to
   * the manager in the caller's transaction. The flat target list and the node list are read at
   * the same index, so they must have the same length.
   */
  private void submitJob
                        (VdbTransactionSession    transSession
                        ,VdbReadWriteTransaction  readWriteTrans)
      throws VddIllegalOperationException, VdnException, VdbSQLException
             , VdbLostConnectionException, VdbTransactionException
             , VboValidateException, VxxSecurityException, VdjJobException
  {
      VxxtTRACE.out("VdjJobImpl.submitJob() entry");

      int       job_id = getJobID ();
      String    owner  = getOwner ();
      VdnTarget   targetList[] = getFlatTargetList();
      String      nodeList[] = getNodeList();
      VxxtTRACE.out("VdjJobImpl.submitJob: number of targets is "+new Integer(targetList.length).toString());
      VdiOperation[]  operations = new VdiOperation[targetList.length];

      // write log entries:
      insertJobLogForSubmit (transSession, readWriteTrans);
      // Notifications use the same flat lists as the operations built below.
      insertNotificationsForSubmit (targetList, nodeList, transSession
                                   ,readWriteTrans);
      for (int ix = 0; ix < targetList.length; ix++)
      {
VxxtTRACE.out ("OP(target, node): (" 
+ targetList[ix].name
+ nodeList[ix] + ")");
        operations[ix] = new VdiOperation(job_id,
                                          "VdjJob",
                                          "SubmitJob",
                                          targetList[ix].name,
                                          nodeList[ix],
                                          owner );

      }

      m_manager.submitOperations (transSession, readWriteTrans, operations);

  VxxtTRACE.out("VDJ: OUT submitJob()");
  }

  public void suspendTargets(String[] tgtNames)
      throws VdjJobException
  {

    // Not supported
    throw new VdjJobException ("Not supported");
  }


  /**
   * Always throws. Message 2003 is used for a library job and 2004 otherwise, formatted with the
   * owner as {0} and the display name as {1}.
   */
  private void throwJobExistsException(boolean isLib)
    throws VdjJobManagerException
  {
        String            msgKey;
        
        if ( isLib )
          msgKey = "2003";
        else
          msgKey = "2004";
        
        String[]          keys =
            new String[]
              {
                getOwner (),
                getDisplayName ()
              };
        String message =
          MessageFormat.format(m_UserMsgBundle.getMessage(msgKey, true), keys);
        throw new VdjJobManagerException(message);
  }                                              
  
  /**
   * Passes useOwnerInUniqueness as true, so a non-library job whose owner changed is rejected.
   */
  public void updateDataSource(boolean isOK)
      throws VboValidateException, VboDataSourceUpdateException,
             VboInsufficientInitException
  {
    VxxtTRACE.out("VdjJobImpl.updateDataSource(okPressed) entry");
    updateDataSource(isOK, true);
  }

  /**
   * Saves the job in one of several ways. A new job is inserted as a library copy, as a submitted
   * job, or both. An existing job is row-locked first. A library job may then be updated in place
   * and also submitted as a new job, and an active job may be updated and also saved as a new
   * library copy. A library-change notification follows any library save. The transaction is
   * committed only when started here; on failure both the changes and the version are rolled back.
   */
  protected void updateDataSource(boolean isOK, boolean useOwnerInUniqueness)
        throws VboValidateException, VboDataSourceUpdateException,
        VboInsufficientInitException
  {
    VxxtTRACE.out("VdjJobImpl.updateDataSource() entry");

    VdbTransactionSession sess = null;
    VdbReadWriteTransaction  readWriteTrans = null;
    VdbStatement      jobQueryStmt = null;

    boolean           sessionPassedIn = false;
    boolean          updateTransDone = false;
    boolean          resetCreating = false;

     // The session is fetched before the try block, so a missing session fails with message 2001
     // without any rollback.
     sess = getRepTransactionSession();
     VxxtTRACE.out("VdjJobImpl.updateDataSource: transactionSess = "+sess);
     if (sess == null)
     {
       VxxtTRACE.out("VdjJobImpl.updateDataSource: Cannot get Transaction Session"
	                 ,16);
       throw new VboDataSourceUpdateException(0
		                                     , m_UserMsgBundle.getMessage
                                                 ("2001", true)
                                             , new String[0]);
     }

    try
    {
      // sessionPassedIn marks a transaction owned by the caller; this method then neither commits
      // nor rolls back.
      if (isInTransaction())
      {
         sessionPassedIn = true;
         readWriteTrans = getRepReadWriteTransaction ();
      }
      else
      {
         readWriteTrans = startReadWriteTransaction ();
      }

      // A null transaction fails with message 272.
      if (readWriteTrans == null)
      {
        VxxtTRACE.out("VdjJobImpl.updateDataSource: Cannot get Transaction"
	                  ,16);
        throw new VboDataSourceUpdateException
                                      (0
                                      ,getMsgBundle().getMessage
                                                 ("272", true)
                                      ,new String[0]);
      }

      // Rejects with message 275 in two cases: the object is in VIEW state and is either a
      // non-library job or being saved to the library, or a non-library job's owner changed while
      // useOwnerInUniqueness is true. Example: a library job in VIEW state that is only being
      // submitted passes, since neither condition holds.
      if ( ((getState () == VdiMasAgentObjectState.VIEW) &&
                                      (  !getIsLib () ||
                                     getSaveToLib () )) ||
             (  !getIsLib () && ownerChanged() && useOwnerInUniqueness) )
      {
        VxxtTRACE.out("VdjJobImpl.updateDataSource: update from user with insufficient privileges");
        throw new VboDataSourceUpdateException
                 (0,getMsgBundle().getMessage("275", true), new String[0]);
      }

      String    stmt = null;

      // When both flags are set, insertJob runs twice, library copy first, and the id set by the
      // second call replaces the first.
      if (this.isCreating())  // completely new job: two steps
      {
        if (getSaveToLib())
          updateDataSourceForCreation (sess, readWriteTrans, isOK, true);

        if (getToSubmit())
          updateDataSourceForCreation (sess, readWriteTrans, isOK, false);
      }
      else // existing job
      {

        // check if the job exists
        // Perform lock one row on SMP_VDJ_JOB
        VxxtTRACE.out("VdjJobImpl.updateDataSource: Locking one row in "
                      +"SMP_VDJ_JOB with job_id = " + getJobID(), 3);

        // FOR UPDATE locks the job row until this transaction ends. If no row exists, message 2002
        // is formatted with the owner and display name.
        stmt =
            "SELECT              job_name,        owner         "
          + "FROM SMP_VDJ_JOB "
          + "WHERE             job_id = ? "
          + "FOR UPDATE"
          ;
        jobQueryStmt =
            sess.createStatement(stmt);

        jobQueryStmt.bindParameter(getJobID());

        VdbResultSet rs = readWriteTrans.executeQuery (jobQueryStmt);

        if (!rs.next())
        {
          closeStatement (jobQueryStmt);
          jobQueryStmt = null;

          String[]  keys =
              new String[]
                {
                  getOwner (),
                  getDisplayName ()
                };
          String message
            = MessageFormat.format(m_UserMsgBundle.getMessage("2002", true)
                                  ,keys);
          throw new VboDataSourceUpdateException ( 0
                                                  ,message
                                                  ,new String[0]);
        }
        closeStatement (jobQueryStmt);
        jobQueryStmt = null;

        VxxtTRACE.out("VdjJobImpl.updateDataSource: Locked one row SMP_VDJ_JOB with job_id = " + getJobID(), 3);

        if (getIsLib())
        {
          // An existing library job is saved in place: the base class first, then the job row, its
          // targets and its tasks.
          if (getSaveToLib())
          {
            super.updateDataSource(isOK);
            updateDataSourceForLibraryJob (sess, readWriteTrans);
          }

          // Submitting a library job creates a separate active job. isCreating is switched on so
          // that the creation path runs, and resetCreating makes finally switch it off again.
          if (getToSubmit())
          {
            setCreating (true);
            resetCreating = true;
            updateDataSourceForCreation (sess, readWriteTrans, isOK, false);
          }
        }
        else
        {
          if (getToSubmit())
          {
            // Preferred credentials are checked against the flattened targets and nodes before
            // anything is written for the active job.
            checkTasksForPrefCredReq (sess
                                     ,readWriteTrans
                                     ,getFlatTargetList ()
                                     ,getNodeList ());
            super.updateDataSource(isOK);
            updateDataSourceForActiveJob (sess, readWriteTrans);
          }

          if (getSaveToLib())
          {
            // Saving an active job to the library inserts a new library copy through the creation
            // path, using the same temporary isCreating switch.
            setCreating (true);
            resetCreating = true;
            updateDataSourceForCreation (sess, readWriteTrans, isOK, true);
          }
        }
      }

      // now send library change notification if necessary
      if (getSaveToLib())
      {
        // Sent after any library save, with the job's display name and owner as attributes; the
        // address list is fetched within this transaction.
        VxxtTRACE.out("VdjJobImpl.updateDataSource: Sending a LIBRARYCHANGE notification");
          VxxTimeStamp nowTime = VxxxDate.getCurrentGMTTimeStamp ();

        VdiAddress[] addrArray = getNotificationAddresses (sess
                                                          ,readWriteTrans);

        VdiNameValuePair [] attrs = new VdiNameValuePair[0];
          VdiNotification statusNote =
                  new VdiNotification ( getJobID(), 1
                                      , 16, "", ""
                                      , getTargetType ()
                      , nowTime.TimeStamp
                      , nowTime.TimeZone, false, attrs );


          Vector              attrVec = new Vector ();

          attrVec.addElement (new VdiNameValuePair ("name"
                                               , getDisplayName ()));
          attrVec.addElement (new VdiNameValuePair ("owner"
                                               , getOwner ()));
          attrs = new VdiNameValuePair[attrVec.size ()];
        attrVec.copyInto (attrs);

          statusNote.attrs = attrs;

          VdiAddressedNotification addrNote =
            new VdiAddressedNotification ( statusNote, addrArray
                                          , m_manager.getDomain () );

          m_manager.Notify (sess, readWriteTrans, addrNote);
      }

      if (!sessionPassedIn)
      {
        // commit the transaction
        commitReadWriteTransaction();
        // The row lock taken by FOR UPDATE ends with the commit, and the flag is cleared to match.
        m_jobTableIsLocked = false;

        updateTransDone = true;
        // isCreating is still true here on the temporary creation paths, because it is reset only
        // in finally, so a library job submitted through this call also qualifies.
        if (isCreating() && getToSubmit() && m_immediateJobNotif)
        {
          VxxtTRACE.out ("VdjJobImpl:updateDataSourceForCreation"
                        +"current Job is a synchronous job");
          m_manager.getNotificationManager()
                    .immediateJobNotifSet (getJobID()
                                          ,getTargetList()
                                          ,getEMKey().sessionId);
        }
      }
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VdjJobImpl.updateDataSource: Caught VdbSQLException: "
	                 + e.reason
               , 16);
      VxxtTRACE.out((Exception) e);
      // Each catch rolls back only an owned transaction. updateRollback also rolls back the
      // version while updateTransDone is false, that is, before the commit has succeeded.
      if (!sessionPassedIn)
        updateRollback (updateTransDone, false, e.reason);

      throw new VboDataSourceUpdateException(0
	                                        ,e.reason
											,new String[0]);
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out ("VdjJobImpl.updateDataSource: Caught VdbLostConnectionException: "
	                 + e.reason
                   , 16);
      VxxtTRACE.out((Exception) e);
      if (!sessionPassedIn)
        updateRollback (updateTransDone, true, e.reason);

      throw new VboDataSourceUpdateException(0
	                                        ,e.reason
											,new String[0]);
    }
    catch (VdbTransactionException e)
    {
      VxxtTRACE.out("VdjJobImpl.updateDataSource: Caught VdbTransactionException: "
	                + e.reason
                  , 16);
      VxxtTRACE.out((Exception) e);
      if (!sessionPassedIn)
        updateRollback (updateTransDone, true, e.reason);

      throw new VboDataSourceUpdateException(0
	                                        , e.reason
											, new String[0]);
    }
    catch (VdjJobException e)
    {
      VxxtTRACE.out ( "VdjJobImpl.updateDataSource: Caught VdjJobException: "+
                     e.reason, 15);
      if (!sessionPassedIn)
        updateRollback (updateTransDone, false, e.reason);

      throw new VboDataSourceUpdateException(0
	                                        , e.reason
											, new String[0]);
    }
    catch (VdjJobManagerException e)
    {
      VxxtTRACE.out ("VdjJobImpl.updateDataSource: Caught VdjJobManagerException: "+
                     e.reason, 15);
      if (!sessionPassedIn)
        updateRollback (updateTransDone, false, e.reason);

      throw new VboDataSourceUpdateException(0
	                                        , e.reason
											, new String[0]);
    }
    catch (VdjIncompleteRemovalException e)
    {
      VxxtTRACE.out ( "VdjJobImpl.updateDataSource: Caught VdjIncompleteRemovalException: "+
                     e.reason, 15);
      if (!sessionPassedIn)
        updateRollback (updateTransDone, false, e.reason);

      throw new VboDataSourceUpdateException(0
	                                        , e.reason
											, new String[0]);
    }
    catch (VdnException e)
    {
      VxxtTRACE.out("VdjJobImpl.updateDataSource: Caught VdnManagerException: "
	                + e.reason);
      if (!sessionPassedIn)
        updateRollback (updateTransDone, false, e.reason);

      throw new VboDataSourceUpdateException(0
	                                        , e.reason
											, new String[0]);
    }
    catch ( VxxSecurityException e )
    {
        VxxtTRACE.out("VdjJobImpl.updateDataSource: Caught VxxSecurityException: "+
                      e.reason, 2);
      if (!sessionPassedIn)
        updateRollback (updateTransDone, false, e.reason);

      // Security and invalid-key failures are the ones tagged INSUFFICIENT_PRIVILEGES.
      throw new VboDataSourceUpdateException(0
                                            , e.reason
                                            , new String[] { "INSUFFICIENT_PRIVILEGES" });
    }
    catch(VxxInvalidOEMKeyException e)
    {
        VxxtTRACE.out("VdjJobImpl.updateDataSource: Caught VxxInvalidOEMKeyException: "+
                      e.reason, 2);
      if (!sessionPassedIn)
        updateRollback (updateTransDone, false, e.reason);

      throw new VboDataSourceUpdateException(0
                                            , e.reason
                                            , new String[] { "INSUFFICIENT_PRIVILEGES" });
    }
    catch ( VddIllegalOperationException e)
    {
      VxxtTRACE.out("VdjJobImpl.updateDataSource: Caught VddIllegalOperationException: "
	                 + e.reason
               , 16);
      if (!sessionPassedIn)
        updateRollback (updateTransDone, false, e.reason);

      throw new VboDataSourceUpdateException(0
	                                        , e.reason
											, new String[0]);
    }
    catch(VdiMasStorageException e)
    {
      VxxtTRACE.out("VdjJobImpl.updateDataSource: Caught VdiMasStorageException: "
	                + e.toString()
                , 16);
      if (!sessionPassedIn)
        updateRollback (updateTransDone, false, e.toString());
      throw new VboDataSourceUpdateException(0
                                            , getMsgBundle().getMessage ("2"
                                                                        ,true)
                                            , new String[0]);
    }
    catch ( VboDataSourceUpdateException e )
    {
        VxxtTRACE.out ("VdjJobImpl.updateDataSource: Caught VboDataSourceUpdateException: "+
                     e.reason, 15);
      if (!sessionPassedIn)
        updateRollback (updateTransDone, false, e.reason);

      throw e;
    }
    catch (VboValidateException e)
    {
      VxxtTRACE.out ( "VdjJobImpl.updateDataSource: Caught VboValidateException: "+
                     e.reason, 15);
      if (!sessionPassedIn)
        updateRollback (updateTransDone, false, e.reason);

      throw e;
    }
    catch (VxxCryptoException e)
    {
      VxxtTRACE.out("VdjJobImpl.updateDataSource: Caught VxxCryptoException: "
	                 + e.reason
               , 2);
      if (!sessionPassedIn)
        updateRollback (updateTransDone, false, e.reason);

      throw new VboDataSourceUpdateException(0
	                                        , e.reason
											, new String[0]);
    }
    finally
    {
      // Undoes the temporary isCreating switch first in finally, on success and on failure alike.
      if (resetCreating)
        setCreating (false);
      try
      {
        closeStatement (jobQueryStmt); // Close stmt if opened on error
        jobQueryStmt = null;
      }
      catch (VdjJobException e)
      {
        throw new VboDataSourceUpdateException(0, e.reason, new String[0]);
      }

      // Runs for an owned transaction on every path. After a successful commit updateTransDone is
      // true, so rollbackVersion is skipped and only the forced transaction rollback runs.
      if (!sessionPassedIn)
        updateRollback (updateTransDone, true, "");

      // null the flat array and other lists used only within above calls
      cleanFlatTargetList ();
      // All three lazy lists are dropped, so the next caller flattens again from the current
      // target list.
      cleanNodeList ();
      cleanTargetsWithoutAgentsList ();
    }

    VxxtTRACE.out("VDJ: OUT updateDataSource()");
  }

  /**
   * Saves an edited active job. It updates owner, description and modification time on the job
   * row, then compares the current flattened targets with the original ones to find added and
   * removed targets. Added targets go to updateSubmitTargets and removed ones to the manager's
   * removeActiveJobs. Non-owners are refused changes to targets or description, and to permissions
   * in MODNOTIF state. A save with no change at all fails with message 293.
   */
  private void updateDataSourceForActiveJob
                               (VdbTransactionSession     transSession
                               ,VdbReadWriteTransaction   readWriteTrans)
      throws VdbTransactionException
            ,VdbLostConnectionException
            ,VdjJobException
            ,VdbSQLException
            ,VboValidateException
            ,VdnException
            ,VxxSecurityException
            ,VdjJobManagerException
            ,VdiMasStorageException
            ,VxxCryptoException
            ,VxxInvalidOEMKeyException
            , VboDataSourceUpdateException
            , VddIllegalOperationException
            , VdjIncompleteRemovalException
  {
      VxxtTRACE.out("VdjJobImpl.updateDataSourceForActiveJob() entry");

      VdnTarget []          currentTarget = null;
      String []             currentNodes = null;
      VdnTarget []          originalTarget = null;
      String []             originalNodes = null;
      VdjActiveJobItem      tempActiveJobItem = new VdjActiveJobItem ();

      VdjTarget []          currentTasks = new VdjTarget [ 0 ];
      VdjTarget []          originalTasks = new VdjTarget [ 0 ];
      VdjTarget []          delTaskList = new VdjTarget [ 0 ];
      VdjTarget []          addTaskList = new VdjTarget [ 0 ];
      VdjActiveJobItem []   removeList = new VdjActiveJobItem [ 0 ];

      Vector                addVec = new Vector ();
      Vector                addKeys = new Vector ();
      Vector                removeVec = new Vector ();
      Vector                removeActiveJobItemVec = new Vector ();

      int i = 0;

      VdbStatement            stmt = null;

      VdiOperation            []  operations = null;

      String                strJobOwner = getOwner();
      int                   job_id      = getJobID();

      currentTarget = getFlatTargetList ();
      currentNodes  = getNodeList ();
      // The original lists come from the clone taken by saveSelectiveState. originalNodes is read
      // at the positions of originalTarget, so the two arrays must have the same length.
      originalTarget = m_originalAttr.targetList;
      originalNodes = m_originalAttr.nodeList;

      currentTasks  = new VdjTarget [ currentTarget.length ];
      originalTasks = new VdjTarget [ originalTarget.length ];

      // An empty current list fails with message 290 before the job row is touched.
      if (currentTarget.length < 1)
      {
VxxtTRACE.out("VdjJobImpl.updateDataSourceForActiveJob no current targets");
        throw new VboValidateException (0, getMsgBundle().getMessage
                 ("290", true), new String [0]);
      }

      try
      {
        // owner is bound to both the owner and last_mod_by columns, so last_mod_by records the
        // owner.
        stmt = transSession.createStatement
                    ("UPDATE SMP_VDJ_JOB set       owner         = ?,       description   = ?,       last_mod_by   = ?,       last_mod_time = ?,       time_zone     = ?       WHERE                        job_id = ? ");
        VxxTimeStamp now = VxxxDate.getCurrentGMTTimeStamp ();
        Timestamp nowTimestamp = new Timestamp (now.TimeStamp);
        stmt.bindParameter (strJobOwner);
        stmt.bindParameter (getDescription ());
        stmt.bindParameter (strJobOwner);
        stmt.bindParameter (nowTimestamp);
        stmt.bindParameter (now.TimeZone);
        stmt.bindParameter (getJobID ());
        readWriteTrans.executeDML (stmt);

VxxtTRACE.out("VdjJobImpl.updateDataSourceForActiveJob() updating targets");
        // Each target is paired with its node before sorting, so the node stays attached when the
        // order changes.
        for (i = 0; i < currentTarget.length; i++)
          currentTasks [ i ] = new VdjTarget (currentTarget [ i ], currentNodes [ i ]);
        for (i = 0; i < originalTarget.length; i++)
          originalTasks [ i ] = new VdjTarget (originalTarget [ i ], originalNodes [ i ]);

        //
        // Sort the current and original targets
        //
        Collator collator=Collator.getInstance(VxxLocale.getLocale(getEMKey ().locale));

        // Keys come from a Collator for the key's locale, so names are compared by locale
        // collation rather than by character codes.
        int j1;
        int j2;

        CollationKey currentKeys [] = new CollationKey [ currentTasks.length ];
        CollationKey originalKeys [] = new CollationKey [ originalTasks.length ];
        CollationKey addKeys1 [] = new CollationKey [ 0 ];
        // Collator.getCollationKey returns null for a null name; such entries get the key of the
        // empty string instead.
        CollationKey bakCollationKey = collator.getCollationKey ("");

        for (j1 = 0; j1 < currentTasks.length; j1++)
        {
          currentKeys [ j1 ] = collator.getCollationKey(currentTasks [ j1 ].target.name);
          if (currentKeys [ j1 ] == null)
            currentKeys [ j1 ] = bakCollationKey;
        }
        // The sort reorders the tasks together with their keys. The merge below relies on this to
        // walk both lists in ascending key order.
        VxxSortVector.quickSortItemsByCollKey (currentKeys, currentTasks);

        for (j1 = 0; j1 < originalTasks.length; j1++)
        {
          originalKeys [ j1 ] = collator.getCollationKey(originalTasks [ j1 ].target.name);
          if (originalKeys [ j1 ] == null)
            originalKeys [ j1 ] = bakCollationKey;
        }
        VxxSortVector.quickSortItemsByCollKey (originalKeys, originalTasks);

        //
        // compare the lists to determine which targets have been added and deleted
        //
        i = 0;
        // Two-pointer merge of the sorted lists. A smaller current key is an added target, a
        // smaller original key is a removed target, and equal keys are a kept target. Example:
        // current {A, C} and original {B, C} add A, remove B and keep C.
        j1 = 0;
        while ((i < currentKeys.length) && (j1 < originalKeys.length))
        {
VxxtTRACE.out("VdjJobImpl.updateDataSourceForActiveJob: comparing current " + currentTasks[i].target.name
+ " with original " + originalTasks[j1].target.name);
          j2 = currentKeys [ i ].compareTo(originalKeys [ j1 ]);
          if (j2 < 0)
          {
VxxtTRACE.out("VdjJobImpl.updateDataSourceForActiveJob: adding " + currentTasks[i].target.name + " to submitVector");
            addVec.addElement (currentTasks [ i ]);
            addKeys.addElement (currentKeys [ i ]);
            i++;
          } else if (j2 > 0)
          {
VxxtTRACE.out("VdjJobImpl.updateDataSourceForActiveJob: adding " + originalTasks[j1].target.name + " to deleteVector");
            removeVec.addElement (originalTasks [ j1 ]);
            // A removal item is keyed by the job id string and the owner, plus the target name.
            removeActiveJobItemVec.addElement (new VdjActiveJobItem (new VdjJobItem (new Integer (getJobID ()).toString (), getOwner ()), originalTasks [ j1 ].target.name));
            j1++;
          } else
          {
            i++;
            j1++;
          }
        }
        // Current targets left after the original list runs out are additions; the next loop
        // treats leftover originals as removals.
        while (i < currentKeys.length)
        {
VxxtTRACE.out("VdjJobImpl.updateDataSourceForActiveJob: adding " + currentTasks[i].target.name + " to submitVector");
          addVec.addElement (currentTasks [ i ]);
          addKeys.addElement (currentKeys [ i ]);
          i++;
        }
        while (j1 < originalKeys.length)
        {
VxxtTRACE.out("VdjJobImpl.updateDataSourceForActiveJob: adding " + originalTasks[j1].target.name + " to deleteVector");
          removeVec.addElement (originalTasks [ j1 ]);
          removeActiveJobItemVec.addElement (new VdjActiveJobItem (new VdjJobItem (new Integer (getJobID ()).toString (), getOwner ()), originalTasks [ j1 ].target.name));
          j1++;
        }
VxxtTRACE.out("VdjJobImpl.updateDataSourceForActiveJob: processed deleteVector length = " + removeVec.size()
+ " submitVector length = " + addVec.size());

        // A user other than the owner may not add or remove targets, change the trimmed
        // description, or change permissions while in MODNOTIF state; any of these fails with
        // message 275.
        if (!(getOwner ().equalsIgnoreCase(getUserName ())) &&
            ((addVec.size() > 0) ||
             (removeVec.size() > 0) ||
             !(getOriginalDescription().trim()
               .equals(getDescription ().trim())) ||
             ((getObjEditableState () == VdiObjEditableState.MODNOTIF.value()) &&
              havePermissionsChanged ())
            ))
          throw new VboDataSourceUpdateException (0, getMsgBundle().getMessage
                              ("275", true), new String [0]);


        // When no target changed, the save is still valid if the description, notification filter,
        // notification preferences, permissions or owner changed. The method then returns with
        // only the job row update done.
        if ((addVec.size () + removeVec.size ()) < 1)
        {
          if (getOriginalDescription().trim()
                                    .equals(getDescription ().trim ()) &&
              (getNotificationFilter () == getOriginalNotificationFilter ()) &&
              !haveNotificationPrefChanged () &&
              !havePermissionsChanged () && !ownerChanged ())
          {
            VxxtTRACE.out("VdjJobImpl.updateDataSourceForActiveJob: modify attempted with no changes");
            throw new VboValidateException(0, getMsgBundle().getMessage
                                          ("293", true), new String [0]);
          }
VxxtTRACE.out("VdjJobImpl.updateDataSourceForActiveJob: No targets added or deleted - all done");
          return;
        }

        // Vectors are copied into arrays only when non-empty; otherwise the zero-length arrays
        // created at the top are kept.
        if (addVec.size () > 0)
        {
          addTaskList = new VdjTarget [ addVec.size () ];
          addVec.copyInto (addTaskList);
          addKeys1 = new CollationKey [ addKeys.size () ];
          addKeys.copyInto(addKeys1);
        }
        if (removeVec.size () > 0) // Only copy if needed!
        {
          delTaskList = new VdjTarget [ removeVec.size () ];
          removeVec.copyInto (delTaskList);
          removeList = new VdjActiveJobItem [ removeActiveJobItemVec.size () ];
          removeActiveJobItemVec.copyInto (removeList);
        }

        operations = new VdiOperation[delTaskList.length];

        // Additions are passed in sorted key order together with their keys, which
        // updateSubmitTargets needs for its own merge.
        if (addTaskList.length > 0)
          updateSubmitTargets (transSession, readWriteTrans, addTaskList
                              ,collator, addKeys1, job_id);

        if (delTaskList.length > 0)
        {
          // Removals go to the manager with the current key and session; the read-write
          // transaction is not passed.
          m_manager.removeActiveJobs (getEMKey(), transSession, removeList);
        }
      }
      finally
      {
        closeStatement (stmt);
      }

VxxtTRACE.out("VdjJobImpl.updateDataSourceForActiveJob() exit");
  }

  /**
   * Inserts a job through SMP_VDJ.insertJob, as a library copy when bSaveLib is true and as an
   * active job otherwise. An active job must not be incomplete, and its owner is the user name
   * from the key. After the call, the new id is installed, and then credentials, task tree and
   * tasks are stored, the base class saves its part, and notifications are inserted. Last, an
   * active job is submitted.
   */
  private void updateDataSourceForCreation
                 (VdbTransactionSession transSession
                 ,VdbReadWriteTransaction rws, boolean isOK
                 ,boolean bSaveLib)
      throws VdbTransactionException
            ,VdbLostConnectionException
            ,VboValidateException
            ,VdbSQLException
            ,VdiMasStorageException
            ,VdjJobManagerException
            ,VdjJobException
            ,VxxSecurityException
            ,VdnException, VboDataSourceUpdateException
            ,VxxCryptoException
            ,VxxInvalidOEMKeyException
            ,VboInsufficientInitException
            ,VddIllegalOperationException
  {
VxxtTRACE.out("VDJ: IN &&&&&&&&&&&&&&&&&&&&&&&&& updateDataSourceForCreation() &&&&&&&&&&&&&&&&&&&&&&&&&");

    VdbCallableStatement    stmt = null;

    VdbStatement            tStmt     = null;

    if (!bSaveLib)
    {
      // Any non-zero incomplete status blocks submission with message 3017.
      if (getOpStatusIncomplete() != 0)
         throw new VboValidateException
                      (0, getMsgBundle().getMessage("3017", true)
                         ,new String[0]);

      String        owner = "";

      try
      {
        // An invalid key while looking up the user name becomes message 2005.
        owner =
            m_manager.getUserNameFromOEMKey(getEMKey());
      }
      catch(VxxInvalidOEMKeyException e)
      {
        String str = m_UserMsgBundle.getMessage("2005", true);
        throw new VdjJobManagerException(str);
      }
    
      setOwner(owner);
    }

VxxtTRACE.out("VDJ: Inserting job "+getDisplayName()+" owner: "+getOwner()+
              " isLib: "+bSaveLib+" target type: "+ getTargetType() );

    try
    {
      // Super-user status is passed to insertJob as 1 or 0.
      boolean superUsr =
        (getManager().getSessionService().isSuperUser
                                                   (getEMKey())) ? true : false;
      // The app name column gets a fixed text, and the last modifier is set to the current owner.
      _setAppName ("Not Used");
      _setLastModifiedBy (getOwner());

      MessageBundle                   msgBundle  = getMsgBundle();
      String                          sTgtType   = getTargetType ();
      // Single-element outer arrays act as out parameters: getProcessedTargets fills element 0
      // with the target name, type and node name arrays bound below.
      String  [][]                    tgtInfoArr = new String [1][1];
      String  [][]                    tgtTypeArr = new String [1][1];
      String  [][]                    nodInfoArr = new String [1][1];

      VdiMasAgentObjectImpl.getProcessedTargets(getTargetList()
                                               ,sTgtType
                                               ,tgtTypeArr, nodInfoArr
                                               ,tgtInfoArr, msgBundle);

      String  [][]  propNames  = new String    [1][1];
      String  [][]  propValues = new String    [1][1];
      String  [][]  propTypes  = new String    [1][1];
      String  [][]  propOpts   = new String    [1][1];

      // Property names, values, types and options come back the same way.
      getProcessedProps(propNames, propValues, propTypes, propOpts);

    // call the Job Creator!
      VxxTimeStamp  nowTime = VxxxDate.getCurrentGMTTimeStamp ();
      Timestamp    submitTimestamp =
                              new Timestamp (nowTime.TimeStamp);
      // output parameters follow the 22 bound ones
	  int paramIndex = 22;

      // The two check flags from needPrefCredCheck are bound as the last two inputs.
      boolean[] checkedPCreds = this.needPrefCredCheck();
      boolean checkTgtArg  = checkedPCreds[0];
      boolean checkNodeArg = checkedPCreds[1];

      // build the call
      stmt =
         transSession.createCallableStatement
              (" begin ? := SMP_VDJ.insertJob(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?); end; ");

      // Placeholder 1 receives the function result, and the 21 inputs bound next take placeholders
      // 2 to 22.
      stmt.registerOutParameter(4);            		// Job ID
      stmt.bindParameter(getDisplayName());            	// Job Name
      stmt.bindParameter(getOwner());                 	// Job Owner
      stmt.bindParameter((superUsr)?1:0);                // Is Super User?
      stmt.bindParameter(getDescription());           	// Description
      stmt.bindParameter(sTgtType);                   	// Target Type
      stmt.bindParameter(getSchedule());              	// Schedule
      stmt.bindParameter((getIsFixit())?1:0);            // IsFixit
      stmt.bindParameter(getLastModifiedBy());                    // Last mod by
      stmt.bindParameter((bSaveLib)?1:0);                // IsLib
      stmt.bindParameter(getOpStatusIncomplete());    	 // Op Status
      stmt.bindParameter(submitTimestamp);			// Submission Time
      stmt.bindParameter(getTimeZoneOffset ());        	// Time Zone Offset
      stmt.bindParameter(tgtInfoArr[0]);         // Target Names List
      stmt.bindParameter(tgtTypeArr[0]);         // Target Types List
      stmt.bindParameter(nodInfoArr[0]);         // Node Names List
      stmt.bindParameter(propNames [ 0 ]);
      stmt.bindParameter(propValues[ 0 ]);
      stmt.bindParameter(propTypes [ 0 ]);
      stmt.bindParameter(propOpts  [ 0 ]);
      stmt.bindParameter(checkTgtArg ? 1 : 0);
      stmt.bindParameter(checkNodeArg ? 1 : 0);
      // With paramIndex starting at 22, the pre-increments register 23 and 24 as string arrays and
      // 25 and 26 as integers, matching the getArrayObject and getInt calls below.
      stmt.registerOutParameter
            (++paramIndex, java.sql.Types.ARRAY, "SMP_VD_STRINGARRAY");
      stmt.registerOutParameter
            (++paramIndex, java.sql.Types.ARRAY, "SMP_VD_STRINGARRAY");
      stmt.registerOutParameter(++paramIndex, java.sql.Types.INTEGER);
      stmt.registerOutParameter(++paramIndex, java.sql.Types.INTEGER);

      // do the call
      rws.executeQuery (stmt);

      // check if job already exists
      int stmt_id = stmt.getInt (1);
      // A result of -1 or -2 leads to throwJobExistsException. A result of -3 passes the arrays
      // from outputs 23 and 24 to the manager's handlePrefCredsNotSetError. Any other value is
      // used as the job id.
      if ((stmt_id == -1) || (stmt_id == -2))
      {
        throwJobExistsException (bSaveLib);
      }
      else if (stmt_id == -3)
      {
        String []  nullTgtProps = (String [])stmt.getArrayObject (23);
        String []  nullTgtTypes = (String [])stmt.getArrayObject (24);

        m_manager.handlePrefCredsNotSetError (getEMKey (), sTgtType
                                             ,nullTgtProps, nullTgtTypes);
      }

      // set into the object, the new job ID:
      setJobID (stmt_id);
      // The name becomes the decimal id, the form that initExisting parses back.
      setName (String.valueOf (stmt_id));
      VxxtTRACE.out("VDJ: New Job ID = " + stmt_id);

      // validate the flatTargetList:
      if (!bSaveLib)
      {
        // An active job needs a positive flat target count. If there are no top-level targets
        // either, the message is 3020; otherwise it is 3. Example: numTopLevel 1 with
        // numFlatTargets 0 gives message 3.
        int numFlatTargets = stmt.getInt (25);
        int numTopLevel = stmt.getInt (26);


        if (numFlatTargets == 0)
        {
          VxxtTRACE.out("VDJ: Flat target list is empty");
          if (numTopLevel == 0)
          { // updating with a targetList Object of size zero
            throw new VboValidateException (0, getMsgBundle().getMessage
                       ("3020", true), new String [0]);
          }

             throw new VboValidateException (0, getMsgBundle().getMessage
                      ("3", true), new String [0]);
        }
      }

      stmt.close();
      stmt = null;

      // if creds are non-null, write those in too:
      byte[]    nodeCreds = getEncryptedNodeCreds ();
      // Credentials are written by a separate update only when non-empty, so an empty value leaves
      // the column as insertJob wrote it.
      if(nodeCreds.length > 0)
      {
VxxtTRACE.out("VDJ: writing out over-ridden node credentials: length "
                            + nodeCreds.length);
        tStmt = transSession.createStatement
            (" update SMP_VDJ_JOB set OVERRIDING_NODE_CREDS = ? "
            + "where job_id=?");
        tStmt.bindParameter( nodeCreds );
        tStmt.bindParameter( stmt_id );
        rws.executeDML (tStmt);

        tStmt.close();
        tStmt = null;
	  }

      VdiMasPOKey verTaskKey = new VdiMasPOKey ();

      verTaskKey.id = getJobID();
      verTaskKey.taskId = 0;
      verTaskKey.type = getObjType();
      // Task tree in slot 0 and encrypted tasks in slot 1, the same slots initFromDataSource
      // reads; setDecryptedTasks runs after the encrypted copy is stored.
      VdiMasAgentObjectImpl.put (transSession, rws, verTaskKey, getTaskTree());
      verTaskKey.taskId++;
      VdiMasAgentObjectImpl.put (transSession, rws, verTaskKey, getEncryptedTasks());
      setDecryptedTasks();

      // The base class saves its part once the job id is known.
      super.updateDataSource(isOK);

      String [] values = { getDisplayName(), getOwner() };
      // Notifications are inserted under the new id, with the names in notifNames paired by
      // position with the display name and the owner.
      insertNotifications(stmt_id, 1 , submitTimestamp.getTime()
                       ,getTimeZoneOffset() , notifNames, values);
      // Submission runs in the same transaction, after the job row and tasks exist.
      if (!bSaveLib)
        submitJob (transSession, rws);
    }
    catch (RuntimeException e)
    {
      // Unchecked exceptions are printed and rethrown; the statements are force-closed in finally
      // in either case.
      e.printStackTrace();
      throw e;
    }
    finally
    {
      Vdb.forceStatementClose (stmt);
      Vdb.forceStatementClose (tStmt);
    }

VxxtTRACE.out("VDJ: OUT updateDataSourceForCreation()");
  }



  /**
   * Saves an existing library job in place. A name already used by another library job of the same
   * owner, ignoring case, is rejected. Then the job row is updated, the SMP_VDJ_JOB_TARGET rows
   * are deleted and reinserted, and the task tree and tasks are stored.
   */
  private void updateDataSourceForLibraryJob(VdbTransactionSession sess,
      VdbReadWriteTransaction rws)
      throws VdbTransactionException, VdbLostConnectionException,
      VdbSQLException, VdnException, VdiMasStorageException, VdjJobManagerException,
      VdjJobException, VboDataSourceUpdateException, VxxCryptoException
  {
VxxtTRACE.out("VDJ: IN  updateDataSourceForLibraryJob()");

    VdbStatement      libJobStmt = null;
    VdbStatement      jobUpdStmt  = null;
    VdbStatement      libTargetDeleteStmt = null;
    VdbStatement      libTargetSaveStmt = null;

      try
      {
        // first check for duplicates: another library job of the same
        // owner already has that name
        libJobStmt = sess.createStatement
                            ("SELECT             job_id          from SMP_VDJ_JOB   WHERE  is_lib = 1  and lower(job_name) = ? and lower(owner)  = ? ");
        // Name and owner are lower-cased on both sides, so the duplicate check ignores case.
        libJobStmt.bindParameter (getDisplayName().toLowerCase());
        libJobStmt.bindParameter (getOwner().toLowerCase());
        VdbResultSet rs = rws.executeQuery (libJobStmt);
        // Only the first matching row is checked. A match carrying this job's own id is not a
        // duplicate, and a non-numeric id is skipped.
        if (rs.next())
        {
          String              str = rs.getString (1);

          try
          {
            int         intJobId = Integer.parseInt (str);
            if (intJobId != getJobID())
            {
              closeStatement (libJobStmt); // Close stmt if opened on error
              libJobStmt = null;

              String[]  keys =
                  new String[]
                    {
                      getOwner (),
                      getDisplayName ()
                    };
              String message
                = MessageFormat.format(m_UserMsgBundle.getMessage("2003"
                                                                  ,true)
                                      ,keys);
              // Message 2003, formatted with the owner and display name, the same key
              // throwJobExistsException uses for library jobs.
              throw new VdjJobManagerException(message);
            }
          }
          catch (NumberFormatException e)
          {
            // a job id that is not a number is ignored
          }
        }
        closeStatement (libJobStmt); // Close stmt if opened on error
        libJobStmt = null;
      }
      finally
      {
        closeStatement (libJobStmt); // Close stmt if opened on error
        libJobStmt = null;
      }

      // update 1) the job row; 2) the targets that belong to the job.
      // Note that the targets are simply deleted and re-added
      // every time.
      try
      {
        jobUpdStmt =
            sess.createStatement
                ("UPDATE SMP_VDJ_JOB set       job_name          = ?,       owner         = ?,       description   = ?,       target_type   = ?,       schedule      = ?,       is_fixit      = ?,       last_mod_by   = ?,       last_mod_time = ?,       time_zone     = ?,       incomplete    = ?,       overriding_node_creds    = ?       WHERE                        job_id = ? ");

        VxxTimeStamp    now = VxxxDate.getCurrentGMTTimeStamp ();
        Timestamp nowTimestamp = new Timestamp (now.TimeStamp);

        jobUpdStmt.bindParameter(getDisplayName());            // job name
        // The owner is stored upper-cased and is also recorded as the last modifier.
        jobUpdStmt.bindParameter(getOwner().toUpperCase());                 // owner name
        jobUpdStmt.bindParameter(getDescription());          // description
        jobUpdStmt.bindParameter(getTargetType());                    // targetType
        jobUpdStmt.bindParameter(getSchedule());             // schedule
        jobUpdStmt.bindParameter( (getIsFixit())?1:0);               // isFixit
        jobUpdStmt.bindParameter(getOwner().toUpperCase());                 // last change owner
        jobUpdStmt.bindParameter(nowTimestamp);         // last change time
        jobUpdStmt.bindParameter(now.TimeZone);         // last change TZ
        jobUpdStmt.bindParameter(getOpStatusIncomplete());   // operation status
        // Credentials are converted to storage form; an empty array is bound when there are none.
        jobUpdStmt.bindParameter(getEncryptedNodeCreds ());   // overriding node credentials
        jobUpdStmt.bindParameter(getJobID ());          // job id

        rws.executeDML (jobUpdStmt);
        closeStatement (jobUpdStmt);
        jobUpdStmt = null;

        // Next, we delete targets and re-add them:
        libTargetDeleteStmt = sess.createStatement
            (
            "DELETE from SMP_VDJ_JOB_TARGET "
            + "WHERE         job_id = ? "
            );

        // All target rows of the job are deleted and the current list is inserted afresh, so
        // removed targets disappear without a diff.
        libTargetDeleteStmt.bindParameter(getJobID());
         rws.executeDML (libTargetDeleteStmt);

        closeStatement (libTargetDeleteStmt);
        libTargetDeleteStmt = null;
      }
      finally
      {
        closeStatement (jobUpdStmt);
        jobUpdStmt = null;
        closeStatement (libTargetDeleteStmt);
        libTargetDeleteStmt = null;
      }

      // now re-add the library targets
      try
      {
        VdnTarget             targetList[] = getTargetList ();

        libTargetSaveStmt = sess.createStatement
                     (
                     "INSERT into SMP_VDJ_JOB_TARGET (job_id,       target_name,       target_type) values           (?, ?, ?)"
                     );

        for (int itemX = 0; itemX < targetList.length; itemX++)
        {
          libTargetSaveStmt.bindParameter(getJobID());
          libTargetSaveStmt.bindParameter (targetList[itemX].name);
          libTargetSaveStmt.bindParameter (targetList [itemX].type);
          rws.executeDML (libTargetSaveStmt);
          // Parameters are cleared after each execute, so the next target binds from position one
          // again.
          libTargetSaveStmt.clearParameters();
        }

        // finally, save the tasks
        VdiMasPOKey verTaskKey = new VdiMasPOKey ();

        verTaskKey.id = getJobID();
        verTaskKey.taskId = 0;
        verTaskKey.type = getObjType();
        // Tasks are stored in slots 0 and 1, as in the creation path.
        VdiMasAgentObjectImpl.put (sess, rws, verTaskKey, getTaskTree());
        verTaskKey.taskId++;
        VdiMasAgentObjectImpl.put (sess, rws, verTaskKey, getEncryptedTasks());
        setDecryptedTasks();

        closeStatement (libTargetSaveStmt);
        libTargetSaveStmt = null;
      }
      finally
      {
        closeStatement (libTargetSaveStmt);
      }

VxxtTRACE.out("VDJ: OUT updateDataSourceForLibraryJob()");
  }

  /**
   * rollbackVersion runs only while transDone is false, that is, before the commit; the
   * transaction rollback runs in both cases.
   */
  private void updateRollback (boolean transDone
                              ,boolean useForcedRollback
                              ,String  exMessage)
    throws VboDataSourceUpdateException
  {
    if (!transDone)
    {
      rollbackVersion();
    }
    rollbackRWTransaction (useForcedRollback, exMessage);
  }
  protected void updateState() { }

  /**
   * Submits newly added targets of an active job; tgtArray must be sorted, with keys parallel to
   * it. Rows of this job among those names with status 15 or 14 are reset to status 1 with
   * exec_num incremented, and the remaining names get new per-target rows. Every added target then
   * gets a log row, a notification and a SubmitJob operation.
   */
  private void updateSubmitTargets(VdbTransactionSession   transSession
                                  ,VdbReadWriteTransaction rws
                                  ,VdjTarget[]             tgtArray
                                  ,Collator                collator
                                  ,CollationKey[]          keys
                                  ,int                     job_id)
    throws VdbTransactionException, VdbLostConnectionException
           ,VdjJobException, VdbSQLException
           ,VboValidateException, VdnException, VxxSecurityException
           ,VdjJobManagerException
           ,VdiMasStorageException
           ,VxxCryptoException
           ,VboDataSourceUpdateException
           ,VddIllegalOperationException

  {
    VxxtTRACE.out("VdjJobImpl.updateSubmitTargets entry");

    String[]                      tgtNameArray    = new String [tgtArray.length];
    VdjTarget []                  deregTgtArray   = new VdjTarget [0];
    VdbParamList                  params      = new VdbParamList();
    Vector                        noParVec    = new Vector ();
    Vector                        paramVec    = new Vector ();
    VdiOperation[]                operations  = new VdiOperation[tgtArray.length];

    VdnTarget[]                   targetArray = new VdnTarget[tgtArray.length];
    String[]                      nodeArray   = new String[tgtArray.length];

    VdbStatement                  stmt        = null;
    VdjTarget []                  insTgtArray  = null;

    int                           i     = 0;
    int                           j     = 0;

    VxxTimeStamp  nowTime = VxxxDate.getCurrentGMTTimeStamp ();
    Timestamp    nowTimestamp = new Timestamp (nowTime.TimeStamp);

    // Null collation keys for the reset names are replaced by the key of the empty string, as in
    // updateDataSourceForActiveJob.
    CollationKey failureKey = collator.getCollationKey ("");
    CollationKey [] deregKeys = new CollationKey [ 0 ];

    for (int txy = 0; txy < tgtArray.length; txy++)
      tgtNameArray [ txy ] = tgtArray [ txy ].target.name;
    try
    {
      //
      // Find the targets that are already in status 14 or 15
      //

      params.addItem
          (VdbSQLItem.generateInClause ("TARGET_NAME", tgtNameArray), false);
      // doSubs replaces %s with the IN clause on TARGET_NAME held in params.
      VdbSQLItem lSQ =
          new VdbSQLItem("getDereg"
                        ,"select target_name, target_type, node_name  from SMP_VDJ_JOB_PER_TARGET  where job_id = ? and %s and ( status = 15 or   status = 14 ) ");

      stmt =
          transSession.createStatement
              (lSQ.doSubs(params));
      stmt.clearParameters ();
      stmt.bindParameter(job_id);

      VdbResultSet rs = rws.executeQuery (stmt);

      while (rs.next())
      {
        String currentRelation = rs.getString (rs.findColumn("TARGET_NAME"));

        noParVec.addElement (currentRelation);
      }
      closeStatement (stmt);
      stmt = null;

      String[]                      dereranTgtArray = new String [0];
      // Only when some names matched: those rows are reset in place instead of being inserted
      // again.
      if (noParVec.size() > 0)
      {

        dereranTgtArray = new String [ noParVec.size () ];
        noParVec.copyInto (dereranTgtArray);

        // reset their status

        params.addItem
          (VdbSQLItem.generateInClause ("TARGET_NAME", dereranTgtArray), false);
        // occur_time takes the database clock, while time_zone is bound from the current GMT time
        // read at the start of this method.
        lSQ =
          new VdbSQLItem("updateDereg"
                        ,"update SMP_VDJ_JOB_PER_TARGET set "
                        +"occur_time = SYSDATE, "
                        +" exec_num       = exec_num + 1, "
                        +" time_zone = ?, "
                        +" status = 1 where job_id = ? and %s ");

        stmt =
            transSession.createStatement (lSQ.doSubs (params));
        stmt.clearParameters ();
        stmt.bindParameter (nowTime.TimeZone);
        stmt.bindParameter (job_id);

        rws.executeDML (stmt);
        closeStatement (stmt);
        stmt = null;

        deregKeys = new CollationKey [ dereranTgtArray.length ];
        for (int tqx = 0; tqx < dereranTgtArray.length; tqx++)
        {
          deregKeys [ tqx ] = collator.getCollationKey(dereranTgtArray [ tqx ]);
          if (deregKeys [ tqx ] == null)
            deregKeys [ tqx ] = failureKey;
        }
        // Sorted by the same collator, so the merge below compares them in the same order as the
        // submit keys.
        VxxSortVector.quickSortItemsByCollKey (deregKeys, dereranTgtArray);
      }

      i = 0;
      j = 0;
      // Each added target whose key equals the next reset name is skipped; any other is queued for
      // insert. Example: keys {A, B, C} with reset {B} insert A, skip B, and leave C for the loop
      // after, which inserts it.
      while ((i < keys.length) && (j < deregKeys.length))
      {
VxxtTRACE.out("VdjJobImpl.updateSubmitTargets comparing submit " + tgtArray[i].target.name
+ " with update " + dereranTgtArray[j]);
        int x = keys [ i ].compareTo(deregKeys [ j ]);

        if (x == 0)
        {
VxxtTRACE.out("VdjJobImpl.updateSubmitTargets found update target " + dereranTgtArray [ j ]);
          i++;
          j++;
        } else
        {
VxxtTRACE.out("VdjJobImpl.updateSubmitTargets found insert target " + tgtArray[i]);
          paramVec.addElement (tgtArray [ i ]);
          i++;
        }
      }
      while (i < keys.length)
      {
VxxtTRACE.out("VdjJobImpl.updateSubmitTargets found insert target " + tgtArray[i]);
        paramVec.addElement (tgtArray [ i ]);
        i++;
      }

      if ( paramVec.size() > 0 )
      {
        insTgtArray =
              new VdjTarget[ paramVec.size() ];
        paramVec.copyInto( insTgtArray );

        stmt =
           transSession.createStatement
              ("INSERT into SMP_VDJ_JOB_PER_TARGET (job_id,          target_name,     job_name,        target_type,     node_name,       exec_num,        occur_time,      time_zone,       status)         values          (?, ?, ?, ?, ?, 0, ?, ?, 1)"
              );
        // Batching is enabled on the statement that insertJobPerTargetRow executes once per new
        // row.
        stmt.enableBatching();

        for( i=0; i<insTgtArray.length; i++ )
        {
          insertJobPerTargetRow
               (insTgtArray[i].target.name
               ,insTgtArray[i].node, stmt, nowTimestamp, nowTime
               ,rws);
        }

        closeStatement (stmt);
        stmt = null;
      }

      // (1) finish inserting the log rows for the specific targets:
      stmt =
           transSession.createStatement
              ("INSERT into SMP_VDJ_JOB_LOG  (job_id,              target_name,         exec_num,            status,              time_stamp,          time_zone,           output_id)          values              (?, ?, ?, ?, ?, ?, ?)"
              );

      // Log rows are written for all added targets, including the reset ones.
      stmt.enableBatching();
      for (int ix = 0; ix < tgtArray.length; ix++)
      {
       insertJobLogEntry (tgtArray[ix].target.name, stmt, rws);
       // The target array, node array and operations are filled at the same index for the
       // notification and submit steps that follow.
       targetArray[ix] = tgtArray[ix].target;
       nodeArray[ix]   = tgtArray[ix].node;
       operations[ix] = new VdiOperation(job_id,
                                         "VdjJob",
                                         "SubmitJob",
                                         tgtArray[ix].target.name,
                                         tgtArray[ix].node,
                                         getOwner());
      }
      closeStatement (stmt);
      stmt = null;

      // (2) notify current targets for Active state:
      insertNotificationsForSubmit (targetArray, nodeArray, transSession
                                    ,rws);

      // (3) submit the operations:
      m_manager.submitOperations (transSession, rws, operations);
    }
    finally
    {
      closeStatement (stmt);
    }
  }

  /**
   * Flattens the job's target list through the manager's target service, using the cached key, the
   * target type and the node and target properties. The service also fills the
   * targets-without-agents and node vectors. synchronized serialises calls to this method on one
   * object.
   */
  private synchronized void updateTargetList()
      throws VdnException, VxxSecurityException
  {

    Vector    tgtsWithoutAgents = new Vector();
    Vector    nodeList          = new Vector();

    m_currAttr.flatTargetList = m_manager.getTargetService().flattenTargetList
                        (m_emKey
                        ,getTargetList()
                        ,getTargetType()
                        ,true, true
                        ,tgtsWithoutAgents, nodeList
                        ,getNodeProperties()
                        ,getTargetProperties());


    // The node array is sized from the flat list. Vector.copyInto throws IndexOutOfBoundsException
    // if the service returned more nodes than flat targets, and leaves trailing nulls if it
    // returned fewer.
    m_currAttr.nodeList = new String [ m_currAttr.flatTargetList.length ];
    nodeList.copyInto (m_currAttr.nodeList);

    // The array is exactly as long as the vector, so an empty result gives a zero-length array,
    // not null.
    m_targetsWithoutAgents = new VdnTarget [ tgtsWithoutAgents.size () ];
    tgtsWithoutAgents.copyInto (m_targetsWithoutAgents);
  }

  /**
   * Batch size for the two target queries in initFromDataSource.
   */
  private static final int FETCH_SIZE   = 20;

  /**
   * Empty name and type; removeNotificationDetails uses it when called with a null target.
   */
  private static final VdnTarget      NULL_TARGET
                                      = new VdnTarget("","");
  // Notification details
  private static final String[]       notifNames
                                      = new String[]{"name"
                                                    ,"owner"};
}
