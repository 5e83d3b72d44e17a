/*
 * Encodes a String[] as an unbounded CORBA sequence of wide strings, first the count as a long and
 * then each element, with read consuming exactly what write produced. type() creates the aliased
 * TypeCode on first use and keeps it in a static field. insert tags the Any with it, and extract
 * throws BAD_TYPECODE when the Any's TypeCode differs.
 */
package oracle.sysman.vbo.vboi.VboiInitParamCurConfigPackage;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

abstract public class stringSeqHelper
{
 static private TypeCode _type = null;

 public static void insert(org.omg.CORBA.Any a, String[] that)
 {
  org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
  write(out, that);
  a.read_value(out.create_input_stream(), type());
 }

 public static String[] extract(org.omg.CORBA.Any a)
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
    TypeCode _tmp = _orb().create_sequence_tc(0,_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring));
    _type = _orb().create_alias_tc(id(), "stringSeq", _tmp);
   }
  }
  return _type;
 }

 public static String id()
 {
   return "IDL:oracle/sysman/vbo/vboi/VboiInitParamCurConfig/stringSeq:1.0";
 }

 public static String[] read(org.omg.CORBA.portable.InputStream _input)
 {
  String[] _result = null;
  int _len0 = _input.read_long();
  // For a stream holding 2, "x", "y" this yields {"x", "y"}; a count of 0 gives an empty array.
  _result  = new String[_len0];
  for (int i=0;i<_result.length;i++)
   _result[i] = _input.read_wstring();
  return _result;
 }

 public static void write(org.omg.CORBA.portable.OutputStream _output, String[] _value)
 {
  _output.write_long(_value.length);
  for (int i=0;i<_value.length;i++)
   _output.write_wstring(_value[i]);
 }
}
