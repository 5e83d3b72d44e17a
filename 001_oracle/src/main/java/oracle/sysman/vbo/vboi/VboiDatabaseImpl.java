/*
 * Wraps one database instance for the management layer. It reads status text such as the banner,
 * archive settings, instance and database details, memory figures and resource limits through SQL
 * items fetched by key from a VboiDatabaseSQLList. It changes the instance either by running DDL
 * or by asking the session to start it up or shut it down. Threshold and configuration data come
 * from a separate repository session obtained from the DB server, which each method that uses it
 * hands back through closeRepositorySession. The state code lives in the current attributes
 * object, refreshed by getDatabaseState(true) during initialization, and most driver exceptions
 * are traced and rethrown as VboInitFailureException for reads or VboDataSourceUpdateException for
 * changes.
 */
package oracle.sysman.vbo.vboi;

import java.util.Locale;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VboiDatabaseImpl extends VboDBObjectImpl implements VboiDatabaseOperations
{
	/**
	 * Source of the SQL text; every query and DDL here is fetched by key, such as "GetBanner" or
	 * "InstanceMount", and filled in from a VdbParamList.
	 */
	private VboiDatabaseSQLList sqlList = new VboiDatabaseSQLList();
	/**
	 * The base class reaches this pair through getOriginal/setOriginal and getCurrent/setCurrent;
	 * only the dbState field of current is read or written in this class.
	 */
	private VboiDatabaseAttributes original = new VboiDatabaseAttributes();
	private VboiDatabaseAttributes current = new VboiDatabaseAttributes();
	/**
	 * Message catalogue "Vdb", created lazily in getBanner and rebuilt in setLocale so its texts
	 * follow the current locale.
	 */
	private MessageBundle vdbMsgBundle;

	/**
	 * Driver error codes compared with oracleError; processExceptionToSetDBState maps these three
	 * to state codes 0, 1 and 2, and getSGA uses NOT_AVAILABLE to choose a fallback message.
	 */
	public static final int NOT_AVAILABLE = 1034;
	public static final int NOT_MOUNTED = 1507;
	public static final int NOT_OPEN = 1219;

	/**
	 * Delegates entirely to the base class and returns its result unchanged.
	 */
	public boolean applyDiff(VbzuDiffEntry diffEntry) throws VboDiffNotAppliedException, VboInsufficientInitException
	{
		if (super.applyDiff(diffEntry))
		{
			return true;
		}
		return false;
	}

	public void cancelUPI() throws VboDataSourceUpdateException
	{
		try
		{
			// On any failure the session's connection is reset before the error is passed on; an
			// exception whose message is null ends here without being rethrown.
			getSession().cancelUPI();
		}
		catch (Exception exception)
		{
			getSession().setConnection();
			VxxtTRACE.out("Exception from cancelUPI");
			VxxtTRACE.stackTrace();
			if (exception.getMessage() != null)
			{
				throw new VboDataSourceUpdateException(0, exception.getMessage(), new String[0]);
			}
		}
	}

	void closeRepositorySession(VdbAutoCommitSession repourSession)
	{
		// Accepts null so callers can release in catch blocks even when getRepositorySession never
		// ran or returned null.
		if (repourSession != null)
		{
			getDBServer().releaseRepositorySession(repourSession);
		}
	}

	protected void doSQL(short sqlType) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
	{
		// Only checks that initialization level 1 has been done; no SQL is run here.
		checkInit(1);
	}

	/**
	 * Returns five slots: 0 and 1 from DatabasePPInfo, 2 for the archive destination, 3 for the
	 * archive format, and 4, which no query fills. The branch for slots 2 and 3 is chosen by
	 * database version.
	 */
	public String[] getArchiveInfo() throws VboInitFailureException
	{
		String[] archiveInfo = new String[5];

		// Pre-filling with "" means slots that no query fills, including slot 4, come back as
		// empty strings rather than null.
		for (int i = 0; i < 5; ++i)
		{
			archiveInfo[i] = "";
		}

		// Unlike the other readers, which return blanks, this one throws when there is no real
		// connection.
		if (!getSession().isRealConnection())
		{
			throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true), new String[0]);
		}

		try
		{
			VdbStatement statement;

			statement = createStatement(sqlList.getSQLItem("DatabasePPInfo"));
			VdbResultSet resultSet = executeQuery(statement);

			// If the query yields several rows, the last row's values win.
			while (resultSet.next())
			{
				archiveInfo[0] = resultSet.getString(1);
				archiveInfo[1] = resultSet.getString(2);
			}

			statement.close();

			boolean is81OrLater;

			// A non-negative comparison result means version 8.1 or later, which reads
			// destinations from their own query instead of the plain init parameter.
			is81OrLater = (compareDBVersionTo("8.1") >= 0);

			// Retrive "log_archive_dest"
			if (!is81OrLater)
			{
				VdbParamList params = new VdbParamList();
				params.addItem("log_archive_dest");
				params.addItem("log_archive_format");

				statement = createStatement(sqlList.getSQLItem("InitParamGet"), params);
				resultSet = executeQuery(statement);

				int iCnt = 0;
				// Rows fill slots 2 and 3 in the order they arrive, so the first row is taken as
				// the destination and the second as the format; null values become "".
				while (resultSet.next())
				{
					archiveInfo[2 + iCnt] = resultSet.getString(1);
					if (archiveInfo[2 + iCnt] == null) archiveInfo[2 + iCnt] = "";
					iCnt++;
				}

				statement.close();
			}
			else
			{
				statement = createStatement(sqlList.getSQLItem("ArchiveDest81"));
				resultSet = executeQuery(statement);

				while (resultSet.next())
				{
					// Null destinations are skipped entirely, so no stray separator is added for
					// them.
					if (resultSet.getString(1) != null)
					{
						// Slot 2 starts as "", so the first destination gets no leading separator;
						// rows "/a", null, "/b" give "/a, /b".
						if (!archiveInfo[2].equals(""))
						{
							archiveInfo[2] += ", ";
						}
						archiveInfo[2] += resultSet.getString(1);
					}
				}

				if (archiveInfo[2] == null) archiveInfo[2] = "";
				statement.close();



				VdbParamList params = new VdbParamList();
				params.addItem("log_archive_format");


				// Only the format is fetched here, since slot 2 has already been built from the
				// destination rows.
				statement = createStatement(sqlList.getSQLItem("InitParamGet81"), params);
				resultSet = executeQuery(statement);
				while (resultSet.next())
				{
					archiveInfo[3] = resultSet.getString(1);
					if (archiveInfo[3] == null) archiveInfo[3] = "";
				}
				statement.close();
			}
		}
		catch (VdbLostConnectionException e1)
		{
			// Both driver exception kinds are rethrown with the driver's error code and the 1508
			// message followed by the driver's reason.
			VxxtTRACE.out("VboiDatabaseImpl.java: getArchiveInfo(): VdbLostConnectionException: " + e1.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(e1.oracleError, vboMsgBundle.getMessage("1508", true)+e1.reason, new String[0]);
		}
		catch (VdbSQLException e2)
		{
			VxxtTRACE.out("VboiDatabaseImpl.java: getArchiveInfo(): VdbSQLException: " + e2.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(e2.oracleError, vboMsgBundle.getMessage("1508", true)+e2.reason, new String[0]);
		}
		return archiveInfo;
	}

	/**
	 * Builds the banner as each GetBanner row followed by a newline, then appends one sentence
	 * naming the enabled options read from V$OPTION. Without a real connection it returns "" and
	 * runs no query.
	 */
	public String getBanner() throws VboInitFailureException
	{
		String returnString = "";

		if (!getSession().isRealConnection())
		{
			return returnString;
		}

		VdbStatement statement;
		try
		{
			statement = createStatement(sqlList.getSQLItem("GetBanner"));
			VdbResultSet resultSet = executeQuery(statement);
			while (resultSet.next())
			{
				returnString = returnString + resultSet.getString(1) + "\n";
			}
			statement.close();
		}
		catch (VdbLostConnectionException e2)
		{
			VxxtTRACE.out("VboiDatabaseImpl.java: getBanner(): VdbLostConnectionException: " + e2.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(e2.oracleError, vboMsgBundle.getMessage("1508", true)+e2.reason, new String[0]);
		}
		catch (VdbSQLException e3)
		{
			VxxtTRACE.out("VboiDatabaseImpl.java: getBanner(): VdbSQLException: " + e3.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(e3.oracleError, vboMsgBundle.getMessage("1508", true)+e3.reason, new String[0]);
		}
		try
		{
			// The bundle is created on first use here if setLocale has not already built it.
			if ( vdbMsgBundle == null ) {
				vdbMsgBundle = new MessageBundle("Vdb", getLocale());
			}

			String optionString = "";
			// The string overload returns rows as a String[][]; column 0 of each row holds the
			// option name.
			String[][] optionResultSet = executeQuery("SELECT parameter FROM " +
														"V$OPTION where value='TRUE' and (parameter like 'Objects' or parameter like 'Partitioning' ) ");


			// The preamble is added only when at least one option is enabled; with none, nothing
			// is appended after the banner lines.
			if(optionResultSet.length > 0){
				String strOptionPreamble = vdbMsgBundle.getMessage("3001",false);
				returnString += strOptionPreamble;
			}

			// add list of comma seperated option names,
			// igore the last entrty in result set we will append it acoording to whether it
			// the last option in the list or not.
			for(int i=0; i<(optionResultSet.length-1); i++)
				optionString += optionResultSet[i][0] + ", ";

			// Compose the last line of the banner.
			if(optionResultSet.length > 1){
				// With two or more options, for example Objects and Partitioning, the result is
				// the 3001 text, then "Objects, ", then the 3002 text, "Partitioning" and the 3003
				// text.
				optionString += vdbMsgBundle.getMessage("3002",false)
				+ optionResultSet[optionResultSet.length-1][0]
				+ vdbMsgBundle.getMessage("3003",false);
			}
			else if(optionResultSet.length > 0){
				// A single option gets the 3004 text as its ending instead of the 3002/3003 pair.
				optionString += optionResultSet[optionResultSet.length-1][0]
				+ vdbMsgBundle.getMessage("3004",false);
			}

			returnString += optionString;
		}
		catch (VdbLostConnectionException e2)
		{
			VxxtTRACE.out("VboiDatabaseImpl.java: getBanner(): VdbLostConnectionException: " + e2.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(e2.oracleError, vboMsgBundle.getMessage("1508", true)+e2.reason, new String[0]);
		}
		catch (VdbSQLException e3)
		{
			VxxtTRACE.out("VboiDatabaseImpl.java: getBanner(): VdbSQLException: " + e3.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(e3.oracleError, vboMsgBundle.getMessage("1508", true)+e3.reason, new String[0]);
		}

		return returnString;
	}

	/**
	 * Reads the configuration names stored in the repository for this database. It counts them
	 * first with GetConfigCount to size the array, then fills it from GetConfigList. On a driver
	 * error it releases the session and returns an empty array instead of throwing.
	 */
	public String[] getConfigItemsList()
	{
		int repourSize = 0;
		VdbAutoCommitSession repourSession = null;
		try
		{
			// Open Repository session
			VdbParamList params1 = new VdbParamList();
			params1.addItem(getDBName());

			// When no repository session is available, repourSize stays 0 and the early return
			// below runs, so the later statement is never created on a null session.
			repourSession = getDBServer().getRepositorySession(true);
			if (repourSession != null)
			{
				VdbStatement stm = repourSession.createStatement(sqlList.getSQLItem("GetConfigCount").doSubs(params1));
				VdbResultSet rset = executeQuery(stm);
				while (rset.next()) repourSize = rset.getInt(1);
				stm.close();
			}
			String[] configItemsList = new String[repourSize];
			if (repourSize == 0)
			{
				closeRepositorySession(repourSession);
				return configItemsList;
			}
			VdbStatement stm = repourSession.createStatement(sqlList.getSQLItem("GetConfigList").doSubs(params1));
			VdbResultSet rset = executeQuery(stm);
			int intItr = 0;
			while (rset.next())
			{
				// Rows fill the array in order starting at index 0, so each name lands at the
				// position the query returns it.
				configItemsList[intItr] = rset.getString(1);
				intItr++;
			}
			stm.close();
			// Close repository session
			closeRepositorySession(repourSession);
			return configItemsList;
		}
		catch (VdbLostConnectionException e1)
		{
			closeRepositorySession(repourSession);
			VxxtTRACE.out("VdbLostConnectionException");
			VxxtTRACE.stackTrace();
			String list1[] = new String[0];
			return list1;
		}
		catch (VdbSQLException e2)
		{
			closeRepositorySession(repourSession);
			VxxtTRACE.out("VdbSQLException");
			VxxtTRACE.stackTrace();
			String list2[] = new String[0];
			return list2;
		}
	}

	protected VboAttributesObject getCurrent()
	{
		return current;
	}

	public String[] getDatabaseInfo() throws VboInitFailureException
	{
		// Seven slots, all blank by default. On versions below 8.0 only slots 3 and 4 can be
		// filled; otherwise GetInstanceInfo fills 0, 2, 3, 4 and 6, and GetDatabaseInfo fills 1
		// and 5.
		String databaseInfo[] = new String[7];

		for (int i = 0; i <= 6; ++i)
		{
			databaseInfo[i] = "";
		}

		if (!getSession().isRealConnection())
		{
			// Without a real connection, all seven empty strings are returned and no query runs.
			return databaseInfo;
		}

		try
		{

			boolean doQueriesExistInDB;

			// A non-negative comparison result selects the newer queries; older versions use the
			// separate O7 queries for startup time and restricted mode.
			doQueriesExistInDB = (compareDBVersionTo("8.0") >= 0);

			if (!doQueriesExistInDB)
			{
				VdbResultSet rset = executeQuery(createStatement(sqlList.getSQLItem("InstanceStartupTimeForO7")));

				if (rset.next())
				{
					databaseInfo[3] = rset.getString(1).trim();
				}

				VdbStatement stm = createStatement(sqlList.getSQLItem("InstanceRestrictedModeForO7"));
				rset = executeQuery(stm);

				if (rset.next())
				{
					databaseInfo[4] = rset.getString(1).trim();
				}

				stm.close();

			}
			else
			{

				VdbResultSet rset = executeQuery(createStatement(sqlList.getSQLItem("GetInstanceInfo")));

				if (rset.next())
				{
					// Column 5 of GetInstanceInfo is not read; columns 1 to 4 are trimmed into
					// slots 0, 2, 3 and 4.
					databaseInfo[0] = rset.getString(1).trim();
					databaseInfo[2] = rset.getString(2).trim();
					databaseInfo[3] = rset.getString(3).trim();
					databaseInfo[4] = rset.getString(4).trim();
					// Slot 6 is not trimmed, and a null value is replaced by "".
					databaseInfo[6] = rset.getString(6);

					if (databaseInfo[6] == null) databaseInfo[6] = "";
				}

				VdbStatement stm = createStatement(sqlList.getSQLItem("GetDatabaseInfo"));
				rset = executeQuery(stm);

				if (rset.next())
				{
					databaseInfo[1] = rset.getString(1).trim();
					databaseInfo[5] = rset.getString(2).trim();
				}
				stm.close();
			}

		}
		catch (VdbLostConnectionException e1)
		{
			VxxtTRACE.out("VboiDatabaseImpl.java: getDBInfo(): VdbLostConnectionException: " + e1.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(e1.oracleError, vboMsgBundle.getMessage("1508", true)+e1.reason, new String[0]);
		}
		catch (VdbSQLException e2)
		{
			// A SQL error is only traced, so the slots filled before it are returned; a lost
			// connection, by contrast, throws.
			VxxtTRACE.out("VboiDatabaseImpl.java: getDBInfo(): VdbSQLException: " + e2.reason);
			VxxtTRACE.stackTrace();
		}

		return databaseInfo;
	}

	public int getDatabaseState(boolean fromDataSource) throws VboInitFailureException
	{
		// True refreshes the cached state from the session; false returns the cached value without
		// contacting the database.
		if (fromDataSource)
		{
			// Ask the session for the current database state.
			current.dbState = getSession().getDatabaseState();
		}
		return current.dbState;
	}

	protected VboObjectImpl getImplObject(VboObject object)
	{
		_tie_VboiDatabase _tie_obj = null;
		// The argument must be a _tie_VboiDatabase; any other VboObject type raises
		// ClassCastException.
		_tie_obj = (_tie_VboiDatabase)object;
		return (VboObjectImpl)_tie_obj._delegate();
	}

	/**
	 * Returns the 3511 text followed by the startup time from the first row. The version-8.0 test
	 * picks the O7 or the newer query, and an empty result throws with the 1500 message.
	 */
	public String getInstanceStartupTime() throws VboInitFailureException
	{
		String instanceStartupTime = "";

		if (!getSession().isRealConnection())
		{
			return instanceStartupTime;
		}

		try
		{
			boolean startupTimeFormatIsDate = false;

			startupTimeFormatIsDate = (compareDBVersionTo("8.0") >= 0);

			if (!startupTimeFormatIsDate)
			{
				VdbStatement stm = createStatement(sqlList.getSQLItem("InstanceStartupTimeForO7"));
				VdbResultSet rset = executeQuery(stm);
				if (rset.next())
				{
					String strInsStup = vboMsgBundle.getMessage("3511", false);
					instanceStartupTime = strInsStup + rset.getString(1);
					stm.close();
				}
				else
				{
					// This exception is not one of the Vdb types caught below, so it reaches the
					// caller unchanged.
					throw new VboInitFailureException(0, vboMsgBundle.getMessage("1500", true), new String[0]);
				}
			}
			else
			{
				VdbStatement stm = createStatement(sqlList.getSQLItem("InstanceStartupTime"));
				VdbResultSet rset = executeQuery(stm);
				if (rset.next())
				{
					String strInsStup = vboMsgBundle.getMessage("3511", false);
					instanceStartupTime = strInsStup + rset.getString(1);
					stm.close();
				}
				else
				{
					throw new VboInitFailureException(0, vboMsgBundle.getMessage("1500", true), new String[0]);
				}
			}
		}
		catch (VdbLostConnectionException e1)
		{
			VxxtTRACE.out("VboiDatabaseImpl.java: getInstanceStartupTime(): VdbLostConnectionException: " + e1.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(e1.oracleError, vboMsgBundle.getMessage("1508", true)+e1.reason, new String[0]);
		}
		catch (VdbSQLException e2)
		{
			VxxtTRACE.out("VboiDatabaseImpl.java: getInstanceStartupTime(): VdbSQLException: " + e2.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(e2.oracleError, vboMsgBundle.getMessage("1508", true)+e2.reason, new String[0]);
		}

		return instanceStartupTime;
	}

	protected VboAttributesObject getOriginal()
	{
		return original;
	}

	/**
	 * Returns two parallel newline-separated strings: names in slot 0 and values with " KBytes" in
	 * slot 1. For example, rows ("A", "10") and ("B", "20") give "A\nB\n" and "10 KBytes\n20
	 * KBytes\n".
	 */
	public String[] getSGA() throws VboInitFailureException
	{
		String[] SGAInfo = new String[2];

		SGAInfo[0] = ""; // Parameter
		SGAInfo[1] = ""; // Value
		if (!getSession().isRealConnection())
		{
			return SGAInfo;
		}

		try
		{
			VdbStatement statement = createStatement(sqlList.getSQLItem("GetSGA"));
			VdbResultSet resultSet = executeQuery(statement);
			while (resultSet.next())
			{
				SGAInfo[0] = SGAInfo[0] +
					resultSet.getString(1).trim() + "\n";
				SGAInfo[1] = SGAInfo[1] +
					resultSet.getString(2).trim() + " KBytes\n";
			}
			statement.close();
		}
		catch (VdbLostConnectionException e1)
		{
			VxxtTRACE.out("VboiDatabaseImpl.java: getSGA(): VdbLostConnectionException: " + e1.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(e1.oracleError, vboMsgBundle.getMessage("1508", true)+e1.reason, new String[0]);
		}
		catch (VdbSQLException e2)
		{
			VxxtTRACE.out("VboiDatabaseImpl.java: getSGA(): VdbSQLException: " + e2.reason);
			VxxtTRACE.stackTrace();
			String reason = e2.reason;
			// When the driver gives no reason and the code is NOT_AVAILABLE, the Vdb catalogue's
			// 2002 text supplies the reason instead.
			if (e2.reason.equals("") && e2.oracleError == NOT_AVAILABLE)
			{
				reason = vdbMsgBundle.getMessage("2002", false);
			}
			throw new VboInitFailureException(e2.oracleError, vboMsgBundle.getMessage("1508", true)+reason, new String[0]);
		}

		return SGAInfo;
	}

	/**
	 * Looks up an existing session object by class name, this session's tie object, configName and
	 * the value 1, then narrows it to the config type. If the DB server is null, this is only
	 * traced and null is returned.
	 */
	public VboiInitParamStoConfig getStoConfigObject(String configName) throws VboInitFailureException
	{
		VboiInitParamStoConfig configObject = null;
		try
		{
			if (getDBServer() == null)
			{
				VxxtTRACE.out("getDBServer returned null");
			}
			else
			{
				configObject = VboiInitParamStoConfigHelper.narrow(
				getDBServer().getExistingSessObject("oracle.sysman.vbo.vboi.VboiInitParamStoConfig",
					getSession().getTieObject(),
					configName, 1));
				if (configObject == null)
				{
					VxxtTRACE.out("DBServer returns null!");
					VxxtTRACE.stackTrace();
					// Thrown inside the try, this is caught by the VboInitFailureException clause
					// below and rethrown with the same code and data.
					throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true), new String[0]);
				}
			}
		}
		catch (VxxClassNotFoundException e1)
		{
			VxxtTRACE.out("Failed to initialize stored config object. ClassNotFoundException.");
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true), new String[0]);
		}
		catch (VxxInstantiationException e2)
		{
			VxxtTRACE.out("Failed to initialize stored config object. VxxInstantiationException.");
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true), new String[0]);
		}
		catch (VxxIllegalAccessException e3)
		{
			VxxtTRACE.out("Failed to initialize stored config object. VxxIllegalAccessException.");
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true), new String[0]);
		}
		catch (VboInitFailureException e4)
		{
			VxxtTRACE.out("Failed to initialize stored config object. VboInitFailureException.");
			VxxtTRACE.stackTrace();
			// Keeps the inner error code and data but replaces the message with the 1508 text.
			throw new VboInitFailureException(e4.errorCode, vboMsgBundle.getMessage("1508", true), e4.data);
		}

		return configObject;
	}

	public VboObject getTieObject()
	{
		// A new tie wrapper is made on every call, so callers should not compare results by
		// identity.
		_tie_VboiDatabase tieObject = new _tie_VboiDatabase(this);

		return ((VboObject)tieObject);
	}

	/**
	 * Returns the cached state without querying; it is the state last stored by
	 * getDatabaseState(true), setToDatabaseState or processExceptionToSetDBState.
	 */
	public int getToDatabaseState()
	{
		return current.dbState;
	}

	protected void initFromDataSource(int flags) throws VboInitFailureException
	{
		// Only bit 1 of flags triggers any loading; all other bits are ignored here.
		if ((flags & 1) > 0)
		{
			initGeneral();
		}
	}

	/**
	 * Reading the state from the data source also stores it in current.dbState.
	 */
	protected final void initGeneral() throws VboInitFailureException
	{
		// Get the general properties of the instance (database state).

		getDatabaseState(true);
	}

	/**
	 * Returns one row per resource from v$resource_limit, sorted by name, with six columns. The
	 * sixth column starts as the constant 80 and is overwritten by any threshold stored in the
	 * repository for that resource. Without a repository session, the rows are returned with 80 in
	 * every sixth column.
	 */
	public String[][] initializeResource() throws VboInitFailureException
	{
		String[][] resourceValues = null;
		VdbAutoCommitSession repourSession = null;
		try
		{
			resourceValues = executeQuery("select RESOURCE_NAME, CURRENT_UTILIZATION, MAX_UTILIZATION, LIMIT_VALUE, INITIAL_ALLOCATION,80 from v$resource_limit order by RESOURCE_NAME");
			// For each resource available get the threshold value from configuration
			// Open Repository session
			repourSession = getDBServer().getRepositorySession(true);
			if (repourSession == null)
			{
				return resourceValues;
			}
			VdbParamList params1 = new VdbParamList();
			params1.addItem(getDBName());

			VdbStatement stm = repourSession.createStatement(sqlList.getSQLItem("ResourceThresholdInfo").doSubs(params1));
			VdbResultSet rset = executeQuery(stm);
			String resourceName, resourceThreshold;
			int resNo;
			while (rset.next())
			{
				resourceName = rset.getString(1);
				resourceThreshold = rset.getString(2);
				resNo = 0;
				while (resNo < resourceValues.length)
				{
					// Names are matched case-insensitively. Setting resNo to the length stops the
					// inner loop after the first match, so a stored threshold updates one row at
					// most.
					if (resourceValues[resNo][0].equalsIgnoreCase(resourceName))
					{
						resourceValues[resNo][5] = resourceThreshold;
						resNo = resourceValues.length;
					}
					resNo++;
				}
			}
			stm.close();
			// Close repository session
			closeRepositorySession(repourSession);
		}
		catch (VdbLostConnectionException e1)
		{
			VxxtTRACE.out("VdbLostConnectionException");
			VxxtTRACE.stackTrace();
			closeRepositorySession(repourSession);
			throw new VboInitFailureException(e1.oracleError, e1.reason, new String[0]);
		}
		catch (VdbSQLException e2)
		{
			VxxtTRACE.out("VdbSQLException");
			VxxtTRACE.stackTrace();
			closeRepositorySession(repourSession);
			throw new VboInitFailureException(e2.oracleError, e2.reason, new String[0]);
		}
		return resourceValues;
	}

	protected void internalCompare(VboAttributesObject originalVals, VboAttributesObject currentVals,
		VbzuDiffCollection diffCollection)
	{
		// In both the null and the non-null case, nothing is added to diffCollection.
		if ((originalVals == null) || (currentVals == null))
		{
			return;
		}

	}

	public boolean isRepositorySession()
	{
		VdbAutoCommitSession repourSession = null;
		// Probes availability by taking a repository session and releasing it at once.
		repourSession = getDBServer().getRepositorySession(true);
		if (repourSession != null)
		{
			closeRepositorySession(repourSession);
			return true;
		}
		return false;
	}

	/**
	 * With a real connection, runs the InstanceMount DDL with no parameters. Otherwise it calls
	 * startupDB with an empty pfile, no force, no restrict and mode 2.
	 */
	public void mount() throws VboDataSourceUpdateException
	{

		if (getSession().isRealConnection())
		{
			VdbParamList params = new VdbParamList();

			try
			{

				executeDDL(sqlList.getSQLItem("InstanceMount"), params);

			}
			catch (VdbLostConnectionException e2)
			{
				VxxtTRACE.out("Exception from database mount : " + e2.reason);
				VxxtTRACE.stackTrace();
				throw new VboDataSourceUpdateException(e2.oracleError, e2.reason, new String[0]);
			}
			catch (VdbSQLException e3)
			{
				VxxtTRACE.out("Exception from database mount : " + e3.reason);
				VxxtTRACE.stackTrace();
				throw new VboDataSourceUpdateException(e3.oracleError, e3.reason, new String[] { e3.sqlStmt });
			}

		}
		else
		{
			// Without a real JDBC connection, mount through the session's startup call.

			try
			{
				getSession().startupDB("", false, false, 2);
			}
			catch (java.lang.IllegalArgumentException e1)
			{
				VxxtTRACE.out("Exception from startupDB");
				VxxtTRACE.stackTrace();
				String strArgExp = vboMsgBundle.getMessage("3518", false);
				throw new VboDataSourceUpdateException(0, strArgExp, new String[0]);
			}
			catch (Exception e2)
			{
				VxxtTRACE.out("Exception from startupDB");
				VxxtTRACE.stackTrace();
				if (e2.getMessage() != null)
				{
					throw new VboDataSourceUpdateException(0, e2.getMessage(), new String[0]);
				}
			}
		}
	}

	/**
	 * openArgs must not be null, because equals is called on it; an empty string means
	 * InstanceOpen runs with no parameter. Without a real connection, startupDB is called with
	 * mode 4.
	 */
	public void open(String openArgs) throws VboDataSourceUpdateException
	{
		// Run the SQL when there is a real JDBC connection, otherwise
		// open through the session's startup call.

		if (getSession().isRealConnection())
		{
			VdbParamList params = new VdbParamList();

			if (!openArgs.equals(""))
			{
				params.addItem(openArgs);
			}

			try
			{
				executeDDL(sqlList.getSQLItem("InstanceOpen"), params);

			}
			catch (VdbLostConnectionException e2)
			{
				VxxtTRACE.out("Exception from database open : " + e2.reason);
				VxxtTRACE.stackTrace();
				throw new VboDataSourceUpdateException(e2.oracleError, e2.reason, new String[0]);
			}
			catch (VdbSQLException e3)
			{
				VxxtTRACE.out("Exception from database open : " + e3.reason);
				VxxtTRACE.stackTrace();
				// The failing SQL text travels with the error as its data array.
				throw new VboDataSourceUpdateException(e3.oracleError, e3.reason, new String[] { e3.sqlStmt });
			}

		}
		else
		{
			try
			{
				getSession().startupDB("", false, false, 4);
			}
			catch (java.lang.IllegalArgumentException e1)
			{
				VxxtTRACE.out("Exception from database open");
				VxxtTRACE.stackTrace();
				String strArgExp = vboMsgBundle.getMessage("3518", false);
				throw new VboDataSourceUpdateException(0, strArgExp, new String[0]);
			}
			catch (Exception e2)
			{
				VxxtTRACE.out("Exception from database open");
				VxxtTRACE.stackTrace();
				if (e2.getMessage() != null)
				{
					throw new VboDataSourceUpdateException(0, e2.getMessage(), new String[0]);
				}
			}
		}
	}

	/**
	 * Maps the three known error codes to state codes: 0 for NOT_AVAILABLE, 1 for NOT_MOUNTED and
	 * 2 for NOT_OPEN. Any other code leaves the state unchanged.
	 */
	void processExceptionToSetDBState(long oracleError)
	{
		if (oracleError == NOT_AVAILABLE)
		{
			current.dbState = 0;
		}
		else
			if (oracleError == NOT_MOUNTED)
			{
				current.dbState = 1;
			}
			else
				if (oracleError == NOT_OPEN)
				{
					current.dbState = 2;
				}
	}

	public void removeFromDataSource() throws VboDataSourceUpdateException
	{
		// Removal is refused on every call, with the 3504 message.
		throw new VboDataSourceUpdateException(0, vboMsgBundle.getMessage("3504", false), new String[0]);
	}

	protected void saveSelectiveState(int diffType)
	{
		super.saveSelectiveState(diffType);
	}

	/**
	 * The action string becomes the single parameter of the AutomaticArchival DDL.
	 */
	public void setAutomaticArchival(String action) throws VboDataSourceUpdateException
	{
		VdbParamList params = new VdbParamList();
		params.addItem(action);

		try
		{
			executeDDL(sqlList.getSQLItem("AutomaticArchival"), params);
		}
		catch (VdbLostConnectionException e2)
		{
			VxxtTRACE.out("Exception from database setDatabaseLogMode : " + e2.reason);
			VxxtTRACE.stackTrace();
			throw new VboDataSourceUpdateException(e2.oracleError, e2.reason, new String[0]);
		}
		catch (VdbSQLException e3)
		{
			VxxtTRACE.out("Exception from database setDatabaseLogMode : " + e3.reason);
			VxxtTRACE.stackTrace();
			throw new VboDataSourceUpdateException(e3.oracleError, e3.reason, new String[] { e3.sqlStmt });
		}

	}

	protected void setCurrent(VboAttributesObject vals)
	{
		current = (VboiDatabaseAttributes)vals;
	}

	/**
	 * The mode string becomes the single parameter of the SetDatabaseLogMode DDL.
	 */
	public void setDatabaseLogMode(String mode) throws VboDataSourceUpdateException
	{
		VdbParamList params = new VdbParamList();
		params.addItem(mode);

		try
		{
			executeDDL(sqlList.getSQLItem("SetDatabaseLogMode"), params);
		}
		catch (VdbLostConnectionException e2)
		{
			VxxtTRACE.out("Exception from database setDatabaseLogMode : " + e2.reason);
			VxxtTRACE.stackTrace();
			throw new VboDataSourceUpdateException(e2.oracleError, e2.reason, new String[0]);
		}
		catch (VdbSQLException e3)
		{
			VxxtTRACE.out("Exception from database setDatabaseLogMode : " + e3.reason);
			VxxtTRACE.stackTrace();
			throw new VboDataSourceUpdateException(e3.oracleError, e3.reason, new String[] { e3.sqlStmt });
		}
	}

	protected void setLocale(java.util.Locale loc)
	{
		// The base call must come first so that getLocale returns the new locale when the Vdb
		// bundle is rebuilt.
		super.setLocale(loc);
		vdbMsgBundle = new MessageBundle("Vdb", getLocale());
	}

	public void setManualArchival(String threadNo, String destination) throws VboDataSourceUpdateException
	{

		VdbParamList params = new VdbParamList();
		params.addItem(threadNo);
		// The destination is wrapped in single quotes with embedded quotes doubled, so a'b becomes
		// TO 'a''b'; String.valueOf turns null into the text "null".
		params.addItem("TO '" + String.valueOf(destination).replace("'", "''") + "'");

		try
		{
			executeDDL(sqlList.getSQLItem("SystemArchiveLog"), params);
		}
		catch (VdbLostConnectionException e2)
		{
			VxxtTRACE.out("Exception from database setManualArchival : " + e2.reason);
			VxxtTRACE.stackTrace();
			throw new VboDataSourceUpdateException(e2.oracleError, e2.reason, new String[0]);
		}
		catch (VdbSQLException e3)
		{
			VxxtTRACE.out("Exception from database setManualArchival : " + e3.reason);
			VxxtTRACE.stackTrace();
			throw new VboDataSourceUpdateException(e3.oracleError, e3.reason, new String[] { e3.sqlStmt });
		}

	}

	protected void setOriginal(VboAttributesObject vals)
	{
		original = (VboiDatabaseAttributes)vals;
	}

	/**
	 * Inserts or updates the repository threshold for one resource of this database. The existence
	 * check decides between UpdateResourceThreshold and AddResourceThreshold. Without a repository
	 * session it returns without doing anything.
	 */
	public void setResourceThreshold(String resourceName, String resrouceThreshold)
		throws VboDataSourceUpdateException
	{
		VdbAutoCommitSession repourSession = null;

		VdbParamList params1 = new VdbParamList();
		params1.addItem(getDBName());
		params1.addItem(resourceName);

		try
		{
			repourSession = getDBServer().getRepositorySession(true);
			if (repourSession == null)
			{
				return;
			}
			// Check whether a threshold entry already exists
			VdbStatement stm = repourSession.createStatement(sqlList.getSQLItem("ResourceThresholdExists")
				.doSubs(params1));
			VdbResultSet rset = executeQuery(stm);
			if (rset.next())
			{
				// Update the existing entry
				params1.clearParameters();
				params1.addItem(resrouceThreshold);
				params1.addItem(getDBName());
				params1.addItem(resourceName);
				VdbStatement stm1 = repourSession.createStatement(sqlList.getSQLItem("UpdateResourceThreshold")
					.doSubs(params1));
				executeDML(stm1);
				stm1.close();
			}
			else
			{
				// Otherwise add a new entry
				params1.clearParameters();
				params1.addItem(getDBName());
				params1.addItem(resourceName);
				params1.addItem(resrouceThreshold);
				VdbStatement stm1 = repourSession.createStatement(sqlList.getSQLItem("AddResourceThreshold")
					.doSubs(params1));
				executeDML(stm1);
				stm1.close();
			}
			stm.close();
			// Close repository session
			closeRepositorySession(repourSession);
		}
		catch (VdbLostConnectionException e1)
		{
			VxxtTRACE.out("VdbLostConnectionException");
			VxxtTRACE.stackTrace();
			closeRepositorySession(repourSession);
			throw new VboDataSourceUpdateException(e1.oracleError, e1.reason, new String[0]);
		}
		catch (VdbSQLException e2)
		{
			VxxtTRACE.out("VdbSQLException");
			VxxtTRACE.stackTrace();
			closeRepositorySession(repourSession);
			throw new VboDataSourceUpdateException(e2.oracleError, e2.reason, new String[] { e2.sqlStmt });
		}
	}

	public void setToDatabaseState(int newState)
	{
		current.dbState = newState;
	}

	public void shutdown(int shutdownMode, String args) throws VboDataSourceUpdateException
	{
		try
		{
			getSession().shutdownDB(shutdownMode);
		}
		catch (java.lang.IllegalArgumentException e1)
		{
			String strArgExp = vboMsgBundle.getMessage("3517", false);
			VxxtTRACE.out(strArgExp);
			VxxtTRACE.stackTrace();
			throw new VboDataSourceUpdateException(0, strArgExp, new String[0]);
		}
		catch (Exception e2)
		{
			VxxtTRACE.stackTrace();
			throw new VboDataSourceUpdateException(0, e2.getMessage(), new String[0]);
		}
	}

	public void startup(String pfile, boolean force, boolean restrict, int startupMode) throws VboDataSourceUpdateException
	{
		try
		{
			getSession().startupDB(pfile, force, restrict, startupMode);
		}
		catch (java.lang.IllegalArgumentException e1)
		{
			// The session connection is reset before either kind of failure is reported; a
			// non-argument exception with a null message is dropped after the reset.
			getSession().setConnection();
			VxxtTRACE.out("Exception from startupDB");
			VxxtTRACE.stackTrace();
			String strArgExp = vboMsgBundle.getMessage("3518", false);
			throw new VboDataSourceUpdateException(0, strArgExp, new String[0]);
		}
		catch (Exception e2)
		{
			getSession().setConnection();
			VxxtTRACE.out("Exception from startupDB");
			VxxtTRACE.stackTrace();
			if (e2.getMessage() != null)
			{
				throw new VboDataSourceUpdateException(0, e2.getMessage(), new String[0]);
			}
		}
	}

	/**
	 * Does nothing; this object's changes go through the explicit methods above, not through diff
	 * application.
	 */
	public void updateDataSource(boolean isLastAction) throws VboValidateException,
		VboDataSourceUpdateException, VboInsufficientInitException
	{
	}

	/**
	 * Accepts every state without checks.
	 */
	protected void validate() throws VboValidateException
	{
	}
}
