/*
 * Tree proxy named for forms server nodes. It adds no detail object, since getDetailObject always
 * returns null, and otherwise relies on TreeProxy through either constructor.
 */
package oracle.sysman.via;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;

public class ViaFormsTreeProxy extends TreeProxy
{
  private static String imgStr =
        "/oracle/sysman/emSDKSamples/integration/images/root.gif";

  public ViaFormsTreeProxy()    {}
  public ViaFormsTreeProxy(DataDrivenTree tree) {
    super(tree);
  }
  protected Object getDetailObject(TreeItem item) { return null; }
}
