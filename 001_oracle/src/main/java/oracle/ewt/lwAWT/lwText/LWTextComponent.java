package oracle.ewt.lwAWT.lwText;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Enumeration;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleState;

import oracle.bali.share.util.IntegerUtils;
import oracle.ewt.EwtComponent;
import oracle.ewt.border.Border;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.plaf.TextUI;
import oracle.ewt.util.ClipboardProxy;
import oracle.ewt.util.InputEventUtils;

abstract public class LWTextComponent extends EwtComponent
{
  protected LWTextComponent()
  {
    enableEvents(AWTEvent.FOCUS_EVENT_MASK  |
                 AWTEvent.KEY_EVENT_MASK    |
                 AWTEvent.TEXT_EVENT_MASK   |
                 AWTEvent.MOUSE_EVENT_MASK);

    // selection is from 0 to 0 by default
    _selectionStart = _selectionEnd = getPosition(0);
    enableInputMethods(true);
  }

  /**
   * Notify the peer that this LWTextComponent should show up in
   * the AWT Hierarchy
  **/
  @Override
  public void addNotify()
  {
    CursorIdler cursorIdler = CursorIdler.getCursorIdler();
    // The idler is shared; each added component holds one reference, which removeNotify releases.
    cursorIdler.addRef();
    super.addNotify();
    // A component that already has focus when added starts blinking at once, since no focus event
    // will arrive for it.
    if (hasGlobalFocus())
      cursorIdler.setIdlee(this);
  }

  /**
   * Add a value listener to this text component.
   *
   * @see #removeTextListener
   * @see java.awt.event.TextEvent
   * @see java.awt.event.TextListener
  **/
  public void addTextListener(TextListener l)
  {
    _textListener = AWTEventMulticaster.add(_textListener, l);
  }

  /**
   * Add a selection listener to this text component, notified when
   * the selection has changed.
  **/
  public void addSelectionListener(SelectionListener l)
  {
    if (_selectionListeners == null)
      _selectionListeners = new ListenerManager();

    _selectionListeners.addListener(l);
  }

  /**
   * Appends the text to the end of the text component.
  **/
  public synchronized void append(String s)
  {
    int len = getTextLength();
    replaceRange(s, len, len);
  }

  /**
   * Change the selection range without painting or notifying.
   * The range is clipped to the text.
   *
   * @return true if the selection changed
  **/
  boolean changeSelection(TextPosition start, TextPosition end)
  {
    // The range is clipped to 0..text length; a start past the end is pulled back to the end, so
    // the result is never inverted.
    if (start.getIndex() < 0)
      start = getPosition(0);

    int len = getTextLength();
    if (end.getIndex() > len)
      end = getPosition(len);

    if (start.getIndex() > end.getIndex())
      start = end;
    else if (start.getIndex() == end.getIndex())
      end = start;

    if (_selectionStart.equals(start) && _selectionEnd.equals(end))
      return false;

    // The cursor only blinks for an empty selection
    CursorIdler cursorIdler = CursorIdler.getCursorIdler();
    // Only an empty selection shows a blinking cursor, so a non-empty one cancels the blink
    // schedule.
    if (start == end)
      cursorIdler.schedule(this);
    else
      cursorIdler.cancel(this);

    synchronized (this)
    {
      _selectionStart = start;
      _selectionEnd = end;
      // Any change through this method makes the end the moving side, so the caret reported by
      // _getCaret is the selection end.
      setSelectionAnchoredAtStart(true);
    }

    return true;
  }


  /**
   * Clears the current selection.
   *
   * @see #cut
   * @see #copy
   * @see #paste
  **/
  public void clear()
  {
    Rectangle damage;

    synchronized(this)
    {
      // Clearing deletes the selected range by replacing it with null text.
      damage = replaceRangeDamage(null, getSelectionStart(),
                                  getSelectionEnd(), true);
    }

    // Do this outside synchronized block so that the directly drawn
    // selection painting that gets the lock for tree-locking will
    // get loose-locking instead of synchronized-locking ...
    paintText(damage, true);

    // If the value changed, fire value changed
    deliverTextChangedIfNecessary(damage);
  }

