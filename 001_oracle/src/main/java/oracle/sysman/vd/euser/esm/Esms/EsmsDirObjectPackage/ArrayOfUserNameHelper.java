/*
 * Marshals a String array as the ArrayOfUserName typedef, an unbounded sequence of CORBA strings
 * written and read directly with write_string and read_string. The length leads, so read can size
 * the array before reading the strings back in order. insert and extract pass the array through an
 * Any, gated on the alias TypeCode from type(), which is built once and cached.
 */
package oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class ArrayOfUserNameHelper
{
    private static TypeCode _type = null;  
    
    private static org.omg.CORBA.ORB _orb() 
    {
        return org.omg.CORBA.ORB.init();
    }
  
    public static String[] extract(Any any)
    {
        if (!any.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read(any.create_input_stream());
    }
  
    public static String id()
    {
        return "IDL:oracle/sysman/vd/euser/esm/Esms/EsmsDirObject/ArrayOfUserName:1.0";
    }
  
    public static void insert(Any any, String[] that)
    {
        OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }
  
    public static String[] read( InputStream _in)
    {
        // A negative count here makes the array allocation throw NegativeArraySizeException; zero
        // returns an empty array.
        int _len0 = _in.read_long();
        String[] that;        
        that = new String[_len0];
        
        for (int _o1 = 0; _o1 < that.length; _o1++)
           that[_o1] = _in.read_string();
        
       return that;
    }
  
    public static TypeCode type()
    {
        if (_type == null) 
        {
            TypeCode _memberType = _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_string));
            _type = _orb().create_alias_tc(id(),"ArrayOfUserName",_memberType);            
        }
        return _type;
    }
  
    public static void write(OutputStream _out, String[] strArr)
    {
        // For a one-element array this writes 1 and then that string.
        _out.write_long(strArr.length);
        
        for (int _i0 = 0; _i0 < strArr.length; _i0++)
           _out.write_string(strArr[_i0]);
    }
}
