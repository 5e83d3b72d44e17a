/*
 * Passes every operation of a replication group object on to a separate implementation object.
 * Each public method, apart from the constructors and the delegate accessor, calls the method of
 * the same name on the stored VbolMGrpObjOperations instance with the same arguments and returns
 * its result unchanged. Extending _VbolMGrpObjImplBase lets the class stand where that base type
 * is expected while the work itself happens in the delegate. No state is kept beyond that one
 * reference, nothing is checked or caught, and the class adds no call order of its own.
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

public class _tie_VbolMGrpObj extends _VbolMGrpObjImplBase
{
  /**
   * The only state, set by a constructor and never reassigned in this class. A null delegate is
   * accepted without a check, and every forwarding method then throws NullPointerException.
   */
  private VbolMGrpObjOperations _delegate;

  /**
   * No superclass constructor is named, so the superclass's no-argument constructor runs first.
   */
  public _tie_VbolMGrpObj(VbolMGrpObjOperations delegate) {
    this._delegate = delegate;
  }

  /**
   * delegateName goes only to the superclass constructor; this class neither keeps nor reads it.
   */
  public _tie_VbolMGrpObj(VbolMGrpObjOperations delegate, String delegateName) {
    super(delegateName);
    this._delegate = delegate;
  }

  /**
   * Returns the live delegate reference, so state changed through it is what later forwarded calls
   * see.
   */
  public VbolMGrpObjOperations _delegate() {
    return this._delegate;
  }

  /**
   * The array reference passes straight through in both directions; no copy is taken here, so the
   * caller and the delegate share the same arrays.
   */
  public byte[] applyDiffs(byte[] diffs)
    throws VboInsufficientInitException
  {
    return this._delegate.applyDiffs(diffs);
  }

  public void cleanUp() {
    this._delegate.cleanUp();
  }

  public void clearAlterDDLText()
    throws VboInsufficientInitException
  {
    this._delegate.clearAlterDDLText();
  }

  /**
   * Declares the emSDK exception types, while updateDataSource further down declares the Vbo ones.
   * Each forwards to its own delegate method, and this class never turns one into the other.
   */
  public void commit(boolean flag)
    throws ValidateException, DataSourceUpdateException, InsufficientInitException
  {
    this._delegate.commit(flag);
  }

  public int compareDBVersionTo(String version)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.compareDBVersionTo(version);
  }

  public String doLOBTest()
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.doLOBTest();
  }

  public void doPLSQL(String plsql)
    throws VdbSQLException, VdbLostConnectionException
  {
    this._delegate.doPLSQL(plsql);
  }

  public void doValidate() throws VboValidateException {
    this._delegate.doValidate();
  }

  public String[][] executeQuery(String query)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.executeQuery(query);
  }

  /**
   * The binds array goes over as the same reference, in the same order, and the rows come back
   * exactly as the delegate built them.
   */
  public String[][] executeQueryWithBinds(String query, String[] binds)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.executeQueryWithBinds(query, binds);
  }

  /**
   * The same IntHolder object reaches the delegate, so any value the delegate stores in
   * statusHolder.value is what the caller reads after the call returns.
   */
  public String generateReport(int reportType, int reportFlags, String reportArg, IntHolder statusHolder)
    throws VboInitFailureException
  {
    return this._delegate.generateReport(reportType, reportFlags, reportArg, statusHolder);
  }

  /**
   * SessionNotFoundException comes from the delegate. This class holds no session, so it reports
   * whatever setSession last gave the delegate.
   */
  public VdbCORBASession getCORBASession()
    throws SessionNotFoundException
  {
    return this._delegate.getCORBASession();
  }

  public String getDBName() {
    return this._delegate.getDBName();
  }

  public boolean getDBProductOption(String option)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.getDBProductOption(option);
  }

  public String getDBUsername() {
    return this._delegate.getDBUsername();
  }

  public String getDBVersion()
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.getDBVersion();
  }

  public String getDefinitionText()
    throws VboInsufficientInitException
  {
    return this._delegate.getDefinitionText();
  }

  public String getGenerationStatus()
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.getGenerationStatus();
  }

  public String getGlobalName()
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.getGlobalName();
  }

  public String getGroupName() {
    return this._delegate.getGroupName();
  }

  public boolean getIsMasterDef() throws VboInsufficientInitException {
    return this._delegate.getIsMasterDef();
  }

  public boolean getIsMasterGroupObject() {
    return this._delegate.getIsMasterGroupObject();
  }

  public boolean getIsReplicationActive()
    throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    return this._delegate.getIsReplicationActive();
  }

  public boolean getIsSnapshotGroupObject() {
    return this._delegate.getIsSnapshotGroupObject();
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

  public String getOracleDateFormat() {
    return this._delegate.getOracleDateFormat();
  }

  /**
   * The recorded text is read from the delegate, so it depends only on the recording flag set
   * there through setRecording.
   */
  public String getRecordedOutput() {
    return this._delegate.getRecordedOutput();
  }

  public boolean getRecording() {
    return this._delegate.getRecording();
  }

  public String getRemark()
    throws VboInsufficientInitException
  {
    return this._delegate.getRemark();
  }

  public String getRemoveWarning() {
    return this._delegate.getRemoveWarning();
  }

  public String getSQLText()
    throws VboInsufficientInitException
  {
    return this._delegate.getSQLText();
  }

  public String getSchemaName() {
    return this._delegate.getSchemaName();
  }

  public String getStatus()
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.getStatus();
  }

  public String getStringType()
    throws VboInsufficientInitException
  {
    return this._delegate.getStringType();
  }

  public ObjectType getType() throws VboInsufficientInitException {
    return this._delegate.getType();
  }

  public boolean hasAdditionalDbappsPrivs() {
    return this._delegate.hasAdditionalDbappsPrivs();
  }

  /**
   * init and initialize, like reinit and reinitialize below, forward to separate delegate methods
   * that differ in the exception type they declare. Calling one does not call the other here.
   */
  public void init(int mode) throws VboInitFailureException {
    this._delegate.init(mode);
  }

  public void initialize(int mode) throws InitFailureException {
    this._delegate.initialize(mode);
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

  public boolean isOptionSupported(short option)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.isOptionSupported(option);
  }

  public boolean isQuiesceRequired(boolean checkUpdatableSnapshots)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.isQuiesceRequired(checkUpdatableSnapshots);
  }

  public void reinit() throws VboInitFailureException {
    this._delegate.reinit();
  }

  public void reinitialize() throws InitFailureException {
    this._delegate.reinitialize();
  }

  /**
   * remove and removeFromDataSource are likewise separate forwards, declaring
   * DataSourceUpdateException and VboDataSourceUpdateException respectively.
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

  /**
   * Compares through the delegate, so the result reflects the delegate's notion of sameness, not
   * the identity of this wrapper.
   */
  public boolean sameBaseObject(VboObject other) {
    return this._delegate.sameBaseObject(other);
  }

  public boolean sameDataSourceObject(ServerObject other) {
    return this._delegate.sameDataSourceObject(other);
  }

  public void setAlterDDLText(String ddlText)
    throws VboInsufficientInitException
  {
    this._delegate.setAlterDDLText(ddlText);
  }

  public void setName(String name) {
    this._delegate.setName(name);
  }

  public void setObjectList(String[] objectList) {
    this._delegate.setObjectList(objectList);
  }

  public void setObjectName(String objectName) {
    this._delegate.setObjectName(objectName);
  }

  public void setRecording(boolean recording) {
    this._delegate.setRecording(recording);
  }

  public void setRemark(String remark)
    throws VboInsufficientInitException
  {
    this._delegate.setRemark(remark);
  }

  public void setReplicationActive(boolean active)
    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    this._delegate.setReplicationActive(active);
  }

  public void setSchemaName(String schemaName) {
    this._delegate.setSchemaName(schemaName);
  }

  /**
   * Both references are stored only if the delegate stores them; this wrapper keeps neither.
   */
  public void setSession(VboServer server, VdbCORBASession session) {
    this._delegate.setSession(server, session);
  }

  public void updateDataSource(boolean flag)
    throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    this._delegate.updateDataSource(flag);
  }

  public void useSimpleDiff(boolean useSimple) {
    this._delegate.useSimpleDiff(useSimple);
  }

  /**
   * The int comes back untouched, so its meaning is defined only by the delegate.
   */
  public int userHasSYSDBAPrivilege() {
    return this._delegate.userHasSYSDBAPrivilege();
  }
}
