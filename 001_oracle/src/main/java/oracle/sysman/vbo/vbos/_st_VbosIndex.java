/*
 * Forwards each index operation over CORBA to a remote object and returns what the server replies.
 * Each operation method opens a request named after itself with _request, writes its arguments in
 * parameter order, and sends the request with _invoke, which returns the reply stream. After the
 * call, a non-null value in a StringHolder is treated as the repository id of an exception raised
 * on the server. The method matches that id against the exceptions it declares and rethrows the
 * matching one. Otherwise it reads its result from the reply. A TRANSIENT failure makes the method
 * build and send the whole request again, and the class declares no instance fields of its own.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumn;
import oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumnHelper;
import oracle.sysman.vbo.vbos.VbosIndexPackage.indColumnSeqHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Implements VbosIndex by delegating every operation to a remote object; _request and _invoke,
 * used by every method below, come from the _st_VbosPartitionedStorage superclass chain rather
 * than from this class.
 */
public class _st_VbosIndex extends _st_VbosPartitionedStorage implements VbosIndex
{
  /**
   * Sends one VbosIndColumn to the server for the remote addColumnInIndex operation; the struct is
   * marshaled by VbosIndColumnHelper, and VboInsufficientInitException is the only user exception
   * this method recognises by id.
   */
  public void addColumnInIndex(
      VbosIndColumn vid)
  throws VboInsufficientInitException
  {
    // Locals are declared before the loop because each retry pass reassigns all of them from
    // scratch.
    OutputStream _output;
    InputStream  _input;
    StringHolder _userExcep;

    // The loop ends in only three ways: a normal reply breaks out, a declared or unexpected
    // exception is thrown out of the method, or another exception escapes from _request or
    // _invoke; a caught TRANSIENT starts the next pass.
    while (true)
    {
      // A new request stream is opened on every pass because the one from a failed pass has
      // already been handed to _invoke; true asks for a reply, without which no exception id or
      // result could come back.
      _output = _request("addColumnInIndex", true);
      // Arguments must be written in exactly the order and encoding the server reads them; here
      // the column struct is the entire request body.
      VbosIndColumnHelper.write(_output, vid);
      // A fresh holder per pass starts with a null value, so a non-null value after the call can
      // only have been set by this attempt's _invoke.
      _userExcep = new StringHolder();
      try
      {
        // _invoke sends the request and returns the reply stream; when the server raised a user
        // exception, the holder receives its id and _input carries the exception body in place of
        // a result.
        _input = _invoke(_output, _userExcep);
        // A non-null id means the reply is an exception, so nothing else may be read from _input
        // as a normal result.
        if (_userExcep.value != null)
        {
          // For example, the id of VboInsufficientInitException makes its helper rebuild and throw
          // that checked exception, while any other id, such as that of VdbSQLException, becomes
          // an unchecked MARSHAL with the id in its message; neither is caught by the TRANSIENT
          // handler, so both leave the loop.
          if (_userExcep.value.equals(VboInsufficientInitExceptionHelper.id()))
          { throw VboInsufficientInitExceptionHelper.read(_input); }
          else
          { throw new MARSHAL("Unexpected User Exception: " + _userExcep.value); }
        }
        // A void operation has nothing to unmarshal, so a clean reply simply leaves the retry
        // loop.
        break;
      } /* try */
      catch (TRANSIENT _retry)
      { }
    } /* while(true) */
  }

  /**
   * Returns the server's boolean answer to areValidEntries, read from the reply only after the
   * exception id has been checked.
   */
  public boolean areValidEntries()
  throws VboInsufficientInitException
  {
    OutputStream _output;
    InputStream  _input;
    boolean      _result;
    StringHolder _userExcep;

    while (true)
    {
      // The operation has no arguments, so the request consists of the operation name alone.
      _output = _request("areValidEntries", true);
      _userExcep = new StringHolder();
      try
      {
        _input = _invoke(_output, _userExcep);
        if (_userExcep.value != null)
        {
          if (_userExcep.value.equals(VboInsufficientInitExceptionHelper.id()))
          { throw VboInsufficientInitExceptionHelper.read(_input); }
          else
          { throw new MARSHAL("Unexpected User Exception: " + _userExcep.value); }
        }
        // Read after the id check because an exception reply contains no boolean to read.
        _result = _input.read_boolean();
        // Returning from inside the try ends the retry loop directly; no break is needed.
        return _result;
      } /* try */
      catch (TRANSIENT _retry)
      { }
    } /* while(true) */
  }

  /**
   * Takes no arguments and declares no user exceptions, so null is passed where the other methods
   * pass a holder, and no exception id is ever examined here.
   */
  public void clearIndexColumnList()
  {
    OutputStream _output;

    while (true)
    {
      _output = _request("clearIndexColumnList", true);
      try
      {
        // The reply stream is ignored because there is no result to read; only a TRANSIENT failure
        // leads to a resend.
        _invoke(_output, null);
        break;
      } /* try */
      catch (TRANSIENT _retry)
      { }
    } /* while(true) */
  }

  /**
   * Returns a two-dimensional String array from the remote operation; this method checks neither
   * the outer length nor the lengths of the inner arrays and hands back whatever shape the server
   * wrote.
   */
  public String[][] getAllTableColumnNameAndType()
  throws VboInsufficientInitException
  {
    OutputStream _output;
    InputStream  _input;
    String[][]   _result;
    StringHolder _userExcep;

    while (true)
    {
      // The operation name string must match the server's operation exactly, since it is what
      // selects the remote method.
      _output = _request("getAllTableColumnNameAndType", true);
      _userExcep = new StringHolder();
      try
      {
        _input = _invoke(_output, _userExcep);
        if (_userExcep.value != null)
        {
          if (_userExcep.value.equals(VboInsufficientInitExceptionHelper.id()))
          { throw VboInsufficientInitExceptionHelper.read(_input); }
          else
          { throw new MARSHAL("Unexpected User Exception: " + _userExcep.value); }
        }
        // twoDStringSeqHelper is resolved from this package without an import and reads the whole
        // nested sequence from the reply in one call.
        _result = twoDStringSeqHelper.read(_input);
        return _result;
      } /* try */
      catch (TRANSIENT _retry)
      { }
    } /* while(true) */
  }

