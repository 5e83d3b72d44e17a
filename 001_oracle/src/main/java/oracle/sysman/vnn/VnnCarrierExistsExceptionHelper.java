/*
 * Marshals VnnCarrierExistsException between CORBA streams and Any values. On the stream the
 * exception is framed by its repository id: write sends id() and then the reason, and read
 * verifies the id before reading the reason. type() builds a one-member exception TypeCode once
 * and caches it. insert and extract both depend on that TypeCode.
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

// exception VnnCarrierExistsException
public abstract class VnnCarrierExistsExceptionHelper
{
  private static TypeCode _type = null;

  private static ORB _orb()
  {
    return ORB.init();
  }

  public static VnnCarrierExistsException extract(Any a)
  {
    if (!a.type().equal(type()))
      throw new BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vnn/VnnCarrierExistsException:1.0";
  }

  public static void insert(Any a,VnnCarrierExistsException that)
  {
    OutputStream out = a.create_output_stream();
    write(out,that);
    a.read_value(out.create_input_stream(),type());
  }

  public static VnnCarrierExistsException read(InputStream in)
  {
    // A stream whose first string is not exactly id() raises MARSHAL, and nothing further is read.
    if (!in.read_string().equals(id()))
      throw new MARSHAL("Mismached repository id");
    VnnCarrierExistsException that = new VnnCarrierExistsException();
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
        // An exception TypeCode rather than a struct one, so an Any built here does not compare
        // equal to a struct with the same members.
        _type = _orb().create_exception_tc(id(),
                                           "VnnCarrierExistsException",
                                           _members);
      }
    return _type;
  }

  public static void write(OutputStream out,VnnCarrierExistsException that)
  {
    out.write_string(id());
    out.write_wstring(that.reason); 
  }

}
