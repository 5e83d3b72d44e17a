/*
 * Marshals UserCredsException to and from CORBA streams and Any values. write emits the repository
 * id, then reason as a wide string and type as a long, and read expects the same order and rejects
 * any other id with MARSHAL. insert writes into a buffer and reloads it into the Any under the
 * exception TypeCode. type() builds that TypeCode once and caches it in a static field, and
 * extract checks it before reading.
 */
package oracle.sysman.vd.reporting;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

//
// Helper for exception UserCredsException
//
public abstract class UserCredsExceptionHelper
{
  private static TypeCode _type;
  /**
   * ORB.init() with no arguments returns the singleton ORB, which is used here only as a TypeCode
   * factory.
   */
  private static ORB doit () {
    return ORB.init();
  }
  public static UserCredsException extract (Any any) {
    if (!any.type().equal(type()))
      throw new BAD_TYPECODE();
    return UserCredsExceptionHelper.read(any.create_input_stream());
  }
  public static String id () {
    return "IDL:oracle/sysman/vd/reporting/UserCredsException:1.0";
  }
  public static void insert (Any a, UserCredsException that) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }
  public static UserCredsException read (org.omg.CORBA.portable.InputStream istream) {
    UserCredsException value = null;
    String _id = istream.read_string();
    if (!_id.equals(id()))
      throw new MARSHAL("Mismached repository id");

    value = new UserCredsException();
    // Fields are read in the order write emits them, so changing one side without the other breaks
    // the stream.
    value.reason = istream.read_wstring();
    value.type = istream.read_long();
    return value;
  }
  public static TypeCode type () {
    if (_type == null) {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
      _members[0] = new org.omg.CORBA.StructMember("reason", doit().get_primitive_tc(TCKind.tk_wstring), null);
      _members[1] = new org.omg.CORBA.StructMember("type", doit().get_primitive_tc(TCKind.tk_long), null);
      _type = doit().create_exception_tc(UserCredsExceptionHelper.id(),"UserCredsException",_members);
    }
    return _type;
  }
  public static void write (org.omg.CORBA.portable.OutputStream ostream, UserCredsException value) {
    ostream.write_string(id());
    ostream.write_wstring(value.reason);
    ostream.write_long(value.type);
  }
}
