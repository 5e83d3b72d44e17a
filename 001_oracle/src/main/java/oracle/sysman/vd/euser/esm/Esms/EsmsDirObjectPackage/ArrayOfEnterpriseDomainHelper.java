/*
 * Converts arrays of EsmsEdCorbaRec to and from the ArrayOfEnterpriseDomain typedef, an unbounded
 * sequence. Records pass one by one through EsmsEdCorbaRecHelper behind a leading 32-bit count,
 * which read uses to size the array before decoding. insert writes into a fresh stream and loads
 * the bytes into an Any under the alias TypeCode from type(). extract accepts only an Any carrying
 * that TypeCode.
 */
package oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class ArrayOfEnterpriseDomainHelper
{
    private static TypeCode _type = null;
  
    private static  org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }
  
    public static EsmsEdCorbaRec[] extract(Any any)
    {
        if (!any.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read(any.create_input_stream());
    }
  
    public static String id()
    {
        return "IDL:oracle/sysman/vd/euser/esm/Esms/EsmsDirObject/ArrayOfEnterpriseDomain:1.0";
    }
  
    public static void insert(Any any, EsmsEdCorbaRec[] that)
    {
        OutputStream out = any.create_output_stream();
        write(out, that);
        // Writing first and then reading back is how the Any receives both the value and its
        // TypeCode in one step.
        any.read_value(out.create_input_stream(), type());
    }
  
    public static EsmsEdCorbaRec[] read( InputStream in)
    {
        int _len0 = in.read_long();
        EsmsEdCorbaRec[] that;
        that = new EsmsEdCorbaRec[_len0];
        // Elements are read in index order, matching the order write emits them.
        for (int _o1 = 0;_o1 < that.length; _o1++)
           that[_o1] = (oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsEdCorbaRecHelper.read(in));
        return that;
    }
  
    public static TypeCode type() 
    {
        if (_type == null) {
            TypeCode _memberType = _orb().create_sequence_tc(0, oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsEdCorbaRecHelper.type());
            _type = _orb().create_alias_tc(id(),"ArrayOfEnterpriseDomain",_memberType);            
        }
        return _type;
    }
  
    public static void write(OutputStream out, EsmsEdCorbaRec[] that)
    {
        out.write_long(that.length);
        for (int _i0 = 0;_i0 < that.length; _i0++)
           oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsEdCorbaRecHelper.write(out, that[_i0]);
    }
}
