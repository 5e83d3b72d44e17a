/*
 * Serves incoming remote calls for the table type interface and the five interfaces it inherits,
 * routing each call from a method pointer to an upcall on a concrete subclass. The instance
 * _execute reads interface_id, numbered 0 to 5 in the same order as the repository IDs. It
 * forwards the call either to this class's static _execute or to the static dispatcher of the
 * matching inherited interface, always with this servant as target. The local dispatcher covers
 * five getter and setter pairs on type attributes, each value moved as a wide string. When an
 * upcall fails initialisation, it writes that exception into the reply instead of a result. The
 * abstract methods are the full set a subclass must supply for all six interfaces.
 */
package oracle.sysman.vbo.vbos;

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
import oracle.sysman.vbo.vbos.VbosObjectBasePackage.VbosTypeError;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

public abstract class _VbosTableTypeImplBase extends Skeleton implements VbosTableType {

  /**
   * Six repository IDs, ordered from most derived to the root server interface. The position of
   * each is the interface_id used in _methods and in the instance _execute switch, so reordering
   * them breaks routing.
   */
  private static String[] __ids = { "IDL:oracle/sysman/vbo/vbos/VbosTableType:1.0", "IDL:oracle/sysman/vbo/vbos/VbosObjectBase:1.0", "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

  protected VbosTableType _wrapper = null;

  /**
   * Returns the servant itself, which every dispatcher below receives as its target.
   */
  public VbosTableType _this() {
    return this;
  }

  public _VbosTableTypeImplBase() {}

  /**
   * Hands the reference string to the skeleton base unchanged.
   */
  protected _VbosTableTypeImplBase(String _ref) {
    super(_ref);
  }

  /**
   * Handles method ids 0 to 9. Even ids are getters that write their result as a wide string. Odd
   * ids are setters that read one wide-string argument and write nothing. The returned flag tells
   * the caller whether the output stream holds a user exception instead of a normal reply. It
   * becomes true only when the upcall throws VboInsufficientInitException.
   */
  public static boolean _execute(VbosTableType _target, int method, InputStream _is, OutputStream _os) {
    boolean _userException = false;
    switch (method) {
      case 0: {
        try {
          String _result = _target.getTypeSchema();
          _os.write_wstring(_result);
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
          // The exception is marshalled through its helper in place of a result. In a getter, the
          // result write comes after the upcall inside the try, so no partial result reaches the
          // stream before the exception does.
          _userException = true;
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, ex);
        }
        break;
      }
      case 1: {
        try {
          // The argument is read before the upcall, so a setter that throws has already consumed
          // its input, and the reply then carries only the exception.
          String _arg_typeSchema = _is.read_wstring();
          _target.setTypeSchema(_arg_typeSchema);
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
          _userException = true;
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, ex);
        }
        break;
      }
      case 2: {
        try {
          String _result = _target.getTypeName();
          _os.write_wstring(_result);
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
          _userException = true;
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, ex);
        }
        break;
      }
      case 3: {
        try {
          String _arg_typeName = _is.read_wstring();
          _target.setTypeName(_arg_typeName);
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
          _userException = true;
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, ex);
        }
        break;
      }
      case 4: {
        try {
          String _result = _target.getTypeLength();
          _os.write_wstring(_result);
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
          _userException = true;
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, ex);
        }
        break;
      }
      case 5: {
        try {
          String _arg_typeLength = _is.read_wstring();
          _target.setTypeLength(_arg_typeLength);
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
          _userException = true;
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, ex);
        }
        break;
      }
      case 6: {
        try {
          String _result = _target.getTypePrecision();
          _os.write_wstring(_result);
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
          _userException = true;
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, ex);
        }
        break;
      }
      case 7: {
        try {
          String _arg_typePrecision = _is.read_wstring();
          _target.setTypePrecision(_arg_typePrecision);
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
          _userException = true;
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, ex);
        }
        break;
      }
      case 8: {
        try {
          String _result = _target.getTypeRef();
          _os.write_wstring(_result);
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
          _userException = true;
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, ex);
        }
        break;
      }
      case 9: {
        try {
          String _arg_typeRef = _is.read_wstring();
          _target.setTypeRef(_arg_typeRef);
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
          _userException = true;
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, ex);
        }
        break;
      }
      // Ids beyond 9 are not methods of this interface and raise a CORBA MARSHAL system exception.
      default:
        throw new MARSHAL();
    }
    return _userException;
  }

  /**
   * Routes on interface_id and passes method_id through unchanged. For example, commit is listed
   * as (5, 3), so it reaches the server-object dispatcher as its method 3, while getTypeRef (0, 8)
   * stays here as case 8. Any id above 5 throws MARSHAL.
   */
  public boolean _execute(MethodPointer _mptr, InputStream _is, OutputStream _os) {
    switch (_mptr.interface_id) {
      case 0: // oracle/sysman/vbo/vbos/VbosTableType
        return _execute(_this(), _mptr.method_id, _is, _os);
      case 1: // oracle/sysman/vbo/vbos/VbosObjectBase
        return _VbosObjectBaseImplBase._execute(_this(), _mptr.method_id, _is, _os);
      case 2: // oracle/sysman/vbo/vbos/VbosSchemaObject
        return _VbosSchemaObjectImplBase._execute(_this(), _mptr.method_id, _is, _os);
      case 3: // oracle/sysman/vbo/VboDBObject
        return _VboDBObjectImplBase._execute(_this(), _mptr.method_id, _is, _os);
      case 4: // oracle/sysman/vbo/VboObject
        return _VboObjectImplBase._execute(_this(), _mptr.method_id, _is, _os);
      case 5: // oracle/sysman/emSDK/adminObj/server/ServerObject
        return _ServerObjectImplBase._execute(_this(), _mptr.method_id, _is, _os);
      default:
        throw new MARSHAL();
    }
  }

  public String[] _ids() {
    return __ids;
  }

  /**
   * Returns a new table on each call, listing every operation as (name, interface_id, method_id).
   * Method ids restart at 0 for each interface. Each pair has to match a case in the dispatcher
   * that its interface_id selects.
   */
  public MethodPointer[] _methods() {
    return new MethodPointer[] {
      new MethodPointer("getTypeSchema", 0, 0),
      new MethodPointer("setTypeSchema", 0, 1),
      new MethodPointer("getTypeName", 0, 2),
      new MethodPointer("setTypeName", 0, 3),
      new MethodPointer("getTypeLength", 0, 4),
      new MethodPointer("setTypeLength", 0, 5),
      new MethodPointer("getTypePrecision", 0, 6),
      new MethodPointer("setTypePrecision", 0, 7),
      new MethodPointer("getTypeRef", 0, 8),
      new MethodPointer("setTypeRef", 0, 9),
      new MethodPointer("getTypeSpecErrors", 1, 0),
      new MethodPointer("getTypeBodyErrors", 1, 1),
      new MethodPointer("getHasTypeSpecErrors", 1, 2),
      new MethodPointer("getHasTypeBodyErrors", 1, 3),
      new MethodPointer("getXMLSchemaText", 1, 4),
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
   * These are the upcalls the subclass must implement, gathered from all six interfaces. The
   * inherited dispatchers call them on this servant, so each one has to honour the contract of the
   * interface it comes from.
   */
  public abstract byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException;

  public abstract void cleanUp();

  /**
   * Declares the server-level exceptions because commit belongs to the server interface at (5, 3).
   * updateDataSource, further down, belongs to the VboObject interface and declares the
   * Vbo-prefixed ones.
   */
  public abstract void commit(boolean validate) throws ValidateException, DataSourceUpdateException,
      InsufficientInitException;

  public abstract int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException;

  public abstract void doValidate() throws VboValidateException;

  /**
   * Both query methods return rows as arrays of strings and are reached through the
   * database-object dispatcher as (3, 9) and (3, 10). executeQueryWithBinds also takes an array of
   * bind values.
   */
  public abstract String[][] executeQuery(String query) throws VdbSQLException, VdbLostConnectionException;

  public abstract String[][] executeQueryWithBinds(String query, String[] binds) throws VdbSQLException,
      VdbLostConnectionException;

  /**
   * IntHolder is the CORBA holder for an int out or inout parameter. It lets the implementation
   * hand back an error code alongside the returned report text.
   */
  public abstract String generateReport(int isColumnsPresent, int format, String newLine, IntHolder errorCode) throws VboInitFailureException;

  public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;

  public abstract String getDBName();

  public abstract boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException;

  public abstract String getDBUsername();

  public abstract String getDBVersion() throws VdbSQLException, VdbLostConnectionException;

  public abstract String getDefinitionText() throws VboInsufficientInitException;

  public abstract boolean getHasTypeBodyErrors() throws VboInsufficientInitException;

  public abstract boolean getHasTypeSpecErrors() throws VboInsufficientInitException;

  public abstract String getName();

  public abstract byte[] getObjectMods();

  public abstract String getObjectName();

  public abstract String getRemoveWarning();

  public abstract String getSQLText() throws VboInsufficientInitException;

  public abstract String getSchemaName();

  public abstract VbosTypeError[] getTypeBodyErrors() throws VboInsufficientInitException;

  public abstract String getTypeLength() throws VboInsufficientInitException;

  public abstract String getTypeName() throws VboInsufficientInitException;

  public abstract String getTypePrecision() throws VboInsufficientInitException;

  public abstract String getTypeRef() throws VboInsufficientInitException;

  public abstract String getTypeSchema() throws VboInsufficientInitException;

  public abstract VbosTypeError[] getTypeSpecErrors() throws VboInsufficientInitException;

  public abstract String getXMLSchemaText() throws VboInsufficientInitException, VdbSQLException,
      VdbLostConnectionException;

  public abstract boolean hasAdditionalDbappsPrivs();

  /**
   * init and reinit come from the VboObject interface and throw the Vbo-prefixed failure.
   * initialize and reinitialize come from the server interface and throw its own
   * InitFailureException.
   */
  public abstract void init(int mode) throws VboInitFailureException;

  public abstract void initialize(int mode) throws InitFailureException;

  public abstract boolean isBatchUpdateMode();

  public abstract boolean isCreating();

  public abstract boolean isModified();

  public abstract boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException;

  public abstract void reinit() throws VboInitFailureException;

  public abstract void reinitialize() throws InitFailureException;

  public abstract void remove() throws DataSourceUpdateException;

  public abstract void removeFromDataSource() throws VboDataSourceUpdateException;

  public abstract void revert();

  /**
   * sameBaseObject takes a VboObject and is listed as (4, 4). sameDataSourceObject takes the
   * broader ServerObject and is listed as (5, 10).
   */
  public abstract boolean sameBaseObject(VboObject other);

  public abstract boolean sameDataSourceObject(ServerObject other);

  public abstract void setName(String name);

  public abstract void setObjectList(String[] objectList);

  public abstract void setObjectName(String objectName);

  public abstract void setSchemaName(String schemaName);

  public abstract void setSession(VboServer server, VdbCORBASession session);

  public abstract void setTypeLength(String typeLength) throws VboInsufficientInitException;

  public abstract void setTypeName(String typeName) throws VboInsufficientInitException;

  public abstract void setTypePrecision(String typePrecision) throws VboInsufficientInitException;

  public abstract void setTypeRef(String typeRef) throws VboInsufficientInitException;

  public abstract void setTypeSchema(String typeSchema) throws VboInsufficientInitException;

  /**
   * Returns a fixed label naming the interface when the base toString throws a CORBA
   * SystemException, so that exception does not reach whoever prints the servant.
   */
  public String toString() {
    try {
      return super.toString();
    } catch (org.omg.CORBA.SystemException e) {
      return "Unbound instance of oracle.sysman.vbo.vbos.VbosTableType";
    }
  }

  /**
   * Counterpart of commit on the VboObject side, listed as (4, 2). It takes the same validate flag
   * but reports failures with Vbo-prefixed exceptions.
   */
  public abstract void updateDataSource(boolean validate) throws VboValidateException, VboDataSourceUpdateException,
      VboInsufficientInitException;

  public abstract void useSimpleDiff(boolean useSimpleDiff);

  public abstract int userHasSYSDBAPrivilege();
}
