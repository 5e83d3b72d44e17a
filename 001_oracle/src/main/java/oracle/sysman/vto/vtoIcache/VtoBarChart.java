package oracle.sysman.vto.vtoIcache;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;

import oracle.ewt.lwAWT.LWComponent;

/**
 * Horizontal bar showing numerator over denominator, with the numerator printed over the bar.
 */
public class VtoBarChart extends LWComponent
{
  private java.text.DecimalFormat m_df;

  private int m_border = 1;

  private Color m_sizeBarColor = new Color(0, 128, 128);

  private Color m_usedBarColor = Color.magenta;

  private double m_denominator;

  private double m_numerator;

  private Color m_usedStringColor = Color.white;

  private String m_toolTipMsgId;

  public VtoBarChart(double numerator, double denominator, String toolTipMsgId)
  {
    m_df = new java.text.DecimalFormat("##,###,##0.000");
    m_toolTipMsgId = toolTipMsgId;
    setNumerator(numerator);
    setDenominator(denominator);
  }

  public VtoBarChart(String toolTipMsgId)
  {
    m_df = new java.text.DecimalFormat("##,###,##0.000");
    m_toolTipMsgId = toolTipMsgId;
  }

  /**
   * Returns the ratio of numerator to denominator
   */
  private double getFraction()
  {
    // Clamped to the range 0 to 1: a numerator above the denominator gives 1, and a denominator of
    // zero or below gives 0 to avoid dividing by it. A negative numerator with a positive
    // denominator still gives a negative ratio.
    double frac;

    if (m_numerator > m_denominator)
    {
      frac = 1.0;
    }
    else if (m_denominator <= 0.0 + Double.MIN_VALUE)
    {
      frac = 0f;
    }
    else
    {
      frac = m_numerator / m_denominator;
    }

    return frac;
  }

  /**
   * @see oracle.ewt.lwAWT.LWComponent#paintInterior
   */
  public void paintInterior(java.awt.Graphics g)
  {
    int x = 0;
    int y = 0;

    Dimension dim = this.getSize();
    int width = dim.width;
    int height = dim.height;
    double frac = getFraction();
    String usedStr = m_df.format(m_numerator);

    FontMetrics fontMetrics = g.getFontMetrics();
    int ascent = fontMetrics.getAscent();

    // backgroud of full rect
    g.setColor(m_sizeBarColor);
    g.fillRect(x, y, width, height);

    // background of partially filled rect
    g.setColor(m_usedBarColor);
    // Inner bar width is frac times the width less both borders; for example frac 0.5, width 102
    // and border 1 give 50 pixels.
    g.fillRect(x + m_border, y + m_border, (int) (frac * (width - (2 * m_border))),
        height - (2 * m_border));

    // overlay the formatted numerator string
    g.setColor(m_usedStringColor);
    // Drawn at the ascent so the text top lines up with the top edge; it is not clipped to the
    // bar.
    g.drawString(usedStr, x + m_border, y + ascent);
  }

  /**
   * Set the border, in pixels, of the bar chart. Defaults to 1.
   * 
   * @param pad the number of pixels on each edge to pad in.
   */
  public void setBorder(int pad)
  {
    m_border = pad;
  }

  /**
   * Set the colors of the bar chart. On top of this, viewer is free to set the background and
   * foreground colors, which should match the chart background and string colors respectively.
   * 
   * @param sizeBarColor the background of the bar chart, perhaps proportional to the total size
   * @param usedBarColor the color of the bar on top of the background color for the portion of size
   *          used
   * @param usedStringColor the color of the string painted on top of the used bar
   */
  public void setColors(Color sizeBarColor, Color usedBarColor, Color usedStringColor)
  {
    m_sizeBarColor = sizeBarColor;
    m_usedBarColor = usedBarColor;
    m_usedStringColor = usedStringColor;
  }

  /**
   * Use this decimal format format the numerator on the bar chart. Defaults to "##,###,##0.000".
   * 
   * @param pattern a pattern to pass to the DecimalFormat constructor
   */
  public void setDecimalFormat(String pattern)
  {
    // Later values are formatted with the new pattern, but the tool tip is not refreshed.
    m_df = new java.text.DecimalFormat(pattern);
  }

  /**
   * Sets the denominator, i.e. the total
   */
  public void setDenominator(double d)
  {
    // Each setter refreshes the tool tip, so in the two-argument constructor the first refresh
    // uses a denominator of 0 and shows 0 percent until the denominator is set.
    m_denominator = d;
    updateToolTip();
  }

  /**
   * Sets the numerator
   */
  public void setNumerator(double d)
  {
    m_numerator = d;
    updateToolTip();
  }

  private void updateToolTip()
  {
    // update the tool tip
    double percent = getFraction() * 100.0;
    // Rounds to two decimal places; for example 33.3333 becomes 33.33.
    percent = Math.rint(percent * 100.0) / 100.0;
    Object[] params = { new Double(percent) };
    setToolTipValue(VtoMessage.getMessage(m_toolTipMsgId, params));
  }
}
