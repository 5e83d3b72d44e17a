/*
 * Converts VboDataSourceUpdateException to and from CORBA streams and Any values. write emits the
 * repository id, then errorCode as a long, reason as a wide string, and data as a length-prefixed
 * run of wide strings. read expects exactly that order. insert and extract go through the same
 * pair, and extract compares type codes with the lazily built one from type().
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

public abstract class VboDataSourceUpdateExceptionHelper
{
  /**
   * Built on the first type() call; the null check is unsynchronized, so concurrent first callers
   * may each build and store one.
   */
  private static TypeCode _type = null;

  private static ORB _orb() {
    return ORB.init();
  }

  public static VboDataSourceUpdateException extract(Any any)
  {
    // Checking the type code first makes a foreign Any fail with BAD_TYPECODE instead of being
    // misread as this exception.
    if (!any.type().equal(type())) {
      throw new BAD_TYPECODE();
    }
    return read(any.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0";
  }

  public static void insert(Any any, VboDataSourceUpdateException exception) {
    OutputStream stream = any.create_output_stream();
    write(stream, exception);
    // read_value replaces the Any's contents with the written bytes tagged by this type code,
    // which is what lets extract accept it later.
    any.read_value(stream.create_input_stream(), type());
  }

  public static VboDataSourceUpdateException read(InputStream stream) {
    // The stream must begin with the id string that write puts first; any other id raises MARSHAL
    // before a field is read.
    if (!stream.read_string().equals(id())) {
      throw new MARSHAL("Mismached repository id");
    }
    VboDataSourceUpdateException exception = new VboDataSourceUpdateException();
    exception.errorCode = stream.read_long();
    exception.reason = stream.read_wstring();
    // The long prefix sizes the array: a count of 2 gives two wide-string reads, and 0 gives an
    // empty array.
    int count = stream.read_long();
    exception.data = new String[count];
    for (int i = 0; i < count; i++)
    {
      exception.data[i] = stream.read_wstring();
    }
    return exception;
  }

  public static TypeCode type() {
    if (_type == null) {
      StructMember[] members = new StructMember[3];
      members[0] = new StructMember("errorCode", _orb().get_primitive_tc(TCKind.tk_long), null);

      members[1] = new StructMember("reason", _orb().get_primitive_tc(TCKind.tk_wstring), null);

      // Bound 0 declares an unbounded sequence, matching the length prefix written for data.
      members[2] = new StructMember("data", _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_wstring)), null);

      _type = _orb().create_exception_tc(id(), "VboDataSourceUpdateException", members);
    }
    return _type;
  }

  public static void write(OutputStream stream, VboDataSourceUpdateException exception) {
    stream.write_string(id());
    stream.write_long(exception.errorCode);
    stream.write_wstring(exception.reason);
    stream.write_long(exception.data.length);
    for (int i = 0; i < exception.data.length; i++)
      stream.write_wstring(exception.data[i]);
  }
}
