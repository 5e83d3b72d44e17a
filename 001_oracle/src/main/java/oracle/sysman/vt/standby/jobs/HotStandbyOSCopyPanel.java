/*
 * Panel shown by HotStandbyOSCopyDisplay; its constructor ignores the display passed in and adds
 * nothing.
 */
package oracle.sysman.vt.standby.jobs;

import oracle.sysman.vtx.VtxGBPanel;

class HotStandbyOSCopyPanel extends VtxGBPanel
{
   public HotStandbyOSCopyPanel(HotStandbyOSCopyDisplay display)
   {
   }
}
