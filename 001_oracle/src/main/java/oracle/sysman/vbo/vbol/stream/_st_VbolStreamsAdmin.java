/*
 * Client-side CORBA stub for the streams administration interface. Each method turns a local call
 * into a remote request named after the operation, writes its arguments in declared order, invokes
 * it, and reads back either the result or a declared user exception. All calls go through _request
 * and _invoke from _st_VboDBObject, and each method runs the same loop. A TRANSIENT failure is
 * swallowed and the whole request is rebuilt and sent again, so callers see only success, a
 * declared exception, or some other system exception.
 */
package oracle.sysman.vbo.vbol.stream;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo._st_VboDBObject;
import oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.DBLink;
import oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.DBLinkSeqHelper;
import oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.StreamsProcessesInfo;
import oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.StreamsProcessesInfoHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class _st_VbolStreamsAdmin extends _st_VboDBObject
  implements VbolStreamsAdmin
{
  /**
   * Repository ids this stub reports, most derived first: the streams admin interface, then each
   * interface it inherits through VboDBObject and VboObject up to ServerObject.
   */
  private static String[] __ids = { "IDL:oracle/sysman/vbo/vbol/stream/VbolStreamsAdmin:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

  public String[] _ids()
  {
    // Returns the shared static array itself, not a copy, so every instance reports the same list.
    return __ids;
  }

  public void cancelRefreshTopology()
  {
    OutputStream _output;
    // Loops until an invocation ends without TRANSIENT; a TRANSIENT exception is caught and the
    // next pass builds and sends a new request.
    while (true)
    {
      // The request is created inside the loop, so each retry starts from a fresh output stream
      // rather than one already holding written data.
      _output = _request("cancelRefreshTopology", true);
      try
      {
        // A null holder is passed because this operation declares no user exceptions, so a
        // completed reply simply returns.
        _invoke(_output, null);
        return;
      }
      catch (TRANSIENT _exception) {
      }
    } 
  }

  public void deleteRules(String ruleSetName, String ruleSetOwner, ObjectType objType, String schemaName, String objectName)
    throws VboInsufficientInitException
  {
    OutputStream _output;
    while (true)
    {
      _output = _request("deleteRules", true);
      // Arguments are written in the order the server reads them, each string as an IDL wide
      // string; changing this order or these types breaks the wire contract.
      _output.write_wstring(ruleSetName);
      _output.write_wstring(ruleSetOwner);
      // The enum travels as its integer code written as an IDL long, so objType must not be null
      // or value() throws before anything is sent.
      _output.write_long(objType.value());
      _output.write_wstring(schemaName);
      _output.write_wstring(objectName);
      // A new holder is made for each attempt; the code treats a null value after _invoke as a
      // normal reply and a non-null value as the repository id of the user exception raised.
      StringHolder explID = new StringHolder();
      try {
        InputStream _input = _invoke(_output, explID);
        if (explID.value == null) return; 
        // Only the insufficient-init exception is declared here; its body is read from the reply
        // stream and thrown as the Java exception.
        if (explID.value.equals(VboInsufficientInitExceptionHelper.id()))
          throw VboInsufficientInitExceptionHelper.read(_input);
        // Any other id cannot be mapped to a declared exception, so it surfaces as a MARSHAL
        // system exception carrying that id.
        throw new MARSHAL("Unexpected User Exception: " + explID.value);
      }
      catch (TRANSIENT _exception)
      {
      }
    }
  }

  public VbolRuleObject[] getAllRuleObjects()
    throws VboInsufficientInitException
  {
    OutputStream _output;
    while (true)
    {
      _output = _request("getAllRuleObjects", true);
      StringHolder explID = new StringHolder();
      try {
        InputStream _input = _invoke(_output, explID);
        VbolRuleObject[] _result;
        if (explID.value == null)
        {
          // On a normal reply the body is a sequence, which the helper decodes into an array.
          _result = VbolRuleObjectSeqHelper.read(_input);
          return _result;
        } if (explID.value.equals(VboInsufficientInitExceptionHelper.id()))
          throw VboInsufficientInitExceptionHelper.read(_input);
        throw new MARSHAL("Unexpected User Exception: " + explID.value);
      }
      catch (TRANSIENT _exception)
      {
      }
    }
  }

  public VbolRule[] getAllRules()
    throws VboInsufficientInitException
  {
    OutputStream _output;
    while (true)
    {
      _output = _request("getAllRules", true);
      StringHolder explID = new StringHolder();
      try {
        InputStream _input = _invoke(_output, explID);
        VbolRule[] _result;
        if (explID.value == null)
        {
          _result = VbolRuleSeqHelper.read(_input);
          return _result;
        } if (explID.value.equals(VboInsufficientInitExceptionHelper.id()))
          throw VboInsufficientInitExceptionHelper.read(_input);
        throw new MARSHAL("Unexpected User Exception: " + explID.value);
      }
      catch (TRANSIENT _exception)
      {
      }
    }
  }

  public DBLink[] getDBLinks()
    throws VboInsufficientInitException
  {
    OutputStream _output;
    while (true)
    {
      _output = _request("getDBLinks", true);
      StringHolder explID = new StringHolder();
      try {
        InputStream _input = _invoke(_output, explID);
        DBLink[] _result;
        if (explID.value == null)
        {
          _result = DBLinkSeqHelper.read(_input);
          return _result;
        } if (explID.value.equals(VboInsufficientInitExceptionHelper.id()))
          throw VboInsufficientInitExceptionHelper.read(_input);
        throw new MARSHAL("Unexpected User Exception: " + explID.value);
      }
      catch (TRANSIENT _exception)
      {
      }
    }
  }

  public String getDatabaseGlobalName()
    throws VboInsufficientInitException
  {
    OutputStream _output;
    while (true)
    {
      _output = _request("getDatabaseGlobalName", true);
      StringHolder explID = new StringHolder();
      try {
        InputStream _input = _invoke(_output, explID);
        String _result;
        if (explID.value == null)
        {
          // The global name comes back as an IDL wide string.
          _result = _input.read_wstring();
          return _result;
        } if (explID.value.equals(VboInsufficientInitExceptionHelper.id()))
          throw VboInsufficientInitExceptionHelper.read(_input);
        throw new MARSHAL("Unexpected User Exception: " + explID.value);
      }
      catch (TRANSIENT _exception)
      {
      }
    }
  }

  public String getServiceName()
  {
    OutputStream _output;
    while (true)
    {
      _output = _request("getServiceName", true);
      try
      {
        // getServiceName declares no user exceptions, so the reply body is read directly as a wide
        // string.
        InputStream _input = _invoke(_output, null);
        String _result = _input.read_wstring();
        return _result;
      }
      catch (TRANSIENT _exception) {
      }
    } 
  }

  public StreamsProcessesInfo getStreamsProcessInfo()
    throws VboInsufficientInitException
  {
    OutputStream _output;
    while (true)
    {
      _output = _request("getStreamsProcessInfo", true);
      StringHolder explID = new StringHolder();
      try {
        InputStream _input = _invoke(_output, explID);
        StreamsProcessesInfo _result;
        if (explID.value == null)
        {
          // The reply body is a single struct, decoded by its helper.
          _result = StreamsProcessesInfoHelper.read(_input);
          return _result;
        } if (explID.value.equals(VboInsufficientInitExceptionHelper.id()))
          throw VboInsufficientInitExceptionHelper.read(_input);
        throw new MARSHAL("Unexpected User Exception: " + explID.value);
      }
      catch (TRANSIENT _exception)
      {
      }
    }
  }

  public void refreshTopology()
    throws VboInsufficientInitException, VboInitFailureException
  {
    OutputStream _output;
    while (true)
    {
      _output = _request("refreshTopology", true);
      StringHolder explID = new StringHolder();
      try {
        InputStream _input = _invoke(_output, explID);
        if (explID.value == null) return; 
        if (explID.value.equals(VboInsufficientInitExceptionHelper.id()))
          throw VboInsufficientInitExceptionHelper.read(_input);
        // refreshTopology is the only operation here that declares two user exceptions, so each id
        // is checked in turn before falling through to MARSHAL.
        if (explID.value.equals(VboInitFailureExceptionHelper.id()))
          throw VboInitFailureExceptionHelper.read(_input);
        throw new MARSHAL("Unexpected User Exception: " + explID.value);
      }
      catch (TRANSIENT _exception)
      {
      }
    }
  }
}
