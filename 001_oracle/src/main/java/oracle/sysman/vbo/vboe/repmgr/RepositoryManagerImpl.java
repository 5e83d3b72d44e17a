/*
 * Drives creation, upgrade, drop and validation of a management repository schema in a database,
 * along with the checks that come before them. Settings such as user names, passwords, tablespaces
 * and service live in one shared RepositoryManagerAttributes object. All SQL runs through a single
 * ConnectionManager, using named statement templates from RepositoryManagerSQLList filled by
 * doSubs. Product sets come from the control-file parser. Each set operation first validates every
 * product and sorts it by the exception it raises, then runs the prolog, the per-product
 * operations and the epilog in that order; in standalone mode it also keeps a version table of
 * product rows and update-in-progress flags. Progress, log and error output go to listeners and
 * print writers that the caller sets.
 */
package oracle.sysman.vbo.vboe.repmgr;

import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.repository.repmgr.CancelChecker;
import oracle.sysman.emSDK.repository.repmgr.Logger;
import oracle.sysman.emSDK.repository.repmgr.LostConnectionException;
import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;
import oracle.sysman.emSDK.repository.repmgr.ResultSet;
import oracle.sysman.emSDK.repository.repmgr.SQLException;
import oracle.sysman.emSDK.repository.repmgr.Statement;
import oracle.sysman.emSDK.repository.repmgr.TransactionException;
import oracle.sysman.emSDK.util.ProgressListener;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbOraInitParamData;
import oracle.sysman.vdb.VdbOraInitializationParams;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdp.VdpManagementRegionUtils;
import oracle.sysman.vxx.VxxHost;
import oracle.sysman.vxx.VxxRepositoryConstraints;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;



/**
 * Passes itself as Reporter, CancelChecker and Logger to the connection manager, the region
 * utilities and each product's execute call, so those collaborators report, log and query back
 * through this one instance.
 */
public class RepositoryManagerImpl implements Reporter, CancelChecker, Logger
{
	/**
	 * Results of isApplicableSchema. INVALID means the operation does not fit the schema. COMPLETE
	 * means every control-file product is already present at its required version. DROP_USER_VALID
	 * marks a drop where some stored version disagrees with the control files.
	 */
	public static final int INVALID_OPERATION = 0;
	public static final int VALID_OPERATION = 1;
	public static final int COMPLETE_REPOSITORY = 2;
	public static final int DROP_USER_VALID_OPERATION = 3;

	/**
	 * Verdicts from isDatabaseViable, ordered from worst to best. A parameter under its minimum
	 * gives -1; one that is only under its recommended value gives 0.
	 */
	public static final int REPOSITORY_NOT_SUPPORTABLE = -1;
	public static final int REPOSITORY_MAYBE_SUPPORTABLE = 0;
	public static final int REPOSITORY_IS_SUPPORTABLE = 1;

	/**
	 * Lower bounds for checkDatabaseCompatibility. The product version must compare at or above
	 * MINIMUM_SUPPORTED, and the compatible setting at or above MINIMUM_COMPATIBLE.
	 */
	private static final String	MINIMUM_SUPPORTED	= "8.0.6";
	private static final String	MINIMUM_COMPATIBLE	= "8.0.0.0.0";

	/**
	 * True only when the system property EMCA_TRACE_VERSIONS is set to true. It is read once at
	 * class load and gates the version statistics that isApplicableSchema prints.
	 */
	private static final boolean TRACE_VERSIONS
	= Boolean.getBoolean("EMCA_TRACE_VERSIONS");

	/**
	 * Longest name checkValidRepositoryName accepts: a 29-character name passes and a 30-character
	 * one raises message 5015.
	 */
	private static final int MAX_REPOSITORY_NAME_LENGTH = 29;
	/**
	 * Static, so all instances share it; message keys such as 3022, 3023, 3024 and 5015 are looked
	 * up here.
	 */
	private static MessageBundle m_msgBundle = new MessageBundle("Vboe");

	/**
	 * Holds every user-visible setting; most getters and setters of this class forward to it.
	 */
	private RepositoryManagerAttributes m_current;

	/**
	 * Filled on the first getAllProductSet call and reused afterwards, so control-file changes
	 * made after that call are not seen.
	 */
	private Vector m_allProductSet = null;

	/**
	 * Built with this instance, and the only path by which any statement in this class reaches the
	 * database.
	 */
	private ConnectionManager m_connectionManager = new ConnectionManager(this);
	private static String m_credentials = null;

	private RepositoryManagerSQLList	m_SQLList = new RepositoryManagerSQLList();
	private PrintWriter m_output;
	private PrintWriter m_error;
	private boolean m_reportProgress = false;
	private boolean m_echoSQL = false;

	/**
	 * Counts incrProgressStep calls over the object's life; nothing here resets it.
	 */
	private int m_currentStep = 0;

	private ProgressListener m_progressListener;

	/**
	 * Sub-step counter, reset to 0 by performOperation and advanced by incrSubProgressStep.
	 */
	private int m_currentAction = 0;

	/**
	 * Ratio of the sub-progress listener's maximum to the operation's step count, set in
	 * performOperation.
	 */
	private float m_stepConversionFactor = 0;

	private ProgressListener m_subProgressListener;

	/**
	 * Operation code stored by setOperationType and returned by getOperationType.
	 */
	private int m_operation = 0;

	private boolean m_remnantsExist = false;

	/**
	 * Null until getOEMDatafileName derives a default or setOEMDatafileName supplies one.
	 */
	private String m_OEMDatafileName	= null;

	/**
	 * Set from the RepositoryManager/TRACE_VALIDATION property. When true, validateProduct prints
	 * the required and current versions to standard output.
	 */
	private boolean m_traceValidate = false;

	/**
	 * Starts with fresh attributes, sends log output to standard output and errors to standard
	 * error through auto-flushing writers, and reads the validation trace flag. Any property value
	 * other than a case-insensitive true leaves tracing off.
	 */
	public RepositoryManagerImpl()
	{
		super();
		m_current = new RepositoryManagerAttributes();
		outputTo(System.out, System.err);

		m_traceValidate	= Boolean.valueOf(System.getProperty("RepositoryManager/TRACE_VALIDATION", "false")).booleanValue();

		return;
	}

	/**
	 * When the V7AutoExtentOn query reports a count above zero, returns the larger of the given
	 * free size and the tablespace's auto-extend figure; otherwise returns the given size
	 * unchanged. For example, free 100 with auto-extend 250 gives 250, while free 300 with
	 * auto-extend 250 gives 300.
	 */
	public long adjustV7TSsize(String i_tablespaceName, long i_freeSize) throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
	{
		int v7AutoExtend = selectInteger(m_SQLList.getSQLItem("V7AutoExtentOn").getStatement()).intValue();
		long newFreeSize = 0;
		if (v7AutoExtend > 0)
		{
			int maxPotentialExtent	= 0;
			VdbSQLItem sqlItem = m_SQLList.getSQLItem("V7AutoExtentCheck");
			VdbParamList subParamList = new VdbParamList();
			subParamList.addItem(i_tablespaceName);
			long autoExtend = selectLong(sqlItem.doSubs(subParamList)).longValue();
			if (autoExtend - i_freeSize < 0)
				newFreeSize = i_freeSize;
			else
				newFreeSize = autoExtend;
		}
		else
			newFreeSize = i_freeSize;
		return newFreeSize;
	}

	/**
	 * Same rule as the V7 form but without the on/off check: returns the larger of the given size
	 * and the GetV8AutoExtentSize figure for the tablespace, so free 40 with auto-extend 0 gives
	 * 40.
	 */
	public long adjustV8TSsize(String i_tablespaceName, long i_freeSize) throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
	{
		long newFreeSize = 0;

		VdbSQLItem sqlItem = null;
		sqlItem = m_SQLList.getSQLItem("GetV8AutoExtentSize");
		VdbParamList subParamList = new VdbParamList();
		subParamList.addItem(i_tablespaceName);
		long autoExtentSize = selectLong(sqlItem.doSubs(subParamList)).longValue();
		if ((autoExtentSize - i_freeSize) < 0)
			newFreeSize = i_freeSize;
		else
			newFreeSize = autoExtentSize;

		return newFreeSize;
	}

	/**
	 * Hands the work to the region utilities with this instance as context; failures there surface
	 * as RepositoryActionException.
	 */
	public void assignToManagementRegion(String i_regionName) throws RepositoryActionException
	{
		VdpManagementRegionUtils.assignServerToRegion(this,i_regionName);
	}

	/**
	 * First rejects a database whose product version is below 8.0.6 or that lacks option code 1,
	 * then one whose compatible setting is below 8.0.0.0.0. The first exception carries the real
	 * version, the edition and the option flag; the second carries the current and minimum
	 * compatible values. Because of this order, an unsupported database is reported as unsupported
	 * even if its compatible setting is also too low.
	 */
	public void checkDatabaseCompatibility()
	throws UnsupportedDatabaseException, DatabaseCompatibleException, VdbSQLException, VdbLostConnectionException
	{
		VdbSession session = getRepositorySession();

		boolean isEnterprise = session.isEnterpriseEdition();

		boolean isOracleOptionSupported = session.isOptionSupported((short) 1);

		if (session.compareDatabaseProductVersionTo(MINIMUM_SUPPORTED)<0 || !isOracleOptionSupported) {
			throw new UnsupportedDatabaseException(session.getDatabaseRealVersion(), isEnterprise, isOracleOptionSupported);
		}


		if (session.compareDatabaseCompatibleVersionTo(MINIMUM_COMPATIBLE) < 0) {
			throw new DatabaseCompatibleException(session.getDatabaseCompatibleVersion(), MINIMUM_COMPATIBLE);
		}
		return;
	}

	public void checkForCancel() throws InterruptedException
	{
		return;
	}

	/**
	 * Decides whether a tablespace has room for a repository. The GetTablespaceFreeSpace figure is
	 * widened by the auto-extend rule for pre-8.0 or later versions. It is then multiplied by
	 * db_block_size, so it is treated as a block count, and compared with the OEM.REPOSITORY.SIZE
	 * property, which defaults to 5000000 when unset or not a number. Example: 1000 blocks of 8192
	 * bytes is 8192000, which is enough; 500 such blocks is 4096000, which is not.
	 */
	public boolean checkFreeSpace(String i_userTablespace) throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
	{
		long freeSpace;
		long dbBlockSize;
		boolean bEnoughSpace = false;

		VdbOraInitializationParams connection = new VdbOraInitializationParams(getRepositorySession());
		VdbOraInitParamData initParamData = connection.getParamData("db_block_size");
		// The cast assumes the parameter's value object is a Long.
		dbBlockSize = ((Long) initParamData.getValue()).longValue();

		VdbSQLItem sqlItem = null;
		sqlItem = m_SQLList.getSQLItem("GetTablespaceFreeSpace");
		VdbParamList subParamList = new VdbParamList();
		subParamList.addItem(i_userTablespace);

		long tempL;
		tempL = selectLong(sqlItem.doSubs(subParamList)).longValue();

		// Versions below 8.0 use the V7 rule, which first checks whether auto-extend is on at all.
		if (getRepositorySession().compareDatabaseProductVersionTo("8.0") < 0)
		{
			freeSpace	= adjustV7TSsize(i_userTablespace, tempL);
		}
		else
		{
			freeSpace = adjustV8TSsize(i_userTablespace, tempL);
		}

		Long diff		= Long.getLong("OEM.REPOSITORY.SIZE", 5000000);

		if ( freeSpace * dbBlockSize >= diff.longValue())
		{
			bEnoughSpace = true;
		}

		return bEnoughSpace;
	}

	/**
	 * Checks the connected user against REQUIRED_PRIVILEGES. Required names go into a table and
	 * CONNECT is removed from it up front. Every role and every privilege the current user holds
	 * is then removed as well. Any name left over is added to a RepositoryLacksPrivilegesException
	 * raised for the configured repository user name. If both queries return nothing, every
	 * required name except CONNECT is reported missing.
	 */
	public void checkRepositoryPrivileges() throws VdbSQLException, VdbLostConnectionException, VdbTransactionException, RepositoryLacksPrivilegesException
	{
		int				i			= 0;
		Hashtable privilegesHashTable = new Hashtable();
		String[] privNames		= RepositoryManagerSQLList.REQUIRED_PRIVILEGES;
		for (i = 0; i < privNames.length; i++)
		{
			privilegesHashTable.put(privNames[i], privNames[i]);
		}

		// In this form CONNECT is never demanded; in the per-schema form only a DBA grant waives
		// it.
		String connectPriv = "CONNECT";
		if (privilegesHashTable.containsKey(connectPriv))
		{
			privilegesHashTable.remove(connectPriv);
		}

		VdbStatement vdbStatement = null;
		VdbStatement	statements[]	= null;
		try
		{

			String
			query =
				m_SQLList.getSQLItem("GetRolesOfCurrentUser").getStatement();

			vdbStatement	= getConnectionManager().getSession().createStatement(query);

			Vector startingRolesVector = new Vector();

			VdbResultSet vdbResultSet = executeQuery(vdbStatement);

			while (vdbResultSet.next())
			{
				startingRolesVector.addElement(vdbResultSet.getString(1));
			}
			// Closed here because vdbStatement is reassigned next; the finally block only closes
			// whichever statement is held last.
			vdbStatement.close();

			query	= m_SQLList.getSQLItem("GetPrivsOfCurrentUser").getStatement();

			vdbStatement	= getConnectionManager().getSession().createStatement(query);

			vdbResultSet	= executeQuery(vdbStatement);

			while (vdbResultSet.next())
			{
				startingRolesVector.addElement(vdbResultSet.getString(1));
			}

			Enumeration privilegesEnum = startingRolesVector.elements();
			while (privilegesEnum.hasMoreElements())
			{
				String privilegeName = (String)privilegesEnum.nextElement();
				if (privilegesHashTable.containsKey(privilegeName))
					privilegesHashTable.remove(privilegeName);
			}

			if (!privilegesHashTable.isEmpty())
			{
				String userName = getRepositoryUserName();

				RepositoryLacksPrivilegesException Invex = new
				RepositoryLacksPrivilegesException(userName);

				privilegesEnum = privilegesHashTable.elements();
				while (privilegesEnum.hasMoreElements())
				{
					String privName = (String)privilegesEnum.nextElement();
					Invex.addMissingPrivilege(privName);
				}

				throw Invex;
			}
		}
		finally
		{
			if (vdbStatement != null)
			{
				vdbStatement.close();
				vdbStatement	= null;
			}
		}
		return;
	}

