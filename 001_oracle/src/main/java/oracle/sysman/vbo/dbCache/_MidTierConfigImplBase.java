/*
 * Provides the server-side dispatch base for the MidTierConfig remote interface, which has two
 * operations of its own and inherits the operations of VboDBObject, VboObject and ServerObject.
 * The _methods table gives each operation name an interface index and a method index. The instance
 * _execute uses the interface index to pick the static dispatcher of that level and passes the
 * method index as its opnum. Each dispatcher calls the abstract method on the concrete subclass
 * and writes the result or a declared exception to the reply stream. There is no
 * GenericIasTemplate level here, so every inherited interface index is one lower than in the
 * template skeleton.
 */
package oracle.sysman.vbo.dbCache;

import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;

/**
 * Concrete servants subclass this and supply the abstract methods. The class is itself a
 * MidTierConfig, so it is the target handed to each level's dispatcher.
 */
public abstract class _MidTierConfigImplBase extends com.inprise.vbroker.CORBA.portable.Skeleton implements MidTierConfig {
  protected MidTierConfig _wrapper = null;
  
  public _MidTierConfigImplBase() {
  }
  
  protected _MidTierConfigImplBase(java.lang.String name) {
    super(name);
  }
  
  /**
   * Returns false after a normal reply and true after writing a declared user exception. Neither
   * operation takes arguments, so nothing is read from _is here.
   */
  public static boolean _execute(MidTierConfig obj, int opnum, org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.OutputStream _os) {
    switch(opnum) {
      case 0: {
        try {
          // The group count goes out as an IDL long, a 32-bit int. The call completes before
          // write_long runs, so a thrown exception leaves no partial result in the stream.
          _os.write_long(obj.getNumberGroups());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, ex);
          return true;
        } catch (oracle.sysman.vbo.dbCache.CacheMethodFailedException ex1) {
          oracle.sysman.vbo.dbCache.CacheMethodFailedExceptionHelper.write(_os, ex1);
          return true;
        }
      }
      case 1: {
        try {
          // The database name is sent as a wide string. As in case 0, CacheMethodFailedException
          // and VboInsufficientInitException are turned into user-exception replies.
          _os.write_wstring(obj.getBackendDatabase());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, ex);
          return true;
        } catch (oracle.sysman.vbo.dbCache.CacheMethodFailedException ex1) {
          oracle.sysman.vbo.dbCache.CacheMethodFailedExceptionHelper.write(_os, ex1);
          return true;
        }
      }
      // Any opnum other than 0 or 1 raises a CORBA MARSHAL system exception.
      default:
        throw new org.omg.CORBA.MARSHAL();
    }
  }
  /**
   * For example, MethodPointer("getDBName", 1, 2) selects case 1, which runs
   * _VboDBObjectImplBase._execute with opnum 2. The same operation is (2, 2) in the template
   * skeleton, where the GenericIasTemplate level takes index 1. Case numbers must follow the order
   * of __ids.
   */
  public boolean _execute(org.omg.CORBA.portable.MethodPointer mPtr, org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.OutputStream _os) {
    switch(mPtr.interface_id) {
      case 0: {
        return _MidTierConfigImplBase._execute(this._this(), mPtr.method_id, _is, _os);
      }
      case 1: {
        return _VboDBObjectImplBase._execute(this._this(), mPtr.method_id, _is, _os);
      }
      case 2: {
        return _VboObjectImplBase._execute(this._this(), mPtr.method_id, _is, _os);
      }
      case 3: {
        return _ServerObjectImplBase._execute(this._this(), mPtr.method_id, _is, _os);
      }
      default:
        throw new org.omg.CORBA.MARSHAL();
    }
  }
  /**
   * Repository IDs ordered from the most derived interface to the base; position i is the
   * interface dispatched for interface_id i. _ids returns this static array itself.
   */
  private static String[] __ids = { "IDL:oracle/sysman/vbo/dbCache/MidTierConfig:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};
  public String[] _ids() {
    return __ids;
  }
  /**
   * Builds a fresh array on each call. The method_ids of the inherited levels match those in the
   * template skeleton; only the interface_ids differ.
   */
  public org.omg.CORBA.portable.MethodPointer[] _methods() {
    return new org.omg.CORBA.portable.MethodPointer[] {
      new org.omg.CORBA.portable.MethodPointer("getNumberGroups", 0, 0), 
      new org.omg.CORBA.portable.MethodPointer("getBackendDatabase", 0, 1), 
      new org.omg.CORBA.portable.MethodPointer("getSQLText", 1, 0), 
      new org.omg.CORBA.portable.MethodPointer("getDefinitionText", 1, 1), 
      new org.omg.CORBA.portable.MethodPointer("getDBName", 1, 2), 
      new org.omg.CORBA.portable.MethodPointer("getDBUsername", 1, 3), 
      new org.omg.CORBA.portable.MethodPointer("getDBVersion", 1, 4), 
      new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo", 1, 5), 
      new org.omg.CORBA.portable.MethodPointer("getDBProductOption", 1, 6), 
      new org.omg.CORBA.portable.MethodPointer("setObjectList", 1, 7), 
      new org.omg.CORBA.portable.MethodPointer("isBatchUpdateMode", 1, 8), 
      new org.omg.CORBA.portable.MethodPointer("executeQuery", 1, 9), 
      new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds", 1, 10), 
      new org.omg.CORBA.portable.MethodPointer("doValidate", 1, 11), 
      new org.omg.CORBA.portable.MethodPointer("isOptionSupported", 1, 12), 
      new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege", 1, 13), 
      new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs", 1, 14), 
      new org.omg.CORBA.portable.MethodPointer("generateReport", 1, 15), 
      new org.omg.CORBA.portable.MethodPointer("setSession", 1, 16), 
      new org.omg.CORBA.portable.MethodPointer("getCORBASession", 1, 17), 
      new org.omg.CORBA.portable.MethodPointer("init", 2, 0), 
      new org.omg.CORBA.portable.MethodPointer("reinit", 2, 1), 
      new org.omg.CORBA.portable.MethodPointer("updateDataSource", 2, 2), 
      new org.omg.CORBA.portable.MethodPointer("removeFromDataSource", 2, 3), 
      new org.omg.CORBA.portable.MethodPointer("sameBaseObject", 2, 4), 
      new org.omg.CORBA.portable.MethodPointer("useSimpleDiff", 2, 5), 
      new org.omg.CORBA.portable.MethodPointer("getObjectMods", 2, 6), 
      new org.omg.CORBA.portable.MethodPointer("applyDiffs", 2, 7), 
      new org.omg.CORBA.portable.MethodPointer("initialize", 3, 0), 
      new org.omg.CORBA.portable.MethodPointer("reinitialize", 3, 1), 
      new org.omg.CORBA.portable.MethodPointer("revert", 3, 2), 
      new org.omg.CORBA.portable.MethodPointer("commit", 3, 3), 
      new org.omg.CORBA.portable.MethodPointer("remove", 3, 4), 
      new org.omg.CORBA.portable.MethodPointer("getRemoveWarning", 3, 5), 
      new org.omg.CORBA.portable.MethodPointer("isCreating", 3, 6), 
      new org.omg.CORBA.portable.MethodPointer("isModified", 3, 7), 
      new org.omg.CORBA.portable.MethodPointer("setName", 3, 8), 
      new org.omg.CORBA.portable.MethodPointer("getName", 3, 9), 
      new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject", 3, 10), 
      new org.omg.CORBA.portable.MethodPointer("cleanUp", 3, 11)
    };
  }
  /**
   * Returns this servant typed as MidTierConfig for the dispatchers of every level.
   */
  public MidTierConfig _this() {
    return this;
  }
  /**
   * Catches a CORBA system exception from the base toString and returns a fixed description
   * instead.
   */
  public String toString() {
    try {
      return super.toString();
    } catch(org.omg.CORBA.SystemException e) {
      return "Unbound instance of oracle.sysman.vbo.dbCache.MidTierConfig";
    }
  }
  /**
   * The two operations of this level; their throws clauses match the exceptions caught in cases 0
   * and 1 of the static _execute.
   */
  public abstract int getNumberGroups() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.dbCache.CacheMethodFailedException;
  public abstract String getBackendDatabase() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.dbCache.CacheMethodFailedException;
  /**
   * VboDBObject operations, interface_id 1, method_ids 0 to 17 in declaration order.
   */
  public abstract String getSQLText() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String getDefinitionText() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String getDBName();
  public abstract String getDBUsername();
  public abstract String getDBVersion() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  public abstract int compareDBVersionTo(String version) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  public abstract boolean getDBProductOption(String productOption) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  public abstract void setObjectList(String[] objectList);
  public abstract boolean isBatchUpdateMode();
  public abstract String[][] executeQuery(String query) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  public abstract String[][] executeQueryWithBinds(String query, String[] binds) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  public abstract void doValidate() throws oracle.sysman.vbo.VboValidateException;
  public abstract boolean isOptionSupported(short which) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  public abstract int userHasSYSDBAPrivilege();
  public abstract boolean hasAdditionalDbappsPrivs();
  /**
   * The IntHolder carries an extra int result out of generateReport besides the returned string.
   */
  public abstract String generateReport(int reportID, int timeout, String nlsLang, org.omg.CORBA.IntHolder result) throws oracle.sysman.vbo.VboInitFailureException;
  public abstract void setSession(oracle.sysman.vbo.VboServer vboServer, oracle.sysman.vdb.VdbCORBASession session);
  public abstract oracle.sysman.vdb.VdbCORBASession getCORBASession() throws oracle.sysman.vbo.SessionNotFoundException;
  /**
   * VboObject operations, interface_id 2, method_ids 0 to 7 in declaration order.
   */
  public abstract void init(int detailLevel) throws oracle.sysman.vbo.VboInitFailureException;
  public abstract void reinit() throws oracle.sysman.vbo.VboInitFailureException;
  public abstract void updateDataSource(boolean force) throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void removeFromDataSource() throws oracle.sysman.vbo.VboDataSourceUpdateException;
  public abstract boolean sameBaseObject(oracle.sysman.vbo.VboObject obj);
  public abstract void useSimpleDiff(boolean state);
  public abstract byte[] getObjectMods();
  public abstract byte[] applyDiffs(byte[] mods) throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * ServerObject operations, interface_id 3, method_ids 0 to 11, ending with cleanUp.
   */
  public abstract void initialize(int detailLevel) throws oracle.sysman.emSDK.adminObj.server.InitFailureException;
  public abstract void reinitialize() throws oracle.sysman.emSDK.adminObj.server.InitFailureException;
  public abstract void revert();
  public abstract void commit(boolean force) throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
  public abstract void remove() throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
  public abstract String getRemoveWarning();
  public abstract boolean isCreating();
  public abstract boolean isModified();
  public abstract void setName(String newName);
  public abstract String getName();
  public abstract boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject obj);
  public abstract void cleanUp();
}
