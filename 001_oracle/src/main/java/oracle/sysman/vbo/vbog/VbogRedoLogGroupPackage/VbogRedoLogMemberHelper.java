/*
 * Moves a VbogRedoLogMember to and from CORBA streams and Any values. write and read handle the
 * four fields in one fixed order: short, wide string, wide string, boolean. type() describes that
 * same order as a struct TypeCode, which it builds once and caches in _type. insert and extract
 * wrap the stream calls for Any values and tie them to that TypeCode.
 */
package oracle.sysman.vbo.vbog.VbogRedoLogGroupPackage;

public abstract class VbogRedoLogMemberHelper
{
  /**
   * Cached struct TypeCode, null until type() first runs.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbog.VbogRedoLogGroupPackage.VbogRedoLogMember that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // read_value loads the written bytes back into the Any together with the struct TypeCode, and
    // extract later checks for that TypeCode.
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbog.VbogRedoLogGroupPackage.VbogRedoLogMember extract(org.omg.CORBA.Any a)
  {
    // Rejects an Any of another type before reading, so its bytes are not decoded as a member.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbog/VbogRedoLogGroup/VbogRedoLogMember:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[4];
      // The member order here must match the order in read and write.
      _members[0] = new org.omg.CORBA.StructMember("ordinal", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_short), null);
      _members[1] = new org.omg.CORBA.StructMember("filepath", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[2] = new org.omg.CORBA.StructMember("memberName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[3] = new org.omg.CORBA.StructMember("isNew", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _type = _orb().create_struct_tc(id(), "VbogRedoLogMember", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbog.VbogRedoLogGroupPackage.VbogRedoLogMember read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbog.VbogRedoLogGroupPackage.VbogRedoLogMember value = new oracle.sysman.vbo.vbog.VbogRedoLogGroupPackage.VbogRedoLogMember();
    value.ordinal = in.read_short();
    value.filepath = in.read_wstring();
    value.memberName = in.read_wstring();
    value.isNew = in.read_boolean();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbog.VbogRedoLogGroupPackage.VbogRedoLogMember value)
  {
    out.write_short(value.ordinal);
    out.write_wstring(value.filepath);
    out.write_wstring(value.memberName);
    out.write_boolean(value.isNew);
  }
}
