/*
 * Marshals arrays of VerWkspcSavepointInfo as a CORBA sequence: a long count, then each savepoint
 * in VerWkspcSavepointInfoHelper's layout. type() builds an alias TypeCode named
 * VerWkspcSavepointSequence over an unbounded sequence of that struct. extract verifies the Any's
 * TypeCode before reading. insert writes the array and loads it into the Any.
 */
package oracle.sysman.vbo.verWkspc.VboVerWkspcPackage;

abstract public class VerWkspcSavepointSequenceHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  public VerWkspcSavepointSequenceHelper()
  {
  }

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static VerWkspcSavepointInfo[] extract(org.omg.CORBA.Any any)
  {
    if(!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    else
      return read(any.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/verWkspc/VboVerWkspc/VerWkspcSavepointSequence:1.0";
  }

  public static void insert(org.omg.CORBA.Any any, VerWkspcSavepointInfo values[])
  {
    org.omg.CORBA.portable.OutputStream os = any.create_output_stream();
    write(os, values);
    any.read_value(os.create_input_stream(), type());
  }

  public static VerWkspcSavepointInfo[] read(org.omg.CORBA.portable.InputStream is)
  {
    // The count read here sizes the array; zero yields an empty array, and a negative count throws
    // NegativeArraySizeException.
    int len = is.read_long();
    VerWkspcSavepointInfo values[] = new VerWkspcSavepointInfo[len];
    for(int i = 0; i < values.length; i++)
      values[i] = VerWkspcSavepointInfoHelper.read(is);
    return values;
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if(_type == null)
    {
      // The element TypeCode comes from VerWkspcSavepointInfoHelper, so the first call here also
      // fills that helper's cache.
      org.omg.CORBA.TypeCode seq_tc = _orb().create_sequence_tc(0, VerWkspcSavepointInfoHelper.type());
      _type = _orb().create_alias_tc(id(), "VerWkspcSavepointSequence", seq_tc);
    }
    return _type;
  }

  public static void write(org.omg.CORBA.portable.OutputStream os, VerWkspcSavepointInfo values[])
  {
    // For two savepoints this writes the long 2 and then two full eight-field records; values must
    // not be null.
    os.write_long(values.length);
    for(int i = 0; i < values.length; i++)
      VerWkspcSavepointInfoHelper.write(os, values[i]);
  }
}
