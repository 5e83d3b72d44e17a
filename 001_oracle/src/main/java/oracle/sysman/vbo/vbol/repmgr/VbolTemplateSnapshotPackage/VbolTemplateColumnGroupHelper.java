/*
 * Marshals VbolTemplateColumnGroup values as a CORBA struct: name and required as wide strings,
 * then the columns as a counted sequence of VbolTemplateColumn structs, then primary_key. read and
 * write follow that order, and type() lists the members in the same order, taking the column
 * element type from VbolTemplateColumnHelper. The type code is built on the first call and cached,
 * and insert and extract use it to carry a group through an Any.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplateSnapshotPackage;

public abstract class VbolTemplateColumnGroupHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolTemplateSnapshotPackage.VbolTemplateColumnGroup that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolTemplateSnapshotPackage.VbolTemplateColumnGroup extract(org.omg.CORBA.Any a)
  {
    // Throws BAD_TYPECODE before reading when the Any's type code is not equal to this struct's.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbol/repmgr/VbolTemplateSnapshot/VbolTemplateColumnGroup:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[4];
      _members[0] = new org.omg.CORBA.StructMember("name", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[1] = new org.omg.CORBA.StructMember("required", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      // The nested sequence is unbounded (bound 0) and is described inline rather than through a
      // named alias.
      _members[2] = new org.omg.CORBA.StructMember("columns", _orb().create_sequence_tc(0, oracle.sysman.vbo.vbol.repmgr.VbolTemplateSnapshotPackage.VbolTemplateColumnHelper.type()), null);
      _members[3] = new org.omg.CORBA.StructMember("primary_key", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _type = _orb().create_struct_tc(id(), "VbolTemplateColumnGroup", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolTemplateSnapshotPackage.VbolTemplateColumnGroup read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbol.repmgr.VbolTemplateSnapshotPackage.VbolTemplateColumnGroup value = new oracle.sysman.vbo.vbol.repmgr.VbolTemplateSnapshotPackage.VbolTemplateColumnGroup();
    value.name = in.read_wstring();
    value.required = in.read_wstring();
    // Columns arrive as a 32-bit count followed by that many column structs; a negative count
    // makes the allocation throw.
    int _l20 = in.read_long();
    value.columns = new oracle.sysman.vbo.vbol.repmgr.VbolTemplateSnapshotPackage.VbolTemplateColumn[_l20];
    for (int _i20 = 0; _i20 < _l20; _i20++)
    {
      value.columns[_i20] = oracle.sysman.vbo.vbol.repmgr.VbolTemplateSnapshotPackage.VbolTemplateColumnHelper.read(in);
    }
    // primary_key follows the columns on the wire, so it can only be read after every column has
    // been consumed.
    value.primary_key = in.read_wstring();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbol.repmgr.VbolTemplateSnapshotPackage.VbolTemplateColumnGroup value)
  {
    out.write_wstring(value.name);
    out.write_wstring(value.required);
    // A group whose columns array is still null throws NullPointerException here, after name and
    // required have already been written to the stream.
    out.write_long(value.columns.length);
    for (int _i0 = 0; _i0 < value.columns.length; _i0++)
    {
      oracle.sysman.vbo.vbol.repmgr.VbolTemplateSnapshotPackage.VbolTemplateColumnHelper.write(out, value.columns[_i0]);
    }
    out.write_wstring(value.primary_key);
  }
}
