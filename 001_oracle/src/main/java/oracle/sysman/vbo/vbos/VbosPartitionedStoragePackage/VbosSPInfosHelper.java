/*
 * Converts arrays of VbosSimplePartitionInfo to and from the CORBA wire form of the VbosSPInfos
 * sequence alias, and packs them into or out of an Any. write puts the element count first and
 * then each element through VbosSimplePartitionInfoHelper, and read consumes them in the same
 * order. type() builds the alias TypeCode once and caches it in a static field, and both insert
 * and extract check against that TypeCode.
 */
package oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage;

public abstract class VbosSPInfosHelper
{
  /**
   * Cached TypeCode, null until type() first runs and reused after that.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfo[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // The Any takes both the bytes just written and this alias TypeCode, so a later extract
    // through this helper passes its type check.
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfo[] extract(org.omg.CORBA.Any a)
  {
    // An Any carrying any other TypeCode is refused with BAD_TYPECODE before any bytes are read.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage/VbosSPInfos:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      _type = _orb().create_alias_tc(id(), "VbosSPInfos", _orb().create_sequence_tc(0, oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfoHelper.type()));
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfo[] read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfo[] value;
    // The count comes first on the wire. A count of 3 yields an array of 3, filled by three
    // element reads; a negative count makes the allocation throw NegativeArraySizeException.
    int _l91 = in.read_long();
    value = new oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfo[_l91];
    for (int _i91 = 0; _i91 < _l91; _i91++)
    {
      value[_i91] = oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfoHelper.read(in);
    }
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfo[] value)
  {
    out.write_long(value.length);
    for (int _i0 = 0; _i0 < value.length; _i0++)
    {
      oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfoHelper.write(out, value[_i0]);
    }
  }
}
