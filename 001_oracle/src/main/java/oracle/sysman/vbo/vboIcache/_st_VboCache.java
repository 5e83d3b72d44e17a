/*
 * Client-side proxy for VboCache: each operation sends a named request, waits for the reply and
 * decodes it. A null exception id in the reply means success, and the result is read. A known id
 * becomes one of the two declared user exceptions, and any other id becomes MARSHAL. A TRANSIENT
 * failure restarts the whole exchange, and operations inherited from the parent interfaces come
 * from _st_VboDBObject.
 */
package oracle.sysman.vbo.vboIcache;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo._st_VboDBObject;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class _st_VboCache extends _st_VboDBObject implements VboCache {
  /**
   * Same repository IDs, in the same order, as the server skeleton.
   */
  private static java.lang.String[] __ids = {"IDL:oracle/sysman/vbo/vboIcache/VboCache:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  public java.lang.String[] _ids()
  {
    return __ids;
  }

  // method: getNode
public java.lang.String getNode() throws VboInsufficientInitException, VboMethodFailedException {
  // The loop exits only by returning or throwing, and each TRANSIENT builds a new request and
  // tries again.
  for (;;) {
    // true asks for a reply, because every operation here either returns data or may raise a user
    // exception.
    OutputStream out = _request("getNode",true);
    StringHolder id = new StringHolder();
    try {
      // _invoke stores a user exception's repository id in id.value and leaves it null for a
      // normal reply.
      InputStream in = _invoke(out,id);
      if (id.value == null) {
        return in.read_wstring();
      }
      if (id.value.equals(VboInsufficientInitExceptionHelper.id())) {
        throw VboInsufficientInitExceptionHelper.read(in);
      }
      if (id.value.equals(VboMethodFailedExceptionHelper.id())) {
        throw VboMethodFailedExceptionHelper.read(in);
      }
      // Any other id in the reply is reported as MARSHAL, with the id in the message.
      throw new MARSHAL("Unexpected User Exception: "+id.value);
    } catch (TRANSIENT ex) {
      // transient failure: send the request again
    }
  } // end of for
}
  // method: getPort
public int getPort() throws VboInsufficientInitException, VboMethodFailedException {
  for (;;) {
    OutputStream out = _request("getPort",true);
    StringHolder id = new StringHolder();
    try {
      InputStream in = _invoke(out,id);
      if (id.value == null) {
        // read_long decodes the 32-bit value that the skeleton wrote with write_long.
        return in.read_long();
      }
      if (id.value.equals(VboInsufficientInitExceptionHelper.id())) {
        throw VboInsufficientInitExceptionHelper.read(in);
      }
      if (id.value.equals(VboMethodFailedExceptionHelper.id())) {
        throw VboMethodFailedExceptionHelper.read(in);
      }
      throw new MARSHAL("Unexpected User Exception: "+id.value);
    } catch (TRANSIENT ex) {
      // transient failure: send the request again
    }
  } // end of for
}
  // method: setCacheName
public void setCacheName(java.lang.String cacheName) throws VboInsufficientInitException, VboMethodFailedException {
  for (;;) {
    OutputStream out = _request("setCacheName",true);
    // The argument is written into each new request, so a retry sends it again.
    out.write_wstring(cacheName);
    StringHolder id = new StringHolder();
    try {
      InputStream in = _invoke(out,id);
      if (id.value == null) {
        return;
      }
      if (id.value.equals(VboInsufficientInitExceptionHelper.id())) {
        throw VboInsufficientInitExceptionHelper.read(in);
      }
      if (id.value.equals(VboMethodFailedExceptionHelper.id())) {
        throw VboMethodFailedExceptionHelper.read(in);
      }
      throw new MARSHAL("Unexpected User Exception: "+id.value);
    } catch (TRANSIENT ex) {
      // transient failure: send the request again
    }
  } // end of for
}
  // method: getCacheName
public java.lang.String getCacheName() throws VboInsufficientInitException, VboMethodFailedException {
  for (;;) {
    OutputStream out = _request("getCacheName",true);
    StringHolder id = new StringHolder();
    try {
      InputStream in = _invoke(out,id);
      if (id.value == null) {
        return in.read_wstring();
      }
      if (id.value.equals(VboInsufficientInitExceptionHelper.id())) {
        throw VboInsufficientInitExceptionHelper.read(in);
      }
      if (id.value.equals(VboMethodFailedExceptionHelper.id())) {
        throw VboMethodFailedExceptionHelper.read(in);
      }
      throw new MARSHAL("Unexpected User Exception: "+id.value);
    } catch (TRANSIENT ex) {
      // transient failure: send the request again
    }
  } // end of for
}
}
