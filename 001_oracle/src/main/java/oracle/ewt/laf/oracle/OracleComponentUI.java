package oracle.ewt.laf.oracle;

import java.awt.Color;

import oracle.ewt.UIDefaults;
import oracle.ewt.laf.basic.BasicComponentUI;
import oracle.ewt.lwAWT.LWComponent;

/**
 * @see BasicComponentUI
 **/
public class OracleComponentUI extends BasicComponentUI
{
  /* Constructor **********************************************************
   *************************************************************************/

  /**
   * Create a ComponentUI and store values used to return default values
   * later.
   **/
  public OracleComponentUI(LWComponent component)
  {
    super(component);

    OracleLookAndFeel laf = (OracleLookAndFeel)
                            component.getLookAndFeel();

    // Keep around both the light and dark defaults for this
    // look and feel so we can figure out what to return the
    // component if its paint context changes.
    UIDefaults lightDefaults =
            laf.__getLightDefaults(component);
    UIDefaults darkDefaults =
            laf.__getDarkDefaults(component);

    // Store away the default foreground color, so we don't have
    // to look it up every single paint cycle.
    String lightKey = component.getUIClassID().toString();
    // Strip the trailing 'UI' part of the uiclassid
    lightKey = lightKey.substring(0, lightKey.length() - 2);
    String darkKey = lightKey;

    lightKey = lightKey + ".foreground";
    darkKey  = darkKey + ".foreground";
    // Both colours are looked up once here, so changes to the defaults after construction are not
    // seen.
    _defaultLightForeground = lightDefaults.getColor(lightKey);
    _defaultDarkForeground = darkDefaults.getColor(darkKey);
  }


  /* These are a slightly more verbose way of getting stuff from the
     uidefaults than the versions in BasicComponentUI but they avoid
     looking stuff up in the defaults every single cycle
   *************************************************************************/

  public Color
  getDefaultForeground(LWComponent component)
  {
    OracleLookAndFeel laf = (OracleLookAndFeel)
                            component.getLookAndFeel();
    // Picks the cached colour from the current paint context on every call, so the same UI serves
    // both dark and light backgrounds.
    if (OracleLookAndFeel.__isDarkDefaults(component.getPaintContext()))
    {
      return _defaultDarkForeground;
    }
    return _defaultLightForeground;
  }

  private Color _defaultLightForeground;
  private Color _defaultDarkForeground;
}
