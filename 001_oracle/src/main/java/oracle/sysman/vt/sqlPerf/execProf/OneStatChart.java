/*
 * One bar chart per metric index: it shows that metric's value for every plan in the parent's data
 * set, one instance per plan name. It takes its label and its single resource from m_stat_names
 * when built, and collectData sends one data row per plan followed by end-of-data.
 */
package oracle.sysman.vt.sqlPerf.execProf;

import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.guiUtil.VtdApp;
import oracle.sysman.vtd.vtdx.VtdxChart;
import oracle.sysman.vtm.VtmPm;

class OneStatChart
extends 
VtdxChart
{
    /**
     * Index into m_stat_names and into each PlanData's metrics, 0 to 5.
     */
    int m_index = -1;
    ExecStatsChart m_parent;
    Vector m_local_instances = new Vector();

    OneStatChart(VtmPm vtdApp, int index, ExecStatsChart parent) {
        super(((VtdApp)vtdApp).getSession(), "service_name", "oracle_sysman_database");

        setNonDGDataSource(true);

        m_index = index;
        m_parent = parent;

        addProperty("CHART_TYPE", "BAR");
        addProperty("HIDE", "POPUP_MENU,INSTNAME,LEGEND");
        addProperty("ALLOW_REFRESH", "FALSE");
        addProperty("SHOW_STATE", "FALSE");

        addProperty("CLIENT_SORT_RESID", "-1");
        addProperty("MULTICOLOR_INSTANCES", "TRUE");

        setInstSelFlag(0);

        // The label is read once, so it keeps whatever m_stat_names held when this chart was
        // built.
        setLabel(m_parent.m_data_set.m_stat_names[m_index]);
        addResource(m_parent.m_data_set.m_stat_names[m_index]);
    }

    ExecStatsChart GetParent() {
        return m_parent;
    }

    public boolean collectData() {
        try {
            // Row i pairs the i-th name with readOneValue(i, ...), which works because
            // getPlanNames and readOneValue both follow m_data order.
            Vector plans = m_parent.getDataSet().getPlanNames();
            int n = m_parent.getDataSet().getPlanCount();
            for (int i = 0; i < plans.size(); i++) {
                VtdInstance inst = new VtdInstance((String)plans.elementAt(i));
                VtdDataRow row = new VtdDataRow(inst);
            	row.setResource(new Double(m_parent.getDataSet().readOneValue(i, m_index)));
                sendData(row);
            }
            sendEndData();
            return true;
        } catch (Throwable t) {
            Vtd.TRACE("Error collecting data: " + t.toString());
            return false;
        }
    }

    /**
     * Returns list of available instances for this VtdxChart.
     */
    public Vector getInstances() throws VtdException
    {
        return new Vector();
    }
}
