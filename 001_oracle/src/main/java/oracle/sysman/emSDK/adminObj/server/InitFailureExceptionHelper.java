/*
 * Marshals InitFailureException through CORBA streams and Anys. The wire order is the repository
 * id, errorCode (long), reason (wide string), the data count (long) and each data string. type
 * builds the matching exception type code on its first call and keeps it in _type.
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

public abstract class InitFailureExceptionHelper
{
  private static TypeCode _type = null;

  private static ORB _orb() {
    return ORB.init();
  }

  public static InitFailureException extract(Any any)
  {
    // Only an Any whose type code equals type() is read; any other raises BAD_TYPECODE.
    if (!any.type().equal(type())) {
      throw new BAD_TYPECODE();
    }
    return read(any.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0";
  }

  public static void insert(Any any, InitFailureException exception) {
    OutputStream stream = any.create_output_stream();
    write(stream, exception);
    // Writing to a scratch stream and reading it back stores the value in the Any under this type
    // code.
    any.read_value(stream.create_input_stream(), type());
  }

  public static InitFailureException read(InputStream stream) {
    // A different leading repository id raises MARSHAL; with an empty data array only the count 0
    // follows reason.
    if (!stream.read_string().equals(id())) {
      throw new MARSHAL("Mismached repository id");
    }
    InitFailureException exception = new InitFailureException();
    exception.errorCode = stream.read_long();
    exception.reason = stream.read_wstring();
    int count = stream.read_long();
    exception.data = new String[count];
    for (int i = 0; i < count; i++)
      exception.data[i] = stream.read_wstring();
    return exception;
  }

  public static TypeCode type() {
    if (_type == null) {
      StructMember[] members = new StructMember[3];
      members[0] = new StructMember("errorCode", _orb().get_primitive_tc(TCKind.tk_long), null);
      members[1] = new StructMember("reason", _orb().get_primitive_tc(TCKind.tk_wstring), null);
      members[2] = new StructMember("data", _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_wstring)), null);
      _type = _orb().create_exception_tc(id(), "InitFailureException", members);
    }
    return _type;
  }

  public static void write(OutputStream stream, InitFailureException exception) {
    stream.write_string(id());
    stream.write_long(exception.errorCode);
    stream.write_wstring(exception.reason);
    // The count comes before the strings so read can size its array; data must not be null.
    stream.write_long(exception.data.length);
    for (int i = 0; i < exception.data.length; i++)
      stream.write_wstring(exception.data[i]);
  }
}
