/*
 * Converts VboiParameter records to and from CORBA streams and Any values. write and read move the
 * nine fields in one fixed order, and type() builds a struct TypeCode that lists the same members
 * in that same order. insert uses write and the TypeCode to fill an Any, and extract checks the
 * Any's TypeCode before it calls read. The TypeCode is built on first use and then kept in a
 * static field that every call shares.
 */
package oracle.sysman.vbo.vboi.VboiInitParametersPackage;

public abstract class VboiParameterHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // Reading the written bytes back into the Any with type() sets both its value and its
    // TypeCode, and extract later compares against that TypeCode.
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter extract(org.omg.CORBA.Any a)
  {
    // TypeCode.equal compares the whole struct description. An Any holding any other type, even a
    // struct with these fields under another repository id, is rejected with BAD_TYPECODE before
    // any bytes are read.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vboi/VboiInitParameters/VboiParameter:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[9];
      _members[0] = new org.omg.CORBA.StructMember("name", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[1] = new org.omg.CORBA.StructMember("value", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[2] = new org.omg.CORBA.StructMember("isQuoted", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[3] = new org.omg.CORBA.StructMember("type", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      // isDynamic is an int, not a boolean, so it travels as a 32-bit IDL long.
      _members[4] = new org.omg.CORBA.StructMember("isDynamic", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[5] = new org.omg.CORBA.StructMember("description", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[6] = new org.omg.CORBA.StructMember("category", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[7] = new org.omg.CORBA.StructMember("sid", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[8] = new org.omg.CORBA.StructMember("isDefault", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _type = _orb().create_struct_tc(id(), "VboiParameter", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter value = new oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter();
    value.name = in.read_wstring();
    value.value = in.read_wstring();
    value.isQuoted = in.read_boolean();
    value.type = in.read_wstring();
    value.isDynamic = in.read_long();
    value.description = in.read_wstring();
    value.category = in.read_wstring();
    value.sid = in.read_wstring();
    value.isDefault = in.read_boolean();
    return value;
  }

  /**
   * Fields must be written in exactly the order read() reads them and type() lists them.
   * Reordering any one of the three shifts every later field into the wrong slot.
   */
  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter value)
  {
    out.write_wstring(value.name);
    out.write_wstring(value.value);
    out.write_boolean(value.isQuoted);
    out.write_wstring(value.type);
    out.write_long(value.isDynamic);
    out.write_wstring(value.description);
    out.write_wstring(value.category);
    out.write_wstring(value.sid);
    out.write_boolean(value.isDefault);
  }
}
