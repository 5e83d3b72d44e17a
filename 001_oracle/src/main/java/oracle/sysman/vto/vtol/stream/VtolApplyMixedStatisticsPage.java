/*
 * Groups four statistics panels for an apply process into tabs and loads each panel only when
 * needed. onCreatePage builds every panel and tab. initializePage clears the per-panel loaded
 * flags and loads only the panel whose tab was last selected. tabPanelSelectionChanged loads a
 * panel the first time its tab is chosen after that, and records the choice in m_pageIndex, which
 * also picks the help topic passed to the property sheet. The coordinator, reader and server
 * panels share the apply object, while the queue panel works on a queue backend object.
 * onCreatePage must run before setObject or initializePage, since both use the panels it creates.
 */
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
import oracle.sysman.vbo.vbol.stream.VbolApply;
import oracle.sysman.vbo.vbol.stream.VbolApplyHelper;
import oracle.sysman.vbo.vbos.VbosQueue;
import oracle.sysman.vbo.vbos.VbosQueueHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.vtos.VtosQStatisticsPage;
import oracle.sysman.vto.vtos.VtosQueue;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

//********************************************************************************************
/**
 * This class holds the coordinator, reader, server and queue statistics pages of an apply
 * process.
 */
//********************************************************************************************
class VtolApplyMixedStatisticsPage extends VtoDBPropertyPage implements TabPanelListener
{
	private VbolApply m_obj;
	private VtolApply m_vtoObj;
    /**
     * Server and session go to the coordinator and reader panels and are also used to open the
     * queue in getAQBackendObject.
     */
    private VboDBServer           m_server;
    private VdbIDLSession         m_sess;

	private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Vtol");
	private TabPanelPage m_coordinatorPage;
	private TabPanelPage m_readerPage;
	private TabPanelPage m_serverPage;
	private TabPanelPage m_queuePage;
	private VtolApplyCoordinatorStatisticsPage  m_coordinatorPanel;
	private VtolApplyReaderStatisticsPage m_readerPanel;
	private VtolApplyServerStatisticsPage m_serverPanel;
	private VtolApplyQueueStatisticsPage m_queuePanel;
	/**
	 * Set once a panel has loaded its data since the last initializePage; cleared there so every
	 * panel reloads on its next visit.
	 */
	private boolean m_bCoordinatorInitialized;
	private boolean m_bReaderInitialized;
	private boolean m_bServerInitialized;
	private boolean m_bQueueInitialized;
	/**
	 * Tab identifiers stored in m_pageIndex; the field starts at 0, which matches none of them, so
	 * initializePage loads nothing until a tab selection has been seen.
	 */
	static private final int COORDINATOR_PAGE = 1;
	static private final int READER_PAGE = 2;
	static private final int SERVER_PAGE = 3;
	static private final int QUEUE_PAGE = 4;
	private int m_pageIndex;

	//****************************************************************************************
	/**
	 * constructor
	 * @param capObj(VbolApply) the apply backend object
	 * @param vtolApplyObj(VtolApply) the parent of the object
	 * @param server(VboDBServer) the database server
	 * @param sess(VdbIDLSession) the database session
	 */    
	//****************************************************************************************
	public VtolApplyMixedStatisticsPage(VbolApply capObj, VtolApply vtolApplyObj, VboDBServer server, VdbIDLSession sess)
	{
		//the parent class constructor
		super(s_msgBundle.getMessage("5910", false), vtolApplyObj); 
		m_obj = capObj;
		m_vtoObj = vtolApplyObj;
        m_server = server;
        m_sess = sess;
	}

