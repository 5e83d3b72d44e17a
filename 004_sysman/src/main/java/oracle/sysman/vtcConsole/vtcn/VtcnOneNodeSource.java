/*
 * Fills a node's tree entry with one container per target type found on that node.
 * populateItemList asks the tree's target service for the node's types and turns them into
 * parallel name and type lists through VtcnServicesDataSource. It then adds each pair as an item.
 * internal_createStaticItem turns each item into a parent node whose children come from a
 * VtcnNodeServicesSource for that node and type.
 */
package oracle.sysman.vtcConsole.vtcn;

import java.util.Vector;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.StaticItemSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.vdn.Vdn;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTypes;

/**
*
* Provides the item source for the target types found on one node
*/
public class VtcnOneNodeSource extends StaticItemSource
{

  private String m_nodeName           = null;
  /**
   * Keeps the constructor's tree so populateItemList can check that it is a VtaEmTree and reach
   * its target service and key.
   */
  DataDrivenTree  m_tree              = null;

 /**
  * Constructor
  *
  * @param tree The target's tree.
  */
  public VtcnOneNodeSource(DataDrivenTree tree, String nodeName)
  {
    super(tree);    
    m_tree = tree;
    m_nodeName = nodeName;
  }

  protected DTreeItem internal_createStaticItem(String itemName, String type)
  {
     // The container type is mapped back to its instance type before being handed to the child
     // source with the node name.
     VtcnNodeServicesSource source = new VtcnNodeServicesSource(getTree(), VxxTypes.getInstanceType(type), m_nodeName);
     return new TreeParentNode(source, null, type);
  }

  protected void populateItemList()
  {
    Vdn targetSvc = null;
    VxxOEMKey oemKey = null;
 
    // When the tree is not a VtaEmTree, no items are added and the node shows no children.
    if(m_tree instanceof VtaEmTree)
    {
      targetSvc = ((VtaEmTree)m_tree).getTargetService();
      oemKey = ((VtaEmTree)m_tree).getEMKey();

      String typeList[] ={};
  
      // Any exception in this block is swallowed. Items added before the failure stay, and the
      // rest are skipped.
      try {
        typeList = targetSvc.getTargetTypesOnNode( oemKey , m_nodeName );
        Vector itemName = new Vector();
     
        Vector itemType  = new Vector();
       
    
        // The connected flag passed on is always false here.
        boolean connected = false;
              
        VtcnServicesDataSource.getTreeItemsForTypes( (VtaEmTree) m_tree, typeList, itemName, itemType, connected );
       
        // The count comes from the name list, and index i of itemName pairs with index i of
        // itemType, so both lists must have the same length.
        int numItem = itemName.size();
        for( int i = 0; i < numItem; i ++)
        {
          addItem( ( String) itemName.elementAt(i), ( String) itemType.elementAt(i));
        }
      } // end try
      catch( Exception e)
      {
      }   
    }
  }
}
