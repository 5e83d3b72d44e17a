/*
 * Converts SiteAttributes records to and from the CORBA wire form and describes their layout as a
 * TypeCode. read and write walk the thirteen fields in one fixed order. Enum fields go through
 * from_int and value(), and the nested dblink and session fields go through their own helpers.
 * insert and extract carry the same pair through an Any, and extract first checks the Any's
 * TypeCode against type(). type() builds that struct TypeCode on first use and keeps it in the
 * static _type, so its member list must stay in the same order as read and write.
 */
package oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage;

public abstract class SiteAttributesHelper
{
  /**
   * Each call goes through ORB.init() with no arguments, which returns the process-wide default
   * ORB; in this class it is used only to build TypeCodes.
   */
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }
  /**
   * Struct TypeCode cached by type(); it stays null until the first call, and every later call
   * returns the same object.
   */
  private static org.omg.CORBA.TypeCode _type;

  public static oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.SiteAttributes extract(org.omg.CORBA.Any any)
  {
    // An Any whose TypeCode differs from this struct's is refused with BAD_TYPECODE before any
    // field is read.
    if (!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(any.create_input_stream());
  }
  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbol/stream/VbolStreamsSetup/SiteAttributes:1.0";
  }
  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.SiteAttributes that)
  {
    // Marshals the struct into a scratch stream taken from the Any, then loads those bytes back
    // into the Any together with type(), so the Any ends up holding both the value and its
    // TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }
  public static oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.SiteAttributes read(org.omg.CORBA.portable.InputStream istream)
  {
    // Fields are read in exactly the order write emits them; reordering one side alone would shift
    // every later field. The two enum fields arrive as 32-bit ints, and from_int rejects any code
    // outside the enum's range with BAD_PARAM.
    oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.SiteAttributes value = new oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.SiteAttributes();
    value.serviceName = istream.read_wstring();
    value.globalName = istream.read_wstring();
    value.strmadmin = istream.read_wstring();
    value.strmadminPasswd = istream.read_wstring();
    value.strmadminStatus = oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.StmAdmStatus.from_int(istream.read_long());
    value.dbaUser = istream.read_wstring();
    value.dbaUserPasswd = istream.read_wstring();
    value.dblink = oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.DBLinkHelper.read(istream);
    value.dbType = oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.DatabaseType.from_int(istream.read_long());
    value.session = oracle.sysman.vdb.VdbCORBASessionHelper.read(istream);
    value.bStreamQueueExist = istream.read_boolean();
    value.bCopyData = istream.read_boolean();
    value.bCopyDefinition = istream.read_boolean();
    return value;
  }
  public static void write(org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.SiteAttributes value)
  {
    // strmadminStatus and dbType must be non-null because value() is called on them; the nested
    // dblink and session records are written by their own helpers at their fixed place in the
    // sequence.
    ostream.write_wstring(value.serviceName);
    ostream.write_wstring(value.globalName);
    ostream.write_wstring(value.strmadmin);
    ostream.write_wstring(value.strmadminPasswd);
    ostream.write_long(value.strmadminStatus.value());
    ostream.write_wstring(value.dbaUser);
    ostream.write_wstring(value.dbaUserPasswd);
    oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.DBLinkHelper.write(ostream,value.dblink);
    ostream.write_long(value.dbType.value());
    oracle.sysman.vdb.VdbCORBASessionHelper.write(ostream,value.session);
    ostream.write_boolean(value.bStreamQueueExist);
    ostream.write_boolean(value.bCopyData);
    ostream.write_boolean(value.bCopyDefinition);
  }
  public static org.omg.CORBA.TypeCode type()
  {
    // Built once and cached. Members 0 to 12 name and type each field in the same order as read
    // and write, with enum and nested fields taking their TypeCodes from their own helpers.
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [13];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;

      _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      _members0[0] = new org.omg.CORBA.StructMember(
            "serviceName",
            _tcOf_members0,
            null);
      _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      _members0[1] = new org.omg.CORBA.StructMember(
            "globalName",
            _tcOf_members0,
            null);
      _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      _members0[2] = new org.omg.CORBA.StructMember(
            "strmadmin",
            _tcOf_members0,
            null);
      _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      _members0[3] = new org.omg.CORBA.StructMember(
            "strmadminPasswd",
            _tcOf_members0,
            null);
      _tcOf_members0 = oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.StmAdmStatusHelper.type();
      _members0[4] = new org.omg.CORBA.StructMember(
            "strmadminStatus",
            _tcOf_members0,
            null);
      _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      _members0[5] = new org.omg.CORBA.StructMember(
            "dbaUser",
            _tcOf_members0,
            null);
      _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      _members0[6] = new org.omg.CORBA.StructMember(
            "dbaUserPasswd",
            _tcOf_members0,
            null);
      _tcOf_members0 = oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.DBLinkHelper.type();
      _members0[7] = new org.omg.CORBA.StructMember(
            "dblink",
            _tcOf_members0,
            null);
      _tcOf_members0 = oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.DatabaseTypeHelper.type();
      _members0[8] = new org.omg.CORBA.StructMember(
            "dbType",
            _tcOf_members0,
            null);
      _tcOf_members0 = oracle.sysman.vdb.VdbCORBASessionHelper.type();
      _members0[9] = new org.omg.CORBA.StructMember(
            "session",
            _tcOf_members0,
            null);
      _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
      _members0[10] = new org.omg.CORBA.StructMember(
            "bStreamQueueExist",
            _tcOf_members0,
            null);
      _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
      _members0[11] = new org.omg.CORBA.StructMember(
            "bCopyData",
            _tcOf_members0,
            null);
      _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
      _members0[12] = new org.omg.CORBA.StructMember(
            "bCopyDefinition",
            _tcOf_members0,
            null);
      // Ties the repository id from id() to the name SiteAttributes and the 13 members.
      _type = _orb().create_struct_tc(id(), "SiteAttributes", _members0);
    }
    return _type;
  }
}
