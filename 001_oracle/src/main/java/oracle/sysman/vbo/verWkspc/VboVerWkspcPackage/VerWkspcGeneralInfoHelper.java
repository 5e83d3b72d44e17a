/*
 * Moves VerWkspcGeneralInfo structs across CORBA streams and Any values and builds their struct
 * TypeCode. The layout is six wide strings (name through timeCreated), then a boolean limitAccess
 * and two more wide strings. usernames comes last as a counted wide-string list via
 * StringSequenceHelper. read, write and the member array in type() list the ten fields in the same
 * order, so a change must be made to all three at once or peers will decode fields into the wrong
 * slots. The TypeCode is built on the first call and kept in _type.
 */
package oracle.sysman.vbo.verWkspc.VboVerWkspcPackage;

abstract public class VerWkspcGeneralInfoHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  public VerWkspcGeneralInfoHelper()
  {
  }

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static VerWkspcGeneralInfo extract(org.omg.CORBA.Any any)
  {
    // Compares the Any's TypeCode with this struct's and throws BAD_TYPECODE on a mismatch instead
    // of reading data of another type.
    if(!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    else
      return read(any.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/verWkspc/VboVerWkspc/VerWkspcGeneralInfo:1.0";
  }

  public static void insert(org.omg.CORBA.Any any, VerWkspcGeneralInfo value)
  {
    org.omg.CORBA.portable.OutputStream os = any.create_output_stream();
    write(os, value);
    // The value is written to a scratch output stream, then those bytes are loaded into the Any
    // together with type().
    any.read_value(os.create_input_stream(), type());
  }

  public static VerWkspcGeneralInfo read(org.omg.CORBA.portable.InputStream is)
  {
    VerWkspcGeneralInfo value = new VerWkspcGeneralInfo();
    value.name = is.read_wstring();
    value.desc = is.read_wstring();
    value.parentWkspc = is.read_wstring();
    value.parentSp = is.read_wstring();
    value.owner = is.read_wstring();
    value.timeCreated = is.read_wstring();
    // limitAccess is the only non-string field before the list; it must be read as a boolean at
    // exactly this point, because the stream carries no field names.
    value.limitAccess = is.read_boolean();
    value.limitMode = is.read_wstring();
    value.oneWriter = is.read_wstring();
    // usernames is last: a long count followed by that many wide strings, so an empty list is just
    // a count of zero.
    value.usernames = StringSequenceHelper.read(is);
    return value;
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if(_type == null)
    {
      // The usernames member uses an anonymous unbounded wstring sequence rather than the
      // StringSequence alias, while read and write go through StringSequenceHelper; both forms
      // encode the same bytes.
      _type = _orb().create_struct_tc(id(), "VerWkspcGeneralInfo", new org.omg.CORBA.StructMember[] {
      new org.omg.CORBA.StructMember("name", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null),
      new org.omg.CORBA.StructMember("desc", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null),
      new org.omg.CORBA.StructMember("parentWkspc", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null),
      new org.omg.CORBA.StructMember("parentSp", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null),
      new org.omg.CORBA.StructMember("owner", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null),
      new org.omg.CORBA.StructMember("timeCreated", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null),
      new org.omg.CORBA.StructMember("limitAccess", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null),
      new org.omg.CORBA.StructMember("limitMode", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null),
      new org.omg.CORBA.StructMember("oneWriter", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null),
      new org.omg.CORBA.StructMember("usernames", _orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring)), null)});
    }
    return _type;
  }

  public static void write(org.omg.CORBA.portable.OutputStream os, VerWkspcGeneralInfo value)
  {
    os.write_wstring(value.name);
    os.write_wstring(value.desc);
    os.write_wstring(value.parentWkspc);
    os.write_wstring(value.parentSp);
    os.write_wstring(value.owner);
    os.write_wstring(value.timeCreated);
    os.write_boolean(value.limitAccess);
    os.write_wstring(value.limitMode);
    os.write_wstring(value.oneWriter);
    // The sequence goes last, matching read; usernames must not be null, since
    // StringSequenceHelper.write reads its length.
    StringSequenceHelper.write(os, value.usernames);
  }
}
