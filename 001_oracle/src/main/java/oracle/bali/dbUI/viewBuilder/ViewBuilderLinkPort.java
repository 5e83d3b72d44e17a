package oracle.bali.dbUI.viewBuilder;

import java.awt.Point;

import oracle.bali.dbUI.db.Column;

/**
 * Where the links of a view builder start and end: the columns a table shows. Points are in the
 * view builder's coordinates.
 */
public interface ViewBuilderLinkPort
{
  /** The column shown at the point, or null. */
  public Column getColumnAt(int x, int y);

  /** Where a link to the column meets the port, on the side facing x. */
  public Point getLinkPoint(Column column, int x);
}
