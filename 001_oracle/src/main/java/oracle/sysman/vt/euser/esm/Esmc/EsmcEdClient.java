/*
 * Client-side front end for a directory of enterprise domains, enterprise roles, users, databases,
 * administrator groups and contexts. All work goes through one EsmsBackendManager, and every
 * backend EsmsEdDataSourceException is rethrown as an EsmcEdClientException. Read methods call the
 * backend directly and reshape the returned record arrays into table-like data sources. Writes are
 * staged instead: callers fill pending fields and lists through the set... methods and register
 * one EsmcEdAction per kind of change with setAction. commit() then sends each action to
 * commitAction, which pushes the staged data to the backend. initializeForCommit clears all staged
 * data and actions after a commit, on revert and after any failed action. initializeDirectory
 * connects and then fixes the session's administration context and user search base.
 */
package oracle.sysman.vt.euser.esm.Esmc;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.NoSuchElementException;
import java.util.Vector;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.Factory;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.euser.directory.Attribute;
import oracle.sysman.vd.euser.directory.AttributeIdentifier;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vd.euser.directory.Login;
import oracle.sysman.vd.euser.directory.Mapping;
import oracle.sysman.vd.euser.directory.MappingSet;
import oracle.sysman.vd.euser.directory.Options;
import oracle.sysman.vd.euser.directory.OracleContext;
import oracle.sysman.vd.euser.esm.Esms.EsmsBackendManager;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirLogonRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObject;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectHelper;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectImpl;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsDbCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsEdCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsEdListCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsErCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsErGRCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsEuCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsLogonCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsUserCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
import oracle.sysman.vd.euser.esm.Esms.common.EsmsEnterpriseException;
import oracle.sysman.vd.euser.net.NNFLAdministrator;
import oracle.sysman.vt.euser.esm.Esmt.user.UserDirectoryObject;
import oracle.sysman.vt.euser.esm.Esmt.user.UserWallet;
import oracle.sysman.vt.euser.esm.Esmt.user.WalletTester;
import oracle.sysman.vt.euser.object.DirectoryObject;
import oracle.sysman.vt.euser.user.operations.DirLogonRec;
import oracle.sysman.vt.euser.user.operations.UserRec;
import oracle.sysman.vt.euser.util.AdminSortedList;
import oracle.sysman.vt.euser.util.AdminStringUtil;
import oracle.sysman.vt.euser.util.AdminTRACE;
import oracle.sysman.vt.euser.util.ExceptionInformable;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

public class EsmcEdClient extends ClientObject
{
	//store operation
	public static int ESMC_STORE           = 0;

	//remove operation
	public static int ESMC_REMOVE          = 1;

	/**
	 * Selector for the selectedOrAvailable argument of getEnterpriseDomainDatabases. ESMC_SELECTED
	 * asks for the domain's own databases, and any other value asks for the backend's non-domain
	 * databases. These values overlap with ESMC_STORE and ESMC_REMOVE, but the two pairs are used
	 * by separate methods.
	 */
	public static int ESMC_SELECTED        = 0;

	public static int ESMC_AVAILABLE       = 1;

	//Malformed URL
	public static int ESMC_MALFORMED_URL             = 113;

	//Incorrect CA Password
	public static int ESMC_INCORRECT_CA_PWD          = 114;

	//Error in creating wallet
	public static int ESMC_WALLET_ERROR          = 115;

	//Admin Wallet Not Found error
	public static int ESMC_WALLET_ADMIN_WALLET_NOT_FOUND_ERROR          = 118;

	//Flag set during Oracle Initialization
	//Based on this admin gets the Wallet Page.
	public static boolean SHOW_WALLET_PAGE					 = false;


	// proxy or direct backend flag..
	private boolean m_thin = false;
	/**
	 * Set only by the two-argument constructor and setCreating, and read only by isCreating;
	 * nothing else in this class branches on it.
	 */
	private boolean m_creating = false;
	// our core library/backend interface..
	private EsmsBackendManager enterpriseDomain_svrObject = null;
	/**
	 * The raw domain list from the last load in getEnterpriseDomains, kept alongside the m_data
	 * table that was built from it.
	 */
	private EsmsEdListCorbaRec m_records = null;
	/**
	 * Cached domain table. getEnterpriseDomains returns it unchanged until a caller passes
	 * refresh=true, so directory changes made after the first load are not visible without a
	 * refresh.
	 */
	private EsmcEdDataSource m_data = null;

	// pending commit actions, keyed by action type..
	private Hashtable m_action = null;
	/**
	 * When not null, this name is pushed to the backend manager before every commit action runs.
	 * setName ignores null, so once set it can be replaced but never cleared.
	 */
	private String m_thisDataSourceObjectName = null;
	private String m_newEnterpriseDomainRDN = null;
	/**
	 * Domain DN used by the domain-database, trust and DB-auth commit actions (7, 1 and 25). It
	 * starts as this fixed DN until setThisEnterpriseDomainDN runs or storeNewEnterpriseDomain
	 * replaces it. Unlike the other instance state it is package-visible.
	 */
	String m_currentEnterpriseDomainDN = "cn=Not-a-Domain, ou=Americas, o=Example, c=US";

	/**
	 * Staged trust flag, DB-auth value and password-restriction flag. Commit actions 1, 25 and 27
	 * store them as they are, with no pending list.
	 */
	private boolean m_currentEnterpriseDomainTrust = false;
	private String m_currentEnterpriseDomainDBAuth = null;
	private boolean m_currentEnterpriseUsersRestricted = false;
	/**
	 * Staged batches of database DNs for commit action 7. They are built by clearCommitList, so
	 * they are never null after initializeForCommit. That is why commitAction calls size() on them
	 * without a null check.
	 */
	private EsmcCommitList m_newEnterpriseDomainDBList = null;
	private EsmcCommitList m_removedEnterpriseDomainDBList = null;

	// Enterprise Role vars
	private String m_currentEnterpriseRoleDN = null;
	/**
	 * Staged add and remove lists of users for the current enterprise role (action 10). These are
	 * swapped in whole by setUpdatedEnterpriseRoleUsers and set back to null by
	 * initializeForCommit, so commitAction checks them for null before use.
	 */
	private AdminSortedList m_newEnterpriseRoleUserList = null;
	private AdminSortedList m_removedEnterpriseRoleUserList = null;

	/**
	 * Staged global-role batches for action 11. Each element is expected to be a String[][] of
	 * role and database pairs; updateEnterpriseRoleGlobalRoles skips elements of any other type.
	 */
	private EsmcCommitList m_newEnterpriseRoleGRList = null;
	private EsmcCommitList m_removedEnterpriseRoleGRList = null;

	// Enterprise User vars
	private AdminSortedList m_newEnterpriseUsersList = null;
	/**
	 * Staged role grant and revoke lists for action 8. They apply to m_currentUserDN, which
	 * setUpdatedEnterpriseUserRoles sets on every call, even when the role array is null.
	 */
	private EsmcCommitList m_newEnterpriseUserRoleList = null;
	private EsmcCommitList m_revokedEnterpriseUserRoleList = null;
	private String m_currentUserDN = "";

	//Category Administrator Vars
	public static int ADMIN_CATEGORY_FULL  = 0;
	public static int ADMIN_CATEGORY_USER   = 1;
	public static int ADMIN_CATEGORY_DATABASE   = 2;
	public static int ADMIN_CATEGORY_REGISTRATION   = 3;
	public static int ADMIN_CATEGORY_NETWORK   = 4;

	/**
	 * Add and remove lists for each administrator group and for context-accessible domains. Each
	 * pair is filled by its setUpdated...(list, actionType) setter and consumed by the matching
	 * commit action. The update methods read each element as an Object[] and take the DN from
	 * index 1. initializeForCommit sets every pair except the accessible-domain pair back to null.
	 */
	private AdminSortedList m_newContextAccessibleDomainsList = null;
	private AdminSortedList m_removedContextAccessibleDomainsList = null;
	private AdminSortedList m_newFullContextAdministratorsList = null;
	private AdminSortedList m_removedFullContextAdministratorsList = null;
	private AdminSortedList m_newUserAdministratorsList = null;
	private AdminSortedList m_removedUserAdministratorsList = null;
	private AdminSortedList m_newNetAdministratorsList = null;
	private AdminSortedList m_removedNetAdministratorsList = null;
	private AdminSortedList m_newDBSecurityAdministratorsList = null;
	private AdminSortedList m_removedDBSecurityAdministratorsList = null;
	private AdminSortedList m_newDBInstallAdministratorsList = null;
	private AdminSortedList m_removedDBInstallAdministratorsList = null;
	private AdminSortedList m_newDBAdministratorsList = null;
	private AdminSortedList m_removedDBAdministratorsList = null;
	private AdminSortedList m_newEnterpriseDomainAdministratorsList = null;
	private AdminSortedList m_removedEnterpriseDomainAdministratorsList = null;

	/**
	 * Database selected by setThisEnterpriseDatabaseDN, or created by storeNewEnterpriseDatabase.
	 * Commit action 19 applies the database administrator lists to it.
	 */
	private String m_currentEnterpriseDatabaseDN = null;
	private String m_currentEnterpriseDatabaseName = null;
	/**
	 * Only stored and returned, by setUpdatedEnterpriseDatabaseDN and
	 * getUpdatedEnterpriseDatabaseDN.
	 */
	private String m_newEnterpriseDatabaseDN = null;
	/**
	 * Mapping changes stored under m_currentMappingBaseDN by action 15; storeNewUserSchemaMapping
	 * skips the call if either is null.
	 */
	private MappingSet m_changedMappings = null;
	/**
	 * Follows whichever of setThisEnterpriseDatabaseDN or setThisEnterpriseDomainDN ran last, so a
	 * schema mapping commit goes to the most recently selected database or domain.
	 */
	private String m_currentMappingBaseDN = null;
	/**
	 * Logon used by action 13 and by logout. setNewLogon sets it, and initializeDirectory replaces
	 * it with the backend's reloaded logon once authentication succeeds.
	 */
	private DirLogonRec m_logonRec = null;
	private String m_newUserDNForRemove = null;
	/**
	 * DNs of users queued for removal by action 12. initializeForCommit recreates it as an empty
	 * Vector, so it is non-null after construction. getReloadLogon and removeUsers also empty it.
	 */
	private Vector m_newUserDNForRemoveVec = null;
	/**
	 * Object created by action 16. setNewDirectoryObject ignores null, so a later null call leaves
	 * the previous object in place.
	 */
	private DirectoryObject m_newDirectoryObject = null;
	private Options m_newLDAPOptions = null;

	/**
	 * Static bundle shared by all instances. setWarnings points it at m_sPackage before each
	 * lookup.
	 */
	private static MessageBundle m_msgBundle = new MessageBundle("Esmt");
	protected String m_sPackage = "oracle.sysman.resources";

	/**
	 * Static warning texts loaded by setWarnings during each construction. Action 7 picks one of
	 * them when a database store or remove is refused.
	 */
	private static String DATABASE_REFUSED_WARNING = null;
	private static String DATABASE_IN_USE_WARNING = null;

	/**
	 * Notified by handleException before a failed commit action is turned into a
	 * DataSourceUpdateException.
	 */
	private ExceptionInformable m_exceptionInformable = null;

	// Constructor for backend objects..
	public EsmcEdClient(String name, Factory factory, int type)
	throws Exception
	{
		// Attaches to an existing backend object, looked up by name and type through the factory.
		super(factory);
		debug("EsmcEdClient: constructing with name Factory & flags..");
		Throwable t = null;
		// This must run before setServerObj, because it creates the EsmsBackendManager that
		// setServerObj loads the narrowed server object into. Without it the backend manager field
		// would still be null.
		initialize(true);

		// get a backend for that data source name..
		try
		{
			// setServerObj with direct=true narrows the object to EsmsDirObject. If the object is
			// not one, it throws IllegalArgumentException, which none of the catches below handle,
			// so it leaves the constructor unwrapped.
			setServerObj(
				factory.getExistingServerObject("oracle.sysman.vd.euser.esm.Esms.EsmsDirObject", name, type), true);
		}
		catch( VxxClassNotFoundException e)
		{
			debug("Exception: " + e.toString());
			t = e;
		}
		catch( VxxInstantiationException e)
		{
			debug("Exception: " + e.toString());
			t = e;
		}
		catch( VxxIllegalAccessException e)
		{
			debug("Exception: " + e.toString());
			t = e;
		}
		catch( InitFailureException e)
		{
			debug("Exception: " + e.toString());
			t = e;
		 }
		// Any of the four lookup failures is rethrown as a single EsmcEdClientException hinted
		// ESMC_SERVER_ERROR, with the cause's text in the message.
		if (t != null )
			throw new EsmcEdClientException("EsmcEdClient Failure to get Server [" + t.toString() + "]",
				EsmcEdClientException.ESMC_SERVER_ERROR);
		// initialize already created an empty action table through initializeForCommit and
		// clearActions; this assigns a fresh one.
		m_action = new Hashtable();

	}	// end EsmcEdClient(name, Factory, type)


	// Constructor for backend objects..
	public EsmcEdClient( Factory factory)
	throws Exception
	{
		// Creates a new backend object through the factory instead of looking one up by name.
		super(factory);
		debug("EsmcEdClient: constructing with Factory..");
		Throwable t = null;
		initialize(true);

		// get a new backend for that data source name..
		try {
			// Fully qualified interface name that the factory resolves for creation.
			String className = "oracle.sysman.vd.euser.esm.Esms.EsmsDirObject";
			debug("getServerObjectForCreate: " + className);
			// for those types where you may or may not know a name,
			// what you will get back depend upon the factory..
			ServerObject obj = factory.getServerObjectForCreate(className);
			debug("getServerObjectForCreate: done.");
			// forced backend initialization is switched off
			if ( false )
			{
				// if you got an object..
				debug("tell the new server obj to initialize its backend..");
				((EsmsDirObject)obj).initializeBackend();
				debug("initializeBackend done.");
				debug("server is [" + this.getName() + "]");
			}
			else
			{
				// A null object from the factory is only logged. The constructor still succeeds,
				// and the backend manager is left without a server object, so later backend calls
				// depend on what the manager does in that state.
				if ( obj != null )
				    {
					// let the client object know about it..
					debug("do not force server obj init..");
					debug("setServerObj..");
					setServerObj(obj, true);
					debug("setServerObj.. done.");
				    }
				else
				 debug("EsmcEdClient:" + " null Server Object!");
			}
		} catch( VxxClassNotFoundException e) {
			debug("Exception: " + e.toString());
			t = e;
		} catch( VxxInstantiationException e) {
			debug("Exception: " + e.toString());
			 t = e;
		} catch( VxxIllegalAccessException e) {
				 debug("Exception: " + e.toString());
				 t = e;
		} catch( InitFailureException e) {
				 debug("Exception: " + e.toString());
				 t = e;
			  } catch (Exception e) {
						 // This catch-all also covers the IllegalArgumentException that
						 // setServerObj throws when narrowing fails. Every failure therefore ends
						 // up as the same ESMC_SERVER_ERROR exception.
						 debug("Exception: " + e.toString());
						 t = e;
				 }
		if (t != null )
		{
		 // The stack trace is printed before wrapping because the new exception carries only the
		 // cause's text, not the cause itself.
		 t.printStackTrace();
		 throw new EsmcEdClientException( "EsmcEdClient Failure to get Server [" + t.toString() + "]",
				 EsmcEdClientException.ESMC_SERVER_ERROR);
		}

		m_action = new Hashtable();

	}	// end EsmcEdClient( Factory)

	// constructor for proxy or thin clients..
	public EsmcEdClient(boolean preference)
   throws Exception
	{
		// preference becomes m_creating, and CORBA is chosen by default. For example, new
		// EsmcEdClient(true) is the same as new EsmcEdClient(true, true).
		this(preference, true);  // default to corba
	} // end EsmcEdClient(preference)

	// constructor with either a corba backend or a direct (fat client) backend..
	public EsmcEdClient(boolean creating, boolean useCorba)
	throws Exception
	{
		// This path calls initialize(false, ...), so m_thin ends up false here, while both factory
		// constructors set it to true.
		m_creating = creating;
		initialize(false, useCorba);
		// The CORBA path wraps a locally created EsmsDirObjectImpl's IDL object and passes it
		// through the same narrowing in setServerObj as the factory paths.
		if ( useCorba )
			setServerObj(new EsmsDirObjectImpl().getIDLObject(), true);
		else
		{
			// Fat-client path: the backend manager gets a local NNFLAdministrator and a login made
			// entirely of empty fields. initializeDirectory later supplies the real host and
			// credentials.
			debug("FAT client constructor: No CORBA backend..");
			Login emptyLogin = getEmptyLogin();
			NNFLAdministrator administrator = new NNFLAdministrator();
			enterpriseDomain_svrObject.setServerObject(administrator);
			enterpriseDomain_svrObject.setLogin(emptyLogin);
		}
		// The action table is created last, after the backend is attached.
		m_action = new Hashtable();
	} // end EsmcEdClient(creating, useCorba)

	/**
	 * Appends to the list without clearing it first.
	 */
	private void addListItems(EsmcCommitList list, Object items)
	{
		boolean doClear = false;
		addListItems(list, items, doClear);
	}

	// clear first, replace second..
	private void addListItems(EsmcCommitList list, Object items, boolean doClear)
	{
		// Without clearing, the items are handed to the list. A failure there is only printed and
		// swallowed, so callers such as setUpdatedEnterpriseDomainDBs get no signal that nothing
		// was staged.
		if ( !doClear )
		{
			try
			{
				list.addListItems(items);
			}
			catch( EsmcEdClientException e )
			{
				e.printStackTrace();
			}
		}
		else
		{
			// we want to replace the list..
			list.removeAllElements();
			// The recursion passes doClear=false, so it runs exactly once. Clearing first and then
			// adding makes the list hold only the new items.
			addListItems(list, items, false ); // dont clear this time..
		}
	}

	// returns true if the admin wallet is present..
	public boolean checkAdminWallet() {

		// Reports whether an admin wallet is available. When the backend's getUseRACA flag is set,
		// a WalletTester checks this client; otherwise the backend's getLocalRootCAWRLs answer is
		// used as is. initializeDirectory stores the result in SHOW_WALLET_PAGE.
		boolean result = false;

		if(enterpriseDomain_svrObject.getUseRACA()) {
			WalletTester wt = new WalletTester();
			result = wt.isAdminWalletPresent(this);
		}
		else
			result = enterpriseDomain_svrObject.getLocalRootCAWRLs();

		return result;

	}

