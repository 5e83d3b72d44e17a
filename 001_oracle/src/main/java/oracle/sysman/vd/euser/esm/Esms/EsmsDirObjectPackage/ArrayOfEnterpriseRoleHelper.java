/*
 * Converts arrays of EsmsErCorbaRec to and from the ArrayOfEnterpriseRole typedef. write emits the
 * array length and then each record via EsmsErCorbaRecHelper, and read rebuilds an array of
 * exactly that length from the same layout. insert and extract move the array through an Any, and
 * extract refuses any Any whose TypeCode differs from the alias cached by type().
 */
package oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage;

import org.omg.CORBA.TypeCode;

public abstract class ArrayOfEnterpriseRoleHelper
{
    private static TypeCode _type = null;
  
    private static  org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }
  
    public static EsmsErCorbaRec[] extract(org.omg.CORBA.Any any)
    {
        if (!any.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read(any.create_input_stream());
    }
  
    public static String id()
    {
        return "IDL:oracle/sysman/vd/euser/esm/Esms/EsmsDirObject/ArrayOfEnterpriseRole:1.0";
    }
  
    public static void insert( org.omg.CORBA.Any any, oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsErCorbaRec[] that)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }
  
    public static EsmsErCorbaRec[] read(org.omg.CORBA.portable.InputStream in)
    {
        int _len0 = in.read_long();
        EsmsErCorbaRec[] that;
        that = new EsmsErCorbaRec[_len0];
        for (int _o1 = 0;_o1 < that.length; _o1++)
            that[_o1] = (EsmsErCorbaRecHelper.read(in));
        
        return that;
    }
  
    public static TypeCode type()
    {       
        if (_type == null) {
            // The element TypeCode comes from EsmsErCorbaRecHelper, so this alias reflects
            // whatever that helper returns at the moment type() first runs.
            TypeCode _memberType = _orb().create_sequence_tc(0, EsmsErCorbaRecHelper.type());
            _type = _orb().create_alias_tc(id(),"ArrayOfEnterpriseRole",_memberType);            
        }
        return _type;
    }
  
    public static void write( org.omg.CORBA.portable.OutputStream out, EsmsErCorbaRec[] that)
    {
        out.write_long(that.length);
        for (int _i0 = 0;_i0 < that.length; _i0++)
            EsmsErCorbaRecHelper.write(out, that[_i0]);
    }
}
