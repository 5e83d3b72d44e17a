/*
 * Marshals arrays of VborDatafileItem as the alias ArrayOfVborDatafileItem over an unbounded
 * sequence of the datafile struct. write sends the element count and then each item through
 * VborDatafileItemHelper, and read rebuilds the array in the same order. insert and extract apply
 * these to a CORBA Any, with extract checking type codes first.
 */
package oracle.sysman.vbo.vbor.VborCreateJobObjectPackage;

public abstract class ArrayOfVborDatafileItemHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem[] extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbor/VborCreateJobObject/ArrayOfVborDatafileItem:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      _type = _orb().create_alias_tc(id(), "ArrayOfVborDatafileItem", _orb().create_sequence_tc(0, oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItemHelper.type()));
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem[] read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem[] value;
    // The count read first sizes the array: 2 yields two items read back to back, and 0 yields an
    // empty array. A negative value throws NegativeArraySizeException.
    int _l128 = in.read_long();
    value = new oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem[_l128];
    for (int _i128 = 0; _i128 < _l128; _i128++)
    {
      value[_i128] = oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItemHelper.read(in);
    }
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem[] value)
  {
    out.write_long(value.length);
    for (int _i0 = 0; _i0 < value.length; _i0++)
    {
      // Every element must be non-null, because the item helper reads each of its fields.
      oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItemHelper.write(out, value[_i0]);
    }
  }
}
