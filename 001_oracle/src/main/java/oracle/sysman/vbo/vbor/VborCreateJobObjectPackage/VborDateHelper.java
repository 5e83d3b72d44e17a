/*
 * Converts VborDate to and from CORBA streams and Any values. Its cached struct type code has six
 * 32-bit long members, year through second, and write and read move them in that order.
 * VborBackupOverridePropertiesHelper embeds this type code and calls read and write for its
 * keep-until date.
 */
package oracle.sysman.vbo.vbor.VborCreateJobObjectPackage;

public abstract class VborDateHelper
{
  /**
   * Built by the first type() call, then reused by this helper and by any struct that nests a
   * date.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDate that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDate extract(org.omg.CORBA.Any a)
  {
    // A mismatched type code raises BAD_TYPECODE before any value is decoded.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbor/VborCreateJobObject/VborDate:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // Six members whose order must stay in step with read and write.
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[6];
      _members[0] = new org.omg.CORBA.StructMember("year", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[1] = new org.omg.CORBA.StructMember("month", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[2] = new org.omg.CORBA.StructMember("date", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[3] = new org.omg.CORBA.StructMember("hour", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[4] = new org.omg.CORBA.StructMember("minute", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[5] = new org.omg.CORBA.StructMember("second", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _type = _orb().create_struct_tc(id(), "VborDate", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDate read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDate value = new oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDate();
    // Values pass through unchanged. For example, a month, date and hour written as 2, 14 and 30
    // come back as the same three ints, with no normalization.
    value.year = in.read_long();
    value.month = in.read_long();
    value.date = in.read_long();
    value.hour = in.read_long();
    value.minute = in.read_long();
    value.second = in.read_long();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDate value)
  {
    out.write_long(value.year);
    out.write_long(value.month);
    out.write_long(value.date);
    out.write_long(value.hour);
    out.write_long(value.minute);
    out.write_long(value.second);
  }
}
