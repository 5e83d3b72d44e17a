/*
 * Tracks the alert state of a chart's metrics. For each metric and instance pair it keeps one
 * chosen diagnostic threshold, compares data item values against it and shows the result through a
 * popup state menu. Thresholds come from the backend event manager in one of two ways:
 * refreshConfigurationImmediate fetches them on the caller's thread, and updateConfiguration
 * queues a request for one static worker thread that all instances share. doUpdate refreshes the
 * threshold map when thresholds apply, then passes the resources and data rows to processNewData,
 * which updates the menu and enables it. Severity is an int from S_LEAST_SEVERE to S_MOST_SEVERE,
 * and the getMostSevere methods combine item states by keeping the highest one. dispose removes a
 * state's queued requests and releases its chart panel, and after that the worker skips any
 * failure that belongs to that state.
 */
package oracle.sysman.vtm.chart;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.bali.share.sort.NumberComparator;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuListener;
import oracle.sysman.emSDK.client.guiComponent.alert.TextAreaAlert;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vde.VdeDiagMetric;
import oracle.sysman.vde.VdeDiagThreshold;
import oracle.sysman.vde.VdeEventManager;
import oracle.sysman.vde.VdeInternalException;
import oracle.sysman.vtce.VtceSelectThresholdDlg;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdDataItem;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdTool;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.VtmChartPanel;
import oracle.sysman.vtm.VtmChartParams;
import oracle.sysman.vtm.VtmHelpTopics;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;
import oracle.sysman.vtm.vtmResources.VtmMessage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

public class VtmDiagState
{
    /**
     * One worker serves every instance. The first instance that has thresholds creates it and it
     * is never replaced, so later instances queue their requests on that same thread.
     */
    private static StateUpdater s_stateUpdater = null;
    private Vector m_dataRows = null;
    /**
     * Set once in the constructor. When it is false, no threshold requests are queued and doUpdate
     * skips updateThresholds, so getState finds an empty map and reports S_LEAST_SEVERE unless
     * setThreshold has filled the map directly.
     */
    private boolean m_hasThresholds = false;
    private VtmDiagStateMenu m_stateMenu = null;
    private VtmChartPanel m_chartPanel = null;
    /**
     * The key is the metric id followed directly by the instance name, with no separator; for
     * example metric "7" and instance "orcl" give "7orcl". getState, getThreshold and setThreshold
     * all build the key this way. updateThresholds clears the map at its start and dispose clears
     * it too.
     */
    private Hashtable m_thresholds = null;
    /**
     * Created lazily by processNewData. It records each instance name already seen, so only rows
     * that name a new instance trigger a reconfiguration.
     */
    private Hashtable m_instances = null;
    /**
     * On the severity scale the least and most severe aliases equal S_UNKNOWN and S_ALERT. The
     * aggregation loops stop early once they reach S_MOST_SEVERE, because nothing can rank higher.
     */
    public static final int S_LEAST_SEVERE = 1;
    public static final int S_UNKNOWN = 1;
    public static final int S_NORMAL = 2;
    public static final int S_WARNING = 3;
    public static final int S_ALERT = 4;
    public static final int S_MOST_SEVERE = 4;
    /**
     * Shared by every getState call to compare a data item value against its warning and critical
     * limits.
     */
    public static final NumberComparator s_comparator = (NumberComparator)NumberComparator.getComparator();

    static final int S_SHOW_CHART = 0;
    static final int S_SHOW_INSTANCES = 1;
    static final int S_SHOW_RESOURCES = 2;
    /**
     * Holds the same text that getThresholds appends after each warning when it joins them into
     * one alert.
     */
    static final String S_WARNING_SEPARATOR = "\n\n";

    // --------------------------------------------------------------------------------
    public VtmDiagState(VtmChartPanel chartPanel, LWPopupMenuListener listener)
    {
        // The panel must be stored before the threshold check below, because that check reads the
        // panel's runtime data.
        m_chartPanel = chartPanel;

        try
        {
            m_thresholds = new Hashtable();

            // Thresholds apply only when all three conditions hold: the console is not standalone,
            // the instance selection flag is non-zero and the service has a discovered name.
            m_hasThresholds = !VtdConsole.isStandalone() &&
                    (m_chartPanel.getChartRuntimeData().getInstSelFlag() != 0) &&
                    (m_chartPanel.getChartRuntimeData().getService().
                     getDiscoveredName() != null);
        }
        catch (Throwable e)
        {
            // Any Throwable raised while probing turns thresholds off and shows an error box.
            // Construction still finishes and the menu is still built.
            m_hasThresholds = false;
            VtdUtil.displayErrorBox(m_chartPanel, e, VtmMessage.formatMessage("0106"));
        }
        // The menu starts disabled, and processNewData enables it once the first data arrives.
        m_stateMenu = new VtmDiagStateMenu(this, m_chartPanel);
        m_stateMenu.setEnabled(false);

        if (listener != null)
        {
            m_stateMenu.addPopupMenuListener(listener);
        }
        m_stateMenu.updateToolTipValue();
        // Only the first instance that has thresholds starts the worker. updateConfiguration
        // relies on the worker existing whenever m_hasThresholds is true, and any instance with
        // that flag either created the worker here or found it already created.
        if ((s_stateUpdater == null) && m_hasThresholds)
        {
            s_stateUpdater = new StateUpdater(this);
            s_stateUpdater.start();
        }
    }

    // --------------------------------------------------------------------------------
    VdeDiagThreshold chooseThresholds(VdeDiagThreshold[] thresholds, String target,
            String targetType, String dataSource, String metricName, boolean isDashboardMode)
    {
        // Opens the threshold selection dialog over the panel's frame with the candidate list. The
        // selection is read only after show returns, and the dialog is disposed once the value is
        // taken. For queued requests this runs on the shared worker thread.
        VtceSelectThresholdDlg dlg = new VtceSelectThresholdDlg(VtxWindowsUtil.getFrame(m_chartPanel), true, thresholds, target, targetType, dataSource, metricName, isDashboardMode);

        dlg.show();

        VdeDiagThreshold selectedThreshold = dlg.getSelectedThreshold();

        dlg.dispose();

        return selectedThreshold;
    }

