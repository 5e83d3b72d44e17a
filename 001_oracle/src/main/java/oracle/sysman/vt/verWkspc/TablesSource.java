package oracle.sysman.vt.verWkspc;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.StaticItemSource;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;

/**
 * This class gives a root node for the tables in the workspace management
 * "module".
 */
public class TablesSource extends StaticItemSource
{
  /**
   * The session is stored here but no code in this class reads it.
   */
  private VdbIDLSession m_session;

  /**
   * Constructor.
   * @param dataDrivenTree The tree on which items will be created. This is
   * used to pull the proxy and data sources for the items.
   */
  public TablesSource(DataDrivenTree dataDrivenTree, VdbIDLSession session)
  {
    super(dataDrivenTree);
    m_session = session;
    // Image key "1002" matches the first image of VerWkspcFolderSource, so this root shows the
    // same icon as the versioned tables folder.
    ImageBundle imageBundle = new ImageBundle(dataDrivenTree.getImageLoader(), "VtVerWkspc");
    Image images[] = new Image[1];
    images[0] = imageBundle.getImage("1002");
    setImageList(images);
  }
  
  public void populateItemList()
  {
    // Do nothing; this source lists no items.
  }
  
  public DTreeItem internal_createStaticItem(String name, String image)
  {
    // No items are listed by this source, so no item is created.
    // The source is just used for the image.
    return null;
  }
}
