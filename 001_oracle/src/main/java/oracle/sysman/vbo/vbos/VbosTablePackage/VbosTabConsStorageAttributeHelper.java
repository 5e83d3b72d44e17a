/*
 * Converts VbosTabConsStorageAttribute to and from CORBA portable streams and Any values. write
 * and read walk the seventeen fields in one fixed order, and type() describes the same members in
 * the same order. insert marshals through write and then loads the Any under type(). extract
 * checks the Any's TypeCode against type() before calling read. Any change to a field must be made
 * in the same place in type(), read and write, or peers will misread every field after it.
 */
package oracle.sysman.vbo.vbos.VbosTablePackage;

public abstract class VbosTabConsStorageAttributeHelper
{
  /**
   * Cached struct TypeCode, filled on the first type() call and returned unchanged afterwards.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConsStorageAttribute that)
  {
    // The value is written into a stream obtained from the Any itself. read_value then copies
    // those bytes back into the Any together with this struct's TypeCode, so the Any carries both
    // the data and its type.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConsStorageAttribute extract(org.omg.CORBA.Any a)
  {
    // The Any's TypeCode is compared with equal against this struct's TypeCode, and any mismatch
    // throws BAD_TYPECODE before any bytes are read.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    // Repository id used as the id of the struct TypeCode in type(). Peers compare TypeCodes that
    // include it.
    return "IDL:oracle/sysman/vbo/vbos/VbosTable/VbosTabConsStorageAttribute:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // Seventeen members, listed in the same order as read and write. The IDL long kind maps to
      // Java int, wstring to String and boolean to boolean.
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[17];
      _members[0] = new org.omg.CORBA.StructMember("iniExtent", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[1] = new org.omg.CORBA.StructMember("nextExtent", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[2] = new org.omg.CORBA.StructMember("pctIncrease", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[3] = new org.omg.CORBA.StructMember("minExtent", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[4] = new org.omg.CORBA.StructMember("maxExtentUnlimited", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[5] = new org.omg.CORBA.StructMember("maxExtent", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[6] = new org.omg.CORBA.StructMember("freeLists", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[7] = new org.omg.CORBA.StructMember("freeListGroups", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[8] = new org.omg.CORBA.StructMember("tablespace", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[9] = new org.omg.CORBA.StructMember("logging", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[10] = new org.omg.CORBA.StructMember("overrideLogging", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[11] = new org.omg.CORBA.StructMember("iniExtentUnit", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[12] = new org.omg.CORBA.StructMember("nextExtentUnit", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[13] = new org.omg.CORBA.StructMember("pctFree", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[14] = new org.omg.CORBA.StructMember("iniTrans", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[15] = new org.omg.CORBA.StructMember("maxTrans", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[16] = new org.omg.CORBA.StructMember("bufferPool", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _type = _orb().create_struct_tc(id(), "VbosTabConsStorageAttribute", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConsStorageAttribute read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConsStorageAttribute value = new oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConsStorageAttribute();
    // The order must match write exactly. For example, the boolean that read takes fifth is the
    // one write put fifth, between minExtent and maxExtent.
    value.iniExtent = in.read_long();
    value.nextExtent = in.read_long();
    value.pctIncrease = in.read_long();
    value.minExtent = in.read_long();
    value.maxExtentUnlimited = in.read_boolean();
    value.maxExtent = in.read_long();
    value.freeLists = in.read_long();
    value.freeListGroups = in.read_long();
    value.tablespace = in.read_wstring();
    value.logging = in.read_boolean();
    value.overrideLogging = in.read_boolean();
    value.iniExtentUnit = in.read_long();
    value.nextExtentUnit = in.read_long();
    value.pctFree = in.read_long();
    value.iniTrans = in.read_long();
    value.maxTrans = in.read_long();
    value.bufferPool = in.read_wstring();
    return value;
  }

  /**
   * Emits fields with no tags or names, so only their position identifies them. The three booleans
   * sit at positions 4, 9 and 10, and the two wstrings at positions 8 and 16, counting from zero.
   */
  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConsStorageAttribute value)
  {
    out.write_long(value.iniExtent);
    out.write_long(value.nextExtent);
    out.write_long(value.pctIncrease);
    out.write_long(value.minExtent);
    out.write_boolean(value.maxExtentUnlimited);
    out.write_long(value.maxExtent);
    out.write_long(value.freeLists);
    out.write_long(value.freeListGroups);
    out.write_wstring(value.tablespace);
    out.write_boolean(value.logging);
    out.write_boolean(value.overrideLogging);
    out.write_long(value.iniExtentUnit);
    out.write_long(value.nextExtentUnit);
    out.write_long(value.pctFree);
    out.write_long(value.iniTrans);
    out.write_long(value.maxTrans);
    out.write_wstring(value.bufferPool);
  }
}
