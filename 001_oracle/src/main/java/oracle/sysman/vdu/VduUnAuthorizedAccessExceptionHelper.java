/*
 * Marshals VduUnAuthorizedAccessException, a CORBA user exception carrying a wide-string reason
 * and a VduOID. write emits the repository id, then the reason, then the oid through VduOIDHelper.
 * read checks the id and reads the members back in that order, and type() caches a matching
 * exception TypeCode.
 */
package oracle.sysman.vdu;

public
abstract class VduUnAuthorizedAccessExceptionHelper
{
 private static org.omg.CORBA.TypeCode _type = null ;
 
 private static org.omg.CORBA.ORB _orb ()
 {
  return org.omg.CORBA.ORB.init () ;
 }
 
 public static oracle.sysman.vdu.VduUnAuthorizedAccessException extract (org.omg.CORBA.Any a)
 {
  if (!a.type ().equal (type ()))
  {
   throw new org.omg.CORBA.BAD_TYPECODE () ;
  }
  return read (a.create_input_stream ()) ;
 }
 
 public static java.lang.String id ()
 {
  return "IDL:oracle/sysman/vdu/VduUnAuthorizedAccessException:1.0" ;
 }
 
 public static void insert (org.omg.CORBA.Any a, oracle.sysman.vdu.VduUnAuthorizedAccessException that)
 {
  org.omg.CORBA.portable.OutputStream out = a.create_output_stream () ;
  write (out, that) ;
  a.read_value (out.create_input_stream (), type ()) ;
 }
 
 public static oracle.sysman.vdu.VduUnAuthorizedAccessException read (org.omg.CORBA.portable.InputStream in)
 {
  // read assumes the id has not been consumed yet; a different leading string throws MARSHAL and
  // nothing more is read.
  if (!(in.read_string ()).equals (id ()))
  {
   throw new org.omg.CORBA.MARSHAL ("Mismached repository id") ;
  }
  oracle.sysman.vdu.VduUnAuthorizedAccessException result = new oracle.sysman.vdu.VduUnAuthorizedAccessException () ;
  result.reason = in.read_wstring () ;
  // The oid encoding is whatever VduOIDHelper reads, so it must stay after the reason.
  result.oid = oracle.sysman.vdu.VduOIDHelper.read (in) ;
  return result ;
 }
 
 public static org.omg.CORBA.TypeCode type ()
 {
  if (_type == null)
  {
   org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2] ;
   org.omg.CORBA.TypeCode _tcOf_members0 = null ;
   _tcOf_members0 = _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring) ;
   _members0 [0] = new org.omg.CORBA.StructMember (
     "reason",
     _tcOf_members0,
     null) ;
   // The oid member reuses VduOIDHelper's TypeCode, so this description stays in step with that
   // helper.
   _tcOf_members0 = oracle.sysman.vdu.VduOIDHelper.type () ;
   _members0 [1] = new org.omg.CORBA.StructMember (
     "oid",
     _tcOf_members0,
     null) ;
   _type = _orb ().create_exception_tc (oracle.sysman.vdu.VduUnAuthorizedAccessExceptionHelper.id (), "VduUnAuthorizedAccessException", _members0) ;
  }
  return _type ;
 }
 
 public static void write (org.omg.CORBA.portable.OutputStream out, oracle.sysman.vdu.VduUnAuthorizedAccessException that)
 {
  // The id is written first so that read, and through it extract, can verify it.
  out.write_string (id ()) ;
  out.write_wstring (that.reason) ;
  oracle.sysman.vdu.VduOIDHelper.write (out, that.oid) ;
 }
 
}
