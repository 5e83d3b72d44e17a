/*
 * Marshals DatabaseType as its int ordinal and describes it with a two-label CORBA enum TypeCode,
 * built once and cached in _type. insert and extract move values through an Any by writing to a
 * stream and reading it back, and extract checks the Any's TypeCode before decoding.
 */
package oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage;

abstract public class DatabaseTypeHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/stream/VbolStreamsSetup/DatabaseType:1.0";

  public static void insert (org.omg.CORBA.Any a, DatabaseType that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static DatabaseType extract (org.omg.CORBA.Any a)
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
      // Labels are listed in ordinal order, SOURCE at 0 and DESTINATION at 1, to match the
      // constants in DatabaseType.
      _type = _orb().create_enum_tc(DatabaseTypeHelper.id(), "DatabaseType", new String[] { "SOURCE","DESTINATION"});
    }
    return _type;
  }

  public static String id ()
  {
    return _id;
  }

  public static DatabaseType read (org.omg.CORBA.portable.InputStream istream)
  {
    // Any ordinal other than 0 or 1 on the stream makes from_int throw BAD_PARAM.
    return DatabaseType.from_int(istream.read_long());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, DatabaseType value)
  {
    ostream.write_long(value.value());
  }

} // DatabaseTypeHelper
