/*
 * Marshals VdjJobManagerException as a CORBA user exception. write emits the repository id string
 * and then the reason as a wide string. read verifies that id and then rebuilds the exception with
 * its reason. type() describes the same single reason member as an exception TypeCode, and insert
 * and extract carry the encoded form through an Any.
 */
package oracle.sysman.vdj;

abstract public class VdjJobManagerExceptionHelper
{
  private static org.omg.CORBA.TypeCode _type;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static VdjJobManagerException extract(org.omg.CORBA.Any any)
  {
    if (!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(any.create_input_stream());
  }

  public static java.lang.String id()
  {
    return "IDL:oracle/sysman/vdj/VdjJobManagerException:1.0";
  }

  public static void insert(org.omg.CORBA.Any any, VdjJobManagerException obj)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, obj);
    // read_value replays the written bytes, id included, under the exception TypeCode, so a later
    // extract finds the id that read checks.
    any.read_value(out.create_input_stream(), type());
  }

  public static VdjJobManagerException read(org.omg.CORBA.portable.InputStream in)
  {
    // the repository ID must match this exception type
    if (!in.read_string().equals(id()))
      throw new org.omg.CORBA.MARSHAL("Mismached repository id");
    VdjJobManagerException value = new VdjJobManagerException();
    value.reason = in.read_wstring();
    return value;
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[1];
      // reason is typed tk_wstring to match the read_wstring and write_wstring pair used for it.
      _members[0] = new org.omg.CORBA.StructMember("reason", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _type = _orb().create_exception_tc(id(), "VdjJobManagerException", _members);
    }
    return _type;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, VdjJobManagerException value)
  {
    // The id goes first because read consumes and verifies it before the reason; leaving it out
    // would make read treat the reason as the id.
    out.write_string(id());
    out.write_wstring(value.reason);
  }

}