	/**
	 * Per-schema form. Collects the schema plus every role granted to it, directly or through
	 * other roles, then checks the privileges held by all of those grantees together. Required
	 * names matched by a role or a privilege are removed, and a DBA role also waives CONNECT.
	 * Anything left is reported in a RepositoryLacksPrivilegesException for the given schema. Both
	 * the bound role statement and the array-held privilege statement are closed in finally.
	 */
	public void checkRepositoryPrivileges(String schema) throws VdbSQLException, VdbLostConnectionException,
	VdbTransactionException,
	RepositoryLacksPrivilegesException
	{
		int				i			= 0;
		Hashtable privilegesHashTable = new Hashtable();
		String[] privNames		= RepositoryManagerSQLList.REQUIRED_PRIVILEGES;
		for (i = 0; i < privNames.length; i++)
		{
			privilegesHashTable.put(privNames[i], privNames[i]);
		}

		VdbStatement
		vdbStatement			= null;
		VdbStatement[]	statements = null;
		try
		{
			String
			query =
				m_SQLList.getSQLItem("GetRolesOfGrantee").getStatement();

			vdbStatement	= getConnectionManager().getSession().createStatement(query);

			Vector startingRolesVector = new Vector();

			startingRolesVector.addElement(schema);

			VdbResultSet vdbResultSet;
			// the vector grows while it is walked, so roles granted to roles are collected too
			for (i = 0; i < startingRolesVector.size(); i++)
			{
				String privilegeName	= (String)startingRolesVector.elementAt(i);

				// One statement is reused for every grantee, so its previous binding is cleared
				// before the next name is bound.
				vdbStatement.clearParameters();
				vdbStatement.bindParameter(privilegeName);
				vdbResultSet	= executeQuery(vdbStatement);

				while (vdbResultSet.next())
				{
					startingRolesVector.addElement(vdbResultSet.getString(1));
				}
			}

			// Builds a quoted, comma-separated list for GetPrivsOfGrantees, doubling any single
			// quote. Grantees APP and DBA give 'APP','DBA', and O'NEIL becomes 'O''NEIL'.
			String allRoles		= "";

			Enumeration rolesEnum	= startingRolesVector.elements();
			i = 0;
			while (rolesEnum.hasMoreElements())
			{
				String roleName = (String)rolesEnum.nextElement();

				if (privilegesHashTable.containsKey(roleName))
				{
					privilegesHashTable.remove(roleName);
				}

				// A DBA grant removes the CONNECT requirement whether or not CONNECT itself
				// appears among the grantees.
				if (roleName.equals("DBA"))
				{
					String connectPriv = "CONNECT";
					if (privilegesHashTable.containsKey(connectPriv))
					{
						privilegesHashTable.remove(connectPriv);
					}

				}

				if (i > 0)
				{
					allRoles	+= ",";
				}
				allRoles	+= ("'" + roleName.replace("'", "''") + "'");
				i++;
			}



			Vector privilegesVector	= new Vector();

			VdbParamList subParamList = new VdbParamList();
			subParamList.addItem(allRoles);
			query	= m_SQLList.getSQLItem("GetPrivsOfGrantees").doSubs(subParamList);


			// executeQuery is expected to place the statement it opens in statements[0], so the
			// finally block can close it.
			statements		= new VdbStatement[1];
			vdbResultSet	= executeQuery(query, statements);
			while (vdbResultSet.next())
			{
				privilegesVector.addElement(vdbResultSet.getString(1));
			}

			Enumeration privilegesEnum = privilegesVector.elements();
			while (privilegesEnum.hasMoreElements())
			{
				String
				privilegeName = (String)privilegesEnum.nextElement();
				if (privilegesHashTable.containsKey(privilegeName))
					privilegesHashTable.remove(privilegeName);
			}

			if (!privilegesHashTable.isEmpty())
			{
				RepositoryLacksPrivilegesException Invex =
					new RepositoryLacksPrivilegesException(schema);

				privilegesEnum = privilegesHashTable.elements();
				while (privilegesEnum.hasMoreElements())
				{
					String privName = (String)privilegesEnum.nextElement();
					Invex.addMissingPrivilege(privName);
				}

				throw Invex;
			}
		}
		finally
		{
			if (vdbStatement != null)
			{
				vdbStatement.close();
				vdbStatement	= null;
			}
			if (statements != null && statements[0] != null)
			{
				statements[0].close();
				statements[0]	= null;
			}
		}
		return;
	}

	/**
	 * Applies the static rule to the configured repository user name.
	 */
	public void checkRepositoryUser()
	throws InvalidRepositoryUserException
	{
		String i_userName = getRepositoryUserName();
		checkRepositoryUser(i_userName);
	}


	/**
	 * Rejects SYS and SYSTEM in any letter case, so sys and System fail too; every other name
	 * passes. A null name raises NullPointerException from equalsIgnoreCase.
	 */
	public static void checkRepositoryUser(String i_userName)
	throws InvalidRepositoryUserException
	{
		if (i_userName.equalsIgnoreCase("SYS") || i_userName.equalsIgnoreCase("SYSTEM"))
		{
			throw new InvalidRepositoryUserException(i_userName);
		}
		return;
	}

	/**
	 * Looks up the user's default tablespace with GetUserTablespace and applies checkFreeSpace to
	 * it.
	 */
	public boolean checkUserTablespace(String userName) throws VdbSQLException, VdbLostConnectionException,
	VdbTransactionException
	{
		VdbSQLItem sqlItem = null;
		sqlItem = m_SQLList.getSQLItem("GetUserTablespace");
		VdbParamList subParamList = new VdbParamList();
		subParamList.addItem(userName);

		String userTablespace = selectString(sqlItem.doSubs(subParamList));

		return checkFreeSpace(userTablespace);
	}

	/**
	 * A null name passes. A name longer than 29 characters raises RepositoryNameException, with
	 * message 5015 built from the name and the limit.
	 */
	public void checkValidRepositoryName(String repositoryName) throws RepositoryNameException
	{
		if (repositoryName != null && repositoryName.length() > MAX_REPOSITORY_NAME_LENGTH)
		{
			Object[] args = new Object[2];
			args[0] = repositoryName;			
			args[1] = new Integer(MAX_REPOSITORY_NAME_LENGTH);
			
			String msgString = m_msgBundle.getMessage("5015", false, args);
			
			throw new RepositoryNameException(msgString);

		}

		return;
	}

	/**
	 * Copies the host name, SID and real version from the current session into the attributes. A
	 * failure reading the version is swallowed and leaves the stored version null, so those two
	 * exception types never propagate from here.
	 */
	public void collectSessionInfo()
	{
		VdbSession session								= getRepositorySession();

		String serverHostName							= session.getServerHostName();
		String serverSID								= session.getServerSID();
		String realDBVersion							= null;
		try
		{
			realDBVersion	= session.getDatabaseRealVersion();
		}
		catch (VdbSQLException se)
		{
		}
		catch (VdbLostConnectionException ex)
		{
		}

		setServerHostName(serverHostName);
		setServerSID(serverSID);
		setDatabaseRealVersion(realDBVersion);
	}

	/**
	 * Upper-cases both names before substituting them into DoesColumnExist?; any non-zero count
	 * means the column exists.
	 */
	public boolean columnExists(String tableName, String columnName) throws VdbSQLException,
	VdbLostConnectionException,
	VdbTransactionException
	{
		VdbSQLItem sqlItem = getSQLList().getSQLItem("DoesColumnExist?");
		VdbParamList list = new VdbParamList();
		list.addItem(tableName.toUpperCase());
		list.addItem(columnName.toUpperCase());

		Integer columnCount = selectInteger(sqlItem.doSubs(list));
		return (columnCount.intValue() != 0);
	}

	/**
	 * Forwards to the connection manager and rewraps each database-layer exception as the matching
	 * repository-manager exception. startTransaction and rollbackTransaction follow the same
	 * pattern.
	 */
	public void commitTransaction() throws SQLException, LostConnectionException, TransactionException
	{
		try
		{
			getConnectionManager().commitTransaction();
		}
		catch (VdbSQLException v)
		{
			throw new SQLException(v);
		}
		catch (VdbLostConnectionException l)
		{
			throw new LostConnectionException(l);
		}
		catch (VdbTransactionException t)
		{
			throw new TransactionException(t);
		}
		return;
	}

	/**
	 * Does nothing when no region is set. Otherwise the name is upper-cased, created if the
	 * existing list lacks it, and this server is then assigned to it. When the region list comes
	 * back null, creation is skipped but assignment is still tried. For example, a setting of west
	 * with existing regions DEFAULT and WEST only assigns the server to WEST.
	 */
	public void configureManagementRegion()
	throws RepositoryActionException
	{
		String desiredRegion							= getManagementRegion();
		if (desiredRegion != null)
		{
			desiredRegion	= desiredRegion.toUpperCase();

			String[] regions	= VdpManagementRegionUtils.getRegionNames(this);
			if (regions != null)
			{
				boolean found = false;
				for (int i = 0; i < regions.length; i++)
				{
					if (regions[i].equals(desiredRegion))
					{
						found = true;
						break;
					}
				}

				if (!found)
				{
					createManagementRegion(desiredRegion);
				}
			}
			assignToManagementRegion(desiredRegion);
		}
	}

	/**
	 * All three connect forms delegate to the connection manager, then store in the attributes the
	 * service string the manager reports rather than the argument.
	 */
	void connect(String serviceString)
	throws VdbSQLException, VdbLostConnectionException
	{
		ConnectionManager connector					= null;
		connector	= getConnectionManager();

		connector.connect(serviceString);

		String oServiceString	= connector.getService();
		setService(oServiceString);

		return;
	}

	/**
	 * Connects with an explicit user, password and role; the stored service again comes from the
	 * manager.
	 */
	public void connect(String uName, String uPassword, String uRole,
						String serviceString)
	throws VdbSQLException, VdbLostConnectionException
	{
		ConnectionManager connector					= null;
		connector	= getConnectionManager();

		connector.connect(uName, uPassword, uRole, serviceString);

		String oServiceString	= connector.getService();
		setService(oServiceString);
		return;
	}

	/**
	 * Adopts an existing session instead of opening a new one.
	 */
	void connect(VdbSession session)
	throws VdbSQLException, VdbLostConnectionException
	{
		ConnectionManager connector					= null;
		connector	= getConnectionManager();

		connector.connect(session);

		String oServiceString	= connector.getService();
		setService(oServiceString);
		return;
	}

	/**
	 * True when the session user equals the given name exactly, or when the name is null. Callers
	 * use it to choose between a statement on the session's own schema and an InSchema variant
	 * that takes the schema name as its first substitution. The comparison is case-sensitive, so
	 * the stored user name must match the manager's form of it.
	 */
	private boolean connectedToRepository(String i_userName)
	{
		boolean status									= true;
		if (i_userName != null)
		{
			status	= i_userName.equals(getConnectionManager().getUserName());
		}
		return status;
	}

	/**
	 * Runs upgradeProductSet over the full product set with standalone false, so no version-table
	 * rows are written and no per-product messages are logged; returns the summed action count.
	 */
	int countUpgradeAllProductsActions(boolean i_rep)
	throws RepositoryActionException, InterruptedException
	{
		Vector productSet = getAllProductSet();

		int actions = upgradeProductSet(productSet, false, i_rep);

		return actions;
	}

	/**
	 * Creates every control-file product, subproducts included, and returns the summed action
	 * count.
	 */
	public int createAllProducts(boolean standalone, boolean i_rep)
	throws RepositoryActionException, InterruptedException
	{
		Vector productSet = null;

		productSet = getAllProductSet();

		int actions						= createProductSet(productSet, standalone, i_rep);

		return actions;
	}

	public void createManagementRegion(String i_regionName)
	throws RepositoryActionException
	{
		VdpManagementRegionUtils.createRegion(this,i_regionName);
	}

	/**
	 * Creates the repository tablespace from one of three templates chosen by the compatible
	 * version: the V7 one below 8.0, the V8 one below 8.1, and V8i otherwise. Each template gets
	 * the datafile name, the initial size and the maximum size, in that order.
	 */
	public void createOEMTablespace() throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
	{
		VdbSQLItem sqlItem											= null;

		int min_autoextend											= 20;
		String max_autoextend										= "2000M";



		VdbSession session					= getRepositorySession();


		// OEM.REPOSITORY.TABLESPACE.DATAFILE.SIZE overrides the initial size, used as given; the
		// MAXSIZE property overrides 2000M.
		String str4SMP_Tbspc_size										= System.getProperty("OEM.REPOSITORY.TABLESPACE.DATAFILE.SIZE");

		String max_SMP_Tbspc_size										=
			System.getProperty("OEM.REPOSITORY.TABLESPACE.DATAFILE.MAXSIZE",max_autoextend);

		if (str4SMP_Tbspc_size == null)
		{
			// The default size is 20 MB plus one database block: 20 * 1024 * 1024 = 20971520, plus
			// 8192 for 8 KB blocks gives 20979712. If the block size text does not parse, the
			// 20971520 base is used alone.
			long defaultSMP_Tbspc_size									= (long) min_autoextend * 1024 * 1024;

			long dbBlockSize = 0;
			try
			{
				dbBlockSize			= Long.valueOf(session.getDatabaseParameter("db_block_size"));
				defaultSMP_Tbspc_size	+= dbBlockSize;
			}
			catch (NumberFormatException nfe)
			{
			}

			str4SMP_Tbspc_size		= Long.toString(defaultSMP_Tbspc_size);
		}

		Object[] subArgs	= null;

		if (session.compareDatabaseCompatibleVersionTo("8.0") < 0)
		{
			String statement_name						= "CreateOEMTablespace_V7";


			sqlItem	= m_SQLList.getSQLItem(statement_name);

			VdbParamList list	= new VdbParamList();
			list.addItem(getOEMDatafileName());
			list.addItem(str4SMP_Tbspc_size);
			list.addItem(max_SMP_Tbspc_size);

			executeDML(sqlItem.doSubs(list));
		}
		else if (session.compareDatabaseCompatibleVersionTo("8.1") < 0)
		{
			String statement_name						= "CreateOEMTablespace_V8";


			sqlItem	= m_SQLList.getSQLItem(statement_name);

			VdbParamList list	= new VdbParamList();
			list.addItem(getOEMDatafileName());
			list.addItem(str4SMP_Tbspc_size);
			list.addItem(max_SMP_Tbspc_size);

			executeDML(sqlItem.doSubs(list));
		}
		else
		{
			String statement_name						= "CreateOEMTablespace_V8i";

			sqlItem	= m_SQLList.getSQLItem(statement_name);

			VdbParamList list	= new VdbParamList();
			list.addItem(getOEMDatafileName());
			list.addItem(str4SMP_Tbspc_size);
			list.addItem(max_SMP_Tbspc_size);

			executeDML(sqlItem.doSubs(list));
		}

		return;
	}

	// operation codes: 0 = validate, 1 = create, 2 = drop, 3 = upgrade
	int createProductSet(Vector productSet, boolean standalone, boolean addSystem)
	throws RepositoryActionException, InterruptedException
	{
		// Creates a product set in two passes. In the first pass each product is validated: one
		// raising RepositoryNotFoundException is queued for creation, one raising
		// RepositoryUpdateInProgressException is queued and also remembered as half-done, and one
		// that validates cleanly is left alone. In the second pass the prolog runs, each queued
		// product is created, and the epilog runs. The return value sums the action counts of all
		// these steps. Action and interrupt exceptions pass through; any other exception becomes
		// UnexpectedActionException.
		int				actions									= 0;

		try
		{

			// The version table is made first, because validation queries it.
			if (!isV2RepositoryPresent())
			{
				createRepositoryVersionTable();
			}

			Vector	createVec		= new Vector();
			Vector	inProgressVec	= new Vector();
			Enumeration productEnum = productSet.elements();
			while (productEnum.hasMoreElements())
			{
				RepositoryProduct product	= (RepositoryProduct)productEnum.nextElement();

				try
				{
					validateProduct(product, addSystem);
				}
				catch (RepositoryNotFoundException nve)
				{

					// Platform support is checked during the first pass, before the prolog or any
					// product change runs.
					product.checkValidPlatform(1);

					createVec.addElement(product);
					continue;
				}

				catch (RepositoryUpdateInProgressException upe)
				{
					// an interrupted update is dropped and created again
					inProgressVec.addElement(product);

					createVec.addElement(product);

					// Both the drop and the create platform checks apply, matching the two
					// operations such a product goes through in standalone mode.
					product.checkValidPlatform(2);

					product.checkValidPlatform(1);
				}
			}


			// The standalone flag is also passed as the prolog's addSystem argument, so the prolog
			// message is logged only in standalone mode.
			actions += doPrologOperation(1, standalone);


			Enumeration createEnum = createVec.elements();
			while (createEnum.hasMoreElements())
			{
				RepositoryProduct product	= (RepositoryProduct)createEnum.nextElement();

				String productName				= product.getName();

				// In standalone mode the version table is maintained around the operation: a
				// half-done product is dropped first and keeps its row, while a new product gets a
				// row first. After creation, the row's in-progress flag is set to 0. Outside
				// standalone mode only the create operation runs.
				if (standalone)
				{
					if (inProgressVec.contains(product))
					{
						actions += executeProductOperation
							(product, 2, standalone);
					}
					else
					{
						insertRepositoryProduct(productName);
					}

					Object[] subst = new Object[1];
					subst[0] = product.getUserVisibleName();
					String msgString = m_msgBundle.getMessage(
															  "3022", false, subst);

					logPrintln("");
					logPrintln(msgString);
				}

				actions += executeProductOperation(product, 1, standalone);

				if (standalone)
				{
					setUpdateInProgress(productName, false);
				}


			}


			actions += doEpilogOperation(1, standalone);
		}
		catch (RepositoryActionException rae)
		{
			throw rae;
		}
		catch (InterruptedException ie)
		{
			throw ie;
		}
		catch (Exception e)
		{
			throw new UnexpectedActionException(e);
		}
		return actions;
	}

