package oracle.help.navigator;

import java.util.Enumeration;

import oracle.ewt.event.ListenerManager;
import oracle.ewt.lwAWT.LWContainer;
import oracle.help.common.Topic;
import oracle.help.common.View;

/**
 * A panel that lets the user find topics in some views of the help books (a table of contents,
 * an index, a search) and tells its listeners which topic is selected or activated.
 */
public abstract class Navigator extends LWContainer
{
  protected Navigator()
  {
  }

  /**
   * Adds a view to the ones this navigator shows.
   */
  public abstract void addView(View view);

  public abstract Topic getCurrentSelection();

  public abstract String getDefaultLabel();

  /**
   * Builds the navigator's components for its first views.
   */
  public abstract void initNavigator(View[] views);

  public abstract void removeView(View view);

  public void addNavigatorListener(NavigatorListener listener)
  {
    _listeners.addListener(listener);
  }

  public void removeNavigatorListener(NavigatorListener listener)
  {
    _listeners.removeListener(listener);
  }

  protected void fireNavigatorEvent(NavigatorEvent event)
  {
    // A null enumeration is taken as no listeners.
    Enumeration e = _listeners.getListeners();

    while ((e != null) && e.hasMoreElements())
    {
      NavigatorListener l = (NavigatorListener)e.nextElement();

      // Every event that is not TOPIC_SELECTED goes to topicActivated.
      if (event.getID() == NavigatorEvent.TOPIC_SELECTED)
        l.topicSelected(event);
      else
        l.topicActivated(event);
    }
  }

  private ListenerManager _listeners = new ListenerManager();
}
