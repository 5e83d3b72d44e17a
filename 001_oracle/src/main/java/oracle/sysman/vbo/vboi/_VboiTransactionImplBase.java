/*
 * Handles server-side dispatch for the VboiTransaction interface and the three interfaces it
 * inherits. An incoming call is identified by a MethodPointer: its interface_id selects a
 * dispatcher and its method_id selects the operation. _methods supplies the name-to-number table,
 * and _ids lists repository IDs in the matching order. The static _execute runs one of the ten
 * VboiTransaction operations on a given implementation and writes either a string result or a
 * declared exception to the output stream. Its return value reports which of the two it wrote.
 * Calls for the inherited interfaces go to their own skeleton classes.
 */
package oracle.sysman.vbo.vboi;


public abstract class _VboiTransactionImplBase extends com.inprise.vbroker.CORBA.portable.Skeleton implements VboiTransaction
{
  protected VboiTransaction _wrapper = null;

  /**
   * Repository IDs run from this interface out to ServerObject. Their positions 0 to 3 match the
   * interface_id values used in _methods and in the instance _execute, so reordering one without
   * the others sends calls to the wrong skeleton.
   */
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/vboi/VboiTransaction:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0",
  };

  public _VboiTransactionImplBase()
  {
  }

  protected _VboiTransactionImplBase(String name)
  {
    super(name);
  }

  /**
   * Returns the servant itself, so every dispatch below runs the operations on this object.
   */
  public VboiTransaction _this()
  {
    return this;
  }

  /**
   * Returns the shared static array itself rather than a copy.
   */
  public String[] _ids()
  {
    return __ids;
  }

  /**
   * Returns false when the operation finished and any result is on _os. Returns true when a
   * declared user exception was written to _os instead. _is is never read here because none of
   * these ten operations takes arguments. Each case number must equal the method_id that _methods
   * gives for that operation name.
   */
  public static boolean _execute(VboiTransaction _self, int _method_id, org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.OutputStream _os)
  {
    switch (_method_id)
    {
    // forceCommit and forceRollback return nothing, so success writes nothing. A
    // VboDataSourceUpdateException is marshalled through its helper and signalled by returning
    // true.
    case 0:
    {
      try
      {
        _self.forceCommit();
        return false;
      }
      catch (oracle.sysman.vbo.VboDataSourceUpdateException _e0)
      {
        oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_os, _e0);
        return true;
      }
    }
    case 1:
    {
      try
      {
        _self.forceRollback();
        return false;
      }
      catch (oracle.sysman.vbo.VboDataSourceUpdateException _e0)
      {
        oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_os, _e0);
        return true;
      }
    }
    // Cases 2 to 9 are getters. The string result is sent as a wide string. A
    // VboInsufficientInitException is written in its place and signalled with true.
    case 2:
    {
      try
      {
        java.lang.String _r = _self.getAdvice();
        _os.write_wstring(_r);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException _e0)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _e0);
        return true;
      }
    }
    case 3:
    {
      try
      {
        java.lang.String _r = _self.getComment();
        _os.write_wstring(_r);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException _e0)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _e0);
        return true;
      }
    }
    case 4:
    {
      try
      {
        java.lang.String _r = _self.getFailTime();
        _os.write_wstring(_r);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException _e0)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _e0);
        return true;
      }
    }
    case 5:
    {
      try
      {
        java.lang.String _r = _self.getForceTime();
        _os.write_wstring(_r);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException _e0)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _e0);
        return true;
      }
    }
    case 6:
    {
      try
      {
        java.lang.String _r = _self.getGlobalID();
        _os.write_wstring(_r);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException _e0)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _e0);
        return true;
      }
    }
    case 7:
    {
      try
      {
        java.lang.String _r = _self.getLocalID();
        _os.write_wstring(_r);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException _e0)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _e0);
        return true;
      }
    }
    case 8:
    {
      try
      {
        java.lang.String _r = _self.getRetryTime();
        _os.write_wstring(_r);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException _e0)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _e0);
        return true;
      }
    }
    case 9:
    {
      try
      {
        java.lang.String _r = _self.getState();
        _os.write_wstring(_r);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException _e0)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _e0);
        return true;
      }
    }
    // A method_id outside 0 to 9 has no operation in this interface and raises MARSHAL.
    default:
      throw new org.omg.CORBA.MARSHAL();
    }
  }

  /**
   * Selects the dispatcher by interface_id. 0 runs this class's switch, while 1 to 3 pass the same
   * method_id and this servant to the static _execute of the VboDBObject, VboObject and
   * ServerObject skeletons. For example, getDBName arrives as interface 1, method 2 and is handled
   * by case 2 of the VboDBObject skeleton.
   */
  public boolean _execute(org.omg.CORBA.portable.MethodPointer _p, org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.OutputStream _os)
  {
    switch (_p.interface_id)
    {
    case 0:
      return _execute(_this(), _p.method_id, _is, _os);
    case 1:
      return oracle.sysman.vbo._VboDBObjectImplBase._execute(_this(), _p.method_id, _is, _os);
    case 2:
      return oracle.sysman.vbo._VboObjectImplBase._execute(_this(), _p.method_id, _is, _os);
    case 3:
      return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this(), _p.method_id, _is, _os);
    default:
      throw new org.omg.CORBA.MARSHAL();
    }
  }

  /**
   * Each entry pairs an operation name with its interface_id and method_id. There are 10 entries
   * under interface 0, 18 under 1, 8 under 2 and 12 under 3, for 48 in all. A new array is built
   * on every call. A new operation needs an entry here whose numbers the matching switch handles.
   */
  public org.omg.CORBA.portable.MethodPointer[] _methods()
  {
    return new org.omg.CORBA.portable.MethodPointer[] {
      new org.omg.CORBA.portable.MethodPointer("forceCommit", 0, 0),
      new org.omg.CORBA.portable.MethodPointer("forceRollback", 0, 1),
      new org.omg.CORBA.portable.MethodPointer("getAdvice", 0, 2),
      new org.omg.CORBA.portable.MethodPointer("getComment", 0, 3),
      new org.omg.CORBA.portable.MethodPointer("getFailTime", 0, 4),
      new org.omg.CORBA.portable.MethodPointer("getForceTime", 0, 5),
      new org.omg.CORBA.portable.MethodPointer("getGlobalID", 0, 6),
      new org.omg.CORBA.portable.MethodPointer("getLocalID", 0, 7),
      new org.omg.CORBA.portable.MethodPointer("getRetryTime", 0, 8),
      new org.omg.CORBA.portable.MethodPointer("getState", 0, 9),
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
}
