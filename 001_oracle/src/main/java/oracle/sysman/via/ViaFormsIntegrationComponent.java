/*
 * Registers the forms target type with the console: a static "Forms Servers" container node, a
 * service node for each forms server, their tree links, and the popup menu and command handling
 * for them. initialize runs the base-class setup first, then reads the navigation registration
 * from the runtime and acts only on the parts selected by initMask.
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

public class ViaFormsIntegrationComponent extends IntegrationComponent
  implements ResourceProvider
{
  public void cleanUp()
  {
  }
  public Object getResource(String resourceId) {
    return null;
  }

  public void initialize(ClientRuntime cr, int initMask) {

    super.initialize( cr, initMask );

    // The registration comes from the inherited m_cr, which is read only after super.initialize
    // has run with the same runtime.
    Registration ntgRegistration = (Registration)m_cr.getResource( "EMSDK_NTG_REG_RSC" );

    ServiceNodeInfo serviceInfo;
    StaticNodeInfo staticInfo;

    staticInfo = new StaticNodeInfo();
    staticInfo.id                     = "Forms Servers";
    // The container's type is derived from the forms type. ViaFormsDisplayDriver compares against
    // the same derived name to pick the container icon and label.
    staticInfo.type                   =  Registration.getContainerType("oracle_sysman_forms");
    staticInfo.displayDriverClassName = "oracle.sysman.via.ViaFormsDisplayDriver";
    staticInfo.displayPolicy          =  5;
    staticInfo.proxyClassName         = "oracle.sysman.emSDK.client.consoleIntegration.TargetsProxy";
    staticInfo.datasourceClassName    = "oracle.sysman.emSDK.client.consoleIntegration.TargetsDataSource";


    serviceInfo  = new ServiceNodeInfo();
    serviceInfo.type                   = "oracle_sysman_forms";
    serviceInfo.displayDriverClassName = "oracle.sysman.via.ViaFormsDisplayDriver";
    serviceInfo.proxyClassName         = "oracle.sysman.via.ViaFormsTreeProxy";
    serviceInfo.credClassName          = "";
    serviceInfo.credDisplayClassName   = "";

    // initMask bits: 1 = register node info, 2 = register node-to-node links, 4 = add components
    if ((initMask & 1) != 0) {
      ntgRegistration.addNodeInfo(staticInfo);
      ntgRegistration.addNodeInfo(serviceInfo);
    }

    if ((initMask & 2) != 0) {
      // Chains network, then forms container, then forms server. With initMask 3, both node infos
      // and these links are registered but no menu is added.
      ntgRegistration.addNodeToNode("oracle_sysman_network", staticInfo.type );
      ntgRegistration.addNodeToNode( staticInfo.type, serviceInfo.type );
    }

    if ((initMask & 4) != 0)
    {
      ViaFormsMenuFactory viaMenu = new ViaFormsMenuFactory();
      MenuFactoryAdapter mf = (MenuFactoryAdapter)m_cr.getResource("EMSDK_MNU_FCT_ADP_RSC");
      mf.addMenuFactory(viaMenu);
      ViaFormsCommandHandler viaCH = new ViaFormsCommandHandler();
      ApplicationAdapter sca = SystemCommandAdapter.getInstance(m_cr);
      // These command names match the ones attached to the items built by ViaFormsMenuFactory, so
      // choosing one of those items reaches ViaFormsCommandHandler.
      sca.addCommandListener(viaCH,"oracle_sysman_cmanager_container_item");
      sca.addCommandListener(viaCH,"oracle_sysman_cmanager_instance_item");
    }
  }
}
