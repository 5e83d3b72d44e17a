/*
 * Shows an array of beans as a spreadsheet. setObjects copies the array and introspects the first
 * object's class for readable properties of simple types. It then installs three data sources:
 * Values for the cells, Labels for the column headers and a numbered row header. Last, the
 * customizer assigns each column's input handler and painter. Cells call the getters on every read
 * and write through the setters, after which the cell is invalidated. Sorting never reorders the
 * array; it moves each row's visible index in both the grid and the row header, and getObjects
 * maps back through those indexes.
 */
package oracle.bali.dbUI.propertyTable;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.text.Collator;
import java.util.Enumeration;
import java.util.Vector;

import oracle.bali.share.sort.Comparator;
import oracle.bali.share.sort.StringComparator;
import oracle.ewt.dataSource.AbstractOneDDataSource;
import oracle.ewt.dataSource.AbstractTwoDDataSource;
import oracle.ewt.dataSource.NumericOneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;
import oracle.ewt.painter.Painter;
import oracle.ewt.table.SpreadTable;

/**
 * A table of objects and their bean properties: one row per object, one column per readable
 * property of a simple type (text, number, boolean) of the objects' class, showing the property
 * values and writing edited values back through the setters. The customizer chooses the painter
 * and input handler of each column. A double click on a column header sorts the rows by that
 * property.
 */
public class PropertyTable extends SpreadTable
{
  public PropertyTable()
  {
    super();
    // The customizer must exist before setObjects, because setObjects calls _applyCustomizer.
    _customizer = new PropertyTableCustomizer();
    setObjects(null);
    getColumnHeader().addMouseListener(new MouseAdapter()
    {
      public void mouseClicked(MouseEvent e)
      {
        // Only a double click sorts; an item of -1 means the click missed every header item.
        if (e.getClickCount() == 2)
        {
          Header h = getColumnHeader();
          int item = h.getItemAt(e.getX(), e.getY());
          if (item != -1)
            sortByColumn(item);
        }
      }
    });
  }

  /** Shows these objects, one per row, with the properties of the first one's class. */
  public void setObjects(Object[] objects)
  {
    // The array is cloned, so later changes to the caller's array do not add, drop or reorder
    // rows; the objects themselves are shared.
    _objects = (objects == null) ? new Object[0] : objects.clone();
    // Every object is read with the properties of the first object's class; an object of a class
    // without such a property reads null there, because _get swallows the failure.
    _properties = (_objects.length == 0) ? new PropertyDescriptor[0]
                                         : _properties(_objects[0].getClass());
    setDataSources(new Values(), new Labels(), new NumericOneDDataSource(_objects.length));
    _applyCustomizer();
  }

  /** The objects in the order of their rows on screen. */
  public Object[] getObjects()
  {
    // Each object goes to the slot of its visible index: if sorting gave row 2 visible index 0,
    // _objects[2] comes first.
    Object[] result = new Object[_objects.length];
    Grid grid = getGrid();
    for (int row = 0; row < _objects.length; row++)
      result[grid.getRowVisibleIndex(row)] = _objects[row];
    return result;
  }

  public PropertyDescriptor getPropertyAt(int column)
  {
    // Takes a data-source column index, which is also the index into _properties.
    return _properties[column];
  }

  public void setCustomizer(PropertyTableCustomizer customizer)
  {
    // Null restores the default customizer, so _applyCustomizer always has one.
    _customizer = (customizer == null) ? new PropertyTableCustomizer() : customizer;
    _applyCustomizer();
  }

  public synchronized void addPropertyTableListener(PropertyTableListener listener)
  {
    // The listener manager is made on the first add; _fire treats null as no listeners.
    if (_listeners == null)
      _listeners = new ListenerManager();
    _listeners.addListener(listener);
  }

  public synchronized void removePropertyTableListener(PropertyTableListener listener)
  {
    if (_listeners != null)
      _listeners.removeListener(listener);
  }

  /**
   * Orders the rows on screen by the values of a column's property (text order, empty values
   * first), telling the listeners before and after.
   */
  public void sortByColumn(int column)
  {
    // The same event object goes to both columnSorting and columnSorted.
    PropertyTableEvent event = new PropertyTableEvent(this, column);
    _fire(event, false);

    Grid grid = getGrid();
    Object[] keys = new Object[_objects.length];
    Integer[] rows = new Integer[_objects.length];
    for (int i = 0; i < rows.length; i++)
    {
      rows[i] = Integer.valueOf(i);
      Object value = _get(_objects[i], _properties[column]);
      // Keys are compared as text, so the numbers 10 and 9 order as "10" before "9".
      keys[i] = (value == null) ? "" : value.toString();
    }
    Comparator comparator = new StringComparator(Collator.getInstance());
    // Insertion sort on row indexes: it is stable, so rows with equal keys keep their order in
    // _objects, and its cost grows with the square of the row count.
    for (int i = 1; i < rows.length; i++)
      for (int j = i; j > 0 &&
           comparator.compare(keys[rows[j - 1].intValue()], keys[rows[j].intValue()]) > 0; j--)
      {
        Integer t = rows[j];
        rows[j] = rows[j - 1];
        rows[j - 1] = t;
      }
    // Row rows[v] gets visible position v in the grid and the row header alike, so each header
    // label stays beside its row.
    for (int v = 0; v < rows.length; v++)
    {
      grid.setRowVisibleIndex(rows[v].intValue(), v);
      getRowHeader().setItemVisibleIndex(rows[v].intValue(), v);
    }
    grid.repaint();
    getRowHeader().repaint();
    _fire(event, true);
  }

