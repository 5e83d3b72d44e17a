/*
 * Turns incoming remote requests on a VboStandbyImageCopy object into calls on abstract methods
 * that a concrete subclass must supply. _ids exposes the repository IDs and _methods the operation
 * table, where each entry pairs an operation name with an interface index and a method index.
 * _execute(MethodPointer) picks the decoder by interface index. Index 0 is decoded by the static
 * _execute here, and indexes 1 to 7 go to the static _execute of the base class for each inherited
 * interface, each time with _this() as the target. The index order in __ids, in the dispatch
 * switch and in the _methods entries must stay aligned, or requests reach the wrong operation.
 */
package oracle.sysman.vbo.standby;

import org.omg.CORBA.MARSHAL;

/**
 * Abstract, so a subclass must give a body to every operation, both those of the standby interface
 * and the inherited ones redeclared below. The Skeleton parent from the vbroker CORBA portable
 * package supplies the rest of the server-side object behaviour, including the toString this class
 * falls back on.
 */
public abstract class _VboStandbyImageCopyImplBase extends com.inprise.vbroker.CORBA.portable.Skeleton
    implements oracle.sysman.vbo.standby.VboStandbyImageCopy {

  protected oracle.sysman.vbo.standby.VboStandbyImageCopy _wrapper = null;

  /**
   * Repository IDs, one per interface index: element i names the interface that case i of
   * _execute(MethodPointer) serves and that entries with interface index i in _methods belong to.
   * For example, index 3 is VborBackupConfig here, is delegated to _VborBackupConfigImplBase, and
   * owns the entries from addChannel (3, 0) to getRemoteBackup (3, 91). Element 0 is the interface
   * this skeleton decodes itself. Inserting or reordering an ID without doing the same in both
   * switches and the table breaks that alignment.
   */
  private static String __ids[] = {
    "IDL:oracle/sysman/vbo/standby/VboStandbyImageCopy:1.0",
    "IDL:oracle/sysman/vbo/vbor/VborBackupObject:1.0",
    "IDL:oracle/sysman/vbo/vbor/VborCreateJobObject:1.0",
    "IDL:oracle/sysman/vbo/vbor/VborBackupConfig:1.0",
    "IDL:oracle/sysman/vbo/VboDBJobObject:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
  };

  /**
   * Builds the skeleton through the no-argument Skeleton constructor. It does no setup of its own,
   * so a subclass needs nothing beyond its own fields before the object can dispatch.
   */
  public _VboStandbyImageCopyImplBase() {
    super();
  }

  /**
   * Hands localHostIf unchanged to the matching Skeleton constructor. It is protected, so only
   * subclasses can choose this form.
   */
  protected _VboStandbyImageCopyImplBase(java.lang.String localHostIf) {
    super(localHostIf);
  }

  /**
   * Decodes one request for operations with interface index 0, runs it on _obj and reports whether
   * an exception reply was written. Because it is static and takes the target as a parameter, it
   * works for any VboStandbyImageCopy implementation, not only a subclass of this class. It
   * returns true only after a VboDataSourceUpdateException has been marshalled into _out, and
   * false when the operation finished normally. Arguments are read from _is in declaration order,
   * because the stream is sequential and reading out of order would misinterpret the bytes.
   */
  public static boolean _execute(oracle.sysman.vbo.standby.VboStandbyImageCopy _obj, int _id,
      org.omg.CORBA.portable.InputStream _is,
      org.omg.CORBA.portable.OutputStream _out) {
    // Case labels are the method indexes of the group-0 entries in _methods: 0 setStandbyType
    // through 7 startupDB. The same method index means a different operation in another group, so
    // (0, 0) is setStandbyType while (4, 0) is getJobName. Only the pair identifies an operation.
    switch (_id) {
      case 0: {
        // read_long yields a 32-bit Java int, matching setStandbyType(int). This operation
        // declares no checked exception, so it needs no try block and always reports a normal
        // reply.
        _obj.setStandbyType(_is.read_long());
        return false;
      }
      case 1: {
        // Only the declared user exception is caught. Any runtime or system exception from the
        // implementation escapes _execute and is left to the caller of this method.
        try {
          _obj.shutdownDB();
        }
        catch (oracle.sysman.vbo.VboDataSourceUpdateException exc) {
          // The generated helper serialises exc into the reply stream, and returning true right
          // after marks the reply as carrying an exception rather than a result.
          oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_out, exc);
          return true;
        }
        // A void operation that completes writes nothing to _out, so false with an empty reply
        // body is the whole normal result.
        return false;
      }
      case 2: {
        try {
          _obj.mountDB();
        }
        catch (oracle.sysman.vbo.VboDataSourceUpdateException exc) {
          oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_out, exc);
          return true;
        }
        return false;
      }
      case 3: {
        try {
          _obj.setArchiveLogMode();
        }
        catch (oracle.sysman.vbo.VboDataSourceUpdateException exc) {
          oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_out, exc);
          return true;
        }
        return false;
      }
      case 4: {
        try {
          // openDB takes its options as an IDL wide string, which read_wstring turns into a Java
          // String before the call.
          _obj.openDB(_is.read_wstring());
        }
        catch (oracle.sysman.vbo.VboDataSourceUpdateException exc) {
          oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_out, exc);
          return true;
        }
        return false;
      }
      case 5: {
        try {
          // Java evaluates arguments left to right, so the wide string for parameters is read
          // before the boolean for restrict, matching the order the caller wrote them. If the two
          // read calls were swapped, the first bytes of the string would be decoded as the boolean
          // and every following value would be misread.
          _obj.startupMountDB(_is.read_wstring(), _is.read_boolean());
        }
        catch (oracle.sysman.vbo.VboDataSourceUpdateException exc) {
          oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_out, exc);
          return true;
        }
        return false;
      }
      case 6: {
        try {
          // startupOpenDB has one wide-string argument and no result, so its reply is either empty
          // or the marshalled exception.
          _obj.startupOpenDB(_is.read_wstring());
        }
        catch (oracle.sysman.vbo.VboDataSourceUpdateException exc) {
          oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_out, exc);
          return true;
        }
        return false;
      }
      case 7: {
        try {
          // startupDB follows the same one-argument pattern as startupOpenDB, with the parameters
          // string read before the call.
          _obj.startupDB(_is.read_wstring());
        }
        catch (oracle.sysman.vbo.VboDataSourceUpdateException exc) {
          oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_out, exc);
          return true;
        }
        return false;
      }
      default: {
        // Any method index outside 0 to 7 raises the CORBA MARSHAL system exception. For example,
        // a pointer with interface index 0 and method index 8 ends here, because the table lists
        // only eight group-0 entries.
        throw new MARSHAL();
      }
    }
  }

  /**
   * Entry point that receives a decoded MethodPointer and the request and reply streams. It
   * returns whatever boolean the chosen static decoder returns, so true still means a user
   * exception was written to _out.
   */
  public boolean _execute(org.omg.CORBA.portable.MethodPointer _meth,
      org.omg.CORBA.portable.InputStream _is,
      org.omg.CORBA.portable.OutputStream _out) {
    // The interface index selects a decoder, and the method index is passed through unchanged for
    // that decoder to interpret. For example, the table entry ("getJobName", 4, 0) lands in case 4
    // and reaches _VboDBJobObjectImplBase._execute with method index 0.
    switch (_meth.interface_id) {
      case 0: {
        // Index 0 is decoded locally by the static overload above, with _this() as the target
        // object.
        return _execute(_this(), _meth.method_id, _is, _out);
      }
      case 1: {
        // Each inherited interface reuses its own base class's static decoder, passing this object
        // as the target. That is why this class must implement all the operations redeclared
        // below, not only the eight standby ones.
        return oracle.sysman.vbo.vbor._VborBackupObjectImplBase._execute(_this(), _meth.method_id, _is, _out);
      }
      case 2: {
        return oracle.sysman.vbo.vbor._VborCreateJobObjectImplBase._execute(_this(), _meth.method_id, _is, _out);
      }
      case 3: {
        return oracle.sysman.vbo.vbor._VborBackupConfigImplBase._execute(_this(), _meth.method_id, _is, _out);
      }
      case 4: {
        return oracle.sysman.vbo._VboDBJobObjectImplBase._execute(_this(), _meth.method_id, _is, _out);
      }
      case 5: {
        return oracle.sysman.vbo._VboDBObjectImplBase._execute(_this(), _meth.method_id, _is, _out);
      }
      case 6: {
        return oracle.sysman.vbo._VboObjectImplBase._execute(_this(), _meth.method_id, _is, _out);
      }
      case 7: {
        // Index 7 is the last interface in __ids and in the table, and it is handled by the
        // server-object base class.
        return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this(), _meth.method_id, _is, _out);
      }
      default: {
        // An interface index outside 0 to 7 has no decoder and raises MARSHAL, just as an unknown
        // method index does inside a decoder.
        throw new MARSHAL();
      }
    }
  }

  /**
   * Returns the static array itself, not a copy, so any change a caller makes to its elements is
   * seen by every instance of every subclass.
   */
  public java.lang.String[] _ids() {
    return __ids;
  }

  /**
   * Builds a new table on every call, so callers cannot change a shared copy, at the cost of about
   * three hundred allocations each time.
   */
  public org.omg.CORBA.portable.MethodPointer[] _methods() {
    // Each entry is (operation name, interface index, method index). The groups hold 8, 64, 41,
    // 92, 33, 18, 8 and 12 entries for indexes 0 to 7, each numbered from 0 without gaps. Indexes
    // are passed explicitly, so moving an entry within the array does not renumber it, but
    // changing a number reroutes that name. Group 0 must match the case labels of the local static
    // _execute. The numbers in the other groups are read by the delegated base-class decoders.
    return new org.omg.CORBA.portable.MethodPointer[] {
        new org.omg.CORBA.portable.MethodPointer("setStandbyType", 0, 0),
        new org.omg.CORBA.portable.MethodPointer("shutdownDB", 0, 1),
        new org.omg.CORBA.portable.MethodPointer("mountDB", 0, 2),
        new org.omg.CORBA.portable.MethodPointer("setArchiveLogMode", 0, 3),
        new org.omg.CORBA.portable.MethodPointer("openDB", 0, 4),
        new org.omg.CORBA.portable.MethodPointer("startupMountDB", 0, 5),
        new org.omg.CORBA.portable.MethodPointer("startupOpenDB", 0, 6),
        new org.omg.CORBA.portable.MethodPointer("startupDB", 0, 7),
        new org.omg.CORBA.portable.MethodPointer("setBackupStrategyType", 1, 0),
        new org.omg.CORBA.portable.MethodPointer("getBackupStrategyType", 1, 1),
        new org.omg.CORBA.portable.MethodPointer("setIncrementalLevel", 1, 2),
        new org.omg.CORBA.portable.MethodPointer("getIncrementalLevel", 1, 3),
        new org.omg.CORBA.portable.MethodPointer("setDeleteArchiveLogs", 1, 4),
        new org.omg.CORBA.portable.MethodPointer("isDeleteArchiveLogs", 1, 5),
        new org.omg.CORBA.portable.MethodPointer("setMinALBackups", 1, 6),
        new org.omg.CORBA.portable.MethodPointer("getMinALBackups", 1, 7),
        new org.omg.CORBA.portable.MethodPointer("setMinALDays", 1, 8),
        new org.omg.CORBA.portable.MethodPointer("getMinALDays", 1, 9),
        new org.omg.CORBA.portable.MethodPointer("setIncludeControlfile", 1, 10),
        new org.omg.CORBA.portable.MethodPointer("isIncludeControlfile", 1, 11),
        new org.omg.CORBA.portable.MethodPointer("setArchiveSelType", 1, 12),
        new org.omg.CORBA.portable.MethodPointer("getArchiveSelType", 1, 13),
        new org.omg.CORBA.portable.MethodPointer("setALFromDate", 1, 14),
        new org.omg.CORBA.portable.MethodPointer("getALFromDate", 1, 15),
        new org.omg.CORBA.portable.MethodPointer("setALUntilDate", 1, 16),
        new org.omg.CORBA.portable.MethodPointer("getALUntilDate", 1, 17),
        new org.omg.CORBA.portable.MethodPointer("setALFromChecked", 1, 18),
        new org.omg.CORBA.portable.MethodPointer("getALFromChecked", 1, 19),
        new org.omg.CORBA.portable.MethodPointer("setALUntilChecked", 1, 20),
        new org.omg.CORBA.portable.MethodPointer("getALUntilChecked", 1, 21),
        new org.omg.CORBA.portable.MethodPointer("setPredefinedStartYear", 1, 22),
        new org.omg.CORBA.portable.MethodPointer("getPredefinedStartYear", 1, 23),
        new org.omg.CORBA.portable.MethodPointer("setPredefinedStartMonth", 1, 24),
        new org.omg.CORBA.portable.MethodPointer("getPredefinedStartMonth", 1, 25),
        new org.omg.CORBA.portable.MethodPointer("setPredefinedStartDate", 1, 26),
        new org.omg.CORBA.portable.MethodPointer("getPredefinedStartDate", 1, 27),
        new org.omg.CORBA.portable.MethodPointer("setPredefinedStartHours", 1, 28),
        new org.omg.CORBA.portable.MethodPointer("getPredefinedStartHours", 1, 29),
        new org.omg.CORBA.portable.MethodPointer("setPredefinedStartMinutes", 1, 30),
        new org.omg.CORBA.portable.MethodPointer("getPredefinedStartMinutes", 1, 31),
        new org.omg.CORBA.portable.MethodPointer("setPredefinedStartSeconds", 1, 32),
        new org.omg.CORBA.portable.MethodPointer("getPredefinedStartSeconds", 1, 33),
        new org.omg.CORBA.portable.MethodPointer("setPredefinedEndYear", 1, 34),
        new org.omg.CORBA.portable.MethodPointer("getPredefinedEndYear", 1, 35),
        new org.omg.CORBA.portable.MethodPointer("setPredefinedEndMonth", 1, 36),
        new org.omg.CORBA.portable.MethodPointer("getPredefinedEndMonth", 1, 37),
        new org.omg.CORBA.portable.MethodPointer("setPredefinedEndDate", 1, 38),
        new org.omg.CORBA.portable.MethodPointer("getPredefinedEndDate", 1, 39),
        new org.omg.CORBA.portable.MethodPointer("setPredefinedEndHours", 1, 40),
        new org.omg.CORBA.portable.MethodPointer("getPredefinedEndHours", 1, 41),
        new org.omg.CORBA.portable.MethodPointer("setPredefinedEndMinutes", 1, 42),
        new org.omg.CORBA.portable.MethodPointer("getPredefinedEndMinutes", 1, 43),
        new org.omg.CORBA.portable.MethodPointer("setPredefinedEndSeconds", 1, 44),
        new org.omg.CORBA.portable.MethodPointer("getPredefinedEndSeconds", 1, 45),
        new org.omg.CORBA.portable.MethodPointer("setPredefinedStrategyType", 1, 46),
        new org.omg.CORBA.portable.MethodPointer("getPredefinedStrategyType", 1, 47),
        new org.omg.CORBA.portable.MethodPointer("setPredefinedDayOfWeek", 1, 48),
        new org.omg.CORBA.portable.MethodPointer("getPredefinedDayOfWeek", 1, 49),
        new org.omg.CORBA.portable.MethodPointer("getSummaryText", 1, 50),
        new org.omg.CORBA.portable.MethodPointer("savePredefinedStrategy", 1, 51),
        new org.omg.CORBA.portable.MethodPointer("initPredefStrategyIfExists", 1, 52),
        new org.omg.CORBA.portable.MethodPointer("validateTablespaces", 1, 53),
        new org.omg.CORBA.portable.MethodPointer("validateDatafiles", 1, 54),
        new org.omg.CORBA.portable.MethodPointer("setCumulative", 1, 55),
        new org.omg.CORBA.portable.MethodPointer("isCumulative", 1, 56),
        new org.omg.CORBA.portable.MethodPointer("setBackupOverrideProperties", 1, 57),
        new org.omg.CORBA.portable.MethodPointer("getBackupOverrideProperties", 1, 58),
        new org.omg.CORBA.portable.MethodPointer("setDeleteObsolete", 1, 59),
        new org.omg.CORBA.portable.MethodPointer("getDeleteObsolete", 1, 60),
        new org.omg.CORBA.portable.MethodPointer("generateCmdForDelete", 1, 61),
        new org.omg.CORBA.portable.MethodPointer("setPredefinedRedundancy", 1, 62),
        new org.omg.CORBA.portable.MethodPointer("getPredefinedRedundancy", 1, 63),
        new org.omg.CORBA.portable.MethodPointer("getAllConfigurationNames", 2, 0),
        new org.omg.CORBA.portable.MethodPointer("getAllBackupsetConfigNames", 2, 1),
        new org.omg.CORBA.portable.MethodPointer("getAllImagecopyConfigNames", 2, 2),
        new org.omg.CORBA.portable.MethodPointer("getBackupConfigProperties", 2, 3),
        new org.omg.CORBA.portable.MethodPointer("getRMANConfigProperties", 2, 4),
        new org.omg.CORBA.portable.MethodPointer("setAutoBackupDiskFormat", 2, 5),
        new org.omg.CORBA.portable.MethodPointer("getBackupConfigName", 2, 6),
        new org.omg.CORBA.portable.MethodPointer("setBackupConfigName", 2, 7),
        new org.omg.CORBA.portable.MethodPointer("getBackupConfigDescription", 2, 8),
        new org.omg.CORBA.portable.MethodPointer("getRManCommand", 2, 9),
        new org.omg.CORBA.portable.MethodPointer("setRManCommand", 2, 10),
        new org.omg.CORBA.portable.MethodPointer("validateConfigurations", 2, 11),
        new org.omg.CORBA.portable.MethodPointer("generateTclAndInputFilesRun", 2, 12),
        new org.omg.CORBA.portable.MethodPointer("getAvailableDatafiles", 2, 13),
        new org.omg.CORBA.portable.MethodPointer("getAvailableTablespaces", 2, 14),
        new org.omg.CORBA.portable.MethodPointer("getSelectedDatafiles", 2, 15),
        new org.omg.CORBA.portable.MethodPointer("getSelectedTablespaces", 2, 16),
        new org.omg.CORBA.portable.MethodPointer("setSelectedDatafiles", 2, 17),
        new org.omg.CORBA.portable.MethodPointer("setSelectedTablespaces", 2, 18),
        new org.omg.CORBA.portable.MethodPointer("setObjectSelectionType", 2, 19),
        new org.omg.CORBA.portable.MethodPointer("getObjectSelectionType", 2, 20),
        new org.omg.CORBA.portable.MethodPointer("getRenamedFilesList", 2, 21),
        new org.omg.CORBA.portable.MethodPointer("addRenamedDatafiles", 2, 22),
        new org.omg.CORBA.portable.MethodPointer("isRecoverAllFiles", 2, 23),
        new org.omg.CORBA.portable.MethodPointer("setRecoverAllFiles", 2, 24),
        new org.omg.CORBA.portable.MethodPointer("isUseRCInBackupConfiguration", 2, 25),
        new org.omg.CORBA.portable.MethodPointer("getDatafilesNeedRecovery", 2, 26),
        new org.omg.CORBA.portable.MethodPointer("getTablespacesNeedRecovery", 2, 27),
        new org.omg.CORBA.portable.MethodPointer("setSelectedDatafilesForRename", 2, 28),
        new org.omg.CORBA.portable.MethodPointer("isUseImagecopy", 2, 29),
        new org.omg.CORBA.portable.MethodPointer("setUseImagecopy", 2, 30),
        new org.omg.CORBA.portable.MethodPointer("getControlfileName", 2, 31),
        new org.omg.CORBA.portable.MethodPointer("getNewControlfileLocation", 2, 32),
        new org.omg.CORBA.portable.MethodPointer("setNewControlfileLocation", 2, 33),
        new org.omg.CORBA.portable.MethodPointer("getImagecopyBaseLocation", 2, 34),
        new org.omg.CORBA.portable.MethodPointer("setImagecopyBaseLocation", 2, 35),
        new org.omg.CORBA.portable.MethodPointer("isUseBaseLocation", 2, 36),
        new org.omg.CORBA.portable.MethodPointer("setUseBaseLocation", 2, 37),
        new org.omg.CORBA.portable.MethodPointer("isUseColdBackup", 2, 38),
        new org.omg.CORBA.portable.MethodPointer("setUseColdBackup", 2, 39),
        new org.omg.CORBA.portable.MethodPointer("hasConfigUsingRC", 2, 40),
        new org.omg.CORBA.portable.MethodPointer("addChannel", 3, 0),
        new org.omg.CORBA.portable.MethodPointer("removeChannel", 3, 1),
        new org.omg.CORBA.portable.MethodPointer("removeAllChannels", 3, 2),
        new org.omg.CORBA.portable.MethodPointer("getAllAlocatedChannels", 3, 3),
        new org.omg.CORBA.portable.MethodPointer("addChannelItem", 3, 4),
        new org.omg.CORBA.portable.MethodPointer("deleteChannelItem", 3, 5),
        new org.omg.CORBA.portable.MethodPointer("saveSelectiveState", 3, 6),
        new org.omg.CORBA.portable.MethodPointer("getDescription", 3, 7),
        new org.omg.CORBA.portable.MethodPointer("setDescription", 3, 8),
        new org.omg.CORBA.portable.MethodPointer("getConfigType", 3, 9),
        new org.omg.CORBA.portable.MethodPointer("setConfigType", 3, 10),
        new org.omg.CORBA.portable.MethodPointer("getMaxFilesPersetDF", 3, 11),
        new org.omg.CORBA.portable.MethodPointer("setMaxFilesPersetDF", 3, 12),
        new org.omg.CORBA.portable.MethodPointer("getMaxFilesPersetAL", 3, 13),
        new org.omg.CORBA.portable.MethodPointer("setMaxFilesPersetAL", 3, 14),
        new org.omg.CORBA.portable.MethodPointer("getMaxBackupsetSizeDF", 3, 15),
        new org.omg.CORBA.portable.MethodPointer("setMaxBackupsetSizeDF", 3, 16),
        new org.omg.CORBA.portable.MethodPointer("getMaxBackupsetSizeAL", 3, 17),
        new org.omg.CORBA.portable.MethodPointer("setMaxBackupsetSizeAL", 3, 18),
        new org.omg.CORBA.portable.MethodPointer("getpFileSourceLocation", 3, 19),
        new org.omg.CORBA.portable.MethodPointer("setpFileSourceLocation", 3, 20),
        new org.omg.CORBA.portable.MethodPointer("getpFileBackupLocation", 3, 21),
        new org.omg.CORBA.portable.MethodPointer("setpFileBackupLocation", 3, 22),
        new org.omg.CORBA.portable.MethodPointer("getOwner", 3, 23),
        new org.omg.CORBA.portable.MethodPointer("setOwner", 3, 24),
        new org.omg.CORBA.portable.MethodPointer("getPermission", 3, 25),
        new org.omg.CORBA.portable.MethodPointer("setPermission", 3, 26),
        new org.omg.CORBA.portable.MethodPointer("isApplianceDatabase", 3, 27),
        new org.omg.CORBA.portable.MethodPointer("setApplianceDatabase", 3, 28),
        new org.omg.CORBA.portable.MethodPointer("setRCPassword", 3, 29),
        new org.omg.CORBA.portable.MethodPointer("getRCPassword", 3, 30),
        new org.omg.CORBA.portable.MethodPointer("setRCUsername", 3, 31),
        new org.omg.CORBA.portable.MethodPointer("getRCUsername", 3, 32),
        new org.omg.CORBA.portable.MethodPointer("setRCService", 3, 33),
        new org.omg.CORBA.portable.MethodPointer("getRCService", 3, 34),
        new org.omg.CORBA.portable.MethodPointer("setUseRC", 3, 35),
        new org.omg.CORBA.portable.MethodPointer("isUseRC", 3, 36),
        new org.omg.CORBA.portable.MethodPointer("setOverrideRManDef", 3, 37),
        new org.omg.CORBA.portable.MethodPointer("isOverrideRManDef", 3, 38),
        new org.omg.CORBA.portable.MethodPointer("setUseNewRC", 3, 39),
        new org.omg.CORBA.portable.MethodPointer("isUseNewRC", 3, 40),
        new org.omg.CORBA.portable.MethodPointer("setNewRCTriplet", 3, 41),
        new org.omg.CORBA.portable.MethodPointer("getNewRCTriplet", 3, 42),
        new org.omg.CORBA.portable.MethodPointer("setUseFilesPersetDF", 3, 43),
        new org.omg.CORBA.portable.MethodPointer("isUseFilesPersetDF", 3, 44),
        new org.omg.CORBA.portable.MethodPointer("setUseFilesPersetAL", 3, 45),
        new org.omg.CORBA.portable.MethodPointer("isUseFilesPersetAL", 3, 46),
        new org.omg.CORBA.portable.MethodPointer("setUseBackupsetSizeDF", 3, 47),
        new org.omg.CORBA.portable.MethodPointer("isUseBackupsetSizeDF", 3, 48),
        new org.omg.CORBA.portable.MethodPointer("setUseBackupsetSizeAL", 3, 49),
        new org.omg.CORBA.portable.MethodPointer("isUseBackupsetSizeAL", 3, 50),
        new org.omg.CORBA.portable.MethodPointer("setProxyUsage", 3, 51),
        new org.omg.CORBA.portable.MethodPointer("getProxyUsage", 3, 52),
        new org.omg.CORBA.portable.MethodPointer("setChannelName", 3, 53),
        new org.omg.CORBA.portable.MethodPointer("setChannelFormat", 3, 54),
        new org.omg.CORBA.portable.MethodPointer("setChannelDestination", 3, 55),
        new org.omg.CORBA.portable.MethodPointer("setChannelParameter", 3, 56),
        new org.omg.CORBA.portable.MethodPointer("setChannelType", 3, 57),
        new org.omg.CORBA.portable.MethodPointer("setChannelLimits", 3, 58),
        new org.omg.CORBA.portable.MethodPointer("isEnterpriseEdition", 3, 59),
        new org.omg.CORBA.portable.MethodPointer("checkValidChannelName", 3, 60),
        new org.omg.CORBA.portable.MethodPointer("validateRecoveryCatalog", 3, 61),
        new org.omg.CORBA.portable.MethodPointer("setRCTNSAddress", 3, 62),
        new org.omg.CORBA.portable.MethodPointer("setPrefCredTNSAddress", 3, 63),
        new org.omg.CORBA.portable.MethodPointer("isDatabaseMounted", 3, 64),
        new org.omg.CORBA.portable.MethodPointer("isDatabaseNoMount", 3, 65),
        new org.omg.CORBA.portable.MethodPointer("isDatabaseOpen", 3, 66),
        new org.omg.CORBA.portable.MethodPointer("isDatabaseClosed", 3, 67),
        new org.omg.CORBA.portable.MethodPointer("isDatabaseArchivelog", 3, 68),
        new org.omg.CORBA.portable.MethodPointer("isParallelOptionSupported", 3, 69),
        new org.omg.CORBA.portable.MethodPointer("isIncrementalOptionSupported", 3, 70),
        new org.omg.CORBA.portable.MethodPointer("getSavedDatabaseState", 3, 71),
        new org.omg.CORBA.portable.MethodPointer("setSavedDatabaseState", 3, 72),
        new org.omg.CORBA.portable.MethodPointer("generateTclAndInputFiles", 3, 73),
        new org.omg.CORBA.portable.MethodPointer("isSavedDatabaseModeArchivelog", 3, 74),
        new org.omg.CORBA.portable.MethodPointer("setSavedDatabaseModeArchivelog", 3, 75),
        new org.omg.CORBA.portable.MethodPointer("getLastUsedConfiguration", 3, 76),
        new org.omg.CORBA.portable.MethodPointer("setPrefPassword", 3, 77),
        new org.omg.CORBA.portable.MethodPointer("getPrefPassword", 3, 78),
        new org.omg.CORBA.portable.MethodPointer("setPrefUsername", 3, 79),
        new org.omg.CORBA.portable.MethodPointer("getPrefUsername", 3, 80),
        new org.omg.CORBA.portable.MethodPointer("setOverrideCredentials", 3, 81),
        new org.omg.CORBA.portable.MethodPointer("getOverrideCredentials", 3, 82),
        new org.omg.CORBA.portable.MethodPointer("getTargetService", 3, 83),
        new org.omg.CORBA.portable.MethodPointer("getConfiguratonSummary", 3, 84),
        new org.omg.CORBA.portable.MethodPointer("getRCValidationError", 3, 85),
        new org.omg.CORBA.portable.MethodPointer("validateConfiguration", 3, 86),
        new org.omg.CORBA.portable.MethodPointer("setNsrServer", 3, 87),
        new org.omg.CORBA.portable.MethodPointer("getNsrServer", 3, 88),
        new org.omg.CORBA.portable.MethodPointer("setTargetNodeName", 3, 89),
        new org.omg.CORBA.portable.MethodPointer("setRemoteBackup", 3, 90),
        new org.omg.CORBA.portable.MethodPointer("getRemoteBackup", 3, 91),
        new org.omg.CORBA.portable.MethodPointer("getJobName", 4, 0),
        new org.omg.CORBA.portable.MethodPointer("setJobName", 4, 1),
        new org.omg.CORBA.portable.MethodPointer("getJobDescription", 4, 2),
        new org.omg.CORBA.portable.MethodPointer("setJobDescription", 4, 3),
        new org.omg.CORBA.portable.MethodPointer("getTargets", 4, 4),
        new org.omg.CORBA.portable.MethodPointer("setTargets", 4, 5),
        new org.omg.CORBA.portable.MethodPointer("getCommitMode", 4, 6),
        new org.omg.CORBA.portable.MethodPointer("setCommitMode", 4, 7),
        new org.omg.CORBA.portable.MethodPointer("getScript", 4, 8),
        new org.omg.CORBA.portable.MethodPointer("setScript", 4, 9),
        new org.omg.CORBA.portable.MethodPointer("getInputFileData", 4, 10),
        new org.omg.CORBA.portable.MethodPointer("setInputFileData", 4, 11),
        new org.omg.CORBA.portable.MethodPointer("getParameters", 4, 12),
        new org.omg.CORBA.portable.MethodPointer("setParameters", 4, 13),
        new org.omg.CORBA.portable.MethodPointer("getScheduleToken", 4, 14),
        new org.omg.CORBA.portable.MethodPointer("setScheduleToken", 4, 15),
        new org.omg.CORBA.portable.MethodPointer("initObjectForJob", 4, 16),
        new org.omg.CORBA.portable.MethodPointer("serializeObjectForJob", 4, 17),
        new org.omg.CORBA.portable.MethodPointer("isShowIntroPage", 4, 18),
        new org.omg.CORBA.portable.MethodPointer("setShowIntroPage", 4, 19),
        new org.omg.CORBA.portable.MethodPointer("getTclForDebugPuts", 4, 20),
        new org.omg.CORBA.portable.MethodPointer("isTclModeDebug", 4, 21),
        new org.omg.CORBA.portable.MethodPointer("setTclModeDebug", 4, 22),
        new org.omg.CORBA.portable.MethodPointer("isDescriptionFieldChanged", 4, 23),
        new org.omg.CORBA.portable.MethodPointer("setDescriptionFieldChanged", 4, 24),
        new org.omg.CORBA.portable.MethodPointer("getTargetTypes", 4, 25),
        new org.omg.CORBA.portable.MethodPointer("setTargetTypes", 4, 26),
        new org.omg.CORBA.portable.MethodPointer("getAllTargetsOfTypeDatabase", 4, 27),
        new org.omg.CORBA.portable.MethodPointer("setAllTargetsOfTypeDatabase", 4, 28),
        new org.omg.CORBA.portable.MethodPointer("setDirectExecuteMode", 4, 29),
        new org.omg.CORBA.portable.MethodPointer("getDirectExecuteMode", 4, 30),
        new org.omg.CORBA.portable.MethodPointer("getOther", 4, 31),
        new org.omg.CORBA.portable.MethodPointer("setOther", 4, 32),
        new org.omg.CORBA.portable.MethodPointer("getSQLText", 5, 0),
        new org.omg.CORBA.portable.MethodPointer("getDefinitionText", 5, 1),
        new org.omg.CORBA.portable.MethodPointer("getDBName", 5, 2),
        new org.omg.CORBA.portable.MethodPointer("getDBUsername", 5, 3),
        new org.omg.CORBA.portable.MethodPointer("getDBVersion", 5, 4),
        new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo", 5, 5),
        new org.omg.CORBA.portable.MethodPointer("getDBProductOption", 5, 6),
        new org.omg.CORBA.portable.MethodPointer("setObjectList", 5, 7),
        new org.omg.CORBA.portable.MethodPointer("isBatchUpdateMode", 5, 8),
        new org.omg.CORBA.portable.MethodPointer("executeQuery", 5, 9),
        new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds", 5, 10),
        new org.omg.CORBA.portable.MethodPointer("doValidate", 5, 11),
        new org.omg.CORBA.portable.MethodPointer("isOptionSupported", 5, 12),
        new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege", 5, 13),
        new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs", 5, 14),
        new org.omg.CORBA.portable.MethodPointer("generateReport", 5, 15),
        new org.omg.CORBA.portable.MethodPointer("setSession", 5, 16),
        new org.omg.CORBA.portable.MethodPointer("getCORBASession", 5, 17),
        new org.omg.CORBA.portable.MethodPointer("init", 6, 0),
        new org.omg.CORBA.portable.MethodPointer("reinit", 6, 1),
        new org.omg.CORBA.portable.MethodPointer("updateDataSource", 6, 2),
        new org.omg.CORBA.portable.MethodPointer("removeFromDataSource", 6, 3),
        new org.omg.CORBA.portable.MethodPointer("sameBaseObject", 6, 4),
        new org.omg.CORBA.portable.MethodPointer("useSimpleDiff", 6, 5),
        new org.omg.CORBA.portable.MethodPointer("getObjectMods", 6, 6),
        new org.omg.CORBA.portable.MethodPointer("applyDiffs", 6, 7),
        new org.omg.CORBA.portable.MethodPointer("initialize", 7, 0),
        new org.omg.CORBA.portable.MethodPointer("reinitialize", 7, 1),
        new org.omg.CORBA.portable.MethodPointer("revert", 7, 2),
        new org.omg.CORBA.portable.MethodPointer("commit", 7, 3),
        new org.omg.CORBA.portable.MethodPointer("remove", 7, 4),
        new org.omg.CORBA.portable.MethodPointer("getRemoveWarning", 7, 5),
        new org.omg.CORBA.portable.MethodPointer("isCreating", 7, 6),
        new org.omg.CORBA.portable.MethodPointer("isModified", 7, 7),
        new org.omg.CORBA.portable.MethodPointer("setName", 7, 8),
        new org.omg.CORBA.portable.MethodPointer("getName", 7, 9),
        new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject", 7, 10),
        new org.omg.CORBA.portable.MethodPointer("cleanUp", 7, 11)
    };
  }

  /**
   * Returns the object itself typed as the interface. Every dispatch case uses it as the target,
   * so all operations run on this instance.
   */
  public oracle.sysman.vbo.standby.VboStandbyImageCopy _this() {
    return this;
  }

  /**
   * Guards the inherited toString, which may throw a CORBA SystemException for this object.
   */
  public java.lang.String toString() {
    try {
      return super.toString();
    }
    catch (org.omg.CORBA.SystemException exc) {
      // When the parent cannot describe the object, a fixed text naming the interface is returned
      // instead, so printing an instance never throws a SystemException.
      return "Unbound instance of oracle.sysman.vbo.standby.VboStandbyImageCopy";
    }
  }

  /**
   * Group-0 operation (0, 0). Its only argument arrives as a 32-bit int read by read_long, and the
   * decoder gives it no exception path, so an implementation can only report a problem by an
   * unchecked exception.
   */
  public abstract void setStandbyType(int standbyType);

  /**
   * Operation (0, 1), with no arguments. Throwing VboDataSourceUpdateException sends an exception
   * reply, and any other exception bypasses the helper.
   */
  public abstract void shutdownDB() throws oracle.sysman.vbo.VboDataSourceUpdateException;

  /**
   * Operation (0, 2). Decoded the same way as shutdownDB: no arguments, no result, and the one
   * declared exception marshalled by the helper.
   */
  public abstract void mountDB() throws oracle.sysman.vbo.VboDataSourceUpdateException;

  /**
   * Operation (0, 3), again with no arguments. Its declared exception is the only failure the
   * decoder turns into a user-exception reply.
   */
  public abstract void setArchiveLogMode() throws oracle.sysman.vbo.VboDataSourceUpdateException;

  /**
   * Operation (0, 4). options comes from a wide string on the wire, and a
   * VboDataSourceUpdateException thrown here becomes the exception reply.
   */
  public abstract void openDB(String options) throws oracle.sysman.vbo.VboDataSourceUpdateException;

  /**
   * Operation (0, 5), the only group-0 operation with two arguments. The order parameters then
   * restrict is fixed by the decoder's read order, so reordering these parameters means changing
   * that decoder too.
   */
  public abstract void startupMountDB(String parameters, boolean restrict) throws oracle.sysman.vbo.VboDataSourceUpdateException;

  /**
   * Operation (0, 6). It takes one wide string and can fail only through the declared exception
   * for an exception reply.
   */
  public abstract void startupOpenDB(String parameters) throws oracle.sysman.vbo.VboDataSourceUpdateException;

  /**
   * Operation (0, 7), the last index the local decoder accepts. Adding a standby operation needs a
   * new case, a new table entry with index 8, and a new declaration here.
   */
  public abstract void startupDB(String parameters) throws oracle.sysman.vbo.VboDataSourceUpdateException;

  /**
   * First declaration of group 1, whose 64 entries are decoded by _VborBackupObjectImplBase. This
   * getter is (1, 1) while the setter declared after it is (1, 0), because indexes come from the
   * table, not from declaration order. Nearly every group-1 operation declares
   * VboInsufficientInitException.
   */
  public abstract java.lang.String getBackupStrategyType() throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Entry (1, 0), the first method index handed to _VborBackupObjectImplBase. The value is a plain
   * String with no range enforced in this class.
   */
  public abstract void setBackupStrategyType(String backupStrategyType) throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Entries (1, 3) for this getter and (1, 2) for the setter below. Both carry an int and the same
   * checked exception.
   */
  public abstract int getIncrementalLevel() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setIncrementalLevel(int newIncrementalLevel) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract boolean isDeleteArchiveLogs() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setDeleteArchiveLogs(boolean deleteArchiveLogs) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract int getMinALBackups() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setMinALBackups(int minALBackups) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract int getMinALDays() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setMinALDays(int minALDays) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract boolean isIncludeControlfile() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setIncludeControlfile(boolean includeControlfile) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract java.lang.String getArchiveSelType() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setArchiveSelType(String archiveSelType) throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * The date type comes from VborCreateJobObjectPackage even though the operation is in group 1.
   * Its getter is (1, 15) and its setter (1, 14), so a change to that struct affects both
   * interfaces.
   */
  public abstract oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDate getALFromDate() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setALFromDate(oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDate ALFromDate) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDate getALUntilDate() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setALUntilDate(oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDate ALUntilDate) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract boolean getALFromChecked() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setALFromChecked(boolean ALFromChecked) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract boolean getALUntilChecked() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setALUntilChecked(boolean ALUntilChecked) throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Starts a run of paired set/get entries from (1, 22) to (1, 45), with each setter taking the
   * lower index. Each value is an int, and this class checks no bounds on it.
   */
  public abstract void setPredefinedStartYear(int year) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract int getPredefinedStartYear() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setPredefinedStartMonth(int month) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract int getPredefinedStartMonth() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setPredefinedStartDate(int start_date) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract int getPredefinedStartDate() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setPredefinedStartHours(int start_hours) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract int getPredefinedStartHours() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setPredefinedStartMinutes(int start_minutes) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract int getPredefinedStartMinutes() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setPredefinedStartSeconds(int start_seconds) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract int getPredefinedStartSeconds() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setPredefinedEndYear(int end_year) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract int getPredefinedEndYear() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setPredefinedEndMonth(int end_month) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract int getPredefinedEndMonth() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setPredefinedEndDate(int end_date) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract int getPredefinedEndDate() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setPredefinedEndHours(int end_hours) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract int getPredefinedEndHours() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setPredefinedEndMinutes(int end_minutes) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract int getPredefinedEndMinutes() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setPredefinedEndSeconds(int end_seconds) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract int getPredefinedEndSeconds() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setPredefinedStrategyType(String strategyType) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract java.lang.String getPredefinedStrategyType() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setPredefinedDayOfWeek(int predefinedDayOfWeek) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract int getPredefinedDayOfWeek() throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Entry (1, 50). It takes no arguments and returns a String, with the same checked exception as
   * the setters.
   */
  public abstract java.lang.String getSummaryText() throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Entry (1, 51), one of the few operations that declares two checked exceptions, so an
   * implementation may throw either.
   */
  public abstract void savePredefinedStrategy() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException;

  /**
   * Entry (1, 52). Unlike its neighbours it declares only VboInitFailureException, not
   * VboInsufficientInitException.
   */
  public abstract boolean initPredefStrategyIfExists() throws oracle.sysman.vbo.VboInitFailureException;

  /**
   * Entries (1, 53) and, for validateDatafiles below, (1, 54). Both return String arrays.
   */
  public abstract java.lang.String[] validateTablespaces() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract java.lang.String[] validateDatafiles() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setCumulative(boolean cumulative) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract boolean isCumulative() throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Entries (1, 57) for the setter and (1, 58) for the getter. The whole override-properties
   * struct from VborBackupObjectPackage travels as one value.
   */
  public abstract void setBackupOverrideProperties(oracle.sysman.vbo.vbor.VborBackupObjectPackage.VborBackupOverrideProperties backOver) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract oracle.sysman.vbo.vbor.VborBackupObjectPackage.VborBackupOverrideProperties getBackupOverrideProperties() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract boolean getDeleteObsolete() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setDeleteObsolete(boolean deleteObsolete) throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Entry (1, 61). It takes no input and returns a String.
   */
  public abstract java.lang.String generateCmdForDelete() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setPredefinedRedundancy(int predefinedRedundancy) throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Entry (1, 63), the last of group 1. The setter above it is (1, 62).
   */
  public abstract int getPredefinedRedundancy() throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * First of group 2's 41 entries, (2, 0), decoded by _VborCreateJobObjectImplBase. Like the two
   * name lists after it, it declares no checked exception.
   */
  public abstract java.lang.String[] getAllConfigurationNames();

  public abstract java.lang.String[] getAllBackupsetConfigNames();

  public abstract java.lang.String[] getAllImagecopyConfigNames();

  /**
   * Entries (2, 3) and, for the RMAN variant below, (2, 4). Each returns a whole struct from
   * VborCreateJobObjectPackage.
   */
  public abstract oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborBackupConfigProperties getBackupConfigProperties() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborRMANConfigProperties getRMANConfigProperties() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setAutoBackupDiskFormat(String strValue) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract java.lang.String getBackupConfigName() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setBackupConfigName(String strValue) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract java.lang.String getBackupConfigDescription() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract java.lang.String[] getRManCommand() throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Entry (2, 10). The C-style array parameter is an ordinary String[], and the getter above, (2,
   * 9), returns the same type.
   */
  public abstract void setRManCommand(String arrCome[]) throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Entry (2, 11). It returns an int status with no checked exception, so an implementation must
   * report failures through the return value or an unchecked exception.
   */
  public abstract int validateConfigurations();

  /**
   * Entry (2, 12), which is distinct from generateTclAndInputFiles at (3, 73). The two are decoded
   * by different base classes, and this one takes no argument.
   */
  public abstract void generateTclAndInputFilesRun() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract java.lang.String[] getAvailableDatafiles() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract java.lang.String[] getAvailableTablespaces() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract java.lang.String[] getSelectedDatafiles() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract java.lang.String[] getSelectedTablespaces() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setSelectedDatafiles(String arrSelectedDatafiles[]) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setSelectedTablespaces(String arrSelectedTablespaces[]) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setObjectSelectionType(String objectSelectionType) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract java.lang.String getObjectSelectionType() throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Entry (2, 21), returning an array of VborDatafileItem structs.
   */
  public abstract oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem[] getRenamedFilesList() throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Entry (2, 22). It takes three arrays and declares no checked exception. Nothing in this class
   * checks that the arrays are the same length.
   */
  public abstract void addRenamedDatafiles(String arrOldDatafiles[],
      String arrNewDatafiles[],
      boolean arrAlreadyRenamed[]);

  public abstract boolean isRecoverAllFiles() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setRecoverAllFiles(boolean recoverAllFiles) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract boolean isUseRCInBackupConfiguration();

  public abstract java.lang.String[] getDatafilesNeedRecovery();

  public abstract java.lang.String[] getTablespacesNeedRecovery();

  public abstract void setSelectedDatafilesForRename();

  public abstract boolean isUseImagecopy() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setUseImagecopy(boolean useImagecopy) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract java.lang.String getControlfileName();

  public abstract java.lang.String getNewControlfileLocation();

  public abstract void setNewControlfileLocation(String newControlfileLocation);

  /**
   * The getter (2, 34) declares VboInsufficientInitException, but the setter (2, 35) declares
   * none, so an implementation of the setter cannot throw that checked exception.
   */
  public abstract java.lang.String getImagecopyBaseLocation() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setImagecopyBaseLocation(String imagecopyBaseLocation);

  public abstract boolean isUseBaseLocation();

  public abstract void setUseBaseLocation(boolean useBaseLocation);

  public abstract boolean isUseColdBackup() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setUseColdBackup(boolean useColdBackup) throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Entry (2, 40), the last of group 2. It takes no arguments and declares no checked exception.
   */
  public abstract boolean hasConfigUsingRC();

  /**
   * First of group 3's 92 entries, (3, 0), decoded by _VborBackupConfigImplBase. It takes a
   * VborChannelItem struct from VborBackupConfigPackage.
   */
  public abstract void addChannel(oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem ch) throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Entry (3, 1). The channel id is a 16-bit short, as in the per-channel setters further down.
   */
  public abstract void removeChannel(short id) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void removeAllChannels() throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Entry (3, 3), returning the channels as an array of the same VborChannelItem struct that
   * addChannel accepts.
   */
  public abstract oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem[] getAllAlocatedChannels() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void addChannelItem(oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem ch) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void deleteChannelItem(oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem ch) throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Entry (3, 6). It takes an int and declares no checked exception, unlike the channel operations
   * around it.
   */
  public abstract void saveSelectiveState(int value);

  public abstract java.lang.String getDescription() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setDescription(String strValue) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract java.lang.String getConfigType() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setConfigType(String strValue) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract int getMaxFilesPersetDF() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setMaxFilesPersetDF(int maxFilesPersetDF) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract int getMaxFilesPersetAL() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setMaxFilesPersetAL(int maxFilesPersetAL) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract int getMaxBackupsetSizeDF() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setMaxBackupsetSizeDF(int maxBackupsetSizeDF) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract int getMaxBackupsetSizeAL() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setMaxBackupsetSizeAL(int maxBackupsetSizeAL) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract java.lang.String getpFileSourceLocation() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setpFileSourceLocation(String pFileSourceLocation) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract java.lang.String getpFileBackupLocation() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setpFileBackupLocation(String pFileBackupLocation) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract java.lang.String getOwner() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setOwner(String owner) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract java.lang.String getPermission() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setPermission(String permission) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract boolean isApplianceDatabase() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setApplianceDatabase(boolean applianceDatabase) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setRCPassword(String strValue) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract java.lang.String getRCPassword() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setRCUsername(String strValue) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract java.lang.String getRCUsername() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setRCService(String strValue) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract java.lang.String getRCService() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setUseRC(boolean useRC) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract boolean isUseRC() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setOverrideRManDef(boolean overrideRManDef) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract boolean isOverrideRManDef() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setUseNewRC(boolean useNewRC) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract boolean isUseNewRC() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setNewRCTriplet(String newRCTriplet) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract java.lang.String getNewRCTriplet() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setUseFilesPersetDF(boolean useFilesPersetDF) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract boolean isUseFilesPersetDF() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setUseFilesPersetAL(boolean useFilesPersetAL) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract boolean isUseFilesPersetAL() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setUseBackupsetSizeDF(boolean useBackupsetSizeDF) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract boolean isUseBackupsetSizeDF() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setUseBackupsetSizeAL(boolean useBackupsetSizeAL) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract boolean isUseBackupsetSizeAL() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setProxyUsage(String proxyUsage) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract java.lang.String getProxyUsage() throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Entries (3, 53) to (3, 58) each take the short channel id first and then one value.
   * setChannelType takes a boolean named disk, and setChannelLimits takes a whole VborChannelItem.
   */
  public abstract void setChannelName(short channelId, String channelName) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setChannelFormat(short channelId, String channelFormat) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setChannelDestination(short channelId, String channelDestination) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setChannelParameter(short channelId, String channelParameter) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setChannelType(short channelId, boolean disk) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setChannelLimits(short channelId, oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem limits) throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Entries (3, 59) to (3, 61) declare no checked exceptions. validateRecoveryCatalog reports its
   * outcome as an int.
   */
  public abstract boolean isEnterpriseEdition();

  public abstract java.lang.String checkValidChannelName(String strValue);

  public abstract int validateRecoveryCatalog();

  public abstract void setRCTNSAddress(String value) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setPrefCredTNSAddress(String value) throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Entries (3, 64) to (3, 70): seven boolean queries with no arguments and no checked exceptions.
   */
  public abstract boolean isDatabaseMounted();

  public abstract boolean isDatabaseNoMount();

  public abstract boolean isDatabaseOpen();

  public abstract boolean isDatabaseClosed();

  public abstract boolean isDatabaseArchivelog();

  public abstract boolean isParallelOptionSupported();

  public abstract boolean isIncrementalOptionSupported();

  public abstract java.lang.String getSavedDatabaseState();

  public abstract void setSavedDatabaseState(String savedDatabaseState);

  /**
   * Entry (3, 73). It takes a String argument and is separate from the no-argument
   * generateTclAndInputFilesRun in group 2.
   */
  public abstract void generateTclAndInputFiles(String strValue) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract boolean isSavedDatabaseModeArchivelog();

  public abstract void setSavedDatabaseModeArchivelog(boolean savedDatabaseModeArchivelog);

  public abstract java.lang.String getLastUsedConfiguration(String typeOfConfiguration);

  public abstract void setPrefPassword(String strValue) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract java.lang.String getPrefPassword() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setPrefUsername(String strValue) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract java.lang.String getPrefUsername() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setOverrideCredentials(boolean override) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract boolean getOverrideCredentials() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract java.lang.String getTargetService() throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Entries (3, 84) to (3, 86) return Strings and declare no checked exceptions, so problems can
   * only come back through the returned text or an unchecked exception.
   */
  public abstract java.lang.String getConfiguratonSummary();

  public abstract java.lang.String getRCValidationError();

  public abstract java.lang.String validateConfiguration();

  public abstract void setNsrServer(String value) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract java.lang.String getNsrServer() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setTargetNodeName(String value);

  public abstract void setRemoteBackup(boolean value) throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Entry (3, 91), the last of group 3. Its setter above is (3, 90).
   */
  public abstract boolean getRemoteBackup() throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * First of group 4's 33 entries, (4, 0), decoded by _VboDBJobObjectImplBase. The method index 0
   * is shared with setStandbyType, and only the interface index tells them apart.
   */
  public abstract java.lang.String getJobName() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setJobName(String strValue) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract java.lang.String getJobDescription() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setJobDescription(String strValue) throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Entries (4, 4) and, for the setter below, (4, 5). Both carry String arrays.
   */
  public abstract java.lang.String[] getTargets() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setTargets(String targetArr[]) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract int getCommitMode() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setCommitMode(int commitMode) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract java.lang.String getScript() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setScript(String strValue) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract java.lang.String[] getInputFileData() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setInputFileData(String inputArr[]) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract java.lang.String getParameters() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setParameters(String strValue) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract java.lang.String getScheduleToken() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setScheduleToken(String strValue) throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Entries (4, 16) and, for serializeObjectForJob below, (4, 17). Both carry raw byte arrays, and
   * neither declares a checked exception.
   */
  public abstract void initObjectForJob(byte objectAsDATA[]);

  public abstract byte[] serializeObjectForJob();

  /**
   * Entries (4, 18) and, for the setter below, (4, 19). They are keyed by the two Strings,
   * scriptName and targetType.
   */
  public abstract boolean isShowIntroPage(String scriptName, String targetType) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setShowIntroPage(String scriptName, String targetType, boolean newShowIntroPage) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract java.lang.String getTclForDebugPuts();

  public abstract boolean isTclModeDebug();

  public abstract void setTclModeDebug(boolean newTclModeDebug);

  public abstract boolean isDescriptionFieldChanged();

  public abstract void setDescriptionFieldChanged(boolean newDescriptionFieldChanged);

  public abstract java.lang.String[] getTargetTypes() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setTargetTypes(String strTargetTypesArr[]) throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract java.lang.String[] getAllTargetsOfTypeDatabase() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void setAllTargetsOfTypeDatabase(String strAllTargetsOfTypeDatabaseArr[]) throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Entry (4, 29). The setter declares no checked exception, while its getter (4, 30) declares
   * VboInsufficientInitException.
   */
  public abstract void setDirectExecuteMode(boolean directExecuteMode);

  public abstract boolean getDirectExecuteMode() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract java.lang.String getOther() throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Entry (4, 32), the last of group 4.
   */
  public abstract void setOther(String strValue) throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * First of group 5's 18 entries, (5, 0), decoded by _VboDBObjectImplBase.
   */
  public abstract java.lang.String getSQLText() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract java.lang.String getDefinitionText() throws oracle.sysman.vbo.VboInsufficientInitException;

  public abstract java.lang.String getDBName();

  public abstract java.lang.String getDBUsername();

  /**
   * Entries (5, 4) to (5, 6) declare the two vdb exceptions instead of the vbo initialisation
   * ones. compareDBVersionTo returns an int computed against the given reference string.
   */
  public abstract java.lang.String getDBVersion() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

  public abstract int compareDBVersionTo(String reference) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

  public abstract boolean getDBProductOption(String optionName) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

  public abstract void setObjectList(String objectList_[]);

  public abstract boolean isBatchUpdateMode();

  /**
   * Entries (5, 9) and, for the binds variant below, (5, 10). Each returns a two-dimensional
   * String array and can throw either vdb exception.
   */
  public abstract java.lang.String[][] executeQuery(String query) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

  public abstract java.lang.String[][] executeQueryWithBinds(String query,
      String binds[]) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

  /**
   * Entry (5, 11), which signals failure only by throwing VboValidateException.
   */
  public abstract void doValidate() throws oracle.sysman.vbo.VboValidateException;

  public abstract boolean isOptionSupported(short option) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

  public abstract int userHasSYSDBAPrivilege();

  public abstract boolean hasAdditionalDbappsPrivs();

  /**
   * Entry (5, 15). status is a CORBA IntHolder, an out parameter: the implementation sets
   * status.value for the caller to read, alongside the returned String.
   */
  public abstract java.lang.String generateReport(int target_version,
      int format_style,
      String report_name,
      org.omg.CORBA.IntHolder status) throws oracle.sysman.vbo.VboInitFailureException;

  /**
   * Entry (5, 16). It takes a server reference and a session, which getCORBASession (5, 17) can
   * return and which throws SessionNotFoundException instead.
   */
  public abstract void setSession(oracle.sysman.vbo.VboServer server,
      oracle.sysman.vdb.VdbCORBASession session);

  public abstract oracle.sysman.vdb.VdbCORBASession getCORBASession() throws oracle.sysman.vbo.SessionNotFoundException;

  /**
   * First of group 6's 8 entries, (6, 0), decoded by _VboObjectImplBase. It takes an int named
   * target_version.
   */
  public abstract void init(int target_version) throws oracle.sysman.vbo.VboInitFailureException;

  public abstract void reinit() throws oracle.sysman.vbo.VboInitFailureException;

  /**
   * Entry (6, 2), which can throw three different vbo exceptions depending on how it fails.
   */
  public abstract void updateDataSource(boolean isCommit) throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException;

  public abstract void removeFromDataSource() throws oracle.sysman.vbo.VboDataSourceUpdateException;

  public abstract boolean sameBaseObject(oracle.sysman.vbo.VboObject otherBaseObject);

  public abstract void useSimpleDiff(boolean usesd);

  /**
   * Entries (6, 6) and, for applyDiffs below, (6, 7), both working with byte arrays. applyDiffs
   * also returns one.
   */
  public abstract byte[] getObjectMods();

  public abstract byte[] applyDiffs(byte diff[]) throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * First of group 7's 12 entries, (7, 0), decoded by _ServerObjectImplBase. Its exceptions come
   * from the emSDK adminObj server package, not from vbo.
   */
  public abstract void initialize(int initLevel) throws oracle.sysman.emSDK.adminObj.server.InitFailureException;

  public abstract void reinitialize() throws oracle.sysman.emSDK.adminObj.server.InitFailureException;

  public abstract void revert();

  /**
   * Entry (7, 3), with three emSDK checked exceptions.
   */
  public abstract void commit(boolean isValidate) throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException;

  public abstract void remove() throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;

  public abstract java.lang.String getRemoveWarning();

  public abstract boolean isCreating();

  public abstract boolean isModified();

  public abstract void setName(String name_);

  public abstract java.lang.String getName();

  /**
   * Entry (7, 10). It compares against a ServerObject reference rather than a VboObject.
   */
  public abstract boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject otherDataSourceObject);

  /**
   * Entry (7, 11), the final entry of the operation table.
   */
  public abstract void cleanUp();
} // class _VboStandbyImageCopyImplBase
