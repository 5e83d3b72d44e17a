package oracle.sysman.vbo.standby;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo._st_VboDBObject;
import oracle.sysman.vbo.standby.VboLogicalAsstPackage.LogicalNonUniqueColInfo;
import oracle.sysman.vbo.standby.VboLogicalAsstPackage.logicalSeqHelper;
import oracle.sysman.vbo.standby.VboLogicalAsstPackage.stringSeqHelper;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Server-side skeleton for VboLogicalAsst. It declares four operations of its own and inherits
 * operations from three base interfaces. _methods lists every operation name with an interface
 * index and a method index. The instance _execute routes a call by interface index, either to this
 * class's static _execute or to the static _execute of the matching base skeleton. Each static
 * _execute reads arguments from the request stream, calls the implementation and writes the result
 * or a declared exception to the reply stream. A new operation needs a matching entry in _methods
 * and a matching case in the static _execute.
 */
public abstract class _VboLogicalAsstImplBase extends com.inprise.vbroker.CORBA.portable.Skeleton implements VboLogicalAsst
{
  protected VboLogicalAsst _wrapper = null;

  /**
   * Repository ids, most derived first. Their order lines up with the interface indices used in
   * _methods and in the instance _execute: 0 this interface, 1 VboDBObject, 2 VboObject, 3
   * ServerObject.
   */
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/standby/VboLogicalAsst:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0",
  };

  public _VboLogicalAsstImplBase()
  {
  }

  protected _VboLogicalAsstImplBase(String name)
  {
    // Passes the name to the Skeleton superclass.
    super(name);
  }

  public VboLogicalAsst _this()
  {
    // The skeleton is itself the implementation, so it is returned directly.
    return this;
  }

  public String[] _ids()
  {
    return __ids;
  }

  /**
   * Returns false after a normal reply and true after writing a declared exception to _os.
   * Arguments must be read from _is in the order the caller sent them.
   */
  public static boolean _execute(VboLogicalAsst _self, int _method_id, org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.OutputStream _os)
  {
    switch (_method_id)
    {
    case 0:
    {
      try
      {
        // The result array is written as a logicalSeq. If VboInsufficientInitException is thrown,
        // the exception is written in its place and true is returned.
        LogicalNonUniqueColInfo[] _r = _self.getBadCols();
        logicalSeqHelper.write(_os, _r);
        return false;
      }
      catch (VboInsufficientInitException _e0)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _e0);
        return true;
      }
    }
    case 1:
    {
      try
      {
        // Same flow as getBadCols, but for getGoodCols.
        LogicalNonUniqueColInfo[] _r = _self.getGoodCols();
        logicalSeqHelper.write(_os, _r);
        return false;
      }
      catch (VboInsufficientInitException _e0)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _e0);
        return true;
      }
    }
    case 2:
    {
      try
      {
        // Reads a wide string and then a string sequence, matching setKey's parameter order. The
        // call returns nothing, so on success nothing is written to _os.
        String tableName = _is.read_wstring();
        String[] tableKeyCols = stringSeqHelper.read(_is);
        _self.setKey(tableName, tableKeyCols);
        return false;
      }
      catch (VboDataSourceUpdateException _e0)
      {
        oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_os, _e0);
        return true;
      }
    }
    case 3:
    {
      try
      {
        // Reads owner before tableName. A VboDataSourceUpdateException is marshalled into the
        // reply and true is returned.
        String owner = _is.read_wstring();
        String tableName = _is.read_wstring();
        _self.setSkipTable(owner, tableName);
        return false;
      }
      catch (VboDataSourceUpdateException _e0)
      {
        oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_os, _e0);
        return true;
      }
    }
    default:
      // Any method index outside 0 to 3 raises MARSHAL.
      throw new org.omg.CORBA.MARSHAL();
    }
  }

  public boolean _execute(org.omg.CORBA.portable.MethodPointer _p, org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.OutputStream _os)
  {
    // interface_id selects the skeleton whose static _execute handles method_id. The
    // implementation is passed to it through _this().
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
      // Interface indices above 3 have no handler and raise MARSHAL.
      throw new org.omg.CORBA.MARSHAL();
    }
  }

  public org.omg.CORBA.portable.MethodPointer[] _methods()
  {
    // Each entry holds an operation name, an interface index and a method index. The indices must
    // match the cases in the _execute methods. For example, setKey is (0, 2), which reaches case 2
    // of this class's static _execute.
    return new org.omg.CORBA.portable.MethodPointer[] {
      new org.omg.CORBA.portable.MethodPointer("getBadCols", 0, 0),
      new org.omg.CORBA.portable.MethodPointer("getGoodCols", 0, 1),
      new org.omg.CORBA.portable.MethodPointer("setKey", 0, 2),
      new org.omg.CORBA.portable.MethodPointer("setSkipTable", 0, 3),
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
