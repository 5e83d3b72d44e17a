/*
 * Marshals the VduOwnedObject struct: four wstrings and a boolean, written and read in the order
 * strPrincipal, strName, strType, isLibrary, strObjectData. type() lazily builds the matching
 * five-member struct TypeCode. VduOwnedObjectsSeqHelper and VduMgrOwnedObjectHelper also use it as
 * the element type of their sequences. insert and extract rely on it to tag and check Any values.
 */
package oracle.sysman.vdu;

abstract public class VduOwnedObjectHelper {
  private static org.omg.CORBA.TypeCode _type;

  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }

  public static VduOwnedObject extract(org.omg.CORBA.Any a) {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id() {
    return "IDL:oracle/sysman/vdu/VduOwnedObject:1.0";
  }

  public static void insert(org.omg.CORBA.Any a, VduOwnedObject that) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  /**
   * Each call builds a new object from the current stream position; no repository id comes before
   * the fields.
   */
  public static VduOwnedObject read(org.omg.CORBA.portable.InputStream in) {
    VduOwnedObject result = new VduOwnedObject();
    result.strPrincipal = in.read_wstring();
    result.strName = in.read_wstring();
    result.strType = in.read_wstring();
    // isLibrary sits between strings in the stream, so it must stay fourth in read, write and the
    // TypeCode alike.
    result.isLibrary = in.read_boolean();
    result.strObjectData = in.read_wstring();
    return result;
  }

  public static org.omg.CORBA.TypeCode type() {
    if (_type == null) {
      // Positions 0 to 4 follow the stream order; the boolean uses tk_boolean and the other four
      // use tk_wstring.
      org.omg.CORBA.StructMember _members[] =new org.omg.CORBA.StructMember[5];
      _members[0] = new org.omg.CORBA.StructMember(
          "strPrincipal",
          _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),
          null);
      _members[1] = new org.omg.CORBA.StructMember(
          "strName",
          _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),
          null);
      _members[2] = new org.omg.CORBA.StructMember(
          "strType",
          _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),
          null);
      _members[3] = new org.omg.CORBA.StructMember(
          "isLibrary",
          _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean),
          null);
      _members[4] = new org.omg.CORBA.StructMember(
          "strObjectData",
          _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),
          null);
      _type = _orb().create_struct_tc(id(),"VduOwnedObject",_members);
    }
    return _type;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, VduOwnedObject that) {
    out.write_wstring(that.strPrincipal);
    out.write_wstring(that.strName);
    out.write_wstring(that.strType);
    out.write_boolean(that.isLibrary);
    out.write_wstring(that.strObjectData);
  }
}
