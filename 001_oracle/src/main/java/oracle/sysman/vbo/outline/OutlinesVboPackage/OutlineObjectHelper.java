/*
 * Converts OutlineObject to and from CORBA streams and Any values. write and read move the eight
 * fields in one fixed order, with strings as wide strings and the two flags as booleans. type()
 * describes the same order as a struct TypeCode, which insert and extract use to fill and check
 * Any values. outlineSeqHelper relies on read and write for arrays, so changing the field order
 * here also changes the encoding of every sequence of these records.
 */
package oracle.sysman.vbo.outline.OutlinesVboPackage;

abstract public class OutlineObjectHelper
{
  public static void insert (org.omg.CORBA.Any a, OutlineObject that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * An Any of any other type is rejected with BAD_TYPECODE before any decoding.
   */
  public static OutlineObject extract (org.omg.CORBA.Any a)
  {
    if ( ! a.type ().equal (type ()))
      throw new org.omg.CORBA.BAD_TYPECODE ();
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode _type = null;
  /**
   * Built on the first call and cached in _type. The member order must track read and write.
   */
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember [8];
      _members[0] = new org.omg.CORBA.StructMember ("name", _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring), null);
      _members[1] = new org.omg.CORBA.StructMember ("sqlText", _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring), null);
      _members[2] = new org.omg.CORBA.StructMember ("used", _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      _members[3] = new org.omg.CORBA.StructMember ("category", _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring), null);
      _members[4] = new org.omg.CORBA.StructMember ("creator", _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring), null);
      _members[5] = new org.omg.CORBA.StructMember ("creationDate", _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring), null);
      _members[6] = new org.omg.CORBA.StructMember ("version", _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring), null);
      _members[7] = new org.omg.CORBA.StructMember ("selectedFlag", _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      _type = _orb ().create_struct_tc (oracle.sysman.vbo.outline.OutlinesVboPackage.OutlineObjectHelper.id (), "OutlineObject", _members);
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:oracle/sysman/vbo/outline/OutlinesVbo/OutlineObject:1.0";
  }

  /**
   * The stream carries no field names, so each value lands by position alone. For example,
   * swapping sqlText and category in write would leave each of them in the other's field after
   * read.
   */
  public static OutlineObject read (org.omg.CORBA.portable.InputStream istream)
  {
    OutlineObject value = new OutlineObject ();
    value.name = istream.read_wstring ();
    value.sqlText = istream.read_wstring ();
    value.used = istream.read_boolean ();
    value.category = istream.read_wstring ();
    value.creator = istream.read_wstring ();
    value.creationDate = istream.read_wstring ();
    value.version = istream.read_wstring ();
    value.selectedFlag = istream.read_boolean ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, OutlineObject value)
  {
    ostream.write_wstring (value.name);
    ostream.write_wstring (value.sqlText);
    ostream.write_boolean (value.used);
    ostream.write_wstring (value.category);
    ostream.write_wstring (value.creator);
    ostream.write_wstring (value.creationDate);
    ostream.write_wstring (value.version);
    ostream.write_boolean (value.selectedFlag);
  }

  /**
   * Uses the shared singleton ORB returned by the no-argument ORB.init().
   */
  private static org.omg.CORBA.ORB _orb ()
  {
    return org.omg.CORBA.ORB.init ();
  }

}
