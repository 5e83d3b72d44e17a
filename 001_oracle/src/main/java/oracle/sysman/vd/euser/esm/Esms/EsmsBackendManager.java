/*
 * Routes each enterprise-user directory operation to one of three backends, chosen once in the
 * constructor: a remote EsmsDirObject held in m_dirObject, a second one held in m_eObject, or a
 * local Administrator. Callers construct the manager and hand over the backend with
 * setServerObject. In local mode they also call setLogin before initializeDirectoryAuth, so the
 * Administrator has a Login to connect with. Most methods test m_useDirCorbaObject first, then
 * m_useEdCorbaObject, and otherwise call the Administrator, wrapping its ClientException in an
 * EsmsEdDataSourceException that keeps the message and error code. convertCorbaObject turns
 * records to and from their CORBA form for the remote paths, and the selected administration
 * context is cached here for the local domain and database lookups.
 */
package oracle.sysman.vd.euser.esm.Esms;

import java.util.Vector;

import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vd.euser.directory.Administrator;
import oracle.sysman.vd.euser.directory.Attribute;
import oracle.sysman.vd.euser.directory.AttributeIdentifier;
import oracle.sysman.vd.euser.directory.ClientException;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vd.euser.directory.EnterpriseDatabase;
import oracle.sysman.vd.euser.directory.EnterpriseDomain;
import oracle.sysman.vd.euser.directory.EnterpriseRole;
import oracle.sysman.vd.euser.directory.GlobalRole;
import oracle.sysman.vd.euser.directory.Login;
import oracle.sysman.vd.euser.directory.Mapping;
import oracle.sysman.vd.euser.directory.MappingSet;
import oracle.sysman.vd.euser.directory.Options;
import oracle.sysman.vd.euser.directory.OracleContext;
import oracle.sysman.vd.euser.directory.User;
import oracle.sysman.vd.euser.directory.Wallet;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrIdentifierCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsDbCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsEdCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsEdListCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsErCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsErGRCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsEuCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsLogonCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsUserCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.MappingCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.MappingSetCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.OptionsCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.OracleContextCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.common.EsmsEnterpriseException;
import oracle.sysman.vt.euser.user.operations.DirLogonRec;
import oracle.sysman.vt.euser.util.AdminTRACE;

/*
 *   Collects all the database operations for this domain.
 *   All operations must throw the checked exception: EsmsEdDataSourceException.
 *   All operations must permit the reference either to a corba object or the
 *   local database.
 */

public class EsmsBackendManager
{
	/*
	 *   Fields
	 */

	private EsmsDirObject	m_dirObject			= null;
	/**
	 * Holds the same remote type as m_dirObject; setServerObject stores a remote object here
	 * instead when m_useEdCorbaObject is true, so at most one of the two fields is filled by that
	 * call.
	 */
	private EsmsDirObject	m_eObject			= null;
	/**
	 * Local backend, filled by setServerObject when it is given an Administrator; every method
	 * that reaches a local branch dereferences it, and getLocalRootCAWRLs and getUseRACA use it in
	 * every mode.
	 */
	private Administrator	m_administrator		= null;
	/**
	 * Stored by setLogin; initializeDirectoryAuth copies logon details into this object and hands
	 * it to the Administrator, and throws when it is still null, so setLogin must run first in
	 * local mode.
	 */
	private Login			m_adminLogin		= null;
	/**
	 * Written only by the constructor; it is tested before m_useEdCorbaObject in nearly every
	 * method, so the directory object takes precedence where both checks appear.
	 */
	private boolean			m_useDirCorbaObject	= false;
	/**
	 * Also written only by the constructor; the constructor never sets both flags, so true here
	 * means m_useDirCorbaObject is false. Many methods never test this flag and send this mode
	 * down their local branch.
	 */
	private boolean			m_useEdCorbaObject	= false;

	/**
	 * Set by setSelectedAdministrationContext before it dispatches, and read by
	 * getEnterpriseDomains, getDBEnterpriseDomain and getNonEnterpriseDomainDBs; it stays null
	 * until that setter runs.
	 */
	private String			m_selectedOracleAdminContext	= null;	// Selected context string
	private String			m_userWallet				= null;

	/*
	 *   Constructor
	 */

	public EsmsBackendManager(boolean inCorbaMode)
	{
		// Passes domainClient as true, so a CORBA-mode manager built with this constructor routes
		// to m_eObject, not m_dirObject.
		this(inCorbaMode, true);
	}

	/**
	 * constructor
	 * @param inCorbaMode - if true, create a connection to a Corba domain
	 * @param domainClient - if true, use the enterprise domain Corba object, otherwise the directory Corba object
	 */
	public EsmsBackendManager(boolean inCorbaMode, boolean domainClient)
	{
		debug("EsmsBackendManager: constructed..");

		// Worked cases: (true, true) sets only the ed flag; (true, false) sets only the dir flag;
		// (false, either) clears both, which selects the local Administrator everywhere.
		if (inCorbaMode)
		{
			m_useEdCorbaObject = domainClient;
			m_useDirCorbaObject = !domainClient;
		}
		else
		{
			// domainClient is ignored outside CORBA mode; both flags are cleared explicitly even
			// though the field initialisers already made them false.
			m_useDirCorbaObject = false;
			m_useEdCorbaObject = false;
		}
	}

	/**
	 *   Adds a directory user with the specified DN, common name, password
	 */
	public void addUser(EsmsUserCorbaRec theEntry) throws EsmsEdDataSourceException
	{
		// Only the dir flag is tested, so the ed mode also reaches the local branch and needs
		// m_administrator to be set.
		if (m_useDirCorbaObject)
			m_dirObject.addUser(theEntry);

		else
			try
			{
				// The local path builds a fresh User and copies just three fields from the record:
				// common name, DN and password. The record's walletStatus and email are not passed
				// on here.
				User newUser = new User();
				String theName = theEntry.commonName;
				String theDN   = theEntry.dn;
				String thePass = theEntry.password;

				newUser.setName(theName);
				newUser.setDN(theDN);
				newUser.setPassword(thePass);

				// The Administrator creates the entry; any ClientException it raises is caught
				// below.
				m_administrator.createEnterpriseUser(newUser);
			}
			catch(ClientException ce)
			{
				// Same translation used throughout: the ClientException's message and numeric code
				// are copied into an EsmsEdDataSourceException, so callers of this class handle
				// one checked type whichever backend failed.
				String msg = ce.getErrorMessage();
				int val    = ce.getError();
				throw new EsmsEdDataSourceException(msg, val);
			}
	}

	/**
	 *  Corba Object/Native Object interchange methos
	 *  All entries are bi-directional
	 *  AttrIdentifierCorbaRec[], AttributeIdentifier[]
	 *  AttrCorbaRec[], Attribute[]
	 *  MappingCorbaRec[], Mapping[]
	 *  MappingSetCorbaRec, MappingSet
	 *  CommonNameCorbaRec[], CommonNameRec[]
	 *  OptionsCorbaRec, Options
	 *  OracleContextCorbaRec, OracleContext
	 */
	public Object convertCorbaObject(Object theObj) throws EsmsEdDataSourceException
	{
		// Every typed branch below replaces result or throws, and the last two branches throw, so
		// the input object itself is never handed back unchanged.
		Object result = theObj;
		// nobjs stays 0 for the single-record branches (Options, MappingSet, OracleContext), which
		// never read it.
		int nobjs     = 0;

		// Any array of a reference type passes this instanceof test, so the element count is read
		// once here and shared by all six array branches.
		if (theObj instanceof Object[])
			nobjs = (((Object[])theObj).length);

		// AttributeIdentifier
		if (theObj instanceof AttrIdentifierCorbaRec[])
		{
			// Example: three AttrIdentifierCorbaRec entries become a three-element
			// AttributeIdentifier array, each built by the constructor that takes the CORBA
			// record.
			AttributeIdentifier[] attrIdents = new AttributeIdentifier[nobjs];

			for (int i=0; i<nobjs; i++)
			{
				AttrIdentifierCorbaRec attrObj = (((AttrIdentifierCorbaRec[])theObj)[i]);
				attrIdents[i] = new AttributeIdentifier(attrObj);
			}

			result = attrIdents;
		}

		else
		if (theObj instanceof AttributeIdentifier[])
		{
			AttrIdentifierCorbaRec[] attrCorbas = new AttrIdentifierCorbaRec[nobjs];

			for (int i=0; i<nobjs; i++)
			{
				AttributeIdentifier attrObj = (((AttributeIdentifier[])theObj)[i]);
				// The cast throws ClassCastException if getCorbaRec hands back anything other than
				// an AttrIdentifierCorbaRec; a null element in the input array fails at the
				// getCorbaRec call.
				attrCorbas[i] = (AttrIdentifierCorbaRec)attrObj.getCorbaRec();
			}

			result = attrCorbas;
		}

		else
		// AttributeCorbaRec
		if (theObj instanceof AttrCorbaRec[])
		{
			// Attribute values take the same path as identifiers: one native Attribute built per
			// CORBA record.
			Attribute[] attrVals = new Attribute[nobjs];

			for (int i=0; i<nobjs; i++)
			{
				AttrCorbaRec attrObj = (((AttrCorbaRec[])theObj)[i]);
				attrVals[i] = new Attribute(attrObj);
			}

			result = attrVals;
		}

		else
		if (theObj instanceof Attribute[])
		{
			// Reverse direction: each Attribute supplies its own CORBA form through getCorbaRec.
			AttrCorbaRec[] attrCorbas = new AttrCorbaRec[nobjs];

			for (int i=0; i<nobjs; i++)
			{
				Attribute attrObj = (((Attribute[])theObj)[i]);
				attrCorbas[i] = (AttrCorbaRec)attrObj.getCorbaRec();
			}

			result = attrCorbas;
		}

		else
		// MappingCorbaRec
		if (theObj instanceof MappingCorbaRec[])
		{
			debug("convertCorbaObject: convert MappingCorbaRec[]..");
			// Mapping arrays are also what the MappingSet branches below recurse into for each of
			// their two halves.
			Mapping[] mapVals = new Mapping[nobjs];

			for (int i=0; i<nobjs; i++)
			{
				MappingCorbaRec mapObj = (((MappingCorbaRec[])theObj)[i]);
				mapVals[i] = new Mapping(mapObj);
			}

			result = mapVals;
		}

		else
		if (theObj instanceof Mapping[])
		{
			debug("convertCorbaObject: convert Mapping[]..");
			// Native mappings back to CORBA records, used when a MappingSet is sent to the remote
			// object.
			MappingCorbaRec[] mapCorbas = new MappingCorbaRec[nobjs];

			for (int i=0; i<nobjs; i++)
			{
				Mapping mapObj = (((Mapping[])theObj)[i]);
				mapCorbas[i] = (MappingCorbaRec)mapObj.getCorbaRec();
			}

			result = mapCorbas;
		}

		else
		// CommonNameCorbaRec
		if (theObj instanceof CommonNameCorbaRec[])
		{
			// Most remote administrator and name lookups in this class come back through this
			// branch as CommonNameRec arrays.
			CommonNameRec[] nameVals = new CommonNameRec[nobjs];

			for (int i=0; i<nobjs; i++)
			{
				CommonNameCorbaRec commonName = (((CommonNameCorbaRec[])theObj)[i]);
				nameVals[i] = new CommonNameRec(commonName);
			}

			result = nameVals;
		}

		else
		if (theObj instanceof CommonNameRec[])
		{
			// Reverse direction, again one getCorbaRec call per element.
			CommonNameCorbaRec[] nameCorbas = new CommonNameCorbaRec[nobjs];

			for (int i=0; i<nobjs; i++)
			{
				CommonNameRec nameObj = (((CommonNameRec[])theObj)[i]);
				nameCorbas[i] = (CommonNameCorbaRec)nameObj.getCorbaRec();
			}

			result = nameCorbas;
		}

		else
		// OptionsRec
		if (theObj instanceof OptionsCorbaRec)
		{
			// Options is a single record, so no element count is involved.
			debug("convertCorbaObject: get an Options..");
			OptionsCorbaRec oRec = (OptionsCorbaRec)theObj;
			result = new Options(oRec);
		}

		else
		if (theObj instanceof Options)
		{
			debug("convertCorbaObject: get an OptionsCorbaRec..");
			Object oRec = null;
			// getCorbaRec's result becomes the result whatever its type; the type check that
			// follows only writes a trace, so callers such as setPreferredOptions test the type
			// again.
			oRec = ((Options)theObj).getCorbaRec();

			if (oRec instanceof OptionsCorbaRec)
				debug("convertCorbaObject: get an OptionsCorbaRec ok..");

			else
				debug("convertCorbaObject: OptionsCorbaRec failed!");

			result = oRec;
		}

		else
		// MappingSetCorbaRec
		if (theObj instanceof MappingSetCorbaRec)
		{
			// A mapping set carries an original and a new array; each half goes through the array
			// branches above. A null half makes the recursive call throw, because null reaches the
			// null branch at the end.
			Mapping[] origMappings  = null;
			Mapping[] newMappings   = null;
			MappingSetCorbaRec mSet = (MappingSetCorbaRec)theObj;
			MappingCorbaRec[] orig  = mSet.originalSet;
			MappingCorbaRec[] next  = mSet.newSet;
			Object resArray         = null;

			// Recursion turns the original CORBA set into a Mapping array; the instanceof test
			// leaves origMappings null for any other result.
			resArray    = convertCorbaObject(orig);
			if (resArray instanceof Mapping[])
				origMappings = (Mapping[])resArray;

			resArray    = convertCorbaObject(next);
			if (resArray instanceof Mapping[])
				newMappings  = (Mapping[])resArray;

			// Both halves are handed to MappingSet in original-then-new order.
			MappingSet set = new MappingSet(origMappings, newMappings);
			result = set;
		}

		else
		if (theObj instanceof MappingSet)
		{
			// Native set to CORBA record. Unlike the other direction, null halves are checked up
			// front, giving a message of their own before any recursion.
			MappingSet set              = (MappingSet)theObj;
			Mapping[] orig              = set.m_originalSet;
			Mapping[] next              = set.m_newSet;
			Object resArray             = null;
			MappingCorbaRec[] origCorbas= null;
			MappingCorbaRec[] nextCorbas= null;
			MappingSetCorbaRec mCorbaSet= null;

			// Rejects a set when either half is null; code -1 marks these conversion failures.
			if (orig == null || next == null)
				throw new EsmsEdDataSourceException("convertCorbaRec: null sets in supplied Mapping", -1);

			// Each half is converted on its own; a result of the wrong type leaves its CORBA array
			// null and triggers the check below.
			resArray    = convertCorbaObject(orig);

			if (resArray == null)
				debug("convertCorbaRec: null convert orig Mapping[]");

			else
			if (resArray instanceof MappingCorbaRec[])
				origCorbas = (MappingCorbaRec[])resArray;

			else
				debug("convertCorbaRec: wrong convert orig Mapping[]");

			resArray    = convertCorbaObject(next);

			if (resArray == null)
				debug("convertCorbaRec: null convert new Mapping[]");

			if (resArray instanceof MappingCorbaRec[])
				nextCorbas = (MappingCorbaRec[])resArray;

			else
				debug("convertCorbaRec: wrong no convert new Mapping[]");

			// Both converted halves must be present before the CORBA set is built.
			if (origCorbas == null || nextCorbas == null)
				throw new EsmsEdDataSourceException("convertCorbaRec: null sets in converted MappingCorbaRec", -1);

			// Argument order matches the CORBA constructor: original set first, new set second.
			mCorbaSet = new MappingSetCorbaRec(origCorbas, nextCorbas);
			result = mCorbaSet;
		}

		else
		// OracleContext
		if (theObj instanceof OracleContextCorbaRec)
		{
			// Copies five fields from the CORBA record into a new OracleContext: version, user
			// search bases, password policy, application GUID attribute and nickname attribute.
			OracleContextCorbaRec corbaOR = (OracleContextCorbaRec)theObj;
			OracleContext oc = null;
			debug("convertCorbaObject: from: OracleContextCorbaRec..");

			oc = new OracleContext();
			oc.setVersion(corbaOR.version);
			oc.setUserSearchBases(corbaOR.userSearchBases);
			oc.setPasswordPolicy(corbaOR.passwordPolicy);
			oc.setApplicationGUID(corbaOR.appGUIDAttribute);
			oc.setNickName(corbaOR.nicknameAttribute);

			result = oc;
		}

		else
		if (theObj instanceof OracleContext)
		{
			OracleContext oc = (OracleContext)theObj;
			debug("convertCorbaObject: from: OracleContext..");

			// The reverse copy moves the same five fields, so a round trip keeps exactly these
			// values and nothing else on the OracleContext.
			OracleContextCorbaRec ocRec = new OracleContextCorbaRec();
			ocRec.version               = oc.getVersion();
			ocRec.nicknameAttribute     = oc.getNickName();
			ocRec.appGUIDAttribute      = oc.getApplicationGUID();
			ocRec.passwordPolicy        = oc.getPasswordPolicy();
			ocRec.userSearchBases       = oc.getUserSearchBases();

			result = ocRec;
		}

		else
		// end of bi-directional conversions
		if (theObj == null)
		{
			throw new EsmsEdDataSourceException("convertCorbaObject: null!", -1);
		}

		else
			throw new EsmsEdDataSourceException("convertCorbaObject: no convert possible!", -1);

		return result;
	}

