package oracle.ewt.lwAWT;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.ItemSelectable;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.util.Enumeration;
import java.util.ResourceBundle;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleAction;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;

import oracle.ewt.ColorScheme;
import oracle.ewt.LookAndFeel;
import oracle.ewt.access.AccessibleLWComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceAdapter;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.event.tracking.MouseGrabProvider;
import oracle.ewt.event.tracking.TrackingUtils;
import oracle.ewt.graphics.ImageSet;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.ChoiceUI;
import oracle.ewt.popup.PopupUtils;
import oracle.ewt.popup.ToolTipManager;
import oracle.ewt.util.ImmInsets;
import oracle.ewt.util.InputEventUtils;
import oracle.ewt.util.LocaleUtils;
import oracle.ewt.util.LookAndFeelUtils;
import oracle.ewt.util.StringUtils;
import oracle.ewt.util.WindowUtils;

// The idea is to have an LWComponent wrapper around LWDataSourceList
public class LWDataSourceChoice extends LWComponent implements ItemSelectable
{
  /**
   * Returns the height of a row for the current font, or 0 if there is no font.
   */
  public int getRowHeight()
  {
    Font font = this.getFont();
    if (font != null)
    {
      FontMetrics metrics = this.getFontMetrics(font);
      if (metrics != null)
      {
        return metrics.getHeight() + 2;
      }
    }

    return 0;
  }

  /**
   * ResourceBundle name.
   */
  static final String _RESOURCE_BUNDLE =
    "oracle.ewt.access.resource.AccessibilityBundle";

  /**
   * Creates an LWChoice component with no initial items.
   */
  public LWDataSourceChoice()
  {
    this(null);
  }

  /**
   * Creates an LWChoice object.
   */
  public LWDataSourceChoice(OneDDataSource dataSource)
  {
    // limit events we process
    enableEvents(AWTEvent.FOCUS_EVENT_MASK | AWTEvent.KEY_EVENT_MASK |
                 AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);

    _isDropDownVisible = false;

    _popMillis = 0L;
    updateUI((lwDataSourceChoiceClass != null)
             ? lwDataSourceChoiceClass
             : (lwDataSourceChoiceClass =
                  loadClass("oracle.ewt.lwAWT.LWDataSourceChoice")));

    ChoiceUI ui = (ChoiceUI) getUI();

    _button = createButton();


      _button.setFocusable(false);
      _button.setEnabled(false);
      {
        ButtonListen     buttonListen = new ButtonListen(this);
        _button.addMouseListener(buttonListen);
        _button.addMouseMotionListener(buttonListen);
      }
      add(_button);

      _listen = new Listen();

      setDataSource(dataSource);

  }

  /**
   * Adds an item listener to receive item events from this choice.
   */
  public synchronized void addItemListener(ItemListener listener)
  {
    if (_iListenerManager == null)
      _iListenerManager = new ListenerManager();
    _iListenerManager.addListener(listener);
  }

  /**
   * Returns true if this choice list can be dropped down.
   */
  protected boolean allowDropDown()
  {
    return getItemCount() > 1;
  }

  static Class loadClass(String className)
  {
      try
      {
          return Class.forName(className);
      }
      catch(ClassNotFoundException e)
      {
          throw new NoClassDefFoundError(e.getMessage());
      }
  }

  protected AccessibleContext createAccessibleContext()
  {
      return new Access(this);
  }

  /**
   * Creates the drop-down button.
   */
  protected PushButton  createButton()
  {
    return new ChoiceButton(this);
  }

  public void doLayout()
  {
    ImmInsets        borderInsets = getBorderInsets();
    ImmInsets        buttonInsets = getChoiceUI().getButtonInsets(this);
    Dimension        size         = getSize();
    Dimension        buttonSize;
    int              left;

    // get button size
    buttonSize = _button.getPreferredSize();

    int height = size.height - borderInsets.top - buttonInsets.top -
                  buttonInsets.bottom - borderInsets.bottom;

    // Reading direction 1 puts the button on the right, with the text from 0; otherwise the button
    // is on the left and the text starts after it.
    if (getActualReadingDirection() == 1)
    {
      left = size.width - borderInsets.right - buttonSize.width -
              buttonInsets.right;
      _textX = 0;
    }
    else
    {
      left = borderInsets.left + buttonInsets.right;
      _textX = left + buttonSize.width + buttonInsets.left;
    }

    // position all the components
    _button.setBounds(left, borderInsets.top + buttonInsets.top,
                      buttonSize.width, height);
  }

