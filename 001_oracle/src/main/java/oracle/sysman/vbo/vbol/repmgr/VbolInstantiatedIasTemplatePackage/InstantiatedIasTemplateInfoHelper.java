/*
 * Converts InstantiatedIasTemplateInfo values to and from CORBA streams and Any containers. write
 * sends the four string fields as wide strings in a fixed order, and read fills a new instance in
 * that same order. type() describes the layout as a struct TypeCode built once and kept in _type.
 * insert and extract pair these so that an Any carries both the value and the TypeCode.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolInstantiatedIasTemplatePackage;

public abstract class InstantiatedIasTemplateInfoHelper
{
  /**
   * Null until type() first runs, then reused by insert, extract and any other caller of type().
   */
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolInstantiatedIasTemplatePackage.InstantiatedIasTemplateInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // Reloads the Any from the bytes just written, so it holds this value tagged with type().
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolInstantiatedIasTemplatePackage.InstantiatedIasTemplateInfo extract(org.omg.CORBA.Any a)
  {
    // An Any holding another type is rejected with BAD_TYPECODE.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbol/repmgr/VbolInstantiatedIasTemplate/InstantiatedIasTemplateInfo:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // Four wide-string members; their order is the wire order used by read and write.
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[4];
      _members[0] = new org.omg.CORBA.StructMember("comment", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[1] = new org.omg.CORBA.StructMember("owner", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[2] = new org.omg.CORBA.StructMember("refreshGroup", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[3] = new org.omg.CORBA.StructMember("backendDatabase", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _type = _orb().create_struct_tc(id(), "InstantiatedIasTemplateInfo", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolInstantiatedIasTemplatePackage.InstantiatedIasTemplateInfo read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbol.repmgr.VbolInstantiatedIasTemplatePackage.InstantiatedIasTemplateInfo value = new oracle.sysman.vbo.vbol.repmgr.VbolInstantiatedIasTemplatePackage.InstantiatedIasTemplateInfo();
    value.comment = in.read_wstring();
    value.owner = in.read_wstring();
    value.refreshGroup = in.read_wstring();
    value.backendDatabase = in.read_wstring();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbol.repmgr.VbolInstantiatedIasTemplatePackage.InstantiatedIasTemplateInfo value)
  {
    out.write_wstring(value.comment);
    out.write_wstring(value.owner);
    out.write_wstring(value.refreshGroup);
    out.write_wstring(value.backendDatabase);
  }
}
