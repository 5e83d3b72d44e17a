/*
 * Marshals a VbolRegisteredSnapshot struct as six wide strings: name, schema, location,
 * lastRefreshDate, updateable and refreshMethod. The TypeCode members, read and write all use this
 * order. insert and extract wrap the struct in an Any and check the cached struct TypeCode.
 * VbolRegisteredSnapshotSeqHelper calls read, write and type() for each element.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage;

public abstract class VbolRegisteredSnapshotHelper
{
  /**
   * Made on the first type() call and reused after that, with no locking.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshot that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // Reading the written bytes back under type() sets the value and the TypeCode of the Any
    // together.
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshot extract(org.omg.CORBA.Any a)
  {
    // A different TypeCode causes BAD_TYPECODE before anything is read.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMasterSite/VbolRegisteredSnapshot:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // The six members must keep the read/write order, or the fields of an Any would be
      // mislabelled.
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[6];
      _members[0] = new org.omg.CORBA.StructMember("name", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[1] = new org.omg.CORBA.StructMember("schema", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[2] = new org.omg.CORBA.StructMember("location", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[3] = new org.omg.CORBA.StructMember("lastRefreshDate", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[4] = new org.omg.CORBA.StructMember("updateable", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[5] = new org.omg.CORBA.StructMember("refreshMethod", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _type = _orb().create_struct_tc(id(), "VbolRegisteredSnapshot", _members);
    }
    return _type;
  }

  /**
   * Each read_wstring fills the next field in write order. For example, six strings S1 to S6
   * become name = S1 through refreshMethod = S6.
   */
  public static oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshot read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshot value = new oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshot();
    value.name = in.read_wstring();
    value.schema = in.read_wstring();
    value.location = in.read_wstring();
    value.lastRefreshDate = in.read_wstring();
    value.updateable = in.read_wstring();
    value.refreshMethod = in.read_wstring();
    return value;
  }

  /**
   * The struct and all six fields are dereferenced, so a null struct cannot be written.
   */
  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshot value)
  {
    out.write_wstring(value.name);
    out.write_wstring(value.schema);
    out.write_wstring(value.location);
    out.write_wstring(value.lastRefreshDate);
    out.write_wstring(value.updateable);
    out.write_wstring(value.refreshMethod);
  }
}
