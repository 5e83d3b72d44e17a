/*
 * Converts VbolRefreshDefaults to and from CORBA streams and Any containers. write emits eleven
 * members in a fixed order: three wide strings, four booleans, then four wide strings. read
 * consumes them in the same order into a new instance, and the struct TypeCode built by type()
 * lists the members in that order too. insert writes to a fresh stream and loads the Any from it,
 * and extract refuses any Any whose TypeCode is not this struct's.
 */
package oracle.sysman.vbo.vbol.VbolRefreshGroupPackage;

public abstract class VbolRefreshDefaultsHelper
{
  /**
   * Built lazily by type() and reused afterwards; it is null only before the first call.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolRefreshDefaults that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // Copying the written bytes back in together with the TypeCode sets both the Any's content and
    // its type.
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolRefreshDefaults extract(org.omg.CORBA.Any a)
  {
    // TypeCode equality includes the repository id from id(), so a struct with the same fields but
    // another id fails here.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbol/VbolRefreshGroup/VbolRefreshDefaults:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // Eleven entries, one per field. Their count and order must track read and write, or an
      // Any's description will not match its bytes.
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[11];
      _members[0] = new org.omg.CORBA.StructMember("nextDate", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[1] = new org.omg.CORBA.StructMember("interval", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[2] = new org.omg.CORBA.StructMember("rollbackSegment", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      // The four flags use the boolean TypeCode. Every other member is a wide string.
      _members[3] = new org.omg.CORBA.StructMember("pushDeferredRPC", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[4] = new org.omg.CORBA.StructMember("refreshAfterErrors", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[5] = new org.omg.CORBA.StructMember("implicitDestroy", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[6] = new org.omg.CORBA.StructMember("lax", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[7] = new org.omg.CORBA.StructMember("job", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[8] = new org.omg.CORBA.StructMember("purgeOption", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[9] = new org.omg.CORBA.StructMember("parallelism", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[10] = new org.omg.CORBA.StructMember("heapSize", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      // Creates the struct TypeCode under id() and the short name, with nextDate as the first
      // member and heapSize as the last.
      _type = _orb().create_struct_tc(id(), "VbolRefreshDefaults", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolRefreshDefaults read(org.omg.CORBA.portable.InputStream in)
  {
    // Starts from the no-argument constructor and then overwrites every field, so the
    // constructor's empty-string defaults never survive a read.
    oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolRefreshDefaults value = new oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolRefreshDefaults();
    value.nextDate = in.read_wstring();
    value.interval = in.read_wstring();
    value.rollbackSegment = in.read_wstring();
    // The four booleans follow the first three strings here, matching their place in write.
    value.pushDeferredRPC = in.read_boolean();
    value.refreshAfterErrors = in.read_boolean();
    value.implicitDestroy = in.read_boolean();
    value.lax = in.read_boolean();
    value.job = in.read_wstring();
    value.purgeOption = in.read_wstring();
    value.parallelism = in.read_wstring();
    value.heapSize = in.read_wstring();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolRefreshDefaults value)
  {
    // The order of these calls is the wire layout. Change it only together with read and type().
    out.write_wstring(value.nextDate);
    out.write_wstring(value.interval);
    out.write_wstring(value.rollbackSegment);
    out.write_boolean(value.pushDeferredRPC);
    out.write_boolean(value.refreshAfterErrors);
    out.write_boolean(value.implicitDestroy);
    out.write_boolean(value.lax);
    out.write_wstring(value.job);
    out.write_wstring(value.purgeOption);
    out.write_wstring(value.parallelism);
    out.write_wstring(value.heapSize);
  }
}
