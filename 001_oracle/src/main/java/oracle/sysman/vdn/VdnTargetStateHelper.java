/*
 * Encodes VdnTargetState structs for CORBA. read and write handle the target field through
 * VdnTargetHelper and then the state as a 32-bit long, and the struct type code from type() lists
 * the members in that same order. insert and extract reuse read and write with an Any, and extract
 * checks the type code first.
 */
package oracle.sysman.vdn;

abstract public class VdnTargetStateHelper
{
  public static void insert (org.omg.CORBA.Any a, VdnTargetState that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static VdnTargetState extract (org.omg.CORBA.Any a)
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
      // Member order here must match the field order used by read and write: target first, state
      // second.
      _tcOf_members0 = oracle.sysman.vdn.VdnTargetHelper.type ();
      _members0[0] = new org.omg.CORBA.StructMember (
        "target",
        _tcOf_members0,
        null);
      // tk_long is the 32-bit IDL integer, matching the Java int field.
      _tcOf_members0 = orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
      _members0[1] = new org.omg.CORBA.StructMember (
        "state",
        _tcOf_members0,
        null);
      __typeCode = orb().create_struct_tc (id(), "VdnTargetState", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:oracle/sysman/vdn/VdnTargetState:1.0";
  }

  public static VdnTargetState read (org.omg.CORBA.portable.InputStream istream)
  {
    VdnTargetState value = new VdnTargetState ();
    value.target = oracle.sysman.vdn.VdnTargetHelper.read (istream);
    // Fields must be read in the order write produced them, since the stream carries no field
    // names.
    value.state = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, VdnTargetState value)
  {
    oracle.sysman.vdn.VdnTargetHelper.write (ostream, value.target);
    ostream.write_long (value.state);
  }

  private static org.omg.CORBA.ORB orb()
  {
    return org.omg.CORBA.ORB.init();
  }

}
