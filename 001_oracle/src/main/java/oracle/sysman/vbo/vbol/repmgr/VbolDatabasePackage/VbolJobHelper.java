/*
 * Converts VbolJob values to and from CORBA streams and Any containers. write emits six wide
 * strings, a long and two booleans in a fixed order, and read consumes them in the same order into
 * a new VbolJob. type() builds the matching struct TypeCode once and keeps it in _type. insert and
 * extract wrap write and read so that an Any carries both the encoded value and that TypeCode.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage;

public abstract class VbolJobHelper
{
  /**
   * Cached struct TypeCode; it stays null until type() first builds it.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob that)
  {
    // Writes the value into a stream created by the Any, then reloads the Any from that stream
    // with type() as its TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob extract(org.omg.CORBA.Any a)
  {
    // TypeCodes are compared with equal; an Any of another type throws BAD_TYPECODE and nothing is
    // read.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbol/repmgr/VbolDatabase/VbolJob:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // Nine members whose order must match read and write. numFailures is a CORBA long (32-bit, a
      // Java int), and bBroken and bDeleted are booleans.
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[9];
      _members[0] = new org.omg.CORBA.StructMember("jobID", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[1] = new org.omg.CORBA.StructMember("lastDate", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[2] = new org.omg.CORBA.StructMember("nextDate", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[3] = new org.omg.CORBA.StructMember("interval", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[4] = new org.omg.CORBA.StructMember("privilegeUser", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[5] = new org.omg.CORBA.StructMember("jobDef", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[6] = new org.omg.CORBA.StructMember("numFailures", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[7] = new org.omg.CORBA.StructMember("bBroken", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[8] = new org.omg.CORBA.StructMember("bDeleted", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _type = _orb().create_struct_tc(id(), "VbolJob", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob value = new oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob();
    value.jobID = in.read_wstring();
    value.lastDate = in.read_wstring();
    value.nextDate = in.read_wstring();
    value.interval = in.read_wstring();
    value.privilegeUser = in.read_wstring();
    value.jobDef = in.read_wstring();
    // Order matters here: the long must be read after all six strings and before the two booleans,
    // or every later field is misread.
    value.numFailures = in.read_long();
    value.bBroken = in.read_boolean();
    value.bDeleted = in.read_boolean();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob value)
  {
    out.write_wstring(value.jobID);
    out.write_wstring(value.lastDate);
    out.write_wstring(value.nextDate);
    out.write_wstring(value.interval);
    out.write_wstring(value.privilegeUser);
    out.write_wstring(value.jobDef);
    out.write_long(value.numFailures);
    out.write_boolean(value.bBroken);
    out.write_boolean(value.bDeleted);
  }
}
