/*
 * Marshals SdobInitializeInfo as a 64-bit longlong elapsedTime followed by a narrow string
 * sqlStatement. read and write use that order, and insert and extract move the same form in and
 * out of an Any typed by the struct TypeCode cached by type().
 */
package oracle.sysman.sdo.sdob.SdobLayerPackage;

public abstract class SdobInitializeInfoHelper
{
  /**
   * Stays null until the first type() call builds it.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.sdo.sdob.SdobLayerPackage.SdobInitializeInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.sdo.sdob.SdobLayerPackage.SdobInitializeInfo extract(org.omg.CORBA.Any a)
  {
    // Only an Any whose TypeCode equals this struct's is accepted; anything else raises
    // BAD_TYPECODE without touching the stream.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/sdo/sdob/SdobLayer/SdobInitializeInfo:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
      _members[0] = new org.omg.CORBA.StructMember("elapsedTime", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong), null);
      // create_string_tc(0) describes an unbounded narrow string, matching the write_string and
      // read_string calls below.
      _members[1] = new org.omg.CORBA.StructMember("sqlStatement", _orb().create_string_tc(0), null);
      _type = _orb().create_struct_tc(id(), "SdobInitializeInfo", _members);
    }
    return _type;
  }

  public static oracle.sysman.sdo.sdob.SdobLayerPackage.SdobInitializeInfo read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.sdo.sdob.SdobLayerPackage.SdobInitializeInfo value = new oracle.sysman.sdo.sdob.SdobLayerPackage.SdobInitializeInfo();
    value.elapsedTime = in.read_longlong();
    // This read must use the same narrow string form as write_string in write; changing only one
    // side would put the two out of step on the stream.
    value.sqlStatement = in.read_string();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.sdo.sdob.SdobLayerPackage.SdobInitializeInfo value)
  {
    out.write_longlong(value.elapsedTime);
    out.write_string(value.sqlStatement);
  }
}
