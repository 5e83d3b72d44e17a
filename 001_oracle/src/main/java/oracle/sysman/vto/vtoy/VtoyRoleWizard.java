/*
 * Drives the create-role wizard on top of the generic database wizard base. Each constructor
 * passes the role class name to the base, together with a session or target credentials, an
 * optional name and debug level, and the database server. getPageAt narrows the base's backend
 * object to VboyRole and builds a new page around it for index 0 to 4: name, system privileges,
 * roles, users and summary. getNumPages must stay in step with the cases in that switch. Sizing,
 * resizing, display name and help book and topic are fixed values.
 */
package oracle.sysman.vto.vtoy;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vboy.VboyRole;
import oracle.sysman.vbo.vboy.VboyRoleHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Create Role Wizard Designer.
 */
public class VtoyRoleWizard extends VtoDBWizardObject
{
  /**
   * Shared message bundle for the wizard's display name.
   */
  private static MessageBundle msgBundle = new MessageBundle("Vtoy");
public VtoyRoleWizard(String name, VdbIDLSession session, int debug, VboDBServer dbServer)
                      throws VtoCreationFailureException
{
  // The fully qualified role class name tells the base which backend object type to create.
  super("oracle.sysman.vbo.vboy.VboyRole", name, session, debug, dbServer);
}
public VtoyRoleWizard(String name, VxxTargetCredentials cred, int debug, VboDBServer dbServer) 
                      throws VtoCreationFailureException
{
  super("oracle.sysman.vbo.vboy.VboyRole", name, cred, debug, dbServer);
}
public VtoyRoleWizard(VdbIDLSession session,VboDBServer dbServer)
                      throws VtoCreationFailureException
{
  super("oracle.sysman.vbo.vboy.VboyRole", session, dbServer);
}
public VtoyRoleWizard(VtoWizardObject obj, VdbIDLSession session,VboDBServer dbServer) 
                    throws VtoCreationFailureException
{
  super("oracle.sysman.vbo.vboy.VboyRole", obj, session, dbServer);
}
public VtoyRoleWizard(VtoWizardObject obj, VxxTargetCredentials targetCred,VboDBServer dbServer)
                      throws VtoCreationFailureException
{
  super("oracle.sysman.vbo.vboy.VboyRole", obj, targetCred, dbServer);
}
public VtoyRoleWizard(VxxTargetCredentials targetCred,VboDBServer dbServer) 
                    throws VtoCreationFailureException
{
  super("oracle.sysman.vbo.vboy.VboyRole", targetCred, dbServer);
}
/**
 * Returning true lets the user resize the wizard pages.
 */
public boolean arePagesResizable()
{
  return true;
}
public String getDisplayName()
{
  return msgBundle.getMessage("3601", false);
}
public String[] getHelpBookNTopic()
{
  // Element 0 is the help book and element 1 is the topic.
  String[] bookNTopic = new String[2];
  bookNTopic[0] = "master";
  bookNTopic[1] = "VtoyRoleWizard";
  return bookNTopic;
}
public Dimension getMinimumPageSize()
{
  return new Dimension(380,450);
}
/**
 * Five pages, matching indexes 0 to 4 in getPageAt.
 */
public int getNumPages(){return 5;}
public VtoWizardPage getPageAt(int pageNum)
{
  // Each call narrows the same backend object, so every page edits one shared role.
  VboyRole obj = VboyRoleHelper.narrow(getBackendObj());
  switch ( pageNum )
  {
    // * Page 0 = Name 
    case 0: return new VtoyRoleWizIntroPage( obj );

    // * Page 1 = SysPrivs
    case 1: return new VtoyWizSysPrivsPage ( obj );

    // * Page 2 = Roles
    case 2: return new VtoyWizRolesPage    ( obj );

    // * Page 3 = Users
    case 3: return new VtoyRoleWizUsersPage( obj );

    // * Page 4 = Summary
    case 4: return new VtoyWizSummaryPage  ( obj );

    // Any index outside 0 to 4 yields null rather than a page.
    default: return null;
  }
}
public Dimension getPreferredPageSize()
{
  return new Dimension(550,350);
}
}
