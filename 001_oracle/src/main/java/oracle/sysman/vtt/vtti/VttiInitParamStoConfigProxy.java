/*
 * Defines the grid that lists the stored configurations of one database. getMCWProperty and
 * getSQLforMCW build the same query, picking the name and comments from SMP_VAI_DBCONFIG where
 * DBNAME equals the database name given to the constructor. quoteLiteral escapes that name before
 * it goes into the literal. When the tree is a VtaEmTree, the grid runs its query on the
 * repository session and keeps the constructor's session for selection.
 */
package oracle.sysman.vtt.vtti;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vxx.VxxTypeConstants;

public class VttiInitParamStoConfigProxy extends VttGridProxy
{
  private String currentDBName = "";
  VdbIDLSession m_session = null;

  public VttiInitParamStoConfigProxy(DataDrivenTree tree,String dbname, VdbIDLSession session)
  {
    super(tree);
    this.currentDBName = dbname;
    m_session = session;
  }

  protected EMMCWProperty getMCWProperty()
  {
    EMMCWProperty prop = new EMMCWProperty(null, null);
    // The two message IDs give the headers for the two selected columns, in the same order as the
    // columns.
    prop.setColumnHeaderMsgID("Vto", new String[] { "5045", "5046" });

    prop.dataSourceSQL = new StringBuffer().append("SELECT CONFIG_NAME \"Configuration name\", ").
                  append("COMMENTS \"Comments\"").
                  append(" FROM SMP_VAI_DBCONFIG where DBNAME = '").append(quoteLiteral(currentDBName)).append("'").toString();

    // Widths follow the column order: 250 for the configuration name and 110 for the comments.
    prop.defaultColumnWidths = new int[2];
    prop.defaultColumnWidths[0] = 250;
    prop.defaultColumnWidths[1] = 110;

    // Column 0, the configuration name, is the only value used to identify a row.
    prop.idColumns = new int[1];
    prop.idColumns[0] = 0;

    prop.idPrefix = null;
    // Index 24 is the same object ID that getVxxObjectId returns.
    prop.type = VxxTypeConstants.typeIndextoName(24);

    this.getTree().getAppComponent();
    DataDrivenTree tree = this.getTree();
    // For any other tree type, no session is set on the property.
    if (tree instanceof VtaEmTree)
    {
      VtaEmTree vtaEmTree = (VtaEmTree)tree;
      prop.idlSession = vtaEmTree.getDbSessionManager().getRepositorySession();
      prop.m_selectionSession = m_session;
    }
    return prop;
  }

  protected String getSQLforMCW()
  {
    // This query must stay the same as the one in getMCWProperty, apart from spacing.
    return new StringBuffer().append("SELECT CONFIG_NAME \"Configuration name\",").
                  append("COMMENTS \"Comments\"").
                  append(" FROM SMP_VAI_DBCONFIG where DBNAME = '").append(quoteLiteral(currentDBName)).append("'").toString();


  }

  /**
   * Doubles single quotes so the value can be placed inside a SQL string literal.
   */
  private static String quoteLiteral(String value)
  {
    // A null name comes back as null.
    if (value == null)
    {
      return null;
    }
    StringBuffer buf = new StringBuffer(value.length());
    // Each single quote is written twice, so O'Brien becomes O''Brien and cannot end the SQL
    // literal early.
    for (int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);
      if (c == '\'')
      {
        buf.append('\'');
      }
      buf.append(c);
    }
    return buf.toString();
  }

  protected String getVtoObjectType()
  {
    return "oracle.sysman.vto.vtoi.VtoiInitParamStoConfig";
  }

  /**
   * Returns the Vx ObjectId.
   * @return Vx Object Id.
   */
  protected int getVxxObjectId()
  {
    return 24;
  }
}
