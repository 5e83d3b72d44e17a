package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType;

/**
 * Tie class for a general object of a group. The inherited skeleton dispatches calls here, and
 * every method forwards once to the operations object, so all results and exceptions come from
 * that delegate.
 */
public class _tie_VbolSGrpObj extends _VbolSGrpObjImplBase
{
  /**
   * Assigned only by the constructors and never reassigned, binding this tie to a single delegate.
   */
  private VbolSGrpObjOperations _delegate;

  /**
   * The delegate is stored unchecked. If it is null, the first forwarded call throws
   * NullPointerException.
   */
  public _tie_VbolSGrpObj(VbolSGrpObjOperations delegate) {
    super();
    this._delegate = delegate;
  }

  /**
   * Passes objName to the base constructor. The delegate is stored unchecked, as in the other
   * constructor.
   */
  public _tie_VbolSGrpObj(VbolSGrpObjOperations  delegate, java.lang.String objName) {
    super(objName);
    this._delegate = delegate;
  }

  /**
   * Returns the stored reference, letting callers reach the implementation without going through
   * the tie.
   */
  public oracle.sysman.vbo.vbol.repmgr.VbolSGrpObjOperations _delegate() {
    return this._delegate;
  }

  /**
   *	apply the diffs to this object.
   *	@return the new object as a set of bytes.
   */
  public byte []applyDiffs(byte []diffs) throws	oracle.sysman.vbo.VboInsufficientInitException {
    // The input array is forwarded unchanged, and the returned bytes come straight from the
    // delegate.
    return this._delegate.applyDiffs(diffs);
  }

  /**
   *	cleanup.
   */
  public void cleanUp() {
    this._delegate.cleanUp();
  }

  /**
   *	commits any updates done to the java scratch copy to the actual data source.
   *	@exception ValidateException		validation of the object failed before committing to data source.
   *	@exception DataSourceUpdateException 	an error occurred updating data source.
   *	@exception InsufficientInitException	the ServerObject has not been initialised correctly to perform the operation.
   */
  public void  commit(boolean validate) throws oracle.sysman.emSDK.adminObj.server.ValidateException,oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException,oracle.sysman.emSDK.adminObj.server.InsufficientInitException {
    // validate passes straight through. The delegate determines the effect of a simulated commit.
    this._delegate.commit(validate);
  }

  /**
   * The meaning of the returned int and the format of verString are the delegate's concern.
   */
  public int compareDBVersionTo(java.lang.String verString) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException {
    return this._delegate.compareDBVersionTo(verString);
  }

  /**
   * Both the SQL exception and the lost-connection exception propagate to the caller.
   */
  public java.lang.String doLOBTest() throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException {
    return this._delegate.doLOBTest();
  }

  /**
   * The PL/SQL text is forwarded with no checking at this layer.
   */
  public void  doPLSQL(java.lang.String plsql) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException {
    this._delegate.doPLSQL(plsql);
  }

  /**
   *	do validate.
   *	@exception VboValidateException		validation threw exception.
   */
  public void  doValidate() throws oracle.sysman.vbo.VboValidateException {
    this._delegate.doValidate();
  }

  /**
   * The result is returned exactly as built by the delegate, whether it is empty, null or full.
   */
  public java.lang.String [][]executeQuery(java.lang.String query) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException {
    return this._delegate.executeQuery(query);
  }

  /**
   * Query and binds are forwarded together. Placeholder matching is done by the delegate.
   */
  public java.lang.String [][]executeQueryWithBinds(java.lang.String query,java.lang.String []binds) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException {
    return this._delegate.executeQueryWithBinds(query,binds);
  }

  /**
   * actionNumber is a CORBA out holder that the delegate may fill for the caller.
   */
  public java.lang.String  generateReport(int	isColumnsPresent,int	reportFormat,java.lang.String	newLine,org.omg.CORBA.IntHolder 	errorCode) throws oracle.sysman.vbo.VboInitFailureException {
    return this._delegate.generateReport(isColumnsPresent,reportFormat,newLine,errorCode);
  }

  /**
   *	get CORBASession.
   *	@exception SessionNotFoundException	If the session cannot be found.
   */
  public oracle.sysman.vdb.VdbCORBASession  getCORBASession() throws oracle.sysman.vbo.SessionNotFoundException {
    return this._delegate.getCORBASession();
  }

  /**
   *	get name of database.
   */
  public java.lang.String  getDBName() {
    return this._delegate.getDBName();
  }

  /**
   * optionType is forwarded unchanged.
   */
  public boolean  getDBProductOption(java.lang.String optionType) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException {
    return this._delegate.getDBProductOption(optionType);
  }

