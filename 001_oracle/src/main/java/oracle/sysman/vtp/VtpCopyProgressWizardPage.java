/*
 * Runs the settings copy from the source service to the selected destinations in two worker phases
 * and shows per-destination progress. onCreatePage creates the progress component and the
 * multi-row worker (MCW), and initializePage then sizes the meter and rows and builds the source
 * target and VtpCollectionCopier. The action button toggles between start and stop. Starting sets
 * copier action 1 (read source settings), and workersDone moves a successful action 1 on to action
 * 2 (copy to destinations). Failure or interrupt restores the controls; completion lets the wizard
 * advance and disables the earlier pages. The flags m_bCopying, m_bStopping and m_bCopyStarted
 * expose run state through public getters.
 */
package oracle.sysman.vtp;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.guiUtil.VtdProgressComponent;
import oracle.sysman.vtd.guiUtil.VtdProgressListener;
import oracle.sysman.vtd.guiUtil.VtdProgressMCW;
import oracle.sysman.vtd.guiUtil.VtdWizardPage;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.VxxTypes;

public class VtpCopyProgressWizardPage extends VtdWizardPage implements ActionListener, VtdProgressListener {
   private VtdProgressComponent m_vtdProgressComponent;
   private VtxGBPanel m_panelPage; // page panel
   private VtdProgressMCW m_vtdProgressMCW;
   private VtpCollectionCopier m_vtpCollectionCopier;
   private VtdService m_vtdServiceSource;
   private VtpCollectionTarget m_vtpCollectionTargetSource;
   /**
    * Two columns: the destination name (index 0) and its status (index 1).
    */
   private String[] m_strColumnHeaders = new String[2];
   private int[] m_nWeightColumns = new int[2];
   private int m_nMeterMin = 0;
   /**
    * Default upper bound for the meter; initializePage replaces it based on the number of
    * destinations.
    */
   private int m_nMeterMax = 100;
   /**
    * Set to true when a copy is first started and not cleared by any code on this page.
    */
   private boolean m_bCopyStarted = false;
   private boolean m_bCopying = false;
   private boolean m_bStopping = false;
   /**
    * Guards against re-entering actionPerformed while a click is still being handled; it is
    * cleared in the finally block.
    */
   private boolean m_bPerformingAction = false;
   /**
    * Cursor saved when Stop sets the busy cursor, restored by the interrupt branch of workersDone.
    */
   private Cursor m_cursorOld;
   
   /**
    * Both texts are formatted in onCreatePage and reused by workersDone to reset or finish the
    * status line.
    */
   String m_strDesc;
   String m_strCopyComplete;

   private static final String COPY_SETTINGS = VtpStr.getMessage("6855");
   private static final String PROGRESS_START = VtpStr.getMessage("6856");
   private static final String PROGRESS_STOP = VtpStr.getMessage("6857");
   private static final String COPY_GET_SETTINGS = VtpStr.getMessage("6858");
   private static final String PROGRESS_STATUS = VtpStr.getMessage("6859");
   private static final String COPY_DESTINATION = VtpStr.getMessage("6860");
   private static final String COPY_STOPPING = VtpStr.getMessage("6861");
   
   private static final String ERR_COPY_QUERY = VtpStr.getMessage("0134");


   public VtpCopyProgressWizardPage(String strName) {
      super(strName, null);
   }

