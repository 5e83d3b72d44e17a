/*
 * Shows a modal options dialog for one analysis class of a chart frame, and hosts a details page
 * that edits which class data is charted. The constructor fills the page from a reused class item
 * when one is given, or else from the analysis class, and then shows the dialog. If loading fails,
 * it reports the error, ends the dialog on the chart frame and disposes itself. Apply pushes the
 * page's selection to the chart and keeps the dialog open. Closing hands doEndWork to a background
 * thread, which applies the selection, reselects matching tabs, then ends and disposes the dialog.
 */
package oracle.sysman.vtp;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.util.Enumeration;

import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCPSession;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;
import oracle.sysman.vtd.guiUtil.VtdOKDialogListener;

public class VtpAnalysisClassOptionsDialog extends VtdOKDialog
                                           implements VtdOKDialogListener
{

   private LWButton                     okButton;

   private LWButton                     cancelButton;

   private LWButton                     helpButton;

   /**
    * Analysis class being edited; whether its page is selected decides if matching tabs are
    * reselected on OK.
    */
   private VtpAnalysisClass             m_analysisClass;

   private VtpClassDetailsPageInterface m_detailsPage;

   /**
    * Set to null once the dialog ends, so getChartFrame returns null after that.
    */
   private VtpAnalysisChartFrame        m_chartFrame;

   private VtdCPSession                 m_session;

   private VtdClass                     m_class;

   VtpAnalysisClassOptionsDialog(VtpAnalysisClass classA, VtpAnalysisChartFrame frame, VtdCPSession session,
         VtdClass vc, VtpClassItem reuseItem)
   {
      super(frame, true, null, 430, 430, 430, 430, true);
      initialize();

      try
      {

         Vtd.setBusy(this);
         m_session = session;
         m_class = vc;
         m_chartFrame = frame;
         m_analysisClass = classA;

         // Must run before setClassInfo below, because it creates m_detailsPage.
         initControls(frame);

         // Reuse the given class item's settings when one is supplied,
         // otherwise take them from the analysis class.
         if (reuseItem != null)
         {
            m_detailsPage.setClassInfo(reuseItem, reuseItem.getSession(), reuseItem
                  .getClassV(), reuseItem.getItemInstances(), reuseItem.getItemResources(),
                  classA);
         }
         else
         {
            m_detailsPage.setClassInfo(null, m_session, classA.getClassV(), classA
                  .getInstances(), classA.getResources(), classA);
         }

         setListener(this);
         setTitle(VtpStr.getMessage("5503",
               new Object[]
               { m_class.getLabel() }));
      }
      catch (VtdException e)
      {
         Vtd.MessageBox(frame, e.toString());
         m_chartFrame.endDialog();
         m_chartFrame = null;
         this.dispose();
         return;
      }

      // Runs only when loading the class info succeeded.
      setVisible(true);

   }

   /**
    * Applies the page's selection without closing the dialog. The chart is marked changed and
    * switched to its chart page only when selectCPData reports success, and the busy cursor is
    * restored in every case.
    */
   public void doApply()
   {
      Cursor cursorFrame = null;
      try
      {
         cursorFrame = Vtd.setBusy(this);
         boolean rc = m_detailsPage.selectCPData(true);

         if (rc)
         {
            m_chartFrame.setChanged(true);
            m_chartFrame.showChartPage();
         }
      }
      finally
      {
         Vtd.resetBusy(this, cursorFrame);
      }

   }

   /**
    * Does the closing work on a separate thread named OptionsDialogTask, so this call returns
    * before the selection is applied or the dialog is disposed.
    */
   public void doEndDialog(boolean bIsOK)
   {
      new VtpAnalysisClassOptionsTask(this, this, bIsOK).start();
   }

   /**
    * On OK, applies the selection with repaints frozen; if selectCPData fails, the method returns
    * early and the dialog stays open. On success it marks the chart changed, reselects tabs if
    * this class's tab was selected, then ends and disposes the dialog. On cancel it only ends and
    * disposes it.
    */
   protected void doEndWork(boolean bIsOK)
   {
      if (bIsOK)
      {
         Cursor cursorFrame = null;
         boolean rc = true;
         boolean bSelectTab = false;
         try
         {
            cursorFrame = Vtd.setBusy(this);
            m_chartFrame.freezeRepaints();

            // Checked before the selection is applied, so it records whether this class's tab was
            // the selected one beforehand.
            if (m_analysisClass.getPage().isSelected())
            {
               bSelectTab = true;
            }

            rc = m_detailsPage.selectCPData(true, bIsOK);
            if (false == rc)
            {
               Vtd.resetBusy(this, cursorFrame);
               return;
            }

            m_chartFrame.setChanged(true);

            // A class matches when its class, cartridge and service labels equal this class's and
            // its DG string equals this service's DG host; a class with equal labels but another
            // DG host is left unselected.
            if (bSelectTab)
            {
               // Select the tab of every analysis class matching this one
               VtdClass baseClass = m_analysisClass.getClassV();
               VtdCartridge cartridge = baseClass.getCartridge();
               VtdService service = cartridge.getService();
               String dgHost = service.getConnectInfo().getDGHost();
               Enumeration en = m_chartFrame.getAnalysis().getClasses().elements();

               while (en.hasMoreElements())
               {
                  VtpAnalysisClass classA = (VtpAnalysisClass) en.nextElement();
                  String hostName = classA.getDG();

                  VtdClass vc = classA.getClassV();
                  VtdCartridge c = vc.getCartridge();
                  VtdService s = c.getService();
                  VtdClass baseClassA = vc;

                  if ((baseClass.getLabel().compareTo(baseClassA.getLabel()) == 0)
                        && (cartridge.getLabel().compareTo(c.getLabel()) == 0))
                  {
                     if ((service.getLabel().compareTo(s.getLabel()) == 0)
                           && (dgHost.equals(hostName)))
                     {
                        TabPanelPage page = classA.getPage();
                        if (page != null)
                        {
                           page.setSelected(true);
                        }
                     }
                  }
               }

            }

            m_chartFrame.endDialog();
         }
         finally
         {
            // Repaints are unfrozen and the cursor restored even when applying throws.
            m_chartFrame.unfreezeRepaints();
            Vtd.resetBusy(this, cursorFrame);
         }

         m_chartFrame = null;
         this.dispose();
      }
      else
      {
         m_chartFrame.endDialog();
         m_chartFrame = null;
         this.dispose();
      }

   }

   public VtpAnalysisClass getAnalysisClass()
   {
      return m_analysisClass;
   }

   public VtpAnalysisChartFrame getChartFrame()
   {
      return m_chartFrame;
   }

   /**
    * Places the details page in the centre of the dialog's panel; the page is built with the
    * frame's application context.
    */
   private void initControls(VtpAnalysisChartFrame frame)
   {
      m_centerPanel.setLayout(new BorderLayout());

      m_detailsPage = new VtpAnalysisClassDetailsPage(this, frame.getAppContext());
      m_centerPanel.add("Center", (EwtComponent) m_detailsPage);
   }

   public void okDialogDone(boolean bIsOK, VtdOKDialog dialog)
   {

   }

   public void setAnalysisClass(VtpAnalysisClass classA)
   {
      m_analysisClass = classA;
   }

   /**
    * Background thread that runs doEndWork on the dialog with the OK flag captured when the dialog
    * was closed.
    */
   private static class VtpAnalysisClassOptionsTask extends Thread
   {
      private final VtpAnalysisClassOptionsDialog m_owner;

      private VtpAnalysisClassOptionsDialog       m_dialog;

      private boolean                             m_bIsOK;


      public VtpAnalysisClassOptionsTask(VtpAnalysisClassOptionsDialog owner,
            VtpAnalysisClassOptionsDialog dialog, boolean bIsOK)
      {
         super("OptionsDialogTask");
         m_owner = owner;
         m_dialog = dialog;
         m_bIsOK = bIsOK;
      }

      public void run()
      {
         m_dialog.doEndWork(m_bIsOK);
         stop();
      }
   }

}
