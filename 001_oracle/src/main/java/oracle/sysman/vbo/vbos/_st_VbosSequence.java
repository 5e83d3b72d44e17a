/*
 * Client-side proxy that turns each getter and setter of the sequence interface into a remote
 * call. It opens a request stream named after the operation, writes any argument, sends it through
 * the inherited _invoke, and then either decodes the return value from the reply or raises an
 * exception. The only shared state is the static list of repository ids, and nothing from one call
 * is kept for the next. Every method follows the same order: open the request, marshal the
 * argument, invoke, check the reply id, read the result. A TRANSIENT system exception sends
 * control back to the top of the method's loop, which rebuilds and resends the whole request.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInsufficientInitException;

/**
 * Client stub for the VbosSequence remote interface.
 * Each call is retried while the ORB reports a TRANSIENT failure.
 */

public class _st_VbosSequence
    extends _st_VbosSchemaObject
    implements VbosSequence {
  /**
   * Repository ids this proxy claims, with the most-derived interface first and each parent after
   * it, from VbosSequence up to ServerObject. The list is handed out through _ids for CORBA type
   * checks, so it must stay in step with the interface hierarchy if that hierarchy changes.
   */
  private static String[] __ids = {
      "IDL:oracle/sysman/vbo/vbos/VbosSequence:1.0",
      "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
      "IDL:oracle/sysman/vbo/VboDBObject:1.0",
      "IDL:oracle/sysman/vbo/VboObject:1.0",
      "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Returns the static array itself rather than a copy, so every instance of this stub shares the
   * same array object.
   */
  public String[] _ids() {
    return __ids;
  }

  /**
   * Fetches the cache setting as an IDL long, which maps to a 32-bit Java int. The loop can end
   * only by a return or a thrown exception, so it keeps resending for as long as TRANSIENT keeps
   * being raised.
   */
  public int getCache() throws VboInsufficientInitException {
    // Each pass builds a fresh request. When _invoke throws TRANSIENT, the empty catch at the
    // bottom swallows it and the next pass sends the call again.
    while (true) {
      // The second argument, true, asks for a reply; the result or the user-exception id is read
      // from that reply stream. _request sits outside the try, so a TRANSIENT raised here is not
      // retried but goes straight to the caller.
      org.omg.CORBA.portable.OutputStream _os = this._request("getCache", true);
      // Holder filled by _invoke. As this code reads it, a null value means a normal reply, and a
      // non-null value is the repository id of a user exception raised by the server.
      org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
      try {
        // Only failures from this call, and from the reply handling after it, fall inside the try.
        // Of those, only TRANSIENT is swallowed; any other system exception propagates.
        org.omg.CORBA.portable.InputStream _is = this._invoke(_os, _id);
        if (_id.value != null) {
          // VboInsufficientInitException is the only user exception the operation declares, so its
          // helper id is the only one decoded into a typed exception.
          if (_id.value.
              equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
            // The helper unmarshals the exception body from the same reply stream, and the result
            // is thrown to the caller as the declared checked exception.
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
          }
          else {
            // Any other user-exception id is not declared for this operation, so it is reported as
            // a MARSHAL system exception whose message carries that id. For example, an id "X"
            // yields the message "Unexpected User Exception: X".
            throw new org.omg.CORBA.
                MARSHAL("Unexpected User Exception: " + _id.value);
          }
        }
        else {
          // Reached only on a normal reply. The read must match the operation's IDL return type,
          // here long, or the reply bytes would be decoded wrongly.
          return _is.read_long();
        }
      }
      catch (org.omg.CORBA.TRANSIENT _ignore) {}
    }
  }

  /**
   * Same request, retry and exception handling as getCache, but the result comes back as an IDL
   * wstring, not a long.
   */
  public java.lang.String getInterval() throws VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _os = this._request("getInterval",
          true);
      org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
      try {
        // The reply for "getInterval" is checked for a user-exception id before any result is
        // read, exactly as in getCache.
        org.omg.CORBA.portable.InputStream _is = this._invoke(_os, _id);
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
          // The wide-string read maps the IDL wstring to a Java String.
          return _is.read_wstring();
        }
      }
      catch (org.omg.CORBA.TRANSIENT _ignore) {}
    }
  }

  /**
   * String-valued remote getter built like getInterval, sent under the operation name "getLast".
   */
  public java.lang.String getLast() throws VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _os = this._request("getLast",
          true);
      org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _is = this._invoke(_os, _id);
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
          // The result is decoded as a wstring, so the server's reply for "getLast" must carry a
          // wide string in this position.
          return _is.read_wstring();
        }
      }
      catch (org.omg.CORBA.TRANSIENT _ignore) {}
    }
  }

  /**
   * String-valued remote getter for "getMax", built like getInterval. Its value travels as text
   * rather than as a number.
   */
  public java.lang.String getMax() throws VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _os = this._request("getMax",
          true);
      org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _is = this._invoke(_os, _id);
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
          // The wide string from the reply is returned without any parsing on this side.
          return _is.read_wstring();
        }
      }
      catch (org.omg.CORBA.TRANSIENT _ignore) {}
    }
  }

  /**
   * String-valued remote getter for "getMin", with the same retry loop and exception mapping as
   * the other getters.
   */
  public java.lang.String getMin() throws VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _os = this._request("getMin",
          true);
      org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _is = this._invoke(_os, _id);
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
          // The decoded wstring is returned as the method result.
          return _is.read_wstring();
        }
      }
      catch (org.omg.CORBA.TRANSIENT _ignore) {}
    }
  }

  /**
   * String-valued remote getter for "getStartwith". Like the other string getters it can raise
   * VboInsufficientInitException or MARSHAL, and it retries on TRANSIENT.
   */
  public java.lang.String getStartwith() throws VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _os = this._request("getStartwith",
          true);
      org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _is = this._invoke(_os, _id);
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
          // The returned text comes straight from the reply stream's wide-string read.
          return _is.read_wstring();
        }
      }
      catch (org.omg.CORBA.TRANSIENT _ignore) {}
    }
  }

  /**
   * Boolean-valued remote getter sent as "isAscending". The reply body is one IDL boolean.
   */
  public boolean isAscending() throws VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _os = this._request("isAscending",
          true);
      org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _is = this._invoke(_os, _id);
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
          // The boolean is read only after the reply has been shown to carry no user-exception id.
          return _is.read_boolean();
        }
      }
      catch (org.omg.CORBA.TRANSIENT _ignore) {}
    }
  }

  /**
   * Boolean-valued remote getter sent as "isCycle", built like isAscending.
   */
  public boolean isCycle() throws VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _os = this._request("isCycle",
          true);
      org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _is = this._invoke(_os, _id);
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
          // Decodes the single boolean that makes up the normal reply body.
          return _is.read_boolean();
        }
      }
      catch (org.omg.CORBA.TRANSIENT _ignore) {}
    }
  }

  /**
   * Boolean-valued remote getter sent as "isOrder", built like isAscending.
   */
  public boolean isOrder() throws VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _os = this._request("isOrder",
          true);
      org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _is = this._invoke(_os, _id);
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
          // Returns the IDL boolean from a normal reply.
          return _is.read_boolean();
        }
      }
      catch (org.omg.CORBA.TRANSIENT _ignore) {}
    }
  }

  /**
   * First of the setters. The argument is written after _request and before _invoke, and both
   * steps sit inside the loop, so a retried call writes value again into its new stream.
   */
  public void setAscending(boolean value) throws VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _os = this._request("setAscending", true);
      // Marshals the flag as an IDL boolean, the same type isAscending reads back.
      _os.write_boolean(value);
      org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
      try {
        // Sends the request. A reply with no user-exception id means the server accepted the call.
        org.omg.CORBA.portable.InputStream _is = this._invoke(_os, _id);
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
          // The operation returns void, so a normal reply has no body and nothing is read before
          // returning.
          return;
        }
      }
      catch (org.omg.CORBA.TRANSIENT _ignore) {}
    }
  }

  /**
   * Sends the cache value as an IDL long, the same 32-bit type getCache reads back. The full int
   * range passes through unchanged.
   */
  public void setCache(int value) throws VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _os = this._request("setCache", true);
      // Writing the int into the fresh stream on each pass keeps a retry identical to the first
      // attempt.
      _os.write_long(value);
      org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _is = this._invoke(_os, _id);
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
          // A normal reply ends the call; the method returns nothing.
          return;
        }
      }
      catch (org.omg.CORBA.TRANSIENT _ignore) {}
    }
  }

  /**
   * Remote setter for "isCycle"'s flag, written as an IDL boolean, with the same retry and
   * exception mapping as setAscending.
   */
  public void setCycle(boolean value) throws VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _os = this._request("setCycle", true);
      _os.write_boolean(value);
      org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _is = this._invoke(_os, _id);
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
          // Void reply: returns as soon as no user-exception id is present.
          return;
        }
      }
      catch (org.omg.CORBA.TRANSIENT _ignore) {}
    }
  }

  /**
   * Remote setter that sends its String argument as an IDL wstring under the operation name
   * "setInterval".
   */
  public void setInterval(java.lang.String value) throws VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _os = this._request("setInterval", true);
      // The string is written into the new stream on every pass, so a TRANSIENT retry resends the
      // same text.
      _os.write_wstring(value);
      org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _is = this._invoke(_os, _id);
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
          // Nothing is read from a normal reply to this void operation.
          return;
        }
      }
      catch (org.omg.CORBA.TRANSIENT _ignore) {}
    }
  }

  /**
   * Remote setter for "setLast", built like setInterval with a wstring argument.
   */
  public void setLast(java.lang.String value) throws VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _os = this._request("setLast", true);
      _os.write_wstring(value);
      org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _is = this._invoke(_os, _id);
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
          // Returns once the reply carries no user-exception id.
          return;
        }
      }
      catch (org.omg.CORBA.TRANSIENT _ignore) {}
    }
  }

  /**
   * Remote setter for "setMax". The value travels as wide-string text, matching what getMax reads
   * back.
   */
  public void setMax(java.lang.String value) throws VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _os = this._request("setMax", true);
      _os.write_wstring(value);
      org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _is = this._invoke(_os, _id);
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
          // A normal, empty reply completes the call.
          return;
        }
      }
      catch (org.omg.CORBA.TRANSIENT _ignore) {}
    }
  }

  /**
   * Remote setter for "setMin", built like setMax with a wstring argument.
   */
  public void setMin(java.lang.String value) throws VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _os = this._request("setMin", true);
      _os.write_wstring(value);
      org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _is = this._invoke(_os, _id);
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
          // Returns with nothing read from the reply body.
          return;
        }
      }
      catch (org.omg.CORBA.TRANSIENT _ignore) {}
    }
  }

  /**
   * Remote setter that writes its flag as an IDL boolean under the operation name "setOrder",
   * matching isOrder.
   */
  public void setOrder(boolean value) throws VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _os = this._request("setOrder", true);
      _os.write_boolean(value);
      org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _is = this._invoke(_os, _id);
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
          // A normal reply finishes the void call.
          return;
        }
      }
      catch (org.omg.CORBA.TRANSIENT _ignore) {}
    }
  }

  /**
   * Remote setter for "setStartwith". It marshals one wstring and then handles the reply exactly
   * as the other setters do.
   */
  public void setStartwith(java.lang.String value) throws VboInsufficientInitException {
    while (true) {
      org.omg.CORBA.portable.OutputStream _os = this._request("setStartwith", true);
      _os.write_wstring(value);
      org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _is = this._invoke(_os, _id);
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
          // Returns once the server has replied without a user exception.
          return;
        }
      }
      catch (org.omg.CORBA.TRANSIENT _ignore) {}
    }
  }

}
