package oracle.sysman.vxn;

import org.omg.CosNaming.Binding;
import org.omg.CosNaming.BindingHolder;
import org.omg.CosNaming.BindingListHolder;
import org.omg.CosNaming._BindingIteratorImplBase;

/**
 * This class implements the <tt>BindingIterator</tt> interface.
 */
public class VxnBindingIterator extends _BindingIteratorImplBase {

    /**
     * The parent index
     */
    private int m_parentIndex;

    /**
     * The current index
     */
    private int m_curIndex;

    /**
     * The <tt>VxnNamingService</tt>
     */
    private static VxnNamingService m_ns;

    /**
     * Constructor.
     */
    VxnBindingIterator(int parentIndex, int curIndex) {
        m_parentIndex = parentIndex;
        m_curIndex = curIndex;
        // Connecting to the ORB makes this servant reachable remotely. The static m_ns is read
        // here, so setNamingService must already have been called.
        m_ns.getORB().connect(this);
    }

    /**
     * destroys the iterator
     */
    public void destroy() {
        // Disconnecting stops remote calls from reaching this iterator. Its indices are left
        // unchanged.
        m_ns.getORB().disconnect(this);
    }

    /**
     * reads numberToRead bindings and assigns them in the
     * result Holder.
     *
     * @param numberToRead number of bindings to read and assign.
     * @param listOfBindings Holder of the  binding list elements
     * hold in this iterator.
     */
    public boolean next_n(int numberToRead, BindingListHolder listOfBindings) {
        // A current index of -1 marks an exhausted iterator, and getBindings returning -1 is taken
        // as the end.
        if(m_curIndex != -1) {
            m_curIndex = m_ns.getBindings(m_parentIndex, m_curIndex, 1,
                                          listOfBindings);
        }
        else {
            Binding[] emptyBinding = new Binding[0];
            if (listOfBindings != null)
                listOfBindings.value = emptyBinding;
        }
        return (m_curIndex != -1);
    }

    /**
     * reads one binding assigns them in the
     * result Holder.
     *
     * @param bindingHolder Holder of the  binding list elements
     * hold in this iterator.
     */
    public boolean next_one(BindingHolder bindingHolder) {
        BindingListHolder tmpList = new BindingListHolder();

        if(m_curIndex != -1) {
            m_curIndex = m_ns.getBindings(m_parentIndex, m_curIndex, 1,
                                          tmpList);
            Binding[] bindings = tmpList.value;
            // This relies on getBindings having put at least one element in tmpList whenever the
            // index was not -1.
            bindingHolder.value = bindings[0];
        }
        else {
            if (bindingHolder != null)
                bindingHolder.value = null;
        }

        return (m_curIndex != -1);
    }

    /**
     * Method <tt>setNamingService</tt> is called when
     * the binding iterator is created.
     * @param ns <tt>VxnNamingService</tt>
     */
    static void setNamingService(VxnNamingService ns)
    {
        // All iterators share this value, so it must be set before the first iterator is
        // constructed.
        m_ns = ns;
    }
}
