package oracle.sysman.vxa;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.oms.service.ExtServiceControlHelper;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbUtil;
import oracle.sysman.vdc.VdcCryptoServiceInt;
import oracle.sysman.vdf.VdfMASFailOver;
import oracle.sysman.vds.VdsInt;
import oracle.sysman.vdu.VduException;
import oracle.sysman.vdu.VduInt;
import oracle.sysman.vdu.VduOID;
import oracle.sysman.vdu.VduPrincipalDetails;
import oracle.sysman.vdu.VduUnAuthorizedAccessException;
import oracle.sysman.vdv.VdvNameNotFoundException;
import oracle.sysman.vtaGallery.threadPoolManager.NoAvailabilityException;
import oracle.sysman.vtaGallery.threadPoolManager.ThreadPoolManager;
import oracle.sysman.vtaGallery.threadPoolManager.Worker;
import oracle.sysman.vxn.VxnBootstrapException;
import oracle.sysman.vxn.VxnNamingService;
import oracle.sysman.vxn.VxnPortBoundException;
import oracle.sysman.vxx.VxxConst;
import oracle.sysman.vxx.VxxHost;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxOMSConfigProperties;
import oracle.sysman.vxx.VxxPortComputer;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.VxxVersion;
import oracle.sysman.vxx.vxxd.VxxdCrypt;
import oracle.sysman.vxx.vxxd.VxxdCryptoServer;
import oracle.sysman.vxx.vxxo.VxxoEMLocalORB;
import oracle.sysman.vxx.vxxo.VxxoEMORB;
import oracle.sysman.vxx.vxxo.VxxoLooseName;
import oracle.sysman.vxx.vxxo.VxxoName;
import oracle.sysman.vxx.vxxo.VxxoNameNotFoundException;
import oracle.sysman.vxx.vxxo.VxxoNameServiceException;
import oracle.sysman.vxx.vxxo.VxxoNullParameterException;
import oracle.sysman.vxx.vxxq.VxxqGenericStack;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxDate;
import oracle.sysman.vxx.vxxx.VxxxStackTrace;
import oracle.sysman.vxx.vxxx.VxxxString;
import oracle.sysman.vxx.vxxx.VxxxUtility;

import org.omg.CORBA.IntHolder;

/**
 * The VxaAppServer class is used to instantiate the OMS.  It initializes
 * the thread manager and TRACING.
 */  

public class VxaAppServer implements VxaOperations, VxaAppServerInt, Runnable 
{
    private static VxxoEMORB m_orb = null;

    private Vxa m_tieObj;

    private VxxoName m_vxxoName = null;

    private VxxoName m_vxxoLocalName = null;

    boolean servicesStarted;
    boolean toExit;

    String action = null;
    String serviceDetails = null;
    String services[];
    String m_domain = null;
    private static String m_credentials = null;
    String SERVER_NAME = null;

    // Define a thread for persistence purpose
    Thread threadPersistence = new Thread(this);

    // Thread pool manager.  
    ThreadPoolManager threadManager;
    ThreadPoolManager m_PipeLineThreadMgr;

    //Register service types with their names
    Hashtable  serviceHashTable;
    // Maps service objects back to their names
    Hashtable  serviceNameHashTable;
    VxxqGenericStack serviceNameStack;
    // External services management
    Hashtable m_extProcessHashTable= null;
    Hashtable m_extServicesHashTable= new Hashtable();
    VxaExtServiceTracker extServiceTrackerThread= null;
    Vector m_vectorFailedExternalServices = new Vector();

    private VxnNamingService m_namingService = null;

    private VxaThinClientRegistry m_thinReg;

    private static VxxoEMLocalORB m_localORB = null;

    private boolean m_bIsMaster;

    private long m_lStartTime = 0;

    //Resource bundle for international languages
    private static MessageBundle mb
	= new MessageBundle ( "Vxa",
			      java.util.Locale.getDefault ()
			      );

    private static final String m_WINDOWS_NT_PLATFORM = "Windows NT";

    private static final String[] m_omsSvcsRegWithOrb = {"vdj",
							 "Vdu",
							 "VDS",
							 "vdv",
							 "VDE", 
							 "VdnTargetDiscovery",
							 "VdnStateManager",
							 "Vdn",
							 "VdmNotificationManager",
							 "VxaThinClientRegistry",
							 "VXA",
							 "VboDBServer",
							 "reporting"
    };

    private static String  m_reposUser;
    private static String  m_reposPassword;
    private static String  m_reposService;

    public static VxxdCryptoServer m_cryptoServer = null;
    public static VxaAppServer m_appServer = null;
    private VdsInt m_sessionService = null;
    // state of OMS
    static final int OMS_STATE_STARTING = 1;
    static final int OMS_STATE_STARTED  = 2;
    static final int OMS_STATE_STOPPING = 3;

    private int m_currentState = OMS_STATE_STARTING;

    // The ID of this instance of OMS, if set, or (-1), otherwise.
    private int m_omsId = -1;

    /**
     * restart the process
     */
    
    private static final int RESTART_STATUS = 55;

    /**
     * no restart required in the process
     */

    private static final int NO_RESTART_STATUS = 56;

    // Cached IORs of the OMS services registered with the ORB
    private VxaServiceIOR[] m_serviceIORs = null;

    public
	VxaAppServer ()
    {
	String OMS_ID = System.getProperty("oms.id");
        if (OMS_ID != null) {
	  try {
	    // A malformed oms.id is ignored, leaving m_omsId at -1, which pingWithId reports as "not
	    // set".
	    m_omsId = (Integer.parseInt(OMS_ID));
	  } catch (Exception re) {}
	}       

	// Must run before any getOMSproperty call below, because it copies the configuration file into
	// the system properties those calls read.
	loadOMSProperties();

	m_domain = getOMSproperty ("OEM.DOMAIN.NAME", "OEM");
	if( m_domain != null )
	    {
		// The domain is upper-cased, so later ORB registration and messages use one spelling
		// regardless of how the property was written.
		m_domain = m_domain.toUpperCase();
	    }

	SERVER_NAME =  VxxHost.GetCanonicalHostName();

	servicesStarted = false;
	serviceHashTable = new Hashtable ();
	serviceNameHashTable = new Hashtable ();
	serviceNameStack = new VxxqGenericStack ();
	m_extProcessHashTable = new Hashtable ();

	// Attempt to retrieve values for minThreads and maxThreads from
	// the OMS properties, or set them to default values.  Create 
	// the Thread pool manager object, declaring values for
	// min threads and max threads.

	int minThreads = 0;
	int maxThreads = 0;

	try 
	{
	    minThreads =
		Integer.parseInt(getOMSproperty("THREADPOOL.MIN_THREADS",
						"5"));
	    maxThreads =
		Integer.parseInt(getOMSproperty("THREADPOOL.MAX_THREADS",
						"15"));
	}
	catch (Exception nfe) 
	{
	    // If either property fails to parse, both limits are replaced. The fallback (10/40)
	    // differs from the property defaults (5/15).
	    minThreads = 10;
	    maxThreads = 40;
	}
	VxxtTRACE.out( "Vxa - Threadpool manager initialized with thread "
		       + "limits of (" + minThreads + "/" + maxThreads + ")",
		       2);

	// Instantiate the thread pool manager.
	threadManager = new ThreadPoolManager (minThreads,maxThreads);
	// The conservation policy is set and applied straight away, so the pool starts trimmed to it
	// rather than waiting for the first scheduled enforcement.
	threadManager.setResourceConservationPolicy(75);
	threadManager.enforceResourcePolicy();

	// Attempt to retrieve values for minThreads/maxThreads from
	// the OMS properties for the VDD pipeliner, or set them to 
	// default values.  Create the Thread pool manager object.

	try 
	{
	    minThreads = 
		Integer.parseInt(getOMSproperty
				 ("oms.vdd.concurrent_operations_min",
				  "5"));
	    maxThreads = 
		Integer.parseInt(getOMSproperty
				 ("oms.vdd.concurrent_operations_max",
				  "15"));
	}
	catch (Exception nfe2) 
	{
	    minThreads = 5;
	    maxThreads = 40;
	}

	// Increment the minThreads value by one, to account
	// for the liveness monitoring thread.
	minThreads = minThreads + 1;
	
	m_PipeLineThreadMgr = new ThreadPoolManager(minThreads, maxThreads);
	m_PipeLineThreadMgr.setResourceConservationPolicy(75);
	m_PipeLineThreadMgr.enforceResourcePolicy();

	setExitable(false);
    }

    public 
	VxaAppServer (String credentials) 
    {
	this();
	m_credentials = credentials; 
    }

    /**
     * This method is the core interface to retrieve the ORB
     * Applications can use the ORB object to resolve CORBA
     * objects registered on the Naming server.
     *
     * @return VxxoEMORB object
     */
    
    public static VxxoEMORB 
	ORB() 
    {
	return m_orb;
    }

    /**
     * This method shuts down the OMS.
     *
     * @param forceStackTrace force a stack trace before exiting
     */

    public static void 
	abort(boolean forceStackTrace) 
    {
	// -1 is neither RESTART_STATUS (55) nor NO_RESTART_STATUS (56), so the trace is backed up and
	// no restart status is reported.
	abort(forceStackTrace, -1);
    }

    /**
     * This method shuts down the OMS.
     *
     * @param forceStackTrace force a stack trace before exiting
     * @param status result code
     */
    

    public static void 
	abort(boolean forceStackTrace,
	      int status) 
    {
	try
	    {
		if(forceStackTrace!=false)
		    {
			try 
			    {
				VxxtTRACE.out("VXA: Forcing a stack trace.....");
				VxxxStackTrace.force();
			    }
			catch (java.lang.UnsatisfiedLinkError e1)
			    {
				VxxtTRACE.out ("Stack trace failed: native DLL does not exist?");
			    }
		    }
		
		// A clean no-restart exit skips the trace backup. Every other status, including
		// RESTART_STATUS and -1, backs the trace up first.
		if(status != NO_RESTART_STATUS)
		    {
			VxxtTRACE.backup (); 
		    }

	    }
	finally
	    {
		// Placed in finally so the process exits with the requested status even if the stack trace
		// or the trace backup throws.
		System.exit(status);
	    }
    }

    //  ---------------------- Acquire IOR's for OMS Services -------------
    /**
     * Obtain the IOR's for the OMS Services
     * 
     * @return true if the IOR's have been cached, 
     *         false otherwise.
     */
        
    public final boolean 
	cacheServiceIOR() 
    {
	boolean ret = false;
	try
	    {
		// The array is filled completely before it replaces m_serviceIORs. A lookup failure
		// part-way leaves the previous cache, or null, in place.
		VxaServiceIOR array[] = new VxaServiceIOR[m_omsSvcsRegWithOrb.length];

		for(int i=0; i<m_omsSvcsRegWithOrb.length; i++)
		    {
			VxxoLooseName serviceName = new VxxoLooseName (m_omsSvcsRegWithOrb[i]);
			// Every name in m_omsSvcsRegWithOrb must already be bound in the naming service, so
			// this runs only after startServices has exported them.
			org.omg.CORBA.Object serviceObj = m_orb.bind (serviceName);
			array[i] = new VxaServiceIOR (m_omsSvcsRegWithOrb[i],
						      serviceObj);
		    }
		m_serviceIORs = array;
		array = null;
	    }
	catch (VxxoNullParameterException e)
	    {
		ret = false;
	    }
	catch (VxxoNameNotFoundException e)
	    {
		e.printStackTrace();
		ret = false;
	    }
	finally
	    {
		// The result reflects whether any cache exists, so a failed refresh still returns true if
		// an earlier cache survives.
		if(m_serviceIORs != null)
		    ret = true;
	    }
	return ret;
    }

