/*
 * Maps a VbosQSubscriber array to a CORBA unbounded sequence aliased as qSubscriberSeq. The wire
 * form is a long element count followed by each subscriber in VbosQSubscriberHelper's layout. For
 * example, two subscribers encode as count 2 and then two eight-field records.
 */
package oracle.sysman.vbo.vbos.VbosQueuePackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class qSubscriberSeqHelper
{
	private static TypeCode _type;
	private static org.omg.CORBA.ORB _orb()
	{
		return ORB.init();
	}

	public static void insert(Any any, VbosQSubscriber[] val)
	{
	    OutputStream out = any.create_output_stream();

	    write(out,val);
	    any.read_value(out.create_input_stream(), type());
	}

	public static VbosQSubscriber[] extract(org.omg.CORBA.Any any)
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
	        TypeCode typecode = _orb().create_sequence_tc(0, VbosQSubscriberHelper.type());
	        // Aliasing gives the TypeCode this sequence's repository id, which extract's equality
	        // check compares.
	        _type = _orb().create_alias_tc(id(), "qSubscriberSeq", typecode);
	    }
	    return _type;
	}

	public static String id()
	{
	    return "IDL:oracle/sysman/vbo/vbos/VbosQueue/qSubscriberSeq:1.0";
	}

	public static VbosQSubscriber[] read(InputStream in)
	{
	    // The count comes straight from the stream, and a negative value throws
	    // NegativeArraySizeException at the allocation below.
	    int length = in.read_long();
	    VbosQSubscriber[] result = new VbosQSubscriber[length];
	    for(int i=0;i < result.length; ++i)
	         result[i] = VbosQSubscriberHelper.read(in);
	    return result;
	}

	public static void write(OutputStream out, VbosQSubscriber[] val)
	{
	    out.write_long(val.length);
	    for(int i=0; i < val.length; ++i)
	    	VbosQSubscriberHelper.write(out,val[i]);
	}
}
