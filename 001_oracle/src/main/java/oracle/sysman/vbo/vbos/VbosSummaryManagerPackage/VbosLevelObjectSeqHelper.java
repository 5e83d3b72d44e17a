/*
 * Marshals arrays of VbosLevelObject as an unbounded CORBA sequence. write emits the element count
 * and then each element through VbosLevelObjectHelper, and read rebuilds the array the same way.
 * type() wraps the sequence TypeCode in a named alias, which is cached after the first call.
 */
package oracle.sysman.vbo.vbos.VbosSummaryManagerPackage;

public abstract class VbosLevelObjectSeqHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelObject[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelObject[] extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbos/VbosSummaryManager/VbosLevelObjectSeq:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // A bound of 0 makes the sequence unbounded. The alias attaches this repository id and the
      // name VbosLevelObjectSeq to it, and that alias is what extract compares against.
      _type = _orb().create_alias_tc(id(), "VbosLevelObjectSeq", _orb().create_sequence_tc(0, oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelObjectHelper.type()));
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelObject[] read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelObject[] value;
    // The leading count sizes the array; for example, a count of 3 reads three elements. A
    // negative count fails with NegativeArraySizeException when the array is allocated.
    int _l98 = in.read_long();
    value = new oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelObject[_l98];
    for (int _i98 = 0; _i98 < _l98; _i98++)
    {
      value[_i98] = oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelObjectHelper.read(in);
    }
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelObject[] value)
  {
    // A null array throws NullPointerException here, before anything is written.
    out.write_long(value.length);
    for (int _i0 = 0; _i0 < value.length; _i0++)
    {
      oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelObjectHelper.write(out, value[_i0]);
    }
  }
}