    /**
     * This method can be called if the connection to the repository
     * is lost, or in any other situation that necessitates an OMS
     * shutdown.
     */

    public synchronized void 
	connectionLost()
    {
	VxxtTRACE.out("*** VXA : INITIATING OMS SHUTDOWN : OMS REPOSITORY SESSION LOST ***", 16);
	
	// Ensure that this thread is running at a high priority,
	// it will execute the shutdown.

	// The Java Thread API has a hierarchy of priorities, which go from
	// a lower priority of 1 (MIN_PRIORITY) to a higher priority level of
	// 10 (MAX_PRIORITY).  This method call ensures that the VxaAppServer
	// shutdown thread has a priority value of 10 (MAX_PRIORITY).
	Thread.currentThread().setPriority(10);
	
	// Get out of the way.  Halt the Threadpool manager.  Shut off
	// thread creation.
	
	threadManager.shutDown();
	m_PipeLineThreadMgr.shutDown();
	
	// Shutdown all services and external services
	for (int iter = serviceHashTable.size (); iter > 0; iter--)
	    {
		String obj = (String)serviceNameStack.pop ();
		Object serviceObj = serviceHashTable.get (obj);
		VxaService service = null;
		VxaMASService masService = null;
		if (serviceObj instanceof VxaMASService)
		    {
			((VxaMASService)serviceObj).killService();
		    }
		if (serviceObj instanceof org.omg.CORBA.Object)
		    {
			extServiceShutdown (obj, (org.omg.CORBA.Object)serviceObj);
		    }
	    }
	//clear all hashtables
	serviceHashTable.clear ();
	serviceNameHashTable.clear ();
	m_extProcessHashTable.clear();

	VxaAppServer.exitAndRestart(false); 

    }

    /**
     * Construct target string from default credentials.
     */
    
    private String constructDBConnect(String username,
			       String password, 
			       String databaseUrl) throws VdbSQLException
     {
	 String defaultConnect = null;

	 // Throws when all three parts are null, or when both user and password are empty strings. The
	 // format built afterwards is user[/password][@service].
	 if( ( (username ) == null &&
	       (password ) == null &&
	       (databaseUrl ) == null ) ||
	     ( (username.length()) == 0 &&
	       (password.length()) == 0))
	     {
		 throw (new VdbSQLException
			(mb.getMessage("2016", true ),
			 0,
			 0,
			 new String( "" ) ));
	     }	 

	 defaultConnect = username;

	 // Each separator is added only when its part is present. For example, "u", "p", "svc" gives
	 // "u/p@svc", and a null service gives "u/p".
	 if( password != null )
	     defaultConnect = defaultConnect + "/" +  password;
	 
	 if( databaseUrl != null ) {
	     defaultConnect = defaultConnect + "@" + databaseUrl;
	 } 
	 
	 return defaultConnect;
     }

      /**
       * Decrypt the provided bytes using the Repository DB user name, and return the result
       * as byte array. If the stream was encrypted by a non-oms application, ensure that
       * password used was the cleartext version of the repository DB user name, or the
       * decryption will not be successful.
       */

      public static byte[]
	  decryptAsByteArray (byte[] encryptedIn)
	  throws java.io.IOException 
      {       
	  byte raw[]               = null;
	  VxxdCrypt encryptor      = new VxxdCrypt();
	  byte decrypted[]         = null;
	  // The key is the stored repository user (upper-cased), so credentials must be set before any
	  // decryption.
	  String password          = VxaAppServer.getReposUser();	

	  try 
	      {
		  decrypted = encryptor.decryptAsByteArray (encryptedIn,
							    VxxxString.getBytes(password));
	      }
	  finally 
	      {
		  // The cipher object is closed even when decryption throws.
		  encryptor.close ();
	      }
	  return decrypted;
      }

    public void destroyRegistries() 
    {
	m_thinReg.destroy();
    }

    /**
     * If credentials have been provided to the OMS, then use them.
     * If not, attempt to retrieve them from the NTRY. If the NTRY
     * doesn't contain the credentials, create a login dialog to retrieve
     * the credentials from the user.  If the credentials cannot be retrieved in such a way, then
     * shutdown the OMS.
     */
    
    private void 
	determineCredentials(String[] args) 
    {
	String user = null;
	String password = null;
	String repositoryDB = null;

	// Grab the repository database name regardless
	repositoryDB = getOMSproperty("OEM.REPOSITORY.DATABASE");

	if( args.length > 0 )
	    {
		// Exploit the credentials passed in
		user = args[0];
		try 
		    {
			// The argument must be user/password. Without "/", substring throws and the code falls
			// back to the configured or dialog credentials.
			user = user.substring(0, user.indexOf("/"));
			password = args[0].substring(args[0].indexOf("/")+1,
						     args[0].length());
		    }
		catch (StringIndexOutOfBoundsException e)
		    {
			VxxtTRACE.out( mb.getMessage( "2026", false), 16);
			VxxtTRACE.out( mb.getMessage( "2025", false), 16);
			VxxtTRACE.out( "Connecting using default credentials", 
				       2);
		    }
	    }
	

	// If the user name/password were not provided on the command line,
	// or they were provided in an incorrect manner.

	if (user == null || password == null)
	    {
		// Retrieve the user name from the NTRY file.

		user = getOMSproperty ("OEM.REPOSITORY.USER");
		password = getOMSproperty ("OEM.REPOSITORY.PASSWORD");

		// if both are not set, create a dialog and retrieve the username and password
		// from the end-user.

		if (user == null || password == null)
		    {
			// If repository database name was not provided
			// in the NTRY file, display an error and exit.
			
			if ( repositoryDB == null )
			{
			    // No database name was available.  Put up an error
			    // message, and end the oms session.
			    
			    VxxtTRACE.out( mb.getMessage( "2027", false),
					   16);
			    // Without a repository database name no dialog is shown; the process exits with
			    // status 0.
			    System.exit(0);
			}
			
			// Tell VxaLoginDialog to construct a credentials dialog
			// using the available parameters.
			
			VxaLoginDialog ld = new VxaLoginDialog( repositoryDB );
			
			// Assign the values retrieved to the working variables.
			
			user = ld.getUsername();
			password = ld.getPassword();
			
			// If either of the user or password text fields are blank,	
			// then the OMS MUST shutdown, as there are not credentials to work.
			
			if( (user.length()==0) || (password.length()==0) )
			{
			    VxxtTRACE.out(mb.getMessage("2016", false),
					  16);
			    System.exit(0);
			}
		    }
	    }
	
	String repositoryCredentials = null;
	try
	    {
		// A failure here is only printed. setRepositoryCredentials then receives a null connect
		// string and fails on trim().
		repositoryCredentials = constructDBConnect( user, password, repositoryDB);
	    }
	catch ( VdbSQLException sqle )
	    {
		sqle.printStackTrace();
	    }

	VxaAppServer.setRepositoryCredentials( user, password, repositoryDB,
					       repositoryCredentials );
    }

    /**
     * Dumps the state of the system.
     * At present, dumps the state of all Java sessions.
     */
    
    public void 
    	dumpState() throws VxaInvalidStateException
    {
	boolean permitDump = getOMSproperty("oms.dumpState", true);
	if (permitDump == false)
	{
	    throw new VxaInvalidStateException("OMS is not " + 
						   "configured for state dumps");
	}
	
	try
	{
	    VxxxStackTrace.force();
	    VxxtTRACE.out("System state dump requested...", 2);
	    VxxtTRACE.out("==============================", 2);
	    VdsInt sessionService = 
		(VdsInt)getReference_NoWait("vds");
	    if( sessionService != null )
		sessionService.dumpSessionLists();
	    VxxtTRACE.out("==============================", 2);
	}
	catch (Exception e)
	{
	    VxxtTRACE.out("Unable to dump state: (" + e.toString() + ")",
			  16);
	}
    }
    
    /**
     * Encrypt the provided bytes using the Repository DB user name, and return result
     * as bytes.  A non-oms application will have to duplicate the encryption to use
     * the result, the repository DB user name in cleartext should be used as the
     * password.
     */
    
    public static byte[]
	encryptAsByteArray (byte[] rawIn)
	throws java.io.IOException 
    {       
	byte raw[]               = null;
	VxxdCrypt encryptor      = new VxxdCrypt ();
	byte encrypted[]         = null;
	String password          = VxaAppServer.getReposUser(); 
	
	try 
	{
	    encrypted = encryptor.encryptAsByteArray (rawIn, VxxxString.getBytes(password));
	}
	finally 
	{
	    // The encryptor is closed even if encryption fails.
	    encryptor.close ();	    
	}
	
	return encrypted;
    }
    
    public void 
	enforceResourcePolicy () 
    { 
	threadManager.enforceResourcePolicy();
    }
    /**
     * This method provides the exit mechanism for the Vxa application server.
     */

    public synchronized void
	exit() 
    {
	stopServices ();  
	releaseCachedIORs();

	//Check for leaking sessions
	try 
	{
	    VdsInt sessionService = 
		(VdsInt)getReference_NoWait("vds");
	    if (sessionService.getSessionCount() > 0 )
	    {
		VxxtTRACE.out("There are still " + sessionService.getSessionCount() + 
			      " sessions allocated", 2);
		sessionService.dumpSessionLists();
	    }
	}
	catch (VxaNoSuchServiceException vxansse)
	{
	}

	setExitable(true);
	// Wakes the persistence thread parked in waitUntilExit so it can see toExit and finish
	// shutdown.
	notifyAll ();
    }

    /**
     * This method provides the exit mechanism for the Vxa application server,
     * as a CORBA remote service.
     */

    public synchronized void
    	exit(VxxOEMKey oemKey)
    	throws
    	VduUnAuthorizedAccessException,
    	VxxInvalidOEMKeyException, VdbLostConnectionException
    {
	try 
	{
	    VdsInt sessionService = (VdsInt)getReference_NoWait("vds");
	    sessionService.getPrincipalForOEMKey( oemKey );
	    VduInt vdu = (VduInt)getReference_NoWait("vdu");
	    VduPrincipalDetails pdet = vdu.getCurrentPrincipalDetails (oemKey);
	    String date = VxxxDate.getDateString(Calendar.getInstance(TimeZone.getDefault(),
								      Locale.getDefault()).getTime());

	    // Non-super users are refused and the attempt is traced. The state moves to STOPPING only
	    // after this check passes.
	    if (pdet.isSuperUser == false)
	    {
		VxxtTRACE.out ( "** Unauthorized shutdown attempted by: " + pdet.name + " at " + date, 16);
		throw new VduUnAuthorizedAccessException(mb.getMessage("3034", false), new VduOID ("USER",pdet.name,pdet.name));
	    }
	    setState(OMS_STATE_STOPPING);
	    VxxtTRACE.out ( "** Shutdown requested by " + pdet.name + " at " + date, 16);
	    // The caller's session is logged out before exit() tears the services down, because the
	    // session service is among the services being stopped.
	    sessionService.principalLogout (oemKey); 
	    exit();    
	}
	catch ( VxaNoSuchServiceException e) {}// no session service, done
	catch (VdbLostConnectionException e)
	{    
	    // A lost repository connection is passed to the caller; the server is not shut down
	    // without the authorization check.
	    throw e;    
	}
	catch (VduException e)
	{
	    VxxtTRACE.out ("VXA - VduException thrown : " + e.reason, 16);
	}
    }