  /**
   * Boolean getter for the remote getFunctionalIndexStatus operation; setFunctionalIndexStatus
   * sends a value under a separate operation name.
   */
  public boolean getFunctionalIndexStatus()
  throws VboInsufficientInitException
  {
    OutputStream _output;
    InputStream  _input;
    boolean      _result;
    StringHolder _userExcep;

    while (true)
    {
      _output = _request("getFunctionalIndexStatus", true);
      _userExcep = new StringHolder();
      try
      {
        _input = _invoke(_output, _userExcep);
        if (_userExcep.value != null)
        {
          if (_userExcep.value.equals(VboInsufficientInitExceptionHelper.id()))
          { throw VboInsufficientInitExceptionHelper.read(_input); }
          else
          { throw new MARSHAL("Unexpected User Exception: " + _userExcep.value); }
        }
        // A single IDL boolean makes up the whole normal reply.
        _result = _input.read_boolean();
        return _result;
      } /* try */
      catch (TRANSIENT _retry)
      { }
    } /* while(true) */
  }

  /**
   * Fetches the index's column list as an array of VbosIndColumn; to change that list on the
   * server, use addColumnInIndex, updateColumn, removeColumnAt or clearIndexColumnList.
   */
  public VbosIndColumn[] getIndexColumns()
  throws VboInsufficientInitException
  {
    OutputStream               _output;
    InputStream                _input;
    VbosIndColumn[]            _result;
    StringHolder               _userExcep;

    while (true)
    {
      _output = _request("getIndexColumns", true);
      _userExcep = new StringHolder();
      try
      {
        _input = _invoke(_output, _userExcep);
        if (_userExcep.value != null)
        {
          if (_userExcep.value.equals(VboInsufficientInitExceptionHelper.id()))
          { throw VboInsufficientInitExceptionHelper.read(_input); }
          else
          { throw new MARSHAL("Unexpected User Exception: " + _userExcep.value); }
        }
        // indColumnSeqHelper reads the sequence from the reply, which under CORBA encoding means a
        // length followed by that many column structs.
        _result = indColumnSeqHelper.read(_input);
        return _result;
      } /* try */
      catch (TRANSIENT _retry)
      { }
    } /* while(true) */
  }

  /**
   * Returns the count as an IDL short, so it lies between -32768 and 32767; it is a separate round
   * trip and is not computed from getIndexColumns.
   */
  public short getIndexColumnsCount()
  throws VboInsufficientInitException
  {
    OutputStream _output;
    InputStream  _input;
    short        _result;
    StringHolder _userExcep;

    while (true)
    {
      _output = _request("getIndexColumnsCount", true);
      _userExcep = new StringHolder();
      try
      {
        _input = _invoke(_output, _userExcep);
        if (_userExcep.value != null)
        {
          if (_userExcep.value.equals(VboInsufficientInitExceptionHelper.id()))
          { throw VboInsufficientInitExceptionHelper.read(_input); }
          else
          { throw new MARSHAL("Unexpected User Exception: " + _userExcep.value); }
        }
        // read_short must mirror the short the server writes; reading any other type would
        // misalign the reply.
        _result = _input.read_short();
        return _result;
      } /* try */
      catch (TRANSIENT _retry)
      { }
    } /* while(true) */
  }

  /**
   * Reads the object name as a wide string with read_wstring, the same encoding that setOnObject
   * writes with write_wstring.
   */
  public String getOnObject()
  throws VboInsufficientInitException
  {
    OutputStream _output;
    InputStream  _input;
    String       _result;
    StringHolder _userExcep;

    while (true)
    {
      // Each pass sends the same argument-free request, so a retry after TRANSIENT repeats the
      // identical call.
      _output = _request("getOnObject", true);
      _userExcep = new StringHolder();
      try
      {
        _input = _invoke(_output, _userExcep);
        if (_userExcep.value != null)
        {
          if (_userExcep.value.equals(VboInsufficientInitExceptionHelper.id()))
          { throw VboInsufficientInitExceptionHelper.read(_input); }
          else
          { throw new MARSHAL("Unexpected User Exception: " + _userExcep.value); }
        }
        _result = _input.read_wstring();
        return _result;
      } /* try */
      catch (TRANSIENT _retry)
      { }
    } /* while(true) */
  }

  /**
   * Same shape as getOnObject: no arguments, one wide string back, and
   * VboInsufficientInitException as the only mapped user exception.
   */
  public String getOnSchema()
  throws VboInsufficientInitException
  {
    OutputStream _output;
    InputStream  _input;
    String       _result;
    StringHolder _userExcep;

    while (true)
    {
      _output = _request("getOnSchema", true);
      _userExcep = new StringHolder();
      try
      {
        _input = _invoke(_output, _userExcep);
        if (_userExcep.value != null)
        {
          if (_userExcep.value.equals(VboInsufficientInitExceptionHelper.id()))
          { throw VboInsufficientInitExceptionHelper.read(_input); }
          else
          { throw new MARSHAL("Unexpected User Exception: " + _userExcep.value); }
        }
        // The wide-string read is the only data taken from a normal reply.
        _result = _input.read_wstring();
        return _result;
      } /* try */
      catch (TRANSIENT _retry)
      { }
    } /* while(true) */
  }

  /**
   * Returns a VbosSdoIndex unmarshaled by VbosSdoIndexHelper; this method only checks the
   * exception id and hands over whatever that helper builds.
   */
  public VbosSdoIndex getSpatialIndexObj()
  throws VboInsufficientInitException
  {
    OutputStream      _output;
    InputStream       _input;
    VbosSdoIndex      _result;
    StringHolder      _userExcep;

    while (true)
    {
      _output = _request("getSpatialIndexObj", true);
      _userExcep = new StringHolder();
      try
      {
        _input = _invoke(_output, _userExcep);
        if (_userExcep.value != null)
        {
          if (_userExcep.value.equals(VboInsufficientInitExceptionHelper.id()))
          { throw VboInsufficientInitExceptionHelper.read(_input); }
          else
          { throw new MARSHAL("Unexpected User Exception: " + _userExcep.value); }
        }
        // The reply body is handed entirely to VbosSdoIndexHelper, so its read order must match
        // what the server writes.
        _result = VbosSdoIndexHelper.read(_input);
        return _result;
      } /* try */
      catch (TRANSIENT _retry)
      { }
    } /* while(true) */
  }

