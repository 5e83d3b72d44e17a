/*
 * Registers tree node types with the console for ten target types. Each type gets a container node
 * and a service node, built by the two helper methods. The integer flags passed to initialize
 * choose the work: bit 1 adds the node infos and bit 2 links them into the tree. A flags value of
 * 3 does both, and 0 does neither.
 */
package oracle.sysman.vt.console.git;

import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.IntegrationComponent;
import oracle.sysman.emSDK.client.integration.NodeInfo;
import oracle.sysman.emSDK.client.integration.ObjRegInfo;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.integration.ServiceNodeInfo;
import oracle.sysman.emSDK.client.integration.StaticNodeInfo;

public class GitIntegration extends IntegrationComponent
{

private StaticNodeInfo getBasicContainerInfo(String in_nodeType)
{
    StaticNodeInfo info = new StaticNodeInfo();
    // The container type is derived from the service type name through Registration. Container and
    // service therefore register under different type strings even though both start from the same
    // name.
    info.type = Registration.getContainerType(in_nodeType);
    info.displayDriverClassName = "oracle.sysman.vt.console.git.GitDisplayDriver";
    info.proxyClassName = "oracle.sysman.vt.console.git.GitProxy";
    // Only containers get a data source class. The service info sets its data source and both
    // credential classes to null.
    info.datasourceClassName =  "oracle.sysman.emSDK.client.consoleIntegration.TargetsDataSource";
    // The container id is the derived type string itself.
    info.id = info.type;
    // display policy value used for containers
    info.displayPolicy = 4;
    return info;
}

private ServiceNodeInfo getBasicServiceInfo(String in_nodeType)
{
    ServiceNodeInfo info = new ServiceNodeInfo();
    // The service type is the raw name passed in, unlike the container type, which is derived from
    // it.
    info.type = in_nodeType;
    info.displayDriverClassName = "oracle.sysman.vt.console.git.GitDisplayDriver";
    // display policy value used for services
    info.displayPolicy = 0;
    info.proxyClassName = "oracle.sysman.vt.console.git.GitProxy";

    info.datasourceClassName = null;
    info.credDisplayClassName = null;
    info.credClassName = null;
    return info;
}

/**
* Called if the integration needs to cleanup some state.
*/

public void cleanUp()
{
}

/**
* Called at initialization to allow the integration
* another opportunity to dynamically register types
* or parts of types.
*/
public void initialize(ClientRuntime cltRT, int flags)
{
  // The base class is initialized first, and only then is the Registration for this runtime
  // fetched and filled.
  super.initialize(cltRT, flags);
  
  //Get the Registration instance
  final Registration reg = Registration.getInstance(cltRT);
    
  // Bol Targets
  final StaticNodeInfo EX_NODE = getBasicContainerInfo("oracle_exchange");
  // Each container and service pair is built whatever the flags are, so both flag blocks below
  // share the same objects and type strings.
  final ServiceNodeInfo EX_SERVICE = getBasicServiceInfo("oracle_exchange");

  final StaticNodeInfo BF_NODE = getBasicContainerInfo("oracle_bol_forms");
  final ServiceNodeInfo BF_SERVICE = getBasicServiceInfo("oracle_bol_forms");

  final StaticNodeInfo BC_NODE = getBasicContainerInfo("oracle_bol_contextserv");
  final ServiceNodeInfo BC_SERVICE = getBasicServiceInfo("oracle_bol_contextserv");

  final StaticNodeInfo BT_NODE = getBasicContainerInfo("oracle_bol_tcf");
  final ServiceNodeInfo BT_SERVICE = getBasicServiceInfo("oracle_bol_tcf");

  final StaticNodeInfo BR_NODE = getBasicContainerInfo("oracle_bol_rpc");
  final ServiceNodeInfo BR_SERVICE = getBasicServiceInfo("oracle_bol_rpc");

  final StaticNodeInfo BN_NODE = getBasicContainerInfo("oracle_bol_net");
  final ServiceNodeInfo BN_SERVICE = getBasicServiceInfo("oracle_bol_net");

  final StaticNodeInfo BL_NODE = getBasicContainerInfo("oracle_bol_weblistener");
  final ServiceNodeInfo BL_SERVICE = getBasicServiceInfo("oracle_bol_weblistener");

  final StaticNodeInfo BO_NODE = getBasicContainerInfo("oracle_bol_oas");
  final ServiceNodeInfo BO_SERVICE = getBasicServiceInfo("oracle_bol_oas");

  final StaticNodeInfo BX_NODE = getBasicContainerInfo("oracle_bol_xpres");
  final ServiceNodeInfo BX_SERVICE = getBasicServiceInfo("oracle_bol_xpres");
    
  final StaticNodeInfo BD_NODE = getBasicContainerInfo("oracle_bol_discover");
  final ServiceNodeInfo BD_SERVICE = getBasicServiceInfo("oracle_bol_discover");
    

    //Create general NodeInfo (flag bit 1)
    if ( (flags & 1) != 0 )
    {
      // Node infos are added in pairs, the container before its service, one pair for each of the
      // ten types.
      reg.addNodeInfo(EX_NODE); 
      reg.addNodeInfo(EX_SERVICE); 
      reg.addNodeInfo(BF_NODE);
      reg.addNodeInfo(BF_SERVICE);
      reg.addNodeInfo(BC_NODE);
      reg.addNodeInfo(BC_SERVICE);
      reg.addNodeInfo(BT_NODE);
      reg.addNodeInfo(BT_SERVICE);
      reg.addNodeInfo(BR_NODE);
      reg.addNodeInfo(BR_SERVICE);
      reg.addNodeInfo(BN_NODE);
      reg.addNodeInfo(BN_SERVICE);
      reg.addNodeInfo(BL_NODE);
      reg.addNodeInfo(BL_SERVICE);
      reg.addNodeInfo(BO_NODE);
      reg.addNodeInfo(BO_SERVICE);
      reg.addNodeInfo(BX_NODE);
      reg.addNodeInfo(BX_SERVICE);
      reg.addNodeInfo(BD_NODE);
      reg.addNodeInfo(BD_SERVICE);
        
    }

    //Link the nodes (flag bit 2)
    if ( (flags & 2) != 0)
    {
      // Each container is linked under both the network node and the node node. Each link uses the
      // container's derived type, so it matches the type string that was registered.
      reg.addNodeToNode("oracle_sysman_network",     EX_NODE.type);
      reg.addNodeToNode("oracle_sysman_node", 	     EX_NODE.type);
      // Each service is linked under its own container, giving a path of network or node, then
      // container, then service.
      reg.addNodeToNode(EX_NODE.type,                EX_SERVICE.type);

      reg.addNodeToNode("oracle_sysman_network",     BF_NODE.type);
      reg.addNodeToNode("oracle_sysman_node", 	     BF_NODE.type);
      reg.addNodeToNode(BF_NODE.type,                BF_SERVICE.type);

      reg.addNodeToNode("oracle_sysman_network",     BC_NODE.type);
      reg.addNodeToNode("oracle_sysman_node", 	     BC_NODE.type);
      reg.addNodeToNode(BC_NODE.type,                BC_SERVICE.type);

      reg.addNodeToNode("oracle_sysman_network",     BT_NODE.type);
      reg.addNodeToNode("oracle_sysman_node", 	     BT_NODE.type);
      reg.addNodeToNode(BT_NODE.type,            BT_SERVICE.type);

      reg.addNodeToNode("oracle_sysman_network",     BR_NODE.type);
      reg.addNodeToNode("oracle_sysman_node", 	     BR_NODE.type);
      reg.addNodeToNode(BR_NODE.type,            BR_SERVICE.type);

      reg.addNodeToNode("oracle_sysman_network",     BN_NODE.type);
      reg.addNodeToNode("oracle_sysman_node", 	     BN_NODE.type);
      reg.addNodeToNode(BN_NODE.type,            BN_SERVICE.type);

      reg.addNodeToNode("oracle_sysman_network",     BL_NODE.type);
      reg.addNodeToNode("oracle_sysman_node", 	     BL_NODE.type);
      reg.addNodeToNode(BL_NODE.type,            BL_SERVICE.type);

      reg.addNodeToNode("oracle_sysman_network",     BO_NODE.type);
      reg.addNodeToNode("oracle_sysman_node", 	     BO_NODE.type);
      reg.addNodeToNode(BO_NODE.type,            BO_SERVICE.type);

      reg.addNodeToNode("oracle_sysman_network",     BX_NODE.type);
      reg.addNodeToNode("oracle_sysman_node", 	     BX_NODE.type);
      reg.addNodeToNode(BX_NODE.type,            BX_SERVICE.type);

      reg.addNodeToNode("oracle_sysman_network",     BD_NODE.type);
      reg.addNodeToNode("oracle_sysman_node", 	     BD_NODE.type);
      // Linking does not depend on bit 1 in the same call. A flags value of 2 links types that an
      // earlier call with bit 1 is expected to have registered.
      reg.addNodeToNode(BD_NODE.type,            BD_SERVICE.type);
    }
  }
}
