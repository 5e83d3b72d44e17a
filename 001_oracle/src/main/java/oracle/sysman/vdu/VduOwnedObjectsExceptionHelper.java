/*
 * Marshals the VduOwnedObjectsException user exception. Its wire form is the repository id,
 * principal, a sequence of VduMgrOwnedObject written by VduMgrOwnedObjectSeqHelper, and then
 * reason. read checks the id and fills the fields in that order, and type() caches an exception
 * TypeCode with these three members for insert and extract.
 */
package oracle.sysman.vdu;

abstract public class VduOwnedObjectsExceptionHelper {
  private static org.omg.CORBA.TypeCode _type;

  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }

  public static VduOwnedObjectsException extract(org.omg.CORBA.Any a) {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id() {
    return "IDL:oracle/sysman/vdu/VduOwnedObjectsException:1.0";
  }

  public static void insert(org.omg.CORBA.Any a, VduOwnedObjectsException that) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static VduOwnedObjectsException read(org.omg.CORBA.portable.InputStream in) {
    // A mismatched leading id raises MARSHAL, so no field is read from a stream that holds another
    // exception.
    if (!in.read_string().equals(id()))
      throw new org.omg.CORBA.MARSHAL("Mismached repository id");
    VduOwnedObjectsException result = new VduOwnedObjectsException();
    result.principal = in.read_wstring();
    // The sequence sits between the two strings, so the nested helper must read exactly its count
    // and elements before reason. For example, a count of 1 reads one manager name and its
    // owned-object sequence.
    result.objectSeq = VduMgrOwnedObjectSeqHelper.read(in);
    result.reason = in.read_wstring();
    return result;
  }

  public static org.omg.CORBA.TypeCode type() {
    if (_type == null) {
      org.omg.CORBA.StructMember _members[] =new org.omg.CORBA.StructMember[3];
      _members[0] = new org.omg.CORBA.StructMember(
          "principal",
          _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),
          null);
      _members[1] = new org.omg.CORBA.StructMember(
          "objectSeq",
          _orb().create_sequence_tc(0,VduMgrOwnedObjectHelper.type()),
          null);
      _members[2] = new org.omg.CORBA.StructMember(
          "reason",
          _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),
          null);
      _type = _orb().create_exception_tc(id(),"VduOwnedObjectsException",_members);
    }
    return _type;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, VduOwnedObjectsException that) {
    out.write_string(id());
    out.write_wstring(that.principal);
    VduMgrOwnedObjectSeqHelper.write(out, that.objectSeq);
    out.write_wstring(that.reason);
  }
}