  /**
   * Returns the statistics as a VbosAnalyzeIndexStats read by VbosAnalyzeIndexStatsHelper,
   * following the same request, id check and retry steps as the simple getters.
   */
  public VbosAnalyzeIndexStats getStatistics()
  throws VboInsufficientInitException
  {
    OutputStream           _output;
    InputStream            _input;
    VbosAnalyzeIndexStats  _result;
    StringHolder           _userExcep;

    while (true)
    {
      _output = _request("getStatistics", true);
      _userExcep = new StringHolder();
      try
      {
        _input = _invoke(_output, _userExcep);
        if (_userExcep.value != null)
        {
          if (_userExcep.value.equals(VboInsufficientInitExceptionHelper.id()))
          { throw VboInsufficientInitExceptionHelper.read(_input); }
          else
          { throw new MARSHAL("Unexpected User Exception: " + _userExcep.value); }
        }
        // Unmarshaling a struct can fail partway on a malformed reply, and only TRANSIENT is
        // retried, so such a failure propagates to the caller.
        _result = VbosAnalyzeIndexStatsHelper.read(_input);
        return _result;
      } /* try */
      catch (TRANSIENT _retry)
      { }
    } /* while(true) */
  }

  /**
   * Reads the tablespace name as a wide string; setTablespace sends a name in the same encoding.
   */
  public String getTablespace()
  throws VboInsufficientInitException
  {
    OutputStream _output;
    InputStream  _input;
    String       _result;
    StringHolder _userExcep;

    while (true)
    {
      _output = _request("getTablespace", true);
      _userExcep = new StringHolder();
      try
      {
        _input = _invoke(_output, _userExcep);
        if (_userExcep.value != null)
        {
          if (_userExcep.value.equals(VboInsufficientInitExceptionHelper.id()))
          { throw VboInsufficientInitExceptionHelper.read(_input); }
          else
          { throw new MARSHAL("Unexpected User Exception: " + _userExcep.value); }
        }
        _result = _input.read_wstring();
        return _result;
      } /* try */
      catch (TRANSIENT _retry)
      { }
    } /* while(true) */
  }

  /**
   * Unlike the other operations here, it maps VdbLostConnectionException and VdbSQLException
   * instead of VboInsufficientInitException, so an insufficient-initialisation id from the server
   * surfaces here as MARSHAL.
   */
  public boolean hasSpatialLayer()
    throws VdbLostConnectionException,
           VdbSQLException
  {
    OutputStream _output;
    InputStream  _input;
    boolean      _result;
    StringHolder _userExcep;

    while (true)
    {
      _output = _request("hasSpatialLayer", true);
      _userExcep = new StringHolder();
      try
      {
        _input = _invoke(_output, _userExcep);
        if (_userExcep.value != null)
        {
          // The ids are tested in order; the first match picks which checked exception is rebuilt
          // from _input and thrown, and an id matching neither falls through to MARSHAL.
          if (_userExcep.value.equals(VdbLostConnectionExceptionHelper.id()))
          { throw VdbLostConnectionExceptionHelper.read(_input); }
          else if (_userExcep.value.equals(VdbSQLExceptionHelper.id()))
          { throw VdbSQLExceptionHelper.read(_input); }
          else
          { throw new MARSHAL("Unexpected User Exception: " + _userExcep.value); }
        }
        // Only reached when no exception id was set, so the boolean is read from a normal reply.
        _result = _input.read_boolean();
        return _result;
      } /* try */
      catch (TRANSIENT _retry)
      { }
    } /* while(true) */
  }

  /**
   * Boolean getter for the server's auto-calculation setting, which setAutoCalc writes under its
   * own operation name.
   */
  public boolean isAutoCalc()
  throws VboInsufficientInitException
  {
    OutputStream _output;
    InputStream  _input;
    boolean      _result;
    StringHolder _userExcep;

    while (true)
    {
      // The request carries no arguments, so only the operation name is marshaled.
      _output = _request("isAutoCalc", true);
      _userExcep = new StringHolder();
      try
      {
        _input = _invoke(_output, _userExcep);
        if (_userExcep.value != null)
        {
          if (_userExcep.value.equals(VboInsufficientInitExceptionHelper.id()))
          { throw VboInsufficientInitExceptionHelper.read(_input); }
          else
          { throw new MARSHAL("Unexpected User Exception: " + _userExcep.value); }
        }
        _result = _input.read_boolean();
        return _result;
      } /* try */
      catch (TRANSIENT _retry)
      { }
    } /* while(true) */
  }

  /**
   * Boolean getter for the remote isBitmap operation; setBitmap sends a value under a separate
   * request.
   */
  public boolean isBitmap()
  throws VboInsufficientInitException
  {
    OutputStream _output;
    InputStream  _input;
    boolean      _result;
    StringHolder _userExcep;

    while (true)
    {
      _output = _request("isBitmap", true);
      _userExcep = new StringHolder();
      try
      {
        // The holder is always passed, because VboInsufficientInitException is declared and can
        // only be recognised through it.
        _input = _invoke(_output, _userExcep);
        if (_userExcep.value != null)
        {
          if (_userExcep.value.equals(VboInsufficientInitExceptionHelper.id()))
          { throw VboInsufficientInitExceptionHelper.read(_input); }
          else
          { throw new MARSHAL("Unexpected User Exception: " + _userExcep.value); }
        }
        _result = _input.read_boolean();
        return _result;
      } /* try */
      catch (TRANSIENT _retry)
      { }
    } /* while(true) */
  }

