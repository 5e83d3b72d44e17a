/*
 * Marshals VbolSnapshot as a five-member CORBA struct. write and read move schema, name, the
 * broken flag, nextDate and jobID in that order, and type() builds the matching TypeCode once.
 * insert and extract carry a single value through an Any. SnapshotSeqHelper calls this helper's
 * read, write and type() for each element of a sequence.
 */
package oracle.sysman.vbo.vbol.VbolRefreshGroupPackage;

public abstract class VbolSnapshotHelper
{
  /**
   * This lazily built TypeCode is shared by every call, including the element TypeCode that
   * SnapshotSeqHelper requests.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolSnapshot that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // Loads the Any from the bytes just written, paired with this struct's TypeCode.
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolSnapshot extract(org.omg.CORBA.Any a)
  {
    // Only an Any whose TypeCode equals this struct's is accepted; any other raises BAD_TYPECODE.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbol/VbolRefreshGroup/VbolSnapshot:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // Five entries, listed in the same order as the fields travel in read and write.
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[5];
      _members[0] = new org.omg.CORBA.StructMember("schema", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[1] = new org.omg.CORBA.StructMember("name", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[2] = new org.omg.CORBA.StructMember("bBroken", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[3] = new org.omg.CORBA.StructMember("nextDate", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[4] = new org.omg.CORBA.StructMember("jobID", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _type = _orb().create_struct_tc(id(), "VbolSnapshot", _members);
    }
    return _type;
  }

  /**
   * Reads fields in write's order: the boolean sits after the two name strings and before the date
   * and job id.
   */
  public static oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolSnapshot read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolSnapshot value = new oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolSnapshot();
    value.schema = in.read_wstring();
    value.name = in.read_wstring();
    value.bBroken = in.read_boolean();
    value.nextDate = in.read_wstring();
    value.jobID = in.read_wstring();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolSnapshot value)
  {
    // Every field is read from value, so value must not be null.
    out.write_wstring(value.schema);
    out.write_wstring(value.name);
    out.write_boolean(value.bBroken);
    out.write_wstring(value.nextDate);
    out.write_wstring(value.jobID);
  }
}
