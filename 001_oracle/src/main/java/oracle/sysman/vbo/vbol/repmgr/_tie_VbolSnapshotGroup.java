/*
 * Exposes a snapshot group object through the _VbolSnapshotGroupImplBase base class by forwarding
 * every call to a VbolSnapshotGroupOperations instance supplied at construction. Each method makes
 * exactly one call on that delegate, passes its arguments unchanged and returns the delegate's
 * result. Initialization, validation, SQL execution, diff handling and data-source updates
 * therefore all happen in the delegate. The wrapper holds no state apart from the delegate
 * reference and catches nothing. It imposes no call order of its own, so any ordering rules are
 * enforced only by the delegate.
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
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.PropagationMode;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjType;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

/**
 * Implements the base class's operations purely by delegation, so the operations object itself
 * needs no relation to _VbolSnapshotGroupImplBase.
 */
public class _tie_VbolSnapshotGroup extends _VbolSnapshotGroupImplBase
{
  /**
   * The only instance state. It is assigned once in a constructor and never reassigned by any
   * method here, so every call on one wrapper reaches the same delegate. A null delegate is
   * accepted without a check, and each forwarding method then throws NullPointerException.
   */
  private VbolSnapshotGroupOperations _delegate;

  /**
   * Leaves naming to the base class's no-argument constructor.
   */
  public _tie_VbolSnapshotGroup(VbolSnapshotGroupOperations delegate)
  {
    this._delegate = delegate;
  }

  public _tie_VbolSnapshotGroup(VbolSnapshotGroupOperations delegate, String name)
  {
    // The name is handed to the base class constructor before the delegate is stored, and the
    // wrapper keeps no copy of it. getName() below asks the delegate rather than the base class,
    // so the two names need not agree.
    super(name);
    this._delegate = delegate;
  }

  /**
   * Gives callers the target object directly, letting them bypass the wrapper; calls made that way
   * act on the same state the forwarded methods use.
   */
  public VbolSnapshotGroupOperations _delegate()
  {
    return this._delegate;
  }

  /**
   * The diff bytes reach the delegate as the same array reference, and its result comes back
   * exactly as returned. VboInsufficientInitException from the delegate propagates unchanged
   * because nothing here catches it.
   */
  public byte[] applyDiffs(byte[] diffs)
    throws VboInsufficientInitException
  {
    return this._delegate.applyDiffs(diffs);
  }

  public void cleanUp()
  {
    this._delegate.cleanUp();
  }

  /**
   * Declared with the emSDK exception types, while updateDataSource below declares the Vbo ones.
   * By Java's checked-exception rules, the delegate's commit can declare no checked exceptions
   * beyond these three.
   */
  public void commit(boolean flag) throws ValidateException, DataSourceUpdateException, InsufficientInitException
  {
    this._delegate.commit(flag);
  }