  /**
   * Boolean getter for the remote isFunctionBased operation, following the same request, id check
   * and retry steps as the other boolean getters.
   */
  public boolean isFunctionBased()
  throws VboInsufficientInitException
  {
    OutputStream _output;
    InputStream  _input;
    boolean      _result;
    StringHolder _userExcep;

    while (true)
    {
      _output = _request("isFunctionBased", true);
      _userExcep = new StringHolder();
      try
      {
        _input = _invoke(_output, _userExcep);
        if (_userExcep.value != null)
        {
          if (_userExcep.value.equals(VboInsufficientInitExceptionHelper.id()))
          { throw VboInsufficientInitExceptionHelper.read(_input); }
          else
          { throw new MARSHAL("Unexpected User Exception: " + _userExcep.value); }
        }
        // An exception reply never reaches this read, because the id check above throws first.
        _result = _input.read_boolean();
        return _result;
      } /* try */
      catch (TRANSIENT _retry)
      { }
    } /* while(true) */
  }

  /**
   * Boolean getter for the remote isIOT operation; setIOT sends a value under a separate operation
   * name.
   */
  public boolean isIOT()
  throws VboInsufficientInitException
  {
    OutputStream _output;
    InputStream  _input;
    boolean      _result;
    StringHolder _userExcep;

    while (true)
    {
      // If the server does not know the operation name, the failure arrives as a system exception
      // from _invoke, and only TRANSIENT among those is retried.
      _output = _request("isIOT", true);
      _userExcep = new StringHolder();
      try
      {
        _input = _invoke(_output, _userExcep);
        if (_userExcep.value != null)
        {
          if (_userExcep.value.equals(VboInsufficientInitExceptionHelper.id()))
          { throw VboInsufficientInitExceptionHelper.read(_input); }
          else
          { throw new MARSHAL("Unexpected User Exception: " + _userExcep.value); }
        }
        _result = _input.read_boolean();
        return _result;
      } /* try */
      catch (TRANSIENT _retry)
      { }
    } /* while(true) */
  }

  /**
   * Boolean getter for the remote isInsertsHigh operation; setInsertsHigh sends a value under a
   * separate operation name.
   */
  public boolean isInsertsHigh()
  throws VboInsufficientInitException
  {
    OutputStream _output;
    InputStream  _input;
    boolean      _result;
    StringHolder _userExcep;

    while (true)
    {
      _output = _request("isInsertsHigh", true);
      _userExcep = new StringHolder();
      try
      {
        _input = _invoke(_output, _userExcep);
        if (_userExcep.value != null)
        {
          if (_userExcep.value.equals(VboInsufficientInitExceptionHelper.id()))
          { throw VboInsufficientInitExceptionHelper.read(_input); }
          else
          { throw new MARSHAL("Unexpected User Exception: " + _userExcep.value); }
        }
        _result = _input.read_boolean();
        return _result;
      } /* try */
      catch (TRANSIENT _retry)
      { }
    } /* while(true) */
  }

  /**
   * Boolean getter for the remote isOnTable operation; setOnTable sends a value under a separate
   * operation name.
   */
  public boolean isOnTable()
  throws VboInsufficientInitException
  {
    OutputStream _output;
    InputStream  _input;
    boolean      _result;
    StringHolder _userExcep;

    while (true)
    {
      _output = _request("isOnTable", true);
      _userExcep = new StringHolder();
      try
      {
        _input = _invoke(_output, _userExcep);
        if (_userExcep.value != null)
        {
          if (_userExcep.value.equals(VboInsufficientInitExceptionHelper.id()))
          { throw VboInsufficientInitExceptionHelper.read(_input); }
          else
          { throw new MARSHAL("Unexpected User Exception: " + _userExcep.value); }
        }
        _result = _input.read_boolean();
        return _result;
      } /* try */
      catch (TRANSIENT _retry)
      { }
    } /* while(true) */
  }

  /**
   * Boolean getter for the remote isRecoverable operation; setRecoverable sends a value under a
   * separate operation name.
   */
  public boolean isRecoverable()
  throws VboInsufficientInitException
  {
    OutputStream _output;
    InputStream  _input;
    boolean      _result;
    StringHolder _userExcep;

    while (true)
    {
      _output = _request("isRecoverable", true);
      _userExcep = new StringHolder();
      try
      {
        _input = _invoke(_output, _userExcep);
        if (_userExcep.value != null)
        {
          if (_userExcep.value.equals(VboInsufficientInitExceptionHelper.id()))
          { throw VboInsufficientInitExceptionHelper.read(_input); }
          else
          { throw new MARSHAL("Unexpected User Exception: " + _userExcep.value); }
        }
        _result = _input.read_boolean();
        return _result;
      } /* try */
      catch (TRANSIENT _retry)
      { }
    } /* while(true) */
  }

  /**
   * Boolean getter for the remote isReverse operation; setReverse sends a value under a separate
   * operation name.
   */
  public boolean isReverse()
  throws VboInsufficientInitException
  {
    OutputStream _output;
    InputStream  _input;
    boolean      _result;
    StringHolder _userExcep;

    while (true)
    {
      _output = _request("isReverse", true);
      _userExcep = new StringHolder();
      try
      {
        _input = _invoke(_output, _userExcep);
        if (_userExcep.value != null)
        {
          if (_userExcep.value.equals(VboInsufficientInitExceptionHelper.id()))
          { throw VboInsufficientInitExceptionHelper.read(_input); }
          else
          { throw new MARSHAL("Unexpected User Exception: " + _userExcep.value); }
        }
        _result = _input.read_boolean();
        return _result;
      } /* try */
      catch (TRANSIENT _retry)
      { }
    } /* while(true) */
  }

  /**
   * Boolean getter for the remote isSorted operation; setSorted sends a value under a separate
   * operation name.
   */
  public boolean isSorted()
  throws VboInsufficientInitException
  {
    OutputStream _output;
    InputStream  _input;
    boolean      _result;
    StringHolder _userExcep;

    while (true)
    {
      _output = _request("isSorted", true);
      _userExcep = new StringHolder();
      try
      {
        _input = _invoke(_output, _userExcep);
        if (_userExcep.value != null)
        {
          if (_userExcep.value.equals(VboInsufficientInitExceptionHelper.id()))
          { throw VboInsufficientInitExceptionHelper.read(_input); }
          else
          { throw new MARSHAL("Unexpected User Exception: " + _userExcep.value); }
        }
        _result = _input.read_boolean();
        return _result;
      } /* try */
      catch (TRANSIENT _retry)
      { }
    } /* while(true) */
  }

