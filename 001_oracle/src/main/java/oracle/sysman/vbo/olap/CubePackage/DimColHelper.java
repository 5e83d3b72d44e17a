/*
 * Static marshalling support for DimCol. The wire form is one wide string, then a length-prefixed
 * sequence of wide strings. type() builds a matching struct TypeCode, and insert and extract use
 * it to move values through an Any.
 */
package oracle.sysman.vbo.olap.CubePackage;

public abstract class DimColHelper
{
  /**
   * Struct TypeCode, created on the first type() call.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.olap.CubePackage.DimCol that)
  {
    // Writes the value to a scratch stream, then loads it into the Any with this TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.olap.CubePackage.DimCol extract(org.omg.CORBA.Any a)
  {
    // Throws BAD_TYPECODE on a TypeCode mismatch.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/olap/Cube/DimCol:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
      _members[0] = new org.omg.CORBA.StructMember("dimAlias", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      // A bound of 0 in create_sequence_tc makes the sequence unbounded.
      _members[1] = new org.omg.CORBA.StructMember("dimCols", _orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring)), null);
      _type = _orb().create_struct_tc(id(), "DimCol", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.olap.CubePackage.DimCol read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.olap.CubePackage.DimCol value = new oracle.sysman.vbo.olap.CubePackage.DimCol();
    value.dimAlias = in.read_wstring();
    // The count comes from the stream; a negative count makes the array allocation throw
    // NegativeArraySizeException.
    int _l6 = in.read_long();
    value.dimCols = new String[_l6];
    for (int _i6 = 0; _i6 < _l6; _i6++)
    {
      value.dimCols[_i6] = in.read_wstring();
    }
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.olap.CubePackage.DimCol value)
  {
    out.write_wstring(value.dimAlias);
    // The element count goes first, so read can size the array. For example, alias "A" with
    // columns {"x","y"} is sent as "A", 2, "x", "y".
    out.write_long(value.dimCols.length);
    for (int _i0 = 0; _i0 < value.dimCols.length; _i0++)
    {
      out.write_wstring(value.dimCols[_i0]);
    }
  }
}
