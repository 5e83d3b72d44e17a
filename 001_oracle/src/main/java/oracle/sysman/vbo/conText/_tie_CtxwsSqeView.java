/*
 * Server-side CORBA tie for the Sqe view, built the same way as the other ties in this package:
 * _CtxwsSqeViewImplBase does the request dispatch and each operation is forwarded once to a
 * CtxwsSqeViewOperations delegate fixed at construction. Arguments, return values and exceptions
 * cross this class untouched. Beyond the shared object and database operations, the delegate also
 * serves policy name and query text getters and setters.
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

public class _tie_CtxwsSqeView extends _CtxwsSqeViewImplBase {

/**
 * Fixed after construction; calls made while it is null fail with a NullPointerException rather
 * than any declared exception.
 */
private CtxwsSqeViewOperations _delegate;

public _tie_CtxwsSqeView(CtxwsSqeViewOperations delegate) {
    _delegate = delegate;
}

/**
 * The filename goes only to the superclass constructor; the delegate is stored afterwards.
 */
public _tie_CtxwsSqeView(CtxwsSqeViewOperations delegate, String aFilename) {
    super(aFilename);
    _delegate = delegate;
}

/**
 * Returns the same delegate instance the tie forwards to, so changes made through it are seen by
 * remote callers too.
 */
public CtxwsSqeViewOperations _delegate() {
    return _delegate;
}

public byte[] applyDiffs(byte[] mods)
    throws VboInsufficientInitException {
    return _delegate.applyDiffs(mods);
    }
public void cleanUp() {
    _delegate.cleanUp();
    }
/**
 * The validate flag and the three declared exceptions pass straight between caller and delegate.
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
public String[][] executeQuery(String sql)
    throws VdbSQLException, VdbLostConnectionException {
    return _delegate.executeQuery(sql);
    }
public String[][] executeQueryWithBinds(String sql, String[] binds)
    throws VdbSQLException, VdbLostConnectionException {
    return _delegate.executeQueryWithBinds(sql, binds);
    }
/**
 * The delegate may write a result code into errorCode.value; because it is a holder, that code is
 * returned to the client together with the report text.
 */
public String generateReport(int isColumnsPresent, int formatOption,
    String newLine, IntHolder errorCode)
    throws VboInitFailureException {
    return _delegate.generateReport(isColumnsPresent, formatOption, newLine,
        errorCode);
    }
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
public String getDefinitionText()
    throws VboInsufficientInitException {
    return _delegate.getDefinitionText();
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
/**
 * Policy name and query text are read from and written to the delegate only; the tie caches
 * neither, so each get reflects the delegate's current value.
 */
public String getPolicyName()
    throws VboInsufficientInitException {
    return _delegate.getPolicyName();
    }
public String getQueryText()
    throws VboInsufficientInitException {
    return _delegate.getQueryText();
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
public int getUserType() {
    return _delegate.getUserType();
    }
public boolean hasAdditionalDbappsPrivs() {
    return _delegate.hasAdditionalDbappsPrivs();
    }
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
 * Kept separate from removeFromDataSource below; the two reach different delegate methods and
 * throw different exception types.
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
public void setPolicyName(String value)
    throws VboInsufficientInitException {
    _delegate.setPolicyName(value);
    }
public void setQueryText(String value)
    throws VboInsufficientInitException {
    _delegate.setQueryText(value);
    }
public void setSchemaName(String value) {
    _delegate.setSchemaName(value);
    }
/**
 * The server and session are handed to the delegate as received; later getCORBASession calls
 * return whatever the delegate then holds.
 */
public void setSession(VboServer vboServer, VdbCORBASession session) {
    _delegate.setSession(vboServer, session);
    }
/**
 * ignorePermissions is forwarded unchanged; failures arrive as the declared validate, update or
 * insufficient-init exceptions.
 */
public void updateDataSource(boolean ignorePermissions)
        throws VboValidateException, VboDataSourceUpdateException,
    VboInsufficientInitException {
    _delegate.updateDataSource(ignorePermissions);
    }

/**
 * The flag is passed on without being recorded here, so any effect on later diffs is up to the
 * delegate.
 */
public void useSimpleDiff (boolean simpleDiff)
    {
    _delegate.useSimpleDiff (simpleDiff);
    }

public int userHasSYSDBAPrivilege() {
    return _delegate.userHasSYSDBAPrivilege();
    }
} // _tie_CtxwsSqeView