	/**
	 * Named-product form; always runs in standalone mode.
	 */
	void createProductSet(String[] products, boolean addSystem)
	throws RepositoryActionException, InterruptedException
	{
		Vector productSet = getProductSet(products);
		createProductSet(productSet, true, addSystem);
	}

	/**
	 * Builds the user-creation text from the attributes, double-quoting the user, password and
	 * both tablespaces first. The template takes the default tablespace twice and then the
	 * temporary tablespace twice, in the order shown.
	 */
	void createRepositoryUser() throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
	{
		VdbSQLItem sqlItem										= getSQLList().getSQLItem("CreateRepositoryUser");

		String userName											= getRepositoryUserName();
		String password											= getRepositoryUserPassword();
		String tablespace										= getDefaultTablespace();
		String temps											= getTemporaryTablespace();

		userName											= quoteIdentifier(userName);
		password											= quoteIdentifier(password);
		tablespace											= quoteIdentifier(tablespace);
		temps												= quoteIdentifier(temps);

		VdbParamList list										= new VdbParamList();
		list.addItem(userName);
		list.addItem(password);
		list.addItem(tablespace);
		list.addItem(tablespace);
		list.addItem(temps);
		list.addItem(temps);

		executeDDL(sqlItem.doSubs(list));
		return;
	}

	/**
	 * Wraps a value in double quotes and refuses, with IllegalArgumentException, one that already
	 * contains a double quote. A null value is not refused; StringBuffer appends it as the four
	 * letters null inside the quotes.
	 */
	private static String quoteIdentifier(String value)
	{
		if (value != null && value.indexOf('"') >= 0)
		{
			throw new IllegalArgumentException("Quoted identifier must not contain a double quote character");
		}
		return new StringBuffer().append("\"").append(value).append("\"").toString();
	}

	/**
	 * Chooses between a statement on the session's own schema and an InSchema one that takes the
	 * repository user name. Standalone is appended to the template name when a standalone
	 * repository is expected. Any failure running the statement becomes UnexpectedActionException.
	 */
	protected void createRepositoryVersionTable()
	throws UnexpectedActionException
	{
		boolean connOk							= false;

		String statement						= null;

		String repositoryUserName				= getRepositoryUserName();


		connOk									= connectedToRepository(repositoryUserName);

		if (connOk)
		{
			String sqlItemName					= "CreateRepositoryVersionTable";
			if (isStandaloneRepositoryExpected())
			{
				sqlItemName						+= "Standalone";
			}

			statement							= getSQLList().getSQLItem(sqlItemName).getStatement();
		}
		else
		{

			String sqlItemName		= "CreateRepositoryVersionTableInSchema";
			if (isStandaloneRepositoryExpected())
			{
				sqlItemName							+= "Standalone";
			}

			VdbSQLItem sqlItem	= getSQLList().getSQLItem(sqlItemName);

			VdbParamList list	= new VdbParamList();
			list.addItem(repositoryUserName);

			statement	= sqlItem.doSubs(list);
		}

		try
		{
			executeDDL(statement);
		}
		catch (Exception e)
		{
			throw new UnexpectedActionException(e);
		}

		return;
	}

	/**
	 * Wraps the manager's statement in a StatementProxy, the type that executeQuery(Statement) and
	 * executeDML(Statement) unwrap again by cast.
	 */
	public Statement createStatement(String SQL)
	throws SQLException, LostConnectionException
	{
		Statement statement						= null;
		try
		{
			statement	= new StatementProxy(getConnectionManager().createStatement(SQL));
		}
		catch (VdbSQLException v)
		{
			throw new SQLException(v);
		}
		catch (VdbLostConnectionException l)
		{
			throw new LostConnectionException(l);
		}
		return statement;
	}

	void disconnect()
	throws VdbSQLException, VdbLostConnectionException
	{
		ConnectionManager	connector			= getConnectionManager();
		connector.disconnect();

		return;
	}

	private int doEpilogOperation(int operation, boolean addSystem)
	throws RepositoryActionException, InterruptedException
	{
		RepositoryEpilog epilog							= getEpilog();

		return doPrologOrEpilogOperation(epilog, operation, addSystem);
	}

	private int doPrologOperation(int operation, boolean addSystem)
	throws RepositoryActionException, InterruptedException
	{
		RepositoryProlog prolog							= getProlog();

		return doPrologOrEpilogOperation(prolog, operation, addSystem);
	}

	/**
	 * Logs message 3037 before a prolog, or 3038 before anything else, only when addSystem is
	 * true. It then runs the object through executeProductOperation and returns its action count.
	 */
	private int doPrologOrEpilogOperation(RepositoryPrologBase obj, int operation, boolean addSystem)
	throws RepositoryActionException, InterruptedException
	{
		int actions									= 0;


		if (addSystem)
		{
			String msgString								= null;
			if (obj instanceof RepositoryProlog)
			{
				msgString										= m_msgBundle.getMessage(
																						 "3037", false);
			}
			else
			{
				msgString										= m_msgBundle.getMessage(
																						 "3038", false);
			}

			logPrintln("");
			logPrintln(msgString);
		}

		actions										+= executeProductOperation(obj, operation, addSystem);

		return actions;
	}

	/**
	 * Since each product comes before its own subproducts in the full set, reversing the set drops
	 * subproducts before their parent.
	 */
	public int dropAllProducts(boolean standalone, boolean i_rep)
	throws RepositoryActionException, InterruptedException
	{
		Vector productSet								= getAllProductSet();


		// products are dropped in reverse order of creation
		Vector	vec		= new Vector();
		for (int i = productSet.size() - 1; i >= 0; i--)
		{
			vec.addElement(productSet.elementAt(i));
		}
		productSet	= null;

		int actions										= dropProductSet(vec, standalone, i_rep);

		return actions;
	}

	/**
	 * Drops a product set. The repository's standalone state must match addSystem; otherwise
	 * IsNotStandalone or IsStandalone is raised. Each product is then validated: an update in
	 * progress is ignored and the product still queued, while a product with no row is skipped.
	 * After the prolog each queued product is dropped and the epilog runs. Once no product rows
	 * remain, the version table itself is dropped.
	 */
	int dropProductSet(Vector productSet, boolean standalone, boolean addSystem)
	throws RepositoryActionException, InterruptedException
	{
		int				actions									= 0;
		try
		{

			String			repositoryName	= getRepositoryUserName();

			boolean standaloneRepository	= isStandaloneRepository(repositoryName);

			// addSystem true demands a standalone repository and false a shared one; a mismatch is
			// rejected before any product is touched.
			if (addSystem != standaloneRepository)
			{
				if (addSystem)
				{
					throw new IsNotStandaloneRepositoryException(repositoryName);
				}
				throw new IsStandaloneRepositoryException(repositoryName);
			}


			Vector	dropVec		= new Vector();
			{
				Enumeration dropEnum = productSet.elements();
				while (dropEnum.hasMoreElements())
				{
					RepositoryProduct product	= (RepositoryProduct)dropEnum.nextElement();

					try
					{
						try
						{
							validateProduct(product, addSystem);
						}
						catch (RepositoryUpdateInProgressException upe)
						{
						}


						dropVec.addElement(product);

						// Drop support is checked only for products that will actually be dropped.
						product.checkValidPlatform(2);
					}
					catch (RepositoryNotFoundException nve)
					{
					}
				}
			}

			actions	+= doPrologOperation(2, standalone);

			Enumeration dropEnum = dropVec.elements();
			while (dropEnum.hasMoreElements())
			{
				RepositoryProduct product	= (RepositoryProduct)dropEnum.nextElement();

				String productName		= product.getName();

				if (standalone)
				{

					// The flag is raised before the drop, so a drop cut short leaves the row
					// marked; validation then reports that product as an update in progress.
					setUpdateInProgress(productName, true);


					Object[] subst = new Object[1];
					subst[0] = product.getUserVisibleName();
					String msgString = m_msgBundle.getMessage(
															  "3023", false, subst);

					logPrintln("");
					logPrintln(msgString);

				}

				actions					+= executeProductOperation(product, 2, standalone);

				if (standalone)
				{
					// The row is removed only after the drop operation returns.
					removeProductFromRepository(productName);
				}
			}

			actions	+= doEpilogOperation(2, standalone);

			// Counted after the epilog; zero means every product row is gone, including any system
			// row.
			if (getV2ProductCount() == 0)
			{
				dropRepositoryVersionTable();
			}
		}
		catch (RepositoryActionException rae)
		{
			throw rae;
		}
		catch (InterruptedException ie)
		{
			throw ie;
		}
		catch (Exception e)
		{
			throw new UnexpectedActionException(e);
		}
		return actions;
	}

	/**
	 * Named-product form; always standalone.
	 */
	void dropProductSet(String[] products, boolean addSystem)
	throws RepositoryActionException, InterruptedException
	{
		Vector productSet								= getProductSet(products);

		dropProductSet(productSet, true, addSystem);
	}

	/**
	 * cascade selects DropRepositoryUserCascade instead of DropRepositoryUser; the user name is
	 * double-quoted before substitution.
	 */
	void dropRepositoryUser(boolean cascade) throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
	{
		VdbSQLItem sqlItem										= null;

		String statementName									= null;
		if (cascade)
		{
			statementName	= "DropRepositoryUserCascade";
		}
		else
		{
			statementName	= "DropRepositoryUser";
		}

		sqlItem								= getSQLList().getSQLItem(statementName);

		String repositoryUserName			= getRepositoryUserName();
		repositoryUserName					= quoteIdentifier(repositoryUserName);

		VdbParamList list					= new VdbParamList();
		list.addItem(repositoryUserName);

		executeDDL(sqlItem.doSubs(list));
	}

	/**
	 * Makes the same own-schema or InSchema choice as table creation, but runs the text through
	 * executeDML and rewraps database-layer failures as repository-manager exceptions.
	 */
	private void dropRepositoryVersionTable() throws RepositoryActionException
	{
		boolean connOk							= false;

		String statement						= null;

		String repositoryUserName							= getRepositoryUserName();


		connOk									= connectedToRepository(repositoryUserName);

		if (connOk)
		{
			String sqlItemName					= "DropRepositoryVersionTable";
			statement							= getSQLList().getSQLItem(sqlItemName).getStatement();
		}
		else
		{
			String sqlItemName		= "DropRepositoryVersionTableInSchema";
			VdbSQLItem sqlItem	= getSQLList().getSQLItem(sqlItemName);
			VdbParamList list	= new VdbParamList();
			list.addItem(repositoryUserName);
			statement	= sqlItem.doSubs(list);
		}

		try
		{
			executeDML(statement);
		}
		catch (VdbSQLException v)
		{
			throw new SQLException(v);
		}
		catch (VdbLostConnectionException l)
		{
			throw new LostConnectionException(l);
		}
		catch (VdbTransactionException t)
		{
			throw new TransactionException(t);
		}

		return;
	}

	/**
	 * Printing to the error writer is skipped silently while it is null; the log printers behave
	 * the same way for the output writer.
	 */
	public void errorPrint(String s)
	{
		if (m_error != null)
		{
			m_error.print(s);
		}
	}

	public void errorPrintln(String s)
	{
		if (m_error != null)
		{
			m_error.println(s);
		}
	}

	/**
	 * Both execute helpers pass text straight to the connection manager, so the caller must
	 * already have done any substitution.
	 */
	public void executeDDL(String statement) throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
	{
		ConnectionManager connectionManager		= getConnectionManager();

		connectionManager.executeDDL(statement);
	}

	public int executeDML(String statement) throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
	{
		ConnectionManager connectionManager		= getConnectionManager();

		return connectionManager.executeDML(statement);
	}

	/**
	 * The argument must be a StatementProxy from createStatement; anything else fails the cast
	 * with ClassCastException.
	 */
	public int executeDML(Statement i_statement) throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
	{
		VdbStatement virtualStmt					= ((StatementProxy)i_statement).getStatement();

		return getConnectionManager().executeDML(virtualStmt);
	}

	/**
	 * Runs one product, prolog or epilog operation and compares the connection state before and
	 * after. Any difference raises IllegalStateException, so every operation must commit or roll
	 * back whatever it starts before returning.
	 */
	private int executeProductOperation(RepositoryProduct product, int operation, boolean addSystem)
	throws RepositoryActionException, InterruptedException
	{

		ConnectionState enterState							= getConnectionManager().getConnectionState();

		int action											= product.execute(this, operation, addSystem);


		ConnectionState exitState							= getConnectionManager().getConnectionState();

		if (!exitState.isSame(enterState))
		{
			throw new IllegalStateException(	"Connection state after operation different from before.\n" +
												"You probably forgot to commit or rollback your transaction.");
		}

		return action;
	}

	/**
	 * Runs already-substituted text and rewraps database-layer exceptions as repository-manager
	 * ones.
	 */
	public ResultSet executeQuery(String statement)
	throws SQLException, LostConnectionException, TransactionException
	{
		ResultSet rs									= null;
		try
		{
			rs	= getConnectionManager().executeQuery(statement);
		}
		catch (VdbSQLException v)
		{
			throw new SQLException(v);
		}
		catch (VdbLostConnectionException l)
		{
			throw new LostConnectionException(l);
		}
		catch (VdbTransactionException t)
		{
			throw new TransactionException(t);
		}
		return rs;
	}

	/**
	 * Callers pass a one-element array for the statement the manager opens, so they can close it
	 * in finally; every caller in this class does so.
	 */
	public VdbResultSet executeQuery(String i_statement, VdbStatement[] statements)
	throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
	{
		return getConnectionManager().executeQuery(i_statement, statements);
	}

	/**
	 * Unwraps the proxy and wraps the result with setAutoCloseStatement(false), leaving the
	 * statement's lifetime with the caller who created it.
	 */
	public ResultSet executeQuery(Statement i_statement)
	throws SQLException, LostConnectionException, TransactionException
	{
		ResultSet resultSet							= null;
		try
		{
			VdbStatement statement						= ((StatementProxy)i_statement).getStatement();

			VdbResultSet rs								= getConnectionManager().executeQuery(statement);

			resultSet									= new ResultSetProxy(rs, statement);
			((ResultSetProxy)resultSet).setAutoCloseStatement(false);
		}
		catch (VdbSQLException v)
		{
			throw new SQLException(v);
		}
		catch (VdbLostConnectionException l)
		{
			throw new LostConnectionException(l);
		}
		catch (VdbTransactionException t)
		{
			throw new TransactionException(t);
		}
		return resultSet;
	}

	public VdbResultSet executeQuery(VdbStatement stmt)
	throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
	{
		return getConnectionManager().executeQuery(stmt);
	}

	/**
	 * Stores the second of the two default names, the temporary one. The non-system rollback
	 * segment count, which is -1 when undo_management is AUTO, steers which names are chosen.
	 */
	public void findTemporaryTablespace() throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
	{
		int requiredSegmentCount										= getNonSystemRollbackSegmentCount();

		String[] tablespaces											= getDefaultTablespaceNames(requiredSegmentCount);


		setTemporaryTablespace(tablespaces[1]);

		return;
	}

	public String[] getAllLocalDatabaseSIDs()
	{
		return DBConfigBase.getDBConfig().enumerateSIDs();
	}

