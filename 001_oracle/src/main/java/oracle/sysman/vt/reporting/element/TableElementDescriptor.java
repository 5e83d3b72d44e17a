package oracle.sysman.vt.reporting.element;

/**
 * The TableElementDescriptor class.
 *
 */
public class TableElementDescriptor extends BaseElementDescriptor
{

  /**
   * The TableElementDescriptor constructor.
   */
  public TableElementDescriptor()
  {
    // Message keys for the name and tooltip; the Rep subclass reuses the same keys.
    displayName = "4100";
    toolTip = "4101";

    // Store class names to be instantiated.
    displayClass = TableElementDisplay.class.getName();
    infoClass  = TableElementInfo.class.getName();
    rendererClass  = TableElementRenderer.class.getName();
    // Folder key 4010 groups this element apart from the TOC element's 4011.
    folder = "4010";
  }
}
