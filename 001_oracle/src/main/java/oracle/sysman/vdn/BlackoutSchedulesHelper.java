/*
 * Converts arrays of BlackoutScheduleStruct to and from CORBA streams and Any values, using the
 * aliased sequence type BlackoutSchedules. write and read put a 32-bit element count first and
 * then hand each element to BlackoutScheduleStructHelper, so both sides must keep that layout.
 * insert marshals into a scratch output stream and loads the Any from it with the type code from
 * type(), while extract refuses any Any whose type code differs.
 */
package oracle.sysman.vdn;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class BlackoutSchedulesHelper
{

    /**
     * Type code cache, filled on the first call to type() and reused afterwards.
     */
    private static TypeCode _type;

    private static ORB _orb()
    {
        return ORB.init();
    }

    public BlackoutSchedulesHelper()
    {
    }

    public static BlackoutScheduleStruct[] extract(Any any)
    {
        // Checking the type code first means a mismatched Any raises BAD_TYPECODE instead of being
        // read with the wrong layout.
        if(!any.type().equal(type()))
            throw new BAD_TYPECODE();
        else
            return read(any.create_input_stream());
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vdn/BlackoutSchedules:1.0";
    }

    public static void insert(Any any, BlackoutScheduleStruct abscheduleblackoutstruct[])
    {
        OutputStream outputstream = any.create_output_stream();
        write(outputstream, abscheduleblackoutstruct);
        any.read_value(outputstream.create_input_stream(), type());
    }

    public static BlackoutScheduleStruct[] read(InputStream inputstream)
    {
        // The count comes first: a count of 2 means two structs follow in the stream. A negative
        // count makes the array allocation throw NegativeArraySizeException.
        int i = inputstream.read_long();
        BlackoutScheduleStruct ablackoutschedulestruct[] = new BlackoutScheduleStruct[i];
        for(int j = 0; j < i; j++)
            ablackoutschedulestruct[j] = BlackoutScheduleStructHelper.read(inputstream);

        return ablackoutschedulestruct;
    }

    public static TypeCode type()
    {
        if(_type == null)
        {
            // Bound 0 makes the sequence unbounded; the alias then gives it the repository ID and
            // name.
            TypeCode typecode = _orb().create_sequence_tc(0, BlackoutScheduleStructHelper.type());
            _type = _orb().create_alias_tc(id(), "BlackoutSchedules", typecode);
        }
        return _type;
    }

    public static void write(OutputStream outputstream, BlackoutScheduleStruct abscheduleblackoutstruct[])
    {
        // The array must not be null, since its length is written as the count that read()
        // expects.
        outputstream.write_long(abscheduleblackoutstruct.length);
        for(int i = 0; i < abscheduleblackoutstruct.length; i++)
            BlackoutScheduleStructHelper.write(outputstream, abscheduleblackoutstruct[i]);

    }
}