  /**
   * Boolean getter for the remote isSpatialIndex operation; setSpatialIndex sends a value under a
   * separate operation name, and getSpatialIndexObj fetches a related object.
   */
  public boolean isSpatialIndex()
  throws VboInsufficientInitException
  {
    OutputStream _output;
    InputStream  _input;
    boolean      _result;
    StringHolder _userExcep;

    while (true)
    {
      _output = _request("isSpatialIndex", true);
      _userExcep = new StringHolder();
      try
      {
        _input = _invoke(_output, _userExcep);
        if (_userExcep.value != null)
        {
          if (_userExcep.value.equals(VboInsufficientInitExceptionHelper.id()))
          { throw VboInsufficientInitExceptionHelper.read(_input); }
          else
          { throw new MARSHAL("Unexpected User Exception: " + _userExcep.value); }
        }
        _result = _input.read_boolean();
        return _result;
      } /* try */
      catch (TRANSIENT _retry)
      { }
    } /* while(true) */
  }

  /**
   * Boolean getter for the remote isUnique operation; setUnique sends a value under a separate
   * operation name.
   */
  public boolean isUnique()
  throws VboInsufficientInitException
  {
    OutputStream _output;
    InputStream  _input;
    boolean      _result;
    StringHolder _userExcep;

    while (true)
    {
      _output = _request("isUnique", true);
      _userExcep = new StringHolder();
      try
      {
        _input = _invoke(_output, _userExcep);
        if (_userExcep.value != null)
        {
          if (_userExcep.value.equals(VboInsufficientInitExceptionHelper.id()))
          { throw VboInsufficientInitExceptionHelper.read(_input); }
          else
          { throw new MARSHAL("Unexpected User Exception: " + _userExcep.value); }
        }
        _result = _input.read_boolean();
        return _result;
      } /* try */
      catch (TRANSIENT _retry)
      { }
    } /* while(true) */
  }

  /**
   * Sends the position to remove as an IDL short; no range check happens on this side, so an
   * out-of-range position is passed to the server, and any error comes back through the holder or
   * as a system exception.
   */
  public void removeColumnAt(
      short i)
  throws VboInsufficientInitException
  {
    OutputStream _output;
    InputStream  _input;
    StringHolder _userExcep;

    while (true)
    {
      _output = _request("removeColumnAt", true);
      // The position is written right after the request header, because it is the operation's only
      // argument.
      _output.write_short(i);
      _userExcep = new StringHolder();
      try
      {
        _input = _invoke(_output, _userExcep);
        if (_userExcep.value != null)
        {
          if (_userExcep.value.equals(VboInsufficientInitExceptionHelper.id()))
          { throw VboInsufficientInitExceptionHelper.read(_input); }
          else
          { throw new MARSHAL("Unexpected User Exception: " + _userExcep.value); }
        }
        break;
      } /* try */
      catch (TRANSIENT _retry)
      { }
    } /* while(true) */
  }

  /**
   * Declares no exceptions and takes no arguments, so null replaces the holder, just as in
   * clearIndexColumnList and setTableAlias.
   */
  public void saveState()
  {
    OutputStream _output;

    while (true)
    {
      _output = _request("saveState", true);
      try
      {
        // The reply is discarded; a clean return is the only sign that the call completed.
        _invoke(_output, null);
        break;
      } /* try */
      catch (TRANSIENT _retry)
      { }
    } /* while(true) */
  }

  /**
   * Sends the flag for setAutoCalc as one IDL boolean after the operation header; isAutoCalc reads
   * the setting back in a separate round trip.
   */
  public void setAutoCalc(
      boolean flag)
  throws VboInsufficientInitException
  {
    OutputStream _output;
    InputStream  _input;
    StringHolder _userExcep;

    while (true)
    {
      _output = _request("setAutoCalc", true);
      // Written inside the loop, so every retry sends the same flag again on the fresh stream.
      _output.write_boolean(flag);
      _userExcep = new StringHolder();
      try
      {
        _input = _invoke(_output, _userExcep);
        if (_userExcep.value != null)
        {
          if (_userExcep.value.equals(VboInsufficientInitExceptionHelper.id()))
          { throw VboInsufficientInitExceptionHelper.read(_input); }
          else
          { throw new MARSHAL("Unexpected User Exception: " + _userExcep.value); }
        }
        break;
      } /* try */
      catch (TRANSIENT _retry)
      { }
    } /* while(true) */
  }

  /**
   * Sends one boolean for setAutoRecalcInitial, using the same single-flag request shape as
   * setAutoRecalcNext.
   */
  public void setAutoRecalcInitial(
      boolean flag)
  throws VboInsufficientInitException
  {
    OutputStream _output;
    InputStream  _input;
    StringHolder _userExcep;

    while (true)
    {
      _output = _request("setAutoRecalcInitial", true);
      _output.write_boolean(flag);
      _userExcep = new StringHolder();
      try
      {
        _input = _invoke(_output, _userExcep);
        if (_userExcep.value != null)
        {
          if (_userExcep.value.equals(VboInsufficientInitExceptionHelper.id()))
          { throw VboInsufficientInitExceptionHelper.read(_input); }
          else
          { throw new MARSHAL("Unexpected User Exception: " + _userExcep.value); }
        }
        break;
      } /* try */
      catch (TRANSIENT _retry)
      { }
    } /* while(true) */
  }

  /**
   * Sends one boolean for setAutoRecalcNext, with VboInsufficientInitException as the only
   * exception id recognised.
   */
  public void setAutoRecalcNext(
      boolean flag)
  throws VboInsufficientInitException
  {
    OutputStream _output;
    InputStream  _input;
    StringHolder _userExcep;

    while (true)
    {
      _output = _request("setAutoRecalcNext", true);
      _output.write_boolean(flag);
      _userExcep = new StringHolder();
      try
      {
        _input = _invoke(_output, _userExcep);
        if (_userExcep.value != null)
        {
          if (_userExcep.value.equals(VboInsufficientInitExceptionHelper.id()))
          { throw VboInsufficientInitExceptionHelper.read(_input); }
          else
          { throw new MARSHAL("Unexpected User Exception: " + _userExcep.value); }
        }
        break;
      } /* try */
      catch (TRANSIENT _retry)
      { }
    } /* while(true) */
  }

