package oracle.ewt.grid;

import oracle.ewt.UIManager;
import oracle.ewt.painter.Painter;

/**
 * The look and feel's painter of a Boolean cell as a check box.
 */
public class CheckPainter
{
  private CheckPainter()
  {
  }

  public static Painter getPainter()
  {
    return UIManager.getPainter("Grid.checkPainter");
  }
}
