package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vbo.vbol.VbolRefreshGroup;
import oracle.sysman.vto.vtol.VtolSnapshotsPage;

/**
 * Snapshots page of a refresh group; it only picks the help topic.
 */
public class VtolRMSnapshotsPage extends VtolSnapshotsPage
{
  public VtolRMSnapshotsPage(VbolRefreshGroup vbolObj)
  {
    super(vbolObj);
  }
  protected void initializePage()
  {
    // Base setup runs first, then the help topic is chosen by whether the group is being created.
    super.initializePage();
    ServerObject vboObj = getObject();
    this.setHelpBook("master");
    //Select the context sensitive help key for CREATE or ALTER
    //based on whether the db obj is creating
    if (vboObj.isCreating())
    {
      //Refresh group wizard
      this.setHelpTopic("VtolRMSnapshotsPage_create");
    } else {
      //Refresh group propertysheet
      this.setHelpTopic("VtolRMSnapshotsPage");
    }
  }
}
