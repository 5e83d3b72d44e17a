/*
 * Grid cell handler, shared through a single lazily created instance, that toggles an index-order
 * cell when the user clicks it or presses space. A toggle asks the grid's data source to move the
 * column in or out of the index order. Null cells, data sources that are not VtxIndexOrderDS, and
 * the cell showing "1" are left unchanged.
 */
package oracle.sysman.vto.vtos;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.sysman.vtx.VtxIndexOrderDS;

public class VtosIndexOrderInputHandler extends CellInputHandler
{
   private static VtosIndexOrderInputHandler _sInputHandler;

   private static final int SPACE = ' ';

   /**
    * Private, so instances come only from getCellInputHandler.
    */
   private VtosIndexOrderInputHandler()
   {
      super();
   }

   public static CellInputHandler getCellInputHandler()
   {
      if (_sInputHandler == null)
         _sInputHandler = new VtosIndexOrderInputHandler();
      return _sInputHandler;
   }

   public void keyPressed(KeyEvent ke, Grid grid, int row, int col)
   {
      // Compares the typed character, so only the space character toggles; other keys do nothing
      // here.
      int key = ke.getKeyChar();
      if (key == SPACE)
         toggleValue(grid, row, col);
   }

   public void mousePressed(MouseEvent me, Grid grid, int row, int col)
   {
      // The default press handling runs before the toggle.
      super.mousePressed(me, grid, row, col);
      toggleValue(grid, row, col);
   }

   private void toggleValue(Grid grid, int row, int col)
   {
      TwoDDataSource ds = grid.getDataSource();
      Object o = ds.getData(row, col);
      if (o == null)
         return;

      if (!(ds instanceof VtxIndexOrderDS))
         return;

      // the column with order "1" is not toggled
      if (!o.toString().equals("1"))
      {
         // The data source is cast to the table-wizard index column class before the call; its
         // column argument is passed to nextIndexColumn.
         VtosTabWizIndexColumnDataSource ids =
            (VtosTabWizIndexColumnDataSource) ds;
         ids.nextIndexColumn(col);
      }
   }
}
