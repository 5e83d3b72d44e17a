/*
 * Converts RepSite records to and from CORBA streams and Any values under a struct TypeCode with
 * seven members. read and write handle dblink as a wstring and hand type to SiteTypeHelper. They
 * handle connected and refreshed as booleans and the three counters as 32-bit longs, always in the
 * member order that type() declares. RepSiteSeqHelper reuses read, write and type() for each
 * element of a site array.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage;

public abstract class RepSiteHelper
{
  /**
   * Struct TypeCode created lazily by type() and shared by insert, extract and the sequence
   * helper.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  /**
   * Marshals the record into the Any's own stream, then loads it back into the Any under this
   * struct's TypeCode.
   */
  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepSite that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  /**
   * Throws BAD_TYPECODE unless the Any's TypeCode equals the RepSite struct TypeCode, then decodes
   * the Any's contents with read.
   */
  public static oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepSite extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbol/repmgr/VbolDatabase/RepSite:1.0";
  }

  /**
   * Builds the member list once. Its order must match read and write, since only position, not
   * name, links a stream value to a field.
   */
  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[7];
      _members[0] = new org.omg.CORBA.StructMember("dblink", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[1] = new org.omg.CORBA.StructMember("type", oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.SiteTypeHelper.type(), null);
      _members[2] = new org.omg.CORBA.StructMember("connected", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[3] = new org.omg.CORBA.StructMember("refreshed", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[4] = new org.omg.CORBA.StructMember("numErrDefTrans", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[5] = new org.omg.CORBA.StructMember("numErrAdminReq", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[6] = new org.omg.CORBA.StructMember("numPendAdminReq", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _type = _orb().create_struct_tc(id(), "RepSite", _members);
    }
    return _type;
  }

  /**
   * Fills a fresh record in stream order. A site-type code outside 0..3 makes SiteTypeHelper.read
   * throw BAD_PARAM partway through.
   */
  public static oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepSite read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepSite value = new oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepSite();
    value.dblink = in.read_wstring();
    value.type = oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.SiteTypeHelper.read(in);
    value.connected = in.read_boolean();
    value.refreshed = in.read_boolean();
    value.numErrDefTrans = in.read_long();
    value.numErrAdminReq = in.read_long();
    value.numPendAdminReq = in.read_long();
    return value;
  }

  /**
   * Writes all seven fields in TypeCode order, leaving the record unchanged.
   */
  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepSite value)
  {
    out.write_wstring(value.dblink);
    oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.SiteTypeHelper.write(out, value.type);
    out.write_boolean(value.connected);
    out.write_boolean(value.refreshed);
    out.write_long(value.numErrDefTrans);
    out.write_long(value.numErrAdminReq);
    out.write_long(value.numPendAdminReq);
  }
}
