/*
 * Makes a VbosQueueAdminOperations implementation usable wherever a _VbosQueueAdminImplBase is
 * expected, by holding that implementation and forwarding every call to it unchanged. Each method
 * passes its arguments to the delegate in the same order and returns whatever the delegate
 * returns. Checked exceptions thrown by the delegate reach the caller as they are, without
 * wrapping. The only state is the delegate reference, set once in a constructor, so any required
 * call order or shared state belongs to the delegate.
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
import oracle.sysman.vbo.vbos.VbosQueueAdminPackage.VbosObjectNotFound;
import oracle.sysman.vbo.vbos.VbosQueueAdminPackage.VbosQPropError;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

public class _tie_VbosQueueAdmin extends _VbosQueueAdminImplBase
{
  /**
   * Assigned only in the two constructors and never reassigned, so one wrapper always forwards to
   * the same implementation; nothing checks for null, and with a null delegate every forwarded
   * call would throw NullPointerException.
   */
  private VbosQueueAdminOperations _delegate;

  /**
   * Uses the superclass's no-argument constructor, so no repository id is supplied here.
   */
  public _tie_VbosQueueAdmin(VbosQueueAdminOperations delegate)
  {
    this._delegate = delegate;
  }

  /**
   * The superclass constructor receives repId and runs before the delegate is stored, so the field
   * is still null while that constructor executes.
   */
  public _tie_VbosQueueAdmin(VbosQueueAdminOperations delegate, String repId)
  {
    super(repId);
    this._delegate = delegate;
  }

  /**
   * Returns the same reference that was passed in, so callers holding this wrapper can call the
   * implementation directly and skip the forwarding methods.
   */
  public VbosQueueAdminOperations _delegate() {
    return this._delegate;
  }

  public void addNewTransform(VbosQTransformation transform)
  {
    this._delegate.addNewTransform(transform);
  }

  public void addTransforms(VbosQTransformation[] list)
  {
    this._delegate.addTransforms(list);
  }

  /**
   * The diff bytes go to the delegate as the same array object, and the delegate's returned array
   * is handed back without copying.
   */
  public byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException
  {
    return this._delegate.applyDiffs(diffs);
  }

  public void cancelRefreshTopology()
  {
    this._delegate.cancelRefreshTopology();
  }

  public void cleanUp()
  {
    this._delegate.cleanUp();
  }

  /**
   * The validate flag is forwarded unchanged; declared exceptions here are the server-object
   * types, not the Vbo-prefixed ones used by updateDataSource.
   */
  public void commit(boolean validate) throws ValidateException, DataSourceUpdateException, InsufficientInitException
  {
    this._delegate.commit(validate);
  }

  public int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.compareDBVersionTo(version);
  }

  public void deleteTransform(String owner, String name)
  {
    this._delegate.deleteTransform(owner, name);
  }

  public void doValidate() throws VboValidateException
  {
    this._delegate.doValidate();
  }

  public String[][] executeQuery(String query) throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.executeQuery(query);
  }

  /**
   * The query and bind array are passed together as given; how the binds line up with placeholders
   * in the query is decided by the delegate.
   */
  public String[][] executeQueryWithBinds(String query, String[] binds) throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.executeQueryWithBinds(query, binds);
  }

  /**
   * errorCode is the caller's own holder object, so any value the delegate stores in
   * errorCode.value is visible to the caller after this method returns, alongside the returned
   * report string.
   */
  public String generateReport(int isColumnsPresent, int reportFormat, String newLine, IntHolder errorCode) throws VboInitFailureException
  {
    return this._delegate.generateReport(isColumnsPresent, reportFormat, newLine, errorCode);
  }

  public String getAqTmProcesses() throws VboInsufficientInitException
  {
    return this._delegate.getAqTmProcesses();
  }

  public VdbCORBASession getCORBASession() throws SessionNotFoundException
  {
    return this._delegate.getCORBASession();
  }

  /**
   * Looks up a single link by its source and target names; VbosObjectNotFound from the delegate
   * reaches the caller unchanged.
   */
  public RepDBLink getDBLinkStatus(String source, String target) throws VboInsufficientInitException, VbosObjectNotFound
  {
    return this._delegate.getDBLinkStatus(source, target);
  }

  public RepDBLink[] getDBLinks() throws VboInsufficientInitException
  {
    return this._delegate.getDBLinks();
  }

  public String getDBName()
  {
    return this._delegate.getDBName();
  }

  public boolean getDBProductOption(String productOption) throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.getDBProductOption(productOption);
  }

  public String getDBUsername()
  {
    return this._delegate.getDBUsername();
  }

  public String getDBVersion() throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.getDBVersion();
  }

  public String getDatabaseGlobalName() throws VboInsufficientInitException
  {
    return this._delegate.getDatabaseGlobalName();
  }

  public String getDefinitionText() throws VboInsufficientInitException
  {
    return this._delegate.getDefinitionText();
  }

  public VbosQPropError[] getErrors() throws VboInsufficientInitException
  {
    return this._delegate.getErrors();
  }

  public int getJobQueueInterval() throws VboInsufficientInitException
  {
    return this._delegate.getJobQueueInterval();
  }

  public String getJobQueueProcesses() throws VboInsufficientInitException
  {
    return this._delegate.getJobQueueProcesses();
  }

  public String getNLSTimestampFormat()
  {
    return this._delegate.getNLSTimestampFormat();
  }

  public String getName()
  {
    return this._delegate.getName();
  }

  public byte[] getObjectMods()
  {
    return this._delegate.getObjectMods();
  }

  public String getObjectName()
  {
    return this._delegate.getObjectName();
  }

  /**
   * Arguments go to the delegate in the order index, then itemListType, matching the parameter order
   * here; swapping them would still compile, since both are int.
   */
  public VbosQueue getQueueAt(int index, int itemListType) throws VboInitFailureException, VboInsufficientInitException
  {
    return this._delegate.getQueueAt(index, itemListType);
  }

  public String getRemoveWarning()
  {
    return this._delegate.getRemoveWarning();
  }

  public String getSQLText() throws VboInsufficientInitException
  {
    return this._delegate.getSQLText();
  }

  public VbosQSchedule[] getSchedules() throws VboInsufficientInitException
  {
    return this._delegate.getSchedules();
  }

  public String getSchemaName()
  {
    return this._delegate.getSchemaName();
  }

  public String getServiceName()
  {
    return this._delegate.getServiceName();
  }

  public RepSite getSiteStatus(String who) throws VboInsufficientInitException, VbosObjectNotFound
  {
    return this._delegate.getSiteStatus(who);
  }

  public RepSite[] getSites() throws VboInsufficientInitException
  {
    return this._delegate.getSites();
  }

  public VbosQTransformation[] getTransformations() throws VboInsufficientInitException
  {
    return this._delegate.getTransformations();
  }

  public boolean hasAdditionalDbappsPrivs()
  {
    return this._delegate.hasAdditionalDbappsPrivs();
  }

  /**
   * init, initWrapper and initialize each forward to a separate delegate method with the same mode
   * value; the first two declare VboInitFailureException while initialize declares
   * InitFailureException.
   */
  public void init(int mode) throws VboInitFailureException
  {
    this._delegate.init(mode);
  }

  public void initWrapper(int mode) throws VboInitFailureException
  {
    this._delegate.initWrapper(mode);
  }

  public void initialize(int mode) throws InitFailureException
  {
    this._delegate.initialize(mode);
  }

  public boolean isBatchUpdateMode()
  {
    return this._delegate.isBatchUpdateMode();
  }

  public boolean isCreating()
  {
    return this._delegate.isCreating();
  }

  public boolean isModified()
  {
    return this._delegate.isModified();
  }

  public boolean isOptionSupported(short feature) throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.isOptionSupported(feature);
  }

  /**
   * reinit and reinitialize likewise map to separate delegate methods and differ only in the
   * exception type they declare.
   */
  public void reinit() throws VboInitFailureException
  {
    this._delegate.reinit();
  }

  public void reinitialize() throws InitFailureException
  {
    this._delegate.reinitialize();
  }

  /**
   * remove declares DataSourceUpdateException while removeFromDataSource declares
   * VboDataSourceUpdateException; each reaches its own delegate method, so neither calls the other
   * here.
   */
  public void remove() throws DataSourceUpdateException
  {
    this._delegate.remove();
  }

  public void removeFromDataSource() throws VboDataSourceUpdateException
  {
    this._delegate.removeFromDataSource();
  }

  public void revert()
  {
    this._delegate.revert();
  }

  /**
   * The comparison is done entirely by the delegate; this wrapper passes other through, not
   * itself, so the delegate never sees the wrapper instance.
   */
  public boolean sameBaseObject(VboObject other)
  {
    return this._delegate.sameBaseObject(other);
  }

  public boolean sameDataSourceObject(ServerObject object)
  {
    return this._delegate.sameDataSourceObject(object);
  }

  /**
   * The value is forwarded as a String, so any numeric parsing or range check happens in the
   * delegate.
   */
  public void setAqTmProcesses(String aqTmProc) throws VboInsufficientInitException
  {
    this._delegate.setAqTmProcesses(aqTmProc);
  }

  public void setJobQueueProcesses(String jobQProc) throws VboInsufficientInitException
  {
    this._delegate.setJobQueueProcesses(jobQProc);
  }

  public void setName(String fmlyName)
  {
    this._delegate.setName(fmlyName);
  }

  public void setObjectList(String[] objList)
  {
    this._delegate.setObjectList(objList);
  }

  public void setObjectName(String newObjName)
  {
    this._delegate.setObjectName(newObjName);
  }

  public void setSchemaName(String schema)
  {
    this._delegate.setSchemaName(schema);
  }

  /**
   * Both the parent server and the session are handed to the delegate in one call, in the order
   * received.
   */
  public void setSession(VboServer parentObj, VdbCORBASession session)
  {
    this._delegate.setSession(parentObj, session);
  }

  /**
   * The alter flag is forwarded unchanged, and any of the three declared exceptions from the
   * delegate propagates directly to the caller.
   */
  public void updateDataSource(boolean alter) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    this._delegate.updateDataSource(alter);
  }

  /**
   * Only the boolean is forwarded; this wrapper keeps no record of the chosen diff mode.
   */
  public void useSimpleDiff(boolean simple)
  {
    this._delegate.useSimpleDiff(simple);
  }

  /**
   * Returns the delegate's int result as is, with no conversion to boolean.
   */
  public int userHasSYSDBAPrivilege()
  {
    return this._delegate.userHasSYSDBAPrivilege();
  }
}
