package oracle.ewt.util;

import java.awt.Component;
import java.awt.Container;

import oracle.ewt.ColorScheme;
import oracle.ewt.lwAWT.LWComponent;

/**
 * Look and feel helpers.
 */
public final class LookAndFeelUtils
{
  private LookAndFeelUtils()
  {
  }

  /**
   * Gives the color scheme to the component and every lightweight component inside it.
   */
  public static void setComponentTreeColorScheme(Component component, ColorScheme scheme)
  {
    // Both checks run, so an LWComponent that is a Container gets the scheme and so do its
    // children. Heavyweight containers are walked too, so lightweight components under them are
    // reached.
    if (component instanceof LWComponent)
      ((LWComponent) component).setColorScheme(scheme);
    if (component instanceof Container)
    {
      Container c = (Container) component;
      for (int i = 0; i < c.getComponentCount(); i++)
        setComponentTreeColorScheme(c.getComponent(i), scheme);
    }
  }
}
