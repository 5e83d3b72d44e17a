/*
 * Marshals VbosClusterColumn as a six-member CORBA struct, with wide strings for the three text
 * fields and tk_short for length, precision and ordinal. type() builds and caches the TypeCode.
 * read and write move the fields in member-list order, and insert and extract wrap them around an
 * Any.
 */
package oracle.sysman.vbo.vbos.VbosClusterPackage;

public abstract class VbosClusterColumnHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosClusterPackage.VbosClusterColumn that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbos.VbosClusterPackage.VbosClusterColumn extract(org.omg.CORBA.Any a)
  {
    // Refuses any Any whose TypeCode is not equal to this struct's before reading.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbos/VbosCluster/VbosClusterColumn:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // Member order here (name, datatype, length, precision, ordinal, lengthUnit) is the stream
      // order that read and write follow, with lengthUnit after the three shorts.
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[6];
      _members[0] = new org.omg.CORBA.StructMember("name", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[1] = new org.omg.CORBA.StructMember("datatype", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[2] = new org.omg.CORBA.StructMember("length", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_short), null);
      _members[3] = new org.omg.CORBA.StructMember("precision", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_short), null);
      _members[4] = new org.omg.CORBA.StructMember("ordinal", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_short), null);
      _members[5] = new org.omg.CORBA.StructMember("lengthUnit", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _type = _orb().create_struct_tc(id(), "VbosClusterColumn", _members);
    }
    return _type;
  }

  /**
   * Three shorts sit between the second and third strings; reading them out of place would
   * misalign every field after them.
   */
  public static oracle.sysman.vbo.vbos.VbosClusterPackage.VbosClusterColumn read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbos.VbosClusterPackage.VbosClusterColumn value = new oracle.sysman.vbo.vbos.VbosClusterPackage.VbosClusterColumn();
    value.name = in.read_wstring();
    value.datatype = in.read_wstring();
    value.length = in.read_short();
    value.precision = in.read_short();
    value.ordinal = in.read_short();
    value.lengthUnit = in.read_wstring();
    return value;
  }

  /**
   * Must stay in step with read and with the member list in type().
   */
  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbos.VbosClusterPackage.VbosClusterColumn value)
  {
    out.write_wstring(value.name);
    out.write_wstring(value.datatype);
    out.write_short(value.length);
    out.write_short(value.precision);
    out.write_short(value.ordinal);
    out.write_wstring(value.lengthUnit);
  }
}
