/*
 * Client proxy for VboyRole's authentication type and password calls, layered on _st_VboyGrantee
 * for the grantee operations. Each call retries on TRANSIENT with a rebuilt request, turns a
 * VboInsufficientInitException reply back into that exception, and turns any other exception id
 * into MARSHAL. Argument order and types mirror what _VboyRoleImplBase reads: a 32-bit long for
 * the type, and a wide string then a boolean for setPassword.
 */
package oracle.sysman.vbo.vboy;

public class _st_VboyRole extends _st_VboyGrantee implements VboyRole
{
  /**
   * Ids from VboyRole through VboyGrantee down to ServerObject.
   */
  private static String[] __ids = {"IDL:oracle/sysman/vbo/vboy/VboyRole:1.0", "IDL:oracle/sysman/vbo/vboy/VboyGrantee:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  public String[] _ids()
  {
    return __ids;
  }

  /**
   * Reads the type as a 32-bit CORBA long, matching the write_long in the skeleton's case 0.
   */
  public int getAuthenticationType() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getAuthenticationType", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return in.read_long();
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
   * Sends the type as a long, which the skeleton's case 1 reads back with read_long.
   */
  public void setAuthenticationType(int type) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setAuthenticationType", true);
      out.write_long(type);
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

  /**
   * The password comes back as a wide string, written by the skeleton's case 2.
   */
  public String getPassword() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getPassword", true);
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
   * Writes the password before confirmFlag, the same order in which the skeleton's case 3 reads
   * them; both are sent again on every retry because the request is rebuilt.
   */
  public void setPassword(String password, boolean confirmFlag) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setPassword", true);
      out.write_wstring(password);
      out.write_boolean(confirmFlag);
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
}
