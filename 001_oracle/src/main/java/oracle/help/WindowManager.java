package oracle.help;

import oracle.help.common.Topic;

/**
 * Manages the windows of the help viewer: the navigator window and the topic windows.
 */
public interface WindowManager
{
  /**
   * Hides the navigator window as well as the topic windows.
   */
  public void hideAllWindows();

  public void hideNavigatorWindow();

  public void printTopics(Topic[] topics);
}
