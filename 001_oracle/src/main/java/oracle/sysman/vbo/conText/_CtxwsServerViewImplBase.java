/*
 * Server-side CORBA skeleton for the CtxwsServerView interface. It is an abstract servant base,
 * and a concrete subclass completes it by implementing the abstract operations. An incoming
 * request is looked up by name in the _methods table, which gives an interface index and a method
 * index. The instance _execute picks the skeleton for that interface; for this interface's own
 * operations, the static _execute here unmarshals the arguments, calls the servant and marshals
 * the reply. Operations inherited from the schema-object, DB-object, base-object and server-object
 * interfaces go to their own skeleton classes, so the interface indices, the _methods table and
 * the _interfaceNames order must stay in step.
 */
package oracle.sysman.vbo.conText;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.vbos._VbosSchemaObjectImplBase;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.MethodPointer;

public abstract class _CtxwsServerViewImplBase extends com.inprise.vbroker.CORBA.portable.Skeleton implements oracle.sysman.vbo.conText.CtxwsServerView {
  protected CtxwsServerView _wrapper = null;

  protected _CtxwsServerViewImplBase(String name) {
    super(name);
  }

  public _CtxwsServerViewImplBase() {
    super();
  }

  /**
   * The operations from getUserType through getDbId form interface index 0 and are the only ones
   * whose marshalling lives in this class. A getter that throws VboInsufficientInitException
   * reaches the client as a user exception instead of a value.
   */
  public abstract int getUserType();
  public abstract java.lang.String getStatus()
      throws VboInsufficientInitException;
  public abstract java.lang.String getPersonality()
      throws VboInsufficientInitException;
  public abstract void setPersonality(java.lang.String personality)
      throws VboInsufficientInitException;
  public abstract java.lang.String getStarted()
      throws VboInsufficientInitException;
  public abstract java.lang.String getIdleTime()
      throws VboInsufficientInitException;
  public abstract java.lang.String getHost()
      throws VboInsufficientInitException;
  public abstract java.lang.String getDatabase()
      throws VboInsufficientInitException;
  public abstract java.lang.String getAdmMbx()
      throws VboInsufficientInitException;
  public abstract java.lang.String getOobMbx()
      throws VboInsufficientInitException;
  public abstract java.lang.String getAudSid()
      throws VboInsufficientInitException;
  public abstract java.lang.String getDbId()
      throws VboInsufficientInitException;
  /**
   * Schema and object name accessors are interface index 1 and are dispatched to the schema-object
   * skeleton, not to this class's static _execute.
   */
  public abstract java.lang.String getSchemaName();
  public abstract void setSchemaName(java.lang.String schemaName);
  public abstract java.lang.String getObjectName();
  public abstract void setObjectName(java.lang.String objectName);
  /**
   * From here through getCORBASession the operations are interface index 2, with method ids 0 to
   * 17 in _methods, and are dispatched to the DB-object skeleton.
   */
  public abstract java.lang.String getSQLText()
      throws VboInsufficientInitException;
  public abstract java.lang.String getDefinitionText()
      throws VboInsufficientInitException;
  public abstract java.lang.String getDBName();
  public abstract java.lang.String getDBUsername();
  public abstract java.lang.String getDBVersion()
      throws VdbSQLException, VdbLostConnectionException;
  public abstract int compareDBVersionTo(java.lang.String pattern)
      throws VdbSQLException, VdbLostConnectionException;
  public abstract boolean getDBProductOption(java.lang.String optionName)
      throws VdbSQLException, VdbLostConnectionException;
  public abstract void setObjectList(java.lang.String[] objectTopNames);
  public abstract boolean isBatchUpdateMode();
  public abstract java.lang.String[][] executeQuery(java.lang.String query)
      throws VdbSQLException, VdbLostConnectionException;
  public abstract java.lang.String[][] executeQueryWithBinds(java.lang.String query, java.lang.String[] bindList)
      throws VdbSQLException, VdbLostConnectionException;
  public abstract void doValidate()
      throws VboValidateException;
  public abstract boolean isOptionSupported(short versionOption)
      throws VdbSQLException, VdbLostConnectionException;
  public abstract int userHasSYSDBAPrivilege();
  public abstract boolean hasAdditionalDbappsPrivs();
  public abstract java.lang.String generateReport(int isColumnsPresent, int formatOption, java.lang.String objectName, org.omg.CORBA.IntHolder errorCode)
      throws oracle.sysman.vbo.VboInitFailureException;
  public abstract void setSession(oracle.sysman.vbo.VboServer serverHandle, oracle.sysman.vdb.VdbCORBASession session);
  public abstract oracle.sysman.vdb.VdbCORBASession getCORBASession()
      throws oracle.sysman.vbo.SessionNotFoundException;
  /**
   * init through applyDiffs make up interface index 3, handled by the base-object skeleton.
   */
  public abstract void init(int validMask)
      throws oracle.sysman.vbo.VboInitFailureException;
  public abstract void reinit()
      throws oracle.sysman.vbo.VboInitFailureException;
  public abstract void updateDataSource(boolean deleteObject)
      throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void removeFromDataSource()
      throws oracle.sysman.vbo.VboDataSourceUpdateException;
  public abstract boolean sameBaseObject(oracle.sysman.vbo.VboObject other);
  public abstract void useSimpleDiff(boolean useSimpleDiff);
  public abstract byte[] getObjectMods();
  public abstract byte[] applyDiffs(byte[] diffs)
      throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * initialize through cleanUp make up interface index 4, handled by the server-object skeleton in
   * the adminObj server package.
   */
  public abstract void initialize(int initLevel)
      throws oracle.sysman.emSDK.adminObj.server.InitFailureException;
  public abstract void reinitialize()
      throws oracle.sysman.emSDK.adminObj.server.InitFailureException;
  public abstract void revert();
  public abstract void commit(boolean validate)
      throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
  public abstract void remove()
      throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
  public abstract java.lang.String getRemoveWarning();
  public abstract boolean isCreating();
  public abstract boolean isModified();
  public abstract void setName(java.lang.String name);
  public abstract java.lang.String getName();
  public abstract boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject other);
  public abstract void cleanUp();
  /**
   * Returns this instance typed as the interface, so it can be passed as the servant argument that
   * every static dispatch method takes.
   */
  public oracle.sysman.vbo.conText.CtxwsServerView _this() {
    return this;
  }

  // interface_id follows the order of the repository ids returned by _ids()
  public boolean _execute(org.omg.CORBA.portable.MethodPointer method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.OutputStream out) {
    // Chooses the skeleton by interface index. For example, getDBName is listed in _methods as (2,
    // 2), so this goes to case 2 and the DB-object skeleton runs its method 2. Whatever the chosen
    // static _execute returns is passed back unchanged; for this interface's own operations it is
    // true when a user exception was written. An index outside 0 to 4 throws MARSHAL.
    switch (method.interface_id) {
    case 0:
      return _CtxwsServerViewImplBase._execute(_this(), method.method_id, in, out);

    case 1:
      return _VbosSchemaObjectImplBase._execute(_this(), method.method_id, in, out);

    case 2:
      return _VboDBObjectImplBase._execute(_this(), method.method_id, in, out);

    case 3:
      return _VboObjectImplBase._execute(_this(), method.method_id, in, out);

    case 4:
      return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this(), method.method_id, in, out);

    default:
      throw new MARSHAL();
    }
  }

  /**
   * Builds a new table on each call, mapping each operation name to its interface index and method
   * index. Each pair must match the case numbers in the dispatch switches, so adding or reordering
   * an operation means changing both places.
   */
  public org.omg.CORBA.portable.MethodPointer[] _methods() {
    return new MethodPointer[]
    {
      new MethodPointer("getUserType", 0, 0),
      new MethodPointer("getStatus", 0, 1),
      new MethodPointer("getPersonality", 0, 2),
      new MethodPointer("setPersonality", 0, 3),
      new MethodPointer("getStarted", 0, 4),
      new MethodPointer("getIdleTime", 0, 5),
      new MethodPointer("getHost", 0, 6),
      new MethodPointer("getDatabase", 0, 7),
      new MethodPointer("getAdmMbx", 0, 8),
      new MethodPointer("getOobMbx", 0, 9),
      new MethodPointer("getAudSid", 0, 10),
      new MethodPointer("getDbId", 0, 11),
      new MethodPointer("getSchemaName", 1, 0),
      new MethodPointer("setSchemaName", 1, 1),
      new MethodPointer("getObjectName", 1, 2),
      new MethodPointer("setObjectName", 1, 3),
      new MethodPointer("getSQLText", 2, 0),
      new MethodPointer("getDefinitionText", 2, 1),
      new MethodPointer("getDBName", 2, 2),
      new MethodPointer("getDBUsername", 2, 3),
      new MethodPointer("getDBVersion", 2, 4),
      new MethodPointer("compareDBVersionTo", 2, 5),
      new MethodPointer("getDBProductOption", 2, 6),
      new MethodPointer("setObjectList", 2, 7),
      new MethodPointer("isBatchUpdateMode", 2, 8),
      new MethodPointer("executeQuery", 2, 9),
      new MethodPointer("executeQueryWithBinds", 2, 10),
      new MethodPointer("doValidate", 2, 11),
      new MethodPointer("isOptionSupported", 2, 12),
      new MethodPointer("userHasSYSDBAPrivilege", 2, 13),
      new MethodPointer("hasAdditionalDbappsPrivs", 2, 14),
      new MethodPointer("generateReport", 2, 15),
      new MethodPointer("setSession", 2, 16),
      new MethodPointer("getCORBASession", 2, 17),
      new MethodPointer("init", 3, 0),
      new MethodPointer("reinit", 3, 1),
      new MethodPointer("updateDataSource", 3, 2),
      new MethodPointer("removeFromDataSource", 3, 3),
      new MethodPointer("sameBaseObject", 3, 4),
      new MethodPointer("useSimpleDiff", 3, 5),
      new MethodPointer("getObjectMods", 3, 6),
      new MethodPointer("applyDiffs", 3, 7),
      new MethodPointer("initialize", 4, 0),
      new MethodPointer("reinitialize", 4, 1),
      new MethodPointer("revert", 4, 2),
      new MethodPointer("commit", 4, 3),
      new MethodPointer("remove", 4, 4),
      new MethodPointer("getRemoveWarning", 4, 5),
      new MethodPointer("isCreating", 4, 6),
      new MethodPointer("isModified", 4, 7),
      new MethodPointer("setName", 4, 8),
      new MethodPointer("getName", 4, 9),
      new MethodPointer("sameDataSourceObject", 4, 10),
      new MethodPointer("cleanUp", 4, 11)};
  }

  /**
   * Repository ids in interface-index order. Position 0 is this interface, and positions 1 to 4
   * are the inherited interfaces that the cases in the instance _execute route to.
   */
  private static String _interfaceNames[] = 
  {
    "IDL:oracle/sysman/vbo/conText/CtxwsServerView:1.0",
    "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
  };

  /**
   * Marshals calls to this interface's own operations; method is the second number of a _methods
   * entry whose first number is 0. A normal reply returns false. A VboInsufficientInitException is
   * written to out through its helper and returns true, so the flag tells the two kinds of reply
   * apart.
   */
  public static boolean _execute(oracle.sysman.vbo.conText.CtxwsServerView servant, int method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.OutputStream out) {
    switch (method) {
    case 0:
      // The int result of getUserType goes out as a CORBA long, which is 32 bits, the same size as
      // a Java int.
      out.write_long(servant.getUserType());
      return false;

    case 1:
      // The getter runs before write_wstring. If it throws, nothing of the result has been written
      // to out before the exception is marshalled.
      try {
        out.write_wstring(servant.getStatus());
      }
      catch(VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        return true;
      }

      return false;

    case 2:
      try {
        out.write_wstring(servant.getPersonality());
      }
      catch(VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        return true;
      }

      return false;

    case 3:
      // setPersonality takes one wstring argument, read from in before the servant is called. A
      // successful call writes no body to out and only returns false.
      java.lang.String personality = in.read_wstring();
      try {
        servant.setPersonality(personality);
      }
      catch(VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        return true;
      }

      return false;

    case 4:
      try {
        out.write_wstring(servant.getStarted());
      }
      catch(VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        return true;
      }

      return false;

    case 5:
      try {
        out.write_wstring(servant.getIdleTime());
      }
      catch(VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        return true;
      }

      return false;

    case 6:
      try {
        out.write_wstring(servant.getHost());
      }
      catch(VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        return true;
      }

      return false;

    case 7:
      try {
        out.write_wstring(servant.getDatabase());
      }
      catch(VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        return true;
      }

      return false;

    case 8:
      try {
        out.write_wstring(servant.getAdmMbx());
      }
      catch(VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        return true;
      }

      return false;

    case 9:
      try {
        out.write_wstring(servant.getOobMbx());
      }
      catch(VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        return true;
      }

      return false;

    case 10:
      try {
        out.write_wstring(servant.getAudSid());
      }
      catch(VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        return true;
      }

      return false;

    case 11:
      try {
        out.write_wstring(servant.getDbId());
      }
      catch(VboInsufficientInitException ex) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        return true;
      }

      return false;

    // Any method index not listed for interface 0, such as 12, throws MARSHAL instead of returning
    // a flag.
    default:
      throw new MARSHAL();
    }
  }

  /**
   * Returns the shared static array itself, not a copy. Its positions are the index space that the
   * interface indices in _methods and the instance _execute refer to.
   */
  public java.lang.String[] _ids() {
    return _interfaceNames;
  }

  /**
   * If super.toString throws a CORBA SystemException, the catch drops it and the fixed text about
   * an unbound instance is returned instead. Because of this, toString never passes that exception
   * on.
   */
  public String toString() {
    try {
      return super.toString();
    }
    catch(org.omg.CORBA.SystemException ex) {
    }

    return "Unbound instance of oracle.sysman.vbo.conText.CtxwsServerView";
  }
}
