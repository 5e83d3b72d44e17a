package oracle.sysman.vtm;

import java.awt.CheckboxMenuItem;
import java.awt.Cursor;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.MenuShortcut;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.toolBar.ToolBarToggleButton;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdClassDefaultChart;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdObject;
import oracle.sysman.vtd.VtdRepositorySession;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.VtdTool;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdHelpManager;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;
import oracle.sysman.vtd.guiUtil.VtdOKDialogListener;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.chart.VtmDiagStateMenu;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;
import oracle.sysman.vtm.dialog.VtmLimitSelectionDlg;
import oracle.sysman.vtm.dialog.VtmRateChangeDialog;
import oracle.sysman.vtm.dialog.VtmRecordDialog;
import oracle.sysman.vtm.dialog.VtmSaveChartAsDialog;
import oracle.sysman.vtm.dialog.VtmTimerDialog;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * The adapter for the menu in the chart display window.
 */

public class VtmChartMenuAdapter implements ActionListener, ItemListener, VtdOKDialogListener
{
    /**
     * Single chart this adapter serves in popup mode. It is null in menu-bar mode, where the
     * active chart comes from m_displayFrame instead (see getActivePanel).
     */
    VtmChartPanel m_chartPanel;
    /**
     * Owning display frame in menu-bar mode. It is null in popup mode, where getDisplayFrame asks
     * m_chartPanel for its frame instead.
     */
    private VtmDisplayFrame m_displayFrame;
    /**
     * Mode switch read throughout the class: true (popup on one panel) unless the frame
     * constructor clears it. addItem, getFrame, getActivePanel and most init branches choose
     * between popup and menu bar by it.
     */
    private boolean m_isPanel = true;
    /**
     * Target of addItem in menu-bar mode only; in popup mode the top-level menus go into m_popup
     * instead.
     */
    private MenuBar m_menuBar;
    private PopupMenu m_popup;
    /**
     * File and help menus exist only in menu-bar mode, the collection menu only for a live display
     * that allows refresh, and the drilldown menu only for a live display, so disableMenus and
     * setMenuState null-check or guard them.
     */
    private Menu m_fileMenu = null;
    private Menu m_recordingMenu = null;
    private Menu m_playbackMenu = null;
    private Menu m_viewMenu = null;
    private Menu m_collectionMenu = null;
    private Menu m_drilldownMenu = null;
    private Menu m_helpMenu = null;
    /**
     * Fixed items. actionPerformed identifies the clicked one by reference against these fields,
     * so an item that was never created in this mode simply never matches.
     */
    private MenuItem m_recStart = null;
    private MenuItem m_recStop = null;
    private MenuItem m_playbackStart = null;
    private MenuItem m_playbackStop = null;
    private MenuItem m_playbackPause = null;
    private MenuItem m_playbackFF = null;
    private MenuItem m_playbackReset = null;
    private MenuItem m_print = null;
    private MenuItem m_report = null;
    private MenuItem m_close = null;
    private MenuItem m_save = null;
    private MenuItem m_saveAs = null;
    /**
     * Chart-type checkboxes indexed by the type code passed to setChartType (0 to 4). setMenuState
     * unticks them all, ticks the one matching the chart and enables them from a bitmask.
     */
    private CheckboxMenuItem [] m_chartTypes = null;
    private CheckboxMenuItem m_horizontal = null;
    private CheckboxMenuItem m_vertical = null;
    private MenuItem m_collInterval = null;
    private MenuItem m_collOptions = null;
    private MenuItem m_collPauseResume = null;
    private MenuItem m_refresh = null;
    private MenuItem m_history = null;
    private MenuItem m_usingHelp = null;
    private MenuItem m_helpContents = null;
    private MenuItem m_helpOnItem = null;
    private MenuItem m_helpSearch = null;
    private MenuItem m_helpWindow = null;
    private MenuItem m_helpGroupChart = null;
    /**
     * Created lazily by setMenuState the first time an event-test resource is selected on a panel
     * with thresholds; after that it is only enabled or disabled.
     */
    private MenuItem m_setThresholds = null;

    /**
     * True for a live display, false for playback. It selects between the recording, collection
     * and drilldown menus and the playback menu.
     */
    private boolean m_liveDisplay;
    /**
     * Drilldown charts and tools found by the last getDrilldowns and getTools call on this
     * adapter. actionPerformed looks up a clicked item's label in them, and getDoubleClickName
     * reads the first drilldown.
     */
    private Vector m_drilldowns;
    private Vector m_callbacks;
    /**
     * Data row recorded by setMenuState and passed to processDrilldown and processCallback.
     */
    protected VtdDataRow  m_callbackDataRow = null;
    /**
     * Instance name and resource recorded by the last setMenuState. setMenuState compares against
     * them by reference to decide on a drilldown rebuild, and drilldown, tool and threshold
     * actions run with them.
     */
    private String m_drilldownInstName = null;
    private VtdResource m_drilldownLastResource = null;
    /**
     * Chart passed to the last setMenuState; a different chart on the next call triggers a
     * drilldown rebuild.
     */
    private VtmChartPanel m_lastActivePanel = null;
    /**
     * Playback controller, set only by the frame constructor and used by the playback items.
     */
    private VtmPlayback m_playback;
    /**
     * Report source used by generateReport for a panel with no display frame; while null, a
     * single-chart report is made instead.
     */
    private VtmReportInfoInterface m_summaryReportInfo = null;
    private VtdAppContext m_appContext;

    /**
     * Action commands stamped on the dynamically built drilldown and tool items. actionPerformed
     * routes those by command and label instead of by reference, since the items are rebuilt.
     */
    public static final String S_DRILLDOWN="Drilldown";
    private static final String S_TOOL="Tool";

    /**
     * MenuAdapter
     *
     */
    protected VtmChartMenuAdapter(
        VtmChartPanel chart,
        PopupMenu popup, boolean liveDisplay, VtdAppContext ctx)
    {
        // Popup-mode setup: m_displayFrame, m_menuBar and m_playback stay null. initMenu must run
        // last because it reads these fields.
        m_chartPanel = chart;
        m_popup = popup;
        m_liveDisplay = liveDisplay;
        m_appContext = ctx;
        initMenu();
    }

    /**
     * MenuAdapter
     *
     */
    protected VtmChartMenuAdapter(
        VtmDisplayFrame frame, 
        MenuBar menuBar, boolean liveDisplay,
        VtmPlayback playback, VtdAppContext ctx)
    {
        // Menu-bar mode is set before initMenu so every init method builds the frame's menus
        // rather than popup entries.
        m_isPanel = false; 
        m_displayFrame = frame;
        m_menuBar = menuBar;
        m_liveDisplay = liveDisplay;
        m_playback = playback;
        m_appContext = ctx;
        initMenu();
    }

