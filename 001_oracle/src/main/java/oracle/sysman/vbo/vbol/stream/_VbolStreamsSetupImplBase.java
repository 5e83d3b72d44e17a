/*
 * Receives remote calls for the streams-setup object over CORBA and turns each one into a call on
 * an abstract method that a concrete subclass implements. The ORB learns which operations exist
 * from _methods, where each entry pairs an operation name with an interface index and a method
 * index. _ids lists the four repository IDs in the same order as those interface indexes. On a
 * request, the instance _execute switches on the interface index and hands off either to this
 * class's static _execute (index 0) or to the static dispatcher of a base interface skeleton
 * (indexes 1 to 3), always passing _this() as the target. The static dispatcher reads arguments
 * from the request stream in their declared order, calls the method, and writes the result or a
 * caught declared exception to the reply stream, returning false or true respectively.
 */
package oracle.sysman.vbo.vbol.stream;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.VboValidateExceptionHelper;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.DBLink;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.DBLinkStatus;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.SetupOperationsNeeded;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.SetupOperationsNeededHelper;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.shortSeqHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;

import org.omg.CORBA.IntHolder;

/**
 * Servant base for VbolStreamsSetup. It supplies dispatch, type identity and a fallback toString,
 * and leaves every interface operation abstract, so a concrete subclass must implement all of them
 * before it can be instantiated.
 */
