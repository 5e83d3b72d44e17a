package oracle.sysman.vtd;

import java.awt.Image;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtd.vtdx.VtdxClass;

/**
* The VtdChart class is used to represent target oriented charts. 
* <p>
* This object represents the chart definition for a given performance data series.
* This object also encapsulates metadata about the chart as well as an internal
* cache of drilldowns, callbacks, and filters.
* <p>
* This class is also used as a wrapper to implement and register target independent
* chart. Target independent charts do not conform to the DataGatherer interface
* and are represented total as java coded objects. These charts are instantiated
* from the class names registered in the VtdRegistry. To implement a target
* independent chart, you must Extend the VtdChart class and provide a implementation
* for all functions that can fetch data for a given Runtime and handle any context
* variables (filters, callbacks, drilldowns).
*/

public class VtdChart implements VtdObject, Serializable, Cloneable
{
    static final long serialVersionUID = -9207445621569817573L;

    private int             m_version = 92000;
    private VtdClass        m_class;
    private int             m_id;
    private String          m_label;
    private String          m_shortDesc;
    // optional help URL for this chart
    private String          m_helpUrl;      
    // instance selection flag: 0 = none, 1 = required, 2 = optional
    private int             m_instSelFlag;
    // resource selection flag: 0 = none, 1 = required, 2 = optional
    private int             m_resSelFlag;
    private boolean         m_chartGroup;
    private Vector          m_contexts;
    private String          m_extCartridge;
    private String          m_extTargetType;
    private String          m_extTargetName;
    private int             m_extClass;
    protected VtdChartInfo  m_chartInfo;
    protected Vector        m_chartFilters;
    protected Vector        m_drilldowns;
    private boolean         m_promptInstance;
    private boolean         m_promptResource;
    private boolean         m_reuseInstance;

    /** If the chart is recieved as part of a getClass(), this flag is set to true, otherwise it is false */
    private boolean         m_classChart = false;
    /** Cache of callback objects */
    protected Vector        m_callbacks; 
    /** List of chart runtime objects used to display any particular instance or resource */
    private Vector          m_runtimes;
    private String          m_fullName = null;
    /** optional extended help object */
    protected VtdExtendedHelp   m_extendedHelp = null;

    /** client class that implements the chart */
    private String          m_chartClass = null;
    /** target independent data sourced flag */
    private boolean         m_isNonDGDataSource = false;

    /** optional resource context for generating drilldowns */
    private VtdResource m_lastDrilldownResourceContext = null;
    /** optional instance context for generating drilldowns */
    private String m_lastDrilldownInstanceContext = null;
    /** optional resource context for generating callbacks */
    private VtdResource m_lastCallbackResourceContext = null;
    /** optional instance context for generating callbacks */
    private String m_lastCallbackInstanceContext = null;

    /** char set that is used to display data from the agent */
    private String m_characterEncoding = "8859_1";

    /** true if this chart was deserialized, i.e. it is a recorded chart */
     private boolean m_isRecordedChart = false;

     /** Cache of client implemented drilldown charts */
     private Vector m_clientDrilldowns = null;

    /**
    * Add a context to this chart.
    * 
    * Every chart is associated with zero or more context variables. These variables
    * are used to resolve the fully qualified name of this chart which uniquely 
    * identifies the chart instance for recording purposes.
    * 
    * @param contextID Context ID
    */
    public void addContext(int contextID)
    {
        // Context list is created lazily; null means no context has ever been added, and
        // duplicates are kept.
        if (m_contexts == null)
            m_contexts = new Vector();
        m_contexts.addElement(new Integer(contextID));
    }

    /**
    * Add a new chart runtime for this chart.
    * <p>
    * Adding a runtime will create a new VtdChartRuntime object
    * and add it to the chart.
    */
    public VtdChartRuntime addRuntime()
    {
        if (m_runtimes == null)
            m_runtimes = new Vector();
        // The new runtime is given this chart as its owner before being registered.
        VtdChartRuntime runtime = new VtdChartRuntime(this);
        m_runtimes.addElement(runtime);
        return runtime;
    }

    /**
    * Used to add an existing chart runtime to this chart.
    *
    * @param runtime {@link VtdChartRuntime} runtime you want to add to this chart
    */
    protected void addRuntime(VtdChartRuntime runtime)
    {
        if (m_runtimes == null)
            m_runtimes = new Vector();
        m_runtimes.addElement(runtime);
    }

    public Object clone() throws CloneNotSupportedException
    {
        // Shallow copy: vectors and objects are shared with the original, except that runtimes and
        // the cached full name are reset so the clone starts without any runtimes.
        VtdChart chart = (VtdChart)super.clone();
        chart.m_fullName = null;
        chart.m_runtimes = null;
        return chart;
    }

    /**
    * Called to dump this chart to the print stream specified.
    * 
    * @param os PrintStream to which to dump this chart
    */
    public void dump(PrintStream os)
    {
        os.println("Chart id    = " + m_id);
        os.println("Chart Label = " + m_label);
    }

    /**
     * dump this chart to System.out, preceeded by a number of spaces (only used for debugging)
     */
    public void dumpGroupNesting()
    {
        dumpGroupNesting(System.out, 0);
    }

    /**
     * dump this chart to the given print stream, preceeded by a number of spaces (only used for debugging)
     * 
     * @param os the print stream to write to
     * @param spc the indentation level
     */
    public void dumpGroupNesting(PrintStream os, int spc)
    {
        try
        {
            StringBuffer sb = new StringBuffer();

            // Two spaces per nesting level.
            for (int i = 0; i < spc; i++)
                sb.append("  ");
            VtdClass c = getClassV();
            if (isChartGroup())
            {
                sb.append("GROUP " +
                          getLabel() +
                          "=" +
                          (c == null ? -1 : c.getId()) +
                          "," +
                          getId());
            }
            else
            {
                sb.append(getLabel() +
                          "=" +
                          (c == null ? -1 : c.getId()) +
                          "," +
                          getId());
            }
            os.println(sb);
            if (isChartGroup())
            {
                // Children of a group are its drilldowns, so dumping may call the agent; any error
                // is caught and printed with its nesting level.
                Vector charts = getDrilldowns();
                for (int i = 0; i < charts.size(); i++)
                {
                    VtdChart chart = (VtdChart)charts.elementAt(i);
                    chart.dumpGroupNesting(os, spc + 1);
                }
            }
        }
        catch (Throwable e)
        {
            e.printStackTrace();
            os.println("ERROR dumpGroupNesting level " + spc);
        }
    }