    public void actionPerformed(ActionEvent e)
    {
        MenuItem source = null;
        Cursor cursor = null;
        try
        {
            // Resolved once per event: the frame's active panel in menu-bar mode, or this
            // adapter's own panel in popup mode.
            VtmChartPanel chart = getActivePanel();
            // The busy cursor covers the whole handler and is restored in the finally block, also
            // when a handler throws.
            cursor = Vtd.setBusy(this.getFrame());

            source = (MenuItem)e.getSource();
            String command = e.getActionCommand();
    
            // Fixed items take this branch. The else branch runs only for a non-null command equal
            // to S_DRILLDOWN or S_TOOL, or when the source is the drilldown menu itself. Example:
            // a drilldown item carries command S_DRILLDOWN, so it skips all the reference checks
            // below.
            if (command == null || 
                   ((source != m_drilldownMenu)
                    && !command.equals(S_DRILLDOWN)
                    && !command.equals(S_TOOL)) )
            {
                if (source == m_print)
                    {
                    printFrame();
                    }
                else if (source == m_report)
                    {
                    generateReport();
                    }
                else if (source == m_save)
                    {
                    // Saves through the display frame; the save item is created only in menu-bar
                    // mode, where that frame exists.
                    getDisplayFrame().saveSettings(false);
                    }
                else if (source == m_saveAs)
                    {
                    saveChartAs();
                    }
                else if (source == m_close)
                    {
                    // Closes by handing the frame its own WINDOW_CLOSING event, so the frame's
                    // normal close handling runs.
                    m_displayFrame.windowClosing(
                     new WindowEvent(this.getFrame(),
                                     WindowEvent.WINDOW_CLOSING));
                    }
                else if (source == m_collPauseResume)
                    {
                    // false marks a user-requested pause or resume, not one done for a refresh.
                    pauseResume(false);
                    }
                else if (source == m_collInterval)
                    {
                    // Seeds the timer dialog with the chart's current interval and its allowed
                    // minimum and maximum. The dialog reports back to this adapter through
                    // okDialogDone, which calls handleTimerDialog.
                    VtmChartRuntimeData runtime = chart.getChartRuntimeData();
                    VtmTimerDialog dialog = new VtmTimerDialog(
                                                this.getFrame(),
                                                chart.getInterval(),
                                                runtime.getTimerMin(),
                                                runtime.getTimerMax(),
                                                this);
                    ((VtdOKDialog)dialog).setVisible(true);
                    }
                else if (source == m_collOptions)
                    {
                    VtmLimitSelectionDlg dialog = new VtmLimitSelectionDlg(
                          getFrame(), chart.getChartRuntimeData());

                    // Collection parameters change only when the dialog reports OK.
                    if (((VtdOKDialog)dialog).isOK())
                       chart.setCollectionParams(dialog.getParamsPanel());
                    }
                else if (source == m_refresh)
                    {
                    doRefresh();
                    }
                else if (source == m_recStart)
                    {
                    startRecord();
                    }
                else if (source == m_recStop)
                    {
                    VtmWinMan.stopRecording(getDisplayFrame());
                    }
                else if (source == m_playbackStart)
                    {
                    // Status 0 starts playback through the frame; any other status resumes the
                    // current playback. Playback items exist only in menu-bar mode, where
                    // m_playback is set.
                    if (m_playback.getStatus() == 0)
                        {
                        getDisplayFrame().doPlaybackCommand();
                        }
                    else
                        {
                        m_playback.resumeNormalPlayback();
                        }
                    }
                else if (source == m_playbackStop)
                    {
                    m_playback.stopPlayback();
                    }
                else if (source == m_playbackPause)
                    {
                    m_playback.pausePlayback();
                    }
                else if (source == m_playbackFF)
                    {
                    m_playback.ffwdPlayback();
                    }
                else if (source == m_playbackReset)
                    {
                    m_playback.resetPlayback();
                    }
                else if (source == m_usingHelp)
                    {
                    m_appContext.showUsingHelp();
                    }
                else if (source == m_helpContents)
                    {
                    // Each of the three help actions below prefers the main panel when the window
                    // manager has one and falls back to the application context otherwise.
                    if (VtmWinMan.getMainPanel() != null)
                        {
                        ((BaseAppComponent)VtmWinMan.getMainPanel()).showHelpContents();
                        }
                    else
                        {
                        m_appContext.getApp().showHelpContents();
                        }
                    }
                else if (source == m_helpSearch)
                    {
                    if (VtmWinMan.getMainPanel() != null)
                        {
                        ((BaseAppComponent)VtmWinMan.getMainPanel()).showHelpSearch();
                        }
                    else
                        {
                        m_appContext.getApp().showHelpSearch();
                        }
    
                    }
                else if (source == m_helpWindow)
                    {
                    if (VtmWinMan.getMainPanel() != null)
                        {
                        ((BaseAppComponent)VtmWinMan.getMainPanel()).showHelpTopic(
                                VtmHelpTopics.getHelpBook(), "vtmchart_display_window");
                        }
                    else
                        {
                        m_appContext.showHelpTopic(VtmHelpTopics.getHelpBook(), "vtmchart_display_window");
                        }
                    }
                else if (source == m_helpOnItem)
                    {
                    VtdObject vtdObject = null;
                    // Menu-bar mode asks the active panel for its object; popup mode uses this
                    // adapter's own panel.
                    if (!m_isPanel)
                        {
                        vtdObject = chart.getChartRuntimeData().getChartData().getVtdObject();
                        }
                    else
                        {
                        vtdObject = m_chartPanel.getChartRuntimeData().getChartData().getVtdObject();
                        }
                   
                    // With no VtdObject to describe, general help contents are shown instead.
                    if (vtdObject != null)
                        {
                        VtdHelpManager.showHelpForObject(getFrame(), vtdObject);
                        }
                    else
                        {
                        ((BaseAppComponent)VtmWinMan.getMainPanel()).showHelpContents();
                        }
                    }
                else if (source == m_helpGroupChart)
                    {
                    // Group help describes the display as a whole, taken from the frame's display
                    // runtime; the item exists only for group charts in menu-bar mode.
                    VtdObject vtdObject =
                        m_displayFrame.getDisplayRuntime().getVtdObject();

                    if (vtdObject != null)
                        {
                        VtdHelpManager.showHelpForObject(m_displayFrame, vtdObject);
                        }
                    else
                        {
                        ((BaseAppComponent)VtmWinMan.getMainPanel()).showHelpContents();
                        }
                    }
                else if (source == m_setThresholds)
                    {
                    // The threshold context is the resource and instance name recorded by the last
                    // setMenuState.
                    VtmDiagStateMenu menu = chart.getDiagState().getStateMenu();
                    menu.setContext(m_drilldownLastResource, m_drilldownInstName);

                    menu.setThresholds();
                    }
                else
                    VtdUtil.displayErrorBox(chart, VtmMessage.formatMessage("0124", new Object[] { source.getLabel()}));
                }
            else 
                {
                // A command equal to message 6102, the label addHistorical gives its item,
                // launches the CP drilldown. The remaining commands are resolved by label against
                // the lists from the last menu build.
                if ((command != null) && command.equals(VtmMessage.getMessage("6102")))
                    {
                    chart.launchCPDrilldown();
                    }
                else if (command.equals(S_DRILLDOWN))
                    { // Find the drilldown
                    // A label not found in m_drilldowns shows error 0124 with that label instead.
                    VtdChart dd = (VtdChart)VtdUtil.findVtdObjectByLabel(
                        m_drilldowns, source.getLabel());

                    // The chart runs the drilldown with the row, instance name and resource
                    // recorded by setMenuState.
                    if (dd != null)
                        chart.processDrilldown(
                             dd, 
                             m_callbackDataRow,          
                             m_drilldownInstName,
                             m_drilldownLastResource);
                    else
                        {
                        VtdUtil.displayErrorBox(chart, VtmMessage.formatMessage("0124", new Object[] { source.getLabel()}));
                        }
                    }
                else // S_TOOL
                    {
                    // Any other command reaching this branch is treated as a tool and looked up by
                    // label in m_callbacks.
                    VtdTool call = (VtdTool)VtdUtil.findVtdObjectByLabel(
                        m_callbacks, source.getLabel());
                          
                    if (call != null)
                        chart.processCallback(
                            call, 
                            m_callbackDataRow,
                            m_drilldownInstName,
                            m_drilldownLastResource);
                    else
                        {
                        VtdUtil.displayErrorBox(chart, VtmMessage.formatMessage("0124", new Object[] { source.getLabel()}));
                        }
                    }
                }
        } 
        catch (Throwable be)
        {
            // Any failure, runtime errors from the handlers included, is reported with message
            // 0030 and the item's label. An empty label is used when the failure came before
            // source was assigned.
            Object [] methodArgs = 
                {(source == null ? "" : source.getLabel())};
            VtdUtil.displayErrorBox(this.getFrame(), be, 
              VtmMessage.formatMessage("0030",methodArgs));
        }
        finally
        {
            Vtd.resetBusy(this.getFrame(), cursor);
        }
    } // endmethod: actionPerformed(ActionEvent e)

