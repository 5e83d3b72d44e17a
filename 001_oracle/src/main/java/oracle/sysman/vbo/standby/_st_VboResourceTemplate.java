/*
 * Client-side CORBA proxy for the VboResourceTemplate interface, built the same way as the other
 * standby stubs. Each method writes a template record or name, calls _invoke with an exception-id
 * holder, and then rethrows a declared user exception or decodes the reply. Each call retries
 * indefinitely while TRANSIENT is raised. createTemplate also returns a second value through a
 * caller-supplied StringHolder.
 */
package oracle.sysman.vbo.standby;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceTmplInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceTmplInfoHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.stringSeqHelper;

public class _st_VboResourceTemplate
  extends _st_VboStandby
  implements VboResourceTemplate
{
  /**
   * Repository ids reported by _ids, starting with VboResourceTemplate and followed by the
   * interfaces it inherits, up to ServerObject.
   */
  private static String __ids[] = 
    {
      "IDL:oracle/sysman/vbo/standby/VboResourceTemplate:1.0", 
      "IDL:oracle/sysman/vbo/standby/VboStandby:1.0", 
      "IDL:oracle/sysman/vbo/VboDBObject:1.0", 
      "IDL:oracle/sysman/vbo/VboObject:1.0", 
      "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
    };
  
  public String[] _ids()
  {
    return __ids;
  }
  
  /**
   * Sends the template record and expects no result data. A normal reply simply returns, and both
   * init-related user exceptions are rethrown as typed exceptions.
   */
  public void createResourceFromTemplate(VboResourceTmplInfo templateInfo)
    throws VboInsufficientInitException, VboInitFailureException
  {
    // The loop ends only on a return or on a non-TRANSIENT exception; each pass rebuilds the
    // request from templateInfo.
    for (;;)
    {
      org.omg.CORBA.portable.OutputStream out = _request("createResourceFromTemplate", true);
      VboResourceTmplInfoHelper.write(out, templateInfo);
      org.omg.CORBA.StringHolder exceptionId = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, exceptionId);
        if (exceptionId.value != null)
        {
          if (exceptionId.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            VboInsufficientInitException insufficientInit = VboInsufficientInitExceptionHelper.read(in);
            throw insufficientInit;
          }
          if (exceptionId.value.equals(VboInitFailureExceptionHelper.id()))
          {
            VboInitFailureException initFailure = VboInitFailureExceptionHelper.read(in);
            throw initFailure;
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exceptionId.value);
        }
        return;
      }
      catch (org.omg.CORBA.TRANSIENT e)
      {
        // transient failure: retry the request
        continue;
      }
    }
  }
  
  /**
   * The caller must pass a non-null holder, because its value field is written after the boolean
   * is read. The holder is assigned only on a normal reply, so on any exception it keeps whatever
   * value the caller put in it.
   */
  public boolean createTemplate(VboResourceTmplInfo templateInfo, org.omg.CORBA.StringHolder result)
    throws VboInsufficientInitException, VboInitFailureException
  {
    for (;;)
    {
      org.omg.CORBA.portable.OutputStream out = _request("createTemplate", true);
      VboResourceTmplInfoHelper.write(out, templateInfo);
      org.omg.CORBA.StringHolder exceptionId = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, exceptionId);
        if (exceptionId.value != null)
        {
          if (exceptionId.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            VboInsufficientInitException insufficientInit = VboInsufficientInitExceptionHelper.read(in);
            throw insufficientInit;
          }
          if (exceptionId.value.equals(VboInitFailureExceptionHelper.id()))
          {
            VboInitFailureException initFailure = VboInitFailureExceptionHelper.read(in);
            throw initFailure;
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exceptionId.value);
        }
        // The boolean return value is read before the out string, matching the reply layout in
        // which the return value comes first and out parameters follow.
        boolean created = in.read_boolean();
        // If this read were moved before the boolean read, the two values would be decoded from
        // the wrong positions in the reply.
        result.value = in.read_wstring();
        return created;
      }
      catch (org.omg.CORBA.TRANSIENT e)
      {
        // transient failure: retry the request
        continue;
      }
    }
  }
  
  /**
   * Sends the template name and decodes the reply as a String array through stringSeqHelper.
   */
  public String[] getTemplateStates(String templateName)
    throws VboInsufficientInitException, VboInitFailureException
  {
    for (;;)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getTemplateStates", true);
      out.write_wstring(templateName);
      org.omg.CORBA.StringHolder exceptionId = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, exceptionId);
        if (exceptionId.value != null)
        {
          if (exceptionId.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            VboInsufficientInitException insufficientInit = VboInsufficientInitExceptionHelper.read(in);
            throw insufficientInit;
          }
          if (exceptionId.value.equals(VboInitFailureExceptionHelper.id()))
          {
            VboInitFailureException initFailure = VboInitFailureExceptionHelper.read(in);
            throw initFailure;
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exceptionId.value);
        }
        String[] states = stringSeqHelper.read(in);
        return states;
      }
      catch (org.omg.CORBA.TRANSIENT e)
      {
        // transient failure: retry the request
        continue;
      }
    }
  }
}
