/*
 * Forwards each VbolCapture operation to a remote servant over CORBA and keeps no per-instance
 * state of its own. Every method follows one path: it opens a request named after the operation
 * with a reply expected, marshals the arguments in declared order, and calls the inherited
 * two-argument _invoke. It then decodes the reply, or, when a repository id comes back in the
 * StringHolder, it reads the matching declared exception through its Helper and throws it. A
 * method turns any id it does not list into a CORBA MARSHAL. Three methods pass null in place of
 * the holder and check no exception ids at all.
 */
package oracle.sysman.vbo.vbol.stream;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo._st_VboDBObject;
import oracle.sysman.vbo.vbol.stream.VbolCapturePackage.VbolCaptureInfo;
import oracle.sysman.vbo.vbol.stream.VbolCapturePackage.VbolCaptureInfoHelper;
import oracle.sysman.vbo.vbol.stream.VbolCapturePackage.VbolCaptureParameter;
import oracle.sysman.vbo.vbol.stream.VbolCapturePackage.parameterSeqHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

// Client stub; every call is sent again for as long as the ORB reports TRANSIENT.
public class _st_VbolCapture extends _st_VboDBObject implements VbolCapture
{
  /**
   * Returns the shared static array itself, not a copy, so a caller that writes into it changes
   * the ids that every instance reports. The CORBA portable layer consults this list for type
   * checks such as _is_a.
   */
  public String[] _ids ()
  {
    return __ids;
  }

  /**
   * Repository ids this stub answers to, with VbolCapture first and then the ancestor interfaces
   * down to ServerObject. Each entry must match the server's IDL ids exactly, because type checks
   * and narrowing compare these strings.
   */
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/vbol/stream/VbolCapture:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Sends five arguments and reads no result. A reported VboInsufficientInitException id is
   * rethrown as that checked exception, and any other id as MARSHAL. A null objectType fails with
   * NullPointerException at value(), after the request has been opened but before _invoke is
   * reached.
   */
  public void deleteRules (String ruleOwner, String ruleName, ObjectType objectType, String schemaName, String objectName) throws VboInsufficientInitException
  {
    while (true)
    {
      // A fresh request is opened on every pass because the previous pass's stream was already
      // handed to _invoke. The arguments are therefore marshalled again from the same parameters
      // on each retry.
      OutputStream out = _request ("deleteRules", true);
      // The write order must match the order in which the server unmarshals: owner, name, type
      // code, schema, object. Swapping two wstring writes would still marshal without error but
      // would deliver the values to the wrong parameters.
      out.write_wstring (ruleOwner);
      out.write_wstring (ruleName);
      // The enum travels as the integer code returned by value(), written as a CORBA long.
      out.write_long (objectType.value ());
      out.write_wstring (schemaName);
      out.write_wstring (objectName);
      // The holder starts with a null value. After _invoke, the code treats a non-null value as
      // the repository id of a user exception raised by the server, and the Helper then reads that
      // exception's body from _is.
      StringHolder exceptionId = new StringHolder ();
      // Only the invoke and the reply decoding sit inside the try. A TRANSIENT raised while
      // opening the request or writing arguments is therefore not caught here and reaches the
      // caller.
      try {
        InputStream _is = _invoke (out, exceptionId);
        if (exceptionId.value != null) {
          if (exceptionId.value.equals (VboInsufficientInitExceptionHelper.id ())) {
            // Helper.read builds the exception from the reply stream. Throwing it leaves the loop,
            // because only TRANSIENT is caught.
            throw VboInsufficientInitExceptionHelper.read (_is);
          }
          // An id outside this method's throws clause cannot surface as a checked exception, so it
          // is reported as MARSHAL. MARSHAL is an unchecked CORBA system exception, and the id
          // goes into its message.
          throw new MARSHAL ("Unexpected User Exception: " + exceptionId.value);
        }
        // The operation is void, so nothing is read from the reply on success.
        return;
      }
      catch (TRANSIENT _exception) {
        continue;
      }
    }
  }

