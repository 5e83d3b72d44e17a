/*
 * Makes table tree nodes through one lazily created shared factory, reached only through
 * getInstance because the constructor is private.
 */
package oracle.sysman.vt.ac.lb;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemFactory;

public class TableItemFactory implements DTreeItemFactory
{
    private static DTreeItemFactory m_factory    = null;

    private TableItemFactory()
    {
        super();
    }

    /**
     * @see oracle.ewt.dTree.DTreeItemFactory#createItem(oracle.ewt.dTree.DTreeDeferringParent,
     *      int)
     */
    public DTreeItem createItem(DTreeDeferringParent parent, int index)
    {
        // Ignores the parent and index, because each TableItem looks up its own data from its
        // parent later.
        return new TableItem();
    }

    public static DTreeItemFactory getInstance()
    {
        // The instance is created on the first call and reused by all later calls.
        if (m_factory == null)
        {
            m_factory = new TableItemFactory();
        }

        return m_factory;
    }
}
