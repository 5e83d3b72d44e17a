/*
 * Moves arrays of AttrCorbaRec to and from the CORBA form of the ArrayOfAttr typedef, which is an
 * unbounded sequence. write emits a 32-bit count and then each record through AttrCorbaRecHelper.
 * read consumes the same layout, so both must stay in step with that per-record helper. insert and
 * extract wrap the pair to carry the array in an Any, checked against the TypeCode that type()
 * builds once and caches in _type.
 */
package oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class ArrayOfAttrHelper
{
    private static TypeCode _type = null;
  
    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }
  
    public static oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrCorbaRec[] extract(Any any)
    {
        if (!any.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        // Reached only when the Any's TypeCode equals the alias TypeCode; any other Any raises
        // BAD_TYPECODE before its stream is read.
        return read(any.create_input_stream());
    }
  
    public static String id()
    {
        return "IDL:oracle/sysman/vd/euser/esm/Esms/EsmsDirObject/ArrayOfAttr:1.0";
    }
  
    public static void insert(Any any, oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrCorbaRec[] that)
    {
        OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }
  
    public static oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrCorbaRec[] read(InputStream in)
    {
        // The count comes first on the wire. Zero yields an empty array and skips the loop, while
        // a negative value makes the allocation throw NegativeArraySizeException.
        int _len0 = in.read_long();
        oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrCorbaRec[] that;
        that = new oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrCorbaRec[_len0];
        for (int _o1 = 0;_o1 < that.length; _o1++)
            that[_o1] = 
                     (oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrCorbaRecHelper.read(in));
        return that;
    }
  
    public static TypeCode type()
    {        
        if (_type == null) {
            TypeCode _memberType = _orb().create_sequence_tc(0, oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrCorbaRecHelper.type());
            _type = _orb().create_alias_tc(id(),"ArrayOfAttr",_memberType);            
            
        }
        return _type;
    }
  
    public static void write(OutputStream out, oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrCorbaRec[] that)
    {
        out.write_long(that.length);
        for (int _i0 = 0;_i0 < that.length; _i0++)
            oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrCorbaRecHelper.write(out, that[_i0]);
    }
}
