/*
 * Grid input handler that makes cells read-only until resolution is enabled, then lets them be
 * edited as booleans; the choice ignores the grid and cell position.
 */
package oracle.sysman.vto.verWkspc;

import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.ProxyInputHandler;

public class ResolutionColumnInputHandler extends ProxyInputHandler
{
  /**
   * Starts false, so every cell is read-only until setResolutionEnabled(true) is called.
   */
  private boolean m_resolutionEnabled = false;

  //~ Constructors -----------------------------------------------------------
  public ResolutionColumnInputHandler() {}

  //~ Methods ----------------------------------------------------------------

  @Override
  public CellInputHandler getCellInputHandler(Grid grid, int x, int y)
  {
    // Returns the null handler while disabled and the boolean handler once enabled, the same
    // answer for every x and y.
    if (!m_resolutionEnabled)
    {
      return NullInputHandler.getCellInputHandler();
    }
    return BooleanInputHandler.getCellInputHandler();
  }

  /**
   * Takes effect the next time the grid asks getCellInputHandler for a cell.
   */
  public void setResolutionEnabled(boolean rEnabled)
  {
    m_resolutionEnabled = rEnabled;
  }
}
