/*
 * Marshals a short[] as an aliased, unbounded CORBA sequence of shorts under its own repository
 * id, either directly on streams or inside an Any. insert round-trips the array through a scratch
 * stream so the Any holds it with the alias TypeCode that extract later requires.
 */
package oracle.sysman.vbo.vbos.VbosSdoTilingLevelPackage;

public abstract class VbosSdoEstimateStepsArrayHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, short[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static short[] extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbos/VbosSdoTilingLevel/VbosSdoEstimateStepsArray:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // A bound of 0 makes the sequence unbounded; the alias keeps the type's name and id in the
      // TypeCode.
      _type = _orb().create_alias_tc(id(), "VbosSdoEstimateStepsArray", _orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_short)));
    }
    return _type;
  }

  public static short[] read(org.omg.CORBA.portable.InputStream in)
  {
    short[] value;
    // The wire form is a 32-bit count then that many shorts; for example {3, 7} is read as count
    // 2, then 3 and 7. A negative count makes the array allocation throw.
    int _l127 = in.read_long();
    value = new short[_l127];
    for (int _i127 = 0; _i127 < _l127; _i127++)
    {
      value[_i127] = in.read_short();
    }
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, short[] value)
  {
    // A null array throws NullPointerException here when its length is read.
    out.write_long(value.length);
    for (int _i0 = 0; _i0 < value.length; _i0++)
    {
      out.write_short(value[_i0]);
    }
  }
}
