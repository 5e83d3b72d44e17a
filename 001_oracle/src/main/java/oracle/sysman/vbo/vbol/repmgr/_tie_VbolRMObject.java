package oracle.sysman.vbo.vbol.repmgr;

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

public class _tie_VbolRMObject
    extends _VbolRMObjectImplBase
{

    /**
     * The delegate that receives every call; set only by a constructor and never checked for null,
     * so a null delegate fails on the first forwarded call.
     */
    private VbolRMObjectOperations _delegate;

    public _tie_VbolRMObject(VbolRMObjectOperations delegate)
    {
        // The no-argument superclass constructor leaves this object unnamed.
        super();
        _delegate = delegate;
    }

    public _tie_VbolRMObject(VbolRMObjectOperations delegate, String name)
    {
        super(name);
        // The name goes to the superclass; the delegate is stored separately.
        _delegate = delegate;
    }

    /**
     * Gives direct access to the implementation behind this tie.
     */
    public VbolRMObjectOperations _delegate()
    {
        return _delegate;
    }

    /**
    * Apply a set of diffs to the object.
    * @param diffs The diffs (output from a previous call to VboObject.getObjectMods()).
    * @return Result of the apply operation.
    */
    public byte[] applyDiffs(byte[] diffs) throws  VboInsufficientInitException
    {
        // The diffs should come from getObjectMods on a matching object; they are forwarded
        // unchanged.
        return _delegate.applyDiffs(diffs);
    }

    public void cleanUp() {
        _delegate.cleanUp();
    }

    /**
     * commit declares server-level exceptions, while updateDataSource declares Vbo-level ones.
     */
    public void commit(boolean validate) throws  ValidateException,  DataSourceUpdateException,  InsufficientInitException {
        _delegate.commit(validate);
    }

    /**
     * Compares the object's DB version to a given version string.
     * @param dbVersionString The DB version string
     */
    public int compareDBVersionTo(java.lang.String dbVersionString) throws  VdbSQLException,  VdbLostConnectionException {
        return _delegate.compareDBVersionTo(dbVersionString);
    }

    /**
     * Executes a sample lob query and returns results.
     */
    public java.lang.String doLOBTest() throws  VdbSQLException,  VdbLostConnectionException {
        return _delegate.doLOBTest();
    }

    /**
     * Execute a PL/SQL command in the current context (schema/database) of the object.
     */
    public void doPLSQL(java.lang.String plsql) throws  VdbSQLException,  VdbLostConnectionException {
        // The PL/SQL text is forwarded as given with no checking here.
        _delegate.doPLSQL(plsql);
    }

    /**
     * Asks the object to validate itself. If it encounters a problem it will raise an exception describing the error.
     */
    public void doValidate() throws  VboValidateException {
        _delegate.doValidate();
    }

    /**
    * Execute a query on the ORACLE datasource to which the object relates.
    * @param query The (ORACLE) SQL query to execute
    * @return The resultset, as an array of rows (where a row is an array of column values, expressed as a String)
    */
    public java.lang.String[][] executeQuery(java.lang.String query) throws  VdbSQLException,  VdbLostConnectionException {
        return _delegate.executeQuery(query);
    }

    /**
    * Execute a query with bind variables on the ORACLE datasource to which the object relates.
    * @param query The (ORACLE) SQL query to execute
    * @param bindArray The values of the bind variables
    * @return The resultset, as a two-dimensional array
    */
    public java.lang.String[][] executeQueryWithBinds(java.lang.String query,java.lang.String[] bindArray) throws  VdbSQLException,  VdbLostConnectionException {
        // The bind values are forwarded in array order and must match the query placeholders.
        return _delegate.executeQueryWithBinds(query,bindArray);
    }

    /**
     * Generates a text report about the object.
     * @param   isColumnsPresent  Whether the report has columns.
     * @param   formatOption      The format option of the report.
     * @param   newLine           The line separator of the report text.
     * @param   errorCode         An output argument, the result status of calling this method.
     * @return      The text report.
     */
    public java.lang.String generateReport(int isColumnsPresent,int formatOption,java.lang.String newLine,IntHolder errorCode) throws  VboInitFailureException {
        // The delegate fills the errorCode holder; this tie does not read it.
        return _delegate.generateReport(isColumnsPresent,formatOption,newLine,errorCode);
    }

    /**
     * Gets the CORBA session associated with this object.
     */
    public VdbCORBASession getCORBASession() throws  SessionNotFoundException {
        // Throws SessionNotFoundException until a session is set with setSession.
        return _delegate.getCORBASession();
    }

    /**
    *  gets the name of the database in which the object resides.
     */
    public java.lang.String getDBName() {
        return _delegate.getDBName();
    }

    /**
     * Returns TRUE if the database to which the object has a dependency supports a particular Oracle product option.
     * @param optionName The name of the option
     */
    public boolean getDBProductOption(java.lang.String optionName) throws  VdbSQLException,  VdbLostConnectionException {
        return _delegate.getDBProductOption(optionName);
    }

    public java.lang.String getDBUsername() {
        return _delegate.getDBUsername();
    }

    /**
     * Return the version of the database to which this object belongs
     */
    public java.lang.String getDBVersion() throws  VdbSQLException,  VdbLostConnectionException {
        return _delegate.getDBVersion();
    }

    /**
    * Returns the object's current definition text.
    * @return The object's definition text
    */
    public java.lang.String getDefinitionText() throws  VboInsufficientInitException {
        return _delegate.getDefinitionText();
    }

    /**
     * Return the global name of the database
     */
    public java.lang.String getGlobalName() throws  VdbSQLException,  VdbLostConnectionException {
        return _delegate.getGlobalName();
    }

    /**
     * Returns the internal, unique symbolic name of this object.
     */
    public java.lang.String getName() {
        return _delegate.getName();
    }

    /**
    * Returns a binary representation of the difference between the object and 
    * its corresponding base object (the object it was instantiated from).
    * @return The modified object's differential binary data
    */
    public byte[] getObjectMods() {
        return _delegate.getObjectMods();
    }

    /**
     * Returns the name of the object.
     */
    public java.lang.String getObjectName() {
        return _delegate.getObjectName();
    }

    /**
     * Returns the SQL DATE format value that should be used by the session that is associated with this object.
     */
    public java.lang.String getOracleDateFormat() {
        return _delegate.getOracleDateFormat();
    }

    /**
     * Output is collected only while recording is on; see setRecording.
     */
    public java.lang.String getRecordedOutput() {
        return _delegate.getRecordedOutput();
    }

    /**
     * Gets a boolean which, if true causes all output from calls to this object to be recorded internally.
     * @see #getRecordedOutput()
     */
    public boolean getRecording() {
        return _delegate.getRecording();
    }

    /** 
     * Return a warning message which can be shown in a confirmation dialog.
     * This should be displayed to the user if the VboObject.remove() call is to be made 
     * @return A warning message
     */
    public java.lang.String getRemoveWarning() {
        return _delegate.getRemoveWarning();
    }

    public java.lang.String getSQLText() throws  VboInsufficientInitException {
        return _delegate.getSQLText();
    }

    /**
     * Returns TRUE if the user associated with this object has additional privileges.
     */
    public boolean hasAdditionalDbappsPrivs() {
        return _delegate.hasAdditionalDbappsPrivs();
    }

    /**
     * Initializes the object from its datasource.
     */
    public void init(int initMode) throws  VboInitFailureException {
        // init and initialize are separate entry points differing in their exception type.
        _delegate.init(initMode);
    }

    /**
     * Initializes the object from its datasource.
     */
    public void initialize(int initMode) throws  InitFailureException {
        _delegate.initialize(initMode);
    }

    public boolean isBatchUpdateMode() {
        return _delegate.isBatchUpdateMode();
    }

    /**
    * Returns whether an object is being created. 
    * @return Whether an object is being created. 
    */
    public boolean isCreating() {
        return _delegate.isCreating();
    }

    /**
    * Returns whether the object has been modified. 
    * @return Whether the object has been modified. 
    */
    public boolean isModified() {
        return _delegate.isModified();
    }

    /**
     * Returns TRUE if the database  to which the object has a dependency supports a particular Oracle replication option 
     * @param optionType The option type
     */
    public boolean isOptionSupported(short optionType) throws  VdbSQLException,  VdbLostConnectionException {
        return _delegate.isOptionSupported(optionType);
    }

    /**
     * Reinitialises an object from its datasource. 
     * Any uncommitted changes to the object are lost.
     */
    public void reinit() throws  VboInitFailureException {
        // reinit and reinitialize differ only in the exception type they declare.
        _delegate.reinit();
    }

    /**
     * Reinitializes an object from its datasource. <br>Any uncommitted changes to the object are lost.
     */
    public void reinitialize() throws  InitFailureException {
        _delegate.reinitialize();
    }

    /** 
     * Removes the object from its Datasource.
     */
    public void remove() throws  DataSourceUpdateException {
        // remove and removeFromDataSource differ only in the declared exception type.
        _delegate.remove();
    }

    /** 
     * Removes the object from its Datasource.
     */
    public void removeFromDataSource() throws  VboDataSourceUpdateException {
        _delegate.removeFromDataSource();
    }

    /**
     * Reverts an object back to its underlying datasource (reverts any unsaved changes to the object). 
     */
    public void revert() {
        _delegate.revert();
    }

    /**
    * Returns whether this object is "the same" object as another VboObject.
    * @param obj The object to be compared to this one.
    * @return TRUE if object passed as an argument is the same as the object making the invocation.
     */
    public boolean sameBaseObject(VboObject obj) {
        return _delegate.sameBaseObject(obj);
    }

    /**
     * Does that object reference the "same" real world object?
     */
    public boolean sameDataSourceObject(ServerObject obj) {
        return _delegate.sameDataSourceObject(obj);
    }

    /**
     * Sets the name of the object. The name is an internal, unique identifier.
     */
    public void setName(java.lang.String name) {
        _delegate.setName(name);
    }

    /**
     * Sets the list of names used at the time of the object's initialization.
     * @param list The list of names used to instantiate the object
     */
    public void setObjectList(java.lang.String[] list) {
        _delegate.setObjectList(list);
    }

    /**
     * Sets the name of the object.
     */
    public void setObjectName(java.lang.String name) {
        _delegate.setObjectName(name);
    }

    /**
     * Set the output recording mode for the object. 
     * If true causes all output from calls to this object to be recorded internally.
     * @see #getRecordedOutput()
     */
    public void setRecording(boolean state) {
        _delegate.setRecording(state);
    }

    /**
     * Sets the VSM and CORBA session associated with this object.
     * @param   serverHandle    A reference to the parent VSM.
     * @param   sessionHandle   A reference to the CORBA session.
     */
    public void setSession(VboServer serverHandle,VdbCORBASession sessionHandle) {
        // Both handles are forwarded as given; this class keeps no reference to them.
        _delegate.setSession(serverHandle,sessionHandle);
    }

    /**
     * Synchronises the ORACLE datasource with the object (applies object definition and state to ORACLE datasource). 
     */
    public void updateDataSource(boolean dontCheckIsModified) throws  VboValidateException,  VboDataSourceUpdateException,  VboInsufficientInitException {
        // When dontCheckIsModified is true the delegate is asked to update even without changes.
        _delegate.updateDataSource(dontCheckIsModified);
    }

    /**
     * Switch between 'old' and 'new' diffing routines.
     * @param state TRUE if a routine for producing simple diffs is to be used
     */
    public void useSimpleDiff(boolean flag) {
        _delegate.useSimpleDiff(flag);
    }

    /**
     * Returns a status code representing the DBA/SYSDBA privilege of the database user associated with this object.
     */
    public int userHasSYSDBAPrivilege() {
        return _delegate.userHasSYSDBAPrivilege();
    }
}
