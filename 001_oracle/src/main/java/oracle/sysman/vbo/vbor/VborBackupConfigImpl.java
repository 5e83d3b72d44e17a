/*
 * Keeps one named backup configuration for a database target. Its settings and its disk or tape
 * channels are read from and written to repository tables through named SQL items, checked by
 * validateConfiguration, summarized for display, and turned into a Tcl job script that starts the
 * RMan executable. Edits land in the current attribute object, and saveSelectiveState copies them
 * into the original snapshot. initCreating or initExisting must run first: they bind the target
 * session, add missing repository columns once, and record the database mode, DBID and state that
 * later checks read. Repository work shares one lazily opened session, and most failures are
 * traced and swallowed.
 */
package oracle.sysman.vbo.vbor;

import java.util.Enumeration;
import java.util.Locale;
import java.util.StringTokenizer;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBJobObjectImpl;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbUtil;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxd.VxxdCrypt;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Accessors that call checkInit(1) need form 1 to be initialized, which initBackupConfiguration
 * marks. The preferred-credential, NSR server, remote-backup and saved-state accessors skip that
 * check and read or write the current attributes directly.
 */
public class VborBackupConfigImpl extends VboDBJobObjectImpl implements VborBackupConfigOperations
{
	// static for validateRecoveryCatalog return code
	public  static final int RC_REGISTERED = 1;
	/**
	 * validateRecoveryCatalog never returns RC_REGISTERED itself. A registered database leaves its
	 * result at 0, and only the not-registered and multiple-registered outcomes are passed
	 * through.
	 */
	public  static final int RC_NOT_REGISTERED = 2;
	public  static final int RC_MULITIPLE_REGISTERED = 3;
	/**
	 * This is also the default result of isRCDBRegistered. It is kept when the database state is
	 * not mounted, open or started, or when a query there fails.
	 */
	public  static final int RC_INVALID_REGISTERED = 4;

	// 1034: ORA-01034: ORACLE not available
	public  static final int NOT_AVAILABLE = 1034;
	// 1507: ORA-01507: database not mounted
	public  static final int NOT_MOUNTED = 1507;
	// 1219: ORA-01219: database or pluggable database not open: queries allowed on fixed tables or views only
	public  static final int NOT_OPEN = 1219;

	// TNS address of the recovery catalog
	private String m_RCTNSAddress = "";
	/**
	 * Only validatePreferredCredentials reads this address, and only validateRecoveryCatalog reads
	 * m_RCTNSAddress. Both stay empty unless their setters are called before validation.
	 */
	private String m_prefCredTNSAddress = "";
	/**
	 * This is the per-object gate for createColumnsForApplianceDatabase. It is set after the first
	 * pass that does not throw, so later init calls on the same object skip the column probes even
	 * if a probe only lost its connection.
	 */
	boolean bColumnsAdded = false;

	/**
	 * This bundle serves this package's own message numbers. msgBundle below reads the Vbo bundle
	 * and is used only for the invalid-name message in validateConfiguration, while the inherited
	 * vboMsgBundle supplies the 1500 and 1508 failure texts.
	 */
	private MessageBundle m_msgBundle = new MessageBundle("Vbor", getLocale());
	private MessageBundle msgBundle = new MessageBundle("Vbo", getLocale());

	// backup configuration channels (Channel Items)
	private VborChannelItemList channels;
	
	/**
	 * Every repository and target SQL statement comes from here, looked up by key such as
	 * channelCreate. A parameter list built in this class must follow the substitution order of
	 * the item it is used with.
	 */
	private VborBackupConfigSQLList sqlList;
	
	/**
	 * original is filled by saveSelectiveState, with channel copies that do not share objects.
	 * current holds the values that every getter, setter and SQL writer in this class touches.
	 */
	private VborBackupConfigAttributes original;
	private VborBackupConfigAttributes current;

	/**
	 * setDatabaseMode fills this field. isDatabaseArchivelog is true only for the exact text
	 * ARCHIVELOG.
	 */
	private String m_databaseMode = "";		// NOARCHIVELOG, ARCHIVELOG
	/**
	 * Stays 0 if the mode query returns no row. saveLastUsedConfiguration stores it as text
	 * alongside the configuration name.
	 */
	protected long m_DBID = 0;
	/**
	 * setDatabaseState fills this field, and the isDatabase* checks compare it by exact text.
	 * After a failed state query it is CLOSED or UNKNOWN.
	 */
	private String m_databaseState = "";		// OPEN, MOUNTED, STARTED, CLOSED, etc.

	/**
	 * Holds the reason text of the last validateRecoveryCatalog failure that has no dedicated
	 * return code. It is cleared at the start of each validation.
	 */
	private String m_rcUnknownValidationError = "";
	private boolean m_columnsAdded = false;
	private String m_TargetNodeName = "";
	/**
	 * generateBasicTclText sets this to the space-separated credential string that the generated
	 * script reads from its arguments.
	 */
	private String m_credParameters = null;	// database credentials
	private String m_allTablespaceNames[];
	/**
	 * This is the target session stored by initCreating and initExisting. generateBasicTclText,
	 * isRCDBRegistered and isEnterpriseEdition use it, so they need one of those calls first.
	 */
	private VdbAutoCommitSession m_session = null;
	/**
	 * Makes the IMAGECOPY directory warning of validateConfiguration fire once per object. The
	 * next validation skips that check and goes on.
	 */
	private boolean warnedAboutDirectoryName = false;
	/**
	 * Cache for getLastUsedConfiguration. saveLastUsedConfiguration also uses it to choose between
	 * insert and update.
	 */
	private String m_lastConfig = "";

  /**
   * These are the two proxyUsage values that count as proxy use in the summary and in validation.
   * Any other value, such as NO, means no proxy.
   */
  private static String PROXY_YES = "YES";
  private static String PROXY_ONLY = "ONLY";

//------------------------------------------------------------------------------
//	VborBackupConfigImpl()
//
//	Constructor
//
	public VborBackupConfigImpl()
	{
		// Each object starts with its own empty attribute objects and channel lists. setCurrent
		// and setOriginal may replace them later.
		channels = new VborChannelItemList();
		sqlList = new VborBackupConfigSQLList();
		original = new VborBackupConfigAttributes();
		current = new VborBackupConfigAttributes();
	}

	public VborBackupConfigImpl(boolean isCreate)
	{
		// The flag has no effect; construction is the same as with the no-argument constructor.
		this();
	}

	public VborBackupConfigImpl(VboDBServerTemp dbServer)
	{
		// The superclass receives the server, which getDBServer later uses to open the repository
		// session.
		super(dbServer);

		channels = new VborChannelItemList();
		sqlList = new VborBackupConfigSQLList();
		original = new VborBackupConfigAttributes();
		current = new VborBackupConfigAttributes();
	}

