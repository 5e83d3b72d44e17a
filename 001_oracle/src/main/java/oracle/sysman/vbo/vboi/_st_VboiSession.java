/*
 * Acts as the client-side proxy for a remote database session object, forwarding each call over
 * CORBA to the server that holds the real session. Every method follows one path: open a request
 * named after the operation, write any argument, invoke it, then check the returned exception id.
 * That check either decodes the reply, rebuilds the one declared user exception, or raises MARSHAL
 * for any other id. A TRANSIENT failure is caught and the whole request is rebuilt and sent again,
 * with no retry count. The proxy keeps no per-instance state of its own and imposes no call order
 * on the client side.
 */
package oracle.sysman.vbo.vboi;

import oracle.sysman.vbo._st_VboDBObject;
import oracle.sysman.vbo.vboi.VboiSessionPackage.VboiSessionLongOpColumn;
import oracle.sysman.vbo.vboi.VboiSessionPackage.VboiSessionLongOpColumnSeqHelper;
import oracle.sysman.vbo.vboi.VboiSessionPackage.VboiSessionResumableStmt;
import oracle.sysman.vbo.vboi.VboiSessionPackage.VboiSessionResumableStmtSeqHelper;

/**
 * Takes the request and invoke machinery from _st_VboDBObject and adds the session-specific
 * operations. Each one is a blocking remote round trip with nothing cached locally.
 */
public class _st_VboiSession extends _st_VboDBObject implements VboiSession
{
  /**
   * Repository ids for the remote interface and its ancestors, most derived first. Type checks on
   * this reference compare against this list, so the first entry must match the server's interface
   * id exactly.
   */
  private static String[] __ids = 
  { 
    "IDL:oracle/sysman/vbo/vboi/VboiSession:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0", 
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
  };

  /**
   * Returns the shared static array itself rather than a copy, so every instance sees the same ids
   * and callers must treat the result as read-only.
   */
  public String[] _ids() { return __ids; }


