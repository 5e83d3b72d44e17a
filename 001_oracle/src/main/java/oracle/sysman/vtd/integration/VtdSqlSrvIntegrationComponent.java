/*
 * Registers SQL Server nodes with the console tree during initialize. A static container node with
 * ID "SQLServers" is linked under the "oracle_sysman_network" and "oracle_sysman_node" parents.
 * Per-target service nodes are linked under that container. Both node kinds name their display
 * driver, proxy and data source as strings. As a resource provider it returns null for every name.
 */
package oracle.sysman.vtd.integration;

import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.IntegrationComponent;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.integration.ResourceProvider;
import oracle.sysman.emSDK.client.integration.ServiceNodeInfo;
import oracle.sysman.emSDK.client.integration.StaticNodeInfo;

public class VtdSqlSrvIntegrationComponent extends IntegrationComponent
  implements ResourceProvider
{
  public void initialize(ClientRuntime runtime, int mode)
  {
    // The parent is initialized before any registration uses the runtime.
    super.initialize(runtime, mode);

    Registration registration = Registration.getInstance(runtime);
    StaticNodeInfo staticNodeInfo = new StaticNodeInfo();
    // The container type is derived from the service type. VtdSqlSrvProxy makes the same
    // getContainerType call to recognize this node, so the two must stay in step.
    staticNodeInfo.type = Registration.getContainerType("oracle_sysman_sqlserver");
    staticNodeInfo.displayDriverClassName = "oracle.sysman.vt.console.tree.ConsoleDisplayDriver";
    staticNodeInfo.displayPolicy = 4;
    staticNodeInfo.proxyClassName = "oracle.sysman.vtd.integration.VtdSqlSrvProxy";
    staticNodeInfo.datasourceClassName = "oracle.sysman.emSDK.client.consoleIntegration.TargetsDataSource";
    staticNodeInfo.id = "SQLServers";
    registration.addNodeInfo(staticNodeInfo);
    registration.addNodeToNode("oracle_sysman_network", staticNodeInfo.type);
    ServiceNodeInfo serviceNodeInfo = new ServiceNodeInfo();
    serviceNodeInfo.type = "oracle_sysman_sqlserver";
    serviceNodeInfo.displayDriverClassName = "oracle.sysman.vtcConsole.VtcSqlServerDisplayDriver";
    serviceNodeInfo.displayPolicy = 1;
    serviceNodeInfo.proxyClassName = "oracle.sysman.vtd.integration.VtdSqlSrvProxy";
    // These class names are plain strings, so moving or renaming VtdSqlSrvProxy or
    // VtdSqlSrvDataSource is not caught at compile time.
    serviceNodeInfo.datasourceClassName = "oracle.sysman.vtd.integration.VtdSqlSrvDataSource";
    serviceNodeInfo.credClassName = "oracle.sysman.vtd.VtdSqlServerCredentials";
    registration.addNodeInfo(serviceNodeInfo);
    // The container node must be registered before service nodes can be attached under its type.
    registration.addNodeToNode(staticNodeInfo.type, serviceNodeInfo.type);
    registration.addNodeToNode("oracle_sysman_node", staticNodeInfo.type);
  }

  public void cleanUp()
  {
  }

  public Object getResource(String name)
  {
    return null;
  }
}
