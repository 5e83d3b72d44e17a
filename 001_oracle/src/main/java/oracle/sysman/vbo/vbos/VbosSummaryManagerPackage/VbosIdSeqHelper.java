/*
 * Marshals int arrays as a counted sequence: write puts the length and then every element with
 * write_long, and read rebuilds the array from the same layout. type() creates the sequence type
 * code with bound 0, meaning unbounded, aliases it under id(), and caches it in _type so insert
 * and extract can tag and check Any values.
 */
package oracle.sysman.vbo.vbos.VbosSummaryManagerPackage;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class VbosIdSeqHelper
{
  private static TypeCode _type = null;

  public static int[] extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type())) throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  private static ORB _orb()
  {
    return (ORB.init());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbos/VbosSummaryManager/VbosIdSeq:1.0";
  }

  public static void insert(org.omg.CORBA.Any a, int[] that)
  {
    OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static int[] read(InputStream istream)
  {
    int _len0 = istream.read_long();
    // The array is sized from the count on the stream; a negative count makes the allocation throw
    // NegativeArraySizeException.
    int _value[] = new int[_len0];
    for (int _o1 = 0;_o1 < _value.length; ++_o1)
      _value[_o1] = istream.read_long();
    return _value;
  }

  public static TypeCode type()
  {
    if (_type == null)
    {
      TypeCode code = _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.from_int(3)));
      _type = _orb().create_alias_tc(id(), "VbosIdSeq", code);
    }
    return _type;
  }

  public static void write(OutputStream _out, int[] value)
  {
    _out.write_long(value.length);
    for (int _i0 = 0; _i0 < value.length; ++_i0)
      _out.write_long(value[_i0]);
  }

}
