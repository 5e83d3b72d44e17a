/*
 * Keeps SMUIColumn objects in an ArrayOneDDataSource behind the list and shows each one by name
 * through getItem. Columns are inserted and removed in index ranges, looked up by name, and
 * reordered by name.
 */
package oracle.sysman.vto.vtos;

import oracle.bali.share.sort.Comparator;
import oracle.bali.share.sort.Sort;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.lwAWT.LWDataSourceList;

/**
 * A list of columns (SMUIColumn), shown by name; the column list of a ColumnPicker.
 */
class ColumnList extends LWDataSourceList
{
  /**
   * Uses String.compareTo, which is case sensitive: "Zip" sorts before "amount" because uppercase
   * letters come first.
   */
  private Comparator _nameComparator = new Comparator()
  {
    public int compare(Object o1, Object o2)
    {
      return ((SMUIColumn) o1).getName().compareTo(((SMUIColumn) o2).getName());
    }
  };

  public ColumnList()
  {
    super(new ArrayOneDDataSource(0));
  }

  public void addColumns(int index, SMUIColumn[] columns)
  {
    ((ArrayOneDDataSource) getDataSource()).addItems(index, columns);
  }

  /** The index of the column of that name; 0 when there is none. */
  public int getIndex(String name)
  {
    ArrayOneDDataSource ds = (ArrayOneDDataSource) getDataSource();
    for (int i = 0, count = ds.getItemCount(); i < count; ++i)
      if (((SMUIColumn) ds.getData(i)).getName().equals(name))
        return i;
    // A missing name yields 0, which is also the index of the first column.
    return 0;
  }

  public String getItem(int i)
  {
    return getColumn(i).getName();
  }

  public SMUIColumn getColumn(int i)
  {
    // An index out of range, including any index on an empty list, throws instead of returning
    // null.
    if (i < 0 || i >= getItemCount())
      throw new IllegalArgumentException("index " + i + " is not valid.");
    return (SMUIColumn) getDataSource().getData(i);
  }

  public void removeColumns(int index, int length)
  {
    ((ArrayOneDDataSource) getDataSource()).removeItems(index, length);
  }

  /** Orders the columns by name. */
  public void sort()
  {
    ArrayOneDDataSource ds = (ArrayOneDDataSource) getDataSource();
    int count = ds.getItemCount();
    SMUIColumn[] columns = new SMUIColumn[count];
    for (int i = 0; i < count; ++i)
      columns[i] = (SMUIColumn) ds.getData(i);
    // Sorts a copied array, then replaces the whole content: all items are removed and the sorted
    // array is re-added at index 0.
    Sort.qSort(columns, columns.length, _nameComparator);
    ds.removeItems(0, count);
    addColumns(0, columns);
  }
}
