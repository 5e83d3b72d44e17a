/*
 * Attribute holder for an object with an access-control list: a table of modified permissions, a
 * table of user privileges and a description string. clone builds fresh tables, so changing one
 * copy's tables does not touch the other's, but the entry objects themselves are shared.
 */
package oracle.sysman.vdiBaseComps;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.sysman.vbo.VboAttributesObject;

public class VdiMasObjectWithACLAttributes extends VboAttributesObject
                                           implements Cloneable
{

  Hashtable m_modACL = new Hashtable();
  Hashtable m_userPriv = new Hashtable();
  public String description = "";

  public Object clone()
  {
    try
    {
      // Each copied entry is re-keyed by its own userName field, so the clone's keys come from the
      // entries rather than from the source table's keys; a null description becomes an empty
      // string.
      VdiMasObjectWithACLAttributes clone = (VdiMasObjectWithACLAttributes)super.clone();

      if (description != null)
        clone.description = new String(description);
      else
        clone.description = new String("");

      clone.m_modACL = new Hashtable();
      clone.m_userPriv = new Hashtable();
      Enumeration eList = m_modACL.elements();
      while (eList.hasMoreElements())
      {
        VdiPermission permission = (VdiPermission) eList.nextElement();
        clone.m_modACL.put(permission.userName,permission);
      }

      eList = m_userPriv.elements();
      while (eList.hasMoreElements())
      {
        VdiUserPrivilege privilege = (VdiUserPrivilege) eList.nextElement();
        clone.m_userPriv.put(privilege.userName,privilege);
      }

      return clone;

    } catch (CloneNotSupportedException e)
    {
    }

    // Reached only when super.clone throws CloneNotSupportedException, in which case the caller
    // gets null.
    return null;
  }

  /**
   * Empties both tables but leaves the description unchanged.
   */
  public void reinit()
  {
    m_modACL.clear();
    m_userPriv.clear();
  }
  


}
