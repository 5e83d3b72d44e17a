/*
 * Joins several one-dimensional sources into one list, with the items of each source after those
 * of the source before it. Each source's add, remove and invalidate events are passed on with
 * their start index moved by the number of items in the sources ahead of it. Reads and writes go
 * to whichever source holds the item. Sizes are read from the sources on every call, so nothing is
 * cached.
 */
package oracle.sysman.vtx;

import oracle.ewt.dataSource.AbstractOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;

/** The items of several one-dimensional sources one after the other; changes to them are passed on. */
public class VtxComposite1DDataSource extends AbstractOneDDataSource {
    /**
     * Order matters: it fixes which items come first.
     */
    private final OneDDataSource[] m_sources;

    public VtxComposite1DDataSource(OneDDataSource[] sources) {
        m_sources = sources;
        for (int i = 0; i < sources.length; i++) {
            // Each listener keeps the position of its own source so that its events can be given
            // that source's offset.
            final int which = i;
            sources[i].addDataSourceListener(new OneDDataSourceListener() {
                public void invalidateItems(OneDDataSourceEvent e) {
                    forward(OneDDataSourceEvent.ITEMS_INVALID, which, e);
                }

                public void itemsAdded(OneDDataSourceEvent e) {
                    forward(OneDDataSourceEvent.ITEMS_ADDED, which, e);
                }

                public void itemsRemoved(OneDDataSourceEvent e) {
                    forward(OneDDataSourceEvent.ITEMS_REMOVED, which, e);
                }
            });
        }
    }

    /**
     * Adds up the item counts of the sources before 'which'. For sources with 3 and 5 items,
     * offset(1) is 3 and offset(2) is 8. Changes inside source 'which' leave its own offset as it
     * was.
     */
    private int offset(int which) {
        int n = 0;
        for (int i = 0; i < which; i++)
            n += m_sources[i].getItemCount();
        return n;
    }

    private void forward(int id, int which, OneDDataSourceEvent e) {
        // A change at local index 2 of the second source, with 3 items in the first, is reported
        // at index 5.
        fireDataSourceEvent(id, offset(which) + e.getStartIndex(), e.getItemCount());
    }

    public int getItemCount() {
        return offset(m_sources.length);
    }

    /**
     * Walks the sources, taking each one's count off the index. With sizes 3 and 5, index 4
     * becomes index 1 of the second source.
     */
    public Object getData(int index) {
        for (int i = 0; i < m_sources.length; i++) {
            int n = m_sources[i].getItemCount();
            if (index < n)
                return m_sources[i].getData(index);
            index -= n;
        }
        // The exception carries what is left of the index after the subtractions, not the index
        // that was asked for.
        throw new ArrayIndexOutOfBoundsException(index);
    }

    /**
     * Finds the source and local index the same way getData does.
     */
    public void setData(int index, Object data) {
        for (int i = 0; i < m_sources.length; i++) {
            int n = m_sources[i].getItemCount();
            if (index < n) {
                m_sources[i].setData(index, data);
                return;
            }
            index -= n;
        }
        throw new ArrayIndexOutOfBoundsException(index);
    }
}
