/*
 * Marshals SnapshotSettings as a twelve-member CORBA struct: four wide strings, then eight
 * booleans. type caches a struct TypeCode whose member order must match the statement order in
 * read and write. insert writes a value and loads it into an Any under that TypeCode, and extract
 * checks the TypeCode before decoding with read. Adding or moving a field requires matching edits
 * in all three places, or readers will decode shifted data.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage;

public abstract class SnapshotSettingsHelper
{
  /**
   * Null until type() runs, then holds the struct TypeCode for the rest of the process.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    // The no-argument ORB.init() returns the singleton ORB, which this class uses as a TypeCode
    // factory.
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.SnapshotSettings that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // Loads the Any from the freshly written bytes, tagged with the struct TypeCode that extract
    // checks.
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.SnapshotSettings extract(org.omg.CORBA.Any a)
  {
    // Only an Any built with this struct TypeCode, including its repository id, passes; others
    // throw BAD_TYPECODE.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSnapGroupWizObj/SnapshotSettings:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // Indices 0 to 11 define wire order: strings at 0 to 3 and booleans at 4 to 11.
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[12];
      // The four text members are wide strings, matching read_wstring and write_wstring below.
      _members[0] = new org.omg.CORBA.StructMember("baseTableAlias", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[1] = new org.omg.CORBA.StructMember("whereClause", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[2] = new org.omg.CORBA.StructMember("tabSpaceClause", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[3] = new org.omg.CORBA.StructMember("refreshGroup", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      // The eight flags are IDL booleans, matching read_boolean and write_boolean.
      _members[4] = new org.omg.CORBA.StructMember("bExists", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[5] = new org.omg.CORBA.StructMember("bFastRefresh", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[6] = new org.omg.CORBA.StructMember("bIsUpdatable", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[7] = new org.omg.CORBA.StructMember("bMinComm", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[8] = new org.omg.CORBA.StructMember("bHasLog", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[9] = new org.omg.CORBA.StructMember("bCustomized", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[10] = new org.omg.CORBA.StructMember("bRowID", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[11] = new org.omg.CORBA.StructMember("bLogTypePrimaryKey", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      // The member list is tied to id(), and the resulting TypeCode is what extract compares.
      _type = _orb().create_struct_tc(id(), "SnapshotSettings", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.SnapshotSettings read(org.omg.CORBA.portable.InputStream in)
  {
    // A new object starts at its defaults, and each field is then overwritten in struct order.
    oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.SnapshotSettings value = new oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.SnapshotSettings();
    value.baseTableAlias = in.read_wstring();
    value.whereClause = in.read_wstring();
    value.tabSpaceClause = in.read_wstring();
    value.refreshGroup = in.read_wstring();
    // The flags are read in the same order write emits them; a swap here would silently exchange
    // two settings.
    value.bExists = in.read_boolean();
    value.bFastRefresh = in.read_boolean();
    value.bIsUpdatable = in.read_boolean();
    value.bMinComm = in.read_boolean();
    value.bHasLog = in.read_boolean();
    value.bCustomized = in.read_boolean();
    value.bRowID = in.read_boolean();
    value.bLogTypePrimaryKey = in.read_boolean();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.SnapshotSettings value)
  {
    // The strings are written in struct order, with the flags following.
    out.write_wstring(value.baseTableAlias);
    out.write_wstring(value.whereClause);
    out.write_wstring(value.tabSpaceClause);
    out.write_wstring(value.refreshGroup);
    // The eight booleans are written in the order listed in type, mirroring read.
    out.write_boolean(value.bExists);
    out.write_boolean(value.bFastRefresh);
    out.write_boolean(value.bIsUpdatable);
    out.write_boolean(value.bMinComm);
    out.write_boolean(value.bHasLog);
    out.write_boolean(value.bCustomized);
    out.write_boolean(value.bRowID);
    out.write_boolean(value.bLogTypePrimaryKey);
  }
}
