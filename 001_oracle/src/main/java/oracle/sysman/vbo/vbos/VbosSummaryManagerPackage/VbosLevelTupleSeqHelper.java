/*
 * Marshals arrays of VbosLevelTuple as an unbounded CORBA sequence, where each tuple carries its
 * own nested sequence of level objects. write sends the count and then each tuple, and read
 * reverses that. type() caches an alias built over the sequence TypeCode.
 */
package oracle.sysman.vbo.vbos.VbosSummaryManagerPackage;

public abstract class VbosLevelTupleSeqHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelTuple[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelTuple[] extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbos/VbosSummaryManager/VbosLevelTupleSeq:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      _type = _orb().create_alias_tc(id(), "VbosLevelTupleSeq", _orb().create_sequence_tc(0, oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelTupleHelper.type()));
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelTuple[] read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelTuple[] value;
    // Reads the count first, then that many tuples. For example, 2 tuples with 3 levels each reads
    // 2, then for each tuple four scalars, a count of 3 and three level objects.
    int _l99 = in.read_long();
    value = new oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelTuple[_l99];
    for (int _i99 = 0; _i99 < _l99; _i99++)
    {
      value[_i99] = oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelTupleHelper.read(in);
    }
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelTuple[] value)
  {
    // Every element must be non-null, because VbosLevelTupleHelper.write dereferences it.
    out.write_long(value.length);
    for (int _i0 = 0; _i0 < value.length; _i0++)
    {
      oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelTupleHelper.write(out, value[_i0]);
    }
  }
}
