/*
 * Server-side skeleton that turns incoming explain-plan requests into calls on an implementation
 * and writes the results back. The table built by _methods pairs each operation name with an
 * interface index and a method index. The instance _execute receives such a pair and routes index
 * 0 to the static _execute in this class and indexes 1 to 3 to the static dispatchers of the
 * inherited skeletons. Each case reads its arguments from the request stream in parameter order,
 * calls the implementation, and writes either the result or a declared exception to the reply
 * stream. The boolean each dispatcher returns tells whether the reply holds a user exception.
 */
package oracle.sysman.vbo.vboq;

import oracle.sysman.vbo._st_VboDBObject;
import oracle.sysman.vbo.vboq.VboqExplainPlanPackage.string2DSeqHelper;

/**
 * Abstract: a subclass supplies the VboqExplainPlan methods, and this base adds only dispatch and
 * type information.
 */
public abstract class _VboqExplainPlanImplBase extends com.inprise.vbroker.CORBA.portable.Skeleton implements VboqExplainPlan
{
  protected VboqExplainPlan _wrapper = null;

  /**
   * The four ids appear in the same order as the interface indexes the dispatcher uses: 0 for this
   * interface, then 1, 2 and 3 for VboDBObject, VboObject and ServerObject.
   */
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/vboq/VboqExplainPlan:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0",
  };

  public _VboqExplainPlanImplBase()
  {
  }

  /**
   * The name is handed unchanged to the base Skeleton constructor.
   */
  protected _VboqExplainPlanImplBase(String name)
  {
    super(name);
  }

  /**
   * The skeleton is itself the implementation, so the dispatcher passes this object as _self for
   * every interface index.
   */
  public VboqExplainPlan _this()
  {
    return this;
  }

  public String[] _ids()
  {
    return __ids;
  }

  /**
   * Returns false when the reply holds a normal result and true when one of the catch blocks wrote
   * a user exception. A method index with no case raises MARSHAL before anything is written.
   */
  public static boolean _execute(VboqExplainPlan _self, int _method_id, org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.OutputStream _os)
  {
    switch (_method_id)
    {
    case 0:
    {
      try
      {
        // Arguments are read strictly in the order the client wrote them: dbNameTobeQueried first,
        // then dbNameTobeGoverned.
        String dbNameTobeQueried = _is.read_wstring();
        String dbNameTobeGoverned = _is.read_wstring();
        String[][] _r = _self.fetchExplainPlanData(dbNameTobeQueried, dbNameTobeGoverned);
        // The two-dimensional array goes out through the sequence-of-sequences helper, so each row
        // carries its own length and rows may differ in length.
        string2DSeqHelper.write(_os, _r);
        return false;
      }
      catch (oracle.sysman.vbo.vboq.VboqFetchException _e0)
      {
        // Only VboqFetchException is caught. Its body is written in place of the result, and the
        // true return marks the reply as an exception reply.
        oracle.sysman.vbo.vboq.VboqFetchExceptionHelper.write(_os, _e0);
        return true;
      }
    }
    case 1:
    {
      try
      {
        // planType is read first as an IDL long, ahead of the two names, matching the parameter
        // order of fetchExplainPlanData2.
        int planType = _is.read_long();
        String dbNameTobeQueried = _is.read_wstring();
        String dbNameTobeGoverned = _is.read_wstring();
        String[][] _r = _self.fetchExplainPlanData2(planType, dbNameTobeQueried, dbNameTobeGoverned);
        string2DSeqHelper.write(_os, _r);
        return false;
      }
      catch (oracle.sysman.vbo.vboq.VboqFetchException _e0)
      {
        oracle.sysman.vbo.vboq.VboqFetchExceptionHelper.write(_os, _e0);
        return true;
      }
    }
    // Cases 2 to 12 declare no user exceptions, so they have no catch and return false. A runtime
    // exception from the implementation propagates out of this method.
    case 2:
    {
      boolean _r = _self.getAutoCreatePlanTable();
      _os.write_boolean(_r);
      return false;
    }
    case 3:
    {
      String _r = _self.getCurrentSQL();
      _os.write_wstring(_r);
      return false;
    }
    case 4:
    {
      int _r = _self.getPlanDisplayFormat();
      _os.write_long(_r);
      return false;
    }
    case 5:
    {
      String _r = _self.getPlanTable();
      _os.write_wstring(_r);
      return false;
    }
    case 6:
    {
      String _r = _self.getusedDBVersion();
      _os.write_wstring(_r);
      return false;
    }
    case 7:
    {
      // initBackend takes five wide strings, read in this fixed order: planTable, sql, dbVersion,
      // user, passwd. A client that marshalled them in another order would shift every value by
      // position.
      String planTable = _is.read_wstring();
      String sql = _is.read_wstring();
      String dbVersion = _is.read_wstring();
      String user = _is.read_wstring();
      String passwd = _is.read_wstring();
      _self.initBackend(planTable, sql, dbVersion, user, passwd);
      return false;
    }
    case 8:
    {
      boolean create = _is.read_boolean();
      _self.setAutoCreatePlanTable(create);
      return false;
    }
    case 9:
    {
      String val = _is.read_wstring();
      _self.setCurrentSQL(val);
      return false;
    }
    case 10:
    {
      int format = _is.read_long();
      _self.setPlanDisplayFormat(format);
      return false;
    }
    case 11:
    {
      String pt = _is.read_wstring();
      _self.setPlanTable(pt);
      return false;
    }
    case 12:
    {
      String version = _is.read_wstring();
      _self.setusedDBVersion(version);
      return false;
    }
    // An index above 12 for interface 0 means the method table and this switch disagree, and the
    // request is rejected with MARSHAL.
    default:
      throw new org.omg.CORBA.MARSHAL();
    }
  }

  /**
   * Receives the pair chosen from the _methods table and forwards to the dispatcher for that
   * interface, always with _this() as the target.
   */
  public boolean _execute(org.omg.CORBA.portable.MethodPointer _p, org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.OutputStream _os)
  {
    switch (_p.interface_id)
    {
    case 0:
      return _execute(_this(), _p.method_id, _is, _os);
    case 1:
      // Interfaces 1 to 3 go to the inherited skeletons' static dispatchers, which read their own
      // argument layouts. Their method_id is counted in that interface's numbering, not in this
      // one's.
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
   * Each entry is name, interface index, method index. For example, getPlanTable maps to (0, 5)
   * and reaches case 5 above, while the inherited getName maps to (3, 9) and reaches the
   * ServerObject dispatcher. A new array is built on every call.
   */
  public org.omg.CORBA.portable.MethodPointer[] _methods()
  {
    return new org.omg.CORBA.portable.MethodPointer[] {
      new org.omg.CORBA.portable.MethodPointer("fetchExplainPlanData", 0, 0),
      new org.omg.CORBA.portable.MethodPointer("fetchExplainPlanData2", 0, 1),
      new org.omg.CORBA.portable.MethodPointer("getAutoCreatePlanTable", 0, 2),
      new org.omg.CORBA.portable.MethodPointer("getCurrentSQL", 0, 3),
      new org.omg.CORBA.portable.MethodPointer("getPlanDisplayFormat", 0, 4),
      new org.omg.CORBA.portable.MethodPointer("getPlanTable", 0, 5),
      new org.omg.CORBA.portable.MethodPointer("getusedDBVersion", 0, 6),
      new org.omg.CORBA.portable.MethodPointer("initBackend", 0, 7),
      new org.omg.CORBA.portable.MethodPointer("setAutoCreatePlanTable", 0, 8),
      new org.omg.CORBA.portable.MethodPointer("setCurrentSQL", 0, 9),
      new org.omg.CORBA.portable.MethodPointer("setPlanDisplayFormat", 0, 10),
      new org.omg.CORBA.portable.MethodPointer("setPlanTable", 0, 11),
      new org.omg.CORBA.portable.MethodPointer("setusedDBVersion", 0, 12),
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
