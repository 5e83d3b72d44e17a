/*
 * Converts a VdiUserPrivilege record to and from the CORBA wire format and to and from a CORBA
 * Any. read and write handle its six fields in one fixed order, two wide strings then four
 * booleans. insert and extract reuse them by writing into or reading from the Any's own stream.
 * type builds the matching struct TypeCode once and caches it in a static field, and extract
 * checks the Any against it before reading.
 */
package oracle.sysman.vdiBaseComps;

public abstract class VdiUserPrivilegeHelper
{
    private static org.omg.CORBA.TypeCode _type;
    /**
     * Each call asks for the default singleton ORB, which is used here only as a factory for
     * TypeCodes.
     */
    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    public static oracle.sysman.vdiBaseComps.VdiUserPrivilege extract( org.omg.CORBA.Any any )
    {
        // An Any holding any other type is rejected with BAD_TYPECODE before anything is read from
        // it.
        if (!any.type().equal( type() ))
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read( any.create_input_stream() );
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vdiBaseComps/VdiUserPrivilege:1.0";
    }

    public static void insert( org.omg.CORBA.Any any, oracle.sysman.vdiBaseComps.VdiUserPrivilege val )
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write( out, val );
        // The bytes just written are read back into the Any under this struct's TypeCode, so a
        // later extract passes its type check.
        any.read_value( out.create_input_stream(), type() );
    }

    public static oracle.sysman.vdiBaseComps.VdiUserPrivilege read( org.omg.CORBA.portable.InputStream in )
    {
        // Field order must match write and the member order in type; swapping two of the booleans
        // would silently mix up the flags.
        oracle.sysman.vdiBaseComps.VdiUserPrivilege _tmpm = new oracle.sysman.vdiBaseComps.VdiUserPrivilege();
        _tmpm.userName = in.read_wstring();
        _tmpm.permission = in.read_wstring();
        _tmpm.isSuperUser = in.read_boolean();
        _tmpm.hasAccessToJob = in.read_boolean();
        _tmpm.hasAccessToEvent = in.read_boolean();
        _tmpm.notify = in.read_boolean();
        return _tmpm;
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null) {
            org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember [6];
            _members[0] = new org.omg.CORBA.StructMember( "userName", _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_wstring ), null );
            _members[1] = new org.omg.CORBA.StructMember( "permission", _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_wstring ), null );
            _members[2] = new org.omg.CORBA.StructMember( "isSuperUser", _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_boolean ), null );
            _members[3] = new org.omg.CORBA.StructMember( "hasAccessToJob", _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_boolean ), null );
            _members[4] = new org.omg.CORBA.StructMember( "hasAccessToEvent", _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_boolean ), null );
            _members[5] = new org.omg.CORBA.StructMember( "notify", _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_boolean ), null );
            _type = _orb().create_struct_tc( oracle.sysman.vdiBaseComps.VdiUserPrivilegeHelper.id(), "VdiUserPrivilege", _members );
        }
        return _type;
    }

    public static void write( org.omg.CORBA.portable.OutputStream out, oracle.sysman.vdiBaseComps.VdiUserPrivilege _tmpm )
    {
        out.write_wstring( _tmpm.userName );
        out.write_wstring( _tmpm.permission );
        out.write_boolean( _tmpm.isSuperUser );
        out.write_boolean( _tmpm.hasAccessToJob );
        out.write_boolean( _tmpm.hasAccessToEvent );
        out.write_boolean( _tmpm.notify );
    }

}
