/*
 * Carries one change of a topic display: the event id, the kind of change (URL_CHANGE or
 * WINDOW_TYPE_CHANGE) and both a URL and a window type. The constructor stores the id and the
 * change type as given, without checking either against these constants.
 */
package oracle.help.topicDisplay;

import java.net.URL;

import oracle.ewt.event.EwtEvent;
import oracle.help.common.WindowType;

/**
 * The page of a topic display changed (change type 0) or its window type did (change type 1).
 */
public class TopicDisplayEvent extends EwtEvent
{
  public static final int DISPLAY_CHANGED = 2000;
  public static final int URL_CHANGE = 0;
  public static final int WINDOW_TYPE_CHANGE = 1;

  public TopicDisplayEvent(Object source, int id, int changeType, URL url, WindowType windowType)
  {
    super(source, id);
    _changeType = changeType;
    _url = url;
    _windowType = windowType;
  }

  public int getChangeType()
  {
    return _changeType;
  }

  public URL getURL()
  {
    return _url;
  }

  public WindowType getWindowType()
  {
    return _windowType;
  }

  private int _changeType;
  private URL _url;
  private WindowType _windowType;
}
