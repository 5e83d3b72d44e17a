/*
 * Registers the Performance tree node with the client runtime. It describes the node's id and type
 * and names its display driver, proxy and data source classes, then uses bits of the index
 * argument to pick which registrations happen. Bit 1 adds the node description. Bit 2 attaches the
 * node under nodes of type oracle_sysman_node. Bit 4 installs the menu factory and the command
 * handler. No resources are supplied, and cleanup does nothing.
 */
package oracle.sysman.vtm.integration;

import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactoryAdapter;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.IntegrationComponent;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.integration.ResourceProvider;
import oracle.sysman.emSDK.client.integration.StaticNodeInfo;

/**
 * Represents the VTM integration component, which registers the
 * Performance node, its menu factory and its command handler.
 */
public class VtmIntegrationComponent extends IntegrationComponent implements ResourceProvider
{
  public void initialize(ClientRuntime cr, int index)
  {
    super.initialize(cr, index);   
    Registration registration = (Registration)m_cr.getResource("EMSDK_NTG_REG_RSC");   
    StaticNodeInfo staticNodeInfo = new StaticNodeInfo();
    staticNodeInfo.id              = "Performance";
    staticNodeInfo.type            = "oracle_sysman_performance";
    staticNodeInfo.displayDriverClassName = "oracle.sysman.vtm.integration.VtmDisplayDriver";
    // These class names are plain strings, so renaming or moving the classes means changing these
    // values too.
    staticNodeInfo.proxyClassName = "oracle.sysman.vtm.integration.VtmTreeProxy";
    staticNodeInfo.datasourceClassName = "oracle.sysman.vtm.integration.VtmInstanceDataSource";
    // For index 5 (binary 101), the node info is added and the menu and command handler are
    // installed, but the node is not attached under oracle_sysman_node.
    if ((index & 1) != 0)                    
        registration.addNodeInfo(staticNodeInfo);
    if ((index & 2) != 0)
       registration.addNodeToNode("oracle_sysman_node",staticNodeInfo.type);       
    if ((index & 4) != 0) {
      
       VtmMenuFactory menuFactory = new VtmMenuFactory();           
       MenuFactoryAdapter menuAdapter = (MenuFactoryAdapter) m_cr.getResource("EMSDK_MNU_FCT_ADP_RSC");
       menuAdapter.addMenuFactory(menuFactory);
       
       VtmCommandHandler commandHandler = new VtmCommandHandler();
       ApplicationAdapter commands = (ApplicationAdapter) SystemCommandAdapter.getInstance(m_cr);
       // The handler is registered here for the COMMAND_INSTANCE ID only.
       commands.addCommandListener(commandHandler, VtmCommandID.COMMAND_INSTANCE);    
    } 
  }
    
  public void cleanUp()
  {

  }

  public Object getResource(String s)
  {
    return null;
  }

   
}