	/**
	 * creates an oracle wallet
	 * saves it in the directory
	 */
	public void createAndSaveDBWallet(String dbDN, String orclVersion,
										String pwAuto, String walletHome, int keySize, String pw)
	{
		// In dir mode nothing is created; only a trace is written. Every other mode, the ed mode
		// included, uses the local Administrator.
		if (m_useDirCorbaObject)
		{
			debug("No corba for DBWallet create..");
		}

		else
		{
			// The wallet must be created before it can be stored: createLocalWallet gets the DN,
			// version, key size, password and home directory, and its result is wrapped in a
			// Wallet for setDatabaseEncryptedWallet, which also takes pwAuto and the version.
			try
			{
				Wallet w = new Wallet(m_administrator.createLocalWallet(dbDN, orclVersion,
									keySize, pw, walletHome));

				m_administrator.setDatabaseEncryptedWallet(dbDN, pwAuto, w, orclVersion);
			}
			catch(Exception exc)
			{
				debug("Exception caught from setEnterpriseUserEncryptedWalle");
			}

			debug("createAndSaveDBWallet: completed..");
		}
	}

	/**
	 * Create domains to which this oracle context can be connected
	 * @param orcl context string
	 * @param array of domain strings
	 */
	public void createContextAccessableDomains(String orclCtx, String[] theDomains)
			throws EsmsEdDataSourceException
	{
		// Only the dir flag is tested, so ed mode falls through to the local Administrator here.
		if (m_useDirCorbaObject)
			m_dirObject.createContextAccessableDomains(orclCtx, theDomains);

		else
			try
			{
				m_administrator.createContextAccessableDomains(orclCtx, theDomains);
			}
			catch(ClientException ce)
			{
				String msg = ce.getErrorMessage();
				int val    = ce.getError();
				throw new EsmsEdDataSourceException(msg, val);
			}
	}

	/**
	* grants DB administrator permissions to the specified users
	*/
	public void createDBAdministrators(String dbDN, String[] admins)
			throws EsmsEdDataSourceException
	{
		// Three-way routing used by many methods: the dir object receives the call unchanged, the
		// ed object is refused with code 0 before any backend is touched, and the local
		// Administrator performs it otherwise.
		if (m_useDirCorbaObject)
			m_dirObject.createDBAdministrators(dbDN, admins);

		else
		if (m_useEdCorbaObject)
			throw new EsmsEdDataSourceException("createDBAdministrators: not supported!", 0);

		else
			try
			{
				m_administrator.createDBAdministrators(dbDN, admins);
			}
			catch(ClientException ce)
			{
				String msg = ce.getErrorMessage();
				int val    = ce.getError();
				throw new EsmsEdDataSourceException(msg, val);
			}
	}

	/**
	 * grants DB install administrator permissions to the specified users
	 */
	public void createDBInstallAdministrators(String dbDN, String[] admins)
			throws EsmsEdDataSourceException
	{
		// Same routing as createDBAdministrators, for the install administrator group of the
		// database.
		if (m_useDirCorbaObject)
			m_dirObject.createDBInstallAdministrators(dbDN, admins);

		else
		if (m_useEdCorbaObject)
			throw new EsmsEdDataSourceException("createDBInstallAdministrators: not supported!", 0);

		else
			try
			{
				m_administrator.createDBInstallAdministrators(dbDN, admins);
			}
			catch(ClientException ce)
			{
				String msg = ce.getErrorMessage();
				int val    = ce.getError();
				throw new EsmsEdDataSourceException(msg, val);
			}
	}

	/**
	 * grants DB security administrator permissions to the specified users
	 */
	public void createDBSecurityAdministrators(String dbDN, String[] admins)
			throws EsmsEdDataSourceException
	{
		// Same routing, for the security administrator group.
		if (m_useDirCorbaObject)
			m_dirObject.createDBSecurityAdministrators(dbDN, admins);

		else
		if (m_useEdCorbaObject)
			throw new EsmsEdDataSourceException("createDBSecurityAdministrators: not supported!", 0);

		else
			try
			{
				m_administrator.createDBSecurityAdministrators(dbDN, admins);
			}
			catch(ClientException ce)
			{
				String msg = ce.getErrorMessage();
				int val    = ce.getError();
				throw new EsmsEdDataSourceException(msg, val);
			}
	}

	/**
	 * grants Enterprise domain administrator permissions to the specified users
	 */
	public void createEnterpriseDomainAdministrators(String edDN, String[] admins)
			throws EsmsEdDataSourceException
	{
		// Same routing, keyed by enterprise domain DN rather than database DN.
		if (m_useDirCorbaObject)
			m_dirObject.createEnterpriseDomainAdministrators(edDN, admins);

		else
		if (m_useEdCorbaObject)
			throw new EsmsEdDataSourceException("createEnterpriseDomainAdministrators: not supported!", 0);

		else
			try
			{
				m_administrator.createEnterpriseDomainAdministrators(edDN, admins);
			}
			catch(ClientException ce)
			{
				String msg = ce.getErrorMessage();
				int val    = ce.getError();
				throw new EsmsEdDataSourceException(msg, val);
			}
	}

	/**
	 *   grants Context full administration rights to the specified users
	 */
	public void createFullContextAdministrators(String orclCtx, String[] theDomains)
			throws EsmsEdDataSourceException
	{
		// Same routing for the context's full administrators; the ed refusal reuses the text of
		// the security-administrator method, so that message names a different method.
		if (m_useDirCorbaObject)
			m_dirObject.createFullContextAdministrators(orclCtx, theDomains);

		else
		if (m_useEdCorbaObject)
			throw new EsmsEdDataSourceException("createDBSecurityAdministrators: not supported!", 0);

		else
			try
			{
				m_administrator.createFullContextAdministrators(orclCtx, theDomains);
			}
			catch(ClientException ce)
			{
				String msg = ce.getErrorMessage();
				int val    = ce.getError();
				throw new EsmsEdDataSourceException(msg, val);
			}
	}

	/**
	 *   grants Context network administration rights to the specified users
	 */
	public void createNetAdministrators(String orclCtx, String[] admins)
			throws EsmsEdDataSourceException
	{
		// Two-way routing: only the dir flag is tested, so ed mode is served by the local
		// Administrator.
		if (m_useDirCorbaObject)
			m_dirObject.createNetAdministrators(orclCtx, admins);

		else
			try
			{
				m_administrator.createNetAdministrators(orclCtx, admins);
			}
			catch(ClientException ce)
			{
				String msg = ce.getErrorMessage();
				int val    = ce.getError();
				throw new EsmsEdDataSourceException(msg, val);
			}
	}

	/**
	 *   grants Context user administration rights to the specified users
	 */
	public void createUserAdministrators(String orclCtx, String[] admins)
			throws EsmsEdDataSourceException
	{
		// Two-way routing like createNetAdministrators.
		if (m_useDirCorbaObject)
			m_dirObject.createUserAdministrators(orclCtx, admins);

		else
			try
			{
				m_administrator.createUserAdministrators(orclCtx, admins);
			}
			catch(ClientException ce)
			{
				String msg = ce.getErrorMessage();
				int val    = ce.getError();
				throw new EsmsEdDataSourceException(msg, val);
			}
	}

	/*
	 *   creates a wallet for the specified user
	 */
	public void createUserWallet(String dn, String passwd, String walletDir)
			throws EsmsEdDataSourceException
	{
		int theStatus = -1;

		// Dir mode forwards all three arguments; any other mode asks the local Administrator to
		// create the wallet in walletDir.
		if (m_useDirCorbaObject)
			m_dirObject.createUserWallet(dn, passwd, walletDir);

		else
			try
			{
				debug("createUserWallet get a wallet for " + dn);
				m_administrator.createUserWallet(dn, passwd, walletDir);
			}
			catch(ClientException ce)
			{
				String msg = ce.getErrorMessage();
				int val    = ce.getError();
				throw new EsmsEdDataSourceException(msg, val);
			}
	}

	/**
	 *   Private debug method for local methods
	 */
	private void debug(String m)
	{
		// Every trace from this class gets the class-name prefix and goes through AdminTRACE.out.
		String header = "EsmsBackendManager: ";
		AdminTRACE.out(header+m);
	}


	/*
	 *   Returns a set of attribute identifiers defined in the current Oracle admin context.
	 */
	public AttributeIdentifier[] getAdminContextAttributeIdentifiers() throws EsmsEdDataSourceException
	{
		// Returns null if the dir object's answer does not convert to an AttributeIdentifier
		// array; the instanceof test only guards the cast.
		AttributeIdentifier[] result= null;
		Object obj                  = null;
		if (m_useDirCorbaObject)
		{
			obj    = convertCorbaObject(m_dirObject.getAdminContextAttributeIdentifiers());

			if (obj instanceof AttributeIdentifier[])
				 result = (AttributeIdentifier[])obj;
		}

		else
		if (m_useEdCorbaObject)
			throw new EsmsEdDataSourceException("getAttributeIdentifiers: unsupported!", 0);

		else
		 try
		 {
			 // The local path asks for custom attribute identifiers and passes 0 as the argument.
			 result = m_administrator.getCustomAttributeIdentifiers(0);
		}
		catch(ClientException ce)
		{
			String msg = ce.getErrorMessage();
			int val    = ce.getError();
			throw new EsmsEdDataSourceException(msg, val);
		}

		return result;
	}

	/*
	 *   Returns a set of attribute identifiers.
	 */
	public AttributeIdentifier[] getAttributeIdentifiers() throws EsmsEdDataSourceException
	{
		AttributeIdentifier[] result= null;
		Object obj                  = null;
		if (m_useDirCorbaObject)
		{
			// Same conversion as above, but the local path below calls getAttributeIdentifiers
			// with no argument instead of the custom variant.
			obj    = convertCorbaObject(m_dirObject.getAttributeIdentifiers());

			if (obj instanceof AttributeIdentifier[])
				 result = (AttributeIdentifier[])obj;
		}

		else
		if (m_useEdCorbaObject)
			throw new EsmsEdDataSourceException("getAttributeIdentifiers: unsupported!", 0);

		else
		 try
		 {
			 result = m_administrator.getAttributeIdentifiers();
		}
		catch(ClientException ce)
		{
			String msg = ce.getErrorMessage();
			int val    = ce.getError();
			throw new EsmsEdDataSourceException(msg, val);
		}

		return result;
	}

	/*
	 *   returns users authorized to administer the context
	 */
	public CommonNameRec[] getAuthorizedUsers(String orclCtx) throws EsmsEdDataSourceException
	{
		CommonNameRec[] result=null;
		Object obj=null;

		if (m_useDirCorbaObject)
		{
			// The remote answer is a CommonNameCorbaRec array, which the conversion turns into
			// CommonNameRec objects.
			obj    = convertCorbaObject(m_dirObject.getAuthorizedUsers(orclCtx));

			if (obj instanceof CommonNameRec[])
				 result = (CommonNameRec[])obj;
		}

		else
		if (m_useEdCorbaObject)
			throw new EsmsEdDataSourceException("getAuthorizedUsers: not supported!", 0);

		else
		 try
		 {
			 result = m_administrator.getAuthorizedUsers(orclCtx);
		}
		catch(ClientException ce)
		{
			String msg = ce.getErrorMessage();
			int val    = ce.getError();
			throw new EsmsEdDataSourceException(msg, val);
		}

		return result;
	}

	/**
	*   returns common names for the specified array of dns
	*/
	public CommonNameRec[] getCommonNameRecs(String[] theDNS) throws EsmsEdDataSourceException
	{
		CommonNameRec[] result=null;
		Object obj=null;

		if (m_useDirCorbaObject)
		{
			// Ed mode is refused with code 0; the result comes from whichever backend resolves the
			// DN list.
			obj    = convertCorbaObject(m_dirObject.getCommonNameRecs(theDNS));

			if (obj instanceof CommonNameRec[])
				 result = (CommonNameRec[])obj;
		}

		else
		if (m_useEdCorbaObject)
			throw new EsmsEdDataSourceException("getCommonNameRecs: unsupported!", 0);

		else
		 try
		 {
			 result = m_administrator.getCommonNameRecs(theDNS);
		}
		catch(ClientException ce)
		{
			String msg = ce.getErrorMessage();
			int val    = ce.getError();
			throw new EsmsEdDataSourceException(msg, val);
		}

		return result;
	}

	/*
	 *   retrieve attached domains for oracle administrator context
	 */
	public CommonNameRec[] getContextAccessableDomains(String orclCtx) throws EsmsEdDataSourceException
	{
		CommonNameRec[] result=null;
		Object obj=null;

		/*   Get the domains from a CorbaObject   */
		if (m_useDirCorbaObject)
		{
			// No ed check here, so ed mode is served by the local Administrator.
			obj    = convertCorbaObject(m_dirObject.getContextAccessableDomains(orclCtx));

			if (obj instanceof CommonNameRec[])
				 result = (CommonNameRec[])obj;
		}

		else
		/*   Get the domains from the local Administrator   */
		try
		{
			result = m_administrator.getContextAccessableDomains(orclCtx);
		}
		catch(ClientException ce)
		{
			String msg = ce.getErrorMessage();
			int val    = ce.getError();
			throw new EsmsEdDataSourceException(msg, val);
		}

		return result;
	}

	/*
	 *   get the user search base attribValues defined for an OracleASContext
	 */
	public CommonNameRec[] getContextUserSearchBases(String orclCtx) throws EsmsEdDataSourceException
	{
		CommonNameRec[] result=null;
		Object obj=null;

		debug("getContextUserSearchBases: enter..");
		/*   Get the attributes from a CorbaObject   */
		if (m_useDirCorbaObject)
		{
			debug("getContextUserSearchBases: call backend..");
			// Remote user search bases arrive as CORBA records and are converted like the other
			// name lists.
			obj    = convertCorbaObject(m_dirObject.getContextUserSearchBases(orclCtx));

			if (obj instanceof CommonNameRec[])
				 result = (CommonNameRec[])obj;
		}

		else
		if (m_useEdCorbaObject)
			throw new EsmsEdDataSourceException("getContextUserSearchBases: not supported!", 0);

		else
		/*   Get the attributes from the local Administrator   */
		try
		{
			debug("getContextUserSearchBases: call local Administrator..");
			 // The local Administrator returns a Vector, so its elements are copied into an array
			 // sized to match.
			 Vector usbs = m_administrator.getContextUserSearchBases(orclCtx);

			 // copyInto throws ArrayStoreException if any element is not a CommonNameRec. A null
			 // Vector is reported with code 0; that exception is not a ClientException, so it
			 // leaves the method directly.
			 if (usbs != null)
			 {
				 result = new CommonNameRec[usbs.size()];
				 usbs.copyInto(result);
			 }

			 else
				 throw new EsmsEdDataSourceException("getContextUserSearchBases: null user set retrieved!", 0);

		}
		catch(ClientException ce)
		{
			debug("getContextUserSearchBases: "+ce.toString());
			String msg = ce.getErrorMessage();
			int val    = ce.getError();
			throw new EsmsEdDataSourceException(msg, val);
		}

		return result;
	}