  /**
   * Sends the bitmap flag as one IDL boolean; isBitmap reads it back in a separate round trip.
   */
  public void setBitmap(
      boolean flag)
  throws VboInsufficientInitException
  {
    OutputStream _output;
    InputStream  _input;
    StringHolder _userExcep;

    while (true)
    {
      _output = _request("setBitmap", true);
      _output.write_boolean(flag);
      _userExcep = new StringHolder();
      try
      {
        _input = _invoke(_output, _userExcep);
        if (_userExcep.value != null)
        {
          if (_userExcep.value.equals(VboInsufficientInitExceptionHelper.id()))
          { throw VboInsufficientInitExceptionHelper.read(_input); }
          else
          { throw new MARSHAL("Unexpected User Exception: " + _userExcep.value); }
        }
        break;
      } /* try */
      catch (TRANSIENT _retry)
      { }
    } /* while(true) */
  }

  /**
   * Sends pctFree as an IDL short with no range check here, so a value such as 150 or -1 reaches
   * the server unchanged.
   */
  public void setEstimatedPctFree(
      short pctFree)
  throws VboInsufficientInitException
  {
    OutputStream _output;
    InputStream  _input;
    StringHolder _userExcep;

    while (true)
    {
      _output = _request("setEstimatedPctFree", true);
      _output.write_short(pctFree);
      _userExcep = new StringHolder();
      try
      {
        _input = _invoke(_output, _userExcep);
        if (_userExcep.value != null)
        {
          if (_userExcep.value.equals(VboInsufficientInitExceptionHelper.id()))
          { throw VboInsufficientInitExceptionHelper.read(_input); }
          else
          { throw new MARSHAL("Unexpected User Exception: " + _userExcep.value); }
        }
        break;
      } /* try */
      catch (TRANSIENT _retry)
      { }
    } /* while(true) */
  }

  /**
   * Sends the status as one IDL boolean; getFunctionalIndexStatus is the matching remote read.
   */
  public void setFunctionalIndexStatus(
      boolean status)
  throws VboInsufficientInitException
  {
    OutputStream _output;
    InputStream  _input;
    StringHolder _userExcep;

    while (true)
    {
      _output = _request("setFunctionalIndexStatus", true);
      _output.write_boolean(status);
      _userExcep = new StringHolder();
      try
      {
        _input = _invoke(_output, _userExcep);
        if (_userExcep.value != null)
        {
          if (_userExcep.value.equals(VboInsufficientInitExceptionHelper.id()))
          { throw VboInsufficientInitExceptionHelper.read(_input); }
          else
          { throw new MARSHAL("Unexpected User Exception: " + _userExcep.value); }
        }
        break;
      } /* try */
      catch (TRANSIENT _retry)
      { }
    } /* while(true) */
  }

  /**
   * Sends the flag for setIOT; because the request is rebuilt on each pass, a TRANSIENT failure
   * causes the same flag to be sent again.
   */
  public void setIOT(
      boolean flag)
  throws VboInsufficientInitException
  {
    OutputStream _output;
    InputStream  _input;
    StringHolder _userExcep;

    while (true)
    {
      _output = _request("setIOT", true);
      _output.write_boolean(flag);
      _userExcep = new StringHolder();
      try
      {
        _input = _invoke(_output, _userExcep);
        if (_userExcep.value != null)
        {
          if (_userExcep.value.equals(VboInsufficientInitExceptionHelper.id()))
          { throw VboInsufficientInitExceptionHelper.read(_input); }
          else
          { throw new MARSHAL("Unexpected User Exception: " + _userExcep.value); }
        }
        break;
      } /* try */
      catch (TRANSIENT _retry)
      { }
    } /* while(true) */
  }

  /**
   * write_long writes a 32-bit IDL long, which CORBA maps to Java int, so any int, for example
   * 2147483647, is sent without truncation.
   */
  public void setIniNoRows(
      int i)
  throws VboInsufficientInitException
  {
    OutputStream _output;
    InputStream  _input;
    StringHolder _userExcep;

    while (true)
    {
      _output = _request("setIniNoRows", true);
      // The IDL long sent here matches the int parameter; a write_longlong would send eight bytes
      // the server would not expect.
      _output.write_long(i);
      _userExcep = new StringHolder();
      try
      {
        _input = _invoke(_output, _userExcep);
        if (_userExcep.value != null)
        {
          if (_userExcep.value.equals(VboInsufficientInitExceptionHelper.id()))
          { throw VboInsufficientInitExceptionHelper.read(_input); }
          else
          { throw new MARSHAL("Unexpected User Exception: " + _userExcep.value); }
        }
        break;
      } /* try */
      catch (TRANSIENT _retry)
      { }
    } /* while(true) */
  }

  /**
   * Sends the flag for setInsertsHigh; isInsertsHigh reads it back in a separate round trip.
   */
  public void setInsertsHigh(
      boolean flag)
  throws VboInsufficientInitException
  {
    OutputStream _output;
    InputStream  _input;
    StringHolder _userExcep;

    while (true)
    {
      _output = _request("setInsertsHigh", true);
      _output.write_boolean(flag);
      _userExcep = new StringHolder();
      try
      {
        _input = _invoke(_output, _userExcep);
        if (_userExcep.value != null)
        {
          if (_userExcep.value.equals(VboInsufficientInitExceptionHelper.id()))
          { throw VboInsufficientInitExceptionHelper.read(_input); }
          else
          { throw new MARSHAL("Unexpected User Exception: " + _userExcep.value); }
        }
        break;
      } /* try */
      catch (TRANSIENT _retry)
      { }
    } /* while(true) */
  }

