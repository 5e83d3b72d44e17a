/*
 * Marshals arrays of EsmsErGRCorbaRec as the ArrayOfEnterpriseRoleGR sequence typedef, delegating
 * each element to EsmsErGRCorbaRecHelper. write and read agree on a long count followed by the
 * records. insert and extract carry that encoding inside an Any, and type() lazily builds the
 * alias over an unbounded sequence of the helper's TypeCode.
 */
package oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.OutputStream;

public abstract class ArrayOfEnterpriseRoleGRHelper
{
    /**
     * Null until type() first runs; insert and extract both go through type(), so either may
     * trigger the build.
     */
    private static TypeCode _type = null;
  
    private static  org.omg.CORBA.ORB  _orb()
    {
        return org.omg.CORBA.ORB.init();
    }
  
    public static EsmsErGRCorbaRec[] extract(org.omg.CORBA.Any any)
    {
        if (!any.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read(any.create_input_stream());
    }
  
    public static String id()
    {
        return "IDL:oracle/sysman/vd/euser/esm/Esms/EsmsDirObject/ArrayOfEnterpriseRoleGR:1.0";
    }
  
    public static void insert( org.omg.CORBA.Any any, EsmsErGRCorbaRec[] that)
    {
        OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }
  
    public static EsmsErGRCorbaRec[] read(org.omg.CORBA.portable.InputStream in)
    {
        // A count of 3 allocates three slots and then calls EsmsErGRCorbaRecHelper.read three
        // times on the same stream.
        int _len0 = in.read_long();
        EsmsErGRCorbaRec[] that;
        that = new EsmsErGRCorbaRec[_len0];
        for (int _o1 = 0;_o1 < that.length; _o1++)
           that[_o1] = (oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsErGRCorbaRecHelper.read(in));
        return that;
    }
  
    public static TypeCode type() 
    {
        if (_type == null) 
        {
            TypeCode _memberType = _orb().create_sequence_tc(0, oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsErGRCorbaRecHelper.type());
            _type = _orb().create_alias_tc(id(),"ArrayOfEnterpriseRoleGR",_memberType);            
        }
        return _type;
    }
  
    public static void write( OutputStream out, EsmsErGRCorbaRec[] that)
    {
        out.write_long(that.length);
        for (int _i0 = 0;_i0 < that.length; _i0++)
           oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsErGRCorbaRecHelper.write(out, that[_i0]);
    }
}
