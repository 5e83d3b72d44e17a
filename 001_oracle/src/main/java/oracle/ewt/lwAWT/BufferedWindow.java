/*
 * A top-level window owned by a Frame that paints through a SharedPainter and the double buffer it
 * shares with BufferedPanel. Child adds and removes are mirrored into that painter, and repaint
 * requests are filtered through it. The background follows the look and feel's WINDOW color and is
 * refreshed whenever the look and feel or the color scheme changes. Locale and reading direction
 * are either set explicitly or inherited, with a null locale and direction 0 meaning inherit, and
 * each change is pushed down through the painter. Events pass through processEvent, which notifies
 * any AnyEventListener before and after the overridable processEventImpl.
 */
package oracle.ewt.lwAWT;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;
import java.util.Locale;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleState;
import javax.accessibility.AccessibleStateSet;

import oracle.ewt.ColorScheme;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.UIManager;
import oracle.ewt.access.AccessibleComponentImpl;
import oracle.ewt.event.AnyEventListener;
import oracle.ewt.event.AnyEventMulticaster;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.util.ImmInsets;
import oracle.ewt.util.LocaleUtils;

/**
 * BufferedWindow is a window that has its own painter, buffer, and 
 * event handling.
 */
public class BufferedWindow extends Window
  implements ImmediatePainter, DoubleBufferer, VirtualComponent, Accessible
{
    /**
     * The background is set before the painter exists, and setReadingDirection(0) runs last
     * because a changed direction is sent to the painter.
     */
    public BufferedWindow(Frame owner)
    {
        super(owner);
        _laf            = UIManager.getLookAndFeel();
        _colorScheme    = _laf.getDefaultColorScheme();

        setName(getDefaultName ());

        UIDefaults defs = getUIDefaults();
        _updateBackground(defs);

        _painter = new SharedPainter(this,
                                     defs.getPainter(LookAndFeel.BACKGROUND_PAINTER));
        setReadingDirection(0);
    }

    protected DoubleBuffer getDoubleBuffer()
    {
        // Uses the same lazily created buffer as every BufferedPanel.
        return BufferedPanel._getDoubleBuffer();
    }

    public synchronized void addAnyEventListener(AnyEventListener al)
    {
        // Synchronized like removeAnyEventListener, so concurrent changes to the combined listener
        // are not lost.
        _anyListener = AnyEventMulticaster.add(_anyListener, al);
    }

    protected void addImpl(Component toAdd,
                           Object constraints,
                           int index)
    {
        // The painter gets the child at the same index as the container, under the tree lock.
        synchronized (getTreeLock())
        {
            super.addImpl(toAdd, constraints, index);
            _painter.add(toAdd, index);
        }

        // We have to repaint on add, or the item won't appear.
        if (toAdd.isVisible())
            toAdd.repaint();
    }

    public void doLayout()
    {
        // Cached clip data is dropped before layout so that it does not outlive moved children.
        _painter.clearClipCache();
        super.doLayout();
    }

    public void freezeRepaints()
    {
        _painter.freezeRepaints();
    }

    /**
     * Returns the AccessibleContext associated with this window.
     */
    public AccessibleContext getAccessibleContext()
    {
        // The context is built lazily and reused; since the field is transient, a deserialized
        // window rebuilds it on demand.
        if (_accessibleContext == null)
        {
            _accessibleContext = new Access(this);
        }
        return _accessibleContext;
    }

    public int getActualReadingDirection()
    {
        return _readingDirection;
    }

    protected String getBaseClassName()
    {
        String fullClassName = getClass().getName();
        // For example, a subclass named app.MyWindow yields MyWindow.
        return fullClassName.substring(fullClassName.lastIndexOf('.') + 1);
    }

    public PaintContext getBorderContext()
    {
        return getPaintContext();
    }

    public final ImmInsets getBorderInsets()
    {
        // The insets are empty unless a subclass returns a border painter from getBorderPainter.
        BorderPainter painter = getBorderPainter();
        if (painter != null)
            return painter.getInsets(getPaintContext());
        else
            return ImmInsets.getEmptyInsets();
    }

    public BorderPainter getBorderPainter()
    {
        return null;
    }

    public ColorScheme getColorScheme()
    {
        return _colorScheme;
    }

    protected String getDefaultName()
    {
        // This counter is separate from BufferedPanel's, so windows are numbered independently:
        // BufferedWindow0, BufferedWindow1 and so on.
        return getBaseClassName() + _sInstanceCounter++;
    }

    public Painter getFill()
    {
        return _painter.getFill();
    }

    public final Insets getInsets()
    {
        // This method is final, so the insets come only from the border painter.
        return getBorderInsets().toInsets();
    }

    public Locale getLocale()
    {
        // If we are using parents locale, then return the parents
        // otherwise invoke super.
        if (_isLocaleDefaulted)
        {
            // While inherited, the locale is read live from the parent on every call; without a
            // parent, the stored locale is returned.
            Container parent = getParent();

            if (parent != null)
                return LocaleUtils.getDefaultableLocale(parent);
        }

        return super.getLocale();
    }


    public LookAndFeel getLookAndFeel()
    {
        return _laf;
    }

    public PaintContext getPaintContext()
    {
        // Without an assigned context, each call builds a new VComponentPaintContext.
        if (_paintContext == null)
            return new VComponentPaintContext(this);

        return _paintContext;
    }

    public int getReadingDirection()
    {
        // Returns 0 while the direction is inherited; getActualReadingDirection gives the value
        // actually in use.
        if (_isReadingDirectionDefaulted)
            return 0;

        return _readingDirection;
    }


    public UIDefaults getUIDefaults()
    {
        // The defaults depend on both the current look and feel and this window's paint context.
        return _laf.getDefaults(getPaintContext());
    }

    public final Insets insets()
    {
        return getInsets();
    }

    public void invalidate()
    {
        // The null check covers calls that arrive before the constructor has created the painter.
        if (_painter != null)
            _painter.clearClipCache();
        super.invalidate();
    }

    /**
     * Returns the active state of this BufferedWindow.
     * This implementation always returns <code>true</code>.
     */
    public boolean isActive()
    {
        return true;
    }

    public boolean isChildClipped(Component child)
    {
        return _painter.isChildClipped(child);
    }

    public boolean isPaintPropagationRequired()
    {
        return false;
    }

    public boolean isTransparent()
    {
        return false;
    }

    public void paint(Graphics g)
    {
        // Nothing is drawn while the window is not showing.
        if (isShowing() )
            _painter.paint(g, getDoubleBuffer(), this);
    }

    public void paintImmediate(int x, int y, int width, int height)
    {
        _painter.paintImmediate(x, y, width, height, getDoubleBuffer());
    }

    public void paintImmediateUnclipped(int x, int y, int width, int height)
    {
        // In this class the unclipped form is the same as paintImmediate.
        paintImmediate(x, y, width, height);
    }

    public void paintInterior(Graphics g)
    {
    }

    protected final void processEvent(AWTEvent e)
    {
        // A local copy makes sure the start and end notifications reach the same listener.
        AnyEventListener anyListener = _anyListener;

        if (anyListener != null)
            anyListener.processEventStart(e);
        processEventImpl(e);
        if (anyListener != null)
            anyListener.processEventEnd(e);
    }

    protected void processEventImpl(AWTEvent e)
    {
        // This is the override point for subclasses, since processEvent is final.
        super.processEvent(e);
    }

    /**
     * Overridden to support immediate painting.
     */
    public void remove(int index)
    {
        Component child = null;

        synchronized (getTreeLock())
        {
            // The child is fetched before removal so that its visibility and bounds can be checked
            // afterwards; unlike in BufferedPanel, lightweight and heavyweight children are
            // treated alike.
            child = getComponent(index);

            super.remove(index);
            _painter.remove(index);
        }

        if (child.isVisible() && isShowing() )
        {
            // Repaint the area the child occupied
            Rectangle b = child.getBounds();
            repaint(b.x, b.y, b.width, b.height);
        }
    }

    /**
     * Overridden to support immediate painting for
     * LW components.
     *
     * <p>Window.removeAll() does not call remove() for each item in
     * it's child list, so all children must be removed.
     */
    public void removeAll()
    {
        Rectangle bounds = null;
        synchronized (getTreeLock())
        {
            // The bounds are taken before the children go; null leaves nothing to repaint.
            bounds = LWComponent._getLWChildBounds(this);
            super.removeAll();
            _painter.removeAll();
        }

        if (bounds != null)
            repaint(bounds.x, bounds.y, bounds.width, bounds.height);
    }

    public synchronized void removeAnyEventListener(AnyEventListener al)
    {
        _anyListener = AnyEventMulticaster.remove(_anyListener, al);
    }

    public void removeNotify()
    {
        // See if we need to pass the focus to the next component.
        LWComponent._loseFocusIfChild(this);

        super.removeNotify();
    }

    /**
     * The request is forwarded to AWT only when the painter's repaint returns true.
     */
    public void repaint(long tm, int x, int y, int width, int height)
    {
        // The painter may not be set yet while the superclass is constructed.
        if (_painter != null)
            if (_painter.repaint(x, y, width, height))
                super.repaint(tm, x, y, width, height);
    }

    public void reshape(int x, int y, int w, int h)
    {

        // See if repaint flags matter
        Dimension old = null;

        // Without a painter there is no fill to ask, so the old size is not recorded and no resize
        // repaint follows.
        if (_painter != null)
        {
            // We need to repaint if we're resizing a component
            // that has a paint-on-resize painter.
            if ( (getFill().getRepaintFlags(getPaintContext()) & 0x80) != 0)
                old = getSize();
        }

        super.reshape(x, y, w, h);

        // For example, with the 0x80 flag set, growing from 200x100 to 200x150 repaints the whole
        // window, while a move at the same size does not.
        if (old != null && (old.width != w || old.height != h))
            repaint();

    }

    public void setColorScheme(ColorScheme sd)
    {
        _colorScheme = sd;
        // We should update the background when the color scheme is set.
        _updateBackground(getUIDefaults());
    }

    public void setFill(Painter painter)
    {
        _painter.setFill(painter);
    }


    public void setLocale(Locale locale)
    {
        // currentLocale is read before the inherit flag changes, so it reflects the locale in
        // effect before this call.
        Locale currentLocale = LocaleUtils.getDefaultableLocale(this);
        Locale newLocale = locale;

        // If the passed in locale is null, then use the parent
        if (locale == null)
        {
            // Set the flag that indicates that we are using parents locale
            _isLocaleDefaulted = true;

            Container parent = getParent();

            if (parent != null)
                newLocale = LocaleUtils.getDefaultableLocale(parent);
            else
                newLocale = Locale.getDefault();
        }
        else
            _isLocaleDefaulted = false;

        // A real change goes through updateLocale, which also re-resolves an inherited direction;
        // an equal locale only updates the stored value, possibly to null.
        if (!newLocale.equals(currentLocale))
            updateLocale(newLocale, currentLocale);
        else
            super.setLocale(locale);
    }

    public void setLookAndFeel(LookAndFeel laf)
    {
        if (_laf != laf)
        {
            _laf = laf;
            // The scheme is translated through the new look and feel; a null scheme is left null.
            if (_colorScheme != null)
                _colorScheme = laf.getColorScheme(_colorScheme);
            // We should update the background when the laf is set.
            _updateBackground(getUIDefaults());
        }
    }

    public void setReadingDirection(int readingDirection)
    {
        _setReadingDirection(readingDirection, true);
    }

    public void unfreezeRepaints()
    {
        // The shared double buffer is passed along with the request.
        _painter.unfreezeRepaints(getDoubleBuffer());
    }

    public void update(Graphics g)
    {
        // Calling paint directly skips the background clear that the inherited Container.update
        // does for a heavyweight component.
        paint (g);
    }
    
    protected void updateLocale(Locale locale, Locale oldLocale)
    {
        // The locale is stored first so that the direction lookup can read it; the direction is
        // re-resolved without propagation before the painter hears of the new locale.
        super.setLocale(locale);

        if (_isReadingDirectionDefaulted)
            _setReadingDirection(0, false);

        _painter.propagateLocale(locale, oldLocale);

    }
    
    private void _setReadingDirection(int readingDirection, boolean propagate)
    {
        // A value of 0 asks for inheritance: the parent's resolved direction when the locale is
        // also inherited and the parent is a VirtualComponent, and otherwise the direction for
        // this window's own locale.
        if (readingDirection == 0)
        {
            _isReadingDirectionDefaulted = true;

            Container parent = getParent();
            if (_isLocaleDefaulted && (parent instanceof VirtualComponent))
            {
                readingDirection = ((VirtualComponent)parent).getActualReadingDirection();
            } 
            else
            {
                Locale locale = LocaleUtils.getDefaultableLocale(this);
                readingDirection = LocaleUtils.getReadingDirectionForLocale(locale);
            }
        }
        else
            _isReadingDirectionDefaulted = false;

        // Only a changed value is stored and, when propagate is true, sent to the painter.
        if (readingDirection != _readingDirection)
        {
            _readingDirection = readingDirection;
            if (propagate)
                _painter.propagateReadingDirection(readingDirection);
        }
    }

    /**
     * Updates the background of this window according to the color scheme.
     */
    private void _updateBackground(UIDefaults defs)
    {
        // The color comes from the WINDOW entry of the given defaults.
        setBackground(defs.getColor(LookAndFeel.WINDOW));
    }

    private static int _sInstanceCounter = 0;

    private SharedPainter _painter;
    private AnyEventListener _anyListener;
    private LookAndFeel _laf;
    private ColorScheme _colorScheme;
    private PaintContext _paintContext;

    /**
     * Stays -1 until the constructor resolves a direction.
     */
    private int     _readingDirection         = -1;
    /**
     * Both flags start true, so a new window inherits until it is given an explicit locale or
     * direction.
     */
    private boolean _isReadingDirectionDefaulted = true;
    private boolean _isLocaleDefaulted = true;
    private transient AccessibleContext _accessibleContext;

    /**
     * This class implements accessibility support for the <code>BufferedWindow</code> class.
     */
    private static class Access extends AccessibleComponentImpl
    {
        public Access(BufferedWindow window)
        {
            super(window);
            _owner = window;
        }

        public AccessibleRole getAccessibleRole()
        {
            return AccessibleRole.WINDOW;
        }

        /**
         * ACTIVE is added whenever the owner reports itself active; with isActive as defined in
         * BufferedWindow, that happens every time unless a subclass overrides it.
         */
        public AccessibleStateSet getAccessibleStateSet()
        {
            AccessibleStateSet st = super.getAccessibleStateSet();
            if (_owner.isActive())
            {
                st.add(AccessibleState.ACTIVE);
            }
            return st;
        }

        private final BufferedWindow _owner;
    }
}
