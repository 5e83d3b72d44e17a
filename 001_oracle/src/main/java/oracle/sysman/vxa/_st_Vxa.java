/*
 * Client-side proxy for the remote Vxa interface. Each operation goes through the same cycle. It
 * opens a request named after the operation, marshals the in arguments in declaration order,
 * invokes it and then either unmarshals the reply or turns a reported user exception back into its
 * typed Java exception. Every operation runs inside an unbounded loop that catches
 * org.omg.CORBA.TRANSIENT and rebuilds and resends the whole request. Other system exceptions from
 * the ORB pass straight to the caller. The class keeps no per-call state: out, in and the status
 * holder are locals, so calls do not share data through fields.
 */
package oracle.sysman.vxa;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;
import oracle.sysman.vdu.VduException;
import oracle.sysman.vdu.VduExceptionHelper;
import oracle.sysman.vdu.VduUnAuthorizedAccessException;
import oracle.sysman.vdu.VduUnAuthorizedAccessExceptionHelper;
import oracle.sysman.vdv.VdvNameNotFoundException;
import oracle.sysman.vdv.VdvNameNotFoundExceptionHelper;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxOEMKeyHelper;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;

/**
 * Stub that extends the ORB's portable ObjectImpl and implements Vxa, so callers use it like a
 * local Vxa while the ORB-side _request and _invoke do the transport.
 */
public class _st_Vxa extends ObjectImpl implements Vxa
{
  protected Vxa _wrapper = null;
  /**
   * Repository ID list returned by _ids; the ORB checks it to confirm that a reference really
   * supports this interface.
   */
  private static String[] __ids = new String[] {
    "IDL:oracle/sysman/vxa/Vxa:1.0"        
  };

  public String[] _ids() { return __ids; }

  /**
   * Returns the stub itself rather than a separate wrapper object.
   */
  public Vxa _this() { return this; }

