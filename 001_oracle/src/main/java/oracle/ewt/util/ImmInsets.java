package oracle.ewt.util;

import java.awt.Insets;

/**
 * Insets that are not to be changed once made, so one instance can be shared; the empty insets
 * are one shared instance, which callers compare by reference.
 */
public class ImmInsets extends Insets
{
  public ImmInsets(int top, int left, int bottom, int right)
  {
    super(top, left, bottom, right);
  }

  public ImmInsets(Insets insets)
  {
    // Takes the four values. Later changes to insets do not reach this object.
    this(insets.top, insets.left, insets.bottom, insets.right);
  }

  /** A plain Insets copy the caller may change. */
  public Insets toInsets()
  {
    return new Insets(top, left, bottom, right);
  }

  /**
   * Always the same instance, so == against it works.
   */
  public static ImmInsets getEmptyInsets()
  {
    return _EMPTY;
  }

  private static final ImmInsets _EMPTY = new ImmInsets(0, 0, 0, 0);
}
