/*
 * Marshals a VboiSessionResumableStmt struct to and from CORBA streams and Any values. write emits
 * the six string fields as wide strings in declaration order, and read fills a new instance in
 * that same order. Because of this, the two methods must change together and must match the member
 * list built in type(). insert writes the struct into a scratch stream and loads those bytes into
 * the Any under this type code. extract rejects any Any whose type code differs.
 */
package oracle.sysman.vbo.vboi.VboiSessionPackage;

public abstract class VboiSessionResumableStmtHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vboi.VboiSessionPackage.VboiSessionResumableStmt that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vboi.VboiSessionPackage.VboiSessionResumableStmt extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vboi/VboiSession/VboiSessionResumableStmt:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // The member order here mirrors the read and write order. The type code is built only while
      // _type is null and is reused after that.
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[6];
      _members[0] = new org.omg.CORBA.StructMember("resumeStatus", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[1] = new org.omg.CORBA.StructMember("resumeStartTime", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[2] = new org.omg.CORBA.StructMember("resumeSuspTime", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[3] = new org.omg.CORBA.StructMember("resumeTime", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[4] = new org.omg.CORBA.StructMember("resumeErrMsg", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[5] = new org.omg.CORBA.StructMember("resumeSqlText", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _type = _orb().create_struct_tc(id(), "VboiSessionResumableStmt", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vboi.VboiSessionPackage.VboiSessionResumableStmt read(org.omg.CORBA.portable.InputStream in)
  {
    // Starts from the no-argument instance and overwrites every field, so the empty-string
    // defaults never survive a read.
    oracle.sysman.vbo.vboi.VboiSessionPackage.VboiSessionResumableStmt value = new oracle.sysman.vbo.vboi.VboiSessionPackage.VboiSessionResumableStmt();
    value.resumeStatus = in.read_wstring();
    value.resumeStartTime = in.read_wstring();
    value.resumeSuspTime = in.read_wstring();
    value.resumeTime = in.read_wstring();
    value.resumeErrMsg = in.read_wstring();
    value.resumeSqlText = in.read_wstring();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vboi.VboiSessionPackage.VboiSessionResumableStmt value)
  {
    out.write_wstring(value.resumeStatus);
    out.write_wstring(value.resumeStartTime);
    out.write_wstring(value.resumeSuspTime);
    out.write_wstring(value.resumeTime);
    out.write_wstring(value.resumeErrMsg);
    out.write_wstring(value.resumeSqlText);
  }
}
