/*
 * Runs the session service of a management server: it logs principals in against a repository
 * table, hands each client an encrypted key, validates that key on later calls, and logs sessions
 * out again. Login inserts a row through a shared auto-commit session and caches the principal's
 * details by session id. A per-session ResourceSession tracks heartbeats and registered resources
 * in a hashtable and in a list ordered oldest-first. A monitor thread calls detectClientDeath,
 * which expires silent sessions, deletes their rows and notifies resource listeners.
 * initializeService must run before startService and before any login, because it creates the
 * session factory, the shared session and the heartbeat structures.
 */
package oracle.sysman.vds;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.EMApplicationName;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;
import oracle.sysman.vbo.vboe.repmgr.RepositoryManager;
import oracle.sysman.vbo.vboe.repmgr.RepositoryValidationException;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdf.VdfMASFailOver;
import oracle.sysman.vdf.VdfMASFaultHandler;
import oracle.sysman.vdu.VduEMOID;
import oracle.sysman.vdu.VduException;
import oracle.sysman.vdu.VduImpl;
import oracle.sysman.vdu.VduNoPrincipalException;
import oracle.sysman.vdu.VduOID;
import oracle.sysman.vtaGallery.threadPoolManager.NoAvailabilityException;
import oracle.sysman.vtaGallery.threadPoolManager.WorkerBusyException;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxa.VxaMASService;
import oracle.sysman.vxa.VxaServiceStatus;
import oracle.sysman.vxa.VxaServiceStatusSeqHolder;
import oracle.sysman.vxa.VxaStartupException;
import oracle.sysman.vxx.VxxEMSession;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxd.VxxdCrypt;
import oracle.sysman.vxx.vxxo.VxxoEMORB;
import oracle.sysman.vxx.vxxo.VxxoName;
import oracle.sysman.vxx.vxxo.VxxoNameNotFoundException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxString;
import oracle.sysman.vxx.vxxx.VxxxUtility;

/**
 * This class is the implementation of the Session Service.
 */

public class VdsImpl implements VxaMASService, VdsOperations, VdsInt, VdfMASFaultHandler, ResourceManager
{

	/**
	 * Built by getInitialRepSession from the repository credential string; every factory request
	 * passes it through getRepositoryCredentials, and killService and stopService set it back to
	 * null.
	 */
	private VxxTargetCredentials m_RepCredentials = null;

	/**
	 * Created once in getInitialRepSession and null until then; getTransactionSession waits on
	 * that, and releaseSession, getSessionCount and dumpSessionLists check for it.
	 */
	private	VdbSessionFactory			m_sessionFactory		= null;
	/**
	 * One auto-commit session shared by all session-table queries; replaced only under
	 * m_monitorAutoCommitLock, and each hand-out is counted in m_nAutoCommitRefCnt.
	 */
	private	VdbAutoCommitSession		m_sessionAutoCommit		= null;

	/**
	* Reference to the AppServer instance
	*/
	private	VxaAppServer			appServer;

	/**
	* FQDN domain name
	*/
	private	String				domainNameString;

	/**
	* OMS host name
	*/
	private	String				m_strOmsHostName;

	/**
	* A list of SQL queries specific to the Session Service
	*/
	private static	VdsSQLList	sqlList = new VdsSQLList();
	
	/**
	* Access to other server objects in this server process
	*/
	private	VduImpl			vdu = null;

	/**
	 * Set by exportServices; killService and stopService need both the registered name and the tie
	 * object to deregister.
	 */
	private VxxoEMORB		m_orb					= null;
	private Vds				m_tieSessionService		= null;
	private VxxoName		m_vxxoName				= null;

	/**
	 * Minimum number of idle pooled sessions; prefetchSession queues a background fetch whenever
	 * the factory's available count is below it. Read from "oms.vds.session_headroom", default 0.
	 */
	private int				m_nSessionHeadroom		= 0;
	/**
	 * Maps an Integer session id to its VdsSessionDetails so repeat lookups skip the database
	 * query and authentication; filled by insertSession, and entries are dropped by
	 * principalLogout and removeSessionFromCache.
	 */
	private Hashtable		m_SessionCache			= null;

	/**
	 * Guards the swap of m_sessionAutoCommit and its reference count; resetSharedAutoCommitSession
	 * re-enters it through getAutoCommitSession, which Java monitors allow.
	 */
	private	Object			m_monitorAutoCommitLock;
	/**
	 * Raised by each getAutoCommitSession, lowered when the shared session is passed to
	 * releaseSession, and reset to 0 whenever a new shared session is allocated.
	 */
	private	int				m_nAutoCommitRefCnt	= 0;

	/**
	 * Holds seconds until startService multiplies it by 1000, so the default 10 becomes 10000 ms.
	 */
	private int				m_ConsoleRetryInterval	= 10;
	private int				m_ConsoleRetryCount	= 3;
	/**
	 * Overwritten in initializeService from "oms.vds.session_init_timeout", default 60.
	 */
	private int				m_nIncompleteSessionTimeout = 60;

	/**
	 * Bound as the notification reference when principalLogin inserts a principal's row.
	 */
	private static final String INITIAL_NOTIFICATION_REF = "CLIENT_NOTIFICATION_OBJECT_NOT_REGISTERED";

	public static final String DEATH_DETECT_INTERVAL = "OMS.RESOURCE_MGR.DEATH_DETECT_INTERVAL";
	/**
	 * In seconds; initializeService multiplies the property by 1000, so the default yields a
	 * 180000 ms timeout.
	 */
	public static final int DEFAULT_DEATH_DETECT_INTERVAL = 180; // 180 seconds = 3 min

	/**
	 * Heartbeat timeout in milliseconds; a session whose last timestamp is older than this is
	 * expired by detectClientDeath.
	 */
	private int	m_nClientTimeoutInterval;
	/**
	 * Live resource sessions, looked up by OEM key and removed by session id.
	 */
	private	ResourceSessionHashtable		m_hashResourceSession;
	/**
	 * The same sessions ordered by last heartbeat, oldest at the head, because each heartbeat
	 * dequeues a node and appends it at the tail.
	 */
	private	ResourceSessionHeartbeatList	m_listResourceSessionHeartbeat;
	/**
	 * Runs ResourceSessionDeathDetect; started only at the end of a successful initializeService
	 * and interrupted by stopService.
	 */
	private Thread				m_threadClientMonitor = null;

	/**
	* Listeners wanting to know if a client session dies listed here
	*/
	private Vector				m_genericResourceListeners = new Vector();


	/**
	* Default constructor of the Session Service implementation
	*/
	public VdsImpl()
	{
		//
		// Constructed objects
		//

		m_SessionCache		= new Hashtable();
		// Created here, not in initializeService, so the cache and the lock already exist when
		// initialization first calls getAutoCommitSession.
		m_monitorAutoCommitLock	= new Object();
	}


	/**
	* Receives a heartbeat from a EM client.
	*
	* @param clientKey OEM key
	*/
	public void clientHeartbeat( VxxOEMKey clientKey )
		throws VxxInvalidOEMKeyException
	{
		// The key is validated against the session cache or table before the heartbeat structures
		// are touched; a lost connection during that check is rethrown as a RuntimeException.
		try
		{
			VxxtTRACE.out( new StringBuffer( "ClientHeartbeat for " ).append( clientKey.username ).append( "/" ).append( clientKey.sessionId ).toString(), 2 );

			//
			// Verify client key
			//
			validateSessionKey( clientKey );

			// Lock order is heartbeat list first, then hashtable; the other methods that touch
			// both lock only the list, so this nesting cannot invert with them.
			synchronized( m_listResourceSessionHeartbeat )
			{
				synchronized( m_hashResourceSession )
				{
					ResourceSession			resSession;
					
					//
					// Look up the principal's object
					//
					resSession = m_hashResourceSession.get( clientKey );
					// A key can pass validation and still have no resource session, for example
					// once the monitor has expired it or it was logged out.
					if( resSession == null )
					{
						VxxtTRACE.out( "Heartbeat received by RM for an unknown client", 15 );

						MessageBundle		messageBundle;

						//
						// Caller is trying to access something fishy
						//
						messageBundle = MessageBundle.getMessageBundle( "Vd", Locale.getDefault() );

						throw new VxxInvalidOEMKeyException( messageBundle.getMessage( "5753", true ) );
					}

					//
					// Dequeue and enqueue
					//
					m_listResourceSessionHeartbeat.dequeueNode( resSession );
					// The timestamp is refreshed between dequeue and append, so the node re-enters
					// at the tail with the newest time and the list stays ordered oldest-first.
					resSession.updateTimestamp();
					m_listResourceSessionHeartbeat.appendNode( resSession );
				}
			}
		} catch (VdbLostConnectionException dbe)
		{
			dbe.printStackTrace();
			throw new RuntimeException(dbe.getMessage());
		}
	}


