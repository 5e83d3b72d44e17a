/*
 * Server-side VisiBroker CORBA skeleton that turns incoming requests for a replication-group
 * object into calls on the abstract methods a subclass implements. The ORB picks an entry from the
 * `_methods` table, whose name maps to an interface id and a method id. The instance `_execute`
 * uses the interface id to choose which skeleton's static `_execute` decodes the call. Each static
 * dispatcher reads the in-parameters from `istream`, invokes the method on `_this()`, and writes
 * either the result or a declared exception to `ostream`. The id numbers in `_methods`, `__ids`
 * and the switch cases must stay in step with each other.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.vbol._VbolRMBaseObjectImplBase;
import oracle.sysman.vbo.vbol._VbolSchemaObjectImplBase;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

public abstract class _VbolRepGrpObjImplBase extends com.inprise.vbroker.CORBA.portable.Skeleton implements VbolRepGrpObj {

  protected VbolRepGrpObj _wrapper = null;

  /**
   * Repository IDs with the most derived interface first. Their order matches interface ids 0 to 5
   * in the instance `_execute` switch and the second argument of every `MethodPointer` entry.
   * `_ids()` returns this same static array to every caller.
   */
  private static String __ids[] = { "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj:1.0", "IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0", "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Decodes one call on the `VbolRepGrpObj` interface itself, with `method_id` taken from the
   * `_methods` entries whose interface id is 0. Returns false after a normal result has been
   * written, and true only after a declared exception has been written in its place. Exceptions
   * that are not caught here, such as runtime exceptions from the implementation, propagate to the
   * caller unchanged.
   */
  public static boolean _execute( VbolRepGrpObj obj, int method_id, InputStream istream, OutputStream ostream)
  {
    switch(method_id) {
      // `getGroupName` declares no exceptions, so there is no try block. Whatever string it
      // returns is written as a wide string.
      case 0: // oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObj.getGroupName
      {
        //no in params

        //call the user code
        String _ret = obj.getGroupName();

        //marshal in the response (return + out/inout)
        ostream.write_wstring(_ret);
        //return (returnBack)
        return false;
      }

      // The result is written only after `getStatus` returns. So the reply carries either the
      // string or one encoded exception, never both.
      case 1: // oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObj.getStatus
      {
        //no in params
        try 
        {
          //call the user code
          String _ret = obj.getStatus();

          //marshal in the response (return +out/inout)
          ostream.write_wstring(_ret);
          //return (returnBack)
          return false;
        }
        //catch the declared exceptions
        catch (VdbSQLException _exception) 
        {
          // The helper encodes the caught `VdbSQLException` into the reply stream. Returning true
          // marks that stream as holding an exception rather than a return value.
          VdbSQLExceptionHelper.write(ostream, _exception);
          return true;
        }
        catch (VdbLostConnectionException _exception) 
        {
          // Same pattern as the SQL case, applied to a lost connection reported by the
          // implementation.
          VdbLostConnectionExceptionHelper.write(ostream, _exception);
          return true;
        }

      }

      // `getGenerationStatus` has the same declared exceptions and reply shape as `getStatus` in
      // case 1.
      case 2: // oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObj.getGenerationStatus
      {
        //no in params
        try 
        {
          //call the user code
          String _ret = obj.getGenerationStatus();

          //marshal in the response (return +out/inout)
          ostream.write_wstring(_ret);
          //return (returnBack)
          return false;
        }
        //catch the declared exceptions
        catch (VdbSQLException _exception) 
        {
          VdbSQLExceptionHelper.write(ostream, _exception);
          return true;
        }
        catch (VdbLostConnectionException _exception) 
        {
          VdbLostConnectionExceptionHelper.write(ostream, _exception);
          return true;
        }

      }

      // Three declared exceptions, each with its own catch. The Java compiler only accepts catches
      // for checked exceptions that `getIsReplicationActive` declares, so this list must follow
      // its throws clause.
      case 3: // oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObj.getIsReplicationActive
      {
        //no in params
        try 
        {
          //call the user code
          boolean _ret = obj.getIsReplicationActive();

          //marshal in the response (return +out/inout)
          ostream.write_boolean(_ret);
          //return (returnBack)
          return false;
        }
        //catch the declared exceptions
        catch (VdbSQLException _exception) 
        {
          // Encodes the SQL failure as the reply in place of the boolean.
          VdbSQLExceptionHelper.write(ostream, _exception);
          return true;
        }
        catch (VdbLostConnectionException _exception) 
        {
          VdbLostConnectionExceptionHelper.write(ostream, _exception);
          return true;
        }
        catch (VboInsufficientInitException _exception) 
        {
          // The insufficient-initialization failure gets its own helper, so clients can tell it
          // apart from database errors.
          VboInsufficientInitExceptionHelper.write(ostream, _exception);
          return true;
        }

      }

      case 4: // oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObj.setReplicationActive
      {
        // `isActive` is declared outside the try, but the read happens inside it. The catches
        // below only cover the checked exceptions of `setReplicationActive`, so a failure while
        // reading still propagates.
        boolean isActive;
        try 
        {
          //marshal in the params
          isActive = istream.read_boolean();

          //call the user code
          obj.setReplicationActive(isActive);

          //return (returnBack)
          return false;
        }
        //catch the declared exceptions
        catch (VboInsufficientInitException _exception) 
        {
          // `setReplicationActive` returns void, so on success nothing is written. The reply
          // stream is only used here to carry the exception.
          VboInsufficientInitExceptionHelper.write(ostream, _exception);
          return true;
        }
        catch (VdbSQLException _exception) 
        {
          VdbSQLExceptionHelper.write(ostream, _exception);
          return true;
        }
        catch (VdbLostConnectionException _exception) 
        {
          VdbLostConnectionExceptionHelper.write(ostream, _exception);
          return true;
        }

      }

      // `getRemark` declares only `VboInsufficientInitException`, so that is the only exception
      // turned into a reply.
      case 5: // oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObj.getRemark
      {
        //no in params
        try 
        {
          //call the user code
          String _ret = obj.getRemark();

          //marshal in the response (return +out/inout)
          ostream.write_wstring(_ret);
          //return (returnBack)
          return false;
        }
        //catch the declared exceptions
        catch (VboInsufficientInitException _exception) 
        {
          VboInsufficientInitExceptionHelper.write(ostream, _exception);
          return true;
        }

      }

      case 6: // oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObj.setRemark
      {
        // The incoming wide string is passed to `setRemark` as is, with no null or length check in
        // this dispatcher.
        String remark;
        try 
        {
          //marshal in the params
          remark = istream.read_wstring();

          //call the user code
          obj.setRemark(remark);

          //return (returnBack)
          return false;
        }
        //catch the declared exceptions
        catch (VboInsufficientInitException _exception) 
        {
          // A successful `setRemark` writes nothing. Only this declared failure produces reply
          // content.
          VboInsufficientInitExceptionHelper.write(ostream, _exception);
          return true;
        }

      }

      // `getStringType` returns the type as text, unlike case 8, which returns the enum form.
      case 7: // oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObj.getStringType
      {
        //no in params
        try 
        {
          //call the user code
          String _ret = obj.getStringType();

          //marshal in the response (return +out/inout)
          ostream.write_wstring(_ret);
          //return (returnBack)
          return false;
        }
        //catch the declared exceptions
        catch (VboInsufficientInitException _exception) 
        {
          VboInsufficientInitExceptionHelper.write(ostream, _exception);
          return true;
        }

      }

      // The enum result is sent as its integer `value()` through `write_long`, which writes a
      // 32-bit CORBA long. For example, a constant whose `value()` is 2 goes out as the integer 2.
      case 8: // oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObj.getType
      {
        //no in params
        try 
        {
          //call the user code
          oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType _ret = obj.getType();

          //marshal in the response (return +out/inout)
          ostream.write_long(_ret.value());
          //return (returnBack)
          return false;
        }
        //catch the declared exceptions
        catch (VboInsufficientInitException _exception) 
        {
          VboInsufficientInitExceptionHelper.write(ostream, _exception);
          return true;
        }

      }

      // `getIsMasterGroupObject` declares no exceptions, so the boolean is written directly with
      // no try block.
      case 9: // oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObj.getIsMasterGroupObject
      {
        //no in params

        //call the user code
        boolean _ret = obj.getIsMasterGroupObject();

        //marshal in the response (return + out/inout)
        ostream.write_boolean(_ret);
        //return (returnBack)
        return false;
      }

      // Same shape as case 9: no declared exceptions, so a single boolean reply.
      case 10: // oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObj.getIsSnapshotGroupObject
      {
        //no in params

        //call the user code
        boolean _ret = obj.getIsSnapshotGroupObject();

        //marshal in the response (return + out/inout)
        ostream.write_boolean(_ret);
        //return (returnBack)
        return false;
      }

      // checkUpdatableSnapshots is read from the request and passed through unchanged. The boolean
      // result is written only when the call returns normally.
      case 11: // oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObj.isQuiesceRequired
      {
        // A failed read of the flag propagates; only SQL and lost-connection exceptions from
        // `isQuiesceRequired` are converted into replies.
        boolean checkUpdatableSnapshots;
        try 
        {
          //marshal in the params
          checkUpdatableSnapshots = istream.read_boolean();

          //call the user code
          boolean _ret = obj.isQuiesceRequired(checkUpdatableSnapshots);

          //marshal in the response (return + out/inout)
          ostream.write_boolean(_ret);
          //return (returnBack)
          return false;
        }
        //catch the declared exceptions
        catch (VdbSQLException _exception) 
        {
          // Encodes the SQL failure in place of the boolean result.
          VdbSQLExceptionHelper.write(ostream, _exception);
          return true;
        }
        catch (VdbLostConnectionException _exception) 
        {
          VdbLostConnectionExceptionHelper.write(ostream, _exception);
          return true;
        }

      }

      // Any `method_id` outside 0 to 11 means the request does not match this interface's table.
      // `MARSHAL` is an unchecked CORBA system exception, so it leaves the dispatcher without the
      // true or false return.
      default:
        //no such method in this interface so throw an exception
        throw new MARSHAL();
    }
  }

  /**
   * Entry point that routes a request by the interface id of its `MethodPointer`. For example, the
   * entry ("getSchemaName", 1, 0) selects case 1 and calls `_VbolSchemaObjectImplBase._execute`
   * with method id 0. Every branch passes `_this()`, which is this servant, so the subclass must
   * implement the methods of all six interfaces.
   */
  public boolean _execute( MethodPointer mptr , InputStream istream , OutputStream ostream)
  {
    int interface_id;

    interface_id = mptr.interface_id;

    switch(interface_id){
      case 0: // oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObj
      {      
        // Requests on the most derived interface are decoded by the static dispatcher above in
        // this class.
        return _VbolRepGrpObjImplBase._execute(this._this() , mptr.method_id, istream, ostream);

      }
      case 1: // oracle.sysman.vbo.vbol.VbolSchemaObject
      {      
        // Inherited interfaces are decoded by their own skeletons, which number their methods
        // independently from 0.
        return _VbolSchemaObjectImplBase._execute(this._this() , mptr.method_id, istream, ostream);

      }
      case 2: // oracle.sysman.vbo.vbol.VbolRMBaseObject
      {      
        return _VbolRMBaseObjectImplBase._execute(this._this() , mptr.method_id, istream, ostream);

      }
      case 3: // oracle.sysman.vbo.VboDBObject
      {      
        return _VboDBObjectImplBase._execute(this._this() , mptr.method_id, istream, ostream);

      }
      case 4: // oracle.sysman.vbo.VboObject
      {      
        return _VboObjectImplBase._execute(this._this() , mptr.method_id, istream, ostream);

      }
      case 5: // oracle.sysman.emSDK.adminObj.server.ServerObject
      {      
        return _ServerObjectImplBase._execute(this._this() , mptr.method_id, istream, ostream);

      }
      // An interface id above 5 has no entry in `__ids` or `_methods`, so the request is rejected
      // with `MARSHAL`.
      default: throw new MARSHAL();
    }
  }

  public String[] _ids()
  {
    return __ids;
  }

  /**
   * Builds a new lookup table on each call. Each entry is a method name, an interface id (the
   * index into `__ids`), and a method id for that interface's dispatcher. For example,
   * ("isQuiesceRequired", 0, 11) reaches case 11 above. Renumbering a case without updating its
   * entry here would send requests to the wrong method.
   */
  public MethodPointer[] _methods()
  {
    return new MethodPointer[]{new MethodPointer( "getGroupName" , 0 , 0 ),new MethodPointer( "getStatus" , 0 , 1 ),new MethodPointer( "getGenerationStatus" , 0 , 2 ),new MethodPointer( "getIsReplicationActive" , 0 , 3 ),new MethodPointer( "setReplicationActive" , 0 , 4 ),new MethodPointer( "getRemark" , 0 , 5 ),new MethodPointer( "setRemark" , 0 , 6 ),new MethodPointer( "getStringType" , 0 , 7 ),new MethodPointer( "getType" , 0 , 8 ),new MethodPointer( "getIsMasterGroupObject" , 0 , 9 ),new MethodPointer( "getIsSnapshotGroupObject" , 0 , 10 ),new MethodPointer( "isQuiesceRequired" , 0 , 11 ),new MethodPointer( "getSchemaName" , 1 , 0 ),new MethodPointer( "setSchemaName" , 1 , 1 ),new MethodPointer( "getObjectName" , 1 , 2 ),new MethodPointer( "setObjectName" , 1 , 3 ),new MethodPointer( "getGlobalName" , 2 , 0 ),new MethodPointer( "doPLSQL" , 2 , 1 ),new MethodPointer( "doLOBTest" , 2 , 2 ),new MethodPointer( "setRecording" , 2 , 3 ),new MethodPointer( "getRecording" , 2 , 4 ),new MethodPointer( "getRecordedOutput" , 2 , 5 ),new MethodPointer( "getOracleDateFormat" , 2 , 6 ),new MethodPointer( "getSQLText" , 3 , 0 ),new MethodPointer( "getDefinitionText" , 3 , 1 ),new MethodPointer( "getDBName" , 3 , 2 ),new MethodPointer( "getDBUsername" , 3 , 3 ),new MethodPointer( "getDBVersion" , 3 , 4 ),new MethodPointer( "compareDBVersionTo" , 3 , 5 ),new MethodPointer( "getDBProductOption" , 3 , 6 ),new MethodPointer( "setObjectList" , 3 , 7 ),new MethodPointer( "isBatchUpdateMode" , 3 , 8 ),new MethodPointer( "executeQuery" , 3 , 9 ),new MethodPointer( "executeQueryWithBinds" , 3 , 10 ),new MethodPointer( "doValidate" , 3 , 11 ),new MethodPointer( "isOptionSupported" , 3 , 12 ),new MethodPointer( "userHasSYSDBAPrivilege" , 3 , 13 ),new MethodPointer( "hasAdditionalDbappsPrivs" , 3 , 14 ),new MethodPointer( "generateReport" , 3 , 15 ),new MethodPointer( "setSession" , 3 , 16 ),new MethodPointer( "getCORBASession" , 3 , 17 ),new MethodPointer( "init" , 4 , 0 ),new MethodPointer( "reinit" , 4 , 1 ),new MethodPointer( "updateDataSource" , 4 , 2 ),new MethodPointer( "removeFromDataSource" , 4 , 3 ),new MethodPointer( "sameBaseObject" , 4 , 4 ),new MethodPointer( "useSimpleDiff" , 4 , 5 ),new MethodPointer( "getObjectMods" , 4 , 6 ),new MethodPointer( "applyDiffs" , 4 , 7 ),new MethodPointer( "initialize" , 5 , 0 ),new MethodPointer( "reinitialize" , 5 , 1 ),new MethodPointer( "revert" , 5 , 2 ),new MethodPointer( "commit" , 5 , 3 ),new MethodPointer( "remove" , 5 , 4 ),new MethodPointer( "getRemoveWarning" , 5 , 5 ),new MethodPointer( "isCreating" , 5 , 6 ),new MethodPointer( "isModified" , 5 , 7 ),new MethodPointer( "setName" , 5 , 8 ),new MethodPointer( "getName" , 5 , 9 ),new MethodPointer( "sameDataSourceObject" , 5 , 10 ),new MethodPointer( "cleanUp" , 5 , 11 )};
  }

  /**
   * Builds the skeleton with the `Skeleton` superclass's no-argument defaults.
   */
  public _VbolRepGrpObjImplBase ()
  {
  }

  /**
   * Passes `agent` unchanged to the `Skeleton` constructor, which defines what the value means.
   */
  protected _VbolRepGrpObjImplBase(String agent)
  {
    super(agent);
  }

  /**
   * Returns the servant itself, so the static dispatchers call the subclass's implementations
   * directly, not through a remote reference.
   */
  public VbolRepGrpObj _this()
  {
    return this;
  }

  /**
   * Methods of `VbolRepGrpObj` that the subclass must supply. Each throws clause bounds which
   * catches the matching case in the static `_execute` can contain, so changing a clause means
   * changing that case too.
   */
  public abstract String getGroupName();
  public abstract String getStatus() throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;
  public abstract String getGenerationStatus() throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;
  public abstract boolean getIsReplicationActive() throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException,oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setReplicationActive(boolean isActive) throws oracle.sysman.vbo.VboInsufficientInitException,oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;
  public abstract String getRemark() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setRemark(String newRemark) throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String getStringType() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType getType() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract boolean getIsMasterGroupObject();
  public abstract boolean getIsSnapshotGroupObject();
  public abstract boolean isQuiesceRequired(boolean checkUpdatableSnapshots) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;
  /**
   * From here on are methods of the inherited interfaces. They are reached through the other
   * skeletons' dispatchers, using the interface ids 1 to 5 listed in `_methods`.
   */
  public abstract String getSchemaName();
  public abstract void setSchemaName(String new_schema_name);
  public abstract String getObjectName();
  public abstract void setObjectName(String new_object_name);
  public abstract String getGlobalName() throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;
  public abstract void doPLSQL(String command) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;
  public abstract String doLOBTest() throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;
  public abstract void setRecording(boolean b);
  public abstract boolean getRecording();
  public abstract String getRecordedOutput();
  public abstract String getOracleDateFormat();
  public abstract String getSQLText() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String getDefinitionText() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String getDBName();
  public abstract String getDBUsername();
  public abstract String getDBVersion() throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;
  public abstract int compareDBVersionTo(String externalVersion) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;
  public abstract boolean getDBProductOption(String option) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;
  public abstract void setObjectList(String[] new_object_list);
  public abstract boolean isBatchUpdateMode();
  public abstract String[][] executeQuery(String sql) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;
  public abstract String[][] executeQueryWithBinds(String sql, String[] bindVars) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;
  public abstract void doValidate() throws oracle.sysman.vbo.VboValidateException;
  public abstract boolean isOptionSupported(short option) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;
  public abstract int userHasSYSDBAPrivilege();
  public abstract boolean hasAdditionalDbappsPrivs();
  /**
   * `errorCode` is an `IntHolder`, so the implementation sets its value as an extra output besides
   * the returned report string.
   */
  public abstract String generateReport(int owner, int objectid, String reportName, org.omg.CORBA.IntHolder errorCode) throws oracle.sysman.vbo.VboInitFailureException;
  /**
   * Links this object to a parent server and a CORBA session; `getCORBASession` declares
   * `SessionNotFoundException` for the case where no session can be provided.
   */
  public abstract void setSession(VboServer parentServer, VdbCORBASession associatedSession);
  public abstract VdbCORBASession getCORBASession() throws oracle.sysman.vbo.SessionNotFoundException;
  public abstract void init(int mode) throws oracle.sysman.vbo.VboInitFailureException;
  public abstract void reinit() throws oracle.sysman.vbo.VboInitFailureException;
  public abstract void updateDataSource(boolean force) throws oracle.sysman.vbo.VboValidateException,oracle.sysman.vbo.VboDataSourceUpdateException,oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void removeFromDataSource() throws oracle.sysman.vbo.VboDataSourceUpdateException;
  public abstract boolean sameBaseObject(VboObject baseObj);
  public abstract void useSimpleDiff(boolean flag);
  public abstract byte[] getObjectMods();
  public abstract byte[] applyDiffs(byte[] flatten_diffs) throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * The `ServerObject` methods from this line down are dispatched with interface id 5, and their
   * declared exceptions come from the emSDK server package rather than the vbo package.
   */
  public abstract void initialize(int mode) throws oracle.sysman.emSDK.adminObj.server.InitFailureException;
  public abstract void reinitialize() throws oracle.sysman.emSDK.adminObj.server.InitFailureException;
  public abstract void revert();
  public abstract void commit(boolean validate) throws oracle.sysman.emSDK.adminObj.server.ValidateException,oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException,oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
  public abstract void remove() throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
  public abstract String getRemoveWarning();
  public abstract boolean isCreating();
  public abstract boolean isModified();
  public abstract void setName(String new_name);
  public abstract String getName();
  public abstract boolean sameDataSourceObject(ServerObject other);
  public abstract void cleanUp();
  /**
   * `super.toString()` may throw a CORBA `SystemException`. Catching it keeps `toString` usable
   * when printing an instance in that state, and the fallback names the interface and describes
   * the instance as unbound.
   */
  public String toString()
  {
    try {
      return super.toString();
    } catch(org.omg.CORBA.SystemException systemException) {
      return "Unbound instance of oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObj";
    }
  }
}
