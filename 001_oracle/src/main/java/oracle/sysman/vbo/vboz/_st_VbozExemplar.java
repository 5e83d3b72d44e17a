/*
 * Client proxy for VbozExemplar. Its only call, getVboObject, sends a request, decodes either the
 * returned object or the one declared user exception, and starts over with a fresh request after a
 * TRANSIENT failure.
 */
package oracle.sysman.vbo.vboz;

import oracle.sysman.vbo.VboInsufficientInitException;

/**
 * Client stub for the VbozExemplar remote interface.
 * Each call is retried while the ORB reports a TRANSIENT failure.
 */

public class _st_VbozExemplar
    extends oracle.sysman.vbo._st_VboObject
    implements VbozExemplar {
  /**
   * Repository ids this proxy answers to, with VbozExemplar listed first.
   */
  private static String[] __ids = {
      "IDL:oracle/sysman/vbo/vboz/VbozExemplar:1.0",
      "IDL:oracle/sysman/vbo/VboObject:1.0",
      "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  public String[] _ids() {
    return __ids;
  }

  public oracle.sysman.vbo.VboObject getVboObject() throws VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _os = this._request("getVboObject", true);
      org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _is = this._invoke(_os, _id);
        // A non-null id means the server raised a user exception; only
        // VboInsufficientInitException is read back, and any other id becomes a MARSHAL.
        if (_id.value != null) {
          if (_id.value.
              equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
          }
          else {
            throw new org.omg.CORBA.
                MARSHAL("Unexpected User Exception: " + _id.value);
          }
        }
        else {
          return oracle.sysman.vbo.VboObjectHelper.read(_is);
        }
      }
      catch (org.omg.CORBA.TRANSIENT _ignore) {}
    }
  }
}
