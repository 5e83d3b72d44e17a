package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.TemplateInstType;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolFetchScriptResult;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolInstantiatedUsers;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolOffLineInstStatus;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolTemplateParam;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

/**
* Server skeleton class Interface operation TemplateScript.
*/
public abstract class _VbolTemplateScriptImplBase extends com.inprise.vbroker.CORBA.portable.Skeleton implements VbolTemplateScript
{

  protected VbolTemplateScript _wrapper = null; 

  //
  // Empty constructor.
  //
  public _VbolTemplateScriptImplBase() 
  {
    // The no-argument constructor leaves the interface name to the superclass default.
    super();
  }

    //
    // Constructor that has an interface name.
    //
    protected _VbolTemplateScriptImplBase(String repositoryId)
    {
        // The repository id is handed straight to the VisiBroker skeleton, which uses it to name
        // the interface this servant is registered under.
        super(repositoryId);
    }

  //
  // Executes the method.
  //
  public static boolean _execute(VbolTemplateScript _thisObj, int _method_id, org.omg.CORBA.portable.InputStream input, org.omg.CORBA.portable.OutputStream output)
  {

    // Each case number is the method id from the second column of the MethodPointer table in
    // _methods() whose interface id is 0, so 0 is forceTheInitialization and 38 is
    // generateRefreshSnapshotScript. Renumbering a case without changing that table, or the
    // reverse, sends calls to the wrong operation.
    switch (_method_id)
    {
      case 0: // forceTheInitialization 
      {
        try
        {
          _thisObj.forceTheInitialization();
        }
        catch (oracle.sysman.vbo.VboInitFailureException _exception)
        {
          // The exception is marshalled into the same output stream that would have carried the
          // result. Returning true then marks the reply as an exception reply.
          oracle.sysman.vbo.VboInitFailureExceptionHelper.write(output, _exception);
          return true;
        }
        // A void operation that ends normally writes nothing, and false marks the empty reply as a
        // normal one.
        return false;
      } // forceTheInitialization 


      case 1: // getAllTemplates 
      {
        try
        {
          String[] _result = _thisObj.getAllTemplates();
          // The result is written only after the call returns. If the call throws, output holds
          // nothing but the exception, so a partial result never comes before it.
          stringSeqHelper.write(output, _result);
        }
        catch (oracle.sysman.vdb.VdbSQLException _exception)
        {
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(output, _exception);
          return true;
        }
        catch (oracle.sysman.vdb.VdbLostConnectionException _exception)
        {
          oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(output, _exception);
          return true;
        }
        catch (oracle.sysman.vbo.VboInitFailureException _exception)
        {
          oracle.sysman.vbo.VboInitFailureExceptionHelper.write(output, _exception);
          return true;
        }
        return false;
      } // getAllTemplates 


      case 2: // getIsPublic 
      {
        try
        {
          boolean _result = _thisObj.getIsPublic();
          // The boolean result is written directly into the reply, and getIsPublic may throw
          // VboInsufficientInitException before anything is written.
          output.write_boolean(_result);
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException _exception)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, _exception);
          return true;
        }
        return false;
      } // getIsPublic 


