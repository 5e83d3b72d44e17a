/*
 * Converts VbolCall records to and from CORBA streams and Any values. The five strings travel as
 * wstrings, followed by the columns array as an embedded sequence: a 32-bit count and then each
 * column encoded by VbolColumnHelper. type() declares the same six members in order, and
 * VbolCallSeqHelper reuses read, write and type() for arrays of calls.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage;

public abstract class VbolCallHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCall that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCall extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbol/repmgr/VbolDatabase/VbolCall:1.0";
  }

  /**
   * Builds the struct TypeCode once. The columns member is an anonymous unbounded sequence (bound
   * 0) of the VbolColumn struct, not an aliased type, and the member order must match read and
   * write.
   */
  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[6];
      _members[0] = new org.omg.CORBA.StructMember("callID", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[1] = new org.omg.CORBA.StructMember("table", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[2] = new org.omg.CORBA.StructMember("schema", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[3] = new org.omg.CORBA.StructMember("operation", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[4] = new org.omg.CORBA.StructMember("error", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[5] = new org.omg.CORBA.StructMember("columns", _orb().create_sequence_tc(0, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolColumnHelper.type()), null);
      _type = _orb().create_struct_tc(id(), "VbolCall", _members);
    }
    return _type;
  }

  /**
   * Reads the five strings, then the column count, and allocates the columns array to exactly that
   * size before decoding each VbolColumn. A count of 0 leaves an empty array, and a negative count
   * throws NegativeArraySizeException.
   */
  public static oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCall read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCall value = new oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCall();
    value.callID = in.read_wstring();
    value.table = in.read_wstring();
    value.schema = in.read_wstring();
    value.operation = in.read_wstring();
    value.error = in.read_wstring();
    int _l10 = in.read_long();
    value.columns = new oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolColumn[_l10];
    for (int _i10 = 0; _i10 < _l10; _i10++)
    {
      value.columns[_i10] = oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolColumnHelper.read(in);
    }
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCall value)
  {
    out.write_wstring(value.callID);
    out.write_wstring(value.table);
    out.write_wstring(value.schema);
    out.write_wstring(value.operation);
    out.write_wstring(value.error);
    // The count is written before the column entries so that read can size its array. columns must
    // be non-null here.
    out.write_long(value.columns.length);
    for (int _i0 = 0; _i0 < value.columns.length; _i0++)
    {
      oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolColumnHelper.write(out, value.columns[_i0]);
    }
  }
}
