/*
 * Wraps a table-type object so that each of its operations is carried out by an implementation
 * chosen at construction. Every method is a single forwarding call: arguments, return values and
 * checked exceptions pass through unchanged, and the class keeps nothing but the delegate
 * reference. Besides the operations shared with the other classes in this package, it forwards the
 * type name, schema, length, precision and reference, their spec and body error lists, and an XML
 * schema text query. Because nothing is cached here, repeated reads always reach the delegate
 * afresh.
 */
package oracle.sysman.vbo.vbos;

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
import oracle.sysman.vbo.vbos.VbosObjectBasePackage.VbosTypeError;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

public class _tie_VbosTableType extends _VbosTableTypeImplBase {
    /**
     * Assigned only in the constructors. Every forwarded call dereferences it, so a null delegate
     * makes each operation throw NullPointerException.
     */
    private VbosTableTypeOperations _delegate;

    /**
     * Uses the superclass's no-argument constructor and records the delegate.
     */
    public _tie_VbosTableType(VbosTableTypeOperations paramVbosTableTypeOperations) {
        this._delegate = paramVbosTableTypeOperations;
    }

    /**
     * Gives the string to the superclass constructor first, as Java requires, then records the
     * delegate.
     */
    public _tie_VbosTableType(VbosTableTypeOperations paramVbosTableTypeOperations, String paramString) {
        super(paramString);
        this._delegate = paramVbosTableTypeOperations;
    }

    /**
     * Returns the held implementation for direct access, skipping this forwarding layer.
     */
    public VbosTableTypeOperations _delegate() {
        return this._delegate;
    }

    /**
     * Returns the delegate's array as the same reference and lets VboInsufficientInitException
     * pass through.
     */
    public byte[] applyDiffs(byte[] paramArrayOfByte) throws VboInsufficientInitException {
        return this._delegate.applyDiffs(paramArrayOfByte);
    }

    public void cleanUp() {
        this._delegate.cleanUp();
    }

    public void commit(boolean paramBoolean) throws ValidateException, DataSourceUpdateException, InsufficientInitException {
        this._delegate.commit(paramBoolean);
    }

    public int compareDBVersionTo(String paramString) throws VdbSQLException, VdbLostConnectionException {
        return this._delegate.compareDBVersionTo(paramString);
    }

    public void doValidate() throws VboValidateException {
        this._delegate.doValidate();
    }

    public String[][] executeQuery(String paramString) throws VdbSQLException, VdbLostConnectionException {
        return this._delegate.executeQuery(paramString);
    }

    public String[][] executeQueryWithBinds(String paramString, String[] paramArrayOfString) throws VdbSQLException, VdbLostConnectionException {
        return this._delegate.executeQueryWithBinds(paramString, paramArrayOfString);
    }

    /**
     * The IntHolder is the caller's own object, so the delegate can set its value field as an
     * extra int output alongside the returned string.
     */
    public String generateReport(int paramInt1, int paramInt2, String paramString, IntHolder paramIntHolder) throws VboInitFailureException {
        return this._delegate.generateReport(paramInt1, paramInt2, paramString, paramIntHolder);
    }

    public VdbCORBASession getCORBASession() throws SessionNotFoundException {
        return this._delegate.getCORBASession();
    }

    public String getDBName() {
        return this._delegate.getDBName();
    }

    public boolean getDBProductOption(String paramString) throws VdbSQLException, VdbLostConnectionException {
        return this._delegate.getDBProductOption(paramString);
    }

    public String getDBUsername() {
        return this._delegate.getDBUsername();
    }

    public String getDBVersion() throws VdbSQLException, VdbLostConnectionException {
        return this._delegate.getDBVersion();
    }

    public String getDefinitionText() throws VboInsufficientInitException {
        return this._delegate.getDefinitionText();
    }

    /**
     * getHasTypeBodyErrors and getHasTypeSpecErrors are separate calls from getTypeBodyErrors and
     * getTypeSpecErrors. This class does not derive the flag from the error array, so any
     * agreement between them rests with the delegate.
     */
    public boolean getHasTypeBodyErrors() throws VboInsufficientInitException {
        return this._delegate.getHasTypeBodyErrors();
    }

    public boolean getHasTypeSpecErrors() throws VboInsufficientInitException {
        return this._delegate.getHasTypeSpecErrors();
    }

    public String getName() {
        return this._delegate.getName();
    }

    public byte[] getObjectMods() {
        return this._delegate.getObjectMods();
    }

    public String getObjectName() {
        return this._delegate.getObjectName();
    }

    public String getRemoveWarning() {
        return this._delegate.getRemoveWarning();
    }

    public String getSQLText() throws VboInsufficientInitException {
        return this._delegate.getSQLText();
    }

    public String getSchemaName() {
        return this._delegate.getSchemaName();
    }

    /**
     * The VbosTypeError array returned is exactly the delegate's, with no copying or filtering
     * here.
     */
    public VbosTypeError[] getTypeBodyErrors() throws VboInsufficientInitException {
        return this._delegate.getTypeBodyErrors();
    }