	/**
	 * Deregisters a resource with VDS
	 *
	 * @param resourceId Resource id to be deregistered
	 *
	 */
	public void deregisterResource( ResourceId resourceId )
	{
		// The trace only reads class names; a null user object is printed as "null".
		VxxtTRACE.out( new StringBuffer( "***DeRegistering Resource: listener=" ).append( resourceId.getListener().getClass().getName() ).append( ", userData=" ).append( ( resourceId.getUserData() == null)?"null":resourceId.getUserData().getClass().getName()).toString(), 2 ); 

		ResourceSession		resSession;

		//
		// Retrieve active session
		//
		resSession = m_hashResourceSession.get( resourceId.getOEMKey() );
		// An unknown or already terminated session makes this call do nothing.
		if( resSession != null )
		{
			resSession.deregisterResource( resourceId );
		}
	}

	/**
	 * Deregisters a resource with VDS
	 *
	 * @param resourceListener Listener to be deregistered
	 *
	 */
	public void deregisterResource( ResourceListener resourceListener )
	{
		// Removes the first equal entry; an unregistered listener is ignored.
		m_genericResourceListeners.removeElement( resourceListener );
	}

	/**
	 * Used by the logout paths. Removal from the hashtable and the list happens under the list
	 * lock, so the death monitor cannot take the same session at the same time. If the session is
	 * already gone, the method returns without notifying, so listeners hear about each session
	 * once. Listeners are called after the lock is released.
	 */
	private void deregisterResourceSession( long sessionId )
	{
		ResourceSession			resSession;

		//
		// Remove it from the hashtable and queue
		//
		resSession = null;
		synchronized( m_listResourceSessionHeartbeat )
		{
			resSession = m_hashResourceSession.remove( sessionId );
			if( resSession == null )
			{
				return;
			}
			m_listResourceSessionHeartbeat.dequeueNode( resSession );
		}

		//
		// Release resources
		//
		releaseResources( resSession );
	}

	/**
	 * Called by the death-detect thread. Scans the list from the oldest heartbeat and stops at the
	 * first session still within the timeout. With 180000 ms, a session last seen 200 s ago
	 * (200000 > 180000) expires, while one seen 100 s ago ends the scan. Expired sessions are
	 * unlinked under the lock; their logout and listener calls run afterwards, so database work
	 * and listeners never hold up heartbeats.
	 */
	void detectClientDeath()  
	{
		Vector					resSessionDeathList	= new Vector();
		int						i;
		ResourceSession		resSession;

		m_listResourceSessionHeartbeat.dumpList();

		synchronized( m_listResourceSessionHeartbeat )
		{
			Enumeration			eList = m_listResourceSessionHeartbeat.elements();
			while( eList.hasMoreElements() )
			{
				resSession = (ResourceSession)eList.nextElement();

				//
				// XXX REAL DEATH DETECT MECHANISM
				//
				if( (System.currentTimeMillis() - resSession.getTimestamp().getTime()) <= m_nClientTimeoutInterval )
				{
					//
					// No clients have expired yet, done
					//
					break;
				}

				VxxtTRACE.out( new StringBuffer( "Connection by " ).append( resSession.getKey().username ).append( "/" ).append( resSession.getKey().sessionId ).append( " has timed out!" ).toString() );

				//
				// Remove from hashtable
				//
				if( m_hashResourceSession.remove( resSession.getKey().sessionId ) == null )
				{
					continue;
				}

				//
				// Remove from queue
				//
				m_listResourceSessionHeartbeat.dequeueNode( resSession );

				//
				// Add it to the list to be notified
				//
				resSessionDeathList.addElement( resSession );
			}
		}

		//
		// Notify clients
		//
		for( i=0; i<resSessionDeathList.size(); i++ )
		{
			// principalLogout deletes the row, ends the crypto session and drops the cache entry
			// before the resource listeners run.
			resSession = (ResourceSession)resSessionDeathList.elementAt( i );

			// ++++++++ Call to logout +++++++++++++ //
			principalLogout( resSession.getKey().sessionId );

			//
			// Release Resources
			//
			releaseResources( resSession );
		}
	}

	/**
	* Get displayable name of VDS
	*/
	public String displayableName( Locale clientLocale )
	{
		// The bundle is chosen by the caller's locale, so the name comes back in the client's
		// language.
		MessageBundle messageBundle = MessageBundle.getMessageBundle( "Vd", clientLocale );

		return messageBundle.getMessage( "5750", false );
	}

	public void dumpSessionLists()
	{
		// Only traces when no factory exists, so it is safe to call before initialization.
		if( m_sessionFactory != null )
			m_sessionFactory.dumpSessionLists();

		else VxxtTRACE.out( "Unable to return session list. Session factory has been released!", 2  );

	}


	/**
	* Exports the Session Service CORBA objects.
	*
	* Called by the VxaAppServer to export objects so they can be used by clients.
	*
	* @return <b>true</b> on success, <b>false</b> on failure
	*/
	public boolean	exportServices()
	{
		// The tie object forwards CORBA calls to this instance, and the ORB registers it under
		// "VDS" in the configured domain. Any failure is traced and reported as false.
		try
		{
			//
			// Construct and export the session generator CORBA object
			//
			m_orb			= new VxxoEMORB( false, domainNameString );
			m_tieSessionService	= new _tie_Vds( this );
			m_vxxoName		= m_orb.register( "VDS", m_tieSessionService );
		}
		catch( Exception e )
		{
			e.printStackTrace();
			return false;
		}

		return true;
	}


	/**
	* Returns an auto-commit session from the session pool or allocates a new auto-commit session
	*
	* @return newly-allocated VdbSession or recycled VdbSession from session pool.
	*/
	public VdbAutoCommitSession		getAutoCommitSession() throws VdbLostConnectionException
	{
		// Returns the one shared session, allocating it through the factory when none exists, on
		// first use or after resetSharedAutoCommitSession. Each call adds a reference that the
		// caller gives back through releaseSession. Example: the first call allocates and sets the
		// count to 1, a second call makes it 2, and one release brings it back to 1.
		VdbAutoCommitSession	session;

		synchronized( m_monitorAutoCommitLock )
		{
			if( m_sessionAutoCommit == null )
			{
				//
				// Reallocate the session
				//
				m_sessionAutoCommit	= getSystemAutoCommitSession( true );
				m_nAutoCommitRefCnt	= 0;
			}

			m_nAutoCommitRefCnt++;
			session	= m_sessionAutoCommit;
		}

		return( session );
	}

	/**
	 * Splits the credential string on '/', '@' and whitespace: "user/pw@alias" gives user, pw and
	 * alias, and "user/pw" gives an empty alias. Fewer than two tokens makes nextToken throw
	 * NoSuchElementException. The factory must have credentials and the app server before the
	 * shared session is requested through it. Synchronized on this, so the notifyAll at the end
	 * reaches threads waiting in getTransactionSession.
	 */
	private synchronized void getInitialRepSession( String RepString )
	       throws VdbLostConnectionException
	{
		String                  username                = null;
		String                  password                = null;
		String                  alias                   = null;

		StringTokenizer         t = new StringTokenizer ( RepString,
								   "/@\t\n\r" );
		username = t.nextToken();
		password = t.nextToken();

                if( t.hasMoreTokens()) alias = t.nextToken();
		else alias = "";

			//
			// Create first OMS session
			//
			m_sessionFactory = new VdbSessionFactory(true,false);
			m_RepCredentials = new VxxTargetCredentials(username, password,
								    alias,
								    "",
								    Locale.getDefault().toString());

			m_sessionFactory.setRepCredentials(m_RepCredentials);
			m_sessionFactory.setAppServer(appServer);
			// m_sessionAutoCommit is still null here, so getAutoCommitSession allocates a fresh
			// shared session and sets its count to 1.
			m_sessionAutoCommit = getAutoCommitSession();

			// Wakes threads blocked in getTransactionSession; they re-check that m_sessionFactory
			// is set before going on.
			notifyAll();
	}


	/**
	* Returns a table of all usernames who are currently logged in
	*
	* @return a table, possibly empty, of the usernames in the sessions table
	*/
	public Hashtable		getLoggedInPrincipals()
	{
		// Each distinct principal name is stored as both key and value. On an SQL error the names
		// gathered so far are returned; on a lost connection the shared session is replaced first
		// and the partial table is still returned.
		VdbStatement		stmt		= null;
		Hashtable		principals	= new Hashtable();
		try
		{
			stmt		= m_sessionAutoCommit.createStatement( "select distinct principal_name from " + "smp_vds_sessions_table" );

			VdbResultSet 	rs		= m_sessionAutoCommit.executeQuery( stmt );
			int		principalNameIndex= 0;

			for( ; rs.next(); )
			{
				// The column index is looked up again on every row; it is the same each time.
				principalNameIndex	= rs.findColumn( "PRINCIPAL_NAME" );

				String principalName = rs.getString(principalNameIndex);
				principals.put(principalName, principalName);
			}
			return( principals );
		}
		catch( VdbSQLException e )
		{
			VxxtTRACE.out(" sql exception while querying for logged in principals");
			VxxtTRACE.out( new StringBuffer( "Reason : " ).append( e.reason ).toString());
			VxxtTRACE.out( new StringBuffer( "Stmt   : " ).append(  e.sqlStmt).toString());
			VxxtTRACE.out( new StringBuffer( "error  : " ).append( e.errorCode ).toString());

		}
		catch( VdbLostConnectionException dbe )
		{
			VxxtTRACE.out( "Vds getLoggedInPrincipals - Lost Connection" );
			resetSharedAutoCommitSession();
		}
		finally
		{
			// Runs on every path, so the statement is closed even when the query fails.
			Vdb.forceStatementClose( stmt );
		}
		return( principals );
	}



