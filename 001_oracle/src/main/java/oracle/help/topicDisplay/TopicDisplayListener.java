/*
 * Receives each change event that a topic display sends out.
 */
package oracle.help.topicDisplay;

import java.util.EventListener;

public interface TopicDisplayListener extends EventListener
{
  public void topicDisplayChanged(TopicDisplayEvent event);
}