	private void _debug(String message)
	{
	}

//------------------------------------------------------------------------------
//	addApplianceDatabaseColumn()
//
//	If the column APPLIANCE_DATABASE is not present in the repository table
//  em_backup_configuration), add the column.
//
	private void addApplianceDatabaseColumn() throws VboInitFailureException
	{
		try
		{

			VdbParamList params = new VdbParamList();

			// The repository session is opened on first use and kept in m_repositorySession for
			// every repository method of this object. If the server returns none, the method
			// quietly does nothing.
			if (m_repositorySession == null)
			{
				// open an autocommit session on the repository
				m_repositorySession = getDBServer().getRepositorySession(false);
			}

			if (m_repositorySession == null)
				return;

			// The text comes from the addApplianceDatabaseColumn SQL item, and the empty parameter
			// list means no substitutions are made.
			VdbStatement repositoryStmt = m_repositorySession.createStatement(sqlList.getSQLItem("addApplianceDatabaseColumn").doSubs(params));

			executeDML(repositoryStmt);
			repositoryStmt.close();

		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.addApplianceDatabaseColumn: " + e.reason);
			VxxtTRACE.stackTrace(e);

			// append to add appliance database column failed
			String msg = vboMsgBundle.getMessage("1508", true) + e.reason;
			// Both failure kinds become an init failure that carries the database error number and
			// message 1508 followed by the reason. This stops initCreating or initExisting instead
			// of letting them go on without the column.
			throw new VboInitFailureException(e.oracleError, msg, new String[] { });
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.addApplianceDatabaseColumn: " + e.reason);
			VxxtTRACE.stackTrace(e);

			// append to add appliance database column failed
			String msg = vboMsgBundle.getMessage("1508", true) + e.reason;
			throw new VboInitFailureException(e.oracleError, msg, new String[] { });
			
		}
		
		return;
		
	}

//------------------------------------------------------------------------------
//	addChannel()
//
//	Appends the VborChannelItem to the channels collection.
//
	public void addChannel(VborChannelItem chanItem) throws VboInsufficientInitException
	{
		// Unlike addChannelItem, this passes a null item straight to the channel list.
		checkInit(1);
		
		getCurrentAttr().channels.addChannel(chanItem);

		return;
	}

//------------------------------------------------------------------------------
//	addChannelItem()
//
//	Appends the VborChannelItem to the channels collection if it is not null.
//
	public void addChannelItem(VborChannelItem chanItem) throws VboInsufficientInitException
	{
		checkInit(1);
		
		// A null item is ignored, so callers may pass the result of a lookup without checking it.
		if (chanItem != null)
			getCurrentAttr().channels.addChannel(chanItem);

		return;

	}

//------------------------------------------------------------------------------
//	addNsrServerColumn()
//
//	If the column NSR_SERVER is not present in the repository table
//  em_backup_configuration, add the column.
//
	private void addNsrServerColumn() throws VboInitFailureException
	{
		try
		{

			VdbParamList params = new VdbParamList();


			if (m_repositorySession == null)
			{
				// open an autocommit session on the repository
				m_repositorySession = getDBServer().getRepositorySession(false);
			}

			if (m_repositorySession == null)
				return;

			// The key is addNsrserverColumn, spelled differently from the method name.
			VdbStatement repositoryStmt = m_repositorySession.createStatement(sqlList.getSQLItem("addNsrserverColumn").doSubs(params));

			executeDML(repositoryStmt);
			repositoryStmt.close();

		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.addNsrServerColumn: " + e.reason);
			VxxtTRACE.stackTrace(e);

			// append to add nsr_server column failed
			String msg = vboMsgBundle.getMessage("1508", true) + e.reason;
			// Same wrapping as addApplianceDatabaseColumn: the error number is kept, and the text
			// is message 1508 followed by the reason.
			throw new VboInitFailureException(e.oracleError, msg, new String[] { });
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.addNsrServerColumn: " + e.reason);
			VxxtTRACE.stackTrace(e);

			// append to add nsr_server column failed
			String msg = vboMsgBundle.getMessage("1508", true) + e.reason;
			throw new VboInitFailureException(e.oracleError, msg, new String[] { });
		}

	}

//------------------------------------------------------------------------------
//	applyDiff()
//
//	Applies the diff entry through the superclass.
//
	public boolean applyDiff(VbzuDiffEntry atEntry) throws VboDiffNotAppliedException, VboInsufficientInitException
	{
		// Returns whatever the superclass reports; this class adds no diff handling of its own.
		if (super.applyDiff(atEntry))
			return true;

		return false;
	}

//------------------------------------------------------------------------------
//	checkApplianceDatabaseColumn()
//
//	Add APPLIANCE_DATABASE database column if not already present.
//
	private void checkApplianceDatabaseColumn() throws VboInitFailureException
	{

		VdbStatement repositoryStmt = null;

		try
		{
			VdbParamList params = new VdbParamList();

			if (m_repositorySession == null)
			{
				// open an autocommit session on the repository
				m_repositorySession = getDBServer().getRepositorySession(false);
			}

			if (m_repositorySession != null)
			{
				// The query only probes for the column. Its rows are ignored; what matters is
				// whether it raises an error.
				repositoryStmt = m_repositorySession.createStatement(sqlList.getSQLItem("checkApplianceDatabaseColumn").doSubs(params));

				executeQuery(repositoryStmt);
				repositoryStmt.close();
			}


		}
		catch (VdbLostConnectionException e)
		{
			// A lost connection is only traced, so initialization goes on without knowing whether
			// the column exists.
			VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.checkApplianceDatabaseColumn: " + e.reason);
			VxxtTRACE.stackTrace(e);
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.checkApplianceDatabaseColumn: " + e.reason);
			VxxtTRACE.stackTrace(e);

			// Error 904 is the only case read as a missing column. The column is then added, and a
			// failure there propagates as VboInitFailureException.
			if (e.oracleError == 904)
			{

				// appliance database column does not exist
				// add appliance database column to em_backup_configuration table
				addApplianceDatabaseColumn();

			}
			else
			{
				VxxtTRACE.out("VdbSQLException from VborBackupConfig in checkApplianceDatabaseColumn : " + e.reason);

				// Add appliance database column Failed
				String msg = vboMsgBundle.getMessage("1508", true) + e.reason;

				// Any other SQL error aborts initialization with message 1508 followed by the
				// reason.
				throw new VboInitFailureException(e.oracleError, msg, new String[] { });
			}

		}
		finally
		{
			// Also closes the statement when the query threw before the close inside the try
			// block.
			if(repositoryStmt != null)
			{
				try
				{
					repositoryStmt.close();
				}
				catch (Exception e)
				{ 
				}
			}
		}

		return;
		
	}

//------------------------------------------------------------------------------
//	checkNsrserverColumn()
//
//	Add NSR_SERVER database column if not already present.
//
	private void checkNsrserverColumn() throws VboInitFailureException
	{
        VdbStatement repositoryStmt = null;
		
		try
		{
			VdbParamList params = new VdbParamList();

			if (m_repositorySession == null)
			{
				// open an autocommit session on the repository
				m_repositorySession = getDBServer().getRepositorySession(false);
			}

			if (m_repositorySession != null)
			{
				// This probes the NSR_SERVER column the same way: only an error matters, not the
				// rows.
				repositoryStmt = m_repositorySession.createStatement(sqlList.getSQLItem("checkNsrserverColumn").doSubs(params));

				executeQuery(repositoryStmt);
				repositoryStmt.close();
			}


		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.checkNsrserverColumn: " + e.reason);
			VxxtTRACE.stackTrace(e);
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.checkNsrserverColumn: " + e.reason);
			VxxtTRACE.stackTrace(e);

			// As with the appliance column, only error 904 triggers adding the column, and other
			// SQL errors abort initialization.
			if (e.oracleError == 904)
			{

				// nsr_server column does not exist
				// add nsr_server column to em_backup_configuration table
				addNsrServerColumn();

			}
			else
			{
				VxxtTRACE.out("VdbSQLException from VborBackupConfig in checkNsrserverColumn : " + e.reason);

				// Add nsr_server column Failed
				String msg = vboMsgBundle.getMessage("1508", true) + e.reason;

				throw new VboInitFailureException(e.oracleError, msg, new String[] { });
			}

		}
		finally
		{
			if(repositoryStmt != null)
			{
				try
				{
					repositoryStmt.close();
				}
				catch (Exception e)
				{ 
				}
			}
		}

		return;
		
	}

//------------------------------------------------------------------------------
//	checkValidChannelName()
//
//	Validates that the channel name is syntactically correct and it does
//  not conflict with Oracle extensions.
//
	public String checkValidChannelName(String channelName)
	{
		// Returns an empty string when the name passes, otherwise the message for the first
		// failing check. The checks run in a fixed order, so one call reports at most one problem.
		String message = "";
		
		channelName.trim();

		// The identifier check runs first and returns its own message 2020, so the later checks
		// see only names it accepts.
		if(!VxxnStringUtil.isValidOracleID(channelName))
		{
			message = m_msgBundle.getMessage("2020", false);
			return(message);
		}
			
			
		// cannot contain spaces
		if (channelName.indexOf(" ") != -1)
			message = m_msgBundle.getMessage("2012", false);

		// must include a name
		else if (channelName.length() == 0)
			message = m_msgBundle.getMessage("2013", false);

		// cannot conflict with RMAN extensions
		else if (channelName.equalsIgnoreCase("disk"))
			message = m_msgBundle.getMessage("2014", false);

		else if (channelName.equalsIgnoreCase("test"))
			message = m_msgBundle.getMessage("2015", false);

		else if (channelName.equalsIgnoreCase("backup"))
			message = m_msgBundle.getMessage("2016", false);

		else if (getCurrentAttr().channels.getChannelIndexCount(channelName) > 1)
			message = m_msgBundle.getMessage("2017", false);

		// disk, test and backup are rejected in any letter case. The duplicate check uses a count
		// above 1 because the channel being checked is itself in the current list: one other
		// channel with the same name gives a count of 2.
		return(message);
		
	}

//------------------------------------------------------------------------------
//	cleanUpRCSession()
//
//	Closes down the recovery catalog session.
//
	private void cleanUpRCSession(VdbAutoCommitSession rcSession, VdbStatement rcStmt)
	{
		// The session is closed before the statement. Each is skipped when null, and failures are
		// only traced, so callers on an error path never get a second exception from here.
		try
		{
			if (rcSession != null)
			{
				rcSession.close();
			}

			if (rcStmt != null)
			{
				rcStmt.close();
			}
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.cleanUpRCSession: " + e.reason);
			VxxtTRACE.stackTrace(e);
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.cleanUpRCSession: " + e.reason);
			VxxtTRACE.stackTrace(e);
		}

		return;
		
	}

//------------------------------------------------------------------------------
//	createAllChannelsInRepository()
//
//	Writes all the backup configuration channels to the Repository
//
	private void createAllChannelsInRepository() throws VboInsufficientInitException
	{
		try
		{

			// Writes under the object's current name. Failures are traced and dropped, so the
			// default-channel helpers that call this go on even if the insert failed.
			createAllChannelsInRepository(getName());

		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.createAllChannelsInRepository: " + e.reason);
			VxxtTRACE.stackTrace(e);
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.createAllChannelsInRepository: " + e.reason);
			VxxtTRACE.stackTrace(e);
		}
	
		return;
		
	}

//------------------------------------------------------------------------------
//	createAllChannelsInRepository()
//
//	Writes all the backup configuration channels to the Repository
//
	private void createAllChannelsInRepository(String configName) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
	{
		if (m_repositorySession == null)
		{
			// open an autocommit session on the repository
			m_repositorySession = getDBServer().getRepositorySession(false);
		}
		
		if (m_repositorySession == null)
			return;
		
		// The init check comes after the session check, so a missing repository session returns
		// silently before form 1 is checked.
		checkInit(1);
		int numChannels = getCurrentAttr().channels.size();

		// This adds one row per channel and never replaces rows. Callers that update an existing
		// configuration delete the old rows first, as doSQL does.
		for (int i = 0; i < numChannels; i++)
		{
			String overrideCapacity = "";
			String overrideReadRate = "";
			String overrideOpenFiles = "";

			VborChannelItem chanItem =	(VborChannelItem)getCurrentAttr().channels.elementAt(i);

			VdbParamList params = new VdbParamList();
			// Eleven values go in the order channelCreate expects: configuration, channel name,
			// TAPE or DISK, format, location, then three pairs of a YES/NO override flag and its
			// limit.
			params.addItem(configName);					// backup configuration name
			params.addItem(chanItem.name);				// channel name
			String isTapeFlag = chanItem.isTape ? "TAPE" : "DISK";
			params.addItem(isTapeFlag);					// channel type
			params.addItem(chanItem.format);			// channel format
			
			// Disk channels store their destination and tape channels their parameters in the same
			// slot. initChannels reads that column back according to the stored type.
			if (!chanItem.isTape)
				params.addItem(chanItem.destination);	// channel destination
			else
				params.addItem(chanItem.parameters);	// channel parameters
			
			// Limits are stored even when their override flag is off. For example, a default
			// channel writes NO with 100 for capacity and NO with 150 for read rate.
			overrideCapacity = chanItem.overrideCapacity ? "YES" : "NO";
			params.addItem(overrideCapacity);			// maximum capacity
			params.addItem(new Integer(chanItem.maxCapacity).toString());	// maximum allowable value
			
			overrideReadRate = chanItem.overrideReadRate ? "YES" : "NO";
			params.addItem(overrideReadRate);			// maximum read rate
			params.addItem(new Integer(chanItem.maxReadRate).toString());	// maximum allowable value

			overrideOpenFiles = chanItem.overrideOpenFiles ? "YES" : "NO";
			params.addItem(overrideOpenFiles);			// maximum open files
			params.addItem(new Integer(chanItem.maxOpenFiles).toString());	// maximum allowable value

			VdbStatement repositoryStmt = m_repositorySession.createStatement(sqlList.getSQLItem("channelCreate").doSubs(params));
				
			executeDML(repositoryStmt);
			repositoryStmt.close();
		}
        
	}

//------------------------------------------------------------------------------
//	createColumnsForApplianceDatabase()
//
//	If the database has not been checked to see if the appliance database columns
//  have been added, check for the existance of the APPLIANCE_DATABASE and 
//  NSR_SERVER database columns.
//
	private void createColumnsForApplianceDatabase() throws VboInitFailureException
	{

		// This runs once per object. The appliance column is checked before the NSR server column,
		// and any VboInitFailureException from either leaves the gate unset.
		if (!bColumnsAdded)
		{
			checkApplianceDatabaseColumn();

			checkNsrserverColumn();

			bColumnsAdded = true;
		}

		return;
		
	}

//------------------------------------------------------------------------------
//	createDefaultConfiguration()
//
//	Writes a default backup configuration with the given name to the
//  repository and creates a default channel if no channel is defined.
//
	public void createDefaultConfiguration(String objectName, String configName)
      throws VboInsufficientInitException
	{
		String s = "";

        try
		{
				// Repository failures are traced and swallowed here. Only an uninitialized object
				// reaches the caller, as VboInsufficientInitException.
				checkInit(1);
				VdbParamList params = new VdbParamList();

				if (m_repositorySession == null)
				{
					// open an autocommit session on the repository
					m_repositorySession = getDBServer().getRepositorySession(false);
				}

				// the description
				Object[] args = { configName };
				// The description is message 1502 with configName as its only argument.
				String description = m_msgBundle.getMessage("1502", false, args);

				// An empty objectName marks a new object, which takes configName and the generated
				// description as its own. Otherwise the object keeps its name and description, and
				// the row is still written under configName.
				if (objectName.length() == 0)
				{
					// set the name
					setName(configName);
				
					// set the description
					getCurrentAttr().description = description;
				}

				params.addItem(configName);					// configuration name
				params.addItem(VdbSQLItem.fixQuotes(description));	// configuration description
				params.addItem(getConfigType());			// configuration type
				String useRCFlag = getCurrentAttr().useRC ? "YES" : "NO";
				params.addItem(useRCFlag);					// use recovery catalog
				String rcUsername = getRCUsername();
				// A null catalog username is stored as an empty string, so the parameter count
				// stays the same.
				if (rcUsername == null)
				{
				    params.addItem("");
				}
				else
				{
				    params.addItem(rcUsername);			// recovery catalog username
				}
				// Encrypted passwords are not substituted into the text. They are bound to the
				// statement below, catalog password first and preferred password second, which
				// must match the placeholder order of BackupConfigurationCreate.
				byte[] encryptedRCPW = encryptPassword("backupmanager", getCurrentAttr().rcPassword);				// recovery catalog password
				params.addItem(getRCService());				// recovery service
				String overridePrefCredFlag = getCurrentAttr().overridePrefCred ? "YES" : "NO";
				params.addItem(overridePrefCredFlag);		// override preferred credentials
				params.addItem(getCurrentAttr().prefUsername);	// preferred username
				byte[] encryptedPrefPW = encryptPassword("backupmanager", getCurrentAttr().prefPassword);		// preferred password
				String overrideRManDefFlag = getCurrentAttr().overrideRManDef ? "YES" : "NO";
				params.addItem(overrideRManDefFlag);		// override RMan defaults
				String useFilesPersetDFFlag = getCurrentAttr().useFilesPersetDF ? "YES" : "NO";
				params.addItem(useFilesPersetDFFlag);		// use max files per set (disk)
				params.addItem((new Integer(getMaxFilesPersetDF())).toString());	// max disk files per set
				String useBackupsetSizeDFFlag = getCurrentAttr().useBackupsetSizeDF ? "YES" : "NO";
				params.addItem(useBackupsetSizeDFFlag);		// use max backupset size (disk)
				String useBackupsetSizeALFlag = getCurrentAttr().useBackupsetSizeAL ? "YES" : "NO";
				params.addItem(useBackupsetSizeALFlag);		// use max backupset size (tape)
				params.addItem((new Integer(getMaxBackupsetSizeDF())).toString());	// max disk backupset size
				params.addItem((new Integer(getMaxBackupsetSizeAL())).toString());	// max tape backupset size
				String copyInitfileFlag = getCurrentAttr().copyInitfile ? "YES" : "NO";
				params.addItem(copyInitfileFlag);			// copy initialization file
				String copyFromDefLocationFlag = getCurrentAttr().copyFromDefLocation ? "YES" : "NO";
				params.addItem(copyFromDefLocationFlag);	// copy initialization file from default location
				params.addItem(getpFileSourceLocation());	// source of initialization file
				params.addItem(getpFileBackupLocation());	// destination of initialization file
				params.addItem(getOwner());					// owner
				params.addItem(getPermission());			// permission
				String useFilesPersetALFlag = getCurrentAttr().useFilesPersetAL ? "YES" : "NO";
				params.addItem(useFilesPersetALFlag);		// use max files per set (tape)
				params.addItem((new Integer(getMaxFilesPersetAL())).toString());	// max tape files per set
				String applianceDatabaseFlag = getCurrentAttr().isApplianceDatabase? "YES" : "NO"; 
				params.addItem(applianceDatabaseFlag);
				// The server name is written as is. doSQL instead blanks it when remote backup is
				// off.
				params.addItem(getCurrentAttr().nsr_server);			// RMAN server name
				params.addItem(getProxyUsage());					// proxy usuage
				String useNewRCFlag = getCurrentAttr().useNewRC ? "YES" : "NO";
				params.addItem(useNewRCFlag);					// use new recovery catalog
				params.addItem(getNewRCTriplet());					// recovery service	

				VdbStatement repositoryStmt = m_repositorySession.createStatement(sqlList.getSQLItem("BackupConfigurationCreate").doSubs(params));
				// The bind order follows the order in which the two encrypted values were produced
				// above.
				repositoryStmt.bindParameter(encryptedRCPW);
				repositoryStmt.bindParameter(encryptedPrefPW);

				executeDML(repositoryStmt);

				// create all channels in the repository
				createAllChannelsInRepository(configName);

				repositoryStmt.close();

				// If no channels have been defined create one.
				if (getCurrentAttr().channels.size() == 0)
				{
					// The default-channel helpers write the whole list under getName(). When
					// objectName was empty that name is configName, so the channels land there
					// once. Otherwise they go under the object's own name first.
					if (!getCurrentAttr().isApplianceDatabase )
						createNewDefaultChannel();
					else
						createNewApplianceDefaultChannel();
					// When the object already had a name, this second write puts the same new
					// channel under configName as well.
					if (objectName.length() > 0)
						createAllChannelsInRepository(configName);
				}

			}
			catch (VdbLostConnectionException e)
			{
				VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.createDefaultConfiguration: " + e.reason);
				VxxtTRACE.stackTrace(e);
			}
			catch (VdbSQLException e)
			{
				VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.createDefaultConfiguration: " + e.reason);
				VxxtTRACE.stackTrace(e);
			}


	}

//------------------------------------------------------------------------------
//	createNewApplianceDefaultChannel()
//
//	Creates the default channel for the appliance database
//
	private void createNewApplianceDefaultChannel() throws VboInsufficientInitException
	{
		checkInit(1);
		// This builds a tape channel with empty parameters and all overrides off. Its limit values
		// are stored but not shown while the override flags are false.
		VborChannelItem chanItem = new VborChannelItem();

		chanItem.name = "defaultApplianceChannel";
		chanItem.format = "b_%u_%p_%c";
		chanItem.destination = "";
		chanItem.parameters = "";
		chanItem.isTape = true;
		chanItem.overrideCapacity = false;
		chanItem.maxCapacity = 100;
		chanItem.overrideReadRate = false;
		chanItem.maxReadRate = 150;
		chanItem.overrideOpenFiles = false;
		chanItem.maxOpenFiles = 10;

		addChannelItem(chanItem);


		// Writes the whole current channel list under getName(), not just the channel added here.
		createAllChannelsInRepository();

		return;
		
	}

//------------------------------------------------------------------------------
//	createNewDefaultChannel()
//
//	Creates the default disk channel.  The destination is the directory of
//  the first datafile returned by the database.
//
	private void createNewDefaultChannel() throws VboInsufficientInitException
	{
		checkInit(1);
		VborChannelItem chanItem = new VborChannelItem();

		chanItem.name = "Channel1";
		chanItem.format = "b_%u_%p_%c";
		// The destination is the directory of the first datafile, or an empty string if the query
		// fails or returns no row.
		chanItem.destination = getDefaultDestination();
		chanItem.parameters = "";
		chanItem.isTape = false;
		chanItem.overrideCapacity = false;
		chanItem.maxCapacity = 100;
		chanItem.overrideReadRate = false;
		chanItem.maxReadRate = 150;
		chanItem.overrideOpenFiles = false;
		chanItem.maxOpenFiles = 10;

		addChannelItem(chanItem);

		createAllChannelsInRepository();

		return;
		
	}

//------------------------------------------------------------------------------
//	decryptPassword()
//
//	Decrypt a password and return a string containing the data.
//
	public String decryptPassword(String type, byte[] text)
	{
		VxxdCrypt theCrypt = new VxxdCrypt();
		
		// The key is the lowercased type written twice; for example, type Ab gives abab.
		// Decryption therefore only matches data encrypted with the same type string, and every
		// caller here passes the same literal.
		String userKey = type.toLowerCase();
		byte[] pwBytes = theCrypt.decryptAsByteArray(text, (userKey + userKey).toLowerCase().getBytes());
		// Surrounding whitespace is trimmed from the decoded text before it is returned.
		String password = (new String(pwBytes)).trim();
		
		return(password);
		
	}

//------------------------------------------------------------------------------
//	deleteAllChannelsFromRepository()
//
//	Delete all channels for the specified configuration from the repository
//
	private void deleteAllChannelsFromRepository() throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
	{

		VdbParamList params = new VdbParamList();

		if (m_repositorySession == null)
		{
			// open an autocommit session on the repository
			m_repositorySession = getDBServer().getRepositorySession(false);
		}

		if (m_repositorySession == null)
			return;
		
		// delete all channels from em_backup_channels table
		checkInit(1);
		// Removes every channel row stored under the object's current name.
		params.addItem(getName());
		
		VdbStatement stmt = m_repositorySession.createStatement(sqlList.getSQLItem("deleteChannels").doSubs(params));

		executeDML(stmt);
		stmt.close();

		return;
	}

//------------------------------------------------------------------------------
//	deleteChannelItem()
//
//	Delete the specified VborChannelItem from the channels collection.
//
	public void deleteChannelItem(VborChannelItem chanItem) throws VboInsufficientInitException
	{
		checkInit(1);
		// Removal is by item, and a null item is ignored.
		if (chanItem != null)
			getCurrentAttr().channels.removeKey(chanItem);
			
		return;
	}

//------------------------------------------------------------------------------
//	doSQL()
//
//	Writes the backup configuration and removes all existing channels.  The
//  backup configuration channels should be modified (added, removed, or
//  modified) before this function is called.
//
	protected void doSQL(short mode) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
	{
		String message = "";
		VdbParamList params = new VdbParamList();

		if (m_repositorySession == null)
		{
			// open an autocommit session on the repository
			m_repositorySession = getDBServer().getRepositorySession(false);
		}
		
		if (m_repositorySession == null)
			return;
		
		// Unlike most repository methods in this class, this throws when form 1 is not initialized
		// instead of returning quietly.
		if(!isInitialized(1))
				throw new VboInsufficientInitException(1);
		
		//Execute
		if (mode == VboDBObjectImpl.EXECUTE)
		{

			// Only EXECUTE mode writes anything. The parameter order must suit both the create and
			// alter SQL items, and alter appends the name once more at the end as its key.
			params.addItem(getName());												// configuration name
			params.addItem((VdbSQLItem.fixQuotes(getDescription())));	// configuration description
			params.addItem(getConfigType());										// configuration type
			String useRCFlag = getCurrentAttr().useRC ? "YES" : "NO";
			params.addItem(useRCFlag);              								// use recovery catalog
			params.addItem(getRCUsername());                						// recovery catalog username
			byte[] encryptedRCPW = encryptPassword("backupmanager", getCurrentAttr().rcPassword); 				// recovery catalog password
			params.addItem(getRCService());				            						// recovery server
			String overridePrefCredFlag = getCurrentAttr().overridePrefCred ? "YES" : "NO";
			params.addItem(overridePrefCredFlag);                					// override preferred credentials
			params.addItem(getPrefUsername());                     					// preferred username
			byte[] encryptedPrefPW = encryptPassword("backupmanager", getCurrentAttr().prefPassword);		// preferred password
			String overrideRManDefFlag = getCurrentAttr().overrideRManDef ? "YES" : "NO";
			params.addItem(overrideRManDefFlag);                 					// override RMan defaults
			String useFilesPersetDFFlag = getCurrentAttr().useFilesPersetDF ? "YES" : "NO";
			params.addItem(useFilesPersetDFFlag);                					// use max files per set (disk)
			params.addItem((new Integer(getMaxFilesPersetDF())).toString());// max disk files per set
			String useBackupsetSizeDFFlag = getCurrentAttr().useBackupsetSizeDF ? "YES" : "NO";
			params.addItem(useBackupsetSizeDFFlag);                	// use max backupset size (disk)
			String useBackupsetSizeALFlag = getCurrentAttr().useBackupsetSizeAL ? "YES" : "NO";
			params.addItem(useBackupsetSizeALFlag);                	// use max backupset size (tape)
			params.addItem((new Integer(getMaxBackupsetSizeDF())).toString());		// max disk backupset size
			params.addItem((new Integer(getMaxBackupsetSizeAL())).toString());		// max tape backupset size
			String copyInitfileFlag = getCurrentAttr().copyInitfile ? "YES" : "NO";
			params.addItem(copyInitfileFlag);                					// copy initialization file
			String copyFromDefLocationFlag = getCurrentAttr().copyFromDefLocation ? "YES" : "NO";
			params.addItem(copyFromDefLocationFlag);             		// copy initialization file from default location
			params.addItem(getpFileSourceLocation());                 		// source of initialization file
			params.addItem(getpFileBackupLocation());                 		// destination of initialization file
			params.addItem(getOwner());                    				// owner
			params.addItem(getPermission());              				// permission
			String useFilesPersetALFlag = getCurrentAttr().useFilesPersetAL ? "YES" : "NO";
			params.addItem(useFilesPersetALFlag);                			// use max files per set (tape)
			params.addItem((new Integer(getMaxFilesPersetAL())).toString());	// max tape files per set
			String applianceDatabaseFlag = getCurrentAttr().isApplianceDatabase? "YES" : "NO";
			params.addItem(applianceDatabaseFlag);
			// The NSR server is saved only for remote backups. A local backup stores an empty
			// value, which initBackupConfiguration reads back as remoteBackup false.
			String nsrServer = getCurrentAttr().nsr_server; 
			if (!getCurrentAttr().remoteBackup)
				nsrServer = "";
			params.addItem(nsrServer);						// RMAN server name
			params.addItem(getProxyUsage());		
			String useNewRCFlag = getCurrentAttr().useNewRC ? "YES" : "NO";
			params.addItem(useNewRCFlag);					// use new recovery catalog
			params.addItem(getNewRCTriplet());				// recovery service	


			// Creation writes the configuration row before its channels.
			if (isCreating())
			{

				VdbStatement stmt = m_repositorySession.createStatement(sqlList.getSQLItem("BackupConfigurationCreate").doSubs(params));
				stmt.bindParameter(encryptedRCPW);
				stmt.bindParameter(encryptedPrefPW);

				executeDML(stmt);

				// create all channels in the repository
				createAllChannelsInRepository(getName());
				stmt.close();
			}
			else
			{
				//alter
				params.addItem(getName());
				
				// The encrypted passwords are bound in the same order as for creation.
				VdbStatement stmt = m_repositorySession.createStatement(sqlList.getSQLItem("BackupConfigurationAlter").doSubs(params));
				stmt.bindParameter(encryptedRCPW);
				stmt.bindParameter(encryptedPrefPW);

				executeDML(stmt);

				// Delete & create all channels from the repository
				deleteAllChannelsFromRepository();
				// Channels are replaced as a whole: every row under the name was deleted just
				// above and the current list is inserted again. After an alter the repository
				// therefore mirrors the in-memory list.
				createAllChannelsInRepository(getName());
				stmt.close();
			}
		}
	}  

//------------------------------------------------------------------------------
//	encryptPassword()
//
//	Encrypt a password and return a byte array containing the scrambled data.
//
	public byte[] encryptPassword(String type, String text)
	{
		VxxdCrypt theCrypt = new VxxdCrypt();
		
		// The key is derived exactly as in decryptPassword, so the two only match when given the
		// same type string.
		String userKey = type.toLowerCase();
		byte[] pwBytes = theCrypt.encryptAsByteArray(text, (userKey + userKey).toLowerCase());
		theCrypt.close();
		
		return(pwBytes);
		
	}

//------------------------------------------------------------------------------
//	genTclForRmanExe()
//
//  Returns a string that contains Tcl script text to start up the RMan
//  executable.  Normal and operating systems with different file execution
//  requirements are covered.
//
	protected String genTclForRmanExe()
	{
		// The text built here runs after generateBasicTclText's text and relies on the
		// TargetConnectStr, RManConnectStr and RManScriptFile variables defined there.
		StringBuffer buf = new StringBuffer();

		try
		{
			// For a remote backup of an appliance database with a server name, the script first
			// writes that name to /etc/NSR_SERVER.
			if (isApplianceDatabase() && getCurrentAttr().remoteBackup && !getCurrentAttr().nsr_server.equals(""))
			{
				// set the /etc/NSR_SERVER
				buf.append("set filename {/etc/NSR_SERVER}\n");
				buf.append("set f1 [open $filename w] \n");
				// quoteTclWord stops characters such as $ or [ in the server name from being
				// substituted when Tcl runs the script.
				buf.append("set filetext " + quoteTclWord(getCurrentAttr().nsr_server) + "\n");
				buf.append("puts $f1 $filetext\n");
				buf.append("close $f1\n");
			}

			// The executable is chosen by platform: rman.exe on Windows NT, rman81.nlm on netware,
			// otherwise rman, all under $oramsg(orahome).
			buf.append("if {[regexp {Windows NT} $tcl_platform(os) ] == 1 } {\n");
			buf.append("  set RManexe [concatname [list $oramsg(orahome) bin rman.exe]]\n");
			buf.append("} elseif {[regexp {netware} $tcl_platform(os) ] == 1 } {\n");
			buf.append("  set RManexe [concatname [list $oramsg(orahome) nlm rman81.nlm]]\n");
			buf.append("} else {\n");
			buf.append("  set RManexe [concatname [list $oramsg(orahome) bin rman]]\n");
			buf.append("}\n");
			// result is forced to 1 on VMS without a file test; elsewhere it records whether the
			// chosen executable exists. The two blocks below branch on it.
			buf.append("set result -1\n");
			buf.append("if {[regexp {VMS} $tcl_platform(os) ] == 1 } {\n");
			buf.append("set result 1\n");
			buf.append("} else {\n");
			buf.append("set result [file exists $RManexe]\n");
			buf.append("}\n");
			buf.append("if {$result <= 0} {\n");

			// When the executable is missing, the script falls back to rman80 and drives it
			// through a pipe.
			buf.append("  set RManexe [concatname [list $oramsg(orahome) bin rman80]]\n");
			// convert single \ to \\
			buf.append("  regsub -all {\\\\} $RManexe {\\\\\\\\} RManexe\n");
			buf.append("  debugPuts \"RManexe: ====$RManexe====\"\n");

			// Commands go to the executable's standard input while its output goes to a temp file.
			// On failure the output is echoed, both temp files are removed and the error is
			// raised; on success the output is echoed and the files removed.
			buf.append("if { [catch { \n");
			buf.append("  set outputfile [tempfile $oramsg(jobid)]\n");

			// With a catalog, both the target and catalog connect commands are sent. The split on
			// @ only feeds the debug lines.
			if (isUseRC())
			{
				buf.append("  set target_db [lindex [split $TargetConnectStr @] 1]\n");
				buf.append("  debugPuts [format \"Target database: %s\" $target_db]\n");
				buf.append("  set rcvcat_db [lindex [split $RManConnectStr @] 1]\n");
				buf.append("  debugPuts [format \"Recovery catalog: %s\" $rcvcat_db]\n");
				buf.append("  set f1 [open \"|$RManexe >$outputfile\" w]\n");
				buf.append("  puts $f1 [format \"connect target %s\" $TargetConnectStr]\n");
				buf.append("  puts $f1 [format \"connect rcvcat %s\" $RManConnectStr]\n");
			}
			else
			{
				buf.append("  set target_db [lindex [split $TargetConnectStr @] 1]\n");
				buf.append("  debugPuts [format \"Target database: %s\" $target_db]\n");
				// The nocatalog argument runs the tool without a recovery catalog, so only the
				// target connect command is sent.
				buf.append("  set f1 [open \"|$RManexe nocatalog >$outputfile\" w]\n");
				buf.append("  puts $f1 [format \"connect target %s\" $TargetConnectStr]\n");
			}
			buf.append("puts $f1 @$RManScriptFile\n");
			buf.append("puts $f1 exit\n");
			buf.append("close $f1\n");
			buf.append("} outx] } {\n");
			buf.append("  if { [file exists $outputfile] } {\n");
			buf.append("    set f2 [open $outputfile r]\n");
			buf.append("    set output [read $f2]\n");
			buf.append("    close $f2\n");
			buf.append("    rmfile $outputfile\n");
			buf.append("    puts [convertout $oramsg(agent_characterset) $output]\n");
			buf.append("  }\n");
			buf.append("  rmfile $RManScriptFile \n");
			buf.append("  error [convertout $oramsg(agent_characterset) $outx]\n");
			buf.append("} else { \n");
			buf.append("  if { [file exists $outputfile] } {\n");
			buf.append("    set f2 [open $outputfile r]\n");
			buf.append("    set output [read $f2]\n");
			buf.append("    close $f2\n");
			buf.append("    puts [convertout $oramsg(agent_characterset) $output]\n");
			buf.append("    rmfile $outputfile\n");
			buf.append("  }\n");
			buf.append("  rmfile $RManScriptFile \n");
			buf.append("} \n");
			buf.append("}\n");

			// When the executable exists, netware runs it through one exec with command-line
			// arguments, and other platforms use the piped form below.
			buf.append("if {$result > 0} {\n");
			buf.append("  if {[regexp {netware} $tcl_platform(os) ] == 1 } {\n");
			buf.append("  debugPuts \"RManexe: ====$RManexe====\"\n");

			
			if (isUseRC())
				buf.append("  set outx [exec $RManexe target $TargetConnectStr rcvcat $RManConnectStr cmdfile $RManScriptFile]\n");
			else
				buf.append("  set outx [exec $RManexe target $TargetConnectStr cmdfile $RManScriptFile nocatalog]\n");
			// Output containing RMAN-00569 is raised as a Tcl error; any other output is echoed.
			buf.append("  if {[regexp {RMAN-00569} $outx] == 1} {\n");
			buf.append("    error [convertout $oramsg(agent_characterset) $outx]\n");
			buf.append("  } else {\n");
			buf.append("    puts [convertout $oramsg(agent_characterset) $outx]\n");
			buf.append("  } \n");
			
			buf.append("} else {\n");
			// convert single \ to \\
			buf.append("  regsub -all {\\\\} $RManexe {\\\\\\\\} RManexe\n");
			buf.append("  debugPuts \"RManexe: ====$RManexe====\"\n");

			buf.append("if { [catch { \n");
			buf.append("  set outputfile [tempfile $oramsg(jobid)]\n");
			// Appliance databases get key=value lines instead of connect commands: the target part
			// before @, the catalog string or an empty one, and the script file path.
			if (isApplianceDatabase())
			{
				buf.append("  set f1 [open \"|$RManexe >$outputfile\" w]\n");
				buf.append("  set target [lindex [split $TargetConnectStr @] 0]\n");
				buf.append("  puts $f1 \"TARGETCONNECTSTR=\\\"$target\\\"\"\n");
				if (isUseRC())
				{
					buf.append("  puts $f1 \"RMANCONNECTSTR=\\\"$RManConnectStr\\\"\"\n");
				}
				else
				{
					buf.append("  puts $f1 \"RMANCONNECTSTR=\\\"\\\"\"\n");
				}
				buf.append("  puts $f1 \"RMANSCRIPTFILE=\\\"$RManScriptFile\\\"\"\n");
				buf.append("  close $f1\n");
			}
			else
			{
				if (isUseRC())
				{
					buf.append("  set target_db [lindex [split $TargetConnectStr @] 1]\n");
					buf.append("  debugPuts [format \"Target database: %s\" $target_db]\n");
					buf.append("  set rcvcat_db [lindex [split $RManConnectStr @] 1]\n");
					buf.append("  debugPuts [format \"Recovery catalog: %s\" $rcvcat_db]\n");
					buf.append("  set f1 [open \"|$RManexe >$outputfile\" w]\n");
					buf.append("  puts $f1 [format \"connect target %s\" $TargetConnectStr]\n");
					buf.append("  puts $f1 [format \"connect rcvcat %s\" $RManConnectStr]\n");
				}
				else
				{
					buf.append("  set target_db [lindex [split $TargetConnectStr @] 1]\n");
					buf.append("  debugPuts [format \"Target database: %s\" $target_db]\n");
					buf.append("  set f1 [open \"|$RManexe nocatalog >$outputfile\" w]\n");
					// Only a recover object, without a catalog, with the instance started but not
					// mounted, gets a set DBID line taken from the recover object. The line comes
					// before the target connect command.
					if (this instanceof VborRecoverObjectImpl)
					{
						if (isDatabaseNoMount())
						{
							VborBackupConfig object = (VborBackupConfig)getTieObject();
							buf.append("  puts $f1 [format \"set DBID %s\" "+((VborRecoverObject)object).getDBID()+"]\n");
						}
					}
					buf.append("  puts $f1 [format \"connect target %s\" $TargetConnectStr]\n");
				}
				buf.append("puts $f1 @$RManScriptFile\n");
				buf.append("puts $f1 exit\n");
				buf.append("close $f1\n");
			}
			buf.append("} outx] } {\n");
			buf.append("  if { [file exists $outputfile] } {\n");
			buf.append("    set f2 [open $outputfile r]\n");
			buf.append("    set output [read $f2]\n");
			buf.append("    close $f2\n");
			buf.append("    rmfile $outputfile\n");
			buf.append("    puts [convertout $oramsg(agent_characterset) $output]\n");
			buf.append("  }\n");
			buf.append("  rmfile $RManScriptFile \n");
			buf.append("  error [convertout $oramsg(agent_characterset) $outx]\n");
			buf.append("} else { \n");
			buf.append("  if { [file exists $outputfile] } {\n");
			buf.append("    set f2 [open $outputfile r]\n");
			buf.append("    set output [read $f2]\n");
			buf.append("    close $f2\n");
			buf.append("    puts [convertout $oramsg(agent_characterset) $output]\n");
			buf.append("    rmfile $outputfile\n");
			buf.append("  }\n");
			buf.append("  rmfile $RManScriptFile \n");
			buf.append("} \n");
			buf.append("}\n");
			buf.append("}\n");
		}
		catch (VboInsufficientInitException e)
		{
			// An uninitialized object is only traced, so the returned text may stop partway
			// through the script.
			VxxtTRACE.out("Exception: VborBackupWizardObject: " + e.getMessage());
			e.printStackTrace();
		}

		return(buf.toString());
	}

//------------------------------------------------------------------------------
//	generateBasicTclText()
//
//	Initialize the Tcl environment.  Start Svrmgrl/Sqlplus and check the
//  database status.
//
	protected String generateBasicTclText()
	{
		StringBuffer credentials = new StringBuffer();
		StringBuffer buf = new StringBuffer();
		String installedVersion = null;

		try {

			// The credential string gets the preferred login followed by a space, then the catalog
			// login if a catalog is used. For example, overriding with u1/p1 and a catalog u2/p2
			// at cat gives "u1/p1 u2/p2@cat".
			if (getCurrentAttr().overridePrefCred)
			{
				credentials.append(getCurrentAttr().prefUsername).append("/");
				credentials.append(getCurrentAttr().prefPassword).append(" ");
			}
			if (isUseRC())
			{
				String recoveryCatalog = "";

				// A new catalog uses a descriptor built from the triplet. Otherwise the stored
				// service is used, resolved through the target session on 8.1.7 or later.
				if(isUseNewRC()==false)
				{
					if(compareDBVersionTo("8.1.7")>=0)
					{
						// The resolved descriptor loses all spaces, tabs and line breaks; for
						// example, "(HOST = h)" becomes "(HOST=h)". Without a session the service
						// name is used unchanged.
						if(m_session != null)
							recoveryCatalog = getStringWithNoSpace(m_session.getTnsDescriptor(getRCService()));
						else
							recoveryCatalog = getRCService();
					}
					else
					{
						recoveryCatalog = getRCService();
					}
				}
				else
				{
					recoveryCatalog = VdbUtil.buildConnectDescriptor(getNewRCTriplet());
				}
				credentials.append(getRCUsername()).append("/").append(getRCPassword()).append("@").append(recoveryCatalog);

			}

			// This string becomes the value of getParameters. The argv indexes read further down
			// follow its order.
			setParameters(credentials.toString());

			// write tcl to file
			buf.append("  #Oracle Recovery Manager\n");
			buf.append("  #Tcl script to invoke Oracle8 RMan in batch mode\n");

			// On 8.1.7 or later the target address is $oramsg(db_address) with spaces and tabs
			// removed. Earlier versions use $SMP_SERVICE.
			if(compareDBVersionTo("8.1.7") >= 0)
			{
				buf.append("  set connect_string $oramsg(db_address)\n");
				// remove spaces and tab from connect_string
				buf.append("  regsub -all \" \" $connect_string \"\" connect_string\n");
				buf.append("  regsub -all \"\\t\" $connect_string \"\" connect_string\n");				
			}
			else
			{
				buf.append("  set connect_string $SMP_SERVICE\n");
			}
			
			// debug output of the connect string with the password masked
			buf.append("  debugPuts \"").append(m_msgBundle.getMessage("2078",false));
			// Debug output shows the user but masks the password with asterisks.
			if (getCurrentAttr().overridePrefCred)
				buf.append(getCurrentAttr().prefUsername).append("\\/****@$connect_string\"\n");
			else
				buf.append("$SMP_USER\\/****@$connect_string\"\n");
			
			// set some NSL stuff that Svrmgrl/SQLPlus needs
			buf.append("  set env(NLS_LANG) american\n"); // no NLS at this time
			buf.append("  set env(NLS_DATE_FORMAT) \"MON DD YYYY HH24:MI:SS\"\n");

			// The NSR environment variable is set under the same three conditions that
			// genTclForRmanExe uses for writing the server file.
			if (getCurrentAttr().isApplianceDatabase && getCurrentAttr().remoteBackup && !getCurrentAttr().nsr_server.equals(""))
			{
				// set the NSR environment
				buf.append("set env(NSR_SERVER) " + quoteTclWord(getCurrentAttr().nsr_server) + "\n");
			}

			// create connected string with RM connect string
			buf.append("  global oramsg\n");
			// build the target and recovery catalog connect strings
			if (getCurrentAttr().overridePrefCred && isUseRC())
			{
				// With both override and a catalog, argv 0 holds the target login and argv 1 the
				// catalog login. TargetConnectStr uses the cleaned connect string, and connect_str
				// uses the raw db_address.
				buf.append("  set TargetConnectStr [convertin $oramsg(agent_characterset) [lindex $argv 0]]").append("@$connect_string\n");
				buf.append("  set connect_str [convertin $oramsg(agent_characterset) [lindex $argv 0]]").append("@$oramsg(db_address)\n");
				buf.append("  set RManConnectStr [convertin $oramsg(agent_characterset) [lindex $argv 1]]\n");
			}
			else if (getCurrentAttr().overridePrefCred)
			{
				buf.append("  set TargetConnectStr [convertin $oramsg(agent_characterset) [lindex $argv 0]]").append("@$connect_string\n");
				buf.append("  set connect_str [convertin $oramsg(agent_characterset) [lindex $argv 0]]").append("@$oramsg(db_address)\n");
			}
			else if (isUseRC())
			{
				// With only a catalog, argv 0 is the catalog login, because the credential string
				// then holds no preferred login. The target falls back to $SMP_USER and
				// $SMP_PASSWORD.
				buf.append("  set RManConnectStr [convertin $oramsg(agent_characterset) [lindex $argv 0]]\n");
				buf.append("  set TargetConnectStr $SMP_USER\\/$SMP_PASSWORD@$connect_string\n");
				buf.append("  set connect_str $SMP_USER\\/$SMP_PASSWORD@$oramsg(db_address)\n");
			}
			else
			{
				buf.append("  set TargetConnectStr $SMP_USER\\/$SMP_PASSWORD@$connect_string\n");
				buf.append("  set connect_str $SMP_USER\\/$SMP_PASSWORD@$oramsg(db_address)\n");
			}
			// The status queries below always connect with role SYSDBA.
			buf.append("  set addr $TargetConnectStr\n");
			buf.append("  set role \"SYSDBA\"\n");
			buf.append("  set mode \"IMMEDIATE\"\n");
			// connect_strsql is formatted for whichever tool is executable: SVRMGRL gets a full
			// connect command, SQLPLUS the bare login with its role.
			buf.append("  if {[file executable [SVRMGRL]]} {\n");
			buf.append("    set connect_strsql [format \"connect %s as %s\" $connect_str $role ]\n");
			buf.append("  } elseif {[file executable [SQLPLUS]]} {\n");
			buf.append("    set connect_strsql [format \"%s as %s\" $connect_str $role ]\n");
			buf.append("  }\n");

			// The first orainput file is copied into a temp file created with mode 0600 and
			// converted to the agent character set. The RMan text later runs that file with @ and
			// removes it.
			buf.append("  set RManScriptFile [tempfile $oramsg(jobid)]\n");
			buf.append("  set rawhndl [open [lindex $oramsg(orainput) 0] r]\n");
			buf.append("  set paramhndl [open $RManScriptFile w 0600]\n");
			buf.append("  puts $paramhndl [convertin $oramsg(agent_characterset) [read $rawhndl]]\n");
			buf.append("  close $paramhndl\n");
			buf.append("  close $rawhndl\n");
			buf.append("  debugPuts RManScriptFile:\n");
			buf.append("  debugPuts $RManScriptFile\n");

			//Check status of database by running svrmgrl or sqlplus
			if (compareDBVersionTo("9.0") < 0 && this instanceof VborBackupObjectImpl)
			{
				// Only backup objects on versions before 9.0 get this status check. If the
				// instance is OPEN and not in NOARCHIVELOG mode, the current log is archived
				// before the backup starts.
				buf.append("if {[file executable [SVRMGRL]]} {\n");
				buf.append("  set tmpfile [tempfile $oramsg(jobid)]\n");
				buf.append("  set f1 [open $tmpfile w]\n");
				buf.append("  puts $f1 $connect_strsql\n");
				buf.append("  set sql { select status from v$instance; }\n");
				buf.append("  puts $f1 $sql\n");
				buf.append("  close $f1 \n");
				buf.append("  if { [catch {exec [SVRMGRL] \"command=@${tmpfile}\"} outx] } {\n");
				buf.append("    rmfile $tmpfile\n");
				buf.append("    puts $outx\n");
				buf.append("    error $outx\n");
				buf.append("  }\n");
				buf.append("  rmfile $tmpfile\n");
				// An ORA- or MGR- number in the output becomes a Tcl error carrying that message
				// text, which stops the job before the backup.
				buf.append("  if {[regexp {(ORA-)([0-9]+)} $outx whole sub1 sub2] == 1} {\n");
				buf.append("    puts $outx\n");
				buf.append("    error [msgtxt [RDBMS] ora $sub2]\n");
				buf.append("  } elseif {[regexp {(MGR-)([0-9]+)} $outx whole sub1 sub2] == 1} {\n");
				buf.append("    puts $outx\n");
				buf.append("    error [msgtxt [SVRMGRL] mgr $sub2]\n");
				buf.append("  }\n");
				
				buf.append("  if {[regexp {OPEN} $outx ] == 1 } {\n");
				buf.append("    puts \"Database is OPEN\"\n");
				buf.append("    set tmpfile [tempfile $oramsg(jobid)]\n");
				buf.append("    set f1 [open $tmpfile w]\n");
				buf.append("    puts $f1 $connect_strsql\n");
				buf.append("    set sql { select log_mode FROM v$database; }\n");
				buf.append("    puts $f1 $sql\n");
				buf.append("    close $f1 \n");
				buf.append("    if { [catch {exec [SVRMGRL] \"command=@${tmpfile}\"} outx] } {\n");
				buf.append("      rmfile $tmpfile\n");
				buf.append("      puts $outx\n");
				buf.append("      error $outx\n");
				buf.append("    }\n");
				buf.append("    rmfile $tmpfile\n");
				buf.append("    if {[regexp {(ORA-)([0-9]+)} $outx whole sub1 sub2] == 1} {\n");
				buf.append("      puts $outx\n");
				buf.append("      error [msgtxt [RDBMS] ora $sub2]\n");
				buf.append("    } elseif {[regexp {(MGR-)([0-9]+)} $outx whole sub1 sub2] == 1} {\n");
				buf.append("      puts $outx\n");
				buf.append("      error [msgtxt [SVRMGRL] mgr $sub2]\n");
				buf.append("    }\n");
				
				buf.append("    if {[regexp {NOARCHIVELOG} $outx ] != 1 } {\n");
				buf.append("      puts \"Database is in ARCHIVELOG mode\"\n");
				// force a log switch
				buf.append("      set tmpfile [tempfile $oramsg(jobid)]\n");
				buf.append("      set f1 [open $tmpfile w]\n");
				buf.append("      puts $f1 $connect_strsql\n");
				buf.append("      set sql { alter system archive log current; }\n");
				buf.append("      puts $f1 $sql\n");
				buf.append("      close $f1 \n");
				buf.append("      if { [catch {exec [SVRMGRL] \"command=@${tmpfile}\"} outx] } {\n");
				buf.append("         rmfile $tmpfile\n");
				buf.append("         puts $outx\n");
				buf.append("         error $outx\n");
				buf.append("      }\n");
				buf.append("      rmfile $tmpfile\n");
				buf.append("      if {[regexp {(ORA-)([0-9]+)} $outx whole sub1 sub2] == 1} {\n");
				buf.append("        puts $outx\n");
				buf.append("        error [msgtxt [RDBMS] ora $sub2]\n");
				buf.append("      } elseif {[regexp {(MGR-)([0-9]+)} $outx whole sub1 sub2] == 1} {\n");
				buf.append("        puts $outx\n");
				buf.append("        error [msgtxt [SVRMGRL] mgr $sub2]\n");
				buf.append("      }\n");
				buf.append("      puts \"switch logfile executed\"\n");
				buf.append("    }\n");
				buf.append("  }\n");
				// The SQLPLUS branch repeats the same three steps, feeding the file through
				// standard input and checking only for ORA- numbers.
				buf.append("} elseif {[file executable [SQLPLUS]]} {\n");
				buf.append("  set tmpfile [tempfile $oramsg(jobid)]\n");
				buf.append("  set f1 [open $tmpfile w]\n");
				buf.append("  puts $f1 $connect_strsql\n");
				buf.append("  set sql { select status from v$instance; }\n");
				buf.append("  puts $f1 $sql\n");
				buf.append("  close $f1 \n");
				buf.append("  if { [catch {exec [SQLPLUS] -s <${tmpfile}} outx] } {\n");
				buf.append("    rmfile $tmpfile\n");
				buf.append("    puts $outx\n");
				buf.append("    error $outx\n");
				buf.append("  }\n");
				buf.append("  rmfile $tmpfile\n");
				buf.append("  if {[regexp {(ORA-)([0-9]+)} $outx whole sub1 sub2] == 1} {\n");
				buf.append("    puts $outx\n");
				buf.append("    error [msgtxt [RDBMS] ora $sub2]\n");
				buf.append("  }\n");
				buf.append("  if {[regexp {OPEN} $outx ] == 1 } {\n");
				buf.append("    set tmpfile [tempfile $oramsg(jobid)]\n");
				buf.append("    set f1 [open $tmpfile w]\n");
				buf.append("    puts $f1 $connect_strsql\n");
				buf.append("    set sql { select log_mode FROM v$database; }\n");
				buf.append("    puts $f1 $sql\n");
				buf.append("    close $f1 \n");
				buf.append("    if { [catch {exec [SQLPLUS] -s <${tmpfile}} outx] } {\n");
				buf.append("      rmfile $tmpfile\n");
				buf.append("      puts $outx\n");
				buf.append("      error $outx\n");
				buf.append("    }\n");
				buf.append("    rmfile $tmpfile\n");
				buf.append("    if {[regexp {(ORA-)([0-9]+)} $outx whole sub1 sub2] == 1} {\n");
				buf.append("      puts $outx\n");
				buf.append("      error [msgtxt [RDBMS] ora $sub2]\n");
				buf.append("    }\n");
				
				buf.append("    if {[regexp {NOARCHIVELOG} $outx ] != 1 } {\n");
				buf.append("      set tmpfile [tempfile $oramsg(jobid)]\n");
				buf.append("      set f1 [open $tmpfile w]\n");
				buf.append("      puts $f1 $connect_strsql\n");
				buf.append("      set sql { alter system archive log current; }\n");
				buf.append("      puts $f1 $sql\n");
				buf.append("      close $f1 \n");
				buf.append("      if { [catch {exec [SQLPLUS] -s <${tmpfile}} outx] } {\n");
				buf.append("         rmfile $tmpfile\n");
				buf.append("         puts $outx\n");
				buf.append("         error $outx\n");
				buf.append("      }\n");
				buf.append("      rmfile $tmpfile\n");
				buf.append("      if {[regexp {(ORA-)([0-9]+)} $outx whole sub1 sub2] == 1} {\n");
				buf.append("        puts $outx\n");
				buf.append("        error [msgtxt [RDBMS] ora $sub2]\n");
				buf.append("      }\n");
				buf.append("      puts \"sqlplus switch logfile executed\"\n");
				buf.append("    }\n");
				buf.append("  }\n");
				// If neither tool is executable, the script ends with an error.
				buf.append("} else {\n");
				buf.append("  error [msgtxt [NETWORK] nms 1010]\n");
				buf.append("}\n");
			}
		} catch (VdbLostConnectionException e) {
			// On any of these exceptions the text built so far is returned, and setParameters may
			// not have run.
			VxxtTRACE.out("VborBackupConfigImpl.generateBasicTclText(): " + e.getMessage());
			e.printStackTrace();
		} catch (VdbSQLException e) {
			VxxtTRACE.out("VborBackupConfigImpl.generateBasicTclText(): " + e.getMessage());
			e.printStackTrace();
		} catch (VboInsufficientInitException e) {
			VxxtTRACE.out("VboInsufficientInitException: VborBackupConfigImpl: " + e.getMessage());
			e.printStackTrace();
		}
			
		return (buf.toString());
	}

//------------------------------------------------------------------------------
//	generateRegularTclScript()
//
//	Builds the complete Tcl script from the basic Tcl text and the RMan
//  startup text.
//
	protected String generateRegularTclScript()
	{
		String script = "";

		// build tcl script text
		script += this.generateBasicTclText();

		// The basic text comes first because it defines the connect strings and the script file
		// that the RMan text uses. Both are then wrapped by generateMasterTCL.
		script = this.generateMasterTCL(script + this.genTclForRmanExe());

		return (script);
	}

//------------------------------------------------------------------------------
//	generateTclAndInputFiles()
//
//	Generate the Tcl and input files for this backup operation.
//
	public void generateTclAndInputFiles(String rmanFileName) throws VboInsufficientInitException
	{
		// Building the script also refreshes the credential string through setParameters.
		setScript(generateRegularTclScript());
		String[] inputFileData = new String[1];
		inputFileData[0] = rmanFileName;
		// The generated script reads only the first entry of $oramsg(orainput), and exactly one
		// entry is supplied here.
		setInputFileData(inputFileData);
	}

