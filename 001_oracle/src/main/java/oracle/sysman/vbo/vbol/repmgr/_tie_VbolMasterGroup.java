/*
 * Passes every master replication group operation on to a separate implementation object. Each
 * public method, apart from the constructors and the delegate accessor, calls the method of the
 * same name on the stored VbolMasterGroupOperations instance with the same arguments, in the same
 * order, and returns its result unchanged. Beyond the shared database and object operations, this
 * covers administrative requests, master sites, replicated objects, DDL and master log purges.
 * Because _VbolMasterGroupImplBase is the superclass, the class serves where that type is
 * expected. No state lives here but the delegate reference, no exception is caught, and no call
 * order is imposed.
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
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolAdminRequest;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolGenSupportInfo;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjType;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

public class _tie_VbolMasterGroup extends _VbolMasterGroupImplBase
{
  /**
   * Set only by the constructors and not reassigned afterwards. A null delegate is not rejected,
   * so any later forwarding call throws NullPointerException.
   */
  private VbolMasterGroupOperations _delegate;

  /**
   * Runs the superclass's no-argument constructor implicitly before storing the delegate.
   */
  public _tie_VbolMasterGroup(VbolMasterGroupOperations delegate) {
    this._delegate = delegate;
  }

  /**
   * delegateName is handed only to the superclass constructor and is not kept in this class.
   */
  public _tie_VbolMasterGroup(VbolMasterGroupOperations delegate, String delegateName) {
    super(delegateName);
    this._delegate = delegate;
  }

  /**
   * Returns the same delegate the methods forward to, not a copy.
   */
  public VbolMasterGroupOperations _delegate() {
    return this._delegate;
  }

  /**
   * The VbolRepObject reference is passed as is; whether it is copied or kept is up to the
   * delegate.
   */
  public void addRepObject(VbolRepObject repObject)
    throws VdbSQLException, VdbLostConnectionException
  {
    this._delegate.addRepObject(repObject);
  }

  /**
   * The flag is passed through as is; what true or false selects is decided by the delegate.
   */
  public void applyAdminRequests(boolean flag)
    throws VdbSQLException, VdbLostConnectionException
  {
    this._delegate.applyAdminRequests(flag);
  }

  public byte[] applyDiffs(byte[] diffs)
    throws VboInsufficientInitException
  {
    return this._delegate.applyDiffs(diffs);
  }

  /**
   * The site string reaches the delegate as given, with no check for null or empty text.
   */
  public void applyRemoteRequests(String site)
    throws VdbSQLException, VdbLostConnectionException
  {
    this._delegate.applyRemoteRequests(site);
  }

  public void cleanUp() {
    this._delegate.cleanUp();
  }

  /**
   * commit declares the emSDK exception types and updateDataSource the Vbo ones. These are
   * independent forwards, and no exception is translated between them.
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

  /**
   * Both booleans keep their order. Since they share a type, swapped arguments at a call site
   * compile and pass through unnoticed.
   */
  public void deleteMasterGroup(boolean flag1, boolean flag2)
    throws VboDataSourceUpdateException
  {
    this._delegate.deleteMasterGroup(flag1, flag2);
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

  /**
   * The DDL text and the site array are handed over as given. An empty or null array is not
   * checked here.
   */
  public void executeDDL(String ddl, String[] sites)
    throws VdbSQLException, VdbLostConnectionException
  {
    this._delegate.executeDDL(ddl, sites);
  }

  public String[][] executeQuery(String query)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.executeQuery(query);
  }

  public String[][] executeQueryWithBinds(String query, String[] binds)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.executeQueryWithBinds(query, binds);
  }

  /**
   * The object and the info structure both go over by reference; any changes the delegate makes to
   * them are visible to the caller.
   */
  public void generateReplicationSupport(VbolRepObject repObject, VbolGenSupportInfo info)
    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    this._delegate.generateReplicationSupport(repObject, info);
  }

  /**
   * errorCode is the same IntHolder the caller passed, so a value the delegate places in
   * errorCode.value can be read after return.
   */
  public String generateReport(int isColumnsPresent, int formatOption, String newLine, IntHolder errorCode)
    throws VboInitFailureException
  {
    return this._delegate.generateReport(isColumnsPresent, formatOption, newLine, errorCode);
  }

  public int getAdminReqErrorCount()
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.getAdminReqErrorCount();
  }

  /**
   * The array comes back as the delegate returned it; whether getNumAdminRequests and
   * getAdminReqErrorCount agree with its length is up to the delegate.
   */
  public VbolAdminRequest[] getAdminRequests()
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.getAdminRequests();
  }

  public VdbCORBASession getCORBASession()
    throws SessionNotFoundException
  {
    return this._delegate.getCORBASession();
  }

  /**
   * Declares the database and init exceptions, and any of them reaches the caller untouched.
   */
  public int getCountRepSites()
    throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    return this._delegate.getCountRepSites();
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

  public String getGlobalName()
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.getGlobalName();
  }

  public boolean getIsMaster() throws VboInsufficientInitException {
    return this._delegate.getIsMaster();
  }

  public boolean getIsMasterDef() throws VboInsufficientInitException {
    return this._delegate.getIsMasterDef();
  }

  public boolean getIsReplicationActive()
    throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    return this._delegate.getIsReplicationActive();
  }

  public String getLinkQualifier()
    throws VboInsufficientInitException
  {
    return this._delegate.getLinkQualifier();
  }

  public String getMasterDefSite()
    throws VboInsufficientInitException
  {
    return this._delegate.getMasterDefSite();
  }

  /**
   * The element type is written with its full package name because it is not among the imports;
   * setMasterSites below does the same.
   */
  public oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolMasterSite[] getMasterSites()
    throws VboInsufficientInitException
  {
    return this._delegate.getMasterSites();
  }

  public String getName() {
    return this._delegate.getName();
  }

  public int getNumAdminRequests()
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.getNumAdminRequests();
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

  public String getRecordedOutput() {
    return this._delegate.getRecordedOutput();
  }

  public boolean getRecording() {
    return this._delegate.getRecording();
  }

  public String getRemoveWarning() {
    return this._delegate.getRemoveWarning();
  }

  public VbolRepObject[] getRepObjects()
    throws VboInsufficientInitException
  {
    return this._delegate.getRepObjects();
  }

  public String getSQLText()
    throws VboInsufficientInitException
  {
    return this._delegate.getSQLText();
  }

  public String getSchemaComment()
    throws VboInsufficientInitException
  {
    return this._delegate.getSchemaComment();
  }

  public String getStatus()
    throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    return this._delegate.getStatus();
  }

  public boolean hasAdditionalDbappsPrivs() {
    return this._delegate.hasAdditionalDbappsPrivs();
  }

  public boolean hasMasterDefSiteChanged()
    throws VboInsufficientInitException
  {
    return this._delegate.hasMasterDefSiteChanged();
  }

  /**
   * init and initialize, and reinit and reinitialize further down, are separate delegate methods
   * with different exception types. Neither of them calls the other here.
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

  public boolean isQuiesceRequired()
    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.isQuiesceRequired();
  }

  public boolean objectsChanged()
    throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    return this._delegate.objectsChanged();
  }

  /**
   * Takes no arguments, unlike purgeMasterLog, and forwards as a single call.
   */
  public void purgeAllMasterLog()
    throws VdbSQLException, VdbLostConnectionException
  {
    this._delegate.purgeAllMasterLog();
  }

  /**
   * Request id and site are passed as given. No range check is made on the id, whether negative
   * or zero.
   */
  public void purgeMasterLog(int requestId, String site)
    throws VdbSQLException, VdbLostConnectionException
  {
    this._delegate.purgeMasterLog(requestId, site);
  }

  public void reinit() throws VboInitFailureException {
    this._delegate.reinit();
  }

  public void reinitialize() throws InitFailureException {
    this._delegate.reinitialize();
  }

  /**
   * remove and removeFromDataSource reach different delegate methods, each with its own exception
   * type.
   */
  public void remove() throws DataSourceUpdateException {
    this._delegate.remove();
  }

  /**
   * removeAllMasterSites and removeAllObjects each clear one kind of data only if the delegate
   * does so; this wrapper keeps no list of its own.
   */
  public void removeAllMasterSites()
    throws VboInsufficientInitException
  {
    this._delegate.removeAllMasterSites();
  }

  public void removeAllObjects()
    throws VboInsufficientInitException
  {
    this._delegate.removeAllObjects();
  }

  public void removeFromDataSource() throws VboDataSourceUpdateException {
    this._delegate.removeFromDataSource();
  }

  public void revert() {
    this._delegate.revert();
  }

  public boolean sameBaseObject(VboObject other) {
    return this._delegate.sameBaseObject(other);
  }

  public boolean sameDataSourceObject(ServerObject other) {
    return this._delegate.sameDataSourceObject(other);
  }

  /**
   * schema, object name and type are passed together as given. No lookup or check is made here
   * that the named object exists.
   */
  public void setCopyRows(String schema, String objectName, RepObjType type, boolean copyRows)
    throws VboInsufficientInitException
  {
    this._delegate.setCopyRows(schema, objectName, type, copyRows);
  }

  public void setGenerateSupport(boolean generateSupport) {
    this._delegate.setGenerateSupport(generateSupport);
  }

  public void setGroupName(String groupName)
    throws VboInsufficientInitException
  {
    this._delegate.setGroupName(groupName);
  }

  public void setLinkQualifier(String linkQualifier)
    throws VboInsufficientInitException
  {
    this._delegate.setLinkQualifier(linkQualifier);
  }

  /**
   * The site string and both flags go through unchanged, in order. hasMasterDefSiteChanged reads
   * the delegate's state, not anything this class tracks.
   */
  public void setMasterDefSite(String site, boolean flag1, boolean flag2)
    throws VboInsufficientInitException
  {
    this._delegate.setMasterDefSite(site, flag1, flag2);
  }

  /**
   * The caller's array reference is handed over, so changes the caller makes to it later may reach
   * the delegate if the delegate keeps it.
   */
  public void setMasterSites(oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolMasterSite[] sites)
    throws VboInsufficientInitException
  {
    this._delegate.setMasterSites(sites);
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

  /**
   * setObjectsRemoving and setRepObjects each hand one array reference to their own delegate
   * method; this class does not merge or compare the two.
   */
  public void setObjectsRemoving(VbolRepObject[] objects)
    throws VboInsufficientInitException
  {
    this._delegate.setObjectsRemoving(objects);
  }

  public void setRecording(boolean recording) {
    this._delegate.setRecording(recording);
  }

  public void setRepObjects(VbolRepObject[] objects)
    throws VboInsufficientInitException
  {
    this._delegate.setRepObjects(objects);
  }

  public void setReplicationActive(boolean active)
    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    this._delegate.setReplicationActive(active);
  }

  public void setResumeMaster(boolean resume) {
    this._delegate.setResumeMaster(resume);
  }

  public void setSchemaComment(String comment)
    throws VboInsufficientInitException
  {
    this._delegate.setSchemaComment(comment);
  }

  /**
   * Neither reference is kept here, so getCORBASession answers from whatever the delegate stored.
   */
  public void setSession(VboServer server, VdbCORBASession session) {
    this._delegate.setSession(server, session);
  }

  /**
   * Same argument shape as setCopyRows, forwarded unchanged to a different delegate method.
   */
  public void setUseExistingObject(String schema, String objectName, RepObjType type, boolean useExisting)
    throws VboInsufficientInitException
  {
    this._delegate.setUseExistingObject(schema, objectName, type, useExisting);
  }

  /**
   * objectsChanged and sitesChanged are both computed by the delegate. This wrapper records no
   * changes of its own between calls.
   */
  public boolean sitesChanged()
    throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    return this._delegate.sitesChanged();
  }

  public void updateDataSource(boolean flag)
    throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    this._delegate.updateDataSource(flag);
  }

  public void useSimpleDiff(boolean useSimple) {
    this._delegate.useSimpleDiff(useSimple);
  }

  public int userHasSYSDBAPrivilege() {
    return this._delegate.userHasSYSDBAPrivilege();
  }

  /**
   * The four booleans pass in order, and the returned String array comes back unchanged, including
   * if the delegate returns null or an empty array.
   */
  public String[] validate(boolean flag1, boolean flag2, boolean flag3, boolean flag4)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.validate(flag1, flag2, flag3, flag4);
  }
}
