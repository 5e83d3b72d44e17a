package oracle.sysman.emSDK.client.guiComponent.util;

import java.awt.event.WindowEvent;

/**
 * Content of a window that decides itself what closing the window does.
 */
public interface ClosableWindow
{
  /**
   * Called with the window's closing event.
   */
  public void closeWindow(WindowEvent evt);
}
