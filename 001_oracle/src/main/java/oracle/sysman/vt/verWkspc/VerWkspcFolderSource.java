package oracle.sysman.vt.verWkspc;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.EmptyDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.StaticItemSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;

/**
 * This class provides the static list of folders (versioned tables and workspaces)
 * in the versioning workspace management module.
 */
public class VerWkspcFolderSource extends StaticItemSource
{
  private VdbIDLSession m_session;

  /**
   * These strings are compared by reference in internal_createStaticItem, so items must be added
   * with these very constants.
   */
  private static final String WORKSPACES_FOLDER_TYPE = "oracle_sysman_workspaces_folder";
  private static final String VERSIONED_TABLES_TYPE = "oracle_sysman_versioned_tables";

  /**
   * Constructor.
   * @param dataDrivenTree The tree on which items will be created. This is
   * used to pull the proxy and data sources for the items.
   */
  public VerWkspcFolderSource(DataDrivenTree dataDrivenTree, VdbIDLSession session)
  {
    super(dataDrivenTree);
    m_session = session;
    ImageBundle imageBundle = new ImageBundle(dataDrivenTree.getImageLoader(), "VtVerWkspc");
    // Index 0 is the versioned tables icon and index 1 the workspaces folder icon, matching the
    // order of addItem below.
    Image images[] = new Image[2];
    images[0] = imageBundle.getImage("1002");
    images[1] = imageBundle.getImage("1003");
    setImageList(images);
  }
  
  public void populateItemList()
  {
    MessageBundle messageBundle = MessageBundle.getMessageBundle("VtVerWkspc");
    // The tables folder is added before the workspaces folder, which fixes its place in the tree.
    addItem(messageBundle.getMessage("1009", false), VERSIONED_TABLES_TYPE);
    addItem(messageBundle.getMessage("1008", false), WORKSPACES_FOLDER_TYPE);
  }
  
  protected Image getImage(int type)
  {
		// With one image both branches return it; with two, type 0 gets the first and every other
		// type gets the second.
		Image[] images = getImageList();
    // Index 0 uses the first image
    if(type == 0)
     return images[0];
    // Any other index uses the last image
    else
      return images[images.length - 1];
  }
  
  public DTreeItem internal_createStaticItem(String name, String image)
  {
    TreeProxy proxy = null;
    TreeDataSource source = null;
    
    // The check uses ==, not equals, so it matches only the same constant instance; any other
    // string builds a tables folder.
    if( image == WORKSPACES_FOLDER_TYPE)
    {
      proxy = new WkspcFolderProxy(getTree());
      source = new WkspcFolderSource(getTree(), m_session);
    } 
    else 
    {
      proxy = new TablesProxy(getTree());
      // The tables folder has no children of its own.
      source = new EmptyDataSource(getTree());
    }
    
    // Let the EM Tree know what the type for each node is.
    VtaEmTreeSQLParentNode rtrow =
      new VtaEmTreeSQLParentNode(source, proxy, "oracle_sysman_ver_wkspc", m_session);
  
    return rtrow;
  }
}
