/*
 * Encodes VdnTypeException for CORBA. write puts the repository id string first and then the
 * reason as a wide string, and read expects that exact order, so the two must change together.
 * type() builds an exception type code with one member, and insert and extract carry the encoded
 * exception through an Any.
 */
package oracle.sysman.vdn;

abstract public class VdnTypeExceptionHelper
{
  public static void insert (org.omg.CORBA.Any a, VdnTypeException that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static VdnTypeException extract (org.omg.CORBA.Any a)
  {
    if ( !a.type ().equal (type ()))
      throw new org.omg.CORBA.BAD_TYPECODE ();
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember [1];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      _tcOf_members0 = orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      _members[0] = new org.omg.CORBA.StructMember (
        "reason",
        _tcOf_members0,
        null);
      __typeCode = orb().create_exception_tc (oracle.sysman.vdn.VdnTypeExceptionHelper.id (), "VdnTypeException", _members);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:oracle/sysman/vdn/VdnTypeException:1.0";
  }

  public static VdnTypeException read (org.omg.CORBA.portable.InputStream istream)
  {
    String _id = istream.read_string ();
    // A stream that starts with any other repository id fails with MARSHAL before the reason is
    // read.
    if (!_id.equals (id ()))
      throw new org.omg.CORBA.MARSHAL ("Mismached repository id");
    VdnTypeException value = new VdnTypeException ();
    value.reason = istream.read_wstring ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, VdnTypeException value)
  {
    ostream.write_string (id ());
    // The reason uses write_wstring, consistent with the tk_wstring member declared in the type
    // code.
    ostream.write_wstring (value.reason);
  }

  private static org.omg.CORBA.ORB orb()
  {
    return org.omg.CORBA.ORB.init();
  }

}
