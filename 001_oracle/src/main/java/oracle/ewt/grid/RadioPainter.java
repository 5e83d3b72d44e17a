package oracle.ewt.grid;

import oracle.ewt.UIManager;
import oracle.ewt.painter.Painter;

/**
 * The look and feel's painter of a Boolean cell as a radio button.
 */
public class RadioPainter
{
  private RadioPainter()
  {
  }

  /**
   * Looked up under Grid.radioPainter on each call; nothing is cached here.
   */
  public static Painter getPainter()
  {
    return UIManager.getPainter("Grid.radioPainter");
  }
}
