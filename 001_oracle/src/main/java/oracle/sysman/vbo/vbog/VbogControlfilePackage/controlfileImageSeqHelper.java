/*
 * Converts arrays of VbogControlfileImage to and from CORBA streams and Anys. On the stream an
 * array is a long count followed by each element as VbogControlfileImageHelper writes it. read
 * takes the count, allocates that many slots and fills them in order. type() caches an alias over
 * an unbounded sequence of the element type.
 */
package oracle.sysman.vbo.vbog.VbogControlfilePackage;

public abstract class controlfileImageSeqHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbog.VbogControlfilePackage.VbogControlfileImage[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbog.VbogControlfilePackage.VbogControlfileImage[] extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbog/VbogControlfile/controlfileImageSeq:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // A bound of 0 makes the sequence unbounded.
      _type = _orb().create_alias_tc(id(), "controlfileImageSeq", _orb().create_sequence_tc(0, oracle.sysman.vbo.vbog.VbogControlfilePackage.VbogControlfileImageHelper.type()));
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbog.VbogControlfilePackage.VbogControlfileImage[] read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbog.VbogControlfilePackage.VbogControlfileImage[] value;
    // A stream holding 2 then two structs gives a two-element array. A count of 0 gives an empty
    // array, and a negative count makes the allocation throw.
    int _l38 = in.read_long();
    value = new oracle.sysman.vbo.vbog.VbogControlfilePackage.VbogControlfileImage[_l38];
    for (int _i38 = 0; _i38 < _l38; _i38++)
    {
      value[_i38] = oracle.sysman.vbo.vbog.VbogControlfilePackage.VbogControlfileImageHelper.read(in);
    }
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbog.VbogControlfilePackage.VbogControlfileImage[] value)
  {
    out.write_long(value.length);
    for (int _i0 = 0; _i0 < value.length; _i0++)
    {
      oracle.sysman.vbo.vbog.VbogControlfilePackage.VbogControlfileImageHelper.write(out, value[_i0]);
    }
  }
}
