/*
 * Encodes UserType as a 32-bit int on CORBA streams and describes it with an enum TypeCode built
 * once and cached in _type. insert and extract move the same form through an Any.
 */
package oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage;

public abstract class UserTypeHelper
{
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }
  private static org.omg.CORBA.TypeCode _type;

  public static oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType extract(org.omg.CORBA.Any any)
  {
    // Refuses with BAD_TYPECODE any Any whose TypeCode is not this enum's.
    if (!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(any.create_input_stream());
  }
  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbol/stream/VbolStreamsSetup/UserType:1.0";
  }
  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }
  public static oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType read(org.omg.CORBA.portable.InputStream istream)
  {
    // A code of 2 or more, or below 0, fails in from_int with BAD_PARAM.
    return oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType.from_int(istream.read_long());
  }
  public static void write(org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType value)
  {
    ostream.write_long(value.value());
  }
  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // Labels are listed in code order, DBA at index 0 and STREAMS_ADMIN at 1, because an enum
      // member's position is its wire value.
      _type = _orb().create_enum_tc(oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserTypeHelper.id(),"UserType",new String[] { "DBA", "STREAMS_ADMIN"  });
    }
    return _type;
  }
}