    // --------------------------------------------------------------------------------
    public synchronized void updateConfiguration(VtmChartRuntimeData runtimeData) throws VtdException
    {
        // With thresholds, the request is queued for the shared worker and this returns at once.
        // The context captures the current resources, dataset and frame. Without thresholds, the
        // menu is updated on the caller's thread before this returns.
        if (m_hasThresholds)
        {
            ThresholdReqContext context = new ThresholdReqContext(this, runtimeData.getChartAttrs().m_resources, runtimeData.getChartAttrs().m_dataset, m_chartPanel.getFrame());

            s_stateUpdater.addGetThresholdRequest(context);
        }
        else
        {
            processNewData(runtimeData.getChartAttrs().m_resources, runtimeData.getChartAttrs().m_dataset);
        }
    }

    // --------------------------------------------------------------------------------
    public void refreshConfigurationImmediate() throws VdbSQLException, VtdException,
            VxxSecurityException, VdeInternalException, VdbLostConnectionException, VdbTransactionException
    {
        // Runs the threshold update directly instead of queueing it on the updater thread;
        // this does the same work as StateUpdater.doUpdate.
        ThresholdReqContext context = new ThresholdReqContext(this,
                m_chartPanel.getChartRuntimeData().getChartAttrs().m_resources,
                m_chartPanel.getChartRuntimeData().getChartAttrs().m_dataset,
                m_chartPanel.getFrame());
        // Runs on the caller's thread, so it can block on backend calls and on the threshold
        // selection dialog. Its exceptions reach the caller instead of the worker's error box.
        context.m_diagState.doUpdate(context.m_resources, context.m_dataRows, true);
    }

    // --------------------------------------------------------------------------------
    public void refreshConfiguration() throws VtdException
    {
        // Takes the same path as updateConfiguration, so the work is queued whenever thresholds
        // apply.
        updateConfiguration(m_chartPanel.getChartRuntimeData());
    }

    // --------------------------------------------------------------------------------
    public synchronized void processNewData(Vector resources, Vector dataRows) throws VtdException
    {
        // Instance tracking runs only when a panel is attached, its instance selection flag equals
        // 3 and at least one row exists. In every other case only the menu update below happens.
        if ((m_chartPanel != null) && (m_chartPanel.getChartRuntimeData().getInstSelFlag() == 3) &&
                dataRows.size() > 0)
        {
            if (m_instances == null)
            {
                m_instances = new Hashtable(dataRows.size());
            }

            boolean needsUpdate = false;

            // This first pass only checks whether any row names an instance that has not been
            // recorded yet. The break stops at the first such row.
            for (int i = 0; i < dataRows.size(); ++i)
            {
                VtdDataRow row = (VtdDataRow) dataRows.elementAt(i);

                if (m_instances.get(row.getInstance()) == null)
                {
                    needsUpdate = true;
                    break;
                }
            }
            if (needsUpdate)
            {
                // Every instance in the rows is recorded before reconfiguring, so the same rows do
                // not trigger another reconfiguration. For example, with rows for A and B where
                // only A is known, B sets needsUpdate and then both A and B are stored.
                for (int i = 0; i < dataRows.size(); ++i)
                {
                    VtdDataRow row = (VtdDataRow) dataRows.elementAt(i);

                    m_instances.put(row.getInstance(), Boolean.TRUE);
                }

                // When thresholds apply this queues a threshold refresh. When they do not, it
                // calls processNewData again with the runtime data's dataset. That nested call
                // takes the same monitor, which Java allows because locks are reentrant.
                updateConfiguration(m_chartPanel.getChartRuntimeData());
            }
        }
        // Runs on every call and after any reconfiguration, so the menu always reflects the rows
        // passed in. The menu is enabled the first time data is processed.
        m_stateMenu.updateState(resources, dataRows);
        if (!m_stateMenu.isEnabled())
        {
            m_stateMenu.setEnabled(true);
        }
    }

    // --------------------------------------------------------------------------------
    public void dispose()
    {
        // Queued requests for this state are removed first, so the worker does not start them
        // later. A request the worker has already taken can still run, which is why run skips
        // failures once m_chartPanel is null.
        if (s_stateUpdater != null)
        {
            s_stateUpdater.removeRequests(this);
        }
        // After this, the methods that read m_chartPanel, such as getChart, getTools and
        // getAdviceLevel, depend on a panel that is gone. updateThresholds returns early after
        // clearing the map.
        m_chartPanel = null;
        m_thresholds.clear();
    }

    // --------------------------------------------------------------------------------
    public void doUpdate(Vector resources, Vector dataRows,
            boolean setThresholds) throws VdbSQLException, VtdException,
            VxxSecurityException, VdeInternalException, VdbLostConnectionException, VdbTransactionException
    {
        // Thresholds are refreshed before processNewData, so the menu state is computed against
        // the new map. When setThresholds is false, or the state has no thresholds, the existing
        // map is reused and only the menu is refreshed.
        if (setThresholds && m_hasThresholds)
        {
            updateThresholds(resources, dataRows);
        }
        processNewData(resources, dataRows);
    }

    // --------------------------------------------------------------------------------
    int getAdviceLevel()
    {
        // Defaults to 2. Parameter 24 is tested before 28, so a chart that supports both yields 1.
        // isShowInstances tests the same parameter 24, so this returns 1 exactly when that method
        // returns true.
        int adviceLevel = 2;
        VtmChartParams chartParams = m_chartPanel.getChartRuntimeData().getChartParams();

        if (chartParams.getSupported(24))
        {
            adviceLevel = 1;
        }
        else if (chartParams.getSupported(28))
        {
            adviceLevel = 0;
        }
        return adviceLevel;
    }

