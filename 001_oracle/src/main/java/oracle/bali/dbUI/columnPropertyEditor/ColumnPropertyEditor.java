package oracle.bali.dbUI.columnPropertyEditor;

import java.awt.BorderLayout;

import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.propertyTable.PropertyTable;
import oracle.bali.dbUI.propertyTable.PropertyTableCustomizer;
import oracle.bali.dbUI.propertyTable.PropertyTableEvent;
import oracle.bali.dbUI.propertyTable.PropertyTableListener;
import oracle.ewt.header.HeaderEvent;
import oracle.ewt.header.HeaderMoveAdapter;
import oracle.ewt.lwAWT.LWContainer;

/**
 * Edits the properties of a list of columns (display name, visibility, width...) in a property
 * table, one row per column wrapper made by the column factory. The rows may be reordered
 * (property "_VISUAL_ORDER_CHANGED"); getColumnWrappers gives them in their order on screen.
 */
public class ColumnPropertyEditor extends LWContainer
{
  public ColumnPropertyEditor()
  {
    setLayout(new BorderLayout());
    _table = new PropertyTable();
    add(BorderLayout.CENTER, _table);
    // One listener serves both row moves and sorting, so either change fires
    // "_VISUAL_ORDER_CHANGED" with the new order.
    Order order = new Order();
    _table.getRowHeader().addMoveListener(order);
    _table.addPropertyTableListener(order);
  }

  /** Tells the listeners of "_VISUAL_ORDER_CHANGED" when the rows are moved or sorted. */
  private class Order extends HeaderMoveAdapter implements PropertyTableListener
  {
    public void itemMoved(HeaderEvent event)
    {
      // The old value is null, so the event fires even when the order is the same; the new value
      // is a fresh array.
      firePropertyChange(_VISUAL_ORDER_CHANGED, null, getColumnWrappers());
    }

    /**
     * Only the end of a sort is reported, once the rows have their new order.
     */
    public void columnSorting(PropertyTableEvent event)
    {
    }

    public void columnSorted(PropertyTableEvent event)
    {
      firePropertyChange(_VISUAL_ORDER_CHANGED, null, getColumnWrappers());
    }
  }

  public PropertyTable getPropertyTable()
  {
    return _table;
  }

  public void setColumnFactory(ColumnWrapperFactory factory)
  {
    _factory = factory;
  }

  public void setCustomizer(PropertyTableCustomizer customizer)
  {
    _table.setCustomizer(customizer);
  }

  /** Shows these columns, each wrapped by the column factory; null shows none. */
  public void setColumns(Column[] columns)
  {
    // Kept as given; getColumnWrappers returns null while this is null, whatever the table holds.
    _columns = columns;
    ColumnWrapper[] wrappers = null;
    if (columns != null)
    {
      // A factory set by setColumnFactory wins; otherwise the shared default is used, which makes
      // VisualColumn wrappers.
      ColumnWrapperFactory factory = (_factory != null) ? _factory
                                     : ColumnWrapperFactory.getColumnWrapperFactory();
      wrappers = new ColumnWrapper[columns.length];
      for (int i = 0; i < columns.length; i++)
        wrappers[i] = factory.createColumnWrapper(columns[i]);
    }
    _table.setObjects(wrappers);
  }

  public Column[] getColumns()
  {
    return _columns;
  }

  /** The wrappers in the order of their rows on screen, or null when no columns are set. */
  public ColumnWrapper[] getColumnWrappers()
  {
    if (_columns == null)
      return null;
    // getObjects gives Object[]; arraycopy throws ArrayStoreException if any of them is not a
    // ColumnWrapper.
    Object[] objects = _table.getObjects();
    ColumnWrapper[] wrappers = new ColumnWrapper[objects.length];
    System.arraycopy(objects, 0, wrappers, 0, objects.length);
    return wrappers;
  }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    _table.setEnabled(enabled);
  }

  private static final String _VISUAL_ORDER_CHANGED = "_VISUAL_ORDER_CHANGED";

  private PropertyTable _table;
  private ColumnWrapperFactory _factory;
  private Column[] _columns;
}
