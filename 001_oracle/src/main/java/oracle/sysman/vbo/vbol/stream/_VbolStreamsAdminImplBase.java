/*
 * Server-side CORBA skeleton for the streams administration interface: it takes an incoming
 * request, runs the matching operation on an implementation object and writes the reply to the
 * output stream. `_methods` maps each operation name to an interface index and a method index. The
 * instance `_execute` uses the interface index to pick a dispatcher: this class's static
 * `_execute` for index 0, or the static dispatcher of one of the three inherited interfaces for
 * indexes 1 to 3. Each dispatcher switches on the method index, reads the arguments, calls the
 * operation and writes either the result or a declared exception. The operations themselves are
 * abstract and come from a subclass.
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
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.DBLink;
import oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.DBLinkSeqHelper;
import oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.StreamsProcessesInfo;
import oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.StreamsProcessesInfoHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * Abstract because every operation is left to a subclass; the base only routes requests to
 * `_this()`, which resolves to the subclass instance.
 */
public abstract class _VbolStreamsAdminImplBase extends Skeleton implements VbolStreamsAdmin
{
  protected VbolStreamsAdmin _wrapper = null;
  /**
   * Repository ids, listed with the most derived interface first; index 0 to 3 is the same order
   * as the interface indexes that the instance `_execute` switches on. The trailing comma adds no
   * element, so the array holds four ids.
   */
  private static String[] __ids = { 
    "IDL:oracle/sysman/vbo/vbol/stream/VbolStreamsAdmin:1.0" , 
    "IDL:oracle/sysman/vbo/VboDBObject:1.0" , 
    "IDL:oracle/sysman/vbo/VboObject:1.0" , 
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" , 
     
    };
  
  public _VbolStreamsAdminImplBase()
  {
  }

  
  
  /**
   * The object key is handed unchanged to the base `Skeleton`.
   */
  protected _VbolStreamsAdminImplBase(String objKey)
  {
    super(objKey);
  }

  
  
