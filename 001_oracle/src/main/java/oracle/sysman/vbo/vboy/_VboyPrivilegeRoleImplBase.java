/*
 * Server-side CORBA skeleton for VboyPrivilegeRole that turns an incoming request into a call on
 * an abstract operation of a subclass servant. The ORB gets the repository IDs from _ids and the
 * name-to-(interface, method) table from _methods. It then calls the instance _execute, which
 * hands the request to the static _execute of whichever skeleton in the interface chain declares
 * the operation. Each of those dispatchers receives this object through _this, typed as the
 * most-derived interface. This skeleton defines no operations of its own; it only wires the four
 * inherited levels to the abstract methods listed below.
 */
package oracle.sysman.vbo.vboy;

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
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyChangedGranteeItem;
import oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItem;
import oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyUnnecessaryException;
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
 * Implements VboyPrivilegeRole, which extends VboyPrivilege, VboDBObject, VboObject and
 * ServerObject, each with its own skeleton dispatcher.
 */
public abstract class _VboyPrivilegeRoleImplBase
   extends Skeleton
   implements VboyPrivilegeRole
{ 
	protected VboyPrivilegeRole _wrapper=null;
	/**
	 * Positions in this array are the interface_id values used in the method table: 0 for
	 * VboyPrivilegeRole, through 4 for ServerObject. The two must stay in the same order.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vboy/VboyPrivilegeRole:1.0", 
		"IDL:oracle/sysman/vbo/vboy/VboyPrivilege:1.0", 
		"IDL:oracle/sysman/vbo/VboDBObject:1.0", 
		"IDL:oracle/sysman/vbo/VboObject:1.0", 
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};


	public _VboyPrivilegeRoleImplBase
		() {}
	/**
	 * Forwards the given string to the Skeleton constructor without change.
	 */
	protected _VboyPrivilegeRoleImplBase
			(String dmr)
		{ super(dmr); }
	/**
	 * Handles operations declared on VboyPrivilegeRole itself. No method table entry carries
	 * interface_id 0, so the switch has no cases and every opnum produces MARSHAL.
	 */
	public static boolean _execute
			(VboyPrivilegeRole _target,
			 int						opnum,
			 InputStream			input,
			 OutputStream			output)
		{
		switch(opnum)
			{
			default:
				throw new MARSHAL();
			}
		}
	/**
	 * Routes on pointer.interface_id and passes the method_id through unchanged. For example,
	 * "revokeFromRole" is entry 9, registered as (1, 9), so it lands in case 1 and
	 * _VboyPrivilegeImplBase._execute receives method_id 9. "init" is (3, 0) and goes to
	 * _VboObjectImplBase. Any other interface_id raises MARSHAL.
	 */
	public boolean _execute
			(MethodPointer pointer,
			 InputStream input,
			 OutputStream output)
		{
		// Each branch assigns or throws, so this starting value only matters if a new case is
		// added that does not assign it.
		boolean executed = true;

		switch (pointer.interface_id)
			{
			case 0:
				executed = _execute(_this(),pointer.method_id,input,output);
				break;
			case 1:
				executed = _VboyPrivilegeImplBase._execute(_this(),pointer.method_id,input,output);
				break;
			case 2:
				executed = _VboDBObjectImplBase._execute(_this(),pointer.method_id,input,output);
				break;
			case 3:
				executed = _VboObjectImplBase._execute(_this(),pointer.method_id,input,output);
				break;
			case 4:
				executed = _ServerObjectImplBase._execute(_this(),pointer.method_id,input,output);
				break;
			default:
				throw new MARSHAL();
			}
		return executed;
		}
	/**
	 * Hands back the static array rather than a copy, so changes made through the result are seen
	 * by every instance.
	 */
	public String[] _ids
			() {
		return __ids;
		}
	/**
	 * A fresh table is built per call. Each entry records the operation name, the interface level
	 * that declares it and its index within that level. The index must agree with the opnum
	 * numbering in that level's dispatcher, or the request runs the wrong method.
	 */
	public org.omg.CORBA.portable.MethodPointer[] _methods
			() {
		// Size 49 is 11 + 18 + 8 + 12, the operation counts of interface levels 1 to 4. Adding an
		// operation requires increasing it.
		org.omg.CORBA.portable.MethodPointer[] __methods = new MethodPointer [49];
		// Entries 0 to 10 belong to interface 1, VboyPrivilege, with method_id equal to the table
		// index.
		__methods[0] = new MethodPointer("getAllUsersInDB", 1, 0);
		__methods[1] = new MethodPointer("getAllRolesInDB", 1, 1);
		__methods[2] = new MethodPointer("getAllUsersGranted", 1, 2);
		__methods[3] = new MethodPointer("getAllRolesGranted", 1, 3);
		__methods[4] = new MethodPointer("grantToUser", 1, 4);
		__methods[5] = new MethodPointer("grantToRole", 1, 5);
		__methods[6] = new MethodPointer("updateOptionsOfUser", 1, 6);
		__methods[7] = new MethodPointer("updateOptionsOfRole", 1, 7);
		__methods[8] = new MethodPointer("revokeFromUser", 1, 8);
		__methods[9] = new MethodPointer("revokeFromRole", 1, 9);
		__methods[10] = new MethodPointer("getChangedGranteeList", 1, 10);
		// Interface 2 starts again at method_id 0, so entry 11 maps to (2, 0). From here on the
		// table index and method_id differ.
		__methods[11] = new MethodPointer("getSQLText", 2, 0);
		__methods[12] = new MethodPointer("getDefinitionText", 2, 1);
		__methods[13] = new MethodPointer("getDBName", 2, 2);
		__methods[14] = new MethodPointer("getDBUsername", 2, 3);
		__methods[15] = new MethodPointer("getDBVersion", 2, 4);
		__methods[16] = new MethodPointer("compareDBVersionTo", 2, 5);
		__methods[17] = new MethodPointer("getDBProductOption", 2, 6);
		__methods[18] = new MethodPointer("setObjectList", 2, 7);
		__methods[19] = new MethodPointer("isBatchUpdateMode", 2, 8);
		__methods[20] = new MethodPointer("executeQuery", 2, 9);
		__methods[21] = new MethodPointer("executeQueryWithBinds", 2, 10);
		__methods[22] = new MethodPointer("doValidate", 2, 11);
		__methods[23] = new MethodPointer("isOptionSupported", 2, 12);
		__methods[24] = new MethodPointer("userHasSYSDBAPrivilege", 2, 13);
		__methods[25] = new MethodPointer("hasAdditionalDbappsPrivs", 2, 14);
		__methods[26] = new MethodPointer("generateReport", 2, 15);
		__methods[27] = new MethodPointer("setSession", 2, 16);
		__methods[28] = new MethodPointer("getCORBASession", 2, 17);
		// Interface 3, VboObject: table entries 29 to 36 map to method_ids 0 to 7.
		__methods[29] = new MethodPointer("init", 3, 0);
		__methods[30] = new MethodPointer("reinit", 3, 1);
		__methods[31] = new MethodPointer("updateDataSource", 3, 2);
		__methods[32] = new MethodPointer("removeFromDataSource", 3, 3);
		__methods[33] = new MethodPointer("sameBaseObject", 3, 4);
		__methods[34] = new MethodPointer("useSimpleDiff", 3, 5);
		__methods[35] = new MethodPointer("getObjectMods", 3, 6);
		__methods[36] = new MethodPointer("applyDiffs", 3, 7);
		// Interface 4, ServerObject: table entries 37 to 48 map to method_ids 0 to 11.
		__methods[37] = new MethodPointer("initialize", 4, 0);
		__methods[38] = new MethodPointer("reinitialize", 4, 1);
		__methods[39] = new MethodPointer("revert", 4, 2);
		__methods[40] = new MethodPointer("commit", 4, 3);
		__methods[41] = new MethodPointer("remove", 4, 4);
		__methods[42] = new MethodPointer("getRemoveWarning", 4, 5);
		__methods[43] = new MethodPointer("isCreating", 4, 6);
		__methods[44] = new MethodPointer("isModified", 4, 7);
		__methods[45] = new MethodPointer("setName", 4, 8);
		__methods[46] = new MethodPointer("getName", 4, 9);
		__methods[47] = new MethodPointer("sameDataSourceObject", 4, 10);
		__methods[48] = new MethodPointer("cleanUp", 4, 11);
		return __methods;
		}
	/**
	 * Returns this object as VboyPrivilegeRole, which each ancestor dispatcher accepts because the
	 * interface extends all of theirs.
	 */
	public VboyPrivilegeRole _this
			() {
		return this;
		}
	/**
	 * From here on the operations are abstract and reached only through the dispatchers above, and
	 * a servant subclass must implement every one.
	 */
	public abstract byte[] applyDiffs(byte[] diffs)
	  throws VboInsufficientInitException;
	public abstract void cleanUp();
	public abstract void commit(boolean flag)
	  throws ValidateException, DataSourceUpdateException, InsufficientInitException;
	public abstract int compareDBVersionTo(String version)
	  throws VdbSQLException, VdbLostConnectionException;
	public abstract void doValidate()
	  throws VboValidateException;
	public abstract String[][] executeQuery(String query)
	  throws VdbSQLException, VdbLostConnectionException;
	public abstract String[][] executeQueryWithBinds(String query, String[] binds)
	  throws VdbSQLException, VdbLostConnectionException;
	public abstract String generateReport(int type, int format, String title, IntHolder result)
	  throws VboInitFailureException;
	public abstract VboyGranteeItem[] getAllRolesGranted()
	  throws VboInsufficientInitException;
	public abstract String[] getAllRolesInDB()
	  throws VboInitFailureException;
	public abstract VboyGranteeItem[] getAllUsersGranted()
	  throws VboInsufficientInitException;
	public abstract String[] getAllUsersInDB()
	  throws VboInitFailureException;
	public abstract VdbCORBASession getCORBASession()
	  throws SessionNotFoundException;
	public abstract VboyChangedGranteeItem[] getChangedGranteeList();
	public abstract String getDBName();
	public abstract boolean getDBProductOption(String option)
	  throws VdbSQLException, VdbLostConnectionException;
	public abstract String getDBUsername();
	public abstract String getDBVersion()
	  throws VdbSQLException, VdbLostConnectionException;
	public abstract String getDefinitionText()
	  throws VboInsufficientInitException;
	public abstract String getName();
	public abstract byte[] getObjectMods();
	public abstract String getRemoveWarning();
	public abstract String getSQLText()
	  throws VboInsufficientInitException;
	public abstract void grantToRole(VboyGranteeItem item)
	  throws VboInsufficientInitException, VboyUnnecessaryException;
	public abstract void grantToUser(VboyGranteeItem item)
	  throws VboInsufficientInitException, VboyUnnecessaryException;
	public abstract boolean hasAdditionalDbappsPrivs();
	public abstract void init(int mode)
	  throws VboInitFailureException;
	public abstract void initialize(int mode)
	  throws InitFailureException;
	public abstract boolean isBatchUpdateMode();
	public abstract boolean isCreating();
	public abstract boolean isModified();
	public abstract boolean isOptionSupported(short option)
	  throws VdbSQLException, VdbLostConnectionException;
	public abstract void reinit()
	  throws VboInitFailureException;
	public abstract void reinitialize()
	  throws InitFailureException;
	public abstract void remove()
	  throws DataSourceUpdateException;
	public abstract void removeFromDataSource()
	  throws VboDataSourceUpdateException;
	public abstract void revert();
	public abstract void revokeFromRole(VboyGranteeItem item)
	  throws VboInsufficientInitException, VboyUnnecessaryException;
	public abstract void revokeFromUser(VboyGranteeItem item)
	  throws VboInsufficientInitException, VboyUnnecessaryException;
	public abstract boolean sameBaseObject(VboObject other);
	public abstract boolean sameDataSourceObject(ServerObject other);
	public abstract void setName(String name);
	public abstract void setObjectList(String[] objects);
	public abstract void setSession(VboServer server, VdbCORBASession session);
    /**
     * Falls back to a fixed label naming VboyPrivilegeRole when the base toString throws a CORBA
     * SystemException, which is caught and ignored.
     */
    public String toString()
    	{
    	try	{ return super.toString(); }
    	catch (SystemException ex) { }
    	return "Unbound instance of oracle.sysman.vbo.vboy.VboyPrivilegeRole";
    	}
	public abstract void updateDataSource(boolean flag)
	  throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;
	public abstract void updateOptionsOfRole(VboyGranteeItem item)
	  throws VboInsufficientInitException, VboyUnnecessaryException;
	public abstract void updateOptionsOfUser(VboyGranteeItem item)
	  throws VboInsufficientInitException, VboyUnnecessaryException;
	public abstract void useSimpleDiff(boolean simple);
	public abstract int userHasSYSDBAPrivilege();
}
