/*
 * Wraps an object-privilege backend object as an administrable item: both constructors pass the
 * backend class name to the base class, and most other methods return fixed page counts, sizes and
 * the type string or read text from the message bundle. getPageAt builds a users page and a roles
 * page over the narrowed backend privilege. constructModifiedEvent turns the backend's list of
 * changed grantees into a linked chain of events, one per grantee.
 */
package oracle.sysman.vto.vtoy;

import java.awt.Dimension;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vboy.VboyPrivilege;
import oracle.sysman.vbo.vboy.VboyPrivilegeObjPriv;
import oracle.sysman.vbo.vboy.VboyPrivilegeObjPrivHelper;
import oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyChangedGranteeItem;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoAdminObjectEventList;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtoyPrivilegeObjPriv extends VtoDBObject
{
  static private MessageBundle msgBundle = new MessageBundle("Vtoy");

  public VtoyPrivilegeObjPriv (String MRName, VdbIDLSession session, int sid,
                                VboDBServer dbserver)
                                throws VtoCreationFailureException
  {
    super ("oracle.sysman.vbo.vboy.VboyPrivilegeObjPriv", MRName, session, sid, dbserver);
  }

  public VtoyPrivilegeObjPriv (String MRName, VxxTargetCredentials credential,
                                int sid, VboDBServer dbserver)
                                throws VtoCreationFailureException
  {
    super ("oracle.sysman.vbo.vboy.VboyPrivilegeObjPriv", MRName, credential, sid, dbserver);
  }

  public boolean arePagesResizable ()
  {
    return true;
  }

  protected VtoAdminObjectEvent constructModifiedEvent ()
  {
    // Narrowing is needed because the changed-grantee list is only reachable through the privilege
    // interface.
    VboyPrivilege priv = VboyPrivilegeObjPrivHelper.narrow (getBackendObj ());
    VboyChangedGranteeItem changedGrantee[] = priv.getChangedGranteeList ();

    VtoAdminObjectEventList eventList = null;
    VtoAdminObjectEventList tmpEventList = null;

    // With no changed grantees the chain is never started and null is returned.
    if ( changedGrantee.length > 0 )
    {
      eventList = new VtoAdminObjectEventList(this, 1,
                                                    changedGrantee[0].type, changedGrantee[0].name, null);
      tmpEventList = eventList;
    }
    // Each later grantee is appended after the previous one; three grantees give head, second,
    // third. The loop only runs when length is above 1, so the head already exists.
    for (int i = 1; i < changedGrantee.length; i++)
    {
      VtoAdminObjectEventList tmp = new VtoAdminObjectEventList(this, 1,
                                                              changedGrantee[i].type, changedGrantee[i].name, null);
      tmpEventList.setNext(tmp);
      tmpEventList = tmp;
    }
    return eventList;
  }

  public String getDisplayName ()
  {
    return msgBundle.getMessage("3097", false);
  }

  public Dimension getMinimumPageSize ()
  {
    return new Dimension(320, 320);
  }

  public int getNumAdvancedPages()
  {
    return 2;
  }

  public int getNumBasicPages()
  {
    return 2;
  }

  public VtoPropertyPage getPageAt (int index)
  {
    VboyPrivilegeObjPriv priv = VboyPrivilegeObjPrivHelper.narrow (getBackendObj ());
    // Index 0 yields the users page and index 1 the roles page; any other index returns null.
    switch (index)
    {
      case 0:
        return new VtoyGranteeUsersOfPrivPage (priv, 2, 38);
      case 1:
        return new VtoyGranteeRolesOfPrivPage (priv, 1, 38);
    }
    return null;
  }

  public Dimension getPreferredPageSize()
  {
    return new Dimension (480, 450);
  }

  public String getPropertySheetDialogTitle ()
  {
    String[] params = new String[1];
    // The title's single parameter is the backend object's name, read through the ServerObject
    // interface.
    params [0] = ((ServerObject) getBackendObj()).getName ();
    return msgBundle.getMessage("3105", false, params);
  }

  public String getType ()
  {
    // Fixed type key identifying this kind of administered object.
    return "oracle_sysman_privilege_objpriv";
  }
}