	//****************************************************************************************
	/**
	 * get the Aq queue object attached to this process
	 * @return VbosQueue the queue object
	 */
	//****************************************************************************************
	public VbosQueue getAQBackendObject()
	{
		String schemaName = null;
		String aqName = null;
		VbosQueue queue = null;
        try
        {
            // The queue schema and name are read only after init(1); if init fails, the exception
            // path returns null.
            m_obj.init(1);
			schemaName = m_obj.getQueueSchemaName();
			aqName = m_obj.getQueueName();

            // Qualifies the queue name with its schema when one is set, e.g. schema HR and queue
            // APPLY_Q give HR.APPLY_Q; a null or empty schema leaves the bare name.
            if ((schemaName != null) && !schemaName.equals(""))
            	aqName = schemaName + "." + aqName;

			// The VtosQueue is built only to get its backend object, which is then narrowed to
			// VbosQueue.
			VtosQueue aqObj = new VtosQueue(aqName, m_sess, 1, m_server, 
				null);
			queue = VbosQueueHelper.narrow(aqObj.getBackendObj());
    	}
        catch (VtoCreationFailureException vcfe)
        {
            // Each of the three failures is traced and returns null, so setObject then hands null
            // to the queue panel.
            VxxtTRACE.out("Exception: VtolApplyMixedStatisticsPage.getAQBackendObject: " + vcfe.getMessage());
            vcfe.printStackTrace();
			return null;
        }
        catch(VboInsufficientInitException iie)
        {
            VxxtTRACE.out("Exception: VtolApplyMixedStatisticsPage.getAQBackendObject: " + iie.getMessage());
            iie.printStackTrace();
			return null;
        }
        catch(VboInitFailureException ife)
        {
            VxxtTRACE.out("Exception: VtolApplyMixedStatisticsPage.getAQBackendObject: " + ife.getMessage());
            ife.printStackTrace();
			return null;
        }
		return queue;
	}

	//****************************************************************************************
	/**
	 * returns the apply backend object
	 * @return VboObject the apply object
	 */
	//****************************************************************************************
	protected VboObject getObject()
	{
		return m_obj;
	}

	//****************************************************************************************
	/**
	 * initializes the UI - the currently selected statistics page is initialized here.
	 */
	//****************************************************************************************
	protected void initializePage()
	{
		// Clearing all four flags makes every panel reload when it is next shown, not only the
		// visible one.
		m_bCoordinatorInitialized = false;
		m_bReaderInitialized = false;
		m_bServerInitialized = false;
		m_bQueueInitialized = false;

		// Only the panel on the selected tab is loaded now; the others wait for
		// tabPanelSelectionChanged.
		switch(m_pageIndex) 
		{
			case COORDINATOR_PAGE:
				m_coordinatorPanel.initializePage();
				m_bCoordinatorInitialized = true;
                System.out.println("initializePage::setHelpTopic : VtolCoordinatorStatisticsPage");
				setHelpBook("master");
				setHelpTopic("VtolCoordinatorStatisticsPage");
				break;

			case READER_PAGE:
				m_readerPanel.initializePage();
				m_bReaderInitialized = true;
                System.out.println("initializePage::setHelpTopic : VtolReaderStatisticsPage");
				setHelpBook("master");
				setHelpTopic("VtolReaderStatisticsPage");
				break;

			case SERVER_PAGE:
				m_serverPanel.initializePage();
				m_bServerInitialized = true;
                System.out.println("initializePage::setHelpTopic : VtolServersStatisticsPage");
				setHelpBook("master");
				setHelpTopic("VtolServersStatisticsPage");
				break;

			case QUEUE_PAGE:
				m_queuePanel.initializePage();
				m_bQueueInitialized = true;
                System.out.println("initializePage::setHelpTopic : VtosQStatisticsPage");
				setHelpBook("master");
				setHelpTopic("VtosQStatisticsPage");
				break;

			// Reached while no tab has been selected yet (index 0), so no panel is loaded and no
			// help topic is set here.
			default:
				break; // Do nothing.
		}
	}    
	
	//****************************************************************************************
	/**
	 * creates the tab panel holding the statistics pages
	 */
	//****************************************************************************************
	protected void onCreatePage()
	{
		setLayout(new BorderLayout());
		TabPanel tabPanel = new TabPanel(); 
		// Registering this page as the listener is what drives the on-demand loading in
		// tabPanelSelectionChanged.
		tabPanel.addTabPanelListener(this);

		// First page is coordinator statistics
		m_coordinatorPanel = new VtolApplyCoordinatorStatisticsPage(m_obj, m_vtoObj, m_server, m_sess); 
		// Each panel builds its components here but loads no data until initializePage is called
		// on it.
		m_coordinatorPanel.onCreatePage();
		m_coordinatorPage = new TabPanelPage(m_coordinatorPanel,
			s_msgBundle.getMessage("10064", false));
		tabPanel.addPage(m_coordinatorPage);

		// Second page is reader statistics
		m_readerPanel = new VtolApplyReaderStatisticsPage(m_obj, m_vtoObj, m_server, m_sess); 
		m_readerPanel.onCreatePage();
		m_readerPage = new TabPanelPage(m_readerPanel,
			s_msgBundle.getMessage("10065", false));
		tabPanel.addPage(m_readerPage);

		// Third page is the server statistics page
		m_serverPanel = new VtolApplyServerStatisticsPage(m_obj, m_vtoObj); 
		// The server panel is built from the apply objects only, without the server or session
		// given to the first two panels.
		m_serverPanel.onCreatePage();
		m_serverPage = new TabPanelPage(m_serverPanel,
			s_msgBundle.getMessage("10019", false));
		tabPanel.addPage(m_serverPage);

		// Fourth page is the queue statistics page
		m_queuePanel = new VtolApplyQueueStatisticsPage(m_vtoObj.getAQBackendObject());
		// The queue panel is built from the queue backend object supplied by the parent VtolApply.
		m_queuePanel.onCreatePage();
		m_queuePage = new TabPanelPage(m_queuePanel,
			s_msgBundle.getMessage("8814", false));
		tabPanel.addPage(m_queuePage);

		add(tabPanel, "Center");
	}

