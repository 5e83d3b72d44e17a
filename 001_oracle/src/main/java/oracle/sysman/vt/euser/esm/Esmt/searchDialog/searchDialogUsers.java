/*
 * Adds nothing to the user search tree; the constructor only passes client, parent and title
 * through.
 */
package oracle.sysman.vt.euser.esm.Esmt.searchDialog;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDistinguishedNameSelector;
import oracle.sysman.vt.euser.esm.Esmt.EsmtSearchUsersTree;

public class searchDialogUsers extends EsmtSearchUsersTree
{
  public searchDialogUsers(EsmoDistinguishedNameSelector client,
                          BufferedFrame parent,
                          String         title)
  {
    super(client, parent, title);
  }
}