    /**
     * Add drilldown entries to the drilldown menu for the passed on resource and instance.
     */
    private void addDrilldowns(Menu parent, VtdResource resource, String instName)
    {
        // Clears this adapter's lists; the loop below fills the lists of each chart's own adapter.
        m_drilldowns = null;
        m_callbacks = null;
        Cursor cursor = null;
        try
        {
            cursor = Vtd.setBusy(this.getFrame());
            VtmChartPanel chart = getActivePanel();
            // No active chart means nothing to list; the finally block still restores the cursor.
            if (chart == null)
                return;

            VtmChartPanelInterface highPanel = null;
            // Only in menu-bar mode can a highlighted composite panel stand in for the active
            // chart.
            if (!m_isPanel)
                {
                highPanel = chart.getHighlightPanel();
                }

            Vector charts = new Vector();
            // A highlight panel other than the chart is treated as a composite and expanded into
            // its chart panels. Otherwise only the active chart is searched.
            if (highPanel != null && highPanel != chart)
                {
                ((VtmCompositeChartPanel)highPanel).getChartPanels(charts);
                }
            else
                {
                charts.addElement(chart);
                }

            boolean ddFound = false;
            // The historical item goes in first, so the separators added after it divide it from
            // drilldowns and tools.
            boolean ghCalled = addHistorical(parent, charts);
            boolean calledSet = false;
            for (int i = 0; i < charts.size(); i++)
                {
                VtdResource res = null;
                String inst = null;
                boolean result;

                VtmChartPanel nextChart = (VtmChartPanel)charts.elementAt(i);
                // Only the active chart gets the selected resource and instance; other charts of a
                // composite are queried with null for both.
                if (nextChart == chart)
                    {
                    res = resource;
                    inst = instName;
                    }

                // Each chart's own menu adapter builds its entries into the shared parent menu.
                // Those entries therefore report clicks to that adapter and are resolved against
                // its drilldown and tool lists.
                result = nextChart.getChartMenuAdapter().getDrilldowns(
                             parent, nextChart, res, inst, ghCalled);

                if (result)
                    {
                    ddFound = true;
                    }

                // The last argument simplifies to result || ghCalled: tools get a leading
                // separator when this chart added drilldowns or a historical item exists.
                if (nextChart.getChartMenuAdapter().getTools(parent, nextChart, res, inst, 
                             !(!result && !ghCalled)))
                    {
                    calledSet = true;
                    }
                }

            // Disable the entry if neither drilldowns, callbacks
            // nor historical entries were found.
            //
            parent.setEnabled(calledSet || ddFound || ghCalled);
        }
        finally
        {
            Vtd.resetBusy(this.getFrame(), cursor);
        }
    }

    /**
     * Check for Group Historical
     */
    private boolean addHistorical(Menu parent, Vector charts)
    {
        // In a browser, or without CP installed, no historical item is added and false is
        // returned.
        if (Vtd.inBrowser())
            {
            return false;
            }

        VtdAppContext ctx = m_appContext;
        if (!ctx.isCPInstalled())
            {
            return false;
            }

        // Added whenever CP is installed, then enabled only if some chart supports CP. The return
        // value equals that enabled flag.
        MenuItem drill = new MenuItem(VtmMessage.getMessage("6102"),
                                        new MenuShortcut(KeyEvent.VK_D));
        parent.add(drill);

        boolean historicalOK = false;
        for (int i = 0; i < charts.size(); i++)
            {
            VtmChartPanel chart = (VtmChartPanel)charts.elementAt(i);
            // Stops at the first chart that supports CP.
            historicalOK = chart.supportsCP();
            if (historicalOK)
                {
                historicalOK = true;
                break;
                }
            }

        drill.setEnabled(historicalOK);
        return historicalOK;
    }

    /**
     * Add item.
     */
    private void addItem(Menu item)
    {
        // Top-level menus go into the popup in popup mode and into the menu bar otherwise, in call
        // order, so initMenu's order is the visible order.
        if (m_isPanel)
            {
            m_popup.add(item);
            }
        else
            {
            m_menuBar.add(item);
            }
    }

    /**
     * Passes a chart state change on to the display frame and, for a
     * panel, updates the menu state.
     */
    public void chartStateChanged(VtmChartPanel chart)
    {
        // In menu-bar mode the frame handles the change. In popup mode the panel's frame, if any,
        // is notified and the menu re-syncs with no resource, which also counts as a context
        // change in setMenuState when a resource was selected before.
        if (!m_isPanel)
            {
            m_displayFrame.chartStateChanged(chart);
            }
        else
            {
            if (m_chartPanel != null)
                {
                VtmDisplayFrame frame = m_chartPanel.getDisplayFrame();
                if (frame != null)
                    {
                    frame.chartStateChanged(chart);
                    }
                }

            setMenuState(chart, null);
            }
    }

    /**
     * Disables the menus that exist in this mode; the File and help menus are left enabled.
     */
    public void disableMenus()
    {
        if (m_recordingMenu != null)
           m_recordingMenu.setEnabled(false);

        if (m_playbackMenu != null)
           m_playbackMenu.setEnabled(false); 

        if (m_viewMenu != null)
           m_viewMenu.setEnabled(false); 

        if (m_collectionMenu != null)
           m_collectionMenu.setEnabled(false); 

        if (m_drilldownMenu != null)
           m_drilldownMenu.setEnabled(false); 
    }

    /**
     * Called to refresh the display. Make sure we are temporarily active
     * for the minimum amount of time that is required to 
     * do an immediate collection.
     */
    public void doRefresh()
    {
        // Runs on its own thread because the refresh sleeps for two collection intervals; done in
        // this listener, that sleep would hold up event handling.
        RefreshThread refreshThread = new RefreshThread(this);
        refreshThread.start();
    }

    /**
     * Generates a report for the display frame, or for this panel alone
     * when it has no display frame.
     */
    private void generateReport()
    {
        // Popup mode prefers the whole-frame report when the panel sits in a frame. A standalone
        // panel reports from m_summaryReportInfo if set, otherwise just itself.
        if (m_isPanel)
            {
            if (m_chartPanel.getDisplayFrame() != null)
                m_chartPanel.getDisplayFrame().reportFrame();
            else
                {
                if (m_summaryReportInfo != null)
                    VtmDisplayReporter.createReport(m_summaryReportInfo);
                else
                    VtmDisplayReporter.createSingleChartReport(m_chartPanel);
                }
            }
        else
            m_displayFrame.reportFrame();
    }

    private VtmChartPanel getActivePanel()
    {
        VtmChartPanel chart = null;
        if (!m_isPanel)
           {
           chart = m_displayFrame.getActivePanel();
           }
        else 
           {
           chart = m_chartPanel;
           }
        return chart;
    }