    public static void
	exitAndRestart(boolean forceStackTrace)
    {
	VxxtTRACE.traceToStdOut("VXA: Doing a shutdown and restart \n");
	// The exit status 55 is the value that marks "restart wanted"; abort never returns.
	VxaAppServer.abort(forceStackTrace, RESTART_STATUS);
    }

    public void 
	extServiceInitFailure (String pObjectName)
    {
	((Process)m_extProcessHashTable.get(pObjectName)).destroy();
    }

    public void 
	extServiceInitSuccess (String pObjectName,
			       org.omg.CORBA.Object pObject)
    {
	registerService ((Object)pObjectName,(Object)pObject);
    }
    /*
      This method shuts down the external process, asking it to shut
      down through shutdownExtService() if it is still running, and
      removes it from the service tables.
    */
    private void 
	extServiceShutdown (String pObjectName,
			    org.omg.CORBA.Object pObject)
    {
	Process p = (Process)m_extProcessHashTable.get(pObjectName);
	if (p != null)
	{ 
	    try
		{
		    // exitValue throws if the process is still running. Only then is the service asked to
		    // shut down over CORBA; it is destroyed either way.
		    p.exitValue();
		}
	    catch(IllegalThreadStateException itse)
		{
		    //this exception is thrown  if the subprocess hasn't exited 
		    try
			{
			    ExtServiceControlHelper.narrow(pObject).shutdownExtService();
			}
		    catch(org.omg.CORBA.SystemException se)
			{
			    // an unreachable service is destroyed below
			}
		}
	    
	    //  remove from hashTable  
	    p.destroy();
	    // The entry is removed from all three lookup tables so getReference no longer returns a
	    // dead reference. The name stack entry was already popped by the caller.
	    m_extProcessHashTable.remove(pObjectName);
	    //remove the object
	    serviceHashTable.remove (pObjectName);
	    serviceNameHashTable.remove(pObject);
	}  
    }

    void
	externalServiceFailed (VxaExtServiceDefinition sdefn) 
    {
	// With OMS.EXTSERVICE.RESTART set, the whole OMS exits with restart status; abort never
	// returns, so the failure is not recorded.
	if (Boolean.getBoolean("OMS.EXTSERVICE.RESTART"))
	    exitAndRestart(false); 

	m_vectorFailedExternalServices.addElement(sdefn);
    }

    VxaServiceStatus[]
	externalServiceStatus (Locale locale) 
    {
	// Only failures are reported; no entry at all means no external service has failed.
	if (m_vectorFailedExternalServices.size() == 0)
	{
	    return new VxaServiceStatus[0];
	}
	else
	{   
	    MessageBundle serviceMb = new MessageBundle("Vxa",locale);
	    String externalServiceFailedMsg = serviceMb.getMessage("2001", false);
	    Vector eses = new Vector();
	    Enumeration iter = m_vectorFailedExternalServices.elements();
	    while( iter.hasMoreElements() )
	    {
		VxaExtServiceDefinition esd = 
		    (VxaExtServiceDefinition)iter.nextElement();
		String esfMsg = 
		    MessageFormat.format( externalServiceFailedMsg, 
					  new String[] { esd.getName() });
	    
		eses.addElement( new VxaServiceStatus( esfMsg ));
	    } 
	    VxaServiceStatus statuses[] = new VxaServiceStatus[eses.size()];
	    eses.copyInto(statuses);
	    return statuses;  
	}
    }

    /**
     * Retrieve the maximum number of active rows to return when querying the
     * active paging table.  If there is no value, return -1, which
     * indicates no limit.
     * 
     * @return the maximum number of active rows
     */

    public final int 
	getActivePaneRowFetchSize()
    {
	int active = -1;
	try 
	{
	    // -1 means no limit. Values of -1 or below are passed through unchanged.
	    active = getOMSproperty ("oms.active_rows_max", active);
	}
	catch (NumberFormatException nfe)
	{
	    active = -1;
	}

	return active;
    }

    /**
     * Return number of free workers.
     *
     * @return number of free workers
     */

    public int
    	getAvailablePipeLineWorkerCount () 
    {
	return m_PipeLineThreadMgr.getAvailableWorkerCount();
    }

    /**
     * Return a pre-instantiated worker.
     *
     * @return a Worker
     */

    public Worker
	getAvailableWorker () 
	throws NoAvailabilityException
    {
	return threadManager.getAvailableWorker();
    }

    /**
     * Return number of free workers.
     *
     * @return number of free workers
     */

    public synchronized int
	getAvailableWorkerCount () 
    {
	return threadManager.getAvailableWorkerCount();
    }

  /**
   * Returns the OMS crypto server.
   * The reference to the crypto Server is kept here to prevent a call to resolve the 
   * VDC service for every call to get references to the crypto Server
   *
   *@return reference to the cryptoServer
   */
  public static VxxdCryptoServer getCryptoServer()
  {
    // Lazily resolved and then cached in a static. getReference blocks until "vdc" is registered,
    // and m_appServer must already exist.
    if(m_cryptoServer == null)
      {
        VdcCryptoServiceInt crypto = 
          (VdcCryptoServiceInt)m_appServer.getReference( "vdc");
        m_cryptoServer = crypto.getCryptoServer();
      }
    return m_cryptoServer;
  }

    /**
     *  This method returns a displayable string of the connection
     *  credentials.  It strips the forward slash and the user's
     *  password.  It merely returns the user name and, after an
     *  at symbol, the remote service name.
     */

    public String
	getDisplayableCredentials()
    {
	StringBuffer buff = new StringBuffer();

	// Parse the credentials

	StringTokenizer tokenizer = new StringTokenizer (getRepositoryCredentials(), "/@", true);
	while (tokenizer.hasMoreTokens())
	{
	    String token = tokenizer.nextToken();
	    if (token.equals ("/"))
	    {
		// If there are more tokens, 
		if (tokenizer.hasMoreElements())
		{
		    // Eliminate the slash.
		    String strippedToken = tokenizer.nextToken();
		    // If the token is an at symbol...
		    if (strippedToken.equals("@"))
		    {
			// Append the @ symbol preceding the host name.
			buff.append(strippedToken);
		    }
		    // Otherwise eliminate the token, presumably the user's
		    // password.
		}
	    }
	    else
	    {
		// Append this token.
		buff.append(token);
	    }
	}

	return buff.toString();
    }

    public String getDomain ()
    {
	return m_domain;
    }

    private synchronized boolean getExitable()
    {
	return toExit;
    }

    /**
     * Retrieve the Repository History maximum delete size.  If unspecified,
     * return a value of five hundred.  If less than fifty, return fifty.
     */

    public final int
    	getHistoryDeleteSize()
    {
	int historyRange = 500;
	
	try 
	{
	    // The chunk size has a floor of 50 and defaults to 500. For example, 10 becomes 50, and a
	    // malformed value becomes 500.
	    historyRange = getOMSproperty("oms.history_delete_chunk", 
						historyRange);

	    // Enforce a minimum of fifty.
	    
	    if (historyRange < 50)
	    {
		historyRange = 50;
	    }
	}
	catch (NumberFormatException nfe)
	{
	    historyRange = 500;
	}

	return historyRange;
    }

    // ------------------- Get an Java System Property Integer Value -------

    /**
     * Retrieve an integer value from the java system properties, with
     * use of the default value should the system property not exist or 
     * be malformed.
     *
     * @param propName The name of the property desired
     * @param defaultVal The value to use if the system property is wrong.
     * @return The value of the system property, or the default value.
     */
    
    static int
    	getIntProperty (String propName,
    			int defaultVal)
    {
    	String propVal = System.getProperty(propName);
    	int theResult = defaultVal;
    	
    	if (propVal != null)
    	{
    	    try
    	    {
    		theResult = Integer.parseInt(propVal);
    	    }
    	    
    	    catch (NumberFormatException nfe)
    	    {
    	    }
    	}
    	return (theResult);
    }
    

    /**
     * Retrieve the thread pool manager's maximum threads threshold.
     *  
     * @return the max threads threshold value
     */
    
    public int 
	getMaxCount() 
    {
	return threadManager.getMaxCount();
    }

    /**
     * Retrieve the Repository History maximum fetch size.  If unspecified,
     * return a value of five hundred.  If less than fifty, return fifty.
     */

    public final int
    	getMaxRowFetchSize()
    {
	int historyRange = 500;
	
	try 
	{
	    // Same floor of 50 and default of 500 as the delete chunk size.
	    historyRange = getOMSproperty("oms.history_rows_max", historyRange);

	    // Enforce a minimum of fifty.
	    
	    if (historyRange < 50)
	    {
		historyRange = 50;
	    }
	}
	catch (NumberFormatException nfe)
	{
	    historyRange = 500;
	}

	return historyRange;
    }

    /**
     * Retrieve the thread pool manager's minimum threads threshold.
     *  
     * @return the min threads threshold value
     */
    
    public int 
	getMinCount() 
    {
	return threadManager.getMinCount();
    }

    /**
     * Return the version of the currently running OMS.
     *
     * @return the OMS version string
     */

    public String
	getOMSVersion()
    {
	return VxxVersion.getProductVersion();
    }
    
    /**
     * Retrieve an OMS property (by name), trimmed.
     * 
     * @param propertyName The name of the OMSproperty to retrieve
     * @return The value of the property, or null if not set
     */
    
    public static String
	getOMSproperty (String propertyName)
    {
	java.lang.String toReturn = null;
	
	// The password is read from the configuration object first, never from a system property. The
	// value stored by setRepositoryCredentials is used only when the configuration holds none, and
	// it is not trimmed here.
	if( propertyName.equals("OEM.REPOSITORY.PASSWORD") )
	{
	    VxxOMSConfigProperties ntry = new VxxOMSConfigProperties();
	    toReturn = ntry.getPassword();
	    if( toReturn == null )
		toReturn = m_reposPassword;
	    return toReturn;
	}

	// A system property always wins and is trimmed. Only the repository user falls back to the
	// stored credential value.
	toReturn = System.getProperty(propertyName);
	
	if (toReturn != null)
	{
	    toReturn = toReturn.trim();
	}
	else if (propertyName.equals("OEM.REPOSITORY.USER"))
	{
	    if( m_reposUser != null )
		toReturn = m_reposUser;
	}
	
	return toReturn;
    }

    /**
     * Retrieve a property of integer type (by name), or the specified default
     * integer value if not set.
     * 
     * @param propertyName The name of the OMSproperty to retrieve
     * @param defaultVal The default value if the system property is not set.
     * @return The value of the system property, or the default value if not set
     */
    
    public static int
	getOMSproperty (String propertyName,
			int defaultVal)
    {
	String propertyValue  = VxaAppServer.getOMSproperty(propertyName);
	int returnVal = defaultVal;

	if (propertyValue != null)
	{
	    // A malformed value throws NumberFormatException to the caller. getHistoryDeleteSize,
	    // getMaxRowFetchSize and getActivePaneRowFetchSize catch it; other callers, such as the
	    // constructor's thread limits, rely on their own handlers.
	    returnVal = Integer.valueOf(propertyValue).intValue();
	}

	return returnVal;
    }
    /**
     * Retrieve a property (by name), or the specified default
     * value if not set.
     * 
     * @param propertyName The name of the OMSproperty to retrieve
     * @param defaultVal The default value if the system property is not set.
     * @return The OMS property, or the default value if not set
     */
    
    public static String
	getOMSproperty (String propertyName,
			String defaultVal)
    {
	String propertyValue = VxaAppServer.getOMSproperty(propertyName);
	String returnVal  = defaultVal;

	if (propertyValue != null)
	{
	    returnVal = propertyValue;
	}

	return returnVal;
    }

