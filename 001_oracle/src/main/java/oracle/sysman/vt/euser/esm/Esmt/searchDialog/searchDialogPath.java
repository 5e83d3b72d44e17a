/*
 * Adds nothing to the search-path tree; the constructor only passes client, parent and title
 * through.
 */
package oracle.sysman.vt.euser.esm.Esmt.searchDialog;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDistinguishedNameSelector;
import oracle.sysman.vt.euser.esm.Esmt.EsmtSearchPathTree;

public class searchDialogPath extends EsmtSearchPathTree
{
  public searchDialogPath(EsmoDistinguishedNameSelector client,
                          BufferedFrame parent,
                          String         title)
  {
    super(client, parent, title);
  }
}
