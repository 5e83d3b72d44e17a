/*
 * Converts VbosQSchedule arrays to and from the VbosQScheduleSeq alias, an unbounded sequence of
 * VbosQSchedule structs, and passes each element to VbosQScheduleHelper. insert and extract use
 * the alias TypeCode that type() builds once and caches.
 */
package oracle.sysman.vbo.vbos;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class VbosQScheduleSeqHelper
{
	private static TypeCode _type;
	private static org.omg.CORBA.ORB _orb()
	{
		return ORB.init();
	}

	public static void insert(Any any, VbosQSchedule[] val)
	{
	    OutputStream out = any.create_output_stream();

	    write(out,val);
	    any.read_value(out.create_input_stream(), type());
	}

	public static VbosQSchedule[] extract(org.omg.CORBA.Any any)
	{
	    if(!any.type().equal(type()))
	        throw new org.omg.CORBA.BAD_TYPECODE();
	    return read(any.create_input_stream());
	}

	public static TypeCode type()
	{
	    if(_type == null)
	    {
	        // The element TypeCode is built first because the alias wraps it; bound 0 leaves the
	        // sequence unbounded.
	        TypeCode typecode = _orb().create_sequence_tc(0, VbosQScheduleHelper.type());
	        _type = _orb().create_alias_tc(id(), "VbosQScheduleSeq", typecode);
	    }
	    return _type;
	}

	public static String id()
	{
	    return "IDL:oracle/sysman/vbo/vbos/VbosQScheduleSeq:1.0";
	}

	public static VbosQSchedule[] read(InputStream in)
	{
	    // Two schedules appear on the wire as the count 2 followed by two eleven-member structs,
	    // which VbosQScheduleHelper.read decodes in order.
	    int length = in.read_long();
	    VbosQSchedule[] result = new VbosQSchedule[length];
	    for(int i=0;i < result.length; ++i)
	         result[i] = VbosQScheduleHelper.read(in);
	    return result;
	}

	public static void write(OutputStream out, VbosQSchedule[] val)
	{
	    out.write_long(val.length);
	    for(int i=0; i < val.length; ++i)
	    	VbosQScheduleHelper.write(out,val[i]);
	}
}
