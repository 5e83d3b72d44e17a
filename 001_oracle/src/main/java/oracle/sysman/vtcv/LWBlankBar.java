package oracle.sysman.vtcv;

import java.awt.Dimension;

import oracle.ewt.lwAWT.LWComponent;

/** An empty bar of a set width that keeps the grid's columns in line with the header. */
class LWBlankBar extends LWComponent
{
  private int m_width;

  void setPreferredWidth(int width)
  {
    m_width = width;
    // Invalidates so the container lays out again with the new width.
    invalidate();
  }

  public Dimension getPreferredSize()
  {
    return new Dimension(m_width, 0);
  }
}
