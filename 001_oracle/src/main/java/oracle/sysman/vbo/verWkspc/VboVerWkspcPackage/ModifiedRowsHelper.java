/*
 * Marshals arrays of RowInfo as the ModifiedRows sequence: a long count, then each row through
 * RowInfoHelper. Its TypeCode is an alias over an unbounded sequence of the RowInfo struct.
 * extract checks the Any's TypeCode against type() before reading. insert writes the array and
 * loads it into the Any with that TypeCode.
 */
package oracle.sysman.vbo.verWkspc.VboVerWkspcPackage;

abstract public class ModifiedRowsHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  public ModifiedRowsHelper()
  {
  }

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static RowInfo[] extract(org.omg.CORBA.Any any)
  {
    if(!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    else
      return read(any.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/verWkspc/VboVerWkspc/ModifiedRows:1.0";
  }

  public static void insert(org.omg.CORBA.Any any, RowInfo values[])
  {
    org.omg.CORBA.portable.OutputStream os = any.create_output_stream();
    write(os, values);
    any.read_value(os.create_input_stream(), type());
  }

  public static RowInfo[] read(org.omg.CORBA.portable.InputStream is)
  {
    // The count read first sizes the array, so each loop pass consumes exactly one RowInfo from
    // the stream; a count of zero yields an empty array.
    int len = is.read_long();
    RowInfo values[] = new RowInfo[len];
    for(int i = 0; i < values.length; i++)
      values[i] = RowInfoHelper.read(is);
    return values;
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if(_type == null)
    {
      org.omg.CORBA.TypeCode seq_tc = _orb().create_sequence_tc(0, RowInfoHelper.type());
      _type = _orb().create_alias_tc(id(), "ModifiedRows", seq_tc);
    }
    return _type;
  }

  public static void write(org.omg.CORBA.portable.OutputStream os, RowInfo values[])
  {
    // The length prefix has to come before the rows so that read can size its array; values must
    // not be null.
    os.write_long(values.length);
    for(int i = 0; i < values.length; i++)
      RowInfoHelper.write(os, values[i]);
  }
}
