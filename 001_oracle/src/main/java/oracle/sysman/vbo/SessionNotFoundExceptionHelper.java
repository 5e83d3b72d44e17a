/*
 * Marshals an exception that has no fields to and from CORBA streams and Any values. write puts
 * only the repository id onto a stream, and read checks that id and then builds a fresh exception.
 * insert and extract go through these two methods, and type() builds the exception type code once
 * and caches it.
 */
package oracle.sysman.vbo;

/**
 *	Generated from IDL exception "SessionNotFoundException"
 */

public abstract class SessionNotFoundExceptionHelper {
  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }

  /**
   * Null until type() first runs, then it is reused by every later call.
   */
  private static org.omg.CORBA.TypeCode _type;

  public static oracle.sysman.vbo.SessionNotFoundException extract(
    org.omg.CORBA.Any any) {
    // An Any holding any other type is rejected before its stream is opened.
    if (!any.type().equal(type())) throw new org.omg.CORBA.BAD_TYPECODE();
    org.omg.CORBA.portable.InputStream in = any.create_input_stream();
    return read(in);
  }

  public static String id() {
    return "IDL:oracle/sysman/vbo/SessionNotFoundException:1.0";
  }

  public static void insert(
    org.omg.CORBA.Any any,
    oracle.sysman.vbo.SessionNotFoundException s) {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, s);
    // Reading back from the output stream's own input stream sets the Any's value and its type
    // code in one step.
    any.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.SessionNotFoundException read(org.omg.CORBA.portable.InputStream in) {
    oracle.sysman.vbo.SessionNotFoundException s = null;
    // The repository id is the only data on the stream, so a mismatch ends with MARSHAL before any
    // exception object is created.
    if (!in.read_string().equals(id()))
      throw new org.omg.CORBA.MARSHAL("Mismached repository id");
    s = new oracle.sysman.vbo.SessionNotFoundException();
    return s;
  }

  public static org.omg.CORBA.TypeCode type() {
    if (_type == null) {
      // The array is empty because the exception carries no members.
      org.omg.CORBA.StructMember _emembers[] = new org.omg.CORBA.StructMember[0];
      _type = _orb().create_exception_tc(id(), "SessionNotFoundException", _emembers);
    }
    return _type;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.SessionNotFoundException s) {
    out.write_string(id());
  }

}
