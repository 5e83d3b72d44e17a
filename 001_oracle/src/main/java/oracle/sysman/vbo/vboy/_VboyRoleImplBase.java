/*
 * Server-side skeleton for VboyRole: the ORB hands the instance _execute a MethodPointer, which
 * routes by interface index to the static _execute of the skeleton that owns that operation. The
 * _methods table maps each operation name to an (interface, method) index pair, and those indexes
 * must stay in step with both switches and with the order of __ids. The static _execute covers
 * VboyRole's own four operations: it reads arguments from the request stream, calls the concrete
 * servant, and writes either the result or a VboInsufficientInitException into the reply. The
 * class is abstract, so a subclass supplies the operations themselves.
 */
package oracle.sysman.vbo.vboy;


public abstract class _VboyRoleImplBase extends com.inprise.vbroker.CORBA.portable.Skeleton implements VboyRole
{
  protected VboyRole _wrapper = null;

  /**
   * Repository ids from most derived to the ServerObject base; their positions line up with the
   * interface_id cases 0 to 4 in the instance _execute.
   */
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/vboy/VboyRole:1.0",
    "IDL:oracle/sysman/vbo/vboy/VboyGrantee:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0",
  };

  public _VboyRoleImplBase()
  {
  }

  protected _VboyRoleImplBase(String name)
  {
    super(name);
  }

  /**
   * Returns the servant itself as the VboyRole that both dispatchers call into.
   */
  public VboyRole _this()
  {
    return this;
  }

  public String[] _ids()
  {
    return __ids;
  }

  /**
   * Dispatches one of VboyRole's own operations by method index. It returns false after writing a
   * normal result, and true when the reply body holds a VboInsufficientInitException instead.
   */
  public static boolean _execute(VboyRole _self, int _method_id, org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.OutputStream _os)
  {
    switch (_method_id)
    {
    case 0:
    {
      try
      {
        // Case 0, getAuthenticationType: the int goes out as a CORBA long, which is 32 bits like a
        // Java int.
        int _r = _self.getAuthenticationType();
        _os.write_long(_r);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException _e0)
      {
        // Each case catches only the declared exception and marshals it into the reply; any other
        // exception thrown by the servant escapes this method.
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _e0);
        return true;
      }
    }
    case 1:
    {
      try
      {
        // Case 1 reads the type as a 32-bit long before calling the setter, and writes nothing on
        // success.
        int type = _is.read_long();
        _self.setAuthenticationType(type);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException _e0)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _e0);
        return true;
      }
    }
    case 2:
    {
      try
      {
        String _r = _self.getPassword();
        // Written as a wide string; _st_VboyRole.getPassword reads it back with read_wstring.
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
        // Argument order must match _st_VboyRole.setPassword, which writes the password wstring
        // and then the boolean; reading them in the other order would misread the stream.
        String password = _is.read_wstring();
        boolean confirmFlag = _is.read_boolean();
        _self.setPassword(password, confirmFlag);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException _e0)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _e0);
        return true;
      }
    }
    default:
      // A method id outside 0 to 3 has no matching operation and is reported as MARSHAL.
      throw new org.omg.CORBA.MARSHAL();
    }
  }

  /**
   * Entry point for a MethodPointer from the _methods table: interface_id picks the owning
   * skeleton and method_id is passed on. For example, getName is (4, 9), so it reaches the
   * ServerObject skeleton as method 9.
   */
  public boolean _execute(org.omg.CORBA.portable.MethodPointer _p, org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.OutputStream _os)
  {
    switch (_p.interface_id)
    {
    case 0:
      return _execute(_this(), _p.method_id, _is, _os);
    case 1:
      // Inherited operations go to the base skeletons' static dispatchers, which receive this
      // servant; each of those interfaces appears in __ids.
      return oracle.sysman.vbo.vboy._VboyGranteeImplBase._execute(_this(), _p.method_id, _is, _os);
    case 2:
      return oracle.sysman.vbo._VboDBObjectImplBase._execute(_this(), _p.method_id, _is, _os);
    case 3:
      return oracle.sysman.vbo._VboObjectImplBase._execute(_this(), _p.method_id, _is, _os);
    case 4:
      return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this(), _p.method_id, _is, _os);
    default:
      // An interface index past 4 is rejected as MARSHAL.
      throw new org.omg.CORBA.MARSHAL();
    }
  }

  /**
   * Builds a new array on every call; each entry pairs an operation name with its interface index
   * and its method index.
   */
  public org.omg.CORBA.portable.MethodPointer[] _methods()
  {
    // Entries are grouped by interface: 4 VboyRole operations at index 0, 21 VboyGrantee at 1, 18
    // VboDBObject at 2, 8 VboObject at 3 and 12 ServerObject at 4. Adding an operation needs an
    // entry here and a matching case in the right _execute.
    return new org.omg.CORBA.portable.MethodPointer[] {
      new org.omg.CORBA.portable.MethodPointer("getAuthenticationType", 0, 0),
      new org.omg.CORBA.portable.MethodPointer("setAuthenticationType", 0, 1),
      new org.omg.CORBA.portable.MethodPointer("getPassword", 0, 2),
      new org.omg.CORBA.portable.MethodPointer("setPassword", 0, 3),
      new org.omg.CORBA.portable.MethodPointer("getAllGrantedSysPrivs", 1, 0),
      new org.omg.CORBA.portable.MethodPointer("getAllGrantedObjPrivs", 1, 1),
      new org.omg.CORBA.portable.MethodPointer("getAllGrantedColumnPrivs", 1, 2),
      new org.omg.CORBA.portable.MethodPointer("getAllGrantedRoles", 1, 3),
      new org.omg.CORBA.portable.MethodPointer("getAllGrantedConsumerGroupPrivs", 1, 4),
      new org.omg.CORBA.portable.MethodPointer("grantSysPriv", 1, 5),
      new org.omg.CORBA.portable.MethodPointer("grantObjPriv", 1, 6),
      new org.omg.CORBA.portable.MethodPointer("grantColumnPriv", 1, 7),
      new org.omg.CORBA.portable.MethodPointer("grantRoleItem", 1, 8),
      new org.omg.CORBA.portable.MethodPointer("grantConsumerGroupPriv", 1, 9),
      new org.omg.CORBA.portable.MethodPointer("revokeSysPriv", 1, 10),
      new org.omg.CORBA.portable.MethodPointer("revokeObjPriv", 1, 11),
      new org.omg.CORBA.portable.MethodPointer("revokeColumnPriv", 1, 12),
      new org.omg.CORBA.portable.MethodPointer("revokeRoleItem", 1, 13),
      new org.omg.CORBA.portable.MethodPointer("revokeConsumerGroupPriv", 1, 14),
      new org.omg.CORBA.portable.MethodPointer("objGranteePrivEnabled", 1, 15),
      new org.omg.CORBA.portable.MethodPointer("isVerWkspcInstalled", 1, 16),
      new org.omg.CORBA.portable.MethodPointer("getAllGrantedXDBResPrivs", 1, 17),
      new org.omg.CORBA.portable.MethodPointer("grantXDBResPriv", 1, 18),
      new org.omg.CORBA.portable.MethodPointer("revokeXDBResPriv", 1, 19),
      new org.omg.CORBA.portable.MethodPointer("hasXDBWriteAclPriv", 1, 20),
      new org.omg.CORBA.portable.MethodPointer("getSQLText", 2, 0),
      new org.omg.CORBA.portable.MethodPointer("getDefinitionText", 2, 1),
      new org.omg.CORBA.portable.MethodPointer("getDBName", 2, 2),
      new org.omg.CORBA.portable.MethodPointer("getDBUsername", 2, 3),
      new org.omg.CORBA.portable.MethodPointer("getDBVersion", 2, 4),
      new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo", 2, 5),
      new org.omg.CORBA.portable.MethodPointer("getDBProductOption", 2, 6),
      new org.omg.CORBA.portable.MethodPointer("setObjectList", 2, 7),
      new org.omg.CORBA.portable.MethodPointer("isBatchUpdateMode", 2, 8),
      new org.omg.CORBA.portable.MethodPointer("executeQuery", 2, 9),
      new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds", 2, 10),
      new org.omg.CORBA.portable.MethodPointer("doValidate", 2, 11),
      new org.omg.CORBA.portable.MethodPointer("isOptionSupported", 2, 12),
      new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege", 2, 13),
      new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs", 2, 14),
      new org.omg.CORBA.portable.MethodPointer("generateReport", 2, 15),
      new org.omg.CORBA.portable.MethodPointer("setSession", 2, 16),
      new org.omg.CORBA.portable.MethodPointer("getCORBASession", 2, 17),
      new org.omg.CORBA.portable.MethodPointer("init", 3, 0),
      new org.omg.CORBA.portable.MethodPointer("reinit", 3, 1),
      new org.omg.CORBA.portable.MethodPointer("updateDataSource", 3, 2),
      new org.omg.CORBA.portable.MethodPointer("removeFromDataSource", 3, 3),
      new org.omg.CORBA.portable.MethodPointer("sameBaseObject", 3, 4),
      new org.omg.CORBA.portable.MethodPointer("useSimpleDiff", 3, 5),
      new org.omg.CORBA.portable.MethodPointer("getObjectMods", 3, 6),
      new org.omg.CORBA.portable.MethodPointer("applyDiffs", 3, 7),
      new org.omg.CORBA.portable.MethodPointer("initialize", 4, 0),
      new org.omg.CORBA.portable.MethodPointer("reinitialize", 4, 1),
      new org.omg.CORBA.portable.MethodPointer("revert", 4, 2),
      new org.omg.CORBA.portable.MethodPointer("commit", 4, 3),
      new org.omg.CORBA.portable.MethodPointer("remove", 4, 4),
      new org.omg.CORBA.portable.MethodPointer("getRemoveWarning", 4, 5),
      new org.omg.CORBA.portable.MethodPointer("isCreating", 4, 6),
      new org.omg.CORBA.portable.MethodPointer("isModified", 4, 7),
      new org.omg.CORBA.portable.MethodPointer("setName", 4, 8),
      new org.omg.CORBA.portable.MethodPointer("getName", 4, 9),
      new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject", 4, 10),
      new org.omg.CORBA.portable.MethodPointer("cleanUp", 4, 11)
    };
  }
}
