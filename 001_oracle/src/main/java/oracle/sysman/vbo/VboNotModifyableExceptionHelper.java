/*
 * Marshals VboNotModifyableException as its repository id followed by reason as one wide string.
 * write and read form the stream pair. insert and extract wrap that pair in an Any tagged with the
 * cached exception type code. extract rejects an Any whose type code differs.
 */
package oracle.sysman.vbo;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VboNotModifyableExceptionHelper
{
  private static TypeCode _type = null;

  private static ORB _orb() {
    return ORB.init();
  }

  public static VboNotModifyableException extract(Any any)
  {
    // A differing type code ends with BAD_TYPECODE, so only values tagged by insert reach read.
    if (!any.type().equal(type())) {
      throw new BAD_TYPECODE();
    }
    return read(any.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/VboNotModifyableException:1.0";
  }

  public static void insert(Any any, VboNotModifyableException exception) {
    OutputStream stream = any.create_output_stream();
    write(stream, exception);
    // The Any stores the written bytes under this type code, which extract later compares.
    any.read_value(stream.create_input_stream(), type());
  }

  public static VboNotModifyableException read(InputStream stream) {
    // The stream has to start with this exception's id, or MARSHAL is thrown.
    if (!stream.read_string().equals(id())) {
      throw new MARSHAL("Mismached repository id");
    }
    VboNotModifyableException exception = new VboNotModifyableException();
    // The wide string is read into reason; the no-argument constructor leaves it null until this
    // line.
    exception.reason = stream.read_wstring();
    return exception;
  }

  public static TypeCode type() {
    if (_type == null) {
      StructMember[] members = new StructMember[1];
      // reason is declared as a wide string, matching write_wstring and read_wstring.
      members[0] = new StructMember("reason", _orb().get_primitive_tc(TCKind.tk_wstring), null);

      _type = _orb().create_exception_tc(id(), "VboNotModifyableException", members);
    }
    return _type;
  }

  public static void write(OutputStream stream, VboNotModifyableException exception) {
    stream.write_string(id());
    stream.write_wstring(exception.reason);
  }
}
