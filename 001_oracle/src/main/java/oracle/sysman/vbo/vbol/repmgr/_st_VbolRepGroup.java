/*
 * Acts as the client-side proxy for a remote replication group. Each public method names one
 * remote operation, writes its arguments in a fixed order onto a request stream, sends it, and
 * reads back either a typed result or a user exception. A non-null value left in the StringHolder
 * after _invoke is taken as the repository id of a user exception whose body sits in the reply
 * stream. That id is matched against the helpers for the exceptions the method declares. Every
 * call runs in a loop that rebuilds and resends the whole request after a CORBA TRANSIENT failure,
 * and the only shared state is the static ids array.
 */
package oracle.sysman.vbo.vbol.repmgr;

import org.omg.CORBA.StringHolder;

public class _st_VbolRepGroup extends oracle.sysman.vbo.vbol.repmgr._st_VbolRMObject
                              implements oracle.sysman.vbo.vbol.repmgr.VbolRepGroup
{
  // Type-specific CORBA::Object operations
  private static String[] ids = {
    "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGroup:1.0",
    "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRMObject:1.0",
    "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Returns the repository ids this proxy answers to, with the most specific interface first and
   * the inherited ones after it. The same static array is handed out on each call rather than a
   * new one.
   */
  public String[] _ids() { return ids;}

  /**
   * Fetches an integer count from the remote group. Besides the initialisation exception it can
   * surface SQL and lost-connection exceptions, so three ids are checked before the generic
   * MARSHAL fallback. For example, a reply id equal to VdbLostConnectionExceptionHelper.id() fails
   * the first comparison and matches the second, so that exception is read from the reply and
   * thrown.
   */
  public int getCountRepSites()
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vbo.VboInsufficientInitException
  {
    // Only a TRANSIENT system exception leads back to the top of this loop. A result, any mapped
    // user exception, MARSHAL or any other runtime exception leaves the method, and the loop keeps
    // no count or delay of its own.
    while(true)
    {
      // The request is created inside the loop because each pass needs a new stream. The second
      // argument, true, asks for a reply, which the result read below depends on.
      org.omg.CORBA.portable.OutputStream _output = this._request("getCountRepSites", true);
      // Starts empty on each pass, so an id left over from an earlier attempt cannot be mistaken
      // for a new user exception.
      StringHolder _userExcep = new StringHolder();
      org.omg.CORBA.portable.InputStream _input = null;
      try
      {
        // Sends the request and returns the reply stream. On a user exception the stream holds the
        // exception body instead of a result, which is why the id check must come before any read
        // below.
        _input = this._invoke(_output, _userExcep);
        // A null id means a normal reply. Any non-null id, even one this method does not know,
        // keeps the result from being read.
        if (_userExcep.value != null)
        {
          // Each helper's read consumes the exception body from _input. An id that none of the
          // declared helpers knows ends in MARSHAL carrying that id, so the caller never sees an
          // undeclared checked exception.
          if (_userExcep.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
            throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
          else if (_userExcep.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
            throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
          else if (_userExcep.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
          else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExcep.value);
        }

        int _result;
        // An IDL long is 32 bits, so it fits a Java int exactly with no narrowing or overflow.
        _result = _input.read_long();
        return _result;
      }
      catch (org.omg.CORBA.TRANSIENT _exception) {
        // transient failure: retry the request
        continue;
      }
    }

  }

  /**
   * Asks whether the remote group is a master. Only the initialisation exception is declared, so
   * any other user exception id becomes MARSHAL.
   */
  public boolean getIsMaster()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    while(true)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request("getIsMaster", true);
      StringHolder _userExcep = new StringHolder();
      org.omg.CORBA.portable.InputStream _input = null;
      try
      {
        _input = this._invoke(_output, _userExcep);
        if (_userExcep.value != null)
        {
          if (_userExcep.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
          else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExcep.value);
        }

        boolean _result;
        // A single boolean is read from the reply and returned.
        _result = _input.read_boolean();
        return _result;
      }
      catch (org.omg.CORBA.TRANSIENT _exception) {
        // transient failure: retry the request
        continue;
      }
    }

  }

  /**
   * Follows the same pattern as getCountRepSites, including the three mapped exceptions, but the
   * reply carries a boolean.
   */
  public boolean getIsReplicationActive()
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vbo.VboInsufficientInitException
  {
    while(true)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request("getIsReplicationActive", true);
      StringHolder _userExcep = new StringHolder();
      org.omg.CORBA.portable.InputStream _input = null;
      try
      {
        _input = this._invoke(_output, _userExcep);
        if (_userExcep.value != null)
        {
          if (_userExcep.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
            throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
          else if (_userExcep.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
            throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
          else if (_userExcep.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
          else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExcep.value);
        }

        boolean _result;
        _result = _input.read_boolean();
        return _result;
      }
      catch (org.omg.CORBA.TRANSIENT _exception) {
        // transient failure: retry the request
        continue;
      }
    }

  }

  /**
   * Returns the group's objects as an array decoded by RepObjectSeqHelper. The two array setters
   * encode with the same helper, so reads and writes share one wire layout.
   */
  public oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject[] getRepObjects()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    while(true)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request("getRepObjects", true);
      StringHolder _userExcep = new StringHolder();
      org.omg.CORBA.portable.InputStream _input = null;
      try
      {
        _input = this._invoke(_output, _userExcep);
        if (_userExcep.value != null)
        {
          if (_userExcep.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
          else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExcep.value);
        }

        oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject[] _result;
        _result = oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjectSeqHelper.read(_input);
        return _result;
      }
      catch (org.omg.CORBA.TRANSIENT _exception) {
        // transient failure: retry the request
        continue;
      }
    }

  }

  /**
   * Returns the schema comment read as a wide string, so characters outside a narrow code set
   * survive the trip.
   */
  public String getSchemaComment()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    while(true)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request("getSchemaComment", true);
      StringHolder _userExcep = new StringHolder();
      org.omg.CORBA.portable.InputStream _input = null;
      try
      {
        _input = this._invoke(_output, _userExcep);
        if (_userExcep.value != null)
        {
          if (_userExcep.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
          else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExcep.value);
        }

        String _result;
        _result = _input.read_wstring();
        return _result;
      }
      catch (org.omg.CORBA.TRANSIENT _exception) {
        // transient failure: retry the request
        continue;
      }
    }

  }

  /**
   * Returns a status text. Like getCountRepSites, it maps SQL, lost-connection and initialisation
   * exceptions before falling back to MARSHAL.
   */
  public String getStatus()
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vbo.VboInsufficientInitException
  {
    while(true)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request("getStatus", true);
      StringHolder _userExcep = new StringHolder();
      org.omg.CORBA.portable.InputStream _input = null;
      try
      {
        _input = this._invoke(_output, _userExcep);
        if (_userExcep.value != null)
        {
          if (_userExcep.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
            throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
          else if (_userExcep.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
            throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
          else if (_userExcep.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
          else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExcep.value);
        }

        String _result;
        _result = _input.read_wstring();
        return _result;
      }
      catch (org.omg.CORBA.TRANSIENT _exception) {
        // transient failure: retry the request
        continue;
      }
    }

  }

  /**
   * Sends a request with no arguments and expects no result. The reply only matters for a possible
   * user exception.
   */
  public void removeAllObjects()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    while(true)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request("removeAllObjects", true);
      StringHolder _userExcep = new StringHolder();
      org.omg.CORBA.portable.InputStream _input = null;
      try
      {
        _input = this._invoke(_output, _userExcep);
        if (_userExcep.value != null)
        {
          if (_userExcep.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
          else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExcep.value);
        }

        // Leaving via break rather than return ends the retry loop once the reply has shown no
        // user exception. The reply stream itself is not read.
        break;
      }
      catch (org.omg.CORBA.TRANSIENT _exception) {
        // transient failure: retry the request
        continue;
      }
    }

  }

  /**
   * Sets a boolean flag for one named object of the given type in the group.
   */
  public void setCopyRows(String ownerName, String objectName, oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjType type, boolean value)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    while(true)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request("setCopyRows", true);
      // Arguments go out as owner, object name, the type's integer value and the flag. The
      // receiving side must read them in this same order, since the stream carries no field names.
      // A null type fails at type.value() with a NullPointerException before anything is sent.
      _output.write_wstring(ownerName);
      _output.write_wstring(objectName);
      _output.write_long(type.value());
      _output.write_boolean(value);
      StringHolder _userExcep = new StringHolder();
      org.omg.CORBA.portable.InputStream _input = null;
      try
      {
        _input = this._invoke(_output, _userExcep);
        if (_userExcep.value != null)
        {
          if (_userExcep.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
          else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExcep.value);
        }

        break;
      }
      catch (org.omg.CORBA.TRANSIENT _exception) {
        // transient failure: retry the request
        continue;
      }
    }

  }

  /**
   * Sends a new group name as a single wide string and expects no result.
   */
  public void setGroupName(String groupName)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    while(true)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request("setGroupName", true);
      _output.write_wstring(groupName);
      StringHolder _userExcep = new StringHolder();
      org.omg.CORBA.portable.InputStream _input = null;
      try
      {
        _input = this._invoke(_output, _userExcep);
        if (_userExcep.value != null)
        {
          if (_userExcep.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
          else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExcep.value);
        }

        break;
      }
      catch (org.omg.CORBA.TRANSIENT _exception) {
        // transient failure: retry the request
        continue;
      }
    }

  }

  /**
   * Sends an array of objects to be marked for removal, encoded with the same sequence helper that
   * getRepObjects decodes.
   */
  public void setObjectsRemoving(oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject[] objectsArray)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    while(true)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request("setObjectsRemoving", true);
      // The array is written before the holder is created. Because this happens inside the loop, a
      // retry re-encodes the same array onto a fresh stream.
      oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjectSeqHelper.write(_output, objectsArray);
      StringHolder _userExcep = new StringHolder();
      org.omg.CORBA.portable.InputStream _input = null;
      try
      {
        _input = this._invoke(_output, _userExcep);
        if (_userExcep.value != null)
        {
          if (_userExcep.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
          else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExcep.value);
        }

        break;
      }
      catch (org.omg.CORBA.TRANSIENT _exception) {
        // transient failure: retry the request
        continue;
      }
    }

  }

  /**
   * Sends the given array as the group's object list, encoded the same way as in
   * setObjectsRemoving.
   */
  public void setRepObjects(oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject[] objectsArray)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    while(true)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request("setRepObjects", true);
      // Encoding happens on every pass of the loop, so each retry writes the array again onto a
      // fresh stream.
      oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjectSeqHelper.write(_output, objectsArray);
      StringHolder _userExcep = new StringHolder();
      org.omg.CORBA.portable.InputStream _input = null;
      try
      {
        _input = this._invoke(_output, _userExcep);
        if (_userExcep.value != null)
        {
          if (_userExcep.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
          else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExcep.value);
        }

        break;
      }
      catch (org.omg.CORBA.TRANSIENT _exception) {
        // transient failure: retry the request
        continue;
      }
    }

  }

  /**
   * Switches replication on or off. It declares the same three exceptions as
   * getIsReplicationActive but checks the initialisation id first. The order changes nothing,
   * since the ids are compared for equality and at most one can match.
   */
  public void setReplicationActive(boolean value)
    throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    while(true)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request("setReplicationActive", true);
      _output.write_boolean(value);
      StringHolder _userExcep = new StringHolder();
      org.omg.CORBA.portable.InputStream _input = null;
      try
      {
        _input = this._invoke(_output, _userExcep);
        if (_userExcep.value != null)
        {
          if (_userExcep.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
          else if (_userExcep.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
            throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
          else if (_userExcep.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
            throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
          else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExcep.value);
        }

        break;
      }
      catch (org.omg.CORBA.TRANSIENT _exception) {
        // transient failure: retry the request
        continue;
      }
    }

  }

  /**
   * Sends the schema comment as a wide string, the counterpart of getSchemaComment.
   */
  public void setSchemaComment(String comment)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    while(true)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request("setSchemaComment", true);
      _output.write_wstring(comment);
      StringHolder _userExcep = new StringHolder();
      org.omg.CORBA.portable.InputStream _input = null;
      try
      {
        _input = this._invoke(_output, _userExcep);
        if (_userExcep.value != null)
        {
          if (_userExcep.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
          else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExcep.value);
        }

        break;
      }
      catch (org.omg.CORBA.TRANSIENT _exception) {
        // transient failure: retry the request
        continue;
      }
    }

  }

  /**
   * Uses the same arguments and wire order as setCopyRows under a different operation name. The
   * receiving side can only tell the two apart by that name.
   */
  public void setUseExistingObject(String ownerName, String objectName, oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjType type, boolean value)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    while(true)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request("setUseExistingObject", true);
      _output.write_wstring(ownerName);
      _output.write_wstring(objectName);
      _output.write_long(type.value());
      _output.write_boolean(value);
      StringHolder _userExcep = new StringHolder();
      org.omg.CORBA.portable.InputStream _input = null;
      try
      {
        _input = this._invoke(_output, _userExcep);
        if (_userExcep.value != null)
        {
          if (_userExcep.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
          else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExcep.value);
        }

        break;
      }
      catch (org.omg.CORBA.TRANSIENT _exception) {
        // transient failure: retry the request
        continue;
      }
    }

  }

}
