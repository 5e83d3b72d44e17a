/*
 * Converts VbosQPropError to and from CORBA streams and Any values. write and read move the six
 * fields in one fixed order, and type() describes the same six members as a struct TypeCode.
 * insert and extract combine them: insert writes to a scratch stream and loads the Any from its
 * input side, while extract checks the TypeCode before reading.
 */
package oracle.sysman.vbo.vbos.VbosQueueAdminPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class VbosQPropErrorHelper
{
	/**
	 * Built lazily by type() on first use and reused after that.
	 */
	private static TypeCode _type;
	private static org.omg.CORBA.ORB _orb()
	{
	    return ORB.init();
	}

	public static void insert(Any any, VbosQPropError val)
	{
	    OutputStream out = any.create_output_stream();

	    write(out,val);
	    // Loading the Any from the written bytes with type() attached is what lets extract's
	    // TypeCode check pass later.
	    any.read_value(out.create_input_stream(), type());
	}

	public static VbosQPropError extract(org.omg.CORBA.Any any)
	{
	    // equal compares the whole TypeCode, so an Any holding a different struct is rejected with
	    // BAD_TYPECODE rather than misread.
	    if(!any.type().equal(type()))
	        throw new org.omg.CORBA.BAD_TYPECODE();
	    return read(any.create_input_stream());
	}

	public static TypeCode type()
    {
	    if(_type == null)
	    {
	        StructMember[] members = new StructMember[6];
        	members[0] = new StructMember("queueName", _orb().get_primitive_tc(TCKind.tk_wstring), null);
        	members[1] = new StructMember("schema", _orb().get_primitive_tc(TCKind.tk_wstring), null);
		    members[2] = new StructMember("destination", _orb().get_primitive_tc(TCKind.tk_wstring), null);
		    members[3] = new StructMember("failures", _orb().get_primitive_tc(TCKind.tk_long), null);
	        members[4] = new StructMember("lastErrorDateNTime", _orb().get_primitive_tc(TCKind.tk_wstring), null);
	        members[5] = new StructMember("lastErrorMsg", _orb().get_primitive_tc(TCKind.tk_wstring), null);
	        _type = _orb().create_struct_tc(id(), "VbosQPropError", members);
	    }
	    return _type;
    }
    
	public static String id()
	{
	    return "IDL:oracle/sysman/vbo/vbos/VbosQueueAdmin/VbosQPropError:1.0";
	}

	public static VbosQPropError read(InputStream in)
	{
	    // Fields must be read in the same order write emits them, because the stream carries no
	    // field names.
	    VbosQPropError result = new VbosQPropError();
	    result.queueName = in.read_wstring();
	    result.schema = in.read_wstring();
	    result.destination = in.read_wstring();
	    result.failures = in.read_long();
	    result.lastErrorDateNTime = in.read_wstring();
	    result.lastErrorMsg = in.read_wstring();
	    return result;
	}

    public static void write(OutputStream out, VbosQPropError val)
	{
	    out.write_wstring(val.queueName);
	    out.write_wstring(val.schema);
	    out.write_wstring(val.destination);
	    out.write_long(val.failures);
	    out.write_wstring(val.lastErrorDateNTime);
	    out.write_wstring(val.lastErrorMsg);
	}
}
