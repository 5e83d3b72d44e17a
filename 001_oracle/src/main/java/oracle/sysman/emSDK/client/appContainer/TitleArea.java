package oracle.sysman.emSDK.client.appContainer;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Image;

import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;

/**
 * The area above the application's content: the menu bar, title components on the west
 * and images on the east.
 */
class TitleArea extends LWContainer
{
  private LWContainer m_west = new LWContainer(new FlowLayout(FlowLayout.LEFT, 0, 0));
  private LWContainer m_east = new LWContainer(new FlowLayout(FlowLayout.RIGHT, 0, 0));
  /**
   * The spacer from addWestSpacer goes on this row's west.
   */
  private LWContainer m_title = new LWContainer(new BorderLayout());

  public TitleArea(LWMenuBar menuBar)
  {
    setLayout(new BorderLayout());
    if (menuBar != null)
      add(menuBar, BorderLayout.NORTH);
    m_title.add(m_west, BorderLayout.CENTER);
    m_title.add(m_east, BorderLayout.EAST);
    add(m_title, BorderLayout.CENTER);
  }

  public void addWest(Component c)
  {
    m_west.add(c);
  }

  public void addEast(Image img)
  {
    // Images line up on the right in the order they are added.
    m_east.add(new ImageCanvas(img));
  }

  /**
   * Keeps a gap on the west as wide as the given component while it is visible, so that the
   * title lines up with the content beside it.
   */
  public void addWestSpacer(final Component c)
  {
    m_title.add(new LWComponent() {
      public Dimension getPreferredSize()
      {
        // Asked on every layout, so hiding c closes the gap at the next layout; height 0 leaves
        // the row height to the others.
        return new Dimension(c.isVisible() ? c.getPreferredSize().width : 0, 0);
      }
    }, BorderLayout.WEST);
  }
}
