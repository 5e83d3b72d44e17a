/*
 * Marshals VnnCarrierDeletedException to and from CORBA streams and Any values. Unlike a struct,
 * the exception is framed on the stream by its repository id. write puts id() before the reason,
 * and read checks that id before reading the reason. The TypeCode is an exception TypeCode with
 * one wide string member, built on first use and then cached.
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

// exception VnnCarrierDeletedException
public abstract class VnnCarrierDeletedExceptionHelper
{
  private static TypeCode _type = null;

  private static ORB _orb()
  {
    return ORB.init();
  }

  public static VnnCarrierDeletedException extract(Any a)
  {
    if (!a.type().equal(type()))
      throw new BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vnn/VnnCarrierDeletedException:1.0";
  }

  public static void insert(Any a,VnnCarrierDeletedException that)
  {
    OutputStream out = a.create_output_stream();
    write(out,that);
    a.read_value(out.create_input_stream(),type());
  }

  public static VnnCarrierDeletedException read(InputStream in)
  {
    // The leading string must equal id() exactly. Any other id, such as that of a different
    // exception, raises MARSHAL before the reason is read.
    if (!in.read_string().equals(id()))
      throw new MARSHAL("Mismached repository id");
    VnnCarrierDeletedException that = new VnnCarrierDeletedException();
    that.reason = in.read_wstring();
    return that;
  }

  public static TypeCode type()
  {
    if (_type == null)
      {
        StructMember[] _members = new StructMember[1];
        _members[0] = new StructMember("reason",
                                              _orb().get_primitive_tc(TCKind.tk_wstring),
                                              null);
        _type = _orb().create_exception_tc(id(),
                                           "VnnCarrierDeletedException",
                                           _members);
      }
    return _type;
  }

  public static void write(OutputStream out,VnnCarrierDeletedException that)
  {
    // Must come first so that read finds the id it checks.
    out.write_string(id());
    out.write_wstring(that.reason); 
  }

}
