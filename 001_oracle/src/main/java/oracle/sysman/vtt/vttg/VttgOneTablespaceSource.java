/*
 * Lists the child folders under one tablespace in the tree and builds the node for each folder on
 * request. populateItemList always adds a datafiles folder and adds a rollback-segments folder
 * only for non-undo tablespaces. internal_createStaticItem maps a folder name to a matching proxy
 * and data source and wraps the pair in a SQL parent node. The undo flag also chooses the icon.
 */
package oracle.sysman.vtt.vttg;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttDbStaticItemSource;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vxx.VxxTypes;

public class VttgOneTablespaceSource extends VttDbStaticItemSource
{
  private static MessageBundle m_msgBundle =
    MessageBundle.getMessageBundle("Vttg");
  private String m_tablespace;
  private boolean isUndo;

  VttgOneTablespaceSource(DataDrivenTree tree,
                          VdbIDLSession session,
                          String tablespace,
                          boolean isUndo)
  {
    super(tree,session);

    m_tablespace = tablespace;
    this.isUndo = isUndo;
    // Turning off sorting keeps folders in insertion order, with datafiles first.
    setSorted(false);

    ImageBundle bundle =
      new ImageBundle(tree.getImageLoader(),"Vta"); 
    // Index 0 is used for every ordinary tablespace; index 1 can be reached only for undo
    // tablespaces through getImage.
    Image[] imageList = { bundle.getImage("2000"),
                          bundle.getImage("2213")};

    setImageList(imageList);
  }

  // Override to distinguish between tablespaces and undo tablespaces
  protected Image getImage(int index)
  {
    Image[] imageList = getImageList();
    if (isUndo)
    {
      // For undo tablespaces the requested index is used as given, so it must be 0 or 1 for this
      // two-entry list.
      return imageList[index];
    }
    else
    {
      return imageList[0];
    }
  }

  protected DTreeItem internal_createStaticItem(String name, String folder)
  {
    VttGridProxy proxy = null;
    TreeDataSource source = null;
    DTreeItem item = null;

    // Folders are matched against storage folder names from VxxTypes, so the names passed to
    // addItem must come from the same lookups.
    if (folder.equals(VxxTypes.getStorageFolder("oracle_sysman_datafile")))
    {
      proxy = new VttgDatafilesProxy(getTree(),m_tablespace,getSession());
      source = new VttgTablespaceDatafilesSource(getTree(),getSession(),m_tablespace);
    }
    else if (folder.equals(VxxTypes.getStorageFolder("oracle_sysman_rollbackSegment")))
    {
      proxy = new VttgRollbackSegmentsProxy(getTree(),m_tablespace,getSession());
      source = new VttgTablespaceRollbackSegmentsSource(getTree(),getSession(),m_tablespace);
    }
    else if (folder.equals(VxxTypes.getStorageFolder("oracle_sysman_smuSegment")))
    {
      proxy = new VttgSMUSegmentsProxy(getTree(),m_tablespace);
      source = new SMUSegmentSource(getTree());
    }

    // An unrecognised folder leaves proxy null, and the method then returns null instead of a
    // node.
    if (proxy != null)
    {
      item = new VtaEmTreeSQLParentNode(source,proxy,folder,getSession());
    }

    return item;
  }

  protected void populateItemList()
  {
    addItem(m_msgBundle.getMessage("3023", false),VxxTypes.getStorageFolder("oracle_sysman_datafile"));

    if(!isUndo)
    {
      addItem(m_msgBundle.getMessage("3024", false), VxxTypes.getStorageFolder("oracle_sysman_rollbackSegment"));
    }

  }
}
