package oracle.sysman.vtm.navigator;

import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtd.vtdNavigator.VtdCtnrTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdServiceCtnrTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtm.dgData.VtmCustomChartsData;
import oracle.sysman.vtm.dgData.VtmDisplayData;
import oracle.sysman.vtm.dgData.VtmSavedDisplayState;
import oracle.sysman.vtm.dgData.VtmServiceData;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * A Navigator tree node representing the container for
 * a set of "custom" charts for service.
 */
public class VtmNavNodeCustomCtnr extends VtdCtnrTreeItem
{
   /** Type string for this kind of node in the Navigator tree */
   public static final String TREE_ITEM_TYPE = "VtmNavNodeCustomCtnr";

   //--------------------------------------------------------------------------
   /**
    * Constructor for a VtmNavNodeCustomCtnr item.
    *
    * @param customData   Reference to the data container for custom charts.
    */
   public VtmNavNodeCustomCtnr(VtmCustomChartsData customData)
   {
    // The node's label is the localized message 5611.
    super(VtmMessage.getMessage("5611")
         ,TREE_ITEM_TYPE);

      setItemData(customData);
   }

   //--------------------------------------------------------------------------
   /**
    * Adds a custom chart node under this one, based on another level's
    * custom node configuration.
    *
    * Noop if the corresponding custom node isn't currently populated.
    *
    * Noop if the SDK version given isn't the same as this custom folder's.
    *
    * @param chartName  The chart name.
    * @param level      The SDK version of the chart.
    *
    * @exception VtdException
    *               Incorrect parameter given to a VTI API.
    *
    */
   private void addCustomChart(String chartName
                              ,int    level
                              )
      throws VtdException
   {
      // Unpopulated folders are skipped here; they pick the chart up from saved state when they
      // are first expanded.
      if(!m_subtreePopulated)
         return;

      VtmServiceData serviceData = ((VtmCustomChartsData)getItemData()).getServiceData();
      // Only folders whose service has the same SDK version as the chart receive it.
      if(serviceData.getVtdService().getSDKVersion() != level)
         return;

      Vector cache =
         VtmSavedDisplayState.getCustomCharts(serviceData, chartName);

      if (cache != null && cache.size() != 0)
      {
         // Only the first display matched by the chart name is added.
         addCustomChartNode((VtmDisplayData)cache.elementAt(0));
      }
   }

   //--------------------------------------------------------------------------
   /**
    * Adds a new custom chart node under this one, keeping the
    * children in alphabetical order.
    *
    * Noop if this node isn't populated.
    *
    * @param newDisplay   The new display data.
    *
    * @exception VtdException
    *               Something went wrong in the VTI API.
    *
    * @see VtmCustomChartsData#addCustomChart
    */
   private void addCustomChartNode(VtmDisplayData newDisplay) throws VtdException
   {
      // An unpopulated folder is left alone; populateSubtree will load the chart later.
      if(!m_subtreePopulated)
         return;

      ((VtmCustomChartsData)getItemData()).addCustomChart(newDisplay);
      VtdTreeItem newNode = newDisplay.getMasterChart().isChartGroup() ? (VtdTreeItem)(new VtmNavNodeGroupDisplay(newDisplay)) : (VtdTreeItem)(new VtmNavNodeDisplay(newDisplay));
      newDisplay.setNavNode(newNode);
      
      // Defaults to appending. The new node goes before the first label that is greater, so equal
      // labels keep insertion order, for example "B" inserted among A, B, C lands at index 2.
      int ichAlphaPosition = getItemCount();
      String newNodeLabel = newDisplay.getLabel();
      for(int i = 0; i < getItemCount(); i++)
      {
         VtdTreeItem itemToCompare = (VtdTreeItem)getItem(i);
         if(itemToCompare.getLabel().compareTo(newNodeLabel) > 0)
         {
            ichAlphaPosition = i;
            break;
         }
      }
      if(ichAlphaPosition < getItemCount())
         addItem(newNode, ichAlphaPosition);
      else
         addItem(newNode);
   }

