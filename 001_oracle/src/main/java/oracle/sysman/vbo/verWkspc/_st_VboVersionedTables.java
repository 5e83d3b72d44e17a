/*
 * Client-side CORBA stub for a remote versioned-tables object. Each method writes its arguments,
 * in parameter order, into a request stream named after the operation and sends it through the
 * inherited _invoke. It then either reads a return value or turns a reported user-exception
 * repository ID into the matching typed exception. All methods share the same retry loop, in which
 * a TRANSIENT system exception discards the attempt and rebuilds the whole request. No per-call
 * state outlives an iteration; the only shared data is the static repository-ID list.
 */
package oracle.sysman.vbo.verWkspc;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo._st_VboDBObject;
import oracle.sysman.vbo.verWkspc.VboVersionedTablesPackage.SchemasWithTables;
import oracle.sysman.vbo.verWkspc.VboVersionedTablesPackage.SchemasWithTablesSequenceHelper;
import oracle.sysman.vbo.verWkspc.VboVersionedTablesPackage.StringSequenceHelper;

/**
 * _request and _invoke come from _st_VboDBObject; this class adds only the marshalling for the
 * VboVersionedTables operations.
 */
public class _st_VboVersionedTables extends _st_VboDBObject implements VboVersionedTables
{
  /**
   * Repository IDs of this interface followed by the interfaces it derives from, most derived
   * first; ORB type checks compare against these entries, so dropping a base ID would stop the
   * stub passing as that base type.
   */
  private static java.lang.String[] ids = { "IDL:oracle/sysman/vbo/verWkspc/VboVersionedTables:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

  /**
   * Returns the static array itself rather than a copy, so every instance reports the same list.
   */
  public java.lang.String[] _ids()
  {
    return ids;
  }

  /**
   * p0 and p1 are each written as a whole string sequence, followed by the two flags. Marshalled
   * fields are read back by position, so reordering these writes would misalign every field after
   * them.
   */
  public void addRemoveTablesAndSchemas(String[] p0, String[] p1, boolean p2, boolean p3) throws VboInsufficientInitException, VboVerWkspcInternalException, VerWkspcMethodFailedException
  {
    // The loop exits only through return or a thrown exception; there is no attempt limit, so
    // repeated TRANSIENT failures keep the caller waiting here.
    while(true)  {
      // A new output stream is built on every pass, so a retry marshals the same arguments again
      // from scratch instead of reusing the failed attempt's stream.
      org.omg.CORBA.portable.OutputStream _output = this._request("addRemoveTablesAndSchemas", true);
      StringSequenceHelper.write(_output,p0);
      StringSequenceHelper.write(_output,p1);
      _output.write_boolean(p2);
      _output.write_boolean(p3);

      // The holder starts null so that after _invoke a non-null value can only mean the reply
      // carried a user exception, whose repository ID is stored here.
      org.omg.CORBA.StringHolder exId = new org.omg.CORBA.StringHolder();
      exId.value = null;

      try  
      {
        // The returned stream holds either the exception body or the results, depending on whether
        // exId was set.
        org.omg.CORBA.portable.InputStream _input = this._invoke(_output, exId);
        if (exId.value != null)
        {
          // Each helper ID is compared in turn, and the matching helper reads the exception body
          // from the stream. An ID matching none of the declared exceptions becomes a MARSHAL
          // system exception, for example when the server raises an exception outside this
          // operation's throws list.
          if (exId.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
          else if (exId.value.equals(oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.id())) throw oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.read(_input);
          else if (exId.value.equals(oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedExceptionHelper.id())) throw oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedExceptionHelper.read(_input);
          else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exId.value);
        }

        // A void operation has no result to read, so success is just a reply without an exception
        // ID.
        return;
      }
      catch(org.omg.CORBA.TRANSIENT t)  {
        // Only TRANSIENT is retried; other CORBA system exceptions, the MARSHAL above and the user
        // exceptions thrown above all leave the loop and reach the caller.
        continue;
      }
    }
  }

  /**
   * Unlike the other mutators, only two user exceptions are mapped here, so a
   * VerWkspcMethodFailedException ID in the reply would surface as MARSHAL.
   */
  public void addSchema(String p0, boolean p1) throws VboInsufficientInitException, VboVerWkspcInternalException
  {
    while(true)  {
      org.omg.CORBA.portable.OutputStream _output = this._request("addSchema", true);
      // Single strings go out as wide strings through write_wstring, not through the
      // string-sequence helper used for arrays.
      _output.write_wstring(p0);
      _output.write_boolean(p1);

      org.omg.CORBA.StringHolder exId = new org.omg.CORBA.StringHolder();
      exId.value = null;

      try  
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke(_output, exId);
        if (exId.value != null)
        {
          if (exId.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
          else if (exId.value.equals(oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.id())) throw oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.read(_input);
          else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exId.value);
        }

        return;
      }
      catch(org.omg.CORBA.TRANSIENT t)  {
        continue;
      }
    }
  }

