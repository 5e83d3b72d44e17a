/*
 * Empty panel that the create display shows.
 */
package oracle.sysman.vt.standby.jobs;

import oracle.sysman.vtx.VtxGBPanel;

class HotStandbyCreatePanel extends VtxGBPanel {
  public HotStandbyCreatePanel(HotStandbyCreateDisplay d) {
  }
}
