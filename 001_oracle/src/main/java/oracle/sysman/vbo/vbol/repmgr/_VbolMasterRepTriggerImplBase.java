/*
 * Provides the server-side dispatch base for the VbolMasterRepTrigger CORBA interface: a concrete
 * subclass implements the abstract operations, and incoming requests reach them through this
 * skeleton. The _methods table maps each operation name to an interface index and a method index
 * within that interface. The instance _execute uses the interface index to pick which ancestor's
 * static _execute decodes the call, and passes _this() as the target. The interface index is also
 * the position of that interface's repository id in __ids, most specific first. No operation entry
 * uses index 0, so the interface itself adds no operations of its own.
 */
package oracle.sysman.vbo.vbol.repmgr;

/**
 * Abstract, so it cannot be instantiated directly; a servant extends it and supplies all 64
 * operations declared at the end, which cover the eight interfaces in the chain.
 */
public abstract class _VbolMasterRepTriggerImplBase extends com.inprise.vbroker.CORBA.portable.Skeleton implements oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTrigger
{
// Constructors

  public _VbolMasterRepTriggerImplBase ()
  {
    // Runs the Skeleton superclass's no-argument constructor; this class adds no state of its own
    // besides _wrapper.
    super ();
  }

  protected _VbolMasterRepTriggerImplBase (String name)
  {
    // Hands the name to the Skeleton superclass unchanged; being protected, only subclasses can
    // choose this form.
    super (name);
  }

// Methods

  public static boolean _execute(VbolMasterRepTrigger _self, int methodIndex, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.OutputStream out)
  {
    // Handles only operations declared directly on VbolMasterRepTrigger, which is interface index
    // 0. No entry in _methods carries that index, so any methodIndex, including 0 or a negative
    // value, falls to the default branch.
    switch (methodIndex)
    {
      default:
      {
        // Reports the unknown index as a CORBA MARSHAL system exception rather than returning
        // false.
        throw new org.omg.CORBA.MARSHAL();

      }

    }
  }