	/**
	 * Falls back to a one-element list holding DEFAULT when the lookup fails, returns null or
	 * returns an empty array.
	 */
	public String[] getAllManagementRegions()
	{
		String[] names									= null;
		try
		{
			names	= VdpManagementRegionUtils.getRegionNames(this);


			if (names != null && names.length == 0)
			{
				names	= null;
			}
		}
		catch (RepositoryActionException rae)
		{
			names	= null;
		}


		if (names == null)
		{
			names	= new String[1];
			names[0]	= "DEFAULT";
		}

		return names;
	}

	/**
	 * Flattens the ALL group into one list: each product is followed directly by its own
	 * subproducts, one level deep. The result is cached, so later calls return the same Vector
	 * object and any change made to it is seen by every caller.
	 */
	public Vector getAllProductSet()
	throws RepositoryActionException
	{
		if (m_allProductSet == null)
		{

			readControlFiles();

			ControlFileParser	parser						= getControlFileParser();
			RepositoryProductGroup productGroup				= parser.getProductGroup("ALL");

			Vector	productSet								= new Vector();


			Enumeration productEnum							= productGroup.getProductEnum();
			while (productEnum.hasMoreElements())
			{
				RepositoryProduct product					= (RepositoryProduct)productEnum.nextElement();

				productSet.addElement(product);


				Enumeration subProductsEnum					= product.getSubProductEnum();
				while (subProductsEnum.hasMoreElements())
				{
					RepositoryProduct subProduct			= (RepositoryProduct)subProductsEnum.nextElement();
					productSet.addElement(subProduct);
				}
			}
			m_allProductSet	= productSet;
		}

		return m_allProductSet;
	}

	/**
	 * Reads the name, version and in-progress flag of each product row in a schema. A count that
	 * ends at zero or below returns null rather than an empty array. The query's statement is
	 * closed in finally.
	 */
	protected RepositoryProductStatus[] getAllRepositoryProductsInfo(String i_schema, boolean i_includeSys)
	throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
	{
		RepositoryProductStatus status[] = null;

		int productCount	= getV2ProductCount(i_schema);



		// Excluding system rows lowers the count by one, so three rows including the system one
		// give an array of two.
		if (!i_includeSys)
		{
			productCount--;
		}

		if (productCount > 0)
		{
			String statement = "GetV2ProductInfoInSchema";

			{
				status	= new RepositoryProductStatus[productCount];

				if (!i_includeSys)
				{
					statement	= "GetV2NonSystemProductInfoInSchema";
				}

				VdbSQLItem sqlItem	= getSQLList().getSQLItem(statement);
				VdbParamList list	= new VdbParamList();

				list.addItem(i_schema);

				statement	= sqlItem.doSubs(list);
			}

			VdbStatement[] vsa	= new VdbStatement[1];

			VdbResultSet resultSet						= executeQuery(statement, vsa);

			try
			{
				int index = 0;
				boolean valid = false;

				while (resultSet.next())
				{
					String	name						= resultSet.getString(1);
					int		version						= resultSet.getInt(2);
					boolean	repositoryUpdateInProgress	= resultSet.getBoolean(3);

					status[index]	=
						new RepositoryProductStatus(name, version, repositoryUpdateInProgress);

					index++;
				}
			}
			finally
			{
				if (vsa[0] != null)
				{
					vsa[0].close();
				}
			}
		}

		return status;
	}

	/**
	 * Same as the schema form, but chooses between the own-schema and InSchema templates like the
	 * other version-table helpers; both templates return their columns in the same order.
	 */
	protected RepositoryProductStatus[] getAllRepositoryProductsInfo(boolean i_includeSys)
	throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
	{
		RepositoryProductStatus status[] = null;

		int productCount	= getV2ProductCount();



		if (!i_includeSys)
		{
			productCount--;
		}

		if (productCount > 0)
		{
			String statement = null;


			{

				status	= new RepositoryProductStatus[productCount];

				boolean connOk		= false;

				String repositoryUserName			= getRepositoryUserName();


				connOk								= connectedToRepository(repositoryUserName);

				if (connOk)
				{
					statement	= "GetV2ProductInfo";

					if (!i_includeSys)
					{
						statement	= "GetV2NonSystemProductInfo";
					}

					statement	= getSQLList().getSQLItem(statement).getStatement();

				}
				else
				{

					statement	= "GetV2ProductInfoInSchema";

					if (!i_includeSys)
					{
						statement	= "GetV2NonSystemProductInfoInSchema";
					}

					VdbSQLItem sqlItem				= getSQLList().getSQLItem(statement);
					VdbParamList list				= new VdbParamList();

					list.addItem(repositoryUserName);

					statement	= sqlItem.doSubs(list);
				}
			}

			VdbStatement[] vsa						= new VdbStatement[1];

			VdbResultSet resultSet					= executeQuery(statement, vsa);

			try
			{
				int index = 0;
				boolean valid = false;

				while (resultSet.next())
				{
					String	name						= resultSet.getString(1);
					int		version						= resultSet.getInt(2);
					boolean	repositoryUpdateInProgress	= resultSet.getBoolean(3);

					status[index]	=
						new RepositoryProductStatus(name, version, repositoryUpdateInProgress);

					index++;
				}
			}
			finally
			{
				if (vsa[0] != null)
				{
					vsa[0].close();
				}
			}
		}

		return status;
	}

	/**
	 * Lists candidate schemas suited to an operation. For each possible schema it reads all
	 * product rows, the standalone state and isApplicableSchema's verdict. For drop, a VALID or
	 * DROP_USER_VALID verdict qualifies whatever the standalone state. For other codes the
	 * standalone state must match the expected one and the verdict must be VALID. Each match
	 * becomes a RepositoryVersion that carries its verdict.
	 */
	public Vector getApplicableV2Schemas(int minimumOperation)
	throws VdbSQLException, VdbLostConnectionException, VdbTransactionException, RepositoryValidationException
	{
		boolean standaloneRepositoryAsked			= isStandaloneRepositoryExpected();

		// false means the list is not filtered by the invalid-product check.
		Vector	vec								= getV2SchemaNames(false);

		Vector	result								= new Vector();

		for (int i = 0; i < vec.size(); i++)
		{
			String name							= (String)vec.elementAt(i);

			RepositoryProductStatus[] rps		= getAllRepositoryProductsInfo(name, true);

			boolean isStandalone				= isStandaloneRepository(name);

			boolean appropriateTypeUser		= true;


			if (isStandalone != standaloneRepositoryAsked)
			{
				appropriateTypeUser			= false;
			}

			int workRequired					= isApplicableSchema(name, rps, minimumOperation);

			boolean workFound = false;


			// 2 = drop
			if (minimumOperation == 2)
			{

				if (workRequired == VALID_OPERATION || workRequired == DROP_USER_VALID_OPERATION)
				{
					workFound	= true;
				}
			}
			else
			{

				if (appropriateTypeUser && workRequired == VALID_OPERATION)
				{
					workFound	= true;
				}
			}

			if (workFound)
			{
				RepositoryVersion repositoryVersion	= new RepositoryVersion(name, rps, workRequired, isStandalone);
				result.addElement(repositoryVersion);
			}
		}

		return result;
	}

	private ConnectionManager getConnectionManager()
	{
		return m_connectionManager;
	}


	/**
	 * Each call asks the static accessor again; any RepositoryValidationException it raises
	 * propagates to the caller.
	 */
	private ControlFileParser getControlFileParser()
	throws RepositoryValidationException
	{
		ControlFileParser parser						= ControlFileParser.getControlFileParser();

		return parser;
	}

	RepositoryManagerAttributes getCurrent()
	{
		return m_current;
	}

	public String getDatabaseRealVersion()
	{
		return m_current.getDatabaseRealVersion();
	}

	public String getDbaPassword()
	{
		return m_current.getDbaPassword();
	}

	public String getDbaRole()
	{
		return m_current.getDbaRole();
	}

	public String getDbaUsername()
	{
		return m_current.getDbaUsername();
	}


	public String getDefaultDBAPassword()
	{
		return RepositoryManagerAttributes.getDefaultDBAPassword();
	}

	public String getDefaultDBARole()
	{
		return RepositoryManagerAttributes.getDefaultDBARole();
	}

	public String getDefaultDBAUsername()
	{
		return RepositoryManagerAttributes.getDefaultDBAUsername();
	}

	/**
	 * Fixed default used by setTypicalValues unless EMCA_REP_PASSWORD is set.
	 */
	public String getDefaultRepositoryPassword()
	{
		return "OEM_TEMP";
	}

	/**
	 * Builds OEM_ plus the upper-cased host name, plus an underscore and the SID when a SID is
	 * known. Host db1 with SID ORCL gives OEM_DB1_ORCL; with no SID it gives OEM_DB1.
	 */
	public String getDefaultRepositoryUsername()
	{
		String	hname		= VxxHost.getHostName().toUpperCase();
		String sid			= getSID();
		if (!sid.equals(""))
		{
			sid				= "_" + sid;
		}
		return "OEM_" + hname + sid;
	}

	public String getDefaultTablespace()
	{
		return m_current.getDefaultTablespace();
	}

	/**
	 * Returns the default and temporary tablespace names, in that order. The catalogs are
	 * consulted only when undo_management is AUTO or i_count is non-zero; otherwise both names are
	 * SYSTEM. Slot 0 gets the standard default only if it is a permanent tablespace, and stays
	 * null otherwise. Slot 1 gets the last temporary name starting with TEMP; failing that, the
	 * first temporary name if it differs from the first permanent one; failing that, the second
	 * column of the system tablespace query.
	 */
	public String[] getDefaultTablespaceNames(int i_count)
	throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
	{
		String[] names										= new String[2];


		if (isDatabaseUsingSMU() || i_count != 0)
		{
			Vector permanentNames							= getPermanentTablespaceNames();


			String standardDefaultTableSpace								= getStandardDefaultTablespace();

			if (permanentNames.contains(standardDefaultTableSpace))
			{
				names[0]										= standardDefaultTableSpace;
			}


			Vector temporaryNames							= getTemporaryTablespaceNames();

			Enumeration temporaryEnum						= temporaryNames.elements();

			while (temporaryEnum.hasMoreElements())
			{
				String name								= (String)temporaryEnum.nextElement();


				name									= name.toUpperCase();
				// Upper-cased before the prefix test, so temp2 is returned as TEMP2; each later
				// match overwrites an earlier one.
				if (name.startsWith("TEMP"))
				{
					names[1]								= name;
				}
			}



			// getTemporaryTablespaceNames falls back to the permanent list when the temporary
			// query returns nothing; in that case the first entries match and this step is
			// skipped.
			if (names[1] == null)
			{
				String permanent							= (String)permanentNames.elementAt(0);
				String temp									= (String)temporaryNames.elementAt(0);

				if (!permanent.equals(temp))
				{
					names[1]									= temp;
				}
			}


			if (names[1] == null)
			{
				String systemNames[]								= new String[2];

				getSystemTablespaceNames(systemNames);

				names[1]									= systemNames[1];
			}
		}
		else
		{
			names[1]											= "SYSTEM";
			names[0]											= "SYSTEM";
		}

		return names;
	}

	/**
	 * Drop also accepts schemas whose stored versions disagree with the control files.
	 */
	public Vector getDroppableV2Schemas()
	throws VdbSQLException, VdbLostConnectionException, VdbTransactionException, RepositoryValidationException
	{
		// 2 = drop
		return getApplicableV2Schemas(2);
	}

	private RepositoryEpilog getEpilog()
	throws RepositoryActionException
	{

		readControlFiles();

		ControlFileParser	parser						= getControlFileParser();

		return parser.getEpilog();
	}

	public PrintWriter getErrorOutput()
	{
		return m_error;
	}

	public String getLocalDatabaseGlobalName()
	{
		return m_current.getLocalDatabaseGlobalName();
	}

	public String getLocalDatabaseSID()
	{
		return m_current.getLocalDatabaseSID();
	}

	public String getLocalDatabaseTemplate()
	{
		// EMCA_LOCAL_DB_TEMPLATE overrides the Transaction_Processing.dbc default.
		String template									= System.getProperty("EMCA_LOCAL_DB_TEMPLATE");

		if (template == null)
		{
			DBConfig config								= DBConfigBase.getDBConfig();
			template									= "Transaction_Processing.dbc";
		}

		return template;
	}

	public String getManagementRegion()
	{
		return m_current.getManagementRegion();
	}

	MessageBundle getMessageBundle()
	{
		return m_msgBundle;
	}

	/**
	 * Returns -1 without querying when undo_management is AUTO; otherwise returns the count from
	 * GetNonSystemRollbackSegmentCount.
	 */
	public int getNonSystemRollbackSegmentCount()
	throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
	{
		int count										= -1;


		if (!isDatabaseUsingSMU())
		{
			count										=
				selectInteger(m_SQLList.getSQLItem("GetNonSystemRollbackSegmentCount").getStatement()).intValue();
		}

		return count;
	}

	public String getOEMDatafileName()
	throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
	{
		if (m_OEMDatafileName == null)
		{
			m_OEMDatafileName								= getStandardOEMDatafileName();
		}

		return m_OEMDatafileName;
	}

	/**
	 * A null result from the query means there is no repository tablespace, which is what
	 * isOEMTablespacePresent tests for.
	 */
	public String getOEMRepositoryTablespace()
	throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
	{
		String oemRepositoryTablespace					= null;

		String statementName							= "GetOEMRepositoryTablespace";

		VdbSQLItem sqlItem								= m_SQLList.getSQLItem(statementName);
		oemRepositoryTablespace							= selectString(sqlItem.getStatement());

		return oemRepositoryTablespace;
	}

	public int getOperationType()
	{
		return m_operation;
	}

	public String getOriginalManagementRegion()
	{
		return m_current.getOriginalManagementRegion();
	}

	public String getOriginalRepositoryUserName()
	{
		return m_current.getOriginalRepositoryUserName();
	}

	public String getOriginalRepositoryUserPassword()
	{
		return m_current.getOriginalRepositoryUserPassword();
	}

	public String getOriginalService()
	{
		return m_current.getOriginalService();
	}

	public PrintWriter getOutput()
	{
		return m_output;
	}

	/**
	 * Returns all permanent tablespace names in query order; the statement is closed in finally.
	 */
	public Vector getPermanentTablespaceNames()
	throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
	{
		String statement									= m_SQLList.getSQLItem("GetPermanentTablespaceNames").getStatement();

		Vector result										= new Vector();

		VdbStatement[] statements							= null;
		try
		{
			statements	= new VdbStatement[1];

			VdbResultSet resultSet							= executeQuery(statement, statements);
			while (resultSet.next())
			{
				String name									= resultSet.getString(1);
				result.addElement(name);
			}
		}
		finally
		{
			if (statements[0] != null)
			{
				statements[0].close();
				statements[0]	= null;
			}
		}
		return result;
	}

	/**
	 * Maps each name to its parser product, keeping the given order; readControlFiles runs first.
	 */
	private Vector getProductSet(String[] products)
	throws RepositoryActionException
	{

		readControlFiles();

		Vector productSet = new Vector();


		ControlFileParser parser = getControlFileParser();

		for (int i	= 0; i < products.length; i++)
		{
			RepositoryProduct product						= parser.getProduct(products[i]);

			productSet.addElement(product);
		}

		return productSet;
	}

	public ProgressListener getProgressListener()
	{
		return m_progressListener;
	}

	private RepositoryProlog getProlog()
	throws RepositoryActionException
	{

		readControlFiles();

		ControlFileParser	parser						= getControlFileParser();

		return parser.getProlog();
	}

	/**
	 * Returns the credentials of the live session, not the attribute values.
	 */
	public VxxTargetCredentials getRepositoryCredentials()
	{
		VdbSession session					= getRepositorySession();
		return session.getCredentials();
	}

	/**
	 * Returns the region of this host, looked up by its canonical name; a lookup failure yields
	 * null.
	 */
	public String getRepositoryManagementRegion()
	{
		String region									= null;
		try
		{
			region	= VdpManagementRegionUtils.getRegionName(this, VxxHost.GetCanonicalHostName());
		}
		catch (RepositoryActionException rae)
		{
		}
		return region;
	}

