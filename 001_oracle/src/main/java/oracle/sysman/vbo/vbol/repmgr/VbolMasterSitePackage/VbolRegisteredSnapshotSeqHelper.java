/*
 * Marshals arrays of VbolRegisteredSnapshot as a CORBA sequence. A long length is written first,
 * then each element through VbolRegisteredSnapshotHelper. The TypeCode is an alias over an
 * unbounded sequence of the struct TypeCode, cached on first use.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage;

public abstract class VbolRegisteredSnapshotSeqHelper
{
  /**
   * Built on the first type() call and kept with no locking.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshot[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // Reading back under type() gives the Any its value and the alias TypeCode.
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshot[] extract(org.omg.CORBA.Any a)
  {
    // Any other TypeCode causes BAD_TYPECODE.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMasterSite/VbolRegisteredSnapshotSeq:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // A sequence bound of 0 means no upper limit on the length.
      _type = _orb().create_alias_tc(id(), "VbolRegisteredSnapshotSeq", _orb().create_sequence_tc(0, oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshotHelper.type()));
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshot[] read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshot[] value;
    // The leading long sets the array size. For example, 3 means three struct reads, eighteen wide
    // strings. 0 gives an empty array.
    int _l121 = in.read_long();
    value = new oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshot[_l121];
    for (int _i121 = 0; _i121 < _l121; _i121++)
    {
      value[_i121] = oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshotHelper.read(in);
    }
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshot[] value)
  {
    // The array and every element must be non-null, because both are dereferenced.
    out.write_long(value.length);
    for (int _i0 = 0; _i0 < value.length; _i0++)
    {
      oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshotHelper.write(out, value[_i0]);
    }
  }
}
