/*
 * Converts ColumnInfo structs to and from CORBA streams and Any values, and builds the matching
 * struct TypeCode. write and read move the three fields in one fixed order: name, datatype, then
 * position. That order must agree with the member order in type(). insert and extract wrap those
 * two methods around an Any, and the TypeCode is built on first use and then cached in _type.
 */
package oracle.sysman.vbo.verWkspc.VboVerWkspcPackage;

abstract public class ColumnInfoHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  public ColumnInfoHelper()
  {
  }

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static ColumnInfo extract(org.omg.CORBA.Any any)
  {
    // Rejects an Any whose TypeCode differs from this struct's, so read never runs on bytes of
    // another type; the mismatch surfaces as BAD_TYPECODE.
    if(!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    else
      return read(any.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/verWkspc/VboVerWkspc/ColumnInfo:1.0";
  }

  public static void insert(org.omg.CORBA.Any any, ColumnInfo value)
  {
    org.omg.CORBA.portable.OutputStream os = any.create_output_stream();
    write(os, value);
    // read_value takes back the bytes just written and gives the Any both the encoded value and
    // the TypeCode from type().
    any.read_value(os.create_input_stream(), type());
  }

  public static ColumnInfo read(org.omg.CORBA.portable.InputStream is)
  {
    ColumnInfo value = new ColumnInfo();
    value.name = is.read_wstring();
    value.datatype = is.read_wstring();
    // position is a 16-bit short on the wire, so it holds values from -32768 to 32767.
    value.position = is.read_short();
    return value;
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if(_type == null)
    {
      _type = _orb().create_struct_tc(id(), "ColumnInfo", new org.omg.CORBA.StructMember[] {
      new org.omg.CORBA.StructMember("name", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null),
      new org.omg.CORBA.StructMember("datatype", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null),
      new org.omg.CORBA.StructMember("position", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_short), null)});
    }
    return _type;
  }

  public static void write(org.omg.CORBA.portable.OutputStream os, ColumnInfo value)
  {
    os.write_wstring(value.name);
    os.write_wstring(value.datatype);
    os.write_short(value.position);
  }
}
