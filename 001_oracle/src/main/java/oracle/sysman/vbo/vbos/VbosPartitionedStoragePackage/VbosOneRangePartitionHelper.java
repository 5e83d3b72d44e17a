/*
 * Marshals VbosOneRangePartition for CORBA: write puts the 22 fields on a stream, and read
 * rebuilds an instance in the same order. type() describes that layout as a struct TypeCode whose
 * highValueList member is an unbounded sequence of the VbosPartitionColumnHighValue struct. insert
 * and extract wrap these for Any values, checking the TypeCode on extraction. The nested list is
 * handed element by element to VbosPartitionColumnHighValueHelper, so a change to that struct
 * changes this wire format too.
 */
package oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage;

public abstract class VbosOneRangePartitionHelper
{
  /**
   * Cached TypeCode, filled by the first type() call that sees null; it embeds the high-value
   * TypeCode fetched at that time.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    // The no-argument ORB.init() yields the process-wide singleton ORB, used here only as a
    // TypeCode factory.
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition that)
  {
    // The value is written once to the Any's own output stream and then read back with type(),
    // which sets both the Any's type and its contents.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition extract(org.omg.CORBA.Any a)
  {
    // An Any whose TypeCode differs from type() is refused with BAD_TYPECODE before anything is
    // read.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage/VbosOneRangePartition:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // Twenty-two members, in the order read and write use; integer fields are tk_long, the
      // 32-bit IDL integer that maps to Java int.
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[22];
      _members[0] = new org.omg.CORBA.StructMember("partitionName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[1] = new org.omg.CORBA.StructMember("isDirty", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[2] = new org.omg.CORBA.StructMember("isNew", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      // Bound 0 makes this an unbounded sequence, so a list of any length is allowed.
      _members[3] = new org.omg.CORBA.StructMember("highValueList", _orb().create_sequence_tc(0, oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionColumnHighValueHelper.type()), null);
      _members[4] = new org.omg.CORBA.StructMember("tablespace", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[5] = new org.omg.CORBA.StructMember("freeLists", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[6] = new org.omg.CORBA.StructMember("freeListGroups", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[7] = new org.omg.CORBA.StructMember("iniTrans", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[8] = new org.omg.CORBA.StructMember("maxTrans", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[9] = new org.omg.CORBA.StructMember("iniExtent", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[10] = new org.omg.CORBA.StructMember("iniExtentUnit", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[11] = new org.omg.CORBA.StructMember("nextExtent", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[12] = new org.omg.CORBA.StructMember("nextExtentUnit", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[13] = new org.omg.CORBA.StructMember("minExtent", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[14] = new org.omg.CORBA.StructMember("maxExtentUnlimited", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[15] = new org.omg.CORBA.StructMember("maxExtent", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[16] = new org.omg.CORBA.StructMember("pctIncrease", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[17] = new org.omg.CORBA.StructMember("pctFree", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[18] = new org.omg.CORBA.StructMember("pctUsed", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[19] = new org.omg.CORBA.StructMember("original_position", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[20] = new org.omg.CORBA.StructMember("action", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[21] = new org.omg.CORBA.StructMember("indexTablespace", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      // The struct name and the id() string identify this type, and extract compares against the
      // result with TypeCode.equal.
      _type = _orb().create_struct_tc(id(), "VbosOneRangePartition", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition value = new oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition();
    value.partitionName = in.read_wstring();
    value.isDirty = in.read_boolean();
    value.isNew = in.read_boolean();
    // A sequence arrives as its element count followed by the elements, and the count as read
    // sizes the array; a count of 0 yields an empty, non-null array.
    int _l27 = in.read_long();
    value.highValueList = new oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionColumnHighValue[_l27];
    for (int _i27 = 0; _i27 < _l27; _i27++)
    {
      value.highValueList[_i27] = oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionColumnHighValueHelper.read(in);
    }
    // The fields after the list are read in the order write emits them; any mismatch misaligns
    // everything after it.
    value.tablespace = in.read_wstring();
    value.freeLists = in.read_long();
    value.freeListGroups = in.read_long();
    value.iniTrans = in.read_long();
    value.maxTrans = in.read_long();
    value.iniExtent = in.read_long();
    value.iniExtentUnit = in.read_long();
    value.nextExtent = in.read_long();
    value.nextExtentUnit = in.read_long();
    value.minExtent = in.read_long();
    value.maxExtentUnlimited = in.read_boolean();
    value.maxExtent = in.read_long();
    value.pctIncrease = in.read_long();
    value.pctFree = in.read_long();
    value.pctUsed = in.read_long();
    value.original_position = in.read_long();
    value.action = in.read_wstring();
    value.indexTablespace = in.read_wstring();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition value)
  {
    out.write_wstring(value.partitionName);
    out.write_boolean(value.isDirty);
    out.write_boolean(value.isNew);
    // Requires a non-null highValueList. Its length goes out first so read can size the array; for
    // example, two columns write 2 and then two high-value structs.
    out.write_long(value.highValueList.length);
    for (int _i0 = 0; _i0 < value.highValueList.length; _i0++)
    {
      oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionColumnHighValueHelper.write(out, value.highValueList[_i0]);
    }
    out.write_wstring(value.tablespace);
    out.write_long(value.freeLists);
    out.write_long(value.freeListGroups);
    out.write_long(value.iniTrans);
    out.write_long(value.maxTrans);
    out.write_long(value.iniExtent);
    out.write_long(value.iniExtentUnit);
    out.write_long(value.nextExtent);
    out.write_long(value.nextExtentUnit);
    out.write_long(value.minExtent);
    // The unlimited flag is written before maxExtent whatever its value, so both always take their
    // slots.
    out.write_boolean(value.maxExtentUnlimited);
    out.write_long(value.maxExtent);
    out.write_long(value.pctIncrease);
    out.write_long(value.pctFree);
    out.write_long(value.pctUsed);
    out.write_long(value.original_position);
    out.write_wstring(value.action);
    out.write_wstring(value.indexTablespace);
  }
}
