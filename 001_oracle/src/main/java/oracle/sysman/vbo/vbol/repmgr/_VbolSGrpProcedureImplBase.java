/*
 * Server-side CORBA skeleton for the VbolSGrpProcedure interface: a concrete servant extends it
 * and implements the abstract operations, and the ORB passes each incoming request to _execute
 * with a MethodPointer taken from the _methods table. Each pointer pairs an operation name with an
 * interface index and a method index. The interface index picks the static skeleton of the
 * declaring interface, in the same order as __ids, and that skeleton decodes the call against the
 * servant returned by _this(). Only generateReplicationSupport is decoded in this class; every
 * other operation goes to an ancestor's skeleton, so the three index tables must stay aligned.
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
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class _VbolSGrpProcedureImplBase extends Skeleton implements VbolSGrpProcedure {
   protected VbolSGrpProcedure _wrapper = null;

   public _VbolSGrpProcedureImplBase() {
   }

   protected _VbolSGrpProcedureImplBase(String s) {
      super(s);
   }

   // Dispatches a request to the skeleton of the interface that declares the method
   public boolean _execute(org.omg.CORBA.portable.MethodPointer m, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.OutputStream out) {
      // The interface id is a position in __ids and in the _methods table: 0 is this interface and
      // 7 is ServerObject, the most distant ancestor.
      switch(m.interface_id) {
      case 0:
         // Because the first argument is a VbolSGrpProcedure and not a MethodPointer, this call
         // goes to the static four-argument overload further down, not back into this method.
         return _execute(this._this(), m.method_id, in, out);
      case 1:
         // Index 1 (VbolSGrpObj) has no entries in _methods, so a request from that table never
         // selects this case.
         return _VbolSGrpObjImplBase._execute(this._this(), m.method_id, in, out);
      case 2:
         return _VbolRepGrpObjImplBase._execute(this._this(), m.method_id, in, out);
      case 3:
         return _VbolSchemaObjectImplBase._execute(this._this(), m.method_id, in, out);
      case 4:
         return _VbolRMBaseObjectImplBase._execute(this._this(), m.method_id, in, out);
      case 5:
         return _VboDBObjectImplBase._execute(this._this(), m.method_id, in, out);
      case 6:
         return _VboObjectImplBase._execute(this._this(), m.method_id, in, out);
      case 7:
         return _ServerObjectImplBase._execute(this._this(), m.method_id, in, out);
      default:
         // An interface id outside 0..7 cannot come from this type's _methods table, so the
         // request is rejected as a marshalling error.
         throw new MARSHAL();
      }
   }

   /**
    * Returns the static array itself, so a caller that writes into it changes the ids for every
    * instance of this class.
    */
   public String[] _ids() {
      return __ids;
   }

   public org.omg.CORBA.portable.MethodPointer[] _methods() {
      // Builds a new table on each call; each entry is (operation name, interface index, method
      // index), and the method indexes within one interface run from 0 without gaps. For example,
      // setRemark is (2, 6): _execute takes case 2 and _VbolRepGrpObjImplBase._execute runs its
      // method id 6. Changing an order here without changing the matching skeleton would send
      // requests to the wrong operation.
      return new org.omg.CORBA.portable.MethodPointer[]{new org.omg.CORBA.portable.MethodPointer("generateReplicationSupport", 0, 0), new org.omg.CORBA.portable.MethodPointer("getGroupName", 2, 0), new org.omg.CORBA.portable.MethodPointer("getStatus", 2, 1), new org.omg.CORBA.portable.MethodPointer("getGenerationStatus", 2, 2), new org.omg.CORBA.portable.MethodPointer("getIsReplicationActive", 2, 3), new org.omg.CORBA.portable.MethodPointer("setReplicationActive", 2, 4), new org.omg.CORBA.portable.MethodPointer("getRemark", 2, 5), new org.omg.CORBA.portable.MethodPointer("setRemark", 2, 6), new org.omg.CORBA.portable.MethodPointer("getStringType", 2, 7), new org.omg.CORBA.portable.MethodPointer("getType", 2, 8), new org.omg.CORBA.portable.MethodPointer("getIsMasterGroupObject", 2, 9), new org.omg.CORBA.portable.MethodPointer("getIsSnapshotGroupObject", 2, 10), new org.omg.CORBA.portable.MethodPointer("isQuiesceRequired", 2, 11), new org.omg.CORBA.portable.MethodPointer("getSchemaName", 3, 0), new org.omg.CORBA.portable.MethodPointer("setSchemaName", 3, 1), new org.omg.CORBA.portable.MethodPointer("getObjectName", 3, 2), new org.omg.CORBA.portable.MethodPointer("setObjectName", 3, 3), new org.omg.CORBA.portable.MethodPointer("getGlobalName", 4, 0), new org.omg.CORBA.portable.MethodPointer("doPLSQL", 4, 1), new org.omg.CORBA.portable.MethodPointer("doLOBTest", 4, 2), new org.omg.CORBA.portable.MethodPointer("setRecording", 4, 3), new org.omg.CORBA.portable.MethodPointer("getRecording", 4, 4), new org.omg.CORBA.portable.MethodPointer("getRecordedOutput", 4, 5), new org.omg.CORBA.portable.MethodPointer("getOracleDateFormat", 4, 6), new org.omg.CORBA.portable.MethodPointer("getSQLText", 5, 0), new org.omg.CORBA.portable.MethodPointer("getDefinitionText", 5, 1), new org.omg.CORBA.portable.MethodPointer("getDBName", 5, 2), new org.omg.CORBA.portable.MethodPointer("getDBUsername", 5, 3), new org.omg.CORBA.portable.MethodPointer("getDBVersion", 5, 4), new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo", 5, 5), new org.omg.CORBA.portable.MethodPointer("getDBProductOption", 5, 6), new org.omg.CORBA.portable.MethodPointer("setObjectList", 5, 7), new org.omg.CORBA.portable.MethodPointer("isBatchUpdateMode", 5, 8), new org.omg.CORBA.portable.MethodPointer("executeQuery", 5, 9), new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds", 5, 10), new org.omg.CORBA.portable.MethodPointer("doValidate", 5, 11), new org.omg.CORBA.portable.MethodPointer("isOptionSupported", 5, 12), new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege", 5, 13), new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs", 5, 14), new org.omg.CORBA.portable.MethodPointer("generateReport", 5, 15), new org.omg.CORBA.portable.MethodPointer("setSession", 5, 16), new org.omg.CORBA.portable.MethodPointer("getCORBASession", 5, 17), new org.omg.CORBA.portable.MethodPointer("init", 6, 0), new org.omg.CORBA.portable.MethodPointer("reinit", 6, 1), new org.omg.CORBA.portable.MethodPointer("updateDataSource", 6, 2), new org.omg.CORBA.portable.MethodPointer("removeFromDataSource", 6, 3), new org.omg.CORBA.portable.MethodPointer("sameBaseObject", 6, 4), new org.omg.CORBA.portable.MethodPointer("useSimpleDiff", 6, 5), new org.omg.CORBA.portable.MethodPointer("getObjectMods", 6, 6), new org.omg.CORBA.portable.MethodPointer("applyDiffs", 6, 7), new org.omg.CORBA.portable.MethodPointer("initialize", 7, 0), new org.omg.CORBA.portable.MethodPointer("reinitialize", 7, 1), new org.omg.CORBA.portable.MethodPointer("revert", 7, 2), new org.omg.CORBA.portable.MethodPointer("commit", 7, 3), new org.omg.CORBA.portable.MethodPointer("remove", 7, 4), new org.omg.CORBA.portable.MethodPointer("getRemoveWarning", 7, 5), new org.omg.CORBA.portable.MethodPointer("isCreating", 7, 6), new org.omg.CORBA.portable.MethodPointer("isModified", 7, 7), new org.omg.CORBA.portable.MethodPointer("setName", 7, 8), new org.omg.CORBA.portable.MethodPointer("getName", 7, 9), new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject", 7, 10), new org.omg.CORBA.portable.MethodPointer("cleanUp", 7, 11)};
   }

   /**
    * Returning the servant itself means the static skeletons call this object's overrides
    * directly.
    */
   public VbolSGrpProcedure _this() {
      return this;
   }

   public String toString() {
      try {
         // The superclass form can throw a CORBA SystemException; catching it lets the servant be
         // printed or logged without the error spreading.
         return super.toString();
      } catch (org.omg.CORBA.SystemException e) {
         return "Unbound instance of oracle.sysman.vbo.vbol.repmgr.VbolSGrpProcedure";
      }
   }

   /**
    * The operations below are left to the concrete servant; the skeletons reach them through the
    * VbolSGrpProcedure reference, and each throws clause lists the user exceptions a skeleton can
    * send back to the client.
    */
   public abstract void doPLSQL(String plsql) throws VdbSQLException, VdbLostConnectionException;

   public abstract String[][] executeQuery(String query) throws VdbSQLException, VdbLostConnectionException;

   public abstract String[][] executeQueryWithBinds(String query, String[] binds) throws VdbSQLException, VdbLostConnectionException;

   public abstract boolean getIsReplicationActive() throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException;

   public abstract void setReplicationActive(boolean active) throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException;

   public abstract String getGlobalName() throws VdbSQLException, VdbLostConnectionException;

   public abstract boolean isQuiesceRequired(boolean checkUpdatableSnapshots) throws VdbSQLException, VdbLostConnectionException;

   public abstract String getGenerationStatus() throws VdbSQLException, VdbLostConnectionException;

   public abstract String doLOBTest() throws VdbSQLException, VdbLostConnectionException;

   public abstract String getDBVersion() throws VdbSQLException, VdbLostConnectionException;

   public abstract String getStatus() throws VdbSQLException, VdbLostConnectionException;

   public abstract boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException;

   public abstract boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException;

   public abstract int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException;

   /**
    * The only operation that this class decodes itself, as method id 0 of interface 0.
    */
   public abstract void generateReplicationSupport() throws VdbSQLException, VdbLostConnectionException;

   public abstract void doValidate() throws VboValidateException;

   public abstract String getGroupName();

   public abstract void init(int mode) throws VboInitFailureException;

   public abstract void initialize(int mode) throws InitFailureException;

   public abstract void reinit() throws VboInitFailureException;

   public abstract void reinitialize() throws InitFailureException;

   public abstract void updateDataSource(boolean flag) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;

   public abstract void removeFromDataSource() throws VboDataSourceUpdateException;

   public abstract void remove() throws DataSourceUpdateException;

   public abstract String getDBName();

   public abstract String getDBUsername();

   public abstract String getSQLText() throws VboInsufficientInitException;

   public abstract String getDefinitionText() throws VboInsufficientInitException;

   public abstract void setObjectList(String[] objects);

   public abstract void setRemark(String remark) throws VboInsufficientInitException;

   public abstract ObjectType getType() throws VboInsufficientInitException;

   public abstract String getRemark() throws VboInsufficientInitException;

   public abstract String getStringType() throws VboInsufficientInitException;

   public abstract boolean getIsMasterGroupObject();

   public abstract boolean getIsSnapshotGroupObject();

   public abstract boolean sameBaseObject(VboObject other);

   public abstract void useSimpleDiff(boolean simple);

   public abstract byte[] getObjectMods();

   /**
    * Takes and returns raw byte arrays, so the layout of the diff data is set by the
    * implementation and the matching getObjectMods, not by this skeleton.
    */
   public abstract byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException;

   public abstract boolean isBatchUpdateMode();

   /**
    * errorCode is an IntHolder, the CORBA carrier for an out or inout int, so the implementation
    * can report a code through its value field in addition to the returned string.
    */
   public abstract String generateReport(int isColumnsPresent, int format, String newLine, IntHolder errorCode) throws VboInitFailureException;

   /**
    * Takes both the VboServer and the VdbCORBASession at once; getCORBASession declares
    * SessionNotFoundException for the case where the implementation has no session to return.
    */
   public abstract void setSession(VboServer server, VdbCORBASession session);

   public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;

   public abstract String getSchemaName();

   public abstract void setSchemaName(String schemaName);

   public abstract String getObjectName();

   public abstract void setObjectName(String objectName);

   public abstract void setRecording(boolean recording);

   public abstract boolean getRecording();

   public abstract String getRecordedOutput();

   public abstract String getOracleDateFormat();

   public abstract void revert();

   public abstract void commit(boolean flag) throws ValidateException, DataSourceUpdateException, InsufficientInitException;

   public abstract String getRemoveWarning();

   public abstract boolean isCreating();

   public abstract boolean isModified();

   public abstract void setName(String name);

   public abstract String getName();

   public abstract boolean sameDataSourceObject(ServerObject other);

   public abstract void cleanUp();

   public abstract int userHasSYSDBAPrivilege();

   public abstract boolean hasAdditionalDbappsPrivs();

   /**
    * Repository ids from most derived to most distant ancestor; the position of each id is the
    * interface id that _execute switches on.
    */
   private static String[] __ids = new String[]{"IDL:oracle/sysman/vbo/vbol/repmgr/VbolSGrpProcedure:1.0", "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSGrpObj:1.0", "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj:1.0", "IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0", "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

   /**
    * Static so that the skeleton of any interface derived from VbolSGrpProcedure can delegate
    * method ids of this interface to it with its own servant.
    */
   public static boolean _execute(VbolSGrpProcedure _self, int methodId, InputStream in, OutputStream out) {
      // Only method id 0 exists for this interface, matching the single interface-0 entry in
      // _methods.
      switch(methodId) {
      case 0:
         try {
            // The operation has no parameters and no result, so nothing is read from in and
            // nothing is written to out on success.
            _self.generateReplicationSupport();
            // false signals a normal completion, in which the reply carries no exception.
            return false;
         } catch (VdbSQLException e) {
            // The helper marshals the exception into the reply stream; returning true marks the
            // reply as holding a user exception, not a normal result.
            VdbSQLExceptionHelper.write(out, e);
            return true;
         } catch (VdbLostConnectionException e) {
            // Handled like the SQL case but with its own helper, so the client can tell a lost
            // connection from a SQL error by the exception type it receives.
            VdbLostConnectionExceptionHelper.write(out, e);
            return true;
         }
      default:
         // A method id this interface does not define is treated as a marshalling error, in the
         // same way as an unknown interface id in the instance dispatcher.
         throw new MARSHAL();
      }
   }
}
