/*
 * Converts VboTableInfo values to and from CORBA streams and Any values. write emits the table
 * name, then the columns through VboColumnSeqHelper and the rows through string2DSeqHelper, and
 * read consumes them in that order. insert and extract wrap this around an Any under a cached
 * struct type code.
 */
package oracle.sysman.vbo.standby.VboStandbyPackage;

/**
 * VboTableInfo defines a view table that contains information.
 */
public abstract class VboTableInfoHelper 
{


    /**
     * open-box method
     */
    public static void insert (org.omg.CORBA.Any any, oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo that) 
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, that);
        // Reading the written stream back with type() gives the Any both the value and its struct
        // type code.
        any.read_value(out.create_input_stream(), type());
    }


    /**
     * open-box method
     */
    public static oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo extract (org.omg.CORBA.Any any) 
    {
        // Only an Any whose type code equals this struct's is read; any other makes this throw
        // BAD_TYPECODE.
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
                org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[3];
                _members[0] = new org.omg.CORBA.StructMember("name", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
                _members[1] = new org.omg.CORBA.StructMember("columns",  _orb().create_sequence_tc(0, oracle.sysman.vbo.standby.VboStandbyPackage.VboColumnInfoHelper.type()), null);
                    // Rows are typed inline, inner type first, as an unbounded sequence of
                    // unbounded sequences of wide strings, rather than through the string2DSeq
                    // alias.
                    org.omg.CORBA.TypeCode tmptc2= _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
                    org.omg.CORBA.TypeCode tmptc1= _orb().create_sequence_tc(0, tmptc2);
                    org.omg.CORBA.TypeCode tmptc0= _orb().create_sequence_tc(0, tmptc1);
                _members[2] = new org.omg.CORBA.StructMember("rows",  tmptc0, null);
                _type = _orb().create_struct_tc(id(), "VboTableInfo", _members);
        }
        return _type;
    }


    public static String id () {
        return "IDL:oracle/sysman/vbo/standby/VboStandby/VboTableInfo:1.0";
    }


    public static oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo read (org.omg.CORBA.portable.InputStream istream) 
    {
        oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo value = new oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo();
        value.name = istream.read_wstring();
        // Columns and rows are nested sequences, each with its own length prefix; for a table with
        // 3 columns and 2 rows, read takes the name, a count of 3 with 3 column records, then 2
        // row sequences.
        value.columns = oracle.sysman.vbo.standby.VboStandbyPackage.VboColumnSeqHelper.read(istream);
        value.rows = oracle.sysman.vbo.standby.VboStandbyPackage.string2DSeqHelper.read(istream);
        return value;
    }


    public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo value) 
    {
        // The name must come before columns and rows here, as it does in read.
        ostream.write_wstring(value.name);
        oracle.sysman.vbo.standby.VboStandbyPackage.VboColumnSeqHelper.write(ostream, value.columns);
        oracle.sysman.vbo.standby.VboStandbyPackage.string2DSeqHelper.write(ostream, value.rows);
    }


    /**
     * Returns the singleton ORB used to build type codes
     */
    private static org.omg.CORBA.ORB _orb() 
    {
        return org.omg.CORBA.ORB.init();
    }

} // class VboTableInfoHelper
