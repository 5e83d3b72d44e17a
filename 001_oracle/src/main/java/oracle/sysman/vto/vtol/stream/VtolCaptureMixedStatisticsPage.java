/*
 * Shows a capture's statistics as three tabs: the capture's own statistics, its queue's statistics
 * and its queue's propagation statistics. onCreatePage builds all three panels and tabs up front,
 * but their data is loaded lazily. tabPanelSelectionChanged loads a panel the first time its tab
 * is picked. initializePage clears the three flags so each panel reloads on its next visit, and
 * reloads at once only the tab recorded in m_pageIndex. setObject forwards a new capture to all
 * three panels, giving the two queue tabs freshly built queue objects.
 */
package oracle.sysman.vto.vtol.stream;

import java.awt.BorderLayout;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.stream.VbolCapture;
import oracle.sysman.vbo.vbol.stream.VbolCaptureHelper;
import oracle.sysman.vbo.vbos.VbosQueue;
import oracle.sysman.vbo.vbos.VbosQueueHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.vtos.VtosQPropStatPage;
import oracle.sysman.vto.vtos.VtosQStatisticsPage;
import oracle.sysman.vto.vtos.VtosQueue;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This Page has a tabbed panel with tabs for the Capture statistics,
 * the Queue statistics and the Queue propagation statistics
 */