   public void actionPerformed(ActionEvent ae) {
      Object object = ae.getSource();

      // Only the progress component's action button is handled; other sources are ignored.
      if (m_vtdProgressComponent.isActionButton(object)) {
         if(m_bPerformingAction)
            return;
         try {
            m_bPerformingAction = true;
            // The button's text selects the mode: any text other than PROGRESS_STOP starts a copy,
            // and PROGRESS_STOP stops it.
            if (m_vtdProgressComponent.getActionButtonText().compareTo(PROGRESS_STOP) != 0) {
               try {
                  m_bCopying = true; // set progress flags
                  m_bStopping = false;
                  m_bCopyStarted = true;

                  Vector vServicesAdded = ((VtpCopyWizard)((VtoWizardPage)this).getWizard()).getServicesAdded();
                  if (true != false) {
                     // Row indexes follow the order of getServicesAdded, the same order used to
                     // build the rows in initializePage.
                     for (int nIndex = 0; nIndex < vServicesAdded.size(); nIndex++)
                        m_vtdProgressMCW.updateRowStatus(nIndex, ""); // clear old progress status messages
                  }
                  else
                     m_bCopyStarted = true;

                  // Resets the meter to its minimum before a new run.
                  m_vtdProgressComponent.setProgress(m_nMeterMin);
                  m_vtdProgressComponent.setActionButtonText(PROGRESS_STOP);
                  ((WizardPage)((VtpCopyWizard)((VtoWizardPage)this).getWizard()).getIntroPage()).setEnabled(false);
                  ((WizardPage)((VtpCopyWizard)((VtoWizardPage)this).getWizard()).getDestinationsPage()).setEnabled(false);

                  m_vtdProgressComponent.updateStatusText(COPY_GET_SETTINGS);
                  // Phase 1 only reads the source; workersDone switches the copier to action 2
                  // once it succeeds.
                  m_vtpCollectionCopier.setAction(1); // read the source settings
                  // Returns without waiting for the work; the result arrives later through
                  // workersDone with this page as the listener.
                  m_vtdProgressMCW.doWorkEx(this, m_vtpCollectionCopier);
               }
               catch (VtdException e) {
                  Vtd.TRACE(e.getMessage());
               }
            }
            else { // stop the worker
               // Stopping is only attempted once the MCW exists, since it is created in
               // onCreatePage.
               if (m_vtdProgressMCW != null) {
                  m_bCopying = false; // set progress flags
                  m_bStopping = true;
                  // The button stays disabled until the interrupt branch of workersDone re-enables
                  // it.
                  m_vtdProgressComponent.setActionButtonEnable(false);
                  m_vtdProgressComponent.updateStatusText(COPY_STOPPING);
                  m_vtdProgressMCW.stopWork();
                  // The busy cursor stays until workersDone restores m_cursorOld for status 2.
                  m_cursorOld = Vtd.setBusy(WindowUtils.parentFrame(((VtoWizardPage)this).getWizard()));
               }
            }
         }
         catch (Exception e) {
            Vtd.TRACE(e.getMessage());
            e.printStackTrace();
         }
         finally{
           // Always clears the guard, even when an exception was caught above.
           m_bPerformingAction = false;
         }
      }
   }

   /**
    * The MCW is shut down before the copier it was created with is cleaned up. All references are
    * then dropped.
    */
   public void cleanup() {
      if (m_vtdProgressMCW != null)
         m_vtdProgressMCW.shutDown();
      if (m_vtpCollectionCopier != null)
         m_vtpCollectionCopier.cleanup();
      m_vtdProgressComponent = null;
      m_panelPage = null;
      m_vtdProgressMCW = null;
      m_vtpCollectionCopier = null;
      m_vtdServiceSource = null;
      m_vtpCollectionTargetSource = null;
      super.cleanup();
   }

   VtpCollectionCopier getCollectionCopier() {
      return m_vtpCollectionCopier;
   }

   public boolean getCopyStarted() {
      return m_bCopyStarted;
   }

   /**
    * Builds the source target with collection ID -1. If construction throws, the exception is
    * traced and null is returned, and that null is what initializePage hands to the copier.
    */
   private VtpCollectionTarget getSourceProperties(VtdService vtdService) {
      VtpCollectionTarget vtpCollectionTarget = null;
      try {
         Integer intCollectionID = new Integer("-1");
         vtpCollectionTarget = new VtpCollectionTarget(intCollectionID, vtdService, m_vtdProgressMCW,
            m_vtdProgressComponent, ((VtpCopyWizard)((VtoWizardPage)this).getWizard()).getAppContext());
      }
      catch (Exception e) {
         Vtd.TRACE(e.getMessage());
         e.printStackTrace();
      }
      return vtpCollectionTarget;
   }

