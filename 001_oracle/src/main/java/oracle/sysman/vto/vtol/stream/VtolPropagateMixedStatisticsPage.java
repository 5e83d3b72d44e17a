package oracle.sysman.vto.vtol.stream;

import java.awt.BorderLayout;

import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.stream.VbolPropagate;
import oracle.sysman.vbo.vbol.stream.VbolPropagateHelper;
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
 * Statistics page holding two tabs, queue statistics and propagation statistics, both for the
 * propagation's source queue. A tab is initialized only when it is first shown.
 */
class VtolPropagateMixedStatisticsPage
  extends VtoDBPropertyPage
  implements TabPanelListener
{
  private VbolPropagate           m_obj;
  private VtolPropagate           m_vtoObj;
  private VboDBServer             m_server;
  private VdbIDLSession           m_sess;

  private static MessageBundle    s_msgBundle = MessageBundle.getMessageBundle("Vtol");

  private TabPanelPage            m_queuePage;
  private TabPanelPage            m_propagatePage;

  private VtolPropagateQueueStatisticsPage          m_queuePanel;
  private VtolPropagateQueuePropagateStatisticsPage m_propagatePanel;

  /**
   * These flags record which tabs have been filled since the last initializePage, so switching
   * tabs does not reload data again.
   */
  private boolean                 m_bQueueInitialized;
  private boolean                 m_bPropagateInitialized;

  private static final int        QUEUE_PAGE = 1;
  private static final int        PROPAGATE_PAGE = 2;
  /**
   * Starts at 0, which matches neither constant, so the first initializePage fills no tab and
   * leaves the work to the tab selection handler.
   */
  private int                     m_pageIndex;

  public VtolPropagateMixedStatisticsPage(
    VbolPropagate vbolPropagate, VtolPropagate vtolPropagate,
    VboDBServer server, VdbIDLSession sess)
  {
    super(s_msgBundle.getMessage("5910", false),
          vtolPropagate);

    m_obj = vbolPropagate;
    m_vtoObj = vtolPropagate;
    m_server = server;
    m_sess = sess;
  }

  /**
   * Resolves the source queue as "owner.name", or just the name when the owner is null or empty.
   * Returns null if loading or creating the queue fails, so callers must accept null.
   */
  public VbosQueue getAQBackendObject()
  {
    VbosQueue       queueObj = null;

    try
    {
      m_obj.init(1);

      String queueOwner = m_obj.getSourceQueueOwner();
      String queueName = m_obj.getSourceQueueName();

      if (queueOwner != null && !queueOwner.equals(""))
        queueName = queueOwner + "." + queueName;

      VtosQueue queue = new VtosQueue(
        queueName, m_sess, 1, m_server, null);
      queueObj = VbosQueueHelper.narrow(queue.getBackendObj());
    }
    catch (VtoCreationFailureException e)
    {
      VxxtTRACE.out("Exception: VtolPropagateMixedStatisticsPage.getAQBackendObject: " +
                    e.getMessage());
      e.printStackTrace();
      queueObj = null;
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("Exception: VtolPropagateMixedStatisticsPage.getAQBackendObject: " +
                    e.getMessage());
      e.printStackTrace();
      queueObj = null;
    }
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out("Exception: VtolPropagateMixedStatisticsPage.getAQBackendObject: " +
                    e.getMessage());
      e.printStackTrace();
      queueObj = null;
    }

    return queueObj;
  }

  protected VboObject getObject()
  { return m_obj; }

  protected void initializePage()
  {
    // Both flags are cleared so that a refresh makes each tab reload the next time it is selected.
    m_bQueueInitialized = false;
    m_bPropagateInitialized = false;

    setHelpBook("master");

    // Initialize only the currently visible page
    switch (m_pageIndex)
    {
      case QUEUE_PAGE:
        m_queuePanel.initializePage();
        m_bQueueInitialized = true;

        setHelpTopic("VtosQStatisticsPage");
        break;

      case PROPAGATE_PAGE:
        m_propagatePanel.initializePage();
        m_bPropagateInitialized = true;

        setHelpTopic("VtosQPropStatPage");
        break;
    }
  }

  protected void onCreatePage()
  {
    // Set an empty border layout so we control our own sub components
    this.setLayout(new BorderLayout());

    // Define the tab panel
    TabPanel tabPanel = new TabPanel();
    // The listener is registered before pages are added, so selection events raised while adding
    // them reach tabPanelSelectionChanged.
    tabPanel.addTabPanelListener(this);

    // Define the queue statistics page
    m_queuePanel = new VtolPropagateQueueStatisticsPage(
        m_vtoObj.getAQBackendObject());
    m_queuePanel.onCreatePage();
    m_queuePage = new TabPanelPage(
        m_queuePanel,
        s_msgBundle.getMessage("8814", false));

    // Define the propagation statistics page
    m_propagatePanel = new VtolPropagateQueuePropagateStatisticsPage(
        m_vtoObj.getAQBackendObject());
    m_propagatePanel.onCreatePage();
    m_propagatePage = new TabPanelPage(
        m_propagatePanel,
        s_msgBundle.getMessage("4080", false));

    // Add pages to the tab panel
    tabPanel.addPage(m_propagatePage);
    // The propagation tab is added before the queue tab, so it comes first in the tab order.
    tabPanel.addPage(m_queuePage);

    // Add the tab panel to the main panel
    this.add(tabPanel, BorderLayout.CENTER);
  }

  protected void onSetActive()
  {
    super.onSetActive();
  }

  /**
   * Set the object this page is associated with.
   * This will be called when the page is added to the property sheet.
   * @param   object  object this page is to be used to display properties for
   */
  public void setObject(VboObject object)
  { 
    /** Set the propagation object. */
    m_obj = VbolPropagateHelper.narrow(object);

    /** Set the queue object of the propagation for queue statistics */
    ((VtosQStatisticsPage)m_queuePanel).setObject(getAQBackendObject());

    /** Set the queue object of the propagation for propagation statistics. */
    ((VtosQPropStatPage)m_propagatePanel).setObject(getAQBackendObject());
  }

  /**
   * Remembers the visible tab, fills it on first view, and copies its help topic to the property
   * sheet so sheet help follows the active tab.
   */
  public void tabPanelSelectionChanged(TabPanelEvent event) 
  {

    if (event.getPage() == m_queuePage)
    {
      // We've changed to the Queue page ...
      m_pageIndex = QUEUE_PAGE;

      if (!m_bQueueInitialized)
      {
         m_queuePanel.initializePage();
         m_bQueueInitialized = true;
      }

      // Queue page, set correct help topic
      setHelpTopic("VtosQStatisticsPage");
    }
    else if (event.getPage() == m_propagatePage)
    {
      // We've changed to the Propagate page ...
      m_pageIndex = PROPAGATE_PAGE;

      if (!m_bPropagateInitialized)
      {
         m_propagatePanel.initializePage();
         m_bPropagateInitialized = true;
      }

      // Propagate page, set correct help topic
      setHelpTopic("VtosQPropStatPage");
    }

    // Set property sheet help to match this page
    getPropSheet().setHelpBook(getHelpBook());
    getPropSheet().setHelpTopic(getHelpTopic());
  }

  /**
   * Nothing to do here; the switch is handled once the selection has changed.
   */
  public void tabPanelSelectionChanging(TabPanelEvent event) 
  {
    // We have a private index representing the current visible page
  }

}
