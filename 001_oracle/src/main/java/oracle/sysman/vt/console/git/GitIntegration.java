/*
 * Registers console tree nodes for ten instance types named in GitRegistration, each as a
 * container node plus a service node that both use GitDisplayDriver and GitProxy. initialize first
 * builds every description with the two private builders. It then checks two flag bits on their
 * own: bit 0x1 adds the descriptions to the runtime's Registration, and bit 0x2 links nodes into
 * the tree. A caller may pass either bit or both; with both, the descriptions are added before any
 * links are made.
 */
package oracle.sysman.vt.console.git;

import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.IntegrationComponent;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.integration.ServiceNodeInfo;
import oracle.sysman.emSDK.client.integration.StaticNodeInfo;

public class GitIntegration extends IntegrationComponent
{
  /**
   * The class keeps no fields of its own, so there is nothing to release here.
   */
  public void cleanUp()
  {
  }

  /**
   * Builds the container node for one instance type; its type comes from
   * Registration.getContainerType, so it is keyed by the container form rather than the raw
   * instance string.
   */
  private StaticNodeInfo getBasicContainerInfo(String instanceType)
  {
    StaticNodeInfo info = new StaticNodeInfo();

    info.type = Registration.getContainerType(instanceType);
    info.displayDriverClassName = "oracle.sysman.vt.console.git.GitDisplayDriver";
    info.proxyClassName = "oracle.sysman.vt.console.git.GitProxy";
    // Children of the container are supplied by the shared targets data source, unlike the service
    // node, which has none.
    info.datasourceClassName = "oracle.sysman.emSDK.client.consoleIntegration.TargetsDataSource";
    // Using the container type as the id means two calls with the same instance type produce
    // descriptions with equal id and type.
    info.id = info.type;
    info.displayPolicy = 4;

    return info;
  }

  /**
   * Builds the service node, which keeps the raw instance type; this differs from
   * getBasicContainerInfo, which converts the same string to its container type.
   */
  private ServiceNodeInfo getBasicServiceInfo(String type)
  {
    ServiceNodeInfo info = new ServiceNodeInfo();

    info.type = type;
    info.displayDriverClassName = "oracle.sysman.vt.console.git.GitDisplayDriver";
    info.displayPolicy = 0;
    info.proxyClassName = "oracle.sysman.vt.console.git.GitProxy";
    // The data source and both credential classes are set to null, so the service node gets no
    // data source or credential classes from this description.
    info.datasourceClassName = null;
    info.credDisplayClassName = null;
    info.credClassName = null;

    return info;
  }

