/*
 * Paints itself and its children through a SharedPainter and a double buffer that every instance
 * shares. It takes its look and feel, color scheme, help settings, locale and reading direction
 * from its own values where set, and from its parent otherwise. Each child add or remove is
 * mirrored into the painter at the same index under the AWT tree lock, and the affected area is
 * repainted after the lock is released. Repaint requests reach AWT only when the painter's repaint
 * returns true. Events go through the final processEvent, which brackets the overridable
 * processEventImpl with start and end calls to any registered AnyEventListener.
 */
package oracle.ewt.lwAWT;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.Locale;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;

import oracle.ewt.ColorScheme;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.UIManager;
import oracle.ewt.access.AccessibleComponentImpl;
import oracle.ewt.event.AnyEventListener;
import oracle.ewt.event.AnyEventMulticaster;
import oracle.ewt.help.HelpCapable;
import oracle.ewt.help.HelpProvider;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.popup.PopupPanel;
import oracle.ewt.util.ImmInsets;
import oracle.ewt.util.LocaleUtils;
import oracle.ewt.util.WindowUtils;

public class BufferedPanel extends PopupPanel implements ImmediatePainter, DoubleBufferer, HelpCapable, VirtualComponent, Accessible
{
    /**
     * The order matters: getUIDefaults needs _laf to be set, and setReadingDirection(0) comes last
     * because a changed direction is sent to the painter.
     */
    public BufferedPanel()
    {
        _laf = UIManager.getLookAndFeel();
        _colorScheme = _laf.getDefaultColorScheme();

        setName(getDefaultName());
        _painter =
         new SharedPainter(this, getUIDefaults().getPainter(LookAndFeel.BACKGROUND_PAINTER));

        setReadingDirection(0);
    }

    protected DoubleBuffer getDoubleBuffer()
    {
        return _getDoubleBuffer();
    }

    public synchronized void addAnyEventListener(AnyEventListener al)
    {
        // AnyEventMulticaster folds all listeners into the single _anyListener field; add and
        // remove are both synchronized, so concurrent updates do not overwrite each other.
        _anyListener = AnyEventMulticaster.add(_anyListener, al);
    }

    protected void addImpl(Component toAdd,
                           Object constraints,
                           int index)
    {
        // The container and the painter get the child at the same index under the same lock, which
        // keeps the painter's child list in the container's order.
        synchronized (getTreeLock())
        {
            super.addImpl(toAdd, constraints, index);
            _painter.add(toAdd, index);
        }

        // Only a visible lightweight child is repainted, and only after the tree lock has been
        // released.
        if (toAdd.isLightweight())
            if (toAdd.isVisible())
                toAdd.repaint();
    }

    public void addNotify()
    {
        super.addNotify();
        
        // While the locale is inherited, attaching re-reads it through LocaleUtils now that the
        // parent chain exists, and pushes it down with the JVM default locale given as the old
        // one.
        if (_isLocaleDefaulted)
        {
            Locale locale = LocaleUtils.getDefaultableLocale(this);
            super.setLocale(locale);
            updateLocale(locale, Locale.getDefault());
        }
    }

    public void doLayout()
    {
        // Layout can move children, so cached clip data is dropped before the layout runs.
        _painter.clearClipCache();
        super.doLayout();
    }

    public void freezeRepaints()
    {
        _painter.freezeRepaints();
    }

    public AccessibleContext getAccessibleContext()
    {
        // The context is created on first request and then reused; because the field is transient,
        // a deserialized panel builds a new one on demand.
        if (_accessibleContext == null)
        {
            _accessibleContext = new Access(this);
        }
        return _accessibleContext;
    }

    /**
     * Returns the resolved direction in use, whereas getReadingDirection reports 0 while the
     * direction is inherited.
     */
    public int getActualReadingDirection()
    {
        return _readingDirection;
    }

