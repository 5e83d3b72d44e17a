/*
 * Converts a VdnTarget, a struct of two wide strings, between CORBA streams, Any values and its
 * TypeCode. read and write handle name first and type second, which matches the member order in
 * type(). VdnTargetInfoWithACLHelper builds its targets sequence TypeCode from this one.
 */
package oracle.sysman.vdn;

public abstract class VdnTargetHelper
{
  private static org.omg.CORBA.TypeCode _type;
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any any, VdnTarget s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out,s);
    any.read_value(out.create_input_stream(),type());
  }

  public static VdnTarget extract(org.omg.CORBA.Any any)
  {
    if (!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(any.create_input_stream());
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null) {
      org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];
      members[0] = new org.omg.CORBA.StructMember("name",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),null);
      members[1] = new org.omg.CORBA.StructMember("type",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),null);
      _type = _orb().create_struct_tc(id(),"VdnTarget",members);
    }
    return _type;
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vdn/VdnTarget:1.0";
  }

  public static VdnTarget read(org.omg.CORBA.portable.InputStream input)
  {
    VdnTarget result = new VdnTarget();
    result.name = input.read_wstring();
    result.type = input.read_wstring();
    return result;
  }

  public static void write(org.omg.CORBA.portable.OutputStream output, VdnTarget value)
  {
    // Both fields are wstrings, so swapping these two writes, or the reads above, would swap name
    // and type for the peer without any error.
    output.write_wstring(value.name);
    output.write_wstring(value.type);
  }

}
