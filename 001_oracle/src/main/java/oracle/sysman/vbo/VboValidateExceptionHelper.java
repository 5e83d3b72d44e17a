/*
 * Converts VboValidateException to and from CORBA streams and Any values. write emits the
 * repository id, then errorCode, reason and data, and read consumes them in that exact order, so
 * the two methods must change together. type describes the same three members as an exception
 * TypeCode.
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

public abstract class VboValidateExceptionHelper
{
  private static TypeCode _type;

  private static ORB _orb()
  {
    return ORB.init();
  }

  public static void insert(Any any, VboValidateException object)
  {
    OutputStream os = any.create_output_stream();
    VboValidateExceptionHelper.write(os, object);
    // The Any is filled by reading back the bytes just written, tagged with the exception
    // TypeCode.
    any.read_value(os.create_input_stream(), VboValidateExceptionHelper.type());
  }

  public static VboValidateException extract(Any any)
  {
    if (!any.type().equal(VboValidateExceptionHelper.type()))
    {
      throw new BAD_TYPECODE();
    }

    return VboValidateExceptionHelper.read(any.create_input_stream());
  }

  public static TypeCode type()
  {
    if (_type == null)
    {
      StructMember[] members = new StructMember[3];
      members[0] = new StructMember("errorCode", _orb().get_primitive_tc(TCKind.tk_long), null);
      members[1] = new StructMember("reason", _orb().get_primitive_tc(TCKind.tk_wstring), null);
      // A bound of 0 makes data an unbounded sequence of wide strings.
      members[2] = new StructMember("data", _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_wstring)), null);

      _type = _orb().create_exception_tc(VboValidateExceptionHelper.id(), "VboValidateException", members);
    }

    return _type;
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/VboValidateException:1.0";
  }

  public static VboValidateException read(InputStream is)
  {
    VboValidateException result = new VboValidateException();
    String topId = is.read_string();
    // The leading id stops the bytes of a different exception from being decoded as this one; a
    // mismatch throws MARSHAL.
    if (!topId.equals(id()))
    {
      throw new MARSHAL("Mismached repository id");
    }
    result.errorCode = is.read_long();
    result.reason = is.read_wstring();
    {
      // The sequence length comes first. For data {"a","b"} the stream holds 2, then "a", then
      // "b", and read allocates an array of that size.
      int size12 = is.read_long();
      result.data = new String[size12];
      for (int i12 = 0; i12 < size12; ++i12)
      {
        result.data[i12] = is.read_wstring();
      }
    }
    return result;
  }

  public static void write(OutputStream os, VboValidateException value)
  {
    os.write_string(id());
    os.write_long(value.errorCode);
    os.write_wstring(value.reason);
    {
      int size12 = value.data.length;
      os.write_long(size12);
      for (int i12 = 0; i12 < size12; ++i12)
      {
        os.write_wstring(value.data[i12]);
      }
    }
  }
}
