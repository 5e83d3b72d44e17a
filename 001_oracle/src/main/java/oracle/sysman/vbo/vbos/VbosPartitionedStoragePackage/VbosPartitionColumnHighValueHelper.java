/*
 * Reads and writes VbosPartitionColumnHighValue as three wide strings followed by a boolean, and
 * describes that layout as a struct TypeCode. VbosOneRangePartitionHelper calls read, write and
 * type() for each list element, so changing this layout changes that struct's wire format too.
 */
package oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage;

public abstract class VbosPartitionColumnHighValueHelper
{
  /**
   * Built lazily by type(); that value is also passed into the range-partition TypeCode as its
   * sequence element type.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionColumnHighValue that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // Reading back the written data with type() sets the Any's contents and its type together.
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionColumnHighValue extract(org.omg.CORBA.Any a)
  {
    // An Any that does not hold exactly this TypeCode is refused with BAD_TYPECODE.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage/VbosPartitionColumnHighValue:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[4];
      _members[0] = new org.omg.CORBA.StructMember("columnName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[1] = new org.omg.CORBA.StructMember("datatype", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[2] = new org.omg.CORBA.StructMember("highValue", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[3] = new org.omg.CORBA.StructMember("isMaxValue", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _type = _orb().create_struct_tc(id(), "VbosPartitionColumnHighValue", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionColumnHighValue read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionColumnHighValue value = new oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionColumnHighValue();
    // The field order must match write and the members listed in type().
    value.columnName = in.read_wstring();
    value.datatype = in.read_wstring();
    value.highValue = in.read_wstring();
    value.isMaxValue = in.read_boolean();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionColumnHighValue value)
  {
    // isMaxValue goes last, and read relies on that position.
    out.write_wstring(value.columnName);
    out.write_wstring(value.datatype);
    out.write_wstring(value.highValue);
    out.write_boolean(value.isMaxValue);
  }
}