	public void clearActions()
	{
		// Empties the action table in place. The loop has no exit condition of its own and ends
		// when nextElement throws NoSuchElementException, which is caught and ignored. If the
		// table was never created, a new empty one is made so setAction and commit can rely on it.
		if ( m_action != null )
		{
			// remove every key until the enumeration runs out..
			try {
				Enumeration enumTemp = m_action.keys();
				while (true)
				{
					Object temp = enumTemp.nextElement();
					m_action.remove(temp);
				}
			}
			catch (NoSuchElementException NSE ) {
			 }
		}
		else
		{
			// here we have a problem..see our constructor..
			m_action = new Hashtable();
		}

	}	// end clearActions()

	private EsmcCommitList clearCommitList(EsmcCommitList usable)
	{
		// Reuses the existing list object when there is one, so references held elsewhere see the
		// emptied list instead of a stale copy. A new list is made only on first use.
		if ( usable != null )
			usable.removeAllElements();
		else
			usable = new EsmcCommitList();
		return usable;
	}	// end clearCommitList()

	public void commit(boolean applyChanges)
	   throws ValidateException,
	   InsufficientInitException,
	   DataSourceUpdateException
	{
		// Runs every registered action. They come out in the order Hashtable enumerates its
		// values, not in the order setAction registered them, so actions must not depend on each
		// other's order.
		Enumeration enumC = m_action.elements();
		if ( enumC != null )
		{
			try
			{
				debug("commit: process actions..");
				// The loop ends only through NoSuchElementException. If commitAction fails,
				// handleException has already reset all staged state and actions and throws
				// DataSourceUpdateException. That exception leaves this method before the actions
				// still queued, initializeForCommit and super.commit are reached.
				while(true)
				{
					EsmcEdAction action = (EsmcEdAction)enumC.nextElement();
					debug("commit: process action [" + action.toString() + "]");
					commitAction(action);
				}
			}
			catch ( NoSuchElementException nse )
			{
				debug("commit: actions exhausted");
			}
		}
		else
		{

			debug("commit: null commit list!");
		}
		// Things are ok, initialize for next commit
		try
		{
			// Once every action has succeeded, the pending lists and actions are cleared so the
			// next commit starts empty. A failure while clearing becomes a bare
			// DataSourceUpdateException, and super.commit is then skipped.
			initializeForCommit();
		}
		catch (Exception e )
		{
			throw new DataSourceUpdateException();
		}
		// Reached only when every action has been applied and state has been reset.
		super.commit(applyChanges);
	}	// end commit()

	private void commitAction(EsmcEdAction aEsmcEdAction)
	throws ValidateException,
	InsufficientInitException,
	DataSourceUpdateException
	{
		// Every case below reads staged state set by the set... methods before commit. It uses the
		// fields as they are at commit time, not as they were when setAction was called.
		EsmcEdAction action =aEsmcEdAction;
		int actionType;
		debug("commitAction: enter..");
		actionType = action.getType();
		debug("commitAction: actionType. = ." + actionType);
		// A type of -1 is rejected before anything is sent to the backend.
		if ( actionType == -1 )
		{
			debug("commitAction: Unknown commit action!");
			throw new InsufficientInitException();
		}
		// The backend is pointed at the named data source object before each action, so a setName
		// call made between commits affects every later action.
		if ( m_thisDataSourceObjectName != null )
		{
			enterpriseDomain_svrObject.setServerObjectName(m_thisDataSourceObjectName);
		}
		// Action type codes handled below: 1 trust, 7 domain databases, 8 user roles, 10 role
		// users, 11 role global roles, 12 user removal, 13 connect, 15 schema mapping, 16 new
		// object, 17 to 23 administrator groups, 24 options, 25 DB auth, 26 accessible domains and
		// 27 password restriction. Any other type is ignored.
		switch ( actionType )
		{
			case 20: // enterprise domain administrators
				debug("commit:: Entering ENTERPRISE_DOMAIN_ADMINISTRATOR option");
				try {
					// The target is the current domain DN (m_currentEnterpriseDomainDN). Additions
					// are applied before removals, and each runs only when its list is non-null
					// and non-empty.
					String currentEnterpriseDomainDN = getLastSelectedEnterpriseDomain();
					debug("commit:: domainDN " +currentEnterpriseDomainDN);
					if ( m_newEnterpriseDomainAdministratorsList != null && m_newEnterpriseDomainAdministratorsList.size() != 0)
						updateEnterpriseDomainAdministrators(currentEnterpriseDomainDN,ESMC_STORE) ;
					if (m_removedEnterpriseDomainAdministratorsList != null && m_removedEnterpriseDomainAdministratorsList.size() != 0)
						updateEnterpriseDomainAdministrators(currentEnterpriseDomainDN, ESMC_REMOVE);
				}
				catch ( EsmcEdClientException eece )
				{
					// In each case a client exception goes through handleException, which clears
					// all pending state and rethrows as DataSourceUpdateException.
					handleException(eece);
				}
				break;
			case 10: // enterprise role users
				try {
					// Both role-user lists apply to m_currentEnterpriseRoleDN, which
					// setThisEnterpriseRoleDN sets. Additions go first.
					if (m_newEnterpriseRoleUserList != null && m_newEnterpriseRoleUserList.size() != 0)
						updateEnterpriseRoleUsers(m_currentEnterpriseRoleDN,ESMC_STORE) ;
					if (m_removedEnterpriseRoleUserList != null && m_removedEnterpriseRoleUserList.size() !=0)
						updateEnterpriseRoleUsers(m_currentEnterpriseRoleDN, ESMC_REMOVE);
				}
				catch ( EsmcEdClientException eece )
				{
					handleException(eece);
				}
				break;
			case 11: // enterprise role global roles
				try {
					//
					// store the Global Role list
					//
					if (m_newEnterpriseRoleGRList.size() == 0)
					{
						debug("commit: "   + "m_newEnterpriseRoleGRList: no data");
					}
					else
					{
						updateEnterpriseRoleGlobalRoles(m_currentEnterpriseRoleDN,ESMC_STORE) ;
					}
					if (m_removedEnterpriseRoleGRList.size() == 0)
					{
						debug("commit: " + "m_removedEnterpriseRoleGRList: no data");
					}
					else
					{
						updateEnterpriseRoleGlobalRoles(m_currentEnterpriseRoleDN, ESMC_REMOVE);
					}
				}

				catch ( EsmcEdClientException eece )
				{
					handleException(eece);
				}
				break;
			case 12: // enterprise users to remove
				// The removal vector is only null if a caller passed null to setRemovedUsers.
				// Normally it exists, and removeUsers walks it even when it is empty.
				if (m_newUserDNForRemoveVec != null)
				{
					try
					{
						removeUsers();
					}
					catch( EsmcEdClientException e )
					{
						handleException( e);
					}
					catch (Exception generalException)
					{
						// Catch all
						debug(generalException.toString());
						// Any other runtime failure during removal is also routed through
						// handleException, so the caller always gets a DataSourceUpdateException.
						handleException(generalException);
					}
				}
				break;
			case 13: // connect to the directory
				// Without a staged logon the action fails through handleException, which throws,
				// so the connect attempt is skipped.
				if ( m_logonRec == null )
					handleException(new EsmcEdClientException("null logon supplied!"));
				else
				{
					try
					{
						debug("commit: initialize Directory at [" +   m_logonRec.toString() + "]..");
						// A successful connect also replaces m_logonRec with the backend's
						// reloaded logon and resets the administration context and user search
						// base.
						initializeDirectory(m_logonRec);
					}
					catch (EsmcEdClientException eece)
					{
						handleException(eece);
					}
				}
				debug("commit: record successful connect in [" + m_logonRec.toString() + "]..");
				break;

			case 7: // enterprise domain databases
				// Database additions and removals both apply to m_currentEnterpriseDomainDN.
				// op_type records which of the two was running when a failure happened.
				debug( "commit: "   +   "ENTERPRISE_DOMAIN_DATABASE" +  " @domain[" + m_currentEnterpriseDomainDN);
				int op_type = ESMC_STORE;
				try {

					//
					// store the database list
					//
					if (m_newEnterpriseDomainDBList.size() == 0)
					{
						debug( "commit:"  + "No m_newEnterpriseDomainDBList: no data");
					}
					else
					{
						op_type = ESMC_STORE;
						updateEnterpriseDomainDatabases(m_currentEnterpriseDomainDN,ESMC_STORE) ;
					}
					if (m_removedEnterpriseDomainDBList.size() != 0)
					{
						// Set before the call, so a refused removal is reported with the in-use
						// warning, while a refused store keeps the store warning.
						op_type = ESMC_REMOVE;
						updateEnterpriseDomainDatabases(m_currentEnterpriseDomainDN, ESMC_REMOVE);
					}
				}
				catch(EsmcEdClientException eece )
				{
					String message = null;
					// The warning text is picked by the failed operation. It is passed on only
					// when the hint is ESMC_REFUSED; other failures use the plain handleException.
					if ( op_type == ESMC_STORE )
					{
						debug ( "preocess error for database store..");
						message = this.DATABASE_REFUSED_WARNING;

					}
					else
						message = this.DATABASE_IN_USE_WARNING;
					if ( eece.hint == EsmcEdClientException.ESMC_REFUSED )
						handleException(eece, message);
					else
						handleException(eece);
				}
				break;
			case 1: // enterprise domain trust
				try {
					// Stores the staged trust flag for the current domain DN in one backend call.
					storeEnterpriseDomainTrust(m_currentEnterpriseDomainDN, m_currentEnterpriseDomainTrust );
				}
				catch ( EsmcEdClientException eece )
				{
					handleException(eece);
				}
				break;
			case 8: // enterprise user roles
				try {
					//
					// store the role list
					//
					if (m_newEnterpriseUserRoleList.size() == 0)
					{
						debug("commit: m_newEnterpriseUserRoleList: no data");
					}
					else
					{
						updateEnterpriseUserRoles(m_currentUserDN,ESMC_STORE) ;
					}
					if (m_revokedEnterpriseUserRoleList.size() == 0)
					{
						debug("commit: m_removedEnterpriseUserRoleList: no data");
					}
					else
					{
						updateEnterpriseUserRoles(m_currentUserDN, ESMC_REMOVE);
					}
				}
				catch ( EsmcEdClientException eece )
				{
					handleException(eece);
				}
				break;
			case 18: // database install administrators
				try {
					// The install administrator group is tied to the session's selected
					// administration context (read without refresh), not to a staged DN.
					String m_thisDBContext = getOracleAdministrationContext();
					if (m_newDBInstallAdministratorsList != null && m_newDBInstallAdministratorsList.size() != 0)
						updateDBInstallAdministrators(m_thisDBContext,ESMC_STORE) ;
					if (m_removedDBInstallAdministratorsList != null && m_removedDBInstallAdministratorsList.size() != 0)
						updateDBInstallAdministrators(m_thisDBContext, ESMC_REMOVE);
				}
				catch ( EsmcEdClientException eece )
				{
					handleException(eece);
				}
				break;
			case 17: // database security administrators
				try {
					// The security administrator group also uses the selected administration
					// context.
					String m_thisDBContext = getOracleAdministrationContext();
					if (m_newDBSecurityAdministratorsList != null && m_newDBSecurityAdministratorsList.size() != 0)
						updateDBSecurityAdministrators(m_thisDBContext,ESMC_STORE) ;
					if (m_removedDBSecurityAdministratorsList != null && m_removedDBSecurityAdministratorsList.size() !=0 )
						updateDBSecurityAdministrators(m_thisDBContext, ESMC_REMOVE);
				}
				catch ( EsmcEdClientException eece )
				{
					handleException(eece);
				}
				break;

			case 19: // database administrators
				try {
					// Unlike the context-wide groups, database administrators apply to the last
					// selected database DN, which may be null if none was selected or created.
					String databaseDN = getLastSelectedDatabase();
					if (m_newDBAdministratorsList != null && m_newDBAdministratorsList.size() != 0)
						updateDBAdministrators(databaseDN,ESMC_STORE) ;
					if (m_removedDBAdministratorsList != null && m_removedDBAdministratorsList.size() !=0)
						updateDBAdministrators(databaseDN, ESMC_REMOVE);
				}
				catch ( EsmcEdClientException eece )
				{
					handleException(eece);
				}
				break;
			case 21: // full context administrators
				try {
					// Full-context, user and network administrator changes are all applied against
					// the selected administration context.
					String m_thisDBContext = getOracleAdministrationContext();
					if (m_newFullContextAdministratorsList != null && m_newFullContextAdministratorsList.size() != 0)
						updateFullContextAdministrators(m_thisDBContext,ESMC_STORE) ;
					if (m_removedFullContextAdministratorsList != null && m_removedFullContextAdministratorsList.size() != 0)
						updateFullContextAdministrators(m_thisDBContext, ESMC_REMOVE);
				}
				catch ( EsmcEdClientException eece )
				{
					handleException(eece);
				}
				break;
			case 22: // user administrators
				try {
					String m_thisDBContext = getOracleAdministrationContext();
					if (m_newUserAdministratorsList != null && m_newUserAdministratorsList.size() != 0)
						updateUserAdministrators(m_thisDBContext,ESMC_STORE) ;
					if (m_removedUserAdministratorsList != null && m_removedUserAdministratorsList.size() != 0)
						updateUserAdministrators(m_thisDBContext, ESMC_REMOVE);
				}
				catch ( EsmcEdClientException eece )
				{
					handleException(eece);
				}
				break;
			case 23: // net administrators
				try {
					String m_thisDBContext = getOracleAdministrationContext();
					if (m_newNetAdministratorsList != null && m_newNetAdministratorsList.size() != 0)
						updateNetAdministrators(m_thisDBContext,ESMC_STORE) ;
					if (m_removedNetAdministratorsList != null && m_removedNetAdministratorsList.size() != 0)
						updateNetAdministrators(m_thisDBContext, ESMC_REMOVE);
				}
				catch ( EsmcEdClientException eece )
				{
					handleException(eece);
				}
				break;
		 case 24: // connection options
				try {
					// Sends the options staged by setNewLDAPOptions. They may be null if none were
					// staged.
					setPreferredOptions(m_newLDAPOptions);
				}
				catch ( EsmcEdClientException eece )
				{
					handleException(eece);
				}
				break;
			case 25: // enterprise domain database authentication
				try {
					// Stores the staged DB-auth value for the current domain DN.
					storeEnterpriseDomainDBAuth(
					m_currentEnterpriseDomainDN, m_currentEnterpriseDomainDBAuth);
				}
				catch ( EsmcEdClientException eece )
				{
					handleException(eece);
				}
				break;

			case 26: // context accessible domains
				try {
					// Accessible-domain lists are not nulled by initializeForCommit, so lists
					// staged for an earlier commit remain set until a setter replaces them.
					String m_thisDBContext = getOracleAdministrationContext();
					if (m_newContextAccessibleDomainsList != null && m_newContextAccessibleDomainsList.size() != 0)
						updateContextAccessibleDomains(m_thisDBContext,ESMC_STORE) ;
					if (m_removedContextAccessibleDomainsList != null && m_removedContextAccessibleDomainsList.size() != 0)
						updateContextAccessibleDomains(m_thisDBContext, ESMC_REMOVE);
				}
				catch ( EsmcEdClientException eece )
				{
					handleException(eece);
				}
				break;

			case 27: // password restricted users
				try {
					// Password restriction applies to the backend's current user search base.
					// initializeDirectory sets that base to the administration context.
					String m_thisDBContext = getUserSearchBase();
					setPasswordRestrictedUsers(m_thisDBContext,m_currentEnterpriseUsersRestricted);
				}
				catch ( EsmcEdClientException eece )
				{
					handleException(eece);
				}
				break;
			case 15: // user schema mapping
				debug("commitAction:: " +   "user_scheca_mapping section");
				try
				{
					// Uses the mapping base set by the latest database or domain selection; the
					// call is skipped if either the base or the mapping set is null.
					storeNewUserSchemaMapping(m_currentMappingBaseDN, m_changedMappings);
				}
				catch ( EsmcEdClientException eece )
				{
					 handleException(eece);
				}
				break;
			case 16: // create a directory object
				try
				{
					// A null staged object makes storeNewDirectoryObject throw, which fails the
					// commit through handleException.
					storeNewDirectoryObject(m_newDirectoryObject);
				}
				 catch ( EsmcEdClientException eece )
				 {
					 handleException(eece);
				 }
				break;
			default :
				break;
		}
	 } // end  commitAction()

	 public void createAndSaveDBWallet(String WalletLocation, String DomainDN, String DBAuth, String RawLDAPPswd, int securityLevel, String adminUsrPswd) {

		// Passes straight through to the backend; no backend exception is caught here.
		enterpriseDomain_svrObject.createAndSaveDBWallet( WalletLocation,  DomainDN, DBAuth, RawLDAPPswd,  securityLevel, adminUsrPswd);
		debug( "createAndSaveDBWallet: completed..");

	}


	public int createWallet(String DN, String secLevel, String password) {
		// Returns 1 when the backend call completes; on failure it returns the backend's esms_hint
		// code instead of throwing.
		int result = 1;
		try
		{
			enterpriseDomain_svrObject.createUserWallet(DN, secLevel, password);
		}
		catch( EsmsEdDataSourceException e)
		{
			result = e.esms_hint;
			debug("createWallet:: errorNumber " + result);
		}

		return result;
	}

	private void debug(String message)
	{
		// Every trace line gets the same class prefix.
		AdminTRACE.out("EsmcEdClient: " + message);
	} // end debug()

	public void doCleanUp() {
		// Does nothing apart from the trace line.
		debug("doCleanUp: no clean up.");

	}

	 public AttributeIdentifier[] getAdminContextAttributeIdentifiers()
	 throws EsmcEdClientException
	 {
		 // Most query methods below follow the same pattern: call the backend, and on failure
		 // rethrow with the backend's reason, ESMC_REFUSED as the client hint and the backend's
		 // own hint as the extra code.
		 AttributeIdentifier records [] = null;
		 try
		 {
			 records = enterpriseDomain_svrObject.getAdminContextAttributeIdentifiers();
		 }
		 catch( EsmsEdDataSourceException e)
		 {
			 int hint = e.esms_hint;
			 int ehint = EsmcEdClientException.ESMC_REFUSED;
			 throw new EsmcEdClientException( e.reason, ehint, hint);
		 }
		 return records;
	 } // end getAdminContextAttributeIdentifiers()

	public AttributeIdentifier[] getAttributeIdentifiers()
	 throws EsmcEdClientException
	 {
		 AttributeIdentifier records [] = null;
		 try
		 {
			 records = enterpriseDomain_svrObject.getAttributeIdentifiers();
		 }
		 catch( EsmsEdDataSourceException e)
		 {
			 int hint = e.esms_hint;
			 int ehint = EsmcEdClientException.ESMC_REFUSED;
			 throw new EsmcEdClientException( e.reason, ehint, hint);
		 }
		 return records;
	 }

