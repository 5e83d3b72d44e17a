package oracle.ewt.button;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Enumeration;

import oracle.ewt.UIManager;
import oracle.ewt.border.Border;
import oracle.ewt.border.BorderManager;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.EwtButtonUI;

/**
 * A standard button
 * <p>
 * The button paints a border that depends on its enabled and pressed
 * state, a focus indicator, and its content inside the border.  It
 * can be pushed with the mouse or with the Enter and Space keys, and
 * notifies its ActionListeners when it is activated.
 **/
public class EwtButton 
  extends LWComponent
  implements BorderManager
{

  /** 
   * Construct a button with empty text.
   **/
  public EwtButton()
  {
    this("");
  }
  
  /** 
   * Construct a button using the content image.
   **/
  public EwtButton(Image image)
  {
    this(new ImageContent(image));
  }

  /**
   * Construct a button using the content string.
   **/
  public EwtButton(String label)
  {
    this(new TextContent(label));
  }

  /**
   * Construct a button by using a reference to some 
   * configurable graphical content.
   **/
  public EwtButton(ButtonContent content)
  {
    this(content, null, null);
  }
  
  /**
   * Constructs a button by using a reference to some
   * configurable graphical content plus an un-pressed and 
   * pressed Border reference.  A null border is replaced by
   * the default one.
   **/
  public EwtButton(ButtonContent content,
                   Border unpressedBorder,
                   Border pressedBorder) 
  {
    setContent(content);

    // Enabling these masks makes the process methods below run even when no listener is
    // registered.
    enableEvents(AWTEvent.FOCUS_EVENT_MASK | AWTEvent.KEY_EVENT_MASK |
                 AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);

    // A null argument is replaced with the UI's border. If that is also null, _initializeBorders
    // falls back to zero insets.
    if(unpressedBorder == null)
      unpressedBorder = getDefaultButtonBorder();

    if (pressedBorder == null)
      pressedBorder = getDefaultPressedButtonBorder();

    _initializeBorders(unpressedBorder, pressedBorder);
  }
  
  private Border _getDisabledBorder()
  {
    EwtButtonUI ui = (EwtButtonUI) getUI();
    return ui.getDisabledBorder(this);
  }

  /**
   * Returns the painter used to paint this button's focus state.
   **/
  private Painter _getFocusPainter()
  {
    EwtButtonUI ui = (EwtButtonUI) getUI();
    return ui.getFocusPainter(this);
  }

  /**
   * Installs the border into the button
   **/
  private void _initializeBorders(final Border unpressedBorder, 
                           final Border pressedBorder)
  {
    _unpressedBorder = unpressedBorder;
    _pressedBorder = pressedBorder;

    if(unpressedBorder != null)
    {
      // Insets come only from the unpressed border. The inside area is laid out with them in the
      // pressed and disabled states as well.
      _insets = unpressedBorder.getInsets();
    } else
    {
      _insets = new Insets(0, 0, 0, 0);
    }
  }

  /**
   * Activates the action represented by this button regardless of
   * its current state of enablement.
   **/
  public void activate()
  {
    // The enabled state is not checked. The event carries the modifiers of the last mouse or key
    // event seen.
    processEvent(new ActionEvent(this,  ActionEvent.ACTION_PERFORMED,
                                 null, _lastModifiers));
  }

  /**
   * Adds the indicated listener as one that will be notifed whenever
   * the action represented by this button occurs (a button click event).
   **/
  public void addActionListener(ActionListener listener)
  {
    // The manager is created lazily, and processActionEvent does nothing while it is null.
    if(_listeners == null)
      _listeners = new ListenerManager();

     _listeners.addListener(listener);
  }

  /**
   * Notification from the border to repaint ourselves.
   **/
  public void borderRepaintNotify()
  {
    repaint();
  }

  /**
   * Notification from the border reporting a layout change;
   * updates insets and lays out.
   **/
  public void borderResizeNotify()
  {
    // Insets are refreshed from the unpressed border, the same source _initializeBorders uses.
    _insets = _unpressedBorder.getInsets();
    invalidate();
    repaint();
  }

  /**
   * Override to terminate any interaction in progress when the
   * button is disabled.
   **/
  public void disable()
  {
    if(isEnabled())
    {
      super.disable();

      // If the button was armed, it is painted at once so the pressed look does not linger on a
      // disabled button.
      if(terminateInteraction())
        paintImmediate();
      else
        repaint();
    }
  }

  /**
   * Enables the button and repaints it.
   **/
  public void enable()
  {
    if(!isEnabled())
    {
      super.enable();

      repaint();
    }
  }

  /**
   * Returns appropriate background color for the border,
   * which should be the same as the background color.
   **/
  public Color getBorderBackground()
  {
    return getBackground();
  }

  /**
   * Returns appropriate foreground color for the border,
   * which should be the same as the foreground color.
   **/
  public Color getBorderForeground()
  {
    return getForeground();
  }

  /**
   * Returns the content being used by the button to draw
   * the areas within its border.  May be null.
   **/
  public ButtonContent getContent()
  {
    return _content;
  }

  /**
   * Returns the default button border from the UIManager.
   **/
  public static Border getDefaultBorder()
  {
    return (Border) UIManager.get("Button Border");
  }

  /**
   * Returns default button border
   **/
  public Border getDefaultButtonBorder()
  {
    Border buttonBorder = ((EwtButtonUI)getUI()).getUnpressedBorder(this);

    return buttonBorder;
  }

  /**
   * Returns the name of this instance.
   **/
  protected String getDefaultName()
  {
    // The counter is shared by every button, so each default name takes the next number.
    return getBaseClassName() + _sInstanceCounter++;
  }

  /**
   * Returns the default pressed button border from the UIManager.
   * @return Border for pressed button
   **/
  public static Border getDefaultPressedBorder()
  {
    return (Border) UIManager.get("Button Pressed Border");
  }

  /**
   * Returns an instance of the default pressed button border.
   **/
  public Border getDefaultPressedButtonBorder()
  {
    Border pressedBorder = ((EwtButtonUI)getUI()).getPressedBorder(this);

    return pressedBorder;
  }

  /**
   * Returns the space required between a button's border interior
   * edge and where the button's content is drawn; zero when the
   * button is not focusable.
   **/
  protected int getFocusMargin()
  {
    // The margin applies on each side, so a focusable button adds 4 pixels to each dimension of
    // its size.
    return isFocusable() ? _FOCUS_RING_MARGIN : 0;
  }

  /**
   * Returns minimum size, which is taken to be calculated by 
   * combining both the insets of the button's border and
   * its margin.  In all cases the button's margin is applied
   * against the button's content.
   **/
  public Dimension getMinimumSize()
  {
    ButtonContent content = getContent();
    if(content == null)
      return new Dimension(0, 0);

    Dimension contentPreferredSize = content.getPreferredSize();

    Insets insets = _insets;

    // The space necessary to separate the content from the edge
    // of the paint area...
    //
    int focusMargin = 2 * getFocusMargin();

    // Example: content 40x12, insets of 2 on each side, focusable: 40+4+4 = 48 wide and 12+4+4 =
    // 20 high.
    return new Dimension(contentPreferredSize.width  + 
                           insets.left + insets.right + focusMargin,
                         contentPreferredSize.height + 
                           insets.top + insets.bottom + focusMargin);
  }

  /**
   * Returns the area of this button to paint, located at the origin.
   **/
  protected Rectangle getPaintRectangle()
  {
    Rectangle bounds = getBounds();
    bounds.y = 0;
    bounds.x = 0;
    
    return bounds;
  }

  /**
   * Returns the preferred size of the button
   * @return Dimension for preferred size
   **/
  public Dimension getPreferredSize()
  {
    // Preferred size equals minimum size, so a subclass override of getMinimumSize, such as the
    // default ring, also changes the preferred size.
    return getMinimumSize();
  }

  public Object getUIClassID()
  {
    return "EwtButtonUI";
  }

  /**
   * Returns whether the button is currently armed.
   **/
  public boolean isArmed()
  {
    return _armed;
  }

  /**
   * Returns whether the painting of this instance should be painted
   * in the "pressed" state.
   **/
  protected boolean isDrawnPressed()
  {
    return isArmed();
  }

  /**
   * Returns whether this button is focus traversable,
   * which is the same as isFocusable().
   * @see #isFocusable
   **/
  public boolean isFocusTraversable()
  {
    return isFocusable();
  }

  /**
   * Returns whether this button is able to accept keyboard input
   **/
  public boolean isFocusable()
  {
    return _focusable;
  }

  /**
   * Returns whether the button is in a state of interaction.
   **/
  protected boolean isInteracting()
  {
    return _interacting;
  }

  /**
   * Paints the "inside" of the button plus the focus signifier.
   **/
  protected void paintInside(Graphics g, int x, int y, int width, int height)
  {
    int focusMargin = getFocusMargin();

    // With a margin of 2, the content area shrinks by 4. The focus painter below adds those 4 back
    // and covers the whole area inside the border.
    width -= focusMargin * 2;
    height -= focusMargin * 2;

    // Paint the focus painter 4 pixels larger than the content area.
    //
    _getFocusPainter().paint(getPaintContext(), g, 
                             x, y, width + 4, height + 4);
    
    x += focusMargin;
    y += focusMargin;

    // clipRect only narrows the clip, and the clip is not restored afterwards. This keeps the
    // content off the focus ring.
    g.clipRect(x, y, width, height);
    
    ButtonContent content = getContent();
    if(content != null)
      content.paint(g, x, y, width, height);
  }
  
  /**
   * Paints the border of the button for its current state, then
   * the inside of the button.
   **/
  public void paintInterior(Graphics g)
  {
    Rectangle bounds = getPaintRectangle();
    Border border;

    // A disabled button always uses the UI's disabled border. The pressed border is used only
    // while armed.
    if(isEnabled())
      border = isDrawnPressed() ? _pressedBorder : _unpressedBorder;
    else
      border = _getDisabledBorder();

    if(border != null)
      border.paint(g, bounds.x, bounds.y, bounds.width, bounds.height, this);

    // now the "inside" margins
    Insets insets = _insets;
    // The inside area uses the cached insets, whichever border was just painted.
    paintInside(g, 
                bounds.x + insets.left, 
                bounds.y + insets.top, 
                bounds.width - (insets.left + insets.right),
                bounds.height - (insets.top + insets.bottom)
               );
  }

  /**
   * Implementation of the method used to construct a String
   * parameter list given a set of attributes already computed
   * but ready to be put into the parameter string.
   **/
  protected String paramString() 
  {
    return super.paramString() + ",content=" + _content;
  }
  
  /**
   * Invoked to perform AWT-level event processing for Button 
   * actions.
   **/
  protected void processActionEvent(ActionEvent event)
  {
    if(_listeners != null)
      for(Enumeration enumeration = _listeners.getListeners(); 
          enumeration != null && enumeration.hasMoreElements();
         )
      {
        ActionListener listener = (ActionListener)enumeration.nextElement();
        // Only ACTION_PERFORMED is forwarded. Action events with any other id reach no listener.
        switch(event.getID())
        {
        case ActionEvent.ACTION_PERFORMED:
          listener.actionPerformed(event);
          break;
        }
      }
  }

  /**
   * Process events for supported types.  This implementation
   * mainly hands-off supported types to their appropriate
   * handlers and when unsupported, just defaults to super's
   * behavior.
   **/
  protected void processEventImpl(AWTEvent event) 
  {
    // Events sent by activate arrive here through processEvent and are handed to the listeners.
    if(event instanceof ActionEvent)
      processActionEvent((ActionEvent) event);
    else
      super.processEventImpl(event);
  }

  /**
   * Process changes in focus state for the underlying button
   * and update the button appropriately.  Whenever the button
   * loses focus any interaction is terminated.
   **/
  protected void processFocusEvent(FocusEvent e)
  {
    super.processFocusEvent(e);

    // Losing focus mid-press cancels the press, so a later key release does not activate the
    // button.
    if(!hasFocus())
      terminateInteraction();
      
    repaint();
  }
  
  /**
   * Processes certain keyboard events. A KEY_PRESSED event with
   * a trigger key (Enter or Space) arms the button, and the following
   * KEY_RELEASED event activates it.
   **/
  protected void processKeyEvent(KeyEvent e)
  {
    super.processKeyEvent(e);
    
    // Consumed events and events on a disabled button leave the interaction state unchanged.
    if(e.isConsumed() || !isEnabled())
      return;

    int id = e.getID();

    // The interacting check ignores auto-repeated presses and presses made during a mouse
    // interaction.
    if(id == KeyEvent.KEY_PRESSED && !isInteracting()) 
    {
      int keyCode = e.getKeyCode();

      if(keyCode == KeyEvent.VK_ENTER || keyCode == KeyEvent.VK_SPACE) 
      {
        // Consumed so later handlers do not also act on the same key.
        e.consume();

        setInteracting(true);
        setArmed(true);  
        _keyDown = true;
        paintImmediate();
      }
    }
    else
    {
      // Any key release ends a keyboard push, not only the release of Enter or Space.
      if(id == KeyEvent.KEY_RELEASED && _keyDown)
      {
        setInteracting(false);
        setArmed(false);
        _keyDown = false;

        paintImmediate();

        // Note the modifiers
        _lastModifiers = e.getModifiers();
        activate();
      }
    }
  }
  
  /**
   * Sent when the mouse is dragged during an interaction.
   * Arms the button while the pointer is inside it.
   **/
  protected boolean processMouseDragged(MouseEvent event, int x, int y)
  {
    if(isEnabled() && isInteracting())
    {
      boolean contains = contains(x, y);
      // Dragging across the edge toggles the armed state, and it is repainted only when it flips.
      if(isArmed() != contains)
      {
        setArmed(contains);
        paintImmediate();
      }
      
      return true;
    }
    
    return false;
  }
  
  /**
   * Dispatches mouse pressed, released and exited events to the
   * matching handlers, unless the button is pushed via the keyboard.
   * The event is consumed if the handler reports it as handled.
   **/
  protected void processMouseEvent(MouseEvent event)
  {
    super.processMouseEvent(event);
    
    // While a keyboard push is in progress, mouse events are ignored entirely.
    if(event.isConsumed() || _keyDown)
      return;
    
    boolean     handled = false;
    int         x       = event.getX();
    int         y       = event.getY();
    
    // Modifiers are recorded for every mouse event, including ones that are not handled.
    _lastModifiers = event.getModifiers();

    switch(event.getID())
    {
      case MouseEvent.MOUSE_PRESSED:
        handled = processMousePressed(event, x, y);
        break;

      case MouseEvent.MOUSE_RELEASED:
        handled = processMouseReleased(event, x, y);
        break;

      case MouseEvent.MOUSE_EXITED:        
        handled = processMouseExited(event, x, y);
        break;
    }

    if(handled)
    {
      event.consume();
    }
  }
  
  /**
   * Sent when the mouse leaves this object's bounds.  Disarms
   * the button if it was armed.
   **/
  protected boolean processMouseExited(MouseEvent event, int x, int y)
  {
    if(isEnabled() && isArmed())
    {
      setArmed(false);
      paintImmediate();
    }
    
    // Interaction stays on after exit, so dragging back inside re-arms the button. The exit event
    // is never consumed.
    return false;
  }
  
  /**
   * Dispatches mouse moved and dragged events to the matching
   * handlers, unless the button is pushed via the keyboard.
   **/
  protected void processMouseMotionEvent(MouseEvent event)
  {
    super.processMouseMotionEvent(event);
    
    if(event.isConsumed() || _keyDown)
      return;
    
    boolean     handled = false;
    int         x       = event.getX();
    int         y       = event.getY();
    
    _lastModifiers = event.getModifiers();
    
    switch(event.getID())
    {
      case MouseEvent.MOUSE_MOVED:
        handled = processMouseMoved(event, x, y);
        break;

      case MouseEvent.MOUSE_DRAGGED:
        handled = processMouseDragged(event, x, y);
        break;
    }
    if(handled)
    {
      event.consume();
    }
  }
  
  /**
   * Sent as the mouse pointer is moved around inside this object's bounds.
   * @param event - the event causing this method to be invoked
   **/
  protected boolean processMouseMoved(MouseEvent event, int x, int y)
  {
    return false;
  }
  
  /**
   * Sent when a mouse button is pressed while the mouse
   * pointer is inside this object.
   **/
  protected boolean processMousePressed(MouseEvent event, int x, int y)
  {
    // Only the first mouse button starts a press. Focus is requested before arming.
    boolean button1 = (event.getModifiers() & MouseEvent.BUTTON1_MASK) != 0;
    if(isEnabled() && button1)
    {
      if(isFocusable())
        requestFocus();
        
      setInteracting(true);
      setArmed(true);
      paintImmediate();
    }
    
    return false;
  }
  
  /**
   * Sent when a mouse button is released while the mouse
   * pointer is inside this object.
   **/
  protected boolean processMouseReleased(MouseEvent event, int x, int y)
  {
    if(isEnabled() && isInteracting())
    {
      boolean armed = isArmed();
      
      setArmed(false);

      if(armed)
        paintImmediate();

      setInteracting(false);
      
      // The button activates only if released inside its bounds. Releasing outside cancels the
      // push.
      if(contains(x, y))
      {
        activate();
      }
      
      return true;
    }
    
    return false;
  }

  /**
   * Removes the indicated ActionListener from our group.
   **/
  public void removeActionListener(ActionListener listener)
  {
    if(_listeners != null)
      _listeners.removeListener(listener);
  }
  
  /**
   * Grabs the focus when the button is focusable.
   **/
  public void requestFocus()
  {
    // A non-focusable button never takes focus, even on an explicit request.
    if(isFocusable())
      super.requestFocus();
  }
  
  /**
   * Sets the armed state of the button.
   **/
  protected void setArmed(boolean armed)
  {
    // No repaint happens here. Callers paint immediately when the look must change.
    _armed = armed;
  }

  /**
   * Sets the content.
   * @param content the graphic for the label, if null, then button 
   *                has no label.  The graphic may both be and image
   *                and text, depending on the concrete implementation.
   **/
  public void setContent(ButtonContent content)
  {
    storeContent(content);

    invalidate();
    repaint();
  }

  /**
   * Sets whether this button is able to accept keyboard input
   **/
  public void setFocusable(boolean focusable)
  {
    if(focusable != _focusable)
    {
      _focusable = focusable;
      invalidate();
    }
  }

  /**
   * Overriding to invalidate: different font might change size.
   **/
  public void setFont(Font font)
  {
    Font oldFont = getFont();

    super.setFont(font);

    // Fonts are compared by reference, so an equal but distinct font still invalidates.
    if(oldFont != getFont())
    {
      invalidate();
      repaint();
    }
  }

  /**
   * Sets the "interacting" state of thie button
   **/
  protected void setInteracting(boolean interact)
  {
    _interacting = interact;
  }

  /**
   * Simulates a button push and release:
   * <code>
   * (1) interacting, armed, immediate update
   * (2) short pause
   * (3) unarmed, not interacting, immediate update
   * (4) activate
   * </code>
   **/
  public void simulatePush()
  {
    setInteracting(true);
    setArmed(true);
    paintImmediate();
    try
    {
      // Blocks the calling thread for the pause. The pressed state was painted immediately before,
      // so it shows during the wait. An interrupt just ends the pause early.
      Thread.sleep(_SIMULATE_PUSH_PAUSE);
    }
    catch(InterruptedException exception)
    {
    }
    setArmed(false);
    setInteracting(false);
    paintImmediate();
    activate();
  }

  /**
   * Stores the content.
   **/
  protected void storeContent(ButtonContent content)
  {
    // The parent is set before storing, so the content can reach the button's UI and paint
    // context.
    if(content != null)
      content.setParent(this);

    _content = content;
  }

  /**
   * Terminates any ongoing interacting, if necessary, and
   * returns whether the button was armed, in which case it
   * should be repainted.
   **/
  protected boolean terminateInteraction()
  {
    boolean armed = isArmed();
    if(armed)
      setArmed( false );
    if(isInteracting())
      setInteracting( false );
    // Clearing this means a pending key release will not activate the button.
    _keyDown = false;

    return armed;
  }

  /**
   * Margin in pixels between the border interior and the content
   * of a focusable button
   **/
  private static final int _FOCUS_RING_MARGIN = 2;
  
  /**
   * Pause in milliseconds between press and release in simulatePush()
   **/
  private static final int _SIMULATE_PUSH_PAUSE = 100;
  
  /**
   * Whether the button is armed, meaning it is drawn pressed
   **/
  private transient boolean _armed;
  
  /**
   * Whether the button is in a user interaction,
   * even if not armed
   **/
  private transient boolean _interacting;
  
  /**
   * Whether the button is being pushed via the keyboard
   **/
  private transient boolean _keyDown;
  
  /**
   * Modifiers of the last mouse or key event, used for the action event
   **/
  private transient int _lastModifiers;

  /**
   * Border for pressed button
   **/
  private Border _pressedBorder;

  /**
   * Border for unpressed button
   **/
  private Border _unpressedBorder;

  /**
   * Cached insets from border
   * Kept up-to-date by the borderResizeNotify() call from border
   */
  private transient Insets _insets;
  
  private ButtonContent _content;
  
  /**
   * Whether this button can be given focus
   **/
  private boolean _focusable = true;

  /**
   * Listeners of action events for the button
   **/
  private ListenerManager _listeners;
  
  /**
   * static counter used to build default names
   **/
  private static int _sInstanceCounter = 0;
}
