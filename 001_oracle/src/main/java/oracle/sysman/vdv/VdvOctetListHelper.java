/*
 * Marshals a plain byte array as VdvOctetList, an alias of an unbounded octet sequence: a long
 * length followed by the raw bytes. read allocates exactly that many bytes and fills them with one
 * read_octet_array call, and write mirrors it. insert and extract move the array in and out of an
 * Any.
 */
package oracle.sysman.vdv;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VdvOctetListHelper
{
  private static TypeCode _type;

  private static ORB _orb()
  {
    return ORB.init();
  }

  public static byte[] extract(Any any)
  {
    if (!any.type().equal(type()))
      throw new BAD_TYPECODE();
    return read(any.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vdv/VdvOctetList:1.0";
  }

  public static void insert(Any any, byte constraints[])
  {
    OutputStream _out = any.create_output_stream();
    write(_out, constraints);
    any.read_value(_out.create_input_stream(), type());
  }

  public static byte[] read(InputStream _in)
  {
    int constraints_len = _in.read_long();
    // A negative length makes this allocation throw NegativeArraySizeException.
    byte constraints[] = new byte[constraints_len];
    _in.read_octet_array(constraints, 0, constraints.length);
    return constraints;
  }

  public static TypeCode type()
  {
    if (_type == null)
    {
      TypeCode _tcOf_constraints = _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_octet));
      // The alias wraps the sequence TypeCode, so an Any holding a bare octet sequence fails
      // extract's equal check.
      _type = _orb().create_alias_tc(id(), "VdvOctetList", _tcOf_constraints);
    }
    return _type;
  }

  public static void write(OutputStream _out, byte constraints[])
  {
    _out.write_long(constraints.length);
    _out.write_octet_array(constraints, 0, constraints.length);
  }
}
