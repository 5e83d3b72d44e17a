/*
 * Encodes VerWkspcSessionInfo structs on CORBA streams and in Any values, and builds their struct
 * TypeCode. The layout is sessionID as a short, then owner and status as wide strings. read, write
 * and the member list in type() all follow that order. The TypeCode is created on the first
 * request and then reused from _type.
 */
package oracle.sysman.vbo.verWkspc.VboVerWkspcPackage;

abstract public class VerWkspcSessionInfoHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  public VerWkspcSessionInfoHelper()
  {
  }

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static VerWkspcSessionInfo extract(org.omg.CORBA.Any any)
  {
    // A TypeCode mismatch raises BAD_TYPECODE before any bytes are read.
    if(!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    else
      return read(any.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/verWkspc/VboVerWkspc/VerWkspcSessionInfo:1.0";
  }

  public static void insert(org.omg.CORBA.Any any, VerWkspcSessionInfo value)
  {
    org.omg.CORBA.portable.OutputStream os = any.create_output_stream();
    write(os, value);
    any.read_value(os.create_input_stream(), type());
  }

  public static VerWkspcSessionInfo read(org.omg.CORBA.portable.InputStream is)
  {
    VerWkspcSessionInfo value = new VerWkspcSessionInfo();
    // sessionID is a 16-bit short on the wire, so it is limited to values from -32768 to 32767.
    value.sessionID = is.read_short();
    value.owner = is.read_wstring();
    value.status = is.read_wstring();
    return value;
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if(_type == null)
    {
      _type = _orb().create_struct_tc(id(), "VerWkspcSessionInfo", new org.omg.CORBA.StructMember[] {
      new org.omg.CORBA.StructMember("sessionID", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_short), null),
      new org.omg.CORBA.StructMember("owner", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null),
      new org.omg.CORBA.StructMember("status", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null)});
    }
    return _type;
  }

  public static void write(org.omg.CORBA.portable.OutputStream os, VerWkspcSessionInfo value)
  {
    // The short goes first and then the two strings, matching read; reordering these writes would
    // break decoding on the reading side.
    os.write_short(value.sessionID);
    os.write_wstring(value.owner);
    os.write_wstring(value.status);
  }
}
