/*
 * Admin-object proxy for resource plan schedules. It creates VtoiResourcePlanSchedule objects by
 * name and supplies that type name and the object id 103.
 */
package oracle.sysman.vtt.vtti;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtoi.VtoiResourcePlanSchedule;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttiResourcePlanScheduleProxy extends VttAdminObjectProxy implements PopupMenuSource {

  public VttiResourcePlanScheduleProxy(DataDrivenTree dataDrivenTree) {
    super(dataDrivenTree);
    // Clears the inherited m_bShowOnlyForRealSession flag for this proxy.
    m_bShowOnlyForRealSession          = false;
  }

  /**
   * If construction throws VtoCreationFailureException, traces its message and returns null, so
   * callers must handle a null result.
   */
  protected VtoObject getVtoObject(String name, VdbIDLSession idlSession, VboDBServer dbServer) {
    VtoObject vtoObject = null;

    try {
      vtoObject = new VtoiResourcePlanSchedule(name, idlSession, 0, dbServer);
    } catch (VtoCreationFailureException creationFailureException) {
      VxxtTRACE.out(creationFailureException.getMessage(), 15);
    }
    return vtoObject;
  }

  protected String getVtoObjectType() {
    return "oracle.sysman.vto.vtoi.VtoiResourcePlanSchedule";
  }

  protected int getVxxObjectId() {
    return 103;
  }
}
