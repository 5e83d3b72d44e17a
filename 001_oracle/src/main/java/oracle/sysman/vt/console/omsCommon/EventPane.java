/*
 * Shows event data in a console pane built as a tab panel with three pages: event occurrences,
 * registered events and event history. getInstance creates the pane once and stores it as the
 * ClientRuntime resource "EMSDK_EVT_PANE", and getPane reads it back from there. internalInit
 * fetches the backend event manager, builds the panels and adds them as tab pages. While the pane
 * is swapped in it listens on notification adapter 2, and it drops that listener when swapped out.
 * Refresh calls mark panels dirty from a flag array but redisplay only the selected page, and they
 * also refresh an open event library dialog.
 */
package oracle.sysman.vt.console.omsCommon;

import java.awt.Dimension;

import oracle.ewt.EwtContainer;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EventNotificationAdapter;
import oracle.sysman.emSDK.client.omsClient.Notification;
import oracle.sysman.vde.VdeEventManager;
import oracle.sysman.vdiBaseComps.VdiManagerImpl;
import oracle.sysman.vtcConsole.vtcx.VtcxLibDialog;
import oracle.sysman.vtcConsole.vtcx.VtcxRefreshPanes;
import oracle.sysman.vtcConsole.vtcx.VtcxSelectionHelper;
import oracle.sysman.vtcConsole.vtcx.VtcxView;
import oracle.sysman.vtce.VTCEEventHistoryPanel;
import oracle.sysman.vtce.VTCEEventOccurrencePanel;
import oracle.sysman.vtce.VTCERegisteredEventView;
import oracle.sysman.vtce.VtceRefreshPanes;
import oracle.sysman.vxx.vxxn.VxxnImage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

public final class EventPane extends CommonPane{

	/**
	 * Stays null until internalInit gets past creating it, and is set back to null if panel
	 * creation fails; getTabPanel calls init again while it is null and the pane is not destroyed.
	 */
	private TabPanel    m_tabPanel = null;   
	private TabPanelPage    m_tabpageEventRegistered = null;
	private TabPanelPage    m_tabpageEventOccurrence = null;
	private TabPanelPage    m_tabpageEventHistory = null;

	/**
	 * Makes destroy dispose the library dialog only on the first call, and stops getTabPanel from
	 * re-creating the tab panel after destroy.
	 */
	private boolean     m_destroy     = false;
	private boolean     m_editing      = false;

	/**
	 * Package-visible views, one per tab page, created in internalInit; refreshEventView
	 * null-checks each before marking it dirty.
	 */
	VTCERegisteredEventView     m_registeredEventPanel = null;
	VTCEEventOccurrencePanel    m_eventOccurrencePanel = null;
	VTCEEventHistoryPanel       m_eventHistoryPanel    = null;
	
	// event library view
	VtcxLibDialog               m_libraryDlg = null;   // current open event library


	/**
	 * Assigned in internalInit from EMClient; getManager casts it to VdiManagerImpl, which throws
	 * ClassCastException if the backend returns another type.
	 */
	private VdeEventManager     mas_EventManager  = null;
	
	// Context related data
	public static final int     REGISTERED_EVENT_PANE    = 0;
	/**
	 * Context IDs compared against getCurrentContext in onSaveEvents; they are not tab indexes,
	 * since the occurrence page is added to the tab panel first.
	 */
	public static final int     EVENT_OCCURRENCE_PANE    = 1;
	public static final int     EVENT_HISTORY_PANE       = 2;
	public static final int     EVENT_LIBRARY_PANE       = 3;

	public static final int     DIAG_THRESHOLD   = 4;
	public static final int     DIAG_EVENT       = 5;

	public static final int     ALERT_PANE       = 0;
	public static final int     REGISTERED_PANE  = 1;
	public static final int     HISTORY_PANE     = 2;

	public static final String  EVENT            = "EVENT";
	public static final String  EVENT_OCCURRENCE = "EVENT_OCCURRENCE";
	public static final String  EVENT_TEST       = "EVENT_TEST";

	/**
	 * Set in paneSwappedIn when adapter 2 exists and cleared in the finally block of
	 * paneSwappingOut.
	 */
	public  EventNotificationAdapter   m_notificationListener = null;

	
	private VtcxSelectionHelper      m_selectionHelper;
	private int                      m_intPanelSelected = 0;


	/**
	 * Private so that instances come only from getInstance, which runs internalInit and registers
	 * the result.
	 */
	private EventPane() {
	}
	
