/*
 * Marshals arrays of VboSiteInfo as a CORBA sequence: a length prefix followed by each element
 * written through VboSiteInfoHelper. insert and extract move the array through an Any under a
 * cached alias type code named VboSiteInfoSeq.
 */
package oracle.sysman.vbo.standby.VboStandbyPackage;

public abstract class VboSiteInfoSeqHelper 
{


    /**
     * open-box method
     */
    public static void insert (org.omg.CORBA.Any any, oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo[] that) 
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }


    /**
     * open-box method
     */
    public static oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo[] extract (org.omg.CORBA.Any any) 
    {
        // The Any's type code must equal the alias type code, so an Any typed as a plain unaliased
        // sequence of VboSiteInfo does not pass here.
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
                // Unbounded sequence (bound 0) of the VboSiteInfo struct type, wrapped in an alias
                // that carries this helper's id.
                org.omg.CORBA.TypeCode tmptc0= _orb().create_sequence_tc(0, oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfoHelper.type());
                _type = _orb().create_alias_tc(id(), "VboSiteInfoSeq", tmptc0);
        }
        return _type;
    }


    public static String id () {
        return "IDL:oracle/sysman/vbo/standby/VboStandby/VboSiteInfoSeq:1.0";
    }


    public static oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo[] read (org.omg.CORBA.portable.InputStream istream) 
    {
        oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo[] value = null;
        // The length comes first on the wire; a negative value makes the array allocation throw
        // NegativeArraySizeException, and zero gives an empty array rather than null.
        int _len0 = istream.read_long();
        value = new oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo[_len0];
        for (int _o0 = 0 ;_o0 < value.length; ++_o0)
            value[_o0] = oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfoHelper.read(istream);
        return value;
    }


    public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo[] value) 
    {
        // For two sites this writes the long 2 and then two full VboSiteInfo structs; a null array
        // throws NullPointerException here.
        ostream.write_long(value.length);
        for (int _i0 = 0; _i0 < value.length; ++_i0)
            oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfoHelper.write(ostream, value[_i0]);
    }


    /**
     * Returns the singleton ORB used to build type codes
     */
    private static org.omg.CORBA.ORB _orb() 
    {
        return org.omg.CORBA.ORB.init();
    }

} // class VboSiteInfoSeqHelper
