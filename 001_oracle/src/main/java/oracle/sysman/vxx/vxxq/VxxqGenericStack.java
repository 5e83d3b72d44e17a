package oracle.sysman.vxx.vxxq;

import java.util.Enumeration;
import java.util.Vector;

/** A last-in first-out stack of objects; pop on an empty stack gives null. */
public class VxxqGenericStack {
    private final Vector m_items = new Vector();

    public synchronized void push(Object o) {
        m_items.addElement(o);
    }

    public synchronized Object pop() {
        // A pushed null looks the same as an empty stack.
        if (m_items.isEmpty())
            return null;
        Object o = m_items.lastElement();
        m_items.removeElementAt(m_items.size() - 1);
        return o;
    }

    /** The items from the top of the stack down. */
    public synchronized Enumeration elements() {
        // A copy, so later pushes and pops do not affect the enumeration.
        Vector v = new Vector();
        for (int i = m_items.size() - 1; i >= 0; i--)
            v.addElement(m_items.elementAt(i));
        return v.elements();
    }
}
