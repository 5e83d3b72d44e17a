/*
 * Marshals a VbogTEMDatafileItem[] as a CORBA sequence: a 32-bit count, then each item's five
 * fields written through VbogTEMDatafileItemHelper. read mirrors write in the same order. type()
 * caches an alias TypeCode over an unbounded sequence of the item struct, and insert and extract
 * pass the array through an Any tied to that TypeCode.
 */
package oracle.sysman.vbo.vbog.VbogTablespacePackage;

public abstract class ArrayOfVbogTEMDatafileItemHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMDatafileItem[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // Reloading the written bytes with type() gives the Any the alias TypeCode that extract
    // compares against.
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMDatafileItem[] extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbog/VbogTablespace/ArrayOfVbogTEMDatafileItem:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      _type = _orb().create_alias_tc(id(), "ArrayOfVbogTEMDatafileItem", _orb().create_sequence_tc(0, oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMDatafileItemHelper.type()));
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMDatafileItem[] read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMDatafileItem[] value;
    int _l45 = in.read_long();
    // A negative count makes this allocation throw NegativeArraySizeException; zero gives an empty
    // array.
    value = new oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMDatafileItem[_l45];
    for (int _i45 = 0; _i45 < _l45; _i45++)
    {
      value[_i45] = oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMDatafileItemHelper.read(in);
    }
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMDatafileItem[] value)
  {
    out.write_long(value.length);
    for (int _i0 = 0; _i0 < value.length; _i0++)
    {
      // A null slot fails with NullPointerException when the item helper reads its fields.
      oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMDatafileItemHelper.write(out, value[_i0]);
    }
  }
}
