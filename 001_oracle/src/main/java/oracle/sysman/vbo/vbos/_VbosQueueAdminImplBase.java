/*
 * Dispatches incoming CORBA requests for the VbosQueueAdmin interface to a concrete subclass,
 * which supplies every abstract operation. The ORB gets a table from _methods that maps each
 * operation name to an interface index and a method index. A request then reaches the instance
 * _execute with that pair. It picks the skeleton for the interface index and passes the method
 * index to that skeleton's static _execute as an opcode. The static dispatcher reads arguments
 * from the request stream, calls the operation and writes either the result or a declared user
 * exception to the reply stream. Interface indexes 1 to 5 go to the inherited interfaces'
 * skeletons, so the index order in __ids, _methods and the instance switch must agree.
 */
package oracle.sysman.vbo.vbos;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosQueueAdminPackage.VbosObjectNotFound;
import oracle.sysman.vbo.vbos.VbosQueueAdminPackage.VbosObjectNotFoundHelper;
import oracle.sysman.vbo.vbos.VbosQueueAdminPackage.VbosQPropError;
import oracle.sysman.vbo.vbos.VbosQueueAdminPackage.VbosQPropErrorSeqHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Abstract: this class only marshals requests and replies, and a subclass implements the
 * operations.
 */
public abstract class _VbosQueueAdminImplBase extends Skeleton implements VbosQueueAdmin
{
  protected VbosQueueAdmin _wrapper = null;
  /**
   * Repository IDs of the interfaces this servant answers for, with this interface at position 0.
   * Position i is the interface index used in _methods and in the instance _execute, so position 5
   * is the topology interface. Reordering this array without the other two would send requests to
   * the wrong skeleton.
   */
  private static String __ids[] = {
    "IDL:oracle/sysman/vbo/vbos/VbosQueueAdmin:1.0",
    "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0",
    "IDL:oracle/sysman/vbo/vbos/VbosQueueTopologyInterface:1.0"
  };

  public _VbosQueueAdminImplBase()
  {
  }

  /**
   * Hands the string unchanged to the Skeleton base constructor; the no-argument constructor
   * leaves the base in its default state.
   */
  protected _VbosQueueAdminImplBase( String oa )
  {
    super( oa );
  }

