package oracle.sysman.vtm;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.MenuBar;
import java.awt.Point;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedApplet;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdRegistry;
import oracle.sysman.vtd.VtdRepositorySession;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.dgData.VtmDisplayData;
import oracle.sysman.vtm.dgData.VtmDisplayRuntimeData;
import oracle.sysman.vtm.dgData.VtmSavedDisplayState;
import oracle.sysman.vtm.dialog.VtmConfirmSaveDlg;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class VtmDisplayFrame
      extends BufferedFrame
      implements VtmChartStateListener, VtmPlaybackListener, WindowListener, ComponentListener,
                 KeyListener {
   // The menu
   VtmChartMenuAdapter m_menuAdapter;

   // Application context info
   private VtdAppContext m_appContext;

   // The refresh rate for this chart
   private int m_refreshRate = 0;

   // The timestamp of the last collection
   private long m_timestamp = 0L;

   // The list of panels in this frame
   private Vector m_chartList = null;

   // The display data
   private VtmDisplayRuntimeData m_displayRuntime = null;

   // The status bar
   private VtmDisplayFrameStatusBar m_statusBar = null;

   // The button bar
   private VtmBaseToolBar m_toolbar = null;
   
   // Live vs. historical
   private boolean m_liveDisplay;

   // Play back processor
   private VtmPlayback m_playback;

   private ChartFocusListener m_chartFocusListener = null;

   // Used in determining whether to prompt the user to save the frame state
   private boolean m_frameStateChanged = false;

   // Menu bar height will be calculated each time the frame is shown
   private int m_menuBarHeight = 0;

   // Miscellaneous attributes...
   private static Dimension s_screenSize = null;
   private static final int FRAME_MARGIN = 20;
   private static Point s_frameLoc = new Point(0, 0);
   private static final int CHART_WIDTH = 150;
   private static final int CHART_HEIGHT = 110;
   private static final int FRAME_MIN_WIDTH = 440;
   private static final int FRAME_MIN_HEIGHT = CHART_HEIGHT * 2 + 100;
   private static final int SMALL_GROUP_FRAME_MIN_WIDTH = CHART_WIDTH * 3 + 100;
   private static final int SMALL_GROUP_FRAME_MIN_HEIGHT = CHART_HEIGHT * 3 + 70;
   private static final int GROUP_FRAME_MIN_WIDTH = 680;
   private static final int GROUP_FRAME_MIN_HEIGHT = 460;

   // Used in increasing refresh rate
   private long m_exceededTimestamp = 0L;

   // Enable the display frame to inform others about its status
   private Vector m_displayFrameListeners;

   // Indicates whether this display frame uses a list of panels supplied by the caller
   private boolean m_isEmbedded = false;

   /**
    * Constructor used by the application when starting a live display
    * @param appContext    The VTD application context.
    * @param data          The display runtime data holding the chart definition.
    * @param liveDisplay   Indicates whether this is a live display or historical playback.
    * @exception VtdException
    */
   public VtmDisplayFrame(VtdAppContext appContext,
                          VtmDisplayRuntimeData data, boolean liveDisplay)
         throws VtdException, Exception {
      // The title comes from the display data. Initialization then runs exactly as for an embedded
      // frame, except that the frame builds its own panels.
      super(data.getDisplayData().getFrameLabel());
      initialize(appContext, data, liveDisplay);

      // The tip box is created only outside screen reader mode. Its "DontShowDrilldownTip" key
      // lets the user suppress it later.
      if (!VtdRegistry.isScreenReader()) {
         // Omit the drilldown tip message when running in screen reader mode

         StringBuffer tipMessage = new StringBuffer("");
         tipMessage.append(VtmMessage.getMessage("2005")).append(VtmMessage.getMessage("2006"))
               .append(VtmMessage.getMessage("2007"));

         new VtdMessageBox(this, tipMessage.toString(), false, 2049, true,
                           VtmMessage.getMessage("2008"), "DontShowDrilldownTip", 0, 0);
      }
   }

   /**
    * Constructor used for an embedded display that shares an existing list of chart panels.
    * @param appContext     The VTD application context.
    * @param data           The display runtime data holding the chart definition.
    * @param liveDisplay    Indicates whether this is a live display or historical playback.
    * @param isEmbedded     Indicates whether this display is embedded.
    * @param chartPanelsSub The list of panels.
    * @exception VtdException
    */
   public VtmDisplayFrame(VtdAppContext appContext, VtmDisplayRuntimeData data, boolean liveDisplay,
                          boolean isEmbedded, Vector chartPanelsSub)
         throws VtdException, Exception {
      // Initialize the object
      super("");
      // These fields must be set before initialize, which reads m_isEmbedded and, for embedded
      // frames, m_chartList.
      m_isEmbedded = isEmbedded;
      m_chartList = chartPanelsSub;
      initialize(appContext, data, liveDisplay);
   }

   /**
    * Add a display frame listener to the internal collection, unless already present.
    * @param listener   The listener to be added.
    */
   public void addDisplayFrameListener(VtmDisplayFrameListener listener) {
      if (m_displayFrameListeners == null) {
         m_displayFrameListeners = new Vector();
      }

      // Listeners are unique; adding one that is already registered has no effect.
      if (m_displayFrameListeners.contains(listener)) {
         return;
      }

      m_displayFrameListeners.addElement(listener);
   }

   /**
    * Adjusts the given size for the presence of the menubar.
    * @param newSize  The size to be adjusted.
    */
   public void adjustSize(Dimension newSize) {
      // The given dimension is changed in place. The menu bar height is 0 until the frame has
      // first been shown.
      newSize.height -= m_menuBarHeight;
   }

   /**
    * This method determines whether the refresh rate can be modified for a display
    * @return boolean  'true' if refresh rate can be modified; otherwise ** false. **
    */
   public boolean allowRefresh() {
      return (getDisplayRuntime().getDisplayData().allowRefresh());
   }

   /**
    * Implement listener for state changes of the active panel.
    * @param panel The chart panel firing the state change event.
    */
   public void chartStateChanged(VtmChartPanel panel) {
      // Only process events from the active panel
      if (m_toolbar != null
            && (m_toolbar.getActivePanel() == panel || m_toolbar.getActivePanel() == null)) {
         m_toolbar.setState(panel);
         m_menuAdapter.setMenuState(panel, null);
      }
   }

   /**
    * Implement listener for state changes of the active panel.
    * @param panel The chart panel firing the state change event.
    * @param vtdResource The resource of the selected panel.
    * @param metricGroupName The metric group.
    * @param row The metric.
    */
   public void chartStateChanged(VtmChartPanel panel, VtdResource vtdResource,
                                 String metricGroupName, VtdDataRow row) {
      // Only process events from the active panel
      if (m_toolbar != null
            && (m_toolbar.getActivePanel() == panel || m_toolbar.getActivePanel() == null)) {
         m_toolbar.setState(panel);
         m_menuAdapter.setMenuState(panel, vtdResource, metricGroupName, row);
      }
   }

   /**
    * Not used
    */
   public void componentHidden(ComponentEvent ce) { }

   /**
    * The component moved event simply turns off the listener and sets the frame changed flag
    * @param ce The component event being processed
    */
   public void componentMoved(ComponentEvent ce) {
      try {
         // If the component is this frame, change the frame state flag
         if (ce.getComponent() == this) {
            m_frameStateChanged = true;

            // Remove the frame as the listener because we only care about the first change
            removeComponentListener(this);
         }
      }
      catch (Throwable e) {
         VtdUtil.displayErrorBox(this, e, VtmMessage.formatMessage("3003"));
      }
   }

   /**
    * The component resized event simply turns off the listener and sets the frame changed flag.
    * @param ce The component event being processed
    */
   public void componentResized(ComponentEvent ce) {
      try {
         // If the component is this frame, change the frame state flag
         if (ce.getComponent() == this) {
            m_frameStateChanged = true;

            // Remove the frame as the listener because we only care about the first change
            removeComponentListener(this);
         }
      }
      catch (Throwable e) {
         VtdUtil.displayErrorBox(this, e, VtmMessage.formatMessage("3003"));
      }
   }

   /**
    * Not used
    * @param ce
    */
   public void componentShown(ComponentEvent ce) { }

   /**
    * Handle the destruction of the display frame window
    * @param force If set to true then the frame is closed even if the save is cancelled
    */
   public void destroyDisplay(boolean force) {
      // For a recording, the runtime data is only cleared, not destroyed
      boolean isRecordingDrilldown =
            ((VtmChartPanel) m_chartList.firstElement()).getChartAttrs().m_isRecording;

      // Playback frames are closed without saving
      if (m_toolbar instanceof VtmPlaybackToolBar) {
         VtmPlaybackToolBar tb = (VtmPlaybackToolBar) m_toolbar;

         tb.closePlayback();
      }
      // Not historical -- save the settings
      else if ((!saveSettings(true)) && (!force)) {
         return;
      }

      setVisible(false);

      // Remove any listeners
      removeWindowListener(this);
      // The global listeners are removed before the panels are destroyed, so focus and key events
      // no longer reach a frame that is being torn down.
      VtdUtil.removeGlobalFocusListener(this, m_chartFocusListener);
      VtdUtil.removeGlobalKeyListener(this, this);
      removeComponentListener(this);

      // Dispose of the button bar
      m_toolbar.dispose();

      // Destroy each of the chart panels
      int len = m_chartList.size();

      for (int i = 0; i < len; i++) {
          VtmChartPanel chartPanel = (VtmChartPanel) m_chartList.elementAt(i);   
          chartPanel.destroy();
      }

      // Recorded drilldowns keep their runtime data; only the link to this frame is cleared. All
      // other displays are fully destroyed by the window manager.
      if (!isRecordingDrilldown) {
         // Tell the frame manager to destroy our state including panels and runtime attributes
         VtmWinMan.destructRequest(m_displayRuntime);
      }
      else {
         m_displayRuntime.clearDisplayFrame();
      }

      // Clean up display frame
      m_displayRuntime         = null;
      m_chartList              = null;
      m_toolbar                = null;
      m_statusBar              = null;
      m_menuAdapter            = null;

      m_chartFocusListener = null;

      // Remove all components
      removeAll();

      // In screen reader mode the frame is hidden and emptied but not disposed.
      if (!VtdRegistry.isScreenReader()) {
         // The frame is not disposed in screen reader mode
         dispose();
      }
   }


   /**
    * Handle a play back command
    */
   public void doPlaybackCommand() {
      try {
         // Reset playback information and start again
         for (int i = 0; i < m_chartList.size(); i++) {
            ((VtmChartPanel) m_chartList.elementAt(i)).reset();
         }

         m_playback.startPlayback();
      }
      catch (Throwable e) {
         VtdUtil.displayErrorBox(this, e, VtmMessage.formatMessage("0056"));
      }
   }

   /**
    * Return the active chart panel
    */
   public VtmChartPanel getActivePanel() {
      return (m_toolbar != null ? m_toolbar.getActivePanel() : null);
   }

   public VtdAppContext getAppContext() {
      return (m_appContext);
   }

   /**
    * Return list of chart panels
    */
   public Vector getChartPanels() {
      return m_chartList;
   }

   /**
    * Return the display data object
    */
   public VtmDisplayRuntimeData getDisplayRuntime() {
      return m_displayRuntime;
   }

   /**
    * Return the playback processor
    */
   protected VtmPlayback getPlayback() {
      return m_playback;
   }

   /**
    * Get the toolbar for this frame
    */
   public VtmBaseToolBar getToolbar() {
      return m_toolbar;
   }

   /**
    * Disable all controls (the chart has terminated with an error)
    */
   public void handleError(VtmChartPanel  in_vtmChartPanel) {
      // Errors while disabling controls are swallowed, so error handling cannot raise a second
      // error.
      try {
         m_toolbar.setErrorState(in_vtmChartPanel);         // Update toolbar error state
         m_statusBar.setErrorState();                 // Update status bar error state
         m_menuAdapter.disableMenus();                 // Disable menu items 


         if (m_chartList != null) {
            // Disable popup menus
            for (int i = 0; i < m_chartList.size(); i++) {
               VtmChartPanel panel = (VtmChartPanel) m_chartList.elementAt(i);

               panel.disableMenus();
            }
         }
      }
      catch (Throwable t) {
         // If a problem occurs then there isn't much we can do
      }
   }

   /**
    * This method handles the focus event on any VtmChartPanel, so that we can set correct
    *   active panel regardless of what type of component the focus is gained on.
    * @param event The FocusEvent that represents the focus gain.
    */
   public void handleFocusEvent(FocusEvent event) {
      // Only permanent focus gains change the active panel. Temporary ones, such as focus moving
      // to a popup, are ignored.
      if ((!event.isTemporary())
            && (event.getID() == FocusEvent.FOCUS_GAINED)) {
         Cursor busyCursor = null;
         
         try {
            Component c = (Component) event.getSource();

            busyCursor = Vtd.setBusy(this);

            // Traverse up until we find chart panel...
            while ((c != null) && !(c instanceof VtmChartPanel)) {
               c = c.getParent();
            }

            // If found the chart panel, verify its not already the active panel on the toolbar
            if ((c != null) && (c != m_toolbar.getActivePanel())) {
               
                setActivePanel((VtmChartPanel) c);

            }
         }
         catch (Throwable t) {
            VtdUtil.displayErrorBox(this, t);
         }
         finally {
            Vtd.resetBusy(this, busyCursor);
         }
      }
   }

   /**
    * After realization, initiate the chart collection
    */
   private static synchronized void initChartCollection(Vector chartList)
         throws VtdException {
      // For each of the chart panels
      for (int i = 0; i < chartList.size(); i++) {
         VtmChartPanel chartPanel = (VtmChartPanel) chartList.elementAt(i);
         chartPanel.startCollection(true);
      }
   }

   /**
    * Initialize all of the charts in the frame
    */
   private VtmChartPanelInterface initCharts()
         throws VtdException, Exception {
      VtmChartPanelInterface displayFrame = null;

      // The factory fills the chart list with the created panels
      m_chartList = new Vector();

      // No parent panel at the top level
      displayFrame =
            VtmChartPanelFactory.createChartPanel(this, // displayFrame
                                                  null, // parentPanel
                                                  m_displayRuntime, m_liveDisplay, m_chartList);

      return (displayFrame);
   }

   /**
    * Initialize the menu panel
    */
   private void initMenuPanel() {
      // Create a menu bar
      MenuBar menuBar = new MenuBar();

      // Add any required menus to the menu bar
      m_menuAdapter = new VtmChartMenuAdapter(this, menuBar, m_liveDisplay, m_playback, m_appContext);

      setMenuBar(menuBar);
   }

   /**
    * Initialize the object.
    * Note that the addWindowListener() method cannot be called until a base
    * window classs has been instantiated.  This means that the 
    * VtmDisplayFrame subclass must instantiate the base class and then call 
    * addWindowListener() to activate this instance as the listener.
    * @param appContext    The VTM application context.
    * @param data          The display runtime data holding the chart definition.
    * @param liveDisplay   Indicates whether this is a live display or historical playback.
    * @exception VtdException
    */
   private void initialize(VtdAppContext appContext, VtmDisplayRuntimeData data, boolean liveDisplay)
         throws VtdException, Exception {
      m_appContext = appContext;

      // Set the "application" font
      try {
         VtdConsole.setApplicationFont(this);
      }
      catch (VtdException ve) {
         // Ignore font errors
      } 

      // Set the background of this frame
       setBackground(VtdUtil.CHART_BACKGROUND_COLOR);
      
      // The screen size is read once and shared by all frames, so a later change in screen
      // resolution is not seen.
      if (s_screenSize == null) {
         // Captured once for all instances...
         s_screenSize = getToolkit().getScreenSize();
      }

      // Not historical
      m_liveDisplay = liveDisplay;

      // Handle window listener callbacks to this window
      addWindowListener(this);

      // Get the Display instance
      m_displayRuntime = data;

      // Set the layout of this window
      setLayout(new java.awt.BorderLayout());

      VtmChartPanel firstSelectablePanel = null;

      // If this is the main display frame, the 'Center' portion of the layout
      //   contains the created chart panels.
      if (!m_isEmbedded) {
         VtmChartPanelInterface displayFrame = initCharts();

         // Set the frame icon
         setIconImage(m_appContext.getIconImage());

         // Add the chart panel to the display frame (in 'Center' portion of BorderLayout)
         add("Center", displayFrame.getLayoutComponent());

         // Determine the first selectable panel from the set of panels collected
         firstSelectablePanel = displayFrame.getFirstSelectablePanel();

      }
      // Embedded: the panels were supplied by the caller
      else {
         // An embedded frame needs at least one panel in the supplied list, because firstElement
         // fails on an empty Vector. The first panel supplies the interval and becomes the active
         // panel.
         VtmChartPanel firstIn = (VtmChartPanel) m_chartList.firstElement();
         firstSelectablePanel = firstIn;
      }

      // Create a toolbar
      if (m_liveDisplay) {
         m_toolbar = new VtmDisplayToolBar(this);
      }
      else {
         m_toolbar = new VtmPlaybackToolBar(this, m_displayRuntime.getPlayback());

         // Track this interface for command enable/disable
         m_playback = m_displayRuntime.getPlayback();
         m_playback.addPlaybackListener(this);
      }

      add("North", m_toolbar);

      // Create a status bar
      int interval = -1;

      // Only pass the interval if we need it
      if (allowRefresh() || !m_liveDisplay) {
         interval = firstSelectablePanel.getInterval();
      }

      m_statusBar = new VtmDisplayFrameStatusBar(m_liveDisplay, interval);
      add("South", m_statusBar);

      // Every panel is bound to this frame before the menus and focus listener exist, so panel
      // callbacks can reach the frame from then on.
      for (int i = 0; i < m_chartList.size(); i++) {
         VtmChartPanel panel = (VtmChartPanel) m_chartList.elementAt(i);

         // Attach each panel to this display frame
         panel.setDisplayFrame(this);
      }

      // Initialize the menu panel
      initMenuPanel();

      // Set the help book and topic for this frame
      setHelpBook(VtmHelpTopics.getHelpBook());
      setHelpTopic("vtmchart_display_window");

      // Create Focus Listener to track focus changes at display frame level
      m_chartFocusListener = new ChartFocusListener(this);
      VtdUtil.addGlobalFocusListener(this, m_chartFocusListener);

      // If this is the main display frame
      if (!m_isEmbedded) {
         // Embedded frames are never sized or shown here; their caller is responsible for that.
         VtmSavedDisplayState savedState = m_displayRuntime.getDisplayData().getSavedState();

         // If this frame has a saved state change its size, otherwise set its default size
         if ((savedState != null) && (savedState.m_frameDimensions != null)) {
            setFrameSize(savedState.m_frameDimensions, savedState.m_topLeftCorner);
         }
         else {
            setFrameSize();
         }
      }

      // Set the active chart panel to the first selectable panel
      setActivePanel(firstSelectablePanel);

      if (m_appContext.getApp() != null)
         setHelpProvider(((BufferedApplet)m_appContext.getApp()).getHelpProvider());

      // If this is a single chart display, highlight the only panel
      if (m_chartList.size() == 1) {
         firstSelectablePanel.setHighlight(true);
      }

      // Display chart window
      if (!m_isEmbedded) {
         // The frame must be visible and painted before collection starts, so the toolbar
         // components exist when data arrives.
         setVisible(true);

         toFront();

         // Force all components to be created so that we can initialize the toolbar
         paintAll(getGraphics());

         // If this is a live display
         if (m_liveDisplay) {
            // Start the chart collection
            initChartCollection(m_chartList);
         }

         // Timestamp the initialization.
         m_exceededTimestamp = System.currentTimeMillis();

         // Capture all keyboard events through this window
         VtdUtil.addGlobalKeyListener(this, this);

         // Playback frames close along with the application frame when that frame is hidden.
         if (!m_liveDisplay) {
            // When the application window is hidden, close this one too
            m_appContext.getApp().getFrame().addComponentListener(new VtmDisplayFrame.RecordingCloser());
         }
      }
   }

   /**
    * Is this a group chart
    */
   public boolean isGroupChart() {
      boolean retVal = false;

      if (m_displayRuntime.isChartGroup()) {
         retVal = true;
      }

      return retVal;
   }

   /**
    * Handle key events: F1 shows help
    */
   public void keyPressed(KeyEvent keye) {
      Vtd.TRACE("VtmDisplayFrame.keyPressed(" + keye + ")");

      switch (keye.getKeyCode()) {
         case KeyEvent.VK_F1 :
            // Show the help topic
            ((BaseAppComponent) VtmWinMan.getMainPanel())
                  .showHelpTopic(VtmHelpTopics.getHelpBook(), "vtmchart_display_window");
            break;

         default:
            // Do nothing
            break;
      }
   }

   public void keyReleased(KeyEvent ke) {
   }

   public void keyTyped(KeyEvent ke) {
   }

   /**
    * Notify all registered listeners when the display frame is opening (200) or closing (201).
    * @param event   The integer value indicating which listener method is to be called.
    */
   private void notifyDisplayFrameListeners(int event, WindowEvent winEvent) {
      if ((m_displayFrameListeners == null) || (m_displayFrameListeners.size() == 0)) {
         Vtd.TRACE("VtmDisplayFrame.notifyDisplayFrameListeners: NO LISTENERS");
         return;
      }

      // For each item in the list of display frame listeners
      for (int idx = 0; idx < m_displayFrameListeners.size(); idx++) {
         // Invoke the listener indicated by the event parameter
         VtmDisplayFrameListener listener =
               (VtmDisplayFrameListener) m_displayFrameListeners.elementAt(idx);

         // Any other value is only traced.
         switch (event) {
            case WindowEvent.WINDOW_OPENED:
               listener.displayFrameOpening(this, winEvent);
               break;

            case WindowEvent.WINDOW_CLOSING:
               listener.displayFrameClosing(this, winEvent);
               break;

            default:
               Vtd.TRACE("VtmDisplayFrame.notifyDisplayFrameListeners: UNKNOWN EVENT = " +
                         event);
               break;
         }
      }
   }

   public void onChangePlaybackState(int state) {
      // Update the state of the charts
      chartStateChanged(m_toolbar.getActivePanel());
   }

   /**
    * Pause/Resume collection for all charts
    * @param pause  Paused if true, resumed if false
    */
   public void pauseResumeAllPanels(boolean pause) {
      // Loop through the chart list
      int size = m_chartList.size();

      for (int i = 0; i < size; i++) {
         VtmChartPanel panel = (VtmChartPanel) m_chartList.elementAt(i);

         // Attempt to pause/resume the collection, depending on pause parameter
         boolean timerPaused = panel.getChartAttrs().m_timerPaused;

         // Only panels whose state differs from the request are touched, so calling this twice has
         // no further effect.
         if (pause && !timerPaused) {
            panel.stopCollection();
         }
         else if (!pause && timerPaused) {
            panel.startCollection();
         }
      }
   }

   /**
    * Print the frame.
    */
   public void printFrame() {
      m_menuAdapter.printFrame();
   }

   /**
    * Remove a display frame listener from the internal collection.
    * @param listener   The listener to be deleted.
    */
   public void removeDisplayFrameListener(VtmDisplayFrameListener listener) {
      if (m_displayFrameListeners != null) {
         m_displayFrameListeners.removeElement(listener);
      }
   }

   /**
    * Create a report of the frame.
    */
   public void reportFrame() {
      VtmDisplayData data = m_displayRuntime.getDisplayData();
      VtmDisplayReporter.createReport(m_chartList, data.getFrameLabel(), data.getLabel(),
                                      data.getVtdService().getLabel(),
                                      data.getVtdService().getServiceType().getLabel(),
                                      m_liveDisplay);
   }

   /**
    * Determines whether the user wants to save any changes to the frame state.
    * @param prompt  'true' - user should be prompted for saving a changed display state.<br>
    *                ** 'false' ** - the state will be saved without prompting the user.
    * @return 'false' if the user cancelled the save; otherwise 'true'.
    */
   public boolean saveSettings(boolean prompt) {
      boolean returnVal = true;

      try {
         // If the repository session is unavailable, there is nothing to save.
         if (!(VtdRepositorySession.isAvailable()))
            return (true);

         // Check the frame state
         boolean stateHasChanged = VtmSavedDisplayState.stateHasChanged(m_displayRuntime);

         // Nothing is saved when neither the display state nor the frame geometry has changed. A
         // geometry-only change is saved without prompting.
         if (!stateHasChanged && !m_frameStateChanged) {
            return (true);
         }

         // By default the save is local; the dialog may choose otherwise.
         boolean localOnly = true;

         if (stateHasChanged && prompt) {
            VtmConfirmSaveDlg dlg = new VtmConfirmSaveDlg(this);

            // Status 0 means the dialog has not been answered yet; 1 means save was chosen.
            while (dlg.getStatus() == 0) {
               // Wait for user to hit OK/CANCEL button logic in dlg
            }

            if (dlg.getStatus() == 1) {
               returnVal = true;           // User selected save
            }
            else {
               returnVal = false;          // User selected cancel
            }

            localOnly = dlg.doSave();
         }

         // If the user cancels, nothing is stored, the changed flag stays set, and false is
         // returned so the caller can keep the frame open.
         if (returnVal) {
            // Store the display information
            VtmSavedDisplayState.saveDisplayState(m_displayRuntime, localOnly);

            // Update all active states with this saved state
            VtmWinMan.updateStates(m_displayRuntime.getDisplayData(), localOnly);

            // Reset the flag
            m_frameStateChanged = false;
         }
      }
      catch (Throwable e) {
         VtdUtil.displayErrorBox(this, e,
                                 VtmMessage.formatMessage("0080",
                                                          new Object[]{e.getMessage() == null
                                                                       ? e.toString() :
                                                                       e.getMessage()}),
                                 true, true);
      }

      return returnVal;
   }

   /**
    * Set the active chart panel
    *
    * @param chartPanel  The newly active panel
    */
   public void setActivePanel(VtmChartPanel chartPanel)
         throws VtdException {
      // If the panel has been destroyed, do not set it active...
      if (!chartPanel.getChartAttrs().m_isAlive) {
         return;
      }

      // Only when the toolbar and the menus exist
      if ((m_toolbar != null) && (m_menuAdapter != null)) {
         // Get the current active panel
         VtmChartPanel activePanel = m_toolbar.getActivePanel();

         // Return if this panel is already the active panel
         if (activePanel == chartPanel) {
            return;
         }

         // Reset the old highlight
         if (activePanel != null) {
            activePanel.deselect();
         }

         m_toolbar.setActivePanel(chartPanel);
         m_menuAdapter.setMenuState(chartPanel, null);

         try {
            // Select the active panel
            Component parentPanel = chartPanel.getParentPanel();
            Container subPanel    = chartPanel;

            // Traverse the composite panel, updating active child panel for each one
            while ((subPanel != null) && (parentPanel != null)) {
               if (parentPanel instanceof VtmCompositeChartPanel) {
                  ((VtmCompositeChartPanel) parentPanel).setActivePanel(chartPanel);
               }
               subPanel     = (Container) parentPanel;
               parentPanel = parentPanel.getParent();
            }
         }
         catch (Throwable e) {
            VtdUtil.displayErrorBox(this, e);
         }
      }
      // Else don't change the panel state
      return;
   }

   /**
    * Update the frame for the specified display.
    * @param data   The display definition.
    */
   public void setDisplayData(VtmDisplayData data) {
      // Update the frame title
      setTitle(data.getFrameLabel());

      // If there is only one chart, then update the panel title as well
      if (m_chartList.size() == 1) {
         ((VtmChartPanel) m_chartList.elementAt(0)).refreshTitle();
      }

      // Reset the flag
      m_frameStateChanged = false;
   }

   /**
    * Set the initial size of the frame
    */
   private final void setFrameSize() {
      // Load the attributes
      Dimension size = null;

      size = m_displayRuntime.getDisplayAttrs().getDisplayFrameSize();

      if (size == null) {
         size = getPreferredSize();
      }

      int listSize = m_chartList.size();

      if ((listSize == 1) && (size == null)) {
         // Set the size to the chart size adjusting the height for the toolbar
         // and status bar
         size.width = Math.min(CHART_WIDTH + 40, s_screenSize.width - 2 * FRAME_MARGIN);
         size.height = Math.min(CHART_HEIGHT + size.height, s_screenSize.height - 2 * FRAME_MARGIN);
      }

      // The minimum width also makes room for the whole toolbar plus 10 pixels. Example: a
      // 500-pixel toolbar raises the minimum from 440 to 510.
      int minWidth = Math.max(FRAME_MIN_WIDTH, m_toolbar.getPreferredSize().width + 10);

      int minHeight = FRAME_MIN_HEIGHT;

      // Frames with more than 6 panels use at least 680x460. Frames with 4 to 6 panels use at
      // least 550x400 (150*3+100 by 110*3+70). Smaller frames use 440 by 320 (110*2+100).
      if (listSize > 6) {
         minWidth = Math.max(minWidth, GROUP_FRAME_MIN_WIDTH);
         minHeight = GROUP_FRAME_MIN_HEIGHT;
      }
      else if (listSize >= 4) {
         minWidth = Math.max(minWidth, SMALL_GROUP_FRAME_MIN_WIDTH);
         minHeight = SMALL_GROUP_FRAME_MIN_HEIGHT;
      }

      // Don't allow smaller than min size.

      if (size.width < minWidth) {
         size.width = minWidth;
      }

      if (size.height < minHeight) {
         size.height = minHeight;
      }

      // Cascade the window
      s_frameLoc.x += FRAME_MARGIN;
      s_frameLoc.y += FRAME_MARGIN;

      // Constrain to the boundaries of the screen
      if ((s_frameLoc.x + size.width > s_screenSize.width)
            || (s_frameLoc.y + size.height > s_screenSize.height)) {
         s_frameLoc.x = FRAME_MARGIN;
         s_frameLoc.y = FRAME_MARGIN;
      }

      // A copy of the shared cascade point is passed, because setFrameSize may change the point it
      // receives.
      setFrameSize(size, new Point(s_frameLoc));
   }

   /**
    * Set the size of the frame
    */
   private void setFrameSize(Dimension size, Point screenPos) {
      // Constrain to the boundaries of the screen
      if (size.width + screenPos.x > s_screenSize.width) {
         screenPos.x = FRAME_MARGIN;

         // If width not ok still, use origin x and truncate width
         if (size.width + screenPos.x > s_screenSize.width) {
            screenPos.x = 0;
            size.width = s_screenSize.width;
         }
      }

      // The same two-step rule as for the width, applied vertically.
      if (size.height + screenPos.y > s_screenSize.height) {
         screenPos.y = FRAME_MARGIN;

         // If height not ok still, use origin y and truncate height
         if (size.height + screenPos.y > s_screenSize.height) {
            screenPos.y = 0;
            size.height = s_screenSize.height;
         }
      }

      setSize(size);
      setLocation(screenPos);
   }

   public void setMenuState(VtmChartPanel chartPanel) {
      m_menuAdapter.setMenuState(chartPanel, null);
   }

   public void setMenuState(VtmChartPanel chartPanel, VtdResource vtdResource,
                            String metricGroupName, VtdDataRow row) {
      m_menuAdapter.setMenuState(chartPanel, vtdResource, metricGroupName, row);
   }

   /**
    * Set the painting enabled state for all of the Netcharts graphs within the frame
    * @param mode  Indicates if painting should be enabled
    */
   public void setNetchartsPaintNewData(boolean mode) {
      // Set paint on/off for all the netcharts in this frame
      if (m_chartList != null) {
         int size = m_chartList.size();

         for (int i = 0; i < size; i++) {
            ((VtmChartPanel) m_chartList.elementAt(i)).getChart().setPaintingEnabled(mode);
         }
      }
   }

   /**
    * Set the painting for all of the netcharts within the frame
    */
   public void setNetchartsPainting(boolean paint) {
      setNetchartsPainting(paint, false);
   }

   /**
    * Set the painting for all of the netcharts within the frame or the first one
    */
   public void setNetchartsPainting(boolean paint, boolean firstOnly) {
      // Set paint on/off for all the netcharts in this frame
      if (m_chartList != null) {
         for (int i = 0; i < m_chartList.size(); i++) {
            ((VtmChartPanel) m_chartList.elementAt(i)).setNetchartsPainting(paint);

            if (firstOnly) {
               break;
            }
         }
      }
   }

   /**
    * Set timers for all charts.
    */
   public void setTimers(int refreshRate) {
      // Set the refresh rate for each of the chart timers
      updateRefreshRate(refreshRate, true);
   }

   /**
    * Update the frame visibility
    * @param visible  The visibility state
    */
   public void setVisible(boolean visible) {
      if (visible) {
         Dimension size = getSize();
         super.setVisible(visible);
         // Store the menu bar height
         m_menuBarHeight = getSize().height - size.height;
      }

      else {
         super.setVisible(visible);
      }
   }

   /*------------ Timer event functions ---------------- */

   /**
    * Update the refresh rate for this chart
    * @param refreshRate      The update rate in seconds
    */
   public void updateRefreshRate(int refreshRate) {
      updateRefreshRate(refreshRate, false);
   }

   /**
    * Update the refresh rate for this chart
    * @param refreshRate      The update rate in seconds
    * @param isTableUpdate   Forces the rate to be applied
    */
   public void updateRefreshRate(int refreshRate, boolean isTableUpdate) {
      try {
         // Table updates always apply the new rate, including decreases. Panel requests only apply
         // increases, and only after the operator has been notified.
         boolean updateRate = isTableUpdate;

         // An increase requested by a panel (not a table update) is applied at most once per 10
         // seconds. Within that window the request is dropped and the rate stays unchanged.
         if (!isTableUpdate && (m_refreshRate < refreshRate)) {
            // See if the operator has already been notified within the wait period (seconds)
            if (((System.currentTimeMillis() - m_exceededTimestamp) / 1000) > 10) {
               m_exceededTimestamp = System.currentTimeMillis();

               //Issue message to notify operator
               m_menuAdapter.updateRefreshRate(m_displayRuntime.getDisplayData().getLabel());
               updateRate = true;
            }
         }

         // If a table update or a notified, rate change
         if (updateRate) {
            // Store the new value
            m_refreshRate = refreshRate;

            // Inform the listener (Display instance) of the new refresh rate
            m_displayRuntime.setTimer(m_refreshRate);

            // Notify the status bar
            m_statusBar.setRefreshRate(m_refreshRate);
         }
      }
      catch (Throwable e) {
         VtdUtil.displayErrorBox(this, e, VtmMessage.formatMessage("0049"));
      }
   }

   /**
    * Update the timestamp
    * @param timestamp  The new timestamp
    */
   public void updateTimestamp(long timestamp) {
      // Only update the status bar if this timestamp is newer than the last one
      if ((m_timestamp < timestamp) && (m_statusBar != null)) {
         // Updates to the status bar text are serialized on the status bar object itself.
         synchronized (m_statusBar) {
            m_statusBar.setTimestamp(timestamp);
         }
      }

      // The stored timestamp is overwritten even when it is older, so an older value lowers the
      // threshold for the next status bar update.
      m_timestamp = timestamp;
   }

   /*------------ Window listener functions ---------------- */

   public void windowActivated(WindowEvent ce) {
   }

   public void windowClosed(WindowEvent ce) {
   }

   public void windowClosing(WindowEvent ce) {
      // Only destroy the display if it has not already been destroyed
      try {
         // The display may already have been destroyed by another path. Listeners are told about
         // the close in either case.
         if (m_displayRuntime != null) {
            destroyDisplay(false);
         }

         notifyDisplayFrameListeners(WindowEvent.WINDOW_CLOSING, ce);
      }
      catch (Throwable e) {
         VtdUtil.displayErrorBox(this, e, VtmMessage.formatMessage("0040"));
      }
   }

   public void windowDeactivated(WindowEvent ce) {
   }

   public void windowDeiconified(WindowEvent ce) {
   }

   public void windowIconified(WindowEvent ce) {
   }

   public void windowOpened(WindowEvent event) {
      try {
         // Notify display frame listeners that this display frame is opening.
         notifyDisplayFrameListeners(WindowEvent.WINDOW_OPENED, event);

         // If the repository session is unavailable, don't listen for component changes.
         if (!(VtdRepositorySession.isAvailable()))
            return;

         // Listen for the first move or resize of this frame
         addComponentListener(this);

      }
      catch (Throwable e) {
         VtdUtil.displayErrorBox(this, e, VtmMessage.formatMessage("3003"));
      }
   }

   /**
    * Inner class used to capture ChartPanel FocusEvent
    */
   static class ChartFocusListener
         extends FocusAdapter {
      // The instance of VtmDisplayFrame that owns this inner class
      private final VtmDisplayFrame frame;

      /**
       * Create an instance of the class.
       */
      ChartFocusListener(VtmDisplayFrame frame) {
         this.frame = frame;
      }

      /*** FocusListener methods ***/

      public void focusGained(FocusEvent fe) {
         frame.handleFocusEvent(fe);
      }
   }   // End inner class ChartFocusListener

   /**
    * Inner class used to close this frame when the application frame is hidden.
    */
   public class RecordingCloser
         implements ComponentListener {
      public void componentHidden(ComponentEvent evt) {
         evt.getComponent().removeComponentListener(this);

         // If the display is already destroyed, only the window is released. The listener is
         // removed first so the frame is closed only once.
         if (m_displayRuntime == null) {
            VtmDisplayFrame.this.dispose();
         }
         else {
            VtmDisplayFrame.this.destroyDisplay(false);
         }
      }

      public void componentMoved(ComponentEvent evt) {
      }

      public void componentResized(ComponentEvent evt) {
      }

      public void componentShown(ComponentEvent evt) {
      }
   }   // End inner class RecordingCloser
}   // End class definition