	 public CommonNameRec [] getAuthorizedUsers(String forDomainDN)
		 throws EsmcEdClientException
	 {
		 // If the backend manager is null, this returns null instead of throwing.
		 CommonNameRec[] recs = null;
		 if ( enterpriseDomain_svrObject != null )
		 {
			 try
			 {

				 recs = enterpriseDomain_svrObject.getAuthorizedUsers(forDomainDN);

			 }
			 catch( EsmsEdDataSourceException e)
			 {
				 int hint = e.esms_hint;
				 int ehint = EsmcEdClientException.ESMC_REFUSED;
				 throw new EsmcEdClientException( e.reason, ehint, hint);
			 }
		 }
		 return recs;
	 } // end getAuthorizedUsers()

	public CommonNameRec [] getCommonNameRecs(String [] names)
		 throws EsmcEdClientException
	{
		CommonNameRec records[] = null;
		try
		{
			records = enterpriseDomain_svrObject.getCommonNameRecs(names);
		}
		catch( EsmsEdDataSourceException e)
		{
			// Unlike most queries, this wraps failures as ESMC_UNKNOWN and does not keep the
			// backend's hint code.
			int hint = EsmcEdClientException.ESMC_UNKNOWN;
			throw new EsmcEdClientException( e.reason, hint);
		}
		return records;
	}

	public CommonNameRec [] getContextAccessibleDomains(String baseDN)
		 throws EsmcEdClientException
	 {
		 CommonNameRec[] recs = null;
		 if ( enterpriseDomain_svrObject != null )
		 {
			 try
			 {
				 // Calls the backend's getContextAccessableDomains method; failures map to
				 // ESMC_UNKNOWN without the backend hint.
				 recs = enterpriseDomain_svrObject.getContextAccessableDomains(baseDN);
			 }
			 catch( EsmsEdDataSourceException e)
			 {
				 int hint = EsmcEdClientException.ESMC_UNKNOWN;
				 throw new EsmcEdClientException( e.reason, hint);
			 }
		 }
		 return recs;
	 } // end getContextAccessibleDomains()

	public CommonNameRec [] getContextUserSearchBases(String baseDN)
		 throws EsmcEdClientException
	{
		 CommonNameRec records[] = null;
		 try
		 {
			 records = enterpriseDomain_svrObject.getContextUserSearchBases(baseDN);
		 }
		 catch( EsmsEdDataSourceException e)
		 {
			 int hint = e.esms_hint;
			 int ehint = EsmcEdClientException.ESMC_REFUSED;
			 throw new EsmcEdClientException( e.reason, ehint, hint);
		 }
		 return records;
	}


	 public CommonNameRec [] getDBAdministrators(String forDatabaseDN)
		 throws EsmcEdClientException
	 {
		 // Like the other administrator-group queries, this returns null when the backend manager
		 // is null and wraps failures as ESMC_UNKNOWN.
		 CommonNameRec[] recs = null;
		 if ( enterpriseDomain_svrObject != null )
		 {
			 try
			 {

				 recs = enterpriseDomain_svrObject.getDBAdministrators(forDatabaseDN);

			 }
			 catch( EsmsEdDataSourceException e)
			 {
				 int hint = EsmcEdClientException.ESMC_UNKNOWN;
				 throw new EsmcEdClientException( e.reason, hint);
			 }
		 }
		 return recs;
	 } // end getDBAdministrators()

	 public String getDBEnterpriseDomain(String databaseDN)
		 throws EsmcEdClientException
	 {
		 // Returns the domain that the backend reports for the database;
		 // getNonDomainEnterpriseDatabases treats null as not in any domain.
		 String edInfo=null;
		 try
		 {
		 	edInfo = enterpriseDomain_svrObject.getDBEnterpriseDomain(databaseDN);
		 }
		 catch( EsmsEdDataSourceException e)
		 {
		   int hint = e.esms_hint;
		   int ehint = EsmcEdClientException.ESMC_REFUSED;
		   throw new EsmcEdClientException( e.reason, ehint, hint);
		 }
		 return edInfo;
	 }

	 public CommonNameRec [] getDBInstallAdministrators(String forDBContext)
		 throws EsmcEdClientException
	 {
		 CommonNameRec[] recs = null;
		 if ( enterpriseDomain_svrObject != null )
		 {
			 try
			 {

				 recs = enterpriseDomain_svrObject.getDBInstallAdministrators(forDBContext);

			 }
			 catch( EsmsEdDataSourceException e)
			 {
				 int hint = EsmcEdClientException.ESMC_UNKNOWN;
				 throw new EsmcEdClientException( e.reason, hint);
			 }
		 }
		 return recs;
	 } // end getDBInstallAdministrators()

	 public CommonNameRec [] getDBSecurityAdministrators(String forDBContext)
		 throws EsmcEdClientException
	 {
		 CommonNameRec[] recs = null;
		 if ( enterpriseDomain_svrObject != null )
		 {
			 try
			 {

				 recs = enterpriseDomain_svrObject.getDBSecurityAdministrators(forDBContext);

			 }
			 catch( EsmsEdDataSourceException e)
			 {
				 int hint = EsmcEdClientException.ESMC_UNKNOWN;
				 throw new EsmcEdClientException( e.reason, hint);
			 }
		 }
		 return recs;
	 } // end getDBSecurityAdministrators()

	 public String getDefaultAttributeSearchValue(String forDBContext, int indexableType)
		 throws EsmcEdClientException
	 {
		 String edInfo=null;
		 try
		 {
		 	// Passes the context and indexable type through unchanged.
		 	edInfo = enterpriseDomain_svrObject.getDefaultAttributeSearchValue(forDBContext, indexableType);
		 }
		 catch( EsmsEdDataSourceException e)
		 {
		   int hint = e.esms_hint;
		   int ehint = EsmcEdClientException.ESMC_REFUSED;
		   throw new EsmcEdClientException( e.reason, ehint, hint);
		 }
		 return edInfo;
	 }

	 public String getDefaultWalletLocation()
		 throws EsmcEdClientException
	 {
		 String edInfo=null;
		 try
		 {
		 	edInfo = enterpriseDomain_svrObject.getDefaultWalletLocation();
		 }
		 catch( EsmsEdDataSourceException e)
		 {
		   int hint = e.esms_hint;
		   int ehint = EsmcEdClientException.ESMC_REFUSED;
		   throw new EsmcEdClientException( e.reason, ehint, hint);
		 }
		 return edInfo;
	 }

	/**
	 * get the directory server hosts
	 */
	public String[] getDirectoryServers()
		 throws EsmcEdClientException
	{
		String records[] = null;
		debug("getDirectoryServers: enter..");
		try
		{
			// Returns the host list as the backend gives it. initializeDirectory() uses only the
			// first entry.
			records = enterpriseDomain_svrObject.getDirectoryServers();
		}
		catch( EsmsEdDataSourceException e)
		{
			debug(e.toString());
			int hint = e.esms_hint;
			int ehint = EsmcEdClientException.ESMC_REFUSED;
			throw new EsmcEdClientException( e.reason, ehint, hint);
		}
		debug("getDirectoryServers: ok..");
		return records;
	} // end getDirectoryServers

	private Login getEmptyLogin()
	{
		// Builds a login with simple SSL authentication and empty host, port, user, password and
		// wallet settings, for the fat-client constructor, which has no connection details yet.
		Login login = new Login();
		String host = "";
		String port = "";

		login.setNNFLLoginSSLLevel(Login.LOGIN_SSL_LEVEL_AUTH_SIMPLE);
		login.setNNFLLoginSSLLocation("");
		login.setNNFLLoginSSLPassword("");

		login.setHost(host);
		login.setPort(port);
		login.setUserDN("");
		login.setPassword("");

		return login;

	}

	// get a table of databases for the entire Enterprise or a particular domain..
	public EsmcEdDbDataSource getEnterpriseDatabases(String andBase)
	throws EsmcEdClientException {

		Object o = null;
		String [] names = null;
		String [] dns = null;
		String [][] tables = null;

		if ( enterpriseDomain_svrObject != null )
		{
			try
			{
				// Lists databases under the given base. Each one becomes a row keyed by its simple
				// name, and the inner table holds its DN twice, as columns 1 and 2.
				EsmsDbCorbaRec records[] = enterpriseDomain_svrObject.getEnterpriseDBs(andBase);
				int dataLength = records.length;
				debug("getEnterpriseDatabases: received [" + dataLength + "] records.");
				names = new String [ dataLength ];
				dns = new String [ dataLength ];
				// Row 0 holds display names, and rows 1 and 2 hold the values passed as the inner
				// table. For example, two records produce tables[0] = {nameA, nameB} and
				// innerTable = {{dnA, dnB}, {dnA, dnB}}.
				tables = new String [3][dataLength];
				for (int count =0; count < dataLength; count++)
				{
					names[count] = records[count].simpleName;
					dns[count] = records[count].DN;
					tables[0][count] = records[count].simpleName;
					tables[1][count] = records[count].DN;
					tables[2][count] = records[count].DN;
				}
				String [][] innerTable = { tables[1], tables[2] };
				EsmcEdDbDataSource source =new EsmcEdDbDataSource(tables[0], innerTable);

				names = null;
				dns = null;
				tables = null;
				return source;
			}
			catch ( EsmsEdDataSourceException e )
			{
				int hint = e.esms_hint;
				int ehint = EsmcEdClientException.ESMC_REFUSED;
				throw new EsmcEdClientException( e.reason, ehint, hint);
			}
		}
		else
		{
			// A null backend manager is an error here, while some other queries return null in
			// that case.
			throw new EsmcEdClientException("Client has lost server object");
		}
	} // end getEnterpriseDatabases

	public CommonNameRec [] getEnterpriseDomainAdministrators(String forDomainDN)
		 throws EsmcEdClientException
	 {
		 CommonNameRec[] recs = null;
		 if ( enterpriseDomain_svrObject != null )
		 {
			 try
			 {

				 // Returns null when the backend manager is null; failures map to ESMC_UNKNOWN.
				 recs = enterpriseDomain_svrObject.getEnterpriseDomainAdministrators(forDomainDN);

			 }
			 catch( EsmsEdDataSourceException e)
			 {
				 int hint = EsmcEdClientException.ESMC_UNKNOWN;
				 throw new EsmcEdClientException( e.reason, hint);
			 }
		 }
		 return recs;
	 } // end getEnterpriseDomainAdministrators()

	public String getEnterpriseDomainDBAuth(String forDomainDN)
		 throws EsmcEdClientException
	 {
		final String junk = "pswd";
		String auth;


		try {
		// Returns the backend's stored DB-auth value for the domain without changing it.
		auth = enterpriseDomain_svrObject.getEnterpriseDomainDBAuth(forDomainDN);
	}
	 catch( EsmsEdDataSourceException e)
	 {
		 int hint = e.esms_hint;
		 int ehint = EsmcEdClientException.ESMC_REFUSED;
		 throw new EsmcEdClientException( e.reason, ehint, hint);
	 }
		 return auth;

	}

	/**
	 * get the EnterpriseDomainDbs
	 */
	public EsmcEdDbDataSource getEnterpriseDomainDatabases(String domainDN, int selectedOrAvailable)
		 throws EsmcEdClientException
	{
		Object o = null;
		String res      = "res";

		String [] names = null;
		String [] dns = null;
		String [][] tables = null;

		if ( enterpriseDomain_svrObject != null )
		{
			try
			{
				EsmsDbCorbaRec records[] = null;
				// ESMC_SELECTED lists the domain's databases. Any other value lists the non-domain
				// databases found under the backend's administration context, which is read afresh
				// and not taken from the session selection.
				if ( selectedOrAvailable == ESMC_SELECTED )
					records = enterpriseDomain_svrObject.getEnterpriseDomainDBs(domainDN);
				else
				{
					String searchCriteria = enterpriseDomain_svrObject.getOracleAdministrationContext();
					records = enterpriseDomain_svrObject.getNonEnterpriseDomainDBs(searchCriteria);
				}
				int dataLength = records.length;
				debug("getEnterpriseDomainDatabases: received [" + dataLength + "] records.");
				names = new String [ dataLength ];
				dns   = new String [ dataLength ];
				tables = new String [3][dataLength];
				// Rows are keyed by service name, and the inner table holds the DN and then the
				// simple name. This layout differs from getEnterpriseDatabases, which keys by
				// simple name and repeats the DN.
				for (int count =0; count < dataLength; count++)
				{
					names[count] = records[count].serviceName;
					dns[count] = records[count].DN;
					tables[0][count] = records[count].serviceName;
					tables[1][count] = records[count].DN;
					tables[2][count] = records[count].simpleName;
				}
				String [][] innerTable = {tables[1],tables[2]};
				EsmcEdDbDataSource source =new EsmcEdDbDataSource(tables[0], innerTable);
				names = null;
				dns = null;
				tables = null;
				return source;
			}
			catch( EsmsEdDataSourceException e)
			{
				int hint = e.esms_hint;
				int ehint = EsmcEdClientException.ESMC_REFUSED;
				throw new EsmcEdClientException( e.reason, ehint, hint);
			}
		}
		else
		{
			throw new EsmcEdClientException("Client has lost server object");
		}
	} // end getEnterpriseDomainDatabases

	/**
	 * get the EnterpriseDomainERs
	 */
	public EsmcErDataSource getEnterpriseDomainRoles(String domainDN)
		 throws EsmcEdClientException
	{
		// Only delegates to the roles-at-base query with the domain DN as the base. It returns
		// null when the backend manager is null.
		EsmcErDataSource source = getEnterpriseRolesAtBase(domainDN);
		return source;
	} // end getEnterpriseDomainRoles

	public boolean getEnterpriseDomainTrust(String databaseDN)
		 throws EsmcEdClientException
	 {
		 boolean trusted = false;
		 try {
			// The argument is passed to the backend as the DN to read the trust flag for.
			trusted = enterpriseDomain_svrObject.getEnterpriseDomainTrust(databaseDN);
	 	 }
	 	catch( EsmsEdDataSourceException e)
	 	{
			int hint = e.esms_hint;
			int ehint = EsmcEdClientException.ESMC_REFUSED;
			throw new EsmcEdClientException( e.reason, ehint, hint);
		}

		return trusted;
	 }

	/**
	 * get the EnterpriseDomainUsers
	 */
	public EsmcEuDataSource getEnterpriseDomainUsers(String domainDN)
		 throws EsmcEdClientException
	{
		// Always throws; domain user listing is not provided by this client.
		throw new EsmcEdClientException("getEnterpriseDomainUsers: unsupported!",
			  EsmcEdClientException.ESMC_REFUSED);
	} // end getEnterpriseDomainUsers

	public EsmcEdDataSource getEnterpriseDomains(boolean refresh)
		 throws EsmcEdClientException
	{
		Object o = null;
		String res      = "res";

		String [] names = null;
		String [] dns = null;
		String [][] tables = null;

		// Reloads only when nothing is cached or a refresh is asked for. Otherwise the cached
		// table is returned even if the directory has changed.
		if ( m_data == null || refresh == true)
		{
			if ( enterpriseDomain_svrObject != null )
			{
				try
				{
					m_records = enterpriseDomain_svrObject.getEnterpriseDomains();
					EsmsEdCorbaRec[] records = m_records.recs;
					int dataLength = records.length;
					names = new String [ dataLength ];
					dns = new String [ dataLength ];
					tables = new String [3][dataLength];
					// Each domain row is keyed by its simple name, and the inner table holds its
					// r_DN and rTree_DN.
					for (int count =0; count < dataLength; count++)
					{
						names[count] = records[count].simpleName;
						dns[count] = records[count].r_DN;
						tables[0][count] = records[count].simpleName;
						tables[1][count] = records[count].r_DN;
						tables[2][count] = records[count].rTree_DN;
					}
					String [][] innerTable = {tables[1],tables[2]};

					m_data = new EsmcEdDataSource(tables[0],innerTable);
					names = null;
					dns = null;
					tables = null;
				}
				catch(EsmsEdDataSourceException e )
				{
					int ehint = EsmcEdClientException.ESMC_REFUSED;
					int hint = e.esms_hint;
					// An empty directory gets its own client hint, ESMC_NODATA, so callers can
					// tell "no domains" apart from a refused request.
					if ( hint  == EsmsEnterpriseException.ESMS_NODATA )
						ehint = EsmcEdClientException.ESMC_NODATA;
					throw new EsmcEdClientException( e.reason, ehint, hint);
				}
			}
			else
			{
				// With no backend manager the cache is dropped and null is returned.
				m_data = null;
			}
		}
		return m_data;
	} // end getEnterpriseDomains()

	private EsmcDomainErDataSource getEnterpriseRoleDataSource(Vector data, int domainLength, int dataLength)
	{
		// dataLength must be the total number of roles across all domains, so the arrays fill
		// exactly. domainLength must match the number of entries in data.
		String [][] tables = new String[3][dataLength];

		int entryCount = 0;

		debug("getEnterpriseRoles: found [" + domainLength + "] domains");

		for ( int sCount = 0; sCount < domainLength; sCount++)
		{
			Object entry = data.elementAt(sCount);
			// Each entry is an Object[2] of {domain DN, EsmsErCorbaRec[] roles}, as built by
			// getEnterpriseRoles and getUserEnterpriseRoles.
			String domainNameAndRole = (String) ((Object []) entry)[0];
			debug("getEnterpriseRoleDataSource: domain [" + domainNameAndRole + "]..");
			EsmsErCorbaRec records[] = (EsmsErCorbaRec[]) ((Object []) entry)[1];
			// a domain may have no roles in it
			if ( records != null )
			{
				int currLength = records.length;
				// Flattens all domains into one running row index. For example, domain A with
				// roles r1 and r2 and domain B with role r3 give rows 0 to 2 as {r1, r2, r3}, with
				// DNs in column 1 and the owning domain in column 2: {A, A, B}.
				for (int count =0; count < currLength; count++)
				{
					String thisRole = records[count].simpleName;
					tables[0][entryCount] = thisRole;
					tables[1][entryCount] = records[count].r_DN;
					tables[2][entryCount] = domainNameAndRole;
					entryCount = entryCount + 1;
					debug("getEnterpriseRoles: ..[" + thisRole  + "]");

				}
			}
		}
		String [][] innerTable = {tables[1], tables[2]};
		EsmcDomainErDataSource source = new EsmcDomainErDataSource( tables[0], innerTable );
		return source;
	}

