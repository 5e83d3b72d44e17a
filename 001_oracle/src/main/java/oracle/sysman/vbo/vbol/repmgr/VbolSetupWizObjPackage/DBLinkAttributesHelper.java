/*
 * Marshals DBLinkAttributes as a CORBA struct of eight members: three wide strings, a nested
 * LinkSchedDefaults, three booleans and a 32-bit long. read and write walk the fields in one fixed
 * order and hand the scheduling member to LinkSchedDefaultsHelper. type() describes that same
 * order for Any values. insert and extract are built on those stream methods, and extract checks
 * the TypeCode first.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage;

public abstract class DBLinkAttributesHelper
{
  /**
   * Built once by type(); building it also builds and caches LinkSchedDefaultsHelper's TypeCode,
   * which it embeds.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributes that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributes extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSetupWizObj/DBLinkAttributes:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // Member order here must match read and write; swapping two entries would make the Any
      // description disagree with the stream layout.
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[8];
      _members[0] = new org.omg.CORBA.StructMember("name", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[1] = new org.omg.CORBA.StructMember("usingClause", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[2] = new org.omg.CORBA.StructMember("serviceName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      // The nested struct's TypeCode comes from its own helper, so a change to LinkSchedDefaults
      // shows up here as well.
      _members[3] = new org.omg.CORBA.StructMember("scheduling", oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.LinkSchedDefaultsHelper.type(), null);
      _members[4] = new org.omg.CORBA.StructMember("bTestValid", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[5] = new org.omg.CORBA.StructMember("bPublicLinkGood", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[6] = new org.omg.CORBA.StructMember("bPublicLinkExists", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      // tk_long is the 32-bit IDL long, matching Java int.
      _members[7] = new org.omg.CORBA.StructMember("customizedFlag", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _type = _orb().create_struct_tc(id(), "DBLinkAttributes", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributes read(org.omg.CORBA.portable.InputStream in)
  {
    // Every default set by the constructor is overwritten by the stream values that follow.
    oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributes value = new oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributes();
    value.name = in.read_wstring();
    value.usingClause = in.read_wstring();
    value.serviceName = in.read_wstring();
    // The schedule is read inline right after serviceName, with no length or tag in front of it.
    value.scheduling = oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.LinkSchedDefaultsHelper.read(in);
    value.bTestValid = in.read_boolean();
    value.bPublicLinkGood = in.read_boolean();
    value.bPublicLinkExists = in.read_boolean();
    value.customizedFlag = in.read_long();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributes value)
  {
    // Write order mirrors read: three strings, the nested schedule, three booleans, then the int.
    out.write_wstring(value.name);
    out.write_wstring(value.usingClause);
    out.write_wstring(value.serviceName);
    oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.LinkSchedDefaultsHelper.write(out, value.scheduling);
    out.write_boolean(value.bTestValid);
    out.write_boolean(value.bPublicLinkGood);
    out.write_boolean(value.bPublicLinkExists);
    out.write_long(value.customizedFlag);
  }
}
