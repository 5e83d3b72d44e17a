/*
 * Sets display name and tooltip, and selects RepChartElementRenderer as this element's renderer
 * class.
 */
package oracle.sysman.vt.reporting.element;

public class RepChartElementDescriptor extends ChartElementDescriptor
{
  public RepChartElementDescriptor()
  {
    displayName = "4050";
    toolTip = "4051";

    rendererClass = RepChartElementRenderer.class.getName();
  }
}
