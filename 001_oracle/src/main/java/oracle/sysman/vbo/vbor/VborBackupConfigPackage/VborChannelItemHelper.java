/*
 * Encodes and decodes VborChannelItem for CORBA. type builds and caches a struct type code with
 * eleven members whose names, kinds and order mirror the fields. write and read move the same
 * fields in the same order: strings as wide strings, flags as booleans and limits as 32-bit longs.
 * insert and extract wrap write and read for Any values, and extract first checks the type code.
 */
package oracle.sysman.vbo.vbor.VborBackupConfigPackage;

public abstract class VborChannelItemHelper
{
  /**
   * Built lazily by type() and then reused; ArrayOfVborChannelItemHelper embeds it in its sequence
   * type code.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // The Any is filled from the encoded stream and tagged with type(), which extract later
    // compares against.
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbor/VborBackupConfig/VborChannelItem:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // There are eleven members, one per field. Adding a field to the class means adding a member
      // here and a matching step in read and write at the same position.
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[11];
      _members[0] = new org.omg.CORBA.StructMember("name", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[1] = new org.omg.CORBA.StructMember("format", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[2] = new org.omg.CORBA.StructMember("destination", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[3] = new org.omg.CORBA.StructMember("parameters", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[4] = new org.omg.CORBA.StructMember("isTape", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[5] = new org.omg.CORBA.StructMember("overrideCapacity", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[6] = new org.omg.CORBA.StructMember("maxCapacity", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[7] = new org.omg.CORBA.StructMember("overrideReadRate", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[8] = new org.omg.CORBA.StructMember("maxReadRate", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[9] = new org.omg.CORBA.StructMember("overrideOpenFiles", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[10] = new org.omg.CORBA.StructMember("maxOpenFiles", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _type = _orb().create_struct_tc(id(), "VborChannelItem", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem read(org.omg.CORBA.portable.InputStream in)
  {
    // Fields are read in the exact order write emits them. The stream carries no names, so a
    // reordering on either side shifts every later value.
    oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem value = new oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem();
    value.name = in.read_wstring();
    value.format = in.read_wstring();
    value.destination = in.read_wstring();
    value.parameters = in.read_wstring();
    value.isTape = in.read_boolean();
    value.overrideCapacity = in.read_boolean();
    value.maxCapacity = in.read_long();
    value.overrideReadRate = in.read_boolean();
    value.maxReadRate = in.read_long();
    value.overrideOpenFiles = in.read_boolean();
    value.maxOpenFiles = in.read_long();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem value)
  {
    // value must be non-null, because each of its fields is read in turn.
    out.write_wstring(value.name);
    out.write_wstring(value.format);
    out.write_wstring(value.destination);
    out.write_wstring(value.parameters);
    out.write_boolean(value.isTape);
    out.write_boolean(value.overrideCapacity);
    out.write_long(value.maxCapacity);
    out.write_boolean(value.overrideReadRate);
    out.write_long(value.maxReadRate);
    out.write_boolean(value.overrideOpenFiles);
    out.write_long(value.maxOpenFiles);
  }
}
