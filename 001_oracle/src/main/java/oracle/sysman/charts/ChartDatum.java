package oracle.sysman.charts;

import java.awt.Color;

/** One value of a pie or bar chart: its size, label, color, legend and tool tip. */
public class ChartDatum
{
  private double value;
  private String label;
  private Color color;
  private String legend;
  private String toolTipText;
  /**
   * Set by VectorChartData.add and cleared by remove; while null, setters repaint nothing.
   */
  ChartData data;

  public ChartDatum(double value, String label, Color color)
  {
    this(value, label, color, null);
  }

  public ChartDatum(double value, String label, Color color, String legend)
  {
    this.value = value;
    this.label = label;
    this.color = color;
    this.legend = legend;
  }

  public double getValue()
  {
    return value;
  }

  /** Changes the value; the charts showing it repaint. */
  public void setValue(double value)
  {
    // Repaints every chart built on the data holding this datum.
    this.value = value;
    if (data != null)
      data.fireChanged();
  }

  public String getLabel()
  {
    return label;
  }

  public Color getColor()
  {
    return color;
  }

  public String getLegend()
  {
    return legend;
  }

  /** The tool tip text, or else the legend, or else the label. */
  public String getToolTipText()
  {
    return toolTipText != null ? toolTipText : legend != null ? legend : label;
  }

  public void setToolTipText(String toolTipText)
  {
    this.toolTipText = toolTipText;
    if (data != null)
      data.fireChanged();
  }
}
