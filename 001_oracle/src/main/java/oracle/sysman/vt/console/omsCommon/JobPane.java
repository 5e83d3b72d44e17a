/*
 * Builds and holds the single job pane, which is kept as the client runtime resource
 * "EMSDK_JOB_PANE" so getPane and getInstance always hand back the same object. On first use,
 * getInstance runs internalInit, which gets the backend job manager and its "JOB" object server
 * and then builds a tab panel with an overall job page and a job log page. A refresh runs from
 * refreshAllViews or refreshViews into refreshJobView, which marks the two views dirty and redraws
 * only the page that is showing. The notification listener is attached when the pane is swapped in
 * and dropped when it is swapped out, and the current context decides what onSaveJobs saves.
 */
package oracle.sysman.vt.console.omsCommon;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Window;

import oracle.ewt.EwtContainer;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.JobNotificationAdapter;
import oracle.sysman.emSDK.client.omsClient.Notification;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdiBaseComps.VdiManager;
import oracle.sysman.vdiBaseComps.VdiManagerImpl;
import oracle.sysman.vdiBaseComps.VdiMasServer;
import oracle.sysman.vdj.VdjJobManager;
import oracle.sysman.vtcConsole.vtcx.VtcxHistoryView;
import oracle.sysman.vtcConsole.vtcx.VtcxRefreshPanes;
import oracle.sysman.vtcConsole.vtcx.VtcxSelectionHelper;
import oracle.sysman.vtcConsole.vtcx.VtcxView;
import oracle.sysman.vtcj.VtcjJobLogView;
import oracle.sysman.vtcj.VtcjJobOverallView;
import oracle.sysman.vtcj.VtcjRefreshPanes;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

final public class JobPane extends CommonPane
{
  /**
   * Set once by internalInit and null if the panel could not be built; getTabPanel calls init
   * again while it is null.
   */
  private TabPanel           m_tabPanel;
  VdjJobManager              m_jobManager  = null;
  VdiMasServer               m_masServer   = null;
  VtcjJobOverallView         m_jobView     = null;
  VtcjJobLogView             m_jobLogView  = null;
  /**
   * Set only by destroy; after that getTabPanel stops trying to build the panel again.
   */
  private boolean            m_destroy     = false;
  private VxxOEMKey          m_key         = null;
  private VtcxSelectionHelper m_selectionHelper;

  /**
   * Positions in the update and redisplay arrays given to refreshViews, so those arrays need at
   * least three entries.
   */
  public static final int    ACTIVE  = 0;
  public static final int    EXPIRED = 1;
  public static final int    LIBRARY = 2;

  // NOTIFICATION
  private JobNotificationAdapter m_notificationListener = null;

  // Context Definition
  public static final int ACTIVE_PANE = 0;
  /**
   * Values of the current context; onSaveJobs uses them to choose between saving active jobs and
   * exporting the history table.
   */
  public static final int HISTORY_PANE = 1;

  public static final String JOB = "JOB";
  public static final String LIB_JOB = "LIB_JOB";
  public static final String JOB_TASK = "JOB_TASK";
  
  /**
   * Constructor
   */
  private JobPane()
  {
  }

  /**
   * Returns null when the overall view fails its init, and internalInit treats that null as a
   * failed start-up.
   */
  private TabPanel createJobTabPanel() 
  {
    Image icImage     = null;
    TabPanel jobPanel = null;

    String label = null;
    try
    {
      label = getMessageBundle().getMessage("3702", false);

      ImageBundle bundle = new ImageBundle(getImageLoader(), "Vtc");
      icImage = bundle.getImage("1002");
      jobPanel = new TabPanel();

      m_jobView = new VtcjJobOverallView(this);

      // A false result is turned into IncompleteInitException so that the catch below clears the
      // partly built panel.
      if(m_jobView.init() == false)
        throw new IncompleteInitException("Failure creating the Job View.");
      
      m_jobView.setVisible(true);
      jobPanel.addPage(getMessageBundle().getMessage("5900", false), m_jobView);

      m_jobLogView = new VtcjJobLogView(this);
      jobPanel.addPage(getMessageBundle().getMessage("4702", false), m_jobLogView);

      // Tab events from the panel are reported to this pane.
      jobPanel.addTabPanelListener(this);

    }
    catch(IncompleteInitException iie)
    {
      // The log view is not created before this exception can be thrown, so only the overall view
      // needs clearing.
      jobPanel    = null;
      m_jobView = null;
      VxxtTRACE.out("JobPane: "+iie.getMessage());
    }

    return(jobPanel);
  }

  // Life Cycle Management Methods

