/*
 * Server-side CORBA skeleton for the VbolOneSnapshotItem interface: it decodes each incoming
 * request, calls the matching abstract method on a concrete subclass, and encodes the reply. The
 * instance _execute picks a dispatcher from the interface_id of a MethodPointer. Id 0 goes to this
 * class's static _execute, and ids 1 to 5 go to the static dispatchers of the five ancestor
 * skeletons, with _this() as the target in every case. The static _execute then switches on
 * method_id, reads the arguments from in_stream in IDL order, and writes either the result or a
 * declared exception to out_stream. _methods and __ids supply the name-to-id table and the
 * repository ids, and both must stay aligned with those two switches.
 */
package oracle.sysman.vbo.vbol;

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
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.CapabilitySeqHelper;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotCapability;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotDefaults;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotDefaultsHelper;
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

/**
 * Abstract because the skeleton only does marshalling: a concrete subclass must supply every
 * operation declared at the bottom, including the ones inherited from the five ancestor
 * interfaces. Extending Skeleton is what lets the ORB drive the object through _execute, _methods
 * and _ids.
 */
public abstract class _VbolOneSnapshotItemImplBase extends Skeleton implements VbolOneSnapshotItem {

  // Note: abstract declarations of the interface methods are at the end of this file.
  protected VbolOneSnapshotItem _wrapper = null;

  // Constructors
  public _VbolOneSnapshotItemImplBase () {
    // Uses the no-argument Skeleton constructor. The protected constructor below is the only one
    // that passes an object name.
    super();
  }

  /**
   * Protected, so only subclasses can create a named instance. The name is handed unchanged to the
   * Skeleton constructor.
   */
  protected _VbolOneSnapshotItemImplBase (String name) {
    super(name);
  }

  /**
   * Entry point the ORB calls with a MethodPointer built from the _methods table. Its interface_id
   * chooses the skeleton whose static dispatcher understands the method_id. For example, the
   * _methods entry ("getSchemaName", 2, 0) reaches _VbosSchemaObjectImplBase._execute with
   * method_id 0. The boolean returned is passed through unchanged from whichever dispatcher ran.
   */
  public boolean _execute (MethodPointer method, InputStream in_stream, OutputStream out_stream) {
    switch (method.interface_id) {
      case 0:
        // Own interface: handled by the static dispatcher in this class. Passing _this() rather
        // than a separate delegate means the call lands on the subclass's own implementation.
        return _execute(_this(), method.method_id, in_stream, out_stream);
      case 1:
        // Ids 1 to 5 follow the order of __ids after its first entry: storage, schema object, DB
        // object, VboObject and ServerObject. Each is served by an ancestor skeleton's static
        // code, and because that code accepts _this(), one subclass object answers all six
        // interfaces.
        return _VbosStorageImplBase._execute(_this(), method.method_id, in_stream, out_stream);
      case 2:
        return _VbosSchemaObjectImplBase._execute(_this(), method.method_id, in_stream, out_stream);
      case 3:
        return _VboDBObjectImplBase._execute(_this(), method.method_id, in_stream, out_stream);
      case 4:
        return _VboObjectImplBase._execute(_this(), method.method_id, in_stream, out_stream);
      case 5:
        return _ServerObjectImplBase._execute(_this(), method.method_id, in_stream, out_stream);
      default:
        // The _methods table only produces interface ids 0 to 5, so any other value is reported to
        // the ORB as a CORBA MARSHAL system exception rather than being ignored.
        throw new MARSHAL();
    }
  }

