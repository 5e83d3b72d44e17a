/*
 * Converts VboPropertyInfo between Java objects, CORBA streams and Any values, using a cached
 * two-member struct TypeCode. write sends name then value, and read takes them back in that order.
 * insert and extract wrap those calls around an Any tagged by type().
 */
package oracle.sysman.vbo.standby.VboStandbyPackage;

abstract public class VboPropertyInfoHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any any, VboPropertyInfo s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, s);
    // Replaying the written stream with type() makes the Any hold the struct together with its
    // TypeCode.
    any.read_value(out.create_input_stream(), type());
  }
  public static VboPropertyInfo extract(org.omg.CORBA.Any any)
  {
    // An Any whose TypeCode differs from type() is rejected with BAD_TYPECODE.
    if (!any.type().equal(type())) {
      throw new org.omg.CORBA.BAD_TYPECODE();
    }
    return read(any.create_input_stream());
  }
  public static org.omg.CORBA.TypeCode type()
  {
    // The first call builds the TypeCode; later calls return the cached one.
    if (_type == null) {
      org.omg.CORBA.StructMember members[] = new org.omg.CORBA.StructMember[2];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      members[0] = new org.omg.CORBA.StructMember(
          "name", // name
          _tcOf_members0,          // type
          null);      // IDL
      org.omg.CORBA.TypeCode _tcOf_members1 = null;
      _tcOf_members1 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      members[1] = new org.omg.CORBA.StructMember(
          "value",         // name
          _tcOf_members1,               // type
          null);              // IDL
      _type = _orb().create_struct_tc(id(), "VboPropertyInfo", members);
    }
    return _type;
  }
  public static String id()
  {
    return "IDL:oracle/sysman/vbo/standby/VboStandby/VboPropertyInfo:1.0";
  }
  public static VboPropertyInfo read(org.omg.CORBA.portable.InputStream istream)
  {
    VboPropertyInfo s = new VboPropertyInfo();
    // name must be read before value, matching write and the member order in type().
    s.name = istream.read_wstring();
    s.value = istream.read_wstring();
    return s;
  }
  public static void write(org.omg.CORBA.portable.OutputStream ostream, VboPropertyInfo s)
  {
    ostream.write_wstring(s.name);
    ostream.write_wstring(s.value);
  }
}