  /**
   * Marks the job pane as destroyed and releases it.
   */
  public void destroy()
  {
    // The flag is set before super.destroy runs, so a later getTabPanel call does not build the
    // pane again.
    if(m_destroy == false)
    {
      m_destroy = true;
    }

    super.destroy();
  }

  /**
   * The type argument is not read, so every call returns the same "8000" image from the Vtc
   * bundle.
   */
  public static Image getImageOfType(String type)
  {
    ImageBundle bundle = new ImageBundle(getImageLoader(), "Vtc");
    Image img = null;
    img = bundle.getImage("8000"); //NLSIG
    return img;
  }


  /**
   * Charged with instantiating the JobPane singleton.
   */
  public static JobPane getInstance()
  {
    JobPane pane;

    // The runtime resource is checked first, and a new pane is built only when none is registered.
    pane  = getPane();
    if(pane == null)
    {
      pane = new JobPane();

      // A failed init returns null and registers nothing, so the next call tries to build the pane
      // again.
      if(pane.internalInit() == false)
        pane = null;
      else
      {
        // The context is set before the pane is published, so callers never see a pane with no
        // context.
        pane.setCurrentContext(ACTIVE_PANE);
        ClientRuntime.getDefault().setResource("EMSDK_JOB_PANE", pane);
      }
    }

    return(pane);
  }

  /**
   * Manager accessor method
   */
  public VdjJobManager getJobManager()
  {
    return(m_jobManager);
  }
  public VdiManagerImpl getManager()
  {
    // The cast throws ClassCastException if the backend manager is not a VdiManagerImpl.
    return((VdiManagerImpl)m_jobManager);
  }

  /**
   * Calculate minimum size of the job pane. Useful for layout managers.
   */
  public Dimension getMinimumSize()
  {
    return(new Dimension(200, 200));
  }

  /**
   * Property accessor method.
   */
  public VdiMasServer getObjFactory()
  {
    return(m_masServer);
  }

  /**
   * Singleton accessor method.
   */
  public static JobPane getPane()
  {
    // Returns null until getInstance has built and registered a pane.
    return((JobPane)ClientRuntime.getDefault().getResource("EMSDK_JOB_PANE"));
  }

  public final VtcxRefreshPanes getRefreshPaneObject(Notification[] notification)
  {
    return (VtcxRefreshPanes)new VtcjRefreshPanes(notification, this);
  }
  
  public String getSubSystem()
  {
    return(getMessageBundle().getMessage("3702", false));
  }

  /**
   * Accessor method for the JobPane's hierarchical tab panel.
   */
  public TabPanel getTabPanel()
  {
    if(m_tabPanel == null && m_destroy == false)
      init();

    return(m_tabPanel);
  }

  /**
   * Initialization methods
   */
  protected boolean internalInit()
  {
    // The order matters: the object server comes from the job manager, and the views are built
    // only after both are set, because they are handed this pane.
    if(super.internalInit() == false)
      return(false);

    try
    {
      // Register the help topic with the Job view panel.
      //
      setHelpTopic("VtcjApp"); 
      m_jobManager = EMClient.getBackendJobManager();
      m_masServer = ((VdiManager) m_jobManager)
          .getMasObjectServer("JOB");

      m_tabPanel = createJobTabPanel();

      if(m_tabPanel == null)
        return(false);

      // The selection helper and mnemonic processing follow this add, so they run only once the
      // panel is in the pane.
      add("Center", m_tabPanel);

      m_selectionHelper = new VtcxSelectionHelper(getSelectionManager());
    }
    catch(SystemException ex)
    {
      // A CORBA failure from the backend is shown to the user, and the pane reports that it failed
      // to initialise.
      showCorbaExceptionAlert(ex);
      return(false);
    }

    // process mnemonic keys
    MnemonicUtils.processMnemonic(this);

    return(true);
  }

  /**
   * Tells whether the job pane lives in a floating dialog.
   */
  public static boolean isFloating()
  {
    // True only when a pane exists and its enclosing window is a BufferedDialog.
    Window hWnd;
    JobPane pane = getPane();

    if(pane == null)
      return(false);

    hWnd = WindowUtils.getWindow(pane);
    if(hWnd instanceof BufferedDialog)
      return(true);

    return(false);
  }

  /**
   * Refresh job history view
   */
  public void onRefreshJobHistory()
  {
    ((VtcxHistoryView)m_jobLogView).refreshLog();
  }