    private VtmDisplayFrame getDisplayFrame()
    {
        VtmDisplayFrame frame = null;

        if (m_isPanel)
           frame = m_chartPanel.getDisplayFrame();
        else
           frame = m_displayFrame;

        return frame;
    }

    public String getDoubleClickName()
    {
        String name = null;
        // A null or empty drilldown list gives null; otherwise the first drilldown's label is
        // returned.
        if (m_drilldowns == null || m_drilldowns.size() == 0)
            return null;
        VtdChart chart = (VtdChart)m_drilldowns.firstElement();
        name = chart.getLabel();
        return name;
    }

    /**
     * Lists the names of the possible drilldowns for this class in the passed 
     * in menu. Assumes chart directly tied to the actual resource.
     */
    private boolean getDrilldowns(Menu menu, VtmChartPanel chart, 
                                 VtdResource resource, String instName,
                                 boolean ghCalled)
    {
        boolean ddFound = false;

        // Replaces this adapter's m_drilldowns with the chart's list for the resource and
        // instance. A null or empty list adds nothing and returns false.
        m_drilldowns = chart.getDrilldowns(resource, instName);
        if (m_drilldowns != null && m_drilldowns.size() != 0)
            {
            ddFound = true;

            // Separates these entries from the historical item added before them.
            if (ghCalled)
                menu.addSeparator();


            boolean duplicates = false;
            // The duplicate check covers only items present before this loop, so entries added
            // here are not compared with each other. A drilldown whose label already appears, for
            // example one added by another chart of a composite, is skipped.
            int totalItems = menu.getItemCount();
            for (int i=0; i<m_drilldowns.size(); i++)
                {
                VtdChart dd = (VtdChart)m_drilldowns.elementAt(i);

                boolean dup = false;
                for (int j=0; j<totalItems; j++)
                    {
                    if (dd.getLabel().equals(menu.getItem(j).getLabel()))
                        {
                        dup = true;
                        duplicates = true;
                        break;
                        }
                    }

                if (dup == false)
                    {
                    MenuItem item = new MenuItem(dd.getLabel());
                    // Every item shares this adapter as listener and the S_DRILLDOWN command;
                    // actionPerformed finds the chart again by the item's label.
                    item.addActionListener(this);
                    menu.add(item);
                    item.setActionCommand(S_DRILLDOWN);
                    }
                }

            // If the entry to remove is a duplicate, then remove
            // the last separator.
            //
            if (duplicates)
                {
                menu.remove(menu.getItemCount() - 1);
                }
            }

        return ddFound;
    }

    /**
     * Return the frame for this menu adapter.
     * 
     * @return the frame for this menu adapter.
     */
    private BufferedFrame getFrame()
    {
        // Popup mode asks the panel for its frame. Menu-bar mode climbs to the display frame's
        // parent frame and casts it to BufferedFrame.
        if (m_isPanel)
           return m_chartPanel.getFrame();
        else
            return (BufferedFrame)WindowUtils.parentFrame(m_displayFrame);
    }

    private boolean getTools(Menu menu, VtmChartPanel chart, 
                                 VtdResource resource, String instName,
                                 boolean ghCalled)
    {
        boolean toolsFound = false;

        // Same pattern as getDrilldowns, but with no duplicate check and S_TOOL commands: every
        // tool returned gets an item.
        m_callbacks = chart.getTools(resource, instName);
        if (m_callbacks != null && m_callbacks.size() != 0)
            {
            toolsFound = true;
            if (ghCalled)
                menu.addSeparator();

            for (int i=0; i<m_callbacks.size(); i++)
                {
                VtdTool call = (VtdTool)m_callbacks.elementAt(i);
                MenuItem item = new MenuItem(call.getLabel());
                item.addActionListener(this);
                menu.add(item);
                item.setActionCommand(S_TOOL);
                }
            }

        return toolsFound;
    }


    /**
     * Handle the record dialog
     */
    private void handleRecordDialog(boolean ok, VtmRecordDialog dlg)
    {
        // Disposes only when OK was pressed and the dialog reports itself complete; otherwise the
        // dialog is left as it is.
        if (ok)
            {
            if (dlg.isDialogComplete())
                {
                ((BufferedDialog)dlg).dispose();
                }
            }
    }

    /**
     * Handle the timer dialog. Method is written so that you can use it
     * for the startup time or for the change time.
     */
    private void handleTimerDialog(boolean ok, VtmTimerDialog dlg) 
        throws VtdException
    {
        // On cancel, settings stay untouched and the dialog is not disposed here.
        if (ok)
            {
            int interval = dlg.getInterval();
            // Interval 0 changes nothing. A non-zero value goes to every timer of the frame, or to
            // the panel's own runtime when there is no frame.
            if (interval != 0)
                {  // set the timer
                VtmDisplayFrame frame = getDisplayFrame();
                if (frame != null)
                    {
                    frame.setTimers(interval);
                    }
                else
                    m_chartPanel.getChartRuntimeData().setTimerCurrent(interval);
                }
            ((BufferedDialog)dlg).dispose();
            }
    }

    /**
     * Initialize the file menu.
     */
    private void initFileMenu()
    {
        Menu menu = null;
        // Menu-bar mode builds a File menu. Popup mode adds its items straight into the popup, so
        // print and report appear at the popup's top.
        if (!m_isPanel)
            {
            m_fileMenu = new Menu(
                MnemonicUtils.getUnannotatedLabel(
                VtdMsgStr.getMessage("6006")));
    
            addItem(m_fileMenu);
            menu = m_fileMenu;
            }
        else
            menu = m_popup;

        // Print and report are left out in a browser.
        if (!Vtd.inBrowser())
            {
            m_print = new MenuItem(VtmMessage.getMessage("6819"), new MenuShortcut(KeyEvent.VK_P));
            menu.add(m_print);
            m_print.addActionListener(this);

            m_report = new MenuItem(VtmMessage.getMessage("6822"), new MenuShortcut(KeyEvent.VK_R));
            menu.add(m_report);
            m_report.addActionListener(this);
            }

        // Everything below is added in menu-bar mode only.
        if (!m_isPanel)
            {
            if (!m_appContext.isEmbedded())
                {
                // A live display with refresh allowed gets recording and save items outside a
                // browser; a playback display gets the playback submenu instead. Neither appears
                // when embedded.
                if (m_liveDisplay)
                    {
                    if (m_displayFrame.allowRefresh())
                        {
                        if (!Vtd.inBrowser())
                            {
                            menu.addSeparator();

                            m_recordingMenu = new Menu(
                                VtmMessage.getMessage("6603"));

                            m_fileMenu.add(m_recordingMenu);
    
                            m_recStart = new MenuItem(VtmMessage.getMessage("6813"), new MenuShortcut(KeyEvent.VK_K));
                            m_recStart.addActionListener(this);
                            m_recordingMenu.add(m_recStart);
    
                            m_recStop =  new MenuItem(
                                MnemonicUtils.getUnannotatedLabel(
                                VtmMessage.getMessage("5212")), new MenuShortcut(KeyEvent.VK_J));
                            m_recStop.addActionListener(this);
                            m_recordingMenu.add(m_recStop);
    
                            m_fileMenu.addSeparator();
    
                            m_save = new MenuItem(VtmMessage.getMessage("5230"), new MenuShortcut(KeyEvent.VK_S));
                            m_saveAs = new MenuItem(VtmMessage.getMessage("5231"), new MenuShortcut(KeyEvent.VK_A));
                            menu.add(m_save);
                            menu.add(m_saveAs);
                            // Without a repository session the save items are shown but disabled
                            // and get no listener, so they never reach actionPerformed.
                            if (!VtdRepositorySession.isAvailable())
                                {
                                m_save.setEnabled(false);
                                m_saveAs.setEnabled(false);
                                }
                            else
                                {
                                m_save.addActionListener(this);
                                m_saveAs.addActionListener(this);
                                }
                            }
                        }
                    }
                else
                    {
                    // Add the playback menu.
                    menu.addSeparator();
    
                    m_playbackMenu = new Menu(VtmMessage.getMessage("5224"));
                    m_fileMenu.add(m_playbackMenu);
    
                    m_playbackStart = new MenuItem(VtmMessage.getMessage("6815"), new MenuShortcut(KeyEvent.VK_Q));
                    m_playbackStart.addActionListener(this);
                    m_playbackMenu.add(m_playbackStart);
    
                    m_playbackStop = new MenuItem(VtmMessage.getMessage("6817"), new MenuShortcut(KeyEvent.VK_Y));
                    m_playbackStop.addActionListener(this);
                    m_playbackMenu.add(m_playbackStop);
    
                    m_playbackPause = new MenuItem(VtmMessage.getMessage("6816"), new MenuShortcut(KeyEvent.VK_W));
                    m_playbackPause.addActionListener(this);
                    m_playbackMenu.add(m_playbackPause);
    
                    m_playbackFF = new MenuItem(VtmMessage.getMessage("6818"), new MenuShortcut(KeyEvent.VK_F));
                    m_playbackFF.addActionListener(this);
                    m_playbackMenu.add(m_playbackFF);
    
                    m_playbackReset = new MenuItem(VtmMessage.getMessage("6820"), new MenuShortcut(KeyEvent.VK_B));
                    m_playbackReset.addActionListener(this);
                    m_playbackMenu.add(m_playbackReset);
                    }
                }

            // Close is always added in menu-bar mode; the separator before it appears only outside
            // embedded and browser use.
            if (!m_appContext.isEmbedded() && !Vtd.inBrowser())
                {
                m_fileMenu.addSeparator();
                }

            m_close = new MenuItem(VtmMessage.getMessage("5228"));
            m_fileMenu.add(m_close);
            m_close.addActionListener(this);
            }
    }

