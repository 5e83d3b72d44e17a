package oracle.sysman.vtm.chart;

import java.util.Enumeration;
import java.util.Vector;

import netcharts.apps.JPiechartApp;
import netcharts.chart.JChart;
import netcharts.graphics.NFActiveLabel;
import netcharts.util.NFParamDef;
import netcharts.util.NFParamException;

import oracle.sysman.vtd.VtdDataItem;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.VtmChartAttr;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 *  Displays resource information represented by VTMDataRows and VTMDataItems in a NetCharts Pie chart.
 *  All Pies shown on the chart represent one discrete value for a resource and
 *  instance.  Hence, there are <i>BaseClass.m_resources.length *
 *  BaseClass.m_dataset.length </i> different Pie slices.
 *  Each color that appears on the chart represents an instance or a resource.
 */
public class VtmPieChart extends VtmNetChart
{
    /** This flag determines when we are in the special-case of having values
     *  which are all zeros.  In this case we draw an instructive "Footer"
     *  for the pie chart.
     */
    boolean m_allZeros = false;

    /**
     * Only the legend width differs from the base chart. The Integer is shared by every pie chart.
     */
    protected static Integer S_LEGEND_WIDTH = new Integer(50);
    /** The string that NetCharts uses to stuff a null column name with */
    private static String S_NETCHARTS_NULL = "null";

    public JChart createChart()
    {
        JPiechartApp pieChart = new JPiechartApp();
        pieChart.init();
        return pieChart;
    }

    /**
     *  Sets or clears the chart's Footer depending on whether all numeric
     *  values of the dataset are zero.
     */
    public void dealWithAllZeros(Vector newDataset) throws Exception
    {
        // An empty dataset leaves the footer exactly as it was.
        if (newDataset.size() == 0)
           return;

        boolean allZeros = true;
        int s = 0;

        int acSize = newDataset.size();
        // Both loops stop at the first positive value, so not every item is checked once the
        // answer is known.
        for ( int ic = 0 ; ic<acSize && allZeros ; ic++ )
        {
            Vector resources = ((VtdDataRow) newDataset.elementAt(ic)).getResources();
            int riSize = resources.size();
            for( int ri = 0 ; ri<riSize && allZeros ; ri++ )
            {
                VtdDataItem it = (VtdDataItem) resources.elementAt(ri);
                int i = 0;
                int type = it.getType();

                switch (type)
                {
                    // Items of type -1 count neither for nor against all-zeros.
                    case -1:
                        // ignored
                        break;
                    case 0:
                        // Only values above zero count, so negative values are treated like zeros
                        // here.
                        if (it.getInt() > 0)
                           { allZeros = false; }
                        break;
                    case 1:
                        if (it.getFloat() > 0.0)
                           { allZeros = false; }
                        break;
                    // On an unknown item type the user sees an error box, and the scan goes on
                    // without changing allZeros.
                    default:
                        // log error that we found an unexpected resource type.
                        VtdUtil.displayErrorBox(this,
                        VtmMessage.formatMessage("0036",
                         new Object[] {
                           new Integer(type)
                                    }));
                }
            }
        }

        // The footer is rebuilt only when the all-zeros state flips, so the chart is not reset on
        // every update. Setting an empty vector clears the footer.
        if (allZeros != m_allZeros)
        {
            // m_params is a shared scratch vector that processNewData also overwrites, so it has
            // to be cleared before each use.
            m_params.setSize(0);
            if (allZeros)
            {
                // All values are zeros, add Footer for pie slices.

                m_params.addElement(VtmMessage.getMessage("6908"));
                // The footer parameter is made of four entries in order: the text, the colour
                // "black", then two values from messages 7017 and 7018.
                m_params.addElement("black");
                m_params.addElement(
                    VtmMessage.getMessage("7017"));
                m_params.addElement(
                    VtmMessage.getMessage("7018"));
            }

            m_chart.set("Footer", m_params);
            m_allZeros = allZeros;
        }
    }

    /**
     *
     * Creates a pie chart with a 3D appearance.
     */
    public void initChartParams(VtmChartAttr attrs) throws Exception
    {
        // call the super class's initChartParams
        super.initChartParams(attrs);

        m_chart.set("Pie3DDepth", new Integer(10));
    }