  /**
   * Save items selected in the job view.
   */
  public void onSaveJobs()
  {
    VxxtTRACE.out(this.getClass().getName() + " ::: onSaveJobs: current context: " + getCurrentContext());
    // Any context other than the two cases below does nothing.
    switch(getCurrentContext())
    {
      case ACTIVE_PANE:
        m_jobView.saveJobs();
        break;
      // In the history context, the table's export titles, default file name and details header
      // are set first, so the extract then run by doExtract uses them; the header holds the OMS
      // name and the administrator name.
      case HISTORY_PANE:
        ((MultiColumnWidget)((VtcxView)m_jobLogView).getMultColWidget()).getTable().setHTMLTitle(getMessageBundle().getMessage( "9101" , false));
        ((MultiColumnWidget)((VtcxView)m_jobLogView).getMultColWidget()).getTable().setExtractDiboxTitle(getMessageBundle().getMessage("9127", false));
        ((MultiColumnWidget)((VtcxView)m_jobLogView).getMultColWidget()).getTable().setFileNameDefault(getMessageBundle().getMessage("9110", false));
        ((MultiColumnWidget)((VtcxView)m_jobLogView).getMultColWidget()).getTable().setDetailsHeader(getMessageBundle().getMessage("3508", false) + getOMSName() + "\n" + getMessageBundle().getMessage("6800",false) + getAdministratorName());
        ((MultiColumnWidget)((VtcxView)m_jobLogView).getMultColWidget()).doExtract(getBufferedFrame(),getContainer().getAppletContext());
    	break;
      
    }

  }

  public void paneSwappedIn(DTreeSelectionEvent evt, TreeItem ti)
  {
    try
    {
      // The listener is stored and this pane is added to it only when the superclass returns one;
      // super.paneSwappedIn runs after that.
      JobNotificationAdapter nAdapter = (JobNotificationAdapter)super.getNotificationListener(1);
      if(nAdapter != null)
      {
        m_notificationListener = nAdapter;
        m_notificationListener.addListener(this);
      }
      super.paneSwappedIn(evt, ti);
    }
    catch(SystemException u)
    {
      showCorbaExceptionAlert(u);
    }

  }

  public void paneSwappingOut(DTreeSelectionEvent evt, TreeItem ti)
  {
    try
    {
      // The finally block clears the field even when the removal fails, so the next swap-in starts
      // with no listener left over.
      super.removeNotificationListener(m_notificationListener, 1);
    }
    catch(SystemException e)
    {
      showCorbaExceptionAlert(e);
    }
    finally
    {
      m_notificationListener = null;
    }
  }

  public void refreshAllViews()
  {
    // There are three entries, one for each of ACTIVE, EXPIRED and LIBRARY, and all are set to
    // true, so both views are marked dirty and the visible page is redrawn with 1.
    boolean[] updateData = new boolean[3];
    boolean[] redisplay = new boolean[3];
    int i;
    for (i=0; i<updateData.length; i++)
        updateData[i] = true;
    for (i=0; i<redisplay.length; i++)
        redisplay[i] = true;
    VxxtTRACE.out("JobPane:refreshAllViews: Refreshing all views ");
    refreshViews(updateData, redisplay);
  }
  
  /**
   * Refresh panes routine.
   */
  void refreshJobView(boolean jobDataDirty, boolean jobHistoryDataDirty, boolean libDataDirty, boolean[] redisplayData)
  {
	VxxtTRACE.out("refreshJobView called");
    // With no panel or no selected page, the method returns before any view is marked dirty.
    if(m_tabPanel == null)
      return;
    
    if (m_tabPanel.getSelectedPage() == null)
  	  return;

    // The cast throws ClassCastException if the selected page's content is not an EwtContainer.
    EwtContainer selComp = (EwtContainer)m_tabPanel.getSelectedPage().getContent();
    if (m_jobView != null && jobDataDirty)
    {
      VxxtTRACE.out("Vtcj: Setting Active View dirty");
      m_jobView.setDirty();
    }
    
    if (m_jobLogView != null && jobHistoryDataDirty)
    {
      VxxtTRACE.out("Vtcj: Setting History View dirty");
      ((VtcxView)m_jobLogView).setDirty();
    }
    
    // Only the page that is showing is redrawn at once; it gets 1 when redisplayData[LIBRARY] is
    // true and 0 otherwise, so redisplayData needs at least three entries.
    if(selComp instanceof VtcxView)
    {
      int redisplay = 0;
      if (redisplayData[LIBRARY])
        redisplay = 1;
      ((VtcxView)selComp).redisplayData(redisplay);
    }
  }

  public void refreshViews(boolean[] updateData, boolean[] redisplayData)
  {
    try
    {
      // Entry 0 marks the active view dirty and entry 1 the history view; entry 2 is passed as the
      // library flag.
      refreshJobView(updateData[0], updateData[1], updateData[2], redisplayData);
    }
    catch(SystemException s)
    {
      showCorbaExceptionAlert(s);
    }
  }

}
