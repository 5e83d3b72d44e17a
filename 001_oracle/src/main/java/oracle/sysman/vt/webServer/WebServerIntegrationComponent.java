/*
 * Registers web server entries with the client runtime's navigator, but only when the runtime
 * reports a connection to a management server. The entries are a container node type and a web
 * server node type, their links in the tree, a popup menu factory, and handlers for the start and
 * stop commands. initialize decides which of these to register from the separate bits of its flag
 * argument, so node descriptions, tree links and menu hooks can be registered in different calls.
 */
package oracle.sysman.vt.webServer;

import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactoryAdapter;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.IntegrationComponent;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.integration.ResourceProvider;
import oracle.sysman.emSDK.client.integration.ServiceNodeInfo;
import oracle.sysman.emSDK.client.integration.StaticNodeInfo;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class WebServerIntegrationComponent extends IntegrationComponent
  implements ResourceProvider
{
  /**
   * Each instance loads its own bundle; key 3001 gives the container node's id, so that id is a
   * localized string.
   */
  private MessageBundle m_msgBundle =
    MessageBundle.getMessageBundle("WebServer");

  public void cleanUp()
  {
  }

  public Object getResource(String key)
  {
    return null;
  }

  public void initialize(ClientRuntime cr, int flag)
  {
    // m_cr is an inherited field. It is read below only after the superclass initialize has run
    // with the same runtime.
    super.initialize(cr,flag);

    // Determine if we are connected to an OMS.  If not, nothing is registered.
    if (!cr.isConnectedToOMS())
      return;
    
    Registration reg = (Registration)m_cr.getResource("EMSDK_NTG_REG_RSC");
    
    // Create data driven tree container for the target.
    StaticNodeInfo diffServerNodeInfo = new StaticNodeInfo();
    diffServerNodeInfo.id = m_msgBundle.getMessage("3001", false);
    // The container type is derived from the web server type name. WebServerNavDisplayDriver
    // compares against the same derivation, so the two names must stay in step.
    diffServerNodeInfo.type = Registration.getContainerType("oracle_sysman_webserver_container");
    diffServerNodeInfo.displayPolicy = 4;
    diffServerNodeInfo.displayDriverClassName = "oracle.sysman.vt.webServer.WebServerNavDisplayDriver";
    diffServerNodeInfo.proxyClassName = "oracle.sysman.vt.webServer.WebServerSvrsProxy";
    diffServerNodeInfo.datasourceClassName = "oracle.sysman.emSDK.client.consoleIntegration.TargetsDataSource";

    // This link is added on every connected call, before any flag bit is tested.
    reg.addNodeToNode("oracle_sysman_node",diffServerNodeInfo.type);
    
    // Create service node for the target.
    ServiceNodeInfo diffServiceNodeInfo = new ServiceNodeInfo();
    // This type string must match WebServerMenuFactory.getOwnedTypes and the TYPE field in
    // WebServerNavDisplayDriver.
    diffServiceNodeInfo.type = "oracle_sysman_webserver";
    diffServiceNodeInfo.displayDriverClassName = "oracle.sysman.vt.webServer.WebServerNavDisplayDriver";
    diffServiceNodeInfo.proxyClassName = "oracle.sysman.vt.webServer.WebServerProxy";
    diffServiceNodeInfo.credClassName = "";
    diffServiceNodeInfo.credDisplayClassName = "";
    diffServiceNodeInfo.displayPolicy = 4;
      
    
    
    // Each bit is tested on its own. For example, flag 3 registers the node infos and the tree
    // links but no menu, and flag 4 registers only the menu factory and command listeners.
    if ((flag & 1) != 0)
    {
      reg.addNodeInfo(diffServerNodeInfo);
      reg.addNodeInfo(diffServiceNodeInfo);
    }

    if ((flag & 2) != 0)
    {
      // The web server nodes hang under the container, and the container also hangs under the
      // network node.
      reg.addNodeToNode(diffServerNodeInfo.type,
                        diffServiceNodeInfo.type);
      reg.addNodeToNode("oracle_sysman_network",
                        diffServerNodeInfo.type);
    }

    if ((flag & 4) != 0)
    {
      // Add the menu factory
      WebServerMenuFactory diffSvrMenuFactory = new WebServerMenuFactory();
      MenuFactoryAdapter mfa = (MenuFactoryAdapter)m_cr.getResource("EMSDK_MNU_FCT_ADP_RSC");
      mfa.addMenuFactory(diffSvrMenuFactory);
      
      // Add a listener for the menu commands
      WebServerCommandHandler diffSvrCommandHandler = new WebServerCommandHandler();
      ApplicationAdapter adapter = SystemCommandAdapter.getInstance(m_cr);
      // These command strings must equal the ids of the start and stop items that
      // WebServerMenuFactory builds, or selecting those items reaches no listener.
      adapter.addCommandListener(diffSvrCommandHandler,"WEBSERVER_START");
      adapter.addCommandListener(diffSvrCommandHandler,"WEBSERVER_STOP");
    }
  }
}