	/**
	* Returns the principal name based on the secure <i>VxxOEMKey</i> object
	*
	* @return a principal name corresponding to <i>VxxOEMKey</i>
	* @param oemKey a <i>VxxOEMKey</i> object given to the current principal
	* @exception VxxInvalidOEMKeyException thrown in case of an invalid <i>VxxOEMKey</i> object passed to the method
	*/
	public VduEMOID		getPrincipalForOEMKey( VxxOEMKey oemKey )
				throws VxxInvalidOEMKeyException, VdbLostConnectionException
	{
		// The stored password comes from getSessionDetails (cache, or table plus authentication).
		// The key's token is decrypted with the hash of that password in upper case, the same form
		// principalLogin used to encrypt it. The token is colon-separated as
		// principal:sessionId:domain:three flags:timestamp; for "USER1:42:DOM1:t:f:f:1234" the
		// owner gets domain DOM1 and name USER1. The token principal must equal the stored name
		// exactly, or the key is rejected.
		VdsSessionDetails	principalDetails= null;
		try {
			principalDetails= getSessionDetails( oemKey );
                } catch (VdbSQLException dbe) {
			dbe.printStackTrace();
			throw new RuntimeException(dbe.getMessage());
		}

		String			username	= principalDetails.getPrincipalName();
		String			password	= principalDetails.getPassword().toUpperCase();
		VxxdCrypt 		decryptor	= new VxxdCrypt();
		String			tokenString		= null;
		try
		{
			byte[]		clearText	= decryptor.decryptAsByteArray( oemKey.perSessionToken.keyDetails, decryptor.getKeyHash( password ));
			tokenString	= VxxxString.toString( clearText );
		}
		catch( java.io.IOException e )
		{
			VxxtTRACE.out( e );
			throw new RuntimeException( new StringBuffer( "Unable to serialize or deserialize password" ).append(  e.toString() ).toString() );
		}
		catch( java.lang.ClassNotFoundException e )
		{
			VxxtTRACE.out( e );
			throw new RuntimeException( new StringBuffer( "Class not found" ).append(  e.toString() ).toString() );
		}
		finally
		{
			// Runs whether decryption worked or not, closing the decryptor and dropping the local
			// password reference.
			decryptor.close();
			decryptor	= null;
			password	= null;
		}
		// Whitespace around the decrypted text is trimmed before splitting, so it cannot stick to
		// the first or last field.
		tokenString	= tokenString.trim();

		StringTokenizer		st		= new StringTokenizer( tokenString, ":" );
		String			principalFromToken	= st.nextToken();
		// parseInt throws NumberFormatException on a non-numeric field; the session id and
		// timestamp parsed here are not compared with anything further.
		int			sessionIdFromToken	= Integer.parseInt( st.nextToken() );
		String			domainFromToken		= st.nextToken();	
		st.nextToken();	st.nextToken();	st.nextToken();
		int			timeStampFromToken	= Integer.parseInt( st.nextToken() );

		// compareTo returning 0 means exact, case-sensitive equality with the stored principal
		// name.
		if( principalFromToken.compareTo( username ) == 0 )
		{
			VduEMOID owner = new VduEMOID
			(
				domainFromToken.toUpperCase(),
				principalFromToken.toUpperCase(),
				principalFromToken.toUpperCase()
			);
			return( owner );
		}
		else
		{	
			MessageBundle messageBundle = MessageBundle.getMessageBundle( "Vd", VxxLocale.getLocale( oemKey.locale ) );
			String message = new String( messageBundle.getMessage( "5754", true ) );

			throw new VxxInvalidOEMKeyException( message );

		}

	}


	/**
	* Returns a private auto-commit session--NOT owned by session factory
	*/
	public VdbAutoCommitSession getPrivateAutoCommitSession() throws VdbLostConnectionException
	{
		// Uses the factory's private path, so this session is not counted in m_nAutoCommitRefCnt.
		return( getSystemAutoCommitSession( false ) );
	}


	/**
	* Returns an valid set of credentials for this server to log onto the repository
	*
	* @return repository credentials
	*/
	public VxxTargetCredentials	getRepositoryCredentials()
	{
		return( m_RepCredentials );
	}


	/**
	* Returns the application name which represents the console that made the VduPrincipal logon
	*
	* @return application name
	*/
	public String	getSessionApplicationName( VxxOEMKey key )
				throws VxxInvalidOEMKeyException, VdbLostConnectionException
	{
		// The key is not consulted; the name is always built from "Console".
		ApplicationName applicationName = null;

		try
		{
			applicationName = new EMApplicationName( "Console" );
		}
		catch( BadParameterException beiegnored )
		{
			// swallowing this
		}

		return( applicationName.getName() );
	}

	/**
	 * Returns the number of sessions obtained by this implementation
	 *
	 * @return The number of sessions obtained
	 */
	public int	getSessionCount()
	{
		// Reports 0 before the factory exists.
		if( m_sessionFactory != null )
			return m_sessionFactory.getSessionCount();
		else
			return 0;
	}

	/**
	 * Looks in the cache by key.sessionId first. On a miss it reads the principal name for that id
	 * from the session table, where no row means an invalid key, then authenticates that name
	 * through vdu to get the property array, and caches the result with insertSession. An unknown
	 * principal and other Vdu errors also become invalid-key exceptions, each with its own
	 * message. Only the session id is used here; callers such as validateSessionKey check the
	 * username and token.
	 */
	private VdsSessionDetails	getSessionDetails( VxxOEMKey key )
					throws VxxInvalidOEMKeyException , VdbSQLException, VdbLostConnectionException
	{

		//
		// Look up the session details of this client session
		//
		Locale				clientLocale			= VxxLocale.getLocale( key.locale );
		VdbStatement		stmt					= null;

		VdbResultSet rs				= null;
		int					sessionIdFromToken			= key.sessionId;

		VdsSessionDetails principalDetails	= (VdsSessionDetails)m_SessionCache.get( new Integer( sessionIdFromToken ));
		if( principalDetails != null )
		{
			return( principalDetails );		// Found
		}

		String	principalName;

		//
		// Hotspot query
		//
		try
		{
			// The shared session is used directly here, without taking a reference.
			stmt	= m_sessionAutoCommit.createStatement( "select principal_name from " + "smp_vds_sessions_table" + " where session_id = ?" );

			stmt.clearParameters();
			stmt.bindParameter( sessionIdFromToken );

			rs	= m_sessionAutoCommit.executeQuery( stmt );

			if( ! rs.next() )
			{
				MessageBundle messageBundle = MessageBundle.getMessageBundle( "Vd", clientLocale );
				VxxtTRACE.out( "VDS getPrincipalDetails - no principal exception thrown " );
				throw new VxxInvalidOEMKeyException( messageBundle.getMessage( "5753", true ) );
			}

			int		principalNameIndex	= rs.findColumn( "PRINCIPAL_NAME" );
			principalName		= new String( rs.getString( principalNameIndex ));
		}
		catch( VdbSQLException sqle )
		{
			VxxtTRACE.out( " sql exception while querying for principal name" );
			VxxtTRACE.out( new StringBuffer( "Reason : " ).append( sqle.reason ).toString());
			throw sqle;
		}
		finally
		{
			// The statement is closed before authentication runs, so it is not held open during
			// the vdu call.
			Vdb.forceStatementClose( stmt );
			stmt			= null;
			rs				= null;
		}

		String tokens[] = null;

		// The vdu reference is fetched again on each miss and stored in the field that
		// principalLogin also sets.
		vdu = (VduImpl)appServer.getReference( "vdu" );
		try
		{
			tokens = vdu.authenticate(principalName);
		}
		catch( VduNoPrincipalException exception )
		{
			MessageBundle messageBundle = MessageBundle.getMessageBundle( "Vd", clientLocale );

			VxxtTRACE.out( "VDS getPrincipalDetails - no principal exception thrown " );
			throw new VxxInvalidOEMKeyException( messageBundle.getMessage( "5752", true ) );
		}
		catch( VduException e )
		{
			VxxtTRACE.out( new StringBuffer( "VDS: VduException caught : " ).append(  e.reason ).toString() );
			MessageBundle messageBundle = MessageBundle.getMessageBundle( "Vd", clientLocale );

			VxxtTRACE.out( "VDS getPrincipalDetails - no principal exception thrown " );
			throw new VxxInvalidOEMKeyException( messageBundle.getMessage( "2", true ) );
		}

		// tokens needs at least three elements; insertSession reads index 2 for the superuser
		// flag.
		principalDetails = insertSession( sessionIdFromToken, principalName, tokens );
		return principalDetails;
	}


