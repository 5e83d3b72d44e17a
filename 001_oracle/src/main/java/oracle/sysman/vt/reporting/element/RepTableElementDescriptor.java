/*
 * Sets display name and tooltip, and selects RepTableElementRenderer as this element's renderer
 * class.
 */
package oracle.sysman.vt.reporting.element;

public class RepTableElementDescriptor extends TableElementDescriptor
{
  public RepTableElementDescriptor()
  {
    displayName = "4100";
    toolTip = "4101";

    rendererClass = RepTableElementRenderer.class.getName();
  }
}
