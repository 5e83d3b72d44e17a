/*
 * Adapts a grantee's granted roles to a table of up to three columns: name, admin option and
 * default flag. initPrivilegeList fills privilegeGrantedList from the backend and clones it into
 * alreadyGrantedList. Cell reads and edits go through the column constants. Grants and revokes
 * pass the row object to the backend grantee and ignore insufficient-initialization failures.
 */
package oracle.sysman.vto.vtoy;

import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboy.VboyGrantee;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyRoleItem;
import oracle.sysman.vbo.vboy.VboyRoleItemList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtoyRoleDataSource extends VtoyPrivilegeDataSource
{
  public static final int ROLE_NAME = 0 ;
  public static final int ROLE_ISADMIN = 1 ;
  public static final int ROLE_ISDEFAULT = 2 ;

  private static MessageBundle msgBundle = new MessageBundle("Vtoy") ;

  public VtoyRoleDataSource(VboyGrantee xObj, int numberOfColumns)
  {
    super(xObj, numberOfColumns) ;
    privilegeGrantedList = new VboyRoleItemList() ;
  }

  public String[] getColumnHeaderStrings()
  {
    String[] ret = null ;
    // A numberOfColumns of 1 or 2 trims the trailing headers; any other value, including 0, falls
    // from default into the full three-column case.
    switch (numberOfColumns)
    {
      case 1 :
        ret = new String[1] ;
        ret[ROLE_NAME] = msgBundle.getMessage("3074",false) ;
        break;

      case 2 :
        ret = new String[2] ;
        ret[ROLE_NAME] = msgBundle.getMessage("3074",false) ;
        ret[ROLE_ISADMIN] = msgBundle.getMessage("3070",false) ;
        break;

      default :
      case 3 :
        ret = new String[3] ;
        ret[ROLE_NAME] = msgBundle.getMessage("3074",false) ;
        ret[ROLE_ISADMIN] = msgBundle.getMessage("3070",false) ;
        ret[ROLE_ISDEFAULT] = msgBundle.getMessage("3075",false) ;
        break ;

    }
    return ret ;
  }

  public Object getDataAtField(Object row, int field)
  {
    Object ret = null ;
    // The cast is unconditional, so a row of another type throws ClassCastException; an unknown
    // field returns null.
    VboyRoleItem tempItem = (VboyRoleItem) row;

    switch (field)
    {
      case ROLE_NAME :
        ret = tempItem.name ;
        break;

      case ROLE_ISADMIN :
        ret = new Boolean(tempItem.isAdmin) ;
        break;

      case ROLE_ISDEFAULT :
        ret = new Boolean(tempItem.isDefault) ;
        break ;
    }
    return ret ;
   }

  public void grantPrivilegeToBackend(Object newPrivilege)
  {
    try
    {
      // A non-VboyRoleItem argument throws ClassCastException here, which the catch does not
      // cover.
      obj.grantRoleItem((VboyRoleItem) newPrivilege) ;
    }
    catch (VboInsufficientInitException e)
    {
    }
  }

  public void initPrivilegeList()
  {
    debug("Role page: initPrivilegeList()");
    // Initialize the array from VBO.
    ((Vector)privilegeGrantedList).removeAllElements() ;

    try
    {
      VboyRoleItem[] tempArray = obj.getAllGrantedRoles() ;
      debug("roleItemArray.length"+tempArray.length);
      for (int i=0; i<tempArray.length; i++)
        ((Vector)privilegeGrantedList).addElement(tempArray[i]) ;
        // This runs once, after the loop; unlike the XDB resource list, neither list is sorted.
        alreadyGrantedList = (VboyRoleItemList)((Vector)privilegeGrantedList).clone() ;

    }
    catch (VboInsufficientInitException e)
    {
      // On failure the working list stays empty, and alreadyGrantedList keeps its previous
      // contents.
      VxxtTRACE.out(e.getMessage()) ;
      e.printStackTrace();
    }
  }

  public void revokePrivilegeFromBackend(Object revokedPriv)
  {
    try
    {
      obj.revokeRoleItem((VboyRoleItem) revokedPriv) ;
    }
    catch (VboInsufficientInitException e)
     {
    }
  }

   public void setDataAtField(Object row, int field, Object value)
  {
    VboyRoleItem tempRoleItem = (VboyRoleItem) row ;

    switch (field)
    {
      case ROLE_NAME :
        // The warning is traced, but the new name is still stored in the row.
        VxxtTRACE.out("Warning: The name can not be changed!") ;
        tempRoleItem.name = (String) value ;
        break;

      case ROLE_ISADMIN :
        // value must be a Boolean here and in the default-flag case, or the cast throws.
        tempRoleItem.isAdmin = ((Boolean) value).booleanValue() ;
        break;

      case ROLE_ISDEFAULT :
        tempRoleItem.isDefault = ((Boolean) value).booleanValue() ;
        break ;
    }
  }
}
