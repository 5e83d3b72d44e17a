/*
 * Marshals VboyGranteeItem as a CORBA struct: a wide-string name, then isAdmin, then isDefault as
 * booleans. Because the two flags share a type, a wrong order in read or write would not fail but
 * would silently swap them. type() records the same member order once and caches it, and insert
 * and extract use it to tag and check Any values.
 */
package oracle.sysman.vbo.vboy.VboyPrivilegePackage;

public abstract class VboyGranteeItemHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItem that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItem extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vboy/VboyPrivilege/VboyGranteeItem:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[3];
      // The members are listed in wire order: name, isAdmin, isDefault.
      _members[0] = new org.omg.CORBA.StructMember("name", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[1] = new org.omg.CORBA.StructMember("isAdmin", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[2] = new org.omg.CORBA.StructMember("isDefault", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _type = _orb().create_struct_tc(id(), "VboyGranteeItem", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItem read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItem value = new oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItem();
    value.name = in.read_wstring();
    // isAdmin is read before isDefault, mirroring write.
    value.isAdmin = in.read_boolean();
    value.isDefault = in.read_boolean();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItem value)
  {
    out.write_wstring(value.name);
    // Writing the flags in any other order would still decode without error but swap their
    // meaning.
    out.write_boolean(value.isAdmin);
    out.write_boolean(value.isDefault);
  }
}
