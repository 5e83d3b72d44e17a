/*
 * Marshals VboEnumInfo to and from CORBA streams and Any values, and describes it with a
 * seven-member struct TypeCode. write emits the fields as wide strings in declaration order, and
 * read consumes them in that same order into a new object. insert and extract reuse those two
 * methods around an Any, attaching or checking the TypeCode from type(). VboEnumInfoSeqHelper
 * builds on read, write and type() for arrays.
 */
package oracle.sysman.vbo.standby.VboStandbyPackage;

abstract public class VboEnumInfoHelper
{
  /**
   * Built once by type() and then shared by insert, extract and VboEnumInfoSeqHelper.
   */
  private static org.omg.CORBA.TypeCode _type = null;
  /**
   * ORB.init() with no arguments yields the process-wide singleton ORB, used here only as a
   * TypeCode factory.
   */
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any any, VboEnumInfo s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, s);
    // The Any receives the value by re-reading what write produced, tagged with type().
    any.read_value(out.create_input_stream(), type());
  }
  public static VboEnumInfo extract(org.omg.CORBA.Any any)
  {
    // A mismatched TypeCode raises BAD_TYPECODE instead of misreading the stream.
    if (!any.type().equal(type())) {
      throw new org.omg.CORBA.BAD_TYPECODE();
    }
    return read(any.create_input_stream());
  }
  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null) {
      // Seven members, one per field, each a wide string; the index order here defines the wire
      // layout shared with read and write.
      org.omg.CORBA.StructMember members[] = new org.omg.CORBA.StructMember[7];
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
      org.omg.CORBA.TypeCode _tcOf_members2 = null;
      _tcOf_members2 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      members[2] = new org.omg.CORBA.StructMember(
          "status",         // name
          _tcOf_members2,               // type
          null);              // IDL
      org.omg.CORBA.TypeCode _tcOf_members3 = null;
      _tcOf_members3 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      members[3] = new org.omg.CORBA.StructMember(
          "enabled",         // name
          _tcOf_members3,               // type
          null);              // IDL
      org.omg.CORBA.TypeCode _tcOf_members4 = null;
      _tcOf_members4 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      members[4] = new org.omg.CORBA.StructMember(
          "state",         // name
          _tcOf_members4,               // type
          null);              // IDL
      org.omg.CORBA.TypeCode _tcOf_members5 = null;
      _tcOf_members5 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      members[5] = new org.omg.CORBA.StructMember(
          "type",         // name
          _tcOf_members5,               // type
          null);              // IDL
      org.omg.CORBA.TypeCode _tcOf_members6 = null;
      _tcOf_members6 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      members[6] = new org.omg.CORBA.StructMember(
          "error_text",         // name
          _tcOf_members6,               // type
          null);              // IDL
      // The struct TypeCode carries the repository id from id(), which extract's equality check
      // also depends on.
      _type = _orb().create_struct_tc(id(), "VboEnumInfo", members);
    }
    return _type;
  }
  public static String id()
  {
    return "IDL:oracle/sysman/vbo/standby/VboStandby/VboEnumInfo:1.0";
  }
  public static VboEnumInfo read(org.omg.CORBA.portable.InputStream istream)
  {
    // Fields are filled strictly in stream order; reordering any line would assign values to the
    // wrong fields.
    VboEnumInfo s = new VboEnumInfo();
    s.name = istream.read_wstring();
    s.id = istream.read_wstring();
    s.status = istream.read_wstring();
    s.enabled = istream.read_wstring();
    s.state = istream.read_wstring();
    s.type = istream.read_wstring();
    s.error_text = istream.read_wstring();
    return s;
  }
  public static void write(org.omg.CORBA.portable.OutputStream ostream, VboEnumInfo s)
  {
    // There are no null checks: each field is passed as-is to write_wstring.
    ostream.write_wstring(s.name);
    ostream.write_wstring(s.id);
    ostream.write_wstring(s.status);
    ostream.write_wstring(s.enabled);
    ostream.write_wstring(s.state);
    ostream.write_wstring(s.type);
    ostream.write_wstring(s.error_text);
  }
}
