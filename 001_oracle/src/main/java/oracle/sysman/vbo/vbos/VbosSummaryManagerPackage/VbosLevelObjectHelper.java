/*
 * Marshals VbosLevelObject as a CORBA struct of three wide strings in the order schemaName,
 * dimName, level. write and read walk the fields in that order, and type() lists one struct member
 * per field in the same order, building the type code once and caching it in _type. insert writes
 * an object into an Any under that type code, and extract rejects an Any with any other code
 * before reading.
 */
package oracle.sysman.vbo.vbos.VbosSummaryManagerPackage;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class VbosLevelObjectHelper
{
  private static TypeCode _type = null;

  public static VbosLevelObject extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type())) throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  private static ORB _orb()
  {
    return (ORB.init());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbos/VbosSummaryManager/VbosLevelObject:1.0";
  }

  public static void insert(org.omg.CORBA.Any a, VbosLevelObject that)
  {
    OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static VbosLevelObject read(InputStream istream)
  {
    // Starts from the no-argument constructor, then sets each field from the stream in the order
    // write used.
    VbosLevelObject value = new VbosLevelObject();
    value.schemaName = istream.read_wstring();
    value.dimName = istream.read_wstring();
    value.level = istream.read_wstring();
    return value;
  }

  public static TypeCode type()
  {
    if (_type == null)
    {
      StructMember members[] = new StructMember[3];
      members[0] = new StructMember("schemaName", _orb().get_primitive_tc(TCKind.from_int(27)), null);
      members[1] = new StructMember("dimName", _orb().get_primitive_tc(TCKind.from_int(27)), null);
      members[2] = new StructMember("level", _orb().get_primitive_tc(TCKind.from_int(27)), null);
      _type = _orb().create_struct_tc(id(), "VbosLevelObject", members);
    }
    return _type;
  }

  public static void write(OutputStream _out, VbosLevelObject value)
  {
    _out.write_wstring(value.schemaName);
    _out.write_wstring(value.dimName);
    _out.write_wstring(value.level);
  }

}