  /**
   * Copies the current selection. The implementation of this method
   * relies on the Clipboard to store its contents.
   *
   * @see #cut
   * @see #clear
   * @see #paste
  **/
  public void copy()
  {
    // getSelectedText returns null when getText is null, which this length check does not handle.
    String s = getSelectedText();
    if (s.length() != 0)
    {
      s = new String(s);
      StringSelection ss = new StringSelection(s);
      ClipboardProxy.getSystemClipboard().setContents(ss, ss);
    }
  }

  /**
   * Cuts the current selection, if this text component is editable.
   * The implementation of this method relies on the Clipboard to
   * store its contents.
   *
   * @see #copy
   * @see #clear
   * @see #paste
  **/
  public void cut()
  {
    Rectangle damage = null;
    synchronized(this)
    {
      // Copy runs even when the component is not editable, so a read-only field still fills the
      // clipboard on cut.
      copy();

      if (isEditable())
        damage = replaceRangeDamage(null, getSelectionStart(),
                                    getSelectionEnd(), true);
    }

    // Do this outside synchronized block so that the directly drawn
    // selection painting that gets the lock for tree-locking will
    // get loose-locking instead of synchronized-locking ...
    paintText(damage, true);

      // If the value changed, fire value changed
    deliverTextChangedIfNecessary(damage);
  }


  //
  // See AWT component documentation for the following methods
  //
  public void enableInputMethods(boolean enable)
  {
    // Input methods are not supported yet
  }

  /**
   * Gets the background color for this text component's parent.
   *
   * @overrides  EwtComponent#getBorderBackground
  **/
  public Color getBorderBackground()
  {
    return getParent().getBackground();
  }

  /**
   * Gets the foreground color for this text component's parent.
   *
   * @overrides  EwtComponent#getBorderForeground
  **/
  public Color getBorderForeground()
  {
    return getParent().getForeground();
  }

  /**
   * Obtains the position of the caret for this text component. The
   * caret position indicates the location that text will be inserted.
   * It is equivalent to the end of the selection.
   *
  **/
  public final int getCaretPosition()
  {
    return getSelectionEnd();
  }

  /**
   * Returns a default Border object for this control.
   *
  **/
  public static Border getDefaultBorder()
  {
    // No default border is provided
    return null;
  }

  /**
   * Returns the default BorderPainter to use with this control.
   *
  **/
  public BorderPainter getDefaultBorderPainter()
  {
    return getUI().getDefaultBorderPainter(this);
  }

  /**
   * Returns whether the text is editable for the "Text.isEditable" key.
  **/
  protected Object getPaintData(Object key)
  {
    if (key == "Text.isEditable")
      return isEditable() ? Boolean.TRUE : Boolean.FALSE;

    return super.getPaintData(key);
  }

  /**
    * Extract String from Transferable object.
    */
  String getPasteString(Transferable contents)
    throws UnsupportedFlavorException, IOException
  {
    // first try the String flavor
    if (_isStringFlavorSupported(contents))
      return (String) contents.getTransferData(DataFlavor.stringFlavor);

    // then try to get text
    if (contents.isDataFlavorSupported(DataFlavor.plainTextFlavor))
    {
      byte[] bytes = (byte[])
        contents.getTransferData(DataFlavor.plainTextFlavor);

      try
      {
        // Plain text bytes are decoded as ISO 8859-1; an unsupported encoding yields null, which
        // replaceRangeDamage treats as a deletion of the selection.
        return new String(bytes, 0, bytes.length, "8859_1");
      }
      catch (UnsupportedEncodingException uee)
      {
        return null;
      }
    }

      // Reached only when neither flavor is supported; paste avoids this by checking isOKToPaste
      // first.
      throw new UnsupportedFlavorException(DataFlavor.stringFlavor);
  }

