/*
 * Converts arrays of VdnAdminACL to and from CORBA streams and Any values as the aliased sequence
 * VdnAdminACLSeq. The layout is a 32-bit count followed by each element, with VdnAdminACLHelper
 * handling each element. insert and extract tag and check Any values with the type code built in
 * type().
 */
package oracle.sysman.vdn;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VdnAdminACLSeqHelper
{

    /**
     * Alias type code cache, built once by type().
     */
    private static TypeCode _type;

    private static ORB _orb()
    {
        return ORB.init();
    }

    public VdnAdminACLSeqHelper()
    {
    }

    public static VdnAdminACL[] extract(Any any)
    {
        // An Any of another type is rejected with BAD_TYPECODE.
        if(!any.type().equal(type()))
            throw new BAD_TYPECODE();
        else
            return read(any.create_input_stream());
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vdn/VdnAdminACLSeq:1.0";
    }

    public static void insert(Any any, VdnAdminACL avdnadminacl[])
    {
        OutputStream outputstream = any.create_output_stream();
        write(outputstream, avdnadminacl);
        any.read_value(outputstream.create_input_stream(), type());
    }

    public static VdnAdminACL[] read(InputStream inputstream)
    {
        // A count of 3 reads three ACL structs in order. A negative count makes the allocation
        // throw NegativeArraySizeException.
        int i = inputstream.read_long();
        VdnAdminACL avdnadminacl[] = new VdnAdminACL[i];
        for(int j = 0; j < i; j++)
            avdnadminacl[j] = VdnAdminACLHelper.read(inputstream);

        return avdnadminacl;
    }

    public static TypeCode type()
    {
        if(_type == null)
        {
            // An unbounded sequence (bound 0) of the ACL struct, wrapped in an alias carrying the
            // repository ID.
            TypeCode typecode = _orb().create_sequence_tc(0, VdnAdminACLHelper.type());
            _type = _orb().create_alias_tc(id(), "VdnAdminACLSeq", typecode);
        }
        return _type;
    }

    public static void write(OutputStream outputstream, VdnAdminACL avdnadminacl[])
    {
        // A null array is not accepted; its length is the count that read() consumes.
        outputstream.write_long(avdnadminacl.length);
        for(int i = 0; i < avdnadminacl.length; i++)
            VdnAdminACLHelper.write(outputstream, avdnadminacl[i]);

    }
}
