/*
 * Converts VbosTriOnUpdColumn arrays to and from an unbounded CORBA sequence aliased as
 * triOnUpdColumnSeq, and places them in, or takes them out of, an Any. Each element is handled by
 * VbosTriOnUpdColumnHelper, so the wire form is a 32-bit count followed by one wide-string name
 * and one boolean per element. type() caches the alias typecode after the first call; insert tags
 * values with it and extract compares against it.
 */
package oracle.sysman.vbo.vbos.VbosTriggerPackage;

public abstract class triOnUpdColumnSeqHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTriOnUpdColumn[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTriOnUpdColumn[] extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbos/VbosTrigger/triOnUpdColumnSeq:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // The element typecode comes from VbosTriOnUpdColumnHelper, so a change to that struct
      // changes this sequence type as well.
      _type = _orb().create_alias_tc(id(), "triOnUpdColumnSeq", _orb().create_sequence_tc(0, oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTriOnUpdColumnHelper.type()));
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTriOnUpdColumn[] read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTriOnUpdColumn[] value;
    int _l107 = in.read_long();
    value = new oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTriOnUpdColumn[_l107];
    for (int _i107 = 0; _i107 < _l107; _i107++)
    {
      value[_i107] = oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTriOnUpdColumnHelper.read(in);
    }
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTriOnUpdColumn[] value)
  {
    // Two columns produce the count 2, then the name and flag of the first column, then those of
    // the second.
    out.write_long(value.length);
    for (int _i0 = 0; _i0 < value.length; _i0++)
    {
      oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTriOnUpdColumnHelper.write(out, value[_i0]);
    }
  }
}
