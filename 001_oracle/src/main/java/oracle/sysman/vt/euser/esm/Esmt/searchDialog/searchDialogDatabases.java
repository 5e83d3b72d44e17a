/*
 * Specializes the list-choice dialog only by adding a trace helper and setting help to the master
 * book and the searchDialogDatabases topic.
 */
package oracle.sysman.vt.euser.esm.Esmt.searchDialog;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDistinguishedNameSelector;
import oracle.sysman.vt.euser.esm.Esmt.EsmtListChoiceDialog;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class searchDialogDatabases extends EsmtListChoiceDialog
{
  public void debug(String msg)
  {
    AdminTRACE.out("searchDialogDatabases: " + msg);
  }

  public searchDialogDatabases(EsmoDistinguishedNameSelector client,
                          BufferedFrame parent,
                          String         title,
                          String[]       imageNames)
  {
    super(client, parent, title, imageNames);
    String helpBook = "master";
    // The same topic string is set by the global-roles and enterprise-roles dialogs, so all three
    // open the same help page.
    String helpTopic = "searchDialogDatabases";
    setHelpBook(helpBook);
    setHelpTopic(helpTopic);
  }
}
