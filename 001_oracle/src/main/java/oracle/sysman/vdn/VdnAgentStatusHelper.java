/*
 * Marshals VdnAgentStatus as a CORBA enum using its 32-bit ordinal. read maps the ordinal back
 * through VdnAgentStatus.from_int, which raises BAD_PARAM for values other than 0 or 1. type()
 * names the members in ordinal order, and insert and extract use that type code to tag and check
 * Any values.
 */
package oracle.sysman.vdn;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VdnAgentStatusHelper
{

    /**
     * Enum type code cache, built once by type().
     */
    private static TypeCode _type;

    private static ORB _orb()
    {
        return ORB.init();
    }

    public VdnAgentStatusHelper()
    {
    }

    public static VdnAgentStatus extract(Any any)
    {
        // An Any of another type is rejected with BAD_TYPECODE.
        if(!any.type().equal(type()))
            throw new BAD_TYPECODE();
        else
            return read(any.create_input_stream());
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vdn/VdnAgentStatus:1.0";
    }

    public static void insert(Any any, VdnAgentStatus vdnagentstatus)
    {
        OutputStream outputstream = any.create_output_stream();
        write(outputstream, vdnagentstatus);
        any.read_value(outputstream.create_input_stream(), type());
    }

    public static VdnAgentStatus read(InputStream inputstream)
    {
        return VdnAgentStatus.from_int(inputstream.read_long());
    }

    public static TypeCode type()
    {
        if(_type == null)
        {
            // Index must equal the ordinal: 0 is DOWN and 1 is UP, the same as the constants in
            // VdnAgentStatus.
            String as[] = new String[2];
            as[0] = "VDN_AGENT_STATUS_DOWN";
            as[1] = "VDN_AGENT_STATUS_UP";
            _type = _orb().create_enum_tc(id(), "VdnAgentStatus", as);
        }
        return _type;
    }

    public static void write(OutputStream outputstream, VdnAgentStatus vdnagentstatus)
    {
        // Writes only the ordinal. A null status is not accepted.
        outputstream.write_long(vdnagentstatus.value());
    }
}
