/*
 * Client-side CORBA stub for a factory that hands out remote VdiMasObject references, either for
 * objects that already exist or for objects about to be created. Each method writes its arguments
 * in parameter order and invokes the request. It then either decodes an object reference with
 * VdiMasObjectHelper or matches the returned exception ID against six declared checked exceptions.
 * A TRANSIENT failure restarts the loop with a fresh request. Because every method carries its own
 * copy of the exception chain, adding an exception to an operation needs both a throws clause and
 * a branch in that method.
 */
package oracle.sysman.vdiBaseComps;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo._st_VboServer;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxClassNotFoundExceptionHelper;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxIllegalAccessExceptionHelper;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.VxxInstantiationExceptionHelper;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxOEMKeyHelper;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxSecurityExceptionHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class _st_VdiMasServer extends _st_VboServer implements VdiMasServer {
  /**
   * Repository IDs returned by _ids: this interface first, then VboServer and Factory, which it
   * inherits.
   */
  private static String[] __ids = {
            "IDL:oracle/sysman/vdiBaseComps/VdiMasServer:1.0",
            "IDL:oracle/sysman/vbo/VboServer:1.0",
            "IDL:oracle/sysman/emSDK/adminObj/server/Factory:1.0" };

  @Override
  public String[] _ids() {
    return __ids;
  }

  @Override
  public VdiMasObject getExistingObject(String className, VxxOEMKey key, String name, int access, String userName) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, VdbSQLException, VboInitFailureException, VxxSecurityException {
    OutputStream os = null;
    // Each pass builds a new request and writes every argument again, so a retry after TRANSIENT
    // resends the full call. Only TRANSIENT is caught, and there is no attempt limit.
    do {
      os = _request("getExistingObject", true);
      // Arguments go out in declaration order: className, key, name, access, userName. The
      // receiver reads them by position, so reordering these writes changes what the server sees.
      os.write_wstring(className);
      VxxOEMKeyHelper.write(os,key);
      os.write_wstring(name);
      // write_long sends a CORBA long, which is 32 bits wide and holds any Java int access value
      // without loss.
      os.write_long(access);
      os.write_wstring(userName);
      // A new holder starts with a null value. The code treats a null value after _invoke as a
      // normal reply and any other value as a user-exception repository ID.
      StringHolder id = new StringHolder();
      try {
        InputStream is = _invoke(os, id);
        if (id.value == null) {
          VdiMasObject _result = null;
          // VdiMasObjectHelper turns the object reference in the reply into the VdiMasObject
          // handed back to the caller.
          _result = VdiMasObjectHelper.read(is);
          return _result;
        } else {
          // The ID is tested against the six declared exceptions in turn. A matching helper reads
          // the exception body from the reply, and the exception is thrown past the TRANSIENT
          // catch to the caller.
          if (id.value.equals(VxxClassNotFoundExceptionHelper.id())) {
            throw VxxClassNotFoundExceptionHelper.read(is);
          }
          else if (id.value.equals(VxxInstantiationExceptionHelper.id())) {
            throw VxxInstantiationExceptionHelper.read(is);
          }
          else if (id.value.equals(VxxIllegalAccessExceptionHelper.id())) {
            throw VxxIllegalAccessExceptionHelper.read(is);
          }
          else if (id.value.equals(VdbSQLExceptionHelper.id())) {
            throw VdbSQLExceptionHelper.read(is);
          }
          else if (id.value.equals(VboInitFailureExceptionHelper.id())) {
            throw VboInitFailureExceptionHelper.read(is);
          }
          else if (id.value.equals(VxxSecurityExceptionHelper.id())) {
            throw VxxSecurityExceptionHelper.read(is);
          }
          else {
            // An ID outside the six declared exceptions cannot be thrown as a checked exception
            // from this method, so it becomes an unchecked MARSHAL whose message is "Unexpected
            // User Exception: " followed by that ID.
            throw new MARSHAL("Unexpected User Exception: " + id.value);
          }
        }
      } catch (TRANSIENT ex) {
        // transient failure: send the request again
      }
    } while (true);
  }

  @Override
  public VdiMasObject getObjectForCreate(String className, VxxOEMKey key) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, VdbSQLException, VboInitFailureException, VxxSecurityException {
    OutputStream os = null;
    // Same retry scheme as getExistingObject: a new request and a new holder on every pass.
    do {
      os = _request("getObjectForCreate", true);
      // Only the class name and the key are sent; unlike getExistingObject, there is no object
      // name, access value or user name.
      os.write_wstring(className);
      VxxOEMKeyHelper.write(os,key);
      StringHolder id = new StringHolder();
      try {
        InputStream is = _invoke(os, id);
        if (id.value == null) {
          VdiMasObject _result = null;
          // The result is decoded the same way as for an existing object, so callers get a
          // VdiMasObject reference either way.
          _result = VdiMasObjectHelper.read(is);
          return _result;
        } else {
          // This chain checks the same six exceptions in the same order as getExistingObject.
          if (id.value.equals(VxxClassNotFoundExceptionHelper.id())) {
            throw VxxClassNotFoundExceptionHelper.read(is);
          }
          else if (id.value.equals(VxxInstantiationExceptionHelper.id())) {
            throw VxxInstantiationExceptionHelper.read(is);
          }
          else if (id.value.equals(VxxIllegalAccessExceptionHelper.id())) {
            throw VxxIllegalAccessExceptionHelper.read(is);
          }
          else if (id.value.equals(VdbSQLExceptionHelper.id())) {
            throw VdbSQLExceptionHelper.read(is);
          }
          else if (id.value.equals(VboInitFailureExceptionHelper.id())) {
            throw VboInitFailureExceptionHelper.read(is);
          }
          else if (id.value.equals(VxxSecurityExceptionHelper.id())) {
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
  public VdiMasObject getObjectForCreateLike(String className, VdiMasObject likeObject, VxxOEMKey key) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, VdbSQLException, VboInitFailureException, VxxSecurityException {
    OutputStream os = null;
    do {
      // The template object travels as an argument between the class name and the key.
      os = _request("getObjectForCreateLike", true);
      os.write_wstring(className);
      // likeObject is an interface type, so it is marshalled as an object reference and the server
      // receives a reference to the template, not a copy of its data.
      VdiMasObjectHelper.write(os,likeObject);
      VxxOEMKeyHelper.write(os,key);
      StringHolder id = new StringHolder();
      try {
        InputStream is = _invoke(os, id);
        if (id.value == null) {
          VdiMasObject _result = null;
          _result = VdiMasObjectHelper.read(is);
          return _result;
        } else {
          // This chain checks the same six declared exceptions; any other ID falls through to
          // MARSHAL.
          if (id.value.equals(VxxClassNotFoundExceptionHelper.id())) {
            throw VxxClassNotFoundExceptionHelper.read(is);
          }
          else if (id.value.equals(VxxInstantiationExceptionHelper.id())) {
            throw VxxInstantiationExceptionHelper.read(is);
          }
          else if (id.value.equals(VxxIllegalAccessExceptionHelper.id())) {
            throw VxxIllegalAccessExceptionHelper.read(is);
          }
          else if (id.value.equals(VdbSQLExceptionHelper.id())) {
            throw VdbSQLExceptionHelper.read(is);
          }
          else if (id.value.equals(VboInitFailureExceptionHelper.id())) {
            throw VboInitFailureExceptionHelper.read(is);
          }
          else if (id.value.equals(VxxSecurityExceptionHelper.id())) {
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
  public VdiMasObject getObjectForCreateLikeBasedOnID(String className, String likeType, String likeID, VxxOEMKey key) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, VdbSQLException, VboInitFailureException, VxxSecurityException {
    OutputStream os = null;
    do {
      os = _request("getObjectForCreateLikeBasedOnID", true);
      // The template is named by two wide strings, likeType and then likeID, instead of the object
      // reference used by getObjectForCreateLike. The key is written last.
      os.write_wstring(className);
      os.write_wstring(likeType);
      os.write_wstring(likeID);
      VxxOEMKeyHelper.write(os,key);
      StringHolder id = new StringHolder();
      try {
        InputStream is = _invoke(os, id);
        if (id.value == null) {
          VdiMasObject _result = null;
          // The reply holds one object reference, decoded just as in the other factory methods.
          _result = VdiMasObjectHelper.read(is);
          return _result;
        } else {
          // This chain checks the same six declared exceptions; any other ID falls through to
          // MARSHAL.
          if (id.value.equals(VxxClassNotFoundExceptionHelper.id())) {
            throw VxxClassNotFoundExceptionHelper.read(is);
          }
          else if (id.value.equals(VxxInstantiationExceptionHelper.id())) {
            throw VxxInstantiationExceptionHelper.read(is);
          }
          else if (id.value.equals(VxxIllegalAccessExceptionHelper.id())) {
            throw VxxIllegalAccessExceptionHelper.read(is);
          }
          else if (id.value.equals(VdbSQLExceptionHelper.id())) {
            throw VdbSQLExceptionHelper.read(is);
          }
          else if (id.value.equals(VboInitFailureExceptionHelper.id())) {
            throw VboInitFailureExceptionHelper.read(is);
          }
          else if (id.value.equals(VxxSecurityExceptionHelper.id())) {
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
