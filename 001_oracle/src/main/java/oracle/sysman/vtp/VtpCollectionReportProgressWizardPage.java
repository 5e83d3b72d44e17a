/*
 * Runs report generation for the targets chosen on the wizard's targets page and shows progress
 * for each target. onCreatePage builds a progress component (meter, status text, action button)
 * above a multi-column progress list. initializePage then fills one row per selected service and
 * creates a report generator bound to both widgets. The action button either starts work as action
 * 1 or stops it. The workersDone callback chains action 1 into action 2; when action 2 finishes,
 * it stores the report URL and enables Next, and updateObject opens that URL in a browser.
 * m_bGenerating and m_bStopping record the run state and are readable through isGenerating and
 * isStopping.
 */
package oracle.sysman.vtp;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdBrowser;
import oracle.sysman.vtd.guiUtil.VtdProgressComponent;
import oracle.sysman.vtd.guiUtil.VtdProgressListener;
import oracle.sysman.vtd.guiUtil.VtdProgressMCW;
import oracle.sysman.vtd.guiUtil.VtdWizardPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.VxxTypes;

public class VtpCollectionReportProgressWizardPage
  extends VtdWizardPage
  implements ActionListener, VtdProgressListener
{
    private VtdProgressComponent     m_vtdProgressComponent;
    private VtxGBPanel               m_panelPage;
    private VtdProgressMCW           m_vtdProgressMCW;
    private VtpCollectionReportGenerator  m_vtpCollectionReportGenerator;
    private String                   m_strReportURL;
    private String[]                 m_strColumnHeaders;
    int[]                            m_nWeightColumns;
    /**
     * Meter range; the maximum set here is only the starting value, because initializePage
     * recomputes it from the number of selected services.
     */
    private int                      m_nMeterMin;
    private int                      m_nMeterMax;
    private VtdSession               m_session;
    /**
     * Set on the first start; on any later start, a true value means the previous statuses and
     * meter must be cleared before running again.
     */
    private boolean                  m_bGenerated;
    private boolean                  m_bGenerating;
    private boolean                  m_bStopping;
    /**
     * Reentrancy guard so that a second button event arriving while one is being handled is
     * ignored.
     */
    private boolean                  m_bPerformingAction;
    /**
     * Cursor saved when the user stops a run; workersDone restores it once the workers have
     * finished.
     */
    private Cursor                   m_cursorOld;
  
    private static final String PROGRESS_START = VtpStr.getMessage("6856");
    private static final String PROGRESS_STOP  = VtpStr.getMessage("6857");
    private static final String REPORT_VIEWER = VtpStr.getMessage("6863");
    private static final String PROGRESS_STATUS = VtpStr.getMessage("6859");
    private static final String REPORT_STOPPING = VtpStr.getMessage("6865");
    private static final String TARGET_NAME = VtpStr.getMessage("6845");
    private static final String REPORT_TARGET_TYPE = VtpStr.getMessage("6866");
    private static final String REPORT_PROGRESS_DESC = VtpStr.getMessage("6864");
    private static final String REPORT_FINISHED  = VtpStr.getMessage("6883");
    private static final String QUERY_DG_ALL = VtpStr.getMessage("6884");

    public VtpCollectionReportProgressWizardPage(String strTitle,
                                                 VtdSession vtdSession)
    {
        super (strTitle, null);

        m_vtpCollectionReportGenerator = null;
        m_strReportURL = null;
        m_strColumnHeaders = new String[3];
        m_nWeightColumns = new int[3];
        m_nMeterMin = 0;
        m_nMeterMax = 100;
        m_bGenerated = false;
        m_bGenerating = false;
        m_bStopping   = false;
        m_bPerformingAction = false;
        m_session = vtdSession;
    }

  public void actionPerformed(ActionEvent evt)
  {
    // Every action event clears m_bStopping first, so the flag is only true after the stop branch
    // below sets it.
    m_bStopping = false;
    Object c = evt.getSource();
    if( m_vtdProgressComponent.isActionButton(c) )
    {
        if (m_bPerformingAction) return;

        m_bPerformingAction = true;

        try
        {
            // The button label selects the mode: any label other than PROGRESS_STOP starts a run,
            // and PROGRESS_STOP stops the current one.
            if (m_vtdProgressComponent.getActionButtonText().compareTo(PROGRESS_STOP) != 0)
            {
                m_bGenerating = true;

                // On a rerun, the status column of each selected service is blanked and the meter
                // reset to its minimum, so old results do not mix with new ones.
                if (m_bGenerated)
                {
                    m_bGenerated = false;
                    int nServices = ((VtpCollectionReportWizard)(getWizard().getWizFrame())).getServicesAdded().size();
                    for (int i = 0;i < nServices; i++)
                        m_vtdProgressMCW.updateRowStatus(i, "");

                    m_vtdProgressComponent.setProgress(m_nMeterMin);
                }
                else
                    m_bGenerated = true;

                try
                {
                    // Relabel the button as stop, block Next, and disable the targets page so the
                    // selection cannot change while workers run on it.
                    m_vtdProgressComponent.setActionButtonText(PROGRESS_STOP);
                    setCanAdvance (false);
                    VtpCollectionReportTargetsWizardPage   targetsWizardPage = ((VtpCollectionReportWizard)(getWizard().getWizFrame())).getTargetsPage();
                    targetsWizardPage.setEnabled(false);

                    m_vtdProgressComponent.updateStatusText(QUERY_DG_ALL);
                    // Action 1 marks the first phase; workersDone reads this value to decide
                    // whether to chain phase 2 or finish.
                    m_vtpCollectionReportGenerator.setAction(1);
                    m_vtdProgressMCW.doWork(this);
                }
                catch (VtdException vtdEx)
                {
                   Vtd.TRACE(vtdEx.getMessage());
                }
            }
            else
            {
                m_bStopping = true;
                m_bGenerating = false;

                if (m_vtdProgressMCW != null)
                {
                   // The busy cursor stays until workersDone runs, because stopWork only requests
                   // the stop.
                   m_cursorOld = Vtd.setBusy(WindowUtils.parentFrame( getWizard()));

                    // The button stays disabled until the workers report completion, so a new
                    // start cannot begin mid-stop.
                    m_vtdProgressComponent.setActionButtonEnable(false);

                    m_vtdProgressComponent.updateStatusText(REPORT_STOPPING);
                    m_vtdProgressMCW.stopWork();
                }
            }
        }
        catch(Exception e)
        {
            Vtd.TRACE(e.getMessage());
            e.printStackTrace();
        }
        finally
        {
            // Cleared in finally so that an exception cannot leave the guard set and block every
            // later button press.
            m_bPerformingAction = false;
        }
    }
  }

  /**
   * Shuts down the workers and the generator, detaches this page as the button's listener, then
   * drops the references before the base cleanup runs.
   */
  public void cleanup()  {
    if (m_vtdProgressMCW != null)
      m_vtdProgressMCW.shutDown();

    if(m_vtpCollectionReportGenerator != null)
      m_vtpCollectionReportGenerator.cleanup();

    if (m_vtdProgressComponent != null)
      m_vtdProgressComponent.removeActionListener(this);

    m_vtdProgressComponent = null;
    m_panelPage = null;
    m_vtdProgressMCW = null;
    m_vtpCollectionReportGenerator = null;

    super.cleanup();
  }

  /**
   * Page initialization method for the progress info object.
   */
  protected void initializePage()
  {
    Vtd.TRACE("VtpCollectionReportProgressWizardPage.initializePage()");

    m_bGenerating = false;

    Vector vectService = ((VtpCollectionReportWizard)(getWizard().getWizFrame())).getServicesAdded();
    String[][] strRowData = null;
    VtdService vtdService = null;

    if(vectService != null)
    {
      // Ten meter units per service plus ten; for example, three services give a maximum of
      // 3*10+10 = 40.
      m_nMeterMax = (vectService.size() * 10) + 10;

      m_vtdProgressComponent.setMaxProgress(m_nMeterMax);

      // One row per service: the type, the name, and a status that stays blank until the workers
      // update it.
      strRowData = new String[vectService.size()][3];
      for(int i = 0; i < vectService.size(); i++)
      {
        vtdService = (VtdService)vectService.elementAt(i);

        Vtd.TRACE("Service[" + i + "] " + vtdService.getName() + ", " + vtdService.getType());

        // Falls back to the raw service type when no user-visible name exists for it.
        String strType = VxxTypes.getUserVisibleTypeName(vtdService.getType());

        if (strType == null)
          strType = vtdService.getType();

        strRowData[i][0] = strType;
        strRowData[i][1] = vtdService.getName();
        strRowData[i][2] = "";
      }
    }
    m_strColumnHeaders[0] = REPORT_TARGET_TYPE;
    m_nWeightColumns[0] = 1;
    m_strColumnHeaders[1] = TARGET_NAME;
    m_nWeightColumns[1] = 3;
    m_strColumnHeaders[2] = PROGRESS_STATUS;
    m_nWeightColumns[2] = 3;

    // When the wizard returns no service list, the row data passed here stays null.
    m_vtdProgressMCW.init(m_strColumnHeaders, null, m_nWeightColumns, strRowData);

    // A new generator is built on every initialization, sharing the service list, both progress
    // widgets and the session's application context.
    m_vtpCollectionReportGenerator = new VtpCollectionReportGenerator(vectService, m_vtdProgressMCW,
                                                           m_vtdProgressComponent, m_session.getAppContext());

    m_vtdProgressMCW.create(m_vtpCollectionReportGenerator);

    if (m_vtdProgressComponent != null)
        m_vtdProgressComponent.setActionButtonEnable(true);

    // Next stays disabled until phase 2 completes and sets the report URL.
    this.setCanAdvance(false);

    Component focusComponent = m_vtdProgressComponent.getFocusComponent();

    if (focusComponent != null)
        setInitialFocus(focusComponent);

  }

    public boolean isGenerating() {
        return m_bGenerating;
    }

    public boolean isStopping() {
        return m_bStopping;
    }

  /**
   * Page creation method for the progress info object.
   */
  protected void onCreatePage()
  {
    Vtd.TRACE("VtpCollectionReportProgressWizardPage.onCreatePage()");

    m_panelPage = new VtxGBPanel();

    m_vtdProgressComponent = new VtdProgressComponent();

    m_vtdProgressComponent.create(m_nMeterMin, m_nMeterMax, REPORT_PROGRESS_DESC, PROGRESS_START);

    m_vtdProgressComponent.addActionListener(this);

    setHelpTopic("vtpCollection_Report_Wizard_Progress_page");
    setHelpBook(VtpHelpTopics.getHelpBook());

    m_panelPage.add(m_vtdProgressComponent, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
                              1.0, 0.0, 15, 10, 10, 10);

    m_vtdProgressMCW = new VtdProgressMCW();

    m_panelPage.add(m_vtdProgressMCW , 0, 1, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,
                              1.0, 1.0, 15, 10, 10, 10);

    createPagePanel(m_panelPage);

    setContent(m_panelPage);
  }

  /**
   * Re-enables the targets page whenever this page becomes active, undoing the disable done when a
   * run starts.
   */
  protected void onSetActive()
  {
    super.onSetActive();

    VtpCollectionReportTargetsWizardPage   targetsWizardPage = ((VtpCollectionReportWizard)(getWizard().getWizFrame())).getTargetsPage();
    targetsWizardPage.setEnabled(true);
  }
  protected void setObject(VboObject object) {}
  /**
   * Shows the viewer status and opens the stored report URL in a browser; a failure is printed and
   * traced rather than thrown, so the wizard continues.
   */
  protected void updateObject()
       throws VtoException
  {
      m_vtdProgressComponent.updateStatusText(REPORT_VIEWER);
      VtdBrowser FullBrowser = new VtdBrowser();
      try
      {
          FullBrowser.gotoLocation( m_strReportURL );
      }
      catch(Exception ex)
      {
         ex.printStackTrace();
         Vtd.TRACE(ex.getMessage());
      }

  }

  /**
   * Per-worker completion is ignored; all state changes happen in workersDone.
   */
  public synchronized void workerDone(int nVtdProgressMCWError)
  { }

  /**
   * Called after every worker has finished; its status code and the generator's current action
   * decide what happens next.
   */
  public void workersDone(int nVtdProgressMCWError)
  {

        // status 0 or 2 ends the run; any other status moves on to the next step
        if( nVtdProgressMCWError == 2 ||
            nVtdProgressMCWError == 0 )
        {
           try
           {
               // Restores the idle state: start label, description text, targets page enabled,
               // button and headers enabled, and both run flags cleared.
               m_vtdProgressComponent.setActionButtonText(PROGRESS_START);
               m_vtdProgressComponent.updateStatusText(REPORT_PROGRESS_DESC);

               VtpCollectionReportTargetsWizardPage   targetsWizardPage = ((VtpCollectionReportWizard)(getWizard().getWizFrame())).getTargetsPage();
               targetsWizardPage.setEnabled(true);

               m_vtdProgressComponent.setActionButtonEnable(true);
               m_vtdProgressMCW.enableHeaders(true);
               m_bGenerating = false;
               m_bStopping = false;

            }
            finally
            {
                // The cursor is set only by a stop request, so it is restored only when one was
                // saved, and then nulled so that a later run does not reapply it.
                if (m_cursorOld != null)
                {
                   Vtd.resetBusy(WindowUtils.parentFrame(getWizard()), m_cursorOld);
                }

               m_cursorOld = null;
            }
        }
        else
        {
	        // Phase 1 finished: the button is disabled, the generator is switched to action 2, and
	        // the second pass is run through doWorkEx with the same generator.
	        if (m_vtpCollectionReportGenerator.getAction() ==  1)
            {
                try
                {
                      m_vtdProgressComponent.setActionButtonEnable(false);
                      m_vtpCollectionReportGenerator.setAction(2);
                      m_vtdProgressMCW.doWorkEx(this, m_vtpCollectionReportGenerator);

                }
                catch(Exception exception)
                {
                      exception.printStackTrace();
                      Vtd.TRACE(exception.getMessage());
                }

            }
            else if (m_vtpCollectionReportGenerator.getAction() ==  2)
            {


                // Phase 2 finished: the meter is filled, the report URL is captured for
                // updateObject, Next is enabled, and the page returns to its start state.
                m_vtdProgressComponent.setProgress(m_nMeterMax);
                m_strReportURL = m_vtpCollectionReportGenerator.getReportURL();
                this.setCanAdvance(true);
                m_vtdProgressComponent.setActionButtonText(PROGRESS_START);
                m_vtdProgressComponent.setActionButtonEnable(true);
                m_vtdProgressComponent.updateStatusText(REPORT_FINISHED);

                VtpCollectionReportTargetsWizardPage   targetsWizardPage = ((VtpCollectionReportWizard)(getWizard().getWizFrame())).getTargetsPage();
                targetsWizardPage.setEnabled(true);

                m_vtdProgressMCW.enableHeaders(true);
                m_bGenerating = false;
                m_bStopping = false;
            }
        }

  }


}