	/**
	* Returns the real user name, most likely login name (not setCurrentSchemaCon'd alias) from a secure <i>VxxOEMKey</i> object
	*
	* @return username who is logged in no matter what setCurrentSchemaCon stmts they obtained
	* @param pThatSecureKey a <i>VxxOEMKey</i> object given to the current principal
	* @exception VxxInvalidOEMKeyException thrown in case of an invalid <i>VxxOEMKey</i> object passed to the method
	*/
	public String	getSessionUsername( VxxOEMKey pThatSecureKey )
			throws VxxInvalidOEMKeyException, VdbLostConnectionException
	{
		// The name comes from the VduEMOID built by getPrincipalForOEMKey, so it is the
		// upper-cased principal from the decrypted token.
		return( getPrincipalForOEMKey( pThatSecureKey ).getName() );
	}

	/**
	* Spools an auto-commit session from the session factory
	*/
	private VdbAutoCommitSession getSystemAutoCommitSession( boolean bSharedSession ) 
			 throws VdbLostConnectionException {
		
		// Chooses the factory's shared or private path, then may queue a prefetch. SQL errors are
		// rethrown as lost-connection exceptions carrying the reason and error code, so callers
		// handle only one failure type.
		VdbAutoCommitSession	session = null;
		try
		{
			if( bSharedSession )
				session	= m_sessionFactory.getAutoCommitSession( getRepositoryCredentials() );
			else
				session	= m_sessionFactory.getPrivateAutoCommitSession( getRepositoryCredentials() );

			prefetchSession();
			return( session );
		}
		catch( VdbSQLException sqle )
		{
			VxxtTRACE.out( "SQL Exception while obtaining a session" );
			VxxtTRACE.out( new StringBuffer( "Reason : " ).append( sqle.reason ).toString() );
			VxxtTRACE.out( new StringBuffer( "Stmt   : " ).append( sqle.sqlStmt ).toString() );
			VxxtTRACE.out( new StringBuffer( "error  : " ).append( sqle.errorCode ).toString() );
			throw new VdbLostConnectionException( new StringBuffer( "SQL Exception:" ).append( sqle.reason ).toString(), sqle.errorCode );
		}

		catch(VdbLostConnectionException e) {
			VxxtTRACE.out("Unable to allocate an autoCommitSession", 16);
			e.printStackTrace();
			throw(e);
		}
	}


	/**
	* Spools a transaction session from the session factory
	*/
	public VdbTransactionSession getSystemTransactionSession(boolean emptyLogSet)
	{
		// Returns null when the factory reports an SQL error or a lost connection; callers must
		// check for it.
		VdbTransactionSession	session	= null;
		try
		{
			session	= m_sessionFactory.getTransactionSession( getRepositoryCredentials() );

			prefetchSession();
		}
		catch(VdbSQLException e)
		{
			VxxtTRACE.out( "SQL Exception while obtaining a session" );
			VxxtTRACE.out( new StringBuffer( "Reason : " ).append(  e.reason ).toString() );
			VxxtTRACE.out( new StringBuffer( "Stmt   : " ).append(  e.sqlStmt ).toString() );
			VxxtTRACE.out( new StringBuffer( "error  : " ).append(  e.errorCode ).toString() );
		}

		catch(VdbLostConnectionException e) {
			VxxtTRACE.out("Lost Connection");
		}

		return( session );
	}

	/**
	* Spools a transaction session from the session factory, waiting until the factory exists
	*/
	public VdbTransactionSession	getTransactionSession()
	{
		// Blocks until getInitialRepSession has created the factory and called notifyAll.
		// Interrupts are ignored and the loop re-checks, which also covers spurious wakeups.
		synchronized( this )
		{
			while( m_sessionFactory == null )
			{
				try 
				{
					wait();
				} 
				catch (InterruptedException ignored) {}
			}
		}

		VdbTransactionSession	session	= null;
		try
		{
			session	= m_sessionFactory.getTransactionSession( getRepositoryCredentials() );

			prefetchSession();
		}
		catch(VdbSQLException e)
		{
			VxxtTRACE.out( "SQL Exception while obtaining a session" );
			VxxtTRACE.out( new StringBuffer( "Reason : " ).append(  e.reason ).toString() );
			VxxtTRACE.out( new StringBuffer( "Stmt   : " ).append(  e.sqlStmt ).toString() );
			VxxtTRACE.out( new StringBuffer( "error  : " ).append(  e.errorCode ).toString() );
		}

		catch(VdbLostConnectionException e) {
			VxxtTRACE.out("Lost Connection");
		}

		return( session );
	}


	/**
	 * Called through the fault-handler interface registered in startService, with the names of
	 * failed server nodes whose session rows are to be deleted.
	 */
	public void handleFault( VdbTransactionSession txSession, VdbReadWriteTransaction txRW, String [] nodeNames ) 
		throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
	{
		VxxtTRACE.out("VDS: handleFault Entered." );
		releaseOMSSessions( txSession, txRW, nodeNames );
		VxxtTRACE.out("VDS: handleFault Exit." );
	}

	/**
	* Initializes the Session Service.
	*
	* Acquires a repository connection.
	*
	* @param appServer a reference to the generic application server control interface object
	* @return true on success, false on failure
	*/
	public boolean	initializeService( VxaAppServer appServer, String domainName )
	{
		//
		// Save our AppServer reference
		//
		this.appServer		= appServer;

		//
		// Save affirmative FQDN domand name
		//
		this.domainNameString	= domainName;

		//
		// Get tuning params
		//
		m_nSessionHeadroom		= VxaAppServer.getOMSproperty( "oms.vds.session_headroom", 0 );
		// Both values are read in seconds from the server properties, with defaults 0 and 60.
		m_nIncompleteSessionTimeout= VxaAppServer.getOMSproperty( "oms.vds.session_init_timeout", 60 );
		m_strOmsHostName			= appServer.getServerName();

		//
		// Client death detection setup
		//
		m_nClientTimeoutInterval	= VxaAppServer.getOMSproperty( DEATH_DETECT_INTERVAL, DEFAULT_DEATH_DETECT_INTERVAL )*1000;
		// Default 180 becomes 180000 ms. The heartbeat structures are built before the repository
		// session, so they exist by the time any login is handled.
		m_listResourceSessionHeartbeat 	= new ResourceSessionHeartbeatList();
		m_hashResourceSession		= new ResourceSessionHashtable();

		try
		{
			// On a lost connection a localized message is printed, the app server is told, and
			// false is returned without starting the monitor thread.
			getInitialRepSession( VxaAppServer.getRepositoryCredentials());

		}
		catch( VdbLostConnectionException e )
		{
			VxxtTRACE.traceToStdOut(MessageBundle.getMessageBundle( "Vd", Locale.getDefault() ).getMessage("280",false,new Object[]{e.reason}));
			appServer.connectionLost();
			return( false );
		}

		//
		// Start up death detection
		//
		ResourceSessionDeathDetect		mDead;
		// The monitor starts only after the shared session exists, because expiring a client
		// deletes its row through that session.
		mDead = new ResourceSessionDeathDetect( this );
		m_threadClientMonitor = new Thread( mDead );
		m_threadClientMonitor.start();

		return( true );
	}


	/**
	 * extraProperties holds password at 0, domain at 1, and a flag at 2 where only "t" marks a
	 * superuser. Putting details for an id that is already cached replaces the old entry.
	 */
	private VdsSessionDetails	insertSession( int sessionId, String principalName, String extraProperties[] )
	{
		boolean				superUser	= ( extraProperties[2].equals( "t" ) ? true : false );
		VdsSessionDetails		details		= new	VdsSessionDetails(
												principalName,
												extraProperties[0],		// password
												extraProperties[1],		// domainName
												superUser );

		// Update cache
		m_SessionCache.put( new Integer( sessionId ), details );

		return( details );

	}


	/**
	* check if a principal is logged in in this repository
	*
	* @return <b>true</b> if the user is currently logged in to the schema, <b>false</b> otherwise.
	*/
	public boolean	isLoggedIn( String loginName )
			throws VdbSQLException, VdbLostConnectionException
	{
		// The name is upper-cased because principalLogin stores names that way. Exceptions
		// propagate, but the statement is always closed.
		boolean			loggedIn	= false;
		VdbStatement	stmt		= null;
		try
		{
			stmt		= m_sessionAutoCommit.createStatement( "select session_id FROM SMP_VDS_SESSIONS_TABLE where principal_name = ?" );
			stmt.clearParameters();
			stmt.bindParameter( loginName.toUpperCase() );

			VdbResultSet		rs	= m_sessionAutoCommit.executeQuery( stmt );

			if( rs.next() )
			{
				loggedIn	= true;
			}
		}
		finally
		{
			Vdb.forceStatementClose( stmt );
		}

		return( loggedIn );
	}


