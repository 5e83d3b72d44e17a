package oracle.ewt.laf.basic;

import java.awt.Color;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.painter.ColorChange;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;

/**
 * Sets the text color of a selected item (paint state 0x80), the inactive text color if it is
 * also disabled.
 */
public class SelTextColorChange extends ColorChange
{
  public SelTextColorChange(Painter painter)
  {
    super(painter);
  }

  protected Color getColor(PaintContext context)
  {
    int state = context.getPaintState();
    // Unselected items get no color from here.
    if ((state & 0x80) == 0)
      return null;
    UIDefaults defaults = context.getPaintUIDefaults();
    if (defaults == null)
      return null;
    // State bit 1 marks the item disabled.
    return defaults.getColor(((state & 1) != 0) ? LookAndFeel.TEXT_INACTIVE_TEXT
                                                : LookAndFeel.TEXT_HIGHLIGHT_TEXT);
  }

  public int getRepaintFlags(PaintContext context)
  {
    // Adds the selected and disabled state bits the color depends on.
    return super.getRepaintFlags(context) | 0x80 | 1;
  }
}