	// returns the array of currently defined backup configuration channels.
	public VborChannelItem[] getAllAlocatedChannels() throws VboInsufficientInitException
	{
		checkInit(1);
		// The array is a new container holding the same channel objects, so changing one of its
		// items changes the configuration.
		VborChannelItem[] chArray = new VborChannelItem[getCurrentAttr().channels.size()];

		for (int i = 0; i < chArray.length; i++)
			chArray[i] = (VborChannelItem)getCurrentAttr().channels.elementAt(i);

		return(chArray);
		
	}

//------------------------------------------------------------------------------
//	getChannelInformation()
//
//	Returns the format, destination and limits for this backup configuration
//  channel.
//
	protected String getChannelInformation(int ix)
	{
		String nl = "\n";
		String tb = "\t";
		String shift = "      ";
		String s = "";

		// ix must be a valid index into the current list. Lines appear only for settings in
		// effect, each indented by a tab and two six-space shifts.
		VborChannelItem chanItem =	(VborChannelItem)getCurrentAttr().channels.elementAt(ix);

		// Only backup objects show the format line, labelled 2105 for IMAGECOPY and 2033
		// otherwise.
		if (this instanceof VborBackupObjectImpl)
		{
			String format = "";
			if (getCurrentAttr().configType.equals("IMAGECOPY"))
			{
				format = m_msgBundle.getMessage("2105", false);
			}
			else
			{
				format = m_msgBundle.getMessage("2033", false);
			}
			s = s + tb + shift + shift + format + tb + tb + chanItem.format + nl;
		}

		// Tape channels show their parameters; disk channels show no location line here.
		if (chanItem.isTape)
		{
			String summary = m_msgBundle.getMessage("2034", false);
			s = s + tb + shift + shift + summary + tb + tb + chanItem.parameters + nl;
		}

		if (chanItem.overrideCapacity)
		{
			String summary = m_msgBundle.getMessage("2035", false);
			s = s + tb + shift + shift + summary + tb + chanItem.maxCapacity + nl;
		}

		if (chanItem.overrideReadRate)
		{
			String summary = m_msgBundle.getMessage("2036", false);
			s = s + tb + shift + shift + summary + tb + chanItem.maxReadRate + nl;
		}

		if (chanItem.overrideOpenFiles)
		{
			String summary = m_msgBundle.getMessage("2037", false);
			s = s + tb + shift + shift + summary + tb + chanItem.maxOpenFiles + nl;
		}

		return (s);
		
	}

