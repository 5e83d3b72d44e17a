/*
 * Defines a chart group that stacks two member charts vertically: a host chart and a database
 * chart. The constructor records where each member lives and sets the layout and border
 * properties. On first call, getDrilldowns resolves the host chart from the cartridge passed in
 * and the database chart from the cartridge of this chart's own class, then caches the list. A
 * failed lookup is reported in an error box, and that member is left out.
 */
package oracle.sysman.vtd;

import java.util.Vector;

import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtd.vtdx.VtdxChart;

public class VtdHostDbChart extends VtdxChart
{
        /**
         * Cartridge that holds the host chart; the database chart's cartridge is not stored but is
         * fetched through getClassV() at lookup time.
         */
        private VtdCartridge m_hostCartridge;
        private int m_hostClassId;
        private int m_hostChartId;
        private int m_dbClassId;
        private int m_dbChartId;

        public VtdHostDbChart(int chartId, String label, VtdCartridge hostCartridge, int hostClassId, int hostChartId,
                       int dbClassId, int dbChartId, String bgColor)
        {
                m_hostCartridge = hostCartridge;
                m_hostClassId   = hostClassId;
                m_hostChartId   = hostChartId;
                m_dbClassId     = dbClassId;
                m_dbChartId     = dbChartId;

                setLabel(label);
                setId(chartId);

                // Set STACK_LAYOUT, STACK_LAYOUT_WEIGHTS then SHOW_BORDER_LABEL
                // for charts stacked on top of each other.
                addProperty("STACK_LAYOUT", "VERTICAL");
                // Two weights, one for each of the two member charts that getDrilldowns adds.
                addProperty("STACK_LAYOUT_WEIGHTS", "11,13");
                addProperty("SHOW_BORDER_LABEL", "true");
                addProperty("BORDER_LABEL_ORIENTATION", "CENTER");
                addProperty("MARGIN", "2,0,0,0");

                // A null color leaves the background property unset.
                if( bgColor != null )
                        addProperty("BACKGROUND_COLOR", bgColor);
        }

        public Vector getDrilldowns()
        {
                // The list is built once; later calls return it as is, even when it is partial
                // after a failed lookup, and show no further error boxes.
                if( m_drilldowns != null )
                {
                        return(m_drilldowns);
                }

                // Assigned before the lookups, so an exception midway still leaves the cache set
                // with whatever members were already added.
                m_drilldowns = new Vector();

                try
                {
                        VtdChart dc = null;
                        // The host chart is looked up and added first, so it comes before the
                        // database chart in the vector.
                        VtdClass cls = m_hostCartridge.lookupClass(m_hostClassId);

                        if( cls != null )
                        {
                                dc = cls.getChart(m_hostChartId);
                        }

                        if( dc != null )
                        {
                                m_drilldowns.addElement(dc);
                        }
                        else
                        {
                                // Message 10021 receives the group label and the missing chart id;
                                // for example, host chart id 3 yields an error naming 3, and the
                                // group continues with only the other member.
                                VtdUtil.displayErrorBox(VtdMsgStr.formatMessage("10021",
                                                new Object[]{ getLabel(), new Integer(m_hostChartId) }));
                        }

                        // The database chart is looked up in the cartridge of this chart's own
                        // class, not in m_hostCartridge.
                        VtdClass dbCls = getClassV().getCartridge().lookupClass(m_dbClassId);
                        VtdChart dbc = null;
                        if( dbCls != null )
                        {
                                dbc = dbCls.getChart(m_dbChartId);
                        }

                        if( dbc != null )
                        {
                                m_drilldowns.addElement(dbc);
                        }
                        else
                        {
                                VtdUtil.displayErrorBox(VtdMsgStr.formatMessage("10021",
                                                new Object[]{ getLabel(), new Integer(m_dbChartId) }));
                        }
                }
                catch(Exception e)
                {
                        // Any exception ends the remaining lookups, and message 0130 is shown with
                        // the group label; the members added before the failure stay cached.
                        VtdUtil.displayErrorBox(e, VtdMsgStr.formatMessage("0130",
                                        new Object[]{ getLabel() }));
                }

                return(m_drilldowns);
        }

        // resources do not matter

        public Vector getDrilldowns(VtdResource r)
        {
                return(getDrilldowns());
        }

        /**
         * The collection level is ignored as well; every overload returns the same cached list.
         */
        public Vector getDrilldowns(VtdResource r, String collectionLevel)
        {
                return(getDrilldowns());
        }

        public boolean isChartGroup()
        {
                return(true);
        }
}
