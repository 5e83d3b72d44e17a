package oracle.sysman.vt.ac.fg;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemFactory;
import oracle.sysman.vt.ac.lb.SQLDataSource;
import oracle.sysman.vt.ac.lb.SchemaItem;

/**
 * Factory for view and table schema items that carries the policy group chosen in
 * getInstance.
 */
public class SchemaItemViewTableFactory
    implements DTreeItemFactory
{

    public DTreeItem createItem(DTreeDeferringParent dtreedeferringparent, int i)
    {
        String data = (String)((SQLDataSource)dtreedeferringparent.getDataSource()).getData(i);
        String sourceType;
        // The default group lists plain views and tables; any other group lists them through the
        // FGAC-specific source.
        if(m_policyGroup.equals("SYS_DEFAULT"))
            sourceType = "VIEWSTABLES";
        else
            sourceType = "FGACVIEWSTABLES";
        SQLDataSource sqldatasource = new SQLDataSource(sourceType, data);
        sqldatasource.setPolicyGroup(m_policyGroup);
        return new SchemaItem(sqldatasource, "VIEW");
    }

    // Each call returns an instance that uses the policy group passed in that call.
    public static DTreeItemFactory getInstance(String policyGroup)
    {
        SchemaItemViewTableFactory factory = new SchemaItemViewTableFactory();
        // Per-instance state: a later call does not change the result of createItem for items
        // already handed an earlier factory.
        factory.m_policyGroup = policyGroup;
        m_factory = factory;
        return m_factory;
    }

    private SchemaItemViewTableFactory()
    {
    }

    private static DTreeItemFactory m_factory = null;
    private String m_policyGroup = "SYS_DEFAULT";

}
