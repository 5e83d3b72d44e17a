package oracle.sysman.vt.ac.fg;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemFactory;
import oracle.sysman.vt.ac.lb.SQLDataSource;
import oracle.sysman.vt.ac.lb.SchemaItem;

/**
 * Shared factory for view and table schema items that carries the policy group chosen in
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

    // The shared instance uses the policy group passed in most recently.
    public static DTreeItemFactory getInstance(String policyGroup)
    {
        if(m_factory == null)
            m_factory = new SchemaItemViewTableFactory();
        // Static state: every caller shares this group, so a later call changes the result of
        // createItem for items already handed this factory.
        m_policyGroup = policyGroup;
        return m_factory;
    }

    private SchemaItemViewTableFactory()
    {
    }

    private static DTreeItemFactory m_factory = null;
    private static String m_policyGroup = "SYS_DEFAULT";

}
