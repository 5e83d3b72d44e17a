package oracle.sysman.vtcConsole.vtcx;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;

/**
 * Keeps the truncation marker rows at the end of the grid out of the selection.
 */
public class VtcxMultipleRowSelection extends MultipleRowSelection  { 
    
    private Grid m_grid;
    
    /** Sets the selected state for the given cell to selected.  
     */
    public void addCellToSelection(int col, int row) {
        // Don't add the dummy rows
        if (isRowDummy(m_grid, row)) {
            return;
        }       
        super.setRowSelected(row, true);        
    }
    
    /** 
     * If the last row is currently a dummy row - deselect it 
     */
    private void deselectDummyRows() {                 
        if (isLastRowDummy(m_grid)) {
            // When the last row is a marker, both it and the row above it are treated as markers
            // and deselected.
            int origRowCount = m_grid.getRowCount();
            
            // There is a dummy row at the end - deselect it
            super.setRowSelected(origRowCount - 1, false);
            
            // If there are more than 1 rows deslect the next row up
            if (origRowCount > 1) {
                super.setRowSelected(m_grid.getRowCount() - 2, false);
            }
        }        
    }
    
    /** 
     * Checks if the last row in the table is a dummy row
     * @param m_grid the grid or spread table
     * @return true if the last row is a dummy row
     */		
    public static boolean isLastRowDummy(Grid m_grid) {
        boolean rowIsDummy = false;
        TwoDDataSource tds = m_grid.getDataSource();
        if (tds == null) {
            return false;
        }
        
        // One column means a dummy row
        if (m_grid.getColumnCount() == 1) {
            rowIsDummy = true;
        }
        else {
            // The marker is recognised by column 1 of the last row equaling
            // EMDataSource.outputTruncationString.
            Object o = tds.getData(1, m_grid.getRowCount() - 1);
            if (o instanceof String && ((String) o).equals(EMDataSource.outputTruncationString)) {
                rowIsDummy = true;
            }
        }        
        return rowIsDummy;
    }
    
    /**
     * Returns true if the row at the specified index is dummy 
     * @param m_grid the grid or spread table
     * @param row the row number to check
     * @return true if the row is a dummy row
     */
    public static boolean isRowDummy(Grid m_grid, int row) {
        int origRowCount = m_grid.getRowCount();
        // With 10 rows and a marker at the end, rows 9 and 8 are both refused.
        return (isLastRowDummy(m_grid) && (row == origRowCount - 1 || row == (origRowCount - 2)));
    }
    
    /** 
     * Sets the selected state for all cells in the grid to selected.
     */
    public void selectAll() {
        super.selectAll();
        deselectDummyRows();
    }
    
    /** 
     * Sets the selected state for the set of cells in the given range to selected.
     * @param col1 begin column
     * @param row1 begin row
     * @param col2 end column, inclusive
     * @param row2 end row, inclusive (<code>row1</code> <= <code>row2</code>)
     */
    public void selectCellRange(int col1, int row1, int col2, int row2) {
        super.selectCellRange(col1, row1, col2, row2);
        deselectDummyRows();
    }
    
    /** 
     * Sets the selected state for the given cell.
     */
    public void setCellSelected(int col, int row, boolean isSelected) {
        // Don't add the dummy rows
        if (isRowDummy(m_grid, row)) {
            return;
        }       
        super.setRowSelected(row, isSelected);        
    }
    
    /** 
     * Set parent - initialize the grid object
     */
    public void setParent(Grid g) {
        // Must be set before any selection call, since the dummy checks read m_grid.
        m_grid = g;
        super.setParent(g);    
    }
    
    /** 
     * Sets the selected state for the given row, unless the row is a dummy row.
     */
    public void setRowSelected(int row, boolean isSelected) {
        // Don't add the dummy rows
        if (isRowDummy(m_grid, row)) {
            return;
        }                
        super.setRowSelected(row, isSelected);
    }
}
