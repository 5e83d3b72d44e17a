/*
 * Converts VbolTransaction values to and from CORBA streams and Any containers. write emits three
 * wide strings, then numCalls, then a length-prefixed run of VbolCall elements via VbolCallHelper.
 * read rebuilds a VbolTransaction in the same order. type() describes that layout as a struct
 * TypeCode built once and cached, and insert and extract pair these with an Any.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage;

public abstract class VbolTransactionHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolTransaction that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // Reloading the Any from the freshly written stream attaches type() to the encoded bytes.
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolTransaction extract(org.omg.CORBA.Any a)
  {
    // A mismatched TypeCode throws BAD_TYPECODE before decoding starts.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbol/repmgr/VbolDatabase/VbolTransaction:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[5];
      _members[0] = new org.omg.CORBA.StructMember("tranID", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[1] = new org.omg.CORBA.StructMember("destination", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[2] = new org.omg.CORBA.StructMember("startTime", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[3] = new org.omg.CORBA.StructMember("numCalls", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      // Member order must mirror read and write; calls is an unbounded sequence (bound 0) of the
      // VbolCall TypeCode.
      _members[4] = new org.omg.CORBA.StructMember("calls", _orb().create_sequence_tc(0, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCallHelper.type()), null);
      _type = _orb().create_struct_tc(id(), "VbolTransaction", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolTransaction read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolTransaction value = new oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolTransaction();
    value.tranID = in.read_wstring();
    value.destination = in.read_wstring();
    value.startTime = in.read_wstring();
    value.numCalls = in.read_long();
    // Example: numCalls 5 followed by a count of 2 gives a value with numCalls 5 and two calls.
    // The two numbers are never reconciled.
    int _l12 = in.read_long();
    value.calls = new oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCall[_l12];
    for (int _i12 = 0; _i12 < _l12; _i12++)
    {
      value.calls[_i12] = oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCallHelper.read(in);
    }
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolTransaction value)
  {
    out.write_wstring(value.tranID);
    out.write_wstring(value.destination);
    out.write_wstring(value.startTime);
    out.write_long(value.numCalls);
    out.write_long(value.calls.length);
    for (int _i0 = 0; _i0 < value.calls.length; _i0++)
    {
      oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCallHelper.write(out, value.calls[_i0]);
    }
  }
}
