package oracle.sysman.vtm.chart;

import java.util.Vector;

import oracle.sysman.vtm.table.VtmTreeTable;

/**
 *  Displays Resource information represented by VtdDataRows in a tree chart, which depicts the chart based
 *  on parent instance and its children.
 */
public class VtmParentInstTreeChart extends VtmTreeChart {

	/**
     *  Creates the tree data source and the tree table for the dataset
     *
     *@see    oracle.sysman.vtm.chart.VtmParentInstTreeDataSource
     *
     */

    protected void createTable(Vector newDataset)
    {
        // The column count comes from the header array, and the row count is the size of the
        // dataset before any parent rows are added.
        String[] colHs = getColHeader();
        m_dataSource = new VtmParentInstTreeDataSource(colHs.length, newDataset.size(), newDataset);
        m_table = new VtmTreeTable(m_dataSource, colHs);
    }
    
}
