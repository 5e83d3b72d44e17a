/*
 * Server-side CORBA tie for the server view: it inherits request dispatch from
 * _CtxwsServerViewImplBase and hands each operation to a CtxwsServerViewOperations object supplied
 * at construction. Every method here makes exactly one call to that delegate, passing the same
 * arguments and returning its value, and any exception the delegate throws reaches the caller
 * unchanged. The tie keeps no state beyond the delegate reference, so all object state, validation
 * and database work belong to the delegate, and the delegate never has to extend the generated
 * skeleton class.
 */
package oracle.sysman.vbo.conText;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

public class _tie_CtxwsServerView extends _CtxwsServerViewImplBase {

/**
 * Set only by a constructor and never reassigned; no null check is made, so a null delegate
 * surfaces only as a NullPointerException on the first forwarded call.
 */
private CtxwsServerViewOperations _delegate;

/**
 * Relies on the skeleton's no-argument constructor and only stores the delegate.
 */
public _tie_CtxwsServerView(CtxwsServerViewOperations delegate) {
    _delegate = delegate;
}

/**
 * Hands aFilename to the skeleton's constructor before storing the delegate; this class does
 * nothing else with the name.
 */
public _tie_CtxwsServerView(CtxwsServerViewOperations delegate, String aFilename) {
    super(aFilename);
    _delegate = delegate;
}

/**
 * Exposes the wrapped object so local callers can reach it directly without going through the tie.
 */
public CtxwsServerViewOperations _delegate() {
    return _delegate;
}

/**
 * The returned byte array is whatever the delegate produces from mods; no copy is made at this
 * layer.
 */
public byte[] applyDiffs(byte[] mods)
    throws VboInsufficientInitException {
    return _delegate.applyDiffs(mods);
    }
public void cleanUp() {
    _delegate.cleanUp();
    }
/**
 * Declares the emSDK exception types rather than the Vbo ones most methods here use, matching the
 * delegate's commit; validate is passed through as given.
 */
public void commit(boolean validate)
    throws ValidateException, DataSourceUpdateException,
    InsufficientInitException {
    _delegate.commit(validate);
    }
public int compareDBVersionTo(String versionStr)
    throws VdbSQLException, VdbLostConnectionException {
    return _delegate.compareDBVersionTo(versionStr);
    }
public void doValidate()
    throws VboValidateException {
    _delegate.doValidate();
    }
/**
 * The row-by-column string table comes back exactly as the delegate built it; the next method
 * forwards its binds array in the same order it was received.
 */
public String[][] executeQuery(String sql)
    throws VdbSQLException, VdbLostConnectionException {
    return _delegate.executeQuery(sql);
    }
public String[][] executeQueryWithBinds(String sql, String[] binds)
    throws VdbSQLException, VdbLostConnectionException {
    return _delegate.executeQueryWithBinds(sql, binds);
    }
/**
 * errorCode is a CORBA out holder: the delegate may set its value field, and that value travels
 * back to the client alongside the returned report string.
 */
public String generateReport(int isColumnsPresent, int formatOption,
    String newLine, IntHolder errorCode)
    throws VboInitFailureException {
    return _delegate.generateReport(isColumnsPresent, formatOption, newLine,
        errorCode);
    }
public String getAdmMbx()
    throws VboInsufficientInitException {
    return _delegate.getAdmMbx();
    }
public String getAudSid()
    throws VboInsufficientInitException {
    return _delegate.getAudSid();
    }
/**
 * SessionNotFoundException from the delegate is not caught here, so a missing session reaches the
 * caller as that exception.
 */
public VdbCORBASession getCORBASession()
    throws SessionNotFoundException {
    return _delegate.getCORBASession();
    }
public String getDBName() {
    return _delegate.getDBName();
    }
public boolean getDBProductOption(String optionName)
    throws VdbSQLException, VdbLostConnectionException {
    return _delegate.getDBProductOption(optionName);
    }
public String getDBUsername() {
    return _delegate.getDBUsername();
    }
public String getDBVersion()
    throws VdbSQLException, VdbLostConnectionException {
    return _delegate.getDBVersion();
    }
public String getDatabase()
    throws VboInsufficientInitException {
    return _delegate.getDatabase();
    }
public String getDbId()
    throws VboInsufficientInitException {
    return _delegate.getDbId();
    }
public String getDefinitionText()
    throws VboInsufficientInitException {
    return _delegate.getDefinitionText();
    }
public String getHost()
    throws VboInsufficientInitException {
    return _delegate.getHost();
    }
public String getIdleTime()
    throws VboInsufficientInitException {
    return _delegate.getIdleTime();
    }
public String getName() {
    return _delegate.getName();
    }
public byte[] getObjectMods() {
    return _delegate.getObjectMods();
    }
public String getObjectName() {
    return _delegate.getObjectName();
    }
public String getOobMbx()
    throws VboInsufficientInitException {
    return _delegate.getOobMbx();
    }
public String getPersonality()
    throws VboInsufficientInitException {
    return _delegate.getPersonality();
    }
public String getRemoveWarning() {
    return _delegate.getRemoveWarning();
    }
public String getSQLText()
    throws VboInsufficientInitException {
    return _delegate.getSQLText();
    }
public String getSchemaName() {
    return _delegate.getSchemaName();
    }
public String getStarted()
    throws VboInsufficientInitException {
    return _delegate.getStarted();
    }
public String getStatus()
    throws VboInsufficientInitException {
    return _delegate.getStatus();
    }
public int getUserType() {
    return _delegate.getUserType();
    }
public boolean hasAdditionalDbappsPrivs() {
    return _delegate.hasAdditionalDbappsPrivs();
    }
/**
 * init and initialize, like reinit and reinitialize, are separate operations with different
 * exception types; each goes only to the delegate method of the same name.
 */
public void init(int initFlags)
    throws VboInitFailureException {
    _delegate.init(initFlags);
    }
public void initialize(int initFlags)
    throws InitFailureException {
    _delegate.initialize(initFlags);
    }
public boolean isBatchUpdateMode() {
    return _delegate.isBatchUpdateMode();
    }
public boolean isCreating() {
    return _delegate.isCreating();
    }
public boolean isModified() {
    return _delegate.isModified();
    }
public boolean isOptionSupported (short productOptionSymbol)
    throws VdbSQLException, VdbLostConnectionException
    {
    return _delegate.isOptionSupported (productOptionSymbol);
    }
public void reinit()
        throws VboInitFailureException {
    _delegate.reinit();
    }
public void reinitialize()
        throws InitFailureException {
    _delegate.reinitialize();
    }
/**
 * remove and removeFromDataSource likewise stay distinct, each forwarded to its own delegate
 * method with its own exception type.
 */
public void remove()
        throws DataSourceUpdateException {
    _delegate.remove();
    }
public void removeFromDataSource()
    throws VboDataSourceUpdateException {
    _delegate.removeFromDataSource();
    }
public void revert() {
    _delegate.revert();
    }
/**
 * Equality of the underlying objects is decided entirely by the delegate; the tie adds no identity
 * check of its own.
 */
public boolean sameBaseObject(VboObject other) {
    return _delegate.sameBaseObject(other);
    }
public boolean sameDataSourceObject(ServerObject other) {
    return _delegate.sameDataSourceObject(other);
    }
public void setName(String value) {
    _delegate.setName(value);
    }
public void setObjectList(String[] objectList) {
    _delegate.setObjectList(objectList);
    }
public void setObjectName(String value) {
    _delegate.setObjectName(value);
    }
public void setPersonality(String pers)
    throws VboInsufficientInitException {
    _delegate.setPersonality(pers);
    }

public void setSchemaName(String value) {
    _delegate.setSchemaName(value);
    }
/**
 * Both references go straight to the delegate; the tie keeps no copy of the server or the session.
 */
public void setSession(VboServer vboServer, VdbCORBASession session) {
    _delegate.setSession(vboServer, session);
    }
/**
 * ignorePermissions is forwarded unchanged, and validation or update failures surface as the three
 * declared Vbo exceptions.
 */
public void updateDataSource(boolean ignorePermissions)
        throws VboValidateException, VboDataSourceUpdateException,
    VboInsufficientInitException {
    _delegate.updateDataSource(ignorePermissions);
    }

public void useSimpleDiff (boolean simpleDiff)
    {
    _delegate.useSimpleDiff (simpleDiff);
    }

public int userHasSYSDBAPrivilege() {
    return _delegate.userHasSYSDBAPrivilege();
    }
} // _tie_CtxwsServerView
