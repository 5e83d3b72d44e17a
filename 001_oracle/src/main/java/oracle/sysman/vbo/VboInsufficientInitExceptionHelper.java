/*
 * Reads and writes VboInsufficientInitException as the repository id followed by one long,
 * necessaryInit. insert and extract wrap the same stream form in an Any tagged with the cached
 * type code from type(). extract refuses any Any whose type code differs.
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

public abstract class VboInsufficientInitExceptionHelper
{
  private static TypeCode _type = null;

  private static ORB _orb() {
    return ORB.init();
  }

  public static VboInsufficientInitException extract(Any any)
  {
    // An Any with another type code raises BAD_TYPECODE before anything is read.
    if (!any.type().equal(type())) {
      throw new BAD_TYPECODE();
    }
    return read(any.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0";
  }

  public static void insert(Any any, VboInsufficientInitException exception) {
    OutputStream stream = any.create_output_stream();
    write(stream, exception);
    // Retagging the Any with type() is what lets extract accept it later.
    any.read_value(stream.create_input_stream(), type());
  }

  public static VboInsufficientInitException read(InputStream stream) {
    // The leading id must match exactly; otherwise MARSHAL is thrown and no field is read.
    if (!stream.read_string().equals(id())) {
      throw new MARSHAL("Mismached repository id");
    }
    VboInsufficientInitException exception = new VboInsufficientInitException();
    // The single long written by write is copied into necessaryInit on a new instance.
    exception.necessaryInit = stream.read_long();
    return exception;
  }

  public static TypeCode type() {
    if (_type == null) {
      // One member, in the same position as the single field in the stream.
      StructMember[] members = new StructMember[1];
      members[0] = new StructMember("necessaryInit", _orb().get_primitive_tc(TCKind.tk_long), null);

      _type = _orb().create_exception_tc(id(), "VboInsufficientInitException", members);
    }
    return _type;
  }

  public static void write(OutputStream stream, VboInsufficientInitException exception) {
    stream.write_string(id());
    stream.write_long(exception.necessaryInit);
  }
}
