package oracle.ewt.laf.basic;

import java.awt.Color;

import oracle.ewt.LookAndFeel;
import oracle.ewt.painter.ColorChange;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;

/**
 * Background-interpreting Painter, which determines the background color
 * of the painter based on the current paint state.
 */
public class DisabledBGPainter extends ColorChange
{
  /**
   * Creates a DisabledBGPainter which uses CONTROL_INACTIVE as the
   * background color when disabled.
   * @param background the painter to wrap.
   */
  public DisabledBGPainter(Painter background)
  {
    super(background);
  }

  /**
   * Creates a DisabledBGPainter which also treats the component as
   * disabled when the paint data for the key is Boolean.FALSE.
   * @param background the painter to wrap.
   * @param key the key in the paint data
   *
   */
  public DisabledBGPainter(Painter background, Object key)
  {
    super(background);
    _key = key;
  }
  
  protected Color getColor(PaintContext context)
  {
    int     paintState = context.getPaintState();
    boolean onDisabled = ((paintState & 1) != 0);
    boolean invert = false;
    
    //
    // If the component is not disabled,
    // check the paint data for a false value.
    //
    if (!onDisabled)
    {
      //only use paint data if it is specified
      if (_key != null)
      {
        Object o = context.getPaintData(_key);
        invert = (o instanceof Boolean && ((Boolean)o).booleanValue() == false);
      }
      else
      {
        invert = false;
      }
      onDisabled = invert;
    }

    if (onDisabled)
      return context.getPaintUIDefaults().
             getColor(LookAndFeel.CONTROL_INACTIVE);
    return context.getPaintBackground();
  }

   /**
   * Returns flags indicating how the background should be redrawn as
   * the paintFlags change.
  **/
  public int getRepaintFlags(PaintContext context)
  {
    int repaintFlags = super.getRepaintFlags(context);
    repaintFlags |= 1;
    repaintFlags |= 0x400;
    
    return repaintFlags;
  }
  
  private Object _key;
}
