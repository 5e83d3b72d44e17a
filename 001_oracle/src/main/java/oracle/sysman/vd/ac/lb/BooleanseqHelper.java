/*
 * Marshals boolean arrays as a CORBA boolean sequence under an alias type code. write sends the
 * element count as a long and then each value. read reverses that. insert and extract carry the
 * same encoding through an Any whose type code must equal type().
 */
package oracle.sysman.vd.ac.lb;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class BooleanseqHelper
{
  private static TypeCode _type;
  
  private static ORB _orb()
  {
    return ORB.init();
  }
  
  public static boolean[] extract(Any any)
  {
    // Any other type code is rejected before any bytes are read.
    if (!any.type().equal(type())) {
      throw new BAD_TYPECODE();
    }
    return read(any.create_input_stream());
  }
  
  public static String id()
  {
    return "IDL:oracle/sysman/vd/ac/lb/Booleanseq:1.0";
  }
  
  public static void insert(Any any, boolean[] values)
  {
    OutputStream out = any.create_output_stream();
    write(out, values);
    // The written bytes are read back into the Any under the alias type code, so a later extract
    // on it passes the type check.
    any.read_value(out.create_input_stream(), type());
  }
  
  public static boolean[] read(InputStream in)
  {
    // An empty array travels as a single zero count; a negative count makes the array allocation
    // throw.
    int length = in.read_long();
    boolean[] values = new boolean[length];
    for (int i = 0; i < length; i++) {
      values[i] = in.read_boolean();
    }
    return values;
  }
  
  public static TypeCode type()
  {
    if (_type == null)
    {
      // Built on first use and cached in a static field without locking; bound 0 means the
      // sequence is unbounded.
      TypeCode sequenceType = _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_boolean));
      _type = _orb().create_alias_tc(id(), "Booleanseq", sequenceType);
    }
    return _type;
  }
  
  public static void write(OutputStream out, boolean[] values)
  {
    out.write_long(values.length);
    for (int i = 0; i < values.length; i++) {
      out.write_boolean(values[i]);
    }
  }
}
