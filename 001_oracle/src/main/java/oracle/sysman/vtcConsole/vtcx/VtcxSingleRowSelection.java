package oracle.sysman.vtcConsole.vtcx;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.SingleRowSelection;

/**
 * Overridden to disable selection of DUMMY rows (introduce bottom empty row to enable
 * selection of elements) using "ctrl" + mouse click.
 *
 */
public class VtcxSingleRowSelection extends SingleRowSelection
{
    public void addCellToSelection(int column, int row)
    {
        m_grid.getRowCount();
        // if the selected cell is in an extra invisible row (current row), ignore
        if (VtcxMultipleRowSelection.isRowDummy(m_grid, row))
        {
            return;
        }
        
        super.setRowSelected(row, true);
    }
    
    /**
     * Acts only when the last row is a dummy. It deselects that row and, when there are at least
     * two rows, also the row above it.
     */
    private void deselectDummyRows()
    {
        if(VtcxMultipleRowSelection.isLastRowDummy(m_grid))
        {
            int rowCount = m_grid.getRowCount();
            super.setRowSelected(rowCount - 1, false);
            
            if(rowCount > 1)
            {
                super.setRowSelected(m_grid.getRowCount() - 2, false);
            }
        }
    }
    
    
    /**
     * The full range is applied first and then trimmed, so a range ending at the bottom never
     * keeps the dummy rows.
     */
    public void selectCellRange(int firstRow, int firstCell, int lastRow, int lastCell)
    {
        super.selectCellRange(firstRow, firstCell, lastRow, lastCell);
        deselectDummyRows();
    }
    
    
    public void setCellSelected(int column, int row, boolean flag)
    {
        m_grid.getRowCount();
        // if the selected cell is in an extra invisible row (current row), ignore
        if (VtcxMultipleRowSelection.isRowDummy(m_grid, row))
        {
            return;
        }
        
        super.setRowSelected(row, flag);
    }
    
    /**
     * m_grid is assigned before super.setParent, so the overrides see the grid if the superclass
     * calls back into them.
     */
    public void setParent(Grid grid)
    {
        m_grid = grid;
        super.setParent(grid);
    }
    
    public void setRowSelected(int row, boolean flag)
    {
        m_grid.getRowCount();
        // if the selected cell is in an extra invisible row (current row), ignore
        if (VtcxMultipleRowSelection.isRowDummy(m_grid, row))
        {
            return;
        }
        
        super.setRowSelected(row, flag);
    }

    private Grid m_grid;
}
