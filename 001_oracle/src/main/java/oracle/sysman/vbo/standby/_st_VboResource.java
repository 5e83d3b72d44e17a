/*
 * Client-side CORBA proxy for the VboResource interface. Each public method sends one remote
 * request named after its operation, writing the arguments to the request stream in declaration
 * order. It passes the request to _invoke together with a holder for an exception id. It then
 * either decodes the typed result from the reply stream or reads and rethrows one of its declared
 * user exceptions. Every method runs inside an unbounded loop that builds a fresh request and
 * resends it whenever a TRANSIENT system exception is caught. The static id list is the only field
 * this class declares; the remote target comes from the stub machinery it inherits.
 */
package oracle.sysman.vbo.standby;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboPropertyInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboPropertyInfoHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfoHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfoHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfoHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.stringSeqHelper;

public class _st_VboResource
  extends _st_VboStandby
  implements VboResource
{
  /**
   * Repository ids this proxy reports through _ids. The list starts with the most specific
   * interface, VboResource, and then names each interface it inherits, up to ServerObject. Each
   * entry is the exact IDL name and version string, so changing one changes what type the stub
   * claims to be.
   */
  private static String __ids[] = 
    {
      "IDL:oracle/sysman/vbo/standby/VboResource:1.0", 
      "IDL:oracle/sysman/vbo/standby/VboStandby:1.0", 
      "IDL:oracle/sysman/vbo/VboDBObject:1.0", 
      "IDL:oracle/sysman/vbo/VboObject:1.0", 
      "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
    };
  
  /**
   * Returns the shared static array itself, so every instance of this class reports the same list.
   */
  public String[] _ids()
  {
    return __ids;
  }
  
  /**
   * Writes the resource record first and the site id second, which is the order the server must
   * read them in. Nothing is returned on success. VboInitFailureException is the only user
   * exception this operation recognises.
   */
  public void addDBRes(VboResourceInfo resourceInfo, String siteId)
    throws VboInitFailureException
  {
    // The loop has no counter. It ends only on a return or on an exception other than TRANSIENT,
    // so a target that keeps answering TRANSIENT makes this call repeat for as long as that lasts.
    for (;;)
    {
      // A fresh request stream is built on every pass because the previous one was handed to
      // _invoke. The true flag asks for a reply, which is how results and user exceptions come
      // back.
      org.omg.CORBA.portable.OutputStream out = _request("addDBRes", true);
      VboResourceInfoHelper.write(out, resourceInfo);
      out.write_wstring(siteId);
      // After _invoke, a non-null value in this holder is taken as the repository id of a user
      // exception raised by the server. A null value is taken as a normal reply.
      org.omg.CORBA.StringHolder exceptionId = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, exceptionId);
        // A non-null id means the reply stream holds an exception body rather than a result, so
        // the result must not be read from it.
        if (exceptionId.value != null)
        {
          // The id is compared as an exact string with the helper's id. On a match, the exception
          // body is read from the same stream and thrown, which also leaves the retry loop because
          // it is not TRANSIENT.
          if (exceptionId.value.equals(VboInitFailureExceptionHelper.id()))
          {
            VboInitFailureException initFailure = VboInitFailureExceptionHelper.read(in);
            throw initFailure;
          }
          // An id that this operation does not declare cannot be read into a typed exception here.
          // It is raised as a MARSHAL system exception whose message carries the id, and that
          // exception also ends the loop.
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exceptionId.value);
        }
        // Reached only when the holder stayed null, so the reply carries no data for this void
        // operation.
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
   * Sends the name as a wide string and decodes the reply as a VboTableInfo. The two declared user
   * exceptions have distinct ids, so the order in which they are tested does not change which one
   * is thrown.
   */
  public VboTableInfo getParameters(String name)
    throws VboInsufficientInitException, VboInitFailureException
  {
    for (;;)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getParameters", true);
      out.write_wstring(name);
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
        // The result is read from the stream only after the exception check has ruled out an
        // exception body at that position.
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
   * Writes name first and id second. Both are wide strings, so swapping the two writes would still
   * marshal without error but would put each value in the other's slot on the server.
   */
  public VboTableInfo getParametersUsingID(String name, String id)
    throws VboInsufficientInitException, VboInitFailureException
  {
    for (;;)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getParametersUsingID", true);
      out.write_wstring(name);
      out.write_wstring(id);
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
   * Writes no arguments, so the request carries only the operation name. The reply is decoded as a
   * VboSiteInfo.
   */
  public VboSiteInfo getParentInfo()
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
  
  /**
   * The parent name comes back as a single wide string read directly from the reply, with no
   * helper involved.
   */
  public String getParentName()
    throws VboInsufficientInitException, VboInitFailureException
  {
    for (;;)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getParentName", true);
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
        // This read follows the same exception check as the other methods, so it runs only on a
        // normal reply.
        String result = in.read_wstring();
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
   * Takes no arguments and decodes the reply through VboResourceInfoHelper, the same helper
   * addDBRes and setInitProperty use to write a resource record.
   */
  public VboResourceInfo getResourceInfo()
    throws VboInsufficientInitException, VboInitFailureException
  {
    for (;;)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getResourceInfo", true);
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
        VboResourceInfo result = VboResourceInfoHelper.read(in);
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
   * The role comes back as a wide string read directly from the reply once both declared exception
   * ids have been ruled out.
   */
  public String getRole()
    throws VboInsufficientInitException, VboInitFailureException
  {
    for (;;)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getRole", true);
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
        String result = in.read_wstring();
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
   * The states come back as a sequence decoded by stringSeqHelper into a String array.
   */
  public String[] getStates()
    throws VboInsufficientInitException, VboInitFailureException
  {
    for (;;)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getStates", true);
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
        String[] result = stringSeqHelper.read(in);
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
   * Writes four arguments in this fixed order: objectID, parentID, the property record and the
   * resource record. It recognises three user exceptions; VboDataSourceUpdateException is also
   * declared by setProperty but by no other method here.
   */
  public void setInitProperty(String objectID, String parentID, VboPropertyInfo propertyInfo, VboResourceInfo resourceInfo)
    throws VboInsufficientInitException, VboDataSourceUpdateException, VboInitFailureException
  {
    for (;;)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setInitProperty", true);
      out.write_wstring(objectID);
      out.write_wstring(parentID);
      VboPropertyInfoHelper.write(out, propertyInfo);
      VboResourceInfoHelper.write(out, resourceInfo);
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
          // Data-source-update is tested between the two init-related ids. Any id that matches
          // none of the three falls through to the MARSHAL branch.
          if (exceptionId.value.equals(VboDataSourceUpdateExceptionHelper.id()))
          {
            VboDataSourceUpdateException updateFailure = VboDataSourceUpdateExceptionHelper.read(in);
            throw updateFailure;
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
   * Declares insufficient-init and data-source-update but not init-failure. If the server raises
   * VboInitFailureException here, its id matches neither test, so the caller gets a MARSHAL
   * exception whose message contains that id.
   */
  public boolean setProperty(VboPropertyInfo propertyInfo)
    throws VboInsufficientInitException, VboDataSourceUpdateException
  {
    for (;;)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setProperty", true);
      VboPropertyInfoHelper.write(out, propertyInfo);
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
          if (exceptionId.value.equals(VboDataSourceUpdateExceptionHelper.id()))
          {
            VboDataSourceUpdateException updateFailure = VboDataSourceUpdateExceptionHelper.read(in);
            throw updateFailure;
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exceptionId.value);
        }
        // The boolean answer is read only after both declared exception ids have been ruled out.
        boolean result = in.read_boolean();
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