  /**
   * The base component is initialised first, so it is set up before any Registration calls run
   * against the same runtime.
   */
  public void initialize(ClientRuntime runtime, int flags)
  {
    super.initialize(runtime, flags);

    // The Registration obtained for this runtime receives both the node descriptions and the
    // parent-child links below.
    Registration registration = Registration.getInstance(runtime);

    // Every description is built whatever the flags are, because the linking step reads their type
    // fields even when bit 0x1 is not set.
    StaticNodeInfo nodeInfo_orcl_exchange =
      getBasicContainerInfo(GitRegistration.NODE_TYPE_ORACLE_EXCHANGE);
    ServiceNodeInfo serviceNodeInfo_orcl_exchange =
      getBasicServiceInfo(GitRegistration.NODE_TYPE_ORACLE_EXCHANGE);

    StaticNodeInfo nodeInfo_orcl_bol_forms =
      getBasicContainerInfo(GitRegistration.NODE_TYPE_ORACLE_BOL_FORMS);
    ServiceNodeInfo serviceNodeInfo_orcl_bol_forms =
      getBasicServiceInfo(GitRegistration.NODE_TYPE_ORACLE_BOL_FORMS);

    StaticNodeInfo nodeInfo_orcl_bol_contextserv =
      getBasicContainerInfo(GitRegistration.NODE_TYPE_ORACLE_BOL_CONTEXTSERV);
    ServiceNodeInfo serviceNodeInfo_orcl_bol_contextserv =
      getBasicServiceInfo(GitRegistration.NODE_TYPE_ORACLE_BOL_CONTEXTSERV);

    StaticNodeInfo nodeInfo_orcl_bol_tcf =
      getBasicContainerInfo(GitRegistration.NODE_TYPE_ORACLE_BOL_TCF);
    ServiceNodeInfo serviceNodeInfo_orcl_bol_tcf =
      getBasicServiceInfo(GitRegistration.NODE_TYPE_ORACLE_BOL_TCF);

    StaticNodeInfo nodeInfo_orcl_bol_rpc =
      getBasicContainerInfo(GitRegistration.NODE_TYPE_ORACLE_BOL_RPC);
    ServiceNodeInfo serviceNodeInfo_orcl_bol_rpc =
      getBasicServiceInfo(GitRegistration.NODE_TYPE_ORACLE_BOL_RPC);

    StaticNodeInfo nodeInfo_orcl_bol_net =
      getBasicContainerInfo(GitRegistration.NODE_TYPE_ORACLE_BOL_NET);
    ServiceNodeInfo serviceNodeInfo_orcl_bol_net =
      getBasicServiceInfo(GitRegistration.NODE_TYPE_ORACLE_BOL_NET);

    StaticNodeInfo nodeInfo_orcl_bol_weblistener =
      getBasicContainerInfo(GitRegistration.NODE_TYPE_ORACLE_BOL_WEBLISTENER);
    ServiceNodeInfo serviceNodeInfo_orcl_bol_weblistener =
      getBasicServiceInfo(GitRegistration.NODE_TYPE_ORACLE_BOL_WEBLISTENER);

    StaticNodeInfo nodeInfo_orcl_bol_oas =
      getBasicContainerInfo(GitRegistration.NODE_TYPE_ORACLE_BOL_OAS);
    ServiceNodeInfo serviceNodeInfo_orcl_bol_oas =
      getBasicServiceInfo(GitRegistration.NODE_TYPE_ORACLE_BOL_OAS);

    StaticNodeInfo nodeInfo_orcl_bol_xpres =
      getBasicContainerInfo(GitRegistration.NODE_TYPE_ORACLE_BOL_XPRES);
    ServiceNodeInfo serviceNodeInfo_orcl_bol_xpres =
      getBasicServiceInfo(GitRegistration.NODE_TYPE_ORACLE_BOL_XPRES);

    StaticNodeInfo nodeInfo_orcl_bol_discover =
      getBasicContainerInfo(GitRegistration.NODE_TYPE_ORACLE_BOL_DISCOVER);
    ServiceNodeInfo serviceNodeInfo_orcl_bol_discover =
      getBasicServiceInfo(GitRegistration.NODE_TYPE_ORACLE_BOL_DISCOVER);

    // Bit 0x1 adds each container description followed by its matching service description, ten
    // pairs in the order the types were built.
    if ((flags & 0x1) != 0)
    {
      registration.addNodeInfo(nodeInfo_orcl_exchange);
      registration.addNodeInfo(serviceNodeInfo_orcl_exchange);

      registration.addNodeInfo(nodeInfo_orcl_bol_forms);
      registration.addNodeInfo(serviceNodeInfo_orcl_bol_forms);

      registration.addNodeInfo(nodeInfo_orcl_bol_contextserv);
      registration.addNodeInfo(serviceNodeInfo_orcl_bol_contextserv);

      registration.addNodeInfo(nodeInfo_orcl_bol_tcf);
      registration.addNodeInfo(serviceNodeInfo_orcl_bol_tcf);

      registration.addNodeInfo(nodeInfo_orcl_bol_rpc);
      registration.addNodeInfo(serviceNodeInfo_orcl_bol_rpc);

      registration.addNodeInfo(nodeInfo_orcl_bol_net);
      registration.addNodeInfo(serviceNodeInfo_orcl_bol_net);

      registration.addNodeInfo(nodeInfo_orcl_bol_weblistener);
      registration.addNodeInfo(serviceNodeInfo_orcl_bol_weblistener);

      registration.addNodeInfo(nodeInfo_orcl_bol_oas);
      registration.addNodeInfo(serviceNodeInfo_orcl_bol_oas);

      registration.addNodeInfo(nodeInfo_orcl_bol_xpres);
      registration.addNodeInfo(serviceNodeInfo_orcl_bol_xpres);

      registration.addNodeInfo(nodeInfo_orcl_bol_discover);
      registration.addNodeInfo(serviceNodeInfo_orcl_bol_discover);
    }

    // Bit 0x2 wires three links per instance type: the container under "oracle_sysman_network",
    // the same container under "oracle_sysman_node", and the service node under its container.
    if ((flags & 0x2) != 0)
    {
      registration.addNodeToNode("oracle_sysman_network",
        nodeInfo_orcl_exchange.type);
      registration.addNodeToNode("oracle_sysman_node",
        nodeInfo_orcl_exchange.type);
      // The child here is the raw instance type, so a service node hangs below the container made
      // from the same string.
      registration.addNodeToNode(nodeInfo_orcl_exchange.type,
        serviceNodeInfo_orcl_exchange.type);

      registration.addNodeToNode("oracle_sysman_network",
        nodeInfo_orcl_bol_forms.type);
      registration.addNodeToNode("oracle_sysman_node",
        nodeInfo_orcl_bol_forms.type);
      registration.addNodeToNode(nodeInfo_orcl_bol_forms.type,
        serviceNodeInfo_orcl_bol_forms.type);

      registration.addNodeToNode("oracle_sysman_network",
        nodeInfo_orcl_bol_contextserv.type);
      registration.addNodeToNode("oracle_sysman_node",
        nodeInfo_orcl_bol_contextserv.type);
      registration.addNodeToNode(nodeInfo_orcl_bol_contextserv.type,
        serviceNodeInfo_orcl_bol_contextserv.type);

      registration.addNodeToNode("oracle_sysman_network",
        nodeInfo_orcl_bol_tcf.type);
      registration.addNodeToNode("oracle_sysman_node",
        nodeInfo_orcl_bol_tcf.type);
      registration.addNodeToNode(nodeInfo_orcl_bol_tcf.type,
        serviceNodeInfo_orcl_bol_tcf.type);

      registration.addNodeToNode("oracle_sysman_network",
        nodeInfo_orcl_bol_rpc.type);
      registration.addNodeToNode("oracle_sysman_node",
        nodeInfo_orcl_bol_rpc.type);
      registration.addNodeToNode(nodeInfo_orcl_bol_rpc.type,
        serviceNodeInfo_orcl_bol_rpc.type);

      registration.addNodeToNode("oracle_sysman_network",
        nodeInfo_orcl_bol_net.type);
      registration.addNodeToNode("oracle_sysman_node",
        nodeInfo_orcl_bol_net.type);
      registration.addNodeToNode(nodeInfo_orcl_bol_net.type,
        serviceNodeInfo_orcl_bol_net.type);

      registration.addNodeToNode("oracle_sysman_network",
        nodeInfo_orcl_bol_weblistener.type);
      registration.addNodeToNode("oracle_sysman_node",
        nodeInfo_orcl_bol_weblistener.type);
      registration.addNodeToNode(nodeInfo_orcl_bol_weblistener.type,
        serviceNodeInfo_orcl_bol_weblistener.type);

      registration.addNodeToNode("oracle_sysman_network",
        nodeInfo_orcl_bol_oas.type);
      registration.addNodeToNode("oracle_sysman_node",
        nodeInfo_orcl_bol_oas.type);
      registration.addNodeToNode(nodeInfo_orcl_bol_oas.type,
        serviceNodeInfo_orcl_bol_oas.type);

      registration.addNodeToNode("oracle_sysman_network",
        nodeInfo_orcl_bol_xpres.type);
      registration.addNodeToNode("oracle_sysman_node",
        nodeInfo_orcl_bol_xpres.type);
      registration.addNodeToNode(nodeInfo_orcl_bol_xpres.type,
        serviceNodeInfo_orcl_bol_xpres.type);

      registration.addNodeToNode("oracle_sysman_network",
        nodeInfo_orcl_bol_discover.type);
      registration.addNodeToNode("oracle_sysman_node",
        nodeInfo_orcl_bol_discover.type);
      registration.addNodeToNode(nodeInfo_orcl_bol_discover.type,
        serviceNodeInfo_orcl_bol_discover.type);
    }
  }
}