	/*
	 *   get the database administrators for a database
	 */
	public CommonNameRec[] getDBAdministrators(String dbDN) throws EsmsEdDataSourceException
	{
		CommonNameRec[] result=null;
		Object obj=null;

		/*   Get the attributes from a CorbaObject   */
		if (m_useDirCorbaObject)
		{
			// Same pattern as the other administrator lookups: convert the remote answer, refuse
			// ed mode, or ask the Administrator.
			obj    = convertCorbaObject(m_dirObject.getDBAdministrators(dbDN));

			if (obj instanceof CommonNameRec[])
				 result = (CommonNameRec[])obj;
		}

		else
		if (m_useEdCorbaObject)
			throw new EsmsEdDataSourceException("getDBAdministrators: not supported!", 0);

		else
		/*   Get the attributes from the local Administrator   */
		try
		{
			result = m_administrator.getDBAdministrators(dbDN);
		}
		catch(ClientException ce)
		{
			String msg = ce.getErrorMessage();
			int val    = ce.getError();
			throw new EsmsEdDataSourceException(msg, val);
		}

		return result;
	}

	/**
	 *   get the name of the Enterprise Domain containing a database
	 */
	public String getDBEnterpriseDomain(String dbDN) throws EsmsEdDataSourceException
	{
		String result = null;
		// Unlike most lookups, all three backends answer this one; the two remote objects return
		// the name directly, with no conversion.
		if (m_useDirCorbaObject)
			result = m_dirObject.getDBEnterpriseDomain(dbDN);

		else
		if (m_useEdCorbaObject)
		{
			result = m_eObject.getDBEnterpriseDomain(dbDN);
		}

		else
			try
			{
				// The local lookup is scoped by the cached selected context, which is passed as
				// null if setSelectedAdministrationContext was never called.
				EnterpriseDomain[] edDomains = m_administrator.getEnterpriseDatabaseEnterpriseDomains(m_selectedOracleAdminContext, dbDN);

				// Only the first domain's name is returned. Example: a database in two domains
				// yields the first domain's name; none, or a null array, leaves the result null.
				if (edDomains != null && edDomains.length>0)
					result = edDomains[0].getName();
			}
			catch(ClientException ce)
			{
				String msg = ce.getErrorMessage();
				int val    = ce.getError();
				throw new EsmsEdDataSourceException(msg, val);
			}

		return result;
	}

	/**
	 *   retrieves the enterprise roles directly owned by a database
	 */
	public EsmsErCorbaRec[] getDBEnterpriseRoles(String dbDN)
			throws EsmsEdDataSourceException
	{
		// The dir object's records are returned as they are, without conversion.
		if (m_useDirCorbaObject)
		 return m_dirObject.getDBEnterpriseRoles(dbDN);

		if (m_useEdCorbaObject)
		{
			EsmsErCorbaRec[] result = null;
			Object obj=null;

			obj    = convertCorbaObject(m_eObject.getDBEnterpriseRoles(dbDN));

			if (obj instanceof EsmsErCorbaRec[])
				 result = (EsmsErCorbaRec[])obj;

			return result;
		}

		// Local mode returns null without asking the Administrator or throwing.
		return null;
	}

	/*
	 *   get the database install administrators
	 */
	public CommonNameRec[] getDBInstallAdministrators(String orclCtxDN) throws EsmsEdDataSourceException
	{
		CommonNameRec[] result=null;
		Object obj=null;

		/*   Get the attributes from a CorbaObject   */
		if (m_useDirCorbaObject)
		{
			// The argument here is an Oracle context DN, not a database DN, matching
			// createDBInstallAdministrators.
			obj    = convertCorbaObject(m_dirObject.getDBInstallAdministrators(orclCtxDN));

			if (obj instanceof CommonNameRec[])
				 result = (CommonNameRec[])obj;
		}

		else
		if (m_useEdCorbaObject)
			throw new EsmsEdDataSourceException("getDBInstallAdministrators: not supported!", 0);

		else
		/*   Get the attributes from the local Administrator   */
		try
		{
			result = m_administrator.getDBInstallAdministrators(orclCtxDN);
		}
		catch(ClientException ce)
		{
			String msg = ce.getErrorMessage();
			int val    = ce.getError();
			throw new EsmsEdDataSourceException(msg, val);
		}

		return result;
	}

	/*
	 *   get the database security administrators for a database
	 */
	public CommonNameRec[] getDBSecurityAdministrators(String dbDN) throws EsmsEdDataSourceException
	{
		CommonNameRec[] result=null;
		Object obj=null;

		/*   Get the attributes from a CorbaObject   */
		if (m_useDirCorbaObject)
		{
			// Same routing as getDBAdministrators for the security administrator group.
			obj    = convertCorbaObject(m_dirObject.getDBSecurityAdministrators(dbDN));

			if (obj instanceof CommonNameRec[])
				 result = (CommonNameRec[])obj;
		}

		else
		if (m_useEdCorbaObject)
			throw new EsmsEdDataSourceException("getDBSecurityAdministrators: not supported!", 0);

		else
		/*   Get the attributes from the local Administrator   */
		try
		{
			result = m_administrator.getDBSecurityAdministrators(dbDN);
		}
		catch(ClientException ce)
		{
			String msg = ce.getErrorMessage();
			int val    = ce.getError();
			throw new EsmsEdDataSourceException(msg, val);
		}

		return result;
	}

	/*
	 *   returns the attribute default for narrowing directory searches for a given tier
	 */
	public String getDefaultAttributeSearchValue(String attr, int tier) throws EsmsEdDataSourceException
	{
		String result = null;
		Object obj=null;

		/*   Get the attributes from a CorbaObject   */
		if (m_useDirCorbaObject)
		{
			// A plain String comes back from the remote call, so nothing needs converting.
			result = m_dirObject.getDefaultAttributeSearchValue(attr, tier);
		}

		else
		if (m_useEdCorbaObject)
			throw new EsmsEdDataSourceException("getAttributeIdentifiers: unsupported!", 0);

		else
		/*   Get the attributes from the local Administrator   */
		try
		{
			result = m_administrator.getDefaultAttributeSearchValue(attr, tier);
		}
		catch(ClientException ce)
		{
			String msg = ce.getErrorMessage();
			int val    = ce.getError();
			throw new EsmsEdDataSourceException(msg, val);
		}

		return result;
	}

	/*
	 *   get the default home directory for a wallet
	 */
	public String getDefaultWalletLocation() throws EsmsEdDataSourceException
	{
		String result = null;
		Object obj=null;

		/*   Get the attributes from a CorbaObject   */
		if (m_useDirCorbaObject)
		{
			// Dir and local modes return a location string; ed mode is refused with code 0.
			result = m_dirObject.getDefaultWalletLocation();
		}

		else
		if (m_useEdCorbaObject)
			throw new EsmsEdDataSourceException("getDefaultWalletLocation: not supported!", 0);

		else
		/*   Get the attributes from the local Administrator   */
		try
		{
			result = m_administrator.getDefaultWalletLocation();
		}
		catch(ClientException ce)
		{
			String msg = ce.getErrorMessage();
			int val    = ce.getError();
			throw new EsmsEdDataSourceException(msg, val);
		}

		return result;
	}

	/*
	 *   retrieve the names of the directory servers to use.
	 */
	public String[] getDirectoryServers() throws EsmsEdDataSourceException
	{
		String[] result=null;
		Object obj=null;

		debug("getDirectoryServers: enter..");
		if (m_useDirCorbaObject)
		{
			try
			{
				debug("getDirectoryServers: passing call to backend..");
				// A remote failure has its stack trace printed and is then rethrown unchanged.
				result = m_dirObject.getDirectoryServers();

			}
			catch(EsmsEdDataSourceException ede)
				{ede.printStackTrace(); throw ede;}
		}

		else
		if (m_useEdCorbaObject)
			throw new EsmsEdDataSourceException("getDirectoryServers: unsupported!", 0);

		else
		/*   Get the attributes from the local Administrator   */
		try
		{
			debug("getDirectoryServers: use local Administrator..");
			result = m_administrator.getDirectoryServers();
		}
		catch(ClientException ce)
		{
			// The local failure is printed before being translated like the others.
			ce.printStackTrace();
			String msg = ce.getErrorMessage();
			int val    = ce.getError();
			throw new EsmsEdDataSourceException(msg, val);
		}

		return result;
	}


	/**
	 *   retrieves all of the known Enterprise Databases
	 */
	public EsmsDbCorbaRec[] getEnterpriseDBs(String attIdRec) throws EsmsEdDataSourceException
	{
		EsmsDbCorbaRec[] result = null;

		// No ed check, so ed mode builds its records from the local Administrator.
		if (m_useDirCorbaObject)
			result = m_dirObject.getEnterpriseDBs(attIdRec);

		else
		 /*   Get the attributes from the local Administrator   */
		 try
		 {
			 // The argument is handed to getEnterpriseDatabases as is; the loop assumes a non-null
			 // array.
			 EnterpriseDatabase[] EDs = m_administrator.getEnterpriseDatabases(attIdRec);
			 int nValues = EDs.length;
			 result = new EsmsDbCorbaRec[nValues];

			 for (int i=0; i<nValues; i++)
			 {
				 // EnterpriseDatabase is assignable to CommonNameRec, so the name and DN getters
				 // come from that type.
				 CommonNameRec edbRec = EDs[i];
				 String theValue      = edbRec.getName();
				 String theDN         = edbRec.getDN();
				 String theId         = edbRec.getName();
				 // Each record is built as (name, name, DN): the database name is used for both
				 // the value and the identifier.
				 result[i]            = new EsmsDbCorbaRec(theValue, theId, theDN);
			 }
		}
		catch(ClientException ce)
		{
			String msg = ce.getErrorMessage();
			int val    = ce.getError();
			throw new EsmsEdDataSourceException(msg, val);
		}

		return result;
	}

	/**
	 *  get the administrators for an Enterprise Domain
	 */
	public CommonNameRec[] getEnterpriseDomainAdministrators(String theDomain)
			throws EsmsEdDataSourceException
	{
		CommonNameRec[] result = null;
		Object obj             = null;

		if (m_useDirCorbaObject)
		{
			// A wrong conversion result is traced and leaves the result null rather than throwing.
			obj    = convertCorbaObject(m_dirObject.getEnterpriseDomainAdministrators(theDomain));

			if (obj instanceof CommonNameRec[])
			{
			 debug("getEnterpriseDomainAdministrators: convert from corba");
				 result = (CommonNameRec[])obj;
			}

			else
				debug("getEnterpriseDomainAdministrators: bad object!");
		}

		else
		if (m_useEdCorbaObject)
			 throw new EsmsEdDataSourceException("getEnterpriseDomainAdministrators: not supported!", 0);

		else
		 try
		 {
			debug("getEnterpriseDomainAdministrators: local Administrator..");
			// A null answer from the Administrator is returned as null; the checks below only
			// trace.
			result = m_administrator.getEnterpriseDomainAdministrators(theDomain);

			if (result==null)
				debug("getEnterpriseDomainAdministrators: null set!");

			else
				debug("getEnterpriseDomainAdministrators: done ok");
		}
		catch(ClientException ce)
		{
			String msg = ce.getErrorMessage();
			int val    = ce.getError();
			throw new EsmsEdDataSourceException(msg, val);
		}

		return result;
	}


	/**
	 * returns the database authentication value of an enterprise domain
	 */
	public String getEnterpriseDomainDBAuth(String edDN) throws EsmsEdDataSourceException
	{
		String result = null;

		// Domain DB authentication is read from whichever of the three backends is active, with no
		// conversion.
		if (m_useDirCorbaObject)
			result = m_dirObject.getEnterpriseDomainDBAuth(edDN);

		else
		if (m_useEdCorbaObject)
			result = m_eObject.getEnterpriseDomainDBAuth(edDN);

		else
		 try
		 {
			result = m_administrator.getEnterpriseDomainDBAuth(edDN);
		}
		catch(ClientException ce)
		{
			String msg = ce.getErrorMessage();
			int val    = ce.getError();
			throw new EsmsEdDataSourceException(msg, val);
		}

		return result;
	}

	/**
	 *   returns all the databases for an Enterprise Domain
	 */
	public EsmsDbCorbaRec[] getEnterpriseDomainDBs(String edDN) throws EsmsEdDataSourceException
	{
		EsmsDbCorbaRec[] result = null;

		// The dir object's records are returned directly.
		if (m_useDirCorbaObject)
			result = m_dirObject.getEnterpriseDomainDBs(edDN);

		else
		if (m_useEdCorbaObject)
		{
			Object obj = null;
			obj    = convertCorbaObject(m_eObject.getEnterpriseDomainDBs(edDN));

			if (obj instanceof EsmsDbCorbaRec[])
				 result = (EsmsDbCorbaRec[])obj;
		}

		else
		 try
		 {
			 // The local path lists the domain's databases and shapes each record as (name, name,
			 // DN), the same form as getEnterpriseDBs.
			 EnterpriseDatabase[] EDs = m_administrator.getEnterpriseDomainEnterpriseDatabases(edDN);
			 int                  nValues = EDs.length;
			 result = new EsmsDbCorbaRec[nValues];

			 for (int i=0; i<nValues; i++)
			 {
				 CommonNameRec edbRec = EDs[i];
				 String theValue      = edbRec.getName();
				 String theDN         = edbRec.getDN();
				 String theId         = edbRec.getName();
				 result[i]            = new EsmsDbCorbaRec(theValue, theId, theDN);
			 }
		}
		catch(ClientException ce)
		{
			String msg = ce.getErrorMessage();
			int val    = ce.getError();
			throw new EsmsEdDataSourceException(msg, val);
		}

		return result;
	}

	/**
	 * retrieves defined enterprise roles within this enterprise domain
	 */
	public EsmsErCorbaRec[] getEnterpriseDomainRoles(String edDN)
			throws EsmsEdDataSourceException
	{
		EsmsErCorbaRec[] result=null;

		// Only the dir flag is tested, so ed mode reads roles through the local Administrator.
		if (m_useDirCorbaObject)
			result = m_dirObject.getEnterpriseDomainRoles(edDN);

		else
		 try
		 {
			 EnterpriseRole[] ERs    = m_administrator.getEnterpriseRoles(edDN);
			 int nValues             = ERs.length;
			 result                  = new EsmsErCorbaRec[nValues];

			 for (int i=0; i<nValues; i++)
			 {
				 EnterpriseRole erRec = ERs[i];
				 // Each role record is (DN, DN, display text): the DN serves as both value and
				 // identifier, and toString supplies the display name.
				 String theValue      = erRec.getDN();
				 String theId         = erRec.getDN();
				 String theDispName	  = erRec.toString();
				 debug("getEnterpriseDomainRoles: got ["+theDispName+"]..");
				 result[i]            = new EsmsErCorbaRec(theValue, theId, theDispName);
			 }
		}
		catch(ClientException ce)
		{
			String msg = ce.getErrorMessage();
			int val    = ce.getError();
			throw new EsmsEdDataSourceException(msg, val);
		}

		return result;
	}

	/*
	 *   Retrieves whether the enterprise domain is trusted.
	 */
	public boolean getEnterpriseDomainTrust(String edDN) throws EsmsEdDataSourceException
	{
		boolean result = false;

		// All three backends answer the trust query directly with a boolean.
		if (m_useDirCorbaObject)
			result = m_dirObject.getEnterpriseDomainTrust(edDN);

		else
		if (m_useEdCorbaObject)
			result = m_eObject.getEnterpriseDomainTrust(edDN);

		else
		 try
		 {
			 result = m_administrator.getEnterpriseDomainTrust(edDN);
		}
		catch(ClientException ce)
		{
			String msg = ce.getErrorMessage();
			int val    = ce.getError();
			throw new EsmsEdDataSourceException(msg, val);
		}

		return result;
	}

