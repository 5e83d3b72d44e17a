/*
 * Provides the borders and the logo painter for an MDI root pane. The toolbar and status bar
 * borders are fixed-inset painters created on first request and then shared through static fields.
 * The desktop border is a private singleton that draws one-pixel lines at the top and bottom. The
 * logo painter is looked up in the UI defaults, and the static instantiate method builds the
 * object for that same key. installUI clears the scroll box border and uninstallUI puts a default
 * back, so the two calls pair up.
 */
package oracle.ewt.laf.oracle;

import java.awt.Color;
import java.awt.Graphics;

import oracle.ewt.UIDefaults;
import oracle.ewt.graphics.SynthesizingImageSet;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwWindow.MDIRootPane;
import oracle.ewt.painter.AbstractBorderPainter;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.ImageSetPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.MDIRootPaneUI;
import oracle.ewt.util.ImmInsets;

public class OracleMDIRootPaneUI extends OracleComponentUI
  implements MDIRootPaneUI
{
  public OracleMDIRootPaneUI(LWComponent c)
  {
    super(c);
  }

  /**
   * Depends on the defaults resolving "MDIRootPane.LogoPainter"; instantiate below returns a
   * painter for exactly that key.
   */
  public Painter getDefaultLogoPainter(LWComponent c)
  {
    UIDefaults uidefaults = getUIDefaults(c);
    return uidefaults.getPainter("MDIRootPane.LogoPainter");
  }

  public BorderPainter getDesktopBorder(LWComponent mdirootpane)
  {
    return DesktopBorder.getInstance();
  }

  public BorderPainter getHorizontalToolBarBorder(LWComponent c)
  {
    // Created once, then shared by every root pane; the same lazy pattern is used for the status
    // bar and vertical toolbar borders.
    if (_sHorzToolBarBorder == null)
    {
      _sHorzToolBarBorder = new FixedBorderPainter(0, 4, 4, 4);
    }
    
    return _sHorzToolBarBorder;
  }

  public BorderPainter getStatusBarBorder(LWComponent mdirootpane)
  {
    if (_sStatusBarBorder == null)
    {
      _sStatusBarBorder = new FixedBorderPainter(4, 4, 4, 4);
    }
    
    return _sStatusBarBorder;
  }

  public BorderPainter getVerticalToolBarBorder(LWComponent c)
  {
    if (_sVertToolBarBorder == null)
    {
      _sVertToolBarBorder = new FixedBorderPainter(4, 1, 4, 1);
    }
    
    return _sVertToolBarBorder;
  }

  /**
   * The cast requires c to be an MDIRootPane; any other component throws ClassCastException after
   * super.installUI has already run.
   */
  public void installUI(LWComponent c)
  {
    super.installUI(c);
    ((MDIRootPane) c).getScrollBox().setBorderPainter(null);
  }

  /**
   * Returns the padded logo image painter only for the key "MDIRootPane.LogoPainter" and null for
   * any other key. o must not be null because equals is called on it, and s is not read.
   */
  public static Object instantiate(UIDefaults uidefaults, Object o, String s)
  {
    if (o.equals("MDIRootPane.LogoPainter"))
    {
      return new FixedBorderPainter(
          new ImageSetPainter(
          new SynthesizingImageSet(uidefaults.getImage("MDIRootPane.Logo"))),
          4, 4, 4, 4);
    }
    
    return null;
  }

  /**
   * Sets LWComponent.DEFAULT_BORDERPAINTER rather than any border the scroll box had before
   * installUI cleared it.
   */
  public void uninstallUI(LWComponent c)
  {
    super.uninstallUI(c);
    ((MDIRootPane) c).getScrollBox().setBorderPainter(LWComponent.DEFAULT_BORDERPAINTER);
  }
  
  /**
   * Holds no per-component state, so one lazily created instance serves every desktop. Its insets
   * of (1,0,1,0) reserve exactly the two rows that paintBorder fills.
   */
  private static final class DesktopBorder extends AbstractBorderPainter
  {
    public static DesktopBorder getInstance()
    {
      if (_sInstance == null)
      {
        _sInstance = new DesktopBorder();
      }
      
      return _sInstance;
    }

    protected ImmInsets getOwnInsets(PaintContext paintcontext)
    {
      return _BORDER_INSETS;
    }

    /**
     * Opaque, because paintBorder covers the whole inset area: one full-width row at the top and
     * one at the bottom.
     */
    protected boolean isBorderTransparent(PaintContext paintcontext)
    {
      return false;
    }

    protected void paintBorder(PaintContext paintcontext, Graphics g, int x, int y, 
      int width, int height)
    {
      Color oldColor = g.getColor();
      // max_x and max_y are the last pixels inside the box; for x=0 and width=100, each line runs
      // from 0 to 99.
      int max_x = x + width - 1;
      int max_y = y + height - 1;
      g.setColor(Color.black);
      g.drawLine(x, y, max_x, y);
      UIDefaults uidefaults = paintcontext.getPaintUIDefaults();
      // The bottom line takes a scheme color from the paint context's defaults, so it follows the
      // active color scheme. The original Graphics color is restored afterwards.
      g.setColor(uidefaults.getColor(OracleColorScheme.CONTROL_LT_HIGHLIGHT_VERY_DARK));
      g.drawLine(x, max_y, max_x, max_y);
      g.setColor(oldColor);
    }

    private static DesktopBorder _sInstance;
    private static final ImmInsets _BORDER_INSETS = new ImmInsets(1, 0, 1, 0);
  }

  private static BorderPainter _sStatusBarBorder;
  private static BorderPainter _sHorzToolBarBorder;
  private static BorderPainter _sVertToolBarBorder;
}