	// Returns the configuration type
	public String getConfigType() throws VboInsufficientInitException
	{
		checkInit(1);
		return(getCurrentAttr().configType);
	}

//------------------------------------------------------------------------------
//	getConfiguratonSummary()
//
//	Returns a summary of the backup configuration.  The summary includes all
//  configuration attributes.
//
	public String getConfiguratonSummary()
	{
		String nl = "\n";
		String tb = "\t";
		String shift = "      ";
		String message = m_msgBundle.getMessage("2021", false) + nl;
		message += tb + m_msgBundle.getMessage("2022", false) + tb + tb + getName() + nl;
		String parameters = new String();
		String format = "";

		parameters = m_msgBundle.getMessage("2023", false);
		VborChannelItem chanItem;
		// The first channel decides the parameter label, so at least one channel must exist before
		// this is called.
		chanItem = (VborChannelItem)getCurrentAttr().channels.elementAt(0);

		// IMAGECOPY takes precedence over channel type: label 2102, then 2104 if the first channel
		// is tape, else 2103.
		if (getCurrentAttr().configType.equals("IMAGECOPY"))
		{
			format = m_msgBundle.getMessage("2102", false);
			message += tb + parameters + tb + tb + format + nl;
		}
		else if (chanItem.isTape)
		{
			format = m_msgBundle.getMessage("2104", false);
			message += tb + parameters + tb + tb + format + nl;
		}
		else
		{
			format = m_msgBundle.getMessage("2103", false);
			message += tb + parameters + tb + tb + format + nl;
		}
		message += tb + m_msgBundle.getMessage("2024", false) + nl;

		// Each channel name is followed by its own details from getChannelInformation.
		for (int i=0; i<getCurrentAttr().channels.size(); i++)
		{
			VborChannelItem channel = (VborChannelItem)getCurrentAttr().channels.elementAt(i);
			message += tb + shift + channel.name + nl;
			message += getChannelInformation(i);
		}

		// proxy usage, based on the type of the first channel
		if (!getCurrentAttr().configType.equals("IMAGECOPY") && chanItem.isTape==true)
		{
			// Proxy usage is listed only for a tape first channel outside IMAGECOPY. Values other
			// than YES and ONLY add nothing.
			if (getCurrentAttr().proxyUsage.equals(PROXY_YES))
			{
				message += tb + m_msgBundle.getMessage("2106", false) + nl;
			}
			else if (getCurrentAttr().proxyUsage.equals(PROXY_ONLY))
			{
				message += tb + m_msgBundle.getMessage("2107", false) + nl;
			}
		}

		if (this instanceof VborBackupObjectImpl)
		{
			if (getCurrentAttr().overrideRManDef)
			{
				// A limit prints only when it is enabled and at least 1; for example,
				// useBackupsetSizeDF true with 0 prints nothing.
				if (getCurrentAttr().useBackupsetSizeDF && getCurrentAttr().maxBackupsetSizeDF >= 1)
				{
					message += tb + m_msgBundle.getMessage("2030", false) + tb + tb + getCurrentAttr().maxBackupsetSizeDF + nl;
				}
	
				if (getCurrentAttr().useBackupsetSizeAL && getCurrentAttr().maxBackupsetSizeAL >= 1)
				{
					message += tb + m_msgBundle.getMessage("2031", false) + tb + getCurrentAttr().maxBackupsetSizeAL + nl;
				}
	
				if (getCurrentAttr().useFilesPersetDF && getCurrentAttr().maxFilesPersetDF >= 1)
				{
					message += tb + m_msgBundle.getMessage("2032", false) + tb + tb + tb + getCurrentAttr().maxFilesPersetDF + nl;
				}
		
				if (getCurrentAttr().useFilesPersetAL && getCurrentAttr().maxFilesPersetAL >= 1)
				{
					message += tb + m_msgBundle.getMessage("2038", false) + tb + tb + tb + getCurrentAttr().maxFilesPersetAL + nl;
				}
			}
		}

		if (getCurrentAttr().overridePrefCred)
		{
			message += tb + m_msgBundle.getMessage("2025", false) + nl;
			message += tb + shift + m_msgBundle.getMessage("2026", false) + tb + getCurrentAttr().prefUsername + nl;
		}

		// The catalog line shows the descriptor built from the new triplet when useNewRC is set,
		// otherwise the stored service.
		if (getCurrentAttr().useRC)
		{
			message += tb + m_msgBundle.getMessage("2028", false) + nl;
			message += tb + shift + m_msgBundle.getMessage("2026", false) + tb + getCurrentAttr().rcUsername + nl;
			if (getCurrentAttr().useNewRC)
			{
				message += tb + shift + m_msgBundle.getMessage("2029", false) + tb + VdbUtil.buildConnectDescriptor(getCurrentAttr().newRCTriplet) + nl;
			}
			else
			{
				message += tb + shift + m_msgBundle.getMessage("2029", false) + tb + getCurrentAttr().rcService + nl;
			}
		}


		return(message);
	}

