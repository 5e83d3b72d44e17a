/*
 * Supplies the database targets for the schema tree. getTargets fills m_targets either from the
 * superclass lookup or, after an alternate login, with only the login service name.
 * internal_createItem then turns each target into a database tree node backed by its own
 * VtsSchemaSource. When the tree's app component is a VtsShowBySource, each schema source takes
 * the current schema and group state and is registered as a listener, so later view switches reach
 * it.
 */
package oracle.sysman.vts;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vtaDbApp.VTADbClientComponent;
import oracle.sysman.vtaDbApp.VTADbGraphicProxy;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeDatabaseNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttTargetsOfTypesSource;
import oracle.sysman.vtt.vtts.VttsDbGraphicProxy;

public class VtsTargetsSource extends VttTargetsOfTypesSource
{
  private VTADbClientComponent m_client = null;

  /**
   * The client is kept for getTargets, which reads its alternate-login flag and login info.
   */
  VtsTargetsSource(DataDrivenTree tree, VTADbClientComponent m_client)
  {
    super(tree);

    this.m_client = m_client;
  }

  /**
   * The same type string is also passed to every database node that internal_createItem builds.
   */
  protected String getTargetType()
  {
    return "oracle_sysman_database";
  }


  protected void getTargets()
  {
    if (!((Client)m_client).wasAlternateLogin())
    {
      super.getTargets();
    }
    else
    {
      // with alternate login, the only target is the login service
      m_targets    = new String[1];
      m_targets[0] = m_client.getLoginInfo().getServiceName();

      // A missing service name becomes an empty string, so the single target is never null.
      if(m_targets[0] == null)
        m_targets[0] = "";
    }
  }

  protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index)
  {
    String targetName = getTargetNameAt(index);

    VtsSchemaSource schemaSource = new VtsSchemaSource(getTree(), targetName);

    // set up show by mode and group state for Schema source, and
    // ask Schema source to update children if necessary
    if ( getTree().getAppComponent() instanceof VtsShowBySource )
    {
      VtsShowBySource showbysource = (VtsShowBySource)getTree().getAppComponent();
      schemaSource.setShowBySchemaGroup( showbysource.getShowBySchema(),
                                          showbysource.getShowByGroup());
      showbysource.addShowByListener(schemaSource);
    }

    VTADbGraphicProxy graphicProxy= new VttsDbGraphicProxy(getTree());
    // Each node's icon comes from the Vts image bundle, loaded through the tree's own image
    // loader.
    graphicProxy.setImage(new ImageBundle(getTree().getImageLoader(),"Vts").getImage("1001"));

    VtaEmTreeSQLParentNode vtaemtreenode = new VtaEmTreeDatabaseNode(schemaSource, graphicProxy, getTargetType(),null);

    vtaemtreenode.setTargetName(targetName);

    return vtaemtreenode;
  }
}
