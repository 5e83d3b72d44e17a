/*
 * Converts VbolUserValues to and from CORBA streams and Any values. write sends user_name and
 * param_value as wide strings and then create as a boolean, and read takes them back in that same
 * order. type() describes that layout as a struct TypeCode. insert tags an Any with the TypeCode
 * and extract checks it, throwing BAD_TYPECODE when it does not match.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage;

abstract public class VbolUserValuesHelper
{
  private static org.omg.CORBA.ORB _orb ()
  {
    return org.omg.CORBA.ORB.init ();
  }

  /**
   * Struct TypeCode built once by type() and shared by insert, extract and the holder.
   */
  private static org.omg.CORBA.TypeCode _type;
  public static void insert (org.omg.CORBA.Any any, VbolUserValues that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, that);
    any.read_value (out.create_input_stream (), type ());
  }

  public static VbolUserValues extract (org.omg.CORBA.Any any)
  {
    if (!any.type ().equal (type ()))
      throw new org.omg.CORBA.BAD_TYPECODE ();
    return read (any.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
      {
        // Three members in the order read and write use; reordering them without changing the
        // stream methods would make the TypeCode describe a different layout.
        org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[3];
        org.omg.CORBA.TypeCode _tcOf_members0 = null;
        _tcOf_members0 = _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring);
        _members0[0] = new org.omg.CORBA.StructMember (
          "user_name",
          _tcOf_members0,
          null);
        _tcOf_members0 = _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring);
        _members0[1] = new org.omg.CORBA.StructMember (
          "param_value",
          _tcOf_members0,
          null);
        _tcOf_members0 = _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
        _members0[2] = new org.omg.CORBA.StructMember (
          "create",
          _tcOf_members0,
          null);
        _type = _orb ().create_struct_tc (VbolUserValuesHelper.id (), "VbolUserValues", _members0);
      }
    return _type;
  }

  public static String id ()
  {
    return "IDL:oracle/sysman/vbo/vbol/repmgr/VbolTemplateScript/VbolUserValues:1.0";
  }

  /**
   * Reads in write's order: two wide strings and then a boolean, so a stream holding two strings
   * followed by true gives an instance with create set to true.
   */
  public static VbolUserValues read (org.omg.CORBA.portable.InputStream istream)
  {
    VbolUserValues value = new VbolUserValues ();
    value.user_name = istream.read_wstring ();
    value.param_value = istream.read_wstring ();
    value.create = istream.read_boolean ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, VbolUserValues value)
  {
    ostream.write_wstring (value.user_name);
    ostream.write_wstring (value.param_value);
    ostream.write_boolean (value.create);
  }

}
