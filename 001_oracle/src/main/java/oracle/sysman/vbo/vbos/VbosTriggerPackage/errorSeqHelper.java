/*
 * Encodes arrays of VbosTrigError as an unbounded CORBA sequence aliased as errorSeq, and moves
 * them into and out of an Any. The wire form is a 32-bit count followed by each error struct
 * through VbosTrigErrorHelper, and read and write must agree on it. The repository id here sits
 * under VbosTrigger and differs from the VbosView errorSeq, so extract rejects an Any holding that
 * other sequence with BAD_TYPECODE.
 */
package oracle.sysman.vbo.vbos.VbosTriggerPackage;

public abstract class errorSeqHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTrigError[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTrigError[] extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbos/VbosTrigger/errorSeq:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      _type = _orb().create_alias_tc(id(), "errorSeq", _orb().create_sequence_tc(0, oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTrigErrorHelper.type()));
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTrigError[] read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTrigError[] value;
    // Zero produces an empty array; a count of 2 reads two error structs in stream order.
    int _l105 = in.read_long();
    value = new oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTrigError[_l105];
    for (int _i105 = 0; _i105 < _l105; _i105++)
    {
      value[_i105] = oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTrigErrorHelper.read(in);
    }
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTrigError[] value)
  {
    out.write_long(value.length);
    for (int _i0 = 0; _i0 < value.length; _i0++)
    {
      oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTrigErrorHelper.write(out, value[_i0]);
    }
  }
}
