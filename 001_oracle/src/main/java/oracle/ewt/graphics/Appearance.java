/*
 * Holds the paint attributes of one item as plain mutable fields. copy makes a shallow clone, so
 * the copy shares the same Color, Font, BorderPainter and ImmInsets objects with the original.
 * Unset int fields stay 0, which means justify from the reading direction and top vertical
 * justify. getInsets never returns null.
 */
package oracle.ewt.graphics;

import java.awt.Color;
import java.awt.Font;

import oracle.ewt.painter.BorderPainter;
import oracle.ewt.util.ImmInsets;

/**
 * The colours, fonts, justification, insets and border of a painted item (a grid cell, a header
 * item). Horizontal justify: 0 from the reading direction, 1 left, 2 right, 3 centre; vertical
 * justify: 0 top, 1 centre, 2 bottom.
 */
public class Appearance implements Cloneable
{
  public Appearance()
  {
  }

  /**
   * Cannot really fail since the class is Cloneable; InternalError covers the checked exception.
   */
  public Appearance copy()
  {
    try
    {
      return (Appearance)clone();
    }
    catch (CloneNotSupportedException e)
    {
      throw new InternalError();
    }
  }

  public Color getForeground() { return _fg; }
  public void setForeground(Color c) { _fg = c; }
  public Color getBackground() { return _bg; }
  public void setBackground(Color c) { _bg = c; }
  public Color getSelectForeground() { return _selFg; }
  public void setSelectForeground(Color c) { _selFg = c; }
  public Color getSelectBackground() { return _selBg; }
  public void setSelectBackground(Color c) { _selBg = c; }
  public Font getFont() { return _font; }
  public void setFont(Font f) { _font = f; }
  public Font getSelectFont() { return _selFont; }
  public void setSelectFont(Font f) { _selFont = f; }
  public int getHorizontalJustify() { return _hJustify; }
  public void setHorizontalJustify(int j) { _hJustify = j; }
  public int getVerticalJustify() { return _vJustify; }
  public void setVerticalJustify(int j) { _vJustify = j; }
  public int getReadingDirection() { return _reading; }
  public void setReadingDirection(int r) { _reading = r; }
  public BorderPainter getBorderPainter() { return _border; }
  public void setBorderPainter(BorderPainter b) { _border = b; }

  public ImmInsets getInsets()
  {
    // Unset or null insets read as the empty insets, so setInsets(null) resets them.
    return (_insets == null) ? ImmInsets.getEmptyInsets() : _insets;
  }

  public void setInsets(ImmInsets insets)
  {
    _insets = insets;
  }

  private Color _fg, _bg, _selFg, _selBg;
  private Font _font, _selFont;
  /**
   * Default 0: horizontal justify by reading direction, vertical justify top.
   */
  private int _hJustify, _vJustify, _reading;
  private BorderPainter _border;
  private ImmInsets _insets;
}