  abstract TextPosition getPosition(int index);

  /**
   * Gets the text from this text component's current selection.
   *
  **/
  public String getSelectedText()
  {
    String s = null;
    synchronized(this)
    {
      String textValue = getText();
      if(textValue != null)
        s = textValue.substring(getSelectionStart(), getSelectionEnd());
    }

    return s;
  }

  /**
   * Get the bounds of the current selection range.
   */
  final synchronized Rectangle getSelectionBounds()
  {
    return getSelectionBounds(getSelectionStartPos(),
                              getSelectionEndPos());
  }

  abstract Rectangle getSelectionBounds(TextPosition startPos,
                                        TextPosition endPos);


  /**
   * Obtains the end of the currently selected text.
   *
  **/
  public int getSelectionEnd()
  {
    TextPosition pos = _selectionEnd;

    return (pos != null) ? pos.getIndex() : 0;
  }

  /**
   * Get the end of the current selection range.
   *
   * @see #select(TextPosition, TextPosition)
   * @see #getSelectionEnd
   *
  */
  TextPosition getSelectionEndPos()
  {
    return _selectionEnd;
  }

  /**
   * Obtains the beginning of the currently selected text.
   *
  **/
  public int getSelectionStart()
  {
    TextPosition pos = _selectionStart;

    return (pos != null) ? pos.getIndex() : 0;
  }

  /**
   * Get the start of the current selection range.
   *
   * @see #select(TextPosition, TextPosition)
   * @see #getSelectionStart
   *
  */
  TextPosition getSelectionStartPos()
  {
    return _selectionStart;
  }

  /**
   * Returns the text contained in this text component.
   *
  **/
  abstract public String getText();

  /**
   * Returns the length of the text stored in this component.
   *
   * @return the length of the text stored in this component
   * @see #getText
  **/
  public int getTextLength()
  {
    String text = getText();
    return (text == null) ? 0 : text.length();
  }

  @Override
  public Object getUIClassID()
  {
    return "TextUI";
  }

 /**
  * Insert the specified string at the specified position.
 **/

  public void insert(String str, int pos)
  {
    replaceRange(str, pos, pos);
  }

  /**
   * Returns true if this text component is editable.
   *
  **/

  public boolean isEditable()
  {
    return _isEditable;
  }

  /**
   * Returns true if this component can be tabbed to.
   *
  **/
  public boolean isFocusTraversable()
  {
    return _isFocusable;
  }

  /**
   * Returns true if this component can receive keyboard focus.
   *
  **/
  public boolean isFocusable()
  {
    return _isFocusable;
  }

  /**
   * Returns true if it is OK to paste the contents of transferable.
   *
  **/
  public boolean isOKToPaste(Transferable contents)
  {
    return (isEditable() &&
           (contents != null) &&
           (_isStringFlavorSupported(contents) ||
            contents.isDataFlavorSupported(DataFlavor.plainTextFlavor)));
  }

  /**
   * Determine if the off end of the selection is currently anchored
   * or not.
  **/
  boolean isSelectionAnchoredAtStart()
  {
    return _isSelectionAnchoredAtStart;
  }

 /**
  * PAINT THE CURRENT SELECTION
 **/
  void paintSelection()
  {
    paintText(getSelectionBounds(), true);
  }

  void paintText(Rectangle damage, boolean paintSelection)
  {
    _isOKToDrawSelection = paintSelection;

    if (damage != null)
      paintImmediateCanvas(damage.x, damage.y, damage.width, damage.height);
  }

  /**
   * Returns a parameter string identifying this text component.
   * This method is useful for event-logging and for debugging.
   *
  **/
  protected String paramString()
  {
    String ret = super.paramString();
    String textValue = getText();

    // Long text is cut to its first 40 characters so debug output stays short.
    if (textValue != null && textValue.length() > 40)
      textValue = textValue.substring(0,40);

    ret = ret + ", text = " + textValue;

    if (isEditable())
      ret = ret + ", editable";

    return ret + ", selection = " + getSelectionStart() + " - "
               + getSelectionEnd();
  }

