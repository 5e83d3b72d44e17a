/*
 * Converts VdkbReorgScriptGeneratorException to and from Any values and portable streams. The
 * stream form is the repository id followed by the reason as a wide string. read checks the id
 * before reading the reason, and write emits both in that order. The TypeCode, with one wide
 * string member named reason, is built on first use and cached in _type.
 */
package oracle.sysman.vdkb.rew;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VdkbReorgScriptGeneratorExceptionHelper
{
  private static TypeCode _type;
  private  static ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }
  public static VdkbReorgScriptGeneratorException extract(Any any)
  {
    if(!any.type().equal(type()))
      throw new BAD_TYPECODE();
    else
      return read(any.create_input_stream());
  }
  public static String id()
  {
    return "IDL:oracle/sysman/vdkb/rew/VdkbReorgScriptGeneratorException:1.0";
  }
  public static void insert(Any any, VdkbReorgScriptGeneratorException ex)
  {
    OutputStream outputstream = any.create_output_stream();
    write(outputstream, ex);
    // Reading back the written bytes together with the TypeCode lets extract accept this Any
    // later.
    any.read_value(outputstream.create_input_stream(), type());
  }
  public static VdkbReorgScriptGeneratorException read(InputStream inputstream)
  {
    // Any other leading id stops with MARSHAL and leaves the reason unread.
    if(!inputstream.read_string().equals(id()))
      throw new MARSHAL("Mismached repository id");
    VdkbReorgScriptGeneratorException ex = new VdkbReorgScriptGeneratorException();
    ex.reason = inputstream.read_wstring();
    return ex;
  }
  public static TypeCode type()
  {
    if(_type == null)
    {
      StructMember astructmember[] = new StructMember[1];
      astructmember[0] = new StructMember("reason", _orb().get_primitive_tc(TCKind.tk_wstring), null);
      _type = _orb().create_exception_tc(id(), "VdkbReorgScriptGeneratorException", astructmember);
    }
    return _type;
  }
  public static void write(OutputStream outputstream, VdkbReorgScriptGeneratorException ex)
  {
    outputstream.write_string(id());
    outputstream.write_wstring(ex.reason);
  }
}
