/*
 * Serves the VboyUser CORBA interface on the server side by turning incoming requests into calls
 * on a servant. A request arrives as a method pointer that carries an interface id and a method
 * id. The instance _execute picks the dispatcher for that interface id. The static _execute then
 * reads the arguments from the input stream, calls the abstract operation and writes the result to
 * the output. Interface id 0 covers the user operations handled here, while ids 1 to 4 are
 * forwarded to the VboyGrantee, VboDBObject, VboObject and ServerObject dispatchers, in the same
 * order as the repository ids. The _methods table ties each operation name to its id pair, so that
 * table, the case labels and each case's read and write order must stay in step with the callers'
 * marshalling.
 */
package oracle.sysman.vbo.vboy;

import com.inprise.vbroker.CORBA.portable.Skeleton;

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
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyColumnPriv;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyConsumerGroupPriv;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyObjPriv;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyRoleItem;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboySysPriv;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyXDBResPriv;
import oracle.sysman.vbo.vboy.VboyUserPackage.VboyProxyUsersItem;
import oracle.sysman.vbo.vboy.VboyUserPackage.VboyUserQuota;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

/**
 * Generated from IDL interface "VboyUser".
 */

public abstract class _VboyUserImplBase
	extends Skeleton
	implements oracle.sysman.vbo.vboy.VboyUser
{
	protected oracle.sysman.vbo.vboy.VboyUser _wrapper = null;


	/**
	 * Repository ids this servant answers to, most-derived first. Positions 0 to 4 match the
	 * interface ids used by the instance _execute switch and by the _methods table. For example,
	 * index 2 is VboDBObject, and interface id 2 is sent to _VboDBObjectImplBase._execute.
	 */
	private static String[] __ids =
	{
		"IDL:oracle/sysman/vbo/vboy/VboyUser:1.0",
		"IDL:oracle/sysman/vbo/vboy/VboyGrantee:1.0", // inherited
		"IDL:oracle/sysman/vbo/VboDBObject:1.0", // inherited
		"IDL:oracle/sysman/vbo/VboObject:1.0", // inherited
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0", // inherited
	};


	public _VboyUserImplBase ()
	{
		super();
	}


	protected _VboyUserImplBase (String objectName)
	{
		super (objectName);
	}


  /**
   * Dispatches a VboyUser call; returns true when a user exception was written to the output.
   */
  public static boolean _execute( oracle.sysman.vbo.vboy.VboyUser _target, int _method_id,
    org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.OutputStream _output)
  {
    // Any case that throws VboInsufficientInitException is caught below and turned into a reply.
    // Every other exception leaves this method to the caller, including the MARSHAL raised for an
    // unknown id.
    try {
    switch( _method_id)
    {
      case     0:
      {
        // Getters write their result only after the servant returns. If the servant throws,
        // nothing from this case reaches the output, and the output holds only the exception the
        // catch block writes.
        java.lang.String  _ret = _target.getProfile();
        _output.write_wstring (_ret);
        break;
      }

      case     1:
      {        // in _profile
        // Setters read their argument before calling the servant and write nothing back, because
        // the operation returns void and the reply body stays empty.
        java.lang.String _profile = _input.read_wstring();
        _target.setProfile(_profile);
        break;
      }

      case     2:
      {
        java.lang.String  _ret = _target.getDefaultTS();
        _output.write_wstring (_ret);
        break;
      }

      case     3:
      {        // in _defaultTS
        java.lang.String _defaultTS = _input.read_wstring();
        _target.setDefaultTS(_defaultTS);
        break;
      }

      case     4:
      {
        java.lang.String  _ret = _target.getTempTS();
        _output.write_wstring (_ret);
        break;
      }

      case     5:
      {        // in _tempTS
        java.lang.String _tempTS = _input.read_wstring();
        _target.setTempTS(_tempTS);
        break;
      }

      case     6:
      {
        int  _ret = _target.getAuthenticationType();
        // An IDL long is 32 bits, which is why the Java int goes out through write_long. It is
        // read back the same way in case 7.
        _output.write_long (_ret);
        break;
      }

      case     7:
      {        // in _type
        int _type = _input.read_long();
        _target.setAuthenticationType(_type);
        break;
      }

      case     8:
      {
        java.lang.String  _ret = _target.getPassword();
        _output.write_wstring (_ret);
        break;
      }

      case     9:
      {        // in _password
        java.lang.String _password = _input.read_wstring();
        // Arguments are read in declaration order, password first and then the confirm flag. A
        // caller that wrote them in a different order would leave the stream misaligned, and the
        // servant would get wrong values.
        boolean _confirmFlag = _input.read_boolean();
        _target.setPassword(_password, _confirmFlag);
        break;
      }

      case    10:
      {
        boolean  _ret = _target.isPasswordConfirmed();
        _output.write_boolean (_ret);
        break;
      }

      case    11:
      {        // in _non_pr_ID
        java.lang.String _non_pr_ID = _input.read_wstring();
        _target.setGlobalIdentifier(_non_pr_ID);
        break;
      }

      case    12:
      {
        java.lang.String  _ret = _target.getGlobalIdentifier();
        _output.write_wstring (_ret);
        break;
      }

      case    13:
      {        // in _expirePasswd_yn
        boolean _expirePasswd_yn = _input.read_boolean();
        _target.setExpirePassword(_expirePasswd_yn);
        break;
      }

      case    14:
      {
        boolean  _ret = _target.isPasswordExpired();
        _output.write_boolean (_ret);
        break;
      }

      case    15:
      {        // in _locked_yn
        boolean _locked_yn = _input.read_boolean();
        _target.setLocked(_locked_yn);
        break;
      }

      case    16:
      {
        boolean  _ret = _target.isLocked();
        _output.write_boolean (_ret);
        break;
      }

      case    17:
      {
        boolean  _ret = _target.isUnlimitedTablespace();
        _output.write_boolean (_ret);
        break;
      }

      case    18:
      {
        oracle.sysman.vbo.vboy.VboyUserPackage.VboyUserQuota[]  _ret = _target.getAllUserQuota();
        // The array helper writes the whole sequence in one call, the element count first and then
        // each quota entry. An empty array still produces a valid reply with a count of zero.
        oracle.sysman.vbo.vboy.VboyUserPackage.ArrayOfVboyUserQuotaHelper.write(_output, _ret);
        break;
      }

      case    19:
      {        // in _quota
        // Reads one quota structure through its helper and hands it straight to the servant, which
        // applies the change.
        oracle.sysman.vbo.vboy.VboyUserPackage.VboyUserQuota _quota = oracle.sysman.vbo.vboy.VboyUserPackage.VboyUserQuotaHelper.read(_input);
        _target.changeUserQuota(_quota);
        break;
      }

      case    20:
      {
        oracle.sysman.vbo.vboy.VboyUserPackage.VboyProxyUsersItem[]  _ret = _target.getProxyUsers();
        oracle.sysman.vbo.vboy.VboyUserPackage.ArrayOfVboyProxyUsersItemHelper.write(_output, _ret);
        break;
      }

      case    21:
      {
        oracle.sysman.vbo.vboy.VboyUserPackage.VboyProxyUsersItem[]  _ret = _target.getUsersProxiedFor();
        oracle.sysman.vbo.vboy.VboyUserPackage.ArrayOfVboyProxyUsersItemHelper.write(_output, _ret);
        break;
      }

      case    22:
      {        // in _softRole
        // Cases 22 to 25 each read a single proxy item through the same helper and differ only in
        // which servant method receives it.
        oracle.sysman.vbo.vboy.VboyUserPackage.VboyProxyUsersItem _softRole = oracle.sysman.vbo.vboy.VboyUserPackage.VboyProxyUsersItemHelper.read(_input);
        _target.addProxyUser(_softRole);
        break;
      }

      case    23:
      {        // in _softRole
        oracle.sysman.vbo.vboy.VboyUserPackage.VboyProxyUsersItem _softRole = oracle.sysman.vbo.vboy.VboyUserPackage.VboyProxyUsersItemHelper.read(_input);
        _target.revokeProxyUser(_softRole);
        break;
      }

      case    24:
      {        // in _softUsers
        oracle.sysman.vbo.vboy.VboyUserPackage.VboyProxyUsersItem _softUsers = oracle.sysman.vbo.vboy.VboyUserPackage.VboyProxyUsersItemHelper.read(_input);
        _target.addUserProxiedFor(_softUsers);
        break;
      }

      case    25:
      {        // in _softUsers
        oracle.sysman.vbo.vboy.VboyUserPackage.VboyProxyUsersItem _softUsers = oracle.sysman.vbo.vboy.VboyUserPackage.VboyProxyUsersItemHelper.read(_input);
        _target.revokeUserProxiedFor(_softUsers);
        break;
      }

      default:
      {
        // A method id outside 0 to 25 means the caller and the _methods table disagree. MARSHAL is
        // a CORBA system exception, so the catch below does not handle it and it propagates out of
        // this method.
        throw new org.omg.CORBA.MARSHAL();
      }
    }
    // Returning false reports that the output holds a normal result, or nothing for a void
    // operation.
    return (false);
    }
    catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
    {
      // The helper writes the exception into the reply in place of a result. Returning true tells
      // the caller that the output now holds a user exception.
      oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, _ex);
      return (true);
    }
  }

	/**
	 * Routes a request by interface id first and passes the method id through unchanged. Each
	 * branch is given _this() as the target, so the call reaches this servant's own
	 * implementations. For example, getSQLText is listed as (2, 0): it goes to
	 * _VboDBObjectImplBase._execute with method id 0. The boolean from the chosen dispatcher is
	 * returned unchanged.
	 */
	public boolean _execute (org.omg.CORBA.portable.MethodPointer _method_ptr,
	                         org.omg.CORBA.portable.InputStream _input,
	                         org.omg.CORBA.portable.OutputStream _output)
	{
		switch (_method_ptr.interface_id)
		{                         
			case 0:
				return _execute(_this(), _method_ptr.method_id, _input, _output);
			case 1:
				return oracle.sysman.vbo.vboy._VboyGranteeImplBase._execute(_this (), _method_ptr.method_id, _input, _output);
			case 2:
				return oracle.sysman.vbo._VboDBObjectImplBase._execute(_this (), _method_ptr.method_id, _input, _output);
			case 3:
				return oracle.sysman.vbo._VboObjectImplBase._execute(_this (), _method_ptr.method_id, _input, _output);
			case 4:
				return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this (), _method_ptr.method_id, _input, _output);
			default:
				// Interface ids above 4 have no entry in __ids or _methods, so they are rejected
				// with MARSHAL.
				throw new org.omg.CORBA.MARSHAL();
		}
	}


	/**
	 * Returns the Ids supported by this servant.
	 */
	public String[] _ids()
	{
		// Returns the shared static array itself, so callers must not modify it. Its order defines
		// the interface ids that the dispatch switch relies on.
		return __ids;
	}
	


	/**
	 * Return methods for skeleton factory
	 */
	public org.omg.CORBA.portable.MethodPointer[] _methods()
	{
		// Each entry is (operation name, interface id, method id), and a fresh array is built on
		// every call. Interface 0 uses method ids 0 to 25, interface 1 uses 0 to 20, interface 2
		// uses 0 to 17, interface 3 uses 0 to 7 and interface 4 uses 0 to 11, 85 entries in all.
		// Adding an operation means adding an entry here and a matching case in the dispatcher for
		// its interface id. For example, setPassword maps to (0, 9), which is the case that reads
		// a password and a confirm flag.
		org.omg.CORBA.portable.MethodPointer[] method_pointers = 
		{
			new org.omg.CORBA.portable.MethodPointer("getProfile", 0, 0), 
			new org.omg.CORBA.portable.MethodPointer("setProfile", 0, 1), 
			new org.omg.CORBA.portable.MethodPointer("getDefaultTS", 0, 2), 
			new org.omg.CORBA.portable.MethodPointer("setDefaultTS", 0, 3), 
			new org.omg.CORBA.portable.MethodPointer("getTempTS", 0, 4), 
			new org.omg.CORBA.portable.MethodPointer("setTempTS", 0, 5), 
			new org.omg.CORBA.portable.MethodPointer("getAuthenticationType", 0, 6), 
			new org.omg.CORBA.portable.MethodPointer("setAuthenticationType", 0, 7), 
			new org.omg.CORBA.portable.MethodPointer("getPassword", 0, 8), 
			new org.omg.CORBA.portable.MethodPointer("setPassword", 0, 9), 
			new org.omg.CORBA.portable.MethodPointer("isPasswordConfirmed", 0, 10), 
			new org.omg.CORBA.portable.MethodPointer("setGlobalIdentifier", 0, 11), 
			new org.omg.CORBA.portable.MethodPointer("getGlobalIdentifier", 0, 12), 
			new org.omg.CORBA.portable.MethodPointer("setExpirePassword", 0, 13), 
			new org.omg.CORBA.portable.MethodPointer("isPasswordExpired", 0, 14), 
			new org.omg.CORBA.portable.MethodPointer("setLocked", 0, 15), 
			new org.omg.CORBA.portable.MethodPointer("isLocked", 0, 16), 
			new org.omg.CORBA.portable.MethodPointer("isUnlimitedTablespace", 0, 17), 
			new org.omg.CORBA.portable.MethodPointer("getAllUserQuota", 0, 18), 
			new org.omg.CORBA.portable.MethodPointer("changeUserQuota", 0, 19), 
			new org.omg.CORBA.portable.MethodPointer("getProxyUsers", 0, 20), 
			new org.omg.CORBA.portable.MethodPointer("getUsersProxiedFor", 0, 21), 
			new org.omg.CORBA.portable.MethodPointer("addProxyUser", 0, 22), 
			new org.omg.CORBA.portable.MethodPointer("revokeProxyUser", 0, 23), 
			new org.omg.CORBA.portable.MethodPointer("addUserProxiedFor", 0, 24), 
			new org.omg.CORBA.portable.MethodPointer("revokeUserProxiedFor", 0, 25), 
			new org.omg.CORBA.portable.MethodPointer("getAllGrantedSysPrivs", 1, 0), 
			new org.omg.CORBA.portable.MethodPointer("getAllGrantedObjPrivs", 1, 1), 
			new org.omg.CORBA.portable.MethodPointer("getAllGrantedColumnPrivs", 1, 2), 
			new org.omg.CORBA.portable.MethodPointer("getAllGrantedRoles", 1, 3), 
			new org.omg.CORBA.portable.MethodPointer("getAllGrantedConsumerGroupPrivs", 1, 4), 
			new org.omg.CORBA.portable.MethodPointer("grantSysPriv", 1, 5), 
			new org.omg.CORBA.portable.MethodPointer("grantObjPriv", 1, 6), 
			new org.omg.CORBA.portable.MethodPointer("grantColumnPriv", 1, 7), 
			new org.omg.CORBA.portable.MethodPointer("grantRoleItem", 1, 8), 
			new org.omg.CORBA.portable.MethodPointer("grantConsumerGroupPriv", 1, 9), 
			new org.omg.CORBA.portable.MethodPointer("revokeSysPriv", 1, 10), 
			new org.omg.CORBA.portable.MethodPointer("revokeObjPriv", 1, 11), 
			new org.omg.CORBA.portable.MethodPointer("revokeColumnPriv", 1, 12), 
			new org.omg.CORBA.portable.MethodPointer("revokeRoleItem", 1, 13), 
			new org.omg.CORBA.portable.MethodPointer("revokeConsumerGroupPriv", 1, 14), 
			new org.omg.CORBA.portable.MethodPointer("objGranteePrivEnabled", 1, 15), 
			new org.omg.CORBA.portable.MethodPointer("isVerWkspcInstalled", 1, 16), 
			new org.omg.CORBA.portable.MethodPointer("getAllGrantedXDBResPrivs", 1, 17), 
			new org.omg.CORBA.portable.MethodPointer("grantXDBResPriv", 1, 18), 
			new org.omg.CORBA.portable.MethodPointer("revokeXDBResPriv", 1, 19), 
			new org.omg.CORBA.portable.MethodPointer("hasXDBWriteAclPriv", 1, 20), 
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

		return method_pointers;
	}



	/**
	 * Returns this servant typed as VboyUser. Both _execute paths use it as the target, so a
	 * subclass that overrides it would redirect every dispatched call.
	 */
	public VboyUser _this()
	{
		return this;
	}


	// Methods for IDL interface oracle.sysman.vbo.vboy.VboyUser and its base interfaces

	public abstract void addProxyUser(VboyProxyUsersItem item) throws VboInsufficientInitException;

	/**
	 * These abstract operations, listed alphabetically, include both the VboyUser operations
	 * dispatched under id 0 and those of the four base interfaces. Among the ones dispatched in
	 * this class, VboInsufficientInitException is the only declared exception, and it is the one
	 * the static dispatcher turns into a reply.
	 */
	public abstract void addUserProxiedFor(VboyProxyUsersItem item) throws VboInsufficientInitException;

	public abstract byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException;

	public abstract void changeUserQuota(VboyUserQuota quota) throws VboInsufficientInitException;

	public abstract void cleanUp();

	/**
	 * commit is reached as entry (4, 3), through the ServerObject dispatcher. Its
	 * ValidateException, DataSourceUpdateException and InsufficientInitException are therefore not
	 * handled by the catch in this class.
	 */
	public abstract void commit(boolean flag) throws ValidateException, DataSourceUpdateException,
			InsufficientInitException;

	public abstract int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException;

	public abstract void doValidate() throws VboValidateException;

	public abstract String[][] executeQuery(String query) throws VdbSQLException, VdbLostConnectionException;

	public abstract String[][] executeQueryWithBinds(String query, String[] binds) throws VdbSQLException,
			VdbLostConnectionException;

	/**
	 * Reached as entry (2, 15). The IntHolder is a CORBA out parameter: the implementation sets
	 * its value field, and that int travels back to the caller alongside the returned string.
	 */
	public abstract String generateReport(int reportType, int format, String arg, IntHolder result)
			throws VboInitFailureException;

	public abstract VboyColumnPriv[] getAllGrantedColumnPrivs() throws VboInsufficientInitException;

	public abstract VboyConsumerGroupPriv[] getAllGrantedConsumerGroupPrivs() throws VboInsufficientInitException;

	public abstract VboyObjPriv[] getAllGrantedObjPrivs() throws VboInsufficientInitException;

	public abstract VboyRoleItem[] getAllGrantedRoles() throws VboInsufficientInitException;

	public abstract VboySysPriv[] getAllGrantedSysPrivs() throws VboInsufficientInitException;

	public abstract VboyXDBResPriv[] getAllGrantedXDBResPrivs() throws VboInsufficientInitException;

	public abstract VboyUserQuota[] getAllUserQuota() throws VboInsufficientInitException;

	public abstract int getAuthenticationType() throws VboInsufficientInitException;

	/**
	 * Reached as entry (2, 17). It declares SessionNotFoundException, which the VboyUser
	 * dispatcher here never catches.
	 */
	public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;

	public abstract String getDBName();

	public abstract boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException;

	public abstract String getDBUsername();

	public abstract String getDBVersion() throws VdbSQLException, VdbLostConnectionException;

	public abstract String getDefaultTS() throws VboInsufficientInitException;

	public abstract String getDefinitionText() throws VboInsufficientInitException;

	public abstract String getGlobalIdentifier() throws VboInsufficientInitException;

	public abstract String getName();

	public abstract byte[] getObjectMods();

	public abstract String getPassword() throws VboInsufficientInitException;

	public abstract String getProfile() throws VboInsufficientInitException;

	public abstract VboyProxyUsersItem[] getProxyUsers() throws VboInsufficientInitException;

	public abstract String getRemoveWarning();

	public abstract String getSQLText() throws VboInsufficientInitException;

	public abstract String getTempTS() throws VboInsufficientInitException;

	public abstract VboyProxyUsersItem[] getUsersProxiedFor() throws VboInsufficientInitException;

	public abstract void grantColumnPriv(VboyColumnPriv priv) throws VboInsufficientInitException;

	public abstract void grantConsumerGroupPriv(VboyConsumerGroupPriv priv) throws VboInsufficientInitException;

	public abstract void grantObjPriv(VboyObjPriv priv) throws VboInsufficientInitException;

	public abstract void grantRoleItem(VboyRoleItem role) throws VboInsufficientInitException;

	public abstract void grantSysPriv(VboySysPriv priv) throws VboInsufficientInitException;

	public abstract void grantXDBResPriv(VboyXDBResPriv priv) throws VboInsufficientInitException;

	public abstract boolean hasAdditionalDbappsPrivs();

	public abstract boolean hasXDBWriteAclPriv(String resource);

	/**
	 * init is entry (3, 0) on VboObject and initialize is entry (4, 0) on ServerObject. Both take
	 * an int mode, but they are separate operations with separate failure exceptions.
	 */
	public abstract void init(int mode) throws VboInitFailureException;

	public abstract void initialize(int mode) throws InitFailureException;

	public abstract boolean isBatchUpdateMode();

	public abstract boolean isCreating();

	public abstract boolean isLocked() throws VboInsufficientInitException;

	public abstract boolean isModified();

	public abstract boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException;

	public abstract boolean isPasswordConfirmed() throws VboInsufficientInitException;

	public abstract boolean isPasswordExpired() throws VboInsufficientInitException;

	public abstract boolean isUnlimitedTablespace() throws VboInsufficientInitException;

	public abstract boolean isVerWkspcInstalled();

	public abstract void objGranteePrivEnabled(VboyObjPriv priv) throws VboInsufficientInitException;

	public abstract void reinit() throws VboInitFailureException;

	public abstract void reinitialize() throws InitFailureException;

	public abstract void remove() throws DataSourceUpdateException;

	public abstract void removeFromDataSource() throws VboDataSourceUpdateException;

	public abstract void revert();

	public abstract void revokeColumnPriv(VboyColumnPriv priv) throws VboInsufficientInitException;

	public abstract void revokeConsumerGroupPriv(VboyConsumerGroupPriv priv) throws VboInsufficientInitException;

	public abstract void revokeObjPriv(VboyObjPriv priv) throws VboInsufficientInitException;

	public abstract void revokeProxyUser(VboyProxyUsersItem item) throws VboInsufficientInitException;

	public abstract void revokeRoleItem(VboyRoleItem role) throws VboInsufficientInitException;

	public abstract void revokeSysPriv(VboySysPriv priv) throws VboInsufficientInitException;

	public abstract void revokeUserProxiedFor(VboyProxyUsersItem item) throws VboInsufficientInitException;

	public abstract void revokeXDBResPriv(VboyXDBResPriv priv) throws VboInsufficientInitException;

	/**
	 * sameBaseObject (3, 4) compares against a VboObject, while sameDataSourceObject (4, 10)
	 * compares against a ServerObject. Each is dispatched by its own interface.
	 */
	public abstract boolean sameBaseObject(VboObject other);

	public abstract boolean sameDataSourceObject(ServerObject other);

	/**
	 * Receives the value that case 7 read with read_long, so any 32-bit int can arrive here.
	 */
	public abstract void setAuthenticationType(int type) throws VboInsufficientInitException;

	public abstract void setDefaultTS(String defaultTS) throws VboInsufficientInitException;

	public abstract void setExpirePassword(boolean expirePassword) throws VboInsufficientInitException;

	public abstract void setGlobalIdentifier(String globalIdentifier) throws VboInsufficientInitException;

	public abstract void setLocked(boolean locked) throws VboInsufficientInitException;

	public abstract void setName(String name);

	public abstract void setObjectList(String[] objects);

	/**
	 * Receives the two values read by case 9, the password first and then the confirm flag.
	 * isPasswordConfirmed, dispatched as case 10, reports on the confirmation state.
	 */
	public abstract void setPassword(String password, boolean confirmFlag) throws VboInsufficientInitException;

	public abstract void setProfile(String profile) throws VboInsufficientInitException;

	public abstract void setSession(VboServer server, VdbCORBASession session);

	public abstract void setTempTS(String tempTS) throws VboInsufficientInitException;


	public java.lang.String toString()
	{
		// If the inherited toString raises a CORBA SystemException, this returns a fixed
		// description instead of letting the exception escape.
		try {    					
			return super.toString();
		}
		catch (org.omg.CORBA.SystemException e) {
			return "Unbound instance of oracle.sysman.vbo.vboy.VboyUser";
		}
	}


	/**
	 * Entry (3, 2). It declares the Vbo-prefixed validate, update and init exceptions, unlike
	 * commit, which declares the ServerObject ones.
	 */
	public abstract void updateDataSource(boolean flag) throws VboValidateException, VboDataSourceUpdateException,
			VboInsufficientInitException;

	public abstract void useSimpleDiff(boolean useSimpleDiff);

	public abstract int userHasSYSDBAPrivilege();

}
