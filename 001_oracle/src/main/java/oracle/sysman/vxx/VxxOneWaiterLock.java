package oracle.sysman.vxx;

import java.util.Hashtable;

/**
 * A lock per key that lets one request hold it and at most one more wait for it: a request made
 * while another already waits is refused (shouldThisRequestBlock gives false); otherwise it waits
 * until the lock is free, takes it and gets true.
 */
public class VxxOneWaiterLock {
    private final Hashtable m_holders = new Hashtable();
    private final Hashtable m_waiters = new Hashtable();

    public synchronized boolean shouldThisRequestBlock(Object key) {
        if (m_holders.containsKey(key)) {
            // A second waiter is refused at once, not queued.
            if (m_waiters.containsKey(key))
                return false;
            m_waiters.put(key, Thread.currentThread());
            try {
                // notifyAll wakes the waiters of every key, so each one rechecks its own key.
                while (m_holders.containsKey(key))
                    wait();
            } catch (InterruptedException e) {
                m_waiters.remove(key);
                // Keeps the interrupt flag set and returns false without taking the lock.
                Thread.currentThread().interrupt();
                return false;
            }
            m_waiters.remove(key);
        }
        m_holders.put(key, Thread.currentThread());
        return true;
    }

    /**
     * The lock is not reentrant. The caller is not checked against the holder.
     */
    public synchronized void releaseLock(Object key) {
        m_holders.remove(key);
        notifyAll();
    }
}