	/**
	 * Reads one product's row, choosing the own-schema or InSchema template.
	 * NoBaseRepositoryException comes first when the version table is missing, and
	 * RepositoryNotFoundException when there is no row. If several rows come back, the last one
	 * read wins.
	 */
	public RepositoryProductStatus getRepositoryProductStatus(String productName)
	throws VdbSQLException, VdbLostConnectionException, VdbTransactionException, RepositoryValidationException
	{
		if (!isV2RepositoryPresent())
			throw new NoBaseRepositoryException();

		String statement									= null;

		boolean connOk										= false;

		String repositoryUserName							= getRepositoryUserName();


		connOk												= connectedToRepository(repositoryUserName);

		if (connOk)
		{
			VdbSQLItem sqlItem	= getSQLList().getSQLItem(
															"GetV2SingleProductInfo");
			VdbParamList list	= new VdbParamList();
			list.addItem(productName);
			statement	= sqlItem.doSubs(list);
		}
		else
		{

			VdbSQLItem sqlItem	=
				getSQLList().getSQLItem(
										"GetV2SingleProductInfoInSchema");

			VdbParamList list	= new VdbParamList();
			list.addItem(repositoryUserName);
			list.addItem(productName);

			statement	= sqlItem.doSubs(list);
		}

		VdbStatement[] vsa									= new VdbStatement[1];

		VdbResultSet resultSet								= executeQuery(statement, vsa);

		RepositoryProductStatus status						= null;

		try
		{

			while (resultSet.next())
			{
				String	name								= resultSet.getString(1);
				int		version								= resultSet.getInt(2);
				boolean	repositoryUpdateInProgress			= resultSet.getBoolean(3);

				VxxtTRACE.out("RepositoryProductStatus(product='"+name+"', version="+version+", UpdateInProgress="
					+ repositoryUpdateInProgress + ")", 2);

				status										=
					new RepositoryProductStatus(name, version, repositoryUpdateInProgress);
			}
		}
		finally
		{
			if (vsa[0] != null)
			{
				vsa[0].close();
				vsa[0]	= null;
			}
		}

		// No row at all means the product was never added to this schema.
		if (status == null)
		{

			throw new RepositoryNotFoundException(productName, repositoryUserName);
		}

		return status;
	}

	/**
	 * Always uses the InSchema template with the given schema and skips the version-table check;
	 * otherwise it behaves like the one-argument form.
	 */
	public RepositoryProductStatus getRepositoryProductStatus(String i_product, String i_schema)
	throws VdbSQLException, VdbLostConnectionException, VdbTransactionException, RepositoryValidationException
	{
		String statement									= null;

		statement											= "GetV2SingleProductInfoInSchema";
		VdbSQLItem sqlItem									= getSQLList().getSQLItem(statement);
		VdbParamList list									= new VdbParamList();

		list.addItem(i_schema);
		list.addItem(i_product);

		statement											= sqlItem.doSubs(list);

		VdbStatement[] vsa									= new VdbStatement[1];

		VdbResultSet resultSet								= executeQuery(statement, vsa);

		RepositoryProductStatus status						= null;

		try
		{

			while (resultSet.next())
			{
				String	name								= resultSet.getString(1);
				int		version								= resultSet.getInt(2);
				boolean	repositoryUpdateInProgress			= resultSet.getBoolean(3);

				status										=
					new RepositoryProductStatus(name, version, repositoryUpdateInProgress);
			}
		}
		finally
		{
			if (vsa[0] != null)
			{
				vsa[0].close();
				vsa[0]	= null;
			}
		}

		if (status == null)
		{

			throw new RepositoryNotFoundException(i_product, i_schema);
		}

		return status;
	}

	/**
	 * Checks that the version table exists before reading all rows. A null result means there are
	 * no rows beyond any excluded system row.
	 */
	public RepositoryProductStatus[] getRepositoryProductsStatus(boolean i_includeSys)
	throws VdbSQLException, VdbLostConnectionException, VdbTransactionException, NoBaseRepositoryException
	{
		RepositoryProductStatus status[]					= null;

		if (!isV2RepositoryPresent())
		{

			throw new NoBaseRepositoryException();
		}

		status												= getAllRepositoryProductsInfo(i_includeSys);

		return status;
	}

	VdbSession getRepositorySession()
	{
		ConnectionManager connectionManager				= m_connectionManager;
		return connectionManager.getSession();
	}

	public String getRepositoryUserName()
	{
		return m_current.getRepositoryUserName();
	}

	public String getRepositoryUserPassword()
	{
		return m_current.getRepositoryUserPassword();
	}

	/**
	 * Returns the product's version from the version table, choosing the own-schema or InSchema
	 * template. A null from the query becomes RepositoryNotFoundException, which several updaters
	 * below use purely as an existence check.
	 */
	protected int getRepositoryVersion(String name)
	throws VdbSQLException, VdbLostConnectionException, VdbTransactionException, RepositoryNotFoundException
	{
		String statement									= null;

		boolean connOk										= false;

		String repositoryUserName							= getRepositoryUserName();


		connOk												= connectedToRepository(repositoryUserName);

		if (connOk)
		{
			VdbSQLItem sqlItem	= getSQLList().getSQLItem("GetV2ProductVersion");
			VdbParamList list	= new VdbParamList();
			list.addItem(name);
			statement	= sqlItem.doSubs(list);
		}
		else
		{

			VdbSQLItem sqlItem	= getSQLList().getSQLItem("GetV2ProductVersionInSchema");

			VdbParamList list	= new VdbParamList();
			list.addItem(repositoryUserName);
			list.addItem(name);
			statement	= sqlItem.doSubs(list);
		}

		Integer intValue									= selectInteger(statement);

		if (intValue == null)
		{
			throw new RepositoryNotFoundException(name, repositoryUserName);
		}

		return intValue.intValue();
	}

	/**
	 * Takes the server SID from a live session unless the local database is in use, in which case
	 * the configured local SID is used. A null becomes the empty string so callers can append it.
	 */
	private String getSID()
	{
		String name							= null;

		VdbSession session					= null;
		ConnectionManager connectionManager		= getConnectionManager();
		session	= connectionManager.getSession();

		if (session != null && !isUseLocalDatabase())
		{
			name	= session.getServerSID();
		}
		else
		{
			name	= getLocalDatabaseSID();
		}

		if (name == null)
		{
			name	= "";
		}

		return name;
	}

	RepositoryManagerSQLList getSQLList()
	{
		return m_SQLList;
	}

	public String getServerHostName()
	{
		return m_current.getServerHostName();
	}

	public String getServerSID()
	{
		return m_current.getServerSID();
	}

	public String getService()
	{
		return m_current.getService();
	}

	public String getServiceTriplet()
	{
		String SID							= getSID();
		return getServiceTriplet(SID);
	}

	/**
	 * Builds host:port:SID for the local database. EMCA_DB_PORT replaces the given port when it
	 * parses after trimming, so a property of " 1526 " wins over 1521, while abc leaves the
	 * argument in place.
	 */
	public String getServiceTriplet(int i_port)
	{
		String hostname							= VxxHost.getHostName().toUpperCase();

		String host								= System.getProperty("EMCA_DB_PORT");
		if (host != null)
		{
			try
			{
				i_port					= Integer.parseInt(host.trim());
			}
			catch (NumberFormatException nfe)
			{
			}
		}


		String SID								= getLocalDatabaseSID();

		return getServiceTriplet(hostname, String.valueOf(i_port), SID);
	}

	/**
	 * Uses EMCA_DB_PORT, or 1521 if unset; host MYHOST with SID ORCL gives MYHOST:1521:ORCL.
	 */
	public String getServiceTriplet(String sid)
	{
		String hostname							= VxxHost.getHostName().toUpperCase();
		String port								= System.getProperty("EMCA_DB_PORT", "1521");

		return getServiceTriplet(hostname, port, sid);
	}

	public String getServiceTriplet(String hostname, String port, String sid)
	{
		return hostname + ":" +	port + ":" + sid;
	}

	public String getStandardDefaultTablespace()
	{
		return RepositoryManagerAttributes.getStandardDefaultTablespace();
	}

	/**
	 * Places oem_repository.dbf in the directory of the datafile reported by
	 * GetSystemDatafileName. /u01/data/system01.dbf gives /u01/data/oem_repository.dbf, and
	 * C:\data\system01.dbf gives C:\data\oem_repository.dbf. With no path, or no separator in it,
	 * the bare file name is returned.
	 */
	private String getStandardOEMDatafileName()
	throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
	{
		String oemRepositoryTablespace						= "oem_repository";
		String unixSeparator								= "/";
		String wntSeparator									= "\\";
		int defaultFileSeparatorChar						= '/';

		String	oemRepositoryFile							= "";

		String maybeSeparator						= unixSeparator;

		String pathOfSystem							= selectString(m_SQLList.getSQLItem("GetSystemDatafileName").getStatement());

		if (pathOfSystem != null)
		{
			// a path not starting with '/' is taken as a Windows path
			if (pathOfSystem.length() > 0 && pathOfSystem.charAt(0)	!= defaultFileSeparatorChar)
			{
				maybeSeparator							= wntSeparator;
			}


			// Taking the substring up to lpos + 1 keeps the trailing separator.
			int lpos									= pathOfSystem.lastIndexOf(maybeSeparator);

			if (lpos >= 0)
			{
				oemRepositoryFile						= pathOfSystem.substring(0, lpos + 1);
			}
		}

		oemRepositoryFile								+= oemRepositoryTablespace + ".dbf";

		return oemRepositoryFile;
	}

	public String[] getStandardRoles()
	{
		return RepositoryManagerAttributes.getStandardRoles();
	}

	public String getStandardTemporaryTablespace()
	{
		return RepositoryManagerAttributes.getStandardTemporaryTablespace();
	}

	public ProgressListener getSubProgressListener()
	{
		return m_subProgressListener;
	}

	/**
	 * Fills names[0] and names[1] from the query's two columns, so the array needs at least two
	 * slots. If several rows come back, the last one is kept; with no rows the slots are left as
	 * they were.
	 */
	public void getSystemTablespaceNames(String[] names)
	throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
	{
		String statement								= m_SQLList.getSQLItem("GetSystemTablespaceNames").getStatement();
		if (m_echoSQL)
		{
			m_output.println(statement);
		}

		VdbStatement[] statements							= new VdbStatement[1];
		try
		{
			VdbResultSet resultSet							= executeQuery(statement, statements);
			while (resultSet.next())
			{
				names[0]										= resultSet.getString(1);
				names[1]										= resultSet.getString(2);
			}
		}
		finally
		{
			if (statements[0] != null)
			{
				statements[0].close();
				statements[0]	= null;
			}

		}

		return;
	}

	public String getTemporaryTablespace()
	{
		return m_current.getTemporaryTablespace();
	}

	/**
	 * Returns the temporary tablespace names. An empty result is replaced by the permanent names,
	 * so callers see an empty list only when both lists are empty.
	 */
	public Vector getTemporaryTablespaceNames()
	throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
	{
		Vector names									= new Vector();

		String statement								= m_SQLList.getSQLItem("GetTemporaryTablespaceNames").getStatement();
		if (m_echoSQL)
		{
			m_output.println(statement);
		}

		VdbStatement[] statements							= new VdbStatement[1];

		try
		{
			VdbResultSet resultSet							= executeQuery(statement, statements);
			while (resultSet.next())
			{
				String temps									= resultSet.getString(1);
				names.addElement(temps);
			}
		}
		finally
		{
			if (statements[0] != null)
			{
				statements[0].close();
				statements[0]	= null;
			}
		}


		if (names.size() == 0)
		{
			names										= getPermanentTablespaceNames();
		}

		return names;
	}

	public Vector getUpgradeableV2Schemas()
	throws VdbSQLException, VdbLostConnectionException, VdbTransactionException, RepositoryValidationException
	{
		// 3 = upgrade
		return getApplicableV2Schemas(3);
	}

	/**
	 * Returns the schemas the GetSMPV1SchemaNames query reports, in query order.
	 */
	public Vector getV1SchemaNames()
	throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
	{
		Vector names									= new Vector();

		String statement								= m_SQLList.getSQLItem("GetSMPV1SchemaNames").getStatement();
		if (m_echoSQL)
		{
			m_output.println(statement);
		}

		VdbStatement[] statements							= new VdbStatement[1];

		try
		{
			VdbResultSet resultSet							= executeQuery(statement, statements);
			while (resultSet.next())
			{
				String name									= resultSet.getString(1);
				names.addElement(name);
			}
		}
		finally
		{
			if (statements[0] != null)
			{
				statements[0].close();
				statements[0]	= null;
			}
		}

		return names;
	}

	/**
	 * Counts product rows in the repository user's version table, using the own-schema template
	 * when connected as that user and the InSchema one otherwise.
	 */
	protected int getV2ProductCount()
	throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
	{
		String statement									= null;
		int productCount									= 0;

		boolean connOk										= false;

		String repositoryUserName							= getRepositoryUserName();


		connOk												= connectedToRepository(repositoryUserName);

		if (connOk)
		{
			statement										= getSQLList().getSQLItem("GetV2ProductCount").getStatement();

			productCount									= selectInteger(statement).intValue();
		}
		else
		{

			productCount									= getV2ProductCount(repositoryUserName);
		}

		return productCount;
	}

	protected int getV2ProductCount(String i_schemaName)
	throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
	{
		String statement									= "GetV2ProductCountInSchema";
		VdbSQLItem sqlItem									= getSQLList().getSQLItem(statement);
		VdbParamList list									= new VdbParamList();

		list.addItem(i_schemaName);

		statement											= sqlItem.doSubs(list);

		int productCount									= selectInteger(statement).intValue();

		return productCount;
	}

	/**
	 * Returns possible schema names; with validOnly true, names whose InvalidProductsInSchema
	 * count is non-zero are left out.
	 */
	public Vector getV2SchemaNames(boolean validOnly)
	throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
	{
		Vector names									= new Vector();

		String statement								= null;

		statement										= m_SQLList.getSQLItem("GetPossibleSMPV2SchemaNames").getStatement();
		if (m_echoSQL)
		{
			m_output.println(statement);
		}

		VdbStatement[] statements							= null;

		try
		{
			statements											= new VdbStatement[1];
			VdbResultSet resultSet								= executeQuery(statement, statements);
			while (resultSet.next())
			{
				String name										= resultSet.getString(1);
				if (validOnly)
				{
					if (!isValidSMPV2Schema(name))
					{
						continue;
					}
				}
				names.addElement(name);
			}
		}
		finally
		{
			if (statements[0] != null)
			{
				statements[0].close();
				statements[0]	= null;
			}
		}

		return names;
	}

	/**
	 * Grants the base privileges, then an extra set when the compatible version is 8.2 or later.
	 * The user name is quoted once, and that quoted text goes into both templates.
	 */
	void grantRepositoryUserPrivileges()
	throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
	{
		VdbSQLItem common										= getSQLList().getSQLItem("GrantRepositoryUserPrivs");
		VdbParamList	subParamList							= new VdbParamList();

		String repositoryUserName								= getRepositoryUserName();
		repositoryUserName										= quoteIdentifier(repositoryUserName);

		subParamList.addItem(repositoryUserName);

		executeDDL(common.doSubs(subParamList));

        VdbSession	vs			= getRepositorySession();

        if (vs.compareDatabaseCompatibleVersionTo("8.2") >= 0)
        {
            VdbSQLItem common9i										= getSQLList().getSQLItem("GrantRepository9iUserPrivs");
            VdbParamList	subParamList9i							= new VdbParamList();

            subParamList9i.addItem(repositoryUserName);

            executeDDL(common9i.doSubs(subParamList9i));
        }



		return;
	}

	/**
	 * Advances the step counter even when no listener is set, so a listener added later continues
	 * from the current count.
	 */
	void incrProgressStep() throws InterruptedException
	{
		m_currentStep++;

		ProgressListener pl		= m_progressListener;


		if (pl != null)
			pl.atStep(m_currentStep);
	}