	/*
	 *   retrieves user directory entries associated with the enterprise domain; not supported
	 */
	public EsmsEuCorbaRec[] getEnterpriseDomainUsers(String edDN) throws EsmsEdDataSourceException
	{
		// Refused in every mode with code 0, whatever the routing flags.
		throw new EsmsEdDataSourceException("getEnterpriseDomainUsers: unsupported!", 0);
	}

	/**
	 *  retrieves all of the known Enterprise Domains
	 */
	public EsmsEdListCorbaRec getEnterpriseDomains() throws EsmsEdDataSourceException
	{
		EsmsEdListCorbaRec result       = null;

		// Only the dir object answers without a selected context; every other mode, ed included,
		// needs a selected context and then reads domains from the local Administrator.
		if (m_useDirCorbaObject)
		{
			result = m_dirObject.getEnterpriseDomains();
		}

		else
		 if (m_selectedOracleAdminContext != null)
			 try
			 {
				EnterpriseDomain[] EDs            = m_administrator.getEnterpriseDomains(m_selectedOracleAdminContext);
				int                nValues        = EDs.length;
				EsmsEdCorbaRec[]   edCorbaRecs    = new EsmsEdCorbaRec[nValues];

				for (int i=0; i<nValues; i++)
				{
					EnterpriseDomain edbRec = EDs[i];
					String theValue         = edbRec.getDN();
					String theDN            = edbRec.getDN();
					// Value and DN are both the domain DN, and toString gives the identifier.
					String theId            = edbRec.toString();

					// Each domain costs two more routed calls through this class. Example: three
					// domains mean one list call plus six trust and authentication calls. In ed
					// mode those six go to m_eObject, while the list itself came from the
					// Administrator.
					boolean trusted         = getEnterpriseDomainTrust(theDN);
					String edDBAuth         = this.getEnterpriseDomainDBAuth(theDN);

					edCorbaRecs[i]          = new EsmsEdCorbaRec(theValue, theDN, theId, trusted, edDBAuth);
				}

				// The list record carries the context it was read under, together with the
				// per-domain records.
				result = new EsmsEdListCorbaRec(m_selectedOracleAdminContext, edCorbaRecs);
			}
			catch(ClientException ce)
			{
				String msg = ce.getErrorMessage();
				int val    = ce.getError();
				EsmsEdDataSourceException exc = new EsmsEdDataSourceException(msg, val);
				// Only Administrator error code 106 gets the ESMS_NODATA hint; other codes carry
				// just the message and code.
				if (val==106)
					exc.esms_hint = EsmsEnterpriseException.ESMS_NODATA;

				throw exc;
			}

		else
			try
			{
				// With no selected context, the exception is raised and caught at once, its stack
				// trace is printed, and null is returned without anything being thrown to the
				// caller.
				throw new Exception("getEnterpriseDomains: null ctx!");
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}

		return result;
	}


	/**
	 * retrieves enterprise databases directly owned by an enterprise role
	 */
	public EsmsDbCorbaRec[] getEnterpriseRoleDBs(String erDN) throws EsmsEdDataSourceException
	{
		EsmsDbCorbaRec[] result = null;

		// Dir mode returns records directly; local mode is refused with code 0.
		if (m_useDirCorbaObject)
			result = m_dirObject.getEnterpriseRoleDBs(erDN);

		else
		if (m_useEdCorbaObject)
		{
			Object obj = null;
			obj    = convertCorbaObject(m_eObject.getEnterpriseRoleDBs(erDN));

			if (obj instanceof EsmsDbCorbaRec[])
				 result = (EsmsDbCorbaRec[])obj;
		}

		else
			throw new EsmsEdDataSourceException("getEnterpriseRoleDBs: unspoorted!", 0);

		return result;
	}

	/**
	*   retrieves global roles granted to an enterprise role
	*/
	public EsmsErGRCorbaRec[] getEnterpriseRoleGRs(String erDN)
			throws EsmsEdDataSourceException
	{
		EsmsErGRCorbaRec[] result = null;

		// Only the dir flag is tested, so ed mode reads global roles through the local
		// Administrator.
		if (m_useDirCorbaObject)
			result = m_dirObject.getEnterpriseRoleGRs(erDN);

		else
		 try
		 {
			 GlobalRole[] gRoles     = m_administrator.getEnterpriseRoleGlobalRoles(erDN);
			 int nValues             = gRoles.length;
			 EsmsErGRCorbaRec[] grRecs = new EsmsErGRCorbaRec[nValues];

			 for (int i=0; i<nValues; i++)
			 {
				 GlobalRole gaRec     = gRoles[i];
				 String    gRoleName  = gaRec.getRoleName();
				 String    dbApplies  = gaRec.getDatabaseDN();
				 // Output records are (role name, database DN); the string pairs taken by the
				 // store and remove methods list the database DN first instead.
				 grRecs[i]            = new EsmsErGRCorbaRec(gRoleName, dbApplies);
			 }

			 result = grRecs;
		}
		catch(ClientException ce)
		{
			String msg = ce.getErrorMessage();
			int val    = ce.getError();
			throw new EsmsEdDataSourceException(msg, val);
		}
		catch(Exception ce)
		{ce.printStackTrace();}

		return result;
	}

	/**
	*  retrieves enterprise users directly attached to an enterprise role
	*/
	public EsmsEuCorbaRec[] getEnterpriseRoleUsers(String dn, String domainDN)
			throws EsmsEdDataSourceException
	{
		EsmsEuCorbaRec[] result = null;

		if (m_useDirCorbaObject)
		{
			debug("getEnterpriseRoleUsers: backend query erole "+dn);
			// domainDN reaches both remote objects, but the local branch below looks up role
			// members by the role DN alone.
			result = m_dirObject.getEnterpriseRoleUsers(dn, domainDN);
		}

		else
		if (m_useEdCorbaObject)
		{
			Object obj = null;
			obj        = convertCorbaObject(m_eObject.getEnterpriseRoleUsers(dn, domainDN));

			if (obj instanceof EsmsEuCorbaRec[])
				 result = (EsmsEuCorbaRec[])obj;
		}

		else
			 try
			 {
				debug("getEnterpriseRoleUsers: use local Administrator..");
				 CommonNameRec[] EUs     = m_administrator.getEnterpriseRoleEnterpriseUsers(dn);
				 int             nValues = EUs.length;
				 debug("getEnterpriseRoleUsers: got "+nValues+" entries..");
				 result                  = new EsmsEuCorbaRec[nValues];

				 for (int i=0; i<nValues; i++)
				 {
					// Each user record is (DN, DN, name): the DN is used twice and the common name
					// becomes the identifier.
					String theDisp = EUs[i].getDN();
					String theDN   = EUs[i].getDN();
					String theId   = EUs[i].getName();
					result[i]      = new EsmsEuCorbaRec(theDisp, theDN, theId);
				}
			}
			catch(ClientException ce)
			{
				String msg = ce.getErrorMessage();
				int val    = ce.getError();
				throw new EsmsEdDataSourceException(msg, val);
			}


		return result;
	}

	/**
	*   get enterprise users root role
	*/
	public String getEnterpriseUsersEnterpriseRole() throws EsmsEdDataSourceException
	{
		String result = null;

		// Dir mode returns null without contacting the remote object.
		if (m_useDirCorbaObject)
			return result;

		else
		if (m_useEdCorbaObject)
			throw new EsmsEdDataSourceException("getEnterpriseDomainUsers: unsupported!", 0);

		else
		 try
		 {
			 result = m_administrator.getEnterpriseUsersEnterpriseRole();
			}
			catch(ClientException ce)
			{
				String msg = ce.getErrorMessage();
				int val    = ce.getError();
				throw new EsmsEdDataSourceException(msg, val);
			}

		return result;
	}

	/*
	 *   retrieves the entries matching a filter from the Corba object;
	 *   returns null for the local Administrator
	 */
	public String[] getEntries(String filter) throws EsmsEdDataSourceException
	{
		String[] result = null;

		// Only the remote objects answer; local mode returns null.
		if (m_useDirCorbaObject)
			result = m_dirObject.getEntries(filter);

		else if (m_useEdCorbaObject)
			result = m_eObject.getEntries(filter);

		return result;
	}


	/*
	 *   Purpose of this method is to retrieve a listing of directory entries matching a
	 *   specified set of attributes
	 */
	public String[] getEntriesAtSearchBase(String startPoint, Attribute[] attrRec,
										boolean reload, boolean oneLevelOnly)
										throws EsmsEdDataSourceException
	{
		String[] result=null;
		Object   resArr=null;

		if (m_useDirCorbaObject)
		{
			AttrCorbaRec[] rec = null;

			// The native attribute filter must first become CORBA records. A null attrRec makes
			// the conversion throw, so dir mode needs a non-null array, while the local path
			// passes it through unchanged.
			resArr = convertCorbaObject(attrRec);

			if (resArr instanceof AttrCorbaRec[])
				rec    = (AttrCorbaRec[])resArr;

			result = m_dirObject.getEntriesAtSearchBase(startPoint, rec,reload, oneLevelOnly);
		}

		else
		if (m_useEdCorbaObject)
			throw new EsmsEdDataSourceException("getEntriesAtSearchBase: unsupported!", 0);

		else
		 try
		 {
			// The Administrator takes the native Attribute array directly, along with the reload
			// and one-level flags.
			result = m_administrator.getAllObjectDNs(startPoint, attrRec,reload, oneLevelOnly);
		}
		catch(ClientException ce)
		{
			String msg = ce.getErrorMessage();
			int val    = ce.getError();
			throw new EsmsEdDataSourceException(msg, val);
		}

		return result;
	}

	/*
	 *   get the full context administrators for an Oracle context
	 */
	public CommonNameRec[] getFullContextAdministrators(String orclCtx) throws EsmsEdDataSourceException
	{
		CommonNameRec[] result=null;
		Object obj=null;

		// No ed check, so ed mode asks the local Administrator.
		if (m_useDirCorbaObject)
		{
			obj    = convertCorbaObject(m_dirObject.getFullContextAdministrators(orclCtx));

			if (obj instanceof CommonNameRec[])
				 result = (CommonNameRec[])obj;
		}

		else
		 try
		 {
			/*  Get the attributes from the local Administrator   */
			result = m_administrator.getFullContextAdministrators(orclCtx);
		}
		catch(ClientException ce)
		{
			String msg = ce.getErrorMessage();
			int val    = ce.getError();
			throw new EsmsEdDataSourceException(msg, val);
		}

		return result;
	}

	/**
	 * Turns [database DN, role name] pairs into GlobalRole objects, one per outer element in the
	 * same order. Example: {{D, R}} yields one GlobalRole built as (R, D). An inner array shorter
	 * than two entries throws ArrayIndexOutOfBoundsException, and callers check the outer array
	 * for null first.
	 */
	private GlobalRole[] getGlobalRoleObjects(String[][] gadnRolePairs)
	{
		GlobalRole[] gRoles = null;

		String dbDN = null;
			 String gName = null;

		// The result length equals the number of pairs; an empty outer array gives an empty
		// GlobalRole array.
		int sz       = gadnRolePairs.length;
		gRoles       = new GlobalRole[sz];

		for (int i=0; i<sz; i++)
		{
			String[] nextAssoc = (gadnRolePairs[i]);
			dbDN               = nextAssoc[0];
			gName              = nextAssoc[1];
			GlobalRole nextGR  = new GlobalRole(gName, dbDN);

			debug("getGlobalRoleObjects: ["+nextGR.toString()+"]");

			gRoles[i] = nextGR;
		}

		return gRoles;
	}


	/*
	 * Returns the LDAP URL of the Corba object; null for the local Administrator
	 */
	public String getLdapUrl() throws EsmsEdDataSourceException
	{
		String result = null;

		// Only the remote objects have a URL to report; local mode returns null.
		if (m_useDirCorbaObject)
			result = m_dirObject.getLdapUrl();

		else if (m_useEdCorbaObject)
			result = m_eObject.getLdapUrl();

		return result;
	}

	/**
	 *   get the current revocation list value
	 */
	public boolean getLocalRootCAWRLs()
	{
		// Goes straight to the Administrator in every mode, so it needs setServerObject to have
		// received one.
		return m_administrator.getLocalRootCAWRLs();
	}

	/**
	 *   convert the integer value for an authentication level from tier2 to the Login value
	 */
	private int getLoginAuthenticationType(int inTier2)
	{
		// Maps each of the five DirLogonRec SSL level constants to the matching Login constant.
		// Example: DIRLOGONREC_SSL_AUTH_LEVEL_ONE_WAY gives LOGIN_SSL_LEVEL_AUTH_ONE_WAY; any
		// other input returns -1, which initializeDirectoryAuth passes on unchanged.
		int result = -1;
		if (inTier2 == DirLogonRec.DIRLOGONREC_SSL_AUTH_LEVEL_SIMPLE)
			result = Login.LOGIN_SSL_LEVEL_AUTH_SIMPLE;

		else if (inTier2 == DirLogonRec.DIRLOGONREC_SSL_AUTH_LEVEL_NONE)
			result = Login.LOGIN_SSL_LEVEL_AUTH_NONE;

		else if (inTier2 == DirLogonRec.DIRLOGONREC_SSL_AUTH_LEVEL_ONE_WAY)
			result = Login.LOGIN_SSL_LEVEL_AUTH_ONE_WAY;

		else if (inTier2 == DirLogonRec.DIRLOGONREC_SSL_AUTH_LEVEL_TWO_WAY)
			result = Login.LOGIN_SSL_LEVEL_AUTH_TWO_WAY;

		else if (inTier2 == DirLogonRec.DIRLOGONREC_SSL_AUTH_LEVEL_NATIVE)
			result = Login.LOGIN_SSL_LEVEL_AUTH_NATIVE;

		return result;
	}

	/*
	 * Returns the logon record of the current connection
	 */
	public EsmsLogonCorbaRec getLogon() throws EsmsEdDataSourceException
	{
		EsmsLogonCorbaRec result = null;

		debug("getLogon: enter..");
		// The dir object supplies a ready-made logon record.
		if (m_useDirCorbaObject)
		{
			debug("getLogon: pass to corba object..");
			result = m_dirObject.getLogon();
		}

		else
		if (m_useEdCorbaObject)
		{
			Object obj = null;
			obj        = convertCorbaObject(m_eObject.getLogon());

			if (obj instanceof EsmsLogonCorbaRec)
				 result = (EsmsLogonCorbaRec)obj;
		}

		else try
		{
			debug("getLogon: get object from local Administrator..");
			// The local path rebuilds a logon record from the Administrator's current Login; host,
			// port and user DN come from the display getters.
			Login adminLogin = m_administrator.getLoginAuthorization();

			// A null Login is reported with code 0 and leaves the method directly, because it is
			// not a ClientException.
			if (adminLogin != null)
			{
				String host     = adminLogin.getHostForDisplay();
				debug("getLogon: "+host);
				String port     = adminLogin.getPortForDisplay();
				debug("getLogon: "+port);
				String userDN   = adminLogin.getUserDNForDisplay();
				debug("getLogon: "+userDN);
				// The password comes from getPassword, not a display getter, and travels in the
				// returned record.
				String password = adminLogin.getPassword();
				int sslAuth     = adminLogin.getSSLAuthenticationLevel();
				debug("getLogon: "+sslAuth);
				String sslWalLc = adminLogin.getSSLWalletLocation();
				debug("getLogon: "+sslWalLc);

				// get the default admin context if you can
				String   baseCtx = this.getOracleAdministrationContext();
				// The base context is resolved through this class's own routing, which in local
				// mode falls back to the first naming context when the Administrator has no
				// default.
				debug("getLogon: "+baseCtx);

				debug("getLogon: build corba rec for return..");
				// Argument order: host, port, user DN, password, base context, SSL level, wallet
				// location.
				result          = new EsmsLogonCorbaRec(host, port, userDN, password, baseCtx, sslAuth, sslWalLc);
				debug("getLogon: EsmsLogonCorbaRec ok..");
			}

			else
				throw new EsmsEdDataSourceException("getLogon: Administrator failure", 0);
		}
		catch(ClientException ce)
		{
			debug(ce.toString());
			String msg = ce.getErrorMessage();
			int val    = ce.getError();
			throw new EsmsEdDataSourceException(msg, val);
		}

		return result;
	}


