/*
 * Marshals VdvObjState as a single long holding its value() and reads it back through from_int, so
 * an out-of-range number on the stream raises BAD_PARAM. insert and extract wrap this in an Any,
 * and extract refuses any other TypeCode. type() builds the enum TypeCode on first use and caches
 * it.
 */
package oracle.sysman.vdv;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VdvObjStateHelper
{
  private static TypeCode _type;

  private static ORB _orb()
  {
    return ORB.init();
  }

  public static VdvObjState extract(Any any)
  {
    if (!any.type().equal(type()))
      throw new BAD_TYPECODE();
    return read(any.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vdv/VdvObjState:1.0";
  }

  public static void insert(Any any, VdvObjState vos)
  {
    OutputStream _out = any.create_output_stream();
    write(_out, vos);
    any.read_value(_out.create_input_stream(), type());
  }

  public static VdvObjState read(InputStream _in)
  {
    return VdvObjState.from_int(_in.read_long());
  }

  public static TypeCode type()
  {
    if (_type == null)
    {
      // The member names must stay in the order of the numbers 0 to 3 that value() carries.
      String _members0[] = new String[4];
      _members0[0] = "NOCHANGE";
      _members0[1] = "UPDATED";
      _members0[2] = "DELETED";
      _members0[3] = "NEW";
      _type = _orb().create_enum_tc(id(), "VdvObjState", _members0);
    }
    return _type;
  }

  public static void write(OutputStream _out, VdvObjState vos)
  {
    _out.write_long(vos.value());
  }
}
