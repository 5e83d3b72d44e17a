/*
 * Fills the choice with the text of each item in a data source and reloads every item whenever the
 * source reports any change.
 */
package oracle.sysman.vtx;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;

/** A choice cell whose items are those of a data source, kept up to date as it changes. */
public class VtxDSChoiceInputHandler extends VtxChoiceInputHandler implements OneDDataSourceListener {
    /**
     * The source whose listener this handler is; it may be null.
     */
    private OneDDataSource m_dataSource;

    public VtxDSChoiceInputHandler() {
    }

    public VtxDSChoiceInputHandler(OneDDataSource dataSource) {
        setDataSource(dataSource);
    }

    /**
     * Unregisters from the old source first, so that its events no longer reload this choice. A
     * null source leaves the choice empty.
     */
    public void setDataSource(OneDDataSource dataSource) {
        if (m_dataSource != null)
            m_dataSource.removeDataSourceListener(this);
        m_dataSource = dataSource;
        if (dataSource != null)
            dataSource.addDataSourceListener(this);
        loadItems();
    }

    /**
     * Rebuilds the whole list, whatever range the event names. A null item shows as an empty
     * string.
     */
    private void loadItems() {
        int n = (m_dataSource == null) ? 0 : m_dataSource.getItemCount();
        String[] items = new String[n];
        for (int i = 0; i < n; i++) {
            Object o = m_dataSource.getData(i);
            items[i] = (o == null) ? "" : o.toString();
        }
        setItems(items);
    }

    /**
     * Each of the three events reloads everything.
     */
    public void invalidateItems(OneDDataSourceEvent event) {
        loadItems();
    }

    public void itemsAdded(OneDDataSourceEvent event) {
        loadItems();
    }

    public void itemsRemoved(OneDDataSourceEvent event) {
        loadItems();
    }
}
