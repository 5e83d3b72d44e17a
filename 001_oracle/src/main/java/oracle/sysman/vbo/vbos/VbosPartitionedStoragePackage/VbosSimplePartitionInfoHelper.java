/*
 * Marshals VbosSimplePartitionInfo as a CORBA struct of two wide strings followed by an unbounded
 * sequence of VbosPartColHValue, and passes each sequence element to VbosPartColHValueHelper. read
 * and write walk the members in the same order as the TypeCode that type() builds once and caches.
 * insert and extract use that TypeCode to fill an Any and to check one before decoding.
 */
package oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage;

public abstract class VbosSimplePartitionInfoHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfo extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage/VbosSimplePartitionInfo:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[3];
      _members[0] = new org.omg.CORBA.StructMember("partitionName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[1] = new org.omg.CORBA.StructMember("tablespace", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      // A bound of 0 makes the sequence unbounded. The element TypeCode comes from
      // VbosPartColHValueHelper, which is called only during this first build.
      _members[2] = new org.omg.CORBA.StructMember("highValueList", _orb().create_sequence_tc(0, oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValueHelper.type()), null);
      _type = _orb().create_struct_tc(id(), "VbosSimplePartitionInfo", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfo read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfo value = new oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfo();
    value.partitionName = in.read_wstring();
    value.tablespace = in.read_wstring();
    // The sequence length comes before its elements. With partitionName "P1", tablespace "T1" and
    // two high values, the stream holds "P1", "T1", 2 and then the two values.
    int _l28 = in.read_long();
    value.highValueList = new oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue[_l28];
    for (int _i28 = 0; _i28 < _l28; _i28++)
    {
      value.highValueList[_i28] = oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValueHelper.read(in);
    }
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfo value)
  {
    out.write_wstring(value.partitionName);
    out.write_wstring(value.tablespace);
    // highValueList must be non-null here, since its length is read. An empty array writes a count
    // of 0 and no elements.
    out.write_long(value.highValueList.length);
    for (int _i0 = 0; _i0 < value.highValueList.length; _i0++)
    {
      oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValueHelper.write(out, value.highValueList[_i0]);
    }
  }
}
