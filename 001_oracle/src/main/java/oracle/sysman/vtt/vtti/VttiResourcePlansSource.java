/*
 * Fills the resource-plans folder of the tree with one expandable node per plan and marks the
 * active plan with a second icon. populateData first reads the resource_manager_plan parameter
 * into activePlan, then runs the inherited load. internal_getData compares each plan name with
 * that value to pick the icon, and internal_createItem builds a child source for the plan's name.
 */
package oracle.sysman.vtt.vtti;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vxx.vxxn.VxxnImage;

public class VttiResourcePlansSource extends VttSQLDataSource {

  /**
   * Active plan name from the last populateData. It is empty before the first load and when the
   * lookup fails.
   */
  String activePlan = "";

  public VttiResourcePlansSource(DataDrivenTree tree, VdbIDLSession session) {
    super(tree, session);

    VxxnImage vxximage = new VxxnImage(tree.getImageLoader(), "Vta");

    setImageList(new Image[] { vxximage.getImage("2159"), vxximage.getImage("2160") });

    String selectStatement = new StringBuffer()
            .append("SELECT DISTINCT plan FROM sys.dba_rsrc_plans ORDER BY 1").toString();

    setSQLQuery(selectStatement);
  }

  /**
   * Returns the first column of the first row. It returns an empty string if the query throws,
   * returns no rows or yields null; errors are only printed.
   */
  private static String getActivePlan(VdbIDLSession session) {
    String result[][] = null;
    String activePlan = "";
    
    try {
      String oldPlan = "SELECT value FROM v$parameter WHERE name = 'resource_manager_plan'";
      result = session.executeQuery(oldPlan);
    } catch (VdbLostConnectionException e) {
      e.printStackTrace();
    } catch (VdbSQLException e) {
      e.printStackTrace();
    }

    if(result!=null && result.length>0 && result[0]!=null && result[0].length>0 && result[0][0]!=null)
      activePlan = result[0][0];
    return activePlan;
  }

  protected DTreeItem internal_createItem(DTreeDeferringParent dTreeDeferringParent, int i) {
    VttiOneResourcePlanSource vttionresourceplansource = new VttiOneResourcePlanSource(getTree(),
            getSession(), getResultAt(i));
    VttiOneResourcePlanProxy vttioneresourceplanproxy = new VttiOneResourcePlanProxy(getTree());
    return new VtaEmTreeSQLParentNode(vttionresourceplansource, vttioneresourceplanproxy,
            "oracle_sysman_rsrc_plan", getSession());
  }

  /**
   * Example: if resource_manager_plan holds DAYTIME, the DAYTIME row gets images[1] (image 2160)
   * and every other row gets images[0]. The match is exact and case-sensitive.
   */
  protected final Object internal_getData(int i) {
     String planName       = getResultAt(i);
     Image[] images      = getImageList();
     Image imageToDisplay= images[0];
     if (planName.equals(activePlan))
      imageToDisplay = images[1];

     return new TreeItemData(
                              planName,
                              imageToDisplay);
  }

  protected void populateData() {
    // Refreshed before the inherited load, so item data built from this load is compared with the
    // current active plan.
    activePlan = getActivePlan(getSession());
    super.populateData();
  }
}
