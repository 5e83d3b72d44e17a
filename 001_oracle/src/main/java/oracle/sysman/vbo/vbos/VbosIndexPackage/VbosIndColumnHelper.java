/*
 * Maps the VbosIndColumn struct to CORBA: write emits its fields, read rebuilds a new instance
 * from them, and type() describes the same four members as a struct TypeCode cached after first
 * use. insert and extract wrap these for Any values, and VbosIndColumn.toString prints a column by
 * inserting it into an Any. The field order name, datatype, order, isDesc must match across read,
 * write and the TypeCode.
 */
package oracle.sysman.vbo.vbos.VbosIndexPackage;

public abstract class VbosIndColumnHelper {

  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }

  public static VbosIndColumn extract(
    org.omg.CORBA.Any a) {
    if (!a.type().equal(type())) {
      throw new org.omg.CORBA.BAD_TYPECODE();
    }
    return read(a.create_input_stream());
  }

  public static String id() {
    return "IDL:oracle/sysman/vbo/vbos/VbosIndex/VbosIndColumn:1.0";
  }

  public static void insert(
    org.omg.CORBA.Any a,
    VbosIndColumn that) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static VbosIndColumn read(org.omg.CORBA.portable.InputStream istream) {
    // A fresh object from the no-argument constructor is filled field by field, in the same order
    // that write used.
    VbosIndColumn value = new VbosIndColumn();
    value.name = istream.read_wstring();
    value.datatype = istream.read_wstring();
    value.order = istream.read_short();
    value.isDesc = istream.read_boolean();    
    return value;
  }

  public static org.omg.CORBA.TypeCode type() {
    if (_type == null)
    {
      int _memberCount = 0;
      _memberCount = 4;
      org.omg.CORBA.StructMember _members0[] = new org.omg.CORBA.StructMember[_memberCount];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      _members0[0] = new org.omg.CORBA.StructMember("name", _tcOf_members0, null);
      _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      _members0[1] = new org.omg.CORBA.StructMember("datatype", _tcOf_members0, null);
      _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_short);
      _members0[2] = new org.omg.CORBA.StructMember("order", _tcOf_members0, null);
      _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
      _members0[3] = new org.omg.CORBA.StructMember("isDesc", _tcOf_members0, null);
      _type = _orb().create_struct_tc(VbosIndColumnHelper.id(), "VbosIndColumn", _members0);
    }
    return _type;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, VbosIndColumn value) {
    // For example, a column named ID of datatype NUMBER at position 1, ascending, goes out as two
    // wide strings, then the short 1, then the boolean false.
    ostream.write_wstring(value.name);
    ostream.write_wstring(value.datatype);
    ostream.write_short(value.order);
    ostream.write_boolean(value.isDesc);
  }

}
