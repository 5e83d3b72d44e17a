/*
 * Converts VnnCallReturn values to and from CORBA streams and Any values. write and read must keep
 * the same field order: retVal as a long, then numberDialled as a wide string. Nothing on the
 * stream labels the fields, so any other order would misread them. insert writes to a scratch
 * stream and loads those bytes into the Any under type(). extract checks that same TypeCode before
 * reading.
 */
package oracle.sysman.vnn;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

// struct VnnCallReturn
public abstract class VnnCallReturnHelper
{
  /**
   * Cached struct TypeCode, built by the first type() call and reused afterwards.
   */
  private static TypeCode _type = null;

  private static ORB _orb()
  {
    return ORB.init();
  }

  public static VnnCallReturn extract(Any a)
  {
    if (!a.type().equal(type()))
      throw new BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vnn/VnnCallReturn:1.0";
  }

  public static void insert(Any a,VnnCallReturn that)
  {
    OutputStream out = a.create_output_stream();
    write(out,that);
    // Reads the bytes just written back into the Any and tags them with the struct TypeCode that
    // extract later compares against.
    a.read_value(out.create_input_stream(),type());
  }

  public static VnnCallReturn read(InputStream in)
  {
    VnnCallReturn that = new VnnCallReturn();
    that.retVal = in.read_long();
    that.numberDialled = in.read_wstring();
    return that;
  }

  public static TypeCode type()
  {
    if (_type == null)
      {
        StructMember[] _members = new StructMember[2];
        _members[0] = new StructMember("retVal",
                                              _orb().get_primitive_tc(TCKind.tk_long),
                                              null);
        _members[1] = new StructMember("numberDialled",
                                              _orb().get_primitive_tc(TCKind.tk_wstring),
                                              null);
        _type = _orb().create_struct_tc(id(),
                                        "VnnCallReturn",
                                        _members);
      }
    return _type;
  }

  public static void write(OutputStream out,VnnCallReturn that)
  {
    out.write_long(that.retVal); 
    out.write_wstring(that.numberDialled); 
  }

}
