package oracle.bali.jle.geom;

/**
 * A transform that can be changed: scaling and translation.
 */
public class AffineTransform extends ImmTransform
{
  public AffineTransform()
  {
  }

  public AffineTransform(ImmTransform t)
  {
    super(t.getScaleX(), t.getScaleY(), t.getTranslateX(), t.getTranslateY());
  }

  public AffineTransform(double scaleX, double scaleY, double translateX, double translateY)
  {
    super(scaleX, scaleY, translateX, translateY);
  }

  /**
   * Applies a scaling before this transform.
   */
  public void scale(double sx, double sy)
  {
    // Only the scale changes, so the translation already set is not multiplied.
    _sx *= sx;
    _sy *= sy;
  }

  /**
   * Applies a translation (in this transform's source space) before this transform.
   */
  public void translate(double dx, double dy)
  {
    // The offset is scaled first: with scale 2, translate(3, 0) adds 6, so x = 0 maps to (0 + 3) *
    // 2 = 6.
    _tx += dx * _sx;
    _ty += dy * _sy;
  }
}
