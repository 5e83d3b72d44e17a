/*
 * Serves the VboCache CORBA interface on the server side. Each request reaches _execute as a
 * MethodPointer, and its interface index picks the static dispatcher that handles it: index 0 is
 * the cache-specific dispatcher defined here, and indices 1 to 3 go to the base-interface
 * skeletons. A dispatcher reads the arguments from the request stream, calls the abstract
 * operation on _this(), and writes either the result or a user exception to the reply stream. The
 * _methods table and the __ids array must stay aligned with those indices, and concrete subclasses
 * supply the operations.
 */
package oracle.sysman.vbo.vboIcache;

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
 * Abstract: a concrete subclass must implement every abstract operation below, because the
 * dispatch code here only calls them.
 */
public abstract class _VboCacheImplBase extends Skeleton implements VboCache {
  protected VboCache _wrapper = null;

  public _VboCacheImplBase() {}

  /**
   * Passes the activation name to the Skeleton superclass; the no-argument constructor leaves the
   * superclass default in place.
   */
  protected _VboCacheImplBase(String objectActivationName) {
    super(objectActivationName);
  }

  /**
   * Repository IDs, most-derived interface first. The position of each entry matches the interface
   * index used in _methods and in the switch of _execute(MethodPointer,...): 0 is VboCache, 1 is
   * VboDBObject, 2 is VboObject and 3 is ServerObject.
   */
  private static java.lang.String[] __ids = {"IDL:oracle/sysman/vbo/vboIcache/VboCache:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  // method: getNode
  public abstract java.lang.String getNode() throws VboInsufficientInitException, VboMethodFailedException;
  // method: getPort
  public abstract int getPort() throws VboInsufficientInitException, VboMethodFailedException;
  // method: setCacheName
  public abstract void setCacheName(java.lang.String cacheName) throws VboInsufficientInitException, VboMethodFailedException;
  // method: getCacheName
  public abstract java.lang.String getCacheName() throws VboInsufficientInitException, VboMethodFailedException;
  // method: getSQLText
  public abstract java.lang.String getSQLText() throws VboInsufficientInitException;
  // method: getDefinitionText
  public abstract java.lang.String getDefinitionText() throws VboInsufficientInitException;
  // method: getDBName
  public abstract java.lang.String getDBName();
  // method: getDBUsername
  public abstract java.lang.String getDBUsername();
  // method: getDBVersion
  public abstract java.lang.String getDBVersion() throws VdbSQLException, VdbLostConnectionException;
  // method: compareDBVersionTo
  public abstract int compareDBVersionTo(java.lang.String ver) throws VdbSQLException, VdbLostConnectionException;
  // method: getDBProductOption
  public abstract boolean getDBProductOption(java.lang.String optionName) throws VdbSQLException, VdbLostConnectionException;
  // method: setObjectList
  public abstract void setObjectList(java.lang.String[] objectList);
  // method: isBatchUpdateMode
  public abstract boolean isBatchUpdateMode();
  // method: executeQuery
  public abstract java.lang.String[][] executeQuery(java.lang.String sql) throws VdbSQLException, VdbLostConnectionException;
  // method: executeQueryWithBinds
  public abstract java.lang.String[][] executeQueryWithBinds(java.lang.String sql, java.lang.String[] bindArray) throws VdbSQLException, VdbLostConnectionException;
  // method: doValidate
  public abstract void doValidate() throws VboValidateException;
  // method: isOptionSupported
  public abstract boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException;
  // method: userHasSYSDBAPrivilege
  public abstract int userHasSYSDBAPrivilege();
  // method: hasAdditionalDbappsPrivs
  public abstract boolean hasAdditionalDbappsPrivs();
  // method: generateReport
  public abstract java.lang.String generateReport(int isColumnsPresent, int pclobType, java.lang.String newLine, IntHolder errorCode) throws VboInitFailureException;
  // method: setSession
  public abstract void setSession(VboServer app, VdbCORBASession session);
  // method: getCORBASession
  public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;
  // method: init
  public abstract void init(int validMask) throws VboInitFailureException;
  // method: reinit
  public abstract void reinit() throws VboInitFailureException;
  // method: updateDataSource
  public abstract void updateDataSource(boolean saveToOCM) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;
  // method: removeFromDataSource
  public abstract void removeFromDataSource() throws VboDataSourceUpdateException;
  // method: sameBaseObject
  public abstract boolean sameBaseObject(VboObject obj);
  // method: useSimpleDiff
  public abstract void useSimpleDiff(boolean flag);
  // method: getObjectMods
  public abstract byte[] getObjectMods();
  // method: applyDiffs
  public abstract byte[] applyDiffs(byte[] changes) throws VboInsufficientInitException;
  // method: initialize
  public abstract void initialize(int initLevel) throws InitFailureException;
  // method: reinitialize
  public abstract void reinitialize() throws InitFailureException;
  // method: revert
  public abstract void revert();
  // method: commit
  public abstract void commit(boolean validate) throws ValidateException, DataSourceUpdateException, InsufficientInitException;
  // method: remove
  public abstract void remove() throws DataSourceUpdateException;
  // method: getRemoveWarning
  public abstract java.lang.String getRemoveWarning();
  // method: isCreating
  public abstract boolean isCreating();
  // method: isModified
  public abstract boolean isModified();
  // method: setName
  public abstract void setName(java.lang.String objectName);
  // method: getName
  public abstract java.lang.String getName();
  // method: sameDataSourceObject
  public abstract boolean sameDataSourceObject(ServerObject obj);
  // method: cleanUp
  public abstract void cleanUp();

  /**
   * Handles the four VboCache-only operations, numbered as in the interface-0 entries of _methods.
   * Returns true only after a user exception has been written to out, and false after a normal
   * reply. Any other exception, including a decoding error, propagates to the caller. For example,
   * _mid 2 reads one wide string, passes it to setCacheName, writes nothing and returns false.
   */
  public static boolean _execute(oracle.sysman.vbo.vboIcache.VboCache _impl,int _mid,InputStream in,OutputStream out)
  {
     switch(_mid) {
     case 0:
     {
        try {
           String __result;
           __result = _impl.getNode();
           // Strings travel as IDL wide strings, and the stub reads this one with read_wstring, so
           // both sides must change together.
           out.write_wstring(__result);
        } catch (VboInsufficientInitException ex) {
           // The helper marshals the exception into the reply in place of a result.
           VboInsufficientInitExceptionHelper.write(out,ex);
           return true;
        } catch (VboMethodFailedException ex) {
           VboMethodFailedExceptionHelper.write(out,ex);
           return true;
        }
        return false;
     }
     case 1:
     {
        try {
           int __result;
           __result = _impl.getPort();
           // write_long carries an IDL long, which is 32 bits like a Java int, so no range check
           // is needed.
           out.write_long(__result);
        } catch (VboInsufficientInitException ex) {
           VboInsufficientInitExceptionHelper.write(out,ex);
           return true;
        } catch (VboMethodFailedException ex) {
           VboMethodFailedExceptionHelper.write(out,ex);
           return true;
        }
        return false;
     }
     case 2:
     {
        try {
           String cacheName;
           // Arguments are read before the call, so a stream that cannot be decoded throws before
           // the implementation runs.
           cacheName = in.read_wstring();
           _impl.setCacheName(cacheName);
        } catch (VboInsufficientInitException ex) {
           VboInsufficientInitExceptionHelper.write(out,ex);
           return true;
        } catch (VboMethodFailedException ex) {
           VboMethodFailedExceptionHelper.write(out,ex);
           return true;
        }
        return false;
     }
     case 3:
     {
        try {
           String __result;
           __result = _impl.getCacheName();
           out.write_wstring(__result);
        } catch (VboInsufficientInitException ex) {
           VboInsufficientInitExceptionHelper.write(out,ex);
           return true;
        } catch (VboMethodFailedException ex) {
           VboMethodFailedExceptionHelper.write(out,ex);
           return true;
        }
        return false;
     }

     // Any method index other than 0 to 3 is rejected with MARSHAL. A new operation needs both a
     // case here and an entry in _methods.
     default:
        throw new MARSHAL();
     }
  }

  /**
   * Routes a request by the interface that declares its operation. For example, executeQuery is
   * registered as (1, 9), so it goes to the VboDBObject skeleton's static dispatcher with method
   * index 9 and still acts on this object.
   */
  public boolean _execute(MethodPointer mptr,InputStream in,OutputStream out)
  {
     // dispatch on the interface that declares the method
     switch(mptr.interface_id) {
     case 0:
        // The same object is passed to every dispatcher, so inherited operations also run on this
        // instance.
        return _execute(_this(),mptr.method_id,in,out);
     case 1:
        return _VboDBObjectImplBase._execute(_this(),mptr.method_id,in,out);
     case 2:
        return _VboObjectImplBase._execute(_this(),mptr.method_id,in,out);
     case 3:
        return _ServerObjectImplBase._execute(_this(),mptr.method_id,in,out);
     default:
        throw new MARSHAL();
     }
  }
  /**
   * Returns the shared static array itself rather than a copy.
   */
  public java.lang.String[] _ids()
  {
     return __ids;
  }
  /**
   * Builds a fresh table on each call, pairing each operation name with an interface index and a
   * method index. The pairs must match the case labels of the dispatchers: getNode (0, 0) lands in
   * case 0 above, and cleanUp (3, 11) lands in the ServerObject dispatcher's case 11.
   */
  public MethodPointer[] _methods()
  {
    return new MethodPointer[] {
     new MethodPointer("getNode",0,0),
     new MethodPointer("getPort",0,1),
     new MethodPointer("setCacheName",0,2),
     new MethodPointer("getCacheName",0,3),
     new MethodPointer("getSQLText",1,0),
     new MethodPointer("getDefinitionText",1,1),
     new MethodPointer("getDBName",1,2),
     new MethodPointer("getDBUsername",1,3),
     new MethodPointer("getDBVersion",1,4),
     new MethodPointer("compareDBVersionTo",1,5),
     new MethodPointer("getDBProductOption",1,6),
     new MethodPointer("setObjectList",1,7),
     new MethodPointer("isBatchUpdateMode",1,8),
     new MethodPointer("executeQuery",1,9),
     new MethodPointer("executeQueryWithBinds",1,10),
     new MethodPointer("doValidate",1,11),
     new MethodPointer("isOptionSupported",1,12),
     new MethodPointer("userHasSYSDBAPrivilege",1,13),
     new MethodPointer("hasAdditionalDbappsPrivs",1,14),
     new MethodPointer("generateReport",1,15),
     new MethodPointer("setSession",1,16),
     new MethodPointer("getCORBASession",1,17),
     new MethodPointer("init",2,0),
     new MethodPointer("reinit",2,1),
     new MethodPointer("updateDataSource",2,2),
     new MethodPointer("removeFromDataSource",2,3),
     new MethodPointer("sameBaseObject",2,4),
     new MethodPointer("useSimpleDiff",2,5),
     new MethodPointer("getObjectMods",2,6),
     new MethodPointer("applyDiffs",2,7),
     new MethodPointer("initialize",3,0),
     new MethodPointer("reinitialize",3,1),
     new MethodPointer("revert",3,2),
     new MethodPointer("commit",3,3),
     new MethodPointer("remove",3,4),
     new MethodPointer("getRemoveWarning",3,5),
     new MethodPointer("isCreating",3,6),
     new MethodPointer("isModified",3,7),
     new MethodPointer("setName",3,8),
     new MethodPointer("getName",3,9),
     new MethodPointer("sameDataSourceObject",3,10),
     new MethodPointer("cleanUp",3,11)    };
  }
  /**
   * Returns this object itself, and the dispatchers invoke operations through it.
   */
  public oracle.sysman.vbo.vboIcache.VboCache _this()
  {
    return this;
  }
  /**
   * If the superclass's toString throws a CORBA SystemException, a fixed text naming the interface
   * is returned instead of the exception propagating.
   */
  public String toString()
  {
    try {
      return super.toString();
    } catch (SystemException ex) {
      return "Unbound instance of oracle.sysman.vbo.vboIcache.VboCache";
    }
  }
}
