/*
 * Holds the granted users and roles of a VboyPrivilege as two VboyGranteeItemList fields, both
 * created empty by the constructor, and can deep-copy them.
 */
package oracle.sysman.vbo.vboy;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Attributes of a <code>VboyPrivilege</code> object: the lists of granted users and roles.
 */
public class VboyPrivilegeAttributes extends VboAttributesObject implements Cloneable
{
    VboyGranteeItemList usersList;
    VboyGranteeItemList rolesList;

    // Constructor -----------------------------------------------
    public VboyPrivilegeAttributes()
    {
        usersList = new VboyGranteeItemList();
        rolesList = new VboyGranteeItemList();
    }

    // Clone -----------------------------------------------
    public Object clone()
    {
        try
        {
            VboyPrivilegeAttributes o = (VboyPrivilegeAttributes)super.clone();

            // clone elements
            o.usersList = (VboyGranteeItemList)usersList.clone();
            o.rolesList = (VboyGranteeItemList)rolesList.clone();
            
            return o;
        }
        catch (CloneNotSupportedException e)
        {
            VxxtTRACE.out("VboyPrivilegeAttributes.java: clone(): CloneNotSupportedException " + e.getMessage());
            VxxtTRACE.stackTrace();
            return null;
        }
        
    }


}
