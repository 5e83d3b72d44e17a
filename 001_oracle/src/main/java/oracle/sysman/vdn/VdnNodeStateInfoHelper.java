/*
 * Marshals the VdnNodeStateInfo struct, which describes a node's state: a status enum, a region
 * name, a same-region flag and two 64-bit durations. write emits the fields with no header in this
 * order: status, region name, flag, time since last ping, time since node down. read rebuilds a
 * new instance in the same order and hands the status to VdnNodeStatusHelper. insert and extract
 * move the encoding through an Any, and the struct TypeCode nests the status enum TypeCode and is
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

public abstract class VdnNodeStateInfoHelper
{

    private static TypeCode _type;

    private static ORB _orb()
    {
        return ORB.init();
    }

    public static VdnNodeStateInfo extract(Any any)
    {
        if (!any.type().equal(type()))
        {
            throw new BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vdn/VdnNodeStateInfo:1.0";
    }

    public static void insert(Any any, VdnNodeStateInfo s)
    {
        OutputStream out = any.create_output_stream();
        write(out, s);
        any.read_value(out.create_input_stream(), type());
    }

    public static VdnNodeStateInfo read(InputStream is)
    {
        VdnNodeStateInfo st_result = new VdnNodeStateInfo();
        // The status is read as a long and mapped through VdnNodeStatus.from_int. An out-of-range
        // value therefore raises BAD_PARAM here, and the remaining fields are left unread.
        st_result.nodeStatus = VdnNodeStatusHelper.read(is);
        st_result.regionName = is.read_wstring();
        st_result.isSameRegion = is.read_boolean();
        // Both durations are read as 64-bit values, matching the tk_longlong members in the
        // TypeCode.
        st_result.timeSinceLastPing = is.read_longlong();
        st_result.timeSinceNodeDown = is.read_longlong();
        return st_result;
    }

    public static TypeCode type()
    {
        if (_type == null)
        {
            // Five members, listed in wire order. The status member reuses the enum's cached
            // TypeCode instead of building a new one.
            StructMember ms[] = new StructMember[5];

            TypeCode tc1 = VdnNodeStatusHelper.type();
            ms[0] = new StructMember("nodeStatus", tc1, null);
            TypeCode tc2 = _orb().get_primitive_tc(TCKind.tk_wstring);
            ms[1] = new StructMember("regionName", tc2, null);
            TypeCode tc3 = _orb().get_primitive_tc(TCKind.tk_boolean);
            ms[2] = new StructMember("isSameRegion", tc3, null);
            TypeCode tc4 = _orb().get_primitive_tc(TCKind.tk_longlong);
            ms[3] = new StructMember("timeSinceLastPing", tc4, null);
            TypeCode tc5 = _orb().get_primitive_tc(TCKind.tk_longlong);
            ms[4] = new StructMember("timeSinceNodeDown", tc5, null);
            _type = _orb().create_struct_tc(id(), "VdnNodeStateInfo", ms);
        }
        return _type;
    }

    public static void write(OutputStream os, VdnNodeStateInfo s)
    {
        VdnNodeStatusHelper.write(os, s.nodeStatus);
        os.write_wstring(s.regionName);
        os.write_boolean(s.isSameRegion);
        os.write_longlong(s.timeSinceLastPing);
        os.write_longlong(s.timeSinceNodeDown);
    }

}