    /**
     * Initialize the help menu.
     */
    private void initHelpMenu()
    {
        boolean embedded = m_appContext.isEmbedded();
        Menu menu = null;
        if (!m_isPanel)
            {
            m_helpMenu = new Menu(
                MnemonicUtils.getUnannotatedLabel(
                VtdMsgStr.getMessage("6007")));

            addItem(m_helpMenu);
            menu = m_helpMenu;
            }
        else
            menu = m_popup;

        // Add in the forward "using help" if not embedded.
        if (!m_isPanel && !embedded)
            {
            // Using-help is offered only in a standalone frame.
            m_usingHelp = new MenuItem(
                MnemonicUtils.getUnannotatedLabel(VtdMsgStr.getMessage(
                "6001")), new MenuShortcut(KeyEvent.VK_U, true));

            m_usingHelp.addActionListener(this);
            menu.add(m_usingHelp);
            }

        // && binds tighter than |, so this reads !embedded | (m_isPanel && m_liveDisplay).
        // Example: embedded, popup and live gives true and a separator; embedded in menu-bar mode
        // gives false.
        if (!embedded | m_isPanel && m_liveDisplay)
            menu.addSeparator();

        if (m_liveDisplay)
            {
            // Group charts in menu-bar mode get two items, group help and item help; all other
            // cases get a single item-help entry.
            if (!m_isPanel && m_displayFrame.isGroupChart())
                {
                // Adding group runtime specific help.
                //
                m_helpGroupChart = new MenuItem(VtmMessage.getMessage("5235"), 
                    new MenuShortcut(KeyEvent.VK_G, true));
    
                m_helpGroupChart.addActionListener(this);
                menu.add(m_helpGroupChart);
    
                // Adding chart instance specific help.
                //
                m_helpOnItem = new MenuItem(VtmMessage.getMessage("5236"), new MenuShortcut(
                    KeyEvent.VK_H, true));
                }
            else
                {
                boolean itemUserDefined = false;

                if (m_displayFrame != null)
                    {
                    // Judged first by the display's first chart runtime, then overridden by the
                    // panel's own runtime when m_chartPanel is set. Help on a user-defined item is
                    // shown but disabled.
                    itemUserDefined = m_displayFrame.getDisplayRuntime().getAllChartRuntimes()[0].isUserDefined();
                    }
                if (m_chartPanel != null)
                    {
                    itemUserDefined = m_chartPanel.getChartRuntimeData().isUserDefined();
                    }

                m_helpOnItem = new MenuItem(VtmMessage.getMessage("5237"),
                    new MenuShortcut(KeyEvent.VK_H, true));

                if (itemUserDefined)
                    {
                    m_helpOnItem.setEnabled(false);
                    }
                }

            // Reached only for a live display; a playback display gets no item help, and
            // m_helpOnItem stays null.
            m_helpOnItem.addActionListener(this);
            menu.add(m_helpOnItem);
            }

        // In menu-bar mode, contents and search are added only when not embedded, while window
        // help is always added.
        if (!m_isPanel) // Time to add the rest of the items.
            {
            m_helpMenu.addSeparator();
    
            if (!embedded)
                {
                m_helpContents = new MenuItem(
                    MnemonicUtils.getUnannotatedLabel(
                 VtdMsgStr.getMessage("6002")), new MenuShortcut(KeyEvent.VK_H));
    
                m_helpContents.addActionListener(this);
                m_helpMenu.add(m_helpContents);
    
                m_helpSearch = new MenuItem(
                    MnemonicUtils.getUnannotatedLabel(
                        VtdMsgStr.getMessage("6003")),
                        new MenuShortcut(KeyEvent.VK_S, true));

                m_helpSearch.addActionListener(this);
                m_helpMenu.add(m_helpSearch);
                }
    
            m_helpWindow = new MenuItem(
                             MnemonicUtils.getUnannotatedLabel(
                             VtdMsgStr.getMessage("6004")));
            m_helpWindow.addActionListener(this);
            m_helpMenu.add(m_helpWindow);
            }
    }

