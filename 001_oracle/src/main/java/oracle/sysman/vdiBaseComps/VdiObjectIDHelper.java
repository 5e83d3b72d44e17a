/*
 * Converts a VdiObjectID struct to and from CORBA streams and Any values; the struct holds two
 * wide strings, name then owner. read, write and the struct TypeCode from type() must list the
 * fields in that same order, because the stream carries no field names. insert writes the struct
 * and loads the bytes back into the Any under type(). extract checks that TypeCode before reading.
 */
package oracle.sysman.vdiBaseComps;

abstract public class VdiObjectIDHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  private static org.omg.CORBA.ORB _orb()
  {
    // The no-argument ORB.init returns the singleton ORB, used here only as a factory for
    // TypeCodes.
    return org.omg.CORBA.ORB.init();
  }
  public static oracle.sysman.vdiBaseComps.VdiObjectID extract(final org.omg.CORBA.Any any)
  {
    if (!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    org.omg.CORBA.portable.InputStream input = any.create_input_stream();
    return read(input);
  }
  public static String id()
  {
    return "IDL:oracle/sysman/vdiBaseComps/VdiObjectID:1.0";
  }
  public static void insert(final org.omg.CORBA.Any any, final oracle.sysman.vdiBaseComps.VdiObjectID obj)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, obj);
    org.omg.CORBA.portable.InputStream in = out.create_input_stream();
    // read_value takes an input stream, so the output just written is turned back into one before
    // it is stored under this TypeCode.
    any.read_value(in, type());
  }
  public static oracle.sysman.vdiBaseComps.VdiObjectID read(final org.omg.CORBA.portable.InputStream input)
  {
    oracle.sysman.vdiBaseComps.VdiObjectID result = new oracle.sysman.vdiBaseComps.VdiObjectID();
    // Fields are read positionally: swapping these two lines would silently exchange name and
    // owner.
    result.name = input.read_wstring();
    result.owner = input.read_wstring();
    return result;
  }
  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[2];
      _members0[0] = new org.omg.CORBA.StructMember("name", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members0[1] = new org.omg.CORBA.StructMember("owner", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      // The repository id from id() is what makes two struct TypeCodes compare equal in extract.
      _type = _orb().create_struct_tc(id(), "VdiObjectID", _members0);
    }
    return _type;
  }
  public static void write(final org.omg.CORBA.portable.OutputStream out, final oracle.sysman.vdiBaseComps.VdiObjectID obj)
  {
    out.write_wstring(obj.name);
    out.write_wstring(obj.owner);
  }
}
