/*
 * Reuses the toggle button UI for radio buttons by returning radio-specific key names. instantiate
 * builds each keyed object when the UI defaults ask for it.
 */
package oracle.ewt.laf.oracle;

import oracle.ewt.UIDefaults;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.ImageSetPainter;

public class OracleRadioButtonUI extends OracleToggleButtonUI
{
  public OracleRadioButtonUI(LWComponent lwcomponent)
  {
    super(lwcomponent);
  }

  protected String getComponentPainterKeyName()
  {
    return "RadioButtonComponentPainter";
  }

  protected String getPainterKeyName()
  {
    return "RadioButtonPainter";
  }

  /**
   * The keys chain: "RadioButtonComponentPainter" needs "RadioButtonPainter", which needs
   * "radioButtonSet", an ImageStrip over "radioButtonStrip". Unknown keys return null, and
   * plafName is not read.
   */
  public static Object instantiate(UIDefaults uidefaults, Object obj, 
    String plafName)
  {
    if (obj.equals("RadioButtonPainter"))
    {
      return new ImageSetPainter(
          uidefaults.getImageSet("radioButtonSet"));
    }
    
    if (obj.equals("radioButtonSet"))
    {
      return new ImageStrip(
          uidefaults.getImage("radioButtonStrip"),
          15);
    }
    
    if (obj.equals("RadioButtonComponentPainter"))
    {
      return createComponentPainter(
          uidefaults.getPainter("RadioButtonPainter"));
    }
    
    return null;
  }
}
