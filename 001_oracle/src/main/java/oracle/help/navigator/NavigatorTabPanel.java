/*
 * Puts each navigator on its own tab page and registers itself as a listener of each one. It
 * forwards to its own listeners only the events from the navigator whose page is selected, so they
 * hear just the visible navigator. Its listener list is kept apart from each navigator's own.
 */
package oracle.help.navigator;

import java.util.Enumeration;

import oracle.ewt.event.ListenerManager;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelPage;

/**
 * A tab panel with one navigator per page; it passes on the events of the navigator on the
 * selected page.
 */
public class NavigatorTabPanel extends TabPanel implements NavigatorListener
{
  /**
   * Tabs follow the array's order and are labelled by getDefaultLabel.
   */
  public NavigatorTabPanel(Navigator[] navigators)
  {
    for (int i = 0; i < navigators.length; i++)
    {
      addPage(navigators[i].getDefaultLabel(), navigators[i]);
      navigators[i].addNavigatorListener(this);
    }
  }

  public void addActiveNavigatorListener(NavigatorListener listener)
  {
    _listeners.addListener(listener);
  }

  /**
   * The navigator on the selected page, or null.
   */
  public Navigator getActiveNavigator()
  {
    TabPanelPage page = getSelectedPage();
    return ((page != null) && (page.getContent() instanceof Navigator)) ?
           (Navigator)page.getContent() : null;
  }

  /**
   * Casts each page's content to Navigator, as the constructor puts a Navigator on every page.
   */
  public Navigator[] getNavigators()
  {
    Navigator[] navigators = new Navigator[getPageCount()];

    for (int i = 0; i < navigators.length; i++)
      navigators[i] = (Navigator)getPage(i).getContent();

    return navigators;
  }

  public void removeActiveNavigatorListener(NavigatorListener listener)
  {
    _listeners.removeListener(listener);
  }

  public void topicActivated(NavigatorEvent event)
  {
    _pass(event);
  }

  public void topicSelected(NavigatorEvent event)
  {
    _pass(event);
  }

  private void _pass(NavigatorEvent event)
  {
    // Events from navigators on unselected pages are dropped here.
    if (event.getSource() != getActiveNavigator())
      return;

    Enumeration e = _listeners.getListeners();

    while ((e != null) && e.hasMoreElements())
    {
      NavigatorListener l = (NavigatorListener)e.nextElement();

      // Any id other than TOPIC_SELECTED is passed on as an activation.
      if (event.getID() == NavigatorEvent.TOPIC_SELECTED)
        l.topicSelected(event);
      else
        l.topicActivated(event);
    }
  }

  private ListenerManager _listeners = new ListenerManager();
}
