/*
 * Fills the inherited descriptor fields for the GIF element: message keys for its name, tooltip
 * and folder, and the class names of its display, info and renderer classes. Each Class is looked
 * up once and cached in a static field; classForName turns a missing class into
 * NoClassDefFoundError, so the constructor throws an unchecked error rather than a checked
 * exception.
 */
package oracle.sysman.vt.reporting.element;

public class GifElementDescriptor extends BaseElementDescriptor
{
  static Class gifElementDisplayClass;
  static Class gifElementInfoClass;
  static Class gifElementRendererClass;
 
  public GifElementDescriptor()
  {
    super();

    displayName = "4080";
    toolTip = "4081";
   
    displayClass = ((gifElementDisplayClass != null) ? gifElementDisplayClass : (gifElementDisplayClass = classForName("oracle.sysman.vt.reporting.element.GifElementDisplay"))).getName();
    infoClass = ((gifElementInfoClass != null) ? gifElementInfoClass : (gifElementInfoClass = classForName("oracle.sysman.vt.reporting.element.GifElementInfo"))).getName();
    rendererClass = ((gifElementRendererClass != null) ? gifElementRendererClass : (gifElementRendererClass = classForName("oracle.sysman.vt.reporting.element.GifElementRenderer"))).getName();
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

} // public class GifElementDescriptor extends BaseElementDescriptor
