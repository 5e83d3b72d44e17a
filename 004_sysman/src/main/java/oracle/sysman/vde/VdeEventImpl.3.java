package oracle.sysman.vde;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.Locale;
import java.util.StringTokenizer;

import oracle.sysman.emSDK.adminObj.server.EMObjectManager;
import oracle.sysman.emSDK.common.tasks.EMMetricTest;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdiBaseComps.VdiAddress;
import oracle.sysman.vdiBaseComps.VdiAddressedNotification;
import oracle.sysman.vdiBaseComps.VdiMasAgentObjectImpl;
import oracle.sysman.vdiBaseComps.VdiNameValuePair;
import oracle.sysman.vdiBaseComps.VdiNotification;
import oracle.sysman.vdj.VdjJobManagerException;
import oracle.sysman.vdj.VdjJobManagerImpl;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdu.VduEMOID;
import oracle.sysman.vdu.VduException;
import oracle.sysman.vdu.VduNoOIDException;
import oracle.sysman.vdu.VduNoPrincipalException;
import oracle.sysman.vni.VniTaskInfo;
import oracle.sysman.vtx.VtxAssert;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxTimeStamp;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxDate;

/**
	 * The implementation of the target event class.
	 *
	 *  <USAGE>  None of the public or protected member functions or data are intended
	 *          for direct usage by end users.</USAGE>
	 *
	 *  <OWNER>  VDE</OWNER>
	 */
