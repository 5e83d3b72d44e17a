package oracle.sysman.emSDK.client.appContainer;

import java.awt.Component;

/**
 * The component a WebApplication shows in its frame.
 */
public interface Displayable
{
  public void init();

  public Component getDisplay();

  /**
   * Returns whether the application may exit while this component is shown.
   */
  public boolean isExitAllowed();

  public void destroy();
}
