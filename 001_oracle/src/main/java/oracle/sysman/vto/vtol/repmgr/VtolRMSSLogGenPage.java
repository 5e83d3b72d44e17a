package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vbo.vbol.VbolSnapshotLog;
import oracle.sysman.vto.vtol.VtolSSLogGenPage;

/**
 * General page of a snapshot log; it only picks the help topic.
 */
public class VtolRMSSLogGenPage extends VtolSSLogGenPage
{
  public VtolRMSSLogGenPage(VbolSnapshotLog vbolObj)
  {
    super(vbolObj);
  }
  protected void initializePage()
  {
    // Base setup runs first, then the help book and topic are chosen for wizard or property-sheet
    // use.
    super.initializePage();
    ServerObject vboObj = getObject();
    this.setHelpBook("master");
    //Select the context sensitive help key for CREATE or ALTER
    //based on whether the db obj is creating
    if (vboObj.isCreating())
    {
      //Snapshot Log wizard
      this.setHelpTopic("VtolRMSSLogGenPage_create");
    } else {
      //Snapshot Log propertysheet
      this.setHelpTopic("VtolRMSSLogGenPage");
    }
  }
}
