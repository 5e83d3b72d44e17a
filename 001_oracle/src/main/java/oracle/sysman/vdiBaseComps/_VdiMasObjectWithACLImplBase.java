/*
 * Decodes requests for an access-controlled VdiMasObject. Its own operations are handled here by
 * method number, and any other interface number is lowered by one and passed to
 * _VdiMasObjectImplBase. If one of its own methods throws VxxSecurityException, that exception is
 * marshaled into the reply in place of a result.
 */
package oracle.sysman.vdiBaseComps;

import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxSecurityExceptionHelper;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * Server-side skeleton for VdiMasObjectWithACL. Interface index 0 is VdiMasObjectWithACL; the
 * parents follow in the order of __ids. The method numbers match the stubs' operations.
 */
public abstract class _VdiMasObjectWithACLImplBase extends _VdiMasObjectImplBase implements VdiMasObjectWithACL
{
	private static String[] __ids = {
		"IDL:oracle/sysman/vdiBaseComps/VdiMasObjectWithACL:1.0",
		"IDL:oracle/sysman/vdiBaseComps/VdiMasObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0",
	};

	/**
	 * An operation's index in this array is its method number. _methods hands the number out and
	 * the switch in _execute decodes it, so the two must change together.
	 */
	private static final String[] OPS = { "setDescription", "getDescription", "setOwner", "canChangeOwner",
		"getObjType", "getPermissions", "getAllUserPrivileges", "getPermission", "setPermission",
		"setPermissions", "ownerChanged", "getOriginalOwner", "permissionsChanged" };

	public _VdiMasObjectWithACLImplBase()
	{
		super();
	}

	protected _VdiMasObjectWithACLImplBase(String instName)
	{
		super(instName);
	}

	/**
	 * Returns true when a declared exception was written to _os instead of a result.
	 */
	public static boolean _execute(VdiMasObjectWithACL _object, int method_id, InputStream _is, OutputStream _os)
	{
		try
		{
			switch(method_id)
			{
			// Setters read their argument and write nothing, which leaves an empty reply body.
			// Getters read nothing and write only their result.
			case 0:
				_object.setDescription(_is.read_wstring());
				return false;
			case 1:
				_os.write_wstring(_object.getDescription());
				return false;
			case 2:
				_object.setOwner(_is.read_wstring());
				return false;
			case 3:
				_os.write_boolean(_object.canChangeOwner());
				return false;
			case 4:
				_os.write_wstring(_object.getObjType());
				return false;
			case 5:
				VdiPermissionSeqHelper.write(_os, _object.getPermissions());
				return false;
			case 6:
				VdiUserPrivilegeSeqHelper.write(_os, _object.getAllUserPrivileges());
				return false;
			case 7:
				// Reads one wide-string argument, passes it to getPermission, and writes the
				// returned record with VdiPermissionHelper.
				VdiPermissionHelper.write(_os, _object.getPermission(_is.read_wstring()));
				return false;
			case 8:
				_object.setPermission(VdiPermissionHelper.read(_is));
				return false;
			case 9:
				_object.setPermissions(VdiPermissionSeqHelper.read(_is));
				return false;
			case 10:
				_os.write_boolean(_object.ownerChanged());
				return false;
			case 11:
				_os.write_wstring(_object.getOriginalOwner());
				return false;
			case 12:
				_os.write_boolean(_object.permissionsChanged());
				return false;
			default:
				// An unknown number throws MARSHAL, and the catch below lets it through because it
				// only handles VxxSecurityException.
				throw new org.omg.CORBA.MARSHAL();
			}
		}
		catch (VxxSecurityException ex)
		{
			VxxSecurityExceptionHelper.write(_os, ex);
			return true;
		}
	}

	public boolean _execute(MethodPointer p, InputStream is, OutputStream os)
	{
		if (p.interface_id == 0)
			return _execute(this, p.method_id, is, os);
		// Numbers above 0 are lowered by one to fit the superclass numbering. For example,
		// interface 2, VboObject in __ids, becomes 1, which the superclass sends to the VboObject
		// skeleton.
		return super._execute(new MethodPointer(p.method_name, p.interface_id - 1, p.method_id), is, os);
	}

	public String[] _ids()
	{
		return __ids;
	}

	/**
	 * Lists the 13 own operations as interface 0, methods 0 to 12, followed by each parent entry
	 * with its interface raised by one. The parent's getOwner at 0/0 becomes 1/0 here, and
	 * _execute lowers it back to 0 for the superclass.
	 */
	public MethodPointer[] _methods()
	{
		MethodPointer[] parent = super._methods();
		MethodPointer[] ms = new MethodPointer[parent.length + OPS.length];
		for (int i = 0; i < OPS.length; i++)
			ms[i] = new MethodPointer(OPS[i], 0, i);
		for (int i = 0; i < parent.length; i++)
			ms[i + OPS.length] = new MethodPointer(parent[i].method_name, parent[i].interface_id + 1, parent[i].method_id);
		return ms;
	}
}
