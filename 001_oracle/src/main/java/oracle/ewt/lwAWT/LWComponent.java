package oracle.ewt.lwAWT;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.PopupMenu;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.image.ImageObserver;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Stack;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleState;

import oracle.bali.share.util.IntegerUtils;
import oracle.ewt.ColorScheme;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.UIManager;
import oracle.ewt.access.AccessibleLWComponent;
import oracle.ewt.dnd.DropTarget;
import oracle.ewt.event.AnyEventListener;
import oracle.ewt.event.AnyEventMulticaster;
import oracle.ewt.help.HelpCapable;
import oracle.ewt.help.HelpProvider;
import oracle.ewt.layout.DirectionalLayout;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.NullPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.PaintContextProxy;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.ComponentUI;
import oracle.ewt.popup.ToolTipClient;
import oracle.ewt.popup.ToolTipManager;
import oracle.ewt.util.FocusUtils;
import oracle.ewt.util.ImmInsets;
import oracle.ewt.util.InputEventUtils;
import oracle.ewt.util.LocaleUtils;

public class LWComponent
  extends Container
  implements DoubleBufferer, 
                                       HelpCapable, 
                                       ImmediatePainter, 
                                       VirtualComponent, 
                                       KeyProcessor, 
                                       Accessible
{
  public static final int MNEMONIC_INDEX_NONE = -1;

  public static final char MNEMONIC_CHAR_NONE = '\u0000';
  public static final BorderPainter DEFAULT_BORDERPAINTER = new NullPainter();
  public static final Painter DEFAULT_PAINTER = new NullPainter();
  public static final Color DEFAULT_COLOR = new Color(0);
  public static final Font DEFAULT_FONT = new Font("", Font.PLAIN, 0);

  static 
  {
    FocusUtils.installDefaultKeyboardNavigation();
    String s = System.getProperty("java.version");
    _needsRepaintFix = s == null ? true : s.startsWith("1.2") || s.startsWith("1.3");
  }

  public LWComponent()
  {
    _lookAndFeel = UIManager.getLookAndFeel();
    setName(_DEFAULT_NAME);
    _painter = new SharedPainter(this, DEFAULT_PAINTER);
    enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);
    enableEvents(AWTEvent.FOCUS_EVENT_MASK);
    updateReadingDirection(LocaleUtils.getReadingDirectionForLocale(Locale.getDefault()));

    // Sentinel values mark font and colors as supplied by the UI
    super.setFont(DEFAULT_FONT);
    super.setForeground(DEFAULT_COLOR);
    super.setBackground(DEFAULT_COLOR);
    updateUI(LWComponent.class);
  }

  private class PrintContext extends PaintContextProxy
  {
    public PrintContext(Graphics graphics)
    {
      _printGraphics = graphics;
    }

    public FontMetrics getFontMetrics(Font font)
    {
      return _printGraphics.getFontMetrics(font);
    }

    protected PaintContext getPaintContext()
    {
      return LWComponent.this.getPaintContext();
    }

    public int getPaintState()
    {
      return 0;
    }

    private Graphics _printGraphics;
  }

  private class PaintCtxt
    implements PaintContext
  {
    public PaintCtxt()
    {
    }

    public PaintCtxt(boolean useParentBackground)
    {
      _useParentBackground = useParentBackground;
    }

    public ColorScheme getColorScheme()
    {
      return LWComponent.this.getColorScheme();
    }

    public FontMetrics getFontMetrics(Font font)
    {
      return LWComponent.this.getFontMetrics(font);
    }

    public ImageObserver getImageObserver()
    {
      return LWComponent.this;
    }

    public float getInteriorAlignmentX()
    {
      return LWComponent.this.getInteriorAlignmentX();
    }

    public float getInteriorAlignmentY()
    {
      return LWComponent.this.getInteriorAlignmentY();
    }

    public Color getPaintBackground()
    {
      return LWComponent.this.getBackground();
    }

    public Object getPaintData(Object key)
    {
      return LWComponent.this.getPaintData(key);
    }

    public Font getPaintFont()
    {
      return LWComponent.this.getFont();
    }

    public Color getPaintForeground()
    {
      return LWComponent.this.getForeground();
    }

    public Locale getPaintLocale()
    {
      return LocaleUtils.getDefaultableLocale(LWComponent.this);
    }

    public int getPaintState()
    {
      return LWComponent.this.getPaintState();
    }

    public UIDefaults getPaintUIDefaults()
    {
      ComponentUI componentUI = LWComponent.this.getUI();
      return componentUI == null ? null : componentUI.getUIDefaults(this);
    }

    public int getReadingDirection()
    {
      return LWComponent.this.getActualReadingDirection();
    }

    public Color getSurroundingColor()
    {
      if (_useParentBackground) 
      {
        Component component = LWComponent.this.getParent();
        return component != null ? component.getBackground() : null;
      } 
      else 
      {
        return LWComponent.this.getBackground();
      }
    }

    public String toString()
    {
      String s = super.toString();
      s = s + ", Component:" + LWComponent.this.getName();
      int i = this.getPaintState();
      if ((i & 1) != 0)
        s = s + ", disabled";
      if ((i & 2) != 0)
        s = s + ", armed";
      if ((i & 4) != 0)
        s = s + ", inactive";
      if ((i & 8) != 0)
        s = s + ", set";
      if ((i & 16) != 0)
        s = s + ", mouse over";
      if ((i & 32) != 0)
        s = s + ", focused";
      if ((i & 64) != 0)
        s = s + ", default";
      return s;
    }

    private boolean _useParentBackground;
  }
  boolean __clipToBorder()
  {
    return true;
  }

  static void __postProcessKeyInWindow(KeyEvent keyEvent)
  {
    if (keyEvent.isConsumed())
      return;

    Component component = keyEvent.getComponent();
    Component component2 = null;

    while (component != null)
    {
      if (component instanceof KeyProcessor)
      {
        ((KeyProcessor)component).postProcessKey(keyEvent);
      }

      if (keyEvent.isConsumed())
        return;

      if (component instanceof Container)
        _postProcessChildren((Container) component, component2, keyEvent);

      if (keyEvent.isConsumed())
        return;

      if (component instanceof Window)
        return;

      component2 = component;
      component = component.getParent();
    }
  }
  private int _getClientPropertyIndex(Object propertyKey)
  {
    Object[] arrayOfObject = _properties;
    if (arrayOfObject == null)
      return -1;

    for (int i = 0; i < arrayOfObject.length; i += 2)
    {
      if (propertyKey.equals(arrayOfObject[i]))
        return i / 2;
    }
    return -1;
  }

  static DoubleBuffer _getDoubleBuffer()
  {
    if (_sDoubleBuffer == null)
      _sDoubleBuffer = new BalkingDoubleBuffer();

    return _sDoubleBuffer;
  }

  private FocusRoot _getFocusRoot()
  {
    for (Object component = this; component != null; component = ((Component) component).getParent())
    {
      if (component instanceof FocusRoot)
        return (FocusRoot)component;

      if (component instanceof Window)
        return null;
    }
    return null;
  }

  static Rectangle _getLWChildBounds(Container container)
  {
    if (!container.isShowing())
      return null;

    Rectangle childDimensions = null;
    int numChildren = container.getComponentCount();
    for (int i = 0; i < numChildren; i++) 
    {
      Component childComponent = container.getComponent(i);
      if (!childComponent.isVisible() ||
          !(childComponent.isLightweight()))
        continue;
      Rectangle r = childComponent.getBounds();
      if (childDimensions == null) 
        childDimensions = r;
      else 
        childDimensions.add(r);
    }
    return childDimensions;
  }
  static HelpCapable _getParentHelpCapable(Component component)
  {
    for (component = component.getParent(); component != null; component = component.getParent())
    {
      if (component instanceof HelpCapable)
        return (HelpCapable)component;
    }
    return null;
  }

  private KeyListener _getPostKeyListener()
  {
    return (KeyListener) getClientProperty("_EWTPostKeyListener");
  }

  private boolean _hasHelp()
  {
    return getHelpProvider() != null;
  }

  private boolean _isParentOf(Component checkComponent)
  {
    for (; checkComponent != null; checkComponent = checkComponent.getParent())
    {
      if (checkComponent == this)
        return true;
    }
    return false;
  }

  static boolean _loseFocusIfChild(Container container)
  {
    Component component = getFocusedComponent();
    while (component != null)
    {
      if (component == container)
      {
        _sFocusedComponent = null;
        return true;
      }
      component = component.getParent();
    }
    return false;
  }

  private void _paintComponent(Graphics graphics, boolean isDoubleBuffered)
  {
    graphics.setFont(getFont());
    graphics.setColor(getForeground());

    if (isDoubleBuffered || isTransparent())
    {
      _painter.paintExtents(graphics, this);
    }
    else
    {
      _painter.paint(graphics, getDoubleBuffer(), this);
    }
  }

  private static void _postProcessChildren(Container container, Component secondComponent, KeyEvent keyEvent)
  {
    try
    {
      int i = container.getComponentCount();

      for (int j = 0; j < i; j++)
      {
        Component childComponent = container.getComponent(j);

        if (childComponent != secondComponent &&
            childComponent.isVisible() &&
            childComponent.isEnabled() &&
            ! (childComponent instanceof FocusRoot))
        {
          if (childComponent instanceof KeyProcessor)
          {
            ((KeyProcessor) childComponent).postProcessKey(keyEvent);
          }
          if (keyEvent.isConsumed())
            break;

          if (childComponent instanceof Container)
            _postProcessChildren((Container) childComponent, null, keyEvent);
        }
      }
    }
    catch (Exception exc)
    {
    }
  }

  private void _setColorScheme(ColorScheme colorScheme, boolean doUpdateUI)
  {
    LookAndFeel lookAndFeel = getLookAndFeel();

    if (colorScheme == null && isDisplayable())
    {
      Container container = getParent();

      if (getParent() instanceof LWComponent)
        colorScheme = ((LWComponent) container).getColorScheme();
      else
        colorScheme = lookAndFeel.getDefaultColorScheme();
    }
    if (colorScheme != null)
    {
      colorScheme = lookAndFeel.getColorScheme(colorScheme);
    }
    ColorScheme oldColorScheme = _colorScheme;

    if (oldColorScheme != colorScheme)
    {
      _colorScheme = colorScheme;
      if (doUpdateUI || oldColorScheme != null) 
      {
        updateUI();
      }
    }
  }


  private void _setReadingDirection(int readingDirection, boolean propagateNewReadingDirection)
  {
    if (readingDirection == 0)
    {
      _isReadingDirectionDefaulted = true;
      Container parent = getParent();
      if (_isLocaleDefaulted && parent instanceof VirtualComponent)
      {
        readingDirection = ((VirtualComponent) parent).getActualReadingDirection();
      }
      else
      {
        readingDirection = LocaleUtils.getReadingDirectionForLocale(LocaleUtils.getDefaultableLocale(this));
      }
    }
    else
    {
      _isReadingDirectionDefaulted = false;
    }
    if (readingDirection != _readingDirection)
    {
      updateReadingDirection(readingDirection);

      if (propagateNewReadingDirection)
        propagateReadingDirection(readingDirection);
    }
  }

  private synchronized void _setToolTipValue(Object toolTip)
  {
    Object oldToolTip = getToolTipValue();
    putClientProperty("_EWTToolTip", toolTip);

    boolean newNull = toolTip == null;
    boolean oldNull = oldToolTip == null;

    if (newNull != oldNull)
    {
      if (!newNull)
      {
        ToolTipManager.getToolTipManager().registerComponent(this);
      }
      else
      {
        ToolTipManager.getToolTipManager().unregisterComponent(this);
      }
    }
  }

  private Point _translatePoint(Component sourceComponent, Component destComponent, int x, int y)
  {
    for (Component component = sourceComponent;  (!(component instanceof Window)) && (component != null);  component = component.getParent())
    {
      Point point = component.getLocation();
      x += point.x;
      y += point.y;
    }
    for (Component component = destComponent;  (!(component instanceof Window)) && (component != null);  component = component.getParent())
    {
      Point point = component.getLocation();
      x -= point.x;
      y -= point.y;
    }
    return new Point(x, y);
  }
  private void _updateLocale(Locale locale, Locale oldLocale, boolean propagate)
  {
    updateLocale(locale, oldLocale);

    if (propagate)
    {
      _painter.propagateLocale(locale, oldLocale);
    }
  }

  protected AccessibleContext accessAccessibleContext()
  {
    return _accessibleContext;
  }

  public synchronized void addAnyEventListener(AnyEventListener l)
  {
    _anyListener = AnyEventMulticaster.add(_anyListener, l);
  }

  protected void addImpl(Component component, Object object, int i)
  {
    synchronized (getTreeLock())
    {
      super.addImpl(component, object, i);
      _painter.add(component, i);
    }

    if ((component.isLightweight()) &&
        component.isVisible())
    {
      component.repaint();
    }
  }

  public void addNotify()
  {
    super.addNotify();

    if (_isLocaleDefaulted)
      _updateLocale(LocaleUtils.getDefaultableLocale(this), Locale.getDefault(), false);

    if (getColorScheme() == null)
      _setColorScheme((ColorScheme) null, false);

    getUI().componentAddNotify(this);
  }

  public void addPostKeyListener(KeyListener keyListener)
  {
    putClientProperty("_EWTPostKeyListener", AWTEventMulticaster.add(_getPostKeyListener(), keyListener));
  }

  public void addPreKeyListener(KeyListener keyListener)
  {
    _preKeyListeners.push(keyListener);
  }

  public void clipToParents(Rectangle rectangle)
  {
    _painter._clipToParents(rectangle);
  }

  public final boolean contains(int x, int y)
  {
    int width = __bounds.width;
    int height = __bounds.height;

    ImmInsets borderInsets = getBorderInsets();

    if (borderInsets != ImmInsets.getEmptyInsets())
    {
      Painter borderPainter = getBorderPainter();
      if (borderPainter != null &&
          borderPainter.contains(getPaintContext(), width, height, x, y))
      {
        return true;
      }
      if (getComponentCount() == 0)
      {
        x -= borderInsets.left;
        y -= borderInsets.top;

        width -= borderInsets.left + borderInsets.right;
        height -= borderInsets.top + borderInsets.bottom;
      }
    }

    return interiorContains(x, y, width, height);
  }

  public final Dimension convertInnerToOuterSize(int width, int height)
  {
    return convertInnerToOuterSize(new Dimension(width, height));
  }

  final Dimension convertInnerToOuterSize(Dimension innerSize)
  {
    ImmInsets borderInsets = getBorderInsets();

    innerSize.width += borderInsets.left + borderInsets.right;
    innerSize.height += borderInsets.top + borderInsets.bottom;

    return innerSize;
  }

  public final Point convertInteriorToOuter(int x, int y)
  {
    ImmInsets borderInsets = getBorderInsets();
    return new Point(x + borderInsets.left, y + borderInsets.top);
  }

  public final Point convertOuterToInterior(int x, int y)
  {
    ImmInsets borderInsets = getBorderInsets();
    return new Point(x - borderInsets.left, y - borderInsets.top);
  }

  protected AccessibleContext createAccessibleContext()
  {
    return new AccessibleLWComponent(this);
  }

  public void disable()
  {
    if (isEnabled())
    {
      super.disable();

      if (hasWindowFocus()) 
        transferFocus();

      invalidateAndRepaintIfNecessary(1);
    }
  }

  public void doLayout()
  {
    _painter.clearClipCache();
    super.doLayout();
  }

  public void enable()
  {
    if (!isEnabled())
    {
      super.enable();
      invalidateAndRepaintIfNecessary(1);
    }
  }

  protected boolean eventMatchesMnemonic(KeyEvent keyEvent)
  {
    if (!isEnabled())
      return false;

    return eventMatchesMnemonic(keyEvent, getMnemonicChar());
  }

  protected static boolean eventMatchesMnemonic(KeyEvent keyEvent, char c)
  {
    if (c == '\u0000')
      return false;

    c = Character.toUpperCase(c);

    char c1 = keyEvent.getKeyChar();
    return (c1 > 0) && (Character.toUpperCase(c1) == c);
  }

  public void freezeRepaints()
  {
    _painter.freezeRepaints();
  }

  public final AccessibleContext getAccessibleContext()
  {
    if (_accessibleContext == null)
      _accessibleContext = createAccessibleContext();

    return _accessibleContext;
  }

  public int getActualAlignment()
  {
    return _alignment;
  }

  public int getActualReadingDirection()
  {
    return _readingDirection;
  }

  public int getAlignment()
  {
    return _isAlignmentDefaulted ? 0 : _alignment;
  }

  public Color getBackground()
  {
    Color c = super.getBackground();

    if (c == DEFAULT_COLOR)
    {
      ComponentUI globalUI = getUI();
      if (globalUI != null)
      {
        c = globalUI.getDefaultBackground(this);
        if (c == null)
        {
          Component parent = getParent();
          if (parent != null)
            c = parent.getBackground();
        }
      }
    }
    return c;
  }

  protected final String getBaseClassName()
  {
    String className = getClass().getName();
    return className.substring(className.lastIndexOf('.') + 1);
  }

  public PaintContext getBorderContext()
  {
    if (_borderContext == null)
      _borderContext = new PaintCtxt(true);

    return _borderContext;
  }

  public final ImmInsets getBorderInsets()
  {
    BorderPainter borderPainter = getBorderPainter();
    return borderPainter != null ? borderPainter.getInsets(getPaintContext()) : ImmInsets.getEmptyInsets();
  }

  public BorderPainter getBorderPainter()
  {
    ComponentUI componentUI = getUI();
    return componentUI != null ? componentUI.getDefaultBorderPainter(this) : null;
  }

  public final synchronized Object getClientProperty(Object key)
  {
    int clientIndex = _getClientPropertyIndex(key);
    return clientIndex >= 0 ? _properties[2 * clientIndex + 1] : null;
  }

  public ColorScheme getColorScheme()
  {
    return _colorScheme;
  }

  public static HelpProvider getDefaultHelpProvider()
  {
    return _sDefaultHelpProvider;
  }


  protected String getDefaultName()
  {
    return getBaseClassName() + _sInstanceCounter++;
  }

  public Dimension getDocumentSize(PaintContext context, Dictionary paintData)
  {
    return getSize();
  }

  protected DoubleBuffer getDoubleBuffer()
  {
    return _getDoubleBuffer();
  }

  public DropTarget getEWTDropTarget()
  {
    return (DropTarget) getClientProperty("_EWTDropTarget");
  }

  public Painter getFill()
  {
    return _painter.getFill();
  }

  public static LWComponent getFocusedComponent()
  {
    return _sFocusedComponent;
  }

  /**
   * The popup's peer reads the font fields, where this component holds the sentinel; the popup
   * takes the font the UI gives (a context menu's labels had no size).
   */
  public void add(PopupMenu popup)
  {
    if (popup.getFont() == null)
      popup.setFont(getFont());
    super.add(popup);
  }

  public Font getFont()
  {
    Font f = super.getFont();

    if (f == DEFAULT_FONT)
    {
      ComponentUI globalUI = getUI();
      if (globalUI != null)
      {
        f = globalUI.getDefaultFont(this);
        if (f == null)
        {
          Component parent = getParent();
          if (parent != null)
            f = parent.getFont();
        }
      }
      else
      {
        f = null;
      }
    }

    return f;
  }

  public Color getForeground()
  {
    Color c = super.getForeground();

    if (c == DEFAULT_COLOR)
    {
      ComponentUI globalUI = getUI();
      if (globalUI != null)
      {
        c = globalUI.getDefaultForeground(this);
        if (c == null)
        {
          Component cmp = getParent();
          if (cmp != null)
            c = cmp.getForeground();
        }
      }
      else
      {
        c = null;
      }
    }
    return c;
  }

  public Graphics getGraphics()
  {
    Graphics g = super.getGraphics();

    if (g != null)
    {
      g.setFont(getFont());
      g.setColor(getForeground());
    }

    return g;
  }

  public Object getHelpBook()
  {
    Object helpBook = getClientProperty("_EWTHelpBook");
    if (helpBook != null)
      return helpBook;

    if (getClientProperty("_EWTHelpProvider") != null)
      return null;

    HelpCapable parent = _getParentHelpCapable(this);

    return parent == null ? null : parent.getHelpBook();
  }

  public HelpProvider getHelpProvider()
  {
    Object helpProvider = getClientProperty("_EWTHelpProvider");
    if (helpProvider != null &&
      helpProvider instanceof HelpProvider)
      return (HelpProvider)helpProvider;

    HelpProvider localHelpProvider = null;
    HelpCapable parentHelpCapable = _getParentHelpCapable(this);

    if (parentHelpCapable != null)
      localHelpProvider = parentHelpCapable.getHelpProvider();

    if (localHelpProvider == null)
      localHelpProvider = getDefaultHelpProvider();

    return localHelpProvider;
  }


  public String getHelpTopic()
  {
    Object helpTopic = getClientProperty("_EWTHelpTopic");
    if (helpTopic != null && helpTopic instanceof String)
      return (String)helpTopic;

    Object helpBook     = getClientProperty("_EWTHelpBook"),
           helpProvider = getClientProperty("_EWTHelpProvider");

    if (helpBook != null || helpProvider != null)
      return null;

    HelpCapable parent = _getParentHelpCapable(this);

    return parent == null ? null : parent.getHelpTopic();
  }

  public final Rectangle getInnerBounds()
  {
    ImmInsets borderInsets = getBorderInsets();
    return new Rectangle(borderInsets.left, borderInsets.top,
                                   __bounds.width - borderInsets.left - borderInsets.right,
                                   __bounds.height - borderInsets.top - borderInsets.bottom);
  }

  public final int getInnerHeight()
  {
    int innerHeight = __bounds.height;
    ImmInsets borderInsets = getBorderInsets();
    innerHeight -= borderInsets.top + borderInsets.bottom;

    if (innerHeight < 0)
      innerHeight = 0;

    return innerHeight;
  }

  public final Point getInnerOrigin()
  {
    ImmInsets borderInsets = getBorderInsets();
    return new Point(borderInsets.left, borderInsets.top);
  }

  public final Dimension getInnerSize()
  {
    int innerHeight = __bounds.height;
    int innerWidth = __bounds.width;
    ImmInsets borderInsets = getBorderInsets();

    innerWidth -= borderInsets.left + borderInsets.right;
    innerHeight -= borderInsets.top + borderInsets.bottom;

    if (innerWidth < 0)
      innerWidth = 0;
    if (innerHeight < 0)
      innerHeight = 0;

    return new Dimension(innerWidth, innerHeight);
  }

  public final int getInnerWidth()
  {
    int innerWidth = __bounds.width;
    ImmInsets borderInsets = getBorderInsets();
    innerWidth -= borderInsets.left + borderInsets.right;

    if (innerWidth < 0)
      innerWidth = 0;

    return innerWidth;
  }

  public final Insets getInsets()
  {
    return getBorderInsets().toInsets();
  }


  protected float getInteriorAlignmentX()
  {
    switch (getActualAlignment())
    {
      case 1:
        return 0.0F;

      case 2:
        return 1.0F;

      default:
        return 0.5F;
    }
  }

  protected float getInteriorAlignmentY()
  {
    return 0.5F;
  }

  protected int getInvalidateFlags()
  {
    PaintContext paintContext = getPaintContext();
    int invalidateFlags = 0;

    Painter fill = getFill();

    if (fill != null)
      invalidateFlags = fill.getInvalidateFlags(paintContext);

    BorderPainter borderPainter = getBorderPainter();
    if (borderPainter != null)
      invalidateFlags |= borderPainter.getInvalidateFlags(paintContext);

    if (getLayout() instanceof DirectionalLayout)
      invalidateFlags |= 0x4000;

    return invalidateFlags;
  }

  public LookAndFeel getLookAndFeel()
  {
    return _lookAndFeel;
  }
  public char getMnemonicChar()
  {
    char mnemonicChar = MNEMONIC_CHAR_NONE;

    if (_mnemonic != null)
    {
      if (_mnemonic instanceof Character)
      {
        mnemonicChar = ((Character) _mnemonic).charValue();
      }
      else
      {
        String mnemonicString = getMnemonicString();
        if (mnemonicString != null)
        {
          int mnemonicIndex = ((Integer) _mnemonic).intValue();
          if (mnemonicIndex < mnemonicString.length())
            mnemonicChar = mnemonicString.charAt(mnemonicIndex);
        }
      }
    }

    return mnemonicChar;
  }

  public int getMnemonicIndex()
  {
    int mnemonicIndex = MNEMONIC_INDEX_NONE;

    if (_mnemonic != null)
    {
      if (_mnemonic instanceof Integer)
      {
        mnemonicIndex = ((Integer) _mnemonic).intValue();
      }
      else
      {
        String mnemonicString = getMnemonicString();
        if (mnemonicString != null)
        {
          int indexOfChar = mnemonicString.indexOf(((Character) _mnemonic).charValue());
          if (indexOfChar != -1)
            mnemonicIndex = indexOfChar;
        }
      }
    }

    return mnemonicIndex;
  }

  protected String getMnemonicString()
  {
    return (String) getPaintData("Label");
  }

  public String getName()
  {
    String name = super.getName();

    if (name == _DEFAULT_NAME)
    {
      name = getDefaultName();
      setName(name);
    }

    return name;
  }

  public Rectangle getPageBounds(PaintContext context, Dictionary paintData, int pageIndexX, int pageIndexY, int pageWidth, int pageHeight)
  {
    // PrinterUtils passes pixel offsets and takes x and y as the advance to the next page.
    return new Rectangle(pageWidth,pageHeight, pageWidth, pageHeight);
  }

  public final PaintContext getPaintContext()
  {
    if (_paintContext == null)
      _paintContext = new PaintCtxt(false);

    return _paintContext;
  }

  protected Object getPaintData(Object key)
  {
    if ((key == "Mnemonic Index") && (_mnemonic != null))
    {
      if (_mnemonic instanceof Integer)
        return _mnemonic;

      return IntegerUtils.getInteger(this.getMnemonicIndex());
    }
    return null;
  }

  protected int getPaintState()
  {
    int paintState = 0;

    // 1 = disabled, 4 = inactive, 0x10 = mouse over, 0x20 = focused
    if (!isEnabled())
      paintState |= 1;

    if (!isActive())
      paintState |= 4;

    if (_sMouseOver == this)
      paintState |= 0x10;

    if (hasGlobalFocus())
      paintState |= 0x20;

    return paintState;
  }

  public PaintContext getPrintPaintContext(Graphics printGraphics)
  {
    if (printGraphics == null)
      throw new IllegalArgumentException();

    return new PrintContext(printGraphics);
  }

  public int getReadingDirection()
  {
    return _isReadingDirectionDefaulted ? 0 : _readingDirection;
  }

  protected int getRepaintFlags()
  {
    PaintContext paintContext = getPaintContext();
    int repaintFlags = 0;
    Painter fill = getFill();

    if (fill != null)
      repaintFlags = fill.getRepaintFlags(paintContext);

    BorderPainter borderPainter = getBorderPainter();
    if (borderPainter != null)
      repaintFlags |= borderPainter.getRepaintFlags(paintContext);

    return repaintFlags;
  }

  public Object getToolTipValue()
  {
    return getClientProperty("_EWTToolTip");
  }

  public ComponentUI getUI()
  {
    return _ui;
  }

  public Object getUIClassID()
  {
    return "ComponentUI";
  }

  public final UIDefaults getUIDefaults()
  {
    return getPaintContext().getPaintUIDefaults();
  }

  public final boolean hasFocus()
  {
    return hasGlobalFocus();
  }
  public final boolean hasGlobalFocus()
  {
    return this == getFocusedComponent();
  }

  protected static boolean hasMnemonicModifier(KeyEvent keyEvent)
  {
    int modifiers = InputEventUtils.getMods(keyEvent);

    if (modifiers == 0)
      return false;

    int maskMod =
    Toolkit.getDefaultToolkit().getMenuShortcutKeyMask();

    if ( maskMod == InputEvent.META_MASK )
      return ( InputEvent.CTRL_MASK & modifiers ) != 0 ;
    else
      return ( InputEvent.ALT_MASK & modifiers ) != 0 ;
  }

  public final boolean hasWindowFocus()
  {
    if (hasGlobalFocus())
       return true;

    if (!isActive())
    {
      FocusRoot focusRoot = _getFocusRoot();

      if (focusRoot != null)
        return this == focusRoot.getRootFocusOwner();
    }
    return false;
  }

  public void hide()
  {
    if (isVisible())
    {
      super.hide();

      Component parent = getParent();
      if (parent != null)
      {
        Rectangle bounds = __bounds;

        if (bounds != _EMPTY_RECTANGLE)
          parent.repaint(bounds.x, bounds.y, bounds.width, bounds.height);
      }

      if (_isParentOf(getFocusedComponent()))
        transferFocus();

      if (getToolTipValue() != null)
        ToolTipManager.getToolTipManager().leave(this);
    }
  }

  public boolean imageUpdate(Image image, int infoflags, int x, int y, int width, int height)
  {
    if (
        ((infoflags & 16) == 0) ||
        (isShowing()))
    {
      return super.imageUpdate(image, infoflags, x, y, width, height);
    }

    return false;
  }

  public final Insets insets()
  {
    return getBorderInsets().toInsets();
  }

  protected boolean interiorContains(int x, int y, int width, int height)
  {
    return pointInInterior(x, y, width, height);
  }

  public void invalidate()
  {
    if (isValid())
    {
      if (_painter != null )
      {
        _painter.clearClipCache();
      }
      super.invalidate();
    }
  }

  protected void invalidateAndRepaintIfNecessary(int changedPropertyIDs)
  {
    if (getUI() == null ||
        getParent() == null)
      return;

    getPaintContext();
    if ((getInvalidateFlags() & changedPropertyIDs) != 0)
    {
      invalidate();
    }

    if ((getRepaintFlags() & changedPropertyIDs) != 0) 
    {
      repaint();
    }
  }


  public boolean isActive()
  {
    Container parent = getParent();

    if (parent instanceof VirtualComponent)
     return ((VirtualComponent) parent).isActive();

    return true;
  }

  public boolean isBorderTransparent()
  {
    BorderPainter borderPainter = getBorderPainter();
    return borderPainter != null ? borderPainter.isTransparent(getBorderContext()) : false;
  }

  public boolean isChildClipped(Component childComponent)
  {
    return _painter.isChildClipped(childComponent);
  }

  public boolean isClippedBySibling()
  {
    return _painter.isClippedBySibling();
  }

  static boolean isDoubleBuffered(Component component)
  {
    Container parent = component.getParent();
    if (parent == null)
      return false;

    return parent instanceof DoubleBufferer;
  }

  public boolean isFocusTraversable()
  {
    return false;
  }

  public boolean isInteriorTransparent()
  {
    Painter fill = getFill();
    return fill.isTransparent(getPaintContext());
  }

  protected boolean isLocaleDefaulted()
  {
    return _isLocaleDefaulted;
  }

  public boolean isPaintPropagationRequired(int x, int y, int width, int height)
  {
    if (isInteriorTransparent() ||
        isClippedBySibling()) 
    {
      return true;
    }
    ImmInsets borderInsets = getBorderInsets();

    if (borderInsets != ImmInsets.getEmptyInsets() &&
        isBorderTransparent() &&
        (x < borderInsets.left ||
         y < borderInsets.top ||
         x + width > __bounds.width - borderInsets.right ||
         y + height > __bounds.height - borderInsets.bottom))
    {
      return true;
    }

    return false;
  }

  protected boolean isReadingDirectionDefaulted()
  {
    return _isReadingDirectionDefaulted;
  }

  public final boolean isTransparent()
  {
    return isInteriorTransparent() || isBorderTransparent();
  }

  public void paint(Graphics graphics)
  {
    _paintComponent(graphics, isDoubleBuffered(this));
  }

  public void paintAll(Graphics graphics)
  {
    if (isVisible())
      paint(graphics);
  }

  public final void paintImmediate()
  {
    paintImmediate(0, 0, __bounds.width, __bounds.height);
  }

  public void paintImmediate(int x, int y, int width, int height)
  {
    if (isShowing())
    {
      _painter.paintImmediateClipped(x, y, width, height, this, getDoubleBuffer());
    }
  }

  public final void paintImmediateInterior()
  {
    ImmInsets borderInsets = getBorderInsets();

    paintImmediate(borderInsets.left,
                             borderInsets.top,
                             __bounds.width - borderInsets.left - borderInsets.right,
                             __bounds.height - borderInsets.top - borderInsets.bottom);
  }

  public final void paintImmediateInterior(int x, int y, int width, int height)
  {
    ImmInsets borderInsets = getBorderInsets();
    paintImmediate(x + borderInsets.left, y + borderInsets.top, width, height);
  }

  public void paintImmediateUnclipped(int x, int y, int width, int height)
  {
    _painter.paintImmediate(x, y, width, height, this, getDoubleBuffer());
  }

  public void paintInterior(Graphics graphics)
  {
  }

  protected void paintOverChildren(Graphics graphics)
  {
  }

  protected String paramString()
  {
    String paramString = super.paramString();

    BorderPainter borderPainter = getBorderPainter();
    if (borderPainter != null)
      paramString = paramString + ", " + borderPainter.toString();

    return paramString;
  }


  protected final boolean pointInInterior(int x, int y, int interiorWidth, int interiorHeight)
  {
    return (x >= 0 && y >= 0 && x < interiorWidth && y < interiorHeight);
  }

  protected final boolean pointIsInChild(int x, int y)
  {
    for (int i = getComponentCount() - 1; i >= 0; i--)
    {
      Component childAt = getComponent(i);

      if (childAt != null)
      {
        Point location = childAt.getLocation();

        if (childAt.contains(x - location.x,
                             y - location.y))
          return true;
      }
    }
    return false;
  }

  public void postProcessKey(KeyEvent keyEvent)
  {
    if (keyEvent.isConsumed())
      return;

    int keyEventType = keyEvent.getID();

    if (keyEvent.getSource() == this &&
        keyEventType == KeyEvent.KEY_RELEASED)
    {
      switch (keyEvent.getKeyCode())
      {
        case KeyEvent.VK_F1:

          if (InputEventUtils.isOnlyControlDown(keyEvent))
          {
            if (getToolTipValue() != null)
            {
              ToolTipManager.getToolTipManager().show(this);
              keyEvent.consume();
              return;
            }
          }

        case KeyEvent.VK_HELP:

          if (!_hasHelp() ||
              InputEventUtils.getMods(keyEvent) == (InputEvent.SHIFT_MASK | InputEvent.CTRL_MASK))
            break;

          showHelp();
          keyEvent.consume();
          return;
      }
    }

    KeyListener keyListener = _getPostKeyListener();

    if (keyListener != null)
    {
      switch (keyEventType)
      {
        case KeyEvent.KEY_PRESSED:
          keyListener.keyPressed(keyEvent);
          return;

        case KeyEvent.KEY_RELEASED:
          keyListener.keyReleased(keyEvent);
          return;

        case KeyEvent.KEY_TYPED:
          keyListener.keyTyped(keyEvent);
          return;
      }
    }
  }

  public void print(Graphics graphics)
  {
    _paintComponent(graphics, true);
  }

  public void printAll(Graphics graphics)
  {
    print(graphics);
  }

  public void printPage(PaintContext context, Dictionary paintData, Graphics graphics)
  {
    print(graphics);
  }

  protected final void processEvent(AWTEvent event)
  {
    if (event instanceof KeyEvent && !hasGlobalFocus())
    {
      KeyEvent keyEvent = (KeyEvent) event;
      LWComponent focusedComponent = getFocusedComponent();

      if (focusedComponent != null) 
      {
        focusedComponent.redispatchEvent(
          new KeyEvent(focusedComponent, keyEvent.getID(),
                              keyEvent.getWhen(), keyEvent.getModifiers(),
                              keyEvent.getKeyCode(), keyEvent.getKeyChar()));

        keyEvent.consume();
        return;
      }
    }

    InputEvent controllingEvent = null;

    if ((event instanceof MouseEvent))
    {
      MouseEvent originalEvent = (MouseEvent) event;
      int id = originalEvent.getID();

      if (id != MouseEvent.MOUSE_MOVED &&
          id != MouseEvent.MOUSE_ENTERED &&
          id != MouseEvent.MOUSE_EXITED)
      {
        switch (id)
        {
          case MouseEvent.MOUSE_PRESSED:

            _sClickComp = this;
            _sMouseGrab = this;
            break;

          case MouseEvent.MOUSE_CLICKED:

            if (this != _sClickComp)
              return;
            break;

          case MouseEvent.MOUSE_DRAGGED:

          case MouseEvent.MOUSE_RELEASED:

            LWComponent mouseGrab = _sMouseGrab;

            if (mouseGrab == null)
              return;

            // Forward the event to the component that received the press
            if (mouseGrab != this)
            {
              Point pointInMouseGrabComponent = _translatePoint(this, mouseGrab,
                                                               originalEvent.getX(),
                                                               originalEvent.getY());

              InputEvent forwardEvent = originalEvent;

              event = new MouseEvent(mouseGrab, id,
                                              originalEvent.getWhen(),
                                              originalEvent.getModifiers(),
                                              pointInMouseGrabComponent.x,
                                              pointInMouseGrabComponent.y,
                                              originalEvent.getClickCount(),
                                              originalEvent.isPopupTrigger());
              mouseGrab.redispatchEvent(event);

              if (((InputEvent) event).isConsumed())
                forwardEvent.consume();

              return;
            }

            if (id == MouseEvent.MOUSE_RELEASED)
              _sMouseGrab = null;

            break;
        }

        // Events without button modifiers are treated as button-1 events
        if ((originalEvent.getModifiers() &
             ~(InputEvent.SHIFT_MASK |
             InputEvent.CTRL_MASK)) == 0)
        {
          controllingEvent = originalEvent;

          event = new MouseEvent(this, id,
                                           originalEvent.getWhen(),
                                           originalEvent.getModifiers() |
                                           InputEvent.BUTTON1_MASK,
                                           originalEvent.getX(),
                                           originalEvent.getY(),
                                           originalEvent.getClickCount(),
                                           originalEvent.isPopupTrigger());
        }
      }
    }
    redispatchEvent(event);

    if ((controllingEvent != null) &&
        (event instanceof InputEvent) &&
        ((InputEvent) event).isConsumed())
    {
      controllingEvent.consume();
    }
  }

  protected void processEventImpl(AWTEvent event)
  {
    super.processEvent(event);
  }

  protected void processFocusEvent(FocusEvent focusEvent)
  {
    int focusEventID = focusEvent.getID();
    boolean hadGlobalFocus = hasGlobalFocus();

    switch (focusEventID)
    {
      case FocusEvent.FOCUS_GAINED:
        if (isEnabled())
        {
          _sFocusedComponent = this;

          FocusRoot focusRoot = _getFocusRoot();

          if (focusRoot != null)
          {
            Component oldFocusOwner = focusRoot.getRootFocusOwner();

            if (oldFocusOwner != this) 
            {
              focusRoot.setRootFocusOwner(this);

              if (oldFocusOwner != null)
                oldFocusOwner.repaint();
            }
          }
        }
        else
        {
          transferFocus();
        }
        break;

      case FocusEvent.FOCUS_LOST:

        _sFocusedComponent = null;

        ToolTipManager.getToolTipManager().hide();
        break;
    }

    super.processFocusEvent(focusEvent);
    
    if ( hadGlobalFocus != hasGlobalFocus())
    {
      invalidateAndRepaintIfNecessary(32);
    }
  }

  protected void processMouseEvent(MouseEvent mouseEvent)
  {
    int id = mouseEvent.getID();

    boolean bEffectedMouseState = false;

    switch ( id )
    {
      case MouseEvent.MOUSE_ENTERED:

      case MouseEvent.MOUSE_EXITED:

        bEffectedMouseState = true;
        _sMouseOver = (id == MouseEvent.MOUSE_ENTERED) ? this : null;
        break;
    }

    super.processMouseEvent(mouseEvent);

    if (bEffectedMouseState)
    {
      invalidateAndRepaintIfNecessary(16);
    }

  }

  void propagateReadingDirection(int readingDirection)
  {
    _painter.propagateReadingDirection(readingDirection);
  }

  public final synchronized void putClientProperty(Object key, Object value)
  {
    if (value == null)
      removeClientProperty(key);

    Object[] properties = _properties;
    if (properties == null)
    {
      _properties = new Object[] { key, value };
    }
    else
    {
      int clientIndex = _getClientPropertyIndex(key);

      if (clientIndex >= 0)
      {
        properties[2 * clientIndex + 1] = value;
      }
      else
      {
        int newSize = properties.length;
        Object[] newArray = new Object[newSize + 2];

        System.arraycopy(properties, 0, newArray, 0, newSize);
        newArray[newSize] = key;
        newArray[newSize + 1] = value;

        _properties = newArray;
      }
    }
  }

  public void redispatchEvent(AWTEvent event)
  {
    if (event instanceof KeyEvent)
    {
      KeyEvent keyEvent = (KeyEvent)event;

      Enumeration enumeration = _preKeyListeners.elements();
      while (enumeration.hasMoreElements())
      {
        KeyListener keyListener = (KeyListener) enumeration.nextElement();

        switch (keyEvent.getID())
        {
          case KeyEvent.KEY_PRESSED:

            keyListener.keyPressed(keyEvent);
            break;

          case KeyEvent.KEY_RELEASED:

            keyListener.keyReleased(keyEvent);
            break;

          case KeyEvent.KEY_TYPED:

            keyListener.keyTyped(keyEvent);
            break;
        }
      }
    }

    AnyEventListener anyEventListener = _anyListener;
    if (anyEventListener != null) 
    {
      anyEventListener.processEventStart(event);
    }

    processEventImpl(event);

    if (event instanceof KeyEvent)
    {
      __postProcessKeyInWindow((KeyEvent) event);

      // Any key press dismisses a visible tooltip
      if (event.getID() == KeyEvent.KEY_PRESSED)
        ToolTipManager.getToolTipManager().hide();
    }

    if (anyEventListener != null) 
    {
      anyEventListener.processEventEnd(event);
    }
  }

  public void remove(int componentIndex)
  {
    Component component = null;

    synchronized (getTreeLock())
    {
      component = getComponent(componentIndex);
      if (!(component.isLightweight()))
        component = null;

      super.remove(componentIndex);
      _painter.remove(componentIndex);
    }

    if ((component != null) && component.isVisible())
    {
      Rectangle bounds = component.getBounds();
      repaint(bounds.x, bounds.y, bounds.width, bounds.height);
    }
  }

  public void removeAll()
  {
    Rectangle rectEnvelope = null;

    synchronized (getTreeLock())
    {
      rectEnvelope = _getLWChildBounds(this);

      super.removeAll();
      _painter.removeAll();
    }

    if (rectEnvelope != null)
    {
      repaint(rectEnvelope.x, rectEnvelope.y, rectEnvelope.width, rectEnvelope.height);
    }
  }

  public synchronized void removeAnyEventListener(AnyEventListener l)
  {
    _anyListener = AnyEventMulticaster.remove(_anyListener,l);
  }

  public final synchronized void removeClientProperty(Object key)
  {
    int clientIndex = _getClientPropertyIndex(key);

    if (clientIndex >= 0)
    {
      Object[] properties = _properties;

      int newSize = properties.length;
      Object[] newArray = new Object[newSize - 2];

      System.arraycopy(properties, 0, newArray, 0, 2 * clientIndex);
      System.arraycopy(properties, 2 * clientIndex + 2, newArray, 2 * clientIndex, newSize - (2 * clientIndex + 2));
      _properties = newArray;
    }
  }

  public void removeNotify()
  {
    _painter.clearClipCache();

    boolean needFocusTransfer = false;
    LWComponent focusedComponent = getFocusedComponent();

    if (_isParentOf(focusedComponent))
    {
      _sFocusedComponent = null;
      needFocusTransfer = true;
    }
    super.removeNotify();

    if (needFocusTransfer)
    {
      transferFocus();

      if (_sFocusedComponent == null)
        _sFocusedComponent = focusedComponent;
    }

    getUI().componentRemoveNotify(this);

    if (getToolTipValue() != null)
      ToolTipManager.getToolTipManager().leaveLater(this);
  }

  public void removePostKeyListener(KeyListener keyListener)
  {
    putClientProperty("_EWTPostKeyListener", AWTEventMulticaster.remove(_getPostKeyListener(), keyListener));
  }

  public void removePreKeyListener(KeyListener keyListener)
  {
    _preKeyListeners.removeElement(keyListener);
  }


  public void repaint(long timestampInMilliseconds, int x, int y, int width, int height)
  {
    if ( this.isVisible() && this.getParent() != null )
    {
      if (_painter.repaint(x, y, width, height))
      {
        Rectangle bounds = this.__bounds;

        Rectangle repaintBounds = new Rectangle(x + bounds.x,
                                                              y + bounds.y, width, height);

        SharedPainter.__intersectRect(repaintBounds, repaintBounds, bounds);

        x = repaintBounds.x - bounds.x;
        y = repaintBounds.y - bounds.y;

        if (repaintBounds.width > 0 && repaintBounds.height > 0) 
        {
          super.repaint(timestampInMilliseconds, x, y, repaintBounds.width, repaintBounds.height);
        }
      }
    }
  }

  public final void repaintInterior()
  {
    ImmInsets borderInsets = getBorderInsets();

    repaint(borderInsets.left,
                  borderInsets.top,
                  __bounds.width - borderInsets.left - borderInsets.right,
                  __bounds.height - borderInsets.top - borderInsets.bottom);
  }

  public final void repaintInterior(int x, int y, int width, int height)
  {
    ImmInsets borderInsets = getBorderInsets();
    repaint(borderInsets.left + x,
                  borderInsets.top + y,
                  width, height);
  }

  public void reshape(int x, int y, int width, int height)
  {
    int originalX = __bounds.x;
    int originalY = __bounds.y;
    int originalWidth = __bounds.width;
    int originalHeight = __bounds.height;

    boolean doFullRepaint = false;
    boolean reshapeOccurred = (originalWidth != width) || (originalHeight != height);

    if (reshapeOccurred && (this.getRepaintFlags() & 0x80) != 0)
      doFullRepaint = true;

    synchronized (getTreeLock())
    {
      if (__bounds == _EMPTY_RECTANGLE)
      {
        __bounds = new Rectangle(x, y, width, height);
      }
      else
      {
        __bounds.setBounds(x, y, width, height);
      }

      super.reshape(x, y, width, height);
    }

    if (doFullRepaint && !_needsRepaintFix)
    {
      repaint();
    }
    else
    {
      if (_needsRepaintFix && reshapeOccurred && this.getParent() != null)
      {
        Rectangle oldBounds = new Rectangle(originalX, originalY, originalWidth, originalHeight);

        Rectangle newBounds = new Rectangle(x, y, width, height);

        Rectangle bounds = newBounds.union(oldBounds);

        this.getParent().repaint(bounds.x, bounds.y, bounds.width, bounds.height);
      }
    }
  }

  public void setAlignment(int alignment)
  {
    if (alignment == 0)
    {
      _isAlignmentDefaulted = true;
      alignment = LocaleUtils.getAlignmentForReadingDirection(getActualReadingDirection());
    }
    else
    {
      _isAlignmentDefaulted = false;
    }

    if (alignment != _alignment)
      updateAlignment(alignment);
  }

  public void setBackground(Color color)
  {
    if (super.getBackground() != color)
    {
      super.setBackground(color);

      if ((color != DEFAULT_COLOR) &&
          getFill() == DEFAULT_PAINTER)
      {
        UIDefaults uiDefaults = getUIDefaults();
        setFill(uiDefaults != null ?
                              uiDefaults.getPainter(LookAndFeel.BACKGROUND_PAINTER) :
                              UIManager.getPainter(LookAndFeel.BACKGROUND_PAINTER));
      }
      invalidateAndRepaintIfNecessary(1024);
    }
  }

  public void setColorScheme(ColorScheme colorScheme)
  {
    _setColorScheme(colorScheme, true);
  }

  public static void setDefaultHelpProvider(HelpProvider newHelpProvider)
  {
    _sDefaultHelpProvider = newHelpProvider;
  }

  public void setEWTDropTarget(DropTarget dropTarget)
  {
    DropTarget curDropTarget = getEWTDropTarget();

    if (curDropTarget == dropTarget)
      return;

    if (curDropTarget != null)
    {
      try
      {
        curDropTarget.setComponent(null);
      }
      catch (IllegalArgumentException iae)
      {
      }
    }

    if (dropTarget != null)
    {
      try
      {
        dropTarget.setComponent(this);
        putClientProperty("_EWTDropTarget", dropTarget);
      }
      catch (IllegalArgumentException iae2)
      {
        if (curDropTarget != null)
        {
          try
          {
            curDropTarget.setComponent(this);
          }
          catch (IllegalArgumentException iae)
          {

          }
        }
      }
    }
    else
    {
      removeClientProperty("_EWTDropTarget");
    }

    if (dropTarget != null && getEWTDropTarget() == dropTarget)
    {
      dropTarget.setComponent(this);
    }
  }

  public void setEnabled(boolean enabled)
  {
    boolean oldEnabled = isEnabled();
    super.setEnabled(enabled);

    AccessibleContext accessibleContext = accessAccessibleContext();
    if ((accessibleContext != null) &&
        (oldEnabled != enabled)) 
    {
      accessibleContext.firePropertyChange(
        AccessibleContext.ACCESSIBLE_STATE_PROPERTY,
        (enabled) ? null : AccessibleState.ENABLED,
        (enabled) ? AccessibleState.ENABLED : null);
    }

  }

  public void setFill(Painter fill)
  {
    _painter.setFill(fill);
  }

  public void setFont(Font newFont)
  {
    Font oldFont = getFont();

    super.setFont(newFont);

    if (oldFont != getFont())
      invalidateAndRepaintIfNecessary(256);
  }

  public void setForeground(Color newForeground)
  {
    Color oldForeground = getForeground();

    super.setForeground(newForeground);

    if (oldForeground != getForeground())
      invalidateAndRepaintIfNecessary(512);
  }

  public void setHelpBook(Object helpBook)
  {
    putClientProperty("_EWTHelpBook", helpBook);
  }

  public void setHelpProvider(HelpProvider helpProvider)
  {
    putClientProperty("_EWTHelpProvider", helpProvider);
  }

  public void setHelpTopic(String helpTopic)
  {
    putClientProperty("_EWTHelpTopic", helpTopic);
  }

  public void setLocale(Locale locale)
  {
    Locale oldLocale = LocaleUtils.getDefaultableLocale(this);
    Locale newLocale = locale;

    if (newLocale == null)
    {
      _isLocaleDefaulted = true;

      Container parent = getParent();
      if (parent != null)
      {
        newLocale = LocaleUtils.getDefaultableLocale(parent);
      }
      else
      {
        newLocale = Locale.getDefault();
      }
    }
    else
    {
      _isLocaleDefaulted = false;
    }

    if (!newLocale.equals(oldLocale))
    {
      _updateLocale(newLocale, oldLocale, true);
    }
    else
    {
      super.setLocale(locale);
    }
  }

  public void setLookAndFeel(LookAndFeel newLookAndFeel)
  {
    if (newLookAndFeel == null)
    {
      newLookAndFeel = UIManager.getLookAndFeel();
    }

    if (newLookAndFeel != getLookAndFeel())
    {
      _lookAndFeel = newLookAndFeel;
      if (_colorScheme != null)
      {
        _colorScheme = newLookAndFeel.getColorScheme(_colorScheme);
      }
      updateUI(newLookAndFeel);
    }
  }
  public void setMnemonicChar(char mnemonic)
  {
    if (mnemonic != getMnemonicChar())
    {
      _mnemonic = (mnemonic != '\u0000') ? new Character(mnemonic) : null;
      repaint();
    }
  }

  public void setMnemonicIndex(int mnemonicIndex)
  {
    if (mnemonicIndex != this.getMnemonicIndex())
    {
      _mnemonic = (mnemonicIndex != -1) ? IntegerUtils.getInteger(mnemonicIndex) : null;
      repaint();
    }
  }

  public void setReadingDirection(int readingDirection)
  {
    _setReadingDirection(readingDirection, true);
  }

  public void setToolTipValue(String toolTip)
  {
    _setToolTipValue(toolTip);
  }

  public void setToolTipValue(ToolTipClient toolTip)
  {
    _setToolTipValue(toolTip);
  }

  protected void setUI(ComponentUI newUI)
  {
    boolean hasPeer = isDisplayable();

    if (_ui != null)
    {
      if (hasPeer)
        _ui.componentRemoveNotify(this);

      _ui.uninstallUI(this);
    }

    _ui = newUI;

    if (newUI != null)
    {
      newUI.installUI(this);

      if (hasPeer)
      {
        newUI.componentAddNotify(this);
        invalidate();
        repaint();
      }
    }
  }

  public void setVisible(boolean visible)
  {
    boolean isCompVisible = isVisible();

    super.setVisible(visible);

    AccessibleContext accessibleContext = accessAccessibleContext();
    if ((accessibleContext != null) &&
        (isCompVisible != visible)) 
    {
      accessibleContext.firePropertyChange(
        AccessibleContext.ACCESSIBLE_STATE_PROPERTY,
        (visible) ? null : AccessibleState.VISIBLE,
        (visible) ? AccessibleState.VISIBLE : null);
    }

  }

  protected void shiftFrozenDamage(int x, int y)
  {
    _painter.shiftFrozenDamage(x, y);
  }

  public void showHelp()
  {
    _painter.showHelp();
  }

  public void unfreezeRepaints()
  {
    _painter.unfreezeRepaints(getDoubleBuffer());
  }

  public void update(Graphics graphics)
  {
    paint(graphics);
  }

  protected void updateAlignment(int newAlignment)
  {
    _alignment = newAlignment;
    invalidateAndRepaintIfNecessary(2048);
  }

  protected void updateLocale(Locale locale, Locale oldLocale)
  {
    super.setLocale(locale);

    if (_isReadingDirectionDefaulted)
    {
      _setReadingDirection(0, false);
    }
    _painter.propagateLocale(locale, oldLocale);
  }

  protected void updateReadingDirection(int newReadingDirection)
  {
    _readingDirection = newReadingDirection;
    invalidateAndRepaintIfNecessary(0x4000);

    if (_isAlignmentDefaulted)
    {
      setAlignment(0);
    }
  }

  protected final void updateUI()
  {
    updateUI(getLookAndFeel());
  }
  protected void updateUI(Class uiClass)
  {
    updateUI();
  }

  protected void updateUI(LookAndFeel newLookAndFeel)
  {
    PaintContext paintContext = getPaintContext();
    UIDefaults defaults = newLookAndFeel.getDefaults(paintContext);
    setUI(defaults.getUI(this));
  }

  private static final String _TOOLTIP_VALUE = "_EWTToolTip";

  private static final String _HELP_TOPIC = "_EWTHelpTopic";
  private static final String _HELP_BOOK = "_EWTHelpBook";
  private static final String _HELP_PROVIDER = "_EWTHelpProvider";
  private static final String _POST_KEY_LISTENER = "_EWTPostKeyListener";
  private static final String _EWT_DROP_TARGET_KEY = "_EWTDropTarget";
  private static final Rectangle _EMPTY_RECTANGLE = new Rectangle();
  private static final String _DEFAULT_NAME = new String("");
  private static boolean _needsRepaintFix;

  private static int _sInstanceCounter = 0;

  private static DoubleBuffer _sDoubleBuffer;

  private static HelpProvider _sDefaultHelpProvider;
  private transient SharedPainter _painter;
  private AnyEventListener _anyListener;
  private Stack _preKeyListeners = new Stack();
  private Object[] _properties;
  transient Rectangle __bounds = _EMPTY_RECTANGLE;
  private transient ComponentUI _ui;
  private transient PaintContext _paintContext;
  private transient PaintContext _borderContext;
  private transient LookAndFeel _lookAndFeel;
  private int _readingDirection = -1;
  private int _alignment = -1;
  private boolean _isLocaleDefaulted = true;
  private boolean _isReadingDirectionDefaulted = true;
  private boolean _isAlignmentDefaulted = true;
  private Object _mnemonic;
  private ColorScheme _colorScheme;
  private transient AccessibleContext _accessibleContext;
  private static LWComponent _sFocusedComponent;
  private static LWComponent _sMouseGrab = null;
  private static LWComponent _sMouseOver = null;
  private static LWComponent _sClickComp;
}
