package oracle.sysman.vtcConsole.vtcd;

import java.awt.Container;
import java.awt.Image;
import java.awt.image.ImageObserver;

/** Lays the page out again once its image has loaded, so the image spans the page's width. */
class FullWidthImageObserver implements ImageObserver
{
  private Container m_panel;

  FullWidthImageObserver(Image img, Container panel)
  {
    m_panel = panel;
    // getWidth returns -1 while the width is unknown and registers this observer, so the relayout
    // then comes from imageUpdate.
    if (img != null && img.getWidth(this) >= 0)
      relayout();
  }

  public boolean imageUpdate(Image img, int flags, int x, int y, int width, int height)
  {
    if ((flags & (WIDTH | ALLBITS)) != 0)
      relayout();
    // Returns false once all bits have arrived or loading failed, which ends the updates.
    return (flags & (ALLBITS | ABORT | ERROR)) == 0;
  }

  private void relayout()
  {
    m_panel.invalidate();
    m_panel.validate();
    m_panel.repaint();
  }
}
