package oracle.sysman.emSDK.client.consoleIntegration;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.integration.NodeInfo;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.integration.ServiceNodeInfo;
import oracle.sysman.emSDK.client.integration.StaticNodeInfo;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The data source of a navigator folder (a static node, e.g. Databases or Listeners): the
 * targets of the service types registered under the folder's type, those on the target the
 * folder stands under (a node, a group) when it stands under one, and the folders registered
 * under it.
 */
public class TargetsDataSource extends TreeDataSource
{
  public TargetsDataSource()
  {
  }

  public TargetsDataSource(DataDrivenTree tree)
  {
    super(tree);
  }

  protected void populateData()
  {
    Registration reg = getRegistration();
    // Without a registration the folder stays empty.
    if (reg == null)
      return;
    String[] types = reg.getChildNodeTypes(getNode().getType());
    Target location = getLocation(reg);
    TargetManager manager = TargetManager.getInstance(getTree().getClientRuntime());
    for (int i = 0; i < types.length; i++)
    {
      NodeInfo info = reg.getNodeInfo(types[i]);
      // Types with no node info are skipped.
      if (info == null)
        continue;
      // the display policy is a folder's: the targets of a service type show as they are
      if (info instanceof StaticNodeInfo)
      {
        // A sub-folder's id is its node info's id.
        if (isDisplayPolicySatisfied(i, info))
          addData(createItemData(info, info.id));
        continue;
      }
      try
      {
        // A top-level folder lists every target of the type; under a target it lists only the
        // targets on that target.
        Target[] targets = (location == null) ? manager.getTargets(types[i])
          : manager.getTargetEventStates(types[i], location, false);
        for (int j = 0; j < targets.length; j++)
          addData(createItemData(info, targets[j].name));
      }
      catch (Exception e)
      {
        // A failing type is traced and skipped; the other types are still listed.
        VxxtTRACE.out(e);
      }
    }
  }

  /** Whether one of the types registered under the folder is among typesWithTargets. */
  public boolean hasChildren(String[] typesWithTargets)
  {
    Registration reg = getRegistration();
    if (reg == null || typesWithTargets == null)
      return false;
    String[] types = reg.getChildNodeTypes(getNode().getType());
    for (int i = 0; i < types.length; i++)
      for (int j = 0; j < typesWithTargets.length; j++)
        if (types[i].equals(typesWithTargets[j]))
          return true;
    return false;
  }

  /** The nearest target above the folder (a registered service node), null at the top. */
  protected Target getLocation(Registration reg)
  {
    // The search starts at the folder's parent and walks up to the first item registered as a
    // service node.
    for (DTreeItem item = ((DTreeItem)getNode()).getParent(); item != null; item = item.getParent())
      if (item instanceof TreeItem
          && reg.getNodeInfo(((TreeItem)item).getType()) instanceof ServiceNodeInfo)
        return new Target(((TreeItem)item).getID(), ((TreeItem)item).getType());
    return null;
  }
}