	public void destroy(){
		// The flag is set before disposing, so a repeated destroy skips the dialog but still calls
		// super.destroy each time.
		if (!m_destroy){
			m_destroy = true;
			VtcxLibDialog eventLib = getEventLibReference();
			if (eventLib != null){
				VxxtTRACE.out("Disposing open event library CRS");
				eventLib.dispose();
			}
		}
		super.destroy();
	}
	public VtcxLibDialog  getEventLibReference(){
		return m_libraryDlg;
	}
	public VdeEventManager getEventSetManager(){
		return mas_EventManager;
	}

	//-------------------------------------------------------
	public static EventPane getInstance() {
		// Returns the already registered pane if there is one, so at most one pane is stored per
		// ClientRuntime default instance.
		EventPane ep = getPane();
		if (ep == null) {
			ep = new EventPane();
			boolean result = ep.internalInit();
			// On failed init nothing is registered and null is returned, so the next call builds a
			// fresh pane and tries again.
			if (!result)
				ep = null;
			else {
				ClientRuntime rt = ClientRuntime.getDefault();
				rt.setResource("EMSDK_EVT_PANE", ep);
			}
		}
		return ep;
	}
	//-------------------------------------------------------
	public VdiManagerImpl getManager() {
		return (VdiManagerImpl) mas_EventManager;
	}

	//----------------------------------------------------------------------------
	public Dimension getMinimumSize() {
		return new Dimension(300, 200);
	}

	public static EventPane getPane() {
		ClientRuntime rt = ClientRuntime.getDefault();
		// Null until getInstance has registered a pane successfully.
		EventPane pane = (EventPane) rt.getResource("EMSDK_EVT_PANE");
		return pane;
	}

	public final VtcxRefreshPanes getRefreshPaneObject( Notification[] notifs){
		// Builds a new VtceRefreshPanes bound to this pane on each call.
		return new VtceRefreshPanes(notifs, this);	
	}

	public VtcxSelectionHelper getSelectionHelper() {
		return m_selectionHelper;
	}
	
	public String getSubSystem() {
		return getMessageBundle().getMessage("3703", false);
	}

	public TabPanel getTabPanel(){
		// Lazy re-initialization, for example after an IncompleteInitException left m_tabPanel
		// null.
		if (m_tabPanel == null && m_destroy == false)
			init();
			
		return m_tabPanel;
	}
	
	//------------------------------------------------------
	protected boolean internalInit() {
		
		// Stops before any panel is built if the base pane fails to initialize.
		if (!super.internalInit()){
			return false;
		}
		try {
			setHelpTopic("VTCEApp");

			// A CORBA SystemException from here or from the panel constructors lands in the first
			// catch, which shows an alert and returns false.
			mas_EventManager = EMClient.getBackendEventManager();
			String title = getMessageBundle().getMessage("3703", 
					                                     false);          

			String imgFile = null;
			VxxnImage img = new VxxnImage(CommonPane.getImageLoader(), 
	                "Vtc");
			img.getImage("1003");
			
			m_tabPanel = new TabPanel();
			m_tabPanel.addTabPanelListener(this);
  
			// Create Panels
			
	        m_eventOccurrencePanel = new VTCEEventOccurrencePanel(this);
	        // The occurrence panel is the only view whose init result is checked; a false result
	        // throws IncompleteInitException to the second catch.
	        if (!m_eventOccurrencePanel.init()){
	            throw new IncompleteInitException("Failed creating Event Occurence Panel.");
	        }
			m_eventOccurrencePanel.setVisible(true);

			m_registeredEventPanel = new VTCERegisteredEventView(this);

			m_eventHistoryPanel = new VTCEEventHistoryPanel(this);

			// Pages are added in the order occurrence, registered, history, which sets the tab
			// order users see.
			m_tabpageEventOccurrence = m_tabPanel.addPage(getMessageBundle().getMessage("4701", 
	                                                                                    false),
	                                                      m_eventOccurrencePanel);
			m_tabpageEventRegistered = m_tabPanel.addPage(getMessageBundle().getMessage("4700", 
					                                                                    false),
	                                                      m_registeredEventPanel);
			m_tabpageEventHistory    = m_tabPanel.addPage(getMessageBundle().getMessage("4702", 
					                                                                    false),
	                                                      m_eventHistoryPanel);
			
			// workspace to tabspace
			
			this.add(m_tabPanel);
			m_tabPanel.setVisible(true);

			// Wraps the base pane's selection manager; getSelectionHelper returns null until this
			// line runs.
			m_selectionHelper = new VtcxSelectionHelper(getSelectionManager());
			
		} catch(SystemException sysex) {
			showCorbaExceptionAlert(sysex);
			return false;
		}catch(IncompleteInitException iie){
            // Clears the partly built state so the pane reports failure and getTabPanel can retry
            // init.
            VxxtTRACE.out("EventPane: " + iie.getMessage());
            m_eventOccurrencePanel = null;
            m_tabPanel = null;
            return false;
        }

		// Runs only after a successful build, so mnemonics are processed over the finished tab
		// pages.
		MnemonicUtils.processMnemonic(this);

		return true;
	}