	/**
	 * Counts sub-steps only while a sub-listener is set. It reports the count scaled to the
	 * listener's range, rounded to the nearest integer by adding 0.5 before truncating. With a
	 * maximum of 100 and 8 steps the factor is 12.5, so action 1 reports 13 and action 3 reports
	 * 38.
	 */
	void incrSubProgressStep() throws InterruptedException
	{
		ProgressListener	pl								= getSubProgressListener();

		if (pl != null)
		{
			m_currentAction++;

			pl.atStep((int) (m_currentAction * m_stepConversionFactor + 0.5));

		}
	}

	/**
	 * Adds a version-table row for the product at the control file's required version. If
	 * getRepositoryVersion finds a row, RepositoryAlreadyExistsException is thrown and leaves the
	 * method, because the local handler only catches RepositoryNotFoundException.
	 */
	protected void insertRepositoryProduct(String product)
	throws VdbSQLException, VdbLostConnectionException, VdbTransactionException, RepositoryActionException
	{
		int	version											= -1;

		try
		{
			version											= getRepositoryVersion(product);
			throw new RepositoryAlreadyExistsException(product);
		}
		catch (RepositoryNotFoundException rnfe)
		{

			RepositoryProduct
			productVO					= getControlFileParser().getProduct(product);

			version	= productVO.getRequiredVersion();
		}

		String statement										= null;

		boolean connOk										= false;

		String repositoryUserName							= getRepositoryUserName();


		connOk												= connectedToRepository(repositoryUserName);

		if (connOk)
		{
			VdbSQLItem sqlItem			= getSQLList().getSQLItem("InsertRepositoryProduct");
			VdbParamList list			= new VdbParamList();
			list.addItem(product);
			// The version is passed as text because the templates take string substitutions.
			list.addItem(Integer.toString(version));
			statement	= sqlItem.doSubs(list);
		}
		else
		{

			VdbSQLItem sqlItem	= getSQLList().getSQLItem("InsertRepositoryProductInSchema");

			VdbParamList list	= new VdbParamList();
			list.addItem(repositoryUserName);
			list.addItem(product);
			list.addItem(Integer.toString(version));

			statement	= sqlItem.doSubs(list);
		}

		executeDML(statement);
		return;
	}

	/**
	 * Tallies a schema's product rows against the control files: rows behind the required version,
	 * rows ahead of it, rows flagged in progress, and rows whose product the control files know.
	 * Unknown products are skipped in the version tallies. The verdict depends on the operation
	 * code. A null row array gives INVALID_OPERATION, and an unlisted code also stays INVALID.
	 */
	private int isApplicableSchema(String i_schemaName, RepositoryProductStatus[] rps, int currentOperation)
	throws RepositoryValidationException
	{


		if (rps == null)
		{
			return INVALID_OPERATION;
		}

		int hvCount								= 0;
		int lvCount								= 0;
		int upCount								= 0;

		if (TRACE_VERSIONS)
		{
			System.out.println("Repository schema: '" + i_schemaName + "':");
		}

		int validCount							= 0;

		for (int i = 0; i < rps.length; i++)
		{
			RepositoryProductStatus repositoryProductStatus = rps[i];

			int version							= repositoryProductStatus.getCurrentVersion();

			// Counted before the control-file lookup, so a flagged row of an unknown product still
			// counts as in progress.
			if (repositoryProductStatus.isUpdateInProgress())
			{
				upCount++;
			}


			String name								= repositoryProductStatus.getName();

			int	topLevel;

			try
			{
				ControlFileParser parser			= getControlFileParser();
				RepositoryProduct product			= parser.getProduct(name);

				topLevel							= product.getRequiredVersion();

				// Equal versions count toward neither the older nor the newer tally.
				if (version < topLevel) { lvCount++; } else if (version > topLevel) { hvCount++; }

				if (TRACE_VERSIONS)
				{
					System.out.println("  Product '" + name + "' :\n"
									   + "    repository version = " + version
									   + " (Update in Progress: " + repositoryProductStatus.isUpdateInProgress()
									   + ")\n"
									   + "    vte file version = " + topLevel);
				}


				validCount++;
			}
			catch (ProductNotFoundException pnfe)
			{

				if (TRACE_VERSIONS)
				{
					System.out.println("  Product '" +
									   name + "'" +
									   " NOT found in .vte file: " + " ignoring product...");
				}
			}
		}

		// The expected count is every product the parser knows, so a schema missing some of them
		// has a validCount below it.
		int controlCount							= getControlFileParser().getProducts().size();

		if (TRACE_VERSIONS)
		{
			System.out.println(
							   "  Repository Statistics:" + "\n" +
							   "    Expected product count    = " + controlCount + "\n" +
							   "    Actual product count      = " + rps.length + "\n" +
							   "    Valid product count       = " + validCount + "\n" +
							   "    In-progress product count = " + upCount + "\n" +
							   "    Older version count       = " + lvCount + "\n" +
							   "    Newer version count       = " + hvCount
							   );
		}


		int operationStatus	= INVALID_OPERATION;

		switch (currentOperation)
		{
			// Create fits only when no version differs. With 5 control products, 3 matching rows
			// and no flags, the verdict is VALID (a partial repository). With 5 matching rows and
			// none in progress it is COMPLETE. Any row in progress also makes it VALID.
			case 1 :	// create
			{
				if (lvCount == 0 && hvCount == 0)
				{
					if (validCount < controlCount || upCount != 0)
					{
						operationStatus	= VALID_OPERATION;
					}
					else if (validCount == controlCount)
					{
						operationStatus	= COMPLETE_REPOSITORY;
					}
				}
				break;
			}
			// Drop always fits; a version mismatch only changes the verdict to DROP_USER_VALID.
			case 2 :	// drop
			{
				if (lvCount == 0 && hvCount == 0)
				{
					operationStatus	= VALID_OPERATION;
				}
				else
				{
					operationStatus	= DROP_USER_VALID_OPERATION;
				}
				break;
			}
			// Upgrade fits when something is older or missing and nothing is newer or in progress.
			// 2 older rows out of 5, with none ahead or flagged, give VALID; a single newer row
			// gives INVALID.
			case 3 :	// upgrade
			{
				if ((lvCount > 0 || validCount < controlCount) && hvCount == 0 && upCount == 0)
				{
					operationStatus	= VALID_OPERATION;
				}
				break;
			}
		}

		return operationStatus;
	}

	public boolean isAutoGeneratePassword()
	{
		return m_current.isAutoGeneratePassword();
	}

	/**
	 * Reports the stored flag only when a local database could be created; otherwise returns
	 * false.
	 */
	public boolean isCreateLocalDatabase()
	{
		boolean flag									= false;

		if (isLocalDatabaseCreatable())
		{
			flag										= m_current.isCreateLocalDatabase();
		}

		return flag;
	}

	public boolean isCreateRepositoryUser()
	{
		return m_current.isCreateRepositoryUser();
	}

	public boolean isCurrentSidExists()
	{
		return isSidExists(getLocalDatabaseSID());
	}

	/**
	 * True only when the compatible version is 8.2 or later and undo_management equals AUTO in any
	 * letter case; the parameter value is cast to String first.
	 */
	public boolean isDatabaseUsingSMU() throws VdbSQLException, VdbLostConnectionException
	{
		boolean flag													= false;

		VdbSession session												= getRepositorySession();
		if (session.compareDatabaseCompatibleVersionTo("8.2") >= 0)
		{
			VdbOraInitializationParams params							= new VdbOraInitializationParams(session);
			String undoManagement										= (String) (params.getParamData("undo_management")).getValue();
			if (undoManagement.equalsIgnoreCase("AUTO"))
				flag													= true;
		}

		return flag;
	}

	/**
	 * Checks each parameter listed by VxxRepositoryConstraints against its minimum and recommended
	 * values. It prints message 2016 for a value below the recommended one and 2005 for one below
	 * the minimum, to out when given and to the error writer otherwise. A minimum shortfall gives
	 * NOT_SUPPORTABLE, otherwise a recommended shortfall gives MAYBE, otherwise IS_SUPPORTABLE.
	 * For example, a value of 100 against minimum 50 and recommended 200 gives MAYBE.
	 */
	public int isDatabaseViable(PrintWriter out)
	throws VdbSQLException, VdbLostConnectionException
	{
		int returnCode;

		boolean recommendedExceeds							= false;
		boolean minimumExceeds								= false;


		// Uses its own parameter reader, connected to the repository session.
		VdbOraInitializationParams connection				= new VdbOraInitializationParams();

		connection.connect(this.getRepositorySession());


		VxxRepositoryConstraints i_repoC					= new VxxRepositoryConstraints();

		for (Enumeration paramEnum = i_repoC.getInitParameters(); paramEnum.hasMoreElements();)
		{
			String key										= (String) paramEnum.nextElement();
			Integer minimum									= i_repoC.minimumValue(key);
			Integer recommended								= i_repoC.recommendedValue(key);

			VdbOraInitParamData paramData					= connection.getParamData(key);


			// only numeric parameters are checked
			if (paramData.getType() == 3)
			{
				Long value								= (Long) paramData.getValue();

				if (recommended != null && recommended.longValue() > value.longValue())
				{
					recommendedExceeds						= true;
					Object[] subArgs						= new Object[3];
					subArgs[0]								= key;
					subArgs[1]								= value;
					subArgs[2]								= recommended;
					String msgString						= m_msgBundle.getMessage("2016", false, subArgs);
					if (out != null)
					{
						out.println(msgString);
					}
					else
					{
						m_error.println(msgString);
					}
				}

				if (minimum != null && minimum.longValue() > value.longValue())
				{
					minimumExceeds								= true;
					Object[] subArgs							= new Object[3];
					subArgs[0]									= key;
					subArgs[1]									= value;
					subArgs[2]									= minimum;

					String msgString							= m_msgBundle.getMessage("2005", false, subArgs);
					if (out != null)
					{
						out.println(msgString);
					}
					else
					{
						m_error.println(msgString);
					}
				}
			}
		}


		returnCode		= REPOSITORY_IS_SUPPORTABLE;


		if (recommendedExceeds)
		{
			returnCode	= REPOSITORY_MAYBE_SUPPORTABLE;
		}


		// Checked last so that a minimum shortfall overrides the milder verdict.
		if (minimumExceeds)
		{
			returnCode	= REPOSITORY_NOT_SUPPORTABLE;
		}

		return returnCode;
	}

	public boolean isDropRepository()
	{
		return m_current.isDropRepository();
	}

	public boolean isDropRepositoryUser()
	{
		return m_current.isDropRepositoryUser();
	}

	public boolean isEchoSQL()
	{
		return m_echoSQL;
	}

	/**
	 * Accepts letters, digits, underscore and dot, but not a digit first; an empty string counts
	 * as valid. A leading digit marks the name invalid but the loop keeps going, so the result is
	 * false either way. ORCL.DB passes, while 1ORCL and OR-CL fail.
	 */
	public boolean isGlobalNameValid(String sid)
	{
		boolean valid_name								= true;

		for (int i = 0; i < sid.length(); i++)
		{
			char tempChar								= sid.charAt(i);

			if (i == 0 && Character.isDigit(tempChar))
			{
				valid_name								= false;
			}
			else if (Character.isDigit(tempChar) || Character.isLetter(tempChar) || tempChar == '_' || tempChar == '.')
			{
			}
			else
			{
				valid_name								= false;
				break;
			}
		}
		return valid_name;
	}

	public boolean isIas()
	{
		return m_current.isIas();
	}

	public boolean isInstallTime()
	{
		return m_current.isInstallTime();
	}

	public boolean isLocalDatabaseCreatable()
	{
		boolean flag									= false;

		if (isLocalDatabaseUsable())
		{
			flag										= !isCurrentSidExists();
		}

		return flag;
	}

	public boolean isLocalDatabaseUsable()
	{
		boolean flag									= false;

		DBConfig dbConfig								= DBConfigBase.getDBConfig();

		if (dbConfig.isOracleServerInstalled(dbConfig.getCurrentOracleHome()))
		{
			flag										= true;
		}

		return flag;
	}


	public boolean isMustDropByRepositoryByUser()
	{
		return m_current.isMustDropByRepositoryByUser();
	}

	public boolean isOEMTablespacePresent()
	throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
	{
		boolean gotIt									= false;

		String oemRepositoryTablespace					= getOEMRepositoryTablespace();
		gotIt											= (oemRepositoryTablespace != null);

		return gotIt;
	}

	public boolean isOMSConfigFileWritable()
	{
		return m_current.isOMSConfigFileWritable();
	}

	public boolean isOperationSuccessful()
	{
		return m_current.isOperationSuccessful();
	}

	public boolean isOriginalSaveCredentials()
	{
		return m_current.isOriginalSaveCredentials();
	}

	public boolean isPartialRepository()
	{
		return m_current.isPartialRepository();
	}

	public boolean isReporting()
	{
		return m_reportProgress;
	}

	public boolean isSaveCredentials()
	{
		return m_current.isSaveCredentials();
	}

	public boolean isSidExists(String sid)
	{
		boolean present									= false;
		DBConfig config									= DBConfigBase.getDBConfig();
		present											= config.isSIDPresent(sid);
		return present;
	}

	/**
	 * Same rule as isGlobalNameValid but without the dot, so ORCL.DB fails here.
	 */
	public boolean isSidNameValid(String sid)
	{
		boolean valid									= true;

		for (int i = 0; i < sid.length(); i++)
		{
			char tempChar								= sid.charAt(i);

			if (i == 0 && Character.isDigit(tempChar))
			{
				valid									= false;
			}
			else if (Character.isDigit(tempChar) || Character.isLetter(tempChar) || tempChar == '_')
			{
			}
			else
			{
				valid									= false;
				break;
			}
		}

		return valid;
	}

	/**
	 * A non-zero result from IsRepositoryStandalone? means standalone; the check uses the schema
	 * name, not the session user.
	 */
	public boolean isStandaloneRepository(String i_schema)
	throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
	{
		boolean hasStandalone										= false;


		VdbSQLItem sqlItem											= getSQLList().getSQLItem("IsRepositoryStandalone?");
		VdbParamList subParamList									= new VdbParamList();
		subParamList.addItem(i_schema);

		hasStandalone												= (selectInteger(sqlItem.doSubs(subParamList)).intValue() != 0);

		return hasStandalone;
	}

	public boolean isStandaloneRepositoryExpected()
	{
		return m_current.isStandaloneRepositoryExpected();
	}

	/**
	 * Does an exact, case-sensitive match of the configured temporary tablespace against the
	 * temporary list, which itself falls back to the permanent names.
	 */
	public boolean isTemporaryTablespacePresent()
	throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
	{
		boolean gotIt									= false;

		String targetTemp								= getTemporaryTablespace();


		Vector temporaryNames							= getTemporaryTablespaceNames();

		for (Enumeration temporaryEnum = temporaryNames.elements(); temporaryEnum.hasMoreElements();)
		{
			String name									= (String) temporaryEnum.nextElement();
			if (name.equals(targetTemp))
			{
				gotIt										= true;
				break;

			}

		}

		return gotIt;
	}

	public boolean isUpgradePrivileges()
	{
		return m_current.isUpgradePrivileges();
	}

	/**
	 * As in isCreateLocalDatabase, the stored flag counts only when a local server is installed in
	 * the current home.
	 */
	public boolean isUseLocalDatabase()
	{
		boolean flag									= false;

		if (isLocalDatabaseUsable())
		{
			flag										= m_current.isUseLocalDatabase();
		}

		return flag;
	}

	public boolean isV1Repository(String i_userName)
	throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
	{
		boolean hasV1													= false;

		VdbSQLItem sqlItem												= m_SQLList.getSQLItem("IsSMPV1Schema?");
		VdbParamList subParamList										= new VdbParamList();
		subParamList.addItem(i_userName);

		hasV1															= (selectInteger(sqlItem.doSubs(subParamList)).intValue() != 0);

		return hasV1;
	}

