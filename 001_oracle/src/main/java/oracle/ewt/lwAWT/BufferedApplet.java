package oracle.ewt.lwAWT;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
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
import oracle.ewt.help.HelpCapable;
import oracle.ewt.help.HelpProvider;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.popup.PopupApplet;
import oracle.ewt.util.ImmInsets;
import oracle.ewt.util.LocaleUtils;
import oracle.ewt.util.WindowUtils;

/**
 * This is an alternative to the java.awt.Applet class that takes advantage
 * of lightweight components and double buffered painting.
 **/
public class BufferedApplet extends PopupApplet
                            implements HelpCapable,
                                       ImmediatePainter,
                                       DoubleBufferer,
                                       VirtualComponent,
                                       FocusRoot,
                                       KeyProcessor,
                                       Accessible
{
  /**
   * Constructor for creating EWT compatible applet
   **/
  // the reading direction taken from the locale or the parent
  private static final int DEFAULT_READING_DIRECTION =
    oracle.ewt.util.LocaleUtils.DIRECTION_DEFAULT;

  public BufferedApplet()
  {
    // The look and feel and color scheme must be set before the name and defaults, since
    // getUIDefaults reads _laf.
    _laf = UIManager.getLookAndFeel();
    _colorScheme = _laf.getDefaultColorScheme();

    setName(getDefaultName());

    UIDefaults defaults = getUIDefaults();
    _updateBackground(defaults);

    // _painter stays null until here; repaint and invalidate, which the superclass constructor may
    // call, check for that.
    _painter = new SharedPainter(this,
                                 defaults.getPainter(
                                   LookAndFeel.BACKGROUND_PAINTER));

    // Resolving the default direction through the setter fills in _readingDirection from the
    // locale or parent instead of leaving -1.
    setReadingDirection(DEFAULT_READING_DIRECTION);

    enableEvents(AWTEvent.KEY_EVENT_MASK);
  }

  private void _setReadingDirection(int direction, boolean propagate)
  {
    if (direction == DEFAULT_READING_DIRECTION)
    {
      _isReadingDirectionDefaulted = true;

      // Use the parent VirtualComponent, if we can
      // get one, and we're using the default locale.
      Container parent = getParent();
      // The parent's direction is inherited only while the locale is also defaulted; an explicit
      // locale picks its own direction.
      if (_isLocaleDefaulted && (parent instanceof VirtualComponent))
      {
        direction = ((VirtualComponent)parent).getActualReadingDirection();
      }
      else
      {
        // Compute default direction for the default locale.
        Locale defLocale = LocaleUtils.getDefaultableLocale(this);
        direction        = LocaleUtils.getReadingDirectionForLocale(defLocale);
      }
    }
    else
    {
      _isReadingDirectionDefaulted = false;
    }

    // Propagation happens only on a real change, so setting the same direction again is cheap.
    if (direction != _readingDirection)
    {
      // Note that we set the reading direction *before* propagating,
      // so children can use our value
      _readingDirection = direction;

      // Propagate to children
      if (propagate)
        _painter.propagateReadingDirection(direction);
    }
  }

  private void _updateBackground(UIDefaults defaults)
  {
    setBackground(defaults.getColor(LookAndFeel.WINDOW));
  }


  /**
   * Indicate that the given listener should receive all events
   * which are otherwise sent to named event listeners.
   **/
  public synchronized void addAnyEventListener(AnyEventListener listener)
  {
    _anyListener = AnyEventMulticaster.add(_anyListener, listener);
  }

  protected void addImpl(Component comp, Object constraints, int index)
  {
    synchronized (getTreeLock())
    {
      super.addImpl(comp, constraints, index);
      // The painter keeps a parallel child list, so it is updated under the same tree lock as the
      // container to keep indices in step.
      _painter.add(comp, index);
    }

    //
    // repaint the area of a newly added visible lightweight child
    //
    if (comp.isLightweight() &&
         comp.isVisible())
    {
      // The repaint runs outside the tree lock; only visible lightweight children need it, since
      // heavyweights paint themselves.
      comp.repaint();
    }
  }

  public void addNotify()
  {
    super.addNotify();

    // The locale is first known once a peer exists, so a defaulted locale is refreshed here.
    if (_isLocaleDefaulted)
    {
      Locale oldLocale = LocaleUtils.getDefaultableLocale(this);
      updateLocale(oldLocale, Locale.getDefault());
    }

    // The parent frame is cached for isActive and cleared again in removeNotify.
    _parentFrame = WindowUtils.parentFrame(this);
    WindowUtils.registerApplet(this);
  }

  /**
   * Register interest in key presses that were NOT consumed
   * during pre-processing, and are now being routed as foward-only.
   **/
  public void addPostKeyListener(KeyListener l)
  {
    _postKeyListener = AWTEventMulticaster.add(_postKeyListener, l);
  }

  public void doLayout()
  {
    // Child clipping may change with the layout
    _painter.clearClipCache();
    super.doLayout();
  }

  /**
   * Tells repaint requests to be ignored until a subsequent call to
   * <code>unfreezeRepaints()</code>.
   **/
  public void freezeRepaints()
  {
    _painter.freezeRepaints();
  }

  public AccessibleContext getAccessibleContext()
  {
    if (_accessibleContext == null)
      _accessibleContext = new Access(this);

    return _accessibleContext;
  }

  /**
   * Returns the computed reading direction for this component.
   **/
  public int getActualReadingDirection()
  {
    return _readingDirection;
  }


  protected String getBaseClassName()
  {
    String name = getClass().getName();

    // Strip package information, if there is any
    int i = name.lastIndexOf('.');
    if (i >= 0)
      name = name.substring(i+1);

    return name;
  }

  /**
   * Returns the PaintContext for painting the border.<p>
   **/
  public PaintContext getBorderContext()
  {
    return getPaintContext();
  }

  /**
   * Gets the insets of this container, which indicate the size
   * of the container's border.
   **/
  final public ImmInsets getBorderInsets()
  {
    BorderPainter border = getBorderPainter();
    if (border != null)
      return border.getInsets(getPaintContext());

    return ImmInsets.getEmptyInsets();
  }

  /**
   * Returns any BorderPainter specified for the container.  By default,
   * this function returns <code>null</code>.<p>
   **/
  public BorderPainter getBorderPainter()
  {
    return null;
  }

  /**
   * Get the BufferedApplet's local <code>ColorScheme</code>.
   *
   * @see #setColorScheme
   **/
  public ColorScheme getColorScheme()
  {
    return _colorScheme;
  }

  /**
   * Generates a default name for this component - typically, the
   * basename of the class concatenated with an instance counter
   **/
  protected String getDefaultName()
  {
    return getBaseClassName() + (_sInstanceCounter++);
  }

  protected DoubleBuffer getDoubleBuffer()
  {
    // All buffered applets share the double buffer kept by BufferedPanel.
    return BufferedPanel._getDoubleBuffer();
  }

  public Painter getFill()
  {
    return _painter.getFill();
  }

  // HelpCapable methods
  public Object getHelpBook()
  {
    Object book = _helpBook;
    if (book != null)
      return book;

    // With a local provider but no book, the parent's book is not inherited.
    if (_helpProvider == null)
    {
      HelpCapable parent = LWComponent._getParentHelpCapable(this);
      if (parent != null)
        return parent.getHelpBook();
    }

    return null;
  }

  public HelpProvider getHelpProvider()
  {
    HelpProvider provider = _helpProvider;
    if (provider == null)
    {
      HelpCapable parent = LWComponent._getParentHelpCapable(this);
      if (parent != null)
        provider = parent.getHelpProvider();

      if (provider == null)
        provider = LWComponent.getDefaultHelpProvider();
    }

    return provider;
  }

  public String getHelpTopic()
  {
    String topic = _helpTopic;
    if (topic != null)
      return topic;

    // A topic is inherited only when neither book nor provider is set locally.
    if (_helpBook == null && _helpProvider == null)
    {
      HelpCapable parent = LWComponent._getParentHelpCapable(this);
      if (parent != null)
        return parent.getHelpTopic();
    }

    return null;
  }

  final public Insets getInsets()
  {
    return getBorderInsets().toInsets();
  }

  public LookAndFeel getLookAndFeel()
  {
    return _laf;
  }

  public PaintContext getPaintContext()
  {
    // Without a stored context, a new one is built on each call.
    if (_paintContext == null)
      return new VComponentPaintContext(this);

    return _paintContext;
  }

  public int getReadingDirection()
  {
    if (_isReadingDirectionDefaulted)
      return DEFAULT_READING_DIRECTION;

    return _readingDirection;
  }

  public Component getRootFocusOwner()
  {
    return _focusOwner;
  }

  public UIDefaults getUIDefaults()
  {
    return _laf.getDefaults(getPaintContext());
  }

  public void init()
  {
    super.init();
    // Clearing the saved size means a fresh init does not restore a size from an earlier stop.
    _lastSize = null;  // See stop()
  }

  final public Insets insets()
  {
    return getInsets();
  }

  public void invalidate()
  {
    if (_painter != null) // Invalidate called from superclass constructor
      _painter.clearClipCache();

    super.invalidate();
  }

  /**
   * Determines whether this window is currently the active window.
   **/
  public boolean isActive()
  {
    // NOTE: This won't work in an applet host which has multiple
    // top-level AWT Frames.
    return WindowUtils.getActiveWindow() == _parentFrame;
  }

  /**
   * Returns true if the given child is clipped by another child in
   * the Component ordering.<p>
   **/
  public boolean isChildClipped(Component component)
  {
    return _painter.isChildClipped(component);
  }

  /**
   * Indicates whether PaintEvents should be propagated to the children of
   * this container. The default is <code>false</code>.
   **/
  public boolean isPaintPropagationRequired()
  {
    return false;
  }

  public boolean isTransparent()
  {
    return false;
  }

  /**
   * Do full painting, including child contents.
   **/
  public void paint(Graphics g)
  {
    // Painting is skipped when the applet is not showing.
    if (isShowing())
      _painter.paint(g, getDoubleBuffer(), this);
  }

  /**
   * Painting that occurs synchronously with input events, typically
   * to provide UI feedback.
   **/
  public void paintImmediate(int x, int y, int width, int height)
  {
    _painter.paintImmediate(x, y, width, height, getDoubleBuffer());
  }

  public void paintImmediateUnclipped(int x, int y, int width, int height)
  {
    // BufferedApplet does not have any unclipped limitations
    paintImmediate(x, y, width, height);
  }

  /**
   * Paint the component interior.  Does nothing.<p>
   **/
  public void paintInterior(Graphics g)
  {
  }

  /**
   * Post process a KeyEvent by passing it to the post key listeners,
   * unless it has been consumed.
   */
  public void postProcessKey(KeyEvent event)
  {
    if (event.isConsumed())
      return;

    KeyListener listener = _postKeyListener;
    if (listener != null)
    {
      switch (event.getID())
      {
        case KeyEvent.KEY_TYPED:
          listener.keyTyped(event);
          break;
        case KeyEvent.KEY_PRESSED:
          listener.keyPressed(event);
          break;
        case KeyEvent.KEY_RELEASED:
          listener.keyReleased(event);
          break;
      }
    }
  }

  /**
   * Notifies the AnyEventListeners around the processing of the event.
   **/
  protected final void processEvent(AWTEvent evt)
  {
    AnyEventListener listener = _anyListener;
    if (listener != null)
      listener.processEventStart(evt);

    processEventImpl(evt);

    // key events
    if (evt instanceof KeyEvent)
    {
      Window window = WindowUtils.getWindow(this);
      if (window != null)
      {
        Component owner = window.getFocusOwner();

        // Window-level key post-processing runs only when no lightweight child owns focus, so the
        // event is not handled twice.
        if (owner == this || !(owner instanceof LWComponent))
        {
          // Window-relative post-processing
          LWComponent.__postProcessKeyInWindow((KeyEvent)evt);
        }
      }
    }

    // The end notice always pairs with the start notice, using the same listener captured before
    // processing.
    if (listener != null)
      listener.processEventEnd(evt);
  }

  protected void processEventImpl(AWTEvent evt)
  {
    super.processEvent(evt);
  }

  public void remove(int index)
  {
    Component child;

    // The child is read before removal; a heavyweight child is set to null since it repaints
    // itself.
    synchronized (getTreeLock())
    {
      child = getComponent(index);
      if (!(child.isLightweight()))
        child = null;

      super.remove(index);

      // The painter index is removed under the lock, after the container, to keep both lists
      // aligned.
      _painter.remove(index);
    }

    //
    // Repaint the area of a removed visible lightweight child.
    //
    if (child != null && child.isVisible())
    {
      Rectangle bounds = child.getBounds();
      repaint(bounds.x, bounds.y, bounds.width, bounds.height);
    }
  }

  public void removeAll()
  {
    Rectangle bounds;
    synchronized (getTreeLock())
    {
      // The bounds of the lightweight children are gathered before they are removed; null means
      // there is nothing to repaint.
      bounds = LWComponent._getLWChildBounds(this);

      super.removeAll();
      _painter.removeAll();
    }

    if (bounds != null)
      repaint(bounds.x, bounds.y, bounds.width, bounds.height);
  }

  /**
   * Remove previously added listener.
   **/
  public synchronized void removeAnyEventListener(AnyEventListener listener)
  {
    _anyListener = AnyEventMulticaster.remove(_anyListener, listener);
  }

  public void removeNotify()
  {
    // Focus is dropped and the applet unregistered before the peer goes away.
    LWComponent._loseFocusIfChild(this);
    WindowUtils.unregisterApplet(this);
    _parentFrame = null;
    super.removeNotify();
  }

  /**
   * Unregister interest in undispatched key presses.
   **/
  public void removePostKeyListener(KeyListener listener)
  {
    _postKeyListener = AWTEventMulticaster.remove(_postKeyListener,
                                                  listener);
  }

  public void repaint(long tm, int x, int y, int width, int height)
  {
    // _painter is null while the superclass constructor runs
    if (_painter != null && _painter.repaint(x, y, width, height))
      super.repaint(tm, x, y, width, height);
  }

  public void reshape(int x, int y, int width, int height)
  {
    Dimension oldSize = null;
    // 0x80: the fill needs a full repaint on resize
    if ((getFill().getRepaintFlags(getPaintContext()) &
         0x80) != 0)
    {
      oldSize = getSize();
    }

    super.reshape(x, y, width, height);

    // Moving without a change of size does not trigger the full repaint.
    if ((oldSize != null) &&
        ((oldSize.width != width) || (oldSize.height != height)))
    {
      repaint();
    }
  }

  /**
   * Sets this BufferedApplet's <code>ColorScheme</code>.
   *
   * @see #getColorScheme
   **/
  public void setColorScheme(ColorScheme colorscheme)
  {
    _colorScheme = colorscheme;
    _updateBackground(getUIDefaults());
  }

  /**
   * Set the background painter for this window
   **/
  public void setFill(Painter fill)
  {
    _painter.setFill(fill);
  }

  public void setHelpBook(Object book)
  {
    _helpBook = book;
  }

  public void setHelpProvider(HelpProvider provider)
  {
    _helpProvider = provider;
  }

  public void setHelpTopic(String topic)
  {
    _helpTopic = topic;
  }

  /**
   * Pass the appropriate locale so that any child subcomponents
   * who are interested in Locale changes will be notified.<p>
   **/
  public void setLocale(Locale locale)
  {
    Locale oldLocale = LocaleUtils.getDefaultableLocale(this);
    Locale newLocale = locale;
    // A null locale means follow the system default and keep tracking it.
    if (locale == null)
    {
      _isLocaleDefaulted = true;
      newLocale = Locale.getDefault();
    }
    else
    {
      _isLocaleDefaulted = false;
    }

    // The argument order here is new then old, matching updateLocale.
    if (!(newLocale.equals(oldLocale)))
    {
      updateLocale(newLocale, oldLocale);
    }
    else
    {
      // With no effective change, the superclass still records the given locale, which may be
      // null.
      super.setLocale(locale);
    }
  }

  /**
   * Set the look and feel for this window.
   **/
  public void setLookAndFeel(LookAndFeel laf)
  {
    if (_laf != laf)
    {
      _laf = laf;
      // The color scheme is carried over into the new look and feel's matching scheme.
      if (_colorScheme != null)
        _colorScheme = laf.getColorScheme(_colorScheme);

      _updateBackground(getUIDefaults());
    }
  }

  public void setReadingDirection(int direction)
  {
    _setReadingDirection(direction, true);
  }

  public void setRootFocusOwner(Component component)
  {
    _focusOwner = component;
  }


  public void showHelp()
  {
    _painter.showHelp();
  }


  public void start()
  {
    super.start();

    // Restore the size saved by stop()
    if (_lastSize != null)
    {
      // Restores the size saved by stop, in case the host resized the applet while it was stopped.
      setSize(_lastSize.width, _lastSize.height);
      validate();
    }
  }


  /**
   * Remembers the current size so that start() can restore it.
   **/
  public void stop()
  {
    super.stop();

    _lastSize = getSize();
  }

  /**
   * Resumes repainting after <code>freezeRepaints()</code>.
   **/
  public void unfreezeRepaints()
  {
    _painter.unfreezeRepaints(getDoubleBuffer());
  }

  /**
   * Calls paint().
   **/
  public void update(Graphics g)
  {
    paint(g);
  }

  protected void updateLocale(Locale newLocale, Locale oldLocale)
  {
    // The direction is recomputed after the locale is set, and only when defaulted; propagation is
    // off because the locale propagation below covers children.
    super.setLocale(newLocale);

    // Update Direction as well
    if (_isReadingDirectionDefaulted)
    {
      _setReadingDirection(DEFAULT_READING_DIRECTION, false);
    }

    // Propagate locale change to children
    _painter.propagateLocale(newLocale, oldLocale);
  }

  private Frame             _parentFrame;

  private ColorScheme       _colorScheme;
  private LookAndFeel       _laf;
  private SharedPainter     _painter;
  private HelpProvider      _helpProvider;
  private Object            _helpBook;
  private String            _helpTopic;
  private KeyListener       _postKeyListener;
  private Component         _focusOwner;
  private AnyEventListener  _anyListener;
  private PaintContext      _paintContext;
  private int               _readingDirection = -1;
  private boolean           _isReadingDirectionDefaulted = true;
  private boolean           _isLocaleDefaulted = true;


  //
  // FIELDS NOT SERIALIZED
  //

  private transient Dimension      _lastSize;
  private transient AccessibleContext _accessibleContext;

  private static class Access extends AccessibleComponentImpl
  {
    public Access(BufferedApplet applet)
    {
      super(applet);
      this.applet = applet;
    }

    public AccessibleRole getAccessibleRole()
    {
      return AccessibleRole.FRAME;
    }

    public AccessibleStateSet getAccessibleStateSet()
    {
      AccessibleStateSet states = super.getAccessibleStateSet();
      if (applet.isActive())
        states.add(AccessibleState.ACTIVE);

      return states;
    }

    private final BufferedApplet applet;
  }

  private static int _sInstanceCounter = 0;
}
