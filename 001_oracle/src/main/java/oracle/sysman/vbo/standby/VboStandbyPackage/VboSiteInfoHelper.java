/*
 * Converts VboSiteInfo records to and from CORBA streams and Any values. write and read move the
 * fourteen wide-string fields in a fixed order and then pass the resources array to
 * VboEnumInfoSeqHelper. insert and extract wrap those two calls around an Any, and type() supplies
 * the struct type code that both of them check against. The type code is built once and cached in
 * a static field, so the member list in type(), the write order and the read order must stay in
 * step.
 */
package oracle.sysman.vbo.standby.VboStandbyPackage;

/**
 * VboSiteInfo defines the site placeholder.
 */
public abstract class VboSiteInfoHelper 
{


    /**
     * open-box method
     */
    public static void insert (org.omg.CORBA.Any any, oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo that) 
    {
        // Marshals the value into a fresh stream from the Any, then loads that stream back into
        // the Any with the struct type code, so the Any holds both value and type;
        // VboSiteInfo.toString relies on this.
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }


    /**
     * open-box method
     */
    public static oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo extract (org.omg.CORBA.Any any) 
    {
        // Rejects, with BAD_TYPECODE and before any bytes are read, any Any whose type code is not
        // equal to this struct's, for example one filled by VboStandbyContextHelper.insert.
        if ( !any.type().equal(type()) )
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read(any.create_input_stream());
    }


    // class static member
    private static org.omg.CORBA.TypeCode _type = null;


    /**
     * closed-box method
     */
    public static org.omg.CORBA.TypeCode type () {
        // Built on the first call and reused afterwards; each of members 0 to 13 is a wide string,
        // matching read_wstring and write_wstring below, and they follow the field order of write.
        if (_type == null) {
                org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[15];
                _members[0] = new org.omg.CORBA.StructMember("name", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
                _members[1] = new org.omg.CORBA.StructMember("status", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
                _members[2] = new org.omg.CORBA.StructMember("error_text", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
                _members[3] = new org.omg.CORBA.StructMember("error_num", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
                _members[4] = new org.omg.CORBA.StructMember("intended_state", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
                _members[5] = new org.omg.CORBA.StructMember("default_state", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
                _members[6] = new org.omg.CORBA.StructMember("enabled", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
                _members[7] = new org.omg.CORBA.StructMember("id", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
                _members[8] = new org.omg.CORBA.StructMember("connect", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
                _members[9] = new org.omg.CORBA.StructMember("host", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
                _members[10] = new org.omg.CORBA.StructMember("sid", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
                _members[11] = new org.omg.CORBA.StructMember("standby_type", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
                _members[12] = new org.omg.CORBA.StructMember("dbID", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
                _members[13] = new org.omg.CORBA.StructMember("dbName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
                // Bound 0 makes resources an unbounded sequence whose element type comes from
                // VboEnumInfoHelper.
                _members[14] = new org.omg.CORBA.StructMember("resources",  _orb().create_sequence_tc(0, oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfoHelper.type()), null);
                _type = _orb().create_struct_tc(id(), "VboSiteInfo", _members);
        }
        return _type;
    }


    /**
     * Repository ID passed as the struct type code's id in type().
     */
    public static String id () {
        return "IDL:oracle/sysman/vbo/standby/VboStandby/VboSiteInfo:1.0";
    }


    public static oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo read (org.omg.CORBA.portable.InputStream istream) 
    {
        // Fields are filled strictly in wire order; reading one out of place would shift every
        // later value, so that host, for example, would receive the sid text.
        oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo value = new oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo();
        value.name = istream.read_wstring();
        value.status = istream.read_wstring();
        value.error_text = istream.read_wstring();
        value.error_num = istream.read_wstring();
        value.intended_state = istream.read_wstring();
        value.default_state = istream.read_wstring();
        value.enabled = istream.read_wstring();
        value.id = istream.read_wstring();
        value.connect = istream.read_wstring();
        value.host = istream.read_wstring();
        value.sid = istream.read_wstring();
        value.standby_type = istream.read_wstring();
        value.dbID = istream.read_wstring();
        value.dbName = istream.read_wstring();
        value.resources = oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfoSeqHelper.read(istream);
        return value;
    }


    /**
     * Writes the fields in the same order read consumes them; a null value makes the first field
     * access throw NullPointerException.
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo value) 
    {
        ostream.write_wstring(value.name);
        ostream.write_wstring(value.status);
        ostream.write_wstring(value.error_text);
        ostream.write_wstring(value.error_num);
        ostream.write_wstring(value.intended_state);
        ostream.write_wstring(value.default_state);
        ostream.write_wstring(value.enabled);
        ostream.write_wstring(value.id);
        ostream.write_wstring(value.connect);
        ostream.write_wstring(value.host);
        ostream.write_wstring(value.sid);
        ostream.write_wstring(value.standby_type);
        ostream.write_wstring(value.dbID);
        ostream.write_wstring(value.dbName);
        // The resources array goes last, after dbName, as the final struct member.
        oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfoSeqHelper.write(ostream, value.resources);
    }


    /**
     * Returns the singleton ORB used to build type codes
     */
    private static org.omg.CORBA.ORB _orb() 
    {
        return org.omg.CORBA.ORB.init();
    }

} // class VboSiteInfoHelper
