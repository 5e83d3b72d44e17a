/*
 * Declares the remote operations of Streams setup on top of VboDBObject. Most operations pick a
 * site by a database alias string, while connection credentials are keyed by alias plus UserType.
 * Callers get an implementation from VbolStreamsSetupHelper, whose narrow wraps a remote reference
 * in a _st_VbolStreamsSetup stub, and VbolStreamsSetupHolder carries one through stream reads and
 * writes. The methods fall into groups by what they declare: many throw VdbSQLException and
 * VdbLostConnectionException, others throw VboInsufficientInitException, and some throw nothing,
 * so callers must handle each group differently.
 */
package oracle.sysman.vbo.vbol.stream;

import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.DBLink;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.DBLinkStatus;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.SetupOperationsNeeded;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/** Main interface of Streams Setup */
public interface VbolStreamsSetup extends oracle.sysman.vbo.VboDBObject
{
	/**
	 * Interface fields are implicitly public static final, so these modifiers are redundant; as a
	 * compile-time constant, 1 is inlined into calling classes, which must be recompiled if it
	 * changes.
	 */
	static public final int GENERAL_INIT = 1;

	/**
	 * Reports whether a session can be opened for the given database alias and user type, surfacing SQL
	 * failures or a dropped connection as checked exceptions.
	 */
	public abstract boolean canConnect(String dbAlias, UserType dbaType)
			throws VdbSQLException, VdbLostConnectionException;

	/**
	 * Takes only the alias and declares no exception, unlike setUserName and setPassword, which
	 * also take a UserType.
	 */
	public abstract void clearDBAUserNamePasswd(String dbAlias);

	public abstract void createDBLink(String dbAlias)
			throws VdbSQLException, VdbLostConnectionException;

	public abstract void createLogMinerTS(String dbAlias)
			throws VdbSQLException, VdbLostConnectionException;

	public abstract void createStreamsAdmin(String dbAlias)
			throws VdbSQLException, VdbLostConnectionException;

	public abstract void defineAppliedObjects(String dbAlias)
			throws VdbSQLException, VdbLostConnectionException;

	public abstract void defineCapturedObjects(String dbAlias)
			throws VdbSQLException, VdbLostConnectionException;

	public abstract void definePropagatingObjects(String dbAlias)
			throws VdbSQLException, VdbLostConnectionException;

	public abstract void dropDBLink(String dbAlias)
			throws VdbSQLException, VdbLostConnectionException;

	public abstract String getCurrentDatabaseServiceName();

	public abstract String getCurrentUser();

	/**
	 * Takes an alias but declares VboInsufficientInitException rather than the SQL exceptions that
	 * createDBLink and dropDBLink declare.
	 */
	public abstract DBLink getDBLink(String dbAlias)
			throws oracle.sysman.vbo.VboInsufficientInitException;

	/**
	 * Takes no alias, so the caller cannot choose which site's link status is reported.
	 */
	public abstract DBLinkStatus getDBLinkStatus()
			throws VdbSQLException, VdbLostConnectionException;

	public abstract String getDestinationDatabaseBanner()
			throws VdbSQLException, VdbLostConnectionException;

	public abstract String getDestinationDatabaseServiceName()
			throws oracle.sysman.vbo.VboInsufficientInitException;

	/**
	 * Declares no exception, whereas getImportCredentials declares VdbSQLException and
	 * VdbLostConnectionException, so only the import side forces callers to handle those two.
	 */
	public abstract String[] getExportCredentials();

	public abstract String getExportImportCommands()
			throws oracle.sysman.vbo.VboInsufficientInitException;

	public abstract String[] getExportInputFileData()
			throws oracle.sysman.vbo.VboInsufficientInitException;

	public abstract String getExportParameters()
			throws oracle.sysman.vbo.VboInsufficientInitException;

	/**
	 * This method, getImportTCLScripts and getSummaryInfo each declare three exception types; the
	 * two script getters add VboValidateException and VboInitFailureException to
	 * VboInsufficientInitException.
	 */
	public abstract String[] getExportTCLScripts()
			throws oracle.sysman.vbo.VboInsufficientInitException,
				oracle.sysman.vbo.VboValidateException,
				oracle.sysman.vbo.VboInitFailureException;

