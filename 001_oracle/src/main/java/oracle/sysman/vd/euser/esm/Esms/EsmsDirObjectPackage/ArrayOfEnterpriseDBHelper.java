/*
 * Carries arrays of EsmsDbCorbaRec as the ArrayOfEnterpriseDB sequence typedef. write puts the
 * array length and then every record through EsmsDbCorbaRecHelper. read takes the length,
 * allocates the array and fills it with the same helper in the same order. insert and extract pass
 * the array through an Any, and type() builds the alias TypeCode once and keeps it in _type.
 */
package oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class ArrayOfEnterpriseDBHelper
{
    private static TypeCode _type = null;
  
    private static ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }
  
    public static EsmsDbCorbaRec[] extract(Any any)
    {
        if (!any.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();        
        
        // Only an Any whose TypeCode equals type() gets this far; the records are then decoded
        // from the Any's own stream.
        return read(any.create_input_stream());
    }
  
    public static String id()
    {
        return "IDL:oracle/sysman/vd/euser/esm/Esms/EsmsDirObject/ArrayOfEnterpriseDB:1.0";
    }
  
    public static void insert(Any any, EsmsDbCorbaRec[] that)
    {
        OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }
  
    public static EsmsDbCorbaRec[] read(InputStream in)
    {
        int _len0 = in.read_long();
        EsmsDbCorbaRec[] that;
        that = new EsmsDbCorbaRec[_len0];
        for (int _o1 = 0;_o1 < that.length; _o1++)
           that[_o1] = (EsmsDbCorbaRecHelper.read(in));
        return that;
    }
  
    public static TypeCode type()
    {
        if (_type == null) 
        {
            TypeCode _memberType = _orb().create_sequence_tc(0, EsmsDbCorbaRecHelper.type());
            _type = _orb().create_alias_tc(id(),"ArrayOfEnterpriseDB",_memberType);            
        }
        return _type;
    }
  
    public static void write(OutputStream out, EsmsDbCorbaRec[] that)
    {
        // The length is written even for an empty array, so read always has a count to consume.
        out.write_long(that.length);
        for (int _i0 = 0;_i0 < that.length; _i0++)
           EsmsDbCorbaRecHelper.write(out, that[_i0]);
    }
}
