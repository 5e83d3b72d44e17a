/*
 * Sets display name and tooltip, and selects RepEachRowElementRenderer as this element's renderer
 * class.
 */
package oracle.sysman.vt.reporting.element;

public class RepEachRowElementDescriptor extends EachRowElementDescriptor
{
  public RepEachRowElementDescriptor()
  {
    displayName = "4070";
    toolTip = "4071";

    rendererClass = RepEachRowElementRenderer.class.getName();
  }
}
