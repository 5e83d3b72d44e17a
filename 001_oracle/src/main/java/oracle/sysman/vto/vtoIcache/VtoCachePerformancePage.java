package oracle.sysman.vto.vtoIcache;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.util.Vector;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.vbo.vboIcache.VboCache;
import oracle.sysman.vt.console.app.Console;
import oracle.sysman.vt.console.app.ConsoleComponent;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.guiUtil.VtdIgnoreScrollChartPanel;
import oracle.sysman.vtm.VtmChartPanel;
import oracle.sysman.vtm.VtmExternalLaunch;
import oracle.sysman.vtm.VtmReportInfoInterface;
import oracle.sysman.vtm.VtmWinMan;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxIcache.VxxInternalException;
import oracle.sysman.vxx.vxxIcache.VxxMessage;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

/**
 * Performance page of a cache. It opens node and cache services through an external launch, builds
 * their charts and lays the panels out in a grid. The services and charts are released again
 * whenever the page is reinitialized, its object changes or it is cleaned up.
 */
public class VtoCachePerformancePage extends VtoCachePropertyPage
    implements VtmReportInfoInterface {
    private VtdService m_serviceNode;
    private VtdService m_cacheDb;

    private final static String NT_CARTRIDGE_ID = "NT_OS";
    private final static String SOL_CARTRIDGE_ID = "SOL";
    private final static String DB_CARTRIDGE_ID = "ODB";
    private final static String ICACHE_CARTRIDIGE_ID = "WTPC";

    // The system cartridge classes to use.
    private static final int NT_SYSTEM_CLASS = 0;
    private static final int SOL_CPU_UTIL_CLASS = 1;
    private static final int NT_MEMORY_CLASS = 2;
    private static final int SOL_MEMORY_SWAP_CLASS = 3;

    // Chart IDs for various system charts.
    private final static int NT_CPU_USAGE_CHART_ID = 8;
    private final static int SOL_CPU_UTIL_CHART_ID = 0;
    private final static int NT_MEMORY_USAGE_CHART_ID = 2;
    private final static int SOL_MEMORY_SWAP_CHART_ID = 30;

    // Cartridge classes to use.
    private final static int ICACHE_CLASS = 1;
    private final static int ICACHE_DB_CLASS = 2;
    private final static int ICACHE_HIT_MISS_CHART_ID = 0;
    private final static int ICACHE_HIT_RATIO_CHART_ID = 1;
    private final static int ICACHE_MEMORY_DISK_RATIO_CHART_ID = 0;

    private final static String DEFAULT_INTERVAL = "15";
    private VtdIgnoreScrollChartPanel m_ignoreScrollPanel = null;

    private LWComponent m_chartContainer = null;
    private Vector m_chartPanels = null;
    private static Font s_bigFont = null;
    private VtmExternalLaunch m_vel = null;

    /**
     * Constructor.
     *
     * @param cacheObject   the cache business object.
     * @param surrogate     the cache surrogate.
     */
    public VtoCachePerformancePage(VboCache cacheObject, VtoSurrogate surrogate) {
        super(cacheObject, surrogate, "0503");
    }

    /**
     * Add the cache pm panels.
     * <p>
     *
     * @param        nodeName  node name used in error messages.
     * @param        panelList list receiving the chart panels.
     * @param        vel       external launch used to create the charts.
     *
     * @return       true success.
     */
    private boolean addIcachePanels(String nodeName, Vector panelList,
        VtmExternalLaunch vel) {
        // A chart that fails to initialize is skipped and the others are still tried. A thrown
        // exception shows a message box but leaves the result true.
        boolean allSucceeded = true;
        try {
            // If the cache service is unavailable...
            if (m_cacheDb == null) {
                // With no cache service there is nothing to chart, and that is not counted as a
                // failure.
                return true;
            }
            
            // First, add the hit/miss chart.
            VtdChart hitMissChart = vel.initChart(m_cacheDb,
                    ICACHE_CARTRIDIGE_ID, ICACHE_CLASS, ICACHE_HIT_MISS_CHART_ID);

            // So far so good.
            if (hitMissChart != null) {
                Vector pmPanelTmp = VtmWinMan.getChartPanels(vel.getAppContext(),
                        hitMissChart);
                // Only the first panel of each chart is kept. The order hit/miss, memory/disk, hit
                // ratio places the hit ratio chart at index 2, which the five-panel layout depends
                // on.
                panelList.addElement(pmPanelTmp.elementAt(0));
            } else {
                // Something didn't work.
                allSucceeded = false;
            }

            // Next, add the memory/disk ratio chart.
            VtdChart memoryDiskRatioChart = vel.initChart(m_cacheDb,
                    ICACHE_CARTRIDIGE_ID, ICACHE_DB_CLASS,
                    ICACHE_MEMORY_DISK_RATIO_CHART_ID);

            // So far so good.
            if (memoryDiskRatioChart != null) {
                Vector pmPanelTmp = VtmWinMan.getChartPanels(vel.getAppContext(),
                        memoryDiskRatioChart);
                panelList.addElement(pmPanelTmp.elementAt(0));
            } else {
                // Something didn't work.
                allSucceeded = false;
            }

            // Finally, add the hit ratio chart.
            VtdChart hitRatioChart = vel.initChart(m_cacheDb,
                    ICACHE_CARTRIDIGE_ID, ICACHE_CLASS,
                    ICACHE_HIT_RATIO_CHART_ID);

            // So far so good.
            if (hitRatioChart != null) {
                Vector pmPanelTmp = VtmWinMan.getChartPanels(vel.getAppContext(),
                        hitRatioChart);
                panelList.addElement(pmPanelTmp.elementAt(0));
            } else {
                // Something didn't work.
                allSucceeded = false;
            }
        } catch (VtdException e) {
            Object[] args = new Object[1];
            args[0] = nodeName;
            e.messageBox(VtxWindowsUtil.getFrame(this),
                VxxMessage.formatMessage("0401",
                    args));
        } catch (Throwable t) {
            VxxUtil.displayExceptionBox(t);
        }

        // Success or Failure.
        return allSucceeded;
    }

    /**
     * Add a big message to the chart container if there is no data.
     */
    private void addNoChartPanel() {
        MultiLineLabel message = new MultiLineLabel(VtoMessage.getMessage("2303"));
        // The literal 3 is passed through as the alignment constant of the label.
        message.setAlignment(3);

        try {
            // Set to font to bigger so the message is easier to see.
            if (s_bigFont == null) {
                // The font is cached statically, so face and size are read from the message
                // catalog once per class. A size that is not a number makes parseInt throw, and
                // the default font is used.
                s_bigFont = new Font(VtoMessage.getMessage("2304"),
                        Font.PLAIN,
                        Integer.parseInt(VtoMessage.getMessage(
                                "2305")));
            }

            // If we successfully created the font, then apply it.
            if (s_bigFont != null) {
                message.setFont(s_bigFont);
            }
        } catch (Throwable ignore) {
            // Just use the default font.
        }

        // First set a GridBagLayout on the chart container.
        GridBagLayout gbl = new GridBagLayout();
        // This replaces whatever layout the container had. Any chart grid set earlier no longer
        // applies.
        m_chartContainer.setLayout(gbl);

        GridBagConstraints gbc = new GridBagConstraints();
        // REMAINDER with no other constraints centers the single label in the container.
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbl.setConstraints(message, gbc);
        m_chartContainer.add(message);
    }

    /**
     * Add the node pm panels.
     * <p>
     *
     * @param        nodeName  node name used in error messages.
     * @param        panelList list receiving the chart panels.
     * @param        vel       external launch used to create the charts.
     *
     * @return       true success.
     */
    private boolean addNodePanels(String nodeName, Vector panelList,
        VtmExternalLaunch vel) {
        // Returns false when either chart fails. A failed memory chart returns early, and a thrown
        // exception is reported here while still returning true.
        boolean allSucceeded = true;
        try {
            // If the node service is unavailable...
            if (m_serviceNode == null) {
                // With no node service there is nothing to chart, and that is not counted as a
                // failure.
                return true;
            }

            // Determine what type of node we're talking to.
            Vector cartridges = m_serviceNode.getCartridges();
            boolean isNT = false;
            boolean cartridgeFound = false;
            String sysCartridgeName = null;

            // The first cartridge whose id is the NT or Solaris id decides the node type.
            // sysCartridgeName holds that id after the loop and is used to create both charts.
            for (int i = 0; i < cartridges.size(); ++i) {
                VtdCartridge cartridge = (VtdCartridge) cartridges.elementAt(i);
                sysCartridgeName = cartridge.getId();

                if (sysCartridgeName.equals(NT_CARTRIDGE_ID)) {
                    isNT = true;
                    cartridgeFound = true;

                    break;
                }

                if (sysCartridgeName.equals(SOL_CARTRIDGE_ID)) {
                    isNT = false;
                    cartridgeFound = true;

                    break;
                }
            }

            // If we couldn't discover the type of cartridge, then
            // we can't continue.
            if (!cartridgeFound) {
                Object[] args = new Object[1];
                args[0] = nodeName;
                // This is caught by the Throwable handler below, so the caller sees only the
                // exception box and a true result.
                throw new VxxInternalException("0400",
                    args);
            }

            // Pick the NT or Solaris CPU and memory charts.
            int classId1 = 0;
            int chartId1 = 0;
            int classId2 = 0;
            int chartId2 = 0;

            if (isNT) {
                classId1 = NT_SYSTEM_CLASS;
                chartId1 = NT_CPU_USAGE_CHART_ID;
                classId2 = NT_MEMORY_CLASS;
                chartId2 = NT_MEMORY_USAGE_CHART_ID;
            } else {
                classId1 = SOL_CPU_UTIL_CLASS;
                chartId1 = SOL_CPU_UTIL_CHART_ID;
                classId2 = SOL_MEMORY_SWAP_CLASS;
                chartId2 = SOL_MEMORY_SWAP_CHART_ID;
            }

            // Get the CPU chart.
            VtdChart cpuRunQueue = vel.initChart(m_serviceNode,
                    sysCartridgeName, classId1, chartId1);

            // Set the interval on the chart.
            vel.setChartInterval(cpuRunQueue, DEFAULT_INTERVAL);

            if (cpuRunQueue != null) {
                // The Solaris CPU chart is displayed as a bar chart.
                if (!isNT) {
                    vel.setChartType(cpuRunQueue, "BAR");
                }

                Vector pmPanelTmp = VtmWinMan.getChartPanels(vel.getAppContext(),
                        cpuRunQueue);
                panelList.addElement(pmPanelTmp.elementAt(0));
            } else {
                // Something didn't work.
                allSucceeded = false;
            }

            // Get the memory chart.
            VtdChart memorySwapping = vel.initChart(m_serviceNode,
                    sysCartridgeName, classId2, chartId2);

            vel.setChartInterval(memorySwapping, DEFAULT_INTERVAL);

            if (memorySwapping != null) {
                Vector pmPanelTmp = VtmWinMan.getChartPanels(vel.getAppContext(),
                        memorySwapping);
                panelList.addElement(pmPanelTmp.elementAt(0));
            } else {
                // Something didn't work.
                return false;
            }
        } catch (VtdException e) {
            Object[] args = new Object[1];
            args[0] = nodeName;
            e.messageBox(VtxWindowsUtil.getFrame(this),
                VxxMessage.formatMessage("0401",
                    args));
        } catch (Throwable t) {
            VxxUtil.displayExceptionBox(t);
        }

        // Success or Failure.
        return allSucceeded;
    }

    /**
     * Method: allowSelectionChange.
     * <br>
     *
     * <p><h2>Interface</h2>
     * <p>
     *
     * @return       true if it is okay to navigate from this page
     */
    protected boolean allowSelectionChange() {
        // Remove all of the graphs from the panel.
        removeAll();

        // Returning true always allows navigation. The page's children were removed first, and
        // onSetActive adds the scroll panel back.
        return true;
    }

    /**
     * Called when this property page is going away.
     * <p>
     */
    protected void cleanup() {
        // Charts and services are released before the launch object is disposed, because they were
        // created through it.
        cleanupPM();

        // Clean up the external launch.
        if (m_vel != null) {
            m_vel.dispose();
            m_vel = null;
        }

        super.cleanup();
    }

    /**
     * Cleanup objects that refresh PM data.
     * <p>
     */
    private void cleanupPM() {
        try {
            if (m_chartPanels != null) {
                int numPanels = m_chartPanels.size();

                // Each panel is destroyed before the list is dropped. Setting only the list to
                // null would leave the chart frames alive.
                for (int i = 0; i < numPanels; i++) {
                    // Destroy the chart frame and commit the window
                    // layout.
                    VtmChartPanel pmPanel = (VtmChartPanel) m_chartPanels.elementAt(i);
                    pmPanel.destroyChart(true);
                }

                // Reset the lists.
                m_chartPanels = null;
            }

            if (m_serviceNode != null) {
                // Cleanup the displays.
                VtmWinMan.cleanupDisplays(m_serviceNode, true);
                m_serviceNode.disconnect();
                m_serviceNode = null;
            }
        } catch (VtdException e) {
            VxxUtil.displayExceptionBox(e);
        }

        // Cleanup the cache service object.
        try {
            if (m_cacheDb != null) {
                // Cleanup the displays.
                VtmWinMan.cleanupDisplays(m_cacheDb, true);
                m_cacheDb.disconnect();
                m_cacheDb = null;
            }
        } catch (VtdException e) {
            VxxUtil.displayExceptionBox(e);
        }
    }

    /**
     * Get the chart description to set the alt tag in the HTML.
     *
     * @return      charts description.
     */
    public String getChartDescription() {
        return VtoMessage.getMessage("2301");
    }

    /**
     * Get the chart panel list.
     *
     * @return the chart panels.
     */
    public Vector getChartList() {
        return m_chartPanels;
    }

    /**
     * Returns the credential to access the OMS.
     * <p>
     *
     * @return       java.lang.String
     *
     * @exception    InitException  if the client resource can't be obtained
     * 
     */
    private String getOMSCredentials() throws InitException {
        ClientRuntime crt = ClientRuntime.getDefault();
        EMClient client = (EMClient) crt.getResource("EMSDK_CLIENT_RSC");

        return client.getCredential().getDomainCred();
    }

    /**
     * Returns the report title.
     *
     * @return       The reportTitle value
     */
    public String getReportTitle() {
        return VtoMessage.getMessage("2300");
    }

    /**
     * Returns the target name summary.
     *
     * @return       The targetName value
     */
    public String getTargetName() {
        // String.valueOf turns a null name into "null". A trailing space is always appended.
        return (new StringBuffer(String.valueOf(
                        super.m_object.getCacheName()))).append(" ").toString();
    }

    /**
     * Returns the target type.
     *
     * @return       The targetType value
     */
    public String getTargetType() {
        return VtoMessage.getMessage("2302");
    }

    /**
     * Method: initializePage.
     * <br>
     * Responsible for initializing this page.<br>
     *
     * <p><h2>Interface</h2>
     * <p>
     */
    protected void initializePage() {
        try {
            // An inactive cache shows no charts. The owning object recomputes which pages are
            // visible instead.
            if (!super.m_object.isActive()) {
                VtoCache key = (VtoCache)getPS().getObject();
                key.setVisiblePages();
                return;
            }

            // Set the curser to a wait cursor.
            VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, VtoCachePerformancePage.this);

            // Cleanup the service and chart.
            cleanupPM();
            m_chartContainer.removeAll();

            // Get the managed server information.
            String _nodeName = super.m_object.getNode();

            m_chartPanels = new Vector();

            // The launch object is created once and reused until cleanup disposes of it.
            if (m_vel == null) {
                ClientRuntime crt = ClientRuntime.getDefault();
                ConsoleComponent com = (ConsoleComponent) crt.getResource("EMSDK_CNSL_CMPNT_RSC");
                Console console = (Console) com.getContainer();
                EMClient client = (EMClient) crt.getResource("EMSDK_CLIENT_RSC");

                // Create the external launch object from the console
                // and the EMClient object.
                m_vel = new VtmExternalLaunch(console, client);
            }

            // Get the node service object and initialize its data.
            boolean nodeError = false;

            try {
                m_serviceNode = m_vel.getService(_nodeName, "oracle_sysman_node",
                        null, null, true, false);
            } catch (VtdException e) {
                // This flag keeps a second message box about the same node from appearing if the
                // cache service also fails.
                nodeError = true;

                Object[] args = new Object[1];
                args[0] = _nodeName;
                e.messageBox(VtxWindowsUtil.getFrame(this),
                    VxxMessage.formatMessage("0402",
                        args));
            } catch (Throwable t) {
                VxxUtil.displayExceptionBox(t);
            }

            // Get the cache service object and initialize its data.
            try {
                // A failed service leaves its field null. The matching add method then skips its
                // charts without reporting failure.
                m_cacheDb = m_vel.getService(_nodeName, "oracle_sysman_icache", _nodeName, null, true, false);
            } catch (VtdException e) {
                if (nodeError == false) {
                    Object[] args = new Object[1];
                    args[0] = _nodeName;
                    e.messageBox(VtxWindowsUtil.getFrame(this),
                        VxxMessage.formatMessage("0402",
                            args));
                }
            } catch (Throwable t) {
                VxxUtil.displayExceptionBox(t);
            }

            // Add the cache charts.
            boolean allSucceeded = addIcachePanels(_nodeName, m_chartPanels,
                    m_vel);

            // This has no effect on the value, because the result of addIcachePanels is kept as
            // is.
            allSucceeded &= true;

            // Add the node performance data.
            boolean nodePanelsSucceeded = addNodePanels(_nodeName, m_chartPanels,
                    m_vel);
            allSucceeded &= nodePanelsSucceeded;

            if (!allSucceeded) {
                Object[] args = new Object[1];
                args[0] = _nodeName;
                VxxUtil.reportError(VxxMessage.formatMessage("0401",
                        args));
            }

            // Initialize the panels, layout, and availability.
            int numPanels = m_chartPanels.size();

            // Row and column choices: 1 to 3 panels are stacked in one column, 4 form a 2x2 grid,
            // and 5 take three rows. Any count above 5 falls through with a 1x1 grid.
            if (numPanels != 0) {
                int rows = 1;
                int columns = 1;

                for (int i = 0; i < numPanels; i++) {
                    VtmChartPanel pmPanel = (VtmChartPanel) m_chartPanels.elementAt(i);
                    pmPanel.setSummaryReportInfo(this);
                }

                switch (numPanels) {
                case 1:
                    rows = 1;

                    break;

                case 2:
                    rows = 2;

                    break;

                case 3:
                    rows = 3;

                    break;

                case 4:
                    rows = 2;
                    columns = 2;

                    break;

                case 5:
                    // Handled specially below: the middle chart gets its
                    // own row, the others are paired two per row.
                    rows = 3;

                    break;
                }

                // Set the layout.
                m_chartContainer.setLayout(new GridLayout(rows, columns));

                // Five panels means three cache charts plus two node charts. Rows 1 and 3 pair
                // panels 0,1 and 3,4, and the hit ratio chart at index 2 spans the middle row.
                if (numPanels == 5) {
                    LWContainer row1 = new LWContainer(new GridLayout(1, 2));
                    LWContainer row2 = new LWContainer(new GridLayout(1, 2));
                    row1.add((VtmChartPanel) m_chartPanels.elementAt(0));
                    row1.add((VtmChartPanel) m_chartPanels.elementAt(1));
                    row2.add((VtmChartPanel) m_chartPanels.elementAt(3));
                    row2.add((VtmChartPanel) m_chartPanels.elementAt(4));
                    m_chartContainer.add(row1);

                    VtmChartPanel hitRatio = (VtmChartPanel) m_chartPanels.elementAt(2);
                    m_chartContainer.add(hitRatio);
                    m_chartContainer.add(row2);
                } else {
                    for (int i = 0; i < numPanels; i++) {
                        VtmChartPanel pmPanel = (VtmChartPanel) m_chartPanels.elementAt(i);
                        m_chartContainer.add(pmPanel);
                    }
                }
            } else {
                // Add a message if no data can be found.
                addNoChartPanel();
            }

            // Set the help book for the current application.
            setHelpBook("master");

            // Set the help topic.
            setHelpTopic("VtoCachePerformancePage");
        } catch (Throwable e) {
            VxxUtil.displayExceptionBox(e);
        } finally {
            // Set the curser to a default cursor.
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, VtoCachePerformancePage.this);
            invalidateCanvas();
        }
    }

    /**
     * Creates this page.
     */
    protected void onCreatePage() {
        try {
            this.setLayout(new BorderLayout());

            // Find the enclosing scroll box, if any, for the
            // chart container.
            ScrollBox sb = null;
            Component currentPanel = this;

            // The nearest ScrollBox ancestor is used, if any. A page that is not yet parented
            // passes null.
            while (currentPanel != null) {
                if (currentPanel instanceof ScrollBox) {
                    sb = (ScrollBox) currentPanel;

                    break;
                }

                currentPanel = currentPanel.getParent();
            }

            // Create the chart container.
            m_ignoreScrollPanel = new VtdIgnoreScrollChartPanel(sb);
            m_chartContainer = m_ignoreScrollPanel.getChartPanel();
            this.add(m_ignoreScrollPanel, BorderLayout.CENTER);
        } catch (Throwable t) {
            VxxUtil.displayExceptionBox(t);
        }
    }

    /**
     * Set Active.
     */
    protected void onSetActive() {
        super.onSetActive();

        // allowSelectionChange removes every child, so the scroll panel is added back when the
        // page becomes active again.
        if (this.getComponentCount() == 0) {
            this.add(BorderLayout.CENTER, m_ignoreScrollPanel);
        }
    }

    /**
     * Sets the object.
     *
     * @param        object oracle.sysman.vto.VtoObject.
     */
    public void setObject(VtoObject object) {
        // Services and charts tied to the previous object are released before the new object is
        // stored.
        cleanupPM();
        super.setObject(object);
    }
}