	//****************************************************************************************
	/**
	 * called when the page becomes active.
	 */
	//****************************************************************************************
	protected void onSetActive()
	{
		super.onSetActive();
	}

	//****************************************************************************************
	/**
	 * Set the object to which the property sheet is linked to
	 * @param obj(VboObject) - the apply backend object (VbolApply)
	 */
	//****************************************************************************************
	public void setObject(VboObject obj)
	{
		// The panels receive the object as passed in, while this page keeps the narrowed
		// VbolApply.
		m_obj = VbolApplyHelper.narrow(obj);
		m_coordinatorPanel.setObject(obj);
		m_readerPanel.setObject(obj);
		m_serverPanel.setObject(obj);
  	  	// The cast needs the queue panel to be a VtosQStatisticsPage, or it throws
  	  	// ClassCastException; the panel then gets a newly resolved queue object, which may be
  	  	// null.
  	  	VtosQStatisticsPage  tQpage = (VtosQStatisticsPage)m_queuePanel;
		tQpage.setObject(getAQBackendObject());
	}

	//****************************************************************************************
	/**
	 * tabPanelSelectionChanged is intented for the TabPanelListener and will be called if tab
	 * is changed in TabPanel
	 * @param TabPanelEvent e 
	 */
	//****************************************************************************************

    public void tabPanelSelectionChanged(TabPanelEvent e) 
	{
        // Pages are matched by identity against the TabPanelPage objects made in onCreatePage; an
        // unmatched page changes no index or panel but still passes the current help on below.
        if (e.getPage() == m_coordinatorPage) 
		{
        	m_pageIndex = COORDINATOR_PAGE;

			if (!m_bCoordinatorInitialized)
			{
				m_coordinatorPanel.initializePage();
				m_bCoordinatorInitialized = true;
			}
			
            System.out.println("setHelpTopic : VtolCoordinatorStatisticsPage");
			setHelpBook("master");
			setHelpTopic("VtolCoordinatorStatisticsPage");
        } 
		else if (e.getPage() == m_readerPage) 
		{
        	m_pageIndex = READER_PAGE;

			if (!m_bReaderInitialized)
			{
				m_readerPanel.initializePage();
				m_bReaderInitialized = true;
			}
			
            System.out.println("setHelpTopic : VtolReaderStatisticsPage");
			setHelpBook("master");
			setHelpTopic("VtolReaderStatisticsPage");
        }
		else if (e.getPage() == m_serverPage)
       	{
            m_pageIndex = SERVER_PAGE;

			if (!m_bServerInitialized)
			{
				m_serverPanel.initializePage();
				m_bServerInitialized = true;
			}
			
            System.out.println("setHelpTopic : VtolServersStatisticsPage");
			setHelpBook("master");
			setHelpTopic("VtolServersStatisticsPage");
        }
		else if (e.getPage() == m_queuePage)
		{
            m_pageIndex = QUEUE_PAGE;

            if (!m_bQueueInitialized) 
			{
	            m_queuePanel.initializePage();
                m_bQueueInitialized = true;
            }

            System.out.println("setHelpTopic : VtosQStatisticsPage");
			setHelpBook("master");
			setHelpTopic("VtosQStatisticsPage");
		}
		
		// Copies this page's help book and topic to the enclosing property sheet so its help
		// follows the selected tab.
		getPropSheet().setHelpBook(getHelpBook());
		getPropSheet().setHelpTopic(getHelpTopic());
    }

	//****************************************************************************************
	/**
	 * tabPanelSelectionChanging is intented for the TabPanelListener and will be called if tab in
	 * the TabPanel is about to be changed.
	 * @param TabPanelEvent e 
	 */
	//****************************************************************************************
    public void tabPanelSelectionChanging(TabPanelEvent e) 
	{
	}
}
