/*
 * Exposes a replication-package object whose operations cover object state, definition and DDL
 * text, database queries, report generation and data-source updates. It holds one
 * VbolMasterRepPackageOperations instance and forwards every call to it with the same arguments,
 * returns its result, and lets its exceptions pass through unchanged. The tie keeps no state
 * beyond that reference, which only the two constructors assign and every forwarding method reads.
 * Any call order the operations need, such as the insufficient-initialization exceptions several
 * of them declare, is enforced by the delegate and not checked here.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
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
 * Tie-style skeleton: every operation is forwarded to the delegate
 * passed in at construction, so the implementation does not need to
 * extend the skeleton itself.
 */
public class _tie_VbolMasterRepPackage extends _VbolMasterRepPackageImplBase
{
  /** Sets up the tie as a wrapper. */
  public _tie_VbolMasterRepPackage(VbolMasterRepPackageOperations wrapper)
  {
    // The base class is built through its no-argument constructor here. The wrapper is stored as
    // given with no null check, so a null wrapper shows up only as a NullPointerException on the
    // first forwarded call.
    _delegate = wrapper;
  }

  /** Sets up the tie as a wrapper, specifying object name as well. */
  public _tie_VbolMasterRepPackage(VbolMasterRepPackageOperations wrapper,
    String s)
  {
    // Java requires super(s) to run first, before the delegate is stored. The name goes only to
    // the base class constructor, and this class keeps no copy of it.
    super(s);
    _delegate = wrapper;
  }

  /** Returns the wrapper set up during construction. */
  public VbolMasterRepPackageOperations _delegate()
  {
    // Hands back the very reference stored at construction, not a copy, so a caller holding it
    // acts on the same object every forwarded call reaches.
    return _delegate;
  }

  /** Delegating operation. */
  public byte[]
  applyDiffs(byte[] objMods)
    throws VboInsufficientInitException
  {
    // The same array reference goes to the delegate, and the byte array the delegate returns comes
    // back untouched. Any sizing or format rules for the diff bytes therefore belong to the
    // delegate.
    return _delegate.applyDiffs(objMods);
  }

  /** Delegating operation. */
  public void
  cleanUp()
  {
    // The method declares no checked exceptions, so only unchecked failures from the delegate can
    // escape it.
    _delegate.cleanUp();
  }

  /** Delegating operation. */
  public void
  clearAlterDDLText()
    throws VboInsufficientInitException
  {
    _delegate.clearAlterDDLText();
  }

  /** Delegating operation. */
  public void
  commit(boolean validation_might_take_too_long)
    throws oracle.sysman.emSDK.adminObj.server.ValidateException, 
           oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, 
           oracle.sysman.emSDK.adminObj.server.InsufficientInitException
  {
    // The three declared exception types come from the admin-object server package rather than the
    // Vbo exceptions used by updateDataSource. Nothing here catches, so whatever the delegate
    // throws reaches the caller as is.
    _delegate.commit(validation_might_take_too_long);
  }

  /** Delegating operation. */
  public int
  compareDBVersionTo(String version_strg)
    throws VdbSQLException, VdbLostConnectionException
  {
    // The int comparison result is returned exactly as the delegate derives it from version_strg.
    // This method does not parse or normalise the version string.
    return _delegate.compareDBVersionTo(version_strg);
  }

  /** Delegating operation. */
  public String
  doLOBTest()
    throws VdbSQLException, VdbLostConnectionException
  {
    return _delegate.doLOBTest();
  }

  /** Delegating operation. */
  public void
  doPLSQL(String plsql_strg)
    throws VdbSQLException, VdbLostConnectionException
  {
    // The PL/SQL text is forwarded without inspection. SQL and lost-connection failures from
    // running it propagate straight to the caller.
    _delegate.doPLSQL(plsql_strg);
  }

  /** Delegating operation. */
  public void
  doValidate()
    throws VboValidateException
  {
    _delegate.doValidate();
  }

  /** Delegating operation. */
  public String[][]
  executeQuery(String sql)
    throws VdbSQLException, VdbLostConnectionException
  {
    // The row-and-column string matrix is whatever the delegate builds from the SQL text. This
    // method neither reshapes rows nor handles an empty result specially.
    return _delegate.executeQuery(sql);
  }

  /** Delegating operation. */
  public String[][]
  executeQueryWithBinds(String sql, String[] binds)
    throws VdbSQLException, VdbLostConnectionException
  {
    // binds is passed as the same array, so how bind values are matched to placeholders in sql,
    // and what happens when their counts differ, is decided by the delegate.
    return _delegate.executeQueryWithBinds(sql, binds);
  }

