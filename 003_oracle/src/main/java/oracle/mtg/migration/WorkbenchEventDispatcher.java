package oracle.mtg.migration;

import java.util.Enumeration;
import java.util.Vector;

import oracle.mtg.plugin.server.IWorkbenchListener;
import oracle.mtg.plugin.server.WorkbenchEvent;

/**
 * 
 * Firing event to classes listening to Workbench. Events are received through
 * eventDispatch method.
 *  
 */
public class WorkbenchEventDispatcher {

    /**  List of listeners */
    private final Vector m_listeners;

    /** ---------------------- Constructor ---------------------- */
    public WorkbenchEventDispatcher() {
        m_listeners = new Vector();
    }

    /**
     * Attach a listener.
     */
    public synchronized void addListener(IWorkbenchListener listener) {
        m_listeners.addElement(listener);
    }

    /**
     * Delete a listener.
     */
    public synchronized void removeListener(IWorkbenchListener listener) {
        m_listeners.removeElement(listener);
    }

    /**
     * Remove all registered listeners.
     */
    public synchronized void removeAllListeners() {
        m_listeners.removeAllElements();
    }

    /**
     * Notify to listeners registered that an event occured
     */
    public void notifyListeners(WorkbenchEvent event) {
        Vector listenersTemp = null;
        synchronized (this) {
            // Listeners are dispatched from a copy, so a listener can add or remove listeners
            // during dispatch without breaking the enumeration. This also keeps the lock from
            // being held while the listeners run.
            listenersTemp = (Vector) m_listeners.clone();
        }
        IWorkbenchListener listener = null;
        // The update clause runs after nextElement, so each listener gets the event once, in the
        // order it was registered.
        for (Enumeration e = listenersTemp.elements(); e.hasMoreElements(); listener
                .eventDispatch(event)) {
            listener = (IWorkbenchListener) e.nextElement();
        }
    }
}
