/*
 * Converts IasTemplateObjectInfo values to and from CORBA streams and Any containers. write sends
 * objectType as a long, followed by schema and name as wide strings, and read consumes the same
 * three values in that order. type() builds the matching struct TypeCode once and caches it in
 * _type. insert and extract wrap write and read so that an Any holds both the value and that
 * TypeCode.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage;

public abstract class IasTemplateObjectInfoHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.IasTemplateObjectInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // Loads the Any from the stream just written, tagging it with type().
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.IasTemplateObjectInfo extract(org.omg.CORBA.Any a)
  {
    // Rejects an Any of any other type with BAD_TYPECODE.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbol/repmgr/VbolGenericIasTemplate/IasTemplateObjectInfo:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[3];
      _members[0] = new org.omg.CORBA.StructMember("objectType", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[1] = new org.omg.CORBA.StructMember("schema", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[2] = new org.omg.CORBA.StructMember("name", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _type = _orb().create_struct_tc(id(), "IasTemplateObjectInfo", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.IasTemplateObjectInfo read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.IasTemplateObjectInfo value = new oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.IasTemplateObjectInfo();
    // The long comes first here, unlike the sibling structs that start with strings. Swapping the
    // order would misread every field.
    value.objectType = in.read_long();
    value.schema = in.read_wstring();
    value.name = in.read_wstring();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.IasTemplateObjectInfo value)
  {
    out.write_long(value.objectType);
    out.write_wstring(value.schema);
    out.write_wstring(value.name);
  }
}
