package oracle.ewt.painter;

import oracle.ewt.util.ImmInsets;

/**
 * Painter that paints a simple border for a painted component.
 * The borders sizes on each side of the painter are provided
 * when the painter is constructed.
*/
public class FixedBorderPainter extends AbstractBorderPainter
{
  /**
   * Creates a painter that simply paints a border with the specified
   * dimensions.
   */
  public FixedBorderPainter(int topInset, int leftInset, int bottomInset,
    int rightInset)
  {
    // fillBorder is true here and in the next two constructors, so their fill insets are empty.
    _init(topInset, leftInset, bottomInset, rightInset, true);
  }


  /**
   * Creates a painter that paints a border with the specified
   * dimensions on the outside of the specified wrapped painter.
   */
  public FixedBorderPainter(Painter painter, int topInset, int leftInset,
    int bottomInset, int rightInset)
  {
    super(painter);
    _init(topInset, leftInset, bottomInset, rightInset, true);
  }


  /**
   * Creates a painter that paints a border with the specified
   * dimensions on the outside of the specified wrapped painter.
   * <p>
   * The "transparent" parameter is passed on to AbstractBorderPainter.
   */
  public FixedBorderPainter(Painter painter, int topInset, int leftInset,
    int bottomInset, int rightInset, boolean transparent)
  {
    super(painter, transparent);
    _init(topInset, leftInset, bottomInset, rightInset, true);
  }


  /**
   * Creates a painter that paints a border with the specified
   * dimensions on the outside of the specified wrapped painter.
   * <p>
   * The "transparent" parameter is passed on to AbstractBorderPainter.
   * <p>
   * The "fillBorder" parameter specifies whether the border area should be
   * filled as well; if so, the fill insets are empty.
   */
  public FixedBorderPainter(Painter painter, int topInset, int leftInset,
    int bottomInset, int rightInset, boolean transparent, boolean fillBorder)
  {
    super(painter, transparent);
    _init(topInset, leftInset, bottomInset, rightInset, fillBorder);
  }


  private void _init(int topInset, int leftInset, int bottomInset,
    int rightInset, boolean fillBorder)
  {
    _insets = new ImmInsets(topInset, leftInset, bottomInset, rightInset);
    _fillBorder = fillBorder;
  }


  /**
   * When filling, the fill insets are empty. Otherwise they equal the border insets, so only the
   * area inside the border is filled.
   */
  protected ImmInsets getOwnFillInsets(PaintContext context)
  {
    return _fillBorder ? ImmInsets.getEmptyInsets() : getOwnInsets(context);
  }


  protected ImmInsets getOwnInsets(PaintContext context)
  {
    return _insets;
  }


  /**
   * Returns true when any inset is nonzero, and false only when all four are zero.
   */
  protected boolean isBorderTransparent(PaintContext context)
  {
    ImmInsets insets = _insets;
    return (insets.top != 0 ||
            insets.left != 0 ||
            insets.bottom != 0 ||
            insets.right != 0);
  }

  // Core border insets
  private ImmInsets _insets;

  // Whether we fill the entire component
  private boolean _fillBorder;
}