	public boolean isV2Repository(String i_userName)
	throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
	{
		return isV2Repository(i_userName, false);
	}

	/**
	 * The possible-schema query decides first; with validate true, the schema must also have no
	 * invalid products.
	 */
	public boolean isV2Repository(String i_userName, boolean validate)
	throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
	{
		VdbSQLItem sqlItem												= m_SQLList.getSQLItem("IsPossibleSMPV2Schema?");
		VdbParamList subParamList										= new VdbParamList();
		subParamList.addItem(i_userName);

		boolean hasV2														= (selectInteger(sqlItem.doSubs(subParamList)).intValue() != 0);

		boolean isV2Table													= false;
		{

			if (hasV2)
			{
				if (validate)
				{
					isV2Table											= isValidSMPV2Schema(i_userName);
				}
				else
				{
					isV2Table											= true;
				}
			}
		}

		return isV2Table;
	}

	/**
	 * Uses the own-schema version-table check when connected as the repository user, and the
	 * schema-qualified one otherwise.
	 */
	public boolean isV2RepositoryPresent()
	throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
	{
		boolean present									= false;

		String repositoryUserName							= getRepositoryUserName();

		boolean connOk										= false;


		connOk												= connectedToRepository(repositoryUserName);

		if (connOk)
		{
			String sqlItemName			= "DoesV2VersionTableExist?";

			VdbSQLItem sqlItem			= getSQLList().getSQLItem(sqlItemName);
			String statement			= sqlItem.getStatement();
			int value					= selectInteger(statement).intValue();
			present						= (value != 0);
		}
		else
		{

			present	= isV2RepositoryPresent(repositoryUserName);
		}

		return present;
	}

	public boolean isV2RepositoryPresent(String userName)
	throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
	{
		boolean present									= false;

		String sqlItemName								= "DoesV2VersionTableExistInSchema?";
		VdbSQLItem sqlItem								= m_SQLList.getSQLItem(sqlItemName);

		VdbParamList list								= new VdbParamList();
		list.addItem(userName);

		int value										= selectInteger(sqlItem.doSubs(list)).intValue();
		present											= (value != 0);

		return present;
	}

	/**
	 * Returns the verdict for an operation on a schema, computed from all of its product rows,
	 * including the system one.
	 */
	public int isValidRepositoryOperation(int operation	, String userName)
	throws VdbSQLException, VdbLostConnectionException, VdbTransactionException, RepositoryValidationException
	{
		return isApplicableSchema(userName, getAllRepositoryProductsInfo(userName, true), operation);
	}

	/**
	 * Validates a schema as the repository user for an operation. SYS and SYSTEM are refused
	 * first. A missing schema means the user must be created, so the flag is set and true returned
	 * at once; otherwise the flag is cleared and privileges are checked. A V1 schema is refused. A
	 * V2 schema must not be standalone and must get a verdict other than INVALID or COMPLETE; for
	 * create, a VALID verdict means a partial repository and is refused too. A schema without V2
	 * tables must have enough free space.
	 */
	public boolean isValidRepositoryUser(String userName, int operation)
	throws RepositoryActionException
	{
		try
		{

			checkRepositoryUser(userName);


			if (!schemaExists(userName))
			{
				// Returning here skips the privilege, V1, V2 and space checks for a user that does
				// not exist yet.
				setCreateRepositoryUser(true);
				return true;
			}


			setCreateRepositoryUser(false);



			checkRepositoryPrivileges(userName);


			if (isV1Repository(userName))
			{
				throw new IsV1RepositoryException(userName);
			}


			if (isV2Repository(userName))
			{

				// Standalone V2 schemas are refused outright, before any verdict is computed.
				if (isStandaloneRepository(userName))
				{
					throw new IsStandaloneRepositoryException(userName);
				}


				// A VALID verdict for any code other than create falls out of the switch and the
				// method returns true, as does DROP_USER_VALID.
				switch (isValidRepositoryOperation(operation, userName))
				{
					case INVALID_OPERATION :
					{
						throw new InvalidRepositoryOperationException(operation, userName);
					}
					case COMPLETE_REPOSITORY :
					{
						throw new IsCompleteRepositoryException(userName);
					}
					case VALID_OPERATION :
					{

						// 1 = create
						if (operation == 1)
						{
							throw new IsPartialRepositoryException(userName);
						}
					}
				}
			}
			else
			{

				// A schema without V2 tables gets the space check, which needs its default
				// tablespace to reach the OEM.REPOSITORY.SIZE threshold.
				if (!checkUserTablespace(userName))
				{
					throw new InsufficientRepositorySpaceException(userName);
				}
			}

		}
		catch (RepositoryActionException ive)
		{
			throw ive;
		}
		catch (VdbSQLException v)
		{
			throw new SQLException(v);
		}
		catch (VdbLostConnectionException l)
		{
			throw new LostConnectionException(l);
		}
		catch (VdbTransactionException t)
		{
			throw new TransactionException(t);
		}
		catch (Exception e)
		{
			throw new UnexpectedActionException(e);
		}
		return true;
	}

	/**
	 * A schema is valid when InvalidProductsInSchema counts zero for it.
	 */
	private boolean isValidSMPV2Schema(String userName)
	throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
	{
		int count										= 0;

		VdbSQLItem sqlItem								= m_SQLList.getSQLItem("InvalidProductsInSchema");

		VdbParamList list								= new VdbParamList();
		list.addItem(userName);
		count											= selectInteger(sqlItem.doSubs(list)).intValue();

		return (count == 0);
	}

	public boolean isWriteOMSConfigParameters()
	{
		return m_current.isWriteOMSConfigParameters();
	}

	public void logPrint(String s)
	{
		if (m_output != null)
		{
			m_output.print(s);
		}
	}

	public void logPrintln(String s)
	{
		if (m_output != null)
		{
			m_output.println(s);
		}
	}

	/**
	 * Wraps both streams in auto-flushing writers, so each println reaches its stream at once.
	 */
	public void outputTo(PrintStream dataStream, PrintStream errorStream)
	{
		outputTo(new PrintWriter(new OutputStreamWriter(dataStream), true), new PrintWriter(new OutputStreamWriter
																							(errorStream), true));
	}

	/**
	 * A null writer leaves the current one in place.
	 */
	public void outputTo(PrintWriter dataPW, PrintWriter errorPW)
	{
		if (dataPW != null)
		{
			setOutputTo(dataPW);
		}

		if (errorPW != null)
		{
			setErrorTo(errorPW);
		}

		return;
	}

	/**
	 * Builds the operation from this instance's settings, sets the sub-progress scale to the
	 * listener's maximum divided by the operation's step count, resets the sub-step counter and
	 * runs the operation. The listener is told the task is complete only after execute returns
	 * normally.
	 */
	public void performOperation()
	throws RepositoryActionException, InterruptedException
	{
		RepositoryOperation mgrOperation			= RepositoryOperation.createOperation(this);

		int stepCount								= mgrOperation.getStepsCount();

		ProgressListener pl							= getSubProgressListener();
		if (pl != null)
		{
			// Float division, so 100 over 8 steps gives 12.5 rather than 12.
			m_stepConversionFactor					= (float) pl.getProgressInfo().getMax() / stepCount;
		}

		m_currentAction								= 0;

		mgrOperation.execute();


		if (pl != null)
		{
			pl.completedTask();
		}

		return;
	}

	public void popConnect()
	throws VdbSQLException, VdbLostConnectionException
	{
		ConnectionManager connectionManager			= getConnectionManager();
		connectionManager.popConnect();
	}

	private void processSelections()
	throws RepositoryValidationException
	{
		ControlFileParser	parser						= getControlFileParser();


		Enumeration selectedObjectsEnum					= parser.getSelectedObjectEnum();
		while (selectedObjectsEnum.hasMoreElements())
		{
			String objectName							= (String)selectedObjectsEnum.nextElement();

			if (parser.isProductGroupSelected(objectName))
			{
			}
			else if (parser.isProductSelected(objectName))
			{
			}
			else
			{
			}
		}
		return;
	}

	public void pushConnect(String username,
							String password, String service, String role)
	throws VdbSQLException, VdbLostConnectionException
	{
		ConnectionManager connectionManager			= getConnectionManager();
		connectionManager.pushConnect(username, password, service, role);
	}

	public void pushConnect(String username,
							String password, String service, String role, boolean autoCommit)
	throws VdbSQLException, VdbLostConnectionException
	{
		ConnectionManager connectionManager			= getConnectionManager();
		connectionManager.pushConnect(username, password, service, role, autoCommit);
	}


	/**
	 * Its only effect is obtaining the parser; a RepositoryValidationException raised while doing
	 * so propagates to the caller.
	 */
	public void readControlFiles()
	throws RepositoryValidationException
	{
		ControlFileParser parser = getControlFileParser();
		return;
	}

	void releaseSession(VdbSession session)
	{
		getConnectionManager().releaseSession(session);
		return;
	}

	/**
	 * Deletes the product's version-table row. The version lookup runs first and raises
	 * RepositoryNotFoundException when no row exists.
	 */
	protected void removeProductFromRepository(String product)
	throws VdbSQLException, VdbLostConnectionException, VdbTransactionException, RepositoryNotFoundException
	{
		int	version											= getRepositoryVersion(product);

		String statement										= null;

		boolean connOk										= false;

		String repositoryUserName							= getRepositoryUserName();

		connOk												= connectedToRepository(repositoryUserName);

		if (connOk)
		{
			VdbSQLItem sqlItem								= getSQLList().getSQLItem("RemoveRepositoryProduct");
			VdbParamList list								= new VdbParamList();
			list.addItem(product);
			statement										= sqlItem.doSubs(list);
		}
		else
		{

			VdbSQLItem sqlItem	= getSQLList().getSQLItem("RemoveRepositoryProductInSchema");

			VdbParamList list	= new VdbParamList();
			list.addItem(repositoryUserName);
			list.addItem(product);

			statement	= sqlItem.doSubs(list);
		}

		executeDML(statement);

		return;
	}

	public void rollbackTransaction() throws SQLException, LostConnectionException, TransactionException
	{
		try
		{
			getConnectionManager().rollbackTransaction();
		}
		catch (VdbSQLException v)
		{
			throw new SQLException(v);
		}
		catch (VdbLostConnectionException l)
		{
			throw new LostConnectionException(l);
		}
		catch (VdbTransactionException t)
		{
			throw new TransactionException(t);
		}
		return;
	}

	/**
	 * A non-zero result from DoesSchemaExist? means the schema exists.
	 */
	public boolean schemaExists(String i_schema)
	throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
	{
		boolean exists									= false;

		VdbSQLItem sqlItem								= m_SQLList.getSQLItem("DoesSchemaExist?");
		VdbParamList list								= new VdbParamList();
		list.addItem(i_schema);
		int value										= selectInteger(sqlItem.doSubs(list)).intValue();
		exists											= (value != 0);

		return exists;
	}

	/**
	 * The three select helpers return the manager's single value. Callers here call intValue on
	 * selectInteger's result directly, except getRepositoryVersion, which treats null as not
	 * found.
	 */
	public Integer selectInteger(String statement)
	throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
	{
		return getConnectionManager().selectInteger(statement);
	}

	public Long selectLong(String statement)
	throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
	{
		return getConnectionManager().selectLong(statement);
	}

	public String selectString(String statement)
	throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
	{
		return getConnectionManager().selectString(statement);
	}

	public boolean sessionHasDBAPrivs()
	throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
	{
		boolean hasDBAPrivs									= false;

		VdbSession session									= getRepositorySession();

		hasDBAPrivs											= session.checkSysPrivs();

		return hasDBAPrivs;
	}

	public void setAutoGeneratePassword(boolean flag)
	{
		m_current.setAutoGeneratePassword(flag);
	}

	/**
	 * A request for true is kept only when a local database can be created; false is stored as
	 * given.
	 */
	public void setCreateLocalDatabase(boolean useLocal)
	{
		if (useLocal)
		{
			useLocal									= isLocalDatabaseCreatable();
		}

		m_current.setCreateLocalDatabase(useLocal);
	}

	public void setCreateRepositoryUser(boolean irepo)
	{
		m_current.setCreateRepositoryUser(irepo);
	}

	public void setDatabaseRealVersion(String versionString)
	{
		m_current.setDatabaseRealVersion(versionString);
	}

	public void setDbaPassword(String password)
	{
		m_current.setDbaPassword(password);
	}

	public void setDbaRole(String role)
	{
		m_current.setDbaRole(role);
	}

	public void setDbaUsername(String userName)
	{
		m_current.setDbaUsername(userName);
	}

	public void setDefaultTablespace(String default_tablespace)
	{
		m_current.setDefaultTablespace(default_tablespace);
	}

	public void setDropRepository(boolean iflag)
	{
		m_current.setDropRepository(iflag);
	}

	public void setDropRepositoryUser(boolean iflag)
	{
		m_current.setDropRepositoryUser(iflag);
	}

	public void setEchoSQL(boolean echoSQL)
	{
		m_echoSQL										= echoSQL;
	}

	public void setErrorTo(PrintWriter errorStream)
	{
		m_error											= errorStream;
	}

	public void setIas(boolean ias)
	{
		m_current.setIas(ias);
	}

	public void setInstallTime(boolean installTime)
	{
		m_current.setInstallTime(installTime);
	}

	public void setLocalDatabaseGlobalName(String globalName)
	{
		m_current.setLocalDatabaseGlobalName(globalName);
	}

	public void setLocalDatabaseSID(String sid)
	{
		m_current.setLocalDatabaseSID(sid);
	}

	public void setManagementRegion(String managementRegion)
	{
		m_current.setManagementRegion(managementRegion);
	}

	public void setMustDropRepositoryByUser(boolean flag)
	{
		m_current.setMustDropRepositoryByUser(flag);
	}

	public void setOEMDatafileName(String fullName)
	{
		m_OEMDatafileName	= fullName;
	}

	public void setOMSConfigFileWritable(boolean flag)
	{
		m_current.setOMSConfigFileWritable(flag);
	}

	void setOperationSuccessful(boolean flag)
	{
		m_current.setOperationSuccessful(flag);
	}

	public void setOperationType(int	opType)
	{
		m_operation = opType;
	}

	public void setOriginalManagementRegion(String originalManagementRegion)
	{
		m_current.setOriginalManagementRegion(originalManagementRegion);
	}

	public void setOriginalRepositoryUserName(String originalRepositoryUserName)
	{
		m_current.setOriginalRepositoryUserName(originalRepositoryUserName);
	}

	public void setOriginalRepositoryUserPassword(String originalRepositoryUserPassword)
	{
		m_current.setOriginalRepositoryUserPassword(originalRepositoryUserPassword);
	}

	public void setOriginalSaveCredentials(boolean flag)
	{
		m_current.setOriginalSaveCredentials(flag);
	}

	public void setOriginalService(String originalService)
	{
		m_current.setOriginalService(originalService);
	}

	public void setOutputTo(PrintWriter outputStream)
	{
		m_output										= outputStream;
	}

	public void setPartialRepository(boolean flag)
	{
		m_current.setPartialRepository(flag);
	}

	public void setProgressListener(ProgressListener pl)
	{
		m_progressListener								= pl;
	}

	public void setReportProgress(boolean report)
	{
		m_reportProgress								= report;
	}

	public void setRepositoryUserName(String repositoryUserName)
	{
		m_current.setRepositoryUserName(repositoryUserName);
	}

	public void setRepositoryUserPassword(String repositoryUserPassword)
	{
		m_current.setRepositoryUserPassword(repositoryUserPassword);
	}

	public void setSaveCredentials(boolean flag)
	{
		m_current.setSaveCredentials(flag);
	}

	public void setServerHostName(String serverHostName)
	{
		m_current.setServerHostName(serverHostName);
	}

	public void setServerSID(String serverSID)
	{
		m_current.setServerSID(serverSID);
	}

	public void setService(String service)
	{
		m_current.setService(service);
	}

