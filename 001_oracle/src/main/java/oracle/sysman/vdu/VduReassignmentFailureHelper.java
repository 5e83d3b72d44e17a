/*
 * Marshals VduReassignmentFailure, a struct of four wide strings, to and from CORBA streams and
 * Any values. read and write stream the members in the order strObject, strOwner, strType,
 * strReason. type() caches a struct TypeCode listing them in that same order.
 * VduReassignmentReasonSeqHelper calls read and write once for each array element.
 */
package oracle.sysman.vdu;

public
abstract class VduReassignmentFailureHelper
{
 /**
  * Filled lazily by type(); it also serves as the element TypeCode of the reason sequence.
  */
 private static org.omg.CORBA.TypeCode _type = null ;
 
 private static org.omg.CORBA.ORB _orb ()
 {
  return org.omg.CORBA.ORB.init () ;
 }
 
 public static oracle.sysman.vdu.VduReassignmentFailure extract (org.omg.CORBA.Any a)
 {
  // An Any carrying a different TypeCode throws BAD_TYPECODE instead of being decoded.
  if (!a.type ().equal (type ()))
  {
   throw new org.omg.CORBA.BAD_TYPECODE () ;
  }
  return read (a.create_input_stream ()) ;
 }
 
 public static java.lang.String id ()
 {
  return "IDL:oracle/sysman/vdu/VduReassignmentFailure:1.0" ;
 }
 
 public static void insert (org.omg.CORBA.Any a, oracle.sysman.vdu.VduReassignmentFailure that)
 {
  org.omg.CORBA.portable.OutputStream out = a.create_output_stream () ;
  write (out, that) ;
  a.read_value (out.create_input_stream (), type ()) ;
 }
 
 public static oracle.sysman.vdu.VduReassignmentFailure read (org.omg.CORBA.portable.InputStream in)
 {
  oracle.sysman.vdu.VduReassignmentFailure result = new oracle.sysman.vdu.VduReassignmentFailure () ;
  // These are four consecutive wide strings; reordering these lines without also changing write
  // and type() would swap field values on the wire.
  result.strObject = in.read_wstring () ;
  result.strOwner = in.read_wstring () ;
  result.strType = in.read_wstring () ;
  result.strReason = in.read_wstring () ;
  return result ;
 }
 
 public static org.omg.CORBA.TypeCode type ()
 {
  if (_type == null)
  {
   // The array holds one StructMember per field, four in all, each a wstring.
   org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [4] ;
   org.omg.CORBA.TypeCode _tcOf_members0 = null ;
   _tcOf_members0 = _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring) ;
   _members0 [0] = new org.omg.CORBA.StructMember (
     "strObject",
     _tcOf_members0,
     null) ;
   _tcOf_members0 = _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring) ;
   _members0 [1] = new org.omg.CORBA.StructMember (
     "strOwner",
     _tcOf_members0,
     null) ;
   _tcOf_members0 = _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring) ;
   _members0 [2] = new org.omg.CORBA.StructMember (
     "strType",
     _tcOf_members0,
     null) ;
   _tcOf_members0 = _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring) ;
   _members0 [3] = new org.omg.CORBA.StructMember (
     "strReason",
     _tcOf_members0,
     null) ;
   _type = _orb ().create_struct_tc (oracle.sysman.vdu.VduReassignmentFailureHelper.id (), "VduReassignmentFailure", _members0) ;
  }
  return _type ;
 }
 
 public static void write (org.omg.CORBA.portable.OutputStream out, oracle.sysman.vdu.VduReassignmentFailure that)
 {
  // Each member is written with write_wstring in declaration order, so a reader sees exactly four
  // wide strings per failure.
  out.write_wstring (that.strObject) ;
  out.write_wstring (that.strOwner) ;
  out.write_wstring (that.strType) ;
  out.write_wstring (that.strReason) ;
 }
 
}
