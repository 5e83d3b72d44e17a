/*
 * Converts a VdiObjectInstID struct to and from CORBA streams and Any values. The struct carries
 * two wide strings, name and owner, followed by a target field whose encoding is delegated to
 * VdnTargetHelper. read, write and the member list in type() must keep the order name, owner,
 * target, because fields are matched by position only. insert and extract wrap the same encoding
 * in an Any, with extract first checking the struct TypeCode.
 */
package oracle.sysman.vdiBaseComps;

abstract public class VdiObjectInstIDHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  private static org.omg.CORBA.ORB _orb()
  {
    // The no-argument ORB.init returns the singleton ORB, used here only to create TypeCodes.
    return org.omg.CORBA.ORB.init();
  }
  public static oracle.sysman.vdiBaseComps.VdiObjectInstID extract(final org.omg.CORBA.Any any)
  {
    if (!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    org.omg.CORBA.portable.InputStream input = any.create_input_stream();
    return read(input);
  }
  public static String id()
  {
    return "IDL:oracle/sysman/vdiBaseComps/VdiObjectInstID:1.0";
  }
  public static void insert(final org.omg.CORBA.Any any, final oracle.sysman.vdiBaseComps.VdiObjectInstID obj)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, obj);
    org.omg.CORBA.portable.InputStream in = out.create_input_stream();
    // The bytes just written are read back into the Any so the Any holds both the value and this
    // TypeCode.
    any.read_value(in, type());
  }
  public static oracle.sysman.vdiBaseComps.VdiObjectInstID read(final org.omg.CORBA.portable.InputStream input)
  {
    oracle.sysman.vdiBaseComps.VdiObjectInstID result = new oracle.sysman.vdiBaseComps.VdiObjectInstID();
    result.name = input.read_wstring();
    result.owner = input.read_wstring();
    // The target is decoded last, after both strings, matching the order write emits.
    result.target = oracle.sysman.vdn.VdnTargetHelper.read(input);
    return result;
  }
  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[3];
      _members0[0] = new org.omg.CORBA.StructMember("name", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members0[1] = new org.omg.CORBA.StructMember("owner", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      // The target member's TypeCode comes from VdnTargetHelper.type(), so building this struct
      // TypeCode also builds that one on first use.
      _members0[2] = new org.omg.CORBA.StructMember("target", oracle.sysman.vdn.VdnTargetHelper.type(), null);
      _type = _orb().create_struct_tc(id(), "VdiObjectInstID", _members0);
    }
    return _type;
  }
  public static void write(final org.omg.CORBA.portable.OutputStream out, final oracle.sysman.vdiBaseComps.VdiObjectInstID obj)
  {
    out.write_wstring(obj.name);
    out.write_wstring(obj.owner);
    // Written last so that read, which decodes the target after both strings, stays aligned.
    oracle.sysman.vdn.VdnTargetHelper.write(out, obj.target);
  }
}
