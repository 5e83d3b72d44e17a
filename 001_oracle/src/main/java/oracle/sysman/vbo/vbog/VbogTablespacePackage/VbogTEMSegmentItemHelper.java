/*
 * Marshals VbogTEMSegmentItem values for CORBA: a boolean, six 32-bit longs and a wide string,
 * written and read in one fixed order. type() builds a matching struct TypeCode once and caches
 * it, and insert and extract use write, read and that TypeCode to put an item into an Any or take
 * it out after a type check. A field added or moved must change type(), read and write together,
 * or the fields after it are misread.
 */
package oracle.sysman.vbo.vbog.VbogTablespacePackage;

public abstract class VbogTEMSegmentItemHelper
{
  /**
   * Cached struct TypeCode; null until type() first builds it.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMSegmentItem that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // Reading the marshalled bytes back with type() leaves the Any holding the item under its
    // struct TypeCode.
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMSegmentItem extract(org.omg.CORBA.Any a)
  {
    // An Any of any other TypeCode fails with BAD_TYPECODE instead of being decoded.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbog/VbogTablespace/VbogTEMSegmentItem:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[8];
      _members[0] = new org.omg.CORBA.StructMember("m_in_reorg", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      // An IDL long is 32 bits, the width of the Java int fields; tk_wstring matches the String
      // name.
      _members[1] = new org.omg.CORBA.StructMember("m_type", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[2] = new org.omg.CORBA.StructMember("m_blocks", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[3] = new org.omg.CORBA.StructMember("m_extents", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[4] = new org.omg.CORBA.StructMember("m_maxExtents", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[5] = new org.omg.CORBA.StructMember("m_nextExtent", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[6] = new org.omg.CORBA.StructMember("m_pctIncrease", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[7] = new org.omg.CORBA.StructMember("m_name", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _type = _orb().create_struct_tc(id(), "VbogTEMSegmentItem", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMSegmentItem read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMSegmentItem value = new oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMSegmentItem();
    value.m_in_reorg = in.read_boolean();
    // Six longs follow the boolean in member order, m_type through m_pctIncrease; the name is read
    // last.
    value.m_type = in.read_long();
    value.m_blocks = in.read_long();
    value.m_extents = in.read_long();
    value.m_maxExtents = in.read_long();
    value.m_nextExtent = in.read_long();
    value.m_pctIncrease = in.read_long();
    value.m_name = in.read_wstring();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMSegmentItem value)
  {
    out.write_boolean(value.m_in_reorg);
    out.write_long(value.m_type);
    out.write_long(value.m_blocks);
    out.write_long(value.m_extents);
    out.write_long(value.m_maxExtents);
    out.write_long(value.m_nextExtent);
    out.write_long(value.m_pctIncrease);
    out.write_wstring(value.m_name);
  }
}