  /** Delegating operation. */
  public void
  generateReplicationSupport(String procedurePrefix, String packagePrefix)
    throws VdbSQLException, VdbLostConnectionException
  {
    _delegate.generateReplicationSupport(procedurePrefix, packagePrefix);
  }

  /** Delegating operation. */
  public String
  generateReport(int isColumnsPresent, int formatOption, String newLine, 
    IntHolder errorCode)
    throws VboInitFailureException
  {
    // errorCode is an out parameter. The delegate receives the caller's own IntHolder, so any
    // value it stores in the holder is what the caller sees.
    return _delegate.generateReport(isColumnsPresent, formatOption, newLine, 
      errorCode);
  }

  /** Delegating operation. */
  public VdbCORBASession
  getCORBASession()
    throws SessionNotFoundException
  {
    return _delegate.getCORBASession();
  }

  /** Delegating operation. */
  public String
  getDBName()
  {
    return _delegate.getDBName();
  }

  /** Delegating operation. */
  public boolean
  getDBProductOption(String product_name)
    throws VdbSQLException, VdbLostConnectionException
  {
    return _delegate.getDBProductOption(product_name);
  }

  /** Delegating operation. */
  public String
  getDBUsername()
  {
    return _delegate.getDBUsername();
  }

  /** Delegating operation. */
  public String
  getDBVersion()
    throws VdbSQLException, VdbLostConnectionException
  {
    return _delegate.getDBVersion();
  }

  /** Delegating operation. */
  public String
  getDefinitionText()
    throws VboInsufficientInitException
  {
    return _delegate.getDefinitionText();
  }

  /** Delegating operation. */
  public String
  getGenerationStatus()
    throws VdbSQLException, VdbLostConnectionException
  {
    return _delegate.getGenerationStatus();
  }

  /** Delegating operation. */
  public String
  getGlobalName()
    throws VdbSQLException, VdbLostConnectionException
  {
    return _delegate.getGlobalName();
  }

  /** Delegating operation. */
  public String
  getGroupName()
  {
    return _delegate.getGroupName();
  }

  /** Delegating operation. */
  public boolean
  getIsMasterDef()
    throws VboInsufficientInitException
  {
    return _delegate.getIsMasterDef();
  }

  /** Delegating operation. */
  public boolean
  getIsMasterGroupObject()
  {
    return _delegate.getIsMasterGroupObject();
  }

  /** Delegating operation. */
  public boolean
  getIsReplicationActive()
    throws VdbSQLException, VdbLostConnectionException, 
           VboInsufficientInitException
  {
    // Declares both connection-level and initialization exceptions, so a caller may receive
    // either, depending on the delegate's state when asked.
    return _delegate.getIsReplicationActive();
  }

  /** Delegating operation. */
  public boolean
  getIsSnapshotGroupObject()
  {
    return _delegate.getIsSnapshotGroupObject();
  }

  /** Delegating operation. */
  public String
  getName()
  {
    return _delegate.getName();
  }

  /** Delegating operation. */
  public byte[]
  getObjectMods()
  {
    return _delegate.getObjectMods();
  }

  /** Delegating operation. */
  public String
  getObjectName()
  {
    return _delegate.getObjectName();
  }

  /** Delegating operation. */
  public String
  getOracleDateFormat()
  {
    return _delegate.getOracleDateFormat();
  }

  /** Delegating operation. */
  public String
  getRecordedOutput()
  {
    return _delegate.getRecordedOutput();
  }

  /** Delegating operation. */
  public boolean
  getRecording()
  {
    return _delegate.getRecording();
  }

  /** Delegating operation. */
  public String
  getRemark()
    throws VboInsufficientInitException
  {
    return _delegate.getRemark();
  }

  /** Delegating operation. */
  public java.lang.String
  getRemoveWarning()
  {
    return _delegate.getRemoveWarning();
  }

  /** Delegating operation. */
  public String
  getSQLText()
    throws VboInsufficientInitException
  {
    return _delegate.getSQLText();
  }

  /** Delegating operation. */
  public String
  getSchemaName()
  {
    return _delegate.getSchemaName();
  }

  /** Delegating operation. */
  public String
  getStatus()
    throws VdbSQLException, VdbLostConnectionException
  {
    return _delegate.getStatus();
  }

  /** Delegating operation. */
  public String
  getStringType()
    throws VboInsufficientInitException
  {
    return _delegate.getStringType();
  }

  /** Delegating operation. */
  public ObjectType
  getType()
    throws VboInsufficientInitException
  {
    return _delegate.getType();
  }

  /** Delegating operation. */
  public boolean
  hasAdditionalDbappsPrivs()
  {
    return _delegate.hasAdditionalDbappsPrivs();
  }

  /** Delegating operation. */
  public void
  init(int mode)
    throws VboInitFailureException
  {
    // init and initialize are separate operations with different exception types. This tie does
    // not relate them, and each call goes only to the delegate method of the same name.
    _delegate.init(mode);
  }

