/*
 * Extends ExtensionData without adding any state, and both its public no-argument constructor and
 * initializeSelf have empty bodies.
 */
package oracle.sysman.vd.sqlPerf;

import oracle.sysman.vc.sqlPerf.xPlanData.ExtensionData;
import oracle.sysman.vc.sqlPerf.xPlanData.RowSourceData;

public class NAryJoinExtension extends ExtensionData {

  public NAryJoinExtension()
  {
  }

  //
  // No extension specific initialization is needed
  //
  public void initializeSelf(RowSourceData p_step)
  {
  }

}
