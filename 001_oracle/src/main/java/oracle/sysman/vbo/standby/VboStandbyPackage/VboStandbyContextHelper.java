/*
 * Converts VboStandbyContext values to and from CORBA streams and Any values as a struct of four
 * wide strings. write and read walk objectID, objectName, parentID and parentName in that order.
 * insert and extract wrap those calls around an Any, and type() builds the matching struct type
 * code once and caches it.
 */
package oracle.sysman.vbo.standby.VboStandbyPackage;

/**
 * VboStandbyContext defines the data structure that holds all context information.
 */
public abstract class VboStandbyContextHelper 
{


    /**
     * open-box method
     */
    public static void insert (org.omg.CORBA.Any any, oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContext that) 
    {
        // The value is marshalled and then read back into the Any with the struct type code, so
        // extract can later check the type.
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }


    /**
     * open-box method
     */
    public static oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContext extract (org.omg.CORBA.Any any) 
    {
        // An Any holding another type, such as a VboTableInfo, fails here with BAD_TYPECODE
        // instead of being misread.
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
        if (_type == null) {
                // Four members, listed in the same order that read and write use; adding a field
                // means changing all three places together.
                org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[4];
                _members[0] = new org.omg.CORBA.StructMember("objectID", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
                _members[1] = new org.omg.CORBA.StructMember("objectName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
                _members[2] = new org.omg.CORBA.StructMember("parentID", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
                _members[3] = new org.omg.CORBA.StructMember("parentName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
                _type = _orb().create_struct_tc(id(), "VboStandbyContext", _members);
        }
        return _type;
    }


    public static String id () {
        return "IDL:oracle/sysman/vbo/standby/VboStandby/VboStandbyContext:1.0";
    }


    public static oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContext read (org.omg.CORBA.portable.InputStream istream) 
    {
        // Each field is read in the order write emitted it; swapping two lines would silently
        // exchange values, for example the object and parent names.
        oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContext value = new oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContext();
        value.objectID = istream.read_wstring();
        value.objectName = istream.read_wstring();
        value.parentID = istream.read_wstring();
        value.parentName = istream.read_wstring();
        return value;
    }


    public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContext value) 
    {
        ostream.write_wstring(value.objectID);
        ostream.write_wstring(value.objectName);
        ostream.write_wstring(value.parentID);
        ostream.write_wstring(value.parentName);
    }


    /**
     * Returns the singleton ORB used to build type codes
     */
    private static org.omg.CORBA.ORB _orb() 
    {
        return org.omg.CORBA.ORB.init();
    }

} // class VboStandbyContextHelper