    // --------------------------------------------------------------------------------
    VtdChart getChart()
    {
        // Reads the chart through the panel, so it only works before dispose. The worker's error
        // handling calls it to get a chart label.
        return m_chartPanel.getChartRuntimeData().getVtdChart();
    }

    // --------------------------------------------------------------------------------
    public Vector getDrilldowns(VtdResource resource, String metricLabel) throws VtdException
    {
        return m_chartPanel.getChartRuntimeData().getDrilldowns(resource, metricLabel);
    }

    // --------------------------------------------------------------------------------
    private String[] getEventInfo(VdeDiagThreshold[] thresholds)
    {
        String[][] eventArray = new String[0][0];

        // Each listed backend exception is traced and shown in an error box instead of being
        // thrown to the caller.
        try
        {
            // The return value is discarded, and the event manager is reached through the static
            // EMClient accessor.
            VtdConsole.getEMClient();
            eventArray = EMClient.getBackendEventManager().getEventInfo(thresholds);
        }
        catch (VxxSecurityException securityException)
        {
            // Security exception
            VxxtTRACE.out(securityException);
            VtdUtil.displayErrorBox(securityException.reason);
        }
        catch (VdeInternalException internalException)
        {
            // Event manager internal exception
            VxxtTRACE.out(internalException);
            VtdUtil.displayErrorBox(internalException.reason);
        }
        catch (VdbSQLException sqlException)
        {
            // SQL exception
            VxxtTRACE.out(sqlException);
            VtdUtil.displayErrorBox(sqlException.reason);
        }
        catch (VdbLostConnectionException connectionException)
        {
            // Lost connection exception
            VxxtTRACE.out(connectionException);
            VtdUtil.displayErrorBox(connectionException.reason);
        }
        catch (VdbTransactionException transactionException)
        {
            // Transaction exception
            VxxtTRACE.out(transactionException);
            VtdUtil.displayErrorBox(transactionException.reason);
        }
        catch (VtdException dataException)
        {
            // App exception from data layer
            VxxtTRACE.out(dataException);
            VtdUtil.displayErrorBox(dataException.getMessage());
        }
        // Only the first event row's first three columns are copied, and the callers in
        // getThresholds read the first two of them.
        String[] outputArray = new String[4];

        outputArray[0] = eventArray[0][0];
        outputArray[1] = eventArray[0][1];
        outputArray[2] = eventArray[0][2];

        return outputArray;
    }

    // --------------------------------------------------------------------------------
    public boolean getHasThresholds()
    {
        return m_hasThresholds;
    }

    // --------------------------------------------------------------------------------
    public String getInstance(String frameTitle)
    {
        String instance = null;
        // Makes the panel prompt for an instance, using the given frame title and message key.
        // Only the label of the first selected instance is returned, and null comes back when the
        // panel returns no list.
        Vector instances = m_chartPanel.forceInstanceSelection(true, frameTitle, "0127");

        if (instances != null)
        {
            VtdInstance inst = (VtdInstance) instances.elementAt(0);

            instance = inst.getLabel();
        }
        return instance;
    }

    // --------------------------------------------------------------------------------
    public String getMetricName(Vector resources, String metricID)
    {
        VtdResource aResource;
        String metricName = "";
        int nResource;


        // Finds the resource with an exactly matching metric id by linear search. The label of the
        // first match wins, and an empty string means no resource has that id.
        for (nResource = 0; nResource < resources.size(); nResource++)
        {
            aResource = (VtdResource) resources.elementAt(nResource);
            if ((aResource.getMetricId().compareTo(metricID)) == 0)
            {
                metricName = aResource.getLabel();
                break;
            }
        }
        return metricName;
    }

    // --------------------------------------------------------------------------------
    public int getMostSevereInstState(Vector resources, VtdDataRow row)
    {
        int mostSevereState = S_LEAST_SEVERE;
        Vector dataItems = row.getResources();
        String instance = row.getInstance();

        // Pairs the k-th data item of the row with the k-th resource, so resources must have at
        // least as many entries as the row has items. The result is the highest item state: for
        // example, states 2, 3 and 2 give 3, and a state of 4 stops the loop at once.
        for (int k = 0; k < dataItems.size(); ++k)
        {
            VtdResource res = (VtdResource) resources.elementAt(k);
            int itemState = getState((VtdDataItem) dataItems.elementAt(k), instance, res);

            if (itemState > mostSevereState)
            {
                mostSevereState = itemState;
            }
            if (mostSevereState == S_MOST_SEVERE)
            {
                break;
            }
        }
        return mostSevereState;
    }

    // --------------------------------------------------------------------------------
    public int getMostSevereState(Vector resources, Vector dataRows)
    {
        int mostSevereState = S_LEAST_SEVERE;

        // Walk through the dataItems until we find an alert, at which point we exit and
        // return
        if ((dataRows != null) && (resources != null) && (dataRows.size() > 0) &&
                (resources.size() > 0))
        {
            // Each element's index is passed to the overload, which uses it as the item position
            // to read.
            for (int i = 0; i < dataRows.size(); ++i)
            {
                // go through all the data rows until you've found a metric that in alert
                int dataRowState = getMostSevereState(resources, (VtdResource) dataRows.
                        elementAt(i), i);

                if (dataRowState > mostSevereState)
                {
                    mostSevereState = dataRowState;
                }
                if (mostSevereState == S_MOST_SEVERE)
                {
                    break;
                }
            }
        }
        return mostSevereState;
    }

    // --------------------------------------------------------------------------------
    public int getMostSevereState(Vector resources, VtdResource resource, int idx)
    {
        int mostSevereState = S_LEAST_SEVERE;

        if ((resource != null) && (resources != null) && (resources.size() > 0))
        {
            // Treats each element of the first vector as a data row. It reads the row's item at
            // position idx and judges it against the given resource and that row's instance,
            // keeping the highest state found.
            for (int i = 0; i < resources.size(); ++i)
            {
                VtdDataRow dataRow = (VtdDataRow) resources.elementAt(i);
                int itemState = getState(dataRow.getDataItem(idx), dataRow.
                        getInstance(), resource);

                if (itemState > mostSevereState)
                {
                    mostSevereState = itemState;
                }
                if (mostSevereState == S_MOST_SEVERE)
                {
                    break;
                }
            }
        }
        return mostSevereState;
    }

