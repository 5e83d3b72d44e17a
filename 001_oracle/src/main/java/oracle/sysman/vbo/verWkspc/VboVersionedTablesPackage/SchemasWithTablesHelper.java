/*
 * Moves SchemasWithTables values between CORBA streams and Any values. The layout is the schema
 * name as a wide string, followed by the table names as StringSequenceHelper writes them. type
 * gives the matching struct TypeCode, whose second member reuses that helper's alias TypeCode.
 */
package oracle.sysman.vbo.verWkspc.VboVersionedTablesPackage;

public abstract class SchemasWithTablesHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.verWkspc.VboVersionedTablesPackage.SchemasWithTables that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // The Any is filled by reading back a scratch stream under this struct's TypeCode.
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.verWkspc.VboVersionedTablesPackage.SchemasWithTables extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/verWkspc/VboVersionedTables/SchemasWithTables:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    // Built once on first use and kept for later calls.
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
      _members[0] = new org.omg.CORBA.StructMember("schemaName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[1] = new org.omg.CORBA.StructMember("tableNames", StringSequenceHelper.type(), null);
      _type = _orb().create_struct_tc(id(), "SchemasWithTables", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.verWkspc.VboVersionedTablesPackage.SchemasWithTables read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.verWkspc.VboVersionedTablesPackage.SchemasWithTables value = new oracle.sysman.vbo.verWkspc.VboVersionedTablesPackage.SchemasWithTables();
    value.schemaName = in.read_wstring();
    // Table names are read as a count followed by that many wide strings, for example 2, "EMP",
    // "DEPT".
    value.tableNames = StringSequenceHelper.read(in);
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.verWkspc.VboVersionedTablesPackage.SchemasWithTables value)
  {
    out.write_wstring(value.schemaName);
    // tableNames must be non-null here, since the sequence writer reads its length.
    StringSequenceHelper.write(out, value.tableNames);
  }
}
