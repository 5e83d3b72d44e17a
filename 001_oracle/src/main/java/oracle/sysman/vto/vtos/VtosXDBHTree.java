package oracle.sysman.vto.vtos;

import java.awt.Image;

import oracle.ewt.hTree.HTree;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;

/**
 * The folders (and, unless limited to folders, the files) of the XML database repository, from the
 * root "/" down; each folder reads its children when first expanded (VtosXDBHTreeItem).
 */
public class VtosXDBHTree extends HTree
{
  public Image folderImage;
  public Image resourceImage;
  private boolean m_containerOnly;

  public VtosXDBHTree(ImageLoader loader, VdbIDLSession session, boolean containerOnly)
  {
    m_containerOnly = containerOnly;
    ImageBundle xdbImageBundle = new ImageBundle(loader, "VtXDB");
    folderImage = xdbImageBundle.getImage("1007");
    resourceImage = xdbImageBundle.getImage("1006");
    setLineStyle(3);
    setButtonStyle(3);
    VtosXDBHTreeItem root = new VtosXDBHTreeItem(VtosXDBHTreeItem.RES_CONTAINER_ITEM, "/", folderImage, "", session);
    addItem(null, root);
    // Left collapsed, so the root's children are read only when it is first expanded.
    root.setExpanded(false);
  }

  /** True when only folders are shown and chosen. */
  public boolean isContainer()
  {
    return m_containerOnly;
  }
}