	protected VboAttributesObject getCurrent()
	{
		// These overrides give the superclass the attribute objects it works on.
		return current;
	}

//------------------------------------------------------------------------------
//	getCurrentAttr()
//
//	Returns the current attributes for this object.
//
	private VborBackupConfigAttributes getCurrentAttr()
	{
		// The cast assumes setCurrent was only given VborBackupConfigAttributes.
		return ((VborBackupConfigAttributes)getCurrent());
	}

//------------------------------------------------------------------------------
//	getDefaultDestination()
//
//	Returns the appropriate default disk backup location.  When a backup
//	configuration is created the default destination is initialized with the
//	location of an oracle datafile.
//
	private String getDefaultDestination()
	{
		String fileName = "";
		
		try
		{

			VdbParamList params = new VdbParamList();
	
			// This goes through the inherited statement path rather than the repository session,
			// and only the first datafile row is read.
			VdbStatement stmt = createStatement(sqlList.getSQLItem("getListDatafiles"),
												params);					
			VdbResultSet rset = executeQuery(stmt);
	
			if (rset.next())
			{
				fileName = rset.getString(1);
				if (fileName == null)
				{
					fileName = "";
				}
			}
			
			stmt.close();

		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.getDefaultDestination: " + e.reason);
			VxxtTRACE.stackTrace(e);
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.getDefaultDestination: " + e.reason);
			VxxtTRACE.stackTrace(e);
		}

		// Keeps the directory part with its separator: "/u01/db/sys.dbf" gives "/u01/db/". A
		// backslash is looked for only when there is no forward slash, so "C:\db\sys.dbf" gives
		// "C:\db\".
		if (fileName.length() > 0)
		{
			// return everything up to and including the last slash in the string
			int charIndex = fileName.lastIndexOf("/");
			if (charIndex == -1)
				charIndex = fileName.lastIndexOf("\\");

			// A separator at index 0, or no separator at all, leaves the whole file name
			// unchanged.
			if (charIndex > 0)
				fileName = fileName.substring(0, charIndex + 1);
		}

		return(fileName);
	}

	public String getDescription() throws VboInsufficientInitException
	{
		checkInit(1);
		return(getCurrentAttr().description);
	}

//------------------------------------------------------------------------------
//	getImplObject()
//
//	Returns the implementation object from inside a VborBackupConfig
//	object.
//
	protected VboObjectImpl getImplObject(VboObject object)
	{
		// This only works for tie wrappers of this type; any other object fails the cast.
		return ((VboObjectImpl)
				((_tie_VborBackupConfig)
				object)._delegate());
	}

	protected String getJobType()
	{
		// The job type label is message 1511.
		return(m_msgBundle.getMessage("1511", false));
	}

//------------------------------------------------------------------------------
//	getLastUsedConfiguration()
//
//	Returns the name of the last backup configuration used for the specified
//  target.  If no backup was run for the target an empty string is returned.
//
	public String getLastUsedConfiguration(String targetName)
	{
		// Once a name has been found it is returned for any targetName without a new query. An
		// empty result is queried again on the next call.
		if (m_lastConfig.length() > 0)
			return(m_lastConfig);
		
		try
		{
			VdbResultSet rset = null;
			VdbParamList params = new VdbParamList();
	
			if (m_repositorySession == null)
			{
				// open an autocommit session on the repository
				m_repositorySession = getDBServer().getRepositorySession(false);
			}
			
			if (m_repositorySession == null)
				return(m_lastConfig);
			
			//load the last backup if exists for this target
			params.addItem(targetName);							// target name
	
			VdbStatement stmt = m_repositorySession.createStatement(sqlList.getSQLItem("getLastUsedConfiguration").doSubs(params));
	
			rset = executeQuery(stmt);
	
			// Only the first row is used, and a null column is stored as an empty string.
			if (rset.next())
			{
				m_lastConfig = rset.getString(1);
				if (m_lastConfig == null)
				{
					m_lastConfig = "";
				}
			}
			
			stmt.close();
			
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.getLastUsedConfiguration: " + e.reason);
			VxxtTRACE.stackTrace(e);
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.getLastUsedConfiguration: " + e.reason);
			VxxtTRACE.stackTrace(e);
		}
		
		return(m_lastConfig);
		
	}

	public int getMaxBackupsetSizeAL() throws VboInsufficientInitException
	{
		checkInit(1);
		return(getCurrentAttr().maxBackupsetSizeAL);
	}
	
	public int getMaxBackupsetSizeDF() throws VboInsufficientInitException
	{
		checkInit(1);
		return(getCurrentAttr().maxBackupsetSizeDF);
	}
	
	public int getMaxFilesPersetAL() throws VboInsufficientInitException
	{
		checkInit(1);
		return(getCurrentAttr().maxFilesPersetAL);
	}
	
	public int getMaxFilesPersetDF() throws VboInsufficientInitException
	{
		checkInit(1);
		return(getCurrentAttr().maxFilesPersetDF);
	}

	public String getNewRCTriplet() throws VboInsufficientInitException
	{
		checkInit(1);
		return(getCurrentAttr().newRCTriplet);
	}

//------------------------------------------------------------------------------
//	getNsrServer()
//
//	Returns the NSR server name.
//
	public String getNsrServer() throws VboInsufficientInitException
	{
		// No init check is made here, unlike most getters.
		return(getCurrentAttr().nsr_server);
	}

	protected VboAttributesObject getOriginal()
	{
		return(original);
	}

//------------------------------------------------------------------------------
//	getOriginalAttr()
//
//	Returns the original attributes for this object.
//
	private VborBackupConfigAttributes getOriginalAttr()
	{
		return ((VborBackupConfigAttributes)getOriginal());
	}

//------------------------------------------------------------------------------
//	getOverrideCredentials()
//
//	Returns the state of the flag that indicates that the user wants to change
//	the backup credentials.  True = yes, False = no
//
	public boolean getOverrideCredentials() throws VboInsufficientInitException
	{
		return(getCurrentAttr().overridePrefCred) ;
	}

//------------------------------------------------------------------------------
//	getOwner()
//
//	Returns the name of the owner for the initialization (PFILE or SPFILE)
//  backup.
//
	public String getOwner() throws VboInsufficientInitException
	{
		checkInit(1);
		return(getCurrentAttr().owner);
	}

//------------------------------------------------------------------------------
//	getParameters()
//
//	Returns the database credentials.  This string can be used for RMan
//	operations like backup, restore, etc..
//
	public String getParameters()
	{
		// Stays null until generateBasicTclText or setParameters has run.
		return(m_credParameters);
	}

//------------------------------------------------------------------------------
//	getPermission()
//
//	Returns the file permissions for the initialization (PFILE or SPFILE)
//  backup.
//
	public String getPermission() throws VboInsufficientInitException
	{
		checkInit(1);
		return(getCurrentAttr().permission);
	}

	public String getPrefPassword() throws VboInsufficientInitException
	{
		return(getCurrentAttr().prefPassword);
	}

	public String getPrefUsername() throws VboInsufficientInitException
	{
		return(getCurrentAttr().prefUsername);
	}

	public String getProxyUsage() throws VboInsufficientInitException
	{
		checkInit(1);
		return(getCurrentAttr().proxyUsage);
	}

	public String getRCPassword() throws VboInsufficientInitException
	{
		checkInit(1);
		return(getCurrentAttr().rcPassword);
	}

	public String getRCService() throws VboInsufficientInitException
	{
		checkInit(1);
		return(getCurrentAttr().rcService);
	}

	public String getRCUsername() throws VboInsufficientInitException
	{
		checkInit(1);
		return(getCurrentAttr().rcUsername);
	}

//------------------------------------------------------------------------------
//	getRCValidationError()
//
//	Returns the string that contains validation error message text.
//
	public String getRCValidationError()
	{
		// Filled only by validateRecoveryCatalog for errors that have no dedicated return code.
		return(m_rcUnknownValidationError);
	}

//------------------------------------------------------------------------------
//	getRemoteBackup()
//
//	Returns the flag of the remote backup.  True for remote backup, false
//  for local backup.
//
	public boolean getRemoteBackup() throws VboInsufficientInitException
	{
		return(getCurrentAttr().remoteBackup);
	}

//------------------------------------------------------------------------------
//	getSavedDatabaseState()
//
//	Returns initial state of the database (e.g., OPEN, CLOSED, etc.).
//
	public String getSavedDatabaseState()
	{
		// This is the attribute copy set by the init entry points or setSavedDatabaseState. It is
		// not m_databaseState, which the isDatabase* checks read.
		return(getCurrentAttr().databaseState);
	}

	// returns the value as a double-quoted Tcl word with special characters escaped
	private static String quoteTclWord(String value)
	{
		// Wraps the value in double quotes and puts a backslash before each of \ $ [ ] " { } and
		// ;. For example, a$b becomes "a\$b".
		StringBuffer sb = new StringBuffer("\"");
		for (int i = 0; i < value.length(); i++)
		{
			char c = value.charAt(i);
			if ("\\$[]\"{};".indexOf(c) != -1)
				sb.append('\\');
			sb.append(c);
		}
		sb.append('"');
		return(sb.toString());
	}

	private String getStringWithNoSpace(String oldstr)
	{
		// Drops space, tab, newline and carriage-return characters and joins the rest; for
		// example, "a b\tc" becomes "abc".
		StringTokenizer st = new StringTokenizer(oldstr," \n\t\r",false);
		StringBuffer sb = new StringBuffer();

		while (st.hasMoreTokens())
		{
			sb.append(st.nextToken());
		}
		return(sb.toString());
		
	}

	public String getTargetService() throws VboInsufficientInitException
	{
		return(getSession().getService());
	}