    /**
     * Length and precision travel as strings in both directions, and this class does no numeric
     * parsing or checking of them.
     */
    public String getTypeLength() throws VboInsufficientInitException {
        return this._delegate.getTypeLength();
    }

    public String getTypeName() throws VboInsufficientInitException {
        return this._delegate.getTypeName();
    }

    public String getTypePrecision() throws VboInsufficientInitException {
        return this._delegate.getTypePrecision();
    }

    public String getTypeRef() throws VboInsufficientInitException {
        return this._delegate.getTypeRef();
    }

    public String getTypeSchema() throws VboInsufficientInitException {
        return this._delegate.getTypeSchema();
    }

    public VbosTypeError[] getTypeSpecErrors() throws VboInsufficientInitException {
        return this._delegate.getTypeSpecErrors();
    }

    /**
     * The only accessor in this class that declares both VboInsufficientInitException and the Vdb
     * SQL and lost-connection exceptions. A caller must therefore handle database failures as well
     * as the insufficient-init case.
     */
    public String getXMLSchemaText() throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException {
        return this._delegate.getXMLSchemaText();
    }

    public boolean hasAdditionalDbappsPrivs() {
        return this._delegate.hasAdditionalDbappsPrivs();
    }

    /**
     * init and initialize, and likewise reinit and reinitialize, reach distinct delegate methods
     * with different declared exceptions. No call here triggers another.
     */
    public void init(int paramInt) throws VboInitFailureException {
        this._delegate.init(paramInt);
    }

    public void initialize(int paramInt) throws InitFailureException {
        this._delegate.initialize(paramInt);
    }

    public boolean isBatchUpdateMode() {
        return this._delegate.isBatchUpdateMode();
    }

    public boolean isCreating() {
        return this._delegate.isCreating();
    }

    public boolean isModified() {
        return this._delegate.isModified();
    }

    public boolean isOptionSupported(short paramShort) throws VdbSQLException, VdbLostConnectionException {
        return this._delegate.isOptionSupported(paramShort);
    }

    public void reinit() throws VboInitFailureException {
        this._delegate.reinit();
    }

    public void reinitialize() throws InitFailureException {
        this._delegate.reinitialize();
    }

    /**
     * remove and removeFromDataSource forward independently and differ only in their declared
     * exception type.
     */
    public void remove() throws DataSourceUpdateException {
        this._delegate.remove();
    }

    public void removeFromDataSource() throws VboDataSourceUpdateException {
        this._delegate.removeFromDataSource();
    }

    public void revert() {
        this._delegate.revert();
    }

    public boolean sameBaseObject(VboObject paramVboObject) {
        return this._delegate.sameBaseObject(paramVboObject);
    }

    public boolean sameDataSourceObject(ServerObject paramServerObject) {
        return this._delegate.sameDataSourceObject(paramServerObject);
    }

    public void setName(String paramString) {
        this._delegate.setName(paramString);
    }

    /**
     * The caller's array is forwarded by reference, not copied, so later edits by the caller stay
     * visible to a delegate that keeps the reference.
     */
    public void setObjectList(String[] paramArrayOfString) {
        this._delegate.setObjectList(paramArrayOfString);
    }

    public void setObjectName(String paramString) {
        this._delegate.setObjectName(paramString);
    }

    public void setSchemaName(String paramString) {
        this._delegate.setSchemaName(paramString);
    }

    public void setSession(VboServer paramVboServer, VdbCORBASession paramVdbCORBASession) {
        this._delegate.setSession(paramVboServer, paramVdbCORBASession);
    }

    /**
     * The five type setters each forward one string and all declare VboInsufficientInitException.
     * This class does not enforce an order among them, or between them and setSession.
     */
    public void setTypeLength(String paramString) throws VboInsufficientInitException {
        this._delegate.setTypeLength(paramString);
    }

    public void setTypeName(String paramString) throws VboInsufficientInitException {
        this._delegate.setTypeName(paramString);
    }

    public void setTypePrecision(String paramString) throws VboInsufficientInitException {
        this._delegate.setTypePrecision(paramString);
    }

    public void setTypeRef(String paramString) throws VboInsufficientInitException {
        this._delegate.setTypeRef(paramString);
    }

    public void setTypeSchema(String paramString) throws VboInsufficientInitException {
        this._delegate.setTypeSchema(paramString);
    }

    /**
     * Passes the boolean unchanged. Its Vbo exception types are separate from the emSDK ones that
     * commit declares.
     */
    public void updateDataSource(boolean paramBoolean) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException {
        this._delegate.updateDataSource(paramBoolean);
    }

    /**
     * Forwards the flag only; nothing here records it, so its effect lies wholly in the delegate.
     */
    public void useSimpleDiff(boolean paramBoolean) {
        this._delegate.useSimpleDiff(paramBoolean);
    }

    /**
     * The result is the delegate's int unchanged, and no value is interpreted here.
     */
    public int userHasSYSDBAPrivilege() {
        return this._delegate.userHasSYSDBAPrivilege();
    }
}
