package oracle.ewt.laf.basic;

import oracle.ewt.painter.TruncatingTextPainter;

/**
 * Paints the label of a tab, cut short with an ellipsis when the tab is too narrow.
 */
public class TabTextPainter extends TruncatingTextPainter
{
  /**
   * All painting comes from TruncatingTextPainter.
   */
  public TabTextPainter()
  {
  }
}
