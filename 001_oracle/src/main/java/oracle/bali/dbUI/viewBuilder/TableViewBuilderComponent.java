package oracle.bali.dbUI.viewBuilder;

import oracle.bali.dbUI.db.Table;
import oracle.bali.dbUI.tableComponent.TableComponent;

/**
 * What a view builder shows a table in.
 */
public interface TableViewBuilderComponent
{
  /**
   * The table whose columns the component shows.
   */
  public Table getTable();

  /**
   * The component the table's columns are listed in.
   */
  public TableComponent getTableComponent();
}