    /**
     * Retrieve a property of boolean type (by name), or the specified default
     * boolean value if not set.
     * 
     * @param propertyName The name of the OMSproperty to retrieve
     * @param defaultVal The default value if the system property is not set.
     * @return The value of the system property, or the default value if not set
     */
    
    public static boolean
	getOMSproperty (String propertyName,
			boolean defaultVal)
    {
	String propertyValue  = VxaAppServer.getOMSproperty(propertyName);
	boolean returnVal = defaultVal;

	if (propertyValue != null)
	{
	    // Any value other than a case-insensitive "true" yields false, not the default.
	    returnVal = Boolean.valueOf(propertyValue).booleanValue();
	}

	return returnVal;
    }

   /**
     *  This method retrieves an OMS System wide property. 
     * 
     *  @param propname The name of the OMS System wide property 
     *                  to  be retrieved.
     * 
     *  @return The value of the OMS System wide property specified 
     *                by  propname.
     *
     *  @exception VdvNameNotFoundException a Property Name could
     *             not be found in the Database.
     *  @exception VdbSQLException an SQL error occured accessing
     *             the Repository Database
     *  @exception VdbLostConnectionException a fatal DB error has occured & 
     *            the connection has been lost
     */
    public String getOmsSystemProperty (String propname) 
	throws VdvNameNotFoundException, VdbSQLException, 
	       VdbLostConnectionException
    {

        String propvalue = "";
	VdbStatement vdbStmt = null;
	VdbAutoCommitSession session = null;
	
	try{
	    // get an AC session 
	    session = getSessionService().getAutoCommitSession ();

	    vdbStmt = session.createStatement ("SELECT value FROM SMP_VXA_SYSTEM_PREFS WHERE name = ? ");
	    vdbStmt.clearParameters ();
	    vdbStmt.bindParameter (propname);
	    
	    VdbResultSet rs = session.executeQuery (vdbStmt);

	    if (rs.next())
	    {
		// A stored SQL NULL is returned as an empty string, so callers can tell "present but
		// empty" only from the not-found exception.
		propvalue = rs.getString(rs.findColumn("VALUE"));  
		if( propvalue == null )
		    propvalue = "";
	    }
	    else
	    {
		throw (new VdvNameNotFoundException (mb.getMessage ("3033", true)));
	    }	   
	}
	finally
	{
	    Vdb.forceStatementClose (vdbStmt);
	    // The session is released in finally even when the lookup throws not-found.
	    getSessionService().releaseSession( session );
	}
	    
       return propvalue;
    }

    /**
     *  This method retrieves an OMS System wide property. 
     *  Client must provide a valid oemKey to invoke this operation.
     *
     *  @param oemKey The OEM Key of the Client 
     *  @param propname The name of the OMS System wide property 
     *                  to  be retrieved.
     * 
     *  @return The value of the OMS System wide property specified 
     *                by  propname.
     *
     *  @exception VxxInvalidOEMKeyException OEM Key is not found or invalid.
     *  @exception VdvNameNotFoundException a Property Name could
     *             not be found in the Database.
     *  @exception VdbSQLException an SQL error occured accessing
     *             the Repository Database
     *  @exception VdbLostConnectionException a fatal DB error has occured & 
     *            the connection has been lost
     */
    public String 
	getOmsSystemProperty (VxxOEMKey oemKey, String propname) 
	throws VdvNameNotFoundException, VxxInvalidOEMKeyException, 
	       VdbSQLException, VdbLostConnectionException 

    { 
	String propvalue = "";

	try
	{
	    
	    VdsInt sessionService = 
		getSessionService();

	    // The key is validated before reading. A failure is rethrown with a message from the "Vd"
	    // bundle in the default locale.
	    sessionService.validateSessionKey (oemKey);
	}
	catch (VxxInvalidOEMKeyException invalidOEMKeyEx)
	{
	    MessageBundle vdmb = new MessageBundle("Vd", Locale.getDefault());
	    throw new VxxInvalidOEMKeyException(vdmb.getMessage ("6251", true));
	}

	propvalue = getOmsSystemProperty(propname);

       return propvalue;
    }

    /**
     * Retrieve the best number of retries to make on a failed paging operation.
     *
     * @return  The best number of retries to make 
     */

    public final int
	getPagingRetryCount()
    {
    	String retval = getOMSproperty("OEM.PAGING.retryCount", "3");
	int count = 3;

	try 
	{
	    count = Integer.parseInt(retval);
	}
	catch (NumberFormatException nfe)
	{
	    count = 3;
	}
	// A negative retry count falls back to 3. Zero is kept and means no retries.
	if( count < 0 )
	    count = 3;
	VxxtTRACE.out("RetryCount is : "+count);
	return count;
    }

    /**
     * Retrieve the interval of time to wait before retrying a failed paging operation, in seconds.
     *
     * @return The interval of time to wait before retrying
     */

    public final int
	getPagingRetryInterval()
    {
	String interval = getOMSproperty("OEM.PAGING.retryInterval", "1");
	int intervalValue = 1;
	try 
	    {
		// Unlike the retry count, a zero or negative interval is returned as is.
		intervalValue = Integer.parseInt(interval);
	    }
	catch (NumberFormatException nfe2)
	    {
		intervalValue = 1;
	    }

	VxxtTRACE.out("RetryInterval is : "+intervalValue);
	return intervalValue;
    }

    /**
     * Return a pre-instantiated worker.
     *
     * @return a Worker
     */

    public Worker
	getPipeLineWorker () 
	throws NoAvailabilityException
    {
	return m_PipeLineThreadMgr.getAvailableWorker();
    }

    /**
     * This method is used to get the reference to the service corresponding
     * to the specified service name.
     * @param serviceName  String key which tells the service name for which
     *                     the reference has to be returned.
     * @return the reference to the service corresponding to the
     *            serviceName; waits until such a service is registered.
     */
    public synchronized Object getReference(String serviceName) 
    {
	Object obj = null;

	// Blocks until registerService stores a service under this name and calls notifyAll. wait()
	// releases the monitor, so registration can proceed meanwhile. A name that is never registered
	// keeps the caller waiting forever, and interrupts are swallowed so they do not end the wait.
	// Use getReference_NoWait where a missing service must not block.
	while (( obj = serviceHashTable.get(serviceName)) == null)
	{
	    try {
		wait();  
	    }catch  (InterruptedException ie)
	    {
	    }
	}
	return obj;
    }

    private Object getReference_NoWait(String serviceName) 
	throws VxaNoSuchServiceException
    {
	Object obj = null;
	if ((obj = serviceHashTable.get(serviceName)) == null)
	{
	    throw new VxaNoSuchServiceException( serviceName );
	}
	return obj;
    }
 
    /**
     * Return the repository password.
     * Returns {@link java.lang.String} containing the user specified password.
     * 
     * @return String
     */

    public static String
	getReposPassword()
    { 
	return m_reposPassword;
    }

    /**
     * Return the repository service.
     * Returns  {@link java.lang.String} containing the service name. 
     * 
     * @return String
     */

    public static String 
	getReposService()
    { 
	return m_reposService;
    }

    /**
     * Return the repository username. 
     * Returns {@link java.lang.String} containing the user specified name.
     * 
     * @return String
     */

    public static String 
	getReposUser()
    { 
	return m_reposUser;
    }

    /**
     * Returns repository id string
     * Returns {@link java.lang.String} containing the user specified id.
     * 
     * @return String
     */

    public static String 
	getRepositoryCredentials()
    { 
	return m_credentials;
    }

    /**
     * This method returns the server.
     *
     * @return String
     */

    public String
	getServerName ()
    {
	return SERVER_NAME;
    }

    /**
     * Retrieve the service name for a given service reference
     *
     * @param serviceObj service reference
     * @return  the service name of the service
     */

    public synchronized String
    	getServiceByName( Object serviceObj)
    {
	String serviceName;

	while ((serviceName = (String)serviceNameHashTable.get( serviceObj )) == null)
	{
	    try 
	    {
		wait();  
	    }
	    catch  (InterruptedException ie)
	    {
	    }
	}

	return serviceName;
    }
    /**
     * Retrieve the cached CORBA object references (IORs).
     * @return cached IORs
     * @throws VxaIncompleteInitException if IORs are not loaded
     */ 

    public VxaServiceIOR [] getServiceIORs() throws VxaIncompleteInitException
    {
	if (m_serviceIORs == null)
	    {
		String msg =  mb.getMessage ("3031", true, new Object[]{m_domain});    
		throw new VxaIncompleteInitException (-1, msg);
	    }
	return m_serviceIORs;
    }

    private VdsInt 
	getSessionService() 
    {
	// Cached after the first lookup. The first call blocks until "vds" is registered.
	if (m_sessionService == null)
	{
	    m_sessionService = 
		  (VdsInt)getReference("vds");
	}

	return m_sessionService;
    } 

    private long getStartTime() 
    {
	return m_lStartTime; 
    }

    /**
     * Retrieve the current total number of threads in the pool.
     *  
     * @return the total worker count
     */
    
    public synchronized int 
	getTotalWorkerCount() 
    {
	return threadManager.getTotalWorkerCount();
    }

    private long getUptime() {
	return (System.currentTimeMillis() - 
		getStartTime());
    }
    /**
     * Return a pre-instantiated worker.
     *
     * @return a Worker
     */

    public Worker
	getWorker() throws NoAvailabilityException
    {
	return threadManager.getWorker();
    }

    /**
     * Start the Thin Client Registry.
     */

    public void initRegistries() 
	throws IOException
    {
	try 
	{
	    m_thinReg = new VxaThinClientRegistry(m_orb);
	}
	catch (IOException ioe)
	{
	    VxxtTRACE.out("Vxa : Failure in reading thin client registry.  Aborting.  ", 16);
	    VxxtTRACE.out(ioe);
	    throw ioe;
	}

	VxxtTRACE.out("Vxa - Thin client registry started successfully.", 2);
    }

    /**
     * Configures and initializes the ORB.
     */

