/*
 * Marshals a String array as an unbounded CORBA sequence of wide strings: write puts the element
 * count as a long and then each string, and read rebuilds the array in that same order. insert and
 * extract carry the encoding through an Any. type() lazily builds and caches the aliased TypeCode
 * that extract compares against.
 */
package oracle.sysman.vbo.vboi.VboiDatabasePackage;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

abstract public class stringSeqHelper
{
 private static TypeCode _type = null;
 public static void insert(org.omg.CORBA.Any a, String[] that)
  {
   org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
   write(out, that);
    a.read_value(out.create_input_stream(), type ());
  }

 public static String[] extract(org.omg.CORBA.Any a)
  {
   // Rejects an Any whose TypeCode differs from this alias with BAD_TYPECODE before any decoding
   // starts.
   if (!a.type().equal(type()))
     throw new org.omg.CORBA.BAD_TYPECODE();   
   return read(a.create_input_stream());
  }

  private static ORB _orb()
    {
     return ORB.init();
    }


 public static TypeCode type()
  {
   if (_type == null)
   {
     TypeCode _tmp = _orb().create_sequence_tc(0, 
       _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring));
     _type = _orb().create_alias_tc(id(), "stringSeq", _tmp);
   }
   return _type;
  }

 public static String id()
  {
    return "IDL:oracle/sysman/vbo/vboi/VboiDatabase/stringSeq:1.0";
  }

 public static String[] read(org.omg.CORBA.portable.InputStream _input )
  {
   String[]result = null;
   int _len0 = _input.read_long();
   // The array length comes straight from the stream's count, so a count of 0 yields an empty
   // array rather than null.
   result  = new String[_len0];
   for (int i=0;i<result.length;i++)
    result[i] = _input.read_wstring();
   return result;
  }

 public static void write(org.omg.CORBA.portable.OutputStream _output, String[] _value)
  {
   _output.write_long(_value.length);
   for (int i=0;i<_value.length;i++)
    _output.write_wstring(_value[i]);
  }

}
