/*
 * Server-side CORBA skeleton for VbolSGrpSynonym, an interface that adds no operations to those it
 * inherits. _ids gives the repository ids, and _methods maps operation names to pairs of interface
 * index and method index. The instance _execute uses the interface index to pick the ancestor
 * skeleton whose static _execute decodes the call, with _this() as the target. Requests resolved
 * to interface 0 fail with MARSHAL, since there is nothing to decode there.
 */
package oracle.sysman.vbo.vbol.repmgr;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * A servant subclasses this and implements every inherited operation. Implementing VbolSGrpSynonym
 * lets _this() return the object as that interface.
 */
public abstract class _VbolSGrpSynonymImplBase
  extends Skeleton
  implements VbolSGrpSynonym 
{

  protected VbolSGrpSynonym _wrapper = null;
  /**
   * The position of each id is its interface_id. Index 0 is VbolSGrpSynonym itself and 1 to 7 are
   * the ancestors, in the order the case labels in the instance _execute expect. For example,
   * index 5 is VboDBObject, matched by case 5. Changing this order without renumbering the cases
   * and the method table would route requests to the wrong skeleton.
   */
  private static String[] __ids = { 
    "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSGrpSynonym:1.0",
    "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSGrpObj:1.0",
    "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj:1.0",
    "IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0",
    "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
  };

  /**
   * The Skeleton no-argument constructor runs implicitly.
   */
  public _VbolSGrpSynonymImplBase() {
  }

  /**
   * Protected, so only subclasses can pass a string through unchanged to the matching Skeleton
   * constructor.
   */
  protected _VbolSGrpSynonymImplBase(String s) {
    super(s);
  }

  /**
   * Interface 0 declares nothing of its own, and _methods lists no entry under it. Every
   * method_id, including 0, therefore reaches the default branch and raises MARSHAL. The signature
   * matches the static dispatcher of the snapshot skeleton, so the instance _execute can call it
   * the same way.
   */
  public static boolean _execute(VbolSGrpSynonym obj, int method_id, InputStream _input, OutputStream _output) {
    switch ( method_id ) {
      default:
        throw new org.omg.CORBA.MARSHAL();
    }
  }

  /**
   * Routes by interface_id and passes method_id through unchanged. For example, "commit" is (7, 3)
   * in _methods, so case 7 calls _ServerObjectImplBase._execute(_this(), 3, ...) and returns its
   * boolean result.
   */
  public boolean _execute(org.omg.CORBA.portable.MethodPointer method_pointer, InputStream _input, OutputStream _output) {
    switch (method_pointer.interface_id) {
      case 1:
        return oracle.sysman.vbo.vbol.repmgr._VbolSGrpObjImplBase._execute( _this(), method_pointer.method_id, _input, _output );
      // Case order has no effect here; each label only has to equal that interface's index in
      // __ids.
      case 7:
        return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute( _this(), method_pointer.method_id, _input, _output );
      case 2:
        return oracle.sysman.vbo.vbol.repmgr._VbolRepGrpObjImplBase._execute( _this(), method_pointer.method_id, _input, _output );
      case 3:
        return oracle.sysman.vbo.vbol._VbolSchemaObjectImplBase._execute( _this(), method_pointer.method_id, _input, _output );
      case 4:
        return oracle.sysman.vbo.vbol._VbolRMBaseObjectImplBase._execute( _this(), method_pointer.method_id, _input, _output );
      case 5:
        return oracle.sysman.vbo._VboDBObjectImplBase._execute( _this(), method_pointer.method_id, _input, _output );
      case 6:
        return oracle.sysman.vbo._VboObjectImplBase._execute( _this(), method_pointer.method_id, _input, _output );
      // Any request that lands here ends in MARSHAL from the static method above.
      case 0:
        return _execute( _this(), method_pointer.method_id, _input, _output );
      // An index outside 0 to 7 has no entry in __ids and raises MARSHAL.
      default:
        throw new org.omg.CORBA.MARSHAL();
    }
  }

  /**
   * Returns the shared static array, not a copy, so a caller that modifies it changes the ids
   * every instance reports.
   */
  public String[] _ids() { return __ids; }

  /**
   * Builds a new table on each call, one entry per operation: its name, its interface index and
   * its method index within that interface. It matches the snapshot skeleton's table except that
   * it has no generateReplicationSupport entry, and none of its entries uses interface 0 or 1.
   * Method indices restart at 0 for each interface; for example, interface 4 runs from
   * getGlobalName at 0 to getOracleDateFormat at 6.
   */
  public org.omg.CORBA.portable.MethodPointer[] _methods() {
    return new org.omg.CORBA.portable.MethodPointer[] {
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

  /**
   * Every branch of the instance _execute passes this object through here, so ancestor dispatchers
   * act on the servant itself.
   */
  public VbolSGrpSynonym _this() {
    return this;
  }

  /**
   * If super.toString() throws a CORBA SystemException, the fixed text below is returned instead,
   * so an unbound instance can still be printed.
   */
  public java.lang.String toString() {
    try {
      return super.toString();
    }
    catch (org.omg.CORBA.SystemException ex) {
      return "Unbound instance of oracle.sysman.vbo.vbol.repmgr.VbolSGrpSynonym";
    }
  }

  /**
   * The abstract operations follow the order of _methods. getGroupName through isQuiesceRequired
   * are interface 2, ids 0 to 11, and are routed through _VbolRepGrpObjImplBase.
   */
  public abstract java.lang.String getGroupName();
  public abstract java.lang.String getStatus() throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;
  public abstract java.lang.String getGenerationStatus() throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;
  public abstract boolean getIsReplicationActive() throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException,oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setReplicationActive(boolean is_repl_active) throws oracle.sysman.vbo.VboInsufficientInitException,oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;
  public abstract java.lang.String getRemark() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setRemark(java.lang.String value) throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract java.lang.String getStringType() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType getType() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract boolean getIsMasterGroupObject();
  public abstract boolean getIsSnapshotGroupObject();
  public abstract boolean isQuiesceRequired(boolean checkUpdatableSnapshots) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;
  /**
   * The schema name and object name accessors are interface 3, ids 0 to 3, routed through
   * _VbolSchemaObjectImplBase.
   */
  public abstract java.lang.String getSchemaName();
  public abstract void setSchemaName(java.lang.String schema_name);
  public abstract java.lang.String getObjectName();
  public abstract void setObjectName(java.lang.String object_name);
  /**
   * getGlobalName through getOracleDateFormat are interface 4, ids 0 to 6, routed through
   * _VbolRMBaseObjectImplBase.
   */
  public abstract java.lang.String getGlobalName() throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;
  public abstract void doPLSQL(java.lang.String PLSQLString) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;
  public abstract java.lang.String doLOBTest() throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;
  public abstract void setRecording(boolean recording);
  public abstract boolean getRecording();
  public abstract java.lang.String getRecordedOutput();
  public abstract java.lang.String getOracleDateFormat();
  /**
   * getSQLText through getCORBASession are interface 5, ids 0 to 17, routed through
   * _VboDBObjectImplBase.
   */
  public abstract java.lang.String getSQLText() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract java.lang.String getDefinitionText() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract java.lang.String getDBName();
  public abstract java.lang.String getDBUsername();
  public abstract java.lang.String getDBVersion() throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;
  public abstract int compareDBVersionTo(java.lang.String dbVersion) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;
  public abstract boolean getDBProductOption(java.lang.String product_option) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;
  public abstract void setObjectList(java.lang.String[] object_list);
  public abstract boolean isBatchUpdateMode();
  public abstract java.lang.String[][] executeQuery(java.lang.String query) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;
  public abstract java.lang.String[][] executeQueryWithBinds(java.lang.String query,java.lang.String[] queryBinds) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;
  public abstract void doValidate() throws oracle.sysman.vbo.VboValidateException;
  public abstract boolean isOptionSupported(short option) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;
  public abstract int userHasSYSDBAPrivilege();
  public abstract boolean hasAdditionalDbappsPrivs();
  /**
   * errorCode is an IntHolder, the CORBA carrier for an out or inout int, so the implementation
   * can hand back a code besides the returned string.
   */
  public abstract java.lang.String generateReport(int isColumnsPresent,int processInstance,java.lang.String newLine,org.omg.CORBA.IntHolder errorCode) throws oracle.sysman.vbo.VboInitFailureException;
  public abstract void setSession(oracle.sysman.vbo.VboServer aVboServerObj,oracle.sysman.vdb.VdbCORBASession aMgdConnection);
  public abstract oracle.sysman.vdb.VdbCORBASession getCORBASession() throws oracle.sysman.vbo.SessionNotFoundException;
  /**
   * init through applyDiffs are interface 6, ids 0 to 7, routed through _VboObjectImplBase.
   */
  public abstract void init(int validMask) throws oracle.sysman.vbo.VboInitFailureException;
  public abstract void reinit() throws oracle.sysman.vbo.VboInitFailureException;
  public abstract void updateDataSource(boolean schedule) throws oracle.sysman.vbo.VboValidateException,oracle.sysman.vbo.VboDataSourceUpdateException,oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void removeFromDataSource() throws oracle.sysman.vbo.VboDataSourceUpdateException;
  public abstract boolean sameBaseObject(oracle.sysman.vbo.VboObject aServerObject);
  public abstract void useSimpleDiff(boolean simpleDiff);
  public abstract byte[] getObjectMods();
  public abstract byte[] applyDiffs(byte[] objectMods) throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * initialize through cleanUp are interface 7, ids 0 to 11, routed through _ServerObjectImplBase.
   */
  public abstract void initialize(int initLevel) throws oracle.sysman.emSDK.adminObj.server.InitFailureException;
  public abstract void reinitialize() throws oracle.sysman.emSDK.adminObj.server.InitFailureException;
  public abstract void revert();
  public abstract void commit(boolean validate) throws oracle.sysman.emSDK.adminObj.server.ValidateException,oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException,oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
  public abstract void remove() throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
  public abstract java.lang.String getRemoveWarning();
  public abstract boolean isCreating();
  public abstract boolean isModified();
  public abstract void setName(java.lang.String objectName);
  public abstract java.lang.String getName();
  public abstract boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject aServerObject);
  public abstract void cleanUp();
}
