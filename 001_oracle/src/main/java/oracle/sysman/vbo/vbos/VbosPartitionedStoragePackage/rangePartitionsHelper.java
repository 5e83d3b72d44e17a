/*
 * Converts arrays of VbosOneRangePartition to and from the rangePartitions sequence alias, and
 * passes each element to VbosOneRangePartitionHelper. The count comes before the elements on the
 * wire, and read consumes them in the same order write produces them. type() caches an alias
 * TypeCode over an unbounded sequence of the element type; insert stamps it on the Any, and
 * extract rejects any Any whose TypeCode is not equal to it.
 */
package oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage;

public abstract class rangePartitionsHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition[] extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage/rangePartitions:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // VbosOneRangePartitionHelper.type() is called only on this first build, and the result is
      // kept in _type.
      _type = _orb().create_alias_tc(id(), "rangePartitions", _orb().create_sequence_tc(0, oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartitionHelper.type()));
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition[] read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition[] value;
    int _l94 = in.read_long();
    value = new oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition[_l94];
    for (int _i94 = 0; _i94 < _l94; _i94++)
    {
      // Each element read must consume exactly the bytes its helper's write produced; one misread
      // element shifts every later one.
      value[_i94] = oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartitionHelper.read(in);
    }
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition[] value)
  {
    out.write_long(value.length);
    for (int _i0 = 0; _i0 < value.length; _i0++)
    {
      oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartitionHelper.write(out, value[_i0]);
    }
  }
}
