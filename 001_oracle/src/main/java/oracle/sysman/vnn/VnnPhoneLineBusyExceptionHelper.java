/*
 * CORBA helper that converts VnnPhoneLineBusyException to and from Any values and portable
 * streams. write sends the repository id string and then the wstring reason, and read expects the
 * same order and checks the id. type builds the exception TypeCode on first use and caches it, and
 * extract and insert compare against it.
 */
package oracle.sysman.vnn;

public abstract class VnnPhoneLineBusyExceptionHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    // ORB.init() with no arguments returns the default singleton ORB, used here only to build
    // TypeCodes.
    return org.omg.CORBA.ORB.init ();
  }

  public static VnnPhoneLineBusyException extract (org.omg.CORBA.Any a)
  {
    // An Any holding any other type is rejected with BAD_TYPECODE before its stream is read.
    if (!a.type ().equal (type ()))
      throw new org.omg.CORBA.BAD_TYPECODE ();
    return read (a.create_input_stream ());
  }

  public static String id ()
  {
    return "IDL:oracle/sysman/vnn/VnnPhoneLineBusyException:1.0";
  }

  public static void insert (org.omg.CORBA.Any a, VnnPhoneLineBusyException that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static VnnPhoneLineBusyException read (org.omg.CORBA.portable.InputStream istream)
  {
    String _id = istream.read_string ();
    // A mismatched leading id raises MARSHAL before the reason field is read.
    if (!_id.equals (id ()))
      throw new org.omg.CORBA.MARSHAL ("Mismached repository id");
    VnnPhoneLineBusyException value = new VnnPhoneLineBusyException ();
    value.reason = istream.read_wstring ();
    return value;
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    // Built on the first call and cached in _type: one member, reason, of wstring type, under this
    // class's repository id.
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members0 = null;
      _members0 = new org.omg.CORBA.StructMember [1];
      org.omg.CORBA.StructMember _tmp0 = null;
      _tmp0 = new org.omg.CORBA.StructMember ();
      _tmp0.name = "reason";
      _tmp0.type = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      _tmp0.type_def = null;
      _members0[0] = _tmp0;
      _type = _orb().create_exception_tc(VnnPhoneLineBusyExceptionHelper.id (), "VnnPhoneLineBusyException", _members0);
    }
    return _type;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, VnnPhoneLineBusyException value)
  {
    ostream.write_string (id ());
    ostream.write_wstring (value.reason);
  }

}
