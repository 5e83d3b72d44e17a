/*
 * Client-side CORBA stub that forwards each LOB-settings operation to a remote object through the
 * VisiBroker ORB. Every method opens a request named after the operation, writes its arguments in
 * declared order, invokes it, and then either rethrows a declared user exception or decodes the
 * reply. Wide strings carry names and values, and generated helper classes decode string sequences
 * and the VbosLobDSIX reference. Each call sits in a loop that starts over with a fresh request
 * whenever the ORB raises TRANSIENT, so it returns only after a reply arrives or a non-transient
 * exception escapes. Requests, reply streams and results live in locals.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;

import org.omg.CORBA.StringHolder;

/**
 * Extends the VisiBroker ObjectImpl, so _request and _invoke come from the ORB base class and the
 * delegate bound to this instance. Each interface method is a hand-off to the remote servant, not
 * local logic.
 */
public class _st_VbosLobInterface extends com.inprise.vbroker.CORBA.portable.ObjectImpl implements oracle.sysman.vbo.vbos.VbosLobInterface
{
  protected VbosLobInterface _wrapper = null;
  /**
   * Single repository id this stub answers to. It is static and shared by every instance, and _ids
   * hands out this same array.
   */
  private static String[] __ids = new String[]{ "IDL:oracle/sysman/vbo/vbos/VbosLobInterface:1.0"};

  /**
   * Returns the repository ids the ORB uses to match this stub against the remote interface type,
   * for example when narrowing.
   */
  public String[] _ids()
  {
    return __ids;
  }

  /**
   * Returns the stub itself, because the stub already implements the full interface.
   */
  public oracle.sysman.vbo.vbos.VbosLobInterface _this()
  {
    return this;
  }