	/*
	 *   retrieve the names of all naming context attributed to this server
	 */
	public String[] getNamingContexts() throws EsmsEdDataSourceException
	{
		String[] result=null;
		Object obj=null;

		// Naming contexts come back as plain strings, so no conversion is needed.
		if (m_useDirCorbaObject)
			result = m_dirObject.getNamingContexts();

		else
		if (m_useEdCorbaObject)
			throw new EsmsEdDataSourceException("getNamingContexts: unsupported!", 0);

		else
		/*   Get the attributes from the local Administrator   */
		try
		{
			result = m_administrator.getNamingContexts();
		}
		catch(ClientException ce)
		{
			String msg = ce.getErrorMessage();
			int val    = ce.getError();
			throw new EsmsEdDataSourceException(msg, val);
		}

		return result;
	}

	/*
	 *   get the network administrators
	 */
	public CommonNameRec[] getNetAdministrators(String dbDN) throws EsmsEdDataSourceException
	{
		CommonNameRec[] result=null;
		Object obj=null;

		/*   Get the attributes from a CorbaObject   */
		if (m_useDirCorbaObject)
		{
			// Remote answer converted like the other administrator lists; ed mode is refused
			// below.
			obj    = convertCorbaObject(m_dirObject.getNetAdministrators(dbDN));

			if (obj instanceof CommonNameRec[])
				 result = (CommonNameRec[])obj;
		}

		else
		if (m_useEdCorbaObject)
			throw new EsmsEdDataSourceException("getFullContextAdministrators: not supported!", 0);

		else
		/*   Get the attributes from the local Administrator   */
		try
		{
			result = m_administrator.getNetAdministrators(dbDN);
		}
		catch(ClientException ce)
		{
			String msg = ce.getErrorMessage();
			int val    = ce.getError();
			throw new EsmsEdDataSourceException(msg, val);
		}

		return result;
	}

	/**
	 *   retrieves  Enterprise Databases not in the Enterprise Domain
	 */
	public EsmsDbCorbaRec[] getNonEnterpriseDomainDBs(String edDN) throws EsmsEdDataSourceException
	{
		EsmsDbCorbaRec[] result = null;

		// Both remote objects take the domain DN.
		if (m_useDirCorbaObject)
			result = m_dirObject.getNonEnterpriseDomainDBs(edDN);

		else
		if (m_useEdCorbaObject)
		{
			Object obj = null;
			obj    = convertCorbaObject(m_eObject.getNonEnterpriseDomainDBs(edDN));

			if (obj instanceof EsmsDbCorbaRec[])
				 result = (EsmsDbCorbaRec[])obj;
		}

		else
		 result = getEnterpriseDBs(m_selectedOracleAdminContext);

		return result;
	}

	/**
	 *   retrieves Enterprise Databases not directly owned by a Role
	 */
	public EsmsDbCorbaRec[] getNonEnterpriseRoleDBs(String erDN) throws EsmsEdDataSourceException
	{
		EsmsDbCorbaRec[] result = null;

		// Remote objects only; local mode is refused with code 0.
		if (m_useDirCorbaObject)
			result = m_dirObject.getNonEnterpriseRoleDBs(erDN);

		else
		if (m_useEdCorbaObject)
		{
			Object obj = null;
			obj    = convertCorbaObject(m_eObject.getNonEnterpriseRoleDBs(erDN));

			if (obj instanceof EsmsDbCorbaRec[])
				 result = (EsmsDbCorbaRec[])obj;
		}

		else
			throw new EsmsEdDataSourceException("getNonEnterpriseRoleDBs: unspoorted!", 0);

		return result;

	}

	/*
	 *   retrieve all the attribute identifier/value pairs for an object in the directory
	 */
	public Attribute[] getObjectAttributes(String DN) throws EsmsEdDataSourceException
	{
		Attribute[] result= null;
		Object obj       = null;
		debug("getObjectAttributes: enter for "+DN);

		if (m_useDirCorbaObject)
		{
			// A null remote answer leaves the result null and is only traced.
			AttrCorbaRec[] attrRecs = m_dirObject.getObjectAttributes(DN);

			if (attrRecs != null)
			{
				debug("getObjectAttributes: count "+attrRecs.length);
				obj = convertCorbaObject(attrRecs);

				if (obj instanceof Attribute[])
					result = (Attribute[])obj;

				else
					debug("getObjectAttributes: bad conversion!");
			}

			else
				debug("getObjectAttributes: no Attr Records found!");
		}

		else
		if (m_useEdCorbaObject)
			result = null;

		else
		 if (m_administrator != null)
			try
			{
				result = m_administrator.getObjectAttributes(DN);
			}
			catch(ClientException ce)
			{
				String msg = ce.getErrorMessage();
				int val    = ce.getError();
				throw new EsmsEdDataSourceException(msg, val);
			}

		return result;
	}

	/*
	 *   used to get an Oracle options record from the agent
	 *   the 'now' parameter indicates whether the call is to 'current' or 'preferred'
	 */
	public Options getOptions(boolean now) throws EsmsEdDataSourceException
	{
		Options result= null;
		Object obj       = null;

		debug("getOptions: enter ["+now+"]..");
		// The now flag is forwarded to the dir object, and its Options record is converted back to
		// native form.
		if (m_useDirCorbaObject)
		{
			debug("getOptions: useDirCorbaObject..");
			obj = convertCorbaObject(m_dirObject.getOptions(now));

			if (obj instanceof Options)
				result = (Options)obj;

			else
				debug("getOptions: no object converted!");
		}

		else
		if (m_useEdCorbaObject)
			throw new EsmsEdDataSourceException("getPreferredOptions: not supported!", 0);

		else
		 try
		{
			// now true reads the current options, false the preferred ones.
			if (now)
			{
				debug("getOptions: getCurrent..");
				result = m_administrator.getCurrentOptions();
			}

			else
			{
				result = m_administrator.getPreferredOptions();
				debug("getOptions: getPreferred..");
			}
		}
		catch(ClientException ce)
		{
			String msg = ce.getErrorMessage();
			int val    = ce.getError();
			throw new EsmsEdDataSourceException(msg, val);
		}

		return result;
	}

	/*
	 *   Return the default administration context for this agent
	 */
	public String getOracleAdministrationContext() throws EsmsEdDataSourceException
	{
		String result = null;
		Object obj=null;

		debug("getOracleAdministrationContext: enter..");
		// Dir mode asks for the administration context; ed mode returns the remote object's
		// directory base DN instead.
		if (m_useDirCorbaObject)
			result = m_dirObject.getOracleAdministrationContext();

		else
		if (m_useEdCorbaObject)
			result = m_eObject.getDirectoryBaseDN();

		else
		/*   Get the attributes from the local Administrator   */
		try
		{
			result = m_administrator.getDefaultOracleAdministrationContext();

			// A null or zero-length default falls back to the first naming context. Example:
			// naming contexts [A, B] give A; none leave the Administrator's own value in place.
			if (result == null || result.length()<=0)
			{
				// fall back to the first naming context
				String[] baseEntries = this.getNamingContexts();

				// getNamingContexts runs through this class; here the dir flag is false, so it
				// reaches the local Administrator and has already translated its ClientException.
				if (baseEntries != null && baseEntries.length>0)
				{
					result = baseEntries[0];
					debug("getOracleAdministrationContext:["+result+"]");
				}

				else
					debug("getOracleAdministrationContext: no naming ctxs!");
			}

			else
				debug("getOracleAdministrationContext: ["+result+"]");
		}
		catch(ClientException ce)
		{
			String msg = ce.getErrorMessage();
			int val    = ce.getError();
			throw new EsmsEdDataSourceException(msg, val);
		}

		return result;
	}

	/*
	 *   Retrieves the values of an oracle context for diplay.
	 */
	public OracleContext getOracleContext(String oracleCtx) throws EsmsEdDataSourceException
	{
		OracleContext result=null;
		Object obj=null;

		debug("getOracleContext: enter for "+oracleCtx);
		/*   Get the context from a CorbaObject   */
		if (m_useDirCorbaObject)
		{
			// A remote answer that does not convert to an OracleContext is reported with the
			// context string itself as the message and code -1.
			obj    = convertCorbaObject(m_dirObject.getOracleContext(oracleCtx));

			if (obj instanceof OracleContext)
				 result = (OracleContext)obj;

			else
				throw new EsmsEdDataSourceException(oracleCtx, -1);
		}

		else
		if (m_useEdCorbaObject)
			throw new EsmsEdDataSourceException("getOracleContexts: not supported!", 0);

		else
		/*   Get the context from the local Administrator   */
		try
		{
			debug("getOracleContext: call local Administrator..");
			 // Local mode returns the Administrator's OracleContext unchanged.
			 result = m_administrator.getOracleContext(oracleCtx);
		}
		catch(ClientException ce)
		{
			debug("getOracleContext: "+ce.toString());
			String msg = ce.getErrorMessage();
			int val    = ce.getError();
			throw new EsmsEdDataSourceException(msg, val);
		}

		return result;
	}

	/*
	 *   Retrieves the Oracle Contexts
	 */
	public CommonNameRec[] getOracleContexts() throws EsmsEdDataSourceException
	{
		CommonNameRec[] result=null;
		Object obj=null;

		debug("getOracleContexts: enter..");
		/*   Get the contexts from a CorbaObject   */
		if (m_useDirCorbaObject)
		{
			debug("getOracleContexts: call backend..");
			// Remote contexts arrive as CORBA name records and are converted.
			obj    = convertCorbaObject(m_dirObject.getOracleContexts());

			if (obj instanceof CommonNameRec[])
				 result = (CommonNameRec[])obj;
		}

		else
		if (m_useEdCorbaObject)
			throw new EsmsEdDataSourceException("getOracleContexts: not supported!", 0);

		else
		/*   Get the contexts from the local Administrator   */
		try
		{
			debug("getOracleContexts: call local Administrator..");
			 // As with the search bases, a Vector is copied into an array of its size; a null
			 // Vector is reported with code 0.
			 Vector oracleContexts=m_administrator.getOracleContexts();

			 if (oracleContexts != null)
			 {
				 result = new CommonNameRec[oracleContexts.size()];
				 oracleContexts.copyInto(result);
			 }

			 else
				 throw new EsmsEdDataSourceException("getOracleContexts: null user set retrieved!", 0);

		}
		catch(ClientException ce)
		{
			String msg = ce.getErrorMessage();
			int val    = ce.getError();
			debug("getOracleContexts: "+msg);
			throw new EsmsEdDataSourceException(msg, val);
		}

		return result;
	}


	/*
	 *   The selected administration context remembered for the next
	 *   set of operations performed by this agent.
	 */
	public String getSelectedAdministrationContext()
	{
		// Returns the cached value only, with no backend call; it holds whatever the last
		// setSelectedAdministrationContext call stored.
		return m_selectedOracleAdminContext;
	}


	/**
	*	 Method to get the name of the corba object
	*	 the reference will be either a dir or ed object
	*/
	public String getServerObjectName()
	{
		// Chooses by which field is filled, not by the routing flags, so an object stored while
		// both flags are false is still found. The cast throws ClassCastException if the stored
		// object is not a ServerObject.
		String result = null;

		if (m_dirObject != null)
			result = ((ServerObject)m_dirObject).getName();

		else
		if (m_eObject != null)
			result = ((ServerObject)m_eObject).getName();

		return result;
	}

	/*
	 *   returns the RACA setting of the local Administrator
	 */
	public boolean getUseRACA()
	{
		// Always asks the local Administrator, whatever the routing flags.
		return m_administrator.getUseRACA();
	}

	/*
	 *   get the user administrators for an Oracle context
	 */
	public CommonNameRec[] getUserAdministrators(String orclCtxDN)
		throws EsmsEdDataSourceException
	{
		CommonNameRec[] result=null;
		Object obj=null;

		/*   Get the attributes from a CorbaObject   */
		if (m_useDirCorbaObject)
		{
			// Same conversion and refusal pattern as getNetAdministrators.
			obj    = convertCorbaObject(m_dirObject.getUserAdministrators(orclCtxDN));

			if (obj instanceof CommonNameRec[])
				 result = (CommonNameRec[])obj;
		}

		else
		if (m_useEdCorbaObject)
			throw new EsmsEdDataSourceException("getFullContextAdministrators: not supported!", 0);

		else
		/*   Get the attributes from the local Administrator   */
		try
		{
			result = m_administrator.getUserAdministrators(orclCtxDN);
		}
		catch(ClientException ce)
		{
			String msg = ce.getErrorMessage();
			int val    = ce.getError();
			throw new EsmsEdDataSourceException(msg, val);
		}

		return result;
	}


	/*
	 *   Retrieves the user data associated with a given DN
	 */
	public EsmsUserCorbaRec getUserDetails(String userDN) throws EsmsEdDataSourceException
	{
		EsmsUserCorbaRec  result=null;
		User              theUser=null;

		debug("getUserDetails::enter");
		/*   Get the attributes from a CorbaObject   */
		if (m_useDirCorbaObject)
			result = m_dirObject.getUserDetails(userDN);

		else
		if (m_useEdCorbaObject)
		{
			Object obj = null;
			obj    = convertCorbaObject(m_eObject.getUserDetails(userDN));

			if (obj instanceof EsmsUserCorbaRec)
				 result = (EsmsUserCorbaRec)obj;
		}

		else
		/*   Get the user from the local Administrator   */
		try
		{
			// The local record is created before the lookup, so a null User from the Administrator
			// yields a record with unset fields rather than null.
			result        = new EsmsUserCorbaRec();
			theUser       = m_administrator.getEnterpriseUserDetails(userDN);

			if (theUser!=null)
			{
				// Five fields are copied: name, DN, password, wallet status and email.
				result.commonName   = theUser.getName();
				result.dn           = theUser.getDN();
				result.password     = theUser.getPassword();
				result.walletStatus = theUser.getWalletStatus();
				result.email        = theUser.getEmail();
			}
		}
		catch(ClientException ce)
		{
			String msg = ce.getErrorMessage();
			int val    = ce.getError();
			throw new EsmsEdDataSourceException(msg, val);
		}

		return result;
	}

	/*
	 *   Retrieves the enterprise roles directly assigned to an Enterprise User within a Domain.
	 *   NOTE: this method does not retrieve the effective role through role membership.
	 */
	public EsmsErCorbaRec[] getUserEnterpriseRoles(String inUserDN, String edDN, boolean flatList) throws EsmsEdDataSourceException
	{
		Object obj=null;
		EsmsErCorbaRec[] result = null;

		debug("getUserEnterpriseRoles: "+flatList+" on domain "+edDN);
		// The dir object gets all three arguments. Every other mode, ed included, takes the local
		// branches below.
		if (m_useDirCorbaObject)
			result = m_dirObject.getEnterpriseUserRoles(inUserDN, edDN, flatList);

		else
		{
			// flatList true lists the roles assigned to this user; false returns every role in the
			// domain through getEnterpriseDomainRoles, without looking at the user.
			if (flatList)
				try
				{
					// Domain DN comes first and user DN second in the Administrator call.
					EnterpriseRole[] roles = m_administrator.getEnterpriseUserEnterpriseRoles(edDN, inUserDN);

					if (roles != null && roles.length>0)
					{
						int sz= roles.length;
						result= new EsmsErCorbaRec[sz];

						for (int i=0; i<sz; i++)
						{
							CommonNameRec nextRole = roles[i];
							String userDN          = nextRole.getDN();
							String userDNdisp      = nextRole.getName();

							// Records are (DN, DN, name), the same layout as the role-user
							// records.
							result[i]              = new EsmsErCorbaRec(userDN, userDN, userDNdisp);
						}
					}

					else
					{
						debug("getUserEnterpriseRoles: empty assignment.");
						// No assigned roles, or a null array, is reported with the domain DN as
						// the message and ESMS_NODATA as the code; this bypasses the
						// ClientException handler.
						throw new EsmsEdDataSourceException(edDN, EsmsEnterpriseException.ESMS_NODATA);
					}
				}
					catch(ClientException ce)
				{
					String msg = ce.getErrorMessage();
					debug("getUserEnterpriseRoles: "+msg);
					int val    = ce.getError();
					throw new EsmsEdDataSourceException(msg, val);
				}

			else
				result = this.getEnterpriseDomainRoles(edDN);
		}

		return result;
	}