	public void setStandaloneRepositoryExpected(boolean flag)
	{
		m_current.setStandaloneRepositoryExpected(flag);
	}

	public void setSubProgressListener(ProgressListener pl)
	{
		m_subProgressListener							= pl;
	}

	public void setTemporaryTablespace(String temporary_tablespace)
	{
		m_current.setTemporaryTablespace(temporary_tablespace);
	}

	/**
	 * Fills the attributes with defaults that system properties can override: the service, the DBA
	 * user, password and role, and the repository user and password. The tablespace properties
	 * default to the current attribute values. The repository user is marked for creation and the
	 * OMS config file is marked writable. legacyMode asks for a local database, which the setters
	 * reduce to false when none is usable or creatable.
	 */
	public void setTypicalValues(boolean legacyMode)
	{
		String serviceString								= getServiceTriplet();
		String repositoryUserPassword						= getDefaultRepositoryPassword();
		String repository_user								= getDefaultRepositoryUsername();

		setService(System.getProperty("EMCA_DB_SERVICE", serviceString));

		setDbaUsername(System.getProperty("EMCA_DBA_USER", getDefaultDBAUsername()));
		setDbaPassword(System.getProperty("EMCA_DBA_PASSWORD", getDefaultDBAPassword()));
		setDbaRole(System.getProperty("EMCA_DBA_ROLE", getDefaultDBARole()));

		setCreateRepositoryUser(true);
		setRepositoryUserName(System.getProperty("EMCA_REP_USER", repository_user));
		setRepositoryUserPassword(System.getProperty("EMCA_REP_PASSWORD", repositoryUserPassword));
		setDefaultTablespace(System.getProperty("EMCA_REP_DEF_TBLSPC", getDefaultTablespace()));
		setTemporaryTablespace(System.getProperty("EMCA_REP_TMP_TBLSPC", getTemporaryTablespace()));

		setOMSConfigFileWritable(true);

		if (legacyMode)
		{
			setCreateLocalDatabase(true);
			setUseLocalDatabase(true);
		}
		else
		{
			setCreateLocalDatabase(false);
			setUseLocalDatabase(false);
		}

		return;
	}

	/**
	 * Writes 1 or 0 into the product's in-progress flag; the version lookup runs first to make
	 * sure a row exists.
	 */
	protected void setUpdateInProgress(String product, boolean fixing)
	throws VdbSQLException, VdbLostConnectionException, VdbTransactionException, RepositoryNotFoundException
	{
		String statement									= null;

		getRepositoryVersion(product);

		boolean connOk										= false;

		String repositoryUserName							= getRepositoryUserName();

		connOk												= connectedToRepository(repositoryUserName);

		if (connOk)
		{
			VdbSQLItem sqlItem	= getSQLList().getSQLItem("SetRepositoryUpdateInProgress");
			VdbParamList list	= new VdbParamList();
			list.addItem(fixing ? "1" : "0");
			list.addItem(product);
			statement	= sqlItem.doSubs(list);

		}
		else
		{

			VdbSQLItem sqlItem	= getSQLList().getSQLItem("SetRepositoryUpdateInProgressInSchema");

			VdbParamList list	= new VdbParamList();
			list.addItem(repositoryUserName);
			list.addItem(fixing ? "1" : "0");
			list.addItem(product);

			statement	= sqlItem.doSubs(list);
		}

		executeDML(statement);

		return;
	}

	public void setUpgradePrivileges(boolean flag)
	{
		m_current.setUpgradePrivileges(flag);
	}

	/**
	 * A request for true is kept only when a local server is installed.
	 */
	public void setUseLocalDatabase(boolean useLocal)
	{
		if (useLocal)
		{
			useLocal									= isLocalDatabaseUsable();
		}

		m_current.setUseLocalDatabase(useLocal);
	}

	public void setWriteOMSConfigParameters(boolean flag)
	{
		m_current.setWriteOMSConfigParameters(flag);
	}

	public void startTransaction() throws SQLException, LostConnectionException, TransactionException
	{
		try
		{
			getConnectionManager().startTransaction();
		}
		catch (VdbSQLException v)
		{
			throw new SQLException(v);
		}
		catch (VdbLostConnectionException l)
		{
			throw new LostConnectionException(l);
		}
		catch (VdbTransactionException t)
		{
			throw new TransactionException(t);
		}
		return;
	}

	/**
	 * The table name is upper-cased before substitution; a non-zero count means the table exists.
	 */
	public boolean tableExists(String tableName)
	throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
	{
		VdbSQLItem sqlItem								= getSQLList().getSQLItem("DoesTableExist?");
		VdbParamList list								= new VdbParamList();
		list.addItem(tableName.toUpperCase());
		Integer tableCount								= selectInteger(sqlItem.doSubs(list));
		return (tableCount.intValue() != 0);
	}

	/**
	 * Checks that the product's row exists, then sets it to the control file's required version.
	 */
	protected void updateRepositoryVersion(String product)
	throws VdbSQLException, VdbLostConnectionException, VdbTransactionException, RepositoryActionException
	{
		getRepositoryVersion(product);

		RepositoryProduct productVO		= getControlFileParser().getProduct(product);

		int	version						= productVO.getRequiredVersion();

		String statement				= null;

		boolean connOk					= false;

		String repositoryUserName		= getRepositoryUserName();

		connOk							= connectedToRepository(repositoryUserName);

		if (connOk)
		{
			VdbSQLItem sqlItem			= getSQLList().getSQLItem("UpdateRepositoryProduct");

			VdbParamList list			= new VdbParamList();
			list.addItem(Integer.toString(version));
			list.addItem(product);

			statement					= sqlItem.doSubs(list);
		}
		else
		{

			VdbSQLItem sqlItem	= getSQLList().getSQLItem("UpdateRepositoryProductInSchema");
			VdbParamList list	= new VdbParamList();
			list.addItem(repositoryUserName);
			list.addItem(Integer.toString(version));
			list.addItem(product);
			statement	= sqlItem.doSubs(list);
		}

		executeDML(statement);

		return;
	}

	/**
	 * Upgrades the full control-file product set, subproducts included.
	 */
	public int upgradeAllProducts(boolean standalone, boolean iRep)
	throws RepositoryActionException, InterruptedException
	{
		Vector productSet									= getAllProductSet();

		int actions										= upgradeProductSet(productSet, standalone, iRep);

		return actions;
	}

	// operation codes: 1 = create, 3 = upgrade
	int upgradeProductSet(Vector v, boolean standalone, boolean addSystem)
	throws RepositoryActionException, InterruptedException
	{
		// Upgrades a product set after the same standalone-state check that dropping uses.
		// Validation sorts the products: OldRepositoryFoundException queues an upgrade,
		// RepositoryNotFoundException queues a create, a clean validation leaves the product
		// alone, and any other exception ends the run before the prolog. The queued
		// ComponentOperation objects then run between the prolog and the epilog, and their action
		// counts are summed.
		int				actions									= 0;

		try
		{
			String			repositoryName	= getRepositoryUserName();

			boolean standaloneRepository	= isStandaloneRepository(repositoryName);

			if (addSystem != standaloneRepository)
			{
				if (addSystem)
				{
					throw new IsNotStandaloneRepositoryException(repositoryName);
				}
				throw new IsStandaloneRepositoryException(repositoryName);
			}

			Vector	workVec									= new Vector();


			Enumeration vEnum								= v.elements();
			while (vEnum.hasMoreElements())
			{
				RepositoryProduct product					= (RepositoryProduct)vEnum.nextElement();


				try
				{
					validateProduct(product, addSystem);
				}
				catch (OldRepositoryFoundException ovf)
				{

					product.checkValidPlatform(3);

					ComponentOperation work					= new ComponentOperation(
																							 product, 3);

					workVec.addElement(work);
				}
				catch (RepositoryNotFoundException nve)
				{

					product.checkValidPlatform(1);

					ComponentOperation work					= new ComponentOperation(
																							 product, 1);

					workVec.addElement(work);
				}
			}


			actions	+= doPrologOperation(3, standalone);

			Enumeration workEnum							= workVec.elements();
			while (workEnum.hasMoreElements())
			{
				ComponentOperation work						= (ComponentOperation)workEnum.nextElement();

				RepositoryProduct product					= work.getProduct();

				String productName						= product.getName();

				int operationCode						= work.getOperation();

				// In standalone mode an upgrade raises the in-progress flag first and a create
				// inserts its row first; each then logs its own message, 3024 or 3022.
				if (standalone)
				{
					String rkey							= null;
					if (operationCode == 3)
					{

						setUpdateInProgress(productName, true);

						rkey	= "3024";
					}
					else
					{
						insertRepositoryProduct(productName);

						rkey	= "3022";
					}

					Object[] fields = new Object[1];
					fields[0] = product.getUserVisibleName();
					String msgString = m_msgBundle.getMessage(
															  rkey, false, fields);

					logPrintln("");
					logPrintln(msgString);
				}

				actions								+= executeProductOperation(product, operationCode, standalone);

				// After the operation, an upgrade records the new required version and a create
				// clears its in-progress flag.
				if (standalone)
				{
					if (operationCode == 3)
					{
						updateRepositoryVersion(productName);
					}
					else
					{
						setUpdateInProgress(productName, false);
					}
				}

			}


			actions	+= doEpilogOperation(3, standalone);
		}
		catch (RepositoryActionException rae)
		{
			throw rae;
		}
		catch (InterruptedException ie)
		{
			throw ie;
		}
		catch (Exception e)
		{
			throw new UnexpectedActionException(e);
		}
		return actions;
	}

	/**
	 * Named-product form; runs standalone with the given system flag.
	 */
	void upgradeProductSet(String[] products, boolean iStandalone)
	throws RepositoryActionException, InterruptedException
	{

		Vector v										= getProductSet(products);

		upgradeProductSet(v, true, iStandalone);
	}

	public void validateFullProductSet(boolean i_schema)
	throws RepositoryActionException, InterruptedException
	{
		Vector products									= getControlFileParser().getAllProductNames();

		validateProductSet(products, i_schema);

		return;
	}

	void validateProduct(String productName, int requiredVersion, boolean isStandalone)
	throws RepositoryActionException, InterruptedException
	{

		readControlFiles();

		ControlFileParser parser						= getControlFileParser();

		RepositoryProduct product						= parser.getProduct(productName);

		validateProduct(product, requiredVersion, isStandalone);
	}

	void validateProduct(String productName, boolean addSystem)
	throws RepositoryActionException, InterruptedException
	{

		readControlFiles();

		ControlFileParser parser						= getControlFileParser();

		RepositoryProduct product						= parser.getProduct(productName);

		validateProduct(product, addSystem);
	}

	/**
	 * Raises a distinct exception for each state that callers act on. It refuses SYS, SYSTEM and
	 * V1 schemas, raises RepositoryNotFoundException when the version table or the product row is
	 * missing, and enforces the standalone match. It then records the stored version on the
	 * product, compares it with the required one, checks platform support and runs the product's
	 * validate operation. Only after all that does a set in-progress flag raise
	 * RepositoryUpdateInProgressException. Unexpected exceptions become
	 * UnexpectedValidationException.
	 */
	private void validateProduct(RepositoryProduct product, int requiredVersion, boolean isStandalone)
	throws RepositoryActionException, InterruptedException
	{
		String productName								= product.getName();
		try
		{
			VxxtTRACE.out("validateProduct(product='"
						  + product.getName() + "', requiredVersion=" + requiredVersion
						  + ", isStandAlone=" + isStandalone + ")", 2);

			if (m_traceValidate)
			{
				System.out.println("Product: '" + product.getName() + "'");
				System.out.println("   Required Version:   " + requiredVersion);
			}

			String repositoryName	= getRepositoryUserName();

			checkRepositoryUser(repositoryName);



			if (isV1Repository(repositoryName))
			{
				throw new IsV1RepositoryException(repositoryName);
			}

			// Checked by schema name rather than by session user, unlike
			// getRepositoryProductStatus below.
			if (!isV2RepositoryPresent(repositoryName))
			{
				throw new RepositoryNotFoundException(productName, repositoryName);
			}


			boolean standaloneRepository	= isStandaloneRepository(repositoryName);

			if (isStandalone != standaloneRepository)
			{
				if (isStandalone)
				{
					throw new IsNotStandaloneRepositoryException(repositoryName);
				}
				throw new IsStandaloneRepositoryException(repositoryName);
			}

			RepositoryProductStatus prodStat			=
				getRepositoryProductStatus(productName);

			int currentVersion							= prodStat.getCurrentVersion();

			boolean updateInProgress					= prodStat.isUpdateInProgress();

			VxxtTRACE.out("Repository version= " + currentVersion
						  + ", Update in progress=" + updateInProgress, 2);

			if (m_traceValidate)
			{
				System.out.println("   Repository Version: " + currentVersion);
				System.out.println("   Update in progress: " + updateInProgress);
			}


			// Stored before the comparison and the validate operation, so both run with the
			// product already holding its repository version.
			product.setCurrentVersion(currentVersion);



			product.compareVersions(repositoryName, requiredVersion, currentVersion);

			// 0 = validate
			product.checkValidPlatform(0);


			// Always runs as standalone, whatever isStandalone is, and goes through the
			// connection-state check.
			executeProductOperation(product, 0, true);

			// Raised last, after the validate operation has run, so a caller that catches it knows
			// every earlier check passed.
			if (updateInProgress)
			{
				throw new RepositoryUpdateInProgressException(product.getUserVisibleName());
			}

		}
		catch (RepositoryActionException rave)
		{
			throw rave;
		}
		catch (InterruptedException ie)
		{
			throw ie;
		}
		catch (Exception e)
		{
			throw new UnexpectedValidationException(e);
		}
		return;
	}

	/**
	 * Uses the control file's required version for the product.
	 */
	private void validateProduct(RepositoryProduct product, boolean isStandalone)
	throws RepositoryActionException, InterruptedException
	{
		try
		{
			int requiredVersion						= product.getRequiredVersion();
			validateProduct(product, requiredVersion, isStandalone);
		}
		catch (RepositoryActionException rave)
		{
			throw rave;
		}
		catch (InterruptedException ie)
		{
			throw ie;
		}
		catch (Exception e)
		{
			throw new UnexpectedValidationException(e);
		}
		return;
	}

	/**
	 * Stops at the first product whose validation throws.
	 */
	void validateProductSet(Vector productSet, boolean isStandalone)
	throws RepositoryActionException, InterruptedException
	{

		Enumeration productEnum								= productSet.elements();
		while (productEnum.hasMoreElements())
		{
			RepositoryProduct product						= (RepositoryProduct)productEnum.nextElement();
			validateProduct(product, isStandalone);
		}
		return;
	}

	void validateProductSet(String[] products, boolean isStandalone)
	throws RepositoryActionException, InterruptedException
	{

		Vector v										= getProductSet(products);

		validateProductSet(v, isStandalone);
	}

	/**
	 * Runs the validate operation directly on each selected product, without validateProduct's
	 * checks or the connection-state comparison; the returned action count is ignored.
	 */
	void validateSelectedProducts()
	throws RepositoryActionException, InterruptedException
	{
		ControlFileParser	parser						= getControlFileParser();


		Enumeration productEnum							= parser.getProductEnum();

		while (productEnum.hasMoreElements())
		{
			RepositoryProduct product					= (RepositoryProduct)productEnum.nextElement();

			if (product.isSelected())
			{
				// 0 = validate
				product.execute(this, 0, true);
			}
		}
	}

	/**
	 * Pairs a product with the operation chosen during upgradeProductSet's validation pass, so the
	 * execution pass can run that operation and do the matching version-table bookkeeping.
	 */
	private class ComponentOperation
	{
		private RepositoryProduct m_product;
		private int m_operation;

		ComponentOperation(RepositoryProduct product, int operation)
		{
			m_product = product;
			m_operation = operation;
		}

		int getOperation()
		{
			return m_operation;
		}

		RepositoryProduct getProduct()
		{
			return m_product;
		}
	}

}
