package oracle.sysman.vtx;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.table.SpreadTable;

/** The spread table of the tools: a grid over data with column and row headers. */
public class VtxSpreadTable extends SpreadTable {
    public VtxSpreadTable(TwoDDataSource data, OneDDataSource columnHeaders, OneDDataSource rowHeaders) {
        // Passes the three sources straight to SpreadTable; this class adds no behaviour of its
        // own.
        super(data, columnHeaders, rowHeaders);
    }
}
