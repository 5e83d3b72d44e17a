/*
 * Abstract CORBA server base for the VboyPrivilege interface that turns incoming requests into
 * calls on abstract operations a subclass must supply. Each request carries a MethodPointer: its
 * interface_id picks one of four levels (VboyPrivilege, VboDBObject, VboObject, ServerObject) and
 * its method_id picks the operation within that level. For level 0, the static dispatcher reads
 * any argument from the input stream, calls the operation, and writes either the result or a
 * declared exception to the output stream. The other three levels are handed to the matching base
 * dispatchers, so _ids, _methods and both switches must stay in the same order.
 */
package oracle.sysman.vbo.vboy;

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
import oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyChangedGranteeItem;
import oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItem;
import oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyUnnecessaryException;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.portable.MethodPointer;

/**
 * Subclasses supply every abstract operation below; this class only routes, marshals and
 * unmarshals, and holds no request state of its own.
 */
public abstract class _VboyPrivilegeImplBase extends com.inprise.vbroker.CORBA.portable.Skeleton
                      implements oracle.sysman.vbo.vboy.VboyPrivilege
{
  protected oracle.sysman.vbo.vboy.VboyPrivilege _wrapper = null;
  /**
   * Repository ids listed from most to least derived; the index of each entry equals the
   * interface_id case that handles it in the instance _execute.
   */
  private static java.lang.String[] __ids =
      {"IDL:oracle/sysman/vbo/vboy/VboyPrivilege:1.0",
"IDL:oracle/sysman/vbo/VboDBObject:1.0",
"IDL:oracle/sysman/vbo/VboObject:1.0",
"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Leaves any object adapter naming to the Skeleton base class.
   */
  public _VboyPrivilegeImplBase ()
  {
    super();  				 // call Skeleton constructor
  }

  /**
   * Passes the given POA name straight to the Skeleton base class.
   */
  protected _VboyPrivilegeImplBase(java.lang.String poaName)
  {
    super(poaName);
  }

  /**
   * Dispatches one level-0 operation on ths. It returns true only after a declared exception has
   * been written to _output, and false after a normal reply (a result, or nothing for void
   * operations). Any exception it does not catch propagates to the caller.
   */
  public static boolean _execute(oracle.sysman.vbo.vboy.VboyPrivilege ths,
	  int method,
	  org.omg.CORBA.portable.InputStream _input,
	  org.omg.CORBA.portable.OutputStream _output)
  {
    // Case numbers must equal the method_id values given for interface 0 in _methods, for example
    // getChangedGranteeList is (0, 10).
    switch (method) {
      case 0:
          try {
            java.lang.String $result[] = null;
            $result = ths.getAllUsersInDB ();
            // The result is written only after the call returns, so a throwing call leaves _output
            // holding just the exception.
            oracle.sysman.vbo.vboy.VboyPrivilegePackage.ArrayOfStringHelper.write (_output, $result);
            return false;
          } catch (oracle.sysman.vbo.VboInitFailureException $ex) {
            // The exception replaces the reply body, and true tells the caller the output holds an
            // exception rather than a result.
            oracle.sysman.vbo.VboInitFailureExceptionHelper.write (_output, $ex);
            return true;
          } 
      case 1:
          try {
            java.lang.String $result[] = null;
            $result = ths.getAllRolesInDB ();
            oracle.sysman.vbo.vboy.VboyPrivilegePackage.ArrayOfStringHelper.write (_output, $result);
            return false;
          } catch (oracle.sysman.vbo.VboInitFailureException $ex) {
            oracle.sysman.vbo.VboInitFailureExceptionHelper.write (_output, $ex);
            return true;
          } 
      // getAllUsersGranted and getAllRolesGranted declare only VboInsufficientInitException, so
      // that is the only exception they translate.
      case 2:
          try {
            oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItem $result[] = null;
            $result = ths.getAllUsersGranted ();
            oracle.sysman.vbo.vboy.VboyPrivilegePackage.ArrayOfVboyGranteeItemHelper.write (_output, $result);
            return false;
          } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
            oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (_output, $ex);
            return true;
          } 
      case 3:
          try {
            oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItem $result[] = null;
            $result = ths.getAllRolesGranted ();
            oracle.sysman.vbo.vboy.VboyPrivilegePackage.ArrayOfVboyGranteeItemHelper.write (_output, $result);
            return false;
          } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
            oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (_output, $ex);
            return true;
          } 
      // For example, MethodPointer("grantToUser", 0, 4) lands here: an item is read, grantToUser
      // runs, and false is returned with nothing written. If the call throws
      // VboyUnnecessaryException, that exception is written and true is returned.
      case 4:
          try {
            // The argument is read before the call, so a failure while reading it is not one of
            // the caught types and propagates instead of being written as a reply.
            oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItem item = oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItemHelper.read (_input);
            ths.grantToUser (item);
            return false;
          } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
            oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (_output, $ex);
            return true;
          } catch (oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyUnnecessaryException $ex) {
            oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyUnnecessaryExceptionHelper.write (_output, $ex);
            return true;
          } 
      case 5:
          try {
            oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItem item = oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItemHelper.read (_input);
            ths.grantToRole (item);
            return false;
          } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
            oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (_output, $ex);
            return true;
          } catch (oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyUnnecessaryException $ex) {
            oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyUnnecessaryExceptionHelper.write (_output, $ex);
            return true;
          } 
      // Cases 6 to 9 follow the same pattern as cases 4 and 5: they read one grantee item, return
      // nothing on success, and translate the same two exceptions.
      case 6:
          try {
            oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItem item = oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItemHelper.read (_input);
            ths.updateOptionsOfUser (item);
            return false;
          } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
            oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (_output, $ex);
            return true;
          } catch (oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyUnnecessaryException $ex) {
            oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyUnnecessaryExceptionHelper.write (_output, $ex);
            return true;
          } 
      case 7:
          try {
            oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItem item = oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItemHelper.read (_input);
            ths.updateOptionsOfRole (item);
            return false;
          } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
            oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (_output, $ex);
            return true;
          } catch (oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyUnnecessaryException $ex) {
            oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyUnnecessaryExceptionHelper.write (_output, $ex);
            return true;
          } 
      case 8:
          try {
            oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItem item = oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItemHelper.read (_input);
            ths.revokeFromUser (item);
            return false;
          } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
            oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (_output, $ex);
            return true;
          } catch (oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyUnnecessaryException $ex) {
            oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyUnnecessaryExceptionHelper.write (_output, $ex);
            return true;
          } 
      case 9:
          try {
            oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItem item = oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItemHelper.read (_input);
            ths.revokeFromRole (item);
            return false;
          } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
            oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (_output, $ex);
            return true;
          } catch (oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyUnnecessaryException $ex) {
            oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyUnnecessaryExceptionHelper.write (_output, $ex);
            return true;
          } 
      // No try block is needed because getChangedGranteeList declares no checked exception.
      case 10:
          {
            oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyChangedGranteeItem $result[] = null;
            $result = ths.getChangedGranteeList ();
            oracle.sysman.vbo.vboy.VboyPrivilegePackage.ArrayOfVboyChangedGranteeItemHelper.write (_output, $result);
            return false;
          }
      // A method_id outside 0 to 10 for this level ends the request with a CORBA MARSHAL system
      // exception.
      default:
        throw new org.omg.CORBA.MARSHAL ();

    }

  }

  /**
   * Routes by interface level, then passes method_id to that level's dispatcher. The same object
   * serves all four levels, obtained through _this().
   */
  public boolean _execute(org.omg.CORBA.portable.MethodPointer _methodPointer,
	    org.omg.CORBA.portable.InputStream _input,
	    org.omg.CORBA.portable.OutputStream _output)
  {

    // For example, ("executeQuery", 1, 9) takes case 1, and _VboDBObjectImplBase._execute then
    // runs its own method 9 on this object.
    switch (_methodPointer.interface_id) {
      case 0:
          return _execute (this._this(), _methodPointer.method_id, _input, _output);
      case 1:
          return oracle.sysman.vbo._VboDBObjectImplBase._execute (this._this(), _methodPointer.method_id, _input, _output);
      case 2:
          return oracle.sysman.vbo._VboObjectImplBase._execute (this._this(), _methodPointer.method_id, _input, _output);
      case 3:
          return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute (this._this(), _methodPointer.method_id, _input, _output);
      // An interface_id above 3 has no matching entry in _ids and is rejected with MARSHAL.
      default:
        throw new org.omg.CORBA.MARSHAL ();

    }

  }

  /**
   * Returns the shared static array itself, so a caller that modifies it changes the ids for every
   * instance.
   */
  public java.lang.String[] _ids()
  {
    return __ids;
  }

  /**
   * Builds a new table on every call. Each entry pairs an operation name with its interface level
   * and method number: 11 entries at level 0, 18 at level 1, 8 at level 2 and 12 at level 3.
   * Renumbering an entry without changing the matching switch case sends requests to the wrong
   * operation.
   */
  public MethodPointer[] _methods() {
    return 
      new MethodPointer[] {
        new MethodPointer("getAllUsersInDB", 0, 0),
        new MethodPointer("getAllRolesInDB", 0, 1),
        new MethodPointer("getAllUsersGranted", 0, 2),
        new MethodPointer("getAllRolesGranted", 0, 3),
        new MethodPointer("grantToUser", 0, 4),
        new MethodPointer("grantToRole", 0, 5),
        new MethodPointer("updateOptionsOfUser", 0, 6),
        new MethodPointer("updateOptionsOfRole", 0, 7),
        new MethodPointer("revokeFromUser", 0, 8),
        new MethodPointer("revokeFromRole", 0, 9),
        new MethodPointer("getChangedGranteeList", 0, 10),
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
   * Gives the dispatchers this servant typed as VboyPrivilege.
   */
  public oracle.sysman.vbo.vboy.VboyPrivilege _this() 
  {
    return this;
  }

  /**
   * The abstract operations below are reached only through the dispatch tables above. Adding a
   * checked exception to a level-0 throws clause also needs a matching catch in the static
   * _execute for that operation.
   */
  public abstract byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException;

  public abstract void cleanUp();

  public abstract void commit(boolean validate) throws ValidateException, DataSourceUpdateException,
      InsufficientInitException;

  public abstract int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException;

  public abstract void doValidate() throws VboValidateException;

  public abstract String[][] executeQuery(String query) throws VdbSQLException, VdbLostConnectionException;

  public abstract String[][] executeQueryWithBinds(String query, String[] binds) throws VdbSQLException,
      VdbLostConnectionException;

  public abstract String generateReport(int reportType, int format, String title, IntHolder status)
      throws VboInitFailureException;

  /**
   * Dispatched as (0, 3); the dispatcher writes the array with ArrayOfVboyGranteeItemHelper.
   */
  public abstract VboyGranteeItem[] getAllRolesGranted() throws VboInsufficientInitException;

  public abstract String[] getAllRolesInDB() throws VboInitFailureException;

  public abstract VboyGranteeItem[] getAllUsersGranted() throws VboInsufficientInitException;

  /**
   * Dispatched as (0, 0); a VboInitFailureException is written back to the caller rather than
   * propagated.
   */
  public abstract String[] getAllUsersInDB() throws VboInitFailureException;

  public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;

  /**
   * Declares no exception, which is why case 10 has no try block.
   */
  public abstract VboyChangedGranteeItem[] getChangedGranteeList();

  public abstract String getDBName();

  public abstract boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException;

  public abstract String getDBUsername();

  public abstract String getDBVersion() throws VdbSQLException, VdbLostConnectionException;

  public abstract String getDefinitionText() throws VboInsufficientInitException;

  public abstract String getName();

  public abstract byte[] getObjectMods();

  public abstract String getRemoveWarning();

  public abstract String getSQLText() throws VboInsufficientInitException;

  /**
   * Dispatched as (0, 5); the item comes from VboyGranteeItemHelper.read on the request stream.
   */
  public abstract void grantToRole(VboyGranteeItem item) throws VboInsufficientInitException, VboyUnnecessaryException;

  public abstract void grantToUser(VboyGranteeItem item) throws VboInsufficientInitException, VboyUnnecessaryException;

  public abstract boolean hasAdditionalDbappsPrivs();

  /**
   * Dispatched as (2, 0) through _VboObjectImplBase, unlike initialize, which is (3, 0) through
   * _ServerObjectImplBase.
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
   * revokeFromRole is dispatched as (0, 9) and revokeFromUser as (0, 8); both translate
   * VboInsufficientInitException and VboyUnnecessaryException.
   */
  public abstract void revokeFromRole(VboyGranteeItem item) throws VboInsufficientInitException,
      VboyUnnecessaryException;

  public abstract void revokeFromUser(VboyGranteeItem item) throws VboInsufficientInitException,
      VboyUnnecessaryException;

  public abstract boolean sameBaseObject(VboObject other);

  public abstract boolean sameDataSourceObject(ServerObject other);

  public abstract void setName(String name);

  public abstract void setObjectList(String[] objects);

  public abstract void setSession(VboServer server, VdbCORBASession session);

  /**
   * If the base toString throws a CORBA SystemException, a fixed description is returned instead,
   * so printing the object never propagates that exception.
   */
  public String toString() 
  {
    try {
    return super.toString();
    }
    catch (org.omg.CORBA.SystemException sysex) {
      return "Unbound instance of oracle.sysman.vbo.vboy.VboyPrivilege";
    }
  }

  /**
   * Dispatched as (2, 2) through _VboObjectImplBase, while commit is (3, 3) through
   * _ServerObjectImplBase.
   */
  public abstract void updateDataSource(boolean validate) throws VboValidateException, VboDataSourceUpdateException,
      VboInsufficientInitException;

  /**
   * updateOptionsOfRole is dispatched as (0, 7) and updateOptionsOfUser as (0, 6), with the same
   * exception handling as the grant and revoke operations.
   */
  public abstract void updateOptionsOfRole(VboyGranteeItem item) throws VboInsufficientInitException,
      VboyUnnecessaryException;

  public abstract void updateOptionsOfUser(VboyGranteeItem item) throws VboInsufficientInitException,
      VboyUnnecessaryException;

  /**
   * Dispatched as (2, 5).
   */
  public abstract void useSimpleDiff(boolean useSimple);

  /**
   * Dispatched as (1, 13) through _VboDBObjectImplBase.
   */
  public abstract int userHasSYSDBAPrivilege();

} // class _VboyPrivilegeImplBase