	public VboObject getTieObject()
	{
		// Each call makes a new wrapper, and getImplObject turns such a wrapper back into its
		// delegate.
		return new _tie_VborBackupConfig(this);
	}

//------------------------------------------------------------------------------
//	getpFileBackupLocation()
//
//	Returns the destination for the initialization (PFILE or SPFILE) backup.
//
	public String getpFileBackupLocation() throws VboInsufficientInitException
	{
		checkInit(1);
		return(getCurrentAttr().pFileBackupLocation);
	}

//------------------------------------------------------------------------------
//	getpFileSourceLocation()
//
//	Returns the source of the initialization (PFILE or SPFILE) backup.
//
	public String getpFileSourceLocation() throws VboInsufficientInitException
	{
		checkInit(1);
		return(getCurrentAttr().pFileSourceLocation);
	}

//------------------------------------------------------------------------------
//	initBackupConfiguration()
//
//	Initializes the backup configuration object with specified configuration name.
//
	protected void initBackupConfiguration(String configurationName) throws VboInitFailureException
	{
		// Form 1 is marked initialized before loading, so checkInit(1) calls made during loading
		// pass.
		setInit(1);

		VdbStatement stmt = null;

			try
			{

				// init channels
				initChannels(configurationName);

				// The channels were loaded first, by initChannels with its own query and session
				// check.
				VdbResultSet rset = null;
				VdbParamList params = new VdbParamList();
				params.addItem(configurationName);	// configuration name

				if (m_repositorySession == null)
				{
					// open an autocommit session on the repository
					m_repositorySession = getDBServer().getRepositorySession(false);
				}

				if (m_repositorySession == null)
					return;

				// load backup configuration from em_backup_configuration table
				stmt = m_repositorySession.createStatement(sqlList.getSQLItem("getConfigInformation").doSubs(params));

				rset = executeQuery(stmt);
	
				// No row means no such configuration; the init fails with message 1500 and error
				// number 0.
				if (rset.next() == false)
				{
					stmt.close();

					// configuration information not found in the repository
					String msg = vboMsgBundle.getMessage("1500", true);
					throw new VboInitFailureException(0, msg, new String[] { });
				}
	
				// Column 1 is not read, and columns 2 to 30 map one to one onto attributes. Their
				// order must therefore match the getConfigInformation item.
				String value = rset.getString(2);		// configuration description
				if (value == null)
					value = "";
				getCurrentAttr().description = value;
	
				value = rset.getString(3);				// configuration type
				if (value == null)
					value = "";
				getCurrentAttr().configType = value;
	
				// Columns 4, 8, 11, 12, 14, 15, 18 and 19 have no null default, so these flags
				// must be stored as YES or NO.
				value = rset.getString(4);				// use recovery catalog
				getCurrentAttr().useRC = value.toUpperCase().equals("YES");
		  
				value = rset.getString(5);				// recovery catalog username
				if (value == null)
					value = "";
				getCurrentAttr().rcUsername = value;
		  
				byte[] passwordBytes = null;
				// Passwords are stored as encrypted bytes and decrypted here, and a null column
				// gives an empty password.
				passwordBytes = rset.getBytes(6);		// recovery catalog password
				if (passwordBytes == null)
					value = "";
				else
					value = decryptPassword("backupmanager", passwordBytes);
				getCurrentAttr().rcPassword = value;
		  
				value = rset.getString(7);				// recovery catalog service
				if (value == null)
					value = "";
				getCurrentAttr().rcService = value;
		  
				value = rset.getString(8);				// override preferred credentials
				getCurrentAttr().overridePrefCred = value.toUpperCase().equals("YES");
		  
				value = rset.getString(9);				// preferred username
				if (value == null)
					value = "";
				getCurrentAttr().prefUsername = value;
		  
				passwordBytes = rset.getBytes(10);		// preferred password
				if (passwordBytes == null)
					value = "";
				else
					value = decryptPassword("backupmanager", passwordBytes);
				getCurrentAttr().prefPassword = value;
		  
				value = rset.getString(11);				// override RMan defaults
				getCurrentAttr().overrideRManDef = value.toUpperCase().equals("YES");
		  
				value = rset.getString(12);				// use max files per set (disk)
				getCurrentAttr().useFilesPersetDF = value.toUpperCase().equals("YES");
	
				int nvalue = rset.getInt(13);			// max files per set (disk)
				getCurrentAttr().maxFilesPersetDF = nvalue;
		  
				value = rset.getString(14);				// use max backupset size (disk)
				getCurrentAttr().useBackupsetSizeDF = value.toUpperCase().equals("YES");
		  
				value = rset.getString(15);				// use max backupset size (tape)
				getCurrentAttr().useBackupsetSizeAL = value.toUpperCase().equals("YES");
		  
				nvalue = rset.getInt(16);				// max backupset size (disk)
				getCurrentAttr().maxBackupsetSizeDF = nvalue;
		  
				nvalue = rset.getInt(17);				// max backupset size (tape)
				getCurrentAttr().maxBackupsetSizeAL = nvalue;
		  
				value = rset.getString(18);				// copy initialization file
				getCurrentAttr().copyInitfile = value.toUpperCase().equals("YES");
		  
				value = rset.getString(19);				// copy initialization file from default
				getCurrentAttr().copyFromDefLocation = value.toUpperCase().equals("YES");
		  
				value = rset.getString(20);				// source of initialization file
				if (value == null)
					value = "";
				getCurrentAttr().pFileSourceLocation = value;
		  
				value = rset.getString(21);				// destination of initialization file
				if (value == null)
					value = "";
				getCurrentAttr().pFileBackupLocation = value;
		  
				value = rset.getString(22);				// owner
				if (value == null)
					value = "";
				getCurrentAttr().owner = value;
		  
				value = rset.getString(23);				// permission
				if (value == null)
					value = "";
				getCurrentAttr().permission = value;
		  
				// A null in column 24, 28 or 29 counts as NO, so rows without those values still
				// load.
				value = rset.getString(24);				// use max files per set (tape)
				if (value == null)
					value = "NO";
				getCurrentAttr().useFilesPersetAL = value.toUpperCase().equals("YES");
		  
				nvalue = rset.getInt(25);				// max files per set (tape)
				getCurrentAttr().maxFilesPersetAL = nvalue;
		  
				// get the value of appliance database column
				value = rset.getString(26);				//isApplianceDatabase
				if (value == null)
					value = "";
					
				getCurrentAttr().isApplianceDatabase = value.toUpperCase().equals("YES");
	
				value = rset.getString(27);				// nsr_server
				if (value == null)
					value = "";

				// remoteBackup is not stored in its own column; it is derived from the server
				// name. For example, an empty server gives false and a named one gives true.
				if (value.equals(""))
				{
					getCurrentAttr().remoteBackup = false;
				}
				else
				{
					getCurrentAttr().remoteBackup = true;
				}
				getCurrentAttr().nsr_server = value;
	
				value = rset.getString(28);				// proxy
				if (value == null)
					value = "NO";
				getCurrentAttr().proxyUsage = value;
				
				value = rset.getString(29);				// use new rc
				if (value == null)
					value = "NO";
				getCurrentAttr().useNewRC = value.toUpperCase().equals("YES");
		  
				value = rset.getString(30);				// new rc triplet
				if (value == null)
					value = "";
				getCurrentAttr().newRCTriplet = value;


			}
			catch (VdbLostConnectionException e)
			{
				VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.initBackupConfiguration: " + e.reason);
				VxxtTRACE.stackTrace(e);

				// append token to reason of exception
				String msg = vboMsgBundle.getMessage("1508", true) + e.reason;

				// Load failures become an init failure with message 1508 followed by the reason.
				throw new VboInitFailureException(e.oracleError, msg, new String[] { });
			}
			catch (VdbSQLException e)
			{
				VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.initBackupConfiguration: " + e.reason);
				VxxtTRACE.stackTrace(e);

				// append token to reason of exception
				String msg = vboMsgBundle.getMessage("1508", true) + e.reason;

				throw new VboInitFailureException(e.oracleError, msg, new String[] { });
			}
			finally
			{
				// Also closes the statement when an exception left it open; close errors are
				// ignored.
				if (stmt != null)
				{
					try
					{
						stmt.close();
					}
					catch (Exception e)
					{ 
					}
				}
			}

		return;
	}

//------------------------------------------------------------------------------
//	initChannels()
//
//	Initialize all channels for the backup configuration.
//
	private void initChannels(String configurationName) throws VboInitFailureException
	{

		setInit(1);

		// re-initializing would otherwise duplicate the channels
		getCurrentAttr().channels.removeAllChannels();

		try
		{

			VdbResultSet rset = null;
			VdbParamList params = new VdbParamList();
			params.addItem(configurationName);	// configuration name
			
			getDBServer();
			// A missing repository session leaves the channel list empty without any error.
			if (m_repositorySession == null)
			{
				// open an autocommit session on the repository
				m_repositorySession = getDBServer().getRepositorySession(false);
			}

			if (m_repositorySession != null)
			{
				VdbStatement stmt = m_repositorySession.createStatement(sqlList.getSQLItem("getChannelsInformation").doSubs(params));
				rset = executeQuery(stmt);
	
				// Column 1 is skipped, and each row becomes one channel in query order.
				while(rset.next() != false)
				{
					VborChannelItem channelItem = new VborChannelItem();
	
					String value = rset.getString(2);	// name
					if (value == null)
						value = "";
					channelItem.name = value;
			  
					// Any type other than TAPE, in any letter case, makes a disk channel.
					value = rset.getString(3);			// type
					channelItem.isTape = value.toUpperCase().equals("TAPE");
			  
					value = rset.getString(4);			// format
					if (value == null)
						value = "";
					channelItem.format = value;
			  
					value = rset.getString(5);			// destination
					if (value == null)
						value = "";
					// Column 5 holds the destination for disk channels and the parameters for tape
					// channels, matching how createAllChannelsInRepository writes it. The unused
					// field is blanked.
					if (!channelItem.isTape)
					{
						channelItem.destination = value;
						channelItem.parameters = "";
					}
					else
					{
						channelItem.parameters  = value;
						channelItem.destination = "";
					}
			  
					// The three override flags in columns 6, 8 and 10 have no null default and
					// must be YES or NO.
					value = rset.getString(6);			// override capacity
					channelItem.overrideCapacity = value.toUpperCase().equals("YES");
			  
					// maximum allowable maximum capacity
					int nvalue = rset.getInt(7);
					channelItem.maxCapacity = nvalue;
					
					value = rset.getString(8);			// override read rate
					channelItem.overrideReadRate = value.toUpperCase().equals("YES");
					
					// maximum allowable read rate
					nvalue = rset.getInt(9);
					channelItem.maxReadRate = nvalue;
					
					value = rset.getString(10);			// override open files
					channelItem.overrideOpenFiles = value.toUpperCase().equals("YES");
					
					// maximum allowable open files
					nvalue = rset.getInt(11);
					channelItem.maxOpenFiles = nvalue;
	
					// add channel
					getCurrentAttr().channels.addChannel(channelItem);
				}
				stmt.close();
			}
			
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.initChannels: " + e.reason);
			VxxtTRACE.stackTrace(e);

			// Append token to reason of exception
			String msg = vboMsgBundle.getMessage("1508", true) + e.reason;

			// Channel load failures become an init failure carrying the error number and message
			// 1508 followed by the reason.
			throw new VboInitFailureException(e.oracleError, msg, new String[] { });
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.initChannels: " + e.reason);
			VxxtTRACE.stackTrace(e);

			// Append token to reason of exception
			String msg = vboMsgBundle.getMessage("1508", true) + e.reason;

			throw new VboInitFailureException(e.oracleError, msg, new String[] { });
		}
		
		return;
	}

//------------------------------------------------------------------------------
//	initCreating()
//
	public void initCreating(Locale locale, VdbAutoCommitSession session) throws VboInitFailureException
	{
		System.out.println("initCreating");
		// The session is stored before anything else. After the superclass step, the repository
		// columns are ensured, then the mode and state are queried and copied into the attributes.
		m_session = session;
		super.initCreating(locale, session);
		// Appliance detection asks the server about the session's service.
		getCurrentAttr().isApplianceDatabase = getDBServer().isApplianceDatabase(session.getService());
		
		createColumnsForApplianceDatabase();
		
		setDatabaseMode();
		
		setDatabaseState();
		// The attribute copies are taken only after both queries, because those queries fill the
		// fields being copied.
		getCurrentAttr().databaseState = m_databaseState;
		getCurrentAttr().isArchivelog = isDatabaseArchivelog();
		
	}

//------------------------------------------------------------------------------
//	initExisting()
//
	public void initExisting(Locale locale, VdbAutoCommitSession session, String name, int flags) throws VboInitFailureException
	{
		System.out.println("initExisting");
		m_session = session;
		// Same sequence as initCreating, with the existing object's name and flags passed to the
		// superclass.
		super.initExisting(locale, session, name, flags);
		getCurrentAttr().isApplianceDatabase = getDBServer().isApplianceDatabase(session.getService());

		createColumnsForApplianceDatabase();
		
		setDatabaseMode();
		
		setDatabaseState();
		getCurrentAttr().databaseState = m_databaseState;
		getCurrentAttr().isArchivelog = isDatabaseArchivelog();

	}

//------------------------------------------------------------------------------
//	initFromDataSource()
//
//	Get the data required to perform the backup operation and ready the backup
//	configuration object.
//
	protected void initFromDataSource(int what) throws VboInitFailureException
	{
		// Only bit 1 of what is acted on; other bits are ignored.
		if((what & 1) > 0)
			initGeneral();

		return;
	}
	protected void initGeneral() throws VboInitFailureException
	{
		initBackupConfiguration(getName());

		return;
	}

	protected void internalCompare(VboAttributesObject old, VboAttributesObject new_, VbzuDiffCollection diffCollection)
	{
		// No entries are ever added to the diff collection, whatever the arguments.
		if ((old == null) || (new_ == null))
			return;
		return;
	}

	// returns true if the target is an appliance database
	public boolean isApplianceDatabase() throws VboInsufficientInitException
	{
		checkInit(1);
		
		return(getCurrentAttr().isApplianceDatabase);
	}

//------------------------------------------------------------------------------
//	isConfigNameUnique()
//
	public boolean isConfigNameUnique(String configurationName)
	{
		// Starts false, so a missing session or a failed query reports the name as not unique.
		boolean isUnique = false;
		VdbStatement stmt = null;

		try
		{

			VdbParamList params = new VdbParamList();
	
			if (m_repositorySession == null)
			{
				// open an autocommit session on the repository
				m_repositorySession = getDBServer().getRepositorySession(false);
			}
			
			if (m_repositorySession == null)
				return(isUnique);
			
			// The lookup uses getName(); validateConfiguration passes that same name.
			params.addItem(getName());		// configuration name
			stmt = m_repositorySession.createStatement(sqlList.getSQLItem("getConfigInformation").doSubs(params));
			
			VdbResultSet rset = executeQuery(stmt);
	
			// The name is unique only when no configuration row exists under it.
			isUnique = rset.next() ? false : true;
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.isConfigNameUnique: " + e.reason);
			VxxtTRACE.stackTrace(e);
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.isConfigNameUnique: " + e.reason);
			VxxtTRACE.stackTrace(e);
		}
		finally
		{
			try
			{
				if (stmt != null)
					stmt.close();
			}
			catch (Exception e)
			{ 
			}
		}
		

		return(isUnique);
	}

//------------------------------------------------------------------------------
//	isDatabaseArchivelog()
//
//	Returns true if the database was initialially in ARCHIVELOG mode.
//
	public boolean isDatabaseArchivelog()
	{
		String dbLogMode = m_databaseMode;
		return(dbLogMode.equals("ARCHIVELOG"));
	}

	public boolean isDatabaseClosed()
	{
		String state = m_databaseState;
		return(state.equals("CLOSED"));
	}

	public boolean isDatabaseMounted()
	{
		String state = m_databaseState;
		return(state.equals("MOUNTED"));
	}

	public boolean isDatabaseNoMount()
	{
		String state = m_databaseState;
		// STARTED is the state this method reports as no-mount.
		return(state.equals("STARTED"));
	}

	public boolean isDatabaseOpen()
	{
		String state = m_databaseState;
		return(state.equals("OPEN"));
	}

//------------------------------------------------------------------------------
//	isEnterpriseEdition()
//
//	Query the database to determine if advanced features are supported.
//
	public boolean isEnterpriseEdition()
	{
		boolean retValue = false;

		try
		{
			// Uses m_session, so it needs initCreating or initExisting first; errors report false.
			retValue = m_session.isEnterpriseEdition();
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.isEnterpriseEdition: " + e.reason);
			VxxtTRACE.stackTrace(e);
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.isEnterpriseEdition: " + e.reason);
			VxxtTRACE.stackTrace(e);
		}

		return(retValue);
	}

//------------------------------------------------------------------------------
//	isIncrementalOptionSupported()
//
//	Query the database to determine if incremental backups are supported.
//
	public boolean isIncrementalOptionSupported()
	{
		boolean retValue = false;

		try
		{
			// Errors report the option as unsupported.
			retValue = getSession().isOptionSupported((short) 8);
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.isIncrementalOptionSupported: " + e.reason);
			VxxtTRACE.stackTrace(e);
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.isIncrementalOptionSupported: " + e.reason);
			VxxtTRACE.stackTrace(e);
		}

		return(retValue);
	}

	public boolean isModified()
	{
		// Always reports modified, so callers never skip an update because nothing changed.
		return true;
	
	}

	public boolean isOverrideRManDef() throws VboInsufficientInitException
	{
		checkInit(1);
		return(getCurrentAttr().overrideRManDef);
	}

//------------------------------------------------------------------------------
//	isParallelOptionSupported()
//
//	Query the database to determine if the parallel option is supported.
//
	public boolean isParallelOptionSupported()
	{
		boolean retValue = false;

		try
		{
			retValue = getSession().isOptionSupported((short) 10);
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.isParallelOptionSupported: " + e.reason);
			VxxtTRACE.stackTrace(e);
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.isParallelOptionSupported: " + e.reason);
			VxxtTRACE.stackTrace(e);
		}

		return(retValue);
	}

//------------------------------------------------------------------------------
//	isRCDBRegistered()
//
//  Checks the recovery catalog to see if the database is registered.  Returns
//  RC_REGISTERED, RC_NOT_REGISTERED, RC_MULITIPLE_REGISTERED or
//  RC_INVALID_REGISTERED.
//
	private int isRCDBRegistered(VdbAutoCommitSession rcSession)
	{
		int retValue = RC_INVALID_REGISTERED;
		
		VdbParamList params = new VdbParamList();
		// database is mounted or open
		if(isDatabaseMounted() || isDatabaseOpen())
		{
			// Mounted or open databases are looked up in the catalog by values read from the
			// target. A started instance is looked up by name only.
			try
			{
				String dateformat = "MM-DD-YYYY HH24:MI:SS";
				
				params.addItem(dateformat);
				
				// The target session is connected first if it is not yet a real connection.
				if(!m_session.isRealConnection())
					m_session.setConnection();

				// The first query runs on the target with the date format. Its three columns, with
				// the format inserted as the third parameter, become the lookup values for the
				// catalog query.
				VdbStatement rman_query = m_session.createStatement(sqlList.getSQLItem("DBRegisteredInRC1").doSubs(params));

				VdbResultSet stmt1rset = executeQuery(rman_query);
				
				params = new VdbParamList();
				if(stmt1rset.next())
				{
					params.addItem(stmt1rset.getString(1));
					params.addItem(stmt1rset.getString(2));
					params.addItem(dateformat);
					params.addItem(stmt1rset.getString(3));
				}
				rman_query.close();

				VdbStatement recov_session = rcSession.createStatement(sqlList.getSQLItem("DBRegisteredInRC2").doSubs(params));

				VdbResultSet stmt2rset =  executeQuery(recov_session);

				// Matching catalog rows are counted: 1 means registered, 0 not registered, more
				// than 1 registered several times.
				int count = 0;
				while(stmt2rset.next())
				{
					count++;
				}

				recov_session.close();

				if (count == 1)
				{
					retValue = RC_REGISTERED;
				}
				else if (count == 0)
				{
					retValue = RC_NOT_REGISTERED;
				}
				else if (count > 1)
				{
					retValue = RC_MULITIPLE_REGISTERED;
				}

				recov_session.close();
				
			}
			catch (VdbLostConnectionException e)
			{
				VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.isRCDBRegistered: " + e.reason);
				VxxtTRACE.stackTrace(e);
			}
			catch (VdbSQLException e)
			{
				VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.isRCDBRegistered: " + e.reason);
				VxxtTRACE.stackTrace(e);
			}
		}
		else if (isDatabaseNoMount())
		{
			try
			{
				// database is not mounted, read the name from the db_name parameter
				params.addItem("db_name");
				
				if(!m_session.isRealConnection())
					m_session.setConnection();

				// With no mounted control file, the name is read from the db_name parameter
				// instead.
				VdbStatement repos_session = m_session.createStatement(sqlList.getSQLItem("InitParamGet").doSubs(params));

				VdbResultSet stmt1rset = executeQuery(repos_session);
				params = new VdbParamList();

				if (stmt1rset.next())
				{
					String dbname = stmt1rset.getString(1);
					// The name is uppercased before the catalog lookup.
					dbname = dbname.toUpperCase();
					params.addItem(dbname);
					
					repos_session = rcSession.createStatement(sqlList.getSQLItem("DBRegisteredInRCNoMount").doSubs(params));

					VdbResultSet stmt1rset1 =  executeQuery(repos_session);

					int count = 0;
			
					while (stmt1rset1.next())
					{
						count++;
					}
			
					if (count == 1)
					{
						retValue = RC_REGISTERED;
					}
					else if (count == 0)
					{
						retValue = RC_NOT_REGISTERED;
					}
					else if (count > 1)
					{
						retValue = RC_MULITIPLE_REGISTERED;
					}
				}
				repos_session.close();
			}			
			catch (VdbLostConnectionException e)
			{
				VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.isRCDBRegistered: " + e.reason);
				VxxtTRACE.stackTrace(e);
			}
			catch (VdbSQLException e)
			{
				VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.isRCDBRegistered: " + e.reason);
				VxxtTRACE.stackTrace(e);
			}
		}
		
		return(retValue);
		
	}

//------------------------------------------------------------------------------
//	isSavedDatabaseModeArchivelog()
//
//	Returns true if the database was initialially in ARCHIVELOG mode.
//
	public boolean isSavedDatabaseModeArchivelog()
	{
		// Reports the attribute copy, which is taken from m_databaseMode during init or set by
		// setSavedDatabaseModeArchivelog.
		return(getCurrentAttr().isArchivelog);
	}