  /**
   *	get db username.
   */
  public java.lang.String  getDBUsername() {
    return this._delegate.getDBUsername();
  }

  /**
   *	return the database version.
   */
  public java.lang.String  getDBVersion() throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException {
    return this._delegate.getDBVersion();
  }

  /**
   *	returns the code of the object as a text string.
   */
  public java.lang.String  getDefinitionText() throws oracle.sysman.vbo.VboInsufficientInitException {
    return this._delegate.getDefinitionText();
  }

  /**
   *	return the generation status of the object.
   */
  public java.lang.String  getGenerationStatus() throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException {
    return this._delegate.getGenerationStatus();
  }

  /**
   *	return the global name of the database.
   */
  public java.lang.String  getGlobalName() throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException {
    return this._delegate.getGlobalName();
  }

  /**
   *	return group name.
   */
  public java.lang.String  getGroupName() {
    return this._delegate.getGroupName();
  }

  /**
   *	return if object is in a master group.
   */
  public boolean  getIsMasterGroupObject() {
    return this._delegate.getIsMasterGroupObject();
  }

  /**
   * Insufficient initialisation is a possible failure here, alongside the two database errors.
   */
  public boolean  getIsReplicationActive() throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException,oracle.sysman.vbo.VboInsufficientInitException {
    return this._delegate.getIsReplicationActive();
  }

  /**
   *	return if object is in a snapshot group.
   */
  public boolean  getIsSnapshotGroupObject() {
    return this._delegate.getIsSnapshotGroupObject();
  }

  /**
   *	gets the name of the object (in the database).
   */
  public java.lang.String  getName() {
    return this._delegate.getName();
  }

  /**
   *	get diffs to date to this object.
   *	@return the diffs as an array of bytes.
   */
  public byte []getObjectMods() {
    return this._delegate.getObjectMods();
  }

  /**
   *	display name of object.
   */
  public java.lang.String  getObjectName() {
    return this._delegate.getObjectName();
  }

  /**
   *	get oracle date format of database.
   */
  public java.lang.String  getOracleDateFormat() {
    return this._delegate.getOracleDateFormat();
  }

  /**
   *	get the recorded output.
   */
  public java.lang.String  getRecordedOutput() {
    return this._delegate.getRecordedOutput();
  }

  /**
   *	get whether recording is on.
   */
  public boolean  getRecording() {
    return this._delegate.getRecording();
  }

  /**
   * Throws VboInsufficientInitException when the delegate is not initialised.
   */
  public java.lang.String  getRemark() throws oracle.sysman.vbo.VboInsufficientInitException {
    return this._delegate.getRemark();
  }

  /**
   *	get remove warning.
   *	issued to user when user attempts to remove this object from the data source.
   */
  public java.lang.String  getRemoveWarning() {
    return this._delegate.getRemoveWarning();
  }

  /**
   *	return the SQL text of the object.
   */
  public java.lang.String  getSQLText() throws oracle.sysman.vbo.VboInsufficientInitException {
    return this._delegate.getSQLText();
  }

  /**
   *	get schema name.
   */
  public java.lang.String  getSchemaName() {
    return this._delegate.getSchemaName();
  }

  /**
   *	return the status of the object.
   */
  public java.lang.String  getStatus() throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException {
    return this._delegate.getStatus();
  }

  /**
   *	return the display text for the type of the object.
   */
  public java.lang.String  getStringType() throws oracle.sysman.vbo.VboInsufficientInitException {
    return this._delegate.getStringType();
  }

  /**
   * The ObjectType value from VbolRepGrpObjPackage is returned as given by the delegate.
   */
  public ObjectType  getType() throws oracle.sysman.vbo.VboInsufficientInitException {
    return this._delegate.getType();
  }

  /**
   *	determine if the user has additional dbapps privileges.
   */
  public boolean  hasAdditionalDbappsPrivs() {
    return this._delegate.hasAdditionalDbappsPrivs();
  }

  /**
   *	initialise the object from a data source cookie.
   */
  public void  init(int validMask) throws oracle.sysman.vbo.VboInitFailureException {
    this._delegate.init(validMask);
  }

  /**
   *	create a scratch copy of the state of the object in the associated server wrapper.
   */
  public void  initialize(int initLevel) throws oracle.sysman.emSDK.adminObj.server.InitFailureException {
    this._delegate.initialize(initLevel);
  }

  /**
   *	return true if update is bulk.
   */
  public boolean  isBatchUpdateMode() {
    return this._delegate.isBatchUpdateMode();
  }