	// get a table of databases for a particular enterprise role..
	public EsmcEdDbDataSource getEnterpriseRoleDatabases(String andBase)
	throws EsmcEdClientException {

		Object o = null;
		String [] names = null;
		String [] dns = null;
		String [][] tables = null;

		debug("getEnterpriseRoleDatabases: entry");
		if ( enterpriseDomain_svrObject != null )
		{
			try
			{
				// Same row shape as getEnterpriseDomainDatabases: keyed by service name, with the
				// DN and simple name in the inner table.
				EsmsDbCorbaRec records[] = enterpriseDomain_svrObject.getEnterpriseRoleDBs(andBase);
				int dataLength = records.length;
				debug("getEnterpriseRoleDatabases: received [" + dataLength + "] records.");
				names = new String [ dataLength ];
				dns = new String [ dataLength ];
				tables = new String [3][dataLength];
				for (int count =0; count < dataLength; count++)
				{
					names[count] = records[count].serviceName;
					dns[count] = records[count].DN;
					tables[0][count] = records[count].serviceName;
					tables[1][count] = records[count].DN;
					tables[2][count] = records[count].simpleName;
				}
                                String[][] innerTable = {tables[1], tables[2]};
				EsmcEdDbDataSource source =new EsmcEdDbDataSource(tables[0], innerTable);

				names = null;
				dns = null;
				tables = null;
				return source;
			}
			catch ( EsmsEdDataSourceException e )
			{
				int hint = e.esms_hint;
				int ehint = EsmcEdClientException.ESMC_REFUSED;
				throw new EsmcEdClientException( e.reason, ehint, hint);
			}
		}
		else
		{
			throw new EsmcEdClientException("Client has lost server object");
		}
	} // end getEnterpriseRoleDatabases


	public EsmcErGRDataSource getEnterpriseRoleGRs(String enterpriseRoleDN)
		 throws EsmcEdClientException
	{
		EsmcErGRDataSource source = null;
		Object o = null;
		String res      = "res";
		String [] names = null;
		String [] dns = null;
		String [][] tables = null;

		String [] names1 = null;
		String [] names2 = null;
		String [][] tables1 = null;

		debug("getEnterpriseRoleGRs: entry for [" + enterpriseRoleDN + "]");
		if ( enterpriseDomain_svrObject != null )
		{
			try
			{
				EsmsErGRCorbaRec records[] = enterpriseDomain_svrObject.getEnterpriseRoleGRs(enterpriseRoleDN);

				// A null backend answer leaves source null, so this method returns null instead of
				// an empty data source.
				if ( records != null )
				{
					int dataLength = records.length;
					debug("getEnterpriseRoleGRs: received [" + dataLength + "] records.");
					names = new String [ dataLength ];
					dns = new String [ dataLength ];
					tables = new String [3][dataLength];
					AdminStringUtil sUtil = new AdminStringUtil();

					for (int count =0; count < dataLength; count++)
					{
						// Column 1 holds the result of AdminStringUtil.getAttr on the global
						// role's database DN, with ',' as the separator and "cn" as the attribute.
						// Column 2 keeps the full database DN, and the row key is the global role
						// name.
						names[count] = records[count].globalRoleDbDN;
						names[count] = sUtil.getAttr(names[count],",","cn");

						tables[0][count] = records[count].globalRoleName;
						tables[1][count] = names[count];
						tables[2][count] = records[count].globalRoleDbDN;
					}
					String [][] innerTable = { tables[1], tables[2] };
					source = new EsmcErGRDataSource(tables[0], innerTable );
					names = null;
					dns = null;
					tables = null;
				}
			}
			catch ( EsmsEdDataSourceException e )
			{
				int hint = e.esms_hint;
				int ehint = EsmcEdClientException.ESMC_REFUSED;
				throw new EsmcEdClientException( e.reason, ehint, hint);
			}
		}
		return source;
	} // end getEnterpriseRoleGRs(String enterpriseRoleDN);

	public EsmcEuDataSource getEnterpriseRoleUsers(String enterpriseRoleDN, String context)
		 throws EsmcEdClientException
	{
		Object o = null;
		String res      = "res";

		String [] names = null;
		String [] dns = null;
		String [][] tables = null;

		EsmcEuDataSource source = null;

		debug("getEnterpriseRoleUsers: enter: " + enterpriseRoleDN);
		debug("getEnterpriseRoleUsers: enter: " + context);
		  if ( enterpriseRoleDN != null )
		  {
		 	 if ( enterpriseDomain_svrObject != null )
		 	 {
				 try
				 {

					 // Lists the users holding the role within the given context; each row is
					 // keyed by simple name, with r_DN and rTree_DN in the inner table.
					 EsmsEuCorbaRec records[] = enterpriseDomain_svrObject.getEnterpriseRoleUsers(enterpriseRoleDN, context);

					 int dataLength = records.length;
					 debug("getEnterpriseRoleUsers: got "   + dataLength + " entries..");
					 names = new String [ dataLength ];
					 dns = new String [ dataLength ];
					 tables = new String [3][dataLength];
					 for (int count =0; count < dataLength; count++)
					 {
						 names[count] = records[count].simpleName;
						 dns[count] = records[count].r_DN;
						 tables[0][count] = records[count].simpleName;
						 tables[1][count] = records[count].r_DN;
						 tables[2][count] = records[count].rTree_DN;
					 }
					 String[][] innerTable = { tables[1], tables[2] };

					 source = new EsmcEuDataSource( tables[0], innerTable);
					 return source;
				 }
				 catch( EsmsEdDataSourceException e)
				 {
					 int hint = e.esms_hint;
					 int ehint = EsmcEdClientException.ESMC_REFUSED;
					 throw new EsmcEdClientException( e.reason, ehint, hint);
				 }
			 }
			 else
			 {
				 throw new EsmcEdClientException("Client has lost Server Object");
			 }
		  }
		  else
		  {
			  // A null role DN is not an error to the caller: a stack trace is printed and null is
			  // returned.
			  try
			  {
				  throw new Exception("getEnterpriseRoleUsers: null!");
			  }
			catch ( Exception e )
			{
				e.printStackTrace();
			}
			source = null;
		  }
		  return source;
	} // end getEnterpriseRoleUsers


	/**
	 * get the Enterprise Role list
	 */
	 public EsmcDomainErDataSource getEnterpriseRoles()
	throws EsmcEdClientException
	{

		EsmcDomainErDataSource source = null;
		EsmsErCorbaRec records[];
		Object o = null;
		String res      = "res";

		Vector data = new Vector();

		if ( enterpriseDomain_svrObject != null )
		{
			try
			{
				EsmsEdCorbaRec edRecs[] = null;

				// get all the domains first..
				EsmsEdListCorbaRec recs = enterpriseDomain_svrObject.getEnterpriseDomains();
				edRecs = recs.recs;
				int edLength = edRecs.length;
				String thisDomain = "";
				// the 2nd vector dim is the list of roles
				// in each domain..
				Object [] domainData = null;

				// size stuff
				int roleCount = 0;

				for ( int countx = 0; countx < edLength; countx++ )
				{
					// get the roles..
					thisDomain = edRecs[countx].r_DN;
					records = enterpriseDomain_svrObject.getEnterpriseDomainRoles(thisDomain);

					domainData = new Object[2];
					domainData[0] = thisDomain;
					domainData[1] = records;
					// load em..
					data.addElement(domainData);
					// The running total sizes the flattened table built by
					// getEnterpriseRoleDataSource.
					roleCount += records.length;
					records = null;
				}

				// edLength equals data.size(), because exactly one entry was added per domain.
				EsmcDomainErDataSource edse = getEnterpriseRoleDataSource(data, edLength, roleCount);
				records = null;
				return edse;
			}
			catch( EsmsEdDataSourceException e)
			{
				int hint = e.esms_hint;
				int ehint = EsmcEdClientException.ESMC_REFUSED;
				throw new EsmcEdClientException( e.reason, ehint, hint);
			}
		}
		return source;
	} // end getEnterpriseRoles()


	private EsmcErDataSource getEnterpriseRolesAtBase(String baseDN)
	   throws EsmcEdClientException
	{
		Object o = null;
		String res      = "res";

		String [] names = null;
		String [] dns = null;
		String [][] tables = null;

		if ( enterpriseDomain_svrObject != null )
		{
			try
			{
				// Rows are keyed by role simple name, with r_DN and rTree_DN in the inner table.
				EsmsErCorbaRec records[] = enterpriseDomain_svrObject.getEnterpriseDomainRoles(baseDN);
				int dataLength = records.length;
				names = new String [ dataLength ];
				dns = new String [ dataLength ];
				tables = new String [3][dataLength];
				for (int count =0; count < dataLength; count++)
				{
					names[count] = records[count].simpleName;
					dns[count] = records[count].r_DN;
					tables[0][count] = records[count].simpleName;
					tables[1][count] = records[count].r_DN;
					tables[2][count] = records[count].rTree_DN;
				}
				 String[][] innerTable = {tables[1], tables[2]};
				EsmcErDataSource source = new EsmcErDataSource( tables[0], innerTable);
				names = null;
				dns = null;
				tables = null;
				return source;
			}
			catch( EsmsEdDataSourceException e)
			{
				int hint = e.esms_hint;
				int ehint = EsmcEdClientException.ESMC_REFUSED;
				throw new EsmcEdClientException( e.reason, ehint, hint);
			}
		}
		else
		{
			// Unlike the database queries, a missing backend manager here gives null rather than
			// an exception.
			debug("Client has lost Server Object, null return..");
		}
		return null;
	} // getEnterpriseRolesAtBase()

	public String getEnterpriseUsersEnterpriseRole()
		 throws EsmcEdClientException
	{
		String records = null;
		if ( enterpriseDomain_svrObject != null )
		{
			try
			{
				// Returns null without calling the backend when the backend manager is null.
				records =  enterpriseDomain_svrObject.getEnterpriseUsersEnterpriseRole();
			}
			catch( EsmsEdDataSourceException e)
			{
				int hint = e.esms_hint;
				int ehint = EsmcEdClientException.ESMC_REFUSED;
				throw new EsmcEdClientException( e.reason, ehint, hint);
			}
		}
		return records;
	} // end getEnterpriseUsersEnterpriseRole()

	/**
	 * getEntries() is not supported..
	 */
	public String []  getEntries(String name)
		 throws EsmcEdClientException
	{
		// Always throws; entry listing by name is not provided here.
		throw new EsmcEdClientException("getEntries: unsupported!", EsmcEdClientException.ESMC_REFUSED);
	}

	public String[] getEntriesAtSearchBase(String searchDN, Attribute attrs[], boolean reload)
		 throws EsmcEdClientException
	{
		// Defaults to a search below every level of the base, not just one level.
		return getEntriesAtSearchBase(searchDN, attrs, reload, false);
	}

	public String[] getEntriesAtSearchBase(String searchDN, Attribute attrs[], boolean reload, boolean oneLevelOnly)
		 throws EsmcEdClientException
	{
		String records[] = null;
		try
		{
			// reload and oneLevelOnly are passed to the backend unchanged.
			records = enterpriseDomain_svrObject.getEntriesAtSearchBase(searchDN, attrs,  reload, oneLevelOnly);
		}
		catch( EsmsEdDataSourceException e)
		{
			int hint = e.esms_hint;
			int ehint = EsmcEdClientException.ESMC_REFUSED;
			throw new EsmcEdClientException( e.reason, ehint, hint);
		}
		return records;
	} // end getEntriesAtSearchBase()

	 public CommonNameRec [] getFullContextAdministrators(String forContext)
		 throws EsmcEdClientException
	 {
		 CommonNameRec[] recs = null;
		 if ( enterpriseDomain_svrObject != null )
		 {
			 try
			 {

				 // Returns null when the backend manager is null; failures map to ESMC_UNKNOWN.
				 recs = enterpriseDomain_svrObject.getFullContextAdministrators(forContext);

			 }
			 catch( EsmsEdDataSourceException e)
			 {
				 int hint = EsmcEdClientException.ESMC_UNKNOWN;
				 throw new EsmcEdClientException( e.reason, hint);
			 }
		 }
		 return recs;
	 } // end getFullContextAdministrators()

	public String getLastSelectedDatabase()
	{
		// Returns the DN last set by setThisEnterpriseDatabaseDN or by a database creation; it may
		// be null.
		return m_currentEnterpriseDatabaseDN;
	}

	public String getLastSelectedEnterpriseDomain()
	{
		return this.m_currentEnterpriseDomainDN;
	}

	// returns the servers connection or db values..
	public String getLdapURL()
		 throws EsmcEdClientException
	{
		// Goes through getLogon(true), so it reloads the logon from the backend and also empties
		// the pending user-removal list. It needs the backend to return a logon.
		DirLogonRec logon = this.getLogon();
		return logon.getURL();
	} // end getldapLRL()

	public DirLogonRec getLogon()
	   throws EsmcEdClientException
	{
		// Queries the backend by default.
		return getLogon(true);
	}

	public DirLogonRec getLogon(boolean query)
		throws EsmcEdClientException
	{
		// previous behaviour..
		if ( query == false )
			return m_logonRec;
		else   // default..
			return getReloadLogon();
	}

	public String getName()
	{
	 // The name comes from the backend manager, not from m_thisDataSourceObjectName.
	 return enterpriseDomain_svrObject.getServerObjectName();
	}


	 public String[] getNamingContexts()
		 throws EsmcEdClientException
	{
		String records[] = null;
		try
		{
			records = enterpriseDomain_svrObject.getNamingContexts();
		}
		catch( EsmsEdDataSourceException e)
		{
			int hint = e.esms_hint;
			int ehint = EsmcEdClientException.ESMC_REFUSED;
			throw new EsmcEdClientException( e.reason, ehint, hint);
		}
		return records;
	 } // end getNamingContexts()

	 public CommonNameRec [] getNetAdministrators(String forContext)
		 throws EsmcEdClientException
	 {
		 CommonNameRec[] recs = null;
		 if ( enterpriseDomain_svrObject != null )
		 {
			 try
			 {

				 // Returns null when the backend manager is null; failures map to ESMC_UNKNOWN.
				 recs = enterpriseDomain_svrObject.getNetAdministrators(forContext);

			 }
			 catch( EsmsEdDataSourceException e)
			 {
				 int hint = EsmcEdClientException.ESMC_UNKNOWN;
				 throw new EsmcEdClientException( e.reason, hint);
			 }
		 }
		 return recs;
	 } // end getNetAdministrators()

	public DirectoryObject getNewDirectoryObject()
	{
		return m_newDirectoryObject;
	}

	public EsmcEdDbDataSource getNonDomainEnterpriseDatabases(String andBase)
	throws EsmcEdClientException {

		Object o = null;
		String [] names = null;
		String [] dns = null;
		String [][] alltables = null;
		String [][] subtables = null;

		if ( enterpriseDomain_svrObject != null )
		{
			try
			{

				// Fetches every database under the base, then keeps only those for which
				// getDBEnterpriseDomain returns null. That is one extra backend call per database,
				// and any failure of it propagates out of this method unchanged.
				EsmsDbCorbaRec records[] = enterpriseDomain_svrObject.getEnterpriseDBs(andBase);
				int dataLength = records.length;
				debug("getEnterpriseDatabases: received [" + dataLength + "] records.");
				names = new String [ dataLength ];
				dns = new String [ dataLength ];
				alltables = new String [3][dataLength];
				int needSort = 0;
				for (int count =0; count < dataLength; count++)
				{
					String forThisKey = records[count].serviceName;
					// get the Enterprise Domain for this key..
					String thisDB = records[count].DN;
					String edDN = getDBEnterpriseDomain(thisDB );
					// Kept rows are packed to the front using needSort as the next free index. For
					// example, with three records where only the second is in a domain, rows 0 and
					// 1 hold the first and third databases, and needSort ends at 2.
					if ( edDN == null )
					{
						alltables[0][needSort] = records[count].simpleName;
						alltables[1][needSort] = records[count].DN;
						alltables[2][needSort] = records[count].DN;
						needSort = needSort + 1;
					}
				}
				// Copies the packed prefix into arrays of exactly needSort entries, so the data
				// source has no trailing null rows.
				subtables = new String[3][needSort];
				for ( int xCount = 0; xCount < needSort; xCount = xCount + 1 )
				{
				 subtables[0][xCount] = alltables[0][xCount];
				 subtables[1][xCount] = alltables[1][xCount];
				 subtables[2][xCount] = alltables[2][xCount];
				}
				 String [][] innerTables = {subtables[1], subtables[2]};

				 EsmcEdDbDataSource source =new EsmcEdDbDataSource(subtables[0], innerTables);

				names = null;
				dns = null;
				alltables = null;
				return source;
			}
			catch ( EsmsEdDataSourceException e )
			{
				int hint = e.esms_hint;
				int ehint = EsmcEdClientException.ESMC_REFUSED;
				throw new EsmcEdClientException( e.reason, ehint, hint);
			}
		}
		else
		{
			throw new EsmcEdClientException("Client has lost server object");
		}
	} // end getNonDomainEnterpriseDatabases

 	 public Attribute[] getObjectAttributes(String serverObjectName)
		 throws EsmcEdClientException
	 {
		 Attribute records[] = null;
		 try
		 {
			 // The argument names the object whose attributes are read.
			 records = enterpriseDomain_svrObject.getObjectAttributes(serverObjectName);
		 }
		 catch( EsmsEdDataSourceException e)
		 {
			 int hint = e.esms_hint;
			 int ehint = EsmcEdClientException.ESMC_REFUSED;
			 throw new EsmcEdClientException( e.reason, ehint, hint);
		 }
		 return records;
	 } // end getObjectAttributes()

	 public Options getOptions(boolean refresh)
		 throws EsmcEdClientException
	{
		Options options = null;
		try
		{
			// refresh is passed through; the backend decides whether to reread.
			options = enterpriseDomain_svrObject.getOptions(refresh);
		}
		catch( EsmsEdDataSourceException e)
		{
			int hint = e.esms_hint;
			int ehint = EsmcEdClientException.ESMC_REFUSED;
			throw new EsmcEdClientException( e.reason, ehint, hint);
		}
		return options;
	} // end options (boolean refresh);

	public String getOracleAdministrationContext() throws EsmcEdClientException
	{
	  // Defaults to the session's selected context and does not reread it from the backend.
	  return getOracleAdministrationContext(false);
	}