    void 
	initServer() 
	throws VxxoNameServiceException, 
	       VdbSQLException, 
	       VxnBootstrapException, 
	       Exception 
    {
	//Determine whether or not we are a Master OMS or Secondary OMS.

	m_bIsMaster = isMasterOMS ();

	// ORB interceptors are on unless the property says otherwise. The server interceptor is
	// appended to any existing ORBservices list rather than replacing it.
	boolean endSys = System.getProperty("CORBA_INTERCEPTORS.ENABLED", "true").equalsIgnoreCase ("true");
 
	Properties props = System.getProperties();
	String rawServices;
	if (endSys)
	{
	    if ((rawServices = System.getProperty ("ORBservices")) == null)
	    {
		props.put ("ORBservices", 
			   "oracle.sysman.vxx.vxxo.interceptor.init.server");
	    }
	    else
	    {
		props.put ("ORBservices", 
			   rawServices + "," + 
			   "oracle.sysman.vxx.vxxo.interceptor.init.server");
	    }
	}
	
	// ORB properties must be written back to the system properties before the ORB is constructed
	// below, which reads them.
	props.put("OAport", 
		  Integer.toString(VxxPortComputer.getORBListenPort()));

	// Unless MULTI_NIC.ENABLED is set, bind the ORB to the boot host address

	if( !Boolean.getBoolean("MULTI_NIC.ENABLED") )
	    props.put("OAipAddr", System.getProperty ("oem.BootHost"));
	
	System.setProperties(props);

	//Lets start the ORB
	if (m_orb == null)
	{
	    try 
	    { 
		// The master OMS hosts the naming service. A secondary uses a local ORB, which is started
		// here and stopped right after "VXA" is registered with it.
		if (m_bIsMaster)
		{
		    VxxtTRACE.out ("Vxa - OMS is starting as Master OMS.",
				   3);
		    m_namingService = VxnNamingService.getNamingService();
		    VxxtTRACE.out ("Vxa - Successfully started Naming " +
				   "Service.", 2);
		}
		else
		{
		    VxxtTRACE.out ("Vxa - OMS is starting as Secondary OMS.",
				   3);
		    m_localORB = 
			new VxxoEMLocalORB (false,m_domain);
		    VxxtTRACE.out ("Vxa - Local ORB successfully created.",
				   2);
		}
		// Create the ORB object.
		m_orb = new VxxoEMORB (false,m_domain);
	    }
	    catch (VxxoNullParameterException VxxoNullParamEx)
	    {
		VxxoNullParamEx.printStackTrace();
		// Returns without an ORB or registration. The m_orb.register calls below would otherwise
		// be reached with a null ORB.
		return;
	    } catch (VxnBootstrapException vxxoSEx)
	    {
		StringBuffer s = new StringBuffer ("Unable to initialize CosNaming service\n");
		s.append (vxxoSEx.getMessage ());
		throw new VxnBootstrapException (s.toString());
	    }
	}
	
	//Instantiate the server and bind to it.
	
	m_tieObj = new _tie_Vxa(this);
	m_vxxoName = m_orb.register("VXA",m_tieObj);

	if (!m_bIsMaster)
	{
	    VxxtTRACE.out ("Vxa - Secondary OMS - registering name locally.", 
			   2);
	    // A secondary registers "VXA" both globally and in its local naming service.
	    // shutdownNameService uses m_vxxoLocalName to deregister it.
	    m_vxxoLocalName = m_localORB.register("VXA",m_tieObj);

	    VxxtTRACE.out ("Vxa - Secondary OMS - shutting down naming service.",
			   2);
	    m_localORB.stopLocalNamingService();
	    m_localORB = null;
	}
    }

    /**
     * Records contact from an external service. Called from the external
     * service for every keep-alive period.
     */

    public boolean 
	isAlive (String serviceName)
    {
	((VxaExtServiceDefinition)
	 m_extServicesHashTable.get(serviceName)).setLastContactTS(); 
	return true;
    }

    /**
     * This method is used to check whether the service (which name is given 
     * as parameter) running as local in OMS JRE.
     *
     * @param serviceName name of the service which needs to be tested if running
     *                    as local or not.
     *
     * @return true if the service reported running as local
     *         false if it is running as remote 
     */

    public synchronized boolean isLocal(String serviceName) 
    {
	Object obj = getReference(serviceName);
		
	// getReference has already waited for the name, so only the type test decides the result.
	if (serviceHashTable.containsKey(serviceName) && 
	    obj instanceof VxaMASService) return true;
	return false;
    }

    public static boolean isMasterOMS ()
    {
	String rawProperty = getOMSproperty ("oms.isMaster", "true");

	if (rawProperty.equalsIgnoreCase ("true")) return true;
	return false;
    }

    private boolean isRetryErrorCode(int errorCode)
    {
	// By default, return true
	
	return true;
    }

    public void killExtServiceTracker ()
    {
	if (extServiceTrackerThread != null)
	{
	    extServiceTrackerThread.stop();
	    extServiceTrackerThread= null;
	}
    }

    /**
     * Acquire the properties defined by the OMS configuration, and read them into the
     * Java system properties.  Ensure that some set of default values are initialized.
     */

    public static void 
	loadOMSProperties ()
    {
	VxxOMSConfigProperties ntry = new VxxOMSConfigProperties();
	ntry.loadProperties ();

	Properties props = System.getProperties();

	String ntryValue = System.getProperty ("MULTI_NIC.ENABLED");
	// A value already present in the system properties or the configuration file is kept; true is
	// only the default.
	if (ntryValue == null) // keep the property file value if set
	    props.put ("MULTI_NIC.ENABLED", "true");
	
	System.setProperties(props);
    }

    /*
     * Main entry point to start the OMS Service.
     */

    public static void 
	main (String[] args) 
    {

	VxxtTRACE.traceToStdOut(VxxVersion.getOMSHeader());
	VxxtTRACE.traceToStdOut(mb.getMessage("3024", false));
	VxxtTRACE.traceToStdOut(mb.getMessage("3021", false));

	m_appServer = new VxaAppServer();

	// Retrieve the credentials from the command line or the OMS settings.
	// If they don't exist, create a dialog, and exit if the dialog is
	// not properly filled in.
	VxaAppServer.m_appServer.determineCredentials(args);

	try
	    {
		m_appServer.initServer ();
	    }
	catch (VxxoNameServiceException naEx)
	    {
		if (isMasterOMS ())
		    {
		    naEx.printStackTrace();
		    VxxtTRACE.traceToStdOut ("Vxa - Could not find the COSNaming service.  Aborting.");
		    VxxtTRACE.traceToStdOut (mb.getMessage ("1000", true));
		    }
		else
		    {
			VxxtTRACE.traceToStdOut
			    (mb.getMessage ("1001", false,
					    new Object[] {m_appServer.getDomain()}));
		    }
		// Startup failures exit with NO_RESTART_STATUS, so abort's restart path and the trace
		// backup are not involved.
		System.exit(NO_RESTART_STATUS);
	    }
	catch (VxnPortBoundException naPortBoundEx)
	    {
		VxxtTRACE.traceToStdOut(naPortBoundEx.getMessage());
		VxxtTRACE.traceToStdOut(mb.getMessage("2023", false));
		System.exit(NO_RESTART_STATUS);
	    }
	catch (VxnBootstrapException naBootEx)
	    {
		VxxtTRACE.traceToStdOut(naBootEx.getMessage());
		VxxtTRACE.traceToStdOut(mb.getMessage("2023", false));
		m_appServer.shutdownNameService();
		System.exit(NO_RESTART_STATUS);
	    }
	catch (VdbSQLException vdbEx)
	    {
		VxxtTRACE.traceToStdOut(mb.getMessage("2022",false, new Object[]{vdbEx.reason}));
		m_appServer.shutdownNameService();
		System.exit(NO_RESTART_STATUS);
	    }
	catch (Exception genEx)
	    {
		VxxtTRACE.traceToStdOut(mb.getMessage("2022",false, new Object[]{genEx.getMessage()}));
		genEx.printStackTrace ();
		m_appServer.shutdownNameService();
		System.exit(NO_RESTART_STATUS);
	    }

	// Startup the TRACE
	try
	{
	    m_appServer.startTracing();
	}
	catch (Exception traceEx)
	{
	    VxxtTRACE.traceToStdOut("Tracing initialization failed.");
	    traceEx.printStackTrace();
	    m_appServer.shutdownNameService();
	    System.exit(NO_RESTART_STATUS);
	}
	
	//start the services
	try 
	{
	    m_appServer.startServices();

	    // start the thin client registry
	    m_appServer.initRegistries ();
	    if (m_appServer.cacheServiceIOR() == false)
	      {
		throw new VxaInvalidStateException(mb.getMessage ("3032", true));
	      }
	}
	catch (Exception e)
	{
	    e.printStackTrace();
	    VxxtTRACE.traceToStdOut (mb.getMessage("2022",false, new Object[]{(e.getMessage() == null) ? "" : e.getMessage()}));
	    // exit() stops any services already started before the naming service is shut down.
	    m_appServer.exit(); 
	    m_appServer.shutdownNameService();
	    System.exit(NO_RESTART_STATUS);
	}
	
	VxxtTRACE.traceToStdOut (mb.getMessage("3010", false));
	
	VxxtTRACE.out (mb.getMessage("3010", false));
	// Start the persistence thread.
	m_appServer.startPersistence();
    }

    /**
     * Very simple method which returns a non-zero value, to ensure the OMS
     * is up and running.
     *
     * @return non-zero value
     */

    public int 
	ping () 
    {
	// Always 1, 2 or 3, never zero.
	return m_currentState;
    }

    /**
     * Very simple method which returns a non-zero value and the OMS id set, 
     * to ensure the OMS is up and running.
     *
     * @return non-zero value
     */

    public int
	pingWithId (IntHolder omsId) 
    {
	// -1 when no oms.id was given or it failed to parse.
	omsId.value = m_omsId;
	return m_currentState;
    }

    private void 
	printStatistics ()
    {
	OutputStreamWriter writer = null;
	BufferedWriter bwriter = null;
	String logFileName = null;

	String oms_home = null;

	oms_home = getOMSproperty ("ORACLE_HOME");
	oms_home = oms_home + VxxConst.FILE_SEPARATOR;
	oms_home = oms_home + "sysman"; 

	oms_home = oms_home + VxxConst.FILE_SEPARATOR;
	oms_home = oms_home + "log";
	oms_home = oms_home + VxxConst.FILE_SEPARATOR;
	oms_home = oms_home + "oms.jre.stats";
	
	logFileName = oms_home;

	try { 
	    writer = 
		new FileWriter(logFileName,false);
	    bwriter = new BufferedWriter(writer);
	    
	    bwriter.write( "DATE -" + new Date() + "\n");
	    bwriter.write( "TOTAL_MEMORY "+Runtime.getRuntime().totalMemory() + "\n");
	    bwriter.write( "FREE_MEMORY "+Runtime.getRuntime().freeMemory() + "\n");
	    bwriter.write( "CURRENT_THREADS "+
			   java.lang.Thread.activeCount() + "\n");
	} catch (java.io.IOException ioe)
	    {
		VxxtTRACE.out ("IOException caught while writing/opening file - " + logFileName);
		ioe.printStackTrace();
	    }
	finally 
	    {
		if(bwriter != null)
		    {
			try { bwriter.close(); } catch (java.io.IOException e){}
		    }
		if(writer != null)
		    {
			try { writer.close(); } catch (java.io.IOException e){}
		    }
	    }
    }
        
    //---------------------------------------------------------------------
    // Some Utility methods 

    public synchronized void 
	registerService(Object serviceName, Object serviceObj) 
    {
	serviceHashTable.put (serviceName, serviceObj);
	serviceNameHashTable.put( serviceObj, serviceName );
	// The name stack records registration order. stopServices and connectionLost pop it to shut
	// services down in reverse order (last registered, first stopped). The table and the stack
	// must therefore grow together, one push per put.
	serviceNameStack.push( serviceName );
	// Wakes every thread parked in getReference or getServiceByName so it can re-check for the
	// newly added entry.
	notifyAll();
    }

    /** 
     * Releases the cached service IORs.
     */
    
    private void 
	releaseCachedIORs()
    {
	m_serviceIORs = null;	
    }

    public void 
	remapExternalServicesToMap (Vector esds)
    {
	for (Enumeration iter = esds.elements(); iter.hasMoreElements();)
	{
	    VxaExtServiceDefinition esd = 
		(VxaExtServiceDefinition)iter.nextElement();
	    m_extServicesHashTable.put(esd.getName(),esd);
	}
    }

    public void 
	removeOmsSystemProperty (String propname) throws VdbSQLException, 
	       VdbLostConnectionException, VdvNameNotFoundException
    {
	VdbStatement vdbStmt = null;
	VdbAutoCommitSession session = null;

	try 
	{
	    // get an AC session 
	    session = getSessionService().getAutoCommitSession ();

	    vdbStmt = session.createStatement (" DELETE FROM SMP_VXA_SYSTEM_PREFS WHERE name = ? ");
	    vdbStmt.clearParameters ();    
	    vdbStmt.bindParameter (propname);
	    int retVal = session.executeDML (vdbStmt);
	    // Zero deleted rows is reported as "name not found", in the same way as the read path.
	    if(retVal == 0 )
		throw (new VdvNameNotFoundException (mb.getMessage ("3033", true))); 
	}
	finally
	{
	    Vdb.forceStatementClose (vdbStmt);
	    getSessionService().releaseSession( session );
	}
    }

