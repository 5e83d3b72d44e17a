/*
 * Marshals arrays of RepDBLink as the CORBA alias RepDBLinkSeq, an unbounded sequence. write sends
 * the length as a long and then each link through RepDBLinkHelper. read reads the length,
 * allocates the array and fills it in order. insert and extract pass arrays through an Any, and
 * extract requires this exact alias TypeCode.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage;

public abstract class RepDBLinkSeqHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepDBLink[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepDBLink[] extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbol/repmgr/VbolDatabase/RepDBLinkSeq:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // Bound 0 makes the sequence unbounded. The element TypeCode comes from
      // RepDBLinkHelper.type().
      _type = _orb().create_alias_tc(id(), "RepDBLinkSeq", _orb().create_sequence_tc(0, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepDBLinkHelper.type()));
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepDBLink[] read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepDBLink[] value;
    // The received count sizes the array. Zero gives an empty array, and a negative count makes
    // the allocation throw NegativeArraySizeException.
    int _l57 = in.read_long();
    value = new oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepDBLink[_l57];
    for (int _i57 = 0; _i57 < _l57; _i57++)
    {
      value[_i57] = oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepDBLinkHelper.read(in);
    }
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepDBLink[] value)
  {
    // The length precedes the elements; two links, for example, go as 2 and then two RepDBLink
    // structs.
    out.write_long(value.length);
    for (int _i0 = 0; _i0 < value.length; _i0++)
    {
      oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepDBLinkHelper.write(out, value[_i0]);
    }
  }
}
