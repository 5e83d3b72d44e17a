/*
 * Reads and writes RowInfo structs on CORBA streams, wraps them in Any values, and builds their
 * struct TypeCode. On the wire, wkspcVersion and status_code go as wide strings. They are followed
 * by rowData as a counted list of wide strings encoded by StringSequenceHelper. read, write and
 * type() all keep that order, so a change to one must be made in all three.
 */
package oracle.sysman.vbo.verWkspc.VboVerWkspcPackage;

abstract public class RowInfoHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  public RowInfoHelper()
  {
  }

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static RowInfo extract(org.omg.CORBA.Any any)
  {
    if(!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    else
      return read(any.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/verWkspc/VboVerWkspc/RowInfo:1.0";
  }

  public static void insert(org.omg.CORBA.Any any, RowInfo value)
  {
    org.omg.CORBA.portable.OutputStream os = any.create_output_stream();
    write(os, value);
    any.read_value(os.create_input_stream(), type());
  }

  public static RowInfo read(org.omg.CORBA.portable.InputStream is)
  {
    RowInfo value = new RowInfo();
    value.wkspcVersion = is.read_wstring();
    value.status_code = is.read_wstring();
    // rowData is read with StringSequenceHelper, which uses the same count-then-wstrings layout
    // that write emits.
    value.rowData = StringSequenceHelper.read(is);
    return value;
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if(_type == null)
    {
      // rowData is described here as an anonymous unbounded wstring sequence, not the
      // StringSequence alias, so the struct's TypeCode carries no alias name for that member even
      // though the bytes are the same.
      _type = _orb().create_struct_tc(id(), "RowInfo", new org.omg.CORBA.StructMember[] {
      new org.omg.CORBA.StructMember("wkspcVersion", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null),
      new org.omg.CORBA.StructMember("status_code", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null),
      new org.omg.CORBA.StructMember("rowData", _orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring)), null)});
    }
    return _type;
  }

  public static void write(org.omg.CORBA.portable.OutputStream os, RowInfo value)
  {
    // The order must match read exactly: the stream carries no field names, so swapping two writes
    // would misread every later field.
    os.write_wstring(value.wkspcVersion);
    os.write_wstring(value.status_code);
    StringSequenceHelper.write(os, value.rowData);
  }
}
