/*
 * Supplies the database targets for the top level of the security tree and builds one root node
 * per target. getTargets fills m_targets, either through the superclass lookup or, after an
 * alternate login, with the single service name from the login info. internal_createItem then
 * turns each indexed name into a database node, backed by a VtySecurityObjectsSource for that
 * target.
 */
package oracle.sysman.vty;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vtaDbApp.VTADbClientComponent;
import oracle.sysman.vtaDbApp.VTADbGraphicProxy;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeDatabaseNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttTargetsOfTypesSource;
import oracle.sysman.vtt.VttTargetsSource;

public class VtyDbSource extends VttTargetsOfTypesSource {


    /**
     * Used both for the alternate-login check and for the login info, so it must be non-null
     * before getTargets runs.
     */
    private VTADbClientComponent m_client = null;


    VtyDbSource(DataDrivenTree tree, VTADbClientComponent client) {

        super(tree);

        m_client = client;

    }

    protected String getTargetType()  {

        return "oracle_sysman_database"; 

    }

  /**
   * With an alternate login the list holds exactly one entry, the login's service name, so the
   * tree shows only that database.
   */
  protected void getTargets()
  {
      // The cast requires the component passed to the constructor to also be a Client.
      if(!((Client)m_client).wasAlternateLogin())
          super.getTargets();
      else
      {
          m_targets = new String[1];
          m_targets[0] = m_client.getLoginInfo().getServiceName();
      }
  }

    protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index) {

        // Each call builds its own source, graphic proxy and image bundle, so no two tree items
        // share this state.
        String targetName = getTargetNameAt(index);
        
        // create root node of tree

        VtySecurityObjectsSource source = new VtySecurityObjectsSource(getTree(),targetName);

        VTADbGraphicProxy proxy = new VTADbGraphicProxy(getTree());
        ImageBundle imageBundle = new ImageBundle(getTree().getImageLoader(),"Vty");
        proxy.setImage(imageBundle.getImage("1000"));

        // Passing getTargetType() gives every node the same type string that the target lookup
        // used.
        VtaEmTreeSQLParentNode dbRootNode = new VtaEmTreeDatabaseNode(source,proxy,getTargetType(), null);
	dbRootNode.setTargetName(targetName);

       return dbRootNode;

    }

}