  /**
   * Static, with the target passed in, so it can serve any VbolOneSnapshotItem in the same way
   * this class reuses the ancestor dispatchers. Each case reads the in parameters in declaration
   * order, calls impl, and then writes the result. A case returns false after a normal reply and
   * true after writing one of the operation's declared exceptions with that exception's helper.
   * Exceptions that are not caught here, such as unchecked ones from impl or a MARSHAL from a bad
   * stream, propagate to the caller.
   */
  public static boolean _execute (VbolOneSnapshotItem impl, int method_id, InputStream in_stream, OutputStream out_stream) {
    switch (method_id) {
      // methods from VbolOneSnapshotItem

      // void setAttributes(::oracle::sysman::vbo::vbol::VbolSnapshotDefaults attrs)
      case 0: {
        // The helper decodes the whole struct before impl is called. setAttributes declares no
        // checked exceptions, so there is no try block and this case returns false unless
        // something unchecked is thrown.
        VbolSnapshotDefaults attrs;
        attrs = VbolSnapshotDefaultsHelper.read(in_stream);
        impl.setAttributes(attrs);
        return false;
      }
      // boolean useMVStorageSettingForIndex()
      case 1: {
        // Nothing is read from in_stream because the operation has no parameters. The single
        // boolean written is the whole reply body.
        boolean result;
        result = impl.useMVStorageSettingForIndex();
        out_stream.write_boolean(result);
        return false;
      }
      // void setUseMVStorageSettingForIndex(in boolean UseMVStorageSettingForIndex)
      case 2: {
        // A CDR boolean is one octet, and read_boolean turns it into a Java boolean that is passed
        // straight through. A void operation writes nothing to out_stream on success.
        boolean UseMVStorageSettingForIndex;
        UseMVStorageSettingForIndex = in_stream.read_boolean();
        impl.setUseMVStorageSettingForIndex(UseMVStorageSettingForIndex);
        return false;
      }
      // wstring getTablespace()
      case 3: {
        // If getTablespace throws, the write_wstring line is never reached and the helper writes
        // the exception instead. The reply therefore holds either the wstring or the exception,
        // never both.
        String result;
        try {
        result = impl.getTablespace();
        out_stream.write_wstring(result);
        return false;
        } catch (VboInsufficientInitException _ex) {
        // Returning true marks that out_stream now holds exception data instead of a result. Every
        // exception branch in this switch follows the same rule.
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // void setTablespace(in wstring tablespace)
      case 4: {
        // The wstring is read inside the try, but only the impl call can throw the caught
        // exception. A failure while reading the stream is a different exception type and escapes
        // this method.
        String tablespace;
        try {
        tablespace = in_stream.read_wstring();
        impl.setTablespace(tablespace);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // void setDefaultTableSpace()
      case 5: {
        // There are no arguments to read. The operation either completes, giving an empty reply
        // and false, or raises the insufficient-init exception, giving true.
        try {
        impl.setDefaultTableSpace();
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // void setIndexTableSpace(in wstring SnapshotIndexTablespace)
      case 6: {
        // This follows the same pattern as setTablespace, applied to the index tablespace. The IDL
        // parameter becomes a local variable that is matched to impl's parameter by position only.
        String SnapshotIndexTablespace;
        try {
        SnapshotIndexTablespace = in_stream.read_wstring();
        impl.setIndexTableSpace(SnapshotIndexTablespace);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // void clearIndexTableSpace()
      case 7: {
        // This is the no-argument counterpart of case 6. Apart from the empty success reply, the
        // only possible reply content is the exception written by the helper.
        try {
        impl.clearIndexTableSpace();
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // wstring getIndexTableSpace()
      case 8: {
        // An IDL wstring is a wide string, so write_wstring sends the Java String returned by impl
        // without narrowing it to single-byte characters.
        String result;
        try {
        result = impl.getIndexTableSpace();
        out_stream.write_wstring(result);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // void setRefreshType(in wstring RefreshType)
      case 9: {
        // The refresh type travels as free text. This skeleton does not check its value, so any
        // validation happens in impl.
        String RefreshType;
        try {
        RefreshType = in_stream.read_wstring();
        impl.setRefreshType(RefreshType);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // wstring getRefreshType()
      case 10: {
        // Reads back the refresh type as a wstring. Insufficient initialisation is reported the
        // same way as for every other attribute getter in this switch.
        String result;
        try {
        result = impl.getRefreshType();
        out_stream.write_wstring(result);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // void setStartDate(in wstring StartDate)
      case 11: {
        // Dates travel as plain wstrings rather than as a date type. Their format is whatever impl
        // accepts and produces, and this code neither parses nor checks them.
        String StartDate;
        try {
        StartDate = in_stream.read_wstring();
        impl.setStartDate(StartDate);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // wstring getStartDate()
      case 12: {
        // Returns the start date in the same string form that case 11 accepts.
        String result;
        try {
        result = impl.getStartDate();
        out_stream.write_wstring(result);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // void setNextDate(in wstring NextDate)
      case 13: {
        // The next date follows the same string convention as the start date. Nothing here relates
        // the two values to each other.
        String NextDate;
        try {
        NextDate = in_stream.read_wstring();
        impl.setNextDate(NextDate);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // wstring getNextDate()
      case 14: {
        // Returns the stored next date string unchanged.
        String result;
        try {
        result = impl.getNextDate();
        out_stream.write_wstring(result);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // void setLastRefreshDate(in wstring LastRefreshDate)
      case 15: {
        // A last refresh date can be written directly here. Case 74 offers a separate operation
        // that may fail with database errors instead.
        String LastRefreshDate;
        try {
        LastRefreshDate = in_stream.read_wstring();
        impl.setLastRefreshDate(LastRefreshDate);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // wstring getLastRefreshDate()
      case 16: {
        // This getter declares only the insufficient-init exception. Case 74, by contrast,
        // declares the two database exceptions.
        String result;
        try {
        result = impl.getLastRefreshDate();
        out_stream.write_wstring(result);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // void setMasterOwner(in wstring MasterTableOwner)
      case 17: {
        // The master owner, table and link name are handled by three independent string attributes
        // with identical marshalling.
        String MasterTableOwner;
        try {
        MasterTableOwner = in_stream.read_wstring();
        impl.setMasterOwner(MasterTableOwner);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // wstring getMasterOwner()
      case 18: {
        // Returns the owner string. An insufficient-init failure takes the exception path and
        // returns true.
        String result;
        try {
        result = impl.getMasterOwner();
        out_stream.write_wstring(result);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // void setTableName(in wstring TableName)
      case 19: {
        // The operation names in _methods must match the spellings exactly, including setTableName
        // here and the lowercase n in getTablename in case 20. An entry spelled differently would
        // not route to the intended case.
        String TableName;
        try {
        TableName = in_stream.read_wstring();
        impl.setTableName(TableName);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // wstring getTablename()
      case 20: {
        // The getter spelled getTablename returns the value that case 19 sets.
        String result;
        try {
        result = impl.getTablename();
        out_stream.write_wstring(result);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // void setMasterTable(in wstring MasterTableName)
      case 21: {
        // Sets the master table name as a wide string, independently of the owner and link name.
        String MasterTableName;
        try {
        MasterTableName = in_stream.read_wstring();
        impl.setMasterTable(MasterTableName);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // wstring getMasterTable()
      case 22: {
        // Returns the master table name. Insufficient initialisation yields an exception reply.
        String result;
        try {
        result = impl.getMasterTable();
        out_stream.write_wstring(result);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // void setLinkName(in wstring DblinkName)
      case 23: {
        // The database link name is a plain wstring. No connection is attempted at this layer.
        String DblinkName;
        try {
        DblinkName = in_stream.read_wstring();
        impl.setLinkName(DblinkName);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // wstring getLinkName()
      case 24: {
        // Returns the link name exactly as impl reports it.
        String result;
        try {
        result = impl.getLinkName();
        out_stream.write_wstring(result);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // void setCanUseLog(in boolean CanUseLog)
      case 25: {
        // This boolean flag follows the same rule as other setters: the value is read before impl
        // is called, and any insufficient-init failure comes from impl alone.
        boolean CanUseLog;
        try {
        CanUseLog = in_stream.read_boolean();
        impl.setCanUseLog(CanUseLog);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // boolean getCanUseLog()
      case 26: {
        // Returns the can-use-log flag as one boolean octet.
        boolean result;
        try {
        result = impl.getCanUseLog();
        out_stream.write_boolean(result);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // void setRefreshGroup(in wstring refreshGroup)
      case 27: {
        // The refresh group name is marshalled as a wstring. Grouping logic, if any, lives in
        // impl.
        String refreshGroup;
        try {
        refreshGroup = in_stream.read_wstring();
        impl.setRefreshGroup(refreshGroup);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // wstring getRefreshGroup()
      case 28: {
        // Returns the refresh group string.
        String result;
        try {
        result = impl.getRefreshGroup();
        out_stream.write_wstring(result);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // void setUpdateable(in boolean Updateable)
      case 29: {
        // Only the order of arguments matters on the wire, so the capitalised IDL parameter names
        // have no effect on the encoding.
        boolean Updateable;
        try {
        Updateable = in_stream.read_boolean();
        impl.setUpdateable(Updateable);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // boolean getUpdateable()
      case 30: {
        // Returns the updateable flag set through case 29.
        boolean result;
        try {
        result = impl.getUpdateable();
        out_stream.write_boolean(result);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // void setUpdateLog(in wstring ChangeTable)
      case 31: {
        // The parameter is named ChangeTable although the operation is setUpdateLog. Only its
        // position in the stream links it to impl's parameter.
        String ChangeTable;
        try {
        ChangeTable = in_stream.read_wstring();
        impl.setUpdateLog(ChangeTable);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // wstring getUpdateLog()
      case 32: {
        // Returns the update log name as a wstring.
        String result;
        try {
        result = impl.getUpdateLog();
        out_stream.write_wstring(result);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // void setSubQuery(in wstring SubQuery)
      case 33: {
        // The subquery arrives as free text and is forwarded unparsed.
        String SubQuery;
        try {
        SubQuery = in_stream.read_wstring();
        impl.setSubQuery(SubQuery);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // wstring getSubQuery()
      case 34: {
        // Returns the subquery text unchanged.
        String result;
        try {
        result = impl.getSubQuery();
        out_stream.write_wstring(result);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // wstring getGenShowSQLText()
      case 35: {
        // Read-only: _methods contains no setter for this text, so its content comes entirely from
        // impl.
        String result;
        try {
        result = impl.getGenShowSQLText();
        out_stream.write_wstring(result);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // void setRowID(in boolean RowID)
      case 36: {
        // The row-id choice is a boolean here, not a string like the refresh type.
        boolean RowID;
        try {
        RowID = in_stream.read_boolean();
        impl.setRowID(RowID);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // boolean getRowID()
      case 37: {
        // Returns the row-id flag.
        boolean result;
        try {
        result = impl.getRowID();
        out_stream.write_boolean(result);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // void setMasterRollback(in wstring MasterRollback)
      case 38: {
        // The setter is setMasterRollback but the getter in case 39 is getMasterRollbackSegment.
        // Both names must stay exactly as they appear in _methods.
        String MasterRollback;
        try {
        MasterRollback = in_stream.read_wstring();
        impl.setMasterRollback(MasterRollback);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // wstring getMasterRollbackSegment()
      case 39: {
        // Returns the master rollback segment name.
        String result;
        try {
        result = impl.getMasterRollbackSegment();
        out_stream.write_wstring(result);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // void setLocalRollback(in wstring SnapshotRollbackSegment)
      case 40: {
        // The local rollback segment has a setter, a getter in case 41 and a clear operation in
        // case 42. The clear operation takes no argument instead of an empty string.
        String SnapshotRollbackSegment;
        try {
        SnapshotRollbackSegment = in_stream.read_wstring();
        impl.setLocalRollback(SnapshotRollbackSegment);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // wstring getLocalRollbackSegment()
      case 41: {
        // Returns the local rollback segment name.
        String result;
        try {
        result = impl.getLocalRollbackSegment();
        out_stream.write_wstring(result);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // void clearLocalRollback()
      case 42: {
        // Clears the local rollback setting with no payload in either direction, apart from a
        // possible exception.
        try {
        impl.clearLocalRollback();
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // long getIndexIniExtent()
      case 43: {
        // IDL long is 32 bits and maps to Java int, so write_long sends the int as is. The largest
        // value that fits is 2147483647, and there is no widening to 64 bits.
        int result;
        try {
        result = impl.getIndexIniExtent();
        out_stream.write_long(result);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // void setIndexIniExtent(in long IndexIntialExtentSize)
      case 44: {
        // read_long returns a Java int, so an extent size above 2147483647 cannot be expressed
        // through this operation.
        int IndexIntialExtentSize;
        try {
        IndexIntialExtentSize = in_stream.read_long();
        impl.setIndexIniExtent(IndexIntialExtentSize);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // long getIndexIniExtentUnit()
      case 45: {
        // The extent size and its unit are separate ints. A client must read both cases, 43 and
        // 45, to interpret one extent value.
        int result;
        try {
        result = impl.getIndexIniExtentUnit();
        out_stream.write_long(result);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // void setIndexIniExtentUnit(in long IndexIntialExtentUnit)
      case 46: {
        // Sets the unit code for the initial extent of the index. This code gives the integer no
        // meaning; it only passes it through.
        int IndexIntialExtentUnit;
        try {
        IndexIntialExtentUnit = in_stream.read_long();
        impl.setIndexIniExtentUnit(IndexIntialExtentUnit);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // long getIndexNextExtent()
      case 47: {
        // Returns the next-extent size for the index as a 32-bit int.
        int result;
        try {
        result = impl.getIndexNextExtent();
        out_stream.write_long(result);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // void setIndexNextExtent(in long IndexNextExtent)
      case 48: {
        // Sets the index next-extent size. The matching unit is handled separately in case 50.
        int IndexNextExtent;
        try {
        IndexNextExtent = in_stream.read_long();
        impl.setIndexNextExtent(IndexNextExtent);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // long getIndexNextExtentUnit()
      case 49: {
        // Returns the unit code paired with the next-extent size from case 47.
        int result;
        try {
        result = impl.getIndexNextExtentUnit();
        out_stream.write_long(result);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // void setIndexNextExtentUnit(in long IndexNextExtentUnit)
      case 50: {
        // Passes the next-extent unit code through unchanged.
        int IndexNextExtentUnit;
        try {
        IndexNextExtentUnit = in_stream.read_long();
        impl.setIndexNextExtentUnit(IndexNextExtentUnit);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // long getIndexPctIncrease()
      case 51: {
        // The percent increase travels as a plain int. This skeleton applies no range check, so
        // values such as -1 or 1000 reach impl unchanged.
        int result;
        try {
        result = impl.getIndexPctIncrease();
        out_stream.write_long(result);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // void setIndexPctIncrease(in long IndexPctIncrease)
      case 52: {
        // Forwards the percent-increase value to impl.
        int IndexPctIncrease;
        try {
        IndexPctIncrease = in_stream.read_long();
        impl.setIndexPctIncrease(IndexPctIncrease);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // long getIndexMinExtent()
      case 53: {
        // Returns the minimum number of extents for the index.
        int result;
        try {
        result = impl.getIndexMinExtent();
        out_stream.write_long(result);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // void setIndexMinExtent(in long IndexMinExtent)
      case 54: {
        // Forwards the minimum extent count without validation.
        int IndexMinExtent;
        try {
        IndexMinExtent = in_stream.read_long();
        impl.setIndexMinExtent(IndexMinExtent);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // boolean isIndexMaxExtentUnlimited()
      case 55: {
        // This flag and the numeric maximum in case 57 are reported separately. A caller has to
        // consult this one to know whether the number applies.
        boolean result;
        try {
        result = impl.isIndexMaxExtentUnlimited();
        out_stream.write_boolean(result);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // void setIndexMaxExtentUnlimited(in boolean IndexMaxExtentUnlimited)
      case 56: {
        // Setting the unlimited flag and setting a numeric maximum in case 58 are separate
        // requests. This skeleton forwards each one independently and does not reconcile them.
        boolean IndexMaxExtentUnlimited;
        try {
        IndexMaxExtentUnlimited = in_stream.read_boolean();
        impl.setIndexMaxExtentUnlimited(IndexMaxExtentUnlimited);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // long getIndexMaxExtent()
      case 57: {
        // Returns the numeric maximum extent count, which is distinct from the unlimited flag.
        int result;
        try {
        result = impl.getIndexMaxExtent();
        out_stream.write_long(result);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // void setIndexMaxExtent(in long IndexMaxExtent)
      case 58: {
        // Forwards the numeric maximum extent count unchanged.
        int IndexMaxExtent;
        try {
        IndexMaxExtent = in_stream.read_long();
        impl.setIndexMaxExtent(IndexMaxExtent);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // long getIndexPctFree()
      case 59: {
        // Percent-free and percent-used are two independent int attributes. This skeleton does not
        // check that their sum stays within 100.
        int result;
        try {
        result = impl.getIndexPctFree();
        out_stream.write_long(result);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // void setIndexPctFree(in long IndexPctFree)
      case 60: {
        // Forwards the percent-free value to impl.
        int IndexPctFree;
        try {
        IndexPctFree = in_stream.read_long();
        impl.setIndexPctFree(IndexPctFree);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // long getIndexPctUsed()
      case 61: {
        // Returns the percent-used value as a 32-bit int.
        int result;
        try {
        result = impl.getIndexPctUsed();
        out_stream.write_long(result);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // void setIndexPctUsed(in long IndexPctUsed)
      case 62: {
        // Forwards the percent-used value to impl.
        int IndexPctUsed;
        try {
        IndexPctUsed = in_stream.read_long();
        impl.setIndexPctUsed(IndexPctUsed);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // long getIndexIniTrans()
      case 63: {
        // The initial and maximum transaction counts are separate ints, and no ordering between
        // them is enforced here.
        int result;
        try {
        result = impl.getIndexIniTrans();
        out_stream.write_long(result);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // void setIndexIniTrans(in long IndexIniTrans)
      case 64: {
        // Forwards the initial transaction count.
        int IndexIniTrans;
        try {
        IndexIniTrans = in_stream.read_long();
        impl.setIndexIniTrans(IndexIniTrans);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // long getIndexMaxTrans()
      case 65: {
        // Returns the maximum transaction count.
        int result;
        try {
        result = impl.getIndexMaxTrans();
        out_stream.write_long(result);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // void setIndexMaxTrans(in long IndexMaxTrans)
      case 66: {
        // Forwards the maximum transaction count unchanged.
        int IndexMaxTrans;
        try {
        IndexMaxTrans = in_stream.read_long();
        impl.setIndexMaxTrans(IndexMaxTrans);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // long getIndexFreeLists()
      case 67: {
        // Free lists and free list groups are two separate int attributes with identical
        // marshalling.
        int result;
        try {
        result = impl.getIndexFreeLists();
        out_stream.write_long(result);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // void setIndexFreeLists(in long IndexFreeLists)
      case 68: {
        // Forwards the free list count.
        int IndexFreeLists;
        try {
        IndexFreeLists = in_stream.read_long();
        impl.setIndexFreeLists(IndexFreeLists);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // long getIndexFreeListGroups()
      case 69: {
        // Returns the free list group count.
        int result;
        try {
        result = impl.getIndexFreeListGroups();
        out_stream.write_long(result);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // void setIndexFreeListGroups(in long IndexFreeListGroups)
      case 70: {
        // Forwards the free list group count. This is the last of the index storage attributes in
        // this interface.
        int IndexFreeListGroups;
        try {
        IndexFreeListGroups = in_stream.read_long();
        impl.setIndexFreeListGroups(IndexFreeListGroups);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // boolean isTemplate()
      case 71: {
        // isTemplate declares no checked exceptions, so it has no try block and always writes a
        // boolean when impl returns normally.
        boolean result;
        result = impl.isTemplate();
        out_stream.write_boolean(result);
        return false;
      }
      // void refresh(in wstring method, in wstring rollbackSeg, in boolean pushDeferredRPCs,
      //     in boolean refreshAfterErrors)
      case 72: {
        // The four arguments must be read as method, rollbackSeg, pushDeferredRPCs,
        // refreshAfterErrors. Swapping two reads of the same type would compile but pass the
        // values to the wrong parameters.
        String method;
        String rollbackSeg;
        boolean pushDeferredRPCs;
        boolean refreshAfterErrors;
        try {
        method = in_stream.read_wstring();
        rollbackSeg = in_stream.read_wstring();
        pushDeferredRPCs = in_stream.read_boolean();
        refreshAfterErrors = in_stream.read_boolean();
        // refresh declares only the two database exceptions, not VboInsufficientInitException.
        // Each catch writes its own exception type with that type's helper, and the client tells
        // them apart by the repository id at the start of the encoded exception.
        impl.refresh(method, rollbackSeg, pushDeferredRPCs, refreshAfterErrors);
        return false;
        } catch (VdbSQLException _ex) {
        VdbSQLExceptionHelper.write(out_stream, _ex);
        return true;
        } catch (VdbLostConnectionException _ex) {
        VdbLostConnectionExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // wstring getRefreshSQL(in wstring method, in wstring rollbackSeg, in boolean pushDeferredRPCs,
      //     in boolean refreshAfterErrors)
      case 73: {
        // Takes the same four arguments as refresh, read in the same order. getRefreshSQL declares
        // no checked exceptions, so there is no try, and the generated text is always written back
        // as a wstring when impl returns.
        String method;
        String rollbackSeg;
        boolean pushDeferredRPCs;
        boolean refreshAfterErrors;
        String result;
        method = in_stream.read_wstring();
        rollbackSeg = in_stream.read_wstring();
        pushDeferredRPCs = in_stream.read_boolean();
        refreshAfterErrors = in_stream.read_boolean();
        result = impl.getRefreshSQL(method, rollbackSeg, pushDeferredRPCs, refreshAfterErrors);
        out_stream.write_wstring(result);
        return false;
      }
      // wstring getUpdatedLastRefreshDate()
      case 74: {
        // Unlike getLastRefreshDate in case 16, this operation declares database exceptions
        // instead of insufficient-init, so a lost connection is reported through its own helper.
        String result;
        try {
        result = impl.getUpdatedLastRefreshDate();
        out_stream.write_wstring(result);
        return false;
        } catch (VdbSQLException _ex) {
        VdbSQLExceptionHelper.write(out_stream, _ex);
        return true;
        } catch (VdbLostConnectionException _ex) {
        VdbLostConnectionExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // void setBuildImmediate(in boolean BuildImmediateFlag)
      case 75: {
        // The build-immediate choice is a boolean. The query-rewrite and refresh-mode choices in
        // cases 77 and 80 are strings.
        boolean BuildImmediateFlag;
        try {
        BuildImmediateFlag = in_stream.read_boolean();
        impl.setBuildImmediate(BuildImmediateFlag);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // boolean getBuildImmediate()
      case 76: {
        // Returns the build-immediate flag.
        boolean result;
        try {
        result = impl.getBuildImmediate();
        out_stream.write_boolean(result);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // void setEnableQueryRewrite(in wstring enableQueryRewriteFlag)
      case 77: {
        // The query-rewrite setting is passed as a wstring flag rather than a boolean, so impl
        // decides which string values it accepts.
        String enableQueryRewriteFlag;
        try {
        enableQueryRewriteFlag = in_stream.read_wstring();
        impl.setEnableQueryRewrite(enableQueryRewriteFlag);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // wstring getEnableQueryRewrite()
      case 78: {
        // Returns the query-rewrite setting string.
        String result;
        try {
        result = impl.getEnableQueryRewrite();
        out_stream.write_wstring(result);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // boolean getGlobalQueryRewrite()
      case 79: {
        // This is one of four operations, along with cases 86, 87 and 88, that declare all three
        // exceptions. Each exception type is written by its own helper and leads to a true return.
        boolean result;
        try {
        result = impl.getGlobalQueryRewrite();
        out_stream.write_boolean(result);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        } catch (VdbSQLException _ex) {
        VdbSQLExceptionHelper.write(out_stream, _ex);
        return true;
        } catch (VdbLostConnectionException _ex) {
        VdbLostConnectionExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // void setRefreshMode(in wstring refreshModeFlag)
      case 80: {
        // The refresh mode is a free-form wstring that is forwarded unchecked.
        String refreshModeFlag;
        try {
        refreshModeFlag = in_stream.read_wstring();
        impl.setRefreshMode(refreshModeFlag);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // wstring getRefreshMode()
      case 81: {
        // Returns the refresh mode string.
        String result;
        try {
        result = impl.getRefreshMode();
        out_stream.write_wstring(result);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // void setUsePrebuiltTable(in boolean UsePrebuiltTable)
      case 82: {
        // The prebuilt-table choice is a boolean passed straight to impl.
        boolean UsePrebuiltTable;
        try {
        UsePrebuiltTable = in_stream.read_boolean();
        impl.setUsePrebuiltTable(UsePrebuiltTable);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // boolean getUsePrebuiltTable()
      case 83: {
        // Returns the prebuilt-table flag.
        boolean result;
        try {
        result = impl.getUsePrebuiltTable();
        out_stream.write_boolean(result);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // void setAnalyze(in boolean analyzeFlag)
      case 84: {
        // Sets a flag only. The analysis itself runs through the separate analyze operation in
        // case 89.
        boolean analyzeFlag;
        try {
        analyzeFlag = in_stream.read_boolean();
        impl.setAnalyze(analyzeFlag);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // wstring getAnalyzeSQL()
      case 85: {
        // Returns analyze SQL text built by impl. Only insufficient-init can fail here, with no
        // database error path.
        String result;
        try {
        result = impl.getAnalyzeSQL();
        out_stream.write_wstring(result);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // wstring getLastAnalyzeDate()
      case 86: {
        // Reads the last analyze date, which may fail on missing initialisation or on database
        // access. Each failure is written with its own helper.
        String result;
        try {
        result = impl.getLastAnalyzeDate();
        out_stream.write_wstring(result);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        } catch (VdbSQLException _ex) {
        VdbSQLExceptionHelper.write(out_stream, _ex);
        return true;
        } catch (VdbLostConnectionException _ex) {
        VdbLostConnectionExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // wstring getStaleness()
      case 87: {
        // Staleness is returned as a wstring with the same three possible failures as case 86.
        String result;
        try {
        result = impl.getStaleness();
        out_stream.write_wstring(result);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        } catch (VdbSQLException _ex) {
        VdbSQLExceptionHelper.write(out_stream, _ex);
        return true;
        } catch (VdbLostConnectionException _ex) {
        VdbLostConnectionExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // wstring getCompileState()
      case 88: {
        // The compile state is a string result with the same three exception paths as staleness.
        String result;
        try {
        result = impl.getCompileState();
        out_stream.write_wstring(result);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        } catch (VdbSQLException _ex) {
        VdbSQLExceptionHelper.write(out_stream, _ex);
        return true;
        } catch (VdbLostConnectionException _ex) {
        VdbLostConnectionExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // void analyze()
      case 89: {
        // analyze, compile and considerFresh take no arguments, return nothing and declare only
        // the two database exceptions, so a success reply is empty.
        try {
        impl.analyze();
        return false;
        } catch (VdbSQLException _ex) {
        VdbSQLExceptionHelper.write(out_stream, _ex);
        return true;
        } catch (VdbLostConnectionException _ex) {
        VdbLostConnectionExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // void compile()
      case 90: {
        try {
        // Asks impl to compile. A success reply carries no body.
        impl.compile();
        return false;
        } catch (VdbSQLException _ex) {
        VdbSQLExceptionHelper.write(out_stream, _ex);
        return true;
        } catch (VdbLostConnectionException _ex) {
        VdbLostConnectionExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // void considerFresh()
      case 91: {
        try {
        // Asks impl to mark the object as fresh. Database failures are marshalled exactly as in
        // cases 89 and 90.
        impl.considerFresh();
        return false;
        } catch (VdbSQLException _ex) {
        VdbSQLExceptionHelper.write(out_stream, _ex);
        return true;
        } catch (VdbLostConnectionException _ex) {
        VdbLostConnectionExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // wstring getServiceName()
      case 92: {
        // The service name, user name, password, role and timestamp format are each returned as a
        // single wstring by separate operations.
        String result;
        try {
        result = impl.getServiceName();
        out_stream.write_wstring(result);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // wstring getUsername()
      case 93: {
        // Returns the user name reported by impl.
        String result;
        try {
        result = impl.getUsername();
        out_stream.write_wstring(result);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // wstring getPassword()
      case 94: {
        // The value returned by impl is written as is, and nothing at this layer alters it.
        String result;
        try {
        result = impl.getPassword();
        out_stream.write_wstring(result);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // wstring getRole()
      case 95: {
        // Returns the role reported by impl.
        String result;
        try {
        result = impl.getRole();
        out_stream.write_wstring(result);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // wstring getNLSTimestampFormat()
      case 96: {
        // Returns the NLS timestamp format that impl reports.
        String result;
        try {
        result = impl.getNLSTimestampFormat();
        out_stream.write_wstring(result);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // wstring getCreateJobScript()
      case 97: {
        // Returns a job-creation script built by impl as one wstring.
        String result;
        try {
        result = impl.getCreateJobScript();
        out_stream.write_wstring(result);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // sequence <::oracle::sysman::vbo::vbol::VbolSnapshotCapability> getCapabilities()
      case 98: {
        // The helper encodes the array as a CDR sequence: first its length, then each capability,
        // in array order. An empty array is sent as length zero.
        VbolSnapshotCapability[] result;
        try {
        result = impl.getCapabilities();
        CapabilitySeqHelper.write(out_stream, result);
        return false;
        } catch (VdbSQLException _ex) {
        VdbSQLExceptionHelper.write(out_stream, _ex);
        return true;
        } catch (VdbLostConnectionException _ex) {
        VdbLostConnectionExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // void setUseIndex(in boolean UseIndexFlag)
      case 99: {
        // _methods contains no matching getter for this flag.
        boolean UseIndexFlag;
        try {
        UseIndexFlag = in_stream.read_boolean();
        impl.setUseIndex(UseIndexFlag);
        return false;
        } catch (VboInsufficientInitException _ex) {
        VboInsufficientInitExceptionHelper.write(out_stream, _ex);
        return true;
        }
      }
      // void setRefreshTypeEnable(in boolean enable)
      case 100: {
        // The three enable setters in cases 100, 101 and 102 declare no exceptions, so they have
        // no try block. Each one reads one boolean and returns false.
        boolean enable;
        enable = in_stream.read_boolean();
        impl.setRefreshTypeEnable(enable);
        return false;
      }
      // void setRefreshMethodEnable(in boolean enable)
      case 101: {
        // Forwards the refresh-method enable flag.
        boolean enable;
        enable = in_stream.read_boolean();
        impl.setRefreshMethodEnable(enable);
        return false;
      }
      // void setRefreshModeEnable(in boolean enable)
      case 102: {
        // Forwards the refresh-mode enable flag. This is the last operation of this interface,
        // with method_id 102.
        boolean enable;
        enable = in_stream.read_boolean();
        impl.setRefreshModeEnable(enable);
        return false;
      }
      // A method_id outside 0 to 102 for this interface ends as MARSHAL. Adding an operation needs
      // both a new case here and a matching (name, 0, id) entry in _methods.
      default:
        throw new MARSHAL();
    }
  }

  /**
   * Returns the shared static array itself, so every instance reports the same list and index 0 is
   * always the most-derived interface.
   */
  public String[] _ids () {
    return __ids;
  }
  /**
   * Order matters: index i names the interface that interface_id i reaches in the instance
   * _execute. For example, index 3 is VboDBObject, handled by _VboDBObjectImplBase.
   */
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/vbol/VbolOneSnapshotItem:1.0",
    "IDL:oracle/sysman/vbo/vbos/VbosStorage:1.0",
    "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Builds a new array on each call. Each entry is (operation name, interface_id, method_id), and
   * each pair of ids must select the case that implements that name. For example, ("refresh", 0,
   * 72) leads to case 72 here, and ("commit", 5, 3) leads to method 3 of the ServerObject
   * dispatcher. Interface 1 alone uses ids 0 to 65.
   */
  public MethodPointer[] _methods () {
    return new MethodPointer[] {
      new MethodPointer("setAttributes", 0, 0),
      new MethodPointer("useMVStorageSettingForIndex", 0, 1),
      new MethodPointer("setUseMVStorageSettingForIndex", 0, 2),
      new MethodPointer("getTablespace", 0, 3),
      new MethodPointer("setTablespace", 0, 4),
      new MethodPointer("setDefaultTableSpace", 0, 5),
      new MethodPointer("setIndexTableSpace", 0, 6),
      new MethodPointer("clearIndexTableSpace", 0, 7),
      new MethodPointer("getIndexTableSpace", 0, 8),
      new MethodPointer("setRefreshType", 0, 9),
      new MethodPointer("getRefreshType", 0, 10),
      new MethodPointer("setStartDate", 0, 11),
      new MethodPointer("getStartDate", 0, 12),
      new MethodPointer("setNextDate", 0, 13),
      new MethodPointer("getNextDate", 0, 14),
      new MethodPointer("setLastRefreshDate", 0, 15),
      new MethodPointer("getLastRefreshDate", 0, 16),
      new MethodPointer("setMasterOwner", 0, 17),
      new MethodPointer("getMasterOwner", 0, 18),
      new MethodPointer("setTableName", 0, 19),
      new MethodPointer("getTablename", 0, 20),
      new MethodPointer("setMasterTable", 0, 21),
      new MethodPointer("getMasterTable", 0, 22),
      new MethodPointer("setLinkName", 0, 23),
      new MethodPointer("getLinkName", 0, 24),
      new MethodPointer("setCanUseLog", 0, 25),
      new MethodPointer("getCanUseLog", 0, 26),
      new MethodPointer("setRefreshGroup", 0, 27),
      new MethodPointer("getRefreshGroup", 0, 28),
      new MethodPointer("setUpdateable", 0, 29),
      new MethodPointer("getUpdateable", 0, 30),
      new MethodPointer("setUpdateLog", 0, 31),
      new MethodPointer("getUpdateLog", 0, 32),
      new MethodPointer("setSubQuery", 0, 33),
      new MethodPointer("getSubQuery", 0, 34),
      new MethodPointer("getGenShowSQLText", 0, 35),
      new MethodPointer("setRowID", 0, 36),
      new MethodPointer("getRowID", 0, 37),
      new MethodPointer("setMasterRollback", 0, 38),
      new MethodPointer("getMasterRollbackSegment", 0, 39),
      new MethodPointer("setLocalRollback", 0, 40),
      new MethodPointer("getLocalRollbackSegment", 0, 41),
      new MethodPointer("clearLocalRollback", 0, 42),
      new MethodPointer("getIndexIniExtent", 0, 43),
      new MethodPointer("setIndexIniExtent", 0, 44),
      new MethodPointer("getIndexIniExtentUnit", 0, 45),
      new MethodPointer("setIndexIniExtentUnit", 0, 46),
      new MethodPointer("getIndexNextExtent", 0, 47),
      new MethodPointer("setIndexNextExtent", 0, 48),
      new MethodPointer("getIndexNextExtentUnit", 0, 49),
      new MethodPointer("setIndexNextExtentUnit", 0, 50),
      new MethodPointer("getIndexPctIncrease", 0, 51),
      new MethodPointer("setIndexPctIncrease", 0, 52),
      new MethodPointer("getIndexMinExtent", 0, 53),
      new MethodPointer("setIndexMinExtent", 0, 54),
      new MethodPointer("isIndexMaxExtentUnlimited", 0, 55),
      new MethodPointer("setIndexMaxExtentUnlimited", 0, 56),
      new MethodPointer("getIndexMaxExtent", 0, 57),
      new MethodPointer("setIndexMaxExtent", 0, 58),
      new MethodPointer("getIndexPctFree", 0, 59),
      new MethodPointer("setIndexPctFree", 0, 60),
      new MethodPointer("getIndexPctUsed", 0, 61),
      new MethodPointer("setIndexPctUsed", 0, 62),
      new MethodPointer("getIndexIniTrans", 0, 63),
      new MethodPointer("setIndexIniTrans", 0, 64),
      new MethodPointer("getIndexMaxTrans", 0, 65),
      new MethodPointer("setIndexMaxTrans", 0, 66),
      new MethodPointer("getIndexFreeLists", 0, 67),
      new MethodPointer("setIndexFreeLists", 0, 68),
      new MethodPointer("getIndexFreeListGroups", 0, 69),
      new MethodPointer("setIndexFreeListGroups", 0, 70),
      new MethodPointer("isTemplate", 0, 71),
      new MethodPointer("refresh", 0, 72),
      new MethodPointer("getRefreshSQL", 0, 73),
      new MethodPointer("getUpdatedLastRefreshDate", 0, 74),
      new MethodPointer("setBuildImmediate", 0, 75),
      new MethodPointer("getBuildImmediate", 0, 76),
      new MethodPointer("setEnableQueryRewrite", 0, 77),
      new MethodPointer("getEnableQueryRewrite", 0, 78),
      new MethodPointer("getGlobalQueryRewrite", 0, 79),
      new MethodPointer("setRefreshMode", 0, 80),
      new MethodPointer("getRefreshMode", 0, 81),
      new MethodPointer("setUsePrebuiltTable", 0, 82),
      new MethodPointer("getUsePrebuiltTable", 0, 83),
      new MethodPointer("setAnalyze", 0, 84),
      new MethodPointer("getAnalyzeSQL", 0, 85),
      new MethodPointer("getLastAnalyzeDate", 0, 86),
      new MethodPointer("getStaleness", 0, 87),
      new MethodPointer("getCompileState", 0, 88),
      new MethodPointer("analyze", 0, 89),
      new MethodPointer("compile", 0, 90),
      new MethodPointer("considerFresh", 0, 91),
      new MethodPointer("getServiceName", 0, 92),
      new MethodPointer("getUsername", 0, 93),
      new MethodPointer("getPassword", 0, 94),
      new MethodPointer("getRole", 0, 95),
      new MethodPointer("getNLSTimestampFormat", 0, 96),
      new MethodPointer("getCreateJobScript", 0, 97),
      new MethodPointer("getCapabilities", 0, 98),
      new MethodPointer("setUseIndex", 0, 99),
      new MethodPointer("setRefreshTypeEnable", 0, 100),
      new MethodPointer("setRefreshMethodEnable", 0, 101),
      new MethodPointer("setRefreshModeEnable", 0, 102),
      new MethodPointer("availStorageParams", 1, 0),
      new MethodPointer("isPartitioned", 1, 1),
      new MethodPointer("getIniExtent", 1, 2),
      new MethodPointer("setIniExtent", 1, 3),
      new MethodPointer("getIniExtentUnit", 1, 4),
      new MethodPointer("setIniExtentUnit", 1, 5),
      new MethodPointer("getNextExtent", 1, 6),
      new MethodPointer("setNextExtent", 1, 7),
      new MethodPointer("getNextExtentUnit", 1, 8),
      new MethodPointer("setNextExtentUnit", 1, 9),
      new MethodPointer("getPctIncrease", 1, 10),
      new MethodPointer("setPctIncrease", 1, 11),
      new MethodPointer("getMinExtent", 1, 12),
      new MethodPointer("setMinExtent", 1, 13),
      new MethodPointer("isMaxExtentUnlimited", 1, 14),
      new MethodPointer("setMaxExtentUnlimited", 1, 15),
      new MethodPointer("getMaxExtent", 1, 16),
      new MethodPointer("setMaxExtent", 1, 17),
      new MethodPointer("getPctFree", 1, 18),
      new MethodPointer("setPctFree", 1, 19),
      new MethodPointer("getPctUsed", 1, 20),
      new MethodPointer("setPctUsed", 1, 21),
      new MethodPointer("getIniTrans", 1, 22),
      new MethodPointer("setIniTrans", 1, 23),
      new MethodPointer("getMaxTrans", 1, 24),
      new MethodPointer("setMaxTrans", 1, 25),
      new MethodPointer("getFreeLists", 1, 26),
      new MethodPointer("setFreeLists", 1, 27),
      new MethodPointer("getFreeListGroups", 1, 28),
      new MethodPointer("setFreeListGroups", 1, 29),
      new MethodPointer("getBufferPool", 1, 30),
      new MethodPointer("setBufferPool", 1, 31),
      new MethodPointer("getPrefixLen", 1, 32),
      new MethodPointer("setPrefixLen", 1, 33),
      new MethodPointer("isCompressionEnabled", 1, 34),
      new MethodPointer("setCompressionEnabled", 1, 35),
      new MethodPointer("isCompressionChanged", 1, 36),
      new MethodPointer("setCompressionChanged", 1, 37),
      new MethodPointer("isPrefixLenDefault", 1, 38),
      new MethodPointer("setPrefixLenDefault", 1, 39),
      new MethodPointer("isParallel", 1, 40),
      new MethodPointer("setParallel", 1, 41),
      new MethodPointer("isDegreeDefault", 1, 42),
      new MethodPointer("setDegreeDefault", 1, 43),
      new MethodPointer("getDegree", 1, 44),
      new MethodPointer("setDegree", 1, 45),
      new MethodPointer("isInstancesDefault", 1, 46),
      new MethodPointer("setInstancesDefault", 1, 47),
      new MethodPointer("getInstances", 1, 48),
      new MethodPointer("setInstances", 1, 49),
      new MethodPointer("getForceRebuild", 1, 50),
      new MethodPointer("setForceRebuild", 1, 51),
      new MethodPointer("getListOfMatchingAttributesIDL", 1, 52),
      new MethodPointer("getOverrideDefaultLogging", 1, 53),
      new MethodPointer("setOverrideDefaultLogging", 1, 54),
      new MethodPointer("isLogging", 1, 55),
      new MethodPointer("setLogging", 1, 56),
      new MethodPointer("isCache", 1, 57),
      new MethodPointer("setCache", 1, 58),
      new MethodPointer("getDefaultMaxExtentValue", 1, 59),
      new MethodPointer("isMonitoring", 1, 60),
      new MethodPointer("setMonitoring", 1, 61),
      new MethodPointer("setParallelEnable", 1, 62),
      new MethodPointer("setLoggingEnable", 1, 63),
      new MethodPointer("setCacheEnable", 1, 64),
      new MethodPointer("setMonitoringEnable", 1, 65),
      new MethodPointer("getSchemaName", 2, 0),
      new MethodPointer("setSchemaName", 2, 1),
      new MethodPointer("getObjectName", 2, 2),
      new MethodPointer("setObjectName", 2, 3),
      new MethodPointer("getSQLText", 3, 0),
      new MethodPointer("getDefinitionText", 3, 1),
      new MethodPointer("getDBName", 3, 2),
      new MethodPointer("getDBUsername", 3, 3),
      new MethodPointer("getDBVersion", 3, 4),
      new MethodPointer("compareDBVersionTo", 3, 5),
      new MethodPointer("getDBProductOption", 3, 6),
      new MethodPointer("setObjectList", 3, 7),
      new MethodPointer("isBatchUpdateMode", 3, 8),
      new MethodPointer("executeQuery", 3, 9),
      new MethodPointer("executeQueryWithBinds", 3, 10),
      new MethodPointer("doValidate", 3, 11),
      new MethodPointer("isOptionSupported", 3, 12),
      new MethodPointer("userHasSYSDBAPrivilege", 3, 13),
      new MethodPointer("hasAdditionalDbappsPrivs", 3, 14),
      new MethodPointer("generateReport", 3, 15),
      new MethodPointer("setSession", 3, 16),
      new MethodPointer("getCORBASession", 3, 17),
      new MethodPointer("init", 4, 0),
      new MethodPointer("reinit", 4, 1),
      new MethodPointer("updateDataSource", 4, 2),
      new MethodPointer("removeFromDataSource", 4, 3),
      new MethodPointer("sameBaseObject", 4, 4),
      new MethodPointer("useSimpleDiff", 4, 5),
      new MethodPointer("getObjectMods", 4, 6),
      new MethodPointer("applyDiffs", 4, 7),
      new MethodPointer("initialize", 5, 0),
      new MethodPointer("reinitialize", 5, 1),
      new MethodPointer("revert", 5, 2),
      new MethodPointer("commit", 5, 3),
      new MethodPointer("remove", 5, 4),
      new MethodPointer("getRemoveWarning", 5, 5),
      new MethodPointer("isCreating", 5, 6),
      new MethodPointer("isModified", 5, 7),
      new MethodPointer("setName", 5, 8),
      new MethodPointer("getName", 5, 9),
      new MethodPointer("sameDataSourceObject", 5, 10),
      new MethodPointer("cleanUp", 5, 11)
    };
  }

  /**
   * Returns this object as the interface type. Both the instance _execute and the ancestor
   * dispatchers rely on it as their impl argument.
   */
  public VbolOneSnapshotItem _this () {
    return this;
  }

  /**
   * If the Skeleton's toString throws a CORBA SystemException, a fixed text naming the interface
   * is returned instead, so toString does not pass that exception on.
   */
  public String toString () {
    try {
      return super.toString();
    } catch (SystemException ex) {
      return "Unbound instance of oracle.sysman.vbo.vbol.VbolOneSnapshotItem";
    }
  }

  // Interface methods
  public abstract void analyze () throws VdbSQLException, VdbLostConnectionException;

  /**
   * Declarations below are in alphabetical order and mix this interface's operations with those
   * served by the ancestor dispatchers. A subclass override may throw fewer of the listed checked
   * exceptions, but not additional ones, because Java forbids widening them.
   */
  public abstract byte[] applyDiffs (byte[] diffs) throws VboInsufficientInitException;

  public abstract int availStorageParams ();

  public abstract void cleanUp ();

  public abstract void clearIndexTableSpace () throws VboInsufficientInitException;

  public abstract void clearLocalRollback () throws VboInsufficientInitException;

  /**
   * commit declares the unprefixed ServerObject exceptions, while updateDataSource further down
   * declares the Vbo-prefixed ones. The two families are separate types.
   */
  public abstract void commit (boolean flag) throws ValidateException, DataSourceUpdateException,
      InsufficientInitException;

  public abstract int compareDBVersionTo (String version) throws VdbSQLException, VdbLostConnectionException;

  public abstract void compile () throws VdbSQLException, VdbLostConnectionException;

  public abstract void considerFresh () throws VdbSQLException, VdbLostConnectionException;

  public abstract void doValidate () throws VboValidateException;

  public abstract String[][] executeQuery (String query) throws VdbSQLException, VdbLostConnectionException;

  public abstract String[][] executeQueryWithBinds (String query, String[] binds) throws VdbSQLException,
      VdbLostConnectionException;

  /**
   * The IntHolder follows the standard Java mapping for an IDL out or inout parameter: the
   * implementation puts the result code into its value field, alongside the returned report text.
   */
  public abstract String generateReport (int isColumnsPresent, int format, String newLine, IntHolder resultCode)
      throws VboInitFailureException;

  public abstract String getAnalyzeSQL () throws VboInsufficientInitException;

  public abstract String getBufferPool () throws VboInsufficientInitException;

  public abstract boolean getBuildImmediate () throws VboInsufficientInitException;

  public abstract VdbCORBASession getCORBASession () throws SessionNotFoundException;

  public abstract boolean getCanUseLog () throws VboInsufficientInitException;

  /**
   * Returns the array that case 98 marshals. A null array cannot be encoded as a sequence length,
   * so implementations return an empty array when there is nothing to report.
   */
  public abstract VbolSnapshotCapability[] getCapabilities () throws VdbSQLException, VdbLostConnectionException;

  public abstract String getCompileState () throws VboInsufficientInitException, VdbSQLException,
      VdbLostConnectionException;

  public abstract String getCreateJobScript () throws VboInsufficientInitException;

  public abstract String getDBName ();

  public abstract boolean getDBProductOption (String option) throws VdbSQLException, VdbLostConnectionException;

  public abstract String getDBUsername ();

  public abstract String getDBVersion () throws VdbSQLException, VdbLostConnectionException;

  public abstract int getDefaultMaxExtentValue () throws VboInsufficientInitException;

  public abstract String getDefinitionText () throws VboInsufficientInitException;

  public abstract int getDegree () throws VboInsufficientInitException;

  public abstract String getEnableQueryRewrite () throws VboInsufficientInitException;

  public abstract boolean getForceRebuild ();

  public abstract int getFreeListGroups () throws VboInsufficientInitException;

  public abstract int getFreeLists () throws VboInsufficientInitException;

  public abstract String getGenShowSQLText () throws VboInsufficientInitException;

  public abstract boolean getGlobalQueryRewrite () throws VboInsufficientInitException, VdbSQLException,
      VdbLostConnectionException;

  public abstract int getIndexFreeListGroups () throws VboInsufficientInitException;

  public abstract int getIndexFreeLists () throws VboInsufficientInitException;

  public abstract int getIndexIniExtent () throws VboInsufficientInitException;

  public abstract int getIndexIniExtentUnit () throws VboInsufficientInitException;

  public abstract int getIndexIniTrans () throws VboInsufficientInitException;

  public abstract int getIndexMaxExtent () throws VboInsufficientInitException;

  public abstract int getIndexMaxTrans () throws VboInsufficientInitException;

  public abstract int getIndexMinExtent () throws VboInsufficientInitException;

  public abstract int getIndexNextExtent () throws VboInsufficientInitException;

  public abstract int getIndexNextExtentUnit () throws VboInsufficientInitException;

  public abstract int getIndexPctFree () throws VboInsufficientInitException;

  public abstract int getIndexPctIncrease () throws VboInsufficientInitException;

  public abstract int getIndexPctUsed () throws VboInsufficientInitException;

  public abstract String getIndexTableSpace () throws VboInsufficientInitException;

  public abstract int getIniExtent () throws VboInsufficientInitException;

  public abstract int getIniExtentUnit () throws VboInsufficientInitException;

  public abstract int getIniTrans () throws VboInsufficientInitException;

  public abstract int getInstances () throws VboInsufficientInitException;

  public abstract String getLastAnalyzeDate () throws VboInsufficientInitException, VdbSQLException,
      VdbLostConnectionException;

  public abstract String getLastRefreshDate () throws VboInsufficientInitException;

  public abstract String getLinkName () throws VboInsufficientInitException;

  /**
   * Takes five parameters and declares no checked exceptions, so any failure inside it surfaces as
   * an unchecked exception.
   */
  public abstract String[] getListOfMatchingAttributesIDL (String attrName, String attrValue, int attrType,
      boolean firstFlag, boolean secondFlag);

  public abstract String getLocalRollbackSegment () throws VboInsufficientInitException;

  public abstract String getMasterOwner () throws VboInsufficientInitException;

  public abstract String getMasterRollbackSegment () throws VboInsufficientInitException;

  public abstract String getMasterTable () throws VboInsufficientInitException;

  public abstract int getMaxExtent () throws VboInsufficientInitException;

  public abstract int getMaxTrans () throws VboInsufficientInitException;

  public abstract int getMinExtent () throws VboInsufficientInitException;

  public abstract String getNLSTimestampFormat () throws VboInsufficientInitException;

  public abstract String getName ();

  public abstract String getNextDate () throws VboInsufficientInitException;

  public abstract int getNextExtent () throws VboInsufficientInitException;

  public abstract int getNextExtentUnit () throws VboInsufficientInitException;

  public abstract byte[] getObjectMods ();

  public abstract String getObjectName ();

  public abstract boolean getOverrideDefaultLogging ();

  public abstract String getPassword () throws VboInsufficientInitException;

  public abstract int getPctFree () throws VboInsufficientInitException;

  public abstract int getPctIncrease () throws VboInsufficientInitException;

  public abstract int getPctUsed () throws VboInsufficientInitException;

  public abstract int getPrefixLen () throws VboInsufficientInitException;

  public abstract String getRefreshGroup () throws VboInsufficientInitException;

  public abstract String getRefreshMode () throws VboInsufficientInitException;

  /**
   * The only operation with the four refresh arguments that declares no exceptions, which is why
   * case 73 has no try block.
   */
  public abstract String getRefreshSQL (String method, String rollbackSeg, boolean pushDeferredRPCs, boolean refreshAfterErrors);

  public abstract String getRefreshType () throws VboInsufficientInitException;

  public abstract String getRemoveWarning ();

  public abstract String getRole () throws VboInsufficientInitException;

  public abstract boolean getRowID () throws VboInsufficientInitException;

  public abstract String getSQLText () throws VboInsufficientInitException;

  public abstract String getSchemaName ();

  public abstract String getServiceName () throws VboInsufficientInitException;

  public abstract String getStaleness () throws VboInsufficientInitException, VdbSQLException,
      VdbLostConnectionException;

  public abstract String getStartDate () throws VboInsufficientInitException;

  public abstract String getSubQuery () throws VboInsufficientInitException;

  public abstract String getTablename () throws VboInsufficientInitException;

  public abstract String getTablespace () throws VboInsufficientInitException;

  public abstract String getUpdateLog () throws VboInsufficientInitException;

  public abstract boolean getUpdateable () throws VboInsufficientInitException;

  public abstract String getUpdatedLastRefreshDate () throws VdbSQLException, VdbLostConnectionException;

  public abstract boolean getUsePrebuiltTable () throws VboInsufficientInitException;

  public abstract String getUsername () throws VboInsufficientInitException;

  public abstract boolean hasAdditionalDbappsPrivs ();

  public abstract void init (int mode) throws VboInitFailureException;

  public abstract void initialize (int mode) throws InitFailureException;

  public abstract boolean isBatchUpdateMode ();

  public abstract boolean isCache () throws VboInsufficientInitException;

  public abstract boolean isCompressionChanged () throws VboInsufficientInitException;

  public abstract boolean isCompressionEnabled () throws VboInsufficientInitException;

  public abstract boolean isCreating ();

  public abstract boolean isDegreeDefault () throws VboInsufficientInitException;

  public abstract boolean isIndexMaxExtentUnlimited () throws VboInsufficientInitException;

  public abstract boolean isInstancesDefault () throws VboInsufficientInitException;

  public abstract boolean isLogging () throws VboInsufficientInitException;

  public abstract boolean isMaxExtentUnlimited () throws VboInsufficientInitException;

  public abstract boolean isModified ();

  public abstract boolean isMonitoring () throws VboInsufficientInitException;

  public abstract boolean isOptionSupported (short option) throws VdbSQLException, VdbLostConnectionException;

  public abstract boolean isParallel () throws VboInsufficientInitException;

  public abstract boolean isPartitioned () throws VboInsufficientInitException;

  public abstract boolean isPrefixLenDefault () throws VboInsufficientInitException;

  public abstract boolean isTemplate ();

  /**
   * Its throws clause lists exactly the two exceptions that case 72 catches. Adding a checked
   * exception here would also require a new catch in that case.
   */
  public abstract void refresh (String method, String rollbackSeg, boolean pushDeferredRPCs, boolean refreshAfterErrors)
      throws VdbSQLException, VdbLostConnectionException;

  public abstract void reinit () throws VboInitFailureException;

  public abstract void reinitialize () throws InitFailureException;

  public abstract void remove () throws DataSourceUpdateException;

  public abstract void removeFromDataSource () throws VboDataSourceUpdateException;

  public abstract void revert ();

  public abstract boolean sameBaseObject (VboObject other);

  public abstract boolean sameDataSourceObject (ServerObject other);

  public abstract void setAnalyze (boolean analyzeFlag) throws VboInsufficientInitException;

  /**
   * Takes a whole defaults struct in one call. It is one of the few setters in this interface
   * without a throws clause.
   */
  public abstract void setAttributes (VbolSnapshotDefaults attrs);

  public abstract void setBufferPool (String bufferPool) throws VboInsufficientInitException;

  public abstract void setBuildImmediate (boolean buildImmediateFlag) throws VboInsufficientInitException;

  public abstract void setCache (boolean cache) throws VboInsufficientInitException;

  public abstract void setCacheEnable (boolean enable);

  public abstract void setCanUseLog (boolean canUseLog) throws VboInsufficientInitException;

  public abstract void setCompressionChanged (boolean changed) throws VboInsufficientInitException;

  public abstract void setCompressionEnabled (boolean enabled) throws VboInsufficientInitException;

  public abstract void setDefaultTableSpace () throws VboInsufficientInitException;

  public abstract void setDegree (int degree) throws VboInsufficientInitException;

  public abstract void setDegreeDefault (boolean isDefault) throws VboInsufficientInitException;

  public abstract void setEnableQueryRewrite (String enableQueryRewriteFlag) throws VboInsufficientInitException;

  public abstract void setForceRebuild (boolean forceRebuild);

  public abstract void setFreeListGroups (int freeListGroups) throws VboInsufficientInitException;

  public abstract void setFreeLists (int freeLists) throws VboInsufficientInitException;

  public abstract void setIndexFreeListGroups (int indexFreeListGroups) throws VboInsufficientInitException;

  public abstract void setIndexFreeLists (int indexFreeLists) throws VboInsufficientInitException;

  public abstract void setIndexIniExtent (int indexIniExtent) throws VboInsufficientInitException;

  public abstract void setIndexIniExtentUnit (int indexIniExtentUnit) throws VboInsufficientInitException;

  public abstract void setIndexIniTrans (int indexIniTrans) throws VboInsufficientInitException;

  public abstract void setIndexMaxExtent (int indexMaxExtent) throws VboInsufficientInitException;

  public abstract void setIndexMaxExtentUnlimited (boolean unlimited) throws VboInsufficientInitException;

  public abstract void setIndexMaxTrans (int indexMaxTrans) throws VboInsufficientInitException;

  public abstract void setIndexMinExtent (int indexMinExtent) throws VboInsufficientInitException;

  public abstract void setIndexNextExtent (int indexNextExtent) throws VboInsufficientInitException;

  public abstract void setIndexNextExtentUnit (int indexNextExtentUnit) throws VboInsufficientInitException;

  public abstract void setIndexPctFree (int indexPctFree) throws VboInsufficientInitException;

  public abstract void setIndexPctIncrease (int indexPctIncrease) throws VboInsufficientInitException;

  public abstract void setIndexPctUsed (int indexPctUsed) throws VboInsufficientInitException;

  public abstract void setIndexTableSpace (String indexTablespace) throws VboInsufficientInitException;

  public abstract void setIniExtent (int iniExtent) throws VboInsufficientInitException;

  public abstract void setIniExtentUnit (int iniExtentUnit) throws VboInsufficientInitException;

  public abstract void setIniTrans (int iniTrans) throws VboInsufficientInitException;

  public abstract void setInstances (int instances) throws VboInsufficientInitException;

  public abstract void setInstancesDefault (boolean isDefault) throws VboInsufficientInitException;

  public abstract void setLastRefreshDate (String lastRefreshDate) throws VboInsufficientInitException;

  public abstract void setLinkName (String linkName) throws VboInsufficientInitException;

  public abstract void setLocalRollback (String rollbackSegment) throws VboInsufficientInitException;

  public abstract void setLogging (boolean logging) throws VboInsufficientInitException;

  public abstract void setLoggingEnable (boolean enable);

  public abstract void setMasterOwner (String masterOwner) throws VboInsufficientInitException;

  public abstract void setMasterRollback (String masterRollback) throws VboInsufficientInitException;

  public abstract void setMasterTable (String masterTable) throws VboInsufficientInitException;

  public abstract void setMaxExtent (int maxExtent) throws VboInsufficientInitException;

  public abstract void setMaxExtentUnlimited (boolean unlimited) throws VboInsufficientInitException;

  public abstract void setMaxTrans (int maxTrans) throws VboInsufficientInitException;

  public abstract void setMinExtent (int minExtent) throws VboInsufficientInitException;

  public abstract void setMonitoring (boolean monitoring) throws VboInsufficientInitException;

  public abstract void setMonitoringEnable (boolean enable);

  public abstract void setName (String name);

  public abstract void setNextDate (String nextDate) throws VboInsufficientInitException;

  public abstract void setNextExtent (int nextExtent) throws VboInsufficientInitException;

  public abstract void setNextExtentUnit (int nextExtentUnit) throws VboInsufficientInitException;

  public abstract void setObjectList (String[] objects);

  public abstract void setObjectName (String objectName);

  public abstract void setOverrideDefaultLogging (boolean override);

  public abstract void setParallel (boolean parallel) throws VboInsufficientInitException;

  public abstract void setParallelEnable (boolean enable);

  public abstract void setPctFree (int pctFree) throws VboInsufficientInitException;

  public abstract void setPctIncrease (int pctIncrease) throws VboInsufficientInitException;

  public abstract void setPctUsed (int pctUsed) throws VboInsufficientInitException;

  public abstract void setPrefixLen (int prefixLen) throws VboInsufficientInitException;

  public abstract void setPrefixLenDefault (boolean isDefault) throws VboInsufficientInitException;

  public abstract void setRefreshGroup (String refreshGroup) throws VboInsufficientInitException;

  public abstract void setRefreshMethodEnable (boolean enable);

  public abstract void setRefreshMode (String refreshModeFlag) throws VboInsufficientInitException;

  public abstract void setRefreshModeEnable (boolean enable);

  public abstract void setRefreshType (String refreshType) throws VboInsufficientInitException;

  public abstract void setRefreshTypeEnable (boolean enable);

  public abstract void setRowID (boolean rowID) throws VboInsufficientInitException;

  public abstract void setSchemaName (String schemaName);

  /**
   * Receives both a server and a session. getCORBASession is the only declared operation that
   * throws SessionNotFoundException.
   */
  public abstract void setSession (VboServer server, VdbCORBASession session);

  public abstract void setStartDate (String startDate) throws VboInsufficientInitException;

  public abstract void setSubQuery (String subQuery) throws VboInsufficientInitException;

  public abstract void setTableName (String tableName) throws VboInsufficientInitException;

  public abstract void setTablespace (String tablespace) throws VboInsufficientInitException;

  public abstract void setUpdateLog (String changeTable) throws VboInsufficientInitException;

  public abstract void setUpdateable (boolean updateable) throws VboInsufficientInitException;

  public abstract void setUseIndex (boolean useIndexFlag) throws VboInsufficientInitException;

  public abstract void setUseMVStorageSettingForIndex (boolean useMVStorageSetting);

  public abstract void setUsePrebuiltTable (boolean usePrebuiltTable) throws VboInsufficientInitException;

  public abstract void updateDataSource (boolean flag) throws VboValidateException, VboDataSourceUpdateException,
      VboInsufficientInitException;

  public abstract boolean useMVStorageSettingForIndex ();

  public abstract void useSimpleDiff (boolean useSimple);

  /**
   * Returns an int rather than a boolean. Any meaning of particular values is defined by the
   * implementation.
   */
  public abstract int userHasSYSDBAPrivilege ();

};
