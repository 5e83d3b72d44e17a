/*
 * Describes and marshals the task return-type enumeration as a 32-bit code on the wire. read maps
 * the code through VdjTaskReturnType.from_int, and write emits value(). type() caches an enum type
 * code whose member names are listed in code order.
 */
package oracle.sysman.vdj;

import org.omg.CORBA.TypeCode;

public abstract class VdjTaskReturnTypeHelper
{
	private static TypeCode _type;

	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static VdjTaskReturnType extract(org.omg.CORBA.Any any)
	{
		if (!any.type().equal(type()))
			throw new org.omg.CORBA.BAD_TYPECODE();
		return read(any.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vdj/VdjTaskReturnType:1.0"; 
	}

	public static void insert(org.omg.CORBA.Any any, VdjTaskReturnType that)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static VdjTaskReturnType read(org.omg.CORBA.portable.InputStream in)
	{
		return VdjTaskReturnType.from_int(in.read_long());
	}

	public static TypeCode type()
	{
		if (_type == null)
		{
			// The array index must equal the integer code: members[3] is SUCCESS because _SUCCESS
			// is 3. Adding or reordering a value therefore means changing both classes together.
			String []members = new String[8];
			members[0] = "NONE"; 
			members[1] = "FAILURE"; 
			members[2] = "NOTEXECUTED"; 
			members[3] = "SUCCESS"; 
			members[4] = "WARNING"; 
			members[5] = "ALERT"; 
			members[6] = "CLEAR"; 
			members[7] = "DONTCARE"; 
			_type = _orb().create_enum_tc(id(), "VdjTaskReturnType", members);
		}
		return _type;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, VdjTaskReturnType that)
	{
		out.write_long(that.value());
	}
}
