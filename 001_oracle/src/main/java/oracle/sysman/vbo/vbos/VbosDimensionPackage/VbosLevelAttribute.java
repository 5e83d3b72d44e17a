/*
 * Data record for one level attribute, a VbosDimColumn plus three strings, which
 * VbosLevelAttributeHelper reads and writes field by field.
 */
package oracle.sysman.vbo.vbos.VbosDimensionPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

public final class VbosLevelAttribute implements java.io.Serializable
{
  public VbosDimColumn attrColumn = null;
  public String attributeName = null;
  public String displayName = null;
  public String description = null;

  public VbosLevelAttribute ()
  {
  }

  public VbosLevelAttribute (VbosDimColumn _attrColumn, String _attributeName, String _displayName, String _description)
  {
    attrColumn = _attrColumn;
    attributeName = _attributeName;
    displayName = _displayName;
    description = _description;
  }
  /**
   * Builds its text through an Any from the ORB.init() singleton, so a usable ORB is required.
   */
  public String toString(){
    ORB	orb = ORB.init();
    Any	a = orb.create_any();
    VbosLevelAttributeHelper.insert(a,this);
    return a.toString();
  }
}
