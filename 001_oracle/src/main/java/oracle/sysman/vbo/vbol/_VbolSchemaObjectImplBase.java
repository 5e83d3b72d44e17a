/*
 * Server-side dispatch base for VbolSchemaObject, where a concrete subclass supplies every
 * operation and this class turns incoming calls into calls on it. Each request arrives as a
 * MethodPointer naming an interface index and a method index. The instance _execute picks the
 * dispatcher for that interface and passes _this() as the implementation. That dispatcher reads
 * the arguments from the input stream, calls the operation and writes any result to the output
 * stream. The numbers in _methods, the switch cases and the order of __ids must all agree, or
 * requests reach the wrong operation.
 */
package oracle.sysman.vbo.vbol;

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
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

public abstract class _VbolSchemaObjectImplBase extends Skeleton implements VbolSchemaObject {
  protected VbolSchemaObject _wrapper = null;

  // Constructors
  public _VbolSchemaObjectImplBase() {
    super();
  }

  protected _VbolSchemaObjectImplBase(String instance_name) {
    super(instance_name);
  }

  /**
   * The interface_id follows the order of __ids: 0 is this interface and 1 to 4 are its ancestors,
   * each handled by that ancestor's static dispatcher. For example, the pair ("doPLSQL", 1, 1)
   * goes to _VbolRMBaseObjectImplBase._execute with method_id 1. Any other interface_id throws
   * MARSHAL.
   */
  public boolean _execute(MethodPointer pointer, InputStream in, OutputStream out) {
    switch(pointer.interface_id) {
      case 0 :
        // oracle/sysman/vbo/vbol/VbolSchemaObject
        return _execute(_this(), pointer.method_id, in, out);
      case 1 :
        // oracle/sysman/vbo/vbol/VbolRMBaseObject
        return _VbolRMBaseObjectImplBase._execute(_this(), pointer.method_id, in, out);
      case 2 :
        // oracle/sysman/vbo/VboDBObject
        return _VboDBObjectImplBase._execute(_this(), pointer.method_id, in, out);
      case 3 :
        // oracle/sysman/vbo/VboObject
        return _VboObjectImplBase._execute(_this(), pointer.method_id, in, out);
      case 4 :
        // oracle/sysman/emSDK/adminObj/server/ServerObject
        return _ServerObjectImplBase._execute(_this(), pointer.method_id, in, out);
      default :
        throw new MARSHAL();
    }
  }

  /**
   * Being static and taking the implementation as a parameter, this dispatcher can serve any
   * VbolSchemaObject. It handles only this interface's own four operations, numbered as in
   * _methods, and each case returns false.
   */
  public static boolean _execute(VbolSchemaObject impl, int method_id, InputStream in, OutputStream out) {
    switch(method_id) {
      case 0 :
        { // VbolSchemaObject.getSchemaName
          String __result = impl.getSchemaName();
          // The name goes back as an IDL wstring, so the caller has to read a wstring from the
          // reply.
          out.write_wstring(__result);
          return false;
        }

      case 1 :
        { // VbolSchemaObject.setSchemaName
          // The single argument is read as a wstring in the order the caller wrote it, and no
          // reply value is written.
          String schema_name = in.read_wstring();
          impl.setSchemaName(schema_name);
          return false;
        }

      case 2 :
        { // VbolSchemaObject.getObjectName
          String __result = impl.getObjectName();
          out.write_wstring(__result);
          return false;
        }

      case 3 :
        { // VbolSchemaObject.setObjectName
          String object_name = in.read_wstring();
          impl.setObjectName(object_name);
          return false;
        }

      default :
        throw new MARSHAL();
    }
  }

  /**
   * Repository ids indexed by interface_id, so entry 0 pairs with case 0 in _execute and entry 4
   * with case 4. _ids() returns this same shared array rather than a copy.
   */
  private static String[] __ids = {"IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0", "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  public String[] _ids() {
    return __ids;
  }

