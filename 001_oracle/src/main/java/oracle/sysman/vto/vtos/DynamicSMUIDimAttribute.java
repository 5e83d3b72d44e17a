/*
 * Adds abstract mutators to the dimension attribute model: name, description, display name and an
 * int type, plus attribute entries added either as column and name strings or as
 * VbosLevelAttributeName values, and removed by the latter.
 */
package oracle.sysman.vto.vtos;

import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeName;

/*
**  Class          : DynamicSMUIDimAttribute.java
**  Description    : Represents the attribute of dimension 
*/

public abstract class DynamicSMUIDimAttribute extends SMUIDimAttribute
{
  public abstract void setName(String str);  
  public abstract void setDescription(String str);
  public abstract void setDisplayName(String str);
  public abstract void addAttribute(String col, String name);
  public abstract void addAttribute(VbosLevelAttributeName vbosAttrName);
  public abstract void removeAttribute(VbosLevelAttributeName vbosAttrName);
  public abstract void setType(int type);
}