	public String getOracleAdministrationContext(boolean refresh)
		 throws EsmcEdClientException
	{
		String records = null;
		debug("getOracleAdministrationContext: enter..");
		try
		{
			// refresh=true asks the backend for its administration context. Otherwise the
			// session's selected context is returned, as set by initializeAdministrationContext or
			// setSelectedAdministrationContext.
			if ( refresh == true )
				records = enterpriseDomain_svrObject.getOracleAdministrationContext();
			else
				records = enterpriseDomain_svrObject.getSelectedAdministrationContext();
		}
		catch( EsmsEdDataSourceException e)
		{
			int hint = e.esms_hint;
			int ehint = EsmcEdClientException.ESMC_REFUSED;
			throw new EsmcEdClientException( e.reason, ehint, hint);
		}
		debug("getOracleAdministrationContext: set to: " + records );
		return records;
	} // end getOracleAdministrationContext

	public OracleContext getOracleContext(String baseDN)
		 throws EsmcEdClientException
	{
		debug("getOracleContext(String) entered..");
		debug("given the baseDN = " + baseDN);
		OracleContext records = null;
		try
		{
			// Reads the context stored under the given base DN.
			records = enterpriseDomain_svrObject.getOracleContext(baseDN);
		}
		catch( EsmsEdDataSourceException e)
		{
			int hint = e.esms_hint;
			int ehint = EsmcEdClientException.ESMC_REFUSED;
			throw new EsmcEdClientException( e.reason, ehint, hint);
		}
		return records;
	} // end getOracleContext(String searchBase)

	public CommonNameRec [] getOracleContexts()
		 throws EsmcEdClientException
	{
	   CommonNameRec records[] = null;
	   try
	   {
			// setContextsUserID walks this list.
			records = enterpriseDomain_svrObject.getOracleContexts();


	   }
	   catch( EsmsEdDataSourceException e)
	   {
			int hint = e.esms_hint;
			int ehint = EsmcEdClientException.ESMC_REFUSED;
			throw new EsmcEdClientException( e.reason, ehint, hint);
	   }
	   return records;
	 } // end getOracleContexts()

	private DirLogonRec getReloadLogon()
		 throws EsmcEdClientException
	{
		DirLogonRec edirLogon = null;
		debug("getReloadLogon: enter..");
		// Reloading the logon also empties the queue of users staged for removal. Any
		// getLogon(true) or initializeDirectory call made between staging and commit therefore
		// drops those removals.
		if ( m_newUserDNForRemoveVec != null )
		//from the removal of users...
		m_newUserDNForRemoveVec.removeAllElements();
		try
		{
			debug("getReloadLogon: ask backend..");
			EsmsLogonCorbaRec records = enterpriseDomain_svrObject.getLogon();
			if ( records != null )
			{
				debug("getReloadLogon: backend returned its logon obj..");
				// we cast this to our logon obj type..
				EsmsDirLogonRec elogon = new EsmsDirLogonRec(records);
				edirLogon = (DirLogonRec)elogon;
				debug("getReloadLogon: check backend connected..");
				// we dont read the connection state from our logons..
				edirLogon.setConnected( enterpriseDomain_svrObject.isConnected());
			   }
			else
			 debug("getReloadLogon: backend returned null logon!");

		   }
	   catch( EsmsEdDataSourceException e)
	   {
		e.printStackTrace();
			int hint = e.esms_hint;
			int ehint = EsmcEdClientException.ESMC_REFUSED;
			throw new EsmcEdClientException( e.reason, ehint, hint);
	   }
	   return edirLogon;
	} // end getReloadLogon()

	public Mapping[] getSchemaMappings(String baseDN)
	 throws EsmcEdClientException
	{
		Mapping records[] = null;
		try
		{
			// Reads the user schema mappings stored under the base DN.
			records = enterpriseDomain_svrObject.getUserSchemaMappings(baseDN);
		}
		catch( EsmsEdDataSourceException e)
		{
			int hint = e.esms_hint;
			int ehint = EsmcEdClientException.ESMC_REFUSED;
			throw new EsmcEdClientException( e.reason, ehint, hint);
		}
		return records;
	} // end getSchemaMappings()

	public String getSelectedEnterpriseRoleDN()
	{
		// Set by setThisEnterpriseRoleDN; the role-user and global-role commit actions apply to
		// it.
		return m_currentEnterpriseRoleDN;
	}

	public String getType()
	{
		// A fixed type label, the same for every instance.
		return "EnterpriseDomain";
	}

	public String getUpdatedEnterpriseDatabaseDN()
	{
		return m_newEnterpriseDatabaseDN;
	}



		public CommonNameRec [] getUserAdministrators(String forDomainDN)
		 throws EsmcEdClientException
	 {
		 CommonNameRec[] recs = null;
		 if ( enterpriseDomain_svrObject != null )
		 {
			 try
			 {

				 // Returns null when the backend manager is null; failures map to ESMC_UNKNOWN.
				 recs = enterpriseDomain_svrObject.getUserAdministrators(forDomainDN);

			 }
			 catch( EsmsEdDataSourceException e)
			 {
				 int hint = EsmcEdClientException.ESMC_UNKNOWN;
				 throw new EsmcEdClientException( e.reason, hint);
			 }
		 }
		 return recs;
	 } // end getUserAdministrators()

	/**
	 * getUserDetails
	 */

	public UserRec getUserDetails(String userDN)
	throws EsmcEdClientException
	{
		Object o = null;
		String res      = "res";
		debug("getUserDetails: get a user record for [" + userDN + "]");
		EsmsUserCorbaRec username = null;
		try
		{
			// Only the wallet status and email come from the backend. The DN, base DN and common
			// name are all derived locally from the given DN.
			username =  enterpriseDomain_svrObject.getUserDetails(userDN);
		}
		catch( EsmsEdDataSourceException e)
		{
			int hint = e.esms_hint;
			int ehint = EsmcEdClientException.ESMC_REFUSED;
			throw new EsmcEdClientException( e.reason, ehint, hint);
		}
		// The parent DN and leading name are taken from the DN by CommonNameRec, so the user
		// record matches the DN exactly as the caller passed it.
		CommonNameRec userRDN = new CommonNameRec(userDN);
		UserRec user = new UserRec();
		// the DN passed in is used as is..
		user.setDN(userDN);
		user.setBaseDN(userRDN.getParentDN());
		user.setCommonName (userRDN.getName());
		user.setUserWalletStatus(username.walletStatus);
		user.setEmail(username.email);
		userRDN = null;
		return user;


	} // end getUserDetails

	public EsmcDomainErDataSource getUserEnterpriseRoles(String userDN)
		 throws EsmcEdClientException
	{
		EsmcDomainErDataSource source = null;
		EsmsErCorbaRec  erRecs[];
		Object o = null;
		Vector data = new Vector();
		if ( enterpriseDomain_svrObject != null )
		{
			try
			{
				EsmsEdCorbaRec edRecs[] = null;

				// get all the domains first..
				EsmsEdListCorbaRec recs = enterpriseDomain_svrObject.getEnterpriseDomains();
				edRecs = recs.recs;
				int edLength = edRecs.length;
				// get the (possible) roles for a particular domain..
				String thisDomain = "";

				// the 2nd vector dim is the list of roles
				// in each domain..
				Object [] domainData = null;

				int roleCount = 0;
				for ( int countx = 0; countx < edLength; countx++ )
				{
					// get the roles..
					thisDomain = edRecs[countx].r_DN;
					debug("roles in " + thisDomain + " ?..");
					erRecs     = null;
					try
					{
						// Asks, per domain, which of that domain's roles the user holds; the third
						// argument is passed as true.
						erRecs = enterpriseDomain_svrObject.getUserEnterpriseRoles(userDN,  thisDomain,true);

					}
					// no data for a domain is ok with us..
					catch ( EsmsEdDataSourceException eede )
					{
						// A domain where the user holds no roles becomes an empty array, so it
						// adds nothing to the row count. Any other backend failure is rethrown and
						// ends the whole listing.
						if ( eede.esms_hint == EsmsEnterpriseException.ESMS_NODATA )
						{
							debug("ESMS_NODATA exception passed..");
							debug(eede.toString());
							erRecs = new EsmsErCorbaRec[0];
						}
						else
						throw eede;
					}
					domainData = new Object[2];
					domainData[0] = thisDomain;
					domainData[1] = erRecs;
					// load em..
					data.addElement(domainData);
					roleCount += erRecs.length;
				}
				 // The flattened table has one row per role held, and column 2 records which
				 // domain the role belongs to.
				 source = getEnterpriseRoleDataSource(data, edLength, roleCount);
			}
		   catch( EsmsEdDataSourceException e)
		   {
			   int hint = EsmcEdClientException.ESMC_REFUSED;
			   throw new EsmcEdClientException( e.reason, hint, e.esms_hint);
		   }
		}
		return source;
	} // end getUserEnterpriseRoles

	 public String getUserSearchBase()
		 throws EsmcEdClientException

	 {
		 String records = null;
		 try
				{
					// Action 27 and initializeDirectory both depend on this base;
					// initializeDirectory sets it to the administration context.
					records = enterpriseDomain_svrObject.getUserSearchBase();
				}
		 catch( EsmsEdDataSourceException e)
		 {
		   int hint = e.esms_hint;
		   int ehint = EsmcEdClientException.ESMC_REFUSED;
		   throw new EsmcEdClientException( e.reason, ehint, hint);
		 }
		 return records;

	}	// end getUserSearchBase()

	public String getUserSubjectDN()
	{
		String userSubjectDN = null;
		try
		{
			// Failures are only logged, and null is returned, so callers cannot tell a failure
			// from an empty value.
			userSubjectDN = enterpriseDomain_svrObject.getUserSubjectDN();
		}
		catch( EsmsEdDataSourceException e)
		{
			int errorNumber = e.esms_hint;
			debug("getWalletIssuedDN:: errorNumber " + errorNumber);
		}

		return userSubjectDN;
	}
	public String getUserWalletIssuedDN()
	{
		String issuedDN = null;
		try
		{
			// Same handling as getUserSubjectDN: failures give null and a trace line.
			issuedDN = enterpriseDomain_svrObject.getUserWalletIssuedDN();
		}
		catch( EsmsEdDataSourceException e)
		{
			int errorNumber = e.esms_hint;
			debug("getWalletIssuedDN:: errorNumber " + errorNumber);
		}

		return issuedDN;
	}

	/**  get the Enterprise User list
	 */
	public CommonNameRec [] getUsers(boolean refresh)
		 throws EsmcEdClientException
	{
		// Wallet status is checked by default.
		return getUsers( refresh, true);
	}

		public CommonNameRec [] getUsers(boolean refresh, boolean checkWallet)
		 throws EsmcEdClientException
	 {
		 // Passes a context array holding one empty string.
		 return getUsers(refresh,  checkWallet, new String [] {""});
	 }


	public CommonNameRec [] getUsers(boolean refresh, boolean checkWallet, String [] contextDNs)
		 throws EsmcEdClientException
	{
		 CommonNameRec records[] = null;
		 try
		 {
			 // All three flags and the context list go to the backend unchanged.
			 records = enterpriseDomain_svrObject.getUsers(refresh, checkWallet, contextDNs);
		 }
		 catch( EsmsEdDataSourceException e)
		 {
			int hint = e.esms_hint;
			int ehint = EsmcEdClientException.ESMC_REFUSED;
			throw new EsmcEdClientException( e.reason, ehint, hint);
		 }
		 return records;
	} // end getUsers( refresh, checkWallet, contexts[])

	private void handleException(Exception e)
	throws DataSourceUpdateException
	{
		// The exception's own text is passed as the extra information.
		handleException(e, e.toString());
	}	// end handleException()

	private void handleException(Exception e, String additionalInfo)
	throws DataSourceUpdateException
	{
		try
		{
			// The reset happens before the informable is notified and the exception is mapped. A
			// failed action therefore also discards every other staged change and the remaining
			// actions, and the caller must stage them again.
			initializeForCommit();   // We dont want to leave old errs..
			// if we have an informable, notify them..
			if ( m_exceptionInformable != null )
				m_exceptionInformable.exceptionThrowed();
			// rethrow to map it to a detailed exception..
			throw e;
		}
		catch ( EsmcEdClientException eece )
		{
			 // Client exceptions keep their extra error code and message in the
			 // DataSourceUpdateException.
			 throw new DataSourceUpdateException( eece.m_additionalError, eece.message, null);
		}
		catch ( Exception ee )
		{
			// Every other exception becomes a bare DataSourceUpdateException with no detail. That
			// includes a failure inside initializeForCommit itself.
			throw new DataSourceUpdateException();
		}
	}	// end handleException()

	public void initialize(int type) throws InitFailureException
	{
	   // Passes the type to the backend manager's server object initialization.
	   enterpriseDomain_svrObject.serverObjectInitialize(type);
	}

	private void initialize(boolean stateType)
			throws Exception
	{
		/* default to using corba for thin clients */
		if (stateType == true)
			initialize( stateType, true);
		else
			initialize( stateType, false);
	}	// end initialize()

	 // stateType set true indicates a thin client..
	 private void initialize(boolean stateType, boolean useCorba )
		 throws Exception
	{
		// The Ed-utils backend flag is always false on this path.
		initialize(stateType, useCorba, false);
	}

	private void initialize(boolean stateType, boolean useCorba, boolean useEdUtils )
		 throws Exception
	{
		debug(new StringBuffer().append("initialize: thin ").append(stateType).toString());
		debug(new StringBuffer().append("initialize: using a corba object: ").append(useCorba).toString());

                debug(new StringBuffer().append("initialize: using an Ed corba object: ").append(useEdUtils).toString());


		// Each call replaces the backend manager, so a server object attached earlier is lost.
		// Constructors therefore call this before setServerObj.
		m_thin = stateType;
		enterpriseDomain_svrObject = new EsmsBackendManager(useCorba, useEdUtils );

		// Creates the pending lists and action table, then loads the warning texts that action 7
		// uses.
		initializeForCommit();
		setWarnings();

	}	// end initialize()

	/**
	 * if everything on load was okay, make a call to the
	 * backend..
	 */
	private void initializeAdministrationContext() throws EsmcEdClientException {

		// Falls back to an empty context when the backend returns null, so the session always has
		// a non-null selected context after this runs.
		String admContext = "";
		String contextRead = null;

		debug("initializeAdministrationContext: enter..");
		try
		{
		   // Reads the context from the backend and makes it the session's selected context. Later
		   // calls without refresh return this value.
		   contextRead = enterpriseDomain_svrObject.getOracleAdministrationContext();
		   debug("initializeAdministrationContext: got " + contextRead);
		   if ( contextRead != null )
			   admContext = contextRead;
		   else
			   debug("failed to set a new Administration Context!");

		   // set the members current context for this session..
		   enterpriseDomain_svrObject.setSelectedAdministrationContext(admContext);
		}
		catch( EsmsEdDataSourceException e)
		{
			int hint = e.esms_hint;
			int ehint = EsmcEdClientException.ESMC_REFUSED;
			throw new EsmcEdClientException( e.reason, ehint, hint);
		}

	} // end initializeAdminContext()

	/**
	 * initializeDirectory()
	 */
	public void initializeDirectory()
		throws EsmcEdClientException
	{
		debug("initializeDirectory: enter with default behaviour..");
		// here start the get.. everything will be set on 1st connect..
		DirLogonRec logon = new DirLogonRec();

		// Only the first directory server found is used. If none is found, the logon keeps
		// DirLogonRec's default host and the connect goes ahead anyway.
		String results[] = getDirectoryServers();
		if ((results != null) && (results.length > 0) )
		{
			String thisHost = results[0];
			debug("initializeDirectory: found host [" + thisHost + "]..");
			logon.setHost(thisHost);
		}
		else debug("initializeDirectory: no directory servers found!");
		// The new logon is staged as m_logonRec before connecting.
		setNewLogon(logon);
		initializeDirectory(logon);
	} // end initializeDirectory()

	/**
	 * initializeDirectory( logon)
	 */
	public void initializeDirectory(DirLogonRec logon)
	throws EsmcEdClientException
	{
		try
		{
		// Thrown inside the try, but the catch below handles only backend exceptions, so this
		// reaches the caller unchanged.
		if (logon == null)
			throw new EsmcEdClientException("initializeDirectory: null logon supplied!");
		else
		{
				debug("initializeDirectory enter for [" + logon.toString() + "]");

			boolean useSSL = false;
			String walletLocation = null;
			String rawWalletPassword = null;
		// Converts the client logon into the backend record. Wallet location and password are sent
		// only when SSL is enabled and are null otherwise.
		EsmsLogonCorbaRec esmLogon = (new EsmsDirLogonRec(logon)).getEsmsLogonCorbaRec();
		if ( logon.isSSLEnabled() )
		{
			debug("initializeDirectory: using SSL..");
			useSSL = true;
			walletLocation = logon.getSSLWalletLocation();
			rawWalletPassword = logon.getSSLWalletPassword();
		}

		// The SSL authentication level is sent even when SSL is off.
		int lev = logon.getSSLAuthenticationLevel();

		enterpriseDomain_svrObject.initializeDirectoryAuth(esmLogon,  useSSL,  lev,  walletLocation, rawWalletPassword);
		}
		} // end try to logon
		catch( EsmsEdDataSourceException e)
    {

			int hint = e.esms_hint;
			int ehint = EsmcEdClientException.ESMC_REFUSED;
			throw new EsmcEdClientException( e.reason, ehint, hint);
	    } 	// end catch

		// we should always read this..
		m_logonRec = getReloadLogon();
		initializeAdministrationContext();
		String context = getOracleAdministrationContext();
		// initializeAdministrationContext never stores null, so this branch normally sets the
		// search base.
		if ( context != null )
			setUserSearchBase(context);
		else
		  debug("initializeDirectory: no context!");

		// Updates the static flag, which all instances share, so the last connection made decides
		// it.
		SHOW_WALLET_PAGE = checkAdminWallet();

	}// end initializeDirectory( logonRec)

	private void initializeForCommit()
	   throws Exception
	{
		// The six EsmcCommitList fields are emptied in place and keep their identity, while the
		// administrator and role-user lists below are set to null. This is why commitAction
		// null-checks only the latter.
		m_newEnterpriseDomainDBList = clearCommitList(m_newEnterpriseDomainDBList);
		m_removedEnterpriseDomainDBList = clearCommitList(m_removedEnterpriseDomainDBList);
		m_newEnterpriseRoleGRList = clearCommitList(m_newEnterpriseRoleGRList);
		m_removedEnterpriseRoleGRList = clearCommitList(m_removedEnterpriseRoleGRList);
		m_newEnterpriseUserRoleList = clearCommitList(m_newEnterpriseUserRoleList);
		m_revokedEnterpriseUserRoleList = clearCommitList(m_revokedEnterpriseUserRoleList);
		// clearCommitList always returns a list, so this check passes once the lists exist.
		if ( (m_newEnterpriseDomainDBList == null))
			throw new Exception("initializeForCommit: list failed!");
		//DB Administrator Vars
		m_newFullContextAdministratorsList = null;
		m_removedFullContextAdministratorsList = null;
		m_newUserAdministratorsList = null;
		m_removedUserAdministratorsList = null;
		m_newNetAdministratorsList = null;
		m_removedNetAdministratorsList = null;
		m_newDBSecurityAdministratorsList = null;
		m_removedDBSecurityAdministratorsList = null;
		m_newDBInstallAdministratorsList = null;
		m_removedDBInstallAdministratorsList = null;
		m_newDBAdministratorsList = null;
		m_removedDBAdministratorsList = null;
		m_newEnterpriseDomainAdministratorsList = null;
		m_removedEnterpriseDomainAdministratorsList = null;
		m_newEnterpriseRoleUserList = null;
		m_removedEnterpriseRoleUserList = null;
		m_newUserDNForRemove = null;
		// A new empty removal vector replaces the old one, so users staged before this point are
		// no longer removed at commit.
		m_newUserDNForRemoveVec = new Vector();
		// Actions are cleared last, after all the data they would act on.
		clearActions();
	}