  /**
   * Pastes the most recent contents of the Clipboard to the caret
   * location in this text component, if this text component is editable.
   *
  **/
  public void paste()
  {
    // Make sure that we can paste as text
    Transferable contents = ClipboardProxy.getSystemClipboard().getContents(this);
    // Pasting is refused when the component is not editable or the clipboard holds no text flavor.
    if ((contents == null) || (!isOKToPaste(contents)))
      return;

    try
    {
      Rectangle damage;

      synchronized (this)
      {
        // The paste replaces the current selection, or inserts at the caret when the selection is
        // empty.
        int bDamagePos  = getSelectionStart();
        int eDamagePos  = getSelectionEnd();

        damage = replaceRangeDamage(getPasteString(contents),
                                    bDamagePos, eDamagePos, true);
      }

      // Do this outside synchronized block so that the directly drawn
      // selection painting that gets the lock for tree-locking will
      // get loose-locking instead of synchronized-locking ...
      paintText(damage, true);

      deliverTextChangedIfNecessary(damage);
    }
    catch (UnsupportedFlavorException e)
    {
      // Do nothing
    }
    catch (IOException e)
    {
      // Do nothing
    }
  }

  /**
   * Process an incoming AWT event.
   *
   * @overrides Component#processEvent
  **/
  @Override
  protected void processEventImpl(AWTEvent event)
  {
    // Process text event
    if (event instanceof TextEvent)
      processTextEvent((TextEvent)event);
    else
      super.processEventImpl(event);
  }

  /**
   * Process focus events
   *
   * @param evt
   *        the event
   */
  protected void processFocusEvent(FocusEvent evt)
  {
    super.processFocusEvent(evt);

    int evtId = evt.getID();
    if (evtId == FocusEvent.FOCUS_GAINED || evtId == FocusEvent.FOCUS_LOST)
    {
      LWComponent focusedComp = LWComponent.getFocusedComponent();

      // The blinking cursor follows whichever text component now holds focus; null stops blinking
      // when focus is elsewhere.
      LWTextComponent idlee = (focusedComp instanceof LWTextComponent) ?
                              (LWTextComponent) focusedComp : null;
      CursorIdler.getCursorIdler().setIdlee(idlee);

      // The selection is redrawn because its look depends on whether this component has focus.
      paintSelection();
    }
  }

  /**
   * Process keyboard events
   *
   * @param evt
   *        the event
   */
  protected void processKeyEvent(KeyEvent evt)
  {
    super.processKeyEvent(evt);

    // Keys already consumed by the superclass or a listener are not handled again.
    if (evt.isConsumed())
      return;

    boolean returnValue = true;
    int id = evt.getID();

    // Actions are only performed on key press.
    boolean pressed = (id == KeyEvent.KEY_PRESSED);

    // Get the affected key code, 0 if unspecified.
    int keyCode = evt.getKeyCode();

    // Whether or not the events specify the platforms "Menu Shortcut"
    // key. This is either the Ctrl key (Windows and X-Platform) or
    // the Command key (Macintosh).
    int keyModifiers = InputEventUtils.getMods(evt);
    int shortcutKey = Toolkit.getDefaultToolkit().getMenuShortcutKeyMask();

    // The menu shortcut mask is Ctrl or Command depending on the platform, so the clipboard keys
    // follow the platform convention.
    boolean ctrlDown = (keyModifiers & shortcutKey) != 0;

    // Track which keys are consumed on key press
    switch (keyCode)
    {
      case KeyEvent.VK_X:
        if (ctrlDown)
        {
          // Both press and release of a handled combination are consumed, but the action runs only
          // on press.
          if (pressed)
            cut();
        }
        else
          returnValue = false;
      break;

      case KeyEvent.VK_C:
        if (ctrlDown)
        {
          if (pressed)
            copy();
        }
        else
          returnValue = false;
      break;

      case KeyEvent.VK_V:
        if (ctrlDown)
        {
          if (pressed)
            paste();
        }
        else
          returnValue = false;
      break;

      case KeyEvent.VK_DELETE:
        // Delete on a read-only component beeps and is consumed; on an editable one only
        // Shift+Delete is handled, as cut.
        if (!isEditable())
        {
          if (pressed)
            Toolkit.getDefaultToolkit().beep();
        }
        else
        {
          if (evt.isShiftDown())
          {
            if (pressed)
              cut();
          }
          else
            returnValue = false;
        }
      break;

      case KeyEvent.VK_INSERT:
        // Shift+Insert pastes and the shortcut key with Insert copies, the older clipboard key
        // bindings.
        if (evt.isShiftDown())
        {
          if (pressed)
            paste();
        }
        else if (ctrlDown)
        {
          if (pressed)
            copy();
        }
        else
          returnValue = false;
      break;

      default :
        returnValue = false;
    }

    if (returnValue)
      evt.consume();
  }

