/*
 * Marshals arrays of VbosMethod as a CORBA sequence aliased as methodSeq: an alias over a sequence
 * of VbosMethod structs, each holding its own argument sequence. A stream carries the method
 * count, then each method as VbosMethodHelper writes it. The nesting is therefore method count,
 * then per method the type and name, argument count, arguments and line number.
 */
package oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage;

public abstract class methodSeqHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosMethod[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosMethod[] extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbos/VbosPLSqlObject/methodSeq:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // Built on VbosMethodHelper.type(), so the first call here also fills that helper's cache
      // and VbosArgumentHelper's.
      _type = _orb().create_alias_tc(id(), "methodSeq", _orb().create_sequence_tc(0, oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosMethodHelper.type()));
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosMethod[] read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosMethod[] value;
    // A zero count returns an empty array; otherwise each element is read in full, arguments
    // included, before the next one.
    int _l88 = in.read_long();
    value = new oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosMethod[_l88];
    for (int _i88 = 0; _i88 < _l88; _i88++)
    {
      value[_i88] = oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosMethodHelper.read(in);
    }
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosMethod[] value)
  {
    out.write_long(value.length);
    for (int _i0 = 0; _i0 < value.length; _i0++)
    {
      oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosMethodHelper.write(out, value[_i0]);
    }
  }
}
