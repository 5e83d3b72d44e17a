/*
 * Wraps a role's privilege backend object as an admin object with two property pages, one for the
 * users and one for the roles it is granted to. After changes are applied, constructModifiedEvent
 * turns the backend's list of changed grantees into a linked chain of events, one per grantee.
 */
package oracle.sysman.vto.vtoy;

import java.awt.Dimension;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vboy.VboyPrivilege;
import oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyChangedGranteeItem;
import oracle.sysman.vbo.vboy.VboyPrivilegeRole;
import oracle.sysman.vbo.vboy.VboyPrivilegeRoleHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoAdminObjectEventList;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtoyPrivilegeRole extends VtoDBObject
{
  private static MessageBundle msgBundle;

  public VtoyPrivilegeRole(String name, VdbIDLSession session, int kind, VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboy.VboyPrivilegeRole", name, session, kind, server);
  }

  public VtoyPrivilegeRole(String name, VxxTargetCredentials credentials, int kind, VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboy.VboyPrivilegeRole", name, credentials, kind, server);
  }

  public boolean arePagesResizable()
  {
    return true;
  }

  protected VtoAdminObjectEvent constructModifiedEvent()
  {
    // The backend object is narrowed to a privilege role so its changed-grantee list can be read.
    VboyChangedGranteeItem[] changedGrantees = ((VboyPrivilege)VboyPrivilegeRoleHelper.narrow(getBackendObj())).getChangedGranteeList();

    VtoAdminObjectEventList firstEvent = null;

    // With no changed grantees the method returns null rather than an empty event.
    if (changedGrantees.length > 0) {
      firstEvent = new VtoAdminObjectEventList(this, 1, changedGrantees[0].type, changedGrantees[0].name, null);

      VtoAdminObjectEventList lastEvent = firstEvent;

      // Each further grantee becomes a new node appended after the last one, so the chain keeps
      // list order; three grantees give first → second → third.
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
    return msgBundle.getMessage("3002", false);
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
    VboyPrivilegeRole role = VboyPrivilegeRoleHelper.narrow(getBackendObj());

    // Index 0 is the users page and index 1 the roles page; any other index returns null, matching
    // the two pages reported by the page count methods.
    switch (index) {
    case 0:
      return new VtoyGranteeUsersOfPrivPage(role, 3, 9);
    case 1:
      return new VtoyGranteeRolesOfPrivPage(role, 1, 9);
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
    // The backend object's name is the only argument of title message "3103".
    args[0] = ((ServerObject)getBackendObj()).getName();

    return msgBundle.getMessage("3103", false, args);
  }

  public String getType()
  {
    return "oracle_sysman_privilege_role";
  }

  static
  {
    msgBundle = new MessageBundle("Vtoy");
  }
}
