/*
 * Acts as the VisiBroker server skeleton for VbolMasterRepIndex: it routes incoming CORBA requests
 * to the abstract operations that a concrete servant subclass must implement. The ORB matches an
 * operation name against the table from _methods(), which gives an interface index and a method
 * index. _execute(MethodPointer, ...) then uses the interface index to pick one ancestor
 * skeleton's static _execute, which reads arguments from the input stream, calls the servant
 * returned by _this(), and writes the reply to the output stream. The interface indices, the order
 * of __ids and the case labels in _execute must stay in step with each other.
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

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

public abstract class _VbolMasterRepIndexImplBase extends Skeleton implements VbolMasterRepIndex {
   /**
    * Repository IDs, most-derived first, returned by _ids() for interface checks by the ORB.
    * Position in this array is the interface index used by _methods() and _execute: 0 is
    * VbolMasterRepIndex itself, 1 is VbolMGrpObj, and so on down to 7 for ServerObject. Reordering
    * these without changing the dispatch switch would give callers a wrong view of which
    * interfaces the object supports.
    */
   private static String[] __ids = {
      "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMasterRepIndex:1.0", "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMGrpObj:1.0", 
      "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj:1.0", "IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0", 
      "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", 
      "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
    };

   /**
    * Leaves the Skeleton base to its own no-argument setup; the other constructor is for callers
    * that supply a name string.
    */
   public _VbolMasterRepIndexImplBase() {
   }

   protected VbolMasterRepIndex _wrapper = null;

   /**
    * Passes the given string unchanged to the Skeleton constructor.
    */
   protected _VbolMasterRepIndexImplBase(String s) {
      super(s);
   }

   /**
    * Handles operations declared directly on VbolMasterRepIndex. The table from _methods() has no
    * entry with interface index 0, so this switch has only a default branch, and any method id
    * that reaches it raises MARSHAL.
    */
   public static boolean _execute(VbolMasterRepIndex obj, int method_id, InputStream in, OutputStream out) {
     switch(method_id) {
      default:
        throw new MARSHAL();
     }
   }

   /**
    * The boolean comes back unchanged from whichever ancestor dispatcher is chosen. Example: a
    * request for "getSchemaName" has the pointer (3, 0), so case 3 passes method id 0 to
    * _VbolSchemaObjectImplBase._execute, which calls getSchemaName() on _this(). An interface
    * index outside 0 to 7 raises MARSHAL instead of being ignored.
    */
   public boolean _execute(MethodPointer m, InputStream in, OutputStream out) {
      switch(m.interface_id) {
       case 0:
         return _execute(_this(), m.method_id, in, out);
       case 1:
         return _VbolMGrpObjImplBase._execute(_this(), m.method_id, in, out);
       case 2:
         return _VbolRepGrpObjImplBase._execute(_this(), m.method_id, in, out);
       case 3:
         return _VbolSchemaObjectImplBase._execute(_this(), m.method_id, in, out);
       case 4:
         return _VbolRMBaseObjectImplBase._execute(_this(), m.method_id, in, out);
       case 5:
         return _VboDBObjectImplBase._execute(_this(), m.method_id, in, out);
       case 6:
         return _VboObjectImplBase._execute(_this(), m.method_id, in, out);
       case 7:
         return _ServerObjectImplBase._execute(_this(), m.method_id, in, out);
      default:
         throw new MARSHAL();
      }
   }

   /**
    * Each entry is (operation name, interface index, method index). The interface index must match
    * a case in _execute above. The method index must match the switch in that ancestor's static
    * _execute, so inserting or reordering entries within a group would send calls to the wrong
    * operation. A fresh array is built on each call.
    */
   public MethodPointer[] _methods() {
      return new MethodPointer[] {
      new MethodPointer("getIsMasterDef", 1, 0), 
      new MethodPointer("setAlterDDLText", 1, 1), 
      new MethodPointer("clearAlterDDLText", 1, 2), 
      new MethodPointer("getGroupName", 2, 0), 
      new MethodPointer("getStatus", 2, 1), 
      new MethodPointer("getGenerationStatus", 2, 2), 
      new MethodPointer("getIsReplicationActive", 2, 3), 
      new MethodPointer("setReplicationActive", 2, 4), 
      new MethodPointer("getRemark", 2, 5), 
      new MethodPointer("setRemark", 2, 6), 
      new MethodPointer("getStringType", 2, 7), 
      new MethodPointer("getType", 2, 8), 
      new MethodPointer("getIsMasterGroupObject", 2, 9), 
      new MethodPointer("getIsSnapshotGroupObject", 2, 10), 
      new MethodPointer("isQuiesceRequired", 2, 11), 
      new MethodPointer("getSchemaName", 3, 0), 
      new MethodPointer("setSchemaName", 3, 1), 
      new MethodPointer("getObjectName", 3, 2), 
      new MethodPointer("setObjectName", 3, 3), 
      new MethodPointer("getGlobalName", 4, 0), 
      new MethodPointer("doPLSQL", 4, 1), 
      new MethodPointer("doLOBTest", 4, 2), 
      new MethodPointer("setRecording", 4, 3), 
      new MethodPointer("getRecording", 4, 4), 
      new MethodPointer("getRecordedOutput", 4, 5), 
      new MethodPointer("getOracleDateFormat", 4, 6), 
      new MethodPointer("getSQLText", 5, 0), 
      new MethodPointer("getDefinitionText", 5, 1), 
      new MethodPointer("getDBName", 5, 2), 
      new MethodPointer("getDBUsername", 5, 3), 
      new MethodPointer("getDBVersion", 5, 4), 
      new MethodPointer("compareDBVersionTo", 5, 5), 
      new MethodPointer("getDBProductOption", 5, 6), 
      new MethodPointer("setObjectList", 5, 7), 
      new MethodPointer("isBatchUpdateMode", 5, 8), 
      new MethodPointer("executeQuery", 5, 9), 
      new MethodPointer("executeQueryWithBinds", 5, 10), 
      new MethodPointer("doValidate", 5, 11), 
      new MethodPointer("isOptionSupported", 5, 12), 
      new MethodPointer("userHasSYSDBAPrivilege", 5, 13), 
      new MethodPointer("hasAdditionalDbappsPrivs", 5, 14), 
      new MethodPointer("generateReport", 5, 15), 
      new MethodPointer("setSession", 5, 16), 
      new MethodPointer("getCORBASession", 5, 17), 
      new MethodPointer("init", 6, 0), 
      new MethodPointer("reinit", 6, 1), 
      new MethodPointer("updateDataSource", 6, 2), 
      new MethodPointer("removeFromDataSource", 6, 3), 
      new MethodPointer("sameBaseObject", 6, 4), 
      new MethodPointer("useSimpleDiff", 6, 5), 
      new MethodPointer("getObjectMods", 6, 6), 
      new MethodPointer("applyDiffs", 6, 7), 
      new MethodPointer("initialize", 7, 0), 
      new MethodPointer("reinitialize", 7, 1), 
      new MethodPointer("revert", 7, 2), 
      new MethodPointer("commit", 7, 3), 
      new MethodPointer("remove", 7, 4), 
      new MethodPointer("getRemoveWarning", 7, 5), 
      new MethodPointer("isCreating", 7, 6), 
      new MethodPointer("isModified", 7, 7), 
      new MethodPointer("setName", 7, 8), 
      new MethodPointer("getName", 7, 9), 
      new MethodPointer("sameDataSourceObject", 7, 10), 
      new MethodPointer("cleanUp", 7, 11)
      };
   }

   /**
    * Returns the static array itself rather than a copy, so a caller that writes into it changes
    * the IDs reported by every instance.
    */
   public String[] _ids() {
      return __ids;
   }

   /**
    * If the base toString throws a CORBA SystemException, the code returns a fixed text naming the
    * interface instead of letting the exception escape from a toString call.
    */
   public String toString() {
      try {
        return super.toString();
      } catch (SystemException sysex) {
        return "Unbound instance of oracle.sysman.vbo.vbol.repmgr.VbolMasterRepIndex";
      }
   }

   /**
    * Every ancestor dispatcher receives this reference as its target, so the subclass overrides of
    * the abstract methods below are what actually run for remote calls.
    */
   public VbolMasterRepIndex _this() {
    return this;
   }

   /**
    * Dispatched through interface index 6 together with getObjectMods and useSimpleDiff, so its
    * arguments and result are marshalled by _VboObjectImplBase.
    */
   public abstract byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException;;

   public abstract void cleanUp();;

   public abstract void clearAlterDDLText() throws VboInsufficientInitException;;

   /**
    * The ServerObject form of the save operation (index 7, 3), declared with emSDK exception
    * types. Its counterpart at index 6 is updateDataSource, which declares the Vbo exception
    * types.
    */
   public abstract void commit(boolean flag) throws ValidateException, DataSourceUpdateException, InsufficientInitException;;

   public abstract int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException;;

   public abstract String doLOBTest() throws VdbSQLException, VdbLostConnectionException;;

   public abstract void doPLSQL(String plsql) throws VdbSQLException, VdbLostConnectionException;;

   public abstract void doValidate() throws VboValidateException;;

   public abstract String[][] executeQuery(String query) throws VdbSQLException, VdbLostConnectionException;;

   public abstract String[][] executeQueryWithBinds(String query, String[] binds) throws VdbSQLException, VdbLostConnectionException;;

   /**
    * The IntHolder carries a second integer result back to the caller through its value field,
    * next to the returned string. An implementation must set status.value before returning for the
    * caller to see it.
    */
   public abstract String generateReport(int reportType, int reportOption, String reportText, IntHolder status) throws VboInitFailureException;;

   public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;;

   public abstract String getDBName();;

   public abstract boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException;;

   public abstract String getDBUsername();;

   public abstract String getDBVersion() throws VdbSQLException, VdbLostConnectionException;;

   public abstract String getDefinitionText() throws VboInsufficientInitException;;

   public abstract String getGenerationStatus() throws VdbSQLException, VdbLostConnectionException;;

   public abstract String getGlobalName() throws VdbSQLException, VdbLostConnectionException;;

   public abstract String getGroupName();;

   public abstract boolean getIsMasterDef() throws VboInsufficientInitException;;

   public abstract boolean getIsMasterGroupObject();;

   public abstract boolean getIsReplicationActive() throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException;;

   public abstract boolean getIsSnapshotGroupObject();;

   public abstract String getName();;

   public abstract byte[] getObjectMods();;

   public abstract String getObjectName();;

   public abstract String getOracleDateFormat();;

   public abstract String getRecordedOutput();;

   public abstract boolean getRecording();;

   public abstract String getRemark() throws VboInsufficientInitException;;

   public abstract String getRemoveWarning();;

   public abstract String getSQLText() throws VboInsufficientInitException;;

   public abstract String getSchemaName();;

   public abstract String getStatus() throws VdbSQLException, VdbLostConnectionException;;

   public abstract String getStringType() throws VboInsufficientInitException;;

   /**
    * Returns the ObjectType enumeration from VbolRepGrpObjPackage and is reached through interface
    * index 2, method 8.
    */
   public abstract ObjectType getType() throws VboInsufficientInitException;;

   public abstract boolean hasAdditionalDbappsPrivs();;

   /**
    * Reached as VboObject operation (6, 0) and declared with VboInitFailureException. initialize
    * below is the ServerObject operation (7, 0) with InitFailureException, so a servant must
    * implement both even if one delegates to the other.
    */
   public abstract void init(int mode) throws VboInitFailureException;;

   public abstract void initialize(int mode) throws InitFailureException;;

   public abstract boolean isBatchUpdateMode();;

   public abstract boolean isCreating();;

   public abstract boolean isModified();;

   /**
    * Takes a short option code, unlike getDBProductOption, which takes a string. Both are
    * dispatched through interface index 5.
    */
   public abstract boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException;;

   /**
    * Reached through interface index 2, method 11. The flag is passed through exactly as the
    * caller sent it.
    */
   public abstract boolean isQuiesceRequired(boolean checkUpdatableSnapshots) throws VdbSQLException, VdbLostConnectionException;;

   public abstract void reinit() throws VboInitFailureException;;

   public abstract void reinitialize() throws InitFailureException;;

   /**
    * The ServerObject removal (7, 4), declared with DataSourceUpdateException.
    * removeFromDataSource is the VboObject form (6, 3), declared with
    * VboDataSourceUpdateException.
    */
   public abstract void remove() throws DataSourceUpdateException;;

   public abstract void removeFromDataSource() throws VboDataSourceUpdateException;;

   public abstract void revert();;

   public abstract boolean sameBaseObject(VboObject other);;

   public abstract boolean sameDataSourceObject(ServerObject other);;

   public abstract void setAlterDDLText(String text) throws VboInsufficientInitException;;

   public abstract void setName(String name);;

   public abstract void setObjectList(String[] objects);;

   public abstract void setObjectName(String name);;

   public abstract void setRecording(boolean recording);;

   public abstract void setRemark(String remark) throws VboInsufficientInitException;;

   public abstract void setReplicationActive(boolean active) throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException;;

   public abstract void setSchemaName(String name);;

   /**
    * Paired in the dispatch table with getCORBASession (5, 16 and 5, 17). getCORBASession is
    * declared to throw SessionNotFoundException, so callers should be ready for that exception
    * whenever a session is looked up.
    */
   public abstract void setSession(VboServer server, VdbCORBASession session);;

   public abstract void updateDataSource(boolean flag) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;;

   public abstract void useSimpleDiff(boolean useSimpleDiff);;

   /**
    * Returns an int rather than the boolean used by hasAdditionalDbappsPrivs. Callers get whatever
    * integer the implementation chooses, marshalled by _VboDBObjectImplBase as method 13.
    */
   public abstract int userHasSYSDBAPrivilege();;
}
