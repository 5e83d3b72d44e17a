/*
 * Plain data record for one level, holding an id, names, two column arrays and a type number in
 * public fields that VbosDimLevelHelper reads and writes directly.
 */
package oracle.sysman.vbo.vbos.VbosDimensionPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

public final class VbosDimLevel implements java.io.Serializable
{
  public int id = 0;
  public String levelName = null;
  /**
   * Keep this non-null before marshalling: the sequence helper reads the length first, so null
   * throws NullPointerException, while an empty array is allowed.
   */
  public VbosDimColumn[] levelColumns = null;
  public VbosLevelAttribute[] attrColumns = null;
  public String displayName = null;
  public String description = null;
  public int type = 0;

  public VbosDimLevel ()
  {
  }

  public VbosDimLevel (int _id, String _levelName, VbosDimColumn[] _levelColumns, VbosLevelAttribute[] _attrColumns, String _displayName, String _description, int _type)
  {
    id = _id;
    levelName = _levelName;
    levelColumns = _levelColumns;
    attrColumns = _attrColumns;
    displayName = _displayName;
    description = _description;
    type = _type;
  }
  /**
   * The text comes from inserting this object into an Any made by the ORB.init() singleton, so it
   * needs a usable ORB and shows the marshalled form.
   */
  public String toString(){
    ORB	orb = ORB.init();
    Any	a = orb.create_any();
    VbosDimLevelHelper.insert(a,this);
    return a.toString();
  }
}