  /**
   * Process mouse events
   *
   * @param evt
   *        the event
   */
  protected void processMouseEvent(MouseEvent evt)
  {
    super.processMouseEvent(evt);

    // don't double process
    if (evt.isConsumed())
      return;

    // Mouse events on a disabled component are consumed so later handlers ignore them.
    if (!isEnabled())
      evt.consume();
  }

  /**
   * Process a text event and deliver it to all registered
   * text listeners.
   *
   * @see java.awt.TextComponent#processTextEvent
  **/
  protected void processTextEvent(TextEvent e)
  {
    if (_textListener != null)
      _textListener.textValueChanged(e);
  }

  /**
   * Notify the component that it should be removed from the AWT Hierarchy
  **/
  @Override
  public void removeNotify()
  {
    CursorIdler cursorIdler = CursorIdler.getCursorIdler();
    // The blink schedule is cancelled before the shared idler reference is released, balancing the
    // addRef in addNotify.
    cursorIdler.cancel(this);
    cursorIdler.release();

    super.removeNotify();
  }

  /**
   * Removes the specified text listener so that it no longer
   * receives text events from this text component.
   *
  **/
  public void removeTextListener(TextListener l)
  {
    _textListener = AWTEventMulticaster.remove(_textListener, l);
  }

  /**
   * Removes the specified selection listener so that it no longer
   * receives selection changed events from this text component.
   *
  **/
  public void removeSelectionListener(SelectionListener l)
  {
    if (_selectionListeners != null)
      _selectionListeners.removeListener(l);
  }

  // The end position here is one past the last character in the
  // range, so a replaceRange on a null text implements a
  // deletion.

  public void replaceRange(String src, int srcStart, int srcEnd)
  {
    // This public path repaints later through repaintCanvas instead of painting at once, and fires
    // no TextEvent.
    Rectangle damage = replaceRangeDamage(src, srcStart, srcEnd, true);

    if (damage != null)
      repaintCanvas(damage.x, damage.y, damage.width, damage.height);

    _fireAccessibleText();
  }

