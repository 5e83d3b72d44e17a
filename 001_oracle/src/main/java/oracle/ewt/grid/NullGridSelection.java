package oracle.ewt.grid;

/**
 * A GridSelection implementation that 
 * does nothing.
 *
 */

public class NullGridSelection implements GridSelection
{

	private NullGridSelection()
	{
	}

  /**
	 * Returns a singleton null-selection.
	 */
	public static GridSelection getGridSelection()
	{
	    // The instance is created lazily and without synchronization, so two threads could each
	    // create one; it keeps no state, so the result behaves the same.
	    if (_sNullGridSelection == null)
      {
        _sNullGridSelection = new NullGridSelection();
      }
      
      return _sNullGridSelection;
	}

  /**
   * Does nothing.
   */
  public void addCellToSelection ( int col, int row )
  {
  }

  /**
   * Does nothing.
   */
  public void columnsAdded ( int col, int count )
  {
  }

  /**
   * Does nothing.
   */
  public void columnsRemoved ( int col, int count )
  {
  }

  /**
   * Does nothing.
   */
  public void deselectAll ()
  {
  }

  /**
   * Returns null.
   */
  public Cell[] getSelectedCells ()
  {
    // Null means nothing is selected, matching the other selection classes.
    return null;
  }

  /**
   * Returns null.
   */
  public int[] getSelectedColumns ()
  {
    return null;
  }

  /**
   * Returns null.
   */
  public int[] getSelectedRows ()
  {
    return null;
  }

  /**
   * Returns false.
   */
  public boolean isCellSelected ( int col, int row )
  {
    return false;
  }

  /**
   * Returns false.
   */
  public boolean isColumnSelected ( int col )
  {
    return false;
  }

  /**
   * Returns false.
   */
  public boolean isRowSelected ( int row )
  {
    return false;
  }

  /**
   * Returns false.
   */
  public boolean isSomethingSelected()
  {
    return false;
  }

  /**
   * Does nothing.
   */
  public void removeCellFromSelection ( int col, int row )
  {
  }

  /**
   * Does nothing.
   */
  public void rowsAdded ( int row, int count )
  {
  }

  /**
   * Does nothing.
   */
  public void rowsRemoved ( int row, int count )
  {
  }

  /**
   * Does nothing.
   */
  public void selectAll()
  {
  }

  /**
   * Does nothing.
   */
  public void selectCellRange ( int fromCol, int fromRow, int toCol, int toRow )
  {
  }

  /**
   * Does nothing.
   */
  public void setCellSelected ( int col, int row, boolean selected )
  {
  }

  /**
   * Does nothing.
   */
  public void setColumnSelected ( int col, boolean selected )
  {
  }

  /**
   * Does nothing.
   */
  public void setParent ( Grid grid )
  {
  }

  /**
   * Does nothing.
   */
  public void setRowSelected ( int row, boolean selected )
  {
  }


  private static NullGridSelection _sNullGridSelection;


}
