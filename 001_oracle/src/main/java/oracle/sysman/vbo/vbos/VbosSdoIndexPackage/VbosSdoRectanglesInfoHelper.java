/*
 * Marshals VbosSdoRectanglesInfo as an int count followed by a length-prefixed sequence of
 * rectangles, each of which VbosSdoRectangleHelper writes. insert and extract wrap read and write
 * with the struct type code cached in _type.
 */
package oracle.sysman.vbo.vbos.VbosSdoIndexPackage;

public abstract class VbosSdoRectanglesInfoHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosSdoIndexPackage.VbosSdoRectanglesInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbos.VbosSdoIndexPackage.VbosSdoRectanglesInfo extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbos/VbosSdoIndex/VbosSdoRectanglesInfo:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
      _members[0] = new org.omg.CORBA.StructMember("numRectangles", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      // A bound of 0 gives an unbounded sequence; its element type code comes from the rectangle
      // helper.
      _members[1] = new org.omg.CORBA.StructMember("rectangles", _orb().create_sequence_tc(0, oracle.sysman.vbo.vbos.VbosSdoRectangleHelper.type()), null);
      _type = _orb().create_struct_tc(id(), "VbosSdoRectanglesInfo", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbos.VbosSdoIndexPackage.VbosSdoRectanglesInfo read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbos.VbosSdoIndexPackage.VbosSdoRectanglesInfo value = new oracle.sysman.vbo.vbos.VbosSdoIndexPackage.VbosSdoRectanglesInfo();
    // numRectangles is read as sent and is not compared with the sequence length that follows.
    value.numRectangles = in.read_long();
    // The length prefix sets the array size. For a length of 3, three rectangles are read in turn,
    // each made of two points of two doubles.
    int _l29 = in.read_long();
    value.rectangles = new oracle.sysman.vbo.vbos.VbosSdoRectangle[_l29];
    for (int _i29 = 0; _i29 < _l29; _i29++)
    {
      value.rectangles[_i29] = oracle.sysman.vbo.vbos.VbosSdoRectangleHelper.read(in);
    }
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbos.VbosSdoIndexPackage.VbosSdoRectanglesInfo value)
  {
    out.write_long(value.numRectangles);
    // The sequence length is taken from the array itself. A two-element array with numRectangles 5
    // goes out as 5, then 2, then two rectangles.
    out.write_long(value.rectangles.length);
    for (int _i0 = 0; _i0 < value.rectangles.length; _i0++)
    {
      oracle.sysman.vbo.vbos.VbosSdoRectangleHelper.write(out, value.rectangles[_i0]);
    }
  }
}