   //--------------------------------------------------------------------------
   /**
    * Deletes a display from this node.
    *
    * @param displayData Reference to the display data for the node.
    *
    * @exception VtdException
    *               Failure on invocation of VTI API.
    */
   public void deleteCustomChartNode(VtmDisplayData displayData)
      throws VtdException
   {
      ((VtmCustomChartsData)getItemData()).deleteCustomChart(displayData);
      // The node is matched by identity, so the display must have had its nav node set when it was
      // added.
      VtdTreeItem displayNode = displayData.getNavNode();

      boolean wasFound = false;
      for(int i = 0; i < getItemCount(); i++)
      {
         if(getItem(i) == displayNode)
         {
            wasFound = true;
            removeItems(i, 1);
            // Moves the selection to the next sibling, or the previous one, or this container once
            // the folder is empty.
            if(getItemCount() == 0)
            {
               setSelectedViaTree();
            }
            else if(i < getItemCount())
            {
               ((VtdTreeItem)getItem(i)).setSelectedViaTree();
            }
            else
            {
               ((VtdTreeItem)getItem(i-1)).setSelectedViaTree();
            }
            break;
         }
      }
      // The data is removed even when the node is not found; only an error box is shown.
      if(!wasFound)
      {
         VtdUtil.displayErrorBox(getTree(),
                                 VtmMessage.formatMessage("3005"));
      }
   }

   //--------------------------------------------------------------------------
   /**
    * Populates the children of this node.
    *
    * Noop if children have already been added.
    *
    * @return  The boolean value stored in m_subtreePopulated.
    *
    * @exception Exception
    *               One of the VTI API calls failed.
    */
   public boolean populateSubtree() throws Exception
   {
      if (m_subtreePopulated)
         return true;

      VtmCustomChartsData ccData =
         (VtmCustomChartsData)getItemData();

      Vector custList = ccData.getDisplayList();

      // A null list leaves the folder unpopulated, so it is retried on the next expansion.
      if (custList != null)
      {
         VtdTreeItem[] kids = new VtdTreeItem[custList.size()];

         for (int i = 0; i < kids.length; ++i)
         {
            VtmDisplayData displayData =
               (VtmDisplayData) custList.elementAt(i);

            if(displayData.getMasterChart().isChartGroup())
            {
                kids[i] = new VtmNavNodeGroupDisplay(displayData);
            }
            else
            {
                kids[i] = new VtmNavNodeDisplay(displayData);
            }

            displayData.setNavNode(kids[i]);
         }

         // Children keep the order of the display list and are not re-sorted alphabetically.
         addItems(kids, 0);
         m_subtreePopulated = true;
      }

      return m_subtreePopulated;
   }

   //--------------------------------------------------------------------------
   /**
    * Saves the given display as a custom display under this tree item,
    * and possibly under some others.
    *
    * @exception Exception
    *               Error caused by one of the underlying calls.
    */
   public boolean saveChartAs(VtmDisplayData display
                             ,String         name
                             ,boolean        fInstanceSpecific
                             )
      throws Exception
   {
    // The return value is true only when every step completed; an exception skips the assignment
    // and propagates.
    boolean canContinue = false;

      try
      {
      // Layouts are frozen while nodes are added and are always unfrozen, with the canvas
      // repainted, in the finally block.
      getTree().freezeLayouts();
      // Always "add" it to the specific one you've been saved to
      addCustomChartNode(display);

      // Other folders receive the chart only when their service's SDK version equals the master
      // chart's version.
      int level = display.getMasterChart().getSDKVersion();

      if(!fInstanceSpecific)
      {
         // Assumes a service container ancestor exists and that all its service nodes are
         // VtmNavNodeService.
         VtdServiceCtnrTreeItem serviceContainerNode =
            (VtdServiceCtnrTreeItem)getAncestorOfType(VtdServiceCtnrTreeItem.TREE_ITEM_TYPE);

         Vector serviceNodes = serviceContainerNode.getServiceNodes(true);
         for(int i = 0; i < serviceNodes.size(); i++)
         {
            VtmNavNodeService serviceNode = (VtmNavNodeService)serviceNodes.elementAt(i);
            VtmNavNodeCustomCtnr customFolder = serviceNode.getCustomFolder();
            // This folder is skipped because the chart was already added above.
            if(customFolder != null && customFolder != this)
               customFolder.addCustomChart(name, level);
         }
      }

      canContinue = true;
      }
      finally
      {
      getTree().unfreezeLayouts();
      ((EwtComponent)getTree()).invalidateCanvas();
      }

      return canContinue;
   }
}
