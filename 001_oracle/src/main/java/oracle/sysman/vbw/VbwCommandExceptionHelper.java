/*
 * Encodes VbwCommandException for CORBA. write puts the repository id as a plain string and then
 * the reason as a wide string, and read checks that id before reading the reason. type describes
 * the exception TypeCode that insert and extract use with an Any.
 */
package oracle.sysman.vbw;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VbwCommandExceptionHelper
{
  private static TypeCode _type = null;

  private static ORB _orb() {
    return ORB.init();
  }

  public static VbwCommandException extract(Any any)
  {
    if (!any.type().equal(type())) {
      throw new BAD_TYPECODE();
    }
    return read(any.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbw/VbwCommandException:1.0";
  }

  public static void insert(Any any, VbwCommandException exception) {
    OutputStream stream = any.create_output_stream();
    write(stream, exception);
    any.read_value(stream.create_input_stream(), type());
  }

  public static VbwCommandException read(InputStream stream) {
    // A stream whose leading id differs from id() is rejected with MARSHAL, so the id must be
    // written first, as write does.
    if (!stream.read_string().equals(id())) {
      throw new MARSHAL("Mismached repository id");
    }
    VbwCommandException exception = new VbwCommandException();
    exception.reason = stream.read_wstring();
    return exception;
  }

  public static TypeCode type() {
    // Built on the first call and reused afterwards.
    if (_type == null) {
      StructMember[] members = new StructMember[1];
      members[0] = new StructMember("reason", _orb().get_primitive_tc(TCKind.tk_wstring), null);
      // An exception TypeCode, not a struct one, marks the Any as holding an exception.
      _type = _orb().create_exception_tc(id(), "VbwCommandException", members);
    }
    return _type;
  }

  public static void write(OutputStream stream, VbwCommandException exception) {
    stream.write_string(id());
    stream.write_wstring(exception.reason);
  }
}
