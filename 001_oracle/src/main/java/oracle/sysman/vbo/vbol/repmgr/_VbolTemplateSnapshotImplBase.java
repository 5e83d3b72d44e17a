/*
 * Server-side VisiBroker CORBA skeleton for the VbolTemplateSnapshot interface and the six
 * interfaces it extends, with every operation left abstract for a servant subclass. A request
 * arrives as a MethodPointer whose interface_id and method_id come from the table built in
 * _methods(). The instance _execute uses interface_id to choose one of seven static dispatchers:
 * this class's own for the eight template-snapshot operations, or a base skeleton's for the rest.
 * Each dispatcher reads arguments from the request stream, calls the operation on this servant and
 * writes either the result or a declared user exception to the reply stream.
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
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotCapability;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotDefaults;
import oracle.sysman.vbo.vbol._VbolOneSnapshotItemImplBase;
import oracle.sysman.vbo.vbos._VbosSchemaObjectImplBase;
import oracle.sysman.vbo.vbos._VbosStorageImplBase;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

public abstract class _VbolTemplateSnapshotImplBase extends Skeleton
  implements VbolTemplateSnapshot
{
  protected VbolTemplateSnapshot _wrapper = null;
  /**
   * Repository IDs, most derived first. Index i names the interface that interface_id i stands for
   * in _methods() and in the switch of _execute(MethodPointer, ...), so the three orders must stay
   * matched. _ids() hands out this same static array rather than a new one.
   */
  private static String __ids[] = {
    "IDL:oracle/sysman/vbo/vbol/repmgr/VbolTemplateSnapshot:1.0",
    "IDL:oracle/sysman/vbo/vbol/VbolOneSnapshotItem:1.0",
    "IDL:oracle/sysman/vbo/vbos/VbosStorage:1.0",
    "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
  };
  
  /**
   * Returns this servant typed as VbolTemplateSnapshot, so every dispatcher runs operations
   * directly on this object and not through a separate delegate.
   */
  public VbolTemplateSnapshot _this()
  {
    return this;
  }
  
  public _VbolTemplateSnapshotImplBase()
  {
  }
  
  /**
   * The string goes to the Skeleton base constructor unchanged, and any use of it happens there.
   * The no-argument constructor above instead relies on the base's default.
   */
  protected _VbolTemplateSnapshotImplBase(String s)
  {
    super(s);
  }
  
  // Returns true when a user exception was written to the reply stream.
  public static boolean _execute(VbolTemplateSnapshot obj, int opid, InputStream _is, OutputStream _os)
  {
    // Holds the value returned at the end. Only the catch branches of cases 6 and 7 set it to
    // true, after a user exception has been marshalled in place of a result. Every other completed
    // case leaves it false.
    boolean notFound;
    // opid is the method_id half of a MethodPointer whose interface_id is 0. For example, the
    // entry ("isUpdateable", 0, 6) in _methods() arrives here as opid 6. The case numbers must
    // match those entries one for one.
    switch (opid) {
      
    // setOriginalName takes one wide-string argument. Because the operation returns void, nothing
    // is written to the reply stream.
    case 0: 
      notFound = false;
      // Arguments must be read in the same order and with the same CDR types the client used to
      // write them. Reading a narrow string here, for example, would misparse the request.
      String originalName = _is.read_wstring();
      obj.setOriginalName(originalName);
      notFound = false;
      break;
      
    // Same shape as case 0: one wide string is read and passed to the setter, and the reply body
    // stays empty.
    case 1: 
      notFound = false;
      String originalSchema = _is.read_wstring();
      obj.setOriginalSchema(originalSchema);
      notFound = false;
      break;
      
    // Getter: no arguments are read, and the returned String is marshalled as a wide string,
    // mirroring the wide-string read in case 0.
    case 2: 
      notFound = false;
      String __result = obj.getOriginalName();
      _os.write_wstring(__result);
      notFound = false;
      break;
      
    case 3: 
      notFound = false;
      String __result_1 = obj.getOriginalSchema();
      _os.write_wstring(__result_1);
      notFound = false;
      break;
      
    // stringSeqHelper is resolved from this package, since it is not imported. Under CDR a
    // sequence is written as a length followed by its elements, so the helper reads the count and
    // then each string.
    case 4: 
      notFound = false;
      String columns[] = stringSeqHelper.read(_is);
      obj.setColumns(columns);
      notFound = false;
      break;
      
    // The result is written with the same helper that case 4 uses to read, so a column list set
    // through setColumns comes back in the same wire form.
    case 5: 
      notFound = false;
      String[] __result_2 = obj.getColumns();
      stringSeqHelper.write(_os, __result_2);
      notFound = false;
      break;
      
    // This is the first case whose operation declares user exceptions. The boolean is written only
    // after isUpdateable returns. If the call throws, no partial result is left in the reply, and
    // the matching helper writes the exception instead.
    case 6: 
      notFound = false;
      try {
        boolean __result_3 = obj.isUpdateable();
        _os.write_boolean(__result_3);
        notFound = false;
      }
      catch (VdbSQLException e) {
        notFound = true;
        VdbSQLExceptionHelper.write(_os, e);
      }
      catch (VdbLostConnectionException e) {
        notFound = true;
        VdbLostConnectionExceptionHelper.write(_os, e);
      }
      break;
      
    // Both argument reads sit inside the try, but the handlers below catch only the two declared
    // Vdb exceptions. A failure while reading the strings therefore leaves this method rather than
    // being written into the reply.
    case 7: 
      notFound = false;
      try {
        // schemaName is read before tableName to match the parameter order of isPrimaryKeyExist.
        // Swapping these two reads would quietly pass the arguments the wrong way round.
        String schemaName = _is.read_wstring();
        String tableName = _is.read_wstring();
        boolean __result_4 = obj.isPrimaryKeyExist(schemaName, tableName);
        _os.write_boolean(__result_4);
        notFound = false;
      }
      catch (VdbSQLException e) {
        notFound = true;
        VdbSQLExceptionHelper.write(_os, e);
      }
      catch (VdbLostConnectionException e) {
        notFound = true;
        VdbLostConnectionExceptionHelper.write(_os, e);
      }
      break;
      
    // An opid with no case raises the CORBA MARSHAL system exception instead of returning a flag.
    // The caller then sees a system error rather than a user exception in the reply.
    default: 
      throw new MARSHAL();
    }
    return notFound;
  }
  
  /**
   * Entry point per request. pointer.interface_id selects the dispatcher and pointer.method_id
   * becomes that dispatcher's opid. For example, ("getSchemaName", 3, 0) goes to
   * _VbosSchemaObjectImplBase._execute with opid 0, and ("commit", 6, 3) goes to
   * _ServerObjectImplBase._execute with opid 3.
   */
  public boolean _execute(MethodPointer pointer, InputStream _is, OutputStream _os)
  {
    switch (pointer.interface_id)
    {
    case 0: 
      // Interface 0 is this class's own static dispatcher, which covers the eight
      // template-snapshot operations.
      return _execute(_this(), pointer.method_id, _is, _os);
    case 1: 
      // Cases 1 to 6 reuse the base interfaces' static dispatchers. Passing _this() to them
      // compiles because VbolTemplateSnapshot is a subtype of each of those interface types. The
      // boolean they return is passed back unchanged.
      return _VbolOneSnapshotItemImplBase._execute(_this(), pointer.method_id, _is, _os);
    case 2: 
      return _VbosStorageImplBase._execute(_this(), pointer.method_id, _is, _os);
    case 3: 
      return _VbosSchemaObjectImplBase._execute(_this(), pointer.method_id, _is, _os);
    case 4: 
      return _VboDBObjectImplBase._execute(_this(), pointer.method_id, _is, _os);
    case 5: 
      return _VboObjectImplBase._execute(_this(), pointer.method_id, _is, _os);
    case 6: 
      return _ServerObjectImplBase._execute(_this(), pointer.method_id, _is, _os);
    }
    // An interface_id outside 0 to 6 gets the same MARSHAL system exception as an unknown
    // method_id does.
    throw new MARSHAL();
  }
  
  /**
   * The order of this array is what gives each interface_id its meaning. Index 0 is the most
   * derived interface and index 6 is ServerObject.
   */
  public String[] _ids()
  {
    return __ids;
  }
  
  /**
   * Builds the full operation table. It has 219 entries: 8 for interface 0, 103 for interface 1,
   * 66 for interface 2, 4 for interface 3, 18 for interface 4, 8 for interface 5 and 12 for
   * interface 6. Each triple is an operation name, an interface_id and a method_id.
   */
  public MethodPointer[] _methods()
  {
    // method_id restarts at 0 for each interface, so only the pair identifies an operation. If an
    // entry is renumbered here without changing the matching dispatcher's case, requests will be
    // routed to the wrong operation.
    MethodPointer _methods[] = {
      new MethodPointer("setOriginalName", 0, 0),
      new MethodPointer("setOriginalSchema", 0, 1),
      new MethodPointer("getOriginalName", 0, 2),
      new MethodPointer("getOriginalSchema", 0, 3),
      new MethodPointer("setColumns", 0, 4),
      new MethodPointer("getColumns", 0, 5),
      new MethodPointer("isUpdateable", 0, 6),
      new MethodPointer("isPrimaryKeyExist", 0, 7),
      new MethodPointer("setAttributes", 1, 0),
      new MethodPointer("useMVStorageSettingForIndex", 1, 1),
      new MethodPointer("setUseMVStorageSettingForIndex", 1, 2),
      new MethodPointer("getTablespace", 1, 3),
      new MethodPointer("setTablespace", 1, 4),
      new MethodPointer("setDefaultTableSpace", 1, 5),
      new MethodPointer("setIndexTableSpace", 1, 6),
      new MethodPointer("clearIndexTableSpace", 1, 7),
      new MethodPointer("getIndexTableSpace", 1, 8),
      new MethodPointer("setRefreshType", 1, 9),
      new MethodPointer("getRefreshType", 1, 10),
      new MethodPointer("setStartDate", 1, 11),
      new MethodPointer("getStartDate", 1, 12),
      new MethodPointer("setNextDate", 1, 13),
      new MethodPointer("getNextDate", 1, 14),
      new MethodPointer("setLastRefreshDate", 1, 15),
      new MethodPointer("getLastRefreshDate", 1, 16),
      new MethodPointer("setMasterOwner", 1, 17),
      new MethodPointer("getMasterOwner", 1, 18),
      new MethodPointer("setTableName", 1, 19),
      new MethodPointer("getTablename", 1, 20),
      new MethodPointer("setMasterTable", 1, 21),
      new MethodPointer("getMasterTable", 1, 22),
      new MethodPointer("setLinkName", 1, 23),
      new MethodPointer("getLinkName", 1, 24),
      new MethodPointer("setCanUseLog", 1, 25),
      new MethodPointer("getCanUseLog", 1, 26),
      new MethodPointer("setRefreshGroup", 1, 27),
      new MethodPointer("getRefreshGroup", 1, 28),
      new MethodPointer("setUpdateable", 1, 29),
      new MethodPointer("getUpdateable", 1, 30),
      new MethodPointer("setUpdateLog", 1, 31),
      new MethodPointer("getUpdateLog", 1, 32),
      new MethodPointer("setSubQuery", 1, 33),
      new MethodPointer("getSubQuery", 1, 34),
      new MethodPointer("getGenShowSQLText", 1, 35),
      new MethodPointer("setRowID", 1, 36),
      new MethodPointer("getRowID", 1, 37),
      new MethodPointer("setMasterRollback", 1, 38),
      new MethodPointer("getMasterRollbackSegment", 1, 39),
      new MethodPointer("setLocalRollback", 1, 40),
      new MethodPointer("getLocalRollbackSegment", 1, 41),
      new MethodPointer("clearLocalRollback", 1, 42),
      new MethodPointer("getIndexIniExtent", 1, 43),
      new MethodPointer("setIndexIniExtent", 1, 44),
      new MethodPointer("getIndexIniExtentUnit", 1, 45),
      new MethodPointer("setIndexIniExtentUnit", 1, 46),
      new MethodPointer("getIndexNextExtent", 1, 47),
      new MethodPointer("setIndexNextExtent", 1, 48),
      new MethodPointer("getIndexNextExtentUnit", 1, 49),
      new MethodPointer("setIndexNextExtentUnit", 1, 50),
      new MethodPointer("getIndexPctIncrease", 1, 51),
      new MethodPointer("setIndexPctIncrease", 1, 52),
      new MethodPointer("getIndexMinExtent", 1, 53),
      new MethodPointer("setIndexMinExtent", 1, 54),
      new MethodPointer("isIndexMaxExtentUnlimited", 1, 55),
      new MethodPointer("setIndexMaxExtentUnlimited", 1, 56),
      new MethodPointer("getIndexMaxExtent", 1, 57),
      new MethodPointer("setIndexMaxExtent", 1, 58),
      new MethodPointer("getIndexPctFree", 1, 59),
      new MethodPointer("setIndexPctFree", 1, 60),
      new MethodPointer("getIndexPctUsed", 1, 61),
      new MethodPointer("setIndexPctUsed", 1, 62),
      new MethodPointer("getIndexIniTrans", 1, 63),
      new MethodPointer("setIndexIniTrans", 1, 64),
      new MethodPointer("getIndexMaxTrans", 1, 65),
      new MethodPointer("setIndexMaxTrans", 1, 66),
      new MethodPointer("getIndexFreeLists", 1, 67),
      new MethodPointer("setIndexFreeLists", 1, 68),
      new MethodPointer("getIndexFreeListGroups", 1, 69),
      new MethodPointer("setIndexFreeListGroups", 1, 70),
      new MethodPointer("isTemplate", 1, 71),
      new MethodPointer("refresh", 1, 72),
      new MethodPointer("getRefreshSQL", 1, 73),
      new MethodPointer("getUpdatedLastRefreshDate", 1, 74),
      new MethodPointer("setBuildImmediate", 1, 75),
      new MethodPointer("getBuildImmediate", 1, 76),
      new MethodPointer("setEnableQueryRewrite", 1, 77),
      new MethodPointer("getEnableQueryRewrite", 1, 78),
      new MethodPointer("getGlobalQueryRewrite", 1, 79),
      new MethodPointer("setRefreshMode", 1, 80),
      new MethodPointer("getRefreshMode", 1, 81),
      new MethodPointer("setUsePrebuiltTable", 1, 82),
      new MethodPointer("getUsePrebuiltTable", 1, 83),
      new MethodPointer("setAnalyze", 1, 84),
      new MethodPointer("getAnalyzeSQL", 1, 85),
      new MethodPointer("getLastAnalyzeDate", 1, 86),
      new MethodPointer("getStaleness", 1, 87),
      new MethodPointer("getCompileState", 1, 88),
      new MethodPointer("analyze", 1, 89),
      new MethodPointer("compile", 1, 90),
      new MethodPointer("considerFresh", 1, 91),
      new MethodPointer("getServiceName", 1, 92),
      new MethodPointer("getUsername", 1, 93),
      new MethodPointer("getPassword", 1, 94),
      new MethodPointer("getRole", 1, 95),
      new MethodPointer("getNLSTimestampFormat", 1, 96),
      new MethodPointer("getCreateJobScript", 1, 97),
      new MethodPointer("getCapabilities", 1, 98),
      new MethodPointer("setUseIndex", 1, 99),
      new MethodPointer("setRefreshTypeEnable", 1, 100),
      new MethodPointer("setRefreshMethodEnable", 1, 101),
      new MethodPointer("setRefreshModeEnable", 1, 102),
      new MethodPointer("availStorageParams", 2, 0),
      new MethodPointer("isPartitioned", 2, 1),
      new MethodPointer("getIniExtent", 2, 2),
      new MethodPointer("setIniExtent", 2, 3),
      new MethodPointer("getIniExtentUnit", 2, 4),
      new MethodPointer("setIniExtentUnit", 2, 5),
      new MethodPointer("getNextExtent", 2, 6),
      new MethodPointer("setNextExtent", 2, 7),
      new MethodPointer("getNextExtentUnit", 2, 8),
      new MethodPointer("setNextExtentUnit", 2, 9),
      new MethodPointer("getPctIncrease", 2, 10),
      new MethodPointer("setPctIncrease", 2, 11),
      new MethodPointer("getMinExtent", 2, 12),
      new MethodPointer("setMinExtent", 2, 13),
      new MethodPointer("isMaxExtentUnlimited", 2, 14),
      new MethodPointer("setMaxExtentUnlimited", 2, 15),
      new MethodPointer("getMaxExtent", 2, 16),
      new MethodPointer("setMaxExtent", 2, 17),
      new MethodPointer("getPctFree", 2, 18),
      new MethodPointer("setPctFree", 2, 19),
      new MethodPointer("getPctUsed", 2, 20),
      new MethodPointer("setPctUsed", 2, 21),
      new MethodPointer("getIniTrans", 2, 22),
      new MethodPointer("setIniTrans", 2, 23),
      new MethodPointer("getMaxTrans", 2, 24),
      new MethodPointer("setMaxTrans", 2, 25),
      new MethodPointer("getFreeLists", 2, 26),
      new MethodPointer("setFreeLists", 2, 27),
      new MethodPointer("getFreeListGroups", 2, 28),
      new MethodPointer("setFreeListGroups", 2, 29),
      new MethodPointer("getBufferPool", 2, 30),
      new MethodPointer("setBufferPool", 2, 31),
      new MethodPointer("getPrefixLen", 2, 32),
      new MethodPointer("setPrefixLen", 2, 33),
      new MethodPointer("isCompressionEnabled", 2, 34),
      new MethodPointer("setCompressionEnabled", 2, 35),
      new MethodPointer("isCompressionChanged", 2, 36),
      new MethodPointer("setCompressionChanged", 2, 37),
      new MethodPointer("isPrefixLenDefault", 2, 38),
      new MethodPointer("setPrefixLenDefault", 2, 39),
      new MethodPointer("isParallel", 2, 40),
      new MethodPointer("setParallel", 2, 41),
      new MethodPointer("isDegreeDefault", 2, 42),
      new MethodPointer("setDegreeDefault", 2, 43),
      new MethodPointer("getDegree", 2, 44),
      new MethodPointer("setDegree", 2, 45),
      new MethodPointer("isInstancesDefault", 2, 46),
      new MethodPointer("setInstancesDefault", 2, 47),
      new MethodPointer("getInstances", 2, 48),
      new MethodPointer("setInstances", 2, 49),
      new MethodPointer("getForceRebuild", 2, 50),
      new MethodPointer("setForceRebuild", 2, 51),
      new MethodPointer("getListOfMatchingAttributesIDL", 2, 52),
      new MethodPointer("getOverrideDefaultLogging", 2, 53),
      new MethodPointer("setOverrideDefaultLogging", 2, 54),
      new MethodPointer("isLogging", 2, 55),
      new MethodPointer("setLogging", 2, 56),
      new MethodPointer("isCache", 2, 57),
      new MethodPointer("setCache", 2, 58),
      new MethodPointer("getDefaultMaxExtentValue", 2, 59),
      new MethodPointer("isMonitoring", 2, 60),
      new MethodPointer("setMonitoring", 2, 61),
      new MethodPointer("setParallelEnable", 2, 62),
      new MethodPointer("setLoggingEnable", 2, 63),
      new MethodPointer("setCacheEnable", 2, 64),
      new MethodPointer("setMonitoringEnable", 2, 65),
      new MethodPointer("getSchemaName", 3, 0),
      new MethodPointer("setSchemaName", 3, 1),
      new MethodPointer("getObjectName", 3, 2),
      new MethodPointer("setObjectName", 3, 3),
      new MethodPointer("getSQLText", 4, 0),
      new MethodPointer("getDefinitionText", 4, 1),
      new MethodPointer("getDBName", 4, 2),
      new MethodPointer("getDBUsername", 4, 3),
      new MethodPointer("getDBVersion", 4, 4),
      new MethodPointer("compareDBVersionTo", 4, 5),
      new MethodPointer("getDBProductOption", 4, 6),
      new MethodPointer("setObjectList", 4, 7),
      new MethodPointer("isBatchUpdateMode", 4, 8),
      new MethodPointer("executeQuery", 4, 9),
      new MethodPointer("executeQueryWithBinds", 4, 10),
      new MethodPointer("doValidate", 4, 11),
      new MethodPointer("isOptionSupported", 4, 12),
      new MethodPointer("userHasSYSDBAPrivilege", 4, 13),
      new MethodPointer("hasAdditionalDbappsPrivs", 4, 14),
      new MethodPointer("generateReport", 4, 15),
      new MethodPointer("setSession", 4, 16),
      new MethodPointer("getCORBASession", 4, 17),
      new MethodPointer("init", 5, 0),
      new MethodPointer("reinit", 5, 1),
      new MethodPointer("updateDataSource", 5, 2),
      new MethodPointer("removeFromDataSource", 5, 3),
      new MethodPointer("sameBaseObject", 5, 4),
      new MethodPointer("useSimpleDiff", 5, 5),
      new MethodPointer("getObjectMods", 5, 6),
      new MethodPointer("applyDiffs", 5, 7),
      new MethodPointer("initialize", 6, 0),
      new MethodPointer("reinitialize", 6, 1),
      new MethodPointer("revert", 6, 2),
      new MethodPointer("commit", 6, 3),
      new MethodPointer("remove", 6, 4),
      new MethodPointer("getRemoveWarning", 6, 5),
      new MethodPointer("isCreating", 6, 6),
      new MethodPointer("isModified", 6, 7),
      new MethodPointer("setName", 6, 8),
      new MethodPointer("getName", 6, 9),
      new MethodPointer("sameDataSourceObject", 6, 10),
      new MethodPointer("cleanUp", 6, 11)
    };
    // A new array is built on each call, so a caller that modifies the returned table does not
    // affect later calls.
    return _methods;
  }
  /**
   * These are the eight interface-0 operations, which this class's static _execute dispatches as
   * opids 0 to 7 in this order.
   */
  public abstract void setOriginalName(String originalName);
  
  public abstract void setOriginalSchema(String originalSchema);
  
  public abstract String getOriginalName();
  
  public abstract String getOriginalSchema();
  
  /**
   * The column list travels as a string sequence in both directions (cases 4 and 5 above). An
   * implementation receives whatever array the helper decoded.
   */
  public abstract void setColumns(String[] columns);
  
  public abstract String[] getColumns();
  
  /**
   * Both declared exceptions are caught and marshalled in case 6. A new checked exception added
   * here would have no handler, because the dispatcher declares nothing and would not compile.
   */
  public abstract boolean isUpdateable()
    throws VdbSQLException, VdbLostConnectionException;
  
  /**
   * The dispatcher handles failures here the same way as for isUpdateable. The two strings come
   * from the request in schema-then-table order.
   */
  public abstract boolean isPrimaryKeyExist(String schemaName, String tableName)
    throws VdbSQLException, VdbLostConnectionException;
  
  /**
   * The interface-1 operations start here. _VbolOneSnapshotItemImplBase._execute dispatches them
   * as method ids 0 to 102, following the order of _methods().
   */
  public abstract void setAttributes(VbolSnapshotDefaults defaults);
  
  public abstract boolean useMVStorageSettingForIndex();
  
  public abstract void setUseMVStorageSettingForIndex(boolean value);
  
  /**
   * Many interface-1 accessors declare VboInsufficientInitException. Turning it into a reply is
   * the job of the interface-1 dispatcher, not of this class's _execute.
   */
  public abstract String getTablespace()
    throws VboInsufficientInitException;
  
  public abstract void setTablespace(String tablespace)
    throws VboInsufficientInitException;
  
  /**
   * Takes no argument, unlike setTablespace, and can still raise the same init exception.
   */
  public abstract void setDefaultTableSpace()
    throws VboInsufficientInitException;
  
  public abstract void setIndexTableSpace(String tablespace)
    throws VboInsufficientInitException;
  
  /**
   * A no-argument clear paired with setIndexTableSpace and getIndexTableSpace. All three declare
   * the same init exception.
   */
  public abstract void clearIndexTableSpace()
    throws VboInsufficientInitException;
  
  public abstract String getIndexTableSpace()
    throws VboInsufficientInitException;
  
  public abstract void setRefreshType(String refreshType)
    throws VboInsufficientInitException;
  
  public abstract String getRefreshType()
    throws VboInsufficientInitException;
  
  public abstract void setStartDate(String startDate)
    throws VboInsufficientInitException;
  
  public abstract String getStartDate()
    throws VboInsufficientInitException;
  
  public abstract void setNextDate(String nextDate)
    throws VboInsufficientInitException;
  
  public abstract String getNextDate()
    throws VboInsufficientInitException;
  
  public abstract void setLastRefreshDate(String lastRefreshDate)
    throws VboInsufficientInitException;
  
  public abstract String getLastRefreshDate()
    throws VboInsufficientInitException;
  
  public abstract void setMasterOwner(String masterOwner)
    throws VboInsufficientInitException;
  
  public abstract String getMasterOwner()
    throws VboInsufficientInitException;
  
  public abstract void setTableName(String tableName)
    throws VboInsufficientInitException;
  
  /**
   * The lowercase n in getTablename is part of the registered operation name in _methods()
   * ("getTablename", 1, 20). Renaming it would break the match with clients.
   */
  public abstract String getTablename()
    throws VboInsufficientInitException;
  
  public abstract void setMasterTable(String masterTable)
    throws VboInsufficientInitException;
  
  public abstract String getMasterTable()
    throws VboInsufficientInitException;
  
  public abstract void setLinkName(String linkName)
    throws VboInsufficientInitException;
  
  public abstract String getLinkName()
    throws VboInsufficientInitException;
  
  public abstract void setCanUseLog(boolean canUseLog)
    throws VboInsufficientInitException;
  
  public abstract boolean getCanUseLog()
    throws VboInsufficientInitException;
  
  public abstract void setRefreshGroup(String refreshGroup)
    throws VboInsufficientInitException;
  
  public abstract String getRefreshGroup()
    throws VboInsufficientInitException;
  
  public abstract void setUpdateable(boolean updateable)
    throws VboInsufficientInitException;
  
  public abstract boolean getUpdateable()
    throws VboInsufficientInitException;
  
  public abstract void setUpdateLog(String updateLog)
    throws VboInsufficientInitException;
  
  public abstract String getUpdateLog()
    throws VboInsufficientInitException;
  
  public abstract void setSubQuery(String subQuery)
    throws VboInsufficientInitException;
  
  public abstract String getSubQuery()
    throws VboInsufficientInitException;
  
  public abstract String getGenShowSQLText()
    throws VboInsufficientInitException;
  
  public abstract void setRowID(boolean rowID)
    throws VboInsufficientInitException;
  
  public abstract boolean getRowID()
    throws VboInsufficientInitException;
  
  /**
   * The setter is named setMasterRollback, while the getter and the _methods() entry use
   * getMasterRollbackSegment. Both names must stay as registered.
   */
  public abstract void setMasterRollback(String segment)
    throws VboInsufficientInitException;
  
  public abstract String getMasterRollbackSegment()
    throws VboInsufficientInitException;
  
  public abstract void setLocalRollback(String segment)
    throws VboInsufficientInitException;
  
  public abstract String getLocalRollbackSegment()
    throws VboInsufficientInitException;
  
  public abstract void clearLocalRollback()
    throws VboInsufficientInitException;
  
  /**
   * The index storage accessors from here down to setIndexFreeListGroups use int values. They
   * correspond to ids 43 to 70 of interface 1 in _methods().
   */
  public abstract int getIndexIniExtent()
    throws VboInsufficientInitException;
  
  public abstract void setIndexIniExtent(int value)
    throws VboInsufficientInitException;
  
  public abstract int getIndexIniExtentUnit()
    throws VboInsufficientInitException;
  
  public abstract void setIndexIniExtentUnit(int value)
    throws VboInsufficientInitException;
  
  public abstract int getIndexNextExtent()
    throws VboInsufficientInitException;
  
  public abstract void setIndexNextExtent(int value)
    throws VboInsufficientInitException;
  
  public abstract int getIndexNextExtentUnit()
    throws VboInsufficientInitException;
  
  public abstract void setIndexNextExtentUnit(int value)
    throws VboInsufficientInitException;
  
  public abstract int getIndexPctIncrease()
    throws VboInsufficientInitException;
  
  public abstract void setIndexPctIncrease(int value)
    throws VboInsufficientInitException;
  
  public abstract int getIndexMinExtent()
    throws VboInsufficientInitException;
  
  public abstract void setIndexMinExtent(int value)
    throws VboInsufficientInitException;
  
  public abstract boolean isIndexMaxExtentUnlimited()
    throws VboInsufficientInitException;
  
  public abstract void setIndexMaxExtentUnlimited(boolean value)
    throws VboInsufficientInitException;
  
  public abstract int getIndexMaxExtent()
    throws VboInsufficientInitException;
  
  public abstract void setIndexMaxExtent(int value)
    throws VboInsufficientInitException;
  
  public abstract int getIndexPctFree()
    throws VboInsufficientInitException;
  
  public abstract void setIndexPctFree(int value)
    throws VboInsufficientInitException;
  
  public abstract int getIndexPctUsed()
    throws VboInsufficientInitException;
  
  public abstract void setIndexPctUsed(int value)
    throws VboInsufficientInitException;
  
  public abstract int getIndexIniTrans()
    throws VboInsufficientInitException;
  
  public abstract void setIndexIniTrans(int value)
    throws VboInsufficientInitException;
  
  public abstract int getIndexMaxTrans()
    throws VboInsufficientInitException;
  
  public abstract void setIndexMaxTrans(int value)
    throws VboInsufficientInitException;
  
  public abstract int getIndexFreeLists()
    throws VboInsufficientInitException;
  
  public abstract void setIndexFreeLists(int value)
    throws VboInsufficientInitException;
  
  public abstract int getIndexFreeListGroups()
    throws VboInsufficientInitException;
  
  public abstract void setIndexFreeListGroups(int value)
    throws VboInsufficientInitException;
  
  /**
   * isTemplate declares no exception, unlike most interface-1 getters around it.
   */
  public abstract boolean isTemplate();
  
  /**
   * refresh and getRefreshSQL take the same parameter list. Only refresh declares the database
   * exceptions, since getRefreshSQL declares none.
   */
  public abstract void refresh(String value1, String value2, boolean flag1, boolean flag2)
    throws VdbSQLException, VdbLostConnectionException;
  
  public abstract String getRefreshSQL(String value1, String value2, boolean flag1, boolean flag2);
  
  /**
   * This getter declares the database exceptions rather than VboInsufficientInitException, unlike
   * getLastRefreshDate.
   */
  public abstract String getUpdatedLastRefreshDate()
    throws VdbSQLException, VdbLostConnectionException;
  
  public abstract void setBuildImmediate(boolean value)
    throws VboInsufficientInitException;
  
  public abstract boolean getBuildImmediate()
    throws VboInsufficientInitException;
  
  public abstract void setEnableQueryRewrite(String value)
    throws VboInsufficientInitException;
  
  public abstract String getEnableQueryRewrite()
    throws VboInsufficientInitException;
  
  /**
   * Declares both the init exception and the two database exceptions. The interface-1 dispatcher
   * must handle all three.
   */
  public abstract boolean getGlobalQueryRewrite()
    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException;
  
  public abstract void setRefreshMode(String refreshMode)
    throws VboInsufficientInitException;
  
  public abstract String getRefreshMode()
    throws VboInsufficientInitException;
  
  public abstract void setUsePrebuiltTable(boolean value)
    throws VboInsufficientInitException;
  
  public abstract boolean getUsePrebuiltTable()
    throws VboInsufficientInitException;
  
  public abstract void setAnalyze(boolean value)
    throws VboInsufficientInitException;
  
  public abstract String getAnalyzeSQL()
    throws VboInsufficientInitException;
  
  /**
   * getLastAnalyzeDate, getStaleness and getCompileState each declare the init exception together
   * with the two database exceptions.
   */
  public abstract String getLastAnalyzeDate()
    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException;
  
  public abstract String getStaleness()
    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException;
  
  public abstract String getCompileState()
    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException;
  
  /**
   * analyze, compile and considerFresh take no arguments and return nothing. They declare only the
   * database exceptions.
   */
  public abstract void analyze()
    throws VdbSQLException, VdbLostConnectionException;
  
  public abstract void compile()
    throws VdbSQLException, VdbLostConnectionException;
  
  public abstract void considerFresh()
    throws VdbSQLException, VdbLostConnectionException;
  
  public abstract String getServiceName()
    throws VboInsufficientInitException;
  
  public abstract String getUsername()
    throws VboInsufficientInitException;
  
  public abstract String getPassword()
    throws VboInsufficientInitException;
  
  public abstract String getRole()
    throws VboInsufficientInitException;
  
  public abstract String getNLSTimestampFormat()
    throws VboInsufficientInitException;
  
  public abstract String getCreateJobScript()
    throws VboInsufficientInitException;
  
  /**
   * The only interface-1 operation here that returns an array of VbolSnapshotCapability.
   */
  public abstract VbolSnapshotCapability[] getCapabilities()
    throws VdbSQLException, VdbLostConnectionException;
  
  public abstract void setUseIndex(boolean value)
    throws VboInsufficientInitException;
  
  /**
   * These three enable setters declare no exceptions, unlike setRefreshType and setRefreshMode.
   */
  public abstract void setRefreshTypeEnable(boolean value);
  
  public abstract void setRefreshMethodEnable(boolean value);
  
  public abstract void setRefreshModeEnable(boolean value);
  
  /**
   * The interface-2 operations start here. _VbosStorageImplBase._execute dispatches them as method
   * ids 0 to 65.
   */
  public abstract int availStorageParams();
  
  public abstract boolean isPartitioned()
    throws VboInsufficientInitException;
  
  /**
   * Table-level storage accessors. They parallel the index variants of interface 1 but are
   * registered under interface 2 with their own ids.
   */
  public abstract int getIniExtent()
    throws VboInsufficientInitException;
  
  public abstract void setIniExtent(int value)
    throws VboInsufficientInitException;
  
  public abstract int getIniExtentUnit()
    throws VboInsufficientInitException;
  
  public abstract void setIniExtentUnit(int value)
    throws VboInsufficientInitException;
  
  public abstract int getNextExtent()
    throws VboInsufficientInitException;
  
  public abstract void setNextExtent(int value)
    throws VboInsufficientInitException;
  
  public abstract int getNextExtentUnit()
    throws VboInsufficientInitException;
  
  public abstract void setNextExtentUnit(int value)
    throws VboInsufficientInitException;
  
  public abstract int getPctIncrease()
    throws VboInsufficientInitException;
  
  public abstract void setPctIncrease(int value)
    throws VboInsufficientInitException;
  
  public abstract int getMinExtent()
    throws VboInsufficientInitException;
  
  public abstract void setMinExtent(int value)
    throws VboInsufficientInitException;
  
  public abstract boolean isMaxExtentUnlimited()
    throws VboInsufficientInitException;
  
  public abstract void setMaxExtentUnlimited(boolean value)
    throws VboInsufficientInitException;
  
  public abstract int getMaxExtent()
    throws VboInsufficientInitException;
  
  public abstract void setMaxExtent(int value)
    throws VboInsufficientInitException;
  
  public abstract int getPctFree()
    throws VboInsufficientInitException;
  
  public abstract void setPctFree(int value)
    throws VboInsufficientInitException;
  
  public abstract int getPctUsed()
    throws VboInsufficientInitException;
  
  public abstract void setPctUsed(int value)
    throws VboInsufficientInitException;
  
  public abstract int getIniTrans()
    throws VboInsufficientInitException;
  
  public abstract void setIniTrans(int value)
    throws VboInsufficientInitException;
  
  public abstract int getMaxTrans()
    throws VboInsufficientInitException;
  
  public abstract void setMaxTrans(int value)
    throws VboInsufficientInitException;
  
  public abstract int getFreeLists()
    throws VboInsufficientInitException;
  
  public abstract void setFreeLists(int value)
    throws VboInsufficientInitException;
  
  public abstract int getFreeListGroups()
    throws VboInsufficientInitException;
  
  public abstract void setFreeListGroups(int value)
    throws VboInsufficientInitException;
  
  public abstract String getBufferPool()
    throws VboInsufficientInitException;
  
  public abstract void setBufferPool(String bufferPool)
    throws VboInsufficientInitException;
  
  public abstract int getPrefixLen()
    throws VboInsufficientInitException;
  
  public abstract void setPrefixLen(int value)
    throws VboInsufficientInitException;
  
  public abstract boolean isCompressionEnabled()
    throws VboInsufficientInitException;
  
  public abstract void setCompressionEnabled(boolean value)
    throws VboInsufficientInitException;
  
  public abstract boolean isCompressionChanged()
    throws VboInsufficientInitException;
  
  public abstract void setCompressionChanged(boolean value)
    throws VboInsufficientInitException;
  
  public abstract boolean isPrefixLenDefault()
    throws VboInsufficientInitException;
  
  public abstract void setPrefixLenDefault(boolean value)
    throws VboInsufficientInitException;
  
  public abstract boolean isParallel()
    throws VboInsufficientInitException;
  
  public abstract void setParallel(boolean value)
    throws VboInsufficientInitException;
  
  public abstract boolean isDegreeDefault()
    throws VboInsufficientInitException;
  
  public abstract void setDegreeDefault(boolean value)
    throws VboInsufficientInitException;
  
  public abstract int getDegree()
    throws VboInsufficientInitException;
  
  public abstract void setDegree(int value)
    throws VboInsufficientInitException;
  
  public abstract boolean isInstancesDefault()
    throws VboInsufficientInitException;
  
  public abstract void setInstancesDefault(boolean value)
    throws VboInsufficientInitException;
  
  public abstract int getInstances()
    throws VboInsufficientInitException;
  
  public abstract void setInstances(int value)
    throws VboInsufficientInitException;
  
  /**
   * getForceRebuild and setForceRebuild declare no exceptions, unlike the neighbouring storage
   * accessors.
   */
  public abstract boolean getForceRebuild();
  
  public abstract void setForceRebuild(boolean value);
  
  /**
   * Returns a string sequence and declares no exceptions. It is registered as
   * ("getListOfMatchingAttributesIDL", 2, 52).
   */
  public abstract String[] getListOfMatchingAttributesIDL(String value1, String value2, int value3, boolean flag1, boolean flag2);
  
  public abstract boolean getOverrideDefaultLogging();
  
  public abstract void setOverrideDefaultLogging(boolean value);
  
  public abstract boolean isLogging()
    throws VboInsufficientInitException;
  
  public abstract void setLogging(boolean value)
    throws VboInsufficientInitException;
  
  public abstract boolean isCache()
    throws VboInsufficientInitException;
  
  public abstract void setCache(boolean value)
    throws VboInsufficientInitException;
  
  /**
   * getDefaultMaxExtentValue is registered with no matching setter in _methods().
   */
  public abstract int getDefaultMaxExtentValue()
    throws VboInsufficientInitException;
  
  public abstract boolean isMonitoring()
    throws VboInsufficientInitException;
  
  public abstract void setMonitoring(boolean value)
    throws VboInsufficientInitException;
  
  /**
   * The four enable setters that close interface 2 (ids 62 to 65) declare no exceptions.
   */
  public abstract void setParallelEnable(boolean value);
  
  public abstract void setLoggingEnable(boolean value);
  
  public abstract void setCacheEnable(boolean value);
  
  public abstract void setMonitoringEnable(boolean value);
  
  /**
   * The four interface-3 operations are dispatched by _VbosSchemaObjectImplBase._execute as ids 0
   * to 3.
   */
  public abstract String getSchemaName();
  
  public abstract void setSchemaName(String schemaName);
  
  public abstract String getObjectName();
  
  public abstract void setObjectName(String objectName);
  
  /**
   * The interface-4 operations start here. _VboDBObjectImplBase._execute dispatches them as ids 0
   * to 17.
   */
  public abstract String getSQLText()
    throws VboInsufficientInitException;
  
  public abstract String getDefinitionText()
    throws VboInsufficientInitException;
  
  public abstract String getDBName();
  
  public abstract String getDBUsername();
  
  public abstract String getDBVersion()
    throws VdbSQLException, VdbLostConnectionException;
  
  /**
   * Takes a version string and returns an int. The encoding of the comparison result is defined by
   * the implementation, not here.
   */
  public abstract int compareDBVersionTo(String version)
    throws VdbSQLException, VdbLostConnectionException;
  
  public abstract boolean getDBProductOption(String option)
    throws VdbSQLException, VdbLostConnectionException;
  
  public abstract void setObjectList(String[] objects);
  
  public abstract boolean isBatchUpdateMode();
  
  /**
   * executeQuery and executeQueryWithBinds return a two-dimensional string array. Both declare
   * only the database exceptions.
   */
  public abstract String[][] executeQuery(String query)
    throws VdbSQLException, VdbLostConnectionException;
  
  public abstract String[][] executeQueryWithBinds(String query, String[] binds)
    throws VdbSQLException, VdbLostConnectionException;
  
  public abstract void doValidate()
    throws VboValidateException;
  
  /**
   * Takes a short, which maps to the IDL short type on the wire.
   */
  public abstract boolean isOptionSupported(short option)
    throws VdbSQLException, VdbLostConnectionException;
  
  public abstract int userHasSYSDBAPrivilege();
  
  public abstract boolean hasAdditionalDbappsPrivs();
  
  /**
   * errorCode is an IntHolder, the standard CORBA Java mapping for an out or inout int. An
   * implementation sets errorCode.value, and the dispatcher sends it back in the reply.
   */
  public abstract String generateReport(int value1, int value2, String value3, IntHolder errorCode)
    throws VboInitFailureException;
  
  /**
   * Receives a VboServer and a VdbCORBASession. getCORBASession below declares
   * SessionNotFoundException for the case where no session is available.
   */
  public abstract void setSession(VboServer server, VdbCORBASession session);
  
  public abstract VdbCORBASession getCORBASession()
    throws SessionNotFoundException;
  
  /**
   * The interface-5 operations start here. _VboObjectImplBase._execute dispatches them as ids 0 to
   * 7.
   */
  public abstract void init(int value)
    throws VboInitFailureException;
  
  public abstract void reinit()
    throws VboInitFailureException;
  
  public abstract void updateDataSource(boolean value)
    throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;
  
  public abstract void removeFromDataSource()
    throws VboDataSourceUpdateException;
  
  public abstract boolean sameBaseObject(VboObject other);
  
  public abstract void useSimpleDiff(boolean value);
  
  /**
   * getObjectMods and applyDiffs exchange byte arrays. Only applyDiffs declares the init
   * exception.
   */
  public abstract byte[] getObjectMods();
  
  public abstract byte[] applyDiffs(byte[] diffs)
    throws VboInsufficientInitException;
  
  /**
   * The interface-6 operations start here. _ServerObjectImplBase._execute dispatches them as ids 0
   * to 11, the last group in the table.
   */
  public abstract void initialize(int value)
    throws InitFailureException;
  
  public abstract void reinitialize() throws InitFailureException;
  
  public abstract void revert();
  
  /**
   * Declares the emSDK exception types, not the Vbo variants that updateDataSource declares.
   */
  public abstract void commit(boolean value)
    throws ValidateException, DataSourceUpdateException, InsufficientInitException;
  
  public abstract void remove()
    throws DataSourceUpdateException;
  
  public abstract String getRemoveWarning();
  
  public abstract boolean isCreating();
  
  public abstract boolean isModified();
  
  public abstract void setName(String name);
  
  public abstract String getName();
  
  public abstract boolean sameDataSourceObject(ServerObject other);
  
  public abstract void cleanUp();
  
  /**
   * If the Skeleton base's toString raises a CORBA SystemException, it is swallowed and the fixed
   * text below is returned. A SystemException from this call therefore never reaches the caller.
   */
  public String toString()
  {
    try
    {
      return super.toString();
    } catch (SystemException ex) {}
    return "Unbound instance of oracle.sysman.vbo.vbol.repmgr.VbolTemplateSnapshot";
  }
}
