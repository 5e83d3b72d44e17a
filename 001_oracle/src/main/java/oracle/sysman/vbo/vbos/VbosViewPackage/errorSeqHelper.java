/*
 * Marshals arrays of VbosError as an unbounded CORBA sequence aliased as errorSeq under VbosView,
 * and puts them into, or gets them from, an Any. The wire form is a 32-bit element count followed
 * by each error struct through VbosErrorHelper, and read and write must keep it identical. The
 * repository id differs from the VbosTrigger errorSeq, so an Any holding that other sequence fails
 * the typecode check in extract.
 */
package oracle.sysman.vbo.vbos.VbosViewPackage;

public abstract class errorSeqHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosViewPackage.VbosError[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbos.VbosViewPackage.VbosError[] extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbos/VbosView/errorSeq:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      _type = _orb().create_alias_tc(id(), "errorSeq", _orb().create_sequence_tc(0, oracle.sysman.vbo.vbos.VbosViewPackage.VbosErrorHelper.type()));
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbos.VbosViewPackage.VbosError[] read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbos.VbosViewPackage.VbosError[] value;
    // The count sizes the result exactly; 0 gives an empty array with no element reads.
    int _l108 = in.read_long();
    value = new oracle.sysman.vbo.vbos.VbosViewPackage.VbosError[_l108];
    for (int _i108 = 0; _i108 < _l108; _i108++)
    {
      value[_i108] = oracle.sysman.vbo.vbos.VbosViewPackage.VbosErrorHelper.read(in);
    }
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbos.VbosViewPackage.VbosError[] value)
  {
    out.write_long(value.length);
    for (int _i0 = 0; _i0 < value.length; _i0++)
    {
      oracle.sysman.vbo.vbos.VbosViewPackage.VbosErrorHelper.write(out, value[_i0]);
    }
  }
}