  public boolean _execute(org.omg.CORBA.portable.MethodPointer method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.OutputStream out)
  {
    // The interface_id selects which ancestor's static _execute decodes the arguments and calls
    // the operation; each case number equals the position in __ids of that ancestor's repository
    // id. For example, the pointer for getStatus is (2, 1), so case 2 passes method index 1 to the
    // VbolRepGrpObj base class.
    switch (method.interface_id)
    {
      case 0:
        // Index 0 goes to this class's own static dispatcher, which rejects every method index.
        return _execute(_this(), method.method_id, in, out);
      case 1:
        // _this() is passed as the target so the ancestor's dispatcher calls this subclass's
        // implementations of the abstract operations below.
        return oracle.sysman.vbo.vbol.repmgr._VbolMGrpObjImplBase._execute(_this(), method.method_id, in, out);
      case 2:
        return oracle.sysman.vbo.vbol.repmgr._VbolRepGrpObjImplBase._execute(_this(), method.method_id, in, out);
      case 3:
        return oracle.sysman.vbo.vbol._VbolSchemaObjectImplBase._execute(_this(), method.method_id, in, out);
      case 4:
        return oracle.sysman.vbo.vbol._VbolRMBaseObjectImplBase._execute(_this(), method.method_id, in, out);
      case 5:
        return oracle.sysman.vbo._VboDBObjectImplBase._execute(_this(), method.method_id, in, out);
      case 6:
        return oracle.sysman.vbo._VboObjectImplBase._execute(_this(), method.method_id, in, out);
      case 7:
        // ServerObject at index 7 is the last and most general interface in the chain; its
        // pointers run from initialize (7, 0) to cleanUp (7, 11).
        return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this(), method.method_id, in, out);
      default:
        // An interface_id outside 0 to 7 matches no entry in _methods, so it is treated as a
        // request that cannot be decoded.
        throw new org.omg.CORBA.MARSHAL();
    }
  }

  /**
   * Repository ids for this interface and each ancestor, ordered from most specific to most
   * general. The order must stay aligned with the interface_id values in _methods and the case
   * labels in _execute; reordering it would make ids and dispatch targets disagree.
   */
  private static String [] __ids =
  {
    "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMasterRepTrigger:1.0",
    "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMGrpObj:1.0",
    "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj:1.0",
    "IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0",
    "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
  };

  public String[] _ids ()
  {
    // Returns the static array itself rather than a copy, so every instance shares it and a caller
    // that changes an element changes it for all.
    return __ids;
  }

 // {{VbolMGrpObj}getIsMasterDef, {VbolMGrpObj}setAlterDDLText, {VbolMGrpObj}clearAlterDDLText, {VbolRepGrpObj}getGroupName, {VbolRepGrpObj}getStatus, {VbolRepGrpObj}getGenerationStatus, {VbolRepGrpObj}getIsReplicationActive, {VbolRepGrpObj}setReplicationActive, {VbolRepGrpObj}getRemark, {VbolRepGrpObj}setRemark, {VbolRepGrpObj}getStringType, {VbolRepGrpObj}getType, {VbolRepGrpObj}getIsMasterGroupObject, {VbolRepGrpObj}getIsSnapshotGroupObject, {VbolRepGrpObj}isQuiesceRequired, {VbolSchemaObject}getSchemaName, {VbolSchemaObject}setSchemaName, {VbolSchemaObject}getObjectName, {VbolSchemaObject}setObjectName, {VbolRMBaseObject}getGlobalName, {VbolRMBaseObject}doPLSQL, {VbolRMBaseObject}doLOBTest, {VbolRMBaseObject}setRecording, {VbolRMBaseObject}getRecording, {VbolRMBaseObject}getRecordedOutput, {VbolRMBaseObject}getOracleDateFormat, {VboDBObject}getSQLText, {VboDBObject}getDefinitionText, {VboDBObject}getDBName, {VboDBObject}getDBUsername, {VboDBObject}getDBVersion, {VboDBObject}compareDBVersionTo, {VboDBObject}getDBProductOption, {VboDBObject}setObjectList, {VboDBObject}isBatchUpdateMode, {VboDBObject}executeQuery, {VboDBObject}executeQueryWithBinds, {VboDBObject}doValidate, {VboDBObject}isOptionSupported, {VboDBObject}userHasSYSDBAPrivilege, {VboDBObject}hasAdditionalDbappsPrivs, {VboDBObject}generateReport, {VboDBObject}setSession, {VboDBObject}getCORBASession, {VboObject}init, {VboObject}reinit, {VboObject}updateDataSource, {VboObject}removeFromDataSource, {VboObject}sameBaseObject, {VboObject}useSimpleDiff, {VboObject}getObjectMods, {VboObject}applyDiffs, {ServerObject}initialize, {ServerObject}reinitialize, {ServerObject}revert, {ServerObject}commit, {ServerObject}remove, {ServerObject}getRemoveWarning, {ServerObject}isCreating, {ServerObject}isModified, {ServerObject}setName, {ServerObject}getName, {ServerObject}sameDataSourceObject, {ServerObject}cleanUp}
  public org.omg.CORBA.portable.MethodPointer[] _methods()
  {
    // A fresh array is built on each call. The third argument is passed on as the methodIndex of
    // the chosen ancestor's static _execute, and it restarts at 0 within each interface; for
    // example (6, 7) is applyDiffs, the eighth VboObject operation.
    return new org.omg.CORBA.portable.MethodPointer[]
    {
      new org.omg.CORBA.portable.MethodPointer("getIsMasterDef", 1, 0),
      new org.omg.CORBA.portable.MethodPointer("setAlterDDLText", 1, 1),
      new org.omg.CORBA.portable.MethodPointer("clearAlterDDLText", 1, 2),
      new org.omg.CORBA.portable.MethodPointer("getGroupName", 2, 0),
      new org.omg.CORBA.portable.MethodPointer("getStatus", 2, 1),
      new org.omg.CORBA.portable.MethodPointer("getGenerationStatus", 2, 2),
      new org.omg.CORBA.portable.MethodPointer("getIsReplicationActive", 2, 3),
      new org.omg.CORBA.portable.MethodPointer("setReplicationActive", 2, 4),
      new org.omg.CORBA.portable.MethodPointer("getRemark", 2, 5),
      new org.omg.CORBA.portable.MethodPointer("setRemark", 2, 6),
      new org.omg.CORBA.portable.MethodPointer("getStringType", 2, 7),
      new org.omg.CORBA.portable.MethodPointer("getType", 2, 8),
      new org.omg.CORBA.portable.MethodPointer("getIsMasterGroupObject", 2, 9),
      new org.omg.CORBA.portable.MethodPointer("getIsSnapshotGroupObject", 2, 10),
      new org.omg.CORBA.portable.MethodPointer("isQuiesceRequired", 2, 11),
      new org.omg.CORBA.portable.MethodPointer("getSchemaName", 3, 0),
      new org.omg.CORBA.portable.MethodPointer("setSchemaName", 3, 1),
      new org.omg.CORBA.portable.MethodPointer("getObjectName", 3, 2),
      new org.omg.CORBA.portable.MethodPointer("setObjectName", 3, 3),
      new org.omg.CORBA.portable.MethodPointer("getGlobalName", 4, 0),
      new org.omg.CORBA.portable.MethodPointer("doPLSQL", 4, 1),
      new org.omg.CORBA.portable.MethodPointer("doLOBTest", 4, 2),
      new org.omg.CORBA.portable.MethodPointer("setRecording", 4, 3),
      new org.omg.CORBA.portable.MethodPointer("getRecording", 4, 4),
      new org.omg.CORBA.portable.MethodPointer("getRecordedOutput", 4, 5),
      new org.omg.CORBA.portable.MethodPointer("getOracleDateFormat", 4, 6),
      new org.omg.CORBA.portable.MethodPointer("getSQLText", 5, 0),
      new org.omg.CORBA.portable.MethodPointer("getDefinitionText", 5, 1),
      new org.omg.CORBA.portable.MethodPointer("getDBName", 5, 2),
      new org.omg.CORBA.portable.MethodPointer("getDBUsername", 5, 3),
      new org.omg.CORBA.portable.MethodPointer("getDBVersion", 5, 4),
      new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo", 5, 5),
      new org.omg.CORBA.portable.MethodPointer("getDBProductOption", 5, 6),
      new org.omg.CORBA.portable.MethodPointer("setObjectList", 5, 7),
      new org.omg.CORBA.portable.MethodPointer("isBatchUpdateMode", 5, 8),
      new org.omg.CORBA.portable.MethodPointer("executeQuery", 5, 9),
      new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds", 5, 10),
      new org.omg.CORBA.portable.MethodPointer("doValidate", 5, 11),
      new org.omg.CORBA.portable.MethodPointer("isOptionSupported", 5, 12),
      new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege", 5, 13),
      new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs", 5, 14),
      new org.omg.CORBA.portable.MethodPointer("generateReport", 5, 15),
      new org.omg.CORBA.portable.MethodPointer("setSession", 5, 16),
      new org.omg.CORBA.portable.MethodPointer("getCORBASession", 5, 17),
      new org.omg.CORBA.portable.MethodPointer("init", 6, 0),
      new org.omg.CORBA.portable.MethodPointer("reinit", 6, 1),
      new org.omg.CORBA.portable.MethodPointer("updateDataSource", 6, 2),
      new org.omg.CORBA.portable.MethodPointer("removeFromDataSource", 6, 3),
      new org.omg.CORBA.portable.MethodPointer("sameBaseObject", 6, 4),
      new org.omg.CORBA.portable.MethodPointer("useSimpleDiff", 6, 5),
      new org.omg.CORBA.portable.MethodPointer("getObjectMods", 6, 6),
      new org.omg.CORBA.portable.MethodPointer("applyDiffs", 6, 7),
      new org.omg.CORBA.portable.MethodPointer("initialize", 7, 0),
      new org.omg.CORBA.portable.MethodPointer("reinitialize", 7, 1),
      new org.omg.CORBA.portable.MethodPointer("revert", 7, 2),
      new org.omg.CORBA.portable.MethodPointer("commit", 7, 3),
      new org.omg.CORBA.portable.MethodPointer("remove", 7, 4),
      new org.omg.CORBA.portable.MethodPointer("getRemoveWarning", 7, 5),
      new org.omg.CORBA.portable.MethodPointer("isCreating", 7, 6),
      new org.omg.CORBA.portable.MethodPointer("isModified", 7, 7),
      new org.omg.CORBA.portable.MethodPointer("setName", 7, 8),
      new org.omg.CORBA.portable.MethodPointer("getName", 7, 9),
      new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject", 7, 10),
      new org.omg.CORBA.portable.MethodPointer("cleanUp", 7, 11)
    };
  }

  public VbolMasterRepTrigger _this()
  {
    // Returns the object itself, typed as the interface; every dispatch case uses it as the call
    // target.
    return this;
  }

  protected VbolMasterRepTrigger _wrapper = null;

  public String toString()
  {
    // If the superclass's toString throws a CORBA SystemException, the catch turns it into a fixed
    // description, so printing or logging this object does not throw.
    try {
        return super.toString();
    } catch (org.omg.CORBA.SystemException e) {
        return "Unbound instance of oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTrigger";
    }
  }

