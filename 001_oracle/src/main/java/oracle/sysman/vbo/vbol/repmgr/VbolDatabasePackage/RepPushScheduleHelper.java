/*
 * Converts RepPushSchedule records to and from CORBA streams and Any values, and describes them
 * with a struct TypeCode. write and read walk the twelve fields in one fixed order: wstrings for
 * text, 32-bit longs for the ints, booleans for the flags, and PushScheduleOptionHelper for
 * schOption. type() lists the members in that same order. insert and extract are built on write,
 * read and type(), and RepPushScheduleSeqHelper reuses all three for each array element.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage;

public abstract class RepPushScheduleHelper
{
  /**
   * Cached struct TypeCode. It stays null until type() first runs and is then reused by every
   * later call, including the comparison in extract.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  /**
   * Writes the record into an output stream that the Any creates, then has the Any read that
   * stream back under type(). The Any ends up holding the marshalled fields tagged with this
   * struct's TypeCode.
   */
  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepPushSchedule that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  /**
   * Rejects any Any whose TypeCode is not equal to this struct's by throwing BAD_TYPECODE before
   * decoding anything. An Any holding an alias or sequence TypeCode fails this test even when its
   * elements are RepPushSchedule.
   */
  public static oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepPushSchedule extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbol/repmgr/VbolDatabase/RepPushSchedule:1.0";
  }

  /**
   * Builds the TypeCode once, on the first call, from twelve members named and ordered exactly as
   * read and write handle them. If a field is added or moved, all three places must change
   * together, or decoding by TypeCode will misalign.
   */
  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[12];
      _members[0] = new org.omg.CORBA.StructMember("dbLink", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[1] = new org.omg.CORBA.StructMember("schOption", oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.PushScheduleOptionHelper.type(), null);
      _members[2] = new org.omg.CORBA.StructMember("startDate", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[3] = new org.omg.CORBA.StructMember("interval", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      // tk_long is a 32-bit integer on the wire, which matches Java int, so delaySeconds,
      // parallelism and batchSize map to it.
      _members[4] = new org.omg.CORBA.StructMember("delaySeconds", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[5] = new org.omg.CORBA.StructMember("parallelism", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[6] = new org.omg.CORBA.StructMember("bStopOnError", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[7] = new org.omg.CORBA.StructMember("bScheduleEnabled", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[8] = new org.omg.CORBA.StructMember("jobNo", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[9] = new org.omg.CORBA.StructMember("jobOwner", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[10] = new org.omg.CORBA.StructMember("bExecuteAsUser", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[11] = new org.omg.CORBA.StructMember("batchSize", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _type = _orb().create_struct_tc(id(), "RepPushSchedule", _members);
    }
    return _type;
  }

  /**
   * Creates a fresh record and overwrites each default with the next value from the stream, in the
   * order write uses. The stream carries no field names, so order alone decides which value lands
   * in which field.
   */
  public static oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepPushSchedule read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepPushSchedule value = new oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepPushSchedule();
    value.dbLink = in.read_wstring();
    value.schOption = oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.PushScheduleOptionHelper.read(in);
    value.startDate = in.read_wstring();
    value.interval = in.read_wstring();
    value.delaySeconds = in.read_long();
    value.parallelism = in.read_long();
    value.bStopOnError = in.read_boolean();
    value.bScheduleEnabled = in.read_boolean();
    value.jobNo = in.read_wstring();
    value.jobOwner = in.read_wstring();
    value.bExecuteAsUser = in.read_boolean();
    value.batchSize = in.read_long();
    return value;
  }

  /**
   * Emits the fields in TypeCode order and only reads the object, never changing it. Each String
   * and schOption is passed as is to the stream or to the option helper.
   */
  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepPushSchedule value)
  {
    out.write_wstring(value.dbLink);
    oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.PushScheduleOptionHelper.write(out, value.schOption);
    out.write_wstring(value.startDate);
    out.write_wstring(value.interval);
    out.write_long(value.delaySeconds);
    out.write_long(value.parallelism);
    out.write_boolean(value.bStopOnError);
    out.write_boolean(value.bScheduleEnabled);
    out.write_wstring(value.jobNo);
    out.write_wstring(value.jobOwner);
    out.write_boolean(value.bExecuteAsUser);
    out.write_long(value.batchSize);
  }
}
