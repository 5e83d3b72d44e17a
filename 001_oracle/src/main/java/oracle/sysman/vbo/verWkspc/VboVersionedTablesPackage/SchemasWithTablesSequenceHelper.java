/*
 * Moves arrays of SchemasWithTables between CORBA streams and Any values. write sends a long
 * element count and then each element through SchemasWithTablesHelper, and read follows that
 * order. type is an alias TypeCode named SchemasWithTablesSequence over an unbounded sequence of
 * the struct's TypeCode.
 */
package oracle.sysman.vbo.verWkspc.VboVersionedTablesPackage;

public abstract class SchemasWithTablesSequenceHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.verWkspc.VboVersionedTablesPackage.SchemasWithTables[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // insert routes the value through a scratch stream so the Any holds it under the alias
    // TypeCode that extract checks.
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.verWkspc.VboVersionedTablesPackage.SchemasWithTables[] extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/verWkspc/VboVersionedTables/SchemasWithTablesSequence:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      _type = _orb().create_alias_tc(id(), "SchemasWithTablesSequence", _orb().create_sequence_tc(0, oracle.sysman.vbo.verWkspc.VboVersionedTablesPackage.SchemasWithTablesHelper.type()));
    }
    return _type;
  }

  public static oracle.sysman.vbo.verWkspc.VboVersionedTablesPackage.SchemasWithTables[] read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.verWkspc.VboVersionedTablesPackage.SchemasWithTables[] value;
    // The count comes first and sizes the array; two schemas arrive as 2 followed by two encoded
    // structs.
    int _l119 = in.read_long();
    value = new oracle.sysman.vbo.verWkspc.VboVersionedTablesPackage.SchemasWithTables[_l119];
    for (int _i119 = 0; _i119 < _l119; _i119++)
    {
      value[_i119] = oracle.sysman.vbo.verWkspc.VboVersionedTablesPackage.SchemasWithTablesHelper.read(in);
    }
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.verWkspc.VboVersionedTablesPackage.SchemasWithTables[] value)
  {
    // Every element must be non-null, as each is passed to the struct writer, which reads its
    // fields.
    out.write_long(value.length);
    for (int _i0 = 0; _i0 < value.length; _i0++)
    {
      oracle.sysman.vbo.verWkspc.VboVersionedTablesPackage.SchemasWithTablesHelper.write(out, value[_i0]);
    }
  }
}
