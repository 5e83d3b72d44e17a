/*
 * Marshals a String[][] as a CORBA sequence of wide-string sequences. write sends the outer count
 * and hands each row to stringSeqHelper.write, and read undoes that in the same order, so the two
 * helpers must agree on the layout. insert and extract carry the same bytes through an Any, tagged
 * with the alias typecode that type() builds once and caches.
 */
package oracle.sysman.vbo.vboq.VboqExplainPlanPackage;

public abstract class string2DSeqHelper
{
    private static org.omg.CORBA.TypeCode _type = null;
    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }
    
    public static String[][] extract(org.omg.CORBA.Any a)
    {
        if(!a.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read(a.create_input_stream());
    }
    
    public static String id()
    {
        return "IDL:oracle/sysman/vbo/vboq/VboqExplainPlan/string2DSeq:1.0";
    }
    
    public static void insert(org.omg.CORBA.Any a, String[][] value)
    {
        org.omg.CORBA.portable.OutputStream os = a.create_output_stream();
        write(os, value);
        a.read_value(os.create_input_stream(), type());
    }
    
    public static String[][] read(org.omg.CORBA.portable.InputStream _in)
    {
        String _value[][] = null;
        // A negative count read from the stream makes this allocation throw; a count of zero
        // yields an empty array, not null.
        _value = new String[_in.read_long()][];
        for(int i0 = 0; i0 < _value.length; i0++)
            _value[i0] = stringSeqHelper.read(_in);
        
        return _value;
    }
    
    public static org.omg.CORBA.TypeCode type()
    {
        if(_type == null)
        {
            org.omg.CORBA.TypeCode seq0_tc = _orb().create_sequence_tc(0, _orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring)));
            _type = _orb().create_alias_tc(id(), "string2DSeq", seq0_tc);
        }
        return _type;
    }
    
    public static void write(org.omg.CORBA.portable.OutputStream _out, String[][] value)
    {
        // A null array throws NullPointerException on length here; {{"x"},{}} goes out as 2, then
        // 1 and "x", then 0.
        int i0 = value.length;
        _out.write_long(i0);
        for(int i1 = 0; i1 < value.length; i1++)
            stringSeqHelper.write(_out, value[i1]);
        
    }
}
