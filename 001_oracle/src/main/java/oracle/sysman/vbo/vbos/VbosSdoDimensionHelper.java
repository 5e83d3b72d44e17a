/*
 * Converts VbosSdoDimension to and from CORBA streams and Any values. write and read handle
 * dim1Length and then dim2Length as doubles, so both must keep that order. insert and extract wrap
 * those two methods with the struct type code that type() builds once and keeps in _type.
 */
package oracle.sysman.vbo.vbos;

public abstract class VbosSdoDimensionHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosSdoDimension that)
  {
    // The value is written to a stream taken from the Any itself, then read back under the struct
    // type code, which loads the Any with both the data and its type.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbos.VbosSdoDimension extract(org.omg.CORBA.Any a)
  {
    // Only an Any whose type code equals this struct's is accepted; any other raises BAD_TYPECODE
    // before anything is read.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbos/VbosSdoDimension:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    // The type code is built on the first call and returned from the field afterwards; its member
    // names and order match what write emits.
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
      _members[0] = new org.omg.CORBA.StructMember("dim1Length", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double), null);
      _members[1] = new org.omg.CORBA.StructMember("dim2Length", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double), null);
      _type = _orb().create_struct_tc(id(), "VbosSdoDimension", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbos.VbosSdoDimension read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbos.VbosSdoDimension value = new oracle.sysman.vbo.vbos.VbosSdoDimension();
    value.dim1Length = in.read_double();
    value.dim2Length = in.read_double();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbos.VbosSdoDimension value)
  {
    out.write_double(value.dim1Length);
    out.write_double(value.dim2Length);
  }
}
