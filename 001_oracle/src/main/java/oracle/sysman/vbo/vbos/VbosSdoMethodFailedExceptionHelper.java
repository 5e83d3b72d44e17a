/*
 * Marshals VbosSdoMethodFailedException as its repository id string followed by the reason as a
 * wide string. read verifies the id before it creates the exception. insert and extract pair the
 * stream form with the exception type code held in _type.
 */
package oracle.sysman.vbo.vbos;

public abstract class VbosSdoMethodFailedExceptionHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbos.VbosSdoMethodFailedException extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[1];
      // The single member is a wide string, matching the wide-string reads and writes below.
      _members[0] = new org.omg.CORBA.StructMember("reason", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _type = _orb().create_exception_tc(id(), "VbosSdoMethodFailedException", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbos.VbosSdoMethodFailedException read(org.omg.CORBA.portable.InputStream in)
  {
    // The stream must start with this type's id; any other string throws MARSHAL before the reason
    // is read.
    if (!in.read_string().equals(id()))
      throw new org.omg.CORBA.MARSHAL("Mismached repository id");
    oracle.sysman.vbo.vbos.VbosSdoMethodFailedException value = new oracle.sysman.vbo.vbos.VbosSdoMethodFailedException();
    value.reason = in.read_wstring();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException value)
  {
    // Writing the id ahead of the reason is what lets read check it.
    out.write_string(id());
    out.write_wstring(value.reason);
  }
}
