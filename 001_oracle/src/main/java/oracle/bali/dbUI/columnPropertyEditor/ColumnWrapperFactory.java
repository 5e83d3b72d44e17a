package oracle.bali.dbUI.columnPropertyEditor;

import oracle.bali.dbUI.db.Column;

/**
 * Makes the wrapper of each column shown by a ColumnPropertyEditor; by default a VisualColumn.
 */
public class ColumnWrapperFactory
{
  protected ColumnWrapperFactory()
  {
  }

  /**
   * One shared default, made on first use; subclasses reach the editor through setColumnFactory.
   */
  public static ColumnWrapperFactory getColumnWrapperFactory()
  {
    if (_sFactory == null)
      _sFactory = new ColumnWrapperFactory();
    return _sFactory;
  }

  public ColumnWrapper createColumnWrapper(Column column)
  {
    return new VisualColumn(column);
  }

  private static ColumnWrapperFactory _sFactory;
}