    // --------------------------------------------------------------------------------
    public int getState(VtdDataItem dataItem, String instName,
            VtdResource resource) throws NumberFormatException
    {
        // Looks up the threshold with the same concatenated key that setThreshold uses. A
        // threshold is evaluated only when it exists and its lowest nState bit is clear. A missing
        // threshold, or one with that bit set, falls through to S_LEAST_SEVERE at the end.
        VdeDiagThreshold aThreshold = (VdeDiagThreshold) m_thresholds.get(new StringBuffer(String.valueOf(resource.getMetricId())).append(instName).toString());

        // use the value from the data item
        if (aThreshold != null && (aThreshold.nState & 1) <= 0) // Threshold have been set
        {
            int itemState = S_NORMAL;
            Number critThreshold = null;
            Number warnThreshold = null;
            Double useDoubleObject;
            Integer useIntegerObject;

            try
            {
                // The 4 bit of nState enables the warning limit and the 2 bit enables the critical
                // limit. A limit whose bit is clear stays null and can never match.
                if ((aThreshold.nState & 4) > 0)
                {
                    useDoubleObject = new Double(aThreshold.nWarning);
                    warnThreshold = useDoubleObject;
                }
                if ((aThreshold.nState & 2) > 0)
                {
                    useDoubleObject = new Double(aThreshold.nAlert);
                    critThreshold = useDoubleObject;
                }
            }
            catch (NumberFormatException numberEx)
            {
                // If building a Double throws NumberFormatException, both limits are rebuilt as
                // Integer, overwriting any Double already made. A second failure leaves the method
                // with that exception, as its throws clause allows.
                if ((aThreshold.nState & 4) > 0)
                {
                    useIntegerObject = new Integer(aThreshold.nWarning);
                    warnThreshold = useIntegerObject;
                }
                if ((aThreshold.nState & 2) > 0)
                {
                    useIntegerObject = new Integer(aThreshold.nAlert);
                    critThreshold = useIntegerObject;
                }
            }
            // With neither limit enabled, the item is treated as having no threshold rather than
            // as normal.
            if (warnThreshold == null && critThreshold == null)
            {
                return S_LEAST_SEVERE;
            }


            // Both comparisons default to 0 and are computed only for enabled limits. Each case
            // below also checks that the limit is not null, because the default 0 would otherwise
            // satisfy the equality, greater-or-equal and less-or-equal tests.
            int critComp = 0;
            int warnComp = 0;

            if (critThreshold != null)
            {
                critComp = s_comparator.compare(dataItem.getValue(),
                        critThreshold);
            }
            if (warnThreshold != null)
            {
                warnComp = s_comparator.compare(dataItem.getValue(),
                        warnThreshold);
            }

            //debug statements
            if (Vtd.DEBUG)
            {
                Vtd.TRACE(" ---------> BEGIN THRESHOLD TRACE  <------------");
            }
            if (Vtd.DEBUG)
            {
                Vtd.TRACE(new StringBuffer(" -> Threshold Data for Metric: ").
                        append(dataItem.getResource().getLabel()).toString());
            }
            if (Vtd.DEBUG)
            {
                Vtd.TRACE(new StringBuffer(" -> Warning Threshold: ").append(warnThreshold).
                        toString());
            }
            if (Vtd.DEBUG)
            {
                Vtd.TRACE(new StringBuffer(" -> Critical Threshold: ").append(critThreshold).
                        toString());
            }
            if (Vtd.DEBUG)
            {
                Vtd.TRACE(new StringBuffer(" -> Current Value: ").append(dataItem.
                        getValue()).toString());
            }

            // The operator decides which comparison sign trips a limit. The critical limit is
            // tested first, so it outranks the warning. For example, under operator 2 with
            // critComp at -1 and warnComp at 1, the critical test fails and the warning test
            // passes, giving S_WARNING.
            switch (aThreshold.nOperator)
            {
            case 0: // COMP_EQ
                if (Vtd.DEBUG)
                {
                    Vtd.TRACE(" -> Operator: COMP_EQ");
                }
                if (critComp == 0 && critThreshold != null)
                {
                    itemState = S_ALERT;
                }
                else
                {
                    if (warnComp == 0 && warnThreshold != null)
                    {
                        itemState = S_WARNING;
                    }
                }
                break;
            case 2: // COMP_GT
                if (Vtd.DEBUG)
                {
                    Vtd.TRACE(" -> Operator: COMP_GT");
                }
                if (critComp > 0 && critThreshold != null)
                {
                    itemState = S_ALERT;
                }
                else
                {
                    if (warnComp > 0 && warnThreshold != null)
                    {
                        itemState = S_WARNING;
                    }
                }
                break;
            case 3: // COMP_GE
                if (Vtd.DEBUG)
                {
                    Vtd.TRACE(" -> Operator: COMP_GE");
                }
                if (critComp >= 0 && critThreshold != null)
                {
                    itemState = S_ALERT;
                }
                else
                {
                    if (warnComp >= 0 && warnThreshold != null)
                    {
                        itemState = S_WARNING;
                    }
                }
                break;
            case 4: // COMP_LT
                if (Vtd.DEBUG)
                {
                    Vtd.TRACE("[ -> Operator: COMP_LT");
                }
                if (critComp < 0 && critThreshold != null)
                {
                    itemState = S_ALERT;
                }
                else
                {
                    if (warnComp < 0 && warnThreshold != null)
                    {
                        itemState = S_WARNING;
                    }
                }
                break;
            case 5: // COMP_LE
                if (Vtd.DEBUG)
                {
                    Vtd.TRACE(" -> Operator: COMP_LE");
                }
                if (critComp <= 0 && critThreshold != null)
                {
                    itemState = S_ALERT;
                }
                else
                {
                    if (warnComp <= 0 && warnThreshold != null)
                    {
                        itemState = S_WARNING;
                    }
                }
                break;
            // An unknown operator shows an error box and leaves the state at S_NORMAL, so the item
            // still counts as having a threshold.
            default:
                VtdUtil.displayErrorBox(VtmMessage.getMessage("3013", new String[] {Integer.
                                             toString(aThreshold.nOperator)}));
            }
            // This label is used only by the trace output below; the method returns the numeric
            // state.
            String sState = "NORMAL";

            if (itemState == S_ALERT)
            {
                sState = "CRITICAL";
            }
            else
            {
                if (itemState == S_WARNING)
                {
                    sState = "WARNING";
                }
            }
            if (Vtd.DEBUG)
            {
                Vtd.TRACE(new StringBuffer(" -> Current State: ").append(sState).
                        toString());
            }
            if (Vtd.DEBUG)
            {
                Vtd.TRACE(" ---------> END THRESHOLD TRACE  <------------");
            }
            return itemState;
        }
        return S_LEAST_SEVERE;
    }

