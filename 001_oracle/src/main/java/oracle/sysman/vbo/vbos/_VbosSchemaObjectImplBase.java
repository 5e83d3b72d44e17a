/*
 * Serves the VbosSchemaObject remote interface on the server side of a VisiBroker ORB by turning
 * incoming requests into calls on an abstract implementation. The ORB looks up a method in the
 * _methods table, which maps each operation name to an interface index and a method index. It then
 * calls the instance _execute, which uses the interface index to pick the static _execute of the
 * skeleton that owns that interface. That static _execute uses the method index to read arguments
 * from the request stream, call the implementation and write the result to the reply stream.
 * Subclasses supply the behaviour by implementing every abstract operation.
 */
package oracle.sysman.vbo.vbos;

import com.inprise.vbroker.CORBA.portable.Skeleton;

/**
 * Concrete servants extend this class and implement all abstract methods, including those
 * inherited from VboDBObject, VboObject and ServerObject, because dispatch for those interfaces
 * also lands on this object through _this().
 */
public abstract class _VbosSchemaObjectImplBase extends Skeleton implements oracle.sysman.vbo.vbos.VbosSchemaObject {
  protected VbosSchemaObject _wrapper = null;

  /**
   * Repository IDs ordered from most derived to most basic; the position of each ID is the
   * interface index used in _methods and in the instance _execute switch, so the order must stay
   * in step with both.
   */
  static private java.lang.String __ids[] = { "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
                                              "IDL:oracle/sysman/vbo/VboDBObject:1.0",
                                              "IDL:oracle/sysman/vbo/VboObject:1.0",
                                              "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

  /**
   * Returns the shared static array itself, so a caller that writes into it changes the IDs for
   * every instance.
   */
  public String[] _ids() {
    return __ids;
  }

  public _VbosSchemaObjectImplBase() {
  }

  protected _VbosSchemaObjectImplBase(java.lang.String App_id) {
    super(App_id);
  }

  /**
   * Static so that a skeleton for a derived interface can reuse it by passing its own object, in
   * the same way this class calls the static _execute of its base skeletons below.
   */
  public static boolean _execute(VbosSchemaObject _wrapper_local, int interface_id, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.OutputStream _out) {
    // interface_id here is the method index within VbosSchemaObject, which is the third field of
    // the matching MethodPointer.
    switch (interface_id) {
      case 0 : { // oracle/sysman/vbo/vbos/VbosSchemaObject
         // Strings travel as CORBA wide strings, so a client stub has to read and write them with
         // the wstring calls as well.
         _out.write_wstring(_wrapper_local.getSchemaName());
         return false;
       }
      case 1 : { // oracle/sysman/vbo/vbos/VbosSchemaObject
         // The argument is read from the request before the setter is called, and nothing is
         // written to the reply because the operation returns void.
         _wrapper_local.setSchemaName( _in.read_wstring() );
         return false;
       }
      case 2 : { // oracle/sysman/vbo/vbos/VbosSchemaObject
         _out.write_wstring(_wrapper_local.getObjectName());
         return false;
       }
      case 3 : { // oracle/sysman/vbo/vbos/VbosSchemaObject
         _wrapper_local.setObjectName( _in.read_wstring() );
         return false;
       }
      // Any method index outside 0 to 3 means the request does not match this interface, and the
      // ORB receives it as a MARSHAL system exception.
      default :
        throw new org.omg.CORBA.MARSHAL();
    }
  }

  /**
   * Two-level dispatch: for example, "getDBName" is MethodPointer(1, 2), so case 1 below forwards
   * method index 2 to the VboDBObject skeleton along with this object.
   */
  public boolean _execute(org.omg.CORBA.portable.MethodPointer methodPointer, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.OutputStream _out) {
    switch (methodPointer.interface_id) {
      case 0 : { // oracle/sysman/vbo/vbos/VbosSchemaObject
          // Goes through _this() rather than this, so a subclass that overrides _this() can choose
          // which object receives the call.
          return _execute(this._this(), methodPointer.method_id, _in, _out);
        }
      case 1 : { // oracle/sysman/vbo/VboDBObject
          // The base skeletons only need an object of their own interface type, and
          // VbosSchemaObject is accepted there, so these methods reuse dispatch code written for
          // the parent interfaces.
          return oracle.sysman.vbo._VboDBObjectImplBase._execute(this._this(), methodPointer.method_id, _in, _out);
        }
      case 2 : { // oracle/sysman/vbo/VboObject
          return oracle.sysman.vbo._VboObjectImplBase._execute(this._this(), methodPointer.method_id, _in, _out);
        }
      case 3 : { // oracle/sysman/emSDK/adminObj/server/ServerObject
          return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(this._this(), methodPointer.method_id, _in, _out);
        }
      // An interface index of 4 or more has no matching entry in __ids and is rejected with
      // MARSHAL.
      default :
        throw new org.omg.CORBA.MARSHAL();
    }
  }
  /**
   * Each entry is (operation name, interface index, method index), and the indices must match the
   * switch cases exactly. For example, "setObjectName" is (0, 3): the instance _execute takes case
   * 0, and the static _execute takes case 3, which reads a wstring and calls setObjectName. A new
   * array is built on each call.
   */
  public org.omg.CORBA.portable.MethodPointer[] _methods() {
    return new org.omg.CORBA.portable.MethodPointer[] {
        new org.omg.CORBA.portable.MethodPointer("getSchemaName", 0, 0),
        new org.omg.CORBA.portable.MethodPointer("setSchemaName", 0, 1),
        new org.omg.CORBA.portable.MethodPointer("getObjectName", 0, 2),
        new org.omg.CORBA.portable.MethodPointer("setObjectName", 0, 3),
        new org.omg.CORBA.portable.MethodPointer("getSQLText", 1, 0),
        new org.omg.CORBA.portable.MethodPointer("getDefinitionText", 1, 1),
        new org.omg.CORBA.portable.MethodPointer("getDBName", 1, 2),
        new org.omg.CORBA.portable.MethodPointer("getDBUsername", 1, 3),
        new org.omg.CORBA.portable.MethodPointer("getDBVersion", 1, 4),
        new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo", 1, 5),
        new org.omg.CORBA.portable.MethodPointer("getDBProductOption", 1, 6),
        new org.omg.CORBA.portable.MethodPointer("setObjectList", 1, 7),
        new org.omg.CORBA.portable.MethodPointer("isBatchUpdateMode", 1, 8),
        new org.omg.CORBA.portable.MethodPointer("executeQuery", 1, 9),
        new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds", 1, 10),
        new org.omg.CORBA.portable.MethodPointer("doValidate", 1, 11),
        new org.omg.CORBA.portable.MethodPointer("isOptionSupported", 1, 12),
        new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege", 1, 13),
        new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs", 1, 14),
        new org.omg.CORBA.portable.MethodPointer("generateReport", 1, 15),
        new org.omg.CORBA.portable.MethodPointer("setSession", 1, 16),
        new org.omg.CORBA.portable.MethodPointer("getCORBASession", 1, 17),
        new org.omg.CORBA.portable.MethodPointer("init", 2, 0),
        new org.omg.CORBA.portable.MethodPointer("reinit", 2, 1),
        new org.omg.CORBA.portable.MethodPointer("updateDataSource", 2, 2),
        new org.omg.CORBA.portable.MethodPointer("removeFromDataSource", 2, 3),
        new org.omg.CORBA.portable.MethodPointer("sameBaseObject", 2, 4),
        new org.omg.CORBA.portable.MethodPointer("useSimpleDiff", 2, 5),
        new org.omg.CORBA.portable.MethodPointer("getObjectMods", 2, 6),
        new org.omg.CORBA.portable.MethodPointer("applyDiffs", 2, 7),
        new org.omg.CORBA.portable.MethodPointer("initialize", 3, 0),
        new org.omg.CORBA.portable.MethodPointer("reinitialize", 3, 1),
        new org.omg.CORBA.portable.MethodPointer("revert", 3, 2),
        new org.omg.CORBA.portable.MethodPointer("commit", 3, 3),
        new org.omg.CORBA.portable.MethodPointer("remove", 3, 4),
        new org.omg.CORBA.portable.MethodPointer("getRemoveWarning", 3, 5),
        new org.omg.CORBA.portable.MethodPointer("isCreating", 3, 6),
        new org.omg.CORBA.portable.MethodPointer("isModified", 3, 7),
        new org.omg.CORBA.portable.MethodPointer("setName", 3, 8),
        new org.omg.CORBA.portable.MethodPointer("getName", 3, 9),
        new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject", 3, 10),
        new org.omg.CORBA.portable.MethodPointer("cleanUp", 3, 11) 
    };
  }

  /**
   * Returns this servant typed as the interface, and both dispatch paths use it as the target
   * object.
   */
  public VbosSchemaObject _this() {
    return this;
  }

  /**
   * Falls back to a fixed text when the inherited toString throws a CORBA system exception, so
   * logging an object that is not connected to an ORB does not fail.
   */
  public java.lang.String toString() {
    try {
      return super.toString();
    } catch (org.omg.CORBA.SystemException e) {
      return "Unbound instance of oracle.sysman.vbo.vbos.VbosSchemaObject";
    }
  }
  /**
   * The abstract methods below are the inherited operations that the base skeletons invoke; their
   * checked exceptions are the ones those skeletons are prepared to marshal.
   */
  public abstract java.lang.String getSQLText() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract java.lang.String getDefinitionText() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract java.lang.String getDBName();
  public abstract java.lang.String getDBUsername();
  public abstract java.lang.String getDBVersion() throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;
  public abstract int compareDBVersionTo(java.lang.String parm1) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;
  public abstract boolean getDBProductOption(java.lang.String parm1) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;
  public abstract void setObjectList(java.lang.String[] parm1);
  public abstract boolean isBatchUpdateMode();
  public abstract java.lang.String[][] executeQuery(java.lang.String parm1) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;
  public abstract java.lang.String[][] executeQueryWithBinds(java.lang.String parm1,java.lang.String[] parm2) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;
  public abstract void doValidate() throws oracle.sysman.vbo.VboValidateException;
  public abstract boolean isOptionSupported(short parm1) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;
  public abstract int userHasSYSDBAPrivilege();
  public abstract boolean hasAdditionalDbappsPrivs();
  /**
   * The IntHolder is an out parameter, so the implementation passes a second result back by
   * setting its value.
   */
  public abstract java.lang.String generateReport(int parm1,int parm2,java.lang.String parm3,org.omg.CORBA.IntHolder parm4) throws oracle.sysman.vbo.VboInitFailureException;
  public abstract void setSession(oracle.sysman.vbo.VboServer parm1,oracle.sysman.vdb.VdbCORBASession parm2);
  public abstract oracle.sysman.vdb.VdbCORBASession getCORBASession() throws oracle.sysman.vbo.SessionNotFoundException;
  public abstract void reinit() throws oracle.sysman.vbo.VboInitFailureException;
  public abstract void updateDataSource(boolean parm1) throws oracle.sysman.vbo.VboValidateException,oracle.sysman.vbo.VboDataSourceUpdateException,oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void removeFromDataSource() throws oracle.sysman.vbo.VboDataSourceUpdateException;
  public abstract boolean sameBaseObject(oracle.sysman.vbo.VboObject parm1);
  public abstract void useSimpleDiff(boolean parm1);
  public abstract byte[] getObjectMods();
  public abstract byte[] applyDiffs(byte[] parm1) throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void initialize(int parm1) throws oracle.sysman.emSDK.adminObj.server.InitFailureException;
  public abstract void reinitialize() throws oracle.sysman.emSDK.adminObj.server.InitFailureException;
  public abstract void revert();
  public abstract void commit(boolean parm1) throws oracle.sysman.emSDK.adminObj.server.ValidateException,oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException,oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
  public abstract void remove() throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
  public abstract java.lang.String getRemoveWarning();
  public abstract boolean isCreating();
  public abstract boolean isModified();
  public abstract void setName(java.lang.String parm1);
  public abstract java.lang.String getName();
  public abstract boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject parm1);
  public abstract void cleanUp();
  /**
   * These four operations belong to VbosSchemaObject itself and are reached only through the
   * static _execute in this class, with method indices 0 to 3.
   */
  public abstract java.lang.String getSchemaName();
  public abstract void setSchemaName(java.lang.String parm1);
  public abstract java.lang.String getObjectName();
  public abstract void setObjectName(java.lang.String parm1);
  public abstract void init(int parm1) throws oracle.sysman.vbo.VboInitFailureException;
}
