/*
 * Marshals VboResourceTmplInfo to and from CORBA streams and Any values. write emits the eight
 * fields as wide strings, and read restores them in the same order into a new object. type()
 * builds and caches an eight-member struct TypeCode in matching order. insert and extract wrap
 * read and write around an Any, using type() both to tag the value and to check it.
 */
package oracle.sysman.vbo.standby.VboStandbyPackage;

abstract public class VboResourceTmplInfoHelper
{
  /**
   * Cached TypeCode, created on the first type() call and reused afterwards.
   */
  private static org.omg.CORBA.TypeCode _type = null;
  private static org.omg.CORBA.ORB _orb()
  {
    // This is called for each TypeCode created; the no-argument ORB.init() returns the same
    // singleton ORB each time.
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any any, VboResourceTmplInfo s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, s);
    // The Any takes its value from the bytes just written, tagged with this struct's TypeCode.
    any.read_value(out.create_input_stream(), type());
  }
  public static VboResourceTmplInfo extract(org.omg.CORBA.Any any)
  {
    // extract reads only when the Any's TypeCode equals type(); otherwise BAD_TYPECODE is thrown
    // and nothing is read.
    if (!any.type().equal(type())) {
      throw new org.omg.CORBA.BAD_TYPECODE();
    }
    return read(any.create_input_stream());
  }
  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null) {
      // Eight members, all wide strings; their order defines the layout that read and write must
      // follow.
      org.omg.CORBA.StructMember members[] = new org.omg.CORBA.StructMember[8];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      members[0] = new org.omg.CORBA.StructMember(
          "name", // name
          _tcOf_members0,          // type
          null);      // IDL
      org.omg.CORBA.TypeCode _tcOf_members1 = null;
      _tcOf_members1 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      members[1] = new org.omg.CORBA.StructMember(
          "type", // name
          _tcOf_members1,          // type
          null);      // IDL
      org.omg.CORBA.TypeCode _tcOf_members2 = null;
      _tcOf_members2 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      members[2] = new org.omg.CORBA.StructMember(
          "schema", // name
          _tcOf_members2,          // type
          null);      // IDL
      org.omg.CORBA.TypeCode _tcOf_members3 = null;
      _tcOf_members3 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      members[3] = new org.omg.CORBA.StructMember(
          "entry", // name
          _tcOf_members3,          // type
          null);      // IDL
      org.omg.CORBA.TypeCode _tcOf_members4 = null;
      _tcOf_members4 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      members[4] = new org.omg.CORBA.StructMember(
          "parentID", // name
          _tcOf_members4,          // type
          null);      // IDL
      org.omg.CORBA.TypeCode _tcOf_members5 = null;
      _tcOf_members5 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      members[5] = new org.omg.CORBA.StructMember(
          "siteID", // name
          _tcOf_members5,          // type
          null);      // IDL
      org.omg.CORBA.TypeCode _tcOf_members6 = null;
      _tcOf_members6 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      members[6] = new org.omg.CORBA.StructMember(
          "templateID", // name
          _tcOf_members6,          // type
          null);      // IDL
      org.omg.CORBA.TypeCode _tcOf_members7 = null;
      _tcOf_members7 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      members[7] = new org.omg.CORBA.StructMember(
          "defaultState", // name
          _tcOf_members7,          // type
          null);      // IDL
      // The struct name and the repository id from id() become part of the TypeCode that extract
      // compares.
      _type = _orb().create_struct_tc(id(), "VboResourceTmplInfo", members);
    }
    return _type;
  }
  public static String id()
  {
    return "IDL:oracle/sysman/vbo/standby/VboStandby/VboResourceTmplInfo:1.0";
  }
  public static VboResourceTmplInfo read(org.omg.CORBA.portable.InputStream istream)
  {
    // Fields are read strictly in wire order, from name through defaultState.
    VboResourceTmplInfo s = new VboResourceTmplInfo();
    s.name = istream.read_wstring();
    s.type = istream.read_wstring();
    s.schema = istream.read_wstring();
    s.entry = istream.read_wstring();
    s.parentID = istream.read_wstring();
    s.siteID = istream.read_wstring();
    s.templateID = istream.read_wstring();
    s.defaultState = istream.read_wstring();
    return s;
  }
  public static void write(org.omg.CORBA.portable.OutputStream ostream, VboResourceTmplInfo s)
  {
    // There are no null checks: each field goes straight to write_wstring, in the same order read
    // expects.
    ostream.write_wstring(s.name);
    ostream.write_wstring(s.type);
    ostream.write_wstring(s.schema);
    ostream.write_wstring(s.entry);
    ostream.write_wstring(s.parentID);
    ostream.write_wstring(s.siteID);
    ostream.write_wstring(s.templateID);
    // defaultState is the last field written; nothing follows it in the struct's encoding.
    ostream.write_wstring(s.defaultState);
  }
}
