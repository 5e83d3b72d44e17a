/*
 * Marshals VdnNodeStatus values as CORBA enums. write sends value() as a 32-bit long, and read
 * maps the received long back to a shared instance through VdnNodeStatus.from_int, which throws
 * BAD_PARAM for numbers outside 0 to 5. insert and extract carry the same encoding in an Any after
 * a TypeCode check, and the enum TypeCode is built once and cached.
 */
package oracle.sysman.vdn;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VdnNodeStatusHelper
{

    private static TypeCode _type;

    private static ORB _orb()
    {
        return ORB.init();
    }

    public static VdnNodeStatus extract(Any any)
    {
        if (!any.type().equal(type()))
        {
            throw new BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vdn/VdnNodeStatus:1.0";
    }

    public static void insert(Any any, VdnNodeStatus s)
    {
        OutputStream out = any.create_output_stream();
        write(out, s);
        any.read_value(out.create_input_stream(), type());
    }

    public static VdnNodeStatus read(InputStream is)
    {
        return oracle.sysman.vdn.VdnNodeStatus.from_int(is.read_long());
    }

    public static TypeCode type()
    {
        if (_type == null)
        {
            // Each member name sits at the index equal to its status's int code. For example,
            // index 2 holds VDN_STATUS_NODE_DOWN, matching _VDN_STATUS_NODE_DOWN = 2.
            String ns[] = new String[6];

            ns[0] = "VDN_STATUS_NODE_UP";
            ns[1] = "VDN_STATUS_AGENT_DOWN";
            ns[2] = "VDN_STATUS_NODE_DOWN";
            ns[3] = "VDN_STATUS_AGENT_BAD";
            ns[4] = "VDN_STATUS_NODE_MANUAL";
            ns[5] = "VDN_STATUS_NODE_UNMONITORED";
            _type = _orb().create_enum_tc(id(), "VdnNodeStatus", ns);
        }
        return _type;
    }

    public static void write(OutputStream os, VdnNodeStatus s)
    {
        os.write_long(s.value());
    }

}
