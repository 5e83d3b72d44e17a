package oracle.ewt.border;

import java.awt.Graphics;
import java.awt.Insets;

/**
 * An empty border: just room of the given sizes around the component.
 */
public class MarginBorder extends Border
{
  public MarginBorder(int top, int left, int bottom, int right)
  {
    _insets = new Insets(top, left, bottom, right);
  }

  protected Insets getBorderInsets()
  {
    // A clone, so a caller changing the returned insets leaves the margin as it was.
    return (Insets) _insets.clone();
  }

  /**
   * Nothing is painted. Whatever lies beneath shows through the margin.
   */
  protected void paintBorder(Graphics g, int x, int y, int width, int height,
                             BorderManager manager)
  {
  }

  private final Insets _insets;
}
