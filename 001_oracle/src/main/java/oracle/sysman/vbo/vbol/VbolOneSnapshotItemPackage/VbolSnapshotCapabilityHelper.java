/*
 * Marshals a VbolSnapshotCapability struct to and from CORBA streams and Any values. write sends
 * the nine fields in declaration order, as wide strings or longs by field type. read fills a new
 * instance in exactly that order. type() describes the same nine members, so all three must be
 * kept in step. insert stores the written bytes in an Any under this type code. extract rejects an
 * Any whose type code is not equal to it.
 */
package oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage;

public abstract class VbolSnapshotCapabilityHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotCapability that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotCapability extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbol/VbolOneSnapshotItem/VbolSnapshotCapability:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // There are nine members: six wide strings, plus relatedNum, msgNo and seq as CORBA longs,
      // which map to Java int. Their order must match read and write.
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[9];
      _members[0] = new org.omg.CORBA.StructMember("owner", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[1] = new org.omg.CORBA.StructMember("name", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[2] = new org.omg.CORBA.StructMember("capabilityName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[3] = new org.omg.CORBA.StructMember("enabled", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[4] = new org.omg.CORBA.StructMember("relatedName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[5] = new org.omg.CORBA.StructMember("relatedNum", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[6] = new org.omg.CORBA.StructMember("msgNo", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[7] = new org.omg.CORBA.StructMember("msgText", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[8] = new org.omg.CORBA.StructMember("seq", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _type = _orb().create_struct_tc(id(), "VbolSnapshotCapability", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotCapability read(org.omg.CORBA.portable.InputStream in)
  {
    // Every field of the new instance is overwritten from the stream, so none of its empty-string
    // or zero defaults remain.
    oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotCapability value = new oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotCapability();
    value.owner = in.read_wstring();
    value.name = in.read_wstring();
    value.capabilityName = in.read_wstring();
    value.enabled = in.read_wstring();
    value.relatedName = in.read_wstring();
    value.relatedNum = in.read_long();
    value.msgNo = in.read_long();
    value.msgText = in.read_wstring();
    value.seq = in.read_long();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotCapability value)
  {
    // The ints go out with write_long between the strings, so moving a field here without moving
    // it in read shifts every later field on the wire.
    out.write_wstring(value.owner);
    out.write_wstring(value.name);
    out.write_wstring(value.capabilityName);
    out.write_wstring(value.enabled);
    out.write_wstring(value.relatedName);
    out.write_long(value.relatedNum);
    out.write_long(value.msgNo);
    out.write_wstring(value.msgText);
    out.write_long(value.seq);
  }
}
