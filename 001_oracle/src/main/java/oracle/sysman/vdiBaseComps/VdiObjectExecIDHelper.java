/*
 * Marshals an execution identifier made of a name, an owner, a target and an execution number. On
 * the wire, name and owner come first as wide strings, then the target in VdnTargetHelper's
 * encoding, then the number as a long. read, write and the struct TypeCode in type() must all keep
 * this order. The target's layout and TypeCode come entirely from VdnTargetHelper, and insert and
 * extract move the same encoding through an Any, with extract checking the TypeCode first.
 */
package oracle.sysman.vdiBaseComps;

import oracle.sysman.vdn.VdnTargetHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VdiObjectExecIDHelper
{
    /**
     * Filled on the first call to type() and returned as-is afterwards; insert and extract both
     * rely on it.
     */
    private static TypeCode _type = null;
    private static ORB _orb()
    {
        return ORB.init();
    }

    public VdiObjectExecIDHelper() {}

    public static VdiObjectExecID extract(Any any)
    {
        // A mismatched TypeCode throws BAD_TYPECODE before any read, so no partial object is
        // built.
        if(!any.type().equal(type()))
            throw new BAD_TYPECODE();
        else
            return read(any.create_input_stream());
    }

    public static void insert(Any any, VdiObjectExecID vdiObjectExecID)
    {
        OutputStream outputstream = any.create_output_stream();
        write(outputstream, vdiObjectExecID);
        // The Any receives the bytes together with the struct TypeCode, which replaces whatever it
        // held before.
        any.read_value(outputstream.create_input_stream(), type());
    }

    public static VdiObjectExecID read(InputStream inputstream)
    {
        VdiObjectExecID vdiObjectExecID = new VdiObjectExecID();
        vdiObjectExecID.name = inputstream.read_wstring();
        vdiObjectExecID.owner = inputstream.read_wstring();
        // The target is decoded in place between the strings and the number, so whatever bytes the
        // target helper consumes decide where execNum starts.
        vdiObjectExecID.target = VdnTargetHelper.read(inputstream);
        vdiObjectExecID.execNum = inputstream.read_long();
        return vdiObjectExecID;
    }

    public static void write(OutputStream outputstream, VdiObjectExecID vdiObjectExecID)
    {
        outputstream.write_wstring(vdiObjectExecID.name);
        outputstream.write_wstring(vdiObjectExecID.owner);
        // The target must be written at the same position read expects it, after owner and before
        // execNum.
        VdnTargetHelper.write(outputstream, vdiObjectExecID.target);
        outputstream.write_long(vdiObjectExecID.execNum);
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vdiBaseComps/VdiObjectExecID:1.0";
    }

    public static TypeCode type()
    {
        if(_type == null)
        {
            StructMember members[] = new StructMember[4];
            members[0] = new StructMember("name", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            members[1] = new StructMember("owner", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            // The member TypeCode is taken from the target helper, so the struct TypeCode stays
            // consistent with that helper's encoding.
            members[2] = new StructMember("target", VdnTargetHelper.type(), null);
            members[3] = new StructMember("execNum", _orb().get_primitive_tc(TCKind.tk_long), null);
            _type = _orb().create_struct_tc(id(), "VdiObjectExecID", members);
        }
        return _type;
    }
}
