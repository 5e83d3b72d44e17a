package oracle.sysman.vtm.navigator;

import java.awt.Component;
import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtm.VtmChartRepresentation;
import oracle.sysman.vtm.detailPanel.VtmClassDataPanel;
import oracle.sysman.vtm.dgData.VtmClassData;
import oracle.sysman.vtm.dgData.VtmDisplayData;
import oracle.sysman.vtm.dgData.VtmDisplayRuntimeData;
import oracle.sysman.vtm.vtmResources.VtmImages;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * Navigator tree node for a branch of the VT Cartridge tree.
 * Represents a "class" - a set of related displays.
 */
public class VtmNavNodeClass extends VtdTreeItem implements VtmChartRepresentation
{
   /** Type string for this kind of node in the Navigator tree */
   public static String TREE_ITEM_TYPE = "VtmNavNodeClass";

   //--------------------------------------------------------------------------
   /**
    * Constructor for a VtmNavNodeClass item.
    *
    * @param cls  Underlying class (VtdClass instance).
    */
   public VtmNavNodeClass(VtdClass cls)
   {
      super(cls.getLabel(),
            VtmImages.getImage("1005"),  // image for the item
            TREE_ITEM_TYPE               // Type
           );

      setVtdObject(cls);

      setItemData(new VtmClassData(cls, this));
   }

   //--------------------------------------------------------------------------
   /**
    * Removes a display from this node.
    *
    * @param fDeleteData   Flag: delete the data as well as the item?
    *
    * @return  The result of deleting the display.
    */
   public boolean deleteDisplay(boolean fDeleteData) throws Exception
   {
      // Assumes the detail panel for this class is a VtmClassDataPanel.
      VtmClassDataPanel panel = (VtmClassDataPanel)getDetailPanel();
      return panel.getDisplayData().deleteDisplay(getTree(), fDeleteData);
   }

   //--------------------------------------------------------------------------
   /**
    * Returns the Detail Panel component associated with this TreeItem.
    *
    * @return  The VtmClassPanel associated with this node.
    *
    * @exception VtdException    Invocation of a VT Server API failed.
    */
   public Component getDetailPanel() throws VtdException
   {
      VtmClassData cd = (VtmClassData)getItemData();
      VtmNavigatorTree navTree = (VtmNavigatorTree)getTree();

      // The panel comes from the navigator tree, so the tree must be a VtmNavigatorTree.
      return navTree.getClassPanel(cd);
   }

   //--------------------------------------------------------------------------
   /**
    * Returns the value of getDisplayRuntime() called
    *     on the current class display panel.
    *
    * @return  The display runtime.
    */
   public VtmDisplayRuntimeData getDisplayRuntime() throws Exception
   {
      return((VtmClassDataPanel)this.getDetailPanel()).getDisplayRuntime();
   }

   //--------------------------------------------------------------------------
   /**
    * Gets the list of right click menu command items for this item.
    *
    * @return   The list of command items.
    */
   public Vector getRMenuCommandItems()
   {
      Vector items = new Vector();
      items.addElement(
              new PopupMenuCommandItem(
                         "VTM_HELP_SELECTED"
                        ,VtmMessage.getMessage("5220")
                        ,TREE_ITEM_TYPE
                        ,255
                        ));
      return items;
   }

   //--------------------------------------------------------------------------
   /**
    * Indicates whether this node may contain child nodes.
    * All items of this type are branches.
    *
    * @return Always true.
    */
   public boolean isExpandable() { return true; }

   //--------------------------------------------------------------------------
   /**
    * Populates the subtree underneath this node.  This is called the
    * first time this node is expanded.
    *
    * @return  The flag m_subtreePopulated.
    */
   public boolean populateSubtree()
      throws Exception
   {
      if (m_subtreePopulated)
         return true;

      VtdClass cls = (VtdClass)getVtdObject();

      // Create child nodes for the nested classes
      Vector cache = cls.getNestedClasses();

      // If this class has any subclasses ...
      for (int i = 0, n = cache.size(); i < n; ++i)
      {
         VtdClass vtdNested = (VtdClass)cache.elementAt(i);
         addItem(new VtmNavNodeClass(vtdNested));

         // Set inside the loop, so it is set only when at least one nested class exists.
         m_subtreePopulated = true;
      }

      // Create child nodes for the displays defined on this class
      VtmClassData classData = (VtmClassData)this.getItemData();
      // The false argument is passed through to getDisplays unchanged.
      cache = classData.getDisplays(false);

      if (cache != null && cache.size() != 0)
      {
         VtdTreeItem[] visibleDisplays = new VtdTreeItem[cache.size()];

         for (int i = 0; i < cache.size(); ++i)
         {
            VtmDisplayData dispData = (VtmDisplayData)cache.elementAt(i);

            // Chart groups get a group node and single charts get a display node; each display
            // keeps a link back to its node for later deletion.
            if(dispData.getMasterChart().isChartGroup())
            {
                visibleDisplays[i] = new VtmNavNodeGroupDisplay(dispData);
            }
            else
            {
                visibleDisplays[i] = new VtmNavNodeDisplay(dispData);
            }

            dispData.setNavNode(visibleDisplays[i]);
         }

         // Displays are inserted at index 0, so they come before the nested classes added above.
         addItems(visibleDisplays, 0);
         m_subtreePopulated = true;
      }

      return m_subtreePopulated;
   }
}
