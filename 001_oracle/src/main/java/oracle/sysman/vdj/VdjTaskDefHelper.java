/*
 * Marshals a task-definition record of seven wide strings to and from CORBA streams and Any
 * values. write emits the seven fields in a fixed order, and read consumes them in that same
 * order. type() describes the same layout as a struct type code, built once and cached, and insert
 * and extract attach it to an Any or check an Any against it. VdjTaskNodeHelper embeds this record
 * by calling read, write and type() directly.
 */
package oracle.sysman.vdj;

import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;

public abstract class VdjTaskDefHelper
{
	private static TypeCode _type;

	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static VdjTaskDef extract(org.omg.CORBA.Any any)
	{
		if (!any.type().equal(type()))
			throw new org.omg.CORBA.BAD_TYPECODE();
		return read(any.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vdj/VdjTaskDef:1.0"; 
	}

	public static void insert(org.omg.CORBA.Any any, VdjTaskDef that)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static VdjTaskDef read(org.omg.CORBA.portable.InputStream in)
	{
		// Fields are filled strictly in wire order. Reordering any of these reads, the writes
		// below or the struct members in type() shifts every later string into the wrong field,
		// because nothing on the wire names them.
		VdjTaskDef result = new VdjTaskDef();
		result.id = in.read_wstring();
		result.displayName = in.read_wstring();
		result.owner = in.read_wstring();
		result.description = in.read_wstring();
		result.targetType = in.read_wstring();
		result.className = in.read_wstring();
		result.iconPath = in.read_wstring();
		return result;
	}

	public static TypeCode type()
	{
		if (_type == null)
		{
			StructMember []members = new StructMember[7];
			members[0] = new StructMember("id", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
			members[1] = new StructMember("displayName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
			members[2] = new StructMember("owner", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
			members[3] = new StructMember("description", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
			members[4] = new StructMember("targetType", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
			members[5] = new StructMember("className", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
			members[6] = new StructMember("iconPath", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
			_type = _orb().create_struct_tc(id(), "VdjTaskDef", members);
		}
		return _type;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, VdjTaskDef that)
	{
		out.write_wstring(that.id);
		out.write_wstring(that.displayName);
		out.write_wstring(that.owner);
		out.write_wstring(that.description);
		out.write_wstring(that.targetType);
		out.write_wstring(that.className);
		out.write_wstring(that.iconPath);
	}
}
