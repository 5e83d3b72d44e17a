package oracle.sysman.vto.vtos;

import java.awt.event.MouseEvent;

import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.ProxyInputHandler;

/**
 * Handles interactions with the cells in the index's column data source.
 * On mouse click of a cell outside column 2, for rows that are not column
 * expressions, the data source advances to the next index column.
 */
public class VtosIndexCellInputHandler
  extends ProxyInputHandler
{

  /**
   * Constructs a new VtosIndexCellInputHandler class with the provided cell
   * input handler.
   *
   * @param inputHandler The cell input handler used as the "underlying" handler
   */
  public VtosIndexCellInputHandler(CellInputHandler inputHandler)
  {
    super(inputHandler);
  }

  /**
   * This override never calls the underlying handler. Clicks in column 2 do nothing, and rows that
   * are column expressions are not advanced.
   */
  public void mouseClicked(MouseEvent event, Grid grid, int col, int e)
  {
    VtosIndexColDataSource ds =
                (VtosIndexColDataSource)grid.getDataSource();

    if(col == 2)
      return;

    if(!ds.elementIsColumnExpression(e))
      ds.nextIndexColumn(e);
  }
}
// end of file
