/*
 * Acts as the client-side proxy for a remote template object over CORBA. Each public method opens
 * a request named after the operation and writes its arguments into the request stream. It then
 * sends the request and either turns a reported user exception into the matching Java exception or
 * reads the typed result from the reply. All methods follow that same sequence inside a loop and
 * share no state apart from the static list of repository ids. Argument encoding (wide strings,
 * 32-bit longs, sequence helpers) and result decoding must stay in step with the remote operation,
 * since both sides read values by position.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.IasTemplateObjectInfo;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.IasTemplateObjectSequenceHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedExceptionHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.stringSequenceHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasCacheableObjectInfo;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasCacheableObjectSequenceHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasTemplateInfo;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasTemplateInfoHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolObjectAlreadyInList;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolObjectAlreadyInListHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolObjectNotFound;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolObjectNotFoundHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolUnknownObjectType;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolUnknownObjectTypeHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;

// Every remote call below is retried for as long as the ORB reports a TRANSIENT failure.
public class _st_VbolIasTemplate extends _st_VbolGenericIasTemplate
  implements VbolIasTemplate
{
  /**
   * Repository ids this proxy reports as supported, most specific interface first, then the
   * interfaces it inherits from down to the server object root; the first entry names this
   * interface itself.
   */
  private static String __ids[] = {
    "IDL:oracle/sysman/vbo/vbol/repmgr/VbolIasTemplate:1.0", 
    "IDL:oracle/sysman/vbo/vbol/repmgr/VbolGenericIasTemplate:1.0", 
    "IDL:oracle/sysman/vbo/VboDBObject:1.0", 
    "IDL:oracle/sysman/vbo/VboObject:1.0", 
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
   };

  /**
   * Hands back the one static array shared by every instance, not a per-call copy.
   */
  public String[] _ids() {
    return __ids;
  }

  /**
   * Sends an operation with no arguments and expects an empty reply; success is signalled only by
   * returning normally.
   */
  public void addAllUsersToList()
    throws VboInsufficientInitException, VboInitFailureException, 
      VbolTemplateMethodFailedException
  {
    while (true) {
      // A new request stream is opened on every pass of the loop, so after a TRANSIENT failure the
      // operation is sent again from scratch rather than reusing the stream already handed to the
      // ORB. Passing true asks the ORB to wait for a reply.
      org.omg.CORBA.portable.OutputStream _output = this._request("addAllUsersToList", true);
      // The ORB fills this holder with the repository id of a user exception raised by the server;
      // it stays null when the reply is a normal result.
      StringHolder _exception_id = new StringHolder();
      org.omg.CORBA.portable.InputStream _input;
      // Only the invocation and reply decoding sit inside the try. A TRANSIENT raised while
      // opening the request is not caught and reaches the caller, while one raised by _invoke
      // restarts the loop with no pause and no limit on attempts.
      try {
        _input = this._invoke(_output, _exception_id);
        // A non-null id means the reply stream holds an exception body rather than a result, so it
        // must be decoded with the helper for that id before anything else is read.
        if (_exception_id.value != null)
        {
          if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
            // Each helper reads the exception's fields from the reply stream and returns the Java
            // exception, which is then thrown; user exceptions are not TRANSIENT, so they leave
            // the loop immediately.
            throw VboInsufficientInitExceptionHelper.read(_input);
          }

          if (_exception_id.value.equals(VboInitFailureExceptionHelper.id())) {
            throw VboInitFailureExceptionHelper.read(_input);
          }

          if (_exception_id.value.equals(
            VbolTemplateMethodFailedExceptionHelper.id())) {
            throw VbolTemplateMethodFailedExceptionHelper.read(_input);
          }
          // Any id not among the exceptions this operation declares ends up here. MARSHAL is an
          // unchecked CORBA system exception, so it needs no throws clause, and since it is not a
          // TRANSIENT it ends the loop instead of being retried. For example, an id for
          // VbolObjectNotFound arriving on this operation would surface as a MARSHAL whose message
          // is "Unexpected User Exception: " followed by that id.
          throw new MARSHAL(
            "Unexpected User Exception: " + _exception_id.value);
        }
        // With no exception id and no result to decode, the call has succeeded and the loop is
        // left.
        return;
      } catch (TRANSIENT _e) {
      }
    }
  }

  /**
   * Adds one object, named by its type code, schema and name, to the template's list on the
   * server. Besides the insufficient-init and general failure exceptions, the server can report
   * that the object is already listed or that the type code is not recognised.
   */
  public void addObjectToList(int objectType, String schemaName, String objectName) throws VboInsufficientInitException, VbolObjectAlreadyInList, VbolUnknownObjectType, VbolTemplateMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request("addObjectToList", true);
      // Arguments are written in the order of the IDL operation: objectType as a 32-bit long, then
      // schemaName, then objectName as wide strings. Reordering these writes corrupts the request
      // on the server.
      _output.write_long(objectType);
      _output.write_wstring(schemaName);
      _output.write_wstring(objectName);
      StringHolder _exception_id = new StringHolder();
      org.omg.CORBA.portable.InputStream _input;
      try {
        // If the server does not answer, the arguments written above are lost with this stream;
        // the next pass writes them again in the same order.
        _input = this._invoke(_output, _exception_id);
        if (_exception_id.value != null)
        {
          if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
            throw VboInsufficientInitExceptionHelper.read(_input);
          }

          // Checked separately from VbolUnknownObjectType so a caller can tell a duplicate entry
          // from a bad type code; each id is compared in turn and the first match is thrown.
          if (_exception_id.value.equals(VbolObjectAlreadyInListHelper.id())) {
            throw VbolObjectAlreadyInListHelper.read(_input);
          }

          if (_exception_id.value.equals(VbolUnknownObjectTypeHelper.id())) {
            throw VbolUnknownObjectTypeHelper.read(_input);
          }

          if (_exception_id.value.equals(
            VbolTemplateMethodFailedExceptionHelper.id())) {
            throw VbolTemplateMethodFailedExceptionHelper.read(_input);
          }
          throw new MARSHAL(
            "Unexpected User Exception: " + _exception_id.value);
        }
        return;
      } catch (TRANSIENT _e) {
      }
    }
  }

  /**
   * Batch form of addObjectToList: the whole array travels in a single request, so one exception
   * from the server covers the batch, and a TRANSIENT retry resends every element.
   */
  public void addObjectsToList(IasTemplateObjectInfo[] object) throws VboInsufficientInitException, VbolObjectAlreadyInList, VbolUnknownObjectType, VbolTemplateMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request("addObjectsToList", true);
      // The helper marshals the whole array as one sequence value rather than element by element,
      // matching how the remote operation reads it.
      IasTemplateObjectSequenceHelper.write(_output, object);
      StringHolder _exception_id = new StringHolder();
      org.omg.CORBA.portable.InputStream _input;
      try {
        _input = this._invoke(_output, _exception_id);
        if (_exception_id.value != null)
        {
          if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
            throw VboInsufficientInitExceptionHelper.read(_input);
          }

          if (_exception_id.value.equals(VbolObjectAlreadyInListHelper.id())) {
            throw VbolObjectAlreadyInListHelper.read(_input);
          }

          if (_exception_id.value.equals(VbolUnknownObjectTypeHelper.id())) {
            throw VbolUnknownObjectTypeHelper.read(_input);
          }

          if (_exception_id.value.equals(
            VbolTemplateMethodFailedExceptionHelper.id())) {
            throw VbolTemplateMethodFailedExceptionHelper.read(_input);
          }
          throw new MARSHAL(
            "Unexpected User Exception: " + _exception_id.value);
        }
        return;
      } catch (TRANSIENT _e) {
      }
    }
  }

  /**
   * Adds a single user name to the template's list; a name already present is reported as
   * VbolObjectAlreadyInList.
   */
  public void addUserToList(String user) throws VboInsufficientInitException, VbolObjectAlreadyInList, VbolTemplateMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request("addUserToList", true);
      // Written as a wide string, matching the other string arguments in this proxy.
      _output.write_wstring(user);
      StringHolder _exception_id = new StringHolder();
      org.omg.CORBA.portable.InputStream _input;
      try {
        _input = this._invoke(_output, _exception_id);
        if (_exception_id.value != null)
        {
          if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
            throw VboInsufficientInitExceptionHelper.read(_input);
          }

          if (_exception_id.value.equals(VbolObjectAlreadyInListHelper.id())) {
            throw VbolObjectAlreadyInListHelper.read(_input);
          }

          if (_exception_id.value.equals(
            VbolTemplateMethodFailedExceptionHelper.id())) {
            throw VbolTemplateMethodFailedExceptionHelper.read(_input);
          }
          throw new MARSHAL(
            "Unexpected User Exception: " + _exception_id.value);
        }
        return;
      } catch (TRANSIENT _e) {
      }
    }
  }

  /**
   * Batch form of addUserToList, sending all names in one request; the possible exceptions are the
   * same as for a single name.
   */
  public void addUsersToList(String[] users) throws VboInsufficientInitException, VbolObjectAlreadyInList, VbolTemplateMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request("addUsersToList", true);
      // The names are marshalled as one string sequence value, the same format getCacheableSchemas
      // and getPossibleUsersList decode from their replies.
      stringSequenceHelper.write(_output, users);
      StringHolder _exception_id = new StringHolder();
      org.omg.CORBA.portable.InputStream _input;
      try {
        _input = this._invoke(_output, _exception_id);
        if (_exception_id.value != null)
        {
          if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
            throw VboInsufficientInitExceptionHelper.read(_input);
          }

          if (_exception_id.value.equals(VbolObjectAlreadyInListHelper.id())) {
            throw VbolObjectAlreadyInListHelper.read(_input);
          }

          if (_exception_id.value.equals(
            VbolTemplateMethodFailedExceptionHelper.id())) {
            throw VbolTemplateMethodFailedExceptionHelper.read(_input);
          }
          throw new MARSHAL(
            "Unexpected User Exception: " + _exception_id.value);
        }
        return;
      } catch (TRANSIENT _e) {
      }
    }
  }

  /**
   * Takes no arguments and declares VboInitFailureException in addition to
   * VboInsufficientInitException; the reply carries no result.
   */
  public void finishInstantiation()
    throws VboInsufficientInitException, VboInitFailureException, 
      VbolTemplateMethodFailedException
  {
    while (true) {
      org.omg.CORBA.portable.OutputStream _output = this._request("finishInstantiation", true);
      StringHolder _exception_id = new StringHolder();
      org.omg.CORBA.portable.InputStream _input;
      try {
        _input = this._invoke(_output, _exception_id);
        if (_exception_id.value != null)
        {
          if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
            throw VboInsufficientInitExceptionHelper.read(_input);
          }

          if (_exception_id.value.equals(VboInitFailureExceptionHelper.id())) {
            throw VboInitFailureExceptionHelper.read(_input);
          }

          if (_exception_id.value.equals(
            VbolTemplateMethodFailedExceptionHelper.id())) {
            throw VbolTemplateMethodFailedExceptionHelper.read(_input);
          }
          throw new MARSHAL(
            "Unexpected User Exception: " + _exception_id.value);
        }
        return;
      } catch (TRANSIENT _e) {
      }
    }
  }

  /**
   * Fetches the cacheable objects for one schema. Unlike most operations here, it recognises
   * VboInitFailureException but not VboInsufficientInitException, so an insufficient-init id from
   * the server would arrive as a MARSHAL.
   */
  public IasCacheableObjectInfo[] getCacheableObjects(String schema)
    throws VboInitFailureException, VbolTemplateMethodFailedException
  {
    while (true) {
      org.omg.CORBA.portable.OutputStream _output = this._request("getCacheableObjects", true);
      // The schema name is the only argument and is written again on every retry, since each pass
      // builds a new stream.
      _output.write_wstring(schema);
      StringHolder _exception_id = new StringHolder();
      org.omg.CORBA.portable.InputStream _input;
      try {
        _input = this._invoke(_output, _exception_id);
        if (_exception_id.value != null)
        {
          if (_exception_id.value.equals(VboInitFailureExceptionHelper.id())) {
            throw VboInitFailureExceptionHelper.read(_input);
          }

          if (_exception_id.value.equals(
            VbolTemplateMethodFailedExceptionHelper.id())) {
            throw VbolTemplateMethodFailedExceptionHelper.read(_input);
          }
          throw new MARSHAL(
            "Unexpected User Exception: " + _exception_id.value);
        }
        // The result is decoded only after confirming the reply is not an exception, since the
        // same stream carries one or the other.
        return IasCacheableObjectSequenceHelper.read(_input);
      } catch (TRANSIENT _e) {
      }
    }
  }

  /**
   * Returns the schemas the server lists as cacheable, decoded as a string sequence; takes no
   * arguments and shares its exception set with getCacheableObjects.
   */
  public String[] getCacheableSchemas() throws VboInitFailureException, VbolTemplateMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request("getCacheableSchemas", true);
      StringHolder _exception_id = new StringHolder();
      org.omg.CORBA.portable.InputStream _input;
      try {
        _input = this._invoke(_output, _exception_id);
        if (_exception_id.value != null)
        {
          if (_exception_id.value.equals(VboInitFailureExceptionHelper.id())) {
            throw VboInitFailureExceptionHelper.read(_input);
          }

          if (_exception_id.value.equals(
            VbolTemplateMethodFailedExceptionHelper.id())) {
            throw VbolTemplateMethodFailedExceptionHelper.read(_input);
          }
          throw new MARSHAL(
            "Unexpected User Exception: " + _exception_id.value);
        }
        // Decoded with the same helper that addUsersToList and removeUsersFromList use to write
        // their arrays.
        return stringSequenceHelper.read(_input);
      } catch (TRANSIENT _e) {
      }
    }
  }

  /**
   * Reads a single IasTemplateInfo structure from the reply; the layout of its fields is fixed by
   * its helper.
   */
  public IasTemplateInfo getGeneralInfo() throws VboInsufficientInitException, VbolTemplateMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request("getGeneralInfo", true);
      StringHolder _exception_id = new StringHolder();
      org.omg.CORBA.portable.InputStream _input;
      try {
        _input = this._invoke(_output, _exception_id);
        if (_exception_id.value != null)
        {
          if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
            throw VboInsufficientInitExceptionHelper.read(_input);
          }

          if (_exception_id.value.equals(
            VbolTemplateMethodFailedExceptionHelper.id())) {
            throw VbolTemplateMethodFailedExceptionHelper.read(_input);
          }
          throw new MARSHAL(
            "Unexpected User Exception: " + _exception_id.value);
        }
        // The read sits inside the try, so a TRANSIENT raised while decoding restarts the whole
        // call rather than returning a partial structure.
        return IasTemplateInfoHelper.read(_input);
      } catch (TRANSIENT _e) {
      }
    }
  }

  /**
   * Sends no arguments and returns the owner string from the reply; it reports the same two
   * exceptions as setOwner.
   */
  public String getOwner() throws VboInsufficientInitException, VbolTemplateMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request("getOwner", true);
      StringHolder _exception_id = new StringHolder();
      org.omg.CORBA.portable.InputStream _input;
      try {
        _input = this._invoke(_output, _exception_id);
        if (_exception_id.value != null)
        {
          if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
            throw VboInsufficientInitExceptionHelper.read(_input);
          }

          if (_exception_id.value.equals(
            VbolTemplateMethodFailedExceptionHelper.id())) {
            throw VbolTemplateMethodFailedExceptionHelper.read(_input);
          }
          throw new MARSHAL(
            "Unexpected User Exception: " + _exception_id.value);
        }
        // The result is read as a wide string to match how the owner is written by setOwner.
        String _r = _input.read_wstring();
        return _r;
      } catch (TRANSIENT _e) {
      }
    }
  }

  /**
   * Same shape as getCacheableSchemas: no arguments, a string sequence back, and
   * VboInitFailureException rather than VboInsufficientInitException as the init-related error.
   */
  public String[] getPossibleUsersList() throws VboInitFailureException, VbolTemplateMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request("getPossibleUsersList", true);
      StringHolder _exception_id = new StringHolder();
      org.omg.CORBA.portable.InputStream _input;
      try {
        _input = this._invoke(_output, _exception_id);
        if (_exception_id.value != null)
        {
          if (_exception_id.value.equals(VboInitFailureExceptionHelper.id())) {
            throw VboInitFailureExceptionHelper.read(_input);
          }

          if (_exception_id.value.equals(
            VbolTemplateMethodFailedExceptionHelper.id())) {
            throw VbolTemplateMethodFailedExceptionHelper.read(_input);
          }
          throw new MARSHAL(
            "Unexpected User Exception: " + _exception_id.value);
        }
        return stringSequenceHelper.read(_input);
      } catch (TRANSIENT _e) {
      }
    }
  }

  /**
   * Returns the server's flag; the true or false answer is read only once no exception id was
   * reported.
   */
  public boolean isInstantiated()
    throws VboInsufficientInitException, VbolTemplateMethodFailedException
  {
    while (true) {
      org.omg.CORBA.portable.OutputStream _output = this._request("isInstantiated", true);
      StringHolder _exception_id = new StringHolder();
      org.omg.CORBA.portable.InputStream _input;
      try {
        _input = this._invoke(_output, _exception_id);
        if (_exception_id.value != null)
        {
          if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
            throw VboInsufficientInitExceptionHelper.read(_input);
          }

          if (_exception_id.value.equals(
            VbolTemplateMethodFailedExceptionHelper.id())) {
            throw VbolTemplateMethodFailedExceptionHelper.read(_input);
          }
          throw new MARSHAL(
            "Unexpected User Exception: " + _exception_id.value);
        }
        // A CDR boolean is one octet in the reply and is the only value the reply carries after a
        // normal return.
        boolean _r = _input.read_boolean();
        return _r;
      } catch (TRANSIENT _e) {
      }
    }
  }

  /**
   * Like isInstantiated it returns a boolean, but it also recognises VboInitFailureException, so
   * its exception set matches finishInstantiation and prepareForInstantiation.
   */
  public boolean needsCleanup()
    throws VboInsufficientInitException, VboInitFailureException, 
      VbolTemplateMethodFailedException
  {
    while (true) {
      org.omg.CORBA.portable.OutputStream _output = this._request("needsCleanup", true);
      StringHolder _exception_id = new StringHolder();
      org.omg.CORBA.portable.InputStream _input;
      try {
        _input = this._invoke(_output, _exception_id);
        if (_exception_id.value != null)
        {
          if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
            throw VboInsufficientInitExceptionHelper.read(_input);
          }

          if (_exception_id.value.equals(VboInitFailureExceptionHelper.id())) {
            throw VboInitFailureExceptionHelper.read(_input);
          }

          if (_exception_id.value.equals(
            VbolTemplateMethodFailedExceptionHelper.id())) {
            throw VbolTemplateMethodFailedExceptionHelper.read(_input);
          }
          throw new MARSHAL(
            "Unexpected User Exception: " + _exception_id.value);
        }
        // Read the same way as in isInstantiated, after all three exception ids have been ruled
        // out.
        boolean _r = _input.read_boolean();
        return _r;
      } catch (TRANSIENT _e) {
      }
    }
  }

  /**
   * The user is written before the password. The server reads the two strings positionally, so
   * swapping them would swap their meaning.
   */
  public void prepareForInstantiation(String authUser, String authPassword) throws VboInsufficientInitException, VboInitFailureException, VbolTemplateMethodFailedException
  {
    while (true)
    {
      // The authentication values are written into this stream, so they are resent in full each
      // time a TRANSIENT failure forces a retry.
      org.omg.CORBA.portable.OutputStream _output = this._request("prepareForInstantiation", true);
      // Both values are wide strings, the same encoding that setOwner and setTemplateName use.
      _output.write_wstring(authUser);
      _output.write_wstring(authPassword);
      StringHolder _exception_id = new StringHolder();
      org.omg.CORBA.portable.InputStream _input;
      try {
        _input = this._invoke(_output, _exception_id);
        if (_exception_id.value != null)
        {
          if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
            throw VboInsufficientInitExceptionHelper.read(_input);
          }

          if (_exception_id.value.equals(VboInitFailureExceptionHelper.id())) {
            throw VboInitFailureExceptionHelper.read(_input);
          }

          if (_exception_id.value.equals(
            VbolTemplateMethodFailedExceptionHelper.id())) {
            throw VbolTemplateMethodFailedExceptionHelper.read(_input);
          }
          throw new MARSHAL(
            "Unexpected User Exception: " + _exception_id.value);
        }
        return;
      } catch (TRANSIENT _e) {
      }
    }
  }

  /**
   * Mirror of addObjectToList: the same three arguments, but an object that is not in the list is
   * reported as VbolObjectNotFound instead of a duplicate error.
   */
  public void removeObjectFromList(int objectType, String schemaName, String objectName) throws VboInsufficientInitException, VbolObjectNotFound, VbolUnknownObjectType, VbolTemplateMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request("removeObjectFromList", true);
      // Uses the same argument order as addObjectToList: objectType, schemaName, objectName.
      _output.write_long(objectType);
      _output.write_wstring(schemaName);
      _output.write_wstring(objectName);
      StringHolder _exception_id = new StringHolder();
      org.omg.CORBA.portable.InputStream _input;
      try {
        _input = this._invoke(_output, _exception_id);
        if (_exception_id.value != null)
        {
          if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
            throw VboInsufficientInitExceptionHelper.read(_input);
          }

          // The not-found check comes before VbolUnknownObjectType, but since each id is matched
          // exactly, only one branch can apply to a given reply.
          if (_exception_id.value.equals(VbolObjectNotFoundHelper.id())) {
            throw VbolObjectNotFoundHelper.read(_input);
          }

          if (_exception_id.value.equals(VbolUnknownObjectTypeHelper.id())) {
            throw VbolUnknownObjectTypeHelper.read(_input);
          }

          if (_exception_id.value.equals(
            VbolTemplateMethodFailedExceptionHelper.id())) {
            throw VbolTemplateMethodFailedExceptionHelper.read(_input);
          }
          throw new MARSHAL(
            "Unexpected User Exception: " + _exception_id.value);
        }
        return;
      } catch (TRANSIENT _e) {
      }
    }
  }

  /**
   * Batch form of removeObjectFromList, sending the array through the same sequence helper that
   * addObjectsToList uses, so both operations take arrays in the same format.
   */
  public void removeObjectsFromList(IasTemplateObjectInfo[] object) throws VboInsufficientInitException, VbolObjectNotFound, VbolUnknownObjectType, VbolTemplateMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request("removeObjectsFromList", true);
      IasTemplateObjectSequenceHelper.write(_output, object);
      StringHolder _exception_id = new StringHolder();
      org.omg.CORBA.portable.InputStream _input;
      try {
        _input = this._invoke(_output, _exception_id);
        if (_exception_id.value != null)
        {
          if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
            throw VboInsufficientInitExceptionHelper.read(_input);
          }

          if (_exception_id.value.equals(VbolObjectNotFoundHelper.id())) {
            throw VbolObjectNotFoundHelper.read(_input);
          }

          if (_exception_id.value.equals(VbolUnknownObjectTypeHelper.id())) {
            throw VbolUnknownObjectTypeHelper.read(_input);
          }

          if (_exception_id.value.equals(
            VbolTemplateMethodFailedExceptionHelper.id())) {
            throw VbolTemplateMethodFailedExceptionHelper.read(_input);
          }
          throw new MARSHAL(
            "Unexpected User Exception: " + _exception_id.value);
        }
        return;
      } catch (TRANSIENT _e) {
      }
    }
  }

  /**
   * Removes one user name; a name not in the list is reported as VbolObjectNotFound.
   */
  public void removeUserFromList(String user) throws VboInsufficientInitException, VbolObjectNotFound, VbolTemplateMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request("removeUserFromList", true);
      _output.write_wstring(user);
      StringHolder _exception_id = new StringHolder();
      org.omg.CORBA.portable.InputStream _input;
      try {
        _input = this._invoke(_output, _exception_id);
        if (_exception_id.value != null)
        {
          if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
            throw VboInsufficientInitExceptionHelper.read(_input);
          }

          if (_exception_id.value.equals(VbolObjectNotFoundHelper.id())) {
            throw VbolObjectNotFoundHelper.read(_input);
          }

          if (_exception_id.value.equals(
            VbolTemplateMethodFailedExceptionHelper.id())) {
            throw VbolTemplateMethodFailedExceptionHelper.read(_input);
          }
          throw new MARSHAL(
            "Unexpected User Exception: " + _exception_id.value);
        }
        return;
      } catch (TRANSIENT _e) {
      }
    }
  }

  /**
   * Batch form of removeUserFromList; the names go out as one string sequence and the reply
   * carries no result.
   */
  public void removeUsersFromList(String[] users) throws VboInsufficientInitException, VbolObjectNotFound, VbolTemplateMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request("removeUsersFromList", true);
      stringSequenceHelper.write(_output, users);
      StringHolder _exception_id = new StringHolder();
      org.omg.CORBA.portable.InputStream _input;
      try {
        _input = this._invoke(_output, _exception_id);
        if (_exception_id.value != null)
        {
          if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
            throw VboInsufficientInitExceptionHelper.read(_input);
          }

          if (_exception_id.value.equals(VbolObjectNotFoundHelper.id())) {
            throw VbolObjectNotFoundHelper.read(_input);
          }

          if (_exception_id.value.equals(
            VbolTemplateMethodFailedExceptionHelper.id())) {
            throw VbolTemplateMethodFailedExceptionHelper.read(_input);
          }
          throw new MARSHAL(
            "Unexpected User Exception: " + _exception_id.value);
        }
        return;
      } catch (TRANSIENT _e) {
      }
    }
  }

  /**
   * Sends the comment text as a single wide string; nothing is returned on success.
   */
  public void setComment(String comment) throws VboInsufficientInitException, VbolTemplateMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request("setComment", true);
      _output.write_wstring(comment);
      StringHolder _exception_id = new StringHolder();
      org.omg.CORBA.portable.InputStream _input;
      try {
        _input = this._invoke(_output, _exception_id);
        if (_exception_id.value != null)
        {
          if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
            throw VboInsufficientInitExceptionHelper.read(_input);
          }

          if (_exception_id.value.equals(
            VbolTemplateMethodFailedExceptionHelper.id())) {
            throw VbolTemplateMethodFailedExceptionHelper.read(_input);
          }
          throw new MARSHAL(
            "Unexpected User Exception: " + _exception_id.value);
        }
        return;
      } catch (TRANSIENT _e) {
      }
    }
  }

  /**
   * Sends the new owner as a wide string; only the insufficient-init and general failure
   * exceptions are recognised, and any other id becomes a MARSHAL.
   */
  public void setOwner(String owner) throws VboInsufficientInitException, VbolTemplateMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request("setOwner", true);
      _output.write_wstring(owner);
      StringHolder _exception_id = new StringHolder();
      org.omg.CORBA.portable.InputStream _input;
      try {
        _input = this._invoke(_output, _exception_id);
        if (_exception_id.value != null)
        {
          if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
            throw VboInsufficientInitExceptionHelper.read(_input);
          }

          if (_exception_id.value.equals(
            VbolTemplateMethodFailedExceptionHelper.id())) {
            throw VbolTemplateMethodFailedExceptionHelper.read(_input);
          }
          throw new MARSHAL(
            "Unexpected User Exception: " + _exception_id.value);
        }
        return;
      } catch (TRANSIENT _e) {
      }
    }
  }

  /**
   * Sends the template name as a wide string, with the same exception set and empty reply as
   * setOwner and setComment.
   */
  public void setTemplateName(String templateName) throws VboInsufficientInitException, VbolTemplateMethodFailedException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request("setTemplateName", true);
      _output.write_wstring(templateName);
      StringHolder _exception_id = new StringHolder();
      org.omg.CORBA.portable.InputStream _input;
      try {
        _input = this._invoke(_output, _exception_id);
        if (_exception_id.value != null)
        {
          if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
            throw VboInsufficientInitExceptionHelper.read(_input);
          }

          if (_exception_id.value.equals(
            VbolTemplateMethodFailedExceptionHelper.id())) {
            throw VbolTemplateMethodFailedExceptionHelper.read(_input);
          }
          throw new MARSHAL(
            "Unexpected User Exception: " + _exception_id.value);
        }
        // Returning here is the only way out of the loop besides a thrown exception, as in every
        // other method of this proxy.
        return;
      } catch (TRANSIENT _e) {
      }
    }
  }
}
