/*
 * Feeds database entries into a data-driven tree. It lists targets of one fixed type and builds
 * one database node per target. Each node is backed by a VtgStorageObjectsSource for that target's
 * name. The target list comes from the superclass lookup, unless the client logged in by the
 * alternate route.
 */
package oracle.sysman.vtg;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vtaDbApp.VTADbClientComponent;
import oracle.sysman.vtaDbApp.VTADbGraphicProxy;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeDatabaseNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttTargetsOfTypesSource;
import oracle.sysman.vtt.vttg.VttgDbGraphicProxy;

public class VtgDbSource extends VttTargetsOfTypesSource
{
  private VTADbClientComponent m_client = null;

  VtgDbSource(DataDrivenTree dataTree, 
              VTADbClientComponent client)
  {
    super(dataTree);
    m_client = client;
  }

  protected String getTargetType()
  {
    return "oracle_sysman_database";
  }
  
  /**
   * Fills m_targets before items are created from it by index.
   */
  protected void getTargets()
  {
    if (m_client.wasAlternateLogin() == false)
    {
      super.getTargets();
    }
    else
    {
      // With an alternate login the superclass lookup is skipped, and m_targets holds exactly one
      // name: the login's service name.
      m_targets = new String[1];
      m_targets[0] = m_client.getLoginInfo().getServiceName();
    }
  }

  protected DTreeItem internal_createItem(DTreeDeferringParent parent,int index)
  {
    String sTargetName = getTargetNameAt(index);

    VtgStorageObjectsSource sqlSource =
      new VtgStorageObjectsSource(getTree(), sTargetName);

    VtaEmTreeSQLParentNode parentNode = null;

    // A new graphic proxy and image bundle are built for every item; the default image is loaded
    // by key through the tree's image loader.
    VTADbGraphicProxy graphicProxy =
      new VttgDbGraphicProxy(getTree());
    // Default image for the database node
    graphicProxy.setImage(new ImageBundle(getTree().getImageLoader(),
                          "Vtg").getImage("1000"));
    // create a new node
    parentNode = new VtaEmTreeDatabaseNode(sqlSource,
                                           graphicProxy,
                                           getTargetType(),
                                           null);
    parentNode.setTargetName(sTargetName);

    return parentNode;
  }
}
