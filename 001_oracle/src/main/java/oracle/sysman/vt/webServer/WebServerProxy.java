/*
 * Navigator proxy for single web server nodes. getDetailObject builds the detail view for the
 * selected web server. It reads the target id from the first entry in the runtime's selection
 * manager and takes the target and job managers from the tree's client runtime. It combines these
 * with the status manager from WebServerSvrsProxy in an embedded WebServerClientObject, and wraps
 * that object in a WebServerGUIObject. setSelectionInfo copies the node's id and type into the
 * selection as the target name and type.
 */
package oracle.sysman.vt.webServer;

import oracle.sysman.emSDK.client.consoleIntegration.TargetProxy;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.webServer.WebServerClientObject;
import oracle.sysman.vto.webServer.WebServerGUIObject;

public class WebServerProxy extends TargetProxy
{
  static MessageBundle resources =
    MessageBundle.getMessageBundle("WebServer");
    
  public WebServerProxy()
  {
  }
    
  public WebServerProxy(DataDrivenTree tree)
  {
    super(tree);
  }
  
  /**
   * The target shown comes from the global selection, not from the node argument.
   */
  protected Object getDetailObject(TreeItem node)
  {
    Object guiObject = null;
    String webServerID = this.getSelectedWebServerID();
    Object clientObject = null;
    WebServerStatusManager statusManager = null;

    statusManager = WebServerSvrsProxy.getStatusManager();

    DataDrivenTree tree = getTree();
    // The tree must be a VtaEmTree, or the cast throws ClassCastException. When the tree has no
    // client runtime, no detail view is built and null is returned.
    if (((VtaEmTree)tree).getClientRuntime() != null)
    {
        TargetManager targetMgr = (TargetManager)((VtaEmTree)tree).getClientRuntime().getResource("EMSDK_TGT_MGR_RSC");
        JobManager jobMgr = (JobManager)((VtaEmTree)tree).getClientRuntime().getResource("EMSDK_JOB_MGR_RSC");
        
        clientObject = new WebServerClientObject(targetMgr, jobMgr, webServerID, statusManager);
        ((WebServerClientObject)clientObject).setEmbedded(true);
        guiObject = new WebServerGUIObject((WebServerClientObject)clientObject);
    }
    else
    {
        return null;
    }

    return guiObject;

  }

  /**
   * Returns null when nothing is selected. When several targets are selected, only the first one
   * counts.
   */
  private String getSelectedWebServerID()
  {
    SelectionManager selectionMgr = 
                                  (SelectionManager)ClientRuntime.getDefault().getResource("EMSDK_SEL_MGR_RSC");

    Selection[] selections = selectionMgr.getAllSelections();
    if (selections == null || selections.length == 0)
    {
      return null;
    }

    return selections[0].getID();
  }
  
    protected void setSelectionInfo(EMSelection selection, TreeItem node)
    {
      super.setSelectionInfo(selection, node);

      // The node's id serves as the target name, matching how the display driver labels web server
      // nodes.
      selection.setTargetName(node.getID());
      selection.setTargetType(node.getType());
    } 

}
