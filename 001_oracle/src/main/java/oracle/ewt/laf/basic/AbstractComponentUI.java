package oracle.ewt.laf.basic;

import java.awt.Color;
import java.awt.Font;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.NullPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.ComponentUI;

/**
 * Provides an abstract ComponentUI class that implements all ComponentUI 
 * methods to be no-op or return null.
*/
public abstract class AbstractComponentUI
         implements ComponentUI
{
    /**
     * Create a new AbstractComponentUI.
     */
    public AbstractComponentUI(LWComponent component)
    {
        // The look and feel is captured once, at construction. UIDefaults are always read through
        // this captured instance.
        _lookAndFeel = component.getLookAndFeel();
    }


    /** @return null */
    public Color getDefaultBackground(LWComponent component)
    {
        return null;
    }

    /** @return null */
    public BorderPainter getDefaultBorderPainter(LWComponent comp)
    {
        return null;
    }

    /** @return NullPainter.getPainter() */
    public Painter getDefaultFill(LWComponent comp)
    {
        // This returns a painter object rather than null, unlike the other defaults.
        return NullPainter.getPainter();
    }


    /** @return null */
    public Font getDefaultFont(LWComponent component)
    {
        return null;
    }


    /** @return null */
    public Color getDefaultForeground(LWComponent component)
    {
        return null;
    }


    /**
     * Return the UIDefaults used by this LookAndFeel. Uses a null
     * PaintContext.
     */
    public final UIDefaults getUIDefaults()
    {
        // A null context is passed on to LookAndFeel.getDefaults unchanged.
        return getUIDefaults((PaintContext)null);
    }


    public final UIDefaults getUIDefaults(LWComponent comp)
    {
        return getUIDefaults(comp.getPaintContext());
    }


    public final UIDefaults getUIDefaults(PaintContext context)
    {
        return _lookAndFeel.getDefaults(context);
    }


    ////
    ////////////////////////////////////////////////////////////////
    //
    // ComponentUI API [CONCRETE]
    //
    ////


    /** no-op */
    public void componentAddNotify(LWComponent component)
    {
    }


    /** no-op */
    public void componentRemoveNotify(LWComponent component)
    {
    }


    /** no-op */
    public void installUI(LWComponent component)
    {
    }
    

    /** no-op */
    public void uninstallUI(LWComponent component)
    {
    }


    // 
    // instance vars
    // 
    private transient LookAndFeel _lookAndFeel;
}
