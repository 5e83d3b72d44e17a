package oracle.ewt.lwAWT;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;

/**
 * LWList is a lightweight version of java.awt.List
 *
 */
public class LWList extends LWDataSourceList
{
    /**
     * Creates a new <code>LWList</code> with the default number
     * of visible lines and multiple selection is not allowed
     */
    public LWList()
    {
        // Four visible rows and single selection by default.
        this(_DEFAULT_VISIBLE_ROWS, false);
    }

    /**
     * Creates a new <code>LWList</code> with the  specified number
     * of visible lines and multiple selection is not allowed
     */
    public LWList(int visibleRows)
    {
        this(visibleRows, false);
    }

    /**
     * Creates a new <code>LWList</code> with the  specified number
     * of visible lines and the multiple selection mode allows multiple
     * selection
     */
    public LWList(int visibleRows, boolean multipleSelection)
    {
        super(new ArrayOneDDataSource(null), visibleRows, multipleSelection);
    }

    public void add(String item)
    {
        addItem(item);
    }

    public synchronized void add(String item, int index)
    {
        addItem(item, index);
    }

    public void addItem(String item)
    {
        addItem(item, -1);
    }

    public synchronized void addItem(String item, int index)
    {
        ArrayOneDDataSource ds = (ArrayOneDDataSource)getDataSource();
        int numItems = getItemCount();

        // Out-of-range indexes, including -1, append at the end instead of throwing; with five
        // items, index 9 becomes 5.
        if (index < 0 || index >= numItems)
        {
            index = numItems;
        }
        // A single reused array avoids an allocation per add; it is reused across calls, so its
        // contents are only valid during addItems.
        _addArray[0] = item;
        ds.addItems(index, _addArray);
    }

    public synchronized void delItem(int index)
    {
        if (index < 0 || index >= getItemCount())
        {
            throw new IllegalArgumentException("index " + index + " is not valid.");
        }
        // unselect any selected items
        deselect(index);
        // @todo how does this effect the lead/anchor selected index?
        ArrayOneDDataSource ds = (ArrayOneDDataSource)getDataSource();
        ds.removeItems(index, 1);
    }

    public synchronized void remove(int index)
    {
        delItem(index);
    }

    public synchronized void remove(String item)
    {
        int index = -1, size;

        size = getItemCount();
        for (int j = 0; j < size; j++) {
            // Uses equals, so a null item argument never matches.
            if (getItem(j).equals(item))
            {
                index = j;
                break;
            }
        }
        if (index < 0)
        {
            throw new IllegalArgumentException(item + " not found in list");
        }
        remove(index);
    }

    public synchronized void removeAll()
    {
        ArrayOneDDataSource ds = (ArrayOneDDataSource)getDataSource();
        // With zero items the removed range is empty.
        ds.removeItems(0, ds.getItemCount());
        repaint();
    }

    /**
     * Replace an item at the specified position in the List.
     * <p>REMIND:  inconsistent with add(String, int) in that
     *             add silently trucates, while this throws an
     *             IllegalArgumentException.
     */
    public synchronized void replaceItem(String newItem,  int index)
    {
        if (index < 0 || index >= getItemCount())
        {
            throw new IllegalArgumentException("index " + index + " is not valid.");
        }
        // unselect field if it's selected.
        deselect(index);
        ArrayOneDDataSource ds = (ArrayOneDDataSource)getDataSource();
        ds.setData(index, newItem);
    }

    public void setDataSource(OneDDataSource ds)
    {
        // Always throws; this list owns its array data source and casts to it in add and remove.
        throw new IllegalStateException("can't set datasource.");
    }

    /** default size. */
    private static final int _DEFAULT_VISIBLE_ROWS = 4;

    /** cached data to speed <code>addItem</code> */
    private Object[] _addArray = new Object[1];
}