   protected void initializePage() {
      m_bCopying = false;
      Vector vServicesAdded = ((VtpCopyWizard)((VtoWizardPage)this).getWizard()).getServicesAdded();
      // Each destination gets 30 meter units, plus 10 overall. For example, 3 destinations give 3
      // * 30 + 10 = 100.
      int nSize = 3 * 10;
      String strData[][] = null;

      // With no service list the meter max keeps its previous value and strData stays null, so
      // init gets no rows.
      if (vServicesAdded != null) {
         m_nMeterMax = (vServicesAdded.size() * nSize + 10);
         m_vtdProgressComponent.setMaxProgress(m_nMeterMax);
         strData = new String[vServicesAdded.size()][2];
         for (int nIndex = 0; nIndex < vServicesAdded.size(); nIndex++) {
            VtdService vtdService = (VtdService)vServicesAdded.elementAt(nIndex);
            Vtd.TRACE("Service[" + nIndex + "] " + vtdService.getName() + ", " + vtdService.getType());
            strData[nIndex][0] = vtdService.getName();
            // Status cells start empty and are filled in by the worker as the copy runs.
            strData[nIndex][1] = ""; //empty string for status
         }
      }

      m_strColumnHeaders[0] = COPY_DESTINATION;
      // Column widths are weighted 2:3, destination to status.
      m_nWeightColumns[0] = 2;
      m_strColumnHeaders[1] = PROGRESS_STATUS;
      m_nWeightColumns[1] = 3;

      m_vtdProgressMCW.init(m_strColumnHeaders, null, m_nWeightColumns, strData);
      m_vtdServiceSource = ((VtpCopyWizard)((VtoWizardPage)this).getWizard()).getSourceService();

      m_vtpCollectionTargetSource = getSourceProperties(m_vtdServiceSource); // now we have source worker

      // The data source page's mapping choice is fixed into the copier when it is built here.
      boolean bMapDataSources = ((VtpCopyWizard)((VtoWizardPage)this).getWizard()).getDataSourcePage().getMapDataSources();
      m_vtpCollectionCopier = new VtpCollectionCopier(m_vtdServiceSource, vServicesAdded, m_vtdProgressMCW,
            m_vtpCollectionTargetSource, m_vtdProgressComponent, bMapDataSources, ((VtpCopyWizard)((VtoWizardPage)this).getWizard()).getAppContext());
      // The MCW is bound to this copier, and advancing stays blocked until phase 2 completes.
      m_vtdProgressMCW.create(m_vtpCollectionCopier);
      ((WizardPage)this).setCanAdvance(false);
   }

   public boolean isCopying() {
      return m_bCopying;
   }

   public boolean isStopping() {
      return m_bStopping;
   }

   protected void onCreatePage() {
      ((VtoWizardPage)this).setHelpTopic("vtpCopy_Collection_Settings_Wizard_Progress_page");
      ((VtoWizardPage)this).setHelpBook(VtpHelpTopics.getHelpBook());

      VtdService vtdServiceSource = ((VtpCopyWizard)((VtoWizardPage)this).getWizard()).getSourceService();
      String strServiceType = VxxTypes.getUserVisibleTypeName(vtdServiceSource.getType());
      if (strServiceType == null)
         strServiceType = vtdServiceSource.getType();

      Object[] strParams = { strServiceType, vtdServiceSource.getLabel()};
      m_strDesc = VtpStr.getMessage("6854", strParams);
      m_strCopyComplete = VtpStr.getMessage("6862", strParams);

      m_panelPage = new VtxGBPanel();
      m_vtdProgressComponent = new VtdProgressComponent();
      // The meter is created with the current bounds, 0 and 100 unless initializePage has run
      // before. The button starts with the start text.
      m_vtdProgressComponent.create(m_nMeterMin, m_nMeterMax, m_strDesc, PROGRESS_START);
      m_vtdProgressComponent.addActionListener(this);
      m_panelPage.add(m_vtdProgressComponent, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1, 0,
            15, 10, 10, 10);

      m_vtdProgressMCW = new VtdProgressMCW();
      m_panelPage.add(m_vtdProgressMCW, 0, 1, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1, 1,
            15, 10, 10, 10);

      createPagePanel(m_panelPage);
      ((WizardPage)this).setContent(m_panelPage);
   }

   protected void setObject(VboObject vbo) {
   }

   /**
    * Individual worker completions need no handling; only workersDone reacts.
    */
   public synchronized void workerDone(int nStatus) {
   }

