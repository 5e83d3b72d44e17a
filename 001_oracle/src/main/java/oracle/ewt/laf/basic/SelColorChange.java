package oracle.ewt.laf.basic;

import java.awt.Color;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.painter.ColorChange;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;

/**
 * Sets the selection color for a selected item (paint state 0x80): the highlight while the
 * component has the focus (0x20), the secondary highlight otherwise.
 */
public class SelColorChange extends ColorChange
{
  public SelColorChange(Painter painter)
  {
    this(painter, true);
  }

  /**
   * With secondaryWhenUnfocused, a selection painted without the focus (paint state 0x20) takes
   * the secondary highlight colour; otherwise it always takes the highlight colour.
   */
  public SelColorChange(Painter painter, boolean secondaryWhenUnfocused)
  {
    super(painter);
    _secondary = secondaryWhenUnfocused;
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
    // The highlight is used while focused, or always when secondaryWhenUnfocused is false.
    return defaults.getColor(((state & 0x20) != 0 || !_secondary) ? LookAndFeel.TEXT_HIGHLIGHT
                                                   : LookAndFeel.SECONDARY_TEXT_HIGHLIGHT);
  }

  public int getRepaintFlags(PaintContext context)
  {
    // Adds the selected and focused state bits, since the color depends on both.
    return super.getRepaintFlags(context) | 0x80 | 0x20;
  }

  private boolean _secondary;
}
