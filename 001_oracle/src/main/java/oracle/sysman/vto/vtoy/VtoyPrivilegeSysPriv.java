/*
 * Wraps a system privilege backend object as an admin object with two property pages, one for the
 * users and one for the roles holding the privilege. After changes are applied,
 * constructModifiedEvent turns the backend's list of changed grantees into a linked chain of
 * events, one per grantee.
 */
package oracle.sysman.vto.vtoy;

import java.awt.Dimension;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vboy.VboyPrivilege;
import oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyChangedGranteeItem;
import oracle.sysman.vbo.vboy.VboyPrivilegeSysPriv;
import oracle.sysman.vbo.vboy.VboyPrivilegeSysPrivHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoAdminObjectEventList;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtoyPrivilegeSysPriv extends VtoDBObject
{
  private static MessageBundle msgBundle;

  public VtoyPrivilegeSysPriv(String name, VdbIDLSession session, int kind, VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboy.VboyPrivilegeSysPriv", name, session, kind, server);
  }

  public VtoyPrivilegeSysPriv(String name, VxxTargetCredentials credentials, int kind, VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboy.VboyPrivilegeSysPriv", name, credentials, kind, server);
  }

  public boolean arePagesResizable()
  {
    return true;
  }

  protected VtoAdminObjectEvent constructModifiedEvent()
  {
    // The backend object is narrowed to a system privilege so its changed-grantee list can be
    // read.
    VboyChangedGranteeItem[] changedGrantees = ((VboyPrivilege)VboyPrivilegeSysPrivHelper.narrow(getBackendObj())).getChangedGranteeList();

    VtoAdminObjectEventList firstEvent = null;

    // With no changed grantees the method returns null, not an empty event.
    if (changedGrantees.length > 0) {
      firstEvent = new VtoAdminObjectEventList(this, 1, changedGrantees[0].type, changedGrantees[0].name, null);

      VtoAdminObjectEventList lastEvent = firstEvent;

      // Nodes are appended in list order; for example, two changed grantees give a chain of two
      // events, the first pointing to the second.
      for (int i = 1; i < changedGrantees.length; i++) {
        VtoAdminObjectEventList nextEvent = new VtoAdminObjectEventList(this, 1, changedGrantees[i].type, changedGrantees[i].name, null);

        lastEvent.setNext(nextEvent);
        lastEvent = nextEvent;
      }
    }

    return firstEvent;
  }

  public String getDisplayName()
  {
    return msgBundle.getMessage("3096", false);
  }

  public Dimension getMinimumPageSize()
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

  public VtoPropertyPage getPageAt(int index)
  {
    VboyPrivilegeSysPriv privilege = VboyPrivilegeSysPrivHelper.narrow(getBackendObj());

    // Index 0 returns the users page and index 1 the roles page, both built with the same two
    // numeric arguments; any other index yields null.
    switch (index) {
    case 0:
      return new VtoyGranteeUsersOfPrivPage(privilege, 2, 39);
    case 1:
      return new VtoyGranteeRolesOfPrivPage(privilege, 2, 39);
    }

    return null;
  }

  public Dimension getPreferredPageSize()
  {
    return new Dimension(480, 450);
  }

  public String getPropertySheetDialogTitle()
  {
    String[] args = new String[1];
    // The backend object's name fills the single argument of title message "3104".
    args[0] = ((ServerObject)getBackendObj()).getName();

    return msgBundle.getMessage("3104", false, args);
  }

  public String getType()
  {
    return "oracle_sysman_privilege_syspriv";
  }

  static
  {
    msgBundle = new MessageBundle("Vtoy");
  }
}
