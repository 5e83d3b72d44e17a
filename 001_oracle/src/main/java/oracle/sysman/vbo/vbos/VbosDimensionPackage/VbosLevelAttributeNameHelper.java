/*
 * Reads and writes VbosLevelAttributeName on CORBA streams, wraps it in or unwraps it from an Any,
 * and supplies its TypeCode. Each value is two wide strings, levelName then levelAttributeName,
 * and write, read and the members in type() must keep that order.
 */
package oracle.sysman.vbo.vbos.VbosDimensionPackage;

import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;

abstract public class VbosLevelAttributeNameHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosDimension/VbosLevelAttributeName:1.0";

  /**
   * Encodes into a scratch stream and has the Any read it back under type(), so the Any carries
   * the value and its TypeCode together.
   */
  public static void insert (org.omg.CORBA.Any a, VbosLevelAttributeName that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Mismatched TypeCodes raise BAD_TYPECODE before any bytes are read.
   */
  public static VbosLevelAttributeName extract (org.omg.CORBA.Any a)
  {
    if (!a.type ().equal (type ()))
      throw new BAD_TYPECODE ();
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode _type = null;
  private static org.omg.CORBA.ORB _orb(){
    return org.omg.CORBA.ORB.init();
  }
  /**
   * Created lazily on the first call and cached in the static _type.
   */
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
	{
    _type = _orb().create_struct_tc (VbosLevelAttributeNameHelper.id (), "VbosLevelAttributeName", new StructMember []{
	       new StructMember ("levelName",
	                         _orb().get_primitive_tc(TCKind.tk_wstring),
	                         null),
	       new StructMember ("levelAttributeName",
	                         _orb().get_primitive_tc(TCKind.tk_wstring),
	                         null),
	});
	}
    return _type;
  }

  public static String id ()
  {
    return _id;
  }

  /**
   * Swapping these two reads would silently put each name in the other field, since both are wide
   * strings.
   */
  public static VbosLevelAttributeName read (org.omg.CORBA.portable.InputStream istream)
  {
    VbosLevelAttributeName value = new VbosLevelAttributeName ();
    value.levelName = istream.read_wstring ();
    value.levelAttributeName = istream.read_wstring ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, VbosLevelAttributeName value)
  {
    ostream.write_wstring (value.levelName);
    ostream.write_wstring (value.levelAttributeName);
  }

}
