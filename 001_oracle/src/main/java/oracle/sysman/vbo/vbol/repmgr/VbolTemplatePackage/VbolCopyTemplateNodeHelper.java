/*
 * Marshals VbolCopyTemplateNode as a three-member struct: old name and new name as wide strings,
 * then the flag as a boolean. read and write walk the fields in that same order. insert and
 * extract wrap the encoding in an Any tagged with the TypeCode cached in _type.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage;

public abstract class VbolCopyTemplateNodeHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolCopyTemplateNode that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // Reading back what was just written lets the Any hold the value with type() as its TypeCode.
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolCopyTemplateNode extract(org.omg.CORBA.Any a)
  {
    // A mismatch throws BAD_TYPECODE without reading the Any's contents.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbol/repmgr/VbolTemplate/VbolCopyTemplateNode:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // Each StructMember must line up with the read and write order. Moving copy_user_auth ahead
      // of the names here alone would make the TypeCode describe a layout the bytes do not have.
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[3];
      _members[0] = new org.omg.CORBA.StructMember("old_template_name", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[1] = new org.omg.CORBA.StructMember("new_template_name", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[2] = new org.omg.CORBA.StructMember("copy_user_auth", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _type = _orb().create_struct_tc(id(), "VbolCopyTemplateNode", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolCopyTemplateNode read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolCopyTemplateNode value = new oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolCopyTemplateNode();
    value.old_template_name = in.read_wstring();
    value.new_template_name = in.read_wstring();
    value.copy_user_auth = in.read_boolean();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolCopyTemplateNode value)
  {
    out.write_wstring(value.old_template_name);
    out.write_wstring(value.new_template_name);
    out.write_boolean(value.copy_user_auth);
  }
}