  /**
   * Sends the count as a 32-bit IDL long in the same way as setIniNoRows, with no range or sign
   * check on this side.
   */
  public void setNextNoRows(
      int i)
  throws VboInsufficientInitException
  {
    OutputStream _output;
    InputStream  _input;
    StringHolder _userExcep;

    while (true)
    {
      _output = _request("setNextNoRows", true);
      _output.write_long(i);
      _userExcep = new StringHolder();
      try
      {
        _input = _invoke(_output, _userExcep);
        if (_userExcep.value != null)
        {
          if (_userExcep.value.equals(VboInsufficientInitExceptionHelper.id()))
          { throw VboInsufficientInitExceptionHelper.read(_input); }
          else
          { throw new MARSHAL("Unexpected User Exception: " + _userExcep.value); }
        }
        break;
      } /* try */
      catch (TRANSIENT _retry)
      { }
    } /* while(true) */
  }

  /**
   * Sends the name as a wide string and recognises two user exceptions,
   * VboInsufficientInitException and VboInitFailureException; any other id becomes MARSHAL.
   */
  public void setOnObject(
      String tableName)
  throws VboInsufficientInitException, VboInitFailureException
  {
    OutputStream _output;
    InputStream  _input;
    StringHolder _userExcep;

    while (true)
    {
      _output = _request("setOnObject", true);
      // The name is the only argument, so it follows the header directly; getOnObject reads the
      // same wide-string form back.
      _output.write_wstring(tableName);
      _userExcep = new StringHolder();
      try
      {
        _input = _invoke(_output, _userExcep);
        if (_userExcep.value != null)
        {
          // Checked in order: insufficient-initialisation first, then init failure; each helper
          // reads its own exception body from _input.
          if (_userExcep.value.equals(VboInsufficientInitExceptionHelper.id()))
          { throw VboInsufficientInitExceptionHelper.read(_input); }
          else if (_userExcep.value.equals(VboInitFailureExceptionHelper.id()))
          { throw VboInitFailureExceptionHelper.read(_input); }
          else
          { throw new MARSHAL("Unexpected User Exception: " + _userExcep.value); }
        }
        break;
      } /* try */
      catch (TRANSIENT _retry)
      { }
    } /* while(true) */
  }

  /**
   * Sends the schema name as a wide string; getOnSchema reads it back in the same encoding.
   */
  public void setOnSchema(
      String schemaName)
  throws VboInsufficientInitException
  {
    OutputStream _output;
    InputStream  _input;
    StringHolder _userExcep;

    while (true)
    {
      _output = _request("setOnSchema", true);
      _output.write_wstring(schemaName);
      _userExcep = new StringHolder();
      try
      {
        _input = _invoke(_output, _userExcep);
        if (_userExcep.value != null)
        {
          if (_userExcep.value.equals(VboInsufficientInitExceptionHelper.id()))
          { throw VboInsufficientInitExceptionHelper.read(_input); }
          else
          { throw new MARSHAL("Unexpected User Exception: " + _userExcep.value); }
        }
        break;
      } /* try */
      catch (TRANSIENT _retry)
      { }
    } /* while(true) */
  }

  /**
   * Sends the flag for setOnTable; isOnTable reads it back in a separate round trip.
   */
  public void setOnTable(
      boolean flag)
  throws VboInsufficientInitException
  {
    OutputStream _output;
    InputStream  _input;
    StringHolder _userExcep;

    while (true)
    {
      _output = _request("setOnTable", true);
      _output.write_boolean(flag);
      _userExcep = new StringHolder();
      try
      {
        _input = _invoke(_output, _userExcep);
        if (_userExcep.value != null)
        {
          if (_userExcep.value.equals(VboInsufficientInitExceptionHelper.id()))
          { throw VboInsufficientInitExceptionHelper.read(_input); }
          else
          { throw new MARSHAL("Unexpected User Exception: " + _userExcep.value); }
        }
        break;
      } /* try */
      catch (TRANSIENT _retry)
      { }
    } /* while(true) */
  }

  /**
   * Sends the flag for setRecoverable; isRecoverable reads it back in a separate round trip.
   */
  public void setRecoverable(
      boolean flag)
  throws VboInsufficientInitException
  {
    OutputStream _output;
    InputStream  _input;
    StringHolder _userExcep;

    while (true)
    {
      _output = _request("setRecoverable", true);
      _output.write_boolean(flag);
      _userExcep = new StringHolder();
      try
      {
        _input = _invoke(_output, _userExcep);
        if (_userExcep.value != null)
        {
          if (_userExcep.value.equals(VboInsufficientInitExceptionHelper.id()))
          { throw VboInsufficientInitExceptionHelper.read(_input); }
          else
          { throw new MARSHAL("Unexpected User Exception: " + _userExcep.value); }
        }
        break;
      } /* try */
      catch (TRANSIENT _retry)
      { }
    } /* while(true) */
  }

  /**
   * Sends the flag for setReverse; isReverse reads it back in a separate round trip.
   */
  public void setReverse(
      boolean flag)
  throws VboInsufficientInitException
  {
    OutputStream _output;
    InputStream  _input;
    StringHolder _userExcep;

    while (true)
    {
      _output = _request("setReverse", true);
      _output.write_boolean(flag);
      _userExcep = new StringHolder();
      try
      {
        _input = _invoke(_output, _userExcep);
        if (_userExcep.value != null)
        {
          if (_userExcep.value.equals(VboInsufficientInitExceptionHelper.id()))
          { throw VboInsufficientInitExceptionHelper.read(_input); }
          else
          { throw new MARSHAL("Unexpected User Exception: " + _userExcep.value); }
        }
        break;
      } /* try */
      catch (TRANSIENT _retry)
      { }
    } /* while(true) */
  }

  /**
   * Sends the flag for setSorted; isSorted reads it back in a separate round trip.
   */
  public void setSorted(
      boolean flag)
  throws VboInsufficientInitException
  {
    OutputStream _output;
    InputStream  _input;
    StringHolder _userExcep;

    while (true)
    {
      _output = _request("setSorted", true);
      _output.write_boolean(flag);
      _userExcep = new StringHolder();
      try
      {
        _input = _invoke(_output, _userExcep);
        if (_userExcep.value != null)
        {
          if (_userExcep.value.equals(VboInsufficientInitExceptionHelper.id()))
          { throw VboInsufficientInitExceptionHelper.read(_input); }
          else
          { throw new MARSHAL("Unexpected User Exception: " + _userExcep.value); }
        }
        break;
      } /* try */
      catch (TRANSIENT _retry)
      { }
    } /* while(true) */
  }