// Abstract methods for public interfaces

  public abstract void doPLSQL(String plsql) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  /**
   * These abstract methods, starting with doPLSQL just above, are the servant's contract: one per
   * entry in _methods, 64 in all, reached through the ancestor dispatchers. doPLSQL, doLOBTest and
   * the recording and date-format accessors here, together with getGlobalName further down, make
   * up VbolRMBaseObject's seven operations.
   */
  public abstract String doLOBTest() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  public abstract void setRecording(boolean recording);
  public abstract boolean getRecording();
  public abstract String getRecordedOutput();
  public abstract String getOracleDateFormat();
  /**
   * getDBUsername through getCORBASession are the eighteen VboDBObject operations, (5, 0) to (5,
   * 17), declared here in a different order than in _methods; declaration order does not matter,
   * since dispatch goes by the indexes in _methods.
   */
  public abstract String getDBUsername();
  public abstract String getDBName();
  public abstract int compareDBVersionTo(String version) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  public abstract String getDBVersion() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  public abstract boolean getDBProductOption(String option) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  public abstract String getSQLText() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String getDefinitionText() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setObjectList(String[] objectList);
  public abstract boolean isBatchUpdateMode();
  public abstract String[][] executeQuery(String query) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  public abstract String[][] executeQueryWithBinds(String query, String[] binds) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  public abstract void doValidate() throws oracle.sysman.vbo.VboValidateException;
  public abstract boolean isOptionSupported(short option) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  public abstract int userHasSYSDBAPrivilege();
  public abstract boolean hasAdditionalDbappsPrivs();
  /**
   * status is an IntHolder, so an implementation can hand back an int through it in addition to
   * the returned string.
   */
  public abstract String generateReport(int reportType, int format, String options, org.omg.CORBA.IntHolder status) throws oracle.sysman.vbo.VboInitFailureException;
  public abstract void setSession(oracle.sysman.vbo.VboServer server, oracle.sysman.vdb.VdbCORBASession session);
  public abstract oracle.sysman.vdb.VdbCORBASession getCORBASession() throws oracle.sysman.vbo.SessionNotFoundException;
  /**
   * getGlobalName belongs to VbolRMBaseObject as (4, 0), even though it is declared after the
   * VboDBObject group.
   */
  public abstract String getGlobalName() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  /**
   * The schema and object name accessors form VbolSchemaObject, indexes (3, 0) to (3, 3).
   */
  public abstract String getSchemaName();
  public abstract void setSchemaName(String schemaName);
  public abstract String getObjectName();
  public abstract void setObjectName(String objectName);
  /**
   * getType through getGroupName are the twelve VbolRepGrpObj operations, (2, 0) to (2, 11).
   */
  public abstract oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType getType() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String getStringType() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String getRemark() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setRemark(String remark) throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract boolean getIsReplicationActive() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setReplicationActive(boolean active) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  public abstract boolean isQuiesceRequired(boolean checkUpdatableSnapshots) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  public abstract boolean getIsSnapshotGroupObject();
  public abstract boolean getIsMasterGroupObject();
  public abstract String getGenerationStatus() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  public abstract String getStatus() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  public abstract String getGroupName();
  /**
   * clearAlterDDLText, setAlterDDLText and getIsMasterDef are VbolMGrpObj's three operations, (1,
   * 0) to (1, 2).
   */
  public abstract void clearAlterDDLText() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setAlterDDLText(String ddlText) throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract boolean getIsMasterDef() throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * init through applyDiffs are the eight VboObject operations, (6, 0) to (6, 7); getObjectMods
   * and applyDiffs carry their data as byte arrays.
   */
  public abstract void init(int mode) throws oracle.sysman.vbo.VboInitFailureException;
  public abstract void reinit() throws oracle.sysman.vbo.VboInitFailureException;
  public abstract void updateDataSource(boolean flag) throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void removeFromDataSource() throws oracle.sysman.vbo.VboDataSourceUpdateException;
  public abstract boolean sameBaseObject(oracle.sysman.vbo.VboObject other);
  public abstract void useSimpleDiff(boolean useSimple);
  public abstract byte[] getObjectMods();
  public abstract byte[] applyDiffs(byte[] diffs) throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * initialize through cleanUp are ServerObject's twelve operations at the base of the chain; they
   * throw exception types from the emSDK server package rather than the vbo ones.
   */
  public abstract void initialize(int mode) throws oracle.sysman.emSDK.adminObj.server.InitFailureException;
  public abstract void reinitialize() throws oracle.sysman.emSDK.adminObj.server.InitFailureException;
  public abstract void revert();
  public abstract void commit(boolean flag) throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
  public abstract void remove() throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
  public abstract String getRemoveWarning();
  public abstract boolean isCreating();
  public abstract boolean isModified();
  public abstract void setName(String name);
  public abstract String getName();
  public abstract boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject other);
  public abstract void cleanUp();


} // abstract class _VbolMasterRepTriggerImplBase
