/*
 * Marshals VbosQSchedule as a CORBA struct of eleven members and moves it into or out of an Any.
 * write emits three wide strings, four booleans and four more wide strings, and read rebuilds a
 * new VbosQSchedule in exactly that order. type() declares the members in the same order in a
 * TypeCode built once and cached. insert stamps the Any with that TypeCode after writing; extract
 * compares the Any's TypeCode with it and throws BAD_TYPECODE on a mismatch before reading.
 */
package oracle.sysman.vbo.vbos;

public abstract class VbosQScheduleHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosQSchedule that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbos.VbosQSchedule extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbos/VbosQSchedule:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // The eleven StructMember entries mirror the eleven fields of VbosQSchedule in declaration
      // order. Adding a field means growing this array and extending read and write at the same
      // position.
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[11];
      _members[0] = new org.omg.CORBA.StructMember("queueName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[1] = new org.omg.CORBA.StructMember("schema", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[2] = new org.omg.CORBA.StructMember("destinationName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      // The booleans sit between the name strings and the time strings, at positions 3 to 6, on
      // the wire just as in this list.
      _members[3] = new org.omg.CORBA.StructMember("bScheduled", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[4] = new org.omg.CORBA.StructMember("bToClone", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[5] = new org.omg.CORBA.StructMember("isNew", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[6] = new org.omg.CORBA.StructMember("enabled", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[7] = new org.omg.CORBA.StructMember("startTime", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[8] = new org.omg.CORBA.StructMember("duration", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[9] = new org.omg.CORBA.StructMember("nextTime", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[10] = new org.omg.CORBA.StructMember("latency", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _type = _orb().create_struct_tc(id(), "VbosQSchedule", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbos.VbosQSchedule read(org.omg.CORBA.portable.InputStream in)
  {
    // Each call returns a fresh VbosQSchedule, so the result shares no state with values from
    // earlier reads.
    oracle.sysman.vbo.vbos.VbosQSchedule value = new oracle.sysman.vbo.vbos.VbosQSchedule();
    value.queueName = in.read_wstring();
    value.schema = in.read_wstring();
    value.destinationName = in.read_wstring();
    value.bScheduled = in.read_boolean();
    value.bToClone = in.read_boolean();
    value.isNew = in.read_boolean();
    value.enabled = in.read_boolean();
    value.startTime = in.read_wstring();
    value.duration = in.read_wstring();
    value.nextTime = in.read_wstring();
    value.latency = in.read_wstring();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbos.VbosQSchedule value)
  {
    // Write order must stay in step with read and with the member list in type(). For example,
    // writing enabled before isNew would make read swap the two flags.
    out.write_wstring(value.queueName);
    out.write_wstring(value.schema);
    out.write_wstring(value.destinationName);
    out.write_boolean(value.bScheduled);
    out.write_boolean(value.bToClone);
    out.write_boolean(value.isNew);
    out.write_boolean(value.enabled);
    out.write_wstring(value.startTime);
    out.write_wstring(value.duration);
    out.write_wstring(value.nextTime);
    out.write_wstring(value.latency);
  }
}
