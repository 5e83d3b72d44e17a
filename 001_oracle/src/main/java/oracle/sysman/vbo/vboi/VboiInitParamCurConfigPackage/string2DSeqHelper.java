/*
 * Encodes a String[][] as a CORBA sequence of wide-string sequences: an outer long count, then
 * each row, which this package's stringSeqHelper writes and reads along with its own count. Its
 * TypeCode is aliased under this package's repository id, and extract compares the Any's TypeCode
 * with that alias and throws BAD_TYPECODE on a mismatch.
 */
package oracle.sysman.vbo.vboi.VboiInitParamCurConfigPackage;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

abstract public class string2DSeqHelper
{
 static private TypeCode _type = null;

 public static void insert(org.omg.CORBA.Any a, String[][] that)
 {
  org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
  write(out, that);
  a.read_value(out.create_input_stream(), type());
 }

 public static String[][] extract(org.omg.CORBA.Any a)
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
    TypeCode _tmp = _orb().create_sequence_tc(0,_orb().create_sequence_tc(0,_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring)));
    _type = _orb().create_alias_tc(id(), "string2DSeq", _tmp);
   }
  }
  return _type;
 }

 public static String id()
 {
   return "IDL:oracle/sysman/vbo/vboi/VboiInitParamCurConfig/string2DSeq:1.0";
 }

 public static String[][] read(org.omg.CORBA.portable.InputStream _input)
 {
  String[][] _result = null;
  int _len0 = _input.read_long();
  // Inner arrays start null and are replaced one by one; a row written with count 0 reads back as
  // an empty array, not null.
  _result  = new String[_len0][];
  for (int i=0;i<_result.length;i++)
   _result[i] = stringSeqHelper.read(_input);
  return _result;
 }

 public static void write(org.omg.CORBA.portable.OutputStream _output, String[][] _value)
 {
  _output.write_long(_value.length);
  for (int i=0;i<_value.length;i++)
    stringSeqHelper.write(_output,_value[i]);
 }
}