    // --------------------------------------------------------------------------------
    public VtmDiagStateMenu getStateMenu()
    {
        return m_stateMenu;
    }

    // --------------------------------------------------------------------------------
    public VdeDiagThreshold getThreshold(String metricId, String instName)
    {
        // Uses the same concatenated key as setThreshold and returns null when nothing is stored
        // for that metric and instance pair.
        return (VdeDiagThreshold) m_thresholds.get(new StringBuffer(String.valueOf(metricId)).append(instName).toString());
    }

    // --------------------------------------------------------------------------------
    VdeDiagMetric[] getThresholds(VdeDiagMetric[] thresholdArg, Vector resources) throws
            VdeInternalException, VxxSecurityException, VdbSQLException,
            VdbTransactionException, VdbLostConnectionException, VtdException
    {

        // get the event manager and call the event interface to retrieve the thresholds
        VtdConsole.getEMClient();
        // Sends the request array to the backend with the session key. updateThresholds continues
        // with the returned array, not with the argument.
        VdeEventManager eventManager = EMClient.getBackendEventManager();
        VdeDiagMetric[] metricsArray = eventManager.getThresholds(VtdConsole.getEMClient().getSessionKey(), thresholdArg);
        StringBuffer notSupAlerts = new StringBuffer();
        Vector vectWarnTemp = new Vector();

        for (int j = 0; j < metricsArray.length; j++)
        {
            // Only metrics that came back with at least one threshold can add warnings.
            if (metricsArray[j].thresholds != null &&
                    metricsArray[j].thresholds.length > 0)
            {
                // collect a warning for each threshold flagged with a problem
                VdeDiagThreshold[] thresholdArray = new VdeDiagThreshold[1];
                Vector vectWarnings = new Vector(metricsArray[j].thresholds.length);

                for (int i = 0; i < metricsArray[j].thresholds.length; i++)
                {
                    // getEventInfo takes an array, so this one slot is reused for each threshold
                    // of the metric in turn.
                    thresholdArray[0] = metricsArray[j].thresholds[i];
                    String metricObjStr = null;
                    String[] eventArray = null;
                    String metricIDStr = null;


                    // The flag tests run in a fixed order and the first set bit decides the
                    // message. Each branch first tries a message that includes event details. If
                    // anything in building it throws, it falls back to a message with only the
                    // metric name and data source. A threshold with none of these bits adds no
                    // warning.
                    if ((metricsArray[j].thresholds[i].nState &
                            0x200) != 0)
                    {
                        metricIDStr = getMetricName(resources,
                                metricsArray[j].strMetricID);

                        try
                        {
                            eventArray = getEventInfo(thresholdArray);
                            metricObjStr = VtmMessage.getMessage("2009",
                                    new String[] {
                                    metricIDStr, metricsArray[j].strDataSource,
                                    eventArray[0], eventArray[1]
                            });
                        }
                        catch (Throwable e)
                        {
                            metricObjStr = VtmMessage.getMessage("2010",
                                    new String[] {
                                    metricIDStr, metricsArray[j].strDataSource
                            });
                        }
                    }
                    else if ((metricsArray[j].thresholds[i].nState &
                            0x1000) != 0)
                    {
                        metricIDStr = getMetricName(resources,
                                metricsArray[j].strMetricID);

                        try
                        {
                            eventArray = getEventInfo(thresholdArray);
                            metricObjStr = VtmMessage.getMessage("2011",
                                    new String[] {
                                    metricIDStr, metricsArray[j].strDataSource,
                                    eventArray[0], eventArray[1]
                            });
                        }
                        catch (Throwable e)
                        {
                            metricObjStr = VtmMessage.getMessage("2012",
                                    new String[] {
                                    metricIDStr, metricsArray[j].strDataSource
                            });
                        }
                    }
                    else if ((metricsArray[j].thresholds[i].nState &
                            0x100) != 0)
                    {
                        metricIDStr = getMetricName(resources,
                                metricsArray[j].strMetricID);
                        try
                        {
                            eventArray = getEventInfo(thresholdArray);
                            metricObjStr = VtmMessage.getMessage("2013",
                                    new String[] {
                                    metricIDStr, metricsArray[j].strDataSource,
                                    eventArray[0], eventArray[1]
                            });

                        }
                        catch (Throwable e)
                        {
                            metricObjStr = VtmMessage.getMessage("2014",
                                    new String[] {
                                    metricIDStr, metricsArray[j].strDataSource
                            });
                        }
                    }
                    else if ((metricsArray[j].thresholds[i].nState &
                            0x80) != 0)
                    {
                        metricIDStr = getMetricName(resources,
                                metricsArray[j].strMetricID);
                        try
                        {
                            eventArray = getEventInfo(thresholdArray);
                            metricObjStr = VtmMessage.getMessage("2015",
                                    new String[] {
                                    metricIDStr, metricsArray[j].strDataSource,
                                    eventArray[0], eventArray[1]
                            });
                        }
                        catch (Throwable e)
                        {
                            metricObjStr = VtmMessage.getMessage("2016",
                                    new String[] {
                                    metricIDStr, metricsArray[j].strDataSource
                            });
                        }
                    }
                    else if ((metricsArray[j].thresholds[i].nState &
                            0x400) != 0)
                    {
                        metricIDStr = getMetricName(resources,
                                metricsArray[j].strMetricID);
                        try
                        {
                            eventArray = getEventInfo(thresholdArray);
                            metricObjStr = VtmMessage.getMessage("2017",
                                    new String[] {
                                    metricIDStr, metricsArray[j].strDataSource,
                                    eventArray[0], eventArray[1]
                            });
                        }
                        catch (Throwable e)
                        {
                            metricObjStr = VtmMessage.getMessage("2018",
                                    new String[] {
                                    metricIDStr, metricsArray[j].strDataSource
                            });
                        }
                    }
                    else if ((metricsArray[j].thresholds[i].nState &
                            0x800) != 0)
                    {
                        metricIDStr = getMetricName(resources,
                                metricsArray[j].strMetricID);
                        try
                        {
                            eventArray = getEventInfo(thresholdArray);
                            metricObjStr = VtmMessage.getMessage("2019",
                                    new String[] {
                                    metricIDStr, metricsArray[j].strDataSource,
                                    eventArray[0], eventArray[1]
                            });
                        }
                        catch (Throwable e)
                        {
                            metricObjStr = VtmMessage.getMessage("2020",
                                    new String[] {
                                    metricIDStr, metricsArray[j].strDataSource
                            });
                        }
                    }
                    if (metricObjStr != null)
                    {
                        vectWarnTemp.addElement(metricObjStr);
                    }
                }
            }
        }
        // Duplicate removal keeps the first occurrence of each text. For warnings x, y, x, the
        // outer pass at index 0 clears index 2, and the result is x and y, each followed by a
        // blank line.
        String[] warnings = new String[vectWarnTemp.size()];

        vectWarnTemp.copyInto(warnings);

        // Remove duplicate warnings
        for (int l = 0; l < warnings.length; l++)
        {
            String oldWarn = warnings[l];

            if (oldWarn != null)
            {
                for (int h = 0; h < warnings.length; h++)
                {
                    String newWarn = warnings[h];

                    if (l != h && newWarn != null)
                    {
                        if ((oldWarn.compareTo(newWarn)) == 0)
                        {
                            warnings[h] = null;
                        }
                    }
                }
            }
        }

        // The remaining warnings are joined with the separator after each one, including the last.
        for (int k = 0; k < warnings.length; k++)
        {
            if (warnings[k] != null)
            {
                notSupAlerts.append(new StringBuffer(String.valueOf(warnings[k])).
                                    append("\n\n").toString());
            }
        }

        // show the collected warnings, if any
        if (notSupAlerts.length() > 0)
        {
            // The title uses the first metric's target type and target. This block runs only when
            // some warning was collected, so the returned array is non-empty here.
            String tObjTypeStr = VxxTypes.getUserVisibleTypeName(metricsArray[0].strTargetType);
            String titleForStr = VtmMessage.getMessage("2021",
                    new String[] {
                    tObjTypeStr, metricsArray[0].strTarget
            });
            TextAreaAlert alert2 = new TextAreaAlert(m_chartPanel.getFrame(),
                    titleForStr, 1, 9, true);

            alert2.setHelpBook(VtmHelpTopics.getHelpBook());
            alert2.setHelpTopic("vtmThreshold_Notification");
            alert2.setText(notSupAlerts.toString());
            // Runs on whichever thread called updateThresholds, which is the shared worker for
            // queued requests, and blocks there until the alert is closed.
            alert2.runAlert();
        }
        return metricsArray;
    }