    /**
    * Returns a vector of the callbacks associated with this chart.
    * <P>
    * The callbacks are cached in the chart and will not be recomputed if
    * called more than once. This method will result in an interaction with the 
    * agent or check the registry for the corresponding meta data if this
    * is a non-data gatherer chart.
    * 
    * @return vector of callback objects for this chart
    * @throws VtdException
    * @see #getCallbacks(VtdResource,String)
    */
    public Vector getCallbacks() throws VtdException
    {
        return getCallbacks(null, null);
    }

    /**
    * Returns a vector of the callbacks associated with this chart.
    * <p>
    * The callbacks are cached in the chart and will not be recomputed if
    * called more than once. If the chart supports callback resource context
    * and/or instance context, it is possible to invalidate the cache if 
    * this method is called with a different context from the previous call.
    * These cached callbacks are also returned if this chart does not support
    * context or the previous context is the same as the current context. 
    * <P>
    * This method will result in an interaction with the agent or check the 
    * registry for the corresponding meta data if this is a non-data gatherer
    * chart.
    * @param resourceContext resource context (may be null)
    * @param instanceContext instance context (may be null)
    * @return vector of callback objects for this chart
    * @throws VtdException
    * @see #getCallbacks()
    */
    public Vector getCallbacks(VtdResource resourceContext, String instanceContext) throws VtdException
    {
        if (resourceContext != null)
        {
            if (Vtd.DEBUG)
            {
                Vtd.TRACE(
                    "VtdChart.getCallbacks"
                        + ": r("
                        + resourceContext.getId()
                        + ") i("
                        + instanceContext
                        + ")");
            }
            else if (Vtd.DEBUG)
            {
                Vtd.TRACE(
                    "VtdChart.getCallbacks"
                        + ": r("
                        + null
                        + ") i("
                        + instanceContext
                        + ")");
            }
        }
            
        // The cache is rebuilt when empty, or when a context the chart supports differs from the
        // last one by reference; two equal but distinct instance strings still force a refetch.
        if (m_callbacks == null
            || (supportsCallbackResourceContext() && resourceContext != m_lastCallbackResourceContext)
            || (supportsCallbackInstanceContext() && instanceContext != m_lastCallbackInstanceContext))
        {
            m_callbacks = new Vector();
            // -1 marks "no resource" for callbacks, while getDrilldowns uses 0 for the same case.
            int resourceid = -1;

            if (resourceContext != null)
                resourceid = resourceContext.getId();

            if (isNonDGDataSource() == false)
            {
                // only data gatherers of version 8150 or later provide callbacks
                if ((getDataGatherer().getVersion() >= 8150)
                    && getDataGatherer().GetCallbacks(
                        getClassV().getCartridge().getId(),
                        getClassV().getId(),
                        getId(),
                        resourceid,
                        instanceContext,
                        m_callbacks) != Vtd.VP_STAT_SUCCESS)
                    {
                        if (Vtd.DEBUG)
                            Vtd.TRACE("  ERROR in getCallbacks");

                        // A failed agent call leaves m_callbacks null, so the next call retries
                        // and callers must handle a null result.
                        m_callbacks = null;
                    }
            }
            else // for non-DG data sources we must look up the chart callbacks from the registry
            {
                VtdTool.generateToolList(
                    m_callbacks,
                    getClassV().getCartridge().getService(),
                    getClassV().getCartridge().getId(),
                    getClassV().getId(),
                    getId(),
                    resourceid);
            }

            // now set the chart object for all of these callbacks
            if (m_callbacks != null)
            {
                Enumeration e = m_callbacks.elements();
                while (e.hasMoreElements())
                {
                    VtdTool callback = (VtdTool)e.nextElement();
                    if (callback instanceof VtdCallback)
                        ((VtdCallback)callback).setChart(this);
                }
            }
        }
        
        // save the context for correct caching of the query
        m_lastCallbackResourceContext = resourceContext;
        m_lastCallbackInstanceContext = instanceContext;
        
        return m_callbacks;
    }

    /**
    * Returns the Cartridge ID for the cartridge associated with this chart
    * @return the cartridge ID associated with this chart.
    */
    public String getCartridgeId()
    {
        return getClassV().getCartridge().getId();
    }

    /**
    * Get the character encoding for this chart.
    * @return character encoding for this chart
    */
    public String getCharacterEncoding()
    {
        return m_characterEncoding;
    }

    /**
    * Returns a vector of the recordings for this chart.
    * 
    * @param recordings vector of recordings
    * @return vector of configured recordings
    */
    private Vector getChartRecordings(Vector recordings)
    {
        Vector crs = new Vector();

        if (recordings == null)
            return crs;
        
        int l = recordings.size();
        String chartname = getLabel();
        for (int i = 0; i < l; i++)
        {
            VtdRecInfo ri = (VtdRecInfo)recordings.elementAt(i);
            // Matches on the chart label only, so the label must be non-null; recordings of other
            // charts with the same label are also returned.
            if (chartname.compareTo(ri.getChartName()) == 0)
                crs.addElement(ri);
        }
        return crs;
    }

    /**
    * Returns the target class with which this chart is associated with.
    * @return the {@link VtdClass} object which this chart belongs to
    */
    public VtdClass getClassV()
    {
        return m_class;
    }

