/*
 * Exposes a streams-administration object through the _VbolStreamsAdminImplBase type by holding
 * one VbolStreamsAdminOperations delegate and forwarding to it. Every public method except
 * _delegate passes its arguments unchanged to the delegate method of the same name and returns
 * that method's result untouched, so all behavior, validation and state live in the delegate.
 * Exceptions, checked or unchecked, reach the caller without being caught or translated here. The
 * delegate reference is the only state and is set once by a constructor, so a null delegate makes
 * every forwarding call throw NullPointerException.
 */
package oracle.sysman.vbo.vbol.stream;

import oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.DBLink;
import oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.StreamsProcessesInfo;

public class _tie_VbolStreamsAdmin extends _VbolStreamsAdminImplBase
{
/**
 * Private and assigned only in the two constructors; there is no setter, so nothing outside this
 * class can swap the delegate after construction.
 */
private VbolStreamsAdminOperations s_delegate;

/**
 * The base class no-argument constructor runs implicitly, then the delegate is stored; no name is
 * passed to the base.
 */
public _tie_VbolStreamsAdmin(VbolStreamsAdminOperations delegate)
{
	s_delegate = delegate;
}

/**
 * Passes the name to the base before the delegate is stored. Nothing in the base
 * constructor can reach s_delegate, because the field is still null at that point.
 */
public _tie_VbolStreamsAdmin(VbolStreamsAdminOperations delegate, String name)
{
	super( name );
	s_delegate = delegate;
}

/**
 * Returns the held delegate itself, so calls made on it bypass this wrapper entirely.
 */
public VbolStreamsAdminOperations _delegate() {
	return s_delegate;
}

/**
 * The deltas array reference is handed over as is, with no copy made in this method; the returned
 * array is whatever the delegate returns.
 */
public byte[] applyDiffs( byte deltas[] ) throws oracle.sysman.vbo.VboInsufficientInitException
{
	return s_delegate.applyDiffs( deltas );
}

public void cancelRefreshTopology()
{
	s_delegate.cancelRefreshTopology();
}

public void cleanUp()
{
	s_delegate.cleanUp();
}

/**
 * The validate flag is only passed through, and the delegate's three declared exception types
 * reach the caller unchanged.
 */
public void commit( boolean validate ) throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException
{
	s_delegate.commit( validate );
}

/**
 * The int comparison result is returned exactly as the delegate computes it; no sign or range is
 * normalized here.
 */
public int compareDBVersionTo( String dbVersionToCompare ) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
{
	return s_delegate.compareDBVersionTo( dbVersionToCompare );
}

/**
 * All five filter arguments, including objectType, are forwarded in the same order, with no null
 * check or trimming here.
 */
public void deleteRules (String sourceNameStubForQuery, String destinationNameStubForQuery, oracle.sysman.vbo.vbol.stream.ObjectType objectType, String schemaNameStubForQuery, String objectNameStubForQuery) throws oracle.sysman.vbo.VboInsufficientInitException
{
	s_delegate.deleteRules (sourceNameStubForQuery, destinationNameStubForQuery, objectType, schemaNameStubForQuery, objectNameStubForQuery);
}

public void doValidate() throws oracle.sysman.vbo.VboValidateException
{
	s_delegate.doValidate();
}

public String[][] executeQuery( String queryPattern ) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
{
	return s_delegate.executeQuery( queryPattern );
}

/**
 * queryPattern and the bind array reach the delegate unchanged; matching bind values to the
 * pattern is left entirely to the delegate.
 */
public String[][] executeQueryWithBinds( String queryPattern, String boundParamValues[] ) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
{
	return s_delegate.executeQueryWithBinds( queryPattern, boundParamValues );
}

/**
 * pid is an IntHolder passed by reference, so any value the delegate stores in pid.value is
 * visible to the caller after this returns.
 */
public java.lang.String generateReport(int styleCode, int eventid, java.lang.String cmd, org.omg.CORBA.IntHolder pid) throws oracle.sysman.vbo.VboInitFailureException
{
	return s_delegate.generateReport(styleCode, eventid, cmd, pid);
}

public oracle.sysman.vbo.vbol.stream.VbolRuleObject[] getAllRuleObjects () throws oracle.sysman.vbo.VboInsufficientInitException
{
	return s_delegate.getAllRuleObjects();
}

public oracle.sysman.vbo.vbol.stream.VbolRule[] getAllRules() throws oracle.sysman.vbo.VboInsufficientInitException
{
    return s_delegate.getAllRules();
}

public oracle.sysman.vdb.VdbCORBASession getCORBASession() throws oracle.sysman.vbo.SessionNotFoundException
{
	return s_delegate.getCORBASession();
}

public DBLink[] getDBLinks() throws oracle.sysman.vbo.VboInsufficientInitException
{
	return s_delegate.getDBLinks();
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

public java.lang.String getDatabaseGlobalName() throws oracle.sysman.vbo.VboInsufficientInitException
{
	return s_delegate.getDatabaseGlobalName();
}

public String getDefinitionText() throws oracle.sysman.vbo.VboInsufficientInitException
{
	return s_delegate.getDefinitionText();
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

public String getServiceName()
{
	return s_delegate.getServiceName();
}

public StreamsProcessesInfo getStreamsProcessInfo() throws oracle.sysman.vbo.VboInsufficientInitException
{
	return s_delegate.getStreamsProcessInfo();
}

public boolean hasAdditionalDbappsPrivs()
{
	return s_delegate.hasAdditionalDbappsPrivs();
}

/**
 * init and initialize go to two different delegate methods and declare different exception types,
 * VboInitFailureException versus InitFailureException; neither calls the other here.
 */
public void init(int initMode) throws oracle.sysman.vbo.VboInitFailureException
{
	s_delegate.init( initMode );
}

public void initialize(int initMode) throws oracle.sysman.emSDK.adminObj.server.InitFailureException
{
	s_delegate.initialize( initMode );
}

public boolean isBatchUpdateMode()
{
	return s_delegate.isBatchUpdateMode();
}

public boolean isCreating()
{
	return s_delegate.isCreating();
}

public boolean isModified()
{
	return s_delegate.isModified();
}

public boolean isOptionSupported( short nOptionCode ) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
{
	return s_delegate.isOptionSupported( nOptionCode );
}

public void refreshTopology() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException
{
	s_delegate.refreshTopology();
}

/**
 * reinit and reinitialize follow the same split as init and initialize: each reaches its own
 * delegate method.
 */
public void reinit() throws oracle.sysman.vbo.VboInitFailureException
{
	s_delegate.reinit();
}

public void reinitialize() throws oracle.sysman.emSDK.adminObj.server.InitFailureException
{
	s_delegate.reinitialize();
}

/**
 * remove and removeFromDataSource likewise map one to one onto separate delegate methods with
 * separate exception types.
 */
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

public void setName( String name )
{
	s_delegate.setName( name );
}

public void setObjectList(String objName[])
{
	s_delegate.setObjectList(objName);
}

/**
 * Both session objects travel in a single call, so through this path the delegate always receives
 * them together.
 */
public void setSession( oracle.sysman.vbo.VboServer session, oracle.sysman.vdb.VdbCORBASession vdbSession )
{
	s_delegate.setSession( session, vdbSession );
}

public void updateDataSource( boolean bNewDataSourceObj ) throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException
{
	s_delegate.updateDataSource( bNewDataSourceObj );
}

public void useSimpleDiff( boolean bUseSimpleDiff )
{
	s_delegate.useSimpleDiff( bUseSimpleDiff );
}

/**
 * Returns an int, not a boolean; the delegate's value passes through without being interpreted
 * here.
 */
public int userHasSYSDBAPrivilege()
{
	return s_delegate.userHasSYSDBAPrivilege();
}
}
