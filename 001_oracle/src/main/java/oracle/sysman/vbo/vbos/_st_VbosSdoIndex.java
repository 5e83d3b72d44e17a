/*
 * Client-side proxy for a remote spatial index object. Each public method turns a call into a
 * CORBA request named after the operation, writes the arguments in declared order, and sends the
 * request with the inherited _invoke. It then decodes either the result or one of the user
 * exceptions that operation declares. Every method follows the same cycle: build the request,
 * invoke it, inspect the exception id that _invoke fills in, and on org.omg.CORBA.TRANSIENT loop
 * back to rebuild and resend the whole request. Argument and result types and their order form the
 * wire layout the remote side reads, so a change to a write or read here needs the matching change
 * on the server.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.vbos.VbosSdoIndexPackage.VbosSdoRectanglesInfo;
import oracle.sysman.vbo.vbos.VbosSdoIndexPackage.VbosSdoRectanglesInfoHelper;

/**
 * Relies on _request and _invoke inherited from _st_VbosSchemaObject to create and send requests,
 * and implements VbosSdoIndex so callers can use it through that interface.
 */
public class _st_VbosSdoIndex extends _st_VbosSchemaObject implements VbosSdoIndex {
    /**
     * Reports the repository ids this proxy answers to; CORBA consults this list when checking
     * whether a reference supports a given interface.
     */
    public String[] _ids () { return __ids; }

    /**
     * Most derived interface first, then each interface up the chain to ServerObject; a newly
     * inherited interface needs its id added here.
     */
    private static String[] __ids = {
        "IDL:oracle/sysman/vbo/vbos/VbosSdoIndex:1.0", 
        "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", 
        "IDL:oracle/sysman/vbo/VboDBObject:1.0", 
        "IDL:oracle/sysman/vbo/VboObject:1.0", 
        "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0", 
    };

