/*
 * Marshals VbosSumAdvSchemaObject arrays: write emits the array length as a long and then each
 * element via VbosSumAdvSchemaObjectHelper, and read consumes the same layout in the same order.
 * type() builds the alias type code on its first call and keeps it in _type for later calls;
 * insert and extract use it to tag and check Any values.
 */
package oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class schemaObjectSeqHelper
{
  private static TypeCode _type = null;

  public static VbosSumAdvSchemaObject[] extract(org.omg.CORBA.Any a)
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
    return "IDL:oracle/sysman/vbo/vbos/VbosSummaryAdvisor/schemaObjectSeq:1.0";
  }

  public static void insert(org.omg.CORBA.Any a, VbosSumAdvSchemaObject[] that)
  {
    OutputStream out = a.create_output_stream();
    write(out, that);
    // Reading the just-written bytes back into the Any stores the value together with type(), so a
    // later extract on this Any passes its type check.
    a.read_value(out.create_input_stream(), type());
  }

  public static VbosSumAdvSchemaObject[] read(InputStream istream)
  {
    int _len0 = istream.read_long();
    VbosSumAdvSchemaObject _value[] = new VbosSumAdvSchemaObject[_len0];
    for (int _o1 = 0;_o1 < _value.length; ++_o1)
      _value[_o1] = VbosSumAdvSchemaObjectHelper.read(istream);
    return _value;
  }

  public static TypeCode type()
  {
    if (_type == null)
    {
      TypeCode code = _orb().create_sequence_tc(0, VbosSumAdvSchemaObjectHelper.type());
      _type = _orb().create_alias_tc(id(), "schemaObjectSeq", code);
    }
    return _type;
  }

  public static void write(OutputStream _out, VbosSumAdvSchemaObject[] value)
  {
    _out.write_long(value.length);
    for (int _i0 = 0; _i0 < value.length; ++_i0)
      VbosSumAdvSchemaObjectHelper.write(_out, value[_i0]);
  }

}
