package oracle.sysman.vtm.integration;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * Contains the subtree data source information for the node
 */
public class VtmInstanceDataSource extends TreeDataSource
{

  private TreeItemData subTypeData;

  /**
   * Default no-arg constructor.
   */
  public VtmInstanceDataSource()
  {
    super();
  }


   /**
   * one arg constructor
    * @param tree The DataDrivenTree instance
   */
  public VtmInstanceDataSource(DataDrivenTree tree)
  {
    super(tree);
  }

  /**
   * Creates the tree item corresponding to a particular index.
   * @param parent The form element parent.
   * @param index The index of the tree item.
   * @return The item at the specified index.
   */
  public DTreeItem createItem(DTreeDeferringParent parent, int index)
  {
    TreeChildNode child          = null;
    TreeItemData  treeItemData   = (TreeItemData)getData(index);
    // Every child gets a new proxy on the same tree, with the item's type as its node type.
    String        type           = treeItemData.type;
    VtmTreeProxy  treeProxy      = new VtmTreeProxy(getTree());
    child                        = new TreeChildNode(treeProxy, type);

    return child;
  }
  /**
   * defines a node that can be expanded.
   * @return always true
   */
   public boolean isNodeExpandable()
  {

      // Always expandable, so children are built by populateData and not guessed from the data.
      return true;
   }


  /**
   * Populates the node with the instance and subTypes.
   */
  protected void populateData()
  {
      ImageLoader imageLoader = null;
     
      // The type comes from the parent of this data source's node, which is the item the
      // Performance node hangs under.
      TreeItem  parentItem=(TreeItem)((DTreeItem)((TreeDataSource)this).getNode()).getParent();
      String    strType =   parentItem.getType();
      ImageBundle imgBundle = new ImageBundle("Vtm");
      
      Image overviewImg = imgBundle.getImage("1078");
      subTypeData = new TreeItemData("oracle_sysman_overview", "oracle_sysman_overview",
                                     VtmMessage.getMessage("7123"),
                                     overviewImg);
      // Every parent gets an Overview child.
      addData(subTypeData);
      // Only database parents also get the Locks, Top Sessions and Top SQL children.
      if (strType.equals("oracle_sysman_database"))
      {
          Image lockImg = imgBundle.getImage("1080");
          subTypeData = new TreeItemData("oracle_sysman_locks", "oracle_sysman_locks",
                                   VtmMessage.getMessage("7124"),
                                   lockImg);
         addData(subTypeData);
         Image sessionImg = imgBundle.getImage("1079");
         subTypeData = new TreeItemData("oracle_sysman_topsessions", "oracle_sysman_topsessions",
                                  VtmMessage.getMessage("7125"),
                                  sessionImg);
          addData(subTypeData);
          Image sqlImg = imgBundle.getImage("1082");
         subTypeData = new TreeItemData("oracle_sysman_topsql", "oracle_sysman_topsql",
                                  VtmMessage.getMessage("7126"),
                                   sqlImg);

          addData(subTypeData);
       }
        
  }

}
