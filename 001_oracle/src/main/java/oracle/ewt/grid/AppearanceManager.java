package oracle.ewt.grid;

import oracle.ewt.graphics.Appearance;

/**
 *  
 * An interface for managing and determining the
 * {@link oracle.ewt.graphics.Appearance} of items in a Grid.  It is a means
 * of providing alternate cell appearances in a Grid.
 *
 */
public interface AppearanceManager
{
/**
 * Invoked to notify the AppearanceManager that rows have been added to the
 * Grid.
 * 
 * @param row The row which was added.
 * 
 * @param count The number of rows added.
 */
  public void rowsAdded(int row, int count);

/**
 * Invoked to notify the AppearanceManager that rows have been removed from
 * the Grid.
 *
 * @param row The row which was removed.
 *
 * @param count The number of rows removed.
 */
  public void rowsRemoved(int row, int count);

/**
 * Invoked to notify the AppearanceManager that columns have been added to
 * the Grid.
 *
 * @param column The column which was added.
 *
 * @param count The number of columns added.
 */
  public void columnsAdded(int column, int count);

/**
 * Invoked to notify the AppearanceManager that columns have been removed
 * from the Grid.
 *
 * @param column The column which was removed.
 *
 * @param count The number of columns removed.
 */
  public void columnsRemoved(int column, int count);

/**
 * Establishes the parent for the AppearanceManager.  This is normally
 * called by a {@link Grid}.
 *
 * @param grid The Grid.
 */
  public void setParent(Grid grid);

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
  public Appearance getCellPaintingAppearance(int column, int row);
}
