/*
 * Marshals a GlobalRole, a String array, as an IDL sequence of strings: a long count followed by
 * each string. type() names that sequence as the alias GlobalRole. insert writes the array and
 * reads it back into an Any under that alias, and extract reads it out after checking the
 * TypeCode.
 */
package oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshals GlobalRole as a plain sequence of IDL strings.
 */
public abstract class GlobalRoleHelper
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
        return "IDL:oracle/sysman/vd/euser/esm/Esms/EsmsDirObject/GlobalRole:1.0";
    }
  
    public static void insert(Any any, String[] that)
    {
        OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }
  
    public static String[] read(InputStream _in)
    {
        // For {"dba","audit"} the stream holds 2, "dba", "audit"; a count of 0 yields an empty
        // array.
        int arrSize = _in.read_long();
        String[] arr;        
        arr = new String[arrSize];

        for (int arrIndex = 0; arrIndex < arr.length; arrIndex++)
            arr[arrIndex] = _in.read_string();

        return arr;
    }
  
    public static TypeCode type() 
    {
        if (_type == null) {
            // A bound of 0 makes the sequence unbounded.
            TypeCode _memberType = _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_string));
            _type = _orb().create_alias_tc(id(),"GlobalRole",_memberType);            
        }
        return _type;
    }
  
    public static void write(OutputStream _out, String[] that)
    {
        // that must be non-null; an empty array writes just the count 0.
        _out.write_long(that.length);

        for (int _i0 = 0;_i0 < that.length; _i0++)
            _out.write_string(that[_i0]);
    }
}