	/**
	* check if a principal is a super user
	*
	* @return <b>true</b> If the user is registered as a superuser on the producing this server's instance, <b>false</b> otherwise.
	*/
	public boolean	isSuperUser( VxxOEMKey oemKey )
			throws VxxInvalidOEMKeyException, VdbSQLException, VdbLostConnectionException
	{
		// May trigger a table query and authentication if the session is not cached.
		VdsSessionDetails	details	= getSessionDetails( oemKey );

		return( details.getIsSuperUser() );
	}


	/**
	* Kills the VDS
	*/
	public void	killService()
	{
		// Clears the credentials, so getRepositoryCredentials returns null from then on, then
		// deregisters the CORBA object; a not-found error is swallowed.
		VxxtTRACE.out("Session Service : Performing Kamikaze" );

		m_RepCredentials = null;

		try
		{
			m_orb.deregister( m_vxxoName, m_tieSessionService );
		} 
		catch( VxxoNameNotFoundException rubbish )
		{
			//
			// Swallow exception, unable to deregister object
			//
		}
	}


	/**
	* Records the principal logout into the repository
	* @return <b>true</b> if the logoff was successful, <b>false</b> otherwise
	* @param oemKey a <i>VxxOEMKey</i> object given to the current principal
	*/
	public boolean	logout( VxxOEMKey oemKey )
	{
		// Only a key that passes validateSessionKey is logged out; an invalid key or a lost
		// connection returns false without touching the session.
		try
		{
			validateSessionKey( oemKey );
		}
		catch( VxxInvalidOEMKeyException e )
		{
			return( false );
		}
		catch( VdbLostConnectionException e )
		{
			return( false );
		}
		return( principalLogout( oemKey ));
	}

	/**
	 * Each row found for the principal is logged out, which deletes the row and the cache entry,
	 * and then its resource session is deregistered so listeners are notified. The name is
	 * upper-cased to match the stored form. SQL errors are traced, and a lost connection resets
	 * the shared session.
	 */
	public void logoutAllSessions(String principalName)
	{
		VdbStatement		stmt = null;
		try {
			stmt = m_sessionAutoCommit.createStatement( "select session_id FROM SMP_VDS_SESSIONS_TABLE where principal_name = ?" );

			stmt.clearParameters();
			stmt.bindParameter( principalName.toUpperCase() );

			VdbResultSet rs = m_sessionAutoCommit.executeQuery(stmt);
			while (rs.next())
			{
				int sessionIdFromDB = rs.getInt(rs.findColumn("SESSION_ID"));
				principalLogout(sessionIdFromDB);
				deregisterResourceSession(sessionIdFromDB);
			}
		}
		catch( VdbSQLException sqle )
		{
			VxxtTRACE.out( " sql exception in logoutAllSessions ");
			VxxtTRACE.out( new StringBuffer( "Reason : " ).append(  sqle.reason ).toString());
			VxxtTRACE.out( new StringBuffer( "Stmt   : " ).append(  sqle.sqlStmt).toString());
			VxxtTRACE.out( new StringBuffer( "error  : " ).append(  sqle.errorCode ).toString());
		}

		catch( VdbLostConnectionException dbe )
		{
			VxxtTRACE.out( "Lost Connection" );
			resetSharedAutoCommitSession();
		}
		finally
		{
			Vdb.forceStatementClose( stmt );
			stmt				= null;
		}
	}

	/**
	 * Compares only the first two dot-separated parts, ignoring case. Server "9.2.0" against
	 * client "9.2.1" gives "9.2" on both sides and passes; against "9.0.1" it throws with the
	 * server version. A version with fewer than two parts makes nextToken throw
	 * NoSuchElementException.
	 */
	private void negotiateVersion( String clientVersion ) 
		  throws VdsVersionMismatchException
	{
		String serverVersion           = appServer.getOMSVersion();
		StringTokenizer st1            = new StringTokenizer( serverVersion, "." );
		String st1Tokens               = new StringBuffer( String.valueOf( st1.nextToken() ) ).append( "." ).append( st1.nextToken() ).toString();
		StringTokenizer st2            = new StringTokenizer( clientVersion, "." );
		String st2Tokens               = new StringBuffer( String.valueOf( st2.nextToken() ) ).append( "." ).append( st2.nextToken() ).toString();
		if (st1Tokens.equalsIgnoreCase( st2Tokens ) )
		{
			return;
		}
		throw new VdsVersionMismatchException( serverVersion );
	}

	/**
	 * Runs after each session is handed out. While the factory has fewer idle sessions than
	 * m_nSessionHeadroom, a VdsSessionPrefetch job is given to a worker thread.
	 */
	private void prefetchSession()
	{
		if( ( m_sessionFactory.getAvailableSessionCount() < m_nSessionHeadroom )
			)
		{
			try
			{
				// When no worker is available the attempt is traced, and a busy worker is ignored.
				// The caller's session is returned either way.
				appServer.getAvailableWorker().setWork(new VdsSessionPrefetch(m_sessionFactory,getRepositoryCredentials()) );
			}

			catch(NoAvailabilityException nae)
			{
				VxxtTRACE.out( new StringBuffer( "Vds: Unable to prefetch session. " ).append(  nae.toString() ).toString() );
			}


			catch(WorkerBusyException wbe)
			{
				// ignored
			}
		}
	}


