/*
 * Marshals VbolMasterSite structs as a wide string, three booleans, then a PropagationMode handled
 * entirely by PropagationModeHelper. read, write and the five-member struct TypeCode from type()
 * share one member order. insert and extract wrap that encoding in an Any tagged with the
 * TypeCode, which is cached in the static _type once built.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage;

public abstract class VbolMasterSiteHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolMasterSite that)
  {
    // The Any's own output stream receives the value, and read_value then re-reads it under
    // type().
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolMasterSite extract(org.omg.CORBA.Any a)
  {
    // extract refuses any Any whose TypeCode differs from this one, with BAD_TYPECODE.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMasterGroup/VbolMasterSite:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[5];
      _members[0] = new org.omg.CORBA.StructMember("dblink", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[1] = new org.omg.CORBA.StructMember("isMasterDef", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[2] = new org.omg.CORBA.StructMember("useExistingObjects", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[3] = new org.omg.CORBA.StructMember("copyRows", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      // Embeds PropagationModeHelper's TypeCode, so a change there changes this struct's TypeCode
      // too.
      _members[4] = new org.omg.CORBA.StructMember("propagationMode", oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.PropagationModeHelper.type(), null);
      _type = _orb().create_struct_tc(id(), "VbolMasterSite", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolMasterSite read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolMasterSite value = new oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolMasterSite();
    // dblink comes first on the wire and the three booleans follow, in the same order write uses.
    value.dblink = in.read_wstring();
    value.isMasterDef = in.read_boolean();
    value.useExistingObjects = in.read_boolean();
    value.copyRows = in.read_boolean();
    // The last field is decoded by PropagationModeHelper.read, which must consume exactly what
    // PropagationModeHelper.write emits.
    value.propagationMode = oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.PropagationModeHelper.read(in);
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolMasterSite value)
  {
    out.write_wstring(value.dblink);
    out.write_boolean(value.isMasterDef);
    out.write_boolean(value.useExistingObjects);
    out.write_boolean(value.copyRows);
    // propagationMode is handed to PropagationModeHelper.write as is. In a default-constructed
    // instance it is null.
    oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.PropagationModeHelper.write(out, value.propagationMode);
  }
}
