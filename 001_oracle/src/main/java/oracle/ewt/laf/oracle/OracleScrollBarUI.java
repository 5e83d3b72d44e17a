/*
 * Hands out painters for each part of a scrollbar: track, block track, thumb, and the two arrow
 * buttons. Thumb and track painters are static, built once when the class loads and shared by
 * every scrollbar. Arrow painters are fetched from the component's UIDefaults under a key picked
 * by orientation: left/right for horizontal bars, up/down for vertical ones. instantiate is a
 * factory for the arrow-related keys. A "...ScrollPainter" key yields an ImageSetPainter over the
 * image set stored under the matching "...ScrollSet" key. That "...ScrollSet" key in turn yields
 * an ImageStrip cut from the "...ScrollStrip" image.
 */
package oracle.ewt.laf.oracle;

import oracle.ewt.UIDefaults;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWScrollbar;
import oracle.ewt.painter.FGBGColorChange;
import oracle.ewt.painter.ImageSetPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.ScrollBarUI;

//---------------------------------------------------------------------
public class OracleScrollBarUI extends OracleComponentUI
  implements ScrollBarUI
{
  // ---------------------------------------------------------------------
  public OracleScrollBarUI(LWComponent target)
  {
    super(target);
  }


// ---------------------------------------------------------------------
//  ScrollBarUI Implementation
// ---------------------------------------------------------------------

  private boolean _isHorizontal(LWComponent source)
  {
    // Orientation value 0 is treated as horizontal and any other value as vertical. The cast
    // requires source to be an LWScrollbar.
    return ((LWScrollbar)source).getOrientation() == 0;
  }

  public Painter getBlockTrackPainter(LWComponent source)
  {
    // One shared block-track painter serves both orientations.
    return _sBlockTrackPainter;
  }

  public Painter getDecrementPainter(LWComponent source)
  {
    // Decrement is the left arrow on a horizontal bar and the up arrow on a vertical one.
    String key = _isHorizontal(source) ? "LeftScrollPainter" :
      "UpScrollPainter";

    return getUIDefaults(source).getPainter(key);
  }

  public Painter getIncrementPainter(LWComponent source)
  {
    // Increment is the right arrow on a horizontal bar and the down arrow on a vertical one.
    String key = _isHorizontal(source) ? "RightScrollPainter" :
      "DownScrollPainter";

    return getUIDefaults(source).getPainter(key);
  }

  public Painter getThumbDragPainter(LWComponent source)
  {
    // No separate drag look: a dragged thumb is painted exactly like a resting one.
    return getThumbPainter(source);
  }

  public Painter getThumbPainter(LWComponent source)
  {
    // Picks the horizontal or vertical shared thumb painter, so only the orientation changes the
    // thumb's look.
    return _isHorizontal(source) ? _sHThumbPainter : _sVThumbPainter;
  }

  public Painter getTrackPainter(LWComponent source)
  {
    return _sTrackPainter;
  }


// ---------------------------------------------------------------------
//  Instantiation
// ---------------------------------------------------------------------

  // Image states available in the scroll arrow strips.
  private static final int _IMAGE_MASK = 0x1 | 0x2 | 0x4;

  // ---------------------------------------------------------------------
  public static Object instantiate(UIDefaults defaults,
                                   Object     key,
                                   String     className)
  {
    // UP
    if (key.equals("UpScrollPainter"))
    {
      // Painter keys resolve through defaults.getImageSet, so building this painter also triggers
      // the lookup of the matching "UpScrollSet" entry.
      return new ImageSetPainter(defaults.getImageSet("UpScrollSet"));
    }
    else if (key.equals("UpScrollSet"))
    {
      // The strip image is split into the states selected by _IMAGE_MASK.
      return new ImageStrip(defaults.getImage("UpScrollStrip"), _IMAGE_MASK);
    }
    // DOWN
    else if (key.equals("DownScrollPainter"))
    {
      return new ImageSetPainter(defaults.getImageSet("DownScrollSet"));
    }
    else if (key.equals("DownScrollSet"))
    {
      return new ImageStrip(defaults.getImage("DownScrollStrip"),
                                    _IMAGE_MASK);
    }
    // RIGHT
    else if (key.equals("RightScrollPainter"))
    {
      return new ImageSetPainter(defaults.getImageSet("RightScrollSet"));
    }
    else if (key.equals("RightScrollSet"))
    {
      return new ImageStrip(defaults.getImage("RightScrollStrip"),
                                    _IMAGE_MASK);
    }
    // LEFT
    else if (key.equals("LeftScrollPainter"))
    {
      return new ImageSetPainter(defaults.getImageSet("LeftScrollSet"));
    }
    else if (key.equals("LeftScrollSet"))
    {
      return new ImageStrip(defaults.getImage("LeftScrollStrip"),
                                    _IMAGE_MASK);
    }
    else
    {
      // Any key not listed above yields null.
      return null;
    }
  }


// ---------------------------------------------------------------------
//  Data Members
// ---------------------------------------------------------------------

  // Thumb painters.
  private static Painter _sHThumbPainter =
    new OracleThumbPainter(true);
  /**
   * Built with false and returned for vertical scrollbars, while the true-built instance above is
   * returned for horizontal ones.
   */
  private static Painter _sVThumbPainter =
    new OracleThumbPainter(false);

  // Track painters.
  private static Painter _sTrackPainter =
    new FGBGColorChange(OracleUIUtils.getFilledRectanglePainter(),
                               false);

  /**
   * Wraps the same filled-rectangle painter as the normal track, differing only in the true flag
   * passed to FGBGColorChange.
   */
  private static Painter _sBlockTrackPainter =
    new FGBGColorChange(OracleUIUtils.getFilledRectanglePainter(),
                               true);
}
