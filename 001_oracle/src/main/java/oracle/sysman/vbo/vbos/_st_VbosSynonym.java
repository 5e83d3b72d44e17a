/*
 * Client-side proxy that sends each synonym property read or write to a remote object as a request
 * named after the method. Every method runs the same cycle: open a request, write any argument,
 * call the inherited _invoke with a StringHolder, then either read the reply or turn a reported
 * exception id into a thrown exception. A TRANSIENT failure starts the cycle over with a new
 * request, while every other exception leaves the method. The only state is the static id list, so
 * the methods need no particular call order.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInsufficientInitException;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.OutputStream;

public class _st_VbosSynonym extends _st_VbosSchemaObject
                        implements VbosSynonym
{
  /**
   * Repository ids this proxy answers to, most specific first: the synonym interface, then each
   * ancestor up to the server object root. CORBA type checks such as is_a and narrowing compare a
   * wanted id against this list.
   */
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/vbos/VbosSynonym:1.0",
    "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Returns the shared static array itself, not a copy, so a caller that writes into it changes
   * the ids seen by every instance.
   */
  public String[] _ids()
  {
    return __ids;
  }

  public java.lang.String getSynDBLink() throws VboInsufficientInitException
  {
    // The loop exists only to retry: each pass returns, throws, or catches TRANSIENT and starts
    // again, with no retry count and no pause between passes.
    while (true)
      {
        // A new request is built on every pass, so a retry never reuses the stream that was handed
        // to the failed _invoke.
        OutputStream _output = this._request("getSynDBLink", true);
        // _invoke fills this holder when the reply reports a user exception, and the code takes a
        // non-null value as that exception's repository id.
        StringHolder holder = new StringHolder();
        try
          {
            org.omg.CORBA.portable.InputStream _input = this._invoke(_output, holder);
            // A null id means a normal reply whose body can be read. An id matching
            // VboInsufficientInitException is unmarshalled from the same input and thrown; any
            // other id becomes MARSHAL. Neither is TRANSIENT, so both leave the loop.
            if (holder.value != null) {
              if (holder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
              }
              throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + holder.value);
            }
            // The reply body is one wide string, which is returned exactly as read.
            return _input.read_wstring();
          }
        catch (org.omg.CORBA.TRANSIENT _exception) {}
      }
  }

  public java.lang.String getSynObjectName() throws VboInsufficientInitException
  {
    // Same cycle as getSynDBLink; only the operation name sent differs.
    while (true)
      {
        OutputStream _output = this._request("getSynObjectName", true);
        StringHolder holder = new StringHolder();
        try
          {
            org.omg.CORBA.portable.InputStream _input = this._invoke(_output, holder);
            if (holder.value != null) {
              if (holder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
              }
              throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + holder.value);
            }
            return _input.read_wstring();
          }
        catch (org.omg.CORBA.TRANSIENT _exception) {}
      }
  }

  public java.lang.String getSynObjectType() throws VboInsufficientInitException
  {
    while (true)
      {
        OutputStream _output = this._request("getSynObjectType", true);
        StringHolder holder = new StringHolder();
        try
          {
            org.omg.CORBA.portable.InputStream _input = this._invoke(_output, holder);
            if (holder.value != null) {
              if (holder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
              }
              throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + holder.value);
            }
            return _input.read_wstring();
          }
        catch (org.omg.CORBA.TRANSIENT _exception) {}
      }
  }

  public java.lang.String getSynSchemaName() throws VboInsufficientInitException
  {
    while (true)
      {
        OutputStream _output = this._request("getSynSchemaName", true);
        StringHolder holder = new StringHolder();
        try
          {
            org.omg.CORBA.portable.InputStream _input = this._invoke(_output, holder);
            if (holder.value != null) {
              if (holder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
              }
              throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + holder.value);
            }
            return _input.read_wstring();
          }
        catch (org.omg.CORBA.TRANSIENT _exception) {}
      }
  }

  /**
   * Same cycle as the string getters, but the reply body is decoded as a boolean instead of a wide
   * string.
   */
  public boolean isLocalDatabase() throws VboInsufficientInitException
  {
    while (true)
      {
        OutputStream _output = this._request("isLocalDatabase", true);
        StringHolder holder = new StringHolder();
        try
          {
            org.omg.CORBA.portable.InputStream _input = this._invoke(_output, holder);
            if (holder.value != null) {
              if (holder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
              }
              throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + holder.value);
            }
            return _input.read_boolean();
          }
        catch (org.omg.CORBA.TRANSIENT _exception) {}
      }
  }

  public void setLocalDatabase(boolean _param) throws VboInsufficientInitException
  {
    while (true)
      {
        OutputStream _output = this._request("setLocalDatabase", true);
        // The argument goes into the request body, so it has to be written after _request and
        // before _invoke, and it is written again on every retry.
        _output.write_boolean(_param);
        StringHolder holder = new StringHolder();
        try
          {
            org.omg.CORBA.portable.InputStream _input = this._invoke(_output, holder);
            if (holder.value != null) {
              if (holder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
              }
              throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + holder.value);
            }
            // A void operation still passes through the exception check first; a normal reply has
            // no body, so nothing is read.
            return;
          }
        catch (org.omg.CORBA.TRANSIENT _exception) {}
      }
  }

  public void setSynDBLink(java.lang.String _param) throws VboInsufficientInitException
  {
    while (true)
      {
        OutputStream _output = this._request("setSynDBLink", true);
        // The value is sent as a wide string, the same encoding the matching getter reads back.
        _output.write_wstring(_param);
        StringHolder holder = new StringHolder();
        try
          {
            org.omg.CORBA.portable.InputStream _input = this._invoke(_output, holder);
            if (holder.value != null) {
              if (holder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
              }
              throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + holder.value);
            }
            return;
          }
        catch (org.omg.CORBA.TRANSIENT _exception) {}
      }
  }

  public void setSynObjectName(java.lang.String _param) throws VboInsufficientInitException
  {
    while (true)
      {
        OutputStream _output = this._request("setSynObjectName", true);
        _output.write_wstring(_param);
        StringHolder holder = new StringHolder();
        try
          {
            org.omg.CORBA.portable.InputStream _input = this._invoke(_output, holder);
            if (holder.value != null) {
              if (holder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
              }
              throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + holder.value);
            }
            return;
          }
        catch (org.omg.CORBA.TRANSIENT _exception) {}
      }
  }

  public void setSynObjectType(java.lang.String _param) throws VboInsufficientInitException
  {
    while (true)
      {
        OutputStream _output = this._request("setSynObjectType", true);
        _output.write_wstring(_param);
        StringHolder holder = new StringHolder();
        try
          {
            org.omg.CORBA.portable.InputStream _input = this._invoke(_output, holder);
            if (holder.value != null) {
              if (holder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
              }
              throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + holder.value);
            }
            return;
          }
        catch (org.omg.CORBA.TRANSIENT _exception) {}
      }
  }

  public void setSynSchemaName(java.lang.String _param) throws VboInsufficientInitException
  {
    while (true)
      {
        OutputStream _output = this._request("setSynSchemaName", true);
        // Last setter, same cycle: the schema name is rewritten into each new request, so a
        // TRANSIENT retry sends the same value again.
        _output.write_wstring(_param);
        StringHolder holder = new StringHolder();
        try
          {
            org.omg.CORBA.portable.InputStream _input = this._invoke(_output, holder);
            if (holder.value != null) {
              if (holder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
              }
              throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + holder.value);
            }
            return;
          }
        catch (org.omg.CORBA.TRANSIENT _exception) {}
      }
  }
}