    // --------------------------------------------------------------------------------
    public Vector getTools() throws VtdException
    {
        // Returns the chart's callback list through the panel's runtime data, so this needs an
        // attached panel.
        return m_chartPanel.getChartRuntimeData().getVtdChart().getCallbacks();
    }

    // --------------------------------------------------------------------------------
    boolean isShowInstances()
    {
        return m_chartPanel.getChartRuntimeData().getChartParams().getSupported(24);
    }

    // --------------------------------------------------------------------------------
    public void processCallback(VtdTool tool, VtdResource resource, String instanceName)
    {
        // process the callback through the current chart panel
        m_chartPanel.processCallback(tool, null, instanceName, resource);
    }

    // --------------------------------------------------------------------------------
    public void processDrilldown(VtdChart drillChart, VtdResource resource,
            String instanceName)
    {
        // Passes null for the second argument, as processCallback does, and leaves all handling to
        // the panel.
        m_chartPanel.processDrilldown(drillChart, null, instanceName, resource);
    }

    // --------------------------------------------------------------------------------
    public void setEnabled(boolean isEnabled)
    {
        m_stateMenu.setEnabled(isEnabled);
    }

    // --------------------------------------------------------------------------------
    public void setThreshold(String metricId, String instName,
            VdeDiagThreshold threshold)
    {
        // Replaces any threshold stored earlier for the same metric and instance key.
        // updateThresholds and external callers both write through here.
        m_thresholds.put(new StringBuffer(String.valueOf(metricId)).append(instName).toString(), threshold);
    }

    // --------------------------------------------------------------------------------
    public static final void showCorbaExceptionAlert(SystemException corbaEx)
    {
        // The worker thread sends CORBA system failures here instead of to an error box.
        Client.corbaExceptionEncountered(corbaEx);
    }

