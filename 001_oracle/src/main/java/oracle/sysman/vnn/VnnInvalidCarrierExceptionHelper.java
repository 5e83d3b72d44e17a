/*
 * Marshals VnnInvalidCarrierException between CORBA streams and Any values. On the stream, write
 * sends the repository id from id() followed by the reason. read verifies that id before reading
 * the reason. type() builds a one-member exception TypeCode once and caches it. insert tags Any
 * values with that TypeCode, and extract checks it.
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

// exception VnnInvalidCarrierException
public abstract class VnnInvalidCarrierExceptionHelper
{
  private static TypeCode _type = null;

  private static ORB _orb()
  {
    return ORB.init();
  }

  public static VnnInvalidCarrierException extract(Any a)
  {
    if (!a.type().equal(type()))
      throw new BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vnn/VnnInvalidCarrierException:1.0";
  }

  public static void insert(Any a,VnnInvalidCarrierException that)
  {
    OutputStream out = a.create_output_stream();
    write(out,that);
    a.read_value(out.create_input_stream(),type());
  }

  public static VnnInvalidCarrierException read(InputStream in)
  {
    // The first string must match id() exactly. A different id raises MARSHAL, and the reason is
    // then never read.
    if (!in.read_string().equals(id()))
      throw new MARSHAL("Mismached repository id");
    VnnInvalidCarrierException that = new VnnInvalidCarrierException();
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
                                           "VnnInvalidCarrierException",
                                           _members);
      }
    return _type;
  }

  public static void write(OutputStream out,VnnInvalidCarrierException that)
  {
    // Must come first so that read finds the id it checks.
    out.write_string(id());
    out.write_wstring(that.reason); 
  }

}
