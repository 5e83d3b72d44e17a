package oracle.sysman.vtm.chart;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.graphics.ColorUtils;
import oracle.ewt.painter.AbstractPainter;
import oracle.ewt.painter.PaintContext;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**  
 * A painter that renders a rounded rectangle with a drop shadow
 * as the background of a chart title.
 */
public class VtmTitleBackgroundPainter extends AbstractPainter
{
  /**
   * Colors for the selected and unselected states; the shadow
   * colors are precalculated since that's faster.
   */
  private Color m_selColor = S_SEL_COLOR;
  /**
   * These fields are set from static fields declared below them. Instance fields are set only
   * after class initialization ends, so the statics are already filled in.
   */
  private Color m_selShadow = S_SEL_DARKER;

  private Color m_unselColor = S_NOSEL_COLOR;
  private Color m_unselShadow = S_NOSEL_DARKER;
  
  private final static Color S_NOSEL_COLOR = UIManager.getColor(LookAndFeel.DARK_LOOK);
  /**
   * Both states use the same look-and-feel color. The two-color constructor is what makes them
   * differ.
   */
  private final static Color S_SEL_COLOR = UIManager.getColor(LookAndFeel.DARK_LOOK);
  private final static Color S_NOSEL_DARKER = ColorUtils.darkerShadeColor(S_NOSEL_COLOR);
  private final static Color S_SEL_DARKER = ColorUtils.darkerShadeColor(S_SEL_COLOR);

	private final static int S_SHADOW_SIZE = 2;
  private final static int S_ARC_DIAM = 15;

  public VtmTitleBackgroundPainter() { }

	public VtmTitleBackgroundPainter(Color selColor, Color unselColor)
	{
		m_selColor = selColor;
		m_selShadow = ColorUtils.darkerShadeColor(selColor);
		m_unselColor = unselColor;
		m_unselShadow = ColorUtils.darkerShadeColor(unselColor);
	}

  /**
   * Shared and mutable; returned as is to every caller.
   */
  static Dimension s_minSize = new Dimension();

  public Dimension getMinimumSize(PaintContext paintContext) {
    return s_minSize;
  }

  /**
   * Fill a rounded rectangle with a shadow spanning x, y, width, and height,
   * using the selected colors when paint state bit 0x80 is set.
   */
  public void paint(PaintContext paintContext,
    Graphics g,
    int x, int y,
    int width, int height)
  {
    // The caller's color is put back in finally, even if painting fails.
    Color baseColor = g.getColor();
    try {

      int paintState = paintContext.getPaintState();
      Color fillColor = m_unselColor;
			Color shadowColor = m_unselShadow;

			if ((paintState & 0x80) != 0)
			{
				fillColor = m_selColor;
				shadowColor = m_selShadow;
			}

			g.setColor(shadowColor);
      // The shadow is drawn first and moved by 2 pixels, so the fill drawn next leaves a 2-pixel
      // edge showing on the right and bottom. Example: width 100 gives a fill over x..x+97 and a
      // shadow over x+2..x+99.
      g.fillRoundRect(x + S_SHADOW_SIZE, y + S_SHADOW_SIZE, width - S_SHADOW_SIZE,
				height - S_SHADOW_SIZE, S_ARC_DIAM, S_ARC_DIAM);

      g.setColor(fillColor);
			g.fillRoundRect(x, y, width - S_SHADOW_SIZE, height - S_SHADOW_SIZE, S_ARC_DIAM,
				S_ARC_DIAM);
    }
		catch (Throwable t) {
			VtdUtil.displayErrorBox(t, VtmMessage.formatMessage("0077"));
    }
		finally {
    	g.setColor(baseColor);
    }
  }
}
