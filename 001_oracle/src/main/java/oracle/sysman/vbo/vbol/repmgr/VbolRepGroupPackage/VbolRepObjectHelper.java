/*
 * Marshals one VbolRepObject struct to and from CORBA streams and Any values. The struct TypeCode,
 * read and write all list the same fifteen members in the same order, and they must stay aligned.
 * The stream carries no field names, so moving a member in one place and not the others shifts
 * every later value. The TypeCode is created on first use and kept in a static field. The type
 * member is delegated to RepObjTypeHelper, and altKeyColumns is handled inline as a
 * length-prefixed sequence of wide strings.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage;

public abstract class VbolRepObjectHelper
{
  /**
   * Cached struct TypeCode, null until type() first runs, then reused by insert, extract and
   * callers.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject that)
  {
    // Writes the struct into a scratch stream, then loads that data with the struct TypeCode into
    // the Any.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject extract(org.omg.CORBA.Any a)
  {
    // Compares whole TypeCodes, so an Any holding any other type raises BAD_TYPECODE instead of
    // being misread.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGroup/VbolRepObject:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // This member order defines the wire layout and must match read and write below. The strings
      // are wide strings and altKeyColumns is an unbounded sequence.
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[15];
      _members[0] = new org.omg.CORBA.StructMember("schema", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[1] = new org.omg.CORBA.StructMember("name", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[2] = new org.omg.CORBA.StructMember("type", oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjTypeHelper.type(), null);
      _members[3] = new org.omg.CORBA.StructMember("useExisting", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[4] = new org.omg.CORBA.StructMember("copyRows", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[5] = new org.omg.CORBA.StructMember("bDropObject", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[6] = new org.omg.CORBA.StructMember("status", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[7] = new org.omg.CORBA.StructMember("generateStatus", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[8] = new org.omg.CORBA.StructMember("useAltKeyColumns", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[9] = new org.omg.CORBA.StructMember("altKeyColumns", _orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring)), null);
      _members[10] = new org.omg.CORBA.StructMember("dblink", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[11] = new org.omg.CORBA.StructMember("useExistingObjects", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[12] = new org.omg.CORBA.StructMember("propagationMode", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[13] = new org.omg.CORBA.StructMember("ddlText", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[14] = new org.omg.CORBA.StructMember("bNewObject", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _type = _orb().create_struct_tc(id(), "VbolRepObject", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject read(org.omg.CORBA.portable.InputStream in)
  {
    // Starts from the no-argument constructor, then overwrites every field in member order.
    oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject value = new oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject();
    value.schema = in.read_wstring();
    value.name = in.read_wstring();
    value.type = oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjTypeHelper.read(in);
    value.useExisting = in.read_boolean();
    value.copyRows = in.read_boolean();
    value.bDropObject = in.read_boolean();
    value.status = in.read_wstring();
    value.generateStatus = in.read_wstring();
    value.useAltKeyColumns = in.read_boolean();
    // Alternate key columns arrive as a count followed by that many wide strings. A count of 0
    // gives an empty array, never null.
    int _l15 = in.read_long();
    value.altKeyColumns = new String[_l15];
    for (int _i15 = 0; _i15 < _l15; _i15++)
    {
      value.altKeyColumns[_i15] = in.read_wstring();
    }
    value.dblink = in.read_wstring();
    value.useExistingObjects = in.read_wstring();
    value.propagationMode = in.read_wstring();
    value.ddlText = in.read_wstring();
    value.bNewObject = in.read_boolean();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject value)
  {
    out.write_wstring(value.schema);
    out.write_wstring(value.name);
    oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjTypeHelper.write(out, value.type);
    out.write_boolean(value.useExisting);
    out.write_boolean(value.copyRows);
    out.write_boolean(value.bDropObject);
    out.write_wstring(value.status);
    out.write_wstring(value.generateStatus);
    out.write_boolean(value.useAltKeyColumns);
    // Example: altKeyColumns {"A","B"} writes 2, then "A", then "B". The array must be non-null,
    // since its length is read.
    out.write_long(value.altKeyColumns.length);
    for (int _i0 = 0; _i0 < value.altKeyColumns.length; _i0++)
    {
      out.write_wstring(value.altKeyColumns[_i0]);
    }
    out.write_wstring(value.dblink);
    out.write_wstring(value.useExistingObjects);
    out.write_wstring(value.propagationMode);
    out.write_wstring(value.ddlText);
    out.write_boolean(value.bNewObject);
  }
}
