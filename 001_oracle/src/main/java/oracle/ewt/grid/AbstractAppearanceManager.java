package oracle.ewt.grid;

import oracle.ewt.graphics.Appearance;

/**
 * An abstract base class for the implementation of the
 * {@link oracle.ewt.grid.AppearanceManager} interface.
 */
public abstract class AbstractAppearanceManager implements AppearanceManager
{
/**
 * Invoked to notify the AppearanceManager that rows have been added to
 * the Grid.
 * 
 * @param row The row which was added.
 * 
 * @param count The number of rows added.
 */
  public void rowsAdded(int row, int count)
  {
  }

/**
 * Invoked to notify the AppearanceManager that rows have been removed from
 * the Grid.
 *
 * @param row The row which was removed.
 *
 * @param count The number of rows removed.
 */
  public void rowsRemoved(int row, int count)
  {
  }

/**
 * Invoked to notify the AppearanceManager that columns have been added to
 * the Grid.
 *
 * @param column The column which was added.
 *
 * @param count The number of columns added.
 */
  public void columnsAdded(int column, int count)
  {
  }

/**
 * Invoked to notify the AppearanceManager that columns have been removed
 * from the Grid.
 *
 * @param column The column which was removed.
 *
 * @param count The number of columns removed.
 */
  public void columnsRemoved(int column, int count)
  {
  }

/**
 * Establishes the parent for the AppearanceManager.  This is normally
 * called by a {@link Grid}.
 *
 * @param grid The Grid.
 */
  public void setParent(Grid grid)
  {
    // Subclasses read this back through getParent(); it stays null until a Grid calls setParent.
    _grid = grid;
  }

/**
 * Returns the {@link Appearance} which should be used when a given cell is
 * painted.
 *
 * @param column The column of the cell.
 *
 * @param row The row of the cell.
 *
 * @return The Appearance.
 */
  abstract public Appearance getCellPaintingAppearance(int column, int row);

/**
 * Returns the Grid covered by the AppearanceManager.
 *
 * @return The Grid.
 */
  protected Grid getParent()
  {
    return _grid;
  }

  /**
   * The grid-change callbacks above do nothing here, so subclasses that keep per-row or per-column
   * state must override them.
   */
  private Grid _grid;
}
