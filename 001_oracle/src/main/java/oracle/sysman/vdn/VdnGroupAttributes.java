/*
 * Attribute set for a group that adds an id, a background file URL, an icon size and a member
 * table to the ACL-bearing parent attributes. toString appends each field after the parent's text,
 * with the table shown as key=value pairs.
 */
package oracle.sysman.vdn;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.sysman.vdiBaseComps.VdiMasObjectWithACLAttributes;

public class VdnGroupAttributes extends VdiMasObjectWithACLAttributes implements Cloneable
{
  int m_id = 0;
  String m_backgroundFileURL = "";
  int m_iconSize = 1;
  Hashtable m_memberList = new Hashtable();

  public Object clone()
  {
    VdnGroupAttributes clone = null;
    clone = (VdnGroupAttributes)super.clone();
    // super.clone copies only the table reference. Cloning the Hashtable gives the copy its own
    // entries, though the keys and values themselves are still shared.
    clone.m_memberList = (Hashtable)m_memberList.clone();
    return clone;
  }

  public String toString()
  {
    String attrStr = super.toString() +
       "\n\tm_id               =" + m_id +
       "\n\tm_backgroundFileURL=" + m_backgroundFileURL +
       "\n\tm_iconSize         =" + m_iconSize +
       "\n\tm_memberList       =" + toString(m_memberList);
    return attrStr;
  }

  private String toString(Hashtable list)
  {
    String str = "[";
    Enumeration keys = list.keys();
    while (keys.hasMoreElements())
    {
      Object key = keys.nextElement();
      str += " " + key + "=" + list.get(key);
    }
    str += " ]";

    return str;
  }
}