  /**
   * Sends one wide-string item name with no reply value. The only user exception accepted is
   * VboInitFailureException; any other reported id becomes MARSHAL.
   */
  public void addLobStorageItem(String itemName) throws VboInitFailureException
  {
  // The loop runs until a reply is processed. Only a TRANSIENT system exception sends control back
  // here, and there is no retry count, so a server that keeps reporting TRANSIENT keeps this call
  // looping.
  boolean exprRetryTransient=true;
    while(exprRetryTransient)
    {
      // The request is created inside the loop because _invoke consumes the output stream. Each
      // retry must re-marshal the arguments on a new stream. The true flag asks for a reply, so
      // the user-exception check below can run.
      org.omg.CORBA.portable.OutputStream _outNative = ((org.omg.CORBA.portable.ObjectImpl) this)._request("addLobStorageItem", true);
      _outNative.write_wstring(itemName);
      // The holder is filled by _invoke with the repository id of any user exception the server
      // raised. It stays null on a normal reply, and that null is what the check below relies on.
      StringHolder userExceptionId = new StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _in;
        // When a user exception was reported, the returned stream is positioned at that
        // exception's body, not at a result. That is why no result is read before the id check.
        _in = this._invoke(_outNative,userExceptionId);
        String exId = userExceptionId.value;
        // The id must be matched exactly against the declared exception's helper id. Matching
        // decides which helper can decode the body that follows on the stream.
        if (exId!=null)
        {
          if (exId.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
          {
            // The helper reads the exception fields from the reply stream and returns the
            // exception object, which is thrown here. The catch below handles only TRANSIENT, so
            // this exception leaves the loop and reaches the caller.
            throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_in);
          }
          else
          {
            // An id that matches no exception declared for this operation cannot be decoded. It is
            // surfaced as a MARSHAL system exception carrying the id, and like any non-TRANSIENT
            // exception it ends the loop.
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exId);
          }
        }
        // The flag is cleared only after a complete, exception-free reply. A TRANSIENT thrown
        // anywhere earlier in the try skips this line, and the loop repeats with a new request.
        exprRetryTransient = false;
      }
      catch(org.omg.CORBA.TRANSIENT _ex)
      {
        /* repeat request */
      }

    }

  }

  /**
   * Takes no arguments and returns a boolean. VboInsufficientInitException is the only user
   * exception decoded; any other reported id becomes MARSHAL.
   */
  public boolean areLobColumns() throws VboInsufficientInitException
  {
  boolean res=false;
  boolean exprRetryTransient=true;
    while(exprRetryTransient)
    {
      org.omg.CORBA.portable.OutputStream _outNative = ((org.omg.CORBA.portable.ObjectImpl) this)._request("areLobColumns", true);
      StringHolder userExceptionId = new StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _in;
        _in = this._invoke(_outNative,userExceptionId);
        String exId = userExceptionId.value;
        if (exId!=null)
        {
          if (exId.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          {
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          }
          else
          {
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exId);
          }
        }
        // Read only on the success path, after the exception check, because only then does the
        // stream hold the boolean result.
        res = _in.read_boolean();
        exprRetryTransient = false;
      }
      catch(org.omg.CORBA.TRANSIENT _ex)
      {
        /* repeat request */
      }

    }
    // The initial false is never what gets returned. The loop exits normally only after res has
    // been assigned from the reply; the initializer exists only to satisfy definite assignment.
    return res;
  }

  /**
   * Declares no user exceptions, so no id holder is created.
   */
  public boolean getAllLobsSame()
  {
  boolean res=false;
  boolean exprRetryTransient=true;
    while(exprRetryTransient)
    {
      org.omg.CORBA.portable.OutputStream _outNative = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getAllLobsSame", true);
      try
      {
        org.omg.CORBA.portable.InputStream _in;
        // Passing null as the holder means no user-exception id is collected. The boolean is read
        // directly from whatever reply stream comes back.
        _in = this._invoke(_outNative,null);
        res = _in.read_boolean();
        exprRetryTransient = false;
      }
      catch(org.omg.CORBA.TRANSIENT _ex)
      {
        /* repeat request */
      }

    }
    return res;
  }

  /**
   * Sends a column name and receives a short. The result is read with read_short, so the server
   * must reply with a CORBA short, not a wider integer.
   */
  public short getChunkUnit(String columnName) throws VboInsufficientInitException
  {
  // The zero default is only a placeholder, for the same reason as in areLobColumns. A real zero
  // can only come from the reply.
  short res=(short)0;
  boolean exprRetryTransient=true;
    while(exprRetryTransient)
    {
      org.omg.CORBA.portable.OutputStream _outNative = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getChunkUnit", true);
      // A null column name reaches the ORB's write_wstring unchanged; this stub does no argument
      // checking of its own.
      _outNative.write_wstring(columnName);
      StringHolder userExceptionId = new StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _in;
        _in = this._invoke(_outNative,userExceptionId);
        String exId = userExceptionId.value;
        if (exId!=null)
        {
          if (exId.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          {
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          }
          else
          {
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exId);
          }
        }
        // The short result is taken only after the exception check confirms the stream holds a
        // normal reply.
        res = _in.read_short();
        exprRetryTransient = false;
      }
      catch(org.omg.CORBA.TRANSIENT _ex)
      {
        /* repeat request */
      }

    }
    return res;
  }

  /**
   * Returns a VbosLobDSIX for a column. The object is decoded from the reply by its generated
   * helper, so the caller receives whatever the helper builds, typically an object reference.
   */
  public oracle.sysman.vbo.vbos.VbosLobDSIX getDSStorageObj(String column) throws VboInsufficientInitException
  {
    VbosLobDSIX res=null;
    boolean exprRetryTransient=true;
    while(exprRetryTransient)
    {
      org.omg.CORBA.portable.OutputStream _outNative = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getDSStorageObj", true);
      _outNative.write_wstring(column);
      StringHolder userExceptionId = new StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _in;
        _in = this._invoke(_outNative,userExceptionId);
        String exId = userExceptionId.value;
        if (exId!=null)
        {
          if (exId.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          {
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          }
          else
          {
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exId);
          }
        }
        // The helper consumes the marshalled VbosLobDSIX from the stream. A null reference sent by
        // the server can come back here, so callers should allow for that.
        res = oracle.sysman.vbo.vbos.VbosLobDSIXHelper.read(_in);
        exprRetryTransient = false;
      }
      catch(org.omg.CORBA.TRANSIENT _ex)
      {
        /* repeat request */
      }

    }
    return res;
  }

  /**
   * Column-keyed boolean getter. It pairs with setLobCache, which sends the same column name
   * followed by the new boolean.
   */
  public boolean getLobCache(String columnName) throws VboInsufficientInitException
  {
  boolean res=false;
  boolean exprRetryTransient=true;
    while(exprRetryTransient)
    {
      org.omg.CORBA.portable.OutputStream _outNative = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getLobCache", true);
      _outNative.write_wstring(columnName);
      StringHolder userExceptionId = new StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _in;
        _in = this._invoke(_outNative,userExceptionId);
        String exId = userExceptionId.value;
        if (exId!=null)
        {
          if (exId.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          {
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          }
          else
          {
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exId);
          }
        }
        res = _in.read_boolean();
        exprRetryTransient = false;
      }
      catch(org.omg.CORBA.TRANSIENT _ex)
      {
        /* repeat request */
      }

    }
    return res;
  }

  /**
   * Column-keyed getter whose result is a wide string rather than a number; its setter setLobChunk
   * likewise sends the value as a string.
   */
  public String getLobChunk(String columnName) throws VboInsufficientInitException
  {
  String res=null;
  boolean exprRetryTransient=true;
    while(exprRetryTransient)
    {
      org.omg.CORBA.portable.OutputStream _outNative = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getLobChunk", true);
      _outNative.write_wstring(columnName);
      StringHolder userExceptionId = new StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _in;
        _in = this._invoke(_outNative,userExceptionId);
        String exId = userExceptionId.value;
        if (exId!=null)
        {
          if (exId.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          {
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          }
          else
          {
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exId);
          }
        }
        // The chunk value is decoded as a wide string, so any numeric meaning is left to the
        // caller to parse.
        res = _in.read_wstring();
        exprRetryTransient = false;
      }
      catch(org.omg.CORBA.TRANSIENT _ex)
      {
        /* repeat request */
      }

    }
    return res;
  }

  /**
   * Returns the column-name list. No column argument is written, so the request body is empty
   * apart from the operation name.
   */
  public String[] getLobColumns() throws VboInsufficientInitException
  {
  String[] res=null;
  boolean exprRetryTransient=true;
    while(exprRetryTransient)
    {
      org.omg.CORBA.portable.OutputStream _outNative = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getLobColumns", true);
      StringHolder userExceptionId = new StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _in;
        _in = this._invoke(_outNative,userExceptionId);
        String exId = userExceptionId.value;
        if (exId!=null)
        {
          if (exId.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          {
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          }
          else
          {
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exId);
          }
        }
        // stringSeqHelper reads a length-prefixed sequence of strings into a new array. A sequence
        // of length zero yields an empty array rather than null, so after a successful call the
        // returned array is never the null default.
        res = oracle.sysman.vbo.vbos.stringSeqHelper.read(_in);
        exprRetryTransient = false;
      }
      catch(org.omg.CORBA.TRANSIENT _ex)
      {
        /* repeat request */
      }

    }
    return res;
  }

  /**
   * Same wire shape as getLobColumns: no arguments and a string-sequence result. It differs only
   * in the operation name, so the server decides which columns are listed.
   */
  public String[] getLobColumnsForCM() throws VboInsufficientInitException
  {
  String[] res=null;
  boolean exprRetryTransient=true;
    while(exprRetryTransient)
    {
      org.omg.CORBA.portable.OutputStream _outNative = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getLobColumnsForCM", true);
      StringHolder userExceptionId = new StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _in;
        _in = this._invoke(_outNative,userExceptionId);
        String exId = userExceptionId.value;
        if (exId!=null)
        {
          if (exId.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          {
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          }
          else
          {
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exId);
          }
        }
        res = oracle.sysman.vbo.vbos.stringSeqHelper.read(_in);
        exprRetryTransient = false;
      }
      catch(org.omg.CORBA.TRANSIENT _ex)
      {
        /* repeat request */
      }

    }
    return res;
  }

  /**
   * Column-keyed boolean getter, paired with setLobEnableStorageInRow. It is marshalled exactly
   * like getLobCache except for the operation name.
   */
  public boolean getLobEnableStorageInRow(String columnName) throws VboInsufficientInitException
  {
  boolean res=false;
  boolean exprRetryTransient=true;
    while(exprRetryTransient)
    {
      org.omg.CORBA.portable.OutputStream _outNative = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getLobEnableStorageInRow", true);
      _outNative.write_wstring(columnName);
      StringHolder userExceptionId = new StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _in;
        _in = this._invoke(_outNative,userExceptionId);
        String exId = userExceptionId.value;
        if (exId!=null)
        {
          if (exId.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          {
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          }
          else
          {
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exId);
          }
        }
        res = _in.read_boolean();
        exprRetryTransient = false;
      }
      catch(org.omg.CORBA.TRANSIENT _ex)
      {
        /* repeat request */
      }

    }
    return res;
  }

  /**
   * Column-keyed boolean getter, paired with setLobLogging, with the same request and reply shape
   * as getLobCache.
   */
  public boolean getLobLogging(String columnName) throws VboInsufficientInitException
  {
  boolean res=false;
  boolean exprRetryTransient=true;
    while(exprRetryTransient)
    {
      org.omg.CORBA.portable.OutputStream _outNative = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getLobLogging", true);
      _outNative.write_wstring(columnName);
      StringHolder userExceptionId = new StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _in;
        _in = this._invoke(_outNative,userExceptionId);
        String exId = userExceptionId.value;
        if (exId!=null)
        {
          if (exId.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          {
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          }
          else
          {
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exId);
          }
        }
        res = _in.read_boolean();
        exprRetryTransient = false;
      }
      catch(org.omg.CORBA.TRANSIENT _ex)
      {
        /* repeat request */
      }

    }
    return res;
  }

  /**
   * No arguments and no declared user exceptions. It follows the null-holder path used by
   * getAllLobsSame.
   */
  public boolean getLobOverrideDefaultLogging()
  {
  boolean res=false;
  boolean exprRetryTransient=true;
    while(exprRetryTransient)
    {
      org.omg.CORBA.portable.OutputStream _outNative = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getLobOverrideDefaultLogging", true);
      try
      {
        org.omg.CORBA.portable.InputStream _in;
        // Without a holder, no user-exception branch exists. Only TRANSIENT is retried; every
        // other failure propagates straight out of the loop.
        _in = this._invoke(_outNative,null);
        res = _in.read_boolean();
        exprRetryTransient = false;
      }
      catch(org.omg.CORBA.TRANSIENT _ex)
      {
        /* repeat request */
      }

    }
    return res;
  }

  /**
   * Column-keyed getter returning a wide string. The value arrives as text, not a number, matching
   * the string sent by setLobPctVersion.
   */
  public String getLobPctVersion(String columnName) throws VboInsufficientInitException
  {
  String res=null;
  boolean exprRetryTransient=true;
    while(exprRetryTransient)
    {
      org.omg.CORBA.portable.OutputStream _outNative = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getLobPctVersion", true);
      _outNative.write_wstring(columnName);
      StringHolder userExceptionId = new StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _in;
        _in = this._invoke(_outNative,userExceptionId);
        String exId = userExceptionId.value;
        if (exId!=null)
        {
          if (exId.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          {
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          }
          else
          {
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exId);
          }
        }
        res = _in.read_wstring();
        exprRetryTransient = false;
      }
      catch(org.omg.CORBA.TRANSIENT _ex)
      {
        /* repeat request */
      }

    }
    return res;
  }

  /**
   * Column-keyed getter returning a wide string, paired with setLobTableSpace.
   */
  public String getLobTableSpace(String columnName) throws VboInsufficientInitException
  {
  String res=null;
  boolean exprRetryTransient=true;
    while(exprRetryTransient)
    {
      org.omg.CORBA.portable.OutputStream _outNative = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getLobTableSpace", true);
      _outNative.write_wstring(columnName);
      StringHolder userExceptionId = new StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _in;
        _in = this._invoke(_outNative,userExceptionId);
        String exId = userExceptionId.value;
        if (exId!=null)
        {
          if (exId.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          {
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          }
          else
          {
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exId);
          }
        }
        res = _in.read_wstring();
        exprRetryTransient = false;
      }
      catch(org.omg.CORBA.TRANSIENT _ex)
      {
        /* repeat request */
      }

    }
    return res;
  }

  /**
   * Boolean getter with no arguments and no user exceptions, paired with setNoneLobs. Unlike
   * getAllLobsSame and getLobOverrideDefaultLogging, its setter does declare
   * VboInitFailureException.
   */
  public boolean getNoneLobs()
  {
  boolean res=false;
  boolean exprRetryTransient=true;
    while(exprRetryTransient)
    {
      org.omg.CORBA.portable.OutputStream _outNative = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getNoneLobs", true);
      try
      {
        org.omg.CORBA.portable.InputStream _in;
        _in = this._invoke(_outNative,null);
        res = _in.read_boolean();
        exprRetryTransient = false;
      }
      catch(org.omg.CORBA.TRANSIENT _ex)
      {
        /* repeat request */
      }

    }
    return res;
  }

  /**
   * Column-keyed boolean query. It has no matching setter in this stub.
   */
  public boolean isLobNew(String columnName) throws VboInsufficientInitException
  {
  boolean res=false;
  boolean exprRetryTransient=true;
    while(exprRetryTransient)
    {
      org.omg.CORBA.portable.OutputStream _outNative = ((org.omg.CORBA.portable.ObjectImpl) this)._request("isLobNew", true);
      _outNative.write_wstring(columnName);
      StringHolder userExceptionId = new StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _in;
        _in = this._invoke(_outNative,userExceptionId);
        String exId = userExceptionId.value;
        if (exId!=null)
        {
          if (exId.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          {
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          }
          else
          {
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exId);
          }
        }
        res = _in.read_boolean();
        exprRetryTransient = false;
      }
      catch(org.omg.CORBA.TRANSIENT _ex)
      {
        /* repeat request */
      }

    }
    return res;
  }

  /**
   * Sends a single boolean with no reply value. It declares VboInitFailureException rather than
   * the insufficient-init exception used by the column-keyed setters.
   */
  public void setAllLobsSame(boolean allLobs) throws VboInitFailureException
  {
  boolean exprRetryTransient=true;
    while(exprRetryTransient)
    {
      org.omg.CORBA.portable.OutputStream _outNative = ((org.omg.CORBA.portable.ObjectImpl) this)._request("setAllLobsSame", true);
      // The boolean is the whole request body. No column name precedes it, unlike the per-column
      // setters.
      _outNative.write_boolean(allLobs);
      StringHolder userExceptionId = new StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _in;
        _in = this._invoke(_outNative,userExceptionId);
        String exId = userExceptionId.value;
        if (exId!=null)
        {
          if (exId.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
          {
            throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_in);
          }
          else
          {
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exId);
          }
        }
        exprRetryTransient = false;
      }
      catch(org.omg.CORBA.TRANSIENT _ex)
      {
        /* repeat request */
      }

    }
  }

  /**
   * Argument order on the wire is fixed: the column name first, then the short. For example,
   * setChunkUnit("C1", (short)8) writes the wide string C1 and then the short 8, and the server
   * reads them back in that order.
   */
  public void setChunkUnit(String columnName, short units) throws VboInsufficientInitException
  {
  boolean exprRetryTransient=true;
    while(exprRetryTransient)
    {
      org.omg.CORBA.portable.OutputStream _outNative = ((org.omg.CORBA.portable.ObjectImpl) this)._request("setChunkUnit", true);
      _outNative.write_wstring(columnName);
      // write_short accepts only a short, so the caller must already have narrowed any larger
      // count. A value beyond the short range is wrapped by the Java cast before it gets here.
      _outNative.write_short(units);
      StringHolder userExceptionId = new StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _in;
        _in = this._invoke(_outNative,userExceptionId);
        String exId = userExceptionId.value;
        if (exId!=null)
        {
          if (exId.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          {
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          }
          else
          {
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exId);
          }
        }
        exprRetryTransient = false;
      }
      catch(org.omg.CORBA.TRANSIENT _ex)
      {
        /* repeat request */
      }

    }
  }

  /**
   * Writes the column name, then the boolean. Swapping the two writes would desynchronise the
   * server's unmarshalling.
   */
  public void setLobCache(String columnName, boolean value) throws VboInsufficientInitException
  {
  boolean exprRetryTransient=true;
    while(exprRetryTransient)
    {
      org.omg.CORBA.portable.OutputStream _outNative = ((org.omg.CORBA.portable.ObjectImpl) this)._request("setLobCache", true);
      _outNative.write_wstring(columnName);
      _outNative.write_boolean(value);
      StringHolder userExceptionId = new StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _in;
        _in = this._invoke(_outNative,userExceptionId);
        String exId = userExceptionId.value;
        if (exId!=null)
        {
          if (exId.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          {
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          }
          else
          {
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exId);
          }
        }
        exprRetryTransient = false;
      }
      catch(org.omg.CORBA.TRANSIENT _ex)
      {
        /* repeat request */
      }

    }
  }

  /**
   * Both arguments are wide strings, sent column name first and then the chunk text.
   */
  public void setLobChunk(String columnName, String chunk) throws VboInsufficientInitException
  {
  boolean exprRetryTransient=true;
    while(exprRetryTransient)
    {
      org.omg.CORBA.portable.OutputStream _outNative = ((org.omg.CORBA.portable.ObjectImpl) this)._request("setLobChunk", true);
      _outNative.write_wstring(columnName);
      // The chunk is sent as text, in line with getLobChunk returning a string.
      _outNative.write_wstring(chunk);
      StringHolder userExceptionId = new StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _in;
        _in = this._invoke(_outNative,userExceptionId);
        String exId = userExceptionId.value;
        if (exId!=null)
        {
          if (exId.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          {
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          }
          else
          {
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exId);
          }
        }
        exprRetryTransient = false;
      }
      catch(org.omg.CORBA.TRANSIENT _ex)
      {
        /* repeat request */
      }

    }
  }

  /**
   * Per-column boolean setter with the same request shape as setLobCache: column name, then the
   * value.
   */
  public void setLobEnableStorageInRow(String columnName, boolean value) throws VboInsufficientInitException
  {
  boolean exprRetryTransient=true;
    while(exprRetryTransient)
    {
      org.omg.CORBA.portable.OutputStream _outNative = ((org.omg.CORBA.portable.ObjectImpl) this)._request("setLobEnableStorageInRow", true);
      _outNative.write_wstring(columnName);
      _outNative.write_boolean(value);
      StringHolder userExceptionId = new StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _in;
        _in = this._invoke(_outNative,userExceptionId);
        String exId = userExceptionId.value;
        if (exId!=null)
        {
          if (exId.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          {
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          }
          else
          {
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exId);
          }
        }
        exprRetryTransient = false;
      }
      catch(org.omg.CORBA.TRANSIENT _ex)
      {
        /* repeat request */
      }

    }
  }

  /**
   * Per-column boolean setter with the same request shape as setLobCache and
   * setLobEnableStorageInRow.
   */
  public void setLobLogging(String columnName, boolean value) throws VboInsufficientInitException
  {
  boolean exprRetryTransient=true;
    while(exprRetryTransient)
    {
      org.omg.CORBA.portable.OutputStream _outNative = ((org.omg.CORBA.portable.ObjectImpl) this)._request("setLobLogging", true);
      _outNative.write_wstring(columnName);
      _outNative.write_boolean(value);
      StringHolder userExceptionId = new StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _in;
        _in = this._invoke(_outNative,userExceptionId);
        String exId = userExceptionId.value;
        if (exId!=null)
        {
          if (exId.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          {
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          }
          else
          {
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exId);
          }
        }
        exprRetryTransient = false;
      }
      catch(org.omg.CORBA.TRANSIENT _ex)
      {
        /* repeat request */
      }

    }
  }

  /**
   * Sends one boolean and declares no user exceptions, so it uses the null-holder form of _invoke.
   */
  public void setLobOverrideDefaultLogging(boolean value)
  {
  boolean exprRetryTransient=true;
    while(exprRetryTransient)
    {
      org.omg.CORBA.portable.OutputStream _outNative = ((org.omg.CORBA.portable.ObjectImpl) this)._request("setLobOverrideDefaultLogging", true);
      _outNative.write_boolean(value);
      try
      {
        // The returned reply stream is discarded because the operation has no result. Completing
        // without TRANSIENT is enough to stop the loop.
        this._invoke(_outNative,null);
        exprRetryTransient = false;
      }
      catch(org.omg.CORBA.TRANSIENT _ex)
      {
        /* repeat request */
      }

    }
  }

  /**
   * Sends two wide strings, column name first and then the value. The value stays text, matching
   * getLobPctVersion.
   */
  public void setLobPctVersion(String columnName, String value) throws VboInsufficientInitException
  {
  boolean exprRetryTransient=true;
    while(exprRetryTransient)
    {
      org.omg.CORBA.portable.OutputStream _outNative = ((org.omg.CORBA.portable.ObjectImpl) this)._request("setLobPctVersion", true);
      _outNative.write_wstring(columnName);
      _outNative.write_wstring(value);
      StringHolder userExceptionId = new StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _in;
        _in = this._invoke(_outNative,userExceptionId);
        String exId = userExceptionId.value;
        if (exId!=null)
        {
          if (exId.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          {
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          }
          else
          {
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exId);
          }
        }
        exprRetryTransient = false;
      }
      catch(org.omg.CORBA.TRANSIENT _ex)
      {
        /* repeat request */
      }

    }
  }

  /**
   * Sends two wide strings, column name first and then the tablespace value. Its marshalling is
   * identical to setLobPctVersion apart from the operation name.
   */
  public void setLobTableSpace(String columnName, String value) throws VboInsufficientInitException
  {
  boolean exprRetryTransient=true;
    while(exprRetryTransient)
    {
      org.omg.CORBA.portable.OutputStream _outNative = ((org.omg.CORBA.portable.ObjectImpl) this)._request("setLobTableSpace", true);
      _outNative.write_wstring(columnName);
      _outNative.write_wstring(value);
      StringHolder userExceptionId = new StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _in;
        _in = this._invoke(_outNative,userExceptionId);
        String exId = userExceptionId.value;
        if (exId!=null)
        {
          if (exId.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          {
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          }
          else
          {
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exId);
          }
        }
        exprRetryTransient = false;
      }
      catch(org.omg.CORBA.TRANSIENT _ex)
      {
        /* repeat request */
      }

    }
  }

  /**
   * Single-boolean setter that declares VboInitFailureException, with the same shape as
   * setAllLobsSame.
   */
  public void setNoneLobs(boolean noneLobs) throws VboInitFailureException
  {
  boolean exprRetryTransient=true;
    while(exprRetryTransient)
    {
      org.omg.CORBA.portable.OutputStream _outNative = ((org.omg.CORBA.portable.ObjectImpl) this)._request("setNoneLobs", true);
      _outNative.write_boolean(noneLobs);
      StringHolder userExceptionId = new StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _in;
        _in = this._invoke(_outNative,userExceptionId);
        String exId = userExceptionId.value;
        if (exId!=null)
        {
          if (exId.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
          {
            throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_in);
          }
          else
          {
            // As in every method that checks ids, a user exception with an unrecognised id
            // surfaces as MARSHAL. MARSHAL is not caught by the TRANSIENT handler, so this
            // operation is not retried.
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exId);
          }
        }
        exprRetryTransient = false;
      }
      catch(org.omg.CORBA.TRANSIENT _ex)
      {
        /* repeat request */
      }

    }
  }

}
