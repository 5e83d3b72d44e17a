/*
 * Marshals SiteAttributes as a CORBA struct of fifteen members. type builds and caches the struct
 * TypeCode, and its member order matches the field order that write emits and read consumes.
 * insert writes a value and loads it into an Any under that TypeCode; extract checks the Any's
 * TypeCode and then decodes with read. Nested fields delegate to VxxTargetCredentialsHelper,
 * DBLinkAttributesHelper, PurgeSchedDefaultsHelper and SchemaHelper, so adding, removing or
 * reordering a field means editing type, read and write together.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage;

public abstract class SiteAttributesHelper
{
  /**
   * Null until the first type() call builds the struct TypeCode, which is then reused.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    // The no-argument ORB.init() returns the process-wide singleton ORB; here it serves only as a
    // TypeCode factory.
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributes that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // The Any holds the marshaled bytes, so changes made to the SiteAttributes object after insert
    // are not reflected in it.
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributes extract(org.omg.CORBA.Any a)
  {
    // TypeCode equality here includes the repository id, so only an Any built with this struct
    // TypeCode passes; anything else throws BAD_TYPECODE.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSetupWizObj/SiteAttributes:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // Array indices 0 to 14 fix the member order on the wire, and they must stay aligned with
      // the statement order in read and write.
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[15];
      // The text fields are wide strings, which matches the read_wstring and write_wstring calls
      // below.
      _members[0] = new org.omg.CORBA.StructMember("globalName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[1] = new org.omg.CORBA.StructMember("tnsDescriptor", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[2] = new org.omg.CORBA.StructMember("credentials", oracle.sysman.vxx.VxxTargetCredentialsHelper.type(), null);
      _members[3] = new org.omg.CORBA.StructMember("repadmin", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[4] = new org.omg.CORBA.StructMember("repadminPassword", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[5] = new org.omg.CORBA.StructMember("propagator", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[6] = new org.omg.CORBA.StructMember("propagatorPassword", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[7] = new org.omg.CORBA.StructMember("receiver", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[8] = new org.omg.CORBA.StructMember("receiverPassword", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[9] = new org.omg.CORBA.StructMember("bRepAdminExists", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[10] = new org.omg.CORBA.StructMember("bPropagatorExists", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      // An IDL long is a 32-bit int, the same width as the Java field.
      _members[11] = new org.omg.CORBA.StructMember("customizedFlag", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      // This and the schemas member use anonymous unbounded sequences (bound 0) built inline
      // rather than the alias TypeCodes from the SeqHelper classes.
      _members[12] = new org.omg.CORBA.StructMember("dblinks", _orb().create_sequence_tc(0, oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributesHelper.type()), null);
      _members[13] = new org.omg.CORBA.StructMember("purgeScheduling", oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.PurgeSchedDefaultsHelper.type(), null);
      _members[14] = new org.omg.CORBA.StructMember("schemas", _orb().create_sequence_tc(0, oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SchemaHelper.type()), null);
      // The struct TypeCode ties id() to the member list, and extract compares against it.
      _type = _orb().create_struct_tc(id(), "SiteAttributes", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributes read(org.omg.CORBA.portable.InputStream in)
  {
    // A new object starts with default values, and each statement then overwrites one field in
    // struct order, consuming exactly what write emitted.
    oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributes value = new oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributes();
    value.globalName = in.read_wstring();
    value.tnsDescriptor = in.read_wstring();
    value.credentials = oracle.sysman.vxx.VxxTargetCredentialsHelper.read(in);
    value.repadmin = in.read_wstring();
    value.repadminPassword = in.read_wstring();
    value.propagator = in.read_wstring();
    value.propagatorPassword = in.read_wstring();
    value.receiver = in.read_wstring();
    value.receiverPassword = in.read_wstring();
    value.bRepAdminExists = in.read_boolean();
    value.bPropagatorExists = in.read_boolean();
    value.customizedFlag = in.read_long();
    // The dblinks count comes before its elements. For example, a count of 2 creates a two-element
    // array that two DBLinkAttributesHelper.read calls fill before purgeScheduling is read.
    int _l16 = in.read_long();
    value.dblinks = new oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributes[_l16];
    for (int _i16 = 0; _i16 < _l16; _i16++)
    {
      value.dblinks[_i16] = oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributesHelper.read(in);
    }
    value.purgeScheduling = oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.PurgeSchedDefaultsHelper.read(in);
    // schemas uses the same count-then-elements layout; a count of 0 gives an empty array, never
    // null.
    int _l17 = in.read_long();
    value.schemas = new oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.Schema[_l17];
    for (int _i17 = 0; _i17 < _l17; _i17++)
    {
      value.schemas[_i17] = oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SchemaHelper.read(in);
    }
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributes value)
  {
    // The order mirrors read exactly; swapping any two writes would shift every later field for
    // the reader.
    out.write_wstring(value.globalName);
    out.write_wstring(value.tnsDescriptor);
    oracle.sysman.vxx.VxxTargetCredentialsHelper.write(out, value.credentials);
    out.write_wstring(value.repadmin);
    out.write_wstring(value.repadminPassword);
    out.write_wstring(value.propagator);
    out.write_wstring(value.propagatorPassword);
    out.write_wstring(value.receiver);
    out.write_wstring(value.receiverPassword);
    out.write_boolean(value.bRepAdminExists);
    out.write_boolean(value.bPropagatorExists);
    out.write_long(value.customizedFlag);
    // dblinks must be non-null, or .length throws NullPointerException; an empty array writes just
    // 0.
    out.write_long(value.dblinks.length);
    for (int _i0 = 0; _i0 < value.dblinks.length; _i0++)
    {
      oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributesHelper.write(out, value.dblinks[_i0]);
    }
    oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.PurgeSchedDefaultsHelper.write(out, value.purgeScheduling);
    // schemas has the same precondition as dblinks: non-null, with an empty array written as the
    // count 0.
    out.write_long(value.schemas.length);
    for (int _i0 = 0; _i0 < value.schemas.length; _i0++)
    {
      oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SchemaHelper.write(out, value.schemas[_i0]);
    }
  }
}
