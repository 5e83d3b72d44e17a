/*
 * Keeps each plan's six metric values and owns the window that charts them. The constructor starts
 * a standalone VtmPm, registers it with the console, loads the metric labels, builds
 * ExecStatsChart (whose children read those labels, so they must load first), wraps it in
 * VtmDisplayData, creates the close listener and draws the frame. Callers add or replace plans
 * with updatePlan, and refreshGraph or showGraph make the chart collect again. That collection
 * reads back through getPlanNames, getPlanCount and readOneValue, which all index m_data in
 * insertion order.
 */
package oracle.sysman.vt.sqlPerf.execProf;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.util.Vector;

import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.guiUtil.VtdApp;
import oracle.sysman.vtm.VtmPm;
import oracle.sysman.vtm.VtmWinMan;
import oracle.sysman.vtm.dgData.VtmDisplayData;

public class ExecStatsDataSet {
    private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("VtSqlPerf");
    private static ImageBundle s_imgBundle = ImageBundle.getImageBundle("VtSqlPerf");

    /**
     * Static and shared: loadMetricLabels overwrites these placeholders each time a data set is
     * built, and each OneStatChart copies its entry when constructed.
     */
    static String[] m_stat_names = {
        "Metric1",
        "Metric2",
        "Metric3",
        "Metric4",
        "Metric5",
        "Metric6"
    };

    ExecStatsChart m_chart;
    /**
     * PlanData objects in insertion order; names stay unique because updatePlan updates an
     * existing name in place.
     */
    Vector m_data = new Vector();
    ExecStatsChartListener m_listener;
    VtmDisplayData m_display_data;
    VtmPm m_PmApp;
    
    /**
     * Created on the first drawDisplay; later calls only show the same frame again.
     */
    Frame m_frame;

    public ExecStatsDataSet () throws Throwable {
        // Failures are printed and traced, then rethrown so the caller sees them.
        try {
            m_PmApp = new VtmPm();
            m_PmApp.standaloneInit();
            VtdConsole.registerApplication(m_PmApp, ((VtdApp) m_PmApp).getAppContext(), true);
            loadMetricLabels();
            m_chart = new ExecStatsChart(m_PmApp, this);
            m_display_data = new VtmDisplayData(m_chart);

            m_listener = new ExecStatsChartListener();
            drawDisplay();
        } catch (Throwable t) {
            t.printStackTrace();
            Vtd.TRACE("Error launching Execution Statistics Chart: " + t.toString());
            throw t;
        }
    }

    public int Lookup (String plan_name)
    {
        // Linear search by equals; gives the first matching index, or -1 when no plan has that
        // name.
        int retval = -1;
        int n = m_data.size();
        String plan_name2;
        for (int i = 0; i < n; i++){
            plan_name2 = ((PlanData) m_data.elementAt(i)).getPlanName();
            if (plan_name.equals(plan_name2)) {
                retval = i;
                break;
            }
        }
        return retval;
    }

    public void UploadMetrics (int metric, Vector dataVector)
    {
        // Appends one Double per plan, in m_data order, without clearing dataVector; three plans
        // add three elements.
        int n = m_data.size();

        for (int i = 0; i < n; i++){
            PlanData plan = (PlanData) m_data.elementAt(i);
            Double temp = new Double((plan.getMetric(metric)));
            dataVector.addElement(temp);
        }
    }

    public void deletePlan (String plan_name)
    {
        int n = Lookup(plan_name);
        // Absent names are ignored; removing a plan shifts every later plan index down by one.
        if (n >= 0) {
            m_data.removeElementAt(n);
        }
    }

