/*
 * Base for management services hosted in an application server. startService looks up the shared
 * session, security, reliability, target-naming and agent-registry services from the server.
 * Subclasses supply getName, processNotification and processOperation. Operations are scheduled
 * with the reliability service, run on pipeline workers through Execute, and end in workCompleted
 * or workerDied. Notifications are filtered by processNotification and forwarded to the service
 * registered as "vdm". Cached result sets are tracked by their ORB string form, so that the end of
 * a client session can release them.
 */
package oracle.sysman.vdiBaseComps;

import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.TargetNLSDriver;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdb.VdbCachedResultSetHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdd.VddIllegalOperationException;
import oracle.sysman.vdd.VddReliabilityService;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdn.VdnTargetNamingService;
import oracle.sysman.vdrRegistry.VdrAgentObjectRegistryImpl;
import oracle.sysman.vdrRegistry.VdrAppRegistryImpl;
import oracle.sysman.vds.ResourceId;
import oracle.sysman.vds.ResourceListener;
import oracle.sysman.vds.ResourceManager;
import oracle.sysman.vds.VdsImpl;
import oracle.sysman.vdu.VduEMOID;
import oracle.sysman.vdu.VduImpl;
import oracle.sysman.vdv.VdvNoSuchUserException;
import oracle.sysman.vdv.VdvUserImpl;
import oracle.sysman.vdv.VdvUserManagerImpl;
import oracle.sysman.vtaGallery.threadPoolManager.WorkCompletionNotifiable;
import oracle.sysman.vtaGallery.threadPoolManager.Worker;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxa.VxaMASServiceImpl;
import oracle.sysman.vxa.VxaStartupException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxo.VxxoName;
import oracle.sysman.vxx.vxxo.VxxoNameNotFoundException;
import oracle.sysman.vxx.vxxo.VxxoORB;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public abstract class VdiManagerImpl extends VxaMASServiceImpl
								implements VdiManagerOperations, VdiExecutable,
								WorkCompletionNotifiable, ResourceListener

