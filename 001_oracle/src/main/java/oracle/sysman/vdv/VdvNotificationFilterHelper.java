/*
 * Marshals the VdvNotificationFilter struct, a user name plus a list of int operation states, for
 * CORBA. write puts the wide string and then a length-prefixed run of longs, and read takes them
 * back in the same order, so both must change together with the member list in type(). insert and
 * extract wrap these calls around an Any. type() builds the struct TypeCode once and keeps it in a
 * static field.
 */
package oracle.sysman.vdv;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VdvNotificationFilterHelper
{
  private static TypeCode _type;

  private static ORB _orb()
  {
    return ORB.init();
  }

  public static VdvNotificationFilter extract(Any any)
  {
    // An Any whose TypeCode is not this struct's is refused with BAD_TYPECODE before any bytes are
    // read.
    if (!any.type().equal(type()))
      throw new BAD_TYPECODE();
    return read(any.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vdv/VdvNotificationFilter:1.0";
  }

  public static void insert(Any any, VdvNotificationFilter vnf)
  {
    OutputStream _out = any.create_output_stream();
    write(_out, vnf);
    // read_value loads the bytes just written back into the Any under this TypeCode, which sets
    // the value and its type together.
    any.read_value(_out.create_input_stream(), type());
  }

  public static VdvNotificationFilter read(InputStream _in)
  {
    VdvNotificationFilter result = new VdvNotificationFilter();
    result.userName = _in.read_wstring();
    // A negative length from the stream makes the array allocation throw
    // NegativeArraySizeException.
    int states_len = _in.read_long();
    result.operationStates = new int[states_len];
    for (int _o1 = 0; _o1 < result.operationStates.length; ++_o1)
      result.operationStates[_o1] = _in.read_long();
    return result;
  }

  public static TypeCode type()
  {
    if (_type == null)
    {
      StructMember[] _members0 = new StructMember[2];
      TypeCode _tcOf_members0 = null;
      _tcOf_members0 = _orb().get_primitive_tc(TCKind.tk_wstring);
      _members0[0] = new StructMember("userName", _tcOf_members0, null);
      // A bound of 0 declares an unbounded sequence.
      _tcOf_members0 = _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_long));
      _members0[1] = new StructMember("operationStates", _tcOf_members0, null);
      _type = _orb().create_struct_tc(id(), "VdvNotificationFilter", _members0);
    }
    return _type;
  }

  public static void write(OutputStream _out, VdvNotificationFilter vnf)
  {
    _out.write_wstring(vnf.userName);
    _out.write_long(vnf.operationStates.length);
    for (int _i1 = 0; _i1 < vnf.operationStates.length; ++_i1)
      _out.write_long(vnf.operationStates[_i1]);
  }
}
