/*
 * Marshals the VdnNodeRegionAssoc struct, which pairs a node name with a region index. Fields go
 * on the wire in declaration order with no header: the name as a wide string, then the index as a
 * 32-bit long. read restores them in that same order into a new instance. insert and extract route
 * the encoding through an Any, and extract checks the struct TypeCode first; that TypeCode is
 * built once and cached.
 */
package oracle.sysman.vdn;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VdnNodeRegionAssocHelper
{

    private static TypeCode _type;

    private static ORB _orb()
    {
        return ORB.init();
    }

    public static VdnNodeRegionAssoc extract(Any any)
    {
        if (!any.type().equal(type()))
        {
            throw new BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vdn/VdnNodeRegionAssoc:1.0";
    }

    public static void insert(Any any, VdnNodeRegionAssoc s)
    {
        OutputStream out = any.create_output_stream();
        write(out, s);
        any.read_value(out.create_input_stream(), type());
    }

    public static VdnNodeRegionAssoc read(InputStream is)
    {
        VdnNodeRegionAssoc st_result = new VdnNodeRegionAssoc();
        st_result.nodeName = is.read_wstring();
        // No range check is made on region_idx, so whatever long was sent is stored as is.
        st_result.region_idx = is.read_long();
        return st_result;
    }

    public static TypeCode type()
    {
        if (_type == null)
        {
            // Members are listed in the same order that read and write use, so transfers through
            // an Any and direct stream marshalling lay out the fields alike.
            StructMember ms[] = new StructMember[2];

            TypeCode tc1 = _orb().get_primitive_tc(TCKind.tk_wstring);
            ms[0] = new StructMember("nodeName", tc1, null);
            TypeCode tc2 = _orb().get_primitive_tc(TCKind.tk_long);
            ms[1] = new StructMember("region_idx", tc2, null);
            _type = _orb().create_struct_tc(id(), "VdnNodeRegionAssoc", ms);
        }
        return _type;
    }

    public static void write(OutputStream os, VdnNodeRegionAssoc s)
    {
        os.write_wstring(s.nodeName);
        os.write_long(s.region_idx);
    }

}
