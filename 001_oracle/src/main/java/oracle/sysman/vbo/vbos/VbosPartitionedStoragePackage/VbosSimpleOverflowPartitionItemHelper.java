/*
 * Marshals VbosSimpleOverflowPartitionItem as a CORBA struct of two wide strings and moves it into
 * or out of an Any. write and read handle the fields in a fixed order, partitionName then
 * overflowTablespace, and that order must match the member order in the TypeCode that type()
 * builds lazily and caches. insert writes the value and then loads the bytes into the Any with
 * that TypeCode; extract checks the Any's TypeCode against it before reading.
 */
package oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage;

public abstract class VbosSimpleOverflowPartitionItemHelper
{
  /**
   * Built on the first call to type() and reused afterwards.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    // The no-argument ORB.init returns the process-wide singleton ORB, which is used here only as
    // a TypeCode factory.
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimpleOverflowPartitionItem that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimpleOverflowPartitionItem extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage/VbosSimpleOverflowPartitionItem:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
      // Member order here must match the order that read and write use, because the struct carries
      // no field tags on the wire.
      _members[0] = new org.omg.CORBA.StructMember("partitionName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[1] = new org.omg.CORBA.StructMember("overflowTablespace", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _type = _orb().create_struct_tc(id(), "VbosSimpleOverflowPartitionItem", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimpleOverflowPartitionItem read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimpleOverflowPartitionItem value = new oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimpleOverflowPartitionItem();
    // These reads overwrite the empty-string defaults set by the no-argument constructor.
    value.partitionName = in.read_wstring();
    value.overflowTablespace = in.read_wstring();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimpleOverflowPartitionItem value)
  {
    out.write_wstring(value.partitionName);
    out.write_wstring(value.overflowTablespace);
  }
}
