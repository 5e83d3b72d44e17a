/*
 * Serves incoming remote calls for the table LOB interface by turning a method pointer into an
 * upcall on a concrete subclass. The ORB gets the name table from _methods and the type IDs from
 * _ids, then calls the instance _execute with a MethodPointer. Its interface_id selects either
 * this class's static _execute or the dispatcher of the inherited LOB interface, and its method_id
 * selects the case there. Arguments are unmarshalled from the input stream in declaration order
 * before the upcall. The abstract methods are the full set a subclass must implement to answer
 * both interfaces.
 */
package oracle.sysman.vbo.vbos;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

public abstract class _VbosTableLobInterfaceImplBase extends Skeleton implements VbosTableLobInterface {

  /**
   * Repository IDs, most derived first. The position of each matches the interface_id used in
   * _methods and in the instance _execute switch, so index 1 must stay the inherited LOB
   * interface.
   */
  private static String[] __ids = { "IDL:oracle/sysman/vbo/vbos/VbosTableLobInterface:1.0", "IDL:oracle/sysman/vbo/vbos/VbosLobInterface:1.0" };

  protected VbosTableLobInterface _wrapper = null;

  /**
   * Returns the servant itself, so every upcall made by the dispatchers lands on the concrete
   * subclass.
   */
  public VbosTableLobInterface _this() {
    return this;
  }

  public _VbosTableLobInterfaceImplBase() {}

  /**
   * Hands the reference string to the skeleton base unchanged.
   */
  protected _VbosTableLobInterfaceImplBase(String _ref) {
    super(_ref);
  }

  /**
   * Handles the two methods declared directly on this interface. Both return void, so nothing is
   * written to the output stream. The returned flag tells the caller whether the reply carries a
   * user exception, and here it stays false on both paths.
   */
  public static boolean _execute(VbosTableLobInterface _target, int method, InputStream _is, OutputStream _os) {
    boolean _userException = false;
    switch (method) {
      case 0: {
        String _arg_colName = _is.read_wstring();
        _target.removeAllLobStorageItemsWithColName(_arg_colName);
        break;
      }
      case 1: {
        // Arguments are read in the order they were declared, with the old name first. Swapping
        // these two reads would silently pass the two names the wrong way round.
        String _arg_colName = _is.read_wstring();
        String _arg_newColName = _is.read_wstring();
        _target.editAllLobStorageItemsWithColName(_arg_colName, _arg_newColName);
        break;
      }
      // Any method id other than 0 or 1 is not a method of this interface and raises a CORBA
      // MARSHAL system exception.
      default:
        throw new MARSHAL();
    }
    return _userException;
  }

  /**
   * Routes on interface_id and passes method_id through unchanged. Id 0 is handled here, and id 1
   * goes to the LOB interface's static dispatcher with this servant as target. For example,
   * getLobChunk is listed as (1, 3), so it arrives there as method 3. Any other id throws MARSHAL.
   */
  public boolean _execute(MethodPointer _mptr, InputStream _is, OutputStream _os) {
    switch (_mptr.interface_id) {
      case 0: // oracle/sysman/vbo/vbos/VbosTableLobInterface
        return _execute(_this(), _mptr.method_id, _is, _os);
      case 1: // oracle/sysman/vbo/vbos/VbosLobInterface
        return _VbosLobInterfaceImplBase._execute(_this(), _mptr.method_id, _is, _os);
      default:
        throw new MARSHAL();
    }
  }

  public String[] _ids() {
    return __ids;
  }

