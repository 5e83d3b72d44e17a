/*
 * Marshals VbosDimAttribute structs in the field order id, attributeName, displayName,
 * description, levelAttributeNames, type, and builds the matching struct type code once. read and
 * write must keep the same order as type(), because a stream carries no field names. The nested
 * level attribute names go through VbosLevelAttributeNameHelper, both for their bytes and for
 * their element type code. insert and extract wrap the struct in an Any tagged with this type
 * code.
 */
package oracle.sysman.vbo.vbos.VbosDimensionPackage;

public abstract class VbosDimAttributeHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttribute that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttribute extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbos/VbosDimension/VbosDimAttribute:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[6];
      _members[0] = new org.omg.CORBA.StructMember("id", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[1] = new org.omg.CORBA.StructMember("attributeName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[2] = new org.omg.CORBA.StructMember("displayName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[3] = new org.omg.CORBA.StructMember("description", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      // A bound of 0 makes the sequence unbounded; its element type code comes from the nested
      // helper.
      _members[4] = new org.omg.CORBA.StructMember("levelAttributeNames", _orb().create_sequence_tc(0, oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeNameHelper.type()), null);
      _members[5] = new org.omg.CORBA.StructMember("type", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _type = _orb().create_struct_tc(id(), "VbosDimAttribute", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttribute read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttribute value = new oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttribute();
    value.id = in.read_long();
    value.attributeName = in.read_wstring();
    value.displayName = in.read_wstring();
    value.description = in.read_wstring();
    // Sequence length prefix, a 32-bit int: for 2, two names are read before type, and a negative
    // count makes the array allocation throw NegativeArraySizeException.
    int _l21 = in.read_long();
    value.levelAttributeNames = new oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeName[_l21];
    for (int _i21 = 0; _i21 < _l21; _i21++)
    {
      value.levelAttributeNames[_i21] = oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeNameHelper.read(in);
    }
    value.type = in.read_long();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttribute value)
  {
    // Order must mirror read: id, three wide strings, counted names, then type.
    out.write_long(value.id);
    out.write_wstring(value.attributeName);
    out.write_wstring(value.displayName);
    out.write_wstring(value.description);
    // levelAttributeNames must not be null here, or the length access throws NullPointerException.
    out.write_long(value.levelAttributeNames.length);
    for (int _i0 = 0; _i0 < value.levelAttributeNames.length; _i0++)
    {
      oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeNameHelper.write(out, value.levelAttributeNames[_i0]);
    }
    out.write_long(value.type);
  }
}