	/**
	* Logs on a principal to the repository, returns a secure key or throws a VdsInvalidPrincipalException
	*/
	private VxxOEMKey	principalLogin( String username )
				throws VdsInvalidPrincipalException, VdbSQLException, VdbLostConnectionException
	{
		//
		// Stack locals
		//
		byte secureKey[] = null;
		// Authenticates the upper-cased name, rejects unknown principals and one special account,
		// inserts a session row, builds and encrypts a token, caches the details, and wraps
		// everything in a VxxOEMKey.
		VdsSessionDetails	principalDetails				= null;
		String			password					= null;
		String tokens[] = null;


		int			sessionId					= 0;
		int			timestampInt				= 0;
		VxxdCrypt		encryptor					= null;

		VxxtTRACE.out( "VDS: IN principalLogin" );
		vdu = (VduImpl)appServer.getReference( "vdu" );
		Locale			clientsLocale				= Locale.getDefault();

		try
		{
			tokens = vdu.authenticate(username.toUpperCase());
		}
		catch( VduNoPrincipalException exception )
		{
			MessageBundle messageBundle = MessageBundle.getMessageBundle( "Vd", clientsLocale );
			String message = new String( messageBundle.getMessage( "5752", true ) );
			// The principal OID from the exception is copied into a new VduOID for the thrown
			// exception.
			VduOID principalOID = new VduOID(exception.principalOID.getType(),exception.principalOID.getOwner(),exception.principalOID.getName());
			throw new VdsInvalidPrincipalException( message,principalOID );
		}
		catch( VduException e )
		{
			VxxtTRACE.out( new StringBuffer( "VDS: VduException caught : " ).append(  e.reason ).toString() );
			MessageBundle messageBundle = MessageBundle.getMessageBundle( "Vd", clientsLocale );
			String message = new String( messageBundle.getMessage( "2", true ) );
			VduOID principalOID = new VduOID("","","");
			throw new VdsInvalidPrincipalException( message,principalOID );
		}

		// A null result is treated like an unknown principal, but the OID carries only the
		// upper-cased name.
		if( tokens == null )
		{
			MessageBundle messageBundle = MessageBundle.getMessageBundle( "Vd", clientsLocale );
			String message = new String( messageBundle.getMessage( "5752", true ) );
			VduOID principalOID = new VduOID("","",username.toUpperCase());
			throw new VdsInvalidPrincipalException( message,principalOID );
		}

		// Property order is password, domain, superuser, job and event flags; fewer than five
		// elements throws ArrayIndexOutOfBoundsException.
		int index = 0;
		password = tokens[index];
		String domainName = tokens[++index];
		String isSuperUser = tokens[++index];
		String isJobUser = tokens[++index];
		String isEventUser = tokens[++index];


				//
		// Checks for valid user, valid password, correct expired bits, are superuser, etc
		//

		String passwordString				= new String( password.toUpperCase());
		// Compares the first eight characters of the upper-cased password with the literal,
		// ignoring case, and only for that one account name.
		if( username.equalsIgnoreCase( "REPORTS_USER" ) &&
					(passwordString.regionMatches( true, 0, "oem_temporary_password", 0, 8 )))
		{
			String message = MessageBundle.getMessageBundle( "Vd", clientsLocale ).getMessage( "5762", false );

			throw new VdsInvalidPrincipalException( message,new VduOID("","",username.toUpperCase()) );
		}
		else {
			//
			// Insert principal session into session pool
			//
			VdbCallableStatement	stmtCall	= null;
			try {
				// The block's function result fills the first placeholder and the four bound
				// values fill the rest in order: username, domain, notification reference, host
				// name. The host name is what lets releaseOMSSessions later delete every row of
				// this server.
				stmtCall = m_sessionAutoCommit.createCallableStatement( "BEGIN ? := SMP_VDS.insertPrincipal(?, ?, ?, ?); END;" );

				stmtCall.clearParameters();

				stmtCall.registerOutParameter( 4 );
				stmtCall.bindParameter( username.toUpperCase() );
				stmtCall.bindParameter( domainName.toUpperCase() );
				stmtCall.bindParameter( INITIAL_NOTIFICATION_REF );
				stmtCall.bindParameter( m_strOmsHostName );
				m_sessionAutoCommit.executeQuery( stmtCall);
				// The new session id is read from the function result in position 1.
				sessionId	= stmtCall.getInt( 1 );


			}

			catch( VdbSQLException sqle )
			{
				VxxtTRACE.out( new StringBuffer( "Session Service : SQL Exception while inserting principal" ).append( '\n' ).append(  sqle.reason ).toString() );
				throw sqle;
			}

			catch( VdbLostConnectionException dbe )
			{
				VxxtTRACE.out( "Lost Connection" );
				// The shared session is replaced before rethrowing, so the next call has a fresh
				// connection while this one still fails.
				resetSharedAutoCommitSession();
				throw dbe;
			}

			finally
			{
				Vdb.forceStatementClose( stmtCall );
				stmtCall				= null;

				// Only the local copy is cleared; passwordString still holds the upper-cased
				// password for encryption.
				password				= null;

			}

			//
			// Compute the token
			//

			timestampInt		= (int)System.currentTimeMillis();
			// For example "USER1:42:DOM1:t:f:f:-12345"; getPrincipalForOEMKey and tokenMatchesKey
			// parse this same layout.
			String tokenString	= new String
						(
							new StringBuffer( String.valueOf( username ) ).append( ":" ).append( Integer.toString( sessionId ) ).append( ":" ).append( domainName ).append( ":" ).append( isSuperUser ).append( ":" ).append( isJobUser ).append( ":" ).append( isEventUser ).append( ":" ).append(
								Integer.toString( timestampInt )).toString()
						);
			encryptor		= new VxxdCrypt();
			try
			{
				// Encrypted with the hash of the upper-cased password; validation decrypts with
				// the stored password upper-cased the same way.
				secureKey	= encryptor.encryptAsByteArray( VxxxString.getBytes( tokenString ), encryptor.getKeyHash( passwordString ));
			}
			catch( IOException e )
			{
				VxxtTRACE.out( e );
				throw new RuntimeException( new StringBuffer( "Unable to serialize password" ).append(  e.toString() ).toString() );
			}
			finally
			{
				encryptor.close();
				encryptor	= null;
			}

			//
			// Add this session details and cache it
			//
			principalDetails = insertSession( sessionId, username, tokens );
			
			// The details are cached under the new id by now, so the first validation of this key
			// needs no table query.
			VxxEMSession perSessionToken = new VxxEMSession(secureKey,timestampInt);	// timeOutRemaining is not used
				int timeOutRemaining = 0;
				Locale defaultLocale = Locale.getDefault();
				GregorianCalendar gc = new GregorianCalendar();
				TimeZone tz = gc.getTimeZone();
				// Raw offset of the default time zone from UTC in milliseconds, without daylight
				// saving.
				int timeOffset = tz.getRawOffset();
				String localeString = defaultLocale.toString();
				if (localeString == null) localeString = "";
				String reposUserName = VxaAppServer.getReposUser();
				if (reposUserName == null) reposUserName = "";
				// The key carries the username in lower case; validateSessionKey compares it with
				// the stored name ignoring case.
				VxxOEMKey secureClientSession = new VxxOEMKey(
							    username.toLowerCase(),
							    sessionId,
							    timeOffset,
							    localeString,
							    perSessionToken,
                                                            reposUserName);
							
			VxxtTRACE.out( "VDS: OUT principalLogin" );

				return secureClientSession;
		}

	}


	/**
	* Records the principal logout into the repository
	* @return returns <b>true</b> if the logout was successful, <b>false</b> otherwise.
	* @param sessionId the session id of the principal's session
	*/
	private boolean	principalLogout( int sessionId )
	{
		// Deletes the row, ends the crypto session keyed by the id as a string, and drops the
		// cache entry only after both succeed. On an SQL error or lost connection it returns false
		// and the cache entry stays.
		VdbStatement		stmt = null;
		VxxtTRACE.out( new StringBuffer( "Logging out principal at SessionId: " ).append( sessionId ).toString() );
		try 
		{
			stmt	= m_sessionAutoCommit.createStatement( "delete from SMP_VDS_SESSIONS_TABLE where session_id = UPPER(?)" );
			stmt.clearParameters();
			stmt.bindParameter( sessionId );
			m_sessionAutoCommit.executeDML( stmt );

			// Delete session from the crypto server as well
			VxaAppServer.getCryptoServer().terminateSession( "" + sessionId );
		}

		catch( VdbSQLException sqle )
		{
			VxxtTRACE.out( "Session Service : SQL Exception while deleting principal" );

			return( false );
		}

		catch( VdbLostConnectionException dbe )
		{
			VxxtTRACE.out( "Lost Connection" );
			resetSharedAutoCommitSession();
			return( false );
		}


		finally
		{
			Vdb.forceStatementClose( stmt );
			stmt					= null;
		}

		// Remove this session from the cache
		Integer sessionToBeRemoved = new Integer(sessionId);
		m_SessionCache.remove(sessionToBeRemoved);
		return( true );
	}


	/**
	* Logs out the principal and releases the resources of its session.
	*/
	public boolean	principalLogout( VxxOEMKey oemKey )
	{
		boolean bResult;
		// No key validation happens here. The resource session is deregistered even when the table
		// delete failed; the result reports only the table part.
		bResult = principalLogout( oemKey.sessionId );

		deregisterResourceSession( oemKey.sessionId );

		return( bResult );
	}


	/**
	 * Decrypts the token with the stored password, re-encrypts the same cleartext with the hash of
	 * the upper-cased new password, and writes it into the passed key, which is returned as the
	 * same object. The token's principal and session id are unchanged, so it still parses the same
	 * way.
	 */
	public VxxOEMKey regenerateOEMKey( VxxOEMKey oldOemKey, String newPassword )
				throws VxxInvalidOEMKeyException, VdbSQLException, VdbLostConnectionException
	{
		//
		// Dissect old key and obtain account login name and password
		//
		VxxOEMKey		newOEMKey		= null;

		String			password	= getSessionDetails( oldOemKey ).getPassword();
		password					= password.toUpperCase();

		byte[]			oldClearText;
		byte[]			newClearText;
		VxxdCrypt		decryptor	= new VxxdCrypt();
		String			newPasswordString	= newPassword.toUpperCase();
		try
		{
			oldClearText	= decryptor.decryptAsByteArray( oldOemKey.perSessionToken.keyDetails,
											decryptor.getKeyHash( password ));
			newClearText	= decryptor.encryptAsByteArray( oldClearText, decryptor.getKeyHash( newPasswordString ));
			oldOemKey.perSessionToken.keyDetails	= newClearText;

			newOEMKey		= oldOemKey;
		}
		finally
		{
			decryptor.close();
			decryptor	= null;
			password				= null;
		}


		return( newOEMKey );
	}


	/**
	 * Registers a resource with VDS
	 *
	 * @param resourceListener Listener to be notified when a client session dies
	 *
	 */
	public void registerResource( ResourceListener resourceListener )
	{
		// Duplicates are allowed; a listener added twice is notified twice for each ended session.
		m_genericResourceListeners.addElement( resourceListener );
	}

	/**
	 * Registers a resource with VDS
	 *
	 * @param oemKey OEM key
	 * @param resourceListener Listener tied to this resource
	 * @param userData Userdata tied to this resource
	 *
	 */
	public ResourceId	registerResource( VxxOEMKey oemKey, ResourceListener resourceListener, Object userData )
			throws VxxInvalidOEMKeyException, VdbLostConnectionException
	{
		//
		// Validate session key
		//
		validateSessionKey( oemKey );

		// The key is validated first; a valid key with no live resource session still fails, with
		// an exception that has no message.
		VxxtTRACE.out( new StringBuffer( "***Registering Resource: listener=" ).append( resourceListener.getClass().getName() ).append( ", object=" ).append( userData == null?"null":userData.getClass().getName() ).toString(), 2  );
		ResourceSession		resSession;

		//
		// Retrieve active session
		//
		resSession = m_hashResourceSession.get( oemKey );
		if( resSession == null )
		{
			//
			// Not good, client does not seem to be logged in
			//
			throw new VxxInvalidOEMKeyException();
		}

		//
		// Register the resource
		//
		return( resSession.registerResource( oemKey, resourceListener, userData ) );

	}