  /**
   * Each entry is (operation name, interface_id, method_id), and a new array is built on every
   * call. For example, ("setObjectName", 0, 3) reaches case 3 of the static _execute. The table
   * holds 4 operations for interface 0, 7 for interface 1, 18 for interface 2, 8 for interface 3
   * and 12 for interface 4, which is 49 in all.
   */
  public MethodPointer[] _methods() {
    return new MethodPointer[] {
      new MethodPointer("getSchemaName", 0, 0),
      new MethodPointer("setSchemaName", 0, 1),
      new MethodPointer("getObjectName", 0, 2),
      new MethodPointer("setObjectName", 0, 3),
      new MethodPointer("getGlobalName", 1, 0),
      new MethodPointer("doPLSQL", 1, 1),
      new MethodPointer("doLOBTest", 1, 2),
      new MethodPointer("setRecording", 1, 3),
      new MethodPointer("getRecording", 1, 4),
      new MethodPointer("getRecordedOutput", 1, 5),
      new MethodPointer("getOracleDateFormat", 1, 6),
      new MethodPointer("getSQLText", 2, 0),
      new MethodPointer("getDefinitionText", 2, 1),
      new MethodPointer("getDBName", 2, 2),
      new MethodPointer("getDBUsername", 2, 3),
      new MethodPointer("getDBVersion", 2, 4),
      new MethodPointer("compareDBVersionTo", 2, 5),
      new MethodPointer("getDBProductOption", 2, 6),
      new MethodPointer("setObjectList", 2, 7),
      new MethodPointer("isBatchUpdateMode", 2, 8),
      new MethodPointer("executeQuery", 2, 9),
      new MethodPointer("executeQueryWithBinds", 2, 10),
      new MethodPointer("doValidate", 2, 11),
      new MethodPointer("isOptionSupported", 2, 12),
      new MethodPointer("userHasSYSDBAPrivilege", 2, 13),
      new MethodPointer("hasAdditionalDbappsPrivs", 2, 14),
      new MethodPointer("generateReport", 2, 15),
      new MethodPointer("setSession", 2, 16),
      new MethodPointer("getCORBASession", 2, 17),
      new MethodPointer("init", 3, 0),
      new MethodPointer("reinit", 3, 1),
      new MethodPointer("updateDataSource", 3, 2),
      new MethodPointer("removeFromDataSource", 3, 3),
      new MethodPointer("sameBaseObject", 3, 4),
      new MethodPointer("useSimpleDiff", 3, 5),
      new MethodPointer("getObjectMods", 3, 6),
      new MethodPointer("applyDiffs", 3, 7),
      new MethodPointer("initialize", 4, 0),
      new MethodPointer("reinitialize", 4, 1),
      new MethodPointer("revert", 4, 2),
      new MethodPointer("commit", 4, 3),
      new MethodPointer("remove", 4, 4),
      new MethodPointer("getRemoveWarning", 4, 5),
      new MethodPointer("isCreating", 4, 6),
      new MethodPointer("isModified", 4, 7),
      new MethodPointer("setName", 4, 8),
      new MethodPointer("getName", 4, 9),
      new MethodPointer("sameDataSourceObject", 4, 10),
      new MethodPointer("cleanUp", 4, 11)
    };
  }

  /**
   * Returns this object typed as the interface; it is the implementation handed to every
   * dispatcher in _execute.
   */
  public VbolSchemaObject _this() {
    return this;
  }

  /**
   * If the inherited toString raises a CORBA SystemException, a fixed description is returned
   * instead, so printing the object does not throw that exception.
   */
  public String toString() {
    try {
      return super.toString();
    }
    catch(SystemException ex) {
      return "Unbound instance of oracle.sysman.vbo.vbol.VbolSchemaObject";
    }
  }

  /**
   * The operations from here on are left to a concrete subclass. Each is reached only through the
   * dispatchers above, using the interface and method numbers listed in _methods.
   */
  public abstract void init(int validMask) throws VboInitFailureException ;

  public abstract void reinit() throws VboInitFailureException ;

  public abstract void updateDataSource(boolean save_to_data_source) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException ;

  public abstract void removeFromDataSource() throws VboDataSourceUpdateException ;

  public abstract boolean sameBaseObject(VboObject obj) ;

  public abstract void useSimpleDiff(boolean state) ;

  public abstract byte[] getObjectMods() ;

  public abstract byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException ;

  public abstract void setSchemaName(String schemaName) ;

  public abstract String getSchemaName() ;

  public abstract void setObjectName(String objectName) ;

  public abstract String getObjectName() ;

  public abstract String getGlobalName() throws VdbSQLException, VdbLostConnectionException ;

  public abstract void doPLSQL(String procCall) throws VdbSQLException, VdbLostConnectionException ;

  public abstract String doLOBTest() throws VdbSQLException, VdbLostConnectionException ;

  public abstract void setRecording(boolean recording) ;

  public abstract boolean getRecording() ;

  public abstract String getRecordedOutput() ;

  public abstract String getOracleDateFormat() ;

  public abstract String getSQLText() throws VboInsufficientInitException ;

  public abstract String getDefinitionText() throws VboInsufficientInitException ;

  public abstract String getDBName() ;

  public abstract String getDBUsername() ;

  public abstract String getDBVersion() throws VdbSQLException, VdbLostConnectionException ;

  public abstract int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException ;

  public abstract boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException ;

  public abstract void setObjectList(String[] object_type_and_name_parts) ;

  public abstract boolean isBatchUpdateMode() ;

  public abstract String[][] executeQuery(String sql) throws VdbSQLException, VdbLostConnectionException ;

  public abstract String[][] executeQueryWithBinds(String sql, String[] in_binds) throws VdbSQLException, VdbLostConnectionException ;

  public abstract void doValidate() throws VboValidateException ;

  public abstract boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException ;

  public abstract int userHasSYSDBAPrivilege() ;

  public abstract boolean hasAdditionalDbappsPrivs() ;

  /**
   * errorCode is an IntHolder, so the implementation passes a second int result back through it
   * alongside the returned string.
   */
  public abstract String generateReport(int isColumnsPresent, int formatOption, String newLine, IntHolder errorCode) throws VboInitFailureException ;

  /**
   * Takes both the server and the session, and getCORBASession can throw SessionNotFoundException.
   */
  public abstract void setSession(VboServer server, VdbCORBASession session) ;

  public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException ;

  public abstract void initialize(int initLevel) throws InitFailureException ;

  public abstract void reinitialize() throws InitFailureException ;

  public abstract void revert() ;

  public abstract void commit(boolean validate) throws ValidateException, DataSourceUpdateException, InsufficientInitException ;

  public abstract void remove() throws DataSourceUpdateException ;

  public abstract String getRemoveWarning() ;

  public abstract boolean isCreating() ;

  public abstract boolean isModified() ;

  public abstract void setName(String name) ;

  public abstract String getName() ;

  public abstract boolean sameDataSourceObject(ServerObject dso) ;

  public abstract void cleanUp() ;

}