  /**
   * Disconnects this VboiSession instance.
   */
  public void disconnect()
   throws
    oracle.sysman.vbo.VboDataSourceUpdateException
  {
    // The loop exists only for the TRANSIENT catch at its end. A return or any thrown exception
    // leaves it, while a TRANSIENT restarts the body and sends a fresh request, so retries go on
    // until some other outcome arrives.
    while(true) try
    {
      // Opens a new output stream for the operation named disconnect, with the flag asking for a
      // reply so that a declared exception can come back. No arguments follow because the
      // operation takes none.
      org.omg.CORBA.portable.OutputStream _os = _request("disconnect", true);
      // Holder for the reply's exception id. It starts with a null value, which the checks below
      // read as a normal reply.
      org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
      // Sends the request and blocks for the reply. The returned stream carries either the result
      // or the exception body, as the id decides.
      org.omg.CORBA.portable.InputStream _is = _invoke(_os, _id);
      // A null id means success, and since nothing is returned the reply stream is left unread.
      // The declared VboDataSourceUpdateException is rebuilt by its helper from the stream. Any
      // other id becomes a MARSHAL carrying the id in its message, so the caller gets an unchecked
      // system exception rather than a declared one.
      if (_id.value == null)
      return;
      else if (_id.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id()))
        throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_is);
      else
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
    }
    catch(org.omg.CORBA.TRANSIENT _ex) {}
  }

  /**
   * Disconnects this VboiSession instance after the current transaction completes.
   */
  public void disconnectPostTransactional()
   throws
    oracle.sysman.vbo.VboDataSourceUpdateException
  {
    // Mirrors disconnect and declares the same VboDataSourceUpdateException, differing only in the
    // operation name sent below.
    while(true) try
    {
      // The server's dispatcher matches this operation string, so changing it here without the
      // server side makes the call fail.
      org.omg.CORBA.portable.OutputStream _os = _request("disconnectPostTransactional", true);
      org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
      org.omg.CORBA.portable.InputStream _is = _invoke(_os, _id);
      // On success nothing is read from the stream; only the exception branch consumes it.
      if (_id.value == null)
      return;
      else if (_id.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id()))
        throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_is);
      else
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
    }
    catch(org.omg.CORBA.TRANSIENT _ex) {}
  }

  /**
   * Returns the consumer group that the session belongs to.
   */
  public java.lang.String getConsumerGroup()
   throws
    oracle.sysman.vbo.VboInsufficientInitException
  {
    // From here on, each getter declares VboInsufficientInitException instead of the update
    // exception, and its helper id is the only user exception id accepted. Any other id turns into
    // MARSHAL.
    while(true) try
    {
      org.omg.CORBA.portable.OutputStream _os = _request("getConsumerGroup", true);
      org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
      org.omg.CORBA.portable.InputStream _is = _invoke(_os, _id);
      if (_id.value == null)
      {
        java.lang.String _ret;
        // read_wstring decodes a wide string, so the server must declare this result as wstring.
        // Reading it with a different primitive would misread the reply bytes.
        _ret = _is.read_wstring();
        return _ret;
      }
      else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
      else
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
    }
    catch(org.omg.CORBA.TRANSIENT _ex) {}
  }

  /**
   * Returns the date/time of the last activity on this database session.
   */
  public java.lang.String getLastActivity()
   throws
    oracle.sysman.vbo.VboInsufficientInitException
  {
    while(true) try
    {
      org.omg.CORBA.portable.OutputStream _os = _request("getLastActivity", true);
      org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
      org.omg.CORBA.portable.InputStream _is = _invoke(_os, _id);
      if (_id.value == null)
      {
        java.lang.String _ret;
        // The time comes back as wide text, not a date type, so any parsing or formatting is left
        // to the caller.
        _ret = _is.read_wstring();
        return _ret;
      }
      else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
      else
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
    }
    catch(org.omg.CORBA.TRANSIENT _ex) {}
  }

  /**
   * Returns the date and time of when this session logged on to the database.
   */
  public java.lang.String getLoggedOnSince()
   throws
    oracle.sysman.vbo.VboInsufficientInitException
  {
    while(true) try
    {
      org.omg.CORBA.portable.OutputStream _os = _request("getLoggedOnSince", true);
      org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
      org.omg.CORBA.portable.InputStream _is = _invoke(_os, _id);
      if (_id.value == null)
      {
        java.lang.String _ret;
        // Uses the same text form as getLastActivity, and the proxy does no conversion.
        _ret = _is.read_wstring();
        return _ret;
      }
      else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
      else
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
    }
    catch(org.omg.CORBA.TRANSIENT _ex) {}
  }

  /**
   * Returns the machine on which the database session resides
   */
  public java.lang.String getMachine()
   throws
    oracle.sysman.vbo.VboInsufficientInitException
  {
    while(true) try
    {
      org.omg.CORBA.portable.OutputStream _os = _request("getMachine", true);
      org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
      // Each call is a separate round trip with no caching. Two calls can return different values
      // if the session changes between them.
      org.omg.CORBA.portable.InputStream _is = _invoke(_os, _id);
      if (_id.value == null)
      {
        java.lang.String _ret;
        _ret = _is.read_wstring();
        return _ret;
      }
      else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
      else
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
    }
    catch(org.omg.CORBA.TRANSIENT _ex) {}
  }

  /**
   * Returns the operating system user on this session
   */
  public java.lang.String getOSUser()
   throws
    oracle.sysman.vbo.VboInsufficientInitException
  {
    while(true) try
    {
      org.omg.CORBA.portable.OutputStream _os = _request("getOSUser", true);
      org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
      org.omg.CORBA.portable.InputStream _is = _invoke(_os, _id);
      if (_id.value == null)
      {
        java.lang.String _ret;
        // The decoded text is returned as it stands, with no trimming or empty check applied here.
        _ret = _is.read_wstring();
        return _ret;
      }
      else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
      else
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
    }
    catch(org.omg.CORBA.TRANSIENT _ex) {}
  }

  /**
   * Returns the program from which the server session was started
   */
  public java.lang.String getProgram()
   throws
    oracle.sysman.vbo.VboInsufficientInitException
  {
    while(true) try
    {
      org.omg.CORBA.portable.OutputStream _os = _request("getProgram", true);
      org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
      org.omg.CORBA.portable.InputStream _is = _invoke(_os, _id);
      if (_id.value == null)
      {
        java.lang.String _ret;
        // Like the other text getters, the wide-string read must match the server's declared
        // result type or the reply is misread.
        _ret = _is.read_wstring();
        return _ret;
      }
      else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
      else
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
    }
    catch(org.omg.CORBA.TRANSIENT _ex) {}
  }

  /**
   * Returns the resumable timeout of this session.
   */
  public int getResumableTimeOut()
   throws
    oracle.sysman.vbo.VboInsufficientInitException
  {
    while(true) try
    {
      org.omg.CORBA.portable.OutputStream _os = _request("getResumableTimeOut", true);
      org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
      org.omg.CORBA.portable.InputStream _is = _invoke(_os, _id);
      if (_id.value == null)
      {
        int _ret;
        // read_long reads a 32-bit IDL long, which maps to Java int. No unit conversion is
        // applied, and the encoding is the same one setResumableTimeOut writes.
        _ret = _is.read_long();
        return _ret;
      }
      else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
      else
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
    }
    catch(org.omg.CORBA.TRANSIENT _ex) {}
  }

  /**
   * Returns the name of the default schema for this Session
   */
  public java.lang.String getSchemaName()
   throws
    oracle.sysman.vbo.VboInsufficientInitException
  {
    while(true) try
    {
      org.omg.CORBA.portable.OutputStream _os = _request("getSchemaName", true);
      org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
      org.omg.CORBA.portable.InputStream _is = _invoke(_os, _id);
      if (_id.value == null)
      {
        java.lang.String _ret;
        // Read as wide text, the same as the user name getter further down, though each is fetched
        // by its own operation.
        _ret = _is.read_wstring();
        return _ret;
      }
      else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
      else
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
    }
    catch(org.omg.CORBA.TRANSIENT _ex) {}
  }

  /**
   * Returns the serial number of the database session.
   */
  public long getSerialNumber()
   throws
    oracle.sysman.vbo.VboInsufficientInitException
  {
    while(true) try
    {
      org.omg.CORBA.portable.OutputStream _os = _request("getSerialNumber", true);
      org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
      org.omg.CORBA.portable.InputStream _is = _invoke(_os, _id);
      if (_id.value == null)
      {
        long _ret;
        // read_longlong reads a 64-bit IDL long long, mapped to Java long. Using read_long here
        // would consume only 4 of the 8 bytes and leave the stream misaligned.
        _ret = _is.read_longlong();
        return _ret;
      }
      else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
      else
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
    }
    catch(org.omg.CORBA.TRANSIENT _ex) {}
  }

  /**
   * Returns the address of this session.
   */
  public java.lang.String getSessionAddress()
   throws
    oracle.sysman.vbo.VboInsufficientInitException
  {
    while(true) try
    {
      org.omg.CORBA.portable.OutputStream _os = _request("getSessionAddress", true);
      org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
      org.omg.CORBA.portable.InputStream _is = _invoke(_os, _id);
      if (_id.value == null)
      {
        java.lang.String _ret;
        // The address travels as wide text, not a number, so it is passed through unparsed.
        _ret = _is.read_wstring();
        return _ret;
      }
      else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
      else
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
    }
    catch(org.omg.CORBA.TRANSIENT _ex) {}
  }

  /**
   * Returns the hash value of this session.
   */
  public java.lang.String getSessionHashValue()
   throws
    oracle.sysman.vbo.VboInsufficientInitException
  {
    while(true) try
    {
      org.omg.CORBA.portable.OutputStream _os = _request("getSessionHashValue", true);
      org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
      org.omg.CORBA.portable.InputStream _is = _invoke(_os, _id);
      if (_id.value == null)
      {
        java.lang.String _ret;
        // The hash value arrives as wide text rather than as an integer, so callers compare it as
        // a string.
        _ret = _is.read_wstring();
        return _ret;
      }
      else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
      else
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
    }
    catch(org.omg.CORBA.TRANSIENT _ex) {}
  }

  /**
   * Returns the session id of the database session.
   */
  public long getSessionID()
   throws
    oracle.sysman.vbo.VboInsufficientInitException
  {
    while(true) try
    {
      org.omg.CORBA.portable.OutputStream _os = _request("getSessionID", true);
      org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
      org.omg.CORBA.portable.InputStream _is = _invoke(_os, _id);
      if (_id.value == null)
      {
        long _ret;
        // Also a 64-bit long long, like the serial number. The two are separate round trips, so a
        // caller pairing them gets values read at different moments.
        _ret = _is.read_longlong();
        return _ret;
      }
      else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
      else
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
    }
    catch(org.omg.CORBA.TRANSIENT _ex) {}
  }

  /**
   * Returns column level history information about the long operations of the session.
   */
  public VboiSessionLongOpColumn[] getSessionLongOpHistoryInfo()
   throws
    oracle.sysman.vbo.VboInsufficientInitException
  {
    while(true) try
    {
      org.omg.CORBA.portable.OutputStream _os = _request("getSessionLongOpHistoryInfo", true);
      org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
      org.omg.CORBA.portable.InputStream _is = _invoke(_os, _id);
      if (_id.value == null)
      {
        VboiSessionLongOpColumn[] _ret;
        // The sequence helper decodes the whole reply into an array of column records. This method
        // and getSessionLongOpInfo share the element type and helper, and differ only in the
        // operation name sent.
        _ret = VboiSessionLongOpColumnSeqHelper.read(_is);
        return _ret;
      }
      else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
      else
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
    }
    catch(org.omg.CORBA.TRANSIENT _ex) {}
  }

  /**
   * Returns column level information about the long operation associated with the session.
   */
  public VboiSessionLongOpColumn[] getSessionLongOpInfo()
   throws
    oracle.sysman.vbo.VboInsufficientInitException
  {
    while(true) try
    {
      // Asks for the current long operation rather than its history, yet the reply has the same
      // record layout as the history call.
      org.omg.CORBA.portable.OutputStream _os = _request("getSessionLongOpInfo", true);
      org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
      org.omg.CORBA.portable.InputStream _is = _invoke(_os, _id);
      if (_id.value == null)
      {
        VboiSessionLongOpColumn[] _ret;
        _ret = VboiSessionLongOpColumnSeqHelper.read(_is);
        return _ret;
      }
      else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
      else
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
    }
    catch(org.omg.CORBA.TRANSIENT _ex) {}
  }

  /**
   * Returns the resumable statement information of the session.
   */
  public VboiSessionResumableStmt[] getSessionResumableStmts()
   throws
    oracle.sysman.vbo.VboInsufficientInitException
  {
    while(true) try
    {
      org.omg.CORBA.portable.OutputStream _os = _request("getSessionResumableStmts", true);
      org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
      org.omg.CORBA.portable.InputStream _is = _invoke(_os, _id);
      if (_id.value == null)
      {
        VboiSessionResumableStmt[] _ret;
        // Decoded by its own sequence helper into resumable statement records. hasResumableStmts
        // is a separate call, so checking it first and then fetching here takes two round trips
        // whose answers may differ.
        _ret = VboiSessionResumableStmtSeqHelper.read(_is);
        return _ret;
      }
      else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
      else
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
    }
    catch(org.omg.CORBA.TRANSIENT _ex) {}
  }

  /**
   * Returns the SQL statement that was last run by this session
   */
  public java.lang.String getSessionSQL()
   throws
    oracle.sysman.vbo.VboInsufficientInitException
  {
    while(true) try
    {
      org.omg.CORBA.portable.OutputStream _os = _request("getSessionSQL", true);
      org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
      org.omg.CORBA.portable.InputStream _is = _invoke(_os, _id);
      if (_id.value == null)
      {
        java.lang.String _ret;
        // The statement text comes back as a wide string and is returned without any parsing.
        _ret = _is.read_wstring();
        return _ret;
      }
      else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
      else
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
    }
    catch(org.omg.CORBA.TRANSIENT _ex) {}
  }

  /**
   * Returns the command type of the SQL stmt that was last executed by the session
   */
  public int getSessionSQLCommandType()
   throws
    oracle.sysman.vbo.VboInsufficientInitException
  {
    while(true) try
    {
      org.omg.CORBA.portable.OutputStream _os = _request("getSessionSQLCommandType", true);
      org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
      org.omg.CORBA.portable.InputStream _is = _invoke(_os, _id);
      if (_id.value == null)
      {
        int _ret;
        // The command type arrives as a 32-bit int. The proxy does not map it to any name, so
        // callers interpret the number.
        _ret = _is.read_long();
        return _ret;
      }
      else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
      else
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
    }
    catch(org.omg.CORBA.TRANSIENT _ex) {}
  }

  /**
   * Returns the status of the session.
   */
  public java.lang.String getStatus()
   throws
    oracle.sysman.vbo.VboInsufficientInitException
  {
    while(true) try
    {
      org.omg.CORBA.portable.OutputStream _os = _request("getStatus", true);
      org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
      org.omg.CORBA.portable.InputStream _is = _invoke(_os, _id);
      if (_id.value == null)
      {
        java.lang.String _ret;
        // The status is returned as raw text; no mapping to a fixed set of values happens here.
        _ret = _is.read_wstring();
        return _ret;
      }
      else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
      else
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
    }
    catch(org.omg.CORBA.TRANSIENT _ex) {}
  }

  /**
   * Returns the identifier for the user's terminal.
   */
  public java.lang.String getTerminal()
   throws
    oracle.sysman.vbo.VboInsufficientInitException
  {
    while(true) try
    {
      org.omg.CORBA.portable.OutputStream _os = _request("getTerminal", true);
      org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
      org.omg.CORBA.portable.InputStream _is = _invoke(_os, _id);
      if (_id.value == null)
      {
        java.lang.String _ret;
        // Decoded the same way as the other text fields and returned as received.
        _ret = _is.read_wstring();
        return _ret;
      }
      else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
      else
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
    }
    catch(org.omg.CORBA.TRANSIENT _ex) {}
  }

  /**
   * Returns the type of the session.
   */
  public java.lang.String getType()
   throws
    oracle.sysman.vbo.VboInsufficientInitException
  {
    while(true) try
    {
      org.omg.CORBA.portable.OutputStream _os = _request("getType", true);
      org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
      org.omg.CORBA.portable.InputStream _is = _invoke(_os, _id);
      if (_id.value == null)
      {
        java.lang.String _ret;
        // The type is text here, not an enumeration, so callers compare the strings themselves.
        _ret = _is.read_wstring();
        return _ret;
      }
      else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
      else
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
    }
    catch(org.omg.CORBA.TRANSIENT _ex) {}
  }

  /**
   * Returns the Oracle Username under which this session exists
   */
  public java.lang.String getUserName()
   throws
    oracle.sysman.vbo.VboInsufficientInitException
  {
    while(true) try
    {
      org.omg.CORBA.portable.OutputStream _os = _request("getUserName", true);
      org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
      org.omg.CORBA.portable.InputStream _is = _invoke(_os, _id);
      if (_id.value == null)
      {
        java.lang.String _ret;
        // Wide-string read, like getSchemaName, but fetched by its own round trip.
        _ret = _is.read_wstring();
        return _ret;
      }
      else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
      else
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
    }
    catch(org.omg.CORBA.TRANSIENT _ex) {}
  }

  /**
   * Returns whether one or more resumable statements are associated with this session.
   */
  public boolean hasResumableStmts()
   throws
    oracle.sysman.vbo.VboInsufficientInitException
  {
    while(true) try
    {
      org.omg.CORBA.portable.OutputStream _os = _request("hasResumableStmts", true);
      org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
      org.omg.CORBA.portable.InputStream _is = _invoke(_os, _id);
      if (_id.value == null)
      {
        boolean _ret;
        // read_boolean decodes a single-octet flag from the reply.
        _ret = _is.read_boolean();
        return _ret;
      }
      else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
      else
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
    }
    catch(org.omg.CORBA.TRANSIENT _ex) {}
  }

  /**
   * Returns whether this session is a long operation session.
   */
  public boolean isLongOpSession()
   throws
    oracle.sysman.vbo.VboInsufficientInitException
  {
    while(true) try
    {
      org.omg.CORBA.portable.OutputStream _os = _request("isLongOpSession", true);
      org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
      org.omg.CORBA.portable.InputStream _is = _invoke(_os, _id);
      if (_id.value == null)
      {
        boolean _ret;
        // A true result carries no records. getSessionLongOpInfo must be called separately to
        // fetch them.
        _ret = _is.read_boolean();
        return _ret;
      }
      else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
      else
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
    }
    catch(org.omg.CORBA.TRANSIENT _ex) {}
  }

  /**
   * Sets the resumable timeout for this session.
   */
  public void setResumableTimeOut(int resumableTimeout)
   throws
    oracle.sysman.vbo.VboInsufficientInitException
  {
    // The only operation here that sends an argument, and it returns nothing. Its declared
    // exception is VboInsufficientInitException even though the call changes state.
    while(true) try
    {
      org.omg.CORBA.portable.OutputStream _os = _request("setResumableTimeOut", true);
      // The argument must be written after the request is opened and before invoke, in the order
      // the server reads parameters. Because the loop rebuilds the stream on each pass, a
      // TRANSIENT retry writes the value again into the new request. It goes out as a 32-bit IDL
      // long, so any Java int, including zero and negatives, is sent unchanged.
      _os.write_long(resumableTimeout);
      org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
      org.omg.CORBA.portable.InputStream _is = _invoke(_os, _id);
      // Success returns without reading the reply stream.
      if (_id.value == null)
      return;
      else if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
      else
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
    }
    catch(org.omg.CORBA.TRANSIENT _ex) {}
  }

}
