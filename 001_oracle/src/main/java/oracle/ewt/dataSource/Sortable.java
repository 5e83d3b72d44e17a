package oracle.ewt.dataSource;

/**
 * A data source whose rows can be sorted by a column.
 */
public interface Sortable
{
  /**
   * Reorders the rows by the given column's cells; ascending when the flag is true.
   */
  public void sort(int column, boolean ascending);
}
