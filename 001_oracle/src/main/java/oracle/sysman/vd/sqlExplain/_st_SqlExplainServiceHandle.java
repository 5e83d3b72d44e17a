/*
 * Client-side proxy for a remote explain handle whose attributes are read and written through
 * operations named _get_ and _set_ plus the attribute name. Its explain operations send SQL
 * identifiers and text and return plan content. Attribute calls pass no exception holder to
 * _invoke, so they recognise no user exceptions. The explain operations and getTooltips decode
 * SimpleRecoverableException and SystemException from the reply, and turn any other user exception
 * id into MARSHAL. Every method rebuilds and resends its request after a TRANSIENT failure,
 * without limit.
 */
package oracle.sysman.vd.sqlExplain;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import oracle.sysman.vc.sqlPerf.SystemException;
import oracle.sysman.vc.sqlPerf.XPlanDetailsHelper;
import oracle.sysman.vc.sqlPerf.XPlanStepDetail;
import oracle.sysman.vd.sqlExplain.SqlExplainServiceHandlePackage.SqlExplainPlanContent;
import oracle.sysman.vd.sqlExplain.SqlExplainServiceHandlePackage.longSeqHelper;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.VxxTargetCredentialsHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class _st_SqlExplainServiceHandle extends ObjectImpl
  implements SqlExplainServiceHandle
{
  /**
   * Repository id list returned by _ids(); it names only the handle interface.
   */
  private static String[] __ids =
  {
    "IDL:oracle/sysman/vd/sqlExplain/SqlExplainServiceHandle:1.0" };

  public SqlExplainServiceHandle _this()
  {
    return this;
  }

  /**
   * The value is returned inside the try, so the loop repeats only after a TRANSIENT failure.
   */
  public String address()
  {
    while (true)
    {
      OutputStream _out = _request("_get_address", true);
      try
      {
        // With a null exception holder, the reply is read straight as the attribute value.
        InputStream _in = _invoke(_out, null);
        String _result = _in.read_wstring();
        return _result;
      }
      catch (TRANSIENT _ex)
      {
        continue;
      }
    }
  }

  /**
   * Sends the new address as a wide string and ignores the empty reply. The break ends the loop
   * once a call gets through.
   */
  public void address(String address)
  {
    while (true)
    {
      OutputStream _out = _request("_set_address", true);
      _out.write_wstring(address);
      try
      {
        _invoke(_out, null);
      }
      catch (TRANSIENT _ex)
      {
        continue;
      }
      break;
    }
  }

  /**
   * The flag travels as a CORBA boolean in both the getter and the setter.
   */
  public boolean allowSqlRewrite()
  {
    while (true)
    {
      OutputStream _out = _request("_get_allowSqlRewrite", true);
      try
      {
        InputStream _in = _invoke(_out, null);
        boolean _result = _in.read_boolean();
        return _result;
      }
      catch (TRANSIENT _ex)
      {
        continue;
      }
    }
  }

  public void allowSqlRewrite(boolean allowSqlRewrite)
  {
    while (true)
    {
      OutputStream _out = _request("_set_allowSqlRewrite", true);
      _out.write_boolean(allowSqlRewrite);
      try
      {
        _invoke(_out, null);
      }
      catch (TRANSIENT _ex)
      {
        continue;
      }
      break;
    }
  }

  /**
   * An IDL long on the wire maps to a Java int, hence read_long for an int result. Every int
   * attribute here uses the same pairing.
   */
  public int childNumber()
  {
    while (true)
    {
      OutputStream _out = _request("_get_childNumber", true);
      try
      {
        InputStream _in = _invoke(_out, null);
        int _result = _in.read_long();
        return _result;
      }
      catch (TRANSIENT _ex)
      {
        continue;
      }
    }
  }

  /**
   * Writes with write_long to match the read_long in the getter.
   */
  public void childNumber(int childNumber)
  {
    while (true)
    {
      OutputStream _out = _request("_set_childNumber", true);
      _out.write_long(childNumber);
      try
      {
        _invoke(_out, null);
      }
      catch (TRANSIENT _ex)
      {
        continue;
      }
      break;
    }
  }

  /**
   * Both directions go through VxxTargetCredentialsHelper, so the getter and setter share one
   * encoding of the credentials.
   */
  public VxxTargetCredentials credentials()
  {
    while (true)
    {
      OutputStream _out = _request("_get_credentials", true);
      try
      {
        InputStream _in = _invoke(_out, null);
        VxxTargetCredentials _result = VxxTargetCredentialsHelper.read(_in);
        return _result;
      }
      catch (TRANSIENT _ex)
      {
        continue;
      }
    }
  }

  public void credentials(VxxTargetCredentials credentials)
  {
    while (true)
    {
      OutputStream _out = _request("_set_credentials", true);
      VxxTargetCredentialsHelper.write(_out, credentials);
      try
      {
        _invoke(_out, null);
      }
      catch (TRANSIENT _ex)
      {
        continue;
      }
      break;
    }
  }

  /**
   * Arguments go out in a fixed order: sqlId, sqlText and userName as wide strings, then
   * childNumber as a long. For example, explainCursorSql("a1", "select 1 from dual", "U1", 0) puts
   * three wide strings and then the long 0 on the wire.
   */
  public SqlExplainPlanContent explainCursorSql(String sqlId, String sqlText,
    String userName, int childNumber)
    throws oracle.sysman.vc.sqlPerf.SimpleRecoverableException, SystemException
  {
    while (true)
    {
      OutputStream _out = _request("explainCursorSql", true);
      _out.write_wstring(sqlId);
      _out.write_wstring(sqlText);
      _out.write_wstring(userName);
      _out.write_long(childNumber);
      StringHolder _exid = new StringHolder();
      try
      {
        InputStream _in = _invoke(_out, _exid);
        // A non-null id means the reply body is an exception rather than plan content. The
        // matching helper reads it from this same stream, so plan content is read only when _exid
        // stays null.
        if (_exid.value != null)
        {
          if (_exid.value.equals(oracle.sysman.vc.sqlPerf.SimpleRecoverableExceptionHelper.id()))
            throw oracle.sysman.vc.sqlPerf.SimpleRecoverableExceptionHelper.read(_in);
          else if (_exid.value.equals(oracle.sysman.vc.sqlPerf.SystemExceptionHelper.id()))
            throw oracle.sysman.vc.sqlPerf.SystemExceptionHelper.read(_in);
          else
            throw new MARSHAL("Unexpected User Exception: " + _exid.value);
        }
        SqlExplainPlanContent _result
          = oracle.sysman.vd.sqlExplain.SqlExplainServiceHandlePackage.SqlExplainPlanContentHelper.read(_in);
        return _result;
      }
      catch (TRANSIENT _ex)
      {
        continue;
      }
    }
  }

  /**
   * Only the SQL text is sent, with no SQL id, child number or user name.
   */
  public SqlExplainPlanContent explainGenericSql(String sqlText)
    throws oracle.sysman.vc.sqlPerf.SimpleRecoverableException, SystemException
  {
    while (true)
    {
      OutputStream _out = _request("explainGenericSql", true);
      _out.write_wstring(sqlText);
      StringHolder _exid = new StringHolder();
      try
      {
        InputStream _in = _invoke(_out, _exid);
        if (_exid.value != null)
        {
          if (_exid.value.equals(oracle.sysman.vc.sqlPerf.SimpleRecoverableExceptionHelper.id()))
            throw oracle.sysman.vc.sqlPerf.SimpleRecoverableExceptionHelper.read(_in);
          else if (_exid.value.equals(oracle.sysman.vc.sqlPerf.SystemExceptionHelper.id()))
            throw oracle.sysman.vc.sqlPerf.SystemExceptionHelper.read(_in);
          else
            throw new MARSHAL("Unexpected User Exception: " + _exid.value);
        }
        SqlExplainPlanContent _result
          = oracle.sysman.vd.sqlExplain.SqlExplainServiceHandlePackage.SqlExplainPlanContentHelper.read(_in);
        return _result;
      }
      catch (TRANSIENT _ex)
      {
        continue;
      }
    }
  }

  /**
   * Attribute read of the plan. It reaches the server as _get_explainPlan and, having no exception
   * holder, cannot surface the recoverable or system exceptions that explainSql declares.
   */
  public SqlExplainPlanContent explainPlan()
  {
    while (true)
    {
      OutputStream _out = _request("_get_explainPlan", true);
      try
      {
        InputStream _in = _invoke(_out, null);
        SqlExplainPlanContent _result
          = oracle.sysman.vd.sqlExplain.SqlExplainServiceHandlePackage.SqlExplainPlanContentHelper.read(_in);
        return _result;
      }
      catch (TRANSIENT _ex)
      {
        continue;
      }
    }
  }

  /**
   * Sends the session id, SQL id, SQL text and user name as four wide strings in that order. No
   * child number is passed.
   */
  public SqlExplainPlanContent explainSessionCursorSql(String sessionId,
    String sqlId, String sqlText, String userName)
    throws oracle.sysman.vc.sqlPerf.SimpleRecoverableException, SystemException
  {
    while (true)
    {
      OutputStream _out = _request("explainSessionCursorSql", true);
      _out.write_wstring(sessionId);
      _out.write_wstring(sqlId);
      _out.write_wstring(sqlText);
      _out.write_wstring(userName);
      StringHolder _exid = new StringHolder();
      try
      {
        InputStream _in = _invoke(_out, _exid);
        if (_exid.value != null)
        {
          if (_exid.value.equals(oracle.sysman.vc.sqlPerf.SimpleRecoverableExceptionHelper.id()))
            throw oracle.sysman.vc.sqlPerf.SimpleRecoverableExceptionHelper.read(_in);
          else if (_exid.value.equals(oracle.sysman.vc.sqlPerf.SystemExceptionHelper.id()))
            throw oracle.sysman.vc.sqlPerf.SystemExceptionHelper.read(_in);
          else
            throw new MARSHAL("Unexpected User Exception: " + _exid.value);
        }
        SqlExplainPlanContent _result
          = oracle.sysman.vd.sqlExplain.SqlExplainServiceHandlePackage.SqlExplainPlanContentHelper.read(_in);
        return _result;
      }
      catch (TRANSIENT _ex)
      {
        continue;
      }
    }
  }

  /**
   * Writes three wide strings: SQL id, SQL text and user qualification string, in that order.
   */
  public SqlExplainPlanContent explainSharedSql(String sqlId, String sqlText,
    String userQualificationString)
    throws oracle.sysman.vc.sqlPerf.SimpleRecoverableException,
    SystemException
  {
    while (true)
    {
      OutputStream _out = _request("explainSharedSql", true);
      _out.write_wstring(sqlId);
      _out.write_wstring(sqlText);
      _out.write_wstring(userQualificationString);
      StringHolder _exid = new StringHolder();
      try
      {
        InputStream _in = _invoke(_out, _exid);
        if (_exid.value != null)
        {
          if (_exid.value.equals(oracle.sysman.vc.sqlPerf.SimpleRecoverableExceptionHelper.id()))
            throw oracle.sysman.vc.sqlPerf.SimpleRecoverableExceptionHelper.read(_in);
          else if (_exid.value.equals(oracle.sysman.vc.sqlPerf.SystemExceptionHelper.id()))
            throw oracle.sysman.vc.sqlPerf.SystemExceptionHelper.read(_in);
          else
            throw new MARSHAL("Unexpected User Exception: " + _exid.value);
        }
        SqlExplainPlanContent _result
          = oracle.sysman.vd.sqlExplain.SqlExplainServiceHandlePackage.SqlExplainPlanContentHelper.read(_in);
        return _result;
      }
      catch (TRANSIENT _ex)
      {
        continue;
      }
    }
  }

  /**
   * Same wire shape as explainSharedSql, but the first string is a hash value instead of a SQL id.
   */
  public SqlExplainPlanContent explainSpecificSql(String hashValue,
    String sqlText, String qualificationUserName)
    throws oracle.sysman.vc.sqlPerf.SimpleRecoverableException,
    SystemException
  {
    while (true)
    {
      OutputStream _out = _request("explainSpecificSql", true);
      _out.write_wstring(hashValue);
      _out.write_wstring(sqlText);
      _out.write_wstring(qualificationUserName);
      StringHolder _exid = new StringHolder();
      try
      {
        InputStream _in = _invoke(_out, _exid);
        if (_exid.value != null)
        {
          if (_exid.value.equals(oracle.sysman.vc.sqlPerf.SimpleRecoverableExceptionHelper.id()))
            throw oracle.sysman.vc.sqlPerf.SimpleRecoverableExceptionHelper.read(_in);
          else if (_exid.value.equals(oracle.sysman.vc.sqlPerf.SystemExceptionHelper.id()))
            throw oracle.sysman.vc.sqlPerf.SystemExceptionHelper.read(_in);
          else
            throw new MARSHAL("Unexpected User Exception: " + _exid.value);
        }
        SqlExplainPlanContent _result
          = oracle.sysman.vd.sqlExplain.SqlExplainServiceHandlePackage.SqlExplainPlanContentHelper.read(_in);
        return _result;
      }
      catch (TRANSIENT _ex)
      {
        continue;
      }
    }
  }

  /**
   * Mixed types: the child number sits between two wide strings as a long. The order sqlId,
   * customChildNumber, qualUser must match what the server reads.
   */
  public SqlExplainPlanContent explainSpecificSqlId(String sqlId,
    int customChildNumber, String qualUser)
    throws oracle.sysman.vc.sqlPerf.SimpleRecoverableException,
    SystemException
  {
    while (true)
    {
      OutputStream _out = _request("explainSpecificSqlId", true);
      _out.write_wstring(sqlId);
      _out.write_long(customChildNumber);
      _out.write_wstring(qualUser);
      StringHolder _exid = new StringHolder();
      try
      {
        InputStream _in = _invoke(_out, _exid);
        if (_exid.value != null)
        {
          if (_exid.value.equals(oracle.sysman.vc.sqlPerf.SimpleRecoverableExceptionHelper.id()))
            throw oracle.sysman.vc.sqlPerf.SimpleRecoverableExceptionHelper.read(_in);
          else if (_exid.value.equals(oracle.sysman.vc.sqlPerf.SystemExceptionHelper.id()))
            throw oracle.sysman.vc.sqlPerf.SystemExceptionHelper.read(_in);
          else
            throw new MARSHAL("Unexpected User Exception: " + _exid.value);
        }
        SqlExplainPlanContent _result
          = oracle.sysman.vd.sqlExplain.SqlExplainServiceHandlePackage.SqlExplainPlanContentHelper.read(_in);
        return _result;
      }
      catch (TRANSIENT _ex)
      {
        continue;
      }
    }
  }

  /**
   * Sends no arguments, only the operation name, and still decodes both declared exceptions.
   */
  public SqlExplainPlanContent explainSql()
    throws oracle.sysman.vc.sqlPerf.SimpleRecoverableException, SystemException
  {
    while (true)
    {
      OutputStream _out = _request("explainSql", true);
      StringHolder _exid = new StringHolder();
      try
      {
        InputStream _in = _invoke(_out, _exid);
        if (_exid.value != null)
        {
          if (_exid.value.equals(oracle.sysman.vc.sqlPerf.SimpleRecoverableExceptionHelper.id()))
            throw oracle.sysman.vc.sqlPerf.SimpleRecoverableExceptionHelper.read(_in);
          else if (_exid.value.equals(oracle.sysman.vc.sqlPerf.SystemExceptionHelper.id()))
            throw oracle.sysman.vc.sqlPerf.SystemExceptionHelper.read(_in);
          else
            throw new MARSHAL("Unexpected User Exception: " + _exid.value);
        }
        SqlExplainPlanContent _result
          = oracle.sysman.vd.sqlExplain.SqlExplainServiceHandlePackage.SqlExplainPlanContentHelper.read(_in);
        return _result;
      }
      catch (TRANSIENT _ex)
      {
        continue;
      }
    }
  }

  /**
   * rows go out as an IDL sequence of long through longSeqHelper, one long per Java int. The reply
   * sequence is decoded by XPlanDetailsHelper into an XPlanStepDetail array.
   */
  public XPlanStepDetail[] getTooltips(int[] rows)
    throws oracle.sysman.vc.sqlPerf.SimpleRecoverableException,
    SystemException
  {
    while (true)
    {
      OutputStream _out = _request("getTooltips", true);
      longSeqHelper.write(_out, rows);
      StringHolder _exid = new StringHolder();
      try
      {
        InputStream _in = _invoke(_out, _exid);
        if (_exid.value != null)
        {
          if (_exid.value.equals(oracle.sysman.vc.sqlPerf.SimpleRecoverableExceptionHelper.id()))
            throw oracle.sysman.vc.sqlPerf.SimpleRecoverableExceptionHelper.read(_in);
          else if (_exid.value.equals(oracle.sysman.vc.sqlPerf.SystemExceptionHelper.id()))
            throw oracle.sysman.vc.sqlPerf.SystemExceptionHelper.read(_in);
          else
            throw new MARSHAL("Unexpected User Exception: " + _exid.value);
        }
        XPlanStepDetail[] _result = XPlanDetailsHelper.read(_in);
        return _result;
      }
      catch (TRANSIENT _ex)
      {
        continue;
      }
    }
  }

  /**
   * Hash value attribute, read as a wide string.
   */
  public String hashValue()
  {
    while (true)
    {
      OutputStream _out = _request("_get_hashValue", true);
      try
      {
        InputStream _in = _invoke(_out, null);
        String _result = _in.read_wstring();
        return _result;
      }
      catch (TRANSIENT _ex)
      {
        continue;
      }
    }
  }

  /**
   * Sends the hash value as a wide string; the reply carries no data.
   */
  public void hashValue(String hashValue)
  {
    while (true)
    {
      OutputStream _out = _request("_set_hashValue", true);
      _out.write_wstring(hashValue);
      try
      {
        _invoke(_out, null);
      }
      catch (TRANSIENT _ex)
      {
        continue;
      }
      break;
    }
  }

  /**
   * Outline category attribute, read as a wide string.
   */
  public String outlineCategory()
  {
    while (true)
    {
      OutputStream _out = _request("_get_outlineCategory", true);
      try
      {
        InputStream _in = _invoke(_out, null);
        String _result = _in.read_wstring();
        return _result;
      }
      catch (TRANSIENT _ex)
      {
        continue;
      }
    }
  }

  /**
   * Sends the category as a wide string; the loop ends once a call gets through.
   */
  public void outlineCategory(String outlineCategory)
  {
    while (true)
    {
      OutputStream _out = _request("_set_outlineCategory", true);
      _out.write_wstring(outlineCategory);
      try
      {
        _invoke(_out, null);
      }
      catch (TRANSIENT _ex)
      {
        continue;
      }
      break;
    }
  }

  /**
   * The policy travels as its integer code, which PlanTablePolicy.from_int maps back to the enum
   * value.
   */
  public PlanTablePolicy planTableValidationPolicy()
  {
    while (true)
    {
      OutputStream _out = _request("_get_planTableValidationPolicy", true);
      try
      {
        InputStream _in = _invoke(_out, null);
        PlanTablePolicy _result = PlanTablePolicy.from_int(_in.read_long());
        return _result;
      }
      catch (TRANSIENT _ex)
      {
        continue;
      }
    }
  }

  public void planTableValidationPolicy(PlanTablePolicy planTableValidationPolicy)
  {
    while (true)
    {
      OutputStream _out = _request("_set_planTableValidationPolicy", true);
      // value() gives the integer code that is sent. A null policy throws NullPointerException
      // here, after _request has started the call but before it is invoked.
      _out.write_long(planTableValidationPolicy.value());
      try
      {
        _invoke(_out, null);
      }
      catch (TRANSIENT _ex)
      {
        continue;
      }
      break;
    }
  }

  /**
   * Name form of the qualification user, sent as a wide string. It is a separate attribute from
   * qualificationUserId, and each is its own remote call.
   */
  public String qualificationUser()
  {
    while (true)
    {
      OutputStream _out = _request("_get_qualificationUser", true);
      try
      {
        InputStream _in = _invoke(_out, null);
        String _result = _in.read_wstring();
        return _result;
      }
      catch (TRANSIENT _ex)
      {
        continue;
      }
    }
  }

  public void qualificationUser(String qualificationUser)
  {
    while (true)
    {
      OutputStream _out = _request("_set_qualificationUser", true);
      _out.write_wstring(qualificationUser);
      try
      {
        _invoke(_out, null);
      }
      catch (TRANSIENT _ex)
      {
        continue;
      }
      break;
    }
  }

  /**
   * Numeric form of the qualification user, carried as a long.
   */
  public int qualificationUserId()
  {
    while (true)
    {
      OutputStream _out = _request("_get_qualificationUserId", true);
      try
      {
        InputStream _in = _invoke(_out, null);
        int _result = _in.read_long();
        return _result;
      }
      catch (TRANSIENT _ex)
      {
        continue;
      }
    }
  }

  public void qualificationUserId(int qualificationUserId)
  {
    while (true)
    {
      OutputStream _out = _request("_set_qualificationUserId", true);
      _out.write_long(qualificationUserId);
      try
      {
        _invoke(_out, null);
      }
      catch (TRANSIENT _ex)
      {
        continue;
      }
      break;
    }
  }

  /**
   * SQL text attribute, read as a wide string.
   */
  public String sqlText()
  {
    while (true)
    {
      OutputStream _out = _request("_get_sqlText", true);
      try
      {
        InputStream _in = _invoke(_out, null);
        String _result = _in.read_wstring();
        return _result;
      }
      catch (TRANSIENT _ex)
      {
        continue;
      }
    }
  }

  /**
   * Sends the text as a wide string; the reply carries no data.
   */
  public void sqlText(String sqlText)
  {
    while (true)
    {
      OutputStream _out = _request("_set_sqlText", true);
      _out.write_wstring(sqlText);
      try
      {
        _invoke(_out, null);
      }
      catch (TRANSIENT _ex)
      {
        continue;
      }
      break;
    }
  }

  /**
   * Returns the shared static array itself, not a copy.
   */
  public String[] _ids()
  {
    return __ids;
  }

  protected SqlExplainServiceHandle _wrapper = null;
}
