/*
 * Marshals VbosTabConstraintColumns as two length-prefixed sequences of wstring, tableColumns
 * first and refdColumns second. type() builds the matching struct TypeCode once and caches it.
 * insert goes through write and read_value, and extract checks the TypeCode and then calls read.
 */
package oracle.sysman.vbo.vbos.VbosTablePackage;

public abstract class VbosTabConstraintColumnsHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraintColumns that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // Reloads the Any from the bytes just written, under the cached struct TypeCode.
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraintColumns extract(org.omg.CORBA.Any a)
  {
    // Rejects an Any of any other TypeCode with BAD_TYPECODE.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbos/VbosTable/VbosTabConstraintColumns:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
      // A sequence bound of 0 means unbounded in CORBA, so neither array has a length limit in the
      // TypeCode.
      _members[0] = new org.omg.CORBA.StructMember("tableColumns", _orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring)), null);
      _members[1] = new org.omg.CORBA.StructMember("refdColumns", _orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring)), null);
      _type = _orb().create_struct_tc(id(), "VbosTabConstraintColumns", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraintColumns read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraintColumns value = new oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraintColumns();
    // Each sequence is read as a long count followed by that many wstrings. For example, a count
    // of 2 yields a two-element array, and a count of 0 yields an empty array rather than null.
    int _l32 = in.read_long();
    value.tableColumns = new String[_l32];
    for (int _i32 = 0; _i32 < _l32; _i32++)
    {
      value.tableColumns[_i32] = in.read_wstring();
    }
    int _l33 = in.read_long();
    value.refdColumns = new String[_l33];
    for (int _i33 = 0; _i33 < _l33; _i33++)
    {
      value.refdColumns[_i33] = in.read_wstring();
    }
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraintColumns value)
  {
    // The count is the array's current length, written before its elements. read relies on this
    // prefix to size the array it allocates.
    out.write_long(value.tableColumns.length);
    for (int _i0 = 0; _i0 < value.tableColumns.length; _i0++)
    {
      out.write_wstring(value.tableColumns[_i0]);
    }
    out.write_long(value.refdColumns.length);
    for (int _i0 = 0; _i0 < value.refdColumns.length; _i0++)
    {
      out.write_wstring(value.refdColumns[_i0]);
    }
  }
}