    /**
     *  This method deletes an OMS System wide property. 
     *  Client must provide an oemKey of a super user.
     * 
     *  @param oemKey The OEM Key of the Client 
     *  @param propname The name of the OMS System wide property 
     *                  to  be deleted.
     *
     *  @exception VdbSQLException an SQL error occured accessing
     *             the Repository Database
     *  @exception VdbLostConnectionException a fatal DB error has occured & 
     *            the connection has been lost
     */
    public void
	removeOmsSystemProperty (VxxOEMKey oemKey, String propname) 
	throws VxxInvalidOEMKeyException,VdbSQLException, VdbLostConnectionException, 
	       VduUnAuthorizedAccessException, VdvNameNotFoundException,VduException
    {

	VduInt vdu = 
	    (VduInt)getReference("vdu");
	VduPrincipalDetails p = vdu.getCurrentPrincipalDetails(oemKey);

	// Only a super user may delete. Principal details are fetched first so that the rejection can
	// name the user.
	if (vdu.isSuperUser (oemKey) == true)
	    removeOmsSystemProperty (propname);
	else
	    throw new VduUnAuthorizedAccessException (mb.getMessage("3034", false),
						      new VduOID ("USER",p.name,p.name));	    
    }

    //-----------------------------------------------------------------------
    /**
     * This method is used to return the pre-instantiated worker 
     * back to the thread pool.
     *
     * @param w object to be returned back to pool
     */
    
    public void 
	returnPipeLineWorker (Worker w) 
    {
	m_PipeLineThreadMgr.returnWorker(w);
    }
    
    //-----------------------------------------------------------------------
    /**
     * This method is used to return the pre-instantiated worker 
     * back to the thread pool.
     *
     * @param w object to be returned back to pool
     */
    
    public void 
	returnWorker(Worker w) 
    {
	threadManager.returnWorker(w);
    }

    /**
     * The persistence thread: waits until exit is requested, then
     * deregisters the server and shuts down the naming service.
     */
      
    public void 
	run () 
    {
	// Returns only after exit() sets the flag and notifies. The deregistration, registry teardown
	// and naming shutdown that follow then end the process with status 0.
	waitUntilExit ();
	try
	{
	    m_orb.deregister(m_vxxoName,m_tieObj);
	}
	catch (VxxoNameNotFoundException e){}

	destroyRegistries();
        shutdownNameService();
	System.exit(0);
    }

    private synchronized void 
	setExitable(boolean val) 
    {
	toExit = val; 
    }

    /**
     * Set the thread pool manager's maximum threads threshold.
     *  
     * @param updatedMaxCount is the number of threads to set the maximum
     *                      number of threads to.
     */
    
    public void 
	setMaxCount(int updatedMaxCount) 
    {
	threadManager.setMaxCount(updatedMaxCount);
    }

    /**
     * Set the thread pool manager's minumum threads threshold.
     *  
     * @param updatedMinCount is the number of threads to set the minimum
     *                      number of threads to.
     */
    
    public void 
	setMinCount(int updatedMinCount) 
    {
	threadManager.setMinCount(updatedMinCount);
    }

  /**
     *  This method provides a way to store an OMS System wide
     *  property. 
     *  If this property does not yet exist in the Repository, 
     *  it is inserted.
     * 
     *  @param propname The name of the OMS System wide property 
     *                      to  be defined.
     *  @param propvalue The value of the OMS System wide property
     *                      to  be defined.
     *
     *  @exception VdbSQLException an SQL error occured accessing
     *             the Repository Database
     *  @exception VdbLostConnectionException a fatal DB error has occured & 
     *            the connection has been lost
      */
    public void 
	setOmsSystemProperty (String propname, String propvalue) 
	throws VdbSQLException, VdbLostConnectionException
    {
	VdbStatement vdbStmt = null;
	VdbStatement newStmt = null;
	VdbAutoCommitSession session = null;

	try 
	{
	    // get an AC session 
	    session = getSessionService().getAutoCommitSession ();

	    vdbStmt = session.createStatement (" UPDATE SMP_VXA_SYSTEM_PREFS " + 
					       "SET value = ? " + 
					       " WHERE name = ? ");
	    vdbStmt.clearParameters ();
	    vdbStmt.bindParameter (propvalue);
	    vdbStmt.bindParameter (propname);

	    // Upsert. The row is updated first and inserted only when no row matched, so an existing
	    // name is never duplicated. Both steps run in autocommit mode and are not one transaction.
	    long retVal = session.executeDML (vdbStmt);
	    
	    if( retVal == 0 )
	    {
		newStmt = 
		    session.createStatement ("INSERT INTO SMP_VXA_SYSTEM_PREFS ( name, value ) " +
					     " VALUES ( ?, ? )");
		newStmt.clearParameters ();
		newStmt.bindParameter (propname);
		newStmt.bindParameter (propvalue);
		session.executeDML (newStmt);  
	    }
	}
	finally 
	{
	    Vdb.forceStatementClose(vdbStmt);
	    // Both statements are closed even when the insert was never created, which leaves newStmt
	    // null.
	    Vdb.forceStatementClose (newStmt);
	    getSessionService().releaseSession( session );
	}


    }


    /* This method is used to set the system wide property. 
     *  Client must provide an oemKey of a super user.
     * 
     *  @param oemKey The OEM Key of the Client 
     *  @param propname The name of the OMS System wide property 
     *                  set & to be defined.
     * @param propvalue  the value to be set
     * @exception VxxInvalidOEMKeyException OEM Key is not found or invalid.
     *
     *  @exception VdbSQLException an SQL error occured accessing
     *             the Repository Database
     *  @exception VdbLostConnectionException a fatal DB error has occurred & 
     *            the connection has been lost
     */
    public void
	setOmsSystemProperty (VxxOEMKey oemKey, String propname, 
			      String propvalue) throws 
    VxxInvalidOEMKeyException, VdbSQLException, VdbLostConnectionException, 
	VduUnAuthorizedAccessException, VduException
    {


	VduInt vdu = 
	    (VduInt)getReference("vdu");
	VduPrincipalDetails p = vdu.getCurrentPrincipalDetails(oemKey);

	// Only a super user may set a property. The check mirrors removeOmsSystemProperty.
	if (vdu.isSuperUser (oemKey) == true)
	    setOmsSystemProperty (propname, propvalue);
	else
	    throw new VduUnAuthorizedAccessException (mb.getMessage("3034", false),
						      new VduOID ("USER",p.name,p.name));	    
    }
    public void 
	setPolicyEnforcementFrequency (long policyEnforcementFrequency) 
    {
	threadManager.setPolicyEnforcementFrequency(policyEnforcementFrequency);
    }

    /**
     * Set the repository password, username and service name.
     * All parameters are of type {@link java.lang.String}.
     * The password, username and the service are used to connect to 
     * repository.
     *
     * @param repositoryUser target repository user
     * @param repositoryPassword password for the user
     * @param repositoryService name for the target DB
     * @param repositoryCredentials user/password@service format
     */

    public static void
	setRepositoryCredentials ( String repositoryUser, 
			           String repositoryPassword,
			           String repositoryService,
			           String repositoryCredentials)
    {
	// The user is trimmed and upper-cased. encryptAsByteArray and decryptAsByteArray key on this
	// exact upper-cased name, so data encrypted by other tools must use the same form. A null
	// argument throws.
	m_reposUser     = repositoryUser.trim().toUpperCase();
	m_reposPassword = repositoryPassword.trim();
	m_reposService  = repositoryService.trim();
	m_credentials = repositoryCredentials.trim();
    }

    public void 
	setResourceConservationPolicy (int resourceConservationPolicy) 
    {
	threadManager.setResourceConservationPolicy(resourceConservationPolicy);
    }

    /**
     * Mark the startup time of the VXA service.
     */

    private void
	setStartupTime (long startTime) 
    {
	m_lStartTime = startTime;
    }

    private synchronized void
	setState (int state)
    {
	m_currentState = state;
    }

    public void
	shutdownNameService ()
    {
	if (m_namingService != null)
	{
	    m_namingService.exit();
	    m_namingService = null;
	}

	if (!m_bIsMaster)
	{
	    try 
	    {
		// The local ORB was discarded after startup, so a new one is created just to deregister.
		// Lookup failures are ignored; the local naming service is stopped either way.
		m_localORB = new VxxoEMLocalORB (false, m_domain);
		m_localORB.deregister (m_vxxoLocalName, m_tieObj);
	    }
	    catch (VxxoNameNotFoundException vnfe){}
	    catch (VxxoNullParameterException vnpe){}
	    catch (VxxoNameServiceException vnse){}
	    m_localORB.stopLocalNamingService();
	    m_localORB = null;
	}
    }

