/*
 * A top-level popup frame that sends painting, child bookkeeping, reading direction, locale
 * changes and help through one SharedPainter built in _init, with colors and defaults taken from
 * the current look and feel. Both constructors run _init, which sets up the look and feel, color
 * scheme, name, background and painter, then registers the window and enables key events. Child
 * adds and removes update the AWT container and the painter together under the tree lock, and
 * repaint only after the lock is released. Events pass between optional AnyEvent start and end
 * callbacks, and unconsumed key events can reach post-key listeners.
 */
package oracle.ewt.lwAWT;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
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
import oracle.ewt.popup.PopupFrame;
import oracle.ewt.util.ImmInsets;
import oracle.ewt.util.LocaleUtils;
import oracle.ewt.util.WindowUtils;

public class BufferedFrame
    extends PopupFrame
    implements ImmediatePainter, DoubleBufferer, HelpCapable,
               VirtualComponent, FocusRoot, KeyProcessor, Accessible
{
  public BufferedFrame()
  {
    _init(); 
  }

  public BufferedFrame(String title)
  {
    super(title);
    _init();
  }

  private void _init()
  {
    // The look and feel must be set first, because the color scheme and getUIDefaults both read
    // _laf.
    _laf         = UIManager.getLookAndFeel();
    _colorScheme = _laf.getDefaultColorScheme();
    setName(getDefaultName());
    UIDefaults defaults = getUIDefaults();
    _updateBackground(defaults);
    // The painter has to exist before setReadingDirection and setLocale below, since both can call
    // into _painter when the value changes.
    _painter = new SharedPainter( this,
      defaults.getPainter(LookAndFeel.BACKGROUND_PAINTER) );
    // 0 asks for a defaulted direction. Because _readingDirection starts at -1, the resolved value
    // normally differs and is propagated.
    setReadingDirection( 0 );
    setLocale( null );
    WindowUtils.registerWindow(this);
    // Enabling key events makes KeyEvents reach processEvent even when no KeyListener is
    // registered.
    enableEvents(AWTEvent.KEY_EVENT_MASK);
  }

  private void _setReadingDirection(
    int dir,
    boolean doPropagate
    )
  {
    // 0 means the direction is derived from the parent or the locale
    if ( dir == 0 )
    {
      // A defaulted direction is inherited from a VirtualComponent parent only while the locale is
      // also defaulted. Otherwise it comes from the locale.
      _isReadingDirectionDefaulted = true;
      Container parent = getParent();
      if ( _isLocaleDefaulted &&
           (parent instanceof VirtualComponent) )
      {
        dir =
          ((VirtualComponent)parent).getActualReadingDirection();
      }
      else
      {
        dir = LocaleUtils.getReadingDirectionForLocale(
          LocaleUtils.getDefaultableLocale(this) );
      }
    }
    else
    { _isReadingDirectionDefaulted = false; }

    // Propagation happens only on an actual change, so repeating the same direction is a no-op.
    if ( dir != _readingDirection )
    {
      _readingDirection = dir;
      if (doPropagate)
      {
        _painter.propagateReadingDirection( dir );
      }
    }
  }

  private void _updateBackground(
    UIDefaults defaults )
  {
    setBackground(defaults.getColor(LookAndFeel.WINDOW));
  }


  public synchronized void addAnyEventListener(
    AnyEventListener listener )
  {
      // The multicaster chain grows by one listener per call. Adding the same listener twice makes
      // it receive events twice.
      _anyListener = AnyEventMulticaster.add(_anyListener, listener);
  }

  // Overridden from Container
  protected void addImpl(
    Component comp,
    Object constraints,
    int index )
  {
    synchronized (getTreeLock())
    {
      super.addImpl(comp, constraints, index);
      // The painter gets the same index as the container, so its child list stays aligned with the
      // AWT component order.
      _painter.add(comp, index);
    }

    // The child repaint runs after the tree lock is released.
    if ( comp.isLightweight() && comp.isVisible() )
      {
      	comp.repaint();
      }
  }

  public void addPostKeyListener(
    KeyListener kl )
  {
    _postKeyListener = AWTEventMulticaster.add( _postKeyListener, kl );
  }

  public void dispose()
  {
    super.dispose();
    // This undoes the registerWindow call made in _init.
    WindowUtils.unregisterWindow(this);
  }

  public void doLayout()
  {
    // Cached clip data is dropped before layout moves children, so later clip checks use fresh
    // bounds.
    _painter.clearClipCache();
    super.doLayout();
  }

  public void freezeRepaints()
  {
    _painter.freezeRepaints();
  }

  public AccessibleContext getAccessibleContext()
  {
    // The context is created on first request and cached. The field is transient, so it is rebuilt
    // after deserialization.
    if (_accessibleContext == null)
      _accessibleContext = new Access(this);
    return _accessibleContext;
  }

  public int getActualReadingDirection()
  {
    return _readingDirection;
  }

  protected String getBaseClassName()
  {
    String className = getClass().getName();
    // The package prefix is stripped. For example, "oracle.ewt.lwAWT.BufferedFrame" gives
    // "BufferedFrame". A name without a dot gives lastIndexOf -1 + 1 = 0, so the whole name is
    // kept.
    return className.substring(className.lastIndexOf('.') + 1);
  }

  public PaintContext getBorderContext()
  {
    return getPaintContext();
  }


  public final ImmInsets getBorderInsets()
  {
    return new ImmInsets(getInsets());
  }


  public BorderPainter getBorderPainter()
  {
    // With no border painter, insets() adds empty insets to the frame's own.
    return null;
  }

  public ColorScheme getColorScheme()
  {
    return _colorScheme;
  }

  protected String getDefaultName()
  {
    // The static counter is shared by every instance and subclass. The first frame is named
    // "BufferedFrame0", the next "BufferedFrame1", and so on.
    return new StringBuffer().append(getBaseClassName()).append(
      _sInstanceCounter++).toString();
  }

  protected DoubleBuffer getDoubleBuffer()
  {
    return BufferedPanel._getDoubleBuffer();
  }

  public Painter getFill()
  {
    return _painter.getFill();
  }

  public Object getHelpBook()
  {
    return _helpBook;
  }


  public HelpProvider getHelpProvider()
  {
    // A null provider falls back to the default from LWComponent without storing it.
    HelpProvider helpProvider = _helpProvider;
    if (helpProvider == null)
    {
      helpProvider = LWComponent.getDefaultHelpProvider();
    }
    return helpProvider;
  }

  public String getHelpTopic()
  {
    return _helpTopic;
  }

 public final Insets getInsets()
  {
    // Both inset accessors go through insets(), so overriding it changes both.
    return insets();
  }

  public LookAndFeel getLookAndFeel()
  {
    return _laf;
  }

  public PaintContext getPaintContext()
  {
    // While no context is stored, each call builds a new VComponentPaintContext.
    if ( _paintContext == null )
    {
      return new VComponentPaintContext(this);
    }
    return _paintContext;
  }

  public int getReadingDirection()
  {
    // This returns 0 while defaulted, so callers see what was requested. getActualReadingDirection
    // returns the resolved value.
    return _isReadingDirectionDefaulted
    ? 0
    : _readingDirection;
  }

  public Component getRootFocusOwner()
  {
    return _focusOwner;
  }

  public UIDefaults getUIDefaults()
  {
    return _laf.getDefaults(getPaintContext());
  }


  public Insets insets()
  {

    // A clone is taken so that adding border insets leaves the superclass's Insets untouched. For
    // example, a top of 22 plus an empty border stays 22.
    Insets ii = (Insets)(super.insets()).clone();
    ImmInsets i;
    BorderPainter painter = getBorderPainter();
    if (painter == null)
    {
      i = ImmInsets.getEmptyInsets();
    }
    else
    {
      PaintContext context = getPaintContext();
      i = painter.getInsets(context);
    }

    ii.top += i.top;
    ii.left += i.left;
    ii.bottom += i.bottom;
    ii.right += i.right;

    return ii;
  }

  public void invalidate()
  {
    // _painter is null until _init runs, so invalidations that arrive earlier skip the cache
    // clear.
    if (_painter != null)
    {
      _painter.clearClipCache();
    }
    super.invalidate();
  }


  public boolean isActive()
  {
    return WindowUtils.getWindow(this) ==
      WindowUtils.getActiveWindow();
  }


  public boolean isChildClipped(
    Component comp
    )
  {
    return _painter.isChildClipped(comp);
  }

  public boolean isPaintPropagationRequired()
  {
    return false;
  }

  public boolean isTransparent()
  {
    return false;
  }

  public void paint(
    Graphics g
    )
  {
    // Painting goes through the shared double buffer and is skipped when the frame is not showing.
    if ( isShowing() )
    {
      _painter.paint(g, getDoubleBuffer(), this);
    }
  }

  public void paintImmediate( 
    int x,
    int y,
    int width,
    int height )
  {
    _painter.paintImmediate( x, y, width, height,
      getDoubleBuffer() );
  }

  public void paintImmediateUnclipped(
    int x,
    int y,
    int width,
    int height )
  {
    // Clipped and unclipped immediate painting are the same here.
    paintImmediate( x, y, width, height );
  }

  public void paintInterior( Graphics g ) { }


  public void postProcessKey(
    KeyEvent keyEvent
    )
  {
    // Consumed keys never reach post-key listeners. IDs other than typed, pressed or released are
    // ignored.
    if ( keyEvent.isConsumed() )
    {
      return;
    }

    // Reading the field once means a concurrent removal cannot null it between the check and the
    // call.
    KeyListener postKeyListener = _postKeyListener;
    if ( postKeyListener != null )
    {
      switch ( keyEvent.getID() )
      {
        case KeyEvent.KEY_TYPED:
          postKeyListener.keyTyped( keyEvent );
          return;
        case KeyEvent.KEY_PRESSED:
          postKeyListener.keyPressed( keyEvent );
          return;
        case KeyEvent.KEY_RELEASED:
          postKeyListener.keyReleased( keyEvent );
          return;
      }
    }
  }


  // Override to add with lightweight/AnyEvent support
  protected final void processEvent(
    AWTEvent event
    )
  {
    // A local snapshot makes processEventStart and processEventEnd go to the same listener chain,
    // even if listeners change during processing.
    AnyEventListener anyListener = _anyListener;
    if ( anyListener != null )
    {
      anyListener.processEventStart(event);
    }

    // Process as normal event
    processEventImpl(event);

    if ( event instanceof KeyEvent )
    {
      Component focusOwner = getFocusOwner();
      // Window-level post-processing runs here only when the frame itself or a non-LWComponent
      // holds focus.
      if ( (focusOwner == this) ||
           !(focusOwner instanceof LWComponent) )
      {
        LWComponent.__postProcessKeyInWindow(
          (KeyEvent)event );
      }
    }

    if ( anyListener != null )
    {
      anyListener.processEventEnd(event);
    }
  }


  /**
   * processEvent is final, so subclasses change event handling by overriding this method instead.
   */
  protected void processEventImpl( AWTEvent event )
  {
    super.processEvent(event);
  }


  public void remove(
    int index )
  {
    Component toRepaint = null;

    synchronized (getTreeLock())
    {
      // The child is fetched before removal, so its bounds are still known for the repaint after
      // the lock is released.
      Component comp = getComponent(index);
      if ( comp.isLightweight() )
      {
        toRepaint = comp;
      }
      super.remove(index);
      _painter.remove(index);
    }

    // Only a visible lightweight child's old area is repainted. For example, bounds (10,20,100,30)
    // repaint that rectangle of the frame.
    if ( (toRepaint != null) && toRepaint.isVisible() )
    {
      Rectangle r;
      r = toRepaint.getBounds();
      repaint(r.x, r.y, r.width, r.height);
    }
  }

  public void removeAll()
  {
    Rectangle repaintBounds;

    synchronized (getTreeLock())
    {
      // The lightweight children's bounds are captured before removal. A null result means nothing
      // needs repainting.
      repaintBounds = LWComponent._getLWChildBounds(this);
      super.removeAll();
      _painter.removeAll();
    }

    if ( repaintBounds != null )
    {
      repaint(repaintBounds.x, repaintBounds.y,
        repaintBounds.width, repaintBounds.height);
    }
  }


  public synchronized void removeAnyEventListener(
    AnyEventListener listener )
  {
      _anyListener = AnyEventMulticaster.remove(_anyListener, listener);
  }

  public void removeNotify()
  {
    // Focus is taken from any child of this frame before the peer is torn down.
    LWComponent._loseFocusIfChild(this);
    super.removeNotify();
  }

  public void removePostKeyListener(
    KeyListener kl )
  {
    _postKeyListener =
      AWTEventMulticaster.remove( _postKeyListener, kl );
  }

  public void repaint(
    long tm,
    int x,
    int y,
    int width,
    int height )
  {
    // The painter decides whether a real AWT repaint is queued. Before _init, _painter is null and
    // the request is dropped.
    if ( (_painter != null) &&
         _painter.repaint(x, y, width, height) )
    {
      super.repaint(tm, x, y, width, height);
    }
  }

  public void reshape( int x, int y, int width, int height )
  {
    // Implement resize clamp
    Dimension ds = Toolkit.getDefaultToolkit().getScreenSize();
    // The size is clamped to the screen. For example, a 1600x900 request on a 1280x1024 screen
    // becomes 1280x900.
    if ( width > ds.width ) { width = ds.width; }
    if ( height > ds.height ) { height = ds.height; }

    Dimension origSize = null;
    // This is unfortunate -- if the fill's repaint flags dictate
    // that resizing will force a repaint, then we need to get
    // the original size BEFORE the reshape.  And
    // repaint in the case where the size changes.
    if ( (_painter != null) &&
         ((getFill().getRepaintFlags(getPaintContext()) &
          0x80) != 0) )
    {
      origSize = getSize();
    }

    super.reshape( x, y, width, height );

    // The comparison uses the clamped size. A 400x300 frame reshaped to 400x300 does not repaint.
    if ( (origSize != null) &&
         ((origSize.width != width) ||
          (origSize.height != height)) )
    {
      repaint();
    }
  }


  public void setColorScheme(
    ColorScheme colorScheme )
  {
    _colorScheme = colorScheme;
    // The background is recomputed because the window color comes from defaults tied to the color
    // scheme.
    _updateBackground(getUIDefaults());
  }


  public void setFill( Painter painter )
  {
    _painter.setFill( painter );
  }


  public void setHelpBook(
    Object book
    )
  {
    _helpBook = book;
  }


  public void setHelpProvider(
    HelpProvider helpProvider )
  {
    _helpProvider = helpProvider;
  }


  public void setHelpTopic(
    String topic
    )
  {
    _helpTopic = topic;
  }

  public void setLocale( Locale l )
  {
    // The old locale is read before any change, so updateLocale receives both values.
    Locale oldLocale = LocaleUtils.getDefaultableLocale( this );
    Locale newLocale;
    if ( l == null )
    {
      _isLocaleDefaulted = true;
      newLocale = Locale.getDefault();
    }
    else
    {
      _isLocaleDefaulted = false;
      newLocale = l;
    }

    if ( !newLocale.equals(oldLocale) )
    {
      updateLocale( newLocale, oldLocale );
    }
    else
    {
      // When the locale is unchanged, only the AWT locale is set. Passing null here keeps the AWT
      // default behaviour.
      super.setLocale( l );
    }
  }

  public void setLookAndFeel( LookAndFeel laf )
  {
    // The comparison is by identity, and setting the same look and feel does nothing.
    if ( _laf != laf )
    {
      _laf = laf;
      if ( _colorScheme != null )
      {
        // The existing scheme is mapped into the new look and feel rather than replaced by its
        // default.
        _colorScheme = laf.getColorScheme( _colorScheme );
      }
      _updateBackground(getUIDefaults());
    }
  }


  public void setReadingDirection(
    int dir )
  {
    _setReadingDirection( dir, true );
  }

  public void setRootFocusOwner(
    Component focusOwner )
  {
    _focusOwner = focusOwner;
  }


  public void setTitle( String title )
  {
    // The old title is read first so the name-change event carries both values. The event fires
    // only once an accessible context exists.
    String oldTitle = getTitle();
    super.setTitle(title);
    AccessibleContext ac = _accessibleContext;
    if (ac != null)
      ac.firePropertyChange(
        AccessibleContext.ACCESSIBLE_NAME_PROPERTY,
        oldTitle, title);
  }


  public void showHelp()
  {
    _painter.showHelp();
  }


  public void unfreezeRepaints()
  {
    _painter.unfreezeRepaints(
      getDoubleBuffer() );
  }

  public void update( Graphics g )
  {
    // update goes straight to paint without clearing the background first.
    paint( g );
  }

  protected void updateLocale(
    Locale l,
    Locale oldL
    )
  {
    super.setLocale( l );
    if ( _isReadingDirectionDefaulted )
    {
      // The direction is recomputed here without propagation to the painter. The painter then
      // receives the locale change below.
      _setReadingDirection( 0, false );
    }
    _painter.propagateLocale( l, oldL );
  }


  // Data members
  private SharedPainter _painter;
  /**
   * This is the head of an AnyEventMulticaster chain, and it is null when there are no listeners.
   */
  private AnyEventListener _anyListener;
  private LookAndFeel _laf;
  private ColorScheme _colorScheme;
  private Object _helpBook;
  private String _helpTopic;
  private HelpProvider _helpProvider;
  private PaintContext _paintContext;
  /**
   * -1 is never a resolved direction here, so the first resolution always counts as a change.
   */
  private int _readingDirection = -1;
  private boolean _isReadingDirectionDefaulted = true;
  /**
   * This stays true while setLocale was last given null. _setReadingDirection reads it when
   * choosing between the parent and the locale.
   */
  private boolean _isLocaleDefaulted = true;
  private Component _focusOwner;
  private KeyListener _postKeyListener;
  transient private AccessibleContext _accessibleContext;

  private static int _sInstanceCounter = 0;

  private static class Access extends AccessibleComponentImpl
  {
    private final BufferedFrame frame;

    public Access(BufferedFrame frame)
    {
      super(frame);
      this.frame = frame;
    }

    /**
     * The name is chosen in order: an explicitly set name, then the frame title, then the
     * superclass's name.
     */
    public String getAccessibleName()
    {
      // If the name has been set, return that value.
      if (accessibleName != null)
        return accessibleName;

      if (frame.getTitle() == null)
        return super.getAccessibleName();

      return frame.getTitle();
    }
  
    public AccessibleRole getAccessibleRole()
    {
      return AccessibleRole.FRAME;
    }

    public AccessibleStateSet getAccessibleStateSet()
    {
      // RESIZABLE and ACTIVE are added to the inherited state set from the frame's current state
      // at each call.
      AccessibleStateSet ss = super.getAccessibleStateSet();

      if (frame.isResizable())
      {
        ss.add(AccessibleState.RESIZABLE);
      }

      if (frame.isActive())
      {
        ss.add(AccessibleState.ACTIVE);
      }

      return ss;
    }
  } // class Access

}
