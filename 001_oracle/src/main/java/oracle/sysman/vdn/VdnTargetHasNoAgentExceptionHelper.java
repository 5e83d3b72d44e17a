/*
 * Marshals VdnTargetHasNoAgentException, a user exception with three wide-string fields and a
 * boolean, to and from CORBA streams and Any values. write sends the repository id first and then
 * the fields. read checks that id before it reads the fields in the same order. The TypeCode is an
 * exception TypeCode, built once and kept in a static field.
 */
package oracle.sysman.vdn;

public abstract class VdnTargetHasNoAgentExceptionHelper
{
  private static org.omg.CORBA.TypeCode _type;
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any any, VdnTargetHasNoAgentException s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out,s);
    // The bytes moved into the Any include the leading repository id, because write puts it there.
    any.read_value(out.create_input_stream(),type());
  }

  public static VdnTargetHasNoAgentException extract(org.omg.CORBA.Any any)
  {
    if (!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(any.create_input_stream());
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null) {
      org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[4];
      members[0] = new org.omg.CORBA.StructMember("reason",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),null);
      members[1] = new org.omg.CORBA.StructMember("target",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),null);
      members[2] = new org.omg.CORBA.StructMember("targetType",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),null);
      members[3] = new org.omg.CORBA.StructMember("hasAgent",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean),null);
      // Uses create_exception_tc rather than create_struct_tc, so Any values of this type are
      // typed as an exception.
      _type = _orb().create_exception_tc(id(),"VdnTargetHasNoAgentException",members);
    }
    return _type;
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vdn/VdnTargetHasNoAgentException:1.0";
  }

  public static VdnTargetHasNoAgentException read(org.omg.CORBA.portable.InputStream istream)
  {
    VdnTargetHasNoAgentException value = new VdnTargetHasNoAgentException();
    // read and check the repository ID
    String _id = istream.read_string();
    // A mismatched id stops the read with MARSHAL before any field is consumed, so no field of the
    // new object is set from the stream.
    if (!_id.equals(id()))
      throw new org.omg.CORBA.MARSHAL("Mismached repository id");
    value.reason = istream.read_wstring();
    value.target = istream.read_wstring();
    value.targetType = istream.read_wstring();
    value.hasAgent = istream.read_boolean();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, VdnTargetHasNoAgentException value)
  {
    // write the repository ID
    ostream.write_string(id());
    // Field order must match read (reason, target, targetType, hasAgent), because the stream
    // carries no field names to line them up.
    ostream.write_wstring(value.reason);
    ostream.write_wstring(value.target);
    ostream.write_wstring(value.targetType);
    ostream.write_boolean(value.hasAgent);
  }

}
