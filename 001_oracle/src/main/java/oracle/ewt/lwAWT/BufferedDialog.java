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
import oracle.ewt.popup.PopupDialog;
import oracle.ewt.util.ImmInsets;
import oracle.ewt.util.LocaleUtils;
import oracle.ewt.util.WindowUtils;

/**
 * A top-level, resizable component used to display a dialog.
 * <p>
 */

public class BufferedDialog extends PopupDialog
                        implements ImmediatePainter,
                                   DoubleBufferer,
                                   HelpCapable,
                                   VirtualComponent,
                                   FocusRoot,
                                   KeyProcessor,
                                   Accessible
{
  public BufferedDialog()
  {
    this(null, null, false);
  }
  
  public BufferedDialog(Frame parent)
  {
    this(parent, null, false);
  }

  public BufferedDialog(Frame parent, String title)
  {
    this(parent, title, false);
  }

  public BufferedDialog(Frame parent, String title, boolean modal)
  {
    // A null parent is replaced by the shared owner frame, so every dialog has an owner frame.
    super((parent == null) ? WindowUtils.getSharedOwnerFrame() : parent,
          title, 
          modal);

    _init();
  }
  
  public BufferedDialog(Frame parent, boolean modal)
  {
    this(parent, null, modal);
  }

  private void _init()
  {
    // The look and feel and color scheme must be set before getUIDefaults, which depends on _laf,
    // and before _painter is built from its background painter.
    _laf = UIManager.getLookAndFeel();
    _colorScheme = _laf.getDefaultColorScheme();
    
    setName(getDefaultName());
    
    UIDefaults defaults = getUIDefaults();
    _updateColors(defaults);

    _painter = new SharedPainter(this,
                                 defaults.getPainter(
                                        LookAndFeel.BACKGROUND_PAINTER));

    WindowUtils.registerWindow(this);
    
    //
    // Set the reading direction to the defaulted value.
    //
    
    setReadingDirection(0);

    //
    // Set the locale to the defaulted value.
    //
    
    setLocale(null);
    
    // Key events are enabled so processEvent sees them and can run the post-key listeners even
    // without registered KeyListeners.
    enableEvents(AWTEvent.KEY_EVENT_MASK);
  }   


  //----------------------------------------------------------------------
  // Trivial properties
  //----------------------------------------------------------------------

  public void setReadingDirection(int direction)
  {
    _setReadingDirection(direction, true);
  }
  
  public int getReadingDirection()
  {
    return _isReadingDirectionDefaulted ? 0 : _readingDirection;
  }

  public int getActualReadingDirection()
  {
    return _readingDirection;
  }

  public void setColorScheme(ColorScheme colors)
  {
    _colorScheme = colors;
    _updateColors(getUIDefaults());
  }
  
  public ColorScheme getColorScheme()
  {
    return _colorScheme;
  }
  
  public LookAndFeel getLookAndFeel()
  {
    return _laf;
  }
  
  public void setLookAndFeel(LookAndFeel laf)
  {
    if (_laf != laf)
    {
      _laf = laf; 

      // The current color scheme is mapped into the new look and feel; a null scheme stays null.
      if (_colorScheme != null)
        _colorScheme = laf.getColorScheme(_colorScheme);

      _updateColors(getUIDefaults());
    }
  }
  
  public UIDefaults getUIDefaults()
  {
    return _laf.getDefaults(getPaintContext());
  }
  
  public Painter getFill()
  {
    return _painter.getFill();
  }

  /**
   * Set the fill painter.
   */
  public void setFill(Painter painter)
  {
    _painter.setFill(painter);
  }
  
  public Object getHelpBook()
  {
    Object book =_helpBook;
    if (book != null)
      return book;
    
    // With an explicit help provider, the parent's help book is not inherited.
    if (_helpProvider == null)
    {
      HelpCapable helpCap = LWComponent._getParentHelpCapable(this);
      if (helpCap != null)
        return helpCap.getHelpBook();
    }

    return null;
  }
  
  public void setHelpBook(Object book)
  {
    _helpBook = book;
  }

  public HelpProvider getHelpProvider()
  {
    HelpProvider provider = _helpProvider;
    if (provider == null)
    {
      HelpCapable helpCap = LWComponent._getParentHelpCapable(this);

      if (helpCap != null)
        provider = helpCap.getHelpProvider();
      
      if (provider == null)
        provider = LWComponent.getDefaultHelpProvider();
    }

    return provider;
  }
  
  
  public void setHelpProvider(HelpProvider provider)
  {
    _helpProvider = provider;
  }
  

  public String getHelpTopic()
  {
    String rval = _helpTopic;
    if (rval != null)
      return rval;

    // The parent's topic is inherited only when neither a help book nor a provider is set here.
    if ((_helpBook == null) && (_helpProvider == null))
    {
      HelpCapable helpCap = LWComponent._getParentHelpCapable(this);
      if (helpCap != null)
        return helpCap.getHelpTopic();
    }

    return null;
  }

  
  public void setHelpTopic(String topic)
  {
    _helpTopic = topic;
  }

  /**
   * Returns the paint context; a new one is created for this component
   * when none is set.
   */

  public PaintContext getPaintContext()
  {
    // Without a stored context a new one is returned on every call, so callers get no shared
    // instance.
    if (_paintContext == null)
      return new VComponentPaintContext(this);
    return _paintContext;
  }

  
  /**
   *----------------------------------------------------------------------
   *
   * Simple border support
   *
   *----------------------------------------------------------------------
   */
  
  public BorderPainter getBorderPainter()
  {
    return null;
  }

  public final ImmInsets getBorderInsets()
  {
    return new ImmInsets(getInsets());
  }

  public final Insets getInsets()
  {
    return insets();
  }

  /**
   * The border is painted with this component's paint context.
   */
  
  public PaintContext getBorderContext()
  {
    return getPaintContext();
  }

  //----------------------------------------------------------------------
  // States used by the child-clip cache algorithm
  //----------------------------------------------------------------------

  public boolean isTransparent()
  {
    return false;
  }

  public boolean isPaintPropagationRequired()
  {
    return false;
  }
  

  //----------------------------------------------------------------------
  // Dialog/window methods
  //----------------------------------------------------------------------
  
  /**
   * Unregisters this window once it has been disposed.
   */

  public void dispose()
  {
    // Unregistration follows super.dispose so the window stays registered while disposal runs.
    super.dispose();
    WindowUtils.unregisterWindow(this);
  }

  public void removeNotify()
  {
    // Focus is released before the peer goes away.
    LWComponent._loseFocusIfChild(this);
    super.removeNotify();
  }

  public void setTitle(String title)
  {
    String oldTitle = getTitle();
    super.setTitle(title);
    // Only an already created accessible context is notified; none is created just for this event.
    AccessibleContext context = _accessibleContext;
    if (context != null)
      context.firePropertyChange(AccessibleContext.ACCESSIBLE_NAME_PROPERTY, oldTitle, title);
  }

  /**
   * This dialog is active when its window is the active window.
   */
  
  public boolean isActive()
  {
    // The containing window is compared with the active window by identity.
    return (WindowUtils.getWindow(this) == WindowUtils.getActiveWindow());
  }
  
  

  //----------------------------------------------------------------------
  // Layout
  //----------------------------------------------------------------------
  
  public void invalidate()
  {
    // The null check is needed because the superclass constructor can invalidate before _init
    // creates _painter.
    if (_painter != null)
      _painter.clearClipCache();

    super.invalidate();
  }
  
  /**
   * Make sure that the clip-rect cache is correct as layout is about
   * to occur.
   */
  
  public void doLayout()
  {
    // Layout moves children, so cached child clip rectangles become stale.
    _painter.clearClipCache();
    super.doLayout();
  }
  

  public final Insets insets()
  {
    // The superclass insets are cloned so adding the border insets never changes the shared
    // object. With a null border painter, empty insets leave them unchanged.
    Insets insets = (Insets) super.insets().clone();
    BorderPainter borderPainter = getBorderPainter();
    ImmInsets borderInsets = (borderPainter != null) ?
                             borderPainter.getInsets(getPaintContext()) :
                             ImmInsets.getEmptyInsets();

    insets.top += borderInsets.top; 
    insets.left += borderInsets.left; 
    insets.bottom += borderInsets.bottom; 
    insets.right += borderInsets.right; 
    return insets;
  }
  
  
  //----------------------------------------------------------------------
  // Child manipulations
  // 
  // To manage painting/clip caches, this method has to hook into other
  // calls as well.
  //----------------------------------------------------------------------

  public void addPostKeyListener(KeyListener kl)
  {
    _postKeyListener = AWTEventMulticaster.add(_postKeyListener, kl);
  }

  public void removePostKeyListener(KeyListener kl)
  {
    _postKeyListener = AWTEventMulticaster.remove(_postKeyListener, kl);
  }

  protected void addImpl(Component component, Object constraints, int index)
  {
    //
    // For speed, addImpl() has the serialization built-in instead of
    // using add() (a synchronized method) and addImpl().
    //

    synchronized (getTreeLock())
    {
      super.addImpl(component, constraints, index);

      // Don't call clearClipCache(); the following call to doLayout()
      // clears the clip cache.
      _painter.add(component, index);
    }

    //
    // If the component is lightweight and visible, then do a paint for it.
    //

    if ((component.isLightweight()) &&
        component.isVisible())
    {
      component.repaint();
    }
  }

  public void remove(int index)
  {
    //
    // For speed, remove() has the serialization built-in.
    // If we remove a lightweight component, then we have to
    // repaint the component bounds to make sure that they go away.
    //

    Component removedComponent;

    synchronized (getTreeLock())
    {
      // The child is fetched before super.remove so its bounds are still available; only
      // lightweight children need the area repainted, since heavyweights erase themselves.
      removedComponent = getComponent(index);
      if (!(removedComponent.isLightweight()))
        // Null otherwise
        removedComponent = null;
      
      super.remove(index);

      // Don't call clearClipCache(); the following call to doLayout()
      // clears the clip cache.
      _painter.remove(index);
    }

    if ((removedComponent != null) && (removedComponent.isVisible()))
    {
      // Repaint the removed component's bounds
      Rectangle bounds = removedComponent.getBounds();
      repaint(bounds.x, bounds.y, bounds.width, bounds.height);
    }
  }

  public void removeAll()
  {
    Rectangle allBounds = null;
    synchronized (getTreeLock())
    {
      // Bounds of the lightweight children are collected before they are removed; a null result
      // means there is nothing to repaint.
      allBounds = LWComponent._getLWChildBounds(this);
      super.removeAll();

      // Don't call clearClipCache(); the following call to doLayout()
      // clears the clip cache.
      _painter.removeAll();
    }

    if (allBounds != null)
    {
      // Repaint the area covered by the removed lightweight children
      repaint(allBounds.x, allBounds.y, allBounds.width, allBounds.height);
    }
  }

  
  //----------------------------------------------------------------------
  // Repainting-related methods
  // 
  // We need to implement showHelp() inside the terminating component,
  // since Window doesn't do paint() itself
  //----------------------------------------------------------------------

  public void reshape(int x, int y, int w, int h)
  {
    //
    // Fills with special repaint flags need a full repaint when the
    // size changes.
    //
    
    Dimension oldSize = null;
    // Bit 0x80 of the fill's repaint flags requests a full repaint on size change; the old size is
    // captured only then. The _painter null check covers calls made before _init creates it.
    if ((_painter != null) &&
        ((getFill().getRepaintFlags(getPaintContext()) & 
          0x80) != 0))
    {
      oldSize = getSize();
    }

    super.reshape(x, y, w, h);

    // if we are special, do full repaint if we have changed painted size
    if ((oldSize != null) && ((oldSize.width != w) || (oldSize.height != h)))
      repaint();
  }

  public void repaint(long tm, int x, int y, int width, int height)
  {
    // Only pass the repaint on when the painter asks for it.
    
    if ((_painter != null) &&
        (_painter.repaint(x, y, width, height)))
    {
      super.repaint(tm, x, y, width, height);
    }
  }

  public void freezeRepaints()
  {
    _painter.freezeRepaints();
  }

  public void unfreezeRepaints()
  {
    // Unfreezing hands the painter the shared double buffer for flushing deferred paints.
    _painter.unfreezeRepaints(getDoubleBuffer());
  }

  public void showHelp()
  {
    _painter.showHelp();
  }

  /**
   * update() skips the background clear, since the double-buffered paint covers the whole area.
   */
  public void update(Graphics g)
  {
    paint(g);
  }

  /**
   * The child components are painted into a double-buffer, which is then
   * blitted to the screen.
   */

  public void paint(Graphics g)
  {
    // Painting is skipped while not showing.
    if (isShowing())
      _painter.paint(g, getDoubleBuffer(), this);
  }

  /**
   * Immediately paints the given area through the double-buffer.
   */

  public void paintImmediate(int x, int y, int w, int h)
  {
    _painter.paintImmediate(x, y, w, h, getDoubleBuffer());
  }

  /**
   * Unclipped painting isn't supported; this paints the area the same way
   * as paintImmediate().
   */

  public void paintImmediateUnclipped(int x, int y, int w, int h)
  {
    paintImmediate(x, y, w, h);
  }


  //----------------------------------------------------------------------
  // Child clip routines
  //----------------------------------------------------------------------
  
  /**
   * Check to see if the supplied child must be clipped when painting.
   * @param child the child to check.
   * @return true if the child must be painted with a clip, false otherwise.
   */
  
  public boolean isChildClipped(Component child)
  {
    return _painter.isChildClipped(child);
  }


  /**
   * Over-ride for events
   */
  
  protected final void processEvent(AWTEvent e)
  {
    // The listener is read once into a local, so start and end notifications go to the same
    // listener even if listeners change during dispatch.
    AnyEventListener l = _anyListener;
    if (l != null)
      l.processEventStart(e);
    
    processEventImpl(e);

    
    //
    // If it's a key event, then do some additional post processing
    // in the window.
    //
    
    if (e instanceof KeyEvent)
    {
      Component focusComponent = getFocusOwner();
      
      // don't do post processing through the children unless
      // the focus owner is not LW
      if (focusComponent == this ||
          !(focusComponent instanceof LWComponent))
      {
        LWComponent.__postProcessKeyInWindow((KeyEvent) e);
      }
    }

    if (l != null)
      l.processEventEnd(e);
  }

  /**
   * Subclasses override this instead of processEvent, which is final so the AnyEventListener
   * bracketing and key post-processing always happen.
   */
  protected void processEventImpl(AWTEvent e)
  {
    super.processEvent(e);
  }

  /**
   * Set the component owning the focus within this FocusRoot.
   * @see FocusRoot
   */

  public void setRootFocusOwner(Component c)
  {
    _focusOwner = c;
  }

  public Component getRootFocusOwner()
  {
    return _focusOwner;
  }
  

  /**
   * Listener changes are synchronized; processEvent reads the field without locking and relies on
   * the multicaster producing a new chain rather than mutating the old one.
   */
  public synchronized void addAnyEventListener(AnyEventListener listener)
  {
    _anyListener = AnyEventMulticaster.add(_anyListener, listener);
  }

  public synchronized void removeAnyEventListener(AnyEventListener listener)
  {
    _anyListener = AnyEventMulticaster.remove(_anyListener, listener);
  }
  
  
  /**
   *---------------------------------------------------------------------------
   *
   * BEGIN INTERNAL METHODS
   *
   *---------------------------------------------------------------------------
   */
  
  private void _setReadingDirection(int direction, boolean isDirectionSet)
  {
    // Zero means "defaulted": the stored direction is then computed from the parent or the locale,
    // and getReadingDirection() reports 0 rather than the computed value.
    if (direction == 0)
    {
      _isReadingDirectionDefaulted = true;

      Container parent = getParent();
      
      //
      // If the reading direction if defaulted and the locale
      // is defaulted, use the component parent.   Otherwise,
      // get the reading direction from the locale which is
      // either defaulted or explicitly set.
      //
      
      if (_isLocaleDefaulted && (parent instanceof VirtualComponent))
        direction = ((VirtualComponent)parent).getActualReadingDirection();
      else
      {
        Locale locale = LocaleUtils.getDefaultableLocale(this);
        direction =  LocaleUtils.getReadingDirectionForLocale(locale);
      }
    }
    else
    {
      _isReadingDirectionDefaulted = false;
    }
    
 
    // Returning early when the direction is unchanged skips propagation; _readingDirection starts
    // at -1 so the first call from _init always stores a value and propagates it.
    if (direction == _readingDirection)
      return;

    _readingDirection = direction;


    // Reading direction is recorded even when isDirectionSet is false, but only an explicit set
    // pushes it to the children here; on the locale path, updateLocale propagates the locale to
    // the children itself.
    if (isDirectionSet)
      _painter.propagateReadingDirection(direction);
  }

  private void _updateColors(UIDefaults defaults)
  {
    // Treat dialogs as windows -- react to colors of type DIALOG
    setBackground(defaults.getColor(LookAndFeel.DIALOG));
    setForeground(defaults.getColor(LookAndFeel.WINDOW_TEXT));
  }
  
  protected String getBaseClassName()
  {
    // The package prefix is removed; with no package, lastIndexOf returns -1 and the whole name is
    // kept.
    String className = getClass().getName();
    int ncomponents = className.lastIndexOf('.');
    return className.substring(ncomponents+1);
  }

  protected String getDefaultName()
  {
    // The static counter is shared by all instances and incremented without synchronization, so
    // names are unique only under single-threaded construction; for example, the first dialog is
    // named "BufferedDialog0".
    return new StringBuffer(String.valueOf(getBaseClassName()))
                            .append(_sInstanceCounter++)
                            .toString();
  }

  /**
   * Encapsulated in a protected method for attributed doublebuffers.
   */
  
  protected DoubleBuffer getDoubleBuffer()
  {
    return BufferedPanel._getDoubleBuffer();
  }

  /** 
   * Override for simple components to do some last-chance painting after
   * their children are painted.   The graphics context is for the whole
   * of this component.
   */
  public void paintInterior(Graphics g)
  {
  }

  public void postProcessKey(KeyEvent e)
  {
    // Consumed keys never reach the post-key listeners; other event IDs are ignored.
    if (e.isConsumed())
      return;

    KeyListener listener = _postKeyListener;
    if (listener != null)
    {
      switch (e.getID())
      {
        case KeyEvent.KEY_PRESSED:
          listener.keyPressed(e);
        break;

        case KeyEvent.KEY_TYPED:
          listener.keyTyped(e);
        break;

        case KeyEvent.KEY_RELEASED:
          listener.keyReleased(e);
        break;
      }
    }
  }
  

  public Locale getLocale()
  {
    // While defaulted, the locale comes from the parent; with no parent the AWT locale is used.
    if (_isLocaleDefaulted)
    {
      Container parent = getParent();
      if (parent != null)
        return LocaleUtils.getDefaultableLocale(parent);
    }

    return super.getLocale();
  }

  public void setLocale(Locale locale)
  {
    // The old locale is read before _isLocaleDefaulted changes, so it reflects the state prior to
    // this call.
    Locale oldLocale = LocaleUtils.getDefaultableLocale(this);
    Locale newLocale = locale;

    if (locale == null)
    {
      _isLocaleDefaulted = true;

      Container parent = getParent();
      if (parent != null)
        newLocale = LocaleUtils.getDefaultableLocale(parent);
      else
        newLocale = Locale.getDefault();
    }
    else
    {
      _isLocaleDefaulted = false;
    }

    // When the effective locale is unchanged, super.setLocale still records the argument (possibly
    // null) so the AWT locale matches the defaulted state; otherwise updateLocale recomputes
    // direction and notifies children.
    if (!newLocale.equals(oldLocale))
      updateLocale(newLocale, oldLocale);
    else
      super.setLocale(locale);
  }

  protected void updateLocale(Locale newLocale, Locale oldLocale)
  {
    super.setLocale(newLocale);
    
    // Only a defaulted reading direction follows the locale; false keeps _setReadingDirection from
    // propagating because propagateLocale below informs the children.
    if (_isReadingDirectionDefaulted)
      _setReadingDirection(0, false);

    _painter.propagateLocale(newLocale, oldLocale);
  }


  public AccessibleContext getAccessibleContext()
  {
    if (_accessibleContext == null)
      _accessibleContext = new Access(this);

    return _accessibleContext;
  }

  private static class Access extends AccessibleComponentImpl
  {
    public Access(BufferedDialog dialog)
    {
      super(dialog);
      this.dialog = dialog;
    }

    public String getAccessibleName()
    {
      // An explicitly set name wins, then the title, then the default name from the superclass.
      if (accessibleName != null)
        return accessibleName;
      else
      if (dialog.getTitle() == null)
        return super.getAccessibleName();

      return dialog.getTitle();
    }

    public AccessibleRole getAccessibleRole()
    {
      return AccessibleRole.DIALOG;
    }


    public AccessibleStateSet getAccessibleStateSet()
    {
      AccessibleStateSet set = super.getAccessibleStateSet();

      if (dialog.isResizable())
        set.add(AccessibleState.RESIZABLE);
      if (dialog.isActive())
        set.add(AccessibleState.ACTIVE);
      if (dialog.isModal())
        set.add(AccessibleState.MODAL);

      return set;
    }
    
    private final BufferedDialog dialog;
  };

  private PaintContext _paintContext;
  private SharedPainter _painter;
  private KeyListener _postKeyListener;
  private int    _readingDirection = -1;

  private static int _sInstanceCounter = 0;

  private ColorScheme _colorScheme;
  private LookAndFeel _laf;

  private String _helpTopic;
  private Object _helpBook;
  private HelpProvider _helpProvider;

  private Component _focusOwner;
  private AnyEventListener _anyListener;


  private boolean _isReadingDirectionDefaulted = true;
  private boolean _isLocaleDefaulted = true;

  private transient AccessibleContext _accessibleContext;

 }
