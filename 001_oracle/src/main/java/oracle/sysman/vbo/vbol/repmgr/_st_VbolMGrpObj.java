/*
 * Client-side stub for a remote VbolMGrpObj, adding the master-definition query and the alter DDL
 * text operations to what it inherits from _st_VbolRepGrpObj. Each call sends a request named
 * after the operation and reads the reply, unless the exception id names
 * VboInsufficientInitException, which is decoded and rethrown; any other id becomes MARSHAL.
 * TRANSIENT errors are caught and the call is sent again, with no limit.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class _st_VbolMGrpObj extends _st_VbolRepGrpObj implements VbolMGrpObj
{
  /**
   * Lists this interface's repository id followed by every interface it extends, down to
   * ServerObject; _ids returns this shared array.
   */
  private static String[] __ids = {"IDL:oracle/sysman/vbo/vbol/repmgr/VbolMGrpObj:1.0", "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj:1.0", "IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0", "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  public String[] _ids()
  {
    return __ids;
  }

  public boolean getIsMasterDef() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getIsMasterDef", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        // On a normal reply the stream carries a single boolean result.
        if (id.value == null)
          return in.read_boolean();
        if (id.value.equals(VboInsufficientInitExceptionHelper.id()))
          throw VboInsufficientInitExceptionHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  public void setAlterDDLText(String _newval) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setAlterDDLText", true);
      // The argument is written inside the loop, so a retry after TRANSIENT sends the same text
      // again.
      out.write_wstring(_newval);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        // No return value is expected, so a null exception id simply ends the call.
        if (id.value == null)
          return;
        if (id.value.equals(VboInsufficientInitExceptionHelper.id()))
          throw VboInsufficientInitExceptionHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  public void clearAlterDDLText() throws VboInsufficientInitException
  {
    while (true)
    {
      // Sends no arguments; the operation name alone tells the remote object what to do.
      org.omg.CORBA.portable.OutputStream out = _request("clearAlterDDLText", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return;
        if (id.value.equals(VboInsufficientInitExceptionHelper.id()))
          throw VboInsufficientInitExceptionHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }
}
