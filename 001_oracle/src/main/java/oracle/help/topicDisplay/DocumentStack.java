package oracle.help.topicDisplay;

import java.net.URL;
import java.util.Vector;

import oracle.help.common.SimpleTopic;
import oracle.help.common.SimpleURLTarget;

/**
 * The pages a topic display showed, for going back and forward.
 */
public class DocumentStack
{
  public DocumentStack(TopicDisplay display)
  {
    _display = display;
  }

  /**
   * Records a page just shown; pages after the current one are dropped, unless the page is the
   * one that going back or forward just asked for.
   */
  public void addElement(URL url)
  {
    // Set by _show: the display reports the page that going back or forward asked for, and that
    // report must not cut the history.
    if (_moving)
    {
      _moving = false;
      return;
    }

    // Showing the current page again adds no entry.
    if ((_current >= 0) && url.equals(_pages.elementAt(_current)))
      return;

    // Forward entries are dropped: pages A, B, C with A current, then D, leaves A, D.
    _pages.setSize(_current + 1);
    _pages.addElement(url);
    _current = _pages.size() - 1;
  }

  public boolean canGoBack()
  {
    // False on an empty stack, where _current is -1.
    return _current > 0;
  }

  public boolean canGoForward()
  {
    return _current < _pages.size() - 1;
  }

  public void clearStack()
  {
    _pages.removeAllElements();
    _current = -1;
  }

  public void goBack()
  {
    if (canGoBack())
      _show(_current - 1);
  }

  public void goForward()
  {
    if (canGoForward())
      _show(_current + 1);
  }

  private void _show(int index)
  {
    _current = index;
    _moving = true;
    URL url = (URL)_pages.elementAt(index);
    // Redisplays by URL alone, with an empty topic label.
    _display.displayTopic(new SimpleTopic("", new SimpleURLTarget(null, url.toString()), null));
  }

  private TopicDisplay _display;
  private Vector _pages = new Vector();
  private int _current = -1;
  private boolean _moving;
}