public abstract class _VbolStreamsSetupImplBase
  extends Skeleton
  implements VbolStreamsSetup
{
  protected VbolStreamsSetup _wrapper                          = null;

  /**
   * Position in this array is the interface index used by both _methods and the instance _execute.
   * Index 0 is the most derived interface, and indexes 1 to 3 are its bases. Reordering entries
   * without renumbering the matching dispatch cases would send calls to the wrong dispatcher. _ids
   * hands out this same static array, not a copy.
   */
  private static String[]    __ids                             = {
    "IDL:oracle/sysman/vbo/vbol/stream/VbolStreamsSetup:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

  /**
   * Leaves all setup to the Skeleton no-argument constructor. Instances start with _wrapper set to
   * null.
   */
  public
      _VbolStreamsSetupImplBase()
  {

  }



  /**
   * Lets a subclass give the servant a name string, which is passed unchanged to the Skeleton
   * constructor.
   */
  protected
      _VbolStreamsSetupImplBase(String s)
  {
    super(s);
  }
  /**
   * Dispatches one operation of the VbolStreamsSetup interface itself. methodId is the third field
   * of a MethodPointer whose interface index is 0, so its valid range is 0 to 49. The method
   * returns false after writing a normal result, or after writing nothing for void operations, and
   * returns true after writing a caught declared exception into _reply. Exceptions that a case
   * does not catch propagate out of this method to the caller.
   */
  public static boolean
      _execute(VbolStreamsSetup implObject, int methodId,
               org.omg.CORBA.portable.InputStream _param,
               org.omg.CORBA.portable.OutputStream _reply)
  {
    // Case numbers must equal the method indexes in _methods. For example, the entry
    // ("canConnect",0,11) is routed by the instance _execute to here with methodId 11.
    switch(methodId)
    {




      // Takes no arguments from the request, so _param is not read. The returned name is
      // marshalled as a CORBA wide string.
      case 0 : // getCurrentDatabaseServiceName
      {
        String _result =
            implObject.getCurrentDatabaseServiceName();

        _reply.write_wstring(_result);
        return false;
      }

      case 1 : // getCurrentUser
      {
        String _result =
            implObject.getCurrentUser();

        _reply.write_wstring(_result);
        return false;
      }

      case 2 : // isTrueStreamsAdmin
      {
        // Both names arrive as wide strings in the order serviceName, then userName, and they must
        // be read in the same order the caller wrote them.
        String serviceName = _param.read_wstring();
        String userName = _param.read_wstring();
        boolean _result =
            implObject.isTrueStreamsAdmin(serviceName,userName);

        _reply.write_boolean(_result);
        return false;
      }

      // This is the first case that declares exceptions. Each caught exception is written through
      // its own helper instead of being thrown, and the true return marks that the reply body is
      // an exception and not a boolean.
      case 3 : // isSupplementalLoggingOn
      {
        try
        {
          boolean _result =
              implObject.isSupplementalLoggingOn();
          _reply.write_boolean(_result);
          return false;
        }
        catch(VdbSQLException exc)
        {
          VdbSQLExceptionHelper.write(_reply,exc);
          // Returning true here, rather than false, is what distinguishes an exception reply from
          // a normal one for the caller of _execute.
          return true;
        }
        catch(VdbLostConnectionException exc)
        {
          VdbLostConnectionExceptionHelper.write(_reply,exc);
          return true;
        }

      }

      case 4 : // isLogMinerTSSet
      {
        try
        {
          boolean _result =
              implObject.isLogMinerTSSet();
          _reply.write_boolean(_result);
          return false;
        }
        catch(VdbSQLException exc)
        {
          VdbSQLExceptionHelper.write(_reply,exc);
          return true;
        }
        catch(VdbLostConnectionException exc)
        {
          VdbLostConnectionExceptionHelper.write(_reply,exc);
          return true;
        }

      }

      // Void operation with no declared exceptions. After the argument is read and the call is
      // made, the reply body stays empty and false is returned.
      case 5 : // setDestinationDatabaseServiceName
      {
        String serviceName = _param.read_wstring();
        implObject.setDestinationDatabaseServiceName(serviceName);

        return false;
      }

      case 6 : // getDestinationDatabaseServiceName
      {
        try
        {
          String _result =
              implObject.getDestinationDatabaseServiceName();
          _reply.write_wstring(_result);
          return false;
        }
        catch(VboInsufficientInitException exc)
        {
          VboInsufficientInitExceptionHelper.write(_reply,exc);
          return true;
        }

      }

      case 7 : // setUserName
      {
        String serviceName = _param.read_wstring();
        // UserType travels as a 32-bit CORBA long. from_int turns that integer back into the enum
        // before the call, so the wire order for this operation is service name, user type
        // integer, then user name.
        UserType userType = UserType.from_int(_param.read_long());
        String userName = _param.read_wstring();
        implObject.setUserName(serviceName,userType,userName);

        return false;
      }

      // Uses the same wire layout as setUserName, with the password string in place of the user
      // name as the third argument.
      case 8 : // setPassword
      {
        String serviceName = _param.read_wstring();
        UserType userType = UserType.from_int(_param.read_long());
        String password = _param.read_wstring();
        implObject.setPassword(serviceName,userType,password);

        return false;
      }

      // Only the service name is sent. The user type is not part of the request.
      case 9 : // clearDBAUserNamePasswd
      {
        String serviceName = _param.read_wstring();
        implObject.clearDBAUserNamePasswd(serviceName);

        return false;
      }

      // The argument is read inside the try block. Only VboInsufficientInitException from
      // getDBLink is mapped into the reply.
      case 10 : // getDBLink
      {
        try
        {
          String serviceName = _param.read_wstring();
          DBLink _result =
              implObject.getDBLink(serviceName);
          // The DBLink result is marshalled entirely by DBLinkHelper, which defines its field
          // layout on the wire.
          oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.DBLinkHelper.
              write(_reply,_result);
          return false;
        }
        catch(VboInsufficientInitException exc)
        {
          VboInsufficientInitExceptionHelper.write(_reply,exc);
          return true;
        }

      }

      case 11 : // canConnect
      {
        try
        {
          String serviceName = _param.read_wstring();
          UserType userType = UserType.from_int(_param.read_long());
          boolean _result =
              implObject.canConnect(serviceName,userType);
          _reply.write_boolean(_result);
          return false;
        }
        catch(VdbSQLException exc)
        {
          VdbSQLExceptionHelper.write(_reply,exc);
          return true;
        }
        catch(VdbLostConnectionException exc)
        {
          VdbLostConnectionExceptionHelper.write(_reply,exc);
          return true;
        }

      }

      // Two sequences arrive back to back: first the names as a string sequence, then the types as
      // a short sequence. Each helper reads its own length prefix, and both arrays are fully read
      // before the implementation is called.
      case 12 : // setSelectedObjectsNamesAndTypes
      {
        try
        {
          String names[] = oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.stringSeqHelper.read(_param);
          short types[] = shortSeqHelper.read(_param);
          implObject.setSelectedObjectsNamesAndTypes(names,types);
          return false;
        }
        catch(VboInsufficientInitException exc)
        {
          VboInsufficientInitExceptionHelper.write(_reply,exc);
          return true;
        }

      }

      // No arguments are read. Two database exceptions are mapped into the reply.
      case 13 : // getDBLinkStatus
      {
        try
        {
          DBLinkStatus _result =
              implObject.getDBLinkStatus();

          // The enum result is sent as its integer value(), so the receiving side has to rebuild
          // the DBLinkStatus from that number.
          _reply.write_long(_result.value());
          return false;
        }
        catch(VdbSQLException exc)
        {
          VdbSQLExceptionHelper.write(_reply,exc);
          return true;
        }
        catch(VdbLostConnectionException exc)
        {
          VdbLostConnectionExceptionHelper.write(_reply,exc);
          return true;
        }

      }

      // Two wide strings are read in order: service name, then descriptor.
      case 14 : // setTnsDescriptor
      {
        String serviceName = _param.read_wstring();
        String descriptor = _param.read_wstring();
        implObject.setTnsDescriptor(serviceName,descriptor);

        return false;
      }

      case 15 : // setDropDBLink
      {
        // The flag is read as a single CORBA boolean. The operation returns no result and has no
        // declared exceptions.
        boolean dropFlag = _param.read_boolean();
        implObject.setDropDBLink(dropFlag);

        return false;
      }

      // This case maps the most declared exceptions so far: SQL failure, lost connection and
      // insufficient initialisation. Each is written through its own helper, and each results in a
      // true return.
      case 16 : // getSummaryInfo
      {
        try
        {
          String _result =
              implObject.getSummaryInfo();
          _reply.write_wstring(_result);
          return false;
        }
        catch(VdbSQLException exc)
        {
          VdbSQLExceptionHelper.write(_reply,exc);
          return true;
        }
        catch(VdbLostConnectionException exc)
        {
          VdbLostConnectionExceptionHelper.write(_reply,exc);
          return true;
        }
        catch(VboInsufficientInitException exc)
        {
          VboInsufficientInitExceptionHelper.write(_reply,exc);
          return true;
        }

      }

      // Cases 17 to 19 share one shape: no arguments, a wide-string result, and only
      // VboInsufficientInitException mapped into the reply.
      case 17 : // getSetupSQLs
      {
        try
        {
          String _result =
              implObject.getSetupSQLs();
          _reply.write_wstring(_result);
          return false;
        }
        catch(VboInsufficientInitException exc)
        {
          VboInsufficientInitExceptionHelper.write(_reply,exc);
          return true;
        }

      }

      case 18 : // getExportImportCommands
      {
        try
        {
          String _result =
              implObject.getExportImportCommands();
          _reply.write_wstring(_result);
          return false;
        }
        catch(VboInsufficientInitException exc)
        {
          VboInsufficientInitExceptionHelper.write(_reply,exc);
          return true;
        }

      }

      case 19 : // getStartupSQLs
      {
        try
        {
          String _result =
              implObject.getStartupSQLs();
          _reply.write_wstring(_result);
          return false;
        }
        catch(VboInsufficientInitException exc)
        {
          VboInsufficientInitExceptionHelper.write(_reply,exc);
          return true;
        }

      }

      // Reads a service name and returns a SetupOperationsNeeded value. The whole value is
      // marshalled by SetupOperationsNeededHelper.
      case 20 : // getSetupOperationsNeeded
      {
        try
        {
          String serviceName = _param.read_wstring();
          SetupOperationsNeeded _result =
              implObject.getSetupOperationsNeeded(serviceName);

          // The helper writes the struct fields in its own fixed order after the normal-reply
          // decision has been made.
          SetupOperationsNeededHelper.write(_reply,_result);
          return false;
        }
        catch(VboInsufficientInitException exc)
        {
          VboInsufficientInitExceptionHelper.write(_reply,exc);
          return true;
        }

      }

      // No arguments are read. Only VboInitFailureException is mapped, so other exceptions from
      // initializeGeneral propagate out of _execute.
      case 21 : // initializeGeneral
      {
        try
        {
          implObject.initializeGeneral();

          return false;
        }
        catch(VboInitFailureException exc)
        {
          VboInitFailureExceptionHelper.write(_reply,exc);
          return true;
        }

      }

      // Cases 22 to 33 follow the same pattern: read one service name, make a void call, and map
      // VdbSQLException and VdbLostConnectionException into the reply. A new operation of this
      // kind should copy this structure and keep its case number aligned with _methods.
      case 22 : // turnOnSupplementalLogging
      {
        try
        {
          String databaseServiceName = _param.read_wstring();
          implObject.turnOnSupplementalLogging(databaseServiceName);

          return false;
        }
        catch(VdbSQLException exc)
        {
          VdbSQLExceptionHelper.write(_reply,exc);
          return true;
        }
        catch(VdbLostConnectionException exc)
        {
          VdbLostConnectionExceptionHelper.write(_reply,exc);
          return true;
        }

      }

      case 23 : // switchLogFile
      {
        try
        {
          // The parameter name differs from the neighbouring cases, but the wire format is the
          // same single wide string.
          String databaseServiceName = _param.read_wstring();
          implObject.switchLogFile(databaseServiceName);

          return false;
        }
        catch(VdbSQLException exc)
        {
          VdbSQLExceptionHelper.write(_reply,exc);
          return true;
        }
        catch(VdbLostConnectionException exc)
        {
          VdbLostConnectionExceptionHelper.write(_reply,exc);
          return true;
        }

      }

      case 24 : // createLogMinerTS
      {
        try
        {
          String serviceName = _param.read_wstring();
          implObject.createLogMinerTS(serviceName);

          return false;
        }
        catch(VdbSQLException exc)
        {
          VdbSQLExceptionHelper.write(_reply,exc);
          return true;
        }
        catch(VdbLostConnectionException exc)
        {
          VdbLostConnectionExceptionHelper.write(_reply,exc);
          return true;
        }

      }

      case 25 : // setLogMinerTS
      {
        try
        {
          String serviceName = _param.read_wstring();
          implObject.setLogMinerTS(serviceName);

          return false;
        }
        catch(VdbSQLException exc)
        {
          VdbSQLExceptionHelper.write(_reply,exc);
          return true;
        }
        catch(VdbLostConnectionException exc)
        {
          VdbLostConnectionExceptionHelper.write(_reply,exc);
          return true;
        }

      }

      case 26 : // createStreamsAdmin
      {
        try
        {
          String serviceName = _param.read_wstring();
          implObject.createStreamsAdmin(serviceName);

          return false;
        }
        catch(VdbSQLException exc)
        {
          VdbSQLExceptionHelper.write(_reply,exc);
          return true;
        }
        catch(VdbLostConnectionException exc)
        {
          VdbLostConnectionExceptionHelper.write(_reply,exc);
          return true;
        }

      }

      case 27 : // grantPrivileges
      {
        try
        {
          String serviceName = _param.read_wstring();
          implObject.grantPrivileges(serviceName);

          return false;
        }
        catch(VdbSQLException exc)
        {
          VdbSQLExceptionHelper.write(_reply,exc);
          return true;
        }
        catch(VdbLostConnectionException exc)
        {
          VdbLostConnectionExceptionHelper.write(_reply,exc);
          return true;
        }

      }

      // The service name is the only argument. Whether a drop actually happens, or what
      // setDropDBLink changes about it, is decided inside the implementation.
      case 28 : // dropDBLink
      {
        try
        {
          String serviceName = _param.read_wstring();
          implObject.dropDBLink(serviceName);

          return false;
        }
        catch(VdbSQLException exc)
        {
          VdbSQLExceptionHelper.write(_reply,exc);
          return true;
        }
        catch(VdbLostConnectionException exc)
        {
          VdbLostConnectionExceptionHelper.write(_reply,exc);
          return true;
        }

      }

      case 29 : // createDBLink
      {
        try
        {
          String serviceName = _param.read_wstring();
          implObject.createDBLink(serviceName);

          return false;
        }
        catch(VdbSQLException exc)
        {
          VdbSQLExceptionHelper.write(_reply,exc);
          return true;
        }
        catch(VdbLostConnectionException exc)
        {
          VdbLostConnectionExceptionHelper.write(_reply,exc);
          return true;
        }

      }

      case 30 : // setupStreamsQueue
      {
        try
        {
          String serviceName = _param.read_wstring();
          implObject.setupStreamsQueue(serviceName);

          return false;
        }
        catch(VdbSQLException exc)
        {
          VdbSQLExceptionHelper.write(_reply,exc);
          return true;
        }
        catch(VdbLostConnectionException exc)
        {
          VdbLostConnectionExceptionHelper.write(_reply,exc);
          return true;
        }

      }

      case 31 : // defineAppliedObjects
      {
        try
        {
          String serviceName = _param.read_wstring();
          implObject.defineAppliedObjects(serviceName);

          return false;
        }
        catch(VdbSQLException exc)
        {
          VdbSQLExceptionHelper.write(_reply,exc);
          return true;
        }
        catch(VdbLostConnectionException exc)
        {
          VdbLostConnectionExceptionHelper.write(_reply,exc);
          return true;
        }

      }

      case 32 : // definePropagatingObjects
      {
        try
        {
          String serviceName = _param.read_wstring();
          implObject.definePropagatingObjects(serviceName);

          return false;
        }
        catch(VdbSQLException exc)
        {
          VdbSQLExceptionHelper.write(_reply,exc);
          return true;
        }
        catch(VdbLostConnectionException exc)
        {
          VdbLostConnectionExceptionHelper.write(_reply,exc);
          return true;
        }

      }

      case 33 : // defineCapturedObjects
      {
        try
        {
          String serviceName = _param.read_wstring();
          implObject.defineCapturedObjects(serviceName);

          return false;
        }
        catch(VdbSQLException exc)
        {
          VdbSQLExceptionHelper.write(_reply,exc);
          return true;
        }
        catch(VdbLostConnectionException exc)
        {
          VdbLostConnectionExceptionHelper.write(_reply,exc);
          return true;
        }

      }

      // Cases 34 and 35 read no arguments, unlike the service-name operations before them, but
      // they map the same two database exceptions.
      case 34 : // instantiateDestDB
      {
        try
        {
          implObject.instantiateDestDB();

          return false;
        }
        catch(VdbSQLException exc)
        {
          VdbSQLExceptionHelper.write(_reply,exc);
          return true;
        }
        catch(VdbLostConnectionException exc)
        {
          VdbLostConnectionExceptionHelper.write(_reply,exc);
          return true;
        }

      }

      case 35 : // startupStreams
      {
        try
        {
          implObject.startupStreams();

          return false;
        }
        catch(VdbSQLException exc)
        {
          VdbSQLExceptionHelper.write(_reply,exc);
          return true;
        }
        catch(VdbLostConnectionException exc)
        {
          VdbLostConnectionExceptionHelper.write(_reply,exc);
          return true;
        }

      }

      // A single boolean is read inside the try block. VboInsufficientInitException is the only
      // exception mapped.
      case 36 : // setCopyExistingData
      {
        try
        {
          boolean copyExistingData = _param.read_boolean();
          implObject.setCopyExistingData(copyExistingData);

          return false;
        }
        catch(VboInsufficientInitException exc)
        {
          VboInsufficientInitExceptionHelper.write(_reply,exc);
          return true;
        }

      }

      // Uses the same layout as setCopyExistingData: one boolean in, nothing out, and insufficient
      // initialisation reported as an exception reply.
      case 37 : // setCopyDefinition
      {
        try
        {
          boolean copyDefinition = _param.read_boolean();
          implObject.setCopyDefinition(copyDefinition);

          return false;
        }
        catch(VboInsufficientInitException exc)
        {
          VboInsufficientInitExceptionHelper.write(_reply,exc);
          return true;
        }

      }

      // The string array result is written as a CORBA sequence through stringSeqHelper. Three
      // distinct exception types can be returned, and each one is checked in the catch order
      // shown.
      case 38 : // getExportTCLScripts
      {
        try
        {
          String _result[] =
              implObject.getExportTCLScripts();
          oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.stringSeqHelper.write(_reply,_result);
          return false;
        }
        catch(VboInsufficientInitException exc)
        {
          VboInsufficientInitExceptionHelper.write(_reply,exc);
          return true;
        }
        catch(VboValidateException exc)
        {
          VboValidateExceptionHelper.write(_reply,exc);
          return true;
        }
        catch(VboInitFailureException exc)
        {
          VboInitFailureExceptionHelper.write(_reply,exc);
          return true;
        }

      }

      // This case is structurally identical to case 38 but targets the import side. It returns a
      // string sequence and uses the same three exception mappings.
      case 39 : // getImportTCLScripts
      {
        try
        {
          String _result[] =
              implObject.getImportTCLScripts();
          oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.stringSeqHelper.write(_reply,_result);
          return false;
        }
        catch(VboInsufficientInitException exc)
        {
          VboInsufficientInitExceptionHelper.write(_reply,exc);
          return true;
        }
        catch(VboValidateException exc)
        {
          VboValidateExceptionHelper.write(_reply,exc);
          return true;
        }
        catch(VboInitFailureException exc)
        {
          VboInitFailureExceptionHelper.write(_reply,exc);
          return true;
        }

      }

      // Returns a string sequence, and only insufficient initialisation is mapped into the reply.
      case 40 : // getExportInputFileData
      {
        try
        {
          String _result[] =
              implObject.getExportInputFileData();
          oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.stringSeqHelper.write(_reply,_result);
          return false;
        }
        catch(VboInsufficientInitException exc)
        {
          VboInsufficientInitExceptionHelper.write(_reply,exc);
          return true;
        }

      }

      case 41 : // getExportParameters
      {
        try
        {
          String _result =
              implObject.getExportParameters();
          _reply.write_wstring(_result);
          return false;
        }
        catch(VboInsufficientInitException exc)
        {
          VboInsufficientInitExceptionHelper.write(_reply,exc);
          return true;
        }

      }

      // There is no try block because getExportCredentials declares no checked exceptions.
      // Anything it throws leaves _execute without an exception reply being written here.
      case 42 : // getExportCredentials
      {

        String _result[] =
            implObject.getExportCredentials();
        oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.stringSeqHelper.write(_reply,_result);

        return false;
      }

      case 43 : // getImportInputFileData
      {
        try
        {
          String _result[] =
              implObject.getImportInputFileData();
          oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.stringSeqHelper.write(_reply,_result);
          return false;
        }
        catch(VboInsufficientInitException exc)
        {
          VboInsufficientInitExceptionHelper.write(_reply,exc);
          return true;
        }

      }

      case 44 : // getImportParameters
      {
        try
        {
          String _result =
              implObject.getImportParameters();
          _reply.write_wstring(_result);
          return false;
        }
        catch(VboInsufficientInitException exc)
        {
          VboInsufficientInitExceptionHelper.write(_reply,exc);
          return true;
        }

      }

      // Unlike its export counterpart, this operation can fail with database exceptions, and both
      // of them are mapped into the reply.
      case 45 : // getImportCredentials
      {
        try
        {
          String _result[] =
              implObject.getImportCredentials();
          oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.stringSeqHelper.write(_reply,_result);
          return false;
        }
        catch(VdbSQLException exc)
        {
          VdbSQLExceptionHelper.write(_reply,exc);
          return true;
        }
        catch(VdbLostConnectionException exc)
        {
          VdbLostConnectionExceptionHelper.write(_reply,exc);
          return true;
        }

      }

      case 46 : // getJobName
      {
        try
        {
          String _result =
              implObject.getJobName();
          _reply.write_wstring(_result);
          return false;
        }
        catch(VboInsufficientInitException exc)
        {
          VboInsufficientInitExceptionHelper.write(_reply,exc);
          return true;
        }

      }

      // Uses the same service name and user type integer layout as canConnect, but the call is
      // void and has no declared exceptions.
      case 47 : // releaseSession
      {
        String serviceName = _param.read_wstring();
        UserType userType = UserType.from_int(_param.read_long());
        implObject.releaseSession(serviceName,userType);

        return false;
      }

      // Takes no arguments and writes no reply body.
      case 48 : // releaseAllSessions
      {

        implObject.releaseAllSessions();

        return false;
      }

      // This is the last operation of this interface. Its case number 49 is the top of the valid
      // methodId range.
      case 49 : // getDestinationDatabaseBanner
      {
        try
        {
          String _result =
              implObject.getDestinationDatabaseBanner();
          _reply.write_wstring(_result);
          return false;
        }
        catch(VdbSQLException exc)
        {
          VdbSQLExceptionHelper.write(_reply,exc);
          return true;
        }
        catch(VdbLostConnectionException exc)
        {
          VdbLostConnectionExceptionHelper.write(_reply,exc);
          return true;
        }

      }

      // Any methodId outside 0 to 49 reaches this branch. Such a call raises a CORBA MARSHAL
      // system exception instead of producing a reply.
      default:
        throw new org.omg.CORBA.MARSHAL();
    }
  }
  /**
   * Entry point the skeleton machinery uses for an incoming request. It returns whatever the
   * selected static dispatcher returns, so the true and false meanings described for the static
   * _execute apply here too.
   */
  public boolean
      _execute(org.omg.CORBA.portable.MethodPointer methodPointer,
               org.omg.CORBA.portable.InputStream _param,
               org.omg.CORBA.portable.OutputStream _reply)
  {
    // interface_id is the second field of the MethodPointer and matches the position in __ids. For
    // example, ("getDBName",1,2) has interface index 1, so it goes to _VboDBObjectImplBase with
    // method index 2.
    switch(methodPointer.interface_id)
    {
      case 0:
        // Operations declared directly on VbolStreamsSetup are routed to this class's own static
        // dispatcher.
        return _execute(_this(),methodPointer.method_id,_param,_reply);
      case 1:
        // VboDBObject operations are decoded by that skeleton's static dispatcher. This object is
        // passed as the target, so the subclass's implementations are the ones called.
        return _VboDBObjectImplBase._execute(_this(),methodPointer.
                                             method_id,_param,_reply);
      case 2:
        // VboObject operations such as init, reinit and applyDiffs are dispatched by the base
        // VboObject skeleton.
        return _VboObjectImplBase._execute(_this(),methodPointer.method_id,
                                           _param,_reply);
      case 3:
        // ServerObject operations such as initialize, commit and cleanUp are dispatched by the
        // ServerObject skeleton.
        return _ServerObjectImplBase._execute(_this(),methodPointer.
                                              method_id,_param,_reply);
      // An interface index outside 0 to 3 is rejected with MARSHAL, in the same way as an unknown
      // method index.
      default:
        throw new org.omg.CORBA.MARSHAL();
    }
  }
  /**
   * Returns the repository IDs with the most derived interface first. The array is the shared
   * static one.
   */
  public String[]
      _ids()
  {
    return __ids;
  }
  /**
   * Builds a new array of 88 entries on each call: 50 for interface 0 (indexes 0 to 49), 18 for
   * interface 1 (0 to 17), 8 for interface 2 (0 to 7) and 12 for interface 3 (0 to 11). Adding or
   * renumbering an operation requires matching changes here and in the corresponding switch.
   */
  public org.omg.CORBA.portable.MethodPointer[]
      _methods()
  {
    // Each entry is (operation name, interface index, method index). For example,
    // ("setPassword",0,8) leads to case 8 of the static _execute, which reads a service name, a
    // user type integer and a password.
    return new org.omg.CORBA.portable.MethodPointer[]
           {
           new org.omg.CORBA.portable.MethodPointer(
           "getCurrentDatabaseServiceName",0,0),
           new org.omg.CORBA.portable.MethodPointer("getCurrentUser",0,1),
           new org.omg.CORBA.portable.MethodPointer("isTrueStreamsAdmin",
           0,2),
           new org.omg.CORBA.portable.MethodPointer(
           "isSupplementalLoggingOn",0,3),
           new org.omg.CORBA.portable.MethodPointer("isLogMinerTSSet",0,4),
           new org.omg.CORBA.portable.MethodPointer(
           "setDestinationDatabaseServiceName",0,5),
           new org.omg.CORBA.portable.MethodPointer(
           "getDestinationDatabaseServiceName",0,6),
           new org.omg.CORBA.portable.MethodPointer("setUserName",0,7),
           new org.omg.CORBA.portable.MethodPointer("setPassword",0,8),
           new org.omg.CORBA.portable.MethodPointer(
           "clearDBAUserNamePasswd",0,9),
           new org.omg.CORBA.portable.MethodPointer("getDBLink",0,10),
           new org.omg.CORBA.portable.MethodPointer("canConnect",0,11),
           new org.omg.CORBA.portable.MethodPointer(
           "setSelectedObjectsNamesAndTypes",0,12),
           new org.omg.CORBA.portable.MethodPointer("getDBLinkStatus",0,13),
           new org.omg.CORBA.portable.MethodPointer("setTnsDescriptor",0,
           14),
           new org.omg.CORBA.portable.MethodPointer("setDropDBLink",0,15),
           new org.omg.CORBA.portable.MethodPointer("getSummaryInfo",0,16),
           new org.omg.CORBA.portable.MethodPointer("getSetupSQLs",0,17),
           new org.omg.CORBA.portable.MethodPointer(
           "getExportImportCommands",0,18),
           new org.omg.CORBA.portable.MethodPointer("getStartupSQLs",0,19),
           new org.omg.CORBA.portable.MethodPointer(
           "getSetupOperationsNeeded",0,20),
           new org.omg.CORBA.portable.MethodPointer("initializeGeneral",0,
           21),
           new org.omg.CORBA.portable.MethodPointer(
           "turnOnSupplementalLogging",0,22),
           new org.omg.CORBA.portable.MethodPointer("switchLogFile",0,23),
           new org.omg.CORBA.portable.MethodPointer("createLogMinerTS",0,
           24),
           new org.omg.CORBA.portable.MethodPointer("setLogMinerTS",0,25),
           new org.omg.CORBA.portable.MethodPointer("createStreamsAdmin",
           0,26),
           new org.omg.CORBA.portable.MethodPointer("grantPrivileges",0,
           27),
           new org.omg.CORBA.portable.MethodPointer("dropDBLink",0,28),
           new org.omg.CORBA.portable.MethodPointer("createDBLink",0,29),
           new org.omg.CORBA.portable.MethodPointer("setupStreamsQueue",0,
           30),
           new org.omg.CORBA.portable.MethodPointer("defineAppliedObjects",
           0,31),
           new org.omg.CORBA.portable.MethodPointer(
           "definePropagatingObjects",0,32),
           new org.omg.CORBA.portable.MethodPointer(
           "defineCapturedObjects",0,33),
           new org.omg.CORBA.portable.MethodPointer("instantiateDestDB",0,
           34),
           new org.omg.CORBA.portable.MethodPointer("startupStreams",0,35),
           new org.omg.CORBA.portable.MethodPointer("setCopyExistingData",
           0,36),
           new org.omg.CORBA.portable.MethodPointer("setCopyDefinition",0,
           37),
           new org.omg.CORBA.portable.MethodPointer("getExportTCLScripts",
           0,38),
           new org.omg.CORBA.portable.MethodPointer("getImportTCLScripts",
           0,39),
           new org.omg.CORBA.portable.MethodPointer(
           "getExportInputFileData",0,40),
           new org.omg.CORBA.portable.MethodPointer("getExportParameters",
           0,41),
           new org.omg.CORBA.portable.MethodPointer(
           "getExportCredentials",0,42),
           new org.omg.CORBA.portable.MethodPointer(
           "getImportInputFileData",0,43),
           new org.omg.CORBA.portable.MethodPointer("getImportParameters",
           0,44),
           new org.omg.CORBA.portable.MethodPointer(
           "getImportCredentials",0,45),
           new org.omg.CORBA.portable.MethodPointer("getJobName",0,46),
           new org.omg.CORBA.portable.MethodPointer("releaseSession",0,47),
           new org.omg.CORBA.portable.MethodPointer("releaseAllSessions",0,
           48),
           new org.omg.CORBA.portable.MethodPointer(
           "getDestinationDatabaseBanner",0,49),
           new org.omg.CORBA.portable.MethodPointer("getSQLText",1,0),
           new org.omg.CORBA.portable.MethodPointer("getDefinitionText",1,
           1),
           new org.omg.CORBA.portable.MethodPointer("getDBName",1,2),
           new org.omg.CORBA.portable.MethodPointer("getDBUsername",1,3),
           new org.omg.CORBA.portable.MethodPointer("getDBVersion",1,4),
           new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo",1,
           5),
           new org.omg.CORBA.portable.MethodPointer("getDBProductOption",
           1,6),
           new org.omg.CORBA.portable.MethodPointer("setObjectList",1,7),
           new org.omg.CORBA.portable.MethodPointer("isBatchUpdateMode",1,
           8),
           new org.omg.CORBA.portable.MethodPointer("executeQuery",1,9),
           new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds",
           1,10),
           new org.omg.CORBA.portable.MethodPointer("doValidate",1,11),
           new org.omg.CORBA.portable.MethodPointer("isOptionSupported",1,
           12),
           new org.omg.CORBA.portable.MethodPointer(
           "userHasSYSDBAPrivilege",1,13),
           new org.omg.CORBA.portable.MethodPointer(
           "hasAdditionalDbappsPrivs",1,14),
           new org.omg.CORBA.portable.MethodPointer("generateReport",1,15),
           new org.omg.CORBA.portable.MethodPointer("setSession",1,16),
           new org.omg.CORBA.portable.MethodPointer("getCORBASession",1,17),
           new org.omg.CORBA.portable.MethodPointer("init",2,0),
           new org.omg.CORBA.portable.MethodPointer("reinit",2,1),
           new org.omg.CORBA.portable.MethodPointer("updateDataSource",2,
           2),
           new org.omg.CORBA.portable.MethodPointer("removeFromDataSource",
           2,3),
           new org.omg.CORBA.portable.MethodPointer("sameBaseObject",2,4),
           new org.omg.CORBA.portable.MethodPointer("useSimpleDiff",2,5),
           new org.omg.CORBA.portable.MethodPointer("getObjectMods",2,6),
           new org.omg.CORBA.portable.MethodPointer("applyDiffs",2,7),
           new org.omg.CORBA.portable.MethodPointer("initialize",3,0),
           new org.omg.CORBA.portable.MethodPointer("reinitialize",3,1),
           new org.omg.CORBA.portable.MethodPointer("revert",3,2),
           new org.omg.CORBA.portable.MethodPointer("commit",3,3),
           new org.omg.CORBA.portable.MethodPointer("remove",3,4),
           new org.omg.CORBA.portable.MethodPointer("getRemoveWarning",3,5),
           new org.omg.CORBA.portable.MethodPointer("isCreating",3,6),
           new org.omg.CORBA.portable.MethodPointer("isModified",3,7),
           new org.omg.CORBA.portable.MethodPointer("setName",3,8),
           new org.omg.CORBA.portable.MethodPointer("getName",3,9),
           new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject",
           3,10),
           new org.omg.CORBA.portable.MethodPointer("cleanUp",3,11)
           };
  }
  /**
   * Returns this object itself, so dispatch always calls the subclass's methods on this servant.
   */
  public VbolStreamsSetup
      _this()
  {
    return this;
  }

  /**
   * The abstract declarations cover operations from all four interfaces in alphabetical order, not
   * in dispatch order. applyDiffs, for example, is interface 2, method 7 in _methods.
   */
  public abstract byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException;

  public abstract boolean canConnect(String serviceName, UserType userType)
      throws VdbSQLException, VdbLostConnectionException;

  public abstract void cleanUp();

  public abstract void clearDBAUserNamePasswd(String serviceName);

  /**
   * commit belongs to interface 3, so it is reached through _ServerObjectImplBase. It declares the
   * emSDK exception types rather than the Vbo variants used elsewhere.
   */
  public abstract void commit(boolean validate)
      throws ValidateException, DataSourceUpdateException, InsufficientInitException;

  public abstract int compareDBVersionTo(String version)
      throws VdbSQLException, VdbLostConnectionException;

  public abstract void createDBLink(String serviceName)
      throws VdbSQLException, VdbLostConnectionException;

  public abstract void createLogMinerTS(String serviceName)
      throws VdbSQLException, VdbLostConnectionException;

  public abstract void createStreamsAdmin(String serviceName)
      throws VdbSQLException, VdbLostConnectionException;

  public abstract void defineAppliedObjects(String serviceName)
      throws VdbSQLException, VdbLostConnectionException;

  public abstract void defineCapturedObjects(String serviceName)
      throws VdbSQLException, VdbLostConnectionException;

  public abstract void definePropagatingObjects(String serviceName)
      throws VdbSQLException, VdbLostConnectionException;

  public abstract void doValidate() throws VboValidateException;

  public abstract void dropDBLink(String serviceName)
      throws VdbSQLException, VdbLostConnectionException;

  public abstract String[][] executeQuery(String query)
      throws VdbSQLException, VdbLostConnectionException;

  public abstract String[][] executeQueryWithBinds(String query, String[] binds)
      throws VdbSQLException, VdbLostConnectionException;

  /**
   * resultCode is a CORBA out-parameter holder. The implementation sets its value, and the
   * VboDBObject dispatcher sends that value back alongside the returned string.
   */
  public abstract String generateReport(int reportId, int flags, String reportName, IntHolder resultCode)
      throws VboInitFailureException;

  /**
   * This operation is dispatched as interface 1, method 17. It can fail with
   * SessionNotFoundException.
   */
  public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;

  public abstract String getCurrentDatabaseServiceName();

  public abstract String getCurrentUser();

  public abstract DBLink getDBLink(String serviceName) throws VboInsufficientInitException;

  public abstract DBLinkStatus getDBLinkStatus() throws VdbSQLException, VdbLostConnectionException;

  public abstract String getDBName();

  public abstract boolean getDBProductOption(String option)
      throws VdbSQLException, VdbLostConnectionException;

  public abstract String getDBUsername();

  public abstract String getDBVersion() throws VdbSQLException, VdbLostConnectionException;

  public abstract String getDefinitionText() throws VboInsufficientInitException;

  public abstract String getDestinationDatabaseBanner()
      throws VdbSQLException, VdbLostConnectionException;

  public abstract String getDestinationDatabaseServiceName() throws VboInsufficientInitException;

  /**
   * Declares no checked exceptions, which is why case 42 calls it without a try block.
   */
  public abstract String[] getExportCredentials();

  public abstract String getExportImportCommands() throws VboInsufficientInitException;

  public abstract String[] getExportInputFileData() throws VboInsufficientInitException;

  public abstract String getExportParameters() throws VboInsufficientInitException;

  public abstract String[] getExportTCLScripts()
      throws VboInsufficientInitException, VboValidateException, VboInitFailureException;

  /**
   * Declares database exceptions, unlike getExportCredentials. Case 45 maps both of them into the
   * reply.
   */
  public abstract String[] getImportCredentials() throws VdbSQLException, VdbLostConnectionException;

  public abstract String[] getImportInputFileData() throws VboInsufficientInitException;

  public abstract String getImportParameters() throws VboInsufficientInitException;

  public abstract String[] getImportTCLScripts()
      throws VboInsufficientInitException, VboValidateException, VboInitFailureException;

  public abstract String getJobName() throws VboInsufficientInitException;

  public abstract String getName();

  public abstract byte[] getObjectMods();

  public abstract String getRemoveWarning();

  public abstract String getSQLText() throws VboInsufficientInitException;

  public abstract SetupOperationsNeeded getSetupOperationsNeeded(String serviceName)
      throws VboInsufficientInitException;

  public abstract String getSetupSQLs() throws VboInsufficientInitException;

  public abstract String getStartupSQLs() throws VboInsufficientInitException;

  public abstract String getSummaryInfo()
      throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException;

  public abstract void grantPrivileges(String serviceName)
      throws VdbSQLException, VdbLostConnectionException;

  public abstract boolean hasAdditionalDbappsPrivs();

  /**
   * init is interface 2, method 0, and throws the Vbo failure type. initialize below is interface
   * 3, method 0, and throws the emSDK type, so the two are separate operations that must both be
   * implemented.
   */
  public abstract void init(int mode) throws VboInitFailureException;

  public abstract void initialize(int mode) throws InitFailureException;

  public abstract void initializeGeneral() throws VboInitFailureException;

  public abstract void instantiateDestDB() throws VdbSQLException, VdbLostConnectionException;

  public abstract boolean isBatchUpdateMode();

  public abstract boolean isCreating();

  public abstract boolean isLogMinerTSSet() throws VdbSQLException, VdbLostConnectionException;

  public abstract boolean isModified();

  public abstract boolean isOptionSupported(short option)
      throws VdbSQLException, VdbLostConnectionException;

  public abstract boolean isSupplementalLoggingOn() throws VdbSQLException, VdbLostConnectionException;

  public abstract boolean isTrueStreamsAdmin(String serviceName, String userName);

  public abstract void reinit() throws VboInitFailureException;

  public abstract void reinitialize() throws InitFailureException;

  public abstract void releaseAllSessions();

  public abstract void releaseSession(String serviceName, UserType userType);

  public abstract void remove() throws DataSourceUpdateException;

  public abstract void removeFromDataSource() throws VboDataSourceUpdateException;

  public abstract void revert();

  public abstract boolean sameBaseObject(VboObject other);

  public abstract boolean sameDataSourceObject(ServerObject other);

  public abstract void setCopyDefinition(boolean copyDefinition) throws VboInsufficientInitException;

  public abstract void setCopyExistingData(boolean copyExistingData) throws VboInsufficientInitException;

  public abstract void setDestinationDatabaseServiceName(String serviceName);

  public abstract void setDropDBLink(boolean dropFlag);

  public abstract void setLogMinerTS(String serviceName)
      throws VdbSQLException, VdbLostConnectionException;

  public abstract void setName(String name);

  public abstract void setObjectList(String[] objectList);

  public abstract void setPassword(String serviceName, UserType userType, String password);

  public abstract void setSelectedObjectsNamesAndTypes(String[] names, short[] types)
      throws VboInsufficientInitException;

  /**
   * Takes a server reference and a session object. It is reached through the VboDBObject
   * dispatcher at interface 1, method 16.
   */
  public abstract void setSession(VboServer server, VdbCORBASession session);

  public abstract void setTnsDescriptor(String serviceName, String descriptor);

  public abstract void setUserName(String serviceName, UserType userType, String userName);

  public abstract void setupStreamsQueue(String serviceName)
      throws VdbSQLException, VdbLostConnectionException;

  public abstract void startupStreams() throws VdbSQLException, VdbLostConnectionException;

  public abstract void switchLogFile(String databaseServiceName)
      throws VdbSQLException, VdbLostConnectionException;

  public abstract void turnOnSupplementalLogging(String databaseServiceName)
      throws VdbSQLException, VdbLostConnectionException;

  public abstract void updateDataSource(boolean validate)
      throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;

  public abstract void useSimpleDiff(boolean useSimpleDiff);

  public abstract int userHasSYSDBAPrivilege();

  /**
   * Falls back to a fixed description when the superclass string cannot be produced.
   */
  public String
      toString()
  {
    // The superclass toString may raise a CORBA SystemException when the servant is not yet bound
    // to an ORB, so that failure is caught here instead of propagating.
    try
    {
      return super.toString();
     
    }
    catch(org.omg.CORBA.SystemException ex)
    {     
       
      // The same text is returned for every unbound instance. It carries no per-object detail.
      return     
          "Unbound instance of oracle.sysman.vbo.vbol.stream.VbolStreamsSetup";
    }
  }
}
