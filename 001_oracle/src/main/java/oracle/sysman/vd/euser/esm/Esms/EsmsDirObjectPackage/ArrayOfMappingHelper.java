/*
 * Converts arrays of MappingCorbaRec to and from the ArrayOfMapping typedef, an unbounded
 * sequence. write puts the count and then each record through MappingCorbaRecHelper, and read
 * takes the count and decodes that many records the same way. insert and extract carry the array
 * inside an Any, checked against the alias TypeCode that type() builds on first use and keeps in
 * _type.
 */
package oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class ArrayOfMappingHelper
{
    private static TypeCode _type = null;
  
    private static  org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }
  
    public static MappingCorbaRec[] extract(Any any)
    {
        // equal compares against the alias itself, so an Any typed with a differently named or
        // differently shaped TypeCode is refused with BAD_TYPECODE.
        if (!any.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read(any.create_input_stream());
    }
  
    public static String id()
    {
        return "IDL:oracle/sysman/vd/euser/esm/Esms/EsmsDirObject/ArrayOfMapping:1.0";
    }
  
    public static void insert(Any any, MappingCorbaRec[] that)
    {
        OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }
  
    public static MappingCorbaRec[] read( InputStream in)
    {
        int _len0 = in.read_long();
        MappingCorbaRec[] that;
        that = new MappingCorbaRec[_len0];
        for (int _o1 = 0;_o1 < that.length; _o1++)
           that[_o1] = (MappingCorbaRecHelper.read(in));
        return that;
    }
  
    public static TypeCode type()
    {
        if (_type == null) 
        {
            TypeCode _memberType = _orb().create_sequence_tc(0, MappingCorbaRecHelper.type());
            
            _type = _orb().create_alias_tc(id(),"ArrayOfMapping",_memberType);            
        }
        
        return _type;
    }
  
    public static void write( OutputStream out, MappingCorbaRec[] that)
    {
        out.write_long(that.length);
        for (int _i0 = 0;_i0 < that.length; _i0++)
           MappingCorbaRecHelper.write(out, that[_i0]);
    }
}