public class VdeEventImpl
        extends VdiMasAgentObjectImpl
        implements VdeEventOperations
{
	// Statics--mostly used for SQL processing
	static VdeEventSQLList		sqlList = new VdeEventSQLList();

/**
 * Also returned as the VboAttributesObject by getCurrent, so callers of that method see these same
 * fields.
 */
protected VdeEventAttributes current;
private 	boolean m_targetsFlattened = false;
private	static	String VDE_DGMETRIC_TASK_FILENAME = "dgmetric";
private 	static 	String VDE_EMDMETRIC_TASK_FILENAME = "emdmetric";
    public void enableUnsolicitedEvents(boolean i_unsol)
    {
        // This changes only the in-memory attributes; the flag is also reloaded from
        // IS_UNSOLICITED by getBasicInfo.
        current.isUnsolicited = i_unsol;
    }
/**

	 * Constructs a VdiAddressedNotification object that can later be queued
	 * to the VDN notification queue.

	 * <USAGE>None of the public or protected member functions or data are intended
	 * for direct usage by end users.</USAGE>

	 * <OWNER>VDE</OWNER>

	 * @param i_pid     [in]      parent ID
	 * @param i_target  [in]      target associated with the notification
	 * @param i_subtype [in]      uses the Notification subtype constants
	 **/
    private VdiAddressedNotification getAddressedNotificationForDeregister(int i_pid, VdeTarget i_target, int i_subtype)
    {
        VdiNotification notif;
        VdiNameValuePair[] nvpList;
        VxxTimeStamp timeStamp;

        notif = new VdiNotification();
        notif.notificationId = i_pid;
        notif.notificationType = 2;
        notif.subtype = i_subtype;
        notif.nodeName = i_target.node;
        notif.serviceName = i_target.target.name;
        notif.serviceType = i_target.target.type;
        // The timestamp is taken in GMT and its time zone is sent alongside it.
        timeStamp = VxxxDate.getCurrentGMTTimeStamp();
        notif.timeStamp = timeStamp.TimeStamp;
        notif.timeZone = timeStamp.TimeZone;
        notif.verbose = false;
        // Every event notification carries exactly two attributes, the display name and the owner,
        // in that order.
        nvpList = new VdiNameValuePair[2];
        nvpList[0] = new VdiNameValuePair("name", getDisplayName());
        nvpList[1] = new VdiNameValuePair("owner", getOwner());
        notif.attrs = nvpList;

        new VduEMOID("EVENT", getOwner(), String.valueOf(i_pid));

        return new VdiAddressedNotification(notif, new VdiAddress[0], "");
    }

/**

	 * Constructs a VdiAddressedNotification object that can later be queued
	 * to the VDN notification queue.

	 * <USAGE>None of the public or protected member functions or data are intended
	 * for direct usage by end users.</USAGE>

	 * <OWNER>VDE</OWNER>

	 * @param i_pid     [in]      parent ID
	 * @param i_target  [in]      target associated with the notification
	 * @param i_node    [in]      node associated with the notification
	 * @param i_status  [in]      not used
	 * @param i_isLib   [in]      indicates whether the notification is generated
	 *			      because of a library event
	 **/
    private VdiAddressedNotification getAddressedNotificationForSubmit(int i_pid, VdnTarget i_target, String i_node, boolean i_status, boolean i_isLib)
    {
        VdiNotification notif;
        VdiNameValuePair[] nvpList;
        VxxTimeStamp timeStamp;

        notif = new VdiNotification();
        notif.notificationId = i_pid;
        notif.notificationType = 2;
        // Library events use subtype 210 and all others use 204. i_status does not affect the
        // notification.
        if (i_isLib == true)   //Lib Event indicator
        {
            notif.subtype = 210;
        }
        else
        {
            notif.subtype = 204;
        }

        notif.nodeName = i_node;
        notif.serviceName = i_target.name;
        notif.serviceType = i_target.type;
        timeStamp = VxxxDate.getCurrentGMTTimeStamp();
        notif.timeStamp = timeStamp.TimeStamp;
        notif.timeZone = timeStamp.TimeZone;
        notif.verbose = false;
        nvpList = new VdiNameValuePair[2];
        nvpList[0] = new VdiNameValuePair("name", getDisplayName());
        nvpList[1] = new VdiNameValuePair("owner", getOwner());
        notif.attrs = nvpList;

        return new VdiAddressedNotification(notif, new VdiAddress[0], "");
    }

    /***
	 * Internal helper method - obtains the list of valid fixit jobs for the event.
	 *
	 * <PRIVATE USE ONLY>
	 *
	 * <OWNER> VDE </OWNER>
	 */   
	public VdeFixitJob[] getAvailFixitJobs()
	{
		VxxtTRACE.out("IN getAvailFixitJobs()");
		// Starts as an empty array. Every checked failure below is rethrown as a RuntimeException
		// carrying the exception's reason, so callers never see this empty value from a failed
		// lookup.
		VdeFixitJob[] o_fixitJobs=new VdeFixitJob[0];
		VxaAppServer appServer;
		VdjJobManagerImpl jobManager;
		appServer = myManager.getAppServer();
		VtxAssert.notNull(appServer);
		
		jobManager = (VdjJobManagerImpl)appServer.getReference("vdj");
		VtxAssert.notNull(jobManager);

		try{
			/* Get the flattened list of targets to send to the job manager. */
			VdnTarget[] vdnTargets = getFlatTargetList();	
			VxxtTRACE.out("Total number of EVENT TARGETS: " + vdnTargets.length);
			VxxtTRACE.out("EVENT TARGETS: " + vdnTargets.toString());
			/* Ask the job manager for the list of fixit jobs for this event      */
			/* and these targets.*/
			o_fixitJobs = jobManager.getFixitJobs(getEMKey(),
												  getTargetType(),
												  vdnTargets);
			// Cached attributes are reset only after the job lookup succeeds.
			resetAttributes();
		}
		catch (VxxInvalidOEMKeyException e2) {		
			VxxtTRACE.out("Failed to get any fixit jobs"+e2.toString(),16);
			VxxtTRACE.out(e2);
			throw new RuntimeException(e2.reason);
		}catch (VdjJobManagerException e) {
			VxxtTRACE.out("Failed to get any fixit jobs"+e.toString(),16);
			VxxtTRACE.out(e);
			throw new RuntimeException(e.reason);
		}
		catch (VdnException e2) {
			VxxtTRACE.out("Failed to flatten target list"+e2.toString(),16);
			VxxtTRACE.out(e2);
			throw new RuntimeException(e2.reason);
		}
		VxxtTRACE.out("OUT getAvailFixitJobs()");
		return o_fixitJobs;
	}

/**

	 * Reads in base attributes of the event from the repository and updates
	 * the current instance data.

	 *
	 * <PRIVATE USE ONLY>

	 * <OWNER> VDE </OWNER>

	 * @param i_conn [in] repository connection
	 **/
    private void getBasicInfo(VdbTransactionSession i_conn, VdbReadWriteTransaction i_trans) throws VdeEventNotExistsException,VdbSQLException, VdbLostConnectionException,VdbTransactionException
    {
        VxxtTRACE.out("Entering VdeEventImpl.getBasicInfo()");
        VdbStatement stmt = null;
        try  {
           // The statement is closed and nulled on the success path, so the finally block closes
           // it only when a query or column read throws, including on the not-found exception.
           stmt = ((VdbSession)i_conn).createStatement(sqlList.getSQLItem("GetEvent").getStatement());
            stmt.clearParameters();
            stmt.bindParameter(getName());
            // Following call throws VdbSQLException VdbLostConnection
            VdbResultSet result_set = i_trans.executeQuery(stmt);
            if( result_set.next())
            {
                 _setDisplayName(result_set.getString(result_set.findColumn("NAME")));
                 _setDescription(result_set.getString(result_set.findColumn("DESCRIPTION")));
                 _setTargetType(result_set.getString(result_set.findColumn("TARGET_TYPE")));
                 _setSchedule(result_set.getString(result_set.findColumn("SCHEDULE")));

                // Only an exact "Y" sets the flag. Any other value leaves it false, and the same
                // holds for IS_UNSOLICITED and SNMP_TRAP_ATTRIBUTE.
                if(result_set.getString(result_set.findColumn("IS_LIBRARY")).equals("Y"))
                    _setIsLib(true);
                else
                    _setIsLib(false);
                
                current.fixitJob.id   = result_set.getInt(result_set.findColumn("FIXIT_JOB_ID"));
                current.fixitJob.name = result_set.getString(result_set.findColumn("FIXIT_JOB_NAME"));
                current.fixitJob.owner = result_set.getString(result_set.findColumn("FIXIT_JOB_OWNER"));
                
                // If not set, set to empty string
                if ( current.fixitJob.name == null )
                    current.fixitJob.name = "";
                if ( current.fixitJob.owner == null )
                    current.fixitJob.owner = "";
                
                if(result_set.getString(result_set.findColumn("IS_UNSOLICITED")).equals("Y"))
                    current.isUnsolicited = true;
                else
                    current.isUnsolicited = false;
                _setOpStatusIncomplete(result_set.getInt(result_set.findColumn("INCOMPLETE")));
                if(result_set.getString(result_set.findColumn("SNMP_TRAP_ATTRIBUTE")).equals("Y"))
                    current.SNMPTrapAttribute = true;
                else
                    current.SNMPTrapAttribute = false;

            }
            else
            {
                throw new VdeEventNotExistsException();
            }
              stmt.close();
              stmt = null;

        }
        finally {
            Vdb.forceStatementClose(stmt);
        }
        VtxAssert.notNull(current.fixitJob, "FixitJob cannot be null");
        VtxAssert.notNull(current.fixitJob.name, "FixitJob name cannot be null");
        VxxtTRACE.out("Leaving VdeEventImpl.getBasicInfo()");
    }


    /**
	 * Returns current state info as a VboAttributesObject.
	 *
	 * <PRIVATE USE ONLY>
	 *
	 * <OWNER> VDE </OWNER>
	 * 
	 * @return VboAttributesObject : current state information of event
	 */
     
	protected VboAttributesObject getCurrent()
	{
		return current;
	}
    
	private String[] readStringArguments(byte[] i_byteArray) throws IOException, ClassNotFoundException
	{
		ByteArrayInputStream bis=new ByteArrayInputStream(i_byteArray);
		ObjectInputStream dataIn=new ObjectInputStream(bis)
		{
			protected Class resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException
			{
				String name = desc.getName();
				// Only String[] and String may be resolved from the task parameter bytes. Any
				// other class named in the stream fails here with InvalidClassException before it
				// is loaded, and callers see that as an IOException.
				if (!name.equals(String[].class.getName()) && !name.equals(String.class.getName()))
					throw new InvalidClassException(name, "Unsupported class in task arguments");
				return super.resolveClass(desc);
			}
		};
		return (String[])dataIn.readObject();
	}

	private String[] getDGMetricArguments(byte[] i_byteArray)
	{
		// Returns null when the bytes cannot be read. The stack trace is printed and not rethrown.
		String[] arguments=null;
		try
		{
			arguments = readStringArguments(i_byteArray);
		}
		catch(IOException ioe)
		{
			ioe.printStackTrace();
		}
		catch(ClassNotFoundException cnfe)
		{
			cnfe.printStackTrace();
		}
		return arguments;
	}
    
	    /**
          * Builds a substitution list holding the (name, type) pairs
	  * of the passed in targets.
	 * 
	  * <PRIVATE USE ONLY>
	 * 
	  * <OWNER> VDE </OWNER>
	 *
	  * @param i_vdeTarget [in] an array of VdeTarget objects
	 */
	    private VdbParamList getDeregisterSubs(VdeTarget[] i_vdeTarget)
	        {
		 	 VdbParamList subs = new VdbParamList();
	
			 String targetList = "";
			 for (int i = 0; i < i_vdeTarget.length; i++)
			 {
		          	 // The first pair has no leading comma, so two targets give one item like
		          	 // ('db1','database'),('host1','host'). Each name and type passes through
		          	 // fixQuotes before it goes inside the quoted literal.
		          	 if (i == 0)
		            		targetList = targetList + "('" +
		                         VdbSQLItem.fixQuotes(i_vdeTarget[i].target.name) + "','" +
		            			 VdbSQLItem.fixQuotes(i_vdeTarget[i].target.type) + "')";
		          	 else
		            		targetList = targetList + ",('" +
		              	    	     VdbSQLItem.fixQuotes(i_vdeTarget[i].target.name) + "','" +
		            			 VdbSQLItem.fixQuotes(i_vdeTarget[i].target.type) + "')";
		        }
	
			 // Insert them into the event target sub list
			 if (!targetList.equals(""))
				subs.addItem (targetList,false);

			 return subs;
	        }



/**

	 * Reads the targets to deregister from the repository and sorts them
	 * into the succeeded and pending sets.

	 *
	 * <PRIVATE USE ONLY>

	 * <OWNER> VDE </OWNER>

	 * @param i_pid   [in] parent ID
	 **/
    private VdeDeregisterTargetSets getDeregisterTargetSets(int i_pid) throws VdbSQLException, VdbTransactionException,VdbLostConnectionException
    {
        VdeDeregisterTargetSets retVal = new VdeDeregisterTargetSets();
        VdbStatement stmt = null;
        VdbSession Vrep = null;
        String tName, tType, nName;
        int agentStatus;
        boolean usePS=false;

        usePS = isNodeUpDownOnly();

        try  {
             Vrep = getRepTransactionSession();
             VdbReadWriteTransaction trans = getRepReadWriteTransaction();
             // The statement is nulled after closing so the finally block closes it only on
             // failure.
             stmt = Vrep.createStatement(sqlList.getSQLItem("GetTargetsToDeregister").getStatement());
                stmt.clearParameters();
                stmt.bindParameter(i_pid);
                // Following call throws VdbSQLException and VdbLostConnection
                VdbResultSet result_set = trans.executeQuery(stmt);

                while(result_set.next())
                {
                   tName = result_set.getString(result_set.findColumn("TARGET_NAME"));
                    tType = result_set.getString(result_set.findColumn("TARGET_TYPE"));
                    nName = result_set.getString(result_set.findColumn("NODE_NAME"));
                    agentStatus = result_set.getInt(result_set.findColumn("AGENT_STATUS"));
                    VdeTarget vTarget = new VdeTarget(new VdnTarget(tName, tType), nName);
                    
                    // Node up/down-only events put every row in the succeeded set, whatever its
                    // agent status.
                    if (usePS == true)
                        retVal.deregSucceed.addElement(vTarget);
                    else
                    {
                        // Statuses 205 and 209 go to pending and 204 and 206 go to succeeded. A
                        // row with any other status lands in neither set.
                        if (agentStatus == 205 ||
                            agentStatus == 209)
                        {
                            retVal.deregPending.addElement(vTarget);
                        }
                        else if (agentStatus == 204 ||
                                 agentStatus == 206 )
                        {
                            retVal.deregSucceed.addElement(vTarget);
                        }
                    }
                }

                stmt.close();
                stmt = null;
  }
    	finally {
            Vdb.forceStatementClose(stmt);
	}
	return retVal;
  }
	private String[] getEMDMetricArguments(byte[] i_byteArray)
	{
		// Returns null when the bytes cannot be read, like getDGMetricArguments.
		String[] arguments=null;
		try
		{
			arguments = readStringArguments(i_byteArray);
		}
		catch(IOException ioe)
		{
			ioe.printStackTrace();
		}
		catch(ClassNotFoundException cnfe)
		{
			cnfe.printStackTrace();
		}
		return arguments;
	}
    
	protected EMMetricTest getEMMetricTestFromArguments(byte[] i_byteArray) throws VboValidateException
	{
		EMMetricTest emMetricTest = new EMMetricTest();
		
		// Any read failure is reported as a VboValidateException with code 0, an empty message and
		// no arguments.
		try
		{
			ByteArrayInputStream bis=new ByteArrayInputStream(i_byteArray);
			ObjectInputStream dataIn=new ObjectInputStream(bis);
			emMetricTest.readExternal(dataIn);
		}
		catch(IOException ioe)
		{
			VxxtTRACE.out("VdeEventImpl.getEMMetricTestFromArguments:"+ioe.toString());
			ioe.printStackTrace();
			throw new VboValidateException(0,"",new String[0]);
		}
		catch(ClassNotFoundException cnfe)
		{
			VxxtTRACE.out("VdeEventImpl.getEMMetricTestFromArguments:"+cnfe.toString());
			cnfe.printStackTrace();
			throw new  VboValidateException(0,"",new String[0]);
		}
		return emMetricTest;
	}

/**

	 * Queries for the latest status for each target subscribed to this event.

	 *
	 * <OWNER> VDE </OWNER>

	 * @param  i_emkey  The OEM Key
	 * @param  i_locale Client's locale;
	 *
	 * @return Status state information cached in VdbTransactionSession
	 *
	 * @exception  VxxSecurityException  Insufficient privileges.
	 */
    public VdbCachedResultSet getEventStatus( VxxOEMKey i_emkey, String i_locale ) throws
                        VxxSecurityException,VdbSQLException, VdbLostConnectionException
    {
        VxxtTRACE.out("VdeEventImpl : Timing access validation ");
        long timeValue1 = System.currentTimeMillis();
        
        // Every failure of the authorization check, and a plain refusal, reaches the caller as
        // VxxSecurityException with code 1. Only the message key differs.
        try {
            if (!isAuthorized("VIEW"))
                throw new VxxSecurityException(1,
                                               getMsgBundle().getMessage("275",true));
            
        }
        catch (VduNoOIDException v) {
            /* Unexpected error */
            VxxtTRACE.out("Unexpected VduNOOIDException encountered",16);
            throw new VxxSecurityException(1, getMsgBundle().getMessage("1512",true));
        }
        catch (VduNoPrincipalException v) {
            /* Unexpected error */
            VxxtTRACE.out("Unexpected VduNoPrincipalException encountered",16);
            throw new VxxSecurityException(1, getMsgBundle().getMessage("2",true));
        }
        catch (VxxSecurityException v) {
            /* Unexpected error */
            VxxtTRACE.out("Unexpected VxxSecurityException encountered",2);
            throw new VxxSecurityException(1, getMsgBundle().getMessage("2",true));
        }
        catch (VduException v) {
            VxxtTRACE.out("Unexpected VduException encountered : "+v.reason,16);
            throw new VxxSecurityException(1, getMsgBundle().getMessage("2",true));
        }
        // This timing covers only the authorization check above.
        long timeValue2 = System.currentTimeMillis();
        VxxtTRACE.out("Time Differential : ( " + timeValue2 + "-" + timeValue1 + " ) : " + (timeValue2 - timeValue1));

        VdbParamList targw = new VdbParamList();
        // The event ID is added first and the quoted locale second. Keep this order in step with
        // the GetEventStatus statement.
        targw.addItem(Integer.toString(getID()));
        VdbCachedResultSet rs = null;

	targw.addItem(VdbSQLItem.fixQuotes(i_locale),false);
        VdbAutoCommitSession aSession=null; 
        
        try{
            // A session failure is thrown before the try/finally, so releaseSession is never
            // reached with a null session.
            aSession = ((VdeEventManagerImpl)myManager).getSessionService().getAutoCommitSession();
        }catch(VdbLostConnectionException e)
        {
            throw new RuntimeException("Unable to get AutoCommitSession - "+e.reason);
        }
        try
        {
           // The cached result set is returned after the session is released in the finally block.
           rs = aSession.executeCachedQueryTZL(sqlList.getSQLItem("GetEventStatus").doSubs(targw),0,6, getEMKey().locale);
           try
           {
            ((VdeEventManagerImpl)myManager).registerResource(i_emkey,rs);
           }catch(VxxInvalidOEMKeyException e)
           {
            // The result set is released before rethrowing, because the caller never receives it
            // when registration fails.
            rs.release();
            throw new VxxSecurityException(0,getMsgBundle().getMessage("250",true));
           }catch(VdbLostConnectionException e )
           {
            rs.release();
            throw e;
           }
        }
        finally
        {
           ((VdeEventManagerImpl)myManager).releaseSession(aSession);
        }
        return rs;
    }



/**
 	*  Returns the FixitJob attribute of the current event.
 	* 
	* <PRIVATE USE ONLY>
 	* 
	* <OWNER> VDE </OWNER>
 	*/
	public VdeFixitJob getFixitJob()
	{
		
		// Both checks must pass before the job name is asserted non-null and traced.
		VtxAssert.notFalse(current != null, "Current attributes should not be null");
		VtxAssert.notFalse(current.fixitJob != null, "FixitJob attribute should not be null");
		VdeFixitJob fj=current.fixitJob;
		VtxAssert.notNull(fj.name);
		VxxtTRACE.out("Returning from getFixitJob(), Job id="+fj.id+" name="+fj.name);
		return current.fixitJob;	
		
	}
    private VdnTarget[] getFlatTargetList() throws VdnException
	{
		try
		{
			//If targets not flattened already
			if(!m_targetsFlattened)
			{
				updateAttributes();
			}
		}
		catch(VxxSecurityException vxxse)
		{
			VxxtTRACE.out(vxxse.toString(),2);
			String[] args = new String[0];
			throw new VdnException(0,vxxse.toString(),args);
		}
		return current.flatTargetList;
	}

	protected VboObjectImpl getImplObject(VboObject i_vboObject)
	{
		    // The looked-up object must be a _tie_VdeEvent; any other registration fails the cast
		    // with ClassCastException.
		    _tie_VdeEvent VdeEventTIE = 
				 (_tie_VdeEvent)EMObjectManager.instance().lookup(i_vboObject);

		    return (VboObjectImpl)VdeEventTIE._delegate();
	}

	protected  String  getInsertNotificationSqlString()
	{
			return sqlList.getSQLItem("InsertNotifs").getStatement();
	}

	private VdiAddressedNotification getLibraryChangeNotification(int i_pid)
	{
		VdiNotification notif;
		VdiNameValuePair[] nvpList;
		VxxTimeStamp timeStamp;

		notif = new VdiNotification();
		notif.notificationId = i_pid;
		notif.notificationType = 2;
		// Subtype 104 separates library changes from the per-target subtypes 204 and 210.
		notif.subtype = 104;

		// This notification carries no node or target, so those fields are left as empty strings.
		notif.nodeName = "";
		notif.serviceName = "";
		notif.serviceType = "";
		timeStamp = VxxxDate.getCurrentGMTTimeStamp();
		notif.timeStamp = timeStamp.TimeStamp;
		notif.timeZone = timeStamp.TimeZone;
		nvpList = new VdiNameValuePair[2];
		nvpList[0] = new VdiNameValuePair("name", getDisplayName());
		nvpList[1] = new VdiNameValuePair("owner", getOwner());
		notif.attrs = nvpList;

		return new VdiAddressedNotification (notif, new VdiAddress[0], "");
	}
    
    /**
	 * Gets Native Language Support Output Handler.
	 *
	 * <PRIVATE USE ONLY>
	 *
	 * <OWNER> VDE </OWNER>
	 */
	private VdeNLSOutputHandler getNLSOutputHandler()
	{
		Locale locale = null;
		// The key locale is split on "_". "en_US" gives Locale("en","US") and "ja_JP_JP" gives a
		// three-part locale. A single part such as "en", or four or more parts, falls back to the
		// JVM default. countTokens does not consume tokens, so both checks see the full count.
		StringTokenizer st = new StringTokenizer(getEMKey().locale, "_");
		if(st.countTokens() == 3)
		{
			String language =  st.nextToken();
			String country =  st.nextToken();
			String variant = st.nextToken();
			locale = new Locale(language,country,variant);
		}
		else if(st.countTokens() == 2)
		{
			String language =  st.nextToken();
			String country =  st.nextToken();
			locale = new Locale(language,country);
		}
		else
			locale = Locale.getDefault();
			VdeNLSOutputHandler retVal = new VdeNLSOutputHandler(locale, myManager.getAgentObjectRegistry());
		return retVal;
	}
	
	/**
  	* Get the test names associated with this test monitor, and gets them
  	* localized from agent.
	*
  	* <PRIVATE USE ONLY>
  	*
  	* <OWNER> VDE </OWNER>
  	*
	* @return an array of localized test names.
	*/	
	private String[] getNLSTestNames(VdeNLSOutputHandler outputHandler)
	{
		VniTaskInfo taskInfo[] = getCurrentTasks();
		// One localized name per current task, in task order. No tasks gives an empty array.
		String tempArray[] = new String[taskInfo.length];

			for(int counter = 0;counter < taskInfo.length;counter++)
			{
				tempArray[counter] = getNlsDisplayName(outputHandler, taskInfo[counter]);
			}

		return tempArray;
	}
	
	
	private int getNewEventID() throws VdbSQLException, VdbTransactionException,VdbLostConnectionException
    {
        int retVal;
        VdbSession VRs = null;
        VdbStatement stmt = null;
        
        try  {
            VRs = getRepTransactionSession();
            VdbReadWriteTransaction trans = getRepReadWriteTransaction();
            stmt = VRs.createStatement(sqlList.getSQLItem("GetNewEventID").getStatement());
            // The ID is read inside the repository read-write transaction and statement cleanup
            // follows the same close-then-null pattern.
            retVal = trans.executeSingletonIntQuery(stmt);
            stmt.close();
            stmt = null;
  
        }
        finally {
            Vdb.forceStatementClose(stmt);
	}

		return retVal;
    }
	/**
  	* Get the localized display name of a task.
	*
  	* <PRIVATE USE ONLY>
  	*
  	* <OWNER> VDE </OWNER>
  	*
	* @param handler the localization handler
	* @param taskInfo the taskinfo of the task for which the display name is needed.
	* @return a localized display name
	*/	
	private String getNlsDisplayName(VdeNLSOutputHandler handler, VniTaskInfo taskInfo)
	{

	    String testArgs[] = null;
		// Only dgmetric and emdmetric tasks have their parameter bytes decoded. Other tasks, and
		// decode failures, pass null arguments to the handler.
		if (taskInfo.taskName.fileName.equals(VDE_DGMETRIC_TASK_FILENAME))
		{
		    testArgs = getDGMetricArguments( taskInfo.parameter );		
		}
		else if (taskInfo.taskName.fileName.equals( VDE_EMDMETRIC_TASK_FILENAME ) )
		{
			testArgs = getEMDMetricArguments( taskInfo.parameter ) ;
		}

		return handler.getDisplayName(taskInfo.taskName, testArgs);
	}

    private String[] getNodeList() throws VdnException
	{
		try
		{
			//If targets not flattened already
			if(!m_targetsFlattened)
			{
				updateAttributes();
			}
		}
		catch(VxxSecurityException vxxse)
		{
			VxxtTRACE.out(vxxse.toString(),2);
			String[] args = new String[0];
			throw new VdnException(0,vxxse.toString(),args);
		}
		return current.nodeList;
	}
}
