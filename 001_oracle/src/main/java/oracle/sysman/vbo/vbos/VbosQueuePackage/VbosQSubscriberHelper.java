/*
 * Converts VbosQSubscriber to and from CORBA streams and Any values. write emits the eight fields
 * in declaration order, and read rebuilds a new object in the same order. type() lazily builds a
 * struct TypeCode listing the members in that order. insert routes through a scratch output stream
 * and then loads the Any with type() attached, while extract first checks that TypeCode.
 */
package oracle.sysman.vbo.vbos.VbosQueuePackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class VbosQSubscriberHelper
{
	/**
	 * Null until the first type() call, then reused for every later call.
	 */
	private static TypeCode _type;
	private static org.omg.CORBA.ORB _orb()
	{
		return ORB.init();
	}

	public static void insert(Any any, VbosQSubscriber val)
	{
		OutputStream out = any.create_output_stream();

		write(out,val);
		any.read_value(out.create_input_stream(), type());
	}

	public static VbosQSubscriber extract(org.omg.CORBA.Any any)
	{
		if(!any.type().equal(type()))
			throw new org.omg.CORBA.BAD_TYPECODE();
		return read(any.create_input_stream());
	}

	public static TypeCode type()
	{
		if(_type == null)
		{
			// Member order here must match read and write, because the Any decodes its bytes by
			// this TypeCode.
			StructMember[] members = new StructMember[8];
			members[0] = new StructMember("ordinal", _orb().get_primitive_tc(TCKind.tk_short), null);
			members[1] = new StructMember("name", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			members[2] = new StructMember("address", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			members[3] = new StructMember("dbLink", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			members[4] = new StructMember("isNew", _orb().get_primitive_tc(TCKind.tk_boolean), null);
			members[5] = new StructMember("bToClone", _orb().get_primitive_tc(TCKind.tk_boolean), null);
			members[6] = new StructMember("rule", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			members[7] = new StructMember("transformation", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_type = _orb().create_struct_tc(id(), "VbosQSubscriber", members);
			
		}
		return _type;
	}
     
	public static String id()
	{
		return "IDL:oracle/sysman/vbo/vbos/VbosQueue/VbosQSubscriber:1.0";
	}

	public static VbosQSubscriber read(InputStream in)
	{
		VbosQSubscriber result = new VbosQSubscriber();
		result.ordinal = in.read_short();
		result.name = in.read_wstring();
		result.address = in.read_wstring();
		result.dbLink =in.read_wstring();
		// The booleans are read between dbLink and rule, exactly where write places them. The
		// stream has no field markers to resync on, so a shifted read misaligns every later field.
		result.isNew = in.read_boolean();
		result.bToClone = in.read_boolean();
		result.rule = in.read_wstring();
		result.transformation = in.read_wstring();
		return result;
	}

    public static void write(OutputStream out, VbosQSubscriber val)
	{
		out.write_short(val.ordinal);
		out.write_wstring(val.name);
		out.write_wstring(val.address);
		out.write_wstring(val.dbLink);
		out.write_boolean(val.isNew);
		out.write_boolean(val.bToClone);
		out.write_wstring(val.rule);
		out.write_wstring(val.transformation);
	}
}
