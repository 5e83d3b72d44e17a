/*
 * Marshals StmAdmStatus as a 32-bit int code and supplies its enum TypeCode, built on first use
 * and cached in _type. insert and extract carry the same encoding through an Any.
 */
package oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage;

public abstract class StmAdmStatusHelper
{
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }
  private static org.omg.CORBA.TypeCode _type;

  public static oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.StmAdmStatus extract(org.omg.CORBA.Any any)
  {
    // An Any holding any other TypeCode is refused with BAD_TYPECODE.
    if (!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(any.create_input_stream());
  }
  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbol/stream/VbolStreamsSetup/StmAdmStatus:1.0";
  }
  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.StmAdmStatus that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }
  public static oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.StmAdmStatus read(org.omg.CORBA.portable.InputStream istream)
  {
    // The int goes through from_int, so a code outside 0..2 on the stream fails with BAD_PARAM.
    return oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.StmAdmStatus.from_int(istream.read_long());
  }
  public static void write(org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.StmAdmStatus value)
  {
    ostream.write_long(value.value());
  }
  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // The label order must match the int codes, since a CORBA enum member's index is its wire
      // value: NOT_EXIST at 0, EXIST at 1, NEED_PRIVILEGES at 2.
      _type = _orb().create_enum_tc(oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.StmAdmStatusHelper.id(),"StmAdmStatus",new String[] { "NOT_EXIST", "EXIST", "NEED_PRIVILEGES"  });
    }
    return _type;
  }
}
