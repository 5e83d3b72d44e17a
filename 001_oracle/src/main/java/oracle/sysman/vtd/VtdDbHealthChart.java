/*
 * Builds a database health chart group whose drilldowns combine host operating-system charts with
 * database charts, and falls back to database-only charts when no usable host is found. setClassV
 * resolves the host once through getHostCartridge. That method finds the database's node, connects
 * a node service and keeps its first cartridge only if supportsOS and supportsVersion accept it;
 * otherwise setDbOnlyChart swaps the id, label and layout and may warn. getDrilldowns then builds
 * a resource consumption group of CPU, memory and disk charts plus top-consumer and contention
 * charts, caching both the drilldown list and the report chart list. dispose disconnects the node
 * service opened during the lookup.
 */
package oracle.sysman.vtd;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Vector;

import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtd.vtdx.VtdxChart;

public class VtdDbHealthChart extends VtdxChart
  implements Serializable
{

    /**
     * Starts as the full host-plus-database chart with id 131 and three vertical stack weights;
     * setDbOnlyChart later replaces the id, label, weights and frame size if the host cannot be
     * used.
     */
    public VtdDbHealthChart()
    {
        m_hostCartridge = null;
        m_gotHostCartridge = false;
        m_nodeName = null;
        m_notifiedBadHost = false;
        m_badSDKVersion = 0;
        m_reportCharts = null;
        m_nohostReason = 0;
        m_connectException = null;
        setLabel(VtdMsgStr.getMessage("6303"));
        setId(131);
        addProperty("STACK_LAYOUT", "VERTICAL");
        addProperty("STACK_LAYOUT_WEIGHTS", "27,13,11");
        addProperty("DISPLAY_FRAME_SIZE", "705,730");
    }

    /**
     * Copies every element of source onto the end of target in order; a null source adds nothing,
     * so a host chart with no drilldowns contributes no report charts.
     */
    private void appendCharts(Vector source, Vector target)
    {
        if(source == null)
            return;
        for(int i = 0; i < source.size(); i++)
            target.addElement(source.elementAt(i));

    }

    /**
     * Closes the node service connection that getHostCartridge opened, and only while it is still
     * connected; a disconnect failure is shown in an error box instead of being thrown.
     */
    public void dispose()
    {
        try
        {
            if(m_vtdServiceHost != null && m_vtdServiceHost.Connected())
            {
                if(Vtd.DEBUG)
                    Vtd.TRACE("VtdDBHealthChart.dispose: " + m_vtdServiceHost.getLabel());
                m_vtdServiceHost.disconnect();
            }
        }
        catch(VtdException exception)
        {
            VtdUtil.displayErrorBox(exception);
        }
    }

    /**
     * Maps an OS cartridge id to its host chart ids: SOL, AIX and LNX share the Solaris table, and
     * any other id gives null. The six ids handled here are exactly those supportsOS accepts, so a
     * cartridge that passed that check always gets a table.
     */
    private HostChartData getChartIds(VtdCartridge cartridge)
    {
        String id = cartridge.getId();
        HostChartData hostData = null;
        if(id.equals("SOL") || id.equals("AIX") || id.equals("LNX"))
            hostData = s_solarisHostData;
        else
        if(id.equals("NT_OS"))
            hostData = s_ntHostData;
        else
        if(id.equals("HPUX"))
            hostData = s_hpHostData;
        else
        if(id.equals("DEC"))
            hostData = s_decHostData;
        return hostData;
    }

    /**
     * Built once and cached, so a second call returns the same vector without rebuilding. If an
     * exception stops the build, the error is shown and the vector keeps whatever was added before
     * it, which is what later calls return.
     */
    public Vector getDrilldowns()
    {
        if(m_drilldowns != null)
            return m_drilldowns;
        m_drilldowns = new Vector();
        try
        {
            VtdClass classV = getClassV();
            // Passing true lets setDbOnlyChart show its warning here, unlike the silent lookup in
            // setClassV; the host result itself is cached from that earlier call.
            VtdCartridge hostCartridge = getHostCartridge(true);
            VtdCartridge dbCartridge = classV.getCartridge();
            VtdChart cpuChart = null;
            VtdChart memoryChart = null;
            VtdChart diskChart = null;
            m_reportCharts = new Vector();
            if(hostCartridge != null)
            {
                HostChartData hostData = getChartIds(hostCartridge);
                if(hostData != null)
                {
                    // Each host chart pairs the host cartridge's class and chart ids with the same
                    // class 52 chart ids (290, 216, 291) that the database-only path looks up, and
                    // gets its own id from 10001 to 10003.
                    cpuChart = new VtdHostDbChart(10001, VtdMsgStr.getMessage("6300"), hostCartridge, hostData.m_cpuClassId, hostData.m_cpuChartId, 52, 290, "CPU_COLOR");
                    cpuChart.setClassV(classV);
                    memoryChart = new VtdHostDbChart(10002, VtdMsgStr.getMessage("6301"), hostCartridge, hostData.m_memoryClassId, hostData.m_memoryChartId, 52, 216, "MEMORY_COLOR");
                    memoryChart.setClassV(classV);
                    diskChart = new VtdHostDbChart(10003, VtdMsgStr.getMessage("6302"), hostCartridge, hostData.m_diskClassId, hostData.m_diskChartId, 52, 291, "DISK_COLOR");
                    diskChart.setClassV(classV);
                }
            }
            m_reportCharts = new Vector();
            // cpuChart is still null when there is no host cartridge or no host table; lookupChart
            // may then return null for any of the three charts.
            if(cpuChart == null)
            {
                // No usable host cartridge: fall back to the database-only charts
                cpuChart = lookupChart(dbCartridge, 52, 290);
                memoryChart = lookupChart(dbCartridge, 52, 216);
                diskChart = lookupChart(dbCartridge, 52, 291);
                m_reportCharts.addElement(cpuChart);
                m_reportCharts.addElement(memoryChart);
                m_reportCharts.addElement(diskChart);
            } else
            {
                // With host charts, the report list takes each host chart's own drilldowns, in
                // CPU, memory, disk order, rather than the host charts themselves.
                appendCharts(cpuChart.getDrilldowns(), m_reportCharts);
                appendCharts(memoryChart.getDrilldowns(), m_reportCharts);
                appendCharts(diskChart.getDrilldowns(), m_reportCharts);
            }
            // The consumption group always comes first, whichever path produced its three charts.
            // Top consumers (279) and contention (272) follow only if the database cartridge has
            // them, and each is also added to the report list.
            VtdChart consumptionChart = new ResourceConsumptionChart(this, cpuChart, memoryChart, diskChart);
            consumptionChart.setClassV(classV);
            m_drilldowns.addElement(consumptionChart);
            VtdChart topConsumersChart = lookupChart(dbCartridge, 52, 279);
            if(topConsumersChart != null)
            {
                m_drilldowns.addElement(topConsumersChart);
                m_reportCharts.addElement(topConsumersChart);
            }
            VtdChart contentionChart = lookupChart(dbCartridge, 52, 272);
            if(contentionChart != null)
            {
                m_drilldowns.addElement(contentionChart);
                m_reportCharts.addElement(contentionChart);
            }
        }
        catch(Exception exception)
        {
            VtdUtil.displayErrorBox(exception);
        }
        return m_drilldowns;
    }

    public int getHelpChartId()
    {
        return 131;
    }

    /**
     * Returns the host OS cartridge for the database's node, or null when the chart must be
     * database-only. Later calls return the cached result, and when that result is null they
     * re-apply setDbOnlyChart, so the notify flag of that call can still trigger the one-time
     * warning.
     */
    private VtdCartridge getHostCartridge(boolean notify)
    {
        if(m_gotHostCartridge)
        {
            if(m_hostCartridge == null)
                setDbOnlyChart(notify);
            return m_hostCartridge;
        }
        // Set before the work so that a failure or exception below is not retried on the next
        // call.
        m_gotHostCartridge = true;
        try
        {
            VtdService dbService = getClassV().getCartridge().getService();
            VtdSession session = dbService.getSession();
            VtdService nodeService = null;
            // The node name is only requested when the database service is discovered; otherwise
            // it stays null and the chart becomes database-only with reason S_DB_HOST_UNKNOWN.
            if(dbService.isDiscovered())
                m_nodeName = VtdConsole.getServiceNode(dbService.getLabel(), "oracle_sysman_database");
            if(m_nodeName == null)
            {
                m_nohostReason = S_DB_HOST_UNKNOWN;
                setDbOnlyChart(notify);
                return null;
            }
            // Searches the session's node services for one whose label matches the node name,
            // ignoring case, only to copy its discovered flag. The host service below is always
            // newly created, and with no match it is marked undiscovered.
            Vector services = session.getServices("oracle_sysman_node");
            if(services != null && services.size() > 0)
            {
                for(int i = 0; i < services.size(); i++)
                {
                    VtdService candidate = (VtdService)services.elementAt(i);
                    if(!candidate.getLabel().equalsIgnoreCase(m_nodeName))
                        continue;
                    nodeService = candidate;
                    break;
                }

            }
            boolean nodeDiscovered = false;
            if(nodeService != null)
                nodeDiscovered = nodeService.isDiscovered();
            m_vtdServiceHost = new VtdService(session, m_nodeName, VtdServiceType.getServiceType("oracle_sysman_node"));
            m_vtdServiceHost.setDiscovered(nodeDiscovered);
            if(m_vtdServiceHost != null)
            {
                if(!m_vtdServiceHost.Connected())
                {
                    // A failed connect is kept rather than thrown so setDbOnlyChart can include
                    // its text in the warning. The cartridge is then never set and m_nohostReason
                    // stays 0, which selects the generic host message.
                    m_vtdServiceHost.getConnectInfo().setDGHost(m_nodeName);
                    try
                    {
                        m_vtdServiceHost.Connect();
                    }
                    catch(VtdException exception)
                    {
                        m_connectException = exception;
                    }
                }
                // Only the first cartridge of the connected node service is used as the host
                // cartridge.
                if(m_vtdServiceHost.Connected())
                    m_hostCartridge = (VtdCartridge)m_vtdServiceHost.getCartridges().firstElement();
            }
            // Example: a connected cartridge with id HPUX and SDK version 8100 passes supportsOS
            // but fails supportsVersion, so 8100 is kept for the warning text, the reason becomes
            // S_UNSUPPORTED_VERSION and the chart turns database-only.
            boolean dbOnly = false;
            if(m_hostCartridge != null)
            {
                if(!supportsOS(m_hostCartridge))
                {
                    dbOnly = true;
                    m_nohostReason = S_OS_NOT_SUPPORTED;
                } else
                if(!supportsVersion(m_hostCartridge.getSDKVersion()))
                {
                    m_badSDKVersion = m_hostCartridge.getSDKVersion();
                    m_hostCartridge = null;
                    dbOnly = true;
                    m_nohostReason = S_UNSUPPORTED_VERSION;
                }
            } else
            {
                dbOnly = true;
            }
            if(dbOnly)
            {
                setDbOnlyChart(notify);
                // Clearing after setDbOnlyChart also covers the unsupported-OS case, where the
                // cartridge was still set.
                m_hostCartridge = null;
            }
        }
        catch(Throwable throwable)
        {
            // Any throwable ends the lookup with an error box and returns whatever m_hostCartridge
            // holds at that point.
            VtdUtil.displayErrorBox(throwable);
        }
        return m_hostCartridge;
    }

    /**
     * Returns 0 for an HPUX cartridge and 1 for every other id.
     */
    public int getProcessorClassId(VtdCartridge cartridge)
    {
        if(cartridge.getId().compareTo("HPUX") == 0)
            return 0;
        else
            return 1;
    }

    public Vector getReportCharts()
    {
        // Report charts are filled as a side effect of getDrilldowns, so they are built on first
        // request if needed.
        if(m_reportCharts == null)
            getDrilldowns();
        return m_reportCharts;
    }

    public int getSDKVersion()
        throws VtdException
    {
        VtdClass classV = getClassV();
        return classV.getCartridge().getSDKVersion();
    }

    public boolean isChartGroup()
    {
        return true;
    }

    /**
     * Returns null when the cartridge has no class with that id; otherwise returns whatever the
     * class gives for the chart id, which may itself be null.
     */
    private VtdChart lookupChart(VtdCartridge cartridge, int classId, int chartId)
        throws VtdException
    {
        VtdClass chartClass = cartridge.lookupClass(classId);
        VtdChart chart = null;
        if(chartClass != null)
            chart = chartClass.getChart(chartId);
        return chart;
    }

    /**
     * Reads nothing from the stream, matching writeObject, which writes nothing for this class.
     */
    private void readObject(ObjectInputStream stream)
        throws ClassNotFoundException, IOException
    {
    }

    /**
     * Resolves the host without warnings right after the class is set, so the id, label and layout
     * are already switched to database-only when the host cannot be used. The default timer
     * property is then set to 15.
     */
    public void setClassV(VtdClass classV)
    {
        super.setClassV(classV);
        getHostCartridge(false);
        String s = "5";
        String s1 = "15";
        addProperty("TIMER_DEFAULT", "15");
    }

    // Switches this chart to the database-only layout, warning the user once if asked to
    private void setDbOnlyChart(boolean notify)
    {
        // A call with notify false shows nothing and leaves m_notifiedBadHost clear, so a later
        // call with notify true can still warn; the layout changes below run on every call.
        if(!m_notifiedBadHost && notify)
        {
            m_notifiedBadHost = true;
            // The reason picks the message: 0131 gets the database label and the rejected SDK
            // version, 0132 the database label, and 0133 the node and database labels;
            // S_OS_NOT_SUPPORTED shows no message.
            if(m_nohostReason == S_UNSUPPORTED_VERSION)
            {
                Object args[] = {
                    getClassV().getService().getLabel(), Integer.toString(m_badSDKVersion)
                };
                new VtdMessageBox(null, VtdMsgStr.formatMessage("0131", args), true, 2049, true, getLabel(), "DontWarnDbHealthHostVersion");
            } else
            if(m_nohostReason == S_DB_HOST_UNKNOWN)
            {
                Object args[] = {
                    getClassV().getService().getLabel()
                };
                new VtdMessageBox(null, VtdMsgStr.formatMessage("0132", args), true, 2049, true, getLabel(), "DontWarnDbNoLoc");
            } else
            if(m_nohostReason != S_OS_NOT_SUPPORTED)
            {
                Object args[] = {
                    m_nodeName, getClassV().getService().getLabel()
                };
                String message = null;
                // When the connect failed, message 0041 wraps the 0133 text together with the
                // exception's own message.
                if(m_connectException != null)
                {
                    Object messageArgs[] = {
                        VtdMsgStr.formatMessage("0133", args), m_connectException.getMessage()
                    };
                    message = VtdMsgStr.getMessage("0041", messageArgs);
                } else
                {
                    message = VtdMsgStr.formatMessage("0133", args);
                }
                new VtdMessageBox(null, message, true, 2049, true, getLabel());
            }
        }
        // Database-only layout: id 299, label 6304, a smaller frame, and weights 13,13,11 in place
        // of 27,13,11.
        addProperty("STACK_LAYOUT_WEIGHTS", "13,13,11");
        addProperty("DISPLAY_FRAME_SIZE", "580,610");
        setId(299);
        setLabel(VtdMsgStr.getMessage("6304"));
    }

    /**
     * Accepts exactly the six cartridge ids for which getChartIds has tables.
     */
    public boolean supportsOS(VtdCartridge cartridge)
    {
        boolean supported = false;
        String id = cartridge.getId();
        if(id.equals("SOL") || id.equals("NT_OS") || id.equals("AIX") || id.equals("DEC") || id.equals("HPUX") || id.equals("LNX"))
            supported = true;
        return supported;
    }

    public boolean supportsVersion(int version)
    {
        // The minimum accepted SDK version is 8200: 8199 fails and 8200 passes.
        if(version >= 8200)
            return true;
        else
            return false;
    }

    private void writeObject(ObjectOutputStream stream)
        throws IOException
    {
    }

    /**
     * Groups the three resource charts side by side as drilldowns, in CPU, memory, disk order,
     * under the fixed id 10000.
     */
    static class ResourceConsumptionChart extends VtdxChart
    {

        public ResourceConsumptionChart(VtdDbHealthChart parent, VtdChart cpuChart, VtdChart memoryChart, VtdChart diskChart)
        {
            m_parent = parent;
            m_drilldowns = null;
            setLabel("Resource Consumption");
            setId(10000);
            m_drilldowns = new Vector();
            m_drilldowns.addElement(cpuChart);
            m_drilldowns.addElement(memoryChart);
            m_drilldowns.addElement(diskChart);
            addProperty("STACK_LAYOUT", "HORIZONTAL");
        }

        public Vector getDrilldowns()
        {
            return m_drilldowns;
        }

        public boolean isChartGroup()
        {
            return true;
        }

        private final VtdDbHealthChart m_parent;
        private Vector m_drilldowns;
    }

    /**
     * Holds class and chart id pairs for a host OS's CPU, memory and disk charts, in
     * constructor-argument order; for example, the Solaris table reads CPU chart 91 of class 9.
     */
    class HostChartData
    {

        public HostChartData(int m_cpuClassId, int m_cpuChartId, int m_memoryClassId, int m_memoryChartId,
                int m_diskClassId, int m_diskChartId)
        {
            this.m_cpuClassId = m_cpuClassId;
            this.m_cpuChartId = m_cpuChartId;
            this.m_memoryClassId = m_memoryClassId;
            this.m_memoryChartId = m_memoryChartId;
            this.m_diskClassId = m_diskClassId;
            this.m_diskChartId = m_diskChartId;
        }

        public int m_cpuClassId;
        public int m_cpuChartId;
        public int m_memoryClassId;
        public int m_memoryChartId;
        public int m_diskClassId;
        public int m_diskChartId;
    }

    private VtdCartridge m_hostCartridge;
    /**
     * True once getHostCartridge has run, whatever its outcome.
     */
    private boolean m_gotHostCartridge;
    private String m_nodeName;
    /**
     * Set the first time a warning is shown with notify true, so the warning appears at most once
     * per chart.
     */
    private boolean m_notifiedBadHost;
    /**
     * SDK version rejected by supportsVersion, shown in message 0131.
     */
    private int m_badSDKVersion;
    private static int S_OS_NOT_SUPPORTED = 1;
    private static int S_UNSUPPORTED_VERSION = 2;
    private static int S_DB_HOST_UNKNOWN = 3;
    static final long serialVersionUID = -9207445621569817573L;
    private Vector m_reportCharts;
    /**
     * Node service created by getHostCartridge and disconnected by dispose.
     */
    private VtdService m_vtdServiceHost;
    /**
     * Why no host is used: one of the three S_ codes, or 0 when the node was found but no
     * cartridge was obtained, for example after a failed connect.
     */
    private int m_nohostReason;
    private VtdException m_connectException;
    public static final int DB_HEALTH_CLASS_ID = 52;
    public static final int DB_HEALTH_CHART_ID = 131;
    public static final int DB_HEALTH_NONODE_CHART_ID = 299;
    private static final int RESOURCE_CONSUMPTION_ID = 10000;
    private static final int CPU_CHART_ID = 10001;
    private static final int DBA_CPU_RATES_CLASS = 52;
    private static final int DBA_CPU_RATES_CHART = 290;
    private static final int MEMORY_CHART_ID = 10002;
    private static final int DBA_MEMORY_CLASS = 52;
    private static final int DBA_MEMORY_CHART = 216;
    private static final int DISK_CHART_ID = 10003;
    private static final int DBA_IO_CLASS = 52;
    private static final int DBA_IO_CHART = 291;
    private static final int DBA_TOP_CONSUMERS_CLASS = 52;
    private static final int DBA_TOP_CONSUMERS_CHART = 279;
    private static final int DBA_RESOURCE_CONTENTION_CLASS = 52;
    private static final int DBA_RESOURCE_CONTENTION_CHART = 272;
    public static final int MIN_CARTRIDGE_VERSION = 8200;
    private static final String SOL_CART = "SOL";
    private static final String NT_CART = "NT_OS";
    private static final String AIX_CART = "AIX";
    private static final String HP_CART = "HPUX";
    private static final String DEC_CART = "DEC";
    private static final String LNX_CART = "LNX";
    private static final int OS_GROUP_CHART_ID = 10000;
    /**
     * Per-OS tables chosen by getChartIds; SOL, AIX and LNX all use the first.
     */
    private final transient HostChartData s_solarisHostData = new HostChartData(9, 91, 3, 33, 8, 83);
    private final transient HostChartData s_ntHostData = new HostChartData(0, 83, 2, 83, 12, 83);
    private final transient HostChartData s_decHostData = new HostChartData(1, 0, 3, 33, 10, 100);
    private final transient HostChartData s_hpHostData = new HostChartData(12, 121, 4, 43, 11, 113);

}
