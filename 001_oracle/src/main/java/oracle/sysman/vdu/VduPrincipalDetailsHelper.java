/*
 * Converts VduPrincipalDetails values to and from the CORBA wire format and CORBA Any containers.
 * write and read stream the four fields in one fixed order. type builds a matching struct TypeCode
 * once and caches it. insert and extract wrap write and read in an Any, and extract checks the
 * TypeCode first.
 */
package oracle.sysman.vdu;

public
abstract class VduPrincipalDetailsHelper
{
 /**
  * Cached struct TypeCode, null until the first type() call fills it; later calls return that same
  * object.
  */
 private static org.omg.CORBA.TypeCode _type = null ;
 
 private static org.omg.CORBA.ORB _orb ()
 {
  // ORB.init with no arguments gives the singleton ORB, used here only as a TypeCode factory.
  return org.omg.CORBA.ORB.init () ;
 }
 
 public static oracle.sysman.vdu.VduPrincipalDetails extract (org.omg.CORBA.Any a)
 {
  // Rejects an Any holding any other type before its stream is read, so a mismatch fails with
  // BAD_TYPECODE instead of misreading data.
  if (!a.type ().equal (type ()))
  {
   throw new org.omg.CORBA.BAD_TYPECODE () ;
  }
  return read (a.create_input_stream ()) ;
 }
 
 public static java.lang.String id ()
 {
  return "IDL:oracle/sysman/vdu/VduPrincipalDetails:1.0" ;
 }
 
 public static void insert (org.omg.CORBA.Any a, oracle.sysman.vdu.VduPrincipalDetails that)
 {
  org.omg.CORBA.portable.OutputStream out = a.create_output_stream () ;
  write (out, that) ;
  // The Any is filled by reading back the bytes just written, tagged with this struct's TypeCode.
  a.read_value (out.create_input_stream (), type ()) ;
 }
 
 public static oracle.sysman.vdu.VduPrincipalDetails read (org.omg.CORBA.portable.InputStream in)
 {
  oracle.sysman.vdu.VduPrincipalDetails result = new oracle.sysman.vdu.VduPrincipalDetails () ;
  // The order name, isSuperUser, hasAccessToJob, hasAccessToEvent must match write and the member
  // order in type(): one wide string followed by three booleans.
  result.name = in.read_wstring () ;
  result.isSuperUser = in.read_boolean () ;
  result.hasAccessToJob = in.read_boolean () ;
  result.hasAccessToEvent = in.read_boolean () ;
  return result ;
 }
 
 public static org.omg.CORBA.TypeCode type ()
 {
  if (_type == null)
  {
   org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [4] ;
   org.omg.CORBA.TypeCode _tcOf_members0 = null ;
   _tcOf_members0 = _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring) ;
   _members0 [0] = new org.omg.CORBA.StructMember (
     "name",
     _tcOf_members0,
     null) ;
   _tcOf_members0 = _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean) ;
   _members0 [1] = new org.omg.CORBA.StructMember (
     "isSuperUser",
     _tcOf_members0,
     null) ;
   _tcOf_members0 = _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean) ;
   _members0 [2] = new org.omg.CORBA.StructMember (
     "hasAccessToJob",
     _tcOf_members0,
     null) ;
   _tcOf_members0 = _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean) ;
   _members0 [3] = new org.omg.CORBA.StructMember (
     "hasAccessToEvent",
     _tcOf_members0,
     null) ;
   _type = _orb ().create_struct_tc (oracle.sysman.vdu.VduPrincipalDetailsHelper.id (), "VduPrincipalDetails", _members0) ;
  }
  return _type ;
 }
 
 public static void write (org.omg.CORBA.portable.OutputStream out, oracle.sysman.vdu.VduPrincipalDetails that)
 {
  out.write_wstring (that.name) ;
  out.write_boolean (that.isSuperUser) ;
  out.write_boolean (that.hasAccessToJob) ;
  out.write_boolean (that.hasAccessToEvent) ;
 }
 
}