	/**
	 * The session is added to the hashtable and appended to the list with the current time under
	 * the list lock, so the monitor counts it as fresh until a full timeout passes.
	 */
	private void registerResourceSession( VxxOEMKey oemKey )
	{
		ResourceSession			resSession;

		//
		// Insert to hashtable
		//
		resSession = new ResourceSession( oemKey );

		//
		// Insert into queue
		//
		synchronized( m_listResourceSessionHeartbeat )
		{
			m_hashResourceSession.put( resSession );

			resSession.updateTimestamp();
			m_listResourceSessionHeartbeat.appendNode( resSession );
		}
	}


	/**
	 * An empty array returns before any SQL. The names are quoted and comma-joined by VxxxUtility
	 * into the IN list of one delete statement.
	 */
	private void releaseOMSSessions( VdbTransactionSession txSession, VdbReadWriteTransaction txRW,String[] omsNames ) throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
	{
		String				sql;
		VdbStatement	stmt		= null;

		if( omsNames.length == 0 )
		{
			return;
		}
		try
		{
			// Quote the names
			String	commaSeperatedSchemas	= VxxxUtility.quoteCommaSeparate( omsNames );

			/* Format the string */
			Object[] msgArg = { commaSeperatedSchemas };
			sql				= MessageFormat.format( "delete from smp_vds_sessions_table where oms in ({0})", msgArg );
			VxxtTRACE.out( sql );

			// With no transaction the delete runs on the shared auto-commit session; otherwise it
			// runs inside the caller's transaction and takes effect with it.
			if( txRW == null )
			{
				stmt	= m_sessionAutoCommit.createStatement( sql );
				m_sessionAutoCommit.executeDML( stmt );
			}
			else
			{
				stmt	= txSession.createStatement( sql );
				txRW.executeDML( stmt );
			}

		}
		finally
		{
			Vdb.forceStatementClose( stmt );
			stmt	= null;
		}
	}

	/**
	 * Each registered resource's listener gets its own ResourceId and user data; an exception is
	 * traced and the loop goes on. Then every generic listener gets a ResourceId holding only the
	 * key, with null listener and data; exceptions from those calls are not caught here.
	 */
	private void releaseResources( ResourceSession resSession )
	{
		//
		// Release resources
		//
		Enumeration eResources = resSession.resourceElements();
		while( eResources.hasMoreElements() )
		{
			ResourceId resourceId = (ResourceId)eResources.nextElement();
			ResourceListener resourceListener = resourceId.getListener();
			try
			{
				VxxtTRACE.out( new StringBuffer( "***Client terminated, releasing: listener=" ).append( resourceId.getListener().getClass().getName() ).append( ", userData=" ).append(( resourceId.getUserData() == null)?"null":resourceId.getUserData().getClass().getName()).toString(), 2  );
				resourceListener.clientSessionTerminated( resourceId, resourceId.getUserData() );
			}
			catch (Exception exception)
			{
				VxxtTRACE.out( new StringBuffer( "ResourceReleaseException when releasing resources for " ).append( resourceId.getOEMKey() ).toString(),
					15 );
				exception.printStackTrace();
			}
		}

		ResourceId resourceId = new ResourceId( resSession.getKey(), null, null );
		Enumeration eListeners = m_genericResourceListeners.elements();
		while( eListeners.hasMoreElements() )
		{
			ResourceListener resourceListener = (ResourceListener)eListeners.nextElement();
			resourceListener.clientSessionTerminated( resourceId, null );
		}
	}

	/**
	* Returns a session (if available) back to the session pool
	*/
	public void	releaseSession( VdbCORBASession vdbSession )
	{
		// Does nothing before the factory exists; otherwise the CORBA session goes back to the
		// pool.
		if( m_sessionFactory == null )
		{
			return;
		}

		m_sessionFactory.releaseToPool( vdbSession );
	}


	/**
	* Returns a session (if available) back to the session pool
	*/
	public void	releaseSession( VdbSession vdbSession )
	{
		// Public callers always take the shared-pool branch.
		releaseSession( vdbSession, true );
	}

	/**
	* Returns a session (if available) back to the session pool
	*/
	private void	releaseSession( VdbSession vdbSession, boolean bSharedSession )
	{
		if( m_sessionFactory == null )
		{
			return;
		}
		// The shared auto-commit session never goes back to the factory here; only its count
		// drops, so other holders can keep using it.
		if( vdbSession == m_sessionAutoCommit )
		{
			synchronized( m_monitorAutoCommitLock )
			{
				m_nAutoCommitRefCnt--;
			}
		}
		else
		{
			if( bSharedSession )
				m_sessionFactory.releaseToPool( vdbSession );
			else
				m_sessionFactory.releaseSession( vdbSession );
		}
	}

	/**
	 * Drops the cached details, so the next lookup queries the table and authenticates again.
	 */
	public void removeSessionFromCache(VxxOEMKey oemKey)
	{
		Integer sessionToBeRemoved = new Integer(oemKey.sessionId);
		m_SessionCache.remove(sessionToBeRemoved);
	}
	

	/**
	 * The field is nulled first so the private releaseSession call takes its non-shared branch and
	 * hands the old session to the factory's releaseSession instead of only lowering the count.
	 * getAutoCommitSession then sees null and allocates a new session with count 1. If that fails,
	 * the app server is told and the field stays null.
	 */
	private void resetSharedAutoCommitSession()
	{
		synchronized( m_monitorAutoCommitLock )
		{
			VdbAutoCommitSession	sessionOld	= m_sessionAutoCommit;
			m_sessionAutoCommit	= null;
			if( sessionOld != null )
			{
				releaseSession( sessionOld, false );
			}
			//
			// Reallocation attempt to the shared autocommit session
			//
			try
			{
				m_sessionAutoCommit		= getAutoCommitSession();
			}
			catch( VdbLostConnectionException dbe )
			{
				VxxtTRACE.out( new StringBuffer( "Unable to re-establish connection to OMS repository" ).append(  '\n' ).append(  dbe.reason ).toString() );
				appServer.connectionLost();
			}
		}
	}


	/**
	* Obsolete logon entry point; always fails with a version mismatch.
	*/
	public VxxOEMKey secureLogon( String accountName, String applicationGuid )
 	     throws VdsInvalidPrincipalException
	{
		// Always throws, whatever the arguments.
		throw new RuntimeException("version mismatch");
	}

	/**
	* This method is used at the start of a client session to provide and
	* get back a capability token without validating the product schema.
	*/
	public VxxOEMKey secureLogonEx( String accountName, String locale, String version )
 	     throws VdsInvalidPrincipalException, VdsVersionMismatchException
	{
		// The version check comes first, so a mismatched client never gets a row. Registering the
		// resource session right after login starts its heartbeat clock. SQL and lost-connection
		// errors become RuntimeExceptions; version and principal exceptions pass through
		// unchanged.
		try {
			negotiateVersion(version);
			VxxOEMKey oemKey = principalLogin( accountName.toUpperCase() );
			//
			// Register Resource
			//
			registerResourceSession( oemKey );
			return( oemKey );
		} catch (VdbSQLException dbe) {
			dbe.printStackTrace();
			throw new RuntimeException(dbe.getMessage());
		}
		catch (VdbLostConnectionException dbe)
		{
			dbe.printStackTrace();
			throw new RuntimeException(dbe.getMessage());
		}
		catch (RuntimeException re)
		{
			re.printStackTrace();
			throw re;
		}
	}


	/**
	* Starts up the Session Service.
	*
	* @return true on success, false on failure
	*/
	public boolean	startService() throws VxaStartupException
	{
		try
		{
			// Validates the "EMSystem" application at required major version 6. A
			// RepositoryActionException fails startup; any other exception only reports a lost
			// connection, and startup goes on.
			validateRepository( new EMApplicationName( "EMSystem" ) , 6 );
		}
		catch( RepositoryActionException rae )
		{
			String still_needs_2by_translation_ms1 = rae.getUserMessage();
			if(still_needs_2by_translation_ms1 != null)
			{
				VxxtTRACE.out( still_needs_2by_translation_ms1, 16 );
			}
			VxxtTRACE.out(rae.getMessage(), 16);
			return false;
		}
		catch(Exception ex)
		{
			System.out.println(" ");
			ex.printStackTrace();
			appServer.connectionLost();
		}

		//
		// Read in tuning params from properties
		//
		m_ConsoleRetryInterval	= VxaAppServer.getOMSproperty( "oms.vds.console_retry_interval", 10 );
		m_ConsoleRetryCount	= VxaAppServer.getOMSproperty( "oms.vds.console_retry_count", 3 );
		// Default 10 seconds becomes 10000 ms.
		m_ConsoleRetryInterval	*= 1000;	// Convert to milliseconds

		//
		// Release this OMS' sessions on startup..
		//
		try
		{
			// Rows left for this host's name are deleted before the fault handler is registered. A
			// lost connection fails startup, while SQL and transaction errors are ignored, though
			// they also skip the registration.
			String	nodeNames[] = { m_strOmsHostName };

			releaseOMSSessions( null, null, nodeNames );
			( (VdfMASFailOver) appServer.getReference( "vdf" ) ).registerMASFaultHandler( "vds" );
		}

		catch( VdbLostConnectionException re )
		{
			return false;
		}

		catch( VdbSQLException ie )
		{
			// ignored
		}
		catch( VdbTransactionException te )
		{
			// swallow
		}

		return( true );
	}


