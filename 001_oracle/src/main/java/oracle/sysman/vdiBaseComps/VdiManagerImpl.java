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
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Abstract implementation of the client interface for server methods and for internal server notifications.
 * Concrete subclasses must implement these abstract methods:
 * (1) processNotification, (2) process Operation, and (3) getName.
 * In addition, the concrete class must provide a Notify (facade) for CORBA callback, which would forward the
 * notification to VdiManagerImpl for processing. VdiManagerImpl forwards the notification call to processNotification.
 */

public abstract class VdiManagerImpl
   extends VxaMASServiceImpl
   implements VdiManagerOperations, VdiExecutable, WorkCompletionNotifiable, ResourceListener
{
   public static final int ABORT_MAS    = 0;
   public static final int ABORT_SERVICE = 1;

   protected VdsImpl              sessionService = null;
   protected VduImpl              securityService = null;
   protected VddReliabilityService reliabilityService = null;
   protected VdiMasServer         objectServer = null;
   protected VdnTargetNamingService targetService = null;
   protected VdrAgentObjectRegistryImpl agentObjectRegistry = null;
   private VxxoName	m_vxxoName	 = null;
   private String m_domain = null;
   private Hashtable m_hashRSResources = new Hashtable();


   /**
    * Call a server method to perform an operation. If the operation fails immediately,
    * report the failure back to the caller, so the caller can report it to the originator.
    * If a worker thread is available, the worker method calls processOperation which does the work.
    * Report the status of this operation      to the reliability service, so it can handle recovery and other error
    * handling.
    *
    */

   public final void Execute( VdiOperation operation ) throws Exception
   {
      // This manager becomes the completion listener, so workCompleted returns the worker to the
      // pipeline pool, and workerDied handles a crash.
      Worker worker = myAppServer.getPipeLineWorker();
      worker.setWorkCompletionNotifiable(this);
      worker.setThreadName(getName()+":"+worker.getThreadName());
      worker.setWork(new VdiExecuter(this, operation));

   }

   /**
    *
    * The worker method calls this method, which calls the subclass processNotification
    * method (abstract). The subclass processNotification method should call processing
    * methods (in reverse dependency order) in another aspect class to process the notification
    * (s). This method should report errors to the reliability service.
    */

   public final void Notify( VdbTransactionSession session,
                             VdbReadWriteTransaction transaction,
                             VdiAddressedNotification notification ) throws VdbSQLException,
      VdbLostConnectionException,
      VdbTransactionException
   {
      VdiAddressedNotification vanToFwd = null;
      try
      {
         // A VdiNotificationException stops this notification here. Nothing is forwarded, and the
         // caller sees a normal return. NotifyEx is the variant that lets the exception propagate.
         vanToFwd = processNotification( session, transaction, notification );
      } catch ( VdiNotificationException ex ) {
         /* swallow this exception */
      }
      // A notification returned by the subclass goes to the manager registered as "vdm". The chain
      // continues until processNotification returns null.
      if ( vanToFwd != null )
      {
         ( (VdiManagerImpl) myAppServer.getReference( "vdm" ) ).Notify( session, transaction, vanToFwd );
      }
   }

   public final void NotifyEx( VdbTransactionSession session,
                               VdbReadWriteTransaction transaction,
                               VdiAddressedNotification notification ) throws VdiNotificationException,
      VdbSQLException,
      VdbLostConnectionException,
      VdbTransactionException

   {
      VdiAddressedNotification vanToFwd = processNotification( session, transaction, notification );
      if ( vanToFwd != null )
      {
         ( (VdiManagerImpl) myAppServer.getReference( "vdm" ) ).NotifyEx( session, transaction, vanToFwd );
      }
   }


   public void checkKey( VxxOEMKey key )
      throws VxxSecurityException
   {
      try {
         if ( !isValidKey( key ) ) {
            MessageBundle mb =
               MessageBundle.getMessageBundle( "Vd",
                                               VxxLocale.getLocale( key.locale ) );
            throw new VxxSecurityException( 0,
                                            mb.getMessage( "250", true ) );
         }
      } catch ( VdbLostConnectionException e ) {
         VxxtTRACE.out("VdbLostConnectionException" + e.toString(),
                       16);
         VxxtTRACE.out( e );
         MessageBundle mb =
            MessageBundle.getMessageBundle( "Vd",
                                            VxxLocale.getLocale( key.locale ) );
         throw new VxxSecurityException( 0,
                                         mb.getMessage( "250", true ) );
      }
   }


   /**
    * Checks if (1) any of the given Targets or (2) any of the Nodes on which the given targets are present
    * have a PREFERRED CREDENTIALS defined for the given emoid and raises a VboValidateException if there is no
    * PREFERRED CREDENTIALS associated with the specified emoid.
    */
   public void checkPreferredCredentials(VxxOEMKey key,
                                         VdbTransactionSession vdbTransactionSession,
                                         VdbReadWriteTransaction vdbReadWriteTransaction,
                                         String emid,
                                         VdnTarget[] targets,
                                         String[] nodes)
      throws VdbSQLException,
      VdbLostConnectionException,
      VdbTransactionException,
      VboValidateException
   {
      // At least one of targets or nodes must be non-empty; otherwise a RuntimeException is thrown
      // before any lookup.
      boolean                 targetsToCheck = true;  // is there at least 1 target in array?
      boolean                 nodesToCheck   = true;  // is there at least 1 node in array?
      int                     i=0;

      // Check to make sure at least 1 element in set
      if(null==targets||0==targets.length)
         targetsToCheck=false;
      if(null==nodes||0==nodes.length)
         nodesToCheck=false;

      // No reason to check if both empty
      if(!nodesToCheck&&!targetsToCheck)
         throw new RuntimeException("No Targets or Nodes to check for Preferred Credentials.");

      // Build target and node boolean arrays
      String[] targetNames=null;
      boolean[] targetFound=null;
      if(targetsToCheck)
      {
         targetNames = new String[targets.length]; // set all targets to not found
         targetFound = new boolean[targets.length];
         for(i=0; i<targets.length; i++)
         {
            targetNames[i] = targets[i].name;
            targetFound[i] = false;
         }
      }
      boolean[] nodeFound=null;
      if(nodesToCheck)
      {
         nodeFound=new boolean[nodes.length]; // begin with no nodes found :-)
         for(i=0; i<nodes.length; i++)
            nodeFound[i] = false;
      }

      // Assume type is Node if no targets, else it doesn't matter since call should be
      // grouped at the manager tier by type!
      String type=( (targetsToCheck) ? targets[0].type : "oracle_sysman_node");
      VdvUserManagerImpl userManager=getUserService();
      userManager.getPrefCredState(vdbTransactionSession,
                                   vdbReadWriteTransaction,
                                   emid,
                                   type,
                                   targetNames,
                                   nodes,
                                   targetFound,
                                   nodeFound);
      Vector notFoundTargetsVector=new Vector();
      Vector notFoundNodesVector=new Vector();
      int searchStop=0;
      if(targetsToCheck)
         searchStop=targets.length;
      else
      {
         if(nodesToCheck)
            searchStop=nodes.length;
      }
      for(i=0; i<(searchStop); i++)
      {
         // When targets are given, searchStop is targets.length and nodes[i] is read at the same
         // index as targets[i]. The loop only walks the nodes alone when there are no targets.
         if(targetsToCheck&&!targetFound[i])
         {
            notFoundTargetsVector.addElement(targetNames[i]);
            VxxtTRACE.out( "No PREFERRED CREDENTIALS found for target: " + targetNames[i]);
         }
         if(nodesToCheck&&!nodeFound[i])
         {
            // Node names are reported at most once, because several targets can sit on the same
            // node. Target names are not de-duplicated.
            if(!notFoundNodesVector.contains(nodes[i]))
               notFoundNodesVector.addElement(nodes[i]);
            VxxtTRACE.out( "No PREFERRED CREDENTIALS found for Node: " + nodes[i] );
         }
      }
      if(0==notFoundTargetsVector.size()&&0==notFoundNodesVector.size())
         return;
      String[] notFoundTargetsArray = new String[notFoundTargetsVector.size()];
      notFoundTargetsVector.copyInto ( notFoundTargetsArray );
      String[] notFoundNodesArray = new String[notFoundNodesVector.size()];
      notFoundNodesVector.copyInto ( notFoundNodesArray );
      // This call always throws VboValidateException, so reaching it means validation failed.
      handlePrefCredsNotSetError( key, type, notFoundTargetsArray, notFoundNodesArray );

   }


   /*
      Notification handler for session termination
   */
   public void clientSessionTerminated( ResourceId id, Object data )
   {
      // data is the stringified reference that registerResource passed to the resource manager.
      VdbCachedResultSet rs =
         VdbCachedResultSetHelper.narrow( VxaAppServer.ORB().string_to_object((String) data) );

      releaseResource( rs );
   }

   /**
    * Indicates whether the createService should export it's services or not.
    *
    * @return true, indicating that the derived class is going to
    *         export the services
    */
   public boolean exportServices()
   {
      return true;
   }

   public VdrAgentObjectRegistryImpl getAgentObjectRegistry()
   {
      return agentObjectRegistry;
   }

   public VxaAppServer getAppServer()
   {
      return myAppServer;
   }

   public String getDomain()
   {
      return m_domain;
   }

   public VdiMasServer getMasObjectServer(String type)
   {
      VxxtTRACE.out("VdiMasServerImpl: getMasObjectServer(): this Manager class name=" + this.getClass().getName());
      // The server is created and registered once. The type argument only matters on the first
      // call.
      if (objectServer != null)
         return objectServer;
      VdiMasServerImpl impl = new VdiMasServerImpl();
      impl.setSessionService(sessionService);
      impl.setManager(this);
      impl.setType(type);
      try {
         objectServer = new _tie_VdiMasServer (impl);
         m_vxxoName = VxaAppServer.ORB().register ("VdiMasServer", objectServer);
      }
      catch (Exception e){ e.printStackTrace();}
      return objectServer;
   }

   protected abstract String getName();

   protected int getNotificationFilter(VduEMOID udn)
   {
      // we aren't useing this any more

      VxxtTRACE.out("VDI: getNotificationFilter() no longer supported");

      return 0;
   }

   public int getPreferedTimeZoneId(VxxOEMKey key)
      throws VdbLostConnectionException
   {
      // 1 means the client's own offset. It is also returned when the key is invalid or the user
      // is unknown.
      int timeZoneId = 1;  // default: the client's own time zone offset

      VduEMOID udn=null;
      try
      {
         udn=sessionService.getPrincipalForOEMKey(key);
      }
      catch(VxxInvalidOEMKeyException ioke) // just return the default time zone
      {
         VxxtTRACE.out("VxxInvalidOEMKeyException: " + ioke.toString());
         return timeZoneId;
      }
      String emid=udn.getName();
      VdvUserManagerImpl userManager=(VdvUserManagerImpl)myAppServer.getReference("vdv");
      VdvUserImpl userImpl=null;
      try
      {
         userImpl=userManager.getUserImpl(emid);
      }
      catch(VdvNoSuchUserException nsue)
      {
         VxxtTRACE.out("VdvNoSuchUserException: " + nsue.toString(),
                       16);
         return timeZoneId;
      }
      timeZoneId=userImpl.getTimeZonePref();
      VxxtTRACE.out("VdiManagerImpl:getPreferedTimeZoneId: timeZoneId=" + timeZoneId);

      return timeZoneId;
   }

   public VduImpl getSecurityService()
   {
      return securityService;
   }

   public VdsImpl getSessionService()
   {
      return sessionService;
   }

   public VdnTargetNamingService getTargetService()
   {
      return targetService;
   }

   public VdvUserManagerImpl getUserService()
   {
      return (VdvUserManagerImpl)myAppServer.getReference("vdv");
   }

   /**
    * Raise a prefCredsNotSet exception for targets whose types are targetType
    * and for all nodes
    */
   public void handlePrefCredsNotSetError(VxxOEMKey key,
                                          String targetType,
                                          String[] targetNames,
                                          String[] nodeNames)
      throws VboValidateException
   {
      //
      // Get nls driver for target type and set label to be normalized name
      // default is to name type to be targetType
      //
      String nodeLabel = "oracle_sysman_node";
      String targetLabel = targetType;
      VdrAppRegistryImpl am =
         (VdrAppRegistryImpl)myAppServer.getReference("vdrAppRegistry");
      if ( am != null )
      {
         try
         {
            if ( nodeNames.length != 0 )
            {
               TargetNLSDriver nd=(TargetNLSDriver)Class.forName(am.getNLSDriver("oracle_sysman_node")).newInstance();
               nd.setLocale( key.locale );
               nodeLabel = nd.getLabel( "oracle_sysman_node" );
            }
            if ( targetNames.length != 0 )
            {
               TargetNLSDriver d=(TargetNLSDriver)Class.forName(am.getNLSDriver(targetType)).newInstance();
               d.setLocale( key.locale );
               targetLabel = d.getLabel( targetType );
            }
         }
         catch (Exception e)
         {
            VxxtTRACE.out( e );
            nodeLabel = "oracle_sysman_node";
            targetLabel = targetType;
         }
      }
      // Each parameter has the form "name|label", so the "|" separator is added once here rather
      // than per element.
      nodeLabel = "|"+nodeLabel;
      targetLabel = "|"+targetLabel;


      // Targets come first, then nodes. For example, targets {"t1"} and nodes {"n1","n2"} give
      // {"t1|T","n1|N","n2|N"}, where T and N are the resolved labels.
      String[] fullParameters = new String[targetNames.length+nodeNames.length];

      for ( int i = 0; i < targetNames.length; i++ )
         fullParameters[i] = targetNames[i]+targetLabel;

      for ( int j = targetNames.length; j < fullParameters.length; j++ )
         fullParameters[j] = nodeNames[j-targetNames.length]+nodeLabel;

      MessageBundle mb =
         MessageBundle.getMessageBundle( "Vd" );
      throw new VboValidateException( 1,
                                      mb.getMessage( "289", false ),
                                      fullParameters );

   }

   public boolean initializeService( VxaAppServer appInst, String pluginName )
   {
      if ( !super.initializeService( appInst, pluginName ) )
         return false;

      // The domain is set only when the base initialization succeeds.
      m_domain = pluginName;
      return true;
   }

   public boolean isValidKey(VxxOEMKey key)
      throws VdbLostConnectionException
   {
      boolean isOk=true;
      VduEMOID udn=null;
      try
      {
         udn=sessionService.getPrincipalForOEMKey(key);
      }
      catch(VxxInvalidOEMKeyException ioke)
      {
         VxxtTRACE.out(ioke.toString());
         isOk=false;
      }
      return(isOk);

   }

   public void killService()
   {
    if (objectServer != null)
	 try {
	     VxaAppServer.ORB().deregister(m_vxxoName, objectServer);
            objectServer = null;
         } catch (VxxoNameNotFoundException e){}

   }

   /**
    * This method is overridden by each concrete subclass.
    * Any method doing take operation processing for a
    * notification should be called from here
    * in reverse-dependency order. If the notification generates another
    * notification, then it is returned.
    */

   protected abstract VdiAddressedNotification
      processNotification( VdbTransactionSession session,
                           VdbReadWriteTransaction transaction,
                           VdiAddressedNotification notification ) throws VdiNotificationException,
      VdbSQLException,
      VdbLostConnectionException,
      VdbTransactionException;
   /**
    * This method is overridden by each concrete subclass subclass.
    * The server methods called up the chain from the concrete
    * subclass should be executed by this method in reverse dependency
    * order. This method returns true if the operation is successful and
    * returns false if the operation should perform recovery.
    * It also stores notifications that need to be taken
    * care of by processNotifications method.
    */
   protected abstract boolean
      processOperation( VdbTransactionSession session,
                        VdbReadWriteTransaction transaction,
                        VdiOperation operation )
      throws VdbSQLException,
      VdbLostConnectionException,
      VdbTransactionException;

   public void registerResource( VxxOEMKey key, VdbCachedResultSet rs )
      throws VdbLostConnectionException, VxxInvalidOEMKeyException
   {
      // The result set's stringified object reference is the key in m_hashRSResources. It is also
      // the data handed back to clientSessionTerminated, so both sides must produce the same
      // string for the same result set.
      String rsStr = VxaAppServer.ORB().object_to_string( rs );
      ResourceId id = resourceManager().registerResource( key, this, rsStr );
      m_hashRSResources.put( rsStr, id );
   }

   public void releaseResource( VdbCachedResultSet rs )
   {
      String rsStr = VxaAppServer.ORB().object_to_string( rs );
      ResourceId id = (ResourceId) m_hashRSResources.get( rsStr );
      if( id != null )
      {
         m_hashRSResources.remove( rsStr );
         resourceManager().deregisterResource( id );
      }
      // The result set is released even when it was never registered or was already deregistered.
      rs.release();
   }

   public final void reportFatalCondition( int abortOption )
   {
   }

   /**
    * The session service doubles as the resource manager for registered result sets.
    */
   public ResourceManager resourceManager()
   {
      return sessionService;
   }

   public final void setOperationStatus(VdbTransactionSession session,
                                        VdbReadWriteTransaction transaction,
                                        VdiOperation operation, boolean status )
      throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
   {
      reliabilityService.setOperationStatus(session, transaction, status, operation );
   }

   public final void setOperationStatus( VdiOperation operation, boolean status )
   {
      reliabilityService.setOperationStatus( status, operation );
   }

   public void setStmtTZL(VdbStatement stmt, VxxOEMKey key, int timeZoneIdx)
      throws VdbLostConnectionException
   {
      int timeZoneId= getPreferedTimeZoneId(key);
      // Any id other than 1, 2 or 3 leaves the statement's time zone untouched, while the locale
      // is still set below.
      if(timeZoneId==1)  // client's own time zone offset
      {
         stmt.setTimeZoneOffset(key.timezoneOffset);
      }
      else if(timeZoneId==2)  // no offset
      {
         stmt.setTimeZoneOffset(0);
      }
      else if(timeZoneId==3)  // time zone taken from a column of the result
      {
         stmt.setTimeZoneColumn(timeZoneIdx);
      }
      stmt.setLocale(VxxLocale.getLocale(key.locale));
      VxxtTRACE.out("VdiManagerImpl:setStmtTZL: timeZoneId=" + timeZoneId + ", locale=" + key.locale);
   }


   public boolean startService() throws VxaStartupException
   {
      // The references are looked up whatever super.startService returned. Until this runs, they
      // are null, and so is resourceManager().
      boolean status = super.startService();
      sessionService =
         (VdsImpl)myAppServer.getReference("vds");
      securityService =
         (VduImpl)myAppServer.getReference("vdu");
      reliabilityService =
         (VddReliabilityService)myAppServer.getReference("vdd");
      targetService =
         (VdnTargetNamingService)myAppServer.getReference("vdn");
      agentObjectRegistry =
         (VdrAgentObjectRegistryImpl)myAppServer.getReference( "vdrAgentObjectRegistry" );
      return status;
   }

   public void stopService()
   {
      if (objectServer != null)
         try {
		 if((m_vxxoName!=null) && (objectServer != null))
                    VxaAppServer.ORB().deregister(m_vxxoName, objectServer);
                 objectServer = null;
         } catch (VxxoNameNotFoundException e){}
   }

   public final void submitOperations( VdbTransactionSession session,
                                       VdbReadWriteTransaction transaction,
                                       VdiLocalOperation [] operations )
      throws VddIllegalOperationException, VdbSQLException, VdbLostConnectionException, VdbTransactionException
   {

      for ( int i = 0; i < operations.length; i++ )
         reliabilityService.scheduleOperation( session, transaction, operations[i], getName() );
   }

   public final void submitOperations( VdbTransactionSession session,
                                       VdbReadWriteTransaction transaction,
                                       VdiOperation [] operations )
      throws VddIllegalOperationException, VdbSQLException, VdbLostConnectionException, VdbTransactionException
   {

      for ( int i = 0; i < operations.length; i++ )
      {
         reliabilityService.scheduleOperation( session, transaction, operations[i], getName() );
      }
   }

   public final boolean submitOperations( VdiLocalOperation [] operations )
   {

      // Scheduling stops at the first refusal and returns false. Operations scheduled before it
      // stay scheduled.
      for ( int i = 0; i < operations.length; i++ )
         if ( !reliabilityService.scheduleOperation( operations[i], getName() ) )
            return false;
      return true;
   }


   public final boolean throwOperations( VdbTransactionSession session,
                                         VdbReadWriteTransaction transaction,
                                         VdiLocalOperation [] operations,
                                         String managerName ) throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
   {

      boolean status = true;
      VdiManagerImpl manager = (VdiManagerImpl) myAppServer.getReference ( managerName );
      // After each operation its result is stored in status, and the loop stops at the first
      // false. Later operations are never run, and false is returned. An empty array returns true
      // without contacting the manager.
      for ( int i = 0;
            (i < operations.length) && (status);
            status = manager.processOperation( session, transaction, operations[i]),
               i++ )
         ;
      return status;
   }

   /*
    * Utilities
    */
   public static int[] vecToIntArray ( Vector vec ) {
      // Every element must be an Integer, and in vecToLongArray every element must be a Long; any
      // other element throws ClassCastException.
      int [] ints = new int [vec.size()];
      for ( int i = 0; i < ints.length; i++ )
         ints[i] = ((Integer) vec.elementAt(i)).intValue();
      return ints;
   }

   public static long[] vecToLongArray ( Vector vec ) {
      long [] longs = new long [vec.size()];
      for ( int i = 0; i < longs.length; i++ )
         longs[i] = ((Long) vec.elementAt(i)).longValue();
      return longs;
   }

   public static String[] vecToStrArray ( Vector vec ) {
      String [] strs = new String [vec.size()];
      vec.copyInto ( strs );
      return strs;
   }

   public void workCompleted( Worker worker )
   {
      myAppServer.returnPipeLineWorker(worker);
   }

   public void workerDied( Worker worker, Runnable work, Throwable ex )
   {
      // Before the process exits and restarts, the operation is marked failed with the reliability
      // service so it can be recovered.
      VdiExecuter executer = (VdiExecuter)work;
      if ( executer != null )
      {
         VdiOperation operation = executer.getOperation();
         reliabilityService.setOperationStatus( false, operation );
         VxxtTRACE.out( "VdiManager: Operation worker thread died: " + ex.getMessage());
         ex.printStackTrace();
         VxaAppServer.exitAndRestart( true );
      }
      else
         VxxtTRACE.out( "VdiManager: NULL executer found in workerDied" );
   }

}