    // --------------------------------------------------------------------------------
    void updateThresholds(Vector resources, Vector dataRows) throws VdbSQLException, VtdException, VxxSecurityException,
            VdeInternalException, VdbLostConnectionException, VdbTransactionException
    {
        // The map is emptied before anything else, so thresholds from an earlier configuration
        // never survive. This holds even when the method returns early below or a backend call
        // throws partway through.
        if (m_thresholds == null)
        {
            m_thresholds = new Hashtable();
        }
        else
        {
            m_thresholds.clear();
        }
        // A disposed state stops here, leaving an empty map.
        if (m_chartPanel == null)
        {
            return;
        }

        VtdService vtdService = m_chartPanel.getChartRuntimeData().getService();
        String discoveredName = vtdService.getDiscoveredName();

        if (discoveredName == null)
        {
            return; // Service is not discovered, no thresholds
        }

        String serviceType = vtdService.getServiceType().getTypeId();

        VtdConsole.getEMClient();
        VdeEventManager thresholdManager = EMClient.getBackendEventManager();
        // One request entry is built for each resource and data row pair, laid out resource by
        // resource. With 2 resources and 3 rows the array has 6 entries, and resource 1, row 0
        // sits at index 3.
        int rowSize = dataRows.size();
        int colSize = resources.size();
        VdeDiagMetric[] thresholdArr = new VdeDiagMetric[rowSize * colSize];
        int idx = 0;

        for (int i = 0; i < colSize; ++i)
        {
            for (int j = 0; j < rowSize; ++j)
            {
                // Each entry starts with an empty threshold list for the backend to fill in.
                VdeDiagThreshold[] diagThresholdArr = new VdeDiagThreshold[0];
                VtdDataRow dataRow = (VtdDataRow) dataRows.elementAt(j);
                VtdResource resource = (VtdResource) resources.elementAt(i);

                thresholdArr[idx++] = new VdeDiagMetric(resource.getMetricId(),
                        dataRow.getInstance(), discoveredName, serviceType,
                        diagThresholdArr);
            }
        }

        // store the metricID's and their associated thresholds values
        Hashtable metricHash = new Hashtable();

        // Replaces the request array with the backend's answer. getThresholds may also show the
        // warning alert before it returns.
        thresholdArr = getThresholds(thresholdArr, resources);

        for (int k = 0; k < thresholdArr.length; ++k)
        {
            // Entries that came back without thresholds put nothing in the map, so getState
            // reports S_LEAST_SEVERE for them.
            if (thresholdArr[k].thresholds != null && thresholdArr[k].thresholds.length > 0)
            {
                VdeDiagThreshold threshold = null;
                VdeDiagThreshold defThreshold = null;

                // check if more than one threshold was returned for that metric
                // in the case of more than one threshold assigned to the metric, we must
                // decide which one to use
                if (thresholdArr[k].thresholds.length > 1)
                {
                    Vector vectCandidates = new Vector(thresholdArr[k].thresholds.
                            length);

                    // Thresholds with the 0x40 bit become candidates. One with the 0x20 bit but
                    // not 0x40 is kept as the fallback, and if several have it, the last one wins.
                    for (int m = 0; m < thresholdArr[k].thresholds.length; ++m)
                    {
                        // check if it is assigned
                        if ((thresholdArr[k].thresholds[m].nState &
                                0x40) != 0)
                        {
                            vectCandidates.addElement(thresholdArr[k].thresholds[m]);
                        }
                        else if ((thresholdArr[k].thresholds[m].nState &
                                0x20) != 0)
                        {
                            defThreshold = thresholdArr[k].thresholds[m];
                        }
                    }
                    // The fallback is used only when there is no candidate. With no candidate and
                    // no fallback, nothing is stored for this entry.
                    if (vectCandidates.size() == 0 && defThreshold != null) // default
                    {
                        threshold = defThreshold;
                    }
                    else if (vectCandidates.size() == 1) // only one is assigned
                    {
                        threshold = (VdeDiagThreshold) vectCandidates.elementAt(0);
                    }
                    else if (vectCandidates.size() > 1) // more than one assigned
                    {
                        // we must ask the user which one to use.
                        VdeDiagThreshold tHoldTmp = (VdeDiagThreshold) vectCandidates.
                                elementAt(0);
                        // metricHash lives only for this call. A choice is therefore reused only
                        // for later entries with the same metric id in the same update, and only
                        // when the first candidate has the 8 bit.
                        VdeDiagThreshold tHold = (VdeDiagThreshold) metricHash.get(thresholdArr[k].strMetricID);

                        if (tHold != null &&
                                (tHoldTmp.nState & 8) != 0)
                        {
                            // reuse the threshold chosen before for this metric
                            setThreshold(thresholdArr[k].strMetricID,
                                    thresholdArr[k].strDataSource, tHold);
                        }
                        else
                        {
                            // No earlier choice applies here, so the user picks from the
                            // candidates in the selection dialog.
                            VdeDiagThreshold[] tHoldArray = new VdeDiagThreshold[vectCandidates.
                                                                                 size()];

                            vectCandidates.copyInto(tHoldArray);

                            String metricIDStr = getMetricName(resources,
                                    thresholdArr[k].strMetricID);
                            boolean isDashboardChart = false;

                            // The dashboard flag is always false here. The dialog opens on the
                            // current thread, which is the shared worker for queued requests.
                            threshold = chooseThresholds(tHoldArray,
                                    thresholdArr[k].strTarget,
                                    thresholdArr[k].strTargetType,
                                    thresholdArr[k].strDataSource, metricIDStr,
                                    isDashboardChart);


                            // store the chosen one for next time
                            if ((threshold.nState & 8) !=
                                    0)
                            {
                                // The choice is stored only when the chosen threshold has the 8
                                // bit, which is the bit the reuse branch above tests.
                                metricHash.put(thresholdArr[k].strMetricID,
                                        threshold);
                            }
                            // The choice is written into slot 0, and the whole entry is sent back
                            // to the backend through the event manager's setThreshold. The other
                            // slots are sent as the backend returned them.
                            thresholdArr[k].thresholds[0] = threshold;

                            // set it
                            thresholdManager.setThreshold(VtdConsole.getEMClient().getSessionKey(),
                                    thresholdArr[k]);
                        }
                    }
                }
                else
                {
                    // only one is returned - check its state flags
                    if ((thresholdArr[k].thresholds[0].nState &
                            0x40) != 0)
                    {
                        // A lone threshold is accepted when it has the 0x40, 0x20 or 0x10 bit.
                        // With none of these bits, nothing is stored for the entry.
                        threshold = thresholdArr[k].thresholds[0];
                    }
                    else if ((thresholdArr[k].thresholds[0].nState &
                            0x20) != 0)
                    {
                        threshold = thresholdArr[k].thresholds[0];
                    }
                    else if ((thresholdArr[k].thresholds[0].nState &
                            0x10) != 0)
                    {
                        threshold = thresholdArr[k].thresholds[0];
                    }
                }

                // The reuse branch has already stored its threshold and leaves threshold null, so
                // that threshold is not stored a second time here.
                if (threshold != null)
                {
                    // set the new thresholds for the particular instance
                    setThreshold(thresholdArr[k].strMetricID,
                            thresholdArr[k].strDataSource, threshold);
                }
            }
        } // end of for
    }

