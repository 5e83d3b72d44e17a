/*
 * Provides the server-side dispatch base for the InstantiatedIasTemplate remote interface, which
 * has three operations of its own and inherits those of GenericIasTemplate, VboDBObject, VboObject
 * and ServerObject. The _methods table gives each operation name an interface index and a method
 * index. The instance _execute uses the interface index to pick the static dispatcher of that
 * level and passes the method index to it as the opnum. Each dispatcher reads the arguments from
 * the input stream, calls the matching abstract method on a concrete subclass, and writes the
 * result or a declared exception to the output stream. The order of __ids, the indices in _methods
 * and the switch cases must stay in step.
 */
package oracle.sysman.vbo.dbCache;

import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.IasTemplateObjectInfo;
import oracle.sysman.vbo.dbCache.InstantiatedIasTemplatePackage.InstantiatedIasTemplateInfo;
import oracle.sysman.vbo.dbCache.InstantiatedIasTemplatePackage.InstantiatedIasTemplateInfoHelper;

/**
 * Concrete servants extend this class and implement the abstract methods. Because the class is
 * itself an InstantiatedIasTemplate, the same object can be handed as the target to the static
 * dispatcher of every interface level.
 */
public abstract class _InstantiatedIasTemplateImplBase extends com.inprise.vbroker.CORBA.portable.Skeleton implements InstantiatedIasTemplate {
  protected InstantiatedIasTemplate _wrapper = null;
  
  public _InstantiatedIasTemplateImplBase() {
  }
  
  protected _InstantiatedIasTemplateImplBase(java.lang.String name) {
    super(name);
  }
  
