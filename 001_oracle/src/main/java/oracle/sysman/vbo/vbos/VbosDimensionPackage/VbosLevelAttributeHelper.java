/*
 * Marshals VbosLevelAttribute to and from CORBA streams and Any values, and builds its struct
 * TypeCode. VbosDimColumnHelper encodes the embedded VbosDimColumn first, followed by three wide
 * strings. read, write and type() must list the four members in that same order, since insert
 * reparses the bytes from write with type().
 */
package oracle.sysman.vbo.vbos.VbosDimensionPackage;

import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;

abstract public class VbosLevelAttributeHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosDimension/VbosLevelAttribute:1.0";

  public static void insert (org.omg.CORBA.Any a, VbosLevelAttribute that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Throws BAD_TYPECODE unless the Any's TypeCode equals this struct's.
   */
  public static VbosLevelAttribute extract (org.omg.CORBA.Any a)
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
   * Built once and cached in _type, with VbosDimColumnHelper.type() nested as the first member.
   */
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
	{
    _type = _orb().create_struct_tc (VbosLevelAttributeHelper.id (), "VbosLevelAttribute", new StructMember []{
	       new StructMember ("attrColumn",
	                         VbosDimColumnHelper.type (),
	                         null),
	       new StructMember ("attributeName",
	                         _orb().get_primitive_tc(TCKind.tk_wstring),
	                         null),
	       new StructMember ("displayName",
	                         _orb().get_primitive_tc(TCKind.tk_wstring),
	                         null),
	       new StructMember ("description",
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
   * The column's bytes come first in the stream, so VbosDimColumnHelper.read must consume exactly
   * those bytes before the strings are read.
   */
  public static VbosLevelAttribute read (org.omg.CORBA.portable.InputStream istream)
  {
    VbosLevelAttribute value = new VbosLevelAttribute ();
    value.attrColumn = VbosDimColumnHelper.read (istream);
    value.attributeName = istream.read_wstring ();
    value.displayName = istream.read_wstring ();
    value.description = istream.read_wstring ();
    return value;
  }

  /**
   * A null value throws NullPointerException on its first field access.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, VbosLevelAttribute value)
  {
    VbosDimColumnHelper.write (ostream, value.attrColumn);
    ostream.write_wstring (value.attributeName);
    ostream.write_wstring (value.displayName);
    ostream.write_wstring (value.description);
  }

}
