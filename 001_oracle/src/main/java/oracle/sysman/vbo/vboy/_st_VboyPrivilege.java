/*
 * Client-side proxy for VboyPrivilege: each operation names itself in a request, marshals its
 * arguments with the matching helpers, invokes the remote object and reads the reply. A normal
 * reply is unmarshalled into the return value. A user exception reply is matched by repository id
 * against the exceptions the operation declares and rethrown, and any other id becomes MARSHAL. A
 * TRANSIENT failure is swallowed and the whole request is rebuilt and sent again, with no limit on
 * attempts. Operations of the parent interfaces come from the _st_VboDBObject base.
 */
package oracle.sysman.vbo.vboy;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyChangedGranteeItem;
import oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItem;
import oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyUnnecessaryException;

public class _st_VboyPrivilege extends oracle.sysman.vbo._st_VboDBObject implements VboyPrivilege
{
  /**
   * Repository ids from VboyPrivilege down to ServerObject, returned as-is by _ids.
   */
  private static String[] __ids = {"IDL:oracle/sysman/vbo/vboy/VboyPrivilege:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  public String[] _ids()
  {
    return __ids;
  }

  /**
   * Round trip for getAllUsersInDB that returns the string array from the reply. It and
   * getAllRolesInDB declare VboInitFailureException, while most other operations here declare
   * VboInsufficientInitException.
   */
  public String[] getAllUsersInDB() throws VboInitFailureException
  {
    // The loop exists only to retry: every path inside returns or throws, except a caught
    // TRANSIENT, which falls through to a new attempt with no cap.
    while (true)
    {
      // The request is rebuilt inside the loop, so a retry sends a newly marshalled request and
      // does not reuse the stream handed to the failed _invoke.
      org.omg.CORBA.portable.OutputStream out = _request("getAllUsersInDB", true);
      // _invoke fills this holder with the repository id of a user exception in the reply; the
      // code treats null as a normal reply.
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        // Normal reply: the body holds the result array.
        if (id.value == null)
          return oracle.sysman.vbo.vboy.VboyPrivilegePackage.ArrayOfStringHelper.read(in);
        // The reply's exception id is matched against the one declared user exception, which is
        // then unmarshalled from the reply body and rethrown.
        if (id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(in);
        // Any other id cannot be mapped to a declared exception, so it surfaces as a MARSHAL
        // system exception that names the id.
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Same round trip as getAllUsersInDB under the operation name getAllRolesInDB, returning the
   * string array from the reply.
   */
  public String[] getAllRolesInDB() throws VboInitFailureException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getAllRolesInDB", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return oracle.sysman.vbo.vboy.VboyPrivilegePackage.ArrayOfStringHelper.read(in);
        if (id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Returns grantee items read with the array helper; unlike the two InDB queries, it can raise
   * VboInsufficientInitException rather than VboInitFailureException.
   */
  public VboyGranteeItem[] getAllUsersGranted() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getAllUsersGranted", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return oracle.sysman.vbo.vboy.VboyPrivilegePackage.ArrayOfVboyGranteeItemHelper.read(in);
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
   * Mirror of getAllUsersGranted for the getAllRolesGranted operation.
   */
  public VboyGranteeItem[] getAllRolesGranted() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getAllRolesGranted", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return oracle.sysman.vbo.vboy.VboyPrivilegePackage.ArrayOfVboyGranteeItemHelper.read(in);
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
   * Sends one grantee item and expects an empty reply; the server can answer with
   * VboInsufficientInitException or VboyUnnecessaryException.
   */
  public void grantToUser(VboyGranteeItem granteeItem) throws VboInsufficientInitException, VboyUnnecessaryException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("grantToUser", true);
      // The item is written after the request header and before _invoke; its wire layout is the
      // one VboyGranteeItemHelper defines.
      oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItemHelper.write(out, granteeItem);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        // A void operation, so nothing is read from a normal reply.
        if (id.value == null)
          return;
        if (id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
        // VboyUnnecessaryException is the second user exception the grant, update and revoke
        // operations can raise.
        if (id.value.equals(oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyUnnecessaryExceptionHelper.id()))
          throw oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyUnnecessaryExceptionHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Same shape as grantToUser, sent as grantToRole.
   */
  public void grantToRole(VboyGranteeItem granteeItem) throws VboInsufficientInitException, VboyUnnecessaryException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("grantToRole", true);
      oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItemHelper.write(out, granteeItem);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return;
        if (id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
        if (id.value.equals(oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyUnnecessaryExceptionHelper.id()))
          throw oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyUnnecessaryExceptionHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Same shape as grantToUser, sent as updateOptionsOfUser.
   */
  public void updateOptionsOfUser(VboyGranteeItem granteeItem) throws VboInsufficientInitException, VboyUnnecessaryException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("updateOptionsOfUser", true);
      oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItemHelper.write(out, granteeItem);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return;
        if (id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
        if (id.value.equals(oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyUnnecessaryExceptionHelper.id()))
          throw oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyUnnecessaryExceptionHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Same shape as grantToUser, sent as updateOptionsOfRole.
   */
  public void updateOptionsOfRole(VboyGranteeItem granteeItem) throws VboInsufficientInitException, VboyUnnecessaryException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("updateOptionsOfRole", true);
      oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItemHelper.write(out, granteeItem);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return;
        if (id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
        if (id.value.equals(oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyUnnecessaryExceptionHelper.id()))
          throw oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyUnnecessaryExceptionHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Same shape as grantToUser, sent as revokeFromUser.
   */
  public void revokeFromUser(VboyGranteeItem granteeItem) throws VboInsufficientInitException, VboyUnnecessaryException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("revokeFromUser", true);
      oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItemHelper.write(out, granteeItem);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return;
        if (id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
        if (id.value.equals(oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyUnnecessaryExceptionHelper.id()))
          throw oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyUnnecessaryExceptionHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Same shape as grantToUser, sent as revokeFromRole.
   */
  public void revokeFromRole(VboyGranteeItem granteeItem) throws VboInsufficientInitException, VboyUnnecessaryException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("revokeFromRole", true);
      oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItemHelper.write(out, granteeItem);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return;
        if (id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
        if (id.value.equals(oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyUnnecessaryExceptionHelper.id()))
          throw oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyUnnecessaryExceptionHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Declares no user exception, so the only accepted reply is a normal one holding an array of
   * changed grantee items.
   */
  public VboyChangedGranteeItem[] getChangedGranteeList()
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getChangedGranteeList", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return oracle.sysman.vbo.vboy.VboyPrivilegePackage.ArrayOfVboyChangedGranteeItemHelper.read(in);
        // Reached for any exception id at all, since none is declared.
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }
}