  /**
   * Sends the width as one double and decodes a VbosSdoDimension through its helper. Besides the
   * two exceptions every operation here declares, it also recognises VboInitFailureException.
   */
  public VbosSdoDimension getAreaSize (double width) throws VboInsufficientInitException, VboInitFailureException, VbosSdoMethodFailedException
  {
    // The loop exists only for retry. Every normal path returns or throws, and only a TRANSIENT
    // caught below falls through to another pass, with no limit on attempts and no delay between
    // them.
    while (true)
    {
      // A fresh request stream is built on each pass because the previous one was already sent.
      // The operation name must match the remote operation exactly.
      org.omg.CORBA.portable.OutputStream out = _request("getAreaSize", true);
      // Arguments go onto the stream before _invoke; here the single double is the whole request
      // body.
      out.write_double(width);
      // _invoke fills this holder. The code treats null as a normal reply, and any other value as
      // the repository id of a user exception waiting to be read from _input.
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder(); 
      try {
        // Any exception from _invoke other than TRANSIENT, including other CORBA system
        // exceptions, propagates straight to the caller.
        org.omg.CORBA.portable.InputStream _input = _invoke(out, _exception_id);
        // Each id is compared with equals against a helper's id, so the order of the checks has no
        // effect. A match reads the exception body from _input and throws it.
        if (_exception_id.value == null)
          return VbosSdoDimensionHelper.read(_input);

        else if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id()))
          throw VboInsufficientInitExceptionHelper.read(_input);

        else if (_exception_id.value.equals(VboInitFailureExceptionHelper.id()))
          throw VboInitFailureExceptionHelper.read(_input);

        else if (_exception_id.value.equals(VbosSdoMethodFailedExceptionHelper.id()))
          throw VbosSdoMethodFailedExceptionHelper.read(_input);

        // Reached only when the id is non-null but names none of the exceptions this operation
        // declares. MARSHAL is an unchecked CORBA system exception thrown inside the try, and the
        // TRANSIENT handler does not catch it, so it goes to the caller instead of causing a
        // retry.
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_exception_id.value);
      } catch (org.omg.CORBA.TRANSIENT _exception) {
      }
    }
  }


  /**
   * Sends no arguments, so the request body is empty. IDL long is 32 bits, so read_long yields a
   * Java int.
   */
  public int getCommitInterval () throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getCommitInterval", true);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder(); 
      try {
        org.omg.CORBA.portable.InputStream _input = _invoke(out, _exception_id);
        if (_exception_id.value == null)
          return _input.read_long();

        else if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id()))
          throw VboInsufficientInitExceptionHelper.read(_input);

        else if (_exception_id.value.equals(VbosSdoMethodFailedExceptionHelper.id()))
          throw VbosSdoMethodFailedExceptionHelper.read(_input);

        // An initialization-failure id, which getAreaSize accepts, is not in this operation's list
        // and so ends up here as MARSHAL.
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_exception_id.value);
      } catch (org.omg.CORBA.TRANSIENT _exception) {
      }
    }
  }


  /**
   * Returns the double read straight from the reply. Like getAreaSize, it recognises three user
   * exceptions, including VboInitFailureException.
   */
  public double getEqualTilePercentage () throws VboInsufficientInitException, VboInitFailureException, VbosSdoMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getEqualTilePercentage", true);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder(); 
      try {
        org.omg.CORBA.portable.InputStream _input = _invoke(out, _exception_id);
        if (_exception_id.value == null)
          return _input.read_double();

        else if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id()))
          throw VboInsufficientInitExceptionHelper.read(_input);

        else if (_exception_id.value.equals(VboInitFailureExceptionHelper.id()))
          throw VboInitFailureExceptionHelper.read(_input);

        else if (_exception_id.value.equals(VbosSdoMethodFailedExceptionHelper.id()))
          throw VbosSdoMethodFailedExceptionHelper.read(_input);

        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_exception_id.value);
      } catch (org.omg.CORBA.TRANSIENT _exception) {
      }
    }
  }


  /**
   * Reads a 32-bit int, the same type setGTypeValue writes.
   */
  public int getGTypeValue () throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getGTypeValue", true);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder(); 
      try {
        org.omg.CORBA.portable.InputStream _input = _invoke(out, _exception_id);
        if (_exception_id.value == null)
          return _input.read_long();

        else if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id()))
          throw VboInsufficientInitExceptionHelper.read(_input);

        else if (_exception_id.value.equals(VbosSdoMethodFailedExceptionHelper.id()))
          throw VbosSdoMethodFailedExceptionHelper.read(_input);

        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_exception_id.value);
      } catch (org.omg.CORBA.TRANSIENT _exception) {
      }
    }
  }


  /**
   * Reads one CDR boolean; setHas9iGeodetic sends the value back with write_boolean.
   */
  public boolean getHas9iGeodetic () throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getHas9iGeodetic", true);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder(); 
      try {
        org.omg.CORBA.portable.InputStream _input = _invoke(out, _exception_id);
        if (_exception_id.value == null)
          return _input.read_boolean();

        else if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id()))
          throw VboInsufficientInitExceptionHelper.read(_input);

        else if (_exception_id.value.equals(VbosSdoMethodFailedExceptionHelper.id()))
          throw VbosSdoMethodFailedExceptionHelper.read(_input);

        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_exception_id.value);
      } catch (org.omg.CORBA.TRANSIENT _exception) {
      }
    }
  }


  /**
   * IDL short maps to Java short and is read with read_short. setIndexType writes the same type.
   */
  public short getIndexType () throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getIndexType", true);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder(); 
      try {
        org.omg.CORBA.portable.InputStream _input = _invoke(out, _exception_id);
        if (_exception_id.value == null)
          return _input.read_short();

        else if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id()))
          throw VboInsufficientInitExceptionHelper.read(_input);

        else if (_exception_id.value.equals(VbosSdoMethodFailedExceptionHelper.id()))
          throw VbosSdoMethodFailedExceptionHelper.read(_input);

        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_exception_id.value);
      } catch (org.omg.CORBA.TRANSIENT _exception) {
      }
    }
  }


  /**
   * Sends no arguments and reads back one boolean; setIsPurePointData writes the matching type.
   */
  public boolean getIsPurePointData () throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getIsPurePointData", true);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder(); 
      try {
        org.omg.CORBA.portable.InputStream _input = _invoke(out, _exception_id);
        if (_exception_id.value == null)
          return _input.read_boolean();

        else if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id()))
          throw VboInsufficientInitExceptionHelper.read(_input);

        else if (_exception_id.value.equals(VbosSdoMethodFailedExceptionHelper.id()))
          throw VbosSdoMethodFailedExceptionHelper.read(_input);

        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_exception_id.value);
      } catch (org.omg.CORBA.TRANSIENT _exception) {
      }
    }
  }


  /**
   * Sends the table name as a CORBA string, then reads back a 32-bit int.
   */
  public int getMaxNumDimensions (String theTableName) throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getMaxNumDimensions", true);
      // The name is the only argument, so it makes up the whole request body.
      out.write_string(theTableName);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder(); 
      try {
        org.omg.CORBA.portable.InputStream _input = _invoke(out, _exception_id);
        if (_exception_id.value == null)
          return _input.read_long();

        else if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id()))
          throw VboInsufficientInitExceptionHelper.read(_input);

        else if (_exception_id.value.equals(VbosSdoMethodFailedExceptionHelper.id()))
          throw VbosSdoMethodFailedExceptionHelper.read(_input);

        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_exception_id.value);
      } catch (org.omg.CORBA.TRANSIENT _exception) {
      }
    }
  }


  /**
   * Reads a 32-bit int; setMaxTilingLevel writes a value of the same width.
   */
  public int getMaxTilingLevel () throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getMaxTilingLevel", true);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder(); 
      try {
        org.omg.CORBA.portable.InputStream _input = _invoke(out, _exception_id);
        if (_exception_id.value == null)
          return _input.read_long();

        else if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id()))
          throw VboInsufficientInitExceptionHelper.read(_input);

        else if (_exception_id.value.equals(VbosSdoMethodFailedExceptionHelper.id()))
          throw VbosSdoMethodFailedExceptionHelper.read(_input);

        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_exception_id.value);
      } catch (org.omg.CORBA.TRANSIENT _exception) {
      }
    }
  }


  /**
   * Writes the tile type as a short and decodes a VbosSdoRectanglesInfo. That type and its helper
   * live in the nested VbosSdoIndexPackage, which is why they are imported explicitly. It
   * recognises four user exceptions, as initializeTileList does; no other operation here
   * recognises more.
   */
  public VbosSdoRectanglesInfo getNextTileList (short theTileType) throws VboInsufficientInitException, VboInitFailureException, VbosSdoInvalidTileTypeException, VbosSdoMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getNextTileList", true);
      // The short is written exactly as given; checking it is left to the remote side, which
      // reports a bad value through VbosSdoInvalidTileTypeException.
      out.write_short(theTileType);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder(); 
      try {
        org.omg.CORBA.portable.InputStream _input = _invoke(out, _exception_id);
        if (_exception_id.value == null)
          return VbosSdoRectanglesInfoHelper.read(_input);

        else if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id()))
          throw VboInsufficientInitExceptionHelper.read(_input);

        else if (_exception_id.value.equals(VboInitFailureExceptionHelper.id()))
          throw VboInitFailureExceptionHelper.read(_input);

        else if (_exception_id.value.equals(VbosSdoInvalidTileTypeExceptionHelper.id()))
          throw VbosSdoInvalidTileTypeExceptionHelper.read(_input);

        else if (_exception_id.value.equals(VbosSdoMethodFailedExceptionHelper.id()))
          throw VbosSdoMethodFailedExceptionHelper.read(_input);

        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_exception_id.value);
      } catch (org.omg.CORBA.TRANSIENT _exception) {
      }
    }
  }


  /**
   * Pairs with setNumDimensions; both carry the count as a 32-bit int.
   */
  public int getNumDimensions () throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getNumDimensions", true);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder(); 
      try {
        org.omg.CORBA.portable.InputStream _input = _invoke(out, _exception_id);
        if (_exception_id.value == null)
          return _input.read_long();

        else if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id()))
          throw VboInsufficientInitExceptionHelper.read(_input);

        else if (_exception_id.value.equals(VbosSdoMethodFailedExceptionHelper.id()))
          throw VbosSdoMethodFailedExceptionHelper.read(_input);

        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_exception_id.value);
      } catch (org.omg.CORBA.TRANSIENT _exception) {
      }
    }
  }


  /**
   * Reads a 32-bit int; setNumberOfTiles writes a value of the same width.
   */
  public int getNumberOfTiles () throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getNumberOfTiles", true);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder(); 
      try {
        org.omg.CORBA.portable.InputStream _input = _invoke(out, _exception_id);
        if (_exception_id.value == null)
          return _input.read_long();

        else if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id()))
          throw VboInsufficientInitExceptionHelper.read(_input);

        else if (_exception_id.value.equals(VbosSdoMethodFailedExceptionHelper.id()))
          throw VbosSdoMethodFailedExceptionHelper.read(_input);

        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_exception_id.value);
      } catch (org.omg.CORBA.TRANSIENT _exception) {
      }
    }
  }


  /**
   * The point is encoded by VbosSdoPointHelper.write, so its layout on the wire is whatever that
   * helper defines. The reply is decoded by VbosSdoTileInfoHelper.read.
   */
  public VbosSdoTileInfo getTileInfo (VbosSdoPoint point) throws VboInsufficientInitException, VboInitFailureException, VbosSdoMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getTileInfo", true);
      // Because a new stream is built on each pass, the point is encoded again on every retry.
      VbosSdoPointHelper.write(out,point);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder(); 
      try {
        org.omg.CORBA.portable.InputStream _input = _invoke(out, _exception_id);
        if (_exception_id.value == null)
          return VbosSdoTileInfoHelper.read(_input);

        else if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id()))
          throw VboInsufficientInitExceptionHelper.read(_input);

        else if (_exception_id.value.equals(VboInitFailureExceptionHelper.id()))
          throw VboInitFailureExceptionHelper.read(_input);

        else if (_exception_id.value.equals(VbosSdoMethodFailedExceptionHelper.id()))
          throw VbosSdoMethodFailedExceptionHelper.read(_input);

        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_exception_id.value);
      } catch (org.omg.CORBA.TRANSIENT _exception) {
      }
    }
  }


  /**
   * Reads a 32-bit int; setTilingLevel writes the same type.
   */
  public int getTilingLevel () throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getTilingLevel", true);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder(); 
      try {
        org.omg.CORBA.portable.InputStream _input = _invoke(out, _exception_id);
        if (_exception_id.value == null)
          return _input.read_long();

        else if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id()))
          throw VboInsufficientInitExceptionHelper.read(_input);

        else if (_exception_id.value.equals(VbosSdoMethodFailedExceptionHelper.id()))
          throw VbosSdoMethodFailedExceptionHelper.read(_input);

        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_exception_id.value);
      } catch (org.omg.CORBA.TRANSIENT _exception) {
      }
    }
  }


  /**
   * Sends a tile type and four bounds and returns nothing on success. The bounds are passed
   * unchecked, so a caller can send a minimum larger than its maximum.
   */
  public void initializeTileList (short theTileType, double theMin_X, double theMin_Y, double theMax_X, double theMax_Y) throws VboInsufficientInitException, VboInitFailureException, VbosSdoInvalidTileTypeException, VbosSdoMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("initializeTileList", true);
      // These five writes define the request layout: short, then min X, min Y, max X, max Y. For
      // example, initializeTileList(t, 0.0, 0.0, 10.0, 5.0) sends t, 0.0, 0.0, 10.0, 5.0 in that
      // order. The remote side reads the values by position, so swapping two writes would send
      // wrong bounds without any error.
      out.write_short(theTileType);
      out.write_double(theMin_X);
      out.write_double(theMin_Y);
      out.write_double(theMax_X);
      out.write_double(theMax_Y);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder(); 
      try {
        org.omg.CORBA.portable.InputStream _input = _invoke(out, _exception_id);
        // With no result to decode, a null id means success and the method returns without reading
        // _input.
        if (_exception_id.value == null)
          return;

        else if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id()))
          throw VboInsufficientInitExceptionHelper.read(_input);

        else if (_exception_id.value.equals(VboInitFailureExceptionHelper.id()))
          throw VboInitFailureExceptionHelper.read(_input);

        else if (_exception_id.value.equals(VbosSdoInvalidTileTypeExceptionHelper.id()))
          throw VbosSdoInvalidTileTypeExceptionHelper.read(_input);

        else if (_exception_id.value.equals(VbosSdoMethodFailedExceptionHelper.id()))
          throw VbosSdoMethodFailedExceptionHelper.read(_input);

        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_exception_id.value);
      } catch (org.omg.CORBA.TRANSIENT _exception) {
      }
    }
  }


  /**
   * Sends no arguments and reads back one boolean.
   */
  public boolean onlyLayerGTypeModified () throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("onlyLayerGTypeModified", true);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder(); 
      try {
        org.omg.CORBA.portable.InputStream _input = _invoke(out, _exception_id);
        if (_exception_id.value == null)
          return _input.read_boolean();

        else if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id()))
          throw VboInsufficientInitExceptionHelper.read(_input);

        else if (_exception_id.value.equals(VbosSdoMethodFailedExceptionHelper.id()))
          throw VbosSdoMethodFailedExceptionHelper.read(_input);

        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_exception_id.value);
      } catch (org.omg.CORBA.TRANSIENT _exception) {
      }
    }
  }


  /**
   * No range check is done here. The int is sent as given, so for example 0 or a negative number
   * reaches the remote object unchanged.
   */
  public void setCommitInterval (int theCommit_interval) throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setCommitInterval", true);
      // Written as an IDL long, which matches the 32-bit int that getCommitInterval reads back.
      out.write_long(theCommit_interval);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder(); 
      try {
        org.omg.CORBA.portable.InputStream _input = _invoke(out, _exception_id);
        if (_exception_id.value == null)
          return;

        else if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id()))
          throw VboInsufficientInitExceptionHelper.read(_input);

        else if (_exception_id.value.equals(VbosSdoMethodFailedExceptionHelper.id()))
          throw VbosSdoMethodFailedExceptionHelper.read(_input);

        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_exception_id.value);
      } catch (org.omg.CORBA.TRANSIENT _exception) {
      }
    }
  }


  /**
   * Sends the int as-is and returns nothing on success; only the two common exceptions are
   * recognised.
   */
  public void setGTypeValue (int theGtype_value) throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setGTypeValue", true);
      out.write_long(theGtype_value);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder(); 
      try {
        org.omg.CORBA.portable.InputStream _input = _invoke(out, _exception_id);
        if (_exception_id.value == null)
          return;

        else if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id()))
          throw VboInsufficientInitExceptionHelper.read(_input);

        else if (_exception_id.value.equals(VbosSdoMethodFailedExceptionHelper.id()))
          throw VbosSdoMethodFailedExceptionHelper.read(_input);

        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_exception_id.value);
      } catch (org.omg.CORBA.TRANSIENT _exception) {
      }
    }
  }


  /**
   * Sends one boolean and returns nothing on success.
   */
  public void setHas9iGeodetic (boolean theHas_9i_geodetic) throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setHas9iGeodetic", true);
      out.write_boolean(theHas_9i_geodetic);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder(); 
      try {
        org.omg.CORBA.portable.InputStream _input = _invoke(out, _exception_id);
        if (_exception_id.value == null)
          return;

        else if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id()))
          throw VboInsufficientInitExceptionHelper.read(_input);

        else if (_exception_id.value.equals(VbosSdoMethodFailedExceptionHelper.id()))
          throw VbosSdoMethodFailedExceptionHelper.read(_input);

        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_exception_id.value);
      } catch (org.omg.CORBA.TRANSIENT _exception) {
      }
    }
  }


  /**
   * The only operation here that recognises VbosSdoInvalidIndexTypeException; its check comes
   * after the two common exceptions, which changes nothing since the ids differ.
   */
  public void setIndexType (short newIndexType) throws VboInsufficientInitException, VbosSdoMethodFailedException, VbosSdoInvalidIndexTypeException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setIndexType", true);
      // The short is passed unchecked; rejecting an unknown value is left to the remote side.
      out.write_short(newIndexType);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder(); 
      try {
        org.omg.CORBA.portable.InputStream _input = _invoke(out, _exception_id);
        if (_exception_id.value == null)
          return;

        else if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id()))
          throw VboInsufficientInitExceptionHelper.read(_input);

        else if (_exception_id.value.equals(VbosSdoMethodFailedExceptionHelper.id()))
          throw VbosSdoMethodFailedExceptionHelper.read(_input);

        else if (_exception_id.value.equals(VbosSdoInvalidIndexTypeExceptionHelper.id()))
          throw VbosSdoInvalidIndexTypeExceptionHelper.read(_input);

        // An id for an exception not listed above, such as VboInitFailureException, ends here as
        // MARSHAL rather than being retried.
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_exception_id.value);
      } catch (org.omg.CORBA.TRANSIENT _exception) {
      }
    }
  }


  /**
   * Sends one boolean and returns nothing on success.
   */
  public void setIsPurePointData (boolean theIs_pure_point_data) throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setIsPurePointData", true);
      out.write_boolean(theIs_pure_point_data);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder(); 
      try {
        org.omg.CORBA.portable.InputStream _input = _invoke(out, _exception_id);
        if (_exception_id.value == null)
          return;

        else if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id()))
          throw VboInsufficientInitExceptionHelper.read(_input);

        else if (_exception_id.value.equals(VbosSdoMethodFailedExceptionHelper.id()))
          throw VbosSdoMethodFailedExceptionHelper.read(_input);

        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_exception_id.value);
      } catch (org.omg.CORBA.TRANSIENT _exception) {
      }
    }
  }


  /**
   * Sends the int as-is and returns nothing on success; getMaxTilingLevel reads back the same
   * width.
   */
  public void setMaxTilingLevel (int newMaxTilingLevel) throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setMaxTilingLevel", true);
      out.write_long(newMaxTilingLevel);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder(); 
      try {
        org.omg.CORBA.portable.InputStream _input = _invoke(out, _exception_id);
        if (_exception_id.value == null)
          return;

        else if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id()))
          throw VboInsufficientInitExceptionHelper.read(_input);

        else if (_exception_id.value.equals(VbosSdoMethodFailedExceptionHelper.id()))
          throw VbosSdoMethodFailedExceptionHelper.read(_input);

        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_exception_id.value);
      } catch (org.omg.CORBA.TRANSIENT _exception) {
      }
    }
  }


  /**
   * Sends the count as a 32-bit int and returns nothing on success.
   */
  public void setNumDimensions (int new_NUMDIMENSIONS) throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setNumDimensions", true);
      out.write_long(new_NUMDIMENSIONS);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder(); 
      try {
        org.omg.CORBA.portable.InputStream _input = _invoke(out, _exception_id);
        if (_exception_id.value == null)
          return;

        else if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id()))
          throw VboInsufficientInitExceptionHelper.read(_input);

        else if (_exception_id.value.equals(VbosSdoMethodFailedExceptionHelper.id()))
          throw VbosSdoMethodFailedExceptionHelper.read(_input);

        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_exception_id.value);
      } catch (org.omg.CORBA.TRANSIENT _exception) {
      }
    }
  }


  /**
   * The parameter max_tile_rows is written as the single int of the setNumberOfTiles request;
   * getNumberOfTiles reads back an int of the same width.
   */
  public void setNumberOfTiles (int max_tile_rows) throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setNumberOfTiles", true);
      out.write_long(max_tile_rows);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder(); 
      try {
        org.omg.CORBA.portable.InputStream _input = _invoke(out, _exception_id);
        if (_exception_id.value == null)
          return;

        else if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id()))
          throw VboInsufficientInitExceptionHelper.read(_input);

        else if (_exception_id.value.equals(VbosSdoMethodFailedExceptionHelper.id()))
          throw VbosSdoMethodFailedExceptionHelper.read(_input);

        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_exception_id.value);
      } catch (org.omg.CORBA.TRANSIENT _exception) {
      }
    }
  }


  /**
   * Sends the int as-is and returns nothing on success. Like every setter here, it is resent with
   * the same value whenever a TRANSIENT triggers a retry.
   */
  public void setTilingLevel (int new_tiling_level) throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setTilingLevel", true);
      out.write_long(new_tiling_level);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder(); 
      try {
        org.omg.CORBA.portable.InputStream _input = _invoke(out, _exception_id);
        if (_exception_id.value == null)
          return;

        else if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id()))
          throw VboInsufficientInitExceptionHelper.read(_input);

        else if (_exception_id.value.equals(VbosSdoMethodFailedExceptionHelper.id()))
          throw VbosSdoMethodFailedExceptionHelper.read(_input);

        // As in every operation here, MARSHAL escapes the loop while TRANSIENT does not.
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_exception_id.value);
      } catch (org.omg.CORBA.TRANSIENT _exception) {
      }
    }
  }
}
