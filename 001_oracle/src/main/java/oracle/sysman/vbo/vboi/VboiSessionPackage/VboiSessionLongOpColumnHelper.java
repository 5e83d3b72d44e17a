/*
 * Converts VboiSessionLongOpColumn rows to and from CORBA streams and Any values. All fourteen
 * members are wstrings, so read, write and the struct TypeCode from type() differ only in field
 * order, which must be identical in all three. The TypeCode is built lazily and cached in a static
 * field. insert writes a row into an Any and re-reads it with that TypeCode, and extract checks
 * the TypeCode before reading.
 */
package oracle.sysman.vbo.vboi.VboiSessionPackage;

public abstract class VboiSessionLongOpColumnHelper
{
  /**
   * This cached struct TypeCode is null until the first type() call and is then shared by all
   * callers.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vboi.VboiSessionPackage.VboiSessionLongOpColumn that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // Re-reading the written stream with type() lets the Any carry both the row and the TypeCode
    // that extract checks.
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vboi.VboiSessionPackage.VboiSessionLongOpColumn extract(org.omg.CORBA.Any a)
  {
    // An Any whose TypeCode is not equal to this struct's throws BAD_TYPECODE, so a row cannot be
    // pulled out of some other struct type.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vboi/VboiSession/VboiSessionLongOpColumn:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // There are fourteen members, at indexes 0 to 13. Because they all share one kind, two
      // swapped members would still decode without error, but with their values exchanged.
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[14];
      _members[0] = new org.omg.CORBA.StructMember("opName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[1] = new org.omg.CORBA.StructMember("targetDesc", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[2] = new org.omg.CORBA.StructMember("soFar", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[3] = new org.omg.CORBA.StructMember("totalWork", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[4] = new org.omg.CORBA.StructMember("startTime", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[5] = new org.omg.CORBA.StructMember("elapsedSeconds", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[6] = new org.omg.CORBA.StructMember("estimatedOrCompletionTime", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[7] = new org.omg.CORBA.StructMember("units", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[8] = new org.omg.CORBA.StructMember("resumeStatus", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[9] = new org.omg.CORBA.StructMember("resumeStartTime", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[10] = new org.omg.CORBA.StructMember("resumeSuspTime", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[11] = new org.omg.CORBA.StructMember("resumeTime", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[12] = new org.omg.CORBA.StructMember("resumeSqlText", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[13] = new org.omg.CORBA.StructMember("resumeErrMsg", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _type = _orb().create_struct_tc(id(), "VboiSessionLongOpColumn", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vboi.VboiSessionPackage.VboiSessionLongOpColumn read(org.omg.CORBA.portable.InputStream in)
  {
    // Reads fourteen wstrings in member order into a new row; for example, the third string read
    // becomes soFar and the fourteenth becomes resumeErrMsg.
    oracle.sysman.vbo.vboi.VboiSessionPackage.VboiSessionLongOpColumn value = new oracle.sysman.vbo.vboi.VboiSessionPackage.VboiSessionLongOpColumn();
    value.opName = in.read_wstring();
    value.targetDesc = in.read_wstring();
    value.soFar = in.read_wstring();
    value.totalWork = in.read_wstring();
    value.startTime = in.read_wstring();
    value.elapsedSeconds = in.read_wstring();
    value.estimatedOrCompletionTime = in.read_wstring();
    value.units = in.read_wstring();
    value.resumeStatus = in.read_wstring();
    value.resumeStartTime = in.read_wstring();
    value.resumeSuspTime = in.read_wstring();
    value.resumeTime = in.read_wstring();
    value.resumeSqlText = in.read_wstring();
    value.resumeErrMsg = in.read_wstring();
    return value;
  }

  /**
   * Writes the fourteen fields in the same order read consumes them. Adding a field means adding
   * it here, in read and in type(), all at the same position.
   */
  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vboi.VboiSessionPackage.VboiSessionLongOpColumn value)
  {
    out.write_wstring(value.opName);
    out.write_wstring(value.targetDesc);
    out.write_wstring(value.soFar);
    out.write_wstring(value.totalWork);
    out.write_wstring(value.startTime);
    out.write_wstring(value.elapsedSeconds);
    out.write_wstring(value.estimatedOrCompletionTime);
    out.write_wstring(value.units);
    out.write_wstring(value.resumeStatus);
    out.write_wstring(value.resumeStartTime);
    out.write_wstring(value.resumeSuspTime);
    out.write_wstring(value.resumeTime);
    out.write_wstring(value.resumeSqlText);
    out.write_wstring(value.resumeErrMsg);
  }
}
