/*
 * Empty panel that the copy-files display shows.
 */
package oracle.sysman.vt.standby.jobs;

import oracle.sysman.vtx.VtxGBPanel;

class HotStandbyCopyFilesPanel extends VtxGBPanel {
  public HotStandbyCopyFilesPanel(HotStandbyCopyFilesDisplay d) {
  }
}
