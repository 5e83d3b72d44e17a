/*
 * Marshals DBLinkStatus as its int ordinal and builds the matching CORBA enum TypeCode, which is
 * cached in _type after first use. insert and extract move values through an Any with the same
 * stream round trip that the struct helpers use.
 */
package oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage;

abstract public class DBLinkStatusHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/stream/VbolStreamsSetup/DBLinkStatus:1.0";

  public static void insert (org.omg.CORBA.Any a, DBLinkStatus that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static DBLinkStatus extract (org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  private static org.omg.CORBA.TypeCode _type;
  private static org.omg.CORBA.ORB _orb ()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // The labels must stay in ordinal order 0..3, matching the constants in DBLinkStatus,
      // because an enum TypeCode identifies each member by its position.
      _type = _orb().create_enum_tc(DBLinkStatusHelper.id(), "DBLinkStatus", new String[] { "NOT_EXIST","INACTIVE","ACTIVE","WRONG_DESTINATION"});
    }
    return _type;
  }

  public static String id ()
  {
    return _id;
  }

  /**
   * Reads a 32-bit long and maps it through from_int, so an unknown ordinal raises BAD_PARAM
   * instead of producing a new status.
   */
  public static DBLinkStatus read (org.omg.CORBA.portable.InputStream istream)
  {
    return DBLinkStatus.from_int(istream.read_long());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, DBLinkStatus value)
  {
    ostream.write_long(value.value());
  }

} // DBLinkStatusHelper
