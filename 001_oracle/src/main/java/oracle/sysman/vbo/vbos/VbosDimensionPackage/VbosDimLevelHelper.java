/*
 * Converts VbosDimLevel to and from CORBA streams and Any values, and supplies its struct
 * TypeCode. read, write and the member list in type() must keep the same seven-field order,
 * because insert encodes with write and then has the Any reparse those bytes with type(). The
 * TypeCode is built on first use and kept in the static _type.
 */
package oracle.sysman.vbo.vbos.VbosDimensionPackage;

import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;

abstract public class VbosDimLevelHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosDimension/VbosDimLevel:1.0";

  /**
   * Goes through a scratch stream so that the Any ends up holding both the encoded bytes and this
   * TypeCode.
   */
  public static void insert (org.omg.CORBA.Any a, VbosDimLevel that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Only an Any whose TypeCode equals this struct's is accepted; any other raises BAD_TYPECODE.
   */
  public static VbosDimLevel extract (org.omg.CORBA.Any a)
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
   * Sequence members use bound 0, meaning unbounded, and wrap the element TypeCodes directly
   * instead of the dimColumnSeq and dimAttributeSeq aliases; the bytes on the wire are the same
   * either way.
   */
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
	  {
    _type = _orb().create_struct_tc (VbosDimLevelHelper.id (), "VbosDimLevel", new StructMember []{
	       new StructMember("id",
        		            _orb().get_primitive_tc(TCKind.tk_long),
		                    null),
	       new StructMember("levelName",
        		            _orb().get_primitive_tc(TCKind.tk_wstring),
		                    null),
	       new StructMember("levelColumns",
        		            _orb().create_sequence_tc(0,VbosDimColumnHelper.type()),
		                    null),
	       new StructMember("attrColumns",
        		            _orb().create_sequence_tc(0,VbosLevelAttributeHelper.type()),
		                    null),
	       new StructMember("displayName",
        		            _orb().get_primitive_tc(TCKind.tk_wstring),
		                    null),
	       new StructMember("description",
        		            _orb().get_primitive_tc(TCKind.tk_wstring),
		                    null),
	       new StructMember("type",
        		            _orb().get_primitive_tc(TCKind.tk_long),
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
   * Steps follow write one for one: a 32-bit id, a wide string, the column count then the columns,
   * the attribute count then the attributes, two wide strings, and a 32-bit type.
   */
  public static VbosDimLevel read (org.omg.CORBA.portable.InputStream istream)
  {
    VbosDimLevel value = new VbosDimLevel ();
    value.id = istream.read_long ();
    value.levelName = istream.read_wstring ();
    value.levelColumns = dimColumnSeqHelper.read (istream);
    value.attrColumns = dimAttributeSeqHelper.read (istream);
    value.displayName = istream.read_wstring ();
    value.description = istream.read_wstring ();
    value.type = istream.read_long ();
    return value;
  }

  /**
   * A null levelColumns or attrColumns throws NullPointerException partway through, with the
   * earlier fields already written to ostream.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, VbosDimLevel value)
  {
    ostream.write_long (value.id);
    ostream.write_wstring (value.levelName);
    dimColumnSeqHelper.write (ostream, value.levelColumns);
    dimAttributeSeqHelper.write (ostream, value.attrColumns);
    ostream.write_wstring (value.displayName);
    ostream.write_wstring (value.description);
    ostream.write_long (value.type);
  }

}
