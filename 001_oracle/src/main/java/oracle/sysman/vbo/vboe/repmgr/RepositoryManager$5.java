/*
 * Describes one step of a progress dialog: a bound that is always zero and a text looked up by
 * message key.
 */
package oracle.sysman.vbo.vboe.repmgr;

import oracle.sysman.vtx.VtxProgressDialogStep;

final class RepositoryManager$5 implements VtxProgressDialogStep
{

  /* (non-Javadoc)
   * @see oracle.sysman.vtx.VtxProgressDialogStep#getBounds()
   */
  public int getBounds()
  {
    return 0;
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vtx.VtxProgressDialogStep#getDescription()
   */
  public String getDescription()
  {
    // Key "10016" is the same key RepositoryManager$3 uses, so both steps show the same text.
    return RepositoryManager._access$0().getMessage("10016", false);
  }

}
