/*
 * Client-side proxy for a remote layer object. Each method marshals its arguments into a request
 * named after the operation, invokes it, and then either decodes the reply or rethrows the user
 * exception whose repository id the reply names. Every call runs in a loop that builds and sends
 * the request again whenever CORBA TRANSIENT is raised, so a call ends only with a reply, a mapped
 * user exception, MARSHAL for an unlisted id, or some other system exception. Struct and sequence
 * values are decoded through the SdobLayerPackage helpers and the VbosSdo helpers.
 */
package oracle.sysman.sdo.sdob;
/**
 * Inherits _request and _invoke from the VbosSchemaObject stub, and every operation here uses them
 * as its transport.
 */
public class _st_SdobLayer extends oracle.sysman.vbo.vbos._st_VbosSchemaObject implements SdobLayer
{
  /**
   * Returns the static array itself rather than a copy, so callers have to leave its elements
   * unchanged.
   */
  public String[] _ids()
  {
    return __ids;
  }

  /**
   * Repository ids this stub reports as supported: this interface first, then each inherited
   * interface down to ServerObject.
   */
  private static String[] __ids = {
    "IDL:oracle/sysman/sdo/sdob/SdobLayer:1.0",
    "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0",
  };

  /**
   * Sends dropIndex with no arguments and expects an empty reply. VboInitFailureException and
   * VbosSdoMethodFailedException come back as user exceptions and are rethrown as their Java
   * types.
   */
  public void dropIndex() throws oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
  {
    // The loop exists only to retry. A TRANSIENT thrown by _invoke is swallowed by the catch below
    // and control returns here, where a fresh request is built, because an output stream that has
    // already been sent is not reused.
    while (true)
    {
      // true asks for a reply, which is needed even for a void operation so the caller can learn
      // whether it succeeded or raised a user exception.
      org.omg.CORBA.portable.OutputStream out = _request("dropIndex", true);
      // _invoke fills this holder. It stays null on a normal reply, and otherwise holds the
      // repository id of the user exception, with _input positioned at that exception's body.
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = _invoke(out, _exception_id);
        // A normal reply to a void operation has nothing to decode.
        if (_exception_id.value == null)
          return;
        if (_exception_id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
        if (_exception_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
          throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(_input);
        // A user exception id that is not in the throws clause ends the call as MARSHAL carrying
        // that id; it is not retried, because only TRANSIENT is caught.
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
      }
      catch (org.omg.CORBA.TRANSIENT _exception)
      {
      }
    }
  }

  /**
   * Takes no arguments, and the reply body is a single boolean. The boolean is read only when no
   * exception id came back, so an exception body is never decoded as the result.
   */
  public boolean canOperateOnIndex() throws oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("canOperateOnIndex", true);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = _invoke(out, _exception_id);
        if (_exception_id.value == null)
          return _input.read_boolean();
        if (_exception_id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
        if (_exception_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
          throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(_input);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
      }
      catch (org.omg.CORBA.TRANSIENT _exception)
      {
      }
    }
  }

