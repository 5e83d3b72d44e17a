/*
 * Marshals VbosDimHierarchy as id, hierarchyName, a counted list of level names, a counted list of
 * join keys, displayName and description. The struct type code is built once and cached. read and
 * write walk the fields in the same order as the members of type(), since the stream holds only
 * values. Join keys are delegated to VbosDimJoinKeyHelper for both bytes and element type code.
 * insert and extract move the struct through an Any checked against this type code.
 */
package oracle.sysman.vbo.vbos.VbosDimensionPackage;

public abstract class VbosDimHierarchyHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchy that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchy extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbos/VbosDimension/VbosDimHierarchy:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[6];
      _members[0] = new org.omg.CORBA.StructMember("id", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[1] = new org.omg.CORBA.StructMember("hierarchyName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      // Unbounded (bound 0) sequence of wide strings, matching the levelRollup loop in read and
      // write.
      _members[2] = new org.omg.CORBA.StructMember("levelRollup", _orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring)), null);
      // The element type code comes from the join key helper, which itself nests the column type
      // code.
      _members[3] = new org.omg.CORBA.StructMember("joinKeys", _orb().create_sequence_tc(0, oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimJoinKeyHelper.type()), null);
      _members[4] = new org.omg.CORBA.StructMember("displayName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[5] = new org.omg.CORBA.StructMember("description", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _type = _orb().create_struct_tc(id(), "VbosDimHierarchy", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchy read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchy value = new oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchy();
    value.id = in.read_long();
    value.hierarchyName = in.read_wstring();
    // Each sequence is a 32-bit count followed by its elements: for 3 level names and 1 join key,
    // three wide strings, then count 1 and one key.
    int _l22 = in.read_long();
    value.levelRollup = new String[_l22];
    for (int _i22 = 0; _i22 < _l22; _i22++)
    {
      value.levelRollup[_i22] = in.read_wstring();
    }
    // This count is read only after all level names, so a short levelRollup on the writing side
    // shifts every later field.
    int _l23 = in.read_long();
    value.joinKeys = new oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimJoinKey[_l23];
    for (int _i23 = 0; _i23 < _l23; _i23++)
    {
      value.joinKeys[_i23] = oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimJoinKeyHelper.read(in);
    }
    value.displayName = in.read_wstring();
    value.description = in.read_wstring();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchy value)
  {
    // Order must stay id, hierarchyName, levelRollup, joinKeys, displayName, description to match
    // read and type().
    out.write_long(value.id);
    out.write_wstring(value.hierarchyName);
    // levelRollup and joinKeys must be non-null here, or the length access throws
    // NullPointerException.
    out.write_long(value.levelRollup.length);
    for (int _i0 = 0; _i0 < value.levelRollup.length; _i0++)
    {
      out.write_wstring(value.levelRollup[_i0]);
    }
    out.write_long(value.joinKeys.length);
    for (int _i0 = 0; _i0 < value.joinKeys.length; _i0++)
    {
      oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimJoinKeyHelper.write(out, value.joinKeys[_i0]);
    }
    out.write_wstring(value.displayName);
    out.write_wstring(value.description);
  }
}
