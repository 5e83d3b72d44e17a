package oracle.sysman.vt.ioTopology;

import java.util.Vector;

/**
 * MapEventListenerManager helps dispatch Map Events and maintains a list of
 * map event listeners.
 */
public class MapEventListenerManager
{
    /**
     * Holds listeners in the order they were added. Duplicates are kept and are notified once per
     * add.
     */
    Vector m_list = new Vector();

    public MapEventListenerManager()
    {
    }

    public void addListener(MapEventListener l)
    {
        m_list.addElement(l);
    }

    public void mapUpdated()
    {
        // Listeners are notified in the order they were added, on the calling thread.
        for (int i = 0; i < m_list.size(); i++)
        ((MapEventListener) m_list.elementAt(i)).mapUpdated();
    }
}
