/*
 * Marshals the VduMgrOwnedObject struct, a manager name plus a sequence of VduOwnedObject entries.
 * Both write and read handle strManager first and then pass arrayObjects to
 * VduOwnedObjectsSeqHelper, so the two sides must keep that field order. type() caches a struct
 * TypeCode whose second member is a sequence of the VduOwnedObject type.
 */
package oracle.sysman.vdu;

abstract public class VduMgrOwnedObjectHelper {
  private static org.omg.CORBA.TypeCode _type;

  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }

  public static VduMgrOwnedObject extract(org.omg.CORBA.Any a) {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id() {
    return "IDL:oracle/sysman/vdu/VduMgrOwnedObject:1.0";
  }

  public static void insert(org.omg.CORBA.Any a, VduMgrOwnedObject that) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  /**
   * No repository id is read first, unlike the exception helpers; a struct starts directly with
   * its first field.
   */
  public static VduMgrOwnedObject read(org.omg.CORBA.portable.InputStream in) {
    VduMgrOwnedObject result = new VduMgrOwnedObject();
    result.strManager = in.read_wstring();
    result.arrayObjects = VduOwnedObjectsSeqHelper.read(in);
    return result;
  }

  public static org.omg.CORBA.TypeCode type() {
    if (_type == null) {
      org.omg.CORBA.StructMember _members[] =new org.omg.CORBA.StructMember[2];
      _members[0] = new org.omg.CORBA.StructMember(
          "strManager",
          _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),
          null);
      _members[1] = new org.omg.CORBA.StructMember(
          "arrayObjects",
          _orb().create_sequence_tc(0,VduOwnedObjectHelper.type()),
          null);
      _type = _orb().create_struct_tc(id(),"VduMgrOwnedObject",_members);
    }
    return _type;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, VduMgrOwnedObject that) {
    out.write_wstring(that.strManager);
    VduOwnedObjectsSeqHelper.write(out, that.arrayObjects);
  }
}
