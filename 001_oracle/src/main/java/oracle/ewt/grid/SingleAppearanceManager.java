/*
 * Supplies one shared Appearance for every grid cell. It is created lazily from the parent grid
 * UI's default appearance on first use, so the parent must be set first.
 */
package oracle.ewt.grid;

import oracle.ewt.graphics.Appearance;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.plaf.GridUI;

public class SingleAppearanceManager
  extends AbstractAppearanceManager
{
  public Appearance getAppearance()
  {
    // Callers get a copy, so changing it does not affect painting; getCellPaintingAppearance hands
    // out the shared instance itself.
    return _getAppearance().copy();
  }

  public Appearance getCellPaintingAppearance(int col, int row)
  {
    return _getAppearance();
  }

  public void setAppearance(Appearance appearance)
  {
    _appearance = appearance.copy();
  }

  public void setParent(Grid grid)
  {
    super.setParent(grid);
  }

  private Appearance _createAppearance()
  {
    LWComponent comp = getParent();
    GridUI ui = (GridUI) comp.getUI();
    return ui.getDefaultAppearance(comp);
  }

  private Appearance _getAppearance()
  {
    if (_appearance == null)
      _appearance = _createAppearance();
    return _appearance;
  }

  private Appearance _appearance;
}
