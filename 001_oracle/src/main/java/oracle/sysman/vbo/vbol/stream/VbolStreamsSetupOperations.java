/*
 * Declares the same operations as VbolStreamsSetup, with positional parameter names and fully
 * qualified types, on top of VboDBObjectOperations rather than VboDBObject. Each method has a
 * counterpart in VbolStreamsSetup with matching parameter and exception types, so a change to a
 * signature must be made in both interfaces. Unlike VbolStreamsSetup it declares no GENERAL_INIT
 * constant, and the shown code links the two interfaces by no inheritance.
 */
package oracle.sysman.vbo.vbol.stream;

import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.DBLinkStatus;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType;

public interface VbolStreamsSetupOperations extends oracle.sysman.vbo.VboDBObjectOperations
{
	/**
	 * param0 is the database alias and param1 the UserType, the same parameter shape as
	 * releaseSession, setUserName and setPassword.
	 */
	public boolean canConnect(java.lang.String param0, UserType param1) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	/**
	 * param0 matches dbAlias in VbolStreamsSetup, as does the parameter of every method below
	 * whose only parameter is a String.
	 */
	public void clearDBAUserNamePasswd(java.lang.String param0);

	public void createDBLink(java.lang.String param0) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	public void createLogMinerTS(java.lang.String param0) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	public void createStreamsAdmin(java.lang.String param0) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	public void defineAppliedObjects(java.lang.String param0) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	public void defineCapturedObjects(java.lang.String param0) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	public void definePropagatingObjects(java.lang.String param0) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	public void dropDBLink(java.lang.String param0) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	public java.lang.String getCurrentDatabaseServiceName();

	public java.lang.String getCurrentUser();

	public oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.DBLink getDBLink(java.lang.String param0) throws oracle.sysman.vbo.VboInsufficientInitException;

	/**
	 * Takes no parameter, so the link status cannot be chosen per alias by the caller.
	 */
	public DBLinkStatus getDBLinkStatus()throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	public java.lang.String getDestinationDatabaseBanner()throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	public java.lang.String getDestinationDatabaseServiceName() throws oracle.sysman.vbo.VboInsufficientInitException;

	public java.lang.String[] getExportCredentials();

	public java.lang.String getExportImportCommands() throws oracle.sysman.vbo.VboInsufficientInitException;

	public java.lang.String[] getExportInputFileData() throws oracle.sysman.vbo.VboInsufficientInitException;

	public java.lang.String getExportParameters() throws oracle.sysman.vbo.VboInsufficientInitException;

	/**
	 * Shares its three-exception clause with getImportTCLScripts, so callers must handle
	 * VboValidateException and VboInitFailureException as well.
	 */
	public java.lang.String[] getExportTCLScripts() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboInitFailureException;

	/**
	 * Declares SQL and lost-connection exceptions, while getExportCredentials above declares none.
	 */
	public java.lang.String[] getImportCredentials()throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	public java.lang.String[] getImportInputFileData() throws oracle.sysman.vbo.VboInsufficientInitException;

	public java.lang.String getImportParameters() throws oracle.sysman.vbo.VboInsufficientInitException;

	public java.lang.String[] getImportTCLScripts() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboInitFailureException;

	public java.lang.String getJobName() throws oracle.sysman.vbo.VboInsufficientInitException;

	public oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.SetupOperationsNeeded getSetupOperationsNeeded(java.lang.String param0) throws oracle.sysman.vbo.VboInsufficientInitException;

	public java.lang.String getSetupSQLs() throws oracle.sysman.vbo.VboInsufficientInitException;

	public java.lang.String getStartupSQLs()throws oracle.sysman.vbo.VboInsufficientInitException;

	public java.lang.String getSummaryInfo() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vbo.VboInsufficientInitException;

	public void grantPrivileges(java.lang.String param0) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	public void initializeGeneral() throws oracle.sysman.vbo.VboInitFailureException;

	public void instantiateDestDB() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	public boolean isLogMinerTSSet() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	public boolean isSupplementalLoggingOn() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	/**
	 * param0 is the alias and param1 the user name, both plain strings; no exception is declared.
	 */
	public boolean isTrueStreamsAdmin(java.lang.String param0, java.lang.String param1);

	public void releaseAllSessions();

	/**
	 * Mirrors the parameter shape of canConnect; releaseAllSessions above takes no argument.
	 */
	public void releaseSession(java.lang.String param0, UserType param1);

	public void setCopyDefinition(boolean param0) throws oracle.sysman.vbo.VboInsufficientInitException;

	public void setCopyExistingData(boolean param0) throws oracle.sysman.vbo.VboInsufficientInitException;

	public void setDestinationDatabaseServiceName(java.lang.String param0);

	public void setDropDBLink(boolean param0);

	public void setLogMinerTS(java.lang.String param0) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	/**
	 * param0 is the alias, param1 the UserType and param2 the password; setUserName below keeps
	 * the same order with a user name as param2.
	 */
	public void setPassword(java.lang.String param0, UserType param1, java.lang.String param2);

	/**
	 * param0 holds object names and param1 object types as separate arrays, and the signature does
	 * not require equal lengths.
	 */
	public void setSelectedObjectsNamesAndTypes(java.lang.String[] param0, short[] param1) throws oracle.sysman.vbo.VboInsufficientInitException;

	/**
	 * param0 is the alias and param1 the TNS descriptor string.
	 */
	public void setTnsDescriptor(java.lang.String param0, java.lang.String param1);

	public void setUserName(java.lang.String param0, UserType param1, java.lang.String param2);

	public void setupStreamsQueue(java.lang.String param0) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	public void startupStreams() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	public void switchLogFile(java.lang.String param0) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	/**
	 * Keyed by alias like switchLogFile, while its query counterpart isSupplementalLoggingOn takes
	 * no parameter.
	 */
	public void turnOnSupplementalLogging(java.lang.String param0) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
}
