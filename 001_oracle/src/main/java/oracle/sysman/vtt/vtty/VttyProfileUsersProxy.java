/*
 * Describes the multi-column grid for one profile: the usernames from sys.dba_users whose profile
 * equals the given name, in username order. getMCWProperty and getSQLforMCW each build the same
 * query text, and the grid's single column serves as each row's id.
 */
package oracle.sysman.vtt.vtty;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vxx.VxxTypeConstants;

public class VttyProfileUsersProxy extends VttGridProxy
{
  private String m_profile = null;

  public VttyProfileUsersProxy(DataDrivenTree tree, String profile)
  {
    super(tree);

    m_profile = profile;
  }

  // Doubles single quotes so the value stays inside its SQL string literal.
  private static String escapeQuotes(Object value)
  {
    // String.valueOf makes a null profile the text "null". A name such as A'B becomes A''B.
    return String.valueOf(value).replace("'", "''");
  }

  protected EMMCWProperty getMCWProperty()
  {
    EMMCWProperty mcwProperty = new EMMCWProperty(null, null);

    mcwProperty.setColumnHeaderMsgID("Vto", new String[] { "5280" });

    // The double-quoted alias keeps the space in the column name "User Name".
    mcwProperty.dataSourceSQL = new StringBuffer("SELECT username \"User Name\"")
                                    .append(" FROM sys.dba_users WHERE profile='")
                                    .append(escapeQuotes(m_profile)).append("' ORDER BY username").toString();

    mcwProperty.idColumns = new int[1];
    // Column 0, the username, identifies each row.
    mcwProperty.idColumns[0] = 0;
    mcwProperty.idPrefix = null;
    // Same index that VttyOneUserProxy returns from getVxxObjectId.
    mcwProperty.type = VxxTypeConstants.typeIndextoName(16);
    // Holds one width entry because the query returns one column.
    mcwProperty.defaultColumnWidths = new int[1];
    mcwProperty.defaultColumnWidths[0] = 290;

    return mcwProperty;
  }

  protected String getSQLforMCW()
  {
    // Must stay identical to the query in getMCWProperty, or the two paths will show different
    // rows.
    return new StringBuffer("SELECT username \"User Name\"")
                                    .append(" FROM sys.dba_users WHERE profile='")
                                    .append(escapeQuotes(m_profile)).append("' ORDER BY username").toString();
  }



}
