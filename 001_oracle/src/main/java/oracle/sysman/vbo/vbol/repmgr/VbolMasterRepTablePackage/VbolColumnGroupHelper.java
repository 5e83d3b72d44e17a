/*
 * Encodes and decodes the VbolColumnGroup struct for CORBA streams and Any values. write sends the
 * fields in TypeCode member order, each array as a length followed by its elements. It hands
 * columns to VbolColumnHelper and resolution methods to VbolResolutionMethodHelper, and read
 * rebuilds a fresh VbolColumnGroup in the same order. type() assembles the six-member struct
 * TypeCode once, nesting the element helpers' TypeCodes, and caches it in _type.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage;

public abstract class VbolColumnGroupHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumnGroup that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumnGroup extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMasterRepTable/VbolColumnGroup:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // The member order must match the field order used by read and write, since the Any's
      // TypeCode describes the same bytes those methods produce.
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[6];
      // Both arrays are described as unbounded sequences (bound 0) of the element structs.
      _members[0] = new org.omg.CORBA.StructMember("columns", _orb().create_sequence_tc(0, oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumnHelper.type()), null);
      // Strings are wide strings here, matching read_wstring and write_wstring below.
      _members[1] = new org.omg.CORBA.StructMember("name", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[2] = new org.omg.CORBA.StructMember("bExistsColumns", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[3] = new org.omg.CORBA.StructMember("bExistsResolutionMethods", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[4] = new org.omg.CORBA.StructMember("resolutionMethods", _orb().create_sequence_tc(0, oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolResolutionMethodHelper.type()), null);
      _members[5] = new org.omg.CORBA.StructMember("groupComment", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _type = _orb().create_struct_tc(id(), "VbolColumnGroup", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumnGroup read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumnGroup value = new oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumnGroup();
    // Each array is preceded by its count. For example, a group with 3 columns and 1 method is
    // read as count 3, three columns, the name, two booleans, count 1, one method, then the
    // comment.
    int _l13 = in.read_long();
    value.columns = new oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumn[_l13];
    for (int _i13 = 0; _i13 < _l13; _i13++)
    {
      value.columns[_i13] = oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumnHelper.read(in);
    }
    value.name = in.read_wstring();
    value.bExistsColumns = in.read_boolean();
    value.bExistsResolutionMethods = in.read_boolean();
    int _l14 = in.read_long();
    value.resolutionMethods = new oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolResolutionMethod[_l14];
    for (int _i14 = 0; _i14 < _l14; _i14++)
    {
      value.resolutionMethods[_i14] = oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolResolutionMethodHelper.read(in);
    }
    value.groupComment = in.read_wstring();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumnGroup value)
  {
    out.write_long(value.columns.length);
    for (int _i0 = 0; _i0 < value.columns.length; _i0++)
    {
      oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumnHelper.write(out, value.columns[_i0]);
    }
    out.write_wstring(value.name);
    out.write_boolean(value.bExistsColumns);
    out.write_boolean(value.bExistsResolutionMethods);
    // The flags are written as stored, before the method count, so a reader must take both
    // booleans before it can size the resolutionMethods array.
    out.write_long(value.resolutionMethods.length);
    for (int _i0 = 0; _i0 < value.resolutionMethods.length; _i0++)
    {
      oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolResolutionMethodHelper.write(out, value.resolutionMethods[_i0]);
    }
    out.write_wstring(value.groupComment);
  }
}