  /**
   *	return if object is being created.
   */
  public boolean  isCreating() {
    return this._delegate.isCreating();
  }

  /**
   *	has this object been modified from the state in the data source.
   */
  public boolean  isModified() {
    return this._delegate.isModified();
  }

  /**
   * optionId is forwarded without any range check.
   */
  public boolean  isOptionSupported(short optionId) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException {
    return this._delegate.isOptionSupported(optionId);
  }

  /**
   * checkUpdatableSnapshots is passed through. Its effect depends entirely on the delegate.
   */
  public boolean  isQuiesceRequired(boolean checkUpdatableSnapshots) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException {
    return this._delegate.isQuiesceRequired(checkUpdatableSnapshots);
  }

  /**
   *	same as init but does not need to be passed in a cookie.
   */
  public void  reinit() throws oracle.sysman.vbo.VboInitFailureException {
    this._delegate.reinit();
  }

  /**
   *	reinitialise the core of the object.
   */
  public void  reinitialize() throws oracle.sysman.emSDK.adminObj.server.InitFailureException {
    this._delegate.reinitialize();
  }

  /**
   *	remove this object from the current data source.
   *	@exception DataSourceUpdateException	an error occurred updating data source.
   */
  public void  remove() throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException {
    this._delegate.remove();
  }

  /**
   *	remove this object from the current data source.
   *	@exception VboDataSourceUpdateException	an error occurred updating data source.
   */
  public void  removeFromDataSource() throws oracle.sysman.vbo.VboDataSourceUpdateException {
    this._delegate.removeFromDataSource();
  }

  /**
   *	revert the object's representation in its scratch copy (held by wrapper).
   *	to that which has been last committed to the data source.
   */
  public void  revert() {
    this._delegate.revert();
  }

  /**
   *	test if the underlying base db representation of this object is equivalent to that of the vbo in client code.
   *	@param otherVbo - the other vbo to examine.
   */
  public boolean  sameBaseObject(oracle.sysman.vbo.VboObject otherVbo) {
    return this._delegate.sameBaseObject(otherVbo);
  }

  /**
   *	test if the this object represents the same object in the datasource as another object.
   *	@param otherObject - the other object to examine.
   */
  public boolean  sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject otherObject) {
    return this._delegate.sameDataSourceObject(otherObject);
  }

  /**
   *	set the name of the object.
   */
  public void  setName(java.lang.String name) {
    this._delegate.setName(name);
  }

  /**
   *	set the object list.
   */
  public void  setObjectList(java.lang.String []objString) {
    this._delegate.setObjectList(objString);
  }

  /**
   *	set the display name of the object.
   */
  public void  setObjectName(java.lang.String oName) {
    this._delegate.setObjectName(oName);
  }

  /**
   *	set recording.
   */
  public void  setRecording(boolean aFlag) {
    this._delegate.setRecording(aFlag);
  }

  /**
   * Any exception from the delegate passes to the caller unchanged.
   */
  public void  setRemark(java.lang.String aRemark) throws oracle.sysman.vbo.VboInsufficientInitException {
    this._delegate.setRemark(aRemark);
  }

  /**
   *	activate/deactivate replication of this object as appropriate.
   */
  public void  setReplicationActive(boolean active) throws oracle.sysman.vbo.VboInsufficientInitException,oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException {
    this._delegate.setReplicationActive(active);
  }

  /**
   *	set schema name.
   */
  public void  setSchemaName(java.lang.String name) {
    this._delegate.setSchemaName(name);
  }

  /**
   *	set CORBASession.
   */
  public void  setSession(oracle.sysman.vbo.VboServer boSession,oracle.sysman.vdb.VdbCORBASession session) {
    this._delegate.setSession(boSession,session);
  }

  /**
   *	update data source.
   *	@exception VboValidateException		validation of the object failed before committing to data source.
   *	@exception VboDataSourceUpdateException 	an error occurred updating data source.
   *	@exception VboInsufficientInitException	the object has not been initialised correctly to perform the operation.
   */
  public void  updateDataSource(boolean update) throws oracle.sysman.vbo.VboValidateException,oracle.sysman.vbo.VboDataSourceUpdateException,oracle.sysman.vbo.VboInsufficientInitException {
    this._delegate.updateDataSource(update);
  }

  /**
   *	set whether a simple diff is used.
   */
  public void  useSimpleDiff(boolean simple) {
    this._delegate.useSimpleDiff(simple);
  }

  /**
   * Returned unchanged, with no meaning given to its values here.
   */
  public int userHasSYSDBAPrivilege() {
    return this._delegate.userHasSYSDBAPrivilege();
  }

}
