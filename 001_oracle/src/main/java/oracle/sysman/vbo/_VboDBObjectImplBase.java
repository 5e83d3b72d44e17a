/*
 * Dispatches incoming VboDBObject calls to the servant. A request arrives as a method pointer
 * whose interface id picks the dispatcher and whose method id picks the case. The chosen static
 * _execute reads the arguments from the input stream, calls the implementation, and writes either
 * the result or a caught user exception to the output stream. Interface ids 0, 1 and 2 cover this
 * interface and its two bases, in the order of the repository ids. The _methods table and the case
 * numbers must stay in step.
 */
package oracle.sysman.vbo;


public abstract class _VboDBObjectImplBase extends com.inprise.vbroker.CORBA.portable.Skeleton implements VboDBObject
{
  protected VboDBObject _wrapper = null;

  /**
   * Repository ids of this interface and its bases, most derived first; the order matches
   * interface ids 0 to 2 used in dispatch.
   */
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0",
  };

  public _VboDBObjectImplBase()
  {
  }

  protected _VboDBObjectImplBase(String name)
  {
    super(name);
  }

  /**
   * Returns the servant itself; the dispatch calls below go to this object.
   */
  public VboDBObject _this()
  {
    return this;
  }

  /**
   * Returns the static array itself, shared by every instance.
   */
  public String[] _ids()
  {
    return __ids;
  }

  /**
   * Runs one method of this interface on _self. It reads the in-arguments from _is in declaration
   * order, calls the method and writes the result to _os. It returns false for a normal reply and
   * true when a declared user exception was written instead; other exceptions are not caught here.
   * Method ids must match the third argument of the interface-0 entries in _methods.
   */
  public static boolean _execute(VboDBObject _self, int _method_id, org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.OutputStream _os)
  {
    switch (_method_id)
    {
    // Id 0, getSQLText, takes no arguments; a VboInsufficientInitException is sent back as the
    // reply instead of the string.
    case 0:
    {
      try
      {
        java.lang.String _r = _self.getSQLText();
        _os.write_wstring(_r);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException _e0)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _e0);
        return true;
      }
    }
    // Id 1 follows the same pattern as id 0, for getDefinitionText.
    case 1:
    {
      try
      {
        java.lang.String _r = _self.getDefinitionText();
        _os.write_wstring(_r);
        return false;
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException _e0)
      {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _e0);
        return true;
      }
    }
    // Ids 2 and 3 declare no user exceptions, so there is no catch and true is never returned.
    case 2:
    {
      java.lang.String _r = _self.getDBName();
      _os.write_wstring(_r);
      return false;
    }
    case 3:
    {
      java.lang.String _r = _self.getDBUsername();
      _os.write_wstring(_r);
      return false;
    }
    // Id 4: VdbSQLException and VdbLostConnectionException are each written with their own Helper
    // and flagged by returning true.
    case 4:
    {
      try
      {
        java.lang.String _r = _self.getDBVersion();
        _os.write_wstring(_r);
        return false;
      }
      catch (oracle.sysman.vdb.VdbSQLException _e0)
      {
        oracle.sysman.vdb.VdbSQLExceptionHelper.write(_os, _e0);
        return true;
      }
      catch (oracle.sysman.vdb.VdbLostConnectionException _e1)
      {
        oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_os, _e1);
        return true;
      }
    }
    // Id 5: the version string to compare against is read first; the int result goes out as a
    // 32-bit CORBA long.
    case 5:
    {
      try
      {
        java.lang.String vs = _is.read_wstring();
        int _r = _self.compareDBVersionTo(vs);
        _os.write_long(_r);
        return false;
      }
      catch (oracle.sysman.vdb.VdbSQLException _e0)
      {
        oracle.sysman.vdb.VdbSQLExceptionHelper.write(_os, _e0);
        return true;
      }
      catch (oracle.sysman.vdb.VdbLostConnectionException _e1)
      {
        oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_os, _e1);
        return true;
      }
    }
    // Id 6 reads the product option name and replies with a boolean.
    case 6:
    {
      try
      {
        java.lang.String po = _is.read_wstring();
        boolean _r = _self.getDBProductOption(po);
        _os.write_boolean(_r);
        return false;
      }
      catch (oracle.sysman.vdb.VdbSQLException _e0)
      {
        oracle.sysman.vdb.VdbSQLExceptionHelper.write(_os, _e0);
        return true;
      }
      catch (oracle.sysman.vdb.VdbLostConnectionException _e1)
      {
        oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_os, _e1);
        return true;
      }
    }
    // Id 7: setObjectList returns nothing, so only the string sequence is consumed from _is and
    // nothing is written.
    case 7:
    {
      java.lang.String[] ol = stringSeqHelper.read(_is);
      _self.setObjectList(ol);
      return false;
    }
    case 8:
    {
      boolean _r = _self.isBatchUpdateMode();
      _os.write_boolean(_r);
      return false;
    }
    // Id 9: the query text comes in, and the rows go back as a two-dimensional string array
    // written by VdbStringResultSetHelper.
    case 9:
    {
      try
      {
        java.lang.String q = _is.read_wstring();
        java.lang.String[][] _r = _self.executeQuery(q);
        oracle.sysman.vdb.VdbStringResultSetHelper.write(_os, _r);
        return false;
      }
      catch (oracle.sysman.vdb.VdbSQLException _e0)
      {
        oracle.sysman.vdb.VdbSQLExceptionHelper.write(_os, _e0);
        return true;
      }
      catch (oracle.sysman.vdb.VdbLostConnectionException _e1)
      {
        oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_os, _e1);
        return true;
      }
    }
    // Id 10: the query text is read before its bind parameter list; reading them in the other
    // order would misparse the request.
    case 10:
    {
      try
      {
        java.lang.String q = _is.read_wstring();
        java.lang.String[] qbp = oracle.sysman.vdb.VdbParamListHelper.read(_is);
        java.lang.String[][] _r = _self.executeQueryWithBinds(q, qbp);
        oracle.sysman.vdb.VdbStringResultSetHelper.write(_os, _r);
        return false;
      }
      catch (oracle.sysman.vdb.VdbSQLException _e0)
      {
        oracle.sysman.vdb.VdbSQLExceptionHelper.write(_os, _e0);
        return true;
      }
      catch (oracle.sysman.vdb.VdbLostConnectionException _e1)
      {
        oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_os, _e1);
        return true;
      }
    }
    // Id 11: doValidate has no result, so a normal reply writes nothing and a VboValidateException
    // is the only possible reply body.
    case 11:
    {
      try
      {
        _self.doValidate();
        return false;
      }
      catch (oracle.sysman.vbo.VboValidateException _e0)
      {
        oracle.sysman.vbo.VboValidateExceptionHelper.write(_os, _e0);
        return true;
      }
    }
    // Id 12: the option arrives as a CORBA short.
    case 12:
    {
      try
      {
        short o = _is.read_short();
        boolean _r = _self.isOptionSupported(o);
        _os.write_boolean(_r);
        return false;
      }
      catch (oracle.sysman.vdb.VdbSQLException _e0)
      {
        oracle.sysman.vdb.VdbSQLExceptionHelper.write(_os, _e0);
        return true;
      }
      catch (oracle.sysman.vdb.VdbLostConnectionException _e1)
      {
        oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_os, _e1);
        return true;
      }
    }
    // Id 13 returns an int rather than a boolean and writes it as a CORBA long.
    case 13:
    {
      int _r = _self.userHasSYSDBAPrivilege();
      _os.write_long(_r);
      return false;
    }
    case 14:
    {
      boolean _r = _self.hasAdditionalDbappsPrivs();
      _os.write_boolean(_r);
      return false;
    }
    // Id 15 reads three in-arguments in order: two longs, then a wstring. cnt is an out-parameter
    // holder that the implementation fills. Its value is written after the returned string, so the
    // caller reads the report first and the count second.
    case 15:
    {
      try
      {
        int rt = _is.read_long();
        int rf = _is.read_long();
        java.lang.String bs = _is.read_wstring();
        org.omg.CORBA.IntHolder cnt = new org.omg.CORBA.IntHolder();
        java.lang.String _r = _self.generateReport(rt, rf, bs, cnt);
        _os.write_wstring(_r);
        _os.write_long(cnt.value);
        return false;
      }
      catch (oracle.sysman.vbo.VboInitFailureException _e0)
      {
        oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_os, _e0);
        return true;
      }
    }
    // Id 16 reads a VboServer reference and then a session, in that order, and sends no reply
    // data.
    case 16:
    {
      oracle.sysman.vbo.VboServer vs = oracle.sysman.vbo.VboServerHelper.read(_is);
      oracle.sysman.vdb.VdbCORBASession vv = oracle.sysman.vdb.VdbCORBASessionHelper.read(_is);
      _self.setSession(vs, vv);
      return false;
    }
    // Id 17: if getCORBASession throws SessionNotFoundException, that exception is written as the
    // reply.
    case 17:
    {
      try
      {
        oracle.sysman.vdb.VdbCORBASession _r = _self.getCORBASession();
        oracle.sysman.vdb.VdbCORBASessionHelper.write(_os, _r);
        return false;
      }
      catch (oracle.sysman.vbo.SessionNotFoundException _e0)
      {
        oracle.sysman.vbo.SessionNotFoundExceptionHelper.write(_os, _e0);
        return true;
      }
    }
    // An id outside 0 to 17 is rejected with a MARSHAL system exception.
    default:
      throw new org.omg.CORBA.MARSHAL();
    }
  }

  /**
   * Routes a call by interface id. Id 0 goes to this interface's dispatcher; ids 1 and 2 go to the
   * base dispatchers of VboObject and ServerObject, each given this servant and the same method id
   * and streams. For example, applyDiffs is (1, 7) and reaches _VboObjectImplBase._execute with
   * method id 7.
   */
  public boolean _execute(org.omg.CORBA.portable.MethodPointer _p, org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.OutputStream _os)
  {
    switch (_p.interface_id)
    {
    case 0:
      return _execute(_this(), _p.method_id, _is, _os);
    case 1:
      return oracle.sysman.vbo._VboObjectImplBase._execute(_this(), _p.method_id, _is, _os);
    case 2:
      return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this(), _p.method_id, _is, _os);
    // Any other interface id is a MARSHAL error.
    default:
      throw new org.omg.CORBA.MARSHAL();
    }
  }

  /**
   * Lists every operation as (name, interface id, method id); these ids are what
   * _execute(MethodPointer) receives. Each entry must agree with a case in the matching
   * dispatcher: for example, ("generateReport", 0, 15) reaches case 15 above. A new array is built
   * on each call.
   */
  public org.omg.CORBA.portable.MethodPointer[] _methods()
  {
    return new org.omg.CORBA.portable.MethodPointer[] {
      new org.omg.CORBA.portable.MethodPointer("getSQLText", 0, 0),
      new org.omg.CORBA.portable.MethodPointer("getDefinitionText", 0, 1),
      new org.omg.CORBA.portable.MethodPointer("getDBName", 0, 2),
      new org.omg.CORBA.portable.MethodPointer("getDBUsername", 0, 3),
      new org.omg.CORBA.portable.MethodPointer("getDBVersion", 0, 4),
      new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo", 0, 5),
      new org.omg.CORBA.portable.MethodPointer("getDBProductOption", 0, 6),
      new org.omg.CORBA.portable.MethodPointer("setObjectList", 0, 7),
      new org.omg.CORBA.portable.MethodPointer("isBatchUpdateMode", 0, 8),
      new org.omg.CORBA.portable.MethodPointer("executeQuery", 0, 9),
      new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds", 0, 10),
      new org.omg.CORBA.portable.MethodPointer("doValidate", 0, 11),
      new org.omg.CORBA.portable.MethodPointer("isOptionSupported", 0, 12),
      new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege", 0, 13),
      new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs", 0, 14),
      new org.omg.CORBA.portable.MethodPointer("generateReport", 0, 15),
      new org.omg.CORBA.portable.MethodPointer("setSession", 0, 16),
      new org.omg.CORBA.portable.MethodPointer("getCORBASession", 0, 17),
      new org.omg.CORBA.portable.MethodPointer("init", 1, 0),
      new org.omg.CORBA.portable.MethodPointer("reinit", 1, 1),
      new org.omg.CORBA.portable.MethodPointer("updateDataSource", 1, 2),
      new org.omg.CORBA.portable.MethodPointer("removeFromDataSource", 1, 3),
      new org.omg.CORBA.portable.MethodPointer("sameBaseObject", 1, 4),
      new org.omg.CORBA.portable.MethodPointer("useSimpleDiff", 1, 5),
      new org.omg.CORBA.portable.MethodPointer("getObjectMods", 1, 6),
      new org.omg.CORBA.portable.MethodPointer("applyDiffs", 1, 7),
      new org.omg.CORBA.portable.MethodPointer("initialize", 2, 0),
      new org.omg.CORBA.portable.MethodPointer("reinitialize", 2, 1),
      new org.omg.CORBA.portable.MethodPointer("revert", 2, 2),
      new org.omg.CORBA.portable.MethodPointer("commit", 2, 3),
      new org.omg.CORBA.portable.MethodPointer("remove", 2, 4),
      new org.omg.CORBA.portable.MethodPointer("getRemoveWarning", 2, 5),
      new org.omg.CORBA.portable.MethodPointer("isCreating", 2, 6),
      new org.omg.CORBA.portable.MethodPointer("isModified", 2, 7),
      new org.omg.CORBA.portable.MethodPointer("setName", 2, 8),
      new org.omg.CORBA.portable.MethodPointer("getName", 2, 9),
      new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject", 2, 10),
      new org.omg.CORBA.portable.MethodPointer("cleanUp", 2, 11)
    };
  }
}
