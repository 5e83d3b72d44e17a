package oracle.sysman.vxx.standby;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vtx.VtxActivityDialog;
import oracle.sysman.vtx.VtxActivityDialogListener;

/** The dialog the standby screens show while a standby operation runs. */
public class StandbyActivityDialog extends VtxActivityDialog
{
  /**
   * Every argument goes unchanged to VtxActivityDialog, including stop.
   */
  public StandbyActivityDialog(VtxActivityDialogListener listener, BufferedFrame owner, String label,
                               ImageLoader loader, boolean stop)
  {
    super(listener, owner, label, loader, stop);
  }
}
