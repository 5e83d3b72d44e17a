/*
 * Marshals String arrays as a CORBA sequence of wide strings, a length followed by each string,
 * and wraps them in an Any under a cached alias type code named stringSeq; string2DSeqHelper uses
 * read and write for each row.
 */
package oracle.sysman.vbo.standby.VboStandbyPackage;

public abstract class stringSeqHelper 
{


    /**
     * open-box method
     */
    public static void insert (org.omg.CORBA.Any any, String[] that) 
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }


    /**
     * open-box method
     */
    public static String[] extract (org.omg.CORBA.Any any) 
    {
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
                // Wide strings match the read_wstring and write_wstring calls below.
                org.omg.CORBA.TypeCode tmptc0= _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
                org.omg.CORBA.TypeCode tmptc1= _orb().create_sequence_tc(0, tmptc0);
                _type = _orb().create_alias_tc(id(), "stringSeq", tmptc1);
        }
        return _type;
    }


    public static String id () {
        return "IDL:oracle/sysman/vbo/standby/VboStandby/stringSeq:1.0";
    }


    public static String[] read (org.omg.CORBA.portable.InputStream istream) 
    {
        String[] value = null;
        // A count of 0 gives an empty array, not null; a negative count makes the allocation throw
        // NegativeArraySizeException.
        int _len0 = istream.read_long();
        value = new String[_len0];
        for (int _o0 = 0 ;_o0 < value.length; ++_o0)
            value[_o0] = istream.read_wstring();
        return value;
    }


    public static void write (org.omg.CORBA.portable.OutputStream ostream, String[] value) 
    {
        // For {"a","b"} this writes the long 2 and then the two wide strings; a null array throws
        // NullPointerException at value.length.
        ostream.write_long(value.length);
        for (int _i0 = 0; _i0 < value.length; ++_i0)
            ostream.write_wstring(value[_i0]);
    }


    /**
     * Returns the singleton ORB used to build type codes
     */
    private static org.omg.CORBA.ORB _orb() 
    {
        return org.omg.CORBA.ORB.init();
    }

} // class stringSeqHelper