    protected String getBaseClassName()
    {
        // For example, oracle.ewt.lwAWT.BufferedPanel gives BufferedPanel; for a class with no
        // package, lastIndexOf returns -1 and the whole name is kept.
        String fullClassName = getClass().getName();
        return fullClassName.substring(fullClassName.lastIndexOf('.') + 1);
    }

    public PaintContext getBorderContext()
    {
        return getPaintContext();
    }

    public final ImmInsets getBorderInsets()
    {
        // Because getBorderPainter returns null here, the insets are empty unless a subclass
        // supplies a border painter.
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
        // The static counter is shared by subclasses that keep this method, so the first panel is
        // named BufferedPanel0 and a subclass instance created next gets its own simple name
        // followed by 1.
        return getBaseClassName() + _sInstanceCounter++;
    }

    /**
     * One WaitingDoubleBuffer is created lazily and handed to every BufferedPanel, and to every
     * BufferedWindow through its getDoubleBuffer.
     */
    static DoubleBuffer _getDoubleBuffer()
    {
        if (_sDoubleBuffer == null)
            _sDoubleBuffer = new WaitingDoubleBuffer();
        return _sDoubleBuffer;
    }

    public Painter getFill()
    {
        return _painter.getFill();
    }

    public Object getHelpBook()
    {
        // The panel's own book wins; otherwise the parent's book is used only when this panel has
        // no provider of its own.
        Object helpBook = _helpBook;
        if (helpBook != null)
            return helpBook;

        // If we have our own help provider, then we should return null.
        // This is necessary so that the current window doesn't end up
        // using the top level window's book.
        if (_helpProvider == null)
        {
            HelpCapable parentHC = LWComponent._getParentHelpCapable(this);
            if (parentHC != null)
                return parentHC.getHelpBook();
        }

        return null;
    }

    public HelpProvider getHelpProvider()
    {
        // The provider falls back in this order: the panel's own, then the nearest HelpCapable
        // parent's, then LWComponent's default.
        HelpProvider hp = _helpProvider;
        if (hp == null)
        {
            HelpCapable parentHC = LWComponent._getParentHelpCapable(this);
            if (parentHC != null)
                hp = parentHC.getHelpProvider();

            // If there is no help provider from parent, then set the default help provider.
            if (hp == null)
                hp = LWComponent.getDefaultHelpProvider();
        }

        return hp;
    }

    public String getHelpTopic()
    {
        // A topic is inherited from the parent only when this panel has neither a book nor a
        // provider set.
        String helpTopic = _helpTopic;
        if (helpTopic != null)
            return helpTopic;

        // If we have our own help provider, then we should return null.
        // This is necessary so that the current window doesn't end up
        // searching from the top level window's document.
        if (_helpBook == null && _helpProvider == null)
        {
            HelpCapable parentHC = LWComponent._getParentHelpCapable(this);
            if (parentHC != null)
                return parentHC.getHelpTopic();
        }

        return null;
    }

    /**
     * This method is final, so the insets always come from getBorderInsets and layout space always
     * follows the border painter.
     */
    public final Insets getInsets()
    {
        return getBorderInsets().toInsets();
    }

    public LookAndFeel getLookAndFeel()
    {
        return _laf;
    }

    public PaintContext getPaintContext()
    {
        // While _paintContext is null, each call builds a fresh VComponentPaintContext for this
        // panel.
        if (_paintContext == null)
            return new VComponentPaintContext(this);

        return _paintContext;
    }

    public int getReadingDirection()
    {
        // Callers see 0 while the direction is inherited, even though _readingDirection holds the
        // resolved value.
        if (_isReadingDirectionDefaulted)
            return 0;

        return _readingDirection;
    }

    public UIDefaults getUIDefaults()
    {
        return _laf.getDefaults(getPaintContext());
    }

    public final Insets insets()
    {
        return getInsets();
    }

    public void invalidate()
    {
        // This is guarded the same way as repaint, since the call may come before _painter is set;
        // dropping the clip cache keeps stale clips from outliving a geometry change.
        if (_painter != null)
            _painter.clearClipCache();
        super.invalidate();
    }

