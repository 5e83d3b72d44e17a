/*
 * Marshals arrays of VerWkspcSessionInfo as a CORBA sequence: a long count followed by each
 * session in VerWkspcSessionInfoHelper's layout. type() wraps an unbounded sequence of that struct
 * in an alias TypeCode named VerWkspcSessionSequence. extract checks the Any's TypeCode first.
 * insert writes the array and then loads it into the Any.
 */
package oracle.sysman.vbo.verWkspc.VboVerWkspcPackage;

abstract public class VerWkspcSessionSequenceHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  public VerWkspcSessionSequenceHelper()
  {
  }

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static VerWkspcSessionInfo[] extract(org.omg.CORBA.Any any)
  {
    if(!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    else
      return read(any.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/verWkspc/VboVerWkspc/VerWkspcSessionSequence:1.0";
  }

  public static void insert(org.omg.CORBA.Any any, VerWkspcSessionInfo values[])
  {
    org.omg.CORBA.portable.OutputStream os = any.create_output_stream();
    write(os, values);
    any.read_value(os.create_input_stream(), type());
  }

  public static VerWkspcSessionInfo[] read(org.omg.CORBA.portable.InputStream is)
  {
    // The count sizes the array before any element is read; zero gives an empty array, and a
    // negative count throws NegativeArraySizeException.
    int len = is.read_long();
    VerWkspcSessionInfo values[] = new VerWkspcSessionInfo[len];
    for(int i = 0; i < values.length; i++)
      values[i] = VerWkspcSessionInfoHelper.read(is);
    return values;
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if(_type == null)
    {
      org.omg.CORBA.TypeCode seq_tc = _orb().create_sequence_tc(0, VerWkspcSessionInfoHelper.type());
      _type = _orb().create_alias_tc(id(), "VerWkspcSessionSequence", seq_tc);
    }
    return _type;
  }

  public static void write(org.omg.CORBA.portable.OutputStream os, VerWkspcSessionInfo values[])
  {
    // For three sessions the stream holds the long 3 followed by three sessionID/owner/status
    // triples; values must not be null.
    os.write_long(values.length);
    for(int i = 0; i < values.length; i++)
      VerWkspcSessionInfoHelper.write(os, values[i]);
  }
}
