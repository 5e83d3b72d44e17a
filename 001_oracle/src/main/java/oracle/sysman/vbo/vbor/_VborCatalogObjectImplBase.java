/*
 * Receives remote CORBA calls for a catalog object and routes each one to a Java method that a
 * concrete subclass supplies. Each entry from _methods ties an operation name to an interface
 * index and a method index. The instance _execute receives such an entry and picks the static
 * _execute of the base class that owns that interface, passing it the servant from _this. That
 * static routine reads arguments from the request stream, invokes the method, and writes either
 * the result or a declared exception to the reply stream. Repository IDs from _ids, the index
 * table and the switch cases must all agree on one numbering for a call to reach the right method.
 */
package oracle.sysman.vbo.vbor;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo._VboDBJobObjectImplBase;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * Abstract servant base: it extends the ORB Skeleton and implements VborCatalogObject. Subclasses
 * implement every abstract operation below, including those of the six ancestor interfaces, while
 * this class keeps only request decoding and dispatch.
 */
public abstract class _VborCatalogObjectImplBase extends Skeleton implements oracle.sysman.vbo.vbor.VborCatalogObject {
  protected VborCatalogObject _wrapper = null;
  /**
   * Repository IDs with this interface at position 0 and its ancestors after it, in the same order
   * as interface_id 1 to 6 in the instance _execute and the second argument of each MethodPointer.
   * For example, index 3 is VboDBJobObject both here and in case 3 of the dispatch. Reordering
   * this array without also changing the switch and the table breaks that correspondence.
   */
  private static String[] __ids = { "IDL:oracle/sysman/vbo/vbor/VborCatalogObject:1.0", "IDL:oracle/sysman/vbo/vbor/VborCreateJobObject:1.0", "IDL:oracle/sysman/vbo/vbor/VborBackupConfig:1.0", "IDL:oracle/sysman/vbo/VboDBJobObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };
  /**
   * Creates a servant with no stObjRef value, so the Skeleton superclass is built by its own
   * no-argument constructor.
   */
  public _VborCatalogObjectImplBase()
  {
  }
  /**
   * Protected, so only subclasses can supply stObjRef.
   */
  protected _VborCatalogObjectImplBase(String stObjRef)
  {
    // stObjRef goes unchanged to the Skeleton constructor, and this class reads it nowhere else.
    super(stObjRef);
  }
  /**
   * Decodes and runs one of the three operations declared directly on VborCatalogObject, chosen by
   * method, the method index from the table: setCatalogOperationType is 0, getCatalogOperationType
   * is 1 and getSummaryText is 2. It is static and takes the target as _obj so the instance
   * _execute can hand in the servant. It returns false after a normal reply and true after writing
   * a VboInsufficientInitException into _out in place of a result. The caller can therefore tell
   * an exception reply from a normal one.
   */
  public static boolean _execute(VborCatalogObject _obj, int method, InputStream _in, OutputStream _out)
  {
    // Case numbers equal the third argument of the interface-0 MethodPointer entries. Adding an
    // operation needs both a new case here and a matching entry in _methods.
    switch(method) {
      case 0:
        {
          try{
            // The argument is read from the request before the call, in the same wide-string
            // encoding the client wrote, so the stream is consumed in parameter order.
            String operationType = (_in.read_wstring());
            _obj.setCatalogOperationType(operationType);
            // The operation is void, so nothing is written back, and false marks _out as an
            // ordinary empty reply.
            return false;
          }
          catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
            // The helper marshals the exception into the reply stream; returning true afterwards
            // marks the reply as carrying an exception instead of a result.
            oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, _exception);
            return true;
          }
        }
      case 1:
        {
          try{
            // A getter has no in arguments, so nothing is read from _in. The write comes after the
            // call so that, when the call throws, _out holds only the exception and no partial
            // result.
            String ret = _obj.getCatalogOperationType();
            // The result is encoded as a wide string, matching how case 0 reads its argument.
            _out.write_wstring(ret);
            // false tells the caller the reply now holds the returned string.
            return false;
          }
          catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
            // Same exception path as case 0: the helper writes the exception and true is returned.
            oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, _exception);
            return true;
          }
        }
      case 2:
        {
          try{
            // Same pattern as case 1: no arguments and one wide-string result.
            String ret = _obj.getSummaryText();
            _out.write_wstring(ret);
            return false;
          }
          catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
            // Exception reply, identical to the other two cases.
            oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, _exception);
            return true;
          }
        }
      // An index with no case, for example 3 for interface 0, is refused with a CORBA MARSHAL
      // system exception instead of a reply.
      default:
        throw new org.omg.CORBA.MARSHAL();
    }
  }
  /**
   * Entry point given a MethodPointer from the table. interface_id chooses which base class's
   * static _execute decodes the call, and method_id is passed on as its method index. For example,
   * "getJobName" is entry (3, 0), so case 3 sends method 0 to _VboDBJobObjectImplBase._execute
   * with this servant. The boolean result of the chosen routine is returned unchanged.
   */
  public boolean _execute(MethodPointer meth, InputStream _in, OutputStream _out)
  {
    // interface_id is the second argument of the matching MethodPointer and method_id the third.
    switch (meth.interface_id) {
      // Case 0 uses this class's own static routine. Every case passes _this() so the concrete
      // subclass implementation runs.
      case 0: return _execute(_this(),meth.method_id,_in,_out);
      // Cases 1 to 6 reuse the decoders of the ancestor base classes. This compiles only because
      // VborCatalogObject is assignable to each ancestor type those routines accept.
      case 1: return _VborCreateJobObjectImplBase._execute(_this(),meth.method_id,_in,_out);
      case 2: return _VborBackupConfigImplBase._execute(_this(),meth.method_id,_in,_out);
      case 3: return _VboDBJobObjectImplBase._execute(_this(),meth.method_id,_in,_out);
      case 4: return _VboDBObjectImplBase._execute(_this(),meth.method_id,_in,_out);
      case 5: return _VboObjectImplBase._execute(_this(),meth.method_id,_in,_out);
      case 6: return _ServerObjectImplBase._execute(_this(),meth.method_id,_in,_out);
      // Any interface_id above 6 fails with MARSHAL, just like an unknown method index.
      default: throw new org.omg.CORBA.MARSHAL();
    }
  }
  /**
   * Returns the shared static array itself rather than a copy, so callers must not modify its
   * elements.
   */
  public String[] _ids()
  {
    return __ids;
  }
  /**
   * Builds the operation table on every call. Each entry pairs an operation name with an interface
   * index (matching __ids and the dispatch switch) and a method index that restarts at 0 for each
   * interface. The counts per index are 3, 41, 92, 33, 18, 8 and 12, for 207 entries in all. For
   * example, "getSummaryText" is (0, 2) and reaches case 2 of this class's static _execute, while
   * "commit" is (6, 3) and reaches _ServerObjectImplBase._execute with method 3.
   */
  public MethodPointer[] _methods()
  {
    // Each name must match the operation name clients send, and each pair of indices must match
    // the case that decodes that operation. A mismatch sends a request to a different method whose
    // argument layout does not fit the stream.
    MethodPointer[] meths = {
      new MethodPointer("setCatalogOperationType", 0, 0),
      new MethodPointer("getCatalogOperationType", 0, 1),
      new MethodPointer("getSummaryText", 0, 2),
      new MethodPointer("getAllConfigurationNames", 1, 0),
      new MethodPointer("getAllBackupsetConfigNames", 1, 1),
      new MethodPointer("getAllImagecopyConfigNames", 1, 2),
      new MethodPointer("getBackupConfigProperties", 1, 3),
      new MethodPointer("getRMANConfigProperties", 1, 4),
      new MethodPointer("setAutoBackupDiskFormat", 1, 5),
      new MethodPointer("getBackupConfigName", 1, 6),
      new MethodPointer("setBackupConfigName", 1, 7),
      new MethodPointer("getBackupConfigDescription", 1, 8),
      new MethodPointer("getRManCommand", 1, 9),
      new MethodPointer("setRManCommand", 1, 10),
      new MethodPointer("validateConfigurations", 1, 11),
      new MethodPointer("generateTclAndInputFilesRun", 1, 12),
      new MethodPointer("getAvailableDatafiles", 1, 13),
      new MethodPointer("getAvailableTablespaces", 1, 14),
      new MethodPointer("getSelectedDatafiles", 1, 15),
      new MethodPointer("getSelectedTablespaces", 1, 16),
      new MethodPointer("setSelectedDatafiles", 1, 17),
      new MethodPointer("setSelectedTablespaces", 1, 18),
      new MethodPointer("setObjectSelectionType", 1, 19),
      new MethodPointer("getObjectSelectionType", 1, 20),
      new MethodPointer("getRenamedFilesList", 1, 21),
      new MethodPointer("addRenamedDatafiles", 1, 22),
      new MethodPointer("isRecoverAllFiles", 1, 23),
      new MethodPointer("setRecoverAllFiles", 1, 24),
      new MethodPointer("isUseRCInBackupConfiguration", 1, 25),
      new MethodPointer("getDatafilesNeedRecovery", 1, 26),
      new MethodPointer("getTablespacesNeedRecovery", 1, 27),
      new MethodPointer("setSelectedDatafilesForRename", 1, 28),
      new MethodPointer("isUseImagecopy", 1, 29),
      new MethodPointer("setUseImagecopy", 1, 30),
      new MethodPointer("getControlfileName", 1, 31),
      new MethodPointer("getNewControlfileLocation", 1, 32),
      new MethodPointer("setNewControlfileLocation", 1, 33),
      new MethodPointer("getImagecopyBaseLocation", 1, 34),
      new MethodPointer("setImagecopyBaseLocation", 1, 35),
      new MethodPointer("isUseBaseLocation", 1, 36),
      new MethodPointer("setUseBaseLocation", 1, 37),
      new MethodPointer("isUseColdBackup", 1, 38),
      new MethodPointer("setUseColdBackup", 1, 39),
      new MethodPointer("hasConfigUsingRC", 1, 40),
      new MethodPointer("addChannel", 2, 0),
      new MethodPointer("removeChannel", 2, 1),
      new MethodPointer("removeAllChannels", 2, 2),
      new MethodPointer("getAllAlocatedChannels", 2, 3),
      new MethodPointer("addChannelItem", 2, 4),
      new MethodPointer("deleteChannelItem", 2, 5),
      new MethodPointer("saveSelectiveState", 2, 6),
      new MethodPointer("getDescription", 2, 7),
      new MethodPointer("setDescription", 2, 8),
      new MethodPointer("getConfigType", 2, 9),
      new MethodPointer("setConfigType", 2, 10),
      new MethodPointer("getMaxFilesPersetDF", 2, 11),
      new MethodPointer("setMaxFilesPersetDF", 2, 12),
      new MethodPointer("getMaxFilesPersetAL", 2, 13),
      new MethodPointer("setMaxFilesPersetAL", 2, 14),
      new MethodPointer("getMaxBackupsetSizeDF", 2, 15),
      new MethodPointer("setMaxBackupsetSizeDF", 2, 16),
      new MethodPointer("getMaxBackupsetSizeAL", 2, 17),
      new MethodPointer("setMaxBackupsetSizeAL", 2, 18),
      new MethodPointer("getpFileSourceLocation", 2, 19),
      new MethodPointer("setpFileSourceLocation", 2, 20),
      new MethodPointer("getpFileBackupLocation", 2, 21),
      new MethodPointer("setpFileBackupLocation", 2, 22),
      new MethodPointer("getOwner", 2, 23),
      new MethodPointer("setOwner", 2, 24),
      new MethodPointer("getPermission", 2, 25),
      new MethodPointer("setPermission", 2, 26),
      new MethodPointer("isApplianceDatabase", 2, 27),
      new MethodPointer("setApplianceDatabase", 2, 28),
      new MethodPointer("setRCPassword", 2, 29),
      new MethodPointer("getRCPassword", 2, 30),
      new MethodPointer("setRCUsername", 2, 31),
      new MethodPointer("getRCUsername", 2, 32),
      new MethodPointer("setRCService", 2, 33),
      new MethodPointer("getRCService", 2, 34),
      new MethodPointer("setUseRC", 2, 35),
      new MethodPointer("isUseRC", 2, 36),
      new MethodPointer("setOverrideRManDef", 2, 37),
      new MethodPointer("isOverrideRManDef", 2, 38),
      new MethodPointer("setUseNewRC", 2, 39),
      new MethodPointer("isUseNewRC", 2, 40),
      new MethodPointer("setNewRCTriplet", 2, 41),
      new MethodPointer("getNewRCTriplet", 2, 42),
      new MethodPointer("setUseFilesPersetDF", 2, 43),
      new MethodPointer("isUseFilesPersetDF", 2, 44),
      new MethodPointer("setUseFilesPersetAL", 2, 45),
      new MethodPointer("isUseFilesPersetAL", 2, 46),
      new MethodPointer("setUseBackupsetSizeDF", 2, 47),
      new MethodPointer("isUseBackupsetSizeDF", 2, 48),
      new MethodPointer("setUseBackupsetSizeAL", 2, 49),
      new MethodPointer("isUseBackupsetSizeAL", 2, 50),
      new MethodPointer("setProxyUsage", 2, 51),
      new MethodPointer("getProxyUsage", 2, 52),
      new MethodPointer("setChannelName", 2, 53),
      new MethodPointer("setChannelFormat", 2, 54),
      new MethodPointer("setChannelDestination", 2, 55),
      new MethodPointer("setChannelParameter", 2, 56),
      new MethodPointer("setChannelType", 2, 57),
      new MethodPointer("setChannelLimits", 2, 58),
      new MethodPointer("isEnterpriseEdition", 2, 59),
      new MethodPointer("checkValidChannelName", 2, 60),
      new MethodPointer("validateRecoveryCatalog", 2, 61),
      new MethodPointer("setRCTNSAddress", 2, 62),
      new MethodPointer("setPrefCredTNSAddress", 2, 63),
      new MethodPointer("isDatabaseMounted", 2, 64),
      new MethodPointer("isDatabaseNoMount", 2, 65),
      new MethodPointer("isDatabaseOpen", 2, 66),
      new MethodPointer("isDatabaseClosed", 2, 67),
      new MethodPointer("isDatabaseArchivelog", 2, 68),
      new MethodPointer("isParallelOptionSupported", 2, 69),
      new MethodPointer("isIncrementalOptionSupported", 2, 70),
      new MethodPointer("getSavedDatabaseState", 2, 71),
      new MethodPointer("setSavedDatabaseState", 2, 72),
      new MethodPointer("generateTclAndInputFiles", 2, 73),
      new MethodPointer("isSavedDatabaseModeArchivelog", 2, 74),
      new MethodPointer("setSavedDatabaseModeArchivelog", 2, 75),
      new MethodPointer("getLastUsedConfiguration", 2, 76),
      new MethodPointer("setPrefPassword", 2, 77),
      new MethodPointer("getPrefPassword", 2, 78),
      new MethodPointer("setPrefUsername", 2, 79),
      new MethodPointer("getPrefUsername", 2, 80),
      new MethodPointer("setOverrideCredentials", 2, 81),
      new MethodPointer("getOverrideCredentials", 2, 82),
      new MethodPointer("getTargetService", 2, 83),
      new MethodPointer("getConfiguratonSummary", 2, 84),
      new MethodPointer("getRCValidationError", 2, 85),
      new MethodPointer("validateConfiguration", 2, 86),
      new MethodPointer("setNsrServer", 2, 87),
      new MethodPointer("getNsrServer", 2, 88),
      new MethodPointer("setTargetNodeName", 2, 89),
      new MethodPointer("setRemoteBackup", 2, 90),
      new MethodPointer("getRemoteBackup", 2, 91),
      new MethodPointer("getJobName", 3, 0),
      new MethodPointer("setJobName", 3, 1),
      new MethodPointer("getJobDescription", 3, 2),
      new MethodPointer("setJobDescription", 3, 3),
      new MethodPointer("getTargets", 3, 4),
      new MethodPointer("setTargets", 3, 5),
      new MethodPointer("getCommitMode", 3, 6),
      new MethodPointer("setCommitMode", 3, 7),
      new MethodPointer("getScript", 3, 8),
      new MethodPointer("setScript", 3, 9),
      new MethodPointer("getInputFileData", 3, 10),
      new MethodPointer("setInputFileData", 3, 11),
      new MethodPointer("getParameters", 3, 12),
      new MethodPointer("setParameters", 3, 13),
      new MethodPointer("getScheduleToken", 3, 14),
      new MethodPointer("setScheduleToken", 3, 15),
      new MethodPointer("initObjectForJob", 3, 16),
      new MethodPointer("serializeObjectForJob", 3, 17),
      new MethodPointer("isShowIntroPage", 3, 18),
      new MethodPointer("setShowIntroPage", 3, 19),
      new MethodPointer("getTclForDebugPuts", 3, 20),
      new MethodPointer("isTclModeDebug", 3, 21),
      new MethodPointer("setTclModeDebug", 3, 22),
      new MethodPointer("isDescriptionFieldChanged", 3, 23),
      new MethodPointer("setDescriptionFieldChanged", 3, 24),
      new MethodPointer("getTargetTypes", 3, 25),
      new MethodPointer("setTargetTypes", 3, 26),
      new MethodPointer("getAllTargetsOfTypeDatabase", 3, 27),
      new MethodPointer("setAllTargetsOfTypeDatabase", 3, 28),
      new MethodPointer("setDirectExecuteMode", 3, 29),
      new MethodPointer("getDirectExecuteMode", 3, 30),
      new MethodPointer("getOther", 3, 31),
      new MethodPointer("setOther", 3, 32),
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
    // A fresh array is returned each time, so a caller may keep or change it without affecting
    // later calls.
    return meths;
  }
  /**
   * Returns this object typed as VborCatalogObject; the dispatch passes it as the target so that
   * calls reach the subclass implementation.
   */
  public VborCatalogObject _this()
  {
    return this;
  }
  /**
   * These three are the operations of interface index 0, decoded by the static _execute above, and
   * each may throw VboInsufficientInitException, which that routine writes into the reply. The
   * declarations below follow neither the interface order nor the method-index order of the table,
   * and dispatch goes only by index.
   */
  public abstract void setCatalogOperationType(String operationType) throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * Method 1 of interface 0; its result is sent as a wide string.
   */
  public abstract String getCatalogOperationType() throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * Method 2 of interface 0, also returned as a wide string.
   */
  public abstract String getSummaryText() throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * From here through getRemoteBackup are the 92 operations of interface index 2, VborBackupConfig
   * in __ids. They are decoded by _VborBackupConfigImplBase._execute, not by this class.
   */
  public abstract void addChannel(oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem channel) throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * The channel is named by a short number, and the setChannel methods further down take the same
   * short as their first parameter.
   */
  public abstract void removeChannel(short channelNumber) throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void removeAllChannels() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem[] getAllAlocatedChannels() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void addChannelItem(oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem channel) throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void deleteChannelItem(oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem channel) throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * Declares no checked exception, so an implementation may not throw VboInsufficientInitException
   * or any other checked exception from it.
   */
  public abstract void saveSelectiveState(int idx);
  public abstract String getDescription() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setDescription(String description) throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String getConfigType() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setConfigType(String configType) throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract int getMaxFilesPersetDF() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setMaxFilesPersetDF(int maxFilesPersetDF) throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract int getMaxFilesPersetAL() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setMaxFilesPersetAL(int maxFilesPersetAL) throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract int getMaxBackupsetSizeDF() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setMaxBackupsetSizeDF(int maxBackupsetSizeDF) throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract int getMaxBackupsetSizeAL() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setMaxBackupsetSizeAL(int maxBackupsetSizeAL) throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String getpFileSourceLocation() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setpFileSourceLocation(String pFileSourceLocation) throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String getpFileBackupLocation() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setpFileBackupLocation(String pFileBackupLocation) throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String getOwner() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setOwner(String owner) throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String getPermission() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setPermission(String permission) throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract boolean isApplianceDatabase() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setApplianceDatabase(boolean applianceDatabase) throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * The recovery catalog password, username and service each have a separate setter and getter,
   * all of which may throw VboInsufficientInitException.
   */
  public abstract void setRCPassword(String rcPassword) throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String getRCPassword() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setRCUsername(String rcUsername) throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String getRCUsername() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setRCService(String rcService) throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String getRCService() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setUseRC(boolean useRC) throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract boolean isUseRC() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setOverrideRManDef(boolean overrideRManDef) throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract boolean isOverrideRManDef() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setUseNewRC(boolean useNewRC) throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract boolean isUseNewRC() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setNewRCTriplet(String newRCTriplet) throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String getNewRCTriplet() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setUseFilesPersetDF(boolean useFilesPersetDF) throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract boolean isUseFilesPersetDF() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setUseFilesPersetAL(boolean useFilesPersetAL) throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract boolean isUseFilesPersetAL() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setUseBackupsetSizeDF(boolean useBackupsetSizeDF) throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract boolean isUseBackupsetSizeDF() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setUseBackupsetSizeAL(boolean useBackupsetSizeAL) throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract boolean isUseBackupsetSizeAL() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setProxyUsage(String proxyUsage) throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String getProxyUsage() throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * The six setChannel methods each take the channel's short number first, then the value.
   * setChannelLimits takes a whole VborChannelItem instead of a single field.
   */
  public abstract void setChannelName(short channelNumber, String channelName) throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setChannelFormat(short channelNumber, String channelFormat) throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setChannelDestination(short channelNumber, String channelDestination) throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setChannelParameter(short channelNumber, String channelParameter) throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setChannelType(short channelNumber, boolean channelType) throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setChannelLimits(short channelNumber, oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem channel) throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * This and the next two declare no checked exceptions, unlike the setters around them, so
   * implementations can only signal problems through the return value or an unchecked exception.
   */
  public abstract boolean isEnterpriseEdition();
  public abstract String checkValidChannelName(String channelName);
  public abstract int validateRecoveryCatalog();
  public abstract void setRCTNSAddress(String rcTNSAddress) throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setPrefCredTNSAddress(String prefCredTNSAddress) throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * The database state and option queries also declare no checked exceptions and return plain
   * booleans.
   */
  public abstract boolean isDatabaseMounted();
  public abstract boolean isDatabaseNoMount();
  public abstract boolean isDatabaseOpen();
  public abstract boolean isDatabaseClosed();
  public abstract boolean isDatabaseArchivelog();
  public abstract boolean isParallelOptionSupported();
  public abstract boolean isIncrementalOptionSupported();
  public abstract String getSavedDatabaseState();
  public abstract void setSavedDatabaseState(String dts);
  public abstract void generateTclAndInputFiles(String dummy) throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract boolean isSavedDatabaseModeArchivelog();
  public abstract void setSavedDatabaseModeArchivelog(boolean isSavedDatabaseModeArchivelog);
  public abstract String getLastUsedConfiguration(String configurationType);
  /**
   * Both preferred-credential setters take a parameter named preferredCredential, one storing the
   * password and one the username.
   */
  public abstract void setPrefPassword(String preferredCredential) throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String getPrefPassword() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setPrefUsername(String preferredCredential) throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String getPrefUsername() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setOverrideCredentials(boolean overrideCredentials) throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract boolean getOverrideCredentials() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String getTargetService() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String getConfiguratonSummary();
  public abstract String getRCValidationError();
  /**
   * validateConfiguration returns a String, while validateConfigurations in interface index 1
   * returns an int. The two names differ only by a trailing s and belong to different interfaces,
   * so each needs its own table entry.
   */
  public abstract String validateConfiguration();
  public abstract void setNsrServer(String nsrServer) throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String getNsrServer() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setTargetNodeName(String tname);
  public abstract void setRemoteBackup(boolean remoteBackup) throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract boolean getRemoteBackup() throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * From here through setSelectedTablespaces are the 41 operations of interface index 1,
   * VborCreateJobObject in __ids, decoded by _VborCreateJobObjectImplBase._execute. They appear
   * out of index order: generateTclAndInputFilesRun is method 12, yet it comes first.
   */
  public abstract void generateTclAndInputFilesRun() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setObjectSelectionType(String objectSelectionType) throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String getObjectSelectionType() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem[] getRenamedFilesList() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void addRenamedDatafiles(String[] dfLists, String[] fakeLists, boolean[] retCodes);
  public abstract boolean isRecoverAllFiles() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setRecoverAllFiles(boolean recoverAllFiles) throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract boolean isUseRCInBackupConfiguration();
  public abstract String[] getDatafilesNeedRecovery();
  public abstract String[] getTablespacesNeedRecovery();
  public abstract void setSelectedDatafilesForRename();
  public abstract boolean isUseImagecopy() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setUseImagecopy(boolean useImagecopy) throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String getControlfileName();
  public abstract String getNewControlfileLocation();
  public abstract void setNewControlfileLocation(String newControlfileLocation);
  public abstract String getImagecopyBaseLocation() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setImagecopyBaseLocation(String imagecopyBaseLocation);
  public abstract boolean isUseBaseLocation();
  public abstract void setUseBaseLocation(boolean useBaseLocation);
  public abstract boolean isUseColdBackup() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setUseColdBackup(boolean useColdBackup) throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract boolean hasConfigUsingRC();
  /**
   * getAllConfigurationNames is method 0 of interface index 1, even though it is declared in the
   * middle of the group.
   */
  public abstract String[] getAllConfigurationNames();
  public abstract String[] getAllBackupsetConfigNames();
  public abstract String[] getAllImagecopyConfigNames();
  public abstract oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborBackupConfigProperties getBackupConfigProperties() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborRMANConfigProperties getRMANConfigProperties() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setAutoBackupDiskFormat(String autoBackupDiskFormat) throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String getBackupConfigName() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setBackupConfigName(String backupConfigName) throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String getBackupConfigDescription() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String[] getRManCommand() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setRManCommand(String[] rManCommand) throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * Returns an int, unlike the String-returning validateConfiguration of interface index 2.
   */
  public abstract int validateConfigurations();
  public abstract String[] getAvailableDatafiles() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String[] getAvailableTablespaces() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String[] getSelectedDatafiles() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String[] getSelectedTablespaces() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setSelectedDatafiles(String[] selectedDatafiles) throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setSelectedTablespaces(String[] selectedTablespaces) throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * From here through setOther are the 33 operations of interface index 3, VboDBJobObject in
   * __ids, decoded by _VboDBJobObjectImplBase._execute.
   */
  public abstract String getJobName() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setJobName(String jobName) throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String getJobDescription() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setJobDescription(String jobDescription) throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String[] getTargets() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setTargets(String[] targets) throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * The commit mode is a plain int whose allowed values this class does not restrict.
   */
  public abstract int getCommitMode() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setCommitMode(int commitMode) throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String getScript() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setScript(String script) throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String[] getInputFileData() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setInputFileData(String[] inputFileData) throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String getParameters() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setParameters(String parameters) throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String getScheduleToken() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setScheduleToken(String scheduleToken) throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * Takes and returns raw byte arrays, which CORBA carries as octet sequences; neither method
   * declares a checked exception.
   */
  public abstract void initObjectForJob(byte[] serialData);
  public abstract byte[] serializeObjectForJob();
  /**
   * Keyed by both a job name and an owner, as is the matching setter.
   */
  public abstract boolean isShowIntroPage(String jobName, String jobOwner) throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setShowIntroPage(String jobName, String jobOwner, boolean introPage) throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String getTclForDebugPuts();
  public abstract boolean isTclModeDebug();
  public abstract void setTclModeDebug(boolean isTclModeDebug);
  public abstract boolean isDescriptionFieldChanged();
  public abstract void setDescriptionFieldChanged(boolean isDescriptionFieldChanged);
  public abstract String[] getTargetTypes() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setTargetTypes(String[] targetTypes) throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String[] getAllTargetsOfTypeDatabase() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setAllTargetsOfTypeDatabase(String[] allDatabaseTarget) throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * setDirectExecuteMode declares no exception, while its getter getDirectExecuteMode does.
   */
  public abstract void setDirectExecuteMode(boolean directExecuteMode);
  public abstract boolean getDirectExecuteMode() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String getOther() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setOther(String other) throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * From here through getCORBASession are the 18 operations of interface index 4, VboDBObject,
   * decoded by _VboDBObjectImplBase._execute.
   */
  public abstract String getSQLText() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String getDefinitionText() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String getDBName();
  public abstract String getDBUsername();
  /**
   * These database queries may fail with VdbSQLException or VdbLostConnectionException instead of
   * VboInsufficientInitException.
   */
  public abstract String getDBVersion() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  public abstract int compareDBVersionTo(String version) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  public abstract boolean getDBProductOption(String optionName) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  public abstract void setObjectList(String[] newObjectList);
  public abstract boolean isBatchUpdateMode();
  /**
   * Returns a two-dimensional string array; each row carries its own length, so rows need not be
   * the same size.
   */
  public abstract String[][] executeQuery(String query) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  public abstract String[][] executeQueryWithBinds(String query, String[] binds) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  /**
   * doValidate reports failure by throwing VboValidateException, since it returns nothing.
   */
  public abstract void doValidate() throws oracle.sysman.vbo.VboValidateException;
  public abstract boolean isOptionSupported(short option) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  public abstract int userHasSYSDBAPrivilege();
  public abstract boolean hasAdditionalDbappsPrivs();
  /**
   * reportSize is an org.omg.CORBA.IntHolder, the standard CORBA mapping for an out or inout long.
   * The implementation sets reportSize.value and the caller reads it after the call, alongside the
   * returned string.
   */
  public abstract String generateReport(int reportType, int reportFormat, String fileNameSuffix, org.omg.CORBA.IntHolder reportSize) throws oracle.sysman.vbo.VboInitFailureException;
  /**
   * The paired getter getCORBASession declares SessionNotFoundException as its only failure.
   */
  public abstract void setSession(oracle.sysman.vbo.VboServer server, oracle.sysman.vdb.VdbCORBASession corbaSession);
  public abstract oracle.sysman.vdb.VdbCORBASession getCORBASession() throws oracle.sysman.vbo.SessionNotFoundException;
  /**
   * From here through applyDiffs are the 8 operations of interface index 5, VboObject, decoded by
   * _VboObjectImplBase._execute.
   */
  public abstract void init(int mode) throws oracle.sysman.vbo.VboInitFailureException;
  public abstract void reinit() throws oracle.sysman.vbo.VboInitFailureException;
  public abstract void updateDataSource(boolean doCommit) throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void removeFromDataSource() throws oracle.sysman.vbo.VboDataSourceUpdateException;
  /**
   * sameBaseObject takes a VboObject, while sameDataSourceObject in interface index 6 takes a
   * ServerObject.
   */
  public abstract boolean sameBaseObject(VboObject obj);
  public abstract void useSimpleDiff(boolean simple);
  public abstract byte[] getObjectMods();
  public abstract byte[] applyDiffs(byte[] diffs) throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * The last 12, initialize through cleanUp, form interface index 6, ServerObject, decoded by
   * _ServerObjectImplBase._execute. They use the emSDK exception types rather than the Vbo ones.
   */
  public abstract void initialize(int mode) throws oracle.sysman.emSDK.adminObj.server.InitFailureException;
  public abstract void reinitialize() throws oracle.sysman.emSDK.adminObj.server.InitFailureException;
  public abstract void revert();
  /**
   * commit(boolean validate) declares three checked exceptions in parallel with
   * updateDataSource(boolean doCommit) of interface index 5, each pair drawn from its own package.
   */
  public abstract void commit(boolean validate) throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
  public abstract void remove() throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
  public abstract String getRemoveWarning();
  public abstract boolean isCreating();
  public abstract boolean isModified();
  public abstract void setName(String objectName);
  public abstract String getName();
  public abstract boolean sameDataSourceObject(ServerObject other);
  public abstract void cleanUp();
  /**
   * Falls back to a fixed description when the Skeleton's toString throws a CORBA SystemException;
   * the fixed text names the instance as unbound. Without the catch, printing such a servant would
   * throw.
   */
  public String toString()
  {
    // Only SystemException is caught, so other runtime exceptions from super.toString propagate.
    try { return super.toString(); } catch (org.omg.CORBA.SystemException _exc) { return "Unbound instance of oracle.sysman.vbo.vbor.VborCatalogObject"; } 
  }
}
