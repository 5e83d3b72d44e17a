/*
 * Marshals VboResourceInfo to and from CORBA streams and Any values, and describes it with a
 * sixteen-member struct TypeCode. write emits fifteen wide strings followed by the states array
 * through stringSeqHelper, read consumes the same layout into a new object, and type() lists the
 * members in that same order. insert and extract combine these with an Any, and
 * VboResourceInfoSeqHelper reuses read, write and type() for arrays, so any change to the field
 * order must be made in all three methods at once.
 */
package oracle.sysman.vbo.standby.VboStandbyPackage;

abstract public class VboResourceInfoHelper
{
  /**
   * Lazily built struct TypeCode, shared by every caller once created; it stays null until type()
   * first runs.
   */
  private static org.omg.CORBA.TypeCode _type = null;
  /**
   * No-argument ORB.init() returns the singleton ORB, used here only to create TypeCodes.
   */
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  /**
   * Fills an Any with a VboResourceInfo by marshalling it, then replaying those bytes under this
   * struct's TypeCode.
   */
  public static void insert(org.omg.CORBA.Any any, VboResourceInfo s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, s);
    // The Any adopts the replayed value and this type's TypeCode together.
    any.read_value(out.create_input_stream(), type());
  }
  /**
   * Returns a new VboResourceInfo read from the Any, or throws BAD_TYPECODE when the Any was
   * tagged with some other TypeCode.
   */
  public static VboResourceInfo extract(org.omg.CORBA.Any any)
  {
    if (!any.type().equal(type())) {
      throw new org.omg.CORBA.BAD_TYPECODE();
    }
    return read(any.create_input_stream());
  }
  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null) {
      // Sixteen slots: indices 0 to 14 are the wide-string fields and index 15 is the states
      // sequence.
      org.omg.CORBA.StructMember members[] = new org.omg.CORBA.StructMember[16];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      // Each member's position here must match its position in read and write, since the TypeCode
      // describes the same byte layout.
      members[0] = new org.omg.CORBA.StructMember(
          "name", // name
          _tcOf_members0,          // type
          null);      // IDL
      org.omg.CORBA.TypeCode _tcOf_members1 = null;
      _tcOf_members1 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      members[1] = new org.omg.CORBA.StructMember(
          "status", // name
          _tcOf_members1,          // type
          null);      // IDL
      org.omg.CORBA.TypeCode _tcOf_members2 = null;
      _tcOf_members2 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      members[2] = new org.omg.CORBA.StructMember(
          "error_text", // name
          _tcOf_members2,          // type
          null);      // IDL
      org.omg.CORBA.TypeCode _tcOf_members3 = null;
      _tcOf_members3 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      members[3] = new org.omg.CORBA.StructMember(
          "error_num", // name
          _tcOf_members3,          // type
          null);      // IDL
      org.omg.CORBA.TypeCode _tcOf_members4 = null;
      _tcOf_members4 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      members[4] = new org.omg.CORBA.StructMember(
          "intended_state", // name
          _tcOf_members4,          // type
          null);      // IDL
      org.omg.CORBA.TypeCode _tcOf_members5 = null;
      _tcOf_members5 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      members[5] = new org.omg.CORBA.StructMember(
          "default_state", // name
          _tcOf_members5,          // type
          null);      // IDL
      org.omg.CORBA.TypeCode _tcOf_members6 = null;
      _tcOf_members6 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      members[6] = new org.omg.CORBA.StructMember(
          "standby_default_state", // name
          _tcOf_members6,          // type
          null);      // IDL
      org.omg.CORBA.TypeCode _tcOf_members7 = null;
      _tcOf_members7 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      members[7] = new org.omg.CORBA.StructMember(
          "primary_default_state", // name
          _tcOf_members7,          // type
          null);      // IDL
      org.omg.CORBA.TypeCode _tcOf_members8 = null;
      _tcOf_members8 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      members[8] = new org.omg.CORBA.StructMember(
          "enabled", // name
          _tcOf_members8,          // type
          null);      // IDL
      org.omg.CORBA.TypeCode _tcOf_members9 = null;
      _tcOf_members9 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      members[9] = new org.omg.CORBA.StructMember(
          "id", // name
          _tcOf_members9,          // type
          null);      // IDL
      org.omg.CORBA.TypeCode _tcOf_members10 = null;
      _tcOf_members10 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      members[10] = new org.omg.CORBA.StructMember(
          "parent_id", // name
          _tcOf_members10,          // type
          null);      // IDL
      org.omg.CORBA.TypeCode _tcOf_members11 = null;
      _tcOf_members11 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      members[11] = new org.omg.CORBA.StructMember(
          "manager_type", // name
          _tcOf_members11,          // type
          null);      // IDL
      org.omg.CORBA.TypeCode _tcOf_members12 = null;
      _tcOf_members12 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      members[12] = new org.omg.CORBA.StructMember(
          "manager_entry_type", // name
          _tcOf_members12,          // type
          null);      // IDL
      org.omg.CORBA.TypeCode _tcOf_members13 = null;
      _tcOf_members13 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      members[13] = new org.omg.CORBA.StructMember(
          "manager_entry", // name
          _tcOf_members13,          // type
          null);      // IDL
      org.omg.CORBA.TypeCode _tcOf_members14 = null;
      _tcOf_members14 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      members[14] = new org.omg.CORBA.StructMember(
          "manager_schema", // name
          _tcOf_members14,          // type
          null);      // IDL
      // The states member starts as the wide-string primitive and is then wrapped in a sequence
      // TypeCode; bound 0 means the sequence has no length limit.
      org.omg.CORBA.TypeCode _tcOf_members15 = null;
      _tcOf_members15 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      _tcOf_members15 = _orb().create_sequence_tc(0,_tcOf_members15);
      members[15] = new org.omg.CORBA.StructMember(
          "states", // name
          _tcOf_members15,          // type
          null);      // IDL
      // The repository id from id() is part of the TypeCode, so Any values tagged with a different
      // id fail extract's equality test.
      _type = _orb().create_struct_tc(id(), "VboResourceInfo", members);
    }
    return _type;
  }
  public static String id()
  {
    return "IDL:oracle/sysman/vbo/standby/VboStandby/VboResourceInfo:1.0";
  }
  public static VboResourceInfo read(org.omg.CORBA.portable.InputStream istream)
  {
    // Starts from the empty constructor and assigns the fields one at a time in stream order.
    VboResourceInfo s = new VboResourceInfo();
    s.name = istream.read_wstring();
    s.status = istream.read_wstring();
    s.error_text = istream.read_wstring();
    s.error_num = istream.read_wstring();
    s.intended_state = istream.read_wstring();
    s.default_state = istream.read_wstring();
    s.standby_default_state = istream.read_wstring();
    s.primary_default_state = istream.read_wstring();
    s.enabled = istream.read_wstring();
    s.id = istream.read_wstring();
    s.parent_id = istream.read_wstring();
    s.manager_type = istream.read_wstring();
    s.manager_entry_type = istream.read_wstring();
    s.manager_entry = istream.read_wstring();
    // manager_schema is the fifteenth and last wide string; the next bytes belong to the states
    // sequence.
    s.manager_schema = istream.read_wstring();
    // states is read through stringSeqHelper, the counterpart of the call in write.
    s.states = stringSeqHelper.read(istream);
    return s;
  }
  public static void write(org.omg.CORBA.portable.OutputStream ostream, VboResourceInfo s)
  {
    // There are no null checks: every field value is handed straight to the stream writer in the
    // order type() declares.
    ostream.write_wstring(s.name);
    ostream.write_wstring(s.status);
    ostream.write_wstring(s.error_text);
    ostream.write_wstring(s.error_num);
    ostream.write_wstring(s.intended_state);
    ostream.write_wstring(s.default_state);
    ostream.write_wstring(s.standby_default_state);
    ostream.write_wstring(s.primary_default_state);
    ostream.write_wstring(s.enabled);
    ostream.write_wstring(s.id);
    ostream.write_wstring(s.parent_id);
    ostream.write_wstring(s.manager_type);
    ostream.write_wstring(s.manager_entry_type);
    ostream.write_wstring(s.manager_entry);
    ostream.write_wstring(s.manager_schema);
    // The states array goes last so the reader finds it after all fifteen strings.
    stringSeqHelper.write(ostream, s.states);
  }
}
