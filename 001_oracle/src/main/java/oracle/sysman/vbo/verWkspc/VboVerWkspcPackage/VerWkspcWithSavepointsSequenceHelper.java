/*
 * Moves arrays of VerWkspcWithSavepoints between CORBA streams and Any values. write puts a long
 * element count and then each element through VerWkspcWithSavepointsHelper, and read follows the
 * same order. type is an alias TypeCode named VerWkspcWithSavepointsSequence over an unbounded
 * sequence of that struct's TypeCode, which insert attaches and extract requires.
 */
package oracle.sysman.vbo.verWkspc.VboVerWkspcPackage;

public abstract class VerWkspcWithSavepointsSequenceHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcWithSavepoints[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // Writing to a scratch stream and reading it back is how the Any receives both the data and
    // the alias TypeCode.
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcWithSavepoints[] extract(org.omg.CORBA.Any a)
  {
    // An Any of any other type is refused with BAD_TYPECODE before anything is read.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/verWkspc/VboVerWkspc/VerWkspcWithSavepointsSequence:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      _type = _orb().create_alias_tc(id(), "VerWkspcWithSavepointsSequence", _orb().create_sequence_tc(0, oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcWithSavepointsHelper.type()));
    }
    return _type;
  }

  public static oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcWithSavepoints[] read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcWithSavepoints[] value;
    // An empty array travels as the single count 0 and reads back as a zero-length array.
    int _l118 = in.read_long();
    value = new oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcWithSavepoints[_l118];
    for (int _i118 = 0; _i118 < _l118; _i118++)
    {
      value[_i118] = oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcWithSavepointsHelper.read(in);
    }
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcWithSavepoints[] value)
  {
    out.write_long(value.length);
    for (int _i0 = 0; _i0 < value.length; _i0++)
    {
      oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcWithSavepointsHelper.write(out, value[_i0]);
    }
  }
}
