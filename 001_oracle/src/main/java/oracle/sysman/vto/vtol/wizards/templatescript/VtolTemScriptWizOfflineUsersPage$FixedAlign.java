/*
 * Wraps another painter and centers its output, returning fixed alignment fractions so the paint
 * context never shifts the content.
 */
package oracle.sysman.vto.vtol.wizards.templatescript;

import oracle.ewt.painter.AlignmentPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;

class FixedAlign extends AlignmentPainter
{
  public FixedAlign(VtolTemScriptWizOfflineUsersPage p_oPage, Painter painter)
  {
    super(painter);
    m_oPage = p_oPage;    
  }

  /**
   * A fraction of 0.5 splits the free width evenly, leaving the same gap left and right.
   */
  protected float getAlignmentX(PaintContext context)
  {
    return 0.5f;
  }

  protected float getAlignmentY(PaintContext context)
  {
    return 0.5f; // keeps the components on the same y - level
  }
  
  private final VtolTemScriptWizOfflineUsersPage m_oPage;  
}
