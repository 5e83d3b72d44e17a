/*
 * Converts the seven-field template record to and from CORBA streams and Any values. write and
 * read move the fields in one fixed order, five wide strings and then two longs, and type()
 * describes that same order as a struct TypeCode, so all three must change together. insert writes
 * the record and then loads the bytes into the Any under that TypeCode; extract checks the
 * TypeCode before reading the fields back.
 */
package oracle.sysman.vbo.dbCache.InstantiatedIasTemplatePackage;

/**
* oracle/sysman/vbo/dbCache/InstantiatedIasTemplatePackage/InstantiatedIasTemplateInfoHelper.java
*/
public abstract class InstantiatedIasTemplateInfoHelper
{
    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    } // _orb
    
    /**
     * Built on the first call to type() and reused afterwards.
     */
    private static org.omg.CORBA.TypeCode _type = null;
    
    public static void insert (org.omg.CORBA.Any a, InstantiatedIasTemplateInfo that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, that);
        // read_value copies the written bytes into the Any and tags them with the struct TypeCode,
        // which extract later compares against.
        a.read_value(out.create_input_stream(), type());
    } // insert
    
    public static InstantiatedIasTemplateInfo extract (org.omg.CORBA.Any a)
    {
        // An Any holding any other type, such as a plain string, is rejected with BAD_TYPECODE
        // instead of being misread field by field.
        if (!a.type().equal(type()))
            {
                throw new org.omg.CORBA.BAD_TYPECODE();
            }
        return read(a.create_input_stream());
    } // extract
    
    public static org.omg.CORBA.TypeCode type ()
    {
        if (_type == null)
            {
                org.omg.CORBA.StructMember _members0[] = new org.omg.CORBA.StructMember[7];
                _members0[0] = new org.omg.CORBA.StructMember("comment", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
                _members0[1] = new org.omg.CORBA.StructMember("owner", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
                _members0[2] = new org.omg.CORBA.StructMember("refreshGroup", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
                _members0[3] = new org.omg.CORBA.StructMember("backendDatabase", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
                _members0[4] = new org.omg.CORBA.StructMember("nextRefreshDate", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
                // Java int fields map to IDL long, a 32-bit integer, which matches write_long and
                // read_long below.
                _members0[5] = new org.omg.CORBA.StructMember("refreshIntervalQuantity", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
                _members0[6] = new org.omg.CORBA.StructMember("refreshIntervalUnits", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
                _type = _orb().create_struct_tc(oracle.sysman.vbo.dbCache.InstantiatedIasTemplatePackage.InstantiatedIasTemplateInfoHelper.id(), "InstantiatedIasTemplateInfo", _members0);
            }
        return _type;
    } // type
    
    public static String id ()
    {
        return "IDL:oracle/sysman/vbo/dbCache/InstantiatedIasTemplate/InstantiatedIasTemplateInfo:1.0";
    } // id
    
    /**
     * Reads the fields in exactly the order write emits them; a stream written with another layout
     * yields shifted or failed values.
     */
    public static InstantiatedIasTemplateInfo read (org.omg.CORBA.portable.InputStream istream)
    {
        InstantiatedIasTemplateInfo value = new InstantiatedIasTemplateInfo();
        value.comment = istream.read_wstring();
        value.owner = istream.read_wstring();
        value.refreshGroup = istream.read_wstring();
        value.backendDatabase = istream.read_wstring();
        value.nextRefreshDate = istream.read_wstring();
        value.refreshIntervalQuantity = istream.read_long();
        value.refreshIntervalUnits = istream.read_long();
        return value;
    } // read
    
    public static void write (org.omg.CORBA.portable.OutputStream ostream, InstantiatedIasTemplateInfo value)
    {
        // Each String is sent as a wide string, which matches the tk_wstring members declared in
        // type().
        ostream.write_wstring(value.comment);
        ostream.write_wstring(value.owner);
        ostream.write_wstring(value.refreshGroup);
        ostream.write_wstring(value.backendDatabase);
        ostream.write_wstring(value.nextRefreshDate);
        ostream.write_long(value.refreshIntervalQuantity);
        ostream.write_long(value.refreshIntervalUnits);
    } // write
    
} // class InstantiatedIasTemplateInfoHelper
