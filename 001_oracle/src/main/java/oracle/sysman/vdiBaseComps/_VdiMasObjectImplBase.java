/*
 * Dispatches incoming requests for a VdiMasObject servant. _methods publishes a table of operation
 * names with their interface and method numbers, and _execute uses those numbers to pick the
 * skeleton that reads the arguments and writes the reply. Subclasses supply getOwner.
 */
package oracle.sysman.vdiBaseComps;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * Server-side skeleton for VdiMasObject. Interface index 0 is VdiMasObject (getOwner), 1 goes to
 * the VboObject skeleton and 2 to the ServerObject skeleton, in the order of __ids.
 */
public abstract class _VdiMasObjectImplBase extends oracle.sysman.vbo._VboObjectImplBase implements VdiMasObject
{
	private static String[] __ids = {
		"IDL:oracle/sysman/vdiBaseComps/VdiMasObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0",
	};

	public _VdiMasObjectImplBase()
	{
		super();
	}

	protected _VdiMasObjectImplBase(String instName)
	{
		super(instName);
	}

	/**
	 * Method 0 writes getOwner's result as a wide string, and false means a normal reply. Any
	 * other method number throws MARSHAL.
	 */
	public static boolean _execute(VdiMasObject _object, int method_id, InputStream _is, OutputStream _os)
	{
		switch(method_id)
		{
		case 0:
			_os.write_wstring(_object.getOwner());
			return false;
		default:
			throw new org.omg.CORBA.MARSHAL();
		}
	}

	public boolean _execute(MethodPointer p, InputStream is, OutputStream os)
	{
		switch(p.interface_id)
		{
		case 0:
			return _execute(this, p.method_id, is, os);
		case 1:
			return oracle.sysman.vbo._VboObjectImplBase._execute(this, p.method_id, is, os);
		case 2:
			return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(this, p.method_id, is, os);
		default:
			throw new org.omg.CORBA.MARSHAL();
		}
	}

	public String[] _ids()
	{
		return __ids;
	}

	/**
	 * Puts getOwner first as interface 0, method 0, then raises each parent entry's interface
	 * number by one. For example, a parent entry with interface 1 becomes 2 here, which _execute
	 * hands to the ServerObject skeleton.
	 */
	public MethodPointer[] _methods()
	{
		MethodPointer[] parent = super._methods();
		MethodPointer[] ms = new MethodPointer[parent.length + 1];
		ms[0] = new MethodPointer("getOwner", 0, 0);
		for (int i = 0; i < parent.length; i++)
			ms[i + 1] = new MethodPointer(parent[i].method_name, parent[i].interface_id + 1, parent[i].method_id);
		return ms;
	}

	public abstract String getOwner();
}