    public void drawDisplay() throws Throwable {
        try {
            if (m_frame == null) {
                // The chart panels fill a 3 by 2 grid, six cells, in the order the list returns
                // them.
                Vector panelList = VtmWinMan.getChartPanels(((VtdApp) m_PmApp).getAppContext(),
                                                                 m_chart);

                m_frame = new Frame();
                m_frame.setTitle(s_msgBundle.getMessage("3000", false));
                m_frame.setIconImage(s_imgBundle.getImage("3500"));
                m_frame.setLayout(new GridLayout(3,2));
                // The listener hides the frame on close rather than disposing of it, which is why
                // the else branch can simply show it again.
                m_frame.addWindowListener(m_listener);
                for (int i = 0, n = panelList.size(); i < n; i++) {
                    Component p = (Component) panelList.elementAt(i);
                    m_frame.add(p);
                }
                m_frame.setSize(new Dimension(400, 450));
                WindowUtils.centerWindow(m_frame);
                m_frame.setVisible(true);
            } else {
                m_frame.setVisible(true);
            }
        } catch (Throwable t) {
            t.printStackTrace();
            Vtd.TRACE("Error launching Execution Statistics Chart: " + t.toString());
            throw t;
        }
    }

    public int getPlanCount ()
    {
        return m_data.size();
    }

    public Vector getPlanNames ()
    {
        Vector names = new Vector();
        int n = m_data.size();
        for (int i = 0; i < n; i++){
            names.addElement(((PlanData) m_data.elementAt(i)).getPlanName());
        }
        return names;
    }

    void loadMetricLabels()
    {
        m_stat_names[0] = s_msgBundle.getMessage("3001", false);
        m_stat_names[1] = s_msgBundle.getMessage("3002", false);
        m_stat_names[2] = s_msgBundle.getMessage("3003", false);
        m_stat_names[3] = s_msgBundle.getMessage("3004", false);
        m_stat_names[4] = s_msgBundle.getMessage("3005", false);
        m_stat_names[5] = s_msgBundle.getMessage("3006", false);
    }

    public static void main (String[] args) {
        try {
            // Demo: adds three plans, refreshes, waits five seconds, adds three more with long
            // names, then calls showGraph.
            ExecStatsDataSet s = new ExecStatsDataSet();
            s.updatePlan("Porsche", 10, 20, 30, 40, 50, 60);
            s.updatePlan("Ferrari", 15, 25, 35, 15, 25, 35);
            s.updatePlan("Lotus", 30, 40, 50, 40, 30, 20);
            s.refreshGraph();
            Thread.sleep(5000);
            s.updatePlan("Extemely long obnoxious plandbhost.example:1521:orcl label 1", 30, 40, 50, 60, 70, 80);
            s.updatePlan("Extemely long obnoxious plandbhost.example:1521:orcl label 2", 15, 25, 35, 85, 95, 5);
            s.updatePlan("Extemely long obnoxious plandbhost.example:1521:orcl label 3", 80, 70, 60, 50, 40, 30);
            s.showGraph();
        } catch (Throwable t) {
            t.printStackTrace();
            Vtd.TRACE("Error launching Execution Statistics Chart: " + t.toString());
        }
    }

    public double readOneValue (int plan_index, int stat_index)
    {
        // plan_index must be in 0 to getPlanCount()-1 and stat_index in 0 to 5, or the Vector or
        // array lookup throws.
        return ((PlanData) m_data.elementAt(plan_index)).getMetric(stat_index);
    }


    public void refreshGraph() {
        // Errors here are traced and swallowed, unlike in showGraph.
        try {
            m_chart.startCollection();
        } catch (Exception e) {
            Vtd.TRACE("Error refreshing graph: " + e.toString());
        }
    }


    public void showGraph() throws Throwable {
        try {
            // An inactive listener means the window was closed, so it is shown again through
            // drawDisplay; otherwise it is raised. Either way the data is then collected again.
            if (!m_listener.isActive()) {
                drawDisplay();
            } else {
                m_frame.toFront();
            }

            refreshGraph();
        } catch (Throwable t) {
            t.printStackTrace();
            Vtd.TRACE("Error showing chart: " + t.toString());
            throw t;
        }
    }

    public void updatePlan(String plan_name, float r0, float r1, float r2, float r3, float r4, float r5)
    {
        // Example: updatePlan("A", 1,2,3,4,5,6) appends a plan; a second call with the same name
        // overwrites its six values and the count stays 1.
        int n = Lookup(plan_name);
        if (n < 0) {
            // plan does not exist
            m_data.addElement(new PlanData(plan_name, r0, r1, r2, r3, r4, r5));
        } else {
            PlanData curPlan = (PlanData) m_data.elementAt(n);
            curPlan.updateData(r0, r1, r2, r3, r4, r5);
        }
    }


}