    public boolean isActive()
    {
        // Returns true when the window containing this panel is the one WindowUtils reports as
        // active.
        return (WindowUtils.getWindow(this) == WindowUtils.getActiveWindow());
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
        // Nothing is drawn while the panel is not showing; otherwise the painter draws through the
        // shared double buffer.
        if (isShowing())
            _painter.paint(g, getDoubleBuffer(), this);
    }

    public void paintImmediate(int x, int y, int width, int height)
    {
        _painter.paintImmediate(x, y, width, height, getDoubleBuffer());
    }

    public void paintImmediateUnclipped(int x, int y, int width, int height)
    {
        // Here the unclipped form does the same work as paintImmediate.
        paintImmediate(x, y, width, height);
    }

    public void paintInterior(Graphics g)
    {
    }

    protected final void processEvent(AWTEvent e)
    {
        // The listener is copied to a local so that the same listener receives both the start and
        // the end call, even if listeners change during dispatch.
        AnyEventListener anyListener = _anyListener;

        if (anyListener != null)
            anyListener.processEventStart(e);

        processEventImpl(e);

        if (anyListener != null)
            anyListener.processEventEnd(e);
    }

    /**
     * Subclasses override this hook rather than the final processEvent, which keeps the any-event
     * bracketing in place.
     */
    protected void processEventImpl(AWTEvent e)
    {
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
            // The child is fetched before removal because its bounds are needed afterwards; a
            // heavyweight child is set to null so that no repaint follows for it.
            child = getComponent(index);
            // Only do all this work if we're lightweight
            if (!(child.isLightweight()))
                child = null;

            // Container and painter drop the same index under the same lock, so their child lists
            // stay aligned.
            super.remove(index);
            _painter.remove(index);
        }

