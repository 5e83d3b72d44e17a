package oracle.ewt.grid;

/**
 *  GridSelection implementation that allows multiple rows to be selected at once.
 */
public class MultipleRowSelection implements GridSelection
{
	/**
	 * Invokes {@link #setRowSelected}.
	 */
	public void addCellToSelection ( int col, int row )
	{
		setRowSelected ( row, true );
	}
	/**
	 * This method is empty as this type of selection does not keep column data.
	 */
	public void columnsAdded ( int col, int count )
	{
	}
    /**
	 * This method is empty as this type of selection does not keep column data.
     */
	public void columnsRemoved ( int col, int count )
	{
	}
	/**
	 * Deselects the currently selected rows.
	 */
	public void deselectAll ()
	{
		// The indices are gathered first because setRowSelected changes _rows and _selectCount
		// while the loop runs; an empty selection yields null, so nothing is done.
		int[] rows = getSelectedRows ();
		if ( rows != null )
			for ( int i = 0; i < rows.length; i++ )
				setRowSelected ( rows[i], false );
	}
	/**
	 * Returns null as this type of selection does not keep cell data.
	 */
	public Cell[] getSelectedCells ()
	{
		return null;
	}
	/**
	 * Returns null as this type of selection does not keep column data.
	 */
	public int[] getSelectedColumns ()
	{
		return null;
	}
	/**
	 * Returns the currently selected rows.
	 */
	public int[] getSelectedRows ()
	{
		// Null, not an empty array, means nothing is selected; callers check for null.
		if ( _selectCount == 0 )
			return null;

		int[] selected = new int[_selectCount];
		int next = 0;
		// The scan stops as soon as _selectCount rows have been found, so the result is in
		// ascending row order and never longer than the count.
		for ( int row = 0; row < _rows.length; row++ )
		{
			if ( isRowSelected ( row ) )
			{
				selected[next] = row;
				next ++;
				if ( next == _selectCount )
					return selected;
			}
		}
		return selected;
	}
	/**
	 * Invokes {@link #isRowSelected}.
	 */
	public boolean isCellSelected ( int col, int row )
	{
		return isRowSelected ( row );
	}
	/**
	 * Returns false as this type of selection does not keep column data.
	 */
	public boolean isColumnSelected ( int col )
	{
		return false;
	}
	/**
	 * Returns whether the given row is selected.
	 */
	public boolean isRowSelected ( int row )
	{
		// The array is created lazily on the first selection, so a null array means every row
		// reads as unselected.
		return ( _rows != null ) && _rows[row];
	}
	/**
	 * Returns whether at least one row is selected.
	 */
	public boolean isSomethingSelected ()
	{
		return ( _selectCount != 0 );
	}
	/**
	 * Invokes {@link #setRowSelected}.
	 */
	public void removeCellFromSelection ( int col, int row )
	{
		setRowSelected ( row, false );
	}

	/**
	 * Inserted rows start unselected; the old flags from row onward shift up by count. Example: 5
	 * rows, row 2, count 3 gives 8 slots, old slots 2..4 moving to 5..7.
	 */
	public void rowsAdded ( int row, int count )
	{
		if ( _rows != null )
		{
			boolean[] rows = _rows;
			int oldRowCount = rows.length;
			// With no array yet there is nothing to shift, and the first selection sizes the array
			// from the grid's row count.
			_rows = new boolean[oldRowCount + count];
			if ( row != 0 )
				System.arraycopy ( rows, 0, _rows, 0, row );
			if ( row != oldRowCount )
				System.arraycopy ( rows, row, _rows, row + count, oldRowCount - row );
		}
	}

