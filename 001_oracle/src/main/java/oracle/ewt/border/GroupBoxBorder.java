/*
 * Draws a frame border whose top edge runs through the middle of a title. The font comes from the
 * BorderManager, which is first recorded during painting. Until then, no metrics exist, so insets
 * and painting act like a plain frame. Once a manager is recorded, it is notified so that the
 * insets are computed again with the title's height.
 */
package oracle.ewt.border;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;

import oracle.ewt.graphics.frame.FramePainter;

/**
 * A frame border with a title drawn over its top edge, as around a group of controls.
 */
public class GroupBoxBorder extends FrameBorder
{
  public GroupBoxBorder(String title, FramePainter painter, int thickness)
  {
    super(thickness, painter);
    _title = title;
  }

  public String getTitle()
  {
    return _title;
  }

  protected Insets getBorderInsets()
  {
    Insets in = super.getBorderInsets();
    FontMetrics fm = _getMetrics();

    // The top inset grows only to fit the title. With thickness 2 and a font height of 15, top
    // becomes 15 while the other sides stay 2.
    if (_title != null && fm != null)
      in.top = Math.max(in.top, fm.getHeight());

    return in;
  }

  protected void paintBorder(Graphics g, int x, int y, int width, int height,
                             BorderManager manager)
  {
    if (_manager == null && manager != null)
    {
      // the title's height joins the insets once the manager gives the font
      _manager = manager;
      // Recorded once: later calls keep the first manager, and it also supplies the font for
      // _getMetrics.
      manager.borderResizeNotify();
    }

    FontMetrics fm = _getMetrics();

    if (_title == null || fm == null)
    {
      super.paintBorder(g, x, y, width, height, manager);
      return;
    }

    // With font height 15, half is 7, so the frame starts 7 pixels down and 7 pixels shorter, and
    // its top edge crosses the title's middle.
    int half = fm.getHeight() / 2;
    super.paintBorder(g, x, y + half, width, height - half, manager);

    int tx = x + _TITLE_INDENT;
    // The filled box is 2 pixels wider than the text on each side, because the text is drawn at tx
    // + 2.
    int tw = fm.stringWidth(_title) + 4;
    Color bg = manager.getBorderBackground();
    Color fg = manager.getBorderForeground();

    g.setColor((bg != null) ? bg : Color.lightGray);
    // Filling the box in the background color hides the frame's edge behind the title.
    g.fillRect(tx, y, tw, fm.getHeight());
    g.setColor((fg != null) ? fg : Color.black);
    g.setFont(manager.getFont());
    g.drawString(_title, tx + 2, y + fm.getAscent());
  }

  private FontMetrics _getMetrics()
  {
    if (_manager == null)
      return null;

    Font f = _manager.getFont();
    return (f == null) ? null : _manager.getFontMetrics(f);
  }

  private String _title;
  private BorderManager _manager;

  private static final int _TITLE_INDENT = 8;
}
