/*
 * Marshals a two-field record, a wide-string timeStamp followed by a 32-bit execNum, to and from
 * CORBA streams and Any values. read and write handle the raw stream in one fixed field order.
 * insert and extract wrap them with the type code that type() builds once and caches. Other
 * helpers call read, write and type() to embed this record.
 */
package oracle.sysman.vdj;

import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;

public abstract class VdjJobStartItemHelper
{
	/**
	 * Cached struct type code; it stays null until the first type() call builds it.
	 */
	private static TypeCode _type;

	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static VdjJobStartItem extract(org.omg.CORBA.Any any)
	{
		// Rejects an Any whose type code differs from this record's, so read never runs on a
		// payload laid out differently.
		if (!any.type().equal(type()))
			throw new org.omg.CORBA.BAD_TYPECODE();
		return read(any.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vdj/VdjJobStartItem:1.0"; 
	}

	public static void insert(org.omg.CORBA.Any any, VdjJobStartItem that)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static VdjJobStartItem read(org.omg.CORBA.portable.InputStream in)
	{
		VdjJobStartItem result = new VdjJobStartItem();
		result.timeStamp = in.read_wstring();
		result.execNum = in.read_long();
		return result;
	}

	public static TypeCode type()
	{
		if (_type == null)
		{
			StructMember []members = new StructMember[2];
			members[0] = new StructMember("timeStamp", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
			members[1] = new StructMember("execNum", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
			_type = _orb().create_struct_tc(id(), "VdjJobStartItem", members);
		}
		return _type;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, VdjJobStartItem that)
	{
		out.write_wstring(that.timeStamp);
		out.write_long(that.execNum);
	}
}
