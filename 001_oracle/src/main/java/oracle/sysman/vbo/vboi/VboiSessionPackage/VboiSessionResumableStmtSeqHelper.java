/*
 * Converts arrays of VboiSessionResumableStmt to and from CORBA streams and Any values as an
 * unbounded sequence. write sends the length as a long and then each element through
 * VboiSessionResumableStmtHelper.write. read consumes them in the same order. insert and extract
 * wrap these methods, checking against the alias type code that type() creates once and keeps in
 * _type.
 */
package oracle.sysman.vbo.vboi.VboiSessionPackage;

public abstract class VboiSessionResumableStmtSeqHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vboi.VboiSessionPackage.VboiSessionResumableStmt[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vboi.VboiSessionPackage.VboiSessionResumableStmt[] extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vboi/VboiSession/VboiSessionResumableStmtSeq:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      _type = _orb().create_alias_tc(id(), "VboiSessionResumableStmtSeq", _orb().create_sequence_tc(0, oracle.sysman.vbo.vboi.VboiSessionPackage.VboiSessionResumableStmtHelper.type()));
    }
    return _type;
  }

  public static oracle.sysman.vbo.vboi.VboiSessionPackage.VboiSessionResumableStmt[] read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vboi.VboiSessionPackage.VboiSessionResumableStmt[] value;
    // The leading count sets the array size. For example, 2 followed by two encoded statements
    // yields a two-element array, and 0 yields an empty one. A negative count makes the allocation
    // throw NegativeArraySizeException.
    int _l54 = in.read_long();
    value = new oracle.sysman.vbo.vboi.VboiSessionPackage.VboiSessionResumableStmt[_l54];
    for (int _i54 = 0; _i54 < _l54; _i54++)
    {
      value[_i54] = oracle.sysman.vbo.vboi.VboiSessionPackage.VboiSessionResumableStmtHelper.read(in);
    }
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vboi.VboiSessionPackage.VboiSessionResumableStmt[] value)
  {
    out.write_long(value.length);
    for (int _i0 = 0; _i0 < value.length; _i0++)
    {
      oracle.sysman.vbo.vboi.VboiSessionPackage.VboiSessionResumableStmtHelper.write(out, value[_i0]);
    }
  }
}