    /*
      This method starts up the external service as a separate JVM process.
    */
    private void 
	startExternalService (VxaServiceDefinition servDefn)
    {
	String serviceName = servDefn.getName();
	VxaExtServiceDefinition sdefn = 
	    (VxaExtServiceDefinition)m_extServicesHashTable.get( serviceName );
	
	// A definition missing from the external-services map is skipped with a trace rather than
	// failing startup.
	if ( sdefn == null )
	{
	    VxxtTRACE.out(
			  "Vxa - Unable to startup '" + serviceName + "' as an external process. " +
			  "External service definition not present!", 
			  3);
	    return;
	}
	
	Vector cmdArrayVector = new Vector();
	
	String ORACLE_HOME = getOMSproperty("OEM.JRE");

	if ( ORACLE_HOME != null )
	{
	    // OEM.JRE may hold a launcher plus options. It is split on whitespace into separate
	    // command elements.
	    StringTokenizer st = new StringTokenizer(ORACLE_HOME);
	    while(st.hasMoreElements())
	    {
		cmdArrayVector.addElement(st.nextElement());
	    }
	}
	else
	{
	    // No JRE configured...just redirect to JRE in path
	    cmdArrayVector.addElement("jre");
	}
	
	String libDirString = null;
	
	// Build the java -D's
	{
	    String classPath = System.getProperty("java.class.path");
	    // On Windows NT the class path is quoted so that embedded spaces survive the command line.
	    if ( System.getProperty("os.name").compareTo(m_WINDOWS_NT_PLATFORM) == 0 )
	    {
		libDirString = "\"" + classPath + "\"";
	    }
	    else
	    {
		libDirString = classPath;
	    }
	}
	
	String serviceClasspath = sdefn.getServiceClasspath();
	String oemClassPath;
	{
	    oemClassPath = serviceClasspath;
	    if ( System.getProperty("os.name").compareTo(m_WINDOWS_NT_PLATFORM) == 0 )
	    {
		oemClassPath = "\"" + oemClassPath + "\"";
	    }
	}
	
	{	
	    String omsDomainName = m_domain; 
	    
	    // pass domain name to SDK
	    if(omsDomainName == null)
	    {
	        //Use default domain name
		omsDomainName = "SYSMAN";
	    }
	    
	    // Passes the domain to the child; SYSMAN is used only if m_domain is null.
	    cmdArrayVector.addElement("-D^^^EXT_SERVICE_OMS_DOMAINNAME^^^=" + omsDomainName);		    
		    
	    // pass the esName to SDK
	    cmdArrayVector.addElement("-D^^^EXT_SERVICE_NAME^^^=" + sdefn.getName());
	    
	    // pass the esImpl to SDK
	    cmdArrayVector.addElement("-D^^^EXT_SERVICE_ENTRYPOINT^^^=" + sdefn.getImplementation());
	    
	    // pass the esPingInterval to SDK
	    String pingInterval = getOMSproperty("OMS.EXTSERVICE.PING.INTERVAL");
	    if ( pingInterval == null )
	    {
		// Same default of 1 as the tracker uses in startServices, so the child and the tracker
		// agree on the interval.
		pingInterval = "1";
	    }
	    cmdArrayVector.addElement("-D^^^EXT_SERVICE_PING_INTERVAL^^^=" + pingInterval);
	    
	    // pass the esWinLogFile to SDK
	    {
		String esWinLogFile;
		
		String oms_home = getOMSproperty("LOGGING.DIR");
		
		if ( oms_home == null )
		{
		    oms_home = getOMSproperty("ORACLE_HOME");
		    oms_home = oms_home + VxxConst.FILE_SEPARATOR;
		    oms_home = oms_home + "sysman"; 
		    oms_home = oms_home + VxxConst.FILE_SEPARATOR;
		    oms_home = oms_home + "log";
		}
		
		oms_home = oms_home + VxxConst.FILE_SEPARATOR;
		oms_home = oms_home + sdefn.getLogFileName();
		
		esWinLogFile = oms_home;
		
		cmdArrayVector.addElement("-D^^^EXT_SERVICE_LOGGING_FILE^^^=" + esWinLogFile);
	    }
	    
	    // pass the boot host name to SDK
	    cmdArrayVector.addElement("-Doem.BootHost=" + getOMSproperty("oem.BootHost"));   	
	    // pass the boot port name to SDK
	    cmdArrayVector.addElement("-Doem.BootPort=" + getOMSproperty("oem.BootPort"));   
	    // pass the omx default thread policy to SDK
	    cmdArrayVector.addElement("-DOmxThrPolTyp=MThread");
	    
	   


	    String[] esEnvVars = sdefn.getNameValuePair();
	    Hashtable values = new Hashtable();
	    values.put("OMS_CURRENT_NODE", getServerName());
	    
	    if ( esEnvVars.length > 0 )
	    {
		for ( int x = 0; x < esEnvVars.length; x++ )
		{
		    //***************************************** HANDLE GIVEN ENV VAR VALS
		    cmdArrayVector.addElement("-D" + VxxxUtility.substitutePropertyValues(esEnvVars[x],values));
		}
	    }
	}
	
	// ------------------------------------------------------ PATHS
	cmdArrayVector.addElement("-cp");
	
	// Build class path based on what caller has told us about where the external service object is located...
	if ( serviceClasspath.trim().length() == 0 )	
	{
	    cmdArrayVector.addElement(libDirString);
	}
	else
	{
	    cmdArrayVector.addElement(oemClassPath);
	}
	// ------------------------------------------------------ /PATHS
	
	// ------------------------------------------------------ External Service Implementation Entrypoint
	cmdArrayVector.addElement(sdefn.getImplementation());
	// ------------------------------------------------------ /External Service Implementation Entrypoint
	
	// ------------------------------------------------------ Command line arguments
	String[] esArgs = sdefn.getArgs();
	if ( esArgs.length > 0 )
	{
	    for ( int x = 0; x < esArgs.length; x++ )
	    {
		//***************************************** HANDLE GIVEN COMMAND LINE ARGS
		cmdArrayVector.addElement(esArgs[x]);
	    }
	}
	// ------------------------------------------------------ /Command line arguments
	
	// ------------------------------------------------------ /Build the java -D's
	
	String[] commandArray = new String[cmdArrayVector.size()];
	cmdArrayVector.copyInto(commandArray);
	
	VxxtTRACE.out(
		      "Vxa - Launching external service " + serviceName + " with cmd arguments of: " + cmdArrayVector, 
		      3);
	
	// VxaProcess receives the process table, and extServiceShutdown later looks the process up
	// there by service name.
	VxaProcess initExtService = new VxaProcess( sdefn, commandArray, m_extProcessHashTable );
	// The contact time is stamped at launch so the tracker does not count the child as dead before
	// its first isAlive.
	sdefn.setLastContactTS ();
    }
    
    
    /**
     * Unleash the OMS's persistent thread
     */
     
    public void 
	startPersistence()  
    {
	if (threadPersistence == null) 
	{
	    VxxtTRACE.out ("**** OMS Startup error - No mgmt thread created...",
			   16);
	} 
	else 
	{
	    threadPersistence.start();
	}
    }

    /**
     * Startup the OMS services.
     */

    public void 
	startServices() 
	throws VxnBootstrapException 
    {
	VxaServiceRegistry sregistry = null;
	Vector services = new Vector ();

	// The repository is probed first. A failed probe or an empty service list ends startup before
	// any service is built.
	try
	    {
		// Test the repository connection 
		if( !tryRepositoryConnection() ) {
		  throw (new VxnBootstrapException (new StringBuffer("\n").append(mb.getMessage("2028", true)).toString()));
		}
		    
		sregistry = new VxaServiceRegistry (getRepositoryCredentials());
		
		services = sregistry.getServices ();
		if (services.size() == 0)
		    {
			VxxtTRACE.out ("Vxa -- No OMS services found. OMS Shutting down.", 16);
			throw new VxnBootstrapException (mb.getMessage("2017", true));
		    }
		
		// Separate the external services
		// Using HashTable to find External services easily and not to do unnecessary processing
		remapExternalServicesToMap( sregistry.getOnlyExternalServices() );	
		VxxtTRACE.out ("Vxa -- " + services.size() + " service(s) and " + 
			       m_extServicesHashTable.size() + " external service(s) registered", 2);
	    }
	catch (VdbSQLException vdbEx)
	    {
		VxxtTRACE.traceToStdOut (new StringBuffer("\n").append(mb.getMessage ("2018", true)).toString());
		VxxtTRACE.traceToStdOut (vdbEx.reason);
		VxxtTRACE.out (vdbEx);
		throw new VxnBootstrapException (vdbEx.reason);
	    }
	catch (VdbLostConnectionException vdbEx)
	    {
		VxxtTRACE.traceToStdOut (new StringBuffer("\n").append(mb.getMessage("2018", true)).toString());
		VxxtTRACE.traceToStdOut (new StringBuffer("\n").append(vdbEx.reason).toString());
		VxxtTRACE.out (vdbEx);
		throw new VxnBootstrapException (vdbEx.reason);
	    }
	finally
	    {
		// The registry is released even when loading services fails.
		if (sregistry != null)
		    sregistry.shutdown ();
	    }
	
	VxaServiceDefinition servDefns[] = new VxaServiceDefinition[services.size()];
	services.copyInto(servDefns);
	
	System.out.println(mb.getMessage ("3008", true));

	try 
	    {
		// On the master, the naming service is registered as "vxn" first, so it is popped and
		// stopped last.
		if (isMasterOMS ())
		    registerService ("vxn",
				     (Object)m_namingService);
		
		for (int index = 0; index < servDefns.length; index++) 
		    {
			if (servDefns[index].startupNewVM() == false)
			    {
				// Phase 1: services that run in this VM are created, initialized and registered in
				// definition order. A false from initializeService aborts startup.
				VxaService serviceInstance = servDefns[index].instantiateService();
				
				if ( serviceInstance.initializeService(this, m_domain) == false ) 
				    {
					throw new RuntimeException("Unable to initialize " + 
								   serviceInstance.displayableName (Locale.getDefault()));
				    }
				registerService (servDefns[index].getName(), (Object)serviceInstance);
			    }
		    }
		
	    }
	catch( Exception e )
	    {
		VxxtTRACE.out ("Vxa - Initialization exception encountered!", 16);
		throw new VxnBootstrapException( e.getMessage() );
	    }
	catch( Error e )
	    {
		VxxtTRACE.out ("Vxa - Initialization exception encountered!", 16);
		throw new VxnBootstrapException( e.getMessage() );
	    }
	
	try 
	    {
		// Fail gracefully on MAS Faults
		if (isMasterOMS ())
		    ((VdfMASFailOver)getReference("vdf")).
			registerMASFaultHandler("vxn");
		
		for (int i=0; i<servDefns.length; i++)
		    {
			if (servDefns[i].startupNewVM () == false)
			    {
				String currentServerName = servDefns[i].getName();
				Object serviceRef = getReference_NoWait( currentServerName );
				// Phase 2 starts only MAS services. All are initialized before any is started, and
				// a false from startService aborts startup.
				if (serviceRef instanceof VxaMASService)
				    {
					VxaService vxsService = (VxaMASService)serviceRef;
					VxxtTRACE.out ("Vxa -- Starting service : " + currentServerName, 3);

					// Now start the services.
					try
					    {
						if(!vxsService.startService())
						    {
							throw (new VxnBootstrapException (mb.getMessage ("2019", true, new Object[]{currentServerName})));
						    }
					    }	
					catch (VxaStartupException vxaStEx)
					    {
						VxxtTRACE.out("Vxa -- Service '" + currentServerName + "' failed to start", 16);
						VxxtTRACE.out(vxaStEx);
						throw new VxnBootstrapException (vxaStEx.toString());
					    }
					catch (Exception ex) 
					    {
						VxxtTRACE.out("Vxa -- Service '" + currentServerName + "' failed to start", 16);
						VxxtTRACE.out(ex);
						throw new VxnBootstrapException (ex.toString());
					    }
					catch (Error e) 
					    {
						VxxtTRACE.out("Vxa -- Service '" + currentServerName + "' failed to start", 16);
						VxxtTRACE.out(e);
						throw new VxnBootstrapException (e.toString());
					    }
				    }
			    }
		    }
		
		// Phase 3 exports only after every local service has started, so no export is visible
		// before its dependencies are running.
		for (int i=0; i<servDefns.length; i++)
		    {
			if (servDefns[i].startupNewVM () == false)
			    {
				String currentServerName = servDefns[i].getName();
				Object serviceRef = getReference_NoWait( currentServerName );
				if (serviceRef instanceof VxaMASService)
				    {
					VxaMASService vxsService = (VxaMASService)serviceRef;
					if (!vxsService.exportServices())
					    {
						throw (new VxnBootstrapException (mb.getMessage("2020", true, new Object[]{currentServerName})));
					    }
				    }
			    }
		    }

		// Phase 4 launches external services last. Each one registers itself later through
		// extServiceInitSuccess.
		for (int j=0; j<servDefns.length; j++)
		    {
			if (servDefns[j].startupNewVM ())
			    startExternalService (servDefns[j]);
		    }
	    }
	catch (VxaNoSuchServiceException nsse)
	    {
		VxxtTRACE.out (mb.getMessage ("2021", true), 16);
		throw new VxnBootstrapException (nsse.toString());
	    } 
	catch (VxnBootstrapException vxnBEx)
	    {
		VxxtTRACE.out (mb.getMessage ("2021", true), 16);
		throw vxnBEx;
	    }
	
	VxxtTRACE.out (mb.getMessage ("3009", false));
	
	// Used by getUptime for status. Before this point uptime is measured from 0, the epoch.
	setStartupTime (System.currentTimeMillis());

	if( m_extServicesHashTable.size() > 0)
	{
	    String pingInterval =  getOMSproperty("OMS.EXTSERVICE.PING.INTERVAL");
	    if( pingInterval == null )
		pingInterval = "1";
	    
	    // The ping interval must be an integer here. A malformed value throws
	    // NumberFormatException out of startServices.
	    extServiceTrackerThread = new VxaExtServiceTracker(this,
						   Integer.parseInt( pingInterval ),
						   m_extServicesHashTable );
	    extServiceTrackerThread.start();
	}
	// ping now reports 2. STARTING (1) and STOPPING (3) are also non-zero, so a ping only shows
	// that the process answers.
	setState(OMS_STATE_STARTED);

    }

