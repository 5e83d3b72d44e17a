/*
 * Converts arrays of CommonNameCorbaRec to and from the ArrayOfCommonName sequence typedef. Each
 * element is handed to CommonNameCorbaRecHelper, with the element count written before them by
 * write and read back first by read to size the result. insert and extract bridge to an Any
 * through those two methods. type() wraps CommonNameCorbaRecHelper's TypeCode in an unbounded
 * sequence and then in an alias carrying id().
 */
package oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage;

import org.omg.CORBA.TypeCode;

public abstract class ArrayOfCommonNameHelper
{
    private static TypeCode _type = null;
  
    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }
  
    public static oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec[] extract(org.omg.CORBA.Any any)
    {
        if (!any.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read(any.create_input_stream());
    }
  
    public static String id()
    {
        return "IDL:oracle/sysman/vd/euser/esm/Esms/EsmsDirObject/ArrayOfCommonName:1.0";
    }
  
    public static void insert(org.omg.CORBA.Any any, oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec[] that)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }
  
    public static oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec[] read(org.omg.CORBA.portable.InputStream in)
    {
        int _len0 = in.read_long();
        oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec[] that;
        that = new oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec[_len0];
        for (int _o1 = 0;_o1 < that.length; _o1++)
            that[_o1] = 
                    (oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRecHelper.read(in));
        return that;
    }
  
    public static TypeCode type()
    {
        if (_type == null) {
            // Bound 0 marks the sequence as unbounded, so the TypeCode carries no length limit.
            TypeCode _memberType = _orb().create_sequence_tc(0, oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRecHelper.type());
            _type = _orb().create_alias_tc(id(),"ArrayOfCommonName",_memberType);            
        }
        return _type;
    }
  
    public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec[] that)
    {
        // For two records this writes the count 2 and then both records in index order; a null
        // array fails here with NullPointerException.
        out.write_long(that.length);
        for (int _i0 = 0;_i0 < that.length; _i0++)
            oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRecHelper.write(out, that[_i0]);
    }
}
