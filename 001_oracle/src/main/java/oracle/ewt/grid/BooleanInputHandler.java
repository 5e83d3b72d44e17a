/*
 * Toggles a boolean cell when the user presses space or left-clicks it. The new Boolean is written
 * straight into the grid's data source, and the change is bracketed by a cancelable begin event
 * and an end event, so a listener can stop it.
 */
package oracle.ewt.grid;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.util.InputEventUtils;

/**
 * Input handler for boolean data.
 */
public class BooleanInputHandler extends CellInputHandler
{
  protected BooleanInputHandler()
  {
  }

/**
 * Returns an input handler that provides input capabilities for a Boolean data type.
 * @return a CellInputHandler
 */
  public static CellInputHandler getCellInputHandler()
  {
    // One shared handler is created lazily on first request and reused for every cell.
    if (_sInputHandler == null)
    {
      _sInputHandler = new BooleanInputHandler();
    }

    return _sInputHandler;
  }

  public void keyTyped(KeyEvent evt, Grid grid, int col, int row)
  {
    if (evt.getKeyChar() == SPACE)
    {
      toggleValue(grid, col, row);
    }
  }

  public void mousePressed(MouseEvent evt, Grid grid, int col, int row)
  {
    super.mousePressed(evt, grid, col, row);

    // This runs even if the superclass refused focus and consumed the press, so a left click
    // always toggles.
    if (InputEventUtils.isLeftMouseButton(evt))
      toggleValue(grid, col, row);
  }

  private void toggleValue(Grid grid, int col, int row)
  {
    // 2019 / 2020: cell edit begin / end event ids
    if(grid.fireCancelableCellEvent(col, row, 2019))
      return;

    TwoDDataSource ds = grid.getDataSource();
    Object value = ds.getData(col, row);
    // The cell must hold a Boolean or null; null becomes TRUE, TRUE becomes FALSE, FALSE becomes
    // TRUE.
    if(value == null)
      ds.setData(col, row, Boolean.TRUE);
    else if(((Boolean) value).booleanValue())
      ds.setData(col, row, Boolean.FALSE);
    else
      ds.setData(col, row, Boolean.TRUE);

    grid.fireCellEvent(col, row, 2020);
  }

  private static BooleanInputHandler _sInputHandler;
  private static final int SPACE = 32;
}
