package oracle.sysman.vdn;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdiBaseComps.VdiPermission;
import oracle.sysman.vdiBaseComps.VdiUserPrivilege;
import oracle.sysman.vxx.VxxSecurityException;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Server-side skeleton for VdnGroup. A subclass supplies the operations. This class reads each
 * request from the ORB, calls the operation and writes the reply. It also dispatches the
 * operations of VdiMasObjectWithACL, VdiMasObject, VboObject and ServerObject, which is why those
 * are declared abstract here as well.
 */
abstract public class _VdnGroupImplBase extends com.inprise.vbroker.CORBA.portable.Skeleton
	implements oracle.sysman.vdn.VdnGroup 
{
// Constructors
	public _VdnGroupImplBase() {}
	/**
	 * The named form passes the instance name on to the Skeleton constructor.
	 */
	protected _VdnGroupImplBase(String inst_name) {
		super(inst_name);
	}

// Implement VdnGroup
	/**
	 * Interface: VdnGroup.
	 * Operation: setGroupBackgroundFileURL(String)
	 *
	 * The URL of the image file for the background of the group in the
	 * console.
	 */
	abstract public void setGroupBackgroundFileURL(String urlFile);

	/**
	 * Interface: VdnGroup.
	 * Operation: getGroupBackgroundFileURL()
	 *
	 * The URL of the image file for the background of the group in the
	 * console.
	 */
	abstract public String getGroupBackgroundFileURL();

	/**
	 * Interface: VdnGroup.
	 * Operation: isBigIcon()
	 *
	 * Identifies whether the icon representing the group in the console
	 * will be the big or little version.
	 */
	abstract public boolean isBigIcon();

	/**
	 * Interface: VdnGroup.
	 * Operation: setBigIcon(boolean)
	 *
	 * Toggles whether the group is shown with the small or the large icon.
	 */
	abstract public void setBigIcon(boolean bbigFlag);

	/**
	 * Interface: VdnGroup.
	 * Operation: addMembers(VdnGroupItem[])
	 *
	 * Add an array of VdnGroupItems to the group.
	 *
	 * @param members The array of VdnGroupItems to add into this group.
	 */
	abstract public void addMembers(VdnGroupItem[] members) throws VdnGroupException;

	/**
	 * Interface: VdnGroup.
	 * Operation: removeMembers(VdnGroupItem[])
	 *
	 * Remove an array of VdnGroupItems from the group.
	 *
	 * @param members The array of VdnGroupItems to remove from this group.
	 */
	abstract public void removeMembers(VdnGroupItem[] members) throws VdnGroupException;

	/**
	 * Interface: VdnGroup.
	 * Operation: modifyMembers(VdnGroupItem[])
	 *
	 * Modify an array of VdnGroupItems in the group.
	 *
	 * @param members The array of VdnGroupItems to modify in this group.
	 */
	abstract public void modifyMembers(VdnGroupItem[] members) throws VdnGroupException;

	/**
	 * Interface: VdnGroup.
	 * Operation: getMembers()
	 *
	 * Return an array of VdnGroupItems from the group.
	 */
	abstract public VdnGroupItem[] getMembers();

	/**
	 * Interface: VdnGroup.
	 * Operation: getMemberStates()
	 *
	 * Return an array of VdnTargetStates for the group.
	 */
	abstract public VdnTargetState[] getMemberStates() throws VdbSQLException, VdbLostConnectionException, VdnException, VxxSecurityException;

// Methods from VdiMasObjectWithACL
	/**
	 * Interface: VdiMasObjectWithACL. Operation: setDescription(String)
	 * 
	 * Tells this object to set its description to what the given String
	 * indicates.
	 * 
	 * @param desc the description to set the object to
	 */
	abstract public void setDescription(String desc) throws VxxSecurityException;

	/**
	 * Interface: VdiMasObjectWithACL. Operation: getDescription()
	 * 
	 * Returns description as a String
	 */
	abstract public String getDescription();

	/**
	 * Interface: VdiMasObjectWithACL. Operation: setOwner(String)
	 * 
	 * Sets the owner of this object to the given owner.
	 * 
	 * @param owner
	 *            The owner to set the object to.
	 */
	abstract public void setOwner(String owner);

	/**
	 * Interface: VdiMasObjectWithACL. Operation: canChangeOwner()
	 * 
	 * Whether the owner of this object may be changed.
	 */
	abstract public boolean canChangeOwner();

	/**
	 * Interface: VdiMasObjectWithACL. Operation: getObjType()
	 * 
	 * Returns User-Viewable Object Type of this object
	 */
	abstract public String getObjType();

	/**
	 * Interface: VdiMasObjectWithACL. Operation: getPermissions()
	 * 
	 * Method that returns an array of pemissions associated with this object
	 * 
	 * @return an array of permissions for this object
	 */
    abstract public VdiPermission[] getPermissions() throws VxxSecurityException;

	/**
	 * Interface: VdiMasObjectWithACL. Operation: getAllUserPrivileges()
	 * 
	 * Method that returns detailed permissions associated with this object
	 * 
	 * @return an array of detailed permissions for this object
	 */
	abstract public VdiUserPrivilege[] getAllUserPrivileges() throws VxxSecurityException;

	/**
	 * Interface: VdiMasObjectWithACL. Operation: getPermission()
	 * 
	 * Method to get permissions for the given user.
	 * 
	 * @param user
	 *            The user that permissions are being requested for
	 */
	abstract public VdiPermission getPermission(String user) throws VxxSecurityException;

	/**
	 * Interface: VdiMasObjectWithACL. Operation: setPermission()
	 * 
	 * Method to store permission for the given user
	 * 
	 * @param desiredPermission
	 *            The permission to set the object to
	 */
	abstract public void setPermission(VdiPermission desiredPermission) throws VxxSecurityException;

	/**
	 * Interface: VdiMasObjectWithACL. Operation: setPermissions()
	 * 
	 * Method that sets permissions associated with this object
	 * 
	 * @param desiredPermissions
	 *            An array of permissions to set the object to.
	 */
	abstract public void setPermissions(VdiPermission[] desiredPermissions) throws VxxSecurityException;

	/**
	 * Interface: VdiMasObjectWithACL. 
	 * Operation: ownerChanged()
	 * 
	 * Method to determine whether or not the owner of this object has changed
	 */
	abstract public boolean ownerChanged();

	/**
	 * Interface: VdiMasObjectWithACL. Operation: getOriginalOwner()
	 * 
	 * Method to get the original owner.
	 * 
	 * @return String representing the original owner of the object
	 */
	abstract public String getOriginalOwner();

	/**
	 * Interface: VdiMasObjectWithACL. Operation: permissionsChanged()
	 * 
	 * Method that determines whether or not the permissions associated with this
	 * object have changed.
	 * 
	 * @return whether the ACLs of this object have been changed
	 */
	abstract public boolean permissionsChanged();

	/**
	 * Interface: VdiMasObject. Operation: getOwner()
	 * 
	 * Method to return the current owner of the object as a String
	 */
	abstract public String getOwner();


// Methods from VboObject
	abstract public void init(int initID) throws VboInitFailureException;

	/**
	 * VboObject operations arrive with interface_id 3 and are read by _VboObjectImplBase. Their
	 * method_id is their entry in _methods, running from init at 0 to applyDiffs at 7.
	 */
	abstract public void reinit() throws VboInitFailureException;

	abstract public void updateDataSource(boolean shouldCommit) throws VboValidateException,
			VboDataSourceUpdateException, VboInsufficientInitException;

	abstract public void removeFromDataSource() throws VboDataSourceUpdateException;

	abstract public boolean sameBaseObject(VboObject nextObject);

	abstract public void useSimpleDiff(boolean useDiff);

	abstract public byte[] getObjectMods();

	abstract public byte[] applyDiffs(byte[] baseDiffs) throws VboInsufficientInitException;

// Methods from ServerObject
	abstract public void initialize(int id) throws InitFailureException;

	/**
	 * ServerObject operations arrive with interface_id 4 and are read by _ServerObjectImplBase.
	 * Their method_id runs from initialize at 0 to cleanUp at 11 in _methods.
	 */
	abstract public void reinitialize() throws InitFailureException;

	abstract public void revert();

	abstract public void commit(boolean validate) throws ValidateException, DataSourceUpdateException,
			InsufficientInitException;

	/**
	 * Interface: ServerObject. Operation: remove()
	 * 
	 * Requests that the object remove itself from the data source.
	 */
	abstract public void remove() throws DataSourceUpdateException;

	abstract public String getRemoveWarning();

	abstract public boolean isCreating();

	abstract public boolean isModified();

	abstract public void setName(String name);

	abstract public String getName();

	abstract public boolean sameDataSourceObject(ServerObject other);
		
	abstract public void cleanUp();
	
	
	
	/**
	 * Dispatches one VdnGroup request. _meth_id is the second number of the matching MethodPointer
	 * in _methods, so a case number and that table must change together. A return of false means a
	 * normal reply was written to _out. A return of true means a declared user exception was
	 * written instead. An id with no case throws CORBA MARSHAL.
	 */
	public static boolean _execute(VdnGroup _obj, int _meth_id, InputStream _in,
			OutputStream _out) {
		switch (_meth_id) {
		// Operations that declare no exceptions have no try block and return false whenever the
		// call completes.
		case 0: // setGroupBackgroundFileURL
			// Arguments must be read in the same order and with the same types the client wrote
			// them. A wstring here has to be sent as a wstring, or every later read on the stream
			// is misaligned.
			String arg0 = _in.read_wstring();
			_obj.setGroupBackgroundFileURL(arg0);
			return false;
		case 1: // getGroupBackgroundFileURL
			String result1 = _obj.getGroupBackgroundFileURL();
			_out.write_wstring(result1);
			return false;
		case 2: // isBigIcon
			boolean result2 = _obj.isBigIcon();
			_out.write_boolean(result2);
			return false;
		case 3: // setBigIcon
			boolean arg3 = _in.read_boolean();
			_obj.setBigIcon(arg3);
			return false;
		case 4: // addMembers
		{
			// Only VdnGroupException is declared, so only it becomes a user-exception reply. Any
			// other exception from the implementation or from reading the sequence propagates out
			// of this method.
			try {
				oracle.sysman.vdn.VdnGroupItem[] arg4 = oracle.sysman.vdn.VdnGroupItemSeqHelper.read(_in);
				_obj.addMembers(arg4);
				return false;
			} catch (oracle.sysman.vdn.VdnGroupException ex) {
				oracle.sysman.vdn.VdnGroupExceptionHelper.write(_out, ex);
				return true;
			}
		}
		// Uses the same reply pattern as addMembers.
		case 5: // removeMembers
		{
			try {
				oracle.sysman.vdn.VdnGroupItem[] arg5 = oracle.sysman.vdn.VdnGroupItemSeqHelper.read(_in);
				_obj.removeMembers(arg5);
				return false;
			} catch (oracle.sysman.vdn.VdnGroupException ex) {
				oracle.sysman.vdn.VdnGroupExceptionHelper.write(_out, ex);
				return true;
			}
		}
		case 6: // modifyMembers
		{
			try {
				oracle.sysman.vdn.VdnGroupItem[] arg6 = oracle.sysman.vdn.VdnGroupItemSeqHelper.read(_in);
				_obj.modifyMembers(arg6);
				return false;
			} catch (oracle.sysman.vdn.VdnGroupException ex) {
				oracle.sysman.vdn.VdnGroupExceptionHelper.write(_out, ex);
				return true;
			}
		}
		case 7: // getMembers
		{
			oracle.sysman.vdn.VdnGroupItem[] result7 = _obj.getMembers();
			oracle.sysman.vdn.VdnGroupItemSeqHelper.write(_out, result7);
			return false;
		}
		// getMemberStates declares four exceptions. Each one has its own catch and helper so the
		// client receives that exact type. An exception added to the operation needs a catch of
		// its own here.
		case 8: // getMemberStates
		{
			try {
				oracle.sysman.vdn.VdnTargetState[] result8 = _obj.getMemberStates();
				oracle.sysman.vdn.VdnTargetStateSeqHelper.write(_out, result8);
				return false;
			}
			catch (oracle.sysman.vdb.VdbSQLException ex) {
				oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out, ex);
				return true;
			} catch(oracle.sysman.vdb.VdbLostConnectionException ex){
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, ex);
				return true;
			} catch (oracle.sysman.vdn.VdnException ex) {
				oracle.sysman.vdn.VdnExceptionHelper.write(_out, ex);
				return true;
			} catch (oracle.sysman.vxx.VxxSecurityException ex) {
				oracle.sysman.vxx.VxxSecurityExceptionHelper.write(_out, ex);
				return true;
			}
		}
		default:
			throw new org.omg.CORBA.MARSHAL();
		}
	}

	/**
	 * This is the entry point the ORB calls. _m.interface_id selects which interface's dispatcher
	 * reads the call, following the order of __ids. Inherited interfaces are handled by their own
	 * skeleton's static _execute, which is given this same object through _this().
	 */
	public boolean _execute(org.omg.CORBA.portable.MethodPointer _m, InputStream _in,
			OutputStream _out) {
		switch (_m.interface_id) {
		case 0: // VdnGroup
			return _execute(_this(), _m.method_id, _in, _out);
		case 1: // VdiMasObjectWithACL
			return oracle.sysman.vdiBaseComps._VdiMasObjectWithACLImplBase._execute(
					_this(), _m.method_id, _in, _out);
		case 2: // VdiMasObject
			return oracle.sysman.vdiBaseComps._VdiMasObjectImplBase._execute(_this(),
					_m.method_id, _in, _out);
		case 3: // VboObject
			return oracle.sysman.vbo._VboObjectImplBase._execute(_this(), _m.method_id, _in, _out);
		case 4: // ServerObject
			return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this(),
					_m.method_id, _in, _out);
		default:
			throw new org.omg.CORBA.MARSHAL();
		}
	}

	protected VdnGroup _wrapper = null;

	/**
	 * These are the repository ids this object answers to. VdnGroup comes first, then the
	 * interfaces whose operations it also serves, in the order of interface_id 0 to 4.
	 */
	private static String[] __ids = { "IDL:oracle/sysman/vdn/VdnGroup:1.0",
			"IDL:oracle/sysman/vdiBaseComps/VdiMasObjectWithACL:1.0",
			"IDL:oracle/sysman/vdiBaseComps/VdiMasObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0",
			"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0", };

	public String[] _ids() {
		return __ids;
	}

	/**
	 * Maps each operation name to its interface_id and method_id, and a new array is built on
	 * every call. Each pair must match a case in the _execute switches. Otherwise a call reaches
	 * the wrong operation or fails with MARSHAL.
	 */
	public org.omg.CORBA.portable.MethodPointer[] _methods() {
		return new org.omg.CORBA.portable.MethodPointer[] {
				new org.omg.CORBA.portable.MethodPointer("setGroupBackgroundFileURL", 0, 0),
				new org.omg.CORBA.portable.MethodPointer("getGroupBackgroundFileURL", 0, 1),
				new org.omg.CORBA.portable.MethodPointer("isBigIcon", 0, 2),
				new org.omg.CORBA.portable.MethodPointer("setBigIcon", 0, 3),
				new org.omg.CORBA.portable.MethodPointer("addMembers", 0, 4),
				new org.omg.CORBA.portable.MethodPointer("removeMembers", 0, 5),
				new org.omg.CORBA.portable.MethodPointer("modifyMembers", 0, 6),
				new org.omg.CORBA.portable.MethodPointer("getMembers", 0, 7),
				new org.omg.CORBA.portable.MethodPointer("getMemberStates", 0, 8),
				new org.omg.CORBA.portable.MethodPointer("setDescription", 1, 0),
				new org.omg.CORBA.portable.MethodPointer("getDescription", 1, 1),
				new org.omg.CORBA.portable.MethodPointer("setOwner", 1, 2),
				new org.omg.CORBA.portable.MethodPointer("canChangeOwner", 1, 3),
				new org.omg.CORBA.portable.MethodPointer("getObjType", 1, 4),
				new org.omg.CORBA.portable.MethodPointer("getPermissions", 1, 5),
				new org.omg.CORBA.portable.MethodPointer("getAllUserPrivileges", 1, 6),
				new org.omg.CORBA.portable.MethodPointer("getPermission", 1, 7),
				new org.omg.CORBA.portable.MethodPointer("setPermission", 1, 8),
				new org.omg.CORBA.portable.MethodPointer("setPermissions", 1, 9),
				new org.omg.CORBA.portable.MethodPointer("ownerChanged", 1, 10),
				new org.omg.CORBA.portable.MethodPointer("getOriginalOwner", 1, 11),
				new org.omg.CORBA.portable.MethodPointer("permissionsChanged", 1, 12),
				new org.omg.CORBA.portable.MethodPointer("getOwner", 2, 0),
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
				new org.omg.CORBA.portable.MethodPointer("cleanUp", 4, 11), };
	}

	/**
	 * Returns this object typed as VdnGroup. Both the VdnGroup switch and the inherited-interface
	 * dispatchers receive it.
	 */
	public oracle.sysman.vdn.VdnGroup _this() {
		return this;
	}

	/**
	 * A CORBA SystemException from the Skeleton's toString is caught and a fixed label returned,
	 * so toString never throws one.
	 */
	public String toString() {
		try {
			return super.toString();
		} catch (org.omg.CORBA.SystemException ex) {
			return "Unbound instance of oracle.sysman.vdn.VdnGroup";
		}
	}
}
