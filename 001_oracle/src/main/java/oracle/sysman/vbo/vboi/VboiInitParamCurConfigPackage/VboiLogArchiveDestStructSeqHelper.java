/*
 * Marshals an array of VboiLogArchiveDestStruct as an unbounded CORBA sequence: a long element
 * count followed by each struct encoded by VboiLogArchiveDestStructHelper. The cached TypeCode
 * aliases a sequence of that helper's struct TypeCode, so insert and extract here depend on the
 * element TypeCode as well.
 */
package oracle.sysman.vbo.vboi.VboiInitParamCurConfigPackage;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

abstract public class VboiLogArchiveDestStructSeqHelper
{
 static private TypeCode _type = null;

 public static void insert(org.omg.CORBA.Any a, VboiLogArchiveDestStruct[] that)
 {
  org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
  write(out, that);
  a.read_value(out.create_input_stream(), type());
 }

 public static VboiLogArchiveDestStruct[] extract(org.omg.CORBA.Any a)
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
    // The element TypeCode is obtained from VboiLogArchiveDestStructHelper, which builds and
    // caches its own on the first call.
    TypeCode _tmp = _orb().create_sequence_tc(0,VboiLogArchiveDestStructHelper.type());
    _type = _orb().create_alias_tc(id(), "VboiLogArchiveDestStructSeq", _tmp);
   }
  }
  return _type;
 }

 public static String id()
 {
   return "IDL:oracle/sysman/vbo/vboi/VboiInitParamCurConfig/VboiLogArchiveDestStructSeq:1.0";
 }

 public static VboiLogArchiveDestStruct[] read(org.omg.CORBA.portable.InputStream _input)
 {
  VboiLogArchiveDestStruct[] _result = null;
  int _len0 = _input.read_long();
  // An empty sequence arrives as count 0 and gives a zero-length array; for a count of 3, three
  // structs are read back in stream order.
  _result  = new VboiLogArchiveDestStruct[_len0];
  for (int i=0;i<_result.length;i++)
   _result[i] = VboiLogArchiveDestStructHelper.read(_input);
  return _result;
 }

 public static void write(org.omg.CORBA.portable.OutputStream _output, VboiLogArchiveDestStruct[] _value)
 {
  // The count goes first so that read can size the array before it decodes any element.
  _output.write_long(_value.length);
  for (int i=0;i<_value.length;i++)
    VboiLogArchiveDestStructHelper.write(_output,_value[i]);
 }
}
