/*
 * Supplies the navigator detail view for web server tree items by reusing the tree's HTML panel
 * and pointing it at the web server page. It also holds one WebServerStatusManager, created when
 * the class loads and handed out through getStatusManager.
 */
package oracle.sysman.vt.webServer;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.consoleIntegration.TargetsProxy;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaGallery.detailPanel.VtaHtmlPanel;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;

import org.omg.CORBA.SystemException;

public class WebServerSvrsProxy extends TargetsProxy {

  static MessageBundle resources                 = null;
  private static WebServerStatusManager    m_statusMgr = null;

  static {
    // Runs once at class load, so every caller of getStatusManager gets the same instance.
    resources            = MessageBundle.getMessageBundle("WebServer");
    m_statusMgr = new WebServerStatusManager();
  }

  /*************************************************************
   *
   *  Public Object Methods
   *
   *************************************************************/
  /**
   *  Constructor for Default WebServer Proxy
   */
  public WebServerSvrsProxy() {
  }

  public WebServerSvrsProxy(DataDrivenTree tree) 
  {
  }


  /*************************************************************
   *
   *  Methods Inherited from TargetsProxy
   *
   *************************************************************/

  protected Object getDetailObject(TreeItem treeitem) {
    String htmlResources = null;
    String qtourResources = null;

    // The tree item must be a DTreeItem whose tree is a VtaEmTree, otherwise the casts below
    // throw.
    try {

      ImageLoader imgLdr = (ImageLoader)ClientRuntime.getDefault().getResource("EMSDK_IMG_LDR_RSC");

      DTreeItem  dtreeitem = (DTreeItem)treeitem;
      VtaEmTree dtreeNav = (VtaEmTree)dtreeitem.getTree();
      htmlResources = "oracle.sysman.help.VtcHelpID";
      qtourResources = "/oracle/sysman/qtour/console{0}/dbm1.htm ";
      
      VtaHtmlPanel htmlPanel =  dtreeNav.getHtmlPanel();
      // Points the shared panel at the help resource class and the web server detail page, and
      // clears the feature resource and the specific help topic.
      htmlPanel.setHtmlResource(htmlResources,
                                "detailpanels{0}/dv_http.htm");
      htmlPanel.setQTourResource(qtourResources); 
      htmlPanel.setFeatureResource(null);
      htmlPanel.setHelpTopic("master", null);
      
      return htmlPanel;
    } catch (SystemException se) {
      // CORBA system errors are passed to Client for reporting, and null is returned in place of a
      // panel.
      Client.corbaExceptionEncountered(se);
    }
    return null;
  }

  public static WebServerStatusManager getStatusManager() {
    // Returns the instance built in the static initializer.
    return m_statusMgr;
  }
}
