/*
 * Marshals arrays of EsmsEuCorbaRec as the ArrayOfEnterpriseUser sequence typedef, with
 * EsmsEuCorbaRecHelper encoding each element. The wire layout written by write and consumed by
 * read is a 32-bit count, then the records in index order. insert and extract wrap that layout in
 * an Any under the alias TypeCode that type() creates once and caches.
 */
package oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage;

import org.omg.CORBA.TypeCode;

public abstract class ArrayOfEnterpriseUserHelper
{
    private static TypeCode _type = null;
  
    private static  org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }
  
    public static EsmsEuCorbaRec[] extract(org.omg.CORBA.Any any)
    {
        if (!any.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read(any.create_input_stream());
    }
  
    public static String id()
    {
        return "IDL:oracle/sysman/vd/euser/esm/Esms/EsmsDirObject/ArrayOfEnterpriseUser:1.0";
    }
  
    public static void insert( org.omg.CORBA.Any any, EsmsEuCorbaRec[] that)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }
  
    public static EsmsEuCorbaRec[] read(org.omg.CORBA.portable.InputStream in)
    {
        int _len0 = in.read_long();
        EsmsEuCorbaRec[] that;
        that = new EsmsEuCorbaRec[_len0];
        // A count of zero from the stream gives an empty array and no record reads.
        for (int _o1 = 0;_o1 < that.length; _o1++)
            that[_o1] = (EsmsEuCorbaRecHelper.read(in));
        return that;
    }
  
    public static TypeCode type()
    {
        if (_type == null) 
        {
            TypeCode _memberType = _orb().create_sequence_tc(0, EsmsEuCorbaRecHelper.type());
            _type = _orb().create_alias_tc(id(),"ArrayOfEnterpriseUser",_memberType);            
        }
        return _type;
    }
  
    public static void write( org.omg.CORBA.portable.OutputStream out, EsmsEuCorbaRec[] that)
    {
        // that.length is read first, so a null array throws NullPointerException before anything
        // is written.
        out.write_long(that.length);
        for (int _i0 = 0;_i0 < that.length; _i0++)
            EsmsEuCorbaRecHelper.write(out, that[_i0]);
    }
}