    /**
     * Initialize the menu
     */
    private void initMenu()
    {
        // File first, then view, collection, drilldown and help; addItem order fixes the order in
        // the bar or popup.
        initFileMenu();

        m_viewMenu = new Menu(VtmMessage.getMessage("5221"));
        addItem(m_viewMenu);

        // Filled out of index order so the menu lists type 1 before type 0. Each index is the type
        // code itemStateChanged passes to setChartType.
        m_chartTypes = new CheckboxMenuItem[5];

        m_chartTypes[1] = new CheckboxMenuItem(VtmMessage.getMessage("6801"));
        m_chartTypes[1].addItemListener(this);
        m_viewMenu.add(m_chartTypes[1]);

        m_chartTypes[0] = new CheckboxMenuItem(VtmMessage.getMessage("6802"));
        m_chartTypes[0].addItemListener(this);
        m_viewMenu.add(m_chartTypes[0]);

        m_chartTypes[2] = new CheckboxMenuItem(VtmMessage.getMessage("6803"));
        m_chartTypes[2].addItemListener(this);
        m_viewMenu.add(m_chartTypes[2]);

        m_chartTypes[3] = new CheckboxMenuItem(VtmMessage.getMessage("6804"));
        m_chartTypes[3].addItemListener(this);
        m_viewMenu.add(m_chartTypes[3]);

        m_chartTypes[4] = new CheckboxMenuItem(VtmMessage.getMessage("6821"));
        m_chartTypes[4].addItemListener(this);
        m_viewMenu.add(m_chartTypes[4]);

        m_viewMenu.addSeparator();

        m_horizontal = new CheckboxMenuItem(VtmMessage.getMessage("6805"));
        m_horizontal.addItemListener(this);
        m_viewMenu.add(m_horizontal);

        m_vertical = new CheckboxMenuItem(VtmMessage.getMessage("6806"));
        m_vertical.addItemListener(this);
        m_viewMenu.add(m_vertical);

        // Refresh permission starts as the live flag and, for a live display, is taken from the
        // panel's display data or from the frame.
        boolean allowRefresh = m_liveDisplay;

        if (m_liveDisplay)
            {
            if (m_isPanel)
                {
                allowRefresh = 
                    m_chartPanel.getChartRuntimeData().getChartData().getDisplayData().
                        allowRefresh();
                }
            else
                {
                allowRefresh = getDisplayFrame().allowRefresh();
                }
            }

        // The collection menu with pause/resume, interval, refresh and options exists only when
        // live and refresh is allowed; setColRecOptions relies on these items existing.
        if (m_liveDisplay && allowRefresh)
            {
            m_collectionMenu = new Menu(VtmMessage.getMessage("5223"));
            addItem(m_collectionMenu);

            // Group charts get the 6810 pause label, others 5238, matching the running-state
            // labels setColRecOptions sets.
            if (m_displayFrame != null && m_displayFrame.isGroupChart())
                {
                m_collPauseResume = new MenuItem(
                    VtmMessage.getMessage("6810"), new MenuShortcut(KeyEvent.VK_Q));
                }
            else
                {
                m_collPauseResume = new MenuItem(
                    VtmMessage.getMessage("5238"), new MenuShortcut(KeyEvent.VK_Q));
                }

            m_collPauseResume.addActionListener(this);
            m_collectionMenu.add(m_collPauseResume);

            m_collInterval = new MenuItem(
                VtmMessage.getMessage("5225"), new MenuShortcut(KeyEvent.VK_E));
            m_collInterval.addActionListener(this);
            m_collectionMenu.add(m_collInterval);

            m_collectionMenu.addSeparator();

            m_refresh = new MenuItem(
                VtmMessage.getMessage("7305"), new MenuShortcut(KeyEvent.VK_U));
            m_collectionMenu.add(m_refresh);
            m_refresh.addActionListener(this);

            m_collectionMenu.addSeparator();

            m_collOptions = new MenuItem( 
                VtmMessage.getMessage("5226"), 
                 new MenuShortcut(KeyEvent.VK_O));
            m_collOptions.addActionListener(this);
            m_collectionMenu.add(m_collOptions);
            }

        if (m_liveDisplay)
            {
            // The drilldown menu starts empty and setMenuState fills it. The listener on the menu
            // itself lets actionPerformed receive events whose source is this menu.
            m_drilldownMenu = new Menu(VtmMessage.getMessage("6101"));
            addItem(m_drilldownMenu);

            m_drilldownMenu.addActionListener(this);
            }

        initHelpMenu();
    }

    public void itemStateChanged(ItemEvent ie)
    {
        Cursor cursor = null;
        try
        {
            cursor = Vtd.setBusy(this.getFrame());
            VtmChartPanel chart = getActivePanel();

            CheckboxMenuItem source = (CheckboxMenuItem)ie.getItemSelectable();

            // Orientation codes 6 and 7 and type codes 0 to 4 go to the chart unchanged; each
            // checkbox's array index equals its type code.
            if (source == m_horizontal)
                chart.setChartOrientation(6);
            else if (source == m_vertical)
                chart.setChartOrientation(7);
            else if (source == m_chartTypes[1])
                chart.setChartType(1);
            else if (source == m_chartTypes[0])
                chart.setChartType(0);
            else if (source == m_chartTypes[2])
                chart.setChartType(2);
            else if (source == m_chartTypes[3])
                chart.setChartType(3);
            else if (source == m_chartTypes[4])
                chart.setChartType(4);

           // Runs for any checkbox change, so the menu re-syncs from the chart's attributes. That
           // re-ticks the chosen item and unticks the rest, since these CheckboxMenuItems are not
           // grouped.
           chartStateChanged(chart);
        } 
        catch (Throwable e)
        {
            // The error message names the item carried by the event.
            Object [] methodArgs = { ie.getItem() };
            VtdUtil.displayErrorBox(getFrame(), e, 
              VtmMessage.formatMessage("0030", methodArgs));
        }
        finally
        {
            Vtd.resetBusy(this.getFrame(), cursor);
        }
    } // endmethod: itemStateChanged(ItemEvent e)


    /** 
     * okDialogDone
     *
     */
    public void okDialogDone(boolean ok, VtdOKDialog dialog)
    {
        try
        {
            // Routes by dialog type and ignores other types. A failure in either handler is
            // reported with message 0049.
            if (dialog instanceof VtmTimerDialog)
                handleTimerDialog(ok, (VtmTimerDialog)dialog);

            if (dialog instanceof VtmRecordDialog)
                handleRecordDialog(ok, (VtmRecordDialog)dialog);
        }
        catch (Throwable t)
        {
            VtdUtil.displayErrorBox(getFrame(), t, VtmMessage.formatMessage("0049"));
        }
 
    }


    /**
     *  Pause and resume collection. If the pause is done as a result of
     *  a refresh, then the chart panels need to be re-started at the
     *  end of the method.
     */
    private void pauseResume(boolean doingRefresh)
    {
        // With a frame, the state comes from the toolbar's pause toggle and applies to all panels;
        // without one, it comes from the panel's m_timerPaused.
        VtmDisplayFrame frame = getDisplayFrame();
        boolean pause;
        if (frame != null)
            {
            pause = ((ToolBarToggleButton)((VtmDisplayToolBar)frame.getToolbar()).getPauseRadio()).getState();
            // For a refresh from a paused state, each frame panel first starts a manual refresh
            // before the resume below. Per the note in RefreshThread, those panels pause again on
            // their next sample.
            if (pause && doingRefresh)
                {
                Vector charts = frame.getChartPanels();
                for (int i = 0; i<charts.size(); i++)
                    {
                    VtmChartPanel chart = (VtmChartPanel)charts.elementAt(i);
                    chart.startManualRefresh();
                    }
                }

            // Passes the opposite of the toggle state read above.
            frame.pauseResumeAllPanels(!pause);
            pause = !pause;
            }
        else
            {
            VtmChartPanel chart = getActivePanel();
            pause = chart.getChartAttrs().m_timerPaused;
            // A running panel is stopped and a paused one started.
            if (!pause)
                {
                chart.stopCollection();
                }
            else if (pause)
                {
                chart.startCollection();
                }

            pause = !pause;
            }

        // After the flip, pause is true when collection was running beforehand. Example:
        // m_timerPaused false stops collection, pause becomes true and the label becomes message
        // 6811.
        if (pause)
            {
            m_collPauseResume.setLabel(
                VtmMessage.getMessage("6811"));
            }
        else
            {
            m_collPauseResume.setLabel(
                VtmMessage.getMessage("6810"));
            }
    }

    /**
     * Print the frame.
     * 
     */
    public void printFrame()
    {
        // A false return from printFrame is reported as error 0039.
        boolean ok = Vtd.printFrame(this.getFrame());

        if (!ok)
           VtdUtil.displayErrorBox(this.getFrame(),
               VtmMessage.formatMessage("0039"));
    }

