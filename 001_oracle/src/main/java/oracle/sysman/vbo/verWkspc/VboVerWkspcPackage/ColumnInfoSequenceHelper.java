/*
 * Marshals arrays of ColumnInfo as a CORBA sequence: a long count followed by each element in
 * ColumnInfoHelper's layout. type() describes this as an alias TypeCode named ColumnInfoSequence
 * that wraps an unbounded sequence of the ColumnInfo struct. insert and extract pass the array
 * through an Any, and extract checks the TypeCode first.
 */
package oracle.sysman.vbo.verWkspc.VboVerWkspcPackage;

abstract public class ColumnInfoSequenceHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  public ColumnInfoSequenceHelper()
  {
  }

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static ColumnInfo[] extract(org.omg.CORBA.Any any)
  {
    if(!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    else
      return read(any.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/verWkspc/VboVerWkspc/ColumnInfoSequence:1.0";
  }

  public static void insert(org.omg.CORBA.Any any, ColumnInfo values[])
  {
    org.omg.CORBA.portable.OutputStream os = any.create_output_stream();
    write(os, values);
    any.read_value(os.create_input_stream(), type());
  }

  public static ColumnInfo[] read(org.omg.CORBA.portable.InputStream is)
  {
    // The count prefix sizes the array; zero gives an empty array, and a negative count makes the
    // allocation throw NegativeArraySizeException.
    int len = is.read_long();
    ColumnInfo values[] = new ColumnInfo[len];
    for(int i = 0; i < values.length; i++)
      values[i] = ColumnInfoHelper.read(is);
    return values;
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if(_type == null)
    {
      // A bound of 0 makes the sequence unbounded, and the element TypeCode is taken from
      // ColumnInfoHelper's cache.
      org.omg.CORBA.TypeCode seq_tc = _orb().create_sequence_tc(0, ColumnInfoHelper.type());
      _type = _orb().create_alias_tc(id(), "ColumnInfoSequence", seq_tc);
    }
    return _type;
  }

  public static void write(org.omg.CORBA.portable.OutputStream os, ColumnInfo values[])
  {
    // For two columns the stream holds the long 2, then the name, datatype and position of the
    // first column, then those of the second; values must not be null, because its length is read
    // first.
    os.write_long(values.length);
    for(int i = 0; i < values.length; i++)
      ColumnInfoHelper.write(os, values[i]);
  }
}