  /**
   * Returns true when a declared user exception was written to the reply. Returns false when a
   * normal result was written, or nothing for void operations, so the caller can tell the two
   * kinds of reply apart. Opcodes 0 to 14 are the method indexes listed for interface 0 in
   * _methods; for example, opcode 11 is getQueueAt.
   */
  public static boolean _execute(oracle.sysman.vbo.vbos.VbosQueueAdmin _obj, int opcode, InputStream _is, OutputStream _os)
  {
    switch( opcode )
    {
      // getNLSTimestampFormat declares no checked exceptions, so this case has no try block, and a
      // runtime exception leaves this method and reaches its caller.
      case 0: 
          _os.write_wstring(_obj.getNLSTimestampFormat());
          break;

      case 1: 
        try
        {
          // The site name is read from the request before the call. If the implementation throws
          // VboInsufficientInitException or VbosObjectNotFound, that exception is marshalled
          // through its helper in place of a RepSite.
          RepSiteHelper.write(_os,_obj.getSiteStatus(_is.read_wstring()));
        }
        catch ( VboInsufficientInitException _e )
        {
          VboInsufficientInitExceptionHelper.write(_os,_e);
          // Returning here skips the final return false, which signals that the reply body holds
          // an exception rather than a result.
          return true;
        }
        catch ( VbosObjectNotFound _e )
        {
          VbosObjectNotFoundHelper.write(_os,_e);
          return true;
        }
        break;

      case 2: 
        try
        {
          // Java evaluates call arguments left to right, so the first wstring in the request
          // becomes arg1 and the second becomes arg2; swapping the reads would swap the arguments.
          RepDBLinkHelper.write(_os,_obj.getDBLinkStatus(_is.read_wstring(),_is.read_wstring()));
        }
        catch ( VboInsufficientInitException _e )
        {
          VboInsufficientInitExceptionHelper.write(_os,_e);
          return true;
        }
        catch ( VbosObjectNotFound _e )
        {
          VbosObjectNotFoundHelper.write(_os,_e);
          return true;
        }
        break;

      case 3: 
        try
        {
          // Array results go through the matching Seq helper, which writes the array as a CORBA
          // sequence.
          VbosQScheduleSeqHelper.write(_os,_obj.getSchedules());
        }
        catch ( VboInsufficientInitException _e )
        {
          VboInsufficientInitExceptionHelper.write(_os,_e);
          return true;
        }
        break;

      case 4: 
        try
        {
          VbosQPropErrorSeqHelper.write(_os,_obj.getErrors());
        }
        catch ( VboInsufficientInitException _e )
        {
          VboInsufficientInitExceptionHelper.write(_os,_e);
          return true;
        }
        break;

      case 5: 
        try
        {
          VbosQTransformationSeqHelper.write(_os,_obj.getTransformations());
        }
        catch ( VboInsufficientInitException _e )
        {
          VboInsufficientInitExceptionHelper.write(_os,_e);
          return true;
        }
        break;

      case 6: 
        try
        {
          _os.write_wstring(_obj.getJobQueueProcesses());
        }
        catch ( VboInsufficientInitException _e )
        {
          VboInsufficientInitExceptionHelper.write(_os,_e);
          return true;
        }
        break;

      case 7: 
        try
        {
          // Setters write nothing on success, so a normal reply to opcodes 7 and 9 has an empty
          // body.
          _obj.setJobQueueProcesses(_is.read_wstring());
        }
        catch ( VboInsufficientInitException _e )
        {
          VboInsufficientInitExceptionHelper.write(_os,_e);
          return true;
        }
        break;

      case 8: 
        try
        {
          _os.write_wstring(_obj.getAqTmProcesses());
        }
        catch ( VboInsufficientInitException _e )
        {
          VboInsufficientInitExceptionHelper.write(_os,_e);
          return true;
        }
        break;

      case 9: 
        try
        {
          _obj.setAqTmProcesses(_is.read_wstring());
        }
        catch ( VboInsufficientInitException _e )
        {
          VboInsufficientInitExceptionHelper.write(_os,_e);
          return true;
        }
        break;

      case 10: 
        try
        {
          // The IDL long type maps to Java int, so the int interval is sent with write_long.
          _os.write_long(_obj.getJobQueueInterval());
        }
        catch ( VboInsufficientInitException _e )
        {
          VboInsufficientInitExceptionHelper.write(_os,_e);
          return true;
        }
        break;

      case 11: 
        try
        {
          // Both indexes are read as 32-bit longs in order, first into arg1 and then into arg2.
          // This is the only opcode in this interface that can report a VboInitFailureException.
          VbosQueueHelper.write(_os,_obj.getQueueAt(_is.read_long(),_is.read_long()));
        }
        catch ( VboInitFailureException _e )
        {
          VboInitFailureExceptionHelper.write(_os,_e);
          return true;
        }
        catch ( VboInsufficientInitException _e )
        {
          VboInsufficientInitExceptionHelper.write(_os,_e);
          return true;
        }
        break;

      case 12: 
        // Opcodes 12 to 14 declare no exceptions and return nothing. They only consume their
        // arguments and then fall through to the normal empty reply.
        _obj.deleteTransform(_is.read_wstring(),_is.read_wstring());
        break;

      case 13: 
        // The whole transformation struct is unmarshalled by its helper before the call.
        _obj.addNewTransform(VbosQTransformationHelper.read(_is));
        break;

      case 14: 
        _obj.addTransforms(VbosQTransformationSeqHelper.read(_is));
        break;

      // An opcode outside 0 to 14 does not match any operation of this interface and is rejected
      // with a CORBA MARSHAL system exception.
      default:
        throw new org.omg.CORBA.MARSHAL();
    }

    return false;
  }

