/*
 * Shows one stored data row as a text-area drilldown chart. setCollectionContext receives the row
 * from another chart's runtime. It also copies that chart's service label and instance label onto
 * this chart. Each runtime made by addRuntime reads the same m_dataRow through the enclosing
 * instance. Its startCollection sends that row and then the end-of-data marker, so
 * setCollectionContext has to run first. Without a row it returns an error status instead.
 */
package oracle.sysman.vtm.sql;

import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdChartRuntime;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdExtendedHelp;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtd.vtdx.VtdxChart;
import oracle.sysman.vtd.vtdx.VtdxChartRuntime;
import oracle.sysman.vtd.vtdx.VtdxClass;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class VtmTopSQLTextDrilldown extends VtdxChart
{
    /**
     * Passed to setId in the constructor; the class id set next is a separate value.
     */
    public static final int TOPSQL_TEXT_CHART_ID = 12;

    /**
     * Shared by this chart and every TextDrilldownRuntime it creates; set only in
     * setCollectionContext.
     */
    private VtdDataRow m_dataRow = null;

    /**
     * Count of resources; it matches the single addResource call below and bounds the loop in
     * setCollectionContext.
     */
    private final static int S_NUM_RESOURCES = 1;

    public VtmTopSQLTextDrilldown(VtdService entry) {

        // chart id
        setId(TOPSQL_TEXT_CHART_ID);
        setClassV(new VtdxClass(entry, this));
        // class id
        getClassV().setId(53);
        // chart label

        setLabel(VtmMessage.getMessage("5386"));

        addProperty("ALLOW_REFRESH", "false");
        addProperty("SHOW_STATE", "false");
        addProperty("HIDE", "INSTNAME");

        addProperty("CHART_TYPE", "TEXTAREA");
        addProperty("CHART_ORIENT_DEFAULT", "VERTICAL");

        // instances can be reused
        setReuseInstance(new Integer(S_NUM_RESOURCES));

        // Registers resource 0 with an empty name, giving getResources exactly S_NUM_RESOURCES
        // entries for setCollectionContext to index.
        addResource(0, "");

        setNonDGDataSource(true);

    }// end of constructor

    public oracle.sysman.vtd.VtdChartRuntime addRuntime()
    {
        // Each call builds a new runtime bound to this chart and registers it with the superclass
        // before returning it.
        TextDrilldownRuntime crt = new TextDrilldownRuntime(this);
        super.addRuntime(crt);

        return crt;
    }// end of addRuntime()

    public VtdExtendedHelp getExtendedHelp() throws VtdException
    {
        VtdExtendedHelp helpobj = new VtdExtendedHelp(3);
        helpobj.setTopicId("topsqlSQL_Statement_Details");
        return helpobj;
    }// end of getExtendedHelp()

    public int getInstSelFlag()
    {
        return 0;
    }// end of getInstSelFlag()

    public boolean needsCollectionContext()
    {
        // Returning true asks the caller to supply the row through setCollectionContext.
        return true;
    }// end of needsCollectionContext()

    public void setCollectionContext(VtdChartRuntime _crt, Vector vtmp, VtdDataRow rowAndCol, String instance, VtdResource resource) throws VtdException
    {
        // A null row only raises the error box; execution continues, m_dataRow becomes null and
        // startCollection then reports an error status.
        if (rowAndCol==null) {
            VtdUtil.displayErrorBox(VtmMessage.formatMessage("3015"));
        }
        VtdClass v = _crt.getChart().getClassV();

        // Gives this chart's service the same label as the service of the chart being drilled
        // from.
        this.getClassV().getService().setLabel(v.getService().getLabel());

        VtdChartRuntime crt = _crt;

        m_dataRow = rowAndCol;

        setInstanceLabel(v.getInstanceLabel());

        Vector vResources = getResources();
        Vector vInstResources = crt.getChartResources();

        for (int i = 0; i < S_NUM_RESOURCES; i++)
        {
            VtdResource r = (VtdResource) vResources.elementAt(i);
            VtdResource ir = (VtdResource) vInstResources.elementAt(i);
        }// end of for
    }// end of setCollectionContext

    private class TextDrilldownRuntime extends VtdxChartRuntime
    {
        public TextDrilldownRuntime(VtmTopSQLTextDrilldown chart)
        {
            super(chart);
        }

        public int startCollection()
        {
            int vtdStatus = Vtd.VP_STAT_SUCCESS;
            // Null when setCollectionContext has not run yet or was given no row.
            if (m_dataRow!=null) {
                // The single row goes out first, and sendEndData then closes the data stream.
                super.sendData(m_dataRow);
                super.sendEndData();
            } else {
                vtdStatus = Vtd.VP_STAT_DG_ERROR;
            }

            return vtdStatus;
        }// end of startCollection()

    }// end of class TextDrilldownRuntime

   
}// end of class VtmTopSQLTextDrilldown