    /** 
    * Returns a vector of client implemented drilldowns 
    * @return vector of {@link VtdChart}
    */
    private Vector getClientDrilldowns()
    {
        if (Vtd.DEBUG)
            Vtd.TRACE("VtdChart.getClientDrilldowns");

        // Built once per chart; registry errors are shown to the user and leave a partial or empty
        // cached list that is never retried.
        if (m_clientDrilldowns != null)
            return m_clientDrilldowns;

        m_clientDrilldowns = new Vector();

        try
        {
            String chartclasses[];

            VtdClass cs = getClassV();

            // 3 is the registry meta type for chart drilldowns
            chartclasses = VtdRegistry.getMetaItem(
                3,
                cs.getService().getType(),
                cs.getCartridge().getId(),
                new Integer(cs.getId()),
                new Integer(
                    this.getId()));

            if (chartclasses != null)
            {
                for (int i = 0; i < chartclasses.length; i++)
                {
                    // Each registry entry becomes its own chart wrapped in a new VtdxClass tied to
                    // this chart's service.
                    VtdChart chart =
                        instantiateChartClass(this, chartclasses[i]);
                    m_clientDrilldowns.addElement(chart);
                }
            }
        }
        catch (Throwable e)
        {
            VtdUtil.displayErrorBox(e, VtdMsgStr.formatMessage("10020"));
        }

        return m_clientDrilldowns;
    }

    /**
    * Get the context for this chart.
    * <p>
    * This method returns a {@link Vector} where the elements are of Integer
    * type. These context ID's may be NONE. This object should be cast as an
    * {@link Integer} before dereferencing.
    * 
    * @return vector of context ID's
    */
    public Vector getContexts()
    {
        return m_contexts;
    }

    public VtdDataGatherer getDataGatherer() throws VtdException
    {
        // Returns null when no class is set, so callers that chain GetXxx calls on the result will
        // throw a NullPointerException.
        if (m_class != null)
            return m_class.getDataGatherer();
        else
            return null;
    }

    /**
    * Returns the description of this chart.
    * 
    * @return chart description
    */
    public String getDesc()
    {
        return m_shortDesc;
    }

    /**
    * Get the drilldown for this chart using no context.
    * <p>
    * This method will issue a request to the agent or to the client registry
    * to get a vector of drilldowns associated with this chart.
    * 
    * @return {@link java.util.Vector} where the elements of the vector are {@link VtdChart}'s
    * @exception VtdException if error fetching the drilldowns
    * @see #getDrilldowns(VtdResource,String)
    */
    public Vector getDrilldowns() throws VtdException
    {
        return getDrilldowns(null, null);
    }

    /**
    * Get the drilldown for this chart using a resource context.
    * <p>
    * This method will issue a request to the agent or to the client registry
    * to get a vector of drilldowns associated with this chart. If the chart
    * supports resource context but not instance context a resource context
    * may be specified.
    * 
    * @return {@link java.util.Vector} where the elements of the vector are {@link VtdChart}'s
    * @exception VtdException if error fetching the drilldowns
    * @see #getDrilldowns()
    * @see #getDrilldowns(VtdResource,String)
    */
    public Vector getDrilldowns(VtdResource resourceContext)
        throws VtdException
    {
        return getDrilldowns(resourceContext, null);
    }

    /**
    * Get the drilldown for this chart using the resource and instance contexts.
    * <p>
    * This method will issue a request to the agent or to the client registry
    * to get a vector of drilldowns associated with this chart. The chart
    * may support resource and/or instance context assignable by this method.
    * If the chart only supports one context specify that context and pass
    * in null for the unsupported context. The resource context may be 
    * optional and can be null.
    * 
    * @return {@link java.util.Vector} where the elements of the vector are {@link VtdChart}'s
    * @exception VtdException if error fetching the drilldowns
    * @see #getDrilldowns()
    * @see #getDrilldowns(VtdResource)
    */
    public Vector getDrilldowns(
        VtdResource resourceContext,
        String instanceContext)
        throws VtdException
    {
        if (Vtd.DEBUG)
            Vtd.TRACE("VtdChart.getDrilldowns");

        // Same invalidation rule as getCallbacks: rebuild when there is no cache or a supported
        // context changed by reference.
        if ((m_drilldowns == null)
            || (supportsDrilldownResourceContext()
                && (resourceContext != m_lastDrilldownResourceContext))
            || (supportsDrilldownInstanceContext()
                && (instanceContext != m_lastDrilldownInstanceContext)))
        {
            int resourceid = 0;
            if (resourceContext != null)
                resourceid = resourceContext.getId();

            m_drilldowns = new Vector();

            // Without a class there is no data gatherer, so an empty list is returned and cached;
            // the context is not saved on this path.
            if (getClassV() == null)
                return m_drilldowns;

            if (getDataGatherer().GetChartDrilldowns(
                getClassV().getCartridge().getId(),
                getClassV().getId(),
                getId(),
                resourceid,
                instanceContext,
                m_drilldowns)
                != Vtd.VP_STAT_SUCCESS)
            {
                // On agent failure the agent list is dropped; client drilldowns alone may still
                // rebuild it, otherwise null is returned and the next call retries.
                m_drilldowns = null;
            }

            // add any client implemented drilldowns
            Vector cdrill = getClientDrilldowns();
            int l = cdrill.size();
            // Recreate the vector only when there are client drilldowns to add, so a failed fetch
            // with none still yields null.
            if ((l > 0) && (m_drilldowns == null))
                m_drilldowns = new Vector();
            for (int i = 0; i < l; i++)
                m_drilldowns.addElement(cdrill.elementAt(i));
        }

        // save the context for caching purposes
        m_lastDrilldownResourceContext = resourceContext;
        m_lastDrilldownInstanceContext = instanceContext;
        return m_drilldowns;
    }

    /**
    * Get the external Cartridge ID of the chart used to reference the shared chart.
    * @return the external cartridge id
    */
    public String getExtCartridge()
    {
        return m_extCartridge;
    }

