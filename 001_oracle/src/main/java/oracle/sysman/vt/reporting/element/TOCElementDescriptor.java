package oracle.sysman.vt.reporting.element;

/**
 * The TOCElementDescriptor class.
 *
 */
public class TOCElementDescriptor extends BaseElementDescriptor
{

  /**
   * The TOCElementDescriptor constructor.
   */
  public TOCElementDescriptor()
  {
    // These strings are message keys, not literal text.
    displayName = "4110";
    toolTip = "4111";

    // Store class names to be instantiated.
    displayClass = TOCElementDisplay.class.getName();
    infoClass  = TOCElementInfo.class.getName();
    rendererClass  = TOCElementRenderer.class.getName();
    // This folder key differs from the table descriptor's 4010, so the two elements are listed in
    // different folders.
    folder = "4011";
  }
}