class VtolCaptureMixedStatisticsPage
  extends VtoDBPropertyPage
  implements TabPanelListener
{
  /**
   * Backend capture object; setObject replaces it and also hands the new object to the capture
   * panel.
   */
  private VbolCapture          m_obj;
  private VtolCapture          m_vtoObj;
  private VboDBServer          m_server;
  private VdbIDLSession        m_sess;
  private static MessageBundle s_msgBundle          =
    MessageBundle.getMessageBundle("Vtol");
  private TabPanelPage         m_capturePage;
  private TabPanelPage         m_queuePage;
  private TabPanelPage         m_propagatePage;
  private VtolCaptureStatisticsPage        m_capturePanel;
  private VtolCaptureQueueStatisticsPage   m_queuePanel;
  private VtolCaptureQueuePropagateStatisticsPage    m_propagatePanel;
  /**
   * Whether the capture panel has loaded data since the last initializePage; the three flags stop
   * repeated loads when the user returns to a tab.
   */
  private boolean              m_bCaptureInitialized;
  private boolean              m_bQueueInitialized;
  private boolean              m_bPropagateInitialized;
  private static final int     CAPTURE_PAGE = 1; 
  private static final int     QUEUE_PAGE = 2;
  private static final int     PROPAGATE_PAGE = 3;
  /**
   * Selected tab, one of the three constants above; it stays 0 until the first selection event, so
   * an initializePage before then matches no case and loads nothing.
   */
  private int                  m_pageIndex;

/**
 * Constructor
 *
 * @param obj - the Backend object
 * @param master - the master object
 * @param server - the server Object
 * @param sess - the session
 */
  public VtolCaptureMixedStatisticsPage(VbolCapture obj, VtolCapture master,
                              VboDBServer server, VdbIDLSession sess )
  {
    super(s_msgBundle.getMessage("5910", false), master);
    m_obj = obj;
    m_vtoObj = master;
    m_server = server;
    m_sess = sess;
  }






/**
 * Get a handle to the Queue backend object for this Capture
 *
 * @return VbosQueue - The backend object
 *
 */
  public VbosQueue getAQBackendObject() 
  {
    VbosQueue queue  = null;
    String queueName = null;
    String schemaName;

    try
    {
      // Initializes the capture at level 1 before its queue schema and name are read.
      m_obj.init(1);
      schemaName = m_obj.getQueueSchema();
      queueName = m_obj.getQueueName();
      // Qualifies the queue with its schema when one is set, e.g. schema STRM and queue Q1 give
      // STRM.Q1; a null or empty schema leaves the bare queue name.
      if ((schemaName != null) && (!schemaName.equals("")))
      {
         queueName = schemaName + "." + queueName;
      }  
      // Builds a queue object on this page's session and server, then narrows its backend object
      // to VbosQueue.
      VtosQueue vtosQueue = new VtosQueue(queueName,m_sess,1, m_server, null);
      queue = VbosQueueHelper.narrow(vtosQueue.getBackendObj());
    }
    catch (VtoCreationFailureException e)
    {
	// Each of the three failures is traced and yields null instead of propagating, so callers must
	// cope with a null queue.
	VxxtTRACE.out("Exception: VtolCaptureMixedStatisticsPage.getAQBackendObject: "+ e.getMessage());
	e.printStackTrace();
	return null;
    }
    catch (VboInsufficientInitException e)
    {
	VxxtTRACE.out("Exception: VtolCaptureMixedStatisticsPage.getAQBackendObject: "+ e.getMessage());
	e.printStackTrace();
	return null;
    } 
    catch (VboInitFailureException e)
    {
	VxxtTRACE.out("Exception: VtolCaptureMixedStatisticsPage.getAQBackendObject: "+ e.getMessage());
	e.printStackTrace();
	return null;
    } 

    // Reached only when init, name lookup and queue creation all succeeded.
    return queue;
  }

  
/**
 * Gets the global VboObject
 *
 * @return  oracle.sysman.vbo.VboObject
 */
  protected VboObject getObject()
  {
    return m_obj;
  }

/**
 * Initialized The page.
 */
  protected void initializePage()
  {
    // Clears all flags so that every panel, not only the current one, reloads when it is next
    // selected.
    m_bCaptureInitialized = false;
    m_bQueueInitialized = false;
    m_bPropagateInitialized = false;

    // Only the tab currently recorded is reloaded here, and the help book and topic are set to
    // match it.
    switch (m_pageIndex)
    {
      case CAPTURE_PAGE:

        m_capturePanel.initializePage();
        m_bCaptureInitialized = true;
        setHelpBook("master");
        setHelpTopic("VtolCaptureStatisticsPage");

	break;
      case QUEUE_PAGE:

	m_queuePanel.initializePage();
	m_bQueueInitialized = true;
        setHelpBook("master");
        setHelpTopic("VtosQStatisticsPage");


	break;

      case PROPAGATE_PAGE:

	m_propagatePanel.initializePage();
	m_bPropagateInitialized = true;
        setHelpBook("master");
        setHelpTopic("VtosQPropStatPage");


	break;
    }
  }


/**
 * Creates The page
 */
  protected void onCreatePage()
  {
    setLayout(new BorderLayout());
    TabPanel tabPanel = new TabPanel();
    // This page receives the tab selection events, which drive the lazy loading in
    // tabPanelSelectionChanged.
    tabPanel.addTabPanelListener(this);

    m_capturePanel = new VtolCaptureStatisticsPage(m_obj, m_vtoObj, m_server, m_sess );
    // Each panel's layout is created here, but its data is not loaded until its tab is selected or
    // initializePage runs.
    m_capturePanel.onCreatePage();
    m_capturePage  = new TabPanelPage(m_capturePanel,
                                  s_msgBundle.getMessage("8830", false));
    tabPanel.addPage(m_capturePage);

    // Both queue panels take their queue from the master's getAQBackendObject; this class's own
    // method is used only later, by setObject.
    m_queuePanel = new VtolCaptureQueueStatisticsPage(m_vtoObj.getAQBackendObject());
    m_queuePanel.onCreatePage();
    m_queuePage  = new TabPanelPage(m_queuePanel,
                                  s_msgBundle.getMessage("8814", false));

    m_propagatePanel = new VtolCaptureQueuePropagateStatisticsPage(m_vtoObj.getAQBackendObject());
    m_propagatePanel.onCreatePage();
    m_propagatePage  = new TabPanelPage(m_propagatePanel,
                                  s_msgBundle.getMessage("4080", false));
    // Tabs are added as capture, propagation, then queue, so the propagation tab comes before the
    // queue tab.
    tabPanel.addPage(m_propagatePage); 
    tabPanel.addPage(m_queuePage); 

    add(tabPanel, BorderLayout.CENTER);
  }

/**
 * Called into context.
 */
  protected void onSetActive()
  {
    super.onSetActive();
  }

/**
 * Sets the Object
 *
 * @param   obj - The VboObject
 */
  public void setObject(VboObject obj)
  {
        // Narrows the new object to a capture, while the capture panel receives the object as
        // passed in.
        m_obj = VbolCaptureHelper.narrow(obj);
    m_capturePanel.setObject(obj);
    ((VtosQStatisticsPage) m_queuePanel).setObject(getAQBackendObject());
    ((VtosQPropStatPage) m_propagatePanel).setObject(getAQBackendObject());
  }


  
/*===========================================================================
               TAB PANEL LISTENER IMPLEMENTATION
 ===========================================================================*/


/**
 * Switches between tabbed pages
 *
 * @param e The tab panel event
 */
  public void tabPanelSelectionChanged(TabPanelEvent e)
  {
    // Tabs are matched by identity against the stored TabPanelPage objects.
    if (e.getPage() == m_capturePage)
    {
       m_pageIndex = CAPTURE_PAGE;

      // Loads the panel only once, until initializePage clears the flag again.
      if (!m_bCaptureInitialized)
      {
        m_capturePanel.initializePage();
        m_bCaptureInitialized = true;
      }

      setHelpBook("master");
      setHelpTopic("VtolCaptureStatisticsPage");

    }
    else if (e.getPage() == m_queuePage)
    {
       m_pageIndex = QUEUE_PAGE;
      if (!m_bQueueInitialized)
      {
        m_queuePanel.initializePage();
        m_bQueueInitialized = true;
      }

      setHelpBook("master");
      setHelpTopic("VtosQStatisticsPage");
    }
    else if (e.getPage() == m_propagatePage)
    { 
       m_pageIndex = PROPAGATE_PAGE;
      if (!m_bPropagateInitialized)
      {
        m_propagatePanel.initializePage();
        m_bPropagateInitialized = true;
      }
      setHelpBook("master");
      setHelpTopic("VtosQPropStatPage");
    }
    // Copies the help settings to the property sheet so its help follows the selected tab; an
    // unmatched page just copies whatever help is already set.
    LWComponent ps = (LWComponent)(getPropSheet());
    ps.setHelpBook(getHelpBook());
    ps.setHelpTopic(getHelpTopic());
  }

/**
 * Is called before changing pages
 *
 * @param e The tab panel event
 */
  public void tabPanelSelectionChanging(TabPanelEvent e)
  {
  }

}
