/*
 * Marshals the Stringseq IDL type, an unbounded sequence of strings, as a Java String array. It is
 * written as a long count followed by that many strings, the layout that read and write share.
 */
package oracle.sysman.vd.ac.fg;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class StringseqHelper
{
  private static TypeCode _type;

  private static ORB _orb() {
    return ORB.init();
  }

  public static String[] extract(Any any) {
    // An Any holding any other type code is rejected with BAD_TYPECODE before anything is read.
    if (!any.type().equal(type()))
    { throw new BAD_TYPECODE(); }
    return read(any.create_input_stream());
  }

	public static String id() { return "IDL:oracle/sysman/vd/ac/fg/Stringseq:1.0";}
  public static void insert(Any any, String[] s) {
    OutputStream out = any.create_output_stream();
    write(out, s);
    any.read_value(out.create_input_stream(), type());
  }

  /**
   * A negative count from the stream makes the array allocation throw NegativeArraySizeException.
   */
  public static String[] read(InputStream in) {
    int _len0 = in.read_long();
    String[] s = new String[_len0];
    for (int i=0; i<s.length; ++i)
    { s[i] = in.read_string(); }
    return s;
  }

  public static TypeCode type() {
    // Built once, lazily: an unbounded sequence (bound 0) of string, wrapped in an alias that
    // carries id().
    if (_type == null)
    { _type = _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_string));
      _type = _orb().create_alias_tc(id(), "Stringseq", _type); }

    return _type;
  }

  public static void write(OutputStream out, String[] s) {
    out.write_long(s.length);
    for (int i=0; i<s.length; ++i)
    { out.write_string(s[i]); }
  }
}
