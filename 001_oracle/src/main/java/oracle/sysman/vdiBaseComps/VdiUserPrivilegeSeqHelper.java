/*
 * Marshals arrays of VdiUserPrivilege as a CORBA sequence by writing a length and then each
 * element through VdiUserPrivilegeHelper. insert and extract move arrays through an Any using
 * these stream methods. type caches an alias TypeCode, named by id, over that sequence.
 */
package oracle.sysman.vdiBaseComps;

public abstract class VdiUserPrivilegeSeqHelper
{
    private static org.omg.CORBA.TypeCode _type;
    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    public static oracle.sysman.vdiBaseComps.VdiUserPrivilege[] extract( org.omg.CORBA.Any any )
    {
        if (!any.type().equal( type() ))
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read( any.create_input_stream() );
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vdiBaseComps/VdiUserPrivilegeSeq:1.0";
    }

    public static void insert( org.omg.CORBA.Any any, oracle.sysman.vdiBaseComps.VdiUserPrivilege[] val )
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write( out, val );
        any.read_value( out.create_input_stream(), type() );
    }

    public static oracle.sysman.vdiBaseComps.VdiUserPrivilege[] read( org.omg.CORBA.portable.InputStream in )
    {
        // The length comes first from the stream as a 32-bit count; a count of zero gives an empty
        // array, and no elements are read.
        int _tmpm2 = in.read_long();
        oracle.sysman.vdiBaseComps.VdiUserPrivilege[] _tmpm = new oracle.sysman.vdiBaseComps.VdiUserPrivilege[_tmpm2];
        for (int i = 0; i < _tmpm.length; i++) {
            _tmpm[i] = oracle.sysman.vdiBaseComps.VdiUserPrivilegeHelper.read(in);
        }
        return _tmpm;
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null) {
            // A bound of zero makes the sequence unbounded, and its element TypeCode is the struct
            // TypeCode from VdiUserPrivilegeHelper.
            org.omg.CORBA.TypeCode _tao_tag = _orb().create_sequence_tc(0, oracle.sysman.vdiBaseComps.VdiUserPrivilegeHelper.type());
            _type = _orb().create_alias_tc(oracle.sysman.vdiBaseComps.VdiUserPrivilegeSeqHelper.id(), "VdiUserPrivilegeSeq", _tao_tag);
        }
        return _type;
    }

    public static void write( org.omg.CORBA.portable.OutputStream out, oracle.sysman.vdiBaseComps.VdiUserPrivilege[] _tmpm )
    {
        // The count is written first and then the elements, which is the order read expects.
        out.write_long( _tmpm.length );
        for (int i = 0; i < _tmpm.length; i++) {
            oracle.sysman.vdiBaseComps.VdiUserPrivilegeHelper.write(out, _tmpm[i]);
        }
    }

}
