/*
 * Marshals the member-less destination exception for CORBA. write puts only the repository id on a
 * stream, and read checks that id and returns a fresh exception. insert and extract move the
 * exception into and out of an Any under the exception TypeCode, which type() builds once and
 * caches in _type.
 */
package oracle.sysman.vbo.vboz;

public abstract class VbozDestinationExceptionHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vboz.VbozDestinationException that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // The Any takes its value from an input stream over the bytes write just produced, tagged with
    // the cached TypeCode.
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vboz.VbozDestinationException extract(org.omg.CORBA.Any a)
  {
    // An Any carrying any other TypeCode is refused before any bytes are read.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vboz/VbozDestinationException:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[0];
      _type = _orb().create_exception_tc(id(), "VbozDestinationException", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vboz.VbozDestinationException read(org.omg.CORBA.portable.InputStream in)
  {
    // The stream must start with this exception's repository id; any other id raises MARSHAL and
    // no exception is built.
    if (!in.read_string().equals(id()))
      throw new org.omg.CORBA.MARSHAL("Mismached repository id");
    oracle.sysman.vbo.vboz.VbozDestinationException value = new oracle.sysman.vbo.vboz.VbozDestinationException();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vboz.VbozDestinationException value)
  {
    // The id is the whole encoding, since the exception carries no fields.
    out.write_string(id());
  }
}
