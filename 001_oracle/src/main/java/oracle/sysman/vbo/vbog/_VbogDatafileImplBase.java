/*
 * Handles the server side of the VbogDatafile CORBA interface: a subclass supplies the abstract
 * operations, and each incoming call arrives through the instance _execute. That method uses the
 * interface index of a MethodPointer to pick either this class's static _execute or the static
 * _execute of one of three inherited-interface skeletons. The static dispatcher reads the
 * arguments from the InputStream, calls the servant, and writes either the result or a declared
 * user exception to the OutputStream. _methods maps names to indices and _ids lists repository IDs
 * in the same interface order, so these tables and the switch cases must stay aligned.
 */
package oracle.sysman.vbo.vbog;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/** Skeleton for server side of Datafile CORBA object interface **/
public abstract class _VbogDatafileImplBase extends Skeleton 
                  implements VbogDatafile
{
  protected VbogDatafile _wrapper = null;

  /**
   * Repository IDs in the order the interface_id cases of _execute use: index 0 is this interface,
   * then VboDBObject, VboObject and ServerObject, matching cases 0 to 3.
   */
  private static String[] __ids = { 
    "IDL:oracle/sysman/vbo/vbog/VbogDatafile:1.0", 
    "IDL:oracle/sysman/vbo/VboDBObject:1.0", 
    "IDL:oracle/sysman/vbo/VboObject:1.0", 
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
  };

  /**
   * Creates a servant without an explicit object key; only the Skeleton superclass's no-argument
   * constructor runs.
   */
  public _VbogDatafileImplBase()
  {
  }
  /**
   * Hands the given object key to the Skeleton superclass constructor; what the key is used for is
   * decided there.
   */
  protected _VbogDatafileImplBase(String p_objKey)
  {
    super(p_objKey);
  }
  /**
   * Routes one incoming call. The MethodPointer's interface_id says which IDL interface declared
   * the operation, and method_id is the operation's index within that interface, as listed in
   * _methods. For example, "getDBName" is (1, 2), so it goes to the VboDBObject skeleton's static
   * _execute with method 2, while "setSize" is (0, 8) and stays in this class.
   */
  public boolean _execute(MethodPointer methodPointer, InputStream _in,
         OutputStream _out)
  {
    // The four cases follow the order of __ids, so reordering one without the other sends calls to
    // the wrong interface's dispatcher.
    switch (methodPointer.interface_id) {
      case 0:
        // Operations declared directly on VbogDatafile go to the static _execute below, which
        // receives this servant through _this().
        return _execute(_this(), methodPointer.method_id, _in, _out);
      // Inherited operations are delegated to the parent skeletons' static dispatchers with this
      // same servant, which is why this class also declares all the inherited operations as
      // abstract.
      case 1:
        return 
      oracle.sysman.vbo._VboDBObjectImplBase._execute(
      _this(), 
      methodPointer.method_id, 
      _in, 
      _out);
    case 2:
        return 
      oracle.sysman.vbo._VboObjectImplBase._execute(
      _this(), 
      methodPointer.method_id, 
      _in, 
      _out);
    case 3:
        return 
      oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(
      _this(), 
      methodPointer.method_id, 
      _in, 
      _out);
    // Any interface_id other than 0 to 3 ends the call with a CORBA MARSHAL system exception.
    default:throw new org.omg.CORBA.MARSHAL();
    }
  }
  /**
   * Returns the shared static array itself rather than a copy, so every instance reports the same
   * four IDs, most derived first.
   */
  public String[] _ids()
  {
    return __ids;
  }
  /**
   * Runs VbogDatafile's own operations on the given servant. Each case reads the in-arguments from
   * _in, calls the servant, and writes any return value to _out. It returns false after a normal
   * completion and true after a declared user exception has been caught and written to _out by its
   * Helper. Because a getter's result is computed before it is written, a call writes either its
   * result or its exception, never both.
   */
  public static boolean _execute(oracle.sysman.vbo.vbog.VbogDatafile _servant,
         int _method, InputStream _in,
         OutputStream _out)
  {
    // _method is the second number of the (0, n) entries in _methods; moving an operation in one
    // place without the other would call the wrong servant method.
    switch (_method) {
      // Case 0 has no try block because isArchivelogMode declares no exceptions; a runtime
      // exception from it leaves this method instead of being written to _out.
      case 0: 
        _out.write_boolean(_servant.isArchivelogMode());
        return false;
      // IDL long maps to Java int, so read_long supplies the int argument; nothing is written back
      // for this void operation, and like case 0 it catches nothing.
      case 1: 
        _servant.saveSelectiveState(_in.read_long());
        return false;
      // From here on, operations that declare VboInsufficientInitException catch it and write it
      // through its Helper, then return true to mark that _out holds a user exception rather than
      // a result.
      case 2: 
        try {
          _out.write_wstring(_servant.getTablespace());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, _ex);
          return true;
        } 
      // Setters read the new value from _in before calling the servant, so the argument is
      // consumed from the stream even when the servant then throws.
      case 3: 
        try {
          _servant.setTablespace(_in.read_wstring());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, _ex);
          return true;
        } 
      case 4: 
        try {
          _out.write_boolean(_servant.isOnline());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, _ex);
          return true;
        } 
      case 5: 
        try {
          _servant.setOnline(_in.read_boolean());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, _ex);
          return true;
        } 
      // getStatus, getSize, getIncrement and getMaxSize return int, which write_long sends as a
      // 32-bit IDL long.
      case 6: 
        try {
          _out.write_long(_servant.getStatus());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, _ex);
          return true;
        } 
      case 7: 
        try {
          _out.write_long(_servant.getSize());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, _ex);
          return true;
        } 
      // The size, size-unit, increment, increment-unit, max-size and max-size-unit setters declare
      // both VboInsufficientInitException and VboValidateException, so they catch both; each is
      // written by its own Helper and makes the method return true.
      case 8: 
        try {
          _servant.setSize(_in.read_long());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, _ex);
          return true;
        } catch (oracle.sysman.vbo.VboValidateException _ex) {
          oracle.sysman.vbo.VboValidateExceptionHelper.write(_out, _ex);
          return true;
        } 
      // The unit getters return short, sent with write_short; their setters read the value back
      // with read_short.
      case 9: 
        try {
          _out.write_short(_servant.getSizeUnit());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, _ex);
          return true;
        } 
      case 10: 
        try {
          _servant.setSizeUnit(_in.read_short());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, _ex);
          return true;
        } catch (oracle.sysman.vbo.VboValidateException _ex) {
          oracle.sysman.vbo.VboValidateExceptionHelper.write(_out, _ex);
          return true;
        } 
      // The reuse and auto-extend accessors declare only VboInsufficientInitException, so they
      // have no validation catch even for the setters.
      case 11: 
        try {
          _out.write_boolean(_servant.isReuse());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, _ex);
          return true;
        } 
      case 12: 
        try {
          _servant.setReuse(_in.read_boolean());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, _ex);
          return true;
        } 
      case 13: 
        try {
          _out.write_boolean(_servant.isAutoExtend());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, _ex);
          return true;
        } 
      case 14: 
        try {
          _servant.setAutoExtend(_in.read_boolean());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, _ex);
          return true;
        } 
      case 15: 
        try {
          _out.write_long(_servant.getIncrement());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, _ex);
          return true;
        } 
      case 16: 
        try {
          _servant.setIncrement(_in.read_long());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, _ex);
          return true;
        } catch (oracle.sysman.vbo.VboValidateException _ex) {
          oracle.sysman.vbo.VboValidateExceptionHelper.write(_out, _ex);
          return true;
        } 
      case 17: 
        try {
          _out.write_short(_servant.getIncrementUnit());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, _ex);
          return true;
        } 
      case 18: 
        try {
          _servant.setIncrementUnit(_in.read_short());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, _ex);
          return true;
        } catch (oracle.sysman.vbo.VboValidateException _ex) {
          oracle.sysman.vbo.VboValidateExceptionHelper.write(_out, _ex);
          return true;
        } 
      case 19: 
        try {
          _out.write_long(_servant.getMaxSize());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, _ex);
          return true;
        } 
      case 20: 
        try {
          _servant.setMaxSize(_in.read_long());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, _ex);
          return true;
        } catch (oracle.sysman.vbo.VboValidateException _ex) {
          oracle.sysman.vbo.VboValidateExceptionHelper.write(_out, _ex);
          return true;
        } 
      case 21: 
        try {
          _out.write_short(_servant.getMaxSizeUnit());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, _ex);
          return true;
        } 
      case 22: 
        try {
          _servant.setMaxSizeUnit(_in.read_short());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, _ex);
          return true;
        } catch (oracle.sysman.vbo.VboValidateException _ex) {
          oracle.sysman.vbo.VboValidateExceptionHelper.write(_out, _ex);
          return true;
        } 
      // validateFromClientSide declares only VboValidateException, so unlike the accessors it has
      // no insufficient-init catch.
      case 23: 
        try {
          _servant.validateFromClientSide();
          return false;
        } catch (oracle.sysman.vbo.VboValidateException _ex) {
          oracle.sysman.vbo.VboValidateExceptionHelper.write(_out, _ex);
          return true;
        } 
      // initStatusFromDataSource is the only operation in this switch whose declared exception is
      // VboInitFailureException.
      case 24: 
        try {
          _servant.initStatusFromDataSource();
          return false;
        } catch (oracle.sysman.vbo.VboInitFailureException _ex) {
          oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out, _ex);
          return true;
        } 
      // A method index outside 0 to 24 ends the call with MARSHAL.
      default:throw new MARSHAL();
    }
  }
  /**
   * Builds a new array on each call that pairs every operation name with its (interface index,
   * method index): 25 entries for interface 0, 18 for interface 1, 8 for interface 2 and 12 for
   * interface 3, 63 in all.
   */
  public MethodPointer[] _methods()
  {
    // The first number must match a case of the instance _execute and a position in __ids; for
    // interface 0, the second number must match a case of the static _execute.
    return new MethodPointer[] {
      new MethodPointer("isArchivelogMode", 0, 0),
      new MethodPointer("saveSelectiveState", 0, 1),
      new MethodPointer("getTablespace", 0, 2),
      new MethodPointer("setTablespace", 0, 3),
      new MethodPointer("isOnline", 0, 4),
      new MethodPointer("setOnline", 0, 5),
      new MethodPointer("getStatus", 0, 6),
      new MethodPointer("getSize", 0, 7),
      new MethodPointer("setSize", 0, 8),
      new MethodPointer("getSizeUnit", 0, 9),
      new MethodPointer("setSizeUnit", 0, 10),
      new MethodPointer("isReuse", 0, 11),
      new MethodPointer("setReuse", 0, 12),
      new MethodPointer("isAutoExtend", 0, 13),
      new MethodPointer("setAutoExtend", 0, 14),
      new MethodPointer("getIncrement", 0, 15),
      new MethodPointer("setIncrement", 0, 16),
      new MethodPointer("getIncrementUnit", 0, 17),
      new MethodPointer("setIncrementUnit", 0, 18),
      new MethodPointer("getMaxSize", 0, 19),
      new MethodPointer("setMaxSize", 0, 20),
      new MethodPointer("getMaxSizeUnit", 0, 21),
      new MethodPointer("setMaxSizeUnit", 0, 22),
      new MethodPointer("validateFromClientSide", 0, 23),
      new MethodPointer("initStatusFromDataSource", 0, 24),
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
      new MethodPointer("cleanUp", 3, 11)
    };
  }
  /**
   * Returns this servant typed as VbogDatafile; the instance _execute passes it to all four
   * dispatchers.
   */
  public VbogDatafile _this()
  {
    return this;
  }
  /**
   * Returns String representation of this servant.
   **/
  public String toString()
  {
    // If the superclass toString fails with a CORBA SystemException, a fixed text naming the
    // interface is returned instead of letting the exception escape.
    try
    {
      return super.toString();
    }
    catch (org.omg.CORBA.SystemException se)
    {
      return "Unbound instance of oracle.sysman.vbo.vbog.VbogDatafile";
    }
  }
  /**
   * Each throws list from here to initStatusFromDataSource matches the catch clauses of that
   * operation's case in the static _execute; only the exceptions caught there are written back to
   * the caller as user exceptions.
   */
  public abstract boolean isArchivelogMode();
  public abstract void saveSelectiveState(
       int _savedef);
  public abstract java.lang.String getTablespace()
    throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setTablespace(
       java.lang.String _space)
    throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract boolean isOnline()
    throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setOnline(
       boolean _online)
    throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract int getStatus()
    throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract int getSize()
    throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * The int size parameters travel as IDL longs, and the short unit parameters of the following
   * setters travel as IDL shorts.
   */
  public abstract void setSize(
       int _size)
    throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboValidateException;
  public abstract short getSizeUnit()
    throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setSizeUnit(
       short _unit)
    throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboValidateException;
  public abstract boolean isReuse()
    throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setReuse(
       boolean _reuse)
    throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract boolean isAutoExtend()
    throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setAutoExtend(
       boolean _autoExt)
    throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract int getIncrement()
    throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setIncrement(
       int _incr)
    throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboValidateException;
  public abstract short getIncrementUnit()
    throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setIncrementUnit(
       short _incrUnit)
    throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboValidateException;
  public abstract int getMaxSize()
    throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setMaxSize(
       int _maxSize)
    throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboValidateException;
  public abstract short getMaxSizeUnit()
    throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setMaxSizeUnit(
       short _maxSizeUnit)
    throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboValidateException;
  public abstract void validateFromClientSide()
    throws oracle.sysman.vbo.VboValidateException;
  public abstract void initStatusFromDataSource()
    throws oracle.sysman.vbo.VboInitFailureException;
  /**
   * From here on, the operations belong to inherited interfaces and are reached through the parent
   * skeletons' dispatchers; getSQLText through getCORBASession are interface 1 in _methods.
   */
  public abstract java.lang.String getSQLText()
    throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract java.lang.String getDefinitionText()
    throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract java.lang.String getDBName();
  public abstract java.lang.String getDBUsername();
  public abstract java.lang.String getDBVersion()
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  public abstract int compareDBVersionTo(
       java.lang.String _otherVersion)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  public abstract boolean getDBProductOption(
       java.lang.String _optionName)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  public abstract void setObjectList(
       java.lang.String[] _objects);
  public abstract boolean isBatchUpdateMode();
  public abstract java.lang.String[][] executeQuery(
       java.lang.String _sql)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  public abstract java.lang.String[][] executeQueryWithBinds(
       java.lang.String _sql,
       java.lang.String[] _binds)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  public abstract void doValidate()
    throws oracle.sysman.vbo.VboValidateException;
  public abstract boolean isOptionSupported(
       short _optionId)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  public abstract int userHasSYSDBAPrivilege();
  public abstract boolean hasAdditionalDbappsPrivs();
  /**
   * _session_id is an IntHolder, the standard CORBA Java mapping for an out or inout long, so an
   * implementation can pass a value back to the caller through it as well as returning the report
   * string.
   */
  public abstract java.lang.String generateReport(
       int _reportFormat,
       int _reportOptions,
       java.lang.String _callBackUrl,
       org.omg.CORBA.IntHolder _session_id)
    throws oracle.sysman.vbo.VboInitFailureException;
  public abstract void setSession(
       oracle.sysman.vbo.VboServer _server,
       oracle.sysman.vdb.VdbCORBASession _session);
  public abstract oracle.sysman.vdb.VdbCORBASession getCORBASession()
    throws oracle.sysman.vbo.SessionNotFoundException;
  /**
   * init through applyDiffs make up interface 2 in _methods, handled by the VboObject skeleton's
   * dispatcher.
   */
  public abstract void init(
       int _mode)
    throws oracle.sysman.vbo.VboInitFailureException;
  public abstract void reinit()
    throws oracle.sysman.vbo.VboInitFailureException;
  public abstract void updateDataSource(
       boolean _createNow)
    throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void removeFromDataSource()
    throws oracle.sysman.vbo.VboDataSourceUpdateException;
  public abstract boolean sameBaseObject(oracle.sysman.vbo.VboObject _obj);
  public abstract void useSimpleDiff(
       boolean _useSimpleDiff);
  public abstract byte[] getObjectMods();
  public abstract byte[] applyDiffs(
       byte[] _objectMods)
    throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * initialize through cleanUp make up interface 3 in _methods, handled by the ServerObject
   * skeleton's dispatcher.
   */
  public abstract void initialize(
       int _mode)
    throws oracle.sysman.emSDK.adminObj.server.InitFailureException;
  public abstract void reinitialize()
    throws oracle.sysman.emSDK.adminObj.server.InitFailureException;
  public abstract void revert();
  public abstract void commit(
       boolean validate)
    throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
  public abstract void remove()
    throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
  public abstract java.lang.String getRemoveWarning();
  public abstract boolean isCreating();
  public abstract boolean isModified();
  public abstract void setName(
       java.lang.String _name);
  public abstract java.lang.String getName();
  public abstract boolean sameDataSourceObject(
       oracle.sysman.emSDK.adminObj.server.ServerObject _serverObj);
  public abstract void cleanUp();
}