    /**
    * Fetches the header information for this external chart. 
    * <p>
    * This chart should have a non-zero class id and a non-absent cartridge
    * ID. Given the {@link VtdDataGatherer} dg, this chart will be populated
    * with the correct information.
    * @param dg data gatherer
    * @throws VtdException
    */
    public void getExtChartHeader(VtdDataGatherer dg) throws VtdException
    {
        if (Vtd.DEBUG)
            Vtd.TRACE("VtdChart.getExtChartHeader");

        dg.GetChart(getExtCartridge(), getExtClass(), this);
    }

    /**
    * Fetches the header information for this external chart. 
    * <p>
    * This chart should have a non-zero class id and a non-absent cartridge
    * ID. Given the {@link VtdService} object, this chart will be populated
    * with the correct information.
    * @param service service
    * @throws VtdException
    */
    public void getExtChartHeader(VtdService service) throws VtdException
    {
        if (Vtd.DEBUG)
            Vtd.TRACE("VtdChart.getExtChartHeader");
        service.getDataGatherer().GetChart(
            getExtCartridge(),
            getExtClass(),
            this);
    }

    /**
    * Returns the class ID of the external chart used for metric sharing.
    * @return class id
    */
    public int getExtClass()
    {
        return m_extClass;
    }

    /**
    * Returns the name of the external target which is sharing this metric. 
    * <P>
    * This may be null if the external chart is from the same target.
    * @return External Target name
    */
    public String getExtTargetName()
    {
        return m_extTargetName;
    }

    /**
    * Returns the external target type used for external metric sharing.
    * <P>
    * This may be null if the external chart belongs to the same target type
    * @return External Target Type
    */
    public String getExtTargetType()
    {
        return m_extTargetType;
    }

    /**
    * Returns an extended help object for this chart.
    * <p>
    * For data gatherers up to version 8041, a "no help" object is returned.
    * <p>
    * For later versions, the help topic is built on the client if the
    * service type keeps help on the client, otherwise the agent is queried
    * for the extended help information.
    * 
    * @return {@link VtdExtendedHelp}
    * @throws VtdException
    */
    public VtdExtendedHelp getExtendedHelp() throws VtdException
    {
        if (Vtd.DEBUG)
            Vtd.TRACE("VtdChart.getExtendedHelp");

        if (m_extendedHelp != null)
            return m_extendedHelp;

        // Data gatherers at version 8041 or lower provide no extended help, so a placeholder is
        // cached instead of querying the agent.
        if (getDataGatherer().getVersion() <= 8041)
        {
            m_extendedHelp = VtdExtendedHelp.getNoHelpForItem(getLabel());
            return m_extendedHelp;
        }
        else if (getDataGatherer().getService().getServiceType().isHelpOnClient(
                 getDataGatherer().getVersion(), getCartridgeId()))
              {
                    // help for NT_OS classes from id 12 on still comes from the agent
                    if (getClassV().getCartridge().getId().equals("NT_OS") == false ||
                        (getClassV().getCartridge().getId().equals("NT_OS") && getClassV().getId() < 12) )
                    {
                        VtdExtendedHelp eh = new VtdExtendedHelp(3);
                        // Topic id is cartridge, class and help chart id joined, e.g. cartridge
                        // "X", class 4, chart 7 gives "X_C4CHT7".
                        eh.setTopicId(getCartridgeId() + "_C" + getClassV().getId() + "CHT" + getHelpChartId());
                        m_extendedHelp = eh;
                        return m_extendedHelp;
                    }
              }

        // the agent is expected to generate the information
        VtdExtendedHelp eh = new VtdExtendedHelp();
        eh.setObjectType(3);
        eh.setCartridgeId(getClassV().getCartridge().getId());
        eh.addKey(getClassV().getId());
        eh.addKey(getId());

        eh.setStatus(getDataGatherer().GetExtendedHelp(eh));

        m_extendedHelp = eh;
        return m_extendedHelp;
    }

    /**
    * get the Ad Hoc filters for this chart.
    * <p>
    * The filters are fetched from the agent on the first call and cached
    * afterwards. The result is null if fetching the filters failed.
    * <p>
    * If there are filters, the list returned is The collection of Ad Hoc filters,
    * used to resolve the chart name for recording purposes.
    * 
    * @return List of {@link VtdFilter}
    */
    public Vector getFilters() throws VtdException
    {
        if (Vtd.DEBUG)
            Vtd.TRACE("VtdChart.getFilters : <" + getLabel() + ">");
        
        // Fetched once; on failure the field goes back to null so a later call retries, and null
        // is returned to the caller.
        if (m_chartFilters == null)
        {
            m_chartFilters = new Vector();
            int stat = getDataGatherer().GetChartFilters(getClassV().getCartridge().getId(),
                getClassV().getId(), getId(), m_chartFilters);
            if (stat != Vtd.VP_STAT_SUCCESS)
                m_chartFilters = null;
        }
        return m_chartFilters;
    }

    /**
    * Returns the fully qualified name of the chart.
    * <p>
    * The full name incluces the chart id, the chart name and the full name of the
    * target class which is used to identify the chart for recorded data
    * purposes.
    * 
    * @return the fully qualified chart name
    */
    public String getFullName()
    {
        // Built lazily and cached; clone clears it so a copy with a changed id or label
        // recomputes. Example: id 5, label "Cpu", class name "T" gives "5CpuT". Requires m_class
        // to be set.
        if (m_fullName == null)
            m_fullName =
                m_id + m_label + m_class.getFullName();
        return m_fullName;
    }

    /**
     * Returns the ID used to open help on this chart. 
     * The method will be overidden in subclasses if the help needs to be based off a different ID
    * @return chart ID used to open help.
     */
    public int getHelpChartId()
    {
        return getId();
    }

    /**
    * Returns the URL which is associated with this chart.
    * @return chart help URL
    */
    public String getHelpUrl()
    {
        return m_helpUrl;
    }

    /**
    * Returns an image used to display this chart or chart group.
    * @return {@link java.awt.Image}
    */
    public Image getIcon()
    {
        if (m_chartGroup)
            return VtdImages.getImage("1010");
        else
            return VtdImages.getImage("1009");
    }