  /**
   * Writes two wide strings and then the flag, in that order. It maps the same three user
   * exceptions as addRemoveTablesAndSchemas.
   */
  public void addTable(String p0, String p1, boolean p2) throws VboInsufficientInitException, VboVerWkspcInternalException, VerWkspcMethodFailedException
  {
    while(true)  {
      org.omg.CORBA.portable.OutputStream _output = this._request("addTable", true);
      _output.write_wstring(p0);
      _output.write_wstring(p1);
      _output.write_boolean(p2);

      org.omg.CORBA.StringHolder exId = new org.omg.CORBA.StringHolder();
      exId.value = null;

      try  
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke(_output, exId);
        if (exId.value != null)
        {
          if (exId.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
          else if (exId.value.equals(oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.id())) throw oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.read(_input);
          else if (exId.value.equals(oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedExceptionHelper.id())) throw oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedExceptionHelper.read(_input);
          else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exId.value);
        }

        return;
      }
      catch(org.omg.CORBA.TRANSIENT t)  {
        continue;
      }
    }
  }

  /**
   * Takes no arguments, so the request carries only the operation name. The only mapped user
   * exception is VboVerWkspcInternalException.
   */
  public boolean disablingVersioning() throws VboVerWkspcInternalException
  {
    while(true)  {
      org.omg.CORBA.portable.OutputStream _output = this._request("disablingVersioning", true);

      org.omg.CORBA.StringHolder exId = new org.omg.CORBA.StringHolder();
      exId.value = null;

      try  
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke(_output, exId);
        if (exId.value != null)
        {
          if (exId.value.equals(oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.id())) throw oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.read(_input);
          else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exId.value);
        }

        // The boolean is read only after the exception check, because an exception reply's stream
        // holds the exception body instead of a result.
        boolean _result = _input.read_boolean();
        return _result;
      }
      catch(org.omg.CORBA.TRANSIENT t)  {
        continue;
      }
    }
  }

  /**
   * The result is a sequence of SchemasWithTables records decoded by its sequence helper rather
   * than a single value.
   */
  public SchemasWithTables[] getAllSchemas() throws VboInsufficientInitException, VboVerWkspcInternalException
  {
    while(true)  {
      org.omg.CORBA.portable.OutputStream _output = this._request("getAllSchemas", true);

      org.omg.CORBA.StringHolder exId = new org.omg.CORBA.StringHolder();
      exId.value = null;

      try  
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke(_output, exId);
        if (exId.value != null)
        {
          if (exId.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
          else if (exId.value.equals(oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.id())) throw oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.read(_input);
          else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exId.value);
        }

        // Whatever array the helper builds is returned as is, including a zero-length array when
        // the server sends an empty sequence.
        SchemasWithTables[] _result = SchemasWithTablesSequenceHelper.read(_input);
        return _result;
      }
      catch(org.omg.CORBA.TRANSIENT t)  {
        continue;
      }
    }
  }

  /**
   * Sends one wide string and one flag and gets back a plain string sequence. Only
   * VboVerWkspcInternalException is mapped, so any other user-exception ID ends as MARSHAL.
   */
  public String[] getTableNamesForSchema(String p0, boolean p1) throws VboVerWkspcInternalException
  {
    while(true)  {
      org.omg.CORBA.portable.OutputStream _output = this._request("getTableNamesForSchema", true);
      _output.write_wstring(p0);
      _output.write_boolean(p1);

      org.omg.CORBA.StringHolder exId = new org.omg.CORBA.StringHolder();
      exId.value = null;

      try  
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke(_output, exId);
        if (exId.value != null)
        {
          if (exId.value.equals(oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.id())) throw oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.read(_input);
          else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exId.value);
        }

        // The string sequence is decoded with the same helper that addRemoveTablesAndSchemas uses
        // to encode its array arguments.
        String[] _result = StringSequenceHelper.read(_input);
        return _result;
      }
      catch(org.omg.CORBA.TRANSIENT t)  {
        continue;
      }
    }
  }

  /**
   * Identical on the wire to getAllSchemas; only the operation name differs, so which schemas
   * appear in the result is decided by the server.
   */
  public SchemasWithTables[] getVersionedSchemas() throws VboInsufficientInitException, VboVerWkspcInternalException
  {
    while(true)  {
      org.omg.CORBA.portable.OutputStream _output = this._request("getVersionedSchemas", true);

      org.omg.CORBA.StringHolder exId = new org.omg.CORBA.StringHolder();
      exId.value = null;

      try  
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke(_output, exId);
        if (exId.value != null)
        {
          if (exId.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
          else if (exId.value.equals(oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.id())) throw oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.read(_input);
          else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exId.value);
        }

        SchemasWithTables[] _result = SchemasWithTablesSequenceHelper.read(_input);
        return _result;
      }
      catch(org.omg.CORBA.TRANSIENT t)  {
        continue;
      }
    }
  }

  /**
   * Marshals exactly like addSchema, a wide string then a flag, but also maps
   * VerWkspcMethodFailedException.
   */
  public void removeSchema(String p0, boolean p1) throws VboInsufficientInitException, VboVerWkspcInternalException, VerWkspcMethodFailedException
  {
    while(true)  {
      org.omg.CORBA.portable.OutputStream _output = this._request("removeSchema", true);
      _output.write_wstring(p0);
      _output.write_boolean(p1);

      org.omg.CORBA.StringHolder exId = new org.omg.CORBA.StringHolder();
      exId.value = null;

      try  
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke(_output, exId);
        if (exId.value != null)
        {
          if (exId.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
          else if (exId.value.equals(oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.id())) throw oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.read(_input);
          else if (exId.value.equals(oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedExceptionHelper.id())) throw oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedExceptionHelper.read(_input);
          else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exId.value);
        }

        return;
      }
      catch(org.omg.CORBA.TRANSIENT t)  {
        continue;
      }
    }
  }

  /**
   * Mirrors addTable: two wide strings and a flag, with three mapped user exceptions.
   */
  public void removeTable(String p0, String p1, boolean p2) throws VboInsufficientInitException, VboVerWkspcInternalException, VerWkspcMethodFailedException
  {
    while(true)  {
      org.omg.CORBA.portable.OutputStream _output = this._request("removeTable", true);
      _output.write_wstring(p0);
      _output.write_wstring(p1);
      _output.write_boolean(p2);

      org.omg.CORBA.StringHolder exId = new org.omg.CORBA.StringHolder();
      exId.value = null;

      try  
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke(_output, exId);
        if (exId.value != null)
        {
          if (exId.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
          else if (exId.value.equals(oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.id())) throw oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.read(_input);
          else if (exId.value.equals(oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedExceptionHelper.id())) throw oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedExceptionHelper.read(_input);
          else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exId.value);
        }

        // Reaching this return means the reply carried no exception ID, so the removal is treated
        // as complete.
        return;
      }
      catch(org.omg.CORBA.TRANSIENT t)  {
        // As in every method, a retry re-marshals the original p0, p1 and p2 on the next pass.
        continue;
      }
    }
  }

}
