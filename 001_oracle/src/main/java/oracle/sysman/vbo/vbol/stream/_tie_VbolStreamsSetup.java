/*
 * Exposes a streams-setup object through the _VbolStreamsSetupImplBase type by holding one
 * VbolStreamsSetupOperations delegate and forwarding every public method except _delegate to the
 * delegate method of the same name. Arguments pass unchanged and results come back untouched,
 * while exceptions, checked or unchecked, propagate uncaught. Apart from the delegate reference
 * the wrapper keeps no state, so credentials, TNS descriptors, selected objects and setup flags
 * set through it are held, if at all, by the delegate. It imposes no order on setup calls such as
 * creating links, admin users, queues and logging; any required sequence is up to the delegate or
 * the caller.
 */
package oracle.sysman.vbo.vbol.stream;

import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.DBLink;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.DBLinkStatus;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.SetupOperationsNeeded;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType;

public class _tie_VbolStreamsSetup extends _VbolStreamsSetupImplBase
{
/**
 * Assigned only by the constructors and never reassigned here; a null value makes each forwarding
 * method throw NullPointerException on first use.
 */
private VbolStreamsSetupOperations s_delegate;

/**
 * The base class no-argument constructor runs implicitly before the delegate is stored.
 */
public _tie_VbolStreamsSetup(VbolStreamsSetupOperations delegate)
{
	s_delegate = delegate;
}

/**
 * Passes the name to the base before the delegate is stored.
 */
public _tie_VbolStreamsSetup(VbolStreamsSetupOperations delegate, String name)
{
	super( name );
	// Stored only after super(name) returns, because Java requires the super call to come first.
	s_delegate = delegate;
}

/**
 * Hands back the held delegate itself; calls made on it skip this wrapper.
 */
public VbolStreamsSetupOperations _delegate() {
	return s_delegate;
}

public byte[] applyDiffs( byte deltas[] ) throws oracle.sysman.vbo.VboInsufficientInitException
{
	return s_delegate.applyDiffs( deltas );
}

/**
 * serviceName and the UserType value reach the delegate as given, and the boolean is not cached
 * here, so each call asks the delegate again.
 */
public boolean canConnect( String serviceName, UserType type ) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException 
{
	return s_delegate.canConnect(serviceName, type);
}

public void cleanUp()
{
	s_delegate.cleanUp();
}

/**
 * Keyed only by tns, unlike setPassword and setUserName, which also take a UserType; the key is
 * forwarded without any check.
 */
public void clearDBAUserNamePasswd(java.lang.String tns)
{
	s_delegate.clearDBAUserNamePasswd(tns);
}

public void commit( boolean validate ) throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException
{
	s_delegate.commit( validate );
}

public int compareDBVersionTo( String dbVersionToCompare ) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
{
	return s_delegate.compareDBVersionTo( dbVersionToCompare );
}

/**
 * createDBLink, createLogMinerTS, createStreamsAdmin and the define...Objects methods below each
 * forward one serviceName and declare the same SQL and lost-connection exceptions; none of them
 * calls another here.
 */
public void createDBLink (String serviceName) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
{
	s_delegate.createDBLink (serviceName);
}

public void createLogMinerTS (String serviceName) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
{
	s_delegate.createLogMinerTS (serviceName);
}

public void createStreamsAdmin (String serviceName) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
{
	s_delegate.createStreamsAdmin (serviceName);
}

public void defineAppliedObjects (String serviceName) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
{
	s_delegate.defineAppliedObjects(serviceName);
}

public void defineCapturedObjects (String serviceName) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
{
	s_delegate.defineCapturedObjects (serviceName);
}

public void definePropagatingObjects (String serviceName) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
{
	s_delegate.definePropagatingObjects (serviceName);
}

public void doValidate() throws oracle.sysman.vbo.VboValidateException
{
	s_delegate.doValidate();
}

/**
 * Forwards the drop at once without reading any flag; the value given to setDropDBLink reaches the
 * delegate only through that separate call.
 */
public void dropDBLink (String serviceName) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
{
	s_delegate.dropDBLink (serviceName);
}

public String[][] executeQuery( String queryPattern ) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
{
	return s_delegate.executeQuery( queryPattern );
}

public String[][] executeQueryWithBinds( String queryPattern, String boundParamValues[] ) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
{
	return s_delegate.executeQueryWithBinds( queryPattern, boundParamValues );
}

/**
 * pid is an IntHolder shared by reference with the delegate, so a value the delegate writes into
 * pid.value is seen by the caller afterwards.
 */
public java.lang.String generateReport(int styleCode, int eventid, java.lang.String cmd, org.omg.CORBA.IntHolder pid) throws oracle.sysman.vbo.VboInitFailureException
{
	return s_delegate.generateReport(styleCode, eventid, cmd, pid);
}

public oracle.sysman.vdb.VdbCORBASession getCORBASession() throws oracle.sysman.vbo.SessionNotFoundException
{
	return s_delegate.getCORBASession();
}

public String getCurrentDatabaseServiceName()
{
	return s_delegate.getCurrentDatabaseServiceName();
}

public String getCurrentUser()
{
	return s_delegate.getCurrentUser();
}

/**
 * DBLink here is the nested type from VbolStreamsSetupPackage, not the admin package's; it is
 * looked up by serviceName, whereas getDBLinkStatus takes no argument.
 */
public DBLink getDBLink (String serviceName) throws oracle.sysman.vbo.VboInsufficientInitException
{
	return s_delegate.getDBLink (serviceName);
}

public DBLinkStatus getDBLinkStatus () throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
{
	return s_delegate.getDBLinkStatus ();
}

public String getDBName()
{
	return s_delegate.getDBName();
}

public boolean getDBProductOption( String strOptionName ) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
{
	return s_delegate.getDBProductOption( strOptionName );
}

public String getDBUsername()
{
	return s_delegate.getDBUsername();
}

public String getDBVersion() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
{
	return s_delegate.getDBVersion();
}

public String getDefinitionText() throws oracle.sysman.vbo.VboInsufficientInitException
{
	return s_delegate.getDefinitionText();
}

public String getDestinationDatabaseBanner () throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
{
 	return s_delegate.getDestinationDatabaseBanner ();
}

public String getDestinationDatabaseServiceName () throws oracle.sysman.vbo.VboInsufficientInitException
{
	return s_delegate.getDestinationDatabaseServiceName();
}

/**
 * Declares no checked exception, while getImportCredentials declares the SQL and lost-connection
 * exceptions, so callers must handle the two differently.
 */
public String[] getExportCredentials () 
{
	return s_delegate.getExportCredentials();
}

public String getExportImportCommands () throws oracle.sysman.vbo.VboInsufficientInitException
{
	return s_delegate.getExportImportCommands();
}

public String[] getExportInputFileData () throws oracle.sysman.vbo.VboInsufficientInitException
{
	return s_delegate.getExportInputFileData();
}

public String getExportParameters () throws oracle.sysman.vbo.VboInsufficientInitException
{
	return s_delegate.getExportParameters();
}

/**
 * The export and import script getters each declare three exception types, so an init or
 * validation failure can surface from what looks like a plain fetch.
 */
public String[] getExportTCLScripts() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboInitFailureException
{
    return s_delegate.getExportTCLScripts();
}

public String[] getImportCredentials () throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
{
	return s_delegate.getImportCredentials();
}

public String[] getImportInputFileData () throws oracle.sysman.vbo.VboInsufficientInitException
{
	return s_delegate.getImportInputFileData();
}

public String getImportParameters () throws oracle.sysman.vbo.VboInsufficientInitException
{
	return s_delegate.getImportParameters();
}

public String[] getImportTCLScripts() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboInitFailureException
{
    return s_delegate.getImportTCLScripts();
}

/**
 * Returns the delegate's job name unchanged; nothing here generates or caches it.
 */
public String getJobName() throws oracle.sysman.vbo.VboInsufficientInitException
{
    return s_delegate.getJobName();
}

public String getName()
{
	return s_delegate.getName();
}

public byte[] getObjectMods()
{
	return s_delegate.getObjectMods();
}

public String getRemoveWarning()
{
	return s_delegate.getRemoveWarning();
}

public String getSQLText() throws oracle.sysman.vbo.VboInsufficientInitException
{
	return s_delegate.getSQLText();
}

/**
 * The SetupOperationsNeeded value comes from VbolStreamsSetupPackage and is passed back exactly as
 * the delegate builds it for this serviceName.
 */
public SetupOperationsNeeded getSetupOperationsNeeded (String serviceName) throws oracle.sysman.vbo.VboInsufficientInitException
{
	return s_delegate.getSetupOperationsNeeded(serviceName);
}

public String getSetupSQLs() throws oracle.sysman.vbo.VboInsufficientInitException
{
    return s_delegate.getSetupSQLs();
}

public String getStartupSQLs () throws oracle.sysman.vbo.VboInsufficientInitException
{
    return s_delegate.getStartupSQLs();
}

public String getSummaryInfo() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vbo.VboInsufficientInitException
{
	return s_delegate.getSummaryInfo();
}

public void grantPrivileges (String serviceName) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
{
	s_delegate.grantPrivileges (serviceName);
}

public boolean hasAdditionalDbappsPrivs()
{
    return s_delegate.hasAdditionalDbappsPrivs();
}

/**
 * init, initialize, reinit and reinitialize forward to four separate delegate methods with two
 * exception families; this wrapper never routes one through another.
 */
public void init(int initMode) throws oracle.sysman.vbo.VboInitFailureException
{
	s_delegate.init( initMode );
}

public void initialize(int initMode) throws oracle.sysman.emSDK.adminObj.server.InitFailureException
{
	s_delegate.initialize( initMode );
}

/**
 * A further entry point with no argument, separate from init and initialize, that declares
 * VboInitFailureException.
 */
public void initializeGeneral () throws oracle.sysman.vbo.VboInitFailureException
{
	s_delegate.initializeGeneral();
}

/**
 * Takes no serviceName, unlike most setup steps here, so nothing in this call's arguments names
 * the target database.
 */
public void instantiateDestDB () throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
{
	s_delegate.instantiateDestDB();
}

public boolean isBatchUpdateMode()
{
	return s_delegate.isBatchUpdateMode();
}

public boolean isCreating()
{
	return s_delegate.isCreating();
}

public boolean isLogMinerTSSet () throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
{
	return s_delegate.isLogMinerTSSet();
}

public boolean isModified()
{
	return s_delegate.isModified();
}

public boolean isOptionSupported( short nOptionCode ) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
{
	return s_delegate.isOptionSupported( nOptionCode );
}

public boolean isSupplementalLoggingOn () throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
{
	return s_delegate.isSupplementalLoggingOn();
}

/**
 * Declares no checked exception, unlike canConnect, so any failure in the delegate must reach the
 * caller as an unchecked exception or be absorbed inside the delegate.
 */
public boolean isTrueStreamsAdmin(String serviceName, String user)
{
	return s_delegate.isTrueStreamsAdmin(serviceName, user);
}

public void reinit() throws oracle.sysman.vbo.VboInitFailureException
{
	s_delegate.reinit();
}

public void reinitialize() throws oracle.sysman.emSDK.adminObj.server.InitFailureException
{
	s_delegate.reinitialize();
}

/**
 * Forwards with no arguments, while releaseSession below narrows the release to one tns and
 * UserType pair.
 */
public void releaseAllSessions()
{
	s_delegate.releaseAllSessions();
}

public void releaseSession (String tns, UserType type)
{
	s_delegate.releaseSession(tns, type);
}

public void remove() throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
{
	s_delegate.remove();
}

public void removeFromDataSource() throws oracle.sysman.vbo.VboDataSourceUpdateException
{
	s_delegate.removeFromDataSource();
}

public void revert()
{
	s_delegate.revert();
}

public boolean sameBaseObject( oracle.sysman.vbo.VboObject cmpObj )
{
	return s_delegate.sameBaseObject( cmpObj );
}

public boolean sameDataSourceObject( oracle.sysman.emSDK.adminObj.server.ServerObject cmpObj )
{
    return s_delegate.sameDataSourceObject( cmpObj );
}

/**
 * setCopyDefinition and setCopyExistingData only pass their flags on, yet can throw
 * VboInsufficientInitException from the delegate, unlike setDropDBLink, which declares none.
 */
public void setCopyDefinition( boolean definitionYesNo ) throws oracle.sysman.vbo.VboInsufficientInitException
{
    s_delegate.setCopyDefinition(definitionYesNo);
}

public void setCopyExistingData( boolean copyYesNo ) throws oracle.sysman.vbo.VboInsufficientInitException
{
	s_delegate.setCopyExistingData(copyYesNo);
}

/**
 * The service name is stored, if at all, by the delegate; getDestinationDatabaseServiceName also
 * reads from the delegate, not from this object.
 */
public void setDestinationDatabaseServiceName (String strValue)
{
	s_delegate.setDestinationDatabaseServiceName (strValue);
}

public void setDropDBLink (boolean dropDBLink)
{
	s_delegate.setDropDBLink (dropDBLink);
}

public void setLogMinerTS (String serviceName) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
{
	s_delegate.setLogMinerTS (serviceName);
}

public void setName( String name )
{
    s_delegate.setName( name );
}

public void setObjectList(String objName[])
{
    s_delegate.setObjectList(objName);
}

/**
 * The password string is passed straight through and never kept in any field of this wrapper.
 */
public void setPassword (String tns, UserType type, String password)
{
	s_delegate.setPassword(tns, type, password);
}

/**
 * The name and type arrays go to the delegate as given and their lengths are not compared here, so
 * any rule for pairing them belongs to the delegate.
 */
public void setSelectedObjectsNamesAndTypes( String objNames [], short objTypes[] ) throws oracle.sysman.vbo.VboInsufficientInitException
{
	s_delegate.setSelectedObjectsNamesAndTypes( objNames, objTypes );
}

public void setSession( oracle.sysman.vbo.VboServer session, oracle.sysman.vdb.VdbCORBASession vdbSession )
{
	s_delegate.setSession( session, vdbSession );
}

/**
 * tns is the same kind of key that setUserName, setPassword and releaseSession take; the
 * descriptor is attached to it by the delegate.
 */
public void setTnsDescriptor (String tns, String tnsDescriptor)
{
	s_delegate.setTnsDescriptor(tns, tnsDescriptor);
}

public void setUserName (String tns, UserType type, String userName)
{
	s_delegate.setUserName(tns, type, userName);
}

public void setupStreamsQueue (String serviceName) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
{
	s_delegate.setupStreamsQueue (serviceName);
}

/**
 * Takes no serviceName, unlike setupStreamsQueue just above.
 */
public void startupStreams () throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
{
	s_delegate.startupStreams();
}

/**
 * serviceName names the database whose log file the delegate switches.
 */
public void switchLogFile (String serviceName) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
{
	s_delegate.switchLogFile (serviceName);
}

/**
 * serviceName is forwarded unvalidated, as in switchLogFile.
 */
public void turnOnSupplementalLogging (String serviceName) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
{
	s_delegate.turnOnSupplementalLogging (serviceName);
}

/**
 * bNewDataSourceObj passes through untouched, and the three declared Vbo exception types reach the
 * caller unchanged.
 */
public void updateDataSource( boolean bNewDataSourceObj ) throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException
{
	s_delegate.updateDataSource( bNewDataSourceObj );
}

public void useSimpleDiff( boolean bUseSimpleDiff )
{
	s_delegate.useSimpleDiff( bUseSimpleDiff );
}

/**
 * The result is an int rather than a boolean and is returned without interpretation.
 */
public int userHasSYSDBAPrivilege()
{
	return s_delegate.userHasSYSDBAPrivilege();
}
}