    /**
    * Returns the ID of this chart.
    * <p>
    * The Chart ID is unique within the scope of the target class. This ID
    * is different from the unique chart ID which is a means of uniquely
    * identifing a chart in all scopes. The chart ID with the VtdChart.getClassV()
    * can uniquely identify any chart in the agent.
    * 
    * @return chart ID
    * @see #getFullName
    * @see #getClassV
    */
    public int getId()
    {
        return m_id;
    }

    /**
    * Returns the additional parsed info for this chart.
    * @return {@link VtdChartInfo}
    */
    public VtdChartInfo getInfo() throws VtdException
    {
        // On failure the cache is cleared before throwing so the next call retries; the
        // supports*Context methods propagate this exception.
        if (m_chartInfo == null)
        {
            m_chartInfo = new VtdChartInfo();
            
            int stat = Vtd.VP_STAT_SUCCESS;   
            
            if (getDataGatherer().GetChartInfo(getClassV().getCartridge().getId(), 
                                      getClassV().getId(), 
                                      getId(),
                                      m_chartInfo) != Vtd.VP_STAT_SUCCESS)
            {
                m_chartInfo = null;
                throw new VtdException(VtdMsgStr.formatMessage("0037"));
            }
        }

        return m_chartInfo;
    }

    /**
    * Get the Instance selection flag (if instances can be selected) for
    * this chart.
    * <p>
    * If the chart ID selection flag is 0 then no Instance ID can be passed 
    * into Disable. If the flag is 1 then Instance ID is required for 
    * Disable. If the flag is 2 then Instance ID is optional for Disable.
    * 
    * @return 0 - Instance ID not used, 1 - Instance ID is required, 2 - Instance ID is optional
    */
    public int getInstSelFlag()
    {
        return m_instSelFlag;
    }

    /**
    * Returns the label of this chart.
    * @return chart name
    */
    public String getLabel()
    {
        return m_label;
    }

    /**
    * Returns a vector of VtdRecInfo objects which have been
    * configured for this chart.
    * 
    * <p>
    * A chart instance can be configured for Data Recording purposes. This 
    * method returns the recordings of the visible class that belong to this chart.
    * @exception VtdException
    * @exception Exception
    * @return list of RecInfo objects associated with this chart.
    */
    public Vector getRecInfoList() throws VtdException, Exception
    {

        Vector vector_recinfo = getClassV().getVisibleClass().getRecInfoList();

        //
        // Returns the records which are associated with this chart
        //
        return getChartRecordings(vector_recinfo);
    }

    /**
     * Same as getRecInfoList() but reads the recordings from the repository
     * @param recsrc indicates which recordings will be retrieved
     */
    public Vector getRecInfoList(String recsrc) throws Exception
    {

        Vector vector_recinfo = null;

        // Without a repository session the list stays null and an empty vector is returned.
        if (VtdRepositorySession.isAvailable()==true){
            VtdRecording rc = new VtdRecording();
            vector_recinfo = rc.getReposRecordings(getClassV().getService().getLabel(),
                                        getClassV().getService().getType(),
                                        recsrc);
        }
        return getChartRecordings(vector_recinfo);
    }

    /**
    * Get the Resource Selection flag (if resources can be selected) for
    * this chart.
    * <p>
    * If the ID selection flag is 0 then no Resource ID can be passed 
    * into GetInstances(). If the flag is 1 then Resource ID is required for 
    * GetInstances(). If the flag is 2 then Resource ID is optional for 
    * GetInstances().
    * 
    * @return 0 - Resource ID not used, 1 - Resource ID is required, 2 - Resource ID is optional
    */
    public int getResSelFlag()
    {
        return m_resSelFlag;
    }

    /** 
    * Get the list of runtimes associated with this chart
    * @return list of runtimes 
    */
    public Vector getRuntimes()
    {
        return m_runtimes;
    }

    /**
     * get the SDK version for the chart
     * @return the SDK version for the chart
     */
    public int getSDKVersion() throws VtdException
    {
        // Falls back to the unknown-version constant when there is no data gatherer.
        if (this.getDataGatherer() != null)
            return this.getDataGatherer().getVersion();
        else
            return Vtd.VP_UNKNOWN_SDK_VERSION;
    }

    /**
    * Instantiates a client side implemented chart by its class name
    * 
    * @param classname name of the class
    * @return {@link VtdChart}
    * @exception VtdException if the class cannot be instantiated as a chart
    */
    private static VtdChart instantiateChartClass(String classname) throws VtdException
    {
        VtdChart chart = null;
        VtdClass chrtCls = null;

        try
        {
            // The trace is written even when debug tracing is off.
            Vtd.TRACE("  * attempting to instantiate chart: " + classname);
            // Uses the default class loader and the public no-arg constructor; each failure kind
            // maps to its own message, and a class that is not a VtdChart raises
            // ClassCastException.
            chart = (VtdChart)Class.forName(classname).newInstance();
        }
        catch (ClassNotFoundException e)
        {
            Object args[] = {
                VtdMsgStr.getMessage("5025"),
                classname };
            throw new VtdException(
                VtdMsgStr.formatMessage("0116", args));
        }
        catch (IllegalAccessException e)
        {
            Object args[] = {
                VtdMsgStr.getMessage("5025"),
                classname };
            throw new VtdException(
                VtdMsgStr.formatMessage("0117", args));
        }
        catch (InstantiationException e)
        {
            Object args[] = {
                VtdMsgStr.getMessage("5025"),
                classname };
            throw new VtdException(
                VtdMsgStr.formatMessage("0118", args));
        }
        catch (ClassCastException e)
        {
            Object args[] = {
                VtdMsgStr.getMessage("5025"),
                classname };
            throw new VtdException(
                VtdMsgStr.formatMessage("0119", args));
        }
        return chart;
    }

