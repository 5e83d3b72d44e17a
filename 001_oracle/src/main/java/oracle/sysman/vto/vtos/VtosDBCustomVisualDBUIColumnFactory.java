/*
 * Column wrapper factory that wraps each column in a VtosDBCustomVisualDBUIColumn, so type-based
 * visibility is applied as the column is wrapped.
 */
package oracle.sysman.vto.vtos;

import oracle.bali.dbUI.columnPropertyEditor.ColumnWrapper;
import oracle.bali.dbUI.columnPropertyEditor.ColumnWrapperFactory;
import oracle.bali.dbUI.db.Column;

public class VtosDBCustomVisualDBUIColumnFactory extends ColumnWrapperFactory
{
  private static ColumnWrapperFactory _sFactory;

  /**
   * Private: the one instance comes from getColumnWrapperFactory, which creates it on first call.
   */
  private VtosDBCustomVisualDBUIColumnFactory()
  {
  }

  public ColumnWrapper createColumnWrapper(Column column)
  {
    return new VtosDBCustomVisualDBUIColumn(column);
  }

  static public ColumnWrapperFactory getColumnWrapperFactory()
  {
    if (_sFactory == null)
    {
      _sFactory = new VtosDBCustomVisualDBUIColumnFactory();
    }
    return _sFactory;
  }
}