	//------------------------------------------------------
	public static boolean isFloating() {
		EventPane ep = getPane();
		if (ep == null)
			return false;
		// The pane counts as floating when its enclosing window is a BufferedDialog; with no
		// registered pane it returns false.
		return ( (WindowUtils.getWindow(ep) instanceof BufferedDialog) );
	}
	//------------------------------------------------------
	public void onSaveEvents() {

		MultiColumnWidget mcw = null;
		// Picks the view whose table is exported; each case sets that table's HTML title, dialog
		// title and default file name from its own message keys, then runs the extract. Any other
		// context, such as EVENT_LIBRARY_PANE (3), exports nothing.
		switch ( getCurrentContext()){
		    case EventPane.REGISTERED_EVENT_PANE:
		        mcw = (MultiColumnWidget) m_registeredEventPanel.getMultColWidget();
				mcw.getTable().setHTMLTitle(getMessageBundle().getMessage("9103",false));
				mcw.getTable().setExtractDiboxTitle(getMessageBundle().getMessage("9129",false));
				mcw.getTable().setFileNameDefault(getMessageBundle().getMessage("9112",false));
				// The details header is message 3508 followed by the OMS name, a newline, then
				// message 6800 followed by the administrator name.
				mcw.getTable().setDetailsHeader(getMessageBundle().getMessage("3508",false) + getOMSName() + "\n"  + getMessageBundle().getMessage("6800",false)+getAdministratorName());
				mcw.doExtract(CommonPane.getBufferedFrame(), CommonPane.getContainer().getAppletContext());
		        break;
		    case EventPane.EVENT_OCCURRENCE_PANE:
		        mcw = (MultiColumnWidget) m_eventOccurrencePanel.getMultColWidget();
				mcw.getTable().setHTMLTitle(getMessageBundle().getMessage("9102",false));
				mcw.getTable().setExtractDiboxTitle(getMessageBundle().getMessage("9128",false));
				mcw.getTable().setFileNameDefault(getMessageBundle().getMessage("9111", false));
				mcw.getTable().setDetailsHeader(getMessageBundle().getMessage("3508",false) + getOMSName() + "\n"  + getMessageBundle().getMessage("6800",false)+getAdministratorName());
				mcw.doExtract(CommonPane.getBufferedFrame(), CommonPane.getContainer().getAppletContext());
		        break;
		    case EventPane.EVENT_HISTORY_PANE:
		        mcw = (MultiColumnWidget) m_eventHistoryPanel.getMultColWidget();
				mcw.getTable().setHTMLTitle(getMessageBundle().getMessage("9104", false));
				mcw.getTable().setExtractDiboxTitle(getMessageBundle().getMessage("9130", false));
				mcw.getTable().setFileNameDefault(getMessageBundle().getMessage("9113", false));
				mcw.getTable().setDetailsHeader(getMessageBundle().getMessage("3508", false) + getOMSName() + "\n"  + getMessageBundle().getMessage("6800", false) + getAdministratorName());
				mcw.doExtract(CommonPane.getBufferedFrame(), CommonPane.getContainer().getAppletContext());
		        break;
			default:
			    break;
		}
	}
		
	
	//===============================================================================
	// METHOD paneSwappedIn
	//===============================================================================
    public void paneSwappedIn(DTreeSelectionEvent evt, TreeItem item){
        try{
            VxxtTRACE.out("EventPane:SwappedIn:Getting Event Notif Adapter");
            // Adapter 2 is the event notification channel; the same number is passed to
            // removeNotificationListener in paneSwappingOut.
            EventNotificationAdapter notifAdapter = 
                (EventNotificationAdapter)getNotificationListener(2);
            if (notifAdapter != null){
                m_notificationListener = notifAdapter;
                // This pane registers itself only when an adapter is returned, but
                // super.paneSwappedIn runs in either case.
                m_notificationListener.addListener(this);
            }
            super.paneSwappedIn(evt, item);
        }catch (SystemException sysEx){
            showCorbaExceptionAlert(sysEx);
        }
    }

	
	//===============================================================================
	// METHOD paneSwappingOut
	//===============================================================================
    public void paneSwappingOut(DTreeSelectionEvent evt, TreeItem item){
        try{
            VxxtTRACE.out("EventPane:SwappedOut:Removing EventNotifAdapter");
            // A SystemException here only shows an alert; the finally block still drops the
            // reference, so the next swap-in fetches the adapter again.
            removeNotificationListener(m_notificationListener, 2);
        }catch (SystemException sysEx){
            showCorbaExceptionAlert(sysEx);
            
        }finally{
            m_notificationListener = null;
        }

    }


