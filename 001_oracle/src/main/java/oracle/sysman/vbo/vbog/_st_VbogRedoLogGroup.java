/*
 * Client-side proxy for a remote redo log group: each public method turns a local call into a
 * CORBA request named after the method, writes any arguments in order, sends it, and then either
 * decodes the reply value or rethrows the user exception the server reported. Every method runs
 * the same loop: build a fresh request, invoke it, check the exception id left in a StringHolder,
 * and start over whenever the ORB throws TRANSIENT. Only the user exception a method declares is
 * decoded; any other reported id is turned into a MARSHAL system exception. The class keeps no
 * fields of its own besides the repository id table.
 */
package oracle.sysman.vbo.vbog;

import oracle.sysman.vbo.vbog.VbogRedoLogGroupPackage.VbogRedoLogMember;

import org.omg.CORBA.MARSHAL;

/**
 * Extending the base-object stub keeps the inherited remote operations reachable, and implementing
 * VbogRedoLogGroup lets callers hold this proxy through the interface type.
 */
public class _st_VbogRedoLogGroup extends oracle.sysman.vbo._st_VboDBObject implements VbogRedoLogGroup
{
  // Type-specific CORBA::Object operations
  private static String[] __ids = { "IDL:oracle/sysman/vbo/vbog/VbogRedoLogGroup:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Returns the static array itself, shared by every instance; its first entry is this interface's
   * repository id and the remaining entries name its base interfaces in order.
   */
  public String[] _ids()
  { return __ids;}

  /**
   * Sends one member record, encoded by its helper, and returns once the reply arrives with no
   * user exception; there is no return value to decode.
   */
  public void addMember(VbogRedoLogMember member)
  throws oracle.sysman.vbo.VboInsufficientInitException
  {
    // Each pass builds a new request, so a retry after TRANSIENT marshals member again from
    // scratch instead of resending a stream that was already consumed; the loop ends only by
    // returning or by an exception other than TRANSIENT.
    while (true) {
        // The operation name must match the server's operation exactly; the true flag asks for a
        // reply, which is needed even for void calls to learn whether an exception was raised.
        org.omg.CORBA.portable.OutputStream _output = this._request("addMember", true);

        oracle.sysman.vbo.vbog.VbogRedoLogGroupPackage.VbogRedoLogMemberHelper.write(_output, member);
        // _invoke leaves this holder null on a normal reply and sets it to a repository id when
        // the server raised a user exception; a new holder is made per attempt so a previous
        // attempt's value cannot carry over.
        org.omg.CORBA.StringHolder _userExcepId = new org.omg.CORBA.StringHolder();
        try {
          org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _userExcepId);

          // A non-null id means _input carries the exception body rather than a result, so the id
          // must be matched before anything is read from the stream.
          if (_userExcepId.value != null) {

            // VboInsufficientInitException is the only exception addMember declares, so its id is
            // the only one decoded; an id for any other exception, such as
            // VboInitFailureException, falls through to MARSHAL.
            if (_userExcepId.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
              throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
            else
              throw new MARSHAL("Unexpected User Exception: " + _userExcepId.value);
          }
          else {
            return;
          }

        } catch (org.omg.CORBA.TRANSIENT ex) {
          // retry the request on a transient failure
        }
    }
  }

  /**
   * Takes no arguments, so the request carries only the operation name; a normal reply is decoded
   * as a wide string.
   */
  public String getDefaultLogfileName()
  throws oracle.sysman.vbo.VboInitFailureException
  {
    // The initial null is never what the caller sees, because the only return is reached after the
    // value has been read from a normal reply.
    String _return = null;

    while (true) {
        org.omg.CORBA.portable.OutputStream _output = this._request("getDefaultLogfileName", true);

        org.omg.CORBA.StringHolder _userExcepId = new org.omg.CORBA.StringHolder();
        try {
          org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _userExcepId);

          if (_userExcepId.value != null) {

            // This operation declares VboInitFailureException rather than the insufficient-init
            // exception used by the setters and most getters, so that is the id checked here.
            if (_userExcepId.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
              throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
            else
              throw new MARSHAL("Unexpected User Exception: " + _userExcepId.value);
          }
          else {
            // The read must match the encoding the server wrote, so the wide-string reader is used
            // here instead of read_string.
            _return = _input.read_wstring();
            return _return;
          }

        } catch (org.omg.CORBA.TRANSIENT ex) {
          // retry the request on a transient failure
        }
    }
  }

  /**
   * Same request shape as getDefaultLogfileName, differing only in the operation name sent, so
   * both fail with VboInitFailureException and both decode a wide string.
   */
  public String getDefaultLogfilePath()
  throws oracle.sysman.vbo.VboInitFailureException
  {
    String _return = null;

    while (true) {
        org.omg.CORBA.portable.OutputStream _output = this._request("getDefaultLogfilePath", true);

        org.omg.CORBA.StringHolder _userExcepId = new org.omg.CORBA.StringHolder();
        try {
          org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _userExcepId);

          if (_userExcepId.value != null) {

            if (_userExcepId.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
              throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
            else
              throw new MARSHAL("Unexpected User Exception: " + _userExcepId.value);
          }
          else {
            _return = _input.read_wstring();
            return _return;
          }

        } catch (org.omg.CORBA.TRANSIENT ex) {
          // retry the request on a transient failure
        }
    }
  }

  /**
   * Reads an IDL long, which is 32 bits and fits a Java int exactly; the size is returned as a
   * bare number, with its unit fetched separately through getFileSizeUnit.
   */
  public int getFileSize()
  throws oracle.sysman.vbo.VboInsufficientInitException
  {
    int _return = 0;

    while (true) {
        org.omg.CORBA.portable.OutputStream _output = this._request("getFileSize", true);

        org.omg.CORBA.StringHolder _userExcepId = new org.omg.CORBA.StringHolder();
        try {
          org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _userExcepId);

          if (_userExcepId.value != null) {

            if (_userExcepId.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
              throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
            else
              throw new MARSHAL("Unexpected User Exception: " + _userExcepId.value);
          }
          else {
            _return = _input.read_long();
            return _return;
          }

        } catch (org.omg.CORBA.TRANSIENT ex) {
          // retry the request on a transient failure
        }
    }
  }

  /**
   * Decodes a 16-bit short and passes it back as read, with no range check on the client side.
   */
  public short getFileSizeUnit()
  throws oracle.sysman.vbo.VboInsufficientInitException
  {
    short _return = 0;

    while (true) {
        org.omg.CORBA.portable.OutputStream _output = this._request("getFileSizeUnit", true);

        org.omg.CORBA.StringHolder _userExcepId = new org.omg.CORBA.StringHolder();
        try {
          org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _userExcepId);

          if (_userExcepId.value != null) {

            if (_userExcepId.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
              throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
            else
              throw new MARSHAL("Unexpected User Exception: " + _userExcepId.value);
          }
          else {
            _return = _input.read_short();
            return _return;
          }

        } catch (org.omg.CORBA.TRANSIENT ex) {
          // retry the request on a transient failure
        }
    }
  }

  /**
   * The member array is produced entirely by redoLogMemberSeqHelper from the reply stream and
   * returned without further processing.
   */
  public VbogRedoLogMember[] getMembers()
  throws oracle.sysman.vbo.VboInsufficientInitException
  {
    oracle.sysman.vbo.vbog.VbogRedoLogGroupPackage.VbogRedoLogMember[] _return = null;

    while (true) {
        org.omg.CORBA.portable.OutputStream _output = this._request("getMembers", true);

        org.omg.CORBA.StringHolder _userExcepId = new org.omg.CORBA.StringHolder();
        try {
          org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _userExcepId);

          if (_userExcepId.value != null) {

            if (_userExcepId.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
              throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
            else
              throw new MARSHAL("Unexpected User Exception: " + _userExcepId.value);
          }
          else {
            // A sequence helper is used because the reply holds a length-prefixed list of member
            // records, not a single struct as addMember sends.
            _return = oracle.sysman.vbo.vbog.VbogRedoLogGroupPackage.redoLogMemberSeqHelper.read(_input);
            return _return;
          }

        } catch (org.omg.CORBA.TRANSIENT ex) {
          // retry the request on a transient failure
        }
    }
  }

  /**
   * Ordinals travel as shorts, matching the parameter type that removeMember, setMemberName and
   * setMemberPath use to pick a member, so the value read here can be passed to them unchanged.
   */
  public short getNextMemberOrdinal()
  throws oracle.sysman.vbo.VboInsufficientInitException
  {
    short _return = 0;

    while (true) {
        org.omg.CORBA.portable.OutputStream _output = this._request("getNextMemberOrdinal", true);

        org.omg.CORBA.StringHolder _userExcepId = new org.omg.CORBA.StringHolder();
        try {
          org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _userExcepId);

          if (_userExcepId.value != null) {

            if (_userExcepId.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
              throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
            else
              throw new MARSHAL("Unexpected User Exception: " + _userExcepId.value);
          }
          else {
            _return = _input.read_short();
            return _return;
          }

        } catch (org.omg.CORBA.TRANSIENT ex) {
          // retry the request on a transient failure
        }
    }
  }

  /**
   * read_long decodes a 32-bit value into an int, the same width that setThreadNum writes, so a
   * value set there round-trips here.
   */
  public int getThreadNum()
  throws oracle.sysman.vbo.VboInsufficientInitException
  {
    int _return = 0;

    while (true) {
        org.omg.CORBA.portable.OutputStream _output = this._request("getThreadNum", true);

        org.omg.CORBA.StringHolder _userExcepId = new org.omg.CORBA.StringHolder();
        try {
          org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _userExcepId);

          if (_userExcepId.value != null) {

            if (_userExcepId.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
              throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
            else
              throw new MARSHAL("Unexpected User Exception: " + _userExcepId.value);
          }
          else {
            _return = _input.read_long();
            return _return;
          }

        } catch (org.omg.CORBA.TRANSIENT ex) {
          // retry the request on a transient failure
        }
    }
  }

  /**
   * Sends a bare request and waits for the reply; on success nothing is read from _input, and the
   * only decoded failure is VboInitFailureException.
   */
  public void initNameFromDB()
  throws oracle.sysman.vbo.VboInitFailureException
  {
    while (true) {
        org.omg.CORBA.portable.OutputStream _output = this._request("initNameFromDB", true);

        org.omg.CORBA.StringHolder _userExcepId = new org.omg.CORBA.StringHolder();
        try {
          org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _userExcepId);

          if (_userExcepId.value != null) {

            if (_userExcepId.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
              throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
            else
              throw new MARSHAL("Unexpected User Exception: " + _userExcepId.value);
          }
          else {
            return;
          }

        } catch (org.omg.CORBA.TRANSIENT ex) {
          // retry the request on a transient failure
        }
    }
  }

  /**
   * Unlike the other methods, this operation declares no user exceptions, so no exception id is
   * collected or checked before the result is read.
   */
  public boolean isParallelSvrSupported()
  {
    boolean _return = false;

    while (true) {
        org.omg.CORBA.portable.OutputStream _output = this._request("isParallelSvrSupported", true);

        try {
          // Passing null instead of a holder means a normal reply is assumed and the boolean is
          // read directly from _input.
          org.omg.CORBA.portable.InputStream _input = this._invoke(_output, null);

          _return = _input.read_boolean();
          return _return;

        } catch (org.omg.CORBA.TRANSIENT ex) {
          // retry the request on a transient failure
        }
    }
  }

  /**
   * Reads the boolean that setReuse writes; it declares VboInsufficientInitException, like the
   * setter.
   */
  public boolean isReuse()
  throws oracle.sysman.vbo.VboInsufficientInitException
  {
    boolean _return = false;

    while (true) {
        org.omg.CORBA.portable.OutputStream _output = this._request("isReuse", true);

        org.omg.CORBA.StringHolder _userExcepId = new org.omg.CORBA.StringHolder();
        try {
          org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _userExcepId);

          if (_userExcepId.value != null) {

            if (_userExcepId.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
              throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
            else
              throw new MARSHAL("Unexpected User Exception: " + _userExcepId.value);
          }
          else {
            _return = _input.read_boolean();
            return _return;
          }

        } catch (org.omg.CORBA.TRANSIENT ex) {
          // retry the request on a transient failure
        }
    }
  }

  /**
   * The ordinal is written as a 16-bit short before invoking, using the same width that
   * getNextMemberOrdinal returns.
   */
  public void removeMember(short ordinal)
  throws oracle.sysman.vbo.VboInsufficientInitException
  {
    while (true) {
        org.omg.CORBA.portable.OutputStream _output = this._request("removeMember", true);

        // Arguments must be written after _request and before _invoke, because the server reads
        // them from the request body in parameter order.
        _output.write_short(ordinal);
        org.omg.CORBA.StringHolder _userExcepId = new org.omg.CORBA.StringHolder();
        try {
          org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _userExcepId);

          if (_userExcepId.value != null) {

            if (_userExcepId.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
              throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
            else
              throw new MARSHAL("Unexpected User Exception: " + _userExcepId.value);
          }
          else {
            return;
          }

        } catch (org.omg.CORBA.TRANSIENT ex) {
          // retry the request on a transient failure
        }
    }
  }

  /**
   * size is sent unchanged with no client-side check, so zero or negative values reach the server
   * as they are.
   */
  public void setFileSize(int size)
  throws oracle.sysman.vbo.VboInsufficientInitException
  {
    while (true) {
        org.omg.CORBA.portable.OutputStream _output = this._request("setFileSize", true);

        // write_long sends all 32 bits of the int, matching the read_long used by getFileSize.
        _output.write_long(size);
        org.omg.CORBA.StringHolder _userExcepId = new org.omg.CORBA.StringHolder();
        try {
          org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _userExcepId);

          if (_userExcepId.value != null) {

            if (_userExcepId.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
              throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
            else
              throw new MARSHAL("Unexpected User Exception: " + _userExcepId.value);
          }
          else {
            return;
          }

        } catch (org.omg.CORBA.TRANSIENT ex) {
          // retry the request on a transient failure
        }
    }
  }

  /**
   * The unit code is written as a short, the same width getFileSizeUnit reads back, and is not
   * validated before sending.
   */
  public void setFileSizeUnit(short unit)
  throws oracle.sysman.vbo.VboInsufficientInitException
  {
    while (true) {
        org.omg.CORBA.portable.OutputStream _output = this._request("setFileSizeUnit", true);

        _output.write_short(unit);
        org.omg.CORBA.StringHolder _userExcepId = new org.omg.CORBA.StringHolder();
        try {
          org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _userExcepId);

          if (_userExcepId.value != null) {

            if (_userExcepId.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
              throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
            else
              throw new MARSHAL("Unexpected User Exception: " + _userExcepId.value);
          }
          else {
            return;
          }

        } catch (org.omg.CORBA.TRANSIENT ex) {
          // retry the request on a transient failure
        }
    }
  }

  /**
   * Names the member at the given ordinal; both values go into one request, so the server receives
   * them together in a single call.
   */
  public void setMemberName(short ordinal, String name)
  throws oracle.sysman.vbo.VboInsufficientInitException
  {
    while (true) {
        org.omg.CORBA.portable.OutputStream _output = this._request("setMemberName", true);

        // ordinal is written before name to match the parameter order the server reads; writing
        // them in the other order would misalign both fields.
        _output.write_short(ordinal);
        _output.write_wstring(name);
        org.omg.CORBA.StringHolder _userExcepId = new org.omg.CORBA.StringHolder();
        try {
          org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _userExcepId);

          if (_userExcepId.value != null) {

            if (_userExcepId.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
              throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
            else
              throw new MARSHAL("Unexpected User Exception: " + _userExcepId.value);
          }
          else {
            return;
          }

        } catch (org.omg.CORBA.TRANSIENT ex) {
          // retry the request on a transient failure
        }
    }
  }

  /**
   * Same layout as setMemberName, a short ordinal followed by a wide string, sent under a
   * different operation name.
   */
  public void setMemberPath(short ordinal, String path)
  throws oracle.sysman.vbo.VboInsufficientInitException
  {
    while (true) {
        org.omg.CORBA.portable.OutputStream _output = this._request("setMemberPath", true);

        _output.write_short(ordinal);
        // The path is written as a wide string, the same encoding the default name and path
        // getters read.
        _output.write_wstring(path);
        org.omg.CORBA.StringHolder _userExcepId = new org.omg.CORBA.StringHolder();
        try {
          org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _userExcepId);

          if (_userExcepId.value != null) {

            if (_userExcepId.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
              throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
            else
              throw new MARSHAL("Unexpected User Exception: " + _userExcepId.value);
          }
          else {
            return;
          }

        } catch (org.omg.CORBA.TRANSIENT ex) {
          // retry the request on a transient failure
        }
    }
  }

  /**
   * Sends a single boolean that isReuse later reads back; a TRANSIENT failure resends the same
   * value on the next pass.
   */
  public void setReuse(boolean reuse)
  throws oracle.sysman.vbo.VboInsufficientInitException
  {
    while (true) {
        org.omg.CORBA.portable.OutputStream _output = this._request("setReuse", true);

        _output.write_boolean(reuse);
        org.omg.CORBA.StringHolder _userExcepId = new org.omg.CORBA.StringHolder();
        try {
          org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _userExcepId);

          if (_userExcepId.value != null) {

            if (_userExcepId.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
              throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
            else
              throw new MARSHAL("Unexpected User Exception: " + _userExcepId.value);
          }
          else {
            return;
          }

        } catch (org.omg.CORBA.TRANSIENT ex) {
          // retry the request on a transient failure
        }
    }
  }

  /**
   * Writes threadNum as a 32-bit long, matching the read_long in getThreadNum, with no range check
   * on the client side.
   */
  public void setThreadNum(int threadNum)
  throws oracle.sysman.vbo.VboInsufficientInitException
  {
    while (true) {
        org.omg.CORBA.portable.OutputStream _output = this._request("setThreadNum", true);

        // The argument goes into the new stream built for this pass, so a retry after TRANSIENT
        // writes it again.
        _output.write_long(threadNum);
        org.omg.CORBA.StringHolder _userExcepId = new org.omg.CORBA.StringHolder();
        try {
          org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _userExcepId);

          if (_userExcepId.value != null) {

            if (_userExcepId.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
              throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
            else
              throw new MARSHAL("Unexpected User Exception: " + _userExcepId.value);
          }
          else {
            return;
          }

        } catch (org.omg.CORBA.TRANSIENT ex) {
          // retry the request on a transient failure
        }
    }
  }

}