    /**
    * Instantiates a client side implemented chart and wraps it in its own class
    * 
    * @param chart chart whose service the new class belongs to
    * @param classname name of the class
    * @return {@link VtdChart}
    * @exception VtdException if the class cannot be instantiated as a chart
    */
    protected static VtdChart instantiateChartClass(VtdChart chart, String classname)
        throws VtdException
    {
        VtdChart newchart = instantiateChartClass(classname);

        if( newchart != null ){
            // The new chart gets a fresh wrapper class bound to the parent chart's service and
            // labelled after the new chart, so it carries its own class and cartridge context.
            VtdClass chrtCls = new VtdxClass(chart.getClassV().getCartridge ().getService(),
                                                                    newchart);
            chrtCls.setLabel(newchart.getLabel());
            newchart.setClassV(chrtCls);
        }
        return newchart;
    }

    /**
    * Instantiates a client side implemented chart belonging to the given class
    * 
    * @param cls class the chart belongs to
    * @param classname name of the class
    * @return {@link VtdChart}
    * @exception VtdException if the class cannot be instantiated as a chart
    */
    protected static VtdChart instantiateChartClass(VtdClass cls, String classname)
        throws VtdException
    {
        VtdChart chart = instantiateChartClass(classname);
        if( chart != null )
            chart.setClassV(cls);
        return chart;
    }

    /**
     * returns whether the chart is a chart group
     *
     * @return true if this is a chart group
     */
    public boolean isChartGroup()
    {
        return m_chartGroup;
    }

    /**
     * Any non-zero value marks the chart as a group.
     */
    public void isChartGroup(int val)
    {
        if (val == 0)
            m_chartGroup = false;
        else
            m_chartGroup = true;
    }

    /**
     * Determine if this chart came from getClass
     * @return the classChart flag
     */
    public boolean isClassChart()
    {
        return m_classChart;
    }

    public boolean isNonDGDataSource()
    {
        return m_isNonDGDataSource;
    }

    /**
    * Returns true is the chart is instance prompting based and false otherwise.
    * <P>
    * Thsi method returns true if the chart requires user prompting for instance
    * information before the chart can be enabled.
    * 
    */
    public boolean isPromptInstance()
    {
        return m_promptInstance;
    }

    /**
    * Returns true is the chart is resource prompting based and false otherwise.
    * <P>
    * Thsi method returns true if the chart requires user prompting for resource
    * information before the chart can be enabled.
    * 
    */
    public boolean isPromptResource()
    {
        return m_promptResource;
    }

    /**
    * Returns true if the chart is a recorded chart and false otherwise
    * @return true if recorded chart
    */
    public boolean isRecordedChart()
    {
        return m_isRecordedChart;
    }

    /**
    * Get the reuse instance flag of this metric
    * <p>
    * The reuse instance flag is used to determine if when enabling this
    * metric (or group of metrics with the same script/flags) if an previous enable
    * has occurred then the previous instance of the metric should be reused
    * for all charts beyond the first. If the chart has not been used,
    * a new instance is allocated as usual.
    *
    * @return true if instance id should be reused, false otherwise
    */
    public boolean isReuseInstance()
    {
        return m_reuseInstance;
    }

    /**
    * This method can be used to set the cartridge and target class 
    * ID for this chart target independent. This method can also be
    * used if the chart resides in another agents namespace.
    * <p>
    * This method looks up the external cartridge and class in the
    * given service and sets the correct VtdClass for this VtdChart.
    * @param service
    * @throws VtdException
    */
    public void loadAncestors(VtdService service) throws VtdException
    {
        if (Vtd.DEBUG)
            Vtd.TRACE("VtdChart.loadAncestors");

        Vector cartridges = service.getCartridges();
        VtdCartridge cartridge = null;
        boolean bFound = false;
        Enumeration cs = cartridges.elements();
        while (cs.hasMoreElements())
        {
            cartridge = (VtdCartridge)cs.nextElement();
            // Linear search by external cartridge id; getExtCartridge must be non-null or
            // compareTo throws.
            if (cartridge.getId().compareTo(getExtCartridge()) == 0)
            {
                bFound = true;
                break;
            }
        }
        // A missing cartridge or class only logs under debug and returns, leaving the current
        // class unchanged.
        if (bFound == false)
        {
            if (Vtd.DEBUG)
                Vtd.TRACE(
                    "ERROR: could not find cartridge id: "
                        + getExtCartridge());
            return;
        }
        VtdClass cls = cartridge.lookupClass(getExtClass());
        if (cls == null)
        {
            if (Vtd.DEBUG)
                Vtd.TRACE(
                    "ERROR: could not find class id: " + getExtClass());
            return;
        }
        setClassV(cls);
        // The service is attached to the cartridge only after the class is set, and only when both
        // lookups succeeded.
        cartridge.setService(service);
    }

    /**
    * Lookup a callback tool from the id
    * 
    * @param callbackId id of the callback
    * @return {@link VtdTool} or null
    * @exception VtdException 
    */
    public VtdTool lookupTool(int callbackId) throws VtdException
    {
        // Populates the cache on first use with no context; a later context-specific call to
        // getCallbacks may replace this cache.
        if (m_callbacks == null)
        {
            m_callbacks = getCallbacks(null, null);
            if (m_callbacks == null)
                return null;
        }
        Enumeration en = m_callbacks.elements();
        VtdTool object;
        while (en.hasMoreElements())
        {
            object = (VtdTool)en.nextElement(); 
            if (object.getId() == callbackId)
                return object;
        }
        return null;
    }

    /**
    * Returns true if this chart needs a collection context to get the data.
    * <p>
    * In most cases a chart will be collecting from an connected agent. 
    * Certain charts (such as performance metric charts) use a collection
    * context to hold the collection parameters as well as the data that 
    * has been collected. This collection can be shared amongst charts in
    * various scopes.
    * 
    * @return true if this chart needs a collection context
    */
    public boolean needsCollectionContext()
    {
        return false;
    }

