/*
 * Marshals a String[] as an unbounded CORBA sequence of wide strings: a long element count
 * followed by each element through write_wstring, with read taking them back in the same order.
 * insert and extract move that encoding through an Any, and type() builds the stringSeq alias
 * typecode on first use and caches it in _type.
 */
package oracle.sysman.vbo.vboq.VboqExplainPlanPackage;

public abstract class stringSeqHelper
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
        return "IDL:oracle/sysman/vbo/vboq/VboqExplainPlan/stringSeq:1.0";
    }
    
    public static void insert(org.omg.CORBA.Any a, String[] value)
    {
        org.omg.CORBA.portable.OutputStream os = a.create_output_stream();
        write(os, value);
        a.read_value(os.create_input_stream(), type());
    }
    
    public static String[] read(org.omg.CORBA.portable.InputStream _in)
    {
        String _value[] = null;
        // A count of zero yields an empty array, not null; a negative count throws on allocation.
        _value = new String[_in.read_long()];
        for(int i0 = 0; i0 < _value.length; i0++)
            _value[i0] = _in.read_wstring();
        
        return _value;
    }
    
    public static org.omg.CORBA.TypeCode type()
    {
        if(_type == null)
        {
            org.omg.CORBA.TypeCode seq0_tc = _orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring));
            _type = _orb().create_alias_tc(id(), "stringSeq", seq0_tc);
        }
        return _type;
    }
    
    public static void write(org.omg.CORBA.portable.OutputStream _out, String[] value)
    {
        // For {"a","b"} this writes 2, then "a", then "b"; a null array throws
        // NullPointerException on length.
        int i0 = value.length;
        _out.write_long(i0);
        for(int i1 = 0; i1 < value.length; i1++)
        {
            String val0 = value[i1];
            _out.write_wstring(val0);
        }
    }
}