	/*
	 *   returns all the directory schema mappings for an Oracle context
	 */
	public Mapping[] getUserSchemaMappings(String oracleContext) throws EsmsEdDataSourceException
	{
		Mapping[] result=null;
		Object obj=null;

		if (m_useDirCorbaObject)
		{
			// Remote mappings are converted into native Mapping objects.
			obj    = convertCorbaObject(m_dirObject.getUserSchemaMappings(oracleContext));

			if (obj instanceof Mapping[])
				 result = (Mapping[])obj;
		}

		else
		if (m_useEdCorbaObject)
			throw new EsmsEdDataSourceException("getUserSchemaMappings: unsupported!", 0);

		else
			try
			{
				// Local mappings are read for the given context.
				result = m_administrator.getMappings(oracleContext);
			}
			catch(ClientException ce)
			{
				String msg = ce.getErrorMessage();
				int val    = ce.getError();
				throw new EsmsEdDataSourceException(msg, val);
			}

		return result;
	}

	/**
	 * Returns the default user search base
	 */
	public String getUserSearchBase() throws EsmsEdDataSourceException
	{
		String result = null;

		// All three backends supply the search base as a plain string.
		if (m_useDirCorbaObject)
			result = m_dirObject.getUserSearchBase();

		else if (m_useEdCorbaObject)
			result = m_eObject.getUserSearchBase();

		else
			try
			{
				result = m_administrator.getEnterpriseUserSearchBase();
			}
			catch(ClientException ce)
			{
				String msg = ce.getErrorMessage();
				int val    = ce.getError();
				throw new EsmsEdDataSourceException(msg, val);
			}

		return result;
	}

	/**
	 * Returns the default subject DN for user wallet requests
	 */
	public String getUserSubjectDN() throws EsmsEdDataSourceException
	{
		String result=null;
		Object obj=null;

		// No ed check, so ed mode asks the local Administrator.
		if (m_useDirCorbaObject)
			result = m_dirObject.getUserSubjectDN();

		else
		 try
		 {
			result = m_administrator.getUserSubjectDN();
		}
		catch(ClientException ce)
		{
			String msg = ce.getErrorMessage();
			int val    = ce.getError();
			throw new EsmsEdDataSourceException(msg, val);
		}

		return result;
	}

	/**
	 * Returns the default user wallet issued DN
	 */
	public String getUserWalletIssuedDN() throws EsmsEdDataSourceException
	{
		String result=null;
		Object obj=null;

		// Same two-way routing as getUserSubjectDN.
		if (m_useDirCorbaObject)
			result = m_dirObject.getUserWalletIssuedDN();

		else
		 try
		 {
			result = m_administrator.getUserWalletIssuedDN();
		}
		catch(ClientException ce)
		{
			String msg = ce.getErrorMessage();
			int val    = ce.getError();
			throw new EsmsEdDataSourceException(msg, val);
		}

		return result;
	}

	/*
	 *   Retrieves the list of enterprise users matching the filter.
	 */
	public CommonNameRec[] getUsers(boolean anonymous, boolean upSearch, String[] filter) throws EsmsEdDataSourceException
	{
		CommonNameRec[]   result=null;
		Object obj=null;

		/*   Get the users from a CorbaObject   */
		if (m_useDirCorbaObject)
		{
			// Before the remote call, a null filter becomes a one-element array holding an empty
			// string. The local path passes the filter unchanged, null included.
			if (filter == null)
			{
				filter    = new String[1];
				filter[0] = "";
			}

			obj    = convertCorbaObject(m_dirObject.getUsers(anonymous, upSearch, filter));

			if (obj instanceof CommonNameRec[])
				 result = (CommonNameRec[])obj;
		}

		else
		/*   Get the users from the local Administrator   */
		try
		{
			 // Users come back as a Vector and are copied into an array; a null Vector is reported
			 // with code 0.
			 Vector users=m_administrator.getEnterpriseUsers(anonymous, upSearch, filter);

			 if (users != null)
			 {
				 result = new CommonNameRec[users.size()];
				 users.copyInto(result);
			 }

			 else
				 throw new EsmsEdDataSourceException("getUsers: null user set retrieved!", 0);
		}
		catch(ClientException ce)
		{
			debug("getUsers: "+ce.toString());
			String msg = ce.getErrorMessage();
			int val    = ce.getError();
			throw new EsmsEdDataSourceException(msg, val);
		}

		return result;
	}


	/*
	 * Initializes the directory connection with an anonymous attach
	 */
	public void initializeDirectoryAnon(String ldapUrl) throws EsmsEdDataSourceException
	{
		// Only the remote objects are initialised anonymously; local mode does nothing.
		if (m_useDirCorbaObject)
			m_dirObject.initializeDirectoryAnon(ldapUrl);

		else if (m_useEdCorbaObject)
			m_eObject.initializeDirectoryAnon(ldapUrl);
	}


	/*
	 * Initializes the directory connection with an authorized attach
	 */
	public void initializeDirectoryAuth(EsmsLogonCorbaRec theUser, boolean useSSL, int authMode, String walletLoc, String walletPw) throws EsmsEdDataSourceException
	{
		debug("initializeDirectoryAuth: enter..");
		// The dir object receives every argument. Every other mode, ed included, configures the
		// stored Login and initialises the Administrator with it.
		if (m_useDirCorbaObject)
			m_dirObject.initializeDirectoryAuth(theUser, useSSL, authMode, walletLoc, walletPw);

		else
		{
			if (m_adminLogin==null)
				throw(new EsmsEdDataSourceException("initializeDirectoryAuth: no Login object!", 0));

			// With a null theUser, the Login stored by setLogin is used as it is, with no host,
			// SSL or wallet changes.
			if (theUser!= null)
			{

				m_adminLogin.setHost(theUser.host);
				m_adminLogin.setPort(theUser.port);
				m_adminLogin.setUserDN(theUser.userDN);
				m_adminLogin.setPassword(theUser.password);
				// The record's base context becomes the Login's context.
				m_adminLogin.setContext(theUser.baseContext);

				// authMode is translated from the DirLogonRec scale to the Login scale; an unknown
				// value is set as -1.
				int sslLvl = getLoginAuthenticationType(authMode);
				m_adminLogin.setSSLAuthenticationLevel(sslLvl);

				// Wallet location and password are set only for SSL. A non-SSL call just disables
				// SSL and leaves any earlier wallet settings on the Login.
				if (useSSL)
				{
					debug("initializeDirectoryAuth: making SSL connection ["+authMode+"] ["+walletLoc+"]..");
					m_adminLogin.setSSLWalletLocation(walletLoc);
					m_adminLogin.setSSLWalletPassword(walletPw);
					m_adminLogin.setSSLEnabled(true);
				}

				else
					m_adminLogin.setSSLEnabled(false);
			}

			try
			{
				debug("initializeDirectoryAuth: initializeDirectory for ["+m_adminLogin.toString()+"]..");
				// The same Login object is handed over each time, so later changes through this
				// method affect it directly.
				m_administrator.initializeDirectory(m_adminLogin);
			}
			catch(ClientException ce)
			{
				int val    = ce.getError();
				String msg = ce.getErrorMessage();
				throw(new EsmsEdDataSourceException(msg, val));
			}
		}
	}


	/**
	 *   Returns the status on the connection in this object's admin login object
	 */
	public boolean isConnected() throws EsmsEdDataSourceException
	{
		boolean result = false;

		// No ed check, so ed mode asks the local Administrator.
		if (m_useDirCorbaObject)
			result = m_dirObject.isConnected();

		else
			try
			{
				debug("isConnected: ask local Administrator..");
				Login adminLogin = m_administrator.getLoginAuthorization();

				// The result is the local Login's connected() value; a null Login is reported with
				// code -1.
				if (adminLogin != null)
					result       = adminLogin.connected();

				else
					throw new EsmsEdDataSourceException("isConnected: lost handle to logon!", -1);
			}
			catch(ClientException ce)
			{
				String msg = ce.getErrorMessage();
				int val    = ce.getError();
				throw new EsmsEdDataSourceException(msg, val);
			}

		return result;
	}


	/**
	*	explicit logout
	*/
	public void logout() throws EsmsEdDataSourceException
	{
		// Ed mode is refused; local mode disconnects the Administrator.
		if (m_useDirCorbaObject)
			m_dirObject.logout();

		else
		if (m_useEdCorbaObject)
			throw new EsmsEdDataSourceException("logout: unsupported!", 0);

		else
			try
			{
				m_administrator.disconnect();
			}
			catch(ClientException ce)
			{
				String msg = ce.getErrorMessage();
				int val    = ce.getError();
				throw new EsmsEdDataSourceException(msg, val);
			}
	}

	/**
	 *   Tells whether password restricted users is on or off
	 */
	public boolean passwordRestrictedUsers(String oracleContext) throws EsmsEdDataSourceException
	{
		boolean result = false;

		// No ed check, so ed mode asks the local Administrator.
		if (m_useDirCorbaObject)
			result = m_dirObject.passwordRestrictedUsers(oracleContext);

		else
			try
			{
				result         = m_administrator.passwordRestrictedUsers(oracleContext);
			}
			catch(ClientException ce)
			{
				String msg = ce.getErrorMessage();
				int val    = ce.getError();
				throw new EsmsEdDataSourceException(msg, val);
			}

		return result;
	}


	/*
	 *   Remove domains from which this oracle context can be connected
	 */
	public void removeContextAccessableDomains(String orclCtx, String[] theDomains)
			throws EsmsEdDataSourceException
	{
		// Two-way routing: ed mode goes to the local Administrator.
		if (m_useDirCorbaObject)
			m_dirObject.removeContextAccessableDomains(orclCtx, theDomains);

		else
			try
			{
				m_administrator.removeContextAccessableDomains(orclCtx, theDomains);
			}
			catch(ClientException ce)
			{
				String msg = ce.getErrorMessage();
				int val    = ce.getError();
				throw new EsmsEdDataSourceException(msg, val);
			}
	}

	/*
	 * revoke administrator permissions
	 */
	public void removeDBAdministrators(String dbDN, String[] theAdmins)
			throws EsmsEdDataSourceException
	{
		// Three-way routing matching createDBAdministrators.
		if (m_useDirCorbaObject)
			m_dirObject.removeDBAdministrators(dbDN, theAdmins);

		else
		if (m_useEdCorbaObject)
			throw new EsmsEdDataSourceException("removeDBAdministrators: not supported!", 0);

		else
			try
			{
				m_administrator.removeDBAdministrators(dbDN, theAdmins);
			}
			catch(ClientException ce)
			{
				String msg = ce.getErrorMessage();
				int val    = ce.getError();
				throw new EsmsEdDataSourceException(msg, val);
			}
	}

	/**
	 *   revokes administrator permissions from the specified users
	 */
	public void removeDBInstallAdministrators(String dbDN, String[] theAdmins)
			throws EsmsEdDataSourceException
	{
		// Three-way routing matching createDBInstallAdministrators.
		if (m_useDirCorbaObject)
			m_dirObject.removeDBInstallAdministrators(dbDN, theAdmins);

		else
		if (m_useEdCorbaObject)
			throw new EsmsEdDataSourceException("removeDBInstallAdministrators: not supported!", 0);

		else
			try
			{
				m_administrator.removeDBInstallAdministrators(dbDN, theAdmins);
			}
			catch(ClientException ce)
			{
				String msg = ce.getErrorMessage();
				int val    = ce.getError();
				throw new EsmsEdDataSourceException(msg, val);
			}
	}

	/*
	 * revoke administrator permissions
	 */
	public void removeDBSecurityAdministrators(String dbDN, String[] theAdmins)
			throws EsmsEdDataSourceException
	{
		// Three-way routing matching createDBSecurityAdministrators.
		if (m_useDirCorbaObject)
			m_dirObject.removeDBSecurityAdministrators(dbDN, theAdmins);

		else
		if (m_useEdCorbaObject)
			throw new EsmsEdDataSourceException("removeDBSecurityAdministrators: not supported!", 0);

		else
			try
			{
				m_administrator.removeDBSecurityAdministrators(dbDN, theAdmins);
			}
			catch(ClientException ce)
			{
				String msg = ce.getErrorMessage();
				int val    = ce.getError();
				throw new EsmsEdDataSourceException(msg, val);
			}
	}

	/**
	 *   removes the specified enterprise databases
	 */
	public boolean removeEnterpriseDatabase(EsmsDbCorbaRec[] nodaRecs) throws EsmsEdDataSourceException
	{
		// Returns true whenever no exception is thrown, including the null-array case; the dir
		// object receives the whole array.
		if (m_useDirCorbaObject)
			m_dirObject.removeEnterpriseDatabase(nodaRecs);

		else
		if (nodaRecs == null)
			debug("removeEnterpriseDatabase: empty data!");

		else
			try
			{
				// Removes one database per record, by its DN. If the second of three fails, the
				// first stays removed, the third is not attempted, and the exception is thrown.
				for (EsmsDbCorbaRec aRec:nodaRecs)
				{
					String dn = aRec.DN;
					m_administrator.removeEnterpriseDatabase(dn);
				}
			}
			catch(ClientException ce)
			{
				String msg = ce.getErrorMessage();
				int val    = ce.getError();
				throw new EsmsEdDataSourceException(msg, val);
			}

		return true;
	}

	/**
	 *   removes an Enterprise Domain
	 */
	public boolean removeEnterpriseDomain(EsmsEdCorbaRec[] edRecs)
			throws EsmsEdDataSourceException
	{
		// Same shape as removeEnterpriseDatabase, but it reads each domain's DN from r_DN.
		if (m_useDirCorbaObject)
			m_dirObject.removeEnterpriseDomain(edRecs);

		else
		if (edRecs == null)
			debug("removeEnterpriseDomain: empty data!");

		else
			try
			{
				for(EsmsEdCorbaRec aRec:edRecs)
				{
					String dn = aRec.r_DN;
					m_administrator.removeEnterpriseDomain(dn);
				}
			}
			catch(ClientException ce)
			{
				String msg = ce.getErrorMessage();
				int val    = ce.getError();
				throw new EsmsEdDataSourceException(msg, val);
			}

		return true;
	}

	/**
	 *   revokes Enterprise Domain administrator permissions from the specified users
	 */
	public void removeEnterpriseDomainAdministrators(String edDN, String[] theAdmins)
			throws EsmsEdDataSourceException
	{
		debug("removeEnterpriseDomainAdministrators:: enter");
		debug("removeEnterpriseDomainAdministrators:: domain dn "+edDN);
		// Dir mode forwards; ed mode is refused; local mode asks the Administrator.
		if (m_useDirCorbaObject)
		{
			debug("removeEnterpriseDomainAdministrators:: useDirCorbaObject ");
			m_dirObject.removeEnterpriseDomainAdministrators(edDN, theAdmins);
		}

		else
		if (m_useEdCorbaObject)
			throw new EsmsEdDataSourceException("removeEnterpriseDomainAdministrators: not supported!", 0);

		else
			try
			{
				debug("removeEnterpriseDomainAdministrators:: removeEnterpriseDomainAdministrators ");
				m_administrator.removeEnterpriseDomainAdministrators(edDN, theAdmins);
			}
			catch(ClientException ce)
			{
				String msg = ce.getErrorMessage();
				int val    = ce.getError();
				throw new EsmsEdDataSourceException(msg, val);
			}
	}

