/*
 * Client stub that turns each PrvboiOPS call into a CORBA request. Each method opens a request by
 * operation name, writes its arguments in declared order and invokes. It then decodes the reply or
 * rethrows the one declared user exception. The delegate set by PrvboiOPSHelper.narrow is what
 * _request and _invoke work through.
 */
package oracle.sysman.prv.prvbo.prvboi;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.prv.prvbo.prvboi.PrvboiOPSPackage.stringSeqHelper;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboObject;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class _st_PrvboiOPS extends oracle.sysman.vbo._st_VboDBObject implements PrvboiOPS
{
  /**
   * Lists this interface first, then each base interface up to ServerObject.
   */
  private static String[] __ids = {"IDL:oracle/sysman/prv/prvbo/prvboi/PrvboiOPS:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  public String[] _ids()
  {
    return __ids;
  }

  public int getDatabaseState() throws VboInitFailureException
  {
    // Loops only to retry: a TRANSIENT failure is caught and swallowed, and the request is rebuilt
    // from scratch, with no limit on attempts. Every other outcome returns or throws.
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getDatabaseState", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        // A null id means a normal reply, so the stream holds the int result. A non-null id names
        // the user exception the server raised.
        if (id.value == null)
          return in.read_long();
        if (id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(in);
        // Any user exception other than the declared one surfaces as MARSHAL, with its id in the
        // message.
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  public String getBanner() throws VboInitFailureException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getBanner", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return in.read_wstring();
        if (id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  public String[] getActiveInstances() throws VboInitFailureException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getActiveInstances", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return stringSeqHelper.read(in);
        if (id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  public void shutdown(int shutdownMode, String shutdownInstances) throws VboDataSourceUpdateException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("shutdown", true);
      // Arguments go out in parameter order, mode first and then the instance list, matching the
      // declared signature.
      out.write_long(shutdownMode);
      out.write_wstring(shutdownInstances);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        // A void call: a null id alone means success, and the reply body is not read.
        if (id.value == null)
          return;
        if (id.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id()))
          throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  public void startup(String pfileName, boolean nomount, boolean openResetlogs, int force_after_startup_sec) throws VboDataSourceUpdateException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("startup", true);
      // Written as a wide string, two booleans and a long, in parameter order.
      out.write_wstring(pfileName);
      out.write_boolean(nomount);
      out.write_boolean(openResetlogs);
      out.write_long(force_after_startup_sec);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return;
        if (id.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id()))
          throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }
}