  /**
   * Replace a range of text and collapse the selection after the
   * replacement (or at its start if moveCaret is false).
   *
   * @return the area that needs repainting, or null if nothing changed
  **/
  Rectangle replaceRangeDamage(String src, int srcStart, int srcEnd,
                               boolean moveCaret)
  {
    Point     origin           = null;
    Rectangle damage           = null;
    boolean   selectionChanged = false;
    // The caret is captured before any change so the accessible caret event can report the old and
    // the new position.
    int       oldCaretPosition = _getCaret();

    synchronized (this)
    {
      String text;

      if (src == null)
        text = "";
      else
        text = replaceRangeFilter(src, srcStart, srcEnd);

      int length = text.length();

      // An empty insert over an empty range changes nothing, so damage stays null and callers
      // treat the text as unchanged.
      if (length != 0 || srcStart != srcEnd)
      {
        Rectangle oldSelectionBounds = getSelectionBounds();

        // With moveCaret the caret lands after the inserted text; inserting "abc" at 4 gives a
        // caret of 7. Otherwise it stays at srcStart, which is what setText uses to leave the
        // caret at 0.
        int caret = srcStart;
        if (moveCaret)
          caret += length;

        // Keep the selection inside the text before it gets shorter
        int newLength = getTextLength() - (srcEnd - srcStart) + length;
        // A selection end past the new length would point beyond the text once replaceRangeValue
        // shortens it, so the selection is collapsed to the caret first.
        if (getSelectionEnd() > newLength)
        {
          TextPosition pos = getPosition(caret);
          changeSelection(pos, pos);
          selectionChanged = true;
        }

        // The value changes only after the selection is known to fit the new length, and the final
        // caret is placed only after the change so its position is resolved against the new text.
        Rectangle valueDamage = replaceRangeValue(text, srcStart, srcEnd);

        TextPosition pos = getPosition(caret);
        if (changeSelection(pos, pos))
          selectionChanged = true;

        origin = scrollSelectionIntoView(pos);

        // The repaint area covers the old selection, the new selection and the changed text, so
        // stale highlight and new characters are both redrawn.
        damage = _unionRectangles(_unionRectangles(oldSelectionBounds,
                                                   getSelectionBounds()),
                                  valueDamage);
      }
    }

    // Scrolling and listener notification happen after the lock is released, so listeners and
    // canvas moves do not run while this component is held.
    if (origin != null)
      setCanvasOrigin(origin.x, origin.y);

    if (selectionChanged)
      _fireSelectionChanged(true, oldCaretPosition);

    return damage;
  }

  /**
   * Filter the text that replaces a range.  By default the text is
   * returned unchanged.
  **/
  String replaceRangeFilter(String src, int srcStart, int srcEnd)
  {
    return src;
  }

  abstract Rectangle replaceRangeValue(String src, int srcStart,
                                       int srcEnd);


  public void requestFocus()
  {
    if (isFocusable())
      super.requestFocus();
  }

  abstract Point scrollSelectionIntoView(TextPosition pos);

  public final synchronized void select(int sStart, int sEnd)
  {
    select(getPosition(sStart), getPosition(sEnd));
  }

  final void select(TextPosition sStart, TextPosition sEnd)
  {
    select(sStart, sEnd, sStart);
  }

  protected void select(TextPosition sStart, TextPosition sEnd,
                        TextPosition sInView)
  {
    boolean selectionChanged = false;
    int     oldCaretPosition = _getCaret();

    synchronized(this)
    {
      Point origin;

      TextPosition selectStart = getSelectionStartPos();
      TextPosition selectEnd = getSelectionEndPos();

      // Reselecting the current range returns early and fires nothing.
      if (selectStart.equals(sStart) && selectEnd.equals(sEnd))
        return;

      if (!changeSelection(sStart, sEnd))
        return;

      selectionChanged = true;

      // Only do this if we have window focus.  If we don't, the selection
      // should be about to be erased, so nothing that *does* get painted
      // would do any good!
      if (hasWindowFocus())
      {
        Rectangle previousSelectionBounds;

        previousSelectionBounds =
          getChangedSelectionBounds(selectStart, selectEnd);

        // Paint onto the screen directly if possible.... keep it simple
        // and quick
        if (previousSelectionBounds != null)
          paintText(previousSelectionBounds, true);
      }

      origin = scrollSelectionIntoView(sInView);

      if (origin != null)
        setCanvasOrigin(origin.x, origin.y);
    }

    if (selectionChanged)
      _fireSelectionChanged((sStart.equals(sEnd)), oldCaretPosition);
  }

