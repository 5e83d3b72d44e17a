/*
 * Converts VdnTypeOfTargetType values to and from CORBA streams: the string field goes out as a
 * wide string, followed by the boolean. read undoes write in that same order. type() describes the
 * two members in the same order as a struct type code that is cached after first use, and insert
 * and extract wrap the stream methods around an Any.
 */
package oracle.sysman.vdn;

abstract public class VdnTypeOfTargetTypeHelper
{
  public static void insert (org.omg.CORBA.Any a, VdnTypeOfTargetType that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static VdnTypeOfTargetType extract (org.omg.CORBA.Any a)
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
      org.omg.CORBA.StructMember _members0[] = new org.omg.CORBA.StructMember [2];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      // The string member is declared as tk_wstring, so it must stay paired with read_wstring and
      // write_wstring below.
      _tcOf_members0 = orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      _members0[0] = new org.omg.CORBA.StructMember (
        "strTargetType",
        _tcOf_members0,
        null);
      _tcOf_members0 = orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
      _members0[1] = new org.omg.CORBA.StructMember (
        "bSubmittable",
        _tcOf_members0,
        null);
      __typeCode = orb().create_struct_tc (id(), "VdnTypeOfTargetType", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:oracle/sysman/vdn/VdnTypeOfTargetType:1.0";
  }

  public static VdnTypeOfTargetType read (org.omg.CORBA.portable.InputStream istream)
  {
    VdnTypeOfTargetType value = new VdnTypeOfTargetType ();
    value.strTargetType = istream.read_wstring ();
    // The boolean follows the string on the wire, so swapping these two reads would misparse every
    // value.
    value.bSubmittable = istream.read_boolean ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, VdnTypeOfTargetType value)
  {
    ostream.write_wstring (value.strTargetType);
    ostream.write_boolean (value.bSubmittable);
  }

  private static org.omg.CORBA.ORB orb()
  {
    return org.omg.CORBA.ORB.init();
  }

}
