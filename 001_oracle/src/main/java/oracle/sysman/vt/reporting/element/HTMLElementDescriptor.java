/*
 * Sets the inherited descriptor fields for the HTML element: message keys for its name, tooltip
 * and folder, and the names of its display, info and renderer classes. Each Class is resolved on
 * first use and kept in a static field, and classForName rethrows ClassNotFoundException as
 * NoClassDefFoundError, so the constructor declares no checked exception.
 */
package oracle.sysman.vt.reporting.element;

public class HTMLElementDescriptor extends BaseElementDescriptor
{
  static Class htmlElementDisplayClass;
  static Class htmlElementInfoClass;
  static Class htmlElementRendererClass;
 
  public HTMLElementDescriptor()
  {
    super();

    displayName = "4090";
    toolTip = "4091";
    displayClass = ((htmlElementDisplayClass != null) ? htmlElementDisplayClass : (htmlElementDisplayClass = classForName("oracle.sysman.vt.reporting.element.HTMLElementDisplay"))).getName();
    infoClass = ((htmlElementInfoClass != null) ? htmlElementInfoClass : (htmlElementInfoClass = classForName("oracle.sysman.vt.reporting.element.HTMLElementInfo"))).getName();
    rendererClass = ((htmlElementRendererClass != null) ? htmlElementRendererClass : (htmlElementRendererClass = classForName("oracle.sysman.vt.reporting.element.HTMLElementRenderer"))).getName();
    folder = "4011";
  
  }

  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

} // public class HTMLElementDescriptor extends BaseElementDescriptor
