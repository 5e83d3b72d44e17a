/*
 * Registers the concurrent-manager target type: a "Concurrent Managers" container node, a service
 * node for each manager with credential classes, tree links, a popup menu and command handlers.
 * initialize runs the base setup, reads the navigation registration from the runtime, then
 * registers whatever initMask selects.
 */
package oracle.sysman.via;

import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactoryAdapter;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.IntegrationComponent;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.integration.ResourceProvider;
import oracle.sysman.emSDK.client.integration.ServiceNodeInfo;
import oracle.sysman.emSDK.client.integration.StaticNodeInfo;

public class ViaIntegrationComponent extends IntegrationComponent
  implements ResourceProvider
{
  public void cleanUp() {}

  public Object getResource(String resourceId) {
    return null;
  }

  public void initialize(ClientRuntime cr, int initMask) {

    super.initialize( cr, initMask );

    Registration ntgRegistration = (Registration)m_cr.getResource( "EMSDK_NTG_REG_RSC" );

    ServiceNodeInfo serviceInfo;
    StaticNodeInfo staticInfo;

    staticInfo = new StaticNodeInfo();
    staticInfo.id                     = "Concurrent Managers";
    // Derived container type. ViaNLSProxy and ViaDisplayProxy compare against Registration's
    // container name for this type when choosing its label.
    staticInfo.type                   =  Registration.getContainerType("oracle_sysman_cmanager");
    staticInfo.displayDriverClassName = "oracle.sysman.via.ViaDisplayDriver";
    staticInfo.displayPolicy          =  5;
    staticInfo.proxyClassName         = "oracle.sysman.via.ViaTreeProxy";
    staticInfo.datasourceClassName    = "oracle.sysman.emSDK.client.consoleIntegration.TargetsDataSource";

    // This link is added before the initMask checks and regardless of them, so even a mask of 0
    // attaches the container under "oracle_sysman_node". With bit 2 set, it is also linked under
    // "oracle_sysman_network".
    ntgRegistration.addNodeToNode( "oracle_sysman_node", staticInfo.type );

    serviceInfo  = new ServiceNodeInfo();
    serviceInfo.type                   = "oracle_sysman_cmanager";
    serviceInfo.displayDriverClassName = "oracle.sysman.via.ViaDisplayDriver";
    serviceInfo.proxyClassName         = "oracle.sysman.via.ViaTreeProxy";
    // Associate the credential class, CmCredentials, and its display class, VicCmCredentialsDisplay,
    // with the CManager target type.
    serviceInfo.credClassName          = "oracle.sysman.emSDK.common.credentials.CmCredentials";
    serviceInfo.credDisplayClassName   = "oracle.sysman.vic.VicCmCredentialsDisplay";

    // initMask bits: 1 = register node info, 2 = register node-to-node links, 4 = add components
    if ((initMask & 1) != 0) {
      ntgRegistration.addNodeInfo(staticInfo);
      ntgRegistration.addNodeInfo(serviceInfo);
    }

    if ((initMask & 2) != 0) {
      ntgRegistration.addNodeToNode("oracle_sysman_network", staticInfo.type );
      ntgRegistration.addNodeToNode( staticInfo.type, serviceInfo.type );
    }

    if ((initMask & 4) != 0)
    {
      ViaMenuFactory viaMenu = new ViaMenuFactory();
      MenuFactoryAdapter mf = (MenuFactoryAdapter)m_cr.getResource("EMSDK_MNU_FCT_ADP_RSC");
      mf.addMenuFactory(viaMenu);
      // Both command names are routed to one ViaCommandHandler instance. These are the same names
      // that ViaFormsIntegrationComponent registers for its own handler.
      ViaCommandHandler viaCH = new ViaCommandHandler();
      ApplicationAdapter sca = SystemCommandAdapter.getInstance(m_cr);
      sca.addCommandListener(viaCH,"oracle_sysman_cmanager_container_item");
      sca.addCommandListener(viaCH,"oracle_sysman_cmanager_instance_item");
    }
  }
}
