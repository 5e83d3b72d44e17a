/*
 * Marshals VduReassignmentException, a CORBA user exception whose single member is the list of
 * per-object reassignment failures. write emits the repository id and then the list, and read
 * expects that same id first, so both sides must agree on id().
 */
package oracle.sysman.vdu;

public
abstract class VduReassignmentExceptionHelper
{
 private static org.omg.CORBA.TypeCode _type = null ;
 
 private static org.omg.CORBA.ORB _orb ()
 {
  return org.omg.CORBA.ORB.init () ;
 }
 
 public static oracle.sysman.vdu.VduReassignmentException extract (org.omg.CORBA.Any a)
 {
  if (!a.type ().equal (type ()))
  {
   throw new org.omg.CORBA.BAD_TYPECODE () ;
  }
  return read (a.create_input_stream ()) ;
 }
 
 public static java.lang.String id ()
 {
  return "IDL:oracle/sysman/vdu/VduReassignmentException:1.0" ;
 }
 
 public static void insert (org.omg.CORBA.Any a, oracle.sysman.vdu.VduReassignmentException that)
 {
  org.omg.CORBA.portable.OutputStream out = a.create_output_stream () ;
  write (out, that) ;
  a.read_value (out.create_input_stream (), type ()) ;
 }
 
 public static oracle.sysman.vdu.VduReassignmentException read (org.omg.CORBA.portable.InputStream in)
 {
  // The leading narrow string must equal id(); any other value aborts with MARSHAL before the
  // failure list is read.
  if (!(in.read_string ()).equals (id ()))
  {
   throw new org.omg.CORBA.MARSHAL ("Mismached repository id") ;
  }
  oracle.sysman.vdu.VduReassignmentException result = new oracle.sysman.vdu.VduReassignmentException () ;
  result.reason = oracle.sysman.vdu.VduReassignmentReasonSeqHelper.read (in) ;
  return result ;
 }
 
 public static org.omg.CORBA.TypeCode type ()
 {
  if (_type == null)
  {
   org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [1] ;
   org.omg.CORBA.TypeCode _tcOf_members0 = null ;
   // The member type is an unbounded sequence of the VduReassignmentFailure struct TypeCode, the
   // same element layout that VduReassignmentReasonSeqHelper streams.
   _tcOf_members0 = _orb ().create_sequence_tc (0, oracle.sysman.vdu.VduReassignmentFailureHelper.type ()) ;
   _members0 [0] = new org.omg.CORBA.StructMember (
     "reason",
     _tcOf_members0,
     null) ;
   // This is built as an exception TypeCode, not a struct, because the value is a user exception.
   _type = _orb ().create_exception_tc (oracle.sysman.vdu.VduReassignmentExceptionHelper.id (), "VduReassignmentException", _members0) ;
  }
  return _type ;
 }
 
 public static void write (org.omg.CORBA.portable.OutputStream out, oracle.sysman.vdu.VduReassignmentException that)
 {
  out.write_string (id ()) ;
  oracle.sysman.vdu.VduReassignmentReasonSeqHelper.write (out, that.reason) ;
 }
 
}
