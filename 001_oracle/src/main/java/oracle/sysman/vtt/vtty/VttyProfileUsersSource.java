/*
 * Lists the users assigned to one profile as tree children. The constructor fixes a single icon
 * and a query for usernames filtered by the profile. The tree then calls internal_createItem for
 * each result row, and each row gets a new VttyOneUserProxy.
 */
package oracle.sysman.vtt.vtty;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLChildNode;
import oracle.sysman.vtt.VttSQLDataSource;

public class VttyProfileUsersSource extends VttSQLDataSource
{
  private String m_profile;

  public VttyProfileUsersSource(DataDrivenTree tree, VdbIDLSession session, String profile)
  {
     super(tree, session);

     m_profile = profile;

     ImageBundle bundle = new ImageBundle(tree.getImageLoader(), "Vta");
     setImageList(new Image[] {bundle.getImage("2150")});
     // A single column, username, is selected, sorted so the children appear in name order.
     setSQLQuery(new StringBuffer("SELECT username FROM sys.dba_users WHERE profile='")
                                    .append(escapeQuotes(m_profile)).append("' ORDER BY username").toString());

   }

  // Doubles single quotes so the value stays inside its SQL string literal.
  private static String escapeQuotes(Object value)
  {
    // String.valueOf turns a null profile into "null". Single quotes are doubled, so A'B becomes
    // A''B.
    return String.valueOf(value).replace("'", "''");
  }

  protected DTreeItem internal_createItem(DTreeDeferringParent parent, int childIndex)
  {
    VtaEmTreeSQLChildNode item;

    // Built without grantee info, unlike the object-privilege rows.
    VttyOneUserProxy userProxy = new VttyOneUserProxy(getTree());
    item = new VtaEmTreeSQLChildNode(userProxy, "oracle_sysman_user",
                                     getSession());

    return item;
  }
}
