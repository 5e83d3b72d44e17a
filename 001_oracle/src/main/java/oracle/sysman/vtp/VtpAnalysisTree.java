/*
 * Navigation tree of analyses for one session. It can find the tree item of an analysis class and
 * refresh the predefined analysis container. getAnalysisClassItem goes down from the root's first
 * item to the service container, then the service item, then the class item, matching each by
 * label and item class, and refreshes the class item from the analysis class. setViewPredefined
 * reloads the first analysis container it finds, reselects it when needed, and repaints when a
 * container was found.
 */
package oracle.sysman.vtp;

import oracle.ewt.EwtComponent;
import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSimpleChild;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.dTree.DTreeSimpleRoot;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;

public class VtpAnalysisTree extends VtpTree
{
   /**
    * Kept to reach the application context for error message boxes.
    */
   private VtdSession m_session;

   public VtpAnalysisTree(VtdSession session)
   {
      super(session, null);

      // setup the root of the navigation tree
      DTreeSimpleRoot root = new DTreeSimpleRoot();
      root.setTree(this);
      this.setRoot(root);
      m_session = session;
   }

   public VtpClassItem getAnalysisClassItem(VtpAnalysisClass yClass)
   {
      Vtd.TRACE("VtpAnalysisTree.getAnalysisClassItem");
      VtdTreeItem  item;
      VtpClassItem classItem;

      VtdClass       aClass = null;
      VtdService     service= null;

      // Each level is found under the previous one by label and item class; a miss at any level
      // returns null.
      try
      {
         aClass = yClass.getClassV();
         service = aClass.getCartridge().getService();

         // service container
         item = findItem(Vtd.getServiceLabel(service.getType()),
                             Class.forName("oracle.sysman.vtd.vtdNavigator.VtdServiceCtnrTreeItem"),
                             (VtdTreeItem)getRoot().getItem(0),  // VtdProductTypeCtnrTreeItem
                             false, false, null);
         if (item == null) return null;

         // service item
         item = findItem(service.getLabel(),
                             Class.forName("oracle.sysman.vtp.VtpServiceItem"),
                             item,
						              false,true,
						  (service.getConnectInfo() == null) ? null: service.getConnectInfo().getDGHost());

         // The service lookup above also passes the connect info's getDGHost value, or null when
         // the service has no connect info.
         if (item == null)  return null;

         // class item, matched by class label
         classItem = (VtpClassItem)findItem(aClass.getLabel(),Class.forName("oracle.sysman.vtp.VtpClassItem"),item,true,true,null);
         if (classItem == null) return null;
         Vtd.TRACE("  * classItem = " + classItem.getLabel() + " [" + classItem.getClass().getName() + "]");

         // refresh analysis' resources and instances (may have been added)
         classItem.getClassDetails(yClass);

         return classItem;
      }
      catch(ClassNotFoundException e)
      {
         // When an item class named in the lookups cannot be loaded, its error is shown in a
         // message box built from text 0034 and the method returns null.
         Vtd.TRACE("  * class not found: " + e.toString());
         Object[] msgArgs = {e.toString()};
         m_session.getAppContext().MessageBox(VtpStr.formatMessage("0034", msgArgs), 1032);
      }
      return null;
   }

   /**
    * Depth-first search from node, or from the root when node is null, for a VtpAnalysisCntr. At
    * the first one found, a loaded container has its analyses fetched again and is collapsed if it
    * is expanded but now empty. The method then returns true without visiting later siblings;
    * otherwise it returns the result of the last child searched.
    */
   private boolean pSetViewPredefined(DTreeItem node, boolean bInit)
   {
     boolean bExpanded = false;
     if (node == null)
        node = (DTreeItem) getRoot();

     int nodeCount = node.getItemCount();

     for (int i = 0; i < nodeCount; i++)
     {
       DTreeItem item = node.getItem(i);

       if (item instanceof VtpAnalysisCntr)
       {
         VtpAnalysisCntr cntr = (VtpAnalysisCntr)item;
         if (((VtpAnalysisCntr)item).isLoaded())
         {
           cntr.getAnalyses(true);
           if (((VtpAnalysisCntr)item).isExpanded() &&
               ((VtpAnalysisCntr)item).getItemCount() == 0)
             ((VtpAnalysisCntr)item).setExpanded(false);
         }
         return true;
       }
       else
         bExpanded = pSetViewPredefined(item, bInit);
     }
     return bExpanded;
   }

   public void setViewPredefined (boolean bInit)
   {
   	  VtdTreeItem oldSelected = null;
   	  // On a refresh after start-up, when a predefined (not user-defined) analysis item is
   	  // selected, its container is remembered so it can be selected again afterwards.
   	  if (!bInit && getSelectedNode() instanceof VtpAnalysisItem &&
          ((VtpAnalysisItem)getSelectedNode()).getAnalysisHeader().isUserDefined() == false)
   	  	oldSelected = ((VtpAnalysisItem)getSelectedNode()).getContainer();

      boolean bExpanded = pSetViewPredefined(null, bInit);

      if (oldSelected != null)
      	oldSelected.setSelectedViaTree();

      // The canvas is repainted only when a container was found.
      if (bExpanded)
        invalidateCanvas();
   }

}
