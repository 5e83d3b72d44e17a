/*
 * Master page for a single snapshot item: passes the backend object to the base master page, keeps
 * its own reference to it, and sets its help book and topic after base initialization.
 */
package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.vbo.vbol.VbolOneSnapshotItem;
import oracle.sysman.vto.vtol.VtolOneSnapshotItemMasterPage;

public class VtolRMOneSnapshotItemMasterPage
  extends VtolOneSnapshotItemMasterPage
{
  VbolOneSnapshotItem obj;

  /**
   * Constructor
   *
   * @param obj Backend object
   *
   */
  public  VtolRMOneSnapshotItemMasterPage(VbolOneSnapshotItem obj)  {
    super(obj);
    this.obj = obj;
  }


  /**
   *  Initializes the page.
   */
  protected void initializePage() {
    super.initializePage();

    setHelpBook("master");
    setHelpTopic("VtolRMOneSnapshotItemMasterPage");
  }
}
