package oracle.sysman.vto.lmviewer;

import java.awt.event.WindowEvent;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vtx.VtxActivityDialog;
import oracle.sysman.vtx.VtxActivityDialogListener;

/**
 * A custom activity dialog that adjusts it behaviour on the state of cancel 
 **/
public class CustomActivityDialog extends VtxActivityDialog
{
  /**
   * Holds the constructor's stop flag; the constructor always overwrites the default of true.
   */
  private boolean m_cancellable = true;

  /**
   * Constructs an ActivityDialog using a specified listener and specified   parent frame.
   * The dialog box contains an animation depicting that processing is taking place. Since the method takes in a boolean showing whether the operation is aborted, the code would behave as per the usage.
   * <p>
   * Upon closing the dialog, the specified listener is notified so that processing may   be aborted.
   *@param owner the parent frame for this activity dialog box.
   *@param label a message displayed in the dialog that describes the action that is in progress.
   *@param loader an <code>ImageLoader</code> from which to read the animation image.
   *@param stop if set to <code>true</code>, the dialog can be closed to abort processing.
   **/
  public CustomActivityDialog(VtxActivityDialogListener listener,
                              BufferedFrame owner,
                              String label,
                              ImageLoader loader,
                              boolean stop)
  {
    super(listener, owner, label, loader, stop);
    m_cancellable = stop;

  }


  /**
   *Intercept the close action only if abort param was set in the call to the constructor<br> 
   *If the abort param is set to <b>true</b> the dialog   is closed and dispose is called
   *@param param1 WindowEvent used in this context only to intercept the close action
   **/
  public void windowClosing(WindowEvent param1)
  {
    // The superclass windowClosing is never called here. When the dialog is not cancellable, the
    // close request is ignored and the dialog stays up.
    if (m_cancellable)
    {
      dispose();
    }
  }
}
