package oracle.ewt.lwAWT.lwMenu.laf;

import java.awt.Color;

import oracle.ewt.LookAndFeel;
import oracle.ewt.painter.ColorChange;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;

/**
 * A ColorChange that fills with the text highlight color when selected
 * in a menu.
 */
public class MenuSelColorChange extends ColorChange
{

  /**
   * Constructor.
   *
   * @param painter  the painter to decorate
   */
  public MenuSelColorChange(Painter painter)
  {
    super(painter);
  }

  /**
   * Returns null when the item is not selected.
   */
  protected Color getColor(PaintContext context)
  {
    // If the menu is selected (state bit 0x80), use the text highlight color
    if ((context.getPaintState() & 0x80) != 0)
    {
      return context.getPaintUIDefaults().getColor(
                                  LookAndFeel.TEXT_HIGHLIGHT);
    }

    return null;
  }

  public int getRepaintFlags(PaintContext context)
  {
    // Adds flag 0x2000 so that a change in the item's state repaints the highlight fill.
    return super.getRepaintFlags(context) | 0x2000;
  }
}
