/*
 * Marshals a String[] under its own repository id and the ArrayOfString alias. The wire form is a
 * long count followed by each element as a wide string, the same as stringSeqHelper. Because the
 * typecode differs, an Any built by one helper fails the other's extract check.
 */
package oracle.sysman.vbo.vbor;

public abstract class ArrayOfStringHelper
{
    private static org.omg.CORBA.TypeCode _type = null;
    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }
    
    public static String[] extract(org.omg.CORBA.Any a)
    {
        if(!a.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read(a.create_input_stream());
    }
    
    public static String id()
    {
        return "IDL:oracle/sysman/vbo/vbor/ArrayOfString:1.0";
    }
    
    public static void insert(org.omg.CORBA.Any a, String[] value)
    {
        org.omg.CORBA.portable.OutputStream os = a.create_output_stream();
        write(os, value);
        // The Any is reloaded from the bytes just written and tagged with this alias typecode,
        // which extract later compares against.
        a.read_value(os.create_input_stream(), type());
    }
    
    public static String[] read(org.omg.CORBA.portable.InputStream _in)
    {
        String _value[] = null;
        _value = new String[_in.read_long()];
        for(int i0 = 0; i0 < _value.length; i0++)
            _value[i0] = _in.read_wstring();
        
        return _value;
    }
    
    public static org.omg.CORBA.TypeCode type()
    {
        if(_type == null)
        {
            // Bound 0 makes the sequence unbounded; the typecode is built once and reused on later
            // calls.
            org.omg.CORBA.TypeCode seq0_tc = _orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring));
            _type = _orb().create_alias_tc(id(), "ArrayOfString", seq0_tc);
        }
        return _type;
    }
    
    public static void write(org.omg.CORBA.portable.OutputStream _out, String[] value)
    {
        int i0 = value.length;
        _out.write_long(i0);
        for(int i1 = 0; i1 < value.length; i1++)
        {
            String val0 = value[i1];
            _out.write_wstring(val0);
        }
    }
}