  /**
   * Called with the entry that _methods supplied for an operation name. interface_id picks the
   * skeleton that decodes the request, and method_id becomes its opcode. For example, getDBName is
   * entry (2, 2), so it goes to _VboDBObjectImplBase._execute with opcode 2. Passing _this() lets
   * each skeleton call the operations implemented by this object's subclass.
   */
  public boolean _execute(org.omg.CORBA.portable.MethodPointer _mptr, InputStream _is, OutputStream _os)
  {
    switch( _mptr.interface_id )
    {
      case 0:
          return _execute(_this(), _mptr.method_id, _is, _os);

      case 1:
          return oracle.sysman.vbo.vbos._VbosSchemaObjectImplBase._execute(_this(), _mptr.method_id, _is, _os);

      case 2:
          return oracle.sysman.vbo._VboDBObjectImplBase._execute(_this(), _mptr.method_id, _is, _os);

      case 3:
          return oracle.sysman.vbo._VboObjectImplBase._execute(_this(), _mptr.method_id, _is, _os);

      case 4:
          return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this(), _mptr.method_id, _is, _os);

      case 5:
          return oracle.sysman.vbo.vbos._VbosQueueTopologyInterfaceImplBase._execute(_this(), _mptr.method_id, _is, _os);

    }

    // Interface indexes beyond 5 have no skeleton here and are rejected.
    throw new org.omg.CORBA.MARSHAL();
  }

  /**
   * Returns the static array itself rather than a copy.
   */
  public java.lang.String[] _ids()
  {
    return __ids;
  }

  /**
   * Builds a fresh table on each call, where each entry is an operation name, an interface index
   * and a method index. An inherited name appears once, under the index of the interface that
   * declares it. getSites and its five siblings are listed under index 5 even though this class
   * redeclares them, so their requests are decoded by _VbosQueueTopologyInterfaceImplBase.
   */
  public org.omg.CORBA.portable.MethodPointer[] _methods()
  {
    return (new org.omg.CORBA.portable.MethodPointer[] {
      new org.omg.CORBA.portable.MethodPointer("getNLSTimestampFormat",0,0),
      new org.omg.CORBA.portable.MethodPointer("getSiteStatus",0,1),
      new org.omg.CORBA.portable.MethodPointer("getDBLinkStatus",0,2),
      new org.omg.CORBA.portable.MethodPointer("getSchedules",0,3),
      new org.omg.CORBA.portable.MethodPointer("getErrors",0,4),
      new org.omg.CORBA.portable.MethodPointer("getTransformations",0,5),
      new org.omg.CORBA.portable.MethodPointer("getJobQueueProcesses",0,6),
      new org.omg.CORBA.portable.MethodPointer("setJobQueueProcesses",0,7),
      new org.omg.CORBA.portable.MethodPointer("getAqTmProcesses",0,8),
      new org.omg.CORBA.portable.MethodPointer("setAqTmProcesses",0,9),
      new org.omg.CORBA.portable.MethodPointer("getJobQueueInterval",0,10),
      new org.omg.CORBA.portable.MethodPointer("getQueueAt",0,11),
      new org.omg.CORBA.portable.MethodPointer("deleteTransform",0,12),
      new org.omg.CORBA.portable.MethodPointer("addNewTransform",0,13),
      new org.omg.CORBA.portable.MethodPointer("addTransforms",0,14),
      new org.omg.CORBA.portable.MethodPointer("getSchemaName",1,0),
      new org.omg.CORBA.portable.MethodPointer("setSchemaName",1,1),
      new org.omg.CORBA.portable.MethodPointer("getObjectName",1,2),
      new org.omg.CORBA.portable.MethodPointer("setObjectName",1,3),
      new org.omg.CORBA.portable.MethodPointer("getSQLText",2,0),
      new org.omg.CORBA.portable.MethodPointer("getDefinitionText",2,1),
      new org.omg.CORBA.portable.MethodPointer("getDBName",2,2),
      new org.omg.CORBA.portable.MethodPointer("getDBUsername",2,3),
      new org.omg.CORBA.portable.MethodPointer("getDBVersion",2,4),
      new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo",2,5),
      new org.omg.CORBA.portable.MethodPointer("getDBProductOption",2,6),
      new org.omg.CORBA.portable.MethodPointer("setObjectList",2,7),
      new org.omg.CORBA.portable.MethodPointer("isBatchUpdateMode",2,8),
      new org.omg.CORBA.portable.MethodPointer("executeQuery",2,9),
      new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds",2,10),
      new org.omg.CORBA.portable.MethodPointer("doValidate",2,11),
      new org.omg.CORBA.portable.MethodPointer("isOptionSupported",2,12),
      new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege",2,13),
      new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs",2,14),
      new org.omg.CORBA.portable.MethodPointer("generateReport",2,15),
      new org.omg.CORBA.portable.MethodPointer("setSession",2,16),
      new org.omg.CORBA.portable.MethodPointer("getCORBASession",2,17),
      new org.omg.CORBA.portable.MethodPointer("init",3,0),
      new org.omg.CORBA.portable.MethodPointer("reinit",3,1),
      new org.omg.CORBA.portable.MethodPointer("updateDataSource",3,2),
      new org.omg.CORBA.portable.MethodPointer("removeFromDataSource",3,3),
      new org.omg.CORBA.portable.MethodPointer("sameBaseObject",3,4),
      new org.omg.CORBA.portable.MethodPointer("useSimpleDiff",3,5),
      new org.omg.CORBA.portable.MethodPointer("getObjectMods",3,6),
      new org.omg.CORBA.portable.MethodPointer("applyDiffs",3,7),
      new org.omg.CORBA.portable.MethodPointer("initialize",4,0),
      new org.omg.CORBA.portable.MethodPointer("reinitialize",4,1),
      new org.omg.CORBA.portable.MethodPointer("revert",4,2),
      new org.omg.CORBA.portable.MethodPointer("commit",4,3),
      new org.omg.CORBA.portable.MethodPointer("remove",4,4),
      new org.omg.CORBA.portable.MethodPointer("getRemoveWarning",4,5),
      new org.omg.CORBA.portable.MethodPointer("isCreating",4,6),
      new org.omg.CORBA.portable.MethodPointer("isModified",4,7),
      new org.omg.CORBA.portable.MethodPointer("setName",4,8),
      new org.omg.CORBA.portable.MethodPointer("getName",4,9),
      new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject",4,10),
      new org.omg.CORBA.portable.MethodPointer("cleanUp",4,11),
      new org.omg.CORBA.portable.MethodPointer("getSites",5,0),
      new org.omg.CORBA.portable.MethodPointer("getDBLinks",5,1),
      new org.omg.CORBA.portable.MethodPointer("getServiceName",5,2),
      new org.omg.CORBA.portable.MethodPointer("getDatabaseGlobalName",5,3),
      new org.omg.CORBA.portable.MethodPointer("initWrapper",5,4),
      new org.omg.CORBA.portable.MethodPointer("cancelRefreshTopology",5,5)
    });
  }

  /**
   * Gives the dispatchers the servant itself, typed as VbosQueueAdmin.
   */
  public oracle.sysman.vbo.vbos.VbosQueueAdmin _this()
  {
    return this;
  }

  /**
   * The operations of all six interfaces are redeclared abstract, and a concrete subclass must
   * implement each one. For interface 0, the checked exceptions listed are the ones the dispatch
   * cases above catch and write as user exceptions.
   */
  public abstract String getAqTmProcesses()
    throws VboInsufficientInitException;

  public abstract void setAqTmProcesses(String arg1)
    throws VboInsufficientInitException;

  public abstract int getJobQueueInterval()
    throws VboInsufficientInitException;

  public abstract String getJobQueueProcesses()
    throws VboInsufficientInitException;

  public abstract void setJobQueueProcesses(String arg1)
    throws VboInsufficientInitException;

  public abstract VbosQueue getQueueAt(int arg1, int arg2)
    throws VboInitFailureException, VboInsufficientInitException;

  public abstract RepSite[] getSites()
    throws VboInsufficientInitException;

  public abstract RepDBLink[] getDBLinks()
    throws VboInsufficientInitException;

  public abstract String getServiceName();

  public abstract String getDatabaseGlobalName()
    throws VboInsufficientInitException;

  public abstract void initWrapper(int arg1)
    throws VboInitFailureException;

  public abstract void cancelRefreshTopology();

  public abstract String getNLSTimestampFormat();

  public abstract RepSite getSiteStatus(String arg1)
    throws VboInsufficientInitException, VbosObjectNotFound;

  public abstract RepDBLink getDBLinkStatus(String arg1, String arg2)
    throws VboInsufficientInitException, VbosObjectNotFound;

  public abstract VbosQSchedule[] getSchedules()
    throws VboInsufficientInitException;

  public abstract VbosQPropError[] getErrors()
    throws VboInsufficientInitException;

  public abstract VbosQTransformation[] getTransformations()
    throws VboInsufficientInitException;

  public abstract void deleteTransform(String arg1, String arg2);

  public abstract void addNewTransform(VbosQTransformation arg1);

  public abstract void addTransforms(VbosQTransformation[] arg1);

  public abstract String getSchemaName();

  public abstract void setSchemaName(String arg1);

  public abstract String getObjectName();

  public abstract void setObjectName(String arg1);

  public abstract String getSQLText()
    throws VboInsufficientInitException;

  public abstract String getDefinitionText()
    throws VboInsufficientInitException;

  public abstract String getDBName();

  public abstract String getDBUsername();

  public abstract String getDBVersion()
    throws VdbSQLException, VdbLostConnectionException;

  public abstract int compareDBVersionTo(String arg1)
    throws VdbSQLException, VdbLostConnectionException;

  public abstract boolean getDBProductOption(String arg1)
    throws VdbSQLException, VdbLostConnectionException;

  public abstract void setObjectList(String[] arg1);

  public abstract boolean isBatchUpdateMode();

  public abstract String[][] executeQuery(String arg1)
    throws VdbSQLException, VdbLostConnectionException;

  public abstract String[][] executeQueryWithBinds(String arg1, String[] arg2)
    throws VdbSQLException, VdbLostConnectionException;

  public abstract void doValidate()
    throws VboValidateException;

  public abstract boolean isOptionSupported(short arg1)
    throws VdbSQLException, VdbLostConnectionException;

  public abstract int userHasSYSDBAPrivilege();

  public abstract boolean hasAdditionalDbappsPrivs();

  public abstract String generateReport(int arg1, int arg2, String arg3, IntHolder arg4)
    throws VboInitFailureException;

  public abstract void setSession(VboServer arg1, VdbCORBASession arg2);

  public abstract VdbCORBASession getCORBASession()
    throws SessionNotFoundException;

  public abstract void init(int arg1)
    throws VboInitFailureException;

  public abstract void reinit()
    throws VboInitFailureException;

  public abstract void updateDataSource(boolean arg1)
    throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;

  public abstract void removeFromDataSource()
    throws VboDataSourceUpdateException;

  public abstract boolean sameBaseObject(VboObject arg1);

  public abstract void useSimpleDiff(boolean arg1);

  public abstract byte[] getObjectMods();

  public abstract byte[] applyDiffs(byte[] arg1)
    throws VboInsufficientInitException;

  public abstract void initialize(int arg1)
    throws InitFailureException;

  public abstract void reinitialize()
    throws InitFailureException;

  public abstract void revert();

  public abstract void commit(boolean arg1)
    throws ValidateException, DataSourceUpdateException, InsufficientInitException;

  public abstract void remove()
    throws DataSourceUpdateException;

  public abstract String getRemoveWarning();

  public abstract boolean isCreating();

  public abstract boolean isModified();

  public abstract void setName(String arg1);

  public abstract String getName();

  public abstract boolean sameDataSourceObject(ServerObject arg1);

  public abstract void cleanUp();

  /**
   * If the base toString raises a CORBA SystemException, the fixed text is returned instead, so
   * that exception never escapes toString. The fixed text describes the instance as unbound.
   */
  public String toString()
  {
    try
    {
      return super.toString();
    }
    catch ( org.omg.CORBA.SystemException e )
    {
    }
    return "Unbound instance of oracle.sysman.vbo.vbos.VbosQueueAdmin";
  }
}