	/**
	* Get status for this component
	*
	* @return status of this component
	*/
	public boolean	status( Locale clientLocale, VxaServiceStatusSeqHolder statusSequence )
	{
		// Counts the session rows, where an SQL error leaves the count at 0 and a lost connection
		// returns one status and false. Otherwise it reports three statuses, from the row count,
		// pool depth, and session counts with hit rate, and dumps the in-use lists to the trace.
		MessageBundle messageBundle = MessageBundle.getMessageBundle( "Vd", clientLocale );
		boolean			success	= true;
		Vector		statuses	= new Vector();

		VdbStatement	stmt		= null;
		int			nComponentNames	= 0;

		try
		{
			stmt			= m_sessionAutoCommit.createStatement( "Select count(*) from smp_vds_sessions_table" );
			nComponentNames	= m_sessionAutoCommit.executeSingletonIntQuery( stmt );
		}
		catch( VdbSQLException sqle )
		{
		}
		catch( VdbLostConnectionException dbe )
		{
			statusSequence.value	= new VxaServiceStatus[1];

			statusSequence.value[0]	=
					new VxaServiceStatus( messageBundle.getMessage( "5751", false ) );
			return( false );
		}

		finally
		{
			Vdb.forceStatementClose( stmt );
			stmt				= null;
		}

		// The argument is the row count less one; 5 rows give 4.
		Object estatusMessageArguments[]	= { new Integer( nComponentNames-1 ) };
		statuses.addElement( new VxaServiceStatus( messageBundle.getMessage( "5761", false, estatusMessageArguments ) ) );

		estatusMessageArguments[0]		= new Integer( m_sessionFactory.sessionPoolDepth() );
		statuses.addElement( new VxaServiceStatus( messageBundle.getMessage( "5759", false, estatusMessageArguments ) ) );

		int			sessionCounts[]	= m_sessionFactory.getSessionCounts();
		Object estatusMessageArguments2[]	= { new Integer( sessionCounts[0] ),
									  new Integer( sessionCounts[1] ),
									  new Float( m_sessionFactory.getSessionCacheHitRate() ) };

		statuses.addElement( new VxaServiceStatus( messageBundle.getMessage( "5760", false, estatusMessageArguments2 ) ) );
		VxxtTRACE.out( "\nDumping out in-use session pool list\n====================================", 2 );
		dumpSessionLists();

		// The array is sized to the collected statuses and filled in order.
		statusSequence.value	= new VxaServiceStatus[statuses.size()];
		statuses.copyInto( statusSequence.value );

		return( success );
	}


	/**
	* Stops the Session Service.
	*/
	public void	stopService()
	{
		// Interrupts the monitor, deregisters only if export happened, gives back the shared
		// session (which only lowers its count), then clears the credentials.
		if( m_threadClientMonitor != null )
		{
			m_threadClientMonitor.interrupt();
		}

		try
		{
			if( m_vxxoName != null && m_tieSessionService != null )
			{
				m_orb.deregister( m_vxxoName, m_tieSessionService );
			}
		}
		catch ( VxxoNameNotFoundException rubbish )
		{
			// Swallow those not-found exceptions
		}

		releaseSession( m_sessionAutoCommit );

		m_RepCredentials	= null;
	}


	public	void	validateProduct( VxxOEMKey key, String guid, int majorVersionCurrent )
		throws VdsValidationFailedException
	{
		// The client's locale picks the language of a validation failure message.
		Locale clientLocale = VxxLocale.getLocale( key.locale );

		try
		{
			validateRepository(guid , majorVersionCurrent);		// releaseSession occurs in here
		}
		catch( RepositoryValidationException rve )
		{
			// A validation failure keeps its localized user message; any other exception becomes
			// its toString text.
			throw new VdsValidationFailedException( rve.getUserMessage( clientLocale ) );
		}

		catch( Exception e )
		{
			e.printStackTrace();
			throw new VdsValidationFailedException( e.toString() );
		}

	}

	/**
	 * If no private session can be obtained, the lost connection is only traced and the method
	 * returns without validating. An obtained session goes to RepositoryManager.releaseSession and
	 * then to releaseSession, which returns it to the pool.
	 */
	private void validateRepository( String guid , int majorVersionCurrent ) 
		throws RepositoryActionException, InterruptedException
	{
		VxxtTRACE.out( new StringBuffer( "Validating repository : " ).append( guid ).append( " Version: " ).append( majorVersionCurrent ).toString(), 2 );
		VdbAutoCommitSession session=null;
		try {
			session = getPrivateAutoCommitSession();
			RepositoryManager.validateProduct( session, guid, majorVersionCurrent, false);
		}
		catch( VdbLostConnectionException ex ) {
			VxxtTRACE.out("Lost Connection");
		}
		finally {
			if (session != null) {
				RepositoryManager.releaseSession( session);
				releaseSession( session);
				session			= null;
			}
		}
		
	}

	/**
	 * Delegates using the application's name string.
	 */
	public	void	validateRepository( ApplicationName aname, int majorVersionCurrent )
		throws RepositoryActionException, InterruptedException 
	{

		//
		// Call to release session inside validateRepository(String, int) 
		//
		validateRepository( aname.getName(), majorVersionCurrent );

	}




	/**
	* Validates a <i>VxxOEMKey</i> object passed to the method, either succeds or throws a VxxInvalidOEMKeyException exception.
	*/
	public void	validateSessionKey( VxxOEMKey oemKey )
		throws VxxInvalidOEMKeyException, VdbLostConnectionException
	{
		// Passes only if the session is known, its stored principal equals the key's username
		// ignoring case ("user1" matches "USER1"), and the token decrypts to the same principal
		// and session id. SQL errors become RuntimeExceptions; lost connections propagate.
		try {
			//
			// Retrieve details of this session
			//
			VdsSessionDetails	sessionDetails	= null;
			Locale				clientLocale	= VxxLocale.getLocale( oemKey.locale );
			MessageBundle		messageBundle	= MessageBundle.getMessageBundle( "Vd", clientLocale );

			sessionDetails						= getSessionDetails( oemKey );
			if( sessionDetails == null )
			{
				VxxtTRACE.out( "VDS validateSessionKey - no session details returned " );
				throw new VxxInvalidOEMKeyException( messageBundle.getMessage( "5753", true ) );
			}

			//
			// Compare if user name in the token is the same as this client's name
			//
			if( !sessionDetails.getPrincipalName().equalsIgnoreCase( oemKey.username ) )
			{
				VxxtTRACE.out( "VDS validateSessionKey - **** Username doesn't match Session key ****" );
				throw new VxxInvalidOEMKeyException( messageBundle.getMessage( "5753", true ) );
			}

			//
			// Compare the encrypted token with this session
			//
			if( !tokenMatchesKey( oemKey, sessionDetails ) )
			{
				VxxtTRACE.out( "VDS validateSessionKey - **** Session token doesn't match Session key ****" );
				throw new VxxInvalidOEMKeyException( messageBundle.getMessage( "5753", true ) );
			}
		}
		catch (VdbSQLException dbe) {
			dbe.printStackTrace();
			throw new RuntimeException(dbe.getMessage());
		}
	}

	/**
	 * Decrypts the token with the stored password's hash, then requires field one to equal the
	 * principal ignoring case and field two to equal the key's session id. Any exception,
	 * including a failed decryption or an unparsable field, gives false; the decryptor is closed
	 * in every case.
	 */
	private boolean tokenMatchesKey( VxxOEMKey key, VdsSessionDetails details )
	{
		VxxdCrypt		decryptor	= new VxxdCrypt();
		try
		{
			byte[]		clearText	= decryptor.decryptAsByteArray( key.perSessionToken.keyDetails, decryptor.getKeyHash( details.getPassword().toUpperCase() ));
			StringTokenizer	st		= new StringTokenizer( VxxxString.toString( clearText ).trim(), ":" );
			return( st.nextToken().equalsIgnoreCase( details.getPrincipalName() ) && Integer.parseInt( st.nextToken() ) == key.sessionId );
		}
		catch( Exception e )
		{
			return( false );
		}
		finally
		{
			decryptor.close();
		}
	}

}
