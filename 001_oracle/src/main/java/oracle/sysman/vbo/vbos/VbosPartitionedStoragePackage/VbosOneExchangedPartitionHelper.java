/*
 * Marshals VbosOneExchangedPartition to and from CORBA streams and Any values, and supplies its
 * struct TypeCode and repository id. write and read move the nine fields in one fixed order, and
 * the member order in type() must match it. insert writes into the Any's stream and then loads
 * that data back into the Any with the TypeCode. extract checks the TypeCode before reading.
 */
package oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage;

public abstract class VbosOneExchangedPartitionHelper
{
  /**
   * Cached struct TypeCode, built by the first type() call that finds it null.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  /**
   * The no-argument ORB.init() returns the singleton ORB, so no ORB instance is set up here.
   */
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneExchangedPartition that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // read_value replaces the Any's contents with the written data typed by type(), so the Any
    // carries the struct rather than raw bytes.
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneExchangedPartition extract(org.omg.CORBA.Any a)
  {
    // An Any holding any other type is rejected with BAD_TYPECODE before its stream is read.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage/VbosOneExchangedPartition:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // Strings map to tk_wstring and flags to tk_boolean; the member names and order mirror read
      // and write.
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[9];
      _members[0] = new org.omg.CORBA.StructMember("partitionName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[1] = new org.omg.CORBA.StructMember("bCreating", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[2] = new org.omg.CORBA.StructMember("original_position", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[3] = new org.omg.CORBA.StructMember("tableSchema", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[4] = new org.omg.CORBA.StructMember("tableName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[5] = new org.omg.CORBA.StructMember("nonPartTableSchema", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[6] = new org.omg.CORBA.StructMember("nonPartTableName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[7] = new org.omg.CORBA.StructMember("includingIndexes", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[8] = new org.omg.CORBA.StructMember("withValidation", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _type = _orb().create_struct_tc(id(), "VbosOneExchangedPartition", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneExchangedPartition read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneExchangedPartition value = new oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneExchangedPartition();
    // Reads in exactly the order write uses; reordering either side shifts every later field.
    value.partitionName = in.read_wstring();
    value.bCreating = in.read_boolean();
    value.original_position = in.read_wstring();
    value.tableSchema = in.read_wstring();
    value.tableName = in.read_wstring();
    value.nonPartTableSchema = in.read_wstring();
    value.nonPartTableName = in.read_wstring();
    value.includingIndexes = in.read_boolean();
    value.withValidation = in.read_boolean();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneExchangedPartition value)
  {
    out.write_wstring(value.partitionName);
    out.write_boolean(value.bCreating);
    out.write_wstring(value.original_position);
    out.write_wstring(value.tableSchema);
    out.write_wstring(value.tableName);
    out.write_wstring(value.nonPartTableSchema);
    out.write_wstring(value.nonPartTableName);
    out.write_boolean(value.includingIndexes);
    out.write_boolean(value.withValidation);
  }
}
