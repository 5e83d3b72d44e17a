/*
 * Converts VbolRepObject arrays to and from CORBA streams and Any values. Each array is encoded as
 * a count followed by each element in turn, with the elements handled by VbolRepObjectHelper. The
 * alias TypeCode is built on first use and cached in a static field, and insert, extract and
 * outside callers share that one instance.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage;

public abstract class RepObjectSeqHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject[] that)
  {
    // The array is marshalled into a scratch stream first. That data is then loaded into the Any
    // together with the alias TypeCode, so the Any holds both the value and its type.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject[] extract(org.omg.CORBA.Any a)
  {
    // Any Any whose TypeCode is not equal to this alias raises BAD_TYPECODE before any bytes are
    // read.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGroup/RepObjectSeq:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // A bound of 0 makes the sequence unbounded, and the alias attaches the repository id from
      // id().
      _type = _orb().create_alias_tc(id(), "RepObjectSeq", _orb().create_sequence_tc(0, oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObjectHelper.type()));
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject[] read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject[] value;
    // The count comes first on the wire. A negative count throws NegativeArraySizeException when
    // the array is allocated.
    int _l69 = in.read_long();
    value = new oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject[_l69];
    for (int _i69 = 0; _i69 < _l69; _i69++)
    {
      value[_i69] = oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObjectHelper.read(in);
    }
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject[] value)
  {
    // Example: a two-element array writes 2 and then two structs. A null array throws
    // NullPointerException here.
    out.write_long(value.length);
    for (int _i0 = 0; _i0 < value.length; _i0++)
    {
      oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObjectHelper.write(out, value[_i0]);
    }
  }
}
