/*
 * Marshals arrays of VbosTabConstraint as an unbounded CORBA sequence and wraps them in an Any. On
 * the wire the array is a 32-bit count followed by each element in index order, written and read
 * by VbosTabConstraintHelper, so read and write must keep that layout identical. The alias
 * typecode is created lazily in type() and cached. extract refuses any Any whose typecode does not
 * compare equal to it, throwing BAD_TYPECODE.
 */
package oracle.sysman.vbo.vbos.VbosTablePackage;

public abstract class tabConstraintSeqHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint[] extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbos/VbosTable/tabConstraintSeq:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // Bound 0 means the sequence has no maximum length; the alias names it tabConstraintSeq
      // under the repository id from id().
      _type = _orb().create_alias_tc(id(), "tabConstraintSeq", _orb().create_sequence_tc(0, oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraintHelper.type()));
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint[] read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint[] value;
    int _l103 = in.read_long();
    value = new oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint[_l103];
    for (int _i103 = 0; _i103 < _l103; _i103++)
    {
      value[_i103] = oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraintHelper.read(in);
    }
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint[] value)
  {
    // The count goes first so read knows how many elements to allocate; a 3-element array writes 3
    // and then three constraints.
    out.write_long(value.length);
    for (int _i0 = 0; _i0 < value.length; _i0++)
    {
      oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraintHelper.write(out, value[_i0]);
    }
  }
}
