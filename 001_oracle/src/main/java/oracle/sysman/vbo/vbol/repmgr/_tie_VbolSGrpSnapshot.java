/*
 * Exposes a replication-group snapshot object through its servant base class by wrapping an
 * operations object and relaying each remote call to it. The constructors record the delegate.
 * Every public method apart from _delegate() invokes the identically named delegate method with
 * the same arguments in the same order. It hands back the delegate's result unchanged and lets
 * declared exceptions pass through untouched. Apart from that single reference no state is held
 * here, so initialisation, modification tracking, commit and session behaviour are all supplied by
 * the delegate, with no added synchronisation, caching or argument checking.
 */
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

public class _tie_VbolSGrpSnapshot extends _VbolSGrpSnapshotImplBase {
  /**
   * Target of every relayed call, assigned only in the constructors. It is never tested for null,
   * so a missing delegate fails with a NullPointerException when the first method is invoked, not
   * when the wrapper is built.
   */
  private VbolSGrpSnapshotOperations _delegate;

  /**
   * Uses the implicit no-argument superclass constructor, so the base class receives no name.
   */
  public _tie_VbolSGrpSnapshot(VbolSGrpSnapshotOperations delegate) {
    _delegate = delegate;
  }

  /**
   * Calls the superclass constructor with name first, then records the delegate; the meaning of
   * the name belongs to the base class.
   */
  public _tie_VbolSGrpSnapshot(VbolSGrpSnapshotOperations delegate, String name) {
    super(name);
    _delegate = delegate;
  }

  /**
   * Gives back the exact reference stored at construction, so anything done through it affects
   * every relayed call below.
   */
  public VbolSGrpSnapshotOperations _delegate() {
    return _delegate;
  }

  /**
   * Neither the incoming changes array nor the returned array is copied; both are exchanged with
   * the delegate by reference.
   */
  public byte[] applyDiffs(byte[] changes)
    throws VboInsufficientInitException {
    return _delegate.applyDiffs(changes);
  }

  public void cleanUp() {
    _delegate.cleanUp();
  }

  /**
   * Throws the base-layer exception types, whereas updateDataSource further down throws the
   * Vbo-prefixed ones. No mapping between them happens here, so callers handle the set declared by
   * the specific method they use.
   */
  public void commit(boolean ok)
    throws ValidateException,
           DataSourceUpdateException,
           InsufficientInitException {
    _delegate.commit(ok);
  }

  public int compareDBVersionTo(String version)
    throws VdbSQLException,
           VdbLostConnectionException {
    return _delegate.compareDBVersionTo(version);
  }

  public String doLOBTest()
    throws VdbSQLException,
           VdbLostConnectionException {
    return _delegate.doLOBTest();
  }

  public void doPLSQL(String stmt)
    throws VdbSQLException,
           VdbLostConnectionException {
    _delegate.doPLSQL(stmt);
  }

  public void doValidate()
    throws VboValidateException {
    _delegate.doValidate();
  }

  public String[][] executeQuery(String query)
    throws VdbSQLException,
           VdbLostConnectionException {
    return _delegate.executeQuery(query);
  }

  /**
   * The statement and its bind values pass through unchanged; binding them is handled by the
   * delegate.
   */
  public String[][] executeQueryWithBinds(String query,String[] binds)
    throws VdbSQLException,
           VdbLostConnectionException {
    return _delegate.executeQueryWithBinds(query, binds);
  }

  /**
   * The case_sensitive flag is passed through exactly as given; its effect on generation is
   * entirely up to the delegate.
   */
  public void generateReplicationSupport(boolean case_sensitive)
    throws VdbSQLException,
           VdbLostConnectionException {
    _delegate.generateReplicationSupport(case_sensitive);
  }

  /**
   * errorCode is an IntHolder used as an out-parameter, so a code the delegate writes into it is
   * visible to the caller after the call, in addition to the returned report string.
   */
  public String generateReport(int isColumnsPresent, int formatOption,
                               String newLine, IntHolder errorCode)
    throws VboInitFailureException {
    return _delegate.generateReport(isColumnsPresent, formatOption, newLine,
                                    errorCode);
  }

  /**
   * Raises SessionNotFoundException when the delegate cannot supply a session; no session is
   * cached at this layer.
   */
  public VdbCORBASession getCORBASession()
    throws SessionNotFoundException {
    return _delegate.getCORBASession();
  }

  public String getDBName() {
    return _delegate.getDBName();
  }

  public boolean getDBProductOption(String productOption)
    throws VdbSQLException,
           VdbLostConnectionException {
    return _delegate.getDBProductOption(productOption);
  }

