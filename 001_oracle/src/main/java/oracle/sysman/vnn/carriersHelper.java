/*
 * Marshals the carriers type, an unbounded sequence of wide strings mapped to a String array. It
 * uses the same stream layout as attrs but its own repository id and alias name, so the two
 * TypeCodes are distinct. read and write carry the data, insert and extract route it through an
 * Any, and type caches the TypeCode.
 */
package oracle.sysman.vnn;

import org.omg.CORBA.Any;
import java.util.ArrayList;

import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class carriersHelper
{

  public carriersHelper()
  {
  }

  public static void insert(Any _a, String s[])
  {
    OutputStream _ostream = _a.create_output_stream();
    write(_ostream, s);
    _a.read_value(_ostream.create_input_stream(), type());
  }

  public static String[] extract(Any _a)
  {
    // The Any's TypeCode must equal this alias; otherwise BAD_TYPECODE is thrown before any data
    // is read.
    if(!_a.type().equal(type())) {
      throw new BAD_TYPECODE();
    } else {
      return read(_a.create_input_stream());
    }
  }

  public static TypeCode type()
  {
    if(_type == null) {
      TypeCode _seq = _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_wstring));
      _type = _orb().create_alias_tc(id(), "carriers", _seq);
    }
    return _type;
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vnn/carriers:1.0";
  }

  public static String[] read(InputStream istream)
  {
    String value[] = null;
    // The count is read first. A negative value raises MARSHAL, and zero yields an empty array.
    int _len0 = istream.read_long();
    if(_len0 < 0)
      throw new MARSHAL("Invalid sequence length: " + _len0);
    ArrayList _list = new ArrayList();
    for(int _o1 = 0; _o1 < _len0; _o1++)
      _list.add(istream.read_wstring());
    value = (String[]) _list.toArray(new String[_list.size()]);

      return value;
  }

  public static void write(OutputStream ostream, String value[])
  {
    // The count is written before the elements, which is the order read expects.
    ostream.write_long(value.length);
    for(int _i0 = 0; _i0 < value.length; _i0++)
      ostream.write_wstring(value[_i0]);

  }

  private static ORB _orb()
  {
    return ORB.init();
  }

  private static TypeCode _type = null;

}
