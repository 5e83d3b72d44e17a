/*
 * Sizes the single child registered as "Content" inside the clip container to its preferred size,
 * but never smaller than the container in either dimension. The content's location is left alone,
 * so the owner can shift it to scroll. With no content, both the minimum and preferred sizes are
 * 100x100.
 */
package oracle.ewt.scrolling.scrollBox;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;

final class ScrollBoxClipLayout implements LayoutManager
{
  public ScrollBoxClipLayout()
  {
  }

  public final void addLayoutComponent(String name, Component comp)
  {
    if ("Content".equals(name))
    {
      _content = comp;
    }
  }

  public final void layoutContainer(Container parent)
  {
    if (_content!=null)
    {
      final Dimension mySize=parent.getSize();
      final Dimension pSize=_content.getPreferredSize();
      // Example: container 200x100, preferred 300x50 gives 300x100, wider than the view and
      // exactly as tall.
      if (pSize.width<mySize.width)
        pSize.width=mySize.width;
      if (pSize.height<mySize.height)
        pSize.height=mySize.height;
      _content.setSize(pSize.width, pSize.height);
    }
  }

  public final Dimension minimumLayoutSize(Container parent)
  {
    return (_content==null)
      ? new Dimension(100,100)
      : _content.getMinimumSize();
  }

  public final Dimension preferredLayoutSize(Container parent)
  {
    return (_content==null)
      ? new Dimension(100,100)
      : _content.getPreferredSize();
  }

  public final void removeLayoutComponent(Component comp)
  {
    if (comp==_content)
    {
      _content=null;
    }
  }

  private Component _content;

}
