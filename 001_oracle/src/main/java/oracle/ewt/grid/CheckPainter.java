package oracle.ewt.grid;

import oracle.ewt.UIManager;
import oracle.ewt.painter.AbstractWrappingPainter;

/**
 * The look and feel's painter of a Boolean cell as a check box.
 */
public class CheckPainter extends AbstractWrappingPainter
{
  /**
   * Each getPainter call returns a new painter wrapping the look and feel's current check painter.
   */
  private CheckPainter()
  {
    super(UIManager.getPainter("Grid.checkPainter"));
  }

  public static CheckPainter getPainter()
  {
    return new CheckPainter();
  }
}
