/*
 * Marshals the VduNoSuchPrincipalException user exception, whose wire form is its repository id
 * followed by a reason wstring. read rejects any other leading id with MARSHAL and then fills
 * reason. type() lazily builds the matching exception TypeCode, and insert and extract use it for
 * Any values.
 */
package oracle.sysman.vdu;

abstract public class VduNoSuchPrincipalExceptionHelper {
  private static org.omg.CORBA.TypeCode _type;

  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }

  public static VduNoSuchPrincipalException extract(org.omg.CORBA.Any a) {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id() {
    return "IDL:oracle/sysman/vdu/VduNoSuchPrincipalException:1.0";
  }

  public static void insert(org.omg.CORBA.Any a, VduNoSuchPrincipalException that) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static VduNoSuchPrincipalException read(org.omg.CORBA.portable.InputStream in) {
    // The id check keeps a different exception's bytes from being parsed as this one; write always
    // puts id() first to satisfy it.
    if (!in.read_string().equals(id()))
      throw new org.omg.CORBA.MARSHAL("Mismached repository id");
    VduNoSuchPrincipalException result = new VduNoSuchPrincipalException();
    result.reason = in.read_wstring();
    return result;
  }

  public static org.omg.CORBA.TypeCode type() {
    if (_type == null) {
      // Single member, reason as tk_wstring, the same layout that write and read use.
      org.omg.CORBA.StructMember _members[] =new org.omg.CORBA.StructMember[1];
      _members[0] = new org.omg.CORBA.StructMember(
          "reason",
          _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),
          null);
      _type = _orb().create_exception_tc(id(),"VduNoSuchPrincipalException",_members);
    }
    return _type;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, VduNoSuchPrincipalException that) {
    out.write_string(id());
    out.write_wstring(that.reason);
  }
}
