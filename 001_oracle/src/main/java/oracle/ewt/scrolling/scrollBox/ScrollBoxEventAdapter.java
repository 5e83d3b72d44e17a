/*
 * Relays out the scroll box whenever a scrollbar it listens to is shown or hidden, since the space
 * left for the viewport changes. Both handlers hold the tree lock, run doLayout while the box is
 * still valid, and call validate if it is invalid.
 */
package oracle.ewt.scrolling.scrollBox;

import java.awt.Component;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class ScrollBoxEventAdapter extends ComponentAdapter
{
  ScrollBoxEventAdapter(Component scrollBox)
  {
    _scrollbox = scrollBox;
  }

  public void componentHidden(ComponentEvent e)
  {
    synchronized(_scrollbox.getTreeLock())
    {
      if (_scrollbox.isValid())
      {
        _scrollbox.doLayout();
      }

      if (!_scrollbox.isValid())
      {
        _scrollbox.validate();
      }
    }
  }

  public void componentShown(ComponentEvent e)
  {
    synchronized(_scrollbox.getTreeLock())
    {
      if (_scrollbox.isValid())
      {
        _scrollbox.doLayout();
      }

      if (!_scrollbox.isValid())
      {
        _scrollbox.validate();
      }
    }
  }

  private Component _scrollbox;
}
