/*
 * Forwards each call on a remote database object over CORBA and hands back the decoded reply. Each
 * public method follows the same path. It opens a request named after itself and writes its
 * arguments in declaration order. It sends the request with _invoke, then reads either a result or
 * a user exception from the reply stream. A StringHolder passed to _invoke is read as a user
 * exception's repository ID, with null meaning a normal reply, and any ID the method does not
 * declare is turned into org.omg.CORBA.MARSHAL. Each method runs inside an endless loop that
 * builds and sends a fresh request whenever org.omg.CORBA.TRANSIENT is thrown. The class itself
 * holds only the static list of repository IDs returned by _ids, so no state passes between calls
 * on the client side.
 */
package oracle.sysman.vbo.vbol.repmgr;

/**
 * Implements VbolDatabase by forwarding every method to the server through _request and _invoke,
 * which come from _st_VbolRMObject. Nothing is computed locally beyond encoding arguments and
 * decoding replies, so any behaviour a caller sees comes from the remote side or from the stream
 * helpers.
 */
public class _st_VbolDatabase extends _st_VbolRMObject implements VbolDatabase
{
  /**
   * Repository IDs of the interface and the interfaces it derives from, most derived first:
   * VbolDatabase, then VbolRMObject, VbolRMBaseObject, VboDBObject, VboObject and ServerObject,
   * each at version 1.0. Listing a base interface here is what lets this reference be recognised
   * as that base type by ID.
   */
  static private java.lang.String _ob_ids_ [] = {"IDL:oracle/sysman/vbo/vbol/repmgr/VbolDatabase:1.0","IDL:oracle/sysman/vbo/vbol/repmgr/VbolRMObject:1.0","IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0","IDL:oracle/sysman/vbo/VboDBObject:1.0","IDL:oracle/sysman/vbo/VboObject:1.0","IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Returns the static array itself rather than a copy. All instances of this class therefore
   * share the same six-element array, and a change a caller makes to an element is seen through
   * every instance.
   */
  public java.lang.String[] _ids ()
  {
    return _ob_ids_;
  }

  /**
   * Sends one VbolJob, encoded by VbolJobHelper, under the operation name addNewJob and returns
   * nothing. VboInsufficientInitException is the only user exception it decodes; a reply carrying
   * any other exception ID ends in MARSHAL.
   */
  public void addNewJob (oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob newjob) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    // The loop has no exit of its own. It ends only by returning, by throwing a decoded user
    // exception or MARSHAL, or by a system exception other than TRANSIENT escaping. A TRANSIENT
    // lands in the catch at the bottom and control comes back here to build the whole request
    // again.
    for(;;)
    {
      // The true argument asks for a reply, which the code below depends on since it reads the
      // outcome from the reply stream. The operation name must match the server's name for the
      // operation character for character, because it is what selects the remote method.
      org.omg.CORBA.portable.OutputStream _output = this._request ("addNewJob", true);
      // The job is written into the new request stream on every pass, so a retry resends the same
      // job value instead of reusing a stream that has already been sent.
      oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJobHelper.write (_output, newjob);
      // A new holder on each pass, so an exception ID left from a failed earlier pass cannot leak
      // into the next one. After _invoke, a null value is treated as success and any other value
      // as the ID of a user exception.
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      // Only the send and the decoding are inside the try. A TRANSIENT thrown while opening the
      // request or writing the job above is therefore not caught here and is not retried.
      try
      {
        // _input is the reply stream: on success it holds the return value, if any, and otherwise
        // the exception body that the matching helper's read decodes.
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        // For a void operation nothing is read on success. Example: a reply with no exception ID
        // returns at once; an ID equal to VboInsufficientInitExceptionHelper.id() throws that
        // decoded exception; an ID such as VdbSQLException's, which this operation does not
        // declare, reaches the MARSHAL branch, whose message carries the ID.
        if (_exh.value == null)
          return;
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          // The decoded exception is thrown, not returned. Since it is not a TRANSIENT, the catch
          // below lets it leave the loop and the request is not resent.
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * Has no parameters and declares no user exceptions. It passes null instead of an exception
   * holder to _invoke and returns as soon as _invoke comes back normally.
   */
  public void cancelRefreshTopology ()
  {
    for(;;)
    {
      // Nothing is written after opening the request because the operation takes no arguments; the
      // operation name alone identifies the call.
      org.omg.CORBA.portable.OutputStream _output = this._request ("cancelRefreshTopology", true);
      try
      {
        // The reply stream is not kept and nothing is read from it. With a null holder there is no
        // exception ID to check.
        this._invoke (_output, null);
        // Reached only when _invoke returns normally. A TRANSIENT skips this return, and the loop
        // sends the request again.
        return;
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * Sends an array of strings and returns nothing, decoding VdbSQLException and
   * VdbLostConnectionException from the reply. It declares no VboInsufficientInitException, so
   * that ID in a reply would end in MARSHAL.
   */
  public void clearPropStatistics (java.lang.String[] qtsv) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("clearPropStatistics", true);
      // stringSeqHelper writes the whole array as one sequence value, with its element count as
      // part of the encoding. An empty array is sent as a zero-length sequence. getQueueStats and
      // getRollbackSegments use the same helper to read their results.
      oracle.sysman.vbo.vbol.repmgr.stringSeqHelper.write (_output, qtsv);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        // The two declared exception IDs are compared in turn with equals. Example: an ID equal to
        // VdbLostConnectionExceptionHelper.id() fails the VdbSQLException test, matches the second
        // test, and that exception is read from _input and thrown.
        if (_exh.value == null)
          return;
        else if (_exh.value.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        {
          throw oracle.sysman.vdb.VdbSQLExceptionHelper.read (_input);
        }
        else if (_exh.value.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id ()))
        {
          throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * Sends one wide string and returns the server's int, read as an IDL long, which is 32 bits like
   * a Java int. It declares the same two user exceptions as clearPropStatistics.
   */
  public int compareDatabaseProductVersionTo (java.lang.String arg) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("compareDatabaseProductVersionTo", true);
      // write_wstring encodes the argument as a wide string. The server must read this field as
      // the same wide-string type, or every field after it would be misread.
      _output.write_wstring (arg);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        // The result is read only after the exception ID is found null. Reading it earlier would
        // consume bytes that belong to an exception body when the server raised one.
        if (_exh.value == null)
          return _input.read_long ();
        else if (_exh.value.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        {
          throw oracle.sysman.vdb.VdbSQLExceptionHelper.read (_input);
        }
        else if (_exh.value.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id ()))
        {
          throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * Sends one wide string and, like cancelRefreshTopology, passes null for the holder. It has no
   * branch for user exceptions and returns once _invoke completes without throwing.
   */
  public void deleteError (java.lang.String arg)
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("deleteError", true);
      // The only argument is written after the request is opened and before the send; a retry
      // writes it again into the next request.
      _output.write_wstring (arg);
      try
      {
        // Nothing is read from the reply; the call's only effect seen here is that _invoke
        // returned.
        this._invoke (_output, null);
        return;
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * The localTranId and remoteDest go out in that order.
   */
  public void deleteTransaction (java.lang.String localTranId, java.lang.String remoteDest)
  {
    // Both strings are written again on every pass of this loop, because each retry opens a new
    // stream at _request.
    for(;;)
    {
      // Like deleteError, this passes null for the holder and declares no user exceptions, so only
      // system exceptions other than TRANSIENT can leave the method.
      org.omg.CORBA.portable.OutputStream _output = this._request ("deleteTransaction", true);
      // The localTranId must be written before remoteDest. Exchanging these two lines would swap the
      // meaning of the arguments on the wire without any error.
      _output.write_wstring (localTranId);
      _output.write_wstring (remoteDest);
      try
      {
        // Returns normally as soon as _invoke does; the reply body is not examined.
        this._invoke (_output, null);
        return;
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * Sends a schedule ID as a 32-bit long and returns a 32-bit int. Of the methods here, only this
   * one and runJob decode all three user exceptions: VdbSQLException, VdbLostConnectionException
   * and VboInsufficientInitException.
   */
  public int executePush (int schedule_id) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vbo.VboInsufficientInitException
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("executePush", true);
      // write_long sends the Java int unchanged as a 32-bit IDL long. No range check is made here,
      // so zero and negative IDs go to the server as they are.
      _output.write_long (schedule_id);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        // The exception IDs are tested in the order SQL, lost connection, insufficient init, each
        // with equals. The first match decides which exception is decoded, and no match gives
        // MARSHAL.
        if (_exh.value == null)
          return _input.read_long ();
        else if (_exh.value.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        {
          throw oracle.sysman.vdb.VdbSQLExceptionHelper.read (_input);
        }
        else if (_exh.value.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id ()))
        {
          throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read (_input);
        }
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          // The third declared exception. It shares VboInsufficientInitExceptionHelper with most
          // single-exception methods in this class.
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * Sends no arguments and decodes an array of VbolAdminRequestSummary from the reply with its
   * sequence helper. The only user exception it decodes is VboInsufficientInitException.
   */
  public oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolAdminRequestSummary[] getAdminRequestSummary () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    for(;;)
    {
      // No arguments follow the operation name, so the request carries the name alone.
      org.omg.CORBA.portable.OutputStream _output = this._request ("getAdminRequestSummary", true);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        // The whole array is decoded by VbolAdminRequestSummarySeqHelper in one call. How many
        // elements come back depends entirely on what the server encodes.
        if (_exh.value == null)
          return oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolAdminRequestSummarySeqHelper.read (_input);
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * Sends owner and then name as two wide strings and returns one RepDBLink. It throws
   * VbolObjectNotFound when the reply carries that exception's ID, and
   * VboInsufficientInitException for that ID.
   */
  public oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepDBLink getDBLinkStatus (java.lang.String owner, java.lang.String name) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolObjectNotFound
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("getDBLinkStatus", true);
      // owner is written first and name second. Both are plain strings, so swapping these two
      // writes would compile and send without error here, but the server would read each value in
      // the other's role.
      _output.write_wstring (owner);
      _output.write_wstring (name);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        // VboInsufficientInitException is tested before VbolObjectNotFound. Any other ID,
        // including VdbSQLException's, ends in MARSHAL.
        if (_exh.value == null)
          return oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepDBLinkHelper.read (_input);
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else if (_exh.value.equals (oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolObjectNotFoundHelper.id ()))
        {
          throw oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolObjectNotFoundHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * Returns the whole array of RepDBLink values decoded by RepDBLinkSeqHelper. Unlike
   * getDBLinkStatus it takes no lookup key and has no not-found case.
   */
  public oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepDBLink[] getDBLinks () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("getDBLinks", true);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        // The sequence helper decodes the array in one step; the same RepDBLink element type is
        // read singly by getDBLinkStatus.
        if (_exh.value == null)
          return oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepDBLinkSeqHelper.read (_input);
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * Sends three wide strings, data, type and datatype, in that order, and returns one wide string.
   * It decodes VdbSQLException and VdbLostConnectionException.
   */
  public java.lang.String getDataFromString (java.lang.String data, java.lang.String type, java.lang.String datatype) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("getDataFromString", true);
      // The three writes must stay in this order. Example: getDataFromString("x", "y", "z") sends
      // "x", "y", "z" as three consecutive wide strings, and the server matches them to its
      // parameters by position only.
      _output.write_wstring (data);
      _output.write_wstring (type);
      _output.write_wstring (datatype);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        // The result is one wide string read from the reply after the exception check.
        if (_exh.value == null)
          return _input.read_wstring ();
        else if (_exh.value.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        {
          throw oracle.sysman.vdb.VdbSQLExceptionHelper.read (_input);
        }
        else if (_exh.value.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id ()))
        {
          throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * No arguments; returns one wide string read from the reply. VboInsufficientInitException is the
   * only user exception decoded.
   */
  public java.lang.String getDatabaseGlobalName () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    for(;;)
    {
      // The request holds only the operation name.
      org.omg.CORBA.portable.OutputStream _output = this._request ("getDatabaseGlobalName", true);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        if (_exh.value == null)
          return _input.read_wstring ();
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * Sends p_schedule_id as a 32-bit long and returns a wide string. It uses the same int-ID-in,
   * string-out shape as getPrivilegeUser, getPushInterval and getPushStartDate.
   */
  public java.lang.String getDbLinkofPushSchedule (int p_schedule_id) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("getDbLinkofPushSchedule", true);
      // The ID is passed through unchanged; no range or existence check happens on this side.
      _output.write_long (p_schedule_id);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        if (_exh.value == null)
          return _input.read_wstring ();
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * Returns an array of VbolError decoded by VbolErrorSeqHelper. It has no arguments and decodes
   * only VboInsufficientInitException.
   */
  public oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolError[] getErrors () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("getErrors", true);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        // On a normal reply the whole sequence is decoded in a single helper call and returned
        // directly.
        if (_exh.value == null)
          return oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolErrorSeqHelper.read (_input);
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * No arguments; returns one wide string. Its counterpart setGlobalNamesParameter sends one wide
   * string under its own operation name.
   */
  public java.lang.String getGlobalNamesParameter () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    for(;;)
    {
      // Only the operation name is sent.
      org.omg.CORBA.portable.OutputStream _output = this._request ("getGlobalNamesParameter", true);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        if (_exh.value == null)
          return _input.read_wstring ();
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * Sends job_name as a wide string and returns one VbolJob read with VbolJobHelper. addNewJob,
   * removeNewJob, updateJob and updateNewJob write jobs with the same helper. VbolObjectNotFound
   * is decoded when its ID is in the reply.
   */
  public oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob getJob (java.lang.String job_name) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolObjectNotFound
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("getJob", true);
      // The job name is the only argument and goes out as a wide string.
      _output.write_wstring (job_name);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        // VboInsufficientInitException is tested first, then VbolObjectNotFound; anything else
        // ends in MARSHAL.
        if (_exh.value == null)
          return oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJobHelper.read (_input);
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else if (_exh.value.equals (oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolObjectNotFoundHelper.id ()))
        {
          throw oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolObjectNotFoundHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * Sends an int index as a 32-bit long and returns a wide string. getJobInterval, getJobNextDate
   * and getJobStatus take the same kind of index, and setJobDef writes its index first and the
   * definition after it.
   */
  public java.lang.String getJobDef (int index) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("getJobDef", true);
      // The index is not checked here. Zero, negative or out-of-range values reach the server
      // unchanged, and what happens then is up to the server.
      _output.write_long (index);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        if (_exh.value == null)
          return _input.read_wstring ();
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * Index in, wide string out, exactly like getJobDef but under the operation name getJobInterval.
   * setJobInterval sends the same index followed by a new string.
   */
  public java.lang.String getJobInterval (int index) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("getJobInterval", true);
      // The index is written as a 32-bit long before the send.
      _output.write_long (index);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        if (_exh.value == null)
          return _input.read_wstring ();
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * Index in, wide string out, under the operation name getJobNextDate. The value comes back as
   * text and is not parsed into a date here.
   */
  public java.lang.String getJobNextDate (int index) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("getJobNextDate", true);
      // Same unchecked index encoding as the other index-based job getters.
      _output.write_long (index);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        if (_exh.value == null)
          return _input.read_wstring ();
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * No arguments; returns an int read as a 32-bit IDL long.
   */
  public int getJobQueueInterval () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("getJobQueueInterval", true);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        // The int is read only when no exception ID was set.
        if (_exh.value == null)
          return _input.read_long ();
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * No arguments; returns a wide string. setJobQueueProcesses also sends a string, not an int.
   */
  public java.lang.String getJobQueueProcesses () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("getJobQueueProcesses", true);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        // The string result is returned as decoded, with no conversion.
        if (_exh.value == null)
          return _input.read_wstring ();
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * Sends an index and returns a boolean read with read_boolean. setJobStatus sends the same index
   * followed by a boolean.
   */
  public boolean getJobStatus (int index) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("getJobStatus", true);
      // The index goes out as a 32-bit long, unchecked.
      _output.write_long (index);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        if (_exh.value == null)
          return _input.read_boolean ();
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * Returns an array of VbolJob decoded by VbolJobSeqHelper. getJob reads the same element type
   * singly with VbolJobHelper.
   */
  public oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob[] getJobs () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("getJobs", true);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        // The whole sequence is decoded in one call on a normal reply.
        if (_exh.value == null)
          return oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJobSeqHelper.read (_input);
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * No arguments and no declared user exceptions. Like getServiceName, it passes null for the
   * holder and reads the wide-string result as soon as _invoke returns.
   */
  public java.lang.String getNLSTimestampFormat ()
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("getNLSTimestampFormat", true);
      try
      {
        // With a null holder no exception ID is checked, so a normal return from _invoke leads
        // straight to reading the result.
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, null);
        // The reply must hold a wide string here; reading any other type would misdecode the
        // stream.
        return _input.read_wstring ();
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * Sends a schedule ID as a 32-bit long and returns an int. It shares this shape with
   * getPushBatchSize, getPushDelaySeconds and getPushParallelism.
   */
  public int getNumFailures (int schedule_id) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("getNumFailures", true);
      // The schedule ID is sent unchanged.
      _output.write_long (schedule_id);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        if (_exh.value == null)
          return _input.read_long ();
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * No arguments; returns an int read as a 32-bit long.
   */
  public int getNumRegisteredSnapshotGrps () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    for(;;)
    {
      // Only the operation name is sent.
      org.omg.CORBA.portable.OutputStream _output = this._request ("getNumRegisteredSnapshotGrps", true);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        if (_exh.value == null)
          return _input.read_long ();
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * No arguments; returns an int. Apart from the operation name, it is identical in encoding to
   * getNumRegisteredSnapshotGrps.
   */
  public int getNumRegisteredSnapshots () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    for(;;)
    {
      // A misspelt operation name would reach the server as a different operation; the name string
      // is the only thing separating this call from getNumRegisteredSnapshotGrps.
      org.omg.CORBA.portable.OutputStream _output = this._request ("getNumRegisteredSnapshots", true);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        if (_exh.value == null)
          return _input.read_long ();
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * Sends p_schedule_id as a 32-bit long and returns a wide string. VboInsufficientInitException
   * is the only user exception decoded.
   */
  public java.lang.String getPrivilegeUser (int p_schedule_id) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("getPrivilegeUser", true);
      // The schedule ID is written before the send and again on each retry.
      _output.write_long (p_schedule_id);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        if (_exh.value == null)
          return _input.read_wstring ();
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * No arguments; returns a wide string. setPropagator sends one wide string under its own
   * operation name.
   */
  public java.lang.String getPropagator () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    for(;;)
    {
      // Only the operation name is sent.
      org.omg.CORBA.portable.OutputStream _output = this._request ("getPropagator", true);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        if (_exh.value == null)
          return _input.read_wstring ();
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * No arguments; returns an int. setPurgeDelaySeconds sends one int written as a 32-bit long.
   */
  public int getPurgeDelaySeconds () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    for(;;)
    {
      // Only the operation name is sent.
      org.omg.CORBA.portable.OutputStream _output = this._request ("getPurgeDelaySeconds", true);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        if (_exh.value == null)
          return _input.read_long ();
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * No arguments; returns the interval as a wide string. It is not parsed here, and
   * setPurgeInterval sends text in the same form.
   */
  public java.lang.String getPurgeInterval () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    for(;;)
    {
      // Only the operation name is sent.
      org.omg.CORBA.portable.OutputStream _output = this._request ("getPurgeInterval", true);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        if (_exh.value == null)
          return _input.read_wstring ();
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * No arguments; returns a wide string. Whether a default is in use is asked separately with
   * isUsingDefaultRollbackSegment.
   */
  public java.lang.String getPurgeRollbackSegment () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    for(;;)
    {
      // Only the operation name is sent.
      org.omg.CORBA.portable.OutputStream _output = this._request ("getPurgeRollbackSegment", true);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        if (_exh.value == null)
          return _input.read_wstring ();
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * No arguments; returns the start date as a wide string with no conversion to a date type on
   * this side.
   */
  public java.lang.String getPurgeStartDate () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    for(;;)
    {
      // Only the operation name is sent.
      org.omg.CORBA.portable.OutputStream _output = this._request ("getPurgeStartDate", true);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        if (_exh.value == null)
          return _input.read_wstring ();
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * Sends a schedule ID and returns an int. setPushBatchSize writes the schedule ID first and the
   * new size second.
   */
  public int getPushBatchSize (int schedule_id) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("getPushBatchSize", true);
      // The ID is encoded as a 32-bit long with no local check.
      _output.write_long (schedule_id);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        if (_exh.value == null)
          return _input.read_long ();
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * Sends a schedule ID and returns an int. setPushDelaySeconds pairs with it by sending the ID
   * and then the new value.
   */
  public int getPushDelaySeconds (int schedule_id) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("getPushDelaySeconds", true);
      // The ID is encoded as a 32-bit long with no local check.
      _output.write_long (schedule_id);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        if (_exh.value == null)
          return _input.read_long ();
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * Sends a schedule ID and returns a wide string. setPushInterval sends the ID followed by a wide
   * string.
   */
  public java.lang.String getPushInterval (int schedule_id) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("getPushInterval", true);
      // The ID is encoded as a 32-bit long with no local check.
      _output.write_long (schedule_id);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        if (_exh.value == null)
          return _input.read_wstring ();
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * Takes an index rather than a schedule ID and returns a wide string. The result comes back as
   * text, not as an int.
   */
  public java.lang.String getPushJobNo (int index) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("getPushJobNo", true);
      // The index is encoded as a 32-bit long with no local check.
      _output.write_long (index);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        if (_exh.value == null)
          return _input.read_wstring ();
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * Sends a schedule ID and returns an int. setPushParallelism sends the ID followed by the new
   * value.
   */
  public int getPushParallelism (int schedule_id) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("getPushParallelism", true);
      // The ID is encoded as a 32-bit long with no local check.
      _output.write_long (schedule_id);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        if (_exh.value == null)
          return _input.read_long ();
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * Sends a schedule ID and returns one RepPushSchedule decoded with RepPushScheduleHelper.
   * setPushSchedule writes the same type with the same helper.
   */
  public oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepPushSchedule getPushSchedule (int schedule_id) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("getPushSchedule", true);
      _output.write_long (schedule_id);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        // The struct is read in one helper call; its fields are decoded in whatever order
        // RepPushScheduleHelper defines.
        if (_exh.value == null)
          return oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepPushScheduleHelper.read (_input);
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * Sends a schedule ID and returns a boolean. setPushScheduleEnabled sends the ID followed by a
   * boolean.
   */
  public boolean getPushScheduleEnabled (int schedule_id) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("getPushScheduleEnabled", true);
      // The ID is encoded as a 32-bit long with no local check.
      _output.write_long (schedule_id);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        if (_exh.value == null)
          return _input.read_boolean ();
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * Sends a schedule ID and returns a PushScheduleOption. The option travels as an int:
   * setPushScheduleOption writes option.value(), and this method maps the received int back with
   * from_int.
   */
  public oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.PushScheduleOption getPushScheduleOption (int schedule_id) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("getPushScheduleOption", true);
      _output.write_long (schedule_id);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        // The int is read and passed to from_int in one step. Example: if the server sends the
        // same int that option.value() produced in setPushScheduleOption, from_int returns the
        // matching option, so client and server must number the options alike.
        if (_exh.value == null)
          return oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.PushScheduleOption.from_int (_input.read_long ());
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * Returns an array of RepPushSchedule decoded by RepPushScheduleSeqHelper. getPushSchedule reads
   * the same element type singly.
   */
  public oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepPushSchedule[] getPushSchedules () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("getPushSchedules", true);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        // The whole sequence is decoded in one call on a normal reply.
        if (_exh.value == null)
          return oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepPushScheduleSeqHelper.read (_input);
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * Sends a schedule ID and returns the start date as a wide string, not parsed here.
   */
  public java.lang.String getPushStartDate (int schedule_id) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("getPushStartDate", true);
      // The ID is encoded as a 32-bit long with no local check.
      _output.write_long (schedule_id);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        if (_exh.value == null)
          return _input.read_wstring ();
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * Sends a schedule ID and returns a boolean. setPushStopOnError sends the ID and then the new
   * flag.
   */
  public boolean getPushStopOnError (int schedule_id) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("getPushStopOnError", true);
      // The ID is encoded as a 32-bit long with no local check.
      _output.write_long (schedule_id);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        if (_exh.value == null)
          return _input.read_boolean ();
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * No arguments; returns an array of strings read with stringSeqHelper. It decodes
   * VdbSQLException and VdbLostConnectionException, not VboInsufficientInitException.
   */
  public java.lang.String[] getQueueStats () throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("getQueueStats", true);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        // The same sequence helper that clearPropStatistics uses to write an array is used here to
        // read one.
        if (_exh.value == null)
          return oracle.sysman.vbo.vbol.repmgr.stringSeqHelper.read (_input);
        else if (_exh.value.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        {
          throw oracle.sysman.vdb.VdbSQLExceptionHelper.read (_input);
        }
        else if (_exh.value.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id ()))
        {
          throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * No arguments; returns an array of strings via stringSeqHelper, with the same two user
   * exceptions as getQueueStats.
   */
  public java.lang.String[] getRollbackSegments () throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("getRollbackSegments", true);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        // The decoded array is returned as is, with no filtering on this side.
        if (_exh.value == null)
          return oracle.sysman.vbo.vbol.repmgr.stringSeqHelper.read (_input);
        else if (_exh.value.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        {
          throw oracle.sysman.vdb.VdbSQLExceptionHelper.read (_input);
        }
        else if (_exh.value.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id ()))
        {
          throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * No arguments and no declared user exceptions. It passes null for the holder and reads a wide
   * string as soon as _invoke returns.
   */
  public java.lang.String getServiceName ()
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("getServiceName", true);
      try
      {
        // With a null holder there is no exception ID to test, so a normal return from _invoke
        // leads straight to the read.
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, null);
        return _input.read_wstring ();
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * Sends a site name as a wide string and returns one RepSite. It decodes VbolObjectNotFound when
   * the server reports that ID, like getDBLinkStatus and getJob.
   */
  public oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepSite getSiteStatus (java.lang.String name) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolObjectNotFound
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("getSiteStatus", true);
      // The name is the only argument.
      _output.write_wstring (name);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        // VboInsufficientInitException is tested before VbolObjectNotFound; any other ID ends in
        // MARSHAL.
        if (_exh.value == null)
          return oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepSiteHelper.read (_input);
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else if (_exh.value.equals (oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolObjectNotFoundHelper.id ()))
        {
          throw oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolObjectNotFoundHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * Returns an array of RepSite decoded by RepSiteSeqHelper, with no lookup key and no not-found
   * case.
   */
  public oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepSite[] getSites () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("getSites", true);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        // The whole sequence is decoded in one call on a normal reply.
        if (_exh.value == null)
          return oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepSiteSeqHelper.read (_input);
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * Sends date and then datatype as two wide strings and returns a wide string. It decodes
   * VdbSQLException and VdbLostConnectionException.
   */
  public java.lang.String getStringFromDate (java.lang.String date, java.lang.String datatype) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("getStringFromDate", true);
      // date is written before datatype. Since both are strings, swapping the writes would send
      // without error while the server reads each value in the other's role.
      _output.write_wstring (date);
      _output.write_wstring (datatype);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        if (_exh.value == null)
          return _input.read_wstring ();
        else if (_exh.value.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        {
          throw oracle.sysman.vdb.VdbSQLExceptionHelper.read (_input);
        }
        else if (_exh.value.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id ()))
        {
          throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * Returns an array of VbolTransaction decoded by VbolTransactionSeqHelper. deleteTransaction and
   * loadCalls take string keys rather than these structs.
   */
  public oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolTransaction[] getTransactions () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("getTransactions", true);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        // The whole sequence is decoded in one call on a normal reply.
        if (_exh.value == null)
          return oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolTransactionSeqHelper.read (_input);
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * Sends a schedule ID and returns a boolean. setPushExecuteAsUser sends the ID followed by a
   * boolean parameter named oldOrPriv.
   */
  public boolean isPushExecuteAsUser (int schedule_id) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("isPushExecuteAsUser", true);
      // The ID is encoded as a 32-bit long with no local check.
      _output.write_long (schedule_id);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        if (_exh.value == null)
          return _input.read_boolean ();
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * No arguments; returns a boolean. setScheduled sends one boolean under its own operation name.
   */
  public boolean isScheduled () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("isScheduled", true);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        // read_boolean decodes one boolean; the reply must hold exactly that type here.
        if (_exh.value == null)
          return _input.read_boolean ();
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * No arguments; returns a boolean. setUsingDefaultRollbackSegment sends one boolean.
   */
  public boolean isUsingDefaultRollbackSegment () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("isUsingDefaultRollbackSegment", true);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        // The boolean is read only when no exception ID was set.
        if (_exh.value == null)
          return _input.read_boolean ();
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * The txid and destination are written in that order. The calls come back as a decoded sequence.
   */
  public oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCall[] loadCalls (java.lang.String txid, java.lang.String destination) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    // Each retry writes txid and destination into a fresh request. Only VdbSQLException and
    // VdbLostConnectionException are decoded; other IDs end in MARSHAL.
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("loadCalls", true);
      _output.write_wstring (txid);
      _output.write_wstring (destination);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        // The calls are decoded with VbolCallSeqHelper, the same helper loadCalls7 uses.
        if (_exh.value == null)
          return oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCallSeqHelper.read (_input);
        else if (_exh.value.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        {
          throw oracle.sysman.vdb.VdbSQLExceptionHelper.read (_input);
        }
        else if (_exh.value.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id ()))
        {
          throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * This takes txid and destination, in that order. It returns the same call sequence type as
   * loadCalls.
   */
  public oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCall[] loadCalls7 (java.lang.String txid, java.lang.String destination) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    // Encodes exactly like loadCalls; only the operation name sent differs.
    for(;;)
    {
      // The operation name "loadCalls7" is the only thing on the wire that separates this call
      // from loadCalls.
      org.omg.CORBA.portable.OutputStream _output = this._request ("loadCalls7", true);
      _output.write_wstring (txid);
      _output.write_wstring (destination);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        if (_exh.value == null)
          return oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCallSeqHelper.read (_input);
        else if (_exh.value.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        {
          throw oracle.sysman.vdb.VdbSQLExceptionHelper.read (_input);
        }
        else if (_exh.value.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id ()))
        {
          throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * No arguments and no result; it decodes VdbSQLException and VdbLostConnectionException.
   */
  public void purge () throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    for(;;)
    {
      // Only the operation name is sent.
      org.omg.CORBA.portable.OutputStream _output = this._request ("purge", true);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        // A void result, so a reply with no exception ID ends the call at once.
        if (_exh.value == null)
          return;
        else if (_exh.value.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        {
          throw oracle.sysman.vdb.VdbSQLExceptionHelper.read (_input);
        }
        else if (_exh.value.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id ()))
        {
          throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * This differs from pushTransactions8 by the extra executeAsUser flag and by returning nothing.
   */
  public void pushTransactions7 (java.lang.String dbLink, java.lang.String batchSize, java.lang.String seconds, boolean executeAsUser, boolean stopOnError) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    // Sends three wide strings and then two booleans. batchSize and seconds are sent as text, not
    // as ints.
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("pushTransactions7", true);
      // The three strings go in the order dbLink, batchSize, seconds, which the server matches to
      // its parameters by position.
      _output.write_wstring (dbLink);
      _output.write_wstring (batchSize);
      _output.write_wstring (seconds);
      // The two flags follow the three strings, executeAsUser first. Their order must match the
      // declaration.
      _output.write_boolean (executeAsUser);
      _output.write_boolean (stopOnError);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        if (_exh.value == null)
          return;
        else if (_exh.value.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        {
          throw oracle.sysman.vdb.VdbSQLExceptionHelper.read (_input);
        }
        else if (_exh.value.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id ()))
        {
          throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * This has the same leading arguments as pushTransactions7 but no executeAsUser flag, and it returns a
   * 32-bit integer.
   */
  public int pushTransactions8 (java.lang.String dbLink, java.lang.String parallelism, java.lang.String seconds, boolean stopOnError) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    // The result is an int read as a 32-bit long after the exception check.
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("pushTransactions8", true);
      _output.write_wstring (dbLink);
      // In pushTransactions7 this second string slot carries batchSize; here it carries
      // parallelism, so the two operations must not be mixed up when changing callers.
      _output.write_wstring (parallelism);
      _output.write_wstring (seconds);
      // The single flag comes after the three strings.
      _output.write_boolean (stopOnError);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        if (_exh.value == null)
          return _input.read_long ();
        else if (_exh.value.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        {
          throw oracle.sysman.vdb.VdbSQLExceptionHelper.read (_input);
        }
        else if (_exh.value.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id ()))
        {
          throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * Sends a job name as a wide string and returns nothing. removeNewJob removes by a whole VbolJob
   * instead.
   */
  public void removeJob (java.lang.String job_name) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("removeJob", true);
      // The name is the only argument.
      _output.write_wstring (job_name);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        if (_exh.value == null)
          return;
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * Sends a whole VbolJob encoded by VbolJobHelper and returns nothing, under the operation name
   * removeNewJob.
   */
  public void removeNewJob (oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob newjob) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("removeNewJob", true);
      // The job is written with the same helper that addNewJob and updateJob use.
      oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJobHelper.write (_output, newjob);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        if (_exh.value == null)
          return;
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * Sends cpw and then call_number as two wide strings and returns nothing. It decodes
   * VdbSQLException and VdbLostConnectionException.
   */
  public void retryError (java.lang.String cpw, java.lang.String call_number) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("retryError", true);
      // cpw is written first. Both are strings, so their order is the only thing that tells the
      // server which is which.
      _output.write_wstring (cpw);
      _output.write_wstring (call_number);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        if (_exh.value == null)
          return;
        else if (_exh.value.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        {
          throw oracle.sysman.vdb.VdbSQLExceptionHelper.read (_input);
        }
        else if (_exh.value.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id ()))
        {
          throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * Sends a job name and returns nothing. It decodes all three user exceptions, testing
   * VboInsufficientInitException first, unlike executePush, which tests it last.
   */
  public void runJob (java.lang.String job_name) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("runJob", true);
      // The job name is the only argument.
      _output.write_wstring (job_name);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        // The test order differs from executePush, but each ID is compared with equals, so the
        // first helper ID it matches decides the exception thrown.
        if (_exh.value == null)
          return;
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else if (_exh.value.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        {
          throw oracle.sysman.vdb.VdbSQLExceptionHelper.read (_input);
        }
        else if (_exh.value.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id ()))
        {
          throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * Sends one wide string and returns nothing. getGlobalNamesParameter reads a wide string back
   * under its own operation name.
   */
  public void setGlobalNamesParameter (java.lang.String value) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("setGlobalNamesParameter", true);
      // The value is passed through unchanged; no validation is done on this side.
      _output.write_wstring (value);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        if (_exh.value == null)
          return;
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * Sends an index and then a job definition string. Example: setJobDef(2, "d") writes the long 2
   * followed by the wide string "d".
   */
  public void setJobDef (int index, java.lang.String jobDef) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("setJobDef", true);
      // The index must come before the string, matching the parameter order of the declaration.
      _output.write_long (index);
      _output.write_wstring (jobDef);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        if (_exh.value == null)
          return;
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * Index first, then the interval text, under the operation name setJobInterval.
   */
  public void setJobInterval (int index, java.lang.String jobInterval) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("setJobInterval", true);
      // The long is written before the string; reversing them would put the string bytes where the
      // server expects a long.
      _output.write_long (index);
      _output.write_wstring (jobInterval);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        if (_exh.value == null)
          return;
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * Index first, then the next-date text, under the operation name setJobNextDate. The date is
   * sent as a string.
   */
  public void setJobNextDate (int index, java.lang.String jobNextDate) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("setJobNextDate", true);
      // The long is written before the string, as the parameter order requires.
      _output.write_long (index);
      _output.write_wstring (jobNextDate);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        if (_exh.value == null)
          return;
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * Sends one wide string for the process setting; getJobQueueProcesses also returns a string.
   */
  public void setJobQueueProcesses (java.lang.String processes) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("setJobQueueProcesses", true);
      // The value is passed through unchanged.
      _output.write_wstring (processes);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        if (_exh.value == null)
          return;
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * Sends an index and a boolean. Example: setJobStatus(3, false) writes the long 3 and then the
   * boolean false.
   */
  public void setJobStatus (int index, boolean enabled) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("setJobStatus", true);
      // The index must precede the flag, matching the declaration.
      _output.write_long (index);
      _output.write_boolean (enabled);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        if (_exh.value == null)
          return;
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * Sends one wide string and returns nothing.
   */
  public void setPropagator (java.lang.String name) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("setPropagator", true);
      // The name is the only argument.
      _output.write_wstring (name);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        if (_exh.value == null)
          return;
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * Sends one int as a 32-bit long and returns nothing. getPurgeDelaySeconds reads an int back.
   */
  public void setPurgeDelaySeconds (int delaySeconds) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("setPurgeDelaySeconds", true);
      // Zero and negative values are sent unchanged; no range check is made here.
      _output.write_long (delaySeconds);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        if (_exh.value == null)
          return;
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * Sends the interval as one wide string.
   */
  public void setPurgeInterval (java.lang.String purgeInterval) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("setPurgeInterval", true);
      // The text is not parsed or checked locally.
      _output.write_wstring (purgeInterval);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        if (_exh.value == null)
          return;
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * Sends one wide string naming the rollback segment.
   */
  public void setPurgeRollbackSegment (java.lang.String rbs) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("setPurgeRollbackSegment", true);
      // The value is passed through unchanged.
      _output.write_wstring (rbs);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        if (_exh.value == null)
          return;
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * Sends the start date as one wide string.
   */
  public void setPurgeStartDate (java.lang.String purgeStartDate) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("setPurgeStartDate", true);
      // The date text is not parsed locally.
      _output.write_wstring (purgeStartDate);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        if (_exh.value == null)
          return;
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * Sends two ints, schedule_id and then newSize. Example: setPushBatchSize(12, 50) writes 12 then
   * 50. Swapping the writes would make the server take 50 as the schedule and 12 as the size, with
   * no error on this side.
   */
  public void setPushBatchSize (int schedule_id, int newSize) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("setPushBatchSize", true);
      // schedule_id is written first, as in every setter here that takes one.
      _output.write_long (schedule_id);
      _output.write_long (newSize);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        if (_exh.value == null)
          return;
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * Sends schedule_id and then newDelay as two 32-bit longs. Both are ints, so only their order
   * tells the server which is which.
   */
  public void setPushDelaySeconds (int schedule_id, int newDelay) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("setPushDelaySeconds", true);
      // The schedule ID goes first.
      _output.write_long (schedule_id);
      _output.write_long (newDelay);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        if (_exh.value == null)
          return;
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * Sends schedule_id as a long and then the boolean oldOrPriv. isPushExecuteAsUser reads the flag
   * back.
   */
  public void setPushExecuteAsUser (int schedule_id, boolean oldOrPriv) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("setPushExecuteAsUser", true);
      // The ID precedes the flag.
      _output.write_long (schedule_id);
      _output.write_boolean (oldOrPriv);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        if (_exh.value == null)
          return;
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * Sends schedule_id as a long, then the interval as a wide string.
   */
  public void setPushInterval (int schedule_id, java.lang.String interval) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("setPushInterval", true);
      // The long is written before the string, matching the declaration.
      _output.write_long (schedule_id);
      _output.write_wstring (interval);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        if (_exh.value == null)
          return;
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * Sends schedule_id and then ppn as two 32-bit longs. getPushParallelism reads the value back.
   */
  public void setPushParallelism (int schedule_id, int ppn) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("setPushParallelism", true);
      // The schedule ID goes first; the two ints are told apart only by position.
      _output.write_long (schedule_id);
      _output.write_long (ppn);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        if (_exh.value == null)
          return;
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * Sends schedule_id as a long followed by a RepPushSchedule struct written with
   * RepPushScheduleHelper, the same helper getPushSchedule reads with.
   */
  public void setPushSchedule (int schedule_id, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepPushSchedule schedule) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("setPushSchedule", true);
      // The ID must come before the struct; the struct's own field order is set by the helper.
      _output.write_long (schedule_id);
      oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepPushScheduleHelper.write (_output, schedule);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        if (_exh.value == null)
          return;
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * Sends schedule_id and a boolean. getPushScheduleEnabled reads the flag back.
   */
  public void setPushScheduleEnabled (int schedule_id, boolean enabled) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("setPushScheduleEnabled", true);
      // The ID precedes the flag.
      _output.write_long (schedule_id);
      _output.write_boolean (enabled);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        if (_exh.value == null)
          return;
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * Sends schedule_id and the option as its int value(). A null option throws NullPointerException
   * at option.value(), after the request is opened but before _invoke sends anything.
   */
  public void setPushScheduleOption (int schedule_id, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.PushScheduleOption option) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("setPushScheduleOption", true);
      _output.write_long (schedule_id);
      // The option is sent as the int from value(); getPushScheduleOption turns that int back into
      // an option with from_int.
      _output.write_long (option.value ());
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        if (_exh.value == null)
          return;
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * Sends schedule_id as a long and then the start date as a wide string.
   */
  public void setPushStartDate (int schedule_id, java.lang.String startDate) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("setPushStartDate", true);
      // The long is written before the string.
      _output.write_long (schedule_id);
      _output.write_wstring (startDate);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        if (_exh.value == null)
          return;
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * Sends schedule_id and a boolean. getPushStopOnError reads the flag back.
   */
  public void setPushStopOnError (int schedule_id, boolean stop) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("setPushStopOnError", true);
      // The ID precedes the flag.
      _output.write_long (schedule_id);
      _output.write_boolean (stop);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        if (_exh.value == null)
          return;
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * Sends one boolean and returns nothing. isScheduled reads it back.
   */
  public void setScheduled (boolean enabled) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("setScheduled", true);
      // The flag is the only argument.
      _output.write_boolean (enabled);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        if (_exh.value == null)
          return;
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * Sends one boolean and returns nothing. isUsingDefaultRollbackSegment reads it back.
   */
  public void setUsingDefaultRollbackSegment (boolean enabled) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("setUsingDefaultRollbackSegment", true);
      // The flag is the only argument.
      _output.write_boolean (enabled);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        if (_exh.value == null)
          return;
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * Sends one VbolJob and returns a boolean read after the exception check. The job is encoded
   * with VbolJobHelper, as in addNewJob.
   */
  public boolean updateJob (oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob job) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("updateJob", true);
      // The whole job struct is the only argument.
      oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJobHelper.write (_output, job);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        if (_exh.value == null)
          return _input.read_boolean ();
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

  /**
   * Sends two VbolJob values, oldjob and then newjob, and returns a boolean.
   */
  public boolean updateNewJob (oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob oldjob, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob newjob) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    for(;;)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("updateNewJob", true);
      // oldjob is written before newjob. Both have the same type, so swapping these writes would
      // send without error while the server took the new job as the old one and the reverse.
      oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJobHelper.write (_output, oldjob);
      oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJobHelper.write (_output, newjob);
      org.omg.CORBA.StringHolder _exh = new org.omg.CORBA.StringHolder ();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke (_output, _exh);
        if (_exh.value == null)
          return _input.read_boolean ();
        else if (_exh.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
        }
        else
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exh.value);
      }
      catch(org.omg.CORBA.TRANSIENT _exc)
      {
        // retry
      }
    }
  }

} // class _st_VbolDatabase
