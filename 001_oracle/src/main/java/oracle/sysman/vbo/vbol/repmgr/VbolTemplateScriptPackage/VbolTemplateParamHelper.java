/*
 * Converts VbolTemplateParam to and from CORBA streams and Any values. write and read move the
 * five fields in one fixed order: name, default_value, user_override, then the two user-value
 * arrays through VbolUserValuesSeqHelper. type() describes the same layout as a struct TypeCode.
 * insert and extract use that TypeCode to tag and verify an Any, so the field order in write, read
 * and type() has to stay the same.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage;

abstract public class VbolTemplateParamHelper
{
  private static org.omg.CORBA.ORB _orb ()
  {
    return org.omg.CORBA.ORB.init ();
  }

  /**
   * Struct TypeCode built on the first type() call and reused after that.
   */
  private static org.omg.CORBA.TypeCode _type;
  public static void insert (org.omg.CORBA.Any any, VbolTemplateParam that)
  {
    // The value is written to a stream from the Any, then read back into the Any under this
    // struct's TypeCode.
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, that);
    any.read_value (out.create_input_stream (), type ());
  }

  public static VbolTemplateParam extract (org.omg.CORBA.Any any)
  {
    // Rejects an Any whose TypeCode differs from this struct's before any bytes are read, so they
    // are never decoded under the wrong layout.
    if (!any.type ().equal (type ()))
      throw new org.omg.CORBA.BAD_TYPECODE ();
    return read (any.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
      {
        // Five members, one per field, in the same order that read and write use.
        org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[5];
        org.omg.CORBA.TypeCode _tcOf_members0 = null;
        _tcOf_members0 = _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring);
        _members0[0] = new org.omg.CORBA.StructMember (
          "name",
          _tcOf_members0,
          null);
        _tcOf_members0 = _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring);
        _members0[1] = new org.omg.CORBA.StructMember (
          "default_value",
          _tcOf_members0,
          null);
        _tcOf_members0 = _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
        _members0[2] = new org.omg.CORBA.StructMember (
          "user_override",
          _tcOf_members0,
          null);
        _tcOf_members0 = _orb ().create_sequence_tc (0, VbolUserValuesHelper.type ());
        _members0[3] = new org.omg.CORBA.StructMember (
          "user_values",
          _tcOf_members0,
          null);
        _tcOf_members0 = _orb ().create_sequence_tc (0, VbolUserValuesHelper.type ());
        _members0[4] = new org.omg.CORBA.StructMember (
          "selectd_user_values",
          _tcOf_members0,
          null);
        _type = _orb ().create_struct_tc (VbolTemplateParamHelper.id (), "VbolTemplateParam", _members0);
      }
    return _type;
  }

  public static String id ()
  {
    return "IDL:oracle/sysman/vbo/vbol/repmgr/VbolTemplateScript/VbolTemplateParam:1.0";
  }

  /**
   * Fills a new instance in write's order, and each array carries its own length prefix. For
   * example, a param with two user_values entries and no selected ones reads a count of 2, then
   * two entries, then a count of 0.
   */
  public static VbolTemplateParam read (org.omg.CORBA.portable.InputStream istream)
  {
    VbolTemplateParam value = new VbolTemplateParam ();
    value.name = istream.read_wstring ();
    value.default_value = istream.read_wstring ();
    value.user_override = istream.read_boolean ();
    value.user_values = VbolUserValuesSeqHelper.read (istream);
    value.selectd_user_values = VbolUserValuesSeqHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, VbolTemplateParam value)
  {
    ostream.write_wstring (value.name);
    ostream.write_wstring (value.default_value);
    ostream.write_boolean (value.user_override);
    VbolUserValuesSeqHelper.write (ostream, value.user_values);
    VbolUserValuesSeqHelper.write (ostream, value.selectd_user_values);
  }

}
