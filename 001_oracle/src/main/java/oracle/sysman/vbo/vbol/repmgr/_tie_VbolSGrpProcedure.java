/*
 * Exposes a replication-group procedure object through its servant base class by holding an
 * operations object and forwarding each remote call to it unchanged. The constructors store the
 * delegate. Every public method other than _delegate() calls the same-named delegate method with
 * the same arguments in the same order. It returns the delegate's result directly and lets any
 * checked exception propagate without wrapping or translation. No state beyond the delegate
 * reference is kept here, so object state, session handling and commit logic all live in the
 * delegate, and the wrapper adds no locking, caching or validation.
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

public class _tie_VbolSGrpProcedure extends _VbolSGrpProcedureImplBase {
  /**
   * The one object every call is forwarded to. Only the constructors assign it and nothing here
   * checks it for null, so a null delegate shows up as a NullPointerException on the first
   * forwarded call rather than at construction.
   */
  private VbolSGrpProcedureOperations _delegate;

  /**
   * Relies on the superclass's no-argument constructor, so no name reaches the base class on this
   * path.
   */
  public _tie_VbolSGrpProcedure(VbolSGrpProcedureOperations delegate) {
    _delegate = delegate;
  }

  /**
   * Hands name to the superclass constructor before storing the delegate; what the base class does
   * with the name is decided there.
   */
  public _tie_VbolSGrpProcedure(VbolSGrpProcedureOperations delegate, String name) {
    super(name);
    _delegate = delegate;
  }

  /**
   * Returns the same reference given to the constructor, so state changed through it is what every
   * forwarded call below operates on.
   */
  public VbolSGrpProcedureOperations _delegate() {
    return _delegate;
  }

  /**
   * The changes array goes to the delegate as passed and the resulting array comes back as the
   * delegate returns it; neither is copied here.
   */
  public byte[] applyDiffs(byte[] changes)
    throws VboInsufficientInitException {
    return _delegate.applyDiffs(changes);
  }

  public void cleanUp() {
    _delegate.cleanUp();
  }

  /**
   * Declares the base-layer exception types, while updateDataSource further down declares the
   * Vbo-prefixed ones. The wrapper does not convert between the two families, so a caller must
   * catch whichever set the method it calls declares.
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
   * Query text and bind values are forwarded untouched; matching each bind to its placeholder is
   * left to the delegate.
   */
  public String[][] executeQueryWithBinds(String query,String[] binds)
    throws VdbSQLException,
           VdbLostConnectionException {
    return _delegate.executeQueryWithBinds(query, binds);
  }

  /**
   * Takes no arguments, so nothing at this layer influences how replication support is generated.
   */
  public void generateReplicationSupport()
    throws VdbSQLException,
           VdbLostConnectionException {
    _delegate.generateReplicationSupport();
  }

  /**
   * errorCode is an IntHolder out-parameter handed over by reference, so any value the delegate
   * stores in it is what the caller reads after return, alongside the returned string.
   */
  public String generateReport(int isColumnsPresent, int formatOption,
                               String newLine, IntHolder errorCode)
    throws VboInitFailureException {
    return _delegate.generateReport(isColumnsPresent, formatOption, newLine,
                                    errorCode);
  }

  /**
   * Fails with SessionNotFoundException when the delegate has none to give; this wrapper keeps no
   * session of its own to fall back on.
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
   * init and initialize, like reinit and reinitialize below, reach distinct delegate methods with
   * different failure exceptions; calling one here does not trigger the other.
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
   * remove and removeFromDataSource are separate delegate calls with different exception types;
   * neither is routed through the other here.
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
   * Both identity checks below are decided entirely by the delegate; the wrapper adds no reference
   * comparison of its own.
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
   * Passes the server and session straight to the delegate without retaining either, so
   * getCORBASession reflects whatever the delegate stored.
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
   * The int result is returned as is; its values are defined by the delegate, not interpreted
   * here.
   */
  public int userHasSYSDBAPrivilege() {
    return _delegate.userHasSYSDBAPrivilege();
  }

}
