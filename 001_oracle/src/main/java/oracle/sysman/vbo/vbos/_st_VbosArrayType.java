/*
 * Client-side CORBA proxy that forwards each accessor of a remote array-type object to the server
 * and returns the server's answer. Each of the six getters sends a request with no arguments and
 * decodes one wide string from the reply. Each of the six setters marshals one wide string and
 * expects an empty reply. All twelve methods follow the same cycle: build a request, invoke it,
 * turn any reported user exception id into VboInsufficientInitException or MARSHAL, and on
 * TRANSIENT start over with a fresh request. The only state besides the reference itself is the
 * static list of repository ids.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Values are never cached here, so every get and every set is a separate round trip to the remote
 * object.
 */
public class _st_VbosArrayType 
  extends _st_VbosObjectBase
  implements VbosArrayType
{
  /**
   * Repository ids reported through _ids, running from VbosArrayType up through the interfaces it
   * extends to ServerObject; the ORB consults this list to decide which IDL types the reference
   * supports.
   */
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/vbos/VbosArrayType:1.0", 
    "IDL:oracle/sysman/vbo/vbos/VbosObjectBase:1.0", 
    "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", 
    "IDL:oracle/sysman/vbo/VboDBObject:1.0", 
    "IDL:oracle/sysman/vbo/VboObject:1.0", 
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Returns the shared static array itself, not a copy, so a caller that writes into it changes
   * the ids seen by every instance.
   */
  public String[] _ids () { return __ids; }

  /**
   * The size travels as an IDL wstring and is returned unparsed; any numeric meaning is left to
   * the caller.
   */
  public String getSize()
    throws VboInsufficientInitException
  {
    // The loop exists only to repeat the call after TRANSIENT. Every other outcome returns or
    // throws, so retries have no upper limit while the ORB keeps reporting TRANSIENT.
    while (true)
      {
        OutputStream _output;
        // A new request is built on each pass because _invoke consumes the previous output stream;
        // the true flag asks for a reply, which a getter needs for its value.
        _output = ((ObjectImpl)this)._request("getSize", true);
        // Filled with the repository id of a user exception raised by the server; it stays null
        // when the call succeeded.
        StringHolder _exception_id = new StringHolder();
        try
          {
            // The cast reaches VisiBroker's two-argument _invoke, which reports a user exception
            // through the holder instead of throwing it, while system exceptions such as TRANSIENT
            // are still thrown.
            InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_output, _exception_id);
            if (_exception_id.value != null)
              {
                // Only the insufficient-init exception is declared, so it alone is decoded from
                // the reply into a typed exception; any other id has no mapping and surfaces as
                // MARSHAL carrying that id.
                if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                  throw VboInsufficientInitExceptionHelper.read(_input);
                else
                  throw new MARSHAL("Unexpected User Exception: " + _exception_id.value);
              }
            // Reached only when no exception id was set, so the stream holds the normal wstring
            // result.
            return _input.read_wstring();
          }
        catch (TRANSIENT _exception)
          {
            // Continue. Retry the invocation.
          }
      }
  }
  /**
   * Same request, check and retry cycle as getSize, with the operation name "getTypeLength" sent
   * to the server.
   */
  public String getTypeLength()
    throws VboInsufficientInitException
  {
    while (true)
      {
        OutputStream _output;
        _output = ((ObjectImpl)this)._request("getTypeLength", true);
        StringHolder _exception_id = new StringHolder();
        try
          {
            InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_output, _exception_id);
            if (_exception_id.value != null)
              {
                if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                  throw VboInsufficientInitExceptionHelper.read(_input);
                else
                  throw new MARSHAL("Unexpected User Exception: " + _exception_id.value);
              }
            return _input.read_wstring();
          }
        catch (TRANSIENT _exception)
          {
            // Continue. Retry the invocation.
          }
      }
  }
  /**
   * Asks the server for the element type name; the name string passed to _request must match the
   * IDL operation name exactly, or the server cannot dispatch the call.
   */
  public String getTypeName()
    throws VboInsufficientInitException
  {
    while (true)
      {
        OutputStream _output;
        _output = ((ObjectImpl)this)._request("getTypeName", true);
        StringHolder _exception_id = new StringHolder();
        try
          {
            InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_output, _exception_id);
            if (_exception_id.value != null)
              {
                if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                  throw VboInsufficientInitExceptionHelper.read(_input);
                else
                  throw new MARSHAL("Unexpected User Exception: " + _exception_id.value);
              }
            return _input.read_wstring();
          }
        catch (TRANSIENT _exception)
          {
            // Continue. Retry the invocation.
          }
      }
  }
  /**
   * Precision, like length and size, comes back as text rather than a number.
   */
  public String getTypePrecision()
    throws VboInsufficientInitException
  {
    while (true)
      {
        OutputStream _output;
        _output = ((ObjectImpl)this)._request("getTypePrecision", true);
        StringHolder _exception_id = new StringHolder();
        try
          {
            InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_output, _exception_id);
            if (_exception_id.value != null)
              {
                if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                  throw VboInsufficientInitExceptionHelper.read(_input);
                else
                  throw new MARSHAL("Unexpected User Exception: " + _exception_id.value);
              }
            return _input.read_wstring();
          }
        catch (TRANSIENT _exception)
          {
            // Continue. Retry the invocation.
          }
      }
  }
  /**
   * Returns whatever reference text the server holds for the element type; this stub does not
   * resolve it to an object.
   */
  public String getTypeRef()
    throws VboInsufficientInitException
  {
    while (true)
      {
        OutputStream _output;
        _output = ((ObjectImpl)this)._request("getTypeRef", true);
        StringHolder _exception_id = new StringHolder();
        try
          {
            InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_output, _exception_id);
            if (_exception_id.value != null)
              {
                if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                  throw VboInsufficientInitExceptionHelper.read(_input);
                else
                  throw new MARSHAL("Unexpected User Exception: " + _exception_id.value);
              }
            return _input.read_wstring();
          }
        catch (TRANSIENT _exception)
          {
            // Continue. Retry the invocation.
          }
      }
  }
  /**
   * Last getter; identical in structure to the others apart from the operation name.
   */
  public String getTypeSchema()
    throws VboInsufficientInitException
  {
    while (true)
      {
        OutputStream _output;
        _output = ((ObjectImpl)this)._request("getTypeSchema", true);
        StringHolder _exception_id = new StringHolder();
        try
          {
            InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_output, _exception_id);
            if (_exception_id.value != null)
              {
                if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                  throw VboInsufficientInitExceptionHelper.read(_input);
                else
                  throw new MARSHAL("Unexpected User Exception: " + _exception_id.value);
              }
            return _input.read_wstring();
          }
        catch (TRANSIENT _exception)
          {
            // Continue. Retry the invocation.
          }
      }
  }
  /**
   * Setters send one wide string and read nothing back; a successful call is confirmed only by the
   * absence of an exception id.
   */
  public void setSize(String newSize)
    throws VboInsufficientInitException
  {
    while (true)
      {
        OutputStream _output;
        _output = ((ObjectImpl)this)._request("setSize", true);
        // The argument must be written after _request and before _invoke, because _invoke sends
        // whatever the stream holds at that point.
        _output.write_wstring(newSize);
        StringHolder _exception_id = new StringHolder();
        try
          {
            // A reply is still requested (true above) so that the insufficient-init exception can
            // be reported back to the caller.
            InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_output, _exception_id);
            if (_exception_id.value != null)
              {
                if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                  throw VboInsufficientInitExceptionHelper.read(_input);
                else
                  throw new MARSHAL("Unexpected User Exception: " + _exception_id.value);
              }
            // An empty reply body means the update was accepted.
            return;
          }
        catch (TRANSIENT _exception)
          {
            // Continue. Retry the invocation.
          }
      }
  }
  /**
   * On TRANSIENT the whole request, including newTypeLength, is marshalled again on the next pass.
   */
  public void setTypeLength(String newTypeLength)
    throws VboInsufficientInitException
  {
    while (true)
      {
        OutputStream _output;
        _output = ((ObjectImpl)this)._request("setTypeLength", true);
        _output.write_wstring(newTypeLength);
        StringHolder _exception_id = new StringHolder();
        try
          {
            InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_output, _exception_id);
            if (_exception_id.value != null)
              {
                if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                  throw VboInsufficientInitExceptionHelper.read(_input);
                else
                  throw new MARSHAL("Unexpected User Exception: " + _exception_id.value);
              }
            return;
          }
        catch (TRANSIENT _exception)
          {
            // Continue. Retry the invocation.
          }
      }
  }
  /**
   * Sends the new type name; the value is passed through as given, with no checks on the client
   * side.
   */
  public void setTypeName(String newTypeName)
    throws VboInsufficientInitException
  {
    while (true)
      {
        OutputStream _output;
        _output = ((ObjectImpl)this)._request("setTypeName", true);
        _output.write_wstring(newTypeName);
        StringHolder _exception_id = new StringHolder();
        try
          {
            InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_output, _exception_id);
            if (_exception_id.value != null)
              {
                if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                  throw VboInsufficientInitExceptionHelper.read(_input);
                else
                  throw new MARSHAL("Unexpected User Exception: " + _exception_id.value);
              }
            return;
          }
        catch (TRANSIENT _exception)
          {
            // Continue. Retry the invocation.
          }
      }
  }
  /**
   * Same cycle as setSize; the precision goes over the wire as text.
   */
  public void setTypePrecision(String newTypePrecision)
    throws VboInsufficientInitException
  {
    while (true)
      {
        OutputStream _output;
        _output = ((ObjectImpl)this)._request("setTypePrecision", true);
        _output.write_wstring(newTypePrecision);
        StringHolder _exception_id = new StringHolder();
        try
          {
            InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_output, _exception_id);
            if (_exception_id.value != null)
              {
                if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                  throw VboInsufficientInitExceptionHelper.read(_input);
                else
                  throw new MARSHAL("Unexpected User Exception: " + _exception_id.value);
              }
            return;
          }
        catch (TRANSIENT _exception)
          {
            // Continue. Retry the invocation.
          }
      }
  }
  /**
   * Sends new reference text for the element type; nothing is resolved or checked before sending.
   */
  public void setTypeRef(String newTypeRef)
    throws VboInsufficientInitException
  {
    while (true)
      {
        OutputStream _output;
        _output = ((ObjectImpl)this)._request("setTypeRef", true);
        _output.write_wstring(newTypeRef);
        StringHolder _exception_id = new StringHolder();
        try
          {
            InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_output, _exception_id);
            if (_exception_id.value != null)
              {
                if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                  throw VboInsufficientInitExceptionHelper.read(_input);
                else
                  throw new MARSHAL("Unexpected User Exception: " + _exception_id.value);
              }
            return;
          }
        catch (TRANSIENT _exception)
          {
            // Continue. Retry the invocation.
          }
      }
  }
  /**
   * Last setter; like the others, it may send the same value several times if TRANSIENT keeps
   * recurring.
   */
  public void setTypeSchema(String newTypeSchema)
    throws VboInsufficientInitException
  {
    while (true)
      {
        OutputStream _output;
        _output = ((ObjectImpl)this)._request("setTypeSchema", true);
        // Written anew on every pass because each retry starts from a fresh output stream.
        _output.write_wstring(newTypeSchema);
        StringHolder _exception_id = new StringHolder();
        try
          {
            InputStream _input = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_output, _exception_id);
            if (_exception_id.value != null)
              {
                if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id()))
                  throw VboInsufficientInitExceptionHelper.read(_input);
                else
                  throw new MARSHAL("Unexpected User Exception: " + _exception_id.value);
              }
            return;
          }
        catch (TRANSIENT _exception)
          {
            // Continue. Retry the invocation.
          }
      }
  }
}
