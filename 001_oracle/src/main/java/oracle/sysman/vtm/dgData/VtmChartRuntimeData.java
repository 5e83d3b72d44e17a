/*
 * Holds the live or playback state of one chart view on top of a VtdChartRuntime, which is passed
 * in or else newly added to the chart. Each setting (collected instances and resources, limit,
 * sort resource, view, resource filters, timer) is stored here and also pushed to the runtime,
 * mostly as named collection parameters. A VtmVPClient carries the collected data to the
 * registered listener. startCollection creates that client; initializePlayback supplies a playback
 * one instead. Titles and option labels are built from the stored settings and formatted messages.
 * The constructor fills the chart attributes before any instance or resource list is set, because
 * those setters read them.
 */
package oracle.sysman.vtm.dgData;

import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdChartRuntime;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdInteger;
import oracle.sysman.vtd.VtdLabelList;
import oracle.sysman.vtd.VtdRequest;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdTool;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.VtmChartAttr;
import oracle.sysman.vtm.VtmChartDataListener;
import oracle.sysman.vtm.VtmChartParams;
import oracle.sysman.vtm.VtmPlaybackClient;
import oracle.sysman.vtm.VtmVPClient;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class VtmChartRuntimeData extends VtmDgData
{

	/**
	 * Every setter and getter forwards to this runtime; dispose nulls it, so the object cannot be
	 * used after dispose.
	 */
	private VtdChartRuntime 		m_vtdChartRT;
	
    private VtmChartData m_chartData = null;
    private VtmChartAttr m_chartAttrs = null;
    private VtmVPClient m_vpClient = null;
    private VtmChartDataListener m_chartDataListener = null;
    /**
     * Stays null until set, then getCollectedInstances fills it from the chart's default
     * instances.
     */
    private Vector m_collectInstList = null;
    /**
     * Loaded lazily from the chart defaults, like the instance list.
     */
    private Vector m_collectResList = null;
    /**
     * Stays null unless limit support (feature 0) lets setLimit store a value.
     */
    private String m_limit = null;
    /**
     * Column-to-value filter map; its entries are sent to the runtime only while m_filterEnabled
     * is true.
     */
    private Properties m_res_filter = null;
    private boolean m_filterEnabled = false;
    private String m_sortResId = null;
    private String m_view = null;
    private boolean m_isLive = true;
    /**
     * Sentinel returned by getSortPosition when sorting is by instance instead of by a resource
     * column.
     */
    public static final int SORT_INSTANCE = -1;
    /**
     * Sentinel returned by getSortPosition when the sort id is missing, unparsable or not among
     * the chart's resources.
     */
    public static final int SORT_NOTFOUND = -2;
    /**
     * Ids of resources that callback tools added to the collected list; each addCallbackResources
     * pass clears it first.
     */
    private Vector m_hiddenResIds = null;
    /**
     * Only setIgnoreSavedInstances sets this, and nothing shown resets it.
     */
    private boolean m_ignoreSavedInstances = false;

    public VtmChartRuntimeData(VtmChartData data)
        throws VtdException
    {
        this(data, null, null, null, true);
    }

    public VtmChartRuntimeData(VtmChartData data, Vector instances)
        throws VtdException
    {
        this(data, instances, null, null, true);
    }

    public VtmChartRuntimeData(VtmChartData data, Vector instances, Vector resources, VtdChartRuntime runtime)
        throws VtdException
    {
        this(data, instances, resources, runtime, true);
    }

    /**
     * Builds the chart attributes before calling setCollectedInstances, because that method and
     * populateChildInstances read m_chartAttrs. The limit, sort, view and filter defaults are
     * applied last, and each setter ignores its value when the chart params do not support that
     * feature.
     */
    public VtmChartRuntimeData(VtmChartData chartData, Vector instances, Vector resources, VtdChartRuntime rt, boolean isLive)
        throws VtdException
    {
        super(chartData.getVtdChart());
        m_isLive = isLive;
        if(rt != null)
            m_vtdChartRT = rt;
        else
            m_vtdChartRT = ((VtdChart)chartData.getVtdObject()).addRuntime();
        m_chartData = chartData;
        m_chartAttrs = new VtmChartAttr(m_chartData.getChartParams(), isLive);
        VtmChartParams params = getChartParams();
        m_chartAttrs.m_instColLabel = getInstanceLabel();
        // A parent class only counts when the class version is at least 8150.
        if(m_vtdChartRT.getChart().getClassV().hasParentClass() && m_vtdChartRT.getChart().getClassV().getVersion() >= 8150)
            m_chartAttrs.m_hasParentClass = true;
        if(instances != null)
            setCollectedInstances(instances);
        if(resources != null)
            setCollectedResources(resources);
        if(m_chartAttrs.m_hasParentClass && instances != null && instances.size() == 1)
            m_chartAttrs.m_hasOneParentInstance = true;
        if(m_isLive)
            setTimerCurrent(params.getTimerDefault());
        // When feature 2 is supported, the limit is forced to "ALL" instead of the default.
        if(params.getSupported(2))
            setLimit("ALL");
        else
            setLimit(params.getLimitDefault());
        setSortResourceId(params.getDefaultSortResourceId());
        setView(params.getViewDefault());
        setResFilter(params.getDefaultResFilters(), params.isDefaultResFiltersEnabled());
    }

    /**
     * Only in live mode: for each callback tool, inserts every resource id it lists into the given
     * vector, which is changed in place.
     */
    private void addCallbackResources(Vector resources)
        throws VtdException
    {
        if(!m_isLive)
            return;
        Vector callBack = m_vtdChartRT.getChart().getCallbacks();
        if(callBack == null)
            return;
        // Clears the hidden ids, so afterwards they hold only the resources inserted by this pass.
        if(m_hiddenResIds != null)
            m_hiddenResIds.removeAllElements();
        for(int i = 0; i < callBack.size(); i++)
        {
            VtdTool tool = (VtdTool)callBack.elementAt(i);
            Vector resIds = tool.getResIdList();
            // A tool without an id list is skipped; later tools are still scanned.
            if(resIds == null)
                continue;
            for(int j = 0; j < resIds.size(); j++)
            {
                Integer resid = (Integer)resIds.elementAt(j);
                addResourceToList(resources, resid.intValue());
            }

        }

    }

    public void addHiddenResource(int rid)
    {
        if(m_hiddenResIds == null)
            m_hiddenResIds = new Vector();
        m_hiddenResIds.addElement(new Integer(rid));
    }

    // Inserts the resource at the position matching the order of all resources and marks it hidden
    private void addResourceToList(Vector resources, int rid)
        throws VtdException
    {
        int rscount = resources.size();
        boolean found = false;
        // An id already in the list returns at once, unchanged and not marked hidden.
        for(int i = 0; i < rscount; i++)
            if(((VtdResource)resources.elementAt(i)).getId() == rid)
                return;

        // ankerr counts the list members passed while walking the full resource list in order, so
        // it becomes the insertion index. Example: list [A,C], full order [A,B,C], rid B. A
        // matches the anchor, so ankerr=1 and the anchor becomes C. Then B matches, so B is
        // inserted at 1, giving [A,B,C]. This needs a non-empty list already in full order. An id
        // missing from the full list inserts nothing.
        int ankerr = 0;
        int anker = ((VtdResource)resources.elementAt(0)).getId();
        Vector vtd = m_chartData.getAllResources();
        int vtdrscnt = vtd.size();
        for(int i = 0; i < vtdrscnt && !found; i++)
        {
            VtdResource vtdr = (VtdResource)vtd.elementAt(i);
            if(vtdr.getId() == rid)
            {
                resources.insertElementAt(vtdr, ankerr);
                addHiddenResource(rid);
                found = true;
                continue;
            }
            if(vtdr.getId() != anker)
                continue;
            if(++ankerr < resources.size())
                anker = ((VtdResource)resources.elementAt(ankerr)).getId();
            else
                anker = -1;
        }

    }

    /**
     * Relabels and then recomputes expected counts; setExpInstCount dereferences m_vpClient, so a
     * client from startCollection or initializePlayback must already exist.
     */
    public void chartConfigChanged(VtdLabelList ll)
        throws VtdException
    {
        setLabels(ll);
        setExpInstCount();
    }

    /**
     * Detaches the runtime from its chart and drops all references; no other method may be called
     * afterwards.
     */
    public void dispose()
    {
        super.dispose();
        m_vtdChartRT.getChart().removeRuntime(m_vtdChartRT);
        m_vtdChartRT = null;
        m_chartData = null;
        m_vpClient = null;
        m_chartDataListener = null;
        m_chartAttrs = null;
    }

    /**
     * The client is detached before collection ends; a VtdException is printed, not rethrown.
     */
    public void endCollection()
    {
        try
        {
            m_vtdChartRT.setChartClient(null);
            m_vtdChartRT.endCollection();
        }
        catch(VtdException cte)
        {
            cte.printStackTrace();
        }
    }

    /**
     * Returns null in playback mode.
     */
    public Vector getAllInstances()
        throws VtdException
    {
        if(!m_isLive)
            return null;
        else
            return m_chartData.getAllInstances();
    }

    public Vector getAllResources()
        throws VtdException
    {
        return m_chartData.getAllResources();
    }

    public VtmChartAttr getChartAttrs()
    {
        return m_chartAttrs;
    }

    public VtmChartData getChartData()
    {
        return m_chartData;
    }

    public VtmChartParams getChartParams()
    {
        return getChartData().getChartParams();
    }

    /**
     * The first call loads the chart defaults. On failure an error box is shown and the result may
     * still be null.
     */
    public Vector getCollectedInstances()
    {
        try
        {
            if(m_collectInstList == null)
                setCollectedInstances(m_chartData.getDefaultInstances());
        }
        catch(VtdException vte)
        {
            VtdUtil.displayErrorBox(vte, VtmMessage.formatMessage("0110", new Object[] {
                getLabel()
            }));
        }
        return m_collectInstList;
    }

    /**
     * Lazily loads the default resources, which also runs the callback insertion in
     * setCollectedResources.
     */
    public Vector getCollectedResources()
    {
        try
        {
            if(m_collectResList == null)
                setCollectedResources(m_chartData.getDefaultResources());
        }
        catch(VtdException vte)
        {
            VtdUtil.displayErrorBox(vte, VtmMessage.formatMessage("0109", new Object[] {
                getLabel()
            }));
        }
        return m_collectResList;
    }

    /**
     * For user-defined charts at class version 8150 or later, hiding drops the first collected
     * resource from a copy. Otherwise the live shared vector is returned.
     */
    public Vector getDisplayedResources(boolean hide_hidden)
    {
        if(hide_hidden && m_vtdChartRT.isUserDefined() && m_vtdChartRT.getChart().getClassV().getVersion() >= 8150)
        {
            Vector res = (Vector)getCollectedResources().clone();
            res.removeElementAt(0);
            return res;
        } else
        {
            return getCollectedResources();
        }
    }

    /**
     * Each drilldown chart whose class is not loaded yet gets its ancestors, info and extended
     * header loaded through this chart's service. Loaded charts are left as they are, and a null
     * result passes through.
     */
    public Vector getDrilldowns(VtdResource dd_resource, String dd_metric)
        throws VtdException
    {
        Vector charts = null;
        charts = m_vtdChartRT.getChart().getDrilldowns(dd_resource, dd_metric);
        if(charts != null)
        {
            int count = charts.size();
            for(int i = 0; i < count; i++)
            {
                VtdChart chart = (VtdChart)charts.elementAt(i);
                if(chart.getClassV() != null)
                    continue;
                chart.loadAncestors(getService());
                chart.getInfo();
                chart.getExtChartHeader(getService());
            }

        }
        return charts;
    }

    /**
     * Null until a resource is first marked hidden.
     */
    public Vector getHiddenResources()
    {
        return m_hiddenResIds;
    }

    public boolean getIgnoreSavedInstances()
    {
        return m_ignoreSavedInstances;
    }

    public int getInstSelFlag()
        throws VtdException
    {
        return m_chartData.getInstSelFlag();
    }

    /**
     * Prefers the runtime's first label; falls back to the class's instance label when no label
     * list is set.
     */
    public String getInstanceLabel()
    {
        VtdLabelList vtll = m_vtdChartRT.getLabels();
        if(vtll != null)
            return (String)vtll.Labels().elementAt(0);
        else
            return m_vtdChartRT.getChart().getClassV().getInstanceLabel();
    }

    public String getLabel()
    {
        return m_vtdChartRT.getChart().getLabel();
    }

    public String getLimit()
    {
        return m_limit;
    }

    public Vector getLimitList()
    {
        return getChartParams().getLimitList();
    }

    public String getLimitMax()
    {
        return getChartParams().getLimitMax();
    }

    public String getLimitMin()
    {
        return getChartParams().getLimitMin();
    }

    /**
     * Chooses one of five messages by two tests: whether limit and sort are supported, and whether
     * the limit is "ALL". Example: limit "10" with both supported gives message 6915 with "10" and
     * the sort resource label.
     */
    public String getOptionsLabel()
        throws VtdException
    {
        String label = null;
        if(isLimitSupported() && isResourceSortSupported())
        {
            if(getLimit().equals("ALL"))
                label = VtmMessage.getMessage("6918", new Object[] {
                    getSortResourceName()
                });
            else
                label = VtmMessage.getMessage("6915", new Object[] {
                    getLimit(), getSortResourceName()
                });
        } else
        if(isResourceSortSupported())
            label = VtmMessage.getMessage("6914", new Object[] {
                getSortResourceName()
            });
        else
        if(getLimit().equals("ALL"))
            label = VtmMessage.getMessage("6917");
        else
            label = VtmMessage.getMessage("6916", new Object[] {
                getLimit()
            });
        return label;
    }

    public int getParentFlag()
        throws VtdException
    {
        return m_vtdChartRT.getChart().getInfo().getParentFlag();
    }

    /**
     * isResFilterSupported returns true after making sure m_res_filter exists, so this returns a
     * non-null map.
     */
    public Properties getResFilters()
    {
        if(isResFilterSupported())
            return m_res_filter;
        else
            return null;
    }

    public int getResSelFlag()
    {
        return m_vtdChartRT.getChart().getResSelFlag();
    }

    // Always reports success; failures surface as VtdException
    public int getServerTime(VtdInteger time)
        throws VtdException
    {
        int rc = Vtd.VP_STAT_SUCCESS;
        // The time comes back through the holder argument; the return code is fixed.
        m_vtdChartRT.getServerTime(time);
        return rc;
    }

    public VtdService getService()
    {
        return getChartData().getService();
    }

    /**
     * A client-side sort id overrides the stored one. The result is SORT_INSTANCE for id -1, the
     * resource's index in m_chartAttrs.m_resources when present, or SORT_NOTFOUND otherwise.
     * Example: id "5" with resource ids [3,5,7] gives 1.
     */
    public int getSortPosition()
    {
        String sort_res_id = getChartParams().getClientSortResId();
        if(sort_res_id == null)
            sort_res_id = getSortResourceId();
        int position = -2;
        int resid = 0;
        if(sort_res_id != null)
        {
            try
            {
                resid = Integer.parseInt(sort_res_id);
            }
            catch(NumberFormatException nfe)
            {
                if(Vtd.CHTDEBUG)
                    Vtd.CHTTRACE((new StringBuffer("**** Illegal sort resource ID ")).append(sort_res_id).toString());
                // Clearing the id skips the lookup below, so an unparsable id yields
                // SORT_NOTFOUND.
                sort_res_id = null;
            }
            if(resid == SORT_INSTANCE)
                position = SORT_INSTANCE;
            // Skipped when the id was -1, because position is then already SORT_INSTANCE.
            if(position == SORT_NOTFOUND && sort_res_id != null)
            {
                boolean found = false;

				int rc = m_chartAttrs.m_resources.size();

                for(int i = 0; i < rc; i++)
                {
                    VtdResource res = (VtdResource)m_chartAttrs.m_resources.elementAt(i);
                    position = i;
                    if(res.getId() == resid)
                    {
                        found = true;
                        break;
                    }
                }

                if(!found)
                    position = SORT_NOTFOUND;
            }
        }
        return position;
    }

    public String getSortResourceId()
    {
        if(!isResourceSortSupported())
            return null;
        else
            return m_sortResId;
    }

    public Vector getSortResourceList()
        throws VtdException
    {
        return getChartParams().getDefaultSortResourceList();
    }

    /**
     * Needs m_sortResId to hold a numeric id; it is mapped through the chart data, and the first
     * match's label is returned.
     */
    public String getSortResourceName()
        throws VtdException
    {
        Vector resIds = new Vector();
        resIds.addElement(new Integer(m_sortResId));
        Vector resourceList = m_chartData.mapResIdsToResources(resIds);
        VtdResource res = (VtdResource)resourceList.firstElement();
        return res.getLabel();
    }

    /**
     * Read from the runtime each time, not cached here.
     */
    public int getTimerCurrent()
    {
        return m_vtdChartRT.getChartInterval();
    }

    public int getTimerMax()
    {
        return getChartParams().getTimerMax();
    }

    public int getTimerMin()
    {
        return getChartParams().getTimerMin();
    }

    /**
     * A view takes precedence, then the single parent instance's name unless hidden, then the
     * plain chart label.
     */
    public String getTitle()
    {
        String title = null;
        String view = getView();
        if(view != null)
            title = VtmMessage.getMessage("6909", new Object[] {
                getLabel(), view
            });
        else
        if(m_chartAttrs.m_hasOneParentInstance && !m_chartAttrs.m_hideInstName)
        {
            String iname = null;
            Vector instances = getCollectedInstances();
            VtdInstance inst = (VtdInstance)instances.elementAt(0);
            iname = inst.getLabel();
            title = VtmMessage.getMessage("6911", new Object[] {
                getLabel(), iname
            });
        } else
        {
            title = getLabel();
        }
        return title;
    }

    public VtmVPClient getVPClient()
    {
        return m_vpClient;
    }

    public String getView()
    {
        return m_view;
    }

    public VtdChart getVtdChart()
    {
    	return m_vtdChartRT.getChart();
    }

    public VtdChartRuntime getVtdChartRuntime()
    {
        return m_vtdChartRT;
    }

    public VtdResource idToResource(int resid)
        throws VtdException
    {
        return getChartData().idToResource(resid);
    }

    /**
     * Uses the given playback client instead of creating one. It wires the listener and expected
     * counts before the runtime receives the client.
     */
    public void initializePlayback(VtmPlaybackClient pbc)
        throws VtdException
    {
        m_vpClient = pbc;
        m_vpClient.setDataListener(m_chartDataListener);
        setExpInstCount();
        m_vtdChartRT.setChartClient(m_vpClient);
    }

    public boolean isCollectionParamSupported()
    {
        return m_chartData.getChartParams().isCollectionParamSupported();
    }

    public boolean isLimitSupported()
    {
        return m_chartData.getChartParams().getSupported(0);
    }

    public boolean isResFilterEnabled()
    {
        return m_filterEnabled;
    }

    /**
     * On the first call with feature 16, seeds the filter map and enabled flag from the chart
     * defaults. It then makes sure the map exists and returns true whatever the params say.
     */
    public boolean isResFilterSupported()
    {
        VtmChartParams cp = m_chartData.getChartParams();
        if(m_res_filter == null && cp.getSupported(16))
        {
            if(cp.getDefaultResFilters() != null)
                m_res_filter = (Properties)cp.getDefaultResFilters().clone();
            m_filterEnabled = cp.isDefaultResFiltersEnabled();
        }
        if(m_res_filter == null)
        {
            m_res_filter = new Properties();
            m_filterEnabled = false;
        }
        return true;
    }

    public boolean isResourceSortSupported()
    {
        return m_chartData.getChartParams().getSupported(3);
    }

    public boolean isUserDefined()
    {
        return m_vtdChartRT.isUserDefined();
    }

    public boolean isViewSupported()
    {
        return m_chartData.getChartParams().getSupported(4);
    }

    /**
     * Returns null for null or empty input, in playback mode, without a parent class, or when
     * either instance-selection flag is zero. Otherwise it returns the child instances of the
     * given parents.
     */
    private Vector populateChildInstances(Vector instances)
        throws VtdException
    {
        if(instances == null)
            return null;
        if(instances.size() == 0)
            return null;
        if(!m_isLive)
            return null;
        Vector allInstances = null;
        VtdClass vnclass = m_vtdChartRT.getChart().getClassV();
        if(m_chartAttrs.m_hasParentClass)
        {
            int top_instSelFlag = m_chartData.getInstSelFlag();
            int this_instSelFlag = m_vtdChartRT.getChart().getInstSelFlag();
            if(top_instSelFlag == 0 || this_instSelFlag == 0)
                return null;
            allInstances = vnclass.getInstancesByParent(instances);
        }
        return allInstances;
    }

    public void restartCollection()
        throws VtdException
    {
        m_vtdChartRT.setCollection();
    }

    public void setChartAttrs(VtmChartAttr chartAttrs)
    {
        m_chartAttrs = chartAttrs;
    }

    public void setChartData(VtmChartData chartData)
    {
        m_chartData = chartData;
    }

    /**
     * Also passes the listener to any existing client, so a change takes effect during collection.
     */
    public void setChartDataListener(VtmChartDataListener chartDataListener)
    {
        if(m_vpClient != null)
            m_vpClient.setDataListener(chartDataListener);
        m_chartDataListener = chartDataListener;
    }

    public void setChartParent(VtdInstance inst)
    {
        m_vtdChartRT.setChartParent(inst);
    }

    /**
     * The list is stored before anything reads it back, so the nested getCollectedInstances call
     * sees it. The single-parent flag is recomputed on every call.
     */
    public void setCollectedInstances(Vector instances)
        throws VtdException
    {
        m_collectInstList = instances;
        populateChildInstances(instances);
        m_vtdChartRT.setChartInstances(instances);
        if(m_chartAttrs.m_hasParentClass)
            if(getCollectedInstances().size() == 1)
                m_chartAttrs.m_hasOneParentInstance = true;
            else
                m_chartAttrs.m_hasOneParentInstance = false;
    }

    /**
     * Callback resources are inserted into the caller's vector before the runtime receives it.
     */
    public void setCollectedResources(Vector resources)
        throws VtdException
    {
        m_collectResList = resources;
        addCallbackResources(resources);
        m_vtdChartRT.setChartResources(resources);
    }

    public void setCollectionContext(VtdChartRuntime sourceRT, Vector inst, VtdDataRow dataRow, String varSuffix, VtdResource resource)
        throws VtdException
    {
        m_vtdChartRT.setCollectionContext(sourceRT, inst, dataRow, varSuffix, resource);
    }

    /**
     * Without a parent class, the expected count is the collected instance count. With one, the
     * child count is used when children are found. If the top-level flag is set but this chart's
     * flag is zero, an end-variable-data count is also set. Example: 3 parents, top flag 1, this
     * flag 0: no children are found, so only setExpEndVarDataCount(3) is called.
     */
    private void setExpInstCount()
        throws VtdException
    {
        VtdChart vnchart = m_vtdChartRT.getChart();
        if(!m_chartAttrs.m_hasParentClass)
            m_vpClient.setExpInstCount(getCollectedInstances().size());
        else
        {
            int instCnt = -1;
            Vector allInstances = populateChildInstances(getCollectedInstances());
            if(allInstances != null)
                instCnt = allInstances.size();
            if(instCnt != -1)
                m_vpClient.setExpInstCount(instCnt);
            int top_instSelFlag = m_chartData.getInstSelFlag();
            int this_instSelFlag = vnchart.getInstSelFlag();
            if(top_instSelFlag != 0 && this_instSelFlag == 0)
            {
                int count = getCollectedInstances().size();
                m_vpClient.setExpEndVarDataCount(count);
            }
        }
    }

    public void setGroupRequest(VtdRequest request)
    {
        m_vtdChartRT.setGroupRequest(request);
    }

    public void setIgnoreSavedInstances()
    {
        m_ignoreSavedInstances = true;
    }

    /**
     * A null list still reaches the runtime; only the column label update is skipped.
     */
    public void setLabels(VtdLabelList ll)
    {
        if(ll != null)
            m_chartAttrs.m_instColLabel = (String)ll.Labels().elementAt(0);
        m_vtdChartRT.setLabels(ll);
    }

    /**
     * Ignored unless limit is supported; the value goes to the runtime as the LIMIT parameter.
     */
    public void setLimit(String limit)
    {
        if(isLimitSupported())
        {
            getVtdChartRuntime().addCollectionParameter("LIMIT", limit);
            m_limit = limit;
        }
    }

    /**
     * A null value removes the column from the map and the runtime whatever the enabled flag. A
     * non-null value is stored, and sent only while enabled.
     */
    public void setResFilter(String column, String value)
    {
        if(column == null)
            return;
        if(isResFilterSupported())
            if(value != null)
            {
                m_res_filter.put(column, value);
                if(m_filterEnabled)
                    getVtdChartRuntime().addCollectionParameter(column, value);
            } else
            {
                m_res_filter.remove(column);
                getVtdChartRuntime().removeCollectionParameter(column);
            }
    }

    /**
     * The enabled flag is stored even for null or empty props, before the entries go through the
     * single-column setter.
     */
    public void setResFilter(Properties rfProps, boolean flag)
    {
        m_filterEnabled = flag;
        if(rfProps == null || rfProps.size() == 0)
            return;
        if(isResFilterSupported())
        {
            for(Enumeration propNameEnum = rfProps.propertyNames(); propNameEnum.hasMoreElements();)
            {
                String colName = (String)propNameEnum.nextElement();
                setResFilter(colName, rfProps.getProperty(colName));
            }

        }
    }

    /**
     * Only a real change touches the runtime. Enabling sends every stored filter, and disabling
     * removes each one. Calling with the current value just stores it.
     */
    public void setResFilterEnabled(boolean enableFlag)
    {
        if(m_filterEnabled && !enableFlag)
        {
            m_filterEnabled = enableFlag;
            if(isResFilterSupported() && m_res_filter != null)
            {
                for(Enumeration propNameEnum = m_res_filter.propertyNames(); propNameEnum.hasMoreElements();)
                {
                    String colName = (String)propNameEnum.nextElement();
                    getVtdChartRuntime().removeCollectionParameter(colName);
                }

            }
        } else
        if(!m_filterEnabled && enableFlag)
        {
            m_filterEnabled = enableFlag;
            if(isResFilterSupported() && m_res_filter != null)
            {
                for(Enumeration propNameEnum = m_res_filter.propertyNames(); propNameEnum.hasMoreElements();)
                {
                    String colName = (String)propNameEnum.nextElement();
                    String value = m_res_filter.getProperty(colName);
                    getVtdChartRuntime().addCollectionParameter(colName, value);
                }

            }
        } else
        {
            m_filterEnabled = enableFlag;
        }
    }

    /**
     * Ignored unless sort is supported; the id goes to the runtime as SORT_RESOURCE_ID.
     */
    public void setSortResourceId(String sriID)
    {
        if(isResourceSortSupported())
        {
            m_sortResId = sriID;
            getVtdChartRuntime().addCollectionParameter("SORT_RESOURCE_ID", sriID);
        }
    }

    /**
     * The runtime is updated only when the interval actually changes.
     */
    public void setTimerCurrent(int millis)
        throws VtdException
    {
        int timer = getTimerCurrent();
        if(millis != timer)
            m_vtdChartRT.setChartInterval(millis);
    }

    /**
     * Ignored unless views are supported; sent to the runtime as the VIEW parameter.
     */
    public void setView(String view)
    {
        if(isViewSupported())
        {
            getVtdChartRuntime().addCollectionParameter("VIEW", view);
            m_view = view;
        }
    }

    /**
     * Creates a client for the class version, then wires the listener and expected counts and
     * hands the client to the runtime. Both collected lists are loaded before collection starts.
     */
    public void startCollection()
        throws VtdException
    {
        m_vpClient = new VtmVPClient(m_vtdChartRT.getChart().getClassV().getVersion());
        m_vpClient.setDataListener(m_chartDataListener);

        setExpInstCount();
        m_vtdChartRT.setChartClient(m_vpClient);

        getCollectedInstances();
        getCollectedResources();

        m_vtdChartRT.startCollection();

    }



}
