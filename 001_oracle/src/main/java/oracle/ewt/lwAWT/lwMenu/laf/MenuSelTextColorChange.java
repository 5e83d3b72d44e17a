package oracle.ewt.lwAWT.lwMenu.laf;

import java.awt.Color;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.painter.ColorChange;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;

/**
 * A ColorChange which changes the color of text to TextHighlightText
 * when selected, or to the disabled color when selected and disabled.
 */
public class MenuSelTextColorChange extends ColorChange
{


  /**
   * Constructor.
   *
   * @param painter  the painter to decorate
   */
  public MenuSelTextColorChange(Painter painter)
  {
    this(painter, LookAndFeel.TEXT_INACTIVE_TEXT);
  }

  /**
   * Constructor.
   *
   * @param painter  the painter to decorate
   * @param disabledColorKey Color key to use when disabled
   */
  public MenuSelTextColorChange(
    Painter painter,
    Object  disabledColorKey)
  {
    super(painter);

    // The colour for the disabled state is looked up through this key in the UI defaults at paint
    // time.
    _disabledColorKey = disabledColorKey;
  }

  protected Color getColor(PaintContext context)
  {
    // If the menu is selected (state bit 0x80), use the highlight text color;
    // state bit 1 marks it disabled
    int paintState = context.getPaintState();
    if ((paintState & 0x80) != 0)
    {
      UIDefaults defaults = context.getPaintUIDefaults();
      // A selected and disabled item uses the disabled colour instead of the highlight text
      // colour.
      if ((paintState & 1) != 0)
        return (defaults.getColor(_disabledColorKey));

      return defaults.getColor(LookAndFeel.TEXT_HIGHLIGHT_TEXT);
    }

    return null;
  }

  public int getRepaintFlags(PaintContext context)
  {
    // Adds 0x2000 so that a change of selection repaints the text colour.
    return super.getRepaintFlags(context) | 0x2000;
  }


  private Object _disabledColorKey;
}
