/*
 * Converts VnnPagerEnum values to and from CORBA streams and Any values. A value is written as its
 * integer code with write_long. read turns the code back into a shared instance through
 * VnnPagerEnum.from_int, so an unknown code ends in BAD_PARAM. The enum type code is built on
 * first use and cached.
 */
package oracle.sysman.vnn;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

abstract public class VnnPagerEnumHelper {
  private static TypeCode _type;

  private static ORB _orb() {
    return ORB.init();
  }

  public static VnnPagerEnum extract(Any a) {
    if (!a.type().equal(type()))
      throw new BAD_TYPECODE();

    return read(a.create_input_stream());
  }

  public static String id() {
    return "IDL:oracle/sysman/vnn/VnnPagerEnum:1.0";
  }

  public static void insert(Any a, VnnPagerEnum vpe) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();

    write(out, vpe);
    // The Any is loaded from what was just written and tagged with the enum type code, so a later
    // extract passes its type check.
    a.read_value(out.create_input_stream(), type());
  }

  public static VnnPagerEnum read(org.omg.CORBA.portable.InputStream istream) {
    return VnnPagerEnum.from_int(istream.read_long());
  }

  public static org.omg.CORBA.TypeCode type() {
    if (_type == null) {
      java.lang.String[] s = new java.lang.String[2];

      // Each array index is the member's integer code, so NUMERIC must stay at 0 and ALPHANUMERIC
      // at 1 to match the constants in VnnPagerEnum.
      s[0] = "NUMERIC";
      s[1] = "ALPHANUMERIC";
      _type = _orb().create_enum_tc(id(), "VnnPagerEnum", s);
    }

    return _type;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream,
      VnnPagerEnum v) {
    ostream.write_long(v.value());
  }
}
