/*
 * Client-side proxy that sends the server's register and deregister operations as remote requests
 * and turns each reply into a Java result or exception. Each method builds a request under the
 * operation name and writes its arguments in declared order. It then invokes the request and
 * checks whether the reply carries a user exception before reading any result. A TRANSIENT failure
 * restarts the loop, so a fresh request is built and re-marshalled on every attempt, with no retry
 * limit. Any other system exception leaves the method.
 */
package oracle.sysman.vd.sqlExplain;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import oracle.sysman.vc.sqlPerf.SystemException;
import oracle.sysman.vdn.VdnTargetItem;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class _st_SqlExplainServer extends ObjectImpl implements SqlExplainServer
{
  /**
   * Repository id list handed out by _ids(); its one entry names the server interface.
   */
  private static String[] __ids =
  {
    "IDL:oracle/sysman/vd/sqlExplain/SqlExplainServer:1.0" };

  public SqlExplainServer _this()
  {
    return this;
  }

  public void deregisterClient(SqlExplainServiceHandle serviceHandle) throws SystemException
  {
    while (true)
    {
      OutputStream _out = _request("deregisterClient", true);
      oracle.sysman.vd.sqlExplain.SqlExplainServiceHandleHelper.write(_out, serviceHandle);
      StringHolder _exid = new StringHolder();
      try
      {
        InputStream _in = _invoke(_out, _exid);
        // _invoke sets _exid only when the reply holds a user exception. That exception is read
        // from the same stream and rethrown, and any undeclared id becomes MARSHAL.
        if (_exid.value != null)
        {
          if (_exid.value.equals(oracle.sysman.vc.sqlPerf.SystemExceptionHelper.id()))
            throw oracle.sysman.vc.sqlPerf.SystemExceptionHelper.read(_in);
          else
            throw new MARSHAL("Unexpected User Exception: " + _exid.value);
        }
      }
      catch (TRANSIENT _ex)
      {
        continue;
      }
      break;
    }
  }


  /**
   * Arguments are written in parameter order: callback, then key, target item and credentials. The
   * handle is read only once no exception id has come back.
   */
  public SqlExplainServiceHandle registerClient(SqlExplainClientCb callBack,
    oracle.sysman.vxx.VxxOEMKey targetKey,
    VdnTargetItem targetItem, oracle.sysman.vxx.VxxTargetCredentials targetCredentials)
    throws oracle.sysman.vc.sqlPerf.SimpleRecoverableException, SystemException
  {
    while (true)
    {
      OutputStream _out = _request("registerClient", true);
      oracle.sysman.vd.sqlExplain.SqlExplainClientCbHelper.write(_out, callBack);
      oracle.sysman.vxx.VxxOEMKeyHelper.write(_out, targetKey);
      oracle.sysman.vdn.VdnTargetItemHelper.write(_out, targetItem);
      oracle.sysman.vxx.VxxTargetCredentialsHelper.write(_out, targetCredentials);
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
        SqlExplainServiceHandle _result
          = oracle.sysman.vd.sqlExplain.SqlExplainServiceHandleHelper.read(_in);
        return _result;
      }
      catch (TRANSIENT _ex)
      {
        continue;
      }
    }
  }


  public String[] _ids()
  {
    return __ids;
  }

  protected SqlExplainServer _wrapper = null;
}