    // --------------------------------------------------------------------------------
    private class ThresholdReqContext
    {
        /**
         * Holds references to, not copies of, the resource and row vectors, so the worker sees any
         * later changes to them. The frame is kept so it can parent the error box if the request
         * fails.
         */
        public ThresholdReqContext(VtmDiagState diagState, Vector resources, Vector dataRows, BufferedFrame parent)
        {
            m_diagState = diagState;
            m_resources = resources;
            m_dataRows = dataRows;
            m_frame = parent;
        }

        VtmDiagState m_diagState = null;
        Vector m_resources = null;
        Vector m_dataRows = null;
        BufferedFrame m_frame = null;
    }

    // --------------------------------------------------------------------------------
    private static class StateUpdater extends Thread
    {
        private final VtmDiagState owner;
        /**
         * Pending contexts from every state. run removes each element as it takes it, and
         * removeRequests removes a disposed state's elements.
         */
        private Vector m_workQueue = null;

        StateUpdater(VtmDiagState diagState)
        {
            owner = diagState;
            m_workQueue = new Vector();
        }

        /**
         * Synchronized on the updater, as waitForWork is, so notify can wake a worker blocked
         * there once the element has been added.
         */
        public synchronized void addGetThresholdRequest(ThresholdReqContext context)
        {
            m_workQueue.addElement(context);
            notify();
        }

        /**
         * Delegates to the owning state's doUpdate with thresholds enabled. Exceptions go back to
         * run, which reports them.
         */
        private void doUpdate(ThresholdReqContext context) throws VdbSQLException, VtdException,
                VxxSecurityException, VdeInternalException,
                VdbLostConnectionException, VdbTransactionException
        {
            // call doUpdate on the diagstate
            context.
                    m_diagState.doUpdate(context.m_resources, context.m_dataRows, true);
        }

        /**
         * Removes every queued request that belongs to the given state. A request that run has
         * already taken is not affected.
         */
        public void removeRequests(VtmDiagState diagState)
        {
            Enumeration elements = m_workQueue.elements();

            while (elements.hasMoreElements())
            {
                ThresholdReqContext context = (ThresholdReqContext) elements.
                        nextElement();

                if (context.m_diagState == diagState)
                {
                    m_workQueue.removeElement(context);
                }
            }
        }

        /**
         * The loop has no exit condition, and only a rethrown ThreadDeath ends it. Every other
         * failure is reported, and the thread goes back to waiting.
         */
        public void run()
        {
            while (true)
            {
                ThresholdReqContext context = null;

                try
                {
                    // Blocks until the queue is non-empty, then handles requests one at a time.
                    // Each request is removed before it runs, so a failing request is not retried.
                    waitForWork(); // blocks if no work
                    Enumeration reqs = m_workQueue.elements();

                    while (reqs.hasMoreElements())
                    {
                        context = (ThresholdReqContext) reqs.nextElement();
                        m_workQueue.removeElement(context);
                        doUpdate(context); // fetches the thresholds and updates the state
                    }
                }
                catch (SystemException corbaEx)
                {
                    // CORBA system failures go to the client's shared handler instead of to an
                    // error box.
                    VtmDiagState.showCorbaExceptionAlert(corbaEx);
                }
                catch (ThreadDeath td)
                {
                    // Rethrown so that stopping the thread still works instead of being reported
                    // as an error.
                    throw td;
                }
                catch (Throwable t)
                {
                    // context holds the last request taken, which is the one that failed.
                    VtmDiagState diagState = null;

                    if (context != null)
                    {
                        diagState = context.m_diagState;
                    }
                    // A null chart panel means the owning state was disposed. The failure is
                    // skipped and the shared updater thread goes on serving the other states.
                    if (diagState != null && diagState.m_chartPanel == null)
                    {
                        // this can only happen after dispose().
                        continue;
                    }
                    String chartLabel = "";

                    // Any failure while reading the chart label is swallowed, so the error box
                    // below is still shown.
                    try
                    {
                        if (context != null)
                        {
                            VtdChart aChart = context.m_diagState.getChart();

                            if (aChart != null)
                            {
                                chartLabel = aChart.getLabel();
                            }
                        }
                        Object[] tokens = { chartLabel };
                    }
                    catch (Throwable ex)
                    {
                        // Just in case !!
                    }

                    // The error box is parented on the failing request's frame, or on no frame
                    // when no request had been taken yet.
                    BufferedFrame frame = null;

                    if (context != null)
                    {
                        frame = context.m_frame;
                    }
                    VtdUtil.displayErrorBox(frame, t,
                            VtmMessage.getMessage("0105"));
                }
            }
        }

        /**
         * Synchronized so that wait can be called on the updater. The while loop checks the queue
         * again after each wakeup and after an interrupt, which is ignored.
         */
        private synchronized void waitForWork()
        {
            while (m_workQueue.size() == 0)
            {
                try
                {
                    wait();
                }
                catch (InterruptedException e)
                {
                    // don't care.
                }
            }
        }
    }
}
