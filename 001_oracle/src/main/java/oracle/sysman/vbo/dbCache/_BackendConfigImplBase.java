/*
 * Server-side skeleton for BackendConfig: it takes incoming remote calls and dispatches them to
 * abstract operations that a subclass implements. Each request is resolved to a method pointer
 * from _methods(), whose first number picks the interface level and whose second picks the method.
 * The instance _execute routes by level either to this class's static _execute or to the matching
 * inherited skeleton's, always passing _this(). _ids() lists the repository ids this servant
 * answers to, most derived first, in the same order as those levels.
 */
package oracle.sysman.vbo.dbCache;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * Type specific implementation skeleton for interface oracle.sysman.vbo.dbCache.BackendConfig
 */

public abstract class _BackendConfigImplBase extends com.inprise.vbroker.CORBA.portable.Skeleton implements oracle.sysman.vbo.dbCache.BackendConfig

{
  public _BackendConfigImplBase() {
  }
  protected _BackendConfigImplBase(String instanceName) {
    super(instanceName);
  }

  protected oracle.sysman.vbo.dbCache.BackendConfig _wrapper = null;

  /**
   * Serves the two operations declared directly on BackendConfig, writing each result to ostream
   * as the reply. It returns true only when a declared user exception was written instead of a
   * result, and false after a normal reply.
   */
  public static boolean _execute(oracle.sysman.vbo.dbCache.BackendConfig that, int methodId, org.omg.CORBA.portable.InputStream istream, org.omg.CORBA.portable.OutputStream ostream) {
    try {
      switch ( methodId ) {
        case 0: {
          int result1 = that.getNumberGroups();
          // The int result goes out as an IDL long, the 32-bit CORBA integer type.
          ostream.write_long(result1);
        }
          break;
        case 1: {
          // The returned array is marshalled as a string sequence through its helper.
          String result1[] = that.getCachedOn();
          stringSequenceHelper.write(ostream, result1);
        }
          break;
        // A method id other than 0 or 1 at this level does not match any pointer in _methods(), so
        // it is reported as MARSHAL.
        default:
          throw new org.omg.CORBA.MARSHAL();
      }
    } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
      oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(ostream, ex);
      return true;
    } catch (oracle.sysman.vbo.dbCache.CacheMethodFailedException ex) {
      oracle.sysman.vbo.dbCache.CacheMethodFailedExceptionHelper.write(ostream, ex);
      return true;
    }
    return false;
  }

  /**
   * methodPtr comes from the table in _methods(). For example, getCachedOn is (0, 1), so case 0
   * sends method id 1 to the static handler above, while init is (2, 0) and goes to the VboObject
   * skeleton as its method 0.
   */
  public boolean _execute(org.omg.CORBA.portable.MethodPointer methodPtr, org.omg.CORBA.portable.InputStream istream, org.omg.CORBA.portable.OutputStream ostream) {
    switch ( methodPtr.interface_id) {
      case 0:
        return oracle.sysman.vbo.dbCache._BackendConfigImplBase._execute(this._this(), methodPtr.method_id, istream, ostream);
      case 1:
        return oracle.sysman.vbo._VboDBObjectImplBase._execute(this._this(), methodPtr.method_id, istream, ostream);
      case 2:
        return oracle.sysman.vbo._VboObjectImplBase._execute(this._this(), methodPtr.method_id, istream, ostream);
      case 3:
        return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(this._this(), methodPtr.method_id, istream, ostream);
      default:
        throw new org.omg.CORBA.MARSHAL();
    }
  }

  /**
   * Position matters: index 0 is this interface and indexes 1 to 3 are its ancestors, matching
   * interface levels 0 to 3 in _methods() and the cases of the dispatch switch.
   */
  private static String __ids[] = {

    "IDL:oracle/sysman/vbo/dbCache/BackendConfig:1.0", 
    "IDL:oracle/sysman/vbo/VboDBObject:1.0", 
    "IDL:oracle/sysman/vbo/VboObject:1.0", 
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  public String[] _ids () { return __ids; }

  /**
   * A new array is built on every call. Each entry holds an operation name, an interface level and
   * a method id, and ids restart at 0 within each level. Level 0 has 2 entries, level 1 has 18,
   * level 2 has 8 and level 3 has 12, for 40 in all. The level 0 ids must match the cases of the
   * static _execute above.
   */
  public org.omg.CORBA.portable.MethodPointer[] _methods() {
    return new org.omg.CORBA.portable.MethodPointer[] {
      new org.omg.CORBA.portable.MethodPointer("getNumberGroups", 0, 0),
      new org.omg.CORBA.portable.MethodPointer("getCachedOn", 0, 1),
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
   * The servant is its own implementation, so dispatch calls the abstract methods below on this
   * same object.
   */
  public BackendConfig _this() {
    return this;
  }

  

  /**
   * If the inherited toString throws a CORBA SystemException, a fixed description is returned
   * instead, so printing an unbound servant does not fail.
   */
  public String toString() {
    try {
      return super.toString();
    } catch (org.omg.CORBA.SystemException ex) {
      return "Unbound instance of oracle.sysman.vbo.dbCache.BackendConfig";
    }
  }

  // begin methods to be implemented in subclass
  public abstract String[][]                  executeQuery(String sql)
    throws VdbSQLException, VdbLostConnectionException;
  public abstract VdbCORBASession             getCORBASession()
    throws SessionNotFoundException;  
  public abstract String[][]                  executeQueryWithBinds(String sql, String[] bindParams)
    throws VdbSQLException, VdbLostConnectionException;

  public abstract int userHasSYSDBAPrivilege();
  public abstract boolean hasAdditionalDbappsPrivs();

  /**
   * Operations from init through applyDiffs form interface level 2 in _methods() and declare the
   * Vbo exception types.
   */
  public abstract void                       init(int required)
    throws VboInitFailureException;
  public abstract void                       reinit()
    throws VboInitFailureException;
  public abstract void                       updateDataSource(boolean existenceOnly)
    throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;
  public abstract void                       removeFromDataSource()
    throws VboDataSourceUpdateException;
  public abstract boolean                    sameBaseObject(VboObject object);
  public abstract void                       useSimpleDiff(boolean simple);
  public abstract byte[]                     getObjectMods();
  public abstract byte[]                     applyDiffs(byte [] diffs)
    throws VboInsufficientInitException;

  /**
   * Operations from initialize through cleanUp mostly belong to interface level 3 and declare the
   * server-object exception types, so a commit failure surfaces as ValidateException rather than
   * VboValidateException.
   */
  public abstract void                       initialize(int initLevel)
    throws InitFailureException;
  public abstract void                       reinitialize()
    throws InitFailureException;
  public abstract void                       revert();
  public abstract void                       commit(boolean validate)
     throws ValidateException,  DataSourceUpdateException, InsufficientInitException;
  public abstract void                       remove()
    throws DataSourceUpdateException;
  public abstract String                     getRemoveWarning();
  public abstract boolean                    isCreating();
  public abstract boolean                    isModified();
  public abstract void                       setName(String name);
  public abstract String                     getName();
  public abstract boolean                    sameDataSourceObject(ServerObject object);
  /**
   * setObjectList and the database queries that follow belong to level 1; their calls are
   * dispatched by the VboDBObject skeleton, not by this class.
   */
  public abstract void                       setObjectList(String[] objectList);
  public abstract boolean                    isBatchUpdateMode();
  public abstract void                       doValidate()
    throws VboValidateException;
  public abstract boolean                    isOptionSupported(short option)
    throws VdbSQLException, VdbLostConnectionException;
  public abstract int                        compareDBVersionTo(String version)
    throws VdbSQLException, VdbLostConnectionException;
  public abstract String                     getDBVersion()
    throws VdbSQLException, VdbLostConnectionException;
  public abstract boolean                    getDBProductOption(String option)
    throws VdbSQLException, VdbLostConnectionException;
  public abstract String                     getDBUsername();
  public abstract String                     getDBName();
  public abstract String                     getDefinitionText()
    throws VboInsufficientInitException;
  public abstract String                     getSQLText()
    throws VboInsufficientInitException;
  public abstract String                     generateReport(int format, int type, String path, org.omg.CORBA.IntHolder pageCount) 
   throws VboInitFailureException;
  public abstract void                       setSession(VboServer server, VdbCORBASession session);
  public abstract void                       cleanUp();
  /**
   * getCachedOn and getNumberGroups are the only operations that this class's own static _execute
   * dispatches, and it marshals both of their declared exceptions back to the client.
   */
  public abstract String[]                   getCachedOn()
    throws VboInsufficientInitException, CacheMethodFailedException;
  public abstract int                        getNumberGroups()
    throws VboInsufficientInitException, CacheMethodFailedException;    
  // end methods to be implemented in subclass

}
