/*
 * Holds one record of 22 public, mutable fields: five strings, eleven 16-bit shorts, six floats
 * and one boolean. OutlineLayoutObjectHelper writes and reads these fields in the order they are
 * declared here, and toString goes through that helper. The field list here, the helper's
 * TypeCode, and its read and write methods must therefore change together.
 */
package oracle.sysman.vbo.outline.OutlineVboPackage;

public final class OutlineLayoutObject implements java.io.Serializable
{
  public String name = null;
  public String alias = null;
  public String schema = null;
  public short accessType = (short)0;
  public String index = null;
  public short parent = (short)0;
  public short joinPos = (short)0;
  public short joinType = (short)0;
  public short nodeNum = (short)0;
  public short nodeType = (short)0;
  public short changeFlag = (short)0;
  public short textOffset = (short)0;
  public short textLen = (short)0;
  public float cost = (float)0;
  public float cardinality = (float)0;
  public float bytes = (float)0;
  public float joinCost = (float)0;
  public float joinCardinality = (float)0;
  public float joinBytes = (float)0;
  public short distributionType = (short)0;
  public boolean swapJoinInputs = false;
  public String joinPredicate = null;

  /**
   * Leaves the strings null and the numbers zero; OutlineLayoutObjectHelper.read uses this
   * constructor and then fills every field from the stream.
   */
  public OutlineLayoutObject ()
  {
  } // ctor

  public OutlineLayoutObject (String _name, String _alias, String _schema, short _accessType, String _index, short _parent, short _joinPos, short _joinType, short _nodeNum, short _nodeType, short _changeFlag, short _textOffset, short _textLen, float _cost, float _cardinality, float _bytes, float _joinCost, float _joinCardinality, float _joinBytes, short _distributionType, boolean _swapJoinInputs, String _joinPredicate)
  {
    name = _name;
    alias = _alias;
    schema = _schema;
    accessType = _accessType;
    index = _index;
    parent = _parent;
    joinPos = _joinPos;
    joinType = _joinType;
    nodeNum = _nodeNum;
    nodeType = _nodeType;
    changeFlag = _changeFlag;
    textOffset = _textOffset;
    textLen = _textLen;
    cost = _cost;
    cardinality = _cardinality;
    bytes = _bytes;
    joinCost = _joinCost;
    joinCardinality = _joinCardinality;
    joinBytes = _joinBytes;
    distributionType = _distributionType;
    swapJoinInputs = _swapJoinInputs;
    joinPredicate = _joinPredicate;
  } // ctor

  /**
   * Packs the object into a CORBA Any through the helper and returns the Any's own text. The
   * format therefore comes from the ORB in use, and each call does a full marshal.
   */
  public String toString ()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init ().create_any ();
    OutlineLayoutObjectHelper.insert (any, this);
    return any.toString ();
  } // toString

} // class OutlineLayoutObject
