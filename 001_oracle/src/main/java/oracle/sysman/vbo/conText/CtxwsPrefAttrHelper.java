/*
 * Marshals CtxwsPrefAttr to and from CORBA streams and Any values. write and read move the nine
 * fields in one fixed order. type builds a struct TypeCode listing the same fields in the same
 * order, and insert and extract combine the stream methods with that TypeCode. The TypeCode is
 * built once and cached in a static field.
 */
package oracle.sysman.vbo.conText;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class CtxwsPrefAttrHelper
{
  /**
   * Null until the first type() call, which builds the struct TypeCode and stores it here for
   * reuse.
   */
  private static TypeCode _type = null;
  
  private static ORB _orb()
  {
    return ORB.init();
  }
  
  public static CtxwsPrefAttr extract(Any any)
  {
    // Compares the Any's TypeCode with this struct's TypeCode and throws BAD_TYPECODE on a
    // mismatch. The fields are read only after that check passes.
    if (!any.type().equal(type())) {
      throw new BAD_TYPECODE();
    }
    return read(any.create_input_stream());
  }
  
  public static String id()
  {
    // Serves as the repository ID of the struct TypeCode built in type().
    return "IDL:oracle/sysman/vbo/conText/CtxwsPrefAttr:1.0";
  }
  
  public static void insert(Any any, CtxwsPrefAttr attr)
  {
    // Marshals the record into a stream created by the Any. read_value then loads those bytes back
    // into the Any along with the struct TypeCode, so extract can later match the type.
    OutputStream stream = any.create_output_stream();
    write(stream, attr);
    any.read_value(stream.create_input_stream(), type());
  }
  
  /**
   * Must read in the same order write uses: four wstrings, two longs, two wstrings and a long. Any
   * change to one method must be made to the other and to type(). An IDL long is 32 bits, matching
   * Java int.
   */
  public static CtxwsPrefAttr read(InputStream stream)
  {
    CtxwsPrefAttr attr = new CtxwsPrefAttr();
    attr.attrName = stream.read_wstring();
    attr.attrValue = stream.read_wstring();
    attr.attrClass = stream.read_wstring();
    attr.attrType = stream.read_wstring();
    attr.attrMin = stream.read_long();
    attr.attrMax = stream.read_long();
    attr.attrDefault = stream.read_wstring();
    attr.attrDescr = stream.read_wstring();
    attr.attrID = stream.read_long();
    return attr;
  }
  
  public static TypeCode type()
  {
    if (_type == null)
    {
      // Nine members in the same order as read and write. A reordering here would make extract's
      // type check disagree with the marshalled layout.
      StructMember[] members = new StructMember[9];
      members[0] = new StructMember("attrName", _orb().get_primitive_tc(TCKind.tk_wstring), null);
      members[1] = new StructMember("attrValue", _orb().get_primitive_tc(TCKind.tk_wstring), null);
      members[2] = new StructMember("attrClass", _orb().get_primitive_tc(TCKind.tk_wstring), null);
      members[3] = new StructMember("attrType", _orb().get_primitive_tc(TCKind.tk_wstring), null);
      members[4] = new StructMember("attrMin", _orb().get_primitive_tc(TCKind.tk_long), null);
      members[5] = new StructMember("attrMax", _orb().get_primitive_tc(TCKind.tk_long), null);
      members[6] = new StructMember("attrDefault", _orb().get_primitive_tc(TCKind.tk_wstring), null);
      members[7] = new StructMember("attrDescr", _orb().get_primitive_tc(TCKind.tk_wstring), null);
      members[8] = new StructMember("attrID", _orb().get_primitive_tc(TCKind.tk_long), null);
      // Uses id() as the repository ID and "CtxwsPrefAttr" as the struct name.
      _type = _orb().create_struct_tc(id(), "CtxwsPrefAttr", members);
    }
    return _type;
  }
  
  public static void write(OutputStream stream, CtxwsPrefAttr attr)
  {
    // Writes each String as an IDL wstring, so a reader receives the fields in exactly this order.
    stream.write_wstring(attr.attrName);
    stream.write_wstring(attr.attrValue);
    stream.write_wstring(attr.attrClass);
    stream.write_wstring(attr.attrType);
    stream.write_long(attr.attrMin);
    stream.write_long(attr.attrMax);
    stream.write_wstring(attr.attrDefault);
    stream.write_wstring(attr.attrDescr);
    stream.write_long(attr.attrID);
  }
}
