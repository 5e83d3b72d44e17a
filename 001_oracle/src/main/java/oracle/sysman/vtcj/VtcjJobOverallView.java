/*
 * Hosts two job grids, a normalized one (VtcjJobNormView) and a denormalized one (VtcjJobView), in
 * a CardLayout panel, with a checkbox that switches between them. Each child view is initialized
 * lazily, on first display, and a flag per view keeps its init to at most one run. Most grid
 * operations are forwarded to whichever view currentView names, with the normalized view as the
 * default. The checkbox state is read from and saved to the JobShowTargets setting. Switching
 * calls showView, which initializes the view if needed, flips the card, makes that view the
 * current selection context and forces a data redisplay.
 */
package oracle.sysman.vtcj;

import java.awt.CardLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vt.console.app.ConsoleComponent;
import oracle.sysman.vt.console.omsCommon.JobPane;
import oracle.sysman.vtcConsole.vtcx.VtcxView;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtcjJobOverallView extends VtcxView implements ItemListener
{
  /**
   * Guards init so the checkbox, the child views and the cards are built only once.
   */
  private boolean                 m_bInitialized      = false;
  /**
   * Set once VtcjJobView.init has run. doCleanUp only cleans views whose flag is set.
   */
  private boolean					  m_cViewInitialized  = false;
  /**
   * The same guard, for the normalized VtcjJobNormView.
   */
  private boolean					  m_nViewInitialized  = false;
  private JobPane                 m_pane;
  private EwtContainer            jobViewsPanel;
  /**
   * Values stored in currentView. Any value other than DENORM_JOBS_VIEW forwards to the normalized
   * view.
   */
  private static final int        NORM_JOBS_VIEW      = 0;
  private static final int        DENORM_JOBS_VIEW    = 1;
  /**
   * Each instance holds its own current view. It is -1 until showView runs,
   * and -1 routes every call to the normalized view.
   */
  private int                     currentView = -1;
  /**
   * Card names under which the two views are added to jobViewsPanel. showView passes them to
   * CardLayout.show.
   */
  private static final String     NORM_JOBS_LAYOUT    = "normJobs";                                            //$NON-NLS-1$
  private static final String     DENORM_JOBS_LAYOUT  = "deNormJobs";  //$NON-NLS-1$

  private VtcjJobView             m_jobView;
  private VtcjJobNormView         m_jobNormView;
  private MessageBundle           messageBundle       = new MessageBundle("Vtc");
  private LWCheckbox              m_showTargetsCB;

  public VtcjJobOverallView(JobPane pane)
  {
    super(pane);
    m_pane = pane;
  }

  /**
   * Only the visible view's columns are resized.
   */
  public void autoResizeColumns()
  {
    if(currentView == DENORM_JOBS_VIEW)
      {
	m_jobView.autoResizeColumns();
      }
    else
      {
	m_jobNormView.autoResizeColumns();
      }
  }

  /**
   * A view that was never shown was never initialized, so it is skipped.
   */
  public void doCleanUp()
  {
	    if(m_nViewInitialized)
	    	m_jobNormView.doCleanUp();
	    if(m_cViewInitialized)
	    	m_jobView.doCleanUp();
  }

  /**
   * Reads the session user name from the EMClient runtime resource; saveJobs uses it in the
   * details header.
   */
  private String getAdministratorName()
  {
    EMClient client = (EMClient) ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC");
    return client.getSessionUsername();
  }

  private BufferedFrame getBufferedFrame()
  {
    return (BufferedFrame) ClientRuntime.getDefault().getResource("EMSDK_APP_FRM_RSC");
  }

  /**
   * This method and the other delegating overrides forward to the view that currentView selects.
   */
  protected VdbCachedResultSet getCachedResultSet()
  {
    if (currentView == DENORM_JOBS_VIEW)
      return m_jobView.getCachedResultSet();
    else
      return m_jobNormView.getCachedResultSet();
      
  }

  protected String[] getColumnHeaders()
  {  
    if (currentView == DENORM_JOBS_VIEW)
      return m_jobView.getColumnHeaders();
    else
      return m_jobNormView.getColumnHeaders();
    
  }

  protected Vector getColumnVector()
  {
    if (currentView == DENORM_JOBS_VIEW)
      return m_jobView.getColumnVector();
    else
      return m_jobNormView.getColumnVector();
  }


  private ConsoleComponent getConsoleComponent()
  {
    ConsoleComponent consoleComponent = (ConsoleComponent) ClientRuntime.getDefault().getResource("EMSDK_CNSL_CMPNT_RSC");
    return consoleComponent;
  }

  private WebApplication getContainer()
  {    
    return ((BaseAppComponent) getConsoleComponent()).getContainer();   
  }

  /**
   * saveJobs configures the table of the widget returned here, so an extract always exports the
   * visible view.
   */
  public EMMultiColumnWidget getMultColWidget()
  {
    if (currentView == DENORM_JOBS_VIEW)
      return m_jobView.getMultColWidget();
    else
      return m_jobNormView.getMultColWidget();
  }

  /**
   * Returns the domain name from the same EMClient resource. saveJobs prints it after message 3508
   * in the extract header.
   */
  private String getOMSName()
  {
    EMClient client = (EMClient) ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC");
    return client.getDomainName();
  }

  public Selection[] getSelectedItems()
  {
    if (currentView == DENORM_JOBS_VIEW)
      return m_jobView.getSelectedItems();
    else
      return m_jobNormView.getSelectedItems();
  }

  public boolean hasBeenInitialized()
  {
    return m_bInitialized;
  }

  /**
   * Builds the checkbox panel and both child views, initializes only the one that the saved
   * JobShowTargets setting selects, and returns that init's result. Later calls return true at
   * once.
   */
  public boolean init()
  {
    int row = 0;
    
    if (m_bInitialized)
    {
      return true;
    }

    // checkbox to select whether to show de-normalized jobs view or normalized jobs view 
    m_showTargetsCB = new LWCheckbox(messageBundle.getMessage("5707", false));
    boolean bChecked = areTargetsShown("JobShowTargets");
    m_showTargetsCB.setState(bChecked);
    m_showTargetsCB.addItemListener(this);
    
    // panel to hold checkbox
    EwtContainer cbPanel = new EwtContainer();
    cbPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
    // add checkbox to panel
    cbPanel.add(m_showTargetsCB);

    // create both normalized and de-normalized jobs views
    m_jobView = new VtcjJobView(m_pane);
    m_jobNormView = new VtcjJobNormView(m_pane);
    // The views must exist before initView runs and before they are added as cards. showView comes
    // after the adds because CardLayout.show needs the named cards to be present.
    boolean bOK = initView(bChecked);

    // container to hold normalized and de-normalized job views
    jobViewsPanel = new EwtContainer();
    jobViewsPanel.setLayout(new CardLayout());
    jobViewsPanel.add(NORM_JOBS_LAYOUT, m_jobNormView);
    jobViewsPanel.add(DENORM_JOBS_LAYOUT, m_jobView);
    // showView calls initView again, which does nothing for the view just initialized.
    showView(bChecked);

    m_bInitialized = true;
    setPreferredRowsOnScreen();

    // panel to hold checkbox and jobs views
    add("Center", jobViewsPanel);
    add("South", cbPanel);
    MnemonicUtils.processMnemonic(this);

    return bOK;
  }

  /**
   * true initializes the denormalized view and false the normalized one. The flag is set whatever
   * init returns, so each view's init is attempted at most once and a failure shows only in this
   * return value.
   */
  private boolean initView(boolean bChecked)
  {
    boolean bOK=true;
		if(bChecked)
		{
			//  init the de-normalized job view, or else the normalized one
			if(!m_cViewInitialized) {
				bOK= m_jobView.init();
				m_cViewInitialized = true;
			}
		}
		else
	    {
			if(!m_nViewInitialized) {
			  bOK= m_jobNormView.init(); 
			  m_nViewInitialized = true;
			}
	    }
		return bOK;
  }

  /**
   * Saves the new checkbox state to JobShowTargets before switching, so the next init starts on
   * the same view.
   */
  public void itemStateChanged(ItemEvent e)
  {
    if (e.getSource() == m_showTargetsCB)
    {
      boolean bChecked = m_showTargetsCB.getState();
      setTargetsShown("JobShowTargets", bChecked);
	  showView(bChecked);
    }
  }
  
  public void redisplayData(final int nForceUpdate)
  {
    if (currentView == DENORM_JOBS_VIEW)
      m_jobView.redisplayData(nForceUpdate);
    else
      m_jobNormView.redisplayData(nForceUpdate);
  }

  protected void releaseCachedResultSet(VdbCachedResultSet resultSet)
  {
    if (currentView == DENORM_JOBS_VIEW)
      m_jobView.releaseCachedResultSet(resultSet);
    else
      m_jobNormView.releaseCachedResultSet(resultSet);
  }

  /**
   * Sets the title, the dialog title, the default file name and a two-line details header (OMS
   * domain, then administrator) on the active view's table. It then runs the extract against the
   * application frame and applet context.
   */
  public void saveJobs()
  {
    ((MultiColumnWidget) getMultColWidget()).getTable().setHTMLTitle(messageBundle.getMessage("9100", false));
    ((MultiColumnWidget) getMultColWidget()).getTable().setExtractDiboxTitle(messageBundle.getMessage("9126", false));
    ((MultiColumnWidget) getMultColWidget()).getTable().setFileNameDefault(messageBundle.getMessage("9109", false));
    ((MultiColumnWidget) getMultColWidget()).getTable().setDetailsHeader(messageBundle.getMessage("3508", false) + getOMSName()
        + "\n" + messageBundle.getMessage("6800", false) + getAdministratorName());
    ((MultiColumnWidget) getMultColWidget()).doExtract(getBufferedFrame(), getContainer().getAppletContext());
  }

  protected void setColumnCellInputHandlers()
  {
    if (currentView == DENORM_JOBS_VIEW)
      m_jobView.setColumnCellInputHandlers();
    else
      m_jobNormView.setColumnCellInputHandlers();
  }


  public void setCurrentContext()
  {
    if (currentView == DENORM_JOBS_VIEW)
      m_jobView.setCurrentContext();
    else
      m_jobNormView.setCurrentContext();
  }

  /**
   * Both views are marked dirty, not just the visible one. The null checks cover calls made before
   * init has created them.
   */
  public void setDirty()
  {
    VxxtTRACE.out("In VtcjJobOverallView.setDirty(), calling setDirty() for both job panels");
    if (m_jobView != null)
      m_jobView.setDirty();
    if (m_jobNormView != null)
      m_jobNormView.setDirty();
  }

  /**
   * Example: checking the box runs initView(true), shows the deNormJobs card, sets currentView to
   * 1 and redisplays with 1. Unchecking does the same for the normJobs card and 0.
   */
  private void showView(boolean bChecked)
  {
	initView(bChecked);
	
    if(bChecked)
      {
	((CardLayout) jobViewsPanel.getLayout()).show(jobViewsPanel, DENORM_JOBS_LAYOUT);
	currentView = DENORM_JOBS_VIEW;
	m_jobView.setCurrentContext();
	m_jobView.redisplayData(1);
      }
    else
      {
        ((CardLayout) jobViewsPanel.getLayout()).show(jobViewsPanel, NORM_JOBS_LAYOUT);
	currentView = NORM_JOBS_VIEW;
	m_jobNormView.setCurrentContext();
	m_jobNormView.redisplayData(1);
      }
  }

}
