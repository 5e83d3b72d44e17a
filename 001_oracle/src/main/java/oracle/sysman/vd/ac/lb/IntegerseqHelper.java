/*
 * Marshals int arrays as a CORBA sequence of longs under an alias type code. The count goes first,
 * then each element. insert and extract wrap that encoding in an Any and check its type code
 * against the cached type().
 */
package oracle.sysman.vd.ac.lb;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class IntegerseqHelper
{
  private static TypeCode _type;
  
  private static ORB _orb()
  {
    return ORB.init();
  }
  
  public static int[] extract(Any any)
  {
    if (!any.type().equal(type())) {
      throw new BAD_TYPECODE();
    }
    return read(any.create_input_stream());
  }
  
  public static String id()
  {
    return "IDL:oracle/sysman/vd/ac/lb/Integerseq:1.0";
  }
  
  public static void insert(Any any, int[] values)
  {
    OutputStream out = any.create_output_stream();
    write(out, values);
    any.read_value(out.create_input_stream(), type());
  }
  
  public static int[] read(InputStream in)
  {
    // Both the count and each element are CORBA longs, which are 32 bits, the same width as Java
    // int.
    int length = in.read_long();
    int[] values = new int[length];
    for (int i = 0; i < length; i++) {
      values[i] = in.read_long();
    }
    return values;
  }
  
  public static TypeCode type()
  {
    if (_type == null)
    {
      // Created once and cached without locking; a zero bound makes the sequence unbounded.
      TypeCode sequenceType = _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_long));
      _type = _orb().create_alias_tc(id(), "Integerseq", sequenceType);
    }
    return _type;
  }
  
  public static void write(OutputStream out, int[] values)
  {
    out.write_long(values.length);
    for (int i = 0; i < values.length; i++) {
      out.write_long(values[i]);
    }
  }
}
