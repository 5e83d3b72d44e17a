/*
 * Client proxy for VboyProfile's four per-attribute calls, each keyed by a short attribute code
 * that is sent first in the request. The set call also sends a wide-string limit and expects an
 * empty reply, while the three queries read back a wide string or a boolean. Every call retries on
 * TRANSIENT by rebuilding the request. A VboInsufficientInitException reply is turned back into
 * that exception, and any other exception id into MARSHAL.
 */
package oracle.sysman.vbo.vboy;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class _st_VboyProfile extends oracle.sysman.vbo._st_VboDBObject implements VboyProfile
{
  /**
   * Ids from VboyProfile down to ServerObject, returned by _ids.
   */
  private static String[] __ids = {"IDL:oracle/sysman/vbo/vboy/VboyProfile:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  public String[] _ids()
  {
    return __ids;
  }

  /**
   * Writes the attribute code and then the limit string; the receiving side has to read them in
   * that order.
   */
  public void setAttributeLimit(short attr, String s) throws VboInsufficientInitException
  {
    while (true)
    {
      // The request is built on each attempt, so a retry resends both arguments.
      org.omg.CORBA.portable.OutputStream out = _request("setAttributeLimit", true);
      out.write_short(attr);
      out.write_wstring(s);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        // A void reply, so success carries no body.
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

  /**
   * Returns the limit for one attribute code as the wide string in the reply.
   */
  public String getAttributeLimit(short attr) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getAttributeLimit", true);
      out.write_short(attr);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return in.read_wstring();
        if (id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Boolean query for the given attribute code; the answer is the single boolean in the reply
   * body.
   */
  public boolean hasUnlimitedLimit(short attr) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("hasUnlimitedLimit", true);
      out.write_short(attr);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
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

  /**
   * Same round trip as hasUnlimitedLimit under the hasDefaultLimit operation name.
   */
  public boolean hasDefaultLimit(short attr) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("hasDefaultLimit", true);
      out.write_short(attr);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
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