	public abstract String[] getImportCredentials()
			throws VdbSQLException, VdbLostConnectionException;

	public abstract String[] getImportInputFileData()
			throws oracle.sysman.vbo.VboInsufficientInitException;

	public abstract String getImportParameters()
			throws oracle.sysman.vbo.VboInsufficientInitException;

	public abstract String[] getImportTCLScripts()
			throws oracle.sysman.vbo.VboInsufficientInitException,
				oracle.sysman.vbo.VboValidateException,
				oracle.sysman.vbo.VboInitFailureException;

	public abstract String getJobName()
			throws oracle.sysman.vbo.VboInsufficientInitException;

	/**
	 * Like getDBLink, takes an alias yet declares VboInsufficientInitException instead of SQL
	 * exceptions.
	 */
	public abstract SetupOperationsNeeded getSetupOperationsNeeded(
			String dbAlias)
			throws oracle.sysman.vbo.VboInsufficientInitException;

	public abstract String getSetupSQLs()
			throws oracle.sysman.vbo.VboInsufficientInitException;

	public abstract String getStartupSQLs()
			throws oracle.sysman.vbo.VboInsufficientInitException;

	public abstract String getSummaryInfo()
			throws VdbSQLException, VdbLostConnectionException,
				oracle.sysman.vbo.VboInsufficientInitException;

	public abstract void grantPrivileges(String dbAlias)
			throws VdbSQLException, VdbLostConnectionException;

	/**
	 * Declares VboInitFailureException, the same type the two TCL script getters add to their
	 * throws clauses.
	 */
	public abstract void initializeGeneral()
			throws oracle.sysman.vbo.VboInitFailureException;

	public abstract void instantiateDestDB()
			throws VdbSQLException, VdbLostConnectionException;

	public abstract boolean isLogMinerTSSet()
			throws VdbSQLException, VdbLostConnectionException;

	public abstract boolean isSupplementalLoggingOn()
			throws VdbSQLException, VdbLostConnectionException;

	public abstract boolean isTrueStreamsAdmin(String dbAlias, String user);

	public abstract void releaseAllSessions();

	/**
	 * The database alias and user type together identify which session to release; releaseAllSessions
	 * drops every one.
	 */
	public abstract void releaseSession(String dbAlias, UserType dbaType);

	public abstract void setCopyDefinition(boolean copy)
			throws oracle.sysman.vbo.VboInsufficientInitException;

	public abstract void setCopyExistingData(boolean copyData)
			throws oracle.sysman.vbo.VboInsufficientInitException;

	public abstract void setDestinationDatabaseServiceName(String dbAlias);

	public abstract void setDropDBLink(boolean drop);

	public abstract void setLogMinerTS(String dbAlias)
			throws VdbSQLException, VdbLostConnectionException;

	/**
	 * setUserName and setPassword use the same alias plus UserType pair as canConnect and
	 * releaseSession, and neither declares an exception.
	 */
	public abstract void setPassword(String dbAlias, UserType dbaType,
			String passwd);

	/**
	 * Names and types come in as separate arrays, and nothing in the signature ties their lengths
	 * together.
	 */
	public abstract void setSelectedObjectsNamesAndTypes(String[] objectNames,
			short[] objectTypes)
			throws oracle.sysman.vbo.VboInsufficientInitException;

	public abstract void setTnsDescriptor(String dbAlias, String tnsDescriptor);

	public abstract void setUserName(String dbAlias, UserType dbaType,
			String userName);

	public abstract void setupStreamsQueue(String dbAlias)
			throws VdbSQLException, VdbLostConnectionException;

	public abstract void startupStreams()
			throws VdbSQLException, VdbLostConnectionException;

	public abstract void switchLogFile(String dbAlias)
			throws VdbSQLException, VdbLostConnectionException;

	/**
	 * Takes an alias while isSupplementalLoggingOn takes none; setLogMinerTS and isLogMinerTSSet
	 * show the same split.
	 */
	public abstract void turnOnSupplementalLogging(String dbAlias)
			throws VdbSQLException, VdbLostConnectionException;
}