  /**
   * Takes no arguments and decodes the reply through SdobInitializeInfoHelper as a 64-bit elapsed
   * time followed by a narrow SQL string. It maps the same two user exceptions as dropIndex, and
   * any other id becomes MARSHAL.
   */
  public oracle.sysman.sdo.sdob.SdobLayerPackage.SdobInitializeInfo executeWindowQuery() throws oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("executeWindowQuery", true);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = _invoke(out, _exception_id);
        if (_exception_id.value == null)
          return oracle.sysman.sdo.sdob.SdobLayerPackage.SdobInitializeInfoHelper.read(_input);
        if (_exception_id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
        if (_exception_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
          throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(_input);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
      }
      catch (org.omg.CORBA.TRANSIENT _exception)
      {
      }
    }
  }

  /**
   * The result is a sequence of wide strings. Three user exceptions are mapped, and the order of
   * the checks does not matter because each compares against a distinct repository id.
   */
  public String[] getAllUnits() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getAllUnits", true);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = _invoke(out, _exception_id);
        if (_exception_id.value == null)
        {
          // The count comes first, so a reply of 2 followed by two wide strings yields a
          // two-element array, and a count of 0 yields an empty array rather than null.
          int _len = _input.read_long();
          String[] _result = new String[_len];
          for (int _i = 0; _i < _len; _i++)
            _result[_i] = _input.read_wstring();
          return _result;
        }
        if (_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        if (_exception_id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
        if (_exception_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
          throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(_input);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
      }
      catch (org.omg.CORBA.TRANSIENT _exception)
      {
      }
    }
  }

  /**
   * Writes the transform argument as a wide string right after the request header, and does so
   * inside the loop so every retry sends it again. The reply is a VbosSdoRectangle read by its
   * helper, and three user exceptions are mapped.
   */
  public oracle.sysman.vbo.vbos.VbosSdoRectangle getBoundingRectangle(String transform) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getBoundingRectangle", true);
      out.write_wstring(transform);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = _invoke(out, _exception_id);
        if (_exception_id.value == null)
          return oracle.sysman.vbo.vbos.VbosSdoRectangleHelper.read(_input);
        if (_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        if (_exception_id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
        if (_exception_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
          throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(_input);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
      }
      catch (org.omg.CORBA.TRANSIENT _exception)
      {
      }
    }
  }

  /**
   * Returns a wide string. Only VboInsufficientInitException and VbosSdoMethodFailedException are
   * compared, so any other user exception id, VboInitFailureException included, surfaces here as
   * MARSHAL.
   */
  public String getColumnName() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getColumnName", true);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = _invoke(out, _exception_id);
        if (_exception_id.value == null)
          return _input.read_wstring();
        if (_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        if (_exception_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
          throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(_input);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
      }
      catch (org.omg.CORBA.TRANSIENT _exception)
      {
      }
    }
  }

  /**
   * Decodes a sequence of SdobColumnInfo: a 32-bit count, then for each element a narrow column
   * name and a boolean read through SdobColumnInfoHelper.
   */
  public oracle.sysman.sdo.sdob.SdobLayerPackage.SdobColumnInfo[] getColumns() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getColumns", true);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = _invoke(out, _exception_id);
        if (_exception_id.value == null)
        {
          // With a count of 3, the helper is called three times in a row on the same stream, and
          // each call consumes exactly one name and one flag.
          int _len = _input.read_long();
          oracle.sysman.sdo.sdob.SdobLayerPackage.SdobColumnInfo[] _result = new oracle.sysman.sdo.sdob.SdobLayerPackage.SdobColumnInfo[_len];
          for (int _i = 0; _i < _len; _i++)
            _result[_i] = oracle.sysman.sdo.sdob.SdobLayerPackage.SdobColumnInfoHelper.read(_input);
          return _result;
        }
        if (_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        if (_exception_id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
        if (_exception_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
          throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(_input);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
      }
      catch (org.omg.CORBA.TRANSIENT _exception)
      {
      }
    }
  }

  /**
   * Uses the same count-then-elements pattern as getColumns, with VbosSdoDimInfoHelper decoding
   * each entry. Only the insufficient-init and method-failed exceptions are mapped.
   */
  public oracle.sysman.vbo.vbos.VbosSdoDimInfo[] getDimInfo() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getDimInfo", true);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = _invoke(out, _exception_id);
        if (_exception_id.value == null)
        {
          int _len = _input.read_long();
          oracle.sysman.vbo.vbos.VbosSdoDimInfo[] _result = new oracle.sysman.vbo.vbos.VbosSdoDimInfo[_len];
          for (int _i = 0; _i < _len; _i++)
            _result[_i] = oracle.sysman.vbo.vbos.VbosSdoDimInfoHelper.read(_input);
          return _result;
        }
        if (_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        if (_exception_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
          throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(_input);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
      }
      catch (org.omg.CORBA.TRANSIENT _exception)
      {
      }
    }
  }

  /**
   * Works like getBoundingRectangle but sends no transform argument. The reply is a
   * VbosSdoRectangle, and three user exceptions are mapped, as in getExtent's throws clause.
   */
  public oracle.sysman.vbo.vbos.VbosSdoRectangle getExtent() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getExtent", true);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = _invoke(out, _exception_id);
        if (_exception_id.value == null)
          return oracle.sysman.vbo.vbos.VbosSdoRectangleHelper.read(_input);
        if (_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        if (_exception_id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
        if (_exception_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
          throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(_input);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
      }
      catch (org.omg.CORBA.TRANSIENT _exception)
      {
      }
    }
  }

  /**
   * The result is a 32-bit CORBA long that arrives as a Java int. VbosSdoMethodFailedException is
   * the only declared exception, so it is the single id compared before MARSHAL.
   */
  public int getGeodeticSrid() throws oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getGeodeticSrid", true);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = _invoke(out, _exception_id);
        if (_exception_id.value == null)
          return _input.read_long();
        if (_exception_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
          throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(_input);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
      }
      catch (org.omg.CORBA.TRANSIENT _exception)
      {
      }
    }
  }

  /**
   * Returns a wide string and maps VboInitFailureException and VbosSdoMethodFailedException, a
   * different pair from getColumnName and getTableName.
   */
  public String getIndexName() throws oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getIndexName", true);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = _invoke(out, _exception_id);
        if (_exception_id.value == null)
          return _input.read_wstring();
        if (_exception_id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
        if (_exception_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
          throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(_input);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
      }
      catch (org.omg.CORBA.TRANSIENT _exception)
      {
      }
    }
  }

  /**
   * Decodes a whole SdobGeometryInfo from one reply: the count field, the elapsed time, then each
   * geometry with its nested points, lines and arcs. A TRANSIENT retry sends a new
   * getNextGeometryList request.
   */
  public oracle.sysman.sdo.sdob.SdobLayerPackage.SdobGeometryInfo getNextGeometryList() throws oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getNextGeometryList", true);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = _invoke(out, _exception_id);
        if (_exception_id.value == null)
          return oracle.sysman.sdo.sdob.SdobLayerPackage.SdobGeometryInfoHelper.read(_input);
        if (_exception_id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
        if (_exception_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
          throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(_input);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
      }
      catch (org.omg.CORBA.TRANSIENT _exception)
      {
      }
    }
  }

  /**
   * The reply body is one boolean. Insufficient-init and method-failed are the only user
   * exceptions mapped.
   */
  public boolean getPointOnly() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getPointOnly", true);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = _invoke(out, _exception_id);
        if (_exception_id.value == null)
          return _input.read_boolean();
        if (_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        if (_exception_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
          throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(_input);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
      }
      catch (org.omg.CORBA.TRANSIENT _exception)
      {
      }
    }
  }

  /**
   * Returns a 32-bit int and maps the same two exceptions as getPointOnly.
   */
  public int getSrid() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getSrid", true);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = _invoke(out, _exception_id);
        if (_exception_id.value == null)
          return _input.read_long();
        if (_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        if (_exception_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
          throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(_input);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
      }
      catch (org.omg.CORBA.TRANSIENT _exception)
      {
      }
    }
  }

  /**
   * Returns a wide string, and its exception mapping is the same as getColumnName's.
   */
  public String getTableName() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getTableName", true);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = _invoke(out, _exception_id);
        if (_exception_id.value == null)
          return _input.read_wstring();
        if (_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        if (_exception_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
          throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(_input);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
      }
      catch (org.omg.CORBA.TRANSIENT _exception)
      {
      }
    }
  }

  /**
   * Writes three VbosSdoPoint structs in parameter order: topDiameter, bottomDiameter, center. The
   * server reads them by position, so reordering these writes would change which point it takes
   * for each role.
   */
  public void initializeCircle(oracle.sysman.vbo.vbos.VbosSdoPoint topDiameter, oracle.sysman.vbo.vbos.VbosSdoPoint bottomDiameter, oracle.sysman.vbo.vbos.VbosSdoPoint center) throws oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("initializeCircle", true);
      oracle.sysman.vbo.vbos.VbosSdoPointHelper.write(out, topDiameter);
      oracle.sysman.vbo.vbos.VbosSdoPointHelper.write(out, bottomDiameter);
      oracle.sysman.vbo.vbos.VbosSdoPointHelper.write(out, center);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = _invoke(out, _exception_id);
        if (_exception_id.value == null)
          return;
        if (_exception_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
          throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(_input);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
      }
      catch (org.omg.CORBA.TRANSIENT _exception)
      {
      }
    }
  }

  /**
   * Marshals a double, a wide string and a boolean in that order. The reply is empty, and only
   * VbosSdoMethodFailedException is mapped.
   */
  public void initializeDistanceQuery(double distance, String unit, boolean geodetic) throws oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("initializeDistanceQuery", true);
      out.write_double(distance);
      out.write_wstring(unit);
      out.write_boolean(geodetic);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = _invoke(out, _exception_id);
        if (_exception_id.value == null)
          return;
        if (_exception_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
          throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(_input);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
      }
      catch (org.omg.CORBA.TRANSIENT _exception)
      {
      }
    }
  }

  /**
   * Sends no arguments and expects an empty reply; only the method-failed exception is mapped.
   */
  public void initializeFilterQuery() throws oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("initializeFilterQuery", true);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = _invoke(out, _exception_id);
        if (_exception_id.value == null)
          return;
        if (_exception_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
          throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(_input);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
      }
      catch (org.omg.CORBA.TRANSIENT _exception)
      {
      }
    }
  }

  /**
   * Sends where and then sql, each as a wide string, and expects an empty reply. Only
   * VbosSdoMethodFailedException is compared before MARSHAL.
   */
  public void initializeGeometry(String where, String sql) throws oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("initializeGeometry", true);
      out.write_wstring(where);
      out.write_wstring(sql);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = _invoke(out, _exception_id);
        if (_exception_id.value == null)
          return;
        if (_exception_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
          throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(_input);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
      }
      catch (org.omg.CORBA.TRANSIENT _exception)
      {
      }
    }
  }

  /**
   * Takes no arguments and returns an SdobInitializeInfo decoded by its helper. Unlike
   * initializeSelectedGeometry, it also maps VboInitFailureException.
   */
  public oracle.sysman.sdo.sdob.SdobLayerPackage.SdobInitializeInfo initializeGeometryList() throws oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("initializeGeometryList", true);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = _invoke(out, _exception_id);
        if (_exception_id.value == null)
          return oracle.sysman.sdo.sdob.SdobLayerPackage.SdobInitializeInfoHelper.read(_input);
        if (_exception_id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
        if (_exception_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
          throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(_input);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
      }
      catch (org.omg.CORBA.TRANSIENT _exception)
      {
      }
    }
  }

  /**
   * Sends count as a 32-bit CORBA long with no local range check, so zero or negative values go to
   * the server unchanged.
   */
  public void initializeNeighborQuery(int count) throws oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("initializeNeighborQuery", true);
      out.write_long(count);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = _invoke(out, _exception_id);
        if (_exception_id.value == null)
          return;
        if (_exception_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
          throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(_input);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
      }
      catch (org.omg.CORBA.TRANSIENT _exception)
      {
      }
    }
  }

  /**
   * Sends one point through VbosSdoPointHelper and expects an empty reply.
   */
  public void initializePoint(oracle.sysman.vbo.vbos.VbosSdoPoint p) throws oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("initializePoint", true);
      oracle.sysman.vbo.vbos.VbosSdoPointHelper.write(out, p);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = _invoke(out, _exception_id);
        if (_exception_id.value == null)
          return;
        if (_exception_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
          throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(_input);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
      }
      catch (org.omg.CORBA.TRANSIENT _exception)
      {
      }
    }
  }

  /**
   * Sends the polygon as a point sequence. An array of 4 vertices writes 4 and then four points,
   * and an empty array writes only 0.
   */
  public void initializePolygon(oracle.sysman.vbo.vbos.VbosSdoPoint[] p) throws oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("initializePolygon", true);
      // A null array throws NullPointerException here before _invoke runs, and that exception
      // escapes the retry loop.
      out.write_long(p.length);
      for (int _i = 0; _i < p.length; _i++)
        oracle.sysman.vbo.vbos.VbosSdoPointHelper.write(out, p[_i]);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = _invoke(out, _exception_id);
        if (_exception_id.value == null)
          return;
        if (_exception_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
          throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(_input);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
      }
      catch (org.omg.CORBA.TRANSIENT _exception)
      {
      }
    }
  }

  /**
   * Sends topLeft and then bottomRight as two VbosSdoPoint structs; that order is the only thing
   * that tells the server which corner is which.
   */
  public void initializeRectangle(oracle.sysman.vbo.vbos.VbosSdoPoint topLeft, oracle.sysman.vbo.vbos.VbosSdoPoint bottomRight) throws oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("initializeRectangle", true);
      oracle.sysman.vbo.vbos.VbosSdoPointHelper.write(out, topLeft);
      oracle.sysman.vbo.vbos.VbosSdoPointHelper.write(out, bottomRight);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = _invoke(out, _exception_id);
        if (_exception_id.value == null)
          return;
        if (_exception_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
          throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(_input);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
      }
      catch (org.omg.CORBA.TRANSIENT _exception)
      {
      }
    }
  }

  /**
   * Sends mask as a wide string exactly as given; the stub does not interpret it.
   */
  public void initializeRelateQuery(String mask) throws oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("initializeRelateQuery", true);
      out.write_wstring(mask);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = _invoke(out, _exception_id);
        if (_exception_id.value == null)
          return;
        if (_exception_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
          throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(_input);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
      }
      catch (org.omg.CORBA.TRANSIENT _exception)
      {
      }
    }
  }

  /**
   * Sends where and then rowid as wide strings, and decodes an SdobInitializeInfo from the reply.
   * Only VbosSdoMethodFailedException is mapped.
   */
  public oracle.sysman.sdo.sdob.SdobLayerPackage.SdobInitializeInfo initializeSelectedGeometry(String where, String rowid) throws oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("initializeSelectedGeometry", true);
      out.write_wstring(where);
      out.write_wstring(rowid);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = _invoke(out, _exception_id);
        if (_exception_id.value == null)
          return oracle.sysman.sdo.sdob.SdobLayerPackage.SdobInitializeInfoHelper.read(_input);
        if (_exception_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
          throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(_input);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
      }
      catch (org.omg.CORBA.TRANSIENT _exception)
      {
      }
    }
  }

  /**
   * Writes startRow and then numRows as 32-bit longs, so a call with 100 and 50 sends 100 followed
   * by 50. The reply is empty, and init-failure and method-failed are mapped.
   */
  public void initializeSomeGeometriesQuery(int startRow, int numRows) throws oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("initializeSomeGeometriesQuery", true);
      out.write_long(startRow);
      out.write_long(numRows);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = _invoke(out, _exception_id);
        if (_exception_id.value == null)
          return;
        if (_exception_id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
        if (_exception_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
          throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(_input);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
      }
      catch (org.omg.CORBA.TRANSIENT _exception)
      {
      }
    }
  }

  /**
   * Sends the column name as a wide string and expects an empty reply. It maps the same two
   * exceptions as getColumnName.
   */
  public void setColumnName(String columnName) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setColumnName", true);
      out.write_wstring(columnName);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = _invoke(out, _exception_id);
        if (_exception_id.value == null)
          return;
        if (_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        if (_exception_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
          throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(_input);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
      }
      catch (org.omg.CORBA.TRANSIENT _exception)
      {
      }
    }
  }

  /**
   * Sends the flag as a single boolean; the reply is empty.
   */
  public void setIsPre9i(boolean flag) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setIsPre9i", true);
      out.write_boolean(flag);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = _invoke(out, _exception_id);
        if (_exception_id.value == null)
          return;
        if (_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        if (_exception_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
          throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(_input);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
      }
      catch (org.omg.CORBA.TRANSIENT _exception)
      {
      }
    }
  }

  /**
   * Sends one boolean, the same flag that getPointOnly returns from the server.
   */
  public void setPointOnly(boolean flag) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setPointOnly", true);
      out.write_boolean(flag);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = _invoke(out, _exception_id);
        if (_exception_id.value == null)
          return;
        if (_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        if (_exception_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
          throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(_input);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
      }
      catch (org.omg.CORBA.TRANSIENT _exception)
      {
      }
    }
  }

  /**
   * Sends the table name as a wide string, the same form in which getTableName reads it back.
   */
  public void setTableName(String tableName) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setTableName", true);
      out.write_wstring(tableName);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = _invoke(out, _exception_id);
        if (_exception_id.value == null)
          return;
        if (_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        if (_exception_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
          throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(_input);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
      }
      catch (org.omg.CORBA.TRANSIENT _exception)
      {
      }
    }
  }

  /**
   * Sends srid as a 32-bit CORBA long, the same width that getSrid and getGeodeticSrid use in
   * their replies.
   */
  public void setTransformSrid(int srid) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setTransformSrid", true);
      out.write_long(srid);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = _invoke(out, _exception_id);
        if (_exception_id.value == null)
          return;
        if (_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        if (_exception_id.value.equals(oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.id()))
          throw oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.read(_input);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
      }
      catch (org.omg.CORBA.TRANSIENT _exception)
      {
      }
    }
  }
}
