package oracle.sysman.vt.ac.lb;

import java.awt.event.MouseEvent;

import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.NumberInputHandler;
import oracle.ewt.grid.ProxyInputHandler;

/**
 * Grid input handler that lets only one cell be edited, as a number; every other cell gets the
 * null handler.
 */
public class BlockNumericInputHandler extends ProxyInputHandler 
{
   private NumberInputHandler m_number = new NumberInputHandler();
   private int m_lastRow;

   /**
    * The lastRow value must match the grid's current last row index; it is fixed here and is not
    * updated if rows are added later.
    */
   public BlockNumericInputHandler(int lastRow) 
   {
      this(NullInputHandler.getCellInputHandler());
	  m_lastRow = lastRow;
   }


   public BlockNumericInputHandler(CellInputHandler parent) 
   {
      super(parent);
   }


   /**
    * The same NumberInputHandler instance is returned on every call.
    */
   public CellInputHandler getCellInputHandler(Grid grid, int col, int row) 
   {
      // Only column 2 of the last row accepts numeric input; all other cells are blocked.
      if (col == 2 && row == m_lastRow)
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
