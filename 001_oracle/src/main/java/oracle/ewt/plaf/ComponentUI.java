/*
 * Base contract that the other UI interfaces here extend: install and uninstall against a
 * component, add and remove notifications, lookup of UI defaults, and the component's default
 * foreground, background, font, fill and border painter.
 */
package oracle.ewt.plaf;

import java.awt.Color;
import java.awt.Font;

import oracle.ewt.UIDefaults;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;

public interface ComponentUI
{
  void installUI(LWComponent component);
  
  void uninstallUI(LWComponent component);

  void componentAddNotify(LWComponent component);

  void componentRemoveNotify(LWComponent component);
  
  /**
   * getUIDefaults is overloaded three ways: from a paint context, from a component, or with no
   * argument at all.
   */
  UIDefaults getUIDefaults(PaintContext context);
  
  UIDefaults getUIDefaults(LWComponent component);

  UIDefaults getUIDefaults();

  Color getDefaultForeground(
    LWComponent component
    );

  Font getDefaultFont(
    LWComponent component
    );
  
  Painter getDefaultFill(
    LWComponent component
    );

  Color getDefaultBackground(LWComponent component);

  BorderPainter getDefaultBorderPainter(LWComponent component);

  /**
   * Key for the mnemonic index property.
   */
  static final Object MNEMONIC_INDEX_KEY = "Mnemonic Index";
}