	/**
	 * The count is reduced for selected rows inside [row, row + count) before the array shrinks,
	 * because afterwards those rows can no longer be found.
	 */
	public void rowsRemoved ( int row, int count )
	{
		if ( _rows != null )
		{
			int[] selectedRows = getSelectedRows ();
			if ( selectedRows != null )
			{
				for ( int i = 0; i < selectedRows.length; i++ )
					if ( selectedRows[i] >= row && selectedRows[i] < row + count )
						_selectCount --;
			}

			boolean[] oldRow = _rows;
			int oldRowCount = oldRow.length;
			// Rows after the removed block move down by count. Example: 8 rows, row 2, count 3
			// leaves 5, with old slots 5..7 copied to 2..4.
			_rows = new boolean[oldRowCount - count];
			if ( row != 0 )
				System.arraycopy ( oldRow, 0, _rows, 0, row );
			if ( oldRowCount - count != row )
				System.arraycopy ( oldRow, row + count, _rows, row, oldRowCount - ( row + count ) );
		}
	}
	/**
	 * Selects every row.
	 */
	public void selectAll ()
	{
		// Clearing first fires deselect events for the old rows before every row is reselected one
		// by one.
		deselectAll ();

		int rowCount = _grid.getRowCount ();
		for ( int i = 0; i < rowCount; i++ )
			setRowSelected ( i, true );
	}
	/** Selects the rows in the specified range.
	 * @param fromColumn -- column of one cell that defines a rectangular block
	 * 		of selected cells.
	 * @param fromRow -- row of one cell that defines a rectangular block of
	 * 		selected cells.
	 * @param toColumn -- column of another cell that defines a rectangular
	 * 		block of selected cells.
	 * @param toRow -- row of another cell that defines a rectangular block of
	 * 		selected cells.
	 */
	public void selectCellRange ( int fromColumn, int fromRow, int toColumn, int toRow )
	{
		// Only the rows matter here; the column arguments are ignored and the whole row span is
		// selected.
		_selectRowRange ( fromRow, toRow );
	}
	/**
	 * Invokes {@link #setRowSelected}.
	 */
	public void setCellSelected ( int col, int row, boolean selected )
	{
		setRowSelected ( row, selected );
	}
	/**
	 * Empty method.
	 */
	public void setColumnSelected ( int col, boolean selected )
	{
	}

	/** Specifies the parent Grid.
	 *
	 * @param parent -- The Grid parent.
	 *
	 */
	public void setParent ( Grid parent )
	{
		// A new parent may have a different row count, so the old flags are dropped and the array
		// is rebuilt on the next selection.
		if ( _rows != null )
			_rows = null;
		_selectCount = 0;
		_grid = parent;
	}
	/**
	 * Selects or deselects the given row, firing the grid's row events.
	 */
	public void setRowSelected ( int row, boolean selected )
	{
		// Setting a row to its current state does nothing and fires no events.
		if ( isRowSelected ( row ) == selected )
			return;

		if ( selected )
		{
			// A listener can veto the change through the cancelable event, and then the state
			// stays unchanged and no repaint happens.
			if ( _grid.fireCancelableRowEvent ( row, 2005 ) )
				return;
			if ( _rows == null )
				_rows = new boolean[_grid.getRowCount ()];
			_rows[row] = true;
			_selectCount ++;
			_grid.fireRowEvent ( row, 2006 );
		}
		else
		{
			if ( _grid.fireCancelableRowEvent ( row, 2007 ) )
				return;
			// Reaching this branch means the row reads as selected, so _rows is not null here.
			_rows[row] = false;
			_selectCount --;
			_grid.fireRowEvent ( row, 2008 );
		}
		_grid.paintRow ( row );
	}

    /**
     * Additional methods to support multiple row selection
     */
     private void _selectRowRange ( int row1, int row2 )
     {
        // First, assign the lower of row1 and row2 to minRow and
        // the higher of row1, row2 to maxRow
        int minRow = row1 <= row2 ? row1 : row2;
        // The order of the two arguments does not matter; the range always runs from the smaller
        // row to the larger one, both included.
        int maxRow = row1 > row2 ? row1 : row2;

        // Unselect any selected rows that are outside the range
        // [minRow, maxRow]
        int[] selectedRowsBefore = getSelectedRows ();
        if ( selectedRowsBefore != null )
          for ( int i = 0; i < selectedRowsBefore.length; i++ )
          {
            int rowIndex = selectedRowsBefore[i];
            // Rows outside the range are deselected first, so the final selection is exactly
            // [minRow, maxRow].
            if ( rowIndex < minRow || rowIndex > maxRow )
                setRowSelected ( rowIndex, false );
          }

        // Select rows between minRow and maxRow, if they were not before
       for ( int i = minRow; i <= maxRow; i++ )
        {
          if ( ! isRowSelected ( i ) )
                setRowSelected ( i, true );
         }
    }

	private Grid _grid;
	private int _selectCount;
	private boolean[] _rows;
}
