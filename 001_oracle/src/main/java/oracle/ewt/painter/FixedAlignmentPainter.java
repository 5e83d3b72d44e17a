package oracle.ewt.painter;

/**
 * A painter with a fixed alignment value
 * that paints itself into an interior.
 * @see Painter
 * @see AlignmentPainter
 * @see PaintContext
*/
public class FixedAlignmentPainter extends AlignmentPainter
{
  public FixedAlignmentPainter(Painter painter)
  {
    // An alignment of 0.5 on both axes centers the wrapped painter.
    this(painter, 0.5F, 0.5F);
  }


  public FixedAlignmentPainter(Painter painter, float xAlign, float yAlign)
  {
    super(painter);
    _xAlign = xAlign;
    _yAlign = yAlign;
  }


  protected float getAlignmentX(PaintContext context)
  {
    return _xAlign;
  }


  protected float getAlignmentY(PaintContext context)
  {
    return _yAlign;
  }


  /**
   * 0x1800 is the pair of bits AlignmentPainter adds (0x800 | 0x1000). They are removed because
   * the alignment never changes.
   */
  public int getRepaintFlags(PaintContext context)
  {
    // alignment is fixed, so interior alignment changes don't matter
    return (super.getRepaintFlags(context) &
      ~0x1800);
  }

  private float _xAlign;
  private float _yAlign;
}