  Rectangle getChangedSelectionBounds(TextPosition oldStartPos,
                                      TextPosition oldEndPos)
  {
    // Without window focus no repaint area is computed, and callers skip painting.
    if (!hasWindowFocus())
      return null;

    Rectangle oldSelectionBounds = getSelectionBounds(oldStartPos,
                                                      oldEndPos);
    Rectangle newSelectionBounds = getSelectionBounds();

    // Our assumption here is that the area that needs to be repainted
    // to acount for the selection change is the union of the current
    // selection bounds and what the selection bounds were before
    return _unionRectangles(oldSelectionBounds, newSelectionBounds);
  }

  public final void selectAll()
  {
    select(0, getTextLength());
  }

  public final synchronized void setCaretPosition(int position)
  {
    setCaretPosition(getPosition(position));
  }

  public final void setCaretPosition(TextPosition position)
  {
    select(position, position);
  }

  /**
   * Set whether this textcomponent should allow editing.
   *
  **/
  public void setEditable(boolean isEditable)
  {
    if (_isEditable != isEditable)
    {
      _isEditable = isEditable;
      // Input methods apply only to a component that is both enabled and editable.
      enableInputMethods(isEnabled() && isEditable);

      // Repaint now, since painting depends on editability
      repaint();

      AccessibleContext ac = accessAccessibleContext();
      if (ac != null)
      {
        // The accessible state change reports EDITABLE as added or removed to match the new value.
        ac.firePropertyChange(AccessibleContext.ACCESSIBLE_STATE_PROPERTY,
          isEditable ? null : AccessibleState.EDITABLE,
          isEditable ? AccessibleState.EDITABLE: null);
      }
    }
  }

  /**
   * Set whether or not this text component is enabled.
   *
  **/
  public void setEnabled(boolean enabled)
  {
    if (enabled == isEnabled())
      return;

    super.setEnabled(enabled);
    enableInputMethods(enabled && isEditable());
    repaintInterior();
  }

  /**
   * Sets whether or not this component can receive keyboard focus.
   *
   * @param focusable if <code>true</code> this component can
   *                  receive keyboard focus
  **/
  public void setFocusable(boolean focusable)
  {
    if (_isFocusable != focusable)
    {
      _isFocusable = focusable;
      // Different cursor based on focusability
      setCursor(((TextUI) getUI()).getCursor(this));

      // A component that stops being focusable gives up focus if it holds it.
      if (!focusable && hasWindowFocus())
        transferFocus();
    }
  }

  /**
   * Set the text component's font. Also causes TextComponent to repaint.
   *
  **/
  public void setFont(Font font)
  {
    // The identity test skips the repaint only when the same Font object is set again.
    if (font != getFont())
    {
      super.setFont(font);

      // Always repaint here, since we're changing fonts
      repaint();
    }
  }

  /**
   * Specify the end of the selection in which the off end of the
   * selection is anchored
   * @see #isSelectionAnchoredAtStart
   * @see #setSelectionStart
   * @see #getSelectionEnd
   * @see #getSelectionStart
  **/
  void setSelectionAnchoredAtStart(boolean isAnchoredAtStart)
  {
    _isSelectionAnchoredAtStart = isAnchoredAtStart;
  }

  /**
   * Sets the end of the selection, measured in characters.
   *
  **/
  public final synchronized void setSelectionEnd(int eSelectionPos)
  {
    select(getSelectionStartPos(), getPosition(eSelectionPos));
  }

  /**
   * Sets the beginning of the selection, measured in characters.
   *
  **/
  public final synchronized void setSelectionStart(int bSelectionPos)
  {
    select(getPosition(bSelectionPos), getSelectionEndPos());
  }

  /**
   * Sets the text of this text component to the specified text.
   *
  **/
  public void setText(String replaceText)
  {
    synchronized (this)
    {
      // setText replaces the whole text and leaves the caret at 0; it fires no TextEvent, only the
      // accessible text change.
      replaceRangeDamage(replaceText, 0, getTextLength(), false);
    }

    // Repaint here, since we've changed the text
    repaintInterior();

    _fireAccessibleText();
  }

