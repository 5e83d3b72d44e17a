/*
 * Marshals a four-field record of wide strings (company, organization, product and fileName) to
 * and from CORBA streams and Any values. read and write share one fixed field order, and type()
 * mirrors that order in a struct type code that it builds on the first call and caches in a static
 * field. VdjTaskNodeHelper nests this record inside each task node through these same calls.
 */
package oracle.sysman.vdj;

import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;

public abstract class VdjTaskNameHelper
{
	private static TypeCode _type;

	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static VdjTaskName extract(org.omg.CORBA.Any any)
	{
		if (!any.type().equal(type()))
			throw new org.omg.CORBA.BAD_TYPECODE();
		return read(any.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vdj/VdjTaskName:1.0"; 
	}

	public static void insert(org.omg.CORBA.Any any, VdjTaskName that)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static VdjTaskName read(org.omg.CORBA.portable.InputStream in)
	{
		VdjTaskName result = new VdjTaskName();
		result.company = in.read_wstring();
		result.organization = in.read_wstring();
		result.product = in.read_wstring();
		result.fileName = in.read_wstring();
		return result;
	}

	public static TypeCode type()
	{
		if (_type == null)
		{
			// Member order here is the wire order used by read and write: index 0 is company and
			// index 3 is fileName.
			StructMember []members = new StructMember[4];
			members[0] = new StructMember("company", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
			members[1] = new StructMember("organization", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
			members[2] = new StructMember("product", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
			members[3] = new StructMember("fileName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
			_type = _orb().create_struct_tc(id(), "VdjTaskName", members);
		}
		return _type;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, VdjTaskName that)
	{
		out.write_wstring(that.company);
		out.write_wstring(that.organization);
		out.write_wstring(that.product);
		out.write_wstring(that.fileName);
	}
}