    /**
    * Deserialize from object input stream
    * @throws java.io.IOException file could not be read
    */
    private void readObject(ObjectInputStream ois)
        throws ClassNotFoundException, IOException
    {
        if (Vtd.DEBUG)
            Vtd.TRACE("VtdChart.readObject");

        // Set before reading so every deserialized chart counts as recorded, which makes all
        // supports*Context methods return false and keeps cached drilldowns and callbacks from
        // being refetched.
        m_isRecordedChart = true;

        // The cast assumes this chart is always read through a VtdObjectInputStream; any other
        // stream type fails here with a ClassCastException.
        if (((VtdObjectInputStream)ois).isUseDefaultRead() )
        {
            ois.defaultReadObject();
        }
        else{
            // Custom format: version first, then fields in the exact order writeObject emits them;
            // any change here must be mirrored in writeObject or older recordings will misread.
            this.m_version = ois.readInt();

            this.m_class = (VtdClass)ois.readObject();
            this.m_id = ois.readInt();
            this.m_label = (String)ois.readObject();
            this.m_instSelFlag = ois.readInt();
            this.m_resSelFlag = ois.readInt();
            this.m_chartGroup = ois.readBoolean();
            this.m_chartInfo = (VtdChartInfo)ois.readObject();
            this.m_chartFilters = (Vector)ois.readObject();
            this.m_drilldowns = (Vector)ois.readObject();

            // Character encoding was only written by versions 160 and later; older streams keep
            // the "8859_1" field default.
            if (this.m_version >= 160){
                this.m_characterEncoding = (String)ois.readObject();
            }

            // The non-DG flag exists only in streams of version 82000 or later; older recordings
            // leave it false.
            if (this.m_version >= 82000){
                this.m_isNonDGDataSource = ois.readBoolean();
            }
        }
    }

    /**
    * Remove the runtime specified
    * 
    * @param runtime {@link VtdChartRuntime} to remove
    */
    public void removeRuntime(VtdChartRuntime runtime)
    {
        if (m_runtimes != null)
            m_runtimes.removeElement(runtime);
    }

    /**
     * Set the character encoding for this chart
     */
    public void setCharacterEncoding(String characterEncoding)
    {
        m_characterEncoding = characterEncoding;
    }

    /**
     * Specify whether the chart is a chart group.
     * 
     * @param group TRUE/FALSE flag 
    */
    public void setChartGroup(Integer group)
    {
        // Any non-zero value marks the chart as a group; a null Integer throws.
        if (group.intValue() == 0)
            m_chartGroup = false;
        else
            m_chartGroup = true;
    }

    /**
     * Sets the chartClass Flag. 
     * @param classChart true if chart came from getClass(), else false
     */
    public void setClassChart(boolean classChart)
    {
        m_classChart = classChart;
    }

    /**
     * Method used to set the class that a chart belongs to.
     * 
     * @param h - The {@link VtdClass} object to which this VtdChart belongs
     */
    public void setClassV(VtdClass h)
    {
        m_class = h;
    }

    /**
     * Specify the description of the chart.
     * 
     * @param desc chart description
     */
    public void setDesc(String desc)
    {
        m_shortDesc = desc;
    }

    /**
     * Set the external Cartridge ID of the chart used to reference the shared chart.
     * 
     * @param extCartridge external cartridge ID
     */
    public void setExtCartridge(String extCartridge)
    {
        m_extCartridge = extCartridge;
    }

    /**
     * Set the class ID of the external chart used for metric sharing.
     * 
     * @param extClass external class ID
     */
    public void setExtClass(int extClass)
    {
        m_extClass = extClass;
    }

    /**
     * Set the class ID of the external chart used for metric sharing.
     * 
     * @param extClass external class ID
     */
    public void setExtClass(Integer extClass)
    {
        m_extClass = extClass.intValue();
    }

    /**
     * Set the  external target name used for external metric sharing.
     * This method is used only if the external chart is on 'another' target.
     * 
     * @param extTargetName external target name
     */
    public void setExtTargetName(String extTargetName)
    {
        m_extTargetName = extTargetName;
    }

    /**
     * Set the external target type used for external metric sharing.
     * 
     * @param extTargetType external target type
     */
    public void setExtTargetType(String extTargetType)
    {
        m_extTargetType = extTargetType;
    }

    /**
     * set the help URL for this chart.
     * @param helpUrl the new chart help URL
     */
    public void setHelpUrl(String helpUrl)
    {
        m_helpUrl = helpUrl;
    }

    /**
     * Sets the ID of this chart. 
     * 
     * @param id chart identifier
     */
    public void setId(int id)
    {
        m_id = id;
    }

    /**
     * Sets the ID of this chart. 
     * 
     * @param id chart identifier
     */
    public void setId(Integer id)
    {
        m_id = id.intValue();
    }

    /**
     * Sets the Instance flag selection (if instances can be selected) for
     * this chart.
     * <p>
     * If the chart ID selection flag is 0 then no Instance ID can be passed 
     * into Disable. If the flag is 1 then Instance ID is required for 
     * Disable. If the flag is 2 then Instance ID is optional for Disable.
     * 
     * @param flag 0 - Instance ID not used, 1 - Instance ID is required, 2 - Instance ID is optional
     */
    public void setInstSelFlag(int flag)
    {
        m_instSelFlag = flag;
    }

    /**
     * Sets the Instance flag selection (if instances can be selected) for
     * this chart.
     * <p>
     * If the chart ID selection flag is 0 then no Instance ID can be passed 
     * into Disable. If the flag is 1 then Instance ID is required for 
     * Disable. If the flag is 2 then Instance ID is optional for Disable.
     * 
     * @param flag 0 - Instance ID not used, 1 - Instance ID is required, 2 - Instance ID is optional
     */
    public void setInstSelFlag(Integer flag)
    {
        m_instSelFlag = flag.intValue();
    }

    /**
     * Method used to set the label (short name) of the chart. 
     * @param label the new name for the chart
     */
    public void setLabel(String label)
    {
        m_label = label;
    }

    /**
     * Set the data source of this chart. If false, chart is data gatherer conformant. 
     * If true, chart is data gatherer non conformant.
     * @param flag true if client chart, false otherwise
     */
    public void setNonDGDataSource(boolean flag)
    {
        m_isNonDGDataSource = flag;
    }

