/*
 * Marshals TargetManagerErr as a CORBA enum, using its 32-bit ordinal on the wire. read passes the
 * ordinal to TargetManagerErr.from_int, so an unknown value raises BAD_PARAM. type() lists the
 * member names in ordinal order, and insert and extract use that type code to tag and check Any
 * values.
 */
package oracle.sysman.vdn;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class TargetManagerErrHelper
{

    /**
     * Enum type code cache, built once by type().
     */
    private static TypeCode _type;

    private static ORB _orb()
    {
        return ORB.init();
    }

    public TargetManagerErrHelper()
    {
    }

    public static TargetManagerErr extract(Any any)
    {
        // An Any of another type is rejected with BAD_TYPECODE.
        if(!any.type().equal(type()))
            throw new BAD_TYPECODE();
        else
            return read(any.create_input_stream());
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vdn/TargetManagerErr:1.0";
    }

    public static void insert(Any any, TargetManagerErr targetmanagererr)
    {
        OutputStream outputstream = any.create_output_stream();
        write(outputstream, targetmanagererr);
        any.read_value(outputstream.create_input_stream(), type());
    }

    public static TargetManagerErr read(InputStream inputstream)
    {
        // Returns the shared instance for the ordinal. For example, 3 gives TargetNotExistsErr.
        return TargetManagerErr.from_int(inputstream.read_long());
    }

    public static TypeCode type()
    {
        if(_type == null)
        {
            // Names are indexed by ordinal, so their order must match the constants in
            // TargetManagerErr: index 10 is TargetTypeNotExistsErr.
            String as[] = new String[11];
            as[0] = "GenericErr";
            as[1] = "LostUpdateErr";
            as[2] = "SessionUnAvlErr";
            as[3] = "TargetNotExistsErr";
            as[4] = "NodeNotResolvedErr";
            as[5] = "NodeNotDiscoveredErr";
            as[6] = "NodeNotRefreshedErr";
            as[7] = "SqlErr";
            as[8] = "LostConnectionErr";
            as[9] = "TransactionErr";
            as[10] = "TargetTypeNotExistsErr";
            _type = _orb().create_enum_tc(id(), "TargetManagerErr", as);
        }
        return _type;
    }

    public static void write(OutputStream outputstream, TargetManagerErr targetmanagererr)
    {
        // Only the ordinal is written. A null value is not accepted.
        outputstream.write_long(targetmanagererr.value());
    }
}
