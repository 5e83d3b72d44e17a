package oracle.help.navigator;

import oracle.ewt.event.EwtEvent;
import oracle.help.common.Topic;

/**
 * A topic was selected (TOPIC_SELECTED) or activated (TOPIC_ACTIVATED) in a navigator; an
 * activation says whether to show it in the current window (1) or a new one (2).
 */
public class NavigatorEvent extends EwtEvent
{
  /**
   * These ids share their values with the other help events, so the event's class tells them
   * apart.
   */
  public static final int TOPIC_SELECTED = 2000;
  public static final int TOPIC_ACTIVATED = 2001;

  public static final int DISPLAY_CURRENT_WINDOW = 1;
  public static final int DISPLAY_NEW_WINDOW = 2;

  public NavigatorEvent(Object source, int id, Topic topic)
  {
    // A topic shown without a given mode is shown in the current window.
    this(source, id, topic, DISPLAY_CURRENT_WINDOW);
  }

  /**
   * The display mode is not checked, and it matters only for an activation.
   */
  public NavigatorEvent(Object source, int id, Topic topic, int displayMode)
  {
    super(source, id);
    _topic = topic;
    _mode = displayMode;
  }

  public int getDisplayMode()
  {
    return _mode;
  }

  public Topic getTopic()
  {
    return _topic;
  }

  private Topic _topic;
  private int _mode;
}