{
	// Constants for calling reportFatalCondition()
	public static final int ABORT_MAS		= 0;
	public static final int ABORT_SERVICE	= 1;
	/**
	 * These references stay null until startService fills them from the owning server, so methods
	 * that use them must not run before that.
	 */
	protected VdsImpl			 	sessionService 	= null;
	protected VduImpl					securityService	= null;
	protected VddReliabilityService	reliabilityService = null;
	protected VdiMasServer			objectServer 	= null;
	protected VdnTargetNamingService	targetService 	= null;
	protected VdrAgentObjectRegistryImpl	agentObjectRegistry = null;
	/**
	 * Name returned when objectServer is registered with the ORB; killService and stopService need
	 * it to deregister the same entry.
	 */
	private VxxoName          		m_vxxoName	= null;
	/**
	 * Set only when the superclass initializeService succeeds.
	 */
	private String            		m_domain	= null;
	/**
	 * Maps the ORB string of each registered cached result set to the ResourceId the session
	 * service issued, so releaseResource can deregister it by recomputing the same string.
	 */
	private Hashtable         		m_hashRSResources =  new Hashtable();

	/**
	 * Does not run the operation itself: it hands a VdiExecuter to a pipeline worker. Registering
	 * this object as the completion target makes the worker come back through workCompleted, or
	 * through workerDied on failure.
	 */
	public final void Execute(VdiOperation operation)
		throws Exception
	{
		Worker	worker = super.myAppServer.getPipeLineWorker();

		worker.setWorkCompletionNotifiable(this);
		// The thread name is prefixed with getName(), for example "vdx:worker-3" for a subclass
		// named "vdx", so traces show which manager owns the thread.
		worker.setThreadName(
			getName() + ":" + worker.getThreadName());
		worker.setWork(new VdiExecuter(this, operation));
	} 

	/**
	 * A VdiNotificationException from processNotification is swallowed here, which leaves the
	 * result null and skips forwarding. NotifyEx is the variant that lets it propagate.
	 */
	public final void Notify(
		VdbTransactionSession		session,
		VdbReadWriteTransaction		transaction,
		VdiAddressedNotification	notification
	) throws VdbSQLException, VdbLostConnectionException,
		 VdbTransactionException
	{
		VdiAddressedNotification 	filteredNotification = null;

		try {
			filteredNotification = processNotification(
										session, transaction, notification);
		}
		catch (VdiNotificationException dne) {
			// do nothing
		}
		// A null filter result means nothing is forwarded.
		if(filteredNotification != null) {
			VdiManagerImpl	vdm = (VdiManagerImpl)super.myAppServer.getReference("vdm");

			vdm.Notify(session, transaction, filteredNotification);
		}
	} 

	/**
	 * Same flow as Notify, but a VdiNotificationException from filtering reaches the caller.
	 */
	public final void NotifyEx(
		VdbTransactionSession		session,
		VdbReadWriteTransaction		transaction,
		VdiAddressedNotification	notification
	)
		throws VdiNotificationException, 
				VdbSQLException, 
				VdbLostConnectionException,
				VdbTransactionException
	{
		VdiAddressedNotification 	filteredNotification = null;

		filteredNotification  = processNotification(
										session, transaction, notification);
		
		if(filteredNotification != null) {
			VdiManagerImpl	vdm = (VdiManagerImpl)super.myAppServer.getReference("vdm");

			vdm.NotifyEx(session, transaction, filteredNotification);
		}
	} 

	/**
	 * Both an unknown key and a lost database connection end up as the same VxxSecurityException,
	 * message "250" from the "Vd" bundle in the key's locale.
	 */
	public void checkKey(
		VxxOEMKey key)
		throws VxxSecurityException
	{
		try {
			if (!isValidKey(key))
			{
				MessageBundle mb= MessageBundle.getMessageBundle("Vd",VxxLocale.getLocale(key.locale));
				throw new VxxSecurityException(
					0,
					mb.getMessage("250",true));
			}
        }
		catch (VdbLostConnectionException e)
		{
        	VxxtTRACE.out("VdbLostConnectionException"+ e.toString(),
				16);
            VxxtTRACE.out(e);
			MessageBundle mb= MessageBundle.getMessageBundle("Vd",VxxLocale.getLocale(key.locale));
			throw new VxxSecurityException(
				0,
				mb.getMessage("250",true));
        }
	}

	/**
	 * Finds which targets or nodes lack preferred credentials for the domain and, if any do,
	 * reports them all through handlePrefCredsNotSetError, which always throws. When every entry
	 * has credentials, the method returns normally.
	 */
	public void checkPreferredCredentials(
		VxxOEMKey 				key,
		VdbTransactionSession	session,
		VdbReadWriteTransaction transaction,
		String 					domainName,
		VdnTarget[] 			targets, 
		String[]				nodeNames)
        	throws
	        	VdbSQLException,
	        	VdbLostConnectionException,
	        	VdbTransactionException,
	        	VboValidateException
    {
		boolean[] targetFound = null;
		boolean[] nodeFound = null;
		String[] targetNames = null;

        boolean haveTargets = true;
        boolean haveNodes = true;
        if(targets == null || targets.length == 0)
           	haveTargets = false;
		if(nodeNames == null || nodeNames.length == 0)
            haveNodes = false;
			// A null or empty array counts as absent; with both absent there is nothing to look
			// up.
			if(!haveNodes && !haveTargets)
				throw new RuntimeException("No Targets or Nodes to check for Preferred Credentials.");

			if(haveTargets){
				targetNames = new String[targets.length];
				targetFound = new boolean[targetNames.length];
				for(int i = 0; i < targetNames.length; i++) {
					targetNames[i] = targets[i].name;
					targetFound[i] = false;
				}
			}

			if(haveNodes){
				nodeFound = new boolean[nodeNames.length];
				for(int i = 0; i < nodeFound.length; i++){
					nodeFound[i] = false;
				}
			}

			// The type of the first target stands for all targets; with nodes only, the node type
			// is used.
			String targetType = ((haveTargets) ? (targets[0].type): "oracle_sysman_node");

			// The found flags start false and are read back afterwards, so this call is what marks
			// entries as having credentials.
			getUserService().getPrefCredState(session, transaction,
				domainName, targetType, targetNames, nodeNames, targetFound, nodeFound);

			java.util.Vector noTargetsVec = new java.util.Vector();
			java.util.Vector noNodesVec = new java.util.Vector();

			// The loop length follows the targets when they are present, and the nodes only when
			// there are no targets.
			int  numoftargets = 0;
			if(haveTargets)
		    	numoftargets = targets.length;
			else if(haveNodes)
		    	numoftargets = nodeNames.length;

			for(int i = 0; i < numoftargets; i++){
		    	if(haveTargets && !targetFound[i]){
		    		noTargetsVec.addElement(targetNames[i]);
			    	VxxtTRACE.out("No PREFERRED CREDENTIALS found for target: " + targetNames[i]);
				}
				if(haveNodes && !nodeFound[i]){
		    		// Repeated node names are reported once; for nodes {"h1","h1"} both missing,
		    		// the list holds just "h1".
		    		if (!noNodesVec.contains(nodeNames[i]))
					{
			    		noNodesVec.addElement(nodeNames[i]);
					}
			    	VxxtTRACE.out("No PREFERRED CREDENTIALS found for Node: " + nodeNames[i]);
				}
			}

			if(noTargetsVec.size() != 0 || noNodesVec.size() != 0){
		    	final String[] noTgtCredsArray = new String[noTargetsVec.size()];
			    noTargetsVec.copyInto(noTgtCredsArray);

		    	final String[] noNodeCredsArray = new String[noNodesVec.size()];
			    noNodesVec.copyInto(noNodeCredsArray);

			    handlePrefCredsNotSetError(key, targetType, noTgtCredsArray, noNodeCredsArray);
			}

    }

	/**
	 * Expects rObj to be the string form that registerResource passed to the resource manager. It
	 * turns that string back into a cached result set reference and releases it.
	 */
	public void clientSessionTerminated(ResourceId rID, Object rObj)
	{
		releaseResource((VdbCachedResultSetHelper.narrow((((VxxoORB)VxaAppServer.ORB()).string_to_object((String)rObj)))));
	}

	public boolean exportServices()
	{
		return (true);
	} 

	public VdrAgentObjectRegistryImpl getAgentObjectRegistry()
	{
		return (this.agentObjectRegistry);
	}

	public VxaAppServer getAppServer()
	{
		return (super.myAppServer);
	} 
	public String getDomain()
	{
		return m_domain;
	}

	/**
	 * Builds and registers the MAS object server on the first call only; later calls return the
	 * cached one, and their type argument is ignored.
	 */
	public VdiMasServer getMasObjectServer(String type)
	{
		VxxtTRACE.out("VdiMasServerImpl: getMasObjectServer(): this Manager class name=" + this.getClass().getName());
		if(objectServer != null)
			return objectServer;

		VdiMasServerImpl  tmpServer = new VdiMasServerImpl();

		tmpServer.setSessionService(sessionService);
		tmpServer.setManager(this);
		tmpServer.setType(type);

		try {
			// If registration fails after this assignment, the exception is only printed, and the
			// unregistered server is still cached and returned.
			objectServer = new _tie_VdiMasServer(tmpServer);
			m_vxxoName = VxaAppServer.ORB().register("VdiMasServer", objectServer);
		}
		catch (Exception e) {
			e.printStackTrace();
		}

		return objectServer;
	} 

	abstract protected String getName();

	protected int getNotificationFilter(VduEMOID user)
	{
		VxxtTRACE.out("VDI: getNotificationFilter() no longer supported");
		return 0;
	} 

	/**
	 * Returns 1 when the key maps to no principal or the user is unknown; otherwise it returns the
	 * user's stored time zone preference.
	 */
	public int getPreferedTimeZoneId(
		VxxOEMKey key
	)
	throws VdbLostConnectionException
	{
		VdvUserImpl	userImpl = null;
		int		timeZoneId = 1;

		VduEMOID emoid  = null;
		try{
      		emoid = sessionService.getPrincipalForOEMKey(key);
      	}catch(VxxInvalidOEMKeyException ike){
			VxxtTRACE.out("VxxInvalidOEMKeyException: " + ike.toString());
			return timeZoneId;
      	}

		String username = emoid.getName();
		VdvUserManagerImpl vdvServer = (VdvUserManagerImpl)super.myAppServer.getReference("vdv");

		try{
			userImpl = vdvServer.getUserImpl(username);
		}catch(   VdvNoSuchUserException ne){
			VxxtTRACE.out("VdvNoSuchUserException: " + ne.toString(),
				16);
			return timeZoneId;
		}

		timeZoneId = userImpl.getTimeZonePref();
		VxxtTRACE.out("VdiManagerImpl:getPreferedTimeZoneId: timeZoneId=" + timeZoneId);
	
		return timeZoneId;
	} 

	public VduImpl getSecurityService()
	{
		return (securityService);
	} 

	public VdsImpl getSessionService()
	{
		return (sessionService);
	} 

	public VdnTargetNamingService getTargetService()
	{
		return (targetService);
	} 

	public VdvUserManagerImpl getUserService()
	{
		return ((VdvUserManagerImpl)super.myAppServer.getReference("vdv"));
	} 

	/**
	 * Always throws. Each missing entry becomes "name|label": targets come first, then nodes. For
	 * example, target "db1" of type T and node "h1" give {"db1|<T label>", "h1|<node label>"}.
	 */
	public void handlePrefCredsNotSetError(VxxOEMKey key,
     			String targetType, String[] noTargetPrefCreds,
     			String[]noNodePrefCreds)
    	throws
    	VboValidateException
	{
    	MessageBundle mb1  = null;

    	String nodeTypeLabel= "oracle_sysman_node";
    	String targetTypeLabel= targetType;

    	VdrAppRegistryImpl myVdrAppRegistryServer = (VdrAppRegistryImpl)super.myAppServer.getReference("vdrAppRegistry");
    	// Without the registry, the raw type strings serve as labels.
    	if(myVdrAppRegistryServer != null){
         	try{
          		// A label is looked up only for a list that has entries, by loading the NLS driver
          		// class named in the registry for that type.
          		if(!(noNodePrefCreds.length == 0))
                {
            	  	String nlsDriver = myVdrAppRegistryServer.getNLSDriver("oracle_sysman_node");
            	  	TargetNLSDriver ctNLSDriver = (TargetNLSDriver)Class.forName(nlsDriver).newInstance();
            	  	ctNLSDriver.setLocale(key.locale);
            	  	nodeTypeLabel = ctNLSDriver.getLabel("oracle_sysman_node");
                }
          		if(!(noTargetPrefCreds.length == 0))
                {
                	  	String nlsDriver = myVdrAppRegistryServer.getNLSDriver(targetType);
                	  	TargetNLSDriver ctNLSDriver = (TargetNLSDriver)Class.forName(nlsDriver).newInstance();
                	  	ctNLSDriver.setLocale(key.locale);
                	  	targetTypeLabel = ctNLSDriver.getLabel(targetType);
                }
          	}catch(Exception ex){
            	VxxtTRACE.out(ex);
            	nodeTypeLabel = "oracle_sysman_node";
                targetTypeLabel = targetType;
			}

		}
	nodeTypeLabel	= "|" + nodeTypeLabel;
	targetTypeLabel = "|" + targetTypeLabel;
	String[] namesTypesArray = new String[noNodePrefCreds.length + noTargetPrefCreds.length];

	int index = 0;
	for(; index < noTargetPrefCreds.length; index++){
	  	namesTypesArray[index] = noTargetPrefCreds[index] + targetTypeLabel;
	}
	// index continues from the target count, so subtracting it maps back to positions 0.. in the
	// node array.
	for(; index < namesTypesArray.length; index++){
	  	namesTypesArray[index] = noNodePrefCreds[index - noTargetPrefCreds.length] + nodeTypeLabel;
	}
	String thisErrorText;
	
	mb1  = MessageBundle.getMessageBundle("Vd");

    thisErrorText = mb1.getMessage("289", false);
    // Error code 1, with message "289" from the default-locale bundle; the names array travels as
    // the exception's argument list.
    VboValidateException ve = new VboValidateException(1,
				thisErrorText, namesTypesArray);
    throw ve;

	}

	public boolean initializeService(VxaAppServer owner, String Domain)
	{
		if (!super.initializeService(owner, Domain))
		{
			return (false);
		}
		else
		{
			m_domain = Domain;
			return (true);
		}
	} 

	/**
	 * A key is valid when the session service can resolve it to a principal; a lost connection is
	 * passed on rather than reported as false.
	 */
	public boolean isValidKey(
		VxxOEMKey           key)
	throws 
		VdbLostConnectionException
	{
		try{
      		sessionService.getPrincipalForOEMKey(key);
      		return true;
      	}catch(VxxInvalidOEMKeyException ike){
      		VxxtTRACE.out(ike.toString());
		}
		return false;
	}

	public void killService()
	{
		if (objectServer != null)
		{
			try
			{
				VxaAppServer.ORB().deregister(m_vxxoName, objectServer);
				objectServer = null;
			}
			catch (VxxoNameNotFoundException nfe)
			{
				// ignore the exception
			}
		}
	} 

	abstract protected VdiAddressedNotification processNotification(
		VdbTransactionSession		session,
		VdbReadWriteTransaction		transaction,
		VdiAddressedNotification	notification
	) throws VdiNotificationException, VdbSQLException, 
		 VdbLostConnectionException, VdbTransactionException;

	protected
	abstract boolean	processOperation(
		VdbTransactionSession	session,
		VdbReadWriteTransaction	transaction,
		VdiOperation		operation
	) throws VdbSQLException, VdbLostConnectionException,
		 VdbTransactionException;

	/**
	 * The ORB string of crs serves as its identity. The session service gets this object as
	 * listener and that string as the resource, and the ResourceId it returns is stored under the
	 * same string.
	 */
	public void registerResource(
		VxxOEMKey     key,
		VdbCachedResultSet	crs)
	throws 	
		VdbLostConnectionException,
      	VxxInvalidOEMKeyException
    {
    	final String rsKey = ((VxxoORB)VxaAppServer.ORB()).object_to_string(crs);

     	ResourceId rId = resourceManager().registerResource(key, this, rsKey);

	    m_hashRSResources.put(rsKey, rId);

	}

	/**
	 * The session service entry is dropped only if this manager recorded one, but crs.release()
	 * runs in every case.
	 */
	public void releaseResource(
	    	    VdbCachedResultSet  	crs)
	{
	   	final String  rsKey = ((VxxoORB)VxaAppServer.ORB()).object_to_string(crs);

	    ResourceId  rId = (ResourceId)m_hashRSResources.get(rsKey);
	   
	    if(rId != null)
	    {
	      	m_hashRSResources.remove(rsKey);
	      resourceManager().deregisterResource(rId);
	    }
	  
	    crs.release();
	}

	public final void reportFatalCondition(int condition)
	{
		// XXX - Tell Manager Service to do something
	} 

	/**
	 * The session service doubles as the resource manager, so this is null before startService.
	 */
	public ResourceManager resourceManager()
	{
		return (sessionService);
	} 

	public final void setOperationStatus(
		VdbTransactionSession	session,
		VdbReadWriteTransaction	transaction,
		VdiOperation 		operation,
		boolean 		status
	) throws VdbSQLException, VdbLostConnectionException,
		 VdbTransactionException
	{
		reliabilityService.setOperationStatus(
			session, transaction, status, operation
		);
	} 

	public final void setOperationStatus(
		VdiOperation 	operation,
		boolean 		status
	)
	{
		reliabilityService.setOperationStatus(status, operation);
	}

	/**
	 * The preference picks the time handling: 1 uses the key's timezone offset, 2 uses offset 0, 3
	 * points the statement at time zone column index, and any other value sets neither. The key's
	 * locale is applied every time.
	 */
	public void setStmtTZL(
	VdbStatement    stmt,
	VxxOEMKey       key,
	int             index)
	throws 
		VdbLostConnectionException
	{
		int timeZoneId = this.getPreferedTimeZoneId( key);
		if( timeZoneId == 1)
			stmt.setTimeZoneOffset(key.timezoneOffset);
		else if( timeZoneId == 2)
			stmt.setTimeZoneOffset(0);
		else if( timeZoneId == 3)
			stmt.setTimeZoneColumn(index);
		stmt.setLocale( VxxLocale.getLocale(key.locale));
		VxxtTRACE.out("VdiManagerImpl:setStmtTZL: timeZoneId=" + timeZoneId +", locale=" + key.locale);
	} 

	public boolean startService()
		throws VxaStartupException
	{
		// The lookups run even when the superclass reports failure, and that result is still what
		// the caller gets.
		boolean bSuccess = super.startService();

		sessionService = (VdsImpl)super.myAppServer.getReference("vds");
		securityService = (VduImpl)super.myAppServer.getReference("vdu");
		reliabilityService = (VddReliabilityService)
			super.myAppServer.getReference("vdd");
		targetService = (VdnTargetNamingService)super.myAppServer.getReference("vdn");
		agentObjectRegistry = (VdrAgentObjectRegistryImpl)super.myAppServer.getReference("vdrAgentObjectRegistry");
		return (bSuccess);
	} 

	/**
	 * Unlike killService, this skips the ORB call when no name was recorded, but it still drops
	 * the cached server.
	 */
	public void stopService()
	{
		if (objectServer != null)
		{
			try
			{
				if(m_vxxoName != null && objectServer != null)
				{
					VxaAppServer.ORB().deregister(m_vxxoName, objectServer);
				}
				objectServer = null;
			}
			catch (VxxoNameNotFoundException nfe)
			{
				// ignore the exception
			}
		}
	} 

	/**
	 * Every operation is scheduled under this manager's name in the caller's transaction; a
	 * failure throws part way through the array.
	 */
	public final void submitOperations(
		VdbTransactionSession	session,
		VdbReadWriteTransaction	transaction,
		VdiLocalOperation[]	operations
	) 
		throws VddIllegalOperationException, VdbSQLException, 
			 VdbLostConnectionException, VdbTransactionException
	{
		for (int i = 0; i < operations.length; i++)
		{
			reliabilityService.scheduleOperation(
			session, transaction, operations[i], getName()
		);

		}
	} 

	public final void submitOperations(
		VdbTransactionSession	session,
		VdbReadWriteTransaction	transaction,
		VdiOperation[]		operations
	) 
		throws VddIllegalOperationException, VdbSQLException, 
			 VdbLostConnectionException, VdbTransactionException
	{
		for (int i = 0; i < operations.length; i++)
		{
			reliabilityService.scheduleOperation(
				session, transaction, operations[i], getName()
			);
		}
	} 

	/**
	 * Stops at the first operation the reliability service refuses and returns false; the ones
	 * already scheduled stay scheduled.
	 */
	public final boolean submitOperations(
		VdiLocalOperation[]		operations
	) 
	{
		for (int i = 0; i < operations.length; i++)
		{
			if (!reliabilityService.scheduleOperation(
				operations[i], getName()
			))
				return (false);

		}
		return (true);
	} 

	/**
	 * Runs the operations directly on the manager registered under masName, in order, stopping at
	 * the first that returns false. An empty array gives true.
	 */
	public final boolean throwOperations(
		VdbTransactionSession	session,
		VdbReadWriteTransaction	transaction,
		VdiLocalOperation[]	operations,
		String 				masName
	) 
		throws VdbSQLException, VdbLostConnectionException, 
			 VdbTransactionException
	{
		VdiManagerImpl	masRef = (VdiManagerImpl)super.myAppServer.getReference(masName);
		boolean 			status = true;

		for (int i = 0; i < operations.length && status; i++)
		{
			status = masRef.processOperation(
				session, transaction, operations[i]
			);
		}
		return (status);
	} 

	/**
	 * Every element must be an Integer, or the cast throws ClassCastException.
	 */
	public static int[] vecToIntArray(Vector vec)
	{
		int	size = vec.size();
		int[] array = new int[size];

		for (int i = 0; i < size; i++)
		{
			array[i] = ((Integer)vec.elementAt(i)).intValue();
		}
		return (array);
	}

	/**
	 * Every element must be a Long.
	 */
	public static long[] vecToLongArray(Vector vec)
	{
		int	size = vec.size();
		long[] array = new long[size];

		for (int i = 0; i < size; i++)
		{
			array[i] = ((Long)vec.elementAt(i)).longValue();
		}
		return (array);
	}

	/**
	 * copyInto throws ArrayStoreException if any element is not a String.
	 */
	public static String[] vecToStrArray(Vector vec)
	{
    		String[] array= new String[vec.size()];
    		vec.copyInto(array);
    		return(array);
	}

	/**
	 * Hands the worker back to the server's pipeline pool once Execute's work finishes.
	 */
	public void workCompleted(
		Worker	worker
	)
	{
		VxaAppServer app = super.myAppServer;
		app.returnPipeLineWorker(worker);
	} 

	/**
	 * A dead worker marks its operation as failed with the reliability service and then asks the
	 * server to exit and restart.
	 */
	public void workerDied(
		Worker	worker,
		Runnable	work,
		Throwable	t
	)
	{
		VdiExecuter	executer = (VdiExecuter)work;
		if (executer != null)
		{
			VdiOperation operation = executer.getOperation();
			reliabilityService.setOperationStatus(false, operation);
			VxxtTRACE.out("VdiManager: Operation worker thread died: " + t.getMessage());
			t.printStackTrace();
			VxaAppServer.exitAndRestart(true);
		} 
		else 
		{
			VxxtTRACE.out("VdiManager: NULL executer found in workerDied");
		} 
	} 

}