  /**
   * Static so that a skeleton for a derived interface can reuse this dispatch with its own
   * implementation. The return value is true when the output holds an encoded user exception and
   * false when it holds a normal reply. An unknown method index throws instead of returning.
   */
  public static boolean _execute(VbolStreamsAdmin _impl,
                                 int _req_id,
                                 InputStream _input,
                                 OutputStream _output
                                )
  {

    InputStream  _is = _input;
    OutputStream _os = _output;
    // Starts as true so that every catch branch returns true without setting it. It turns false
    // only once the result has been fully written.
    boolean      _reply_ex = true;
    
    // These case numbers must match the method indexes paired with interface 0 in `_methods`; a
    // mismatch would call the wrong operation.
    switch (_req_id)
    {
      case 0: { // getDBLinks
        // A declared failure is encoded into the same output stream by its helper, and the true
        // flag then marks the reply as an exception.
        try {
          DBLink[] rval = _impl.getDBLinks();

          DBLinkSeqHelper.write(_os, rval);
          _reply_ex = false;
        } catch(VboInsufficientInitException ex) {
          VboInsufficientInitExceptionHelper.write(_os, ex);
        } 
        return _reply_ex;
      }
      case 1:
      { // getServiceName
        // This operation declares no user exception, so there is no try block. Anything it throws
        // goes to the caller of `_execute` rather than being encoded.
        String rval = _impl.getServiceName();

        _os.write_wstring(rval);
        _reply_ex = false;
        return _reply_ex;
      }
      case 2:
      { // getDatabaseGlobalName
        try {
          String rval = _impl.getDatabaseGlobalName();

          _os.write_wstring(rval);
          _reply_ex = false;
        } catch(VboInsufficientInitException ex) {
          VboInsufficientInitExceptionHelper.write(_os, ex);
        } 
        return _reply_ex;
      }
      case 3:
      { // cancelRefreshTopology
        // Takes no arguments and returns nothing, so the reply carries no data.
        _impl.cancelRefreshTopology();
        _reply_ex = false;
        return _reply_ex;
      }
      case 4: { // getStreamsProcessInfo
        try {
          StreamsProcessesInfo rval = _impl.getStreamsProcessInfo();

          StreamsProcessesInfoHelper.write(_os, rval);
          _reply_ex = false;
        } catch (VboInsufficientInitException ex) {
          VboInsufficientInitExceptionHelper.write(_os, ex);
        } 
        return _reply_ex;
      }
      case 5: { // refreshTopology
        // Two declared exceptions are possible here, and each is written by its own helper; either
        // one leaves the flag true.
        try {
           _impl.refreshTopology();
          _reply_ex = false;
        } catch(VboInsufficientInitException ex) {
          VboInsufficientInitExceptionHelper.write(_os, ex);
        } catch(VboInitFailureException ex) {
          VboInitFailureExceptionHelper.write(_os, ex);
        } 
        return _reply_ex;
      }
      case 6: { // getAllRuleObjects
        try {
          VbolRuleObject[] rval = _impl.getAllRuleObjects();

          VbolRuleObjectSeqHelper.write(_os, rval);
          _reply_ex = false;
        } catch(VboInsufficientInitException ex) {
          VboInsufficientInitExceptionHelper.write(_os, ex);
        } 
        return _reply_ex;
      }
      case 7: { // getAllRules
        try {
          VbolRule[] rval = _impl.getAllRules();

          VbolRuleSeqHelper.write(_os, rval);
          _reply_ex = false;
        } catch(VboInsufficientInitException ex) {
          VboInsufficientInitExceptionHelper.write(_os, ex);
        } 
        return _reply_ex;
      }
      // The five arguments must be read in the exact order the client marshalled them: owner,
      // name, type, source database name, source owner. Reading them out of order would shift
      // every value that follows.
      case 8: { // deleteRules
        try {
          String _arg0 = _is.read_wstring();
          String _arg1 = _is.read_wstring();
          // The enum arrives as an integer ordinal; for example, a value of 2 read from the stream
          // becomes `ObjectType.from_int(2)`.
          ObjectType _arg2 = ObjectType.from_int(_is.read_long());
          String _arg3 = _is.read_wstring();
          String _arg4 = _is.read_wstring();

          _impl.deleteRules(_arg0, _arg1, _arg2, _arg3, _arg4);
          _reply_ex = false;
        } catch(VboInsufficientInitException ex) {
          VboInsufficientInitExceptionHelper.write(_os, ex);
        } 
        return _reply_ex;
      }
    }
    // Reached only when the method index is outside 0 to 8; the `MARSHAL` system exception reports
    // the bad request.
    throw new MARSHAL();
    
  }
  
  
  /**
   * The method pointer comes from the `_methods` table. For example, `getDBName` is registered as
   * (1, 2), so it is routed to the `VboDBObject` dispatcher with method index 2. Every branch
   * passes `_this()`, so the subclass implementations serve all four interfaces.
   */
  public boolean _execute(MethodPointer _method_ptr,
                          InputStream _input,
                          OutputStream _output
                         )
  {

    switch (_method_ptr.interface_id)
    {
      case 0:
        return _execute(_this(), _method_ptr.method_id, _input, _output);
      case 1:
        return _VboDBObjectImplBase._execute(_this(), _method_ptr.method_id, _input, _output);
      case 2:
        return _VboObjectImplBase._execute(_this(), _method_ptr.method_id, _input, _output);
      case 3:
        return _ServerObjectImplBase._execute(_this(), _method_ptr.method_id, _input, _output);
    }
    
    // Reached when the interface index is outside 0 to 3.
    throw new MARSHAL();
    
  }
  
  
  /**
   * Returns the static array itself, so every caller shares that same array.
   */
  public String[] _ids()
  {
    return __ids;
  }

  
  /**
   * A new table is built on every call. Each interface/method pair must stay aligned with the
   * switch cases in this class's dispatcher and in the three inherited dispatchers.
   */
  public org.omg.CORBA.portable.MethodPointer[] _methods()
  {
  org.omg.CORBA.portable.MethodPointer[] methods = {

      new MethodPointer("getDBLinks", 0, 0),
      new MethodPointer("getServiceName", 0, 1),
      new MethodPointer("getDatabaseGlobalName", 0, 2),
      new MethodPointer("cancelRefreshTopology", 0, 3),
      new MethodPointer("getStreamsProcessInfo", 0, 4),
      new MethodPointer("refreshTopology", 0, 5),
      new MethodPointer("getAllRuleObjects", 0, 6),
      new MethodPointer("getAllRules", 0, 7),
      new MethodPointer("deleteRules", 0, 8),
      new MethodPointer("getSQLText", 1, 0),
      new MethodPointer("getDefinitionText", 1, 1),
      new MethodPointer("getDBName", 1, 2),
      new MethodPointer("getDBUsername", 1, 3),
      new MethodPointer("getDBVersion", 1, 4),
      new MethodPointer("compareDBVersionTo", 1, 5),
      new MethodPointer("getDBProductOption", 1, 6),
      new MethodPointer("setObjectList", 1, 7),
      new MethodPointer("isBatchUpdateMode", 1, 8),
      new MethodPointer("executeQuery", 1, 9),
      new MethodPointer("executeQueryWithBinds", 1, 10),
      new MethodPointer("doValidate", 1, 11),
      new MethodPointer("isOptionSupported", 1, 12),
      new MethodPointer("userHasSYSDBAPrivilege", 1, 13),
      new MethodPointer("hasAdditionalDbappsPrivs", 1, 14),
      new MethodPointer("generateReport", 1, 15),
      new MethodPointer("setSession", 1, 16),
      new MethodPointer("getCORBASession", 1, 17),
      new MethodPointer("init", 2, 0),
      new MethodPointer("reinit", 2, 1),
      new MethodPointer("updateDataSource", 2, 2),
      new MethodPointer("removeFromDataSource", 2, 3),
      new MethodPointer("sameBaseObject", 2, 4),
      new MethodPointer("useSimpleDiff", 2, 5),
      new MethodPointer("getObjectMods", 2, 6),
      new MethodPointer("applyDiffs", 2, 7),
      new MethodPointer("initialize", 3, 0),
      new MethodPointer("reinitialize", 3, 1),
      new MethodPointer("revert", 3, 2),
      new MethodPointer("commit", 3, 3),
      new MethodPointer("remove", 3, 4),
      new MethodPointer("getRemoveWarning", 3, 5),
      new MethodPointer("isCreating", 3, 6),
      new MethodPointer("isModified", 3, 7),
      new MethodPointer("setName", 3, 8),
      new MethodPointer("getName", 3, 9),
      new MethodPointer("sameDataSourceObject", 3, 10),
      new MethodPointer("cleanUp", 3, 11),

    };
    
    return methods;
  }
  
  
  /**
   * If the base `toString` throws a CORBA `SystemException`, a fixed text naming the interface is
   * returned instead.
   */
  public String toString()
  {
    try { return super.toString(); }
    catch(SystemException _e)
    {
      return "Unbound instance of oracle.sysman.vbo.vbol.stream.VbolStreamsAdmin";
    }
  }
  
  
  /**
   * Returns this instance, so dispatch calls the subclass overrides directly, with no delegate in
   * between.
   */
  public VbolStreamsAdmin _this()
  {
    return this;
  }
  
  
	/**
	 * The operations of all four interfaces, which a subclass must implement. The exceptions
	 * declared here are the only ones the dispatchers catch and encode into a reply.
	 */
	public abstract void init(int initMode) throws VboInitFailureException; public abstract void reinit() throws VboInitFailureException; public abstract void updateDataSource(boolean updateDB) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException; public abstract void removeFromDataSource() throws VboDataSourceUpdateException; public abstract boolean sameBaseObject(VboObject tempObj); public abstract void useSimpleDiff(boolean flag); public abstract byte[] getObjectMods(); public abstract byte[] applyDiffs(byte[] theMods) throws VboInsufficientInitException; public abstract void initialize(int initMode) throws InitFailureException; public abstract void reinitialize() throws InitFailureException; public abstract void revert(); public abstract void commit(boolean validate) throws ValidateException, DataSourceUpdateException, InsufficientInitException; public abstract void remove() throws DataSourceUpdateException; public abstract String getRemoveWarning(); public abstract boolean isCreating(); public abstract boolean isModified(); public abstract void setName(String name); public abstract String getName(); public abstract boolean sameDataSourceObject(ServerObject other); public abstract void cleanUp(); public abstract String getSQLText() throws VboInsufficientInitException; public abstract String getDefinitionText() throws VboInsufficientInitException; public abstract String getDBName(); public abstract String getDBUsername(); public abstract String getDBVersion() throws VdbSQLException, VdbLostConnectionException; public abstract int compareDBVersionTo(String vers) throws VdbSQLException, VdbLostConnectionException; public abstract boolean getDBProductOption(String optionName) throws VdbSQLException, VdbLostConnectionException; public abstract void setObjectList(String[] objType); public abstract boolean isBatchUpdateMode(); public abstract String[][] executeQuery(String sql) throws VdbSQLException, VdbLostConnectionException; public abstract String[][] executeQueryWithBinds(String sql, String[] bindValues) throws VdbSQLException, VdbLostConnectionException; public abstract void doValidate() throws VboValidateException; public abstract boolean isOptionSupported(short theOption) throws VdbSQLException, VdbLostConnectionException; public abstract int userHasSYSDBAPrivilege(); public abstract boolean hasAdditionalDbappsPrivs(); public abstract String generateReport(int reportFormat, int reportType, String reportDir, IntHolder resultCode) throws VboInitFailureException; public abstract void setSession(VboServer theVBO, VdbCORBASession theSession); public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException; public abstract DBLink[] getDBLinks() throws VboInsufficientInitException; public abstract String getServiceName(); public abstract String getDatabaseGlobalName() throws VboInsufficientInitException; public abstract void cancelRefreshTopology(); public abstract StreamsProcessesInfo getStreamsProcessInfo() throws VboInsufficientInitException; public abstract void refreshTopology() throws VboInsufficientInitException, VboInitFailureException; public abstract VbolRuleObject[] getAllRuleObjects() throws VboInsufficientInitException; public abstract VbolRule[] getAllRules() throws VboInsufficientInitException; public abstract void deleteRules(String owner, String name, ObjectType type, String sourceDBName, String sourceOwner) throws VboInsufficientInitException;}
