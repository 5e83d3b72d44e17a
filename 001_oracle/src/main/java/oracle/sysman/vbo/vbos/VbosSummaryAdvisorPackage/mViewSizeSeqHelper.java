/*
 * Converts arrays of VbosSumAdvMViewSize to and from the CORBA stream form and to and from Any
 * values. On the stream, the array is a long element count followed by each element in order,
 * written and read through VbosSumAdvMViewSizeHelper. type() builds the alias type code once and
 * caches it in _type; insert tags an Any with it, and extract checks it before reading.
 */
package oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class mViewSizeSeqHelper
{
  private static TypeCode _type = null;

  public static VbosSumAdvMViewSize[] extract(org.omg.CORBA.Any a)
  {
    // A type code mismatch throws BAD_TYPECODE before any bytes are read.
    if (!a.type().equal(type())) throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  private static ORB _orb()
  {
    return (ORB.init());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbos/VbosSummaryAdvisor/mViewSizeSeq:1.0";
  }

  public static void insert(org.omg.CORBA.Any a, VbosSumAdvMViewSize[] that)
  {
    OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static VbosSumAdvMViewSize[] read(InputStream istream)
  {
    // A negative count makes the array allocation throw NegativeArraySizeException.
    int _len0 = istream.read_long();
    VbosSumAdvMViewSize _value[] = new VbosSumAdvMViewSize[_len0];
    for (int _o1 = 0;_o1 < _value.length; ++_o1)
      _value[_o1] = VbosSumAdvMViewSizeHelper.read(istream);
    return _value;
  }

  public static TypeCode type()
  {
    if (_type == null)
    {
      TypeCode code = _orb().create_sequence_tc(0, VbosSumAdvMViewSizeHelper.type());
      _type = _orb().create_alias_tc(id(), "mViewSizeSeq", code);
    }
    return _type;
  }

  public static void write(OutputStream _out, VbosSumAdvMViewSize[] value)
  {
    _out.write_long(value.length);
    for (int _i0 = 0; _i0 < value.length; ++_i0)
      VbosSumAdvMViewSizeHelper.write(_out, value[_i0]);
  }

}
