package oracle.sysman.vto.vtoIcache;

import java.awt.Color;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.painter.ColorChange;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;

/**
 * A ColorChange that uses the inactive text color when the paint state is disabled, and the
 * normal text color otherwise.
 */
class EnabledColorChange extends ColorChange
{
  public EnabledColorChange(Painter painter)
  {
    super(painter);
  }

  protected java.awt.Color getColor(PaintContext context)
  {
    Color color;
    int state = context.getPaintState();
    UIDefaults uid = context.getPaintUIDefaults();

    // bit 1 of the paint state marks the disabled state
    if ((state & 1) != 0)
    {
      color = uid.getColor(LookAndFeel.TEXT_INACTIVE_TEXT);
    }
    else
    {
      color = uid.getColor(LookAndFeel.TEXT_TEXT);
    }

    return color;
  }
}
