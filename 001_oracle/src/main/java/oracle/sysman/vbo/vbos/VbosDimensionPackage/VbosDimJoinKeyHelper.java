/*
 * Marshals VbosDimJoinKey as a wide-string parentLevelName followed by a counted sequence of
 * VbosDimColumn structs, and builds the matching type code once. Each column goes through
 * VbosDimColumnHelper for its bytes and its type code. read and write must keep this order, which
 * also matches the two members of type(). VbosDimHierarchyHelper calls read, write and type() for
 * each join key.
 */
package oracle.sysman.vbo.vbos.VbosDimensionPackage;

public abstract class VbosDimJoinKeyHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimJoinKey that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimJoinKey extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbos/VbosDimension/VbosDimJoinKey:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
      _members[0] = new org.omg.CORBA.StructMember("parentLevelName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      // Unbounded sequence (bound 0) whose element type code is the column helper's struct code.
      _members[1] = new org.omg.CORBA.StructMember("childKeyColumns", _orb().create_sequence_tc(0, oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimColumnHelper.type()), null);
      _type = _orb().create_struct_tc(id(), "VbosDimJoinKey", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimJoinKey read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimJoinKey value = new oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimJoinKey();
    value.parentLevelName = in.read_wstring();
    // Column count: for 2, six wide strings follow, three per column; a negative count makes the
    // allocation throw NegativeArraySizeException.
    int _l24 = in.read_long();
    value.childKeyColumns = new oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimColumn[_l24];
    for (int _i24 = 0; _i24 < _l24; _i24++)
    {
      value.childKeyColumns[_i24] = oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimColumnHelper.read(in);
    }
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimJoinKey value)
  {
    out.write_wstring(value.parentLevelName);
    // childKeyColumns must be non-null, or the length access throws NullPointerException.
    out.write_long(value.childKeyColumns.length);
    for (int _i0 = 0; _i0 < value.childKeyColumns.length; _i0++)
    {
      oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimColumnHelper.write(out, value.childKeyColumns[_i0]);
    }
  }
}
