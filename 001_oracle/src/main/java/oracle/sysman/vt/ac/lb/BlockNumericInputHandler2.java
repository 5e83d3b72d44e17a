package oracle.sysman.vt.ac.lb;

import java.awt.event.MouseEvent;

import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.NumberInputHandler;
import oracle.ewt.grid.ProxyInputHandler;

/**
 * Same as BlockNumericInputHandler, except the editable cell is in column 1 instead of column 2.
 */
public class BlockNumericInputHandler2 extends ProxyInputHandler 
{
   private NumberInputHandler m_number = new NumberInputHandler();
   private int m_lastRow;

   /**
    * The lastRow value is fixed when the handler is built, so a new handler is needed if the row
    * count changes.
    */
   public BlockNumericInputHandler2(int lastRow) 
   {
      this(NullInputHandler.getCellInputHandler());
	  m_lastRow = lastRow;
   }


   public BlockNumericInputHandler2(CellInputHandler parent) 
   {
      super(parent);
   }


   public CellInputHandler getCellInputHandler(Grid grid, int col, int row) 
   {
      // Only column 1 of the last row accepts numeric input; all other cells are blocked.
      if (col == 1 && row == m_lastRow)
	  {
	      return m_number;
	  }
	  else
	  {
         return NullInputHandler.getCellInputHandler();
	  }
   }


   public CellInputHandler getDefaultCellInputHander() 
   {
      // We really don't support proxing here, so ignore the default input
      // handler.
      return NullInputHandler.getCellInputHandler();
   }


   protected void translateMouseEvent(MouseEvent event, Grid grid) 
   {
      // Since we don't have intermediate input handlers, there is no mouse
      // event translation required.  We already have the mouse event in
      // the coordinates of the grid.
   }


   public void setDefaultCellInputHandler(CellInputHandler handler) 
   {
      // We really don't support proxing here, so ignore the default input
      // handler.
   }
}
