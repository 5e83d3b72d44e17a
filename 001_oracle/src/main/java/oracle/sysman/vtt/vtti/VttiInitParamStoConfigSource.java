/*
 * Supplies the tree with one node for each stored configuration of the session's database. The
 * constructor picks the repository session when the tree is a VtaEmTree. It takes the database
 * name from the session's service and sets the node image. It then sets a query that lists
 * CONFIG_NAME from SMP_VAI_DBCONFIG for that database. internal_createItem turns each result row
 * into a parent node with no children.
 */
package oracle.sysman.vtt.vtti;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.EmptyDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttSQLDataSource;

public class VttiInitParamStoConfigSource extends VttSQLDataSource
{
  private String currentDBName;
  public VttiInitParamStoConfigSource(DataDrivenTree tree, VdbIDLSession session)
  {
    super(tree, session);
    this.getTree().getAppComponent();
    if (tree instanceof VtaEmTree)
    {
      VtaEmTree vtaEmTree = (VtaEmTree)tree;
      // The repository session is set only for a VtaEmTree. Other trees keep whatever the
      // superclass set up from the session passed in.
      setSessionRep(vtaEmTree.getDbSessionManager().getRepositorySession());
    }

    // The session must not be null, because its service name is read here to filter the query.
    currentDBName = session.getService();

    //get the image
    ImageBundle ib = new ImageBundle(tree.getImageLoader(), "Vta");
    setImageList(new Image[]{ib.getImage("2258")});

    //This is the SQL string
    setSQLQuery(new StringBuffer().append("SELECT CONFIG_NAME  FROM SMP_VAI_DBCONFIG where DBNAME = '").append(quoteLiteral(currentDBName)).append("'").toString());
  }

  /**
   * Doubles single quotes so the value can be placed inside a SQL string literal.
   */
  private static String quoteLiteral(String value)
  {
    // Single quotes are doubled, so a name such as A'B is written as A''B inside the literal.
    if (value == null)
    {
      return null;
    }
    StringBuffer buf = new StringBuffer(value.length());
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

  protected DTreeItem internal_createItem(DTreeDeferringParent folder, int row)
  {
    // The row index is not used. Every row gets an empty child source and a new proxy for a single
    // stored configuration.
    TreeDataSource folderSrc = new EmptyDataSource(this.getTree());
    VttiOneInitParamStoConfigProxy proxy = new VttiOneInitParamStoConfigProxy(this.getTree());
    VtaEmTreeSQLParentNode folderItem = new VtaEmTreeSQLParentNode(folderSrc, proxy, "oracle_sysman_storeConfig", getSession());
	return folderItem;
  }
}
