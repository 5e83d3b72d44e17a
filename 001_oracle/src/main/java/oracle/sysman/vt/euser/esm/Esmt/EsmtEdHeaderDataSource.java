/*
 * Holds an ordered list of column header strings for a one-dimensional data source, and keeps
 * listeners in a manager created on first registration.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.event.ListenerManager;

public class EsmtEdHeaderDataSource implements OneDDataSource {

    private NullOneDDataSource rowDataSource;
    private ListenerManager oneDManager;
    private Vector m_headerItemList = new Vector();

    public final void addDataSourceListener(OneDDataSourceListener l) {
        // The manager is created lazily, so removeDataSourceListener must tolerate it being null.
        if(oneDManager == null)
            oneDManager = new ListenerManager();
        oneDManager.addListener(l);
    }

    public void addHeaderString(String headerString) {
        m_headerItemList.addElement(headerString);    
    } 

    public Object getData(int i) {
        
        // An index at or past the end yields the text None instead of throwing; a negative index
        // still throws from elementAt.
        if(i < m_headerItemList.size())
        {    
            return m_headerItemList.elementAt(i);    
        }    
        else
        {    
            return (Object)(new String("None"));    
        }
    }

    public int getItemCount() {
        return m_headerItemList.size();
    }

    public final void removeDataSourceListener(OneDDataSourceListener l) {
        if(oneDManager != null)
            oneDManager.removeListener(l);

    }

    public void setData(int index, Object value) {
        // Inserts rather than replaces: the item at index and all items after it shift up one, so
        // the count grows.
        m_headerItemList.insertElementAt(value, index);
    } 

}
