/*
 * Client-side proxy that reads and writes the properties of a table type on a remote object, one
 * named request per method. Each method builds a request, writes its single wide-string argument
 * if it has one, and calls the inherited _invoke with a StringHolder. A non-null holder value is
 * taken as a user exception id: VboInsufficientInitException is unmarshalled and thrown, and any
 * other id becomes MARSHAL. TRANSIENT restarts the cycle, and the static id list is the only
 * shared state.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInsufficientInitException;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.OutputStream;

public class _st_VbosTableType extends _st_VbosObjectBase
                        implements VbosTableType
{
  /**
   * Six repository ids, most specific first: this table type interface, then the object base,
   * schema object and the rest of the chain up to the server object root. CORBA type checks such
   * as is_a and narrowing match a wanted id against this list.
   */
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/vbos/VbosTableType:1.0",
    "IDL:oracle/sysman/vbo/vbos/VbosObjectBase:1.0",
    "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Hands back the static array itself, so writing into the result would change the ids for every
   * instance.
   */
  public String[] _ids()
  {
    return __ids;
  }

  public java.lang.String getTypeLength() throws VboInsufficientInitException
  {
    // Retry loop with no count or delay: only a return or a non-TRANSIENT exception ends it.
    while (true)
      {
        // A new request each pass keeps a retry from reusing the stream the failed _invoke already
        // took.
        OutputStream _output = this._request("getTypeLength", true);
        // Receives the repository id of a user exception when _invoke reports one; it stays null
        // for a normal reply.
        StringHolder holder = new StringHolder();
        try
          {
            org.omg.CORBA.portable.InputStream _input = this._invoke(_output, holder);
            // The id check happens before any read, because on an exception reply the input holds
            // the exception's fields rather than the wide string.
            if (holder.value != null) {
              if (holder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
              }
              throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + holder.value);
            }
            // Length travels as a wide string and is returned unparsed, so any numeric check
            // belongs to the caller.
            return _input.read_wstring();
          }
        catch (org.omg.CORBA.TRANSIENT _exception) {}
      }
  }

  public java.lang.String getTypeName() throws VboInsufficientInitException
  {
    while (true)
      {
        OutputStream _output = this._request("getTypeName", true);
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
   * Precision is returned as the raw wide string, like length; this stub does no conversion.
   */
  public java.lang.String getTypePrecision() throws VboInsufficientInitException
  {
    while (true)
      {
        OutputStream _output = this._request("getTypePrecision", true);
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
   * Same cycle as getTypeLength; only the operation name differs.
   */
  public java.lang.String getTypeRef() throws VboInsufficientInitException
  {
    while (true)
      {
        OutputStream _output = this._request("getTypeRef", true);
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

  public java.lang.String getTypeSchema() throws VboInsufficientInitException
  {
    while (true)
      {
        OutputStream _output = this._request("getTypeSchema", true);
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
   * Setter cycle: the argument is written into each new request before _invoke, so a TRANSIENT
   * retry sends the same value again.
   */
  public void setTypeLength(java.lang.String length) throws VboInsufficientInitException
  {
    while (true)
      {
        OutputStream _output = this._request("setTypeLength", true);
        _output.write_wstring(length);
        StringHolder holder = new StringHolder();
        try
          {
            org.omg.CORBA.portable.InputStream _input = this._invoke(_output, holder);
            // The same exception id check as the getters runs here, even though a normal reply has
            // no body to read.
            if (holder.value != null) {
              if (holder.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
                throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
              }
              throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + holder.value);
            }
            // Success returns nothing; a normal reply carries no value for this operation.
            return;
          }
        catch (org.omg.CORBA.TRANSIENT _exception) {}
      }
  }

  public void setTypeName(java.lang.String name) throws VboInsufficientInitException
  {
    while (true)
      {
        OutputStream _output = this._request("setTypeName", true);
        _output.write_wstring(name);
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

  /**
   * Sends whatever string it is given as the precision, with no checking on this side.
   */
  public void setTypePrecision(java.lang.String decimals) throws VboInsufficientInitException
  {
    while (true)
      {
        OutputStream _output = this._request("setTypePrecision", true);
        _output.write_wstring(decimals);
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

  public void setTypeRef(java.lang.String ref) throws VboInsufficientInitException
  {
    while (true)
      {
        OutputStream _output = this._request("setTypeRef", true);
        _output.write_wstring(ref);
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

  /**
   * Last setter: the schema name is written as a wide string and sent again on each TRANSIENT
   * retry.
   */
  public void setTypeSchema(java.lang.String schema) throws VboInsufficientInitException
  {
    while (true)
      {
        OutputStream _output = this._request("setTypeSchema", true);
        _output.write_wstring(schema);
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
