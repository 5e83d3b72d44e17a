/*
 * Supplies the tree children under a resource plan's consumer-group folder. The constructor sets
 * one icon and a query for the distinct names of CONSUMER_GROUP directives in the given plan, and
 * internal_createItem turns each result row into a leaf node.
 */
package oracle.sysman.vtt.vtti;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLChildNode;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vxx.vxxn.VxxnImage;

public class VttiResourcePlanGroupsSource extends VttSQLDataSource {

  private String m_rsrcplan;

  /**
   * Doubles single quotes so the plan name cannot end the SQL literal early.
   */
  private static String quoteLiteral(String value) {
    return value == null ? null : value.replace("'", "''");
  }

  public VttiResourcePlanGroupsSource(DataDrivenTree tree, VdbIDLSession session, String rsrcplan) {
    super(tree, session);

    m_rsrcplan = rsrcplan;

    VxxnImage vxximage = new VxxnImage(tree.getImageLoader(), "Vta");

    setImageList(new Image[] { vxximage.getImage("2158") });

    String selectStatement = new StringBuffer()
            .append("SELECT DISTINCT group_or_subplan FROM sys.dba_rsrc_plan_directives WHERE plan='")
            .append(quoteLiteral(m_rsrcplan))
            .append("' AND type='CONSUMER_GROUP' ORDER BY 1").toString();
    setSQLQuery(selectStatement);
  }

  /**
   * Each row becomes a child node that wraps a new resource-group proxy under the key
   * oracle_sysman_rsrc_group. The node is built from the tree and the session only.
   */
  protected DTreeItem internal_createItem(DTreeDeferringParent dTreeDeferringParent, int i) {
    VttiOneResourceGroupProxy vttiOneResourceGroupProxy = new VttiOneResourceGroupProxy(
            getTree());
    return new VtaEmTreeSQLChildNode(
            vttiOneResourceGroupProxy,
            "oracle_sysman_rsrc_group",
            getSession());
  }
}
