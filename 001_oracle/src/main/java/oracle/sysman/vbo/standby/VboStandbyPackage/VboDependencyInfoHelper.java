/*
 * Converts VboDependencyInfo between Java objects, CORBA streams and Any values. write and read
 * move the three fields in a fixed order, and type() builds and caches the matching struct
 * TypeCode. insert and extract wrap these paths around an Any, so the member order in type(), read
 * and write must stay identical.
 */
package oracle.sysman.vbo.standby.VboStandbyPackage;

abstract public class VboDependencyInfoHelper
{
  /**
   * Cached struct TypeCode; stays null until the first type() call builds it.
   */
  private static org.omg.CORBA.TypeCode _type = null;
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any any, VboDependencyInfo s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, s);
    // Reading the freshly written bytes back with type() stores both the value and its TypeCode in
    // the Any, so write must come first.
    any.read_value(out.create_input_stream(), type());
  }
  public static VboDependencyInfo extract(org.omg.CORBA.Any any)
  {
    // Uses TypeCode equality, so an Any tagged with a different type is rejected with BAD_TYPECODE
    // before any reading.
    if (!any.type().equal(type())) {
      throw new org.omg.CORBA.BAD_TYPECODE();
    }
    return read(any.create_input_stream());
  }
  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null) {
      org.omg.CORBA.StructMember members[] = new org.omg.CORBA.StructMember[3];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      members[0] = new org.omg.CORBA.StructMember(
          "name", // name
          _tcOf_members0,          // type
          null);      // IDL
      org.omg.CORBA.TypeCode _tcOf_members1 = null;
      _tcOf_members1 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      members[1] = new org.omg.CORBA.StructMember(
          "id",         // name
          _tcOf_members1,               // type
          null);              // IDL
      members[2] = new org.omg.CORBA.StructMember(
          "children",         // name
          _orb().create_sequence_tc(0, VboChildInfoHelper.type()),               // type
          null);              // IDL
      _type = _orb().create_struct_tc(id(), "VboDependencyInfo", members);
    }
    return _type;
  }
  public static String id()
  {
    return "IDL:oracle/sysman/vbo/standby/VboStandby/VboDependencyInfo:1.0";
  }
  public static VboDependencyInfo read(org.omg.CORBA.portable.InputStream istream)
  {
    VboDependencyInfo s = new VboDependencyInfo();
    s.name = istream.read_wstring();
    s.id = istream.read_wstring();
    // children is read last, after both wide strings, matching the order in write.
    s.children = VboChildInfoSeqHelper.read(istream);
    return s;
  }
  public static void write(org.omg.CORBA.portable.OutputStream ostream, VboDependencyInfo s)
  {
    ostream.write_wstring(s.name);
    ostream.write_wstring(s.id);
    VboChildInfoSeqHelper.write(ostream, s.children);
  }
}
