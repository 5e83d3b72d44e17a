/*
 * Dispatches incoming CORBA requests for a VbosObjectBase servant to the right operation and
 * writes each result or declared exception to the reply stream. A request arrives as a method
 * pointer that holds an interface id and a method id. The instance `_execute` routes the interface
 * id to the static `_execute` of the skeleton for that interface in the inheritance chain, and
 * this class handles interface 0 itself. The `_methods` table and the `__ids` array must keep the
 * same numbering as the switch cases, or requests reach the wrong operation.
 */
package oracle.sysman.vbo.vbos;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.vbos.VbosObjectBasePackage.typeErrorSeqHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Abstract because subclasses must implement the VbosObjectBase operations; this class supplies
 * only the dispatch and marshalling.
 */
public abstract class _VbosObjectBaseImplBase extends Skeleton implements VbosObjectBase
{
  public _VbosObjectBaseImplBase() {}
  /**
   * The instance name goes to the Skeleton base constructor; the no-argument constructor leaves
   * the servant unnamed.
   */
  protected _VbosObjectBaseImplBase(String instName) {
    super(instName);    
  }

  /**
   * Static so that it can be called with any VbosObjectBase target; `_opid` is the method id from
   * a pointer whose interface id is 0, and `_is` is never read because none of these five
   * operations take arguments.
   */
  public static boolean _execute(oracle.sysman.vbo.vbos.VbosObjectBase _target, int _opid, InputStream _is, OutputStream _os) 
  {
    switch (_opid) {
    case 0:
    {
      try {
        // The getter runs before anything is written, so if it throws, no partial result is on the
        // stream ahead of the marshalled exception.
        typeErrorSeqHelper.write(_os,_target.getTypeSpecErrors());
      }
      catch(VboInsufficientInitException _ex)
      {
        VboInsufficientInitExceptionHelper.write(_os,_ex);
        // Returning true tells the caller that the stream now holds a declared exception instead
        // of a normal result.
        return true;
      }
      break;
    }
    case 1:
    {
      try {
        typeErrorSeqHelper.write(_os,_target.getTypeBodyErrors());
      }
      catch(VboInsufficientInitException _ex)
      {
        VboInsufficientInitExceptionHelper.write(_os,_ex);
        return true;
      }
      break;
    }
    case 2:
    {
      try {
        _os.write_boolean(_target.getHasTypeSpecErrors());
      }
      catch(VboInsufficientInitException _ex)
      {
        VboInsufficientInitExceptionHelper.write(_os,_ex);
        return true;
      }
      break;
    }
    case 3:
    {
      try {
        _os.write_boolean(_target.getHasTypeBodyErrors());
      }
      catch(VboInsufficientInitException _ex)
      {
        VboInsufficientInitExceptionHelper.write(_os,_ex);
        return true;
      }
      break;
    }
    case 4:
    {
      try {
        // The schema text is written as a wide string; this operation can raise three declared
        // exceptions, and each is marshalled by its own helper.
        _os.write_wstring(_target.getXMLSchemaText());
      }
      catch(VboInsufficientInitException _ex)
      {
        VboInsufficientInitExceptionHelper.write(_os,_ex);
        return true;
      }
      catch(VdbSQLException _ex)
      {
        VdbSQLExceptionHelper.write(_os,_ex);
        return true;
      }
      catch(VdbLostConnectionException _ex)
      {
        VdbLostConnectionExceptionHelper.write(_os,_ex);
        return true;
      }
      break;
    }
    default:
      // A method id outside 0 to 4 is a protocol mismatch, reported as a CORBA MARSHAL system
      // exception.
      throw new MARSHAL();
    }
    // Reached only after a result was written, so false marks a normal reply.
    return false;
  }
  public boolean _execute(org.omg.CORBA.portable.MethodPointer _mptr, InputStream _is, OutputStream _os)
  {
    // For example, the pointer ("setObjectName", 1, 3) selects case 1, which calls the
    // VbosSchemaObject skeleton's `_execute` with method id 3.
    switch (_mptr.interface_id) 
    {
    case 0:
      // Every case passes `_this()`, so the servant itself is the target whichever interface
      // declared the operation.
      return _execute(_this(),_mptr.method_id,_is,_os);
    case 1:
      return oracle.sysman.vbo.vbos._VbosSchemaObjectImplBase._execute(_this(),_mptr.method_id,_is,_os);
    case 2:
      return oracle.sysman.vbo._VboDBObjectImplBase._execute(_this(),_mptr.method_id,_is,_os);
    case 3:
      return oracle.sysman.vbo._VboObjectImplBase._execute(_this(),_mptr.method_id,_is,_os);
    case 4:
      return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this(),_mptr.method_id,_is,_os);
    default:
      throw new MARSHAL();
    }
  }
  public oracle.sysman.vbo.vbos.VbosObjectBase _this() { return this; }
  protected oracle.sysman.vbo.vbos.VbosObjectBase _wrapper = null;
  /**
   * Repository ids in the same order as the interface-id cases in `_execute`: index 0 is this
   * interface, followed by its ancestors.
   */
  private static String[] __ids = {"IDL:oracle/sysman/vbo/vbos/VbosObjectBase:1.0","IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0","IDL:oracle/sysman/vbo/VboDBObject:1.0","IDL:oracle/sysman/vbo/VboObject:1.0","IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};
  /**
   * Returns the shared static array itself, not a copy.
   */
  public String[] _ids() { return __ids; }
  public String toString() 
  {
    // If the base `toString` raises a CORBA system exception, a fixed description is returned
    // instead of propagating it.
    try { return super.toString(); } catch( org.omg.CORBA.SystemException ex){ return "Unbound instance of oracle.sysman.vbo.vbos.VbosObjectBase";}
  }
  public org.omg.CORBA.portable.MethodPointer[] _methods() {
    // Each entry pairs an operation name with its interface id and method id, and these pairs are
    // what the two `_execute` switches decode; a new array is built on each call.
    return new org.omg.CORBA.portable.MethodPointer[] {
    new org.omg.CORBA.portable.MethodPointer("getTypeSpecErrors",0,0),
    new org.omg.CORBA.portable.MethodPointer("getTypeBodyErrors",0,1),
    new org.omg.CORBA.portable.MethodPointer("getHasTypeSpecErrors",0,2),
    new org.omg.CORBA.portable.MethodPointer("getHasTypeBodyErrors",0,3),
    new org.omg.CORBA.portable.MethodPointer("getXMLSchemaText",0,4),
    new org.omg.CORBA.portable.MethodPointer("getSchemaName",1,0),
    new org.omg.CORBA.portable.MethodPointer("setSchemaName",1,1),
    new org.omg.CORBA.portable.MethodPointer("getObjectName",1,2),
    new org.omg.CORBA.portable.MethodPointer("setObjectName",1,3),
    new org.omg.CORBA.portable.MethodPointer("getSQLText",2,0),
    new org.omg.CORBA.portable.MethodPointer("getDefinitionText",2,1),
    new org.omg.CORBA.portable.MethodPointer("getDBName",2,2),
    new org.omg.CORBA.portable.MethodPointer("getDBUsername",2,3),
    new org.omg.CORBA.portable.MethodPointer("getDBVersion",2,4),
    new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo",2,5),
    new org.omg.CORBA.portable.MethodPointer("getDBProductOption",2,6),
    new org.omg.CORBA.portable.MethodPointer("setObjectList",2,7),
    new org.omg.CORBA.portable.MethodPointer("isBatchUpdateMode",2,8),
    new org.omg.CORBA.portable.MethodPointer("executeQuery",2,9),
    new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds",2,10),
    new org.omg.CORBA.portable.MethodPointer("doValidate",2,11),
    new org.omg.CORBA.portable.MethodPointer("isOptionSupported",2,12),
    new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege",2,13),
    new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs",2,14),
    new org.omg.CORBA.portable.MethodPointer("generateReport",2,15),
    new org.omg.CORBA.portable.MethodPointer("setSession",2,16),
    new org.omg.CORBA.portable.MethodPointer("getCORBASession",2,17),
    new org.omg.CORBA.portable.MethodPointer("init",3,0),
    new org.omg.CORBA.portable.MethodPointer("reinit",3,1),
    new org.omg.CORBA.portable.MethodPointer("updateDataSource",3,2),
    new org.omg.CORBA.portable.MethodPointer("removeFromDataSource",3,3),
    new org.omg.CORBA.portable.MethodPointer("sameBaseObject",3,4),
    new org.omg.CORBA.portable.MethodPointer("useSimpleDiff",3,5),
    new org.omg.CORBA.portable.MethodPointer("getObjectMods",3,6),
    new org.omg.CORBA.portable.MethodPointer("applyDiffs",3,7),
    new org.omg.CORBA.portable.MethodPointer("initialize",4,0),
    new org.omg.CORBA.portable.MethodPointer("reinitialize",4,1),
    new org.omg.CORBA.portable.MethodPointer("revert",4,2),
    new org.omg.CORBA.portable.MethodPointer("commit",4,3),
    new org.omg.CORBA.portable.MethodPointer("remove",4,4),
    new org.omg.CORBA.portable.MethodPointer("getRemoveWarning",4,5),
    new org.omg.CORBA.portable.MethodPointer("isCreating",4,6),
    new org.omg.CORBA.portable.MethodPointer("isModified",4,7),
    new org.omg.CORBA.portable.MethodPointer("setName",4,8),
    new org.omg.CORBA.portable.MethodPointer("getName",4,9),
    new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject",4,10),
    new org.omg.CORBA.portable.MethodPointer("cleanUp",4,11)
    };
  }

}
