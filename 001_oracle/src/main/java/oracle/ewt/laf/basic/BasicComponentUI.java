package oracle.ewt.laf.basic;

import java.awt.Color;
import java.awt.Font;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.Painter;

/**
 * BasicComponentUI will fill in all methods from ComponentUI.
 */
public class BasicComponentUI extends AbstractComponentUI
{
    /**
     * Create and initialize the UI for the given component, reading
     * its defaults from the UIDefaults.
     */
    public BasicComponentUI(LWComponent component)
    {
        super(component);

        // Extract "Button" from "ButtonUI"
        String id = component.getUIClassID().toString();
        // The class ID is expected to end in "UI", and those two characters are dropped. An ID
        // shorter than two characters throws.
        String name = id.substring(0, id.length() - 2);

        // All keys below are the stripped name plus a suffix, for example "Button.font".
        UIDefaults defaults = getUIDefaults(component);

        // Acquire common values from UIDefaults
        _defaultForeground =
          defaults.getColor(name + ".foreground");
        _defaultFont =
          defaults.getFont(name + ".font");
        _defaultBorder =
          defaults.getBorderPainter(name + ".border");

        // Common values
        Color defaultBackground = defaults.getColor(name + ".background");
        _defaultBackground = defaultBackground;

        // Try creating a generic background painter based on the
        // default bgcolor if no fill was specified on a class-specific basis.
        Painter defaultFill = defaults.getPainter(name + ".fill");

        // Fallback order: a class-specific fill, then the look and feel background painter if a
        // background color is set, then LWComponent.DEFAULT_PAINTER.
        if (defaultFill == null)
        {
            if (defaultBackground == null)
                defaultFill = LWComponent.DEFAULT_PAINTER;
            else
                defaultFill = defaults.getPainter(LookAndFeel.BACKGROUND_PAINTER);
        }

        _defaultFill = defaultFill;
    }


    // Inherit JavaDoc
    public Color getDefaultBackground(LWComponent component)
    {
        return _defaultBackground;
    }

    /**
     * Return any pre-configured BorderPainter to be auto-installed on
     * components that use this UI.
     * @return The value of the component's "border" property in the lookup table.
     */
    public BorderPainter getDefaultBorderPainter(LWComponent comp)
    {
        return _defaultBorder;
    }

    /**
     * Return any pre-configured background Painter to be auto-installed on
     * components that use this UI.  
     * The default fill is created according to the following algorithm:
     * <ol>
     * <li> If a class-specific "&lt;classname&gt;.fill" painter exists, then use it,
     * else<br>
     * <li> if a class-specific default bgcolor was specified, use the
     *   background painter of the look and feel, else<br>
     * <li> use LWComponent.DEFAULT_PAINTER.
     * </ol>
     * @return The default fill painter.
     */
    public Painter getDefaultFill(LWComponent comp)
    {
        return _defaultFill;
    }


    /**
     * Return any pre-configured Font to be auto-installed on
     * components that use this UI.
     * @return The value of the component's "font" property in the lookup table.
     */
    public Font getDefaultFont(LWComponent component)
    {
        return _defaultFont;
    }


    /**
     * Return any pre-configured foreground color to be auto-installed on
     * components that use this UI.
     * @return The value of the component's "foreground" property in the lookup table.
     */
    public Color getDefaultForeground(LWComponent component)
    {
        return _defaultForeground;
    }


    // 
    // instance vars
    // 

    private transient Color _defaultForeground;
    private transient Color _defaultBackground;
    private transient Font _defaultFont;
    private transient Painter _defaultFill;
    private transient BorderPainter _defaultBorder;
}
