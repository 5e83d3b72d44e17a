package oracle.sysman.vtd.guiUtil;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.sysman.vtd.VtdObject;

/**
 * This interface defines a table data source that can also supply
 * help text, VtdObjects and select-all support for its cells.
 *
 */
public interface VtdTableDataInterface extends oracle.ewt.dataSource.TwoDDataSource
{
    /**
     * Get the help text for the table and correlate it to a specific row and column
     *
     * @param row The row in the data source
     * @param col The column in the data source
     *
     * @return <code>String</code> the help text.
     */
    String getHelp(int row, int col);
    /**
     * Get the VtdObject represented for the selected a specific row and column
     *
     * @param row The row in the data source
     * @param col The column in the data source
     *
     * @return <code>VtdObject</code> the VtdObject for the selected row and column.
     */
    VtdObject getVtdObject(int row, int col);
     /**
     * Sets the rows, corresponding to the column passed in, to be
     * selected or not.
     * @param col The column that is to be selected.
     * @param flag true to select all row range false otherwise.
     */
    void setSelectAll(int col, boolean flag);
    /**
     * Determines whether help is supported by the data source
     * that implements this method.
     *
     * @return <code>boolean</code> <code>true</code> if help is supported.
     */
    boolean supportsHelp();
    /**
     * Determines whether "selectAll" is supported by the data source
     * that implements this method.
     *
     * @param col The column to check if selectAll is supported
     *
     * @return <code>boolean</code> <code>true</code> if selectAll is supported.
     */
    boolean supportsSelectAll(int col);
}
