/*
 * Client-side stub that forwards template queries to a remote VbolGenericIasTemplate: the template
 * name, its object list and its user list. Each method opens a request by operation name, sends it
 * with _invoke, and checks the returned exception id to decide whether to decode the reply or
 * rethrow a declared user exception read from the stream. A TRANSIENT failure is swallowed and the
 * loop sends a fresh request with no retry limit, while other system exceptions propagate. Type
 * checks against this stub use the repository ids returned by _ids.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.IasTemplateObjectInfo;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException;

public class _st_VbolGenericIasTemplate extends oracle.sysman.vbo._st_VboDBObject implements VbolGenericIasTemplate
{
  /**
   * Repository ids this stub answers to, starting with its own interface and followed by each
   * interface it inherits from.
   */
  private static String[] __ids = {"IDL:oracle/sysman/vbo/vbol/repmgr/VbolGenericIasTemplate:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  public String[] _ids()
  {
    return __ids;
  }

  public String getTemplateName() throws VboInsufficientInitException, VbolTemplateMethodFailedException
  {
    // Loops only to retry after TRANSIENT; every other path returns or throws.
    while (true)
    {
      // The request is built inside the loop, so each retry starts from a new output stream.
      org.omg.CORBA.portable.OutputStream out = _request("getTemplateName", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        // A null id marks a normal reply, so the stream holds the return value.
        if (id.value == null)
          return in.read_wstring();
        // Declared exceptions are matched by repository id and decoded from the reply before being
        // thrown.
        if (id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
        if (id.value.equals(oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedExceptionHelper.id()))
          throw oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedExceptionHelper.read(in);
        // Any other exception id is not declared by this operation and surfaces as MARSHAL with
        // the id in its message.
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  public IasTemplateObjectInfo[] getObjectList() throws VboInsufficientInitException, VbolTemplateMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getObjectList", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.IasTemplateObjectSequenceHelper.read(in);
        if (id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
        if (id.value.equals(oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedExceptionHelper.id()))
          throw oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedExceptionHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  public String[] getUserList() throws VboInsufficientInitException, VbolTemplateMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getUserList", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        // The user list is decoded into a String array by stringSequenceHelper.
        if (id.value == null)
          return oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.stringSequenceHelper.read(in);
        if (id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
        if (id.value.equals(oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedExceptionHelper.id()))
          throw oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedExceptionHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }
}