	public boolean isUseBackupsetSizeAL() throws VboInsufficientInitException
	{
		checkInit(1);
		return(getCurrentAttr().useBackupsetSizeAL);
	}

	public boolean isUseBackupsetSizeDF() throws VboInsufficientInitException
	{
		checkInit(1);
		return(getCurrentAttr().useBackupsetSizeDF);
	}

	public boolean isUseFilesPersetAL() throws VboInsufficientInitException
	{
		checkInit(1);
		return(getCurrentAttr().useFilesPersetAL);
	}

	public boolean isUseFilesPersetDF() throws VboInsufficientInitException
	{
		checkInit(1);
		return(getCurrentAttr().useFilesPersetDF);
	}

	public boolean isUseNewRC() throws VboInsufficientInitException
	{
		checkInit(1);
		return(getCurrentAttr().useNewRC);
	}

	public boolean isUseRC() throws VboInsufficientInitException
	{
		checkInit(1);
		return(getCurrentAttr().useRC);
	}

//------------------------------------------------------------------------------
//	removeAllChannels()
//
//	Remove all backup configuration channels.
//
	public void removeAllChannels() throws VboInsufficientInitException
	{
		checkInit(1);
		// Only the in-memory list is cleared; repository rows change when the configuration is
		// written.
		getCurrentAttr().channels.removeAllChannels();

		return;
	}

//------------------------------------------------------------------------------
//	removeChannel()
//
//	Remove a specified backup configuration channel.
//
	public void removeChannel(short channelIndex) throws VboInsufficientInitException
	{
		checkInit(1);
		// channelIndex must be a valid position in the current list.
		String chanName = getCurrentAttr().channels.channelAtIndex(channelIndex).name;
		getCurrentAttr().channels.removeChannel(channelIndex);

		return;
	}

	public void removeFromDataSource() throws VboDataSourceUpdateException
	{
		VdbStatement stmt = null;
		
		try
		{

			VdbParamList params = new VdbParamList();
	
			if (m_repositorySession == null)
			{
				// open an autocommit session on the repository
				m_repositorySession = getDBServer().getRepositorySession(false);
			}

			if (m_repositorySession == null)
				return;

			// remove the channels from em_backup_channels before deleting the
			// entry in em_backup_configuration
			deleteAllChannelsFromRepository();
	
			//delete the entry in em_backup_configuration
			params.addItem(getName());
			// The configuration row is deleted only after its channel rows.
			stmt = m_repositorySession.createStatement(sqlList.getSQLItem("DeleteConfiguration").doSubs(params));

			executeDML(stmt);
			
			stmt.close();
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.removeFromDataSource: " + e.reason);
			VxxtTRACE.stackTrace(e);
			
			// A lost connection reports an empty statement, while a SQL failure reports the
			// failing statement text.
			String temp[] = { "" };
			throw new VboDataSourceUpdateException(e.oracleError, e.reason, temp);
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.removeFromDataSource: " + e.reason);
			VxxtTRACE.stackTrace(e);
			
			String temp[] = { e.sqlStmt };
            
			throw new VboDataSourceUpdateException(e.oracleError, e.reason, temp);
		}
		catch (VboInsufficientInitException e){}
			
	}

//------------------------------------------------------------------------------
//	saveChannelList()
//
//	Saves the original state of the backup configuration channels so it can be
//	restored later.
//
	private void saveChannelList()
	{
		// The snapshot list is emptied before copying, so repeated saves do not pile up channels.
		getOriginalAttr().channels.removeAllElements();

		// add all the channels in the collection to our local copy
		Enumeration enum_ = getCurrentAttr().channels.elements();
		VborChannelItem chanItem;

		while(enum_.hasMoreElements())
		{
			chanItem = (VborChannelItem)enum_.nextElement();
			// Each channel is copied into a new item, so later edits to current channels do not
			// reach the snapshot.
			VborChannelItem tmpChanItem = 
				new VborChannelItem(chanItem.name, chanItem.format, chanItem.destination,
				chanItem.parameters, chanItem.isTape, chanItem.overrideCapacity,
				chanItem.maxCapacity, chanItem.overrideReadRate, chanItem.maxReadRate,
				chanItem.overrideOpenFiles, chanItem.maxOpenFiles);					

			// add channel to list
			getOriginalAttr().channels.addChannel(tmpChanItem);
		}

		return;
	}

//------------------------------------------------------------------------------
//	saveLastUsedConfiguration()
//
//	Save information about the backup configuration used last for this
//  target.
//
	protected void saveLastUsedConfiguration() throws VboInsufficientInitException
	{
		// Without targets nothing is saved; otherwise the first target is used.
		String targets[] = getAllTargetsOfTypeDatabase();

		if (targets == null)
			return;
		
		VdbStatement stmt = null;
		VdbParamList params = null;
		int numRows = 0;
			
		try
		{
				if (m_repositorySession == null)
				{
					// open an autocommit session on the repository
					m_repositorySession = getDBServer().getRepositorySession(false);
				}

				if (m_repositorySession == null)
					return;

				params = new VdbParamList();
				params.addItem(getName());							// configuration name
				params.addItem(new Long(m_DBID).toString());		// database DBID
				// An empty m_lastConfig, meaning getLastUsedConfiguration found no row or was
				// never called on this object, selects an insert. Otherwise the existing row is
				// updated.
				if (m_lastConfig.length() == 0)
				{
					// new configuration
					if (compareDBVersionTo("9.0") >= 0)
					{
						// On 9.0 or later the auto backup disk format comes from the RMAN
						// configuration of the tie object, which must be a create-job object.
						// Older versions store an empty format.
						params.addItem(((VborCreateJobObject)(VborBackupConfig)getTieObject()).getRMANConfigProperties().autoBackupDiskFormat);	// auto backup format for disk
					}
					else
					{
						params.addItem("");
					}
					params.addItem(targets[0]);		// target name

					stmt = m_repositorySession.createStatement(sqlList.getSQLItem("insertLastUsedConfiguration").doSubs(params));
				}
				else
				{
					// previous configuration
					String autoBackupDiskFormat = "";

					if (compareDBVersionTo("9.0") >= 0)
					{
						autoBackupDiskFormat = ((VborCreateJobObject)(VborBackupConfig)getTieObject()).getRMANConfigProperties().autoBackupDiskFormat;		// auto backup format for disk
					}

					// The update writes a format only when one was found, so an empty format keeps
					// the value already stored.
					if (autoBackupDiskFormat.length() > 0)
					{
						params.addItem(autoBackupDiskFormat);
						params.addItem(targets[0]);		// target name
						stmt = m_repositorySession.createStatement(sqlList.getSQLItem("updateLastUsedConfigurationWithFormat").doSubs(params));
					}
					else
					{
						params.addItem(targets[0]);		// target name

						stmt = m_repositorySession.createStatement(sqlList.getSQLItem("updateLastUsedConfiguration").doSubs(params));
					}
				}
				executeDML(stmt);
				stmt.close();

		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.saveLastUsedConfiguration: " + e.reason);
			VxxtTRACE.stackTrace(e);
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.saveLastUsedConfiguration: " + e.reason);
			VxxtTRACE.stackTrace(e);
		}
			
		return;
		
	}

//------------------------------------------------------------------------------
//	saveSelectiveState()
//
//	Saves the original state of the backup configuration if it has been modified.
//
	public void saveSelectiveState(int what)
	{
		// Bit 1 selects the configuration attributes, which are copied field by field. A new
		// attribute must also be added here, or original will not track it.
		super.saveSelectiveState(what);

		if ((what & 1) > 0)
		{
			// Save current form
			getOriginalAttr().description = getCurrentAttr().description;
			getOriginalAttr().configType = getCurrentAttr().configType;
			getOriginalAttr().useRC = getCurrentAttr().useRC;
			getOriginalAttr().rcUsername = getCurrentAttr().rcUsername;
			getOriginalAttr().rcPassword = getCurrentAttr().rcPassword;
			getOriginalAttr().rcService = getCurrentAttr().rcService;
			getOriginalAttr().overridePrefCred = getCurrentAttr().overridePrefCred;
			getOriginalAttr().prefUsername = getCurrentAttr().prefUsername;
			getOriginalAttr().prefPassword = getCurrentAttr().prefPassword;
			getOriginalAttr().overrideRManDef = getCurrentAttr().overrideRManDef;
			getOriginalAttr().useFilesPersetDF = getCurrentAttr().useFilesPersetDF;
			getOriginalAttr().maxFilesPersetDF = getCurrentAttr().maxFilesPersetDF;
			getOriginalAttr().useFilesPersetAL = getCurrentAttr().useFilesPersetAL;
			getOriginalAttr().maxFilesPersetAL = getCurrentAttr().maxFilesPersetAL;
			getOriginalAttr().useBackupsetSizeDF = getCurrentAttr().useBackupsetSizeDF;
			getOriginalAttr().maxBackupsetSizeDF = getCurrentAttr().maxBackupsetSizeDF;
			getOriginalAttr().useBackupsetSizeAL = getCurrentAttr().useBackupsetSizeAL;
			getOriginalAttr().maxBackupsetSizeAL = getCurrentAttr().maxBackupsetSizeAL;
			getOriginalAttr().copyInitfile = getCurrentAttr().copyInitfile;
			getOriginalAttr().copyFromDefLocation = getCurrentAttr().copyFromDefLocation;
			getOriginalAttr().pFileSourceLocation = getCurrentAttr().pFileSourceLocation;
			getOriginalAttr().pFileBackupLocation = getCurrentAttr().pFileBackupLocation;
			getOriginalAttr().owner = getCurrentAttr().owner;
			getOriginalAttr().permission = getCurrentAttr().permission;
			getOriginalAttr().isApplianceDatabase = getCurrentAttr().isApplianceDatabase;
			getOriginalAttr().nsr_server = getCurrentAttr().nsr_server;
			getOriginalAttr().remoteBackup = getCurrentAttr().remoteBackup;
			getOriginalAttr().databaseState = getCurrentAttr().databaseState;
			getOriginalAttr().isArchivelog = getCurrentAttr().isArchivelog;
			getOriginalAttr().proxyUsage = getCurrentAttr().proxyUsage;
			getOriginalAttr().useNewRC = getCurrentAttr().useNewRC;
			getOriginalAttr().newRCTriplet = getCurrentAttr().newRCTriplet;

			// Channels are copied last, as separate items.
			saveChannelList();
		}

		return;
	}

	protected void saveState()
	{
		super.saveState();
		return;
	}

//------------------------------------------------------------------------------
//	setApplianceDatabase()
//
	public void setApplianceDatabase(boolean appDatabase) throws VboInsufficientInitException
	{
		checkInit(1);
		getCurrentAttr().isApplianceDatabase = appDatabase;
		return;
	}

	public void setChannelDestination(short channelIndex, String destination) throws VboInsufficientInitException
	{
		checkInit(1);

		// Like the other channel setters, this changes the item in place, and channelIndex must be
		// a valid position.
		getCurrentAttr().channels.channelAtIndex(channelIndex).destination = destination;

		return;
	}

	public void setChannelFormat(short channelIndex, String format) throws VboInsufficientInitException
	{
		checkInit(1);

		getCurrentAttr().channels.channelAtIndex(channelIndex).format = format;

		return;
	}

	public void setChannelLimits(short channelIndex, VborChannelItem chanItem) throws VboInsufficientInitException
	{
		checkInit(1);

		// Only the six limit fields are copied from chanItem; name, format, type and location are
		// left as they are.
		getCurrentAttr().channels.channelAtIndex(channelIndex).overrideCapacity  = chanItem.overrideCapacity;
		getCurrentAttr().channels.channelAtIndex(channelIndex).maxCapacity       = chanItem.maxCapacity;
		getCurrentAttr().channels.channelAtIndex(channelIndex).overrideReadRate  = chanItem.overrideReadRate;
		getCurrentAttr().channels.channelAtIndex(channelIndex).maxReadRate       = chanItem.maxReadRate;
		getCurrentAttr().channels.channelAtIndex(channelIndex).overrideOpenFiles = chanItem.overrideOpenFiles;
		getCurrentAttr().channels.channelAtIndex(channelIndex).maxOpenFiles      = chanItem.maxOpenFiles;

		return;
	}

	public void setChannelName(short channelIndex, String name) throws VboInsufficientInitException
	{
		checkInit(1);
		
		getCurrentAttr().channels.channelAtIndex(channelIndex).name = name;

		return;
	}

	public void setChannelParameter(short channelIndex, String parameter)  throws VboInsufficientInitException
	{
		checkInit(1);	
	
		getCurrentAttr().channels.channelAtIndex(channelIndex).parameters = parameter;

		return;
	}

	public void setChannelType(short channelIndex, boolean isTape)       throws VboInsufficientInitException
	{
		checkInit(1);

		getCurrentAttr().channels.channelAtIndex(channelIndex).isTape = isTape;

		return;
	}

//------------------------------------------------------------------------------
//	setConfigType()
//
//	Sets the configuration type.
//
	public void setConfigType(String type) throws VboInsufficientInitException
	{
		checkInit(1);
		getCurrentAttr().configType = type;
	}

	protected void setCurrent(VboAttributesObject backupConfigAttrObject)
	{
		// Must receive VborBackupConfigAttributes, because getCurrentAttr casts to that type.
		current = (VborBackupConfigAttributes)backupConfigAttrObject;
		return;
	}

//------------------------------------------------------------------------------
//	setDatabaseMode()
//
//	Saves the current database mode and DBID.
//
	private void setDatabaseMode()
	{
	        VdbStatement stmt = null;
		try
		{
			VdbParamList params = new VdbParamList();
	
			// Uses the inherited target statement path. Mode and DBID come from the first row, and
			// both keep their previous values if there is no row or an error.
			stmt = createStatement(sqlList.getSQLItem("getDatabaseMode"), params);

			VdbResultSet rset = executeQuery(stmt);

			if (rset.next())
			{
				m_databaseMode = rset.getString(1);

				m_DBID = rset.getLong(2);
			}
			stmt.close();
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.setDatabaseMode: " + e.reason);
			VxxtTRACE.stackTrace(e);
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.setDatabaseMode: " + e.reason);
			VxxtTRACE.stackTrace(e);
		}
	    finally
		{
			try
			{
				if (stmt != null)
					stmt.close();
			}
			catch (Exception e)
			{
			}
		}
		
		return;
		
	}

//------------------------------------------------------------------------------
//	setDatabaseState()
//
//	Saves the current state of the database.
//
	private void setDatabaseState()
	{
		try
		{

			VdbParamList params = new VdbParamList();
	
			// The state is column 1 of the first row. It stays unchanged when the query succeeds
			// but returns no row.
			VdbStatement stmt = createStatement(sqlList.getSQLItem("getDatabaseState"), params);
			
			VdbResultSet rset = executeQuery(stmt);

			// get database open mode
			if (rset.next())
			{
				m_databaseState = rset.getString(1);
			}
			
			stmt.close();
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.setDatabaseState: " + e.reason);
			VxxtTRACE.stackTrace(e);
		}
		catch (VdbSQLException e)
		{
			// Errors 1034 and 1033 set the state to CLOSED, and any other SQL error sets it to
			// UNKNOWN. A lost connection leaves the state unchanged.
			VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.setDatabaseState: " + e.reason);
			VxxtTRACE.stackTrace(e);

			// ORACLE not available or initialization in progress
			if( (e.oracleError == 1034) || (e.oracleError == 1033 ))
				m_databaseState = "CLOSED";
			else
				m_databaseState = "UNKNOWN";

			VxxtTRACE.out("VdbSQLException from VborBackupConfig in setDatabaseState : " + e.reason);
		}

	    return;
	}

	public void setDescription(String description) throws VboInsufficientInitException
	{
		checkInit(1);
		getCurrentAttr().description = description;
		return;
	}

	protected void setInitFlags(int form)
	{
		super.setInit(form);
		return;
	}

	protected void setInitParameters()
	{
		super.setInitParameters();
		return;
	}

	public void setMaxBackupsetSizeAL(int maxBackupsetSizeAL) throws VboInsufficientInitException
	{
		checkInit(1);
		getCurrentAttr().maxBackupsetSizeAL = maxBackupsetSizeAL;
		return;
	}

	public void setMaxBackupsetSizeDF(int maxBackupsetSizeDF) throws VboInsufficientInitException
	{
		checkInit(1);
		getCurrentAttr().maxBackupsetSizeDF = maxBackupsetSizeDF;
		return;
	}

	public void setMaxFilesPersetAL(int maxFilesPersetAL) throws VboInsufficientInitException
	{
		checkInit(1);
		getCurrentAttr().maxFilesPersetAL = maxFilesPersetAL;
		return;
	}