    /**
     * This method initializes TRACING for the OMS JRE.
     * 
     * @return true if success
     */
    
    private boolean 
	startTracing()
    {
	VxxtTRACE.setMaxLogOutputSize(getOMSproperty("LOGGING.MAX_SIZE", 50));         
	VxxtTRACE.setMaxLogOutputFiles(getOMSproperty("LOGGING.MAX_FILE_CNT", 2)); 
	VxxtTRACE.setSavePreviousLog(getOMSproperty("LOGGING.SAVE_PREVIOUS_LOG", false)); 

	VxxtTRACE.traceEnabled(getOMSproperty("TRACING.ENABLED", true));
	VxxtTRACE.setTraceLevel(getOMSproperty("TRACING.LEVEL", 5));
	
	if ( Boolean.getBoolean("LOGGING.ENABLED") ) {
	    String oms_home = getOMSproperty ("LOGGING.DIR");
	
	    if ( oms_home == null ) {
		oms_home = getOMSproperty ("ORACLE_HOME");
		oms_home = oms_home + VxxConst.FILE_SEPARATOR;
		oms_home = oms_home + "sysman"; 
		oms_home = oms_home + VxxConst.FILE_SEPARATOR;
		oms_home = oms_home + "log";
	    }
	    
	    oms_home = oms_home + VxxConst.FILE_SEPARATOR;
	    oms_home = oms_home + getOMSproperty("LOGGING.FILENAME", "oms.log");
	    
	    VxxtTRACE.enableLogging(oms_home);	    
	}
	
	// Trace some log information at the start.
	VxxtTRACE.out(VxxVersion.getOMSHeader());
	VxxtTRACE.out(mb.getMessage("3024", false));
	VxxtTRACE.out(mb.getMessage("3021", false));
	
	return true;
    }


    //---------------------------------------------------------------------
    // Methods that implement Vxa interface

    public boolean 
	status (VxxOEMKey oemKey, 
		oracle.sysman.vxa.VxaServiceStatusSeqHolder statusSequenceHolder ) 
	throws VxxInvalidOEMKeyException 
    {
		
	boolean overallStatus = true;

        VdsInt sessionService;
	Locale  locale;
	try 
	{
	    sessionService = (VdsInt)getReference_NoWait("vds");
	    sessionService.getPrincipalForOEMKey(oemKey);
	}
	catch ( VdbLostConnectionException vdblce)
	{
	    // This is not a fatal error for status as we are calling getPrincipalForOEMKey solely as a
	    // means to validate the OEMKey passed in.
	}
	catch ( VxaNoSuchServiceException e)
	{
	    // This is not a fatal error for status as we are calling getPrincipalForOEMKey solely as a
	    // means to validate the OEMKey passed in. 
	}
	catch ( NullPointerException npe )
	{
	}

	Vector servicestatusPieces = new Vector();

	// The status text uses the caller's locale from the key, not the server default.
	locale =  VxxLocale.getLocale (oemKey.locale);

	MessageBundle serviceMb = new MessageBundle("Vxa",locale);
	
	// Blank entries frame the uptime line in the returned sequence.
	servicestatusPieces.addElement( new VxaServiceStatus( new String("") ));
	String uptimeTXT = MessageFormat.format( serviceMb.getMessage ("3002", false), 
						 new String[] 
	{ VxxxDate.formatElapsedTime(getUptime()) } );
	servicestatusPieces.addElement(
				       new VxaServiceStatus( uptimeTXT));
	servicestatusPieces.addElement( new VxaServiceStatus( new String("") ));

	VxaServiceStatus[] extservicestatusPieces = externalServiceStatus( locale );
	for( int aa = 0; aa < extservicestatusPieces.length; aa++ )
	    servicestatusPieces.addElement(extservicestatusPieces[aa]);	

	//iterate through the keys and check for service statuses
	for (Enumeration e = serviceNameStack.elements(); e.hasMoreElements ();)
	    {
		String obj = (String)e.nextElement ();
		// getReference may block, but every name on the stack is already registered, so this
		// returns at once.
		Object serviceObj = getReference(obj); 
		VxaServiceStatusSeqHolder seqHolder = new VxaServiceStatusSeqHolder ();
		// Only MAS services contribute status. Any one reporting false makes the overall result
		// false, while the remaining services are still listed.
		if (serviceObj instanceof VxaMASService) 
		    {
			VxaService service = (VxaService)serviceObj;
			seqHolder.value = null;
			if (service.status (locale, seqHolder) == false)
			    overallStatus = false;
			
			if ( seqHolder.value != null )
			    {
				for( int xx = 0; xx < seqHolder.value.length; xx++ )
				    servicestatusPieces.addElement(seqHolder.value[xx]);
			    } 
		    }
	    }
	
	statusSequenceHolder.value = new VxaServiceStatus[servicestatusPieces.size()];
	servicestatusPieces.copyInto( statusSequenceHolder.value );
	return overallStatus;
	
    }


    //---------------------------------------------------------------------
    // Utility Methods for Dispatching

    public void 
	stopServices() 
    {
	VxxtTRACE.out ("In stopServices(), numservices = " + 
		       serviceHashTable.size (), 2);
	Object serviceObj = null;
	VxaService vxsService = null;

	//Clean up or invoke methods to cleanup and shutdown all the services
	
	//iterate in the reverse order signifying LIFO queue approach
	for (int iter = serviceHashTable.size()-1; iter >= 0; iter--)
	    {
		try
		{
		    //get the element from the Queue
		    String obj = (String)serviceNameStack.pop ();
		    serviceObj = serviceHashTable.get (obj);
		    if (serviceObj instanceof VxaMASService)
		    {
			VxaService ss = (VxaService)serviceObj;
			VxxtTRACE.out ("Vxa -    Shutting down service at ["+iter+"] : " + obj,3);
			ss.stopService ();	    		    
		    }
		    else if (serviceObj instanceof org.omg.CORBA.Object)
		    {
			extServiceShutdown(obj,(org.omg.CORBA.Object)serviceObj);
		    }
		}
		catch( Exception e )
		{
		    e.printStackTrace();
		}
	    }
	if (extServiceTrackerThread != null)
	{
	    extServiceTrackerThread.stop();
	    extServiceTrackerThread = null;
	}
    	// The pools are halted after all services stop, so service shutdown can still obtain
    	// workers.
    	threadManager.shutDown();
    	m_PipeLineThreadMgr.shutDown();
    	m_extProcessHashTable.clear();
	System.runFinalization ();
	System.gc ();
	VdbUtil.dumpCachedResultSets();	
	// Cleared last, after threads and external processes are gone.
	servicesStarted = false;
    }
    
    /**
     * Verify that a successful connection to the repository is possible,
     * retrying the configured number of times within the connect timeout.
     */
   
    private boolean 
        tryRepositoryConnection()
    {
        int connectTimeout = getIntProperty("oms.repository.connect_timeout", 120);

        // Prevent wait time from being zero.
        if (connectTimeout <= 0)
        {
            connectTimeout = 1;
        }
        
        // Read the number of repository connection attempts from the properties
        int numTries = getIntProperty("oms.repository.connect_numTries", 12);
        
        // Prevent number of tries from being zero.
        if (numTries <= 0)
        {
            numTries = 1;
        }
        
        // Grab the startup mode.
        boolean startInAnyMode = true;

        String replyStartMode = System.getProperty("oms.startMode");
        if (replyStartMode != null)
        {
	    // Any value other than "start" clears the flag. The flag is only traced here.
	    startInAnyMode = replyStartMode.equals("start");
        }
        
        // Convert the wait time to ms from seconds, divided by the number of attempts.
        int waitTime = (connectTimeout * 1000) / numTries;

	// Trace
	VxxtTRACE.out("wait time "+waitTime+",ntries "+numTries+","+" starting: "+startInAnyMode);
        
        VdbSessionFactory sessionFactory = new VdbSessionFactory (false, false);

        VdbAutoCommitSession session=null;

	// Built from the static repository fields. setRepositoryCredentials must have run (through
	// determineCredentials) before this probe.
	VxxTargetCredentials targ = new VxxTargetCredentials( VxaAppServer.m_reposUser,
							      // Password
							      VxaAppServer.m_reposPassword,
							      // Repository service
							      VxaAppServer.m_reposService,
							      "NORMAL",
							      (java.util.Locale.getDefault()).toString());
        // Loop until we have completed the number of times to try (numTries)
 
	for (int ii = 0; ii < numTries; ii++)
	{
	    int errorCode;
	    try
	    {   
		session = sessionFactory.getAutoCommitSession (targ);
	    }
	    catch (Exception e)
	    {	   
		if (e instanceof VdbSQLException)
		{
		    errorCode = ((VdbSQLException)e).oracleError;
		}
		else if (e instanceof VdbLostConnectionException)
		{
		    errorCode = ((VdbLostConnectionException)e).oracleError;
		}
		else
		{
		    // This exception is not one of the viable error codes.
		    
		    return false;
		}

		// If we're going to try again.
		if (ii + 1 < numTries)
		{
		    VxxtTRACE.out("Unable to connect to repository, error code " + errorCode);
		    
		    // Decide whether the error is fatal or non-fatal.
		    
		    boolean bTryAgain;
		    
		    // Every error code currently counts as retryable, so the else branch below never runs.
		    bTryAgain = isRetryErrorCode(errorCode);
		    
		    // Execute the wait if the error code was considered
		    // to be non-fatal.
		    
		    if(bTryAgain == true)
		    {
			// Wait the specified amount of time.
			try
			{
			    Thread.sleep(waitTime);
			}
			catch (InterruptedException ie)
			{
			}
			continue;
		    } else return bTryAgain;
		} else return false;
	    }
	    finally
	    {
		// Ensure that the connection is released.
		if ( session != null ) {
		  sessionFactory.releaseSession( session );
		}
	    }
	    // Reached only when getAutoCommitSession succeeds. The first successful session ends the
	    // loop, and the finally block above has already released it.
	    return true;
	}
	
	return false;
    }

    /**
     * This method is used to hold the control for server until the server
     * is shutdown. The server will activate itself every
     * oms.metrics.collection.frequency seconds to perform the statistics
     * gathering, if enabled, through the method printStatistics.
     * 
     * @see oracle.sysman.vxa.VxaAppServer#printStatistics
     */

    public synchronized void waitUntilExit() 
    {
	boolean printStatistics = 
	    getOMSproperty("oms.metrics.collection.dump", false);

	int statisticsGatheringInterval = 
	    getOMSproperty("oms.metrics.collection.frequency", 60);

	// The frequency is in seconds. For example, the default 60 becomes 60000 ms per wait.
	statisticsGatheringInterval *=  1000;

	// This holds the monitor while checking, but wait() releases it, so exit() can enter and
	// notify. Statistics are written once per wake-up, including a final time when exit wakes it
	// early.
	while(!getExitable()) 
        {         
	    //Statistics gathering
	    if (printStatistics)
	    {
		printStatistics();
	    }
            
	    // Wake every so often.
	    try {
		wait(statisticsGatheringInterval);
	    } catch ( InterruptedException ie) {
	    }
	}
    }
}