      case 3: // getAllUsers 
      {
        try
        {
          oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolInstantiatedUsers[] _result = _thisObj.getAllUsers();
          // The sequence helper writes the length before the elements, so an empty array still
          // produces a valid reply.
          oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolInstantiatedUsersSeqHelper.write(output, _result);
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException _exception)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, _exception);
          return true;
        }
        return false;
      } // getAllUsers 


      case 4: // getAllSelectedUsers 
      {
        try
        {
          oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolInstantiatedUsers[] _result = _thisObj.getAllSelectedUsers();
          // The selected users use the same sequence layout as getAllUsers, so a client can read
          // both with one helper.
          oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolInstantiatedUsersSeqHelper.write(output, _result);
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException _exception)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, _exception);
          return true;
        }
        return false;
      } // getAllSelectedUsers 


      case 5: // addToTheSelectedUsers 
      {
        try
        {
          // The user struct is unmarshalled inside the try. Only VboInsufficientInitException from
          // the operation is turned into a user exception, and any failure while reading goes back
          // to the caller as a system exception.
          oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolInstantiatedUsers user = oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolInstantiatedUsersHelper.read(input);
          _thisObj.addToTheSelectedUsers(user);
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException _exception)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, _exception);
          return true;
        }
        return false;
      } // addToTheSelectedUsers 


      case 6: // removeFromTheSelectedUsers 
      {
        try
        {
          // Removal reads the struct with the same helper as addition, so both operations identify
          // a user by the same marshalled fields.
          oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolInstantiatedUsers user = oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolInstantiatedUsersHelper.read(input);
          _thisObj.removeFromTheSelectedUsers(user);
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException _exception)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, _exception);
          return true;
        }
        return false;
      } // removeFromTheSelectedUsers 


      case 7: // setAllSelectedUsers 
      {
        try
        {
          // The whole sequence is read before the operation is called, so the implementation gets
          // the complete array at once and never gets only part of the list.
          oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolInstantiatedUsers[] allSelectedUsers = oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolInstantiatedUsersSeqHelper.read(input);
          _thisObj.setAllSelectedUsers(allSelectedUsers);
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException _exception)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, _exception);
          return true;
        }
        return false;
      } // setAllSelectedUsers 


      case 8: // setAllParameters 
      {
        try
        {
          // The parameter sequence is unmarshalled with the same helper that case 9 uses to write
          // it, so the two operations share one wire layout.
          oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolTemplateParam[] params = oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolTemplateParamSeqHelper.read(input);
          _thisObj.setAllParameters(params);
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException _exception)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, _exception);
          return true;
        }
        return false;
      } // setAllParameters 


      case 9: // getAllParams 
      {
        try
        {
          oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolTemplateParam[] _result = _thisObj.getAllParams();
          // The parameters are written with the same sequence helper that case 8 reads with, so a
          // client can send back what it received.
          oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolTemplateParamSeqHelper.write(output, _result);
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException _exception)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, _exception);
          return true;
        }
        return false;
      } // getAllParams 


      case 10: // setParamUserValue 
      {
        try
        {
          // Arguments are read in the exact order the client wrote them: index, targetUser, then
          // value. Reordering these reads would shift every string into the wrong parameter
          // without any error.
          String index = input.read_wstring();
          String targetUser = input.read_wstring();
          String value = input.read_wstring();
          _thisObj.setParamUserValue(index, targetUser, value);
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException _exception)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, _exception);
          return true;
        }
        return false;
      } // setParamUserValue 


      case 11: // setTemplateName 
      {
        try
        {
          // The name is read as a wstring before the setter is called, and only the declared
          // insufficient-init exception is marshalled back.
          String name = input.read_wstring();
          _thisObj.setTemplateName(name);
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException _exception)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, _exception);
          return true;
        }
        return false;
      } // setTemplateName 


      case 12: // setInstantiationType 
      {
        // The instantiation type travels as a 32-bit IDL long and is turned back into the enum
        // with from_int. There is no catch block, so any exception from from_int or the setter
        // goes back as a system exception and not as a user exception.
        oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.TemplateInstType type = oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.TemplateInstType.from_int(input.read_long());
        _thisObj.setInstantiationType(type);
        return false;
      } // setInstantiationType 


      case 13: // getInstantiationType 
      {
        oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.TemplateInstType _result = _thisObj.getInstantiationType();
        // The enum goes out as its integer value(), the same form that case 12 reads back with
        // from_int.
        output.write_long(_result.value());
        return false;
      } // getInstantiationType 


      case 14: // doTheOffLineInstant 
      {
        try
        {
          oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolOffLineInstStatus[] _result = _thisObj.doTheOffLineInstant();
          // The three catch blocks below match the throws clause of doTheOffLineInstant. Any other
          // exception is not marshalled here as a user exception.
          oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolOffLineInstStatusSeqHelper.write(output, _result);
        }
        catch (oracle.sysman.vdb.VdbSQLException _exception)
        {
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(output, _exception);
          return true;
        }
        catch (oracle.sysman.vdb.VdbLostConnectionException _exception)
        {
          oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(output, _exception);
          return true;
        }
        catch (oracle.sysman.vbo.VboDataSourceUpdateException _exception)
        {
          oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(output, _exception);
          return true;
        }
        return false;
      } // doTheOffLineInstant 


      case 15: // getScriptFromDB 
      {
        try
        {
          // templateId is read as an IDL long, which maps to a Java int, and must come before the
          // boolean in the stream.
          int templateId = input.read_long();
          boolean fetchMore = input.read_boolean();
          oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolFetchScriptResult _result = _thisObj.getScriptFromDB(templateId, fetchMore);
          // The fetch result is a struct and is marshalled as a single unit after the call
          // returns.
          oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolFetchScriptResultHelper.write(output, _result);
        }
        catch (oracle.sysman.vdb.VdbSQLException _exception)
        {
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(output, _exception);
          return true;
        }
        catch (oracle.sysman.vdb.VdbLostConnectionException _exception)
        {
          oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(output, _exception);
          return true;
        }
        return false;
      } // getScriptFromDB 


      case 16: // setSSL 
      {
        // Operations with no declared exceptions have no try block, and they always return false
        // once they finish. An unchecked exception falls through to the ORB as a system exception.
        boolean ssl = input.read_boolean();
        _thisObj.setSSL(ssl);
        return false;
      } // setSSL 


      case 17: // getSSL 
      {
        boolean _result = _thisObj.getSSL();
        output.write_boolean(_result);
        return false;
      } // getSSL 


      case 18: // setURL 
      {
        // Strings in this interface are IDL wstrings on both the read and the write side, so the
        // client must marshal wide strings for every string argument.
        String url = input.read_wstring();
        _thisObj.setURL(url);
        return false;
      } // setURL 


      case 19: // getURL 
      {
        String _result = _thisObj.getURL();
        output.write_wstring(_result);
        return false;
      } // getURL 


      case 20: // setCreateProxy 
      {
        boolean createProxy = input.read_boolean();
        _thisObj.setCreateProxy(createProxy);
        return false;
      } // setCreateProxy 


      case 21: // getCreateProxy 
      {
        boolean _result = _thisObj.getCreateProxy();
        output.write_boolean(_result);
        return false;
      } // getCreateProxy 


      case 22: // setProxy 
      {
        String proxy = input.read_wstring();
        _thisObj.setProxy(proxy);
        return false;
      } // setProxy 


      case 23: // setProxyPassword 
      {
        // The proxy password arrives as a plain wstring argument and is passed to the setter
        // unchanged.
        String proxyPassword = input.read_wstring();
        _thisObj.setProxyPassword(proxyPassword);
        return false;
      } // setProxyPassword 


      case 24: // setSystemPassword 
      {
        // The system password is unmarshalled the same way as the other string settings, then
        // passed to the implementation.
        String systemPassword = input.read_wstring();
        _thisObj.setSystemPassword(systemPassword);
        return false;
      } // setSystemPassword 


      case 25: // canConnect 
      {
        try
        {
          // Username comes before password in the stream, matching the order of the canConnect
          // parameters.
          String userName = input.read_wstring();
          String password = input.read_wstring();
          boolean _result = _thisObj.canConnect(userName, password);
          output.write_boolean(_result);
        }
        catch (oracle.sysman.vdb.VdbSQLException _exception)
        {
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(output, _exception);
          return true;
        }
        catch (oracle.sysman.vdb.VdbLostConnectionException _exception)
        {
          oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(output, _exception);
          return true;
        }
        return false;
      } // canConnect 


      case 26: // doesSchemaExist 
      {
        try
        {
          String name = input.read_wstring();
          // The schema name is read before the lookup. Both declared database exceptions are
          // caught, and each one is written instead of the boolean.
          boolean _result = _thisObj.doesSchemaExist(name);
          output.write_boolean(_result);
        }
        catch (oracle.sysman.vdb.VdbSQLException _exception)
        {
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(output, _exception);
          return true;
        }
        catch (oracle.sysman.vdb.VdbLostConnectionException _exception)
        {
          oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(output, _exception);
          return true;
        }
        return false;
      } // doesSchemaExist 


      case 27: // loadSchemas 
      {
        try
        {
          // A lost connection or an SQL error while loading schemas ends in a true exception reply
          // with no partial list.
          String[] _result = _thisObj.loadSchemas();
          stringSeqHelper.write(output, _result);
        }
        catch (oracle.sysman.vdb.VdbSQLException _exception)
        {
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(output, _exception);
          return true;
        }
        catch (oracle.sysman.vdb.VdbLostConnectionException _exception)
        {
          oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(output, _exception);
          return true;
        }
        return false;
      } // loadSchemas 


      case 28: // setSchemas 
      {
        // The schema list uses the same string sequence helper that loadSchemas uses for its
        // result.
        String[] schemas = stringSeqHelper.read(input);
        _thisObj.setSchemas(schemas);
        return false;
      } // setSchemas 


      case 29: // setStartDate 
      {
        // Start date and interval are passed as strings, so this skeleton does no date or number
        // parsing.
        String startDate = input.read_wstring();
        _thisObj.setStartDate(startDate);
        return false;
      } // setStartDate 


      case 30: // setInterval 
      {
        String interval = input.read_wstring();
        _thisObj.setInterval(interval);
        return false;
      } // setInterval 


      case 31: // getNLSTimestampFormat 
      {
        // The format string is returned exactly as the implementation gives it.
        String _result = _thisObj.getNLSTimestampFormat();
        output.write_wstring(_result);
        return false;
      } // getNLSTimestampFormat 


      case 32: // hasSnapshot 
      {
        // hasSnapshot declares no exceptions, so it has no catch block, unlike the other database
        // query operations here.
        String templateName = input.read_wstring();
        boolean _result = _thisObj.hasSnapshot(templateName);
        output.write_boolean(_result);
        return false;
      } // hasSnapshot 


      case 33: // setPath 
      {
        // The three paths are passed in the order they were read: setup script name, template
        // directory, refresh script name.
        String setupScriptName = input.read_wstring();
        String templateDirectory = input.read_wstring();
        String refreshScriptName = input.read_wstring();
        _thisObj.setPath(setupScriptName, templateDirectory, refreshScriptName);
        return false;
      } // setPath 


      case 34: // getSummaryText 
      {
        // The summary text is written as a single wstring reply with no exception path.
        String _result = _thisObj.getSummaryText();
        output.write_wstring(_result);
        return false;
      } // getSummaryText 


      case 35: // setupMasterSite 
      {
        try
        {
          // setupMasterSite returns nothing, so a normal reply carries no body.
          _thisObj.setupMasterSite();
        }
        catch (oracle.sysman.vdb.VdbSQLException _exception)
        {
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(output, _exception);
          return true;
        }
        catch (oracle.sysman.vdb.VdbLostConnectionException _exception)
        {
          oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(output, _exception);
          return true;
        }
        return false;
      } // setupMasterSite 


      case 36: // generateSnapshotSetupScript 
      {
        // The snapshot setup script and the refresh group SQL declare no exceptions.
        // generateRefreshSnapshotScript below declares the two database exceptions.
        String _result = _thisObj.generateSnapshotSetupScript();
        output.write_wstring(_result);
        return false;
      } // generateSnapshotSetupScript 


      case 37: // getChangeRefreshGroupSQL 
      {
        String _result = _thisObj.getChangeRefreshGroupSQL();
        output.write_wstring(_result);
        return false;
      } // getChangeRefreshGroupSQL 


      case 38: // generateRefreshSnapshotScript 
      {
        try
        {
          // The script string is written only once the call succeeds. If a database exception is
          // thrown, the reply holds only that exception.
          String _result = _thisObj.generateRefreshSnapshotScript();
          output.write_wstring(_result);
        }
        catch (oracle.sysman.vdb.VdbSQLException _exception)
        {
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(output, _exception);
          return true;
        }
        catch (oracle.sysman.vdb.VdbLostConnectionException _exception)
        {
          oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(output, _exception);
          return true;
        }
        return false;
      } // generateRefreshSnapshotScript 


      default:
        // An id with no case here cannot be dispatched. It is reported as a CORBA MARSHAL system
        // exception, not as a user exception, so the caller never gets a true or false result.
        throw new org.omg.CORBA.MARSHAL();
    }
  }

  //
  // Executes the method.
  //
  public boolean _execute(org.omg.CORBA.portable.MethodPointer method, org.omg.CORBA.portable.InputStream input, org.omg.CORBA.portable.OutputStream output)
  {

    // Interface ids 0 to 5 follow the order of __ids and the first number in each MethodPointer.
    // For example, MethodPointer("init", 4, 0) reaches the VboObject skeleton with method id 0.
    // All three places must keep the same order.
    switch (method.interface_id)
    {
case 0: // VbolTemplateScript
    // Each base skeleton's static _execute is given this object through _this(). This works
    // because the class implements VbolTemplateScript, which is passed to every dispatcher of the
    // inherited interfaces.
    return _execute(this._this(), method.method_id, input, output);
case 1: // VbolRMObject
    return oracle.sysman.vbo.vbol.repmgr._VbolRMObjectImplBase._execute(this._this(), method.method_id, input, output);
case 2: // VbolRMBaseObject
    return oracle.sysman.vbo.vbol._VbolRMBaseObjectImplBase._execute(this._this(), method.method_id, input, output);
case 3: // VboDBObject
    return oracle.sysman.vbo._VboDBObjectImplBase._execute(this._this(), method.method_id, input, output);
case 4: // VboObject
    return oracle.sysman.vbo._VboObjectImplBase._execute(this._this(), method.method_id, input, output);
case 5: // ServerObject
    return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(this._this(), method.method_id, input, output);
    default:
      // An interface id outside 0 to 5 is rejected the same way as an unknown method id, with a
      // MARSHAL system exception.
      throw new org.omg.CORBA.MARSHAL();
    }
  }

  //
  // IDs for the interfaces.
  //
  private static String[] __ids =
  {
    "IDL:oracle/sysman/vbo/vbol/repmgr/VbolTemplateScript:1.0",
    "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRMObject:1.0",
    "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
  };

  //
  // Get the interface IDs.
  //
  public String[] _ids()
  {
    // The order of the IDs is significant, because the interface id in each MethodPointer is an
    // index into this list, starting with VbolTemplateScript at 0.
    return __ids;
  }

  //
  // Retrieve an array of supported methods.
  //
  public org.omg.CORBA.portable.MethodPointer[] _methods()
  {
    // The method and interface numbers here must match the case labels in both _execute methods. A
    // new array is built on every call.
    return new org.omg.CORBA.portable.MethodPointer[]
    {
      new org.omg.CORBA.portable.MethodPointer("forceTheInitialization", 0, 0), 
      new org.omg.CORBA.portable.MethodPointer("getAllTemplates", 0, 1), 
      new org.omg.CORBA.portable.MethodPointer("getIsPublic", 0, 2), 
      new org.omg.CORBA.portable.MethodPointer("getAllUsers", 0, 3), 
      new org.omg.CORBA.portable.MethodPointer("getAllSelectedUsers", 0, 4), 
      new org.omg.CORBA.portable.MethodPointer("addToTheSelectedUsers", 0, 5), 
      new org.omg.CORBA.portable.MethodPointer("removeFromTheSelectedUsers", 0, 6), 
      new org.omg.CORBA.portable.MethodPointer("setAllSelectedUsers", 0, 7), 
      new org.omg.CORBA.portable.MethodPointer("setAllParameters", 0, 8), 
      new org.omg.CORBA.portable.MethodPointer("getAllParams", 0, 9), 
      new org.omg.CORBA.portable.MethodPointer("setParamUserValue", 0, 10), 
      new org.omg.CORBA.portable.MethodPointer("setTemplateName", 0, 11), 
      new org.omg.CORBA.portable.MethodPointer("setInstantiationType", 0, 12), 
      new org.omg.CORBA.portable.MethodPointer("getInstantiationType", 0, 13), 
      new org.omg.CORBA.portable.MethodPointer("doTheOffLineInstant", 0, 14), 
      new org.omg.CORBA.portable.MethodPointer("getScriptFromDB", 0, 15), 
      new org.omg.CORBA.portable.MethodPointer("setSSL", 0, 16), 
      new org.omg.CORBA.portable.MethodPointer("getSSL", 0, 17), 
      new org.omg.CORBA.portable.MethodPointer("setURL", 0, 18), 
      new org.omg.CORBA.portable.MethodPointer("getURL", 0, 19), 
      new org.omg.CORBA.portable.MethodPointer("setCreateProxy", 0, 20), 
      new org.omg.CORBA.portable.MethodPointer("getCreateProxy", 0, 21), 
      new org.omg.CORBA.portable.MethodPointer("setProxy", 0, 22), 
      new org.omg.CORBA.portable.MethodPointer("setProxyPassword", 0, 23), 
      new org.omg.CORBA.portable.MethodPointer("setSystemPassword", 0, 24), 
      new org.omg.CORBA.portable.MethodPointer("canConnect", 0, 25), 
      new org.omg.CORBA.portable.MethodPointer("doesSchemaExist", 0, 26), 
      new org.omg.CORBA.portable.MethodPointer("loadSchemas", 0, 27), 
      new org.omg.CORBA.portable.MethodPointer("setSchemas", 0, 28), 
      new org.omg.CORBA.portable.MethodPointer("setStartDate", 0, 29), 
      new org.omg.CORBA.portable.MethodPointer("setInterval", 0, 30), 
      new org.omg.CORBA.portable.MethodPointer("getNLSTimestampFormat", 0, 31), 
      new org.omg.CORBA.portable.MethodPointer("hasSnapshot", 0, 32), 
      new org.omg.CORBA.portable.MethodPointer("setPath", 0, 33), 
      new org.omg.CORBA.portable.MethodPointer("getSummaryText", 0, 34), 
      new org.omg.CORBA.portable.MethodPointer("setupMasterSite", 0, 35), 
      new org.omg.CORBA.portable.MethodPointer("generateSnapshotSetupScript", 0, 36), 
      new org.omg.CORBA.portable.MethodPointer("getChangeRefreshGroupSQL", 0, 37), 
      new org.omg.CORBA.portable.MethodPointer("generateRefreshSnapshotScript", 0, 38), 
      new org.omg.CORBA.portable.MethodPointer("getObjectName", 1, 0), 
      new org.omg.CORBA.portable.MethodPointer("setObjectName", 1, 1), 
      new org.omg.CORBA.portable.MethodPointer("getGlobalName", 2, 0), 
      new org.omg.CORBA.portable.MethodPointer("doPLSQL", 2, 1), 
      new org.omg.CORBA.portable.MethodPointer("doLOBTest", 2, 2), 
      new org.omg.CORBA.portable.MethodPointer("setRecording", 2, 3), 
      new org.omg.CORBA.portable.MethodPointer("getRecording", 2, 4), 
      new org.omg.CORBA.portable.MethodPointer("getRecordedOutput", 2, 5), 
      new org.omg.CORBA.portable.MethodPointer("getOracleDateFormat", 2, 6), 
      new org.omg.CORBA.portable.MethodPointer("getSQLText", 3, 0), 
      new org.omg.CORBA.portable.MethodPointer("getDefinitionText", 3, 1), 
      new org.omg.CORBA.portable.MethodPointer("getDBName", 3, 2), 
      new org.omg.CORBA.portable.MethodPointer("getDBUsername", 3, 3), 
      new org.omg.CORBA.portable.MethodPointer("getDBVersion", 3, 4), 
      new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo", 3, 5), 
      new org.omg.CORBA.portable.MethodPointer("getDBProductOption", 3, 6), 
      new org.omg.CORBA.portable.MethodPointer("setObjectList", 3, 7), 
      new org.omg.CORBA.portable.MethodPointer("isBatchUpdateMode", 3, 8), 
      new org.omg.CORBA.portable.MethodPointer("executeQuery", 3, 9), 
      new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds", 3, 10), 
      new org.omg.CORBA.portable.MethodPointer("doValidate", 3, 11), 
      new org.omg.CORBA.portable.MethodPointer("isOptionSupported", 3, 12), 
      new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege", 3, 13), 
      new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs", 3, 14), 
      new org.omg.CORBA.portable.MethodPointer("generateReport", 3, 15), 
      new org.omg.CORBA.portable.MethodPointer("setSession", 3, 16), 
      new org.omg.CORBA.portable.MethodPointer("getCORBASession", 3, 17), 
      new org.omg.CORBA.portable.MethodPointer("init", 4, 0), 
      new org.omg.CORBA.portable.MethodPointer("reinit", 4, 1), 
      new org.omg.CORBA.portable.MethodPointer("updateDataSource", 4, 2), 
      new org.omg.CORBA.portable.MethodPointer("removeFromDataSource", 4, 3), 
      new org.omg.CORBA.portable.MethodPointer("sameBaseObject", 4, 4), 
      new org.omg.CORBA.portable.MethodPointer("useSimpleDiff", 4, 5), 
      new org.omg.CORBA.portable.MethodPointer("getObjectMods", 4, 6), 
      new org.omg.CORBA.portable.MethodPointer("applyDiffs", 4, 7), 
      new org.omg.CORBA.portable.MethodPointer("initialize", 5, 0), 
      new org.omg.CORBA.portable.MethodPointer("reinitialize", 5, 1), 
      new org.omg.CORBA.portable.MethodPointer("revert", 5, 2), 
      new org.omg.CORBA.portable.MethodPointer("commit", 5, 3), 
      new org.omg.CORBA.portable.MethodPointer("remove", 5, 4), 
      new org.omg.CORBA.portable.MethodPointer("getRemoveWarning", 5, 5), 
      new org.omg.CORBA.portable.MethodPointer("isCreating", 5, 6), 
      new org.omg.CORBA.portable.MethodPointer("isModified", 5, 7), 
      new org.omg.CORBA.portable.MethodPointer("setName", 5, 8), 
      new org.omg.CORBA.portable.MethodPointer("getName", 5, 9), 
      new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject", 5, 10), 
      new org.omg.CORBA.portable.MethodPointer("cleanUp", 5, 11)
    };
  }

    //
    // Implement toString() method, falling back to a fixed text for an unbound instance.
    //
    public String toString()
    {
        String localStr;

        try
        {
            // The superclass toString can throw a CORBA SystemException, and the class comment
            // above names the unbound case. This fallback keeps toString from throwing.
            localStr = super.toString();
        }
        catch (org.omg.CORBA.SystemException e)
        {
            // This fixed text names the interface, so log output still shows what kind of object
            // it was.
            localStr = "Unbound instance of oracle.sysman.vbo.vbol.repmgr.VbolTemplateScript";
        }
        return localStr;
    }

    /**
     * This returns the servant itself. Both _execute paths depend on it to reach the
     * implementation of every inherited interface.
     */
    public VbolTemplateScript _this() {
        return this;
    }

   /**
    * Initialize this object and populate its attributes
    * to the default values for a new object.
    * This call does not retrieve state from the data source, if any.
    * @param intent An initialization intent of the session
    * creating the VboObject.
    */
    public abstract void init(int validMask)
    throws VboInitFailureException;

   /**
    * Reinitialize this object prior to updating the data source.
    * This call will retrieve the base object state from the data source.
    * @see init
    */
    public abstract void reinit()
    throws VboInitFailureException;

   /**
    * Update this object in the data source.
    */
    public abstract void updateDataSource(boolean noSQLExecution)
    throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;

   /**
    * Remove this object from the data source.
    */
    public abstract void removeFromDataSource()
    throws VboDataSourceUpdateException;

   /**
    * Compare this object with a base object.
    * @param objRef is a reference to a base object.
    * @return a boolean indicating whether or not the base does not differ from
    * this object.
    */
    public abstract boolean sameBaseObject(VboObject other);

   /**
    * Set whether or not simple modification change indicator
    * information should be maintained.
    */
    public abstract void useSimpleDiff(boolean flag);

   /**
    * Get any modifications that have occurred to this object.
    */
    public abstract byte[] getObjectMods();

   /**
    * Apply the modifications represented by diffs to this object.
    */
    public abstract byte[] applyDiffs(byte[] diffs)
    throws VboInsufficientInitException;

   /**
    * Replace the value of the OBJECTNAME attribute with a specified value.
    * @param name String containing the value of the OBJECTNAME.
    */
    public abstract void setObjectName(String name);

   /**
    * Return the name of this object.
    */
    public abstract String getObjectName();

   /**
    * Runs a LOB test on the target DB.
    */
    public abstract String doLOBTest()
    throws VdbSQLException, VdbLostConnectionException;

   /**
    * Runs the given PL/SQL commands on the target DB.
    */
    public abstract void doPLSQL(String sql)
    throws VdbSQLException, VdbLostConnectionException;

   /**
    * Return the global name of the target DB.
    */
    public abstract String getGlobalName()
    throws VdbSQLException, VdbLostConnectionException;

   /**
    * Return whether or not output is being recorded.
    */
    public abstract boolean getRecording();

   /**
    * Turn the recording of output on or off.
    */
    public abstract void setRecording(boolean bRecord);

   /**
    * Return the recorded output.
    */
    public abstract String getRecordedOutput();

   /**
    * Return the Oracle date format.
    */
    public abstract String getOracleDateFormat();

   /**
    * Return the SQL text of this object.
    */
    public abstract String getSQLText()
    throws VboInsufficientInitException;

   /**
    * Return the SQL Definition of this object.
    * @return String of SQL Definition,
    */
    public abstract String getDefinitionText()
    throws VboInsufficientInitException;

   /**
    * Return the db name of the target DB.
    */
    public abstract String getDBName();

   /**
    * Return the user name of the current user
    */
    public abstract String getDBUsername();

   /**
    * Return the db version of the target DB.
    * @return String representing the current db version of the target db.
    */
    public abstract String getDBVersion()
    throws VdbSQLException, VdbLostConnectionException;

   /**
    * Compare the db version of the target db to the specified version string
    * @return an int containing a positive # if the target DB is > input # or
    * negative # if target DB is < input #, or 0 if the target DB version is
    * equal to the specified one.
    */
    public abstract int compareDBVersionTo(String version)
    throws VdbSQLException, VdbLostConnectionException;

   /**
    * Return whether the given product option is available on the target DB.
    */
    public abstract boolean getDBProductOption(String product)
    throws VdbSQLException, VdbLostConnectionException;

   /**
    * Set the list of objects.
    */
    public abstract void setObjectList(String[] objectList);

   /**
    * Return whether or not batch update mode is set.
    */
    public abstract boolean isBatchUpdateMode();

   /**
    * Runs the given query on the target DB as the current user.
    * @param sqlStmt
    * The command string.
    * @return String [][]
    */
    public abstract String[][] executeQuery(String sqlStmt)
    throws VdbSQLException, VdbLostConnectionException;

   /**
    * Runs the given query on the target DB as the current user.
    * @param sqlStmt
    * The command string.
    * @param bindValues
    * Values to be bound to the sql statement.  The sql statement should be parameterized
    * with question marks.
    * @return String [][]
    */
    public abstract String[][] executeQueryWithBinds(String sqlStmt, String[] bindValues)
    throws VdbSQLException, VdbLostConnectionException;

   /**
    * Validate to make sure that all required fields are supplied
    * and to check for data integrity.
    */
    public abstract void doValidate()
    throws VboValidateException;

   /**
    * Determine whether a given option is supported or not.
    * @param option
    * opcode of the option to be checked.
    */
    public abstract boolean isOptionSupported(short option)
    throws VdbSQLException, VdbLostConnectionException;

   /**
    * Returns whether or not the user has SYSDBA privilege.
    */
    public abstract int userHasSYSDBAPrivilege();

   /**
    * Returns whether or not additional DBAPPS privileges are present.
    */
    public abstract boolean hasAdditionalDbappsPrivs();

   /**
    * Generates a report.
    */
    public abstract String generateReport(int isColumnsPresent, int formatOption, String newLine, IntHolder errorCode)
    throws VboInitFailureException;

   /**
    * Set the session of the DBObject.
    */
    public abstract void setSession(VboServer newVboServer, VdbCORBASession newCORBASession);

   /**
    * Gets the VDBCORBASession used to make calls to this object
    * @returns the <code> VdbCORBASession </code> used by this object.
    */
    public abstract VdbCORBASession getCORBASession()
    throws SessionNotFoundException;

   /**
    * Initialize this object and populate its attributes
    * to the default values for a new object.
    */
    public abstract void initialize(int initLevel)
    throws InitFailureException;

   /**
    * Reinitialize this object with the saved state of the object.
    */
    public abstract void reinitialize()
    throws InitFailureException;

   /**
    * Revert this object to a previous state.
    */
    public abstract void revert();

   /**
    * Commit this object's values to the data source.
    */
    public abstract void commit(boolean validate)
    throws ValidateException, DataSourceUpdateException, InsufficientInitException;

   /**
    * Remove this object from the data source.
    */
    public abstract void remove()
    throws DataSourceUpdateException;

   /**
    * Retrieve a warning message for the object when the object is removed.
    */
    public abstract String getRemoveWarning();

   /**
    * Indicates whether the object is in creation state.
    */
    public abstract boolean isCreating();

   /**
    * Indicates whether the object has been modified.
    */
    public abstract boolean isModified();

   /**
    * Change the name of an object.
    */
    public abstract void setName(String name);

   /**
    * Provides access to the name of the object
    */
    public abstract String getName();

   /**
    * Compare two ServerObjects to determine if they are referencing the same 
    * data source structure.
    */
    public abstract boolean sameDataSourceObject(ServerObject compObj);

   /**
    * This method is used to perform any type specific clean-up prior to
    * deleting the object.
    */
    public abstract void cleanUp();

   /**
    * This function forces the template to be initialized.
    */
    public abstract void forceTheInitialization()
    throws VboInitFailureException;

   /**
    * This function retrieves all available template names on this database.
    */
    public abstract String[] getAllTemplates()
    throws VdbSQLException, VdbLostConnectionException, VboInitFailureException;

   /**
    * This function returns whether or not the template is public.
    */
    public abstract boolean getIsPublic()
    throws VboInsufficientInitException;

   /**
    * This function returns the total list of users for offline instantiation.
    */
    public abstract VbolInstantiatedUsers[] getAllUsers()
    throws VboInsufficientInitException;

   /**
    * This function returns the users that were selected to be instantiated on this database.
    */
    public abstract VbolInstantiatedUsers[] getAllSelectedUsers()
    throws VboInsufficientInitException;

   /**
    * This function adds a user to the selected users.
    */
    public abstract void addToTheSelectedUsers(VbolInstantiatedUsers newUser)
    throws VboInsufficientInitException;

   /**
    * This function removes a user from the selected users.
    */
    public abstract void removeFromTheSelectedUsers(VbolInstantiatedUsers newUser)
    throws VboInsufficientInitException;

   /**
    * This function sets the list of selected users.
    */
    public abstract void setAllSelectedUsers(VbolInstantiatedUsers[] allSelectedUsers)
    throws VboInsufficientInitException;

   /**
    * This function sets the parameters of the current templatescript object.
    */
    public abstract void setAllParameters(VbolTemplateParam[] templateParams)
    throws VboInsufficientInitException;

   /**
    * This function returns all of the parameters of the current templatescript object.
    */
    public abstract VbolTemplateParam[] getAllParams()
    throws VboInsufficientInitException;

   /**
    * This function sets the user value of a parameter of the current templatescript object.
    */
    public abstract void setParamUserValue(String paramIndex, String targetUser, String newValue)
    throws VboInsufficientInitException;

   /**
    * This function sets the template name of the current templatescript object.
    */
    public abstract void setTemplateName(String templateName)
    throws VboInsufficientInitException;

   /**
    * This function sets the instantiation type of the current templatescript object.
    */
    public abstract void setInstantiationType(TemplateInstType instTemplateType);

   /**
    * This function gets the instantiation type of the current templatescript object.
    */
    public abstract TemplateInstType getInstantiationType();

   /**
    * This function does the offline instantiation.
    * @return the statuses of the instantiated users.
    */
    public abstract VbolOffLineInstStatus[] doTheOffLineInstant()
    throws VdbSQLException, VdbLostConnectionException, VboDataSourceUpdateException;

   /**
    * This function returns the script from the current DB connection.
    */
    public abstract VbolFetchScriptResult getScriptFromDB(int templateId, boolean fetchMore)
    throws VdbSQLException, VdbLostConnectionException;

   /**
    * This function sets whether or not SSL is being used
    */
    public abstract void setSSL(boolean ssl);

   /**
    * This function gets whether or not SSL is being used
    */
    public abstract boolean getSSL();

   /**
    * This function sets the URL to be used
    */
    public abstract void setURL(String url);

   /**
    * This function gets the URL being used
    */
    public abstract String getURL();

   /**
    * This function sets whether or not a proxy is being created
    */
    public abstract void setCreateProxy(boolean createProxy);

   /**
    * This function gets whether or not a proxy is being created
    */
    public abstract boolean getCreateProxy();

   /**
    * This function sets the proxy
    */
    public abstract void setProxy(String proxy);

   /**
    * This function sets the password of the proxy.
    */
    public abstract void setProxyPassword(String proxyPassword);

   /**
    * This function sets the system password.
    */
    public abstract void setSystemPassword(String systemPassword);

   /**
    * This function tests whether a connection can be made with the given credentials.
    */
    public abstract boolean canConnect(String userName, String password)
    throws VdbSQLException, VdbLostConnectionException;

   /**
    * This function tests if this DB has a certain schema.
    */
    public abstract boolean doesSchemaExist(String schemaName)
    throws VdbSQLException, VdbLostConnectionException;

   /**
    * This function loads the schemas on the current db connection.
    */
    public abstract String[] loadSchemas()
    throws VdbSQLException, VdbLostConnectionException;

   /**
    * This function sets the schemas.
    */
    public abstract void setSchemas(String[] schemas);

   /**
    * This function sets the start date
    */
    public abstract void setStartDate(String startDate);

   /**
    * This function sets the interval
    */
    public abstract void setInterval(String interval);

   /**
    * This function returns the NLS timestamp format
    */
    public abstract String getNLSTimestampFormat();

   /**
    * This function tests whether the given template has a snapshot
    */
    public abstract boolean hasSnapshot(String templateName);

   /**
    * This function sets the path
    */
    public abstract void setPath(String setupScriptName, String templateDirectory, String refreshScriptName);

   /**
    * This function returns the summary text.
    */
    public abstract String getSummaryText();

   /**
    * This function sets up the master site
    */
    public abstract void setupMasterSite()
    throws VdbSQLException, VdbLostConnectionException;

   /**
    * This function returns the snapshot setup script.
    */
    public abstract String generateSnapshotSetupScript();

   /**
    * This function returns the SQL to change the refresh group.
    */
    public abstract String getChangeRefreshGroupSQL();

   /**
    * This function returns the refresh snapshot script.
    */
    public abstract String generateRefreshSnapshotScript()
    throws VdbSQLException, VdbLostConnectionException;

} // class _VbolTemplateScriptImplBase