	public void setMaxFilesPersetDF(int maxFilesPersetDF) throws VboInsufficientInitException
	{
		checkInit(1);
		getCurrentAttr().maxFilesPersetDF = maxFilesPersetDF;
		return;
	}

	public void setNewRCTriplet(String newRCTriplet) throws VboInsufficientInitException
	{
		checkInit(1);
		getCurrentAttr().newRCTriplet = newRCTriplet;
		return;
	}

//------------------------------------------------------------------------------
//	setNsrServer()
//
//	Saves the NSR server name.
//
	public void setNsrServer(String nsr_server) throws VboInsufficientInitException
	{
		// No init check is made, so this may be called before loading.
		getCurrentAttr().nsr_server = nsr_server;
		return;
	}

	protected void setOriginal(VboAttributesObject backupConfigAttrObject)
	{
		original = (VborBackupConfigAttributes)backupConfigAttrObject;
	}

//------------------------------------------------------------------------------
//	setOverrideCredentials()
//
//	Sets the state of the flag that indicates that the user wants to change
//	the backup credentials.  True = yes, False = no
//
	public void setOverrideCredentials(boolean overrideCredentials) throws VboInsufficientInitException
	{
		// No init check is made, unlike most setters.
		getCurrentAttr().overridePrefCred = overrideCredentials ;
	}

	public void setOverrideRManDef(boolean overRManDef) throws VboInsufficientInitException
	{
		checkInit(1);
		getCurrentAttr().overrideRManDef = overRManDef;
		return;
	}

//------------------------------------------------------------------------------
//	setOwner()
//
//	Saves the name of the owner for the initialization (PFILE or SPFILE)
//  backup.
//
	public void setOwner(String owner) throws VboInsufficientInitException
	{
		checkInit(1);
		getCurrentAttr().owner = owner;
		return;
	}

//------------------------------------------------------------------------------
//	setParameters()
//
//	Sets the database credentials.  This string can be used for RMan
//	operations like backup, restore, etc..
//
	public void setParameters(String credentials)
	{
		// The value is stored as given, and getParameters returns it until generateBasicTclText
		// replaces it.
		m_credParameters = credentials;
		return;
	}

//------------------------------------------------------------------------------
//	setPermission()
//
//	Saves the file permissions for the initialization (PFILE or SPFILE)
//  backup.
//
	public void setPermission(String permission) throws VboInsufficientInitException
	{
		checkInit(1);
		getCurrentAttr().permission = permission;
		return;
	}

	public void setPrefCredTNSAddress(String TNSAddress) throws VboInsufficientInitException
	{
		checkInit(1);
		// validatePreferredCredentials reads this address, so it must be set before that check.
		m_prefCredTNSAddress = TNSAddress;
		return;
	}

	public void setPrefPassword(String password) throws VboInsufficientInitException
	{
		getCurrentAttr().prefPassword = password;
	}

	public void setPrefUsername(String username) throws VboInsufficientInitException
	{
		getCurrentAttr().prefUsername = username;
	}

	public void setProxyUsage(String proxy) throws VboInsufficientInitException
	{
		checkInit(1);
		getCurrentAttr().proxyUsage = proxy;
	}

	public void setRCPassword(String password) throws VboInsufficientInitException
	{
		checkInit(1);
		getCurrentAttr().rcPassword = password;
	}

	public void setRCService(String rcService) throws VboInsufficientInitException
	{
		checkInit(1);
		getCurrentAttr().rcService = rcService;
	}

	public void setRCTNSAddress(String TNSAddress) throws VboInsufficientInitException
	{
		checkInit(1);
		// validateRecoveryCatalog connects to this address.
		m_RCTNSAddress = TNSAddress;
	}

	public void setRCUsername(String username) throws VboInsufficientInitException
	{
		checkInit(1);
		getCurrentAttr().rcUsername = username;
	}

//------------------------------------------------------------------------------
//	setRemoteBackup()
//
//	Saves the remote backup flag.  True for remote, false for local.
//
	public void setRemoteBackup(boolean remoteBackup) throws VboInsufficientInitException
	{
		// doSQL uses this flag to decide whether the NSR server name is saved.
		getCurrentAttr().remoteBackup = remoteBackup;
		return;
	}

//------------------------------------------------------------------------------
//	setSavedDatabaseModeArchivelog()
//
//	Saves the specified archive log state of the database.
//
	public void setSavedDatabaseModeArchivelog(boolean archiveLog)
	{
		getCurrentAttr().isArchivelog = archiveLog;
	}

//------------------------------------------------------------------------------
//	setSavedDatabaseState()
//
//	Saves the initial state of the database (e.g., OPEN, CLOSED, etc.).
//
	public void setSavedDatabaseState(String databaseState)
	{
		getCurrentAttr().databaseState = databaseState;
	}

//------------------------------------------------------------------------------
//	setTargetNodeName()
//
	public void setTargetNodeName(String nodeName)
	{
		// The node name is only stored.
		m_TargetNodeName = nodeName;
		return;
	}

	public void setUseBackupsetSizeAL(boolean useBackupsetSizeAL) throws VboInsufficientInitException
	{
		checkInit(1);
		getCurrentAttr().useBackupsetSizeAL = useBackupsetSizeAL;
		return;
	}

	public void setUseBackupsetSizeDF(boolean useBackupsetSizeDF) throws VboInsufficientInitException
	{
		checkInit(1);
		getCurrentAttr().useBackupsetSizeDF = useBackupsetSizeDF;
		return;
	}

	public void setUseFilesPersetAL(boolean useFilesPersetAL) throws VboInsufficientInitException
	{
		checkInit(1);
		getCurrentAttr().useFilesPersetAL = useFilesPersetAL;
		return;
	}

	public void setUseFilesPersetDF(boolean useFilesPersetDF) throws VboInsufficientInitException
	{
		checkInit(1);
		getCurrentAttr().useFilesPersetDF = useFilesPersetDF;
		return;
	}

	public void setUseNewRC(boolean newRC) throws VboInsufficientInitException
	{
		checkInit(1);
		getCurrentAttr().useNewRC = newRC;
		return;
	}

	public void setUseRC(boolean useRC) throws VboInsufficientInitException
	{
		checkInit(1);
		getCurrentAttr().useRC = useRC;
		return;
	}

//------------------------------------------------------------------------------
//	setpFileBackupLocation()
//
//	Saves the destination for the initialization (PFILE or SPFILE) backup.
//
	public void setpFileBackupLocation(String pFileBackupLocation) throws VboInsufficientInitException
	{
		checkInit(1);
		getCurrentAttr().pFileBackupLocation = pFileBackupLocation;
		return;
	}

//------------------------------------------------------------------------------
//	setpFileSourceLocation()
//
//	Saves the source of the initialization (PFILE or SPFILE) backup.
//
	public void setpFileSourceLocation(String pFileSourceLocation) throws VboInsufficientInitException
	{
		checkInit(1);
		getCurrentAttr().pFileSourceLocation = pFileSourceLocation;
		return;
	}

	public void updateDataSource(boolean isCreating) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
	{
		// Only create-job objects record the last used configuration, and they do so before the
		// superclass update runs.
		if (this instanceof VborCreateJobObjectImpl)
		{
			// save the last used configuration
			saveLastUsedConfiguration();
		}

		super.updateDataSource(isCreating);
	
	}

	protected void validate() throws VboValidateException
	{
	}

//------------------------------------------------------------------------------
//  validateConfiguration()
//
//	Validates that the backup configuration is syntactically correct.
//
	public String validateConfiguration()
	{
		// Returns the first failing message, or an empty string when everything passes. Checks run
		// in a fixed order from the name through to the catalog settings.
		String srvr_msg = "";
	
        // An invalid name uses message 1506 from the Vbo bundle, which is created here if needed.
        if(!VxxnStringUtil.isValidOracleID(getName()))
        {
		if (msgBundle == null) {
            msgBundle = new MessageBundle("Vbo", getLocale());
        }        
		return (msgBundle.getMessage("1506", false));
		}
		  
		// Uniqueness is checked only while creating, since an existing configuration already owns
		// its name.
		if(isCreating() && !isConfigNameUnique(getName()))
			return m_msgBundle.getMessage("2000", false);
		
		// A description containing a semicolon is rejected with message 2099.
		if (getCurrentAttr().description.indexOf(";") != -1)
			return m_msgBundle.getMessage("2099", false);

		boolean firstChannel = true;
		boolean firstType = false;
		int numChannels = 0, i = 0;
		numChannels = getCurrentAttr().channels.size();

		// verfiy that channels have been configured
		if (numChannels == 0)
		{
			// At least one channel is required.
			return m_msgBundle.getMessage("2001", false);
		}

		// verify any defined channels
		for (i=0; i<numChannels; i++)
		{
			VborChannelItem chanItem = (VborChannelItem)getCurrentAttr().channels.elementAt(i);

			// verify channel name
			srvr_msg = checkValidChannelName(chanItem.name);
			// Each channel name goes through checkValidChannelName, so duplicates and reserved
			// words stop validation here.
			if (srvr_msg.length() > 0)
				return srvr_msg;

			// verify that format is not empty
			String channelFormat = chanItem.format;
			
			if (channelFormat.length() == 0)
			{				
				return m_msgBundle.getMessage("2002", false);
			}
		
			// make sure that directory channel name ends in a directory deliminator
			// (e.g., backslash, forward slash, brackets, etc.)
			if ((i == 0) && (getCurrentAttr().configType.equals("IMAGECOPY")))
			{
				// For IMAGECOPY, the first channel's format must end in \, / or ]. For example,
				// "/backup/db" returns message 2003 on the first validation and passes the next
				// time, because warnedAboutDirectoryName is then set.
				char lastChar = channelFormat.charAt(channelFormat.length() - 1);
				if ((lastChar != '\\') && (lastChar != '/') && (lastChar != ']') && (!warnedAboutDirectoryName))
				{				
					warnedAboutDirectoryName = true;
					return m_msgBundle.getMessage("2003", false);
				}
			}
			
			// verify that channel type does not change
			if (firstChannel)
			{
				// The first channel fixes the type, and any later channel of the other type fails
				// with 2004.
				firstChannel = false;
				firstType = chanItem.isTape;
			}
			else if (chanItem.isTape != firstType)
			{
				return m_msgBundle.getMessage("2004", false);
			}
		}
		
		// proxy copies need tape channels
		String proxyUsage = getCurrentAttr().proxyUsage;
		// firstType is the type of every channel once the loop has passed. Proxy YES or ONLY with
		// disk channels fails with 2101.
		if((firstType==false) && (proxyUsage.equals(PROXY_YES) || proxyUsage.equals(PROXY_ONLY)))
		{
			return m_msgBundle.getMessage("2101", false);
		}
		
		// Check the override values are valid
		if (getCurrentAttr().overrideRManDef)
		{
			// Backup set sizes of 1 or less fail, so the smallest accepted value is 2; for
			// example, 1 returns message 2008 for disk.
			if (getCurrentAttr().useBackupsetSizeDF)
				if (getCurrentAttr().maxBackupsetSizeDF <= 1)
					return m_msgBundle.getMessage("2008", false);
			
			if (getCurrentAttr().useBackupsetSizeAL)
				if (getCurrentAttr().maxBackupsetSizeAL <= 1)
					return m_msgBundle.getMessage("2009", false);
		}

		// check preferred credentials
		if (getCurrentAttr().overridePrefCred)
		{
			// check username
			if (getCurrentAttr().prefUsername.length() == 0)
				return m_msgBundle.getMessage("2010", false);
			
			// check password
			if (getCurrentAttr().prefPassword.length() == 0) 
				return m_msgBundle.getMessage("2011", false);

			// check credentials
			srvr_msg = srvr_msg + validatePreferredCredentials();

			// database credentials are not valid
			if (srvr_msg.length() > 0)
				return (m_msgBundle.getMessage("2098", false) + srvr_msg);
		}

		// A remote backup of an appliance database must name a server.
		if (getCurrentAttr().isApplianceDatabase && getCurrentAttr().remoteBackup && getCurrentAttr().nsr_server.equals(""))
		{
			m_msgBundle.getMessage("2005", false);
			return "Backup server field cannnot be empty.";
		}

		//check recovery catalog 
		if (getCurrentAttr().useRC)
		{
			// When a catalog is used, its username, password and service must all be non-empty.
			if (getCurrentAttr().rcUsername.length() == 0)
				return m_msgBundle.getMessage("2005", false);
			if (getCurrentAttr().rcPassword.length() == 0)
				return m_msgBundle.getMessage("2006", false);
			if (getCurrentAttr().rcService.length() == 0)
				return m_msgBundle.getMessage("2007", false);
		}

		// srvr_msg is empty here, since every non-empty case has already returned.
		return(srvr_msg);
	}

	public String validatePreferredCredentials()
	{
		String srvr_msg = "";
		VdbAutoCommitSession rcvSession = null;
		
		try
		{
			// Connects as SYSDBA to the address set by setPrefCredTNSAddress, using the default
			// locale. The session is closed at once, since only the connection attempt matters.
			VxxTargetCredentials m_rcvCreds = new VxxTargetCredentials(getCurrentAttr().prefUsername,
																	 getCurrentAttr().prefPassword,
																	 m_prefCredTNSAddress,
																	 "SYSDBA",
																	 Locale.getDefault().toString());
			
			// connect with the preferred credentials as SYSDBA
			VdbSessionFactory vdbSessionFactory = new VdbSessionFactory();
			rcvSession = vdbSessionFactory.getAutoCommitSession(m_rcvCreds);
			// A factory that returns no session gives the fixed text "No session".
			if (rcvSession == null)
				srvr_msg = "No session";
			if (rcvSession != null)
				rcvSession.close();
		}
		catch (VdbLostConnectionException oe)
		{
			VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.validatePreferredCredentials: " + oe.reason);
			VxxtTRACE.stackTrace(oe);
		}
		catch (VdbSQLException oe)
		{
			VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.validatePreferredCredentials: " + oe.reason);
			VxxtTRACE.stackTrace(oe);
			// Only SQL errors with a positive number produce text. A lost connection or a zero
			// code leaves the result empty, which validateConfiguration treats as valid.
			if (oe.oracleError > 0)
			{
				srvr_msg = oe.reason;
			}
		}
			
		return(srvr_msg);
	}

	public int validateRecoveryCatalog()
	{
		// The result is -1 with no session and 4 when the presence query returns no row. A present
		// catalog gives 2 or 3 from the registration check, and otherwise 0. Errors give 5, 6 or
		// the raw error number.
		int retValue = 0;
		VdbAutoCommitSession rcSession = null;
		VdbStatement rcStmt = null;
		
		try
		{
			// Cleared first so that text from an earlier call does not remain after a successful
			// one.
			m_rcUnknownValidationError = "";
	
			// The catalog login uses role Normal and the address set by setRCTNSAddress.
			VxxTargetCredentials rcCreds = new VxxTargetCredentials(getCurrentAttr().rcUsername,
																  getCurrentAttr().rcPassword,
																  m_RCTNSAddress,
																  "Normal",
																  getLocale().toString());
			
			VdbSessionFactory vdbSessionFactory = new VdbSessionFactory();
			rcSession = vdbSessionFactory.getAutoCommitSession(rcCreds);

			if (rcSession == null)
			{
				return -1;
			}

			VdbParamList params = new VdbParamList();
			rcStmt = rcSession.createStatement(sqlList.getSQLItem("isRecoveryCatalogPresent").doSubs(params));

			VdbResultSet rset = executeQuery(rcStmt);
	
			if ((rset.next()) == false)
			{
				retValue = RC_INVALID_REGISTERED;
			}
			else
			{
				// A registered database, or an invalid result from the registration check, leaves
				// retValue at 0.
				int registrationValue = isRCDBRegistered(rcSession);
	
				if (registrationValue == RC_NOT_REGISTERED)
				{
					retValue = RC_NOT_REGISTERED;
				}
				else if (registrationValue == RC_MULITIPLE_REGISTERED)
				{
					retValue = RC_MULITIPLE_REGISTERED;
				}
			}

			rcStmt.close();
			
			if (rcSession != null)
			{
				rcSession.close();
			}
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.validateRecoveryCatalog: " + e.reason);
			VxxtTRACE.stackTrace(e);
			// A lost connection returns its error number and keeps its reason text for
			// getRCValidationError.
			retValue = e.oracleError;
			m_rcUnknownValidationError = e.reason;

			// close the connection
			cleanUpRCSession(rcSession, rcStmt);
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.validateRecoveryCatalog: " + e.reason + e.oracleError);
			VxxtTRACE.stackTrace(e);

			if (e.oracleError > 0)
			{
				// pass the error code back to the calling object for processing
				if (e.oracleError == 1017)
				{
					// Error 1017 maps to 5, and the three unavailability errors below map to 6.
					// SQL errors without a positive number leave 0.
					retValue = 5;
				}
				// ORACLE not available, DATABASE not open
				else if ((e.oracleError == 1034) || (e.oracleError == 1033) || (e.oracleError == 1219))
				{
					retValue = 6;
				}
				else
				{
					// Other numbered errors are returned as their raw number, with the reason kept
					// for getRCValidationError.
					m_rcUnknownValidationError = e.reason;
					retValue = e.oracleError;
				}
			}

			// close the connection
			cleanUpRCSession(rcSession, rcStmt);
		}
		
		return (retValue);
		
	}
	
}