	/**
	 *   removes dbs from an enterprise domain
	 */
	public void removeEnterpriseDomainDBs(String edDN, String[] dbDNs)
			throws EsmsEdDataSourceException
	{
		// All three backends can remove databases from a domain.
		if (m_useDirCorbaObject)
			m_dirObject.removeEnterpriseDomainDBs(edDN, dbDNs);

		else
		if (m_useEdCorbaObject)
			m_eObject.removeEnterpriseDomainDBs(edDN, dbDNs);

		else
			try
			{
				m_administrator.removeEnterpriseDomainEnterpriseDatabases(edDN, dbDNs);
			}
			catch(ClientException ce)
			{
				String msg = ce.getErrorMessage();
				int val    = ce.getError();
				throw new EsmsEdDataSourceException(msg, val);
			}
	}

	/**
	 *   removes enterprise domain users
	 */
	public void removeEnterpriseDomainUsers(String edDN, String[] theDNs)
			throws EsmsEdDataSourceException
	{
		// Only the remote objects support this; local mode is refused with code 0.
		if (m_useDirCorbaObject)
			m_dirObject.removeEnterpriseDomainUsers(edDN, theDNs);

		else if (m_useEdCorbaObject)
			m_eObject.removeEnterpriseDomainUsers(edDN, theDNs);

		else
			throw new EsmsEdDataSourceException("removeEnterpriseDomainUsers: unsupported!", 0);
	}

	/**
	 *   removes an enterprise role
	 */
	public boolean removeEnterpriseRole(EsmsErCorbaRec[] erRecs) throws EsmsEdDataSourceException
	{
		// Ed mode is refused; local mode removes each role by r_DN, and a failure stops the loop
		// with earlier removals kept.
		if (m_useDirCorbaObject)
			m_dirObject.removeEnterpriseRole(erRecs);

		else
		if (m_useEdCorbaObject)
			throw new EsmsEdDataSourceException("removeEnterpriseRole: unsupported!", 0);

		else
		if (erRecs == null)
			debug("removeEnterpriseRole: empty data!");

		else
			try
			{
				for(EsmsErCorbaRec aRec:erRecs)
				{
					String dn = aRec.r_DN;
					m_administrator.removeEnterpriseRole(dn);
				}
			}
			catch(ClientException ce)
			{
				String msg = ce.getErrorMessage();
				int val    = ce.getError();
				throw new EsmsEdDataSourceException(msg, val);
			}

		return true;
	}

	/**
	 *   removes databases associated with an enterprise role
	 */
	public void removeEnterpriseRoleDBs(String erDN, String[] dbDNs)
			throws EsmsEdDataSourceException
	{
		// Remote objects only; local mode is refused with code 0.
		if (m_useDirCorbaObject)
			m_dirObject.removeEnterpriseRoleDBs(erDN, dbDNs);

		else
		if (m_useEdCorbaObject)
			m_eObject.removeEnterpriseRoleDBs(erDN, dbDNs);

		else
			throw new EsmsEdDataSourceException("removeEnterpriseRoleDBs: unsupported!", 0);
	}

	/**
	 *   removes a set of global roles from an enterprise role
	 */
	public void removeEnterpriseRoleGRs(String erDN, String[][] gadnRolePairs)
			throws EsmsEdDataSourceException
	{
		// Both remote objects take the raw string pairs; local mode turns them into GlobalRole
		// objects first.
		if (m_useDirCorbaObject)
			m_dirObject.removeEnterpriseRoleGRs(erDN, gadnRolePairs);

		else
		if (m_useEdCorbaObject)
			m_eObject.removeEnterpriseRoleGRs(erDN, gadnRolePairs);

		else
		 if (gadnRolePairs != null)
		 try
		 {
			 GlobalRole[] gRoleObjs = getGlobalRoleObjects(gadnRolePairs);

			 m_administrator.removeEnterpriseRoleGlobalRoles(erDN, gRoleObjs);
		}
		catch(ClientException ce)
		{
			String msg = ce.getErrorMessage();
			int val    = ce.getError();
			throw new EsmsEdDataSourceException(msg, val);
		}
	}


	/**
	 *   removes an associated set of users from an enterprise role
	 */
	public void removeEnterpriseRoleUsers(String erDN, String[] theUsers)
			throws EsmsEdDataSourceException
	{
		// Ed mode is refused; local mode revokes the whole user list from the role in one call.
		if (m_useDirCorbaObject)
			m_dirObject.removeEnterpriseRoleUsers(erDN, theUsers);

		else
		if (m_useEdCorbaObject)
			throw new EsmsEdDataSourceException("removeEnterpriseRoleUsers: unsupported!", 0);

		else
			try
			{
				m_administrator.revokeEnterpriseRoleEnterpriseUsers(erDN, theUsers);
			}
			catch(ClientException ce)
			{
				String msg = ce.getErrorMessage();
				int val    = ce.getError();
				throw new EsmsEdDataSourceException(msg, val);
			}
	}

	/*
	 *   revokes the specified enterprise roles from a user
	 */
	public void removeEnterpriseUserRoles(String uDN, String[] theRoles)
			throws EsmsEdDataSourceException
	{
		// No ed check, so ed mode uses the local Administrator.
		if (m_useDirCorbaObject)
			m_dirObject.removeEnterpriseUserRoles(uDN, theRoles);

		else
			try
			{
				// The Administrator revokes users from one role at a time, so the single user is
				// wrapped in a one-element array and one call is made per role; a failure leaves
				// earlier revocations in place.
				String[] aUser = new String[1];
				aUser[0]       = uDN;

				if (theRoles != null)
				{
					for (String nextRole: theRoles)
					{
						debug("remove user ["+aUser[0]+"] from ["+nextRole+"]..");
						m_administrator.revokeEnterpriseRoleEnterpriseUsers(nextRole, aUser);
					}
				}
				else
					throw(new EsmsEdDataSourceException("removeEnterpriseUserRoles: null role list!", 0));
			}
			catch(ClientException ce)
			{
				String msg = ce.getErrorMessage();
				int val    = ce.getError();
				throw new EsmsEdDataSourceException(msg, val);
			}
	}

	/*
	 *   revokes Context full administration rights from the specified users
	 */
	public void removeFullContextAdministrators(String orclCtx, String[] theAdmins)
			throws EsmsEdDataSourceException
	{
		// Two-way routing: ed mode goes to the local Administrator.
		if (m_useDirCorbaObject)
			m_dirObject.removeFullContextAdministrators(orclCtx, theAdmins);

		else
			try
			{
				m_administrator.removeFullContextAdministrators(orclCtx, theAdmins);
			}
			catch(ClientException ce)
			{
				String msg = ce.getErrorMessage();
				int val    = ce.getError();
				throw new EsmsEdDataSourceException(msg, val);
			}
	}

	/*
	 *   revokes Context network administration rights to the specified users
	 */
	public void removeNetAdministrators(String orclCtx, String[] theAdmins)
			throws EsmsEdDataSourceException
	{
		// Same two-way routing as removeFullContextAdministrators.
		if (m_useDirCorbaObject)
			m_dirObject.removeNetAdministrators(orclCtx, theAdmins);

		else
			try
			{
				m_administrator.removeNetAdministrators(orclCtx, theAdmins);
			}
			catch(ClientException ce)
			{
				String msg = ce.getErrorMessage();
				int val    = ce.getError();
				throw new EsmsEdDataSourceException(msg, val);
			}
	}


	/*
	 * Removes a user
	 */
	public void removeUser(String theDn) throws EsmsEdDataSourceException
	{
		// All three backends can remove a user by DN.
		if (m_useDirCorbaObject)
			m_dirObject.removeUser(theDn);

		else if (m_useEdCorbaObject)
			m_eObject.removeUser(theDn);

		else
			try
			{
				m_administrator.removeEnterpriseUser(theDn);
			}
			catch(ClientException ce)
			{
				String msg = ce.getErrorMessage();
				int val    = ce.getError();
				throw new EsmsEdDataSourceException(msg, val);
			}
	}

	/*
	 * remove user administrators
	 */
	public void removeUserAdministrators(String orclCtx, String[] theAdmins)
			throws EsmsEdDataSourceException
	{
		// Same two-way routing.
		if (m_useDirCorbaObject)
			m_dirObject.removeUserAdministrators(orclCtx, theAdmins);

		else
			try
			{
				m_administrator.removeUserAdministrators(orclCtx, theAdmins);
			}
			catch(ClientException ce)
			{
				String msg = ce.getErrorMessage();
				int val    = ce.getError();
				throw new EsmsEdDataSourceException(msg, val);
			}
	}

	/**
	 * Resets the password and wallet status of the user with the given DN
	 */
	public void resetDirectoryUser(String pword, boolean doWallet, String aDN) throws EsmsEdDataSourceException
	{
		// No ed check, so ed mode resets through the local Administrator.
		if (m_useDirCorbaObject)
			m_dirObject.resetDirectoryUser(pword, doWallet, aDN);

		else
			try
			{
				// The reset User carries only DN, password and wallet status.
				User user = new User();
				user.setDN(aDN);
				user.setPassword(pword);
				user.setWalletStatus(doWallet);
				debug("resetDirectoryUser: for user ["+user.getDN()+"]");

				m_administrator.resetEnterpriseUser(user);
			}
			catch(ClientException ce)
			{
				String msg = ce.getErrorMessage();
				int val    = ce.getError();
				throw new EsmsEdDataSourceException(msg, val);
			}
	}

	/**
	*	Method for invoking the initialize method of the corba object
	*   the reference will be either a dir or ed object
	*/
	public void serverObjectInitialize(int ctx) throws InitFailureException
	{
		// Prefers the dir object when it is set; with neither object set, nothing is initialised
		// and nothing is thrown.
		if (m_dirObject != null)
			((ServerObject)m_dirObject).initialize(ctx);

		else
		if (m_eObject != null)
			((ServerObject)m_eObject).initialize(ctx);
	}


	/*
	 *	sets the context user ID on the local Administrator
	 */
	public void setContextUserID(String theCtxPart, String theUserDN) throws EsmsEdDataSourceException
	{
		// Only local mode does anything; both remote modes return without a call.
		if (!m_useDirCorbaObject && !m_useEdCorbaObject)
			try
			{
				m_administrator.setContextUserID(theCtxPart, theUserDN);
			}
			catch(ClientException ce)
			{
				String msg = ce.getErrorMessage();
				int val    = ce.getError();
				throw new EsmsEdDataSourceException(msg, val);
			}
	}


	/*
	 *  Set the login for the type of connection desired
	 */
	public void setLogin(Login theUser) throws EsmsEdDataSourceException
	{

		debug("setLogin: enter..");
		// The Login is stored before initialisation, so it stays available to
		// initializeDirectoryAuth even if initialisation throws.
		m_adminLogin      = theUser;

		// Without an Administrator the Login is only stored and a trace is written.
		if (m_administrator != null)
			try
			{
				debug("setLogin: initialize the local Administrator..");
				m_administrator.initializeDirectory(theUser);
			}
			catch(ClientException ce)
			{
				String msg = ce.getErrorMessage();
				int val    = ce.getError();
				throw new EsmsEdDataSourceException(msg, val);
			}
		else
			debug("setLogin: no Administrator to initialize!");

		debug("setLogin: initialize complete.");
	}

	/*
	 *   Set the new or modified value of the oracle context
	 */
	public void setOracleContext(OracleContext theContext, String domain) throws EsmsEdDataSourceException
	{
		// No ed check, so ed mode writes through the local Administrator with the native object.
		if (m_useDirCorbaObject)
		{
			OracleContextCorbaRec corbaOCR = null;
			Object obj                     = null;

			// A null theContext makes the conversion throw. If the result were not an
			// OracleContextCorbaRec, null would be sent to the remote object after the trace.
			obj         = this.convertCorbaObject(theContext);

			if (obj instanceof OracleContextCorbaRec)
				corbaOCR = (OracleContextCorbaRec)obj;

			else
				debug("setOracleContext: failed to get Object..");

			m_dirObject.setOracleContext(corbaOCR, domain);
		}

		else
		 try
		{
			debug("setOracleContext: use local Administrator..");
			m_administrator.setOracleContext(theContext, domain);
		}
		catch(ClientException ce)
		{
			String msg = ce.getErrorMessage();
			int val    = ce.getError();
			throw new EsmsEdDataSourceException(msg, val);
		}
	}

	/**
	 * Sets the password restrictions on user passwords
	 */
	public void setPasswordRestrictedUsers(String oracleContext, boolean restrictSpecialPasswords) throws EsmsEdDataSourceException
	{
		if (m_useDirCorbaObject)
			m_dirObject.setPasswordRestrictedUsers(oracleContext, restrictSpecialPasswords);

		else
			try
			{
				m_administrator.setPasswordRestrictedUsers(oracleContext, restrictSpecialPasswords);
			}
			catch(ClientException ce)
			{
				String msg = ce.getErrorMessage();
				int val    = ce.getError();
				throw new EsmsEdDataSourceException(msg, val);
			}
	}

	/*
	 * to sets preferred option from the agent
	 */
	public void setPreferredOptions(Options options) throws EsmsEdDataSourceException
	{
		debug("setPreferredOptions: enter..");
		// Dir mode converts the Options to a CORBA record. Whatever getCorbaRec returns that is
		// not an OptionsCorbaRec becomes null here, and that null is still sent.
		if (m_useDirCorbaObject)
		{
			OptionsCorbaRec corbaOPR = null;
			Object obj               = null;

			obj         = convertCorbaObject(options);

			if (obj instanceof OptionsCorbaRec)
				corbaOPR = (OptionsCorbaRec)obj;

			else
				debug("setPreferredOptions: failed to get Object..");

			m_dirObject.setPreferredOptions(corbaOPR);

		}

		else
		if (m_useEdCorbaObject)
			throw new EsmsEdDataSourceException("setPreferredOptions: not supported!", 0);

		else
			try
			{
				debug("setPreferredOptions: use local Administrator..");
				// The local Administrator stores preferred options through resetOptions.
				m_administrator.resetOptions(options);
			}
			catch(ClientException ce)
			{
				String msg = ce.getErrorMessage();
				int val    = ce.getError();
				throw new EsmsEdDataSourceException(msg, val);
			}
	}

	/*
	 *  setSelectedAdministrationContext() method
	 *  The selected context string to operate under
	 */
	public void setSelectedAdministrationContext(String inValue) throws EsmsEdDataSourceException
	{
		// The value is cached before dispatch, so it is kept even when ed mode is refused below or
		// the Administrator throws.
		m_selectedOracleAdminContext = inValue;

		if (m_useDirCorbaObject)
			m_dirObject.setSelectedAdministrationContext(inValue);

		else
		if (m_useEdCorbaObject)
			throw new EsmsEdDataSourceException("setSelectedAdministrationContext: unsupported!", 0);

		else
			try
			{
				m_administrator.setOracleAdministrationContext(inValue);
			}
			catch(ClientException ce)
			{
				String msg = ce.getErrorMessage();
				int val    = ce.getError();
				throw new EsmsEdDataSourceException(msg, val);
			}
	}


	/*
	 *   method for setting the reference to the corba object or the local Administrator
	 */
	public void setServerObject(Object theObject)
	{
		// A remote object goes to m_eObject only when the ed flag is set, otherwise to
		// m_dirObject, even in local mode. Arguments of any other type are ignored without notice.
		if (theObject instanceof EsmsDirObject)
		{
			if (m_useEdCorbaObject)
				m_eObject = (EsmsDirObject)theObject;
			else
				m_dirObject = (EsmsDirObject)theObject;
		}

		else if (theObject instanceof Administrator)
		{
			// Replaces any Administrator stored earlier.
			m_administrator = (Administrator)theObject;
		}
	}