    /**
     * Saves the RuntimeObjects as a user defined RuntimeObject. 
     * Object must be of the right type.
     */
    public void saveChartAs()
    {
        try
        {
            // Uses m_displayFrame, so this serves menu-bar mode, where the save items exist. Any
            // failure shows message 0091.
            VtmSaveChartAsDialog dialog = 
                new VtmSaveChartAsDialog(m_displayFrame, 
                          m_displayFrame.getDisplayRuntime());
            
            ((VtdOKDialog)dialog).setVisible(true);
        }
        catch (Throwable t)
        {
            VtdUtil.displayErrorBox(getFrame(), t,
               VtmMessage.formatMessage("0091"));
        }
    }

    /**
     * setColRecOptions: handles the enabling and disabling of the
     * options related to collection, and recording if the passed
     * in variable is true, otherwise just deals with recording.
     * @param active - is true if timer is active/alive (states overlap).
     */
    private void setColRecOptions(VtmChartPanel chart, boolean active)
    {
        // Precondition: the collection menu and its items exist; setMenuState calls this only when
        // m_collectionMenu is non-null.
        if (active)
            {
            m_collectionMenu.setEnabled(true);

            VtmDisplayFrame frame = getDisplayFrame();
            boolean paused = chart.getChartAttrs().m_timerPaused;
            // Manual refresh is offered only while the timer is paused.
            m_refresh.setEnabled(paused);

            // Labels come in pairs, 6811/6810 for group charts and 5239/5238 otherwise, chosen by
            // whether the timer is paused.
            if (paused)
                {
                if (frame != null && frame.isGroupChart())
                    {
                    m_collPauseResume.setLabel(
                        VtmMessage.getMessage("6811"));
                    }
                else
                    {
                    m_collPauseResume.setLabel(
                        VtmMessage.getMessage("5239"));
                    }
                }
            else
                {
                if (frame != null && frame.isGroupChart())
                    {
                    m_collPauseResume.setLabel(
                        VtmMessage.getMessage("6810"));
                    }
                else
                    {
                    m_collPauseResume.setLabel(
                        VtmMessage.getMessage("5238"));
                    }
                }

            if (m_recStop != null)
                {
                // Stop-recording is enabled only while the chart records.
                m_recStop.setEnabled(chart.isRecording());
                }

            if (m_saveAs != null)
                {
                m_saveAs.setEnabled(!chart.getChartRuntimeData().isUserDefined());
                }
            }
        else
            {
            // Not active: a dead chart just loses stop-recording. An alive chart reaching here
            // must be recording, so collection is disabled and stop is enabled.
            if (!chart.getChartAttrs().m_isAlive)
                {
                if (m_recStop != null)
                    {
                    m_recStop.setEnabled(false);
                    }
                }
            else
                { // must be in recording mode only.
                m_collectionMenu.setEnabled(false);
                if (m_recStop != null)
                    {
                    m_recStop.setEnabled(true);
                    }
                }
            }

        // Applied in both cases, active or not.
        if (m_recStart != null)
            m_recStart.setEnabled(chart.isAllowedStartRecord());

        m_collOptions.setEnabled(chart.isAllowedSetOptions());
    }

    /**
     * setMenuState will call setMenuState with null for the instName and row params.
     */
    public void setMenuState(VtmChartPanel chart, VtdResource resource)
    {
        // Convenience form with no instance name and no data row.
        setMenuState(chart, resource, null, null);
    }

