/*
 * Marshals the VduOID struct of three wstrings, type, owner and name. write and read use that
 * fixed order, and type() caches the matching struct TypeCode used by insert and extract on Any
 * values.
 */
package oracle.sysman.vdu;

abstract public class VduOIDHelper {
  private static org.omg.CORBA.TypeCode _type;

  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }

  public static VduOID extract(org.omg.CORBA.Any a) {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id() {
    return "IDL:oracle/sysman/vdu/VduOID:1.0";
  }

  public static void insert(org.omg.CORBA.Any a, VduOID that) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  /**
   * Fields are read by position with no id check. If the write order were swapped, owner text
   * would land in type and so on, with no error raised.
   */
  public static VduOID read(org.omg.CORBA.portable.InputStream in) {
    VduOID result = new VduOID();
    result.type = in.read_wstring();
    result.owner = in.read_wstring();
    result.name = in.read_wstring();
    return result;
  }

  public static org.omg.CORBA.TypeCode type() {
    if (_type == null) {
      // Member order here must follow the stream order, since the TypeCode describes the same
      // layout the streams carry.
      org.omg.CORBA.StructMember _members[] =new org.omg.CORBA.StructMember[3];
      _members[0] = new org.omg.CORBA.StructMember(
          "type",
          _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),
          null);
      _members[1] = new org.omg.CORBA.StructMember(
          "owner",
          _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),
          null);
      _members[2] = new org.omg.CORBA.StructMember(
          "name",
          _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),
          null);
      _type = _orb().create_struct_tc(id(),"VduOID",_members);
    }
    return _type;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, VduOID that) {
    out.write_wstring(that.type);
    out.write_wstring(that.owner);
    out.write_wstring(that.name);
  }
}
