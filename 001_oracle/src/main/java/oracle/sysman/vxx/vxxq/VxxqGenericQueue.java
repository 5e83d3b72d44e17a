/*
 * Every method holds the queue's monitor, so each single operation is atomic across threads. A
 * sequence such as isQueueEmpty followed by dequeue is not atomic, so dequeue may still return
 * null.
 */
package oracle.sysman.vxx.vxxq;

import java.util.LinkedList;

/** A first-in first-out queue of objects; dequeue on an empty queue gives null. */
public class VxxqGenericQueue implements Cloneable {
    private LinkedList m_items = new LinkedList();

    public synchronized void enqueue(Object o) {
        m_items.addLast(o);
    }

    public synchronized Object dequeue() {
        return m_items.isEmpty() ? null : m_items.removeFirst();
    }

    public synchronized int getItemCount() {
        return m_items.size();
    }

    public synchronized boolean isQueueEmpty() {
        return m_items.isEmpty();
    }

    public synchronized void removeAll() {
        m_items.clear();
    }

    /** Appends the items of another queue (which keeps them). */
    public void addQueue(VxxqGenericQueue q) {
        // The other queue is copied under its own lock and then appended under this one, so the
        // two locks are never held at once. Adding a queue to itself doubles its items.
        LinkedList items = q.snapshot();
        synchronized (this) {
            m_items.addAll(items);
        }
    }

    private synchronized LinkedList snapshot() {
        return new LinkedList(m_items);
    }

    public synchronized Object clone() {
        try {
            VxxqGenericQueue q = (VxxqGenericQueue) super.clone();
            // The clone gets its own list, holding the same item objects.
            q.m_items = new LinkedList(m_items);
            return q;
        } catch (CloneNotSupportedException e) {
            throw new InternalError(e.toString());
        }
    }
}