  /**
   * Builds a new array on each call that maps each operation name to (interface_id, method_id).
   * Each pair must match a case in the dispatcher it selects, or the call reaches the wrong method
   * or fails with MARSHAL.
   */
  public MethodPointer[] _methods() {
    return new MethodPointer[] {
      new MethodPointer("removeAllLobStorageItemsWithColName", 0, 0),
      new MethodPointer("editAllLobStorageItemsWithColName", 0, 1),
      new MethodPointer("getLobColumns", 1, 0),
      new MethodPointer("addLobStorageItem", 1, 1),
      new MethodPointer("getDSStorageObj", 1, 2),
      new MethodPointer("getLobChunk", 1, 3),
      new MethodPointer("getChunkUnit", 1, 4),
      new MethodPointer("getLobPctVersion", 1, 5),
      new MethodPointer("getLobCache", 1, 6),
      new MethodPointer("getLobLogging", 1, 7),
      new MethodPointer("getLobEnableStorageInRow", 1, 8),
      new MethodPointer("getLobTableSpace", 1, 9),
      new MethodPointer("setLobChunk", 1, 10),
      new MethodPointer("setChunkUnit", 1, 11),
      new MethodPointer("setLobPctVersion", 1, 12),
      new MethodPointer("setLobCache", 1, 13),
      new MethodPointer("setLobLogging", 1, 14),
      new MethodPointer("setLobEnableStorageInRow", 1, 15),
      new MethodPointer("setLobTableSpace", 1, 16),
      new MethodPointer("isLobNew", 1, 17),
      new MethodPointer("areLobColumns", 1, 18),
      new MethodPointer("getAllLobsSame", 1, 19),
      new MethodPointer("setAllLobsSame", 1, 20),
      new MethodPointer("getNoneLobs", 1, 21),
      new MethodPointer("setNoneLobs", 1, 22),
      new MethodPointer("getLobOverrideDefaultLogging", 1, 23),
      new MethodPointer("setLobOverrideDefaultLogging", 1, 24),
      new MethodPointer("getLobColumnsForCM", 1, 25)
    };
  }

  public abstract void addLobStorageItem(String colName) throws VboInitFailureException;

  public abstract boolean areLobColumns() throws VboInsufficientInitException;

  public abstract void editAllLobStorageItemsWithColName(String colName, String newColName);

  public abstract boolean getAllLobsSame();

  public abstract short getChunkUnit(String colName) throws VboInsufficientInitException;

  public abstract VbosLobDSIX getDSStorageObj(String colName) throws VboInsufficientInitException;

  public abstract boolean getLobCache(String colName) throws VboInsufficientInitException;

  public abstract String getLobChunk(String colName) throws VboInsufficientInitException;

  public abstract String[] getLobColumns() throws VboInsufficientInitException;

  public abstract String[] getLobColumnsForCM() throws VboInsufficientInitException;

  public abstract boolean getLobEnableStorageInRow(String colName) throws VboInsufficientInitException;

  public abstract boolean getLobLogging(String colName) throws VboInsufficientInitException;

  public abstract boolean getLobOverrideDefaultLogging();

  public abstract String getLobPctVersion(String colName) throws VboInsufficientInitException;

  public abstract String getLobTableSpace(String colName) throws VboInsufficientInitException;

  public abstract boolean getNoneLobs();

  public abstract boolean isLobNew(String colName) throws VboInsufficientInitException;

  public abstract void removeAllLobStorageItemsWithColName(String colName);

  public abstract void setAllLobsSame(boolean allSame) throws VboInitFailureException;

  public abstract void setChunkUnit(String colName, short chunkUnit) throws VboInsufficientInitException;

  public abstract void setLobCache(String colName, boolean cache) throws VboInsufficientInitException;

  public abstract void setLobChunk(String colName, String chunk) throws VboInsufficientInitException;

  public abstract void setLobEnableStorageInRow(String colName, boolean enable) throws VboInsufficientInitException;

  public abstract void setLobLogging(String colName, boolean logging) throws VboInsufficientInitException;

  public abstract void setLobOverrideDefaultLogging(boolean override);

  public abstract void setLobPctVersion(String colName, String pctVersion) throws VboInsufficientInitException;

  public abstract void setLobTableSpace(String colName, String tableSpace) throws VboInsufficientInitException;

  public abstract void setNoneLobs(boolean none) throws VboInitFailureException;

  /**
   * Returns a fixed label naming the interface when the base toString throws a CORBA
   * SystemException, so that exception does not reach whoever prints the servant.
   */
  public String toString() {
    try {
      return super.toString();
    } catch (org.omg.CORBA.SystemException e) {
      return "Unbound instance of oracle.sysman.vbo.vbos.VbosTableLobInterface";
    }
  }
}