   /**
    * Called when the MCW's workers finish. Status 0 is failure and 2 is interrupt, and any other
    * value is success of the current action. The method is synchronized with workerDone on this
    * page.
    */
   public synchronized void workersDone(int nStatus) {
      final String METHOD = "VtpCopyProgressWizardPage.workersDone";
      Vtd.TRACE(METHOD + ", Status: " + nStatus);

      if (nStatus == 0) {
         Vtd.TRACE("WorkersDone Status: STATUS_FAIL");
         m_vtdProgressComponent.setActionButtonText(PROGRESS_START);
         // The query error text is shown only when phase 1 fails; a phase 2 failure keeps the last
         // status text.
         if (m_vtpCollectionCopier.getAction() == 1) { // message only for step 1
            m_vtdProgressComponent.updateStatusText(ERR_COPY_QUERY);
         }

         ((WizardPage)((VtpCopyWizard)((VtoWizardPage)this).getWizard()).getIntroPage()).setEnabled(true);
         ((WizardPage)((VtpCopyWizard)((VtoWizardPage)this).getWizard()).getDestinationsPage()).setEnabled(true);
         m_vtdProgressComponent.setActionButtonEnable(true);
         m_vtdProgressMCW.enableHeaders(true);
         m_bCopying = false;
         m_bStopping = false;
      }
      else if (nStatus == 2) {
         Vtd.TRACE("WorkersDone Status: STATUS_INTERRUPT");
         try {
            m_vtdProgressComponent.setActionButtonText(PROGRESS_START);
            m_vtdProgressComponent.updateStatusText(m_strDesc);
            ((WizardPage)((VtpCopyWizard)((VtoWizardPage)this).getWizard()).getIntroPage()).setEnabled(true);
            ((WizardPage)((VtpCopyWizard)((VtoWizardPage)this).getWizard()).getDestinationsPage()).setEnabled(true);
            m_vtdProgressComponent.setActionButtonEnable(true);
            m_vtdProgressMCW.enableHeaders(true);
            m_bCopying = false;
            m_bStopping = false;
         }
         finally {
            // The finally block restores the cursor even if a UI update above throws. m_cursorOld
            // is only set when Stop was clicked.
            if(m_cursorOld != null) {
               Vtd.resetBusy(WindowUtils.parentFrame(((VtoWizardPage)this).getWizard()), m_cursorOld);
            }
            m_cursorOld = null;
         }
      }
      else {
         // Phase 1 success chains straight into phase 2 with doWork, reusing the copier the MCW
         // was created with.
         if (m_vtpCollectionCopier.getAction() == 1) {
            Vtd.TRACE("WorkersDone: Source Created");
            try {
               m_vtdProgressComponent.updateStatusText(COPY_SETTINGS);
               m_vtpCollectionCopier.setAction(2); // copy to the destinations
               m_vtdProgressMCW.doWork(this);
            }
            catch (VtdException e) {
               Vtd.TRACE(e.getMessage());
               e.printStackTrace();
            }
         }
         else if (m_vtpCollectionCopier.getAction() == 2) {
            Vtd.TRACE("WorkersDone: Copied To Destinations");
            ((WizardPage)this).setCanAdvance(true);
            m_vtdProgressComponent.setActionButtonText(PROGRESS_START);
            m_vtdProgressComponent.setActionButtonEnable(false);
            m_vtdProgressComponent.updateStatusText(m_strCopyComplete);

            ((WizardPage)((VtpCopyWizard)((VtoWizardPage)this).getWizard()).getIntroPage()).setEnabled(false);
            ((WizardPage)((VtpCopyWizard)((VtoWizardPage)this).getWizard()).getDestinationsPage()).setEnabled(false);
            m_vtdProgressMCW.enableHeaders(true);
            m_bStopping = false;
            m_bCopying = false;
         }
         else {
            Vtd.TRACE("Invalid VtpCollectionCopier action.");
         }
      }

      // Checked after every status, so failed, interrupted and completed runs all get the error
      // notice when the MCW reports advanced errors.
      if (m_vtdProgressMCW.getAdvancedErrors()) {
         new VtdMessageBox( (BufferedFrame)WindowUtils.parentFrame(((VtoWizardPage)this).getWizard()), "Errors were encountered during processing.  To display more information about an error, position the cursor directly over the error message in the Status column.", true, 8, true, "Copy Errors", "DONT_SHOW_COPY_ERRORS_MESSAGE");
      }
   }

}
