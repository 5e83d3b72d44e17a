/*
 * Keeps the inherited row selection of MultipleRowSelection but makes each cell-level call do
 * nothing, and isCellSelected always returns false, so no single cell is ever reported as
 * selected.
 */
package oracle.sysman.vt.euser.util;

import oracle.ewt.grid.MultipleRowSelection;

public class AdminMultipleRowSelection extends MultipleRowSelection
{

  public AdminMultipleRowSelection()
  {
  }

    public void addCellToSelection(int i, int j)
    {
    }

    public boolean isCellSelected( int i, int j  )
    {
      return false;
    }
  
    public void removeCellFromSelection(int i, int j)
    {
    }
  
    public void selectCellRange(int i, int j, int k, int l)
    {
    }
  
    public void setCellSelected( int i, int j, boolean flag )
    {
    }
}