	//===============================================================================
	// METHOD refreshAllViews
	//===============================================================================
    public void refreshAllViews(){

        // Sizes match the indexes read later: refreshViews reads dirty flags 0 to 3 and
        // refreshEventView reads redisplay flag 2.
        boolean[] tabDirtyFlags    = new boolean[4];
        boolean[] redisplayFlags  = new boolean[3];
        
        
        // Set all the dirty flags to true
        for (int i = 0; i < tabDirtyFlags.length; i++){
            tabDirtyFlags[i] = true;
        }
        
        for (int i = 0; i < redisplayFlags.length; i++){
            redisplayFlags[i] = true;
        }
        VxxtTRACE.out("EventPane:refreshAllViews:Refreshing all views");
        
        // With every flag true, all three views and the library dialog count as dirty, and
        // forceQuery becomes 1 for the selected page.
        refreshViews(tabDirtyFlags, redisplayFlags);
    }
	
	
	//===============================================================================
	// METHOD refreshEventView
	//===============================================================================
    private void refreshEventView(boolean bOccurrenceDirty, boolean bRegisteredDirty, boolean bHistoryDirty, boolean bLibDirty, boolean[] redisplayFlags){
         
        // Returns before marking anything dirty when the tab panel was never built or has no
        // selected page, so in that case the flags have no effect.
        if (m_tabPanel == null){
            return;
        }
        if (m_tabPanel.getSelectedPage() == null){
            return;
        }
        
        // Mark the flagged views as dirty
        if(m_eventOccurrencePanel != null){
            if (bOccurrenceDirty){
                VxxtTRACE.out("Vtce: Setting Occurrence View dirty");
                m_eventOccurrencePanel.setDirty();
            }
        }

        if(m_registeredEventPanel != null){
            if (bRegisteredDirty){
                VxxtTRACE.out("Vtce: Setting Registered View dirty");
                m_registeredEventPanel.setDirty();
            }
        }

        if(m_eventHistoryPanel != null){
            if (bHistoryDirty){
                VxxtTRACE.out("Vtce: Setting History View dirty");
                m_eventHistoryPanel.setDirty();
            }
        }
        
        // Get the valid subcomponent and refresh it
        EwtContainer ewtCont = (EwtContainer)m_tabPanel.getSelectedPage().getContent();
        
        try{
            if (ewtCont instanceof VtcxView){
                int forceQuery = 0;
                // Only index 2 of redisplayFlags is read: true gives forceQuery 1, false gives 0,
                // and indexes 0 and 1 are ignored.
                if (redisplayFlags[2]){
                    forceQuery = 1;
                }
                ((VtcxView)ewtCont).redisplayData(forceQuery);
            }
            
            // Update library view if it's up and dirty
            if (m_libraryDlg != null){
                // The library dialog is refreshed only when it is open and its dirty flag (index
                // 3) is set.
                if (bLibDirty){
                    VxxtTRACE.out("Vtce: About to refresh Library View");
                    m_libraryDlg.refreshTable();
                }
            }
            
        }catch(SystemException sysEx){
            showCorbaExceptionAlert(sysEx);
        }
    }
    
	//===============================================================================
	// METHOD refreshViews
	//
	// Marks the views flagged in the dirty flags as dirty and redisplays
	// the data of the currently selected view
	//===============================================================================
    public void refreshViews(boolean[] bTabDirtyFlags, boolean[] redisplayFlags){
        
        // bTabDirtyFlags needs at least 4 entries, ordered occurrence, registered, history,
        // library; a shorter array throws ArrayIndexOutOfBoundsException here.
        boolean bOccurrenceDirty = bTabDirtyFlags[0];
        boolean bRegisteredDirty = bTabDirtyFlags[1];
        boolean bHistoryDirty    = bTabDirtyFlags[2];
        boolean bLibDirty        = bTabDirtyFlags[3];

         
        // redisplayFlags needs at least 3 entries whenever the selected page is a VtcxView.
        refreshEventView(bOccurrenceDirty, bRegisteredDirty, bHistoryDirty, bLibDirty, redisplayFlags); 
         
    }
}