  public int compareDBVersionTo(String version)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.compareDBVersionTo(version);
  }

  public void deleteSnapshotGroup(boolean flag)
    throws VboDataSourceUpdateException
  {
    this._delegate.deleteSnapshotGroup(flag);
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

  public void doValidate()
    throws VboValidateException
  {
    this._delegate.doValidate();
  }

  /**
   * The query text goes through untouched, and the result array is returned as the delegate built
   * it.
   */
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
   * errorCode is a CORBA IntHolder, the holder type for an int out parameter. The same holder
   * object reaches the delegate, so any value it stores in errorCode.value is what the caller
   * reads after the call.
   */
  public String generateReport(int isColumnsPresent, int option, String newLine, IntHolder errorCode)
    throws VboInitFailureException
  {
    return this._delegate.generateReport(isColumnsPresent, option, newLine, errorCode);
  }

  public void generateSnapshotReplicationSupport(VbolRepObject repObject)
    throws VdbSQLException, VdbLostConnectionException
  {
    this._delegate.generateSnapshotReplicationSupport(repObject);
  }

  public VdbCORBASession getCORBASession()
    throws SessionNotFoundException
  {
    return this._delegate.getCORBASession();
  }

  /**
   * Any of three checked exception types may escape here, and the wrapper passes each through
   * without translation.
   */
  public int getCountRepSites() throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    return this._delegate.getCountRepSites();
  }

  public String getDBName()
  {
    return this._delegate.getDBName();
  }

  public boolean getDBProductOption(String option)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.getDBProductOption(option);
  }

  public String getDBUsername()
  {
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

  public boolean getIsMaster() throws VboInsufficientInitException
  {
    return this._delegate.getIsMaster();
  }

  public boolean getIsReplicationActive()
    throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    return this._delegate.getIsReplicationActive();
  }

  public String getLinkToMaster()
    throws VboInsufficientInitException
  {
    return this._delegate.getLinkToMaster();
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

  public String getOracleDateFormat()
  {
    return this._delegate.getOracleDateFormat();
  }

  public PropagationMode getPropagationMode() throws VboInsufficientInitException
  {
    return this._delegate.getPropagationMode();
  }

  public String[] getPublicDBLinks() throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.getPublicDBLinks();
  }

  public String getRecordedOutput()
  {
    return this._delegate.getRecordedOutput();
  }

  public boolean getRecording()
  {
    return this._delegate.getRecording();
  }

  public String getRemoveWarning()
  {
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

  public String getStatus() throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    return this._delegate.getStatus();
  }

  public boolean hasAdditionalDbappsPrivs()
  {
    return this._delegate.hasAdditionalDbappsPrivs();
  }

  public void init(int mode) throws VboInitFailureException
  {
    this._delegate.init(mode);
  }

  /**
   * init and initialize are separate forwards with different declared exceptions (Vbo versus emSDK
   * types). The wrapper does not route one to the other, so whichever the caller picks is the one
   * the delegate runs; the same holds for reinit and reinitialize below.
   */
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

  public boolean isModified() {
    return this._delegate.isModified();
  }

  /**
   * The short option code is passed through as is, with no widening or range check here.
   */
  public boolean isOptionSupported(short option)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.isOptionSupported(option);
  }

  public void reinit() throws VboInitFailureException {
    this._delegate.reinit();
  }

  public void reinitialize() throws InitFailureException {
    this._delegate.reinitialize();
  }

  /**
   * remove and removeFromDataSource are forwarded independently, with emSDK and Vbo exception
   * types respectively.
   */
  public void remove() throws DataSourceUpdateException {
    this._delegate.remove();
  }

  public void removeAllObjects() throws VboInsufficientInitException {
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
   * owner, objectName and type go to the delegate unchanged; which replicated object they select
   * is decided there.
   */
  public void setCopyRows(String owner, String objectName, RepObjType type, boolean copyRows) throws VboInsufficientInitException
  {
    this._delegate.setCopyRows(owner, objectName, type, copyRows);
  }

  public void setGroupName(String groupName)
    throws VboInsufficientInitException
  {
    this._delegate.setGroupName(groupName);
  }

  public void setLinkToMaster(String link)
    throws VboInsufficientInitException
  {
    this._delegate.setLinkToMaster(link);
  }

  public void setName(String name)
  {
    this._delegate.setName(name);
  }

  public void setObjectList(String[] objectList)
  {
    this._delegate.setObjectList(objectList);
  }

  public void setObjectName(String objectName)
  {
    this._delegate.setObjectName(objectName);
  }

  public void setObjectsRemoving(VbolRepObject[] repObjects)
    throws VboInsufficientInitException
  {
    this._delegate.setObjectsRemoving(repObjects);
  }

  public void setPropagationMode(PropagationMode mode)
    throws VboInsufficientInitException
  {
    this._delegate.setPropagationMode(mode);
  }

  public void setRecording(boolean recording)
  {
    this._delegate.setRecording(recording);
  }

  public void setRepObjects(VbolRepObject[] repObjects)
    throws VboInsufficientInitException
  {
    this._delegate.setRepObjects(repObjects);
  }

  /**
   * Unlike the other setters in this class, this one also declares VdbSQLException and
   * VdbLostConnectionException, so callers must handle them.
   */
  public void setReplicationActive(boolean active)
    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    this._delegate.setReplicationActive(active);
  }

  public void setSchemaComment(String comment)
    throws VboInsufficientInitException
  {
    this._delegate.setSchemaComment(comment);
  }

  /**
   * The server and session references are handed over as given. getCORBASession above reads back
   * through the delegate, not from any field in this wrapper.
   */
  public void setSession(VboServer server, VdbCORBASession session)
  {
    this._delegate.setSession(server, session);
  }

  public void setUseExistingObject(String owner, String objectName, RepObjType type, boolean useExisting) throws VboInsufficientInitException
  {
    this._delegate.setUseExistingObject(owner, objectName, type, useExisting);
  }

  /**
   * The boolean flag is forwarded without interpretation; its meaning belongs to the delegate, as
   * with commit above.
   */
  public void updateDataSource(boolean flag)
    throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    this._delegate.updateDataSource(flag);
  }

  public void useSimpleDiff(boolean useSimple)
  {
    this._delegate.useSimpleDiff(useSimple);
  }

  /**
   * Returns the delegate's int result unchanged; the wrapper gives no meaning to particular
   * values.
   */
  public int userHasSYSDBAPrivilege()
  {
    return this._delegate.userHasSYSDBAPrivilege();
  }
}
