package oracle.ewt.painter;

import oracle.ewt.util.ImmInsets;

/**
 * Interface implemented by painters that paint a border.
 * @see FixedBorderPainter, DirectionalBorderPainter
*/
public interface BorderPainter extends Painter
{
  /**
   * Returns the insets for the filled portion of the border.
   *
   * @return ImmInsets The fill insets for the border.
   */
  public ImmInsets getFillInsets(
    PaintContext context);


  /**
   * Returns the insets for the border.
   *
   * @return ImmInsets The border insets.
   */
  public ImmInsets getInsets(
    PaintContext context);
}
