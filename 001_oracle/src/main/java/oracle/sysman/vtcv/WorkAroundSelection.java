/*
 * Keeps at most one selected grid row in a single index, where -1 means nothing is selected. All
 * changes go through setRowSelected, which lets the grid veto the change before acting, then fires
 * the row event and repaints the row; deselectAll and selectAll reduce to it. setParent must be
 * called first, since it supplies the grid used for events and clears the index.
 */
package oracle.sysman.vtcv;

import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridSelection;

/**
 * A <code>GridSelection</code> that allows at most one selected row.
 * Cell and cell range selections select a single row, column selections
 * are ignored.
 */
public class WorkAroundSelection implements GridSelection
{
	private Grid _grid;
	private int _row;
	
	public void addCellToSelection (int row, int col)
	{
		setRowSelected(col, true);
	}	
	public void columnsAdded (int col, int ncol)
	{
	}	
	public void columnsRemoved (int col, int ncol)
	{
	}	
	public void deselectAll ()
	{
		if (_row != -1)
			setRowSelected(_row, false);
	}	
	public Cell [] getSelectedCells ()
	{
		return null;
	}	
	public int [] getSelectedColumns ()
	{
		return null;
	}	
	public int [] getSelectedRows ()
	{
		if (_row == -1)
			return null;
		int rv [] = new int [1];
		rv [0] = _row;
		return rv;
	}	
	public boolean isCellSelected (int row, int col)
	{
		return isRowSelected(col);
	}	
	public boolean isColumnSelected (int col)
	{
		return false;
	}	
	public boolean isRowSelected (int row)
	{
		return _row == row;
	}	
	public boolean isSomethingSelected ()
	{
		return _row != -1;
	}	
	public void removeCellFromSelection (int row, int col)
	{
		setRowSelected(col, false);
	}		
	public void rowsAdded (int row, int nrow) 
	{
		// Insertions at or before the selected row push it down: with _row 5, rowsAdded(3, 2)
		// gives 7, while rowsAdded(6, 2) leaves it at 5.
		if (_row == -1 || _row < row)
			return;
		_row += nrow;
	}	
	public void rowsRemoved (int row, int nrow) 
	{
		if (_row == -1 || _row < row)
			return;
		// Rows row through row+nrow-1 are gone: with _row 5, rowsRemoved(2, 2) gives 3, and
		// rowsRemoved(4, 3) clears the selection because row 5 was among them.
		if (_row >= (row + nrow))
			_row -= nrow;
		else
			_row = -1; // The row is the one removed
	}	
	public void selectAll ()
	{
		deselectAll();
		setRowSelected(0, true);
	}	
	public void selectCellRange( int startRow, int startCol, int endRow, int endCol)
	{
		setRowSelected(startCol, true);
	}	
	public void setCellSelected (int row, int col, boolean select)
	{
		setRowSelected(col, select);
	}	
	public void setColumnSelected (int col, boolean select)
	{	// Ignored
	}	
	public void setParent (Grid grid)
	{
		_row = -1;
		_grid = grid;
	}	
	public void setRowSelected (int row, boolean select)
	{
	   if (isRowSelected(row) == select)
		   return;
	   if (select)
	   {
		   if (_grid.fireCancelableRowEvent(row, 2005)) // before selecting; may be vetoed
			   return;
		   deselectAll();
		   // If the old row's deselection was vetoed, that row is still selected, so the new row
		   // is left unselected.
		   if (_row != -1)
			   return;
		   _row = row;
		   _grid.fireRowEvent(row, 2006); // row selected
	   }
	   else
	   {
		   if (_grid.fireCancelableRowEvent(row, 2007)) // before deselecting; may be vetoed
			   return;
		   _row = -1;
		   _grid.fireRowEvent(row, 2008); // row deselected
	   }
	   _grid.paintRow(row);
   }
	
}
