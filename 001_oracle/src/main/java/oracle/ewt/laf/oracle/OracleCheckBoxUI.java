/*
 * Builds check box painters on demand through UIDefaults keys. The component painter is made from
 * the "CheckBoxPainter" entry, which is made from the "checkboxSet" image set, which is cut from
 * the "checkboxStrip" image. Each link in that chain is fetched through uiDefaults.
 */
package oracle.ewt.laf.oracle;

import oracle.ewt.UIDefaults;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.ImageSetPainter;

/**
   This is the Oracle look and feel check box class.
   <p>
 */
public class OracleCheckBoxUI
  extends OracleToggleButtonUI
{
  //-------------------------------------------------------------------------
  //
  //   PUBLIC INTERFACE
  //
  //-------------------------------------------------------------------------

  /**
     Constructor

     @param     component        the component which uses this laf
   */
  public OracleCheckBoxUI(
    LWComponent  component
    )
  {
    super(component);
  }

  //-------------------------------------------------------------------------
  //
  //   Instantiating UIDefaults on demand
  //
  //-------------------------------------------------------------------------

  public static Object instantiate(
    UIDefaults uiDefaults,
    Object     key,
    String     className
    )
  {
    // Checks keys one at a time; a request for one object fetches the next key in the chain from
    // uiDefaults.
    if (key.equals("CheckBoxPainter"))
    {
      return new ImageSetPainter(uiDefaults.getImageSet("checkboxSet"));
    }

    if (key.equals("checkboxSet"))
    {
      return new ImageStrip(uiDefaults.getImage("checkboxStrip"), 15);
    }

    if (key.equals("CheckBoxComponentPainter"))
    {
      return createComponentPainter(uiDefaults.getPainter("CheckBoxPainter"));
    }

    // Any key not handled above yields null.
    return null;
  }

  //-------------------------------------------------------------------------

  protected String getComponentPainterKeyName()
  {
    // Names the same key that instantiate handles for the component painter.
    return "CheckBoxComponentPainter";
  }

  protected String getPainterKeyName()
  {
    return "CheckBoxPainter";
  }
}
