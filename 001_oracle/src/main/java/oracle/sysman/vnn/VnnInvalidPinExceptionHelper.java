/*
 * Converts VnnInvalidPinException to and from CORBA streams and Any values. write puts the
 * repository id string first and then the reason as a wide string. read checks that id before it
 * reads the reason, so the two methods must keep the same order. insert writes into a stream and
 * loads the Any from it under type(), and extract compares the Any's type code with type() before
 * it reads. The type code is built on first use and cached in a static field.
 */
package oracle.sysman.vnn;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VnnInvalidPinExceptionHelper {
  private static TypeCode _type;

  private static ORB _orb() {
    return ORB.init();
  }

  public static VnnInvalidPinException extract(Any any) {
    // An Any that holds any other type fails here with BAD_TYPECODE, before its stream is read.
    if (!any.type().equal(type())) {
      throw new BAD_TYPECODE();
    }

    return read(any.create_input_stream());
  }

  public static String id() {
    return "IDL:oracle/sysman/vnn/VnnInvalidPinException:1.0";
  }

  public static void insert(Any any, VnnInvalidPinException _exception) {
    OutputStream outputstream = any.create_output_stream();
    write(outputstream, _exception);
    any.read_value(outputstream.create_input_stream(), type());
  }

  public static VnnInvalidPinException read(InputStream inputstream) {
    // The stream must start with this type's repository id, as write puts it there; any other id
    // throws MARSHAL before the reason is read.
    if (!inputstream.read_string().equals(id())) {
      throw new MARSHAL("Mismached repository id");
    }

    VnnInvalidPinException _exception = new VnnInvalidPinException();

    _exception.reason = inputstream.read_wstring();
    return _exception;
  }

  public static TypeCode type() {
    if (_type == null) {
      StructMember[] members = null;
      members = new StructMember[1];
      // The single member, reason, is typed as a wide string to match write_wstring and
      // read_wstring.
      members[0] =
          new StructMember("reason",
              _orb().get_primitive_tc(TCKind.tk_wstring), null);
      _type = _orb().create_exception_tc(id(), "VnnInvalidPinException", members);
    }

    return _type;
  }

  public static void write(OutputStream outputstream, VnnInvalidPinException _exception) {
    outputstream.write_string(id());
    outputstream.write_wstring(_exception.reason);
  }
}
