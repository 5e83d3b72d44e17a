/*
 * Lists the subplans referenced by one resource plan as expandable tree nodes. The constructor
 * sets a single icon and a query for the distinct PLAN-type directive targets of the given plan.
 * internal_createItem wraps each result in a parent node whose child source is a
 * VttiOneResourcePlanSource for that subplan's name, so subplans nest the same way top-level plans
 * do.
 */
package oracle.sysman.vtt.vtti;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vxx.vxxn.VxxnImage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttiResourcePlanSubplansSource extends VttSQLDataSource {

  private String m_rsrcplan;

  /**
   * Doubles single quotes so the name stays one SQL literal.
   */
  private static String quoteLiteral(String value) {
    return value == null ? null : value.replace("'", "''");
  }

  public VttiResourcePlanSubplansSource(DataDrivenTree tree, VdbIDLSession session, String rsrcplan) {
    super(tree, session);

    m_rsrcplan = rsrcplan;

    VxxnImage vxximage = new VxxnImage(tree.getImageLoader(), "Vta");
    setImageList(new Image[] { vxximage.getImage("2159") });

    // Traces the plan name before the query is built.
    VxxtTRACE.out("$$$$$$$plan" + m_rsrcplan);
    String selectStatement =
        new StringBuffer()
            .append("SELECT DISTINCT group_or_subplan FROM sys.dba_rsrc_plan_directives WHERE plan='")
            .append(quoteLiteral(m_rsrcplan))
            .append("' AND type='PLAN' ORDER BY 1").toString();

    setSQLQuery(selectStatement);
  }

  protected DTreeItem internal_createItem(DTreeDeferringParent dtreedeferringparent, int i) {
    VttiOneResourcePlanProxy vttioneresourceplanproxy = new VttiOneResourcePlanProxy(getTree());
    // getResultAt(i) supplies the subplan name, which is handed to the nested source.
    VttiOneResourcePlanSource vttionresourceplansource = new VttiOneResourcePlanSource(getTree(),
            getSession(), getResultAt(i));
    return new VtaEmTreeSQLParentNode(vttionresourceplansource, vttioneresourceplanproxy,
            "oracle_sysman_rsrc_plan", getSession());
  }
}
