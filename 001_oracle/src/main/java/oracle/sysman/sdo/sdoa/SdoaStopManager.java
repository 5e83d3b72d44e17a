package oracle.sysman.sdo.sdoa;

import java.awt.event.ActionListener;

/** Lets a long drawing be stopped: the listener is told when the user asks to stop. */
public interface SdoaStopManager
{
  public void startListeningForCancel(ActionListener listener);

  /**
   * Pass the same listener that was given to startListeningForCancel.
   */
  public void stopListeningForCancel(ActionListener listener);

  public boolean listeningForStop();
}
