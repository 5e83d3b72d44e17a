/*
 * Server-side CORBA skeleton that turns an incoming request into a call on one of the abstract
 * operations and writes the result or user exception into the reply stream. The ORB-facing
 * _execute picks a dispatcher by interface index and passes the method index along. The static
 * _execute handles indices 0 to 5 of this interface itself. Indices 1 to 3 go to the base
 * skeletons' static dispatchers, always with this object as the target. The pairs come from the
 * _methods table, and each interface index follows the order of __ids. Concrete subclasses supply
 * every abstract operation.
 */
package oracle.sysman.vbo.lmviewer;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.lmviewer.ArchivedLogsBackendPackage.ArchivedLogEntry;
import oracle.sysman.vbo.lmviewer.ArchivedLogsBackendPackage.archivedlogSeqHelper;

public abstract class _ArchivedLogsBackendImplBase
  extends Skeleton
  implements oracle.sysman.vbo.lmviewer.ArchivedLogsBackend
{
  protected oracle.sysman.vbo.lmviewer.ArchivedLogsBackend _wrapper = null;
  /**
   * Repository ids, most derived first; position here is the interface index used in _methods and
   * switched on in _execute (0 this interface, 3 ServerObject).
   */
  private static String[] __ids =
    {
      "IDL:oracle/sysman/vbo/lmviewer/ArchivedLogsBackend:1.0",
      "IDL:oracle/sysman/vbo/VboDBObject:1.0",
      "IDL:oracle/sysman/vbo/VboObject:1.0",
      "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
    };

  public _ArchivedLogsBackendImplBase()
  {
  }
  
  protected _ArchivedLogsBackendImplBase(String objectName)
  {
    super(objectName);
  }
  
  // Returns true when a user exception was written to the reply instead of a result.
  public static boolean _execute(
    oracle.sysman.vbo.lmviewer.ArchivedLogsBackend _ins,
    int _method_id,
    org.omg.CORBA.portable.InputStream _ins_stream,
    org.omg.CORBA.portable.OutputStream _represults)
  {
    // Stays false unless a catch block has written a declared user exception in place of the
    // normal result.
    boolean _is_exception = false;
    switch(_method_id)
    {
      case 0:
      {
        // Arguments must be read in the order and CORBA types the stub writes them; the client
        // writes logSeq with write_long, a 32-bit value.
        int logSeq = _ins_stream.read_long();
        
        try
        {
          ArchivedLogEntry[] _result = _ins.getArchivedLogEntries(logSeq);
          // The helper marshals the whole entry array as one sequence value, which the stub reads
          // back with archivedlogSeqHelper.read.
          archivedlogSeqHelper.write(_represults, _result);
        }
        catch (VboInitFailureException _init_exc)
        {
          // The exception body replaces the result in the reply; returning true tells the caller
          // it is a user exception rather than a normal answer.
          VboInitFailureExceptionHelper.write(_represults, _init_exc);
          _is_exception = true;
        }
        break;
      }
      
      case 1:
      {
        // Cases 1 to 4 declare no user exceptions, so the flag stays false; each 64-bit result is
        // written as longlong to match read_longlong in the stub.
        long _result = _ins.getMinimumTime();
        _represults.write_longlong(_result);
        break;
      }
      
      case 2:
      {
        long _result = _ins.getMaximumTime();
        _represults.write_longlong(_result);
        break;
      }
      
      case 3:
      {
        long _result = _ins.getMinimumSCN();
        _represults.write_longlong(_result);
        break;
      }
      
      case 4:
      {
        long _result = _ins.getMaximumSCN();
        _represults.write_longlong(_result);
        break;
      }
      
      case 5:
      {
        try
        {
          String _result = _ins.getDefaultDestination();
          // Written as a wide string; the stub reads it with read_wstring, so both ends must
          // change together.
          _represults.write_wstring(_result);
        }
        catch (VboInitFailureException _init_exc)
        {
          VboInitFailureExceptionHelper.write(_represults, _init_exc);
          _is_exception = true;
        }
        break;
      }
      default:
        // Any method index without a case, for example 6 under interface 0, raises a MARSHAL
        // system exception instead of a user exception.
        throw new org.omg.CORBA.MARSHAL();
    }
    return _is_exception;
  }
  
  
  public boolean _execute(org.omg.CORBA.portable.MethodPointer ptr, org.omg.CORBA.portable.InputStream ins, org.omg.CORBA.portable.OutputStream outs)
  {
    // _this returns this object, so operations inherited from the three base interfaces run on
    // this instance's overrides.
    ArchivedLogsBackend obj = _this();
    // Interface index from the MethodPointer; for example getSQLText is registered as (1,0) and so
    // reaches _VboDBObjectImplBase._execute with method index 0.
    switch(ptr.interface_id)
    {
      case 0:
        return _execute(obj, ptr.method_id, ins, outs);
      
      case 1:
        return _VboDBObjectImplBase._execute(obj, ptr.method_id, ins, outs);
      
      case 2:
        return _VboObjectImplBase._execute(obj, ptr.method_id, ins, outs);
      
      case 3:
        return _ServerObjectImplBase._execute(obj, ptr.method_id, ins, outs);
      
    }
    // Reached only for an interface index outside 0 to 3.
    throw new org.omg.CORBA.MARSHAL();
  }
  
  public String[] _ids(){ return __ids; }
  
  /**
   * A fresh array is built on every call; each entry is (operation name, interface index, method
   * index), and the names must match those the stubs pass to _request.
   */
  public org.omg.CORBA.portable.MethodPointer[] _methods()
  {
    org.omg.CORBA.portable.MethodPointer[] methods = 
    {
    
    
    new org.omg.CORBA.portable.MethodPointer("getArchivedLogEntries",0,0),
    new org.omg.CORBA.portable.MethodPointer("getMinimumTime",0,1),
    new org.omg.CORBA.portable.MethodPointer("getMaximumTime",0,2),
    new org.omg.CORBA.portable.MethodPointer("getMinimumSCN",0,3),
    new org.omg.CORBA.portable.MethodPointer("getMaximumSCN",0,4),
    new org.omg.CORBA.portable.MethodPointer("getDefaultDestination",0,5),
      
    new org.omg.CORBA.portable.MethodPointer("getSQLText",1,0),
    new org.omg.CORBA.portable.MethodPointer("getDefinitionText",1,1),
    new org.omg.CORBA.portable.MethodPointer("getDBName",1,2),
    new org.omg.CORBA.portable.MethodPointer("getDBUsername",1,3),
    new org.omg.CORBA.portable.MethodPointer("getDBVersion",1,4),
    new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo",1,5),
    new org.omg.CORBA.portable.MethodPointer("getDBProductOption",1,6),
    new org.omg.CORBA.portable.MethodPointer("setObjectList",1,7),
    new org.omg.CORBA.portable.MethodPointer("isBatchUpdateMode",1,8),
    new org.omg.CORBA.portable.MethodPointer("executeQuery",1,9),
    new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds",1,10),
    new org.omg.CORBA.portable.MethodPointer("doValidate",1,11),
    new org.omg.CORBA.portable.MethodPointer("isOptionSupported",1,12),
    new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege",1,13),
    new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs",1,14),
    new org.omg.CORBA.portable.MethodPointer("generateReport",1,15),
    new org.omg.CORBA.portable.MethodPointer("setSession",1,16),
    new org.omg.CORBA.portable.MethodPointer("getCORBASession",1,17),
      
    new org.omg.CORBA.portable.MethodPointer("init",2,0),
    new org.omg.CORBA.portable.MethodPointer("reinit",2,1),
    new org.omg.CORBA.portable.MethodPointer("updateDataSource",2,2),
    new org.omg.CORBA.portable.MethodPointer("removeFromDataSource",2,3),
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
    new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject",3,10),
    new org.omg.CORBA.portable.MethodPointer("cleanUp",3,11)
    };
    return methods;
  }
  
  /**
   * Returns this skeleton itself as the target for every dispatch.
   */
  public ArchivedLogsBackend _this() { return this; }
  
  /**
   * Falls back to a fixed label when the superclass's toString throws a CORBA SystemException.
   */
  public String toString() {
    try { return super.toString(); }
    catch (org.omg.CORBA.SystemException _ex)
    {
      return "Unbound instance of oracle.sysman.vbo.lmviewer.ArchivedLogsBackend";
    }
  }
  
  /**
   * Operations of this interface, reached through the static _execute above; those after
   * getDefaultDestination belong to the base interfaces and are reached through their dispatchers.
   */
  public abstract ArchivedLogEntry[] getArchivedLogEntries(int logSeq) throws oracle.sysman.vbo.VboInitFailureException;
  public abstract long getMinimumTime();
  public abstract long getMaximumTime();
  public abstract long getMinimumSCN();
  public abstract long getMaximumSCN();
  public abstract String getDefaultDestination() throws oracle.sysman.vbo.VboInitFailureException;
  public abstract String getSQLText() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String getDefinitionText() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String getDBName();
  public abstract String getDBUsername();
  public abstract String getDBVersion() throws oracle.sysman.vdb.VdbSQLException,
  oracle.sysman.vdb.VdbLostConnectionException;
  public abstract int compareDBVersionTo(String ver) throws oracle.sysman.vdb.VdbSQLException,
  oracle.sysman.vdb.VdbLostConnectionException;
  public abstract boolean getDBProductOption(String opt) throws oracle.sysman.vdb.VdbSQLException,
  oracle.sysman.vdb.VdbLostConnectionException;
  public abstract void setObjectList(String[] olist);
  public abstract boolean isBatchUpdateMode();
  public abstract String[][] executeQuery(String query) throws oracle.sysman.vdb.VdbSQLException,
  oracle.sysman.vdb.VdbLostConnectionException;
  public abstract String[][] executeQueryWithBinds(String query,
  String[] bindValues) throws oracle.sysman.vdb.VdbSQLException,
  oracle.sysman.vdb.VdbLostConnectionException;
  public abstract void doValidate() throws oracle.sysman.vbo.VboValidateException;
  public abstract boolean isOptionSupported(short opt) throws oracle.sysman.vdb.VdbSQLException,
  oracle.sysman.vdb.VdbLostConnectionException;
  public abstract int userHasSYSDBAPrivilege();
  public abstract boolean hasAdditionalDbappsPrivs();
  public abstract String generateReport(int format, int contentOpts,
  String reportName,
  org.omg.CORBA.IntHolder status) throws oracle.sysman.vbo.VboInitFailureException;
  public abstract void setSession(oracle.sysman.vbo.VboServer server,
  oracle.sysman.vdb.VdbCORBASession session);
  public abstract oracle.sysman.vdb.VdbCORBASession getCORBASession() throws oracle.sysman.vbo.SessionNotFoundException;
  public abstract void init(int reason) throws oracle.sysman.vbo.VboInitFailureException;
  public abstract void reinit() throws oracle.sysman.vbo.VboInitFailureException;
  public abstract void updateDataSource(boolean destroy) throws oracle.sysman.vbo.VboValidateException,
  oracle.sysman.vbo.VboDataSourceUpdateException,
  oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void removeFromDataSource() throws oracle.sysman.vbo.VboDataSourceUpdateException;
  public abstract boolean sameBaseObject(oracle.sysman.vbo.VboObject obj);
  public abstract void useSimpleDiff(boolean useIt);
  public abstract byte[] getObjectMods();
  public abstract byte[] applyDiffs(byte[] objMods) throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void initialize(int initLevel) throws oracle.sysman.emSDK.adminObj.server.InitFailureException;
  public abstract void reinitialize() throws oracle.sysman.emSDK.adminObj.server.InitFailureException;
  public abstract void revert();
  public abstract void commit(boolean validate) throws oracle.sysman.emSDK.adminObj.server.ValidateException,
  oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException,
  oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
  public abstract void remove() throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
  public abstract String getRemoveWarning();
  public abstract boolean isCreating();
  public abstract boolean isModified();
  public abstract void setName(String name);
  public abstract String getName();
  public abstract boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject obj);
  public abstract void cleanUp();
  
}