  /**
   * Fire item events.
   */
  protected void fireItemEvent(String item, int state)
  {
    processEvent(new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED,
                               item, state));
  }

  /**
   * Returns the button which is used to drop down the ChoiceList.
   */
  protected PushButton getButton()
  {
    return _button;
  }

  /**
   * Get the ChoiceUI.
   */
  protected ChoiceUI getChoiceUI()
  {
      return (ChoiceUI) getUI();
  }

  /**
   * Returns the datasource used for the list items.
   */
  public OneDDataSource getDataSource()
  {
    return _items;
  }

  /**
   * Subclasses may return a component which will be rendered to appear
   * in the main part of the Choice.
   * By default, this method returns null.
   */
  protected Component getEditComponent()
  {
    return null;
  }

  /**
   * Get the icon image for an item. Subclasses supporting icons
   * should override this method.
   */
  public ImageSet getImageSet(int index)
  {
    return null;
  }

  protected int getInvalidateFlags()
  {
    // Adds two more invalidate flags to the inherited ones.
    return super.getInvalidateFlags() | 0x100 | 0x4000;
  }

  /**
   * Gets the string at the specified index in this Choice menu.
   */
  public String getItem(int index)
  {
    return (String)_items.getData(index);
  }

  /**
   * Returns the number of items in this Choice.
   */
  public int getItemCount()
  {
    return (_items != null) ? _items.getItemCount() : 0;
  }

  /**
   * Returns the index of the currently selected item.
   * If nothing is selected, -1 is returned.
   */
  public int getSelectedIndex()
  {
    return _selectedIndex;
  }

  /**
   * Gets the ChoiceList thats currently being shown by this Choice.
   */
  LWDataSourceList getList()
  {
    // The list is created lazily and dropped by updateListUI, so callers must always go through
    // getList rather than _list.
    if (_list == null)
    {
      ChoiceUI choiceUI = getChoiceUI();
      LWDataSourceList   list;
      // The data source listener is removed while the UI builds the list and added back
      // afterwards, so this choice's _listen stays registered once, after the list's own
      // listeners.
      if (_items != null)
        _items.removeDataSourceListener(_listen);
      list = choiceUI.createList(this, _items);
      if (_items != null)
        _items.addDataSourceListener(_listen);
      list.setFocusTraversable(false);
      _listListener = new ListListener(this);
      list.getContent().addMouseMotionListener(_listListener);
      list.getContent().addMouseListener(_listListener);

      _list = list;
    }

    return _list;
  }

  public Dimension getMinimumSize()
  {
    return getPreferredSize();
  }

  protected Object getPaintData(Object key)
  {
    Object value = null;

    // Labels compare by reference, so the keys must be these very string constants; an empty item
    // falls back to the superclass data.
    if (key == null || key == "Label")
    {
      String item = getSelectedItem();
      if (item != null && item.length() > 0)
        value = item;
    }
    else if (key == "ImageSet")
    {
      int index = getSelectedIndex();
      if (index >= 0)
        return getImageSet(index);
    }

    // Default behavior :
    if (value == null)
      value = super.getPaintData(key);

    return value;
  }

  protected int getPaintState()
  {
    int state = super.getPaintState();
    if (isDropDownVisible())
      state |= 2;
    return state;
  }

  /**
   * Returns the preferred size of the  choice menu.
   */
  public Dimension getPreferredSize()
  {
    ChoiceUI     choiceUI = getChoiceUI();
    Dimension dimension;
    int              w;
    int              h;
    ImmInsets        insets;
    Font             font;
    ImmInsets        buttonInsets;
    Dimension        buttonSize;

    // get the painter's preferred size
    dimension = choiceUI.getPainter(this).getPreferredSize(getPaintContext());
    w = 100;
    h = 20;

    font         = getFont();
    buttonSize   = _button.getPreferredSize();
    buttonInsets = choiceUI.getButtonInsets(this);
    if (font != null)
    {
      insets = choiceUI.getSelectionInsets(this);
      LWDataSourceList   list = getList();

      if (!font.equals(list.getFont()))
        list.setFont(font);
      list.setLocale(LocaleUtils.getDefaultableLocale(this));
      h = dimension.height;

      Dimension listSize = list.getPreferredSize();

       // Width is the widest list row plus selection insets plus the button and its left inset
       // twice.
       w = insets.left + listSize.width + insets.right +
           buttonInsets.left + buttonSize.width + buttonInsets.left;
    }

    // make room for the button
    h = Math.max(h, buttonInsets.top + buttonSize.height + buttonInsets.bottom);
    return convertInnerToOuterSize(w, h);
  }

  protected int getRepaintFlags()
  {
    return (super.getRepaintFlags() | 0x20 | 0x100 | 0x4000 | 1 | 0x800);
  }

  /**
   * Returns the current choice.
   * This method is a convenience method that returns the current
   * selected item (as a String).
   */
  public synchronized String getSelectedItem()
  {
    int index = getSelectedIndex();
    return ((index >= 0) ? getItem(index) : null);
  }

  /**
   * @see java.awt.ItemSelectable#getSelectedObjects()
   */
  public synchronized Object[] getSelectedObjects()
  {
    int index = getSelectedIndex();
    return ((index >= 0) ? new Object[] {getItem(index)} : null);
  }

  public Object getToolTipValue()
  {
    return isDropDownVisible() ? null : super.getToolTipValue();
  }

  public Object getUIClassID()
  {
    return "ChoiceUI";
  }

  /**
   * Hide the drop-down menu. If commit is true, then the selection in the
   * dropdown menu is copied to the base.
   */
  protected void hideDropDown(boolean commit)
  {
    if (!isDropDownVisible())
       return;

    // An uncommitted hide leaves the selection unchanged; a commit with no list row selected does
    // the same.
    if (commit)
    {
      int oldIndex = getSelectedIndex();
      int newIndex = getList().getSelectedIndex();
      if (newIndex != -1)
      {
        fireItemEvent(getItem(oldIndex), ItemEvent.DESELECTED);
        select(newIndex);        
        fireItemEvent(getItem(newIndex), ItemEvent.SELECTED);
      }
    }

    setDropDownVisible(false);
  }

  /**
   * Locates the given string in the menu's item list
   * and returns the corresponding index.
   * If no such string is found, this method returns -1.
   */
  protected int indexOf(String s)
  {
    int count = getItemCount();
    for (int i = 0 ; i < count ; i++)
      if (_items.getData(i).toString().equals(s))
        return i;
    return -1;
  }

  /**
   * Returns true if the drop down list part of this component is visible.
   */
  protected boolean isDropDownVisible()
  {
    return _isDropDownVisible;
  }

  /**
   * Returns true to show that this component is traversable with the keyboard.
   */
  public boolean isFocusTraversable()
  {
    return true;
  }

  /**
   * Paints the component.
   */
  public void paintInterior(Graphics g)
  {
      ChoiceUI choiceUI = getChoiceUI();
      Dimension size = getInnerSize();
      int buttonWidth = _button.getSize().width;
      // paint in the right location
      int x = buttonWidth;
      if (getActualReadingDirection() == 1)
          x = 0;

      choiceUI.getPainter(this).paint(getPaintContext(), g, x, 0,
                                      size.width - buttonWidth, size.height);
  }

  protected String paramString()
  {
    return (super.paramString() + ",current=" + getSelectedItem());
  }

  protected void processEventImpl(AWTEvent e)
  {
      if (e instanceof ItemEvent)
          processItemEvent((ItemEvent) e);
      else
          super.processEventImpl(e);
  }

  protected void processFocusEvent(FocusEvent e)
  {
    super.processFocusEvent(e);
    // Losing focus closes the list; gaining it announces the current selection to accessibility.
    if (!hasFocus())
      setDropDownVisible(false);
    else if (_selectedIndex != -1)
      _fireActiveEvent(-1, _selectedIndex);
  }

  /**
   * Dispatches the event to any registered ItemListeners.
   */
  protected void processItemEvent(ItemEvent e)
  {
    if (_iListenerManager == null)
      return;
    Enumeration listeners = _iListenerManager.getListeners();
    if (listeners == null)
      return;
    while (listeners.hasMoreElements())
    {
      ItemListener il = (ItemListener)listeners.nextElement();
      il.itemStateChanged(e);
    }
  }

  protected void processKeyEvent(KeyEvent e)
  {
    super.processKeyEvent(e);

    // Keys reach the handlers only if unconsumed, enabled and non-empty, so the item-based key
    // code can assume at least one item.
    if (!e.isConsumed() && isEnabled() && getItemCount() != 0)
    {
      switch (e.getID())
      {
      case KeyEvent.KEY_PRESSED:
        _keyPressed(e);
        break;

      case KeyEvent.KEY_RELEASED:
        _keyReleased(e);
        break;

      case KeyEvent.KEY_TYPED:
        _keyTyped(e);
        break;

      default:
        // do nothing;
      }
    }
  }

  void processMouseDrag(MouseEvent e)
  {
    if (!isDropDownVisible())
      return;

    LWDataSourceList list = getList();
    Point          absTransform = ((Component)e.getSource()).getLocationOnScreen();
    Point          listTransLocation = list.getLocationOnScreen();
    int              mouseX = e.getX() + absTransform.x - listTransLocation.x;
    int              mouseY = e.getY() + absTransform.y - listTransLocation.y;
    Dimension        listSize = list.getSize();

    // return if this event is not in the list
    if (!_dragging &&
        (mouseX < 0 || mouseX > listSize.width||
         mouseY < 0 || mouseY > listSize.height))
      return;

    Point          contentLocation = list.getContent().getLocationOnScreen();
    // The list's content may be offset inside the list (for example by a border), so coordinates
    // are mapped to the content, where getItemAt measures rows.
    e.translatePoint(absTransform.x - contentLocation.x,
                     absTransform.y - contentLocation.y);
    _listListener.mouseMoved(e);

    _dragging = true;
    e.consume();
  }

  protected void processMouseEvent(MouseEvent e)
  {
    super.processMouseEvent(e);

    // giveup on this event if it may have been used
    if (e.isConsumed() || !isEnabled())
      return;

    if (!InputEventUtils.isLeftMouseButton(e))
      return;

    switch (e.getID())
    {
    case MouseEvent.MOUSE_PRESSED:
      {
        Dimension     size = getSize();
        int mouseX = e.getX();
        int mouseY = e.getY();

        // A press anywhere inside the choice, not just on the button, toggles the list and shows a
        // button push.
        if (mouseX >= 0 && mouseX <= size.width &&
            mouseY >= 0 && mouseY <= size.height)
        {
          requestFocus();
          _button.simulatePush();

          toggleDropDown();
          e.consume();
        }
      }
      break;

    case MouseEvent.MOUSE_RELEASED:
      processMouseReleased(e);
      break;
    }
  }

  protected void processMouseMotionEvent(MouseEvent e)
  {
    super.processMouseMotionEvent(e);

    if (e.isConsumed() || e.getID() != MouseEvent.MOUSE_DRAGGED || !isEnabled())
      return;

    processMouseDrag(e);
  }

  void processMouseReleased(MouseEvent e)
  {
    // return if the button-down caused the pop-down menu
  if ((System.currentTimeMillis() - _popMillis) < _VISIBLE_MILLIS)
    {
      e.consume();
      return;
    }

    // Only a press-drag-release gesture commits through the list; a plain click release leaves the
    // list open for a second click.
    if (_dragging)
    {
      Point          absTransform = ((Component)e.getSource()).getLocationOnScreen();
      Point          listTransLocation = getList().getContent().getLocationOnScreen();

      // Moves the event into list content coordinates so ListListener's getItemAt sees the row under the
      // pointer.
      e.translatePoint(absTransform.x - listTransLocation.x,
                       absTransform.y - listTransLocation.y);
      _listListener.mouseReleased(e);
      e.consume();
    }

    _dragging = false;
  }

  /**
   * Removes the item listener specified by <code>l</code>
   * from receiving item events from this <code>LWChoice</code>.
   * If l is null, no exception is thrown and no action is performed.
   */
  public synchronized void removeItemListener(ItemListener listener)
  {
    if (_iListenerManager != null)
      _iListenerManager.removeListener(listener);
  }

  public void removeNotify()
  {
    setDropDownVisible(false);
    super.removeNotify();
  }

  /**
   * Selects the item at the specified index of the Choice.
   * This causes the Choice to display the item at this index.
   */
  public synchronized void select(int index)
  {
    // Out-of-range indexes throw rather than being clamped; select(String) skips this by checking
    // indexOf first.
    if ((index >= 0) && (index < getItemCount()))
    {
      setSelectedIndex(index);
      repaint();
    }
    else
    {
      throw new IllegalArgumentException(
        "illegal LWChoice item position: " + index);
    }
  }

  /**
   * Selects a string from the LWChoice menu.
   * If this LWChoice does not know about this item, then no action is taken.
   * Otherwise, the matching item is displayed.
   */
  public synchronized void select(String item)
  {
    int index = indexOf(item);

    if (index >= 0)
      select(index);
  }

  /**
   * Set the color scheme for this component and its sub-components.
   * Also propagate the color scheme to the drop-down list.
   */
  public void setColorScheme(ColorScheme scheme)
  {
    super.setColorScheme(scheme);

    // The list is created here if needed so it shares the color scheme even before it is first
    // shown.
    LookAndFeelUtils.setComponentTreeColorScheme(getList(), scheme);
  }

  public void setDataSource(OneDDataSource dataSource)
  {
    if (_items != null)
      _items.removeDataSourceListener(_listen);
    _items = dataSource;

    if (_list != null)
      _list.setDataSource(_items);

    if (dataSource != null)
      dataSource.addDataSourceListener(_listen);

    // Replacing the data source always resets the selection to the first item, or -1 when it is
    // empty.
    setSelectedIndex(getItemCount() > 0 ? 0 : -1);

    updateButtonEnabled();
  }

  /**
   * Pop up or pop down the drop down list.
   */
  protected void setDropDownVisible(boolean value)
  {
    if (_isDropDownVisible == value)
      return;

    // Forces the list into existence before either branch, since both use it.
    LWDataSourceList list = getList();

    if (value)
    {
        // A list of zero or one item never drops down; the button is disabled for the same rule in
        // updateButtonEnabled.
        if (!allowDropDown())
          return;

        // Tell the drop-down list who our AccessibleContext is:
        AccessibleContext cnt = accessAccessibleContext();
        if (cnt != null)
          list.getAccessibleContext().setAccessibleParent(this);

        // Disable tooltips
        ToolTipManager.getToolTipManager().leave(this);

        // Marks the pop-up time that processMouseReleased compares against _VISIBLE_MILLIS.
        _popMillis = System.currentTimeMillis();

        if (_moveCheck == null)
          _moveCheck = new MoveCheck(this);

        // sync up the list with the choice
        list.setFont(getFont());
        list.setReadingDirection(getActualReadingDirection());
        list.setForeground(getForeground());
        list.setBackground(getBackground());
        // Mirrors this choice's selection into the list, or clears the list's selection when
        // nothing is selected, so the drop-down opens on the current item.
        int i = getSelectedIndex();
        if (i != -1)
          list.select(i);
        else
        {
          i = list.getSelectedIndex();
          if (i != -1)
            list.deselect(i);
        }

        // The UI decides whether the list is really shown; the listeners below are attached only
        // if it was, and the hide branch relies on that pairing.
        _isDropDownVisible =
              ((ChoiceUI) getUI()).showDropDown(this, getList(),
                                                _button.getSize().width);

        if (_isDropDownVisible)
        {
          // scroll the selection into view
          if (i != -1)
            list.makeVisible(i);

          // register and watch our mouse grab
          _mouseGrabProvider = TrackingUtils.getMouseGrabProvider(this);

          // Any move of the window holding the list closes the drop-down through MoveCheck.
          _checkWindow = WindowUtils.getWindow(getList());
          _checkWindow.addComponentListener(_moveCheck);

          // The KeeperUpper closes the list on a press outside it; it exists only while a mouse
          // grab provider is found.
          if (_mouseGrabProvider != null)
          {
            _popdownCanceller = new KeeperUpper(this, getList());
            _mouseGrabProvider.addMouseGrab(_popdownCanceller);
          }
        }
    }
    else
    {
      PopupUtils.hidePopup(list);
      // _checkWindow is set only when the list was shown, which is the only case where
      // _isDropDownVisible is true and this branch is reached.
      _checkWindow.removeComponentListener(_moveCheck);

      if (_mouseGrabProvider != null)
      {
        _mouseGrabProvider.removeMouseGrab(_popdownCanceller);
        _popdownCanceller = null;
        _mouseGrabProvider = null;
      }

      _isDropDownVisible = false;

      // clear out the drag tracking flag
      _dragging   = false;
    }

    // Repaint the button to indicate the new state
    _button.repaint();
  }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    updateButtonEnabled();
  }

  protected void setSelectedIndex(int index)
  {
    // The old index is kept only for the accessibility event; the list is synced only for a real
    // selection, and -1 leaves the list as is.
    int old = _selectedIndex;
    _selectedIndex = index;
    // fire event on accessibility accessible context
    _fireActiveEvent(old, index);

    if (index >= 0)
    {
      // make sure the list has the selection
      getList().select(index);
    }
  }

  /**
   * Flip the visibility state of the drop
   * down list.
   */
  protected void toggleDropDown()
  {
    setDropDownVisible(!isDropDownVisible());
  }

  /**
   *  Update the button's enabled state.
   */
  protected void updateButtonEnabled()
  {
    // Update drop-down button's state.
    _button.setEnabled(isEnabled() && allowDropDown());
  }

  /**
   * Reset the state of the list.
   */
  protected void updateListUI()
  {
    _list = null;
  }

  /**
   *  Subclasses should override in order to be updated
   *  based on L&F change.
   */
  protected void updateUI(Class superclass)
  {
    // Only the exact class triggers updateUI here, so a subclass passing its own class handles its
    // own update.
    if (superclass == (lwDataSourceChoiceClass != null? lwDataSourceChoiceClass : (
                    lwDataSourceChoiceClass = loadClass("oracle.ewt.lwAWT.LWDataSourceChoice"))))
      updateUI();
  }

  /**
   *  To be overridden by subclasses based upon which
   *  look and feel is currently used. The method
   *  is called before updateUI and may be used to
   *  set pixmaps, colors and fonts to the current
   *  value. Pixmaps and colors may also be set to
   *  the new look and feel.
   *
   *  @see #updateUI()
   */
  protected void updateUI(LookAndFeel oldLnF)
  {
      super.updateUI(oldLnF);
      // Rebuilds the list for the new look and feel after updateListUI dropped it.
      getList();
  }

  //
  //  Drop-down button
  //
  private static class ChoiceButton extends PushButton
  {
      private final LWDataSourceChoice owner;

      public ChoiceButton(LWDataSourceChoice owner)
      {
          this.owner = owner;

          updateUI((lwDataSourceChoiceButtonClass != null)
                   ? lwDataSourceChoiceButtonClass
                   : (lwDataSourceChoiceButtonClass =
                        LWDataSourceChoice.loadClass(
                          "oracle.ewt.lwAWT.LWDataSourceChoice$ChoiceButton")));
      }

      public BorderPainter getBorderPainter()
      {
          ChoiceUI choiceUI = (ChoiceUI) owner.getUI();

          if (choiceUI == null)
          {
            return null;
          }
          else
          {
            return choiceUI.getButtonBorderPainter(owner);
          }
      }
      
      protected int getPaintState()
      {
          // The button shows its pressed state, bit 2, exactly while the list is down, whatever
          // its own press state says.
          int state = (super.getPaintState() & ~2);
          if (owner.isDropDownVisible())
            state |= 2;
          return state;
      }

      public Painter getPainter()
      {
          ChoiceUI choiceUI = (ChoiceUI) owner.getUI();
          if (choiceUI == null)
            return null;

        return choiceUI.getButtonPainter(owner);
      }
    
      protected void updateUI(Class superclass)
      {
          if (superclass ==
              (lwDataSourceChoiceButtonClass != null
               ? lwDataSourceChoiceButtonClass
               : (lwDataSourceChoiceButtonClass =
                     LWDataSourceChoice.loadClass(
                      "oracle.ewt.lwAWT.LWDataSourceChoice$ChoiceButton"))))
          {
            updateUI();
          }
      }

      protected void updateUI(LookAndFeel oldLnF)
      {
          super.updateUI(oldLnF);

          setBackground(getUIDefaults().getColor("ChoiceButton.background"));
      }
  }

  private class Listen extends OneDDataSourceAdapter
  {
    Listen()
    {
    }

    public void itemsAdded(OneDDataSourceEvent event)
    {
      int       index = getSelectedIndex();

      // Items inserted at or before the selection push it down by the inserted count; e.g.
      // selected 3 and 2 items added at index 1 gives 5.
      if (index >= event.getStartIndex())
        setSelectedIndex(index + event.getItemCount());
      else
      if (index < 0)
      {
        // as a courtesy to the user select the first item out of
        // a previous empty possible state :
        select(0);
      }
      updateButtonEnabled();
    }

    public void itemsRemoved(OneDDataSourceEvent event)
    {
      int index = getSelectedIndex();
      int startIndex = event.getStartIndex();
      int count = event.getItemCount();

      // Removals after the selection leave it untouched.
      if (index >= startIndex)
      {
        // Removals wholly before the selection shift it up; e.g. selected 7 and 3 items removed
        // from 2 gives 4.
        if (index >= (startIndex + count))
        {
          setSelectedIndex(index - count);
        }
        else
        {
          // in this case the deleted items actually contained
          // the currently selected item :
          setSelectedIndex(getItemCount() > 0 ? 0 : -1);

          repaint();
        }
      }
      updateButtonEnabled();
    }
  }


  private void _fireActiveEvent(int oldIndex, int index)
  {
    AccessibleContext cnt = accessAccessibleContext();
    if (cnt != null)
    {
      cnt.firePropertyChange(AccessibleContext.ACCESSIBLE_ACTIVE_DESCENDANT_PROPERTY,
        oldIndex == -1? null :
        getList().getAccessibleContext().getAccessibleChild(oldIndex),
        index == -1? null :
        getList().getAccessibleContext().getAccessibleChild(index));
    }
  }

  private boolean _checkTime(long extent)
  {
    return (System.currentTimeMillis() - _currentTime) > extent;
  }

  private int _findItem(int start, String lookup)
  {
    int count = getItemCount();
    int i;
    if (start == -1)
      start = 0;
    for (i = start ; i < count ; i++) {
      if (getItem(i).toUpperCase(getLocale()).
              startsWith(lookup.toUpperCase(getLocale())))
        return i;
    }
    for (i = 0 ; i < start ; i++) {
      if (getItem(i).toUpperCase(getLocale()).
              startsWith(lookup.toUpperCase(getLocale())))
        return i;
    }
    return -1;
  }


  private StringBuffer _getBuffer()
  {
    if (_buffer == null)
      _buffer = new StringBuffer();
    return _buffer;
  }

  private void _keyPressed(KeyEvent event)
  {
    int oldIndex, newIndex;
    int key = event.getKeyCode();
    // end is -1 for an empty list, but processKeyEvent only calls this when there are items.
    int end = getItemCount() - 1;
    // One page is the number of rows the list shows; PAGE_UP and PAGE_DOWN move by it and clamp at
    // 0 and end.
    int page = getList().getRows();

    newIndex = -1;
    // With the list closed, keys change the real selection and fire item events; with it open,
    // they only move the list's highlight, which Enter later commits.
    if (!isDropDownVisible()) {
      oldIndex = getSelectedIndex();
    } else
      oldIndex = getList().getSelectedIndex();

    _keyChar = event.getKeyChar();
    switch (key) {
    case KeyEvent.VK_ENTER:
      if (isDropDownVisible()) {
        // Enter takes the list's row, and the code after the switch selects it once the list is
        // closed.
        newIndex = getList().getSelectedIndex();
        setDropDownVisible(false);
        // repaint ourselves in case newIndex is the same as oldIndex,
        // so that we re-paint to render "inactive" status:
        repaint();
      }
      break;

    case KeyEvent.VK_ESCAPE:
      if (isDropDownVisible()) {
        setDropDownVisible(false);
        // Escape drops the list's highlight, so the accessible active item is reported back to the
        // committed selection.
        _fireActiveEvent(oldIndex, getSelectedIndex());
        // repaint ourselves so that we re-paint to render
        // "inactive" status:
        repaint();
      }
      break;

    case KeyEvent.VK_PAGE_UP:
      if (oldIndex != 0) {
        newIndex = oldIndex - page;
        if (newIndex < 0)
          newIndex = 0;
      }
      break;

    case KeyEvent.VK_PAGE_DOWN:
      if (oldIndex != end) {
        newIndex = oldIndex + page;
        if (newIndex > end)
          newIndex = end;
      }
      break;

    case KeyEvent.VK_END:
      if (oldIndex != end)
        newIndex = end;
      break;

    case KeyEvent.VK_HOME:
      if (oldIndex != 0)
        newIndex = 0;
      break;

    case KeyEvent.VK_UP:
      if (event.isAltDown()) {
        toggleDropDown();
        // Alt+Up and Alt+Down only toggle the list; newIndex is set so the event is consumed, at
        // the cost of a redundant reselect.
        newIndex = oldIndex;
        break;
      }
      // else fall-thru to VK_LEFT case
    case KeyEvent.VK_LEFT:
      if (oldIndex == -1) {
        newIndex = 0;
      } else if (oldIndex > 0) {
        newIndex = oldIndex - 1;
      }
      break;

    case KeyEvent.VK_DOWN:
      if (event.isAltDown()) {
        toggleDropDown();
        newIndex = oldIndex;
        break;
      }
      // else fall-thru to VK_RIGHT case
    case KeyEvent.VK_RIGHT:
      if (oldIndex == -1) {
        newIndex = 0;
        break;
      }
      if (oldIndex < (getItemCount() - 1))
        newIndex = oldIndex + 1;
      break;
    }

    // if the selection changed : select and consume the event
    if (newIndex != -1) {
      if (!isDropDownVisible()) {
        // This fires DESELECTED for the old index even when it equals the new one, as with Alt+Up.
        fireItemEvent(getItem(oldIndex), ItemEvent.DESELECTED);
        select(newIndex);
        fireItemEvent(getItem(newIndex), ItemEvent.SELECTED);
      } else {
        getList().select(newIndex);
        _fireActiveEvent(oldIndex, newIndex);
      }
      event.consume();
    }
  }

  private void _keyReleased(KeyEvent event)
  {
    _keyChar = StringUtils.CHAR_UNDEFINED;
  }

  private void _keyTyped(KeyEvent event)
  {
    // give up if not the same character
    if (_keyChar != event.getKeyChar())
      return;

    // check if we've passed the time limit
    if (_checkTime(_KEY_TIME))
      _buffer = null;

    StringBuffer buffer = _getBuffer();
    int selected;
    int match;

    // add onto the key string
    buffer.append(event.getKeyChar());
    selected = getSelectedIndex();

    // The first search starts at the current selection itself, so typing more letters keeps the
    // current item if it still matches; on -1 it starts from 0.
    match = _findItem(selected, buffer.toString());
    //
    // if no match was found, and the two characters are the same character
    // that is repeated, search again for that single character starting
    // after the currently selected item, so repeated presses cycle through
    // the matching items
    //
    if (match == -1 && buffer.length() == 2 &&
        buffer.charAt(0) == buffer.charAt(1))
    {
      // Collapse "aa" to "a" so the buffer stays a single-character prefix while the user keeps
      // pressing the same key.
      buffer.setLength(1);
    

      // Starting one past the selection makes a repeated letter step to the next item with that
      // prefix, wrapping to the top; on the last item, start equals the count, so the first loop
      // is skipped and the wrap loop covers every item.
      match = _findItem(selected + 1, buffer.toString());
    }
    // Item events fire only when the match differs from the current selection, so retyping the
    // selected item's prefix is silent.
    if ((match != -1) && (match != selected))
    {
      fireItemEvent(getItem(selected), ItemEvent.DESELECTED);
      select(match);
      if (_isDropDownVisible)
          getList().select(match);
      fireItemEvent(getItem(match), ItemEvent.SELECTED);
    }
    _storeTime();
  }

  private void _storeTime()
  {
    _currentTime = System.currentTimeMillis();
  }

  private static class ListListener extends MouseAdapter
                                    implements MouseMotionListener
 {
   private final LWDataSourceChoice owner;

   ListListener(LWDataSourceChoice owner)
   {
     this.owner = owner;
   }

    public void mouseMoved(MouseEvent event)
    {
      LWDataSourceList list  = owner.getList();
      // getItemAt gives -1 outside the rows, which leaves the current highlight in place.
      int index = list.getItemAt(event.getY());

      // make sure our event didn't go outside the outer range
      if (index == -1)
        return;

      list.select(index);
      event.consume();
    }

    public void mouseDragged(MouseEvent event)
    {
    }

    public void mouseReleased(MouseEvent event)
    {
      event.consume();

      if (!InputEventUtils.isLeftMouseButton(event))
        return;

      LWDataSourceList list  = owner.getList();

      int index      = list.getItemAt(event.getY());

      if (index == -1 )
        return;

      int oldIndex = owner.getSelectedIndex();
      // This fires DESELECTED and SELECTED even when the same row is clicked again.
      owner.fireItemEvent(owner.getItem(oldIndex), ItemEvent.DESELECTED);
      owner.select(index);
      owner.fireItemEvent(owner.getItem(index), ItemEvent.SELECTED);
      owner.repaint();

      owner.setDropDownVisible(false);
    }
  }

  private static class ButtonListen extends MouseAdapter implements MouseMotionListener
  {
    private final LWDataSourceChoice owner;

    ButtonListen(LWDataSourceChoice owner)
    {
      this.owner = owner;
    }

    public void mouseMoved(MouseEvent event)
    {
    }

    public void mouseDragged(MouseEvent event)
    {
      owner.processMouseDrag(event);
    }

    public void mousePressed(MouseEvent event)
    {
      // abort if disabled
      if (!owner.isEnabled())
        return;

      if (InputEventUtils.isLeftMouseButton(event))
      {
        Component component = (Component)event.getSource();
        Dimension size = component.getSize();
        int mouseX = event.getX();
        int mouseY = event.getY();

        if (mouseX >= 0 && mouseX <= size.width &&
            mouseY >= 0 && mouseY <= size.height)
        {
          // The press is consumed so the choice's own processMouseEvent does not toggle the list a
          // second time.
          event.consume();
          owner.toggleDropDown();
          owner.requestFocus();
        }
      }
    }

    public void mouseReleased(MouseEvent event)
    {
      owner.processMouseReleased(event);
    }
  }


  private static class MoveCheck extends ComponentAdapter
  {
    private final LWDataSourceChoice owner;
    MoveCheck(LWDataSourceChoice owner)
    {
      this.owner = owner;
    }

      public void componentMoved(ComponentEvent event)
      {
          owner.setDropDownVisible(false);
      }
  }

  /**
   * Pops the drop-down list down when the mouse is pressed outside of it.
   */
  static final class KeeperUpper extends MouseAdapter
  {
    private final LWDataSourceChoice owner;

    /*
     * (1) clicking on the button while we have a drop-down list should
     *     swallow the mouse event and not create another drop-down list
     * (2) clicking outside the drop-down list should pop-down the list
     */
      public KeeperUpper(LWDataSourceChoice owner, Component parent)
      {
          this.owner = owner;
          _parent = parent;
      }

    public void mousePressed(MouseEvent event)
    {
      if (event.isConsumed())
      {
        return;
      }
      else
      {
        boolean inside = false;

        // check to see if we're in the target's component hierarchy
        Component source = (Component)event.getSource();
        // A press inside the list's component tree is left to the list.
        while (source != null)
        {
          if (source == _parent)
          {
            inside = true;
            break;
          }
          else
          {
            source = source.getParent();
          }
        }

        if (!inside)
        {
          // this event is for us.
          if (event.getComponent() == owner.getButton())
            event.consume();

          owner.setDropDownVisible(false);
        }
      }
    }

    private Component _parent;
  }

  private KeeperUpper    _popdownCanceller;
  private MouseGrabProvider   _mouseGrabProvider;
  private StringBuffer   _buffer;
  private long           _currentTime;
  private int _textX;
  private char   _keyChar;

  private OneDDataSourceListener _listen;
  private OneDDataSource        _items;
  private PushButton _button;
  private MoveCheck              _moveCheck;
  private Window            _checkWindow;

  /**
   * Milliseconds after popping up the drop-down list during which a
   * mouse release is ignored.
   */
  private static final long _VISIBLE_MILLIS = 400;
  /**
   *  Maximum milliseconds between keypresses.
   */
  private static final long _KEY_TIME = 750;

  //  Drop-down list for our combo box.
  private LWDataSourceList   _list;
  //  ListListener for the _list
  private ListListener      _listListener;

  private int                    _selectedIndex = -1;
  /**
   * Milliseconds since midnight, January 1, 1970 UTC.
   */
  private long                   _popMillis;

  /**
   * Registered item listeners.
   */
  private ListenerManager _iListenerManager;
  private boolean                _isDropDownVisible;
  private boolean                _dragging;

  // cached classes
  static Class lwDataSourceChoiceClass;
  static Class lwDataSourceChoiceButtonClass;

  private static class Access
      extends oracle.ewt.access.AccessibleLWComponent
      implements AccessibleAction
  {
    private final LWDataSourceChoice owner;

    public Access(LWDataSourceChoice owner)
    {
      super(owner);

      this.owner = owner;
    }

    public boolean doAccessibleAction(int i)
    {
      if (i != 0)
      {
        return false;
      }
      else
      {
        // Toggle!
        if (owner.isDropDownVisible())
        {
          int nd = owner.getList().getSelectedIndex();
          int od = owner.getSelectedIndex();
          owner.setDropDownVisible(false);
          // The accessible toggle commits the list's row only when it differs from the current
          // selection.
          if (nd != -1 && nd != od)
          {
            owner.fireItemEvent(owner.getItem(od),
                                ItemEvent.DESELECTED);
            owner.select(nd);
            owner.fireItemEvent(owner.getItem(nd),
                                ItemEvent.SELECTED);
          }
        }
        else
        {
          owner.setDropDownVisible(true);
        }

        return true;
      }
    }

    public AccessibleAction getAccessibleAction()
    {
      return this;
    }

    public int getAccessibleActionCount()
    {
      return 1;
    }

    public String getAccessibleActionDescription(int i)
    {
      if (i == 0)
      {
        ResourceBundle bundle =
            ResourceBundle.getBundle(LWDataSourceChoice._RESOURCE_BUNDLE,
                                     getLocale());

        return bundle.getString("TOGGLE_DROP_DOWN");
      }
      else
      {
        return null;
      }
    }

    public Accessible getAccessibleChild(int i)
    {
      if (i < 0)
      {
        return null;
      }
      else if (i == 0)
      {
        return owner.getList();
      }
      else if (i == 1)
      {
        Component c = owner.getEditComponent();

        if (c instanceof Accessible)
          return (Accessible)c;
        else
          return null;
      }
      else
      {
        return null;
      }
    }

    public int getAccessibleChildrenCount()
    {
      int count = 1;

      // The edit component counts as child 1 only when it is Accessible; the list is always child
      // 0.
      if (owner.getEditComponent() instanceof Accessible)
        count++;

      return count;
    }

    public AccessibleRole getAccessibleRole()
    {
      return AccessibleRole.COMBO_BOX;
    }
  }
}
