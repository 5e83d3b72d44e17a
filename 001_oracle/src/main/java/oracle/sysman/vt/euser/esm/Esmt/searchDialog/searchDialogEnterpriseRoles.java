/*
 * Specializes the enterprise-roles dialog only by adding a trace helper and setting help to the
 * master book and the searchDialogDatabases topic.
 */
package oracle.sysman.vt.euser.esm.Esmt.searchDialog;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDistinguishedNameSelector;
import oracle.sysman.vt.euser.esm.Esmt.EsmtAddEnterpriseRolesDialog;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class searchDialogEnterpriseRoles extends EsmtAddEnterpriseRolesDialog
{
  public void debug(String msg)
  {
    AdminTRACE.out("searchDialogEnterpriseRoles: " + msg);
  }

  public searchDialogEnterpriseRoles(EsmoDistinguishedNameSelector client,
                          BufferedFrame parent,
                          String         title,
                          String[]       imageNames,
                          String         service)
  {
    // The service string goes unchanged to the parent constructor; this class does not keep its
    // own copy.
    super(client, parent, title, imageNames, service);
    String helpBook = "master";
    String helpTopic = "searchDialogDatabases";
    setHelpBook(helpBook);
    setHelpTopic(helpTopic);
  }
}