  public String getDBUsername() {
    return _delegate.getDBUsername();
  }

  public String getDBVersion()
    throws VdbSQLException,
           VdbLostConnectionException {
    return _delegate.getDBVersion();
  }

  public String getDefinitionText()
    throws VboInsufficientInitException {
    return _delegate.getDefinitionText();
  }

  public String getGenerationStatus()
    throws VdbSQLException,
           VdbLostConnectionException {
    return _delegate.getGenerationStatus();
  }

  public String getGlobalName()
    throws VdbSQLException,
           VdbLostConnectionException {
    return _delegate.getGlobalName();
  }

  public String getGroupName() {
    return _delegate.getGroupName();
  }

  public boolean getIsMasterGroupObject() {
    return _delegate.getIsMasterGroupObject();
  }

  public boolean getIsReplicationActive()
    throws VdbSQLException,
           VdbLostConnectionException,
           VboInsufficientInitException {
    return _delegate.getIsReplicationActive();
  }

  public boolean getIsSnapshotGroupObject() {
    return _delegate.getIsSnapshotGroupObject();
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

  public String getOracleDateFormat() {
    return _delegate.getOracleDateFormat();
  }

  public String getRecordedOutput() {
    return _delegate.getRecordedOutput();
  }

  public boolean getRecording() {
    return _delegate.getRecording();
  }

  public String getRemark()
    throws VboInsufficientInitException {
    return _delegate.getRemark();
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

  public String getStatus()
    throws VdbSQLException,
           VdbLostConnectionException {
    return _delegate.getStatus();
  }

  public String getStringType()
    throws VboInsufficientInitException {
    return _delegate.getStringType();
  }

  public ObjectType getType()
    throws VboInsufficientInitException {
    return _delegate.getType();
  }

  public boolean hasAdditionalDbappsPrivs() {
    return _delegate.hasAdditionalDbappsPrivs();
  }

  /**
   * init/initialize and reinit/reinitialize each map to their own delegate method with a distinct
   * failure exception; invoking one here never calls the other.
   */
  public void init(int mode)
    throws VboInitFailureException {
    _delegate.init(mode);
  }

  public void initialize(int mode)
    throws InitFailureException {
    _delegate.initialize(mode);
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

  public boolean isOptionSupported(short optionId)
    throws VdbSQLException,
           VdbLostConnectionException {
    return _delegate.isOptionSupported(optionId);
  }

  public boolean isQuiesceRequired(boolean checkUpdatableSnapshots)
    throws VdbSQLException,
           VdbLostConnectionException {
    return _delegate.isQuiesceRequired(checkUpdatableSnapshots);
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
   * remove and removeFromDataSource are relayed independently with different exception types; this
   * layer does not chain them.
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
   * Both equality tests here defer wholly to the delegate; no identity shortcut is applied first.
   */
  public boolean sameBaseObject(VboObject object) {
    return _delegate.sameBaseObject(object);
  }

  public boolean sameDataSourceObject(ServerObject serverObj) {
    return _delegate.sameDataSourceObject(serverObj);
  }

  public void setName(String nameArg) {
    _delegate.setName(nameArg);
  }

  public void setObjectList(String[] objectList) {
    _delegate.setObjectList(objectList);
  }

  public void setObjectName(String objName) {
    _delegate.setObjectName(objName);
  }

  public void setRecording(boolean isRec) {
    _delegate.setRecording(isRec);
  }

  public void setRemark(String remarkText)
    throws VboInsufficientInitException {
    _delegate.setRemark(remarkText);
  }

  public void setReplicationActive(
                 boolean status)
    throws VboInsufficientInitException,
           VdbSQLException,
           VdbLostConnectionException {
    _delegate.setReplicationActive(status);
  }

  public void setSchemaName(String name) {
    _delegate.setSchemaName(name);
  }

  /**
   * Server and session go straight to the delegate and are not kept here, so later getCORBASession
   * calls return whatever the delegate recorded.
   */
  public void setSession(VboServer server,
                         VdbCORBASession cSession) {
    _delegate.setSession(server, cSession);
  }

  public void updateDataSource(boolean prompt)
    throws VboValidateException,
           VboDataSourceUpdateException,
           VboInsufficientInitException {
    _delegate.updateDataSource(prompt);
  }

  public void useSimpleDiff(boolean flag) {
    _delegate.useSimpleDiff(flag);
  }

  /**
   * Returns the delegate's int unchanged; which values mean what is settled by the delegate, not
   * by this wrapper.
   */
  public int userHasSYSDBAPrivilege() {
    return _delegate.userHasSYSDBAPrivilege();
  }

}
