/*
 * Encodes and decodes VbolJob arrays as the aliased sequence VbolJobSeq: a length prefix followed
 * by each job in VbolJobHelper's format. type() nests VbolJobHelper.type() in an unbounded
 * sequence wrapped in an alias and caches it. insert and extract use that TypeCode to move arrays
 * through an Any.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage;

public abstract class VbolJobSeqHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob[] extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbol/repmgr/VbolDatabase/VbolJobSeq:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      _type = _orb().create_alias_tc(id(), "VbolJobSeq", _orb().create_sequence_tc(0, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJobHelper.type()));
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob[] read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob[] value;
    // The length read first sizes the array. A length of 0 gives an empty array, and a negative
    // value throws NegativeArraySizeException.
    int _l63 = in.read_long();
    value = new oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob[_l63];
    for (int _i63 = 0; _i63 < _l63; _i63++)
    {
      value[_i63] = oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJobHelper.read(in);
    }
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob[] value)
  {
    // For three jobs this writes 3, then three complete job structs in index order.
    out.write_long(value.length);
    for (int _i0 = 0; _i0 < value.length; _i0++)
    {
      oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJobHelper.write(out, value[_i0]);
    }
  }
}
