/*
 * Supplies the database level of the instance tree: one node per database target, each drawn with
 * a fixed image and expanding into that target's instance objects. Targets come from the inherited
 * lookup unless the client used an alternate login.
 */
package oracle.sysman.vti;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vtaDbApp.VTADbClientComponent;
import oracle.sysman.vtaDbApp.VTADbGraphicProxy;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeDatabaseNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttTargetsOfTypesSource;

/**
 * A target source for tree data.
 */
public class VtiDbSource extends VttTargetsOfTypesSource
{
  private VTADbClientComponent m_client = null;

  /**
   * Constructor.
   */
  VtiDbSource(DataDrivenTree tree, VTADbClientComponent client)
  {
    super(tree);
    m_client = client;
  }

  /**
   * get the target type of interest
   */
  protected String getTargetType()
  {
    return "oracle_sysman_database";
  }

  protected void getTargets()
  {
    if (!m_client.wasAlternateLogin())
    {
      super.getTargets();
    }
    else
    {
      // An alternate login always yields exactly one target, the service name from the login info,
      // and the array is rebuilt on every call because nothing checks m_targets first.
      m_targets = new String[1];
      m_targets[0] = m_client.getLoginInfo().getServiceName();
    }
  }

  /**
   * build tree item for given target data
   */
  protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index)
  {
    String targetName = this.getTargetNameAt(index);

    // This source loads the node's children, which are the instance objects for this target name.
    VtiInstanceObjectsSource objsource =
      new VtiInstanceObjectsSource(this.getTree(), targetName);

    VTADbGraphicProxy gproxy = new VTADbGraphicProxy(this.getTree());
    gproxy.setImage(new ImageBundle(this.getTree().getImageLoader(), "Vti")
      .getImage("1000"));

    VtaEmTreeSQLParentNode node =
      new VtaEmTreeDatabaseNode(objsource, gproxy, "oracle_sysman_database", null);
    node.setTargetName(targetName);
    return node;
  }
}
