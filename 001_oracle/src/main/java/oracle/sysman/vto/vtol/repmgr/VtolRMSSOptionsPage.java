package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vbo.vbol.VbolSnapshotLog;
import oracle.sysman.vto.vtol.VtolSSOptionsPage;

/**
 * Options page of a snapshot log; it only picks the help topic.
 */
public class VtolRMSSOptionsPage extends VtolSSOptionsPage
{
  public VtolRMSSOptionsPage(VbolSnapshotLog vbolObj)
  {
    super(vbolObj);
  }
  protected void initializePage()
  {
    // Base setup runs first, then the help topic is chosen by whether the log is being created.
    super.initializePage();
    ServerObject vboObj = getObject();
    this.setHelpBook("master");
    //Select the context sensitive help key for CREATE or ALTER
    //based on whether the db obj is creating
      if (vboObj.isCreating())
      {
        //Snapshot Log wizard
        this.setHelpTopic("VtolRMSSOptionsPage_create");
      } else {
        //Snapshot Log propertysheet
        this.setHelpTopic("VtolRMSSOptionsPage");
      }
  }
}
