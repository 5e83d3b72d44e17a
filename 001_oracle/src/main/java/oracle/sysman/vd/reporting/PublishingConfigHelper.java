/*
 * Marshals the PublishingConfig CORBA struct of six members: host, web server name, web server
 * port, SSL port, historical location and a configured flag. Unlike the exception helpers, read
 * and write carry no repository id, because a struct on the wire is only its members in declared
 * order. type() builds a struct type code listing the same members, and insert and extract use it
 * to put the struct into an Any and check it back out.
 */
package oracle.sysman.vd.reporting;

public abstract class PublishingConfigHelper
{
    private static org.omg.CORBA.TypeCode _type;

    public static void insert(org.omg.CORBA.Any any,oracle.sysman.vd.reporting.PublishingConfig that) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out,that);;
        any.read_value(out.create_input_stream(),type());;
    }
    public static oracle.sysman.vd.reporting.PublishingConfig extract(org.omg.CORBA.Any any) {
        if (!any.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read(any.create_input_stream());
    }
    public static org.omg.CORBA.TypeCode type() {
        // Six members are declared in the order that read and write use. insert re-reads the
        // written bytes with this type code, so any mismatch in order or kind garbles the stored
        // value.
        if (_type == null) {
            org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[6];;
            org.omg.CORBA.TypeCode _tcOf_members0;;
            _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);;
            _members0[0] = new org.omg.CORBA.StructMember("omsHost",_tcOf_members0,null);;
            _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);;
            _members0[1] = new org.omg.CORBA.StructMember("webServerName",_tcOf_members0,null);;
            _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);;
            _members0[2] = new org.omg.CORBA.StructMember("webServerPort",_tcOf_members0,null);;
            _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);;
            _members0[3] = new org.omg.CORBA.StructMember("sslPort",_tcOf_members0,null);;
            _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);;
            _members0[4] = new org.omg.CORBA.StructMember("historicalLocation",_tcOf_members0,null);;
            _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);;
            _members0[5] = new org.omg.CORBA.StructMember("isConfigured",_tcOf_members0,null);;
            _type = _orb().create_struct_tc(id(),"PublishingConfig",_members0);
        }
        return _type;
    }
    public static java.lang.String id() {
        return "IDL:oracle/sysman/vd/reporting/PublishingConfig:1.0";
    }
    public static oracle.sysman.vd.reporting.PublishingConfig read(org.omg.CORBA.portable.InputStream in) {
        // No id check is done here, so the caller must already know that the stream holds a
        // PublishingConfig at this position.
        oracle.sysman.vd.reporting.PublishingConfig _result = new oracle.sysman.vd.reporting.PublishingConfig();
        _result.omsHost = in.read_wstring();;
        _result.webServerName = in.read_wstring();;
        _result.webServerPort = in.read_long();;
        _result.sslPort = in.read_long();;
        _result.historicalLocation = in.read_wstring();;
        _result.isConfigured = in.read_boolean();;
        return _result;
    }
    public static void write(org.omg.CORBA.portable.OutputStream out,oracle.sysman.vd.reporting.PublishingConfig that) {
        out.write_wstring(that.omsHost);;
        out.write_wstring(that.webServerName);;
        // The two ports go out as 32-bit ints, webServerPort first and then sslPort, the same
        // order that read takes them back in.
        out.write_long(that.webServerPort);;
        out.write_long(that.sslPort);;
        out.write_wstring(that.historicalLocation);;
        out.write_boolean(that.isConfigured);
    }
    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }
}
