/*
 * Marshals VdvPagerEnum as one long and rebuilds it with from_int, so a stream value other than 0
 * or 1 raises BAD_PARAM. insert and extract wrap this in an Any, and extract refuses any TypeCode
 * but this enum's. type() creates the enum TypeCode on first use and caches it in a static field.
 */
package oracle.sysman.vdv;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VdvPagerEnumHelper
{
  private static TypeCode _type;

  private static ORB _orb()
  {
    return ORB.init();
  }

  public static VdvPagerEnum extract(Any any)
  {
    if (!any.type().equal(type()))
      throw new BAD_TYPECODE();
    return read(any.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vdv/VdvPagerEnum:1.0";
  }

  public static void insert(Any any, VdvPagerEnum that)
  {
    OutputStream out = any.create_output_stream();
    write(out, that);
    any.read_value(out.create_input_stream(), type());
  }

  public static VdvPagerEnum read(InputStream in)
  {
    return VdvPagerEnum.from_int(in.read_long());
  }

  public static TypeCode type()
  {
    if (_type == null)
    {
      // The names must stay in the order that matches the numbers 0 and 1.
      String members[] = new String[2];
      members[0] = "NUMERIC";
      members[1] = "ALPHANUMERIC";
      _type = _orb().create_enum_tc(id(), "VdvPagerEnum", members);
    }
    return _type;
  }

  public static void write(OutputStream out, VdvPagerEnum that)
  {
    out.write_long(that.value());
  }
}
