/*
 * Tree container node that lists the analyses of its parent service, sorts them into predefined
 * and user-defined lists and creates one tree item per analysis. populateSubtree loads the list
 * once through getAnalyses, which asks the parent service item's service for its analyses.
 * insertAnalysis adds a single analysis later and selects it in the tree. The parent must be a
 * VtpServiceItem, because loading and selection cast getParent to it.
 */
package oracle.sysman.vtp;

import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.dTree.DTreeBaseItem;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdAnalysisHeader;
import oracle.sysman.vtd.VtdCPSession;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.vtdNavigator.VtdCtnrTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;

/**
 * VtpAnalysisCntr is a tree container for user-defined and predefined analyses.
 */
class VtpAnalysisCntr extends VtdCtnrTreeItem
{
   private VtdCPSession m_session              = null;

   /**
    * True only for a container built with the predefined constructor.
    */
   private boolean      m_predefined;

   /**
    * Null means not loaded yet; getAnalyses fetches only while it is null.
    */
   private Vector       m_analyses;

   private Vector       m_predefinedAnalyses   = null;

   private Vector       m_userdefinedAnalyses  = null;

   private String       m_icon;

   private VtdAppContext m_appContext = null;

   VtpAnalysisCntr(VtdCPSession session, VtdAppContext appContext)
   {
      super( VtpStr.getMessage( "5600" ) );

      m_predefined = false;
      this.m_session = session;
      m_appContext = appContext;
   }

   /**
    * Labels the node with message 5601 and marks it as a predefined container.
    */
   VtpAnalysisCntr(VtdCPSession session, boolean bPredefined, VtdAppContext appContext)
   {
      super( VtpStr.getMessage( "5601" ) );

      m_predefined = true;
      this.m_session = session;
      m_appContext = appContext;
   }

   /**
    * Adds the analysis to the tree.
    */
   public VtdTreeItem addAnalysis(VtdAnalysisHeader analysis)
   {
      // Analyses that are not user-defined go to the predefined list and get a tree item built
      // with the extra true flag; user-defined ones go to the other list. Each list is created on
      // first use.
      Object item = null;

      if (analysis.isUserDefined() == false)
      {
         if (m_predefinedAnalyses == null)
            m_predefinedAnalyses = new Vector();
         m_predefinedAnalyses.addElement(analysis);
         item = new VtpAnalysisItem(analysis, true, m_appContext);
      }
      else
      {
         if (m_userdefinedAnalyses == null)
            m_userdefinedAnalyses = new Vector();
         m_userdefinedAnalyses.addElement(analysis);
         item = new VtpAnalysisItem(analysis, m_appContext);
      }

      this.addItem((VtdTreeItem) item);

      return (VtdTreeItem) item;

   }

   /**
    * Loads the analyses of the parent service and adds them to the tree.
    */
   public void getAnalyses(boolean bRefresh)
   {
      Vtd.TRACE("VtpAnalysisCntr.getAnalyses");
      if (bRefresh)
      {
         // A refresh drops both the cached list and the existing child items, so everything is
         // fetched again.
         m_analyses = null;
         removeSubtree();
      }

      if (m_analyses == null)
      {
         m_appContext.busy(true);

         m_analyses = new Vector();
         m_predefinedAnalyses = new Vector();
         m_userdefinedAnalyses = new Vector();
         VtdService service = ((VtpServiceItem)this.getParent()).getService();

         try
         {
            // Replaces the vector created above with the service's list. If this throws, the error
            // is shown and m_analyses stays the empty vector, so a later non-refresh call does not
            // fetch again.
            m_analyses = service.getAnalyses(m_session, VtpMainPanel.isViewPredefined(), ((VtpServiceItem)this.getParent()).getService().getLabel());
         }
         catch (Throwable e)
         {
            Object[] args =
            { e.toString() };
            m_appContext.MessageBox( VtpStr.formatMessage( "0026", args ),
                  1024);
            m_appContext.busy(false);
            return;
         }

         for (Enumeration e = m_analyses.elements(); e.hasMoreElements();)
         {
            VtdAnalysisHeader analysis = (VtdAnalysisHeader) e.nextElement();

            addAnalysis(analysis);
         }

         m_appContext.busy(false);
      }
   }

   public VtdCPSession getCPSession()
   {
      return m_session;
   }

   void insertAnalysis(VtdAnalysisHeader analysis)
   {
      Vtd.TRACE("VtpAnalysisCntr.insertAnalysis");
      Object item = null;

      // When the node is collapsed, it is expanded first and the analysis is added only if no
      // child has its label yet. When it is already expanded, the analysis is added directly.
      if (isExpanded() == false)
      {
         setExpanded(true);
         item = this.findChildByLabel(analysis.getLabel());
         if (item == null)
            item = addAnalysis(analysis);
      }
      else
         item = addAnalysis(analysis);

      ((VtdTreeItem)item).setSelectedViaTree();
      getTree().makeVisible((VtdTreeItem)item);
      ((EwtComponent)getTree()).invalidateCanvas();
   }

   public boolean isPredefinedContainer()
   {
      return m_predefined;
   }

   public void itemSelected()
   {
      Vtd.TRACE("VtpAnalysisCntr.itemSelected");
      VtpMainPanel.setStatusSelectedItem(((VtpServiceItem)this.getParent()).getLabel());
   }

   public boolean populateSubtree()
   {
      Vtd.TRACE("VtpAnalysisCntr.populateSubtree");
      // Loads only once, since isLoaded(true) below marks the node so later calls skip the fetch.
      if (this.isLoaded())
         return true;

      getAnalyses(false);
      isLoaded(true);
      
      return true;
   }
}
