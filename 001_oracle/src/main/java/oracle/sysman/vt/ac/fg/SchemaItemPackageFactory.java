/*
 * Supplies package tree items. A lazily created single instance turns the i-th string from the
 * parent's SQLDataSource into a SchemaItem backed by a new "PACKAGE" SQLDataSource.
 */
package oracle.sysman.vt.ac.fg;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemFactory;
import oracle.sysman.vt.ac.lb.SQLDataSource;
import oracle.sysman.vt.ac.lb.SchemaItem;

public class SchemaItemPackageFactory
    implements DTreeItemFactory
{

    public DTreeItem createItem(DTreeDeferringParent dtreedeferringparent, int i)
    {
        String data = (String)((SQLDataSource)dtreedeferringparent.getDataSource()).getData(i);
        SQLDataSource sqldatasource = new SQLDataSource("PACKAGE", data);
        return new SchemaItem(sqldatasource, "PACKAGE");
    }

    /**
     * Creates the instance on the first call and returns that same one afterwards.
     */
    public static DTreeItemFactory getInstance()
    {
        if(m_factory == null)
            m_factory = new SchemaItemPackageFactory();
        return m_factory;
    }

    private SchemaItemPackageFactory()
    {
    }

    private static DTreeItemFactory m_factory = null;

}
