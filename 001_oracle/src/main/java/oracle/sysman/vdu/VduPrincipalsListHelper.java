/*
 * Marshals the VduPrincipalsList struct, whose only member is a sequence of wide strings, to and
 * from CORBA streams and Any values. The element encoding is delegated to stringSequenceHelper,
 * while type() describes the same layout as a cached struct TypeCode.
 */
package oracle.sysman.vdu;

public
abstract class VduPrincipalsListHelper
{
 private static org.omg.CORBA.TypeCode _type = null ;
 
 private static org.omg.CORBA.ORB _orb ()
 {
  return org.omg.CORBA.ORB.init () ;
 }
 
 public static oracle.sysman.vdu.VduPrincipalsList extract (org.omg.CORBA.Any a)
 {
  // The type check comes first, so an Any with a different TypeCode raises BAD_TYPECODE before
  // anything is read.
  if (!a.type ().equal (type ()))
  {
   throw new org.omg.CORBA.BAD_TYPECODE () ;
  }
  return read (a.create_input_stream ()) ;
 }
 
 public static java.lang.String id ()
 {
  return "IDL:oracle/sysman/vdu/VduPrincipalsList:1.0" ;
 }
 
 public static void insert (org.omg.CORBA.Any a, oracle.sysman.vdu.VduPrincipalsList that)
 {
  org.omg.CORBA.portable.OutputStream out = a.create_output_stream () ;
  write (out, that) ;
  // The Any is filled by reading back the bytes just written, tagged with this struct's TypeCode.
  a.read_value (out.create_input_stream (), type ()) ;
 }
 
 public static oracle.sysman.vdu.VduPrincipalsList read (org.omg.CORBA.portable.InputStream in)
 {
  oracle.sysman.vdu.VduPrincipalsList result = new oracle.sysman.vdu.VduPrincipalsList () ;
  result.principalsList = oracle.sysman.vdu.stringSequenceHelper.read (in) ;
  return result ;
 }
 
 public static org.omg.CORBA.TypeCode type ()
 {
  if (_type == null)
  {
   org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [1] ;
   org.omg.CORBA.TypeCode _tcOf_members0 = null ;
   // A bound of 0 marks the sequence as unbounded, so a list of any length is described.
   _tcOf_members0 = _orb ().create_sequence_tc (0, _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring)) ;
   _members0 [0] = new org.omg.CORBA.StructMember (
     "principalsList",
     _tcOf_members0,
     null) ;
   _type = _orb ().create_struct_tc (oracle.sysman.vdu.VduPrincipalsListHelper.id (), "VduPrincipalsList", _members0) ;
  }
  return _type ;
 }
 
 public static void write (org.omg.CORBA.portable.OutputStream out, oracle.sysman.vdu.VduPrincipalsList that)
 {
  oracle.sysman.vdu.stringSequenceHelper.write (out, that.principalsList) ;
 }
 
}
