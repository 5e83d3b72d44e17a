/*
 * Client-side CORBA stub for a remote object that holds an owner, a description and access
 * permissions. Each operation follows one pattern: it opens a request named after the operation,
 * marshals the arguments in parameter order and invokes it. It then either reads the typed result
 * or, for operations declaring VxxSecurityException, turns the returned exception ID into a thrown
 * exception. A TRANSIENT system exception restarts the loop, so a fresh request is built and every
 * argument is written again. The stub keeps no state between calls beyond its static ID list, and
 * the calls need no particular order.
 */
package oracle.sysman.vdiBaseComps;

import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxSecurityExceptionHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class _st_VdiMasObjectWithACL extends _st_VdiMasObject implements VdiMasObjectWithACL {
  /**
   * Repository IDs returned by _ids: this interface first, then each ancestor down to
   * ServerObject. It repeats the parent's three entries and adds one, because this class extends
   * _st_VdiMasObject.
   */
  private static String[] __ids = {
            "IDL:oracle/sysman/vdiBaseComps/VdiMasObjectWithACL:1.0",
            "IDL:oracle/sysman/vdiBaseComps/VdiMasObject:1.0",
            "IDL:oracle/sysman/vbo/VboObject:1.0",
            "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

  @Override
  public String[] _ids() {
    return __ids;
  }

  @Override
  public boolean canChangeOwner() {
    OutputStream os = null;
    // Only TRANSIENT is caught and there is no attempt count, so the loop ends only on a reply, a
    // user exception or a system exception other than TRANSIENT.
    do {
      os = _request("canChangeOwner", true);
      try {
        InputStream is = _invoke(os, null);
        boolean _result = false;
        // The reply body of this operation carries only the boolean result, so it is the single
        // value read from the stream.
        _result = is.read_boolean();
        return _result;
      } catch (TRANSIENT ex) {
        // transient failure: send the request again
      }
    } while (true);
  }

  @Override
  public VdiUserPrivilege[] getAllUserPrivileges() throws VxxSecurityException {
    OutputStream os = null;
    do {
      os = _request("getAllUserPrivileges", true);
      // A fresh holder on each attempt starts with a null value. After _invoke, the code treats a
      // null value as a normal reply and any other value as the repository ID of the user
      // exception the server raised.
      StringHolder id = new StringHolder();
      try {
        InputStream is = _invoke(os, id);
        if (id.value == null) {
          VdiUserPrivilege[] _result = null;
          // The sequence helper decodes the whole privilege array from the reply stream in one
          // call.
          _result = VdiUserPrivilegeSeqHelper.read(is);
          return _result;
        } else {
          // The returned ID is compared against the one exception this operation declares; the
          // helper's id() gives the string to match.
          if (id.value.equals(VxxSecurityExceptionHelper.id())) {
            // The helper reads the exception's fields from the same reply stream, and the checked
            // exception is thrown straight to the caller, passing the TRANSIENT catch untouched.
            throw VxxSecurityExceptionHelper.read(is);
          }
          else {
            // Any other ID is not declared by this operation, so it is reported as MARSHAL.
            // MARSHAL is an unchecked system exception, so it also escapes the retry loop, and its
            // message ends with the unmatched ID.
            throw new MARSHAL("Unexpected User Exception: " + id.value);
          }
        }
      } catch (TRANSIENT ex) {
        // transient failure: send the request again
      }
    } while (true);
  }

  @Override
  public String getDescription() {
    OutputStream os = null;
    do {
      os = _request("getDescription", true);
      try {
        InputStream is = _invoke(os, null);
        String _result = null;
        _result = is.read_wstring();
        return _result;
      } catch (TRANSIENT ex) {
        // transient failure: send the request again
      }
    } while (true);
  }

  @Override
  public String getObjType() {
    OutputStream os = null;
    do {
      os = _request("getObjType", true);
      try {
        InputStream is = _invoke(os, null);
        String _result = null;
        _result = is.read_wstring();
        return _result;
      } catch (TRANSIENT ex) {
        // transient failure: send the request again
      }
    } while (true);
  }

  @Override
  public String getOriginalOwner() {
    OutputStream os = null;
    do {
      os = _request("getOriginalOwner", true);
      try {
        InputStream is = _invoke(os, null);
        String _result = null;
        _result = is.read_wstring();
        return _result;
      } catch (TRANSIENT ex) {
        // transient failure: send the request again
      }
    } while (true);
  }

  @Override
  public VdiPermission getPermission(String principal) throws VxxSecurityException {
    OutputStream os = null;
    do {
      os = _request("getPermission", true);
      // The principal must be written before _invoke because the request is sent as built. It uses
      // the same wide-string encoding the getters read back with read_wstring.
      os.write_wstring(principal);
      StringHolder id = new StringHolder();
      try {
        InputStream is = _invoke(os, id);
        if (id.value == null) {
          VdiPermission _result = null;
          // VdiPermissionHelper decodes a single permission value, while getPermissions below uses
          // the sequence helper for an array.
          _result = VdiPermissionHelper.read(is);
          return _result;
        } else {
          if (id.value.equals(VxxSecurityExceptionHelper.id())) {
            throw VxxSecurityExceptionHelper.read(is);
          }
          else {
            throw new MARSHAL("Unexpected User Exception: " + id.value);
          }
        }
      } catch (TRANSIENT ex) {
        // transient failure: send the request again
      }
    } while (true);
  }

  @Override
  public VdiPermission[] getPermissions() throws VxxSecurityException {
    OutputStream os = null;
    do {
      os = _request("getPermissions", true);
      StringHolder id = new StringHolder();
      try {
        InputStream is = _invoke(os, id);
        if (id.value == null) {
          VdiPermission[] _result = null;
          _result = VdiPermissionSeqHelper.read(is);
          return _result;
        } else {
          if (id.value.equals(VxxSecurityExceptionHelper.id())) {
            throw VxxSecurityExceptionHelper.read(is);
          }
          else {
            throw new MARSHAL("Unexpected User Exception: " + id.value);
          }
        }
      } catch (TRANSIENT ex) {
        // transient failure: send the request again
      }
    } while (true);
  }

  @Override
  public boolean ownerChanged() {
    OutputStream os = null;
    do {
      os = _request("ownerChanged", true);
      try {
        InputStream is = _invoke(os, null);
        boolean _result = false;
        _result = is.read_boolean();
        return _result;
      } catch (TRANSIENT ex) {
        // transient failure: send the request again
      }
    } while (true);
  }

  @Override
  public boolean permissionsChanged() {
    OutputStream os = null;
    do {
      os = _request("permissionsChanged", true);
      try {
        InputStream is = _invoke(os, null);
        boolean _result = false;
        _result = is.read_boolean();
        return _result;
      } catch (TRANSIENT ex) {
        // transient failure: send the request again
      }
    } while (true);
  }

  @Override
  public void setDescription(String description) throws VxxSecurityException {
    OutputStream os = null;
    do {
      os = _request("setDescription", true);
      // The description goes out as a wide string; on a retry it is written again into the new
      // request.
      os.write_wstring(description);
      StringHolder id = new StringHolder();
      try {
        InputStream is = _invoke(os, id);
        if (id.value == null) {
          // setDescription has no result, so a normal reply is handled simply by returning.
          return ;
        } else {
          if (id.value.equals(VxxSecurityExceptionHelper.id())) {
            throw VxxSecurityExceptionHelper.read(is);
          }
          else {
            throw new MARSHAL("Unexpected User Exception: " + id.value);
          }
        }
      } catch (TRANSIENT ex) {
        // transient failure: send the request again
      }
    } while (true);
  }

  @Override
  public void setOwner(String newUserName) {
    OutputStream os = null;
    do {
      os = _request("setOwner", true);
      // The new owner name is the only argument and is written as a wide string.
      os.write_wstring(newUserName);
      try {
        // setOwner declares no user exceptions, so no holder is passed, the reply stream is
        // ignored, and only TRANSIENT leads to a resend.
        _invoke(os, null);
        return ;
      } catch (TRANSIENT ex) {
        // transient failure: send the request again
      }
    } while (true);
  }

  @Override
  public void setPermission(VdiPermission newPerm) throws VxxSecurityException {
    OutputStream os = null;
    do {
      os = _request("setPermission", true);
      // The permission value is marshalled by its helper rather than a primitive write, and it is
      // the request's only argument.
      VdiPermissionHelper.write(os,newPerm);
      StringHolder id = new StringHolder();
      try {
        InputStream is = _invoke(os, id);
        if (id.value == null) {
          return ;
        } else {
          if (id.value.equals(VxxSecurityExceptionHelper.id())) {
            throw VxxSecurityExceptionHelper.read(is);
          }
          else {
            throw new MARSHAL("Unexpected User Exception: " + id.value);
          }
        }
      } catch (TRANSIENT ex) {
        // transient failure: send the request again
      }
    } while (true);
  }

  @Override
  public void setPermissions(VdiPermission[] newPerms) throws VxxSecurityException {
    OutputStream os = null;
    do {
      os = _request("setPermissions", true);
      // The array goes through the sequence helper, so the server receives the whole set of
      // permissions in a single argument.
      VdiPermissionSeqHelper.write(os,newPerms);
      StringHolder id = new StringHolder();
      try {
        InputStream is = _invoke(os, id);
        if (id.value == null) {
          return ;
        } else {
          if (id.value.equals(VxxSecurityExceptionHelper.id())) {
            throw VxxSecurityExceptionHelper.read(is);
          }
          else {
            throw new MARSHAL("Unexpected User Exception: " + id.value);
          }
        }
      } catch (TRANSIENT ex) {
        // transient failure: send the request again
      }
    } while (true);
  }
}
