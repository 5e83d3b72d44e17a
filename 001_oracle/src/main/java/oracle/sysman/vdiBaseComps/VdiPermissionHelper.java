/*
 * Converts a VdiPermission struct, made of two wide strings userName then permission, to and from
 * CORBA streams and Any values. read and write process the fields in that order, and the struct
 * TypeCode from type() lists them in the same order, since the stream holds only the values.
 * insert writes the struct and loads the bytes back into the Any under type(); extract checks that
 * TypeCode before reading.
 */
package oracle.sysman.vdiBaseComps;

abstract public class VdiPermissionHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  private static org.omg.CORBA.ORB _orb()
  {
    // The no-argument ORB.init returns the singleton ORB, which serves only as a TypeCode factory
    // here.
    return org.omg.CORBA.ORB.init();
  }
  public static oracle.sysman.vdiBaseComps.VdiPermission extract(final org.omg.CORBA.Any any)
  {
    // An Any with a different TypeCode, such as a VdiPermissionSeq, is rejected with BAD_TYPECODE.
    if (!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    org.omg.CORBA.portable.InputStream input = any.create_input_stream();
    return read(input);
  }
  public static String id()
  {
    return "IDL:oracle/sysman/vdiBaseComps/VdiPermission:1.0";
  }
  public static void insert(final org.omg.CORBA.Any any, final oracle.sysman.vdiBaseComps.VdiPermission obj)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, obj);
    org.omg.CORBA.portable.InputStream in = out.create_input_stream();
    // The written bytes are read back so the Any stores the value together with the VdiPermission
    // TypeCode.
    any.read_value(in, type());
  }
  public static oracle.sysman.vdiBaseComps.VdiPermission read(final org.omg.CORBA.portable.InputStream input)
  {
    oracle.sysman.vdiBaseComps.VdiPermission result = new oracle.sysman.vdiBaseComps.VdiPermission();
    // Positional decoding: userName must come first, to match write and the member list in type().
    result.userName = input.read_wstring();
    result.permission = input.read_wstring();
    return result;
  }
  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[2];
      _members0[0] = new org.omg.CORBA.StructMember("userName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members0[1] = new org.omg.CORBA.StructMember("permission", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _type = _orb().create_struct_tc(id(), "VdiPermission", _members0);
    }
    return _type;
  }
  public static void write(final org.omg.CORBA.portable.OutputStream out, final oracle.sysman.vdiBaseComps.VdiPermission obj)
  {
    out.write_wstring(obj.userName);
    out.write_wstring(obj.permission);
  }
}
