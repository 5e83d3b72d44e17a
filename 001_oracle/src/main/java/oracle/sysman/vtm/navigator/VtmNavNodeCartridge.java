package oracle.sysman.vtm.navigator;

import java.util.Vector;

import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtm.dgData.VtmCartridgeData;
import oracle.sysman.vtm.dgData.VtmServiceData;
import oracle.sysman.vtm.vtmResources.VtmImages;

/**
 * Navigator tree node for a branch of the VT Cartridge tree.
 * Represents a cartridge.
 */
public class VtmNavNodeCartridge extends VtdTreeItem
{
   /** Type string for this kind of node in the Navigator tree */
   public static String TREE_ITEM_TYPE = "VtmNavNodeCartridge";

   //--------------------------------------------------------------------------
   /**
    * Constructor for a VtmNavNodeCartridge item.
    *
    * @param cartridge  Underlying cartridge (VtdCartridge instance).
    *
    * @param serviceData Container for the service.
    */
   public VtmNavNodeCartridge(VtdCartridge cartridge
                             ,VtmServiceData serviceData
                             )
   {
      super(cartridge.getLabel()
           ,VtmImages.getImage("1023")   // image for the item
           ,TREE_ITEM_TYPE               // Type
           );

      setVtdObject(cartridge);
      setItemData(new VtmCartridgeData(cartridge, serviceData));

   }

   //--------------------------------------------------------------------------
   /**
    * Indicates whether this node may contain child nodes.
    * All items of this type are branches.
    *
    * @return  Always true.
    */
   public boolean isExpandable() { return true; }

   //--------------------------------------------------------------------------
   /**
    * Populates the subtree underneath this node.  This is called the
    * first time this node is expanded.
    *
    * @return  A status flag indicating success.
    *            Currently this is always true.
    */
   public boolean populateSubtree() throws VtdException
   {
      boolean b = false;

      // Repeated expansions return true without adding any children twice.
      if(m_subtreePopulated)
      {
         b = true;
      }
      else
      {
      VtdCartridge cartridge = (VtdCartridge)getVtdObject();
      
      // A script-enabled cartridge gets its user-defined container pinned at index 0, ahead of its
      // classes.
      if(cartridge.isScriptEnabled())
          {
                VtmCartridgeData cartData = (VtmCartridgeData)this.getItemData();
		  addItem(new VtmNavNodeUDCtnr(cartData), 0);
      }

      Vector classes  = cartridge.getVisibleClasses();
      int    nClasses = classes.size();

      for (int i = 0; i < nClasses; ++i)
      {
         VtdClass vtdClass = (VtdClass)classes.elementAt(i);
         // Classes are appended in the order returned by getVisibleClasses.
         addItem(new VtmNavNodeClass(vtdClass));
      }

         // Set even when no children were added, so the method always returns true.
         m_subtreePopulated = true;
      b = m_subtreePopulated;

      }
      return b;
   }
}
