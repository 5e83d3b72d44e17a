/*
 * Converts Java String arrays to and from the CORBA stringSeq type, an unbounded sequence of wide
 * strings. write and read handle the stream encoding, insert and extract wrap them around an Any,
 * and type builds the alias TypeCode.
 */
package oracle.sysman.vbo;

import org.omg.CORBA.Any;
import java.util.ArrayList;
import java.util.List;

import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public abstract class stringSeqHelper
{
  private static TypeCode _type;
  
  public static String[] extract(Any a)
  {
    if (!a.type().equal(type())) {
      throw new BAD_TYPECODE();
    }
    org.omg.CORBA.portable.InputStream in = a.create_input_stream();
    return read(in);
  }
  
  public static String id() 
  {
    return "IDL:oracle/sysman/vbo/stringSeq:1.0";
  }
  
  public static void insert(Any a, String[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // Reloads the written data into the Any together with the stringSeq TypeCode, so that extract
    // later passes its type check.
    a.read_value(out.create_input_stream(), type());
  }
  
  public static String[] read(org.omg.CORBA.portable.InputStream in)
  {
    int l = in.read_long();
    // A negative count is rejected with MARSHAL; a count of 2 reads two wide strings, and a count
    // of 0 gives an empty array.
    if (l < 0) {
      throw new MARSHAL();
    }
    List<String> items = new ArrayList<String>();
    for (int i = 0; i < l; ++i)
      items.add(in.read_wstring());
    return items.toArray(new String[items.size()]);
  }
  
  public static TypeCode type()
  {
    // Built on first use and cached; a bound of 0 makes the sequence unbounded.
    if (_type == null) {
      TypeCode seqType = _orb().create_sequence_tc(
                                        0,
                                        _orb().get_primitive_tc(TCKind.tk_wstring)
                                     );
      _type = _orb().create_alias_tc(id(), "stringSeq", seqType);
    }
    return _type;
  }
  
  public static void write(org.omg.CORBA.portable.OutputStream out, String[] s)
  {
    out.write_long(s.length);
    for (int i = 0; i < s.length; ++i)
      out.write_wstring(s[i]);
  }
  
  private static ORB _orb()
  {
    return ORB.init();
  }
}
