/*
 * Server-side CORBA skeleton for VbolMasterRepFunction, built on the VisiBroker Skeleton class,
 * that routes incoming requests to the abstract operations a subclass must implement. Each request
 * arrives as a MethodPointer carrying an operation name, an interface index and a method index.
 * The instance _execute picks the interface by index and hands the method index to that
 * interface's static _execute, passing _this() as the target. Three tables must stay aligned: the
 * entries of _methods, the cases in _execute, and the order of repository ids returned by _ids,
 * where id i names the interface handled by case i.
 */
package oracle.sysman.vbo.vbol.repmgr;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.vbol._VbolRMBaseObjectImplBase;
import oracle.sysman.vbo.vbol._VbolSchemaObjectImplBase;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * Abstract because a subclass supplies every operation of VbolMasterRepFunction and the seven
 * interfaces it inherits; this class only supplies dispatch and type metadata.
 */
public abstract class _VbolMasterRepFunctionImplBase
  extends Skeleton
           implements VbolMasterRepFunction{
  // Constructors

  public _VbolMasterRepFunctionImplBase(){
    // Passes no object id, leaving identity to the Skeleton superclass; the protected constructor
    // below is the way to supply one.
    super();
  }

  protected _VbolMasterRepFunctionImplBase(java.lang.String _obj_id){
    // Hands _obj_id unchanged to the Skeleton constructor.
    super(_obj_id);
  }

  //  methods to do the operations

  // Executes CORBA message
  // -----------------
  public static boolean _execute(VbolMasterRepFunction obj, int opcode, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.OutputStream out){
    // This interface declares no operations of its own
    switch (opcode) {

    // Every opcode ends here, because VbolMasterRepFunction adds no operations of its own and
    // _methods lists no entry with interface index 0.
    default:
      // A CORBA MARSHAL system exception goes back to the caller as the reply.
      throw new org.omg.CORBA.MARSHAL();

    }
  }

  protected VbolMasterRepFunction _wrapper=null;

  //  beginning of method dispatch

  // Executes CORBA message
  // ----------------
  public boolean _execute(org.omg.CORBA.portable.MethodPointer ptr, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.OutputStream out){
    // Dispatch to the proper interface to execute the operation
    switch (ptr.interface_id) {

    // Interface 0 is VbolMasterRepFunction itself, so this case always ends in the MARSHAL thrown
    // by the static _execute above.
    case 0:
      return _VbolMasterRepFunctionImplBase._execute(_this(), ptr.method_id, in, out);

    case 1:
      // For example, a request for setAlterDDLText matches MethodPointer("setAlterDDLText",1,1),
      // reaches this case, and arrives at _VbolMGrpObjImplBase._execute with method_id 1.
      return _VbolMGrpObjImplBase._execute(_this(), ptr.method_id, in, out);

    case 2:
      // Likewise setRemark is listed as (2,6), so it is dispatched here with opcode 6.
      return _VbolRepGrpObjImplBase._execute(_this(), ptr.method_id, in, out);

    case 3:
      return _VbolSchemaObjectImplBase._execute(_this(), ptr.method_id, in, out);

    case 4:
      return _VbolRMBaseObjectImplBase._execute(_this(), ptr.method_id, in, out);

    case 5:
      return _VboDBObjectImplBase._execute(_this(), ptr.method_id, in, out);

    case 6:
      return _VboObjectImplBase._execute(_this(), ptr.method_id, in, out);

    case 7:
      // Case 7 is the root interface, ServerObject, which is last in the id list.
      return _ServerObjectImplBase._execute(_this(), ptr.method_id, in, out);

    // An interface_id outside 0 to 7 has no skeleton and is rejected as a marshalling error.
    default:
      throw new org.omg.CORBA.MARSHAL();

    }
  }

  // These interface ids define the hierarchy for this interface
  //-----------------
  private static java.lang.String[] __ids={"IDL:oracle/sysman/vbo/vbol/repmgr/VbolMasterRepFunction:1.0","IDL:oracle/sysman/vbo/vbol/repmgr/VbolMGrpObj:1.0","IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj:1.0","IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0","IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0","IDL:oracle/sysman/vbo/VboDBObject:1.0","IDL:oracle/sysman/vbo/VboObject:1.0","IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  // Return interface ids
  // -----------------
  public java.lang.String[] _ids(){
    // Returns the shared static array itself rather than a copy, ordered from the most derived
    // interface down to ServerObject, so that position i matches dispatch case i.
    return __ids;
  }

  // Database of methods available through the Skeleton
  public org.omg.CORBA.portable.MethodPointer[] _methods(){
    // A fresh array is built on each call; each entry binds an operation name to an interface
    // index and a method index. Within each interface the method indices start at 0 and run
    // without gaps, and the 64 entries cover interfaces 1 to 7 only.
    return new org.omg.CORBA.portable.MethodPointer[] {
            new org.omg.CORBA.portable.MethodPointer("getIsMasterDef",1,0),
            new org.omg.CORBA.portable.MethodPointer("setAlterDDLText",1,1),
            new org.omg.CORBA.portable.MethodPointer("clearAlterDDLText",1,2),
            new org.omg.CORBA.portable.MethodPointer("getGroupName",2,0),
            new org.omg.CORBA.portable.MethodPointer("getStatus",2,1),
            new org.omg.CORBA.portable.MethodPointer("getGenerationStatus",2,2),
            new org.omg.CORBA.portable.MethodPointer("getIsReplicationActive",2,3),
            new org.omg.CORBA.portable.MethodPointer("setReplicationActive",2,4),
            new org.omg.CORBA.portable.MethodPointer("getRemark",2,5),
            new org.omg.CORBA.portable.MethodPointer("setRemark",2,6),
            new org.omg.CORBA.portable.MethodPointer("getStringType",2,7),
            new org.omg.CORBA.portable.MethodPointer("getType",2,8),
            new org.omg.CORBA.portable.MethodPointer("getIsMasterGroupObject",2,9),
            new org.omg.CORBA.portable.MethodPointer("getIsSnapshotGroupObject",2,10),
            new org.omg.CORBA.portable.MethodPointer("isQuiesceRequired",2,11),
            new org.omg.CORBA.portable.MethodPointer("getSchemaName",3,0),
            new org.omg.CORBA.portable.MethodPointer("setSchemaName",3,1),
            new org.omg.CORBA.portable.MethodPointer("getObjectName",3,2),
            new org.omg.CORBA.portable.MethodPointer("setObjectName",3,3),
            new org.omg.CORBA.portable.MethodPointer("getGlobalName",4,0),
            new org.omg.CORBA.portable.MethodPointer("doPLSQL",4,1),
            new org.omg.CORBA.portable.MethodPointer("doLOBTest",4,2),
            new org.omg.CORBA.portable.MethodPointer("setRecording",4,3),
            new org.omg.CORBA.portable.MethodPointer("getRecording",4,4),
            new org.omg.CORBA.portable.MethodPointer("getRecordedOutput",4,5),
            new org.omg.CORBA.portable.MethodPointer("getOracleDateFormat",4,6),
            new org.omg.CORBA.portable.MethodPointer("getSQLText",5,0),
            new org.omg.CORBA.portable.MethodPointer("getDefinitionText",5,1),
            new org.omg.CORBA.portable.MethodPointer("getDBName",5,2),
            new org.omg.CORBA.portable.MethodPointer("getDBUsername",5,3),
            new org.omg.CORBA.portable.MethodPointer("getDBVersion",5,4),
            new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo",5,5),
            new org.omg.CORBA.portable.MethodPointer("getDBProductOption",5,6),
            new org.omg.CORBA.portable.MethodPointer("setObjectList",5,7),
            new org.omg.CORBA.portable.MethodPointer("isBatchUpdateMode",5,8),
            new org.omg.CORBA.portable.MethodPointer("executeQuery",5,9),
            new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds",5,10),
            new org.omg.CORBA.portable.MethodPointer("doValidate",5,11),
            new org.omg.CORBA.portable.MethodPointer("isOptionSupported",5,12),
            new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege",5,13),
            new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs",5,14),
            new org.omg.CORBA.portable.MethodPointer("generateReport",5,15),
            new org.omg.CORBA.portable.MethodPointer("setSession",5,16),
            new org.omg.CORBA.portable.MethodPointer("getCORBASession",5,17),
            new org.omg.CORBA.portable.MethodPointer("init",6,0),
            new org.omg.CORBA.portable.MethodPointer("reinit",6,1),
            new org.omg.CORBA.portable.MethodPointer("updateDataSource",6,2),
            new org.omg.CORBA.portable.MethodPointer("removeFromDataSource",6,3),
            new org.omg.CORBA.portable.MethodPointer("sameBaseObject",6,4),
            new org.omg.CORBA.portable.MethodPointer("useSimpleDiff",6,5),
            new org.omg.CORBA.portable.MethodPointer("getObjectMods",6,6),
            new org.omg.CORBA.portable.MethodPointer("applyDiffs",6,7),
            new org.omg.CORBA.portable.MethodPointer("initialize",7,0),
            new org.omg.CORBA.portable.MethodPointer("reinitialize",7,1),
            new org.omg.CORBA.portable.MethodPointer("revert",7,2),
            new org.omg.CORBA.portable.MethodPointer("commit",7,3),
            new org.omg.CORBA.portable.MethodPointer("remove",7,4),
            new org.omg.CORBA.portable.MethodPointer("getRemoveWarning",7,5),
            new org.omg.CORBA.portable.MethodPointer("isCreating",7,6),
            new org.omg.CORBA.portable.MethodPointer("isModified",7,7),
            new org.omg.CORBA.portable.MethodPointer("setName",7,8),
            new org.omg.CORBA.portable.MethodPointer("getName",7,9),
            new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject",7,10),
            new org.omg.CORBA.portable.MethodPointer("cleanUp",7,11)};
  }

  /**
   * Returning this makes the servant the dispatch target, so requests reach the subclass's
   * overrides.
   */
  public VbolMasterRepFunction _this(){
    return this;
  }

  public java.lang.String toString(){
    try{
      // The inherited toString can raise a CORBA SystemException, which the catch below swallows.
      return super.toString();
    }
    catch(org.omg.CORBA.SystemException sys){};
    // Reached only when super.toString threw; the fixed text labels the servant as unbound.
    return "Unbound instance of oracle.sysman.vbo.vbol.repmgr.VbolMasterRepFunction";
  }

  // Abstract methods
  //
  //  all abstract methods

  public abstract void init(int param1)
    throws VboInitFailureException;

  /**
   * Listed as ("reinit",6,1), so it is reached through the VboObject skeleton with opcode 6
   * handling; init is (6,0).
   */
  public abstract void reinit()
    throws VboInitFailureException;

  /**
   * Entry (6,2); the three declared Vbo exceptions are the only checked failures an implementation
   * can report through this operation.
   */
  public abstract void updateDataSource(boolean param1)
    throws VboValidateException,
    VboDataSourceUpdateException,
    VboInsufficientInitException;

  public abstract void removeFromDataSource()
    throws VboDataSourceUpdateException;

  /**
   * Entry (6,4); compares against another VboObject, while sameDataSourceObject at (7,10) takes a
   * ServerObject.
   */
  public abstract boolean sameBaseObject(VboObject param1);

  public abstract void useSimpleDiff(boolean param1);

  /**
   * getObjectMods (6,6) and applyDiffs (6,7) exchange modifications as raw byte arrays; applyDiffs
   * also returns one.
   */
  public abstract byte[] getObjectMods();

  public abstract byte[] applyDiffs(byte[] param1)
    throws VboInsufficientInitException;

  /**
   * Interface 7 mirrors interface 6: initialize, reinitialize, commit and remove match init,
   * reinit, updateDataSource and removeFromDataSource in parameters, but declare the ServerObject
   * exception types instead of the Vbo ones.
   */
  public abstract void initialize(int param1)
    throws InitFailureException;

  public abstract void reinitialize()
    throws InitFailureException;

  public abstract void revert();

  /**
   * Declares the non-Vbo counterparts of updateDataSource's three exceptions, in the same order.
   */
  public abstract void commit(boolean param1)
    throws ValidateException,
    DataSourceUpdateException,
    InsufficientInitException;

  public abstract void remove()
    throws DataSourceUpdateException;

  /**
   * Entries (7,5) through (7,11) run from getRemoveWarning to cleanUp in declaration order.
   */
  public abstract java.lang.String getRemoveWarning();

  public abstract boolean isCreating();

  public abstract boolean isModified();

  public abstract void setName(java.lang.String param1);

  public abstract java.lang.String getName();

  public abstract boolean sameDataSourceObject(ServerObject param1);

  public abstract void cleanUp();

  /**
   * First of the three VbolMGrpObj operations, indices 0 to 2, which end at clearAlterDDLText.
   */
  public abstract boolean getIsMasterDef()
    throws VboInsufficientInitException;

  public abstract void setAlterDDLText(java.lang.String param1)
    throws VboInsufficientInitException;

  public abstract void clearAlterDDLText()
    throws VboInsufficientInitException;

  /**
   * Starts the twelve VbolRepGrpObj operations, indices 0 (getGroupName) to 11
   * (isQuiesceRequired).
   */
  public abstract java.lang.String getGroupName();

  /**
   * Both status getters declare the database exceptions VdbSQLException and
   * VdbLostConnectionException, unlike getGroupName.
   */
  public abstract java.lang.String getStatus()
    throws VdbSQLException,
    VdbLostConnectionException;

  public abstract java.lang.String getGenerationStatus()
    throws VdbSQLException,
    VdbLostConnectionException;

  public abstract boolean getIsReplicationActive()
    throws VdbSQLException,
    VdbLostConnectionException,
    VboInsufficientInitException;

  public abstract void setReplicationActive(boolean param1)
    throws VboInsufficientInitException,
    VdbSQLException,
    VdbLostConnectionException;

  public abstract java.lang.String getRemark()
    throws VboInsufficientInitException;

  public abstract void setRemark(java.lang.String param1)
    throws VboInsufficientInitException;

  public abstract java.lang.String getStringType()
    throws VboInsufficientInitException;

  /**
   * Returns the ObjectType defined in VbolRepGrpObjPackage rather than a string; getStringType is
   * the textual form at (2,7).
   */
  public abstract ObjectType getType()
    throws VboInsufficientInitException;

  public abstract boolean getIsMasterGroupObject();

  public abstract boolean getIsSnapshotGroupObject();

  /**
   * Entry (2,11); the only abstract method here whose parameter keeps a descriptive name.
   */
  public abstract boolean isQuiesceRequired(boolean checkUpdatableSnapshots)
    throws VdbSQLException,
    VdbLostConnectionException;

  /**
   * The four VbolSchemaObject accessors, indices 0 to 3, pair getters and setters for schema and
   * object name.
   */
  public abstract java.lang.String getSchemaName();

  public abstract void setSchemaName(java.lang.String param1);

  public abstract java.lang.String getObjectName();

  public abstract void setObjectName(java.lang.String param1);

  /**
   * Starts the seven VbolRMBaseObject operations, indices 0 (getGlobalName) to 6
   * (getOracleDateFormat).
   */
  public abstract java.lang.String getGlobalName()
    throws VdbSQLException,
    VdbLostConnectionException;

  public abstract void doPLSQL(java.lang.String param1)
    throws VdbSQLException,
    VdbLostConnectionException;

  public abstract java.lang.String doLOBTest()
    throws VdbSQLException,
    VdbLostConnectionException;

  /**
   * setRecording (4,3), getRecording (4,4) and getRecordedOutput (4,5) are declared without
   * checked exceptions.
   */
  public abstract void setRecording(boolean param1);

  public abstract boolean getRecording();

  public abstract java.lang.String getRecordedOutput();

  public abstract java.lang.String getOracleDateFormat();

  /**
   * Starts the eighteen VboDBObject operations, indices 0 (getSQLText) to 17 (getCORBASession).
   */
  public abstract java.lang.String getSQLText()
    throws VboInsufficientInitException;

  public abstract java.lang.String getDefinitionText()
    throws VboInsufficientInitException;

  public abstract java.lang.String getDBName();

  public abstract java.lang.String getDBUsername();

  public abstract java.lang.String getDBVersion()
    throws VdbSQLException,
    VdbLostConnectionException;

  /**
   * Entry (5,5); returns an int comparison result against the given version string.
   */
  public abstract int compareDBVersionTo(java.lang.String param1)
    throws VdbSQLException,
    VdbLostConnectionException;

  public abstract boolean getDBProductOption(java.lang.String param1)
    throws VdbSQLException,
    VdbLostConnectionException;

  public abstract void setObjectList(java.lang.String[] param1);

  public abstract boolean isBatchUpdateMode();

  /**
   * executeQuery (5,9) returns rows as a two-dimensional string array; executeQueryWithBinds
   * (5,10) adds a string array of bind values.
   */
  public abstract java.lang.String[][] executeQuery(java.lang.String param1)
    throws VdbSQLException,
    VdbLostConnectionException;

  public abstract java.lang.String[][] executeQueryWithBinds(java.lang.String param1,
                                                             java.lang.String[] param2)
    throws VdbSQLException,
    VdbLostConnectionException;

  public abstract void doValidate()
    throws VboValidateException;

  /**
   * Entry (5,12); takes a short option code and may fail with the database exceptions.
   */
  public abstract boolean isOptionSupported(short param1)
    throws VdbSQLException,
    VdbLostConnectionException;

  public abstract int userHasSYSDBAPrivilege();

  public abstract boolean hasAdditionalDbappsPrivs();

  /**
   * Entry (5,15); the IntHolder is the CORBA holder for an out or inout int, so an implementation
   * sets its value field in addition to returning the report string.
   */
  public abstract java.lang.String generateReport(int param1,
                                                  int param2,
                                                  java.lang.String param3,
                                                  org.omg.CORBA.IntHolder param4)
    throws VboInitFailureException;

  /**
   * setSession (5,16) takes both a VboServer and a VdbCORBASession, while getCORBASession (5,17)
   * returns only the session and declares SessionNotFoundException.
   */
  public abstract void setSession(VboServer param1,
                                  VdbCORBASession param2);

  public abstract VdbCORBASession getCORBASession()
    throws SessionNotFoundException;
  //
  // end of all abstract methods
}