  /**
   * Runs operation opnum of this interface level against obj. It returns false after writing a
   * normal reply and true after writing one of the operation's declared user exceptions, so the
   * caller can tell which kind of reply the output stream now holds. Exceptions not caught here,
   * such as runtime failures inside obj, propagate out of this method unchanged.
   */
  public static boolean _execute(InstantiatedIasTemplate obj, int opnum, org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.OutputStream _os) {
    switch(opnum) {
      case 0: {
        try {
          // getGeneralInfo is evaluated before the Helper's write starts, so if it throws, no part
          // of a result reaches the stream before the exception reply.
          InstantiatedIasTemplateInfoHelper.write(_os, obj.getGeneralInfo());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, ex);
          return true;
        } catch (oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException ex1) {
          oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedExceptionHelper.write(_os, ex1);
          return true;
        }
      }
      case 1: {
        try {
          // Java evaluates arguments left to right, so the reads consume the request in parameter
          // order: a wide string for nextRefreshDate, then two IDL longs (32-bit ints) for
          // quantity and units. Reordering these reads would misparse the request.
          obj.setRefresh(_is.read_wstring(), _is.read_long(), _is.read_long());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, ex);
          return true;
        } catch (oracle.sysman.vbo.VboInitFailureException ex1) {
          oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_os, ex1);
          return true;
        } catch (oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException ex2) {
          oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedExceptionHelper.write(_os, ex2);
          return true;
        }
      }
      case 2: {
        try {
          // refresh takes no arguments and returns void, so a successful call writes nothing to
          // the reply and only the false return signals success.
          obj.refresh();
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, ex);
          return true;
        } catch (oracle.sysman.vbo.VboInitFailureException ex1) {
          oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_os, ex1);
          return true;
        } catch (oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException ex2) {
          oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedExceptionHelper.write(_os, ex2);
          return true;
        }
      }
      // Any opnum outside 0 to 2 has no operation at this level and raises a CORBA MARSHAL system
      // exception.
      default:
        throw new org.omg.CORBA.MARSHAL();
    }
  }
  /**
   * Routes by interface level: the interface_id from _methods selects which skeleton's static
   * dispatcher runs, and method_id becomes its opnum. For example, MethodPointer("getDBName", 2,
   * 2) reaches case 2, so _VboDBObjectImplBase._execute runs opnum 2 on this object. Each case
   * number must match the position of that interface's ID in __ids.
   */
  public boolean _execute(org.omg.CORBA.portable.MethodPointer mPtr, org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.OutputStream _os) {
    switch(mPtr.interface_id) {
      case 0: {
        return _InstantiatedIasTemplateImplBase._execute(this._this(), mPtr.method_id, _is, _os);
      }
      case 1: {
        return _GenericIasTemplateImplBase._execute(this._this(), mPtr.method_id, _is, _os);
      }
      case 2: {
        return _VboDBObjectImplBase._execute(this._this(), mPtr.method_id, _is, _os);
      }
      case 3: {
        return _VboObjectImplBase._execute(this._this(), mPtr.method_id, _is, _os);
      }
      case 4: {
        return _ServerObjectImplBase._execute(this._this(), mPtr.method_id, _is, _os);
      }
      default:
        throw new org.omg.CORBA.MARSHAL();
    }
  }
  /**
   * Repository IDs ordered from the most derived interface to the base; index i names the
   * interface that interface_id i dispatches to in _execute. _ids returns this static array itself
   * rather than a copy.
   */
  private static String[] __ids = { "IDL:oracle/sysman/vbo/dbCache/InstantiatedIasTemplate:1.0", "IDL:oracle/sysman/vbo/dbCache/GenericIasTemplate:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};
  public String[] _ids() {
    return __ids;
  }
  /**
   * Builds a new table on each call. Each entry pairs an operation name with (interface_id,
   * method_id). Entries at interface 0 must match the cases of this class's static _execute; for
   * example, "setRefresh" at (0, 1) reaches case 1. The remaining entries index into the ancestor
   * skeletons' switches, and this class does not check them.
   */
  public org.omg.CORBA.portable.MethodPointer[] _methods() {
    return new org.omg.CORBA.portable.MethodPointer[] {
      new org.omg.CORBA.portable.MethodPointer("getGeneralInfo", 0, 0), 
      new org.omg.CORBA.portable.MethodPointer("setRefresh", 0, 1), 
      new org.omg.CORBA.portable.MethodPointer("refresh", 0, 2), 
      new org.omg.CORBA.portable.MethodPointer("getTemplateName", 1, 0), 
      new org.omg.CORBA.portable.MethodPointer("getObjectList", 1, 1), 
      new org.omg.CORBA.portable.MethodPointer("getUserList", 1, 2), 
      new org.omg.CORBA.portable.MethodPointer("getSQLText", 2, 0), 
      new org.omg.CORBA.portable.MethodPointer("getDefinitionText", 2, 1), 
      new org.omg.CORBA.portable.MethodPointer("getDBName", 2, 2), 
      new org.omg.CORBA.portable.MethodPointer("getDBUsername", 2, 3), 
      new org.omg.CORBA.portable.MethodPointer("getDBVersion", 2, 4), 
      new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo", 2, 5), 
      new org.omg.CORBA.portable.MethodPointer("getDBProductOption", 2, 6), 
      new org.omg.CORBA.portable.MethodPointer("setObjectList", 2, 7), 
      new org.omg.CORBA.portable.MethodPointer("isBatchUpdateMode", 2, 8), 
      new org.omg.CORBA.portable.MethodPointer("executeQuery", 2, 9), 
      new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds", 2, 10), 
      new org.omg.CORBA.portable.MethodPointer("doValidate", 2, 11), 
      new org.omg.CORBA.portable.MethodPointer("isOptionSupported", 2, 12), 
      new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege", 2, 13), 
      new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs", 2, 14), 
      new org.omg.CORBA.portable.MethodPointer("generateReport", 2, 15), 
      new org.omg.CORBA.portable.MethodPointer("setSession", 2, 16), 
      new org.omg.CORBA.portable.MethodPointer("getCORBASession", 2, 17), 
      new org.omg.CORBA.portable.MethodPointer("init", 3, 0), 
      new org.omg.CORBA.portable.MethodPointer("reinit", 3, 1), 
      new org.omg.CORBA.portable.MethodPointer("updateDataSource", 3, 2), 
      new org.omg.CORBA.portable.MethodPointer("removeFromDataSource", 3, 3), 
      new org.omg.CORBA.portable.MethodPointer("sameBaseObject", 3, 4), 
      new org.omg.CORBA.portable.MethodPointer("useSimpleDiff", 3, 5), 
      new org.omg.CORBA.portable.MethodPointer("getObjectMods", 3, 6), 
      new org.omg.CORBA.portable.MethodPointer("applyDiffs", 3, 7), 
      new org.omg.CORBA.portable.MethodPointer("initialize", 4, 0), 
      new org.omg.CORBA.portable.MethodPointer("reinitialize", 4, 1), 
      new org.omg.CORBA.portable.MethodPointer("revert", 4, 2), 
      new org.omg.CORBA.portable.MethodPointer("commit", 4, 3), 
      new org.omg.CORBA.portable.MethodPointer("remove", 4, 4), 
      new org.omg.CORBA.portable.MethodPointer("getRemoveWarning", 4, 5), 
      new org.omg.CORBA.portable.MethodPointer("isCreating", 4, 6), 
      new org.omg.CORBA.portable.MethodPointer("isModified", 4, 7), 
      new org.omg.CORBA.portable.MethodPointer("setName", 4, 8), 
      new org.omg.CORBA.portable.MethodPointer("getName", 4, 9), 
      new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject", 4, 10), 
      new org.omg.CORBA.portable.MethodPointer("cleanUp", 4, 11)
    };
  }
  /**
   * Returns this servant typed as the interface, so that the static dispatchers receive the object
   * that implements every inherited operation.
   */
  public InstantiatedIasTemplate _this() {
    return this;
  }
  /**
   * Falls back to a fixed description when the base toString raises a CORBA system exception, so
   * printing an instance does not throw.
   */
  public String toString() {
    try {
      return super.toString();
    } catch(org.omg.CORBA.SystemException e) {
      return "Unbound instance of oracle.sysman.vbo.dbCache.InstantiatedIasTemplate";
    }
  }
  /**
   * The three operations of this level, dispatched by the static _execute above. Each throws
   * clause lists exactly the exceptions its case turns into user-exception replies.
   */
  public abstract InstantiatedIasTemplateInfo getGeneralInfo() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException;
  public abstract void setRefresh(java.lang.String nextRefreshDate, int quantity, int units) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException;
  public abstract void refresh() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException;
  /**
   * Operations inherited from GenericIasTemplate, reached through interface_id 1 and
   * _GenericIasTemplateImplBase._execute with method_ids 0 to 2.
   */
  public abstract String getTemplateName() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException;
  public abstract IasTemplateObjectInfo[] getObjectList() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException;
  public abstract String[] getUserList() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException;
  /**
   * VboDBObject operations, interface_id 2; getSQLText through getCORBASession are method_ids 0 to
   * 17 in declaration order.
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
   * The IntHolder lets generateReport hand back a second int result alongside its returned string.
   */
  public abstract String generateReport(int reportID, int timeout, String nlsLang, org.omg.CORBA.IntHolder result) throws oracle.sysman.vbo.VboInitFailureException;
  public abstract void setSession(oracle.sysman.vbo.VboServer vboServer, oracle.sysman.vdb.VdbCORBASession session);
  public abstract oracle.sysman.vdb.VdbCORBASession getCORBASession() throws oracle.sysman.vbo.SessionNotFoundException;
  /**
   * VboObject operations, interface_id 3, method_ids 0 to 7 in declaration order.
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
   * ServerObject operations, interface_id 4, method_ids 0 to 11, ending with cleanUp.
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
