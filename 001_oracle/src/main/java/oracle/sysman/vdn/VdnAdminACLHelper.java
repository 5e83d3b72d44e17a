/*
 * Marshals VdnAdminACL as a CORBA struct: a wide string admin, then a sequence of VdnTargetPerms
 * delegated to VdnTargetPermsSeqHelper. read and write must keep that order. type() describes the
 * same two members, and insert and extract use it to tag and check Any values.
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

public abstract class VdnAdminACLHelper
{

    /**
     * Struct type code cache, built once by type().
     */
    private static TypeCode _type;

    private static ORB _orb()
    {
        return ORB.init();
    }

    public VdnAdminACLHelper()
    {
    }

    public static VdnAdminACL extract(Any any)
    {
        // An Any of another type is rejected with BAD_TYPECODE.
        if(!any.type().equal(type()))
            throw new BAD_TYPECODE();
        else
            return read(any.create_input_stream());
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vdn/VdnAdminACL:1.0";
    }

    public static void insert(Any any, VdnAdminACL vdnadminacl)
    {
        OutputStream outputstream = any.create_output_stream();
        write(outputstream, vdnadminacl);
        any.read_value(outputstream.create_input_stream(), type());
    }

    public static VdnAdminACL read(InputStream inputstream)
    {
        VdnAdminACL vdnadminacl = new VdnAdminACL();
        // The admin wide string comes first, then the permissions sequence, matching write().
        vdnadminacl.admin = inputstream.read_wstring();
        vdnadminacl.permissions = VdnTargetPermsSeqHelper.read(inputstream);
        return vdnadminacl;
    }

    public static TypeCode type()
    {
        if(_type == null)
        {
            StructMember astructmember[] = new StructMember[2];
            astructmember[0] = new StructMember("admin", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            // The permissions member is an anonymous unbounded sequence (bound 0) of
            // VdnTargetPerms, built inline.
            astructmember[1] = new StructMember("permissions", _orb().create_sequence_tc(0, VdnTargetPermsHelper.type()), null);
            _type = _orb().create_struct_tc(id(), "VdnAdminACL", astructmember);
        }
        return _type;
    }

    public static void write(OutputStream outputstream, VdnAdminACL vdnadminacl)
    {
        // Neither admin nor permissions is checked for null here; both are passed straight to the
        // stream and the sequence helper.
        outputstream.write_wstring(vdnadminacl.admin);
        VdnTargetPermsSeqHelper.write(outputstream, vdnadminacl.permissions);
    }
}
