/*
 * Maps a VbosQPropError array to a CORBA unbounded sequence aliased as VbosQPropErrorSeq. The wire
 * form is a long count followed by each element in VbosQPropErrorHelper's layout. insert and
 * extract go through the same read/write pair using the alias TypeCode.
 */
package oracle.sysman.vbo.vbos.VbosQueueAdminPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class VbosQPropErrorSeqHelper
{
	private static TypeCode _type;
	private static org.omg.CORBA.ORB _orb()
	{
		return ORB.init();
	}

	public static void insert(Any any, VbosQPropError[] val)
	{
	    OutputStream out = any.create_output_stream();

	    write(out,val);
	    any.read_value(out.create_input_stream(), type());
	}

	public static VbosQPropError[] extract(org.omg.CORBA.Any any)
	{
	    if(!any.type().equal(type()))
	        throw new org.omg.CORBA.BAD_TYPECODE();
	    return read(any.create_input_stream());
	}

	public static TypeCode type()
	{
	    if(_type == null)
	    {
	        // no length (0) implies unbounded sequence
	        TypeCode typecode = _orb().create_sequence_tc(0, VbosQPropErrorHelper.type());
	        // The alias wraps the sequence so the TypeCode carries this sequence's own repository
	        // id.
	        _type = _orb().create_alias_tc(id(), "VbosQPropErrorSeq", typecode);
	    }
	    return _type;
	}

	public static String id()
	{
	    return "IDL:oracle/sysman/vbo/vbos/VbosQueueAdmin/VbosQPropErrorSeq:1.0";
	}

	public static VbosQPropError[] read(InputStream in)
	{
	    int length = in.read_long();
	    // A negative count from the stream makes this allocation throw NegativeArraySizeException.
	    // A count of 0 yields an empty array.
	    VbosQPropError[] result = new VbosQPropError[length];
	    for(int i=0;i < result.length; ++i)
	         result[i] = VbosQPropErrorHelper.read(in);
	    return result;
	}

	public static void write(OutputStream out, VbosQPropError[] val)
	{
	    out.write_long(val.length);
	    for(int i=0; i < val.length; ++i)
	    	VbosQPropErrorHelper.write(out,val[i]);
	}
}
