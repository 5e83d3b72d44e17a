/*
 * Marshals VbosDimObject as a CORBA struct of two wide strings, schemaName then dimName, and read
 * and write keep that field order. type() builds the struct type code once, with one member per
 * field in the same order, and caches it in _type. insert places an object in an Any under that
 * type code, and extract checks the code before reading.
 */
package oracle.sysman.vbo.vbos.VbosSummaryManagerPackage;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class VbosDimObjectHelper
{
  private static TypeCode _type = null;

  public static VbosDimObject extract(org.omg.CORBA.Any a)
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
    return "IDL:oracle/sysman/vbo/vbos/VbosSummaryManager/VbosDimObject:1.0";
  }

  public static void insert(org.omg.CORBA.Any a, VbosDimObject that)
  {
    OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static VbosDimObject read(InputStream istream)
  {
    // Fields are read in the order write emits them; swapping either side would put each string in
    // the wrong field.
    VbosDimObject value = new VbosDimObject();
    value.schemaName = istream.read_wstring();
    value.dimName = istream.read_wstring();
    return value;
  }

  public static TypeCode type()
  {
    if (_type == null)
    {
      StructMember members[] = new StructMember[2];
      members[0] = new StructMember("schemaName", _orb().get_primitive_tc(TCKind.from_int(27)), null);
      members[1] = new StructMember("dimName", _orb().get_primitive_tc(TCKind.from_int(27)), null);
      _type = _orb().create_struct_tc(id(), "VbosDimObject", members);
    }
    return _type;
  }

  public static void write(OutputStream _out, VbosDimObject value)
  {
    _out.write_wstring(value.schemaName);
    _out.write_wstring(value.dimName);
  }

}
