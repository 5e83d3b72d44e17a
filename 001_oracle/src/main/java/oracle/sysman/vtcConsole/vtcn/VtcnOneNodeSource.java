/*
 * Fills one branch of a data-driven tree with the target types found on a single named node.
 * populateItemList asks the tree's target service for that node's types. VtcnServicesDataSource
 * turns them into matching key and value lists, and one static item is added per pair.
 * internal_createStaticItem builds each item as a parent node whose children come from a
 * VtcnNodeServicesSource for that type on the same node.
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

// ***************************************************************
//  VtcnOneNodeSource   ( class )
//
//  This data source populates the tree with items returned from
//  one node.
//
// ***************************************************************
	
public class VtcnOneNodeSource extends StaticItemSource

{

   private String m_nodeName = null;
   DataDrivenTree m_tree = null;
   
   // ************************************************************
   //  VtcnOneNodeSource   ( method )
   // ************************************************************

   public VtcnOneNodeSource(
									DataDrivenTree tree,
                           String nodeName)
   {
      super(tree);
      m_tree = tree;
      m_nodeName = nodeName;
   }  
   
   // ************************************************************
   //  populateItemList   ( method )
   // ************************************************************

   protected void populateItemList()
   {
      // retrieve all target types and create node for each
    
      Vdn tmpDevice = null;
      VxxOEMKey emKey = null;
      String[] targetTypes = new String[] {};
      VtcnNodeServicesSource nodeSource = null;
      DTreeItem node = null;
      // Only a VtaEmTree supplies the service and key; for any other tree tmpDevice stays null,
      // the lookup below throws, and the catch leaves the branch empty.
      if (m_tree instanceof VtaEmTree)
      {
         tmpDevice = ((VtaEmTree)m_tree).getTargetService();
         emKey = ((VtaEmTree)m_tree).getEMKey();
      }
      // Any failure here is swallowed, keeping whatever items were added before it, so the branch
      // shows partial or no children instead of an error.
      try
      {
         targetTypes = tmpDevice.getTargetTypesOnNode(emKey, m_nodeName);
         Vector treeItemValues = new Vector();
         Vector treeItemKeys = new Vector();
         // Fills treeItemKeys and treeItemValues in matching order, so index i of each forms one
         // pair for addItem below.
         VtcnServicesDataSource.getTreeItemsForTypes(( VtaEmTree)m_tree, targetTypes, treeItemKeys, treeItemValues, false) ;
         
         // Add a static item for each key/value pair
         for(int i = 0; i < treeItemKeys.size(); i++)
            addItem(( String) treeItemKeys.elementAt(i), (String) treeItemValues.elementAt(i));
      }
      catch ( Exception e)
      {
      }
   }
   
   // ************************************************************
   //  internal_createStaticItem   ( method )
   // ************************************************************

   protected DTreeItem internal_createStaticItem(String key, String value)
   {
      // The value serves both as the node label and, through VxxTypes.getInstanceType, as the type
      // whose services the child source lists for m_nodeName.
      VtcnNodeServicesSource nodeTarget =
         new VtcnNodeServicesSource( getTree(), VxxTypes.getInstanceType(value), m_nodeName);
      return new TreeParentNode(nodeTarget, null, value);
   }  
}
