/*
 * Server-side CORBA skeleton for VboiDatabase: it takes a request's input stream, reads the
 * operation's arguments in parameter order, calls the abstract method a subclass implements, and
 * writes the result or a declared user exception to the reply stream. The instance _execute picks
 * one of four dispatchers by the MethodPointer's interface_id. The static _execute in this class
 * handles the VboiDatabase operations by method_id, and the other three ids go to the parent
 * skeletons' static dispatchers. The table from _methods() and the switch cases share one
 * numbering, so adding, removing or reordering an operation means changing both together.
 */
package oracle.sysman.vbo.vboi;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.vboi.VboiDatabasePackage.string2DSeqHelper;
import oracle.sysman.vbo.vboi.VboiDatabasePackage.stringSeqHelper;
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
 * Subclasses supply the operations through the abstract methods below, while this class provides
 * request dispatch, the repository IDs, the method table and a toString that tolerates CORBA
 * failures.
 */
public abstract class
_VboiDatabaseImplBase
        extends Skeleton
        implements oracle.sysman.vbo.vboi.VboiDatabase
{
  protected oracle.sysman.vbo.vboi.VboiDatabase _wrapper=null;

  /**
   * Repository IDs of VboiDatabase and the three interfaces it inherits, most derived first; the
   * order matches interface_id 0 to 3 as used by the instance _execute and by _methods().
   */
  private static java.lang.String[] __ids =
  {"IDL:oracle/sysman/vbo/vboi/VboiDatabase:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  public _VboiDatabaseImplBase() {}

  /**
   * Passes the name straight to the Skeleton constructor, whereas the no-argument form relies on
   * Skeleton's default constructor.
   */
  protected _VboiDatabaseImplBase(java.lang.String name)
  {
    super(name);
  }

    /**
     * Runs one VboiDatabase operation chosen by __method, which is the method_id from the
     * interface 0 group of _methods(). Arguments come from _is and results go to _os. It returns
     * false after a normal result and true only after a declared user exception has been written
     * through its Helper, so the return value tells the caller which kind of reply _os now holds.
     */
    public static boolean _execute(VboiDatabase _self, int __method, InputStream _is, OutputStream _os)
    {
      switch (__method)
      {
        // Reads the single boolean argument, then sends the int result as a CORBA long, which is
        // 32 bits like a Java int.
        case 0: // getDatabaseState
          try
          {
            int retval
              = _self.getDatabaseState
                (
                  _is.read_boolean()
                );
            _os.write_long(retval);
            return false;
          }
          catch (VboInitFailureException _ex0)
          {
            // The exception becomes the reply body instead of a return value; _os is still empty
            // at this point because retval is written only after the call returns.
            VboInitFailureExceptionHelper.write(_os, _ex0);
            return true;
          }
        case 1: // getInstanceStartupTime
          try
          {
            java.lang.String retval
              = _self.getInstanceStartupTime();
            // Sent as a wide string, so the receiving side has to read it with a matching
            // wide-string read.
            _os.write_wstring(retval);
            return false;
          }
          catch (VboInitFailureException _ex0)
          {
            VboInitFailureExceptionHelper.write(_os, _ex0);
            return true;
          }
        case 2: // getBanner
          try
          {
            java.lang.String retval
              = _self.getBanner();
            _os.write_wstring(retval);
            return false;
          }
          catch (VboInitFailureException _ex0)
          {
            VboInitFailureExceptionHelper.write(_os, _ex0);
            return true;
          }
        case 3: // getSGA
          try
          {
            java.lang.String[] retval
              = _self.getSGA();
            // The String array is marshalled as a CORBA sequence of strings by stringSeqHelper
            // rather than element by element here.
            stringSeqHelper.write(_os, retval);
            return false;
          }
          catch (VboInitFailureException _ex0)
          {
            VboInitFailureExceptionHelper.write(_os, _ex0);
            return true;
          }
        case 4: // getArchiveInfo
          try
          {
            java.lang.String[] retval
              = _self.getArchiveInfo();
            stringSeqHelper.write(_os, retval);
            return false;
          }
          catch (VboInitFailureException _ex0)
          {
            VboInitFailureExceptionHelper.write(_os, _ex0);
            return true;
          }
        // There is no try here because getToDatabaseState declares no checked exception, so there
        // is no user exception to marshal.
        case 5: // getToDatabaseState
          // Declared directly in the switch block rather than inside a try, so its scope runs to
          // the end of the switch; later cases that declare a result outside a try block therefore
          // need other names, such as retval3 and retval2.
          int retval
            = _self.getToDatabaseState();
          _os.write_long(retval);
          return false;
        // A void operation without out parameters writes nothing to _os and still returns false as
        // a normal reply.
        case 6: // setToDatabaseState
          _self.setToDatabaseState
          (
            _is.read_long()
          );
          return false;
        case 7: // shutdown
          try
          {
            // Arguments are read from the stream in declaration order, op then ropt;
            // swapping the reads would misparse the request.
            _self.shutdown
            (
              _is.read_long(), 
              _is.read_wstring()
            );
            return false;
          }
          catch (VboDataSourceUpdateException _ex0)
          {
            VboDataSourceUpdateExceptionHelper.write(_os, _ex0);
            return true;
          }
        case 8: // startup
          try
          {
            // Read order is pfile, force, restrict, startupMode and must match the
            // client stub exactly.
            _self.startup
            (
              _is.read_wstring(), 
              _is.read_boolean(), 
              _is.read_boolean(), 
              _is.read_long()
            );
            return false;
          }
          catch (VboDataSourceUpdateException _ex0)
          {
            VboDataSourceUpdateExceptionHelper.write(_os, _ex0);
            return true;
          }
        // Like getToDatabaseState, getConfigItemsList declares no checked exception, so the call
        // is made without a try and its result goes out as a string sequence.
        case 9: // getConfigItemsList
          java.lang.String[] retval3
            = _self.getConfigItemsList();
          stringSeqHelper.write(_os, retval3);
          return false;
        // The storage type arrives as a wide string, and the returned VboiInitParamStoConfig is
        // marshalled by its own Helper class.
        case 10: // getStoConfigObject
          try
          {
            oracle.sysman.vbo.vboi.VboiInitParamStoConfig retval1
              = _self.getStoConfigObject
                        (
                          _is.read_wstring ()
                         );
            VboiInitParamStoConfigHelper.write(_os, retval1);
            return false;
          }
          catch (VboInitFailureException _ex0)
          {
            VboInitFailureExceptionHelper.write(_os, _ex0);
            return true;
          }
        // State-changing operations such as mount, open and the archival setters declare
        // VboDataSourceUpdateException, while the read operations above declare
        // VboInitFailureException; each catch handles only the type its method declares.
        case 11: // mount
          try
          {
            _self.mount();
            return false;
          }
          catch (VboDataSourceUpdateException _ex0)
          {
            VboDataSourceUpdateExceptionHelper.write(_os, _ex0);
            return true;
          }
        // The single wide-string argument is read before the call; if open throws, nothing but the
        // exception reaches _os.
        case 12: // open
          try
          {
            _self.open
            (
              _is.read_wstring()
            );
            return false;
          }
          catch (VboDataSourceUpdateException _ex0)
          {
            VboDataSourceUpdateExceptionHelper.write(_os, _ex0);
            return true;
          }
        case 13: // setDatabaseLogMode
          try
          {
            _self.setDatabaseLogMode
            (
              _is.read_wstring()
            );
            return false;
          }
          catch (VboDataSourceUpdateException _ex0)
          {
            VboDataSourceUpdateExceptionHelper.write(_os, _ex0);
            return true;
          }
        case 14: // setAutomaticArchival
          try
          {
            _self.setAutomaticArchival
            (
              _is.read_wstring()
            );
            return false;
          }
          catch (VboDataSourceUpdateException _ex0)
          {
            VboDataSourceUpdateExceptionHelper.write(_os, _ex0);
            return true;
          }
        case 15: // setManualArchival
          try
          {
            // Two wide strings in order: threadNo, then destination.
            _self.setManualArchival
            (
              _is.read_wstring(),
              _is.read_wstring()
            );
            return false;
          }
          catch (VboDataSourceUpdateException _ex0)
          {
            VboDataSourceUpdateExceptionHelper.write(_os, _ex0);
            return true;
          }
        // isRepositorySession declares no checked exception, so its boolean is written without a
        // try, which is also why its result variable is named retval2.
        case 16: // isRepositorySession
          boolean retval2
            = _self.isRepositorySession();
          _os.write_boolean(retval2);
          return false;
        case 17: // cancelUPI
          try
          {
            _self.cancelUPI();
            return false;
          }
          catch (VboDataSourceUpdateException _ex0)
          {
            VboDataSourceUpdateExceptionHelper.write(_os, _ex0);
            return true;
          }
        case 18: // getDatabaseInfo
          try
          {
            java.lang.String[] retval1
              = _self.getDatabaseInfo();
            stringSeqHelper.write(_os, retval1);
            return false;
          }
          catch (VboInitFailureException _ex0)
          {
            VboInitFailureExceptionHelper.write(_os, _ex0);
            return true;
          }
        // The two wide strings are read in order as resource, then threshold, matching the
        // parameter order of setResourceThreshold.
        case 19: // setResourceThreshold
          try
          {
            _self.setResourceThreshold
            (
              _is.read_wstring(),
              _is.read_wstring()
            );
            return false;
          }
          catch (VboDataSourceUpdateException _ex0)
          {
            VboDataSourceUpdateExceptionHelper.write(_os, _ex0);
            return true;
          }
        case 20: // initializeResource
          try
          {
            // The two-dimensional result is written by string2DSeqHelper as a sequence of string
            // sequences.
            java.lang.String[][] retval1
              = _self.initializeResource();
            string2DSeqHelper.write(_os, retval1);
            return false;
          }
          catch (VboInitFailureException _ex0)
          {
            VboInitFailureExceptionHelper.write(_os, _ex0);
            return true;
          }
        // Any method_id outside 0 to 20 gets a CORBA MARSHAL system exception instead of a reply.
        default:
          throw new org.omg.CORBA.MARSHAL();
      }
    }



  /**
   * Entry point for each request: the MethodPointer carries an (interface_id, method_id) pair from
   * _methods(). For example, ("getDBName", 1, 2) takes case 1 and calls
   * _VboDBObjectImplBase._execute with method_id 2, while ("startup", 0, 8) reaches case 8 of this
   * class's static dispatcher.
   */
  public boolean _execute(MethodPointer _mptr, InputStream _is, OutputStream _os)
  {
    switch(_mptr.interface_id)
    {
      case 0: // oracle/sysman/vbo/vboi/VboiDatabase
      // _this() gives this object as a VboiDatabase, which each parent dispatcher below also
      // accepts as its own interface type.
      return _execute(_this(), _mptr.method_id, _is, _os);
      case 1: // oracle/sysman/vbo/VboDBObject
      return _VboDBObjectImplBase._execute(_this(), _mptr.method_id, _is, _os);
      case 2: // oracle/sysman/vbo/VboObject
      return _VboObjectImplBase._execute(_this(), _mptr.method_id, _is, _os);
      case 3: // oracle/sysman/emSDK/adminObj/server/ServerObject
      return _ServerObjectImplBase._execute(_this(), _mptr.method_id, _is, _os);
      // An interface_id outside 0 to 3 is rejected in the same way as an unknown method_id.
      default:
      throw new org.omg.CORBA.MARSHAL();
    }
  }



  /**
   * Returns the shared static array itself, so a caller that changed it would change the IDs seen
   * by every instance.
   */
  public String[] _ids() { return __ids; }

  /**
   * Builds a new table on each call. Within each interface group, the second number must equal the
   * group's position in __ids and the third must equal the case number in that interface's
   * dispatcher; for instance "initializeResource" is (0, 20), matching case 20 above.
   */
  public MethodPointer[] _methods()
  {
    return new MethodPointer[]
    { // oracle/sysman/vbo/vboi/VboiDatabase
      new MethodPointer("getDatabaseState", 0, 0),
      new MethodPointer("getInstanceStartupTime", 0, 1),
      new MethodPointer("getBanner", 0, 2),
      new MethodPointer("getSGA", 0, 3),
      new MethodPointer("getArchiveInfo", 0, 4),
      new MethodPointer("getToDatabaseState", 0, 5),
      new MethodPointer("setToDatabaseState", 0, 6),
      new MethodPointer("shutdown", 0, 7),
      new MethodPointer("startup", 0, 8),
      new MethodPointer("getConfigItemsList", 0, 9),
      new MethodPointer("getStoConfigObject", 0, 10),
      new MethodPointer("mount", 0, 11),
      new MethodPointer("open", 0, 12),
      new MethodPointer("setDatabaseLogMode", 0, 13),
      new MethodPointer("setAutomaticArchival", 0, 14),
      new MethodPointer("setManualArchival", 0, 15),
      new MethodPointer("isRepositorySession", 0, 16),
      new MethodPointer("cancelUPI", 0, 17),
      new MethodPointer("getDatabaseInfo", 0, 18),
      new MethodPointer("setResourceThreshold", 0, 19),
      new MethodPointer("initializeResource", 0, 20),
      // oracle/sysman/vbo/VboDBObject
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
      // oracle/sysman/vbo/VboObject
      new MethodPointer("init", 2, 0),
      new MethodPointer("reinit", 2, 1),
      new MethodPointer("updateDataSource", 2, 2),
      new MethodPointer("removeFromDataSource", 2, 3),
      new MethodPointer("sameBaseObject", 2, 4),
      new MethodPointer("useSimpleDiff", 2, 5),
      new MethodPointer("getObjectMods", 2, 6),
      new MethodPointer("applyDiffs", 2, 7),
      // oracle/sysman/emSDK/adminObj/server/ServerObject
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
  }

  /**
   * Returns the skeleton typed as VboiDatabase, so the dispatchers work against the interface
   * rather than this class.
   */
  public oracle.sysman.vbo.vboi.VboiDatabase _this()
  {
    return this;
  }

/**
 * Abstract declarations of the operations that the four dispatchers call; their order here does
 * not matter because requests are routed by the numeric ids, not by declaration order.
 */
public abstract void commit(boolean force) throws ValidateException, DataSourceUpdateException, InsufficientInitException;
public abstract String getRemoveWarning();
public abstract String getDBVersion() throws VdbSQLException, VdbLostConnectionException;
public abstract byte[] applyDiffs(byte[] diff) throws VboInsufficientInitException;
public abstract boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException;
public abstract void setToDatabaseState(int ds);
public abstract void doValidate() throws VboValidateException;
public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;
public abstract boolean isCreating();
public abstract boolean isBatchUpdateMode();
public abstract int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException;
public abstract String getSQLText() throws VboInsufficientInitException;
public abstract int getToDatabaseState();
public abstract String getBanner() throws VboInitFailureException;
public abstract void setSession(VboServer server, VdbCORBASession session);
public abstract void setManualArchival(String threadNo,
                             String destination) throws VboDataSourceUpdateException;
public abstract boolean isModified();
/**
 * status is an IntHolder, the standard CORBA Java carrier for an out or inout int parameter; this
 * operation is dispatched by the VboDBObject skeleton, as entry (1, 15) in _methods() shows.
 */
public abstract String generateReport(int type, int mimeType, String paramFile, IntHolder status) throws
        VboInitFailureException;
public abstract boolean getDBProductOption(String name) throws VdbSQLException, VdbLostConnectionException;
public abstract String getName();
public abstract void mount() throws VboDataSourceUpdateException;
public abstract void useSimpleDiff(boolean onoff);
public abstract void remove() throws DataSourceUpdateException;
public abstract void setAutomaticArchival(String destination) throws VboDataSourceUpdateException;
public abstract void initialize(int initLevel) throws InitFailureException;
public abstract void setObjectList(String[] objectList);
public abstract void init(int mintl) throws VboInitFailureException;
public abstract void updateDataSource(boolean check_only) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;
public abstract void shutdown(int op, String ropt) throws VboDataSourceUpdateException;
public abstract boolean hasAdditionalDbappsPrivs();
public abstract String[] getArchiveInfo() throws VboInitFailureException;
public abstract String[] getDatabaseInfo() throws VboInitFailureException;
public abstract String getDefinitionText() throws VboInsufficientInitException;
public abstract String getInstanceStartupTime() throws VboInitFailureException;
public abstract String[] getSGA() throws VboInitFailureException;
public abstract void open(String mode) throws VboDataSourceUpdateException;
public abstract void startup(String pfile,boolean force,boolean restrict,int startupMode) throws VboDataSourceUpdateException;
public abstract String[][] executeQueryWithBinds(String query,String[] binds) throws VdbSQLException, VdbLostConnectionException;
public abstract int getDatabaseState(boolean getFreshData) throws VboInitFailureException;
public abstract int userHasSYSDBAPrivilege();
public abstract boolean isRepositorySession();
public abstract void cancelUPI() throws VboDataSourceUpdateException;
public abstract void cleanUp();
public abstract void reinit() throws VboInitFailureException;
public abstract void reinitialize() throws InitFailureException;
public abstract void setDatabaseLogMode(String logMode) throws VboDataSourceUpdateException;
public abstract byte[] getObjectMods();
public abstract String[][] executeQuery(String query) throws VdbSQLException, VdbLostConnectionException;
public abstract String getDBName();
public abstract boolean sameBaseObject(VboObject vboObj);
public abstract String getDBUsername();
public abstract VboiInitParamStoConfig getStoConfigObject(String storType) throws VboInitFailureException;
public abstract void removeFromDataSource() throws VboDataSourceUpdateException;
public abstract boolean sameDataSourceObject(ServerObject obj);
public abstract void revert();
public abstract void setResourceThreshold(String resource, String threshold) throws VboDataSourceUpdateException;
public abstract String[] getConfigItemsList();
public abstract String[][] initializeResource() throws VboInitFailureException;
public abstract void setName(String name);

  /**
   * If super.toString() fails with a CORBA SystemException, a fixed label naming the interface is
   * returned, so printing the object does not propagate that exception.
   */
  public String toString()
  {
    try
    {
      return super.toString();
    }
    catch(org.omg.CORBA.SystemException ex)
    {
      return "Unbound instance of oracle.sysman.vbo.vboi.VboiDatabase";
    }
  }



}
