/*
 * Adapts a grantee's XDB resource privileges to a four-column table model built on
 * VtoyPrivilegeDataSource. initPrivilegeList loads the granted privileges from the backend object
 * into privilegeGrantedList and keeps a sorted snapshot in alreadyGrantedList. getDataAtField and
 * setDataAtField read and edit rows by column constant. Grants and revokes go straight to the
 * backend grantee and silently drop insufficient-initialization failures, while removePrivilegeAt
 * revokes, removes the row, notifies listeners and then calls initialize.
 */
package oracle.sysman.vto.vtoy;

import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboy.VboyGrantee;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyXDBResPriv;
import oracle.sysman.vbo.vboy.VboyXDBResPrivList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtoyResPrivDataSource extends VtoyPrivilegeDataSource
{
  /**
   * Column indices shared by the header array and the field switches, so header order and cell
   * order stay aligned.
   */
  public static final int PRIV_ISGRANTED = 0 ;
  public static final int PRIVILEGE = 1 ;
  public static final int OWNER = 2 ;
  public static final int RES_NAME = 3 ;

  private static MessageBundle m_msgBundle = new MessageBundle("Vtoy") ;

  public VtoyResPrivDataSource(VboyGrantee xObj, int numberOfColumns)
  {
    super(xObj, numberOfColumns) ;
    privilegeGrantedList = new VboyXDBResPrivList() ;
  }

  public String[] getColumnHeaderStrings()
  {
    String[] ret = null ;
    // Both branches build the same four headers, so every numberOfColumns value yields a
    // four-element array.
    switch (numberOfColumns)
    {
      case 4 :
        ret = new String[4] ;
        ret[PRIV_ISGRANTED] = m_msgBundle.getMessage("4803",false);
        ret[PRIVILEGE] = m_msgBundle.getMessage("4804",false)  ;
        ret[OWNER] = m_msgBundle.getMessage("4806",false)  ;
        ret[RES_NAME] =m_msgBundle.getMessage("4805",false);
        break;

      default :
        ret = new String[4] ;

        ret[PRIV_ISGRANTED] = m_msgBundle.getMessage("4803",false);
        ret[PRIVILEGE] = m_msgBundle.getMessage("4804",false)  ;
        ret[OWNER] = m_msgBundle.getMessage("4806",false)  ;
        ret[RES_NAME] =m_msgBundle.getMessage("4805",false);
        break ;

    }
    return ret ;
  }

  public Object getDataAtField(Object row, int field)
  {
    // Rows that are not VboyXDBResPriv, and field numbers outside 0 to 3, produce null.
    Object ret = null ;
    VboyXDBResPriv tempPriv = null ;
    if (row instanceof VboyXDBResPriv)
      tempPriv = (VboyXDBResPriv) row;

    switch (field)
    {
      case PRIV_ISGRANTED :
        if (row instanceof VboyXDBResPriv)
          ret = new Boolean(tempPriv.isGranted);
        break ;

      case PRIVILEGE :
        if (row instanceof VboyXDBResPriv)
          ret = tempPriv.privilege;
        break;

      case OWNER :
        if (row instanceof VboyXDBResPriv)
          ret = tempPriv.owner;
        break;

      case RES_NAME :
        if (row instanceof VboyXDBResPriv)
          ret = tempPriv.resourceName ;
        break;
    }
    return ret ;
   }

  public void grantPrivilegeToBackend(Object newPrivilege)
  {
    try
    {
      // Objects of any other type are ignored, and an insufficient-initialization failure is
      // swallowed, so the caller gets no sign that nothing was granted.
      if (newPrivilege instanceof VboyXDBResPriv)
      {
        VboyXDBResPriv priv = (VboyXDBResPriv) newPrivilege;
        obj.grantXDBResPriv((VboyXDBResPriv) newPrivilege) ;
      }
    }
    catch (VboInsufficientInitException e){}
  }

  public void initPrivilegeList()
  {
    // Initialize the array from VBO.
    ((Vector)privilegeGrantedList).removeAllElements() ;
    new VboyXDBResPrivList() ;
    try
    {
      VboyXDBResPriv priv[] = obj.getAllGrantedXDBResPrivs() ;
      for (int i=0; i<priv.length; i++)
        ((Vector)privilegeGrantedList).addElement(priv[i])  ;
        // This runs once, after the loop, despite its indentation. The clone is a separate Vector
        // holding the same privilege objects, so later row additions or removals leave this
        // snapshot's membership unchanged.
        alreadyGrantedList = (VboyXDBResPrivList) ((Vector)privilegeGrantedList).clone() ;

        // sort the list
        privilegeGrantedList.sort();
        alreadyGrantedList.sort();

    }
    catch (VboInsufficientInitException e)
    {
      // On failure the working list stays empty after the clear above, and alreadyGrantedList
      // keeps whatever it held before.
      VxxtTRACE.out(e.toString());
      e.printStackTrace();
    }
  }

  public void removePrivilegeAt(int index)
  {
    Vector tempRevokedList = new Vector() ;
    VboyXDBResPriv temp = null ;

    // An out-of-range index fails here, before anything is revoked or removed.
    Object toBeRemoved = ((Vector) privilegeGrantedList).elementAt(index) ;
    if (toBeRemoved instanceof VboyXDBResPriv)
      temp = (VboyXDBResPriv) toBeRemoved ;
    // First perform the Revoke from the backend.
    revokePrivilegeFromBackend(toBeRemoved) ;

    // Remove the privilege from the list.
    ((Vector)privilegeGrantedList).removeElementAt(index) ;

    // Notify anyone of the change.
    removeRows(index, 1);

    if (toBeRemoved instanceof VboyXDBResPriv)
    {
      String objName = "";
      VboyXDBResPriv tempPriv2 = null;

      for (int i=0; i < ((Vector) privilegeGrantedList).size() ; i++)
      {
        tempPriv2 = (VboyXDBResPriv) ((Vector)privilegeGrantedList).elementAt(i) ;
      }
    }

    // Runs last, after the backend revoke, the list removal and the row notification have all
    // happened.
    initialize() ;
  }

  public void revokePrivilegeFromBackend(Object revokedPriv)
  {
    try
    {
      if (revokedPriv instanceof VboyXDBResPriv)
      {
        VboyXDBResPriv priv = (VboyXDBResPriv) revokedPriv ;
        obj.revokeXDBResPriv((VboyXDBResPriv) revokedPriv) ;
      }
    }
    catch (VboInsufficientInitException e){}
  }

  public void setDataAtField(Object row, int field, Object value)
  {
    VboyXDBResPriv tempPriv = null ;
    if (row instanceof VboyXDBResPriv)
      tempPriv = (VboyXDBResPriv) row ;

    // Only the granted flag is editable, and value must be a Boolean. The privilege, owner and
    // resource-name columns log a warning and leave the row unchanged.
    switch (field)
    {
      case PRIV_ISGRANTED :
        if (row instanceof VboyXDBResPriv)
          tempPriv.isGranted = ((Boolean) value).booleanValue() ;
        break ;

      case PRIVILEGE :
      case OWNER :
      case RES_NAME :
        // Cannot change name.
        VxxtTRACE.out("Warning: The name can not be changed. Ignored.");
        break;
    }
  }
}
