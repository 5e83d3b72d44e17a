package oracle.ewt.painter;

import oracle.ewt.util.ImmInsets;

/**
 * Painter that paints a simple border for a painted component.
 * The borders sizes on each side of the painter are provided
 * when the painter is constructed. The insets for the
 * left will be mapped to the appropriate end depending
 * on reading direction.
*/
public class DirectionalBorderPainter extends AbstractBorderPainter
{
  /**
   * Creates a painter that simply paints a border with the specified
   * dimensions.
   */
  public DirectionalBorderPainter(
    int leadingHorizontalTopInset,
    int topInset,
    int trailingHorizontalBottomInset,
    int bottomInset)
  {
    _init(leadingHorizontalTopInset, topInset, trailingHorizontalBottomInset, bottomInset);
  }


  /**
   * Creates a painter that paints a border with the specified
   * dimensions on the outside of the specified wrapped painter.
   */
  public DirectionalBorderPainter(
    Painter painter,
    int     leadingHorizontalTopInset,
    int     topInset,
    int     trailingHorizontalBottomInset,
    int     bottomInset)
  {
    super(painter);
    _init(leadingHorizontalTopInset, topInset, trailingHorizontalBottomInset, bottomInset);
  }


  /**
   * Creates a painter that paints a border with the specified
   * dimensions on the outside of the specified wrapped painter.
   * <p>
   * The "transparent" parameter is passed on to AbstractBorderPainter.
   */
  public DirectionalBorderPainter(
    Painter painter,
    int     leadingHorizontalTopInset,
    int     topInset,
    int     trailingHorizontalBottomInset,
    int     bottomInset,
    boolean transparent)
  {
    super(painter, transparent);
    _init(leadingHorizontalTopInset, topInset, trailingHorizontalBottomInset, bottomInset);
  }


  /**
   * Built once, on first right-to-left use, from _insets with right and left passed in each
   * other's positions. _insets never changes after construction, so the cached copy stays valid.
   */
  private ImmInsets _getRightToLeftInsets()
  {
    if (_rightToLeftInsets == null)
    {
      final ImmInsets insets = _insets;
      _rightToLeftInsets = new ImmInsets(insets.top,
                                         insets.right,
                                         insets.bottom,
                                         insets.left);
    }

    return _rightToLeftInsets;
  }

  /**
   * The four values go into ImmInsets in the order given, unchanged. The right-to-left form swaps
   * the second and fourth fields when read.
   */
  private void _init(
    int leadingHorizontalTopInset,
    int topInset,
    int trailingHorizontalBottomInset,
    int bottomInset)
  {
    _insets = new ImmInsets(leadingHorizontalTopInset,
                            topInset,
                            trailingHorizontalBottomInset,
                            bottomInset);
  }


  /**
   * Adds flag 0x4000 to the inherited invalidate flags. getRepaintFlags adds the same flag.
   */
  public int getInvalidateFlags(
    PaintContext context)
  {
    return super.getInvalidateFlags(context) | 0x4000;
  }

  protected ImmInsets getOwnInsets(PaintContext context)
  {
    // reading direction 2 is right-to-left
    if (context.getReadingDirection() == 2)
      return _getRightToLeftInsets();
    else
      return _insets;
  }


  public int getRepaintFlags(
    PaintContext context)
  {
    return super.getRepaintFlags(context) | 0x4000;
  }

  /**
   * Returns true when any inset is nonzero, and false only when all four are zero.
   */
  protected boolean isBorderTransparent(
    PaintContext context)
  {
    ImmInsets insets = _insets;
    return (insets.top != 0 ||
            insets.left != 0 ||
            insets.bottom != 0 ||
            insets.right != 0);
  }

  // Core border insets
  private ImmInsets _insets;

  private ImmInsets _rightToLeftInsets;
}
