package oracle.sysman.vtm;

import java.awt.event.WindowEvent;

/**
 * Lets a display frame tell its launcher when the tab opens and closes.
 */
public interface VtmDisplayFrameListener {

  /**
   * Called when the tab associated with this chart is closing.
   *
   * @param displayFrame the display frame that has been closed.
   * @param we the window event causing this callback.
   */
  public void displayFrameClosing(VtmDisplayFrame displayFrame, WindowEvent we);

  /**
   * Called when the tab associated with this chart is opening.
   *
   * @param displayFrame the display frame that is opening.
   * @param we the window event causing this callback.
   */
  public void displayFrameOpening(VtmDisplayFrame displayFrame, WindowEvent we);

}
