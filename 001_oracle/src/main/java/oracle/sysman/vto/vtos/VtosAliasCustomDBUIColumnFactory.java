/*
 * Supplies one shared ColumnWrapperFactory that wraps each Column in a VtosAliasCustomDBUIColumn.
 * Because the constructor is private, getColumnWrapperFactory is the only way to obtain it.
 */
package oracle.sysman.vto.vtos;

import oracle.bali.dbUI.columnPropertyEditor.ColumnWrapper;
import oracle.bali.dbUI.columnPropertyEditor.ColumnWrapperFactory;
import oracle.bali.dbUI.db.Column;

/**
 * A factory for creating VtosAliasCustomDBUIColumns.
 */
public class VtosAliasCustomDBUIColumnFactory extends ColumnWrapperFactory{
  private VtosAliasCustomDBUIColumnFactory()
  {
  }

  public ColumnWrapper createColumnWrapper(Column column)
  {
    return new VtosAliasCustomDBUIColumn(column);
  }

  /**
   * Creates the instance on the first call and returns that same one afterwards.
   */
  public static ColumnWrapperFactory getColumnWrapperFactory()
  {
    if (_sFactory == null)
      _sFactory = new VtosAliasCustomDBUIColumnFactory();

    return _sFactory;
  }

  private static ColumnWrapperFactory _sFactory;
}
