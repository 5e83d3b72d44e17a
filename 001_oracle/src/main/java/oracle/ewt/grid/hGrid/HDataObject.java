package oracle.ewt.grid.hGrid;

/**
 * Defines properties needed by data model objects used in
 * Hierarchical Grids (HGrid): the wrapped data, depth, expansion and
 * hasChildren values.
 */

public interface HDataObject
{
  /**
   * Returns the user object that is shown for the cell, unwrapped from the hierarchy state.
   */
  public Object getData();
  public int getDepth();
  public boolean hasChildren();
  public boolean isExpanded();
}
