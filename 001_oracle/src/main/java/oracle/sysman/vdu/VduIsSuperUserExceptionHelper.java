/*
 * Marshals the VduIsSuperUserException user exception. write emits the repository id and then the
 * reason wstring, and read expects that order, checking the id before it builds the exception.
 * type() builds and caches an exception TypeCode with the single reason member, which insert and
 * extract use to tag and check Any values.
 */
package oracle.sysman.vdu;

abstract public class VduIsSuperUserExceptionHelper {
  private static org.omg.CORBA.TypeCode _type;

  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }

  public static VduIsSuperUserException extract(org.omg.CORBA.Any a) {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id() {
    return "IDL:oracle/sysman/vdu/VduIsSuperUserException:1.0";
  }

  public static void insert(org.omg.CORBA.Any a, VduIsSuperUserException that) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static VduIsSuperUserException read(org.omg.CORBA.portable.InputStream in) {
    // The leading string must equal id(), or MARSHAL is thrown before reason is read, so write has
    // to emit id() first.
    if (!in.read_string().equals(id()))
      throw new org.omg.CORBA.MARSHAL("Mismached repository id");
    VduIsSuperUserException result = new VduIsSuperUserException();
    result.reason = in.read_wstring();
    return result;
  }

  public static org.omg.CORBA.TypeCode type() {
    if (_type == null) {
      // The one member matches what write sends: a wstring named reason.
      org.omg.CORBA.StructMember _members[] =new org.omg.CORBA.StructMember[1];
      _members[0] = new org.omg.CORBA.StructMember(
          "reason",
          _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),
          null);
      _type = _orb().create_exception_tc(id(),"VduIsSuperUserException",_members);
    }
    return _type;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, VduIsSuperUserException that) {
    out.write_string(id());
    out.write_wstring(that.reason);
  }
}
