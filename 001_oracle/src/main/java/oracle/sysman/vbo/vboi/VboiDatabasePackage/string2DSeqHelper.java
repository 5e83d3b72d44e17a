/*
 * Marshals a two-dimensional String array as a CORBA sequence of sequences of wide strings,
 * handing each row to stringSeqHelper. write emits the outer count and then each row, and read
 * consumes them in that same order, so the two must stay in step. insert and extract carry this
 * encoding into and out of an Any. type() builds the matching aliased TypeCode on first use and
 * keeps it in a static field.
 */
package oracle.sysman.vbo.vboi.VboiDatabasePackage;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

abstract public class string2DSeqHelper
{
 private static TypeCode _type = null;
 public static void insert(org.omg.CORBA.Any a, String[][] that)
  {
   org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
   write(out, that);
    // The Any is filled by reading back the stream just written, tagged with this helper's
    // TypeCode, so extract's TypeCode check will accept it.
    a.read_value(out.create_input_stream(), type ());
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

 public static TypeCode type()
  {
   if (_type == null)
   {
     // A bound of 0 at both sequence levels means unbounded, and the alias wraps the nested
     // sequence under the repository id from id().
     TypeCode _tmp = _orb().create_sequence_tc(0, 
       _orb().create_sequence_tc(0, 
       _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring)));
     _type = _orb().create_alias_tc(id(), "string2DSeq", _tmp);
   }
   return _type;
  }

 public static String id()
  {
    return "IDL:oracle/sysman/vbo/vboi/VboiDatabase/string2DSeq:1.0";
  }

 public static String[][] read(org.omg.CORBA.portable.InputStream _input )
  {
   String[][]result = null;
   int _len0 = _input.read_long();
   // Rows start null and are each filled by stringSeqHelper.read, which reads its own length
   // prefix; e.g. a stream of 2, then [1, "a"], then [0] yields {{"a"}, {}}.
   result  = new String[_len0][];
   for (int i=0;i<result.length;i++)
    result[i] = stringSeqHelper.read(_input);
   return result;
  }

 public static void write(org.omg.CORBA.portable.OutputStream _output, String[][] _value)
  {
   _output.write_long(_value.length);
   for (int i=0;i<_value.length;i++)
     stringSeqHelper.write(_output, _value[i]);
  }

}
