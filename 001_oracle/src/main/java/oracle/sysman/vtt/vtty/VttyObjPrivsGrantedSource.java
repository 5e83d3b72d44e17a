/*
 * Builds the tree branch that lists the table and column privileges granted to one grantee. The
 * constructor picks one of two query forms from a session option check and fixes two icons. The
 * tree then calls internal_createItem for each result row to get a node, and internal_getData to
 * get that row's label and icon. The icon is chosen by the row's grantable column.
 */
package oracle.sysman.vtt.vtty;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLChildNode;
import oracle.sysman.vtt.VttSQLDataSource;

public class VttyObjPrivsGrantedSource extends VttSQLDataSource
{
   /**
    * Grantee whose privileges are listed. Its id is spliced into both halves of the query, and
    * each child proxy receives this same object.
    */
   private VttySelectionParentInfo  m_granteeInfo;

  public VttyObjPrivsGrantedSource(DataDrivenTree tree, VdbIDLSession session, 
                                VttySelectionParentInfo granteeInfo)
   {
     super(tree, session);
     // A failed option check leaves the flag false.
     boolean isOracle8i = false;
     try
     {
        // Only a true result selects the query that joins javasnm. Any exception keeps the plain
        // query.
        isOracle8i = session.isOptionSupported((short) 19);
     }
     catch(Exception e)
     {}

     m_granteeInfo = granteeInfo;

     // The order of the images matters. internal_getData uses index 0 for rows whose grantable
     // column is "NO" and index 1 for every other row.
     ImageBundle bundle = new ImageBundle(tree.getImageLoader(), "Vta");
     setImageList(new Image[] {bundle.getImage("2155"), 
                               bundle.getImage("2156")});

     // Both forms union table privileges with column privileges and sort on the first column. The
     // first form outer-joins javasnm on short, so NVL shows longname when a match exists and
     // table_name when none does.
     if (isOracle8i)
       setSQLQuery(new StringBuffer(
         "((SELECT s.privilege||' ON '||s.owner||'.'||NVL(l.longname, s.table_name), s.grantable FROM sys.dba_tab_privs s, javasnm l WHERE s.table_name = l.short(+) AND s.grantee='")
             .append(escapeQuotes(m_granteeInfo.id)).append("')")
             .append(" UNION (SELECT s.privilege||' ON '||s.owner||'.'||s.table_name||'.'||s.column_name, s.grantable")
             .append(" FROM sys.dba_col_privs s WHERE s.grantee='").append(escapeQuotes(m_granteeInfo.id))
             .append("')) order by 1").toString());
     else
             setSQLQuery(new StringBuffer(
         "((SELECT s.privilege||' ON '||s.owner||'.'|| s.table_name, s.grantable FROM sys.dba_tab_privs s WHERE s.grantee='")
             .append(escapeQuotes(m_granteeInfo.id)).append("')")
             .append(" UNION (SELECT s.privilege||' ON '||s.owner||'.'||s.table_name||'.'||s.column_name, s.grantable")
             .append(" FROM sys.dba_col_privs s WHERE s.grantee='").append(escapeQuotes(m_granteeInfo.id))
             .append("')) order by 1").toString());

   }

  // Doubles single quotes so the value stays inside its SQL string literal.
  private static String escapeQuotes(Object value)
  {
    // String.valueOf turns a null id into the text "null" rather than throwing. For example,
    // O'HARA becomes O''HARA.
    return String.valueOf(value).replace("'", "''");
  }

  protected DTreeItem internal_createItem(DTreeDeferringParent parent, int childIndex)
  {
    VtaEmTreeSQLChildNode item;

    // Each row gets its own proxy carrying the grantee info, so that row's menus and selection
    // know whose privilege it is.
    VttyOneObjPrivProxy objProxy = new VttyOneObjPrivProxy(getTree(), m_granteeInfo);

    item = new VtaEmTreeSQLChildNode(objProxy, "oracle_sysman_objpriv",
                                     getSession());

    return item;
  }

  protected Object internal_getData(int index)
  {
    Image iName;
    Image[] images = getImageList();

    // The comparison is exact and case-sensitive, so any value but "NO", such as "YES", picks
    // images[1].
    if (getResultAt(index, 1).equals("NO"))
      iName = images[0];
    else
      iName = images[1];

    // The label comes from the one-argument getResultAt(index), while the icon choice reads column
    // 1.
    return new TreeItemData(getResultAt(index), iName);
  }

}
