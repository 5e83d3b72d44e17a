/*
 * Client-side CORBA stub that forwards three calls on a remote Java source object to the server:
 * reading the source, replacing it, and asking whether it has been updated. Each method builds a
 * request with the inherited _request, writes any argument, and sends it with _invoke. It then
 * decodes either the normal reply or the one declared user exception from the returned stream. A
 * TRANSIENT system exception is caught and the whole request is rebuilt and resent.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class _st_VbosJavaSource extends oracle.sysman.vbo.vbos._st_VbosJavaObject implements VbosJavaSource
{
  /**
   * Repository IDs this stub answers to, most specific interface first; _ids() returns this shared
   * array itself, so changing an element changes it for every instance.
   */
  private static String[] __ids = {"IDL:oracle/sysman/vbo/vbos/VbosJavaSource:1.0", "IDL:oracle/sysman/vbo/vbos/VbosJavaObject:1.0", "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  public String[] _ids()
  {
    return __ids;
  }

  public String getSource() throws VboInsufficientInitException
  {
    // The loop exists only to retry: a TRANSIENT failure leaves the try block and the next pass
    // starts a fresh request, so the call ends only by returning or by throwing something else.
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getSource", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        // A null id means a normal reply whose stream holds the return value; a non-null id names
        // the user exception the server raised.
        if (id.value == null)
          return in.read_wstring();
        if (id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
        // Any user exception other than the declared one cannot be decoded here, so it is reported
        // as MARSHAL.
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  public void setSource(String source) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setSource", true);
      // The argument must be written after the request is opened and before invoking; the reply to
      // this void call carries no value.
      out.write_wstring(source);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return;
        if (id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  public boolean isSourceUpdated() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("isSourceUpdated", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        // On a normal reply the stream holds a single boolean.
        if (id.value == null)
          return in.read_boolean();
        if (id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }
}
