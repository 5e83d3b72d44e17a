/*
 * Converts OutlineLayoutObject to and from CORBA streams and Any values. write puts the 22 fields
 * onto an output stream in a fixed order, and read takes them back in the same order. type()
 * describes that layout as a struct TypeCode, which insert and extract use to label and check Any
 * contents. The three orders must agree, because a field moved in only one of them shifts every
 * later value, for example making a float get read where a short was written. layoutSeqHelper
 * builds on read, write and type to handle arrays of these records.
 */
package oracle.sysman.vbo.outline.OutlineVboPackage;

abstract public class OutlineLayoutObjectHelper
{
  /**
   * Marshals the value into a stream supplied by the Any, then has the Any read it back under this
   * type's TypeCode, so the Any ends up holding the encoded struct together with its type.
   */
  public static void insert (org.omg.CORBA.Any a, OutlineLayoutObject that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Decodes a new object from the Any. The TypeCode check first rejects an Any of any other type
   * with BAD_TYPECODE rather than misreading its bytes.
   */
  public static OutlineLayoutObject extract (org.omg.CORBA.Any a)
  {
    if ( ! a.type ().equal (type ()))
      throw new org.omg.CORBA.BAD_TYPECODE ();
    return read (a.create_input_stream ());
  }

  /**
   * Cached TypeCode, built on the first type() call and reused afterwards.
   */
  private static org.omg.CORBA.TypeCode _type = null;
  /**
   * Lists the 22 members by name and kind in the same order that read and write use: the strings
   * as wide strings, the shorts as tk_short, the floats as tk_float, and swapJoinInputs as
   * tk_boolean.
   */
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember [22];
      _members[0] = new org.omg.CORBA.StructMember ("name", _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring), null);
      _members[1] = new org.omg.CORBA.StructMember ("alias", _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring), null);
      _members[2] = new org.omg.CORBA.StructMember ("schema", _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring), null);
      _members[3] = new org.omg.CORBA.StructMember ("accessType", _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short), null);
      _members[4] = new org.omg.CORBA.StructMember ("index", _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring), null);
      _members[5] = new org.omg.CORBA.StructMember ("parent", _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short), null);
      _members[6] = new org.omg.CORBA.StructMember ("joinPos", _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short), null);
      _members[7] = new org.omg.CORBA.StructMember ("joinType", _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short), null);
      _members[8] = new org.omg.CORBA.StructMember ("nodeNum", _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short), null);
      _members[9] = new org.omg.CORBA.StructMember ("nodeType", _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short), null);
      _members[10] = new org.omg.CORBA.StructMember ("changeFlag", _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short), null);
      _members[11] = new org.omg.CORBA.StructMember ("textOffset", _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short), null);
      _members[12] = new org.omg.CORBA.StructMember ("textLen", _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short), null);
      _members[13] = new org.omg.CORBA.StructMember ("cost", _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_float), null);
      _members[14] = new org.omg.CORBA.StructMember ("cardinality", _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_float), null);
      _members[15] = new org.omg.CORBA.StructMember ("bytes", _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_float), null);
      _members[16] = new org.omg.CORBA.StructMember ("joinCost", _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_float), null);
      _members[17] = new org.omg.CORBA.StructMember ("joinCardinality", _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_float), null);
      _members[18] = new org.omg.CORBA.StructMember ("joinBytes", _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_float), null);
      _members[19] = new org.omg.CORBA.StructMember ("distributionType", _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short), null);
      _members[20] = new org.omg.CORBA.StructMember ("swapJoinInputs", _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      _members[21] = new org.omg.CORBA.StructMember ("joinPredicate", _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring), null);
      // Tags the struct with id() and the name OutlineLayoutObject.
      _type = _orb ().create_struct_tc (oracle.sysman.vbo.outline.OutlineVboPackage.OutlineLayoutObjectHelper.id (), "OutlineLayoutObject", _members);
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:oracle/sysman/vbo/outline/OutlineVbo/OutlineLayoutObject:1.0";
  }

  /**
   * Reads one record field by field in declaration order. The stream must sit at the start of a
   * record, and afterwards it sits just past joinPredicate, which is what lets layoutSeqHelper
   * read records back to back.
   */
  public static OutlineLayoutObject read (org.omg.CORBA.portable.InputStream istream)
  {
    OutlineLayoutObject value = new OutlineLayoutObject ();
    value.name = istream.read_wstring ();
    value.alias = istream.read_wstring ();
    value.schema = istream.read_wstring ();
    value.accessType = istream.read_short ();
    value.index = istream.read_wstring ();
    value.parent = istream.read_short ();
    value.joinPos = istream.read_short ();
    value.joinType = istream.read_short ();
    value.nodeNum = istream.read_short ();
    value.nodeType = istream.read_short ();
    value.changeFlag = istream.read_short ();
    value.textOffset = istream.read_short ();
    value.textLen = istream.read_short ();
    value.cost = istream.read_float ();
    value.cardinality = istream.read_float ();
    value.bytes = istream.read_float ();
    value.joinCost = istream.read_float ();
    value.joinCardinality = istream.read_float ();
    value.joinBytes = istream.read_float ();
    value.distributionType = istream.read_short ();
    value.swapJoinInputs = istream.read_boolean ();
    value.joinPredicate = istream.read_wstring ();
    return value;
  }

  /**
   * Writes no names or tags, only values in the order read expects. Each short field takes 16 bits
   * on the wire, covering -32768 to 32767.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, OutlineLayoutObject value)
  {
    ostream.write_wstring (value.name);
    ostream.write_wstring (value.alias);
    ostream.write_wstring (value.schema);
    ostream.write_short (value.accessType);
    ostream.write_wstring (value.index);
    ostream.write_short (value.parent);
    ostream.write_short (value.joinPos);
    ostream.write_short (value.joinType);
    ostream.write_short (value.nodeNum);
    ostream.write_short (value.nodeType);
    ostream.write_short (value.changeFlag);
    ostream.write_short (value.textOffset);
    ostream.write_short (value.textLen);
    ostream.write_float (value.cost);
    ostream.write_float (value.cardinality);
    ostream.write_float (value.bytes);
    ostream.write_float (value.joinCost);
    ostream.write_float (value.joinCardinality);
    ostream.write_float (value.joinBytes);
    ostream.write_short (value.distributionType);
    ostream.write_boolean (value.swapJoinInputs);
    ostream.write_wstring (value.joinPredicate);
  }

  /**
   * The no-argument ORB.init() returns the shared singleton ORB, so building TypeCodes starts no
   * new ORB.
   */
  private static org.omg.CORBA.ORB _orb ()
  {
    return org.omg.CORBA.ORB.init ();
  }

}
