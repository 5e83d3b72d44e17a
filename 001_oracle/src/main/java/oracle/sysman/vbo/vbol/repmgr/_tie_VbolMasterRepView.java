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
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

/**
 * Tie class for VbolMasterRepView: every operation is forwarded to the delegate.
 */
public class _tie_VbolMasterRepView
    extends _VbolMasterRepViewImplBase
{

    /**
     * The delegate that receives every call; set once by a constructor and never checked for null,
     * so a tie built with a null delegate fails with NullPointerException on its first forwarded
     * call rather than at construction.
     */
    private VbolMasterRepViewOperations _delegate;

    /** 
     * Create a _tie_VbolMasterRepView.
     * <p>
     * The delegate object is the real implementation of the object interface.
     * @param   delegate    Object holding the real implementation of the object interface.
     */
    public _tie_VbolMasterRepView(VbolMasterRepViewOperations delegate)
    {
        // The no-argument superclass constructor leaves the object unnamed; use the two-argument
        // form when a name is needed.
        super();
        _delegate = delegate;
    }

    /** 
     * Create a _tie_VbolMasterRepView.
     * <p>
     * The delegate object is the real implementation of the object interface.
     * @param   delegate    Object holding the real implementation of the object interface.
     * @param   name        The name of this object.
     */
    public _tie_VbolMasterRepView(VbolMasterRepViewOperations delegate, String name)
    {
        // The name is passed to the superclass, which holds it; the delegate never sees it through
        // this constructor.
        super(name);
        _delegate = delegate;
    }

    /**
     * Exposes the delegate so callers can reach the implementation directly, bypassing this tie.
     */
    public VbolMasterRepViewOperations _delegate()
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
        // The diffs are passed through untouched; their format is whatever getObjectMods on a
        // matching object produced.
        return _delegate.applyDiffs(diffs);
    }

    /**
     * Forwarded with no guard; behaviour after cleanup is decided by the delegate.
     */
    public void cleanUp() {
        _delegate.cleanUp();
    }

    /**
     * Clears the alter DDL text
     */
    public void clearAlterDDLText() throws  VboInsufficientInitException {
        _delegate.clearAlterDDLText();
    }

    /**
     * Both commit and updateDataSource exist here; they declare different exception families
     * (server-level versus Vbo-level), so callers must catch the set matching the method they use.
     */
    public void commit(boolean validate) throws  ValidateException,  DataSourceUpdateException,  InsufficientInitException {
        _delegate.commit(validate);
    }

    /**
     * Compares the object's DB version to a given version string.
     * @param dbVersionString The DB version string
     */
    public int compareDBVersionTo(java.lang.String dbVersionString) throws  VdbSQLException,  VdbLostConnectionException {
        // The sign and meaning of the returned int are defined by the delegate; this tie adds no
        // interpretation.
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
        // The PL/SQL text is handed on as given; no checking or escaping happens in this class.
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
        // The query string goes straight to the delegate; use executeQueryWithBinds to pass values
        // separately from the SQL text.
        return _delegate.executeQuery(query);
    }

    /**
    * Execute a query with bind variables on the ORACLE datasource to which the object relates.
    * @param query The (ORACLE) SQL query to execute
    * @param bindArray The values of the bind variables
    * @return The resultset, as a two-dimensional array
    */
    public java.lang.String[][] executeQueryWithBinds(java.lang.String query,java.lang.String[] bindArray) throws  VdbSQLException,  VdbLostConnectionException {
        // The bind values are forwarded in array order, so their order must match the placeholders
        // in the query.
        return _delegate.executeQueryWithBinds(query,bindArray);
    }

    /**
     * Generates a text report about the object.
     * @param   operation_type  The type of report required.
     * @param   max_length      The max number of characters that can be returned for the report.
     * @param   requesterID     A text identifier that can be used by the caller to correlate this request with its reply.
     * @param   result          An output argument, the result status of calling this method.
     * @return      The text report.
     */
    public java.lang.String generateReport(int operation_type,int max_length,java.lang.String requesterID,IntHolder result) throws  VboInitFailureException {
        // The result holder is filled by the delegate; this tie neither resets nor reads it.
        return _delegate.generateReport(operation_type,max_length,requesterID,result);
    }

    /**
     * Gets the CORBA session associated with this object.
     */
    public VdbCORBASession getCORBASession() throws  SessionNotFoundException {
        // Throws SessionNotFoundException, so call setSession first.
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

    /**
     * Forwarded with no session check, unlike getCORBASession.
     */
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
     * returns the name of the group to which the object has a dependency.
     */
    public java.lang.String getGroupName() {
        return _delegate.getGroupName();
    }

    /** 
     * Returns true if the object is a master definition object.
     */
    public boolean getIsMasterDef() throws  VboInsufficientInitException {
        return _delegate.getIsMasterDef();
    }

    /** 
     * Returns true if the object is (a member of) a master group object.
     */
    public boolean getIsMasterGroupObject() {
        return _delegate.getIsMasterGroupObject();
    }

    /**
     * Returns TRUE if replication is active on the database to which the object has a dependency.
     */
    public boolean getIsReplicationActive() throws  VdbSQLException,  VdbLostConnectionException,  VboInsufficientInitException {
        return _delegate.getIsReplicationActive();
    }

    /** 
     * Returns true if the object is (a member of) a snapshot group object.
     */
    public boolean getIsSnapshotGroupObject() {
        return _delegate.getIsSnapshotGroupObject();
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
     * Returns whatever the delegate collected while recording was switched on with setRecording.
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
     * Returns a description of the object (free form)
     */
    public java.lang.String getRemark() throws  VboInsufficientInitException {
        return _delegate.getRemark();
    }

    /** 
     * Return a warning message which can be shown in a confirmation dialog.
     * This should be displayed to the user if the VboObject.remove() call is to be made 
     * @return A warning message
     */
    public java.lang.String getRemoveWarning() {
        return _delegate.getRemoveWarning();
    }

    /**
     * Returns SQL text that defines the object.
     */
    public java.lang.String getSQLText() throws  VboInsufficientInitException {
        return _delegate.getSQLText();
    }

    /**
     * Returns the schema name within which this object resides.
     */
    public java.lang.String getSchemaName() {
        return _delegate.getSchemaName();
    }

    /**
     * Returns a summary of the operational status of the object.
     */
    public java.lang.String getStatus() throws  VdbSQLException,  VdbLostConnectionException {
        return _delegate.getStatus();
    }

    /** 
     * Return a String that represents the object's type.
     */
    public java.lang.String getStringType() throws  VboInsufficientInitException {
        return _delegate.getStringType();
    }

    /** 
     * Return a value that represents the object's type.
     */
    public ObjectType getType() throws  VboInsufficientInitException {
        return _delegate.getType();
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
        // init and initialize are separate entry points with different exception types; each is
        // forwarded to its own delegate method.
        _delegate.init(initMode);
    }

    /**
     * Initializes the object from its datasource.
     */
    public void initialize(int initMode) throws  InitFailureException {
        _delegate.initialize(initMode);
    }

    /**
     * The batch mode flag is reported by the delegate only; this class has no setter for it.
     */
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
     * Returns TRUE if the replication objects need to be quiesced.
     * @param checkUpdatableSnapshots Whether the updatable snapshots of the object are also counted
     */
    public boolean isQuiesceRequired(boolean checkUpdatableSnapshots) throws  VdbSQLException,  VdbLostConnectionException {
        return _delegate.isQuiesceRequired(checkUpdatableSnapshots);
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
        // remove and removeFromDataSource likewise differ only in the declared exception type.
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
     * Sets the definition text, executed as an alter DDL operation 
     */
    public void setAlterDDLText(java.lang.String text) throws  VboInsufficientInitException {
        // The alter DDL text is stored by the delegate; clearAlterDDLText discards it.
        _delegate.setAlterDDLText(text);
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
     * Sets the freeform string of additional information for this object.
     * @param remark The new remark
     */
    public void setRemark(java.lang.String remark) throws  VboInsufficientInitException {
        _delegate.setRemark(remark);
    }

    /**
     * Start OR stop replication on the db to which this proxy object has a dependency.
     * @param newState TRUE if replication is to be activated, FALSE if it is to be stopped
     */
    public void setReplicationActive(boolean newState) throws  VboInsufficientInitException,  VdbSQLException,  VdbLostConnectionException {
        // Changes the replication state of the database itself, not just this object, so it can
        // raise SQL and connection errors.
        _delegate.setReplicationActive(newState);
    }

    /**
     * Sets the schema name - see {@link #getSchemaName()}.
     */
    public void setSchemaName(java.lang.String schema) {
        _delegate.setSchemaName(schema);
    }

    /**
     * Sets the VSM and CORBA session associated with this object.
     * @param   serverHandle    A reference to the parent VSM.
     * @param   sessionHandle   A reference to the CORBA session.
     */
    public void setSession(VboServer serverHandle,VdbCORBASession sessionHandle) {
        // Both handles are passed through as given; nothing here keeps its own reference to them.
        _delegate.setSession(serverHandle,sessionHandle);
    }

    /**
     * Synchronises the ORACLE datasource with the object (applies object definition and state to ORACLE datasource). 
     */
    public void updateDataSource(boolean dontCheckIsModified) throws  VboValidateException,  VboDataSourceUpdateException,  VboInsufficientInitException {
        // When dontCheckIsModified is true the delegate is asked to update even if isModified
        // reports no change.
        _delegate.updateDataSource(dontCheckIsModified);
    }

    /**
     * Switch between 'old' and 'new' diffing routines.
     * @param state TRUE if a routine for producing simple diffs is to be used
     */
    public void useSimpleDiff(boolean state) {
        _delegate.useSimpleDiff(state);
    }

    /**
     * Returns a status code representing the DBA/SYSDBA privilege of the database user associated with this object.
     */
    public int userHasSYSDBAPrivilege() {
        // The int is a status code whose values are defined by the delegate.
        return _delegate.userHasSYSDBAPrivilege();
    }

    public String getGenerationStatus() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
        return _delegate.getGenerationStatus();
    }
}