        // If the removed child was lightweight,
        // we need to repaint the area it occupied.
        if (child != null)
        {
            if (child.isVisible())
            {
                // Child bounds are in this panel's coordinates, so a child at 10,20 sized 40x30
                // causes exactly that rectangle to be repainted here.
                Rectangle b = child.getBounds();
                repaint(b.x, b.y, b.width, b.height);
            }
        }
    }

    /**
     * Overridden to support immediate painting
     *
     * <p>Component.removeAll() does not call remove() for each item in
     * it's child list, so all children must be removed.
     */
    public void removeAll()
    {
        Rectangle bounds = null;

        synchronized (getTreeLock())
        {
            // The bounds must be read before super.removeAll empties the child list; null means
            // there is no lightweight area to repaint.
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
        boolean transferFocus = LWComponent._loseFocusIfChild(this);

        super.removeNotify();

        // Focus moves on only after removeNotify has finished, and only if _loseFocusIfChild
        // returned true.
        if (transferFocus)
            transferFocus();
    }

    /**
     * The painter decides whether a request goes on to AWT; when its repaint returns false,
     * nothing is forwarded.
     */
    public void repaint(long tm, int x, int y, int width, int height)
    {
        // The painter may not be set yet while the superclass is constructed.
        if (_painter != null)
            if (_painter.repaint(x, y, width, height))
                super.repaint(tm, x, y, width, height);
    }

    /**
     * For example, with the 0x80 bit set in the fill's repaint flags and an old size of 100x50,
     * reshaping to 100x60 repaints the whole panel, while a move at the same size does not.
     */
    public void reshape(int x, int y, int w, int h)
    {
        // See if repaint flags matter
        long repaintFlags = getFill().getRepaintFlags(getPaintContext());
        Dimension old = null;

        // We need to repaint if we're resizing a component
        // that has a paint-on-resize painter.
        if ((repaintFlags & 0x80) != 0)
            old = getSize();

        super.reshape(x, y, w, h);

        if (old != null && (old.width != w || old.height != h))
            repaint();
    }

    /**
     * Only the field changes here; nothing is repainted.
     */
    public void setColorScheme(ColorScheme sd)
    {
        _colorScheme = sd;
    }

    public void setFill(Painter painter)
    {
        _painter.setFill(painter);
    }

    public void setHelpBook(Object book)
    {
        _helpBook = book;
    }

    public void setHelpProvider(HelpProvider provider)
    {
        _helpProvider = provider;
    }

    public void setHelpTopic(String helpTopic)
    {
        _helpTopic = helpTopic;
    }

    /**
     * For example, with a null locale and a parent whose locale differs from the current one, the
     * panel becomes inherited and takes the parent's locale through updateLocale; if the locales
     * already match, only super.setLocale runs, with the argument as passed, which may be null.
     */
    public void setLocale(Locale locale)
    {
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

        if (!newLocale.equals(currentLocale))
            updateLocale(newLocale, currentLocale);
        else
            super.setLocale(locale);
    }

    public void setLookAndFeel(LookAndFeel laf)
    {
        // The current color scheme is mapped through the new look and feel; a null scheme stays
        // null.
        if (_laf != laf)
        {
            _laf = laf;
            if (_colorScheme != null)
                _colorScheme = laf.getColorScheme(_colorScheme);
        }
    }

    public void setReadingDirection(int readingDirection)
    {
        _setReadingDirection(readingDirection, true);
    }

    public void showHelp()
    {
        _painter.showHelp();
    }
    
    private void _setReadingDirection(int readingDirection, boolean propagate)
    {
        // A value of 0 means derive the direction: from the parent's resolved direction when the
        // locale is inherited and the parent is a VirtualComponent, and otherwise from this
        // panel's own locale.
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

        // The value is stored, and propagated if requested, only when it actually changes.
        if (readingDirection != _readingDirection)
        {
            _readingDirection = readingDirection;
            if (propagate)
                _painter.propagateReadingDirection(readingDirection);
        }
    }

    public void unfreezeRepaints()
    {
        // The painter receives the shared double buffer along with the request.
        _painter.unfreezeRepaints(getDoubleBuffer());
    }

    public void update(Graphics g)
    {
        // Calls paint directly instead of using the inherited update.
        paint(g);
    }

    protected void updateLocale(Locale locale, Locale oldLocale)
    {
        // The locale is stored first so that the direction lookup below can read it; the direction
        // is re-resolved without propagation, and then the painter is told of the locale change.
        super.setLocale(locale);

        if (_isReadingDirectionDefaulted)
            _setReadingDirection(0, false);

        _painter.propagateLocale(locale, oldLocale);

    }

    /**
     * This counter is shared by every instance that names itself through this class's
     * getDefaultName.
     */
    private static int _sInstanceCounter = 0;
    private SharedPainter _painter;
    private AnyEventListener _anyListener;
    private static DoubleBuffer _sDoubleBuffer;
    private LookAndFeel _laf;
    private ColorScheme _colorScheme;
    private Object _helpBook;
    private String _helpTopic;
    private HelpProvider _helpProvider;
    private PaintContext _paintContext;

    /**
     * -1 marks a direction that has not been resolved yet; the constructor's
     * setReadingDirection(0) replaces it unless the resolved value is also -1.
     */
    private int     _readingDirection         = -1;
    /**
     * Both flags start true, so a new panel inherits its direction and locale until they are set
     * explicitly.
     */
    private boolean _isReadingDirectionDefaulted = true;
    private boolean _isLocaleDefaulted = true;
    private transient AccessibleContext _accessibleContext;

    /**
     * Reports the panel's accessible role as PANEL; everything else comes from
     * AccessibleComponentImpl.
     */
    private static class Access extends AccessibleComponentImpl
    {

        public AccessibleRole getAccessibleRole()
        {
            return AccessibleRole.PANEL;
        }

        public Access(BufferedPanel owner)
        {
            super(owner);
            _owner = owner;
        }
        
        private final BufferedPanel _owner;
    }
}
