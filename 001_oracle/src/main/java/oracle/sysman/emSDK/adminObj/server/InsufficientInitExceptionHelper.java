/*
 * Marshals InsufficientInitException, whose only member is necessaryInit, through CORBA streams
 * and Anys. write sends the repository id and then the bits as a long, read checks the id and
 * reads the bits back, and type builds the one-member exception type code once.
 */
package oracle.sysman.emSDK.adminObj.server;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class InsufficientInitExceptionHelper
{
  private static TypeCode _type = null;

  private static ORB _orb() {
    return ORB.init();
  }

  public static InsufficientInitException extract(Any any)
  {
    // A mismatched type code raises BAD_TYPECODE.
    if (!any.type().equal(type())) {
      throw new BAD_TYPECODE();
    }
    return read(any.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/emSDK/adminObj/server/InsufficientInitException:1.0";
  }

  public static void insert(Any any, InsufficientInitException exception) {
    OutputStream stream = any.create_output_stream();
    write(stream, exception);
    // The written value is read back into the Any together with type().
    any.read_value(stream.create_input_stream(), type());
  }

  public static InsufficientInitException read(InputStream stream) {
    // Raises MARSHAL when the stream starts with another repository id, such as one written by the
    // InitFailureException helper.
    if (!stream.read_string().equals(id())) {
      throw new MARSHAL("Mismached repository id");
    }
    InsufficientInitException exception = new InsufficientInitException();
    exception.necessaryInit = stream.read_long();
    return exception;
  }

  public static TypeCode type() {
    if (_type == null) {
      StructMember[] members = new StructMember[1];
      members[0] = new StructMember("necessaryInit", _orb().get_primitive_tc(TCKind.tk_long), null);
      _type = _orb().create_exception_tc(id(), "InsufficientInitException", members);
    }
    return _type;
  }

  public static void write(OutputStream stream, InsufficientInitException exception) {
    stream.write_string(id());
    stream.write_long(exception.necessaryInit);
  }
}