  // Method dumpState
  public void dumpState() throws VxaInvalidStateException {
    // The request stream is written once per attempt; the reply stream is only read when the call
    // completes without a system exception.
    org.omg.CORBA.portable.OutputStream out;
    org.omg.CORBA.portable.InputStream  in;

    // Retry loop with no attempt limit and no pause: a TRANSIENT failure sends the identical call
    // again, so a server that keeps answering TRANSIENT keeps the caller here.
    while (true) {

      // Prepare request
      out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("dumpState", true);

      // Invoke request
      StringHolder __st = new StringHolder();

      // The StringHolder starts null and _invoke fills it with the repository ID of a user
      // exception sent back by the server; null afterwards means a normal reply.
      try {
        in = _invoke(out, __st);

        // If no exception has occured
        if (__st.value == null) {

          // dumpState has no return value or out arguments, so nothing is read from the reply.
          return;

        } else {

          // Read exception object

          // User exception
          if (__st.value.equals(VxaInvalidStateExceptionHelper.id())) {
            // The helper reads the exception's fields from the same reply stream, so it must be
            // called before anything else touches that stream.
            throw VxaInvalidStateExceptionHelper.read(in);
          }
          // Any ID not listed in the operation's throws clause cannot be decoded into a declared
          // type and is reported as a MARSHAL system exception carrying that ID.
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + __st.value);
        }
      } catch (org.omg.CORBA.TRANSIENT e) {
          // Falls back to the top of the loop, where a new request is opened and the arguments are
          // marshalled again from the caller's values.
          continue;
      }
    }
  }

  // Method exit
  public void exit(VxxOEMKey om) throws VxxInvalidOEMKeyException, VdbLostConnectionException, VduUnAuthorizedAccessException {
    org.omg.CORBA.portable.OutputStream out;
    org.omg.CORBA.portable.InputStream  in;

    // Same retry cycle as dumpState, but this operation also carries an OEM key and can report
    // three user exceptions.
    while (true) {

      // Prepare request
      out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("exit", true);

      // Marshall in arguments
      VxxOEMKeyHelper.write(out, om);

      // Invoke request
      StringHolder __st = new StringHolder();

      try {
        in = _invoke(out, __st);

        // If no exception has occured
        if (__st.value == null) {

          return;

        } else {

          // Read exception object

          // User exception
          if (__st.value.equals(VxxInvalidOEMKeyExceptionHelper.id())) {
            // The three ID checks are mutually exclusive: each compares the holder against one
            // helper's fixed ID and throws at once on a match.
            throw VxxInvalidOEMKeyExceptionHelper.read(in);
          }
          if (__st.value.equals(VdbLostConnectionExceptionHelper.id())) {
            throw VdbLostConnectionExceptionHelper.read(in);
          }
          if (__st.value.equals(VduUnAuthorizedAccessExceptionHelper.id())) {
            throw VduUnAuthorizedAccessExceptionHelper.read(in);
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + __st.value);
        }
      } catch (org.omg.CORBA.TRANSIENT e) {
          continue;
      }
    }
  }

  // Method extServiceInitFailure
  public void extServiceInitFailure(String service_name) {
    // One-way in spirit only: the call still waits for a reply and retries on TRANSIENT, but no
    // reply data is read.
    org.omg.CORBA.portable.OutputStream out;

    while (true) {

      // Prepare request
      out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("extServiceInitFailure", true);

      // Marshall in arguments
      out.write_wstring(service_name);

      // Invoke request
      try {
        // A null status holder is passed because this operation declares no user exceptions to
        // decode.
        _invoke(out, null);

        return;

      } catch (org.omg.CORBA.TRANSIENT e) {
          continue;
      }
    }
  }

  // Method extServiceInitSuccess
  public void extServiceInitSuccess(String service_name, org.omg.CORBA.Object ior) {
    org.omg.CORBA.portable.OutputStream out;

    while (true) {

      // Prepare request
      out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("extServiceInitSuccess", true);

      // Marshall in arguments
      out.write_wstring(service_name);
      // The object reference is marshalled after the service name; the server reads them in the
      // same order.
      out.write_Object(ior);

      // Invoke request
      try {
        _invoke(out, null);

        return;

      } catch (org.omg.CORBA.TRANSIENT e) {
          continue;
      }
    }
  }

  // Method getOMSVersion
  public String getOMSVersion() {
    org.omg.CORBA.portable.OutputStream out;
    org.omg.CORBA.portable.InputStream  in;

    // Takes no arguments and declares no user exceptions, so the reply holds only the wide string
    // result.
    while (true) {

      // Prepare request
      out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("getOMSVersion", true);

      // Invoke request
      try {
        in = _invoke(out, null);

        // Read return value
        return  in.read_wstring();
      } catch (org.omg.CORBA.TRANSIENT e) {
          // A TRANSIENT thrown while reading the result is caught here too, so the whole call is
          // resent.
          continue;
      }
    }
  }

  // Method getOmsSystemProperty
  public String getOmsSystemProperty(VxxOEMKey om, String name) throws VdvNameNotFoundException, VxxInvalidOEMKeyException, VdbSQLException, VdbLostConnectionException {
    org.omg.CORBA.portable.OutputStream out;
    org.omg.CORBA.portable.InputStream  in;

    while (true) {

      // Prepare request
      out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("getOmsSystemProperty", true);

      // Marshall in arguments
      VxxOEMKeyHelper.write(out, om);
      // The key is written before the name; changing this order would misalign what the server
      // reads.
      out.write_wstring(name);

      // Invoke request
      StringHolder __st = new StringHolder();

      try {
        in = _invoke(out, __st);

        // If no exception has occured
        if (__st.value == null) {

          // Read return value
          return  in.read_wstring();

        } else {

          // Read exception object

          // User exception
          if (__st.value.equals(VdvNameNotFoundExceptionHelper.id())) {
            // With four possible IDs, each helper's read is only reached when its own ID matches.
            // For example, a VdbSQLException ID skips the first two checks and is decoded by
            // VdbSQLExceptionHelper.
            throw VdvNameNotFoundExceptionHelper.read(in);
          }
          if (__st.value.equals(VxxInvalidOEMKeyExceptionHelper.id())) {
            throw VxxInvalidOEMKeyExceptionHelper.read(in);
          }
          if (__st.value.equals(VdbSQLExceptionHelper.id())) {
            throw VdbSQLExceptionHelper.read(in);
          }
          if (__st.value.equals(VdbLostConnectionExceptionHelper.id())) {
            throw VdbLostConnectionExceptionHelper.read(in);
          }
          // For example, a VduException ID is declared by setOmsSystemProperty but not here, so it
          // arrives as MARSHAL with message "Unexpected User Exception: " followed by that ID.
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + __st.value);
        }
      } catch (org.omg.CORBA.TRANSIENT e) {
          continue;
      }
    }
  }

  // Method getServiceIORs
  public VxaServiceIOR[] getServiceIORs() throws VxaIncompleteInitException {
    // The result is an array of VxaServiceIOR decoded by the sequence helper. An empty sequence on
    // the wire yields an empty array, not null.
    org.omg.CORBA.portable.OutputStream out;
    org.omg.CORBA.portable.InputStream  in;

    while (true) {

      // Prepare request
      out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("getServiceIORs", true);

      // Invoke request
      StringHolder __st = new StringHolder();

      try {
        in = _invoke(out, __st);

        // If no exception has occured
        if (__st.value == null) {

          // Read return value
          return  VxaServiceIORSeqHelper.read(in);

        } else {

          // Read exception object

          // User exception
          if (__st.value.equals(VxaIncompleteInitExceptionHelper.id())) {
            throw VxaIncompleteInitExceptionHelper.read(in);
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + __st.value);
        }
      } catch (org.omg.CORBA.TRANSIENT e) {
          continue;
      }
    }
  }

  // Method isAlive
  public boolean isAlive(String service_name) {
    org.omg.CORBA.portable.OutputStream out;
    org.omg.CORBA.portable.InputStream  in;

    // Sends the service name as a wide string; the boolean answer is read straight from the reply
    // with no user exceptions possible.
    while (true) {

      // Prepare request
      out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("isAlive", true);

      // Marshall in arguments
      out.write_wstring(service_name);

      // Invoke request
      try {
        in = _invoke(out, null);

        // Read return value
        return  in.read_boolean();
      } catch (org.omg.CORBA.TRANSIENT e) {
          continue;
      }
    }
  }

  // Method ping
  public int ping() {
    org.omg.CORBA.portable.OutputStream out;
    org.omg.CORBA.portable.InputStream  in;

    // The IDL long result arrives as a Java int via read_long.
    while (true) {

      // Prepare request
      out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("ping", true);

      // Invoke request
      try {
        in = _invoke(out, null);

        // Read return value
        return  in.read_long();
      } catch (org.omg.CORBA.TRANSIENT e) {
          continue;
      }
    }
  }

  // Method pingWithId
  public int pingWithId(IntHolder pid) {
    org.omg.CORBA.portable.OutputStream out;
    org.omg.CORBA.portable.InputStream  in;

    while (true) {

      // Prepare request
      out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("pingWithId", true);

      // Invoke request
      try {
        in = _invoke(out, null);

        // The result must be read before the out argument, because the server writes the return
        // value first and the stream can only be read in sequence.
        int __ret;

        // Read return value and out argument
        __ret =  in.read_long();
        // The second long of the reply is stored in the caller's IntHolder; the caller must pass a
        // non-null holder or this line throws NullPointerException.
        pid.value =  in.read_long();
        return __ret;
      } catch (org.omg.CORBA.TRANSIENT e) {
          continue;
      }
    }
  }

  // Method removeOmsSystemProperty
  public void removeOmsSystemProperty(VxxOEMKey om, String name) throws VxxInvalidOEMKeyException, VdbSQLException, VdbLostConnectionException, VduUnAuthorizedAccessException, VdvNameNotFoundException, VduException {
    org.omg.CORBA.portable.OutputStream out;
    org.omg.CORBA.portable.InputStream  in;

    while (true) {

      // Prepare request
      out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("removeOmsSystemProperty", true);

      // Marshall in arguments
      VxxOEMKeyHelper.write(out, om);
      // Same key-then-name order as getOmsSystemProperty, but this operation declares six user
      // exceptions.
      out.write_wstring(name);

      // Invoke request
      StringHolder __st = new StringHolder();

      try {
        in = _invoke(out, __st);

        // If no exception has occured
        if (__st.value == null) {

          return;

        } else {

          // Read exception object

          // User exception
          if (__st.value.equals(VxxInvalidOEMKeyExceptionHelper.id())) {
            throw VxxInvalidOEMKeyExceptionHelper.read(in);
          }
          if (__st.value.equals(VdbSQLExceptionHelper.id())) {
            throw VdbSQLExceptionHelper.read(in);
          }
          if (__st.value.equals(VdbLostConnectionExceptionHelper.id())) {
            throw VdbLostConnectionExceptionHelper.read(in);
          }
          if (__st.value.equals(VduUnAuthorizedAccessExceptionHelper.id())) {
            throw VduUnAuthorizedAccessExceptionHelper.read(in);
          }
          if (__st.value.equals(VdvNameNotFoundExceptionHelper.id())) {
            throw VdvNameNotFoundExceptionHelper.read(in);
          }
          if (__st.value.equals(VduExceptionHelper.id())) {
            throw VduExceptionHelper.read(in);
          }
          // Only IDs matching one of the six helpers above become typed exceptions; anything else
          // becomes MARSHAL.
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + __st.value);
        }
      } catch (org.omg.CORBA.TRANSIENT e) {
          continue;
      }
    }
  }

  // Method setOmsSystemProperty
  public void setOmsSystemProperty(VxxOEMKey om, String name, String value) throws VxxInvalidOEMKeyException, VdbSQLException, VdbLostConnectionException, VduUnAuthorizedAccessException, VduException {
    org.omg.CORBA.portable.OutputStream out;
    org.omg.CORBA.portable.InputStream  in;

    while (true) {

      // Prepare request
      out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("setOmsSystemProperty", true);

      // Marshall in arguments
      VxxOEMKeyHelper.write(out, om);
      out.write_wstring(name);
      // Value follows name, so swapping these two writes would make the server store the name as
      // the value.
      out.write_wstring(value);

      // Invoke request
      StringHolder __st = new StringHolder();

      try {
        in = _invoke(out, __st);

        // If no exception has occured
        if (__st.value == null) {

          return;

        } else {

          // Read exception object

          // User exception
          if (__st.value.equals(VxxInvalidOEMKeyExceptionHelper.id())) {
            throw VxxInvalidOEMKeyExceptionHelper.read(in);
          }
          if (__st.value.equals(VdbSQLExceptionHelper.id())) {
            throw VdbSQLExceptionHelper.read(in);
          }
          if (__st.value.equals(VdbLostConnectionExceptionHelper.id())) {
            throw VdbLostConnectionExceptionHelper.read(in);
          }
          if (__st.value.equals(VduUnAuthorizedAccessExceptionHelper.id())) {
            throw VduUnAuthorizedAccessExceptionHelper.read(in);
          }
          if (__st.value.equals(VduExceptionHelper.id())) {
            throw VduExceptionHelper.read(in);
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + __st.value);
        }
      } catch (org.omg.CORBA.TRANSIENT e) {
          continue;
      }
    }
  }

  // Method status
  public boolean status(VxxOEMKey om, VxaServiceStatusSeqHolder st) throws VxxInvalidOEMKeyException {
    org.omg.CORBA.portable.OutputStream out;
    org.omg.CORBA.portable.InputStream  in;

    while (true) {

      // Prepare request
      out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("status", true);

      // Marshall in arguments
      VxxOEMKeyHelper.write(out, om);

      // Invoke request
      StringHolder __st = new StringHolder();

      try {
        in = _invoke(out, __st);

        // If no exception has occured
        if (__st.value == null) {
          // Reply layout is boolean result first, then the status sequence; the reads below must
          // follow that order.
          boolean __ret;

          // Read return value and out argument
          __ret =  in.read_boolean();
          // The decoded sequence replaces whatever the caller's holder held before, and the holder
          // must be non-null.
          st.value =  VxaServiceStatusSeqHelper.read(in);
          return __ret;

        } else {

          // Read exception object

          // User exception
          if (__st.value.equals(VxxInvalidOEMKeyExceptionHelper.id())) {
            throw VxxInvalidOEMKeyExceptionHelper.read(in);
          }
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + __st.value);
        }
      } catch (org.omg.CORBA.TRANSIENT e) {
          // Retries the whole status call, including re-marshalling the key.
          continue;
      }
    }
  }

}