  private void _fire(PropertyTableEvent event, boolean sorted)
  {
    Enumeration e = (_listeners == null) ? null : _listeners.getListeners();
    while (e != null && e.hasMoreElements())
    {
      PropertyTableListener l = (PropertyTableListener) e.nextElement();
      if (sorted)
        l.columnSorted(event);
      else
        l.columnSorting(event);
    }
  }

  /**
   * The input handler of every column is replaced, but a null painter leaves the column's current
   * painter in place.
   */
  private void _applyCustomizer()
  {
    Grid grid = getGrid();
    for (int col = 0; col < _properties.length; col++)
    {
      grid.setColumnCellInputHandler(col, _customizer.getCellInputHandler(_properties[col]));
      Painter painter = _customizer.getPainter(_properties[col]);
      if (painter != null)
        grid.setColumnPainter(col, painter);
    }
  }

  private static PropertyDescriptor[] _properties(Class type)
  {
    Vector found = new Vector();
    try
    {
      // Introspection also reports the "class" property from Object; its type is Class, so the
      // filter below drops it. An IntrospectionException leaves the list empty, which gives a
      // table with no columns.
      BeanInfo info = Introspector.getBeanInfo(type);
      PropertyDescriptor[] all = info.getPropertyDescriptors();
      for (int i = 0; i < all.length; i++)
      {
        Class t = all[i].getPropertyType();
        // Indexed properties can have a null type and are skipped. isPrimitive admits int,
        // boolean, char and the other primitive types.
        if (all[i].getReadMethod() != null && t != null &&
            (t == String.class || t.isPrimitive() || Number.class.isAssignableFrom(t) ||
             t == Boolean.class))
          found.addElement(all[i]);
      }
    }
    catch (IntrospectionException e)
    {
    }
    PropertyDescriptor[] result = new PropertyDescriptor[found.size()];
    found.copyInto(result);
    return result;
  }

  private static Object _get(Object bean, PropertyDescriptor property)
  {
    try
    {
      // A getter that throws, or an object that lacks the method, reads as null: an empty cell
      // that sorts as "".
      return property.getReadMethod().invoke(bean, new Object[0]);
    }
    catch (Exception e)
    {
      return null;
    }
  }

  /** The property values, written back through the setters. */
  private class Values extends AbstractTwoDDataSource
  {
    public int getColumnCount()
    {
      return _properties.length;
    }

    public int getRowCount()
    {
      return _objects.length;
    }

    public Object getData(int column, int row)
    {
      return _get(_objects[row], _properties[column]);
    }

    public void setData(int column, int row, Object data)
    {
      // A read-only property is left unchanged and fires no event.
      Method setter = _properties[column].getWriteMethod();
      if (setter == null)
        return;
      Class type = _properties[column].getPropertyType();
      // A Number sent for an int property is narrowed with intValue, so 7.9 becomes 7. Other
      // numbers are passed unchanged; if the type does not match, invoke throws and the edit is
      // dropped without an event.
      if (data instanceof Number && (type == Integer.TYPE || type == Integer.class))
        data = Integer.valueOf(((Number) data).intValue());
      try
      {
        setter.invoke(_objects[row], new Object[] { data });
      }
      catch (Exception e)
      {
        return;
      }
      // The cell is invalidated only after a setter call that did not throw.
      fireDataSourceEvent(TwoDDataSourceEvent.CELLS_INVALID, column, 1, row, 1);
    }
  }

  /** The column labels: the properties' display names. */
  private class Labels extends AbstractOneDDataSource
  {
    public int getItemCount()
    {
      return _properties.length;
    }

    public Object getData(int index)
    {
      return _properties[index].getDisplayName();
    }

    public void setData(int index, Object data)
    {
      // Changes the descriptor's own display name, which later getData calls return as the header
      // label.
      _properties[index].setDisplayName((String) data);
      fireDataSourceEvent(OneDDataSourceEvent.ITEMS_INVALID, index, 1);
    }
  }

  private Object[] _objects = new Object[0];
  private PropertyDescriptor[] _properties = new PropertyDescriptor[0];
  private PropertyTableCustomizer _customizer;
  private ListenerManager _listeners;
}
