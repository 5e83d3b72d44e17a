/*
 * Adds nothing to the user-map tree; the constructor only passes client, parent and title through.
 */
package oracle.sysman.vt.euser.esm.Esmt.searchDialog;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDistinguishedNameSelector;
import oracle.sysman.vt.euser.esm.Esmt.EsmtUserMapTree;

public class searchDialogUserMapping extends EsmtUserMapTree
{
  public searchDialogUserMapping(EsmoDistinguishedNameSelector client,
                          BufferedFrame parent,
                          String         title)
  {
    super(client, parent, title);
  }
}
