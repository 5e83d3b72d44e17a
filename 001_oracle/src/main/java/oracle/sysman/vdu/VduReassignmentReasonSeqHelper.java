/*
 * Marshals the VduReassignmentReasonSeq alias, an array of VduReassignmentFailure, as a
 * length-prefixed list. Each element is handed to VduReassignmentFailureHelper, and type() wraps
 * an unbounded sequence TypeCode in a named alias.
 */
package oracle.sysman.vdu;

public
abstract class VduReassignmentReasonSeqHelper
{
 private static org.omg.CORBA.TypeCode _type = null ;
 
 private static org.omg.CORBA.ORB _orb ()
 {
  return org.omg.CORBA.ORB.init () ;
 }
 
 public static oracle.sysman.vdu.VduReassignmentFailure[] extract (org.omg.CORBA.Any a)
 {
  if (!a.type ().equal (type ()))
  {
   throw new org.omg.CORBA.BAD_TYPECODE () ;
  }
  return read (a.create_input_stream ()) ;
 }
 
 public static java.lang.String id ()
 {
  return "IDL:oracle/sysman/vdu/VduReassignmentReasonSeq:1.0" ;
 }
 
 public static void insert (org.omg.CORBA.Any a, oracle.sysman.vdu.VduReassignmentFailure[] that)
 {
  org.omg.CORBA.portable.OutputStream out = a.create_output_stream () ;
  write (out, that) ;
  a.read_value (out.create_input_stream (), type ()) ;
 }
 
 public static oracle.sysman.vdu.VduReassignmentFailure[] read (org.omg.CORBA.portable.InputStream in)
 {
  // A 32-bit count comes before the elements. A count of zero yields an empty array, and a
  // negative count makes the allocation throw NegativeArraySizeException.
  int _ol0 = in.read_long () ;
  oracle.sysman.vdu.VduReassignmentFailure _self[] = new oracle.sysman.vdu.VduReassignmentFailure [_ol0] ;
  for (int _i0 = 0 ; _i0 < _self.length ; ++_i0)
  {
   _self [_i0] = oracle.sysman.vdu.VduReassignmentFailureHelper.read (in) ;
  }
  return _self ;
 }
 
 public static org.omg.CORBA.TypeCode type ()
 {
  if (_type == null)
  {
   org.omg.CORBA.TypeCode _tcOf_primaryType0 = null ;
   _tcOf_primaryType0 = oracle.sysman.vdu.VduReassignmentFailureHelper.type () ;
   _type = _orb ().create_sequence_tc (0, _tcOf_primaryType0) ;
   // The alias gives the sequence this helper's id while keeping the sequence encoding.
   _type = _orb ().create_alias_tc (oracle.sysman.vdu.VduReassignmentReasonSeqHelper.id (), "VduReassignmentReasonSeq", _type) ;
  }
  return _type ;
 }
 
 public static void write (org.omg.CORBA.portable.OutputStream out, oracle.sysman.vdu.VduReassignmentFailure[] that)
 {
  // For example, two failures are written as the long 2 followed by two four-string records. A
  // null array throws NullPointerException when its length is read.
  out.write_long (that.length) ;
  for (int _i0 = 0 ; _i0 < that.length ; ++_i0)
  {
   oracle.sysman.vdu.VduReassignmentFailureHelper.write (out, that [_i0]) ;
  }
 }
 
}
