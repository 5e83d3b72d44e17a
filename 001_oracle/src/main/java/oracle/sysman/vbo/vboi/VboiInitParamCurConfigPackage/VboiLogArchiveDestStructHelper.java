/*
 * Marshals VboiLogArchiveDestStruct as a CORBA struct of two wide strings, destination first and
 * status second. write and read must keep that field order, because the stream carries no field
 * names or counts. type() builds a struct TypeCode that lists the same two members in the same
 * order and caches it. insert writes the struct into an Any under that TypeCode, and extract
 * checks the TypeCode before reading.
 */
package oracle.sysman.vbo.vboi.VboiInitParamCurConfigPackage;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

abstract public class VboiLogArchiveDestStructHelper
{
 static private TypeCode _type = null;

 public static void insert(org.omg.CORBA.Any a, VboiLogArchiveDestStruct that)
 {
  org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
  write(out, that);
  a.read_value(out.create_input_stream(), type());
 }

 public static VboiLogArchiveDestStruct extract(org.omg.CORBA.Any a)
 {
  if (!a.type().equal(type()))
    throw new org.omg.CORBA.BAD_TYPECODE();
  return read(a.create_input_stream());
 }

 private static ORB _orb()
 {
  return ORB.init();
 }

 public static TypeCode type ()
 {
  if (_type == null)
  {
   {
    org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
    // Member order here must match the order used by read and write, or the TypeCode would
    // describe the fields the wrong way round.
    _members[0]= new org.omg.CORBA.StructMember("destination",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),null);
    _members[1]= new org.omg.CORBA.StructMember("status",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),null);

    _type = _orb().create_struct_tc(id(), "VboiLogArchiveDestStruct", _members);
   }
  }
  return _type;
 }

 public static String id()
 {
   return "IDL:oracle/sysman/vbo/vboi/VboiInitParamCurConfig/VboiLogArchiveDestStruct:1.0";
 }

 public static VboiLogArchiveDestStruct read(org.omg.CORBA.portable.InputStream _input)
 {
  // Both fields are overwritten at once, so the no-argument constructor's null defaults never
  // reach the caller.
  VboiLogArchiveDestStruct _result = new VboiLogArchiveDestStruct();
  _result.destination = _input.read_wstring();
  _result.status = _input.read_wstring();
  return _result;
 }

 public static void write(org.omg.CORBA.portable.OutputStream _output, VboiLogArchiveDestStruct _value)
 {
  _output.write_wstring(_value.destination);
  _output.write_wstring(_value.status);
 }
}
