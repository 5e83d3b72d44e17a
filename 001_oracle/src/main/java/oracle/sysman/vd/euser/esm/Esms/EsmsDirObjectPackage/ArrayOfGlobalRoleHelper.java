/*
 * Marshals a two-level String array as the ArrayOfGlobalRole typedef, a sequence whose elements
 * are themselves string sequences. write sends the outer length and hands each inner array to
 * GlobalRoleHelper, and read mirrors that, so each row keeps its own length. insert and extract
 * route this through an Any under the alias TypeCode built by type().
 */
package oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class ArrayOfGlobalRoleHelper
{
    private static TypeCode _type = null;
  
    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }
  
    public static String[][] extract(Any any)
    {
        if (!any.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read(any.create_input_stream());
    }
  
    public static String id()
    {
        return "IDL:oracle/sysman/vd/euser/esm/Esms/EsmsDirObject/ArrayOfGlobalRole:1.0";
    }
  
    public static void insert(Any any, String[][] that)
    {
        OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }
  
    public static String[][] read(InputStream in)
    {
        int _len0 = in.read_long();
        String[][] that;
        that = new String[_len0][];
        for (int _o1 = 0;_o1 < that.length; _o1++)
           that[_o1] = (GlobalRoleHelper.read(in));
        return that;
    }
  
    public static TypeCode type()
    {
        if (_type == null) {
            // The element TypeCode is spelled out here as an unbounded string sequence rather than
            // taken from GlobalRoleHelper, so it must stay in step with what that helper puts on
            // the stream.
            TypeCode _memberType = _orb().create_sequence_tc(0, _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_string)));
            _type = _orb().create_alias_tc(id(),"ArrayOfGlobalRole",_memberType);            
        }
        return _type;
    }
  
    public static void write(OutputStream out, String[][] that)
    {
        out.write_long(that.length);
        for (int _i0 = 0;_i0 < that.length; _i0++)
           GlobalRoleHelper.write(out, that[_i0]);
    }
}
