package oracle.sysman.emSDK.client.consoleIntegration;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;

/**
 * The proxy of a navigator folder that holds targets (registered as a node's proxyClassName);
 * tools subclass it for the detail panel of their folders.
 */
public class TargetsProxy extends TreeProxy
{
  /**
   * Registration names this class as a proxyClassName; this constructor takes no tree.
   */
  public TargetsProxy()
  {
  }

  public TargetsProxy(DataDrivenTree tree)
  {
    super(tree);
  }
}
