/*
 * Specializes the global-roles dialog only by adding a trace helper and pointing its help at the
 * master book, under the same topic as the databases dialog.
 */
package oracle.sysman.vt.euser.esm.Esmt.searchDialog;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDistinguishedNameSelector;
import oracle.sysman.vt.euser.esm.Esmt.EsmtAddDBGlobalRolesDialog;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class searchDialogAddDBGlobalRoles extends EsmtAddDBGlobalRolesDialog
{
  public void debug(String msg)
  {
    // Prefixes the class name so trace lines from this dialog can be told apart from other
    // dialogs' lines.
    AdminTRACE.out("searchDialogAddDBGlobalRoles: " + msg);
  }

  public searchDialogAddDBGlobalRoles(EsmoDistinguishedNameSelector client,
                          BufferedFrame parent,
                          String         title,
                          String[]       imageNames)
  {
    super(client, parent, title, imageNames);
    String helpBook = "master";
    String helpTopic = "searchDialogDatabases";
    setHelpBook(helpBook);
    setHelpTopic(helpTopic);
  }
}