	public boolean isConnected()
	throws EsmcEdClientException
	{
		boolean connected = false;
		debug("isConnected: enter..");
		try
		{
			// The answer comes from the backend manager, not from the cached logon's flag.
			connected = enterpriseDomain_svrObject.isConnected();
		}
		catch( EsmsEdDataSourceException e)
		{
			debug(e.toString());
			int hint = e.esms_hint;
			int ehint = EsmcEdClientException.ESMC_REFUSED;
			throw new EsmcEdClientException( e.reason, ehint, hint);
		}
		return connected;
	} // end isConnected()

	public boolean isCreating()
	{
		return m_creating;
	}

	public boolean isThin()
	{
		// True only for the factory-based constructors; the boolean constructors set it to false.
		return m_thin;
	}


   public void logout()
		 throws EsmcEdClientException
   {
			try {
				// Requires a logon set by setNewLogon or initializeDirectory. The cached logon is
				// logged out before the backend session is.
				m_logonRec.logout();
				enterpriseDomain_svrObject.logout();
			}
			catch( EsmsEdDataSourceException e)
			{
				int hint = e.esms_hint;
				int ehint = EsmcEdClientException.ESMC_REFUSED;
				throw new EsmcEdClientException( e.reason, ehint, hint);
			}
	}

	public boolean passwordRestrictedUsers(String baseDN)
		 throws EsmcEdClientException
	{
		boolean passwordRestricted = false;
		try
		{
			// Returns the backend's flag for the base DN.
			passwordRestricted = enterpriseDomain_svrObject.passwordRestrictedUsers(baseDN);
		}
		catch( EsmsEdDataSourceException e)
		{
			int hint = e.esms_hint;
			int ehint = EsmcEdClientException.ESMC_REFUSED;
			throw new EsmcEdClientException( e.reason, ehint, hint);
		}

		return passwordRestricted;
	} // end passwordRestrictedUsers()

	public boolean removeEnterpriseDatabase(String  databaseDNs[])
	throws EsmcEdClientException {

		boolean removed = false;
		try
		{
			// Builds one record per DN with empty name fields; only the third field, the DN, is
			// set. An empty array still goes to the backend.
			EsmsDbCorbaRec idlCorba[] = new EsmsDbCorbaRec[databaseDNs.length];
			int size = idlCorba.length;
			for ( int count = 0; count < size; count++)
			{
				String temp = databaseDNs[count];
				idlCorba[count] = new EsmsDbCorbaRec(new String(""),
													 new String(""),
													 new String(temp)
													 );
			}
					   removed = enterpriseDomain_svrObject.removeEnterpriseDatabase(idlCorba);
		   }
		catch( EsmsEdDataSourceException e)
		{
			int hint = e.esms_hint;
			int ehint = EsmcEdClientException.ESMC_REFUSED;
			throw new EsmcEdClientException( e.reason, ehint, hint);
		}


		return( removed);

	} // end EsmcEdClient() - removeEnterpriseDatabase

	public boolean removeEnterpriseDomain(String domainDNs[])
		 throws EsmcEdClientException
	{
		boolean removed = false;
		try
		{
			// Each domain record carries only its DN, in the second field, with empty strings and
			// false elsewhere.
			EsmsEdCorbaRec idlCorba[] = new EsmsEdCorbaRec[domainDNs.length];
			int size = idlCorba.length;
			for ( int count = 0; count < size; count++)
			{
				String temp = domainDNs[count];
				idlCorba[count] = new EsmsEdCorbaRec(new String(""), new String(temp), new String(""), false, "");
			}
			removed = enterpriseDomain_svrObject.removeEnterpriseDomain(idlCorba);
		}
		catch( EsmsEdDataSourceException e)
		{
			int hint = e.esms_hint;
			int ehint = EsmcEdClientException.ESMC_REFUSED;
			throw new EsmcEdClientException( e.reason, ehint, hint);
		}
		return( removed);

	} // end EsmcEdClient() - removeEnterpriseDomain

	public boolean removeEnterpriseRole(String roleDNs[])
		 throws EsmcEdClientException
	{
		boolean removed = false;
		try
		{
			// Each role record carries only its DN, in the second field.
			EsmsErCorbaRec idlCorba[] = new EsmsErCorbaRec[roleDNs.length];
			int size = idlCorba.length;
			for ( int count = 0; count < size; count++)
			{
				String temp = roleDNs[count];
				idlCorba[count] = new EsmsErCorbaRec( new String(""), new String(temp), new String("") );
			}
			removed = enterpriseDomain_svrObject.removeEnterpriseRole(idlCorba);
		}
		catch( EsmsEdDataSourceException e)
		{
			int hint = e.esms_hint;
			int ehint = EsmcEdClientException.ESMC_REFUSED;
			throw new EsmcEdClientException( e.reason, ehint, hint);
		}
		return( removed);

	} // end EsmcEdClient() - removeEnterpriseRole

	public void removeUser(String userDN)
		 throws EsmcEdClientException
	{
		debug("removeUser: removing [" + userDN + "]..");
		try
		{
		   // Removes one user at once, outside the commit flow.
		   enterpriseDomain_svrObject.removeUser(userDN);
		}
		catch( EsmsEdDataSourceException e)
		{
			int hint = e.esms_hint;
			int ehint = EsmcEdClientException.ESMC_REFUSED;
			throw new EsmcEdClientException( e.reason, ehint, hint);
		}

	}	// end removeUser()

	public void removeUsers()
		 throws EsmcEdClientException
	{
	   // Removes users in queue order. The first failure empties the whole queue and throws, so
	   // users removed before it stay removed while the rest are dropped from the queue.
	   for ( int count = 0; count < m_newUserDNForRemoveVec.size(); count++ )
		   try
		   {
			   enterpriseDomain_svrObject.removeUser((String)m_newUserDNForRemoveVec.elementAt(count));
		   }
		   catch( EsmsEdDataSourceException e)
		   {
			   m_newUserDNForRemoveVec.removeAllElements();
			   int hint = e.esms_hint;
			   int ehint = EsmcEdClientException.ESMC_REFUSED;
			   throw new EsmcEdClientException( e.reason, ehint, hint);
		   }
	   // all of these must be removed
		   m_newUserDNForRemoveVec.removeAllElements();

	} // end removeUsers()