    public void setMenuState(
        VtmChartPanel chart,
        VtdResource resource,
        String instName,
        VtdDataRow row)
    {
        // Get the instance name from the row provided. Override this
        // with the DataInstance name if the column headings do not
        // represent the parent instances.
        String newInstName = chart.getRowInstName(row);
        // The instance name comes from the row. A chart with one parent instance uses its first
        // collected instance's label instead, and a null result falls back to the passed instName.
        if (chart.getChartAttrs().m_hasOneParentInstance)
            {
            newInstName =  ((VtdInstance)
                         chart.getChartRuntimeData().getCollectedInstances().elementAt(0)).getLabel();
            }

        if (newInstName == null)
            { // if this is a group chart or if there
            newInstName = instName; // is one instance type
            }

        // Stored even when null, replacing the previous row.
        m_callbackDataRow = row;

        VtmChartRuntimeData runtime = chart.getChartRuntimeData();
        VtmChartAttr  atts = runtime.getChartAttrs();

        // If the chart has changed, then rebuild any routing menu entries.
        if (m_liveDisplay)
            {
            // Rebuilds only when chart, resource or instance name changed. All three are compared
            // by reference, so an equal but distinct String counts as a change.
            if (chart != m_lastActivePanel ||
               (resource != m_drilldownLastResource) ||
               newInstName != m_drilldownInstName)
                {
                if (runtime != null)
                    {
                    // Class-default and user-defined charts keep an unbuilt drilldown menu; it is
                    // disabled further down.
                    if (!(runtime.getVtdChart() instanceof VtdClassDefaultChart) && 
                        !runtime.isUserDefined())
                        {
                        m_drilldownMenu.removeAll();
                        this.addDrilldowns(m_drilldownMenu, resource, 
                            newInstName);
                        }

                    // Thresholds apply only in popup mode, to a panel whose diag state has
                    // thresholds.
                    if (m_isPanel &&
                        m_chartPanel.getDiagState() != null &&
		        m_chartPanel.getDiagState().getHasThresholds()) 
                        {
                        // Once the item exists, it is only enabled for a selected resource and
                        // disabled without one. Before that, it is created only for an event-test
                        // resource.
                        if (resource == null)
                            {
                            if (m_setThresholds != null)
                                m_setThresholds.setEnabled(false);
                            }
                        else
                            {
                            if (m_setThresholds != null)
                                m_setThresholds.setEnabled(true);
                            else
                                {
                                // Can only set thresholds on an event test table.
                                if (resource.isEventTest())
                                    {
                                    if (m_setThresholds == null)
                                        {
                                        m_setThresholds = new MenuItem(VtmMessage.getMessage("6104"));
                                        m_setThresholds.addActionListener(this);
    
                                        // Note: this code adds and links the threshold item to the 
                                        // the drilldowns item. Code should find some other way to do this.
                                        //
                                        matchDrilldowns:
                                            {
                                            // Inserted right after the drilldown menu in the
                                            // popup, preceded by a separator. If the drilldown
                                            // menu is not found in the popup, the item is created
                                            // but never added.
                                            int itemCount = m_popup.getItemCount();
                                            MenuItem nextItem;
                                            for (int i=0; i<itemCount; i++)
                                                {
                                                nextItem = m_popup.getItem(i);
                                                if (nextItem == m_drilldownMenu)
                                                    {
                                                    m_popup.insertSeparator(i+1);
                                                    m_popup.insert(m_setThresholds, i+2);
                                                    break matchDrilldowns;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

        // Recorded after the comparison above, so the next call compares against this call's
        // context.
        m_lastActivePanel = chart;
        m_drilldownLastResource = resource;
        m_drilldownInstName = newInstName;
        
        // All checkboxes are cleared, then the ones matching the chart are ticked again below.
        m_horizontal.setState(false);
        m_vertical.setState(false);

        for (int i=0; i<5; i++)
            {
            m_chartTypes[i].setState(false);
            }

        // Set the collection/recording state.
        if (m_liveDisplay)
            {
            if (m_collectionMenu != null)
                {
                // recordingOnly holds when the chart is not alive or is recording; collection
                // options are active only otherwise. Example: alive and recording gives inactive,
                // which disables collection and enables stop.
                boolean recordingOnly = atts.m_isAlive == false || atts.m_isRecording;
            
                setColRecOptions(m_lastActivePanel, !recordingOnly);
                }
            }
        else
            {
            // Playback display: each item is enabled for a set of status codes. Start for 0 or 2,
            // stop for 1 or 2, pause for 1 to 4, fast-forward for 1, reset for 5.
            int status = getDisplayFrame().getPlayback().getStatus();

            if (m_playbackStart != null)
                {
                m_playbackStart.setEnabled(
                    status == 0 ||
                    status == 2);
                }

            if (m_playbackStop != null)
                {
                m_playbackStop.setEnabled(
                    status == 1 ||
                    status == 2);
                }

            if (m_playbackPause != null)
                {
                m_playbackPause.setEnabled(
                    status == 1 ||
                    status == 3 ||
                    status == 2 ||
                    status == 4);
                }

            if (m_playbackFF != null)
                {
                m_playbackFF.setEnabled(status == 1);
                }

            if (m_playbackReset != null)
                {
                m_playbackReset.setEnabled(status == 5);
                }
            }

        // Set the chart type.
        if (atts.m_chartType < 5)
            m_chartTypes[atts.m_chartType].setState(true);

        // The check above ticks index m_chartType directly for codes below 5. Codes 6, 7 and 9
        // have no index of their own and tick index 4 (for 6) or 3 (for 7 and 9). Example:
        // m_chartType 9 ticks m_chartTypes[3].
        if (atts.m_chartType == 6)
            {
            m_chartTypes[4].setState(true);
            }
        else if (atts.m_chartType == 7 ||
                 atts.m_chartType == 9)
            {
            m_chartTypes[3].setState(true);
            }

        // Set the orientation.
        if (m_lastActivePanel.supportsOrientation())
            {
            // Vertical is ticked for orientation 7 and horizontal for any other value. Without
            // orientation support both are disabled and neither is ticked.
            m_horizontal.setEnabled(true);
            m_vertical.setEnabled(true);

            if (m_lastActivePanel.getChartOrientation() == 7)
                m_vertical.setState(true);
            else
                m_horizontal.setState(true);
            }
        else
            {
            m_horizontal.setEnabled(false);
            m_vertical.setEnabled(false);
            }

        // Check which chart types are supported.
        int supportedTypes = atts.m_supportedChartTypes;
        // Bit i of m_supportedChartTypes enables index i. Example: mask 11 (binary 01011) enables
        // indices 0, 1 and 3.
        for (int i=0; i<5; i++)
            {
            boolean supported = ((supportedTypes & (1 << i)) > 0);
            m_chartTypes[i].setEnabled(supported);
            }

        // Handle special combination cases.
        //
        boolean values = atts.supportsChartType(6) ||
                         atts.supportsChartType(4);
        // Indices 4 and 3 are then overridden: 4 is enabled when type 6 or 4 is supported, and 3
        // when 3, 7 or 9 is, matching the tick mapping above.
        m_chartTypes[4].setEnabled(values);

        values = atts.supportsChartType(3) ||
                 atts.supportsChartType(7) ||
                 atts.supportsChartType(9);

        m_chartTypes[3].setEnabled(values);

        // Save As needs both a non-user-defined chart and a repository session; this overrides
        // what setColRecOptions set.
        if (m_saveAs != null)
            m_saveAs.setEnabled(!runtime.isUserDefined() && VtdRepositorySession.isAvailable()); 

        if (runtime != null)
            {
            if (m_liveDisplay)
                {
                // Class-default and user-defined charts get a disabled drilldown menu, matching
                // the skipped rebuild above.
                if ( (runtime.getVtdChart() instanceof VtdClassDefaultChart) ||
                     runtime.isUserDefined())
                    {
                    m_drilldownMenu.setEnabled(false);
                    }
                }
            }
    }

    /**
     * Sets the summary report information for the panel. Allows reports
     * to be run from these frames as well as the whole display.
     */
    protected void setSummaryReportInfo(VtmReportInfoInterface repInfo)
    {
        // Read by generateReport only when the panel has no display frame.
        m_summaryReportInfo = repInfo;
    }

    /**
     * Start recording.
     */
    private void startRecord()
    {
        // Without a repository, the user is first asked with message 6703; a reply of 10 returns
        // here with no dialog.
        if (!VtdRepositorySession.isAvailable())
            {
            if (Vtd.MessageBox(this.getFrame(), VtmMessage.getMessage("6703"),
                4864) == 10)
                {
                return;
                }
            }

        VtdOKDialog dialog;
        // With a frame, the dialog records the whole display runtime and reports to the frame's
        // toolbar. A standalone panel records its own runtime with no toolbar listener. Either
        // way, results return to okDialogDone.
        if (getDisplayFrame() != null)
            {                        
            dialog = new VtmRecordDialog(getDisplayFrame(), getFrame(),
                       getDisplayFrame().getDisplayRuntime(), this, 
                       (VtmRecListener)getDisplayFrame().getToolbar());
            }
        else
            {
            dialog = new VtmRecordDialog(getDisplayFrame(), 
                        m_chartPanel.getChartRuntimeData(), this, null);
            }

        dialog.setVisible(true);
    }

    /**
     * Update the refreshRate. The passed in string has to match
     * one up on the pulldown list.
     */
    protected void updateRefreshRate(String newRate)
    {
        // Only while showAgain is true is a dialog built, with message 6903 naming the new rate;
        // nothing here reads a result from it.
        if (VtmRateChangeDialog.showAgain())
            {
            String mess = VtmMessage.formatMessage("6903",
                          new Object[] { newRate });

            VtmRateChangeDialog dialog = 
                new VtmRateChangeDialog(getFrame(), mess);
            }

        return;
    }

    /**
     * Background thread that performs a manual refresh of the display.
     */
    private static class RefreshThread extends Thread
    {
        /**
         * Adapter whose frame, active panel and pauseResume this thread uses.
         */
        private final VtmChartMenuAdapter owner;

        RefreshThread(final VtmChartMenuAdapter owner)
        {
            super();
            this.owner = owner;
        }

        public void run()
        {
            // The frame is captured once, so the same frame gets the busy cursor and its reset.
            BufferedFrame frame = owner.getFrame();
            Cursor cursor = null;
            try
            {
                Vtd.setBusy(frame);
                VtmChartPanel chart = owner.getActivePanel();

                // true flips collection for a refresh. From the paused state, in which refresh is
                // enabled, this resumes collection for the wait below, starting manual refresh on
                // frame panels.
                owner.pauseResume(true);
                // Waits two collection intervals, treating getInterval as seconds. Example:
                // interval 5 sleeps 10000 ms. An interrupt ends the wait silently and skips the
                // re-pause check.
                Thread.currentThread().sleep(2*chart.getInterval()*1000);
                // A frame's panels pause again on their next sample (startManualRefresh); a panel
                // without a frame is paused here.
                if (owner.getDisplayFrame() == null && !chart.getChartAttrs().m_timerPaused)
                    owner.pauseResume(false);

            }
            catch (InterruptedException ie)
            {
            }
            catch (Throwable t)
            {
                // Other failures are shown in an error box over the adapter's frame.
                VtdUtil.displayErrorBox(owner.getFrame(), t);
            }
            finally
            {
                Vtd.resetBusy(frame, cursor);
            }
        }
    }
}
