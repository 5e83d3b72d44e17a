/*
 * A pair of strings, a level name and a level attribute name, which VbosLevelAttributeNameHelper
 * marshals in that order.
 */
package oracle.sysman.vbo.vbos.VbosDimensionPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

public final class VbosLevelAttributeName implements java.io.Serializable
{
  public String levelName = null;
  public String levelAttributeName = null;

  public VbosLevelAttributeName ()
  {
  }

  public VbosLevelAttributeName (String _levelName, String _levelAttributeName)
  {
    levelName = _levelName;
    levelAttributeName = _levelAttributeName;
  }
  /**
   * Needs a usable ORB, since the text comes from an Any.
   */
  public String toString(){
    ORB	orb = ORB.init();
    Any	a = orb.create_any();
    VbosLevelAttributeNameHelper.insert(a,this);
    return a.toString();
  }
}
