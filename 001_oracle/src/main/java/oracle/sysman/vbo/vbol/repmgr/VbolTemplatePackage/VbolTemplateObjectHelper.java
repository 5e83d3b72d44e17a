/*
 * Marshals VbolTemplateObject as a thirteen-member struct. write sends each field in declaration
 * order, encoding the two TemplateObjType fields and the status as int codes through their
 * helpers, and the columns array as a count followed by wide strings. read mirrors that order
 * exactly into a fresh object. type() builds the matching struct TypeCode once, pulling in the
 * nested enum TypeCodes, and insert and extract use it to tag and check Any values.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage;

public abstract class VbolTemplateObjectHelper
{
  /**
   * Cached TypeCode, shared by every insert and extract after the first type() call.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // The Any takes the bytes just written along with type(), so a later extract on the same Any
    // passes its TypeCode check.
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject extract(org.omg.CORBA.Any a)
  {
    // Throws BAD_TYPECODE when the Any carries another type, for example a VbolTemplateObjectSeq.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbol/repmgr/VbolTemplate/VbolTemplateObject:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // Thirteen members, listed in the same order read and write use. A field added to the class
      // needs a member here and a step at the same position in both methods.
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[13];
      _members[0] = new org.omg.CORBA.StructMember("type", oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateObjTypeHelper.type(), null);
      _members[1] = new org.omg.CORBA.StructMember("updatable", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[2] = new org.omg.CORBA.StructMember("masterGroup", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[3] = new org.omg.CORBA.StructMember("schema", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[4] = new org.omg.CORBA.StructMember("original_name", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      // columns is an unbounded sequence of wide strings declared inline rather than through a
      // separate sequence helper.
      _members[5] = new org.omg.CORBA.StructMember("columns", _orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring)), null);
      _members[6] = new org.omg.CORBA.StructMember("name", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[7] = new org.omg.CORBA.StructMember("ddlText", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[8] = new org.omg.CORBA.StructMember("flavorID", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[9] = new org.omg.CORBA.StructMember("old_type", oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateObjTypeHelper.type(), null);
      _members[10] = new org.omg.CORBA.StructMember("status", oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateStatusTypeHelper.type(), null);
      _members[11] = new org.omg.CORBA.StructMember("old_name", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[12] = new org.omg.CORBA.StructMember("where_clause", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _type = _orb().create_struct_tc(id(), "VbolTemplateObject", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject value = new oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject();
    value.type = oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateObjTypeHelper.read(in);
    value.updatable = in.read_boolean();
    value.masterGroup = in.read_wstring();
    value.schema = in.read_wstring();
    value.original_name = in.read_wstring();
    // A count of 0 gives an empty columns array, and the next wide string is read as name.
    int _l18 = in.read_long();
    value.columns = new String[_l18];
    for (int _i18 = 0; _i18 < _l18; _i18++)
    {
      value.columns[_i18] = in.read_wstring();
    }
    value.name = in.read_wstring();
    value.ddlText = in.read_wstring();
    value.flavorID = in.read_wstring();
    // old_type uses the same enum helper as type, so an unknown code here throws BAD_PARAM just as
    // it would for type.
    value.old_type = oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateObjTypeHelper.read(in);
    value.status = oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateStatusTypeHelper.read(in);
    value.old_name = in.read_wstring();
    value.where_clause = in.read_wstring();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject value)
  {
    // Throws NullPointerException when type is null, which is its state after the no-argument
    // constructor.
    oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateObjTypeHelper.write(out, value.type);
    out.write_boolean(value.updatable);
    out.write_wstring(value.masterGroup);
    out.write_wstring(value.schema);
    out.write_wstring(value.original_name);
    // For columns {"A", "B"} this writes 2, then "A" and "B", and then goes on with name.
    out.write_long(value.columns.length);
    for (int _i0 = 0; _i0 < value.columns.length; _i0++)
    {
      out.write_wstring(value.columns[_i0]);
    }
    out.write_wstring(value.name);
    out.write_wstring(value.ddlText);
    out.write_wstring(value.flavorID);
    oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateObjTypeHelper.write(out, value.old_type);
    oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateStatusTypeHelper.write(out, value.status);
    out.write_wstring(value.old_name);
    out.write_wstring(value.where_clause);
  }
}
