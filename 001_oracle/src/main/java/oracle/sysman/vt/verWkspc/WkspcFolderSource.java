package oracle.sysman.vt.verWkspc;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttSQLDataSource;

/**
 * This class gives a data driven tree item list of the workspaces
 * in the Oracle database.
 */
public class WkspcFolderSource extends VttSQLDataSource
{
  private VdbIDLSession m_session;

  /**
   * Constructor.
   * @param dataDrivenTree The tree on which items will be created. This is
   * used to pull the proxy and data sources for the items.
   */
  public WkspcFolderSource(DataDrivenTree dataDrivenTree, VdbIDLSession session) 
  {
  	super(dataDrivenTree, session);
    m_session = session;
    
    // The query returns only the LIVE workspace, so this folder shows at most one child.
    setSQLQuery("SELECT workspace FROM dba_workspaces WHERE workspace ='LIVE'");
    ImageBundle imageBundle = new ImageBundle(dataDrivenTree.getImageLoader(), "VtVerWkspc");
    Image images[] = new Image[1];
    images[0] = imageBundle.getImage("1001");
    setImageList(images);
  }
    
  public DTreeItem internal_createItem(DTreeDeferringParent parent, int itemToCreate)
  {
    // The first column of the result row is used both as the workspace name and as the item's
    // name.
    String name = this.getResultAt(itemToCreate);

    // create the proxy and source for the workspace
    WkspcProxy workspaceProxy = new WkspcProxy(getTree(), name);

    WkspcSource workspaceSource = new  WkspcSource(getTree(), name, m_session);
    
    VtaEmTreeSQLParentNode workspaceFolder =
      new   VtaEmTreeSQLParentNode(workspaceSource, workspaceProxy, "oracle_sysman_ver_wkspc", m_session);
      
    return workspaceFolder;
  }
}