  /**
   * One of two methods that recognise three user-exception ids. Each id is tested in turn, and the
   * first match is read and thrown. For example, an id equal to VdbSQLExceptionHelper.id() fails
   * the first test and matches the second, so VdbSQLException is thrown without the third test
   * running.
   */
  public void enableCaptureProcess (boolean enable) throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    while (true)
    {
      OutputStream out = _request ("enableCaptureProcess", true);
      // The flag is marshalled as a single CORBA boolean, which is the request's only argument.
      out.write_boolean (enable);
      StringHolder exceptionId = new StringHolder ();
      try {
        InputStream _is = _invoke (out, exceptionId);
        if (exceptionId.value != null) {
          if (exceptionId.value.equals (VboInsufficientInitExceptionHelper.id ())) {
            throw VboInsufficientInitExceptionHelper.read (_is);
          }
          if (exceptionId.value.equals (VdbSQLExceptionHelper.id ())) {
            throw VdbSQLExceptionHelper.read (_is);
          }
          if (exceptionId.value.equals (VdbLostConnectionExceptionHelper.id ())) {
            throw VdbLostConnectionExceptionHelper.read (_is);
          }
          // Reached only when the id matches none of the three Helpers, for example one belonging
          // to VboInitFailureException, which this method does not declare.
          throw new MARSHAL ("Unexpected User Exception: " + exceptionId.value);
        }
        return;
      }
      catch (TRANSIENT _exception) {
        continue;
      }
    }
  }

  /**
   * Takes no arguments, so the request carries only the operation name. On success the reply is
   * decoded by parameterSeqHelper into a Java array of parameters.
   */
  public VbolCaptureParameter[] getAllCaptureParameters () throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream out = _request ("getAllCaptureParameters", true);
      StringHolder exceptionId = new StringHolder ();
      try {
        InputStream _is = _invoke (out, exceptionId);
        if (exceptionId.value != null) {
          if (exceptionId.value.equals (VboInsufficientInitExceptionHelper.id ())) {
            throw VboInsufficientInitExceptionHelper.read (_is);
          }
          throw new MARSHAL ("Unexpected User Exception: " + exceptionId.value);
        }
        // The sequence is read only after the id check passes. When a user exception is reported,
        // the stream holds that exception's body instead of the result.
        return parameterSeqHelper.read (_is);
      }
      catch (TRANSIENT _exception) {
        continue;
      }
    }
  }

  /**
   * Declares no checked exception and passes null for the holder, so it never compares an
   * exception id. The reply is read directly as one wide string.
   */
  public String getCaptureName ()
  {
    while (true)
    {
      OutputStream out = _request ("getCaptureName", true);
      try {
        // With null in place of a holder there is no id to test, so the next read assumes the
        // stream holds the result string.
        InputStream _is = _invoke (out, null);
        String result = _is.read_wstring ();
        return result;
      }
      catch (TRANSIENT _exception) {
        continue;
      }
    }
  }

  /**
   * Same shape as the parameter query, but it decodes a sequence of rule objects through
   * VbolRuleObjectSeqHelper. The element layout is fixed by that helper, so the IDL sequence type
   * must agree on both ends.
   */
  public VbolRuleObject[] getCaptureRuleObjects () throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream out = _request ("getCaptureRuleObjects", true);
      StringHolder exceptionId = new StringHolder ();
      try {
        InputStream _is = _invoke (out, exceptionId);
        if (exceptionId.value != null) {
          if (exceptionId.value.equals (VboInsufficientInitExceptionHelper.id ())) {
            throw VboInsufficientInitExceptionHelper.read (_is);
          }
          throw new MARSHAL ("Unexpected User Exception: " + exceptionId.value);
        }
        // The decoding is done only when no id was reported; the insufficient-init id is the only
        // one recognised before it.
        return VbolRuleObjectSeqHelper.read (_is);
      }
      catch (TRANSIENT _exception) {
        continue;
      }
    }
  }

  /**
   * Returns the rule sequence decoded by VbolRuleSeqHelper. VboInsufficientInitException is the
   * only exception id it recognises.
   */
  public VbolRule[] getCaptureRules () throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream out = _request ("getCaptureRules", true);
      StringHolder exceptionId = new StringHolder ();
      try {
        InputStream _is = _invoke (out, exceptionId);
        if (exceptionId.value != null) {
          if (exceptionId.value.equals (VboInsufficientInitExceptionHelper.id ())) {
            throw VboInsufficientInitExceptionHelper.read (_is);
          }
          throw new MARSHAL ("Unexpected User Exception: " + exceptionId.value);
        }
        return VbolRuleSeqHelper.read (_is);
      }
      catch (TRANSIENT _exception) {
        continue;
      }
    }
  }

  /**
   * Decodes a single VbolCaptureInfo struct from the reply rather than a sequence, through
   * VbolCaptureInfoHelper.
   */
  public VbolCaptureInfo getCaptureStatistics () throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream out = _request ("getCaptureStatistics", true);
      StringHolder exceptionId = new StringHolder ();
      try {
        InputStream _is = _invoke (out, exceptionId);
        if (exceptionId.value != null) {
          if (exceptionId.value.equals (VboInsufficientInitExceptionHelper.id ())) {
            throw VboInsufficientInitExceptionHelper.read (_is);
          }
          throw new MARSHAL ("Unexpected User Exception: " + exceptionId.value);
        }
        return VbolCaptureInfoHelper.read (_is);
      }
      catch (TRANSIENT _exception) {
        continue;
      }
    }
  }

  /**
   * The value arrives as a wide string, not as a number. Callers that need arithmetic must parse
   * it themselves.
   */
  public String getHighestProcessedSCN () throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream out = _request ("getHighestProcessedSCN", true);
      StringHolder exceptionId = new StringHolder ();
      try {
        InputStream _is = _invoke (out, exceptionId);
        if (exceptionId.value != null) {
          if (exceptionId.value.equals (VboInsufficientInitExceptionHelper.id ())) {
            throw VboInsufficientInitExceptionHelper.read (_is);
          }
          throw new MARSHAL ("Unexpected User Exception: " + exceptionId.value);
        }
        String result = _is.read_wstring ();
        return result;
      }
      catch (TRANSIENT _exception) {
        continue;
      }
    }
  }

  /**
   * Like each string getter that follows, this differs from its neighbours only in the operation
   * name passed to _request. That name selects the server method and is not checked by the
   * compiler, so it must match the IDL exactly.
   */
  public String getProcessNumber () throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream out = _request ("getProcessNumber", true);
      StringHolder exceptionId = new StringHolder ();
      try {
        InputStream _is = _invoke (out, exceptionId);
        if (exceptionId.value != null) {
          if (exceptionId.value.equals (VboInsufficientInitExceptionHelper.id ())) {
            throw VboInsufficientInitExceptionHelper.read (_is);
          }
          throw new MARSHAL ("Unexpected User Exception: " + exceptionId.value);
        }
        // Read only after the id check, for the same reason as in the sequence getters: a reported
        // exception replaces the result in the stream.
        String result = _is.read_wstring ();
        return result;
      }
      catch (TRANSIENT _exception) {
        continue;
      }
    }
  }

  /**
   * Returns one wide string. A VboInsufficientInitException id is rethrown, and any other id
   * becomes MARSHAL.
   */
  public String getQueueName () throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream out = _request ("getQueueName", true);
      StringHolder exceptionId = new StringHolder ();
      try {
        InputStream _is = _invoke (out, exceptionId);
        if (exceptionId.value != null) {
          if (exceptionId.value.equals (VboInsufficientInitExceptionHelper.id ())) {
            throw VboInsufficientInitExceptionHelper.read (_is);
          }
          throw new MARSHAL ("Unexpected User Exception: " + exceptionId.value);
        }
        String result = _is.read_wstring ();
        return result;
      }
      catch (TRANSIENT _exception) {
        continue;
      }
    }
  }

  /**
   * Same decoding as getQueueName, with only the operation name changed.
   */
  public String getQueueSchema () throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream out = _request ("getQueueSchema", true);
      StringHolder exceptionId = new StringHolder ();
      try {
        InputStream _is = _invoke (out, exceptionId);
        if (exceptionId.value != null) {
          if (exceptionId.value.equals (VboInsufficientInitExceptionHelper.id ())) {
            throw VboInsufficientInitExceptionHelper.read (_is);
          }
          throw new MARSHAL ("Unexpected User Exception: " + exceptionId.value);
        }
        String result = _is.read_wstring ();
        return result;
      }
      catch (TRANSIENT _exception) {
        continue;
      }
    }
  }

  /**
   * Returns one wide string, with the same single recognised exception id.
   */
  public String getRuleSetName () throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream out = _request ("getRuleSetName", true);
      StringHolder exceptionId = new StringHolder ();
      try {
        InputStream _is = _invoke (out, exceptionId);
        if (exceptionId.value != null) {
          if (exceptionId.value.equals (VboInsufficientInitExceptionHelper.id ())) {
            throw VboInsufficientInitExceptionHelper.read (_is);
          }
          throw new MARSHAL ("Unexpected User Exception: " + exceptionId.value);
        }
        String result = _is.read_wstring ();
        return result;
      }
      catch (TRANSIENT _exception) {
        continue;
      }
    }
  }

  /**
   * Same pattern as getRuleSetName; only the operation name on the wire differs.
   */
  public String getRuleSetOwner () throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream out = _request ("getRuleSetOwner", true);
      StringHolder exceptionId = new StringHolder ();
      try {
        InputStream _is = _invoke (out, exceptionId);
        if (exceptionId.value != null) {
          if (exceptionId.value.equals (VboInsufficientInitExceptionHelper.id ())) {
            throw VboInsufficientInitExceptionHelper.read (_is);
          }
          throw new MARSHAL ("Unexpected User Exception: " + exceptionId.value);
        }
        String result = _is.read_wstring ();
        return result;
      }
      catch (TRANSIENT _exception) {
        continue;
      }
    }
  }

  /**
   * The serial number is returned as a wide string, so no numeric range applies in the stub.
   */
  public String getSessSerialNumber () throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream out = _request ("getSessSerialNumber", true);
      StringHolder exceptionId = new StringHolder ();
      try {
        InputStream _is = _invoke (out, exceptionId);
        if (exceptionId.value != null) {
          if (exceptionId.value.equals (VboInsufficientInitExceptionHelper.id ())) {
            throw VboInsufficientInitExceptionHelper.read (_is);
          }
          throw new MARSHAL ("Unexpected User Exception: " + exceptionId.value);
        }
        String result = _is.read_wstring ();
        return result;
      }
      catch (TRANSIENT _exception) {
        continue;
      }
    }
  }

  /**
   * Returns one wide string; the stub does not check it against any set of allowed values.
   */
  public String getState () throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream out = _request ("getState", true);
      StringHolder exceptionId = new StringHolder ();
      try {
        InputStream _is = _invoke (out, exceptionId);
        if (exceptionId.value != null) {
          if (exceptionId.value.equals (VboInsufficientInitExceptionHelper.id ())) {
            throw VboInsufficientInitExceptionHelper.read (_is);
          }
          throw new MARSHAL ("Unexpected User Exception: " + exceptionId.value);
        }
        String result = _is.read_wstring ();
        return result;
      }
      catch (TRANSIENT _exception) {
        continue;
      }
    }
  }

  /**
   * Decoded the same way as getState, as one wide string, but sent under a different operation
   * name.
   */
  public String getStatus () throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream out = _request ("getStatus", true);
      StringHolder exceptionId = new StringHolder ();
      try {
        InputStream _is = _invoke (out, exceptionId);
        if (exceptionId.value != null) {
          if (exceptionId.value.equals (VboInsufficientInitExceptionHelper.id ())) {
            throw VboInsufficientInitExceptionHelper.read (_is);
          }
          throw new MARSHAL ("Unexpected User Exception: " + exceptionId.value);
        }
        String result = _is.read_wstring ();
        return result;
      }
      catch (TRANSIENT _exception) {
        continue;
      }
    }
  }

  /**
   * This counter and the byte and message totals below all come back as wide strings. The stub
   * does no numeric conversion, so no overflow can occur here, and parsing is left to the caller.
   */
  public String getTotalAdminMsgs () throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream out = _request ("getTotalAdminMsgs", true);
      StringHolder exceptionId = new StringHolder ();
      try {
        InputStream _is = _invoke (out, exceptionId);
        if (exceptionId.value != null) {
          if (exceptionId.value.equals (VboInsufficientInitExceptionHelper.id ())) {
            throw VboInsufficientInitExceptionHelper.read (_is);
          }
          throw new MARSHAL ("Unexpected User Exception: " + exceptionId.value);
        }
        String result = _is.read_wstring ();
        return result;
      }
      catch (TRANSIENT _exception) {
        continue;
      }
    }
  }

  /**
   * Byte total, returned as a wide string like the other counters.
   */
  public String getTotalBytesEnqueued () throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream out = _request ("getTotalBytesEnqueued", true);
      StringHolder exceptionId = new StringHolder ();
      try {
        InputStream _is = _invoke (out, exceptionId);
        if (exceptionId.value != null) {
          if (exceptionId.value.equals (VboInsufficientInitExceptionHelper.id ())) {
            throw VboInsufficientInitExceptionHelper.read (_is);
          }
          throw new MARSHAL ("Unexpected User Exception: " + exceptionId.value);
        }
        String result = _is.read_wstring ();
        return result;
      }
      catch (TRANSIENT _exception) {
        continue;
      }
    }
  }

  /**
   * Same decoding as getTotalBytesEnqueued; only the operation name differs.
   */
  public String getTotalBytesReceived () throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream out = _request ("getTotalBytesReceived", true);
      StringHolder exceptionId = new StringHolder ();
      try {
        InputStream _is = _invoke (out, exceptionId);
        if (exceptionId.value != null) {
          if (exceptionId.value.equals (VboInsufficientInitExceptionHelper.id ())) {
            throw VboInsufficientInitExceptionHelper.read (_is);
          }
          throw new MARSHAL ("Unexpected User Exception: " + exceptionId.value);
        }
        String result = _is.read_wstring ();
        return result;
      }
      catch (TRANSIENT _exception) {
        continue;
      }
    }
  }

  /**
   * Message total, returned as a wide string and not converted here.
   */
  public String getTotalMsgsEnqueued () throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream out = _request ("getTotalMsgsEnqueued", true);
      StringHolder exceptionId = new StringHolder ();
      try {
        InputStream _is = _invoke (out, exceptionId);
        if (exceptionId.value != null) {
          if (exceptionId.value.equals (VboInsufficientInitExceptionHelper.id ())) {
            throw VboInsufficientInitExceptionHelper.read (_is);
          }
          throw new MARSHAL ("Unexpected User Exception: " + exceptionId.value);
        }
        String result = _is.read_wstring ();
        return result;
      }
      catch (TRANSIENT _exception) {
        continue;
      }
    }
  }

  /**
   * Last of the counter getters, with the same single recognised exception id.
   */
  public String getTotalMsgsReceived () throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream out = _request ("getTotalMsgsReceived", true);
      StringHolder exceptionId = new StringHolder ();
      try {
        InputStream _is = _invoke (out, exceptionId);
        if (exceptionId.value != null) {
          if (exceptionId.value.equals (VboInsufficientInitExceptionHelper.id ())) {
            throw VboInsufficientInitExceptionHelper.read (_is);
          }
          throw new MARSHAL ("Unexpected User Exception: " + exceptionId.value);
        }
        String result = _is.read_wstring ();
        return result;
      }
      catch (TRANSIENT _exception) {
        continue;
      }
    }
  }

  /**
   * The lower-case s is part of the operation name sent on the wire and must stay as written,
   * because the server dispatches on the exact string.
   */
  public String getsessionID () throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream out = _request ("getsessionID", true);
      StringHolder exceptionId = new StringHolder ();
      try {
        InputStream _is = _invoke (out, exceptionId);
        if (exceptionId.value != null) {
          if (exceptionId.value.equals (VboInsufficientInitExceptionHelper.id ())) {
            throw VboInsufficientInitExceptionHelper.read (_is);
          }
          throw new MARSHAL ("Unexpected User Exception: " + exceptionId.value);
        }
        String result = _is.read_wstring ();
        return result;
      }
      catch (TRANSIENT _exception) {
        continue;
      }
    }
  }

  /**
   * Unlike the getters, its only declared failure is VboInitFailureException. A
   * VboInsufficientInitException id reported here would therefore become MARSHAL rather than a
   * checked exception.
   */
  public void initializeStatistics () throws VboInitFailureException
  {
    while (true)
    {
      OutputStream out = _request ("initializeStatistics", true);
      StringHolder exceptionId = new StringHolder ();
      try {
        InputStream _is = _invoke (out, exceptionId);
        if (exceptionId.value != null) {
          // The id is compared against VboInitFailureExceptionHelper, not against the
          // insufficient-init helper used by most other methods.
          if (exceptionId.value.equals (VboInitFailureExceptionHelper.id ())) {
            throw VboInitFailureExceptionHelper.read (_is);
          }
          throw new MARSHAL ("Unexpected User Exception: " + exceptionId.value);
        }
        return;
      }
      catch (TRANSIENT _exception) {
        continue;
      }
    }
  }

  /**
   * Second of the three holder-less calls. It declares no checked exception and decodes the reply
   * as one CORBA boolean.
   */
  public boolean isArchivelogMode ()
  {
    while (true)
    {
      OutputStream out = _request ("isArchivelogMode", true);
      try {
        // Passing null skips every exception-id test, so a successful return always means the
        // stream is read as a boolean.
        InputStream _is = _invoke (out, null);
        boolean result = _is.read_boolean ();
        return result;
      }
      catch (TRANSIENT _exception) {
        continue;
      }
    }
  }

  /**
   * Uses the same boolean decoding as isArchivelogMode, but runs the insufficient-init id check
   * first.
   */
  public boolean isCaptureActive () throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream out = _request ("isCaptureActive", true);
      StringHolder exceptionId = new StringHolder ();
      try {
        InputStream _is = _invoke (out, exceptionId);
        if (exceptionId.value != null) {
          if (exceptionId.value.equals (VboInsufficientInitExceptionHelper.id ())) {
            throw VboInsufficientInitExceptionHelper.read (_is);
          }
          throw new MARSHAL ("Unexpected User Exception: " + exceptionId.value);
        }
        // The boolean is read only when no id was reported, which keeps the stream position
        // correct.
        boolean result = _is.read_boolean ();
        return result;
      }
      catch (TRANSIENT _exception) {
        continue;
      }
    }
  }

  /**
   * Recognises the same three ids as enableCaptureProcess, but sends no arguments and reads
   * nothing on success.
   */
  public void refreshCaptureStatistics () throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    while (true)
    {
      OutputStream out = _request ("refreshCaptureStatistics", true);
      StringHolder exceptionId = new StringHolder ();
      try {
        InputStream _is = _invoke (out, exceptionId);
        if (exceptionId.value != null) {
          if (exceptionId.value.equals (VboInsufficientInitExceptionHelper.id ())) {
            throw VboInsufficientInitExceptionHelper.read (_is);
          }
          if (exceptionId.value.equals (VdbSQLExceptionHelper.id ())) {
            throw VdbSQLExceptionHelper.read (_is);
          }
          if (exceptionId.value.equals (VdbLostConnectionExceptionHelper.id ())) {
            throw VdbLostConnectionExceptionHelper.read (_is);
          }
          throw new MARSHAL ("Unexpected User Exception: " + exceptionId.value);
        }
        return;
      }
      catch (TRANSIENT _exception) {
        continue;
      }
    }
  }

  /**
   * Declares the single VboInitFailureException id, like initializeStatistics, and returns
   * nothing.
   */
  public void refreshStatus () throws VboInitFailureException
  {
    while (true)
    {
      OutputStream out = _request ("refreshStatus", true);
      StringHolder exceptionId = new StringHolder ();
      try {
        InputStream _is = _invoke (out, exceptionId);
        if (exceptionId.value != null) {
          if (exceptionId.value.equals (VboInitFailureExceptionHelper.id ())) {
            throw VboInitFailureExceptionHelper.read (_is);
          }
          throw new MARSHAL ("Unexpected User Exception: " + exceptionId.value);
        }
        return;
      }
      catch (TRANSIENT _exception) {
        continue;
      }
    }
  }

  /**
   * Third holder-less call. It writes one wide string and returns as soon as _invoke completes, so
   * no exception id is ever examined.
   */
  public void setCaptureName (String captureName)
  {
    while (true)
    {
      OutputStream out = _request ("setCaptureName", true);
      // The only argument, marshalled before the try, so a TRANSIENT raised here is not retried.
      out.write_wstring (captureName);
      try {
        // The returned stream is discarded because the operation has no result to decode.
        _invoke (out, null);
        return;
      }
      catch (TRANSIENT _exception) {
        continue;
      }
    }
  }

  /**
   * Sends a name and a value as two wide strings, name first. The server reads them by position,
   * so swapping the writes would deliver the value as the name.
   */
  public void setParameter (String name, String value) throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream out = _request ("setParameter", true);
      out.write_wstring (name);
      out.write_wstring (value);
      StringHolder exceptionId = new StringHolder ();
      try {
        InputStream _is = _invoke (out, exceptionId);
        if (exceptionId.value != null) {
          if (exceptionId.value.equals (VboInsufficientInitExceptionHelper.id ())) {
            throw VboInsufficientInitExceptionHelper.read (_is);
          }
          throw new MARSHAL ("Unexpected User Exception: " + exceptionId.value);
        }
        return;
      }
      catch (TRANSIENT _exception) {
        continue;
      }
    }
  }

  /**
   * Sends one wide string and reads nothing back. A VboInsufficientInitException id is rethrown,
   * and any other id becomes MARSHAL.
   */
  public void setQueueName (String queueName) throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream out = _request ("setQueueName", true);
      out.write_wstring (queueName);
      StringHolder exceptionId = new StringHolder ();
      try {
        InputStream _is = _invoke (out, exceptionId);
        if (exceptionId.value != null) {
          if (exceptionId.value.equals (VboInsufficientInitExceptionHelper.id ())) {
            throw VboInsufficientInitExceptionHelper.read (_is);
          }
          throw new MARSHAL ("Unexpected User Exception: " + exceptionId.value);
        }
        return;
      }
      catch (TRANSIENT _exception) {
        continue;
      }
    }
  }

  /**
   * Same one-argument shape as setQueueName, sent under its own operation name.
   */
  public void setQueueSchema (String queueSchema) throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream out = _request ("setQueueSchema", true);
      out.write_wstring (queueSchema);
      StringHolder exceptionId = new StringHolder ();
      try {
        InputStream _is = _invoke (out, exceptionId);
        if (exceptionId.value != null) {
          if (exceptionId.value.equals (VboInsufficientInitExceptionHelper.id ())) {
            throw VboInsufficientInitExceptionHelper.read (_is);
          }
          throw new MARSHAL ("Unexpected User Exception: " + exceptionId.value);
        }
        return;
      }
      catch (TRANSIENT _exception) {
        continue;
      }
    }
  }

  /**
   * Sends one wide string and returns on success, with the same single recognised exception id.
   */
  public void setRuleSetName (String ruleSetName) throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream out = _request ("setRuleSetName", true);
      out.write_wstring (ruleSetName);
      StringHolder exceptionId = new StringHolder ();
      try {
        InputStream _is = _invoke (out, exceptionId);
        if (exceptionId.value != null) {
          if (exceptionId.value.equals (VboInsufficientInitExceptionHelper.id ())) {
            throw VboInsufficientInitExceptionHelper.read (_is);
          }
          throw new MARSHAL ("Unexpected User Exception: " + exceptionId.value);
        }
        return;
      }
      catch (TRANSIENT _exception) {
        continue;
      }
    }
  }

  /**
   * Last setter, with the same request, id check and retry path as setRuleSetName.
   */
  public void setRuleSetOwner (String ruleSetOwner) throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream out = _request ("setRuleSetOwner", true);
      out.write_wstring (ruleSetOwner);
      StringHolder exceptionId = new StringHolder ();
      try {
        InputStream _is = _invoke (out, exceptionId);
        if (exceptionId.value != null) {
          if (exceptionId.value.equals (VboInsufficientInitExceptionHelper.id ())) {
            throw VboInsufficientInitExceptionHelper.read (_is);
          }
          throw new MARSHAL ("Unexpected User Exception: " + exceptionId.value);
        }
        return;
      }
      catch (TRANSIENT _exception) {
        continue;
      }
    }
  }

}
