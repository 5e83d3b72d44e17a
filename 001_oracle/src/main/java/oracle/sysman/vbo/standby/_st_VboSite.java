/*
 * Client-side CORBA proxy for the VboSite interface, following the same request, _invoke and reply
 * pattern as the other standby stubs. Each method writes its arguments in declaration order,
 * checks the exception-id holder filled by _invoke, and either rethrows a declared user exception
 * or decodes the typed reply. Any TRANSIENT system exception makes the method rebuild and resend
 * the request with no limit on retries. The three operations addSite, doMove and doNotify declare
 * only VboInitFailureException, while the getters also recognise VboInsufficientInitException.
 */
package oracle.sysman.vbo.standby;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfoHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfoSeqHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfoHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfoHelper;

public class _st_VboSite
  extends _st_VboStandby
  implements VboSite
{
  /**
   * Repository ids reported by _ids, starting with VboSite and followed by the interfaces it
   * inherits, up to ServerObject.
   */
  private static String[] __ids = 
    {
      "IDL:oracle/sysman/vbo/standby/VboSite:1.0", 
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
   * Sends the site record and returns nothing on success. An insufficient-init id from the server
   * would not match here and would surface as MARSHAL.
   */
  public void addSite(VboSiteInfo siteInfo)
    throws VboInitFailureException
  {
    // The loop has no counter, so it ends only on a return or on a non-TRANSIENT exception.
    for (;;)
    {
      org.omg.CORBA.portable.OutputStream out = _request("addSite", true);
      VboSiteInfoHelper.write(out, siteInfo);
      org.omg.CORBA.StringHolder exceptionId = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, exceptionId);
        if (exceptionId.value != null)
        {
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
   * Writes the site record first and then two booleans, isFailover followed by isGraceful. Because
   * both flags share a type, swapping these two writes would still marshal cleanly but would
   * exchange their meanings on the server.
   */
  public void doMove(VboSiteInfo currentPrimary, boolean isFailover, boolean isGraceful)
    throws VboInitFailureException
  {
    for (;;)
    {
      org.omg.CORBA.portable.OutputStream out = _request("doMove", true);
      VboSiteInfoHelper.write(out, currentPrimary);
      out.write_boolean(isFailover);
      out.write_boolean(isGraceful);
      org.omg.CORBA.StringHolder exceptionId = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, exceptionId);
        if (exceptionId.value != null)
        {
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
   * Writes the flag first and then the wide-string name, and decodes the reply as a VboTableInfo.
   * Only init-failure is recognised; any other declared id ends in MARSHAL.
   */
  public VboTableInfo doNotify(boolean standbyNeedsUpdate, String alternateTNSName)
    throws VboInitFailureException
  {
    for (;;)
    {
      org.omg.CORBA.portable.OutputStream out = _request("doNotify", true);
      out.write_boolean(standbyNeedsUpdate);
      out.write_wstring(alternateTNSName);
      org.omg.CORBA.StringHolder exceptionId = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, exceptionId);
        if (exceptionId.value != null)
        {
          if (exceptionId.value.equals(VboInitFailureExceptionHelper.id()))
          {
            VboInitFailureException initFailure = VboInitFailureExceptionHelper.read(in);
            throw initFailure;
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exceptionId.value);
        }
        VboTableInfo result = VboTableInfoHelper.read(in);
        return result;
      }
      catch (org.omg.CORBA.TRANSIENT e)
      {
        // transient failure: retry the request
        continue;
      }
    }
  }
  
  /**
   * Sends the same getParentInfo operation name as the VboResource stub but decodes the reply as a
   * VboConfigInfo. The reply type therefore depends on which interface's stub is used, not on the
   * operation name alone.
   */
  public VboConfigInfo getParentInfo()
    throws VboInsufficientInitException, VboInitFailureException
  {
    for (;;)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getParentInfo", true);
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
        // VboConfigInfoHelper must read the exact layout the server writes for this operation; a
        // mismatch would misread the rest of the stream.
        VboConfigInfo result = VboConfigInfoHelper.read(in);
        return result;
      }
      catch (org.omg.CORBA.TRANSIENT e)
      {
        // transient failure: retry the request
        continue;
      }
    }
  }
  
  /**
   * Takes no arguments and decodes the reply through VboResourceInfoSeqHelper into an array of
   * resource records.
   */
  public VboResourceInfo[] getResources()
    throws VboInsufficientInitException, VboInitFailureException
  {
    for (;;)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getResources", true);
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
        VboResourceInfo[] resources = VboResourceInfoSeqHelper.read(in);
        return resources;
      }
      catch (org.omg.CORBA.TRANSIENT e)
      {
        // transient failure: retry the request
        continue;
      }
    }
  }
  
  /**
   * Takes no arguments and decodes the reply as a VboSiteInfo, the same record type that addSite
   * and doMove write as their first argument.
   */
  public VboSiteInfo getSiteInfo()
    throws VboInsufficientInitException, VboInitFailureException
  {
    for (;;)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getSiteInfo", true);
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
        // Reached only after both declared exception ids have been ruled out, so the stream holds
        // the site record at this point.
        VboSiteInfo result = VboSiteInfoHelper.read(in);
        return result;
      }
      catch (org.omg.CORBA.TRANSIENT e)
      {
        // transient failure: retry the request
        continue;
      }
    }
  }
}