	public void revert()
	{
		try
		{
			// Discards every staged change and action. A reset failure is only printed.
			initializeForCommit();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

	} // end revert()

	public boolean sameBackendObject(ClientObject toCompare)
	{
		// Always reports a different backend, whatever object is passed.
		return false;
	}



	// only one action of each type is kept..
	public void setAction(EsmcEdAction actionObj)
	{
		// Only the first action of each type is kept; later ones of the same type are ignored
		// until the table is cleared. The int type is boxed into the Hashtable key.
		if ( setActionRequired(actionObj) == true )
			 m_action.put(actionObj.getType(), actionObj);
	}	// end setAction()

	private boolean setActionRequired( EsmcEdAction action)
	{
		// True when no action of this type is queued yet.
		return !m_action.containsKey(action.getType());
	}	// end setActionRequired()

	public void setChangedMappings(MappingSet changedMappings)
	{
		debug("setChangedMappings: enter..");
		if ( changedMappings == null )
			debug("setChangedMappings: null set!");
		else debug("setChangedMappings: valid set");
		// Stored even when null; action 15 then skips the store.
		m_changedMappings = changedMappings;

	}	// end setChangedMappings()

	public void setContextsUserID(String newUid)
			throws EsmcEdClientException
	{
		debug("setSuvContextUserID: [" + newUid + "]..");
		// Reads every context and writes the new user ID to each one's parent DN, one backend call
		// at a time. The first failure stops the loop, and contexts already updated keep the new
		// ID. storeNewDirectoryObject calls this with a context's nickname when a context is
		// created at an empty base DN.
		CommonNameRec contexts [] = this.getOracleContexts();
		// set their user ids to the new one..
		if ( ( contexts != null ) && (contexts.length > 0 ) )
		{
			for ( int x = 0; x < contexts.length; x++ )
			{
				debug("setContextsUserID - context[" + contexts[x].getName() + "]");
				if (  contexts[x].getParentDN() != "" )
				{
					try {
						enterpriseDomain_svrObject.setContextUserID( contexts[x].getParentDN() , newUid );
					}
					catch( EsmsEdDataSourceException e)
					{
						int hint = e.esms_hint;
						int ehint = EsmcEdClientException.ESMC_REFUSED;
						throw new EsmcEdClientException( e.reason, ehint, hint);
					}
				}
			}

		}	// end if found some contexts
	} // end setContextsUserID()


	public void setCreating(boolean isCreating)
	{
		m_creating = isCreating;
	}

	public void setCurrentInformable(ExceptionInformable currentExceptionInformable)
	{
		// May be set to null, in which case handleException notifies no one.
		m_exceptionInformable = currentExceptionInformable;
	}

	 /**
	  * set the data source object name used on commit..
	  */
	 public void setName(String name)
	{
	   // A null name is ignored, so a name set earlier stays in use for commits.
	   if ( name != null )
	   {
	  debug("setName: [" + name + "]..");
		 m_thisDataSourceObjectName = name;
	   }
	   else
		 debug("setName: null client name supplied!");
	}	// end setName()

	public void setNewDirectoryObject(DirectoryObject directoryObject)
	{
		// A null object is ignored, so the previously staged object stays.
		if ( directoryObject != null )
		{
			m_newDirectoryObject = directoryObject;
			debug("setNewDirectoryObject: " + directoryObject.getObjectBaseDN());
		}
	}	// end setNewDirectoryObject()

	public void setNewLDAPOptions(Options options)
	{
		// Staged for action 24.
		m_newLDAPOptions = options;
	}

	public void setNewLogon(DirLogonRec logonRec)
	{
		m_logonRec = logonRec;
		// logonRec must not be null, because its URL is read right away for the trace.
		String newURL = m_logonRec.getURL();
		debug("setNewLogon: new URL is [" + newURL + "]..");
	}

	 public void setPasswordRestrictedUsers(String baseDN, boolean restrictUsers)
		throws EsmcEdClientException
	{
		try
		{
			// Applied at once, unlike action 27, which uses the staged flag.
			enterpriseDomain_svrObject.setPasswordRestrictedUsers(baseDN, restrictUsers);
		}
		catch( EsmsEdDataSourceException e)
		{
			int hint = e.esms_hint;
			int ehint = EsmcEdClientException.ESMC_REFUSED;
			throw new EsmcEdClientException( e.reason, ehint, hint);
		}
	} // end setPasswordRestrictedUsers()

	public void setPreferredOptions(Options options)
		 throws EsmcEdClientException
	{
		try
		{
		   // Applied at once; action 24 calls this with the staged options.
		   enterpriseDomain_svrObject.setPreferredOptions(options);
		}
		catch( EsmsEdDataSourceException e)
		{
			int hint = e.esms_hint;
			int ehint = EsmcEdClientException.ESMC_REFUSED;
			throw new EsmcEdClientException( e.reason, ehint, hint);
		}
	} // end setPreferredOptions()


	public void setRemovedUser(String thisUserDN)
	{
		m_newUserDNForRemove = thisUserDN;
		// Appends to the current queue, which initializeForCommit guarantees exists. A copy of the
		// DN string is queued.
		m_newUserDNForRemoveVec.addElement(new String(thisUserDN));
	} // end setRemovedUser(String)

	public void setRemovedUsers(Vector removedUserVector)
	{
		// keep our own copy of the list..
		m_newUserDNForRemoveVec = (Vector)removedUserVector.clone();
	} // end setRemovedUsers(Vector)

	public void setSelectedAdministrationContext(String adminContextDN )
		 throws EsmcEdClientException
	{
		debug("setSelectedAdministrationContext: " + adminContextDN);
	   // A null context is only logged: the exception is created and caught on the spot, and the
	   // selection stays unchanged.
	   if ( adminContextDN  == null )
			 try {
		throw new EsmcEdClientException("setSelectedAdministrationContext: null data supplied");
	   } catch ( EsmcEdClientException eece )
	   {
		  debug(eece.toString());
	   }
	   else
	   {
		   try
		   {
			 // The selected context is what later non-refresh getOracleAdministrationContext calls
			 // and several commit actions use.
			 enterpriseDomain_svrObject.setSelectedAdministrationContext(adminContextDN);
		   }
		   catch( EsmsEdDataSourceException e)
		   {

			   int hint = e.esms_hint;
			   int ehint = EsmcEdClientException.ESMC_REFUSED;
			   throw new EsmcEdClientException( e.reason, ehint, hint);
		   }
	   }

	} // end setSelectedAdministrationContext()

	protected void setServerObj(ServerObject serverObj)
	{
	}

	/**
	 * this is only valid for Edc objects..
	 */
	protected void setServerObj(ServerObject serverObj, boolean  direct)
	{
	   // don't expect this..
	   if ( direct == false )
			setServerObj(serverObj);
	   else
	   {
			  debug("setServerObj: backend EsmsDirObject..");

		 EsmsDirObject mcEdClient = null;

		 // The helper narrows the object to EsmsDirObject. A null result is rejected so neither
		 // the base class nor the backend manager is given an unusable object.
		 if ((mcEdClient = EsmsDirObjectHelper.narrow(serverObj)) ==  null)
			throw new IllegalArgumentException("EsmsDirObject is expected.");


		 // Both the base client object and the backend manager are given the same narrowed object.
		 super.setServerObj((ServerObject)mcEdClient);
		 // and load up the backend manager..
		 enterpriseDomain_svrObject.setServerObject(mcEdClient);


		}

	 } // end setServerObj()

	public void setThisEnterpriseDatabaseDN(String databaseDN)
	{
		// Both the database administrator action and the schema mapping base now point at this
		// database; null clears both.
		m_currentEnterpriseDatabaseDN = databaseDN;
		// the schema mapping base follows the selected database..
		m_currentMappingBaseDN = databaseDN;

	}	// end setThisEnterpriseDatabaseDN()

	 /**
	  * set the the new domain we have
	  */
	 public void setThisEnterpriseDomainDN(String domainDN)
	{
		// Moves the domain commit actions and the schema mapping base to this domain; null clears
		// both.
		m_currentEnterpriseDomainDN = domainDN;
		m_currentMappingBaseDN = domainDN;
	}	// end setThisEnterpriseDomainDN()

	/**
	 * set the the current role
	 */
	public void setThisEnterpriseRoleDN(String roleDN)
	{
		// The role-user and global-role actions apply to this role.
		m_currentEnterpriseRoleDN = roleDN;

	}	// end setThisEnterpriseRoleDN()

	public void setUpdatedAccessibleDomains(AdminSortedList updatedList, int actionType)
	{
		// Any actionType other than ESMC_STORE is treated as a removal. The same rule holds for
		// each administrator-list setter below.
		if ( actionType == ESMC_STORE )
			m_newContextAccessibleDomainsList = updatedList;
		else
			m_removedContextAccessibleDomainsList = updatedList;
	} // end setUpdatedAccessibleDomains()

	public void setUpdatedDBAdministrators(AdminSortedList updatedList, int actionType)
	{
		if ( actionType == ESMC_STORE )
			m_newDBAdministratorsList = updatedList;
		else
			m_removedDBAdministratorsList = updatedList;
	} // end setUpdatedDBAdministrators()

	public void setUpdatedDBInstallAdministrators(AdminSortedList updatedList, int actionType)
	{
		if ( actionType == ESMC_STORE )
			m_newDBInstallAdministratorsList = updatedList;
		else
			m_removedDBInstallAdministratorsList = updatedList;
	} // end setUpdatedDBInstallAdministrators()

	public void setUpdatedDBSecurityAdministrators(AdminSortedList updatedList, int actionType)
	{
		if ( actionType == ESMC_STORE )
			m_newDBSecurityAdministratorsList = updatedList;
		else
			m_removedDBSecurityAdministratorsList = updatedList;
	} // end setUpdatedDBSecurityAdministrators()


	public void setUpdatedEnterpriseDatabaseDN(String databaseDN)
	{
		// Only stored, for getUpdatedEnterpriseDatabaseDN.
		m_newEnterpriseDatabaseDN = databaseDN;

	}	// end setUpdatedEnterpriseDatabaseDN()

	public void setUpdatedEnterpriseDomainAdministrators(AdminSortedList updatedList, int actionType)
	{
		if ( actionType == ESMC_STORE )
			m_newEnterpriseDomainAdministratorsList = updatedList;
		else
			m_removedEnterpriseDomainAdministratorsList = updatedList;
	} // end setUpdatedEnterpriseDomainAdministrators()

	public void setUpdatedEnterpriseDomainDBAuth(String databasePS)
	{
		// The value is masked in the trace.
		debug("setUpdatedEnterpriseDomainDBAuth: [****]");
		m_currentEnterpriseDomainDBAuth = databasePS;

	}	// end setUpdatedEnterpriseDomainDBAuth()

	/**
	 * set the updated list of databases to apply for a domain..
	 * @param databaseDNs - the list of current DBs
	 * @param actionType - whether we are to store or remove the databases list
	 * @param replace - whether the pending list is cleared first
	 */
	public void setUpdatedEnterpriseDomainDBs(String databaseDNs [], int actionType, boolean replace)
 {

	debug("setUpdatedEnterpriseDomainDBs : enter..");
	if (databaseDNs != null)
		for (String databaseDN : databaseDNs)
		{
		}

	// Stages the DN array for action 7. With replace=true the pending list is emptied first. Any
	// actionType other than ESMC_STORE goes to the removal list.
	if ( actionType == ESMC_STORE )
	{
		debug("setUpdatedEnterpriseDomainDBs :: mode is ESMC_STORE");
		addListItems(m_newEnterpriseDomainDBList, databaseDNs,replace);
	}
	else
	{
		debug("setUpdatedEnterpriseDomainDBs :: mode is ESMC_REMOVE");
		addListItems(m_removedEnterpriseDomainDBList, databaseDNs,replace);
	}
 } // end setUpdatedEnterpriseDomainDBs


	public void setUpdatedEnterpriseDomainRDN(String updatedDomainRDN)
	{
		// Only stored.
		m_newEnterpriseDomainRDN = updatedDomainRDN;
	}	// end setUpdatedEnterpriseDomainRDN()

	public void setUpdatedEnterpriseDomainTrust(boolean trust)
	{
		debug("setUpdatedEnterpriseDomainTrust: [" + trust + "]");
		// Staged for action 1.
		m_currentEnterpriseDomainTrust = trust;

	}	// end setUpdatedEnterpriseDomainTrust()

	/**
	 * set the updated list of global roles to apply for an enterprise role..
	 * @param globalRoles - pairs of global role and database
	 * @param actionType - whether we are to store or remove the global roles list
	 */
	public void setUpdatedEnterpriseRoleGRs(String globalRoles[][], int actionType)
	{
		// Always replaces, so only the latest call's global roles are pending for each direction.
		boolean replace = true;
		debug("setUpdatedEnterpriseRoleGRs :: enter");
		if ( actionType == ESMC_STORE )
		{
			addListItems(m_newEnterpriseRoleGRList, globalRoles,replace);
		}
		else
		{
			addListItems(m_removedEnterpriseRoleGRList, globalRoles,replace);
		}
	} // end setUpdatedEnterpriseRoleGRs()


	public void setUpdatedEnterpriseRoleUsers(AdminSortedList updatedList, int actionType)
	{
		debug("setUpdatedEnterpriseRoleUsers :: enter");
		if ( actionType == ESMC_STORE )
			m_newEnterpriseRoleUserList = updatedList;
		else
			m_removedEnterpriseRoleUserList = updatedList;
	} // end setUpdatedEnterpriseRoleUsers()

	/**
	 * set the updated list of Roles that we want to apply to a user..
	 * @param roleDNs - the list of current roles
	 * @param currentUserDN - the user to apply the roles to
	 * @param actionType - whether we are to store or remove the role list
	 */
	public void setUpdatedEnterpriseUserRoles(String roleDNs [], String currentUserDN, int actionType)
	{
		// Also replaces, so only the latest grant and revoke sets are pending.
		boolean replace = true;

		// A null role array leaves the pending lists alone, but the user DN below is still
		// updated.
		if (  roleDNs == null )
			debug("setUpdatedEnterpriseUserRoles: null role set!");
		else
		{
			if ( actionType == ESMC_STORE )
				addListItems(m_newEnterpriseUserRoleList, roleDNs,replace);
			else
				addListItems(m_revokedEnterpriseUserRoleList, roleDNs,replace);

		}
		m_currentUserDN = currentUserDN;
	} // end setUpdatedEnterpriseUserRoles()


	public void setUpdatedEnterpriseUsers(AdminSortedList updatedList)
	{
		// Only stored.
		m_newEnterpriseUsersList = updatedList;

	}	// end setUpdatedEnterpriseUsers()


	public void setUpdatedEnterpriseUsersRestricted(boolean restricted)
	{
		// Staged for action 27.
		m_currentEnterpriseUsersRestricted = restricted;

	}	// end setUpdatedEnterpriseUsersRestricted()

	public void setUpdatedFullContextAdministrators(AdminSortedList updatedList, int actionType)
	{
		if ( actionType == ESMC_STORE )
			m_newFullContextAdministratorsList = updatedList;
		else
			m_removedFullContextAdministratorsList = updatedList;
	} // end setUpdatedFullContextAdministrators()

	public void setUpdatedNetAdministrators(AdminSortedList updatedList, int actionType)
	{
		if ( actionType == ESMC_STORE )
			m_newNetAdministratorsList = updatedList;
		else
			m_removedNetAdministratorsList = updatedList;
	} // end setUpdatedNetAdministrators()

	public void setUpdatedUserAdministrators(AdminSortedList updatedList, int actionType)
	{
		if ( actionType == ESMC_STORE )
			m_newUserAdministratorsList = updatedList;
		else
			m_removedUserAdministratorsList = updatedList;
	} // end setUpdatedUserAdministrators()

	public void setUserSearchBase(String uBaseDN)
		 throws EsmcEdClientException
	{
		debug("setUserSearchBase: enter for [" + uBaseDN + "]..");
		try
		{
			// Sets the base that action 27 and other backend user operations use.
			enterpriseDomain_svrObject.setUserSearchBase( uBaseDN );
		}
		catch( EsmsEdDataSourceException e)
		{
			int hint = e.esms_hint;
			int ehint = EsmcEdClientException.ESMC_REFUSED;
			throw new EsmcEdClientException( e.reason, ehint, hint);
		}
	} // end setUserSearchBase()

	private void setWarnings()
	{
		// The bundle is static and shared, so its package is set before each lookup.
		m_msgBundle.setPackage(m_sPackage);
		// Loads the two warning texts action 7 chooses between; they are looked up by message key.
		DATABASE_REFUSED_WARNING = m_msgBundle.getMessage("2502", false);
		DATABASE_IN_USE_WARNING = m_msgBundle.getMessage("2512", false);
	} // end setWarnings()


	private void storeEnterpriseDomainDBAuth(String databaseDN, String databasePwd )
	throws EsmcEdClientException {

		debug("storeEnterpriseDomainDBAuth: [****] for [" + databaseDN + "] enter..");

		try
		{
			// The domain DN and DB-auth value go to the backend unchanged.
			enterpriseDomain_svrObject.storeEnterpriseDomainDBAuth(
			databaseDN, databasePwd);
		}
		catch( EsmsEdDataSourceException e)
		{
			int hint = e.esms_hint;
			int ehint = EsmcEdClientException.ESMC_REFUSED;
			throw new EsmcEdClientException( e.reason, ehint, hint);
		}
	} // end storeEnterpriseDomainDBAuth


	/**
	 * store the trust flag of a domain
	 */
	private void storeEnterpriseDomainTrust(String databaseDN, boolean trust )
	throws EsmcEdClientException {

		debug("storeEnterpriseDomainTrust: ["  +  trust  + "] for [" + databaseDN + "] enter..");

		try
		{
			// Stores the trust flag for the domain DN.
			enterpriseDomain_svrObject.storeEnterpriseDomainTrust(
			databaseDN, trust);
		}
		catch( EsmsEdDataSourceException e)
		{
			int hint = e.esms_hint;
			int ehint = EsmcEdClientException.ESMC_REFUSED;
			throw new EsmcEdClientException( e.reason, ehint, hint);
		}
	} // end storeEnterpriseDomainTrust

	public void storeNewDirectoryObject(DirectoryObject newDirectoryObject)
	throws EsmcEdClientException
	{
		if ( newDirectoryObject == null )
			throw new EsmcEdClientException("null directory object!");
		// User objects take a separate path. Other objects are sent by their type code, and an
		// unknown type is only logged.
		if ( newDirectoryObject instanceof UserDirectoryObject )
		   storeNewDirectoryUser((UserDirectoryObject)newDirectoryObject);
		else
		{
			  debug("storeNewDirectoryObject: enter for [" + newDirectoryObject.toString()  + "]");
			int type = newDirectoryObject.getType();
			if ( type == DirectoryObject.DIRECTORY_OBJECT_ENTERPRISE_DOMAIN )
			{
				storeNewEnterpriseDomain( newDirectoryObject.getObjectCommonName() , newDirectoryObject.getObjectBaseDN() );
			}
			else if ( type == DirectoryObject.DIRECTORY_OBJECT_ENTERPRISE_ROLE )
			{
				storeNewEnterpriseRole( newDirectoryObject.getObjectCommonName() , newDirectoryObject.getObjectBaseDN() );
			}
			else if ( type == DirectoryObject.DIRECTORY_OBJECT_DATABASE )
			{
				storeNewEnterpriseDatabase( newDirectoryObject.getObjectCommonName() , newDirectoryObject.getObjectBaseDN() );
			}
			else if ( type == DirectoryObject.DIRECTORY_OBJECT_ORACLE_CONTEXT )
			{
				OracleContext context = (OracleContext)newDirectoryObject.getObjectData();
				String baseDN = newDirectoryObject.getObjectBaseDN();
				storeNewOracleContext(context, baseDN);

				// A context created at an empty base DN also pushes its nickname as the user ID of
				// every context, through setContextsUserID.
				if (baseDN.equals(""))
				{
					setContextsUserID( context.getNickName());

				}
			}
			else debug("storeNewDirectoryObject: type not identified!");
		} // and if its a normal type..

	} // end storeNewDirectoryObject()

	private void storeNewDirectoryUser( UserDirectoryObject userObject )
	throws EsmcEdClientException {
		if ( userObject == null )
			throw new EsmcEdClientException("storeNewDirectoryUser: null data supplied");
		try
		{
			// Either the password or the wallet may be null; a missing wallet is sent as state
			// false.
			String password = userObject.getObjectPassword();// this can be null..
			UserWallet newWallet = userObject.getObjectWallet();
			boolean walletState = false;

			debug("storeNewDirectoryUser:: getting wallet state");
			// this can be null
			if ( newWallet != null )
				walletState = newWallet.getState();

			// if user edit, reset the existing user, else store a new one..
			if ( userObject.isUserEdit() )
			{
			   if ( userObject.isPwdChanged() )
				{
					String subject = userObject.getDN(false);
					this.enterpriseDomain_svrObject.resetDirectoryUser( password, walletState,subject);
				}
				// reset the users wallet..
				if ( userObject.isWalletChanged() )
				{
					String subject = userObject.getDN(false);
					this.enterpriseDomain_svrObject.resetDirectoryUser( password, walletState, subject);
				}
			}
			else
			{
				String baseDN = userObject.getObjectBaseDN();
				String rdnUserName = userObject.getObjectCommonName();
				String[] attributes = userObject.getObjectMultiCommonName();
				String email = userObject.getObjectEmail();
				this.enterpriseDomain_svrObject.storeDirectoryUser(rdnUserName, attributes, email,
					password, walletState, baseDN);
			}
		}
		catch( EsmsEdDataSourceException e)
		{
			int hint = e.esms_hint;
			int ehint = EsmcEdClientException.ESMC_REFUSED;
			throw new EsmcEdClientException( e.reason, ehint, hint);
		}
	}

	private void storeNewEnterpriseDatabase(String simpleName, String baseDN)
		 throws EsmcEdClientException
	{

		String newDatabaseDN = null;
		// Null input skips the backend call but still runs the selection below with null, which
		// clears the current database and mapping base.
		if ( simpleName  == null || baseDN == null )
		{
			debug("storeNewEnterpriseDatabase: null data supplied!");
		}
		else
		{
			try
			{
				newDatabaseDN = enterpriseDomain_svrObject.storeEnterpriseDatabase(simpleName,  baseDN);
			}
			catch( EsmsEdDataSourceException e)
			{
				int hint = e.esms_hint;
				int ehint = EsmcEdClientException.ESMC_REFUSED;
				throw new EsmcEdClientException( e.reason, ehint, hint);
			}
		}
		// this may not always be null, look up.. note that
		// the backend cant set this clientobjects data directly..
		setThisEnterpriseDatabaseDN(newDatabaseDN);
	}	// end storeNewEnterpriseDatabase()


	/**
	 * store a new Enterprise Domain..
	 */
	private void storeNewEnterpriseDomain( String rdnEnterpriseDomainName,  String containerDN ) throws
	EsmcEdClientException {

	String newDomainDN = null;


	// As with databases, null input skips the store but still resets the current domain DN to
	// null.
	if ( rdnEnterpriseDomainName  == null || containerDN == null )
		debug("storeNewEnterpriseDomain: null data supplied!");
	else
	{
		try
		{
			newDomainDN = enterpriseDomain_svrObject.storeEnterpriseDomain(rdnEnterpriseDomainName,  containerDN);
		}
		catch( EsmsEdDataSourceException e)
		{
			int hint = e.esms_hint;
			int ehint = EsmcEdClientException.ESMC_REFUSED;
			throw new EsmcEdClientException( e.reason, ehint, hint);
		}
	}
		// this may not always be null..
	setThisEnterpriseDomainDN(newDomainDN);

	} // end storeNewEnterpriseDomain()



	/**
	 * store a new Enterprise Role pretty simply..
	 */
	private void storeNewEnterpriseRole(String rdnEnterpriseRoleName,  String containerDN)
			throws EsmcEdClientException
	{
		debug("storeNewEnterpriseRole: [" + rdnEnterpriseRoleName  + "] @ [" + containerDN + "]..");
		// Unlike domains and databases, null input throws here, so the commit fails.
		if ( rdnEnterpriseRoleName  == null || containerDN == null )
		{
		 throw new EsmcEdClientException("storeNewEnterpriseRole: null data supplied");
		}
		else
		{
			try
			{
				// The new role DN is only logged; the current role is not changed.
				String newRoleDN = enterpriseDomain_svrObject.storeEnterpriseRole(rdnEnterpriseRoleName,  containerDN);
				debug("storeNewEnterpriseRole: [" + newRoleDN + "]..");
			}
			catch( EsmsEdDataSourceException e)
			{
				int hint = e.esms_hint;
				int ehint = EsmcEdClientException.ESMC_REFUSED;
				throw new EsmcEdClientException( e.reason, ehint, hint);
			}

		} // end if context base DN is not null
	}	// end storeNewEnterpriseRole()

	private void storeNewOracleContext(OracleContext ctx, String containerDN)
		  throws EsmcEdClientException
	{

		// Null input is only logged and nothing is stored.
		if ( ctx  == null || containerDN == null )
		{
			debug("storeNewOracleContext: null data supplied!");
		}
		else
		{
			try
			{
				enterpriseDomain_svrObject.setOracleContext(ctx,  containerDN);
			}
			catch( EsmsEdDataSourceException e)
			{
				int hint = e.esms_hint;
				int ehint = EsmcEdClientException.ESMC_REFUSED;
				throw new EsmcEdClientException( e.reason, ehint, hint);
			}
		}
	} // end storeNewOracleContext()

	private void storeNewUserSchemaMapping(String searchDN, MappingSet mappingSet)
		 throws EsmcEdClientException
	{
		// Null input is only logged, so action 15 succeeds without storing anything.
		if ( searchDN  == null || mappingSet == null )
		{
		  debug("storeNewUserSchemaMapping: null data supplied!");
		}
		else
		{
			try
			{
				enterpriseDomain_svrObject.storeUserSchemaMapping(searchDN, mappingSet);
			}
			catch( EsmsEdDataSourceException e)
			{
				int hint = e.esms_hint;
				int ehint = EsmcEdClientException.ESMC_REFUSED;
				throw new EsmcEdClientException( e.reason, ehint, hint);
			}
		}

	} // end storeNewUserSchemaMapping()

	// every item must be a complete pair..
	private boolean testGlobalRolesForApply(String roleTypeGR[][])
	{
		// Every row must be a two-element pair with both entries non-null, and the first bad row
		// stops the check. For example, {{"r1","db1"},{"r2",null}} fails on the second row. An
		// empty array passes.
		boolean ableToApply = true;
		for ( String globalRole[] : roleTypeGR )
		{
			if ( ( globalRole == null ) || (globalRole.length != 2 ))
			{
				debug("testGlobalRolesForApply: malformed item!");
				ableToApply = false;
				break;
			}
			else
			{
				//
				// are these items valid?
				// cant be any non-valid, simple truth..
				//
				if ( ( globalRole[0] == null ) || ( globalRole[1] == null ))
				{
					ableToApply = false;
					debug("testGlobalRolesForApply: failed [" + globalRole[0] + "] ["   +  globalRole[1] + "]");
					break;
				}
				else
					debug("testGlobalRolesForApply: accept [" + globalRole[0] + "] ["   +  globalRole[1] + "]");
			}
		} // end foreach GR check type
		return ableToApply;
	} // end testGlobalRolesForApply()

	private void updateContextAccessibleDomains(String baseDN, int actionType)
		 throws EsmcEdClientException
	{
		Object o = null;
		Vector workingList = null;
		// Any actionType other than store or remove throws before the list is read.
		if ( actionType == ESMC_STORE )
			workingList = m_newContextAccessibleDomainsList;
		else if ( actionType  == ESMC_REMOVE )
			workingList = m_removedContextAccessibleDomainsList;
		else throw new EsmcEdClientException("unknown operation!");
		// Takes the DN at index 1 of each Object[] element. For example, a list of two entries
		// gives a two-element DN array, sent to the backend in one call.
		String domainDNs [] = new String[workingList.size()];
		String thisDomain   = null;
		for ( int count = 0; count < domainDNs.length; count++ )
		{
			 o = workingList.elementAt(count);
			thisDomain = (String)((Object[])o)[1];
			domainDNs[count] = thisDomain;
		}
		try
		{
			if ( actionType == ESMC_STORE )
				enterpriseDomain_svrObject.createContextAccessableDomains(baseDN, domainDNs);
			else
				   enterpriseDomain_svrObject.removeContextAccessableDomains(baseDN, domainDNs);
		   }
		catch( EsmsEdDataSourceException e)
		{
			int hint = e.esms_hint;
			int ehint = EsmcEdClientException.ESMC_REFUSED;
			throw new EsmcEdClientException( e.reason, ehint, hint);
		}
	} // end updateContextAccessibleDomains()

	private void updateDBAdministrators(String databaseDN, int actionType)
		 throws EsmcEdClientException
	{
		Object o = null;
		AdminSortedList workingList = null;
		// Picks the pending list by direction; the three-argument overload does the actual work.
		if ( actionType == ESMC_STORE )
			workingList = m_newDBAdministratorsList;
		else if ( actionType  == ESMC_REMOVE )
			workingList = m_removedDBAdministratorsList;
		else throw new EsmcEdClientException("unknown operation!");
		updateDBAdministrators(databaseDN, workingList,actionType);

	} // end updateDBAdministrators()


	private void updateDBAdministrators(String databaseDN, AdminSortedList workingList, int actionType)
		 throws EsmcEdClientException
	{
		Object o = null;
		// Each element's index 1 is taken as an administrator DN. A null list throws here, so
		// commitAction checks for null first.
		String domainDNs [] = new String[workingList.size()];
		String thisDomain   = null;
		for ( int count = 0; count < domainDNs.length; count++ )
		{
			 o = workingList.elementAt(count);
			thisDomain = (String)((Object[])o)[1];
			domainDNs[count] = thisDomain;
		}
		try
		{
			if ( actionType == ESMC_STORE )
				enterpriseDomain_svrObject.createDBAdministrators(databaseDN, domainDNs);
			else
				enterpriseDomain_svrObject.removeDBAdministrators(databaseDN, domainDNs);
		}
		catch( EsmsEdDataSourceException e)
		{
			int hint = e.esms_hint;
			int ehint = EsmcEdClientException.ESMC_REFUSED;
			throw new EsmcEdClientException( e.reason, ehint, hint);
		}
	} // end updateDBAdministrators()


	private void updateDBInstallAdministrators(String installDN, int actionType)
		 throws EsmcEdClientException
	{
		Object o = null;
		AdminSortedList workingList = null;
		// Same dispatch as the database administrator update.
		if ( actionType == ESMC_STORE )
			workingList = m_newDBInstallAdministratorsList;
		else if ( actionType  == ESMC_REMOVE )
			workingList = m_removedDBInstallAdministratorsList;
		else throw new EsmcEdClientException("unknown operation!");
		updateDBInstallAdministrators(installDN, workingList,actionType);

	} // end updateDBInstallAdministrators()

	private void updateDBInstallAdministrators(String installDN, AdminSortedList workingList, int actionType)
		 throws EsmcEdClientException
	{
		Object o = null;
		// Collects the DN at index 1 of each element into a single backend call.
		String domainDNs [] = new String[workingList.size()];
		String thisDomain   = null;
		for ( int count = 0; count < domainDNs.length; count++ )
		{
			o = workingList.elementAt(count);
		  thisDomain = (String)((Object[])o)[1];
		  domainDNs[count] = thisDomain;
		}
		try
		{
		   if ( actionType == ESMC_STORE )
			enterpriseDomain_svrObject.createDBInstallAdministrators(installDN, domainDNs);
		   else
			enterpriseDomain_svrObject.removeDBInstallAdministrators(installDN, domainDNs);
		}
		catch( EsmsEdDataSourceException e)
		{
			int hint = e.esms_hint;
			int ehint = EsmcEdClientException.ESMC_REFUSED;
			throw new EsmcEdClientException( e.reason, ehint, hint);
		}
	} // end updateDBInstallAdministrators()

	 private void updateDBSecurityAdministrators(String securityDN, int actionType)
		 throws EsmcEdClientException
	{
		Object o = null;
		AdminSortedList workingList = null;
		// Same dispatch pattern for the security administrator group.
		if ( actionType == ESMC_STORE )
			workingList = m_newDBSecurityAdministratorsList;
		else if ( actionType  == ESMC_REMOVE )
			workingList = m_removedDBSecurityAdministratorsList;
		else throw new EsmcEdClientException("unknown operation!");
		updateDBSecurityAdministrators(securityDN, workingList,actionType);

	} // end updateDBSecurityAdministrators()

	private void updateDBSecurityAdministrators(String securityDN, AdminSortedList workingList, int actionType)
		 throws EsmcEdClientException
	{
		Object o = null;
		// Collects the DN at index 1 of each element into a single backend call.
		String domainDNs [] = new String[workingList.size()];
		String thisDomain   = null;
		for ( int count = 0; count < domainDNs.length; count++ )
		{
			 o = workingList.elementAt(count);
			thisDomain = (String)((Object[])o)[1];
			domainDNs[count] = thisDomain;
		}
		try
		{
			if ( actionType == ESMC_STORE )
				enterpriseDomain_svrObject.createDBSecurityAdministrators(securityDN, domainDNs);
			else
				enterpriseDomain_svrObject.removeDBSecurityAdministrators(securityDN, domainDNs);
		}
		catch( EsmsEdDataSourceException e)
		{
			int hint = e.esms_hint;
			int ehint = EsmcEdClientException.ESMC_REFUSED;
			throw new EsmcEdClientException( e.reason, ehint, hint);
		}
	} // end updateDBSecurityAdministrators()

	private void updateEnterpriseDomainAdministrators(String domainDN, int actionType)
		 throws EsmcEdClientException
	{
		debug("updateEnterpriseDomainAdministrators :: enter");
		Object o = null;
		AdminSortedList workingList = null;
		// Same dispatch pattern for domain administrators.
		if ( actionType == ESMC_STORE )
			workingList = m_newEnterpriseDomainAdministratorsList;
		else if ( actionType  == ESMC_REMOVE )
			workingList = m_removedEnterpriseDomainAdministratorsList;
		else throw new EsmcEdClientException("unknown operation!");
		updateEnterpriseDomainAdministrators(domainDN, workingList,actionType);

	} // end updateEnterpriseDomainAdministrators()


	private void updateEnterpriseDomainAdministrators(String domainDN, AdminSortedList workingList, int actionType)
		 throws EsmcEdClientException
	{
		Object o = null;
		// Collects the DN at index 1 of each element into a single backend call for the domain.
		String domainDNs [] = new String[workingList.size()];
		String thisDomain   = null;
		for ( int count = 0; count < domainDNs.length; count++ )
		{
			 o = workingList.elementAt(count);
			thisDomain = (String)((Object[])o)[1];
			domainDNs[count] = thisDomain;
		}
		try
		{
			if ( actionType == ESMC_STORE )
				enterpriseDomain_svrObject.createEnterpriseDomainAdministrators(domainDN, domainDNs);
			else
				enterpriseDomain_svrObject.removeEnterpriseDomainAdministrators(domainDN, domainDNs);
		}
		catch( EsmsEdDataSourceException e)
		{
			int hint = e.esms_hint;
			int ehint = EsmcEdClientException.ESMC_REFUSED;
			throw new EsmcEdClientException( e.reason, ehint, hint);
		}
	} // end updateEnterpriseDomainAdministrators()

	private void updateEnterpriseDomainDatabases(String applyToThisDomainDN, int actionType)
	throws EsmcEdClientException {

		Object o = null;
		Vector workingList = null;
		int listSize;
		Object temp = null;

		// Each pending element is one staged batch, so one commit can make several backend calls.
		if ( actionType == ESMC_STORE )
			workingList = m_newEnterpriseDomainDBList;
		else if ( actionType  == ESMC_REMOVE )
			workingList = m_removedEnterpriseDomainDBList;
		else throw new EsmcEdClientException("unknown operation!");
		listSize = workingList.size();
		for ( int count =0; count < listSize ; count++ )
		{
			temp = workingList.elementAt(count);
			// Only String[] batches are sent; anything else is logged and skipped.
			if ( temp instanceof String [])
			{
				updateEnterpriseDomainDatabases(applyToThisDomainDN,
												(String [])temp, actionType);
			}
			else
			   debug("updateEnterpriseDomainDatabases: invalid commit type!");
		}
	} // end updateEnterpriseDomainDatabases

	private void updateEnterpriseDomainDatabases(String applyToThisDomainDN,
				String dataBaseDNs [], int actionType)
		 throws EsmcEdClientException
	{
		debug ("updateEnterpriseDomainDatabases @domain[" + applyToThisDomainDN);
		// An empty batch makes no backend call.
		if ( dataBaseDNs.length == 0 )
		{
			return;
		}
		else
		{
			try
			{
				if ( actionType == ESMC_STORE )
				{
					debug("updateEnterpriseDomainDatabases: attempt to store..");
					// Stores or removes all DNs of the batch in one backend call; a failure stops
					// any later batches.
					enterpriseDomain_svrObject.storeEnterpriseDomainDBs(
					applyToThisDomainDN, dataBaseDNs);
				}
				else
				{
					debug("updateEnterpriseDomainDatabases: attempt to remove..");
					enterpriseDomain_svrObject.removeEnterpriseDomainDBs(
					applyToThisDomainDN, dataBaseDNs);
			   }
			}
			catch( EsmsEdDataSourceException e)
			{
				int hint = e.esms_hint;
				int ehint = EsmcEdClientException.ESMC_REFUSED;
				throw new EsmcEdClientException( e.reason, ehint, hint);
			}
		}
	} // end updateEnterpriseDomainDatabases()

	 /**
	  * Save or remove the pending lists of global roles..
	  * @param applyToThisDomainDN - apply operation to this DN
	  * @param actionType - if this is a save or a remove operation
	  */
	 private void updateEnterpriseRoleGlobalRoles(String applyToThisDomainDN, int actionType)
	throws EsmcEdClientException {

		Object o = null;
		Vector workingList = null;
		int listSize;
		Object temp = null;

		// Picks the pending global-role list by direction; any other type throws.
		if ( actionType == ESMC_STORE )
			workingList = m_newEnterpriseRoleGRList;
		else if ( actionType  == ESMC_REMOVE )
			workingList = m_removedEnterpriseRoleGRList;
		else throw new EsmcEdClientException("unknown operation!");
		listSize = workingList.size();
		for ( int count =0; count < listSize ; count++ )
		{
			temp = workingList.elementAt(count);
			// Only String[][] batches are sent; anything else is logged and skipped.
			if ( temp instanceof String [][])
			{
				updateEnterpriseRoleGlobalRoles(applyToThisDomainDN,
												(String [][])temp, actionType);
			}
			else
				debug("updateEnterpriseRoleGlobalRoles: invalid commit type!");
		}
	} // end updateEnterpriseRoleGlobalRoles()



	/**
	 * Save or remove a list of global roles..
	 * @param applyToThisDomainDN - apply operation to this DN
	 * @param roleTypeGR - pairs of global role to attach (role then dbs)
	 * @param actionType - if this is a save or a remove operation
	 */
	private void updateEnterpriseRoleGlobalRoles(String applyToThisDomainDN, String roleTypeGR[][], int actionType)
		 throws EsmcEdClientException
	{

		// A null or empty batch is skipped silently.
		if ( ( roleTypeGR != null ) &&( roleTypeGR.length != 0 ))
		{
			// A malformed pair rejects the whole batch before the backend is called. The exception
			// carries the target DN as its reason and -1 as the backend hint.
			if ( testGlobalRolesForApply(roleTypeGR) == false )
			{
				// we have no details..
				throw new EsmcEdClientException (applyToThisDomainDN, EsmcEdClientException.ESMC_REFUSED, -1 );
			}
			else
			{
				if ( actionType == ESMC_STORE )
					try
					{
						// Sends the whole validated batch in one call.
						enterpriseDomain_svrObject.storeEnterpriseRoleGRs(
						applyToThisDomainDN, roleTypeGR);
					}
					catch( EsmsEdDataSourceException e)
					{
						int hint = e.esms_hint;
						int ehint = EsmcEdClientException.ESMC_REFUSED;
						throw new EsmcEdClientException( e.reason, ehint, hint);
					}
				else
					try
					{
						enterpriseDomain_svrObject.removeEnterpriseRoleGRs(
						applyToThisDomainDN, roleTypeGR);
					}
					catch( EsmsEdDataSourceException e)
					{
						int hint = e.esms_hint;
						int ehint = EsmcEdClientException.ESMC_REFUSED;
						throw new EsmcEdClientException( e.reason, ehint, hint);
					}
			   }
		} // end if we have something
	} // end updateEnterpriseRoleGlobalRoles()


	private void updateEnterpriseRoleUsers(String applyToThisDomainDN, int actionType)
		 throws EsmcEdClientException
	{
		Object o = null;
		AdminSortedList workingList = null;
		// Picks the pending role-user list by direction; any other type throws.
		if ( actionType == ESMC_STORE )
			workingList = m_newEnterpriseRoleUserList;
		else if ( actionType  == ESMC_REMOVE )
			workingList = m_removedEnterpriseRoleUserList;
		else throw new EsmcEdClientException("unknown operation!");
		updateEnterpriseRoleUsers(applyToThisDomainDN, workingList,actionType);

	} // end updateEnterpriseRoleUsers


	private void updateEnterpriseRoleUsers(String applyToThisDomainDN, AdminSortedList workingList, int actionType)
		 throws EsmcEdClientException
	{
		Object o = null;
		// Collects the DN at index 1 of each element and sends them as the role's users in one
		// call.
		String domainDNs [] = new String[workingList.size()];
		String thisDomain   = null;
		for ( int count = 0; count < domainDNs.length; count++ )
		{
			 o = workingList.elementAt(count);
			thisDomain = (String)((Object[])o)[1];
			domainDNs[count] = thisDomain;
		}
		try
		{
			if ( actionType == ESMC_STORE )
				enterpriseDomain_svrObject.storeEnterpriseRoleUsers(applyToThisDomainDN, domainDNs);
			else
				enterpriseDomain_svrObject.removeEnterpriseRoleUsers(applyToThisDomainDN, domainDNs);
		}
		catch( EsmsEdDataSourceException e)
		{
			int hint = e.esms_hint;
			int ehint = EsmcEdClientException.ESMC_REFUSED;
			throw new EsmcEdClientException( e.reason, ehint, hint);
		}
	} // end updateEnterpriseRoleUsers()



	/**
	 * Save or remove the pending list of roles..
	 * @param applyToThisUserDN - apply operation to this DN
	 * @param actionType - if this is a save or a remove operation
	 */
	private void updateEnterpriseUserRoles(	String applyToThisUserDN, int actionType)
	throws EsmcEdClientException {

		Object o = null;
		Vector workingList = null;
		int listSize;
		Object temp = null;

		// Picks the pending grant or revoke list.
		if ( actionType == ESMC_STORE )
			workingList = m_newEnterpriseUserRoleList;
		else if ( actionType  == ESMC_REMOVE )
			workingList = m_revokedEnterpriseUserRoleList;
		else throw new EsmcEdClientException("unknown operation!");
		listSize = workingList.size();
		// Only the first element is used. With replace=true in setUpdatedEnterpriseUserRoles, that
		// is the only batch staged.
		if ( listSize > 0 )
		{
			temp = workingList.elementAt(0);
			if ( temp instanceof String [])
			{
				updateEnterpriseUserRoles(applyToThisUserDN,
											(String [])temp, actionType);
			}
			else
			   throw new EsmcEdClientException(applyToThisUserDN);
		}
	} // end updateEnterpriseUserRoles()


	private void updateEnterpriseUserRoles(String applyToThisUserDN,
				String usersRoles [], int actionType)
		 throws EsmcEdClientException
	{
			try
			{
				// The whole role array is stored for, or removed from, the user in one backend
				// call.
				if ( actionType == ESMC_STORE )
					enterpriseDomain_svrObject.storeEnterpriseUserRoles(
					applyToThisUserDN, usersRoles);
				else
					enterpriseDomain_svrObject.removeEnterpriseUserRoles(
					applyToThisUserDN, usersRoles);
			}
			catch( EsmsEdDataSourceException e)
			{
				int hint = e.esms_hint;
				int ehint = EsmcEdClientException.ESMC_REFUSED;
				throw new EsmcEdClientException( e.reason, ehint, hint);
			}

	} // end updateEnterpriseUserRoles()

	private void updateFullContextAdministrators(String baseDN, int actionType)
		 throws EsmcEdClientException
	{
		Object o = null;
		Vector workingList = null;
		// Picks the pending list; any other type throws.
		if ( actionType == ESMC_STORE )
			workingList = m_newFullContextAdministratorsList;
		else if ( actionType  == ESMC_REMOVE )
			workingList = m_removedFullContextAdministratorsList;
		else throw new EsmcEdClientException("unknown operation!");
		// Collects the DN at index 1 of each element into a single backend call under the base DN.
		String domainDNs [] = new String[workingList.size()];
		String thisDomain   = null;
		for ( int count = 0; count < domainDNs.length; count++ )
		{
			 o = workingList.elementAt(count);
			thisDomain = (String)((Object[])o)[1];
			domainDNs[count] = thisDomain;
		}
		try
		{
			if ( actionType == ESMC_STORE )
				enterpriseDomain_svrObject.createFullContextAdministrators(baseDN, domainDNs);
			else
				 enterpriseDomain_svrObject.removeFullContextAdministrators(baseDN, domainDNs);
		}
		catch( EsmsEdDataSourceException e)
		{
			int hint = e.esms_hint;
			int ehint = EsmcEdClientException.ESMC_REFUSED;
			throw new EsmcEdClientException( e.reason, ehint, hint);
		}
	} // end updateFullContextAdministrators()

	private void updateNetAdministrators(String baseDN, int actionType)
		 throws EsmcEdClientException
	{
		Object o = null;
		Vector workingList = null;
		// Same dispatch and DN collection as the full-context administrators.
		if ( actionType == ESMC_STORE )
			workingList = m_newNetAdministratorsList;
		else if ( actionType  == ESMC_REMOVE )
			workingList = m_removedNetAdministratorsList;
		else throw new EsmcEdClientException("unknown operation!");
		// Collects the DN at index 1 of each element into a single backend call.
		String domainDNs [] = new String[workingList.size()];
		String thisDomain   = null;
		for ( int count = 0; count < domainDNs.length; count++ )
		{
			o = workingList.elementAt(count);
			thisDomain = (String)((Object[])o)[1];
			domainDNs[count] = thisDomain;
		}
		try
		{
			if ( actionType == ESMC_STORE )
				enterpriseDomain_svrObject.createNetAdministrators(baseDN, domainDNs);
			else
				   enterpriseDomain_svrObject.removeNetAdministrators(baseDN, domainDNs);
		   }
		catch( EsmsEdDataSourceException e)
		{
			int hint = e.esms_hint;
			int ehint = EsmcEdClientException.ESMC_REFUSED;
			throw new EsmcEdClientException( e.reason, ehint, hint);
		}
	} // end updateNetAdministrators()

	private void updateUserAdministrators(String baseDN, int actionType)
		 throws EsmcEdClientException
	{
		Object o = null;
		Vector workingList = null;
		// Same dispatch and DN collection for user administrators.
		if ( actionType == ESMC_STORE )
			workingList = m_newUserAdministratorsList;
		else if ( actionType  == ESMC_REMOVE )
			workingList = m_removedUserAdministratorsList;
		else throw new EsmcEdClientException("unknown operation!");
		// Collects the DN at index 1 of each element into a single backend call.
		String domainDNs [] = new String[workingList.size()];
		String thisDomain   = null;
		for ( int count = 0; count < domainDNs.length; count++ )
		{
			 o = workingList.elementAt(count);
			thisDomain = (String)((Object[])o)[1];
			domainDNs[count] = thisDomain;
		}
		try
		{

			if ( actionType == ESMC_STORE )
				enterpriseDomain_svrObject.createUserAdministrators(baseDN, domainDNs);
			else
				   enterpriseDomain_svrObject.removeUserAdministrators(baseDN, domainDNs);
		   }
		catch( EsmsEdDataSourceException e)
		{
			int hint = e.esms_hint;
			int ehint = EsmcEdClientException.ESMC_REFUSED;
			throw new EsmcEdClientException( e.reason, ehint, hint);
		}
	} // end updateUserAdministrators()
}