  /** Delegating operation. */
  public void
  initialize(int initFlag)
    throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    _delegate.initialize(initFlag);
  }

  /** Delegating operation. */
  public boolean
  isBatchUpdateMode()
  {
    return _delegate.isBatchUpdateMode();
  }

  /** Delegating operation. */
  public boolean
  isCreating()
  {
    return _delegate.isCreating();
  }

  /** Delegating operation. */
  public boolean
  isModified()
  {
    return _delegate.isModified();
  }

  /** Delegating operation. */
  public boolean
  isOptionSupported(short option_code)
    throws VdbSQLException, VdbLostConnectionException
  {
    return _delegate.isOptionSupported(option_code);
  }

  /** Delegating operation. */
  public boolean
  isQuiesceRequired(boolean checkUpdatableSnapshots)
    throws VdbSQLException, VdbLostConnectionException
  {
    return _delegate.isQuiesceRequired(checkUpdatableSnapshots);
  }

  /** Delegating operation. */
  public void
  reinit()
    throws VboInitFailureException
  {
    // reinit and reinitialize are likewise forwarded independently, each raising its own declared
    // exception type from the delegate.
    _delegate.reinit();
  }

  /** Delegating operation. */
  public void
  reinitialize()
    throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    _delegate.reinitialize();
  }

  /** Delegating operation. */
  public void
  remove()
    throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
  {
    // remove and removeFromDataSource reach different delegate methods and declare exceptions from
    // different packages, so a caller must catch the type matching the one it invokes.
    _delegate.remove();
  }

  /** Delegating operation. */
  public void
  removeFromDataSource()
    throws VboDataSourceUpdateException
  {
    _delegate.removeFromDataSource();
  }

  /** Delegating operation. */
  public void
  revert()
  {
    _delegate.revert();
  }

  /** Delegating operation. */
  public boolean
  sameBaseObject(VboObject objToCompare)
  {
    // The comparison object is passed as is; what counts as the same object is defined entirely by
    // the delegate.
    return _delegate.sameBaseObject(objToCompare);
  }

  /** Delegating operation. */
  public boolean
  sameDataSourceObject(ServerObject objToCompare)
  {
    return _delegate.sameDataSourceObject(objToCompare);
  }

  /** Delegating operation. */
  public void
  setAlterDDLText(String alter_ddl)
    throws VboInsufficientInitException
  {
    _delegate.setAlterDDLText(alter_ddl);
  }

  /** Delegating operation. */
  public void
  setName(String newName)
  {
    _delegate.setName(newName);
  }

  /** Delegating operation. */
  public void
  setObjectList(String[] obj_list)
  {
    // The array is handed over by reference, so if the delegate keeps it, later changes the caller
    // makes to its elements are visible there.
    _delegate.setObjectList(obj_list);
  }

  /** Delegating operation. */
  public void
  setObjectName(String obj_name)
  {
    _delegate.setObjectName(obj_name);
  }

  /** Delegating operation. */
  public void
  setRecording(boolean flag)
  {
    _delegate.setRecording(flag);
  }

  /** Delegating operation. */
  public void
  setRemark(String remark)
    throws VboInsufficientInitException
  {
    _delegate.setRemark(remark);
  }

  /** Delegating operation. */
  public void
  setReplicationActive(boolean active)
    throws VboInsufficientInitException, VdbSQLException, 
           VdbLostConnectionException
  {
    _delegate.setReplicationActive(active);
  }

  /** Delegating operation. */
  public void
  setSchemaName(String schemaname)
  {
    _delegate.setSchemaName(schemaname);
  }

  /** Delegating operation. */
  public void
  setSession(VboServer server, VdbCORBASession session)
  {
    // Server and session references are handed to the delegate together in one call; this tie
    // stores neither.
    _delegate.setSession(server, session);
  }

  /** Delegating operation. */
  public void
  updateDataSource(boolean bAsNew)
    throws VboValidateException, VboDataSourceUpdateException, 
           VboInsufficientInitException
  {
    // bAsNew is forwarded verbatim, and validation, update and initialization failures from the
    // delegate all reach the caller unchanged.
    _delegate.updateDataSource(bAsNew);
  }

  /** Delegating operation. */
  public void
  useSimpleDiff(boolean simple)
  {
    _delegate.useSimpleDiff(simple);
  }

  /** Delegating operation. */
  public int
  userHasSYSDBAPrivilege()
  {
    // The privilege answer is an int rather than a boolean and is returned exactly as the delegate
    // supplies it, with no mapping of its values.
    return _delegate.userHasSYSDBAPrivilege();
  }

  /** Data field. */
  private VbolMasterRepPackageOperations _delegate;
}
