package oracle.ewt.table;

import oracle.ewt.header.AccessibleHeader;
import oracle.ewt.header.Header;

/**
 * The accessible context of a column or row header of a SpreadTable; the table's accessible grid
 * takes the labels of its cells from it.
 */
public class TableAccessibleHeader extends AccessibleHeader
{
  public TableAccessibleHeader(Header header)
  {
    // Behaves exactly as AccessibleHeader; only the type differs.
    super(header);
  }
}