  /**
   * Sends the flag for setSpatialIndex; isSpatialIndex reads it back in a separate round trip.
   */
  public void setSpatialIndex(
      boolean flag)
  throws VboInsufficientInitException
  {
    OutputStream _output;
    InputStream  _input;
    StringHolder _userExcep;

    while (true)
    {
      _output = _request("setSpatialIndex", true);
      _output.write_boolean(flag);
      _userExcep = new StringHolder();
      try
      {
        _input = _invoke(_output, _userExcep);
        if (_userExcep.value != null)
        {
          if (_userExcep.value.equals(VboInsufficientInitExceptionHelper.id()))
          { throw VboInsufficientInitExceptionHelper.read(_input); }
          else
          { throw new MARSHAL("Unexpected User Exception: " + _userExcep.value); }
        }
        break;
      } /* try */
      catch (TRANSIENT _retry)
      { }
    } /* while(true) */
  }

  /**
   * Sends the alias as a wide string, declares no user exceptions and passes null for the holder;
   * no getter for the alias appears in this class.
   */
  public void setTableAlias(
      String tableAlias)
  {
    OutputStream _output;

    while (true)
    {
      _output = _request("setTableAlias", true);
      _output.write_wstring(tableAlias);
      try
      {
        // Only a TRANSIENT failure repeats the call; any other exception from _invoke goes
        // straight to the caller.
        _invoke(_output, null);
        break;
      } /* try */
      catch (TRANSIENT _retry)
      { }
    } /* while(true) */
  }

  /**
   * Sends the tablespace name as a wide string; getTablespace reads it back in the same encoding.
   */
  public void setTablespace(
      String tablespace)
  throws VboInsufficientInitException
  {
    OutputStream _output;
    InputStream  _input;
    StringHolder _userExcep;

    while (true)
    {
      _output = _request("setTablespace", true);
      _output.write_wstring(tablespace);
      _userExcep = new StringHolder();
      try
      {
        _input = _invoke(_output, _userExcep);
        if (_userExcep.value != null)
        {
          if (_userExcep.value.equals(VboInsufficientInitExceptionHelper.id()))
          { throw VboInsufficientInitExceptionHelper.read(_input); }
          else
          { throw new MARSHAL("Unexpected User Exception: " + _userExcep.value); }
        }
        break;
      } /* try */
      catch (TRANSIENT _retry)
      { }
    } /* while(true) */
  }

  /**
   * Sends the time unit as an IDL short; the meaning of each value is left to the server, and
   * nothing here checks it.
   */
  public void setTimeUnit(
      short timeUnit)
  throws VboInsufficientInitException
  {
    OutputStream _output;
    InputStream  _input;
    StringHolder _userExcep;

    while (true)
    {
      _output = _request("setTimeUnit", true);
      _output.write_short(timeUnit);
      _userExcep = new StringHolder();
      try
      {
        _input = _invoke(_output, _userExcep);
        if (_userExcep.value != null)
        {
          if (_userExcep.value.equals(VboInsufficientInitExceptionHelper.id()))
          { throw VboInsufficientInitExceptionHelper.read(_input); }
          else
          { throw new MARSHAL("Unexpected User Exception: " + _userExcep.value); }
        }
        break;
      } /* try */
      catch (TRANSIENT _retry)
      { }
    } /* while(true) */
  }

  /**
   * Sends the flag for setUnique; isUnique reads it back in a separate round trip.
   */
  public void setUnique(
      boolean flag)
  throws VboInsufficientInitException
  {
    OutputStream _output;
    InputStream  _input;
    StringHolder _userExcep;

    while (true)
    {
      _output = _request("setUnique", true);
      _output.write_boolean(flag);
      _userExcep = new StringHolder();
      try
      {
        _input = _invoke(_output, _userExcep);
        if (_userExcep.value != null)
        {
          if (_userExcep.value.equals(VboInsufficientInitExceptionHelper.id()))
          { throw VboInsufficientInitExceptionHelper.read(_input); }
          else
          { throw new MARSHAL("Unexpected User Exception: " + _userExcep.value); }
        }
        break;
      } /* try */
      catch (TRANSIENT _retry)
      { }
    } /* while(true) */
  }

  /**
   * Writes the column struct first and the short position second; the server reads them in that
   * order, so swapping the two writes would make it misread the request.
   */
  public void updateColumn(
      VbosIndColumn vic,
      short i)
  throws VboInsufficientInitException
  {
    OutputStream _output;
    InputStream  _input;
    StringHolder _userExcep;

    while (true)
    {
      _output = _request("updateColumn", true);
      // VbosIndColumnHelper marshals the whole struct before the position, so the short follows
      // directly after the column data in the stream.
      VbosIndColumnHelper.write(_output, vic);
      _output.write_short(i);
      _userExcep = new StringHolder();
      try
      {
        _input = _invoke(_output, _userExcep);
        if (_userExcep.value != null)
        {
          if (_userExcep.value.equals(VboInsufficientInitExceptionHelper.id()))
          { throw VboInsufficientInitExceptionHelper.read(_input); }
          else
          { throw new MARSHAL("Unexpected User Exception: " + _userExcep.value); }
        }
        break;
      } /* try */
      catch (TRANSIENT _retry)
      { }
    } /* while(true) */
  }

  // Type-specific CORBA::Object operations

  private static String[] _ids =
   {
    "IDL:oracle/sysman/vbo/vbos/VbosIndex:1.0",
    "IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0",
    "IDL:oracle/sysman/vbo/vbos/VbosStorage:1.0",
    "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Returns the repository ids, most derived first and then each base interface down to
   * ServerObject; CORBA type checks use this list, and every instance gets the same static array
   * object, so callers must not write into it.
   */
  public String[] _ids()
  { return _ids; }
} // class _st_VbosIndex
