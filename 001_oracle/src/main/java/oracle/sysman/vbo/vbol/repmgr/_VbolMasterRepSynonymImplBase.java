/*
 * Server-side CORBA skeleton for the master replication synonym interface, which receives remote
 * calls and routes each one to the code that unmarshals it and invokes the concrete subclass. The
 * _methods table maps each operation name to an interface index and a method index. _execute uses
 * the interface index to choose the static dispatcher of the matching ancestor skeleton and passes
 * it the method index. The order of __ids, the case numbers in _execute and the interface indices
 * in _methods must agree position by position. Subclasses supply every operation by implementing
 * the abstract methods declared at the end.
 */
package oracle.sysman.vbo.vbol.repmgr;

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
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.vbol._VbolRMBaseObjectImplBase;
import oracle.sysman.vbo.vbol._VbolSchemaObjectImplBase;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

public abstract class _VbolMasterRepSynonymImplBase extends Skeleton
    implements VbolMasterRepSynonym
{
  /**
   * A VbolMasterRepSynonym reference that subclasses can reach; it starts as null.
   */
  protected VbolMasterRepSynonym _wrapper = null;
  /**
   * Repository ids ordered from most to least derived. Index 0 is this interface and index 7 is
   * ServerObject, and these positions are the interface_id values that _execute switches on.
   */
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMasterRepSynonym:1.0", "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMGrpObj:1.0", "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj:1.0", "IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0", "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};
  
  /**
   * Leaves the Skeleton superclass with its default construction.
   */
  public _VbolMasterRepSynonymImplBase()
  {
  }
  
  /**
   * Passes the given name to the Skeleton superclass constructor.
   */
  protected _VbolMasterRepSynonymImplBase(String name)
  {
    super(name);
  }
  
  // This interface declares no operations of its own; every id is rejected.
  public static boolean _execute(VbolMasterRepSynonym synonym, int methodId, InputStream input, OutputStream output)
  {
    // With no case labels, each methodId reaches the default branch and fails as a CORBA MARSHAL
    // error instead of returning false.
    switch (methodId)
    {
      
    default: 
      throw new MARSHAL();
    }
  }
  
  /**
   * Dispatches one incoming call. The interface half of the pointer picks which skeleton's static
   * _execute decodes the arguments, and the method half is passed through unchanged. For example,
   * getSchemaName is listed as (3, 0), so it reaches case 3 and _VbolSchemaObjectImplBase._execute
   * with method id 0.
   */
  public boolean _execute(MethodPointer pointer, InputStream input, OutputStream output)
  {
    switch (pointer.interface_id)
    {
      
    // Index 0 is this interface's own dispatcher, and _methods lists no entry with interface 0.
    case 0: 
      // _this() is passed so the ancestor dispatchers invoke the subclass's implementations
      // through the interface type.
      return _execute(_this(), pointer.method_id, input, output);
    
    case 1: 
      return _VbolMGrpObjImplBase._execute(_this(), pointer.method_id, input, output);
    
    case 2: 
      return _VbolRepGrpObjImplBase._execute(_this(), pointer.method_id, input, output);
    
    case 3: 
      return _VbolSchemaObjectImplBase._execute(_this(), pointer.method_id, input, output);
    
    case 4: 
      return _VbolRMBaseObjectImplBase._execute(_this(), pointer.method_id, input, output);
    
    case 5: 
      return _VboDBObjectImplBase._execute(_this(), pointer.method_id, input, output);
    
    case 6: 
      return _VboObjectImplBase._execute(_this(), pointer.method_id, input, output);
    
    case 7: 
      return _ServerObjectImplBase._execute(_this(), pointer.method_id, input, output);
    
    // Any interface index outside 0 to 7 is rejected as a marshalling error.
    default: 
      throw new MARSHAL();
    }
  }
  
  /**
   * Returns the shared static array rather than a copy, so every instance reports the same array
   * object.
   */
  public String[] _ids() { return __ids; }
  
  public MethodPointer[] _methods()
  {
    // Builds a new table on each call. It holds 64 entries for interfaces 1 to 7, and within each
    // interface the method indices run from 0 with no gaps. For example, interface 5 runs from
    // getSQLText at 0 to getCORBASession at 17. Each index must match the case the named ancestor
    // dispatcher uses for that operation.
    return new MethodPointer[] {
      new MethodPointer("getIsMasterDef", 1, 0), 
      new MethodPointer("setAlterDDLText", 1, 1), 
      new MethodPointer("clearAlterDDLText", 1, 2), 
      new MethodPointer("getGroupName", 2, 0), 
      new MethodPointer("getStatus", 2, 1), 
      new MethodPointer("getGenerationStatus", 2, 2), 
      new MethodPointer("getIsReplicationActive", 2, 3), 
      new MethodPointer("setReplicationActive", 2, 4), 
      new MethodPointer("getRemark", 2, 5), 
      new MethodPointer("setRemark", 2, 6), 
      new MethodPointer("getStringType", 2, 7), 
      new MethodPointer("getType", 2, 8), 
      new MethodPointer("getIsMasterGroupObject", 2, 9), 
      new MethodPointer("getIsSnapshotGroupObject", 2, 10), 
      new MethodPointer("isQuiesceRequired", 2, 11), 
      new MethodPointer("getSchemaName", 3, 0), 
      new MethodPointer("setSchemaName", 3, 1), 
      new MethodPointer("getObjectName", 3, 2), 
      new MethodPointer("setObjectName", 3, 3), 
      new MethodPointer("getGlobalName", 4, 0), 
      new MethodPointer("doPLSQL", 4, 1), 
      new MethodPointer("doLOBTest", 4, 2), 
      new MethodPointer("setRecording", 4, 3), 
      new MethodPointer("getRecording", 4, 4), 
      new MethodPointer("getRecordedOutput", 4, 5), 
      new MethodPointer("getOracleDateFormat", 4, 6), 
      new MethodPointer("getSQLText", 5, 0), 
      new MethodPointer("getDefinitionText", 5, 1), 
      new MethodPointer("getDBName", 5, 2), 
      new MethodPointer("getDBUsername", 5, 3), 
      new MethodPointer("getDBVersion", 5, 4), 
      new MethodPointer("compareDBVersionTo", 5, 5), 
      new MethodPointer("getDBProductOption", 5, 6), 
      new MethodPointer("setObjectList", 5, 7), 
      new MethodPointer("isBatchUpdateMode", 5, 8), 
      new MethodPointer("executeQuery", 5, 9), 
      new MethodPointer("executeQueryWithBinds", 5, 10), 
      new MethodPointer("doValidate", 5, 11), 
      new MethodPointer("isOptionSupported", 5, 12), 
      new MethodPointer("userHasSYSDBAPrivilege", 5, 13), 
      new MethodPointer("hasAdditionalDbappsPrivs", 5, 14), 
      new MethodPointer("generateReport", 5, 15), 
      new MethodPointer("setSession", 5, 16), 
      new MethodPointer("getCORBASession", 5, 17), 
      new MethodPointer("init", 6, 0), 
      new MethodPointer("reinit", 6, 1), 
      new MethodPointer("updateDataSource", 6, 2), 
      new MethodPointer("removeFromDataSource", 6, 3), 
      new MethodPointer("sameBaseObject", 6, 4), 
      new MethodPointer("useSimpleDiff", 6, 5), 
      new MethodPointer("getObjectMods", 6, 6), 
      new MethodPointer("applyDiffs", 6, 7), 
      new MethodPointer("initialize", 7, 0), 
      new MethodPointer("reinitialize", 7, 1), 
      new MethodPointer("revert", 7, 2), 
      new MethodPointer("commit", 7, 3), 
      new MethodPointer("remove", 7, 4), 
      new MethodPointer("getRemoveWarning", 7, 5), 
      new MethodPointer("isCreating", 7, 6), 
      new MethodPointer("isModified", 7, 7), 
      new MethodPointer("setName", 7, 8), 
      new MethodPointer("getName", 7, 9), 
      new MethodPointer("sameDataSourceObject", 7, 10), 
      new MethodPointer("cleanUp", 7, 11)
    };
  }
  
  /**
   * Returns the object itself typed as the interface, which is the target every dispatcher in
   * _execute receives.
   */
  public VbolMasterRepSynonym _this()
  {
    return this;
  }
  
  /**
   * Falls back to a fixed label when the inherited toString fails.
   */
  public String toString()
  {
    try
    {
      // Any CORBA SystemException raised here is caught and discarded, and control moves on to the
      // fixed label below.
      return super.toString();
    } catch (SystemException e) {}
    return "Unbound instance of oracle.sysman.vbo.vbol.repmgr.VbolMasterRepSynonym";
  }
  
  /**
   * Reached through the pointer (6, 0), which _execute routes to the VboObject dispatcher.
   */
  public abstract void init(int mode)
    throws VboInitFailureException;
  
  public abstract void reinit()
    throws VboInitFailureException;
  
  /**
   * Reached through (6, 2). It can fail with a validation error, a data source update error or an
   * insufficient-initialization error.
   */
  public abstract void updateDataSource(boolean flag)
    throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;
  
  public abstract void removeFromDataSource()
    throws VboDataSourceUpdateException;
  
  public abstract boolean sameBaseObject(VboObject other);
  
  public abstract void useSimpleDiff(boolean simple);
  
  /**
   * Reached through (6, 6) and returns the modifications as raw bytes; applyDiffs at (6, 7) takes
   * and returns byte arrays of the same kind.
   */
  public abstract byte[] getObjectMods();
  
  public abstract byte[] applyDiffs(byte[] diffs)
    throws VboInsufficientInitException;
  
  /**
   * Reached through (5, 16). It takes both the server and the session, and getCORBASession at (5,
   * 17) can fail with SessionNotFoundException.
   */
  public abstract void setSession(VboServer server, VdbCORBASession session);
  
  public abstract VdbCORBASession getCORBASession()
    throws SessionNotFoundException;
  
  public abstract boolean getIsMasterGroupObject();
  
  public abstract boolean getIsSnapshotGroupObject();
  
  public abstract String getRemark()
    throws VboInsufficientInitException;
  
  public abstract ObjectType getType()
    throws VboInsufficientInitException;
  
  public abstract String getSQLText()
    throws VboInsufficientInitException;
  
  /**
   * Reached through (2, 11). It declares database errors and lost-connection errors, so
   * implementations may query the database.
   */
  public abstract boolean isQuiesceRequired(boolean checkUpdatableSnapshots)
    throws VdbSQLException, VdbLostConnectionException;
  
  public abstract void setRemark(String remark)
    throws VboInsufficientInitException;
  
  public abstract int userHasSYSDBAPrivilege();
  
  /**
   * The IntHolder follows the CORBA out-parameter pattern: the implementation sets status.value,
   * and the caller reads it back along with the returned string.
   */
  public abstract String generateReport(int reportType, int format, String options, IntHolder status)
    throws VboInitFailureException;
  
  public abstract String getName();
  
  public abstract boolean hasAdditionalDbappsPrivs();
  
  public abstract void setName(String name);
  
  public abstract String getSchemaName();
  
  public abstract String getObjectName();
  
  public abstract void setSchemaName(String schemaName);
  
  public abstract void setObjectName(String objectName);
  
  public abstract String getGlobalName()
    throws VdbSQLException, VdbLostConnectionException;
  
  public abstract String doLOBTest()
    throws VdbSQLException, VdbLostConnectionException;
  
  public abstract void setRecording(boolean recording);
  
  public abstract String getOracleDateFormat();
  
  /**
   * Reached through (7, 3) on the ServerObject dispatcher. It declares the adminObj exception
   * types, while updateDataSource at (6, 2) declares the Vbo counterparts.
   */
  public abstract void commit(boolean flag)
    throws ValidateException, DataSourceUpdateException, InsufficientInitException;
  
  public abstract void remove()
    throws DataSourceUpdateException;
  
  /**
   * Reached through (7, 0). It is the ServerObject-level counterpart of init at (6, 0) and reports
   * failure as InitFailureException instead of VboInitFailureException.
   */
  public abstract void initialize(int mode)
    throws InitFailureException;
  
  public abstract void reinitialize()
    throws InitFailureException;
  
  /**
   * The option code arrives as a short and is listed at (5, 12).
   */
  public abstract boolean isOptionSupported(short option)
    throws VdbSQLException, VdbLostConnectionException;
  
  public abstract void setAlterDDLText(String ddlText)
    throws VboInsufficientInitException;
  
  public abstract void revert();
  
  public abstract String getGroupName();
  
  public abstract boolean isModified();
  
  public abstract boolean sameDataSourceObject(ServerObject other);
  
  public abstract String getDBUsername();
  
  public abstract String getDBVersion()
    throws VdbSQLException, VdbLostConnectionException;
  
  public abstract int compareDBVersionTo(String version)
    throws VdbSQLException, VdbLostConnectionException;
  
  public abstract String getDBName();
  
  /**
   * Reached through (2, 4). It declares both initialization and database exceptions.
   */
  public abstract void setReplicationActive(boolean active)
    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException;
  
  public abstract void clearAlterDDLText()
    throws VboInsufficientInitException;
  
  public abstract String getDefinitionText()
    throws VboInsufficientInitException;
  
  public abstract boolean isCreating();
  
  public abstract boolean getDBProductOption(String option)
    throws VdbSQLException, VdbLostConnectionException;
  
  public abstract String getRemoveWarning();
  
  public abstract boolean getIsMasterDef()
    throws VboInsufficientInitException;
  
  public abstract void cleanUp();
  
  public abstract boolean isBatchUpdateMode();
  
  /**
   * Reached through (5, 7) with an array of strings.
   */
  public abstract void setObjectList(String[] objects);
  
  /**
   * Results come back as a two-dimensional string array. executeQueryWithBinds at (5, 10) takes an
   * extra array of bind values.
   */
  public abstract String[][] executeQuery(String query)
    throws VdbSQLException, VdbLostConnectionException;
  
  public abstract String[][] executeQueryWithBinds(String query, String[] binds)
    throws VdbSQLException, VdbLostConnectionException;
  
  /**
   * Reached through (4, 1). setRecording (4, 3), getRecording (4, 4) and getRecordedOutput (4, 5)
   * belong to the same VbolRMBaseObject interface.
   */
  public abstract void doPLSQL(String plsql)
    throws VdbSQLException, VdbLostConnectionException;
  
  public abstract String getStringType()
    throws VboInsufficientInitException;
  
  /**
   * Reached through (2, 3). It is the only operation here that declares both the database
   * exceptions and VboInsufficientInitException.
   */
  public abstract boolean getIsReplicationActive()
    throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException;
  
  public abstract boolean getRecording();
  
  public abstract String getStatus()
    throws VdbSQLException, VdbLostConnectionException;
  
  public abstract String getGenerationStatus()
    throws VdbSQLException, VdbLostConnectionException;
  
  public abstract String getRecordedOutput();
  
  /**
   * Reached through (5, 11) and reports problems as VboValidateException.
   */
  public abstract void doValidate()
    throws VboValidateException;
}