    /**
     * Specify if the user shall prompt for an instance before 
     * enabling/disabling this chart.
     * @param prompt
     */
    public void setPromptInstance(Integer prompt)
    {
        if (prompt.intValue() == 0)
            m_promptInstance = false;
        else
            m_promptInstance = true;
    }

    /**
     * Specify if the user shall prompt for a resource before enabling/disabling
     * this chart.
     * @param prompt
     */
    public void setPromptResource(Integer prompt)
    {
        if (prompt.intValue() == 0)
            m_promptResource = false;
        else
            m_promptResource = true;
    }

    /**
     * Sets the resource flag selection (if resources can be selected) for
     * this chart.
     * <p>
     * If the ID selection flag is 0 then no Resource ID can be passed 
     * into GetInstances(). If the flag is 1 then Resource ID is required for 
     * GetInstances(). If the flag is 2 then Resource ID is optional for 
     * GetInstances().
     * 
     * @param flag 0 - Resource ID not used, 1 - Resource ID is required, 2 - Resource ID is optional
     */
    public void setResSelFlag(int flag)
    {
        m_resSelFlag = flag;
    }

    /**
     * Sets the resource flag selection (if resources can be selected) for
     * this chart.
     * <p>
     * If the ID selection flag is 0 then no Resource ID can be passed 
     * into GetInstances(). If the flag is 1 then Resource ID is required for 
     * GetInstances(). If the flag is 2 then Resource ID is optional for 
     * GetInstances().
     * 
     * @param flag 0 - Resource ID not used, 1 - Resource ID is required, 2 - Resource ID is optional
     */
    public void setResSelFlag(Integer flag)
    {
        m_resSelFlag = flag.intValue();
    }

    /**
     * Specify if this chart can reuse a previous instance id for 
     * subsequent metrics with the same flags and script.
     * <p>
     * Reuse instance ID allows for the easy creating of tabular 
     * type charts where each chart contains a single dimension of 
     * data.
     * @param flag non-zero if metric should reuse the instance ID
     */
    public void setReuseInstance(Integer flag)
    {
        if (flag.intValue() == 0)
            m_reuseInstance = false;
        else
            m_reuseInstance = true;
    }

    /**
    * Does this chart expect an instance context for fetching callbacks
    * <p>
    * If the chart is a recorded chart then this will always return false.
    * The answer is read from the callback instance context property.
    * 
    * @return true if this chart supports context for callbacks
    */
    public boolean supportsCallbackInstanceContext() throws VtdException
    {
        if (m_isRecordedChart)
            return false;

        return getInfo().getBooleanProperty(
            "CALLBACK_INSTANCE_CONTEXT");
    }

    /**
    * Does this chart expect a resource context for fetching callbacks
    * <p>
    * If the chart is a recorded chart then this will always return false.
    * 
    * @return true if this chart supports resource context for callbacks
    */
    public boolean supportsCallbackResourceContext() throws VtdException
    {
        if (m_isRecordedChart)
            return false;

        return getInfo().getBooleanProperty(
            "CALLBACK_RESOURCE_CONTEXT");
    }

    /**
    * Does this chart expect a drilldown context instance 
    * <p>
    * If the chart is a recorded chart then this will always return false.
    * 
    * @return true if this chart supports drilldown instance context
    */
    public boolean supportsDrilldownInstanceContext() throws VtdException
    {
        if (m_isRecordedChart)
            return false;

        return getInfo().getBooleanProperty(
            "DRILLDOWN_INSTANCE_CONTEXT");
    }

    /**
    * Does this chart expect a drilldown context resource 
    * <p>
    * If the chart is a recorded chart then this will always return false.
    * 
    * @return true if this chart supports drilldown resource context
    */
    public boolean supportsDrilldownResourceContext() throws VtdException
    {
        if (m_isRecordedChart)
            return false;

        return getInfo().getBooleanProperty(
            "DRILLDOWN_RESOURCE_CONTEXT");
    }

    /**
    * Specifies whether this chart supports retrieving extended help.
    * <P>
    * This implementation always returns true.
    * @return true if this chart supports extended help
    */
    public boolean supportsExtendedHelp()
    {
        return true;
    }

    /**
    * Specifies whether this chart supports a specific client SDK version.
    * <P>
    * This method is used by the client to determine whether this chart
    * can be correctly displayed in a particular SDK version.
    * 
    * @param version version of the client SDK
    * @return true if the chart supports the specified client version
    */
    public boolean supportsVersion(int version)
    {
        return true;
    }

    /**
    * Serialize an object to an object output stream
    * @throws java.io.IOException file could not be written
    */
    private void writeObject(ObjectOutputStream oos) throws IOException
    {
        if (Vtd.DEBUG)
            Vtd.TRACE("VtdChart.writeObject");

        // Writes the current m_version, so readers see 92000 unless it was overwritten by an
        // earlier readObject, and both optional trailing fields are always present.
        oos.writeInt(m_version);

        // Runtimes, contexts, callbacks, help and external-chart fields are not written, so a
        // recorded chart comes back without them.
        oos.writeObject(this.m_class);
        oos.writeInt(this.m_id);
        oos.writeObject(this.m_label);
        oos.writeInt(this.m_instSelFlag);
        oos.writeInt(this.m_resSelFlag);
        oos.writeBoolean(this.m_chartGroup);
        oos.writeObject(this.m_chartInfo);
        oos.writeObject(this.m_chartFilters);
        oos.writeObject(this.m_drilldowns);

        // Refreshes the encoding from the live data gatherer so the recording stores what the
        // agent currently uses; on failure the previous value is written instead.
        try{
            this.m_characterEncoding = getClassV().getDataGatherer().getCharacterEncoding();
        }catch(VtdException e){
            if (Vtd.DEBUG)
                Vtd.TRACE("ERROR getting character encoding from DG");
        }
        // Always written, matching the m_version >= 160 branch of readObject.
        oos.writeObject(this.m_characterEncoding);

        // Always written, matching the m_version >= 82000 branch of readObject.
        oos.writeBoolean(m_isNonDGDataSource);
    }

}
