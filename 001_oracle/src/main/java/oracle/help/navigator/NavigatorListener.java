/*
 * Receives a navigator's topic selections and activations as NavigatorEvents.
 */
package oracle.help.navigator;

import java.util.EventListener;

public interface NavigatorListener extends EventListener
{
  public void topicActivated(NavigatorEvent event);

  public void topicSelected(NavigatorEvent event);
}