	/**
	*	Method for setting the name of the corba object
	*   the reference will be either a dir or ed object
	*/
	public void setServerObjectName(String objName)
	{
		// Same preference as getServerObjectName: the dir object first, then the ed object.
		if (m_dirObject != null)
			((ServerObject)m_dirObject).setName(objName);

		else
		if (m_eObject != null)
			((ServerObject)m_eObject).setName(objName);
	}

	/**
	 * Sets the default user search base
	 */
	public void setUserSearchBase(String theBase) throws EsmsEdDataSourceException
	{
		// All three backends accept a new search base.
		if (m_useDirCorbaObject)
			m_dirObject.setUserSearchBase(theBase);

		else if (m_useEdCorbaObject)
			m_eObject.setUserSearchBase(theBase);

		else
			try
			{
				m_administrator.setEnterpriseUserSearchBase(theBase);
			}
			catch(ClientException ce)
			{
				String msg = ce.getErrorMessage();
				int val    = ce.getError();
				throw new EsmsEdDataSourceException(msg, val);
			}
	}

	/**
	 * store a directory user, taking the surname and user id from entries 2 and 3
	 * of the attribute list when present
	 */
	public void storeDirectoryUser(String userDN, String[] uAttrs, String email, String password,
			boolean doWallet, String context)
			throws EsmsEdDataSourceException
	{
		// Defaults: both the surname and the user ID start as the user DN.
		String userSurname = userDN;
		String userID = userDN;

		// Entries 2 and 3 are read in order, so a three-element array sets the surname from entry
		// 2 and leaves the user ID as the DN. A null or shorter array keeps both defaults, because
		// the exception is caught.
		try
		{
			userSurname	= uAttrs[2];
			userID		= uAttrs[3];
		}
		catch(Exception exc){}

		storeDirectoryUser(userDN, uAttrs, email, password,
							doWallet, context, userID, userSurname);
    }

	/**
	 * store a dir list-based user
	 */
	public void storeDirectoryUser(String userDN, String[] uAttrs, String email, String password,
									boolean doWallet, String context, String userID, String userSurname)
									throws EsmsEdDataSourceException
	{
		debug("storeDirectoryUser: enter..");
		// No ed check, so ed mode stores through the local Administrator.
		if (m_useDirCorbaObject)
		{
			debug("storeDirectoryUser: call corba object..");
			// The remote call gets the six base arguments; userID and userSurname are not sent.
			m_dirObject.storeDirectoryUser(userDN, uAttrs, email, password, doWallet, context);
		}

		else
			try
			{
				User user     = new User();
				// The DN is built by the User from the context, the user DN and the attribute
				// list, not set directly.
				user.setDN(context, userDN, uAttrs);
				user.setEmail(email);
				user.setPassword(password);
				user.setWalletStatus(doWallet);
				user.setUserID(userID);
				user.setSurname(userSurname);
				m_administrator.createEnterpriseUser(user);
			}
			catch(ClientException ce)
			{
				String msg = ce.getErrorMessage();
				int val    = ce.getError();
				throw new EsmsEdDataSourceException(msg, val);
			}
	}

	/**
	 * store an enterprise database
	 */
	public String storeEnterpriseDatabase(String dbName, String dbVersion) throws EsmsEdDataSourceException
	{
		String dbDN = null;

		// Dir mode returns null without any remote call.
		if (!m_useDirCorbaObject)
		{
			if (m_useEdCorbaObject)
				throw new EsmsEdDataSourceException("storeEnterpriseDatabase: not supported!", 0);

			else
			{   /*   Create a local database   */
				try
				{
					EnterpriseDatabase db = new EnterpriseDatabase();

					db.setName(dbName);
					// The DN is derived inside EnterpriseDatabase from the version and name, and
					// it is read back only after the Administrator has created the entry.
					db.setDN(dbVersion, dbName);
					m_administrator.createEnterpriseDatabase(db);
					dbDN = db.getDN();
				}
				catch(ClientException ce)
				{
					String msg = ce.getErrorMessage();
					int val    = ce.getError();
					throw new EsmsEdDataSourceException(msg, val);
				}
			}
		}

		return dbDN;
	}

	/**
	  *   CreateEnterpriseDomain
	 */
	public String storeEnterpriseDomain(String edDispName, String edUserDN) throws EsmsEdDataSourceException
	{
		String edDN = null;

		// Both remote objects return the new domain's DN directly.
		if (m_useDirCorbaObject)
			edDN = m_dirObject.storeEnterpriseDomain(edDispName, edUserDN);

		else
		if (m_useEdCorbaObject)
			edDN = m_eObject.storeEnterpriseDomain(edDispName, edUserDN);

		else	/*   Create a local domain   */
			try
			{
				EnterpriseDomain   ed = new EnterpriseDomain();
				ed.setName(edDispName);
				// edUserDN is the context under which the domain is created; the Administrator's
				// create call settles the DN read afterwards.
				ed.setContext(edUserDN);

				m_administrator.createEnterpriseDomain(ed);

				edDN               = ed.getDN();
			}
			catch(ClientException ce)
			{
				String msg = ce.getErrorMessage();
				int val    = ce.getError();
				throw new EsmsEdDataSourceException(msg, val);
			}

		return edDN;
	}


	/**
	 *   Stores the database authentication value of an enterprise domain
	 */
	public void storeEnterpriseDomainDBAuth(String edUserDN, String theEdUserDN)
		throws EsmsEdDataSourceException
	{

		// All three backends store the domain's DB authentication value.
		if (m_useDirCorbaObject)
			m_dirObject.storeEnterpriseDomainDBAuth(edUserDN, theEdUserDN);

		else
		if (m_useEdCorbaObject)
			m_eObject.storeEnterpriseDomainDBAuth(edUserDN, theEdUserDN);

		 else
			 try
			 {
				m_administrator.setEnterpriseDomainDBAuth(edUserDN, theEdUserDN);
			}
			catch(ClientException ce)
			{
				String msg = ce.getErrorMessage();
				int val    = ce.getError();
				throw new EsmsEdDataSourceException(msg, val);
			}
	}


	/**
	 *   add enterprise databases to an enterprise domain
	 */
	public void storeEnterpriseDomainDBs(String edUserDN, String[] dbUserDNs)
			throws EsmsEdDataSourceException
	{
		// All three backends add databases to a domain in one call.
		if (m_useDirCorbaObject)
			m_dirObject.storeEnterpriseDomainDBs(edUserDN, dbUserDNs);

		else if (m_useEdCorbaObject)
			m_eObject.storeEnterpriseDomainDBs(edUserDN, dbUserDNs);

		 else
			 try
			 {
				m_administrator.createEnterpriseDomainEnterpriseDatabases(edUserDN, dbUserDNs);
			}
			catch(ClientException ce)
			{
				String msg = ce.getErrorMessage();
				int val    = ce.getError();
				throw new EsmsEdDataSourceException(msg, val);
			}
	}


	/**
	 *   Sets whether the enterprise domain is trusted
	 */
	public void storeEnterpriseDomainTrust(String edDN, boolean trusted)
			throws EsmsEdDataSourceException
	{
		// All three backends store the trust flag.
		if (m_useDirCorbaObject)
			m_dirObject.storeEnterpriseDomainTrust(edDN, trusted);

		else if (m_useEdCorbaObject)
			m_eObject.storeEnterpriseDomainTrust(edDN, trusted);

		 else
			 try
			 {
				m_administrator.setEnterpriseDomainTrust(edDN, trusted);
			}
			catch(ClientException ce)
			{
				String msg = ce.getErrorMessage();
				int val    = ce.getError();
				throw new EsmsEdDataSourceException(msg, val);
			}
	}


	/**
	 *   Add a user to the enterprise domain
	 */
	public void storeEnterpriseDomainUsers(String edUserDN, String[] euDNs)
			throws EsmsEdDataSourceException
	{
		// All three backends attach the users to the domain.
		if (m_useDirCorbaObject)
			m_dirObject.storeEnterpriseDomainUsers(edUserDN, euDNs);

		else if (m_useEdCorbaObject)
			m_eObject.storeEnterpriseDomainUsers(edUserDN, euDNs);

		 else
			 try
			 {
				m_administrator.createEnterpriseDomainEnterpriseUsers(edUserDN, euDNs);
			}
			catch(ClientException ce)
			{
				String msg = ce.getErrorMessage();
				int val    = ce.getError();
				throw new EsmsEdDataSourceException(msg, val);
			}
	}


	/**
	 *   store the enterprise role
	 */
	public String storeEnterpriseRole(String roleDispName, String roleUserDN)
			throws EsmsEdDataSourceException
	{
		String roleDN = null;

		// Only the local branch sets roleDN, so after a store through either remote object the
		// method returns null.
		if (m_useDirCorbaObject)
			m_dirObject.storeEnterpriseRole(roleDispName, roleUserDN);

		else if (m_useEdCorbaObject)
			m_eObject.storeEnterpriseRole(roleDispName, roleUserDN);

		else  // Create a local role
			try
			{
				EnterpriseRole role = new EnterpriseRole();

				role.setName(roleDispName);
				// The role DN is derived from roleUserDN and the display name, then read back
				// after creation.
				role.setDN(roleUserDN, roleDispName);
				m_administrator.createEnterpriseRole(role);
				roleDN = role.getDN();
			}
			catch(ClientException ce)
			{
				String msg = ce.getErrorMessage();
				int val    = ce.getError();
				throw new EsmsEdDataSourceException(msg, val);
			}

		return roleDN;
	}

	/**
	 *   create enterprise role dbs
	 */
	public void storeEnterpriseRoleDBs(String roleID, String[] dbUserDNs)
			throws EsmsEdDataSourceException
	{
		// Remote objects only; local mode is refused with code 0.
		if (m_useDirCorbaObject)
			m_dirObject.storeEnterpriseRoleDBs(roleID, dbUserDNs);

		else if (m_useEdCorbaObject)
			m_eObject.storeEnterpriseRoleDBs(roleID, dbUserDNs);

		 else
			 throw new EsmsEdDataSourceException("storeEnterpriseRoleDBs: unsupported!", 0);
	}

	/*
	 *   add global role entries to an enterprise role
	 */
	public void storeEnterpriseRoleGRs(String erDN, String[][] gadnRolePairs)
			throws EsmsEdDataSourceException
	{
		// No ed check, so ed mode converts the pairs locally; a null pair array stores nothing and
		// throws nothing.
		if (m_useDirCorbaObject)
			m_dirObject.storeEnterpriseRoleGRs(erDN, gadnRolePairs);

		else
		 if (gadnRolePairs != null)
		 try
		 {
			 int sz       = gadnRolePairs.length;
			 // The pairs become GlobalRole objects and are granted to the role in one
			 // Administrator call.
			 GlobalRole[] gRoles = getGlobalRoleObjects(gadnRolePairs);

			 m_administrator.createEnterpriseRoleGlobalRoles(erDN, gRoles);
		}
		catch(ClientException ce)
		{
			String msg = ce.getErrorMessage();
			int val    = ce.getError();
			throw new EsmsEdDataSourceException(msg, val);
		}
	}

	/**
	 *   create the enterprise role users
	 */
	public void storeEnterpriseRoleUsers(String erDN, String[] theUsers)
			throws EsmsEdDataSourceException
	{
		// Ed mode is refused; local mode assigns the whole user list to the role in one call.
		if (m_useDirCorbaObject)
			m_dirObject.storeEnterpriseRoleUsers(erDN, theUsers);

		else if (m_useEdCorbaObject)
			throw new EsmsEdDataSourceException("storeEnterpriseRoleUsers: unsupported!", 0);

		else
			try
			{
				m_administrator.assignEnterpriseRoleEnterpriseUsers(erDN, theUsers);
			}
			catch(ClientException ce)
			{
				String msg = ce.getErrorMessage();
				int val    = ce.getError();
				throw new EsmsEdDataSourceException(msg, val);
			}
	}

	/*
	 *   assigns the specified enterprise roles to a user
	 */
	public void storeEnterpriseUserRoles(String uDN, String[] theRoles)
			throws EsmsEdDataSourceException
	{
		// Mirror of removeEnterpriseUserRoles: one assignment call per role, each with a
		// one-element user array, and a null role list is reported with code 0.
		if (m_useDirCorbaObject)
			m_dirObject.storeEnterpriseUserRoles(uDN, theRoles);

		else
			try
			{
				String[] aUser = new String[1];
				aUser[0]       = uDN;

				if (theRoles != null)
				{
					for (String nextRole: theRoles)
					{
						debug("add user ["+aUser[0]+"] to ["+nextRole+"]..");
						m_administrator.assignEnterpriseRoleEnterpriseUsers(nextRole, aUser);
					}
				}
				else
					throw new EsmsEdDataSourceException("storeEnterpriseUserRoles: null role list!", 0);
			}
			catch(ClientException ce)
			{
				String msg = ce.getErrorMessage();
				int val    = ce.getError();
				throw new EsmsEdDataSourceException(msg, val);
			}
	}

	/**
	 *   create the enterprise domain users
	 */
	public void storeEnterpriseUsers(String edDN, String[] theUsers)
			throws EsmsEdDataSourceException
	{
		// Both remote objects take the list as is.
		if (m_useDirCorbaObject)
			m_dirObject.storeEnterpriseUsers(edDN, theUsers);

		else if (m_useEdCorbaObject)
			m_eObject.storeEnterpriseUsers(edDN, theUsers);

		else
			try
			{
				if (theUsers != null)
				{
					// Each DN becomes a User holding only its DN and is created on its own; a
					// failure stops the loop with earlier users already created.
					for (String nextUserDN: theUsers)
					{
						User user     = new User();
						user.setDN(nextUserDN);
						m_administrator.createEnterpriseUser(user);
					}
				}
				else
					throw new EsmsEdDataSourceException("storeEnterpriseUsers: null user list!", 0);
			}
			catch(ClientException ce)
			{
				String msg = ce.getErrorMessage();
				int val    = ce.getError();
				throw new EsmsEdDataSourceException(msg, val);
			}
	}


	/*
	 *   stores the user schema mappings through the Corba object
	 *   or the local Administrator
	 */
	public void storeUserSchemaMapping(String orclContext, MappingSet newMaps)
			throws EsmsEdDataSourceException
	{
		MappingSetCorbaRec corbaMapSet = null;

		// newMaps must be non-null, because it is dereferenced for this trace before any routing.
		debug("storeUserSchemaMapping: "+orclContext+"["+newMaps.toString()+"]");

		if (m_useDirCorbaObject)
		{   Object obj = convertCorbaObject(newMaps);

			if (obj instanceof MappingSetCorbaRec)
				corbaMapSet = (MappingSetCorbaRec)obj;

			else
				throw new EsmsEdDataSourceException(orclContext, -1);

			// The CORBA call is made only when both sets are present. Any failure from the remote
			// call is logged and reported to the caller as a data-source exception.
			if (corbaMapSet != null && corbaMapSet.originalSet != null && corbaMapSet.newSet != null)
			{
				try
				{  m_dirObject.storeUserSchemaMapping(orclContext, corbaMapSet);
				}
				catch(EsmsEdDataSourceException ede)
				{debug("storeUserSchemaMapping: failure! "+ede.toString());ede.printStackTrace();throw ede;}
				catch(Throwable exc)
				{debug("storeUserSchemaMapping: failure! "+exc.toString());exc.printStackTrace();
				 // Unexpected throwables are wrapped with their toString text and code -1.
				 throw new EsmsEdDataSourceException(exc.toString(), -1);}
			}
		}

		else  // local
			try
		{
			debug("storeUserSchemaMapping: invoke local admin..");
			// The local Administrator takes the native MappingSet; orclContext is used only in the
			// trace and is not passed on.
			m_administrator.updateMappings(newMaps);
		}

		catch(ClientException ce)
		{
			String msg = ce.getErrorMessage();
			int val    = ce.getError();
			throw new EsmsEdDataSourceException(msg, val);
		}
	}
}
