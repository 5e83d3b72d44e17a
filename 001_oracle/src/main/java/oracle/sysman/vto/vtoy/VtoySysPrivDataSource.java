/*
 * Provides the system-privilege rows of a grantee to the privilege table base. Each row is a
 * VboySysPriv; field 0 is its name and field 1 its admin flag, and the column headers follow the
 * configured column count. initPrivilegeList reloads the working list from the backend, then keeps
 * a copy in alreadyGrantedList that is separate from that list. Grant and revoke calls pass one
 * row to the backend grantee.
 */
package oracle.sysman.vto.vtoy;

import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboy.VboyGrantee;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboySysPriv;
import oracle.sysman.vbo.vboy.VboySysPrivList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtoySysPrivDataSource extends VtoyPrivilegeDataSource
{
  private static MessageBundle msgBundle = new MessageBundle("Vtoy");
  /**
   * Field indexes match the column order in getColumnHeaderStrings.
   */
  public static final int SYSPRIV_NAME     = 0; // The name of this system privilege
  public static final int SYSPRIV_ISADMIN  = 1; // Does the grantee has the right to
  // administer the same privilege? (true: yes; false: no)

public VtoySysPrivDataSource(VboyGrantee obj, int nCol)
{
  super(obj,nCol);
  // The list is later cast to Vector, so it must stay a Vector subtype or those casts fail.
  super.privilegeGrantedList = new VboySysPrivList();
}
public String[] getColumnHeaderStrings()
{
  // Exactly 1 column shows only the name header; any other count, including 0 or 3, returns both
  // headers.
  switch (super.numberOfColumns)
  {
  case 1:
    return new String[] {
           msgBundle.getMessage("3076", false)};
  default:
    return new String[] {
           msgBundle.getMessage("3076", false),
           msgBundle.getMessage("3070", false)};
  }
}
public Object getDataAtField(Object o, int field)
{
  VboySysPriv data = (VboySysPriv)o;
  Object returnedValue = null;
  // A field index other than 0 or 1 returns null.
  switch (field)
  {
  case SYSPRIV_NAME:
    returnedValue = data.name;
    break;
  case SYSPRIV_ISADMIN:
    // The primitive flag is boxed so the table receives an Object.
    returnedValue = new Boolean(data.isAdmin);
    break;
  }
  return returnedValue;
}
public void grantPrivilegeToBackend(Object o)
{
  VboySysPriv sysPriv = (VboySysPriv)o;
  try
  {
    super.obj.grantSysPriv( sysPriv );
  }
  catch (VboInsufficientInitException e){}
}
public void initPrivilegeList()
{
  ((Vector) super.privilegeGrantedList).removeAllElements();
  try
  {
    VboySysPriv allGrantedSysPrivs[] =
    super.obj.getAllGrantedSysPrivs();
    for (int i = 0; i < allGrantedSysPrivs.length; i++)
    {
      ((Vector) super.privilegeGrantedList).addElement(allGrantedSysPrivs[i]);
    }
    // Vector.clone copies only the element references, so the snapshot is a separate list that
    // shares the same VboySysPriv objects, and field edits show in both lists.
    super.alreadyGrantedList = (VboySysPrivList)((Vector)super.privilegeGrantedList).clone();
  }
  catch (VboInsufficientInitException e)
  {
    // On failure alreadyGrantedList keeps whatever value it held before this call.
    VxxtTRACE.out( e.getMessage() );
    e.printStackTrace();
  }
}
public void revokePrivilegeFromBackend(Object o)
{
  VboySysPriv sysPriv = (VboySysPriv)o;
  try
  {
    super.obj.revokeSysPriv( sysPriv );
  }
  catch (VboInsufficientInitException e){}
}
public void setDataAtField(Object o, int field, Object dataObj)
{
  VboySysPriv data = (VboySysPriv)o;
  switch (field)
  {
  case SYSPRIV_NAME:
    // The warning is only traced; the name is still overwritten on the next line.
    VxxtTRACE.out("Warning: The name can not be changed!");
    data.name=(String)dataObj;
    break;
  case SYSPRIV_ISADMIN:
    // dataObj must be a Boolean; null throws NullPointerException on unboxing.
    data.isAdmin=((Boolean)dataObj).booleanValue();
    break;
  }
}
}