  /**
   * Fire accessible text property changed
   */
  private void _fireAccessibleText()
  {
    AccessibleContext ac = accessAccessibleContext();
    if (ac != null)
      ac.firePropertyChange(AccessibleContext.ACCESSIBLE_TEXT_PROPERTY,
                            Boolean.FALSE, Boolean.TRUE);
  }

  /**
   * Deliver a selection property change
  */
  private void _fireSelectionChanged(boolean isSelectionCollapsed,
                                     int     oldCaretPosition)
  {
      // Send ewt event
    if (_selectionListeners != null)
    {
      Enumeration listenerList = _selectionListeners.getListeners();
      if ((listenerList != null) &&
          (listenerList.hasMoreElements()))
      {
        SelectionEvent se = new SelectionEvent(this,
                                               SelectionEvent.SELECTION_CHANGED,
                                               isSelectionCollapsed);
        // Listeners get one shared event.
        while (listenerList.hasMoreElements())
          ((SelectionListener) listenerList.nextElement()).selectionChanged(se);
      }
    }

      // Send accessible event
    AccessibleContext ac = accessAccessibleContext();
    if (ac != null)
    {
        // The AccessibleCaret property changed if we moved
      int newCaretPosition = _getCaret();
      // The caret event is fired only when the caret index moved; the selection event is always
      // fired.
      if (oldCaretPosition != newCaretPosition)
      {
        ac.firePropertyChange(AccessibleContext.ACCESSIBLE_CARET_PROPERTY,
                              IntegerUtils.getInteger(oldCaretPosition),
                              IntegerUtils.getInteger(newCaretPosition));
      }

        // We always assume the text was selected or moved during
        // a selection change
      ac.firePropertyChange(AccessibleContext.ACCESSIBLE_SELECTION_PROPERTY,
                            Boolean.FALSE, Boolean.TRUE);
    }
  }

  /**
   * Deliver ewt text changed if damage is non-null
   *
   * @param damage
   *        non-null if value changed
  */
  void deliverTextChangedIfNecessary(Rectangle damage)
  {
    if (damage != null)
    {
        // anyone listening out there?
        processEvent(new TextEvent(this, TextEvent.TEXT_VALUE_CHANGED));

        // fire a property changed event
        _fireAccessibleText();
    }
  }

  /**
   * Erase the current selection.
   *
  **/
  void eraseSelection()
  {
    paintText(getSelectionBounds(), false);
  }

  /**
   * Return the cursor position.  Depends on the selection anchor.
   *
  **/
  private int _getCaret()
  {
    // The caret is the moving end of the selection: the end when anchored at the start, otherwise
    // the start.
    return (isSelectionAnchoredAtStart() ?
            getSelectionEnd() : getSelectionStart());
  }

  /**
   * Determine if string flavor is supported.
   *
   * A NullPointerException from the check is treated as supported.
   */
  private boolean _isStringFlavorSupported(Transferable contents)
  {
    try
    {
      // A NullPointerException from the flavor check counts as the String flavor being supported.
      return (contents.isDataFlavorSupported(DataFlavor.stringFlavor));
    }
    catch (NullPointerException npe)
    {
      return true;
    }
  }

  //
  // Union rectangle algorithm that can handle null rectangles
  //

  private static Rectangle _unionRectangles(Rectangle r1,
                                            Rectangle r2)
  {
    // Either rectangle may be null; the result is null only when both are.
    if (r1 == null && r2 == null)
      return null;

    if (r1 == null) return r2;
    if (r2 == null) return r1;

    return r1.union(r2);
  }

  //  Instance variables - -----------------------------------------------
  transient boolean _isOKToDrawSelection = true;

  private boolean             _isEditable                = true;
  private boolean             _isFocusable               = true;;
  private transient boolean   _isSelectionAnchoredAtStart = true;
  private TextPosition        _selectionStart;    // character position of
  private TextPosition        _selectionEnd;      // delimiting selection
  private TextListener        _textListener;        //  java.awt.TextEvent listener
  private ListenerManager     _selectionListeners; //ewt.SelectionEvent listeners
}
