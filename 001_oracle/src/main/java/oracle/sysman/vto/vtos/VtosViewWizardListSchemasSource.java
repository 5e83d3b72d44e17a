package oracle.sysman.vto.vtos;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttSQLDataSource;

/**
 * Source tree of the view wizard's column shuttle: schemas, their tables, the tables' columns.
 * Item ids are "SCHEMA", "SCHEMA.TABLE" and "SCHEMA.TABLE.COLUMN", so that the picker hands each
 * chosen column on as "SCHEMA.TABLE:COLUMN" (VtosViewWizard.addNextColumnInfo).
 */
public class VtosViewWizardListSchemasSource extends VttSQLDataSource
{
  /**
   * itemType is the type of the objects listed under a schema (13, tables, is the one the wizard
   * uses); schema and tableName name the item the panel opens first (setSourceItemExpanded).
   */
  public VtosViewWizardListSchemasSource(DataDrivenTree tree, VdbIDLSession session, int itemType,
                                         String schema, String tableName)
  {
    super(tree, session);
    setImageList(new Image[] { new ImageBundle(tree.getImageLoader(), "Vta").getImage("2100") });
    // Lists only owners of tables, once each and sorted, so a schema without tables does not
    // appear.
    setSQLQuery("SELECT DISTINCT owner FROM sys.dba_tables ORDER BY owner");
  }

  protected Object internal_getData(int i)
  {
    // The item id and its label are both the owner name.
    return new TreeItemData("oracle_sysman_schema", getResultAt(i), getResultAt(i), getImageList()[0]);
  }

  protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index)
  {
    String owner = getResultAt(index);
    // Each schema node lists its tables through a TablesSource for that owner.
    return new VtaEmTreeSQLParentNode(new TablesSource(getTree(), getSession(), owner), null,
                                      "oracle_sysman_schema", getSession());
  }

  /** The tables of one schema. */
  static class TablesSource extends VttSQLDataSource
  {
    private String m_owner;

    TablesSource(DataDrivenTree tree, VdbIDLSession session, String owner)
    {
      super(tree, session);
      m_owner = owner;
      setImageList(new Image[] { new ImageBundle(tree.getImageLoader(), "Vta").getImage("2101") });
      setSQLQuery("SELECT table_name FROM sys.dba_tables WHERE owner = ? ORDER BY table_name");
    }

    protected String[] getBinds()
    {
      // Bound to the single placeholder of the query.
      return new String[] { m_owner };
    }

    protected Object internal_getData(int i)
    {
      // The id is "OWNER.TABLE"; the label is the table name only.
      return new TreeItemData("oracle_sysman_table", m_owner + "." + getResultAt(i), getResultAt(i),
                              getImageList()[0]);
    }

    protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index)
    {
      return new VtaEmTreeSQLParentNode(new ColumnsSource(getTree(), getSession(), m_owner, getResultAt(index)),
                                        null, "oracle_sysman_table", getSession());
    }
  }

  /** The columns of one table, in table order. */
  static class ColumnsSource extends VttSQLDataSource
  {
    private String m_owner;
    private String m_table;

    ColumnsSource(DataDrivenTree tree, VdbIDLSession session, String owner, String table)
    {
      super(tree, session);
      m_owner = owner;
      m_table = table;
      setImageList(new Image[] { new ImageBundle(tree.getImageLoader(), "Vta").getImage("2128") });
      setSQLQuery("SELECT column_name FROM sys.dba_tab_columns WHERE owner = ? AND table_name = ? ORDER BY column_id");
    }

    protected String[] getBinds()
    {
      // Owner first, then table, in the order of the query's placeholders.
      return new String[] { m_owner, m_table };
    }

    protected Object internal_getData(int i)
    {
      // The id is "OWNER.TABLE.COLUMN"; the label is the column name only.
      return new TreeItemData("oracle_sysman_table_columns", m_owner + "." + m_table + "." + getResultAt(i),
                              getResultAt(i), getImageList()[0]);
    }

    protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index)
    {
      // Columns are leaves and open nothing further.
      return new TreeChildNode(null, "oracle_sysman_table_columns");
    }
  }
}
