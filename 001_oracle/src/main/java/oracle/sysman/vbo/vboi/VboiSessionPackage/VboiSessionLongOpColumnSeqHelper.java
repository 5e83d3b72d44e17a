/*
 * Converts arrays of VboiSessionLongOpColumn to and from CORBA streams and Any values, treating
 * them as an unbounded sequence. write sends the element count as a long and then passes each
 * element to VboiSessionLongOpColumnHelper.write. read reverses that order. insert and extract
 * route through these two methods. They use the alias type code that type() builds once, which
 * wraps a sequence of the element helper's type code.
 */
package oracle.sysman.vbo.vboi.VboiSessionPackage;

public abstract class VboiSessionLongOpColumnSeqHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vboi.VboiSessionPackage.VboiSessionLongOpColumn[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vboi.VboiSessionPackage.VboiSessionLongOpColumn[] extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vboi/VboiSession/VboiSessionLongOpColumnSeq:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      _type = _orb().create_alias_tc(id(), "VboiSessionLongOpColumnSeq", _orb().create_sequence_tc(0, oracle.sysman.vbo.vboi.VboiSessionPackage.VboiSessionLongOpColumnHelper.type()));
    }
    return _type;
  }

  public static oracle.sysman.vbo.vboi.VboiSessionPackage.VboiSessionLongOpColumn[] read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vboi.VboiSessionPackage.VboiSessionLongOpColumn[] value;
    // The count comes first and sets the array size. A stream holding 3 followed by three encoded
    // columns gives a three-element array, and a count of 0 gives an empty one. A negative count
    // makes the array allocation throw NegativeArraySizeException.
    int _l53 = in.read_long();
    value = new oracle.sysman.vbo.vboi.VboiSessionPackage.VboiSessionLongOpColumn[_l53];
    for (int _i53 = 0; _i53 < _l53; _i53++)
    {
      value[_i53] = oracle.sysman.vbo.vboi.VboiSessionPackage.VboiSessionLongOpColumnHelper.read(in);
    }
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vboi.VboiSessionPackage.VboiSessionLongOpColumn[] value)
  {
    out.write_long(value.length);
    for (int _i0 = 0; _i0 < value.length; _i0++)
    {
      oracle.sysman.vbo.vboi.VboiSessionPackage.VboiSessionLongOpColumnHelper.write(out, value[_i0]);
    }
  }
}