    /**
     *  Creates the String vector (param) used to set the value of the graph
     *  (slices of the pie) and calls the chart's display() function
     *
     *@param  newDataSet  Resource data
     */
    public void processNewData(Vector newDataSet) throws Exception
    {
        super.processNewData(newDataSet);
        // This runs before the Slices parameters are built, because both steps reuse m_params.
        dealWithAllZeros(newDataSet);

        String column = null;
        Vector columnNames = getColumnNames();
        // Refresh the column names when instances are dynamic or the
        // names are not yet known.
        if (m_chartAttrs.m_dynamicInstances ||
            columnNames == null ||
            columnNames.size() == 0)
        {
            updateColumnNames();
            columnNames = getColumnNames();
        }
        // There is one column name for each slice, in row-major order. If there are fewer names
        // than slices, nextElement throws NoSuchElementException.
        Enumeration columns = columnNames.elements();

        int acSize = newDataSet.size();
        int i = 0;

        m_params.setSize(0);
        for ( int ic = 0 ; ic<acSize ; ic++ )
        {
            Vector resources = ((VtdDataRow) newDataSet.elementAt(ic)).getResources();
            int riSize = resources.size();
            for( int ri = 0 ; ri<riSize ; ri++ )
            {
                // One slice is added for each resource of each data row, so slice index equals row
                // times the resource count plus the resource index.
                Vector pieSlice = new Vector(3);
                String value = ((VtdDataItem) resources.elementAt(ri)).toString();

                // Netchart's String representation of Java value null is "null".
                if (value == null)
                    value = S_NETCHARTS_NULL;

                // A slice holds the value, then a color, then the
                // string to draw in the legend.

                column = (String) columns.nextElement();

                // The color and legend entries are only added when the
                // legend is shown.
                pieSlice.addElement(value);
                if( !m_chartAttrs.m_hideLegend )
                {
                    // A null colour entry is placed where a colour would go, ahead of the legend
                    // text.
                    pieSlice.addElement(null);
                    pieSlice.addElement(VtmNetChart.fixSlash(column));
                }

                m_params.addElement(pieSlice);
            }
        }

        m_chart.set("Slices", m_params);
        // call display for each new dataset collected from session
        m_chart.display();
    }

    /**
     *  Data sets are not used by the pie chart.
     */
    public void setDataSets(Vector newDataSet)
    {}

    /**
     *  No Axis/scale in pie chart
     */
    public void fixScale(Vector newDataSet)
    {}

    /**
     *  Width of the legend of the pie chart
     */
    protected Integer getLegendWidth()
    {
        return S_LEGEND_WIDTH;
    }

    /**
     *  Dwells on only the slices of the VtmPieChart will respond with the
     *  correct value/resource/instance info, or a condensed version of it.
     *  The correct data row is also set based on which slice in the pie is hit
     *  so that it can be used if the dwell is invoked.
     */
    protected void handleDwellEvent(int dwellID, NFActiveLabel label)
    {
        try
        {
            String key = label.selectedItemParam;
            // Only dwells whose parameter name starts with "Slices", or is exactly "Legend", are
            // acted on.
            if (key.startsWith("Slices") || (key.compareTo("Legend") == 0))
            {
                // Only handle events on the Slices of the pie or the Legend for the pie slices
                handleSlicesEvent(dwellID, label);
            }
        }
        catch (ArrayIndexOutOfBoundsException e)
        {
            // ignored
        }
        catch (Throwable t)
        {
            VtdUtil.displayErrorBox(this, t,
                VtmMessage.formatMessage("0078"));
        }
    }

    /**
     *  Dwells on only the slices of the VtmPieChart will respond with the
     *  correct value/resource/instance info, or a condensed version of it.
     *  The correct data row is also set based on which slice in the pie is hit
     *  so that it can be used if the dwell is invoked.
     */
    private void handleSlicesEvent(int dwellID, NFActiveLabel label )
                throws NFParamException
    {
        NFParamDef pieDef;
        Vector param;
        int slice;
        int y;
        int len;
        String instName;
        String resName ;
        Object data;

        pieDef = m_chart.graph.getParam().getParamDef("Slices");

        // Gets the slice that was hit and splits it into instance and resource index.
        slice = label.selectedItemIndex;
        // This index split depends on every data row having m_resources.size() items. For example,
        // with 3 resources, slice 7 means row 2 and resource 1. Zero resources would cause
        // division by zero.
        len = m_chartAttrs.m_resources.size();
        y = slice/len;
        slice = slice%len;

        // Dwell id 2 sets the label text from the slice value, while dwell id 1 records which
        // resource, instance and row were hit for later use.
        if(dwellID == 2)
        {
            // Extract the value of this slice of the pie
            param = (Vector)pieDef.vector_val.elementAt(label.selectedItemIndex);
            // The first element of a slice vector is its value, which matches the order used when
            // the slice was built in processNewData.
            data = param.elementAt(0);

            // The slice represents the value for this resource
            resName = ((VtdResource)
                       m_chartAttrs.m_resources.elementAt(slice)
                      ).getLabel();
            // and this instance.
            instName = (String)getInstanceNames().elementAt(y);
            label.setLabel(VtmMessage.getMessage("6904",
                            new Object[]{data, instName, resName}));

        }
        else if(dwellID == 1)
        {
            m_dwellResId = ((VtdResource)
                            m_chartAttrs.m_resources.elementAt(slice)).getId();
            m_dwellInstName = (String)getInstanceNames().elementAt(y);
            m_dwellDataRow = (VtdDataRow)
                             m_chartAttrs.m_dataset.elementAt(y);
        }
    }



}
